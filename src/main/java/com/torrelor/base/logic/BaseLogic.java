package com.torrelor.base.logic;

/**
 * 공통로직 작성용 Logic<br>
 */
public class BaseLogic extends AbstractLogic {
}
