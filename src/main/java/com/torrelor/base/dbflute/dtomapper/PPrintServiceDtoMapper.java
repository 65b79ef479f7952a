/*
 * Copies a print-service record between entity and DTO form in either direction. Unless base-only
 * mapping is on, it also converts the BClassDtl relation through a BClassDtlDtoMapper built on
 * this mapper's own in-progress set. Each single-object call adds its input to that set before
 * copying and removes it in a finally block. The set therefore holds only the objects on the
 * current nesting path, and a call whose input is already there returns null instead of copying it
 * again. The audit columns are skipped in both directions when _exceptCommonColumn is set, and
 * nested() passes that flag down to the child mapper.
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
 * The DTO mapper of P_PRINT_SERVICE: columns, and the relations that are loaded, both ways.
 */
public class PPrintServiceDtoMapper implements DtoMapper<PPrintService, PPrintServiceDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    protected boolean _baseOnlyMapping;
    /**
     * When true, the six add/upd audit columns are neither read nor written in either direction,
     * and nested() passes the same setting to child mappers.
     */
    protected boolean _exceptCommonColumn;

    public PPrintServiceDtoMapper() {
        // The default set compares by reference, so two distinct objects that are equal by
        // equals() are still tracked separately.
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    /**
     * The given set is stored as is, not copied, and every mapping call adds to it and removes
     * from it, so a parent and its child mappers share one view of what is in progress.
     */
    public PPrintServiceDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    public PPrintServiceDto mappingToDto(PPrintService entity) {
        // Null input, or an instance already on the current path, gives null rather than a second
        // copy.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            PPrintServiceDto dto = new PPrintServiceDto();
            // A column is copied only when needs() allows it; a skipped one keeps whatever a fresh
            // PPrintServiceDto holds.
            if (needs(entity, "printServiceId")) { dto.setPrintServiceId(entity.getPrintServiceId()); }
            if (needs(entity, "macAddress")) { dto.setMacAddress(entity.getMacAddress()); }
            if (needs(entity, "terminalNm")) { dto.setTerminalNm(entity.getTerminalNm()); }
            if (needs(entity, "printServiceStatus")) { dto.setPrintServiceStatus(entity.getPrintServiceStatus()); }
            if (needs(entity, "startDt")) { dto.setStartDt(entity.getStartDt()); }
            if (needs(entity, "endDt")) { dto.setEndDt(entity.getEndDt()); }
            if (needs(entity, "controlNo")) { dto.setControlNo(entity.getControlNo()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (needs(entity, "printServiceNm")) { dto.setPrintServiceNm(entity.getPrintServiceNm()); }
            if (needs(entity, "printerGroupId")) { dto.setPrinterGroupId(entity.getPrinterGroupId()); }
            if (needs(entity, "printerGroupNm")) { dto.setPrinterGroupNm(entity.getPrinterGroupNm()); }
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                // The child receives the shared set rather than a new one, and only the
                // audit-column flag is applied to it.
                dto.setBClassDtlByPrintServiceStatus(nested(new BClassDtlDtoMapper(_mapping)).mappingToDto(entity.getBClassDtlByPrintServiceStatus()));
            }
            return dto;
        } finally {
            // Removing in finally keeps the set to the live path even when a getter or child
            // throws, and lets the same instance be mapped again from a later sibling.
            _mapping.remove(entity);
        }
    }

    public List<PPrintServiceDto> mappingToDtoList(List<PPrintService> entityList) {
        List<PPrintServiceDto> dtoList = new ArrayList<PPrintServiceDto>();
        for (PPrintService entity : entityList) {
            // Null entries and entries already in progress map to null and are left out, so the
            // result can be shorter than the input.
            PPrintServiceDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public PPrintService mappingToEntity(PPrintServiceDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            PPrintService entity = new PPrintService();
            // No needs() check applies in this direction: every column is copied, and only the
            // audit columns depend on _exceptCommonColumn.
            entity.setPrintServiceId(dto.getPrintServiceId());
            entity.setMacAddress(dto.getMacAddress());
            entity.setTerminalNm(dto.getTerminalNm());
            entity.setPrintServiceStatus(dto.getPrintServiceStatus());
            entity.setStartDt(dto.getStartDt());
            entity.setEndDt(dto.getEndDt());
            entity.setControlNo(dto.getControlNo());
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            entity.setPrintServiceNm(dto.getPrintServiceNm());
            entity.setPrinterGroupId(dto.getPrinterGroupId());
            entity.setPrinterGroupNm(dto.getPrinterGroupNm());
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                entity.setBClassDtlByPrintServiceStatus(nested(new BClassDtlDtoMapper(_mapping)).mappingToEntity(dto.getBClassDtlByPrintServiceStatus()));
            }
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    public List<PPrintService> mappingToEntityList(List<PPrintServiceDto> dtoList) {
        List<PPrintService> entityList = new ArrayList<PPrintService>();
        for (PPrintServiceDto dto : dtoList) {
            PPrintService entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    /**
     * Only the common-column flag is handed down; a child mapper keeps its own _baseOnlyMapping,
     * which starts false.
     */
    private <MAPPER extends DtoMapper<?, ?>> MAPPER nested(MAPPER mapper) {
        mapper.setExceptCommonColumn(_exceptCommonColumn);
        return mapper;
    }

    protected boolean needs(Entity entity, String propertyName) {
        Set<String> specified = entity.myspecifiedProperties();
        // An empty set means every property is wanted. With the set {printServiceId, macAddress},
        // a call for terminalNm returns false and that column is left unset; with an empty set
        // every call returns true.
        return specified.isEmpty() || specified.contains(propertyName);
    }

    public void setBaseOnlyMapping(boolean baseOnlyMapping) {
        _baseOnlyMapping = baseOnlyMapping;
    }

    public void setExceptCommonColumn(boolean exceptCommonColumn) {
        _exceptCommonColumn = exceptCommonColumn;
    }

    /**
     * The argument is not stored, so calling this changes nothing.
     */
    public void setReverseReference(boolean reverseReference) {
        // a reverse reference is never mapped
    }
}
