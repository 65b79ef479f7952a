/*
 * Searches grid-type items by screen, loads one screen as a DTO with the display name of its
 * system type, and keeps column customizations at two levels: per screen (base rows) and per user.
 * registerBase and registerUser replace the stored rows for one screen code and item code by
 * query-deleting them and then batch-inserting the new list. overrideColExtBase and
 * overrideColExtUser read the stored rows and copy width and order into the column data of a
 * ColDto. They then re-sort each item's column map so that it iterates in the new column order.
 * The user comparator also ranks ties by hasExtBase, which only the base override sets, so that
 * flag affects ties only when overrideColExtBase ran first on the same ColDto.
 */
package com.torrelor.base.logic.common;

import com.torrelor.base.dbflute.cbean.BColExtBaseCB;
import com.torrelor.base.dbflute.cbean.BColExtUserCB;
import com.torrelor.base.dbflute.cbean.BItemCB;
import com.torrelor.base.dbflute.cbean.BScreenCB;
import com.torrelor.base.dbflute.dto.BScreenDto;
import com.torrelor.base.dbflute.dtomapper.BScreenDtoMapper;
import com.torrelor.base.dbflute.exbhv.BColExtBaseBhv;
import com.torrelor.base.dbflute.exbhv.BColExtUserBhv;
import com.torrelor.base.dbflute.exbhv.BItemBhv;
import com.torrelor.base.dbflute.exbhv.BScreenBhv;
import com.torrelor.base.dbflute.exentity.BClass;
import com.torrelor.base.dbflute.exentity.BClassDtl;
import com.torrelor.base.dbflute.exentity.BColExtBase;
import com.torrelor.base.dbflute.exentity.BColExtUser;
import com.torrelor.base.dbflute.exentity.BItem;
import com.torrelor.base.dbflute.exentity.BScreen;
import com.torrelor.base.dto.ColDto;
import com.torrelor.base.dto.PagingDto;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.dbflute.cbean.coption.LikeSearchOption;
import org.dbflute.cbean.result.ListResultBean;
import org.dbflute.cbean.result.PagingResultBean;

/**
 * グリッドカスタマイズ用ロジッククラス。
 */
public class GridColExtLogic extends AbstractLogic {

    @Inject
    private BScreenBhv bScreenBhv;

    @Inject
    private BItemBhv bItemBhv;

    @Inject
    private BColExtBaseBhv bColExtBaseBhv;

    @Inject
    private BColExtUserBhv bColExtUserBhv;

    /**
     * Used only by findScreen to resolve the display name of the screen's system type code.
     */
    @Inject
    private ClassDtlLogic classDtlLogic;

    /**
     * @param screenCd 画面CD
     * @param screenNm 画面名称
     * @param systemType システム区分
     * @param paging ページングデータ
     * @param errSts ステータス
     * @return グリッド項目一覧検索結果
     */
    public PagingResultBean<BItem> findPagingResult(String screenCd, String screenNm, String systemType
            , PagingDto.PagingData paging, ErrorManager.ErrorStatus errSts) {

        PagingResultBean<BItem> result = null;

        // Only items of grid type that are not delete-flagged are searched, with the dictionary
        // row for the current culture joined alongside the screen.
        BItemCB cb = bItemBhv.newMyConditionBean();
        cb.setupSelect_VDict(this.getCultureId());
        cb.setupSelect_BScreen();
        cb.query().setItemType_Equal_$grid();
        cb.query().setDelFlg_Equal_$0();

        // 画面コード
        cb.query().queryBScreen().setScreenCd_LikeSearch(screenCd, new LikeSearchOption().likeContain());
        // システム区分
        cb.query().queryBScreen().setSystemType_Equal(systemType);
        // The screen must not be delete-flagged either, so items on a deleted screen never appear
        // even if the item itself is active.
        cb.query().queryBScreen().setDelFlg_Equal_$0();
        // 画面名称
        cb.query().queryBScreen().queryVDict(this.getCultureId()).setDictNm_LikeSearch(screenNm, new LikeSearchOption().likeContain());

        // Rows are ordered by screen code ascending and then cut into the page described by
        // paging.
        cb.query().queryBScreen().addOrderBy_ScreenCd_Asc();
        result = this.selectPage(bItemBhv, cb, paging);

        // An empty page records dataNotFoundError under a new status carrying errSts's status code
        // and returns null rather than the empty result, so callers must check for null.
        if (result.size() == 0) {
            this.getErrorManager()
                    .add(new ErrorManager.ErrorStatus(errSts.getStatusCd())
                    , "dataNotFoundError");
            return null;
        }

        return result;
    }

