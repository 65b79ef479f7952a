package com.torrelor.base.util;

import com.torrelor.base.dto.BaseDto;
import com.torrelor.base.dto.InputDto;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.apache.commons.io.FilenameUtils;
import org.supercsv.prefs.CsvPreference;

/**
 * ファイル操作ユーティリティ
 */
public class FileToDto {

	/**
	 * ファイル形式
	 */
	private enum FileType {
		/**
		 * Constant names are matched case-insensitively against the extension or input file type,
		 * so "XLSX" selects xlsx; any other value is read as text.
		 */
		xlsx
		, xls
		, text
	}

	/**
	 * Static, so every instance shares it: only one file in the whole JVM is read and deleted at a
	 * time, whichever instance does the reading.
	 */
	private static Object syncLock = new Object();

	private FileType fileType = null;

	private String fileName = null;

	private String encoding = null;

	private CsvPreference.Builder builder = null;

	/**
	 * Zero is never stored here, because setParam replaces it with the Excel or CSV default start
	 * line.
	 */
	private int readStartLine;

	/**
	 * Reset to 0 by every open and set from the reader at the end of setData.
	 */
	private int uploadRows;

	/**
	 * 既定の文字コード、クォーテーション、デリミタ、ラインとして
	 * ファイルを開く
	 *
	 * @param file ファイル
	 * @throws Exception
	 */
	public void open(String file) throws Exception {
		open(file, 0);
	}

	/**
	 * 既定の文字コード、クォーテーション、デリミタ、ラインとして
	 * ファイルを開く
	 *
	 * @param file ファイル
	 * @param readStartLine 読み込み開始行
	 * @throws Exception
	 */
	public void open(final String file, final int readStartLine) throws Exception {
		open(file, CsvToDto.ENCODING
			, new CsvPreference.Builder(CsvToDto.QUOTE_CHAR, CsvToDto.DELIMITER_CHAR, CsvToDto.LINE_CODE)
			, readStartLine);
	}

	/**
	 * ファイルを開く<br>
	 * nullを指定されたものには規定値がセットされます。
	 *
	 * @param file ファイル
	 * @param encoding 文字コード
	 * @param builder CsvPreference
	 * @param readStartLine 読み込み開始行
	 * @throws Exception
	 */
	public void open(String file, String encoding
			, CsvPreference.Builder builder, int readStartLine) throws Exception {
		if (CU.isNullOrEmpty(file))
			throw new RuntimeException("file error.");

		fileName = file;
		uploadRows = 0;
		// The type comes from the path's extension, so "data.XLS" is read as Excel and "data.csv"
		// or a name without an extension is read as text.
		setParam(FilenameUtils.getExtension(file), encoding, builder, readStartLine);

		return;
	}

	/**
	 * ファイルを開く<br>
	 * nullを指定されたものには規定値がセットされます。
	 *
	 * @param file ファイル
	 * @param encoding 文字コード
	 * @param delimiterChar デリミタ値
	 * @param lineCode ライン値
	 * @param readStartLine 読み込み開始行
	 * @throws Exception
	 */
	public void open(String file, String encoding, char delimiterChar, String lineCode, int readStartLine) throws Exception {
		if (CU.isNullOrEmpty(file))
			throw new RuntimeException("file error.");

		fileName = file;
		uploadRows = 0;
		// The quote character is always the default here; only the delimiter and line code come
		// from the caller.
		setParam(FilenameUtils.getExtension(file), encoding,
				String.valueOf(CsvToDto.QUOTE_CHAR), delimiterChar, lineCode, readStartLine);

		return;
	}

	/**
	 * ファイルを開く
	 *
	 * @param file ファイル
	 * @param param 対象ファイルパラメータ
	 * @throws Exception
	 */
	public void open(String file, InputDto param) throws Exception {
		if (CU.isNullOrEmpty(file))
			throw new RuntimeException("file error.");
		if (param == null || param.input == null)
			throw new RuntimeException("param error.");

		fileName = file;
		uploadRows = 0;
		setParam(param.input.fileType, param.input.encoding
				, param.input.quoteChar, param.input.delimiterChar, param.input.lineCode, param.input.readStartLine);

		return;
	}

	/**
	 * 対象設定値設定
	 *
	 * @param fileType ファイル形式
	 * @param encoding 文字コード
	 * @param builder CsvPreference
	 * @param readStartLine 読み込み開始行
	 * @throws Exception
	 */
	private void setParam(String fileType, String encoding
			, CsvPreference.Builder builder, int readStartLine) throws Exception {
		// Default CSV preferences are built first and then replaced by the caller's builder, so
		// a non-null passed builder wins.
		setParam(fileType, encoding, null, (char)0, null, readStartLine);
		if (builder != null)
			this.builder = builder;

		return;
	}

