/*
 * Drop-down response listing classes by name and code, with a Long viewOrder that callers can
 * order entries by.
 */
package com.torrelor.base.dto.common;

import com.torrelor.base.dto.BaseDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClassDto extends BaseDto {

    public List<DropDownListData> data = new ArrayList<>();

    public static class DropDownListData implements Serializable {

        public String classNm;

        public String classCd;

        public Long viewOrder;
    }
}
