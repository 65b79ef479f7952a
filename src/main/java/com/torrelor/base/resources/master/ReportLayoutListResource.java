/*
 * Serves the report layout list screen: init returns an empty DTO, and search maps the DTO head to
 * a PReport filter and returns the matching PReportLayout rows for the request's paging.
 * checkDelete only queues a delete confirmation, and delete then removes the body rows one by one.
 * downloadLayout loads the first body row's stored layout, writes its text as UTF-8 to a .jrxml
 * file in a temp directory, and returns the request DTO carrying a download URL. After each logic
 * call, any error in the error manager makes the method return null.
 */
package com.torrelor.base.resources.master;

import com.torrelor.base.dbflute.dtomapper.PReportDtoMapper;
import com.torrelor.base.dbflute.dtomapper.PReportLayoutDtoMapper;
import com.torrelor.base.dbflute.exentity.PReport;
import com.torrelor.base.dbflute.exentity.PReportLayout;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.dto.master.ReportLayoutMasterDto;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.master.ReportLayoutItemMasterSelectLogic;
import com.torrelor.base.logic.master.ReportLayoutMasterDeleteLogic;
import com.torrelor.base.logic.master.ReportLayoutMasterSelectLogic;
import com.torrelor.base.resources.AbstractResource;
import com.torrelor.base.util.CU;
import com.torrelor.base.util.FileUtil;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.inject.Inject;
import javax.servlet.ServletContext;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.dbflute.cbean.result.PagingResultBean;

/**
 * レポートレイアウトマスタ一覧のリソースクラスです。
 *
 */
@Path("/master/reportLayoutList")
public class ReportLayoutListResource extends AbstractResource {

	@Inject
	private ReportLayoutMasterSelectLogic reportLayoutMasterSelectLogic;

	@Inject
	private ReportLayoutMasterDeleteLogic reportLayoutMasterDeleteLogic;

	@Inject
	private ReportLayoutItemMasterSelectLogic reportLayoutItemMasterSelectLogic;

	/** レポートレイアウトマスタ画面のステータスコード */
	protected static class StatusCode {
		/**
		 * SUCCESS and CONFIRMATION are wrapped by infoRetSts for info messages, and the three
		 * failure codes are wrapped by errRetSts and handed to the logic calls below.
		 */
		protected static final int SUCCESS = 0;
		protected static final int CONFIRMATION = 1;
		protected static final int REPORT_LAYOUT_MASTER_LIST_FAILED = 2;
		protected static final int REPORT_LAYOUT_MASTER_DELETE_FAILED = 3;
		protected static final int REPORT_LAYOUT_SELECT_FAILED = 4;

	}

	/**
	 * 初期処理<br>
	 * <p>レポートレイアウトマスタの初期処理を行う。</p>
	 *
	 * @return レポートレイアウトマスタDTO
	 */
	@GET
	@Path("/init")
	public ReportLayoutMasterDto init() {

		ReportLayoutMasterDto reportMasterDto = new ReportLayoutMasterDto();

		return reportMasterDto;
	}

	/**
	 * 検索<br>
	 * <p>レポートレイアウトマスタの検索処理</p>
	 *
	 * @param reportMasterDto レポートレイアウトマスタ DTO
	 * @return レポートレイアウトマスタ DTO
	 */
	@GET
	@Path("/search")
	public ReportLayoutMasterDto search(ReportLayoutMasterDto reportMasterDto) {

		PReportDtoMapper mapper = new PReportDtoMapper();

		// Only the head of the request DTO becomes the search condition.
		PReport pReport = mapper.mappingToEntity(reportMasterDto.data.head);

		PagingResultBean<PReportLayout> page = reportLayoutMasterSelectLogic.select(pReport, reportMasterDto.paging,
				errRetSts(StatusCode.REPORT_LAYOUT_MASTER_LIST_FAILED));

		if (getErrorManager().size() > 0) {
			// 不正な値がないかチェックします。
			return null;
		}

		ReportLayoutMasterDto resultDto = new ReportLayoutMasterDto();

		PReportLayoutDtoMapper resultMapper = new PReportLayoutDtoMapper();

		resultDto.data.body = resultMapper.mappingToDtoList(page);

		resultDto.paging = reportMasterDto.paging;

		return resultDto;
	}

	/**
	 * 削除前チェック<br>
	 * <p>レポートレイアウトマスタの削除前チェック処理</p>
	 *
	 * @param reportMasterDto レポートレイアウトマスタ DTO
	 * @param errSts エラーステータス
	 * @return 処理結果ステータス DTO
	 */
	@POST
	@Path("/checkDelete")
	public StatusDto checkDelete(ReportLayoutMasterDto reportMasterDto, ErrorManager.ErrorStatus errSts) {

		// No row is read or checked here; the method only queues the delete confirmation message
		// under CONFIRMATION.
		getInfoManager().add(infoRetSts(StatusCode.CONFIRMATION), "dataDeleteConfirmation");

		return null;
	}

