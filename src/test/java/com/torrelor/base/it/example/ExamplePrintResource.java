package com.torrelor.base.it.example;

import java.io.File;
import java.nio.file.Files;

import javax.inject.Inject;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import com.torrelor.base.cdi.interceptor.SessionLocal;
import com.torrelor.base.dto.AutoPrintParamDto;
import com.torrelor.base.dto.BaseDto;
import com.torrelor.base.dto.PrintParamDto;
import com.torrelor.base.resources.AbstractResource;
import com.torrelor.print.logic.AutoPrintLogic;
import com.torrelor.print.logic.PrintLogic;

/**
 * An application resource that prints as the program offers it to one: the print dialog's choice goes to the
 * interactive print (a PDF preview or the print queue), and a business event prints its report automatically.
 */
@Path("/example/print")
public class ExamplePrintResource extends AbstractResource {

    @Inject
    private PrintLogic printLogic;

    @Inject
    private AutoPrintLogic autoPrintLogic;

    /** The rows and the dialog's choice in; with outputType "2" the answer carries the preview's download URL. */
    @POST
    @Path("/print")
    public PrintParamDto print(PrintParamDto dto) throws Exception {
        printLogic.print(dto);
        return dto;
    }

    /** The answer of an auto print: its result, or the error status when it failed. */
    public static class AutoPrintDto extends BaseDto {
        public AutoPrintLogic.AutoPrintAddQueueResult result;
    }

    /** Auto print with the parameters the application filled itself. */
    @POST
    @Path("/auto")
    public AutoPrintDto auto(AutoPrintParamDto dto) throws Exception {
        AutoPrintDto answer = new AutoPrintDto();
        answer.result = autoPrintLogic.print(dto);
        return answer;
    }

    /**
     * Auto print of the report's JSON rows, or (pdf=true) of a ready PDF, on the printer the settings choose; the
     * terminal is the one the application assigned to the session.
     */
    @POST
    @Path("/autoByCode")
    public AutoPrintDto autoByCode(@QueryParam("reportCd") String reportCd, @QueryParam("terminalCd") String terminalCd,
            @QueryParam("pdf") boolean pdf, String body) throws Exception {
        SessionLocal.get().setTerminalCd(terminalCd);
        AutoPrintDto answer = new AutoPrintDto();
        if (!pdf) {
            answer.result = autoPrintLogic.print(reportCd, body);
        } else {
            File file = File.createTempFile("example", ".pdf");
            Files.write(file.toPath(), body.getBytes("ISO-8859-1"));
            answer.result = autoPrintLogic.printProtectPdf(reportCd, file);
        }
        return answer;
    }
}
