/*
 * Converts B_ITEM rows between BItem and BItemDto and walks the item's relations: the dictionary
 * view, the screen, two class-detail rows held separately for visible and editable, the one-to-one
 * item validation row and the list of item-role rows. Each relation gets its own nested mapper,
 * created over this mapper's identity set, so a relation that leads back to an item already on the
 * current path maps to null there. Forward mapping filters table columns by the entity's specified
 * properties, while the role and screen item values are copied unconditionally both ways. Audit
 * columns and relations can be switched off with the two flags before mapping.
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
 * The DTO mapper of B_ITEM: columns, and the relations that are loaded, both ways.
 */
public class BItemDtoMapper implements DtoMapper<BItem, BItemDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    /**
     * When true, none of the six relations is mapped.
     */
    protected boolean _baseOnlyMapping;
    /**
     * Forwarded by nested() to each of the six relation mappers.
     */
    protected boolean _exceptCommonColumn;

    public BItemDtoMapper() {
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    /**
     * Used when BItemRoleDtoMapper maps an item as a role's parent, so both share one in-progress
     * set.
     */
    public BItemDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    /**
     * Trace for item i with role list [r1, r2]: i enters the set and BItemRoleDtoMapper maps r1.
     * When r1.getBItem() is i, i is already present, so r1's item becomes null. r1 then leaves the
     * set and r2 maps the same way. The DTO graph is therefore a tree rooted at i.
     */
    public BItemDto mappingToDto(BItem entity) {
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            BItemDto dto = new BItemDto();
            if (needs(entity, "itemId")) { dto.setItemId(entity.getItemId()); }
            if (needs(entity, "delFlg")) { dto.setDelFlg(entity.getDelFlg()); }
            if (needs(entity, "visible")) { dto.setVisible(entity.getVisible()); }
            if (needs(entity, "editable")) { dto.setEditable(entity.getEditable()); }
            if (needs(entity, "necessary")) { dto.setNecessary(entity.getNecessary()); }
            if (needs(entity, "itemCd")) { dto.setItemCd(entity.getItemCd()); }
            if (needs(entity, "screenId")) { dto.setScreenId(entity.getScreenId()); }
            if (needs(entity, "dictId")) { dto.setDictId(entity.getDictId()); }
            if (needs(entity, "itemType")) { dto.setItemType(entity.getItemType()); }
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            // These five role and screen values bypass needs() and are copied even for an entity
            // with only some properties specified.
            dto.setRoleItemVisible(entity.getRoleItemVisible());
            dto.setRoleItemEditable(entity.getRoleItemEditable());
            dto.setScreenItemVisible(entity.getScreenItemVisible());
            dto.setScreenItemEditable(entity.getScreenItemEditable());
            dto.setScreenItemNecessary(entity.getScreenItemNecessary());
            if (!_baseOnlyMapping) {
                dto.setVDict(nested(new VDictDtoMapper(_mapping)).mappingToDto(entity.getVDict()));
                dto.setBScreen(nested(new BScreenDtoMapper(_mapping)).mappingToDto(entity.getBScreen()));
                // Visible and editable each use their own BClassDtlDtoMapper. If both getters
                // return the same BClassDtl instance, it is mapped twice into two separate DTOs,
                // because the first call has removed it from the set before the second starts.
                dto.setBClassDtlByVisible(nested(new BClassDtlDtoMapper(_mapping)).mappingToDto(entity.getBClassDtlByVisible()));
                dto.setBClassDtlByEditable(nested(new BClassDtlDtoMapper(_mapping)).mappingToDto(entity.getBClassDtlByEditable()));
                dto.setBItemValidAsOne(nested(new BItemValidDtoMapper(_mapping)).mappingToDto(entity.getBItemValidAsOne()));
                // Only a non-empty role list is mapped; otherwise the DTO keeps the list it set
                // itself.
                if (!entity.getBItemRoleList().isEmpty()) { dto.setBItemRoleList(nested(new BItemRoleDtoMapper(_mapping)).mappingToDtoList(entity.getBItemRoleList())); }
            }
            return dto;
        } finally {
            // Removal on every exit, exceptions included, keeps later siblings mappable.
            _mapping.remove(entity);
        }
    }

    /**
     * Null entries and items already being mapped higher up are omitted, so the list may be
     * shorter than the input.
     */
    public List<BItemDto> mappingToDtoList(List<BItem> entityList) {
        List<BItemDto> dtoList = new ArrayList<BItemDto>();
        for (BItem entity : entityList) {
            BItemDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    /**
     * Writes every column from the DTO regardless of specified properties. DTO relations go
     * through the same shared set, so a role DTO that points back to this item DTO gets a null
     * item.
     */
    public BItem mappingToEntity(BItemDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            BItem entity = new BItem();
            entity.setItemId(dto.getItemId());
            entity.setDelFlg(dto.getDelFlg());
            entity.setVisible(dto.getVisible());
            entity.setEditable(dto.getEditable());
            entity.setNecessary(dto.getNecessary());
            entity.setItemCd(dto.getItemCd());
            entity.setScreenId(dto.getScreenId());
            entity.setDictId(dto.getDictId());
            entity.setItemType(dto.getItemType());
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            entity.setRoleItemVisible(dto.getRoleItemVisible());
            entity.setRoleItemEditable(dto.getRoleItemEditable());
            entity.setScreenItemVisible(dto.getScreenItemVisible());
            entity.setScreenItemEditable(dto.getScreenItemEditable());
            entity.setScreenItemNecessary(dto.getScreenItemNecessary());
            if (!_baseOnlyMapping) {
                entity.setVDict(nested(new VDictDtoMapper(_mapping)).mappingToEntity(dto.getVDict()));
                entity.setBScreen(nested(new BScreenDtoMapper(_mapping)).mappingToEntity(dto.getBScreen()));
                entity.setBClassDtlByVisible(nested(new BClassDtlDtoMapper(_mapping)).mappingToEntity(dto.getBClassDtlByVisible()));
                entity.setBClassDtlByEditable(nested(new BClassDtlDtoMapper(_mapping)).mappingToEntity(dto.getBClassDtlByEditable()));
                entity.setBItemValidAsOne(nested(new BItemValidDtoMapper(_mapping)).mappingToEntity(dto.getBItemValidAsOne()));
                // The reverse direction has the same non-empty guard on the role list.
                if (!dto.getBItemRoleList().isEmpty()) { entity.setBItemRoleList(nested(new BItemRoleDtoMapper(_mapping)).mappingToEntityList(dto.getBItemRoleList())); }
            }
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    public List<BItem> mappingToEntityList(List<BItemDto> dtoList) {
        List<BItem> entityList = new ArrayList<BItem>();
        for (BItemDto dto : dtoList) {
            BItem entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    /**
     * The base-only flag is not passed on, so nested mappers map their own relations unless the
     * shared set cuts them.
     */
    private <MAPPER extends DtoMapper<?, ?>> MAPPER nested(MAPPER mapper) {
        mapper.setExceptCommonColumn(_exceptCommonColumn);
        return mapper;
    }

    /**
     * For example, specified = {itemId, itemCd} leaves visible, editable, necessary and the other
     * table columns unset, while the role and screen values are still copied.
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

    public void setReverseReference(boolean reverseReference) {
        // a reverse reference is never mapped
    }
}
