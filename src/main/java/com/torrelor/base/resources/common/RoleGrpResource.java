/*
 * Returns role groups as a dropdown of code and localized name. The system administrator role
 * group is hidden from any caller whose own role group differs from it.
 */
package com.torrelor.base.resources.common;

import com.torrelor.base.dbflute.cbean.BRoleGrpCB;
import com.torrelor.base.dbflute.exbhv.BRoleGrpBhv;
import com.torrelor.base.dbflute.exentity.BRoleGrp;
import com.torrelor.base.dto.common.RoleGrpDto;
import com.torrelor.base.resources.AbstractResource;
import com.torrelor.base.resources.AuthenticationBaseResource;

import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;

@Path("/common/roleGrp")
public class RoleGrpResource extends AbstractResource {

	/*
	 * リスト情報取得
	 */
	@GET
	@Path("/keyValueList")
	public RoleGrpDto getKeyValueList() {

		//
		//	宣言
		//

		List<BRoleGrp> bRoleGrpList = null;
		RoleGrpDto dto;

		//
		//	処理
		//

		BRoleGrpCB cb = bRoleGrpBhv.newMyConditionBean();
		// システム管理者以外にはシステム管理者ロールグループを表示しない
		if (getRoleGrpId().longValue() != AuthenticationBaseResource.systemAdminRoleGrpId) {
			// A caller in any other role group gets a NotEqual condition on systemAdminRoleGrpId,
			// while a caller in that group sees every group, its own included.
			cb.query().setRoleGrpId_NotEqual(AuthenticationBaseResource.systemAdminRoleGrpId);
		}

		cb.setupSelect_VDict(getCultureId());
		// Groups are listed by add date, oldest first, with names taken from the VDict row for the
		// caller's culture.
		cb.query().addOrderBy_AddDt_Asc();
		bRoleGrpList = bRoleGrpBhv.selectList(cb);

		dto = new RoleGrpDto();
		for (BRoleGrp vo : bRoleGrpList) {
			RoleGrpDto.DropDownListData data = new RoleGrpDto.DropDownListData();
			data.roleGrpCd = vo.getRoleGrpCd();
			data.roleGrpNm = vo.getVDict().getDictNm();
			dto.data.add(data);
		}

		//
		//	戻り値
		//

		return dto;
	}

	//
	//	メンバ変数転送
	//

	/** BRoleGrp Data */
	@Inject
	private BRoleGrpBhv bRoleGrpBhv;
}
