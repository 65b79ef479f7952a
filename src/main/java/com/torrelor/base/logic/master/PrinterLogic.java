/*
 * Reads and writes report rows through the injected report behavior. Insert and update pass the
 * entity straight through, and remove turns database failures into a RemoveResult. The searches
 * filter by group, name, visibility or id, and the form search also joins the parent group for
 * sorting and paging.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.PPrinterCB;
import com.torrelor.base.dbflute.exbhv.PPrinterBhv;
import com.torrelor.base.dbflute.exentity.PPrinter;
import com.torrelor.base.dbflute.exentity.PPrinterGroup;
import com.torrelor.base.dto.PagingDto;
import com.torrelor.base.enums.Visible;
import com.torrelor.base.logic.AbstractLogic;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.dbflute.cbean.coption.LikeSearchOption;
import org.dbflute.exception.SQLFailureException;

/**
 * 帳票マスタロジック
 *
 */
public class PrinterLogic extends AbstractLogic {

    /**
     * インジェクションされたBehavior：帳票マスタ
     */
    @Inject
    private PPrinterBhv pPrinterBhv;
    
    /**
     * YES adds a condition that the visible column equals the string form of Visible.ON.
     */
    public static enum VisibleOnOnly {
    	YES,
    	NO
    }
    
    /**
     * YES selects through the behavior's deleted-check call, which raises an exception when no row
     * matches; NO returns null.
     */
    public static enum WithDeletedCheck {
    	YES,
    	NO
    }
    
    /**
     * コンストラクタ
     */
    public PrinterLogic() {
    }

    /**
     * 帳票を登録する。
     * @param pPrinter 帳票
     * @return 帳票
     */
    public PPrinter register(PPrinter pPrinter) {
		pPrinterBhv.insert(pPrinter);
		return pPrinter;
    }
    
    /**
     * 帳票を更新する。
     * @param pPrinter 帳票
     * @return 帳票
     */
    public PPrinter update(PPrinter pPrinter) {
    	pPrinterBhv.update(pPrinter);
    	return pPrinter;
    }

    /**
     * 削除結果情報
     *
     */
    public class RemoveResult {
    	
    	/** 削除処理結果 */
    	private boolean success = false;
    	/** 削除された帳票情報 */
    	private PPrinter pPrinter;
    	/** SQL例外発生したか */
    	private boolean sqlExceptionOccurred = false;
    	/** SQL例外メッセージ（SQL例外発生時） */
    	private String sqlExceptionMessage;

		public boolean isSuccess() {
			return success;
		}

		/**
		 * Set only after the delete returns normally; it stays null when the delete failed.
		 */
		public PPrinter getpPrinter() {
			return pPrinter;
		}

		public boolean isSqlExceptionOccurred() {
			return sqlExceptionOccurred;
		}

		public String getSqlExceptionMessage() {
			return sqlExceptionMessage;
		}
    	
    }
    
    /**
     * 帳票を削除する。
     * @param pPrinter 帳票
     * @return 削除結果クラス
     */
    public RemoveResult remove(PPrinter pPrinter) {
    	RemoveResult result = new RemoveResult();

    	// Unlike the group logic, no existence check is made before deleting.
    	try {
    		pPrinterBhv.delete(pPrinter);
    		result.success = true;
    		result.pPrinter = pPrinter;
    	} catch (SQLFailureException e) {
    		// A failure without an underlying SQLException is rethrown; otherwise success stays
    		// false and the database message is returned to the caller.
    		if (e.getSQLException() == null) {
    			throw e;
    		}
    		result.sqlExceptionOccurred = true;
    		result.sqlExceptionMessage = e.getSQLException().getMessage();
    	}

    	return result;
    }
    
    /**
     * 全ての帳票を取得する。
     * @return 帳票情報リスト
     */
    public List<PPrinter> selectAll() {
    	PPrinterCB cb = pPrinterBhv.newConditionBean();

    	cb.query().addOrderBy_PrinterId_Asc();
        return pPrinterBhv.selectList(cb);
    }
    
    /**
     * 帳票グループIDに紐付く帳票を取得する。
     * @param printerGroupId 帳票グループID
     * @param visibleOnOnly 表示ONの帳票で絞り込みフラグ
     * @return 帳票リスト
     */
    public List<PPrinter> selectByPrinterGroupId(long printerGroupId, VisibleOnOnly visibleOnOnly) {
    	PPrinterCB cb = pPrinterBhv.newConditionBean();
    	cb.query().setPrinterGroupId_Equal(printerGroupId);
    	if (VisibleOnOnly.YES == visibleOnOnly) {
    		cb.query().setVisible_Equal(Visible.ON.toString());
    	}
    	cb.query().addOrderBy_PrinterId_Asc();
        return pPrinterBhv.selectList(cb);
    }

