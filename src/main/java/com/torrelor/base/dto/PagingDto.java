package com.torrelor.base.dto;

import java.io.Serializable;

/**
 * <p>
 * PagingDto class.
 * </p>
 */
public abstract class PagingDto extends OutputDto {
	/**
	 * <p>
	 * PagingData class.
	 * </p>
	 */
	public static class PagingData implements Serializable {
		public int pageSize;
		public int currentPage;
		public int allRecordCount;
		public int allPageCount;
		public boolean isExistPrePage;
		public boolean isExistNextPage;

		/**
		 * <p>
		 * Constructor for PagingData.
		 * </p>
		 */
		public PagingData() {
		}
	}

	public PagingData paging;

	/**
	 * <p>
	 * Constructor for PagingDto.
	 * </p>
	 */
	public PagingDto() {
		// All counts start at 0 and both flags start false. Nothing here derives allPageCount or
		// the flags from the other fields.
		this.paging = new PagingData();
	}
}
