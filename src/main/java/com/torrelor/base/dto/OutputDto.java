/*
 * Describes an export from a grid: OutputData names the screen, grid, download file and URLs, and
 * lists ColumnDefsData with each column's field, display name, visibility and type.
 * PrintParamDtoBase and PagingDto extend it.
 */
package com.torrelor.base.dto;

import com.torrelor.base.dbflute.dto.BCultureAttributeDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>OutputDto class.</p>
 */
public class OutputDto extends BaseDto {
	public static class ColumnDefsData implements Serializable {
		public String displayName;
		public String field;
		public String visible;
		public String colType;
	}

	public static class OutputData implements Serializable {
		public String screenCd;
		public String gridCd;
		public String gridModelNm;
		public String downloadFileNm;
		public String downloadUrl;
		public List<ColumnDefsData> columnDefs;
		public String author;
		public List<String> listDownloadUrl;
		public BCultureAttributeDto cultureAttribute;
		public String timeZoneCd;

		public OutputData() {
			// Only columnDefs is created here; listDownloadUrl and cultureAttribute start null and
			// must be assigned before use.
			columnDefs = new ArrayList<OutputDto.ColumnDefsData>();
		}
	}

	public OutputData output;

	/**
	 * <p>Constructor for OutputDto.</p>
	 */
	public OutputDto() {
		this.output = new OutputData();
	}
}
