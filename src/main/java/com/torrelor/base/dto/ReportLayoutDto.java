/*
 * Response body for a report layout: its data wraps a report layout DTO and a sub-report layout
 * DTO, both created up front so neither is null on a new instance.
 */
package com.torrelor.base.dto;

import com.torrelor.base.dbflute.dto.PReportLayoutDto;
import com.torrelor.base.dbflute.dto.PSubrepLayoutDto;

import java.io.Serializable;

public class ReportLayoutDto extends BaseDto {

    public ReportLayoutData data = new ReportLayoutData();

    public static class ReportLayoutData implements Serializable {

        public PReportLayoutDto pReportLayoutDto = new PReportLayoutDto();
        public PSubrepLayoutDto pSubrepLayoutDto = new PSubrepLayoutDto();

    }
}
