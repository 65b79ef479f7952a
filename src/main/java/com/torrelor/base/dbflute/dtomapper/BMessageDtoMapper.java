/*
 * Copies a message row between its entity and DTO forms in both directions, and unless base-only
 * mapping is on, also converts the linked culture through a nested culture mapper. Each direction
 * adds the instance to the shared identity set _mapping before copying and removes it in a finally
 * block. As a result, a chain of nested mappers that loops back to an instance still in progress
 * gets null at that point instead of recursing without end. Set both flags before mapping:
 * _exceptCommonColumn drops the add and update audit columns and is handed to nested mappers,
 * while _baseOnlyMapping only decides whether this mapper follows its relation.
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
 * The DTO mapper of B_MESSAGE: columns, and the relations that are loaded, both ways.
 */
public class BMessageDtoMapper implements DtoMapper<BMessage, BMessageDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    /**
     * When true, the culture relation is neither read nor set, so the result carries only this
     * table's own columns.
     */
    protected boolean _baseOnlyMapping;
    /**
     * When true, the six add and update audit columns are skipped in both directions, and nested
     * passes the same setting to related mappers.
     */
    protected boolean _exceptCommonColumn;

    /**
     * Backs the in-progress set with identity, so two distinct instances that compare equal are
     * still tracked separately.
     */
    public BMessageDtoMapper() {
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    /**
     * Takes the caller's in-progress set, which is how a nested mapper sees what its parent is
     * still mapping.
     */
    public BMessageDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    public BMessageDto mappingToDto(BMessage entity) {
        // add returns false when this exact instance is already being mapped higher up the chain,
        // and returning null there breaks the cycle.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            BMessageDto dto = new BMessageDto();
            // Each column is copied only when needs allows it, so on a partly selected entity the
            // unselected DTO fields are left unset.
            if (needs(entity, "messageId")) { dto.setMessageId(entity.getMessageId()); }
            if (needs(entity, "cultureId")) { dto.setCultureId(entity.getCultureId()); }
            if (needs(entity, "delFlg")) { dto.setDelFlg(entity.getDelFlg()); }
            if (needs(entity, "messageCd")) { dto.setMessageCd(entity.getMessageCd()); }
            if (needs(entity, "messageType")) { dto.setMessageType(entity.getMessageType()); }
            if (needs(entity, "systemType")) { dto.setSystemType(entity.getSystemType()); }
            if (needs(entity, "messageNm")) { dto.setMessageNm(entity.getMessageNm()); }
            if (needs(entity, "messageAbbr")) { dto.setMessageAbbr(entity.getMessageAbbr()); }
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            // cultureCd is copied without a needs check, so it is set even when the specified
            // properties leave it out.
            dto.setCultureCd(entity.getCultureCd());
            if (!_baseOnlyMapping) {
                // The nested mapper shares _mapping, so if the culture leads back to this same
                // message, that reference comes back null.
                dto.setBCulture(nested(new BCultureDtoMapper(_mapping)).mappingToDto(entity.getBCulture()));
            }
            return dto;
        } finally {
            // Removing in finally clears the instance after a normal return or an exception alike,
            // so the same instance can be mapped again later, for example as a sibling in a list.
            _mapping.remove(entity);
        }
    }

    /**
     * Null elements, and elements that are already in progress, map to null and are dropped, so
     * the result can be shorter than the input; an empty list gives a new empty list, and a null
     * list throws NullPointerException.
     */
    public List<BMessageDto> mappingToDtoList(List<BMessage> entityList) {
        List<BMessageDto> dtoList = new ArrayList<BMessageDto>();
        for (BMessage entity : entityList) {
            BMessageDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public BMessage mappingToEntity(BMessageDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            BMessage entity = new BMessage();
            // Unlike mappingToDto, this direction copies every column without consulting specified
            // properties.
            entity.setMessageId(dto.getMessageId());
            entity.setCultureId(dto.getCultureId());
            entity.setDelFlg(dto.getDelFlg());
            entity.setMessageCd(dto.getMessageCd());
            entity.setMessageType(dto.getMessageType());
            entity.setSystemType(dto.getSystemType());
            entity.setMessageNm(dto.getMessageNm());
            entity.setMessageAbbr(dto.getMessageAbbr());
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            entity.setCultureCd(dto.getCultureCd());
            if (!_baseOnlyMapping) {
                // The culture DTO goes through a fresh nested mapper that shares _mapping and
                // carries the common-column setting.
                entity.setBCulture(nested(new BCultureDtoMapper(_mapping)).mappingToEntity(dto.getBCulture()));
            }
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    public List<BMessage> mappingToEntityList(List<BMessageDto> dtoList) {
        List<BMessage> entityList = new ArrayList<BMessage>();
        for (BMessageDto dto : dtoList) {
            BMessage entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    /**
     * Only the common-column flag is passed on; the nested mapper keeps its own base-only setting.
     */
    private <MAPPER extends DtoMapper<?, ?>> MAPPER nested(MAPPER mapper) {
        mapper.setExceptCommonColumn(_exceptCommonColumn);
        return mapper;
    }

    /**
     * An empty specified set means every property is wanted; otherwise the name must be listed.
     * Example: with {"messageId", "messageNm"}, messageId gives true and delFlg gives false.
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
     * The argument is ignored; cycles are cut by the _mapping set instead.
     */
    public void setReverseReference(boolean reverseReference) {
        // a reverse reference is never mapped
    }
}
