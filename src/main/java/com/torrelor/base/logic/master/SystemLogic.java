/*
 * Reads and updates the system settings row and handles its password. Passwords are stored as a
 * Base64 string of a PBKDF2 hash made with a per-password salt. convertHashedPassword produces
 * that string, and isMatchPassword rehashes a typed password with the stored salt and compares the
 * two strings. getTimeZoneCd reads the time zone code of the row with the lowest system id.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.BSystemCB;
import com.torrelor.base.dbflute.exbhv.BSystemBhv;
import com.torrelor.base.dbflute.exentity.BSystem;
import com.torrelor.base.logic.AbstractLogic;
import com.torrelor.base.util.CU;

import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.List;
import java.util.UUID;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.inject.Inject;

import org.apache.commons.codec.binary.Base64;

public class SystemLogic extends AbstractLogic {
    public static enum SpecifyColumn {
        YES, NO;
    }

    // SecretKeyFactoryのアルゴリズム
    private static String  PASSWORD_HASH_ALGORITHM = "PBKDF2WithHmacSHA1";

    // hash後のサイズ
    private static int  PASSWORD_HASH_SIZE = 32;

    // ハッシュ計算の反復回数
    private static int  STRETCHING = 10000;

    @Inject
    private BSystemBhv bSystemBhv;

    // システム情報テーブルの先頭レコードを返す
    public BSystem find(SpecifyColumn specifyColumn) {
        BSystemCB cb = bSystemBhv.newConditionBean();
        // YES leaves out the password and salt columns, so those come back unloaded; use NO when
        // they are needed.
        if (SpecifyColumn.YES == specifyColumn) {
            cb.specify().columnSystemId();
            cb.specify().columnSystemNm();
            cb.specify().columnDelFlg();
            cb.specify().columnVersionNo();
            cb.specify().columnControlNo();
            cb.specify().columnAddDt();
            cb.specify().columnAddUser();
            cb.specify().columnAddProcess();
            cb.specify().columnUpdDt();
            cb.specify().columnUpdUser();
            cb.specify().columnUpdProcess();
            cb.specify().columnTimeZoneId();
        }
        List<BSystem> list = bSystemBhv.selectList(cb);
        // The first row of an unordered list is returned, and an empty table makes this throw
        // IndexOutOfBoundsException.
        return list.get(0);
    }

    public BSystem update(BSystem bSystem) {
        bSystemBhv.update(bSystem);
        return bSystem;
    }

    public String generateSalt() {
        // A random UUID string of 36 characters, all ASCII, so the US-ASCII encoding in
        // convertHashedPassword keeps every character.
        return UUID.randomUUID().toString();
    }

    // パスワード変換
    // 引数1. 平文のパスワード
    // 引数2. ハッシュアルゴリズムに使用する塩
    public String convertHashedPassword(String plainPassword, String salt)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        // PBEKeySpecのsaltを生成
        byte[] arySalt = salt.getBytes(StandardCharsets.US_ASCII);

        // SecretKeyFactoryに指定されたアルゴリズムのインスタンスを取得し、PBEKeySpecをパラメーターに設定
        SecretKeyFactory skf = SecretKeyFactory.getInstance(PASSWORD_HASH_ALGORITHM);
        // The key length argument is in bits, so 32 bytes * 8 = 256 bits. Base64 turns those 32
        // bytes into a 44-character string.
        PBEKeySpec ksPassword = new PBEKeySpec(plainPassword.toCharArray(), arySalt, STRETCHING, PASSWORD_HASH_SIZE * 8);

        // ハッシュ値（配列型）を生成
        SecretKey skPassword = skf.generateSecret(ksPassword);
        byte[] aryPassword = skPassword.getEncoded();

        // ハッシュ（バイト型）を文字列型に変換(Base64文字列)
        String password = Base64.encodeBase64String(aryPassword);
        return password;
    }

    public boolean isMatchPassword(String inputPlainPassword) throws NoSuchAlgorithmException, InvalidKeySpecException {
        BSystem current = find(SpecifyColumn.NO);
        // パスワード未設定のときは一致しない
        if (CU.isNullOrEmpty(current.getPassword())) {
            return false;
        }
        // The stored salt must be used so that the same plain password reproduces the stored hash.
        String inputHashedPassword = this.convertHashedPassword(inputPlainPassword, current.getSalt());
        if (CU.equals(current.getPassword(), inputHashedPassword)) {
            return true;
        }
        return false;
    }

    @Override
    public String getTimeZoneCd() {
        BSystemCB bSystemCB = bSystemBhv.newMyConditionBean();
        bSystemCB.setupSelect_BTimeZone();
        bSystemCB.specify().columnSystemId();
        bSystemCB.specify().specifyBTimeZone().columnTimeZoneCd();
        //1行目を常に取得する
        bSystemCB.query().addOrderBy_SystemId_Asc();
        // Ordering by system id and fetching one row picks the row with the lowest id; with no
        // rows the method returns null.
        bSystemCB.fetchFirst(1);
        BSystem system = bSystemBhv.selectEntity(bSystemCB);
        if (system == null) {
            return null;
        }
        return system.chaseBTimeZone().getTimeZoneCd();
    }
}
