package com.torrelor.base.logic;

import com.torrelor.base.AbstractBase;

/**
 * Logic 공통 상위 클래스.
 */
public abstract class AbstractLogic extends AbstractBase {
}
