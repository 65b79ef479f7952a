/*
 * Backs the menu group edit screen, which edits one menu group header together with its list of
 * menu rows. initNew returns an empty DTO and initUpdate loads a group and its menus by id.
 * inputCheck, register and update each map the DTO head and body to entities and pass them to
 * checkInput. checkInput validates and also resolves the codes and names entered on screen into
 * ids (parent group, dictionary, screen) on the entities in place, adding errors, some with row
 * indexes, to the error manager. register and update write only when no error was recorded, then
 * add a completion message; the POST methods return null and report through the error and info
 * managers.
 */
package com.torrelor.base.resources.master;

import com.torrelor.base.dbflute.cbean.BMenuGrpCB;
import com.torrelor.base.dbflute.cbean.BScreenCB;
import com.torrelor.base.dbflute.dto.BMenuDto;
import com.torrelor.base.dbflute.dtomapper.BMenuDtoMapper;
import com.torrelor.base.dbflute.dtomapper.BMenuGrpDtoMapper;
import com.torrelor.base.dbflute.exbhv.BMenuGrpBhv;
import com.torrelor.base.dbflute.exbhv.BScreenBhv;
import com.torrelor.base.dbflute.exentity.BMenu;
import com.torrelor.base.dbflute.exentity.BMenuGrp;
import com.torrelor.base.dbflute.exentity.BScreen;
import com.torrelor.base.dbflute.exentity.VDict;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.dto.master.MenuMasterDto;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.common.MenuGrpLogic;
import com.torrelor.base.logic.common.VDictLogic;
import com.torrelor.base.logic.master.MenuGrpEditInsertLogic;
import com.torrelor.base.logic.master.MenuGrpEditUpdateLogic;
import com.torrelor.base.logic.master.MenuGrpListSelectLogic;
import com.torrelor.base.resources.AbstractResource;
import com.torrelor.base.util.CU;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

/**
 *  メニューマスタ編集画面　Resourceクラス
 */
@Path("/master/menuGrpEdit")
public class MenuGrpEditResource extends AbstractResource {

    /********************************************************************************************************
     *  メンバ変数の定義
     *******************************************************************************************************/
    // //////////////////////////////////////
    // Definition of worker
    // //////////////////////////////////////
    /* 画面用引数格納ワーカー */
    protected static List<BMenu> _bMenuList = new ArrayList<BMenu>();
    /**
     * Both fields are static, so they are shared by every instance and every request;
     * setupInputCheck overwrites them with the last checked entities, while register and update
     * map and check their own input instead of reading them.
     */
    protected static BMenuGrp _bMenuGrp = null;

    // //////////////////////////////////////
    // Definition of Logic
    // //////////////////////////////////////
    /* リスト選択処理ロジック */
    @Inject
    private MenuGrpListSelectLogic menuGrpListSelectLogic;
    /* INSERT処理ロジック */
    @Inject
    private MenuGrpEditInsertLogic menuGrpEditInsertLogic;
    /* UPDATE処理ロジック */
    @Inject
    private MenuGrpEditUpdateLogic menuGrpEditUpdateLogic;
    /* Ｖ辞書ロジック */
    @Inject
    private VDictLogic vDictLogic;
    /* メニューグループロジック */
    @Inject
    private MenuGrpLogic menuGrpLogic;
    /* B画面Bhv */
    @Inject
    private BScreenBhv bScreenBhv;
    /* Ｂメニュー グループ情報Bhv */
    @Inject
    private BMenuGrpBhv bMenuGrpBhv;


    /********************************************************************************************************
     * 各種ステータスコード定義
     *******************************************************************************************************/
    /** StatusCode */
    protected static class StatusCode {
        // 正常終了
        protected static final int SUCCESS = 0;
        // 確認ダイアログ表示要求
        protected static final int CONFIRMATION = 1;
        // 複数の辞書データが存在する為、処理を続行できません。
        protected static final int DICT_DATA_FOUND_ERROR = 2;
        // メニューマスタ編集画面選択処理 異常終了
        protected static final int MENU_SELECT_FAILED = 3;
        // メニューマスターINSERT処理 異常終了
        protected static final int MENU_INSERT_FAILED = 4;
        // メニューマスターUPDATE処理 異常終了
        protected static final int MENU_UPDATE_FAILED = 5;

