/*
 * Copies a user print setting between entity and DTO forms in both directions, column by column,
 * with no relations to follow. The identity set still guards entry: when a caller passes in a set
 * shared with other mappers, an object already being mapped there yields null. Toward the DTO each
 * column is gated by the entity's specified properties and the six audit columns also by the
 * common-column flag, while terminalAssignCd is copied in every case. Toward the entity only the
 * audit flag applies.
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
 * The DTO mapper of P_USER_PRINT_SETTING: columns, and the relations that are loaded, both ways.
 */
public class PUserPrintSettingDtoMapper implements DtoMapper<PUserPrintSetting, PUserPrintSettingDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    protected boolean _baseOnlyMapping;
    /**
     * When true, the six audit columns are skipped in both directions; delFlg, versionNo and
     * controlNo are still copied.
     */
    protected boolean _exceptCommonColumn;

    /**
     * The default set compares by reference and is private to this mapper, so without sharing it
     * only ever holds the one object being mapped.
     */
    public PUserPrintSettingDtoMapper() {
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    /**
     * Stores the given set without copying, so objects placed in it by other mappers also block
     * mapping here.
     */
    public PUserPrintSettingDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    public PUserPrintSettingDto mappingToDto(PUserPrintSetting entity) {
        // Null input gives null, and so does an instance the shared set already holds.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            PUserPrintSettingDto dto = new PUserPrintSettingDto();
            // For example, with specified properties {userId} only userId and terminalAssignCd are
            // set on the DTO, while an entity with no specified properties gets every column.
            if (needs(entity, "userPrintSettingId")) { dto.setUserPrintSettingId(entity.getUserPrintSettingId()); }
            if (needs(entity, "userId")) { dto.setUserId(entity.getUserId()); }
            if (needs(entity, "reportLayoutId")) { dto.setReportLayoutId(entity.getReportLayoutId()); }
            if (needs(entity, "printerGroupId")) { dto.setPrinterGroupId(entity.getPrinterGroupId()); }
            if (needs(entity, "printerId")) { dto.setPrinterId(entity.getPrinterId()); }
            if (needs(entity, "printerAttributeId")) { dto.setPrinterAttributeId(entity.getPrinterAttributeId()); }
            if (needs(entity, "delFlg")) { dto.setDelFlg(entity.getDelFlg()); }
            if (needs(entity, "versionNo")) { dto.setVersionNo(entity.getVersionNo()); }
            if (needs(entity, "controlNo")) { dto.setControlNo(entity.getControlNo()); }
            // Audit columns need both the flag off and needs() to pass.
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            // Set with no needs() or flag check.
            dto.setTerminalAssignCd(entity.getTerminalAssignCd());
            return dto;
        } finally {
            // The finally block removes the entry even on an exception, so the set returns to its
            // prior state.
            _mapping.remove(entity);
        }
    }

    /**
     * A null list throws NullPointerException; null results are dropped, so the list can be
     * shorter than the input.
     */
    public List<PUserPrintSettingDto> mappingToDtoList(List<PUserPrintSetting> entityList) {
        List<PUserPrintSettingDto> dtoList = new ArrayList<PUserPrintSettingDto>();
        for (PUserPrintSetting entity : entityList) {
            PUserPrintSettingDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public PUserPrintSetting mappingToEntity(PUserPrintSettingDto dto) {
        // The DTO is the tracked object, and every column is copied without consulting needs().
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            PUserPrintSetting entity = new PUserPrintSetting();
            entity.setUserPrintSettingId(dto.getUserPrintSettingId());
            entity.setUserId(dto.getUserId());
            entity.setReportLayoutId(dto.getReportLayoutId());
            entity.setPrinterGroupId(dto.getPrinterGroupId());
            entity.setPrinterId(dto.getPrinterId());
            entity.setPrinterAttributeId(dto.getPrinterAttributeId());
            entity.setDelFlg(dto.getDelFlg());
            entity.setVersionNo(dto.getVersionNo());
            entity.setControlNo(dto.getControlNo());
            // With the flag set, these audit fields keep the new entity's defaults.
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            // Copied unconditionally, as in the DTO direction.
            entity.setTerminalAssignCd(dto.getTerminalAssignCd());
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    /**
     * Skips null results, so null DTOs and ones already being mapped are absent from the list.
     */
    public List<PUserPrintSetting> mappingToEntityList(List<PUserPrintSettingDto> dtoList) {
        List<PUserPrintSetting> entityList = new ArrayList<PUserPrintSetting>();
        for (PUserPrintSettingDto dto : dtoList) {
            PUserPrintSetting entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    protected boolean needs(Entity entity, String propertyName) {
        Set<String> specified = entity.myspecifiedProperties();
        // An empty set means every column is wanted; otherwise the exact name must be listed.
        return specified.isEmpty() || specified.contains(propertyName);
    }

    public void setBaseOnlyMapping(boolean baseOnlyMapping) {
        _baseOnlyMapping = baseOnlyMapping;
    }

    public void setExceptCommonColumn(boolean exceptCommonColumn) {
        _exceptCommonColumn = exceptCommonColumn;
    }

    /**
     * The flag has no effect, since this mapper follows no relations at all.
     */
    public void setReverseReference(boolean reverseReference) {
        // a reverse reference is never mapped
    }
}
