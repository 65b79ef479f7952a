/*
 * Pairs setting names with string default values for row limits on query results, Excel output,
 * report output and entry-screen detail grids.
 */
package com.torrelor.base;

public class PropertyConst {

	/** クエリ件数上限（結果件数） */
	public static final PropertySetting ALLOW_QUERY_COUNT = new PropertySetting("allowQueryCount", "10000");

	/** クエリ件数上限（Excel出力） */
	public static final PropertySetting ALLOW_QUERY_COUNT_TO_EXCEL = new PropertySetting("allowQueryCountToExcel", "10000");

	/** クエリ件数上限（帳票出力） */
	public static final PropertySetting ALLOW_QUERY_COUNT_TO_REPORT = new PropertySetting("allowQueryCountToReport", "10000");

	/** クエリ件数上限（登録画面明細 ※デフォルトレコード件数を変える） */
	public static final PropertySetting ALLOW_QUERY_COUNT_TO_ENTRY_GRID = new PropertySetting("allowQueryCountToEntryGrid", "100");

	public static final String DML_LOG_PREFIX = "dmlLog";

	/**
	 * Both fields are set only by the constructor and have no setters, so the shared static
	 * instances keep their name and default.
	 */
	public static class PropertySetting {

		private String propertiesName;
		private String defaultValue;

		public PropertySetting(String propertiesName, String defaultValue) {
			this.propertiesName = propertiesName;
			this.defaultValue = defaultValue;
		}

		public String getPropertyName() {
			return propertiesName;
		}

		/**
		 * Defaults are strings such as "10000", so a caller needing a number parses them.
		 */
		public String getDefaultValue() {
			return defaultValue;
		}
	}
}
