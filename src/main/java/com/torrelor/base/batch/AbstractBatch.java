/*
 * Base for batch jobs run as a Callable: call() builds a per-thread session from the culture, time
 * zone and user code set beforehand, fetches the container-managed instance of the same class, and
 * hands it the key-value or positional arguments through a start overload. Every start overload
 * ends in startSub, which runs startup, execute and shutdown in that order, and a non-null result
 * from startup or shutdown replaces the status. Failures are logged, written to the database
 * logger when it has started, and then rethrown or turned into -1. A static file lock taken by
 * checkDoubleExecution detects a second process and is released when startSub finishes.
 */
package com.torrelor.base.batch;

import com.torrelor.base.AbstractBase;
import com.torrelor.base.BaseContext;
import com.torrelor.base.BaseCustomHandler;
import com.torrelor.base.cdi.annotation.DBFluteAccessContext;
import com.torrelor.base.cdi.annotation.Transaction;
import com.torrelor.base.cdi.interceptor.DBFluteAccessContextInterceptor;
import com.torrelor.base.cdi.interceptor.DatabaseLoggerLocal;
import com.torrelor.base.cdi.interceptor.SessionLocal;
import com.torrelor.base.cookie.SessionDataImpl;
import com.torrelor.base.dbflute.cbean.BUserCB;
import com.torrelor.base.dbflute.exbhv.BUserBhv;
import com.torrelor.base.dbflute.exentity.BUser;
import com.torrelor.base.enums.AuthMode;
import com.torrelor.base.logger.CommonLogger;
import com.torrelor.base.logger.DatabaseLogger;
import com.torrelor.base.logic.master.SystemLogic;
import com.torrelor.base.resources.AuthenticationBaseResource;
import com.torrelor.base.resources.AuthenticationDevelopmentResource;
import com.torrelor.base.util.CU;
import com.torrelor.base.util.FileUtil;
import com.torrelor.base.util.ResourceUtil;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.annotation.Annotation;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import javax.enterprise.inject.spi.CDI;

import org.dbflute.hook.AccessContext;
import org.slf4j.Logger;

/**
 * バッチの基底クラス。
 */
@DBFluteAccessContext
@Transaction(Transaction.Mode.BEGIN_TRANSACTION) // ORMapper処理を行うためトランザクションを開始します。
public abstract class AbstractBatch extends AbstractBase implements Callable<Integer> {

	/** executeメソッドのメソッド名 getClassAndMethodNameに渡すので */
	private static final String EXECUTE_METHOD_NAME = "execute";

	/** ロガー */
	private final Logger logger = CommonLogger.getLogger(this.getClass());

	/** 多重起動チェック用ファイルチャネル */
	private static FileChannel fileChannel = null;

	/** 多重起動チェック用ファイルロック */
	private static FileLock fileLock = null;

	/** カルチャーID */
	private Long cultureId = 1L;

	/** タイムゾーンコード */
	private String timeZoneCd = TimeZone.getDefault().getID();

	/** ユーザコード */
	private String userCd = "Unset";

	/** ユーザコードが変更されたかどうか */
	private boolean userCdChanged = false;

	/** 引数(順序を保ったリスト) */
	private List<String> args = null;

	/** 引数(キーと値のマップ) */
	private Map<String, String> keyValueArgs = null;

	/**
	 * カルチャーIDを設定します。
	 * @param cultureId カルチャーID
	 */
	public void setCultureId(Long cultureId) {
		// The field is always kept; the session is updated only when a thread-local session
		// exists, otherwise call() copies this value into the new session later.
		this.cultureId = cultureId;

		// スレッドローカルが存在しない場合は、カルチャーIDを設定しない
		if (SessionLocal.get() == null) {
			return;
		}

		SessionDataImpl sessionData = SessionLocal.get();
		sessionData.setCultureId(cultureId);
	}

	/**
	 * カルチャーIDを取得します。
	 * @return カルチャーID
	 */
	@Override
	public Long getCultureId() {
		return this.cultureId;
	}

