/*
 * Manages print service rows keyed by MAC address and printer group. It registers a terminal on
 * first contact, moves a service between the ServiceIn, ServiceOut and ShutDown statuses with
 * their start and end times, deletes rows and runs paged searches. The set methods only change the
 * entity, while the update methods also write it. A bulk takeover takes three calls in order:
 * getBulkUpdateMeta snapshots the group's other ServiceIn services and draws a control number,
 * updateControlNo stamps that number on them, and updateToServiceOutOtherMacAdress switches the
 * stamped rows to ServiceOut and compares row counts to detect concurrent changes.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.cdi.annotation.Numbering;
import com.torrelor.base.dbflute.cbean.PPrintServiceCB;
import com.torrelor.base.dbflute.exbhv.PPrintServiceBhv;
import com.torrelor.base.dbflute.exentity.PPrintService;
import com.torrelor.base.dto.PagingDto;
import com.torrelor.base.dto.master.PrintServiceBulkUpdateMetaDto;
import com.torrelor.base.enums.print.PrintServiceStatus;
import com.torrelor.base.logic.AbstractLogic;
import com.torrelor.base.logic.NumberingLogic;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import lombok.Getter;

import org.dbflute.cbean.coption.LikeSearchOption;
import org.dbflute.cbean.result.ListResultBean;
import org.dbflute.exception.SQLFailureException;

public class PrintServiceLogic extends AbstractLogic {

    @Inject
    private PPrintServiceBhv pPrintServiceBhv;
    
    @Inject
    @Numbering
    private NumberingLogic numberingLogic;

    /**
     * 新しいEntityを作成する。
     *
     * @return 新しいEntity
     */
    public PPrintService createNewPPrintServiceEntity() {
        return pPrintServiceBhv.newEntity();
    }
    
    /**
     * プリントサービス初期取得
     * @param request
     * @return
     */
    public PPrintService findInitialPrintService(PPrintService request) {
        // A known MAC returns the stored row unchanged; a new row is created only for an unknown
        // MAC.
        PPrintService pPrintService = findByMacAddress(request.getMacAddress());
        if (pPrintService == null) {
            pPrintService = createNewPPrintServiceEntity();
            // 新規登録
            pPrintService.setPrintServiceNm(request.getTerminalNm());
            pPrintService.setTerminalNm(request.getTerminalNm());
            pPrintService.setMacAddress(request.getMacAddress());
            // A new row starts in ShutDown status, and the terminal name is also used as its
            // service name.
            pPrintService.setPrintServiceStatus(PrintServiceStatus.ShutDown.toString());
            RegisterResult registerResult = register(pPrintService);
            // If register finds the MAC already present between the lookup above and the insert,
            // its result holds no entity, and this method returns null.
            pPrintService = registerResult.getpPrintService();
        }
        return pPrintService;
    }

    /**
     * Outcome of register: success is true and the entity is set only when the insert ran; on a
     * duplicate MAC the entity stays null.
     */
    public class RegisterResult {
        private boolean success = false; // default false
        private PPrintService pPrintService;
        public boolean isSuccess() {
            return success;
        }
        public PPrintService getpPrintService() {
            return pPrintService;
        }
    }
    
    /**
     * 登録
     * @param pPrintService
     * @return
     */
    public RegisterResult register(PPrintService pPrintService) {
        RegisterResult result = new RegisterResult();
        // A duplicate MAC is refused without an exception, so callers must check isSuccess.
        if (existByMacAddress(pPrintService.getMacAddress())) {
            result.success = false;
        } else {
            pPrintServiceBhv.insert(pPrintService);
            result.success = true;
            result.pPrintService = pPrintService;
        }
        return result;
    }

    /**
     * すべて取得
     * @return
     */
    public List<PPrintService> selectAll() {
        PPrintServiceCB cb = pPrintServiceBhv.newConditionBean();
        cb.query().addOrderBy_PrintServiceId_Asc();
        return pPrintServiceBhv.selectList(cb);
    }
    
    /**
     * プリンターグループIDからプリントサービスエンティティ取得
     * @param printerGroupId
     * @return
     */
    public List<PPrintService> selectByPrinterGroupId(long printerGroupId) {
        PPrintServiceCB cb = pPrintServiceBhv.newConditionBean();
        cb.query().setPrinterGroupId_Equal(printerGroupId);
        cb.query().addOrderBy_PrintServiceId_Asc();
        return pPrintServiceBhv.selectList(cb);
    }

    /**
     * プリントサービスIDからプリントサービスエンティティ取得
     * @param printServiceId
     * @return
     */
    public PPrintService findByPrintServiceId(long printServiceId) {
        PPrintServiceCB cb = pPrintServiceBhv.newConditionBean();
        cb.query().setPrintServiceId_Equal(printServiceId);
        cb.query().addOrderBy_PrintServiceId_Asc();
        // selectEntity returns null when no row matches, and existByPrintServiceId relies on that.
        return pPrintServiceBhv.selectEntity(cb);
    }
    
    /**
     * プリントサービスIDの存在判定
     * @param printServiceId
     * @return
     */
    public boolean existByPrintServiceId(long printServiceId) {
        if (findByPrintServiceId(printServiceId) == null) {
            return false;
        }
        return true;
    }
    
    /**
     * MACアドレスからプリントサービスエンティティ取得
     * @param macAddress
     * @return
     */
    public PPrintService findByMacAddress(String macAddress) {
        PPrintServiceCB cb = pPrintServiceBhv.newConditionBean();
        cb.query().setMacAddress_Equal(macAddress);
        // Matches the MAC exactly. A null result means the terminal is unregistered, which drives
        // both findInitialPrintService and register.
        return pPrintServiceBhv.selectEntity(cb);
    }
    
    /**
     * MACアドレス存在チェック
     * @param macAddress
     * @return
     */
    public boolean existByMacAddress(String macAddress) {
        if (findByMacAddress(macAddress) != null) {
            return true;
        }
        return false;
    }
    
    // ToServiceInメソッド群はいずれも更新後のpPrintServiceを戻す
    
    /**
     * サービスインに設定
     * @param pPrintService
     * @return
     */
    public PPrintService setToServiceIn(PPrintService pPrintService) {
        // Entering ServiceIn stamps the current time as the start and clears any end time left by
        // an earlier ServiceOut.
        pPrintService.setPrintServiceStatus(PrintServiceStatus.ServiceIn.toString());
        pPrintService.setStartDt(new Timestamp(Calendar.getInstance().getTimeInMillis()));
        pPrintService.setEndDt(null);
        return pPrintService;
    }
    
    /**
     * サービスインに更新
     * @param pPrintService
     * @return
     */
    public PPrintService updateToServiceIn(PPrintService pPrintService) {
        pPrintService = setToServiceIn(pPrintService);
        pPrintServiceBhv.update(pPrintService);
        return pPrintService;
    }

    /**
     * サービスインに更新
     * @param macAddress
     * @return
     */
    public PPrintService updateToServiceIn(String macAddress) {
        PPrintServiceCB cb = pPrintServiceBhv.newConditionBean();
        cb.query().setMacAddress_Equal(macAddress);
        // selectEntityWithDeletedCheck throws instead of returning null when the MAC is unknown,
        // so the update never runs on a missing row.
        PPrintService pPrintService = pPrintServiceBhv.selectEntityWithDeletedCheck(cb);
        return updateToServiceIn(pPrintService);
    }

    /**
     * サービスアウトに設定
     * @param pPrintService
     * @return
     */
    public PPrintService setToServiceOut(PPrintService pPrintService) {
        // Only the status and end time change; the start time set by ServiceIn is kept, so the row
        // records when its last service period began and ended.
        pPrintService.setPrintServiceStatus(PrintServiceStatus.ServiceOut.toString());
        pPrintService.setEndDt(new Timestamp(Calendar.getInstance().getTimeInMillis()));
        return pPrintService;
    }

    /**
     * サービスアウトに更新
     * @param pPrintService
     * @return
     */
    public PPrintService updateToServiceOut(PPrintService pPrintService) {
        pPrintService = setToServiceOut(pPrintService);
        pPrintServiceBhv.update(pPrintService);
        return pPrintService;
    }
    
    /**
     * サービスアウトに更新
     * @param macAddress
     * @return
     */
    public PPrintService updateToServiceOut(String macAddress) {
        PPrintServiceCB cb = pPrintServiceBhv.newConditionBean();
        cb.query().setMacAddress_Equal(macAddress);
        PPrintService pPrintService = pPrintServiceBhv.selectEntityWithDeletedCheck(cb);
        return updateToServiceOut(pPrintService);
    }

    /**
     * サービス停止に更新
     * @param pPrintService
     * @return
     */
    public PPrintService updateToShutDown(PPrintService pPrintService) {
        // ShutDown clears the start time but leaves any end time as it was.
        pPrintService.setPrintServiceStatus(PrintServiceStatus.ShutDown.toString());
        pPrintService.setStartDt(null);
        pPrintServiceBhv.update(pPrintService);
        return pPrintService;
    }
    
    /**
     * サービス停止に更新
     * @param macAddress
     * @return
     */
    public PPrintService updateToShutDown(String macAddress) {
        PPrintServiceCB cb = pPrintServiceBhv.newConditionBean();
        cb.query().setMacAddress_Equal(macAddress);
        PPrintService pPrintService = pPrintServiceBhv.selectEntityWithDeletedCheck(cb);
        return updateToShutDown(pPrintService);
    }

    /**
     * Result of the last bulk step. It hands the caller's meta DTO back, and success starts true
     * and turns false only when the row counts disagree; Lombok generates the getters.
     */
    @Getter
    public class PrintServiceBulkUpdateMetaResultDto {
        private PrintServiceBulkUpdateMetaDto metaDto;
        private boolean success = true; // default true
    }

    /**
     * [サービス一括更新用]
     * 当該プリントグループIDで、他のMACアドレスでのサービスアウト処理
     *  コントロールNOとアップデート行数の情報から排他ロックチェック
     * @param dto
     * @return
     */
    public PrintServiceBulkUpdateMetaResultDto updateToServiceOutOtherMacAdress(PrintServiceBulkUpdateMetaDto dto) {

        PrintServiceBulkUpdateMetaResultDto result = new PrintServiceBulkUpdateMetaResultDto();
        result.metaDto = dto;

        // サービスアウトにするのは、他のMACアドレスのもの
        PPrintServiceCB cb = pPrintServiceBhv.newConditionBean();
        // Rows are picked only by the control number stamped in updateControlNo, not by group or
        // MAC, so this must run after that step with the same DTO.
        cb.query().setControlNo_Equal(dto.getControlNo());

        ListResultBean<PPrintService> origList = pPrintServiceBhv.selectList(cb);
        List<PPrintService> updateList = new ArrayList<PPrintService>();

        int totalUpdateCount = 0;

        for (PPrintService pPrintService : origList) {
            // The number is cleared while the row switches to ServiceOut, so a repeated call with
            // the same DTO finds no rows.
            pPrintService.setControlNo(null); // コントロールNOをクリア
            updateList.add(setToServiceOut(pPrintService));
        }
        // batchUpdate returns one count per entity, and their sum is the number of rows actually
        // written.
        int[] updateCounts = pPrintServiceBhv.batchUpdate(updateList);
        for (int updateCount : updateCounts) {
            totalUpdateCount = totalUpdateCount + updateCount;
        }

        // Example: getBulkUpdateMeta counted 3 ServiceIn rows, but one changed after the snapshot
        // and updateControlNo skipped it, so only 2 carry the number; the total of 2 differs from
        // 3 and success becomes false.
        if (totalUpdateCount != dto.getUpdateRowCount()) {
            result.success = false; // 実行後の行数と事前の行数が異なる場合、排他ロックがかけられたことになる
        }

        return result;
    }
    
    /**
     * [サービス一括更新用]
     * @param dto
     * @return
     */
    public PrintServiceBulkUpdateMetaDto getBulkUpdateMeta(PrintServiceBulkUpdateMetaDto dto){
                
        // Snapshot of the services the caller's terminal would take over: same printer group, a
        // different MAC, and currently ServiceIn.
        List<PPrintService> pPrintServices = selectByPrinterGroupIdInOtherMacAddress(dto.getPrintService().getPrinterGroupId(), dto.getPrintService().getMacAddress(), PrintServiceStatus.ServiceIn);
        
        // The value stays -1 when there are no such rows; update times of 1000 and 2500 give 2500.
        // Each row's update time is assumed to be set.
        long maxUpdDtTime = -1;
        for (PPrintService pPrintService : pPrintServices) {
            long updDtTime = pPrintService.getUpdDt().getTime();
            if (updDtTime > maxUpdDtTime) {
                maxUpdDtTime = updDtTime;
            }
        }
        // The row count and the latest update time form the reference that the next two steps
        // compare against.
        dto.setUpdateRowCount(pPrintServices.size());
        dto.setControlNo(numberingLogic.getControlNo());
        dto.setMaxUpdDtTime(maxUpdDtTime);

        return dto;
    }
        
    /**
     * [サービス一括更新用]
     * コントロールNO更新(自端末以外だけ。自端末はサービスインなのでコントロールNOがnullである前提)
     * ＊更新は最後に取得した後に取得されたものは無視(時点合わせ)
     * @param dto
     * @return
     */
    public PrintServiceBulkUpdateMetaDto updateControlNo(PrintServiceBulkUpdateMetaDto dto) {

        List<PPrintService> origList = selectByPrinterGroupIdInOtherMacAddress(dto.getPrintService().getPrinterGroupId(), dto.getPrintService().getMacAddress(), PrintServiceStatus.ServiceIn);
        List<PPrintService> updateList = new ArrayList<PPrintService>();

        for (PPrintService pPrintService : origList) {
            // The number is set on every selected entity, but only rows not modified after the
            // snapshot are written. With maxUpdDtTime 2500, a row updated at 3000 is skipped and
            // gets no control number in the database.
            pPrintService.setControlNo(dto.getControlNo());
            if (pPrintService.getUpdDt().getTime() <= dto.getMaxUpdDtTime()) {
                updateList.add(pPrintService);
            }
        }
        int[] updateCounts = pPrintServiceBhv.batchUpdate(updateList);
        int totalUpdateCount = 0;
        for (int updateCount : updateCounts) {
            totalUpdateCount +=  updateCount;
        }
        // Total of rows written, which callers can compare with updateRowCount.
        dto.setTotalUpdateCount(totalUpdateCount);

        return dto;
    }
    
    /**
     * 更新
     * @param entity
     * @return
     */
    public PPrintService update(PPrintService entity) {
        pPrintServiceBhv.update(entity);
        return entity;
    }
    
    /**
     * Outcome of remove: success with the deleted entity, a caught SQL failure with its message,
     * or neither when the ID is not found.
     */
    public class RemoveResult {
        private boolean success = false; // default false
        private boolean sqlExceptionOccurred = false; // default false
        private String sqlExceptionMessage;
        private PPrintService pPrintService;
        public boolean isSuccess() {
            return success;
        }
        public PPrintService getpPrintService() {
            return pPrintService;
        }
        public boolean isSqlExceptionOccurred() {
            return sqlExceptionOccurred;
        }
        public String getSqlExceptionMessage() {
            return sqlExceptionMessage;
        }
    }
    /**
     * 削除
     * @param entity
     * @return
     */
    public RemoveResult remove(PPrintService entity) {
        RemoveResult result = new RemoveResult();
        // An unknown ID is reported as success false rather than as an exception.
        if (existByPrintServiceId(entity.getPrintServiceId())) {
            try {
                pPrintServiceBhv.delete(entity);
                result.success = true;
                result.pPrintService = entity;
            } catch (SQLFailureException e) {
                // A failure without an underlying SQLException is rethrown; the others are
                // reported through the result.
                if (e.getSQLException() == null) {
                    throw e;
                }
                
                result.sqlExceptionOccurred = true;
                result.sqlExceptionMessage = e.getSQLException().getMessage();
            }
        } else {
            result.success = false;
        }
        return result;
    }

    /**
     * 全パターン削除
     */
    public int removeAll() {
        // The inherited auto delete flag is switched off only while selectAll reads the rows and
        // is turned back on before the deletes run.
        super.setBehaviorAutoDelFlg(false);
        List<PPrintService> pPrintServices = selectAll();
        super.setBehaviorAutoDelFlg(true);
        int deleteCt = 0;
        for (PPrintService pPrintService : pPrintServices) {
            // Rows are deleted one at a time, so the count equals the number of rows read unless a
            // delete throws and ends the loop.
            pPrintServiceBhv.delete(pPrintService);
            deleteCt++;
        }
        return deleteCt;
    }
    
    /**
     * 条件検索
     * @param pPrintService
     * @param paging
     * @return
     */
    public List<PPrintService> selectByCondition(PPrintService pPrintService, final PagingDto.PagingData paging) {
        
        PPrintServiceCB cb = pPrintServiceBhv.newConditionBean();
        
        // Joins the class detail row for the status in the current culture, so each result carries
        // a display label.
        cb.setupSelect_BClassDtlByPrintServiceStatus().withVDict(getCultureId());

        // DBFlute ignores null or empty filter values, so only the filled fields narrow the
        // search; text fields match as substrings.
        cb.query().setPrintServiceNm_LikeSearch(pPrintService.getPrintServiceNm(), new LikeSearchOption().likeContain());
        cb.query().setTerminalNm_LikeSearch(pPrintService.getTerminalNm(), new LikeSearchOption().likeContain());
        cb.query().setMacAddress_LikeSearch(pPrintService.getMacAddress(), new LikeSearchOption().likeContain());
        cb.query().setPrinterGroupId_Equal(pPrintService.getPrinterGroupId());
        cb.query().setPrintServiceStatus_Equal(pPrintService.getPrintServiceStatus());

        cb.query().addOrderBy_PrintServiceNm_Asc();

        List<PPrintService> result = selectPage(pPrintServiceBhv, cb, paging);

        return result;
    }
    
    /**
     * 同じプリンターグループIDで当該MACアドレス以外のプリントサービス取得
     * @param printerGroupId
     * @param macAddress
     * @return
     */
    public List<PPrintService> selectByPrinterGroupIdInOtherMacAddress(Long printerGroupId, String macAddress) {
        // A null status adds no status filter, so rows of any status are returned.
        return selectByPrinterGroupIdInOtherMacAddress(printerGroupId, macAddress, null);
    }
    
    /**
     * 同じプリンターグループIDで当該MACアドレス以外のプリントサービス取得
     * @param printerGroupId
     * @param macAddress
     * @param status nullの場合は指定なし(検索されない)
     * @return
     */
    public List<PPrintService> selectByPrinterGroupIdInOtherMacAddress(Long printerGroupId, String macAddress, PrintServiceStatus status) {
        PPrintServiceCB cb = pPrintServiceBhv.newConditionBean();
        // Keeps rows of the given group whose MAC differs from the given one, which are the other
        // terminals of the same printer group.
        cb.query().setMacAddress_NotEqual(macAddress);
        cb.query().setPrinterGroupId_Equal(printerGroupId);
        if(status != null){
            cb.query().setPrintServiceStatus_Equal(status.toString());
        }
        return pPrintServiceBhv.selectList(cb);
    }
}
