/*
 * An in-memory cursor over a fully read JDBC result set. The constructor copies every row into a
 * map keyed by column label, records index-to-label and label-to-JDBC-type lookups from the
 * metadata, and closes the result set. Getters read the row at currentRow, by label directly or by
 * index through the label lookup, so next() or first() must place the cursor on a row before any
 * getter is called. close() drops all the data.
 */
package com.torrelor.base.jdbc;

import com.torrelor.base.jdbc.enums.DataType;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * {@link java.sql.ResultSet}のダミークラス。
 * <p><code>new DataSet(ResultSet)</code>で <code>ResultSet</code> は内部に格納され、
 * <code>ResultSet</code>は<code>close()</code>されます。
 * <p>コネクションを早く解放するためにも、コネクションを解放するメソッドで
 * <p>ResultSetオブジェクトを生成して、「return」したほうが良いです。
 */
public class DataSet implements RecordSet {

	/* Reserved */

	/** カレント行。  */
	private int currentRow = -1;

	/** 検索の結果行。  */
	private List<Map<String,Object>> rset = null;

	/** 列数。  */
	private int columnCount = -1;

	/** 列名。 */
	private Map<Integer,String> columnsMap = null;

	/** 列タイプ。 */
	private Map<String,Integer> columnType = null;

	/**
	 * コンストラクタ。
	 * @param resultSet オリジナルの{@link java.sql.ResultSet}を設定します。
	 */
	/*package*/ DataSet(java.sql.ResultSet resultSet){
		// With a null argument every field keeps its initial value, so isClosed reports true and
		// getColumnCount returns -1.
		if(resultSet == null){
			return;
		}
		rset = new ArrayList<>();
		columnsMap = new HashMap<>();
		columnType = new HashMap<>();
		Map<String,Object> columns = null;
		try {
			ResultSetMetaData meta = resultSet.getMetaData();
			// 列数を取得。
			columnCount = meta.getColumnCount();
	        // 各列の列名を記録。
			for (int i = 1; i <= columnCount; i++) {
				// Columns are keyed by label, so two columns sharing a label collapse into one
				// entry per row; the later column's value wins, and both indexes read it.
				columnsMap.put(i, meta.getColumnLabel(i));
				columnType.put(meta.getColumnLabel(i), meta.getColumnType(i));
			}
		    // Every row is held in memory before the constructor returns; a SQLException during
		    // the read is rethrown unchecked.
		    while (resultSet.next()) {
		    	columns = new HashMap<>();
		    	// 各列のデータを列名別で記録。
		    	for (int i = 1; i <= columnCount; i++) {
		    		columns.put(columnsMap.get(i), resultSet.getObject(i));
		    	}
		    	rset.add(columns);
		    }
		    // 結果を記録し、全てを読み込んだので、すぐClose。
		    resultSet.close();
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	/* Implemented (RecordSet)
	 ****************************************************************************/
	@Override
	public BigDecimal getBigDecimal(int index) {
		// Indexes are 1-based as in JDBC because they go through columnsMap; the cast throws
		// ClassCastException if the driver returned another type for the column.
		return (BigDecimal) rset.get(currentRow).get(columnsMap.get(index));
	}

	@Override
	public BigDecimal getBigDecimal(String label) {
		return (BigDecimal) rset.get(currentRow).get(label);
	}

	@Override
	public java.sql.Date getDate(int index) {
		return (Date) rset.get(currentRow).get(columnsMap.get(index));
	}

	@Override
	public java.sql.Date getDate(String label) {
		return (Date) rset.get(currentRow).get(label);
	}

	@Override
	public double getDouble(int index) {
		// Going through number() lets any Number subclass, such as Integer or BigDecimal, convert;
		// a non-numeric value throws ClassCastException.
		return number(rset.get(currentRow).get(columnsMap.get(index))).doubleValue();
	}

	@Override
	public double getDouble(String label) {
		return number(rset.get(currentRow).get(label)).doubleValue();
	}

	@Override
	public long getLong(int index) {
		return number(rset.get(currentRow).get(columnsMap.get(index))).longValue();
	}

	@Override
	public long getLong(String label) {
		return number(rset.get(currentRow).get(label)).longValue();
	}

	/** A numeric column's value of any number type; null reads as 0, as JDBC reads it. */
	private static Number number(Object value) {
		// The literal 0 autoboxes to Integer, so a SQL NULL reads as 0 or 0.0.
		return value == null ? 0 : (Number) value;
	}

	@Override
	public String getNString(int index) {
		// Any stored type becomes text through toString, while SQL NULL stays null.
		Object value = rset.get(currentRow).get(columnsMap.get(index));
		if(value == null){
			return null;
		}
		return value.toString();
	}

	@Override
	public String getNString(String label) {
		Object value = rset.get(currentRow).get(label);
		if(value == null){
			return null;
		}
		return value.toString();
	}

	@Override
	public Object getObject(int index) {
		return rset.get(currentRow).get(columnsMap.get(index));
	}

	@Override
	public Object getObject(String label) {
		return rset.get(currentRow).get(label);
	}

	@Override
	public String getString(int index) {
		Object value = rset.get(currentRow).get(columnsMap.get(index));
		if(value == null){
			return null;
		}
		return value.toString();
	}

	@Override
	public String getString(String label) {
		Object value = rset.get(currentRow).get(label);
		if(value == null){
			return null;
		}
		return value.toString();
	}

	@Override
	public Timestamp getTimestamp(int index) {
		return (Timestamp) rset.get(currentRow).get(columnsMap.get(index));
	}

	@Override
	public Timestamp getTimestamp(String label) {
		return (Timestamp) rset.get(currentRow).get(label);
	}

	@Override
	public void close(){
		// Clearing rset makes isClosed true; the rows are dropped, so neither getters nor next()
		// can be used afterwards.
		currentRow = -1;
		rset = null;
		columnCount = -1;
		columnsMap = null;
		columnType = null;
	}

	@Override
	public boolean isClosed(){
		if(rset == null){
			return true;
		}
		return false;
	}

	@Override
	public boolean next() {
		// Example with three rows: successive calls move currentRow from -1 to 0, 1 and 2; the
		// fourth returns false and leaves the cursor on the last row, so getRow still reports 3.
		if(currentRow >= rset.size()-1){
			return false;
		}else{
			currentRow++;
			return true;
		}
	}

	@Override
	public int getRow() {
		// currentRow is 0-based and -1 before the first next(), so the reported row is 1-based and
		// 0 before it.
		return currentRow+1;
	}

	@Override
	public int getColumnCount(){
		return columnCount;
	}

	@Override
	public String getColumnLabel(int index){
		return  columnsMap.get(index);
	}

	@Override
	public DataType getColumnType(int index){
		return getColumnType(columnsMap.get(index));
	}

	@Override
	public DataType getColumnType(String label){
		// The JDBC type code stored from the metadata is passed to DataType.getColumnType; a label
		// not in the result passes null.
		return DataType.getColumnType(columnType.get(label));
	}

	/**
	 * カーソルをベース位置に戻します。
	 */
	public void beforeFirst() {
		// Because all rows are held in memory, rewinding lets next() iterate the same data again.
		currentRow = -1;
	}

	/**
	 * カーソルを先頭の行に移動します。
	 */
	public void first() {
		// Places the cursor on row 1 without checking the row count, so the result needs at least
		// one row before a getter is called.
		currentRow = 0;
	}

	/**
	 * 結果の行数を返却します。
	 * @return 行数
	 */
	public int getRowCount() {
		return rset.size();
	}

}
