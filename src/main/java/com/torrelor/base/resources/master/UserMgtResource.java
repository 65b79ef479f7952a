/*
 * Serves the user maintenance screen over JAX-RS, with two pre-check endpoints that only record
 * messages and two writers, registerNew and registerUpd, that save a user row through
 * UserMgtLogic. Each writer turns the input culture and role group codes into ids, saves the
 * entity, reads it back by id and returns it mapped into the DTO. initForUpdate supplies the
 * data.bUserDto that registerUpd later maps back into the entity it saves.
 */
package com.torrelor.base.resources.master;

import com.torrelor.base.dbflute.dtomapper.BUserDtoMapper;
import com.torrelor.base.dbflute.exentity.BCulture;
import com.torrelor.base.dbflute.exentity.BRoleGrp;
import com.torrelor.base.dbflute.exentity.BUser;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.dto.master.UserMgtRegisterNewDto;
import com.torrelor.base.dto.master.UserMgtUpdateDto;
import com.torrelor.base.logic.master.UserMgtLogic;
import com.torrelor.base.resources.AbstractResource;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

@Path("/master/userMgt")
public class UserMgtResource extends AbstractResource {

    @Inject
    private UserMgtLogic userMgtLogic;


    // ===============================================================================
    //                                                                     Status Code
    //                                                                     =========

    protected static class StatusCode {

        protected static final int SUCCESS = 0;
        protected static final int CONFIRMATION = 1;
        protected static final int PRE_CHECK_ERROR = 2;

    }

    @POST
    @Path("/registerNewPreCheck")
    public StatusDto registerNewPreCheck(UserMgtRegisterNewDto dto) throws Exception {

        // ユーザ情報存在チェック
        BUser u = userMgtLogic.getUserByUserCd(dto.input.userCd);
        // A user code that already exists is an error, which also suppresses the confirmation
        // message below.
        if (u != null) { // すでに存在する
            getErrorManager().add(errRetSts(StatusCode.PRE_CHECK_ERROR), "userEditErrorAlreadyRegistered");
        }

        // エラーマネージャにエラーがあるとき
        if (getErrorManager().size() > 0) {
            // The body is always null; the caller learns the outcome only through the recorded
            // messages.
            return null;
        }

        getInfoManager().add(infoRetSts(StatusCode.CONFIRMATION), "dataRegisterConfirmation");

        return null;
    }

    @POST
    @Path("/registerNew")
    public UserMgtRegisterNewDto registerNew(UserMgtRegisterNewDto dto) throws Exception {

        // Set up about web application
        BCulture bCulture = userMgtLogic.getCultureByCultureCd(dto.input.cultureCd);
        // Both codes must match existing rows, since the results are dereferenced below without a
        // null check.
        BRoleGrp bRoleGrp = userMgtLogic.getRoleGrpByRoleGrpCd(dto.input.roleGrpCd);

        // Setup user data
        BUserDtoMapper mapper = new BUserDtoMapper();
        BUser bUser = new BUser();
        bUser.setUserCd(dto.input.userCd);
        bUser.setUserNm(dto.input.userNm);
        bUser.setCultureId(bCulture.getCultureId());
        bUser.setRoleGrpId(bRoleGrp.getRoleGrpId());

        // The id is never set on bUser here, yet the read below looks it up through
        // bUser.getUserId(), so this depends on insertUser leaving the new id on the same object.
        userMgtLogic.insertUser(bUser);

        // Create User info
        bUser = userMgtLogic.getUserByUserId(bUser.getUserId());
        // The response maps the re-read row, not the entity built above.
        dto.result.bUserDto = mapper.mappingToDto(bUser);

        getInfoManager().add(infoRetSts(StatusCode.SUCCESS), "insertProcessNormalEndInformation");

        return dto;
    }

    @GET
    @Path("/initForUpdate")
    public UserMgtUpdateDto initForUpdate(@QueryParam("userId") Long userId) throws Exception {

        UserMgtUpdateDto dto = new UserMgtUpdateDto();

        BUser bUser = userMgtLogic.getUserByUserId(userId);
        BUserDtoMapper mapper = new BUserDtoMapper();
        // This DTO is what registerUpd later receives back and maps into the entity it updates, so
        // values not in the input travel through it.
        dto.data.bUserDto = mapper.mappingToDto(bUser);

        return dto;
    }



    /**
     * Makes no check of its own: the confirmation is skipped only when errors are already in the
     * manager.
     */
    @POST
    @Path("/registerUpdPreCheck")
    public StatusDto registerUpdPreCheck(UserMgtUpdateDto dto) throws Exception {

        if (getErrorManager().size() > 0) {
            return null;
        }

        getInfoManager().add(infoRetSts(StatusCode.CONFIRMATION), "dataRegisterConfirmation");

        return null;
    }


    @POST
    @Path("/registerUpd")
    public UserMgtUpdateDto registerUpd(UserMgtUpdateDto dto) throws Exception {

        // Set up about web application
        BCulture bCulture = userMgtLogic.getCultureByCultureCd(dto.input.cultureCd);
        BRoleGrp bRoleGrp = userMgtLogic.getRoleGrpByRoleGrpCd(dto.input.roleGrpCd);

        // Setup user data
        BUserDtoMapper mapper = new BUserDtoMapper();
        // Starting from the DTO built by initForUpdate keeps its fields, such as the user id used
        // for the read below, while the input overwrites code, name, culture, role group and
        // deletion flag.
        BUser bUser = mapper.mappingToEntity(dto.data.bUserDto);
        bUser.setUserCd(dto.input.userCd);
        bUser.setUserNm(dto.input.userNm);
        bUser.setCultureId(bCulture.getCultureId());
        bUser.setRoleGrpId(bRoleGrp.getRoleGrpId());
        bUser.setDelFlg(dto.input.delFlg);

        userMgtLogic.updateUser(bUser);

        // Update User info
        bUser = userMgtLogic.getUserByUserId(bUser.getUserId());
        dto.data.bUserDto = mapper.mappingToDto(bUser);

        getInfoManager().add(infoRetSts(StatusCode.SUCCESS), "updateProcessNormalEndInformation");

        return dto;
    }
}
