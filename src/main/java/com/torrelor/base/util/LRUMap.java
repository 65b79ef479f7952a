package com.torrelor.base.util;

/**
 * 最大件数付きLRUマップ（commons-collections4 の LRUMap、既定最大100件）
 *
 * @param <K> キー型
 * @param <V> 値型
 */
public class LRUMap<K, V> extends org.apache.commons.collections4.map.LRUMap<K, V> {
	private static final long serialVersionUID = 1L;
}
