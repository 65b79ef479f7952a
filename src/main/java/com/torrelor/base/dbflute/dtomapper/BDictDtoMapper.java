/*
 * Copies B_DICT rows between BDict and BDictDto in both directions. It also maps the one-to-one
 * validation row through BDictValidDtoMapper and the culture rows as a list through
 * BDictCultureDtoMapper. The nested mappers share this mapper's identity set, so a related object
 * that points back to the dictionary being mapped gets null for that back link rather than
 * recursing. Entity-to-DTO honours the entity's specified properties for table columns, but the
 * culture code and culture name values are copied unconditionally in both directions.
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
 * The DTO mapper of B_DICT: columns, and the relations that are loaded, both ways.
 */
public class BDictDtoMapper implements DtoMapper<BDict, BDictDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    /**
     * When set, the validation row and the culture list are skipped and only this row's own values
     * are copied.
     */
    protected boolean _baseOnlyMapping;
    /**
     * Controls the six add/upd audit columns here and, through nested(), in every related mapper.
     */
    protected boolean _exceptCommonColumn;

    public BDictDtoMapper() {
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    /**
     * Shares an in-progress set that already exists, so BDictValidDtoMapper or
     * BDictCultureDtoMapper can call this mapper inside one graph.
     */
    public BDictDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    /**
     * A second visit to the same instance within one call chain returns null. For example, BDict →
     * BDictValidAsOne → getBDict(): when that is the same BDict, it is still in the set, so the
     * nested DTO's dictionary is null.
     */
    public BDictDto mappingToDto(BDict entity) {
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            BDictDto dto = new BDictDto();
            if (needs(entity, "dictId")) { dto.setDictId(entity.getDictId()); }
            if (needs(entity, "dictNm")) { dto.setDictNm(entity.getDictNm()); }
            if (needs(entity, "delFlg")) { dto.setDelFlg(entity.getDelFlg()); }
            if (needs(entity, "systemType")) { dto.setSystemType(entity.getSystemType()); }
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (needs(entity, "oldDictNm")) { dto.setOldDictNm(entity.getOldDictNm()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            // cultureCd and dictCultureNm are not checked with needs(), so they are copied whether
            // or not the entity named them.
            dto.setCultureCd(entity.getCultureCd());
            dto.setDictCultureNm(entity.getDictCultureNm());
            if (!_baseOnlyMapping) {
                dto.setBDictValidAsOne(nested(new BDictValidDtoMapper(_mapping)).mappingToDto(entity.getBDictValidAsOne()));
                // The culture list is mapped only when it is non-empty; an empty list leaves the
                // DTO's list as the DTO set it. Each culture row's link back to this dictionary
                // comes out null, because this entity is still in the set.
                if (!entity.getBDictCultureList().isEmpty()) { dto.setBDictCultureList(nested(new BDictCultureDtoMapper(_mapping)).mappingToDtoList(entity.getBDictCultureList())); }
            }
            return dto;
        } finally {
            // Removing in finally keeps the set limited to the current call chain even when
            // mapping fails partway through.
            _mapping.remove(entity);
        }
    }

    /**
     * Nulls from mappingToDto are skipped, so null entries and instances already in progress do
     * not appear in the result.
     */
    public List<BDictDto> mappingToDtoList(List<BDict> entityList) {
        List<BDictDto> dtoList = new ArrayList<BDictDto>();
        for (BDict entity : entityList) {
            BDictDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    /**
     * Every column is set from the DTO without a specified-property check; the audit columns are
     * the only ones the flag can leave out.
     */
    public BDict mappingToEntity(BDictDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            BDict entity = new BDict();
            entity.setDictId(dto.getDictId());
            entity.setDictNm(dto.getDictNm());
            entity.setDelFlg(dto.getDelFlg());
            entity.setSystemType(dto.getSystemType());
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            entity.setOldDictNm(dto.getOldDictNm());
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            entity.setCultureCd(dto.getCultureCd());
            entity.setDictCultureNm(dto.getDictCultureNm());
            if (!_baseOnlyMapping) {
                entity.setBDictValidAsOne(nested(new BDictValidDtoMapper(_mapping)).mappingToEntity(dto.getBDictValidAsOne()));
                // Same non-empty rule as the forward direction: an empty DTO list leaves the
                // entity's list as it was.
                if (!dto.getBDictCultureList().isEmpty()) { entity.setBDictCultureList(nested(new BDictCultureDtoMapper(_mapping)).mappingToEntityList(dto.getBDictCultureList())); }
            }
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    public List<BDict> mappingToEntityList(List<BDictDto> dtoList) {
        List<BDict> entityList = new ArrayList<BDict>();
        for (BDictDto dto : dtoList) {
            BDict entity = mappingToEntity(dto);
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
     * True for every column when the entity's specified set is empty; otherwise true only for
     * names in it, e.g. {dictId} copies dictId alone out of the columns checked with needs().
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
