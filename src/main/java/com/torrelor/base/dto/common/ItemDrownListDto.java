/*
 * Paged drop-down response listing items by id, code and name, marshalled under the JAXB root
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
public class ItemDrownListDto extends PagingDto {

    public List<DropDownListData> data = new ArrayList<>();

    public static class DropDownListData implements Serializable {

        /** ItemId */
        public Long itemId;

        /** ItemCd */
        public String itemCd;

        /** ItemNm */
        public String itemNm;

    }

}
