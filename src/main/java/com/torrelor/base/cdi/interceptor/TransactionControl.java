/*
 * Runs an intercepted call inside a per-thread stack of transaction frames held by
 * TransactionLocal, where TransactionDataSource later attaches a lazily opened connection to the
 * top frame. Depending on the mode, the call either reuses the top frame or pushes a new one, and
 * it rejects nesting the mode does not allow. After the call, a BEGIN_TRANSACTION frame commits,
 * or rolls back when the outermost call's AbstractBase error manager holds entries. Any throwable
 * rolls back the top frame's connection. Frames this call pushed are popped and their connections
 * closed, and the call that opened the stack clears whatever remains.
 */
package com.torrelor.base.cdi.interceptor;

import com.torrelor.base.AbstractBase;
import com.torrelor.base.cdi.annotation.Transaction;
import com.torrelor.base.cookie.SessionDataImpl;
import com.torrelor.base.dbflute.dtomapper.BCultureAttributeDtoMapper;
import com.torrelor.base.dbflute.exentity.BCultureAttribute;
import com.torrelor.base.dto.OutputDto;
import com.torrelor.base.logic.common.CultureAttributeLogic;
import com.torrelor.base.util.CU;

import java.sql.Connection;
import java.util.Stack;

import javax.enterprise.inject.spi.CDI;
import javax.interceptor.InvocationContext;

import org.dbflute.jdbc.NotClosingConnectionWrapper;
import org.slf4j.Logger;

class TransactionControl {