	/**
	 * 対象設定値設定
	 *
	 * @param fileType ファイル形式
	 * @param encoding 文字コード
	 * @param quoteChar クォーテーション値
	 * @param delimiterChar デリミタ値
	 * @param lineCode ライン値
	 * @param readStartLine 読み込み開始行
	 * @throws Exception
	 */
	private void setParam(String fileType, String encoding, String quoteChar
			, char delimiterChar, String lineCode, int readStartLine) throws Exception {
		// Cleared first so a type from an earlier open cannot carry over when no name matches.
		this.fileType = null;
		for (FileType type : FileType.values()) {
			if (CU.equalsIgnoreCase(type.name(), fileType)) {
				this.fileType = type;
				break;
			}
		}

		// 該当する形式がない場合、テキスト扱いとする
		if (this.fileType == null)
			this.fileType = FileType.text;

		if (encoding == null)
			this.encoding = CsvToDto.ENCODING;
		else
			this.encoding = encoding;

		setCsvBuilder(quoteChar, delimiterChar, lineCode);

		// 0の時は規定値を設定
		if (readStartLine == 0) {
			if (this.fileType == FileType.xls || this.fileType == FileType.xlsx)
				this.readStartLine = ExcelToDto.READ_START_LINE;
			else
				this.readStartLine = CsvToDto.READ_START_LINE;
		}
		else
			this.readStartLine = readStartLine;

		return;
	}

	/**
	 * CsvPreference作成
	 *
	 * @param quoteChar クォーテーション値
	 * @param delimiterChar デリミタ値
	 * @param lineCode ライン値
	 * @throws Exception
	 */
	private void setCsvBuilder(String quoteChar, char delimiterChar, String lineCode) throws Exception {
		// null means the default quote, "" means char 0 (no quote character), otherwise only the
		// first character is used, e.g. "ab" gives 'a'.
		char wQuoteChar = 0;
		if (quoteChar == null)
			wQuoteChar = CsvToDto.QUOTE_CHAR;
		else if (quoteChar.equals("")) {
			wQuoteChar = 0;
		}
		else {
			wQuoteChar = quoteChar.toCharArray()[0];
		}

		char wDelimiterChar = (char)0;
		// Char 0 means "not given", so a NUL delimiter can never be chosen.
		if (delimiterChar == (char)0)
			wDelimiterChar = CsvToDto.DELIMITER_CHAR;
		else
			wDelimiterChar = delimiterChar;

		String wLineCode = null;
		if (lineCode == null)
			wLineCode = CsvToDto.LINE_CODE;
		else
			wLineCode = lineCode;

		builder = new CsvPreference.Builder(wQuoteChar, wDelimiterChar, wLineCode);

		return;
	}

	/**
	 * DTOに値設定しリストに登録。空行はセットしない。<br>
	 * ・検索バインド用ＤＴＯ　：　SQLにリストをバインド
	 * ・ＣＳＶ用ＤＴＯ　　　　：　データファイルの読込
	 *
	 * @param dto	ＤＴＯ
	 * @param param 対象ファイルパラメータ
	 * @throws Exception
	 */
	public void setData(BaseDto dto, InputDto param) throws Exception {
		setData(dto, param, null);
	}

	/**
	 * DTOに値設定しリストに登録。空行はセットしない。<br>
	 * ・検索バインド用ＤＴＯ　：　SQLにリストをバインド
	 * ・ＣＳＶ用ＤＴＯ　　　　：　データファイルの読込
	 *
	 * @param dto	ＤＴＯ
	 * @param param 対象ファイルパラメータ
	 * @param clazz キー項目(key)取得対象
	 * @throws Exception
	 */
	public void setData(BaseDto dto, InputDto param, Class<?> clazz) throws Exception {
		// fileName is set only by open, so this rejects a call made before any open.
		if (fileName == null)
			throw new RuntimeException("ext error.");

		if (fileType == FileType.xlsx) {
			setExcelData(dto, param, clazz);
		}
		else if (fileType == FileType.xls) {
			setExcelData(dto, param, clazz);
		}
		else if (fileType == FileType.text) {
			setCsvData(dto, param, clazz);
		}

		return;
	}

	public int getUploadRows() {
		return uploadRows;
	}

	/**
	 * エクセルを読み込みます。
	 *
	 * @param dto	ＤＴＯ
	 * @param param 対象ファイルパラメータ
	 * @param clazz キー項目(key)取得対象
	 * @throws Exception
	 */
	private void setExcelData(BaseDto dto, InputDto param, Class<?> clazz) throws Exception {
		synchronized (syncLock) {
			ExcelToDto excel = new ExcelToDto();
			excel.openBook(fileName, readStartLine);
			try {
				excel.setData(dto, param, clazz);
				// The count is taken before the book is closed and covers this file only.
				uploadRows = excel.getUploadRows();
			} finally {
				excel.closeBook();
			}

			try {
				// The file is removed after reading, and a failed delete is ignored. Because the
				// file is gone, a second setData needs a new open with a new file.
				Files.deleteIfExists(Paths.get(fileName));
			} catch (IOException e) {
			}
		}

		return;
	}

	/**
	 * ＣＳＶを読み込みます。
	 *
	 * @param dto	ＤＴＯ
	 * @param param 対象ファイルパラメータ
	 * @param clazz キー項目(key)取得対象
	 * @throws Exception
	 */
	private void setCsvData(BaseDto dto, InputDto param, Class<?> clazz) throws Exception {
		synchronized (syncLock) {
			CsvToDto csv = new CsvToDto();
			csv.openFile(fileName, encoding, builder, readStartLine);
			try {
				csv.setData(dto, param, clazz);
				uploadRows = csv.getUploadRows();
			} finally {
				csv.closeFile();
			}

			try {
				// Same rule as for Excel: the file is read once and then removed.
				Files.deleteIfExists(Paths.get(fileName));
			} catch (IOException e) {
			}
		}

		return;
	}

}
