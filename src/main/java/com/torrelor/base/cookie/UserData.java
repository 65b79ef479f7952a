package com.torrelor.base.cookie;

import java.io.Serializable;

/**
 * User Data.
 *
 */
public interface UserData extends Serializable {

	/** 
	 * Removes all of the key-value pairs.
	 */
	void clear();

	/** 
	 * Returns true if Map contain key.
	 * @param key the key.
	 * @return true if Map contain key.
	 */
	boolean containsKey(String key);

	/**
	 * Returns the value of the key.
	 * @param key the key.
	 * @return the value of the key.
	 */
	String get(String key);

	/**
	 * Put the key-value pair.
	 * @param key the key.
	 * @param value the value.
	 * @return the previous value of the key.
	 */
	String put(String key, String value);

	/**
	 * Removes key-value pair.
	 * @param key the key.
	 * @return the removed value.
	 */
	String remove(String key);
	
	/**
	 * Returns size.
	 * @return the size.
	 */
	public int size();
}
