/*
 * One frame on the per-thread transaction stack: its mode and the connection opened for it.
 */
package com.torrelor.base.cdi.interceptor;

import com.torrelor.base.cdi.annotation.Transaction;

import java.sql.Connection;
import java.sql.Savepoint;

public class TransactionControlData {

	public Transaction.Mode mode = null;

	public Connection conn = null;

	public Savepoint save = null;
}
