/*
 * Copies a report layout between its entity and DTO forms in either direction, column by column,
 * then hands each loaded relation to a new mapper of that relation's type. The nested mappers all
 * share one identity set holding the objects currently being mapped, so a walk that comes back to
 * an object already on the path gets null instead of looping. For example, a layout whose
 * subreport layout points back at it yields a subreport DTO whose report layout is null. Both
 * flags are read during each call, so set them before mapping.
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
 * The DTO mapper of P_REPORT_LAYOUT: columns, and the relations that are loaded, both ways.
 */
public class PReportLayoutDtoMapper implements DtoMapper<PReportLayout, PReportLayoutDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    /**
     * When true, no relation setter is called and only columns are copied; nested() does not
     * forward this flag, so it governs only this mapper's own level.
     */
    protected boolean _baseOnlyMapping;
    /**
     * When true, the six audit columns (add and upd date, user and process) are skipped in both
     * directions, while delFlg, versionNo and controlNo are still copied; nested() passes this
     * value down to relation mappers.
     */
    protected boolean _exceptCommonColumn;

    /**
     * The default set compares by reference, so two equal but distinct entities are each mapped,
     * and only the very same instance counts as already in progress.
     */
    public PReportLayoutDtoMapper() {
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    /**
     * The set is kept as given, not copied, and is added to and removed from during mapping;
     * nested mappers are built through this constructor so the whole walk sees one shared record.
     */
    public PReportLayoutDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    public PReportLayoutDto mappingToDto(PReportLayout entity) {
        // Null input gives null, and so does an object already in the set, because Set.add returns
        // false for it; this is how a cycle back to an object on the current path is cut.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            PReportLayoutDto dto = new PReportLayoutDto();
            // Each column is copied only if needs() allows it, so with specified properties
            // {reportLayoutId, reportLayoutNm} just those two setters run and the other fields
            // keep the DTO's defaults.
            if (needs(entity, "reportLayoutId")) { dto.setReportLayoutId(entity.getReportLayoutId()); }
            if (needs(entity, "reportLayoutData")) { dto.setReportLayoutData(entity.getReportLayoutData()); }
            if (needs(entity, "displayFlg")) { dto.setDisplayFlg(entity.getDisplayFlg()); }
            if (needs(entity, "reportId")) { dto.setReportId(entity.getReportId()); }
            if (needs(entity, "reportLayoutNm")) { dto.setReportLayoutNm(entity.getReportLayoutNm()); }
            if (needs(entity, "autoPrintTargetFlg")) { dto.setAutoPrintTargetFlg(entity.getAutoPrintTargetFlg()); }
            if (needs(entity, "updatable")) { dto.setUpdatable(entity.getUpdatable()); }
            if (needs(entity, "attribute1")) { dto.setAttribute1(entity.getAttribute1()); }
            if (needs(entity, "attribute2")) { dto.setAttribute2(entity.getAttribute2()); }
            if (needs(entity, "attribute3")) { dto.setAttribute3(entity.getAttribute3()); }
            if (needs(entity, "attribute4")) { dto.setAttribute4(entity.getAttribute4()); }
            if (needs(entity, "attribute5")) { dto.setAttribute5(entity.getAttribute5()); }
            // Audit columns need both the flag off and needs() to pass.
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (needs(entity, "delFlg")) { dto.setDelFlg(entity.getDelFlg()); }
            if (needs(entity, "versionNo")) { dto.setVersionNo(entity.getVersionNo()); }
            if (needs(entity, "controlNo")) { dto.setControlNo(entity.getControlNo()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            // Relations are mapped while this entity is still in the set, which is what makes a
            // nested mapper return null when it reaches this same entity again.
            if (!_baseOnlyMapping) {
                dto.setPReport(nested(new PReportDtoMapper(_mapping)).mappingToDto(entity.getPReport()));
                dto.setPLayoutPrintSettingAsOne(nested(new PLayoutPrintSettingDtoMapper(_mapping)).mappingToDto(entity.getPLayoutPrintSettingAsOne()));
                dto.setPSubrepLayoutAsOne(nested(new PSubrepLayoutDtoMapper(_mapping)).mappingToDto(entity.getPSubrepLayoutAsOne()));
            }
            return dto;
        } finally {
            // Removing in finally restores the set even if a getter or nested mapper throws, and
            // lets the same entity be mapped again later, in a sibling branch or a later list
            // element.
            _mapping.remove(entity);
        }
    }

    /**
     * A null list throws NullPointerException from the loop, while null elements and elements
     * already being mapped are dropped, so the result can be shorter than the input; a reference
     * listed twice gives two separate DTOs, since the set is cleared after each element.
     */
    public List<PReportLayoutDto> mappingToDtoList(List<PReportLayout> entityList) {
        List<PReportLayoutDto> dtoList = new ArrayList<PReportLayoutDto>();
        for (PReportLayout entity : entityList) {
            PReportLayoutDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    /**
     * Mirrors mappingToDto but copies every column without consulting needs(); the DTO itself is
     * the object placed in the shared set.
     */
    public PReportLayout mappingToEntity(PReportLayoutDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            PReportLayout entity = new PReportLayout();
            entity.setReportLayoutId(dto.getReportLayoutId());
            entity.setReportLayoutData(dto.getReportLayoutData());
            entity.setDisplayFlg(dto.getDisplayFlg());
            entity.setReportId(dto.getReportId());
            entity.setReportLayoutNm(dto.getReportLayoutNm());
            entity.setAutoPrintTargetFlg(dto.getAutoPrintTargetFlg());
            entity.setUpdatable(dto.getUpdatable());
            entity.setAttribute1(dto.getAttribute1());
            entity.setAttribute2(dto.getAttribute2());
            entity.setAttribute3(dto.getAttribute3());
            entity.setAttribute4(dto.getAttribute4());
            entity.setAttribute5(dto.getAttribute5());
            // With the flag set, these audit fields are left at the new entity's defaults.
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            entity.setDelFlg(dto.getDelFlg());
            entity.setVersionNo(dto.getVersionNo());
            entity.setControlNo(dto.getControlNo());
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_baseOnlyMapping) {
                entity.setPReport(nested(new PReportDtoMapper(_mapping)).mappingToEntity(dto.getPReport()));
                entity.setPLayoutPrintSettingAsOne(nested(new PLayoutPrintSettingDtoMapper(_mapping)).mappingToEntity(dto.getPLayoutPrintSettingAsOne()));
                entity.setPSubrepLayoutAsOne(nested(new PSubrepLayoutDtoMapper(_mapping)).mappingToEntity(dto.getPSubrepLayoutAsOne()));
            }
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    /**
     * Filters exactly as mappingToDtoList does: null DTOs and DTOs already being mapped are left
     * out.
     */
    public List<PReportLayout> mappingToEntityList(List<PReportLayoutDto> dtoList) {
        List<PReportLayout> entityList = new ArrayList<PReportLayout>();
        for (PReportLayoutDto dto : dtoList) {
            PReportLayout entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    /**
     * Copies only the common-column flag onto the nested mapper and returns it for chaining.
     */
    private <MAPPER extends DtoMapper<?, ?>> MAPPER nested(MAPPER mapper) {
        mapper.setExceptCommonColumn(_exceptCommonColumn);
        return mapper;
    }

    protected boolean needs(Entity entity, String propertyName) {
        Set<String> specified = entity.myspecifiedProperties();
        // An empty set means every column is wanted; otherwise the name must match a specified
        // property exactly, as in reportLayoutId.
        return specified.isEmpty() || specified.contains(propertyName);
    }

    public void setBaseOnlyMapping(boolean baseOnlyMapping) {
        _baseOnlyMapping = baseOnlyMapping;
    }

    public void setExceptCommonColumn(boolean exceptCommonColumn) {
        _exceptCommonColumn = exceptCommonColumn;
    }

    /**
     * The argument has no effect; back references are cut by the shared identity set instead.
     */
    public void setReverseReference(boolean reverseReference) {
        // a reverse reference is never mapped
    }
}
