/*
 * Wraps each intercepted business method so that exceptions, and any messages left in the target's
 * info, warn or error managers, become a status result wherever the return type allows it. execute
 * stores the first OutputDto argument in OutputDtoLocal and runs the call. It logs by error kind,
 * writing to the thread's DatabaseLogger when one is logging, then hands off to setError, which
 * picks the result by return type. createStatus maps each exception kind to status codes, message
 * codes and listStatus entries, with getErrorMessage supplying stack-trace text, and the finally
 * block closes the DatabaseLogger held in DatabaseLoggerLocal.
 */
package com.torrelor.base.cdi.interceptor;

import com.torrelor.base.AbstractBase;
import com.torrelor.base.cdi.annotation.ErrorControl;
import com.torrelor.base.dto.BaseDto;
import com.torrelor.base.dto.OutputDto;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.exception.ApplicationException;
import com.torrelor.base.exception.BaseException;
import com.torrelor.base.exception.CheckBaseException;
import com.torrelor.base.exception.CommonException;
import com.torrelor.base.exception.ListException;
import com.torrelor.base.exception.NumberingNotFoundException;
import com.torrelor.base.exception.ReportOverSafetySizeException;
import com.torrelor.base.exception.UploadException;
import com.torrelor.base.logger.DatabaseLogger;
import com.torrelor.base.util.SqlUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;

import javax.interceptor.AroundInvoke;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;
import javax.ws.rs.core.Response;

import net.arnx.jsonic.JSON;

import org.dbflute.exception.DangerousResultSizeException;
import org.dbflute.exception.EntityAlreadyDeletedException;
import org.dbflute.exception.EntityAlreadyExistsException;
import org.dbflute.exception.EntityAlreadyUpdatedException;
import org.dbflute.exception.FetchingOverSafetySizeException;
import org.dbflute.exception.SQLFailureException;

/**
 *
 * 例外制御インターセプタ
 *
 *
 */
@ErrorControl
@Interceptor
public class ErrorControlInterceptor extends AbstractInterceptor {

	/**
	 * コンストラクタ
	 */
	public ErrorControlInterceptor() {
		super();
	}

