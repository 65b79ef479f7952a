/*
 * Lists every screen as a dropdown of id, code and localized name, ordered by screen code. The
 * entries go into the DTO's screenList rather than a data field.
 */
package com.torrelor.base.resources.common;

import com.torrelor.base.dbflute.cbean.BScreenCB;
import com.torrelor.base.dbflute.exbhv.BScreenBhv;
import com.torrelor.base.dbflute.exentity.BScreen;
import com.torrelor.base.dto.common.ScreenDrownListDto;
import com.torrelor.base.resources.AbstractResource;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;

import org.dbflute.cbean.result.ListResultBean;

@Path("/common/screen")
public class ScreenDrownListResource extends AbstractResource {

	@GET
	@Path("/keyValueList")
	public ScreenDrownListDto getKeyValueList() {

		BScreenCB cb = bScreenBhv.newMyConditionBean();
		// Dictionary names are joined for the culture id supplied by the base resource.
		cb.setupSelect_VDict(getCultureId());
		cb.query().addOrderBy_ScreenCd_Asc();

		ListResultBean<BScreen> bScreen = bScreenBhv.selectList(cb);
		ScreenDrownListDto dto = new ScreenDrownListDto();

		for (BScreen o : bScreen) {
			ScreenDrownListDto.DropDownListData data = new ScreenDrownListDto.DropDownListData();
			data.screenListId = o.getScreenId();
			data.screenListCd = o.getScreenCd();
			data.screenListNm = o.getVDict().getDictNm();
			// Entries keep the screen code order set on the query; no screens gives an empty
			// screenList.
			dto.screenList.add(data);
		}
		return dto;
	}

	//
	//	メンバ変数転送
	//

	/** BScreen Data */
	@Inject
	private BScreenBhv bScreenBhv;
}
