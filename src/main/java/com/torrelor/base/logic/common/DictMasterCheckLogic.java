/*
 * Runs the dictionary-name duplicate check over each row of a submitted dictionary list, reporting
 * each failure against its own row. StatusCode supplies the status value passed with those errors.
 */
package com.torrelor.base.logic.common;

import com.torrelor.base.dbflute.exentity.BDict;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import java.util.List;

import javax.inject.Inject;

/**
 * (Business Logic - Core)B辞書メンテナンス Logic.
 */
public class DictMasterCheckLogic extends AbstractLogic {
    /** (Logic)辞書情報 */
    @Inject
    private DictLogic dictLogic;

    /**
     * 画面のステータス区分の数値を定義する。
     */
    protected static class StatusCode {
        protected static final int SUCCESS = 0;
        protected static final int CONFIRMATION = 1;

        protected static final int BDICtCUTURE_CODE_DUPLICATE = 2;
    }

    /**
     * B辞書マスタ
     * @param bDictList
     * @param errSts ErrorStatus
     */
    public void checkDictMaster(List<BDict> bDictList, ErrorManager.ErrorStatus errSts) {
        // Starts at -1 so that the increment at the top of the loop gives the first row index 0.
        int rowIndex = -1;

        for (BDict bDict : bDictList) {
            // Each row's check gets errSts tagged with the duplicate code and the row's index. The
            // boolean result is ignored, so errors are collected for every row instead of stopping
            // at the first.
            rowIndex++;

            // 辞書名の重複チェック
            dictLogic.checkBDictCdUpdate(bDict, errRetSts(errSts, StatusCode.BDICtCUTURE_CODE_DUPLICATE, rowIndex));
        }
    }
}
