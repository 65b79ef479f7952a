package com.torrelor.job.logic;

import com.torrelor.base.exception.JobQueEntryException;
import com.torrelor.job.logic.jobqueentry.JobQueEntryResult;

/**
 * ジョブキュー登録基底クラス
 */
public abstract class JobQueEntry {

	private final IJobQueEntryInitializer initializer;
	private final String jobCd;
	private final Long batchNo;
	private String userCd;

	protected JobQueEntry(IJobQueEntryInitializer initializer, String jobCd, Long batchNo, String userCd) {
		this.initializer = initializer;
		this.jobCd = jobCd;
		this.batchNo = batchNo;
		this.userCd = userCd;
	}

	/**
	 * ジョブ定義を読み込む
	 */
	protected abstract void load();

	/**
	 * ジョブキューを登録する
	 *
	 * @return 登録結果
	 * @throws JobQueEntryException 登録エラー
	 */
	public abstract JobQueEntryResult entry() throws JobQueEntryException;

	/**
	 * 新しいトランザクションでジョブキューを登録する
	 *
	 * @return 登録結果
	 * @throws JobQueEntryException 登録エラー
	 */
	public abstract JobQueEntryResult entryWithNewTransaction() throws JobQueEntryException;

	public IJobQueEntryInitializer getInitializer() {
		return this.initializer;
	}

	public String getJobCd() {
		return this.jobCd;
	}

	public Long getBatchNo() {
		return this.batchNo;
	}

	public String getUserCd() {
		return this.userCd;
	}

	public void setUserCd(String userCd) {
		this.userCd = userCd;
	}
}
