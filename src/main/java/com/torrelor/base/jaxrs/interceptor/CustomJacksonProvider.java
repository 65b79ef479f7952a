package com.torrelor.base.jaxrs.interceptor;

import org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider;

/**
 * Jackson用カスタムプロバイダ<br>
 *
 */
public class CustomJacksonProvider extends ResteasyJackson2Provider {
}
