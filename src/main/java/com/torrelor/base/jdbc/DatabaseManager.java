/*
 * Opens JDBC connections from settings in a classpath dbcp.properties file and runs read-only
 * queries through one connection per instance. A static initializer loads the settings once. The
 * static getConnection methods hand out connections that the caller must close, while an instance
 * keeps its own connection, statement and result set and opens the connection lazily on its first
 * query. Each new query closes the previous statement and result set, so only one un-cached result
 * is live at a time. close() rolls back and releases everything, after which the settings may be
 * changed and a later query reconnects.
 */
package com.torrelor.base.jdbc;

import com.torrelor.base.jdbc.enums.DataCache;
import com.torrelor.base.util.CU;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

/**
 * データベース操作のためのクラスです。<p>
 * このクラスの {@link #close()} を使用して確実にクローズすることを前提にしています。
 * これを行うには <code>try-with-resources</code> ステートメントを使用することをお勧めします。
 * <p>ユーザー /パスワードベースを使用してコネクションを生成します。
 */
public class DatabaseManager implements AutoCloseable {

	/* Static
	 ****************************************************************************/

	/** JDBC設定。  */
	private static Properties properties = new Properties();

	/** データベースのドライバのクラス名。  */
	private static String propDriverClassName;

	static{
		// JDBC属性ファイルから設定を読み込む。
		InputStream is = DatabaseManager.class.getClassLoader().getResourceAsStream("dbcp.properties");
		// The file is read once per class load; an IOException is only printed, and any setting
		// left unloaded then fails the null-or-empty checks when a connection is requested.
		try {
			properties.load(is);
			is.close();
			try{
				propDriverClassName = properties.getProperty("driverClassName");
			}catch(Exception e){
				e.printStackTrace();
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/* Static
	 ****************************************************************************/

	/**
	 * データベース接続を行い、{@link Connection} を返却します。
	 * @return データベース接続
	 */
	public static Connection getConnection(){
		// Uses the file's settings directly, never an instance's values; the caller owns the
		// returned connection and must close it.
		return getConnection(properties.getProperty("driverClassName"),properties.getProperty("url"),properties.getProperty("username"),properties.getProperty("password"));
	}

	/**
	 * データベース接続を行い、{@link Connection} を返却します。
	 * @param readOnly <code>ReadOnly</code>で接続する場合は<code>true</code>
	 * @return データベース接続
	 */
	public static Connection getConnection(boolean readOnly){
		Connection conn = getConnection(properties.getProperty("driverClassName"),properties.getProperty("url"),properties.getProperty("username"),properties.getProperty("password"));
		try {
			// If setReadOnly fails, the connection is rolled back and closed before the unchecked
			// exception is thrown.
			conn.setReadOnly(readOnly);
		} catch (SQLException e) {
			if(conn != null){
				try{conn.rollback();}catch(Exception ignored){}
				try{conn.close();}catch(SQLException e1){e1.printStackTrace();}
				conn = null;
			}
			throw new RuntimeException("It could not be connected.",e);
		}
		return conn;
	}

	/**
	 * データベース接続を行い、{@link Connection} を返却します。
	 * @param driverClassName JDBCドライバのクラス名
	 * @param url 接続先のデータベースURL
	 * @param username 接続するデータベースユーザー
	 * @param password 接続するデータベースパスワード
	 * @return データベース接続
	 */
	private static Connection getConnection(String driverClassName,String url,String username,String password){
		// 接続URLが設定されていることを確認。
		if(CU.isNullOrEmpty(url)){
			// The url, username and password are checked in that order, each rejected when null or
			// empty; the driver class name is checked last, in the else branch.
			throw new RuntimeException("The [url] is not set.");
		}
		// 接続IDが設定されていることを確認。
		if(CU.isNullOrEmpty(username)){
			throw new RuntimeException("The [username] is not set.");
		}
		// 接続パスワードが設定されていることを確認。
		if(CU.isNullOrEmpty(password)){
			throw new RuntimeException("The [password] is not set.");
		}
		// ドライバのクラス名を設定。
		if(!CU.isNullOrEmpty(driverClassName)){
			Connection conn;
			// JDBCドライバを検索
			try{
				// Loading the class runs its static initializer, which lets a driver register
				// itself with DriverManager.
				Class.forName(driverClassName);
				conn = null;
			}catch (ClassNotFoundException e) {
				throw new RuntimeException("jdbc driver was not found.",e);
			}
			// データベースに接続
			try {
				conn = DriverManager.getConnection(url,username,password);
				if(conn == null){
					throw new RuntimeException("It could not be connected.");
				}
				// Connections use READ COMMITTED isolation with auto-commit off, so work stays
				// uncommitted until the caller commits it.
				conn.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);
				// 自動コミットを無効にする。
				conn.setAutoCommit(false);
				return conn;
			} catch (SQLException e) {
				// conn is non-null here only when setting the isolation or auto-commit failed
				// after connecting; it is then rolled back and closed before the rethrow.
				if(conn != null){
					try{conn.rollback();}catch(Exception ignored){}
					try{conn.close();}catch(SQLException e1){e1.printStackTrace();}
				}
				throw new RuntimeException("It could not be connected.",e);
			}
		}else{
			throw new RuntimeException("The [driverClassName] is not set.");
		}
	}

	/**
	 * データベースコネクションが、クローズされているかを返却します。
	 * @param conn データベースコネクション
	 * @return クローズされている場合は<code>true</code>
	 */
	private static boolean isClosed(Connection conn){
		// A null connection reports false, so true means an existing connection has been closed.
		if(conn != null){
			try{
				if(!conn.isClosed()){
					return false;
				}
			}catch(SQLException e){
				throw new RuntimeException("An error has occurred in the [Connection#isClosed()].",e);
			}
			return true;
		}else{
			return false;
		}
	}

	/* Reserved
	 ****************************************************************************/

	/** データベースコネクション 。 */
	private Connection conn = null;

	/** ステートメント(検索) */
	private Statement stmt = null;

	/** リザルトセット(検索) */
	private java.sql.ResultSet rset = null;

	/* Special
	 ****************************************************************************/

	/**
	 * コンストラクタ。
	 * <p>JDBCドライバとURL、ユーザ、パスワードは、<code>dbcp.properties</code>に規定のものを使用します。
	 */
	public DatabaseManager(){
		// Only url, username and password are copied from the file here; the driver class name
		// falls back to the file through getDriverClassName.
		url = properties.getProperty("url");
		username = properties.getProperty("username");
		password = properties.getProperty("password");
	}

	/**
	 * コンストラクタ。
	 * <p>JDBCドライバは、<code>dbcp.properties</code>に規定のものを使用します。
	 * @param url 接続先のデータベースURL
	 * @param username 接続するデータベースユーザー
	 * @param password 接続するデータベースパスワード
	 */
	public DatabaseManager(String url,String username,String password){
		this.url = url;
		this.username = username;
		this.password = password;
	}

	/* DatabaseManager
	 ****************************************************************************/

	/** データベースのドライバのクラス名。  */
	private String driverClassName;

	/**
	 * データベースのドライバのクラス名を返却します。
	 * @return データベースのドライバのクラス名
	 */
	public String getDriverClassName(){
		// An instance value that is null or empty falls back to the driverClassName loaded from
		// the file.
		if(CU.isNullOrEmpty(driverClassName)){
			return propDriverClassName;
		}else{
			return driverClassName;
		}
	}

	/**
	 * データベースのドライバのクラス名を設定します。<p>
	 * コネクション後の変更は無効です。
	 * @param driverClassName データベースのドライバのクラス名
	 */
	public void setDriverClassName(String driverClassName) {
		// Each setter throws while a connection is held; after close() resets conn to null, the
		// settings may be changed again.
		if(conn != null)
			throw new RuntimeException("The [driverClassName] can not be changed after the connection.");
		this.driverClassName = driverClassName;
	}

	/** データベースのURL。  */
	private String url;

	/**
	 * データベースのURLを返却します。
	 * @return データベースのURL
	 */
	public String getUrl(){
		return url;
	}

	/**
	 * データベースのURLを設定します。<p>
	 * コネクション後の変更は無効です。
	 * @param url データベースのURL
	 */
	public void setUrl(String url) {
		if(conn != null)
			throw new RuntimeException("The [url] can not be changed after the connection.");
		this.url = url;
	}

	/** 接続するデータベースユーザー。  */
	private String username;

	/**
	 * 接続するデータベースユーザーを返却します。
	 * @return 接続するデータベースユーザー
	 */
	public String getUsername(){
		return username;
	}

	/**
	 * 接続するデータベースユーザーを設定します。<p>
	 * コネクション後の変更は無効です。
	 * @param username 接続するデータベースユーザー
	 */
	public void setUsername(String username) {
		if(conn != null)
			throw new RuntimeException("The [username] can not be changed after the connection.");
		this.username = username;
	}

	/** 接続するデータベースパスワード。   */
	private String password;

	/**
	 * 接続するデータベースパスワードを設定します。<p>
	 * コネクション後の変更は無効です。
	 * @param password 接続するデータベースパスワード
	 */
	public void setPassword(String password) {
		if(conn != null)
			throw new RuntimeException("The [password] can not be changed after the connection.");
		this.password = password;
	}

	/**
	 * データベースに接続を行います。<p>
	 * コネクションは<code>ReadOnly</code>に設定されます。
	 * <p>接続済みの場合は何も行いません。既に切断されている場合は例外を発行します。
	 */
	public void connect(){
		// An open connection is reused, and one the driver reports closed raises an error instead
		// of reconnecting; only close(), by resetting conn to null, lets the next call reconnect.
		if(conn != null){
			if(isClosed(conn)){
				throw new RuntimeException("It has been closed.");
			}
			return;
		}
		conn = getConnection(getDriverClassName(),url,username,password);
		try {
			// Instance connections are always set read-only; a failure here rolls back, closes and
			// clears conn so that the next connect() starts fresh.
			conn.setReadOnly(true);
		} catch (SQLException e) {
			if(conn != null){
				try{conn.rollback();}catch(Exception ignored){}
				try{conn.close();}catch(SQLException e1){e1.printStackTrace();}
				conn = null;
			}
			throw new RuntimeException("It could not be connected.",e);
		}
	}

	/* AutoCloseable (DatabaseManager)
	 ****************************************************************************/
	@Override
	public void close(){
		// ステートメントをクローズ。
		closeStatement();
		// コネクションが存在するかを確認。
		if(conn != null){
			// The rollback runs before the close, so uncommitted work is discarded on every close;
			// its errors are ignored so that the close still happens.
			try{conn.rollback();}catch(Exception ignored){}
			// コネクションをクローズ。
			try{conn.close();}catch(SQLException e){e.printStackTrace();}
			conn = null;
		}
	}

	/* DatabaseManager
	 ****************************************************************************/

	/**
	 * ステートメントをクローズします。
	 */
	private void closeStatement(){
		// リザルトセットが存在するかを確認。
		if(rset != null){
			// リザルトセットをクローズ。
			try{if(!rset.isClosed()){rset.close();}}catch(Exception ignored){}
			// Nulling the references lets closeStatement be called repeatedly without effect.
			rset = null;
		}
		// ステートメントが存在するかを確認。
		if(stmt != null){
			// ステートメントをクローズ。
			try{if(!stmt.isClosed()){stmt.close();}}catch(Exception ignored){}
			stmt = null;
		}
	}

	/**
	 * クエリを実行し、{@link RecordSet}を返却します。<p>
	 * コネクションを早く解放するためにも、コネクションを解放するメソッドで
	 * <p>RecordSetオブジェクトを生成して、「return」したほうが良いです。
	 * @param sql 問い合わせ SQL
	 * @return 問い合わせ結果
	 */
	public RecordSet executeQuery(String sql){
		return executeQuery(sql,DataCache.Off);
	}

	/**
	 * クエリを実行し、{@link RecordSet}を返却します。<p>
	 * 引数を<code>DataCache.On</code>にするとダミークラスで返却します。<br>
	 * ダミークラスで返却する場合は、クエリが終了した直後に解放されます。<br>
	 * コネクションを早く解放するためにも、コネクションを解放するメソッドで
	 * <p>RecordSetオブジェクトを生成して、「return」したほうが良いです。
	 * @param sql 問い合わせ SQL
	 * @param cache ダミークラスで返却
	 * @return 問い合わせ結果
	 */
	public RecordSet executeQuery(String sql,DataCache cache){
		// The previous statement and result set are closed first, so the JDBC result set handed to
		// an earlier un-cached RecordSet is closed too.
		closeStatement();
		// connect() opens the read-only connection on the first query and reuses it after that.
		connect();
		try {
			// ステートメント(問い合わせ)を生成。
			stmt = conn.createStatement();
		} catch (SQLException e) {
			throw new RuntimeException("An error has occurred in the [Connection#createStatement()].",e);
		}
		try {
			// クエリを実行して、リザルトセットを取得。
			rset = stmt.executeQuery(sql);
		} catch (SQLException e) {
			throw new RuntimeException("An error has occurred in the [Statement#executeQuery(String)].",e);
		}
		// With caching, the DataSet reads every row and closes the result set itself, so rset is
		// cleared; the statement stays open until the next query or close().
		if(cache == DataCache.On){
			DataSet dset = new DataSet(rset);
			rset = null;
			return dset;
		}else{
			// Without caching, the live result set is passed on while still tracked in rset, so it
			// stays readable only until the next query or close() on this manager.
			return new ResultSet(rset);
		}
	}

	/**
	 * 引数の<code>SQL</code>を結果が0件となるように変換して実行し、
	 * データベース上で実行可能かを検証します。
	 * @param sql 検証する SQL
	 * @return 実行できた場合は<code>true</code>
	 */
	public boolean verifyQuery(String sql) {
		StringBuilder sb = new StringBuilder();
		sb.append("SELECT 'X' FROM ( ");
		// Every whole-word ON or WHERE, in any letter case, gets a false condition spliced in, so
		// the database parses and plans the query but returns no rows. Example: select a from t
		// where b = 1 becomes SELECT 'X' FROM ( select a from t WHERE 1 = 0 AND b = 1 ) DUMMY
		// WHERE 1 = 0.
		sb.append(sql.replaceAll("(?i)\\bON\\b", "ON 1 = 0 AND").replaceAll("(?i)\\bWHERE\\b", "WHERE 1 = 0 AND"));
		sb.append(" ) DUMMY");
		sb.append(" WHERE 1 = 0");
		// Any exception, including a failure to connect, reports false; on success the statement
		// is closed right away.
		try {
			executeQuery(sb.toString());
		} catch (Exception e) {
			return false;
		}
		closeStatement();
		return true;
	}

}
