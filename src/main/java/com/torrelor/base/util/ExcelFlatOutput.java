/*
 * Writes a flat grid of row objects into a spreadsheet workbook. createBook builds either a
 * streaming XML workbook or a legacy binary one, sets the default font and prepares one shared
 * cell style per value kind. createSheet must then run before setData, which writes a header row
 * from the column definitions and one row per list element found by reflection. Each data cell's
 * value is read through getValue and styled by setCellValue according to its Java type and the
 * column's colType. save writes the book to a file and closeBook releases it, while the styles and
 * time zone from createBook serve every later call.
 */
package com.torrelor.base.util;

import com.torrelor.base.BaseConst;
import com.torrelor.base.dto.OutputDto;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.time.DateUtils;
import org.apache.poi.hpsf.SummaryInformation;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.BuiltinFormats;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.FontScheme;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.apache.poi.xssf.usermodel.XSSFFont;

public class ExcelFlatOutput extends AbstractOutput {
	private Workbook book;
	private Sheet sheet;

	/**
	 * Styles are created once per book in createBook and shared by every cell; setCellValue picks
	 * one per value, so they stay null until createBook runs.
	 */
	private CellStyle styleString;
    private CellStyle styleDate;
    private CellStyle styleDateTime;
    private CellStyle styleNumber;
    private CellStyle styleDecimal;
    private CellStyle styleTime;

    /**
     * Time zone id applied to Date values; null means the JVM default zone is used.
     */
    private String timeZoneCd;

	/**
	 * Shorthand for an XML workbook with the default font, default formats and no time zone.
	 */
	public void createBook() {
		createBook(true,null);
	}

