package com.torrelor.base.servlet.listener;

/**
 * ClassLoader 릭 발생을 방지하는 클래스.<br />
 * <br />
 * se.jiderhamn.classloader.leak.prevention.ClassLoaderLeakPreventorListener의 상속 클래스.<br />
 * <pre>
 * &lt;listener&gt;
 *    &lt;listener-class&gt;com.torrelor.base.servlet.listener.ClassLoaderLeakPreventorListener&lt;/listener-class&gt;
 * &lt;/listener&gt;
 * </pre>
 * <br />
 * info 로그 메시지를 출력시키지 않도록 하는 구현.<br />
 */
public class ClassLoaderLeakPreventorListener extends se.jiderhamn.classloader.leak.prevention.ClassLoaderLeakPreventorListener
{
	/**
	 * The body is empty so the parent's info messages are dropped. Other output of the parent is
	 * unchanged.
	 */
	@Override
	protected void info(String s) { }
}
