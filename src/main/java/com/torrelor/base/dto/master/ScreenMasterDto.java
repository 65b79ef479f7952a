/*
 * Carries screen master data: a BScreenDto head and a list of BScreenDto body rows, where the head
 * is built through chaseBScreenDto so its BDictDto exists from the start.
 */
package com.torrelor.base.dto.master;

import com.torrelor.base.dbflute.dto.BDictDto;
import com.torrelor.base.dbflute.dto.BScreenDto;
import com.torrelor.base.dto.PagingDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * 画面マスタのIODto。
 *
 */
@XmlRootElement(name = "root")
public class ScreenMasterDto extends PagingDto {

	/**
	 * BScreenDtoの補完処理
	 */
	public static BScreenDto chaseBScreenDto() {
		return chaseBScreenDto(new BScreenDto());
	}
	public static BScreenDto chaseBScreenDto(BScreenDto bScreen) {
		// Sets an empty BDictDto only when none is present, so an existing one is kept; a null
		// bScreen throws NullPointerException here.
		if (bScreen.getBDict() == null) {
			bScreen.setBDict(new BDictDto());
		}
		return bScreen;
	}

	public static class ScreenData implements Serializable {
		/**
		 * Built through the helper, so a new ScreenData always has a head with a BDictDto; body
		 * rows are not passed through it.
		 */
		public BScreenDto head = chaseBScreenDto();
		public List<BScreenDto> body = new ArrayList<BScreenDto>();
	}
	
	public ScreenData data = new ScreenData();

}
