/*
 * Copies P_LAYOUT_PRINT_SETTING data between PLayoutPrintSetting entities and
 * PLayoutPrintSettingDto objects in both directions, covering the report layout, printer, printer
 * attribute, print count, collate and printer group columns. Unless base-only mapping is set, it
 * also maps the related printer, printer attribute and report layout through new
 * PPrinterDtoMapper, PPrinterAttributeDtoMapper and PReportLayoutDtoMapper instances. Toward the
 * DTO each column passes through needs(); toward the entity the columns are copied directly. All
 * nested mappers share one identity set of instances in progress, and an instance already in it
 * comes back as null.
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
 * The DTO mapper of P_LAYOUT_PRINT_SETTING: columns, and the relations that are loaded, both ways.
 */
public class PLayoutPrintSettingDtoMapper implements DtoMapper<PLayoutPrintSetting, PLayoutPrintSettingDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    /**
     * When true, none of the three related rows is read or set; only this row's own columns are
     * copied.
     */
    protected boolean _baseOnlyMapping;
    /**
     * When true, the add/upd audit columns are left unset both ways, and nested() passes the value
     * on to each relation mapper.
     */
    protected boolean _exceptCommonColumn;

    public PLayoutPrintSettingDtoMapper() {
        // Each mapper made this way starts its own empty set; nested mappers instead receive the
        // parent's set.
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    public PLayoutPrintSettingDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    public PLayoutPrintSettingDto mappingToDto(PLayoutPrintSetting entity) {
        // Null input, or an instance an outer call is still mapping, gives null. The check stays
        // outside the try so the finally block cannot remove the outer call's entry.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            PLayoutPrintSettingDto dto = new PLayoutPrintSettingDto();
            // A column is copied if it was specified or if nothing was specified. With only
            // printNum specified, every other column stays unset on the DTO.
            if (needs(entity, "layoutPrintSettingId")) { dto.setLayoutPrintSettingId(entity.getLayoutPrintSettingId()); }
            if (needs(entity, "reportLayoutId")) { dto.setReportLayoutId(entity.getReportLayoutId()); }
            if (needs(entity, "printerId")) { dto.setPrinterId(entity.getPrinterId()); }
            if (needs(entity, "printerAttributeId")) { dto.setPrinterAttributeId(entity.getPrinterAttributeId()); }
            if (needs(entity, "printNum")) { dto.setPrintNum(entity.getPrintNum()); }
            if (needs(entity, "sheetCollate")) { dto.setSheetCollate(entity.getSheetCollate()); }
            // printerGroupId has no related row mapped here; only its value is copied.
            if (needs(entity, "printerGroupId")) { dto.setPrinterGroupId(entity.getPrinterGroupId()); }
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                // Relations are mapped after the columns, each by a new mapper holding _mapping,
                // so this setting stays marked as in progress meanwhile.
                dto.setPPrinter(nested(new PPrinterDtoMapper(_mapping)).mappingToDto(entity.getPPrinter()));
                dto.setPPrinterAttribute(nested(new PPrinterAttributeDtoMapper(_mapping)).mappingToDto(entity.getPPrinterAttribute()));
                dto.setPReportLayout(nested(new PReportLayoutDtoMapper(_mapping)).mappingToDto(entity.getPReportLayout()));
            }
            return dto;
        } finally {
            // Removed even on an exception, so the same setting can be mapped again by a later or
            // repeated call.
            _mapping.remove(entity);
        }
    }

    public List<PLayoutPrintSettingDto> mappingToDtoList(List<PLayoutPrintSetting> entityList) {
        List<PLayoutPrintSettingDto> dtoList = new ArrayList<PLayoutPrintSettingDto>();
        for (PLayoutPrintSetting entity : entityList) {
            // entityList must not be null. Null elements give null and are dropped, so the result
            // can be shorter than the input.
            PLayoutPrintSettingDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public PLayoutPrintSetting mappingToEntity(PLayoutPrintSettingDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            PLayoutPrintSetting entity = new PLayoutPrintSetting();
            // needs() is not used here: each column is copied as the DTO holds it, nulls included.
            entity.setLayoutPrintSettingId(dto.getLayoutPrintSettingId());
            entity.setReportLayoutId(dto.getReportLayoutId());
            entity.setPrinterId(dto.getPrinterId());
            entity.setPrinterAttributeId(dto.getPrinterAttributeId());
            entity.setPrintNum(dto.getPrintNum());
            entity.setSheetCollate(dto.getSheetCollate());
            entity.setPrinterGroupId(dto.getPrinterGroupId());
            // Only the flag gates the audit columns in this direction.
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                entity.setPPrinter(nested(new PPrinterDtoMapper(_mapping)).mappingToEntity(dto.getPPrinter()));
                entity.setPPrinterAttribute(nested(new PPrinterAttributeDtoMapper(_mapping)).mappingToEntity(dto.getPPrinterAttribute()));
                entity.setPReportLayout(nested(new PReportLayoutDtoMapper(_mapping)).mappingToEntity(dto.getPReportLayout()));
            }
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    public List<PLayoutPrintSetting> mappingToEntityList(List<PLayoutPrintSettingDto> dtoList) {
        List<PLayoutPrintSetting> entityList = new ArrayList<PLayoutPrintSetting>();
        for (PLayoutPrintSettingDto dto : dtoList) {
            PLayoutPrintSetting entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    private <MAPPER extends DtoMapper<?, ?>> MAPPER nested(MAPPER mapper) {
        // Only the except-common-column setting is copied to the child mapper; base-only mapping
        // is not.
        mapper.setExceptCommonColumn(_exceptCommonColumn);
        return mapper;
    }

    protected boolean needs(Entity entity, String propertyName) {
        Set<String> specified = entity.myspecifiedProperties();
        // An empty specified set lets every column through; otherwise only names in the set pass,
        // so {"printNum"} refuses sheetCollate.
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
