/*
 * Serves the role-based item permission screen. init loads a role's id and code into the head,
 * search lists the items for that role, and register saves the edited items for the role in one
 * call to the insert logic. Each step reports failures through the inherited error manager and
 * returns null once the manager holds an entry; success and confirmation go out as info messages.
 */
package com.torrelor.base.resources.master;

import com.torrelor.base.dbflute.dto.BItemDto;
import com.torrelor.base.dbflute.dto.BItemRoleDto;
import com.torrelor.base.dbflute.dtomapper.BItemDtoMapper;
import com.torrelor.base.dbflute.dtomapper.BItemRoleDtoMapper;
import com.torrelor.base.dbflute.exentity.BItem;
import com.torrelor.base.dbflute.exentity.BItemRole;
import com.torrelor.base.dbflute.exentity.BRole;
import com.torrelor.base.dbflute.exentity.BScreen;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.dto.master.ScreenItemRoleEditDto;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.master.ScreenItemRoleEditInsertLogic;
import com.torrelor.base.logic.master.ScreenItemRoleEditSelectLogic;
import com.torrelor.base.resources.AbstractResource;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

/**
 * 機能単位-項目単位
 */
@Path("/base/master/screenItemRoleEditResource")
public class ScreenItemRoleEditResource extends AbstractResource {
	@Inject
	private ScreenItemRoleEditSelectLogic screenItemRoleEditSelectLogic;
	
	@Inject
	private ScreenItemRoleEditInsertLogic screenItemRoleEditInsertLogic; 
	
	/**
	 * Codes passed to errRetSts and infoRetSts to tag the status each message is reported under.
	 */
	protected static class StatusCode {
		protected static final int SUCCESS                                   = 0;
		protected static final int CONFIRMATION                              = 1;
		protected static final int DATA_NOT_FOUND_ERROR                      = 2;
		protected static final int COL_MASTER_NOT_FOUND_ERROR                = 3;
		protected static final int SCREEN_ITEM_ROLE_MASTER_EDIT_INSERT_FAILED = 4;
	}
	
	/**
	 * 初期処理
	 */
	@GET
	@Path("/init")
	public ScreenItemRoleEditDto init(@QueryParam(value = "roleId") Long roleId) {
		
		ScreenItemRoleEditDto screenItemRoleEditDto = new ScreenItemRoleEditDto();
		
		// 権限の取得
		BRole bRoleInfo = new BRole();
		bRoleInfo.setRoleId(roleId);
		// The logic call replaces bRoleInfo with the role it returns, which is read only if the
		// error manager stays empty after the call.
		bRoleInfo = screenItemRoleEditSelectLogic.selectRole(bRoleInfo, errRetSts(StatusCode.DATA_NOT_FOUND_ERROR));
		if(getErrorManager().size() > 0) { return null; }
		
		BItemRoleDto bItemRoleDto = new BItemRoleDto();
		bItemRoleDto.setRoleCd(bRoleInfo.getRoleCd());
		bItemRoleDto.setRoleId(bRoleInfo.getRoleId());
		
		screenItemRoleEditDto.data.head = bItemRoleDto;
		
		return screenItemRoleEditDto;
		
	}
	
	/**
	 * 検索
	 */
	@GET
	@Path("/search")
	public ScreenItemRoleEditDto search(ScreenItemRoleEditDto screenItemRoleEditDto) throws IOException {
		
		// The head carries the role and goes to the query together with a new BScreen that has no
		// fields set.
		BItemRoleDtoMapper mapper = new BItemRoleDtoMapper();
		BItemRole bColRole = mapper.mappingToEntity(screenItemRoleEditDto.data.head);
		
		BItemDtoMapper mapperbody = new BItemDtoMapper();
		BScreen bScreen = new BScreen();
		List<BItem> bItemList = screenItemRoleEditSelectLogic.selectScreenItemRole( bColRole, bScreen, errRetSts(StatusCode.COL_MASTER_NOT_FOUND_ERROR));
		
		if(getErrorManager().size() > 0) { return null; }
		List<BItemDto> list = mapperbody.mappingToDtoList(bItemList);
		
		screenItemRoleEditDto.data.body = list;
		
		return screenItemRoleEditDto;
	}
	
	/**
	 * 入力チェック
	 */
	@POST
	@Path("/registerCheck")
	public StatusDto inputCheck(ScreenItemRoleEditDto screenItemRoleEditDto) {
		// Performs no validation; it always adds the CONFIRMATION info entry and returns null.
		getInfoManager().add(infoRetSts(StatusCode.CONFIRMATION), "dataRegisterConfirmation");
		return null;
		
	}
	
	/**
	 * 登録
	 */
	@POST
	@Path("/register")
	public StatusDto register(ScreenItemRoleEditDto screenItemRoleEditDto, ErrorManager.ErrorStatus errSts) {
		
		BItemRoleDtoMapper mapper = new BItemRoleDtoMapper();
		BItemRole bItemRole = mapper.mappingToEntity(screenItemRoleEditDto.data.head);
		
		BItemDtoMapper bodyMapper = new BItemDtoMapper();
		List<BItem> bItemList = bodyMapper.mappingToEntityList(screenItemRoleEditDto.data.body);
		
		// The head and every body row go to the insert logic in one call, with failures reported
		// under SCREEN_ITEM_ROLE_MASTER_EDIT_INSERT_FAILED.
		screenItemRoleEditInsertLogic.insert(bItemRole, bItemList, errRetSts(StatusCode.SCREEN_ITEM_ROLE_MASTER_EDIT_INSERT_FAILED));
		if(getErrorManager().size() > 0) { return null; }

		getInfoManager().add(infoRetSts(StatusCode.SUCCESS), "updateProcessNormalEndInformation");
		return null;
	}
	
}
