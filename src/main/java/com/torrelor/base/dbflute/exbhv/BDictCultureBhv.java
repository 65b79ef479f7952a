/*
 * Handles B_DICT_CULTURE rows: typed reads plus batch insert, update and delete, all delegated to
 * inherited DBFlute behavior methods. Reads run from selectEntity or doReadEntity through
 * facadeSelectEntity into doSelectEntity. Key reads narrow a new bean in xprepareCBAsPK. The batch
 * methods pass no option, so the hook overrides and the inherited defaults decide how batches run.
 * hasVersionNoValue reads the entity's version number for the inherited code. No instance state
 * exists.
 */
package com.torrelor.base.dbflute.exbhv;

import java.util.List;
import org.dbflute.*;
import org.dbflute.bhv.*;
import org.dbflute.bhv.readable.*;
import org.dbflute.bhv.referrer.*;
import org.dbflute.cbean.*;
import org.dbflute.cbean.chelper.HpSLSFunction;
import org.dbflute.cbean.result.*;
import org.dbflute.optional.OptionalEntity;
import org.dbflute.outsidesql.executor.*;
import com.torrelor.base.dbflute.bsentity.dbmeta.*;
import com.torrelor.base.dbflute.cbean.*;
import com.torrelor.base.dbflute.exentity.*;

/**
 * The behavior of B_DICT_CULTURE.
 */
@SuppressWarnings("unused")
public class BDictCultureBhv extends AbstractBehaviorWritable<BDictCulture, BDictCultureCB> {

    public BDictCultureDbm asDBMeta() { return BDictCultureDbm.getInstance(); }
    public String asTableDbName() { return "B_DICT_CULTURE"; }

    public BDictCultureCB newConditionBean() { return new BDictCultureCB(); }

    /**
     * Returns a new BDictCultureCB on each call, like newConditionBean.
     */
    public BDictCultureCB newMyConditionBean() { return new BDictCultureCB(); }

    public BDictCulture selectEntity(BDictCultureCB cb) {
        return facadeSelectEntity(cb);
    }

    protected BDictCulture facadeSelectEntity(BDictCultureCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * Generic ConditionBean reads are downcast and reuse facadeSelectEntity, keeping a single
     * select path.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public BDictCulture selectByPKValue(Long dictCultureId) {
        return doSelectByPK(dictCultureId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BDictCulture> ENTITY doSelectByPK(Long dictCultureId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(dictCultureId), tp);
    }

    /**
     * A null dictCultureId is rejected before any bean is created; otherwise acceptPK narrows a
     * new bean to the key.
     */
    protected BDictCultureCB xprepareCBAsPK(Long dictCultureId) {
        assertObjectNotNull("dictCultureId", dictCultureId);
        return newConditionBean().acceptPK(dictCultureId);
    }

    public ListResultBean<BDictCulture> selectList(BDictCultureCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    /**
     * Each batch method returns the int array from its inherited counterpart unchanged, and none
     * supplies an option.
     */
    public int[] batchInsert(List<BDictCulture> bDictCultureList) {
        return doBatchInsert(bDictCultureList, null);
    }

    public int[] batchUpdate(List<BDictCulture> bDictCultureList) {
        return doBatchUpdate(bDictCultureList, null);
    }

    public int[] batchDelete(List<BDictCulture> bDictCultureList) {
        return doBatchDelete(bDictCultureList, null);
    }

    /**
     * Constant true answers for the batch-insert and batch-update hooks, read by the inherited
     * batch code.
     */
    @Override
    protected boolean isBatchInsertColumnModifiedPropertiesFragmentedDisallowed() { return true; }

    @Override
    protected boolean isCompatibleBatchInsertDefaultEveryColumn() { return true; }

    @Override
    protected boolean isBatchUpdateColumnModifiedPropertiesFragmentedAllowed() { return true; }

    @Override
    protected boolean isCompatibleBatchUpdateDefaultEveryColumn() { return true; }

    @Override
    protected boolean hasVersionNoValue(Entity et) { return downcast(et).getVersionNo() != null; }

    @Override
    protected Number doReadNextVal() {
        // Every call throws; here the message ends with "B_DICT_CULTURE".
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    /**
     * Class objects through which the inherited code types BDictCulture rows and BDictCultureCB
     * beans.
     */
    protected Class<? extends BDictCulture> typeOfSelectedEntity() { return BDictCulture.class; }
    protected Class<BDictCulture> typeOfHandlingEntity() { return BDictCulture.class; }
    protected Class<BDictCultureCB> typeOfHandlingConditionBean() { return BDictCultureCB.class; }
}
