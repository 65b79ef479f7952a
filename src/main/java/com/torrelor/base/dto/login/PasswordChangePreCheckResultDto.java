package com.torrelor.base.dto.login;

import java.util.ArrayList;
import java.util.List;

/**
 * パスワード変更前チェックの結果クラス.
 *
 */
public class PasswordChangePreCheckResultDto {
	/**
	 * コンストラクタ.
	 *
	 * @param messageCd メッセージコード.
	 */
	public PasswordChangePreCheckResultDto(String messageCd){
		this.messageCd = messageCd;
	}

	/** メッセージコード.*/
	private String messageCd;
	/**
	 * メッセージコードを設定します.
	 *
	 * @param messageCd メッセージコード.
	 */
	public void setMessageCd(String messageCd) {
		this.messageCd = messageCd;
	}
	/**
	 * メッセージコードを取得します.
	 *
	 * @return String メッセージコード.
	 */
	public String getMessageCd() {
		return messageCd;
	}


	/** メッセージフィールド値.*/
	private List<ReplaceValueDto> replaceValues = new ArrayList<ReplaceValueDto>();

	/**
	 * メッセージフィールド値を取得します.
	 *
	 * @return メッセージフィールド値.
	 */
	public List<ReplaceValueDto> getReplaceValues() {
		// Returns the stored list itself, not a copy, so changes made by the caller affect this
		// result.
		return replaceValues;
	}


	/**
	 * メッセージフィールド値（項目CD or code値）を追加します.
	 *
	 * @param cd 項目コードまたは値.
	 * @param isItemCd 項目コードの場合true.
	 * @return このインスタンス.
	 */
	public PasswordChangePreCheckResultDto addReplaceValue(String cd, boolean isItemCd){
		// Values are kept in call order with no duplicate check.
		this.replaceValues.add(new ReplaceValueDto(cd, isItemCd));
		return this;
	}

	/**
	 * メッセージフィールド値（固定文字）.
	 *
	 * @param value 値.
	 * @return このインスタンス.
	 */
	public PasswordChangePreCheckResultDto addReplaceValue(Long value){
		// A null Long becomes the text "null" through String.valueOf and is stored as literal
		// text.
		return this.addReplaceValue(String.valueOf(value), false);
	}

	/**
	 * メッセージフィールド値（MessageのItem固定）.
	 *
	 * @param itemCd 項目コード.
	 * @return このインスタンス.
	 */
	public PasswordChangePreCheckResultDto addReplaceValue(String itemCd){
		// A single String argument is always taken as an item code. Use the two-argument form for
		// literal text.
		return this.addReplaceValue(itemCd, true);
	}

}
