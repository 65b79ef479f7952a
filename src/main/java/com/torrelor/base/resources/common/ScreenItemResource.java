/*
 * Returns the items of one screen with a given item type as a dropdown of item code and localized
 * name.
 */
package com.torrelor.base.resources.common;

import com.torrelor.base.dbflute.cbean.BItemCB;
import com.torrelor.base.dbflute.exbhv.BItemBhv;
import com.torrelor.base.dbflute.exentity.BItem;
import com.torrelor.base.dto.common.ScreenItemDto;
import com.torrelor.base.resources.AbstractResource;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.dbflute.cbean.result.ListResultBean;

@Path("/common/screenItem")
public class ScreenItemResource extends AbstractResource {

	@GET
	@Path("/itemTypeValue")
	public ScreenItemDto getItemTypeValue(@QueryParam("screenId") Long screenId,
			@QueryParam("itemType") String itemType) {

		BItemCB cb = bItemBhv.newMyConditionBean();
		cb.setupSelect_VDict(getCultureId());
		// Both the screen id and the item type are equality conditions, so only items matching
		// both query parameters are listed; no ordering is set.
		cb.query().setScreenId_Equal(screenId);
		cb.query().setItemType_Equal(itemType);

		ListResultBean<BItem> bItemList = bItemBhv.selectList(cb);
		ScreenItemDto dto = new ScreenItemDto();

		for (BItem o : bItemList) {
			ScreenItemDto.DropDownListData data = new ScreenItemDto.DropDownListData();
			data.itemCd = o.getItemCd();
			// An item with no dictionary row for the culture still produces an entry, with itemNm
			// left at its default.
			if (o.getVDict() != null) {
				data.itemNm = o.getVDict().getDictNm();
			}
			dto.data.add(data);
		}
		return dto;
	}

	//
	//	メンバ変数転送
	//

	/** BItem Data */
	@Inject
	private BItemBhv bItemBhv;
}
