/*
 * Response wrapping one layout print setting record in a data body that is created up front and
 * holds the record.
 */
package com.torrelor.base.dto.common;

import com.torrelor.base.dbflute.dto.PLayoutPrintSettingDto;
import com.torrelor.base.dto.BaseDto;

import java.io.Serializable;

/**
 * @description: pLayoutPrintSettingのrestfulModel
 */
public class LayoutPrintSettingDtoCtr extends BaseDto {

    public DataBody data = new DataBody();

    public static class DataBody implements Serializable {

        public PLayoutPrintSettingDto pLayoutPrintSetting = new PLayoutPrintSettingDto();
    }
}
