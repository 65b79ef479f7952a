/*
 * Reads and updates terminal master rows around UUID assignment, using the current terminal ID
 * from the base class. selectListUUIDisNull lists terminals still without a UUID plus the caller's
 * own terminal. release clears the UUID of the caller's terminal, and update writes a changed
 * entity back.
 */
package com.torrelor.base.logic.common;

import com.torrelor.base.dbflute.cbean.BTerminalCB;
import com.torrelor.base.dbflute.exbhv.BTerminalBhv;
import com.torrelor.base.dbflute.exentity.BTerminal;
import com.torrelor.base.logic.AbstractLogic;

import java.util.List;

import javax.inject.Inject;

import org.dbflute.cbean.scoping.OrQuery;

/**
 * 端末マスタのLogicクラスです
 *
 */
public class TerminalLogic extends AbstractLogic {

    /** 端末のBehavior */
    @Inject
    private BTerminalBhv bTerminalBhv;

    /**
     * 自分の端末IDの端末データ、またはUUIDが未設定の端末データを取得します。
     * @return リスト
     */
    public List<BTerminal> selectListUUIDisNull() {
        BTerminalCB cb = bTerminalBhv.newMyConditionBean();
        // 自分の端末IDまたはUUID未設定のものを取得
        Long terminalId = getTerminalId();
        if (terminalId != null) {
            // The OR scope joins both conditions, so the caller's own terminal is listed even when
            // it already holds a UUID.
            cb.orScopeQuery(new OrQuery<BTerminalCB>() {

                @Override
                public void query(BTerminalCB orCb) {
                    orCb.query().setTerminalId_Equal(terminalId);
                    orCb.query().setUuid_IsNull();
                }
            });
        } else {
            // Without a terminal ID, only terminals with no UUID are listed.
            cb.query().setUuid_IsNull();
        }
        // 端末コードでソート
        cb.query().addOrderBy_TerminalCd_Asc();
        return bTerminalBhv.selectList(cb);
    }

    /**
     * 端末データを取得します。
     * @return リスト
     */
    public List<BTerminal> selectList() {
        BTerminalCB cb = bTerminalBhv.newMyConditionBean();
        return bTerminalBhv.selectList(cb);
    }

    /**
     * 自分の端末IDのUUIDを解除します。
     */
    public void release() {
        Long terminalId = getTerminalId();
        if (terminalId == null) {
            return;
        }
        // 自分の端末IDのUUIDを解除
        BTerminalCB cb = bTerminalBhv.newMyConditionBean();
        cb.query().setTerminalId_Equal(terminalId);
        BTerminal entity = bTerminalBhv.newMyEntity();
        // queryUpdate writes the null UUID to every row matching the terminal ID condition without
        // loading the row first.
        entity.setUuid(null);
        bTerminalBhv.queryUpdate(entity, cb);
    }

    /**
     * 更新
     * @param entity 更新データ
     */
    public void update(BTerminal entity) {
        bTerminalBhv.update(entity);
    }
}
