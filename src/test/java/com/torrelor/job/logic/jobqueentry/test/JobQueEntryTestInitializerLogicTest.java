package com.torrelor.job.logic.jobqueentry.test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.torrelor.base.exception.JobQueEntryException;
import com.torrelor.job.logic.JobQueEntry;
import com.torrelor.job.logic.jobqueentry.JobQueEntryResult;

/**
 * The job-queue entry in test mode, as application code calls it.
 */
class JobQueEntryTestInitializerLogicTest {

    @Test
    void entryGivesAReceiptNumberAndTimeAndNeedsAJobCode() throws Exception {
        JobQueEntryTestInitializerLogic initializer = new JobQueEntryTestInitializerLogic();
        JobQueEntry entry = initializer.createNewJobQueEntry("JOB01", 1L, null);
        JobQueEntryResult result = entry.entry();
        assertTrue(result.getJobQueReceiptNo().matches("\\d{10}"), result.getJobQueReceiptNo());
        assertNotNull(result.getQueAddDt());
        assertEquals("JOB01", entry.getUserCd());

        JobQueEntryException e = assertThrows(JobQueEntryException.class,
                () -> initializer.createNewJobQueEntry("", 1L, "user").entryWithNewTransaction());
        assertEquals("jobCdRequiredError", e.getMessageCode());
    }
}
