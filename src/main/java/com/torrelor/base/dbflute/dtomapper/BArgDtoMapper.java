/*
 * Copies B_ARG rows between BArg entities and BArgDto objects in both directions, following the
 * BDict and BArgValidAsOne relations into nested mappers. Every mapper in one traversal shares the
 * _mapping identity set. An object is added on entry and removed in a finally block, so an object
 * already on the current path maps to null, which cuts cycles such as BArg to BArgValid and back.
 * Set setBaseOnlyMapping and setExceptCommonColumn before mapping; nested mappers receive only the
 * common-column flag.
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
 * The DTO mapper of B_ARG: columns, and the relations that are loaded, both ways.
 */
public class BArgDtoMapper implements DtoMapper<BArg, BArgDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    /**
     * When _baseOnlyMapping is true, only columns are copied and both relation fields are left
     * unset; the default, false, maps them as well.
     */
    protected boolean _baseOnlyMapping;
    /**
     * When _exceptCommonColumn is true, the six add/upd columns are skipped in both directions and
     * stay null in the target.
     */
    protected boolean _exceptCommonColumn;

    public BArgDtoMapper() {
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    public BArgDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    public BArgDto mappingToDto(BArg entity) {
        // Example: mapping BArg a reaches BArgValid v, whose mapper then gets v.getBArg() == a.
        // Since a is still in the set, add fails and v's DTO gets a null BArg instead of recursing
        // forever.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            BArgDto dto = new BArgDto();
            // needs() copies a column when the entity lists no specified properties or lists this
            // one. With {argId, argCd} specified, funcId and dictId stay null in the DTO.
            if (needs(entity, "argId")) { dto.setArgId(entity.getArgId()); }
            if (needs(entity, "funcId")) { dto.setFuncId(entity.getFuncId()); }
            if (needs(entity, "argCd")) { dto.setArgCd(entity.getArgCd()); }
            if (needs(entity, "dictId")) { dto.setDictId(entity.getDictId()); }
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                dto.setBDict(nested(new BDictDtoMapper(_mapping)).mappingToDto(entity.getBDict()));
                dto.setBArgValidAsOne(nested(new BArgValidDtoMapper(_mapping)).mappingToDto(entity.getBArgValidAsOne()));
            }
            return dto;
        } finally {
            // Removing the entity in finally, even on an exception, lets it be mapped again later,
            // for example when it appears twice in one list, and each time it gives a separate
            // DTO.
            _mapping.remove(entity);
        }
    }

    public List<BArgDto> mappingToDtoList(List<BArg> entityList) {
        List<BArgDto> dtoList = new ArrayList<BArgDto>();
        // A null element, or one already on the mapping path, yields null and is dropped, so the
        // result can be shorter than the input; a null list throws NullPointerException in the
        // loop.
        for (BArg entity : entityList) {
            BArgDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public BArg mappingToEntity(BArgDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            BArg entity = new BArg();
            // Unlike mappingToDto, no needs() check applies here: every column is copied, null
            // values included.
            entity.setArgId(dto.getArgId());
            entity.setFuncId(dto.getFuncId());
            entity.setArgCd(dto.getArgCd());
            entity.setDictId(dto.getDictId());
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                entity.setBDict(nested(new BDictDtoMapper(_mapping)).mappingToEntity(dto.getBDict()));
                entity.setBArgValidAsOne(nested(new BArgValidDtoMapper(_mapping)).mappingToEntity(dto.getBArgValidAsOne()));
            }
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    public List<BArg> mappingToEntityList(List<BArgDto> dtoList) {
        List<BArg> entityList = new ArrayList<BArg>();
        for (BArgDto dto : dtoList) {
            BArg entity = mappingToEntity(dto);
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

    public void setReverseReference(boolean reverseReference) {
        // a reverse reference is never mapped
    }
}
