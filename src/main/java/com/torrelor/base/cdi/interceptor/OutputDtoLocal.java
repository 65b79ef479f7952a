/*
 * Holds the current thread's OutputDto, null until set; ErrorControlInterceptor sets it from the
 * first OutputDto argument, and clear removes it from the thread.
 */
package com.torrelor.base.cdi.interceptor;

import com.torrelor.base.dto.OutputDto;

public class OutputDtoLocal {
	private static final ThreadLocal<OutputDto> threadLocal = new ThreadLocal<OutputDto>() {
		@Override
		protected OutputDto initialValue() {
			return null;
		}
	};

	public static void set(OutputDto value) {
		threadLocal.set(value);
	}

	public static OutputDto get() {
		return threadLocal.get();
	}

	public static void clear(){
		threadLocal.remove();
	}
}
