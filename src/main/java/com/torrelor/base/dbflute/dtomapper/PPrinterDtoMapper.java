/*
 * Copies printer records between entity and DTO form in both directions. Unless base-only mapping
 * is on, this includes the printer group, the BClassDtl relation and the printer's attribute list.
 * Each child mapper is created per call on the shared in-progress set, with the audit-column
 * setting passed through nested(). Inputs enter the set before copying and leave it in a finally
 * block, so the set holds only the chain currently being walked.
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
 * The DTO mapper of P_PRINTER: columns, and the relations that are loaded, both ways.
 */
public class PPrinterDtoMapper implements DtoMapper<PPrinter, PPrinterDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    /**
     * When true, the group, BClassDtl and attribute-list relations are not touched in either
     * direction.
     */
    protected boolean _baseOnlyMapping;
    protected boolean _exceptCommonColumn;

    public PPrinterDtoMapper() {
        // Reference identity decides membership in the default set.
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    public PPrinterDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    public PPrinterDto mappingToDto(PPrinter entity) {
        // Null or already-in-progress input returns null.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            PPrinterDto dto = new PPrinterDto();
            // needs() gates each column; skipped ones stay at the new DTO's defaults.
            if (needs(entity, "printerId")) { dto.setPrinterId(entity.getPrinterId()); }
            if (needs(entity, "printerNm")) { dto.setPrinterNm(entity.getPrinterNm()); }
            if (needs(entity, "visible")) { dto.setVisible(entity.getVisible()); }
            if (needs(entity, "printerGroupId")) { dto.setPrinterGroupId(entity.getPrinterGroupId()); }
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                // Back-reference trace: mapping printer P maps its group G, whose mapper then maps
                // G's printer list. P is still in the set, so it maps to null there and G's DTO
                // list omits P.
                dto.setPPrinterGroup(nested(new PPrinterGroupDtoMapper(_mapping)).mappingToDto(entity.getPPrinterGroup()));
                dto.setBClassDtlByVisible(nested(new BClassDtlDtoMapper(_mapping)).mappingToDto(entity.getBClassDtlByVisible()));
                // When the attribute list is empty the setter is not called, so the DTO keeps its
                // own initial list.
                if (!entity.getPPrinterAttributeList().isEmpty()) { dto.setPPrinterAttributeList(nested(new PPrinterAttributeDtoMapper(_mapping)).mappingToDtoList(entity.getPPrinterAttributeList())); }
            }
            return dto;
        } finally {
            // In finally, so the set is cleared of this entity even if mapping a relation throws.
            _mapping.remove(entity);
        }
    }

    public List<PPrinterDto> mappingToDtoList(List<PPrinter> entityList) {
        List<PPrinterDto> dtoList = new ArrayList<PPrinterDto>();
        for (PPrinter entity : entityList) {
            PPrinterDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public PPrinter mappingToEntity(PPrinterDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            PPrinter entity = new PPrinter();
            // No needs() filter in this direction; every column is copied.
            entity.setPrinterId(dto.getPrinterId());
            entity.setPrinterNm(dto.getPrinterNm());
            entity.setVisible(dto.getVisible());
            entity.setPrinterGroupId(dto.getPrinterGroupId());
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                entity.setPPrinterGroup(nested(new PPrinterGroupDtoMapper(_mapping)).mappingToEntity(dto.getPPrinterGroup()));
                entity.setBClassDtlByVisible(nested(new BClassDtlDtoMapper(_mapping)).mappingToEntity(dto.getBClassDtlByVisible()));
                // Same empty-list rule as the DTO direction: an empty DTO list leaves the entity's
                // list untouched.
                if (!dto.getPPrinterAttributeList().isEmpty()) { entity.setPPrinterAttributeList(nested(new PPrinterAttributeDtoMapper(_mapping)).mappingToEntityList(dto.getPPrinterAttributeList())); }
            }
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    public List<PPrinter> mappingToEntityList(List<PPrinterDto> dtoList) {
        List<PPrinter> entityList = new ArrayList<PPrinter>();
        for (PPrinterDto dto : dtoList) {
            PPrinter entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    private <MAPPER extends DtoMapper<?, ?>> MAPPER nested(MAPPER mapper) {
        // Forwards only the audit-column flag to the child.
        mapper.setExceptCommonColumn(_exceptCommonColumn);
        return mapper;
    }

    protected boolean needs(Entity entity, String propertyName) {
        Set<String> specified = entity.myspecifiedProperties();
        // Empty set: every property is copied. With {printerId, printerNm}, visible and
        // printerGroupId are left unset.
        return specified.isEmpty() || specified.contains(propertyName);
    }

    public void setBaseOnlyMapping(boolean baseOnlyMapping) {
        _baseOnlyMapping = baseOnlyMapping;
    }

    public void setExceptCommonColumn(boolean exceptCommonColumn) {
        _exceptCommonColumn = exceptCommonColumn;
    }

    /**
     * The argument is dropped without being stored.
     */
    public void setReverseReference(boolean reverseReference) {
        // a reverse reference is never mapped
    }
}
