/*
 * Copies B_MENU_GRP data between BMenuGrp and BMenuGrpDto in both directions, following the VDict
 * relation and the self relation BMenuGrpSelf. The self relation uses another BMenuGrpDtoMapper
 * sharing the same identity set, so a chain of groups is mapped one nested call per level. The set
 * marks each instance on the current path, and a group met again returns null, which ends loops in
 * the chain. Flags set beforehand drop the add and upd columns or both relations. The list methods
 * map each element and drop null results.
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
 * The DTO mapper of B_MENU_GRP: columns, and the relations that are loaded, both ways.
 */
public class BMenuGrpDtoMapper implements DtoMapper<BMenuGrp, BMenuGrpDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    /**
     * When true, neither VDict nor BMenuGrpSelf is mapped. nested() leaves it false in nested
     * mappers, so a chain started below the top is still followed.
     */
    protected boolean _baseOnlyMapping;
    /**
     * When true, the six add and upd columns are skipped both ways. nested() passes it down the
     * whole chain.
     */
    protected boolean _exceptCommonColumn;

    public BMenuGrpDtoMapper() {
        // The identity-based set treats distinct groups that are equal by equals() as different.
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    /**
     * The self relation builds its mapper with this constructor, so every level of the chain
     * shares one set.
     */
    public BMenuGrpDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    public BMenuGrpDto mappingToDto(BMenuGrp entity) {
        // Example: if group A's BMenuGrpSelf is B and B's is A, mapping A maps B, B tries A, and A
        // is already in the set, so B's DTO gets a null BMenuGrpSelf. A group pointing at itself
        // likewise gets null.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            BMenuGrpDto dto = new BMenuGrpDto();
            // needs() admits every column when the entity has no specified properties, and
            // otherwise only the names listed there.
            if (needs(entity, "menuGrpId")) { dto.setMenuGrpId(entity.getMenuGrpId()); }
            if (needs(entity, "parentMenuGrpId")) { dto.setParentMenuGrpId(entity.getParentMenuGrpId()); }
            if (needs(entity, "viewOrder")) { dto.setViewOrder(entity.getViewOrder()); }
            if (needs(entity, "visibleType")) { dto.setVisibleType(entity.getVisibleType()); }
            if (needs(entity, "menuGrpCd")) { dto.setMenuGrpCd(entity.getMenuGrpCd()); }
            if (needs(entity, "dictId")) { dto.setDictId(entity.getDictId()); }
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                dto.setVDict(nested(new VDictDtoMapper(_mapping)).mappingToDto(entity.getVDict()));
                // Recursion here goes as deep as the chain of BMenuGrpSelf references before
                // reaching null or a repeated group.
                dto.setBMenuGrpSelf(nested(new BMenuGrpDtoMapper(_mapping)).mappingToDto(entity.getBMenuGrpSelf()));
            }
            return dto;
        } finally {
            // Removing in finally, even on exceptions, keeps the set limited to the path from the
            // top group down.
            _mapping.remove(entity);
        }
    }

    /**
     * Null elements produce null and are skipped. A null list throws NullPointerException.
     */
    public List<BMenuGrpDto> mappingToDtoList(List<BMenuGrp> entityList) {
        List<BMenuGrpDto> dtoList = new ArrayList<BMenuGrpDto>();
        for (BMenuGrp entity : entityList) {
            BMenuGrpDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public BMenuGrp mappingToEntity(BMenuGrpDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            BMenuGrp entity = new BMenuGrp();
            // No needs() filtering in this direction, so each column is copied from the DTO.
            entity.setMenuGrpId(dto.getMenuGrpId());
            entity.setParentMenuGrpId(dto.getParentMenuGrpId());
            entity.setViewOrder(dto.getViewOrder());
            entity.setVisibleType(dto.getVisibleType());
            entity.setMenuGrpCd(dto.getMenuGrpCd());
            entity.setDictId(dto.getDictId());
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                entity.setVDict(nested(new VDictDtoMapper(_mapping)).mappingToEntity(dto.getVDict()));
                // The same cycle rule applies to DTOs, since the nested mapper shares _mapping.
                entity.setBMenuGrpSelf(nested(new BMenuGrpDtoMapper(_mapping)).mappingToEntity(dto.getBMenuGrpSelf()));
            }
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    public List<BMenuGrp> mappingToEntityList(List<BMenuGrpDto> dtoList) {
        List<BMenuGrp> entityList = new ArrayList<BMenuGrp>();
        for (BMenuGrpDto dto : dtoList) {
            BMenuGrp entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    /**
     * Only the common-column flag is passed on, and the same mapper is returned.
     */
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

    /**
     * The argument is ignored; the self relation is cut by the shared set instead.
     */
    public void setReverseReference(boolean reverseReference) {
        // a reverse reference is never mapped
    }
}
