/*
 * Supplies the JDBC connection for the top frame on the thread's transaction stack, building a
 * DBCP pool on first use from dbcp.properties loaded at class initialization. Each frame gets at
 * most one connection. It is opened on first request with auto-commit off, READ_COMMITTED
 * isolation and read-only set from the frame's mode, then cached in the frame. The connection is
 * wrapped so the real connection stays open until TransactionControl closes it. Requests fail when
 * the stack is empty or the top frame is NOT_USE_CONNECTION.
 */
package com.torrelor.base.cdi.interceptor;

import com.torrelor.base.cdi.annotation.Transaction;
import com.torrelor.base.jdbc.AbstractDataSource;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;
import java.util.Stack;

import javax.sql.DataSource;

import org.apache.commons.dbcp.BasicDataSourceFactory;
import org.dbflute.jdbc.NotClosingConnectionWrapper;

public class TransactionDataSource extends AbstractDataSource {

	private static Properties properties = new Properties();
	private static DataSource ds;
	static {
		InputStream in = TransactionDataSource.class.getClassLoader().getResourceAsStream("dbcp.properties");
		try {
			properties.load(in);
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private static void setDataSource() throws Exception {
		//TODO ConnectionPoolの実装を変更する場合はこのメソッドを実装する
		ds = BasicDataSourceFactory.createDataSource(properties);
	}

	@Override
	public Connection getConnection() throws SQLException {
		// Only one thread builds the pool. If creation fails, ds stays null, this call throws, and
		// a later call tries again.
		synchronized (TransactionDataSource.class) {
			if (ds == null && properties != null) {
				try {
					setDataSource();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		if (ds == null) {
			throw new RuntimeException("Connection information is invalid. Check the [dbcp.properties].");
		}

		Stack<TransactionControlData> tran = TransactionLocal.get();
		if (tran.size() == 0) {
			throw new SQLException("Connection can not be found.");
		}

		// The frame is popped and pushed back in finally, so it is restored even when the mode
		// check throws. Example: size 2, pop leaves 1, 1 differs from 2, so the frame is pushed
		// back.
		int cnt = tran.size();
		TransactionControlData ctrl = null;
		Connection conn = null;
		try {
			ctrl = tran.pop();
			if (ctrl.mode == Transaction.Mode.NOT_USE_CONNECTION) {
				throw new SQLException("For [NOT_USE_CONNECTION] is specified, SQL can not be executed.") ;
			} else {
				conn = ctrl.conn;
				if (conn == null) {
					NotClosingConnectionWrapper nconn = new NotClosingConnectionWrapper(ds.getConnection());
					nconn.keepActualIfClosed();
					nconn.setAutoCommit(false);

					nconn.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);

					if (ctrl.mode == Transaction.Mode.READ_ONLY_TRANSACTION) {
						nconn.setReadOnly(true);
					} else {
						nconn.setReadOnly(false);
					}
					conn = nconn;
				}
				ctrl.conn = conn;
			}
		} finally {
			if (cnt != tran.size()) {
				tran.push(ctrl);
			}
		}
		return conn;
	}

	@Override
	public Connection getConnection(String username, String password) throws SQLException {
		// Credentials come only from the pool properties, so this overload always fails.
		throw new SQLException("The getConnection method with an argument cannot be used.");
	}

}
