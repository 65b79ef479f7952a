/*
 * Maintains class group details. init builds a header DTO from the class master. search lists
 * every detail row of a class, marked as selected or not for a given class group. register writes
 * the selection and default flags back row by row, and registerCheck only queues a confirmation.
 * search resolves the group by its unique key from the head's group code and class ID, then pairs
 * each class detail with its existing group detail or with a new unselected one. Errors are
 * collected in the inherited error manager.
 */
package com.torrelor.base.resources.master;

import com.torrelor.base.dbflute.dto.BClassGrpDtlDto;
import com.torrelor.base.dbflute.dtomapper.BClassGrpDtlDtoMapper;
import com.torrelor.base.dbflute.exentity.BClass;
import com.torrelor.base.dbflute.exentity.BClassDtl;
import com.torrelor.base.dbflute.exentity.BClassGrp;
import com.torrelor.base.dbflute.exentity.BClassGrpDtl;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.dto.master.ClassGrpDtlDto;
import com.torrelor.base.logic.common.ClassGrpLogic;
import com.torrelor.base.logic.master.ClassGrpDtlMasterInsertLogic;
import com.torrelor.base.logic.master.ClassGrpDtlMasterSelectLogic;
import com.torrelor.base.resources.AbstractResource;
import com.torrelor.base.util.CU;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

@Path("/base/master/classGrpDtlEdit")
public class ClassGrpDtlEditResource extends AbstractResource {
  /** クラス詳細グループマスタ選択ロジック */
  @Inject
  private ClassGrpDtlMasterSelectLogic classGrpDtlMasterSelectLogic;
  /** クラス詳細グループマスタ登録ロジック */
  @Inject
  private ClassGrpDtlMasterInsertLogic classGrpDtlMasterInsertLogic;
  /** クラスグループビジネスロジック */
  @Inject
  private ClassGrpLogic classGrpLogic;

  /** ステータスコード */
  protected static class StatusCode {
    /** 成功 */
    protected static final int SUCCESS = 0;
    /** クラスグループ詳細の登録の確認 */
    protected static final int CONFIRMATION = 1;
    /** クラスグループのHead情報が存在しない */
    protected static final int NOT_FOUND_HEAD_DATA = 2;
    /** クラスグループのBody情報が存在しない */
    protected static final int NOT_FOUND_BODY_DATA = 3;
    /** クラスグループ詳細登録失敗 */
    protected static final int UPDATE_FAILED = 4;
  }

  /**
   * 初期表示
   *
   * @param classId クラスID
   * @return クラスグループ詳細マスタ初期情報
   */
  @GET
  @Path("/init")
  public ClassGrpDtlDto init(@QueryParam("classId") Long classId) {
    ClassGrpDtlDto classGrpMasterDto = new ClassGrpDtlDto();
    BClass bClass = new BClass();
    bClass.setClassId(classId);
    // A missing class is reported under NOT_FOUND_HEAD_DATA, and the size check then returns null.
    BClass result = classGrpDtlMasterSelectLogic.selectClassMaster(bClass, errRetSts(StatusCode.NOT_FOUND_HEAD_DATA));
    if (getErrorManager().size() > 0) {
      return null;
    }

    // The class is wrapped in a BClassGrp inside a BClassGrpDtl so the mapper can produce a head
    // DTO that carries the class; the group fields stay unset.
    BClassGrp bClassGrp = new BClassGrp();
    bClassGrp.setBClass(result);
    BClassGrpDtl bClassGrpDtl = new BClassGrpDtl();
    bClassGrpDtl.setBClassGrp(bClassGrp);

    BClassGrpDtlDtoMapper bClassGrpDtlDtoMapper = new BClassGrpDtlDtoMapper();
    BClassGrpDtlDto head = bClassGrpDtlDtoMapper.mappingToDto(bClassGrpDtl);

    classGrpMasterDto.data.head = head;
    return classGrpMasterDto;
  }