	/**
	 * Every culture setting below falls back to a default when outputData, its cultureAttribute or
	 * the setting itself is null or empty.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void createBook(boolean openXml,OutputDto.OutputData outputData) {
		if(openXml) {
			book = new SXSSFWorkbook();
		} else {
			book = new HSSFWorkbook();
		}
		// POI's built-in format table, read by index below for the default date, time, number and
		// decimal formats.
		String[] builtinFormats = BuiltinFormats.getAll();

		// フォント
		if(openXml) {
			// Font index 0 is the workbook default font, so renaming and resizing it restyles
			// every cell that names no other font; its scheme is then set to NONE so the name set
			// here applies instead of a theme font.
			Font font = book.getFontAt((short)0);
			if(outputData==null
					|| outputData.cultureAttribute==null
					|| outputData.cultureAttribute.getFontNameExcel()==null
					|| outputData.cultureAttribute.getFontNameExcel().length()<=0
					) {
				font.setFontName("ＭＳ Ｐゴシック");
			} else {
				font.setFontName(outputData.cultureAttribute.getFontNameExcel());
			}

			if(outputData==null
					|| outputData.cultureAttribute==null
					|| outputData.cultureAttribute.getFontSizeExcel()==null
					|| outputData.cultureAttribute.getFontSizeExcel().compareTo(new BigDecimal(Short.valueOf((short)0)))<0
					) {
				// Only a negative size falls back to 11 points; any other size is truncated to a
				// short, e.g. 10.5 becomes 10.
				font.setFontHeightInPoints((short)11);
			} else {
				font.setFontHeightInPoints(outputData.cultureAttribute.getFontSizeExcel().shortValue());
			}
			((XSSFFont)font).setScheme(FontScheme.NONE);
		} else {
			// The binary book keeps the same name and size fallbacks but has no XSSFFont, so no
			// font scheme is set.
			if(outputData==null
					|| outputData.cultureAttribute==null
					|| outputData.cultureAttribute.getFontNameExcel()==null
					|| outputData.cultureAttribute.getFontNameExcel().length()<=0
					) {
				book.getFontAt((short)0).setFontName("ＭＳ Ｐゴシック");
			} else {
				book.getFontAt((short)0).setFontName(outputData.cultureAttribute.getFontNameExcel());
			}

			if(outputData==null
					|| outputData.cultureAttribute==null
					|| outputData.cultureAttribute.getFontSizeExcel()==null
					|| outputData.cultureAttribute.getFontSizeExcel().compareTo(new BigDecimal(Short.valueOf((short)0)))<0
					) {
				book.getFontAt((short)0).setFontHeightInPoints((short)11);
			} else {
				book.getFontAt((short)0).setFontHeightInPoints(outputData.cultureAttribute.getFontSizeExcel().shortValue());
			}
		}

		// 文字列
		styleString = book.createCellStyle();
		// "text" is a built-in format name, so the string style displays values as text.
		styleString.setDataFormat(book.createDataFormat().getFormat("text"));

		// 日付
		styleDate = book.createCellStyle();
		if(openXml) {
			if(outputData==null
					|| outputData.cultureAttribute==null
					|| outputData.cultureAttribute.getDateFormatExcel()==null
					|| outputData.cultureAttribute.getDateFormatExcel().length()<=0
					) {
				styleDate.setDataFormat(book.createDataFormat().getFormat(builtinFormats[14]));	// m/d/yy
			} else {
				styleDate.setDataFormat(book.createDataFormat().getFormat(outputData.cultureAttribute.getDateFormatExcel()));
			}
		} else {
			if(outputData==null
					|| outputData.cultureAttribute==null
					|| outputData.cultureAttribute.getDateFormatExcel()==null
					|| outputData.cultureAttribute.getDateFormatExcel().length()<=0
					) {
				styleDate.setDataFormat(book.createDataFormat().getFormat(builtinFormats[14]));	// m/d/yy
			} else {
				styleDate.setDataFormat(book.createDataFormat().getFormat(outputData.cultureAttribute.getDateFormatExcel()));
			}
		}

		// 時刻
		styleTime = book.createCellStyle();
		if(outputData==null
				|| outputData.cultureAttribute==null
				|| outputData.cultureAttribute.getTimeFormatExcel()==null
				|| outputData.cultureAttribute.getTimeFormatExcel().length()<=0
				) {
			styleTime.setDataFormat(book.createDataFormat().getFormat(builtinFormats[21]));	// h:mm:ss
		} else {
			styleTime.setDataFormat(book.createDataFormat().getFormat(outputData.cultureAttribute.getTimeFormatExcel()));
		}

		// 日時
		styleDateTime = book.createCellStyle();
		if(outputData==null
				|| outputData.cultureAttribute==null
				|| outputData.cultureAttribute.getDateTimeFormatExcel()==null
				|| outputData.cultureAttribute.getDateTimeFormatExcel().length()<=0
				) {
			styleDateTime.setDataFormat(book.createDataFormat().getFormat(builtinFormats[22]));	// m/d/yy h:mm
		} else {
			styleDateTime.setDataFormat(book.createDataFormat().getFormat(outputData.cultureAttribute.getDateTimeFormatExcel()));
		}

		// 数値
		styleNumber = book.createCellStyle();
		if(outputData==null
				|| outputData.cultureAttribute==null
				|| outputData.cultureAttribute.getNumberFormatExcel()==null
				|| outputData.cultureAttribute.getNumberFormatExcel().length()<=0
				) {
			styleNumber.setDataFormat(book.createDataFormat().getFormat(builtinFormats[3]));	// #,##0
		} else {
			// The whole-number style uses the culture number format with everything from its last
			// '.' removed by excelFormatNumberPre, e.g. "#,##0.000" becomes "#,##0".
			styleNumber.setDataFormat(book.createDataFormat().getFormat(excelFormatNumberPre(outputData.cultureAttribute.getNumberFormatExcel())));
		}

		// 小数
		styleDecimal = book.createCellStyle();
		if(outputData==null
				|| outputData.cultureAttribute==null
				|| outputData.cultureAttribute.getNumberFormatExcel()==null
				|| outputData.cultureAttribute.getNumberFormatExcel().length()<=0
				) {
			styleDecimal.setDataFormat(book.createDataFormat().getFormat(builtinFormats[4]));	// #,##0.00
		} else {
			// The culture format is used for decimals only when it contains a '.'; a format such
			// as "#,##0" would hide the fraction, so built-in index 4 is used then.
			if(Pattern.compile("\\.").matcher(outputData.cultureAttribute.getNumberFormatExcel()).find()) {
				styleDecimal.setDataFormat(book.createDataFormat().getFormat(outputData.cultureAttribute.getNumberFormatExcel()));
			} else {
				styleDecimal.setDataFormat(book.createDataFormat().getFormat(builtinFormats[4]));	// #,##0.00
			}
		}

		// Kept for setCellValue; an empty id is stored as null so the default zone applies.
		if(outputData==null
				|| outputData.timeZoneCd==null
				|| outputData.timeZoneCd.length()<=0
				) {
			timeZoneCd = null;
		} else {
			timeZoneCd = outputData.timeZoneCd;
		}
	}

	/**
	 * Only the latest sheet is kept, so each call makes the new sheet the target of the next
	 * setData.
	 */
	public void createSheet(String sheetName) {
		sheet = book.createSheet(sheetName);
	}

