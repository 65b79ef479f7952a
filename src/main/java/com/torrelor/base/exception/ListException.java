/*
 * Flattens zero or more keyed maps of exceptions into a list. With a single map, its own iteration
 * order is kept. With two or more, the maps are merged into a TreeMap, so the result follows
 * ascending key order and a later map's entry replaces an earlier one with the same key.
 */
package com.torrelor.base.exception;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

@SuppressWarnings("serial")
public class ListException extends BaseException {
	private List<BaseException> list;

	@SafeVarargs // ヒープ汚染警告防止
	public ListException(Map<Integer, BaseException> ... mapArray) {
		List<BaseException> list = new ArrayList<BaseException>();
		if (0 == mapArray.length) {
			this.list = list;
			return;
		} else if (1 == mapArray.length) {
			for (Map.Entry<Integer, BaseException> w : mapArray[0].entrySet()) {
				list.add(w.getValue());
			}
			this.list = list;
			return;
		}
		SortedMap<Integer, BaseException> sortedMap = new TreeMap<Integer, BaseException>();
		for (int i = 0; i < mapArray.length; i++) {
			for (Map.Entry<Integer, BaseException> w : mapArray[i].entrySet()) {
				sortedMap.put(w.getKey(), w.getValue());
			}
		}
		for (BaseException be : sortedMap.values()) {
			list.add(be);
		}
		this.list = list;
	}

	public List<BaseException> get() {
		return this.list;
	}
}