    /**
     * @param bItem 項目エンティティ
     * @param errSts ステータス
     * @return 画面の情報
     */
    public BScreenDto findScreen(BItem bItem, ErrorManager.ErrorStatus errSts) {

        // The screen is looked up by the item's screen id, skipping delete-flagged screens, with
        // its dictionary name joined for the current culture.
        BScreenCB cb = bScreenBhv.newMyConditionBean();
        cb.setupSelect_VDict(this.getCultureId());
        cb.query().setScreenId_Equal(bItem.getScreenId());
        cb.query().setDelFlg_Equal_$0();
        ListResultBean<BScreen> selectList = bScreenBhv.selectList(cb);

        BScreenDtoMapper mapper = new BScreenDtoMapper();

        // With no matching screen, dataNotFoundError is recorded under errSts's status code and
        // null is returned before any mapping happens.
        if (selectList.size() == 0) {
            this.getErrorManager()
                    .add(new ErrorManager.ErrorStatus(errSts.getStatusCd())
                    , "dataNotFoundError");
            return null;
        }

        // Only the first row of the list is mapped, even if the query returned more than one.
        BScreenDto dto = mapper.mappingToDto(selectList.get(0));

        // The display name is looked up in the class SYSTEM_TYPE, using the DTO's system type
        // value as the detail code.
        BClass bClass = new BClass();
        bClass.setClassCd("SYSTEM_TYPE");

        // 名称を取得
        BClassDtl bClassDtl = new BClassDtl();
        bClassDtl = new BClassDtl();
        bClassDtl.setClassDtlCd(dto.getSystemType());
        bClassDtl.setBClass(bClass);
        bClassDtl = classDtlLogic.getClassNm(bClassDtl);
        // When getClassNm finds nothing, systemTypeNm stays unset and the DTO is still returned.
        if (bClassDtl != null) {
            dto.setSystemTypeNm(bClassDtl.getVDict().getDictNm());
        }

        return dto;
    }

    /**
     * ユーザ別カラム拡張情報ビューに対するUPSERT系処理。
     * @param screenCd 画面CD
     * @param itemCd 項目CD
     * @param userId ユーザーID
     * @param colExtUsers カラムカスタマイズエンティティリスト
     * 
     */
    public void registerUser(String screenCd, String itemCd, Long userId, List<BColExtUser> colExtUsers) {
        // A null or empty list returns at once without deleting anything, so this method cannot
        // clear a user's customization; removeExtUser must be called directly for that.
        if (colExtUsers == null || colExtUsers.size() == 0) {
            return;
        }
        // Deleting first makes the insert a replacement rather than an addition. The delete is
        // keyed by the arguments, not by the entities, so the list should only hold rows for this
        // screen, item and user.
        removeExtUser(screenCd, itemCd, userId);
        bColExtUserBhv.batchInsert(colExtUsers);
    }


    /**
     * 画面ベースのカラムカスタマイズに対するUPSERT系処理。
     * @param screenCd 画面CD
     * @param itemCd 項目CD
     * @param colExtBases カラムカスタマイズエンティティリスト
     */
    public void registerBase(String screenCd, String itemCd, List<BColExtBase> colExtBases) {
        // As in registerUser, an empty or null list leaves the stored base rows untouched instead
        // of clearing them.
        if (colExtBases == null || colExtBases.size() == 0) {
            return;
        }
        // The old rows for this screen code and item code are removed first so the batch insert
        // replaces them instead of duplicating them.
        removeExtBase(screenCd, itemCd);
        bColExtBaseBhv.batchInsert(colExtBases);
    }

