/*
 * Maps B_CULTURE between entity and DTO form, including three relations when relations are
 * enabled: VDict, the one-to-one BCultureAttribute and the BDictCulture list, each through its own
 * nested mapper. All nested mappers take this mapper's identity set, and each mapping call adds
 * its input first and removes it in finally, so an object met again along the same path maps to
 * null. Columns copied to the DTO follow the entity's specified properties; columns copied to the
 * entity are taken in full, except the add/upd columns when the common-column flag is set.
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
 * The DTO mapper of B_CULTURE: columns, and the relations that are loaded, both ways.
 */
public class BCultureDtoMapper implements DtoMapper<BCulture, BCultureDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    /**
     * When true, none of the three relations is mapped; nested mappers start with false
     * regardless.
     */
    protected boolean _baseOnlyMapping;
    /**
     * When true, the add/upd columns are skipped here and in every nested mapper created for the
     * relations.
     */
    protected boolean _exceptCommonColumn;

    public BCultureDtoMapper() {
        // Identity semantics mean that only the same object, never an equal copy, counts as
        // already in progress; the set is unsynchronized.
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    public BCultureDtoMapper(Set<Object> mapping) {
        // Keeping the caller's set, not a copy, lets the nested mappers and this one share one
        // path record.
        _mapping = mapping;
    }

    public BCultureDto mappingToDto(BCulture entity) {
        // Returns null for null input and for an instance already on the path, which is how a back
        // reference from a related record stops the recursion.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            BCultureDto dto = new BCultureDto();
            // needs passes a column when the entity has no specified properties or names it; with
            // only cultureCd named, cultureId and dictId stay at their DTO defaults.
            if (needs(entity, "cultureId")) { dto.setCultureId(entity.getCultureId()); }
            if (needs(entity, "cultureCd")) { dto.setCultureCd(entity.getCultureCd()); }
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (needs(entity, "dictId")) { dto.setDictId(entity.getDictId()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                dto.setVDict(nested(new VDictDtoMapper(_mapping)).mappingToDto(entity.getVDict()));
                // If this culture's attribute points back to this same culture, the attribute
                // mapper's BCulture mapping finds the culture in _mapping and returns null, so the
                // attribute DTO carries no culture.
                dto.setBCultureAttributeAsOne(nested(new BCultureAttributeDtoMapper(_mapping)).mappingToDto(entity.getBCultureAttributeAsOne()));
                // The list is mapped only when non-empty; for an empty list the setter is not
                // called and the DTO keeps the list it was created with.
                if (!entity.getBDictCultureList().isEmpty()) { dto.setBDictCultureList(nested(new BDictCultureDtoMapper(_mapping)).mappingToDtoList(entity.getBDictCultureList())); }
            }
            return dto;
        } finally {
            // Removed in finally even on an exception, so a sibling reference to this culture
            // later on is mapped again.
            _mapping.remove(entity);
        }
    }

    public List<BCultureDto> mappingToDtoList(List<BCulture> entityList) {
        // Nulls from mappingToDto are dropped, so the result can be shorter than entityList.
        List<BCultureDto> dtoList = new ArrayList<BCultureDto>();
        for (BCulture entity : entityList) {
            BCultureDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public BCulture mappingToEntity(BCultureDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            BCulture entity = new BCulture();
            // Every column is copied here without the specified-property check.
            entity.setCultureId(dto.getCultureId());
            entity.setCultureCd(dto.getCultureCd());
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            entity.setDictId(dto.getDictId());
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                entity.setVDict(nested(new VDictDtoMapper(_mapping)).mappingToEntity(dto.getVDict()));
                entity.setBCultureAttributeAsOne(nested(new BCultureAttributeDtoMapper(_mapping)).mappingToEntity(dto.getBCultureAttributeAsOne()));
                // As on the DTO side, an empty list leaves the entity's own list untouched.
                if (!dto.getBDictCultureList().isEmpty()) { entity.setBDictCultureList(nested(new BDictCultureDtoMapper(_mapping)).mappingToEntityList(dto.getBDictCultureList())); }
            }
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    public List<BCulture> mappingToEntityList(List<BCultureDto> dtoList) {
        List<BCulture> entityList = new ArrayList<BCulture>();
        for (BCultureDto dto : dtoList) {
            BCulture entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    private <MAPPER extends DtoMapper<?, ?>> MAPPER nested(MAPPER mapper) {
        // Passes only the common-column flag to the new mapper and returns it typed for chaining.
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
