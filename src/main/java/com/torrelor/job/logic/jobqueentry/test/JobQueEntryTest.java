/*
 * Stands in for a real job-queue entry and queues nothing. entry() fills in a missing user code,
 * requires a job code, and returns a result stamped with the current time and a receipt number
 * built from that time.
 */
package com.torrelor.job.logic.jobqueentry.test;

import com.torrelor.base.exception.JobQueEntryException;
import com.torrelor.base.util.CU;
import com.torrelor.job.logic.IJobQueEntryInitializer;
import com.torrelor.job.logic.JobQueEntry;
import com.torrelor.job.logic.jobqueentry.JobQueEntryResult;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class JobQueEntryTest extends JobQueEntry {

    public JobQueEntryTest(IJobQueEntryInitializer initializer, String jobCd, Long batchNo, String userCd) {
        super(initializer, jobCd, batchNo, userCd);
    }

    @Override
    protected void load() {
    }

    @Override
    public JobQueEntryResult entry() throws JobQueEntryException {
        // A missing user code is taken from the initializer first, then from the job code, so the
        // second check only matters when the initializer also has none.
        if(CU.isNullOrEmpty(getUserCd())) {
            setUserCd(getInitializer().getUserCd());
        }
        if(CU.isNullOrEmpty(getUserCd())) {
            setUserCd(getJobCd());
        }


        JobQueEntryResult result = new JobQueEntryResult();

        if(CU.isNullOrEmpty(getJobCd())) {
            throw new JobQueEntryException("jobCdRequiredError");
        }

        Timestamp sysdate = new Timestamp(Calendar.getInstance().getTimeInMillis());

        // For example, March 5 at 14:07:09 gives the receipt number "0305140709", with no year or
        // milliseconds.
        String jobQueReceiptNo = new SimpleDateFormat("MMddHHmmss").format(sysdate.getTime());
        result.setJobQueReceiptNo(jobQueReceiptNo);
        result.setQueAddDt(sysdate);

        return result;
    }

    @Override
    public JobQueEntryResult entryWithNewTransaction() throws JobQueEntryException {
        // Runs no separate transaction and returns exactly what entry() returns.
        return this.entry();
    }
}
