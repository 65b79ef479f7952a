/*
 * Describes the P_PRINTER table to DBFlute as one shared metadata object: ten columns, PRINTER_ID
 * as the only key column, outgoing relations to the printer-group and BClassDtl metadata, and one
 * incoming relation from P_PRINTER_ATTRIBUTE. Field initializers and instance blocks run in
 * textual order, so the gateway maps are filled before the column objects are built, and
 * initializeInformationResource runs after all of them. Relation objects are rebuilt on each call
 * and fetch the other metadata singletons only then. The table sits between P_PRINTER_GROUP, which
 * it points to, and P_PRINTER_ATTRIBUTE, which points to it.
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
 * The DB meta of P_PRINTER. (Singleton)
 */
public class PPrinterDbm extends AbstractDBMeta {

    /**
     * The single instance is built during class initialization, and the private constructor
     * prevents any other copy.
     */
    private static final PPrinterDbm _instance = new PPrinterDbm();
    private PPrinterDbm() {}
    public static PPrinterDbm getInstance() { return _instance; }

    /**
     * Delegates to DBCurrent on each call, with nothing cached here.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Must stay above the block that fills it, because initializers run top to bottom and
     * xsetupEpg would otherwise see a null map.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    protected void xsetupEpg() {
        // Registers a getter and a setter per property name. PRINTER_ID and PRINTER_GROUP_ID
        // values go through ctl, timestamps through cttp, and the rest are cast to String, which
        // throws ClassCastException for any other non-null type.
        setupEpg(_epgMap, et -> ((PPrinter)et).getPrinterId(), (et, vl) -> ((PPrinter)et).setPrinterId(ctl(vl)), "printerId");
        setupEpg(_epgMap, et -> ((PPrinter)et).getPrinterNm(), (et, vl) -> ((PPrinter)et).setPrinterNm((String)vl), "printerNm");
        setupEpg(_epgMap, et -> ((PPrinter)et).getVisible(), (et, vl) -> ((PPrinter)et).setVisible((String)vl), "visible");
        setupEpg(_epgMap, et -> ((PPrinter)et).getPrinterGroupId(), (et, vl) -> ((PPrinter)et).setPrinterGroupId(ctl(vl)), "printerGroupId");
        setupEpg(_epgMap, et -> ((PPrinter)et).getAddDt(), (et, vl) -> ((PPrinter)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((PPrinter)et).getAddUser(), (et, vl) -> ((PPrinter)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((PPrinter)et).getAddProcess(), (et, vl) -> ((PPrinter)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((PPrinter)et).getUpdDt(), (et, vl) -> ((PPrinter)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((PPrinter)et).getUpdUser(), (et, vl) -> ((PPrinter)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((PPrinter)et).getUpdProcess(), (et, vl) -> ((PPrinter)et).setUpdProcess((String)vl), "updProcess");
    }
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * Holds gateways for the two relation properties, the related PPrinterGroup and BClassDtl
     * objects, under the same names used by the foreign methods below.
     */
    protected final Map<String, PropertyGateway> _efpgMap = newHashMap();
    { xsetupEfpg(); }
    protected void xsetupEfpg() {
        setupEfpg(_efpgMap, et -> ((PPrinter)et).getPPrinterGroup(), (et, vl) -> ((PPrinter)et).setPPrinterGroup((PPrinterGroup)vl), "PPrinterGroup");
        setupEfpg(_efpgMap, et -> ((PPrinter)et).getBClassDtlByVisible(), (et, vl) -> ((PPrinter)et).setBClassDtlByVisible((BClassDtl)vl), "BClassDtlByVisible");
    }
    public PropertyGateway findForeignPropertyGateway(String prop)
    { return doFindEfpg(_efpgMap, prop); }

