/*
 * Serves the property master screen over REST. search pages through the properties that match the
 * head. inputCheck and register both run check on the body rows. register then splits the rows
 * into a batch update for rows with an id and a batch insert for rows without one. Once the writes
 * finish with no recorded error, the property caches of PropertyLogic and DmlLogLogic are cleared.
 * Errors and messages go to the inherited managers, and the StatusDto methods return null on every
 * path.
 */
package com.torrelor.base.resources.master;

import com.torrelor.base.dbflute.cbean.BPropertyCB;
import com.torrelor.base.dbflute.dtomapper.BPropertyDtoMapper;
import com.torrelor.base.dbflute.exbhv.BPropertyBhv;
import com.torrelor.base.dbflute.exentity.BProperty;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.dto.master.PropertyMasterDto;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.common.PropertyLogic;
import com.torrelor.base.logic.log.DmlLogLogic;
import com.torrelor.base.logic.master.PropertyMasterInsertLogic;
import com.torrelor.base.logic.master.PropertyMasterSelectLogic;
import com.torrelor.base.logic.master.PropertyMasterUpdateLogic;
import com.torrelor.base.resources.AbstractResource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.dbflute.cbean.result.PagingResultBean;

/**
 * 識別マスタ.
 */
@Path("/master/propertyMaster")
public class PropertyMasterResource extends AbstractResource{
    
    @Inject
    private PropertyMasterSelectLogic propertyMasterSelectLogic;
    
    @Inject
    private PropertyMasterUpdateLogic propertyMasterUpdateLogic;
    
    @Inject
    private PropertyLogic propertyManageLogic;
    
    @Inject
    private DmlLogLogic dmlLogLogic;
    
    @Inject
    private PropertyMasterInsertLogic propertyMasterInsertLogic;
    
    /**
     * Used directly by check to look up stored rows by name.
     */
    @Inject
    private BPropertyBhv bPropertyBhv;
    
    /**
     * These codes are local to this resource; NOT_FOUND_DATA is 3 here, where the printer
     * resources use 2.
     */
    protected static class StatusCode {
    
        protected static final int SUCCESS = 0;
         
        protected static final int CONFIRMATION = 1;
    
        protected static final int NOT_FOUND_DATA = 3;
        
        protected static final int PROPERTY_MASTER_UPDATE_FAILED = 5;
        
        protected static final int PROPERTY_MASTER_CHECK_FAILED = 6;
        
        protected static final int PROPERTY_NM_DUPLICATE_ERROR = 7;
            
        protected static final int PROPERTY_MASTER_INSERT_FAILED = 8;
    }
 
    @GET
    @Path("/init")
    public PropertyMasterDto init() {
        final PropertyMasterDto PropertyDto = new PropertyMasterDto();
        return PropertyDto;
    }
    
    @GET
    @Path("/search")
    public PropertyMasterDto search(PropertyMasterDto propertyMasterDto) throws IOException {
        
        final BPropertyDtoMapper mapper = new BPropertyDtoMapper();
        final BProperty property = mapper.mappingToEntity(propertyMasterDto.data.head);
        
        // The not-found status is handed to the select logic. Any error recorded by the time it
        // returns ends the request with null instead of a DTO.
        final PagingResultBean<BProperty> page = propertyMasterSelectLogic.select(property, propertyMasterDto.paging,  errRetSts(StatusCode.NOT_FOUND_DATA));
         
        if (getErrorManager().size() > 0) {
            return null;
        }


        // A new DTO is returned rather than the request one, with the request's paging copied onto
        // it.
        final PropertyMasterDto resultDto = new PropertyMasterDto();
        final BPropertyDtoMapper resultMapper = new BPropertyDtoMapper();
        resultDto.data.body = resultMapper.mappingToDtoList(page);
        resultDto.paging = propertyMasterDto.paging;
        return resultDto;
    }
    
