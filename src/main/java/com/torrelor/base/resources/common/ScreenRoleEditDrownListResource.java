/*
 * Supplies role and screen dropdowns through ScreenRoleEditDrownListLogic. Each endpoint passes
 * the logic an error return status built from SCREEN_ROLE_NOT_FOUND_ERROR, then checks the shared
 * error manager. If any error was recorded it returns null; otherwise it copies each row's code
 * and localized name into the DTO.
 */
package com.torrelor.base.resources.common;

import com.torrelor.base.dbflute.exentity.BRole;
import com.torrelor.base.dbflute.exentity.BScreen;
import com.torrelor.base.dto.common.ScreenRoleEditDrownListDto;
import com.torrelor.base.logic.common.ScreenRoleEditDrownListLogic;
import com.torrelor.base.resources.AbstractResource;

import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;

@Path("/common/screenRoleEditDrownList")
public class ScreenRoleEditDrownListResource extends AbstractResource {

	/**
	 * ステータスコード定義拡張
	 */
	protected static class StatusCode {
		/** ロール画面紐付けマスタ未登録エラー */
		protected static final int SCREEN_ROLE_NOT_FOUND_ERROR = 3;
	}

	@GET
	@Path("/roleCdList")
	public ScreenRoleEditDrownListDto getRoleList() {

		List<BRole> bRoleResultList = null;
		ScreenRoleEditDrownListDto screenRoleEditDrownListDto = new ScreenRoleEditDrownListDto();

		// errRetSts builds the return status from SCREEN_ROLE_NOT_FOUND_ERROR, which is 3, and
		// hands it to the logic with the request.
		bRoleResultList = this.screenRoleEditDrownListLogic.getBRoleList(this.errRetSts(StatusCode.SCREEN_ROLE_NOT_FOUND_ERROR));
		// Any recorded error makes the endpoint return null instead of a DTO, so the role list is
		// read only when no error was recorded.
		if (super.getErrorManager().size() > 0) {
			return null;
		}

		// Each role becomes one entry holding its code and the name from getVDict(); the entry
		// variable is named date.
		for (BRole bRole : bRoleResultList) {
			ScreenRoleEditDrownListDto.DropDownListData date = new ScreenRoleEditDrownListDto.DropDownListData();
			if (bRoleResultList.size() > 0) {
				date.roleCd = bRole.getRoleCd();
				date.roleNm = bRole.getVDict().getDictNm();

				screenRoleEditDrownListDto.data.add(date);
			}
		}
		return screenRoleEditDrownListDto;
	}

	@GET
	@Path("/screenList")
	public ScreenRoleEditDrownListDto getScreenList() {

		ScreenRoleEditDrownListDto screenRoleEditDrownListDto = new ScreenRoleEditDrownListDto();

		List<BScreen> screenList = this.screenRoleEditDrownListLogic.getBScreenList(this.errRetSts(StatusCode.SCREEN_ROLE_NOT_FOUND_ERROR));
		// Same handling as the role list: any error in the manager returns null before the screen
		// list is read.
		if (super.getErrorManager().size() > 0) {
			return null;
		}

		for (BScreen screenInfo : screenList) {
			ScreenRoleEditDrownListDto.DropDownListData date = new ScreenRoleEditDrownListDto.DropDownListData();

			if (screenList.size() > 0) {
				// Screen entries fill screenCd and screenNm of the same DropDownListData type and
				// leave the role fields unset.
				date.screenCd = screenInfo.getScreenCd();
				date.screenNm = screenInfo.getVDict().getDictNm();

				screenRoleEditDrownListDto.data.add(date);
			}
		}

		return screenRoleEditDrownListDto;
	}

	/**
	 * ScreenRoleEditDrownList Logic
	 */

	@Inject
	private ScreenRoleEditDrownListLogic screenRoleEditDrownListLogic;

}
