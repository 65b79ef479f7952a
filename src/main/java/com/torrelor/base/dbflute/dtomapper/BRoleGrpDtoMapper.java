/*
 * Copies a role group row between its entity and DTO forms in both directions. Unless base-only
 * mapping is on, it also converts the related dictionary row and the class detail row reached
 * through the role control class, each through a nested mapper. All nested mappers share the
 * identity set _mapping. An instance sits in that set only while it is being copied, so any path
 * back to it yields null instead of endless recursion. _exceptCommonColumn removes the audit
 * columns and is handed down to the nested mappers.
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
 * The DTO mapper of B_ROLE_GRP: columns, and the relations that are loaded, both ways.
 */
public class BRoleGrpDtoMapper implements DtoMapper<BRoleGrp, BRoleGrpDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    /**
     * When true, the dictionary and class detail relations are neither read nor set.
     */
    protected boolean _baseOnlyMapping;
    /**
     * When true, the six add and update audit columns are skipped here and in nested mappers.
     */
    protected boolean _exceptCommonColumn;

    /**
     * Identity-based tracking keeps equal but separate instances apart.
     */
    public BRoleGrpDtoMapper() {
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    /**
     * Shares a parent's in-progress set, so cycles spanning several mappers are caught.
     */
    public BRoleGrpDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    public BRoleGrpDto mappingToDto(BRoleGrp entity) {
        // A false from add means this instance is already in progress higher up, and null stops
        // the repeat.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            BRoleGrpDto dto = new BRoleGrpDto();
            // Columns pass through needs, so on a partly selected entity the columns it does not
            // list stay unset on the DTO.
            if (needs(entity, "roleGrpId")) { dto.setRoleGrpId(entity.getRoleGrpId()); }
            if (needs(entity, "roleGrpCd")) { dto.setRoleGrpCd(entity.getRoleGrpCd()); }
            if (needs(entity, "roleControlClass")) { dto.setRoleControlClass(entity.getRoleControlClass()); }
            if (needs(entity, "dictId")) { dto.setDictId(entity.getDictId()); }
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            // dictName is set without a needs check, so it is copied even when the specified
            // properties omit it.
            dto.setDictName(entity.getDictName());
            if (!_baseOnlyMapping) {
                dto.setVDict(nested(new VDictDtoMapper(_mapping)).mappingToDto(entity.getVDict()));
                // The class detail comes from the getter keyed by role control class, and it is
                // mapped with the same shared set.
                dto.setBClassDtlByRoleControlClass(nested(new BClassDtlDtoMapper(_mapping)).mappingToDto(entity.getBClassDtlByRoleControlClass()));
            }
            return dto;
        } finally {
            // Releasing in finally lets the same instance be mapped again after this call, whether
            // the call succeeded or threw.
            _mapping.remove(entity);
        }
    }

    /**
     * Null elements and instances already in progress produce null and are dropped; an empty list
     * gives a new empty list.
     */
    public List<BRoleGrpDto> mappingToDtoList(List<BRoleGrp> entityList) {
        List<BRoleGrpDto> dtoList = new ArrayList<BRoleGrpDto>();
        for (BRoleGrp entity : entityList) {
            BRoleGrpDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public BRoleGrp mappingToEntity(BRoleGrpDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            BRoleGrp entity = new BRoleGrp();
            // This direction copies all columns without checking specified properties.
            entity.setRoleGrpId(dto.getRoleGrpId());
            entity.setRoleGrpCd(dto.getRoleGrpCd());
            entity.setRoleControlClass(dto.getRoleControlClass());
            entity.setDictId(dto.getDictId());
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            entity.setDictName(dto.getDictName());
            if (!_baseOnlyMapping) {
                entity.setVDict(nested(new VDictDtoMapper(_mapping)).mappingToEntity(dto.getVDict()));
                // Mirrors the DTO side, rebuilding the class detail entity through a nested mapper
                // that shares _mapping.
                entity.setBClassDtlByRoleControlClass(nested(new BClassDtlDtoMapper(_mapping)).mappingToEntity(dto.getBClassDtlByRoleControlClass()));
            }
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    public List<BRoleGrp> mappingToEntityList(List<BRoleGrpDto> dtoList) {
        List<BRoleGrp> entityList = new ArrayList<BRoleGrp>();
        for (BRoleGrpDto dto : dtoList) {
            BRoleGrp entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    /**
     * Only the common-column flag travels down; each nested mapper keeps its own base-only flag.
     */
    private <MAPPER extends DtoMapper<?, ?>> MAPPER nested(MAPPER mapper) {
        mapper.setExceptCommonColumn(_exceptCommonColumn);
        return mapper;
    }

    /**
     * Example: specified {"roleGrpCd"} gives true for roleGrpCd and false for dictId; an empty set
     * allows every name.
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
     * The argument is discarded; recursion is bounded by _mapping alone.
     */
    public void setReverseReference(boolean reverseReference) {
        // a reverse reference is never mapped
    }
}
