/*
 * Finds behavior instances by type or by table name, asks the CDI BeanManager for them, and caches
 * each result per type. byName gets the behavior class name from DBMetaInstanceHandler, loads that
 * class, then takes the same select path. setContainer must be called before the first lookup, and
 * the CDI module does this in its postInject.
 */
package com.torrelor.base.dbflute.allcommon;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.Bean;
import javax.enterprise.inject.spi.BeanManager;

import org.dbflute.bhv.BehaviorReadable;
import org.dbflute.bhv.BehaviorSelector;
import org.dbflute.dbmeta.DBMeta;
import org.dbflute.exception.IllegalBehaviorStateException;

/**
 * The implementation of behavior selector, finding behaviors in the CDI container.
 */
public class ImplementedBehaviorSelector implements BehaviorSelector {

    /**
     * A concurrent map, so threads can read and add at once. Each type maps to the reference the
     * container returned for it.
     */
    @SuppressWarnings("rawtypes")
    protected final Map<Class<? extends BehaviorReadable>, BehaviorReadable> _behaviorCache = new ConcurrentHashMap<>();

    protected BeanManager _container;

    public void initializeConditionBeanMetaData() {
        // no warm-up
    }

    @SuppressWarnings("unchecked")
    public <BEHAVIOR extends BehaviorReadable> BEHAVIOR select(Class<BEHAVIOR> behaviorType) {
        BEHAVIOR bhv = (BEHAVIOR) _behaviorCache.get(behaviorType);
        if (bhv == null) {
            bhv = getComponent(behaviorType);
            _behaviorCache.put(behaviorType, bhv);
        }
        return bhv;
    }

    @SuppressWarnings("unchecked")
    public BehaviorReadable byName(String tableFlexibleName) {
        // Throws DBMetaNotFoundException when the name matches no table, before any class is
        // loaded.
        final DBMeta dbmeta = DBMetaInstanceHandler.findDBMeta(tableFlexibleName);
        final Class<BehaviorReadable> behaviorType;
        try {
            // Loads the class named by the meta, which must be on the class path under that exact
            // name.
            behaviorType = (Class<BehaviorReadable>) Class.forName(dbmeta.getBehaviorTypeName());
        } catch (ClassNotFoundException e) {
            throw new IllegalBehaviorStateException("The class does not exist: " + dbmeta.getBehaviorTypeName(), e);
        }
        return select(behaviorType);
    }

    @SuppressWarnings("unchecked")
    protected <COMPONENT> COMPONENT getComponent(Class<COMPONENT> componentType) {
        // No qualifier is given, so the Default qualifier is implied. The module's beans carry it,
        // and resolve picks the one bean of the type.
        Bean<COMPONENT> bean = (Bean<COMPONENT>) _container.resolve(_container.getBeans(componentType));
        CreationalContext<COMPONENT> context = _container.createCreationalContext(bean);
        return (COMPONENT) _container.getReference(bean, componentType, context);
    }

    public void setContainer(BeanManager container) {
        _container = container;
    }
}
