/*
 * Maps B_CULTURE_ATTRIBUTE records, which hold report and Excel formats, font settings and a
 * delete flag, between entity and DTO form, and follows the BCulture relation when relations are
 * enabled. A BCultureDtoMapper created for that relation uses this mapper's identity set, so when
 * the culture in turn maps its one-to-one attribute and reaches the same instance, the loop stops
 * with null. Flags set beforehand control relation mapping and the six add/upd columns, and the
 * list methods run the single methods on each element and drop null results.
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
 * The DTO mapper of B_CULTURE_ATTRIBUTE: columns, and the relations that are loaded, both ways.
 */
public class BCultureAttributeDtoMapper implements DtoMapper<BCultureAttribute, BCultureAttributeDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    /**
     * Turns off relation mapping for this mapper only; nested mappers begin at false.
     */
    protected boolean _baseOnlyMapping;
    /**
     * When true, the add/upd columns are skipped here and in each nested mapper built for the
     * BCulture relation.
     */
    protected boolean _exceptCommonColumn;

    public BCultureAttributeDtoMapper() {
        // Identity-based so that only the exact objects on the current path count, not equal ones;
        // it is unsynchronized, so a mapper must not be shared by threads mapping at once.
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    public BCultureAttributeDtoMapper(Set<Object> mapping) {
        // The set is stored without copying, so nested mappers and this one see the same entries.
        _mapping = mapping;
    }

    public BCultureAttributeDto mappingToDto(BCultureAttribute entity) {
        // If this instance is already in the set, some caller higher up is still mapping it, and
        // null is returned to stop the recursion; null input also returns null.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            BCultureAttributeDto dto = new BCultureAttributeDto();
            // When the entity has specified properties, only the columns named there are copied,
            // so a set of {cultureId, fontNameExcel} leaves the other format fields at their DTO
            // defaults; an empty set copies them all.
            if (needs(entity, "cultureId")) { dto.setCultureId(entity.getCultureId()); }
            if (needs(entity, "dateTimeFormatReport")) { dto.setDateTimeFormatReport(entity.getDateTimeFormatReport()); }
            if (needs(entity, "dateFormatReport")) { dto.setDateFormatReport(entity.getDateFormatReport()); }
            if (needs(entity, "timeFormatReport")) { dto.setTimeFormatReport(entity.getTimeFormatReport()); }
            if (needs(entity, "numberFormatReport")) { dto.setNumberFormatReport(entity.getNumberFormatReport()); }
            if (needs(entity, "currencyFormatReport")) { dto.setCurrencyFormatReport(entity.getCurrencyFormatReport()); }
            if (needs(entity, "delFlg")) { dto.setDelFlg(entity.getDelFlg()); }
            if (needs(entity, "fontNameExcel")) { dto.setFontNameExcel(entity.getFontNameExcel()); }
            if (needs(entity, "fontSizeExcel")) { dto.setFontSizeExcel(entity.getFontSizeExcel()); }
            if (needs(entity, "dateFormatExcel")) { dto.setDateFormatExcel(entity.getDateFormatExcel()); }
            if (needs(entity, "timeFormatExcel")) { dto.setTimeFormatExcel(entity.getTimeFormatExcel()); }
            if (needs(entity, "dateTimeFormatExcel")) { dto.setDateTimeFormatExcel(entity.getDateTimeFormatExcel()); }
            if (needs(entity, "numberFormatExcel")) { dto.setNumberFormatExcel(entity.getNumberFormatExcel()); }
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                // Example: mapping attribute A whose BCulture C returns A from
                // getBCultureAttributeAsOne adds A, then C; the inner BCultureAttributeDtoMapper
                // finds A already present and returns null, so C's DTO holds no attribute and the
                // walk ends.
                dto.setBCulture(nested(new BCultureDtoMapper(_mapping)).mappingToDto(entity.getBCulture()));
            }
            return dto;
        } finally {
            // Clearing in finally keeps the set equal to the current path, even after an
            // exception, so the instance can be mapped again by a later or sibling call.
            _mapping.remove(entity);
        }
    }

    public List<BCultureAttributeDto> mappingToDtoList(List<BCultureAttribute> entityList) {
        // Null results from mappingToDto, whether from null elements or instances already in
        // progress, are left out; a null list throws NullPointerException at the for-each.
        List<BCultureAttributeDto> dtoList = new ArrayList<BCultureAttributeDto>();
        for (BCultureAttribute entity : entityList) {
            BCultureAttributeDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public BCultureAttribute mappingToEntity(BCultureAttributeDto dto) {
        // The same identity guard protects the reverse direction, so DTO graphs with back
        // references also end at the repeated instance.
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            BCultureAttribute entity = new BCultureAttribute();
            // Every column is copied without the specified-property check the DTO direction
            // applies.
            entity.setCultureId(dto.getCultureId());
            entity.setDateTimeFormatReport(dto.getDateTimeFormatReport());
            entity.setDateFormatReport(dto.getDateFormatReport());
            entity.setTimeFormatReport(dto.getTimeFormatReport());
            entity.setNumberFormatReport(dto.getNumberFormatReport());
            entity.setCurrencyFormatReport(dto.getCurrencyFormatReport());
            entity.setDelFlg(dto.getDelFlg());
            entity.setFontNameExcel(dto.getFontNameExcel());
            entity.setFontSizeExcel(dto.getFontSizeExcel());
            entity.setDateFormatExcel(dto.getDateFormatExcel());
            entity.setTimeFormatExcel(dto.getTimeFormatExcel());
            entity.setDateTimeFormatExcel(dto.getDateTimeFormatExcel());
            entity.setNumberFormatExcel(dto.getNumberFormatExcel());
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                // The culture relation is converted back with the shared set, so a culture DTO
                // that refers back to this DTO gets null for it.
                entity.setBCulture(nested(new BCultureDtoMapper(_mapping)).mappingToEntity(dto.getBCulture()));
            }
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    public List<BCultureAttribute> mappingToEntityList(List<BCultureAttributeDto> dtoList) {
        // A new list is built each call, and entries that map to null are omitted.
        List<BCultureAttribute> entityList = new ArrayList<BCultureAttribute>();
        for (BCultureAttributeDto dto : dtoList) {
            BCultureAttribute entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    private <MAPPER extends DtoMapper<?, ?>> MAPPER nested(MAPPER mapper) {
        // Hands the current common-column flag to a fresh mapper before it is used and returns the
        // mapper typed for chaining.
        mapper.setExceptCommonColumn(_exceptCommonColumn);
        return mapper;
    }

    protected boolean needs(Entity entity, String propertyName) {
        Set<String> specified = entity.myspecifiedProperties();
        // The entity's specified properties decide column copying; an empty set means all columns.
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
