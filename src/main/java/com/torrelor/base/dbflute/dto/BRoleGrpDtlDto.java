/*
 * Holds one row of B_ROLE_GRP_DTL as a mutable, serializable bean whose accessors store and return
 * values unchanged. Each row pairs a role id with a role group id and an apply order. It carries
 * only ids and no related objects, and it is the element type of the list held by BRoleDto.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;

/**
 * The simple DTO of B_ROLE_GRP_DTL.
 */
public class BRoleGrpDtlDto implements Serializable {

    private static final long serialVersionUID = 1L;

    protected Long _roleGrpDtlId;
    /**
     * The role and group ids are plain values; nothing checks that they match the BRoleDto whose
     * list holds this row.
     */
    protected Long _roleId;
    /**
     * A boxed Long; an unset value reads as null, and unboxing it for a sort or comparison throws
     * NullPointerException.
     */
    protected Long _applyOrder;
    protected Long _roleGrpId;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;

    public Long getRoleGrpDtlId() {
        return _roleGrpDtlId;
    }

    public void setRoleGrpDtlId(Long roleGrpDtlId) {
        _roleGrpDtlId = roleGrpDtlId;
    }

    public Long getRoleId() {
        return _roleId;
    }

    public void setRoleId(Long roleId) {
        _roleId = roleId;
    }

    public Long getApplyOrder() {
        return _applyOrder;
    }

    public void setApplyOrder(Long applyOrder) {
        _applyOrder = applyOrder;
    }

    public Long getRoleGrpId() {
        return _roleGrpId;
    }

    public void setRoleGrpId(Long roleGrpId) {
        _roleGrpId = roleGrpId;
    }

    public java.sql.Timestamp getAddDt() {
        return _addDt;
    }

    public void setAddDt(java.sql.Timestamp addDt) {
        _addDt = addDt;
    }

    public String getAddUser() {
        return _addUser;
    }

    public void setAddUser(String addUser) {
        _addUser = addUser;
    }

    public String getAddProcess() {
        return _addProcess;
    }

    public void setAddProcess(String addProcess) {
        _addProcess = addProcess;
    }

    public java.sql.Timestamp getUpdDt() {
        return _updDt;
    }

    public void setUpdDt(java.sql.Timestamp updDt) {
        _updDt = updDt;
    }

    public String getUpdUser() {
        return _updUser;
    }

    public void setUpdUser(String updUser) {
        _updUser = updUser;
    }

    public String getUpdProcess() {
        return _updProcess;
    }

    public void setUpdProcess(String updProcess) {
        _updProcess = updProcess;
    }
}
