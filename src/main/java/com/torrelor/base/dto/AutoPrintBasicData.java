/*
 * Adds nothing to PrintBasicDataBase; its constructor is package-private, so only this package can
 * create one.
 */
package com.torrelor.base.dto;

public class AutoPrintBasicData extends PrintBasicDataBase {
	
	AutoPrintBasicData() {
	}
}
