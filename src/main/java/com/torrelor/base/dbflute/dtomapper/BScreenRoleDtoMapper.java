/*
 * Copies B_SCREEN_ROLE data between BScreenRole entities and BScreenRoleDto objects in both
 * directions. Unless base-only mapping is set, it also maps the related BScreen through a new
 * BScreenDtoMapper. Toward the DTO each column passes through needs(); toward the entity the
 * columns are copied as they are. One identity set of instances in progress is handed to each
 * nested mapper, so a single guard covers the whole graph of one call.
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
 * The DTO mapper of B_SCREEN_ROLE: columns, and the relations that are loaded, both ways.
 */
public class BScreenRoleDtoMapper implements DtoMapper<BScreenRole, BScreenRoleDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    /**
     * When true, the related BScreen is neither read nor set, in either direction.
     */
    protected boolean _baseOnlyMapping;
    /**
     * When true, the six add/upd audit columns are left unset both ways, and nested() passes the
     * same value to each relation mapper.
     */
    protected boolean _exceptCommonColumn;

    public BScreenRoleDtoMapper() {
        // Identity comparison means only the very same instance counts as a repeat; equal but
        // distinct instances are both mapped.
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    public BScreenRoleDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    public BScreenRoleDto mappingToDto(BScreenRole entity) {
        // Null input, or an instance an outer call is still mapping, gives null. The check sits
        // before the try so this early return never runs the finally block, which would otherwise
        // drop the instance the outer call still holds.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            BScreenRoleDto dto = new BScreenRoleDto();
            // A column is copied if it was specified or if nothing was specified. With only
            // screenId specified, screenRoleId and visible stay unset on the DTO.
            if (needs(entity, "screenRoleId")) { dto.setScreenRoleId(entity.getScreenRoleId()); }
            if (needs(entity, "visible")) { dto.setVisible(entity.getVisible()); }
            if (needs(entity, "screenId")) { dto.setScreenId(entity.getScreenId()); }
            if (needs(entity, "roleId")) { dto.setRoleId(entity.getRoleId()); }
            if (needs(entity, "versionNo")) { dto.setVersionNo(entity.getVersionNo()); }
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                // The new mapper is given _mapping, so this role is still marked as in progress
                // while the screen is mapped.
                dto.setBScreen(nested(new BScreenDtoMapper(_mapping)).mappingToDto(entity.getBScreen()));
            }
            return dto;
        } finally {
            // The entity is removed even on an exception, so it can be mapped again; a list
            // holding the same instance twice gives two DTOs.
            _mapping.remove(entity);
        }
    }

    public List<BScreenRoleDto> mappingToDtoList(List<BScreenRole> entityList) {
        List<BScreenRoleDto> dtoList = new ArrayList<BScreenRoleDto>();
        // entityList must not be null. Null elements come back null from mappingToDto and are
        // dropped, so the result can be shorter than the input.
        for (BScreenRole entity : entityList) {
            BScreenRoleDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public BScreenRole mappingToEntity(BScreenRoleDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            BScreenRole entity = new BScreenRole();
            // needs() is not consulted in this direction: each column is copied as the DTO holds
            // it, nulls included.
            entity.setScreenRoleId(dto.getScreenRoleId());
            entity.setVisible(dto.getVisible());
            entity.setScreenId(dto.getScreenId());
            entity.setRoleId(dto.getRoleId());
            entity.setVersionNo(dto.getVersionNo());
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                entity.setBScreen(nested(new BScreenDtoMapper(_mapping)).mappingToEntity(dto.getBScreen()));
            }
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    public List<BScreenRole> mappingToEntityList(List<BScreenRoleDto> dtoList) {
        List<BScreenRole> entityList = new ArrayList<BScreenRole>();
        for (BScreenRoleDto dto : dtoList) {
            BScreenRole entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    /**
     * Only the except-common-column setting is passed on; the base-only flag is not.
     */
    private <MAPPER extends DtoMapper<?, ?>> MAPPER nested(MAPPER mapper) {
        mapper.setExceptCommonColumn(_exceptCommonColumn);
        return mapper;
    }

    protected boolean needs(Entity entity, String propertyName) {
        Set<String> specified = entity.myspecifiedProperties();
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
