/*
 * Converts B_COL entities to BColDto and back. It copies ten columns, six audit columns and five
 * further values that have no condition at all. Then, unless base-only mapping is on, it maps six
 * single relations and the BColRoleList list. All nested mappers work on this mapper's identity
 * set, including the two separate BClassDtlDtoMapper instances for the visible and editable
 * relations. Each single-item call keeps its argument in that set only while it runs, which stops
 * a relation chain from remapping an object still in progress.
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
 * The DTO mapper of B_COL: columns, and the relations that are loaded, both ways.
 */
public class BColDtoMapper implements DtoMapper<BCol, BColDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    /**
     * True means columns and the five extra values only; none of the seven relations is touched.
     */
    protected boolean _baseOnlyMapping;
    protected boolean _exceptCommonColumn;

    public BColDtoMapper() {
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    public BColDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    public BColDto mappingToDto(BCol entity) {
        // A null entity, or one already being mapped further up, returns null, and the caller
        // stores that null as the relation.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            BColDto dto = new BColDto();
            // needs is asked once per column; with an empty specified set, all ten of these are
            // copied.
            if (needs(entity, "colId")) { dto.setColId(entity.getColId()); }
            if (needs(entity, "delFlg")) { dto.setDelFlg(entity.getDelFlg()); }
            if (needs(entity, "itemId")) { dto.setItemId(entity.getItemId()); }
            if (needs(entity, "visible")) { dto.setVisible(entity.getVisible()); }
            if (needs(entity, "editable")) { dto.setEditable(entity.getEditable()); }
            if (needs(entity, "colOrder")) { dto.setColOrder(entity.getColOrder()); }
            if (needs(entity, "necessary")) { dto.setNecessary(entity.getNecessary()); }
            if (needs(entity, "colCd")) { dto.setColCd(entity.getColCd()); }
            if (needs(entity, "dictId")) { dto.setDictId(entity.getDictId()); }
            if (needs(entity, "colWidth")) { dto.setColWidth(entity.getColWidth()); }
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            // These five skip both needs and the audit flag, so they are copied even when the
            // specified properties leave them out.
            dto.setRoleColVisible(entity.getRoleColVisible());
            dto.setRoleColEditable(entity.getRoleColEditable());
            dto.setScreenColVisible(entity.getScreenColVisible());
            dto.setScreenColEditable(entity.getScreenColEditable());
            dto.setScreenColNecessary(entity.getScreenColNecessary());
            if (!_baseOnlyMapping) {
                // Relations are mapped one after another in this order, each with a new mapper
                // over the same set and the common-column flag.
                dto.setVDict(nested(new VDictDtoMapper(_mapping)).mappingToDto(entity.getVDict()));
                dto.setBItem(nested(new BItemDtoMapper(_mapping)).mappingToDto(entity.getBItem()));
                // Visible and editable each get their own mapper instance over the same set, and
                // the two calls run one after the other, not nested.
                dto.setBClassDtlByVisible(nested(new BClassDtlDtoMapper(_mapping)).mappingToDto(entity.getBClassDtlByVisible()));
                dto.setBClassDtlByEditable(nested(new BClassDtlDtoMapper(_mapping)).mappingToDto(entity.getBClassDtlByEditable()));
                dto.setBDict(nested(new BDictDtoMapper(_mapping)).mappingToDto(entity.getBDict()));
                dto.setBColValidAsOne(nested(new BColValidDtoMapper(_mapping)).mappingToDto(entity.getBColValidAsOne()));
                // An empty role list leaves the DTO's list as it was; only a non-empty list is
                // handed to a nested BColRoleDtoMapper.
                if (!entity.getBColRoleList().isEmpty()) { dto.setBColRoleList(nested(new BColRoleDtoMapper(_mapping)).mappingToDtoList(entity.getBColRoleList())); }
            }
            return dto;
        } finally {
            // This runs even if a nested mapper throws, so a failed call does not leave this
            // entity marked in a set that other mappers share.
            _mapping.remove(entity);
        }
    }

    public List<BColDto> mappingToDtoList(List<BCol> entityList) {
        List<BColDto> dtoList = new ArrayList<BColDto>();
        for (BCol entity : entityList) {
            BColDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    /**
     * Same rules as mappingToDto, except that every column is copied with no needs check.
     */
    public BCol mappingToEntity(BColDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            BCol entity = new BCol();
            entity.setColId(dto.getColId());
            entity.setDelFlg(dto.getDelFlg());
            entity.setItemId(dto.getItemId());
            entity.setVisible(dto.getVisible());
            entity.setEditable(dto.getEditable());
            entity.setColOrder(dto.getColOrder());
            entity.setNecessary(dto.getNecessary());
            entity.setColCd(dto.getColCd());
            entity.setDictId(dto.getDictId());
            entity.setColWidth(dto.getColWidth());
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            // The five extra values are carried back unconditionally, as in the other direction.
            entity.setRoleColVisible(dto.getRoleColVisible());
            entity.setRoleColEditable(dto.getRoleColEditable());
            entity.setScreenColVisible(dto.getScreenColVisible());
            entity.setScreenColEditable(dto.getScreenColEditable());
            entity.setScreenColNecessary(dto.getScreenColNecessary());
            if (!_baseOnlyMapping) {
                entity.setVDict(nested(new VDictDtoMapper(_mapping)).mappingToEntity(dto.getVDict()));
                entity.setBItem(nested(new BItemDtoMapper(_mapping)).mappingToEntity(dto.getBItem()));
                entity.setBClassDtlByVisible(nested(new BClassDtlDtoMapper(_mapping)).mappingToEntity(dto.getBClassDtlByVisible()));
                entity.setBClassDtlByEditable(nested(new BClassDtlDtoMapper(_mapping)).mappingToEntity(dto.getBClassDtlByEditable()));
                entity.setBDict(nested(new BDictDtoMapper(_mapping)).mappingToEntity(dto.getBDict()));
                entity.setBColValidAsOne(nested(new BColValidDtoMapper(_mapping)).mappingToEntity(dto.getBColValidAsOne()));
                // Checks the DTO's list for emptiness, so an empty role list is not copied to the
                // entity.
                if (!dto.getBColRoleList().isEmpty()) { entity.setBColRoleList(nested(new BColRoleDtoMapper(_mapping)).mappingToEntityList(dto.getBColRoleList())); }
            }
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    /**
     * Maps items one by one in order and drops any that come back null; an empty list gives an
     * empty list.
     */
    public List<BCol> mappingToEntityList(List<BColDto> dtoList) {
        List<BCol> entityList = new ArrayList<BCol>();
        for (BColDto dto : dtoList) {
            BCol entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    /**
     * The returned mapper is the argument itself, so the mapping call can be chained onto it.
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

    public void setReverseReference(boolean reverseReference) {
        // a reverse reference is never mapped
    }
}
