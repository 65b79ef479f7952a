package com.torrelor.base.util;

import com.torrelor.base.BaseConst;
import com.torrelor.base.dto.OutputDto;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Dto 변환시 공통 처리를 추출한 추상 클래스.
 */
public abstract class AbstractOutput
{
	/** 공통 사용 루트 환경 Data명 */
	protected static final String		ROOT_DATA_NAME = "data";

	/**
	 * 필드명을 분할할 때 사용하는 분할 문자열.
	 */
	protected static final String		FIELD_REGEX_SEP_VALUE = "\\.";


	/**
	 * 해당 Row 오브젝트에서 값을 취득한다.
	 * @param gridRow 그리드의 해당 Row 오브젝트
	 * @param colName 컬럼명(사이에 parent직결된 명칭으로 연결해둔 상태)
	 */
	protected static Object getValue(Object gridRow, String[] colName)
	throws Exception
	{
		if(colName.length == 0) return null;
		return getValue(gridRow, colName, 0);
	}

	/**
	 * 해당 Row 오브젝트에서 값을 취득한다.
	 * @param gridRow 그리드의 해당 Row 오브젝트
	 * @param colName 컬럼명(사이에 parent직결된 명칭으로 연결해둔 상태, 숫자인 경우 List의 index)
	 * @param index colName의 추출 위치
	 */
	protected static Object getValue(Object gridRow, String[] colName, int index)
	throws Exception
	{
		Method method = null;

		// A segment matched by BaseConst.REGEX_NUMBER is read as a List index, so "items.0.name"
		// calls get(0) on the result of getItems(). Such a segment must parse as an int.
		boolean isList = BaseConst.REGEX_NUMBER.matcher(colName[index]).find();
		if(!isList) {
			for(Method m : gridRow.getClass().getMethods()){
				if(m.getName().equalsIgnoreCase(new StringBuilder("get").append(colName[index]).toString())) {
					method = m;
					break;
				}
			}
		} else {
			Method sizeMethod = gridRow.getClass().getMethod("size");
			int listSize = ((Integer)sizeMethod.invoke(gridRow)).intValue();
			// An index past the end, or any index on an empty list, returns null instead of
			// throwing.
			if(listSize == 0 || listSize <= Integer.parseInt(colName[index])) {
				return null;
			}
			method = gridRow.getClass().getMethod("get", int.class);
		}

		Object gridValue = null;
		// Only the first segment falls back to a public field, and getField throws when none
		// exists.
		if(method == null) {
			// 최상위가 아닌 경우 field 검색은 하지 않음.
			if(index > 0) return null;

			Field field = gridRow.getClass().getField(colName[index]);
			gridValue = field.get(gridRow);
		} else {
			// List는 index로, 그 외는 getter로 값을 취득
			if(isList) {
				gridValue = method.invoke(gridRow, Integer.parseInt(colName[index]));
			} else {
				gridValue = method.invoke(gridRow);
			}
		}

		// A null anywhere along the path ends the walk with null.
		if(gridValue == null) return null;

		if(colName.length - 1 == index) {
			return gridValue;
		}

		return getValue(gridValue, colName, index + 1);
	}

	/** 출력 데이터를 설정한다.(기본은 무처리) */
	public void setData(OutputDto outputDto) throws Exception {
	}

	/** 북을 작성한다.(Excel 출력 구현만 사용, 기본은 무처리) */
	public void createBook(boolean openXml, OutputDto.OutputData outputData) {
	}

	/** 북의 작성자를 설정한다.(Excel 출력 구현만 사용, 기본은 무처리) */
	public void setBookAuthor(String name) {
	}
}
