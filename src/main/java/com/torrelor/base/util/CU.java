package com.torrelor.base.util;

/**
 * {@link CommonUtil}의 약칭 클래스.<br />
 *
 * 클래스명을 짧게 사용할 수 있도록 약어 형태로 둔다.
 */
public class CU extends CommonUtil { }
