/*
 * Drop-down response listing report layouts as name and Long id pairs. The serial warning
 * suppression also covers the nested element class.
 */
package com.torrelor.base.dto.common;

import com.torrelor.base.dto.BaseDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class ReportLayoutDropDownListDto extends BaseDto {

    public List<DataElement> data = new ArrayList<>();

    public static class DataElement implements Serializable {

        public String reportLayoutNm;

        public Long reportLayoutId;
    }

}
