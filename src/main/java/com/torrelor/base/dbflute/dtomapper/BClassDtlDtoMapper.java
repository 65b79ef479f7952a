/*
 * Copies B_CLASS_DTL rows between BClassDtl entities and BClassDtlDto objects in both directions,
 * along with the VDict and BClass relations and the BClassGrpDtl list. Nested mappers are built on
 * each call and share this mapper's _mapping identity set. That set holds the objects on the
 * current path, so a relation leading back to one of them maps to null. Toward the DTO, needs()
 * limits the columns; toward the entity every column is copied, and _exceptCommonColumn drops the
 * six add/upd columns in both directions.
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
 * The DTO mapper of B_CLASS_DTL: columns, and the relations that are loaded, both ways.
 */
public class BClassDtlDtoMapper implements DtoMapper<BClassDtl, BClassDtlDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    /**
     * When _baseOnlyMapping is true, VDict, BClass and the group-detail list are left unmapped.
     */
    protected boolean _baseOnlyMapping;
    protected boolean _exceptCommonColumn;

    /**
     * The set is identity-based: equal row values do not matter, only whether the same instance is
     * already on the path.
     */
    public BClassDtlDtoMapper() {
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    public BClassDtlDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    public BClassDtlDto mappingToDto(BClassDtl entity) {
        // Returns null for null input or for an instance already on the current path, so any
        // nested mapper that reaches this detail again receives null for it.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            BClassDtlDto dto = new BClassDtlDto();
            if (needs(entity, "classDtlId")) { dto.setClassDtlId(entity.getClassDtlId()); }
            if (needs(entity, "defaultFlg")) { dto.setDefaultFlg(entity.getDefaultFlg()); }
            if (needs(entity, "delFlg")) { dto.setDelFlg(entity.getDelFlg()); }
            if (needs(entity, "classDtlCd")) { dto.setClassDtlCd(entity.getClassDtlCd()); }
            if (needs(entity, "classId")) { dto.setClassId(entity.getClassId()); }
            if (needs(entity, "dictId")) { dto.setDictId(entity.getDictId()); }
            if (needs(entity, "viewOrder")) { dto.setViewOrder(entity.getViewOrder()); }
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                dto.setVDict(nested(new VDictDtoMapper(_mapping)).mappingToDto(entity.getVDict()));
                dto.setBClass(nested(new BClassDtoMapper(_mapping)).mappingToDto(entity.getBClass()));
                // The list is mapped only when it is not empty. For an empty list the DTO's setter
                // is never called, so the DTO keeps whatever list it started with.
                if (!entity.getBClassGrpDtlList().isEmpty()) { dto.setBClassGrpDtlList(nested(new BClassGrpDtlDtoMapper(_mapping)).mappingToDtoList(entity.getBClassGrpDtlList())); }
            }
            return dto;
        } finally {
            // The finally block removes the entity even if a getter or nested mapper throws, so a
            // reused mapper does not treat it as still in progress afterward.
            _mapping.remove(entity);
        }
    }

    public List<BClassDtlDto> mappingToDtoList(List<BClassDtl> entityList) {
        List<BClassDtlDto> dtoList = new ArrayList<BClassDtlDto>();
        // A null element, or one already in the set, is skipped, so the result may be shorter than
        // the input; a null list throws NullPointerException.
        for (BClassDtl entity : entityList) {
            BClassDtlDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public BClassDtl mappingToEntity(BClassDtlDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            BClassDtl entity = new BClassDtl();
            // All seven base columns are copied without a needs() check, null values included.
            entity.setClassDtlId(dto.getClassDtlId());
            entity.setDefaultFlg(dto.getDefaultFlg());
            entity.setDelFlg(dto.getDelFlg());
            entity.setClassDtlCd(dto.getClassDtlCd());
            entity.setClassId(dto.getClassId());
            entity.setDictId(dto.getDictId());
            entity.setViewOrder(dto.getViewOrder());
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                entity.setVDict(nested(new VDictDtoMapper(_mapping)).mappingToEntity(dto.getVDict()));
                entity.setBClass(nested(new BClassDtoMapper(_mapping)).mappingToEntity(dto.getBClass()));
                // Mirrors the DTO direction: an empty DTO list leaves the entity's list setter
                // uncalled.
                if (!dto.getBClassGrpDtlList().isEmpty()) { entity.setBClassGrpDtlList(nested(new BClassGrpDtlDtoMapper(_mapping)).mappingToEntityList(dto.getBClassGrpDtlList())); }
            }
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    public List<BClassDtl> mappingToEntityList(List<BClassDtlDto> dtoList) {
        List<BClassDtl> entityList = new ArrayList<BClassDtl>();
        for (BClassDtlDto dto : dtoList) {
            BClassDtl entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    private <MAPPER extends DtoMapper<?, ?>> MAPPER nested(MAPPER mapper) {
        // Only _exceptCommonColumn is passed on, so a nested mapper keeps _baseOnlyMapping at its
        // default of false and maps its own relations too.
        mapper.setExceptCommonColumn(_exceptCommonColumn);
        return mapper;
    }

    protected boolean needs(Entity entity, String propertyName) {
        // Example: a specified set of {classDtlId, viewOrder} copies those two columns and no
        // add/upd column. An empty set copies all thirteen when _exceptCommonColumn is false.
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
