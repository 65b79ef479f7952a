/*
 * Serves the role-copy screen. A GET loads an existing role and its per-screen visibility as a
 * template, with the source role's code, id and dictionary removed. A POST check validates the new
 * code and dictionary name and answers only through the info manager. A POST register stores the
 * role with one screen-role link per body row that the client sends back. Each step returns null
 * as soon as the shared error manager holds any entry.
 */
package com.torrelor.base.resources.master;

import com.torrelor.base.dbflute.dtomapper.BRoleDtoMapper;
import com.torrelor.base.dbflute.dtomapper.BScreenDtoMapper;
import com.torrelor.base.dbflute.exentity.BRole;
import com.torrelor.base.dbflute.exentity.BScreen;
import com.torrelor.base.dbflute.exentity.BScreenRole;
import com.torrelor.base.dbflute.exentity.VDict;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.dto.master.ScreenRoleDto;
import com.torrelor.base.logic.common.VDictLogic;
import com.torrelor.base.logic.master.ScreenRoleEditInsertLogic;
import com.torrelor.base.logic.master.ScreenRoleEditSelectLogic;
import com.torrelor.base.resources.AbstractResource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

@Path("/base/master/roleListCopy")
public class RoleListCopyResource extends AbstractResource {

	@Inject
	private ScreenRoleEditSelectLogic screenRoleEditSelectLogic;
	
	@Inject
	private ScreenRoleEditInsertLogic screenRoleEditInsertLogic;
	
	@Inject
	private VDictLogic vdictLogic;
	
	/**
	 * Status numbers passed to errRetSts and infoRetSts; the literals 3 and 6 used below equal
	 * SCREEN_ROLE_NOT_FOUND_ERROR and ROLE_CODE_DUPLICATE_ERROR.
	 */
	protected static class StatusCode {
		protected static final int SUCCESS =  0;
		protected static final int CONFIRMATION = 1;
		protected static final int DICT_NOT_FOUND_ERROR = 2;
		protected static final int SCREEN_ROLE_NOT_FOUND_ERROR = 3;
		protected static final int SCREEN_ROLE_MASTER_EDIT_INSERT_FAILED = 4;
		protected static final int ROLE_CODE_DUPLICATE_ERROR = 6;
	}
	
	@GET
	@Path("/copy")
	public ScreenRoleDto initUpdate(@QueryParam("roleId") Long roleId) {
		ScreenRoleDto screenRoleDto = new ScreenRoleDto();
		BRole bRole = new BRole();
		bRole.setRoleId(roleId);
		
		// 画面からの選択されたロールの値を設定
		BRole resulthead = screenRoleEditSelectLogic.selectRoleEdit(bRole, errRetSts(3));
		if (getErrorManager().size() > 0) return null;
		
		// 画面のチェックを設定
		List<BScreen> result = screenRoleEditSelectLogic.selectBScreenRole(bRole, errRetSts(3));
		
		// Each screen carries its role links; when at least one exists, the first link's visible
		// flag is copied onto the screen so the body DTO shows the source role's setting, while
		// screens with no link keep their own value. The error check after the loop also covers
		// the screen query.
		for (BScreen bScreen: result) {
			if (bScreen.getBScreenRoleList().size()>0) {
				bScreen.setVisible(bScreen.getBScreenRoleList().get(0).getVisible());
			}
		}
		if (getErrorManager().size() > 0) return null;
		
		BScreenDtoMapper mapper = new BScreenDtoMapper();
		BRoleDtoMapper mapperhead = new BRoleDtoMapper();
		
		
		screenRoleDto.data.head = mapperhead.mappingToDto(resulthead);
		screenRoleDto.data.body= mapper.mappingToDtoList(result);
		
		// Clearing these fields makes the copy form start with no role code, id or dictionary, so
		// the user has to enter new ones; the other head fields stay as mapped from the source
		// role.
		screenRoleDto.data.head.setRoleCd(null);
		screenRoleDto.data.head.setRoleId(null);
		screenRoleDto.data.head.setDictId(null);
		screenRoleDto.data.head.setDictName(null);
		screenRoleDto.data.head.setVDict(null);

		return screenRoleDto;
	}
	
	@POST
	@Path("/inputCheck")
	public StatusDto inputCheck(ScreenRoleDto screenRoleDto) {
		BRoleDtoMapper mapper = new BRoleDtoMapper();
		BRole bRole = mapper.mappingToEntity(screenRoleDto.data.head);
		// コピーの際に、同じコードがあることをチェック
		screenRoleEditInsertLogic.check(bRole, errRetSts(6));
		if (getErrorManager().size() > 0) {
			getInfoManager().add(infoRetSts(6),"alreadyRegisteredCannotRegisterError");
			return null;
		}
		
		// The dictionary name is looked up in the caller's culture; the head must carry a VDict,
		// since its name is read without a null check.
		VDict vDict = new VDict();
		vDict.setDictNm(bRole.getVDict().getDictNm());
		vDict.setCultureId(getCultureId());
		vdictLogic.getUkEntity(vDict, errRetSts(StatusCode.DICT_NOT_FOUND_ERROR));
		if (getErrorManager().size() > 0) {
			getInfoManager().add(infoRetSts(StatusCode.DICT_NOT_FOUND_ERROR),"dictNotFoundError");
			return null;
		}
		
		// Reaching here means both checks passed, so the client gets a confirmation prompt rather
		// than a result body; null is returned in every branch.
		getInfoManager().add(infoRetSts(StatusCode.CONFIRMATION),"dataRegisterConfirmation");
		return null;
	}

	@POST
	@Path("/register")
	public StatusDto register(ScreenRoleDto screenRoleDto) {
		BRoleDtoMapper mapper = new BRoleDtoMapper();
		BRole bRole = mapper.mappingToEntity(screenRoleDto.data.head);
		
		BScreenDtoMapper bodyMapper = new BScreenDtoMapper();
		List<BScreen> bodylist = bodyMapper.mappingToEntityList(screenRoleDto.data.body);
		
		// Each body screen becomes one BScreenRole with the head's role id, the screen id and its
		// visible flag; for example a body of three screens yields three links, all passed with
		// the role to a single insert call.
		List<BScreenRole> bScreenList = new ArrayList<BScreenRole>();
		for (BScreen bScreen: bodylist) {
			BScreenRole bScreenRole = new BScreenRole();
			bScreenRole.setRoleId(bRole.getRoleId());
			bScreenRole.setScreenId(bScreen.getScreenId());
			bScreenRole.setVisible(bScreen.getVisible());
			
			bScreenList.add(bScreenRole);
		}
		screenRoleEditInsertLogic.insert(bRole, bScreenList, errRetSts(StatusCode.SCREEN_ROLE_MASTER_EDIT_INSERT_FAILED));
		if (getErrorManager().size() > 0) return null;
		getInfoManager().add(infoRetSts(StatusCode.SUCCESS),"insertProcessNormalEndInformation");
		
		return null;
	}
	
}
