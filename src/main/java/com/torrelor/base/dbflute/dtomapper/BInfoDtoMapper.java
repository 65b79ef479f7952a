/*
 * Converts B_INFO rows between BInfo and BInfoDto with no related objects to follow, so the
 * identity set here only stops the same instance from being re-entered within one call.
 * Entity-to-DTO copies the table columns the entity marks as specified, or all of them when it
 * marks none, and then copies infoEnd, infoDtFrom and infoDtTo without that check. DTO-to-entity
 * copies everything and leaves out the add/upd audit columns only when they are excluded.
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
 * The DTO mapper of B_INFO: columns, and the relations that are loaded, both ways.
 */
public class BInfoDtoMapper implements DtoMapper<BInfo, BInfoDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    protected boolean _baseOnlyMapping;
    /**
     * When true, the six add/upd columns are left unset in both directions.
     */
    protected boolean _exceptCommonColumn;

    public BInfoDtoMapper() {
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    /**
     * Lets a caller share an in-progress set with the other mappers of the same graph.
     */
    public BInfoDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    /**
     * Null, or an entity already in the set, yields null. A duplicate can arise e.g. when the set
     * was supplied by an enclosing mapper that is still working on that instance.
     */
    public BInfoDto mappingToDto(BInfo entity) {
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            BInfoDto dto = new BInfoDto();
            if (needs(entity, "infoId")) { dto.setInfoId(entity.getInfoId()); }
            if (needs(entity, "cultureId")) { dto.setCultureId(entity.getCultureId()); }
            if (needs(entity, "delFlg")) { dto.setDelFlg(entity.getDelFlg()); }
            // The start and end date columns follow the specified-property rule, unlike the values
            // copied further down.
            if (needs(entity, "infoEndDt")) { dto.setInfoEndDt(entity.getInfoEndDt()); }
            if (needs(entity, "infoStartDt")) { dto.setInfoStartDt(entity.getInfoStartDt()); }
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            // infoEnd, infoDtFrom and infoDtTo are set from the entity regardless of needs(), so
            // an entity with only some properties specified still passes whatever these getters
            // return.
            dto.setInfoEnd(entity.getInfoEnd());
            dto.setInfoDtFrom(entity.getInfoDtFrom());
            dto.setInfoDtTo(entity.getInfoDtTo());
            return dto;
        } finally {
            // Runs even on an exception, so the instance does not stay blocked in a shared set.
            _mapping.remove(entity);
        }
    }

    /**
     * Returns a new list; the dropped entries are the nulls returned by mappingToDto.
     */
    public List<BInfoDto> mappingToDtoList(List<BInfo> entityList) {
        List<BInfoDto> dtoList = new ArrayList<BInfoDto>();
        for (BInfo entity : entityList) {
            BInfoDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    /**
     * This direction has no specified-property check: each DTO value, null or not, is written to
     * the new entity.
     */
    public BInfo mappingToEntity(BInfoDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            BInfo entity = new BInfo();
            entity.setInfoId(dto.getInfoId());
            entity.setCultureId(dto.getCultureId());
            entity.setDelFlg(dto.getDelFlg());
            entity.setInfoEndDt(dto.getInfoEndDt());
            entity.setInfoStartDt(dto.getInfoStartDt());
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            entity.setInfoEnd(dto.getInfoEnd());
            entity.setInfoDtFrom(dto.getInfoDtFrom());
            entity.setInfoDtTo(dto.getInfoDtTo());
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    /**
     * Same filtering as mappingToDtoList: null results are dropped, not kept as null entries.
     */
    public List<BInfo> mappingToEntityList(List<BInfoDto> dtoList) {
        List<BInfo> entityList = new ArrayList<BInfo>();
        for (BInfoDto dto : dtoList) {
            BInfo entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    /**
     * An empty specified set means every column is copied; e.g. specified {infoId, delFlg} leaves
     * cultureId and the date columns unset.
     */
    protected boolean needs(Entity entity, String propertyName) {
        Set<String> specified = entity.myspecifiedProperties();
        return specified.isEmpty() || specified.contains(propertyName);
    }

    /**
     * Accepted as part of DtoMapper; this mapper has no relations, so its output does not depend
     * on this value.
     */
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
