package com.torrelor.base.twx21.dto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * This binds to the XML root element "root". The public fields are mapped directly because the
 * class has no accessors.
 */
@XmlRootElement(name = "root")
public class SSODto implements Serializable {

	public String memberId;						// 회원번호
	public String userId;						// 회원계정번호
	public String loginId;						// 로그인ID
	public String langCd;						// 사용 언어
	public Integer timezoneOffset;				// 시간을 변환할 경우 필요한 Time Zone

	public String ssoMemberId;					// 회원번호
	public String ssoLoginId;					// 로그인ID
	public String brandCode;					// FranchiseId
	public String roleId;						// roleId
	public String userNm;						// User Name
}
