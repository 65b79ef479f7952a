/*
 * Converts B_DICT_VALID rows between BDictValid and BDictValidDto, including the dictionary
 * relation mapped through BDictDtoMapper, which in turn maps its own validation row and culture
 * list. All mappers in one call share an identity set: each object is added on entry and removed
 * in finally, so only objects on the current call path block re-entry. Forward mapping copies the
 * columns the entity lists as specified, or all of them when it lists none, and the reverse
 * direction copies every column. The base-only and audit-column flags must be set before mapping
 * starts to take effect.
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
 * The DTO mapper of B_DICT_VALID: columns, and the relations that are loaded, both ways.
 */
public class BDictValidDtoMapper implements DtoMapper<BDictValid, BDictValidDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    /**
     * Skips the dictionary relation when true.
     */
    protected boolean _baseOnlyMapping;
    /**
     * Leaves the six add/upd columns unset both here and in the nested dictionary mapper.
     */
    protected boolean _exceptCommonColumn;

    /**
     * Default entry point for a new top-level mapping; the set starts empty and compares by ==.
     */
    public BDictValidDtoMapper() {
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    public BDictValidDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    /**
     * Trace from a BDictValid v: v enters the set, and the nested BDictDtoMapper maps v.getBDict()
     * as d. When d.getBDictValidAsOne() is v itself, v is still in the set, so that inner link is
     * null, while d's culture rows are still mapped. The returned DTOs therefore hold no cycle
     * back to v.
     */
    public BDictValidDto mappingToDto(BDictValid entity) {
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            BDictValidDto dto = new BDictValidDto();
            if (needs(entity, "dictId")) { dto.setDictId(entity.getDictId()); }
            if (needs(entity, "inputLimit")) { dto.setInputLimit(entity.getInputLimit()); }
            if (needs(entity, "limitMessageCd")) { dto.setLimitMessageCd(entity.getLimitMessageCd()); }
            if (needs(entity, "decimalLength")) { dto.setDecimalLength(entity.getDecimalLength()); }
            if (needs(entity, "integerLength")) { dto.setIntegerLength(entity.getIntegerLength()); }
            if (needs(entity, "maxChars")) { dto.setMaxChars(entity.getMaxChars()); }
            if (needs(entity, "maxNumber")) { dto.setMaxNumber(entity.getMaxNumber()); }
            if (needs(entity, "minChars")) { dto.setMinChars(entity.getMinChars()); }
            if (needs(entity, "minNumber")) { dto.setMinNumber(entity.getMinNumber()); }
            // Audit columns are skipped under the flag even when the entity lists them as
            // specified.
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                dto.setBDict(nested(new BDictDtoMapper(_mapping)).mappingToDto(entity.getBDict()));
            }
            return dto;
        } finally {
            // Removal happens on every exit path, exceptions included, so the shared set keeps no
            // stale entries.
            _mapping.remove(entity);
        }
    }

    /**
     * Output order follows input order; null entries and entries already in progress are omitted.
     */
    public List<BDictValidDto> mappingToDtoList(List<BDictValid> entityList) {
        List<BDictValidDto> dtoList = new ArrayList<BDictValidDto>();
        for (BDictValid entity : entityList) {
            BDictValidDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    /**
     * A DTO already in the set, e.g. reached again through BDictDto's validation link, returns
     * null, as in mappingToDto.
     */
    public BDictValid mappingToEntity(BDictValidDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            BDictValid entity = new BDictValid();
            entity.setDictId(dto.getDictId());
            entity.setInputLimit(dto.getInputLimit());
            entity.setLimitMessageCd(dto.getLimitMessageCd());
            entity.setDecimalLength(dto.getDecimalLength());
            entity.setIntegerLength(dto.getIntegerLength());
            entity.setMaxChars(dto.getMaxChars());
            entity.setMaxNumber(dto.getMaxNumber());
            entity.setMinChars(dto.getMinChars());
            entity.setMinNumber(dto.getMinNumber());
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            // With base-only mapping on, the entity's dictionary is not set at all.
            if (!_baseOnlyMapping) {
                entity.setBDict(nested(new BDictDtoMapper(_mapping)).mappingToEntity(dto.getBDict()));
            }
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    public List<BDictValid> mappingToEntityList(List<BDictValidDto> dtoList) {
        List<BDictValid> entityList = new ArrayList<BDictValid>();
        for (BDictValidDto dto : dtoList) {
            BDictValid entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    /**
     * Only the audit flag travels; the nested mapper keeps its own default base-only value of
     * false.
     */
    private <MAPPER extends DtoMapper<?, ?>> MAPPER nested(MAPPER mapper) {
        mapper.setExceptCommonColumn(_exceptCommonColumn);
        return mapper;
    }

    /**
     * For example, specified = {maxChars, minChars} lets only those two of the non-audit columns
     * reach the DTO; specified = {} lets all of them through.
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
