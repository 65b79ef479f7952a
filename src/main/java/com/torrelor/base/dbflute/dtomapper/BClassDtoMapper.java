/*
 * Converts B_CLASS entities to BClassDto and back. Columns go first; then, unless base-only
 * mapping is on, the one relation getBClassDtlBySystemType goes through a BClassDtlDtoMapper that
 * shares this mapper's identity set. Each single-item method adds its argument to that set before
 * copying and removes it in finally. An instance whose mapping is still in progress higher up
 * therefore comes back as null instead of recursing. Set both flags before mapping; nested mappers
 * inherit only the common-column one.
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
 * The DTO mapper of B_CLASS: columns, and the relations that are loaded, both ways.
 */
public class BClassDtoMapper implements DtoMapper<BClass, BClassDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    /**
     * When true, only columns are copied, and the relation stays unset in both directions.
     */
    protected boolean _baseOnlyMapping;
    /**
     * When true, the six add/upd columns are skipped both ways, here and in nested mappers.
     */
    protected boolean _exceptCommonColumn;

    public BClassDtoMapper() {
        // The set compares by reference, not equals, so distinct but equal entities are each
        // mapped.
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    public BClassDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    public BClassDto mappingToDto(BClass entity) {
        // A second add of the same instance returns false, and that is how a cycle back to an
        // entity still in progress ends as a null relation.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            BClassDto dto = new BClassDto();
            if (needs(entity, "classId")) { dto.setClassId(entity.getClassId()); }
            if (needs(entity, "classCd")) { dto.setClassCd(entity.getClassCd()); }
            if (needs(entity, "classComment")) { dto.setClassComment(entity.getClassComment()); }
            if (needs(entity, "systemType")) { dto.setSystemType(entity.getSystemType()); }
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                dto.setBClassDtlBySystemType(nested(new BClassDtlDtoMapper(_mapping)).mappingToDto(entity.getBClassDtlBySystemType()));
            }
            return dto;
        } finally {
            // Removing in finally, even when a getter throws, keeps the set to the current path
            // only; a later sibling that refers to the same instance is mapped again.
            _mapping.remove(entity);
        }
    }

    /**
     * Entries that map to null are dropped, so [a, null, b] gives two DTOs; an empty list gives an
     * empty list.
     */
    public List<BClassDto> mappingToDtoList(List<BClass> entityList) {
        List<BClassDto> dtoList = new ArrayList<BClassDto>();
        for (BClass entity : entityList) {
            BClassDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public BClass mappingToEntity(BClassDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            BClass entity = new BClass();
            // There is no needs check on this side: every column is copied as it is, nulls
            // included.
            entity.setClassId(dto.getClassId());
            entity.setClassCd(dto.getClassCd());
            entity.setClassComment(dto.getClassComment());
            entity.setSystemType(dto.getSystemType());
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                entity.setBClassDtlBySystemType(nested(new BClassDtlDtoMapper(_mapping)).mappingToEntity(dto.getBClassDtlBySystemType()));
            }
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    public List<BClass> mappingToEntityList(List<BClassDto> dtoList) {
        List<BClass> entityList = new ArrayList<BClass>();
        for (BClassDto dto : dtoList) {
            BClass entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    private <MAPPER extends DtoMapper<?, ?>> MAPPER nested(MAPPER mapper) {
        mapper.setExceptCommonColumn(_exceptCommonColumn);
        return mapper;
    }

    /**
     * An empty specified set means no restriction. With {"classId", "classCd"}, only those two
     * columns reach the DTO, and the audit columns are filtered the same way.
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
     * The argument is ignored; cycles are cut by _mapping instead.
     */
    public void setReverseReference(boolean reverseReference) {
        // a reverse reference is never mapped
    }
}
