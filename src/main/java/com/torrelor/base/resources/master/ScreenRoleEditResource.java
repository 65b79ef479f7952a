/*
 * Edits a role together with the per-screen visibility flags it grants. initNew returns a blank
 * role with the screen list, and initUpdate loads an existing role and marks each screen's visible
 * flag from its stored screen-role row. inputCheck checks the role code for duplicates and checks
 * that the role's dictionary exists before asking for confirmation. register and update turn the
 * posted screen list into screen-role rows carrying the head's role id and hand role and rows to
 * the insert or update logic in one call.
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
import com.torrelor.base.logic.master.ScreenRoleEditUpdateLogic;
import com.torrelor.base.resources.AbstractResource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

@Path("/base/master/screenRoleEdit")
public class ScreenRoleEditResource extends AbstractResource {

	@Inject
	private ScreenRoleEditSelectLogic screenRoleEditSelectLogic;

	@Inject
	private VDictLogic vdictLogic;

	@Inject
	private ScreenRoleEditInsertLogic screenRoleEditInsertLogic;

	@Inject
	private ScreenRoleEditUpdateLogic screenRoleEditUpdateLogic;

	/**
	 * These codes are passed to errRetSts or infoRetSts to tag each message;
	 * ROLE_CODE_DUPLICATE_ERROR and DICT_NOT_FOUND_ERROR are used for both kinds.
	 */
	protected static class StatusCode {

		/**
		 * 成功
		 */
		protected final static int SUCCESS = 0;

		/**
		 * 確認
		 */
		protected final static int CONFIRMATION = 1;

		/**
		 * 辞書エラー
		 */
		protected final static int DICT_NOT_FOUND_ERROR = 2;

		/**
		 * データエラー
		 */
		protected final static int SCREEN_ROLE_NOT_FOUND_ERROR = 3;

		/**
		 * 画面ロールマスター登録エラー
		 */
		protected final static int SCREEN_ROLE_MASTER_EDIT_INSERT_FAILED = 4;

		/**
		 * 画面ロールマスター更新エラー
		 */
		protected final static int SCREEN_ROLE_MASTER_EDIT_UPDATE_FAILED = 5;

		/**
		 * ロールコード重複
		 */
		protected final static int ROLE_CODE_DUPLICATE_ERROR = 6;

	}

	/**
	 * 画面ロールマスター登録画面を表します
	 * @return ScreenRoleDto 画面ロール編集マスターDto
	 */
	@GET
	@Path("/initNew")
	public ScreenRoleDto initNew() {

		ScreenRoleDto screenRoleDto = new ScreenRoleDto();

		BRole bRole = new BRole();

		BScreenDtoMapper mapper = new BScreenDtoMapper();

		BRoleDtoMapper mapperhead = new BRoleDtoMapper();

		// The screen list comes from a select that takes no role, since no role exists yet.
		List<BScreen> result = screenRoleEditSelectLogic.selectScreenRoleNew(errRetSts(StatusCode.SCREEN_ROLE_NOT_FOUND_ERROR));

		// The head is a new, unfilled role entity, so the client gets empty role fields.
		screenRoleDto.data.head =mapperhead.mappingToDto(bRole);

		screenRoleDto.data.body =mapper.mappingToDtoList(result);

		return screenRoleDto;
	}

	/**
	 * 画面ロールマスター更新画面
	 * @param roleId ロールID
	 * @return ScreenRoleDto 画面ロール編集マスターDto
	 */
	@GET
	@Path("/initUpdate")
	public ScreenRoleDto initUpdate(@QueryParam("roleId") Long roleId) {

		ScreenRoleDto screenRoleDto=new ScreenRoleDto();

		BScreenDtoMapper mapper = new BScreenDtoMapper();

		BRoleDtoMapper mapperhead = new BRoleDtoMapper();

		BRole bRole=new BRole();

		// The role id is the only key used for both the head lookup and the screen list lookup.
		bRole.setRoleId(roleId);

		//ヘッド情報表示
		BRole resulthead = screenRoleEditSelectLogic.selectRoleEdit(bRole, errRetSts(StatusCode.SCREEN_ROLE_NOT_FOUND_ERROR));

		// No screen lookup is attempted when the role itself was not found.
		if(getErrorManager().size() > 0) {return null;}

		//スクリーンリスト表示
		List<BScreen> result=screenRoleEditSelectLogic.selectBScreenRole(bRole,errRetSts(StatusCode.SCREEN_ROLE_NOT_FOUND_ERROR));

		//チェック状態リスト
		for(BScreen body:result) {
			// Only screens with at least one screen-role row take its visible flag, read from the
			// first row; other screens keep the flag the select left on the entity.
			if(body.getBScreenRoleList().size()>0) {
			body.setVisible(body.getBScreenRoleList().get(0).getVisible());
			}
		}

		// This second check covers errors from the screen list select.
		if(getErrorManager().size() > 0) {return null;}

		//ヘッドデータをエンティティからDtoにセット
		screenRoleDto.data.head =mapperhead.mappingToDto(resulthead);

		//ボディーデータをエンティティからDtoにセット
		screenRoleDto.data.body=mapper.mappingToDtoList(result);

		return screenRoleDto;
	}

	/**
	 * 入力チェック
	 * @param screenRoleDto 画面ロール編集マスターDto
	 * @return StatusDto 戻りcode
	 */
	@POST
	@Path("/inputCheck")
	public StatusDto inputCheck(ScreenRoleDto screenRoleDto){

		/** マッパー */
		BRoleDtoMapper mapper = new BRoleDtoMapper();

		//パラメータのデータをdtoからエンティティへ変換
		BRole bRole = mapper.mappingToEntity(screenRoleDto.data.head);

		//データからチェックメソッドに持っていく
		screenRoleEditInsertLogic.check(bRole,errRetSts(StatusCode.ROLE_CODE_DUPLICATE_ERROR));

		// A duplicate role code is reported twice: check records it as an error, and the same code
		// is then added as an info message.
		if(getErrorManager().size() > 0) {
			//ロールコードの重複エラー出力
			getInfoManager().add(infoRetSts(StatusCode.ROLE_CODE_DUPLICATE_ERROR),
					"alreadyRegisteredCannotRegisterError");
			return null;
		}
		//VDictにdictNmをset
		VDict vDict=new VDict();
		// The head must carry a dictionary, since its name is read here without a null check.
		vDict.setDictNm(bRole.getVDict().getDictNm());
		vDict.setCultureId(getCultureId());

		// The looked-up entity is not used; only the error this call may record is checked below.
		vdictLogic.getUkEntity(vDict,errRetSts(StatusCode.DICT_NOT_FOUND_ERROR));

		//エラーチェック
		if(getErrorManager().size() > 0) {
			//辞書なしエラー出力
			getInfoManager().add(infoRetSts(StatusCode.DICT_NOT_FOUND_ERROR),
					"dictNotFoundError");
			// The confirmation is added only when both the role code and the dictionary passed.
			return null;
		}
		//確認
		getInfoManager().add(infoRetSts(StatusCode.CONFIRMATION),"dataRegisterConfirmation");

		return null;
	}

	/**
	 * 画面ロール登録MASTER
	 * @param screenRoleDto 画面ロール編集マスターDto
	 * @return StatusDto 戻りcode
	 */
	@POST
	@Path("/register")
	public StatusDto register(ScreenRoleDto screenRoleDto) {

		/** マッパー */
		BRoleDtoMapper mapper = new BRoleDtoMapper();

		//パラメータのデータをdtoからエンティティへ変換
		BRole bRole = mapper.mappingToEntity(screenRoleDto.data.head);

		BScreenDtoMapper bodyMapper = new BScreenDtoMapper();

		//パラメータのデータをdtoからエンティティへ変換
		List<BScreen> bodylist=bodyMapper.mappingToEntityList(screenRoleDto.data.body);

		//画面ロールエンティティリスト
		List<BScreenRole> bScreenList= new ArrayList<BScreenRole>();

		// Each posted screen becomes one screen-role row holding the head's role id, the screen id
		// and the visible flag chosen on the page.
		for(BScreen bScreen:bodylist) {
			BScreenRole bScreenRole=new BScreenRole();
			bScreenRole.setRoleId(bRole.getRoleId());
			bScreenRole.setScreenId(bScreen.getScreenId());
			bScreenRole.setVisible(bScreen.getVisible());
			bScreenList.add(bScreenRole);

		}

		//データを登録
		screenRoleEditInsertLogic.insert(bRole,bScreenList,errRetSts(StatusCode.SCREEN_ROLE_MASTER_EDIT_INSERT_FAILED));
		// Success is added only when the insert logic recorded no error.
		if(getErrorManager().size() > 0) {return null;}

		//正常終了
		getInfoManager().add(infoRetSts(StatusCode.SUCCESS),"insertProcessNormalEndInformation");

		return null;
	}

	/**
	 * 画面ロール更新MASTER
	 * @param screenRoleDto 画面ロール編集マスターDto
	 * @return StatusDto 戻りcode
	 */
	@POST
	@Path("/update")
	public StatusDto update(ScreenRoleDto screenRoleDto) {

		/** マッパー */
		BRoleDtoMapper mapper = new BRoleDtoMapper();

		//パラメータのデータをdtoからエンティティへ変換
		BRole bRole = mapper.mappingToEntity(screenRoleDto.data.head);

		/** マッパー */
		BScreenDtoMapper bodyMapper = new BScreenDtoMapper();

		//パラメータのデータをdtoからエンティティへ変換
		List<BScreen> bodylist= bodyMapper.mappingToEntityList(screenRoleDto.data.body);

		//画面ロールエンティティリスト
		List<BScreenRole> bScreenRoleList=new ArrayList<BScreenRole>();

		for(BScreen bScreen: bodylist) {

			//画面ロールエンティティ
			BScreenRole bScreenRole= new BScreenRole();

			//ロールIDをSET
			bScreenRole.setRoleId(bRole.getRoleId());

			//画面IDをSET
			bScreenRole.setScreenId(bScreen.getScreenId());

			//表示フラグをSET
			bScreenRole.setVisible(bScreen.getVisible());

			// The version number of the first stored screen-role row is carried over; DBFlute uses
			// versionNo for optimistic locking, so it must match the stored row. Screens without a
			// stored row get no version number.
			if(bScreen.getBScreenRoleList()!=null &&bScreen.getBScreenRoleList().size()>0) {
				bScreenRole.setVersionNo(bScreen.getBScreenRoleList().get(0).getVersionNo());
			}

			bScreenRoleList.add(bScreenRole);
		}

		// The role and all of its screen-role rows go to the update logic in one call.
		screenRoleEditUpdateLogic.update(bRole,bScreenRoleList,errRetSts(StatusCode.SCREEN_ROLE_MASTER_EDIT_UPDATE_FAILED));

		if(getErrorManager().size() > 0) {return null;}

		//正常終了
		getInfoManager().add(infoRetSts(StatusCode.SUCCESS),"updateProcessNormalEndInformation");

		// The response body is null; the outcome is carried by the error and info managers.
		return null;
	}
}
