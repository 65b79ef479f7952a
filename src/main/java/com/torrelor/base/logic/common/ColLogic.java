/*
 * Checks column settings entered on a screen against the stored column master, and builds the
 * per-item column map that screens render. The check methods look up the stored column by ID, or
 * by item and order, and record a keyed error under the caller's ErrorStatus instead of throwing.
 * The UK lookups turn a missing row into a recorded error. findBColsByScreenCd loads columns with
 * their item, dictionary, validation rows and user-culture dictionary names, and both getColDto
 * methods regroup that list by item code. The user variant first merges the custom handler's
 * column settings with each role's column permissions, then lets them narrow the master flags.
 */
package com.torrelor.base.logic.common;

import com.torrelor.base.BaseContext;
import com.torrelor.base.BaseCustomHandler;
import com.torrelor.base.dbflute.cbean.BColCB;
import com.torrelor.base.dbflute.cbean.BColRoleCB;
import com.torrelor.base.dbflute.cbean.BDictCultureCB;
import com.torrelor.base.dbflute.cbean.BRoleGrpDtlCB;
import com.torrelor.base.dbflute.dto.BColDto;
import com.torrelor.base.dbflute.dto.BColValidDto;
import com.torrelor.base.dbflute.dto.BDictCultureDto;
import com.torrelor.base.dbflute.dto.BDictDto;
import com.torrelor.base.dbflute.dtomapper.BColDtoMapper;
import com.torrelor.base.dbflute.exbhv.BColBhv;
import com.torrelor.base.dbflute.exbhv.BColRoleBhv;
import com.torrelor.base.dbflute.exbhv.BDictBhv;
import com.torrelor.base.dbflute.exbhv.BRoleGrpDtlBhv;
import com.torrelor.base.dbflute.exentity.BCol;
import com.torrelor.base.dbflute.exentity.BColRole;
import com.torrelor.base.dbflute.exentity.BDict;
import com.torrelor.base.dbflute.exentity.BRoleGrpDtl;
import com.torrelor.base.dbflute.exentity.VDict;
import com.torrelor.base.dto.ColDto;
import com.torrelor.base.exception.CommonException;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;
import com.torrelor.base.util.CU;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.enterprise.inject.spi.CDI;
import javax.inject.Inject;

import org.dbflute.bhv.referrer.ConditionBeanSetupper;
import org.dbflute.cbean.result.ListResultBean;
import org.dbflute.cbean.scoping.SubQuery;
import org.dbflute.exception.EntityAlreadyDeletedException;

/**
 * (Business Logic - Core)項目情報 Logic.
 */
public class ColLogic extends AbstractLogic {
    /** (Behavior)DCM/列権限 */
    @Inject
    private BColRoleBhv bColRoleBhv;

    /** (Behavior)DCM/ロールグループ明細 */
    @Inject
    private BRoleGrpDtlBhv bRoleGrpDtlBhv;

    /** (Behavior)B辞書 */
    @Inject
    private BDictBhv bDictBhv;

    /** (Behavior)B列 */
    @Inject
    private BColBhv bColBhv;

    /**
     * 画面表示チェック
     * @param bCol
     * @param errSts ErrorStatus
     * @return 画面表示エラー true:エラーあり, false:エラーなし
     */
    public boolean checkVisible(BCol bCol, ErrorManager.ErrorStatus errSts) {
        // A null column skips the check and reports no error.
        if (bCol != null) {
            BColCB cb = bColBhv.newMyConditionBean();
            // With checkInvalidQuery set, a null column ID makes the condition throw instead of
            // being silently dropped, so the select cannot fall back to an unfiltered query.
            cb.checkInvalidQuery();
            cb.query().setColId_Equal(bCol.getColId());

            BCol col = bColBhv.selectEntity(cb);
            if (col != null) {
                // The error fires only when the master forbids display ("0") but the screen asks
                // to show it ("1"). For example, master "0" with screen "1" records
                // itemVisibleCannotSelectExceptionError and returns true, while a screen value of
                // null or "0" passes.
                if (col.getVisible().equals("0") && bCol.getScreenColVisible() != null && bCol.getScreenColVisible().equals("1")) {
                    getErrorManager().add(errSts, "itemVisibleCannotSelectExceptionError");

                    return true;
                }
            }
        }

        // Also reached when no stored column matches the ID, so an unknown column is not treated
        // as an error here.
        return false;
    }

