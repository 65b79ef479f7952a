package com.torrelor.base.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServletRequest;

public class CommonUtil {
	private static Properties properties = new Properties();

	/**
	 * Correspond "X-Forwarded-For" header.
	 */
	private static String X_FORWARDED_FOR_HEADER_NAME;

	/**
	 * Correspond "X-Forwarded-Proto" header.
	 */
	private static String X_FORWARDED_PROTO_HEADER_NAME;

	/**
	 * Correspond "X-Forwarded-Port" header.
	 */
	private static String X_FORWARDED_PORT_HEADER_NAME;

	static {
		// Both resources must be on the classpath. A missing one gives a null stream, and load
		// then throws NullPointerException, which the IOException catch does not cover, so class
		// initialisation fails.
		InputStream is = null;
		is = CommonUtil.class.getClassLoader().getResourceAsStream("translate.properties");
		try {
			properties.load(is);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		Properties prop = new Properties();
		is = CommonUtil.class.getClassLoader().getResourceAsStream("config.properties");
		try {
			prop.load(is);

			// Each header name keeps its standard default when config.properties lacks the key.
			X_FORWARDED_FOR_HEADER_NAME = prop.getProperty("xForwardedForHeaderName", "X-Forwarded-For");
			X_FORWARDED_PROTO_HEADER_NAME = prop.getProperty("xForwardedProtoHeaderName", "X-Forwarded-Proto");
			X_FORWARDED_PORT_HEADER_NAME = prop.getProperty("xForwardedPortHeaderName", "X-Forwarded-Port");
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The cast is unchecked; a wrong element type shows up only as a ClassCastException when an
	 * element is used.
	 */
	public static <E> List<E> castList(Object list) {
		return (List<E>) list;
	}

	@SuppressWarnings("unchecked")
	public static <E> E castObject(Object object) {
		return (E) object;
	}

	/**
	 * Get string of stack trace.
	 * 
	 * @param e
	 * @return
	 */
	public static String getStackTraceString(Throwable e) {
		// If printing fails, the message is returned instead, and a fixed text if even that fails,
		// so no exception reaches the caller.
		try (StringWriter sw = new StringWriter(); PrintWriter pw = new PrintWriter(sw);) {
			e.printStackTrace(pw);
			pw.flush();
			return sw.toString();
		} catch (Throwable t) {
			try {
				t.printStackTrace();
				return e.getMessage();
			} catch (Throwable t2) {
				return "Fatal error. [getStackTraceString]";
			}
		}
	}

	/**
	 * If value is null, returns empty string.
	 * 
	 * @param value
	 * @return
	 */
	public static String nullToStr(String value) {
		if (value == null) {
			return "";
		}
		return value;
	}

	/**
	 * If value is null or empty, returns "0".
	 * 
	 * @param value
	 * @return
	 */
	public static String nullOrEmptyToZero(String value) {
		if (value == null || value.equals("")) {
			return "0";
		}
		return value;
	}

	/**
	 * If value is null, returns 0L.
	 * 
	 * @param value
	 * @return
	 */
	public static Long nullToZero(Long value) {
		if (value == null) {
			return 0L;
		}
		return value;
	}

	public static BigDecimal nullToZero(BigDecimal value) {
		if (value == null) {
			return new BigDecimal(0L);
		}
		return value;
	}

	/**
	 * NULL check string equals.<br>
	 * <br>
	 * Can handle null.<br>
	 * (If both strings are null, treat as equal.)<br>
	 * 
	 * @param value1
	 * @param value2
	 * @return
	 */
	public static boolean equals(String value1, String value2) {
		if (value1 == null && value2 == null) {
			return true;
		} else if (value1 != null && value2 != null) {
			if (value1.equals(value2)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * NULL check string equals ignore case.<br>
	 * <br>
	 * Can handle null.<br>
	 * (If both strings are null, treat as equal.)<br>
	 * 
	 * @param value1
	 * @param value2
	 * @return
	 */
	public static boolean equalsIgnoreCase(String value1, String value2) {
		if (value1 == null && value2 == null) {
			return true;
		} else if (value1 != null && value2 != null) {
			// Lowercasing uses the default locale.
			String w1 = value1.toLowerCase();
			String w2 = value2.toLowerCase();
			if (w1.equals(w2)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Check value1 equals value2.<br>
	 * <br>
	 * If value1 is not null, and value2 is not null, and value1 is equals value2,
	 * returns true.<br>
	 * Otherwise, returns false. (and also returns false, if value1 is null)<br>
	 * <br>
	 * You can use it to avoid unnecessary comparison.<br>
	 * <br>
	 * 
	 * <pre>
	 * e.g.) Assume the following expression.
	 * Integer x = 1, Integer y = null.
	 * if(x == y) {
	 *   // <--- Can't use warnings...
	 * }
	 * </pre>
	 * 
	 * <pre>
	 * You have to do like this...
	 * if(x != null && y != null) {
	 *   if(x == y) {
	 *     // <--- Use warnings...
	 *   }
	 * }
	 * </pre>
	 * 
	 * 
	 * @param value1
	 * @param value2
	 * @return
	 */
	public static boolean isNotNullAndEquals(Long value1, Long value2) {
		if (value1 != null && value2 != null) {
			if (value1.equals(value2)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Check null or empty.
	 * 
	 * @param value
	 * @return
	 */
	public static boolean isNullOrEmpty(String value) {
		if (value == null || value.equals("")) {
			return true;
		}
		return false;
	}

	/**
	 * Convert Date type to String type.(format pattern : yyyyMMdd)
	 * 
	 * @param value
	 * @return
	 */
	public static String dateToString(Date value) {
		return new SimpleDateFormat("yyyyMMdd").format(value);
	}

	/**
	 * Convert String type to Date type.(format pattern : yyyyMMdd)
	 * 
	 * @param value
	 * @return
	 */
	public static Date stringToDate(String value) throws Exception {
		return new SimpleDateFormat("yyyyMMdd").parse(value);
	}

	/**
	 * Convert Calendar type to String type.(format pattern : yyyyMMdd)
	 * 
	 * @param value
	 * @return
	 */
	public static String calendarToString(Calendar value) {
		return new SimpleDateFormat("yyyyMMdd").format(value.getTime());
	}

	/**
	 * Convert number to string.
	 * <ul>
	 * <li>Returns "11111111111.11111" instead of "1.1111111111111E10".
	 * <ul>
	 * 
	 * @param value
	 * @return
	 */
	public static String convertNumberToString(Object value) {
		// DecimalFormat keeps at most five decimals and rounds half-even. It follows the default
		// locale's symbols, so the decimal separator must be '.' for BigDecimal to parse the text.
		// value must be a Number. Example: 1.1111111111111E10 gives "11111111111.11111".
		return new BigDecimal(new DecimalFormat("0.#####").format(value)).toString();
	}

	/**
	 * Convert number (no floating point) character string to BigInteger.
	 * <ul>
	 * <li>Since BigInteger can handle a larger number than that of the
	 * long(Long) type, use this to convert.
	 * <li>If a floating point is included, the fraction is rounded off.
	 * <ul>
	 * 
	 * @param value
	 * @return
	 */
	public static BigInteger convertNumberToBigInteger(Object value) {
		// Rounding is half-even: 2.5 gives 2 and 3.5 gives 4.
		return new BigInteger(new DecimalFormat("0").format(value));
	}

	/**
	 * Convert number to BigDecimal.
	 * 
	 * <ul>
	 * <li>Use this to convert for using BigDecimal.
	 * <li>Restrict the number to within 5 decimal places.
	 * <ul>
	 * 
	 * @param value
	 * @return
	 */
	public static BigDecimal convertNumberToBigDecimal(Object value) {
		// Example: 0.123456 gives 0.12346, and 1.50 gives 1.5, because the pattern drops trailing
		// zeros.
		return new BigDecimal(new DecimalFormat("0.#####").format(value));
	}

	public static Long least(Long... values) {
		if (values == null) {
			throw new NullPointerException();
		} else if (values.length == 0) {
			throw new IllegalArgumentException();
		}

		// A null element counts as 0, so least(null, 5L) is 0 and greatest(null, -5L) is 0.
		long value = nullToZero(values[0]);
		for (int i = 1; i < values.length; i++) {
			long long1 = nullToZero(values[i]);
			if (value > long1) {
				value = long1;
			}
		}
		return value;
	}

	public static Long greatest(Long... values) {
		if (values == null) {
			throw new NullPointerException();
		} else if (values.length == 0) {
			throw new IllegalArgumentException();
		}

		long value = nullToZero(values[0]);
		for (int i = 1; i < values.length; i++) {
			long long1 = nullToZero(values[i]);
			if (value < long1) {
				value = long1;
			}
		}
		return value;
	}

	public static BigDecimal least(BigDecimal... values) {
		if (values == null) {
			throw new NullPointerException();
		} else if (values.length == 0) {
			throw new IllegalArgumentException();
		}

		BigDecimal value = values[0];
		for (int i = 1; i < values.length; i++) {
			// min and max return one of their operands, so the reference test catches only a
			// strictly smaller value. On a compareTo tie the earlier element, with its scale, is
			// kept. A null element throws NullPointerException.
			if (value != value.min(values[i])) {
				value = values[i];
			}
		}
		return value;
	}

	public static BigDecimal greatest(BigDecimal... values) {
		if (values == null) {
			throw new NullPointerException();
		} else if (values.length == 0) {
			throw new IllegalArgumentException();
		}

		BigDecimal value = values[0];
		for (int i = 1; i < values.length; i++) {
			// As in least: on a tie the earlier element is kept, and a null element throws
			// NullPointerException.
			if (value != value.max(values[i])) {
				value = values[i];
			}
		}
		return value;
	}

	public static Timestamp least(Timestamp... values) {
		if (values == null) {
			throw new NullPointerException();
		} else if (values.length == 0) {
			throw new IllegalArgumentException();
		}

		Timestamp value = values[0];
		for (int i = 1; i < values.length; i++) {
			// A null element throws NullPointerException; on a tie the earlier element is kept.
			if (value.after(values[i])) {
				value = values[i];
			}
		}
		return value;
	}

	public static Timestamp greatest(Timestamp... values) {
		if (values == null) {
			throw new NullPointerException();
		} else if (values.length == 0) {
			throw new IllegalArgumentException();
		}

		Timestamp value = values[0];
		for (int i = 1; i < values.length; i++) {
			if (value.before(values[i])) {
				value = values[i];
			}
		}
		return value;
	}

	public static Long sum(Long... values) {
		if (values == null) {
			throw new NullPointerException();
		} else if (values.length == 0) {
			throw new IllegalArgumentException();
		}

		// Null elements are skipped, so an all-null call gives 0. The long addition wraps on
		// overflow without error.
		Long value = values[0];
		if (value == null) {
			value = 0L;
		}
		for (int i = 1; i < values.length; i++) {
			if (values[i] != null) {
				value += values[i];
			}
		}
		return value;
	}

	public static BigDecimal sum(BigDecimal... values) {
		if (values == null) {
			throw new NullPointerException();
		} else if (values.length == 0) {
			throw new IllegalArgumentException();
		}

		// Null elements are skipped, and an all-null call gives 0.
		BigDecimal value = values[0];
		if (value == null) {
			value = new BigDecimal(0L);
		}
		for (int i = 1; i < values.length; i++) {
			if (values[i] != null) {
				value = value.add(values[i]);
			}
		}
		return value;
	}

	/**
	 * Splits a character string at the number of bytes, using the platform's
	 * default character code.
	 * 
	 * @param str         The character string to be divided.
	 * @param splitLength The maximum number of bytes when dividing a character
	 *                    string.
	 * @return
	 */
	public static String[] splitBytes(String str, int splitLength) {
		return splitBytes(str, splitLength, null);
	}
	/** 
	 * Splits a character string at the number of bytes.
	 * 
	 * Character strings are divided by the specified length. If a character string
	 * not longer than the specified length or null is specified, the character
	 * string before division is returned. If a character containing two or more
	 * bytes such as Japanese is included, splitting will not occur in the middle
	 * of a character, but will perform splitting in character units within the
	 * specified length.
	 * 
	 * If no character code is specified, the platform's default character code is
	 * used.
	 * 
	 * @param str         The character string to be divided.
	 * @param splitLength The maximum number of bytes when dividing a character
	 *                    string.
	 * @param charsets    The character code used as the criterion for splitting.
	 * @return
	 * @exception IllegalArgumentException Character code cannot be used.
	 */
	public static String[] splitBytes(String str, int splitLength, String charsets) {
		if (str == null) {
			return new String[] { str };
		}
		List<String> strs = new ArrayList<>();
		StringBuilder sb = new StringBuilder();
		int byteLength = 0;
		boolean hasCharsets = !CommonUtil.isNullOrEmpty(charsets);
		try {
			int len;
			if (hasCharsets) {
				// Lengths are measured in charsets, or in the platform default when charsets is
				// null or empty. An unknown charset comes out as IllegalArgumentException.
				len = str.getBytes(charsets).length;
			} else {
				len = str.getBytes().length;
			}
			if (len <= splitLength) {
				// If it is below the specified length, return the string as it is.
				return new String[] { str };
			}
			// Each UTF-16 unit is measured on its own and starts a new piece when it would
			// overflow. Example in UTF-8 with splitLength 3: "aあb" (5 bytes) gives "a", "あ", "b".
			for (int i = 0; i < str.length(); i++) {
				String subStr = str.substring(i, i + 1);
				int subLength;
				if (hasCharsets) {
					subLength = subStr.getBytes(charsets).length;
				} else {
					subLength = subStr.getBytes().length;
				}
				if (byteLength + subLength <= splitLength) {
					byteLength += subLength;
					sb.append(subStr);
				} else {
					strs.add(sb.toString());
					sb = new StringBuilder(subStr);
					byteLength = subLength;
				}
			}
			if (sb.length() > 0) {
				strs.add(sb.toString());
			}
		} catch (UnsupportedEncodingException e) {
			throw new IllegalArgumentException();
		}
		return strs.toArray(new String[strs.size()]);
	}

	/**
	 * Splits a character string at unit Strings.
	 * 
	 * Character strings are divided by the specified length. If a character string
	 * not longer than the specified length or null is specified, the character
	 * string before division is returned. The length is calculated by the number
	 * of characters (UTF-16 units), not by bytes.
	 * 
	 * @param str         The character string to be divided.
	 * @param splitLength The maximum number of characters when dividing a
	 *                    character string.
	 * @return
	 */
	public static String[] splitChars(String str, int splitLength) {
		if (str == null) {
			return new String[] { str };
		}
		List<String> strs = new ArrayList<>();
		StringBuilder sb = new StringBuilder();
		int length = 0;

		int len = str.length();
		if (len <= splitLength) {
			// If it is below the specified length, return the string as it is.
			return new String[] { str };
		}
		// Example: splitChars("abcde", 2) gives "ab", "cd", "e".
		for (int i = 0; i < str.length(); i++) {
			String subStr = str.substring(i, i + 1);
			int subLength = subStr.length();
			if (length + subLength <= splitLength) {
				length += subLength;
				sb.append(subStr);
			} else {
				strs.add(sb.toString());
				sb = new StringBuilder(subStr);
				length = subLength;
			}
		}
		if (sb.length() > 0) {
			strs.add(sb.toString());
		}
		return strs.toArray(new String[strs.size()]);
	}

	/**
	 * Output by replacing all kinds of line feed codes (\r\n, \r, \n) with the
	 * specified character string.<br>
	 * <br>
	 * If null, empty string ("") of 0 length is specified, the original character
	 * string is output as it is.<br>
	 * 
	 * @param str         Character string.
	 * @param replacement The character string after replacement of the line feed
	 *                    codes.
	 * @return
	 */
	public static String replaceLineFeed(String str, String replacement) {
		if (isNullOrEmpty(str))
			return str;

		// \r\n must be replaced before the lone \r and \n, or one CRLF would yield two
		// replacements. replacement is a regex replacement string, so a literal $ or \ in it must
		// be escaped.
		str = str.replaceAll("\r\n", replacement);
		str = str.replaceAll("\r", replacement);
		str = str.replaceAll("\n", replacement);
		return str;
	}

	/**
	 * Converts a character string containing characters such as half-pitch
	 * katakana, half-pitch numbers and letters, and symbols such as parentheses,
	 * etc. to all full-pitch characters. However, characters that have never been
	 * half-pitch in the first place such as hiragana and kanji characters etc. are
	 * output without being converted.
	 * 
	 * @param text The character string targeted for conversion to full-pitch
	 *             characters.
	 * @return
	 */
	public static String getFullString(String text) {
		if (isNullOrEmpty(text)) {
			return text;
		}

		String retStr = "";

		try {
			for (int i = 0; i < text.length(); i++) {
				char c = text.charAt(i);
				String s = text.substring(i, i + 1);
				// The translate.properties mapping takes priority over the kana handling below, so
				// a half-width kana listed there is never merged with a following sound mark.
				if (null != properties.getProperty(s) && properties.getProperty(s).trim().length() > 0) {
					retStr += properties.getProperty(s);
				} else {
					if (c >= 0xFF61 && c <= 0xFF9F) {
						// 半角かな  0xFF61-0xFF9F
						String tmpStr = "";
						if (i + 1 < text.length()) {
							// A base kana followed by a sound mark becomes one full-width
							// character, and the i++ consumes the mark. If mergeChar returns "",
							// only the current character goes on to NFKC.
							tmpStr = String.valueOf(mergeChar(text.charAt(i), text.charAt(i + 1)));
							if (null != tmpStr && tmpStr.trim().length() > 0) {
								i++;
							} else {
								tmpStr += text.subSequence(i, i + 1);
							}
						} else {
							tmpStr += text.subSequence(i, i + 1);
						}
						// NFKC maps a lone half-width kana or sound mark to its full-width form.
						retStr += Normalizer.normalize(tmpStr, Normalizer.Form.NFKC);
					} else {
						// 全角空白の変換
						if (s.equals(" ")) {
							retStr += "　";
						} else {
							retStr += text.subSequence(i, i + 1);
						}
					}
				}
			}
		} catch (Exception e) {
			throw new NullPointerException();
		}
		return retStr;
	}

	/**
	 * Merges a half-pitch katakana and a following (semi-)voiced sound mark into
	 * one full-pitch katakana. Returns empty string if they cannot be merged.
	 * 
	 * @param c1
	 * @param c2
	 * @return
	 */
	private static String mergeChar(char c1, char c2) {
		// 0xFF9E is the half-width voiced mark and 0xFF9F the semi-voiced mark. The string checks
		// limit each switch to base kana that have a merged form.
		if (c2 == 0xFF9E) {
			if ("ｳｶｷｸｹｺｻｼｽｾｿﾀﾁﾂﾃﾄﾊﾋﾌﾍﾎ".indexOf(c1) >= 0) {
				switch (c1) {
				case 0xFF73:
					// ｳ
					return "ヴ";
				case 0xFF76:
					// ｶ
					return "ガ";
				case 0xFF77:
					// ｷ
					return "ギ";
				case 0xFF78:
					// ｸ
					return "グ";
				case 0xFF79:
					// ｹ
					return "ゲ";
				case 0xFF7A:
					// ｺ
					return "ゴ";
				case 0xFF7B:
					// ｻ
					return "ザ";
				case 0xFF7C:
					// ｼ
					return "ジ";
				case 0xFF7D:
					// ｽ
					return "ズ";
				case 0xFF7E:
					// ｾ
					return "ゼ";
				case 0xFF7F:
					// ｿ
					return "ゾ";
				case 0xFF80:
					// ﾀ
					return "ダ";
				case 0xFF81:
					// ﾁ
					return "ヂ";
				case 0xFF82:
					// ﾂ
					return "ヅ";
				case 0xFF83:
					// ﾃ
					return "デ";
				case 0xFF84:
					// ﾄ
					return "ド";
				case 0xFF8A:
					// ﾊ
					return "バ";
				case 0xFF8B:
					// ﾋ
					return "ビ";
				case 0xFF8C:
					// ﾌ
					return "ブ";
				case 0xFF8D:
					// ﾍ
					return "ベ";
				case 0xFF8E:
					// ﾎ
					return "ボ";
				}
			}
		} else if (c2 == 0xFF9F) {
			if ("ﾊﾋﾌﾍﾎ".indexOf(c1) >= 0) {
				switch (c1) {
				case 0xFF8A:
					// ﾊ
					return "パ";
				case 0xFF8B:
					// ﾋ
					return "ピ";
				case 0xFF8C:
					// ﾌ
					return "プ";
				case 0xFF8D:
					// ﾍ
					return "ペ";
				case 0xFF8E:
					// ﾎ
					return "ポ";
				}
			}
		}
		return "";
	}

	/**
	 * Connect character strings with a specified delimiter, and return as one
	 * string.<br>
	 * <br>
	 * 
	 * <pre>
	 * CommonUtil.join(",", "1", "2", "3");
	 * =>  1,2,3
	 * </pre>
	 * 
	 * <br>
	 * Elements which character string is null or empty is ignored.
	 * 
	 * @param delimiter The delimiter for each character string.
	 * @param elements  Character strings to be connected.
	 * @return
	 */
	public static String join(String delimiter, String... elements) {
		return join(delimiter, Arrays.asList(elements));
	}

	public static String join(String delimiter, Iterable<String> elements) {
		StringBuilder sb = new StringBuilder();
		boolean isFirst = true;
		for (String s : elements) {
			// Null and empty elements are dropped before any delimiter is written, so join(",",
			// "1", "", "3") gives "1,3".
			if (isNullOrEmpty(s)) {
				// This time, skip this data.
				continue;
			}
			if (isFirst) {
				isFirst = false;
			} else {
				sb.append(delimiter);
			}
			sb.append(s);
		}
		return sb.toString();
	}

	/**
	 * Empty strings count as absent here, while the Long variant skips only null. null is returned
	 * when nothing qualifies.
	 */
	public static String coalesce(String... strs) {
		for (String str : strs) {
			if (!isNullOrEmpty(str)) {
				return str;
			}
		}
		return null;
	}

	public static Long coalesce(Long... longs) {
		for (Long l : longs) {
			if (l != null) {
				return l;
			}
		}
		return null;
	}

	public static String getUtcTime(String timeZoneCd) {
		// If null, return error
		if (CU.isNullOrEmpty(timeZoneCd)) {
			throw new IllegalArgumentException("Empty argument.");
		}

		// Convert to Offset value
		StringBuilder sb = new StringBuilder(6);
		// getRawOffset leaves out daylight saving, and an unknown zone ID falls back to GMT, which
		// gives "+00:00". Example: -12600000 ms gives the sign "-", then 3 hours and 30 minutes,
		// so "-03:30".
		int millsTime = TimeZone.getTimeZone(timeZoneCd).getRawOffset();
		if (millsTime == 0) {
			sb.append("+00:00");
		} else {
			if (millsTime < 0) {
				sb.append("-");
				millsTime *= -1;
			} else {
				sb.append("+");
			}
			long hTime = TimeUnit.MILLISECONDS.toHours(millsTime);
			long mTime = TimeUnit.MILLISECONDS.toMinutes(millsTime - TimeUnit.HOURS.toMillis(hTime));
			sb.append(String.format("%02d:%02d", hTime, mTime));
		}

		return sb.toString();
	}

	public static Timestamp convertFromClientTimestampToServerTimestamp(String timeZoneCd,
			Timestamp clientTimestamp) {
		// If null, args error
		if (CU.isNullOrEmpty(timeZoneCd)) {
			throw new IllegalArgumentException("First argument is empty.");
		}
		if (clientTimestamp == null) {
			throw new IllegalArgumentException("Second argument is null.");
		}

		SimpleDateFormat sdfFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		// Set server default time zone
		sdfFormat.setTimeZone(TimeZone.getDefault());

		SimpleDateFormat sdfCalc = new SimpleDateFormat("yyyyMMddHHmmss");
		// Time zone where you want to calculate
		sdfCalc.setTimeZone(TimeZone.getTimeZone(timeZoneCd));
		try {
			// The instant is printed as a server-zone wall clock and that text is read back as a
			// wall clock in timeZoneCd, so the result moves by the difference of the two offsets.
			// With a UTC server and Asia/Tokyo, 12:00:00 becomes 03:00:00 UTC. The pattern stops
			// at seconds, so milliseconds and nanoseconds are dropped.
			return new Timestamp(sdfCalc.parse(sdfFormat.format(clientTimestamp)).getTime());
		} catch (ParseException e) {
			throw new RuntimeException(e);
		}
	}

	public static Timestamp convertFromClientStrDateTimeToServerTimestamp(String timeZoneCd,
			String clientStrDateTime) {
		// If null, args error
		if (CU.isNullOrEmpty(timeZoneCd)) {
			throw new IllegalArgumentException("First argument is empty.");
		}
		if (CU.isNullOrEmpty(clientStrDateTime)) {
			throw new IllegalArgumentException("Second argument is empty.");
		}

		SimpleDateFormat sdfCalc = new SimpleDateFormat("yyyyMMddHHmmss");
		// Time zone where you want to calculate
		sdfCalc.setTimeZone(TimeZone.getTimeZone(timeZoneCd));
		try {
			// The text must follow yyyyMMddHHmmss in timeZoneCd. The parser is lenient, so an
			// out-of-range field such as month 13 rolls into the next year, and characters after
			// the pattern are ignored.
			return new Timestamp(sdfCalc.parse(clientStrDateTime).getTime());
		} catch (ParseException e) {
			throw new RuntimeException(e);
		}
	}

	public static String convertFromClientStrDateTimeToServerStrDateTime(String timeZoneCd,
			String clientStrDateTime) {
		// If null, args error
		if (CU.isNullOrEmpty(timeZoneCd)) {
			throw new IllegalArgumentException("First argument is empty.");
		}
		if (CU.isNullOrEmpty(clientStrDateTime)) {
			throw new IllegalArgumentException("Second argument is empty.");
		}

		SimpleDateFormat sdfFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		// Set server default time zone
		sdfFormat.setTimeZone(TimeZone.getDefault());

		SimpleDateFormat sdfCalc = new SimpleDateFormat("yyyyMMddHHmmss");
		// Time zone where you want to calculate
		sdfCalc.setTimeZone(TimeZone.getTimeZone(timeZoneCd));
		try {
			// A wall clock read in timeZoneCd is rewritten in the server zone. With a UTC server,
			// 09:00:00 in Asia/Tokyo comes back as 00:00:00 of the same day.
			return sdfFormat.format(sdfCalc.parse(clientStrDateTime));
		} catch (ParseException e) {
			throw new RuntimeException(e);
		}
	}

	public static class HeaderData {
		private String xForwardedFor;
		private String xForwardedProto;
		private int xForwardedPort;
		private String scheme;
		private String serverName;
		private int serverPort;
		private String contextPath;
		private String xScheme;
		private String xServerPort;

		private HeaderData(HttpServletRequest request) {
			xForwardedFor = request.getHeader(X_FORWARDED_FOR_HEADER_NAME);
			xForwardedProto = request.getHeader(X_FORWARDED_PROTO_HEADER_NAME);
			// getIntHeader returns -1 when the header is absent and throws NumberFormatException
			// when it is not an integer.
			xForwardedPort = request.getIntHeader(X_FORWARDED_PORT_HEADER_NAME);
			scheme = request.getScheme() + "://";
			serverName = request.getServerName();
			serverPort = request.getServerPort();
			contextPath = request.getContextPath();

			boolean isSsl = false;
			if (!CommonUtil.isNullOrEmpty(xForwardedProto) &&
					CommonUtil.equalsIgnoreCase(xForwardedProto,"https")) {
				xScheme = "https://";
				isSsl = true;
			} else {
				xScheme = scheme;
			}

			// The forwarded port is used only behind an https proxy on a port other than 443;
			// otherwise the port comes from the request itself. Example: proto https with port
			// 8443 gives ":8443", and proto https with no port header on a plain request to port
			// 80 gives "".
			if (xForwardedPort != -1 && isSsl && xForwardedPort != 443) {
				xServerPort = ":" + String.valueOf(xForwardedPort);
			} else {
				if (CommonUtil.equalsIgnoreCase(scheme,"http://") && serverPort != 80) {
					xServerPort = ":" + String.valueOf(serverPort);
				} else if (CommonUtil.equalsIgnoreCase(scheme,"https://") && serverPort != 443) {
					xServerPort = ":" + String.valueOf(serverPort);
				} else {
					xServerPort = "";
				}
			}
		}

		/**
		 * @return the X_FORWARDED_FOR
		 */
		public String getXForwardedFor() {
			return xForwardedFor;
		}

		/**
		 * @return the X_FORWARDED_PROTO
		 */
		public String getXForwardedProto() {
			return xForwardedProto;
		}

		/**
		 * @return the X_FORWARDED_PORT
		 */
		public int getXForwardedPort() {
			return xForwardedPort;
		}

		/**
		 * @return the scheme
		 */
		public String getScheme() {
			return scheme;
		}

		/**
		 * @return the serverName
		 */
		public String getServerName() {
			return serverName;
		}

		/**
		 * @return the serverPort
		 */
		public int getServerPort() {
			return serverPort;
		}

		/**
		 * @return the contextPath
		 */
		public String getContextPath() {
			return contextPath;
		}

		/**
		 * @return the xScheme
		 */
		public String getXScheme() {
			return xScheme;
		}

		/**
		 * @return the xServerPort
		 */
		public String getXServerPort() {
			return xServerPort;
		}

		/**
		 * The host comes from getServerName; no forwarded host header is read.
		 */
		public String getWebRootPath() {
			StringBuilder sb = new StringBuilder();
			sb.append(xScheme);
			sb.append(serverName);
			sb.append(xServerPort);
			return sb.toString();
		}

		public String getWebAppPath() {
			return getWebRootPath() + contextPath + "/";
		}
	}

	public static HeaderData getHeaderData(HttpServletRequest request) {
		return new HeaderData(request);
	}
}