	/**
	 * メソッド処理
	 * <p>
	 * 例外発生時のログ出力とレスポンス用ステータスの編集、データベースログの終了処理を行う。
	 * <br> 処理後にメッセージが登録されている場合はListExceptionとして扱う。
	 * <br>
	 * @throws Exception 戻り値でエラーを返却できない場合
	 */
	@AroundInvoke
	public Object execute(InvocationContext ic) throws Exception {

		// Called before anything else, so it also runs for internal calls that return straight
		// away below; the later cast of the target to AbstractBase relies on the target being that
		// type.
		checkExtendBase(ic);

		//内部呼び出しの場合はそのまま実行
		if (isEnclosingMethodInvoke(ic)) {
			return ic.proceed();
		}

		//引数のOutputDtoをスレッドローカルに保持
		if (OutputDtoLocal.get() == null && ic.getParameters() != null) {
			for(int i = 0; i < ic.getParameters().length; i++) {
				if (ic.getParameters()[i] instanceof OutputDto) {
					OutputDtoLocal.set( (OutputDto) ic.getParameters()[i]);
					break;
				}
			}
		}

		Object ret = null;
		// err starts true so that any exception from proceed is logged; it is cleared only for the
		// ListException thrown on purpose below, so collected messages skip the logging block but
		// still reach setError.
		boolean err = true;
		try {
			ret = ic.proceed();

			//例外が発生していなくてもメッセージが登録されている場合は、ListExceptionを発生させる
			AbstractBase base = (AbstractBase)ic.getTarget();
			// A method that returned normally but registered any info, warning or error message
			// counts as failed; e.g. one warning and no errors still produces a ListException
			// carrying all three lists.
			if (base.getInfoManager().size() > 0 || base.getWarnManager().size() > 0 || base.getErrorManager().size() > 0) {

				err = false;
				throw new ListException(base.getInfoManager().get(), base.getWarnManager().get(), base.getErrorManager().get());
			}
		} catch (Exception e) {

			try {

				if (err) {
						//データベースログ出力中の場合は、データベースログにエラーを出力
						DatabaseLogger databaseLogger = DatabaseLoggerLocal.get();
						// While database logging is active, the whole cause chain is written as an
						// unhandledError detail with platform line separators turned into \n, and
						// the log is closed as failed here; this branch is checked first, so
						// expected errors also go to the error log then.
						if (databaseLogger != null && databaseLogger.isLoggingStart()) {

							StringBuilder sb = new StringBuilder();
							getErrorMessage(e, sb);

							// The LOG_ID in the message ties this application log entry to the
							// database log record.
							if (logger.isErrorEnabled()) {

								try {
									logger.error(new StringBuilder().append("Fatal error.").append(" LOG_ID:[").append(databaseLogger.getLogId()).append("]").toString(), e);
								} catch (Exception ee) {}
							}
							databaseLogger.addErrorLogDtl("unhandledError"
									, new StringBuilder().append("\n").append(sb.toString().replaceAll(System.lineSeparator(), "\n")).toString());
							databaseLogger.endLogDtl();
							databaseLogger.endFailureLog();

						//想定されたエラーの場合は、ワーニング扱い
						} else if (
								e instanceof BaseException && !(e instanceof ApplicationException)
								|| e instanceof EntityAlreadyUpdatedException
									|| e instanceof EntityAlreadyDeletedException
									|| (Object) e instanceof EntityAlreadyExistsException
									|| e instanceof SQLFailureException
									|| e instanceof ReportOverSafetySizeException
									|| e instanceof DangerousResultSizeException
									|| e instanceof NumberingNotFoundException
									|| e instanceof FetchingOverSafetySizeException
									) {

							// Expected kinds are the non-application BaseExceptions and the listed
							// DBFlute or size-limit exceptions, logged at warn level only; every
							// other exception falls to the fatal branch.
							if (logger.isWarnEnabled()) {
								try {
									logger.warn("Assumed error.", e);
								} catch (Exception ee) {}
							}

						//未想定のエラーのFatal処理
						} else {
							if (logger.isErrorEnabled()) {
								try {
									logger.error("Fatal error.", e);
								} catch (Exception ee) {}
							}
						}
				}

			} catch (Exception ee) {
				// A failure while logging is logged and swallowed so that the original exception
				// still reaches setError.
				if (logger.isErrorEnabled()) {
					try {
						logger.error("Nested catch fatal error.", ee);
					} catch (Exception eee) {}
				}
			}
			//エラーアウトプット処理
			return setError(ic, e, ret);
		}  finally {

			// Runs on every path, including after the catch has returned setError's result, so the
			// thread's DatabaseLogger detail is ended and the log closed as failure or success
			// according to hasError.
			try {
				//データベースログの終了処理
				DatabaseLogger databaseLogger = DatabaseLoggerLocal.get();
				if (databaseLogger != null) {
                    databaseLogger.endLogDtl();
                    if (databaseLogger.hasError()) {
                        databaseLogger.endFailureLog();
                    } else {
                        databaseLogger.endSuccessLog();
                    }
                }
			} catch (Exception ee) {
				if (logger.isErrorEnabled()) {
					try {
						logger.error("Nested finally fatal error.", ee);
					} catch (Exception eee) {}
				}
			}
		}

		// Reached only after a normal return with no collected messages. A null result from a
		// non-void method is replaced by a new instance of the return type when that instance is a
		// BaseDto; Response stays null because it is not instantiated, and so do other types.
		if (ret != null) {
			return ret;
		} else {
			if (ic.getMethod().getReturnType() == void.class) {
				return ret;
			} else if (ic.getMethod().getReturnType() == Response.class) {

				//インスタンス化しないのでログ出力
				if (logger.isWarnEnabled()) {
					try {
						logger.warn(new StringBuilder().append("This class can not be instantiated. [").append(ic.getMethod().getReturnType().getName()).append("]").toString());
					} catch (Exception e) {}
				}

			} else {

				Object obj = null;
				try {
					// newInstance needs an accessible no-argument constructor; when it fails, a
					// warning is logged and null is returned.
					obj = ic.getMethod().getReturnType().newInstance();
				} catch (InstantiationException | IllegalAccessException ie) {

					if (logger.isWarnEnabled()) {
						try {
							logger.warn(new StringBuilder().append("This class can not be instantiated. [").append(ic.getMethod().getReturnType().getName()).append("]").toString(), ie);
						} catch (Exception e) {}
					}
					return ret;
				}

				if (BaseDto.class.isInstance(obj)) {
					return obj;
				}
			}

			return ret;
		}
	}


