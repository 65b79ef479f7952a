/*
 * Describes V_DICT to DBFlute as one shared instance with three columns (CULTURE_ID, DICT_ID and
 * DICT_NM) and no primary key. The gateway map, the ColumnInfo fields and ccil's list must keep
 * the same column order. Because initializer blocks run top to bottom, the map exists before
 * xsetupEpg fills it, and the columns are assigned before initializeInformationResource runs.
 */
package com.torrelor.base.dbflute.bsentity.dbmeta;

import java.util.List;
import java.util.Map;

import org.dbflute.Entity;
import org.dbflute.dbmeta.AbstractDBMeta;
import org.dbflute.dbmeta.info.*;
import org.dbflute.dbmeta.name.*;
import org.dbflute.dbmeta.property.PropertyGateway;
import org.dbflute.dbway.DBDef;
import com.torrelor.base.dbflute.allcommon.*;
import com.torrelor.base.dbflute.exentity.*;

/**
 * The DB meta of V_DICT. (Singleton)
 */
public class VDictDbm extends AbstractDBMeta {

    private static final VDictDbm _instance = new VDictDbm();
    private VDictDbm() {}
    public static VDictDbm getInstance() { return _instance; }

    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    protected void xsetupEpg() {
        // The two Long properties convert raw values with ctl, while dictNm is only cast to
        // String, so a non-String value there throws ClassCastException; every lambda also casts
        // the entity to VDict.
        setupEpg(_epgMap, et -> ((VDict)et).getCultureId(), (et, vl) -> ((VDict)et).setCultureId(ctl(vl)), "cultureId");
        setupEpg(_epgMap, et -> ((VDict)et).getDictId(), (et, vl) -> ((VDict)et).setDictId(ctl(vl)), "dictId");
        setupEpg(_epgMap, et -> ((VDict)et).getDictNm(), (et, vl) -> ((VDict)et).setDictNm((String)vl), "dictNm");
    }
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    protected final String _tableDbName = "V_DICT";
    protected final String _tableDispName = "V_DICT";
    protected final String _tablePropertyName = "VDict";
    protected final TableSqlName _tableSqlName = new TableSqlName("V_DICT", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    protected final ColumnInfo _columnCultureId = cci("CULTURE_ID", "CULTURE_ID", null, null, Long.class, "cultureId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnDictId = cci("DICT_ID", "DICT_ID", null, null, Long.class, "dictId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnDictNm = cci("DICT_NM", "DICT_NM", null, null, String.class, "dictNm", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);

    /**
     * DICT_ID is the only column with a public accessor in this class.
     */
    public ColumnInfo columnDictId() { return _columnDictId; }

    /**
     * Returns a fresh three-element list in the same order as the fields and the gateways.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnCultureId);
        ls.add(_columnDictId);
        ls.add(_columnDictNm);
        return ls;
    }

    { initializeInformationResource(); }

    /**
     * With no primary key, any request for one fails at once; the message ends with the table
     * name, giving "The table does not have primary key: V_DICT".
     */
    protected UniqueInfo cpui() {
        throw new UnsupportedOperationException("The table does not have primary key: " + getTableDbName());
    }
    /**
     * Both answers are false, matching cpui above; this class overrides no identity, version or
     * common-column methods.
     */
    public boolean hasPrimaryKey() { return false; }
    public boolean hasCompoundPrimaryKey() { return false; }


    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.VDict"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.VDictCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.VDictBhv"; }

    public Class<VDict> getEntityType() { return VDict.class; }

    public VDict newEntity() { return new VDict(); }

    /**
     * Casts to VDict before delegating, so any other entity type throws ClassCastException.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((VDict)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((VDict)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
