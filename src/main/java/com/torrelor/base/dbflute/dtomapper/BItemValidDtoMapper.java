/*
 * Copies B_ITEM_VALID data between the BItemValid entity and BItemValidDto in both directions, and
 * follows its BItem relation through a BItemDtoMapper. Each direction puts the source instance
 * into an identity set that is shared with the nested mappers for the length of the call. Meeting
 * the same instance again deeper in one graph therefore gives null, and cycles stop there. Two
 * flags, set before mapping, leave out the add and upd columns or the relation. The list methods
 * run the single-object methods on each element.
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
 * The DTO mapper of B_ITEM_VALID: columns, and the relations that are loaded, both ways.
 */
public class BItemValidDtoMapper implements DtoMapper<BItemValid, BItemValidDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    /**
     * When true, only columns are copied and BItem is left unset. nested() does not pass this flag
     * on, so nested mappers keep its default of false.
     */
    protected boolean _baseOnlyMapping;
    /**
     * When true, both directions skip addDt, addUser, addProcess, updDt, updUser and updProcess,
     * and nested() copies the value into each nested mapper.
     */
    protected boolean _exceptCommonColumn;

    public BItemValidDtoMapper() {
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    /**
     * Nested mappers receive the parent's set here, which is how they see the instances already on
     * the current path.
     */
    public BItemValidDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    public BItemValidDto mappingToDto(BItemValid entity) {
        // Set.add returns false when the instance is already present. So if mapping BItem led back
        // to this same entity, that inner call returns null instead of looping.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            BItemValidDto dto = new BItemValidDto();
            // needs() copies a column when the entity has no specified properties at all, or when
            // this name is among them. Skipped columns keep the new DTO's defaults.
            if (needs(entity, "itemId")) { dto.setItemId(entity.getItemId()); }
            if (needs(entity, "delFlg")) { dto.setDelFlg(entity.getDelFlg()); }
            if (needs(entity, "limitMessageCd")) { dto.setLimitMessageCd(entity.getLimitMessageCd()); }
            if (needs(entity, "inputLimit")) { dto.setInputLimit(entity.getInputLimit()); }
            if (needs(entity, "integerLength")) { dto.setIntegerLength(entity.getIntegerLength()); }
            if (needs(entity, "decimalLength")) { dto.setDecimalLength(entity.getDecimalLength()); }
            if (needs(entity, "maxChars")) { dto.setMaxChars(entity.getMaxChars()); }
            if (needs(entity, "maxNumber")) { dto.setMaxNumber(entity.getMaxNumber()); }
            if (needs(entity, "minChars")) { dto.setMinChars(entity.getMinChars()); }
            if (needs(entity, "minNumber")) { dto.setMinNumber(entity.getMinNumber()); }
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                dto.setBItem(nested(new BItemDtoMapper(_mapping)).mappingToDto(entity.getBItem()));
            }
            return dto;
        } finally {
            // Removing in finally, even when a getter throws, keeps only the current path in the
            // set. One instance can therefore still be mapped twice as siblings or as list
            // elements.
            _mapping.remove(entity);
        }
    }

    /**
     * Elements whose mapping gives null, such as null entries, are left out, so the result can be
     * shorter than the input. A null list throws NullPointerException in the loop.
     */
    public List<BItemValidDto> mappingToDtoList(List<BItemValid> entityList) {
        List<BItemValidDto> dtoList = new ArrayList<BItemValidDto>();
        for (BItemValid entity : entityList) {
            BItemValidDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public BItemValid mappingToEntity(BItemValidDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            BItemValid entity = new BItemValid();
            // Unlike mappingToDto, no specified-property check is made here, so each of these
            // columns is copied whatever the DTO holds.
            entity.setItemId(dto.getItemId());
            entity.setDelFlg(dto.getDelFlg());
            entity.setLimitMessageCd(dto.getLimitMessageCd());
            entity.setInputLimit(dto.getInputLimit());
            entity.setIntegerLength(dto.getIntegerLength());
            entity.setDecimalLength(dto.getDecimalLength());
            entity.setMaxChars(dto.getMaxChars());
            entity.setMaxNumber(dto.getMaxNumber());
            entity.setMinChars(dto.getMinChars());
            entity.setMinNumber(dto.getMinNumber());
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                entity.setBItem(nested(new BItemDtoMapper(_mapping)).mappingToEntity(dto.getBItem()));
            }
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    public List<BItemValid> mappingToEntityList(List<BItemValidDto> dtoList) {
        List<BItemValid> entityList = new ArrayList<BItemValid>();
        for (BItemValidDto dto : dtoList) {
            BItemValid entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    /**
     * Passes on the common-column flag only, and returns the same mapper so the mapping call can
     * be chained.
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
