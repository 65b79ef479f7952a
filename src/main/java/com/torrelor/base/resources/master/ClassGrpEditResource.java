/*
 * Serves the class group edit screen: init loads one class row by classId plus its group rows and
 * maps them into a head and body DTO, inputCheck queues a register confirmation, and update maps
 * head and body back to entities and passes them together to the update logic. Each logic call is
 * followed by a check of the inherited error manager, and any entry makes the method return null
 * instead of data. The paths follow a load, confirm, save sequence, but nothing here enforces that
 * order.
 */
package com.torrelor.base.resources.master;

import com.torrelor.base.dbflute.dto.BClassDto;
import com.torrelor.base.dbflute.dto.BClassGrpDto;
import com.torrelor.base.dbflute.dtomapper.BClassDtoMapper;
import com.torrelor.base.dbflute.dtomapper.BClassGrpDtoMapper;
import com.torrelor.base.dbflute.exentity.BClass;
import com.torrelor.base.dbflute.exentity.BClassGrp;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.dto.master.ClassGrpMasterDto;
import com.torrelor.base.logic.master.ClassGrpMasterSelectLogic;
import com.torrelor.base.logic.master.ClassGrpMasterUpdateLogic;
import com.torrelor.base.resources.AbstractResource;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

/**
 * 項目グループマスタ編集リソースクラス.
 *
 */
@Path("/base/master/classGrpEdit")
public class ClassGrpEditResource extends AbstractResource {

    /**
     * ステータスコード.
     *
     */
    protected static class StatusCode {

        /** 正常 */
        protected static final int SUCCESS = 0;

        /** 確認 */
        protected static final int CONFIRMATION = 1;

        /** 項目マスタデータ未取得エラー */
        protected static final int NOT_FOUND_DATA = 2;

        /** 項目グループマスタ更新エラー */
        protected static final int UPDATE_FAILED = 3;

    }

    /**
     * 選択ロジック クラス
     *
     */
    @Inject
    private ClassGrpMasterSelectLogic classGrpMasterSelectLogic;
    /**
     * 更新ロジック クラス
     *
     */
    @Inject
    private ClassGrpMasterUpdateLogic classGrpMasterUpdateLogic;


    /**
     * 初期表示処理.
     *
     * @param classId
     * @return
     * @throws IOException
     */
    @GET
    @Path("/init")
    public ClassGrpMasterDto init(@QueryParam("classId") final Long classId) throws IOException {

        // The response DTO is built up front but is only returned if both selects leave the error
        // manager empty.
        ClassGrpMasterDto classGrpMasterDto = new ClassGrpMasterDto();

        // 項目マスタ データ取得
        BClass bClass = new BClass();
        // Only the key is set on this probe entity, and the same entity is the condition for both
        // the class lookup and the group lookup below.
        bClass.setClassId(classId);
        // Both lookups report under the same NOT_FOUND_DATA status, so that status alone does not
        // show which of the two selects failed.
        BClass result = classGrpMasterSelectLogic.selectClassMaster(bClass, errRetSts(StatusCode.NOT_FOUND_DATA));
        // Returning null here skips the group lookup and all mapping.
        if(getErrorManager().size() > 0) {
            return null;
        }

        // 項目グループマスタ データ取得
        List<BClassGrp> resultList = classGrpMasterSelectLogic.selectClassGrpMaster(bClass, errRetSts(StatusCode.NOT_FOUND_DATA));
        // The check tests the total entry count, so it also stops on any entry left by an earlier
        // step.
        if(getErrorManager().size() > 0) {
            return null;
        }

        BClassDtoMapper bClassDtoMapper = new BClassDtoMapper();
        // The single class row becomes the head, and the group rows below become the body list.
        BClassDto head = bClassDtoMapper.mappingToDto(result);
        classGrpMasterDto.data.head = head;

        BClassGrpDtoMapper bClassGrpDtoMapper = new BClassGrpDtoMapper();
        List<BClassGrpDto> body = bClassGrpDtoMapper.mappingToDtoList(resultList);
        classGrpMasterDto.data.body = body;

        return classGrpMasterDto;
    }

    /**
     * 入力チェック.
     *
     * @param classGrpMasterDto
     * @return
     */
    @POST
    @Path("/inputCheck")
    public StatusDto inputCheck(final ClassGrpMasterDto classGrpMasterDto) {
        // The status DTO goes back empty and the posted DTO is not read; the outcome reaches the
        // client only through the info manager.
        final StatusDto statusDto = new StatusDto();
        // メッセージを設定
        getInfoManager().add(infoRetSts(StatusCode.CONFIRMATION), "dataRegisterConfirmation");

        return statusDto;
    }

    /**
     * 更新処理.
     *
     * @param classGrpMasterDto
     * @return
     * @throws Exception
     */
    @POST
    @Path("/update")
    public StatusDto update(final ClassGrpMasterDto classGrpMasterDto) throws Exception {

        // Head and body posted from the screen are turned back into entities so the update logic
        // receives the class and all its groups in one call.
        BClassDtoMapper bClassDtoMapper = new BClassDtoMapper();
        BClass bClass = bClassDtoMapper.mappingToEntity(classGrpMasterDto.data.head);

        BClassGrpDtoMapper bClassGrpDtoMapper = new BClassGrpDtoMapper();
        List<BClassGrp> bClassGrpList = bClassGrpDtoMapper.mappingToEntityList(classGrpMasterDto.data.body);

        // A failure recorded under UPDATE_FAILED ends the request with null and without the
        // success message.
        classGrpMasterUpdateLogic.update(bClass, bClassGrpList, errRetSts(StatusCode.UPDATE_FAILED));
        if(getErrorManager().size() > 0) {
            return null;
        }

        // メッセージを設定
        getInfoManager().add(infoRetSts(StatusCode.SUCCESS), "updateProcessNormalEndInformation");

        // Success and failure both return null, so the queued message is the only signal of the
        // outcome.
        return null;
    }

}
