/*
 * Reads one culture attribute row by culture ID, returning it only when its deletion flag is "0".
 */
package com.torrelor.base.logic.common;

import com.torrelor.base.dbflute.cbean.BCultureAttributeCB;
import com.torrelor.base.dbflute.exbhv.BCultureAttributeBhv;
import com.torrelor.base.dbflute.exentity.BCultureAttribute;
import com.torrelor.base.logic.AbstractLogic;

import javax.inject.Inject;

/**
 * (Business Logic - Core)文化情報属性 Logic.
 */
public class CultureAttributeLogic extends AbstractLogic {
    /** (Behavior)文化情報属性 */
    @Inject
    private BCultureAttributeBhv bCultureAttributeBhv;

    /**
     * （ＰＫで）エンティティを取得.<br>
     * ★削除されていないエンティティのみ取得.<br>
     * @param cultureId (主キーを識別するために必要な項目が入っている事)
     * @return 主キーに紐づくエンティティ (NullAllowed:存在しない場合 null)
     */
    public BCultureAttribute getPkEntityWithNotDeleted(Long cultureId) {
        // A null ID returns null without a query.
        if (cultureId == null) {
            return null;
        }

        // The behavior's automatic deletion-flag handling is switched off for this select, because
        // the flag condition is set explicitly below. The caller's previous setting is saved
        // first.
        boolean beforeAutoDelFlg = this.getBehaviorAutoDelFlg();
        this.setBehaviorAutoDelFlg(false);

        BCultureAttributeCB cb = new BCultureAttributeCB();
        cb.query().setCultureId_Equal(cultureId);
        cb.query().setDelFlg_Equal_$0();

        BCultureAttribute bCultureAttribute = bCultureAttributeBhv.selectEntity(cb);

        // Restores the caller's setting so later selects keep their usual deletion-flag handling.
        this.setBehaviorAutoDelFlg(beforeAutoDelFlg);

        return bCultureAttribute;
    }
}
