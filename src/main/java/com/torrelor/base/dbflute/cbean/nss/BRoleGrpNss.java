/*
 * Holds one condition query; withVDict passes xdoNss a lambda that, when run, calls queryVDict
 * with the captured culture id exactly as given.
 */
package com.torrelor.base.dbflute.cbean.nss;

import org.dbflute.cbean.ConditionQuery;
import com.torrelor.base.dbflute.cbean.cq.BRoleGrpCQ;

/**
 * The nest select set-upper of B_ROLE_GRP.
 */
public class BRoleGrpNss {

    protected final BRoleGrpCQ _query;
    public BRoleGrpNss(BRoleGrpCQ query) { _query = query; }
    public boolean hasConditionQuery() { return _query != null; }

    public void withVDict(final Long cultureId) {
        _query.xdoNss(() -> _query.queryVDict(cultureId));
    }
}
