/*
 * Reports JVM heap and non-heap memory from the platform MemoryMXBean as whole megabytes, or as
 * percentages of the maximum. Each public method takes a fresh MemoryUsage snapshot and converts
 * it through calcMegaByte. calcMegaByte turns any byte value below 1 into -1. The free and ratio
 * methods return -1 when the maximum is undefined.
 */
package com.torrelor.base.util;

import java.lang.management.ManagementFactory;
import java.lang.management.MemoryMXBean;
import java.lang.management.MemoryUsage;

/**
 * メモリ関係のユーティリティ
 *
 */
public class MemoryUtil {

	/**
	 * HeapMemoryの開始サイズを返却します。<br>
	 * ※JVMのinitパラメータにより設定される初期サイズであり、-Xms8m等で設定されている場合は<br>
	 * 8MByteが返却される。<br>
	 * 単位はMByte
	 * @return サイズ
	 */
	public static long getHeapInitMemoryMB() {
		// MemoryUsage reports an undefined init as -1, which comes back here as -1.
		return calcMegaByte(getHeapMemoryUsage().getInit());
	}

	/**
	 * HeapMemoryの使用サイズを返却します。<br>
	 * 単位はMByte
	 * @return サイズ
	 */
	public static long getHeapUsedMemoryMB() {
		return calcMegaByte(getHeapMemoryUsage().getUsed());
	}

	/**
	 * HeapMemoryの割当済サイズを返却します。<br>
	 * ※OSから確保された仮想サイズを返却します。<br>
	 * 単位はMByte
	 * @return サイズ
	 */
	public static long getHeapCommittedMemoryMB() {
		return calcMegaByte(getHeapMemoryUsage().getCommitted());
	}

	/**
	 * HeapMemoryの最大サイズを返却します。<br>
	 * ※JVMのmaxパラメータにより設定される最大サイズであり、-Xmx512m等で設定されている場合は<br>
	 * 512MByteが返却される。<br>
	 * 単位はMByte
	 * @return サイズ
	 */
	public static long getHeapMaxMemoryMB() {
		return calcMegaByte(getHeapMemoryUsage().getMax());
	}

	/**
	 * HeapMemoryの使用可能容量を返却します。<br>
	 * 最大サイズから使用済サイズを差し引いた値として算出されます。<br>
	 * 単位はMByte
	 * @return サイズ
	 */
	public static long getHeapFreeMemoryMB() {
		MemoryUsage memoryUsage = getHeapMemoryUsage();

		// An undefined maximum yields -1 instead of a meaningless difference.
		if (memoryUsage.getMax() < 1) {
			return -1;
		}

		// Each side is truncated separately: a 512 MB max and 100.9 MB used give 512 - 100 = 412.
		return calcMegaByte(memoryUsage.getMax()) - calcMegaByte(memoryUsage.getUsed());
	}

	/**
	 * HeapMemoryの最大サイズにおける使用済サイズの占有率を百分率で返却します。
	 * @return 百分率
	 */
	public static int getHeapUsedMemoryRatio() {
		MemoryUsage memoryUsage = getHeapMemoryUsage();

		if (memoryUsage.getMax() < 1) {
			return -1;
		}

		// 割合を算出
		long max = calcMegaByte(memoryUsage.getMax());
		long used = calcMegaByte(memoryUsage.getUsed());

		// Integer division truncates: 100 MB used of 512 gives 10000 / 512 = 19.
		return (int)((used * 100) / max);
	}

	/**
	 * HeapMemoryの最大サイズにおける使用可能容量の占有率を百分率で返却します。
	 * @return 百分率
	 */
	public static int getHeapFreeMemoryRatio() {
		MemoryUsage memoryUsage = getHeapMemoryUsage();

		if (memoryUsage.getMax() < 1) {
			return -1;
		}

		// 割合を算出
		long max = calcMegaByte(memoryUsage.getMax());
		long free = max - calcMegaByte(memoryUsage.getUsed());

		// 412 MB free of 512 gives 80 (from 80.46), so the used and free ratios can add up to 99.
		return (int)((free * 100) / max);
	}