    /**
     * ユーザ別カラムカスタマイズを削除する。
     * @param screenCd 画面CD
     * @param itemCd 項目CD
     * @param userId ユーザID
     * @return 削除件数
     */
    public int removeExtUser(String screenCd, String itemCd, Long userId) {
        // The delete reaches the screen code through the item join, so only this user's rows for
        // that item on that screen are removed; the return value is the deleted row count.
        BColExtUserCB cb = new BColExtUserCB();
        cb.query().queryBItem().queryBScreen().setScreenCd_Equal(screenCd);
        cb.query().queryBItem().setItemCd_Equal(itemCd);
        cb.query().setUserId_Equal(userId);

        return bColExtUserBhv.queryDelete(cb);
    }

    /**
     * 画面ベースのカラムカスタマイズを削除する。
     * @param screenCd 画面CD
     * @param itemCd 項目CD
     * @return 削除件数
     */
    public int removeExtBase(String screenCd, String itemCd) {
        // Deletes every base row whose item has this item code on the screen with this screen
        // code, for all users alike.
        BColExtBaseCB cb = new BColExtBaseCB();
        cb.query().queryBItem().queryBScreen().setScreenCd_Equal(screenCd);
        cb.query().queryBItem().setItemCd_Equal(itemCd);

        return bColExtBaseBhv.queryDelete(cb);
    }

    /**
     * 画面CDと項目CDから項目を取得する。
     * @param screenCd 画面CD
     * @param itemCd 項目CD
     * @return 該当する項目
     */
    public BItem findBitemByItemCd(String screenCd, String itemCd) {
        // There is no delete-flag condition here, and selectEntityWithDeletedCheck throws
        // EntityAlreadyDeletedException when no row matches instead of returning null.
        BItemCB cb = bItemBhv.newConditionBean();
        cb.setupSelect_BScreen();
        cb.query().setItemCd_Equal(itemCd);
        cb.query().queryBScreen().setScreenCd_Equal(screenCd);
        return bItemBhv.selectEntityWithDeletedCheck(cb);
    }

    /**
     * @param screenCd 画面CD
     * @param itemCd 項目CD
     * @return カスタマイズなし元データ(画面別)エンティティリスト
     */
    private List<BColExtBase> findBColExtBaseList(String screenCd, String itemCd) {
        // The item and its screen are joined so that findBColExtBaseFromList can compare the
        // screen code and item code on each row. Rows are ordered by column order ascending.
        BColExtBaseCB cb = bColExtBaseBhv.newConditionBean();
        cb.setupSelect_BItem();
        cb.setupSelect_BItem().withBScreen();
        cb.query().queryBItem().setItemCd_Equal(itemCd);
        cb.query().queryBItem().queryBScreen().setScreenCd_Equal(screenCd);
        cb.query().addOrderBy_ColOrder_Asc();

        List<BColExtBase> bases = bColExtBaseBhv.selectList(cb);
        return bases;
    }

    /**
     * @param screenCd 画面CD
     * @param itemCd 項目CD
     * @param userId ユーザID
     * @return カスタマイズなし元データ(ユーザ別)エンティティリスト
     */
    private List<BColExtUser> findBColExtUserList(String screenCd, String itemCd, Long userId) {
        // Same as findBColExtBaseList but also narrowed to one user id; the joined item and screen
        // feed findBColExtUserFromList.
        BColExtUserCB cb = bColExtUserBhv.newConditionBean();
        cb.setupSelect_BItem();
        cb.setupSelect_BItem().withBScreen();
        cb.query().queryBItem().setItemCd_Equal(itemCd);
        cb.query().queryBItem().queryBScreen().setScreenCd_Equal(screenCd);
        cb.query().setUserId_Equal(userId);
        cb.query().addOrderBy_ColOrder_Asc();

        List<BColExtUser> users = bColExtUserBhv.selectList(cb);
        return users;
    }

