/*
 * Writes a list of row objects to an .xlsx sheet with one column per scalar property reachable
 * through public getters. convert first walks every row with the recursive getValue to collect
 * getter paths such as "getA.getB", orders them with a computed sort key, writes four header rows
 * describing each path, then one sheet row per list element. Cell values are resolved per path and
 * written by setValue and setCellValue according to their Java type. The root class's simple name,
 * cut before its last "Dto", serves as the first path segment for both ordering and headers.
 */
package com.torrelor.base.util;

import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellUtil;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * <p>
 * DTOのデータをExcelファイルに書くするクラスです。
 * </p>
 */
public class DtoAllValueToExcel extends AbstractOutput {

	/**
	 * <p>
	 * DTOクラスのデータをExcelファイルに書くします.
	 * </p>
	 * 
	 * @param data 変更済み情報
	 * @param clazz クラス
	 * @param fileName エクセルファイル名
	 * @exception Exception
	 */
	public static void convert(Object data, Class<?> clazz, String fileName) throws Exception {

		// 列定義情報収集
		SortedSet<String> sortedSet = new TreeSet<String>();
		List<?> listData = CU.castList(data);
		// For a class named com.x.ItemListDto, rootName is "ItemListDto" and baseName is
		// "ItemList".
		String rootName = clazz.getName().substring(clazz.getName().lastIndexOf(".") + 1);
		String baseName = rootName.substring(0, rootName.lastIndexOf("Dto"));
		// Paths from all rows are merged, so a nested object that is null in one row still yields
		// columns when another row has it.
		for (Object rowData : listData) {
			getValue(rowData, sortedSet, "");
		}
		if (sortedSet.size() == 0) {
			throw new IllegalArgumentException("invalid grid columnDefs.");
		}

		// Changing font index 0 changes the workbook's default font, which every new cell uses.
		Workbook book = new XSSFWorkbook();
		book.getFontAt((short)0).setFontName("ＭＳ Ｐゴシック");
		book.getFontAt((short)0).setFontHeightInPoints((short)9);
		Sheet sheet = book.createSheet();
		int rowCnt = 0;
		int colCnt = 0;

		SortedMap<String, String> sortedMap = new TreeMap<String, String>();
		List<String> columnDefs = new ArrayList<String>();
		for (String colName : sortedSet) {
			
			List<String> list = Arrays.asList(colName.split("\\."));
			// The path gets "get" + baseName in front, so "getItemAdd.getCode" becomes
			// ["getItemList", "getItemAdd", "getCode"].
			String[] aryWk = new String[list.size() + 1];
			aryWk[0] = "get" + baseName;
			for (int aryIdx = 1; aryIdx < aryWk.length; aryIdx++) {
				aryWk[aryIdx] = list.get(aryIdx - 1);
			}
			
			String sortKey = null;
			// A top-level scalar getter such as "getName" gets the key "1.getItemList.getName".
			if (aryWk.length == 2) {
				// get... : なし
				for (int i=0; i<aryWk.length; i++) {
					sortKey = (sortKey == null) ? "1." + aryWk[i] : sortKey + "." + aryWk[i];
				}
			}
			else if (aryWk.length == 3) {
				// get...
				if (aryWk[0].equals("get" + baseName)) {
					// Compares the first letter after "get" of the nested getter with that of the
					// root: with baseName "ItemList", "getItemAdd.getCode" gives
					// "2.getItemAdd.getItemList.getCode" and "getOrder.getCode" gives
					// "3.getOrder.getItemList.getCode".
					if (aryWk[1].substring(3,4).equals(aryWk[0].substring(3,4))) {
						// 同じprefix(Add/Del/Set/Ch/Be) : 2
						sortKey = "2." + aryWk[1];
					}
					else {
						// 違うprefix(Add/Del/Set/Ch/Be) : 3
						sortKey = "3." + aryWk[1];
					}
				}
				else {
					// prefixなし : 4
					sortKey = "4." + aryWk[1];
				}
				sortKey = sortKey + "." + aryWk[0];
				sortKey = sortKey + "." + aryWk[2];
			}
			else {
				// 他 : 5
				sortKey = "5." + aryWk[aryWk.length-2];
				for (int i=0; i<aryWk.length-2; i++) {
					sortKey = sortKey + "." + aryWk[i];
				}
				sortKey = sortKey + "." + aryWk[aryWk.length-1];
			}
			sortedMap.put(sortKey, colName);
		}
		// TreeMap iteration yields the columns by group 1 to 5, then by the rest of the key as
		// text.
		for (String colName : sortedMap.values()) {
			columnDefs.add(colName);
		}

		// Four header rows: row 0 holds rootName alone, and rows 1 to 3 label each column.
		for (int i=0; i<4; i++) {
			
			Row excelRow = sheet.createRow(rowCnt++);
			colCnt = 0;
			
			if (i != 0) {
				for (String colName : columnDefs) {
					
					List<String> list = Arrays.asList(colName.split("\\."));
					String[] aryWk = new String[list.size() + 1];
					aryWk[0] = "get" + baseName;
					for (int aryIdx = 1; aryIdx < aryWk.length; aryIdx++) {
						aryWk[aryIdx] = list.get(aryIdx - 1);
					}
					
					String wk = null;
					if (i == 1) {
						// Row 1 joins all segments except the last two, with "get" removed; a
						// top-level getter has none, which leaves its cell blank.
						for (int j=0; j<aryWk.length-2; j++) {
							if (wk == null) {
								wk = aryWk[j].substring(3);
							}
							else {
								wk = wk + "." + aryWk[j].substring(3);
							}
						}
					}
					else if (i == 2) {
						// Row 2 names the object holding the property (baseName for top-level
						// getters) and row 3 the property, so "getItemAdd.getCode" reads ItemList,
						// ItemAdd, Code down the column.
						wk = aryWk[aryWk.length-2].substring(3);
					}
					else if (i == 3) {
						wk = aryWk[aryWk.length-1].substring(3);
					}
					
					Cell excelCell = excelRow.createCell(colCnt++);
					if (wk != null) {
						excelCell.setCellValue(wk);
					}
				}
			}
			else {
				Cell excelCell = excelRow.createCell(colCnt++);
				excelCell.setCellValue(rootName);
			}
		}
		
		for (Object rowData : listData) {
			Row excelRow = sheet.createRow(rowCnt++);
			colCnt = 0;
			
			for (String colNameFull : columnDefs) {
				
				// Each segment loses its "get", giving e.g. ["ItemAdd", "Code"], which setValue
				// hands to the inherited two-argument getValue; no column type is passed, so
				// strings are written as plain text.
				String[] colName = colNameFull.split("\\.");
				for (int i=0; i<colName.length; i++) {
					colName[i] = colName[i].substring(3);
				}

				Cell excelCell = excelRow.createCell(colCnt++);
				setValue(rowData, colName, null, excelCell);
			}
		}
		FileOutputStream fos = null;
		try {
			// The file is overwritten; the finally block closes the stream and then the workbook,
			// ignoring their failures, so an error in write still releases both.
			fos = new FileOutputStream(fileName, false);
			book.write(fos);
		} finally {
			if (fos != null) {
				try {fos.close(); } catch (Exception ignored) {}
			}
			if (book != null) {
				try {book.close();} catch (Exception ignored) {}
			}
		}
	}
	
