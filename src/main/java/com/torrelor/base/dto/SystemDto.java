/*
 * Response with system-wide and logged-in-user context, login mode flags and a UTC time string,
 * marshalled under the JAXB root element "root".
 */
package com.torrelor.base.dto;

import com.torrelor.base.dbflute.dto.BSystemDto;
import com.torrelor.base.dbflute.dto.BUserDto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(
    name = "root")
public class SystemDto extends BaseDto {

    public SystemData data = new SystemData();

    /**
     * Defaults on a new instance: both records are created, both strings are empty, both booleans
     * are false and utcTime is null.
     */
    public static class SystemData implements Serializable {

        /** システムテーブル情報 */
        public BSystemDto bSystem = new BSystemDto();

        /** ログインユーザテーブル情報  */
        public BUserDto bUser = new BUserDto();

        /** ログイン認証モード  */
        public String authMode = "";

        /** ライトのログインパスワード管理表示   */
        public String showLiteLoginPwdMgt = "";

        /** ユーザーが選べる自動印刷レイアウトがあるかどうか？  */
        public boolean userHasSelectableAutoPrintLayouts = false;

        /* ログインユーザーのターミナルマスタの使用有無 */
        public boolean hasTerminalMaster = false;

        /** UTC時刻*/
        public String utcTime = null;

    }
}
