/*
 * Backs the class master edit screen. initNew and initUpdate build DTOs, inputCheck validates and
 * queues a confirmation, and register and update validate and then persist a class header (BClass)
 * with its detail rows (BClassDtl). Validation is in prepareClassDtlList: it checks class-code
 * uniqueness for new headers, resolves each row's dictionary name to a dictionary ID and fills
 * missing flags. Problems go to the inherited error manager instead of being thrown. Each endpoint
 * checks the manager's size after each step and returns null once any error is present.
 */
package com.torrelor.base.resources.master;

import com.torrelor.base.dbflute.dto.BClassDtlDto;
import com.torrelor.base.dbflute.dtomapper.BClassDtlDtoMapper;
import com.torrelor.base.dbflute.dtomapper.BClassDtoMapper;
import com.torrelor.base.dbflute.exentity.BClass;
import com.torrelor.base.dbflute.exentity.BClassDtl;
import com.torrelor.base.dbflute.exentity.VDict;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.dto.master.ClassDtlMasterDto;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.common.ClassLogic;
import com.torrelor.base.logic.common.VDictLogic;
import com.torrelor.base.logic.master.ClassDtlMasterInsertLogic;
import com.torrelor.base.logic.master.ClassDtlMasterSelectLogic;
import com.torrelor.base.logic.master.ClassDtlMasterUpdateLogic;
import com.torrelor.base.resources.AbstractResource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

@Path("/master/classEdit")
public class ClassEditResource extends AbstractResource {
  /** クラス保持変数（T_CLASS_DTL） */
  protected static List<BClassDtl> _bClassDtlList = new ArrayList<BClassDtl>();
  /** クラスマスタ選択ロジック */
  @Inject
  private ClassDtlMasterSelectLogic classDtlMasterSelectLogic;
  /** クラスマスタ挿入ロジック */
  @Inject
  private ClassDtlMasterInsertLogic classDtlMasterInsertLogic;
  /** クラスマスタ更新ロジック */
  @Inject
  private ClassDtlMasterUpdateLogic classDtlMasterUpdateLogic;
  /** 共通辞書情報ロジック */
  @Inject
  private VDictLogic vDictLogic;
  /** クラスビジネスロジック */
  @Inject
  private ClassLogic classLogic;

  /**
   * ステータスコード
   */
  protected static class StatusCode {
    /** 成功 */
    protected static final int SUCCESS = 0;
    /** クラス追加の確認 */
    protected static final int CONFIRMATION = 1;
    /** (共通辞書情報) 該当データの取得失敗 */
    protected static final int DICT_DATA_FOUND_ERROR = 2;
    /** クラスマスタ(選択)処理異常 */
    protected static final int CLASS_EDIT_SELECT_FAILED = 3;
    /** クラスマスタ(挿入)処理異常 */
    protected static final int CLASS_EDIT_INSERT_FAILED = 4;
    /** クラスマスタ(更新)処理異常 */
    protected static final int CLASS_EDIT_UPDATE_FAILED = 5;
    /** クラスコード重複エラー */
    protected static final int CLASS_CD_DUPLICATE_ERROR = 6;
    /** 入力チェックエラー */
    protected static final int INPUT_CHECK = 7;
  }

  /**
   * 新規登録選択時の初期表示
   * @return - 画面表示情報のDTOクラス
   */
  @GET
  @Path("/initNew")
  public ClassDtlMasterDto initNew() {
    return new ClassDtlMasterDto();
  }

  /**
   * 更新選択時の初期表示
   * @param classId - クラスマスタのID(T_CLASS)
   * @return - 画面表示情報のDTOクラス
   */
  @GET
  @Path("/initUpdate")
  public ClassDtlMasterDto initUpdate(@QueryParam("classId") Long classId) {
    ClassDtlMasterDto classDtlMasterDto = new ClassDtlMasterDto();
    BClassDtoMapper mapperClass = new BClassDtoMapper();
    BClassDtlDtoMapper mapperClassDtl = new BClassDtlDtoMapper();
    BClass bClass = new BClass();
    bClass.setClassId(classId);
    // Both selects use the same error status, and the error manager is checked only after both
    // run, so a failure in either makes the method return null.
    BClass result = classDtlMasterSelectLogic.selectClassMaster(bClass, errRetSts(StatusCode.CLASS_EDIT_SELECT_FAILED));

    List<BClassDtl> resultDtl = classDtlMasterSelectLogic.selectById(bClass, errRetSts(StatusCode.CLASS_EDIT_SELECT_FAILED));

    if (getErrorManager().size() > 0) {
      return null;
    }

    // The header becomes the head DTO and the detail rows become the body list.
    classDtlMasterDto.data.head = mapperClass.mappingToDto(result);
    List<BClassDtlDto> bClassDtlDtoList = mapperClassDtl.mappingToDtoList(resultDtl);
    classDtlMasterDto.data.body = bClassDtlDtoList;

    return classDtlMasterDto;
  }

  /**
   * 入力チェック
   * @param classDtlMasterDto - クラスマスタ画面情報
   * @return 常にnull.
   */
  @POST
  @Path("/inputCheck")
  public StatusDto inputCheck(ClassDtlMasterDto classDtlMasterDto) {
    // Any error recorded during preparation suppresses the confirmation message.
    setupInputCheck(classDtlMasterDto);
    if (getErrorManager().size() > 0) {
      return null;
    }
    getInfoManager().add(infoRetSts(StatusCode.CONFIRMATION), "dataRegisterConfirmation");
    return null;
  }

