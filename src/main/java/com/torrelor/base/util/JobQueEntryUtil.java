/*
 * Finds and fills "${NAME}" placeholders in job_que_entry content text; the four constants are the
 * placeholder names. containsReplaceString only tests for a placeholder, while
 * replaceReplaceString escapes the value's backslashes and dollar signs first so that replaceAll
 * inserts it literally.
 */
package com.torrelor.base.util;

/**
 * 非同期処理用Entry用ユーティリティ
 *
 */
public class JobQueEntryUtil {

	/**
	 * job_que_entryのcontent列に記載するproperty値置換目印(JOB_CD)
	 */
	public static final String PARAM_REPLACE_NM_JOB_CD = "JOB_CD";

	/**
	 * job_que_entryのcontent列に記載するproperty値置換目印(MODULE_CD)
	 */
	public static final String PARAM_REPLACE_NM_MODULE_CD = "MODULE_CD";

	/**
	 * job_que_entryのcontent列に記載するproperty値置換目印(QUE_ADD_USER_CD)
	 */
	public static final String PARAM_REPLACE_NM_QUE_ADD_USER_CD = "QUE_ADD_USER_CD";

	/**
	 * job_que_entryのcontent列に記載するproperty値置換目印(JOB_QUE_RECEIPT_NO)
	 */
	public static final String PARAM_REPLACE_NM_JOB_QUE_RECEIPT_NO = "JOB_QUE_RECEIPT_NO";

	/**
	 * コンストラクタ
	 */
	private JobQueEntryUtil() {}

	/**
	 * job_que_entryのcontent列に指定の文字列があるかどうかを調べる
	 * @param target 指定対象
	 * @param s 調べる文字列
	 * @return 含んでいる場合true、含んでいない場合false
	 */
	public static boolean containsReplaceString(final String target, final String s) {
		// A null target counts as not containing the placeholder instead of throwing.
		if (target == null) {
			return false;
		}

		// The marker is wrapped as "${s}", so s "JOB_CD" matches "${JOB_CD}".
		return target.contains("${" + s + "}");
	}

	/**
	 * Regex置換した際の問題を回避_Stringの"\"が問題となる為、置換する
	 * @param target 指定対象
	 * @param s 調べる文字列
	 * @param value 置換後文字列
	 * @return "\"を"\\"に置換後の文字列
	 */
	public static String replaceReplaceString(final String target, final String s, final String value) {

		// value must not be null, because contains is called on it directly.
		String tmp = value;
		// "\"を"\\"に置換
		if (value.contains("\\")) {
			// The split pattern is a single backslash, so "a\b" gives ["a","b"].
			String[] tmps = value.split("\\\\");
			StringBuffer sb = new StringBuffer();

			boolean first = true;
			for (String line : tmps) {
				if (first) {
					sb.append(line);
				}
				else {
					// Two backslashes are appended, which replaceAll reads back as one literal
					// backslash.
					sb.append("\\\\").append(line);
				}
				first = false;
			}

			// 末尾が'\'の場合ちゃんと含まれない為、末尾とない場合で判定
			for (int i = value.length() - 1; i >= 0 && value.charAt(i) == '\\'; i--) {
				// split drops trailing empty pieces, so "a\" gives only ["a"]; each trailing
				// backslash is restored here as an escaped pair.
				sb.append("\\\\");
			}

			tmp = sb.toString();
		}
		// The dollar sign is escaped so replaceAll does not read "$1" in the value as a group
		// reference.
		tmp = tmp.replace("$", "\\$");

		// Every occurrence of the placeholder in target is replaced.
		return target.replaceAll("\\$\\{" + s + "\\}", tmp);
	}

}
