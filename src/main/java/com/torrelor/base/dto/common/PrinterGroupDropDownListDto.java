/*
 * Drop-down response listing printer groups as Long id and name pairs; the list starts empty, not
 * null.
 */
package com.torrelor.base.dto.common;

import com.torrelor.base.dto.BaseDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrinterGroupDropDownListDto extends BaseDto {

    public List<DataElement> data = new ArrayList<>();

    public static class DataElement implements Serializable {

        public Long printerGroupId;

        public String printerGroupNm;
    }
}
