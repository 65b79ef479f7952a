/*
 * Searches print requests for the print request list screen. search clears the body and turns the
 * header into arguments for printRequestLogic.selectByCondition, converting status and flag codes
 * through the enums' get methods and date plus time strings into Timestamps. It then maps each row
 * into data.body and records NOT_FOUND_DATA when nothing matched. setupFromTimestamp and
 * setupToTimestamp build the two ends of the queue-add range so that both ends are inclusive at
 * their precision.
 */
package com.torrelor.base.resources.operation;

import com.torrelor.base.dbflute.dto.PPrintRequestDto;
import com.torrelor.base.dbflute.dtomapper.PPrintRequestDtoMapper;
import com.torrelor.base.dbflute.exentity.PPrintRequest;
import com.torrelor.base.dto.operation.PrintRequestListDto;
import com.torrelor.base.enums.print.PrintStatus;
import com.torrelor.base.enums.print.PrintedErrorFlg;
import com.torrelor.base.enums.print.PrintedFlg;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.print.PrintRequestLogic;
import com.torrelor.base.resources.AbstractResource;
import com.torrelor.base.util.CU;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

@Path("/base/master/printRequestList")
public class PrintRequestListResource extends AbstractResource {
    @Inject
    private PrintRequestLogic printRequestLogic;

    protected static class StatusCode {

        protected static final int SUCCESS = 0;
        protected static final int NOT_FOUND_DATA = 3;
}

    @GET
    @Path("/init")
    public PrintRequestListDto init() throws IOException {

        PrintRequestListDto dto = new PrintRequestListDto();

        return dto;

    }

    @POST
    @Path("/search")
    public PrintRequestListDto search(PrintRequestListDto dto) throws IOException, ParseException {

        PPrintRequestDtoMapper dtoMapper = new PPrintRequestDtoMapper();

        // Clearing drops any rows the client posted back, so the body holds only this search's
        // results.
        dto.data.body.clear();

        List<PPrintRequest> result = printRequestLogic.selectByCondition(
                                                 dto.data.head.reportCd,
                                                 dto.data.head.reportLayoutId,
                                                 dto.data.head.printerGroupId,
                                                 PrintStatus.get(dto.data.head.printStatus),
                                                 PrintedFlg.get(dto.data.head.printedFlg),
                                                 setupFromTimestamp(dto.data.head.queueAddDtFromYmd,dto.data.head.queueAddDtFromTime),
                                                 setupToTimestamp(dto.data.head.queueAddDtToYmd,dto.data.head.queueAddDtToTime),
                                                 PrintedErrorFlg.get(dto.data.head.errorFlg),
                                                 dto.data.head.userCd,
                                                 dto.data.head.printDataType,
                                                 dto.paging
                                               );

        for (PPrintRequest pPrintRequest : result) {
            PPrintRequestDto pPrintRequestDto = dtoMapper.mappingToDto(pPrintRequest);
            dto.data.body.add(pPrintRequestDto);
        }

        if(dto.data.body.size()==0){
            getErrorManager().add(new ErrorManager.ErrorStatus(StatusCode.NOT_FOUND_DATA),"dataNotFoundError"); 
        }

        return dto;
    }

    /**
     * Times arrive as HH:mm; the helpers append seconds and milliseconds to fit this pattern.
     */
    public static final String TIME_STAMPE_FORMAT = "yyyyMMdd HH:mm:ss.SSS";

    public static Timestamp setupFromTimestamp(String ymd, String time) throws ParseException {
        if(CU.isNullOrEmpty(ymd) && CU.isNullOrEmpty(time)){
            return null;
        } else if(!CU.isNullOrEmpty(ymd) && CU.isNullOrEmpty(time)){
            // A date alone starts at midnight, ymd plus " 00:00:00.000"; a new SimpleDateFormat
            // per call avoids sharing that non-thread-safe class, and it parses in the default
            // time zone.
            return new Timestamp(new SimpleDateFormat(TIME_STAMPE_FORMAT).parse(ymd + " " + "00:00:00.000").getTime());
        }
        // With a time such as "09:30", the start is "09:30:00.000" on that date, the first
        // millisecond of the minute.
        return new Timestamp(new SimpleDateFormat(TIME_STAMPE_FORMAT).parse(ymd + " " + time + ":00.000").getTime());
    }

    public static Timestamp setupToTimestamp(String ymd, String time) throws ParseException {
        if(CU.isNullOrEmpty(ymd) && CU.isNullOrEmpty(time)){
            return null;
        } else if(!CU.isNullOrEmpty(ymd) && CU.isNullOrEmpty(time)){
            // A date alone ends at the last millisecond of the day, so rows added late that day
            // still match.
            return new Timestamp(new SimpleDateFormat(TIME_STAMPE_FORMAT).parse(ymd + " " + "23:59:59.999").getTime());
        }
        // "17:45" becomes "17:45:59.999", so the end covers the whole minute.
        return new Timestamp(new SimpleDateFormat(TIME_STAMPE_FORMAT).parse(ymd + " " + time + ":59.999").getTime());
    }


}
