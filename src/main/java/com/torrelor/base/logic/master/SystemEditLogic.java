/*
 * Reads and saves the system settings for the edit screen. A newly entered password is hashed with
 * a fresh salt; otherwise the stored password and salt are kept.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.exentity.BSystem;
import com.torrelor.base.logic.AbstractLogic;
import com.torrelor.base.util.CU;

import javax.inject.Inject;

public class SystemEditLogic extends AbstractLogic {

    @Inject
    private SystemLogic systemLogic;

    public BSystem find() {

        return systemLogic.find(SystemLogic.SpecifyColumn.YES);
    }

    public BSystem update(BSystem bSystem) throws Exception {
        // Read with NO so the stored password and salt columns are loaded, because the YES form
        // leaves them out.
        BSystem current = systemLogic.find(SystemLogic.SpecifyColumn.NO);
        // パスワードが未入力なら変更しない
        if (CU.isNullOrEmpty(bSystem.getPassword())) {
            bSystem.setPassword(current.getPassword());
            bSystem.setSalt(current.getSalt());
        } else {
            //  パスワードを新しく生成した塩と共にハッシュ化する
            String salt = systemLogic.generateSalt();
            // A new salt on every change means the same password gives a different stored hash
            // each time.
            String password = systemLogic.convertHashedPassword(bSystem.getPassword(), salt);
            bSystem.setPassword(password);
            bSystem.setSalt(salt);
        }

        return systemLogic.update(bSystem);
    }

}
