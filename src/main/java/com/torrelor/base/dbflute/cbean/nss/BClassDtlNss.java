/*
 * Holds a B_CLASS_DTL condition query; withVDict passes xdoNss a lambda that calls queryVDict with
 * the given cultureId, and hasConditionQuery reports whether a query was supplied.
 */
package com.torrelor.base.dbflute.cbean.nss;

import org.dbflute.cbean.ConditionQuery;
import com.torrelor.base.dbflute.cbean.cq.BClassDtlCQ;

/**
 * The nest select set-upper of B_CLASS_DTL.
 */
public class BClassDtlNss {

    protected final BClassDtlCQ _query;
    public BClassDtlNss(BClassDtlCQ query) { _query = query; }
    public boolean hasConditionQuery() { return _query != null; }

    public void withVDict(final Long cultureId) {
        _query.xdoNss(() -> _query.queryVDict(cultureId));
    }
}
