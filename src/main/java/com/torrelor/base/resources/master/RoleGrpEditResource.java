/*
 * Serves the role group edit screen for both new and existing groups. initNew returns an empty
 * group head with the role rows from the select logic. initUpdate loads the group named by the
 * roleGrpId query parameter and then its role rows, returning null after either load leaves an
 * error. inputCheck rejects a duplicate group and then a dictionary name not found for the current
 * culture, while register and update each hand the mapped head and role rows to the insert or
 * update logic in a single call.
 */
package com.torrelor.base.resources.master;

import com.torrelor.base.dbflute.dtomapper.BRoleDtoMapper;
import com.torrelor.base.dbflute.dtomapper.BRoleGrpDtoMapper;
import com.torrelor.base.dbflute.exentity.BRole;
import com.torrelor.base.dbflute.exentity.BRoleGrp;
import com.torrelor.base.dbflute.exentity.VDict;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.dto.master.RoleGrpEditDto;
import com.torrelor.base.logic.common.VDictLogic;
import com.torrelor.base.logic.master.RoleGrpEditInsertLogic;
import com.torrelor.base.logic.master.RoleGrpEditSelectLogic;
import com.torrelor.base.logic.master.RoleGrpEditUpdateLogic;
import com.torrelor.base.resources.AbstractResource;

import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

/**
 * 権限グループ編集画面のリソースクラスです。
 *
 */
@Path("/base/master/roleGrpEdit")
public class RoleGrpEditResource extends AbstractResource {

	@Inject
	private RoleGrpEditSelectLogic roleGrpEditSelectLogic;

	@Inject
	private RoleGrpEditInsertLogic roleGrpEditInsertLogic;

	@Inject
	private RoleGrpEditUpdateLogic roleGrpEditUpdateLogic;

	@Inject
	private VDictLogic vdictLogic;

	/** 権限グループ編集画面のステータスコード */
	protected static class StatusCode {
		/**
		 * CONFIRMATION, SUCCESS, ROLE_GRP_CODE_DUPLICATE_ERROR and DICT_MASTER_ERROR are also
		 * wrapped by infoRetSts, so those two failures produce an info message as well as the
		 * error.
		 */
		protected static final int SUCCESS = 0;
		protected static final int CONFIRMATION = 1;
		protected static final int DICT_MASTER_ERROR = 2;
		protected static final int ROLE_GROUP_DATA_NOT_FOUND_ERROR = 3;
		protected static final int ROLE_GROUP_MASTER_EDIT_INSERT_FAILED = 4;
		protected static final int ROLE_GROUP_MASTER_EDIT_UPDATE_FAILED = 5;
		protected static final int ROLE_GRP_CODE_DUPLICATE_ERROR = 6;
	}

	/**
	 * 初期処理(新規用)<br>
	 * <p>権限グループ編集の初期処理を行う。</p>
	 *
	 * @return 権限グループ編集DTO
	 */
	@GET
	@Path("/initNew")
	public RoleGrpEditDto initNew() {

		RoleGrpEditDto roleGrpEditDto = new RoleGrpEditDto();

		// A new, unfilled entity is mapped as the head, so the client gets the head fields with no
		// group data in them.
		BRoleGrp bRoleGrp = new BRoleGrp();

		BRoleDtoMapper mapper = new BRoleDtoMapper();

		BRoleGrpDtoMapper mapperhead = new BRoleGrpDtoMapper();

		List<BRole> result = roleGrpEditSelectLogic.selectRoleGrpDtlNew(errRetSts(StatusCode.ROLE_GROUP_DATA_NOT_FOUND_ERROR));

		roleGrpEditDto.data.head = mapperhead.mappingToDto(bRoleGrp);

		roleGrpEditDto.data.body = mapper.mappingToDtoList(result);

		return roleGrpEditDto;
	}

	/**
	 * 初期処理(編集用)<br>
	 * <p>権限グループ編集の初期処理を行う。</p>
	 *
	 * @param roleGrpId 権限グループID
	 * @return 権限グループ編集DTO
	 */
	@GET
	@Path("/initUpdate")
	public RoleGrpEditDto initUpdate(@QueryParam("roleGrpId") Long roleGrpId) {

		RoleGrpEditDto roleGrpEditDto = new RoleGrpEditDto();

		BRoleDtoMapper mapper = new BRoleDtoMapper();

		BRoleGrpDtoMapper mapperhead = new BRoleGrpDtoMapper();

		BRoleGrp bRoleGrp = new BRoleGrp();

		// Only the id is set; this probe entity carries it to both select calls below.
		bRoleGrp.setRoleGrpId(roleGrpId);

		// 権限グループマスタを取得
		BRoleGrp resulthead = roleGrpEditSelectLogic.selectRoleGrpEdit(bRoleGrp, errRetSts(StatusCode.ROLE_GROUP_DATA_NOT_FOUND_ERROR));

		// Returning here skips the role row lookup, so a group that was not found never reaches
		// the second select.
		if (getErrorManager().size() > 0) {
			// 不正な値がないかチェックします。
			return null;
		}

		// 権限マスタを取得
		List<BRole> result = roleGrpEditSelectLogic.selectRoleGrpDtlEdit(bRoleGrp,
				errRetSts(StatusCode.ROLE_GROUP_DATA_NOT_FOUND_ERROR));

		if (getErrorManager().size() > 0) {
			// 不正な値がないかチェックします。
			return null;
		}

		roleGrpEditDto.data.head = mapperhead.mappingToDto(resulthead);

		roleGrpEditDto.data.body = mapper.mappingToDtoList(result);

		return roleGrpEditDto;
	}