	/**
	 * Chooses the error result by declared return type: void rethrows e, Response returns ret
	 * unchanged (null when proceed threw), and String returns the status encoded as JSON. Any
	 * other type gets the status written into ret, or into a new instance, when that object is a
	 * BaseDto; otherwise e is rethrown.
	 */
	private Object setError(InvocationContext ic, Exception e, Object ret) throws Exception {

		if (ic.getMethod().getReturnType() == void.class) {
			throw e;
		} else if (ic.getMethod().getReturnType() == Response.class) {

			//インスタンス化しないのでログ出力
			if (logger.isWarnEnabled()) {
				try {
					logger.warn(new StringBuilder().append("This class can not be instantiated. [").append(ic.getMethod().getReturnType().getName()).append("]").toString());
				} catch (Exception ee) {}
			}
			return ret;

		} else if (ic.getMethod().getReturnType() == String.class) {

			BaseDto status = createStatus(e);

			//JSONにする
			return JSON.encode(status);

		} else {

			Object obj = null;
			// ret is non-null only when proceed succeeded and the ListException followed, so the
			// method's own result object receives the status fields.
			if (ret == null) {

				try {
					obj = ic.getMethod().getReturnType().newInstance();
				} catch (InstantiationException | IllegalAccessException ie) {

					//インスタンス化できないのでログ出力
					if (logger.isWarnEnabled()) {
						try {
							logger.warn(new StringBuilder().append("This class can not be instantiated. [").append(ic.getMethod().getReturnType().getName()).append("]").toString(), ie);
						} catch (Exception ee) {}
					}
				}
			} else {

				obj = ret;
			}

			if (BaseDto.class.isInstance(obj) ) {

				BaseDto status = createStatus(e, (BaseDto)obj);

				return status;

			} else {
				throw e;
			}
		}
	}

	/**
	 * 例外からレスポンス用ステータスを生成する
	 *
	 * @param e 例外
	 * @return ステータス
	 */
	private BaseDto createStatus(Exception e) {
		return createStatus(e, new StatusDto());
	}

