/*
 * Wraps a condition query and, on withVDict, hands that query a deferred call that sets up its
 * VDict relation with the given culture id, null included.
 */
package com.torrelor.base.dbflute.cbean.nss;

import org.dbflute.cbean.ConditionQuery;
import com.torrelor.base.dbflute.cbean.cq.BMenuGrpCQ;

/**
 * The nest select set-upper of B_MENU_GRP.
 */
public class BMenuGrpNss {

    protected final BMenuGrpCQ _query;
    public BMenuGrpNss(BMenuGrpCQ query) { _query = query; }
    public boolean hasConditionQuery() { return _query != null; }

    public void withVDict(final Long cultureId) {
        _query.xdoNss(() -> _query.queryVDict(cultureId));
    }
}
