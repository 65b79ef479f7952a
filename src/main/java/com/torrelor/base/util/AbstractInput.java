package com.torrelor.base.util;

import com.torrelor.base.dto.BaseDto;
import com.torrelor.base.dto.InputDto;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

/**
 * Dto 변환시 공통 처리를 추출한 추상 클래스.<br />
 */
public abstract class AbstractInput
{
	/** 공통 사용 루트 환경 Data명 */
	protected static final String		ROOT_DATA_NAME = "data";
	protected static final String		ROW_BLANK_DATA_NAME = "blankRow";
	/**
	 * 필드명을 분할할 때 사용하는 분할 문자열.
	 */
	protected static final String		FIELD_REGEX_SEP_VALUE = "\\.";

	/** Method Cache */
	private Map<Object, Map<String, Method>> cacheMethod = new HashMap<Object, Map<String, Method>>();
	/** Field Cache */
	private Map<Object, Map<String, Field>> cacheField = new HashMap<Object, Map<String, Field>>();


	/**
	 * 해당 Row 오브젝트에 값을 설정한다.
	 * @param gridRow 그리드의 해당 Row 오브젝트
	 * @param colName 컬럼명(사이에 parent직결된 명칭으로 연결해둔 상태)
	 * @param inputValue convert된 값
	 */
	protected void setValue(Object gridRow, String[] colName, Object inputValue)
	throws Exception
	{
		// An empty path sets nothing.
		if(colName.length == 0) return;
		setValue(gridRow, colName, 0, inputValue);
	}

	/**
	 * 해당 Row 오브젝트에 값을 설정한다.
	 * @param gridRow 그리드의 해당 Row 오브젝트
	 * @param colName 컬럼명(사이에 parent직결된 명칭으로 연결해둔 상태)
	 * @param index colName의 추출 위치
	 * @param inputValue convert된 값
	 */
	protected void setValue(Object gridRow, String[] colName, int index, Object inputValue)
	throws Exception
	{
		// The per-class method cache is created only here. The single-name setValue overloads
		// assume it exists, so they must be reached through this method or their cache lookup
		// fails.
		if(!cacheMethod.containsKey(gridRow.getClass())) {
			cacheMethod.put(gridRow.getClass(), new HashMap<String, Method>());
		}

		// The last segment is set through a setter, and earlier ones are read through getters. For
		// example, {"order", "qty"} becomes getOrder().setQty(value).
		if(colName.length - 1 == index) {
			setValue(gridRow, colName[index], inputValue);
			return;
		}

		String methodName = new StringBuilder("get").append(colName[index]).toString();

		Method method = null;
		if(!cacheMethod.get(gridRow.getClass()).containsKey(methodName)) {
			// 캐시가 없으므로 method를 검색
			for(Method m : gridRow.getClass().getMethods()) {
				// Names match ignoring case and the first match wins, so "order" finds getOrder. A
				// miss is cached as null so the scan is not repeated.
				if(m.getName().equalsIgnoreCase(methodName)) {
					method = m;
					break;
				}
			}

			// 캐시 등록(존재하지 않는 경우 null)
			cacheMethod.get(gridRow.getClass()).put(methodName, method);
		} else {
			// 캐시에서 method를 가져온다.
			method = cacheMethod.get(gridRow.getClass()).get(methodName);
		}

		Object gridValue = null;

		// With no getter, only the first segment may fall back to a public field, and deeper
		// segments are dropped without error. getField throws when no public field of that name
		// exists.
		if(method == null) {
			// 최상위가 아닌 경우 field 검색은 하지 않음.
			if(index > 0) return;

			// field 캐시 영역에 대상 클래스가 존재하지 않으면 추가
			if(!cacheField.containsKey(gridRow.getClass())) {
				cacheField.put(gridRow.getClass(), new HashMap<String, Field>());
			}

			Field field = null;

			// field 캐시 내부에 컬럼명이 존재하지 않으면 추가
			if(!cacheField.get(gridRow.getClass()).containsKey(colName[index])) {
				field = gridRow.getClass().getField(colName[index]);
				cacheField.get(gridRow.getClass()).put(colName[index], field);
			} else {
				// 캐시가 존재하는 경우 field 세팅
				field = cacheField.get(gridRow.getClass()).get(colName[index]);
			}

			gridValue = field.get(gridRow);
		} else {
			// getter로 값을 취득
			gridValue = method.invoke(gridRow);
			// A null getter result is filled with a new instance through the setter, and the same
			// segment is then retried. Without a setter, the value is dropped.
			if(gridValue == null) {
				// 값이 없으면 setter로 신규 인스턴스를 설정한 후 다시 처리
				if(setValue(gridRow, colName[index])) setValue(gridRow, colName, index, inputValue);
				return;
			}
		}

		setValue(gridValue, colName, index + 1, inputValue);
	}

