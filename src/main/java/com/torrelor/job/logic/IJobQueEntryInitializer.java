package com.torrelor.job.logic;

/**
 * ジョブキュー登録の初期化インターフェース
 */
public interface IJobQueEntryInitializer {

	/**
	 * ジョブキュー登録を作成する
	 *
	 * @param jobCd ジョブコード
	 * @param batchNo バッチ番号
	 * @param userCd ユーザコード
	 * @return ジョブキュー登録
	 */
	JobQueEntry createNewJobQueEntry(String jobCd, Long batchNo, String userCd);

	/**
	 * ユーザコードを取得する
	 *
	 * @return ユーザコード
	 */
	String getUserCd();
}
