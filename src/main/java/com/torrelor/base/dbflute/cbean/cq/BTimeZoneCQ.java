/*
 * Builds conditions for B_TIME_ZONE: TIME_ZONE_ID equality and IN conditions and ascending or
 * descending sorts on that column. The TIME_ZONE_ID ConditionValue is created on first use. A
 * BTimeZoneCIQ is cached per query and shares that value while sending registration to an inline
 * view or ON clause. BSystemCQ reaches this class as its BTimeZone relation, and the empty union
 * reflection here is where that recursion ends.
 */
package com.torrelor.base.dbflute.cbean.cq;

import java.util.Collection;
import java.util.Map;

import org.dbflute.cbean.*;
import org.dbflute.cbean.ckey.*;
import org.dbflute.cbean.coption.*;
import org.dbflute.cbean.cvalue.ConditionValue;
import org.dbflute.cbean.scoping.*;
import org.dbflute.cbean.sqlclause.SqlClause;
import org.dbflute.dbmeta.DBMetaProvider;
import org.dbflute.exception.IllegalConditionBeanOperationException;
import com.torrelor.base.dbflute.allcommon.*;
import com.torrelor.base.dbflute.cbean.*;

/**
 * The condition-query of B_TIME_ZONE.
 */
public class BTimeZoneCQ extends AbstractConditionQuery {

    /**
     * Created on the first call to inline() or on(), then reused for both.
     */
    protected BTimeZoneCIQ _inlineQuery;

    public BTimeZoneCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_TIME_ZONE";
    }

    /**
     * Each call clears the shared instance's on-clause flag, so mode depends on the latest call.
     */
    public BTimeZoneCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    protected BTimeZoneCIQ xcreateCIQ() {
        // The inline query copies this query's referrer, SQL clause, alias and nest level, and
        // keeps this as its owner.
        BTimeZoneCIQ ciq = new BTimeZoneCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    public BTimeZoneCIQ on() {
        // Throws on the base query, since only a joined relation has an ON clause.
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BTimeZoneCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    /**
     * TIME_ZONE_ID condition holder, created by nCV() on first access.
     */
    protected ConditionValue _timeZoneId;
    public ConditionValue xdfgetTimeZoneId()
    { if (_timeZoneId == null) { _timeZoneId = nCV(); }
      return _timeZoneId; }
    protected ConditionValue xgetCValueTimeZoneId() { return xdfgetTimeZoneId(); }

    public void setTimeZoneId_Equal(Long timeZoneId) {
        regTimeZoneId(CK_EQ, timeZoneId);
    }

    /**
     * The collection is converted by cTL and registered as an IN condition.
     */
    public void setTimeZoneId_InScope(Collection<Long> timeZoneIdList) {
        regINS(CK_INS, cTL(timeZoneIdList), xgetCValueTimeZoneId(), "TIME_ZONE_ID");
    }

    protected void regTimeZoneId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueTimeZoneId(), "TIME_ZONE_ID"); }

    public BTimeZoneCQ addOrderBy_TimeZoneId_Asc() { regOBA("TIME_ZONE_ID"); return this; }

    public BTimeZoneCQ addOrderBy_TimeZoneId_Desc() { regOBD("TIME_ZONE_ID"); return this; }

    /**
     * Empty because this table has no relation queries; BSystemCQ's union reflection calls this
     * and stops here.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
    }

    /**
     * Returns null for any property.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of B_TIME_ZONE, for the inline view and the on-clause.
     */
    public static class BTimeZoneCIQ extends BTimeZoneCQ {
        protected BTimeZoneCQ _myCQ;
        public BTimeZoneCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BTimeZoneCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            // Copies the owner's foreign property name and relation path.
            _foreignPropertyName = _myCQ.xgetForeignPropertyName();
            _relationPath = _myCQ.xgetRelationPath();
            _inline = true;
        }
        @Override
        public void reflectRelationOnUnionQuery(ConditionQuery bq, ConditionQuery uq)
        { throw new IllegalConditionBeanOperationException("InlineView cannot use Union: " + bq + " : " + uq); }
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col)
        { regIQ(k, v, cv, col); }
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col, ConditionOption op)
        { regIQ(k, v, cv, col, op); }
        @Override
        protected void registerWhereClause(String wc)
        { registerInlineWhereClause(wc); }
        @Override
        protected boolean isInScopeRelationSuppressLocalAliasName() {
            // Throws when in-scope relations are used in ON-clause mode; otherwise returns true.
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        @Override
        protected ConditionValue xgetCValueTimeZoneId() { return _myCQ.xdfgetTimeZoneId(); }
    }
}
