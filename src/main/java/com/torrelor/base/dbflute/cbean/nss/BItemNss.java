/*
 * Holds a B_ITEM condition query; withBScreen passes xdoNss a lambda that calls queryBScreen, and
 * hasConditionQuery reports whether a query was supplied.
 */
package com.torrelor.base.dbflute.cbean.nss;

import org.dbflute.cbean.ConditionQuery;
import com.torrelor.base.dbflute.cbean.cq.BItemCQ;

/**
 * The nest select set-upper of B_ITEM.
 */
public class BItemNss {

    protected final BItemCQ _query;
    public BItemNss(BItemCQ query) { _query = query; }
    public boolean hasConditionQuery() { return _query != null; }

    public void withBScreen() {
        _query.xdoNss(() -> _query.queryBScreen());
    }
}
