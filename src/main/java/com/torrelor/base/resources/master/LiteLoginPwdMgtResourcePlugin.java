package com.torrelor.base.resources.master;

import com.torrelor.base.dbflute.exentity.BUserAuth;
import com.torrelor.base.dto.master.LiteLoginPwdMgtRegisterDto;

/**
 * デフォルトで実装が必要なsetEntityのプラグイン。
 *
 */
public interface LiteLoginPwdMgtResourcePlugin {

    /**
     * 入力項目のみエンティティにセット
     * @param dto dto
     * @param bUserAuth  bUserAuth
     */
    void setEntity(LiteLoginPwdMgtRegisterDto dto, BUserAuth bUserAuth);

}
