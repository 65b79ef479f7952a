package com.torrelor.base.validator;

import com.torrelor.base.dto.BaseDto;
import com.torrelor.base.util.CU;

import java.util.Collection;

/**
 * 共通バリデータ
 */
public class CommonValidator {

	/**
	 * 必須入力チェック
	 * <p>
	 * The DTO and its status (always set by the BaseDto constructor) are required. Each name in
	 * necessaryFields is a public field of the DTO that must be non-null, and a String or
	 * Collection value must not be empty. With necessaryFields null, only the DTO itself is
	 * checked.
	 * </p>
	 *
	 * @param dto チェック対象DTO
	 * @param necessaryFields 必須項目のフィールド名（null可）
	 * @return 必須項目がすべて入力されている場合true
	 */
	public static boolean checkNecessary(BaseDto dto, String[] necessaryFields) {
		if (dto == null || dto.status == null) {
			return false;
		}
		if (necessaryFields == null) {
			return true;
		}
		for (String fieldName : necessaryFields) {
			Object value;
			try {
				value = dto.getClass().getField(fieldName).get(dto);
			} catch (NoSuchFieldException | IllegalAccessException e) {
				throw new RuntimeException("Necessary field can not be found. [" + fieldName + "]", e);
			}
			if (value == null) {
				return false;
			}
			if (value instanceof String && CU.isNullOrEmpty((String) value)) {
				return false;
			}
			if (value instanceof Collection && ((Collection<?>) value).isEmpty()) {
				return false;
			}
		}
		return true;
	}
}
