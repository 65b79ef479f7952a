/*
 * Response that holds a grid's column layout: the screen and grid codes, then one entry per column
 * with its code, order and width. It is marshalled under the JAXB root element "root".
 */
package com.torrelor.base.dto.common;

import com.torrelor.base.dto.BaseDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * @description: アコーディングボタンをクリックした場合のレスポンス
 */
@XmlRootElement(
    name = "root")
public class GridColExtDialogDto extends BaseDto {

    /**
     * Lives at the top level rather than under a data wrapper, unlike most responses here.
     */
    public Head head = new Head();

    public List<Detail> colExtList = new ArrayList<>();

    public static class Head implements Serializable {

        /**画面CD*/
        public String screenCd;
        /**GridCD*/
        public String gridCd;
    }

    /**
     * colOrder and colWidth are boxed Longs, so either can be null when unset.
     */
    public static class Detail implements Serializable {

        /**PClientColExt項目CD*/
        public String colCd;
        /**PClientColExt表示順*/
        public Long colOrder;
        /**PClientColExtカラムサイズ*/
        public Long colWidth;
    }
}
