/*
 * Serves screen dropdowns of code and localized name. keyValueList lists all screens, while
 * screenValue adds an equality condition on the given screen id. Both join VDict for the caller's
 * culture and order by screen code.
 */
package com.torrelor.base.resources.common;

import com.torrelor.base.dbflute.cbean.BScreenCB;
import com.torrelor.base.dbflute.exbhv.BScreenBhv;
import com.torrelor.base.dbflute.exentity.BScreen;
import com.torrelor.base.dto.common.ScreenDto;
import com.torrelor.base.resources.AbstractResource;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.dbflute.cbean.result.ListResultBean;

@Path("/common/display")
public class ScreenResource extends AbstractResource {

	//
	//	ドロップダウンリスト
	//

	@GET
	@Path("/keyValueList")
	public ScreenDto getKeyValueList() {

		BScreenCB cb = bScreenBhv.newMyConditionBean();

		// The name in each entry comes from this joined dictionary row, chosen by the culture id
		// from the base resource.
		cb.setupSelect_VDict(getCultureId());
		cb.query().addOrderBy_ScreenCd_Asc();

		ListResultBean<BScreen> bScreenList = bScreenBhv.selectList(cb);

		ScreenDto dto = new ScreenDto();
		for (BScreen o : bScreenList) {
			ScreenDto.DropDownListData data = new ScreenDto.DropDownListData();
			data.screenCd = o.getScreenCd();
			data.screenNm = o.getVDict().getDictNm();

			dto.data.add(data);
		}

		return dto;
	}

	@GET
	@Path("/screenValue")
	public ScreenDto getScreenValue(@QueryParam("screenId") Long screenId) {

		// Built the same way as keyValueList except for the screenId condition, so both endpoints
		// return the same DTO shape.
		BScreenCB cb = bScreenBhv.newMyConditionBean();
		cb.setupSelect_VDict(getCultureId());
		cb.query().setScreenId_Equal(screenId);
		cb.query().addOrderBy_ScreenCd_Asc();

		ListResultBean<BScreen> bScreenList = bScreenBhv.selectList(cb);

		// A screen id that matches no row gives a DTO with no entries.
		ScreenDto dto = new ScreenDto();
		for (BScreen o : bScreenList) {
			ScreenDto.DropDownListData data = new ScreenDto.DropDownListData();
			data.screenCd = o.getScreenCd();
			data.screenNm = o.getVDict().getDictNm();

			dto.data.add(data);
		}

		return dto;
	}

	//
	//	メンバ変数
	//

	@Inject
	private BScreenBhv bScreenBhv;

}
