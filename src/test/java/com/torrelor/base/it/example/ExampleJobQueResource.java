package com.torrelor.base.it.example;

import java.sql.Timestamp;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import com.torrelor.base.dto.BaseDto;
import com.torrelor.base.exception.JobQueEntryException;
import com.torrelor.base.resources.AbstractResource;
import com.torrelor.job.logic.JobQueEntry;
import com.torrelor.job.logic.jobqueentry.JobQueEntryResult;
import com.torrelor.job.logic.jobqueentry.test.JobQueEntryTestInitializerLogic;

/**
 * An application resource that puts a job into the queue through the initializer the program offers (test mode):
 * the answer is the receipt number, the time and the user code of the entry, or the entry's message code.
 */
@Path("/example/jobQue")
public class ExampleJobQueResource extends AbstractResource {

    @Inject
    private JobQueEntryTestInitializerLogic jobQueEntryInitializer;

    /** The answer of an entry. */
    public static class EntryDto extends BaseDto {
        public String jobQueReceiptNo;
        public Timestamp queAddDt;
        public String userCd;
    }

    @GET
    @Path("/entry")
    public EntryDto entry(@QueryParam("jobCd") String jobCd, @QueryParam("batchNo") Long batchNo,
            @QueryParam("userCd") String userCd) {
        EntryDto answer = new EntryDto();
        JobQueEntry entry = jobQueEntryInitializer.createNewJobQueEntry(jobCd, batchNo, userCd);
        try {
            JobQueEntryResult result = entry.entry();
            answer.jobQueReceiptNo = result.getJobQueReceiptNo();
            answer.queAddDt = result.getQueAddDt();
            answer.userCd = entry.getUserCd();
        } catch (JobQueEntryException e) {
            answer.status.statusCode = -1;
            answer.status.messageCode = e.getMessageCode();
        }
        return answer;
    }
}
