/*
 * Shared print job data for the print, auto-print and reprint DTOs: report, layout, printer and
 * attribute ids, copy count, and a lazily created list of output files. Each add method wraps
 * files in OutputFileMeta, with a page range when first and last page are passed and none
 * otherwise.
 */
package com.torrelor.base.dto;

import com.torrelor.base.enums.print.OutputFileType;
import com.torrelor.base.enums.print.PrintCustomRangeFlg;
import com.torrelor.base.enums.print.PrintDataType;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class PrintBasicDataBase implements Serializable {
	/**
	 * Record of one output file and how much of it to print; the page bounds are boxed so they can
	 * be null when the whole file is printed.
	 */
	public static class OutputFileMeta implements Serializable {

		private File outputFile;

		private Integer printFirstPage;

		private Integer printLastPage;

		private PrintCustomRangeFlg printCustomRangeFlg;

		/**
		 * An explicit range sets the flag to YES; for example pages 2 and 5 give printFirstPage 2
		 * and printLastPage 5.
		 */
		public OutputFileMeta(File outputFile, int printFirstPage, int printLastPage) {
			this.outputFile = outputFile;
			this.printFirstPage = printFirstPage;
			this.printLastPage = printLastPage;
			this.printCustomRangeFlg = PrintCustomRangeFlg.YES;
		}

		/**
		 * Whole-file form: both bounds are null and the flag is NO, so readers should check the
		 * flag before unboxing a bound, which would throw NullPointerException.
		 */
		public OutputFileMeta(File outputFile) {
			this.outputFile = outputFile;
			this.printFirstPage = null;
			this.printLastPage = null;
			this.printCustomRangeFlg = PrintCustomRangeFlg.NO;
		}

		public File getOutputFile() {
			return this.outputFile;
		}

		public Integer getPrintFirstPage() {
			return this.printFirstPage;
		}

		public Integer getPrintLastPage() {
			return this.printLastPage;
		}

		public PrintCustomRangeFlg getPrintCustomRangeFlg() {
			return this.printCustomRangeFlg;
		}
	}
	// 报表Code
	public String reportCd;

	public Long reportId;

	public Long reportLayoutId;

	public Long subrepLayoutId;

	public Long printerGroupId;

	public Long printerId;

	public Long printerAttributeId;

	public Long printNum;

	public String sheetCollate;

	// 输出数据
	public String outputData;

	public List<OutputFileMeta> outputFileList;

	public PrintDataType printDataType;

	public String outputType;

	public Long caltureId;

	// 报表布局版本
	public Long reportLayoutVersion;

	// 确定打印对话框标志
	public String confirmPrintDia;

	public String groupCd;
	
	public String printType;

	/**
	 * Every job starts as JasperReport data and outputFileList stays null until an add method
	 * runs.
	 */
	public PrintBasicDataBase() {
		this.printDataType = PrintDataType.JasperReport;
	}

	public void addOutputFile(OutputFileType outputFileType, File outputFile, int printFirstPage, int printLastPage) {
		if (outputFileList == null) {
			outputFileList = new ArrayList<OutputFileMeta>();
			// The file type is only checked in the call that creates the list: a ProtectPdf first
			// call switches the data type, but a ProtectPdf file added after another type leaves
			// JasperReport.
			if (OutputFileType.ProtectPdf == outputFileType) {
				printDataType = PrintDataType.ProtectPdf;
			}
		}
		outputFileList.add(new OutputFileMeta(outputFile, printFirstPage, printLastPage));
	}

	public void addOutputFileList(OutputFileType outputFileType, List<File> origOutputFiles, int printFirstPage,
			int printLastPage) {
		if (outputFileList == null) {
			outputFileList = new ArrayList<OutputFileMeta>();
			if (OutputFileType.ProtectPdf == outputFileType) {
				printDataType = PrintDataType.ProtectPdf;
			}
		}
		// A null origOutputFiles throws NullPointerException here, after the list was already
		// created; an empty one adds nothing but still creates the list and may set the data type.
		for (File outputFile : origOutputFiles) {
			outputFileList.add(new OutputFileMeta(outputFile, printFirstPage, printLastPage));
		}
	}

	public void addOutputFile(OutputFileType outputFileType, File outputFile) {
		if (outputFileList == null) {
			outputFileList = new ArrayList<OutputFileMeta>();
			if (OutputFileType.ProtectPdf == outputFileType) {
				printDataType = PrintDataType.ProtectPdf;
			}
		}
		outputFileList.add(new OutputFileMeta(outputFile));
	}

	public void addOutputFileList(OutputFileType outputFileType, List<File> origOutputFiles) {
		if (outputFileList == null) {
			outputFileList = new ArrayList<OutputFileMeta>();
			if (OutputFileType.ProtectPdf == outputFileType) {
				printDataType = PrintDataType.ProtectPdf;
			}
		}
		for (File outputFile : origOutputFiles) {
			outputFileList.add(new OutputFileMeta(outputFile));
		}
	}
}
