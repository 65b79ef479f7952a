/*
 * Records column-level change history for INSERT, UPDATE and DELETE commands issued through
 * DBFlute behaviors, storing one BDmlLog row per logged column. Which tables and columns are
 * logged comes from numbered properties, parsed once into a static per-DML-type map. That map is
 * shared by all instances under a class lock and rebuilt after clearPropertyCache. For updates and
 * deletes the stored database row is fetched, either by primary key or by the command's condition
 * bean, and compared with the new entity values. For inserts the new values are logged against the
 * primary key, which is looked up by unique columns when the entity lacks one. Behaviors and
 * condition beans for any table are reached by reflection from the lowercased table name and
 * obtained from CDI, and the collected rows are written in one batch insert.
 */
package com.torrelor.base.logic.log;

import com.torrelor.base.PropertyConst;
import com.torrelor.base.dbflute.exbhv.BDmlLogBhv;
import com.torrelor.base.dbflute.exentity.BDmlLog;
import com.torrelor.base.logic.AbstractLogic;
import com.torrelor.base.util.CU;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.enterprise.inject.spi.CDI;
import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.dbflute.Entity;
import org.dbflute.bhv.BehaviorReadable;
import org.dbflute.bhv.core.BehaviorCommandMeta;
import org.dbflute.cbean.ConditionBean;
import org.dbflute.dbmeta.DBMeta;
import org.dbflute.dbmeta.info.ColumnInfo;

/**
 * DML実行ログ出力ロジック
 */
public class DmlLogLogic extends AbstractLogic {

    /**
     * Behavior for the log table itself, used only for the final batch insert of each write
     * method.
     */
    @Inject
    BDmlLogBhv bDmlLogBhv;

    /** DML実行ログ出力設定 */
    private static Map<DmlType, Map<String, Set<String>>> dmlLogSettingMap = null;

    /** Entity別一意プロパティ設定 */
    private static Map<Class<? extends Entity>, Set<String>> uniquePropertiesMap = Collections.synchronizedMap(new HashMap<Class<? extends Entity>, Set<String>>());

    /**
     * キャッシュクリア処理
     */
    public void clearPropertyCache() {
        // プロパティキャッシュのリセット
        synchronized (DmlLogLogic.class) {
            // Only drops the reference; the next write call sees null under the same lock and
            // reloads from properties. The per-class uniqueness cache is not reset here.
            dmlLogSettingMap = null;
        }
    }