        // 登録不可エラー 入力チェック
        protected static final int MENU_GRP_CD_DUPLICATE_ERROR = 6;
        // 複数の辞書データが存在する為、登録できません。（メニューグループ）
        protected static final int MENU_GRP_DICT_DATA_FOUND_ERROR = 7;
        // 登録不可エラー。画面情報マスタに情報が存在しない、複数の画面情報が存在する画面IDが設定されています。（メニュー）
        protected static final int MENU_DICT_DATA_FOUND_ERROR = 8;
        // 登録不可エラー。表示順は同一のVisibleTypeの中で一意です。
        protected static final int VIEW_ORDER_DUPLICATE_ERROR = 9;
    }
    /***************************************************************************************************
     * 初期処理
     **************************************************************************************************/
    /**
     * 初期化処理(新規)
     * @return result
     */
    @GET
    @Path("/initNew")
    public MenuMasterDto initNew() {

        // The new-entry screen needs nothing from the database, so an empty DTO is returned.
        MenuMasterDto result = new MenuMasterDto();

        return result;
    }


    /**
     * 初期化処理(更新)
     * @param menuGrpId
     * @return result
     */
    @GET
    @Path("/initUpdate")
    public MenuMasterDto initUpdate(@QueryParam ("menuGrpId") final Long menuGrpId) {

        // //////////////////////////////////////
        // [リソース番号]=====初期処理=====
        // //////////////////////////////////////
        MenuMasterDto menuMasterDto = new MenuMasterDto();
        // //////////////////////////////////////
        // ヘッダーDtoマッパーインスタンス
        // //////////////////////////////////////
        //入力項目情報Dto/Entityマッパー
        BMenuGrpDtoMapper mapperMenuGrp = new BMenuGrpDtoMapper();

        // //////////////////////////////////////
        // [リソース番号]=====リスト選択処理ヘッダー=====
        // リスト選択処理。
        // 処理具象クラスのメソッド内ではErrorManagerに変更せずそのまま返却。
        // return時、Resource側でStatusDto化してる。
        // //////////////////////////////////////
        /** バインド用エンティティ */
        final BMenuGrp bMenuGrp = new BMenuGrp();
        /** バインドする項目の設定 */
        bMenuGrp.setMenuGrpId(menuGrpId);

        // Header and detail selects both report with MENU_SELECT_FAILED, and the error check comes
        // only after both, so a failed header select still runs the detail select before null is
        // returned.
        BMenuGrp result = menuGrpListSelectLogic.selectById(bMenuGrp, errRetSts(StatusCode.MENU_SELECT_FAILED));
        // //////////////////////////////////////
        // [リソース番号]=====リスト選択処理ボディーインスタンス=====
        // 【メニューグループ編集】に紐づく【メニュー】をList取得する。
        // //////////////////////////////////////
        List<BMenu> resultDtl = menuGrpListSelectLogic.selectByIdDtl(bMenuGrp, errRetSts(StatusCode.MENU_SELECT_FAILED));

        // On any select error null is returned instead of a partly filled DTO; the recorded error
        // is what reaches the screen.
        if (getErrorManager().size() > 0) {
            return null;
        }
        //入力項目情報Dto/Entityマッピング実行
        menuMasterDto.data.head = mapperMenuGrp.mappingToDto(result);

        // //////////////////////////////////////
        // ボディーDtoマッパーインスタンス
        // //////////////////////////////////////
        //入力項目情報Dto/Entityマッパー
        BMenuDtoMapper mapperMenu = new BMenuDtoMapper();
        //入力項目情報Dto/Entityマッピング実行
        List<BMenuDto> bMenuDtoList = mapperMenu.mappingToDtoList(resultDtl);
        // Menu rows are returned in the order selectByIdDtl gives them.
        menuMasterDto.data.body = bMenuDtoList;

        return menuMasterDto;
    }

