package com.torrelor.base.dto.print;

import com.torrelor.base.dto.BaseDto;

/**
 * Holds the password, language code and terminal identity together with the authentication
 * outcome. Each accessor stores or returns the reference unchanged.
 */
public class AuthenticationPrintDto extends BaseDto {

    /**
     * パスワード
     */
    private String password;

    /**
     * 言語コード
     */
    private String cultureCd;

    /**
     * MACアドレス
     */
    private String macAddress;

    /**
     * 端末名称
     */
    private String terminalNm;

    /**
     * 認証結果
     */
    private Boolean authenticationResult = false;

    /**
     * 認証時メッセージコード
     */
    private String authenticationMessageCode;

    /**
     * @return password
     */
    public String getPassword() {
        return password;
    }

    /**
     * @param password セットする password
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * @return cultureCd
     */
    public String getCultureCd() {
        return cultureCd;
    }

    /**
     * @param cultureCd セットする cultureCd
     */
    public void setCultureCd(String cultureCd) {
        this.cultureCd = cultureCd;
    }

    /**
     * @return macAddress
     */
    public String getMacAddress() {
        return macAddress;
    }

    /**
     * @param macAddress セットする macAddress
     */
    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * @return terminalNm
     */
    public String getTerminalNm() {
        return terminalNm;
    }

    /**
     * @param terminalNm セットする terminalNm
     */
    public void setTerminalNm(String terminalNm) {
        this.terminalNm = terminalNm;
    }

    /**
     * @return authenticationResult
     */
    public Boolean getAuthenticationResult() {
        // Returns false until a setter call replaces it, because the field starts at false. A null
        // passed to the setter comes back as null, so callers that unbox must allow for it.
        return authenticationResult;
    }

    /**
     * @param authenticationResult セットする authenticationResult
     */
    public void setAuthenticationResult(Boolean authenticationResult) {
        this.authenticationResult = authenticationResult;
    }

    /**
     * @return authenticationMessageCode
     */
    public String getAuthenticationMessageCode() {
        return authenticationMessageCode;
    }

    /**
     * @param authenticationMessageCode セットする authenticationMessageCode
     */
    public void setAuthenticationMessageCode(String authenticationMessageCode) {
        this.authenticationMessageCode = authenticationMessageCode;
    }

}
