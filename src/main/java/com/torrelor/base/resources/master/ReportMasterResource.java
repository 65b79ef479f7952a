/*
 * Serves the report master screen: search pages through PReport rows filtered by the DTO head,
 * inputCheck validates the edited body rows and queues a register confirmation, and register saves
 * them. Both inputCheck and register run check first, which looks up each row that has no report
 * id by its report code, records a duplicate error with the row's index, and defaults a null
 * delete flag. register then splits the rows by whether they carry an id, batch-updates those that
 * do and batch-inserts the rest, and reports success only if neither batch left an error.
 */
package com.torrelor.base.resources.master;

import com.torrelor.base.dbflute.cbean.PReportCB;
import com.torrelor.base.dbflute.dtomapper.PReportDtoMapper;
import com.torrelor.base.dbflute.exbhv.PReportBhv;
import com.torrelor.base.dbflute.exentity.PReport;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.dto.master.ReportMasterDto;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.master.ReportMasterInsertLogic;
import com.torrelor.base.logic.master.ReportMasterSelectLogic;
import com.torrelor.base.logic.master.ReportMasterUpdateLogic;
import com.torrelor.base.resources.AbstractResource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.dbflute.cbean.result.PagingResultBean;

/**
 * レポートマスタ画面のリソースクラスです。
 *
 */
@Path("/master/reportMaster")
public class ReportMasterResource extends AbstractResource {

	@Inject
	private ReportMasterSelectLogic reportMasterSelectLogic;

	@Inject
	private ReportMasterUpdateLogic reportMasterUpdateLogic;

	@Inject
	private ReportMasterInsertLogic reportMasterInsertLogic;

	@Inject
	private PReportBhv pReportBhv;

	/** レポートマスタ画面のステータスコード */
	protected static class StatusCode {
		/**
		 * SUCCESS and CONFIRMATION go to infoRetSts; the failure codes are handed to errRetSts,
		 * and check also builds a row-indexed error status from REPORT_CD_DUPLICATE_ERROR.
		 */
		protected static final int SUCCESS = 0;
		protected static final int CONFIRMATION = 1;
		protected static final int NOT_FOUND_DATA = 3;
		protected static final int REPORT_MASTER_UPDATE_FAILED = 5;
		protected static final int REPORT_MASTER_CHECK_FAILED = 6;
		protected static final int REPORT_CD_DUPLICATE_ERROR = 7;
		protected static final int REPORT_MASTER_INSERT_FAILED = 8;
	}

	/**
	 * 初期処理<br>
	 * <p>レポートマスタの初期処理</p>
	 *
	 * @return レポートマスタDTO
	 */
	@GET
	@Path("/init")
	public ReportMasterDto init() {

		ReportMasterDto ReportDto = new ReportMasterDto();

		return ReportDto;
	}

	/**
	 * 検索<br>
	 * <p> レポートマスタの検索処理</p>
	 *
	 * @param reportMasterDto レポートマスタDTO
	 * @return レポートマスタDTO
	 * @throws IOException
	 */
	@GET
	@Path("/search")
	public ReportMasterDto search(ReportMasterDto reportMasterDto) throws IOException {

		PReportDtoMapper mapper = new PReportDtoMapper();

		PReport report = mapper.mappingToEntity(reportMasterDto.data.head);

		PagingResultBean<PReport> page = reportMasterSelectLogic.select(report, reportMasterDto.paging,
				errRetSts(StatusCode.NOT_FOUND_DATA));

		if (getErrorManager().size() > 0) {
			// 不正な値がないかチェックします。
			return null;
		}

		ReportMasterDto resultDto = new ReportMasterDto();

		PReportDtoMapper resultMapper = new PReportDtoMapper();
		resultDto.data.body = resultMapper.mappingToDtoList(page);
		resultDto.paging = reportMasterDto.paging;

		return resultDto;
	}