    protected final String _tableDbName = "P_PRINTER";
    protected final String _tableDispName = "P_PRINTER";
    protected final String _tablePropertyName = "PPrinter";
    /**
     * _tableDbName is declared above this line, so it is already set when this object is built.
     */
    protected final TableSqlName _tableSqlName = new TableSqlName("P_PRINTER", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * The primary-key column. Besides carrying the three true flags that no other column here has,
     * it names "PPrinterAttributeList" as its referrer property, the name that
     * referrerPPrinterAttributeList and PPrinterAttributeDbm's foreignPPrinter both use.
     */
    protected final ColumnInfo _columnPrinterId = cci("PRINTER_ID", "PRINTER_ID", null, null, Long.class, "printerId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, "PPrinterAttributeList", null, false);
    protected final ColumnInfo _columnPrinterNm = cci("PRINTER_NM", "PRINTER_NM", null, null, String.class, "printerNm", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * Names "BClassDtlByVisible" as its foreign property, linking it to foreignBClassDtlByVisible;
     * PRINTER_GROUP_ID below does the same with "PPrinterGroup".
     */
    protected final ColumnInfo _columnVisible = cci("VISIBLE", "VISIBLE", null, null, String.class, "visible", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, "BClassDtlByVisible", null, null, false);
    protected final ColumnInfo _columnPrinterGroupId = cci("PRINTER_GROUP_ID", "PRINTER_GROUP_ID", null, null, Long.class, "printerGroupId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "PPrinterGroup", null, null, false);
    /**
     * Only the six audit columns pass true in this flag position, matching the list from
     * getCommonColumnInfoList.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    public ColumnInfo columnPrinterId() { return _columnPrinterId; }
    public ColumnInfo columnVisible() { return _columnVisible; }
    public ColumnInfo columnPrinterGroupId() { return _columnPrinterGroupId; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Builds a fresh list in the same order as the gateway registration. The following unnumbered
     * block invokes initializeInformationResource only once all column fields are assigned.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnPrinterId);
        ls.add(_columnPrinterNm);
        ls.add(_columnVisible);
        ls.add(_columnPrinterGroupId);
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
     * A single-column key on PRINTER_ID, hence hasCompoundPrimaryKey returns false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnPrinterId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * Maps PRINTER_GROUP_ID to P_PRINTER_GROUP's PRINTER_GROUP_ID on each call. The constraint
     * name and "PPrinterList" must match the strings used in
     * PPrinterGroupDbm.referrerPPrinterList.
     */
    public ForeignInfo foreignPPrinterGroup() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnPrinterGroupId(), PPrinterGroupDbm.getInstance().columnPrinterGroupId());
        return cfi("FK_P_PRINTER_PPRINTERGROUP", "PPrinterGroup", this, PPrinterGroupDbm.getInstance(), mp, 0, PPrinterGroup.class, false, false, false, false, null, null, false, "PPrinterList", false);
    }

    public ForeignInfo foreignBClassDtlByVisible() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnVisible(), BClassDtlDbm.getInstance().columnClassDtlCd());
        // The extra condition restricts the joined detail rows through the $$foreignAlias$$
        // placeholder to the B_CLASS row whose CLASS_CD is 'VISIBLE'. The null referrer name
        // leaves this relation one-way.
        return cfi("FK_P_PRINTER_BCLASSDTLBYVISIBLE", "BClassDtlByVisible", this, BClassDtlDbm.getInstance(), mp, 1, BClassDtl.class, false, false, false, false, "$$foreignAlias$$.CLASS_ID = (SELECT CLS.CLASS_ID FROM B_CLASS CLS WHERE CLS.CLASS_CD = 'VISIBLE')", null, false, null, false);
    }

    /**
     * The reverse of PPrinterAttributeDbm.foreignPPrinter: it maps this PRINTER_ID to the
     * attribute table's PRINTER_ID under the same constraint name, and "PPrinter" is that side's
     * foreign property name.
     */
    public ReferrerInfo referrerPPrinterAttributeList() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnPrinterId(), PPrinterAttributeDbm.getInstance().columnPrinterId());
        return cri("FK_P_PRINTER_ATTRIBUTE_PPRINTER", "PPrinterAttributeList", this, PPrinterAttributeDbm.getInstance(), mp, false, "PPrinter");
    }

    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    /**
     * All six audit columns are filled before insert, but only the three UPD_* columns before
     * update, so the ADD_* values survive updates.
     */
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * String names are not checked by the compiler, so renaming these classes requires editing
     * these literals.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.PPrinter"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.PPrinterCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.PPrinterBhv"; }

    public Class<PPrinter> getEntityType() { return PPrinter.class; }

    public PPrinter newEntity() { return new PPrinter(); }

    /**
     * The cast means an entity of another table throws ClassCastException here, while the extract
     * methods below hand the entity on without a cast.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((PPrinter)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((PPrinter)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