	/**
	 * Returns the intercepted method's result. addConn (this call pushed a frame), firstTran (this
	 * call opened the stack with a connection-using mode) and beginTran (the frame needs a commit)
	 * together drive the cleanup below.
	 */
	static Object execute(InvocationContext ic, Transaction.Mode tm, Logger logger) throws Exception {

		Object ret = null;
		boolean addConn = false;
		boolean firstTran = false;
		boolean beginTran = false;
		Stack<TransactionControlData> tran = null;
		try {
			try {
				tran = TransactionLocal.get();
				if (tran == null) {
					throw new Exception("TransactionLocal can not be found.");
				}

				if (logger.isDebugEnabled()) {
					if (tran.empty()) {
						logger.debug("start first transaction control.");
					} else {
						logger.debug("start transaction control.");
					}
				}

				// Nesting rules: NOT_USE_CONNECTION is allowed only on an empty stack or above the
				// same mode. READ_ONLY reuses a READ_ONLY top, pushes above NOT_USE_CONNECTION and
				// fails above BEGIN_TRANSACTION. BEGIN_TRANSACTION always pushes its own frame.
				switch (tm) {
					case NOT_USE_CONNECTION: {
						if (tran.empty()) {
							TransactionControlData tcd = new TransactionControlData();
							tcd.mode = Transaction.Mode.NOT_USE_CONNECTION;
							tran.push(tcd);
							addConn = true;
							if (logger.isInfoEnabled()) {
								logger.info("push new transaction.");
							}
						} else {
							addConn = false;
							Transaction.Mode befTm = tran.peek().mode;
							if (befTm != Transaction.Mode.NOT_USE_CONNECTION) {
								throw new Exception(
										"Because the transaction has been started, it is not available [NotUseConnection].");
							} else {
								if (logger.isInfoEnabled()) {
									logger.info("get transaction.");
								}
							}
						}
						firstTran = false;
						beginTran = false;
						break;
					}
					case READ_ONLY_TRANSACTION: {
						if (tran.empty()) {
							TransactionControlData tcd = new TransactionControlData();
							tcd.mode = Transaction.Mode.READ_ONLY_TRANSACTION;
							tran.push(tcd);
							addConn = true;
							firstTran = true;
							beginTran = false;
							if (logger.isInfoEnabled()) {
								logger.info("push new first transaction.");
							}
							// Breaking here keeps firstTran true, which the shared assignments
							// after the else branch would otherwise reset to false.
							break;
						} else {
							Transaction.Mode befTc = tran.peek().mode;
							if (befTc != Transaction.Mode.READ_ONLY_TRANSACTION
									&& befTc != Transaction.Mode.NOT_USE_CONNECTION) {
								throw new Exception(
										"Because the transaction has been started, it is not available [ReadOnlyTransaction].");
							} else {

								if (befTc == Transaction.Mode.NOT_USE_CONNECTION) {
									TransactionControlData tcd = new TransactionControlData();
									tcd.mode = Transaction.Mode.READ_ONLY_TRANSACTION;
									tran.push(tcd);
									addConn = true;
									if (logger.isInfoEnabled()) {
										logger.info("push new transaction.");
									}
								} else {
									addConn = false;
									if (logger.isInfoEnabled()) {
										logger.info("get transaction.");
									}
								}
							}
						}
						firstTran = false;
						beginTran = false;
						break;
					}
					case BEGIN_TRANSACTION: {
						if (tran.empty()) {
							firstTran = true;
							beginTran = true;
							if (logger.isInfoEnabled()) {
								logger.info("push new first transaction.");
							}
						} else {
							firstTran = false;
							beginTran = true;
							if (logger.isInfoEnabled()) {
								logger.info("push new transaction.");
							}
						}

						// A nested BEGIN_TRANSACTION gets a separate frame, so it commits and
						// closes its own connection independently of the enclosing one.
						TransactionControlData tcd = new TransactionControlData();
						tcd.mode = Transaction.Mode.BEGIN_TRANSACTION;
						tran.push(tcd);
						addConn = true;
						break;
					}
					default: {
						throw new Exception("TransactionLocal can not be found.");
					}
				}

				// timeZoneとcultureAttributeを設定する。
				if (SessionLocal.get() != null) {
					SessionDataImpl sessionData = SessionLocal.get();
					if (OutputDtoLocal.get() != null) {
						OutputDto outputDto = OutputDtoLocal.get();
						if (outputDto.output != null) {
							if (ic.getTarget() instanceof AbstractBase) {
								AbstractBase base = (AbstractBase)ic.getTarget();
								// The output is filled only when the request carries the
								// x-torrelor-data-type header. The culture lookup reads the
								// database, so it is skipped for NOT_USE_CONNECTION.
								if (!CU.isNullOrEmpty(base.getHttpHeaders().getHeaderString("x-torrelor-data-type"))) {
									outputDto.output.timeZoneCd = sessionData.getTimeZoneCd();

									if (tm != Transaction.Mode.NOT_USE_CONNECTION && sessionData.getCultureId() != null) {
										CultureAttributeLogic cultureAttributeLogic =
												CDI.current().select(CultureAttributeLogic.class).get();
										BCultureAttribute bCultureAttribute =
												cultureAttributeLogic.getPkEntityWithNotDeleted(sessionData.getCultureId());
										if (bCultureAttribute != null) {
											outputDto.output.cultureAttribute = new BCultureAttributeDtoMapper()
													.mappingToDto(bCultureAttribute);
										}
									}
								}
							}
						}
					}
				}

				ret = ic.proceed();

				// Only the outermost BEGIN_TRANSACTION with an AbstractBase target rolls back when
				// the error manager holds entries; nested ones always commit. A null connection
				// means the frame never asked TransactionDataSource for one, so there is nothing
				// to end.
				if (beginTran) {
					Connection conn = tran.peek().conn;
					if (firstTran) {
						if (ic.getTarget() instanceof AbstractBase) {
							AbstractBase base = (AbstractBase) ic.getTarget();
							if (conn != null) {
								if (base.getErrorManager().size() > 0) {
									conn.rollback();
								} else {
									conn.commit();
								}
							}
						} else {
							if (conn != null) {
								conn.commit();
							}
						}
					} else {
						if (conn != null) {
							conn.commit();
						}
					}
				}
			} catch (Throwable e) {
				// The top frame may be one reused from an enclosing call, in which case that
				// shared connection is rolled back too. Rollback errors are swallowed so the
				// original throwable is the one rethrown.
				Connection conn = tran.peek().conn;
				if (conn != null) {
					try {
						conn.rollback();
					} catch (Exception ee) {
					}
				}
				throw e;
			}
		} catch (Throwable e) {
			// Same cleanup as the normal path below, repeated here because the throwable is
			// rethrown.
			if (addConn) {
				Connection conn = tran.pop().conn;
				clear(conn, beginTran);
			}
			if (firstTran) {
				for (TransactionControlData c : tran) {
					clear(c.conn, false);
				}
				tran.clear();
				TransactionLocal.clear();
			}

			if (logger.isInfoEnabled()) {
				if (firstTran) {
					logger.info("pop end first transaction.");
				} else if (addConn) {
					logger.info("pop end transaction.");
				}
			}

			if (logger.isDebugEnabled()) {
				if (firstTran) {
					logger.debug("end first transaction control.");
				} else {
					logger.debug("end transaction control.");
				}
			}

			throw e;
		}

		// Pops only the frame this call pushed. Example: with outer BEGIN frame A and nested BEGIN
		// frame B, the inner call pops and closes B, leaving A for the outer call to commit.
		if (addConn) {
			Connection conn = tran.pop().conn;
			clear(conn, beginTran);
		}

		// The call that opened the stack closes any frames still left, then empties and removes
		// the thread's stack.
		if (firstTran) {
			for (TransactionControlData c : tran) {
				clear(c.conn, false);
			}
			tran.clear();
			TransactionLocal.clear();
		}

		if (logger.isInfoEnabled()) {
			if (firstTran) {
				logger.info("pop end first transaction.");
			} else if (addConn) {
				logger.info("pop end transaction.");
			}
		}

		if (logger.isDebugEnabled()) {
			if (firstTran) {
				logger.debug("end first transaction control.");
			} else {
				logger.debug("end transaction control.");
			}
		}

		return ret;
	}

	/**
	 * Frames not begun as BEGIN_TRANSACTION were never committed, so they are rolled back first.
	 * The cast expects the wrapper that TransactionDataSource creates, and every error is
	 * swallowed so cleanup of later frames still runs.
	 */
	private static void clear(Connection conn, boolean beginTran) {
		try {
			if (conn != null && !conn.isClosed()) {
				if (!beginTran) {
					try {
						conn.rollback();
					} catch (Exception e2) {
					}
				}
				try {
					((NotClosingConnectionWrapper) conn).closeActualReally();
				} catch (Exception e2) {
				}
			}
		} catch (Exception e) {
		}
	}
}
