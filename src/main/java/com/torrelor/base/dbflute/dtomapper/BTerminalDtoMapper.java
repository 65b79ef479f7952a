/*
 * Copies B_TERMINAL data between BTerminal entities and BTerminalDto objects in both directions,
 * covering the id, uuid and code columns plus the add/upd audit columns, with no related rows.
 * Toward the DTO each column is filtered by needs(), so when a query specified columns only those
 * are set; toward the entity the columns are copied directly. An identity set guards against
 * mapping the same instance again while it is in progress. The except-common-column flag drops the
 * audit columns in both directions.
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
 * The DTO mapper of B_TERMINAL: columns, and the relations that are loaded, both ways.
 */
public class BTerminalDtoMapper implements DtoMapper<BTerminal, BTerminalDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    protected boolean _baseOnlyMapping;
    /**
     * Checked per audit column on every call, so changing it between calls changes which columns
     * later results carry.
     */
    protected boolean _exceptCommonColumn;

    public BTerminalDtoMapper() {
        // An IdentityHashMap backs the set, so repeats are found by reference, not by equals().
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    public BTerminalDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    public BTerminalDto mappingToDto(BTerminal entity) {
        // Null input, or an instance already in _mapping, gives null. Because the add comes before
        // the try, a refused instance stays in the set for the call that added it.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            BTerminalDto dto = new BTerminalDto();
            // If the entity's specified set holds only terminalCd, the id and uuid copies are
            // skipped and the DTO carries just terminalCd.
            if (needs(entity, "terminalId")) { dto.setTerminalId(entity.getTerminalId()); }
            if (needs(entity, "uuid")) { dto.setUuid(entity.getUuid()); }
            if (needs(entity, "terminalCd")) { dto.setTerminalCd(entity.getTerminalCd()); }
            // Audit columns need both the flag off and needs() to agree.
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            return dto;
        } finally {
            // Runs even if a copy throws, so the instance never stays marked as in progress.
            _mapping.remove(entity);
        }
    }

    public List<BTerminalDto> mappingToDtoList(List<BTerminal> entityList) {
        List<BTerminalDto> dtoList = new ArrayList<BTerminalDto>();
        for (BTerminal entity : entityList) {
            // entityList must not be null. A null element returns null here and is not added, so
            // the result can be shorter than the input.
            BTerminalDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public BTerminal mappingToEntity(BTerminalDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            BTerminal entity = new BTerminal();
            // No needs() check here: each column is copied as the DTO holds it.
            entity.setTerminalId(dto.getTerminalId());
            entity.setUuid(dto.getUuid());
            entity.setTerminalCd(dto.getTerminalCd());
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    public List<BTerminal> mappingToEntityList(List<BTerminalDto> dtoList) {
        List<BTerminal> entityList = new ArrayList<BTerminal>();
        for (BTerminalDto dto : dtoList) {
            BTerminal entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    protected boolean needs(Entity entity, String propertyName) {
        Set<String> specified = entity.myspecifiedProperties();
        // An empty specified set means nothing was selected, so every column is needed; otherwise
        // only listed names pass.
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
