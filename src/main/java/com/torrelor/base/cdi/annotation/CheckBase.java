/*
 * Declares an interceptor binding with a required mode. The mode is part of the binding, so
 * CheckBaseInterceptor, which is bound with TYPE_CHECK, runs only on targets that are annotated
 * TYPE_CHECK.
 */
package com.torrelor.base.cdi.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.interceptor.InterceptorBinding;

/**
 * AbstractBaseを継承しているかチェックするアノテーション
 * 本アノテーションを付加した際は、BaseContextのチェッククラスが登録されていなければ、
 * チェッククラスによるチェックは行われないので、セットアップ時に登録すること
 */
@InterceptorBinding
@Inherited
@Target(value = {ElementType.TYPE, ElementType.METHOD})
@Retention(value = RetentionPolicy.RUNTIME)
public @interface CheckBase {

	/* AbstructBaseのサブクラスかをチェックするかのEnum */
	enum CheckMode {
		TYPE_CHECK,
		TYPE_NOT_CHECK;
	}

	// There is no default, so every use must name a mode, and TYPE_NOT_CHECK does not match
	// CheckBaseInterceptor.
	public CheckMode value();
}
