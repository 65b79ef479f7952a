package com.torrelor.base.util;

import com.torrelor.base.dto.OutputDto;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.codec.binary.Base64;
import org.supercsv.io.CsvListWriter;
import org.supercsv.io.ICsvListWriter;
import org.supercsv.prefs.CsvPreference;

/**
 * <p>
 * グリッドデータをCSVファイルにエクスポートするクラスです。
 * </p>
 */
public class CsvFlatOutput extends AbstractOutput {

	/** CSVファイル名 */
	private String fileName;
	/** CSVエンコード文字セット */
	private String charset;
	/** UTF-8BOM有り無し */
	private boolean utf8Bom;

	/**
	 * <p>
	 * CSVアウトプット.
	 * </p>
	 * <p>
	 * </p>
	 * 
	 * @param fileName ファイル名
	 */
	public CsvFlatOutput(String fileName) {
		// With no charset given, the file is written as UTF-8 with a BOM.
		newCsvFlatOutput(fileName, null, true);
	}

	/**
	 * <p>
	 * CSVアウトプット.
	 * </p>
	 * <p>
	 * </p>
	 * 
	 * @param fileName ファイル名
	 * @param charset エンコード文字セット
	 */
	public CsvFlatOutput(String fileName, String charset) {
		newCsvFlatOutput(fileName, charset, true);
	}

	/**
	 * <p>
	 * CSVアウトプット.
	 * </p>
	 * <p>
	 * </p>
	 * 
	 * @param fileName ファイル名
	 * @param charset エンコード文字セット
	 * @param utf8Bom UTF-8BOM有り無し
	 */
	public CsvFlatOutput(String fileName, String charset, boolean utf8Bom) {
		newCsvFlatOutput(fileName, charset, utf8Bom);
	}

	/**
	 * <p>
	 * 設定する。
	 * </p>
	 * 
	 * @param fileName ファイル名
	 * @param charset エンコード文字セット
	 * @param utf8Bom UTF-8BOM有り無し
	 */
	private void newCsvFlatOutput(String fileName, String charset, boolean utf8Bom) {

		this.fileName = fileName;
		// A null or empty charset forces UTF-8 with a BOM and ignores the utf8Bom argument. The
		// flag is honoured only with an explicit charset.
		if (CU.isNullOrEmpty(charset)) {
			this.charset = StandardCharsets.UTF_8.name();
			this.utf8Bom = true;
		} else {
			this.charset = charset;
			this.utf8Bom = utf8Bom;
		}
	}

	/**
	 * <p>
	 * DTOクラスのデータを CSV ファイルに出力します.
	 * </p>
	 * 
	 * @param outputDto DTOクラスのデータ
	 * @exception Exception
	 */
	@Override
	public void setData(OutputDto outputDto) throws Exception {

		// 列フィールド情報収集
		List<OutputDto.ColumnDefsData> columnDefs = new ArrayList<OutputDto.ColumnDefsData>(outputDto.output.columnDefs.size());
		List<String> headers = new ArrayList<String>(outputDto.output.columnDefs.size());
		for (OutputDto.ColumnDefsData col : outputDto.output.columnDefs) {
			// Columns without a field are dropped entirely: no header and no cell. Headers and
			// columnDefs stay index-aligned.
			if (CU.isNullOrEmpty(col.field)) {
				continue;
			}
			// Any display name made only of Base64 alphabet characters is decoded and read as
			// UTF-8 text.
			if (Base64.isBase64(col.displayName)) {
				headers.add(new String(Base64.decodeBase64(col.displayName), StandardCharsets.UTF_8));
			} else {
				headers.add(col.displayName);
			}
			columnDefs.add(col);
		}
		// Checked before the file is opened, so no empty file is created.
		if (columnDefs.size() == 0) {
			throw new IllegalArgumentException("invalid grid columnDefs.");
		}

		// アウトプットデータをリフレクションで取得する
		Field gridField = outputDto.getClass().getField("data");
		// Reflection path: outputDto.data.<gridModelNm> must be public fields, and the last one
		// must hold a List of row objects.
		Object gridData = gridField.get(outputDto);
		gridField = gridData.getClass().getField(outputDto.output.gridModelNm);
		gridData = gridField.get(gridData);

		// ファイルを開く
		FileOutputStream fos = new FileOutputStream(fileName, false);
		try {
			// The BOM bytes go straight to the stream before the writer wraps it, so they precede the
			// header. The charset comparison ignores case.
			if (CU.equalsIgnoreCase(charset, StandardCharsets.UTF_8.name()) && utf8Bom == true) {
				fos.write(0xEF);
				fos.write(0xBB);
				fos.write(0xBF);
				fos.flush();
			}
			OutputStreamWriter fileWriter = new OutputStreamWriter(fos, charset);

			// リストライターを作成
			ICsvListWriter listWriter = new CsvListWriter(fileWriter, CsvPreference.STANDARD_PREFERENCE);

			// ヘッダーを出力
			String[] aryHeader = new String[headers.size()];
			listWriter.writeHeader(headers.toArray(aryHeader));

			// CSVの各列データを取得する
			List<Object> csvData = new ArrayList<Object>(outputDto.output.columnDefs.size());

			// 各行ごとに
			for (Object gridRow : (List<?>) gridData) {
				// One list is reused for every row. It is cleared first so each row holds exactly one
				// cell per column.
				csvData.clear();

				// 各列ごとに
				for (OutputDto.ColumnDefsData columnDef : columnDefs) {
					// A field is a dot-separated path into nested row objects, for example "a.b" gives
					// ["a", "b"].
					String[] colName = columnDef.field.split("\\.");

					// CSVセルに代入
					setValue(gridRow, colName, csvData);
				}

				// CSVファイルに出力
				listWriter.write(csvData);
			}

			// ファイルを閉じる
			listWriter.close();
		} finally {
			fos.close();
		}
	}

	/**
	 * <p>
	 * 持ってきたデータをCSVファイルの各セルにセット。
	 * </p>
	 * 
	 * @param gridRow グリッドレー
	 * @param colName 列名
	 * @param csvData CSVデータ
	 * @exception Exception
	 */
	private void setValue(Object gridRow, String[] colName, List<Object> csvData) throws Exception {

		// DTOのグリッドの値をCSVオブジェクトに設定
		Object gridValue = getValue(gridRow, colName);

		// CSVセルに代入
		csvData.add(gridValue);

		return;
	}
}