    /**
     * カラム定義情報から該当する定義情報を引き当てる(Base).
     *
     * @param screenCd 対象の画面CD
     * @param itemCd 対象の項目CD
     * @param colData カラムの画面別情報DTO
     * @param bases カスタマイズなし元データ(画面別)エンティティリスト
     * @return 引き当て結果のカラムカスタマイズなし元データ(画面別)
     */
    private BColExtBase findBColExtBaseFromList(String screenCd, String itemCd, ColDto.ColData colData, List<BColExtBase> bases) {

        // A linear scan that returns the first row whose column code, screen code and item code
        // all equal those of the given column, or null when none matches.
        for (BColExtBase base : bases) {
            if (base.getColCd().equals(colData.bCol.getColCd())) {
                if (base.getBItem().getBScreen().getScreenCd().equals(screenCd)) {
                    if (base.getBItem().getItemCd().equals(itemCd)) {
                        return base;
                    }
                }
            }
        }
        return null;
    }

    /**
     * カラム定義情報から該当する定義情報を引き当てる(User).
     *
     * @param screenCd 対象の画面CD
     * @param itemCd 対象の項目CD
     * @param colData カラムの画面別情報DTO
     * @param users カスタマイズなし元データ(ユーザ別)エンティティリスト
     * @return 引き当て結果のカラムカスタマイズなし元データ（ユーザ別）
     */
    private BColExtUser findBColExtUserFromList(String screenCd, String itemCd, ColDto.ColData colData, List<BColExtUser> users) {

        // A linear scan that returns the first user row matching the column code, screen code and
        // item code, or null, in the same way as the base lookup.
        for (BColExtUser user : users) {
            if (user.getColCd().equals(colData.bCol.getColCd())) {
                if (user.getBItem().getBScreen().getScreenCd().equals(screenCd)) {
                    if (user.getBItem().getItemCd().equals(itemCd)) {
                        return user;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 上書き指定されたエンティティリストから、カラムカスタマイズ情報を上書きする処理を行う。(Base).
     *
     * @param screenCd 画面CD
     * @param colDto カラムカスタマイズDTO
     */
    public void overrideColExtBase(String screenCd, ColDto colDto) {

        // The outer map is keyed by item code and each inner map by column code. The inner maps
        // are changed in place, so the caller sees the result through colDto.
        Map<String, Map<String, ColDto.ColData>> data = colDto.data;

        for (String itemCd : data.keySet()) {

            // One query is issued per item code in the DTO.
            List<BColExtBase> bColExtBasesOrig = findBColExtBaseList(screenCd, itemCd);

            // Items with no stored base rows keep their column data and map order exactly as
            // passed in.
            if (bColExtBasesOrig.isEmpty()) {
                continue;
            }

            Map<String, ColDto.ColData> colDatas = data.get(itemCd);
            boolean change = false;
            List<ColDto.ColData> tmpSortList = new ArrayList<ColDto.ColData>();

            // カラム件数分回る。
            for (String colCd : colDatas.keySet()) {
                ColDto.ColData colData = colDatas.get(colCd);
                // Every column, hidden ones too, goes into the sort list so that the rebuilt map
                // still holds all columns.
                tmpSortList.add(colData);

                // 非表示項目の場合は読み取り対象外
                if (!colData.bCol.getVisible().equals("1")) {
                    // Hidden columns are neither matched nor flagged as mismatched; only a visible
                    // value of "1" counts as shown.
                    continue;
                }

                BColExtBase base = findBColExtBaseFromList(screenCd, itemCd, colData, bColExtBasesOrig);

                // 上書き対象がなければ、既存情報をそのまま使う
                if (base == null) {
                    // A visible column with no stored row keeps its own width and order and is
                    // flagged as not matching the base data.
                    colData.isMismatchBColAndExtBase = true;
                    continue;
                }

                // Width and order from the stored row replace the column's values, and hasExtBase
                // marks it for the tie rule in the sort.
                colData.bCol.setColWidth(base.getColWidth());
                colData.bCol.setColOrder(base.getColOrder());
                colData.hasExtBase = true;
                change = true;
            }

            // 変更が入った場合のみ、ListとMapの順番を合わせに行く
            if (change) {

                // ソート実行
                Collections.sort(tmpSortList, new Comparator<ColDto.ColData>() {

                    @Override
                    public int compare(ColDto.ColData o1, ColDto.ColData o2) {
                        int result = o1.bCol.getColOrder().intValue() - o2.bCol.getColOrder().intValue();

                        if (result == 0) {
                            if (o1.hasExtBase && !o2.hasExtBase) {
                                return -1;
                            } else if (!o1.hasExtBase && o2.hasExtBase) {
                                return 1;
                            }

                            return o1.bCol.getColCd().compareTo(o2.bCol.getColCd());
                        }
                        return result;
                    }

                });

                // 元Mapクリア
                colDatas.clear();

                // 再度、Mapに順番のあったデータを挿入
                for (ColDto.ColData colData : tmpSortList) {
                    colDatas.put(colData.bCol.getColCd(), colData);
                }
            }
        }
    }

    /**
     * 上書き指定されたエンティティリストから、カラムカスタマイズ情報を上書きする処理を行う。(User).
     *
     * @param screenCd 画面CD
     * @param colDto カラムカスタマイズDTO
     */
    public void overrideColExtUser(String screenCd, ColDto colDto) {
        Map<String, Map<String, ColDto.ColData>> data = colDto.data;

        for (String itemCd : data.keySet()) {

            // Rows are read for the current user from getUserId, not for a user passed by the
            // caller.
            List<BColExtUser> bColExtUsersOrig = findBColExtUserList(screenCd, itemCd, this.getUserId());

            // Items with no stored rows for this user keep their column data and order unchanged.
            if (bColExtUsersOrig.isEmpty()) {
                continue;
            }

            Map<String, ColDto.ColData> colDatas = data.get(itemCd);
            boolean change = false;
            List<ColDto.ColData> tmpSortList = new ArrayList<ColDto.ColData>();

            // カラム件数分回る
            for (String colCd : colDatas.keySet()) {
                ColDto.ColData colData = colDatas.get(colCd);
                // All columns, hidden ones included, are gathered so that none are lost when the
                // map is rebuilt.
                tmpSortList.add(colData);

                // 非表示項目の場合は読み取り対象外
                if (!colData.bCol.getVisible().equals("1")) {
                    continue;
                }

                BColExtUser user = findBColExtUserFromList(screenCd, itemCd, colData, bColExtUsersOrig);

                // 上書き対象がなければ、既存情報をそのまま使う
                if (user == null) {
                    // A visible column without a stored user row is flagged as mismatched and
                    // keeps the width and order it already had, which may come from the base
                    // override.
                    colData.isMismatchBColAndExtUser = true;
                    continue;
                }

                // The user's width and order overwrite any values set earlier by the base
                // override.
                colData.bCol.setColWidth(user.getColWidth());
                colData.bCol.setColOrder(user.getColOrder());
                colData.hasExtUser = true;
                change = true;
            }

            // 変更が入った場合のみ、ListとMapの順番を合わせに行く
            if (change) {

                // ソート実行
                Collections.sort(tmpSortList, new Comparator<ColDto.ColData>() {

                    @Override
                    public int compare(ColDto.ColData o1, ColDto.ColData o2) {
                        int result = o1.bCol.getColOrder().intValue() - o2.bCol.getColOrder().intValue();

                        if (result == 0) {
                            if (o1.hasExtUser && !o2.hasExtUser) {
                                return -1;
                            } else if (!o1.hasExtUser && o2.hasExtUser) {
                                return 1;
                            }

                            if (o1.hasExtBase && !o2.hasExtBase) {
                                return -1;
                            } else if (!o1.hasExtBase && o2.hasExtBase) {
                                return 1;
                            }

                            return o1.bCol.getColCd().compareTo(o2.bCol.getColCd());
                        }
                        return result;
                    }

                });

                // 元Mapクリア
                colDatas.clear();

                // 再度、Mapに順番のあったデータを挿入
                for (ColDto.ColData colData : tmpSortList) {
                    colDatas.put(colData.bCol.getColCd(), colData);
                }
            }
        }
    }
}
