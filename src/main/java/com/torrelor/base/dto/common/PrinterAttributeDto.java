/*
 * Deprecated drop-down response with the same fields as PrinterAttributeDropDownListDto's
 * elements. @Deprecated makes the compiler warn at each use.
 */
package com.torrelor.base.dto.common;

import com.torrelor.base.dto.BaseDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * PrinterAttribute の ドロップダウンリストを返す
 *
 * もう使っていない
 */

@Deprecated
public class PrinterAttributeDto extends BaseDto {

    public List<DropDownListData> data = new ArrayList<>();

    public static class DropDownListData implements Serializable {

        public Long printerAttributeId;

        public String trayNm;
    }
}
