/*
 * Holds three BInfoDto slots inside data, namely head, edit and a body list, bound to the XML root
 * "root", with paging state from PagingDto; head and edit are separate instances.
 */
package com.torrelor.base.dto.master;

import com.torrelor.base.dbflute.dto.BInfoDto;
import com.torrelor.base.dto.PagingDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "root")
public class InfoMasterDto extends PagingDto{
	
	public InfoMasterData data = new InfoMasterData();

	public static class InfoMasterData implements Serializable{
		public BInfoDto head = new BInfoDto();
		public BInfoDto edit = new BInfoDto();
		public List<BInfoDto> body = new ArrayList<BInfoDto>();
	}

}
