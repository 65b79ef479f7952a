package com.torrelor.base.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * The batch runner with the log clean-up batch: its deletes commit, are audited in B_DML_LOG as the B_PROPERTY
 * dmlLog settings ask, and carry the batch's user and process. The job-queue entry in test mode, as an application
 * resource (it.example.ExampleJobQueResource) calls it.
 */
class BatchIT extends ItSupport {

    private static final String BATCH = "/resources/batch/com.torrelor.base.impl.batch.cleanup.log.LogDataDeleteBatch";

    @Test
    void logCleanupDeletesOldLogsKeepsNewOnesAndAuditsTheDeletes() throws Exception {
        update("insert into B_LOG (LOG_ID, LOG_STATUS, PGM_CD, PROCESS_START_DT, UPD_DT) values"
                + " (9001, '2', 'OLD', now() - interval 10 day, now() - interval 10 day), (9002, '2', 'NEW', now(), now())");
        update("insert into B_LOG_DTL (LOG_ID, LOG_DTL_STATUS, PROCESS_INFO, UPD_DT) values"
                + " (9001, '1', 'old', now() - interval 10 day), (9002, '1', 'new', now())");

        assertEquals(0, getJson(BATCH + "?periodDays=5&userCd=cleaner").at("/status/statusCode").asInt());

        assertEquals(List.of(List.of("9002")), query("select LOG_ID from B_LOG where LOG_ID in (9001, 9002)"));
        assertEquals(List.of(List.of("9002")), query("select LOG_ID from B_LOG_DTL where LOG_ID in (9001, 9002)"));
        List<List<String>> audit = query("select DML_KBN, DML_COLUMN_NM, DML_BEFORE_VALUE, ADD_USER, ADD_PROCESS"
                + " from B_DML_LOG where DML_ROW_ID = 9001");
        assertEquals(1, audit.size());
        assertEquals(List.of("3", "log_status", "2", "cleaner",
                "com.torrelor.base.impl.batch.cleanup.log.LogDataDeleteBatch.execute"), audit.get(0));
    }

    @Test
    void aBadArgumentReturnsOne() throws Exception {
        assertEquals(1, getJson(BATCH + "?periodDays=x").at("/status/statusCode").asInt());
        assertEquals(1, getJson(BATCH).at("/status/statusCode").asInt());
    }

    @Test
    void aJobQueueEntryGetsAReceiptForTheSessionUserAndNeedsAJobCode() throws Exception {
        loginAsAdmin();
        JsonNode entry = getJson("/resources/example/jobQue/entry?jobCd=JOB01&batchNo=1");
        assertEquals(0, entry.at("/status/statusCode").asInt(), entry.toString());
        assertTrue(entry.get("jobQueReceiptNo").asText().matches("\\d{10}"), entry.toString());
        assertTrue(entry.get("queAddDt").asLong() > 0, entry.toString());
        assertEquals("admin", entry.get("userCd").asText());
        assertEquals("jobCdRequiredError", getJson("/resources/example/jobQue/entry?jobCd=&batchNo=1").at("/status/messageCode").asText());
    }
}
