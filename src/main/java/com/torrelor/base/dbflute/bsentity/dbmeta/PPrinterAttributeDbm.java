/*
 * Describes the P_PRINTER_ATTRIBUTE table to DBFlute through one shared metadata object: its ten
 * columns, its single-column primary key, its two foreign relations and the audit columns set on
 * insert and update. Java runs field initializers and instance blocks in textual order. So the
 * gateway maps are created and filled with getter/setter lambdas first, the column definitions
 * next, and initializeInformationResource last, after every column field is assigned. The
 * relations to the printer and BClassDtl metadata are built on each call from those classes'
 * singletons, not at construction.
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
 * The DB meta of P_PRINTER_ATTRIBUTE. (Singleton)
 */
public class PPrinterAttributeDbm extends AbstractDBMeta {

    /**
     * Created once during class initialization, and the private constructor leaves getInstance as
     * the only way to reach it, so every caller shares the same maps and column objects.
     */
    private static final PPrinterAttributeDbm _instance = new PPrinterAttributeDbm();
    private PPrinterAttributeDbm() {}
    public static PPrinterAttributeDbm getInstance() { return _instance; }

    /**
     * These four read DBCurrent on every call instead of caching, so they return whatever that
     * singleton holds at call time.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Declared before the block that fills it. Initializers run top to bottom, so moving the block
     * above this line would run xsetupEpg against a null map.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    protected void xsetupEpg() {
        // Each call registers a read lambda and a write lambda under the entity property name. The
        // String writers cast the incoming Object, so a non-String value fails with
        // ClassCastException; the Long and Timestamp writers first pass the value through ctl or
        // cttp. The keys must match the property names given to cci below.
        setupEpg(_epgMap, et -> ((PPrinterAttribute)et).getPrinterAttributeId(), (et, vl) -> ((PPrinterAttribute)et).setPrinterAttributeId(ctl(vl)), "printerAttributeId");
        setupEpg(_epgMap, et -> ((PPrinterAttribute)et).getTrayNm(), (et, vl) -> ((PPrinterAttribute)et).setTrayNm((String)vl), "trayNm");
        setupEpg(_epgMap, et -> ((PPrinterAttribute)et).getVisible(), (et, vl) -> ((PPrinterAttribute)et).setVisible((String)vl), "visible");
        setupEpg(_epgMap, et -> ((PPrinterAttribute)et).getPrinterId(), (et, vl) -> ((PPrinterAttribute)et).setPrinterId(ctl(vl)), "printerId");
        setupEpg(_epgMap, et -> ((PPrinterAttribute)et).getAddDt(), (et, vl) -> ((PPrinterAttribute)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((PPrinterAttribute)et).getAddUser(), (et, vl) -> ((PPrinterAttribute)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((PPrinterAttribute)et).getAddProcess(), (et, vl) -> ((PPrinterAttribute)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((PPrinterAttribute)et).getUpdDt(), (et, vl) -> ((PPrinterAttribute)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((PPrinterAttribute)et).getUpdUser(), (et, vl) -> ((PPrinterAttribute)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((PPrinterAttribute)et).getUpdProcess(), (et, vl) -> ((PPrinterAttribute)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * Looks up a gateway by property name in the map filled above, through the inherited
     * doFindEpg.
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * A separate map for relation properties, which hold related entity objects rather than column
     * values. It is filled with the same ordering constraint as _epgMap.
     */
    protected final Map<String, PropertyGateway> _efpgMap = newHashMap();
    { xsetupEfpg(); }
    protected void xsetupEfpg() {
        // The names "PPrinter" and "BClassDtlByVisible" also appear as the foreign property names
        // in the cci calls for PRINTER_ID and VISIBLE, and as the second argument of cfi, so
        // renaming one means renaming all of them.
        setupEfpg(_efpgMap, et -> ((PPrinterAttribute)et).getPPrinter(), (et, vl) -> ((PPrinterAttribute)et).setPPrinter((PPrinter)vl), "PPrinter");
        setupEfpg(_efpgMap, et -> ((PPrinterAttribute)et).getBClassDtlByVisible(), (et, vl) -> ((PPrinterAttribute)et).setBClassDtlByVisible((BClassDtl)vl), "BClassDtlByVisible");
    }
    public PropertyGateway findForeignPropertyGateway(String prop)
    { return doFindEfpg(_efpgMap, prop); }

