/*
 * Copies a report layout item between entity and DTO forms in both directions and, unless
 * base-only mapping is set, also maps its VDict relation through a new VDictDtoMapper that shares
 * this mapper's identity set. Each object stays in the set only while it is being mapped, so a
 * path that leads back to one of them gets null for it instead of recursing. Columns copied toward
 * the DTO follow the entity's specified properties, while columns copied toward the entity do not.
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
 * The DTO mapper of P_REPORT_LAYOUT_ITEM: columns, and the relations that are loaded, both ways.
 */
public class PReportLayoutItemDtoMapper implements DtoMapper<PReportLayoutItem, PReportLayoutItemDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    /**
     * When true, the VDict relation is neither read nor set; nested() does not forward this flag.
     */
    protected boolean _baseOnlyMapping;
    /**
     * When true, the six audit columns are skipped in both directions and the flag is passed on to
     * the VDict mapper; delFlg, versionNo and controlNo are unaffected.
     */
    protected boolean _exceptCommonColumn;

    /**
     * Membership is by reference, so only the very same instance is treated as already being
     * mapped.
     */
    public PReportLayoutItemDtoMapper() {
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    /**
     * The given set is stored and mutated directly, which lets several mappers share one record of
     * objects in progress.
     */
    public PReportLayoutItemDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    public PReportLayoutItemDto mappingToDto(PReportLayoutItem entity) {
        // A null entity, or one already in the set because a caller up the path is mapping it,
        // maps to null.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            PReportLayoutItemDto dto = new PReportLayoutItemDto();
            // For example, with specified properties {itemCd, visible} only those two columns
            // reach the DTO; an entity with no specified properties gets every column copied.
            if (needs(entity, "reportLayoutItemId")) { dto.setReportLayoutItemId(entity.getReportLayoutItemId()); }
            if (needs(entity, "itemCd")) { dto.setItemCd(entity.getItemCd()); }
            if (needs(entity, "dictId")) { dto.setDictId(entity.getDictId()); }
            if (needs(entity, "delFlg")) { dto.setDelFlg(entity.getDelFlg()); }
            if (needs(entity, "reportLayoutId")) { dto.setReportLayoutId(entity.getReportLayoutId()); }
            if (needs(entity, "itemType")) { dto.setItemType(entity.getItemType()); }
            if (needs(entity, "visible")) { dto.setVisible(entity.getVisible()); }
            if (needs(entity, "itemFormat")) { dto.setItemFormat(entity.getItemFormat()); }
            if (needs(entity, "versionNo")) { dto.setVersionNo(entity.getVersionNo()); }
            if (needs(entity, "controlNo")) { dto.setControlNo(entity.getControlNo()); }
            // Audit columns need both the flag off and needs() to pass.
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            // The entity is still in the set here, so a relation chain that returns to it yields
            // null at that point.
            if (!_baseOnlyMapping) {
                dto.setVDict(nested(new VDictDtoMapper(_mapping)).mappingToDto(entity.getVDict()));
            }
            return dto;
        } finally {
            // The finally block clears the entry even on an exception, so a later call or list
            // element can map the same instance again.
            _mapping.remove(entity);
        }
    }

    /**
     * A null list throws NullPointerException; null results are dropped, so the list can be
     * shorter than the input, and a repeated reference yields two separate DTOs.
     */
    public List<PReportLayoutItemDto> mappingToDtoList(List<PReportLayoutItem> entityList) {
        List<PReportLayoutItemDto> dtoList = new ArrayList<PReportLayoutItemDto>();
        for (PReportLayoutItem entity : entityList) {
            PReportLayoutItemDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public PReportLayoutItem mappingToEntity(PReportLayoutItemDto dto) {
        // The DTO is the key in the shared set here; every column is copied without any needs()
        // check.
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            PReportLayoutItem entity = new PReportLayoutItem();
            entity.setReportLayoutItemId(dto.getReportLayoutItemId());
            entity.setItemCd(dto.getItemCd());
            entity.setDictId(dto.getDictId());
            entity.setDelFlg(dto.getDelFlg());
            entity.setReportLayoutId(dto.getReportLayoutId());
            entity.setItemType(dto.getItemType());
            entity.setVisible(dto.getVisible());
            entity.setItemFormat(dto.getItemFormat());
            entity.setVersionNo(dto.getVersionNo());
            entity.setControlNo(dto.getControlNo());
            // With the flag set, these audit fields stay at the new entity's defaults.
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                entity.setVDict(nested(new VDictDtoMapper(_mapping)).mappingToEntity(dto.getVDict()));
            }
            return entity;
        } finally {
            // Removing the DTO keeps the shared set limited to objects on the current path.
            _mapping.remove(dto);
        }
    }

    /**
     * Null DTOs and DTOs already being mapped are skipped, so the result can be shorter than the
     * input.
     */
    public List<PReportLayoutItem> mappingToEntityList(List<PReportLayoutItemDto> dtoList) {
        List<PReportLayoutItem> entityList = new ArrayList<PReportLayoutItem>();
        for (PReportLayoutItemDto dto : dtoList) {
            PReportLayoutItem entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    /**
     * Passes only the common-column flag to the nested mapper and returns that same mapper for
     * chaining.
     */
    private <MAPPER extends DtoMapper<?, ?>> MAPPER nested(MAPPER mapper) {
        mapper.setExceptCommonColumn(_exceptCommonColumn);
        return mapper;
    }

    /**
     * True when the entity reports no specified properties or the exact name is among them.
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
     * The flag has no effect; the identity set alone stops reverse paths.
     */
    public void setReverseReference(boolean reverseReference) {
        // a reverse reference is never mapped
    }
}
