/*
 * Authenticates a user by code and password against stored user, user-auth and password-policy
 * rows, and validates and applies password changes. userAuth looks up the user and its auth row
 * and checks the availability window and the lockout flag. It then compares the hashed password,
 * counting failures toward lockout, and runs every discovered plugin through CDI. Last come the
 * reset flag and the password age, and then the last login date is stamped and saved. Hash
 * settings are read once from login.properties into static fields shared by all instances.
 * passwordChangePreCheck reports the first failing rule on the DTO, while passwordChange only
 * mutates the entity and leaves saving to the caller.
 */
package com.torrelor.base.logic.login;

import com.torrelor.base.AbstractBase;
import com.torrelor.base.dbflute.cbean.BPasswordPolicyCB;
import com.torrelor.base.dbflute.cbean.BUserAuthCB;
import com.torrelor.base.dbflute.cbean.BUserCB;
import com.torrelor.base.dbflute.exbhv.BPasswordPolicyBhv;
import com.torrelor.base.dbflute.exbhv.BUserAuthBhv;
import com.torrelor.base.dbflute.exbhv.BUserBhv;
import com.torrelor.base.dbflute.exentity.BPasswordPolicy;
import com.torrelor.base.dbflute.exentity.BUser;
import com.torrelor.base.dbflute.exentity.BUserAuth;
import com.torrelor.base.dto.login.PasswordChangePreCheckDto;
import com.torrelor.base.enums.Lockout;
import com.torrelor.base.enums.PasswordReset;
import com.torrelor.base.resources.AuthenticationDevelopmentResource;
import com.torrelor.base.util.CU;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.ServiceLoader;
import java.util.UUID;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.enterprise.inject.spi.CDI;
import javax.inject.Inject;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.CharUtils;
import org.dbflute.exception.EntityAlreadyUpdatedException;

public class LiteLoginLogic extends AbstractBase {
	/**
	 * 0 returns the password unchanged, 1 derives a key with the configured algorithm, and any
	 * other value makes convertHashedPassword return null.
	 */
	private static int PASSWORD_MODE;
	private static String PASSWORD_HASH_ALGORITHM;
	/**
	 * Key length in bytes; it is multiplied by 8 for PBEKeySpec, so the default 32 gives a 256-bit
	 * key.
	 */
	private static int PASSWORD_HASH_SIZE;
	/**
	 * Iteration count passed to PBEKeySpec.
	 */
	private static int STRETCHING;

	/**
	 * Filled once during class initialization; each entry is only used for its class, which
	 * userAuth resolves through CDI on every call.
	 */
	private static final List<LiteLoginLogicPlugin> liteLoginLogicPlugin;

	public static enum UserAuthResult {
		/**
		 * UPDATE means the final save of a successful login hit EntityAlreadyUpdatedException.
		 * BECAME_LOCKOUT is the failure that set the lock, and LOCKOUT means the lock was already
		 * set.
		 */
		SUCCESS, NO_USER, NO_USER_AUTH, PASSWORD_MISMATCH, FIRST_LOGIN, PASSWORD_EXPIRED, AVAILABLE_OUT_OF_PERIOD, BECAME_LOCKOUT, LOCKOUT, UPDATE
	}
	public static enum IsMatchPasswordResult {
		SUCCESS, PASSWORD_MISMATCH, BECAME_LOCKOUT
	}

	@Inject
	private BUserBhv bUserBhv;
	@Inject
	private BUserAuthBhv bUserAuthBhv;
	@Inject
	private BPasswordPolicyBhv bPasswordPolicyBhv;

