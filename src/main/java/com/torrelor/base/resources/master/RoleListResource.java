/*
 * Backs the role list screen. search maps the filter head to a role entity, queries one page of
 * roles and returns them with the paging echoed back. checkDelete and delete confirm and then
 * remove the roles the client sends in the body. Outcomes reach the client through the shared
 * error and info managers, and the two POST methods return null in every branch.
 */
package com.torrelor.base.resources.master;

import com.torrelor.base.dbflute.dto.BRoleDto;
import com.torrelor.base.dbflute.dtomapper.BRoleDtoMapper;
import com.torrelor.base.dbflute.exentity.BRole;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.dto.master.RoleMasterDto;
import com.torrelor.base.logic.master.RoleListDeleteLogic;
import com.torrelor.base.logic.master.RoleListSelectLogic;
import com.torrelor.base.resources.AbstractResource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

@Path("/base/master/roleListResource")
public class RoleListResource extends AbstractResource {
	
	@Inject
	private RoleListSelectLogic roleListSelectLogic;
	
	@Inject
	private RoleListDeleteLogic roleListDeleteLogic;
	
	protected static class StatusCode {
		protected static final int SUCCESS = 0;
		protected static final int CONFIRMATION = 1;
		protected static final int NOT_FOUND_DATA = 2;
		protected static final int CLASS_MASTER_DELETE_FAILED = 3;
	}
	
	@GET
	@Path("/init")
	public RoleMasterDto init() {
		RoleMasterDto roleMasterDto =  new RoleMasterDto();
		return roleMasterDto;
	}
	
	@GET
	@Path("/search")
	public RoleMasterDto search(RoleMasterDto roleMasterDto) throws IOException {

		RoleMasterDto roleDto =  new RoleMasterDto();

		BRoleDtoMapper roleMasterDtoMapper = new BRoleDtoMapper();
		BRoleDto head = roleMasterDto.data.head;

		BRole brole = roleMasterDtoMapper.mappingToEntity(roleMasterDto.data.head);
		
		// The role name typed in the filter is copied into dictName, so the name search goes
		// through that field of the entity.
		brole.setDictName(head.getRoleNm());
		

		List<BRole> bRoleList = new ArrayList<BRole>();
		
		bRoleList = roleListSelectLogic.select(brole, roleMasterDto.paging, errRetSts(StatusCode.NOT_FOUND_DATA));
		// The error manager is cleared in both branches, so anything the select recorded is
		// dropped; an empty page becomes a single NOT_FOUND_DATA error, and a non-empty page
		// leaves no error at all.
		if ( bRoleList.size() == 0 ) {
			getErrorManager().clear();
			getErrorManager().add(errRetSts(StatusCode.NOT_FOUND_DATA),"dataNotFoundError");
		}else {
			getErrorManager().clear();
		}
		List<BRoleDto> list = roleMasterDtoMapper.mappingToDtoList(bRoleList);
		roleDto.data.body = list;
		// The incoming paging object, already handed to the select, is passed back as is.
		roleDto.paging = roleMasterDto.paging;
		
		return roleDto;
	}
	
	@POST
	@Path("/checkDelete")
	public StatusDto checkDelete(RoleMasterDto roleMasterListDto) {
		// No validation happens here; the confirmation is added unless an error is already present
		// in the manager.
		if ( getErrorManager().size() > 0 ) return null;

		getInfoManager().add(infoRetSts(StatusCode.CONFIRMATION),"dataDeleteConfirmation");
		
		return null;
	}
	
	@POST
	@Path("/delete")
	public StatusDto delete(RoleMasterDto roleMasterListDto) {
		BRoleDtoMapper roleMasterDtoMapper = new BRoleDtoMapper();

		List<BRole> roleGrpMasterList = roleMasterDtoMapper.mappingToEntityList(roleMasterListDto.data.body);		

		// Every role in the body is deleted in turn and the loop does not stop on a failure; the
		// error count is checked once, after all rows have been tried.
		for(BRole broleInfo: roleGrpMasterList) {
			roleListDeleteLogic.delete(broleInfo,errRetSts(StatusCode.CLASS_MASTER_DELETE_FAILED));
		}
		
		if ( getErrorManager().size() > 0 ) return null;
		getInfoManager().add(infoRetSts(StatusCode.SUCCESS),"processCompleteInformation");

		return null;
	}
}