    /****************************************************************************
     *
     * 【登録】【更新】ボタンチェック処理
     * 引数のName重複チェック処理をする。
     *
     ****************************************************************************/
    /**
     * 【登録】【更新】ボタンチェック処理。チェックが終わった時点で作動
     * @param menuMasterDto
     * @return result
     */
    @POST
    @Path("/inputCheck")
    public StatusDto inputCheck(MenuMasterDto menuMasterDto) {

        // //////////////////////////////////////
        // [ステータス番号]=====チェック処理=====
        // //////////////////////////////////////
        setupInputCheck(menuMasterDto);

        // //////////////////////////////////////
        // エラーメッセージがある場合は、メッセージを返却
        // //////////////////////////////////////
        if (getErrorManager().size() > 0) {
            // On any check error the confirmation is not queued, so the screen shows only the
            // errors.
            return null;
        }
        // //////////////////////////////////////
        // [ステータス番号]=====データ登録確認メッセージの表示=====
        // 　　データ登録します。よろしいですか？
        // //////////////////////////////////////
        getInfoManager().add(infoRetSts(StatusCode.CONFIRMATION)
                        ,"dataRegisterConfirmation" );

        return null;
    }

    /**
     * 入力チェック処理
     * @param menuMasterDto
     * @return null
     */
    protected StatusDto setupInputCheck(MenuMasterDto menuMasterDto) {

        // //////////////////////////////////////
        // [リソース番号]=====「入力データのセット処理」を呼び出す=====
        // //////////////////////////////////////

        // //////////////////////////////////////
        // [リソース番号]=====Dto/Entityマッピング(ヘッダー)=====
        // 入力データのセット処理。
        // //////////////////////////////////////
        BMenuGrpDtoMapper mapperClass = new BMenuGrpDtoMapper();
        // checkInput fills ids into these entities in place, and the checked entities are then
        // kept in the static fields below.
        BMenuGrp bMenuGrp = mapperClass.mappingToEntity(menuMasterDto.data.head);

        // //////////////////////////////////////
        // [リソース番号]=====Dto/Entityマッピング(ボディー)=====
        // 入力データのセット処理。
        // //////////////////////////////////////
        BMenuDtoMapper mapperMenu = new BMenuDtoMapper();
        List<BMenu> bMenuList = mapperMenu.mappingToEntityList(menuMasterDto.data.body);

        checkInput(bMenuGrp, bMenuList);

        //チェック済みエンティティを保持
        _bMenuGrp = bMenuGrp;
        _bMenuList = bMenuList;

        // Always returns null; the outcome of the checks exists only in the error manager.
        return null;
    }

