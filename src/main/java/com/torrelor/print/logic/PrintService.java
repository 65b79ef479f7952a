/*
 * Builds filled JasperReports with JSON as the data source, from layouts stored in the database or
 * from serialized report objects. On the database path, makePrintData and
 * makePrintDataSubReportSingle call getPrintLayoutFile. That method compiles the main layout XML
 * and an optional subreport, rewrites static labels from the dictionary, and adjusts text field
 * patterns and visibility from per-layout item rows. It then stores the compiled reports in
 * instance fields that the fill step reads right after, while the byte-array path restores reports
 * by Java deserialization limited to JDK, primitive and JasperReports classes before filling them
 * the same way.
 */
package com.torrelor.print.logic;

import com.torrelor.base.dbflute.cbean.PReportLayoutItemCB;
import com.torrelor.base.dbflute.cbean.PSubrepLayoutItemCB;
import com.torrelor.base.dbflute.cbean.VDictCB;
import com.torrelor.base.dbflute.dto.PPrintRequestDataDto;
import com.torrelor.base.dbflute.exbhv.PReportLayoutBhv;
import com.torrelor.base.dbflute.exbhv.PReportLayoutItemBhv;
import com.torrelor.base.dbflute.exbhv.PSubrepLayoutBhv;
import com.torrelor.base.dbflute.exbhv.PSubrepLayoutItemBhv;
import com.torrelor.base.dbflute.exbhv.VDictBhv;
import com.torrelor.base.dbflute.exentity.PReportLayout;
import com.torrelor.base.dbflute.exentity.PReportLayoutItem;
import com.torrelor.base.dbflute.exentity.PSubrepLayout;
import com.torrelor.base.dbflute.exentity.PSubrepLayoutItem;
import com.torrelor.base.logic.BaseLogic;
import com.torrelor.base.logic.print.PrintRequestDataLogic;
import com.torrelor.report.jasperreports.JasperReportUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.sf.jasperreports.engine.JRBand;
import net.sf.jasperreports.engine.JRChild;
import net.sf.jasperreports.engine.JRStaticText;
import net.sf.jasperreports.engine.JRTextField;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JsonDataSource;

import org.dbflute.cbean.scoping.OrQuery;

public class PrintService extends BaseLogic {

	/** 印刷マスターファイル */
	private JasperReport printMasterFile = null;

	/* 印刷サブファイル */
	private JasperReport printSubFile = null;
	
	/** 印刷ステータスID */
	private Long printStatusID;
	
	/**
	 * The layout and layout-item behaviors feed getPrintLayoutFile, and the dictionary behavior
	 * feeds getItemValue.
	 */
	@Inject private PReportLayoutBhv pReportLayoutBhv;
	@Inject private PSubrepLayoutBhv pSubrepLayoutBhv;
	@Inject private PReportLayoutItemBhv mainItemBhv;
	@Inject private PSubrepLayoutItemBhv subItemBhv;
	@Inject private VDictBhv dictBhv;
	
	/**
	 * Supplies the culture information that createParameters puts into every report parameter map.
	 */
	@Inject private PrintRequestDataLogic printRequestDataLogic;
	
	/**
	* 印刷キュー登録（処理なし）
	*/
	public void makeQueueData(String printID,String userId,String caltureId,String query, 
			String dataURL, String reportLayoutID, String subReportLayoutID, 
			String reportLayoutVersion)
	{
	}
	
	/**
	 * PDFファイル作成
	 * 対象：単票
	 */
	public JasperPrint makePrintData(Long reportID, String groupCd, String query, Long reportLayoutID, Long subReportLayoutID) throws Exception {

		// Stays null unless the trimmed JSON is longer than two characters: "[]" or "{}" (length
		// 2) returns null, while "[{}]" (length 4) is filled. checkPrintable returns true, so this
		// length is the only gate.
		JasperPrint output = null;

		// データチェック
		boolean printable = checkPrintable(reportID, groupCd);

		// データが取得できた場合
		if( printable && query.trim().length() > 2 ){

			//パラメータ設定
			Map<String, Object> param = createParameters();

			// データ文字列よりinputストリームを作成
			InputStream inputStream = new ByteArrayInputStream(query.getBytes("UTF-8"));

			//帳票ファイル取得
			getPrintLayoutFile(reportLayoutID,subReportLayoutID);

			//印刷レポート情報を作成
			output = JasperFillManager.fillReport(getPrintMasterFile(), param, new JsonDataSource(inputStream));

		}

		return output;
	}