    protected final String _tableDbName = "P_PRINTER_ATTRIBUTE";
    protected final String _tableDispName = "P_PRINTER_ATTRIBUTE";
    protected final String _tablePropertyName = "PPrinterAttribute";
    /**
     * Built from _tableDbName, which is declared just above and is therefore already assigned when
     * this initializer runs.
     */
    protected final TableSqlName _tableSqlName = new TableSqlName("P_PRINTER_ATTRIBUTE", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * The arguments are positional: database name, property name, Java type, then flags. This
     * column, the one cpui uses as the primary key, is the only one whose first three boolean
     * flags are all true.
     */
    protected final ColumnInfo _columnPrinterAttributeId = cci("PRINTER_ATTRIBUTE_ID", "PRINTER_ATTRIBUTE_ID", null, null, Long.class, "printerAttributeId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnTrayNm = cci("TRAY_NM", "TRAY_NM", null, null, String.class, "trayNm", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * The name "BClassDtlByVisible" in this slot ties the column to foreignBClassDtlByVisible;
     * PRINTER_ID below carries "PPrinter" in the same slot.
     */
    protected final ColumnInfo _columnVisible = cci("VISIBLE", "VISIBLE", null, null, String.class, "visible", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, "BClassDtlByVisible", null, null, false);
    protected final ColumnInfo _columnPrinterId = cci("PRINTER_ID", "PRINTER_ID", null, null, Long.class, "printerId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "PPrinter", null, null, false);
    /**
     * The true flag in this position is set only on the six audit columns, the same six that
     * getCommonColumnInfoList returns; the other four columns pass false.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    public ColumnInfo columnPrinterAttributeId() { return _columnPrinterAttributeId; }
    public ColumnInfo columnVisible() { return _columnVisible; }
    public ColumnInfo columnPrinterId() { return _columnPrinterId; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Returns a new list in declaration order, the same order in which the gateways were
     * registered. The unnumbered block that follows calls initializeInformationResource only after
     * all ten column fields are assigned, so anything read from this list contains no null
     * entries.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnPrinterAttributeId);
        ls.add(_columnTrayNm);
        ls.add(_columnVisible);
        ls.add(_columnPrinterId);
        ls.add(_columnAddDt);
        ls.add(_columnAddUser);
        ls.add(_columnAddProcess);
        ls.add(_columnUpdDt);
        ls.add(_columnUpdUser);
        ls.add(_columnUpdProcess);
        return ls;
    }

    { initializeInformationResource(); }

    /**
     * The primary key is the single PRINTER_ATTRIBUTE_ID column, which is why
     * hasCompoundPrimaryKey returns false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnPrinterAttributeId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * Builds a new ForeignInfo on each call, mapping this table's PRINTER_ID to P_PRINTER's
     * PRINTER_ID. PPrinterDbm is fetched here, not in a field initializer, so no field initializer
     * of this class touches that singleton.
     */
    public ForeignInfo foreignPPrinter() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnPrinterId(), PPrinterDbm.getInstance().columnPrinterId());
        // The constraint name and the referrer name "PPrinterAttributeList" are the same strings
        // that PPrinterDbm.referrerPPrinterAttributeList uses, so the two sides must be changed
        // together.
        return cfi("FK_P_PRINTER_ATTRIBUTE_PPRINTER", "PPrinter", this, PPrinterDbm.getInstance(), mp, 0, PPrinter.class, false, false, false, false, null, null, false, "PPrinterAttributeList", false);
    }

    public ForeignInfo foreignBClassDtlByVisible() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnVisible(), BClassDtlDbm.getInstance().columnClassDtlCd());
        // Joins VISIBLE to CLASS_DTL_CD. The fixed condition, written against the $$foreignAlias$$
        // placeholder, narrows the joined rows to those whose CLASS_ID belongs to the B_CLASS row
        // with CLASS_CD 'VISIBLE'. The referrer name is null, so no list property points back to
        // this table.
        return cfi("FK_P_PRINTER_ATTRIBUTE_BCLASSDTLBYVISIBLE", "BClassDtlByVisible", this, BClassDtlDbm.getInstance(), mp, 1, BClassDtl.class, false, false, false, false, "$$foreignAlias$$.CLASS_ID = (SELECT CLS.CLASS_ID FROM B_CLASS CLS WHERE CLS.CLASS_CD = 'VISIBLE')", null, false, null, false);
    }

    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    /**
     * The insert list covers all six audit columns, both ADD_* and UPD_*. The update list below
     * covers only the three UPD_* columns, so ADD_* values are left alone on update. Each of these
     * methods builds a new list per call.
     */
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * These are plain strings, not class literals, so the compiler does not catch a renamed
     * entity, condition-bean or behavior class; these strings must be edited by hand.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.PPrinterAttribute"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.PPrinterAttributeCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.PPrinterAttributeBhv"; }

    public Class<PPrinterAttribute> getEntityType() { return PPrinterAttribute.class; }

    public PPrinterAttribute newEntity() { return new PPrinterAttribute(); }

    /**
     * Casts to PPrinterAttribute before delegating, so an entity of another table throws
     * ClassCastException. The two extract methods below pass the entity on uncast.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((PPrinterAttribute)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((PPrinterAttribute)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
