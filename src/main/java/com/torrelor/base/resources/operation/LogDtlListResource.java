/*
 * Pages the detail rows of one log for the log detail screen. Both handlers, initSearch at
 * /initSearch and its overload at /initPageSearch, hand a BLog criterion, the DTO's paging and a
 * NOT_FOUND_DATA status to selectLogic.select. They return null if the error manager then holds
 * entries, and otherwise map the page and take the header from the first row. The first call
 * filters by logId, pgmCd and pgmNm; the overload filters only by the logId of the header that an
 * earlier response stored.
 */
package com.torrelor.base.resources.operation;

import com.torrelor.base.cdi.annotation.CheckBase;
import com.torrelor.base.dbflute.dto.BLogDtlDto;
import com.torrelor.base.dbflute.dtomapper.BLogDtlDtoMapper;
import com.torrelor.base.dbflute.exentity.BLog;
import com.torrelor.base.dbflute.exentity.BLogDtl;
import com.torrelor.base.dto.operation.LogDtlDto;
import com.torrelor.base.logic.operation.LogDtlListSelectLogic;
import com.torrelor.base.resources.AbstractResource;

import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.dbflute.cbean.result.PagingResultBean;

/**
 * Log detail search
 * 
 * ログ詳細検索
 * 
 */
@CheckBase(value=CheckBase.CheckMode.TYPE_NOT_CHECK)
@Path("/base/operation/LogDtlList")
public class LogDtlListResource extends AbstractResource{

    @Inject
    private LogDtlListSelectLogic  selectLogic;

    // ===============================================================================
    //                                                                     Status Code
    //                                                                     =========
    protected static class StatusCode {

        protected static final int SUCCESS = 0;
        protected static final int CONFIRMATION = 1;
        protected static final int NOT_FOUND_DATA = 2;

}

    /**
     * LOG表示画面初期表示
     * 
     * @param logId
     * @param pgmCd
     * @param pgmNm
     * @return logDtlDto
     */
    @GET
    @Path("/initSearch")
    public LogDtlDto initSearch(@QueryParam("logId") Long logId,
                                @QueryParam("pgmCd") String pgmCd,
                                @QueryParam("pgmNm") String pgmNm) {

        LogDtlDto logDtlDto = new LogDtlDto();

        BLog bLog = new BLog();

        bLog.setLogId(logId);
        bLog.setPgmCd(pgmCd);
        bLog.setPgmNm(pgmNm);

        // The not-found status is handed to the logic rather than used here; any error recorded
        // with it is seen by the check below.
        PagingResultBean<BLogDtl> page = selectLogic.select(bLog, logDtlDto.paging, errRetSts(StatusCode.NOT_FOUND_DATA));

        if (getErrorManager().size() > 0)
            return null;

        BLogDtlDtoMapper mapper = new BLogDtlDtoMapper();
        List<BLogDtlDto> list = mapper.mappingToDtoList(page);

        // Reading get(0) needs a non-empty page, which the error check above must ensure; the
        // header becomes the first row's log so /initPageSearch can read its id.
        logDtlDto.data.head = list.get(0).getBLog();
        logDtlDto.data.list = list;

        return logDtlDto;
    }

    /**
     * 画面検索表示
     * 
     * @param logDtlDto
     * @return logDtlDto
     */
    @GET
    @Path("/initPageSearch")
    public LogDtlDto initSearch(LogDtlDto logDtlDto) {

        // 検索条件
        BLog bLog = new BLog();

        // ログＩＤでログ詳細情報を検索
        bLog.setLogId(logDtlDto.data.head.getLogId());

        // ログ情報一覧取得
        PagingResultBean<BLogDtl> page = selectLogic.select(bLog, logDtlDto.paging, errRetSts(StatusCode.NOT_FOUND_DATA));

        // Same check as the first handler; the page fetched follows the paging the client posted
        // back.
        if (getErrorManager().size() > 0)
            return null;

        BLogDtlDtoMapper dtoMapper = new BLogDtlDtoMapper();

        // ログ情報のDtoをログ詳細の配列に返却
        List<BLogDtlDto> list = dtoMapper.mappingToDtoList(page);

        logDtlDto.data.head = list.get(0).getBLog();
        logDtlDto.data.list = list;

        return logDtlDto;
    }
}
