/*
 * Copies V_DICT data between VDict entities and VDictDto objects in both directions, one at a time
 * or as lists. The list methods delegate to the single-item methods. Each single-item method
 * registers its input in the identity set _mapping for the length of the copy and removes it in a
 * finally block, so a nested call with the same instance gets null instead of copying it again.
 * Copying from entity to DTO is filtered per column by needs; copying from DTO to entity always
 * takes all three columns.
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
 * The DTO mapper of V_DICT: columns, and the relations that are loaded, both ways.
 */
public class VDictDtoMapper implements DtoMapper<VDict, VDictDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    protected boolean _baseOnlyMapping;
    protected boolean _exceptCommonColumn;

    public VDictDtoMapper() {
        // The set is backed by an IdentityHashMap, so membership is by reference: two distinct but
        // equal entities are both mapped.
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    /**
     * Handing the same set to several mappers lets each of them see the instances the others are
     * mapping at that moment.
     */
    public VDictDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    public VDictDto mappingToDto(VDict entity) {
        // add returns false when this exact instance is already being mapped, so the call returns
        // null instead of copying it again; a null entity also gives null.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            VDictDto dto = new VDictDto();
            if (needs(entity, "cultureId")) { dto.setCultureId(entity.getCultureId()); }
            if (needs(entity, "dictId")) { dto.setDictId(entity.getDictId()); }
            if (needs(entity, "dictNm")) { dto.setDictNm(entity.getDictNm()); }
            return dto;
        } finally {
            // Removing the entity in finally leaves the set as it was, after a normal return or an
            // exception, so a later call with the same entity is mapped normally.
            _mapping.remove(entity);
        }
    }

    public List<VDictDto> mappingToDtoList(List<VDict> entityList) {
        List<VDictDto> dtoList = new ArrayList<VDictDto>();
        for (VDict entity : entityList) {
            VDictDto dto = mappingToDto(entity);
            // Nulls from mappingToDto are skipped, so the result can be shorter than the input
            // list; a null list throws NullPointerException in the for-each.
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public VDict mappingToEntity(VDictDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            VDict entity = new VDict();
            entity.setCultureId(dto.getCultureId());
            entity.setDictId(dto.getDictId());
            entity.setDictNm(dto.getDictNm());
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    public List<VDict> mappingToEntityList(List<VDictDto> dtoList) {
        List<VDict> entityList = new ArrayList<VDict>();
        for (VDictDto dto : dtoList) {
            VDict entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    /**
     * An empty specified set means every column is copied; with specified {"dictId"}, only dictId
     * is copied and cultureId and dictNm keep the DTO's defaults.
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

    public void setReverseReference(boolean reverseReference) {
        // a reverse reference is never mapped
    }
}