	/**
	 * PDFファイル作成
	 * 対象：1対1
	 */
	public JasperPrint makePrintDataSubReportSingle(Long reportID, String groupCd, String query, Long reportLayoutID, Long subReportLayoutID) throws Exception {

		JasperPrint output = null;

		//データチェック
		boolean printable = checkPrintable(reportID, groupCd);

		//データが取得できた場合
		if( printable && query.trim().length() > 2 ){

			//パラメータ設定
			Map<String, Object> param = createParameters();

			//データ文字列よりinputストリームを作成
			InputStream inputStreamMain = new ByteArrayInputStream( query.getBytes("UTF-8") );

			//親情報
			JsonDataSource mainJsonDataSource = new JsonDataSource(inputStreamMain);

			//帳票ファイル取得
			getPrintLayoutFile(reportLayoutID,subReportLayoutID);

			// printSubFile is only assigned when the subreport id is non-null and non-zero, so
			// with a null or 0 id this passes whatever an earlier call on this instance stored, or
			// null.
			param.put("SUBREPORT_JASPER_FILE", getPrintSubFile());
			output = JasperFillManager.fillReport(getPrintMasterFile(),param,mainJsonDataSource);

		}
		return output;

	}
	
	/**
	 * 帳票レイアウト情報取得処理
	 * @param reportLayoutId 帳票レイアウトID
	 * @param subReportLayoutId サブ帳票レイアウトID
	 * @return 成否結果
	 * @throws Exception 
	 */
	private boolean getPrintLayoutFile(Long reportLayoutId,Long subReportLayoutId) throws Exception {

		/*----------------------------------------------
	      メインファイルを取得
	    ----------------------------------------------*/

		//DBから帳票レイアウト情報を取得
		PReportLayout layoutEntity = pReportLayoutBhv.selectByPKValue(reportLayoutId);

		//レイアウトデータ取得
		String layoutData = layoutEntity.getReportLayoutData();
		// Layout XML is stored as text in the layout row; it is encoded as UTF-8 and compiled
		// again on every call.
		InputStream layoutStream = new ByteArrayInputStream(layoutData.getBytes("UTF-8"));

		//コンパイル
		JasperReport mainReport = JasperCompileManager.compileReport(layoutStream);

		/*----------------------------------------------
	      項目を解析
	    ----------------------------------------------*/

		//DBから項目IDと辞書IDを取得
		PReportLayoutItemCB cb = mainItemBhv.newMyConditionBean();
		cb.query().setReportLayoutId_Equal(reportLayoutId);
		// Item rows for this layout; an element whose key matches an item code is customised
		// below, and elements with no matching row keep their compiled settings.
		List<PReportLayoutItem> itemList = mainItemBhv.selectList(cb);

		//項目IDと辞書IDのマップを作成
		Map<String, PReportLayoutItem>itemMap = new LinkedHashMap<String, PReportLayoutItem>();
		// Keyed by item code in query order, so when two rows share a code the later one wins.
		for (PReportLayoutItem tmpItem : itemList){
			itemMap.put(tmpItem.getItemCd(), tmpItem);
		}

		//帳票項目取得用
		int bandNum = mainReport.getAllBands().length;
		// Only the direct children of each band are visited; elements nested inside frames or
		// other containers are not reached by this loop.
		for(int parent = 0; parent < bandNum; parent++){

			JRBand tmpBand = mainReport.getAllBands()[parent];

			int childNum = tmpBand.getChildren().size();
			for(int child = 0; child < childNum; child++){

				JRChild tmpChild = (JRChild)tmpBand.getChildren().get(child);

				//項目の場合
				if (tmpChild instanceof JRStaticText){

					//項目CDを取得
					String tmpKey = ((JRStaticText)tmpChild).getKey();

					//取り出したKeyを使って辞書IDをセット
					if (itemMap.containsKey(tmpKey)){

						Long dictId = itemMap.get(tmpKey).getDictId();

						// Static text whose visible value is "0" is blanked; any other value
						// replaces the label with the dictionary name for dictId in the current
						// culture.
						String visible = itemMap.get(tmpKey).getVisible();

						//表示対象外
						if(visible.equals("0")){
							((JRStaticText)tmpChild).setText("");
						//表示対象
						}else{
							((JRStaticText)tmpChild).setText(getItemValue(dictId));
						}

					}

				//動的項目の場合
				}else if (tmpChild instanceof JRTextField) {

					// 設定有効時は日時パターンの項目を非表示にする
					if (PrintRequestDataLogic.plutoPdfDiffCheckDateTimeItenClear) {

						// With the global flag on, fields whose compiled pattern is exactly
						// "datetime" are shrunk to font size 0. This runs before the item format
						// is applied, so it tests the layout's own pattern, not the one from the
						// database.
						JRTextField jtf = (JRTextField)tmpChild;
						if (jtf.getPattern() != null && jtf.getPattern().equals("datetime")) {
							jtf.setFontSize((float)0);
						}
					}

					//項目CDを取得
					String tmpKey = ((JRTextField)tmpChild).getKey();
					if (itemMap.containsKey(tmpKey)){

						// A non-blank item format replaces the field's pattern; a null, empty or
						// whitespace-only format keeps the compiled one.
						String format = itemMap.get(tmpKey).getItemFormat();
						if (format != null && format.trim().length() > 0) {
							((JRTextField)tmpChild).setPattern(format);
						}

						// Hidden fields are drawn at font size 0 rather than removed, so the
						// element and its position stay in the band.
						String visible = itemMap.get(tmpKey).getVisible();

						//表示対象外
						if(visible.equals("0")){
							((JRTextField)tmpChild).setFontSize((float)0);
						}


					}
				}

			}

		}

		//マスターファイルセット
		this.setPrintMasterFile(mainReport);

		/*----------------------------------------------
	      サブ帳票レイアウトIDが指定されている場合
	    ----------------------------------------------*/
		if(subReportLayoutId != null && !subReportLayoutId.equals(new Long(0))){

			/*----------------------------------------------
		        サブ帳票ファイルセット
		      ----------------------------------------------*/

			//DBからサブ帳票レイアウト情報を取得
			PSubrepLayout subEntity = pSubrepLayoutBhv.selectByPKValue(subReportLayoutId);

			//レイアウトデータ取得
			String subLayoutData = subEntity.getSubrepLayoutData();
			// Repeats the main-layout steps for the subreport row and its items; null and 0 both
			// mean no subreport, which is how the 0 passed by makePrintData skips this block.
			InputStream subLayoutStream = new ByteArrayInputStream(subLayoutData.getBytes("UTF-8"));

			//コンパイル
			JasperReport subReport = JasperCompileManager.compileReport(subLayoutStream);

			/*----------------------------------------------
	              項目を解析
	            ----------------------------------------------*/

			//DBから項目IDと辞書IDを取得
			PSubrepLayoutItemCB sr_cb = subItemBhv.newMyConditionBean();
			sr_cb.query().setSubrepLayoutId_Equal(subReportLayoutId);
			List<PSubrepLayoutItem> subItemList = subItemBhv.selectList(sr_cb);

			//項目IDと辞書IDのマップを作成
			Map<String, Long>subItemMap = new LinkedHashMap<String, Long>();
			// All three maps get the same keys, so checking subDispMap or subItemMap for a key
			// gives the same answer.
			Map<String, String>subDispMap = new LinkedHashMap<String, String>();
			Map<String, String>subFormatMap = new LinkedHashMap<String, String>();
			for (PSubrepLayoutItem tmpItem : subItemList){
				// The maps are keyed by item code, and later duplicates overwrite earlier ones.
				subItemMap.put(tmpItem.getItemCd(), tmpItem.getDictId());
				subDispMap.put(tmpItem.getItemCd(), tmpItem.getVisible());
				subFormatMap.put(tmpItem.getItemCd(), tmpItem.getItemFormat());
			}

			//サブ帳票項目取得
			int subBandNum = subReport.getAllBands().length;
			for(int parent = 0; parent < subBandNum; parent++){

				JRBand tmpBand = subReport.getAllBands()[parent];

				int childNum = tmpBand.getChildren().size();
				for(int child = 0; child < childNum; child++){

					JRChild tmpChild = (JRChild)tmpBand.getChildren().get(child);

					//項目の場合
					if (tmpChild instanceof JRStaticText){

						//項目CDを取得
						String tmpKey = ((JRStaticText)tmpChild).getKey();

						//取り出したKeyを使って辞書IDをセット
						if (subItemMap.containsKey(tmpKey)){

							Long dictId = subItemMap.get(tmpKey);
							// Because the comparison uses "0".equals, a null visible value counts
							// as shown and the label is replaced.
							if ("0".equals(subDispMap.get(tmpKey))){
								((JRStaticText)tmpChild).setText("");
							}else{
								((JRStaticText)tmpChild).setText(getItemValue(dictId));
							}
						}

					//動的項目の場合
					}else if (tmpChild instanceof JRTextField){

						// 設定有効時は日時パターンの項目を非表示にする
						if (PrintRequestDataLogic.plutoPdfDiffCheckDateTimeItenClear) {

							JRTextField jtf = (JRTextField)tmpChild;
							if (jtf.getPattern() != null && jtf.getPattern().equals("datetime")) {
								jtf.setFontSize((float)0);
							}
						}

						// 各項目の書式設定と非表示処理
						String tmpKey = ((JRTextField)tmpChild).getKey();
						if (subDispMap.containsKey(tmpKey)){

							String format = subFormatMap.get(tmpKey);
							if (format != null && format.trim().length() > 0) {
								((JRTextField)tmpChild).setPattern(format);
							}

							String visible = subDispMap.get(tmpKey);

							//表示対象外
							if("0".equals(visible)){
								((JRTextField)tmpChild).setFontSize((float)0);
							}

						}
					}
				}
			}
			//サブマスターファイルセット
			this.setPrintSubFile(subReport);
			// Both branches return true, and both callers ignore the result; a failed lookup or
			// compilation surfaces as an exception instead.
			return true;

		}
		return true;

	}

