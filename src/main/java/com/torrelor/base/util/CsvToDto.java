/*
 * Reads a delimited text file record by record into a list held on a DTO, using column definitions
 * that map 1-based CSV column positions to dotted property paths. Class-wide settings come from
 * config.properties when the class loads. openFile builds a reader chain and keeps it in fields,
 * so callers run openFile, then setData, then closeFile. setData finds the target list by
 * reflection, creates one row object per data record, fills it through setValue and counts
 * finished rows for getUploadRows. Failures surface as UploadException carrying a message key and,
 * where known, the row and column.
 */
package com.torrelor.base.util;

import com.torrelor.base.dto.BaseDto;
import com.torrelor.base.dto.InputDto;
import com.torrelor.base.exception.UploadException;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.supercsv.io.CsvListReader;
import org.supercsv.io.ICsvListReader;
import org.supercsv.prefs.CsvPreference;

/**
 * <p>
 * CSVファイルをインプットデータでDTOに取り込むクラスです。
 * </p>
 */
public class CsvToDto extends AbstractInput {

	/** CSVファイルのエンコード */
	static String ENCODING = "MS932";
	/** CSVファイルの文字列のクォートキャラクタ */
	static char QUOTE_CHAR = '"';
	/** CSVファイルの列デリミタ */
	static char DELIMITER_CHAR = ',';
	/** CSVファイルの行デリミタ。CsvPreference.STANDARD_PREFERENCE を使う */
	static String LINE_CODE = "\r\n";
	/** アップロードCSVファイルを読み込む開始行(1..)您指定 */
	static int READ_START_LINE = 2;

	/** 入力ストリーム */
	private InputStream is;
	/** 入力リーダー */
	private Reader isr;
	/** バッファーリーダー */
	private Reader br;
	/** CSVリーダー */
	private ICsvListReader cr;
	/** アップロードした行数 */
	private int uploadRows;
	/** アップロードCSVファイルを読み込む開始行(1..)您指定 */
	private int readStartLine;