	/**
	 * <p>
	 * get３番目のメソッドからDTO変数名を取得します.
	 * </p>
	 * 
	 * @param rowData DTO行データ
	 * @param columnDefs 列定義
	 * @param baseName 変数名
	 * @exception Exception
	 */
	private static void getValue(Object rowData, SortedSet<String> columnDefs, String baseName) throws Exception {

		// getMethods also returns inherited public methods, so getters of superclasses become
		// columns too.
		Method[] methods = rowData.getClass().getMethods();
		for (Method method : methods) {

			if ((!method.getName().equals("getClass"))
			&& (method.getName().length() > 3)
			&& method.getName().substring(0, 3).equals("get")) {
				// Getters returning one of these types become leaf columns; any other getter is
				// invoked and, when the result is non-null, walked with its name plus "." as
				// prefix.
				if (
					 method.getReturnType() == byte[].class
				||	method.getReturnType() == Boolean.class
				||	method.getReturnType() == Integer.class
				||	method.getReturnType() == Long.class
				||	method.getReturnType() == String.class
				||	method.getReturnType() == BigDecimal.class
				||	method.getReturnType() == Time.class
				||	method.getReturnType() == Timestamp.class
				||	method.getReturnType() == Date.class
				||	method.getReturnType() == UUID.class
				||	method.getReturnType() == int.class
				||	method.getReturnType() == long.class
				||	method.getReturnType() == boolean.class
				||	method.getReturnType() == Double.class
				||	method.getReturnType() == Float.class
				||	method.getReturnType() == Short.class
				||	method.getReturnType() == BigInteger.class
				||	method.getReturnType() == double.class
				||	method.getReturnType() == float.class
				||	method.getReturnType() == short.class
				||	method.getReturnType() == Byte.class
				||	method.getReturnType() == byte.class
				) {
					if (!columnDefs.contains((baseName + method.getName()))) {
						columnDefs.add(baseName + method.getName());
					}
				} else {
					Object data = method.invoke(rowData);
					if (data != null) {
						getValue(data, columnDefs, baseName + method.getName() + ".");
					}
				}
			}
		}
	}

