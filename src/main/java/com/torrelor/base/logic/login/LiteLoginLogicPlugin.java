/*
 * Extra password check run after the built-in match in userAuth; any non-SUCCESS result ends the
 * login.
 */
package com.torrelor.base.logic.login;

import com.torrelor.base.dbflute.exentity.BPasswordPolicy;
import com.torrelor.base.dbflute.exentity.BUserAuth;

public interface LiteLoginLogicPlugin {
	LiteLoginLogic.IsMatchPasswordResult isMatchPassword(BPasswordPolicy bPasswordPolicy, BUserAuth bUserAuth, String password);
}
