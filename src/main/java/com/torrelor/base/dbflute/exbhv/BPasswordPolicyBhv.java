/*
 * Reads rows of the B_PASSWORD_POLICY table; it extends the writable base class but declares no
 * insert, update or delete of its own. Public selects pass the caller's condition bean straight to
 * the inherited facade methods. A lookup by primary key first builds a new condition bean that
 * holds only that key. The type hooks at the end tell the base class which entity and
 * condition-bean classes to create and cast to.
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
 * The behavior of B_PASSWORD_POLICY.
 */
@SuppressWarnings("unused")
public class BPasswordPolicyBhv extends AbstractBehaviorWritable<BPasswordPolicy, BPasswordPolicyCB> {

    public BPasswordPolicyDbm asDBMeta() { return BPasswordPolicyDbm.getInstance(); }
    public String asTableDbName() { return "B_PASSWORD_POLICY"; }

    public BPasswordPolicyCB newConditionBean() { return new BPasswordPolicyCB(); }

    public BPasswordPolicy selectEntity(BPasswordPolicyCB cb) {
        return facadeSelectEntity(cb);
    }

    protected BPasswordPolicy facadeSelectEntity(BPasswordPolicyCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * The base class's untyped read path ends here. The ConditionBean is downcast to
     * BPasswordPolicyCB, so it has to be a bean made by this behavior, for example one from
     * newConditionBean.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public BPasswordPolicy selectByPKValue(Long passwordPolicyId) {
        return doSelectByPK(passwordPolicyId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BPasswordPolicy> ENTITY doSelectByPK(Long passwordPolicyId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(passwordPolicyId), tp);
    }

    /**
     * A null id is rejected here, before any SQL is built. The key is set on a brand-new bean, so
     * a lookup never inherits conditions left on a bean the caller reuses.
     */
    protected BPasswordPolicyCB xprepareCBAsPK(Long passwordPolicyId) {
        assertObjectNotNull("passwordPolicyId", passwordPolicyId);
        return newConditionBean().acceptPK(passwordPolicyId);
    }

    public ListResultBean<BPasswordPolicy> selectList(BPasswordPolicyCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    /**
     * This table has no sequence, so any sequence read fails with the table name in the message,
     * for example "This table is NOT related to sequence: B_PASSWORD_POLICY".
     */
    @Override
    protected Number doReadNextVal() {
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    /**
     * The base class reads these three class literals to create result entities and check bean
     * types. Changing one without the others breaks the downcasts used above.
     */
    protected Class<? extends BPasswordPolicy> typeOfSelectedEntity() { return BPasswordPolicy.class; }
    protected Class<BPasswordPolicy> typeOfHandlingEntity() { return BPasswordPolicy.class; }
    protected Class<BPasswordPolicyCB> typeOfHandlingConditionBean() { return BPasswordPolicyCB.class; }
}