	/**
	 * 入力チェック<br>
	 * <p>レポートの入力チェック処理</p>
	 *
	 * @param reportMasterDto レポートマスタ詳細DTO
	 * @return 処理結果ステータス DTO
	 */
	@POST
	@Path("/inputCheck")
	public StatusDto inputCheck(ReportMasterDto reportMasterDto) {

		PReportDtoMapper mapper = new PReportDtoMapper();

		List<PReport> pReportList = mapper.mappingToEntityList(reportMasterDto.data.body);

		// 入力チェック
		check(pReportList, errRetSts(StatusCode.REPORT_CD_DUPLICATE_ERROR));

		if (getErrorManager().size() > 0) {
			return null;
		}

		getInfoManager().add(infoRetSts(StatusCode.CONFIRMATION), "dataRegisterConfirmation");

		return null;
	}

	/**
	 * 入力チェック処理<br>
	 * <p>新規データのレポートコード重複チェックと削除フラグの初期値設定を行います。</p>
	 *
	 * @param pReportList PReportの配列
	 * @param errSts エラーステータス
	 * @return pReportList PReportの配列
	 */
	public List<PReport> check(List<PReport> pReportList, ErrorManager.ErrorStatus errSts) {

		// The index starts at -1 because it is incremented at the top of each pass, so the first
		// row reports index 0 in its error.
		int rowIndex = -1;

		for (PReport pReportEnt : pReportList) {
			rowIndex++;

			// Only rows without an id are checked against the table; rows that already have an id
			// skip the lookup.
			if(pReportEnt.getReportId() == null) {
				PReportCB cb = pReportBhv.newMyConditionBean();
				cb.query().setReportCd_Equal(pReportEnt.getReportCd());
				List<PReport> list = pReportBhv.selectList(cb);
				if(list.size() != 0) {
					// 既に同じレポートコードのデータが登録されている
					if(!list.get(0).getReportId().equals(pReportEnt.getReportId())) {
						getErrorManager().add(new ErrorManager.ErrorStatus(errSts, StatusCode.REPORT_CD_DUPLICATE_ERROR, rowIndex),
								"alreadyRegisteredCannotRegisterError");
					}
				}
			}

			// This runs for every row, new or existing, and changes the entity in place; the
			// returned list is the same list, now carrying these defaults.
			if(pReportEnt.getDelFlg() == null) {
				// 削除フラグがnullの場合は有効（0）をデフォルトとする
				pReportEnt.setDelFlg_$0();
			}
		}

		return pReportList;
	}

	/**
	 * 登録処理<br>
	 * <p>画面からの入力データを保存するロジックです。</p>
	 *
	 * @param reportMasterDto レポートマスタ詳細DTO
	 * @return 処理結果ステータス DTO
	 */
	@POST
	@Path("/register")
	public StatusDto register(ReportMasterDto reportMasterDto) {
		PReportDtoMapper mapper = new PReportDtoMapper();

		List<PReport> pReportList = mapper.mappingToEntityList(reportMasterDto.data.body);

		// 入力チェック
		pReportList = check(pReportList, errRetSts(StatusCode.REPORT_CD_DUPLICATE_ERROR));

		if (getErrorManager().size() > 0) {
			return null;
		}

		// 更新データ
		List<PReport> updateReport = new ArrayList<PReport>();
		// 登録データ
		List<PReport> insertReport = new ArrayList<PReport>();

		// A non-null id marks an update; for example, rows with ids 5, null and 7 give an update
		// list of 5 and 7 and an insert list holding the one new row.
		for (PReport pReport : pReportList) {
			if (pReport.getReportId() != null) {
				// 更新対象
				updateReport.add(pReport);
			} else {
				// 登録対象
				insertReport.add(pReport);
			}
		}

		if (!updateReport.isEmpty()) {
			// 一括更新処理
			reportMasterUpdateLogic.batchUpdate(updateReport, errRetSts(StatusCode.REPORT_MASTER_UPDATE_FAILED));
		}

		// The insert runs even when the update left an error, because the error manager is
		// consulted only once, after both batches.
		if (!insertReport.isEmpty()) {
			// 一括登録処理
			reportMasterInsertLogic.batchInsert(insertReport, errRetSts(StatusCode.REPORT_MASTER_INSERT_FAILED));
		}

		if (getErrorManager().size() > 0) {
			return null;
		}
		getInfoManager().add(infoRetSts(StatusCode.SUCCESS), "updateProcessNormalEndInformation");

		return null;
	}
}