	/**
	 * <p>
	 * プロパティファイルからCSVインポート設定を取得します。
	 * </p>
	 */
	static {
		// Each key falls back to the compiled default when it is absent; an IOException while
		// loading is printed and leaves the defaults in place.
		Properties properties = new Properties();
		InputStream is = FileToDto.class.getClassLoader().getResourceAsStream("config.properties");
		try {
			properties.load(is);
			is.close();
			ENCODING = properties.getProperty("CSV_FILE_ENCODING", ENCODING);
			String wk = properties.getProperty("CSV_FILE_QUOTE_CHAR", String.valueOf(QUOTE_CHAR));
			// Only the first character of the value is used, so a value of "|x" gives '|'; a key
			// present with an empty value sets the character 0.
			if (!CU.isNullOrEmpty(wk)) {
				QUOTE_CHAR = wk.toCharArray()[0];
			} else {
				QUOTE_CHAR = 0;
			}
			wk = properties.getProperty("CSV_FILE_DELIMITER_CHAR", String.valueOf(DELIMITER_CHAR));
			if (!CU.isNullOrEmpty(wk)) {
				DELIMITER_CHAR = wk.toCharArray()[0];
			} else {
				DELIMITER_CHAR = 0;
			}
			LINE_CODE = properties.getProperty("CSV_FILE_LINE_CODE", LINE_CODE);
			READ_START_LINE = Integer.parseInt(properties.getProperty("CSV_FILE_READ_START_LINE", String.valueOf(READ_START_LINE)));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * <p>
	 * プロパティファイルからCSVインポート設定を取得して、CSVファイルを読み込みます。
	 * </p>
	 * 
	 * @param file 読み込むCSVファイル
	 * @throws Exception Exception
	 */
	@Override
	public void openFile(String file) throws Exception {

		// Delegates with the class-wide settings read in the static block.
		openFile(file, ENCODING, new CsvPreference.Builder(QUOTE_CHAR, DELIMITER_CHAR, LINE_CODE), READ_START_LINE);
	}

	/**
	 * <p>
	 * 引数にてCSVインポート設定を取得して、CSVファイルを読み込みます。
	 * </p>
	 * 
	 * @param file 読み込むCSVファイル
	 * @param encoding CSVファイルのエンコード
	 * @param delimiterChar CSVファイルの列デリミタ
	 * @param lineCode CSVファイルの行デリミタ
	 * @param readStartLine アップロードCSVファイルを読み込む開始行(1..)
	 * @throws Exception Exception
	 */
	public void openFile(String file, String encoding, char delimiterChar, String lineCode, int readStartLine) throws Exception {

		// Only the quote character comes from the static settings here; the delimiter and line
		// ending come from the arguments.
		openFile(file, encoding, new CsvPreference.Builder(QUOTE_CHAR, delimiterChar, lineCode), readStartLine);
	}

	/**
	 * <p>
	 * 引数にてCSVインポート設定を取得して、CSVファイルを読み込みます。
	 * </p>
	 * 
	 * @param file 読み込むCSVファイル
	 * @param encoding CSVファイルのエンコード
	 * @param builder CSVファイルのCsvPreference.Builder() 設定
	 * @param readStartLine アップロードCSVファイルを読み込む開始行(1..)
	 * @throws Exception Exception
	 */
	public void openFile(String file, String encoding, CsvPreference.Builder builder, int readStartLine) throws Exception {

		try {
			CsvPreference.Builder csvPref = builder;

			// ファイルを開く
			is = new FileInputStream(file);
			// The reader chain is kept in fields because setData reads through cr and closeFile
			// closes every layer.
			isr = new InputStreamReader(is, encoding);
			br = new BufferedReader(isr);
			cr = new CsvListReader(br, csvPref.build());

			//ヘッダーを読み取る必要はありません、ここでデータを取得します。
			uploadRows = 0;
			// setData skips the first readStartLine - 1 records, so 1 reads from the first record
			// and 2 skips one header line.
			this.readStartLine = readStartLine;

		} catch (Exception e) {
			// Any failure here, such as a missing file or an unknown encoding name, becomes an
			// UploadException keyed "fileUploadOpenError".
			throw new UploadException(e, "fileUploadOpenError");
		}
	}

	/**
	 * <p>
	 * CSVファイルを読み取り、DTOクラスオブジェクトにセットします。
	 * </p>
	 * <p>
	 * 引数baseDtoがリストインプットxxxListDtoの場合にインスタンスデータ行を作成します、
	 * </p>
	 * 
	 * @param baseDto 基本DTOクラスのデータ
	 * @param inputDto 基本DTOクラスのデータ
	 * @param clazz インスタンスデータ行のclass
	 * @throws Exception Exception
	 */
	@Override
	public void setData(BaseDto baseDto, InputDto inputDto, Class<?> clazz) throws Exception {

		try {
			// 列フィールド情報収集
			List<InputDto.ColumnDefsData> columnDefs = new ArrayList<InputDto.ColumnDefsData>(inputDto.input.columnDefs.size());
			for (InputDto.ColumnDefsData c : inputDto.input.columnDefs) {
				// Only definitions with a property path and a 1-based inColIndex take part; an
				// index of 0 or below marks a column that is not imported.
				if ((!CU.isNullOrEmpty(c.field)) && (c.inColIndex > 0)) {
					columnDefs.add(c);
				}
			}
			if (columnDefs.size() == 0) {
				throw new UploadException("fileUploadDefineError");
			}

			// アウトプットデータをリフレクションで取得する
			Object gridData = null;
			Object gridRootData = null;
			Field gridRowField = null;
			Field gridField = baseDto.getClass().getField("data");
			gridData = gridField.get(baseDto);
			gridRootData = gridData;
			try {
				// When the data object declares a public blankRow field, each new row is read from
				// a fresh instance of the data object's class; otherwise clazz is instantiated, so
				// clazz may be null only when blankRow exists.
				gridRowField = gridRootData.getClass().getField("blankRow");
			} catch (NoSuchFieldException e) {
				if (clazz == null) {
					throw e;
				}
				gridRowField = null;
			}
			gridField = gridData.getClass().getField(inputDto.input.gridModelNm);
			gridData = gridField.get(gridData);

			List<String> row;
			int j = 0;
			// 各行ごとに取得する
			// セルを取得する、読み取るflgを取得する
			try {
				while ((row = cr.read()) != null) {
					// j counts the records read so far; with readStartLine 2 the record at j = 0
					// is skipped and the next one becomes the first data row.
					if (j < (readStartLine - 1)) {
						// 読まない
						j++;
						continue;
					}
					try {
						// 読む
						short lastCol = (short) row.size();
						Object gridRow = null;
						if (gridRowField == null) {
							gridRow = clazz.newInstance();
						} else {
							gridRow = gridRowField.get(gridRootData.getClass().newInstance());
						}
						CU.castList(gridData).add(gridRow);

						// 各列ごとに取得する
						for (InputDto.ColumnDefsData columnDef : columnDefs) {

							if (columnDef.inColIndex > lastCol) {
								continue;
							}

							try {
								// セルを取得する
								Object value = row.get(columnDef.inColIndex - 1);
								setValue(gridRow, columnDef.field.split("\\."), value);
								// The raw cell is set first; when it is null or empty and a
								// default is defined, the default then overwrites it.
								if (CU.isNullOrEmpty((String) value) && !CU.isNullOrEmpty(columnDef.inColDefaultValue)) {
									setValue(gridRow, columnDef.field.split("\\."), columnDef.inColDefaultValue);
								}
							} catch (Exception e) {
								// UploadException is rethrown unchanged at each nesting level so
								// the innermost key survives; any other failure gets the key of
								// the level that catches it.
								if (e instanceof UploadException) {
									throw e;
								}
								// The reported row is the data-row number, not the file line: with
								// readStartLine 2, the record at j = 1 is reported as row 1.
								throw new UploadException(e, "fileUploadSetCsvColError", (j + 1) - (this.readStartLine - 1),
										columnDef.inColIndex);
							}
						}
						// A row is counted only after all of its columns were set without error.
						uploadRows++;
					} catch (Exception e) {
						if (e instanceof UploadException) {
							throw e;
						}
						throw new UploadException(e, "fileUploadSetCsvRowError", (j + 1) - (this.readStartLine - 1));
					}
					j++;
				}
			} catch (Exception e) {
				if (e instanceof UploadException) {
					throw e;
				}
				throw new UploadException(e, "fileUploadSetError");
			}
		} catch (Exception e) {
			if (e instanceof UploadException) {
				throw e;
			}
			// Failures before the read loop, such as no public data field, no field named by
			// gridModelNm, or no blankRow while clazz is null, map to "fileUploadDefineError".
			throw new UploadException(e, "fileUploadDefineError");
		}
		return;
	}

	/**
	 * <p>
	 * CSVファイルを閉じます。
	 * </p>
	 * 
	 * @throws Exception Exception
	 */
	@Override
	public void closeFile() throws Exception {

		// Closes from the outermost reader inward, ignoring IOException, and nulls each field so a
		// second call does nothing.
		if (cr != null) {
			try {
				cr.close();
			} catch (IOException e) {
			}
			cr = null;
		}
		if (br != null) {
			try {
				br.close();
			} catch (IOException e) {
			}
			br = null;
		}
		if (isr != null) {
			try {
				isr.close();
			} catch (IOException e) {
			}
			isr = null;
		}
		if (is != null) {
			try {
				is.close();
			} catch (IOException e) {
			}
			is = null;
		}
		// Reset so getUploadRows reports 0 until the next setData.
		uploadRows = 0;
	}

	/**
	 * <p>
	 * アップロードした行数を取得します。
	 * </p>
	 * 
	 * @return アップロードした行数
	 */
	@Override
	public int getUploadRows() {
		return uploadRows;
	}
}