	/**
	 * <p>
	 * 持ってきたデータをcm$...の各セルVALUEにセット。
	 * </p>
	 * 
	 * @param gridRow グリッドレー
	 * @param colName 列名
	 * @param colType 列種類
	 * @param excelCell エクセルセル
	 * @exception Exception
	 */
	private static void setValue(Object gridRow, String[] colName, String colType, Cell excelCell) throws Exception {
		
		// DTOのグリッドの値
		Object gridValue = getValue(gridRow, colName);
		
		// cm$...の各セルVALUEにセット。
		if (gridValue != null) {
			// A null value leaves the already created cell blank.
			setCellValue(excelCell, colType, gridValue);
		}
	}

	/**
	 * <p>
	 * 各セルVALUEにセット。
	 * </p>
	 * 
	 * @param cell セル
	 * @param colType 列種類
	 * @param data データ
	 * @exception Exception
	 */
	private static void setCellValue(Cell cell, String colType, Object data) throws Exception {

		// Types not listed here, such as byte[], leave the cell blank.
		if (data instanceof String) {
			// The "date" type parses the text with CU.stringToDate and gives the cell a copy of
			// its style with built-in format 14 so it shows as a date; "number" stores the parsed
			// double.
			if (CU.equals(colType, "date")) {
				// 日付
				cell.setCellValue(CU.stringToDate((String)data));
				CellStyle style = cell.getSheet().getWorkbook().createCellStyle();
				style.cloneStyleFrom(cell.getCellStyle());
				style.setDataFormat((short)14);
				cell.setCellStyle(style);
			} else if (CU.equals(colType, "number")) {
				// 数字なのでdoubleに変換
				cell.setCellValue(Double.parseDouble((String)data));
			} else {
				// それ以外文字列
				cell.setCellValue((String)data);
			}
		} else if (data instanceof Long) {
			cell.setCellValue((Long)data);
		} else if (data instanceof Integer) {
			cell.setCellValue((Integer)data);
		} else if (data instanceof Double) {
			cell.setCellValue((Double)data);
		} else if (data instanceof BigDecimal) {
			// BigDecimal and BigInteger are stored as double, so digits beyond double precision
			// are rounded.
			cell.setCellValue(((BigDecimal)data).doubleValue());
		} else if (data instanceof BigInteger) {
			cell.setCellValue(((BigInteger)data).doubleValue());
		} else if (data instanceof Short) {
			cell.setCellValue((Short)data);
		} else if (data instanceof Byte) {
			cell.setCellValue((Byte)data);
		} else if (data instanceof Float) {
			cell.setCellValue((Float)data);
		} else if (data instanceof Boolean) {
			cell.setCellValue((Boolean)data);
		} else if (data instanceof Date) {
			// Time and Timestamp are Dates too. Built-in format 22 (m/d/yy h:mm) shows the value as
			// a date and time; CellUtil reuses one such style for all these cells.
			cell.setCellValue((Date)data);
			CellUtil.setCellStyleProperty(cell, CellUtil.DATA_FORMAT, (short)22);
		} else if (data instanceof UUID) {
			cell.setCellValue(data.toString());
		}
	}
}