    /**
     * Updateログ/Deleteログ出力処理
     * 
     * @param meta UPDATE/DELETE処理メタ情報
     */
    public void writeUpdateOrDeleteLog(BehaviorCommandMeta meta) {

        // UPDATE/DELETEを処理対象とする
        DmlType dmlType;
        // Only UPDATE and DELETE commands are handled; any other command, including inserts,
        // returns without logging.
        if (meta.isUpdate()) {
            dmlType = DmlType.UPDATE;
        } else if (meta.isDelete()) {
            dmlType = DmlType.DELETE;
        } else {
            return;
        }

        // DMLログ出力設定が未ロードの場合、ロードする
        Map<DmlType, Map<String, Set<String>>> settingMap;
        // Lazy load and snapshot happen under the class lock, so a concurrent clearPropertyCache
        // cannot hand this call a null or half-built map; the local reference is used afterwards
        // even if the cache is cleared meanwhile.
        synchronized (DmlLogLogic.class) {
            if (dmlLogSettingMap == null) {
                loadDmlSetting();
            }
            settingMap = dmlLogSettingMap;
        }
        
        // テーブル名を取得
        String tableName = meta.getTableDbName().toLowerCase();

        // DML実行ログカラムリスト
        Set<String> columnNameSet = settingMap.get(dmlType).get(tableName);
        // Setting keys are lowercased at load time, so the lowercased table name matches them. A
        // table with no configured columns for this DML type is skipped before any query runs.
        if (columnNameSet == null) {
            return;
        }

        List<BDmlLog> insertLogList = new ArrayList<BDmlLog>();

        // Entity取得
        Entity updateEntity = getEntity(meta);

        // 条件情報取得
        ConditionBean cb = meta.getConditionBean();

        // Three cases. A condition bean means a query-based command, so the affected rows are
        // found by running the same condition as a select. Otherwise the single entity is used, or
        // an entity list when getEntity fails or returns null, and each entity is re-read by
        // primary key.
        if (cb != null) {
            // SELECT対応
            List<Entity> selectEntityList = selectEntityList(cb, tableName);
            // A null list means the behavior or CB class could not be resolved or the select
            // failed; without the stored rows nothing can be logged.
            if (selectEntityList == null || selectEntityList.isEmpty()) {
                // Entityが不明なので終了
                return;
            }

            for (Entity dbEntity : selectEntityList) {
                // 主キーIDを取得
                Long primaryId = getPrimaryId(dbEntity);
                // Rows without a non-null primary key are skipped, because each log row stores
                // this id as its row id.
                if (primaryId == null) {
                    continue;
                }

                // ログリスト追加
                addDmlLogList(dmlType, tableName, columnNameSet, dbEntity, updateEntity, primaryId,
                        insertLogList);
            }
        } else if (updateEntity == null) {
            List<Entity> updateEntityList = getEntityList(meta);
            if (updateEntityList == null) {
                return;
            }

            for (Entity entity : updateEntityList) {
                // ログリスト追加
                addDmlLogListForUpdate(dmlType, tableName, columnNameSet, entity, insertLogList);
            }
        } else {
            // ログリスト追加
            addDmlLogListForUpdate(dmlType, tableName, columnNameSet, updateEntity, insertLogList);
        }

        // ログ出力
        if (insertLogList.size() > 0) {
            // Nothing is written when no column qualified or every row was skipped.
            bDmlLogBhv.batchInsert(insertLogList);
        }
    }

    /**
     * Re-reads the stored row by the entity's primary key, so before-values come from the database
     * at call time rather than from the entity being written. Entities without a resolvable id, or
     * whose row is not found, produce no log.
     */
    private void addDmlLogListForUpdate(DmlType dmlType, String tableName,
            Set<String> columnNameSet, Entity updateEntity, List<BDmlLog> insertLogList) {

        // 主キーIDを取得
        Long primaryId = getPrimaryId(updateEntity);
        if (primaryId == null) {
            return;
        }

        // Entity取得
        Entity dbEntity = selectEntity(primaryId, tableName);
        if (dbEntity == null) {
            return;
        }

        // ログリスト追加
        addDmlLogList(dmlType, tableName, columnNameSet, dbEntity, updateEntity, primaryId,
                insertLogList);

    }

    /**
     * Emits at most one log per configured column of one row. For UPDATE a column is logged only
     * when its new value differs from the stored one. For DELETE every non-null stored value is
     * logged as the before value, with no after value.
     */
    private void addDmlLogList(DmlType dmlType, String tableName, Set<String> columnNameSet,
            Entity oldEntity, Entity updateEntity, Long primaryId, List<BDmlLog> insertLogList) {
        for (String columnName : columnNameSet) {
            Object nowValue = getEntityValue(oldEntity, columnName);
            switch (dmlType) {
                case UPDATE:
                    Object updateValue = getEntityValue(updateEntity, columnName);
                    // A null getter result may mean the column was simply not set on this update.
                    // Such a column is logged only when the entity's modified-property set holds
                    // its property name, e.g. column upd_dt becomes updDt; otherwise the loop
                    // moves to the next column.
                    if(updateValue == null) {
                        // 値がnullの場合、変更対象のプロパティでなければ記録しない
                        Set<String> modifyColumnSet = Collections.synchronizedSet(updateEntity.mymodifiedProperties());
                        synchronized (modifyColumnSet) {
                            if(!modifyColumnSet.contains(StringUtils.uncapitalize(toCamel(columnName)))) {
                                continue;
                            }
                        }
                    }
                    // Equal values, including both null, produce no log.
                    if (equals(nowValue, updateValue)) {
                        break;
                    }

                    BDmlLog updateLog = newDmlLog(dmlType, tableName, columnName, primaryId);
                    // The helper renders null as "(null)", so a change to or from null still shows
                    // in the log.
                    updateLog.setDmlBeforeValue(toString(nowValue));
                    updateLog.setDmlAfterValue(toString(updateValue));
                    insertLogList.add(updateLog);
                    break;
                case DELETE:
                    // Null stored values are not logged on delete; non-null values use their own
                    // toString.
                    if (nowValue == null) {
                        break;
                    }

                    BDmlLog deleteLog = newDmlLog(dmlType, tableName, columnName, primaryId);
                    deleteLog.setDmlBeforeValue(nowValue.toString());
                    insertLogList.add(deleteLog);
                    break;
                default:
            }
        }
    }

