/*
 * Declares an empty class with no fields or methods.
 */
package com.torrelor.base.util;

public class JsonToExcel {
}
