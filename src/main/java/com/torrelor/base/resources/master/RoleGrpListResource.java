/*
 * Serves the role group list screen: search maps the DTO head to a BRoleGrp filter, fetches
 * matching groups through the select logic with the request's paging, and returns them with that
 * same paging object. checkDelete only queues a delete confirmation. delete passes every body row
 * to the delete logic before it looks at the error manager, so one failing row does not stop the
 * later ones.
 */
package com.torrelor.base.resources.master;

import com.torrelor.base.dbflute.dto.BRoleGrpDto;
import com.torrelor.base.dbflute.dtomapper.BRoleGrpDtoMapper;
import com.torrelor.base.dbflute.exentity.BRoleGrp;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.dto.master.RoleGrpListDto;
import com.torrelor.base.logic.master.RoleGrpListDeleteLogic;
import com.torrelor.base.logic.master.RoleGrpListSelectLogic;
import com.torrelor.base.resources.AbstractResource;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

/**
 * 権限グループ一覧画面の一覧リソースクラスです。
 *
 */
@Path("/base/master/roleGrpList")
public class RoleGrpListResource extends AbstractResource {


	@Inject
	private RoleGrpListSelectLogic roleGrpListSelectLogic;

	@Inject
	private RoleGrpListDeleteLogic roleGrpListDeleteLogic;

	/** 権限グループ一覧画面のステータスコード */
	protected static class StatusCode {

		/**
		 * SUCCESS and CONFIRMATION are used with infoRetSts, and NOT_FOUND_DATA and
		 * CLASS_MASTER_DELETE_FAILED are handed to errRetSts.
		 */
		protected static final int SUCCESS = 0;

		protected static final int CONFIRMATION = 1;

		protected static final int NOT_FOUND_DATA = 3;

		protected static final int CLASS_MASTER_DELETE_FAILED = 4;

	}

	/**
	 * 初期処理<br>
	 * <p>権限グループ一覧画面の初期処理を行う。</p>
	 *
	 * @return 権限グループ一覧DTO
	 */
	@GET
	@Path("/init")
	public RoleGrpListDto init() {

		return new RoleGrpListDto();
	}

	/**
	 * 検索<br>
	 * <p>権限グループの検索処理</p>
	 *
	 * @param roleGrpMasterListDto 権限グループ一覧DTO
	 * @return 権限グループ一覧DTO
	 * @throws IOException
	 */

	@GET
	@Path("/search")
	public RoleGrpListDto search(RoleGrpListDto roleGrpMasterListDto) throws IOException {

		RoleGrpListDto roleGrpDto = new RoleGrpListDto();

		// One mapper serves both directions here: the head to an entity filter, and the result
		// list back to DTOs.
		BRoleGrpDtoMapper mapper = new BRoleGrpDtoMapper();

		BRoleGrp bRoleGrp = mapper.mappingToEntity(roleGrpMasterListDto.data.head);

		// 権限グループを取得
		List<BRoleGrp> result = roleGrpListSelectLogic.selectByConditions(bRoleGrp, roleGrpMasterListDto.paging,
				errRetSts(StatusCode.NOT_FOUND_DATA));

		if (getErrorManager().size() > 0) {
			// 不正な値がないかチェックします。
			return null;
		}

		List<BRoleGrpDto> list = mapper.mappingToDtoList(result);

		roleGrpDto.data.body = list;

		roleGrpDto.paging = roleGrpMasterListDto.paging;

		return roleGrpDto;

	}

	@POST
	@Path("/checkDelete")
	public StatusDto checkDelete(RoleGrpListDto roleGrpMasterListDto) {

		// No data is read before this check, so it only reacts to errors the error manager already
		// holds when the method runs.
		if (getErrorManager().size() > 0) {
			// 不正な値がないかチェックします。
			return null;
		}

		getInfoManager().add(infoRetSts(StatusCode.CONFIRMATION), "dataDeleteConfirmation");

		return null;
	}

	@POST
	@Path("/delete")
	public StatusDto delete(RoleGrpListDto roleGrpMasterListDto) {

		BRoleGrpDtoMapper mapper = new BRoleGrpDtoMapper();

		List<BRoleGrp> roleGrpMasterList = mapper.mappingToEntityList(roleGrpMasterListDto.data.body);

		// Every row is attempted, since the loop has no early exit.
		for (BRoleGrp bRoleGrp : roleGrpMasterList) {
			roleGrpListDeleteLogic.delete(bRoleGrp, errRetSts(StatusCode.CLASS_MASTER_DELETE_FAILED));
		}
		// An error from any row suppresses the completion message, while an empty body still
		// reaches it.
		if (getErrorManager().size() > 0) {
			return null;
		}

		getInfoManager().add(infoRetSts(StatusCode.SUCCESS), "processCompleteInformation");

		return null;
	}
}
