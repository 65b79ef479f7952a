/*
 * Drop-down response listing printer attributes as Long id and tray name pairs; the list starts
 * empty.
 */
package com.torrelor.base.dto.common;

import com.torrelor.base.dto.BaseDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrinterAttributeDropDownListDto extends BaseDto {

    public List<DataElement> data = new ArrayList<>();

    public static class DataElement implements Serializable {

        public Long printerAttributeId;

        public String trayNm;
    }
}