	/**
	 * 辞書よりデフォルト値を取得
	 * @param dictId 辞書ID
	 * @return 辞書の情報
	 */
	private String getItemValue(Long dictId){
		
		String retStr = "";
		
		//辞書Entity取得
		VDictCB cb = dictBhv.newMyConditionBean();
		cb.query().setDictId_Equal(dictId);
		// Conditions set inside the or-scope are joined with OR and then ANDed with the dictionary
		// id. The row must therefore match dictId and either the current culture or the condition
		// setDelFlg adds.
		cb.orScopeQuery(new OrQuery<VDictCB>() {
			@Override
			public void query(VDictCB cb) {
				cb.query().setCultureId_Equal(getCultureId());
				setDelFlg(cb);
			}
		});
		
		dictBhv.selectEntity(cb);
		
		retStr = dictBhv.selectEntity(cb).getDictNm();
		
		return retStr;
		
	}
	
	/**
	 * 印刷状況チェック処理
	 * @param printID 印刷依頼ID
	 * @param groupCd グループコードID
	 * @return 成否結果（常にtrue）
	 */
	private boolean checkPrintable(Long printID, String groupCd){
		return true;
	}
	

	/**
	 * 印刷マスターファイルGetter
	 *
	 * @return 印刷マスターファイル
	 */
	private JasperReport getPrintMasterFile() {
		return this.printMasterFile;
	}

