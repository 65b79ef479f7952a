/*
 * Wraps one report layout record for register and update requests. The data body and its record
 * are created eagerly, so callers can fill pReportLayout without null checks.
 */
package com.torrelor.base.dto.common;

import com.torrelor.base.dbflute.dto.PReportLayoutDto;
import com.torrelor.base.dto.BaseDto;

import java.io.Serializable;

/**
 * 帳票レイアウトマスタ登録・更新DTOクラスです.
 */
public class ReportLayoutDtoCtr extends BaseDto {

	public ReportLayoutDtoCtr.DataBody data = new ReportLayoutDtoCtr.DataBody();
	
	public static class DataBody implements Serializable{

		public PReportLayoutDto pReportLayout = new PReportLayoutDto();
	}
}
