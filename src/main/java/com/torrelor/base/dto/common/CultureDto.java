/*
 * Drop-down response listing cultures as code and name pairs; the list starts empty, not null.
 */
package com.torrelor.base.dto.common;

import com.torrelor.base.dto.BaseDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CultureDto extends BaseDto {

    public List<DropDownListData> data = new ArrayList<>();

    public static class DropDownListData implements Serializable {

        public String cultureCd;

        public String cultureNm;
    }
}
