/*
 * Paged grid drop-down response listing item lists by id, code and name, marshalled under root
 * element "root".
 */
package com.torrelor.base.dto.common;

import com.torrelor.base.dto.PagingDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(
    name = "root")
public class GridDrownListDto extends PagingDto {

    /**
     * The list is named gridList rather than data, so serialized output uses that key.
     */
    public List<DropDownListData> gridList = new ArrayList<>();

    public static class DropDownListData implements Serializable {

        /** ItemListId */
        public Long itemListId;

        /** ItemListCd */
        public String itemListCd;

        /** ItemListNm */
        public String itemListNm;
    }

}