	static {
		List<LiteLoginLogicPlugin> list = new ArrayList<LiteLoginLogicPlugin>();
		// Providers are listed through ServiceLoader in iteration order, which is also the order
		// the plugins run in userAuth.
		ServiceLoader<LiteLoginLogicPlugin> loader = ServiceLoader.load(LiteLoginLogicPlugin.class);
		for (Iterator<LiteLoginLogicPlugin> it = loader.iterator(); it.hasNext();) {
			LiteLoginLogicPlugin p = it.next();
			list.add(p);
		}
		liteLoginLogicPlugin = list;

		// パスワード設定はクラス初期化時に一度だけ読み込む
		Properties properties = new Properties();
		InputStream is = AuthenticationDevelopmentResource.class.getClassLoader().getResourceAsStream("login.properties");
		try {
			properties.load(is);
			is.close();

			// Defaults apply when a key is absent from the file.
			PASSWORD_MODE = Integer.valueOf(properties.getProperty("passwordMode", "0"));
			PASSWORD_HASH_ALGORITHM = properties.getProperty("passwordHashAlgorithm", "PBKDF2WithHmacSHA1");
			PASSWORD_HASH_SIZE = Integer.valueOf(properties.getProperty("passwordHashSize", "32"));
			STRETCHING = Integer.valueOf(properties.getProperty("stretching", "10000"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * ユーザー名とパスワードによる認証処理
	 * 
	 * @param userCd
	 *            ユーザーコード
	 * @param password
	 *            ユーザーのパスワード
	 * @return 認証結果
	 * @throws Exception
	 */
	public UserAuthResult userAuth(String userCd, String password) throws Exception {
		// A missing user arrives as null, and the overload maps it to NO_USER.
		BUser bUser = getUser(userCd);
		return userAuth(bUser, password);
	}

	public boolean userAvailableCheck(Timestamp currentTime, BUserAuth bUserAuth) {
		// The start bound is exclusive and the end is inclusive. With start 09:00 and end 18:00, a
		// current time of 18:00 passes and 09:00 fails. A null bound counts as epoch 0, so a null
		// start always passes and a null end always fails.
		if (toTimestampToTime(bUserAuth.getAvailableStartDate()) < currentTime.getTime() && toTimestampToTime(bUserAuth.getAvailableEndDate()) >= currentTime.getTime()) {
			return true;
		}
		return false;
	}

	public boolean passwordAgeCheck(Timestamp currentTime, BPasswordPolicy bPasswordPolicy, BUserAuth bUserAuth) throws Exception {
		// maxAge is in days, and zero or negative disables expiry.
		if (bPasswordPolicy.getMaxAge() > 0) {
			// With modified 1 Jan and maxAge 90, expiry comes after the same time on 1 Apr in a
			// non-leap year. A null modified date yields getMaxTime, which delays expiry until
			// then.
			Timestamp baseTime = addDate(bUserAuth.getPasswordModifiedDate(), bPasswordPolicy.getMaxAge()); // Last modified + max age
			if (baseTime.getTime() < currentTime.getTime()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * ユーザーとパスワードによる認証処理
	 * 
	 * @param bUser
	 *            ユーザー情報
	 * @param password
	 *            ユーザーのパスワード
	 * @return 認証結果
	 * @throws Exception
	 */
	public UserAuthResult userAuth(BUser bUser, String password) throws Exception {
		if (bUser == null) {
			return UserAuthResult.NO_USER;
		}

		BUserAuth bUserAuth = getUserAuth(bUser);
		if ( bUserAuth == null ) {
			return UserAuthResult.NO_USER_AUTH;
		}

		// One timestamp serves both the availability and the age check.
		Timestamp currentTime = getCurrentTime();
		if (!userAvailableCheck(currentTime, bUserAuth)) {
			return UserAuthResult.AVAILABLE_OUT_OF_PERIOD;
		}

		BPasswordPolicy bPasswordPolicy = getPasswordPolicy();
		PasswordReset passwordReset = PasswordReset.get(bUserAuth.getPasswordReset());
		Lockout lockout = Lockout.get(bUserAuth.getLockout());

		// A locked account returns before the password is compared, so the failure count is not
		// incremented and nothing is saved.
		if (lockout == Lockout.YES) {
			return UserAuthResult.LOCKOUT;
		}

		// isMatchPassword changes the counters on bUserAuth in memory, and each failure branch
		// saves them. On success the reset count is saved by whichever later update runs.
		switch (isMatchPassword(bPasswordPolicy, bUserAuth, password)) {
		case SUCCESS:
			break;
		case BECAME_LOCKOUT:
			updateUserAuth(bUserAuth);
			return UserAuthResult.BECAME_LOCKOUT;
		case PASSWORD_MISMATCH:
			updateUserAuth(bUserAuth);
			return UserAuthResult.PASSWORD_MISMATCH;
		default:
			return UserAuthResult.NO_USER;
		}

		// プラグイン
		for (LiteLoginLogicPlugin p : liteLoginLogicPlugin) {
			// Each plugin is obtained as a CDI bean of its class so it runs with injection. The
			// ServiceLoader instance itself is never invoked.
			LiteLoginLogicPlugin x = CDI.current().select(p.getClass()).get();
			IsMatchPasswordResult result = x.isMatchPassword(bPasswordPolicy, bUserAuth, password);
			// The first non-SUCCESS plugin result saves the counters and ends the login. Later
			// plugins do not run.
			if (result == IsMatchPasswordResult.SUCCESS) {
				// nothing to do
			} else {
				updateUserAuth(bUserAuth);
				if( result == IsMatchPasswordResult.BECAME_LOCKOUT ) {
					return UserAuthResult.BECAME_LOCKOUT;
				}
				if( result == IsMatchPasswordResult.PASSWORD_MISMATCH ) {
					return UserAuthResult.PASSWORD_MISMATCH;
				}
				throw new RuntimeException("認証処理の結果が不正です[" + result.name() + "]");
			}
		}

		// The age is checked only when no reset is pending. A pending reset saves and returns
		// FIRST_LOGIN even if the password has expired.
		switch (passwordReset) {
		case NO:
			if (!passwordAgeCheck(currentTime, bPasswordPolicy, bUserAuth)) {
				updateUserAuth(bUserAuth);
				return UserAuthResult.PASSWORD_EXPIRED;
			}
			break;
		case YES:
			updateUserAuth(bUserAuth);
			return UserAuthResult.FIRST_LOGIN;
		default:
			return UserAuthResult.NO_USER;
		}

		// Only the fully successful path records the last login date. Only here is
		// EntityAlreadyUpdatedException turned into a result; on the other update calls it
		// propagates.
		bUserAuth.setLastLoginDate(getCurrentTime());
		try {
			updateUserAuth(bUserAuth);
		}
		catch( EntityAlreadyUpdatedException ex ) {
			return UserAuthResult.UPDATE;
		}
		return UserAuthResult.SUCCESS;
	}

	public IsMatchPasswordResult isMatchPassword(BPasswordPolicy bPasswordPolicy, BUserAuth bUserAuth, String password) throws Exception {
		// The input is hashed with the stored salt and compared with the stored hash.
		if (!CU.equals(bUserAuth.getPassword(), convertHashedPassword(password, bUserAuth.getSalt()))) {
			long current = bUserAuth.getFailedLoginAttempts();
			current++;
			bUserAuth.setFailedLoginAttempts(current);
			bUserAuth.setLastFailedLoginDate(getCurrentTime());
			// A maxFailure of 0 disables lockout. With maxFailure 3 and 2 prior failures, the
			// count becomes 3 and the account locks.
			if (bPasswordPolicy.getMaxFailure() > 0 && current >= bPasswordPolicy.getMaxFailure()) {
				bUserAuth.setLockout(Lockout.YES.toString());
				bUserAuth.setLockoutDate(getCurrentTime());
				return IsMatchPasswordResult.BECAME_LOCKOUT;
			}
			return IsMatchPasswordResult.PASSWORD_MISMATCH;
		}
		bUserAuth.setFailedLoginAttempts(0L);
		return IsMatchPasswordResult.SUCCESS;
	}

	public BUser getUser(String userCd) {
		BUserCB bUserCB = bUserBhv.newMyConditionBean();
		bUserCB.query().setUserCd_Equal(userCd);
		return bUserBhv.selectEntity(bUserCB);
	}

	public BUser getUserIncludeDeleted(String userCd) {
		// Delete-flag filtering inherited from AbstractBase is switched off so deleted users are
		// found, then restored to its previous value.
		boolean beforeDelFlg = getBehaviorAutoDelFlg();
		super.setBehaviorAutoDelFlg(false);
		BUserCB bUserCB = bUserBhv.newMyConditionBean();
		bUserCB.query().setUserCd_Equal(userCd);
		BUser bUser = bUserBhv.selectEntity(bUserCB);
		super.setBehaviorAutoDelFlg(beforeDelFlg);
		return bUser;
	}

	public BUserAuth getUserAuth(BUser bUser) {
		BUserAuthCB bUserAuthCB = bUserAuthBhv.newMyConditionBean();
		bUserAuthCB.query().setUserId_Equal(bUser.getUserId());
		return bUserAuthBhv.selectEntity(bUserAuthCB);
	}

	public BUserAuth getUserAuthWithDeletedCheck(BUser bUser) {
		BUserAuthCB bUserAuthCB = bUserAuthBhv.newMyConditionBean();
		bUserAuthCB.query().setUserId_Equal(bUser.getUserId());
		// Unlike getUserAuth, this throws when no row matches instead of returning null.
		return bUserAuthBhv.selectEntityWithDeletedCheck(bUserAuthCB);
	}

	public BUserAuth getUserAuth(String userCd) {
		BUserAuthCB bUserAuthCB = bUserAuthBhv.newMyConditionBean();
		// The user id is resolved through getUser first.
		bUserAuthCB.query().setUserId_Equal(getUser(userCd).getUserId());
		return bUserAuthBhv.selectEntity(bUserAuthCB);
	}

	public void updateUserAuth(BUserAuth bUserAuth) {
		bUserAuthBhv.update(bUserAuth);
	}

	public void insertUserAuth(BUserAuth bUserAuth) {
		bUserAuthBhv.insert(bUserAuth);
	}

	public BPasswordPolicy getPasswordPolicy() throws Exception {
		// The policy with the highest primary key is the one in force, and an empty table throws.
		BPasswordPolicyCB cb = bPasswordPolicyBhv.newConditionBean();
		cb.addOrderBy_PK_Desc();
		cb.fetchFirst(1);
		BPasswordPolicy bPasswordPolicy = bPasswordPolicyBhv.selectEntity(cb);
		if (bPasswordPolicy == null) {
			throw new Exception("Unregistered BPasswordPolicy.");
		}
		return bPasswordPolicy;
	}

	public PasswordChangePreCheckDto passwordChangePreCheck(PasswordChangePreCheckDto dto) throws Exception {
		// USER requires the old, new and re-entered passwords, and ADMIN only the new pair. Any
		// other mode skips the blank checks. The old password is only checked for blankness, not
		// verified.
		switch (dto.input.checkMode) {
		default:
			break;
		case USER:
			if (CU.isNullOrEmpty(dto.input.oldPassword) //
					|| CU.isNullOrEmpty(dto.input.newPassword) //
					|| CU.isNullOrEmpty(dto.input.newPasswordReEnter)) {
				if (CU.isNullOrEmpty(dto.input.oldPassword)) {
					dto.addCheckResult("notBlankError").addReplaceValue(dto.input.oldPasswordItemCd);
				}
				if (CU.isNullOrEmpty(dto.input.newPassword)) {
					dto.addCheckResult("notBlankError").addReplaceValue(dto.input.newPasswordItemCd);
				}
				if (CU.isNullOrEmpty(dto.input.newPasswordReEnter)) {
					dto.addCheckResult("notBlankError").addReplaceValue(dto.input.newPasswordReEnterItemCd);
				}
				return dto;
			}
			break;
		case ADMIN:
			if (CU.isNullOrEmpty(dto.input.newPassword) || CU.isNullOrEmpty(dto.input.newPasswordReEnter)) {
				if (CU.isNullOrEmpty(dto.input.newPassword)) {
					dto.addCheckResult("notBlankError").addReplaceValue(dto.input.newPasswordItemCd);
				}
				if (CU.isNullOrEmpty(dto.input.newPasswordReEnter)) {
					dto.addCheckResult("notBlankError").addReplaceValue(dto.input.newPasswordReEnterItemCd);
				}
				return dto;
			}
			break;
		}

		// The remaining checks run in order: re-entry match, differs from current, length, then
		// the character classes. The first failure returns with one result.
		if (!CU.equals(dto.input.newPassword, dto.input.newPasswordReEnter)) {
			dto.addCheckResult("passwordChangeErrorMismatchNewAndReEnter").addReplaceValue(dto.input.newPasswordItemCd).addReplaceValue(dto.input.newPasswordReEnterItemCd);
			return dto;
		}
		// Deleted users are included, and getUserAuthWithDeletedCheck throws if the user has no
		// auth row.
		BUser bUser = getUserIncludeDeleted(dto.input.userCd);
		BUserAuth bUserAuth = getUserAuthWithDeletedCheck(bUser);
		// Hashing the new password with the current salt and getting the stored hash means it
		// equals the current password.
		if (CU.equals(bUserAuth.getPassword(), convertHashedPassword(dto.input.newPassword, bUserAuth.getSalt()))) {
			dto.addCheckResult("passwordChangeErrorSamePasswordNewAndOld").addReplaceValue(dto.input.newPasswordItemCd);
			return dto;
		}

		BPasswordPolicy bPasswordPolicy = getPasswordPolicy();
		// Length counts UTF-16 chars.
		if (bPasswordPolicy.getMinLength() > 0//
				&& dto.input.newPassword.length() < bPasswordPolicy.getMinLength()) {
			dto.addCheckResult("passwordChangeErrorMinLength").addReplaceValue(bPasswordPolicy.getMinLength());
			return dto;
		}
		if (bPasswordPolicy.getMinAlpha() > 0) {
			CharSequence cs = dto.input.newPassword;
			int ct = 0;
			int sz = cs.length();
			for (int i = 0; i < sz; i++) {
				// Only ASCII letters count, so "Pass12!" has 4.
				if (CharUtils.isAsciiAlpha(cs.charAt(i))) {
					ct++;
				}
			}
			if (ct < bPasswordPolicy.getMinAlpha()) {
				dto.addCheckResult("passwordChangeErrorMinAlpha").addReplaceValue(bPasswordPolicy.getMinAlpha());
				return dto;
			}
		}
		if (bPasswordPolicy.getMinLowerCase() > 0) {
			CharSequence cs = dto.input.newPassword;
			int ct = 0;
			int sz = cs.length();
			for (int i = 0; i < sz; i++) {
				if (CharUtils.isAsciiAlphaLower(cs.charAt(i))) {
					ct++;
				}
			}
			if (ct < bPasswordPolicy.getMinLowerCase()) {
				dto.addCheckResult("passwordChangeErrorMinLowerCase").addReplaceValue(bPasswordPolicy.getMinLowerCase());
				return dto;
			}
		}
		if (bPasswordPolicy.getMinUpperCase() > 0) {
			CharSequence cs = dto.input.newPassword;
			int ct = 0;
			int sz = cs.length();
			for (int i = 0; i < sz; i++) {
				if (CharUtils.isAsciiAlphaUpper(cs.charAt(i))) {
					ct++;
				}
			}
			if (ct < bPasswordPolicy.getMinUpperCase()) {
				dto.addCheckResult("passwordChangeErrorMinUpperCase").addReplaceValue(bPasswordPolicy.getMinUpperCase());
				return dto;
			}
		}
		if (bPasswordPolicy.getMinNumbers() > 0) {
			CharSequence cs = dto.input.newPassword;
			int ct = 0;
			int sz = cs.length();
			for (int i = 0; i < sz; i++) {
				if (CharUtils.isAsciiNumeric(cs.charAt(i))) {
					ct++;
				}
			}
			if (ct < bPasswordPolicy.getMinNumbers()) {
				dto.addCheckResult("passwordChangeErrorMinNumbers").addReplaceValue(bPasswordPolicy.getMinNumbers());
				return dto;
			}
		}
		if (bPasswordPolicy.getMinSymbol() > 0) {
			CharSequence cs = dto.input.newPassword;
			int ct = 0;
			int sz = cs.length();
			for (int i = 0; i < sz; i++) {
				char ch = cs.charAt(i);
				// These are the four ASCII punctuation ranges, with space excluded. "a!b#" counts
				// 2.
				if (0x21 <= ch && ch <= 0x2F //
						|| 0x3A <= ch && ch <= 0x40 //
						|| 0x5B <= ch && ch <= 0x60 //
						|| 0x7B <= ch && ch <= 0x7E) {
					ct++;
				}
			}
			if (ct < bPasswordPolicy.getMinSymbol()) {
				dto.addCheckResult("passwordChangeErrorMinSymbol").addReplaceValue(bPasswordPolicy.getMinSymbol());
				return dto;
			}
		}
		return dto;
	}

	/**
	 * Every change gets a new salt and resets the failure count. Lockout and the reset flag are
	 * left as they are, and nothing is saved.
	 */
	public void passwordChange(String plainPassword, BUserAuth bUserAuth) throws Exception {
		String salt = generateSalt();
		String password = convertHashedPassword(plainPassword, salt);
		bUserAuth.setPassword(password);
		bUserAuth.setSalt(salt);
		bUserAuth.setPasswordModifiedDate(new Timestamp(new Date().getTime()));
		bUserAuth.setFailedLoginAttempts(0L);
	}

	public static String generateSalt() {
		// A UUID string is 36 ASCII characters, so the US_ASCII encoding used when hashing loses
		// nothing.
		return UUID.randomUUID().toString();
	}

	private static String convertHashedPassword(String plainPassword, String salt) throws NoSuchAlgorithmException, InvalidKeySpecException {
		if (PASSWORD_MODE == 0) {
			// plain
			return plainPassword;
		} else if (PASSWORD_MODE == 1) {
			// key derivation with the configured algorithm (PBKDF2 by default)
			byte[] arySalt = salt.getBytes(StandardCharsets.US_ASCII);
			SecretKeyFactory skf = SecretKeyFactory.getInstance(PASSWORD_HASH_ALGORITHM);
			PBEKeySpec ksPassword = new PBEKeySpec(plainPassword.toCharArray(), arySalt, STRETCHING, PASSWORD_HASH_SIZE * 8);
			SecretKey skPassword = skf.generateSecret(ksPassword);
			byte[] aryPassword = skPassword.getEncoded();
			// The derived bytes are stored as Base64; 32 bytes become 44 characters.
			String password = Base64.encodeBase64String(aryPassword);
			return password;
		}
		return null;
	}

	/**
	 * SimpleDateFormatから変換可能な文字列をタイムスタンプに変換
	 * 
	 * @param date
	 *            yyyyMMdd 形式
	 * @param time
	 *            HH:mm:ss 形式
	 * @return yyyyMMdd HH:mm:ss形式タイムスタンプ
	 * @throws ParseException
	 */
	public static Timestamp toTime(String date, String time) throws ParseException {
		// Parsing uses the default time zone.
		return new Timestamp(new SimpleDateFormat("yyyyMMdd HH:mm:ss").parse(date + " " + time).getTime());
	}

	/**
	 * 現在時刻を取得
	 * 
	 * @return 現在のタイムスタンプ
	 * @throws ParseException
	 */
	public static Timestamp getCurrentTime() throws ParseException {
		Calendar calendar = Calendar.getInstance();
		return new Timestamp(calendar.getTime().getTime());
	}

	/**
	 * 日付を加算
	 * 
	 * @param timestamp
	 *            基準の時間（nullの場合は最大日時を返す）
	 * @param amount
	 *            加算する日数
	 * @return 加算した日数の時間
	 * @throws ParseException
	 */
	public static Timestamp addDate(Timestamp timestamp, long amount) throws ParseException {
		if (timestamp == null) {
			// A null base returns the far-future sentinel from getMaxTime instead of a computed
			// date.
			return getMaxTime();
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(timestamp.getTime());
		// The day count is cast to int before it is added.
		calendar.add(Calendar.DATE, (int) amount);
		return new Timestamp(calendar.getTime().getTime());
	}

	public static Timestamp getMaxTime() throws ParseException {
		return toTime("20991231", "23:59:59");
	}

	private static long toTimestampToTime(Timestamp timestamp) {
		if (timestamp == null) {
			return 0;
		}
		return timestamp.getTime();
	}

	public static boolean isPasswordRestChangeable(String firstChangeControl) throws Exception {
		if (CU.isNullOrEmpty(firstChangeControl)) {
			throw new Exception("FIRST_CHANGE_CONTROL was null.");
		}
		// Only the first character matters; "0" means changeable, so "01" gives true.
		if (firstChangeControl.substring(0, 1).equals("0")) {
			return true;
		}
		return false;
	}

	public static String getPasswordRestDefault(String firstChangeControl) throws Exception {
		if (CU.isNullOrEmpty(firstChangeControl)) {
			throw new Exception("FIRST_CHANGE_CONTROL was null.");
		}
		// The value must be exactly two characters. A second character "0" gives NO and anything
		// else YES, so "01" gives YES.
		if (firstChangeControl.length() != 2) {
			throw new Exception("FIRST_CHANGE_CONTROL was invalid." + firstChangeControl);
		}
		if (firstChangeControl.substring(1).equals("0")) {
			return PasswordReset.NO.toString();
		}
		return PasswordReset.YES.toString();
	}

}
