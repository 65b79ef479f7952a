/*
 * Reads rows from every visible sheet of a spreadsheet into a list field of a DTO. openBook must
 * run first to load the workbook and fix the first data row. setData then keeps the column
 * definitions that have an input column, finds the target list and a row prototype by reflection,
 * and converts each cell to a string, number or null before passing it to setValue. Rows without
 * any value are dropped, the number of list elements is stored for getUploadRows, and failures are
 * rethrown as UploadException with a message key; closeBook releases the stream.
 */
package com.torrelor.base.util;

import com.torrelor.base.dto.BaseDto;
import com.torrelor.base.dto.InputDto;
import com.torrelor.base.exception.UploadException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

public class ExcelToDto extends AbstractInput {
	/**
	 * 1-based first data row, by default 2 so row 1 is treated as a header;
	 * EXCEL_FILE_READ_START_LINE in config.properties overrides it when the class loads, and an
	 * IOException while loading keeps the default.
	 */
	static int READ_START_LINE = 2;

    static {
		Properties properties = new Properties();
        InputStream is = FileToDto.class.getClassLoader().getResourceAsStream("config.properties");
        try {
            properties.load(is);
            is.close();
            READ_START_LINE = Integer.parseInt(properties.getProperty("EXCEL_FILE_READ_START_LINE", String.valueOf(READ_START_LINE)));
        } catch(IOException e) {
        	e.printStackTrace();
        }
	}

	private FileInputStream fis;
	private Workbook book;

	private int uploadRows;
	/**
	 * 1-based: rows whose 0-based index is below readStartLine-1 are skipped, e.g. a value of 2
	 * skips only index 0.
	 */
	private int readStartLine;

	public void openBook(String file) throws Exception {
		openBook(file,READ_START_LINE);
	}

	/**
	 * インポートファイルを開く
	 *
	 * @param file ExcelBookファイル名
	 * @param readStartLine データの開始行番号
	 * @throws UploadException
	 */
	public void openBook(String file,int readStartLine) throws Exception {
		// Any failure, an unreadable format included, becomes UploadException with
		// fileUploadOpenError; the stream stays open until closeBook.
		try {
			fis = new FileInputStream(new File(file));
			book = WorkbookFactory.create(fis);
			uploadRows = 0;
			this.readStartLine = readStartLine;
		}
		catch (Exception e){
			throw new UploadException(e,"fileUploadOpenError");
		}
	}