  /**
   * データ保存前のセットアップ(入力チェック兼補正).
   *
   * @param classDtlMasterDto クラスマスタ画面情報
   * @return 常にnull.
   */
  protected StatusDto setupInputCheck(ClassDtlMasterDto classDtlMasterDto) {
    _bClassDtlList = prepareClassDtlList(classDtlMasterDto);
    return null;
  }

  /**
   * 入力チェック兼補正を行い、補正済みのクラス詳細リストを返します.
   *
   * @param classDtlMasterDto クラスマスタ画面情報
   * @return 補正済みのクラス詳細リスト
   */
  private List<BClassDtl> prepareClassDtlList(ClassDtlMasterDto classDtlMasterDto) {
    BClassDtoMapper mapperClass = new BClassDtoMapper();
    BClass bClass = mapperClass.mappingToEntity(classDtlMasterDto.data.head);
    BClassDtlDtoMapper mapperClassDtl = new BClassDtlDtoMapper();
    List<BClassDtl> bClassDtlList = mapperClassDtl.mappingToEntityList(classDtlMasterDto.data.body);
    // classIdがnullの時にクラスコード重複のチェックを行う
    BClass bClassEnt = new BClass();
    // The duplicate class-code check runs only for new classes, meaning those without a classId,
    // so updates skip it. The auto-delete behavior flag is turned off for the unique-key lookup
    // and set back to true afterward, whether or not a duplicate is found.
    if (bClass.getClassId() == null) {
      setBehaviorAutoDelFlg(false);
      bClassEnt = classLogic.getUkEntity(bClass);
      if (bClassEnt != null) {
        getErrorManager().add(errRetSts(StatusCode.CLASS_CD_DUPLICATE_ERROR), "alreadyRegisteredCannotRegisterError");
      }
      setBehaviorAutoDelFlg(true);
    }

    // The index starts at -1 and is incremented at the top of the loop, so the first row is 0. It
    // travels in the ErrorStatus so that a failed dictionary lookup is tied to its body row.
    int rowIndex = -1;
    for (BClassDtl bClassDtl : bClassDtlList) {
      rowIndex++;
      // 辞書名リストが存在するか
      VDict vDict = new VDict();
      vDict.setDictNm(bClassDtl.getVDict().getDictNm());
      VDict vdictNm = vDictLogic.getUkEntity(vDict,
                                             new ErrorManager.ErrorStatus(errRetSts(StatusCode.INPUT_CHECK), 2, rowIndex));
      // Only a dictionary that is found overwrites the row's dictId; otherwise the mapped value
      // stays.
      if (vdictNm != null) {
        bClassDtl.setDictId(vdictNm.getDictId());
      }
      // Missing default flags become "0", and missing delete flags are set through the generated
      // zero setter, so persisted rows never carry null flags.
      if (bClassDtl.getDefaultFlg() == null) {
        bClassDtl.setDefaultFlg("0");
      }
      if (bClassDtl.getDelFlg() == null) {
        bClassDtl.setDelFlg_$0();
      }
    }
    return bClassDtlList;
  }

  /**
   * クラスマスタの挿入
   * @param classDtlMasterDto - クラスマスタ画面情報
   * @return 常にnull.
   */
  @POST
  @Path("/register")
  public StatusDto register(ClassDtlMasterDto classDtlMasterDto) {
    BClassDtoMapper mapperClass = new BClassDtoMapper();
    BClass bClass = mapperClass.mappingToEntity(classDtlMasterDto.data.head);
    BClassDtlDtoMapper mapperClassDtl = new BClassDtlDtoMapper();
    List<BClassDtl> bClassDtlList = mapperClassDtl.mappingToEntityList(classDtlMasterDto.data.body);
    // The list that gets persisted is the one prepareClassDtlList returns, with dictionary IDs and
    // default flags filled in. The header is persisted as mapped here.
    bClassDtlList = prepareClassDtlList(classDtlMasterDto);
    if (getErrorManager().size() > 0) {
      return null;
    }
    // An insert failure is recorded with CLASS_EDIT_INSERT_FAILED and is detected by the size
    // check that follows.
    classDtlMasterInsertLogic.insert(bClass, bClassDtlList, errRetSts(StatusCode.CLASS_EDIT_INSERT_FAILED));
    if (getErrorManager().size() > 0) {
      return null;
    }
    getInfoManager().add(infoRetSts(StatusCode.SUCCESS), "insertProcessNormalEndInformation");
    return null;
  }

  /**
   * クラスマスタの更新
   * @param classDtlMasterDto - クラスマスタ画面情報
   * @return 常にnull.
   */
  @POST
  @Path("/update")
  public StatusDto update(ClassDtlMasterDto classDtlMasterDto) {
    BClassDtoMapper mapperClass = new BClassDtoMapper();
    BClass bClass = mapperClass.mappingToEntity(classDtlMasterDto.data.head);
    BClassDtlDtoMapper mapperClassDtl = new BClassDtlDtoMapper();
    List<BClassDtl> bClassDtlList = mapperClassDtl.mappingToEntityList(classDtlMasterDto.data.body);
    // This is the same validation as register, so the duplicate-code check also runs here when the
    // incoming header has no classId.
    bClassDtlList = prepareClassDtlList(classDtlMasterDto);
    if (getErrorManager().size() > 0) {
      return null;
    }
    classDtlMasterUpdateLogic.update(bClass, bClassDtlList, errRetSts(StatusCode.CLASS_EDIT_UPDATE_FAILED));
    if (getErrorManager().size() > 0) {
      return null;
    }
    getInfoManager().add(infoRetSts(StatusCode.SUCCESS), "updateProcessNormalEndInformation");
    return null;
  }
}
