/*
 * Copies a role group detail row between its entity and DTO forms in both directions. It covers
 * only the table's own columns, because this mapper converts no relations. The identity set
 * _mapping, which a parent mapper may share through the constructor, holds each instance while it
 * is copied. If a parent is already mapping the same instance, the call returns null.
 * _exceptCommonColumn, usually set by the parent's nested helper, leaves out the add and update
 * audit columns.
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
 * The DTO mapper of B_ROLE_GRP_DTL: columns, and the relations that are loaded, both ways.
 */
public class BRoleGrpDtlDtoMapper implements DtoMapper<BRoleGrpDtl, BRoleGrpDtlDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    protected boolean _baseOnlyMapping;
    /**
     * When true, the add and update audit columns are skipped in both directions.
     */
    protected boolean _exceptCommonColumn;

    /**
     * Creates an identity-based in-progress set for use at the top level.
     */
    public BRoleGrpDtlDtoMapper() {
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    /**
     * Used by role mappers to share their in-progress set, so that a detail does not re-map a role
     * already being mapped.
     */
    public BRoleGrpDtlDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    public BRoleGrpDtlDto mappingToDto(BRoleGrpDtl entity) {
        // Returns null when this instance is already in the in-progress set, which breaks the
        // cycle.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            BRoleGrpDtlDto dto = new BRoleGrpDtlDto();
            // Each column depends on needs, so a partly selected entity leaves the other DTO
            // fields unset.
            if (needs(entity, "roleGrpDtlId")) { dto.setRoleGrpDtlId(entity.getRoleGrpDtlId()); }
            if (needs(entity, "roleId")) { dto.setRoleId(entity.getRoleId()); }
            if (needs(entity, "applyOrder")) { dto.setApplyOrder(entity.getApplyOrder()); }
            if (needs(entity, "roleGrpId")) { dto.setRoleGrpId(entity.getRoleGrpId()); }
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            return dto;
        } finally {
            // Releasing in finally keeps the set accurate even when copying throws.
            _mapping.remove(entity);
        }
    }

    /**
     * Null results, from null elements or from instances already in progress, are left out; an
     * empty input gives a new empty list.
     */
    public List<BRoleGrpDtlDto> mappingToDtoList(List<BRoleGrpDtl> entityList) {
        List<BRoleGrpDtlDto> dtoList = new ArrayList<BRoleGrpDtlDto>();
        for (BRoleGrpDtl entity : entityList) {
            BRoleGrpDtlDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public BRoleGrpDtl mappingToEntity(BRoleGrpDtlDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            BRoleGrpDtl entity = new BRoleGrpDtl();
            // Columns are copied unconditionally in this direction.
            entity.setRoleGrpDtlId(dto.getRoleGrpDtlId());
            entity.setRoleId(dto.getRoleId());
            entity.setApplyOrder(dto.getApplyOrder());
            entity.setRoleGrpId(dto.getRoleGrpId());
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

    /**
     * The output skips null results, so it can be shorter than the input list.
     */
    public List<BRoleGrpDtl> mappingToEntityList(List<BRoleGrpDtlDto> dtoList) {
        List<BRoleGrpDtl> entityList = new ArrayList<BRoleGrpDtl>();
        for (BRoleGrpDtlDto dto : dtoList) {
            BRoleGrpDtl entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    /**
     * Empty specified properties mean every column; otherwise only listed ones. Example:
     * {"applyOrder"} gives true for applyOrder and false for roleId.
     */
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

    /**
     * The argument is ignored, since cycle handling relies on _mapping.
     */
    public void setReverseReference(boolean reverseReference) {
        // a reverse reference is never mapped
    }
}
