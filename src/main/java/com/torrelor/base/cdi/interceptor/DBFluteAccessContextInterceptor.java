/*
 * Wraps each intercepted call, whose target is cast to AbstractBase, so that DBFlute commands
 * inside it run with a thread-bound access context and a BehaviorCommandHookEx. When info logging
 * is on, it also runs with an SQL log handler. The handler stores each statement's text and a
 * message prefix in the PerformanceLocal map. The hook's hookBefore stores a start time there.
 * hookFinally then walks the stack to find the caller frames and writes one tab-separated timing
 * line per command. The hook also applies SqlUtil.setDelFlg, can force NULLS FIRST ordering, and
 * passes every command to DmlLogLogic.
 */
package com.torrelor.base.cdi.interceptor;

import com.torrelor.base.AbstractBase;
import com.torrelor.base.cdi.annotation.DBFluteAccessContext;
import com.torrelor.base.exception.ApplicationException;
import com.torrelor.base.logger.CommonLogger;
import com.torrelor.base.logic.log.DmlLogLogic;
import com.torrelor.base.util.CU;
import com.torrelor.base.util.SqlUtil;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Properties;

import javax.enterprise.inject.spi.CDI;
import javax.interceptor.AroundInvoke;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;

import org.dbflute.bhv.core.BehaviorCommandHook;
import org.dbflute.bhv.core.BehaviorCommandMeta;
import org.dbflute.cbean.sqlclause.AbstractSqlClause;
import org.dbflute.cbean.sqlclause.orderby.OrderByClause;
import org.dbflute.cbean.sqlclause.orderby.OrderByElement;
import org.dbflute.hook.AccessContext;
import org.dbflute.hook.CallbackContext;
import org.dbflute.hook.SqlLogHandler;
import org.dbflute.hook.SqlLogInfo;

/**
 * DBFluteアクセスコンテキスト制御インターセプター
 */
@DBFluteAccessContext
@Interceptor
public class DBFluteAccessContextInterceptor extends AbstractInterceptor {

	/**
	 * Set only by the static block from the config.properties key of the same name; just the text
	 * true, in any case, enables it, and an absent key or an IOException leaves it false.
	 */
	public static boolean plutoOrderByForceNullsFirst = false;
	static {
		Properties prop = new Properties();

		try {
			// Resolved through AbstractBase's class loader, so the file is looked up from that
			// loader's classpath root.
			InputStream is = AbstractBase.class.getClassLoader().getResourceAsStream("config.properties");

			prop.load(is);

			if(Boolean.parseBoolean(prop.getProperty("plutoOrderByForceNullsFirst"))) {
				plutoOrderByForceNullsFirst = true;
			}

			is.close();
		}catch(IOException e) {

		}
	}

