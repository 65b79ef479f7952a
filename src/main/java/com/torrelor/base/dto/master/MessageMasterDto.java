/*
 * Holds a BMessageDto head, a list of BMessageDto rows and a blankRow of the same type inside
 * data, bound to the XML root "root", with paging state from PagingDto.
 */
package com.torrelor.base.dto.master;

import com.torrelor.base.dbflute.dto.BMessageDto;
import com.torrelor.base.dto.PagingDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "root")
public class MessageMasterDto extends PagingDto {
	
	public MessageData data = new MessageData();

	public static class MessageData implements Serializable{
		public BMessageDto head = new BMessageDto();
		public List<BMessageDto> body = new ArrayList<BMessageDto>();
		public BMessageDto blankRow = new BMessageDto();
	}
	
}
