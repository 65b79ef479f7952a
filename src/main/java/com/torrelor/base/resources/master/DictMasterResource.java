/*
 * Backs the dictionary master maintenance screen. search loads dictionary rows for the head
 * conditions and, for each row, asks the dictionary logic for the entity matching the row's id to
 * fill the old name, and gives rows lacking one an empty validity sub-DTO. inputCheck queries each
 * posted row's name through the behavior and records a duplicate error with the row index when a
 * different id already holds that name; register sorts rows into updates (id present) and inserts
 * (id absent) and runs each group as a batch. Errors gather on the inherited error manager, and a
 * non-empty manager makes each step return null.
 */
package com.torrelor.base.resources.master;

import com.torrelor.base.dbflute.cbean.BDictCB;
import com.torrelor.base.dbflute.dto.BDictDto;
import com.torrelor.base.dbflute.dto.BDictValidDto;
import com.torrelor.base.dbflute.dtomapper.BDictDtoMapper;
import com.torrelor.base.dbflute.exbhv.BDictBhv;
import com.torrelor.base.dbflute.exentity.BDict;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.dto.master.DictMasterDto;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.common.DictLogic;
import com.torrelor.base.logic.master.DictMasterInsertLogic;
import com.torrelor.base.logic.master.DictMasterSelectLogic;
import com.torrelor.base.logic.master.DictMasterUpdateLogic;
import com.torrelor.base.resources.AbstractResource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

/**
 * 辞書マスタメンテナンスリソースクラス.
 *
 */
@Path("/master/dictMaster")
public class DictMasterResource extends AbstractResource {

    /**
     * ステータスコード.
     *
     */
    protected static class StatusCode {

        /** 正常 */
        protected static final int SUCCESS = 0;

        /** 確認 */
        protected static final int CONFIRMATION = 1;

        /** 辞書マスタメンテナンス選択エラー */
        protected static final int DICT_MASTER_SELECT_FAILED = 2;

        /** 辞書マスタメンテナンス登録エラー */
        protected static final int DICT_MASTER_INSERT_FAILED = 3;

        /** 辞書マスタメンテナンス更新エラー */
        protected static final int DICT_MASTER_UPDATE_FAILED = 4;

        /** 辞書mst重複エラー */
        protected static final int DICT_NM_DUPLICATE_ERROR = 5;

    }

    /**
     * BDictリスト変数.
     *
     */
    protected static List<BDict> _bDictList = new ArrayList<BDict>();

    /**
     * 選択ロジック クラス
     *
     */
    @Inject
    private DictMasterSelectLogic dictMasterSelectLogic;

    /**
     * 更新ロジック クラス
     *
     */
    @Inject
    private DictMasterUpdateLogic dictMasterUpdateLogic;

    /**
     * 登録ロジック クラス
     *
     */
    @Inject
    private DictMasterInsertLogic dictMasterInsertLogic;

    /**
     * 辞書行動 クラス
     *
     */
    @Inject
    private BDictBhv bDictBhv;

    /**
     * 辞書ロジック クラス
     *
     */
    @Inject
    private DictLogic dictLogic;

    /**
     * a-1.辞書マスタメンテナンス初期表示処理.
     *
     * @return
     */
    @GET
    @Path("/init")
    public DictMasterDto init() {
        // Empty model for the first render; search fills it.
        final DictMasterDto dictMasterDto = new DictMasterDto();
        return dictMasterDto;
    }

    /**
     * a-3.検索処理.
     *
     * @param dictMasterDto
     * @return
     */
    @GET
    @Path("/search")
    public DictMasterDto search(final DictMasterDto dictMasterDto) {
        // Dtoから辞書情報を取得
        BDictDtoMapper mapper = new BDictDtoMapper();
        // Head fields become the probe entity passed with the paging to the select logic.
        final BDict bDict = mapper.mappingToEntity(dictMasterDto.data.head);
        // 辞書マスタデータ取得
        final List<BDict> bDictList = this.dictMasterSelectLogic.select(bDict, dictMasterDto.paging, errRetSts(StatusCode.DICT_MASTER_SELECT_FAILED));
        // A failed select returns null before any per-row lookup runs.
        if(getErrorManager().size() > 0) {
            return null;
        };

        // Dtoに辞書マスタデータを設定
        final List<BDictDto> list = mapper.mappingToDtoList(bDictList);
        for(BDictDto bDictDto : list) {
            // A fresh entity holding only the id keys the lookup by id alone, independent of the
            // other fields on the DTO.
            final BDict bDictEnt = new BDict();
            bDictEnt.setDictId(bDictDto.getDictId());
            final BDict newBDict = this.dictLogic.getUkEntityWithDictId(bDictEnt);
            // The name on the entity returned for this id is stored as the old name, next to the
            // editable name field.
            bDictDto.setOldDictNm(newBDict.getDictNm());
            // Rows without a validity record get an empty validity DTO, so the body never carries
            // null there.
            if(bDictDto.getBDictValidAsOne() == null) {
                bDictDto.setBDictValidAsOne(new BDictValidDto());
            }
        }
        dictMasterDto.data.body = list;

        return dictMasterDto;
    }

