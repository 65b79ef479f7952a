/*
 * Copies printer-group records, including the five attribute columns, between entity and DTO form
 * in both directions. Unless base-only mapping is on, it also converts the group's printer list.
 * That list goes through a PPrinterDtoMapper that shares this mapper's in-progress set, so a
 * printer whose group is this same instance gets null for it instead of recursing. Common audit
 * columns are skipped in both directions when _exceptCommonColumn is on.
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
 * The DTO mapper of P_PRINTER_GROUP: columns, and the relations that are loaded, both ways.
 */
public class PPrinterGroupDtoMapper implements DtoMapper<PPrinterGroup, PPrinterGroupDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    /**
     * When true, the printer list is neither mapped nor set in either direction.
     */
    protected boolean _baseOnlyMapping;
    protected boolean _exceptCommonColumn;

    public PPrinterGroupDtoMapper() {
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    public PPrinterGroupDtoMapper(Set<Object> mapping) {
        // The same set object is later handed to each PPrinterDtoMapper this class creates.
        _mapping = mapping;
    }

    public PPrinterGroupDto mappingToDto(PPrinterGroup entity) {
        // Null input, or a group already on the path, maps to null.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            PPrinterGroupDto dto = new PPrinterGroupDto();
            // Each column is copied only when needs() passes; skipped columns keep the new DTO's
            // defaults.
            if (needs(entity, "printerGroupId")) { dto.setPrinterGroupId(entity.getPrinterGroupId()); }
            if (needs(entity, "printerGroupNm")) { dto.setPrinterGroupNm(entity.getPrinterGroupNm()); }
            if (needs(entity, "attribute1")) { dto.setAttribute1(entity.getAttribute1()); }
            if (needs(entity, "attribute2")) { dto.setAttribute2(entity.getAttribute2()); }
            if (needs(entity, "attribute3")) { dto.setAttribute3(entity.getAttribute3()); }
            if (needs(entity, "attribute4")) { dto.setAttribute4(entity.getAttribute4()); }
            if (needs(entity, "attribute5")) { dto.setAttribute5(entity.getAttribute5()); }
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                // Trace: mapping group G maps each printer P in its list, and P's mapper reaches G
                // again through getPPrinterGroup. G is still in the set, so that call gets null
                // and P's DTO has no group. The child also maps P's attributes and BClassDtl
                // relation, because its base-only flag starts false. An empty list skips the
                // setter entirely.
                if (!entity.getPPrinterList().isEmpty()) { dto.setPPrinterList(nested(new PPrinterDtoMapper(_mapping)).mappingToDtoList(entity.getPPrinterList())); }
            }
            return dto;
        } finally {
            // Kept in finally so an exception inside a printer mapping still takes G out of the
            // set.
            _mapping.remove(entity);
        }
    }

    public List<PPrinterGroupDto> mappingToDtoList(List<PPrinterGroup> entityList) {
        List<PPrinterGroupDto> dtoList = new ArrayList<PPrinterGroupDto>();
        for (PPrinterGroup entity : entityList) {
            // Dropped entries are those that map to null: null input or a group already being
            // mapped.
            PPrinterGroupDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public PPrinterGroup mappingToEntity(PPrinterGroupDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            PPrinterGroup entity = new PPrinterGroup();
            // Every column is copied in this direction; needs() is not consulted.
            entity.setPrinterGroupId(dto.getPrinterGroupId());
            entity.setPrinterGroupNm(dto.getPrinterGroupNm());
            entity.setAttribute1(dto.getAttribute1());
            entity.setAttribute2(dto.getAttribute2());
            entity.setAttribute3(dto.getAttribute3());
            entity.setAttribute4(dto.getAttribute4());
            entity.setAttribute5(dto.getAttribute5());
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                // An empty DTO printer list leaves the entity's list as constructed.
                if (!dto.getPPrinterList().isEmpty()) { entity.setPPrinterList(nested(new PPrinterDtoMapper(_mapping)).mappingToEntityList(dto.getPPrinterList())); }
            }
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    public List<PPrinterGroup> mappingToEntityList(List<PPrinterGroupDto> dtoList) {
        List<PPrinterGroup> entityList = new ArrayList<PPrinterGroup>();
        for (PPrinterGroupDto dto : dtoList) {
            PPrinterGroup entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    private <MAPPER extends DtoMapper<?, ?>> MAPPER nested(MAPPER mapper) {
        // Only _exceptCommonColumn reaches the child mapper.
        mapper.setExceptCommonColumn(_exceptCommonColumn);
        return mapper;
    }

    protected boolean needs(Entity entity, String propertyName) {
        Set<String> specified = entity.myspecifiedProperties();
        // An empty set passes all; with {printerGroupId, attribute1}, printerGroupNm and
        // attribute2 to attribute5 are skipped.
        return specified.isEmpty() || specified.contains(propertyName);
    }

    public void setBaseOnlyMapping(boolean baseOnlyMapping) {
        _baseOnlyMapping = baseOnlyMapping;
    }

    public void setExceptCommonColumn(boolean exceptCommonColumn) {
        _exceptCommonColumn = exceptCommonColumn;
    }

    /**
     * No field keeps this value.
     */
    public void setReverseReference(boolean reverseReference) {
        // a reverse reference is never mapped
    }
}