	/**
	 * 削除処理<br>
	 * <p>レポートレイアウトマスタの削除処理</p>
	 *
	 * @param reportMasterDto レポートレイアウトマスタ DTO
	 * @return 処理結果ステータス DTO
	 */
	@POST
	@Path("/delete")
	public StatusDto delete(ReportLayoutMasterDto reportMasterDto) {

		PReportLayoutDtoMapper mapper = new PReportLayoutDtoMapper();

		List<PReportLayout> pReportLayoutList = mapper.mappingToEntityList(reportMasterDto.data.body);

		// Rows are deleted in body order, and the first delete that leaves an error ends the
		// method with null, so earlier rows have already gone through the delete logic and later
		// rows are never tried.
		for (PReportLayout pReportLayoutEnt : pReportLayoutList) {
			// 個別情報を削除します。
			reportLayoutMasterDeleteLogic.delete(pReportLayoutEnt,
					errRetSts(StatusCode.REPORT_LAYOUT_MASTER_DELETE_FAILED));

			if (getErrorManager().size() > 0) {
				return null;
			}
		}
		getInfoManager().add(infoRetSts(StatusCode.SUCCESS), "processCompleteInformation");

		return null;
	}

	/**
	 * レイアウトダウンロード<br>
	 * <p>レポートレイアウトマスタのダウンロード処理</p>
	 *
	 * @param reportMasterDto レポートレイアウトマスタ DTO
	 * @return レポートレイアウトマスタ DTO
	 */
	@POST
	@Path("/downloadLayout")
	public ReportLayoutMasterDto downloadLayout(ReportLayoutMasterDto reportMasterDto) throws IOException {

		PReportLayoutDtoMapper mapper = new PReportLayoutDtoMapper();

		List<PReportLayout> pReportLayoutList = mapper.mappingToEntityList(reportMasterDto.data.body);

		// Only the first body row is looked up, to load its stored layout data; an empty body
		// throws IndexOutOfBoundsException before any logic runs.
		PReportLayout pReportLayout = reportLayoutItemMasterSelectLogic.selectReportLayoutMaster(pReportLayoutList.get(0),
				errRetSts(StatusCode.REPORT_LAYOUT_SELECT_FAILED));

		if (getErrorManager().size() > 0) {
			return null;
		}

		String reportCd = pReportLayout.chasePReport().getReportCd();

		// A null or empty report code falls back to a fixed name, giving the file name
		// ReportLayout.jrxml.
		if (CU.isNullOrEmpty(reportCd)) {
			reportCd = "ReportLayout";
		}

		ServletContext context = getServletContext();

		String extName = ".jrxml";
		String fileName = reportCd + extName;
		File tempDir = FileUtil.getTempDir(FileUtil.getContextPathToRelativePath(context.getContextPath()));
		File tempFile = new File(tempDir, fileName);
		// Canonical paths resolve any .. segments in the report code before the test; for example,
		// a code of ../x lands outside the temp directory, and the method throws before anything
		// is written.
		if (!isInsideDir(tempDir, tempFile)) {
			throw new IOException("Invalid report code: " + reportCd);
		}
		String filePath = tempFile.getPath();
		BufferedInputStream in = null;

		FileOutputStream fos = null;

		try {
			in = new BufferedInputStream(
				new ByteArrayInputStream(pReportLayout.getReportLayoutData().getBytes(StandardCharsets.UTF_8)));

			// The false flag truncates an existing file of the same name, so a repeat download for
			// the same report code overwrites it.
			fos = new FileOutputStream(filePath, false);

			byte[] buf = new byte[1024];
			int bytedata = 0;
			// read returns -1 only at the end of the byte array, so the data is copied in chunks
			// of up to 1024 bytes, each written with the count actually read.
			while ((bytedata = in.read(buf, 0, buf.length)) > -1) {
				fos.write(buf, 0, bytedata);
			}
			fos.flush();

		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (Exception e) {
				}
			}
		}

		// ダウンロードリンクを設定する
		reportMasterDto.output.downloadUrl = new StringBuilder().append(context.getContextPath())
				.append("/resources").append("/download").append("/")
				.append(URLEncoder.encode(reportCd, StandardCharsets.UTF_8.name()).replace("+", "%20")).append(extName).append("?")
				.append("downloadFile").append("=").append(URLEncoder.encode(fileName, StandardCharsets.UTF_8.name())).append("&")
				.append("mimeType").append("=")
				.append(URLEncoder.encode("text/xml", StandardCharsets.UTF_8.name())).toString();

		// The URL built above puts the encoded report code in the path with + turned into %20,
		// because a path segment does not read + as a space, while the downloadFile query value
		// keeps form encoding; for example, code A B gives
		// /resources/download/A%20B.jrxml?downloadFile=A+B.jrxml&mimeType=text%2Fxml after the
		// context path.
		return reportMasterDto;
	}

	/**
	 * Path.startsWith compares whole name elements after canonicalisation, so a sibling such as
	 * tmp2 does not count as inside tmp; canonicalisation itself may throw IOException.
	 */
	private static boolean isInsideDir(File dir, File file) throws IOException {
		return file.getCanonicalFile().toPath().startsWith(dir.getCanonicalFile().toPath());
	}
}
