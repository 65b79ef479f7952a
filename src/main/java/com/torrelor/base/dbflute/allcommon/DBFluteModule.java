/*
 * Registers DBFlute's runtime parts as CDI beans once bean discovery ends: the invoker assistant,
 * common column auto setupper, behavior selector, SQL clause creator, command invoker, and one
 * bean per listed behavior class. Each is a DBFluteBean that builds its instance through a CDI
 * injection target, then runs a postInject hook that wires DBFlute collaborators by hand before
 * post-construct callbacks. The hooks find the other registered beans through the BeanManager by
 * the DBFlute qualifier. That wiring therefore happens when an instance is first created, not
 * during registration.
 */
package com.torrelor.base.dbflute.allcommon;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.ElementType.METHOD;
import static java.lang.annotation.ElementType.PARAMETER;
import static java.lang.annotation.ElementType.TYPE;
import static java.lang.annotation.RetentionPolicy.RUNTIME;

import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.Target;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Observes;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.spi.AfterBeanDiscovery;
import javax.enterprise.inject.spi.AnnotatedType;
import javax.enterprise.inject.spi.Bean;
import javax.enterprise.inject.spi.BeanManager;
import javax.enterprise.inject.spi.Extension;
import javax.enterprise.inject.spi.InjectionPoint;
import javax.enterprise.inject.spi.InjectionTarget;
import javax.enterprise.util.AnnotationLiteral;
import javax.inject.Qualifier;
import javax.sql.DataSource;

import org.dbflute.bhv.AbstractBehaviorReadable;
import org.dbflute.bhv.AbstractBehaviorWritable;
import org.dbflute.bhv.BehaviorSelector;
import org.dbflute.bhv.core.BehaviorCommandInvoker;
import org.dbflute.bhv.core.InvokerAssistant;
import org.dbflute.cbean.sqlclause.SqlClauseCreator;
import org.dbflute.hook.CommonColumnAutoSetupper;

import com.torrelor.base.dbflute.exbhv.*;

/**
 * The CDI extension of DBFlute: it registers the DBFlute components and every behavior as application-scoped beans.
 * The invoker assistant is handed the DataSource bean (qualified DBFlute, else Default).
 */
public class DBFluteModule implements Extension {

    /**
     * Qualifier carried by every bean this extension adds. A DataSource bean can also carry it to
     * be picked over the default one.
     */
    @Qualifier
    @Retention(RUNTIME)
    @Target({ TYPE, METHOD, FIELD, PARAMETER })
    public @interface DBFlute {
    }

