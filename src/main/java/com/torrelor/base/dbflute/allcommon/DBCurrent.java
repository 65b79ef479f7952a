/*
 * Singleton describing the database project: its name, an empty project prefix, the "Bs" prefix
 * for generation-gap base classes, and the MySQL DB definition that the invoker assistant reports
 * as current.
 */
package com.torrelor.base.dbflute.allcommon;

import org.dbflute.dbway.DBDef;

/**
 * The current information of the database (MySQL dialect, served by MariaDB).
 */
public class DBCurrent {

    private static final DBCurrent _instance = new DBCurrent();

    private DBCurrent() {
    }

    public static DBCurrent getInstance() {
        return _instance;
    }

    public String projectName() {
        return "torrelor";
    }

    public String projectPrefix() {
        return "";
    }

    public String generationGapBasePrefix() {
        return "Bs";
    }

    public DBDef currentDBDef() {
        return DBDef.MySQL;
    }
}