	/**
	 * シート上のデータを設定する。
	 *
	 * @param outputDto
	 */
	@Override
	public void setData(OutputDto outputDto) throws Exception {
		// Row 0 holds the headers and data starts at row 1; column positions count only
		// definitions that have a field, so headers and data cells stay aligned.
		int rowCnt = 0;
		int colCnt = 0;

		Row excelRow = sheet.createRow(rowCnt);
		Cell excelCell;

		// ****************************
		// ヘッダ行作成
		// ****************************
		List<OutputDto.ColumnDefsData> columnDefs = new ArrayList<OutputDto.ColumnDefsData>(outputDto.output.columnDefs.size());
		for(OutputDto.ColumnDefsData col : outputDto.output.columnDefs) {
			// A definition without a field gets neither a header cell nor a data column.
			if(CU.isNullOrEmpty(col.field)) {
				continue;
			}
			excelCell = excelRow.createCell(colCnt++);
			// Display names that pass the Base64 check are decoded and read as UTF-8 text; other
			// names are written as they are.
			if(Base64.isBase64(col.displayName)) {
				excelCell.setCellValue(new String(Base64.decodeBase64(col.displayName),StandardCharsets.UTF_8));
			} else {
				excelCell.setCellValue(col.displayName);
			}
			columnDefs.add(col);
		}

		// Thrown when no definition has a field, before any data row is written.
		if(columnDefs.size() == 0) {
			throw new IllegalArgumentException("invalid grid columnDefs.");
		}

		// ****************************
		// 内部RowList取得
		// ****************************
		Field gridField = outputDto.getClass().getField("data");
		// The row list is read as outputDto.data.<gridModelNm> through public fields; a missing
		// field throws NoSuchFieldException, and the value must be a List for the loop below.
		Object gridData = gridField.get(outputDto);

		gridField = gridData.getClass().getField(outputDto.output.gridModelNm);
		gridData = gridField.get(gridData);

		// ****************************
		// データ部行作成
		// ****************************
		rowCnt = 1;
		for(Object gridRow : (List<?>) gridData) {
			excelRow = sheet.createRow(rowCnt++);
			colCnt = 0;

			for(OutputDto.ColumnDefsData columnDef : columnDefs) {
				// [] が付いている場合は名称とインデックスを分割する
				String[] wName = columnDef.field.split("\\.");
				List<String> wList = new ArrayList<String>();
				for(int i=0;i<wName.length; i++) {
					if(CU.isNullOrEmpty(wName[i])) {
						wList.add(wName[i]);
						continue;
					}

					int str = wName[i].indexOf("[");
					int end = wName[i].indexOf("]");
					// The segment stays whole when a bracket is missing or the text between the
					// brackets does not match REGEX_NUMBER; any text after ']' is dropped, e.g.
					// "a[1]b" gives "a" and "1".
					if(str==-1
							|| end==-1
							|| !BaseConst.REGEX_NUMBER.matcher(wName[i].substring(str+1,end)).find()
							) {
						wList.add(wName[i]);
					} else {
						wList.add(wName[i].substring(0,str));
						wList.add(wName[i].substring(str+1,end));
					}
				}
				String[] colName = new String[wList.size()];
				wList.toArray(colName);
				String colType = columnDef.colType;
				// A cell is created for every column even when its value turns out null, so later
				// columns keep their positions.
				excelCell = excelRow.createCell(colCnt++);

				// field から取得したデータを設定
				setValue(gridRow, colName, colType, excelCell);
			}
		}
	}

