package com.torrelor.base.cookie;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import net.arnx.jsonic.JSONHint;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Semi-persistent class for session data.
 *
 */
public class SessionDataImpl implements SessionData, Serializable {

	/**
	 * 静的キー.
	 */
	public static final String KEY = "2AFC28E3-A4B9-4205-992A-8591825CF160";


	/**
	 * ダミーキー.
	 */
	public String dummyKey;

	/**
	 * 最終トークンチェック日時.
	 */
	public Date lastTokenCheckDate;

	/**
	 * Culture Id.
	 */
	private Long cultureId;

	/**
	 * Time zone code.
	 */
	private String timeZoneCd;

	/**
	 * User Id.
	 */
	private Long userId;

	/**
	 * User code.
	 */
	private String userCd;

	/**
	 * User Name.
	 */
	private String userNm;

	/**
	 * Role Group Id.
	 */
	private Long roleGrpId;

	/**
	 * Layout attribute1 for application "Report".
	 */
	private String reportLayoutAttribute1;

	/**
	 * Layout attribute2 for application "Report".
	 */
	private String reportLayoutAttribute2;

	/**
	 * Layout attribute3 for application "Report".
	 */
	private String reportLayoutAttribute3;

	/**
	 * Layout attribute4 for application "Report".
	 */
	private String reportLayoutAttribute4;

	/**
	 * Layout attribute5 for application "Report".
	 */
	private String reportLayoutAttribute5;

	/**
	 * Printer group attribute1 for application "Report".
	 */
	private String printerGroupAttribute1;

	/**
	 * Printer group attribute2 for application "Report".
	 */
	private String printerGroupAttribute2;

	/**
	 * Printer group attribute3 for application "Report".
	 */
	private String printerGroupAttribute3;

	/**
	 * Printer group attribute4 for application "Report".
	 */
	private String printerGroupAttribute4;

	/**
	 * Printer group attribute5 for application "Report".
	 */
	private String printerGroupAttribute5;

	/**
	 * Report layout attribute1 changed.
	 */
	private boolean reportLayoutAttribute1Changed;

	/**
	 * Report layout attribute2 changed.
	 */
	private boolean reportLayoutAttribute2Changed;

	/**
	 * Report layout attribute3 changed.
	 */
	private boolean reportLayoutAttribute3Changed;

	/**
	 * Report layout attribute4 changed.
	 */
	private boolean reportLayoutAttribute4Changed;

	/**
	 * Report layout attribute5 changed.
	 */
	private boolean reportLayoutAttribute5Changed;

	/**
	 * Printer group attribute1 changed.
	 */
	private boolean printerGroupAttribute1Changed;

	/**
	 * Printer group attribute2 changed.
	 */
	private boolean printerGroupAttribute2Changed;

	/**
	 * Printer group attribute3 changed.
	 */
	private boolean printerGroupAttribute3Changed;

	/**
	 * Printer group attribute4 changed.
	 */
	private boolean printerGroupAttribute4Changed;

	/**
	 * Printer group attribute5 changed.
	 */
	private boolean printerGroupAttribute5Changed;

	/**
	 * User Data.
	 */
	public static class UserDataImpl implements UserData {

		private Map<String, String> userData = new HashMap<String, String>();

		public Map<String, String> getUserData() {
			return userData;
		}

		public void setUserData(Map<String, String> userData) {
			this.userData = userData;
		}

		@Override
		public void clear() {
			userData.clear();
		}

		@Override
		public boolean containsKey(String key) {
			return userData.containsKey(key);
		}

		@Override
		public String get(String key) {
			return userData.get(key);
		}

		@Override
		public String put(String key, String value) {
			return userData.put(key, value);
		}

		@Override
		public String remove(String key) {
			return userData.remove(key);
		}

		@Override
		public int size() {
			return userData.size();
		}

		@Override
		public String toString() {
			return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
		}

	}
	private UserData userData = new UserDataImpl();

	/**
	 * Terminal id;
	 */
	private Long terminalId;

	/**
	 * Terminal code;
	 */
	private String terminalCd;

	/**
	 * Terminal name;
	 */
	private String terminalNm;

	/**
	 * the last token check date.
	 *
	 * @return Date
	 */
	public Date getLastTokenCheckDate() {
		return lastTokenCheckDate;
	}

	/**
	 * Set the last token check date.
	 *
	 * @param lastTokenCheckDate Date
	 */
	public void setLastTokenCheckDate(Date lastTokenCheckDate) {
		this.lastTokenCheckDate = lastTokenCheckDate;
	}

	/**
	 * Get culture id.
	 *
	 * @return culture id.
	 */
	public Long getCultureId() {
		return cultureId;
	}