	/**
	 * タイムゾーンコードを取得します。
	 * @return タイムゾーンコード
	 */
	@Override
	public String getTimeZoneCd() {
		return this.timeZoneCd;
	}

	/**
	 * タイムゾーンコードを設定します。
	 * @param timeZoneCd タイムゾーンコード
	 */
	public void setTimeZoneCd(String timeZoneCd) {
		this.timeZoneCd = timeZoneCd;
	}

	/**
	 * ユーザコードを設定します。
	 * @param userCd ユーザコード
	 */
	public void setUserCd(String userCd) {
		// Outside a session only the field is stored and the changed flag stays false; inside one
		// the flag is set even if no user row matches, and a match copies that user's id, code,
		// name, culture and role group into the session, replacing the culture set earlier.
		this.userCd = userCd;

		// スレッドローカルが存在しない場合は、ユーザコードを設定しない
		if (SessionLocal.get() == null) {
			return;
		}

		// ユーザコードが変更されたフラグＯＮ
		this.userCdChanged = true;

		BUserBhv bUserBhv = CDI.current().select(BUserBhv.class).get();

		BUserCB bUserCB = bUserBhv.newMyConditionBean();
		bUserCB.query().setUserCd_Equal(userCd);
		BUser bUser = bUserBhv.selectEntity(bUserCB);

		// 取得できなかったらスレッドローカル値設定しない
		if (bUser == null) {
			return;
		}

		SessionDataImpl sessionData = SessionLocal.get();
		sessionData.setUserId(bUser.getUserId());
		sessionData.setUserCd(bUser.getUserCd());
		sessionData.setUserNm(bUser.getUserNm());
		sessionData.setCultureId(bUser.getCultureId());
		sessionData.setRoleGrpId(bUser.getRoleGrpId());

		// When a handler class is configured, it is looked up through the container and called
		// with the filled session.
		if (BaseContext.getUserDataCustomHandler() != null && sessionData != null) {
			BaseCustomHandler handler = (BaseCustomHandler) CDI.current().select(BaseContext.getUserDataCustomHandler()).get();
			handler.execute(sessionData);
		}
	}

	/**
	 * ユーザコードを取得します。
	 * @return ユーザコード
	 */
	@Override
	public String getUserCd() {
		return this.userCd;
	}

	/**
	 * 引数を設定します。
	 * @param args コマンドライの引数
	 */
	public void setArgs(String[] args) {
		// Arrays.asList gives a fixed-size list backed by the array, so later writes to the array
		// show through and add or remove throws.
		this.args = Arrays.asList(args);
	}

	/**
	 * 順序を保持したリストとして引数を取得します。
	 * @return 引数
	 */
	public List<String> getArgs() {
		return this.args;
	}

	/**
	 * コマンドライの引数を、任意の順序のキーバリューとして設定します。
	 * @param args コマンドライの引数
	 */
	public void setKeyValueArgs(String[] args) {

		Map<String, String> map = new HashMap<String, String>();

		for (int i = 0; i < args.length; i++) {
			String w1 = args[i];
			// Each argument is split at its first '=' only: "mode=full=x" gives key "mode" and
			// value "full=x", "verbose" gives key "verbose" with an empty value, and a repeated
			// key keeps its last value.
			String[] w2 = w1.split("=", 2);
			if (w2.length > 1) {
				// キーバリュー型引数
				map.put(w2[0], w2[1]);
			} else {
				// 汎用引数(値無し)
				map.put(w1, "");
			}
		}
		// The map replaces any earlier one; call() uses it in preference to the positional list
		// when both are set.
		this.keyValueArgs = map;
	}

	/**
	 * マップとして引数を取得します。
	 * @return 引数
	 */
	public Map<String, String> getKeyValueArgs() {
		return this.keyValueArgs;
	}

