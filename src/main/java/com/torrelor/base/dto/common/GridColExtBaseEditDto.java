/*
 * Paged response for editing a grid's column extensions, with paging from PagingDto. It carries a
 * head describing the screen and a body list in which each entry pairs a screen record with an
 * item record.
 */
package com.torrelor.base.dto.common;

import com.torrelor.base.dbflute.dto.BItemDto;
import com.torrelor.base.dbflute.dto.BScreenDto;
import com.torrelor.base.dto.PagingDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(
    name = "root")
public class GridColExtBaseEditDto extends PagingDto {

    /**
     * Pre-created with an empty body list and a blank head, so callers only fill it in.
     */
    public GridHeaderBaseSettingData data = new GridHeaderBaseSettingData();

    public static class Head implements Serializable {

        /**画面CD*/
        public String screenCd;

        /**画面名称*/
        public String screenNm;

        /**システムCD*/
        public String systemType;

    }

    /**
     * Both references start null and must be set per row.
     */
    public static class BodyDetail implements Serializable {

        /**画面テーブル情報*/
        public BScreenDto screen;

        /**項目テーブル情報*/
        public BItemDto item;

    }

    public static class GridHeaderBaseSettingData implements Serializable {

        public Head head = new Head();

        public List<BodyDetail> body = new ArrayList<>();

    }

}
