/*
 * Response that maps string keys to screen entries, each pairing a screen record with a dictionary
 * record, marshalled under a JAXB root element named "root".
 */
package com.torrelor.base.dto;

import com.torrelor.base.dbflute.dto.BDictDto;
import com.torrelor.base.dbflute.dto.BScreenDto;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(
    name = "root")
public class ScreenDto extends BaseDto {

    /**
     * A HashMap, so iteration order of the keys is not defined.
     */
    public Map<String, ScreenData> data = new HashMap<>();

    public static class ScreenData implements Serializable {

        public BScreenDto bScreen = new BScreenDto();

        public BDictDto bDict = new BDictDto();
    }
}
