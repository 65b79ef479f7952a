package com.torrelor.base.dto;

/**
 * <p>
 * AuthTokenInvalidDto class.
 * </p>
 */
public class AuthTokenInvalidDto extends BaseDto {
	/**
	 * No default is set, so this stays null until assigned. Status comes from BaseDto.
	 */
	public String redirect;
}
