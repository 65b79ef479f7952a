/*
 * Converts B_COL_EXT_USER entities to DTOs and back, one at a time or by list, copying the columns
 * and, unless base-only mapping is on, the BItem relation through a BItemDtoMapper. Every nested
 * mapper is built on the same identity set, so an instance already on the current mapping path
 * maps to null instead of recursing without end. Two flags, set before a mapping call, decide
 * whether relations are followed and whether the six add/upd common columns are copied.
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
 * The DTO mapper of B_COL_EXT_USER: columns, and the relations that are loaded, both ways.
 */
public class BColExtUserDtoMapper implements DtoMapper<BColExtUser, BColExtUserDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    /**
     * When true, relation setters are never called and only columns are copied; nested mappers
     * made here do not receive it and start at false.
     */
    protected boolean _baseOnlyMapping;
    protected boolean _exceptCommonColumn;

    public BColExtUserDtoMapper() {
        // The default set compares by identity, not equals, so two equal but distinct entities are
        // each mapped; it is unsynchronized, so calls on one instance must not overlap across
        // threads.
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    public BColExtUserDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    public BColExtUserDto mappingToDto(BColExtUser entity) {
        // add returns false when this very instance is already being mapped higher up the call
        // chain, and returning null there breaks the cycle; a null entity also yields null.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            BColExtUserDto dto = new BColExtUserDto();
            // With only colCd specified on the entity, needs passes only colCd and every other DTO
            // field keeps its default.
            if (needs(entity, "colExtUserId")) { dto.setColExtUserId(entity.getColExtUserId()); }
            if (needs(entity, "colCd")) { dto.setColCd(entity.getColCd()); }
            if (needs(entity, "colWidth")) { dto.setColWidth(entity.getColWidth()); }
            if (needs(entity, "colOrder")) { dto.setColOrder(entity.getColOrder()); }
            if (needs(entity, "userId")) { dto.setUserId(entity.getUserId()); }
            if (needs(entity, "itemId")) { dto.setItemId(entity.getItemId()); }
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                // The nested mapper shares _mapping and takes only the common-column flag; a null
                // relation comes back as null.
                dto.setBItem(nested(new BItemDtoMapper(_mapping)).mappingToDto(entity.getBItem()));
            }
            return dto;
        } finally {
            // Removing in finally, even when a getter throws, limits the set to the current path,
            // so the same instance met again in a sibling position is mapped again rather than
            // dropped.
            _mapping.remove(entity);
        }
    }

    public List<BColExtUserDto> mappingToDtoList(List<BColExtUser> entityList) {
        // Null results are skipped, so a null element makes the list shorter than the input; a
        // null list throws NullPointerException at the loop.
        List<BColExtUserDto> dtoList = new ArrayList<BColExtUserDto>();
        for (BColExtUser entity : entityList) {
            BColExtUserDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public BColExtUser mappingToEntity(BColExtUserDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            BColExtUser entity = new BColExtUser();
            // Every column is copied here with no specified-property check, unlike mappingToDto.
            entity.setColExtUserId(dto.getColExtUserId());
            entity.setColCd(dto.getColCd());
            entity.setColWidth(dto.getColWidth());
            entity.setColOrder(dto.getColOrder());
            entity.setUserId(dto.getUserId());
            entity.setItemId(dto.getItemId());
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                entity.setBItem(nested(new BItemDtoMapper(_mapping)).mappingToEntity(dto.getBItem()));
            }
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    public List<BColExtUser> mappingToEntityList(List<BColExtUserDto> dtoList) {
        List<BColExtUser> entityList = new ArrayList<BColExtUser>();
        for (BColExtUserDto dto : dtoList) {
            BColExtUser entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    /**
     * Returns the mapper with its concrete type for chaining; the flag is read at each mapping
     * call, so a later change applies from the next call.
     */
    private <MAPPER extends DtoMapper<?, ?>> MAPPER nested(MAPPER mapper) {
        mapper.setExceptCommonColumn(_exceptCommonColumn);
        return mapper;
    }

    protected boolean needs(Entity entity, String propertyName) {
        Set<String> specified = entity.myspecifiedProperties();
        // An empty set means no column selection was recorded, so every column passes.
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