	/**
	 * 印刷マスターファイルSetter
	 * @param printMasterFile 印刷マスターファイル
	 */
	private void setPrintMasterFile(final JasperReport printMasterFile) {
		this.printMasterFile = printMasterFile;
	}

	/**
	 * 印刷サブファイルGetter
	 *
	 * @return 印刷サブファイル
	 */
	private JasperReport getPrintSubFile() {
		return this.printSubFile;
	}

	/**
	 * 印刷サブファイルSetter
	 * @param printSubFile 印刷サブファイル
	 */
	private void setPrintSubFile(final JasperReport printSubFile) {
		this.printSubFile = printSubFile;
	}

	/**
	 * 印刷ステータスIDGetter
	 * @return 印刷ステータスID
	 */
	public Long getPrintStatusID() {
		return this.printStatusID;
	}

	/**
	 * 印刷ステータスIDSetter
	 * @param printStatusID 印刷ステータスID
	 */
	public void setPrintStatusID(final Long printStatusID) {
		this.printStatusID = printStatusID;
	}

	/**
	 * 帳票パラメータMap作成
	 */
	private Map<String, Object> createParameters() {
		// A fresh DTO per call, filled only with culture information, so each fill gets its own
		// parameter map and entries such as SUBREPORT_JASPER_FILE do not carry over between
		// reports.
		PPrintRequestDataDto printRequestDataDto = new PPrintRequestDataDto();
		printRequestDataLogic.setCultureInfo(printRequestDataDto);

		return JasperReportUtils.createParameterMap(printRequestDataDto);
	}
	
