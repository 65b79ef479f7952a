/*
 * Contract for entities that carry six audit columns: when each row was added and last updated,
 * and the user and process behind each. The common column auto setupper fills them on insert and
 * update.
 */
package com.torrelor.base.dbflute.allcommon;

import java.sql.Timestamp;

import org.dbflute.Entity;

/**
 * The interface of entity defined common columns.
 */
public interface EntityDefinedCommonColumn extends Entity {

    Timestamp getAddDt();

    void setAddDt(Timestamp addDt);

    String getAddUser();

    void setAddUser(String addUser);

    String getAddProcess();

    void setAddProcess(String addProcess);

    Timestamp getUpdDt();

    void setUpdDt(Timestamp updDt);

    String getUpdUser();

    void setUpdUser(String updUser);

    String getUpdProcess();

    void setUpdProcess(String updProcess);
}
