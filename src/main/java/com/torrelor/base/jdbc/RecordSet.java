package com.torrelor.base.jdbc;

import com.torrelor.base.jdbc.enums.DataType;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;

/**
 * {@link java.sql.ResultSet}のダミークラス。
 */
public interface RecordSet extends AutoCloseable {

	/* RecordSet
	 ****************************************************************************/

	/**
	 * リザルトセットの{@link java.math.BigDecimal}データを返却します。
	 * @param index 列位置(1インデックス)
	 * @return 列データ
	 */
	public BigDecimal getBigDecimal(int index);

	/**
	 * リザルトセットの{@link java.math.BigDecimal}データを返却します。
	 * @param label 列名
	 * @return 列データ
	 */
	public BigDecimal getBigDecimal(String label);

	/**
	 * リザルトセットの{@link java.sql.Date}データを返却します。
	 * @param index 列位置(1インデックス)
	 * @return 列データ
	 */
	public Date getDate(int index);

	/**
	 * リザルトセットの{@link java.sql.Date}データを返却します。
	 * @param label 列名
	 * @return 列データ
	 */
	public Date getDate(String label);

	/**
	 * リザルトセットの<code>Double</code>データを返却します。
	 * @param index 列位置(1インデックス)
	 * @return 列データ
	 */
	public double getDouble(int index);

	/**
	 * リザルトセットの<code>Double</code>データを返却します。
	 * @param label 列名
	 * @return 列データ
	 */
	public double getDouble(String label);

	/**
	 * リザルトセットの<code>Long</code>データを返却します。
	 * @param index 列位置(1インデックス)
	 * @return 列データ
	 */
	public long getLong(int index);

	/**
	 * リザルトセットの<code>Long</code>データを返却します。
	 * @param label 列名
	 * @return 列データ
	 */
	public long getLong(String label);

	/**
	 * リザルトセットの<code>String</code>データを返却します。
	 * @param index 列位置(1インデックス)
	 * @return 列データ
	 */
	public String getNString(int index);

	/**
	 * リザルトセットの<code>String</code>データを返却します。
	 * @param label 列名
	 * @return 列データ
	 */
	public String getNString(String label);

	/**
	 * リザルトセットの型デフォルトのマッピング定義で<code>Object</code>データを返却します。
	 * @param index 列位置(1インデックス)
	 * @return 列データ
	 */
	public Object getObject(int index);

	/**
	 * リザルトセットの型デフォルトのマッピング定義で<code>Object</code>データを返却します。
	 * @param label 列名
	 * @return 列データ
	 */
	public Object getObject(String label);

	/**
	 * リザルトセットの文字列データを返却します。
	 * @param index 列位置(1インデックス)
	 * @return 列データ
	 */
	public String getString(int index);

	/**
	 * リザルトセットの文字列データを返却します。
	 * @param label 列名
	 * @return 列データ
	 */
	public String getString(String label);

	/**
	 * リザルトセットの{@link java.sql.Timestamp}データを返却します。
	 * @param index 列位置(1インデックス)
	 * @return 列データ
	 */
	public Timestamp getTimestamp(int index);

	/**
	 * リザルトセットの{@link java.sql.Timestamp}データを返却します。
	 * @param label 列名
	 * @return 列データ
	 */
	public Timestamp getTimestamp(String label);

	/**
	 * クローズ処理を行います。
	 */
	@Override
	public void close();

	/**
	 * 対象のリザルトセットがクローズされているかを返却します。
	 * @return クローズされている場合は<code>true</code>
	 */
	public boolean isClosed();

	/**
	 * 次の行に移動します。
	 * @return 行が存在する場合は <code>true</code> 行が存在しない場合は <code>false</code>
	 */
	public boolean next();

	/**
	 * リザルトセットのカレントデータ位置を返却します。
	 * @return 行位置(1が開始行)
	 */
	public int getRow();

	/**
	 * リザルトセットの列数を返却します。
	 * @return 列数
	 */
	public int getColumnCount();

	/**
	 * リザルトセットの列名を返却します。
	 * @param index 列位置(1インデックス)
	 * @return 列名
	 */
	public String getColumnLabel(int index);

	/**
	 * リザルトセットの列タイプを返却します。
	 * @param index 列位置(1インデックス)
	 * @return 列タイプ
	 */
	public DataType getColumnType(int index);

	/**
	 * リザルトセットの列タイプを返却します。
	 * @param label 列名
	 * @return 列タイプ
	 */
	public DataType getColumnType(String label);

}
