package com.torrelor.report.jasperreports;

import java.util.HashMap;
import java.util.Map;

/**
 * 帳票作成用スレッドローカル保持クラス
 */
public class ReportLocal {
	private static final ThreadLocal<Map<String, Object>> threadLocal = new ThreadLocal<Map<String, Object>>() {
		@Override
		protected Map<String, Object> initialValue() {
			return new HashMap<String, Object>();
		}
	};

	public static Map<String, Object> get() {
		return threadLocal.get();
	}

	public static void clear(){
		threadLocal.remove();
	}
}
