/*
 * Inserts, updates, deletes and lists print queue rows, and picks the next waiting row for a
 * printer group. findOldestWaitting returns that group's waiting row with the lowest queue id,
 * together with the count of all its waiting rows, packed in FindOldestWaittingResult.
 * updateToPrinting marks a row as printing and writes it through update. deleteAll lists all rows
 * with the auto-delete flag off, then deletes them one by one and returns how many.
 */
package com.torrelor.base.logic.print;

import com.torrelor.base.dbflute.cbean.PPrintQueueCB;
import com.torrelor.base.dbflute.exbhv.PPrintQueueBhv;
import com.torrelor.base.dbflute.exentity.PPrintQueue;
import com.torrelor.base.enums.print.PrintQueueStatus;
import com.torrelor.base.logic.AbstractLogic;

import java.util.List;

import javax.inject.Inject;

import org.dbflute.cbean.result.PagingResultBean;

/**
 * 印刷キューロジック
 * 
 */
public class PrintQueueLogic extends AbstractLogic {

	/** bhv */
	@Inject
	private PPrintQueueBhv pPrintQueueBhv;

	public PPrintQueue register(final PPrintQueue pPrintQueue) {
		pPrintQueueBhv.insert(pPrintQueue);
		return pPrintQueue;
	}

	public PPrintQueue update(final PPrintQueue pPrintQueue) {
		pPrintQueueBhv.update(pPrintQueue);
		return pPrintQueue;
	}

	public PPrintQueue delete(final PPrintQueue pPrintQueue) {
		pPrintQueueBhv.delete(pPrintQueue);
		return pPrintQueue;
	}

	public List<PPrintQueue> selectAll() {
		final PPrintQueueCB cb = pPrintQueueBhv.newConditionBean();
		cb.query().addOrderBy_PrintQueueId_Asc();

		return pPrintQueueBhv.selectList(cb);
	}

	public int deleteAll() {
		super.setBehaviorAutoDelFlg(false);
		final List<PPrintQueue> pPrintQueues = selectAll();
		super.setBehaviorAutoDelFlg(true);
		int deleteCt = 0;
		for (final PPrintQueue pPrintQueue : pPrintQueues) {
			pPrintQueueBhv.delete(pPrintQueue);
			deleteCt++;
		}
		return deleteCt;
	}

    /** findOldestWaittingの結果 */
    public class FindOldestWaittingResult {
    	private PPrintQueue target;
    	private Integer allRecordCount;
    	/**
    	 * This no-argument form means no waiting row was found: the target is null and the count
    	 * is 0.
    	 */
    	public FindOldestWaittingResult() {
    		this.target = null;
    		this.allRecordCount = 0;
    	}
    	/**
    	 * The target is the single oldest waiting row, while allRecordCount is the number of every
    	 * waiting row in the group, not just the one returned.
    	 */
    	public FindOldestWaittingResult(final PPrintQueue target, final Integer allRecordCount) {
    		this.target = target;
    		this.allRecordCount = allRecordCount;
    	}
		public PPrintQueue getTarget() {
			return target;
		}
		public Integer getAllRecordCount() {
			return allRecordCount;
		}
    }
	/**
	 * 印刷グループごとに最も古い待ちステータスの印刷キューを取得する
	 * （キューIDを昇順でソートし、最初のレコードを取得する）<br>
	 * @param printerGroupId 印刷グループID
	 * @return 待ちステータスの印刷キュー
	 */
    public FindOldestWaittingResult findOldestWaitting(final Long printerGroupId) {
		final PPrintQueueCB cb = pPrintQueueBhv.newConditionBean();
		cb.query().setPrinterGroupId_Equal(printerGroupId);
		cb.query().setPrintQueueStatus_Equal(PrintQueueStatus.Waiting.toString());
		cb.query().addOrderBy_PrintQueueId_Asc();
		// A page size of 1 on page 1 returns only the first row in id order, while the page still
		// reports the full match count. For example, 3 waiting rows give back the row with the
		// lowest id and a count of 3.
		cb.paging(1, 1); // レコード件数を取得するためにページングする.
		cb.disablePagingReSelect();
		final PagingResultBean<PPrintQueue> page = pPrintQueueBhv.selectPage(cb);
		// An empty page maps to the empty result. Because the page size is 1, any size other than
		// 0 or 1 ends in IllegalStateException.
		if(page.size() == 0) {
			return new FindOldestWaittingResult();
		} else if(page.size() == 1) {
			return new FindOldestWaittingResult(page.get(0), page.getAllRecordCount());
		}
		throw new IllegalStateException();
    }

    public PPrintQueue updateToPrinting(final PPrintQueue pPrintQueue) {
		// The status is stored as the enum's toString text, the same form the waiting filter
		// compares against. The row is written at once through update.
		pPrintQueue.setPrintQueueStatus(PrintQueueStatus.Printing.toString());
		return update(pPrintQueue);
    }
}
