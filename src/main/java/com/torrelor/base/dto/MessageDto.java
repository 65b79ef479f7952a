/*
 * Response DTO mapping string keys to MessageData records, each wrapping one new BMessageDto; the
 * HashMap starts empty and gives no key order.
 */
package com.torrelor.base.dto;

import com.torrelor.base.dbflute.dto.BMessageDto;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * <p>MessageDto class.</p>
 */
@XmlRootElement(name = "root")
public class MessageDto extends BaseDto {
	public static class MessageData implements Serializable {
		public BMessageDto bMessage;
		public MessageData() {
			this.bMessage = new BMessageDto();
		}
	}

	public Map<String, MessageData> data;
	
	/**
	 * <p>Constructor for MessageDto.</p>
	 */
	public MessageDto() {
		data = new HashMap<String, MessageDto.MessageData>();
	}

}
