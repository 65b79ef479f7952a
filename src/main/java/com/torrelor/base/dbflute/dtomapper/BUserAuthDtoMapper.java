/*
 * Copies B_USER_AUTH data between BUserAuth entities and BUserAuthDto objects in both directions,
 * including the lockout, login-date, password, salt and userId columns; no related rows are
 * mapped. Toward the DTO each column is copied only when needs() says the query specified it or
 * specified nothing. Toward the entity every non-audit column is copied unconditionally. The
 * add/upd audit columns are dropped both ways when except-common-column is set. An identity set of
 * instances being mapped makes a repeated or null input come back as null, and the list methods
 * drop those nulls.
 */
package com.torrelor.base.dbflute.dtomapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import org.dbflute.Entity;
import org.dbflute.dbmeta.dtomap.DtoMapper;

import com.torrelor.base.dbflute.dto.*;
import com.torrelor.base.dbflute.exentity.*;

/**
 * The DTO mapper of B_USER_AUTH: columns, and the relations that are loaded, both ways.
 */
public class BUserAuthDtoMapper implements DtoMapper<BUserAuth, BUserAuthDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    protected boolean _baseOnlyMapping;
    /**
     * When true, only the six add/upd audit columns are skipped; all the date and lockout columns
     * are still copied.
     */
    protected boolean _exceptCommonColumn;

    public BUserAuthDtoMapper() {
        // Each mapper built this way starts with its own empty identity set.
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    public BUserAuthDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    public BUserAuthDto mappingToDto(BUserAuth entity) {
        // Null input, or an instance this mapper's set already holds, gives null. The check is
        // outside the try, so this return does not remove an instance another call is still
        // mapping.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            BUserAuthDto dto = new BUserAuthDto();
            // With only userId and lockout specified, every other column, such as
            // failedLoginAttempts, stays unset on the DTO.
            if (needs(entity, "userAuthId")) { dto.setUserAuthId(entity.getUserAuthId()); }
            if (needs(entity, "lockout")) { dto.setLockout(entity.getLockout()); }
            if (needs(entity, "failedLoginAttempts")) { dto.setFailedLoginAttempts(entity.getFailedLoginAttempts()); }
            if (needs(entity, "availableStartDate")) { dto.setAvailableStartDate(entity.getAvailableStartDate()); }
            if (needs(entity, "availableEndDate")) { dto.setAvailableEndDate(entity.getAvailableEndDate()); }
            if (needs(entity, "salt")) { dto.setSalt(entity.getSalt()); }
            if (needs(entity, "lockoutDate")) { dto.setLockoutDate(entity.getLockoutDate()); }
            if (needs(entity, "password")) { dto.setPassword(entity.getPassword()); }
            if (needs(entity, "passwordModifiedDate")) { dto.setPasswordModifiedDate(entity.getPasswordModifiedDate()); }
            if (needs(entity, "lastLoginDate")) { dto.setLastLoginDate(entity.getLastLoginDate()); }
            if (needs(entity, "lastFailedLoginDate")) { dto.setLastFailedLoginDate(entity.getLastFailedLoginDate()); }
            if (needs(entity, "passwordReset")) { dto.setPasswordReset(entity.getPasswordReset()); }
            if (needs(entity, "userId")) { dto.setUserId(entity.getUserId()); }
            // Audit columns are copied only when the flag is off and needs() also lets the column
            // through.
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            return dto;
        } finally {
            // Done in finally, so even after an exception the instance can be mapped again by a
            // later call.
            _mapping.remove(entity);
        }
    }

    public List<BUserAuthDto> mappingToDtoList(List<BUserAuth> entityList) {
        List<BUserAuthDto> dtoList = new ArrayList<BUserAuthDto>();
        for (BUserAuth entity : entityList) {
            // entityList must not be null. Null elements give null and are skipped, so three
            // inputs with one null give two DTOs.
            BUserAuthDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public BUserAuth mappingToEntity(BUserAuthDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            BUserAuth entity = new BUserAuth();
            // Unlike the DTO direction, no needs() check: each value is copied as the DTO holds
            // it, nulls included.
            entity.setUserAuthId(dto.getUserAuthId());
            entity.setLockout(dto.getLockout());
            entity.setFailedLoginAttempts(dto.getFailedLoginAttempts());
            entity.setAvailableStartDate(dto.getAvailableStartDate());
            entity.setAvailableEndDate(dto.getAvailableEndDate());
            entity.setSalt(dto.getSalt());
            entity.setLockoutDate(dto.getLockoutDate());
            entity.setPassword(dto.getPassword());
            entity.setPasswordModifiedDate(dto.getPasswordModifiedDate());
            entity.setLastLoginDate(dto.getLastLoginDate());
            entity.setLastFailedLoginDate(dto.getLastFailedLoginDate());
            entity.setPasswordReset(dto.getPasswordReset());
            entity.setUserId(dto.getUserId());
            // Only the flag gates the audit columns here; needs() is not consulted.
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    public List<BUserAuth> mappingToEntityList(List<BUserAuthDto> dtoList) {
        List<BUserAuth> entityList = new ArrayList<BUserAuth>();
        for (BUserAuthDto dto : dtoList) {
            BUserAuth entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    protected boolean needs(Entity entity, String propertyName) {
        Set<String> specified = entity.myspecifiedProperties();
        // An empty specified set lets every column through; a non-empty one passes only the names
        // it contains.
        return specified.isEmpty() || specified.contains(propertyName);
    }

    public void setBaseOnlyMapping(boolean baseOnlyMapping) {
        _baseOnlyMapping = baseOnlyMapping;
    }

    public void setExceptCommonColumn(boolean exceptCommonColumn) {
        _exceptCommonColumn = exceptCommonColumn;
    }

    public void setReverseReference(boolean reverseReference) {
        // a reverse reference is never mapped
    }
}