	/**
	 * 入力チェック<br>
	 * <p>権限グループの入力チェック処理</p>
	 *
	 * @param roleGrpEditDto 権限グループ編集DTO
	 * @return 処理結果ステータス DTO
	 */
	@POST
	@Path("/inputCheck")
	public StatusDto inputCheck(RoleGrpEditDto roleGrpEditDto) {

		BRoleGrpDtoMapper mapper = new BRoleGrpDtoMapper();

		BRoleGrp bRoleGrp = mapper.mappingToEntity(roleGrpEditDto.data.head);

		// 権限グループが既存のレコードと重複していないかチェックします。
		roleGrpEditInsertLogic.check(bRoleGrp, errRetSts(StatusCode.ROLE_GRP_CODE_DUPLICATE_ERROR));

		// Any error after the duplicate check stops validation before the dictionary lookup, and
		// an info message with the duplicate code is queued alongside it.
		if (getErrorManager().size() > 0) {
			// 権限グループコードが重複しています。
			getInfoManager().add(infoRetSts(StatusCode.ROLE_GRP_CODE_DUPLICATE_ERROR), "roleGrpCodeDuplicateError");
			return null;
		}

		// 共通辞書品目が存在するかチェックします。
		VDict vDict = new VDict();

		// The dictionary name comes from the VDict attached to the mapped group entity; the lookup
		// key is that name plus the current culture id.
		vDict.setDictNm(bRoleGrp.getVDict().getDictNm());

		vDict.setCultureId(getCultureId());

		// The returned entity is not kept; only whether the lookup leaves an error matters.
		vdictLogic.getUkEntity(vDict, errRetSts(StatusCode.DICT_MASTER_ERROR));

		if (getErrorManager().size() > 0) {
			// 共通辞書品目が存在しません
			getInfoManager().add(infoRetSts(StatusCode.DICT_MASTER_ERROR), "dictNotFoundError");
			return null;
		}

		// Reached only when both checks passed.
		getInfoManager().add(infoRetSts(StatusCode.CONFIRMATION), "dataRegisterConfirmation");

		return null;
	}

	/**
	 * 登録処理<br>
	 * <p>権限グループの登録処理</p>
	 *
	 * @param roleGrpEditDto 権限グループ編集DTO
	 * @return 処理結果ステータス DTO
	 */
	@POST
	@Path("/register")
	public StatusDto register(RoleGrpEditDto roleGrpEditDto) {

		BRoleGrpDtoMapper mapper = new BRoleGrpDtoMapper();

		BRoleGrp bRoleGrp = mapper.mappingToEntity(roleGrpEditDto.data.head);

		BRoleDtoMapper bodyMapper = new BRoleDtoMapper();

		List<BRole> bRoleList = bodyMapper.mappingToEntityList(roleGrpEditDto.data.body);

		// 権限グループマスタ、権限マスタ登録処理を行います。
		roleGrpEditInsertLogic.insert(bRoleGrp, bRoleList, errRetSts(StatusCode.ROLE_GRP_CODE_DUPLICATE_ERROR));

		// Insert failures are recorded under the status built from ROLE_GRP_CODE_DUPLICATE_ERROR,
		// the code given to the insert call.
		if (getErrorManager().size() > 0) {
			return null;
		}

		getInfoManager().add(infoRetSts(StatusCode.SUCCESS), "insertProcessNormalEndInformation");

		return null;
	}

	/**
	 * 更新処理<br>
	 * <p>権限グループの更新処理</p>
	 *
	 * @param roleGrpEditDto 権限グループ編集DTO
	 * @return 処理結果ステータス DTO
	 */
	@POST
	@Path("/update")
	public StatusDto update(RoleGrpEditDto roleGrpEditDto) {

		BRoleGrpDtoMapper mapper = new BRoleGrpDtoMapper();

		BRoleGrp bRoleGrp = mapper.mappingToEntity(roleGrpEditDto.data.head);

		BRoleDtoMapper bodyMapper = new BRoleDtoMapper();

		// The head and all body role rows go to the update logic together in a single call.
		List<BRole> bRoleGrpDtlList = bodyMapper.mappingToEntityList(roleGrpEditDto.data.body);

		// 権限グループマスタ、権限マスタ更新処理を行います。
		roleGrpEditUpdateLogic.update(bRoleGrp, bRoleGrpDtlList, errRetSts(StatusCode.ROLE_GROUP_MASTER_EDIT_UPDATE_FAILED));

		if (getErrorManager().size() > 0) {
			return null;
		}

		getInfoManager().add(infoRetSts(StatusCode.SUCCESS), "updateProcessNormalEndInformation");

		return null;

	}
}