    /**
     * 入力チェック処理（エンティティ）
     * @param bMenuGrp
     * @param bMenuList
     */
    private void checkInput(BMenuGrp bMenuGrp, List<BMenu> bMenuList) {

        // //////////////////////////////////////
        // 親メニューグループのIDをセットする。
        // //////////////////////////////////////
        BMenuGrp bMenuGrpEnt = new BMenuGrp();

        // //////////////////////////////////////
        // [ステータス番号]=====UK項目チェック=====
        // 「メニューグループコード」
        // //////////////////////////////////////

        // 新規のみチェック対象とする
        if(bMenuGrp.getMenuGrpId() == null) {
        	// The duplicate-code check runs only for a new group, one with no id yet. The lookup
        	// runs with setBehaviorAutoDelFlg(false), and the flag is set back to true right
        	// after, so that setting covers this lookup only.
        	setBehaviorAutoDelFlg(false);
       		bMenuGrpEnt = menuGrpLogic.getUkEntity(bMenuGrp);
       		if(bMenuGrpEnt != null) {
       			// Any existing group found by getUkEntity blocks the insert; e.g. a new group
       			// whose code is already in use gets MENU_GRP_CD_DUPLICATE_ERROR.
       			getErrorManager().add(errRetSts(StatusCode.MENU_GRP_CD_DUPLICATE_ERROR)
       					,"alreadyRegisteredCannotRegisterError" );
       		}
        	setBehaviorAutoDelFlg(true);
        }

        bMenuGrpEnt = new BMenuGrp();
        // //////////////////////////////////////
        // 上位メニューグループIDのセット=====
        // //////////////////////////////////////
        if(bMenuGrp.chaseBMenuGrpSelf().getMenuGrpCd() != null) {
        	BMenuGrp tmpEnt = new BMenuGrp();
       		tmpEnt.setMenuGrpCd(bMenuGrp.chaseBMenuGrpSelf().getMenuGrpCd());
       		bMenuGrpEnt = menuGrpLogic.getUkEntity(tmpEnt);
       		if(bMenuGrpEnt != null) {
       			bMenuGrp.setParentMenuGrpId(bMenuGrpEnt.getMenuGrpId());
       		}
        }
        else {
        	// 上位メニューグループが存在しない場合
        	bMenuGrp.setParentMenuGrpId(null);
        }


        // //////////////////////////////////////
        // [ステータス番号]=====UK項目チェック=====
        // 「ViewOrder」
        // //////////////////////////////////////
        List<BMenuGrp> bMenuGrpEntList = new ArrayList<BMenuGrp>();

        // //////////////////////////////////////
        // 追加・編集共通
        // //////////////////////////////////////
        if(bMenuGrp.getViewOrder() != null) {
        	// Finds groups that share both the view order and the visible type; view order must be
        	// unique within one visible type.
        	BMenuGrpCB cb = bMenuGrpBhv.newMyConditionBean();
        	cb.query().setViewOrder_Equal(bMenuGrp.getViewOrder());
            cb.query().setVisibleType_Equal(bMenuGrp.getVisibleType());

        	bMenuGrpEntList = bMenuGrpBhv.selectList(cb);

        	// //////////////////////////////////////
        	// 登録されている場合
        	// //////////////////////////////////////
        	if(bMenuGrpEntList.size() > 1) {
        		// Vieworderが一組しか存在しないはずなのに違う場合はエラーとする
        		getErrorManager().add(errRetSts(StatusCode.VIEW_ORDER_DUPLICATE_ERROR)
        				,"viewOrderDuplicateError" );
        	} else if(bMenuGrpEntList.size() == 1) {
        		// 同じViewOrderとVisibleTypeを持つデータがDBに存在しない場合・編集対象のMenuGrpIdが統一の場合以外はエラーとする
        		if(!CU.isNotNullAndEquals(bMenuGrpEntList.get(0).getMenuGrpId(), bMenuGrp.getMenuGrpId())) {
            		// A single match is allowed only when it is the group being edited, and two or
            		// more matches always fail. e.g. editing group 5 with view order 3 passes if
            		// group 5 alone holds 3, while a new group with a null id colliding with any
            		// row fails because isNotNullAndEquals is false for a null id.
            		getErrorManager().add(errRetSts(StatusCode.VIEW_ORDER_DUPLICATE_ERROR)
            				,"viewOrderDuplicateError" );
        		}
        	}
        }




        // //////////////////////////////////////
        // [ステータス番号]=====UK項目チェック=====
        // 「辞書」
        // //////////////////////////////////////
        VDict vDict = new VDict();
        // The header must carry a VDict, since its name is read without a null check; the
        // dictionary id is set only when the lookup returns an entry, and otherwise keeps its
        // mapped value.
        vDict.setDictNm(bMenuGrp.getVDict().getDictNm());

        VDict vdictNm = vDictLogic.getUkEntity(vDict, errRetSts(StatusCode.MENU_GRP_DICT_DATA_FOUND_ERROR));
        if(vdictNm != null) {
        	bMenuGrp.setDictId(vdictNm.getDictId());
        }


        // Starts at -1 and is incremented first in each pass, so the first menu row is index 0;
        // the index goes into each row-level ErrorStatus to tie the error to its row.
        int rowIndex = -1;

        for(BMenu bMenu : bMenuList)
        {

            rowIndex++;
            // //////////////////////////////////////
            // [ステータス番号]=====UK項目チェック=====
            // 「辞書」
            // //////////////////////////////////////
            if (bMenu.getVDict() != null) {
                vDict = new VDict();
                if ( bMenu.getVDict().getDictNm() != null) {
                    vDict.setDictNm(bMenu.getVDict().getDictNm());

                    // Each row's dictionary name is resolved the same way as the header's, but the
                    // status carries DICT_DATA_FOUND_ERROR and this row's index.
                    VDict menuDictNm = vDictLogic.getUkEntity(vDict, new ErrorManager.ErrorStatus(errRetSts(StatusCode.DICT_DATA_FOUND_ERROR),StatusCode.DICT_DATA_FOUND_ERROR, rowIndex));

                    if(menuDictNm != null) {
                    	bMenu.setDictId(menuDictNm.getDictId());
                    }
                }
                else {
                	// A row with no dictionary name, or with no VDict at all, is saved with no
                	// dictionary id.
                	bMenu.setDictId(null);
                }
            }
            else {
            	bMenu.setDictId(null);
            }


            // //////////////////////////////////////
            // [ステータス番号]=====UK項目チェック=====
            // 「画面」
            // //////////////////////////////////////
            if (bMenu.getBScreen() != null) {
            	BScreenCB cb = bScreenBhv.newMyConditionBean();
                if ( bMenu.getBScreen().getScreenCd() != null ) {
                    cb.query().setScreenCd_Equal(bMenu.getBScreen().getScreenCd());

                    // selectEntity returns null when no screen has this code, and that becomes a
                    // row error; otherwise the screen code is replaced by its screen id.
                    BScreen bScreen = bScreenBhv.selectEntity(cb);

                    if(bScreen == null) {
                		getErrorManager().add(new ErrorManager.ErrorStatus(errRetSts(StatusCode.MENU_DICT_DATA_FOUND_ERROR), StatusCode.MENU_DICT_DATA_FOUND_ERROR, rowIndex)
                            	,"dispNmNotFoundInDispMasterError" );
                    }
                    else {
                    	bMenu.setScreenId(bScreen.getScreenId());
                    }
                }
                else {
                	// As with the dictionary, a row with no screen or no screen code gets its
                	// screen id cleared.
                	bMenu.setScreenId(null);
                }
            }
            else {
            	bMenu.setScreenId(null);
            }
            // //////////////////////////////////////
            // [ステータス番号]=====UK項目チェック=====
            // 「削除フラグ」
            // //////////////////////////////////////
            if (bMenu.getDelFlg() == null) {
            	// Rows arriving without a delete flag have it filled through setDelFlg_$0, so no
            	// row is written with a null flag.
            	bMenu.setDelFlg_$0();
            }

        }

    }


