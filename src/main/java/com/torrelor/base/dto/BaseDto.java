/*
 * Root of the response DTOs: each subclass inherits a StatusData block that the constructor
 * creates, so status starts non-null.
 */
package com.torrelor.base.dto;

import java.io.Serializable;
import java.util.List;

public abstract class BaseDto implements Serializable {
	public static final String XML_ROOT_NAME = "root";
	
	public static class StatusData implements Serializable {
		// 处理结果分类代码
		public Integer statusCode;
		// 处理结果小分类代码
		public Integer subStatusCode;
		// 处理结果是正常处理 还是 报错处理的分类代码
		public Integer statusType;
		// 返回给程序员的消息
		public String developerMessage;
		// 消息分类代码
		public String messageCode;
		// 用户消息替换值
		public String[] messageReplaceValue;
		// 行索引
		public Integer rowIndex;
		// 更多信息名称
		public String moreInfo;
		// 更多信息值
		public String moreValue;
		// 数据list
		public List<BaseDto> listStatus;
		
		/**
		 * The three numeric codes start at 0 and rowIndex at -1; the message fields, moreInfo,
		 * moreValue and listStatus stay null until set.
		 */
		public StatusData() {
			this.statusCode = 0;
			this.subStatusCode = 0;
			this.statusType = 0;
			this.rowIndex = -1;
		}
	}
	
	public StatusData status;
	
	public BaseDto(){
		this.status = new StatusData();
	}
}
