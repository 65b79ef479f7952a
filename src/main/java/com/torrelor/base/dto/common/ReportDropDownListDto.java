/*
 * Drop-down response listing reports as name and code pairs. @SuppressWarnings("serial") also
 * covers the nested Serializable element class.
 */
package com.torrelor.base.dto.common;

import com.torrelor.base.dto.BaseDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class ReportDropDownListDto extends BaseDto {

    public List<ElementData> data = new ArrayList<>();

    public static class ElementData implements Serializable {

        public String reportNm;

        public String reportCd;
    }
}