	/**
	 * Writes the top-level code and message into status.status and builds listStatus. A
	 * ListException gives one entry per contained BaseException, with the first also setting the
	 * top level; a non-application BaseException gives one entry; anything else is mapped by
	 * DBFlute exception kind, falling back to -1 unhandledError.
	 */
	private BaseDto createStatus(Exception e, BaseDto status) {

		if (e instanceof ListException) {
			ListException le = (ListException) e;

			// The top level takes its codes from the first BaseException but its developerMessage
			// from the ListException itself, while each entry carries its own message; an empty
			// list leaves status unchanged.
			boolean first = true;
			for (BaseException be : le.get()) {

				if (first) {
					first = false;

					//ステータスコードの上書き処理
					status.status.statusCode = be.getStatusCd();
					status.status.subStatusCode = be.getSubStatusCd();
					status.status.statusType = be.getStatusType();
					status.status.developerMessage = e.getMessage();

					setCommonStatus(be, status);

					// The list is created once, on the first element, so every later element
					// appends to it.
					status.status.listStatus = new ArrayList<>();
				}

				BaseDto listStatus = new StatusDto();

				listStatus.status.statusCode = be.getStatusCd();
				listStatus.status.subStatusCode = be.getSubStatusCd();
				listStatus.status.statusType = be.getStatusType();
				listStatus.status.developerMessage = be.getMessage();

				setCommonStatus(be, listStatus);

				status.status.listStatus.add(listStatus);
			}
		} else if (e instanceof BaseException && !(e instanceof ApplicationException)) {

			BaseException be = (BaseException)e;

			//ステータスコードの上書き処理
			BaseDto listStatus = new StatusDto();

			//アップロード、採番の例外は固定のステータスコード
			if (be instanceof UploadException) {
				// Upload failures use fixed code -101 with sub code 0, and the full stack-trace
				// text becomes developerMessage for both statuses.
				status.status.statusCode = -101;				//ファイルアップロードエラー
				status.status.subStatusCode = 0;

				listStatus.status.statusCode = -101;				//ファイルアップロードエラー
				listStatus.status.subStatusCode = 0;

				StringBuilder sb = new StringBuilder();
				getErrorMessage(e, sb);
				status.status.developerMessage = sb.toString();
				listStatus.status.developerMessage = sb.toString();

				setUploadStatus((UploadException)be, status);
				setUploadStatus((UploadException)be, listStatus);
			} else if (be instanceof NumberingNotFoundException) {
				// Numbering failures use -201 with a fixed message code and set no sub code or
				// developerMessage here.
				status.status.statusCode = -201;
				listStatus.status.statusCode = -201;

				status.status.messageCode = "numberingNotFoundError";
				listStatus.status.messageCode = "numberingNotFoundError";
			} else {
				status.status.statusCode = be.getStatusCd();
				status.status.subStatusCode = be.getSubStatusCd();
				status.status.statusType = be.getStatusType();
				status.status.developerMessage = be.getMessage();

				listStatus.status.statusCode = be.getStatusCd();
				listStatus.status.subStatusCode = be.getSubStatusCd();
				listStatus.status.statusType = be.getStatusType();
				listStatus.status.developerMessage = be.getMessage();

				setCommonStatus(be, status);
				setCommonStatus(be, listStatus);
			}

			status.status.listStatus = new ArrayList<>();
			status.status.listStatus.add(listStatus);
		} else {

			//ステータスコードの上書き処理
			BaseDto listStatus = new StatusDto();

			// sb receives stack-trace text only on the fatal routes; when it stays empty,
			// developerMessage falls back to the exception's own message.
			StringBuilder sb = new StringBuilder();
			if (e instanceof EntityAlreadyUpdatedException) {
				status.status.statusCode = -2;
				listStatus.status.statusCode = -2;

				status.status.messageCode = "entityAlreadyUpdatedError";
				listStatus.status.messageCode = "entityAlreadyUpdatedError";
			} else if (e instanceof EntityAlreadyDeletedException) {
				status.status.statusCode = -3;
				listStatus.status.statusCode = -3;

				status.status.messageCode = "entityAlreadyDeletedError";
				listStatus.status.messageCode = "entityAlreadyDeletedError";

			} else if ((Object) e instanceof EntityAlreadyExistsException) {
				status.status.statusCode = -4;
				listStatus.status.statusCode = -4;

				status.status.messageCode = "entityAlreadyExistsError";
				listStatus.status.messageCode = "entityAlreadyExistsError";

			//SQLエラーの場合（タイムアウトは個別のステータス）
			} else if (e instanceof SQLFailureException) {


				// Timeouts get -6 timeoutError; any other SQL failure is reported as fatal.
				if (SqlUtil.isTimeoutError((SQLFailureException)e)) {
					status.status.statusCode = -6;
					listStatus.status.statusCode = -6;

					status.status.messageCode = "timeoutError";
					listStatus.status.messageCode = "timeoutError";
				}
				else {
					setFatalError(e, status, listStatus, sb);
				}

			//レポート用検索で上限値を超えたエラーの場合
			} else if (e instanceof ReportOverSafetySizeException) {
				// The safety maximum result size becomes the single replacement value; e.g. a
				// limit of 1000 gives {"1000"}.
				status.status.messageReplaceValue = new String[] {String.valueOf(((ReportOverSafetySizeException)e).getSafetyMaxResultSize())};
				listStatus.status.messageReplaceValue = new String[] {String.valueOf(((ReportOverSafetySizeException)e).getSafetyMaxResultSize())};

				status.status.statusCode = -5;
				listStatus.status.statusCode = -5;

				status.status.messageCode = "overSafetySizeToReportError";
				listStatus.status.messageCode = "overSafetySizeToReportError";

			//検索結果が上限件数を超えた場合
			} else if (e instanceof DangerousResultSizeException
					|| e instanceof FetchingOverSafetySizeException) {

				if (e instanceof DangerousResultSizeException) {
					status.status.messageReplaceValue = new String[] {String.valueOf(((DangerousResultSizeException)e).getSafetyMaxResultSize())};
					listStatus.status.messageReplaceValue = new String[] {String.valueOf(((DangerousResultSizeException)e).getSafetyMaxResultSize())};
				}
				else {
					status.status.messageReplaceValue = new String[] {String.valueOf(((FetchingOverSafetySizeException)e).getSafetyMaxResultSize())};
					listStatus.status.messageReplaceValue = new String[] {String.valueOf(((FetchingOverSafetySizeException)e).getSafetyMaxResultSize())};
				}

				status.status.statusCode = -5;
				listStatus.status.statusCode = -5;

				status.status.messageCode = "overSafetySizeError";
				listStatus.status.messageCode = "overSafetySizeError";

			} else {
				setFatalError(e, status, listStatus, sb);
			}

			String msg;
			if (sb.length() > 0) {
				msg = sb.toString();
			} else {
				msg = e.getMessage();
			}
			status.status.developerMessage = msg;

			status.status.listStatus = new ArrayList<>();
			listStatus.status.developerMessage = msg;
			status.status.listStatus.add(listStatus);
		}

		return status;
	}

