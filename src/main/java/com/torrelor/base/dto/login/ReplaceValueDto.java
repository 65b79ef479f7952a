package com.torrelor.base.dto.login;

/**
 * メッセージの置換値クラス.
 *
 */
public class ReplaceValueDto {

	/**
	 * コンストラクタ.
	 *
	 * @param cd コード.
	 * @param itemCd 項目コードの場合true.
	 */

	public ReplaceValueDto(String cd, boolean itemCd){
		this.cd = cd;
		this.itemCd = itemCd;
	}

	/**
	 * Holds either an item code or literal text. The itemCd flag tells which.
	 */
	private String cd;
	/**
	 * set コード.
	 *
	 * @param cd コード.
	 */
	public void setCd(String cd) {
		this.cd = cd;
	}
	/**
	 * コード取得.
	 *
	 * @return String コード.
	 */
	public String getCd() {
		return cd;
	}

	/**
	 * Defaults to false when set through the setter path. The constructor always sets it
	 * explicitly.
	 */
	private boolean itemCd;
	/**
	 * set項目コード.
	 *
	 * @param itemCd 項目コードの場合true.
	 */
	public void setItemCd(boolean itemCd) {
		this.itemCd = itemCd;
	}
	/**
	 * false：テキスト，true itemCode：項目の表示名称でメッセージを生成.
	 *
	 * @return boolean true false.
	 */
	public boolean isItemCd() {
		return itemCd;
	}
}