	/**
	 * Runs one batch on the current thread and returns its status; because start is called with
	 * true, exceptions pass out of this method after the thread locals are cleared in finally.
	 */
	@Override
	public Integer call() {

		try {
			// Clearing first means values left on this thread by earlier work are not seen; the
			// finally clears again so this run leaves none behind.
			ResourceUtil.clearBaseThreadLocal(logger);

			// ユーザコード変更済フラグをクリアします
			this.userCdChanged = false;

			// セッション情報を作成します。
			SessionDataImpl sessionData = new SessionDataImpl();

			// 構築時のタイムゾーン(バッチ引数のユーザなどが使うセッションローカル値)
			sessionData.setTimeZoneCd(this.timeZoneCd);

			// 構築時のカルチャID(バッチ引数のユーザなどが使うセッションローカル値)
			sessionData.setCultureId(this.cultureId);

			// 構築時のユーザ(バッチ引数のユーザなどが使うセッションローカル値)
			sessionData.setUserCd(this.userCd);

			// ダミーキーを設定
			sessionData.dummyKey = "2AFC28E3-A4B9-4205-992A-8591825CF160";

			// トークンチェック日時を設定
			sessionData.lastTokenCheckDate = new Date();

			// スレッドローカルに設定します
			SessionLocal.set(sessionData);

			// CDI経由でバッチインスタンスを取得
			AbstractBatch batch = CDI.current().select(this.getClass()).get();

			// アクセスコンテキストを設定
			// ※すでにあるなら設定しない
			if (!AccessContext.isExistAccessContextOnThread()) {
				// アクセスユーザと実行クラス・メソッド名を設定
				DBFluteAccessContextInterceptor.setAccessContextInitData(this.userCd, CommonLogger.getClassAndMethodName(CommonLogger.getNoProxyClass(batch.getClass()), EXECUTE_METHOD_NAME));
			}

			// The container instance receives the arguments held on this object through start,
			// key-value form first, then positional; with neither set it runs with no arguments.
			Integer ret = null;
			// Keyvalue(コマンドライン引数を任意の順序の引数として取得する)
			if (this.getKeyValueArgs() != null) {
				ret = batch.start(true, this.getKeyValueArgs());
			// List(コマンドライン引数を順序を保った引数として取得する)
			} else if (this.getArgs() != null) {
				ret = batch.start(true, this.getArgs());
			} else {
				ret = batch.start(true);
			}

			return ret;

		} finally {
			ResourceUtil.clearAllThreadLocal(logger);
		}
	}

	/**
	 * バッチを起動します。
	 * @param args コマンドライン引数
	 * @return ステータスコード
	 */
	protected int start(List<String> args) {
		// Stores the list and starts without rethrowing, so a failure returns -1.
		this.args = args;
		return this.start();
	}

	/**
	 * バッチを起動します。
	 * @param args コマンドライン引数
	 * @return ステータスコード
	 */
	protected int start(Map<String, String> args) {
		// Stores the map and starts without rethrowing, so a failure returns -1.
		this.keyValueArgs = args;
		return this.start();
	}

	/**
	 * バッチを起動します。
	 * @return ステータスコード
	 */
	protected int start() {
		// false means failures are reported as -1 rather than thrown.
		return this.start(false);
	}

	/**
	 * バッチを起動します。
	 * @param exceptionIsThrow Exceptionをスローする場合true
	 * @param args コマンドライン引数
	 * @return ステータスコード
	 */
	protected int start(boolean exceptionIsThrow, List<String> args) {
		this.args = args;
		return this.start(exceptionIsThrow);
	}

	/**
	 * バッチを起動します。
	 * @param exceptionIsThrow Exceptionをスローする場合true
	 * @param args コマンドライン引数
	 * @return ステータスコード
	 */
	protected int start(boolean exceptionIsThrow, Map<String, String> args) {
		this.keyValueArgs = args;
		return this.start(exceptionIsThrow);
	}

	/**
	 * バッチを起動します。
	 * @param exceptionIsThrow Exceptionをスローする場合true
	 * @return ステータスコード
	 */
	protected int start(boolean exceptionIsThrow) {
		return this.startSub(exceptionIsThrow);
	}