    @POST
    @Path("/inputCheck")
    public StatusDto inputCheck(PropertyMasterDto propertyMasterDto) {
        
        final BPropertyDtoMapper mapper = new BPropertyDtoMapper();
        // The mapped list is only checked here; the flag defaults that check sets are not used
        // further in this method.
        this.check(mapper.mappingToEntityList(propertyMasterDto.data.body), errRetSts(StatusCode.PROPERTY_NM_DUPLICATE_ERROR));
        
        if (getErrorManager().size() > 0) {
            return null;
        }    
        
        getInfoManager().add(infoRetSts(StatusCode.CONFIRMATION), "dataRegisterConfirmation");
        return null;
    }
    // 新規行の識別名重複をチェックし、削除フラグ未設定の行には0を設定する
    public List<BProperty> check(List<BProperty> bPropertyList, ErrorManager.ErrorStatus errSts) {
        // Only rows without an id are looked up by name. Because such a row's id is null, the
        // equals test is false whenever a match is found, so any stored row with the same name
        // records a duplicate error at that row's zero-based index.
        int rowIndex = -1;
        
        for(BProperty bPropertyEnt: bPropertyList) {
           rowIndex++;
           if(bPropertyEnt.getPropertyId() == null){
               BPropertyCB cb = bPropertyBhv.newMyConditionBean();
               cb.query().setPropertyNm_Equal(bPropertyEnt.getPropertyNm());
               List<BProperty> list = bPropertyBhv.selectList(cb);
               if(list.size() != 0 &&
                       !(list.get(0).getPropertyId().equals(bPropertyEnt.getPropertyId()))){
                   getErrorManager().add(new ErrorManager.ErrorStatus(errSts, StatusCode.PROPERTY_NM_DUPLICATE_ERROR, rowIndex), "alreadyRegisteredCannotRegisterError");
               }
           }
           
           // The entity is changed in place; register relies on the returned list carrying this
           // default into the batch writes.
           if(bPropertyEnt.getDelFlg() == null){
               bPropertyEnt.setDelFlg_$0();
           }
           

        }
        return bPropertyList;
    }
    
    @POST
    @Path("/register")
    public StatusDto register(PropertyMasterDto propertyMasterDto){
        // DTO -> Entity
        final BPropertyDtoMapper mapper = new BPropertyDtoMapper();

        // The check-failed status is used here, while inputCheck uses the duplicate status, so the
        // same name clash is reported under different main codes.
        final List<BProperty> bPropertyList = this.check(mapper.mappingToEntityList(propertyMasterDto.data.body), errRetSts(StatusCode.PROPERTY_MASTER_CHECK_FAILED));
        
        if (getErrorManager().size() > 0) {
            return null;
        }   
        
        List<BProperty> updateProperty = new ArrayList<BProperty>();
        List<BProperty> insertProperty = new ArrayList<BProperty>();
        
        // The split is by id: rows with ids 5, null and 7 give an update list of 5 and 7 and an
        // insert list holding the null row.
        for(BProperty bProperty : bPropertyList){
            if (bProperty.getPropertyId() != null){
                updateProperty.add(bProperty);
            }else {
                insertProperty.add(bProperty);
            }
        }
        
        if(!updateProperty.isEmpty()){
            // 一括更新処理
            propertyMasterUpdateLogic.batchUpdate(updateProperty, errRetSts(StatusCode.PROPERTY_MASTER_UPDATE_FAILED));
        }
        // The insert runs even if the update batch recorded errors; both batches are checked
        // together afterwards.
        if(!insertProperty.isEmpty()){
            // 一括登録
            propertyMasterInsertLogic.batchInsert(insertProperty, errRetSts(StatusCode.PROPERTY_MASTER_INSERT_FAILED));
        }
        // Any error from either batch skips the cache clearing and the success message.
        if (getErrorManager().size() > 0) {
            return null;
        } 
        
        //処理が終わってからキャッシュをクリア
        propertyManageLogic.clearCache();
        // Both caches are cleared only after the writes succeed, so later reads do not use
        // property values from before this request.
        dmlLogLogic.clearPropertyCache();
        
        // 正常終了時
        getInfoManager().add(infoRetSts(StatusCode.SUCCESS), "updateProcessNormalEndInformation");
        return null;
    }
}
