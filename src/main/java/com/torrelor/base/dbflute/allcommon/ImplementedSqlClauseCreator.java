package com.torrelor.base.dbflute.allcommon;

import org.dbflute.cbean.ConditionBean;
import org.dbflute.cbean.sqlclause.SqlClause;
import org.dbflute.cbean.sqlclause.SqlClauseCreator;
import org.dbflute.cbean.sqlclause.SqlClauseMySql;

/**
 * SqlClause creator implementation (for MySQL). As the project's code expects, a null or empty condition is ignored
 * (a condition-bean calls checkInvalidQuery() to refuse it) and a condition may be set again over another.
 */
public class ImplementedSqlClauseCreator implements SqlClauseCreator {

    public SqlClause createSqlClause(ConditionBean cb) {
        return createSqlClause(cb.asTableDbName());
    }

    public SqlClause createSqlClause(String tableDbName) {
        SqlClauseMySql sqlClause = new SqlClauseMySql(tableDbName);
        sqlClause.dbmetaProvider(DBMetaInstanceHandler.getProvider());
        sqlClause.ignoreNullOrEmptyQuery();
        sqlClause.enableOverridingQuery();
        return sqlClause;
    }
}
