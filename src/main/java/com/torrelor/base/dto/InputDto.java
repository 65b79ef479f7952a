/*
 * Describes a file import into a grid: InputData holds the file format settings and a list of
 * ColumnDefsData, each pairing an input column index and default value with a field and display
 * name.
 */
package com.torrelor.base.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>InputDto class.</p>
 */
public class InputDto extends BaseDto {
	
	public static class ColumnDefsData implements Serializable {
		public String displayName;
		public String field;
		public String visible;
		public int inColIndex;
		public String inColDefaultValue;
	}
	
	public static class InputData implements Serializable {
		public String gridModelNm;
		public List<ColumnDefsData> columnDefs;
		public String fileType;
		public String encoding;
		public String quoteChar;
		/**
		 * Being a primitive char, this defaults to the null character until set, whereas the
		 * String settings default to null.
		 */
		public char delimiterChar;
		public String lineCode;
		public int readStartLine;
		
		public InputData() {
			columnDefs = new ArrayList<InputDto.ColumnDefsData>();
		}
	}
	
	public InputData input;
	
	/**
	 * <p>Constructor for InputDto.</p>
	 */
	public InputDto() {
		input = new InputData();
	}

}