	/**
	 * バッチの起動処理。
	 *
	 * @param exceptionIsThrow Exceptionをスローする場合true、falseの場合は－１のステータスコードを返します
	 * @return ステータスコード
	 */
	private int startSub(boolean exceptionIsThrow) {
	    // Status flow: startup returning 2 ends the run with 2 and skips execute and shutdown;
	    // otherwise execute's value, say 0, is returned unless shutdown returns a non-null value
	    // such as 3, which then wins.
	    int ret = 0;

		try {
			// 処理開始
			Integer retStartup = this.startup();
			if (retStartup != null) {
				return retStartup.intValue();
			}

			// バッチ処理実行
			ret = this.execute();

			// 処理後
			Integer retShutdown = this.shutdown();
			if (retShutdown != null) {
				return retShutdown.intValue();
			}

			// 戻り値がなければexecuteの戻り値
			return ret;

		} catch (Throwable e) {
			// Any Throwable, Errors included, is logged first; the database logger is written only
			// if it has already started logging.
			logger.error("Fatal error.", e);

			DatabaseLogger databaseLogger = DatabaseLoggerLocal.get();

			if (databaseLogger != null && databaseLogger.isLoggingStart()) {

				// メッセージを取得
				StringBuilder sb = new StringBuilder();
				// Collects the trace of the exception and of each cause for the database error
				// detail, whose line separators are then normalised to "\n" and prefixed with a
				// newline.
				this.getErrorMessage(e, sb);

				// ロガーでも出力しているんだが…
				if (logger.isErrorEnabled()) {
					try {
						logger.error(new StringBuilder("Fatal error. LOG_ID:[").append(databaseLogger.getLogId()).append("]").toString(), e);
					} catch(Exception exception) {
						// 処理続行 前のErrorログ出力したはずなのでエラー無視で続行
					}
				}

				// データベースロガーにも出力
				databaseLogger.addErrorLogDtl("unhandledError", new StringBuilder("\n").append(sb.toString().replaceAll(System.lineSeparator(), "\n")).toString());

				// バッチはすでに失敗なのでもうロガー終了
				databaseLogger.endLogDtl();
				// The detail log is closed before the log as a whole is ended as a failure.
				databaseLogger.endFailureLog();
			}

			if (exceptionIsThrow) {
				// Rethrowing a Throwable compiles without a throws clause because the try block
				// can raise no checked exception, so only unchecked ones arrive here.
				throw e;
			} else {
				return -1;
			}

		} finally {
			// The static lock and channel from checkDoubleExecution are released on every outcome,
			// including the early returns above; close failures are ignored so they cannot replace
			// the status or the original exception.
			if (fileLock != null) {
				try {
					fileLock.release();
				} catch (Exception e) {
				}

				try {
					fileLock.close();
				} catch (Exception e) {
				}
			}

			if (fileChannel != null) {
				try {
					fileChannel.close();
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * エラーメッセージを取得します。
	 * @param e Throwable
	 * @param sb StringBuilder
	 */
	private void getErrorMessage(Throwable e, StringBuilder sb) {
		Throwable t = e;
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);

		// Appends the printed trace of the exception and then of each cause in turn, separated by
		// newlines, until a Throwable with no cause is reached.
		do {
			if (sb.length() > 0) {
				sb.append("\n");
			}
			try {
				// A fresh writer for each level keeps each trace separate before it is appended.
				sw = new StringWriter();
				pw = new PrintWriter(sw);
				t.printStackTrace(pw);
				pw.flush();
				sb.append(sw.toString());

			} finally  {
				try {
					pw.close();
				} catch (Exception ex) {
				}
				try {
					sw.close();
				} catch (Exception ex) {
				}
			}

			if (t.getCause() == null) {
				break;
			} else {
				t = t.getCause();
			}
		} while(true);
	}

	/**
	 * Throwableからスタックトレースを文字列を取得します。
	 * @param e Throwable
	 * @return スタックトレース
	 */
	protected static String getStackTraceString(Throwable e) {
		return CU.getStackTraceString(e);
	}

	/**
	 * スタックの最下位（起動元）のクラス名とメソッド名を取得します。
	 * @return クラス名とメソッド名
	 */
	private static String getMainClassAndMethodName() {
		// The last element is the bottom of the current thread's stack, its entry method, so the
		// name depends on where the thread started rather than on the batch class.
		StackTraceElement[] traces = Thread.currentThread().getStackTrace();
		return CommonLogger.getClassAndMethodName(traces[traces.length - 1].getClassName(), traces[traces.length - 1].getMethodName());
	}

	/**
	 * バッチの２重起動チェックを行います。
	 *
	 * 実行待機ではなく、ロック取得できなければすぐにtrueを返す。
	 *
	 * @return 多重起動の場合はtrue
	 */
	protected static boolean checkDoubleExecution() {

		// 一時ディレクトリの下にロックファイルを作成します。
		File tempFile = FileUtil.getTempDir();
		// The lock file in the temp directory is named by the entry class and method, so runs
		// started from the same entry point compete for one file.
		File lockFile = new File(tempFile, getMainClassAndMethodName());

		try {
			// 存在しなければ作成してオープン、存在すればオープンのみ
			fileChannel = FileChannel.open(lockFile.toPath(), StandardOpenOption.CREATE, StandardOpenOption.WRITE);
			// tryLock returns at once: null when another process holds the lock; an overlapping
			// lock already held in this JVM makes it throw OverlappingFileLockException, which is
			// not caught here.
			fileLock = fileChannel.tryLock();
		} catch(IOException e) {
			// On an I/O failure the channel is closed and cleared from the static field before the
			// error is rethrown wrapped.
			if (fileChannel != null) {
				try {
					fileChannel.close();
				} catch (Exception ex) {
				}

				fileChannel = null;
			}

			throw new RuntimeException("Error in the double execution control.", e);
		}

		// On success the lock stays held in the static fields until startSub's finally releases
		// it, so calling this before start keeps the lock for the length of the run.
		if (fileLock == null) {
			// ロック取得できなければ２重起動
			return true;
		} else {
			// ロック取得できた（多重起動してない）
			return false;
		}
	}

	/**
	 * バッチ処理を行います。
	 * @return ステータスコード
	 */
	protected abstract int execute();

	/**
	 * バッチ処理前の起動処理を行います。
	 * @return nullの戻り値の場合は処理続行、それ以外は処理をリターンします。
	 */
	protected Integer startup() {

		// システムロジックを取得
		SystemLogic systemLogic = CDI.current().select(SystemLogic.class).get();
		// システムマスタのタイムゾーンコードをスレッドローカルに設定。
		SessionLocal.get().setTimeZoneCd(systemLogic.getTimeZoneCd());

		// ユーザコード未変更かつ開発モードの場合はテストユーザを設定
		if (!this.userCdChanged && CU.equals(AuthMode.Dev.toString(), AuthenticationBaseResource.authMode)) {
			// 開発用テストユーザID
			long userId = AuthenticationDevelopmentResource.testUserId;
			// By now the session time zone has been replaced by the system master value,
			// overriding the one set in call(); in development mode, when no user code was set
			// during this run, the configured test user id is looked up and, if found, setUserCd
			// loads it into the session and sets the changed flag.
			BUserBhv bUserBhv = CDI.current().select(BUserBhv.class).get();
			BUserCB bUserCB = bUserBhv.newMyConditionBean();
			bUserCB.query().setUserId_Equal(userId);
			BUser bUser = bUserBhv.selectEntity(bUserCB);
			if (bUser != null) {
				setUserCd(bUser.getUserCd());
			}
		}

		// Comes after the dev-user switch so the access context gets the final user code when it was
		// changed here.
		if (this.userCdChanged && AccessContext.isExistAccessContextOnThread()) {
			// The access context was created in call() with the user code known then; it is
			// updated only when the code changed during this run.
			AccessContext context = AccessContext.getAccessContextOnThread();
			context.setAccessUser(this.getUserCd());
		}

		// null lets startSub go on to execute; an override can return a status to stop before
		// execute.
		return null;
	}

	/**
	 * バッチ処理後の終了処理を行います。
	 * @return nullの戻り値の場合は処理続行、それ以外は処理をリターンします。
	 */
	protected Integer shutdown() {
		// An override returning a non-null value replaces execute's status as the final result.
		return null;
	}
}
