/*
 * Drop-down response listing trays; the tray id is a String here, unlike the Long id in the other
 * printer attribute lists.
 */
package com.torrelor.base.dto.common;

import com.torrelor.base.dto.BaseDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * PrinterAttributeListDto の ドロップダウンリストを返す
 */

public class PrinterAttributeListDto extends BaseDto {

    public List<DropDownListData> data = new ArrayList<>();

    public static class DropDownListData implements Serializable {

        public String trayId;

        public String trayNm;
    }
}