	/**
	 * シリアライズされたバイト配列からJasperReportを復元する
	 * 
	 * @param binary シリアライズされた帳票
	 * @return 復元した帳票（空の場合はnull）
	 */
	public JasperReport restoreByteArrayToJasperReport(byte[] binary) throws Exception {
		JasperReport report = null;
		// Null and zero-length input return null, and makeJasperPrint then runs without a
		// subreport parameter.
		if ((binary == null) || (binary.length == 0))  return null;
		ObjectInputStream ois = null;
		try {
		     ois = new ObjectInputStream(new ByteArrayInputStream(binary)) {
		         @Override
		         protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
		             // Every class named in the stream, including those of nested objects, passes
		             // this check before it is loaded. Anything other than primitives, java.* and
		             // net.sf.jasperreports.* aborts the read with InvalidClassException.
		             Class<?> clazz = super.resolveClass(desc);
		             if (!isReportClass(clazz)) {
		                 throw new InvalidClassException(desc.getName(), "unexpected class in report binary");
		             }
		             return clazz;
		         }
		     };
		     // The top-level object must be a JasperReport, or the cast throws ClassCastException
		     // after the read completes.
		     report = (JasperReport) ois.readObject();
		} finally {
		     if (ois != null) {
		         ois.close();
		     }
		}
		return report;
	}
	
	/**
	 * 帳票の復元で読み込むクラスかどうかを判定する
	 */
	private static boolean isReportClass(Class<?> clazz) {
		Class<?> type = clazz;
		// Array types are unwrapped to their element type first: String[][] becomes String and
		// passes as java.lang.String, and int[] becomes int and passes as a primitive.
		while (type.isArray()) {
			type = type.getComponentType();
		}
		String name = type.getName();
		return type.isPrimitive() || name.startsWith("java.") || name.startsWith("net.sf.jasperreports.");
	}
	
	public JasperPrint makeJasperPrint(byte[] mainReportBinary, byte[] subReportBinary, String dataForReport)  throws Exception {
		return makeJasperPrint(restoreByteArrayToJasperReport(mainReportBinary), restoreByteArrayToJasperReport(subReportBinary), dataForReport);
	}
	
	public JasperPrint makeJasperPrint(JasperReport mainReport, JasperReport subReport, String dataForReport) throws Exception {
		//パラメータ設定
		Map<String, Object> param = createParameters();
		if (subReport != null) {
			param.put("SUBREPORT_JASPER_FILE", subReport);
		}
		
		// The data string is read as UTF-8 JSON, and unlike makePrintData there is no length
		// check, so any content is filled.
		return JasperFillManager.fillReport(mainReport, param, new JsonDataSource(new ByteArrayInputStream(dataForReport.getBytes("UTF-8"))));
	}

}
