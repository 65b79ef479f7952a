/*
 * Copies B_USER data between BUser entities and BUserDto objects in both directions. Besides the
 * table's columns it carries cultureNm, roleGrpNm and delFlgNm, and unless base-only mapping is
 * set it maps three related rows through BCultureDtoMapper, BRoleGrpDtoMapper and
 * BClassDtlDtoMapper. Toward the DTO the table's columns pass through needs(), while the three
 * name values are always copied. Every nested mapper receives this mapper's identity set, so an
 * instance already being mapped higher up is refused with null instead of being mapped again.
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
 * The DTO mapper of B_USER: columns, and the relations that are loaded, both ways.
 */
public class BUserDtoMapper implements DtoMapper<BUser, BUserDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    /**
     * When true, the culture, role group and class-detail rows are neither read nor set; the three
     * name values are still copied.
     */
    protected boolean _baseOnlyMapping;
    protected boolean _exceptCommonColumn;

    public BUserDtoMapper() {
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    public BUserDtoMapper(Set<Object> mapping) {
        // Nested mappers are built through this constructor with the parent's set, so all levels
        // of one call share it.
        _mapping = mapping;
    }

    public BUserDto mappingToDto(BUser entity) {
        // Null input, or a user already being mapped by an outer call, gives null. The add comes
        // before the try so this return skips the finally block and leaves the outer call's entry
        // in place.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            BUserDto dto = new BUserDto();
            // A column is copied if it was specified or if nothing was specified. With only userCd
            // specified, userId and userNm stay unset.
            if (needs(entity, "userId")) { dto.setUserId(entity.getUserId()); }
            if (needs(entity, "userCd")) { dto.setUserCd(entity.getUserCd()); }
            if (needs(entity, "userNm")) { dto.setUserNm(entity.getUserNm()); }
            if (needs(entity, "cultureId")) { dto.setCultureId(entity.getCultureId()); }
            if (needs(entity, "roleGrpId")) { dto.setRoleGrpId(entity.getRoleGrpId()); }
            if (needs(entity, "delFlg")) { dto.setDelFlg(entity.getDelFlg()); }
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            // These three are copied without needs() or either flag, so they reach the DTO even
            // when only some columns were specified.
            dto.setCultureNm(entity.getCultureNm());
            dto.setRoleGrpNm(entity.getRoleGrpNm());
            dto.setDelFlgNm(entity.getDelFlgNm());
            if (!_baseOnlyMapping) {
                // Each relation gets its own new mapper holding _mapping, so this user stays
                // marked as in progress while its relations are mapped.
                dto.setBCulture(nested(new BCultureDtoMapper(_mapping)).mappingToDto(entity.getBCulture()));
                dto.setBRoleGrp(nested(new BRoleGrpDtoMapper(_mapping)).mappingToDto(entity.getBRoleGrp()));
                dto.setBClassDtlByDelFlg(nested(new BClassDtlDtoMapper(_mapping)).mappingToDto(entity.getBClassDtlByDelFlg()));
            }
            return dto;
        } finally {
            // Removed even on an exception, so the same user can be mapped again, for example when
            // it appears twice in a list.
            _mapping.remove(entity);
        }
    }

    public List<BUserDto> mappingToDtoList(List<BUser> entityList) {
        List<BUserDto> dtoList = new ArrayList<BUserDto>();
        for (BUser entity : entityList) {
            // entityList must not be null; elements that map to null are left out of the result.
            BUserDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public BUser mappingToEntity(BUserDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            BUser entity = new BUser();
            // No needs() check in this direction: each column is copied as the DTO holds it, nulls
            // included.
            entity.setUserId(dto.getUserId());
            entity.setUserCd(dto.getUserCd());
            entity.setUserNm(dto.getUserNm());
            entity.setCultureId(dto.getCultureId());
            entity.setRoleGrpId(dto.getRoleGrpId());
            entity.setDelFlg(dto.getDelFlg());
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            // As toward the DTO, the three name values are copied with no flag check.
            entity.setCultureNm(dto.getCultureNm());
            entity.setRoleGrpNm(dto.getRoleGrpNm());
            entity.setDelFlgNm(dto.getDelFlgNm());
            if (!_baseOnlyMapping) {
                entity.setBCulture(nested(new BCultureDtoMapper(_mapping)).mappingToEntity(dto.getBCulture()));
                entity.setBRoleGrp(nested(new BRoleGrpDtoMapper(_mapping)).mappingToEntity(dto.getBRoleGrp()));
                entity.setBClassDtlByDelFlg(nested(new BClassDtlDtoMapper(_mapping)).mappingToEntity(dto.getBClassDtlByDelFlg()));
            }
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    public List<BUser> mappingToEntityList(List<BUserDto> dtoList) {
        List<BUser> entityList = new ArrayList<BUser>();
        for (BUserDto dto : dtoList) {
            BUser entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    /**
     * Hands on only the except-common-column setting; the base-only flag stays with this mapper.
     */
    private <MAPPER extends DtoMapper<?, ?>> MAPPER nested(MAPPER mapper) {
        mapper.setExceptCommonColumn(_exceptCommonColumn);
        return mapper;
    }

    protected boolean needs(Entity entity, String propertyName) {
        Set<String> specified = entity.myspecifiedProperties();
        // An empty specified set means no column was selected, so every column counts as needed.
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