	/**
	 * Set culture id.
	 *
	 * @param cultureId setting culture id.
	 */
	public void setCultureId(Long cultureId) {
		this.cultureId = cultureId;
	}

	/**
	 * Get time zone code.
	 *
	 * @return time zone code.
	 */
	public String getTimeZoneCd() {
		return timeZoneCd;
	}

	/**
	 * Set time zone code.
	 *
	 * @param timeZoneCd setting time zone code.
	 */
	public void setTimeZoneCd(String timeZoneCd) {
		this.timeZoneCd = timeZoneCd;
	}

	/**
	 * Get user id.
	 *
	 * @return user id.
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * Set user id.
	 *
	 * @param userId setting user id.
	 */
	public void setUserId(Long userId) {
		this.userId = userId;
	}

	/**
	 * Get user code.
	 *
	 * @return user code.
	 */
	public String getUserCd() {
		return userCd;
	}

	/**
	 * Set user code.
	 *
	 * @param userCd setting user code.
	 */
	public void setUserCd(String userCd) {
		this.userCd = userCd;
	}

	/**
	 * Get user name.
	 *
	 * @return user name.
	 */
	public String getUserNm() {
		return userNm;
	}

	/**
	 * Set user name.
	 *
	 * @param userNm setting user name.
	 */
	public void setUserNm(String userNm) {
		this.userNm = userNm;
	}

	/**
	 * Get role group id.
	 *
	 * @return role group id.
	 */
	public Long getRoleGrpId() {
		return roleGrpId;
	}

	/**
	 * Set role group id.
	 *
	 * @param roleGrpId setting role group id.
	 */
	public void setRoleGrpId(Long roleGrpId) {
		this.roleGrpId = roleGrpId;
	}

	/**
	 * Get report layout attribute1.
	 *
	 * @return report layout attribute1.
	 */
	public String getReportLayoutAttribute1() {
		return reportLayoutAttribute1;
	}

	/**
	 * Set report layout attribute1.
	 *
	 * @param reportLayoutAttribute1 setting report layout attribute1.
	 */
	public void setReportLayoutAttribute1(String reportLayoutAttribute1) {
		this.reportLayoutAttribute1 = reportLayoutAttribute1;
		this.setReportLayoutAttribute1Changed(true);
	}

	/**
	 * Get report layout attribute2.
	 *
	 * @return report layout attribute2.
	 */
	public String getReportLayoutAttribute2() {
		return reportLayoutAttribute2;
	}

	/**
	 * Set report layout attribute2.
	 *
	 * @param reportLayoutAttribute2 setting report layout attribute2.
	 */
	public void setReportLayoutAttribute2(String reportLayoutAttribute2) {
		this.reportLayoutAttribute2 = reportLayoutAttribute2;
		this.setReportLayoutAttribute2Changed(true);
	}

	/**
	 * Get report layout attribute3.
	 *
	 * @return report layout attribute3.
	 */
	public String getReportLayoutAttribute3() {
		return reportLayoutAttribute3;
	}

	/**
	 * Set report layout attribute3.
	 *
	 * @param reportLayoutAttribute3 setting report layout attribute3.
	 */
	public void setReportLayoutAttribute3(String reportLayoutAttribute3) {
		this.reportLayoutAttribute3 = reportLayoutAttribute3;
		this.setReportLayoutAttribute3Changed(true);
	}

	/**
	 * Get report layout attribute4.
	 *
	 * @return report layout attribute4.
	 */
	public String getReportLayoutAttribute4() {
		return reportLayoutAttribute4;
	}

	/**
	 * Set report layout attribute4.
	 *
	 * @param reportLayoutAttribute4 setting report layout attribute4.
	 */
	public void setReportLayoutAttribute4(String reportLayoutAttribute4) {
		this.reportLayoutAttribute4 = reportLayoutAttribute4;
		this.setReportLayoutAttribute4Changed(true);
	}

	/**
	 * Get report layout attribute5.
	 *
	 * @return report layout attribute5.
	 */
	public String getReportLayoutAttribute5() {
		return reportLayoutAttribute5;
	}

	/**
	 * Set report layout attribute5.
	 *
	 * @param reportLayoutAttribute5 setting report layout attribute5.
	 */
	public void setReportLayoutAttribute5(String reportLayoutAttribute5) {
		this.reportLayoutAttribute5 = reportLayoutAttribute5;
		this.setReportLayoutAttribute5Changed(true);
	}


	/**
	 * Get printer group attribute1.
	 *
	 * @return printer group attribute1.
	 */
	public String getPrinterGroupAttribute1() {
		return printerGroupAttribute1;
	}