	/**
	 * inputアノテーションに定義したデータをシート上から取得し、設定する。
	 *
	 * @param baseDto 設定先のDTO
	 * @param inputDto inputアノテーションに定義した入力データ
	 * @param clazz 内部グリッドデータ（blankRowが無い場合に使用）
	 * @throws UploadException
	 */
	@Override
	public void setData(BaseDto baseDto,InputDto inputDto, Class<?> clazz) throws Exception {
		List<InputDto.ColumnDefsData> columnDefs;
		Object gridData;
		Object gridRootData;
		Field gridRowField;
		try {
			// inで値をセットするカラムのみ取得
			columnDefs = new ArrayList<InputDto.ColumnDefsData>(inputDto.input.columnDefs.size());
			for(InputDto.ColumnDefsData c : inputDto.input.columnDefs) {
				if(CU.isNullOrEmpty(c.field)) {
					continue;
				}
				// inColIndex is 1-based; zero or a negative value means the column is not read
				// from the file.
				if(c.inColIndex <= 0) {
					continue;
				}
				columnDefs.add(c);
			}

			if(columnDefs.size() == 0) {
				throw new UploadException("fileUploadDefineError");
			}

			Field gridField = baseDto.getClass().getField("data");
			gridData = gridField.get(baseDto);
			gridRootData = gridData;
			try {
				// List elements come from the data object's blankRow field when it exists,
				// otherwise from clazz; with neither, the NoSuchFieldException surfaces as
				// fileUploadDefineError.
				gridRowField = gridRootData.getClass().getField("blankRow");
			} catch(NoSuchFieldException ex) {
				if(clazz == null) {
					throw ex;
				}
				gridRowField = null;	// clazzから取得するので不要
			}

			gridField = gridData.getClass().getField(inputDto.input.gridModelNm);
			gridData = gridField.get(gridData);
		}
		catch(Exception e){
			throw new UploadException(e,"fileUploadDefineError");
		}

		try {
			for(int i=0; i < book.getNumberOfSheets(); i++) {
				if(book.isSheetHidden(i) || book.isSheetVeryHidden(i)) {
					continue;
				}
				Sheet sheet = book.getSheetAt(i);
				try{
					Row excelRow;
					Cell excelCell = null;
					// getLastRowNum is 0-based, so adding 1 gives the loop bound; absent rows in
					// between come back null and are skipped.
					int lastRow = sheet.getLastRowNum() + 1;
					// Each row's element is appended before its cells are read and removed when
					// none of them held a value; this flag records that for the previously
					// appended element.
					boolean isRowValue = true;	// 有効行のみ加えたいため
					for(int j=0; j < lastRow; j++) {
						if(j < readStartLine-1) {
							continue;
						}
						excelRow = sheet.getRow(j);
						if(excelRow==null) {
							continue;
						}
						try{
							short lastCol = excelRow.getLastCellNum();

							// 有効行を増やす
							if(!isRowValue) {
								// 前データが有効行ではなかった(=空行or無効データが入っているため、削除し、新たなデータとして追加する)
								CU.castList(gridData).remove(CU.castList(gridData).size() - 1);
							}

							Object gridRow;
							if(gridRowField == null) {
								gridRow = clazz.newInstance();
							} else {
								// A new data object is created per row and its blankRow value
								// becomes the new element.
								gridRow = gridRowField.get(gridRootData.getClass().newInstance());
							}

							CU.castList(gridData).add(gridRow);
							isRowValue = false;

							for(InputDto.ColumnDefsData columnDef : columnDefs) {
								// getLastCellNum is one past the last 0-based cell index, so it
								// compares directly with the 1-based inColIndex; with cells A to C
								// it is 3 and inColIndex 4 is skipped.
								if(columnDef.inColIndex > lastCol) {
									continue;
								}
								try{
									excelCell = excelRow.getCell(columnDef.inColIndex-1);
									Object cellValue;
									if(excelCell == null) {
										cellValue = null;
									} else if(excelCell.getCellType() == CellType.NUMERIC
											|| (excelCell.getCellType() == CellType.FORMULA && excelCell.getCachedFormulaResultType() == CellType.NUMERIC)){
										if(DateUtil.isCellDateFormatted(excelCell)) {
											cellValue = CU.dateToString(excelCell.getDateCellValue());	// 日付
										} else {
											// Numbers whose integer part has more than 15 digits
											// are rejected, e.g. 1e16 gives a 17-digit string;
											// smaller numbers are kept as a Double.
											String w = String.valueOf(Double.valueOf(excelCell.getNumericCellValue()).longValue());
											if(!CU.isNullOrEmpty(w) && w.length()>15) {
												throw new RuntimeException("convert error.");
											}
											cellValue = excelCell.getNumericCellValue();		// 整数or小数(カンマなし)
										}
									} else {
										// 日付のみの場合で"/"付きの場合はCU.dateToStringと同じフォーマットとして取得する
										if(excelCell.getCellType() == CellType.BOOLEAN
												|| (excelCell.getCellType() == CellType.FORMULA && excelCell.getCachedFormulaResultType() == CellType.BOOLEAN)) {
											cellValue = String.valueOf(excelCell.getBooleanCellValue());
										} else {
											cellValue = CU.nullToStr(excelCell.getStringCellValue());
										}
										// Text is tried as a strict short date in the default
										// locale; on success it is converted with CU.dateToString,
										// otherwise the text is kept as read.
										DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT);
										df.setLenient(false);
										Date date = null;
										try {
											date = df.parse(((String)cellValue));
											cellValue = CU.dateToString(date);
										}
										catch(ParseException ex) {
											// nop
										}
									}
									// Only a non-null, non-empty cell value keeps the row; a
									// default value alone does not, so a row of empty cells is
									// still dropped.
									if(!(cellValue == null || (cellValue instanceof String && CU.isNullOrEmpty((String)cellValue)))) {
										isRowValue = true;
									}
									setValue(gridRow, columnDef.field.split("\\."), cellValue);
									if((cellValue == null || (cellValue instanceof String && CU.isNullOrEmpty((String)cellValue))) && !CU.isNullOrEmpty(columnDef.inColDefaultValue)) {
										setValue(gridRow, columnDef.field.split("\\."), columnDef.inColDefaultValue);
									}
								}
								catch(Exception e){
									// Errors are wrapped once at the innermost level, a column
									// error carrying sheet name, 1-based row and column, while
									// outer handlers pass UploadException through unchanged.
									if(e instanceof UploadException) {
										throw e;
									} else {
										throw new UploadException(e,"fileUploadSetExcelColError",
												sheet.getSheetName(),j+1,columnDef.inColIndex);
									}
								}
							}
						}
						catch(Exception e){
							if(e instanceof UploadException) {
								throw e;
							} else {
								throw new UploadException(e,"fileUploadSetExcelRowError",
										sheet.getSheetName(),j+1);
							}
						}
					}

					// Removes a placeholder left by the sheet's last row; isRowValue starts again
					// at true for each sheet.
					if(!isRowValue) {
						// 前データが有効行ではなかった(=空行or無効データが入っているため、削除する)
						CU.castList(gridData).remove(CU.castList(gridData).size() - 1);
					}

				}
				catch(Exception e){
					if(e instanceof UploadException) {
						throw e;
					} else {
						throw new UploadException(e,"fileUploadSetExcelSheetError",sheet.getSheetName());
					}
				}
			}

			// Counts every element in the list, including any that were already in it before this
			// call.
			uploadRows = CU.castList(gridData).size();
		}
		catch(Exception e){
			if(e instanceof UploadException) {
				throw e;
			} else {
				throw new UploadException(e,"fileUploadSetError");
			}
		}
	}

	/**
	 * インポートファイルを閉じる
	 *
	 * @throws UploadException
	 */
	@Override
	public void closeBook() throws Exception {
		// Exceptionは無視・クローズ
		if(fis!=null) {
			// Close errors are ignored; uploadRows resets to 0, so getUploadRows has to be read
			// before closeBook.
			try { fis.close(); } catch(IOException e) {}
			fis = null;
		}
		book = null;
		uploadRows = 0;
	}

	/**
	 * 取込後の有効な行数を取得する。
	 * 本Bookでは、空行およびヘッダ行は対象外とする。
	 */
	@Override
	public int getUploadRows() {
		return uploadRows;
	}
}