	/**
	 * 객체에 기본 셋팅이 필요한 경우 setter의 파라미터 타입의 신규 인스턴스를 설정한다.
	 * @param gridRow 그리드의 해당 Row 오브젝트
	 * @param colName 컬럼명
	 * @return 셋팅 상태값
	 * @throws Exception 예외
	 */
	protected boolean setValue(Object gridRow, String colName)
	throws Exception
	{
		String methodName = new StringBuilder("set").append(colName).toString();

		Method method = null;
		if(!cacheMethod.get(gridRow.getClass()).containsKey(methodName)) {
			// 캐시가 없으므로 method를 검색
			for(Method m : gridRow.getClass().getMethods()) {
				if(m.getName().equalsIgnoreCase(methodName)) {
					method = m;
					break;
				}
			}

			// 캐시 등록(존재하지 않는 경우 null)
			cacheMethod.get(gridRow.getClass()).put(methodName, method);
		} else {
			// 캐시에서 method를 가져온다.
			method = cacheMethod.get(gridRow.getClass()).get(methodName);
		}

		if(method == null) {		// setter가 없는 경우
			return false;
		}

		// The setter's first parameter type needs an accessible no-argument constructor.
		method.invoke(gridRow, method.getParameterTypes()[0].newInstance());
		return true;
	}


	/**
	 * 해당 Row 오브젝트에 값을 설정한다.
	 * @param gridRow 그리드의 해당 Row 오브젝트
	 * @param colName 컬럼명
	 * @param inputValue convert된 값
	 */
	protected void setValue(Object gridRow, String colName, Object inputValue)
	throws Exception
	{
		String methodName = new StringBuilder("set").append(colName).toString();

		Method method = null;
		if(!cacheMethod.get(gridRow.getClass()).containsKey(methodName)) {
			// 캐시가 없으므로 method를 검색
			for(Method m : gridRow.getClass().getMethods()) {
				if(m.getName().equalsIgnoreCase(methodName)) {
					method = m;
					break;
				}
			}

			// 캐시 등록(존재하지 않는 경우 null)
			cacheMethod.get(gridRow.getClass()).put(methodName, method);

		} else {
			// 캐시에서 method를 가져온다.
			method = cacheMethod.get(gridRow.getClass()).get(methodName);
		}

		if(method == null) return;

		setDtoValue(method, gridRow, inputValue);
	}


