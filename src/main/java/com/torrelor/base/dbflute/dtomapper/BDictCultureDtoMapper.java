/*
 * Copies B_DICT_CULTURE rows between the BDictCulture entity and BDictCultureDto in both
 * directions, and follows the culture and dictionary relations through BCultureDtoMapper and
 * BDictDtoMapper. Each nested mapper is built over the same identity set, so an object that is
 * already being mapped higher in the current call chain maps to null instead of recursing, and it
 * leaves the set when its call ends. Entity-to-DTO copies only the properties the entity reports
 * as specified, or all of them when it reports none, while DTO-to-entity copies every column. Two
 * flags, set before mapping starts, drop the add/upd audit columns and the relations.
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
 * The DTO mapper of B_DICT_CULTURE: columns, and the relations that are loaded, both ways.
 */
public class BDictCultureDtoMapper implements DtoMapper<BDictCulture, BDictCultureDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    /**
     * When true, only this row's own columns are copied and no related object is mapped; nested
     * mappers made here start with it false, because nested() does not pass it on.
     */
    protected boolean _baseOnlyMapping;
    /**
     * When true, the addDt/addUser/addProcess and updDt/updUser/updProcess columns stay unset in
     * both directions; nested() copies this flag into each related mapper, so it holds across the
     * whole graph.
     */
    protected boolean _exceptCommonColumn;

    /**
     * Starts a fresh graph with an empty set that compares by reference, so two distinct entities
     * that are equal are both mapped.
     */
    public BDictCultureDtoMapper() {
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    public BDictCultureDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    /**
     * Returns null both for a null entity and for one already in the shared set. This cuts a cycle
     * such as culture row → BDict → its culture list → this same row: the inner occurrence comes
     * out null. The finally step removes the entity even if a getter throws, so a failed call does
     * not leave it blocking later mappings.
     */
    public BDictCultureDto mappingToDto(BDictCulture entity) {
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            BDictCultureDto dto = new BDictCultureDto();
            if (needs(entity, "dictCultureId")) { dto.setDictCultureId(entity.getDictCultureId()); }
            if (needs(entity, "cultureId")) { dto.setCultureId(entity.getCultureId()); }
            if (needs(entity, "dictId")) { dto.setDictId(entity.getDictId()); }
            if (needs(entity, "dictNm")) { dto.setDictNm(entity.getDictNm()); }
            if (needs(entity, "versionNo")) { dto.setVersionNo(entity.getVersionNo()); }
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                dto.setBCulture(nested(new BCultureDtoMapper(_mapping)).mappingToDto(entity.getBCulture()));
                dto.setBDict(nested(new BDictDtoMapper(_mapping)).mappingToDto(entity.getBDict()));
            }
            return dto;
        } finally {
            // The entity is removed here rather than kept in the set, so the same instance reached
            // again through a sibling branch after this call ends is mapped a second time into a
            // separate DTO.
            _mapping.remove(entity);
        }
    }

    /**
     * Elements that map to null are left out, so the result can be shorter than the input; these
     * are null entries and ones already being mapped further up. For example, three entities where
     * one is the caller's own in-progress entity give two DTOs.
     */
    public List<BDictCultureDto> mappingToDtoList(List<BDictCulture> entityList) {
        List<BDictCultureDto> dtoList = new ArrayList<BDictCultureDto>();
        for (BDictCulture entity : entityList) {
            BDictCultureDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    /**
     * The reverse direction ignores specified properties and sets every column from the DTO, nulls
     * included, except the audit columns when they are excluded; the same set cuts cycles among
     * DTOs.
     */
    public BDictCulture mappingToEntity(BDictCultureDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            BDictCulture entity = new BDictCulture();
            entity.setDictCultureId(dto.getDictCultureId());
            entity.setCultureId(dto.getCultureId());
            entity.setDictId(dto.getDictId());
            entity.setDictNm(dto.getDictNm());
            entity.setVersionNo(dto.getVersionNo());
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                entity.setBCulture(nested(new BCultureDtoMapper(_mapping)).mappingToEntity(dto.getBCulture()));
                entity.setBDict(nested(new BDictDtoMapper(_mapping)).mappingToEntity(dto.getBDict()));
            }
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    public List<BDictCulture> mappingToEntityList(List<BDictCultureDto> dtoList) {
        List<BDictCulture> entityList = new ArrayList<BDictCulture>();
        for (BDictCultureDto dto : dtoList) {
            BDictCulture entity = mappingToEntity(dto);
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

    /**
     * Decides column by column: an entity with an empty specified set gets every column copied,
     * otherwise only the named ones; e.g. with {dictId, dictNm} specified, dictCultureId and
     * cultureId stay unset in the DTO.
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
