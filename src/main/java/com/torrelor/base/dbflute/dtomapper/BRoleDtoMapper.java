/*
 * Copies a role row between its entity and DTO forms in both directions. Unless base-only mapping
 * is on, it also converts the related dictionary row and the list of role group detail rows
 * through nested mappers. Those nested mappers share the identity set _mapping, where every
 * instance stays registered only while it is being copied. A path that returns to an instance
 * still in progress therefore gets null rather than looping. _exceptCommonColumn drops the audit
 * columns here and is passed down to the nested mappers.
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
 * The DTO mapper of B_ROLE: columns, and the relations that are loaded, both ways.
 */
public class BRoleDtoMapper implements DtoMapper<BRole, BRoleDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    /**
     * When true, neither the dictionary relation nor the detail list is read or set.
     */
    protected boolean _baseOnlyMapping;
    /**
     * When true, the six add and update audit columns are skipped in both directions, here and in
     * nested mappers.
     */
    protected boolean _exceptCommonColumn;

    /**
     * Uses identity so that equal but distinct instances are tracked separately.
     */
    public BRoleDtoMapper() {
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    /**
     * Shares a parent's in-progress set, so a cycle through several mappers is still detected.
     */
    public BRoleDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    public BRoleDto mappingToDto(BRole entity) {
        // add fails when this exact instance is already higher up the mapping chain; null is
        // returned to stop the recursion.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            BRoleDto dto = new BRoleDto();
            if (needs(entity, "roleId")) { dto.setRoleId(entity.getRoleId()); }
            if (needs(entity, "roleCd")) { dto.setRoleCd(entity.getRoleCd()); }
            if (needs(entity, "dictId")) { dto.setDictId(entity.getDictId()); }
            if (needs(entity, "delFlg")) { dto.setDelFlg(entity.getDelFlg()); }
            if (needs(entity, "roleNm")) { dto.setRoleNm(entity.getRoleNm()); }
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            // dictName is copied without a needs check, so it is set even when specified
            // properties exclude it.
            dto.setDictName(entity.getDictName());
            if (!_baseOnlyMapping) {
                dto.setVDict(nested(new VDictDtoMapper(_mapping)).mappingToDto(entity.getVDict()));
                // The detail list is converted only when non-empty; an empty list leaves the DTO's
                // list unset. A detail pointing back to this role cannot re-enter it because this
                // role is in _mapping.
                if (!entity.getBRoleGrpDtlList().isEmpty()) { dto.setBRoleGrpDtlList(nested(new BRoleGrpDtlDtoMapper(_mapping)).mappingToDtoList(entity.getBRoleGrpDtlList())); }
            }
            return dto;
        } finally {
            // The finally block frees the instance after a return or an exception, so it can be
            // mapped again elsewhere.
            _mapping.remove(entity);
        }
    }

    /**
     * Drops null results, so null elements and instances already in progress do not appear; an
     * empty input gives a new empty list.
     */
    public List<BRoleDto> mappingToDtoList(List<BRole> entityList) {
        List<BRoleDto> dtoList = new ArrayList<BRoleDto>();
        for (BRole entity : entityList) {
            BRoleDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public BRole mappingToEntity(BRoleDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            BRole entity = new BRole();
            // Every column is copied here without a needs check, unlike the entity-to-DTO
            // direction.
            entity.setRoleId(dto.getRoleId());
            entity.setRoleCd(dto.getRoleCd());
            entity.setDictId(dto.getDictId());
            entity.setDelFlg(dto.getDelFlg());
            entity.setRoleNm(dto.getRoleNm());
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            entity.setDictName(dto.getDictName());
            if (!_baseOnlyMapping) {
                entity.setVDict(nested(new VDictDtoMapper(_mapping)).mappingToEntity(dto.getVDict()));
                // Mirrors the DTO side: an empty DTO detail list is left unconverted, and the
                // nested list mapper also drops null results.
                if (!dto.getBRoleGrpDtlList().isEmpty()) { entity.setBRoleGrpDtlList(nested(new BRoleGrpDtlDtoMapper(_mapping)).mappingToEntityList(dto.getBRoleGrpDtlList())); }
            }
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    public List<BRole> mappingToEntityList(List<BRoleDto> dtoList) {
        List<BRole> entityList = new ArrayList<BRole>();
        for (BRoleDto dto : dtoList) {
            BRole entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    /**
     * Passes on only the common-column flag; base-only mapping stays at the nested mapper's own
     * setting.
     */
    private <MAPPER extends DtoMapper<?, ?>> MAPPER nested(MAPPER mapper) {
        mapper.setExceptCommonColumn(_exceptCommonColumn);
        return mapper;
    }

    /**
     * Example: specified {"roleId", "roleNm"} gives true for roleNm and false for dictId; an empty
     * set gives true for every name.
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
     * The argument is ignored; the _mapping set alone cuts cycles.
     */
    public void setReverseReference(boolean reverseReference) {
        // a reverse reference is never mapped
    }
}
