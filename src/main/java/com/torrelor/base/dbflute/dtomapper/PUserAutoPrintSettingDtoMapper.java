/*
 * Copies a user auto-print setting between entity and DTO forms in both directions. Unless
 * base-only mapping is set, it then maps four relations in turn: report layout, printer group,
 * printer and printer attribute, each through a new mapper sharing one identity set. An object is
 * in that set only while it is on the current path. A setting leads to its layout, then to the
 * layout's subreport, whose link back to that layout returns null. An object reached from two
 * different relations is mapped once in each branch, giving two separate copies.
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
 * The DTO mapper of P_USER_AUTO_PRINT_SETTING: columns, and the relations that are loaded, both ways.
 */
public class PUserAutoPrintSettingDtoMapper implements DtoMapper<PUserAutoPrintSetting, PUserAutoPrintSettingDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    /**
     * When true, none of the four relations is read or set; nested() does not forward this flag.
     */
    protected boolean _baseOnlyMapping;
    /**
     * When true, the six audit columns are skipped in both directions and the flag is passed down
     * to every relation mapper.
     */
    protected boolean _exceptCommonColumn;

    /**
     * The default set compares by reference, so only the very same instance counts as already in
     * progress.
     */
    public PUserAutoPrintSettingDtoMapper() {
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    /**
     * The set is stored and mutated directly; all four relation mappers, and those they create,
     * share it.
     */
    public PUserAutoPrintSettingDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    public PUserAutoPrintSettingDto mappingToDto(PUserAutoPrintSetting entity) {
        // A null entity, or one already being mapped further up the path, gives null.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            PUserAutoPrintSettingDto dto = new PUserAutoPrintSettingDto();
            // Gated by needs(), so with specified properties {userId, printerId} only those two
            // columns and terminalAssignCd are copied.
            if (needs(entity, "userAutoPrintSettingId")) { dto.setUserAutoPrintSettingId(entity.getUserAutoPrintSettingId()); }
            if (needs(entity, "userId")) { dto.setUserId(entity.getUserId()); }
            if (needs(entity, "reportLayoutId")) { dto.setReportLayoutId(entity.getReportLayoutId()); }
            if (needs(entity, "printerGroupId")) { dto.setPrinterGroupId(entity.getPrinterGroupId()); }
            if (needs(entity, "printerId")) { dto.setPrinterId(entity.getPrinterId()); }
            if (needs(entity, "printerAttributeId")) { dto.setPrinterAttributeId(entity.getPrinterAttributeId()); }
            if (needs(entity, "controlNo")) { dto.setControlNo(entity.getControlNo()); }
            // The audit date needs both the flag off and needs() to pass, like the other five
            // audit columns further down.
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (needs(entity, "delFlg")) { dto.setDelFlg(entity.getDelFlg()); }
            if (needs(entity, "versionNo")) { dto.setVersionNo(entity.getVersionNo()); }
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            // Copied with no needs() or flag check, so it is always present on the DTO.
            dto.setTerminalAssignCd(entity.getTerminalAssignCd());
            // Each relation mapper finishes and removes its objects from the set before the next
            // one starts.
            if (!_baseOnlyMapping) {
                dto.setPReportLayoutByReportLayoutId(nested(new PReportLayoutDtoMapper(_mapping)).mappingToDto(entity.getPReportLayoutByReportLayoutId()));
                dto.setPPrinterGroupByPrinterGroupId(nested(new PPrinterGroupDtoMapper(_mapping)).mappingToDto(entity.getPPrinterGroupByPrinterGroupId()));
                dto.setPPrinterByPrinterId(nested(new PPrinterDtoMapper(_mapping)).mappingToDto(entity.getPPrinterByPrinterId()));
                dto.setPPrinterAttributeByPrinterAttributeId(nested(new PPrinterAttributeDtoMapper(_mapping)).mappingToDto(entity.getPPrinterAttributeByPrinterAttributeId()));
            }
            return dto;
        } finally {
            // The finally block clears the entry even on an exception, so the instance can be
            // mapped again by a later call.
            _mapping.remove(entity);
        }
    }

    /**
     * A null list throws NullPointerException; null results are dropped, so the output can be
     * shorter, and a repeated reference gives two separate DTOs.
     */
    public List<PUserAutoPrintSettingDto> mappingToDtoList(List<PUserAutoPrintSetting> entityList) {
        List<PUserAutoPrintSettingDto> dtoList = new ArrayList<PUserAutoPrintSettingDto>();
        for (PUserAutoPrintSetting entity : entityList) {
            PUserAutoPrintSettingDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public PUserAutoPrintSetting mappingToEntity(PUserAutoPrintSettingDto dto) {
        // The DTO is the tracked object here, and columns are copied without any needs() check.
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            PUserAutoPrintSetting entity = new PUserAutoPrintSetting();
            entity.setUserAutoPrintSettingId(dto.getUserAutoPrintSettingId());
            entity.setUserId(dto.getUserId());
            entity.setReportLayoutId(dto.getReportLayoutId());
            entity.setPrinterGroupId(dto.getPrinterGroupId());
            entity.setPrinterId(dto.getPrinterId());
            entity.setPrinterAttributeId(dto.getPrinterAttributeId());
            entity.setControlNo(dto.getControlNo());
            // With the flag set, the audit fields stay at the new entity's defaults.
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            entity.setDelFlg(dto.getDelFlg());
            entity.setVersionNo(dto.getVersionNo());
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            // Copied in every case, matching the DTO direction.
            entity.setTerminalAssignCd(dto.getTerminalAssignCd());
            if (!_baseOnlyMapping) {
                entity.setPReportLayoutByReportLayoutId(nested(new PReportLayoutDtoMapper(_mapping)).mappingToEntity(dto.getPReportLayoutByReportLayoutId()));
                entity.setPPrinterGroupByPrinterGroupId(nested(new PPrinterGroupDtoMapper(_mapping)).mappingToEntity(dto.getPPrinterGroupByPrinterGroupId()));
                entity.setPPrinterByPrinterId(nested(new PPrinterDtoMapper(_mapping)).mappingToEntity(dto.getPPrinterByPrinterId()));
                entity.setPPrinterAttributeByPrinterAttributeId(nested(new PPrinterAttributeDtoMapper(_mapping)).mappingToEntity(dto.getPPrinterAttributeByPrinterAttributeId()));
            }
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    /**
     * Null DTOs and DTOs already in progress are left out of the result.
     */
    public List<PUserAutoPrintSetting> mappingToEntityList(List<PUserAutoPrintSettingDto> dtoList) {
        List<PUserAutoPrintSetting> entityList = new ArrayList<PUserAutoPrintSetting>();
        for (PUserAutoPrintSettingDto dto : dtoList) {
            PUserAutoPrintSetting entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    /**
     * Passes only the common-column flag and returns the mapper for chaining.
     */
    private <MAPPER extends DtoMapper<?, ?>> MAPPER nested(MAPPER mapper) {
        mapper.setExceptCommonColumn(_exceptCommonColumn);
        return mapper;
    }

    protected boolean needs(Entity entity, String propertyName) {
        Set<String> specified = entity.myspecifiedProperties();
        // True if the entity lists no specified properties or lists this exact name.
        return specified.isEmpty() || specified.contains(propertyName);
    }

    public void setBaseOnlyMapping(boolean baseOnlyMapping) {
        _baseOnlyMapping = baseOnlyMapping;
    }

    public void setExceptCommonColumn(boolean exceptCommonColumn) {
        _exceptCommonColumn = exceptCommonColumn;
    }

    /**
     * Has no effect; the shared identity set alone stops reverse paths.
     */
    public void setReverseReference(boolean reverseReference) {
        // a reverse reference is never mapped
    }
}
