/*
 * Response wrapping one terminal record, marshalled under the JAXB root element "root".
 */
package com.torrelor.base.dto;

import com.torrelor.base.dbflute.dto.BTerminalDto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "root")
public class TerminalDto extends BaseDto {

    public TerminalData data = new TerminalData();

    /**
     * Unlike most data bodies here, bTerminal is not pre-created and stays null until assigned.
     */
    public static class TerminalData implements Serializable {

        /** ターミナルテーブル情報 */
        public BTerminalDto bTerminal;

    }
}