	/**
	 * Marks both statuses -1 unhandledError with one empty replacement value and appends the stack
	 * traces to sb, which createStatus then uses as developerMessage.
	 */
	private void setFatalError(Exception e, BaseDto status, BaseDto listStatus, StringBuilder sb) {

		status.status.statusCode = -1;
		listStatus.status.statusCode = -1;

		status.status.messageCode = "unhandledError";
		listStatus.status.messageCode = "unhandledError";
		status.status.messageReplaceValue = new String[] {""};
		listStatus.status.messageReplaceValue = new String[] {""};

		getErrorMessage(e, sb);
	}

	/**
	 * Appends the stack trace of e and then of each cause in turn, separated by newlines; e.g. an
	 * exception with one cause adds two traces. The loop stops at the first throwable whose
	 * getCause is null.
	 */
	private void getErrorMessage(Exception e, StringBuilder sb) {
		Throwable t = e;

		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		while(true) {
			if (sb.length() > 0) {
				sb.append("\n");
			}

			try {
				// Fresh writers on each pass so that each trace is captured on its own; the
				// finally closes them even if printing fails.
				sw = new StringWriter();
				pw = new PrintWriter(sw);
				t.printStackTrace(pw);
				pw.flush();

				sb.append(sw.toString());
			} finally {
				try{pw.close();}catch(Exception eee){}
				try{sw.close();}catch(Exception eee) {}
			}

			if (t.getCause() == null) {
				break;
			} else {
				t = t.getCause();
			}
		}
	}

	/**
	 * Only CommonException and CheckBaseException carry message data; CheckBaseException is
	 * assignable to CommonException, so both are read the same way. Any other BaseException leaves
	 * status untouched.
	 */
	private void setCommonStatus (BaseException be, BaseDto status) {
		if (be instanceof CommonException || be instanceof CheckBaseException) {

			CommonException ce;

			if(be instanceof CheckBaseException) {
				ce = (CheckBaseException)be;
			}
			else {
				ce = (CommonException)be;
			}

			status.status.messageCode = ce.getMessageCd();
			// A null replacement list leaves messageReplaceValue as it was.
			if (ce.getReplaceValue() != null) {
				status.status.messageReplaceValue = ce.getReplaceValue().toArray(new String[ce.getReplaceValue().size()]);
			}
			status.status.rowIndex = ce.getRowIndex();
		}
	}

	private void setUploadStatus (UploadException e, BaseDto status) {

		// Copies the upload exception's message code and its replacement values when present.
		status.status.messageCode = (e).getMessageCd();
		if (e.getReplaceValue() != null) {
			status.status.messageReplaceValue = e.getReplaceValue().toArray(new String[e.getReplaceValue().size()]);
		}
	}
}
