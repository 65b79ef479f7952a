/*
 * Factory that builds test queue entries and passes itself as their initializer, so an entry
 * lacking a user code falls back to this object's getUserCd().
 */
package com.torrelor.job.logic.jobqueentry.test;

import com.torrelor.base.logic.AbstractLogic;
import com.torrelor.job.logic.IJobQueEntryInitializer;
import com.torrelor.job.logic.JobQueEntry;

public class JobQueEntryTestInitializerLogic extends AbstractLogic implements IJobQueEntryInitializer {

    @Override
    public JobQueEntry createNewJobQueEntry(String jobCd, Long batchNo, String userCd) {
        return new JobQueEntryTest(this, jobCd, batchNo, userCd);
    }

}