	/**
	 * Set printer group attribute1.
	 *
	 * @param printerGroupAttribute1 printer group attribute1.
	 */
	public void setPrinterGroupAttribute1(String printerGroupAttribute1) {
		this.printerGroupAttribute1 = printerGroupAttribute1;
		this.setPrinterGroupAttribute1Changed(true);
	}

	/**
	 * Get printer group attribute2.
	 *
	 * @return printer group attribute2.
	 */
	public String getPrinterGroupAttribute2() {
		return printerGroupAttribute2;
	}

	/**
	 * Set printer group attribute2.
	 *
	 * @param printerGroupAttribute2 printer group attribute2.
	 */
	public void setPrinterGroupAttribute2(String printerGroupAttribute2) {
		this.printerGroupAttribute2 = printerGroupAttribute2;
		this.setPrinterGroupAttribute2Changed(true);
	}

	/**
	 * Get printer group attribute3.
	 *
	 * @return printer group attribute3.
	 */
	public String getPrinterGroupAttribute3() {
		return printerGroupAttribute3;
	}

	/**
	 * Set printer group attribute3.
	 *
	 * @param printerGroupAttribute3 printer group attribute3.
	 */
	public void setPrinterGroupAttribute3(String printerGroupAttribute3) {
		this.printerGroupAttribute3 = printerGroupAttribute3;
		this.setPrinterGroupAttribute3Changed(true);
	}

	/**
	 * Get printer group attribute4.
	 *
	 * @return printer group attribute4.
	 */
	public String getPrinterGroupAttribute4() {
		return printerGroupAttribute4;
	}

	/**
	 * Set printer group attribute4.
	 *
	 * @param printerGroupAttribute4 printer group attribute4.
	 */
	public void setPrinterGroupAttribute4(String printerGroupAttribute4) {
		this.printerGroupAttribute4 = printerGroupAttribute4;
		this.setPrinterGroupAttribute4Changed(true);
	}

	/**
	 * Get printer group attribute5.
	 *
	 * @return printer group attribute5.
	 */
	public String getPrinterGroupAttribute5() {
		return printerGroupAttribute5;
	}

	/**
	 * Set printer group attribute5.
	 *
	 * @param printerGroupAttribute5 printer group attribute5.
	 */
	public void setPrinterGroupAttribute5(String printerGroupAttribute5) {
		this.printerGroupAttribute5 = printerGroupAttribute5;
		this.setPrinterGroupAttribute5Changed(true);
	}

	/**
	 * Has report layout attribute1 changed.
	 *
	 * @return boolean
	 */
	public boolean isReportLayoutAttribute1Changed() {
		return reportLayoutAttribute1Changed;
	}

	/**
	 * Set report layout attribute1 changed.
	 *
	 * @param reportLayoutAttribute1Changed boolean
	 */
	public void setReportLayoutAttribute1Changed(boolean reportLayoutAttribute1Changed) {
		this.reportLayoutAttribute1Changed = reportLayoutAttribute1Changed;
	}

	/**
	 * Has report layout attribute2 changed.
	 *
	 * @return boolean
	 */
	public boolean isReportLayoutAttribute2Changed() {
		return reportLayoutAttribute2Changed;
	}

	/**
	 * Set report layout attribute2 changed.
	 *
	 * @param reportLayoutAttribute2Changed boolean
	 */
	public void setReportLayoutAttribute2Changed(boolean reportLayoutAttribute2Changed) {
		this.reportLayoutAttribute2Changed = reportLayoutAttribute2Changed;
	}

	/**
	 * Has report layout attribute3 changed.
	 *
	 * @return boolean
	 */
	public boolean isReportLayoutAttribute3Changed() {
		return reportLayoutAttribute3Changed;
	}

	/**
	 * Set report layout attribute3 changed.
	 *
	 * @param reportLayoutAttribute3Changed boolean
	 */
	public void setReportLayoutAttribute3Changed(boolean reportLayoutAttribute3Changed) {
		this.reportLayoutAttribute3Changed = reportLayoutAttribute3Changed;
	}

	/**
	 * Has report layout attribute4 changed.
	 *
	 * @return boolean
	 */
	public boolean isReportLayoutAttribute4Changed() {
		return reportLayoutAttribute4Changed;
	}

	/**
	 * Set report layout attribute4 changed.
	 *
	 * @param reportLayoutAttribute4Changed boolean
	 */
	public void setReportLayoutAttribute4Changed(boolean reportLayoutAttribute4Changed) {
		this.reportLayoutAttribute4Changed = reportLayoutAttribute4Changed;
	}

