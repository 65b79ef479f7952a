/*
 * Copies B_SYSTEM data between BSystem entities and BSystemDto objects in both directions,
 * covering only the table's own columns; no related row is read or set. Toward the DTO each column
 * passes through needs(), so a query that specified some columns yields a DTO holding only those.
 * Toward the entity every non-audit column is copied without that check. The add/upd audit columns
 * are skipped both ways while except-common-column is set, and an identity set of instances in
 * progress turns a repeated instance into null.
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
 * The DTO mapper of B_SYSTEM: columns, and the relations that are loaded, both ways.
 */
public class BSystemDtoMapper implements DtoMapper<BSystem, BSystemDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    protected boolean _baseOnlyMapping;
    /**
     * When true, the add/upd audit columns stay unset in both directions; timeZoneId is not among
     * them and is still copied.
     */
    protected boolean _exceptCommonColumn;

    public BSystemDtoMapper() {
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    /**
     * Takes the set used to spot instances already being mapped; the no-argument constructor
     * supplies a fresh identity-based one.
     */
    public BSystemDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    public BSystemDto mappingToDto(BSystem entity) {
        // Returns null for null input or for an instance already in _mapping. The add happens
        // before the try, so a refused instance is not removed by the finally block.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            BSystemDto dto = new BSystemDto();
            if (needs(entity, "systemId")) { dto.setSystemId(entity.getSystemId()); }
            if (needs(entity, "password")) { dto.setPassword(entity.getPassword()); }
            if (needs(entity, "salt")) { dto.setSalt(entity.getSalt()); }
            if (needs(entity, "systemNm")) { dto.setSystemNm(entity.getSystemNm()); }
            if (needs(entity, "delFlg")) { dto.setDelFlg(entity.getDelFlg()); }
            if (needs(entity, "versionNo")) { dto.setVersionNo(entity.getVersionNo()); }
            if (needs(entity, "controlNo")) { dto.setControlNo(entity.getControlNo()); }
            // Both conditions must hold: with except-common-column off and only systemId
            // specified, addDt is still skipped because needs() refuses it.
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            // timeZoneId is copied under needs() alone, whatever except-common-column is set to.
            if (needs(entity, "timeZoneId")) { dto.setTimeZoneId(entity.getTimeZoneId()); }
            return dto;
        } finally {
            // The instance leaves the set once done, even on an exception, so a later or repeated
            // call maps it afresh.
            _mapping.remove(entity);
        }
    }

    public List<BSystemDto> mappingToDtoList(List<BSystem> entityList) {
        List<BSystemDto> dtoList = new ArrayList<BSystemDto>();
        // entityList must not be null; null elements map to null and are left out of the result.
        for (BSystem entity : entityList) {
            BSystemDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public BSystem mappingToEntity(BSystemDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            BSystem entity = new BSystem();
            // needs() applies only toward the DTO; here each non-audit column is taken as the DTO
            // holds it, nulls included.
            entity.setSystemId(dto.getSystemId());
            entity.setPassword(dto.getPassword());
            entity.setSalt(dto.getSalt());
            entity.setSystemNm(dto.getSystemNm());
            entity.setDelFlg(dto.getDelFlg());
            entity.setVersionNo(dto.getVersionNo());
            entity.setControlNo(dto.getControlNo());
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            entity.setTimeZoneId(dto.getTimeZoneId());
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    public List<BSystem> mappingToEntityList(List<BSystemDto> dtoList) {
        List<BSystem> entityList = new ArrayList<BSystem>();
        for (BSystemDto dto : dtoList) {
            BSystem entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    protected boolean needs(Entity entity, String propertyName) {
        Set<String> specified = entity.myspecifiedProperties();
        // With no specified columns the set is empty and every column counts; otherwise only names
        // in the set pass, so {"systemNm"} lets systemNm through and refuses delFlg.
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