  /**
   * クラスグループ詳細のBody情報を検索します。
   * @param classGrpDtlDto クラスグループ詳細情報
   * @return クラスグループ詳細マスタの情報
   */
  @GET
  @Path("/search")
  public ClassGrpDtlDto search(ClassGrpDtlDto classGrpDtlDto) {
    ClassGrpDtlDto result = new ClassGrpDtlDto();

    BClassGrpDtlDtoMapper mapper = new BClassGrpDtlDtoMapper();
    BClassGrpDtl bClassGrpDtl = mapper.mappingToEntity(classGrpDtlDto.data.head);
    BClassGrp bClassGrp = new BClassGrp();
    bClassGrp.setClassGrpCd(bClassGrpDtl.getBClassGrp().getClassGrpCd());
    bClassGrp.setClassId(bClassGrpDtl.getBClassGrp().getBClass().getClassId());
    // The lookup result replaces the probe object, and its classGrpId links the new unselected
    // rows created below.
    bClassGrp = classGrpLogic.getUkEntity(bClassGrp);

    // クラスグループ詳細情報を取得
    List<BClassDtl> sqlData = classGrpDtlMasterSelectLogic.selectClassGrpMaster(
                                                                                     bClassGrpDtl.getBClassGrp().getBClass(),
                                                                                     bClassGrp,
                                                                                     errRetSts(StatusCode.NOT_FOUND_BODY_DATA));
    if (getErrorManager().size() > 0) {
      return null;
    }

    // No detail rows means null is returned with no message, unlike the error path above.
    if (sqlData.size() == 0) {
      return null;
    }

    List<BClassGrpDtl> bClassGrpDtlList = new ArrayList<BClassGrpDtl>();

    for (BClassDtl bClassDtl : sqlData) {
      BClassGrpDtl bodyData;
      // A class detail with no linked group detail gets a new row with selectFlg "0" for this
      // group; otherwise its first linked group detail is reused with selectFlg "1". For example,
      // D1 (linked) becomes selected and D2 (unlinked) becomes a new unselected row.
      if (bClassDtl.getBClassGrpDtlList().size() == 0) {
        bodyData = new BClassGrpDtl();
        bodyData.setSelectFlg("0");
        bodyData.setClassGrpId(bClassGrp.getClassGrpId());
        bodyData.setClassDtlId(bClassDtl.getClassDtlId());
      } else {
        bodyData = bClassDtl.getBClassGrpDtlList().get(0);
        bodyData.setSelectFlg("1");
      }
      // クラス詳細データもセット
      bodyData.setBClassDtl(bClassDtl);
      bClassGrpDtlList.add(bodyData);
    }

    BClassGrpDtlDtoMapper bClassGrpDtlDtoMapper = new BClassGrpDtlDtoMapper();
    List<BClassGrpDtlDto> body = bClassGrpDtlDtoMapper.mappingToDtoList(bClassGrpDtlList);

    result.data.body = body;
    return result;
  }

  /**
   * 登録チェック<br>
   * 保存確認のメッセージをセットします。
   *
   * @param classGrpDtlDto クラスグループ詳細マスタ情報
   */
  @POST
  @Path("/registerCheck")
  public StatusDto inputCheck(ClassGrpDtlDto classGrpDtlDto) {
    // Returns an empty StatusDto rather than null; the confirmation itself travels through the
    // info manager.
    StatusDto statusDto = new StatusDto();

    // 保存確認のメッセージをセット
    getInfoManager().add(infoRetSts(StatusCode.CONFIRMATION), "dataRegisterConfirmation");

    return statusDto;
  }

  /**
   * クラスグループ詳細情報の登録<br>
   * 未設定の選択フラグ・デフォルトフラグは0として扱います。
   *
   * @param classGrpDtlDto クラスグループ詳細マスタBODY情報
   */
  @POST
  @Path("/register")
  public StatusDto update(ClassGrpDtlDto classGrpDtlDto) {
    BClassGrpDtlDtoMapper bClassGrpDtlDtoMapper = new BClassGrpDtlDtoMapper();
    List<BClassGrpDtl> bodyList = bClassGrpDtlDtoMapper.mappingToEntityList(classGrpDtlDto.data.body);

    // Rows are updated one at a time, and the loop does not stop on a failure. Later rows are
    // still written, and the success message appears only if no update recorded an error.
    for (BClassGrpDtl body : bodyList) {
      body.setSelectFlg(CU.nullOrEmptyToZero(body.getSelectFlg()));
      body.setDefaultFlg(CU.nullOrEmptyToZero(body.getDefaultFlg()));

      // 更新
      classGrpDtlMasterInsertLogic.update(body, errRetSts(StatusCode.UPDATE_FAILED));
    }
    if (getErrorManager().size() > 0) {
      return null;
    }
    getInfoManager().add(infoRetSts(StatusCode.SUCCESS), "updateProcessNormalEndInformation");

    return null;
  }

}
