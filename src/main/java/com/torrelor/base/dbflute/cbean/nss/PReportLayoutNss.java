/*
 * Wraps a report-layout condition query; each with method hands xdoNss a deferred call to one
 * related query and returns nothing, so neither allows further nesting from here.
 */
package com.torrelor.base.dbflute.cbean.nss;

import org.dbflute.cbean.ConditionQuery;
import com.torrelor.base.dbflute.cbean.cq.PReportLayoutCQ;

/**
 * The nest select set-upper of P_REPORT_LAYOUT.
 */
public class PReportLayoutNss {

    protected final PReportLayoutCQ _query;
    public PReportLayoutNss(PReportLayoutCQ query) { _query = query; }
    public boolean hasConditionQuery() { return _query != null; }

    public void withPLayoutPrintSettingAsOne() {
        _query.xdoNss(() -> _query.queryPLayoutPrintSettingAsOne());
    }

    public void withPReport() {
        _query.xdoNss(() -> _query.queryPReport());
    }
}