    /**
     * Insertログ出力処理
     * 
     * @param meta INSERT処理メタ情報
     */
    public void writeInsertLog(BehaviorCommandMeta meta) {
        // INSERTを処理対象とする
        if(meta.isInsert() == false) {
            // Any command that is not an insert is ignored.
            return;
        }

        // DMLタイプ
        DmlType dmlType = DmlType.INSERT;

        // DMLログ出力設定
        Map<DmlType, Map<String, Set<String>>> settingMap;
        // Same lazy load and snapshot under the class lock as in writeUpdateOrDeleteLog.
        synchronized (DmlLogLogic.class) {
            if (dmlLogSettingMap == null) {
                loadDmlSetting();
            }
            settingMap = dmlLogSettingMap;
        }

        // テーブル名を取得
        String tableName = meta.getTableDbName().toLowerCase();

        // DML実行ログカラムリスト
        Set<String> columnNameSet = settingMap.get(dmlType).get(tableName);
        if (columnNameSet == null) {
            return;
        }

        List<BDmlLog> insertLogList = new ArrayList<BDmlLog>();

        // Entity取得
        Entity insertEntity = getEntity(meta);
        // When getEntity throws or returns null, the entity list is logged entity by entity
        // instead. If the list also fails, the method ends without logging.
        if (insertEntity == null) {
            List<Entity> insertEntityList = getEntityList(meta);
            if(insertEntityList == null) {
                return;
            }
            for (Entity entity : insertEntityList) {
                // ログリスト追加
                addDmlLogListForInsert(dmlType, tableName, columnNameSet, entity, insertLogList);
            }
        } else {
            // ログリスト追加
            addDmlLogListForInsert(dmlType, tableName, columnNameSet, insertEntity, insertLogList);
        }

        // ログ出力
        if (insertLogList.size() > 0) {
            bDmlLogBhv.batchInsert(insertLogList);
        }
    }

    private void addDmlLogListForInsert(DmlType dmlType, String tableName, Set<String> columnNameSet,
            Entity entity, List<BDmlLog> insertLogList) {

        Long primaryId = getPrimaryId(entity);
        if (primaryId == null) {
            // 主キー未設定の場合、ユニークプロパティから検索する
            primaryId = selectPrimaryId(entity, tableName);
            if (primaryId == null) {
                return;
            }
        }

        for (String columnName : columnNameSet) {
            Object updateValue = getEntityValue(entity, columnName);
            // Insert logs carry only an after value, and columns whose new value is null are
            // skipped.
            if (updateValue == null) {
                continue;
            }
            BDmlLog log = newDmlLog(dmlType, tableName, columnName, primaryId);
            log.setDmlAfterValue(updateValue.toString());
            insertLogList.add(log);
        }
    }