	/**
	 * Hook, access context and SQL log handler are each registered only when none is on the thread
	 * yet, so an outer call's user and process stay in effect for the calls nested inside it.
	 */
	@AroundInvoke
	@Override
	public Object execute(InvocationContext ic) throws Exception {

		checkExtendBase(ic);
		// インターセプタを重ねがけすると呼び出しメソッドに@DBFluteAccessContextが含まれるため元に戻す
		if(isEnclosingMethodInvoke(ic)) {
			// Passes the call on with no context setup and no logging, so this work happens once
			// for the outer call.
			return ic.proceed();
		}

		// The target must be an AbstractBase, because its getUserCd supplies the access user
		// below.
		AbstractBase base = (AbstractBase) ic.getTarget();

		try {
			// スレッド上にBehavior呼び出しフックがなければセットする
			if(!CallbackContext.isExistBehaviorCommandHookOnThread()) {
				// While it stays registered, later calls on this thread reuse this instance, so
				// its cached orderByNullsSetupper carries over.
				CallbackContext.setBehaviorCommandHookOnThread(new BehaviorCommandHookEx());
			}

			// スレッド上にアクセスコンテキストがなければセットする
			if(!AccessContext.isExistAccessContextOnThread()) {
				// The access process name is built by CommonLogger from the target's class and the
				// invoked method's name.
				setAccessContextInitData(base.getUserCd(), CommonLogger.getClassAndMethodName(
						CommonLogger.getNoProxyClass(ic.getTarget().getClass()), ic.getMethod().getName()));
			}

			// SQL出力ログ
			if(logger.isInfoEnabled()) {

				// 呼び出し実体メソッドをスレッド上で保持する
				PerformanceLocal.get().put("logGroup", String.valueOf(System.nanoTime()));
				// logResource takes the form declaringClass.method(); hookFinally falls back to it
				// when no frame from a .resources. package is on the stack.
				PerformanceLocal.get().put("logResource", new StringBuilder(ic.getMethod().getDeclaringClass().getName()).append(".").append(ic.getMethod().getName()).append("()").toString());

				if(logger.isDebugEnabled()) {
					// Start line in the same column layout as the end line; its four trailing
					// zeros fill the elapsed nanosecond, microsecond, millisecond and second
					// columns.
					logger.debug(new StringBuilder("Resource Start\t").append((String)PerformanceLocal.get().get("logGroup")).append("\t").append(Thread.currentThread().getId()).append("\t").append(System.nanoTime()).append("\t\t\t").append((String)PerformanceLocal.get().get("logResource")).append("\t\t\t0\t0\t0\t0").toString());
				}

				// スレッド上にSql出力ログ処理フックがなければセットする
				if(!CallbackContext.isExistSqlLogHandlerOnThread()) {

					// Each executed SQL overwrites logMsg and logSql, so hookFinally prints
					// whichever statement was stored last.
					CallbackContext.setSqlLogHandlerOnThread(new SqlLogHandler() {
						@Override
						public void handle(SqlLogInfo sqlLogInfo) {

							// Records only after execute has stored a logGroup in the
							// PerformanceLocal map.
							if(logger.isInfoEnabled() && PerformanceLocal.get().containsKey("logGroup")) {

								// This is an exact text match; the identity fetch is kept in
								// logSeq so that it does not replace the main statement's logMsg
								// and logSql.
								if(sqlLogInfo.getDisplaySql().equals("SELECT LAST_INSERT_ID()")) {
									// 自動採番値の取得SQLは別枠で保持する
									PerformanceLocal.get().put("logSeq", new StringBuilder("SQL Execute Time\t").append((String)PerformanceLocal.get().get("logGroup")).append("\t").append(Thread.currentThread().getId()).append("\t").append(System.nanoTime()).append("\t").append(sqlLogInfo.getMeta().getCommandName()).append("\t\"").append(sqlLogInfo.getDisplaySql()).append("\"").toString());
								}

								else {
									// logMsg holds only the prefix: label, group, thread id,
									// timestamp and command name; hookFinally appends the quoted
									// SQL, the caller frames and the elapsed columns.
									PerformanceLocal.get().put("logMsg", new StringBuilder("SQL Execute Time\t").append((String)PerformanceLocal.get().get("logGroup")).append("\t").append(Thread.currentThread().getId()).append("\t").append(System.nanoTime()).append("\t").append(sqlLogInfo.getMeta().getCommandName()).toString());
									PerformanceLocal.get().put("logSql", sqlLogInfo.getDisplaySql());
								}

							}
						}
					});
				}
			}

			return ic.proceed();

		} finally {
			if(logger.isDebugEnabled() && PerformanceLocal.get().containsKey("logGroup") && PerformanceLocal.get().containsKey("logResource")) {
				Long now = System.nanoTime();
				Long time = Long.valueOf((String)PerformanceLocal.get().get("logGroup"));
				// Elapsed time is now minus the logGroup start, split by integer division; for
				// example 2,500,000,000 ns prints 2500000000, 2500000, 2500 and 2.
				logger.debug(new StringBuilder("Resource End\t").append((String)PerformanceLocal.get().get("logGroup")).append("\t").append(Thread.currentThread().getId()).append("\t").append(System.nanoTime()).append("\t\t\t").append((String)PerformanceLocal.get().get("logResource")).append("\t\t\t").append(now - time).append("\t").append((now - time)/1000).append("\t").append((now - time)/1000/1000).append("\t").append((now - time)/1000/1000/1000).toString());
			}
		}
	}

	/**
	 * DBFluteアクセスコンテキストに値を設定する
	 * @param accessUser アクセスユーザ
	 * @param accessProcess 処理ID
	 */
	public static void setAccessContextInitData(String accessUser, String accessProcess) {

		// Throws instead of overwriting, so a caller must check isExistAccessContextOnThread
		// first, as execute does.
		if(AccessContext.isExistAccessContextOnThread()) {
			throw new ApplicationException("AccessContext is already set.");
		}

		AccessContext context = new AccessContext();
		context.setAccessUser(accessUser);
		context.setAccessProcess(accessProcess);
		AccessContext.setAccessContextOnThread(context);
	}

