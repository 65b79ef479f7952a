/*
 * Serves property values from a process-wide map that is loaded from the property table on first
 * use and shared by all instances through a static field. Every read and the clearCache reset take
 * the class lock, so the map is built at most once between resets and readers never see it
 * half-filled. A name missing from the table takes the default from its PropertySetting, which is
 * then stored in the map so later reads skip the fallback. The int and long getters parse that
 * same string value.
 */
package com.torrelor.base.logic.common;

import com.torrelor.base.PropertyConst;
import com.torrelor.base.dbflute.cbean.BPropertyCB;
import com.torrelor.base.dbflute.exbhv.BPropertyBhv;
import com.torrelor.base.dbflute.exentity.BProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * プロパティデータを取得するLogicクラスです。
 *
 */
public class PropertyLogic {

    /** プロパティテーブルのBehavior */
    @Inject
    private BPropertyBhv bPropertyBhv;

    /** プロパティキャッシュマップ */
    private static Map<String, String> propertyMap = null;

    /**
     * キャッシュクリアします
     */
    public void clearCache() {
        // Dropping the map makes the next getPropertyValue call reload every active row from the
        // table, picking up changed values.
        synchronized (PropertyLogic.class) {
            propertyMap = null;
        }
    }

    /**
     * 指定したプロパティ名からプロパティ値を取得します。
     * @param propertySetting プロパティ値列挙型
     * @return プロパティ値
     */
    public String getPropertyValue(PropertyConst.PropertySetting propertySetting) {
        // プロパティ値列挙型からプロパティ名を取得
        String propertyNm = propertySetting.getPropertyName();

        String propertyValue;
        synchronized (PropertyLogic.class) {
            // プロパティマップが未作成の場合は生成
            if (propertyMap == null) {
                // createPropertyMap assigns the static field, so it must only run inside this
                // lock.
                createPropertyMap();
            }

            // プロパティ名をもとにプロパティ値を取得
            propertyValue = propertyMap.get(propertyNm);

            // プロパティマップに指定したプロパティ名のデータが存在しない場合はデフォルト値を追加
            if (propertyValue == null) {
                propertyValue = propertySetting.getDefaultValue();
                // A row whose value is null is treated like a missing one. Because the default is
                // cached, a row added to the table later is not seen until clearCache is called.
                propertyMap.put(propertyNm, propertyValue);
            }
        }
        return propertyValue;
    }

    /**
     * 指定したプロパティ名からプロパティ値を取得します。
     * @param propertySetting プロパティ値列挙型
     * @return プロパティ値
     */
    public int getPropertyIntValue(PropertyConst.PropertySetting propertySetting) {
        // プロパティ値列挙型からプロパティ値を取得
        String propertyValue = getPropertyValue(propertySetting);
        // int型に変換
        int propertyIntValue = Integer.parseInt(propertyValue);

        // Integer.parseInt throws NumberFormatException when the stored or default value is not a
        // decimal int, for example "10s", and also when the value is null.
        return propertyIntValue;
    }

    /**
     * 指定したプロパティ名からプロパティ値を取得します。
     * @param propertySetting プロパティ値列挙型
     * @return プロパティ値
     */
    public long getPropertyLongValue(PropertyConst.PropertySetting propertySetting) {
        // プロパティ値列挙型からプロパティ値を取得
        String propertyValue = getPropertyValue(propertySetting);
        // long型に変換
        long propertyLongValue = Long.parseLong(propertyValue);

        // Same rule as the int getter, over the long range.
        return propertyLongValue;
    }

    /**
     * プロパティのマップキャッシュを作成します。<br />
     * 次回のアクセスまでそのマップを継続して使います。
     */
    private void createPropertyMap() {
        // Only rows with delete flag 0 are loaded; flagged rows behave as missing and fall back to
        // defaults.
        BPropertyCB cb = bPropertyBhv.newMyConditionBean();
        // 有効データで絞り込み
        cb.query().setDelFlg_Equal_$0();

        // プロパティマップに全プロパティデータを保持
        List<BProperty> result = bPropertyBhv.selectList(cb);

        // プロパティマップ内の設定値を整理
        propertyMap = new HashMap<>();
        // If two active rows share a name, the later one in the result list overwrites the earlier
        // in the map.
        for (BProperty bProperty : result) {
            // プロパティを取得
            String propertieNm = bProperty.getPropertyNm();
            String propertieValue = bProperty.getPropertyValue();

            // マップに保持
            propertyMap.put(propertieNm, propertieValue);
        }
    }
}
