/*
 * Copies B_MENU data between BMenu and BMenuDto in both directions, following two relations
 * through VDictDtoMapper and BScreenDtoMapper. Each direction places the source instance in an
 * identity set that the nested mappers share for the duration of the call. This returns null for
 * any instance met again on the same path and keeps cyclic graphs finite. Flags set beforehand
 * drop the add and upd columns or the two relations. The list methods run the single-object
 * methods per element and skip null results.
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
 * The DTO mapper of B_MENU: columns, and the relations that are loaded, both ways.
 */
public class BMenuDtoMapper implements DtoMapper<BMenu, BMenuDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    /**
     * When true, VDict and BScreen are left unset. nested() does not copy this flag, so nested
     * mappers still map their relations.
     */
    protected boolean _baseOnlyMapping;
    /**
     * When true, both directions skip the six add and upd columns. nested() copies this value to
     * each nested mapper.
     */
    protected boolean _exceptCommonColumn;

    public BMenuDtoMapper() {
        // The set compares by reference, not by equals().
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    /**
     * Sharing a parent's set lets this mapper see which instances are already being mapped higher
     * up.
     */
    public BMenuDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    public BMenuDto mappingToDto(BMenu entity) {
        // Null, or an instance already being mapped further up, gives null. For example, if
        // mapping BScreen came back to this same menu, that inner call returns null.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            BMenuDto dto = new BMenuDto();
            // A column is copied when the entity has no specified properties, or when its name is
            // among them. Others keep the DTO's defaults.
            if (needs(entity, "menuId")) { dto.setMenuId(entity.getMenuId()); }
            if (needs(entity, "dictId")) { dto.setDictId(entity.getDictId()); }
            if (needs(entity, "screenId")) { dto.setScreenId(entity.getScreenId()); }
            if (needs(entity, "delFlg")) { dto.setDelFlg(entity.getDelFlg()); }
            if (needs(entity, "menuGrpId")) { dto.setMenuGrpId(entity.getMenuGrpId()); }
            if (needs(entity, "urlPath")) { dto.setUrlPath(entity.getUrlPath()); }
            if (needs(entity, "viewOrder")) { dto.setViewOrder(entity.getViewOrder()); }
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                // Both nested mappers get the same _mapping, and this entity stays marked while
                // each runs. VDict is mapped before BScreen.
                dto.setVDict(nested(new VDictDtoMapper(_mapping)).mappingToDto(entity.getVDict()));
                dto.setBScreen(nested(new BScreenDtoMapper(_mapping)).mappingToDto(entity.getBScreen()));
            }
            return dto;
        } finally {
            // The finally block unmarks the entity even on an exception, so only the current path
            // stays in the set.
            _mapping.remove(entity);
        }
    }

    /**
     * A null element maps to null and is skipped, so the output may be shorter. A null list throws
     * NullPointerException.
     */
    public List<BMenuDto> mappingToDtoList(List<BMenu> entityList) {
        List<BMenuDto> dtoList = new ArrayList<BMenuDto>();
        for (BMenu entity : entityList) {
            BMenuDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public BMenu mappingToEntity(BMenuDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            BMenu entity = new BMenu();
            // This direction has no specified-property check, so each column is copied.
            entity.setMenuId(dto.getMenuId());
            entity.setDictId(dto.getDictId());
            entity.setScreenId(dto.getScreenId());
            entity.setDelFlg(dto.getDelFlg());
            entity.setMenuGrpId(dto.getMenuGrpId());
            entity.setUrlPath(dto.getUrlPath());
            entity.setViewOrder(dto.getViewOrder());
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                entity.setVDict(nested(new VDictDtoMapper(_mapping)).mappingToEntity(dto.getVDict()));
                entity.setBScreen(nested(new BScreenDtoMapper(_mapping)).mappingToEntity(dto.getBScreen()));
            }
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    /**
     * Null results are dropped, so null elements leave no slot.
     */
    public List<BMenu> mappingToEntityList(List<BMenuDto> dtoList) {
        List<BMenu> entityList = new ArrayList<BMenu>();
        for (BMenuDto dto : dtoList) {
            BMenu entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    /**
     * Copies the common-column flag into the nested mapper and returns it for a chained call.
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
     * The argument is ignored, and calling this changes nothing.
     */
    public void setReverseReference(boolean reverseReference) {
        // a reverse reference is never mapped
    }
}
