/*
 * Converts B_CLASS_GRP entities to BClassGrpDto and back. Unless base-only mapping is on, the
 * single relation getBClass is mapped by a nested BClassDtoMapper that shares the identity set
 * held in _mapping. Each single-item call adds its argument on entry and removes it in finally, so
 * the set marks the chain of objects being mapped right now. Columns go through needs only in the
 * entity-to-DTO direction.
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
 * The DTO mapper of B_CLASS_GRP: columns, and the relations that are loaded, both ways.
 */
public class BClassGrpDtoMapper implements DtoMapper<BClassGrp, BClassGrpDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    protected boolean _baseOnlyMapping;
    /**
     * Read by both directions and handed to every nested mapper by nested.
     */
    protected boolean _exceptCommonColumn;

    public BClassGrpDtoMapper() {
        // A new identity-based set, so a top-level mapper starts with nothing in progress.
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    public BClassGrpDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    public BClassGrpDto mappingToDto(BClassGrp entity) {
        // If the set already holds this very instance, the relation that led here is left null
        // rather than mapped in an endless loop.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            BClassGrpDto dto = new BClassGrpDto();
            if (needs(entity, "classGrpId")) { dto.setClassGrpId(entity.getClassGrpId()); }
            if (needs(entity, "delFlg")) { dto.setDelFlg(entity.getDelFlg()); }
            if (needs(entity, "classId")) { dto.setClassId(entity.getClassId()); }
            if (needs(entity, "classGrpCd")) { dto.setClassGrpCd(entity.getClassGrpCd()); }
            if (needs(entity, "classGrpComment")) { dto.setClassGrpComment(entity.getClassGrpComment()); }
            // Both conditions must hold. With _exceptCommonColumn false and specified properties
            // {"classGrpId"}, addDt is still skipped because needs rejects it.
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                // Depth example: with base-only off, BClassGrp leads to BClass. The nested
                // BClassDtoMapper is created with base-only off, so it goes on to its
                // getBClassDtlBySystemType.
                dto.setBClass(nested(new BClassDtoMapper(_mapping)).mappingToDto(entity.getBClass()));
            }
            return dto;
        } finally {
            // Without this removal the instance would stay marked, and any later mapping of it
            // over the same set would return null.
            _mapping.remove(entity);
        }
    }

    public List<BClassGrpDto> mappingToDtoList(List<BClassGrp> entityList) {
        List<BClassGrpDto> dtoList = new ArrayList<BClassGrpDto>();
        for (BClassGrp entity : entityList) {
            BClassGrpDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    /**
     * Mirrors mappingToDto, but checks the DTO instance, not an entity, against the shared set.
     */
    public BClassGrp mappingToEntity(BClassGrpDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            BClassGrp entity = new BClassGrp();
            entity.setClassGrpId(dto.getClassGrpId());
            entity.setDelFlg(dto.getDelFlg());
            entity.setClassId(dto.getClassId());
            entity.setClassGrpCd(dto.getClassGrpCd());
            entity.setClassGrpComment(dto.getClassGrpComment());
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                // A null getBClass on the DTO gives a null relation on the entity, since the
                // nested call returns null for null input.
                entity.setBClass(nested(new BClassDtoMapper(_mapping)).mappingToEntity(dto.getBClass()));
            }
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    /**
     * Order is kept and nulls are dropped, so the result can be shorter than dtoList.
     */
    public List<BClassGrp> mappingToEntityList(List<BClassGrpDto> dtoList) {
        List<BClassGrp> entityList = new ArrayList<BClassGrp>();
        for (BClassGrpDto dto : dtoList) {
            BClassGrp entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    private <MAPPER extends DtoMapper<?, ?>> MAPPER nested(MAPPER mapper) {
        mapper.setExceptCommonColumn(_exceptCommonColumn);
        return mapper;
    }

    protected boolean needs(Entity entity, String propertyName) {
        Set<String> specified = entity.myspecifiedProperties();
        // The check is per property, so a selection like {"classGrpId", "classId"} yields a DTO
        // with only those two of the five base columns set.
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