	/**
	 * ヒープメモリの情報を取得します。
	 * @return ヒープメモリの情報
	 */
	private static MemoryUsage getHeapMemoryUsage() {
		// A new snapshot is taken on every call, so two separate calls may describe different
		// moments.
		MemoryMXBean bean = ManagementFactory.getMemoryMXBean();
		return bean.getHeapMemoryUsage();
	}


	/**
	 * NonHeapMemoryの開始サイズを返却します。<br>
	 * 単位はMByte
	 * @return サイズ
	 */
	public static long getNonHeapInitMemoryMB() {
		return calcMegaByte(getNonHeapMemoryUsage().getInit());
	}

	/**
	 * NonHeapMemoryの使用サイズを返却します。<br>
	 * 単位はMByte
	 * @return サイズ
	 */
	public static long getNonHeapUsedMemoryMB() {
		return calcMegaByte(getNonHeapMemoryUsage().getUsed());
	}

	/**
	 * NonHeapMemoryの割当済サイズを返却します。<br>
	 * ※OSから確保された仮想サイズを返却します。<br>
	 * 単位はMByte
	 * @return サイズ
	 */
	public static long getNonHeapCommittedMemoryMB() {
		return calcMegaByte(getNonHeapMemoryUsage().getCommitted());
	}

	/**
	 * NonHeapMemoryの最大サイズを返却します。<br>
	 * 単位はMByte
	 * @return サイズ
	 */
	public static long getNonHeapMaxMemoryMB() {
		return calcMegaByte(getNonHeapMemoryUsage().getMax());
	}

	/**
	 * NonHeapMemoryの使用可能容量を返却します。<br>
	 * 最大サイズから使用済サイズを差し引いた値として算出されます。<br>
	 * 単位はMByte
	 * @return サイズ
	 */
	public static long getNonHeapFreeMemoryMB() {
		MemoryUsage memoryUsage = getNonHeapMemoryUsage();

		// This follows the same undefined-maximum rule as the heap version.
		if (memoryUsage.getMax() < 1) {
			return -1;
		}

		return calcMegaByte(memoryUsage.getMax()) - calcMegaByte(memoryUsage.getUsed());
	}

	/**
	 * NonHeapMemoryの最大サイズにおける使用済サイズの占有率を百分率で返却します。
	 * @return 百分率
	 */
	public static int getNonHeapUsedMemoryRatio() {
		MemoryUsage memoryUsage = getNonHeapMemoryUsage();

		if (memoryUsage.getMax() < 1) {
			return -1;
		}

		// 割合を算出
		long max = calcMegaByte(memoryUsage.getMax());
		long used = calcMegaByte(memoryUsage.getUsed());

		// Truncates the same way as the heap ratio.
		return (int)((used * 100) / max);
	}

	/**
	 * NonHeapMemoryの最大サイズにおける使用可能容量の占有率を百分率で返却します。
	 * @return 百分率
	 */
	public static int getNonHeapFreeMemoryRatio() {
		MemoryUsage memoryUsage = getNonHeapMemoryUsage();

		if (memoryUsage.getMax() < 1) {
			return -1;
		}

		// 割合を算出
		long max = calcMegaByte(memoryUsage.getMax());
		long free = max - calcMegaByte(memoryUsage.getUsed());

		// Free and used ratios are each truncated, so their sum may be below 100.
		return (int)((free * 100) / max);
	}

	/**
	 * 非ヒープメモリの情報を取得します。
	 * @return 非ヒープメモリの情報
	 */
	private static MemoryUsage getNonHeapMemoryUsage() {
		MemoryMXBean bean = ManagementFactory.getMemoryMXBean();
		return bean.getNonHeapMemoryUsage();
	}

	/**
	 * byteからMByteに変換します。<br>
	 * 算出できない場合は-1を返却します。
	 * @param value byteサイズ
	 * @return MByteサイズ
	 */
	private static long calcMegaByte(long value) {
		// Zero, or the -1 that MemoryUsage uses for undefined values, becomes -1.
		if (value < 1) {
			return -1;
		}

		// Both divisions truncate: 1,572,864 bytes (1.5 MB) gives 1.
		return value / 1024 / 1024;
	}
}
