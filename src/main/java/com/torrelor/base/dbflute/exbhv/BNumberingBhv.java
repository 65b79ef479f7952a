/*
 * Provides typed reads of the B_NUMBERING table, with updateNonstrict as its only public write
 * method. Each read builds a new BNumberingCB, and the plain select, the primary-key lookup and
 * the base class's generic read hook all resolve through doSelectEntity with BNumbering.class. The
 * nonstrict update passes a null option to the base class. Calling doReadNextVal always throws,
 * because the table has no sequence.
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
 * The behavior of B_NUMBERING.
 */
@SuppressWarnings("unused")
public class BNumberingBhv extends AbstractBehaviorWritable<BNumbering, BNumberingCB> {

    public BNumberingDbm asDBMeta() { return BNumberingDbm.getInstance(); }
    public String asTableDbName() { return "B_NUMBERING"; }

    public BNumberingCB newConditionBean() { return new BNumberingCB(); }

    public BNumberingCB newMyConditionBean() { return new BNumberingCB(); }

    public BNumbering selectEntity(BNumberingCB cb) {
        return facadeSelectEntity(cb);
    }

    protected BNumbering facadeSelectEntity(BNumberingCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * The cast sends reads that start in the base class into the typed facadeSelectEntity path.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public BNumbering selectByPKValue(Long numberingId) {
        return doSelectByPK(numberingId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BNumbering> ENTITY doSelectByPK(Long numberingId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(numberingId), tp);
    }

    protected BNumberingCB xprepareCBAsPK(Long numberingId) {
        // A null numberingId fails in this assertion, so no condition bean is built for it.
        assertObjectNotNull("numberingId", numberingId);
        return newConditionBean().acceptPK(numberingId);
    }

    public ListResultBean<BNumbering> selectList(BNumberingCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public void updateNonstrict(BNumbering bNumbering) {
        // Rows can only be changed through the base class's nonstrict update path, here with no
        // option.
        doUpdateNonstrict(bNumbering, null);
    }

    @Override
    protected Number doReadNextVal() {
        // Any next-value request throws, and the message for this table ends in "B_NUMBERING".
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends BNumbering> typeOfSelectedEntity() { return BNumbering.class; }
    protected Class<BNumbering> typeOfHandlingEntity() { return BNumbering.class; }
    protected Class<BNumberingCB> typeOfHandlingConditionBean() { return BNumberingCB.class; }
}
