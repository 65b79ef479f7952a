package com.torrelor.job.logic.jobqueentry.test;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.torrelor.job.logic.JobQueEntry;

/**
 * The job-queue entry in test mode where no session names a user (BatchIT covers it behind a login).
 */
class JobQueEntryTestInitializerLogicTest {

    @Test
    void withoutAUserTheEntryIsMadeInTheNameOfItsJob() throws Exception {
        JobQueEntry entry = new JobQueEntryTestInitializerLogic().createNewJobQueEntry("JOB01", 1L, null);
        entry.entry();
        assertEquals("JOB01", entry.getUserCd());
    }
}
