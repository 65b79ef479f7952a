/*
 * Reads and maintains report group rows through the injected group behavior, and loads their child
 * reports and report attributes through the report behavior. Registration refuses a name that
 * already exists. Removal checks the id first and reports SQL failures in a RemoveResult instead
 * of throwing. Lookups by id switch between the plain and the deleted-check behavior calls. The
 * attribute searches run a cascade of queries, each fixing fewer attributes than the one before
 * and treating the dropped ones as null, and stop at the first query that finds rows.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.PPrinterAttributeCB;
import com.torrelor.base.dbflute.cbean.PPrinterCB;
import com.torrelor.base.dbflute.cbean.PPrinterGroupCB;
import com.torrelor.base.dbflute.exbhv.PPrinterBhv;
import com.torrelor.base.dbflute.exbhv.PPrinterGroupBhv;
import com.torrelor.base.dbflute.exentity.PPrinter;
import com.torrelor.base.dbflute.exentity.PPrinterGroup;
import com.torrelor.base.logic.AbstractLogic;
import com.torrelor.base.util.CU;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.dbflute.bhv.referrer.ConditionBeanSetupper;
import org.dbflute.bhv.referrer.ReferrerListHandler;
import org.dbflute.cbean.coption.LikeSearchOption;
import org.dbflute.cbean.scoping.SubQuery;
import org.dbflute.exception.SQLFailureException;

/**
 * 帳票グループマスタロジック
 *
 */
public class PrinterGroupLogic extends AbstractLogic {

    /**
     * インジェクションされたBehavior：帳票グループマスタ
     */
    @Inject
    private PPrinterGroupBhv pPrinterGroupBhv;
    
    /**
     * インジェクションされたBehavior：帳票マスタ（帳票グループマスタの子テーブル）
     */
    @Inject
    private PPrinterBhv pPrinterBhv;

    public static enum VisibleOnOnly {
    	YES,
    	NO
    }
    
    /**
     * Chooses which behavior call a lookup uses: YES goes to the deleted-check variant, which
     * raises an exception when no row matches, and NO goes to the plain select, which yields null
     * in that case.
     */
    public static enum WithDeletedCheck {
    	YES,
    	NO
    }
    
    /**
     * コンストラクタ
     */
    public PrinterGroupLogic() {
    }

    /**
     * 登録結果情報
     *
     */
    public class RegisterResult {
    	
    	/** 登録処理結果 */
    	private boolean success = false;
    	/** 帳票グループ情報 */
    	private PPrinterGroup pPrinterGroup;

		public boolean isSuccess() {
			return success;
		}

		/**
		 * Set only when the insert ran; after a rejected duplicate name it stays null.
		 */
		public PPrinterGroup getpPrinterGroup() {
			return pPrinterGroup;
		}
    	
    }
    
    
    /**
     * 帳票グループを登録する。
     * @param pPrinterGroup 帳票グループ
     * @return 登録結果クラス
     */
    public RegisterResult register(PPrinterGroup pPrinterGroup) {
    	// The result starts with success false and no group, which is exactly what the caller
    	// receives for a duplicate name.
    	RegisterResult result = new RegisterResult();
    	
    	// The name check is a separate query before the insert, so an existing group named "A"
    	// makes a second register of "A" return success false without touching the table;
    	// findByPrinterGroupNm expects at most one row per name.
    	if (existByPrinterGroupNm(pPrinterGroup.getPrinterGroupNm())) {
    		// 同一名が存在
    		result.success = false;
    	} else {
    		// データが存在しない場合のみ登録
    		pPrinterGroupBhv.insert(pPrinterGroup);
    		result.success = true;
    		result.pPrinterGroup = pPrinterGroup;
    	}
        return result;
    }
    
    /**
     * 帳票グループを更新する。
     * @param pPrinterGroup 帳票グループ
     * @return 帳票グループ
     */
    public PPrinterGroup update(PPrinterGroup pPrinterGroup) {
    	// Passes the entity straight to the behavior and returns the same instance; unlike
    	// register, no duplicate-name check is made.
    	pPrinterGroupBhv.update(pPrinterGroup);
    	return pPrinterGroup;
    }
    
    /**
     * 削除結果情報
     *
     */
    public class RemoveResult {
    	
    	/** 削除処理結果 */
    	private boolean success = false;
    	/** 帳票グループ情報 */
    	private PPrinterGroup pPrinterGroup;
    	/** SQL例外発生したか */
    	private boolean sqlExceptionOccurred = false;
    	/** SQL例外メッセージ（SQL例外発生時） */
    	private String sqlExceptionMessage;

