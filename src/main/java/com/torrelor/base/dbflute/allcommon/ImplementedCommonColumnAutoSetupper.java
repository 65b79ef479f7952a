/*
 * Fills audit columns on entities that implement EntityDefinedCommonColumn and leaves all other
 * entities untouched. On insert, the add and update columns get the same timestamp, user and
 * process. On update, only the update columns change.
 */
package com.torrelor.base.dbflute.allcommon;

import java.sql.Timestamp;

import org.dbflute.Entity;
import org.dbflute.hook.AccessContext;
import org.dbflute.hook.CommonColumnAutoSetupper;

/**
 * The basic implementation of the auto set-upper of common column: the access time, user and process come from the
 * AccessContext on the thread (the user and process may be absent, e.g. before login).
 */
public class ImplementedCommonColumnAutoSetupper implements CommonColumnAutoSetupper {

    public void handleCommonColumnOfInsertIfNeeds(Entity targetEntity) {
        if (!(targetEntity instanceof EntityDefinedCommonColumn)) {
            return;
        }
        final EntityDefinedCommonColumn entity = (EntityDefinedCommonColumn) targetEntity;
        // Read once and used for both the add and the update time, so the two match exactly on a
        // new row.
        final Timestamp addDt = AccessContext.getAccessTimestampOnThread();
        final AccessContext context = context();
        entity.setAddDt(addDt);
        entity.setAddUser(context.getAccessUser());
        entity.setAddProcess(context.getAccessProcess());
        entity.setUpdDt(addDt);
        entity.setUpdUser(context.getAccessUser());
        entity.setUpdProcess(context.getAccessProcess());
    }

    public void handleCommonColumnOfUpdateIfNeeds(Entity targetEntity) {
        if (!(targetEntity instanceof EntityDefinedCommonColumn)) {
            return;
        }
        final EntityDefinedCommonColumn entity = (EntityDefinedCommonColumn) targetEntity;
        final AccessContext context = context();
        entity.setUpdDt(AccessContext.getAccessTimestampOnThread());
        entity.setUpdUser(context.getAccessUser());
        entity.setUpdProcess(context.getAccessProcess());
    }

    /**
     * Falls back to a new AccessContext when none is on the thread, so the user and process come
     * from that fresh context rather than failing.
     */
    protected AccessContext context() {
        return AccessContext.isExistAccessContextOnThread() ? AccessContext.getAccessContextOnThread() : new AccessContext();
    }
}
