/*
 * Converts B_CLASS_GRP_DTL entities to BClassGrpDtlDto and back. It copies five columns and six
 * audit columns, then, unless base-only mapping is on, the two relations getBClassGrp and
 * getBClassDtl through new nested mappers. Those mappers are built on this mapper's identity set,
 * so the cycle check spans every entity type walked. Each single-item call keeps its argument in
 * the set while it runs, and the list methods loop over the single-item ones.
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
 * The DTO mapper of B_CLASS_GRP_DTL: columns, and the relations that are loaded, both ways.
 */
public class BClassGrpDtlDtoMapper implements DtoMapper<BClassGrpDtl, BClassGrpDtlDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    /**
     * Not passed down by nested. The nested BClassGrpDtoMapper, for one, starts with it false and
     * so maps its getBClass.
     */
    protected boolean _baseOnlyMapping;
    protected boolean _exceptCommonColumn;

    public BClassGrpDtlDtoMapper() {
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    /**
     * Nested mappers are created through this constructor with the caller's set; sharing it lets a
     * cycle across several entity types be detected.
     */
    public BClassGrpDtlDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    public BClassGrpDtlDto mappingToDto(BClassGrpDtl entity) {
        // Null input and an instance already on the current path both yield null.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            BClassGrpDtlDto dto = new BClassGrpDtlDto();
            // Each column is copied only if needs allows it; properties left out keep the DTO's
            // initial value.
            if (needs(entity, "classGrpDtlId")) { dto.setClassGrpDtlId(entity.getClassGrpDtlId()); }
            if (needs(entity, "selectFlg")) { dto.setSelectFlg(entity.getSelectFlg()); }
            if (needs(entity, "defaultFlg")) { dto.setDefaultFlg(entity.getDefaultFlg()); }
            if (needs(entity, "classGrpId")) { dto.setClassGrpId(entity.getClassGrpId()); }
            if (needs(entity, "classDtlId")) { dto.setClassDtlId(entity.getClassDtlId()); }
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                // Trace: this BClassGrpDtl stays in the set while its BClassGrp is mapped. That
                // mapper's nested BClassDtoMapper receives the same set, so at that depth the
                // BClassGrpDtl, the BClassGrp and the BClass are all marked.
                dto.setBClassGrp(nested(new BClassGrpDtoMapper(_mapping)).mappingToDto(entity.getBClassGrp()));
                // This runs after the getBClassGrp branch has returned, by which point the
                // BClassGrp mapper has removed its own instance from the set.
                dto.setBClassDtl(nested(new BClassDtlDtoMapper(_mapping)).mappingToDto(entity.getBClassDtl()));
            }
            return dto;
        } finally {
            _mapping.remove(entity);
        }
    }

    /**
     * Each item leaves the set before the next starts, so with a fresh mapper an instance listed
     * twice is mapped twice; null items are dropped.
     */
    public List<BClassGrpDtlDto> mappingToDtoList(List<BClassGrpDtl> entityList) {
        List<BClassGrpDtlDto> dtoList = new ArrayList<BClassGrpDtlDto>();
        for (BClassGrpDtl entity : entityList) {
            BClassGrpDtlDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public BClassGrpDtl mappingToEntity(BClassGrpDtlDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            BClassGrpDtl entity = new BClassGrpDtl();
            // The entity side copies all columns without a needs check.
            entity.setClassGrpDtlId(dto.getClassGrpDtlId());
            entity.setSelectFlg(dto.getSelectFlg());
            entity.setDefaultFlg(dto.getDefaultFlg());
            entity.setClassGrpId(dto.getClassGrpId());
            entity.setClassDtlId(dto.getClassDtlId());
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                entity.setBClassGrp(nested(new BClassGrpDtoMapper(_mapping)).mappingToEntity(dto.getBClassGrp()));
                entity.setBClassDtl(nested(new BClassDtlDtoMapper(_mapping)).mappingToEntity(dto.getBClassDtl()));
            }
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    public List<BClassGrpDtl> mappingToEntityList(List<BClassGrpDtlDto> dtoList) {
        List<BClassGrpDtl> entityList = new ArrayList<BClassGrpDtl>();
        for (BClassGrpDtlDto dto : dtoList) {
            BClassGrpDtl entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    /**
     * Carries _exceptCommonColumn down so that audit columns are left out at every depth, not only
     * at the top.
     */
    private <MAPPER extends DtoMapper<?, ?>> MAPPER nested(MAPPER mapper) {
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