		public boolean isSuccess() {
			return success;
		}

		/**
		 * Filled only on the branch where the id was not found; after a delete attempt it stays
		 * null.
		 */
		public PPrinterGroup getpPrinterGroup() {
			return pPrinterGroup;
		}

		/**
		 * True when the delete raised a SQLFailureException carrying a SQLException; success is
		 * then false.
		 */
		public boolean isSqlExceptionOccurred() {
			return sqlExceptionOccurred;
		}

		public String getSqlExceptionMessage() {
			return sqlExceptionMessage;
		}
    	
    }
    
    /**
     * 帳票グループを削除する。
     * @param pPrinterGroup 帳票グループ
     * @return 削除結果クラス
     */
    public RemoveResult remove(PPrinterGroup pPrinterGroup) {
    	RemoveResult result = new RemoveResult();

    	// The existence check uses the plain lookup, so an unknown id yields success false rather
    	// than an exception.
    	if (existByPrinterGroupId(pPrinterGroup.getPrinterGroupId())) {
        	try {
	    		// removeByPrinterGroupId reads the row again and deletes it; success is set only
	    		// if that call returns normally.
	    		removeByPrinterGroupId(pPrinterGroup.getPrinterGroupId());
	    		result.success = true;
        	} catch (SQLFailureException e) {
        		// A failure with no underlying SQLException is rethrown, so only database errors
        		// are turned into a result.
        		if (e.getSQLException() == null) {
        			throw e;
        		}
        		// Success stays false and the database message is kept for the caller to show.
        		result.sqlExceptionOccurred = true;
        		result.sqlExceptionMessage = e.getSQLException().getMessage();
        	}
    	} else {
    		// データが存在しない場合
    		result.success = false;
    		result.pPrinterGroup = pPrinterGroup;
    	}
    	return result;
    }
    
    /**
     * 帳票グループの存在チェック。
     * @param printerGroupId 帳票グループID
     * @return true:存在 / false:非存在
     */
    public boolean existByPrinterGroupId(long printerGroupId) {
    	// Delegates to the plain lookup, so a missing row gives false rather than an exception.
    	if (findByPrinterGroupId(printerGroupId, WithDeletedCheck.NO) == null) {
    		return false;
    	}
    	return true;
    }
    
    /**
     * 帳票グループを検索する。
     * @param printerGroupId 帳票グループID
     * @param withDeletedCheck 削除データを含むか
     * @return 帳票グループデータ
     */
    public PPrinterGroup findByPrinterGroupId(long printerGroupId, WithDeletedCheck withDeletedCheck) {
    	// YES uses the behavior's deleted-check select, which raises an exception when the row is
    	// absent; the plain select returns null, and the null checks in this class rely on that.
    	if (WithDeletedCheck.YES == withDeletedCheck) {
    		return pPrinterGroupBhv.selectByPKValueWithDeletedCheck(printerGroupId);
    	} else {
    		return pPrinterGroupBhv.selectByPKValue(printerGroupId);
    	}
    }
    
    /**
     * 帳票グループを検索する（帳票データ含む）。
     * 子テーブルを検索する場合は"...WithChildTable"というようなメソッド名にする事を推奨します。
     * 　例）selectByPrinterGroupIdWithPrinter
     * @param printerGroupId 帳票グループID
     * @param withDeletedCheck 削除データを含むか
     * @return 帳票グループデータ
     */
    public PPrinterGroup findByPrinterGroupIdWithChildPrinters(long printerGroupId, WithDeletedCheck withDeletedCheck) {
    	// The group is read first; when it is null, nothing more is loaded and null is returned.
    	PPrinterGroup pPrinterGroup = findByPrinterGroupId(printerGroupId, withDeletedCheck);
   		// Loads the group's report list into the entity, then for that loaded list loads each
   		// report's attribute list, so the returned group carries two levels of children; the empty
   		// setup methods add no extra conditions to either load.
   		if (pPrinterGroup != null) {
   			// 帳票データの詳細情報を取得
   			pPrinterGroupBhv.loadPPrinterList(pPrinterGroup, new ConditionBeanSetupper<PPrinterCB>() {
                @Override
                public void setup(final PPrinterCB refCB) {
                }
           }).withNestedReferrer(new ReferrerListHandler<PPrinter>() {
               // Receives the report list just loaded for the group and loads the attributes for
               // all of them in one call.
               public void handle(final List<PPrinter> pPrinterList) {
            	   // 帳票に紐付く帳票属性データの詳細情報を取得
            	   pPrinterBhv.loadPPrinterAttributeList(pPrinterList, new ConditionBeanSetupper<PPrinterAttributeCB>() {
						@Override
						public void setup(PPrinterAttributeCB refCB) {
						}
                   });
               }
           });
   		}
   		return pPrinterGroup;
    }
    
