/*
 * Backs the class list screen: init returns an empty DTO, search turns the head conditions into a
 * probe entity and returns one page of matching class rows with the caller's paging echoed back,
 * checkDelete only queues a delete confirmation, and delete removes the posted rows one at a time.
 * After each logic call the inherited error manager is checked, and any entry turns the response
 * into null.
 */
package com.torrelor.base.resources.master;

import com.torrelor.base.dbflute.dtomapper.BClassDtoMapper;
import com.torrelor.base.dbflute.exentity.BClass;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.dto.master.ClassMasterDto;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.master.ClassMasterDeleteLogic;
import com.torrelor.base.logic.master.ClassMasterSelectLogic;
import com.torrelor.base.resources.AbstractResource;

import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.dbflute.cbean.result.PagingResultBean;

/**
 * e. 項目一覧リソースクラス.
 *
 */
@Path("/master/classList")
public class ClassListResource extends AbstractResource {

	/**
	 * ステータスコード.
	 *
	 */
	protected static class StatusCode {

		/** 正常 */
		protected static final int SUCCESS = 0;

		/** 確認 */
		protected static final int CONFIRMATION = 1;

		/** 項目マスタ一覧エラー */
		protected static final int CLASS_MASTER_LIST_FAILED = 2;

		/** 項目マスタ削除エラー */
		protected static final int CLASS_MASTER_DELETE_FAILED = 3;

	}

	/**
	 * 選択ロジック クラス
	 *
	 */
	@Inject
	private ClassMasterSelectLogic classMasterSelectLogic;

	/**
	 * 削除ロジック クラス
	 *
	 */
	@Inject
	private ClassMasterDeleteLogic classMasterDeleteLogic;

	/**
	 * e-1.項目一覧初期表示処理.
	 *
	 * @return
	 */
	@GET
	@Path("/init")
	public ClassMasterDto init() {
		// No rows are loaded here; they appear only after a search call.
		ClassMasterDto classMasterDto = new ClassMasterDto();
		return classMasterDto;
	}

	/**
	 * e-4.項目一覧検索処理.
	 *
	 * @param classMasterDto
	 * @return
	 */
	@GET
	@Path("/search")
	public ClassMasterDto search(final ClassMasterDto classMasterDto) {
		// Dtoから項目情報を取得
		BClassDtoMapper mapper = new BClassDtoMapper();
		// The head holds the search conditions, mapped into an entity that acts as the filter for
		// the select logic.
		BClass bClass = mapper.mappingToEntity(classMasterDto.data.head);
		ClassMasterDto classDto = new ClassMasterDto();
		// 選択
		PagingResultBean<BClass> page = this.classMasterSelectLogic
				.select(bClass, classMasterDto.paging, errRetSts(StatusCode.CLASS_MASTER_LIST_FAILED));

		// Checked right after the select so a failed query returns null instead of an empty page.
		if (getErrorManager().size() > 0) {
			return null;
		}

		// The page result is handed straight to the list mapper, so the body holds only the
		// current page's rows.
		classDto.data.body = mapper.mappingToDtoList(page);
		// The request's paging object is copied back as is so the client keeps its page settings.
		classDto.paging = classMasterDto.paging;

		return classDto;
	}

	/**
	 * e-5,項目削除確認処理.
	 *
	 * @param classMasterDto
	 * @param errSts
	 * @return
	 */
	@POST
	@Path("/checkDelete")
	public StatusDto checkDelete(final ClassMasterDto classMasterDto, final ErrorManager.ErrorStatus errSts) {
		// Neither the DTO nor the status argument is read; the only effect is the queued
		// confirmation.
		getInfoManager().add(infoRetSts(StatusCode.CONFIRMATION), "dataDeleteConfirmation");
		return null;
	}

	/**
	 * e-6項目削除実行処理.
	 *
	 * @param classMasterDto
	 * @return
	 */
	@POST
	@Path("/delete")
	public StatusDto delete(final ClassMasterDto classMasterDto) {
		// BClassリストの作成
		BClassDtoMapper mapper = new BClassDtoMapper();
		List<BClass> bClassList = mapper.mappingToEntityList(classMasterDto.data.body);
		// for文を使用して順に削除する
		for (final BClass bClassEnt : bClassList) {
			// Each row is deleted separately, and the check right after stops at the first
			// recorded failure, so later rows in the list are not attempted.
			this.classMasterDeleteLogic.delete(bClassEnt, errRetSts(StatusCode.CLASS_MASTER_DELETE_FAILED));
			if (getErrorManager().size() > 0) {
				return null;
			}
		}
		// Reached only when every delete left the error manager empty.
		getInfoManager().add(infoRetSts(StatusCode.SUCCESS), "processCompleteInformation");
		return null;
	}

}
