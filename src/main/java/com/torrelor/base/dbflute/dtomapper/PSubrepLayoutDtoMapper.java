/*
 * Copies a subreport layout between entity and DTO forms in both directions and maps its report
 * layout relation through a PReportLayoutDtoMapper that shares the same identity set. The shared
 * set is what ends the back-and-forth between the two types. Mapping subreport s adds s, the
 * nested mapper adds layout l, and l's mapper then asks a new subreport mapper for s, which finds
 * s already present and returns null. The layout DTO therefore carries no subreport, and that
 * nested layout mapper, whose own base-only flag is false, still maps l's other relations.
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
 * The DTO mapper of P_SUBREP_LAYOUT: columns, and the relations that are loaded, both ways.
 */
public class PSubrepLayoutDtoMapper implements DtoMapper<PSubrepLayout, PSubrepLayoutDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    /**
     * When true, the report layout relation is skipped entirely; nested() does not forward it.
     */
    protected boolean _baseOnlyMapping;
    /**
     * When true, the six audit columns are skipped in both directions and the setting is passed
     * down to the report layout mapper.
     */
    protected boolean _exceptCommonColumn;

    /**
     * The default set compares by reference, not equals, so distinct but equal objects are each
     * mapped.
     */
    public PSubrepLayoutDtoMapper() {
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    /**
     * Keeps the caller's set as is; the report layout mapper and its own nested mappers all write
     * to it.
     */
    public PSubrepLayoutDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    public PSubrepLayoutDto mappingToDto(PSubrepLayout entity) {
        // Returns null for null input, or when this instance is already being mapped further up
        // the path.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            PSubrepLayoutDto dto = new PSubrepLayoutDto();
            // Each column is copied only when needs() allows it, so an entity with specified
            // properties {subrepLayoutId} yields a DTO with only that field set.
            if (needs(entity, "subrepLayoutId")) { dto.setSubrepLayoutId(entity.getSubrepLayoutId()); }
            if (needs(entity, "subrepLayoutData")) { dto.setSubrepLayoutData(entity.getSubrepLayoutData()); }
            // Audit columns need both the flag off and needs() to pass.
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (needs(entity, "delFlg")) { dto.setDelFlg(entity.getDelFlg()); }
            if (needs(entity, "versionNo")) { dto.setVersionNo(entity.getVersionNo()); }
            if (needs(entity, "reportLayoutId")) { dto.setReportLayoutId(entity.getReportLayoutId()); }
            if (needs(entity, "controlNo")) { dto.setControlNo(entity.getControlNo()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            // Runs while this entity is still in the set, so the round trip back to it returns
            // null.
            if (!_baseOnlyMapping) {
                dto.setPReportLayout(nested(new PReportLayoutDtoMapper(_mapping)).mappingToDto(entity.getPReportLayout()));
            }
            return dto;
        } finally {
            // The finally block clears the entry even if a getter throws, leaving the set as it
            // was before the call.
            _mapping.remove(entity);
        }
    }

    /**
     * Null elements and ones already in progress are dropped; a null list throws
     * NullPointerException.
     */
    public List<PSubrepLayoutDto> mappingToDtoList(List<PSubrepLayout> entityList) {
        List<PSubrepLayoutDto> dtoList = new ArrayList<PSubrepLayoutDto>();
        for (PSubrepLayout entity : entityList) {
            PSubrepLayoutDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public PSubrepLayout mappingToEntity(PSubrepLayoutDto dto) {
        // The DTO is the object tracked in the set; toward the entity every column is copied
        // without consulting needs().
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            PSubrepLayout entity = new PSubrepLayout();
            entity.setSubrepLayoutId(dto.getSubrepLayoutId());
            entity.setSubrepLayoutData(dto.getSubrepLayoutData());
            // With the flag set, these audit fields keep the new entity's defaults.
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            entity.setDelFlg(dto.getDelFlg());
            entity.setVersionNo(dto.getVersionNo());
            entity.setReportLayoutId(dto.getReportLayoutId());
            entity.setControlNo(dto.getControlNo());
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                entity.setPReportLayout(nested(new PReportLayoutDtoMapper(_mapping)).mappingToEntity(dto.getPReportLayout()));
            }
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    /**
     * Skips null results, so nulls and DTOs already being mapped are left out of the list.
     */
    public List<PSubrepLayout> mappingToEntityList(List<PSubrepLayoutDto> dtoList) {
        List<PSubrepLayout> entityList = new ArrayList<PSubrepLayout>();
        for (PSubrepLayoutDto dto : dtoList) {
            PSubrepLayout entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    /**
     * Forwards only the common-column flag and returns the same mapper for chaining.
     */
    private <MAPPER extends DtoMapper<?, ?>> MAPPER nested(MAPPER mapper) {
        mapper.setExceptCommonColumn(_exceptCommonColumn);
        return mapper;
    }

    protected boolean needs(Entity entity, String propertyName) {
        Set<String> specified = entity.myspecifiedProperties();
        // Empty means all columns are wanted; otherwise the exact property name must be listed.
        return specified.isEmpty() || specified.contains(propertyName);
    }

    public void setBaseOnlyMapping(boolean baseOnlyMapping) {
        _baseOnlyMapping = baseOnlyMapping;
    }

    public void setExceptCommonColumn(boolean exceptCommonColumn) {
        _exceptCommonColumn = exceptCommonColumn;
    }

    /**
     * The flag is ignored, because back references are already cut by the shared identity set.
     */
    public void setReverseReference(boolean reverseReference) {
        // a reverse reference is never mapped
    }
}