    /**
     * 帳票グループ名の存在チェック。
     * @param printerGroupNm 帳票グループ名
     * @return true:存在 / false:非存在
     */
    public boolean existByPrinterGroupNm(String printerGroupNm) {
    	if (findByPrinterGroupNm(printerGroupNm) == null) {
    		return false;
    	}
    	return true;
    }
    
    /**
     * 帳票グループを検索する。
     * @param printerGroupNm 帳票グループ名
     * @return 帳票グループ情報
     */
    public PPrinterGroup findByPrinterGroupNm(String printerGroupNm) {
    	PPrinterGroupCB cb = pPrinterGroupBhv.newConditionBean();
    	// checkInvalidQuery makes a null or empty name raise an exception instead of being left
    	// out of the where clause.
    	cb.checkInvalidQuery();
		cb.query().setPrinterGroupNm_Equal(printerGroupNm);
		// selectEntity returns null when no row matches and fails when more than one does.
		return pPrinterGroupBhv.selectEntity(cb);
    }
    
    /**
     * 帳票属性を元に帳票グループ情報を検索する。
     * @param attribute1 属性１
     * @param attribute2 属性２
     * @param attribute3 属性３
     * @param attribute4 属性４
     * @param attribute5 属性５
     * @return 帳票グループ情報リスト
     */
    public List<PPrinterGroup> selectByAttributes(String attribute1, String attribute2, String attribute3, String attribute4, String attribute5) {
		// Tries all five attributes first, then replaces them with null from the last one
		// backwards, stopping at the first non-empty list; for ("A","B","C",null,null) the first
		// three tries are the same query, the fourth is A,B with attribute3 null, the fifth is A
		// alone, and the last matches only groups whose five attributes are all null.
		List<PPrinterGroup> pPrinterGroups = selectByAttributes1to5(attribute1, attribute2, attribute3, attribute4, attribute5);
		if (pPrinterGroups.size() == 0) {
			pPrinterGroups = selectByAttributes1to5(attribute1, attribute2, attribute3, attribute4, null);
			if (pPrinterGroups.size() == 0) {
				pPrinterGroups = selectByAttributes1to5(attribute1, attribute2, attribute3, null, null);
				if (pPrinterGroups.size() == 0) {
					pPrinterGroups = selectByAttributes1to5(attribute1, attribute2, null, null, null);
					if (pPrinterGroups.size() == 0) {
						pPrinterGroups = selectByAttributes1to5(attribute1, null, null, null, null);
						if (pPrinterGroups.size() == 0) {
							pPrinterGroups = selectByAttributes1to5(null, null, null, null, null);
						}
					}
				}
			}
		}
		// May still be empty when even the all-null query finds nothing.
		return pPrinterGroups;
	}

    /**
     * 帳票属性を元に帳票グループ情報を検索する。
     * @param attribute1 属性１
     * @param attribute2 属性２
     * @param attribute3 属性３
     * @param attribute4 属性４
     * @param attribute5 属性５
     * @return 帳票グループ情報リスト
     */
	private List<PPrinterGroup> selectByAttributes1to5(String attribute1, String attribute2, String attribute3, String attribute4, String attribute5) {
		// Each attribute becomes an equality condition, or IS NULL when it is null or empty, so
		// all five columns are always constrained; an empty string for attribute2 matches only
		// rows whose attribute2 is NULL.
		PPrinterGroupCB cb = pPrinterGroupBhv.newConditionBean();
		if (CU.isNullOrEmpty(attribute1)) {
			cb.query().setAttribute1_IsNull();
		} else {
			cb.query().setAttribute1_Equal(attribute1);
		}
		if (CU.isNullOrEmpty(attribute2)) {
			cb.query().setAttribute2_IsNull();
		} else {
			cb.query().setAttribute2_Equal(attribute2);
		}
		if (CU.isNullOrEmpty(attribute3)) {
			cb.query().setAttribute3_IsNull();
		} else {
			cb.query().setAttribute3_Equal(attribute3);
		}
		if (CU.isNullOrEmpty(attribute4)) {
			cb.query().setAttribute4_IsNull();
		} else {
			cb.query().setAttribute4_Equal(attribute4);
		}
		if (CU.isNullOrEmpty(attribute5)) {
			cb.query().setAttribute5_IsNull();
		} else {
			cb.query().setAttribute5_Equal(attribute5);
		}
    	cb.query().addOrderBy_PrinterGroupNm_Asc();
		return pPrinterGroupBhv.selectList(cb);
	}
    