    /**
     * DML実行設定ロード処理
     */
    private void loadDmlSetting() {
        // Fills the static field in place; both callers hold the class lock while this runs.
        dmlLogSettingMap = new HashMap<DmlType, Map<String, Set<String>>>();
        dmlLogSettingMap.put(DmlType.INSERT, new HashMap<String, Set<String>>());
        dmlLogSettingMap.put(DmlType.UPDATE, new HashMap<String, Set<String>>());
        dmlLogSettingMap.put(DmlType.DELETE, new HashMap<String, Set<String>>());

        // Reads keys dmlLog001 through dmlLog999 in order and stops at the first empty or missing
        // value, so a gap in the numbering hides every later entry.
        for (int i = 1; i < 1000; i++) {
            String propValue = getPropertyValue(dmlLogPropertySetting(i));
            if (CU.isNullOrEmpty(propValue)) {
                return;
            }
            // Each value has the form "types,table,column". For example "iu, b_item, item_nm"
            // gives types "iu", table b_item and column item_nm, registered for INSERT and UPDATE.
            // Types are matched by letter with contains, so their order and any spaces do not
            // matter; table and column are trimmed and lowercased.
            String[] dmlSettingStrs = propValue.split(",");
            String dmlType = dmlSettingStrs[0].toLowerCase();
            String tableName = StringUtils.trim(dmlSettingStrs[1]).toLowerCase();
            String columnName = StringUtils.trim(dmlSettingStrs[2]).toLowerCase();
            if (dmlType.contains("i")) {
                putSettingMap(DmlType.INSERT, tableName, columnName);
            }
            if (dmlType.contains("u")) {
                putSettingMap(DmlType.UPDATE, tableName, columnName);
            }
            if (dmlType.contains("d")) {
                putSettingMap(DmlType.DELETE, tableName, columnName);
            }
        }
    }

    /**
     * DMLログ出力プロパティ設定
     */
    private PropertyConst.PropertySetting dmlLogPropertySetting(int i) {
        // Property key for entry i, e.g. i = 7 gives "dmlLog007".
        String key = "dmlLog" + getSuffixNo(i);
        return new PropertyConst.PropertySetting(key, "");
    }

    private String getSuffixNo(int i) {
        // Prefixes three zeros and keeps the last three characters: 7 becomes "0007" and then
        // "007", 42 becomes "042", and 999 stays "999".
        String suffixNoStr = new StringBuilder("000").append(i).toString();
        suffixNoStr = suffixNoStr.substring(suffixNoStr.length() - 3);
        return suffixNoStr;
    }

    private void putSettingMap(DmlType dmlType, String tableName, String columnName) {
        Map<String, Set<String>> mapValue = dmlLogSettingMap.get(dmlType);
        Set<String> columnNameSet;
        // Creates a table's column set on first use; a column repeated in the settings is stored
        // once because the set ignores duplicates.
        if (mapValue.containsKey(tableName)) {
            columnNameSet = mapValue.get(tableName);
        } else {
            columnNameSet = new HashSet<String>();
            mapValue.put(tableName, columnNameSet);
        }
        columnNameSet.add(columnName);
    }

