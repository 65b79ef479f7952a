/*
 * Converts B_COL_ROLE entities to DTOs and back, singly or by list, and maps the BCol relation
 * through a BColDtoMapper unless base-only mapping is set. Nested mappers share this mapper's
 * identity set of instances in progress, which turns a reference back to an object still being
 * mapped into null. Column copying to the DTO honours the entity's specified properties, while
 * copying to the entity takes every column; the common-column flag governs the add/upd columns
 * both ways.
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
 * The DTO mapper of B_COL_ROLE: columns, and the relations that are loaded, both ways.
 */
public class BColRoleDtoMapper implements DtoMapper<BColRole, BColRoleDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    /**
     * When true, the BCol relation is left unset; this flag is not passed on to nested mappers.
     */
    protected boolean _baseOnlyMapping;
    /**
     * When true, the six add/upd columns are skipped in both directions and nested mappers are
     * created with the same setting.
     */
    protected boolean _exceptCommonColumn;

    public BColRoleDtoMapper() {
        // Identity comparison means only the same object, never an equal copy, counts as already
        // in progress.
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    /**
     * Nested mappers receive the caller's set by reference so that the whole graph is tracked in
     * one place.
     */
    public BColRoleDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    public BColRoleDto mappingToDto(BColRole entity) {
        // A second add of the same instance returns false, so a cycle such as a related object
        // pointing back here ends with null rather than a stack overflow.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            BColRoleDto dto = new BColRoleDto();
            // needs copies a column when the entity has no specified properties or lists this
            // name; for a set holding only roleId and visible, just those two are filled.
            if (needs(entity, "colRoleId")) { dto.setColRoleId(entity.getColRoleId()); }
            if (needs(entity, "roleId")) { dto.setRoleId(entity.getRoleId()); }
            if (needs(entity, "colId")) { dto.setColId(entity.getColId()); }
            if (needs(entity, "visible")) { dto.setVisible(entity.getVisible()); }
            if (needs(entity, "editable")) { dto.setEditable(entity.getEditable()); }
            if (needs(entity, "roleCd")) { dto.setRoleCd(entity.getRoleCd()); }
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            // screenCd and itemCd are copied without a needs check, so they are set even when a
            // specified-property set leaves them out.
            dto.setScreenCd(entity.getScreenCd());
            dto.setItemCd(entity.getItemCd());
            if (!_baseOnlyMapping) {
                // The relation is mapped while this entity is still in _mapping, which is what
                // lets the nested side detect a reference back to it.
                dto.setBCol(nested(new BColDtoMapper(_mapping)).mappingToDto(entity.getBCol()));
            }
            return dto;
        } finally {
            // The finally block clears only this instance, so later siblings that refer to it are
            // still mapped.
            _mapping.remove(entity);
        }
    }

    public List<BColRoleDto> mappingToDtoList(List<BColRole> entityList) {
        // Entries that map to null are dropped rather than stored, so indexes in the result need
        // not match the input.
        List<BColRoleDto> dtoList = new ArrayList<BColRoleDto>();
        for (BColRole entity : entityList) {
            BColRoleDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public BColRole mappingToEntity(BColRoleDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            BColRole entity = new BColRole();
            // All columns are copied here without the specified-property filter used on the DTO
            // side.
            entity.setColRoleId(dto.getColRoleId());
            entity.setRoleId(dto.getRoleId());
            entity.setColId(dto.getColId());
            entity.setVisible(dto.getVisible());
            entity.setEditable(dto.getEditable());
            entity.setRoleCd(dto.getRoleCd());
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            entity.setScreenCd(dto.getScreenCd());
            entity.setItemCd(dto.getItemCd());
            if (!_baseOnlyMapping) {
                entity.setBCol(nested(new BColDtoMapper(_mapping)).mappingToEntity(dto.getBCol()));
            }
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    public List<BColRole> mappingToEntityList(List<BColRoleDto> dtoList) {
        List<BColRole> entityList = new ArrayList<BColRole>();
        for (BColRoleDto dto : dtoList) {
            BColRole entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    /**
     * Gives the new mapper the current common-column flag and returns it typed for chaining.
     */
    private <MAPPER extends DtoMapper<?, ?>> MAPPER nested(MAPPER mapper) {
        mapper.setExceptCommonColumn(_exceptCommonColumn);
        return mapper;
    }

    protected boolean needs(Entity entity, String propertyName) {
        Set<String> specified = entity.myspecifiedProperties();
        // An empty set stands for no selection, so every column passes.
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
