/*
 * Response carrying a single default copy count for the screen, which is null when not set.
 */
package com.torrelor.base.dto.common;

import com.torrelor.base.dto.BaseDto;

/**
 * @description: 画面に印刷部数のデフォルト値を返す
 */
public class PrintNumDefaultDto extends BaseDto {

    public Long value;
}
