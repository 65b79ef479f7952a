/*
 * Copies a screen row between its entity and DTO forms in both directions. Unless base-only
 * mapping is on, it also converts two dictionary relations plus the item list and the screen role
 * list through nested mappers. Every nested mapper receives the same identity set _mapping, which
 * holds each instance only while it is being copied. Any item or screen role that leads back to
 * this screen therefore gets null there rather than looping. _exceptCommonColumn drops the audit
 * columns and is copied to the nested mappers, while _baseOnlyMapping is read only here.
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
 * The DTO mapper of B_SCREEN: columns, and the relations that are loaded, both ways.
 */
public class BScreenDtoMapper implements DtoMapper<BScreen, BScreenDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    /**
     * When true, none of the four relations is read or set.
     */
    protected boolean _baseOnlyMapping;
    /**
     * When true, the add and update audit columns are skipped in both directions and in nested
     * mappers.
     */
    protected boolean _exceptCommonColumn;

    /**
     * Backs the in-progress set with identity, so distinct instances that compare equal are
     * tracked separately.
     */
    public BScreenDtoMapper() {
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    /**
     * Accepts a parent's set, so the whole graph shares one record of what is in progress.
     */
    public BScreenDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    public BScreenDto mappingToDto(BScreen entity) {
        // Returns null when this exact instance is already being mapped further up the chain.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            BScreenDto dto = new BScreenDto();
            // Columns are copied only when needs allows them, so unselected DTO fields remain
            // unset.
            if (needs(entity, "screenId")) { dto.setScreenId(entity.getScreenId()); }
            if (needs(entity, "screenCd")) { dto.setScreenCd(entity.getScreenCd()); }
            if (needs(entity, "systemType")) { dto.setSystemType(entity.getSystemType()); }
            if (needs(entity, "visible")) { dto.setVisible(entity.getVisible()); }
            if (needs(entity, "dictId")) { dto.setDictId(entity.getDictId()); }
            if (needs(entity, "systemTypeNm")) { dto.setSystemTypeNm(entity.getSystemTypeNm()); }
            if (needs(entity, "delFlg")) { dto.setDelFlg(entity.getDelFlg()); }
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                // The VDict and BDict relations are mapped separately, each through a fresh nested
                // mapper sharing _mapping.
                dto.setVDict(nested(new VDictDtoMapper(_mapping)).mappingToDto(entity.getVDict()));
                dto.setBDict(nested(new BDictDtoMapper(_mapping)).mappingToDto(entity.getBDict()));
                // Both lists are converted only when non-empty, so an empty entity list leaves the
                // DTO list unset. While the screen is in _mapping, an item or role that refers
                // back to it gets null there.
                if (!entity.getBItemList().isEmpty()) { dto.setBItemList(nested(new BItemDtoMapper(_mapping)).mappingToDtoList(entity.getBItemList())); }
                if (!entity.getBScreenRoleList().isEmpty()) { dto.setBScreenRoleList(nested(new BScreenRoleDtoMapper(_mapping)).mappingToDtoList(entity.getBScreenRoleList())); }
            }
            return dto;
        } finally {
            // The finally block frees the screen after return or exception, so it can appear again
            // elsewhere, for example in a sibling list.
            _mapping.remove(entity);
        }
    }

    /**
     * Skips null results from null elements or instances already in progress; an empty list gives
     * a new empty list, and a null list throws NullPointerException.
     */
    public List<BScreenDto> mappingToDtoList(List<BScreen> entityList) {
        List<BScreenDto> dtoList = new ArrayList<BScreenDto>();
        for (BScreen entity : entityList) {
            BScreenDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public BScreen mappingToEntity(BScreenDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            BScreen entity = new BScreen();
            // Every column is copied here without a needs check.
            entity.setScreenId(dto.getScreenId());
            entity.setScreenCd(dto.getScreenCd());
            entity.setSystemType(dto.getSystemType());
            entity.setVisible(dto.getVisible());
            entity.setDictId(dto.getDictId());
            entity.setSystemTypeNm(dto.getSystemTypeNm());
            entity.setDelFlg(dto.getDelFlg());
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                entity.setVDict(nested(new VDictDtoMapper(_mapping)).mappingToEntity(dto.getVDict()));
                entity.setBDict(nested(new BDictDtoMapper(_mapping)).mappingToEntity(dto.getBDict()));
                // As on the DTO side, empty lists are not converted, and the nested list mappers
                // drop entries that come back null.
                if (!dto.getBItemList().isEmpty()) { entity.setBItemList(nested(new BItemDtoMapper(_mapping)).mappingToEntityList(dto.getBItemList())); }
                if (!dto.getBScreenRoleList().isEmpty()) { entity.setBScreenRoleList(nested(new BScreenRoleDtoMapper(_mapping)).mappingToEntityList(dto.getBScreenRoleList())); }
            }
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    public List<BScreen> mappingToEntityList(List<BScreenDto> dtoList) {
        List<BScreen> entityList = new ArrayList<BScreen>();
        for (BScreenDto dto : dtoList) {
            BScreen entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    /**
     * Hands down only the common-column flag; the nested mapper's base-only flag is untouched.
     */
    private <MAPPER extends DtoMapper<?, ?>> MAPPER nested(MAPPER mapper) {
        mapper.setExceptCommonColumn(_exceptCommonColumn);
        return mapper;
    }

    /**
     * Example: specified {"screenCd", "visible"} gives true for visible and false for dictId; an
     * empty set allows every name.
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
     * The argument is ignored; the shared _mapping set handles cycles instead.
     */
    public void setReverseReference(boolean reverseReference) {
        // a reverse reference is never mapped
    }
}
