package com.torrelor.print.logic;

/**
 * 印刷サービス 定数クラス
 */
public class PrintServiceConstants {

	//印刷タイプ
	/* 単票 */
	public static final String PRINT_TYPE_SINGLE = "1";
	/* 1対多 */
	public static final String PRINT_TYPE_ONETOMANY = "2";
	/* 多対多 */
	public static final String PRINT_TYPE_MANYTOMANY = "3";

	//出力先種別
	/** html */
	public static final String OUTPUT_TYPE_HTML = "1";
	/** PDF */
	public static final String OUTPUT_TYPE_PDF  = "2";
	/** 印刷 */
	public static final String OUTPUT_TYPE_PRINT  = "3";

}
