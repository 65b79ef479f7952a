/*
 * Copies printer-attribute records between entity and DTO form in both directions. Unless
 * base-only mapping is on, it also converts the owning PPrinter and the BClassDtl relation through
 * child mappers built on the same in-progress set. Each single call adds its input to that set
 * before copying and takes it out in a finally block. That is how a chain leading back to an
 * object already being mapped ends in null rather than endless recursion.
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
 * The DTO mapper of P_PRINTER_ATTRIBUTE: columns, and the relations that are loaded, both ways.
 */
public class PPrinterAttributeDtoMapper implements DtoMapper<PPrinterAttribute, PPrinterAttributeDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    protected boolean _baseOnlyMapping;
    /**
     * Off by default; when on, the add/upd audit columns are skipped both ways.
     */
    protected boolean _exceptCommonColumn;

    public PPrinterAttributeDtoMapper() {
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    /**
     * Child mappers receive this same set object, so tracking spans the whole nested call.
     */
    public PPrinterAttributeDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    public PPrinterAttributeDto mappingToDto(PPrinterAttribute entity) {
        // Returns null for null input and for an instance already on the mapping path.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            PPrinterAttributeDto dto = new PPrinterAttributeDto();
            // Columns are copied only where needs() agrees; unset ones keep the DTO's starting
            // values.
            if (needs(entity, "printerAttributeId")) { dto.setPrinterAttributeId(entity.getPrinterAttributeId()); }
            if (needs(entity, "trayNm")) { dto.setTrayNm(entity.getTrayNm()); }
            if (needs(entity, "visible")) { dto.setVisible(entity.getVisible()); }
            if (needs(entity, "printerId")) { dto.setPrinterId(entity.getPrinterId()); }
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                // Trace of a back-reference: mapping attribute A reaches printer P, whose mapper
                // then maps P's attribute list. A is still in the set, so that inner call returns
                // null and P's DTO list leaves A out. P's group is also mapped, since the child
                // PPrinterDtoMapper starts with base-only mapping off.
                dto.setPPrinter(nested(new PPrinterDtoMapper(_mapping)).mappingToDto(entity.getPPrinter()));
                dto.setBClassDtlByVisible(nested(new BClassDtlDtoMapper(_mapping)).mappingToDto(entity.getBClassDtlByVisible()));
            }
            return dto;
        } finally {
            // Done in finally so a failure part-way does not leave A in the set to block later
            // calls.
            _mapping.remove(entity);
        }
    }

    public List<PPrinterAttributeDto> mappingToDtoList(List<PPrinterAttribute> entityList) {
        List<PPrinterAttributeDto> dtoList = new ArrayList<PPrinterAttributeDto>();
        for (PPrinterAttribute entity : entityList) {
            // Null or in-progress entries are dropped, not added as null.
            PPrinterAttributeDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public PPrinterAttribute mappingToEntity(PPrinterAttributeDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            PPrinterAttribute entity = new PPrinterAttribute();
            // This direction has no needs() filter; every column comes across from the DTO.
            entity.setPrinterAttributeId(dto.getPrinterAttributeId());
            entity.setTrayNm(dto.getTrayNm());
            entity.setVisible(dto.getVisible());
            entity.setPrinterId(dto.getPrinterId());
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                entity.setPPrinter(nested(new PPrinterDtoMapper(_mapping)).mappingToEntity(dto.getPPrinter()));
                entity.setBClassDtlByVisible(nested(new BClassDtlDtoMapper(_mapping)).mappingToEntity(dto.getBClassDtlByVisible()));
            }
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    public List<PPrinterAttribute> mappingToEntityList(List<PPrinterAttributeDto> dtoList) {
        List<PPrinterAttribute> entityList = new ArrayList<PPrinterAttribute>();
        for (PPrinterAttributeDto dto : dtoList) {
            PPrinterAttribute entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    private <MAPPER extends DtoMapper<?, ?>> MAPPER nested(MAPPER mapper) {
        // Passes only the audit-column setting; _baseOnlyMapping stays at the child's own default.
        mapper.setExceptCommonColumn(_exceptCommonColumn);
        return mapper;
    }

    protected boolean needs(Entity entity, String propertyName) {
        Set<String> specified = entity.myspecifiedProperties();
        // With an empty specified set all properties pass; with {trayNm}, only trayNm is copied
        // and printerAttributeId, visible and printerId are skipped.
        return specified.isEmpty() || specified.contains(propertyName);
    }

    public void setBaseOnlyMapping(boolean baseOnlyMapping) {
        _baseOnlyMapping = baseOnlyMapping;
    }

    public void setExceptCommonColumn(boolean exceptCommonColumn) {
        _exceptCommonColumn = exceptCommonColumn;
    }

    /**
     * The value is discarded; no field records it.
     */
    public void setReverseReference(boolean reverseReference) {
        // a reverse reference is never mapped
    }
}