    /**
     * 帳票属性を元に帳票グループ情報を検索する。
     * @param attribute1 属性１
     * @param attribute1Changed 属性１が変更されたフラグ
     * @param attribute2 属性２
     * @param attribute2Changed 属性２が変更されたフラグ
     * @param attribute3 属性３
     * @param attribute3Changed 属性３が変更されたフラグ
     * @param attribute4 属性４
     * @param attribute4Changed 属性４が変更されたフラグ
     * @param attribute5 属性５
     * @param attribute5Changed 属性５が変更されたフラグ
     * @return 帳票グループ情報リスト
     */
    public List<PPrinterGroup> selectByVariableAttributes(String attribute1, boolean attribute1Changed, String attribute2, boolean attribute2Changed, String attribute3, boolean attribute3Changed, String attribute4, boolean attribute4Changed, String attribute5, boolean attribute5Changed) {
    	// Holds the highest-numbered attribute whose changed flag is set, or 0 when none is; flags
    	// 2 and 4 set give 4.
    	int lastChanged = 0;
    	// 帳票属性の変化状態チェック
    	if (attribute5Changed) {
    		lastChanged = 5;
    	} else if (attribute4Changed) {
    		lastChanged = 4;
    	} else if (attribute3Changed) {
    		lastChanged = 3;
    	} else if (attribute2Changed) {
    		lastChanged = 2;
    	} else if (attribute1Changed) {
    		lastChanged = 1;
    	}
    	List<PPrinterGroup> pPrinterGroups = new ArrayList<PPrinterGroup>();
    	// まず属性５を変更するかチェック
    	if (lastChanged >= 5) {
        	if (pPrinterGroups.size() == 0) {
        		pPrinterGroups = selectByVariableAttributes1to5(lastChanged, attribute1, attribute2, attribute3, attribute4, attribute5);
        	}
    	}
    	// 次に属性４を変更するかチェック
    	if (lastChanged >= 4) {
        	if (pPrinterGroups.size() == 0) {
        		pPrinterGroups = selectByVariableAttributes1to5(lastChanged, attribute1, attribute2, attribute3, attribute4, null);
        	}
    	}
    	// 次に属性３を変更するかチェック
    	if (lastChanged >= 3) {
        	if (pPrinterGroups.size() == 0) {
        		pPrinterGroups = selectByVariableAttributes1to5(lastChanged, attribute1, attribute2, attribute3, null, null);
        	}
    	}
    	// 次に属性２を変更するかチェック
    	if (lastChanged >= 2) {
        	if (pPrinterGroups.size() == 0) {
        		pPrinterGroups = selectByVariableAttributes1to5(lastChanged, attribute1, attribute2, null, null, null);
        	}
    	}
    	// 次に属性１を変更するかチェック
    	if (lastChanged >= 1) {
        	if (pPrinterGroups.size() == 0) {
        		pPrinterGroups = selectByVariableAttributes1to5(lastChanged, attribute1, null, null, null, null);
        	}
    	}
    	// 次に属性を全て変更するかチェック
    	if (lastChanged >= 0) {
        	if (pPrinterGroups.size() == 0) {
        		pPrinterGroups = selectByVariableAttributes1to5(lastChanged, null, null, null, null, null);
        	}
    	}
    	return pPrinterGroups;
    }
    
    /**
     * 帳票属性を元に帳票グループ情報を検索する。
     * @param lastChanged 最終変更項目番号
     * @param attribute1 属性１
     * @param attribute2 属性２
     * @param attribute3 属性３
     * @param attribute4 属性４
     * @param attribute5 属性５
     * @return 帳票グループ情報リスト
     */
    private List<PPrinterGroup> selectByVariableAttributes1to5(
    		int lastChanged, String attribute1, String attribute2, String attribute3, String attribute4, String attribute5) {
		// Only attributes numbered up to lastChanged get a condition, equality or IS NULL for a
		// null or empty value; higher ones are left free, and the list has no ordering.
		PPrinterGroupCB cb = pPrinterGroupBhv.newConditionBean();
    	// 条件設定（最終変更項目番号までの属性を設定）
    	if (lastChanged >= 1) {
    		if (CU.isNullOrEmpty(attribute1)) {
    			cb.query().setAttribute1_IsNull();
    		} else {
    			cb.query().setAttribute1_Equal(attribute1);
    		}
    	}
    	if (lastChanged >= 2) {
    		if (CU.isNullOrEmpty(attribute2)) {
    			cb.query().setAttribute2_IsNull();
    		} else {
    			cb.query().setAttribute2_Equal(attribute2);
    		}
    	}
    	if (lastChanged >= 3) {
    		if (CU.isNullOrEmpty(attribute3)) {
    			cb.query().setAttribute3_IsNull();
    		} else {
    			cb.query().setAttribute3_Equal(attribute3);
    		}
    	}
    	if (lastChanged >= 4) {
    		if (CU.isNullOrEmpty(attribute4)) {
    			cb.query().setAttribute4_IsNull();
    		} else {
    			cb.query().setAttribute4_Equal(attribute4);
    		}
    	}
    	if (lastChanged >= 5) {
    		if (CU.isNullOrEmpty(attribute5)) {
    			cb.query().setAttribute5_IsNull();
    		} else {
    			cb.query().setAttribute5_Equal(attribute5);
    		}
    	}
		return pPrinterGroupBhv.selectList(cb);
    }

