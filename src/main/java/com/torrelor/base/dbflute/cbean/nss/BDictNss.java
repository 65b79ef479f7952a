/*
 * Holds a B_DICT condition query; withBDictValidAsOne passes xdoNss a lambda that calls
 * queryBDictValidAsOne, and hasConditionQuery reports whether a query was supplied.
 */
package com.torrelor.base.dbflute.cbean.nss;

import org.dbflute.cbean.ConditionQuery;
import com.torrelor.base.dbflute.cbean.cq.BDictCQ;

/**
 * The nest select set-upper of B_DICT.
 */
public class BDictNss {

    protected final BDictCQ _query;
    public BDictNss(BDictCQ query) { _query = query; }
    public boolean hasConditionQuery() { return _query != null; }

    public void withBDictValidAsOne() {
        _query.xdoNss(() -> _query.queryBDictValidAsOne());
    }
}
