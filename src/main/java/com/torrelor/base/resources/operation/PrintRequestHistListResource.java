/*
 * Lists the history entries of one print request. initSearch puts the request id into a new DTO's
 * header and delegates to search. search maps the header into a PPrintRequestHist criterion,
 * fetches rows through printRequestHistLogic with the DTO's paging and maps them into data.body.
 * An empty result records NOT_FOUND_DATA with "dataNotFoundError", but the DTO is still returned.
 */
package com.torrelor.base.resources.operation;

import com.torrelor.base.dbflute.dtomapper.PPrintRequestHistDtoMapper;
import com.torrelor.base.dbflute.exentity.PPrintRequestHist;
import com.torrelor.base.dto.operation.PrintRequestHistListDto;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.print.PrintRequestHistLogic;
import com.torrelor.base.resources.AbstractResource;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

@Path("/base/operation/printRequestHistList")
public class PrintRequestHistListResource  extends AbstractResource {
    @Inject
    private PrintRequestHistLogic printRequestHistLogic;

    protected static class StatusCode {

        protected static final int SUCCESS = 0;
        protected static final int NOT_FOUND_DATA = 3;
    }

    @GET
    @Path("/initSearch")
    public PrintRequestHistListDto initSearch(@QueryParam("printRequestId") Long printRequestId) throws IOException {

        PrintRequestHistListDto dto = new PrintRequestHistListDto();

        //Firstly set main key value
        dto.data.head.setPrintRequestId(printRequestId);

        //Search
        dto = search(dto);

        return dto;

    }

    @GET
    @Path("/search")
    public PrintRequestHistListDto search(PrintRequestHistListDto dto) {
        //Get data for searching
        PPrintRequestHistDtoMapper dtoMapper = new PPrintRequestHistDtoMapper();
        PPrintRequestHist head = dtoMapper.mappingToEntity(dto.data.head);

        List<PPrintRequestHist> result = printRequestHistLogic.selectByPrintRequestId(head, dto.paging);

        dto.data.body = dtoMapper.mappingToDtoList(result);

        // An empty list is recorded as an error, yet unlike the log list screens the populated DTO
        // is returned rather than null.
        if(dto.data.body.size()==0){
            getErrorManager().add(new ErrorManager.ErrorStatus(StatusCode.NOT_FOUND_DATA),"dataNotFoundError"); 
        }

        return dto;
    }

}