    /**
     * 全ての帳票グループを取得する。
     * @return 帳票グループ情報リスト
     */
    public List<PPrinterGroup> selectAll() {
    	PPrinterGroupCB cb = pPrinterGroupBhv.newConditionBean();
    	cb.query().addOrderBy_PrinterGroupId_Asc();
        return pPrinterGroupBhv.selectList(cb);
    }
    
    /**
     * 帳票グループIDを指定して帳票グループを削除する。
     * @param printerGroupId 帳票グループID
     */
    public void removeByPrinterGroupId(long printerGroupId) {
    	// 自動削除フラグ条件を外して取得
    	super.setBehaviorAutoDelFlg(false);
    	// The auto deletion-flag setting is switched back on right after this read, so only the
    	// lookup runs without it; the entity read here, not the caller's instance, is the one
    	// deleted.
    	PPrinterGroup pPrinterGroup = findByPrinterGroupId(printerGroupId, WithDeletedCheck.NO);
    	super.setBehaviorAutoDelFlg(true);
    	pPrinterGroupBhv.delete(pPrinterGroup);
    }
    
    /**
     * Form入力値に基づき帳票グループを検索する。
     * @param pPrinterGroup 
     * 　printerGroupNm 帳票グループ名（検索値を含むデータ）
     * 　attribute1 帳票属性１（NULLの場合条件に入れない）
     * 　...
     * 　attribute5 帳票属性５（NULLの場合条件に入れない）
     * @return 帳票グループ情報のリスト
     */
    public List<PPrinterGroup> selectByCondition(PPrinterGroup pPrinterGroup) {
    	PPrinterGroupCB cb = pPrinterGroupBhv.newConditionBean();
		// The name is a contains match and each attribute an equality; this condition bean has no
		// checkInvalidQuery, so a null or empty value is left out, and a form with only attribute1
		// set filters on that column alone.
		cb.query().setPrinterGroupNm_LikeSearch(pPrinterGroup.getPrinterGroupNm(), new LikeSearchOption().likeContain());
		cb.query().setAttribute1_Equal(pPrinterGroup.getAttribute1());
		cb.query().setAttribute2_Equal(pPrinterGroup.getAttribute2());
		cb.query().setAttribute3_Equal(pPrinterGroup.getAttribute3());
		cb.query().setAttribute4_Equal(pPrinterGroup.getAttribute4());
		cb.query().setAttribute5_Equal(pPrinterGroup.getAttribute5());
		cb.query().addOrderBy_PrinterGroupNm_Asc();
    	return pPrinterGroupBhv.selectList(cb);
    }
    
    /**
     * 指定された帳票IDの帳票グループ情報を取得する。
     * @param printerId 帳票ID
     * @param withDeletedCheck 削除データを含むか
     * @return 帳票グループ情報
     */
    public PPrinterGroup findByPrinterId(Long printerId, WithDeletedCheck withDeletedCheck) {
    	PPrinterGroupCB cb = pPrinterGroupBhv.newConditionBean();
    	cb.checkInvalidQuery();
		// Selects the group that has at least one report with the given id, through an EXISTS
		// subquery on the report table.
		cb.query().existsPPrinterList(new SubQuery<PPrinterCB>() {
			@Override
			public void query(PPrinterCB subCB) {
				subCB.query().setPrinterId_Equal(printerId);
			}
		});
    	// YES raises an exception when no group matches; the plain selectEntity returns null
    	// instead.
    	if (WithDeletedCheck.YES == withDeletedCheck) {
    		return pPrinterGroupBhv.selectEntityWithDeletedCheck(cb);
    	}
		return pPrinterGroupBhv.selectEntity(cb);
    }

}