	/**
	* コールバックフック拡張
	*/
	public class BehaviorCommandHookEx implements BehaviorCommandHook {

		/**
		 * While true, every condition-bean command goes through SqlUtil.setDelFlg with a flag that
		 * is true for insert, update and delete and false for the rest.
		 */
		public boolean addDelFlg = true;

		@Override
		public void hookBefore(BehaviorCommandMeta meta) {

			// ロジカル更新制御
			if(addDelFlg && meta.isConditionBean()) {
				SqlUtil.setDelFlg(meta.getConditionBean(), (meta.isInsert() || meta.isUpdate() || meta.isDelete()));
			}

			// 並び替えでNULLを先頭にする設定を自動で付ける
			if(plutoOrderByForceNullsFirst && (meta.isSelect() || meta.isSelectCursor()) &&
				meta.getConditionBean() != null && meta.getConditionBean().hasOrderByClause()) {

				// Any failure is printed, and the query then runs with its ORDER BY unchanged.
				try {

					// The setupper is obtained by reflection, with setAccessible, from the first
					// qualifying query's SQL clause, then cached on this hook and reused for every
					// later query.
					if(orderByNullsSetupper == null) {
						Method method = AbstractSqlClause.class.getDeclaredMethod("createOrderByNullsSetupper");
						method.setAccessible(true);
						orderByNullsSetupper = (OrderByClause.OrderByNullsSetupper)method.invoke(meta.getConditionBean().getSqlClause());
					}

					for(OrderByElement element : meta.getConditionBean().getOrderByComponent().getOrderByList()) {
						// Passing true asks for NULLS FIRST on every ORDER BY element of the
						// condition bean.
						element.setOrderByNullsSetupper(orderByNullsSetupper, true);
					}

				} catch(Exception e) {
					e.printStackTrace();
				}
			}

			if(logger.isInfoEnabled()) {
				// Start time for hookFinally's elapsed columns, kept as a String like logGroup.
				PerformanceLocal.get().put("logTime", String.valueOf(System.nanoTime()));
			}

			// ロジカル更新履歴の作成
			DmlLogLogic dmlLogLogic = CDI.current().select(DmlLogLogic.class).get();
			// DmlLogLogic is looked up from the CDI container on every command.
			dmlLogLogic.writeUpdateOrDeleteLog(meta);
		}

		private OrderByClause.OrderByNullsSetupper orderByNullsSetupper = null;

