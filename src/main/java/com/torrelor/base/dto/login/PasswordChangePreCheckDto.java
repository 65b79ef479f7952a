/*
 * Collects the results of checks run before a password change. Input holds the mode, the user
 * code, the passwords and the item codes used as message placeholders. Each result is recorded
 * through addCheckResult, which appends it to Result.checkResults and returns it, so callers can
 * chain addReplaceValue to attach placeholder values.
 */
package com.torrelor.base.dto.login;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * パスワード変更の前チェック用のDTOです.
 *
 */
public class PasswordChangePreCheckDto {

	public enum CheckMode{
		ADMIN, // 管理者がユーザのパスワードを変更する場合
		USER  // ログインユーザが自身のパスワードを変更する場合
	}

	/**
	 * 入力項目クラス.
	 *
	 */
	public static class Input implements Serializable{

		/**
		 * This is not defaulted, so it stays null until a caller chooses ADMIN or USER.
		 */
		public CheckMode checkMode;
		public String userCd;
		/** 旧パスワード.*/
		public String oldPassword;
		/** 新パスワード.*/
		public String newPassword;
		/** 新パスワード（再入力）.*/
		public String newPasswordReEnter;
		/** 項目コード（画面上の表示項目コード、メッセージ展開でメッセージのフィールド（プレースホルダ）値に用いる）*/
		public String oldPasswordItemCd;
		/**
		 * Used the same way as oldPasswordItemCd, but for the new password field and its re-entry
		 * field.
		 */
		public String newPasswordItemCd;
		public String newPasswordReEnterItemCd;
	}

	public static class Result implements Serializable {

		/**
		 * 処理ステータス .
		 */
		public boolean processStatus;


		/**
		 * チェック結果リスト.
		 */
		public List<PasswordChangePreCheckResultDto> checkResults = new ArrayList<PasswordChangePreCheckResultDto>();
	};


	/**
	 * 入力項目.
	 */
	public Input input = new Input();
	/**
	 * 結果.
	 */
	public Result result = new Result();

	/**
	 * チェック結果を追加します.
	 *
	 * @param messageCd メッセージコード.
	 * @return 追加したチェック結果.
	 */
	public PasswordChangePreCheckResultDto addCheckResult(String messageCd){
		// Results keep insertion order. Adding the same message code twice produces two separate
		// entries, because nothing checks for duplicates.
		PasswordChangePreCheckResultDto checkResult = new PasswordChangePreCheckResultDto(messageCd);
		result.checkResults.add(checkResult);
		// It returns the new entry rather than this DTO so placeholders can be chained, for
		// example addCheckResult(cd).addReplaceValue(itemCd).
		return checkResult;
	}
}