    /**
     * 更新対象のEntityを取得する
     */
    private Entity getEntity(BehaviorCommandMeta meta) {
        // Any exception from the meta becomes null, which callers take as the signal to try the
        // entity list.
        try {
            Entity entity = meta.getEntity();
            return entity;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 更新対象のEntity一覧を取得する
     */
    private List<Entity> getEntityList(BehaviorCommandMeta meta) {
        // Exceptions become null, which both write methods treat as nothing to log.
        try {
            List<Entity> entityList = meta.getEntityList();
            return entityList;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 主キーID情報を取得する
     */
    private Long getPrimaryId(Entity entity) {
        if (entity == null) {
            return null;
        }

        // テーブル情報からPKのカラム名を取得
        DBMeta dbMeta = entity.asDBMeta();
        // Returns the value of the first primary-key column whose getter yields non-null; the
        // value is cast to Long, so the id must be a Long.
        List<ColumnInfo> columnInfoList = Collections.synchronizedList(dbMeta.getColumnInfoList());
        synchronized (columnInfoList) {
            for (ColumnInfo columnInfo : columnInfoList) {
                if (columnInfo.isPrimary()) {
                    Long id = (Long)getEntityValue(entity, columnInfo.getColumnDbName());
                    if (id != null) {
                        return id;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 各カラムの情報を取得する
     */
    private Object getEntityValue(Entity entity, String columnName) {
        try {
            // Getter name is "get" plus the camel-cased column, e.g. item_nm gives getItemNm. A
            // missing getter, a null entity or a failing call all give null, the same as a null
            // value.
            Method getPkIdMethod = entity.getClass().getMethod(
                    new StringBuilder("get").append(toCamel(columnName)).toString());
            return getPkIdMethod.invoke(entity);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 1レコードをSELECTする
     * 
     * @param primaryId 主キーID
     * @param tableName テーブル名
     * @return 取得したEntity
     */
    private Entity selectEntity(Long primaryId, String tableName) {
        // The behavior class name is derived from the table name, e.g. "b_item" gives
        // "com.torrelor.base.dbflute.exbhv.BItemBhv". It is obtained from CDI and must expose
        // selectByPKValue(Long).
        String bhvName = new StringBuffer().append("com.torrelor.base.dbflute.exbhv.")
                .append(toCamel(tableName)).append("Bhv").toString();
        try {
            // A missing behavior class, a CDI lookup failure, no selectByPKValue(Long), or an
            // error in the select all return null, which skips the row.
            Class<?> bhvClass = Class.forName(bhvName);
            Object bhv = CDI.current().select(bhvClass).get();
            Method selectEntityMethod = bhvClass.getMethod("selectByPKValue", Long.class);
            Entity selectEntity = (Entity)selectEntityMethod.invoke(bhv, primaryId);
            return selectEntity;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * ユニークプロパティからSELECTする
     * 
     * @param entity 対象Entity
     * @param tableName テーブル名
     * @return 主キーID
     */
    private Long selectPrimaryId(Entity entity, String tableName) {
        // Behavior name is derived from the table name the same way as in selectEntity.
        String bhvName = new StringBuffer().append("com.torrelor.base.dbflute.exbhv.")
                .append(toCamel(tableName)).append("Bhv").toString();
        try {
            Class<?> bhvClass = Class.forName(bhvName);
            // The cast to BehaviorReadable lets any table's behavior build a condition bean and
            // read one entity.
            BehaviorReadable bhv = (BehaviorReadable)CDI.current().select(bhvClass).get();
            ConditionBean cb = bhv.newConditionBean();

            Set<String> uniqueDrivenProperties = getUniqueProperties(entity);
            if (uniqueDrivenProperties == null || uniqueDrivenProperties.isEmpty()) {
                return null;
            }

            // Adds one equality condition per unique property, reading each value from the
            // inserted entity through DBFlute column metadata, so all unique columns must match
            // together.
            for (String uniqueName : uniqueDrivenProperties) {

                // ユニークカラムの値を検索条件に設定
                DBMeta dbMeta = entity.asDBMeta();
                ColumnInfo columnInfo = dbMeta.findColumnInfo(uniqueName);
                Object value = columnInfo.read(entity);
                
                cb.localCQ().invokeQueryEqual(columnInfo.getColumnDbName(), value);
            }

            // The primary id of the row found is returned; a missing row or any exception yields
            // null.
            Entity selectEntity = bhv.readEntity(cb);
            return getPrimaryId(selectEntity);
        } catch (Exception e) {
            return null;
        }
    }
     
    /**
     * Finds which properties make an entity unique, cached per entity class in a shared
     * synchronized map. The entity's own unique-driven properties are used first. Failing that,
     * the first public uniqueBy method found is called with all-null arguments on a fresh
     * instance, and that instance's unique-driven properties are taken.
     */
    private Set<String> getUniqueProperties(Entity entity) {
        Class<? extends Entity> entityClass = entity.getClass();
        // A cached entry is returned as stored, including a value saved from the uniqueBy path.
        if(uniquePropertiesMap.containsKey(entityClass)) {
            return uniquePropertiesMap.get(entityClass);
        }
        
        // uniqueしたいプロパティ群を取得する
        Set<String> uniqueDrivenProperties = entity.myuniqueDrivenProperties();
        if(uniqueDrivenProperties != null && !uniqueDrivenProperties.isEmpty()) {
            uniquePropertiesMap.put(entityClass, uniqueDrivenProperties);
            return uniqueDrivenProperties;
        }

        // uniqueByメソッドを取得する
        Method[] methods = entityClass.getMethods();
        for (Method method : methods) {
            if (method.getName().equals("uniqueBy")) {
                Class<?>[] argClasses = method.getParameterTypes();
                Object[] args = new Object[argClasses.length];
                try {
                    // A fresh instance is used, so calling uniqueBy does not change the entity
                    // being logged.
                    Entity dummyEntity = entityClass.newInstance();
                    method.invoke(dummyEntity, args);

                    // uniqueしたいプロパティ群を取得する
                    uniqueDrivenProperties = dummyEntity.myuniqueDrivenProperties();
                    // Cached only after a successful call; reflective failures return null without
                    // caching and are tried again on the next call.
                    uniquePropertiesMap.put(entityClass, uniqueDrivenProperties);
                    return uniqueDrivenProperties;
                } catch (IllegalAccessException | IllegalArgumentException
                        | InvocationTargetException | InstantiationException e) {
                    return null;
                }
            }
        }

        // With no uniqueBy method nothing is cached, and selectPrimaryId logs nothing for this
        // entity.
        return null;

    }

    /**
     * 更新対象のEntity一覧を取得する
     * 
     * @param cb 条件
     * @param tableName テーブル名
     * @return Entity一覧
     */
    private List<Entity> selectEntityList(ConditionBean cb, String tableName) {
        String bhvName = new StringBuffer().append("com.torrelor.base.dbflute.exbhv.")
                .append(toCamel(tableName)).append("Bhv").toString();
        // The condition-bean class is derived the same way, e.g. "b_item" gives
        // "com.torrelor.base.dbflute.cbean.BItemCB". selectList is looked up with exactly that
        // parameter type.
        String cbName = new StringBuffer().append("com.torrelor.base.dbflute.cbean.")
                .append(toCamel(tableName)).append("CB").toString();
        try {
            Class<?> bhvClass = Class.forName(bhvName);
            Object bhv = CDI.current().select(bhvClass).get();
            // A failure resolving either class, finding selectList or running it returns null,
            // which the caller treats as no rows.
            Class<?> cbClass = Class.forName(cbName);
            Method selectEntityMethod = bhvClass.getMethod("selectList", cbClass);
            @SuppressWarnings("unchecked")
            List<Entity> selectList = (List<Entity>)selectEntityMethod.invoke(bhv, cb);
            return selectList;
        } catch (Exception e) {
            return null;
        }
    }

    private String toCamel(String s) {
        // Splits on underscores and capitalizes each lowercased part: b_item becomes BItem, and
        // ITEM_NM becomes ItemNm.
        String[] strs = s.split("_");
        StringBuilder sb = new StringBuilder();
        for (String str : strs) {
            sb.append(StringUtils.capitalize(str.toLowerCase()));
        }
        return sb.toString();
    }

    private boolean equals(Object nowValue, Object updateValue) {
        if (nowValue == null && updateValue == null) {
            return true;
        } else if (nowValue == null || updateValue == null) {
            return false;
        }

        // If either side is a BigDecimal, both are compared numerically through their string
        // forms, so 1.0 and 1.00, or a BigDecimal 5 and an Integer 5, count as equal.
        if (nowValue instanceof BigDecimal || updateValue instanceof BigDecimal) {
            // BigDecimalの場合
            if (new BigDecimal(nowValue.toString()).compareTo(new BigDecimal(updateValue
                    .toString())) != 0){
                return false;
            }
        } else {
            // Other types fall back to equals, so an Integer 5 and a Long 5 count as different and
            // are logged.
            if (!nowValue.equals(updateValue)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Division code stored in the log: "1" for insert, "2" for update and "3" for delete. The row
     * id is the primary key found by the caller.
     */
    private BDmlLog newDmlLog(DmlType dmlType, String tableName, String columnName, Long primaryId) {
        BDmlLog log = new BDmlLog();
        switch (dmlType) {
            case INSERT:
                log.setDmlKbn("1");
                break;
            case UPDATE:
                log.setDmlKbn("2");
                break;
            case DELETE:
                log.setDmlKbn("3");
                break;
            default:
                break;
        }
        log.setDmlTableNm(tableName);
        log.setDmlColumnNm(columnName);
        log.setDmlRowId(primaryId);

        return log;
    }

    private String toString(Object o) {
        if(o == null) {
            return "(null)";
        }
        return o.toString();
    }

    /**
     * DML種別
     */
    private enum DmlType {
        INSERT, UPDATE, DELETE
    }
}
