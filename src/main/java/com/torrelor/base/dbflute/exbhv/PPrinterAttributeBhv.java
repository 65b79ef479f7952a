/*
 * Gives typed access to P_PRINTER_ATTRIBUTE rows through DBFlute's writable behavior base. Plain
 * selects, key lookups and the base read hook all end in doSelectEntity through
 * facadeSelectEntity, while list reads and the deleted-check variant use inherited facades. Key
 * lookups build a fresh condition bean after a null check. Writes are single-row insert, update
 * and delete, with no batch methods.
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
 * The behavior of P_PRINTER_ATTRIBUTE.
 */
@SuppressWarnings("unused")
public class PPrinterAttributeBhv extends AbstractBehaviorWritable<PPrinterAttribute, PPrinterAttributeCB> {

    /**
     * The base class reads column metadata from this singleton.
     */
    public PPrinterAttributeDbm asDBMeta() { return PPrinterAttributeDbm.getInstance(); }
    public String asTableDbName() { return "P_PRINTER_ATTRIBUTE"; }

    public PPrinterAttributeCB newConditionBean() { return new PPrinterAttributeCB(); }

    public PPrinterAttribute selectEntity(PPrinterAttributeCB cb) {
        return facadeSelectEntity(cb);
    }

    protected PPrinterAttribute facadeSelectEntity(PPrinterAttributeCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * The cast to PPrinterAttributeCB lets the generic hook share the typed facade path, and a
     * bean for another table fails at the cast.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public PPrinterAttribute selectEntityWithDeletedCheck(PPrinterAttributeCB cb) {
        // Goes through the inherited facadeSelectEntityWithDeletedCheck instead of the local
        // facadeSelectEntity.
        return facadeSelectEntityWithDeletedCheck(cb);
    }

    public PPrinterAttribute selectByPKValue(Long printerAttributeId) {
        return doSelectByPK(printerAttributeId, typeOfSelectedEntity());
    }

    protected <ENTITY extends PPrinterAttribute> ENTITY doSelectByPK(Long printerAttributeId, Class<? extends ENTITY> tp) {
        // The ENTITY bound lets tp name a PPrinterAttribute subclass, which is then returned
        // without a cast.
        return doSelectEntity(xprepareCBAsPK(printerAttributeId), tp);
    }

    protected PPrinterAttributeCB xprepareCBAsPK(Long printerAttributeId) {
        // A null attribute id is rejected before any condition exists.
        assertObjectNotNull("printerAttributeId", printerAttributeId);
        return newConditionBean().acceptPK(printerAttributeId);
    }

    public ListResultBean<PPrinterAttribute> selectList(PPrinterAttributeCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public void insert(PPrinterAttribute pPrinterAttribute) {
        InsertOption<PPrinterAttributeCB> op = new InsertOption<PPrinterAttributeCB>();
        // The INSERT carries only non-null properties, so an attribute with 2 fields set sends 2
        // columns.
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(pPrinterAttribute, op);
    }

    public void update(PPrinterAttribute pPrinterAttribute) {
        // A null option keeps the default update settings.
        doUpdate(pPrinterAttribute, null);
    }

    public void delete(PPrinterAttribute pPrinterAttribute) {
        // Deletes by the entity's key with the default delete settings.
        doDelete(pPrinterAttribute, null);
    }

    @Override
    protected Number doReadNextVal() {
        // This table has no sequence, so a next-value request ends in an exception naming it.
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    /**
     * The base class takes the entity and condition-bean types from these class literals, and
     * selects map rows into the class returned by typeOfSelectedEntity.
     */
    protected Class<? extends PPrinterAttribute> typeOfSelectedEntity() { return PPrinterAttribute.class; }
    protected Class<PPrinterAttribute> typeOfHandlingEntity() { return PPrinterAttribute.class; }
    protected Class<PPrinterAttributeCB> typeOfHandlingConditionBean() { return PPrinterAttributeCB.class; }
}