    /***************************************************************************************************
     * 更新処理
     **************************************************************************************************/
    /**
     * 登録
     * @param menuMasterDto
     * @return result
     */
    @POST
    @Path("/register")
    public StatusDto register(MenuMasterDto menuMasterDto) {

        // //////////////////////////////////////
        // [リソース番号]=====Dto/Entityマッピング=====
        // 入力データのセット処理。
        // //////////////////////////////////////
        BMenuGrpDtoMapper mapperMenuGrp = new BMenuGrpDtoMapper();
        // register maps and checks its own input rather than reading the static fields, so it does
        // not rely on inputCheck having run first.
        BMenuGrp bMenuGrp = mapperMenuGrp.mappingToEntity(menuMasterDto.data.head);

        // //////////////////////////////////////
        // [リソース番号]=====Dto/Entityマッピング(ボディー)=====
        // 入力データのセット処理。
        // //////////////////////////////////////
        BMenuDtoMapper mapperMenu = new BMenuDtoMapper();
        List<BMenu> bMenuList = mapperMenu.mappingToEntityList(menuMasterDto.data.body);

        // //////////////////////////////////////
        // [リソース番号]=====入力チェック------のInternalメソッドを{リソース番号.1・2}とする=====
        // //////////////////////////////////////
        checkInput(bMenuGrp, bMenuList);

        // //////////////////////////////////////
        // エラーメッセージがある場合は、メッセージを返却
        // //////////////////////////////////////
        if (getErrorManager().size() > 0) {
            // checkInput has to run before insert because it fills the parent, dictionary and
            // screen ids; any error it records ends the request before anything is written.
            return null;
        }
        // ////////////////////////////////////
        // 最終確認
        // ////////////////////////////////////

        // /////////////////////////////////////
        // [リソース番号]=====登録処理「メニューマスター登録処理」=====
        // /////////////////////////////////////
        menuGrpEditInsertLogic.insert(bMenuGrp, bMenuList,errRetSts(StatusCode.MENU_INSERT_FAILED));

        // insert reports failure through MENU_INSERT_FAILED in the error manager, so the manager
        // is checked again before the success message.
        if (getErrorManager().size() > 0) {
            return null;
        }

        // //////////////////////////////////////
        // [ステータス番号]=====完了メッセージ表示=====
        // 入力不正の際（メニューグループコード重複時）を除いて完了メッセージを出す
        // //////////////////////////////////////
        getInfoManager().add(infoRetSts(StatusCode.SUCCESS)
                        ,"insertProcessNormalEndInformation" );

        return null;
    }
    /**
     * 更新
     * @param menuMasterDto
     * @return result
     */
    @POST
    @Path("/update")
    public StatusDto update(MenuMasterDto menuMasterDto) {

        // //////////////////////////////////////
        // [リソース番号]=====Dto/Entityマッピング=====
        // 入力データのセット処理。
        // //////////////////////////////////////
        BMenuGrpDtoMapper mapperMenuGrp = new BMenuGrpDtoMapper();
        BMenuGrp bMenuGrp = mapperMenuGrp.mappingToEntity(menuMasterDto.data.head);

        // //////////////////////////////////////
        // [リソース番号]=====Dto/Entityマッピング(ボディー)=====
        // 入力データのセット処理。
        // //////////////////////////////////////
        BMenuDtoMapper mapperMenu = new BMenuDtoMapper();
        List<BMenu> bMenuList = mapperMenu.mappingToEntityList(menuMasterDto.data.body);

        // //////////////////////////////////////
        // [リソース番号]=====入力チェック------のInternalメソッドを{リソース番号.1・2}とする=====
        // //////////////////////////////////////
        checkInput(bMenuGrp, bMenuList);

        // //////////////////////////////////////
        // エラーメッセージがある場合は、メッセージを返却
        // //////////////////////////////////////
        if (getErrorManager().size() > 0) {
            // Same sequence as register: the update goes ahead only when checkInput recorded no
            // error, and here the view-order check accepts a single match only if it is this
            // group's own row.
            return null;
        }

        // ////////////////////////////////////
        // 最終確認
        // ////////////////////////////////////

        // /////////////////////////////////////
        // [リソース番号]=====更新処理「メニューマスター更新処理」=====
        // /////////////////////////////////////
        menuGrpEditUpdateLogic.update(bMenuGrp, bMenuList, errRetSts(StatusCode.MENU_UPDATE_FAILED));

        // A failed update leaves MENU_UPDATE_FAILED in the error manager and suppresses the
        // completion message.
        if (getErrorManager().size() > 0) {
            return null;
        }

        // //////////////////////////////////////
        // [ステータス番号]=====完了メッセージ表示=====
        // 入力不正の際（メニューグループコード重複時）を除いて完了メッセージを出す
        // //////////////////////////////////////
        getInfoManager().add(infoRetSts(StatusCode.SUCCESS)
                        ,"updateProcessNormalEndInformation" );

        return null;
    }

}