    /**
     * The container calls this once after discovery, and beans added here become injectable like
     * discovered ones. Registration order does not matter for the cross references, because each
     * postInject lookup runs only when its bean is created.
     */
    public void afterBeanDiscovery(@Observes final AfterBeanDiscovery event, final BeanManager beanManager) {
        event.addBean(new DBFluteBean<ImplementedInvokerAssistant>(beanManager, ImplementedInvokerAssistant.class, InvokerAssistant.class) {
            @Override
            protected void postInject(ImplementedInvokerAssistant instance) {
                // Prefers a DataSource bean qualified with DBFlute. resolve returns null when none
                // matches, and the Default-qualified DataSource is then used. reference
                // dereferences the bean, so one of the two must exist.
                Bean<?> bean = beanManager.resolve(beanManager.getBeans(DataSource.class, new DBFluteLiteral()));
                if (bean == null) {
                    bean = beanManager.resolve(beanManager.getBeans(DataSource.class, new DefaultLiteral()));
                }
                instance.setDataSource((DataSource) reference(beanManager, bean));
            }
        });
        event.addBean(new DBFluteBean<ImplementedCommonColumnAutoSetupper>(beanManager, ImplementedCommonColumnAutoSetupper.class,
                CommonColumnAutoSetupper.class));
        event.addBean(new DBFluteBean<ImplementedBehaviorSelector>(beanManager, ImplementedBehaviorSelector.class, BehaviorSelector.class) {
            @Override
            protected void postInject(ImplementedBehaviorSelector instance) {
                // The selector gets the BeanManager itself so it can find behaviors by type when
                // they are asked for.
                instance.setContainer(beanManager);
            }
        });
        event.addBean(new DBFluteBean<ImplementedSqlClauseCreator>(beanManager, ImplementedSqlClauseCreator.class, SqlClauseCreator.class));
        // Registered only under its own class and Object. Its InvokerAssistant is fetched by the
        // DBFlute qualifier, which the assistant bean registered above carries.
        event.addBean(new DBFluteBean<BehaviorCommandInvoker>(beanManager, BehaviorCommandInvoker.class) {
            @Override
            protected void postInject(BehaviorCommandInvoker instance) {
                instance.setInvokerAssistant((InvokerAssistant) reference(beanManager, InvokerAssistant.class));
            }
        });
        final List<Class<? extends AbstractBehaviorReadable<?, ?>>> typeList = new ArrayList<Class<? extends AbstractBehaviorReadable<?, ?>>>();
        // @behaviors-begin
        typeList.add(BArgBhv.class);
        typeList.add(BArgValidBhv.class);
        typeList.add(BClassBhv.class);
        typeList.add(BClassDtlBhv.class);
        typeList.add(BClassGrpBhv.class);
        typeList.add(BClassGrpDtlBhv.class);
        typeList.add(BColBhv.class);
        typeList.add(BColExtBaseBhv.class);
        typeList.add(BColExtUserBhv.class);
        typeList.add(BColRoleBhv.class);
        typeList.add(BColValidBhv.class);
        typeList.add(BCultureBhv.class);
        typeList.add(BCultureAttributeBhv.class);
        typeList.add(BDictBhv.class);
        typeList.add(BDictCultureBhv.class);
        typeList.add(BDictValidBhv.class);
        typeList.add(BDmlLogBhv.class);
        typeList.add(BFuncBhv.class);
        typeList.add(BInfoBhv.class);
        typeList.add(BItemBhv.class);
        typeList.add(BItemRoleBhv.class);
        typeList.add(BItemValidBhv.class);
        typeList.add(BLogBhv.class);
        typeList.add(BLogDtlBhv.class);
        typeList.add(BMenuBhv.class);
        typeList.add(BMenuGrpBhv.class);
        typeList.add(BMessageBhv.class);
        typeList.add(BNumberingBhv.class);
        typeList.add(BPasswordPolicyBhv.class);
        typeList.add(BPropertyBhv.class);
        typeList.add(BRoleBhv.class);
        typeList.add(BRoleGrpBhv.class);
        typeList.add(BRoleGrpDtlBhv.class);
        typeList.add(BScreenBhv.class);
        typeList.add(BScreenRoleBhv.class);
        typeList.add(BSystemBhv.class);
        typeList.add(BTerminalBhv.class);
        typeList.add(BTimeZoneBhv.class);
        typeList.add(BTokenBhv.class);
        typeList.add(BUserBhv.class);
        typeList.add(BUserAuthBhv.class);
        typeList.add(PLayoutPrintSettingBhv.class);
        typeList.add(PPrinterBhv.class);
        typeList.add(PPrinterAttributeBhv.class);
        typeList.add(PPrinterGroupBhv.class);
        typeList.add(PPrintQueueBhv.class);
        typeList.add(PPrintRequestBhv.class);
        typeList.add(PPrintRequestBinaryBhv.class);
        typeList.add(PPrintRequestDataBhv.class);
        typeList.add(PPrintRequestHistBhv.class);
        typeList.add(PPrintServiceBhv.class);
        typeList.add(PReportBhv.class);
        typeList.add(PReportLayoutBhv.class);
        typeList.add(PReportLayoutItemBhv.class);
        typeList.add(PSubrepLayoutBhv.class);
        typeList.add(PSubrepLayoutItemBhv.class);
        typeList.add(PTerminalAutoPrintSetBhv.class);
        typeList.add(PTerminalPrintSettingBhv.class);
        typeList.add(PUserAutoPrintSettingBhv.class);
        typeList.add(PUserPrintSettingBhv.class);
        typeList.add(VDictBhv.class);        // @behaviors-end
        for (Class<? extends AbstractBehaviorReadable<?, ?>> clazz : typeList) {
            event.addBean(newBehaviorBean(beanManager, clazz));
        }
    }

    /**
     * Looks up the single DBFlute-qualified bean of the given type and returns a reference to it.
     * Every DBFluteBean carries that qualifier, so this finds the beans registered here.
     */
    protected Object reference(BeanManager beanManager, Class<?> type) {
        return reference(beanManager, beanManager.resolve(beanManager.getBeans(type, new DBFluteLiteral())));
    }

    /**
     * Returns a reference typed as the bean class, with a fresh creational context. For the
     * application-scoped beans registered here, the container gives a client proxy over the one
     * shared instance.
     */
    protected Object reference(BeanManager beanManager, Bean<?> bean) {
        return beanManager.getReference(bean, bean.getBeanClass(), beanManager.createCreationalContext(bean));
    }