	/**
	 * Has report layout attribute5 changed.
	 *
	 * @return boolean
	 */
	public boolean isReportLayoutAttribute5Changed() {
		return reportLayoutAttribute5Changed;
	}

	/**
	 * Set report layout attribute5 changed.
	 *
	 * @param reportLayoutAttribute5Changed boolean
	 */
	public void setReportLayoutAttribute5Changed(boolean reportLayoutAttribute5Changed) {
		this.reportLayoutAttribute5Changed = reportLayoutAttribute5Changed;
	}

	/**
	 * Has printer group attribute1 changed.
	 *
	 * @return boolean
	 */
	public boolean isPrinterGroupAttribute1Changed() {
		return printerGroupAttribute1Changed;
	}

	/**
	 * Set printer group attribute1 changed.
	 *
	 * @param printerGroupAttribute1Changed boolean
	 */
	public void setPrinterGroupAttribute1Changed(boolean printerGroupAttribute1Changed) {
		this.printerGroupAttribute1Changed = printerGroupAttribute1Changed;
	}

	/**
	 * Has printer group attribute2 changed.
	 *
	 * @return boolean
	 */
	public boolean isPrinterGroupAttribute2Changed() {
		return printerGroupAttribute2Changed;
	}

	/**
	 * Set printer group attribute2 changed.
	 *
	 * @param printerGroupAttribute2Changed boolean
	 */
	public void setPrinterGroupAttribute2Changed(boolean printerGroupAttribute2Changed) {
		this.printerGroupAttribute2Changed = printerGroupAttribute2Changed;
	}

	/**
	 * Has printer group attribute3 changed.
	 *
	 * @return boolean
	 */
	public boolean isPrinterGroupAttribute3Changed() {
		return printerGroupAttribute3Changed;
	}

	/**
	 * Set printer group attribute3 changed.
	 *
	 * @param printerGroupAttribute3Changed boolean
	 */
	public void setPrinterGroupAttribute3Changed(boolean printerGroupAttribute3Changed) {
		this.printerGroupAttribute3Changed = printerGroupAttribute3Changed;
	}

	/**
	 * Has printer group attribute4 changed.
	 *
	 * @return boolean
	 */
	public boolean isPrinterGroupAttribute4Changed() {
		return printerGroupAttribute4Changed;
	}

	/**
	 * Set printer group attribute4 changed.
	 *
	 * @param printerGroupAttribute4Changed boolean
	 */
	public void setPrinterGroupAttribute4Changed(boolean printerGroupAttribute4Changed) {
		this.printerGroupAttribute4Changed = printerGroupAttribute4Changed;
	}

	/**
	 * Has printer group attribute5 changed.
	 *
	 * @return boolean
	 */
	public boolean isPrinterGroupAttribute5Changed() {
		return printerGroupAttribute5Changed;
	}

	/**
	 * Set printer group attribute5 changed.
	 *
	 * @param printerGroupAttribute5Changed boolean
	 */
	public void setPrinterGroupAttribute5Changed(boolean printerGroupAttribute5Changed) {
		this.printerGroupAttribute5Changed = printerGroupAttribute5Changed;
	}

	/**
	 * Get user data.
	 *
	 * @return user data.
	 */
	@JSONHint(ignore = true)
	public UserData getUserData() {
		return userData;
	}

	public Map<String, String> getUserDataImpl() {
		return ((UserDataImpl)userData).getUserData();
	}

	public void setUserDataImpl(Map<String, String> userDataImpl) {
		((UserDataImpl)this.userData).setUserData(userDataImpl);
	}

	/**
	 * Get terminal id.
	 *
	 * @return the terminal id.
	 */
	public Long getTerminalId() {
		return terminalId;
	}

	/**
	 * Set terminal id.
	 *
	 * @param terminalId the terminal id.
	 */
	public void setTerminalId(Long terminalId) {
		this.terminalId = terminalId;
	}

	/**
	 * Get terminal code.
	 *
	 * @return the terminal code.
	 */
	public String getTerminalCd() {
		return terminalCd;
	}

	/**
	 * Set terminal code.
	 *
	 * @param terminalCd the terminal code.
	 */
	public void setTerminalCd(String terminalCd) {
		this.terminalCd = terminalCd;
	}

	/**
	 * Get terminal name.
	 *
	 * @return the terminal name.
	 */
	public String getTerminalNm() {
		return terminalNm;
	}

	/**
	 * Set terminal name.
	 *
	 * @param terminalNm the terminal name.
	 */
	public void setTerminalNm(String terminalNm) {
		this.terminalNm = terminalNm;
	}


	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

}
