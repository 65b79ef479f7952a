/*
 * Checks the BaseDto arguments of an intercepted call before it runs. When a check fails, the
 * method is not invoked; instead a substitute result is returned, chosen by the method's declared
 * return type. Non-AbstractBase targets are rejected outright.
 */
package com.torrelor.base.cdi.interceptor;

import com.torrelor.base.AbstractBase;
import com.torrelor.base.cdi.annotation.Validate;
import com.torrelor.base.dto.BaseDto;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.validator.CommonValidator;

import javax.interceptor.AroundInvoke;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;
import javax.ws.rs.core.Response;

import net.arnx.jsonic.JSON;

/**
 * 入力値をバリデーションするInterceptor
 *
 */
@Validate
@Interceptor
public class ValidateInterceptor extends AbstractInterceptor {

	@AroundInvoke
	public Object execute(final InvocationContext ic) throws Exception {
		checkExtendBase(ic);
		if (isEnclosingMethodInvoke(ic)) {
			return ic.proceed();
		}
		if (!(ic.getTarget() instanceof AbstractBase)) {
			throw new RuntimeException("Error information was not processed correctly.");
		}

		// Non-BaseDto parameters are ignored. The first failed check returns the substitute
		// result, and the target method is never called.
		for (Object arg: ic.getParameters()) {
			if (arg instanceof BaseDto) {
				//必須入力チェック
				if (!CommonValidator.checkNecessary((BaseDto)arg, null)) {
					return returnError(ic);
				}
				if (!CommonValidator.checkNecessary((BaseDto)arg, null)) {
					return returnError(ic);
				}
				if (!CommonValidator.checkNecessary((BaseDto)arg, null)) {
					return returnError(ic);
				}
			}
		}
		return ic.proceed();
	}

	/**
	 * void throws; Response logs a warning and returns null; String returns the JSON of a
	 * StatusDto with statusCode 1. Any other type is built through its no-argument constructor and
	 * must be a BaseDto.
	 */
	private Object returnError(InvocationContext ic) throws InstantiationException, IllegalAccessException {
		if (ic.getMethod().getReturnType() == void.class) {
			throw new RuntimeException("Error information was not processed correctly.");
		} else if (ic.getMethod().getReturnType() == Response.class){
			if (logger.isWarnEnabled()) {
				try {
					logger.warn("This class can not be instantiated. ["
							+ ic.getMethod().getReturnType().getName() + "]");
				} catch(Exception ee) {
				}
			}
			return null;
		} else if (ic.getMethod().getReturnType() == String.class){
			//戻り値が文字列の場合はエラーメッセージを返す
			BaseDto status = new StatusDto();
			status.status.statusCode = 1;
			status.status.developerMessage = "Data is invalid.";
			return JSON.encode(status);
		}
		Object obj;
		try {
			// An InstantiationException is not caught here and propagates through the declared
			// throws clause; only IllegalAccessException is logged and converted.
			obj = ic.getMethod().getReturnType().newInstance();
		} catch (IllegalAccessException ee) {
			if (logger.isWarnEnabled()) {
				try {
					logger.warn("This class can not be instantiated. ["
							+ ic.getMethod().getReturnType().getName()
							+ "]", ee);
				} catch(Exception eee) {
				}
			}
			throw new RuntimeException("Error information was not processed correctly.");
		}
		if (!BaseDto.class.isInstance(obj)) {
			throw new RuntimeException("Error information was not processed correctly.");
		}
		return obj;
	}
}
