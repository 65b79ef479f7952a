/*
 * Defines classification enums for two log status columns, each constant carrying a code string
 * and a display alias. Both enums meet the Classification contract with no sisters, groups,
 * sub-items or meta: sisterSet and subItemMap return empty collections, inGroup is false for any
 * name, and meta returns null.
 */
package com.torrelor.base.dbflute.allcommon;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.dbflute.jdbc.Classification;
import org.dbflute.jdbc.ClassificationMeta;

/**
 * The definition of classification.
 */
public interface CDef extends Classification {

    /**
     * The status of a processing log (B_LOG.LOG_STATUS).
     */
    public enum LogStatus implements CDef {
        /** processing */
        $1("1", "Processing"),
        /** ended normally */
        $2("2", "Success"),
        /** ended abnormally */
        $3("3", "Failure");

        /**
         * The value stored in the column, for example "2" for the Success constant.
         */
        private final String _code;
        private final String _alias;

        private LogStatus(String code, String alias) {
            _code = code;
            _alias = alias;
        }

        public String code() { return _code; }
        public String alias() { return _alias; }
        public Set<String> sisterSet() { return Collections.emptySet(); }
        public boolean inGroup(String groupName) { return false; }
        public Map<String, Object> subItemMap() { return Collections.emptyMap(); }
        /**
         * Returns null, so callers must not dereference the meta of these constants.
         */
        public ClassificationMeta meta() { return null; }
    }

    /**
     * The status of a processing log detail (B_LOG_DTL.LOG_DTL_STATUS).
     */
    public enum LogDtlStatus implements CDef {
        /** information */
        $1("1", "Info"),
        /** warning */
        $2("2", "Warn"),
        /** error */
        $3("3", "Error");

        /**
         * The column value, "1" to "3", paired with the alias Info, Warn or Error.
         */
        private final String _code;
        private final String _alias;

        private LogDtlStatus(String code, String alias) {
            _code = code;
            _alias = alias;
        }

        public String code() { return _code; }
        public String alias() { return _alias; }
        public Set<String> sisterSet() { return Collections.emptySet(); }
        public boolean inGroup(String groupName) { return false; }
        public Map<String, Object> subItemMap() { return Collections.emptyMap(); }
        /**
         * Returns null here as well, with no metadata behind these constants.
         */
        public ClassificationMeta meta() { return null; }
    }
}
