/*
 * Feeds a screen-by-role grid. Each entry carries one role for the column header and one screen
 * for the row header, so a single flat list supplies both axes of the grid.
 */
package com.torrelor.base.dto.common;

import com.torrelor.base.dto.BaseDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ScreenRoleEditDrownListDto extends BaseDto{

	//画面リスト
	//役割リスト　を渡す

	/**
	 * 画面・役割のドロップダウンリストデータ.
	 *
	 */
	public static class DropDownListData implements Serializable{

		/** 役割コード.（表頭）**/
		public String roleCd;
		/** 役割名.（表頭）**/
		public String roleNm;
		/** 画面コード.（表側）**/
		public String screenCd;
		/** 画面名.（表側）**/
		public String screenNm;

	}

	/**
	 *　リスト格納用.
	 */
	public List<DropDownListData> data = new ArrayList<DropDownListData>();

}
