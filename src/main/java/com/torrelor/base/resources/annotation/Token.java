/*
 * Defines a runtime-retained CDI interceptor binding for methods, whose Mode tells the bound
 * interceptor which token step applies.
 */
package com.torrelor.base.resources.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.interceptor.InterceptorBinding;

/**
 * Tokenを扱うメソッドに使用するインターセプターバインディング
 */
@InterceptorBinding
@Inherited
@Target({ ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface Token {
    // No default is given, so every use must name a mode explicitly.
    Mode value();

    enum Mode {
        /**
         * 最初のTokenを取得時に使用します
         */
        INIT,
        /**
         * 発行されたTokenとリクエストから送られたTokenが合っているかどうかチェックします
         */
        VALID;
    }

}
