/*
 * Declares an inherited, runtime-retained interceptor binding for authentication on types or
 * methods. Because value is a binding member, a target binds only to interceptors annotated with
 * the same mode, which is ON by default.
 */
package com.torrelor.base.cdi.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.interceptor.InterceptorBinding;

/**
 * 認証判定アノテーション
 */
@InterceptorBinding
@Inherited
@Target(value = {ElementType.TYPE, ElementType.METHOD})
@Retention(value = RetentionPolicy.RUNTIME)
public @interface Authentication {

	// アノテーションを無効化記述用 enum
	enum Mode {
		OFF, // アノテーションを無効化
		ON; // アノテーションを有効化
	}

	// アノテーションの有効/無効の設定
	Mode value() default Mode.ON;
}
