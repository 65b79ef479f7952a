/*
 * Backs the log list screen: init returns an empty DTO, and selectByConditions maps the posted
 * header into a BLog criterion, fetches a page of SqlLogList rows through logListSelectLogic with
 * the posted paging, and places the mapped rows in data.body. A search that leaves entries in the
 * error manager returns null instead of the DTO.
 */
package com.torrelor.base.resources.operation;

import com.torrelor.base.cdi.annotation.CheckBase;
import com.torrelor.base.dbflute.dto.customize.SqlLogListDto;
import com.torrelor.base.dbflute.dtomapper.BLogDtoMapper;
import com.torrelor.base.dbflute.dtomapper.customize.SqlLogListDtoMapper;
import com.torrelor.base.dbflute.exentity.BLog;
import com.torrelor.base.dbflute.exentity.customize.SqlLogList;
import com.torrelor.base.dto.operation.LogListDto;
import com.torrelor.base.logic.operation.LogListSelectLogic;
import com.torrelor.base.resources.AbstractResource;

import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;

import org.dbflute.cbean.result.PagingResultBean;

/**
 * Log Search 
 * 
 * ログ検索
 * 
 */
@CheckBase(value=CheckBase.CheckMode.TYPE_NOT_CHECK)
@Path("/base/operation/logList")
public class LogListResource extends AbstractResource{

    @Inject
    private LogListSelectLogic logListSelectLogic;

    // ===============================================================================
    //                                                                     Status Code
    //                                                                     =========
    protected static class StatusCode {

        protected static final int SUCCESS = 0;
        protected static final int CONFIRMATION = 1;
        protected static final int SEARCH_DATA_ERROR = 2;

}

    /**
     * Initial
     * ログリストの初期表示
     * @return logListDto
     */
    @GET
    @Path("/init")
    public LogListDto init() {

        LogListDto logListDto = new LogListDto();

        return logListDto;
    }

    /**
     * Condition Search
     * ログ一覧 条件検索
     * 
     * @param logListdto
     * @return logListdto
     */
    @GET
    @Path("/search")
    public LogListDto selectByConditions(LogListDto logListdto) {

        BLogDtoMapper mapper = new BLogDtoMapper();
        BLog bLog = mapper.mappingToEntity(logListdto.data.head);

        // Logic will done is search
        PagingResultBean<SqlLogList> logList = logListSelectLogic.select(bLog, logListdto.paging, errRetSts(StatusCode.SEARCH_DATA_ERROR));

        SqlLogListDtoMapper mapper1  = new SqlLogListDtoMapper();
        // The rows are mapped before the error check, so mapping runs even on a failed search
        // whose result is then discarded.
        List<SqlLogListDto> list = mapper1.mappingToDtoList(logList);

        // Errors recorded under SEARCH_DATA_ERROR or by any earlier step make the response null.
        if (getErrorManager().size() > 0)
            return null;

        // Only the body is set here; the header goes back as posted.
        logListdto.data.body = list;

        return logListdto;
    }
}
