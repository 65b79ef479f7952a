/*
 * String keys, each equal to its constant's name, naming numbering series for the job queue and
 * for EDI receive and send.
 */
package com.torrelor.base;

public class BaseNumberingConst {

	// JOB_QUE_RECEIPT_NO
	public static final String JOB_QUE_RECEIPT_NO = "JOB_QUE_RECEIPT_NO";

	// EDI受信
		public static final String EDI_RECV_RECEIPT_NO = "EDI_RECV_RECEIPT_NO";

		// EDI送信
		public static final String EDI_SEND_RECEIPT_NO = "EDI_SEND_RECEIPT_NO";

}
