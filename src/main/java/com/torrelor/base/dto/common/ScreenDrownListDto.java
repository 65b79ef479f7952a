/*
 * Returns one filtered page of screen-list entries together with the paging fields inherited from
 * PagingDto, serialized under an XML root named root.
 */
package com.torrelor.base.dto.common;

import com.torrelor.base.dto.PagingDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * スクリーンマスタのドロップダウンリスト用のDto
 * 画面に戻すDTO = フィルタリングした画面情報のリスト + page情報.
 */
@XmlRootElement(name="root")
public class ScreenDrownListDto extends PagingDto{

	/**
	 * スクリーンリストのデータ.
	 */
	public static class DropDownListData implements Serializable{

		/** スクリーンリストID. **/
		public Long screenListId;
		/** スクリーンリストコード. **/
		public String screenListCd;
		/** スクリーンリスト名. **/
		public String screenListNm;
	}

	/**
	 * The list is named screenList rather than data, unlike the other drop-down DTOs here, so
	 * clients must read this key. It starts empty, not null.
	 */
	public List<DropDownListData> screenList = new ArrayList<DropDownListData>();

}
