package com.torrelor.base.cookie;

import java.io.Serializable;
import java.util.Date;

/**
 * Class for session data.
 *
 */
public interface SessionData extends Serializable {

	/**
	 * Get last token check date.
	 *
	 * @return Date
	 */
	public Date getLastTokenCheckDate();

	/**
	 * Set last token check date.
	 *
	 * @param lastTokenCheckDate Date
	 */
	public void setLastTokenCheckDate(Date lastTokenCheckDate);

	/**
	 * Get culture id.
	 *
	 * @return Long
	 */
	public Long getCultureId();

	/**
	 * Set culture id.
	 *
	 * @param cultureId Long
	 */
	public void setCultureId(Long cultureId);

	/**
	 * Get time zone code.
	 *
	 * @return String
	 */
	public String getTimeZoneCd();

	/**
	 * Set time zone code.
	 *
	 * @param timeZoneCd String
	 */
	public void setTimeZoneCd(String timeZoneCd);

	/**
	 * Get user id.
	 *
	 * @return Long
	 */
	public Long getUserId();

	/**
	 * Set user id.
	 *
	 * @param userId Long
	 */
	public void setUserId(Long userId);

	/**
	 * Get user code.
	 *
	 * @return String
	 */
	public String getUserCd();

	/**
	 * Set user code.
	 *
	 * @param userCd String
	 */
	public void setUserCd(String userCd);

	/**
	 * Get user name.
	 *
	 * @return String
	 */
	public String getUserNm();

	/**
	 * Set user name.
	 *
	 * @param userNm String
	 */
	public void setUserNm(String userNm);

	/**
	 * Get role group id.
	 *
	 * @return Long
	 */
	public Long getRoleGrpId();

	/**
	 * Set role group id.
	 *
	 * @param roleGrpId Long
	 */
	public void setRoleGrpId(Long roleGrpId);

	/**
	 * Get user data.
	 *
	 * @return UserData
	 */
	public UserData getUserData();

	/**
	 * Get report layout attribute1.
	 *
	 * @return String
	 */
	public String getReportLayoutAttribute1();

	/**
	 * Set report layout attribute1.
	 *
	 * @param reportLayoutAttribute1 String
	 */
	public void setReportLayoutAttribute1(String reportLayoutAttribute1);

	/**
	 * Get report layout attribute2.
	 *
	 * @return String
	 */
	public String getReportLayoutAttribute2();

	/**
	 * Set report layout attribute2.
	 *
	 * @param reportLayoutAttribute2 String
	 */
	public void setReportLayoutAttribute2(String reportLayoutAttribute2);

	/**
	 * Get report layout attribute3.
	 *
	 * @return String
	 */
	public String getReportLayoutAttribute3();

	/**
	 * Set report layout attribute3.
	 *
	 * @param reportLayoutAttribute3 String
	 */
	public void setReportLayoutAttribute3(String reportLayoutAttribute3);

	/**
	 * Get report layout attribute4.
	 *
	 * @return String
	 */
	public String getReportLayoutAttribute4();

	/**
	 * Set report layout attribute4.
	 *
	 * @param reportLayoutAttribute4 String
	 */
	public void setReportLayoutAttribute4(String reportLayoutAttribute4);

	/**
	 * Get report layout attribute5.
	 *
	 * @return String
	 */
	public String getReportLayoutAttribute5();

	/**
	 * Set report layout attribute5.
	 *
	 * @param reportLayoutAttribute5 String
	 */
	public void setReportLayoutAttribute5(String reportLayoutAttribute5);

	/**
	 * Get printer group attribute1.
	 *
	 * @return String
	 */
	public String getPrinterGroupAttribute1();

	/**
	 * Set printer group attribute1.
	 *
	 * @param printerGroupAttribute1 String
	 */
	public void setPrinterGroupAttribute1(String printerGroupAttribute1);

	/**
	 * Get printer group attribute2.
	 *
	 * @return String
	 */
	public String getPrinterGroupAttribute2();

	/**
	 * Set printer group attribute2.
	 *
	 * @param printerGroupAttribute2 String
	 */
	public void setPrinterGroupAttribute2(String printerGroupAttribute2);

	/**
	 * Get printer group attribute3.
	 *
	 * @return String
	 */
	public String getPrinterGroupAttribute3();

	/**
	 * Set printer group attribute3.
	 *
	 * @param printerGroupAttribute3 String
	 */
	public void setPrinterGroupAttribute3(String printerGroupAttribute3);

	/**
	 * Get printer group attribute4.
	 *
	 * @return String
	 */
	public String getPrinterGroupAttribute4();

	/**
	 * Set printer group attribute4.
	 *
	 * @param printerGroupAttribute4 String
	 */
	public void setPrinterGroupAttribute4(String printerGroupAttribute4);

