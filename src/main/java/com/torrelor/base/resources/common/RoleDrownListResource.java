/*
 * Lists all roles as dropdown entries of id, code and localized name, ordered by role code.
 */
package com.torrelor.base.resources.common;

import com.torrelor.base.dbflute.cbean.BRoleCB;
import com.torrelor.base.dbflute.exbhv.BRoleBhv;
import com.torrelor.base.dbflute.exentity.BRole;
import com.torrelor.base.dto.common.RoleDrownListDto;
import com.torrelor.base.resources.AbstractResource;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;

import org.dbflute.cbean.result.ListResultBean;

@Path("/common/role")
public class RoleDrownListResource extends AbstractResource {

	@GET
	@Path("/keyValueList")
	public RoleDrownListDto getRoleList() {
		BRoleCB cb = bRoleBhv.newMyConditionBean();
		// Joins the VDict relation for the caller's culture id; the display name comes from that
		// joined row.
		cb.setupSelect_VDict(getCultureId());
		cb.query().addOrderBy_RoleCd_Asc();

		ListResultBean<BRole> bRole = bRoleBhv.selectList(cb);

		RoleDrownListDto dto = new RoleDrownListDto();
		// The id and code come from the role row itself, and only the name comes from the
		// dictionary.
		for (BRole o : bRole) {
			RoleDrownListDto.DropDownListData data = new RoleDrownListDto.DropDownListData();
			data.roleId = o.getRoleId();
			data.roleCd = o.getRoleCd();
			data.roleNm = o.getVDict().getDictNm();
			dto.data.add(data);
		}

		return dto;
	}

	@Inject
	private BRoleBhv bRoleBhv;
}
