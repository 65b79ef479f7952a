/*
 * Reads and writes B_COL rows through DBFlute's writable behavior base class, typed to BCol and
 * BColCB. Selects pass through facade methods into the base class, and key reads build a condition
 * bean with xprepareCBAsPK. Related rows can be gathered two ways: B_COL_ROLE referrers are
 * queried for a list of BCol rows, and BDict relations already loaded on those rows are collected
 * with pulloutBDict. Writes cover single insert, update and delete plus batch insert, update and
 * delete, with batch behavior shaped by four flags overridden to true.
 */
package com.torrelor.base.dbflute.exbhv;

import java.util.List;
import org.dbflute.*;
import org.dbflute.bhv.*;
import org.dbflute.bhv.readable.*;
import org.dbflute.bhv.referrer.*;
import org.dbflute.bhv.writable.InsertOption;
import org.dbflute.cbean.*;
import org.dbflute.cbean.chelper.HpSLSFunction;
import org.dbflute.cbean.result.*;
import org.dbflute.optional.OptionalEntity;
import org.dbflute.outsidesql.executor.*;
import com.torrelor.base.dbflute.bsentity.dbmeta.*;
import com.torrelor.base.dbflute.cbean.*;
import com.torrelor.base.dbflute.exentity.*;

/**
 * The behavior of B_COL.
 */
@SuppressWarnings("unused")
public class BColBhv extends AbstractBehaviorWritable<BCol, BColCB> {

    public BColDbm asDBMeta() { return BColDbm.getInstance(); }
    public String asTableDbName() { return "B_COL"; }

    public BColCB newConditionBean() { return new BColCB(); }

    public BColCB newMyConditionBean() { return new BColCB(); }

    public BCol selectEntity(BColCB cb) {
        // Single-row reads, typed or generic through doReadEntity, share facadeSelectEntity, which
        // gives null when nothing matches.
        return facadeSelectEntity(cb);
    }

    protected BCol facadeSelectEntity(BColCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public BCol selectEntityWithDeletedCheck(BColCB cb) {
        // With the deleted check, an empty result raises an exception from the library instead of
        // returning null.
        return facadeSelectEntityWithDeletedCheck(cb);
    }

    public BCol selectByPKValue(Long colId) {
        return doSelectByPK(colId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BCol> ENTITY doSelectByPK(Long colId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(colId), tp);
    }

    protected BColCB xprepareCBAsPK(Long colId) {
        // A null colId is rejected before acceptPK adds the key condition to a new bean.
        assertObjectNotNull("colId", colId);
        return newConditionBean().acceptPK(colId);
    }

    public ListResultBean<BCol> selectList(BColCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public NestedReferrerListGateway<BColRole> loadBColRoleList(List<BCol> bColList, ConditionBeanSetupper<BColRoleCB> refCBLambda) {
        // The list and the lambda are checked by xassLRArg before the option is built and the load
        // runs.
        xassLRArg(bColList, refCBLambda);
        return doLoadBColRoleList(bColList, new LoadReferrerOption<BColRoleCB, BColRole>().xinit(refCBLambda));
    }

    public List<BDict> pulloutBDict(List<BCol> bColList)
    { return helpPulloutInternally(bColList, "BDict"); }

    protected NestedReferrerListGateway<BColRole> doLoadBColRoleList(List<BCol> bColList, LoadReferrerOption<BColRoleCB, BColRole> option) {
        // "BColRoleList" names the referrer property on BCol that the library fills, so it must
        // match that property exactly.
        return helpLoadReferrerInternally(bColList, option, "BColRoleList");
    }

    public void insert(BCol bCol) {
        // A per-call InsertOption in the library's not-null-only column mode keeps the setting
        // from carrying over between inserts.
        InsertOption<BColCB> op = new InsertOption<BColCB>();
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(bCol, op);
    }

    public void update(BCol bCol) {
        // A null option means default behavior for update and delete.
        doUpdate(bCol, null);
    }

    public void delete(BCol bCol) {
        doDelete(bCol, null);
    }

    public int[] batchInsert(List<BCol> bColList) {
        // Batch calls pass a null option, so their behavior comes from the defaults plus the flag
        // overrides below; each returns one count per element as the library reports it.
        return doBatchInsert(bColList, null);
    }

    public int[] batchUpdate(List<BCol> bColList) {
        return doBatchUpdate(bColList, null);
    }

    public int[] batchDelete(List<BCol> bColList) {
        return doBatchDelete(bColList, null);
    }

    @Override
    protected boolean isBatchInsertColumnModifiedPropertiesFragmentedDisallowed() { return true; }

    @Override
    protected boolean isCompatibleBatchInsertDefaultEveryColumn() { return true; }

    @Override
    protected boolean isBatchUpdateColumnModifiedPropertiesFragmentedAllowed() { return true; }

    @Override
    protected boolean isCompatibleBatchUpdateDefaultEveryColumn() { return true; }

    @Override
    protected Number doReadNextVal() {
        // B_COL has no sequence, so asking for a next value always throws.
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends BCol> typeOfSelectedEntity() { return BCol.class; }
    protected Class<BCol> typeOfHandlingEntity() { return BCol.class; }
    protected Class<BColCB> typeOfHandlingConditionBean() { return BColCB.class; }
}