	/**
	 * Get printer group attribute5.
	 *
	 * @return String
	 */
	public String getPrinterGroupAttribute5();

	/**
	 * Set printer group attribute5.
	 *
	 * @param printerGroupAttribute5 String
	 */
	public void setPrinterGroupAttribute5(String printerGroupAttribute5);

	/**
	 * Has report layout attribute1 changed.
	 *
	 * @return boolean
	 */
	public boolean isReportLayoutAttribute1Changed();

	/**
	 * Set report layout attribute1 changed.
	 *
	 * @param reportLayoutAttribute1Changed boolean
	 */
	public void setReportLayoutAttribute1Changed(boolean reportLayoutAttribute1Changed);

	/**
	 * Has report layout attribute2 changed.
	 *
	 * @return boolean
	 */
	public boolean isReportLayoutAttribute2Changed();

	/**
	 * Set report layout attribute2 changed.
	 *
	 * @param reportLayoutAttribute2Changed boolean
	 */
	public void setReportLayoutAttribute2Changed(boolean reportLayoutAttribute2Changed);

	/**
	 * Has report layout attribute3 changed.
	 *
	 * @return boolean
	 */
	public boolean isReportLayoutAttribute3Changed();

	/**
	 * Set report layout attribute3 changed.
	 *
	 * @param reportLayoutAttribute3Changed boolean
	 */
	public void setReportLayoutAttribute3Changed(boolean reportLayoutAttribute3Changed);

	/**
	 * Has report layout attribute4 changed.
	 *
	 * @return boolean
	 */
	public boolean isReportLayoutAttribute4Changed();

	/**
	 * Set report layout attribute4 changed.
	 *
	 * @param reportLayoutAttribute4Changed boolean
	 */
	public void setReportLayoutAttribute4Changed(boolean reportLayoutAttribute4Changed);

	/**
	 * Has report layout attribute5 changed.
	 *
	 * @return boolean
	 */
	public boolean isReportLayoutAttribute5Changed();

	/**
	 * Set report layout attribute5 changed.
	 *
	 * @param reportLayoutAttribute5Changed boolean
	 */
	public void setReportLayoutAttribute5Changed(boolean reportLayoutAttribute5Changed);

	/**
	 * Has printer group attribute1 changed.
	 *
	 * @return boolean
	 */
	public boolean isPrinterGroupAttribute1Changed();

	/**
	 * Set printer group attribute1 changed.
	 *
	 * @param printerGroupAttribute1Changed boolean
	 */
	public void setPrinterGroupAttribute1Changed(boolean printerGroupAttribute1Changed);

	/**
	 * Has printer group attribute2 changed.
	 *
	 * @return boolean
	 */
	public boolean isPrinterGroupAttribute2Changed();

	/**
	 * Set printer group attribute2 changed.
	 *
	 * @param printerGroupAttribute2Changed boolean
	 */
	public void setPrinterGroupAttribute2Changed(boolean printerGroupAttribute2Changed);

	/**
	 * Has printer group attribute3 changed.
	 *
	 * @return boolean
	 */
	public boolean isPrinterGroupAttribute3Changed();

	/**
	 * Set printer group attribute3 changed.
	 *
	 * @param printerGroupAttribute3Changed boolean
	 */
	public void setPrinterGroupAttribute3Changed(boolean printerGroupAttribute3Changed);

	/**
	 * Has printer group attribute4 changed.
	 *
	 * @return boolean
	 */
	public boolean isPrinterGroupAttribute4Changed();

	/**
	 * Set printer group attribute4 changed.
	 *
	 * @param printerGroupAttribute4Changed boolean
	 */
	public void setPrinterGroupAttribute4Changed(boolean printerGroupAttribute4Changed);

	/**
	 * Has printer group attribute5 changed.
	 *
	 * @return boolean
	 */
	public boolean isPrinterGroupAttribute5Changed();

	/**
	 * Set printer group attribute5 changed.
	 *
	 * @param printerGroupAttribute5Changed boolean
	 */
	public void setPrinterGroupAttribute5Changed(boolean printerGroupAttribute5Changed);

	/**
	 * Get terminal id.
	 *
	 * @return the terminal id.
	 */
	public Long getTerminalId();

	/**
	 * Set terminal id.
	 *
	 * @param terminalId the terminal id.
	 */
	public void setTerminalId(Long terminalId);

	/**
	 * Get terminal code.
	 *
	 * @return the terminal code.
	 */
	public String getTerminalCd();

	/**
	 * Set terminal code.
	 *
	 * @param terminalCd the terminal code.
	 */
	public void setTerminalCd(String terminalCd);

	/**
	 * Get terminal name.
	 *
	 * @return the terminal name.
	 */
	public String getTerminalNm();

	/**
	 * Set terminal name.
	 *
	 * @param terminalNm the terminal name.
	 */
	public void setTerminalNm(String terminalNm);

}