    /**
     * 画面編集可チェック
     * @param bCol
     */
    public boolean checkEditable(BCol bCol, ErrorManager.ErrorStatus errSts) {
        if (bCol != null) {
            BColCB cb = bColBhv.newMyConditionBean();
            cb.checkInvalidQuery();
            cb.query().setColId_Equal(bCol.getColId());
            BCol col = bColBhv.selectEntity(cb);
            if (col != null) {
                // Same rule as checkVisible, applied to the editable flag: master "0" with screen
                // "1" is the only failing pair.
                if (col.getEditable().equals("0") && bCol.getScreenColEditable() != null && bCol.getScreenColEditable().equals("1")) {
                    getErrorManager().add(errSts, "itemEditableCannotSelectExceptionError");

                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 列表示順チェック
     * @param bCol
     * @param errSts ErrorStatus
     * @return bCol
     */
    public BCol checkColOrder(BCol bCol, ErrorManager.ErrorStatus errSts) {
        if (bCol != null) {
            // With no display order entered there is nothing to compare, so the column is returned
            // without a query.
            if (bCol.getColOrder() == null) {
                return bCol;
            }

            BColCB cb = bColBhv.newMyConditionBean();
            cb.checkInvalidQuery();
            // Looks for another column of the same item that already uses this order value; for
            // example, item 5 with order 3 conflicts with any other item-5 row whose order is 3.
            cb.query().setItemId_Equal(bCol.getItemId());
            cb.query().setColOrder_Equal(bCol.getColOrder());
            // On update the column's own row is excluded so it does not collide with itself; a new
            // column with a null ID is compared against every row of the item.
            if (bCol.getColId() != null) {
                cb.query().setColId_NotEqual(bCol.getColId());
            }

            List<BCol> colList = bColBhv.selectList(cb);
            // The duplicate is only recorded under errSts and the input is still returned
            // unchanged, so callers must inspect the error status.
            if (colList.size() > 0) {
                getErrorManager().add(errSts, "colOrderDuplicateError");
            }
        }

        return bCol;
    }

    /**
     * 画面必須チェック
     * @param bCol
     * @return 画面必須エラー
     */
    public boolean checkNecessary(BCol bCol, ErrorManager.ErrorStatus errSts) {
        if (bCol != null) {
            BColCB cb = bColBhv.newMyConditionBean();
            cb.checkInvalidQuery();
            cb.query().setColId_Equal(bCol.getColId());
            BCol col = bColBhv.selectEntity(cb);
            if (col != null) {
                // This is the reverse of the other flag checks: the error fires when the master
                // requires the column ("1") and the screen tries to make it optional ("0").
                if (col.getNecessary().equals("1") && bCol.getScreenColNecessary() != null && bCol.getScreenColNecessary().equals("0")) {
                    getErrorManager().add(errSts, "itemNecessaryableCannotSelectExceptionError");

                    return true;
                }
            }
        }

        return false;
    }

    /**
     * （ＵＫで）エンティティを取得.<br>
     * エンティティが存在しない（削除済み）場合は、DB暗黙DeletedError
     * @param entity (ユニーク制約を識別するために必要な項目が入っている事)
     * @return ユニーク制約に紐づくエンティティ (NullAllowed:存在しない場合 null)
     */
    public BCol getUkEntityWithDeletedCheck(BCol entity) {
        // The unique key is item ID plus column code. Without a code there is no key, so null is
        // returned without touching the database.
        if (CU.isNullOrEmpty(entity.getColCd())) {
            return null;
        }

        BColCB cb = bColBhv.newMyConditionBean();
        cb.query().setItemId_Equal(entity.getItemId());
        cb.query().setColCd_Equal(entity.getColCd());

        // selectEntityWithDeletedCheck throws EntityAlreadyDeletedException when no row matches,
        // and getUkEntity turns that into a recorded error.
        return bColBhv.selectEntityWithDeletedCheck(cb);
    }

    /**
     * 項目一覧．（ＵＫで）エンティティを取得.<br>
     * ★マスタメンテの場合、現行資源（データベースに存在するもの） のみ取得.<br>
     * @param entity (ユニーク制約を識別するために必要な項目が入っている事)
     * @return ユニーク制約に紐づくエンティティ (NullAllowed:存在しない場合 null)
     */
    public BCol getUkEntity(BCol entity) {
        return getUkEntity(entity, null);
    }

    /**
     * 項目一覧．（ＵＫで）エンティティを取得.<br>
     * ★マスタメンテの場合、現行資源（データベースに存在するもの） のみ取得.<br>
     * @param entity (ユニーク制約を識別するために必要な項目が入っている事)
     * @param errSts ErrorStatus
     * @return ユニーク制約に紐づくエンティティ (NullAllowed:存在しない場合 null)
     */
    public BCol getUkEntity(BCol entity, ErrorManager.ErrorStatus errSts) {
        BCol resultEntity = null;
        try {
            // A missing row is recorded as itemMasterError and null is returned. Callers therefore
            // get null both for an empty column code and for a missing row, and only the error
            // status tells the two apart.
            resultEntity = getUkEntityWithDeletedCheck(entity);
        } catch (EntityAlreadyDeletedException ex) {
            getErrorManager().add(errSts, "itemMasterError");
        }

        return resultEntity;
    }

    /**
     * 画面コードをキーに、列情報を取得
     * @param screenCd 画面マスタ.画面コード
     * @return B列 List<BColDto>
     */
    public List<BColDto> findBColsByScreenCd(String screenCd) {
        BColCB cb = bColBhv.newMyConditionBean();

        // Joins the item, the dictionary with its validation row, and the column's own validation
        // row in one query, so the getColDto methods can read them without further selects.
        cb.setupSelect_BItem();
        cb.setupSelect_BDict().withBDictValidAsOne();
        cb.setupSelect_BColValidAsOne();

        // Screen filtering goes through the item relation, so only columns whose item belongs to
        // the screen are loaded.
        cb.query().queryBItem().queryBScreen().setScreenCd_Equal(screenCd);
        // Sorting by item ID first keeps each item's columns adjacent, which the grouping loops
        // rely on because they switch maps only when a new item code appears. Within an item,
        // columns follow display order, then code.
        cb.query().addOrderBy_ItemId_Asc();
        cb.query().addOrderBy_ColOrder_Asc();
        cb.query().addOrderBy_ColCd_Asc();

        ListResultBean<BCol> bCol = bColBhv.selectList(cb);
        // Culture rows are loaded by a second query over the dictionaries pulled out of the column
        // list, and each dictionary gets only the rows for the current user's culture.
        List<BDict> bDict = bColBhv.pulloutBDict(bCol);
        // ユーザ言語の辞書文化情報を読み込む
        bDictBhv.loadBDictCultureList(bDict, new ConditionBeanSetupper<BDictCultureCB>() {
            @Override
            public void setup(BDictCultureCB cb) {
                cb.query().setCultureId_Equal(getCultureId());
                setDelFlg(cb);
            }
        });

        BColDtoMapper mapper = new BColDtoMapper();

        return mapper.mappingToDtoList(bCol);
    }

    /**
     * columnリスト取得(コアプロジェクト用)
     * @param screenCd 画面コード
     * @return ColDto
     */
    public ColDto getColDtoForCore(String screenCd) {
        // Builds the screen's column map with no role filtering: each item code maps to an
        // insertion-ordered map from column code to ColData.
        List<BColDto> simpleDto = findBColsByScreenCd(screenCd);
        ColDto dto = new ColDto();
        Set<String> grid = new HashSet<String>();
        Map<String, ColDto.ColData> mapColData = null;
        for (BColDto w: simpleDto) {
            // 項目ごとに列Mapを作成
            if (!grid.contains(w.getBItem().getItemCd())) {
                grid.add(w.getBItem().getItemCd());
                mapColData = new LinkedHashMap<String, ColDto.ColData>();
                dto.data.put(w.getBItem().getItemCd(), mapColData);
            }
            ColDto.ColData data = new ColDto.ColData();
            data.bCol = w;
            if(w.getBDict() != null) {
                data.bDict = w.getBDict();
                // 辞書文化情報があれば、その辞書名を使う
                if (w.getBDict().getBDictCultureList() != null && w.getBDict().getBDictCultureList().size() > 0) {
                    // The culture list was filtered to the user's culture, so its first entry
                    // holds the localized name, which replaces the base dictionary name. The list
                    // is then dropped from the returned DTO.
                    data.bDict.setDictNm(((BDictCultureDto) w.getBDict().getBDictCultureList().get(0)).getDictNm());
                    w.getBDict().setBDictCultureList(null);
                }
            }
            // The item is detached because its code already serves as the outer map key.
            w.setBItem(null);
            mapColData.put(w.getColCd(), data);
        }

        return dto;
    }

    /**
     * columnリスト取得(ユーザー用)
     * @param screenCd 画面コード
     * @return ColDto
     */
    public ColDto getColDtoForUser(String screenCd) {
        // A null screen code is rejected with columnMasterError before any query runs.
        if (screenCd == null) {
            throw new CommonException(-1, "columnMasterError");
        }

        // ロールグループ明細List
        BRoleGrpDtlCB bRoleGrpDtlCB = bRoleGrpDtlBhv.newMyConditionBean();
        // Role group details are applied in ascending ApplyOrder, so in the merge below later
        // roles override earlier ones.
        bRoleGrpDtlCB.setupSelect_BRole();
        bRoleGrpDtlCB.query().setRoleGrpId_Equal(getRoleGrpId());
        bRoleGrpDtlCB.query().addOrderBy_ApplyOrder_Asc();

        List<BRoleGrpDtl> bRoleGrpDtlList = bRoleGrpDtlBhv.selectList(bRoleGrpDtlCB);


        // 列権限（列IDをキーとする）
        Map<Long, BCol> bColRoleMap = new HashMap<Long, BCol>();
        // bColRoleMap holds the merged result per column ID. bColCustomMap keeps the handler's
        // original settings so that later role rows can be checked against them.
        Map<Long, BCol> bColCustomMap = new HashMap<Long, BCol>();

        //---------------------------------------------------------------------------------------------------
        //                                 項目権限設定用業務ロジック設定のハンドラ
        //---------------------------------------------------------------------------------------------------
        List<BCol> bColCustomList = null;
        // When a custom handler class is configured, it is resolved through CDI, and its execute
        // result seeds both maps before any role is applied.
        if (BaseContext.getColRoleCustomHandler() != null) {
            bColCustomList = CU.castList(((BaseCustomHandler) CDI.current().select(BaseContext.getColRoleCustomHandler()).get()).execute(null));

            for (BCol o : bColCustomList) {
                bColRoleMap.put(o.getColId(), o);
                bColCustomMap.put(o.getColId(), o);
            }
        }

        //---------------------------------------------------------------------------------------------------

        for (BRoleGrpDtl bRoleGrpDtl : bRoleGrpDtlList) {
            //列権限
            BColRoleCB bColRoleCB = bColRoleBhv.newMyConditionBean();
            bColRoleCB.query().setRoleId_Equal(bRoleGrpDtl.getRoleId());
            // Restricts each role's column permissions to columns of the requested screen.
            bColRoleCB.query().inScopeBCol(new SubQuery<BColCB>() {
                @Override
                public void query(BColCB cb) {
                    cb.query().queryBItem().queryBScreen().setScreenCd_Equal(screenCd);
                    setDelFlg(cb);
                }
            });

            List<BColRole> bColRoleList = bColRoleBhv.selectList(bColRoleCB);

            for (BColRole o : bColRoleList) {

                // 未登録の列はそのまま列権限を登録
                if (!bColRoleMap.containsKey(o.getColId())) {
                    BCol bCol = new BCol();

                    bCol.setColId(o.getColId());
                    bCol.setVisible(o.getVisible());
                    bCol.setEditable(o.getEditable());

                    bColRoleMap.put(o.getColId(), bCol);
                } else {
                    if (bColCustomMap.containsKey(o.getColId())) {
                        // ハンドラで非表示とされた列は上書きしない
                        if (!CU.equals(bColCustomMap.get(o.getColId()).getVisible(), "0")) {

                            BCol bCol = new BCol();
                            bCol.setColId(o.getColId());
                            // Non-empty role values override, and blank ones keep whatever the map
                            // already holds. For example, role A gives visible "1" and role B
                            // gives visible "", so "1" stays.
                            if (!CU.isNullOrEmpty(o.getVisible())) {
                                bCol.setVisible(o.getVisible());
                            } else {
                                bCol.setVisible(bColRoleMap.get(o.getColId()).getVisible());
                            }

                            // A handler editable value of "0" likewise cannot be overridden, so
                            // the handler's "0" is copied through.
                            if (!CU.equals(bColCustomMap.get(o.getColId()).getEditable(), "0")) {
                                if (!CU.isNullOrEmpty(o.getEditable())) {
                                    bCol.setEditable(o.getEditable());
                                } else {
                                    bCol.setEditable(bColRoleMap.get(o.getColId()).getEditable());
                                }
                            } else {
                                bCol.setEditable(bColCustomMap.get(o.getColId()).getEditable());
                            }

                            // The handler's display name and necessary flag are carried into every
                            // rebuilt entry, so role rows do not lose them.
                            if (bColCustomMap.get(o.getColId()).getVDict() != null) {
                                bCol.setVDict(new VDict());
                                bCol.getVDict().setDictNm(bColCustomMap.get(o.getColId()).getVDict().getDictNm());
                            }

                            bCol.setNecessary(bColCustomMap.get(o.getColId()).getNecessary());

                            bColRoleMap.put(o.getColId(), bCol);
                        }
                    } else {
                        // Without a handler entry, a later role overwrites earlier values wherever
                        // its own are non-empty. For example, earlier visible "1" and editable "0"
                        // plus a later "" and "1" gives visible "1" and editable "1".
                        BCol bCol = new BCol();

                        bCol.setColId(o.getColId());
                        if (!CU.isNullOrEmpty(o.getVisible())) {
                            bCol.setVisible(o.getVisible());
                        } else {
                            bCol.setVisible(bColRoleMap.get(o.getColId()).getVisible());
                        }

                        if (!CU.isNullOrEmpty(o.getEditable())) {
                            bCol.setEditable(o.getEditable());
                        } else {
                            bCol.setEditable(bColRoleMap.get(o.getColId()).getEditable());
                        }

                        bColRoleMap.put(o.getColId(), bCol);
                    }
                }
            }
        }

        // The master column list is loaded after the permissions are merged, and is then narrowed
        // by them.
        List<BColDto> simpleDto = findBColsByScreenCd(screenCd);
        ColDto dto = new ColDto();
        Set<String> grid = new HashSet<String>();
        Map<String, ColDto.ColData> mapColData = null;
        for (BColDto w: simpleDto) {
            if (!grid.contains(w.getBItem().getItemCd())) {
                grid.add(w.getBItem().getItemCd());
                mapColData = new LinkedHashMap<String, ColDto.ColData>();
                dto.data.put(w.getBItem().getItemCd(), mapColData);
            }

            ColDto.ColData data = new ColDto.ColData();
            data.bCol = w;

            // 列権限
            if (bColRoleMap.containsKey(w.getColId()) && !CU.equals(w.getVisible(), "0")) {
                if (!CU.isNullOrEmpty(bColRoleMap.get(w.getColId()).getVisible())) {
                    data.bCol.setVisible(bColRoleMap.get(w.getColId()).getVisible());
                }
                // A master editable value of "0" cannot be made editable by a role.
                if (!CU.equals(w.getEditable(), "0")) {
                    if (!CU.isNullOrEmpty(bColRoleMap.get(w.getColId()).getEditable())) {
                        data.bCol.setEditable(bColRoleMap.get(w.getColId()).getEditable());
                    }
                }
                // A master necessary value of "1" stays required; only optional columns take the
                // merged necessary flag, which comes from the handler.
                if (!CU.equals(w.getNecessary(), "1")) {
                    if (!CU.isNullOrEmpty(bColRoleMap.get(w.getColId()).getNecessary())) {
                        data.bCol.setNecessary(bColRoleMap.get(w.getColId()).getNecessary());
                    }
                }
            }

            if(w.getBDict() != null) {
                data.bDict = w.getBDict();
                if (w.getBDict().getBDictCultureList() != null && w.getBDict().getBDictCultureList().size() > 0) {
                    data.bDict.setDictNm(((BDictCultureDto) w.getBDict().getBDictCultureList().get(0)).getDictNm());
                    w.getBDict().setBDictCultureList(null);
                }
            }

            // 列権限の表示列名
            if ((bColRoleMap.containsKey(w.getColId())) && (bColRoleMap.get(w.getColId()).getVDict() != null) && (!CU.isNullOrEmpty(bColRoleMap.get(w.getColId()).getVDict().getDictNm()))) {
                // B辞書の中身がない場合、作ってあげる。
                if (data.bDict == null) {
                    // A column without a dictionary gets an empty one to hold the name.
                    data.bDict = new BDictDto();
                }

                data.bDict.setDictNm(bColRoleMap.get(w.getColId()).getVDict().getDictNm());
            }

            // B列有効設定があればそれを使い、元のBColからは外す
            if(w.getBColValidAsOne() != null) {
                data.bColValid = w.getBColValidAsOne();

                w.setBColValidAsOne(null);
            }
            // 無ければ辞書の有効設定を詰め替えて使う。
            else if ((w.getBDict() != null) && (w.getBDict().getBDictValidAsOne() != null)) {
                // Otherwise the dictionary's validation limits are copied field by field into a
                // column-validation DTO, so callers read one type either way. When neither exists,
                // bColValid stays unset.
                data.bColValid = new BColValidDto();
                data.bColValid.setInputLimit(w.getBDict().getBDictValidAsOne().getInputLimit());
                data.bColValid.setLimitMessageCd(w.getBDict().getBDictValidAsOne().getLimitMessageCd());
                data.bColValid.setMinChars(w.getBDict().getBDictValidAsOne().getMinChars());
                data.bColValid.setMaxChars(w.getBDict().getBDictValidAsOne().getMaxChars());
                data.bColValid.setMinNumber(w.getBDict().getBDictValidAsOne().getMinNumber());
                data.bColValid.setMaxNumber(w.getBDict().getBDictValidAsOne().getMaxNumber());
                data.bColValid.setIntegerLength(w.getBDict().getBDictValidAsOne().getIntegerLength());
                data.bColValid.setDecimalLength(w.getBDict().getBDictValidAsOne().getDecimalLength());
            }

            // BItemは外しておく
            w.setBItem(null);

            // Columns are keyed by column code within their item's map, so a repeated code within
            // one item replaces the earlier entry.
            mapColData.put(w.getColCd(), data);
        }

        return dto;
    }
}