		/**
		 * Logs only when all four keys are present, so nothing is printed unless execute, the SQL
		 * log handler and hookBefore have each stored their values.
		 */
		@Override
		public void hookFinally(BehaviorCommandMeta meta, RuntimeException cause) {

			if(logger.isInfoEnabled() && PerformanceLocal.get().containsKey("logResource") && PerformanceLocal.get().containsKey("logSql") && PerformanceLocal.get().containsKey("logTime") && PerformanceLocal.get().containsKey("logMsg")) {

				long now = System.nanoTime();
				String wkMsg = null;
				String wkMsg2 = null;
				boolean existDbfluteBase = false;
				boolean existLogic = false;
				boolean existResource = false;
				String logMsg;

				StackTraceElement befSte = null;
				// Walks the frames from innermost outward. It waits for the first .dbflute. frame,
				// then takes the first frame outside .dbflute. and .base.abstractbase as the logic
				// caller, paired with befSte. A later .resources. frame is prefixed and ends the
				// walk. Example result: Res.get():30, tab, Logic.find():12, tab,
				// Bhv.selectList():5, tab.
				for(StackTraceElement stack : Thread.currentThread().getStackTrace()) {

					// Generated proxy frames are skipped, so they neither count as callers nor
					// become befSte.
					if(stack.getClassName().toLowerCase().indexOf("$proxy$") != -1) {
						continue;
					}

					if(existDbfluteBase) {
						if(existLogic) {
							// リソースクラスのメソッドが見つかれば終了
							if(stack.getClassName().toLowerCase().indexOf(".resources.") != -1) {
								existResource = true;
								wkMsg = new StringBuilder(stack.getClassName()).append(".").append(stack.getMethodName()).append("():").append(stack.getLineNumber()).append("\t").append(wkMsg).toString();
								break;
							}

							// Weld's own interceptor frames are skipped so that the .interceptor.
							// test below matches only application interceptors.
							if(stack.getClassName().toLowerCase().indexOf("org.jboss.weld.interceptor.") != -1) {
								continue;
							}

							// リソースを経由しない場合はインターセプターの呼び出し元を使う
							if(stack.getClassName().toLowerCase().indexOf(".interceptor.") != -1) {
								// Fallback used when no resources frame is found: execute's
								// logResource stands in for the resource column.
								wkMsg2 = new StringBuilder((String)PerformanceLocal.get().get("logResource")).append("\t").append(wkMsg).toString();
							}

						} else {
							// DBFluteコール元のメソッドを取得
							if(stack.getClassName().toLowerCase().indexOf(".dbflute.") ==  -1 &&
									stack.getClassName().toLowerCase().indexOf(".base.abstractbase") ==  -1) {

								existLogic = true;
								wkMsg = new StringBuilder(stack.getClassName()).append(".").append(stack.getMethodName()).append("():").append(stack.getLineNumber()).append("\t")
										.append(befSte.getClassName()).append(".").append(befSte.getMethodName()).append("():").append(befSte.getLineNumber()).append("\t").toString();

								// リソースクラスのメソッドが見つかれば終了
								if(stack.getClassName().toLowerCase().indexOf(".resources.") != -1) {
									existResource = true;
									wkMsg = new StringBuilder(stack.getClassName()).append(".").append(stack.getMethodName()).append("():").append(stack.getLineNumber()).append("\t").append(wkMsg).toString();
									break;
								}

								if(stack.getClassName().toLowerCase().indexOf("org.jboss.weld.interceptor.") != -1) {
									continue;
								}

								// リソースを経由しない場合はインターセプターの呼び出し元を使う
								if(stack.getClassName().toLowerCase().indexOf(".interceptor.") != -1) {
									wkMsg2 = new StringBuilder((String)PerformanceLocal.get().get("logResource")).append("\t").append(wkMsg).toString();
								}
							}
						}
					} else {
						// dbfluteのメソッドが現れた後から情報を取得する
						if(stack.getClassName().toLowerCase().indexOf(".dbflute.") !=  -1) {
							existDbfluteBase = true;
						}
					}

					// DBFluteより前の場合かLogicが現れたあと以外は情報をスクラップする
					if(!existDbfluteBase || !existLogic && stack.getClassName().toLowerCase().indexOf(".dbflute.") !=  -1) {
						befSte = stack;
					}
				}

				// ログには実体メソッドのみを出すようにする
				if(!existResource) {
					// A resources frame takes priority; otherwise the interceptor-based text from
					// wkMsg2 is used.
					wkMsg = wkMsg2;
				}

				// SQLが巨大な場合は30000文字までに切り詰める
				if(((String)PerformanceLocal.get().get("logSql")).length() > 30000) {
					// Counts characters: a 30,001-character SQL keeps its first 30,000 and gains
					// five dots, and the shortened text is written back to the map.
					PerformanceLocal.get().put("logSql", new StringBuilder(((String)PerformanceLocal.get().get("logSql")).substring(0, 30000)).append(".....").toString());
				}

				long time = Long.valueOf((String)PerformanceLocal.get().get("logTime"));
				// Embedded double quotes are doubled so the SQL stays one quoted field; wkMsg
				// already ends in a tab before the elapsed columns.
				logMsg = new StringBuilder((String)PerformanceLocal.get().get("logMsg")).append("\t\"").append(((String)PerformanceLocal.get().get("logSql")).replaceAll("\"", "\"\"")).append("\"\t").append(wkMsg).append(now - time).append("\t").append((now - time)/1000).append("\t").append((now - time)/1000/1000).append("\t").append((now - time)/1000/1000/1000).toString();
				logger.info(logMsg);

				// 自動採番値の取得SQLがあれば併せて出力する
				if(PerformanceLocal.get().containsKey("logSeq") && !CU.isNullOrEmpty((String)PerformanceLocal.get().get("logSeq"))) {

					// Reuses the main line's caller columns, and the entry is removed afterwards
					// so each identity fetch is printed once.
					logger.info(new StringBuilder((String)PerformanceLocal.get().get("logSeq")).append("\t")
							// リソースクラスとDBFluteコール元のメソッド
							.append(wkMsg)
							// 時間は計測しないため0固定
							.append(0).append("\t").append(0).append("\t").append(0).append("\t").append(0).toString());

					PerformanceLocal.get().remove("logSeq");
				}

			}

			// ロジカル更新履歴の作成
			DmlLogLogic dmlLogLogic = CDI.current().select(DmlLogLogic.class).get();
			// Runs whether or not the logging branch above ran.
			dmlLogLogic.writeInsertLog(meta);
		}
	}
}
