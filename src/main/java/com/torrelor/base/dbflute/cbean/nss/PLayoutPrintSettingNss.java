/*
 * Wraps a condition query and registers nested set-ups for two related queries through xdoNss;
 * only the printer path returns a further set-upper for deeper nesting.
 */
package com.torrelor.base.dbflute.cbean.nss;

import org.dbflute.cbean.ConditionQuery;
import com.torrelor.base.dbflute.cbean.cq.PLayoutPrintSettingCQ;

/**
 * The nest select set-upper of P_LAYOUT_PRINT_SETTING.
 */
public class PLayoutPrintSettingNss {

    protected final PLayoutPrintSettingCQ _query;
    public PLayoutPrintSettingNss(PLayoutPrintSettingCQ query) { _query = query; }
    public boolean hasConditionQuery() { return _query != null; }

    /**
     * queryPPrinter is called again after xdoNss so the returned PPrinterNss wraps that query and
     * withPPrinterGroup can chain on it.
     */
    public PPrinterNss withPPrinter() {
        _query.xdoNss(() -> _query.queryPPrinter());
        return new PPrinterNss(_query.queryPPrinter());
    }

    public void withPPrinterAttribute() {
        _query.xdoNss(() -> _query.queryPPrinterAttribute());
    }
}
