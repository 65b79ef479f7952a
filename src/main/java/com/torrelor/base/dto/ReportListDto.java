/*
 * Response carrying a list of report id and name pairs for a report selection list; the list
 * starts empty, not null.
 */
package com.torrelor.base.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @description: ユーザーレポート選取肢を返す
 */
public class ReportListDto extends BaseDto {

    public List<DropDownListData> data = new ArrayList<>();

    public static class DropDownListData implements Serializable {

        public Long reportId;

        public String reportNm;
    }
}
