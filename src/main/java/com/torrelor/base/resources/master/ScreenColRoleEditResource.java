/*
 * Backs the column-by-role permission screen. init loads the chosen role and returns a head
 * holding only its code and id. search fills the body with columns for the role filter in that
 * head. register stores the role's column settings from the returned body in one insert call.
 * registerCheck only asks the client to confirm, while init, search and register return null once
 * the shared error manager holds any entry.
 */
package com.torrelor.base.resources.master;

import com.torrelor.base.dbflute.dto.BColDto;
import com.torrelor.base.dbflute.dto.BColRoleDto;
import com.torrelor.base.dbflute.dtomapper.BColDtoMapper;
import com.torrelor.base.dbflute.dtomapper.BColRoleDtoMapper;
import com.torrelor.base.dbflute.exentity.BCol;
import com.torrelor.base.dbflute.exentity.BColRole;
import com.torrelor.base.dbflute.exentity.BItem;
import com.torrelor.base.dbflute.exentity.BRole;
import com.torrelor.base.dbflute.exentity.BScreen;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.dto.master.ScreenColRoleEditDto;
import com.torrelor.base.logic.master.ScreenColRoleEditInsertLogic;
import com.torrelor.base.logic.master.ScreenColRoleEditSelectLogic;
import com.torrelor.base.resources.AbstractResource;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

@Path("/base/master/screenColRoleEdit")
public class ScreenColRoleEditResource extends AbstractResource {

	@Inject
	private ScreenColRoleEditSelectLogic screenColRoleEditSelectLogic;
	
	@Inject
	private ScreenColRoleEditInsertLogic screenColRoleEditInsertLogic;
	
	protected static class StatusCode {
		protected static final int SUCCESS =  0;
		protected static final int CONFIRMATION = 1;
		protected static final int DATA_NOT_FOUND_ERROR = 2;
		protected static final int COL_MASTER_NOT_FOUND_ERROR = 3;
		protected static final int SCREEN_COL_ROLE_MASTER_EDIT_INSERT_FAILED = 4;
	}
	
	@GET
	@Path("/init")
	public ScreenColRoleEditDto init(@QueryParam("roleId") Long roleId) {
		ScreenColRoleEditDto  screenColRoleEditDto = new ScreenColRoleEditDto();
		BRole bRoleInfo = new BRole();
		
		bRoleInfo.setRoleId(roleId); 
		// The role is reloaded by id; a not-found outcome is left to the error check that follows,
		// which returns null.
		bRoleInfo = screenColRoleEditSelectLogic.selectRole(bRoleInfo,errRetSts(StatusCode.DATA_NOT_FOUND_ERROR));	

		if ( getErrorManager().size() > 0 ) return null;
		
		// The head carries only the role code and id; no other role field is sent to the client.
		BColRoleDto bColRoleDto = new BColRoleDto();
		bColRoleDto.setRoleCd(bRoleInfo.getRoleCd());
		bColRoleDto.setRoleId(bRoleInfo.getRoleId());
		
		screenColRoleEditDto.data.head= bColRoleDto;
		return screenColRoleEditDto;
	}
	
	@GET
	@Path("/search")
	public ScreenColRoleEditDto search(ScreenColRoleEditDto screenColRoleEditDto) throws IOException {
		BColRoleDtoMapper mapper = new BColRoleDtoMapper();
		BColRole bColRole = mapper.mappingToEntity(screenColRoleEditDto.data.head);
		
		BColDtoMapper mapperbody = new BColDtoMapper();
		// Empty screen and item entities are passed alongside the role filter, and the body is
		// written onto the incoming DTO, which is returned with its head unchanged.
		BScreen bScreen =new BScreen();
		BItem bItem =new BItem();
		
		List<BCol> bColList = screenColRoleEditSelectLogic.selectScreenColRole(bColRole,bScreen,bItem, errRetSts(StatusCode.COL_MASTER_NOT_FOUND_ERROR));
		if ( getErrorManager().size() > 0 ) return null;
		
		List<BColDto>  list = mapperbody.mappingToDtoList(bColList);
		screenColRoleEditDto.data.body = list;
		return screenColRoleEditDto;
	
	}
	
	
	
	@POST
	@Path("/registerCheck")
	public StatusDto inputCheck(ScreenColRoleEditDto screenColRoleEditDto) {
		// No check is made on the body; the confirmation is added on every call.
		getInfoManager().add(infoRetSts(StatusCode.CONFIRMATION),"dataRegisterConfirmation");
		return null;
	}
	
	
	@POST
	@Path("/register")
	public StatusDto register(ScreenColRoleEditDto screenColRoleEditDto) {

		BColRoleDtoMapper mapper = new BColRoleDtoMapper();
		BColRole bColRole = mapper.mappingToEntity(screenColRoleEditDto.data.head);
		
		BColDtoMapper bodyMapper = new BColDtoMapper();
		// The whole body list is handed over with the role head in a single insert call, and a
		// recorded failure returns before the success message is added.
		List<BCol> bRoleList= bodyMapper.mappingToEntityList(screenColRoleEditDto.data.body );

		screenColRoleEditInsertLogic.insert(bColRole, bRoleList, errRetSts(StatusCode.SCREEN_COL_ROLE_MASTER_EDIT_INSERT_FAILED));
		
		if ( getErrorManager().size() > 0 ) return null;
		
		getInfoManager().add(infoRetSts(StatusCode.SUCCESS),"updateProcessNormalEndInformation");

		return null;
	}
}