    /**
     * a-4.入力チェック.
     *
     * @param dictMasterDto
     * @param errSts
     * @return
     */
    @POST
    @Path("/inputCheck")
    public StatusDto inputCheck(final DictMasterDto dictMasterDto, final ErrorManager.ErrorStatus errSts) {
        // Starts at -1 and is raised at the top of the loop, so the first row reports index 0, the
        // second 1, and so on.
        int rowIndex = -1;
        BDictDtoMapper mapper = new BDictDtoMapper();
        List<BDict> bDictList = mapper.mappingToEntityList(dictMasterDto.data.body);
        for(BDict bDictEnt : bDictList) {
            rowIndex++;
            final BDictCB cb = this.bDictBhv.newMyConditionBean();
            // The condition matches on name alone, so a duplicate is found across the whole table,
            // not just among the posted rows.
            cb.query().setDictNm_Equal(bDictEnt.getDictNm());

            // 同一辞書有無確認
            final List<BDict> list = this.bDictBhv.selectList(cb);
            // Only the first match is compared: a row posted with its own id and unchanged name
            // passes, while a new row with a null id whose name exists, or a row renamed to
            // another row's name, is flagged; for example posting id 7 named X when id 3 already
            // has X records an error at that row's index.
            if(list.size() != 0 && !list.get(0).getDictId().equals(bDictEnt.getDictId())) {
                // エラーエントリーに登録
                getErrorManager().add(new ErrorManager.ErrorStatus(errRetSts(StatusCode.DICT_NM_DUPLICATE_ERROR), StatusCode.DICT_NM_DUPLICATE_ERROR, rowIndex), "alreadyRegisteredCannotRegisterError");
            }
            // This default applies to the entity list built here, which this method neither saves
            // nor returns.
            if(bDictEnt.getDelFlg() == null) {
                bDictEnt.setDelFlg_$0();
            }
        }
        // All rows are checked before this return, so each duplicate gets its own error entry
        // rather than only the first.
        if(getErrorManager().size() > 0) {
            return null;
        }
        // 確認ダイアログ
        getInfoManager().add(infoRetSts(StatusCode.CONFIRMATION), "dataRegisterConfirmation");
        return null;
    }

    /**
     * a-5.辞書マスタ登録処理.
     *
     * @param dictMasterDto
     * @return
     */
    @POST
    @Path("/register")
    public StatusDto register(final DictMasterDto dictMasterDto) {

        final BDictDtoMapper mapper = new BDictDtoMapper();
        // Dtoリスト→Entリスト
        final List<BDict> bDictList = mapper.mappingToEntityList(dictMasterDto.data.body);

        // 登録リスト
        final List<BDict> insertList = new ArrayList<BDict>();

        // 更新リスト
        final List<BDict> updateList = new ArrayList<BDict>();

        // register applies the same delete flag default itself, because the entities set in
        // inputCheck were local to that call.
        for(final BDict bDictEnt : bDictList) {
            if(bDictEnt.getDelFlg() == null) {
                bDictEnt.setDelFlg_$0();
            }
            // The id decides the path: an existing id means update and a null id means insert; for
            // example body rows with ids 5, null and 9 give an update list of two rows and an
            // insert list of one.
            if(bDictEnt.getDictId() != null) {
                // 更新
                updateList.add(bDictEnt);
            } else {
                // 追加
                insertList.add(bDictEnt);
            }
            // Nothing in this loop records errors, so this check returns early only if the error
            // manager already held entries.
            if(getErrorManager().size() > 0) {
                return null;
            }
        }

        // 登録
        if(!insertList.isEmpty()) {
            // Inserts run before updates, and an empty list is skipped so no empty batch call is
            // made.
            this.dictMasterInsertLogic.batchInsert(insertList, errRetSts(StatusCode.DICT_MASTER_INSERT_FAILED));
        }
        // 更新
        if(!updateList.isEmpty()) {
            // The update batch runs even if the insert batch recorded an error, because the error
            // check comes only after both.
            this.dictMasterUpdateLogic.batchUpdate(updateList, errRetSts(StatusCode.DICT_MASTER_UPDATE_FAILED));
        }
        if(getErrorManager().size() > 0) {
            return null;
        }

        // メッセージを設定
        getInfoManager().add(infoRetSts(StatusCode.SUCCESS), "updateProcessNormalEndInformation");

        // The success message is queued only when the two batch calls record no error.
        return null;
    }


}