    /**
     * 帳票情報を検索する。
     * @param printerId 帳票ID
     * @param withDeletedCheck 削除データを含むか
     * @return 帳票データ
     */
    public PPrinter findByPrinterId(long printerId, WithDeletedCheck withDeletedCheck) {
    	PPrinterCB cb = pPrinterBhv.newConditionBean();
    	// checkInvalidQuery turns an invalid condition into an exception rather than dropping it;
    	// printerId is a primitive, so an id value is always present.
    	cb.checkInvalidQuery();
    	cb.query().setPrinterId_Equal(printerId);
    	if (WithDeletedCheck.YES == withDeletedCheck) {
    		return pPrinterBhv.selectEntityWithDeletedCheck(cb);
    	}
		// selectEntity returns null when no report has this id.
		return pPrinterBhv.selectEntity(cb);
    }
    
    /**
     * 帳票IDの存在チェック。
     * @param printerId 帳票ID
     * @return true:存在 / false:非存在
     */
    public boolean existByPrinterId(long printerId) {
    	// Uses the plain lookup, so a missing id yields false rather than an exception.
    	if (findByPrinterId(printerId, WithDeletedCheck.NO) == null) {
    		return false;
    	}
    	return true;
    }
    
    /**
     * 帳票Form入力値に基づき帳票を検索する。
     * @param pPrinter 
     * 　printerNm 帳票名（検索値を含むデータ）
     * 　visible 表示有無（検索値と完全一致のデータ）
     * 　printerGroupId 帳票グループID（検索値と完全一致のデータ）
     * @param paging ページング情報
     * @return 帳票情報のリスト
     */
    public List<PPrinter> selectByCondition(PPrinter pPrinter, PagingDto.PagingData paging) {
    	PPrinterCB cb = pPrinterBhv.newConditionBean();
    	// Joins each report's group so results can be sorted by group name first, then by report
    	// name.
    	cb.setupSelect_PPrinterGroup();
		// Null or empty form values are left out of the query, so an empty name matches every
		// report.
		cb.query().setPrinterNm_LikeSearch(pPrinter.getPrinterNm(), new LikeSearchOption().likeContain());
		cb.query().setVisible_Equal(pPrinter.getVisible());
		cb.query().setPrinterGroupId_Equal(pPrinter.getPrinterGroupId());
		cb.query().queryPPrinterGroup().addOrderBy_PrinterGroupNm_Asc();
		cb.query().addOrderBy_PrinterNm_Asc();
    	// Paging is done by the inherited selectPage using the given paging data.
    	List<PPrinter> pPrinters = selectPage(pPrinterBhv, cb, paging);
    	return pPrinters;
    }
    
    /**
     * 指定された帳票グループに紐づく帳票を取得
     * @param pPrinterGroups 帳票グループリスト
     * @param visibleOnOnly 表示ONの帳票で絞り込みフラグ
     * @return 指定された帳票グループに紐づく帳票リスト
     */
    public List<PPrinter> selectByPrinterGroups(List<PPrinterGroup> pPrinterGroups, VisibleOnOnly visibleOnOnly) {
    	PPrinterCB cb = pPrinterBhv.newConditionBean();
    	List<Long> printGroupIds = new ArrayList<Long>();
    	for (PPrinterGroup pPrinterGroup : pPrinterGroups) {
    		printGroupIds.add(pPrinterGroup.getPrinterGroupId());
    	}
    	// An empty group list returns an empty list without a query, so the InScope condition is
    	// only built from at least one id.
    	if (printGroupIds.isEmpty()) {
    		return new ArrayList<PPrinter>();
    	}
    	cb.query().setPrinterGroupId_InScope(printGroupIds);
    	if (VisibleOnOnly.YES == visibleOnOnly) {
    		cb.query().setVisible_Equal(Visible.ON.toString());
    	}
    	// No ordering is applied to this list.
    	List<PPrinter> pPrinters = pPrinterBhv.selectList(cb);
    	return pPrinters;
    }
    
    /**
     * 指定された帳票名に紐づく帳票を取得
     * @param printerNm 帳票名
     * @return 指定された帳票名に紐づく帳票リスト
     */
    public List<PPrinter> selectByPrinterNm(String printerNm) {
    	PPrinterCB cb = pPrinterBhv.newConditionBean();
    	// Exact match; several reports may share a name, so a list is returned.
    	cb.query().setPrinterNm_Equal(printerNm);
    	List<PPrinter> pPrinters = pPrinterBhv.selectList(cb);
    	return pPrinters;
    }
    

}
