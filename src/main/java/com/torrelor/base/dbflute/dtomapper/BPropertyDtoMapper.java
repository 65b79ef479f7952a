/*
 * Copies a property row between its entity and DTO forms in both directions, covering only the
 * table's own columns because this mapper follows no relations. Each direction adds the instance
 * to the identity set _mapping for the duration of the copy and removes it in finally. A repeated
 * visit to an instance still in progress therefore yields null. Set _exceptCommonColumn before
 * mapping to leave out the add and update audit columns in both directions.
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
 * The DTO mapper of B_PROPERTY: columns, and the relations that are loaded, both ways.
 */
public class BPropertyDtoMapper implements DtoMapper<BProperty, BPropertyDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    protected boolean _baseOnlyMapping;
    /**
     * When true, the six add and update audit columns are neither read nor written.
     */
    protected boolean _exceptCommonColumn;

    /**
     * Builds an identity-based set, so distinct instances that compare equal are tracked apart.
     */
    public BPropertyDtoMapper() {
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    /**
     * Lets a parent mapper share its in-progress set with this one.
     */
    public BPropertyDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    public BPropertyDto mappingToDto(BProperty entity) {
        // A false from add means this exact instance is already being mapped, so null is returned
        // instead of a second copy.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            BPropertyDto dto = new BPropertyDto();
            // Columns are copied only when needs approves them, so unselected DTO fields are left
            // unset.
            if (needs(entity, "propertyId")) { dto.setPropertyId(entity.getPropertyId()); }
            if (needs(entity, "propertyNm")) { dto.setPropertyNm(entity.getPropertyNm()); }
            if (needs(entity, "propertyValue")) { dto.setPropertyValue(entity.getPropertyValue()); }
            if (needs(entity, "delFlg")) { dto.setDelFlg(entity.getDelFlg()); }
            if (needs(entity, "propertyComment")) { dto.setPropertyComment(entity.getPropertyComment()); }
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            return dto;
        } finally {
            // The finally block releases the instance even if a getter or setter throws, so it can
            // be mapped again later.
            _mapping.remove(entity);
        }
    }

    /**
     * Null elements and instances already in progress come back null and are skipped, so the
     * output may be shorter than the input; an empty input gives a new empty list.
     */
    public List<BPropertyDto> mappingToDtoList(List<BProperty> entityList) {
        List<BPropertyDto> dtoList = new ArrayList<BPropertyDto>();
        for (BProperty entity : entityList) {
            BPropertyDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public BProperty mappingToEntity(BPropertyDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            BProperty entity = new BProperty();
            // This direction copies every column unconditionally; needs applies only to entities.
            entity.setPropertyId(dto.getPropertyId());
            entity.setPropertyNm(dto.getPropertyNm());
            entity.setPropertyValue(dto.getPropertyValue());
            entity.setDelFlg(dto.getDelFlg());
            entity.setPropertyComment(dto.getPropertyComment());
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    /**
     * Skips null results the same way mappingToDtoList does, so the output can be shorter than the
     * input.
     */
    public List<BProperty> mappingToEntityList(List<BPropertyDto> dtoList) {
        List<BProperty> entityList = new ArrayList<BProperty>();
        for (BPropertyDto dto : dtoList) {
            BProperty entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    /**
     * Reads the entity's specified property names; an empty set counts as all wanted. Example:
     * with {"propertyNm"}, propertyNm gives true and propertyValue gives false.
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

    /**
     * The argument is discarded; cycle handling comes from _mapping alone.
     */
    public void setReverseReference(boolean reverseReference) {
        // a reverse reference is never mapped
    }
}