    /**
     * Builds the bean for one behavior class. On creation the instance receives the command
     * invoker and the selector, and also the common column auto setupper if it can write.
     */
    protected <BEHAVIOR extends AbstractBehaviorReadable<?, ?>> Bean<BEHAVIOR> newBehaviorBean(final BeanManager beanManager,
            final Class<BEHAVIOR> beanClass) {
        return new DBFluteBean<BEHAVIOR>(beanManager, beanClass) {
            @Override
            protected void postInject(BEHAVIOR instance) {
                instance.setBehaviorCommandInvoker((BehaviorCommandInvoker) reference(beanManager, BehaviorCommandInvoker.class));
                instance.setBehaviorSelector((BehaviorSelector) reference(beanManager, BehaviorSelector.class));
                // Only writable behaviors have a setter for the setupper, so read-only ones skip
                // this step.
                if (instance instanceof AbstractBehaviorWritable) {
                    ((AbstractBehaviorWritable<?, ?>) instance)
                            .setCommonColumnAutoSetupper((CommonColumnAutoSetupper) reference(beanManager, CommonColumnAutoSetupper.class));
                }
            }
        };
    }

    /**
     * A bean built by hand around one class. Its types are the class, Object and any given super
     * types, so ImplementedInvokerAssistant, for example, can be injected as InvokerAssistant.
     */
    public static class DBFluteBean<T> implements Bean<T> {
        protected final Class<T> beanClass;
        protected final List<Class<? super T>> superTypes;
        protected final InjectionTarget<T> injectionTarget;

        /**
         * With no super types, the bean is injectable only by its own class or Object.
         */
        public DBFluteBean(BeanManager beanManager, Class<T> beanClass) {
            this(beanManager, beanClass, Collections.<Class<? super T>> emptyList());
        }

        public DBFluteBean(BeanManager beanManager, Class<T> beanClass, Class<? super T> superType) {
            this(beanManager, beanClass, new ArrayList<Class<? super T>>(Arrays.asList(superType)));
        }

        protected DBFluteBean(BeanManager beanManager, Class<T> beanClass, List<Class<? super T>> superTypes) {
            this.beanClass = beanClass;
            this.superTypes = superTypes;
            // The injection target is made once here and reused by every create and destroy call.
            AnnotatedType<T> annotatedType = beanManager.createAnnotatedType(beanClass);
            this.injectionTarget = beanManager.createInjectionTarget(annotatedType);
        }

        public T create(CreationalContext<T> creationalContext) {
            final T instance = injectionTarget.produce(creationalContext);
            injectionTarget.inject(instance, creationalContext);
            postInject(instance);
            injectionTarget.postConstruct(instance);
            return instance;
        }

        /**
         * Does nothing by default. Subclasses override it to set dependencies that plain injection
         * cannot supply.
         */
        protected void postInject(T instance) { // bean customization point
        }

        public void destroy(T instance, CreationalContext<T> creationalContext) {
            injectionTarget.preDestroy(instance);
            injectionTarget.dispose(instance);
            creationalContext.release();
        }

        public Class<?> getBeanClass() {
            return beanClass;
        }

        public Set<InjectionPoint> getInjectionPoints() {
            return injectionTarget.getInjectionPoints();
        }

        /**
         * No EL name, so these beans cannot be referenced by name.
         */
        public String getName() {
            return null;
        }

        /**
         * A new set on each call holding DBFlute, Default and Any. Both unqualified injection
         * points and DBFlute-qualified lookups therefore match.
         */
        public Set<Annotation> getQualifiers() {
            return new HashSet<Annotation>(Arrays.asList(new DBFluteLiteral(), new DefaultLiteral(), new AnyLiteral()));
        }

        public Class<? extends Annotation> getScope() {
            return ApplicationScoped.class;
        }

        public Set<Class<? extends Annotation>> getStereotypes() {
            return Collections.emptySet();
        }

        /**
         * Built on each call. A class listed in superTypes makes the bean match injection points
         * of that type.
         */
        public Set<Type> getTypes() {
            final Set<Type> types = new HashSet<Type>();
            types.add(beanClass);
            types.add(Object.class);
            types.addAll(superTypes);
            return types;
        }

        public boolean isAlternative() {
            return false;
        }

        public boolean isNullable() {
            return false;
        }
    }

    /**
     * Runtime instance of the DBFlute qualifier, passed to the BeanManager when asking for
     * qualified beans.
     */
    @SuppressWarnings("all")
    public static class DBFluteLiteral extends AnnotationLiteral<DBFlute> implements DBFlute {
    }

    @SuppressWarnings("all")
    public static class DefaultLiteral extends AnnotationLiteral<Default> implements Default {
    }

    @SuppressWarnings("all")
    public static class AnyLiteral extends AnnotationLiteral<Any> implements Any {
    }
}
