package com.torrelor.base.logic;

/**
 * Common Logic<br>
 */
public class CommonLogic extends AbstractLogic {
}
