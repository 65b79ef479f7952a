/*
 * Wraps a printer condition query, such as the one built by PLayoutPrintSettingNss.withPPrinter,
 * and passes xdoNss a deferred queryPPrinterGroup call.
 */
package com.torrelor.base.dbflute.cbean.nss;

import org.dbflute.cbean.ConditionQuery;
import com.torrelor.base.dbflute.cbean.cq.PPrinterCQ;

/**
 * The nest select set-upper of P_PRINTER.
 */
public class PPrinterNss {

    protected final PPrinterCQ _query;
    public PPrinterNss(PPrinterCQ query) { _query = query; }
    public boolean hasConditionQuery() { return _query != null; }

    public void withPPrinterGroup() {
        _query.xdoNss(() -> _query.queryPPrinterGroup());
    }
}