	/**
	 * 開かれているBookの内容をファイルに保存する。
	 *
	 * @param fileName ファイル名
	 * @throws Exception
	 */
	public void save(String fileName) throws Exception {
		// The file is overwritten; the stream is closed even when write fails, and a failure while
		// closing is ignored.
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(fileName, false);
			book.write(fos);
		}
		finally {
			if(fos != null) {
				try {
					fos.close();
				}
				catch(Exception e) {
					// nop
				}
			}
		}
	}

	/**
	 * Bookをクローズする。
	 */
	public void closeBook() {
		// dispose deletes the temporary files a streaming workbook writes rows into and runs
		// before close; any error is swallowed and the book field stays set.
		if(book != null) {
			try {
				if(book instanceof SXSSFWorkbook) {
					((SXSSFWorkbook)book).dispose();
				}
				book.close();
			}
			catch(Exception e) {
				// nop
			}
		}
	}

	/**
	 * 指定したセル名をもとにItemからデータを取得しCellに設定する。
	 *
	 * @param gridRow
	 * @param colName
	 * @param colType
	 * @param excelCell
	 * @throws Exception
	 */
	@SuppressWarnings("deprecation")
	private void setValue(Object gridRow,String[] colName,String colType,Cell excelCell) throws Exception {
		// A null value leaves the cell blank and without a style.
		Object gridValue = getValue(gridRow,colName);
		if(gridValue == null) {
			// nop
		} else {
			setCellValue(excelCell,colType,gridValue);
		}
	}

	/**
	 * Cellに値を設定する。
	 * 型およびカラム種別に応じた書式を設定する。
	 * @param cell
	 * @param colType
	 * @param data
	 * @throws Exception
	 */
	@SuppressWarnings("deprecation")
	private void setCellValue(Cell cell,String colType,Object data) throws Exception {
		// Strings are typed by colType: "date", "number" and "time" are parsed and fall back to a
		// text cell when parsing fails; other values pick a style by their Java type.
		if(data instanceof String) {
			if(CU.equals(colType,"date")) {
				// yyyy/MM/ddの書式の場合日付型として処理を行う
				Date date = parseDate((String)data);
				if(date != null) {
					cell.setCellStyle(styleDate);
					cell.setCellValue(date);
				} else {
					cell.setCellStyle(styleString);
					cell.setCellValue((String) data);
				}
			} else if(CU.equals(colType,"number")) {
				// Trailing zeros are removed before the pattern tests, e.g. "12.50" is tested as
				// "12.5" and "3.00" as "3"; the untouched string is kept for the text fallback.
				String dataFormated = formatNumberPre(data);
				if(BaseConst.REGEX_DECIMAL.matcher(dataFormated).find()) {
					cell.setCellStyle(styleDecimal);
					cell.setCellValue(Double.parseDouble(dataFormated));
				} else if(BaseConst.REGEX_NUMBER.matcher(dataFormated).find()) {
					cell.setCellStyle(styleNumber);
					cell.setCellValue(Double.parseDouble(dataFormated));
				} else {
					cell.setCellStyle(styleString);
					cell.setCellValue((String) data);
				}
			} else if(CU.equals(colType,"time")) {
				// hh:mm(ss)の書式の場合日付型として処理を行う
				Date date = parseDateOnlyTime((String)data);
				if(date != null) {
					cell.setCellStyle(styleTime);
					cell.setCellValue(date);
				} else {
					cell.setCellStyle(styleString);
					cell.setCellValue((String) data);
				}
			} else {
				cell.setCellStyle(styleString);
				cell.setCellValue((String) data);
			}
		} else if(data instanceof Date) {
			// The value is truncated to whole seconds, and the calendar zone sets the wall-clock
			// time written, e.g. an instant at 00:30 UTC is written as 09:30 when the zone is
			// Asia/Tokyo.
			Calendar cal = Calendar.getInstance();
			cal.setTime(DateUtils.truncate((Date)data,Calendar.SECOND));

			if(timeZoneCd==null || timeZoneCd.length()<=0) {
				cal.setTimeZone(TimeZone.getDefault());
			} else {
				cal.setTimeZone(TimeZone.getTimeZone(timeZoneCd));
			}
			cell.setCellStyle(styleDateTime);
			cell.setCellValue(cal);

		} else if(data instanceof Long) {
			cell.setCellStyle(styleNumber);
			cell.setCellValue(((Long) data).longValue());
		} else if(data instanceof Integer) {
			cell.setCellStyle(styleNumber);
			cell.setCellValue(((Integer) data).intValue());
		} else if(data instanceof Double) {
			// Double.toString turns 2.0 into "2.0", which is trimmed to "2" and takes the number
			// style; the cell still receives the exact numeric value.
			String dataFormated = formatNumberPre(Double.toString(((Double) data).doubleValue()));
			if(BaseConst.REGEX_DECIMAL.matcher(dataFormated).find()) {
				cell.setCellStyle(styleDecimal);
			} else {
				cell.setCellStyle(styleNumber);
			}
			cell.setCellValue(((Double) data).doubleValue());
		} else if(data instanceof BigDecimal) {
			// toPlainString avoids exponent notation, so a BigDecimal of 1E+3 is tested as "1000".
			String dataFormated = formatNumberPre(((BigDecimal)data).toPlainString());
			if(BaseConst.REGEX_DECIMAL.matcher(dataFormated).find()) {
				cell.setCellStyle(styleDecimal);
			} else {
				cell.setCellStyle(styleNumber);
			}
			cell.setCellValue(((BigDecimal)data).doubleValue());
		} else if(data instanceof BigInteger) {
			cell.setCellStyle(styleNumber);
			cell.setCellValue(((BigInteger)data).doubleValue());
		} else if(data instanceof Short) {
			cell.setCellStyle(styleNumber);
			cell.setCellValue(((Short)data).shortValue());
		} else if(data instanceof Byte) {
			cell.setCellStyle(styleNumber);
			cell.setCellValue(((Byte)data).byteValue());
		} else if(data instanceof Float) {
			// Float values follow the same rule as Double, using Float.toString for the style
			// test.
			String dataFormated = formatNumberPre(Float.toString(((Float) data).floatValue()));
			if(BaseConst.REGEX_DECIMAL.matcher(dataFormated).find()) {
				cell.setCellStyle(styleDecimal);
			} else {
				cell.setCellStyle(styleNumber);
			}
			cell.setCellValue(((Float) data).floatValue());
		} else if(data != null) {
			// 数値以外はtoString()で文字列に変換する。
			cell.setCellStyle(styleString);
			// Any other non-null type is written as text from its toString.
			cell.setCellValue(data.toString());
		}

	}

	/**
	 * 数値文字列の小数点以下の末尾の0を削除し、小数点以下がすべて0の場合は小数点以下を削除して返す
	 *
	 * @param origData 文字列データ
	 * @return 判定後の文字列データ
	 */
	private String formatNumberPre(Object origData) {
		// Returns null for null input; strings that do not match REGEX_DECIMAL come back
		// unchanged. The cast assumes a String, which every caller passes.
		if(origData == null) {
			return null;
		}

		String data = (String) origData;
		if(BaseConst.REGEX_DECIMAL.matcher(data).find()) {
			int index = -1;

			// Scans from the end: a '0' is skipped, a '.' cuts the string just before the point,
			// and any other character cuts just after itself, so "1.2300" gives "1.23" and "5.000"
			// gives "5".
			for(int i = data.length(); i > 0; i--) {
				String s = data.substring(i - 1, i);

				if(s.equals(".")) {
					// "."の位置をindexに格納
					index = i - 1;
					break;
				} else if(!s.equals("0")) {
					// 小数点以下が0じゃない場合はループを抜ける
					index = i;
					break;
				}
			}
			// index stays -1 only when the loop reaches the start without a stop, i.e. every
			// character is '0'; the string is then returned whole.
			if(index > -1) {
				// 末尾の0(小数点以下がすべて0の場合は小数点以下)を削除する
				return data.substring(0, index);
			} else {
				return data;
			}
		} else {
			return data;
		}
	}

	/**
	 * yyyy/MM/dd形式の文字列をDate型として解析を試みる。
	 * yyyy/MM/dd形式として不正な文字列(解析に失敗した)場合はnullを返す。
	 * @param str 文字列
	 * @return 解析されたDate型の値(失敗時はnull)
	 */
	private Date parseDate(String str) {
		// Slashes are removed before CU.stringToDate, so a yyyy/MM/dd string is passed as
		// yyyyMMdd; any exception from that call maps to null, which sends the caller to the text
		// fallback.
		if(CU.isNullOrEmpty(str)) {
			return null;
		}
		String dateStr = str.replaceAll("/","");
		try {
			return CU.stringToDate(dateStr);
		}
		catch(Exception e) {
			return null;
		}
	}

	/**
	 * hh:mm または hh:mm:ss 形式の文字列をDate型として解析を試みる。
	 * hh:mm または hh:mm:ss 形式として不正な文字列(解析に失敗した)場合はnullを返す。
	 * @param str 文字列
	 * @return 解析されたDate型の値(失敗時はnull)
	 */
	private Date parseDateOnlyTime(String str) {
		if(CU.isNullOrEmpty(str)) {
			return null;
		}
		// Colons are removed and the remaining length picks the pattern: "09:30" becomes "0930"
		// and is parsed as HHmm, while "9:30" becomes "930" and returns null.
		String timeStr = str.replaceAll(":","");
		String format;
		if(timeStr.length()==4) {
			format = "HHmm";
		} else if(timeStr.length()==6) {
			format = "HHmmss";
		} else {
			return null;
		}
		try {
			return new SimpleDateFormat(format).parse(timeStr);
		}
		catch(ParseException e) {
			return null;
		}
	}

    /**
	 * 数値書式に小数点が含まれる場合、最後の"."以降を削除した書式を返す
	 *
	 * @param formatData 書式文字列
	 * @return 判定後の書式文字列
	 */
	private String excelFormatNumberPre(Object formatData) {
		// Unlike formatNumberPre, this cuts everything from the last '.', whatever follows it,
		// e.g. "#,##0.00" becomes "#,##0"; it feeds only the whole-number style.
		if(formatData == null) {
			return null;
		}

		String data = (String) formatData;
		if(BaseConst.REGEX_DECIMAL_POINT.matcher(data).find()) {
			int index = -1;

			for(int i = data.length(); i > 0; i--) {
				String s = data.substring(i - 1, i);

				if(s.equals(".")) {
					// "."の位置をindexに格納
					index = i - 1;
					break;
				}
			}
			if(index > -1) {
				// 小数点以下を削除する
				return data.substring(0, index);
			} else {
				return data;
			}
		} else {
			return data;
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	public void setBookAuthor(String name) {
		// A null name is stored as empty. For the streaming book the name goes into the core
		// properties of its backing XSSF workbook; any other book type is left unchanged.
		if(name==null) {
			name = "";
		}

		if(book instanceof SXSSFWorkbook) {
			((SXSSFWorkbook)book).getXSSFWorkbook().getProperties().getCoreProperties().setCreator(name);
		} else if(book instanceof HSSFWorkbook) {
			HSSFWorkbook tmpBook = (HSSFWorkbook)book;
			// SummaryInformation が存在しない場合は null が返るため createInformationProperties() で追加する。
			SummaryInformation summaryInfo = tmpBook.getSummaryInformation();
			if(summaryInfo == null) {
				tmpBook.createInformationProperties();
				summaryInfo = tmpBook.getSummaryInformation();
			}
			summaryInfo.setAuthor(name);
		}
	}
}
