/*
 * Response wrapping one report record in a data body that is created up front holding that record.
 */
package com.torrelor.base.dto.common;

import com.torrelor.base.dbflute.dto.PReportDto;
import com.torrelor.base.dto.BaseDto;

import java.io.Serializable;

/**
 * @description: pReportのrestfulModel
 */
public class ReportDtoCtr extends BaseDto {

    public DataBody data = new DataBody();

    public static class DataBody implements Serializable {

        public PReportDto pReport = new PReportDto();
    }
}
