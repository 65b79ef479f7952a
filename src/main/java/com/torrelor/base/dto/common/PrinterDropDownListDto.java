/*
 * Drop-down response listing printers as Long id and name pairs; the list starts empty, not null.
 */
package com.torrelor.base.dto.common;

import com.torrelor.base.dto.BaseDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrinterDropDownListDto extends BaseDto {

    public List<DataElement> data = new ArrayList<>();

    public static class DataElement implements Serializable {

        public Long printerId;

        public String printerNm;
    }
}
