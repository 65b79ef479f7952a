package com.torrelor.base.dbflute.allcommon;

import org.dbflute.cbean.ConditionBean;
import org.dbflute.cbean.sqlclause.SqlClause;
import org.dbflute.cbean.sqlclause.SqlClauseCreator;
import org.dbflute.cbean.sqlclause.SqlClauseMySql;

/**
 * SqlClause creator implementation (for MySQL).
 */
public class ImplementedSqlClauseCreator implements SqlClauseCreator {

    public SqlClause createSqlClause(ConditionBean cb) {
        return createSqlClause(cb.asTableDbName());
    }

    public SqlClause createSqlClause(String tableDbName) {
        SqlClauseMySql sqlClause = new SqlClauseMySql(tableDbName);
        sqlClause.dbmetaProvider(DBMetaInstanceHandler.getProvider());
        return sqlClause;
    }
}
