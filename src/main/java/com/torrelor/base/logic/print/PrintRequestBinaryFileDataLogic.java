/*
 * Inserts, updates, deletes and lists the binary file rows attached to print requests.
 * findByPrintRequestId returns every row of one request, ordered by source file index. deleteAll
 * lists all rows by request id with the auto-delete flag off, restores the flag, then deletes each
 * row and returns the number of delete calls.
 */
package com.torrelor.base.logic.print;

import com.torrelor.base.dbflute.cbean.PPrintRequestBinaryCB;
import com.torrelor.base.dbflute.exbhv.PPrintRequestBinaryBhv;
import com.torrelor.base.dbflute.exentity.PPrintRequestBinary;
import com.torrelor.base.logic.AbstractLogic;

import java.util.List;

import javax.inject.Inject;

/**
 * 印刷リクエストバイナリファイルデータロジック
 * 
 */
public class PrintRequestBinaryFileDataLogic extends AbstractLogic {

	/** bhv */
	@Inject
	private PPrintRequestBinaryBhv pPrintRequestBinaryBhv;

	/** 存在チェックを行う：YES／行わない：NO */
	public enum WithDeletedCheck {
		YES, NO
	}

	public PPrintRequestBinary register(final PPrintRequestBinary pPrintRequestBinary) {
		pPrintRequestBinaryBhv.insert(pPrintRequestBinary);
		return pPrintRequestBinary;
	}

	public PPrintRequestBinary update(final PPrintRequestBinary pPrintRequestBinary) {
		pPrintRequestBinaryBhv.update(pPrintRequestBinary);
		return pPrintRequestBinary;
	}

	public PPrintRequestBinary delete(final PPrintRequestBinary pPrintRequestBinary) {
		pPrintRequestBinaryBhv.delete(pPrintRequestBinary);
		return pPrintRequestBinary;
	}

	/**
	 * @param printRequestId 印刷リクエストID
	 * @return 印刷リクエストバイナリファイルデータ
	 */
	public List<PPrintRequestBinary> findByPrintRequestId(final Long printRequestId) {
		final PPrintRequestBinaryCB cb = pPrintRequestBinaryBhv.newConditionBean();
		cb.query().setPrintRequestId_Equal(printRequestId);
		// Rows come back in source file index order, e.g. stored indexes 2, 0, 1 are returned as
		// 0, 1, 2.
		cb.query().addOrderBy_SrcFileIndex_Asc();
		return pPrintRequestBinaryBhv.selectList(cb);
	}

	public List<PPrintRequestBinary> selectAll() {
		final PPrintRequestBinaryCB cb = pPrintRequestBinaryBhv.newConditionBean();
		cb.query().addOrderBy_PrintRequestId_Asc();

		return pPrintRequestBinaryBhv.selectList(cb);
	}

	public int deleteAll() {
		// The flag is false only during the listing. Each listed row then costs one delete call
		// and adds 1 to the returned count.
		super.setBehaviorAutoDelFlg(false);
		final List<PPrintRequestBinary> pPrintRequestBinaries = selectAll();
		super.setBehaviorAutoDelFlg(true);
		int deleteCt = 0;
		for (final PPrintRequestBinary pPrintRequestBinary : pPrintRequestBinaries) {
			pPrintRequestBinaryBhv.delete(pPrintRequestBinary);
			deleteCt++;
		}
		return deleteCt;
	}
}
