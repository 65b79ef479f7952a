package com.torrelor.base.resources.login;

import com.torrelor.base.dto.login.PasswordChangePreCheckDto;

/**
 * パスワード変更画面のためのリソースクラス(プラグイン)
 */
public interface PasswordChangeResourcePlugin {
    /**
     * 機能概要：現在のパスワード及び新パスワードを登録前に前チェック
     * @param dto DTO(引数)
     * @return DTO(戻り値)
     */
    public PasswordChangePreCheckDto passwordChangePreCheck(PasswordChangePreCheckDto dto);
}
