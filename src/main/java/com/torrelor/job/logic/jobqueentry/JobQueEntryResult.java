package com.torrelor.job.logic.jobqueentry;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * ジョブキュー登録結果
 */
public class JobQueEntryResult implements Serializable {

	/** ジョブキュー受付番号 */
	private String jobQueReceiptNo;

	/** キュー登録日時 */
	private Timestamp queAddDt;

	public String getJobQueReceiptNo() {
		return this.jobQueReceiptNo;
	}

	public void setJobQueReceiptNo(String jobQueReceiptNo) {
		this.jobQueReceiptNo = jobQueReceiptNo;
	}

	public Timestamp getQueAddDt() {
		return this.queAddDt;
	}

	public void setQueAddDt(Timestamp queAddDt) {
		this.queAddDt = queAddDt;
	}
}