	/**
	 * 객체에 값을 설정한다.
	 * @param method setter method<br />
	 * 파라미터 타입에 맞게 값을 변환하여 호출한다.
	 * @param data 데이터 영역의 오브젝트
	 * @param value 값
	 */
	private void setDtoValue(Method method, Object data, Object value)
	throws Exception
	{
		// value가 null인 경우는 처리하지 않음.
		if(value == null) return;

		// value가 String이면서 null 또는 공백인 경우 무처리.
		if(value instanceof String && CU.isNullOrEmpty((String)value)) return;


		// 파라미터 타입에 맞게 변환하여 설정
		if(method.getParameterTypes()[0] == String.class) {
			// Null values and empty strings never reach this point, so an existing value is never
			// cleared by them.
			if(value instanceof String) {
				data = method.invoke(data, value);
			} else if(value instanceof Number) {
				data = method.invoke(data, CU.convertNumberToString(value));
			} else {
				data = method.invoke(data, String.valueOf(value));
			}
		} else {
			if(value instanceof String && CU.isNullOrEmpty((String)value)) {
				return;
			}

			// Only wrapper types are matched. A primitive parameter such as long falls through to
			// the final "convert error".
			if(method.getParameterTypes()[0] == Long.class) {
				if(value instanceof String) {
					// A string that does not parse throws NumberFormatException.
					data = method.invoke(data, Long.parseLong((String)value));
				} else if(value instanceof Long) {
					data = method.invoke(data, value);
				} else if(value instanceof Number) {
					data = method.invoke(data, ((Number)value).longValue());
				} else {
					throw new RuntimeException("convert error.");
				}
			} else if(method.getParameterTypes()[0] == Integer.class) {
				if(value instanceof String) {
					data = method.invoke(data, Integer.parseInt((String)value));
				} else if(value instanceof Integer) {
					data = method.invoke(data, value);
				} else if(value instanceof Number) {
					// Narrowing truncates without error: 3000000000L passed to an Integer setter
					// gives -1294967296.
					data = method.invoke(data, ((Number)value).intValue());
				} else {
					throw new RuntimeException("convert error.");
				}
			} else if(method.getParameterTypes()[0] == Double.class) {
				if(value instanceof String) {
					data = method.invoke(data, Double.parseDouble((String)value));
				} else if(value instanceof Double) {
					data = method.invoke(data, value);
				} else if(value instanceof Number) {
					data = method.invoke(data, ((Number)value).doubleValue());
				} else {
					throw new RuntimeException("convert error.");
				}
			} else if(method.getParameterTypes()[0] == BigDecimal.class) {
				if(value instanceof String) {
					data = method.invoke(data, new BigDecimal((String)value));
				} else if(value instanceof BigDecimal) {
					data = method.invoke(data, value);
				} else if(value instanceof Number) {
					data = method.invoke(data, CU.convertNumberToBigDecimal(value));
				} else {
					throw new RuntimeException("convert error.");
				}
			} else if(method.getParameterTypes()[0] == BigInteger.class) {
				if(value instanceof String) {
					data = method.invoke(data, new BigInteger((String)value));
				} else if(value instanceof BigInteger) {
					data = method.invoke(data, value);
				} else if(value instanceof Number) {
					data = method.invoke(data, CU.convertNumberToBigInteger(value));
				} else {
					throw new RuntimeException("convert error.");
				}
			} else if(method.getParameterTypes()[0] == Short.class) {
				if(value instanceof String) {
					data = method.invoke(data, Short.parseShort((String)value));
				} else if(value instanceof Short) {
					data = method.invoke(data, value);
				} else if(value instanceof Number) {
					data = method.invoke(data, ((Number)value).shortValue());
				} else {
					throw new RuntimeException("convert error.");
				}
			} else if(method.getParameterTypes()[0] == Byte.class) {
				if(value instanceof String) {
					data = method.invoke(data, Byte.parseByte((String)value));
				} else if(value instanceof Byte) {
					data = method.invoke(data, value);
				} else if(value instanceof Number) {
					data = method.invoke(data, ((Number)value).byteValue());
				} else {
					throw new RuntimeException("convert error.");
				}
			} else if(method.getParameterTypes()[0] == Float.class) {
				if(value instanceof String) {
					data = method.invoke(data, Float.parseFloat((String)value));
				} else if(value instanceof Float) {
					data = method.invoke(data, value);
				} else if(value instanceof Number) {
					data = method.invoke(data, ((Number)value).floatValue());
				} else {
					throw new RuntimeException("convert error.");
				}
			} else {
				throw new RuntimeException("convert error.");
			}
		}
	}

	/**
	 * 입력 데이터를 Dto에 설정한다.
	 */
	public abstract void setData(BaseDto baseDto, InputDto inputDto, Class<?> clazz) throws Exception;

	/**
	 * 업로드 건수를 취득한다.
	 */
	public abstract int getUploadRows();

	/** 파일을 연다.(파일 입력 구현만 사용, 기본은 무처리) */
	public void openFile(String file) throws Exception {
	}

	/** 파일을 닫는다.(파일 입력 구현만 사용, 기본은 무처리) */
	public void closeFile() throws Exception {
	}

	/** 북을 닫는다.(Excel 입력 구현만 사용, 기본은 무처리) */
	public void closeBook() throws Exception {
	}
}
