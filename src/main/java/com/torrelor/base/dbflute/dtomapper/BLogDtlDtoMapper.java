/*
 * Copies B_LOG_DTL data between BLogDtl and BLogDtlDto in both directions, following two
 * relations: the parent BLog and the BClassDtl reached through BClassDtlByLogDtlStatus. Each
 * direction marks the source instance in an identity set shared with the nested mappers while the
 * call runs. An instance met again further down the same graph therefore maps to null instead of
 * recursing. Flags set before mapping drop the add and upd columns or both relations. The list
 * methods apply the single-object methods per element and drop null results.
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
 * The DTO mapper of B_LOG_DTL: columns, and the relations that are loaded, both ways.
 */
public class BLogDtlDtoMapper implements DtoMapper<BLogDtl, BLogDtlDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    /**
     * When true, neither relation is mapped. nested() leaves this flag at false in the nested
     * mappers, so they still follow their own relations.
     */
    protected boolean _baseOnlyMapping;
    /**
     * When true, the six add and upd columns are skipped both ways, and nested() copies the value
     * into each nested mapper.
     */
    protected boolean _exceptCommonColumn;

    public BLogDtlDtoMapper() {
        // The set compares by reference, so distinct instances that are equal by equals() are
        // tracked separately.
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    /**
     * Passing a parent's set lets this mapper see which instances are already being mapped higher
     * up.
     */
    public BLogDtlDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    public BLogDtlDto mappingToDto(BLogDtl entity) {
        // A null input gives null, and so does an instance already in the set, for example one
        // reached again through a relation while its own mapping is still running.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            BLogDtlDto dto = new BLogDtlDto();
            // With no specified properties every column passes needs(). With, say, only logDtlId
            // and logId specified, just those two are set and the rest stay at the DTO's defaults.
            if (needs(entity, "logDtlId")) { dto.setLogDtlId(entity.getLogDtlId()); }
            if (needs(entity, "logId")) { dto.setLogId(entity.getLogId()); }
            if (needs(entity, "logDtlType")) { dto.setLogDtlType(entity.getLogDtlType()); }
            if (needs(entity, "logDtlStatus")) { dto.setLogDtlStatus(entity.getLogDtlStatus()); }
            if (needs(entity, "logDtlSectionId")) { dto.setLogDtlSectionId(entity.getLogDtlSectionId()); }
            if (needs(entity, "logDtlSectionNm")) { dto.setLogDtlSectionNm(entity.getLogDtlSectionNm()); }
            if (needs(entity, "processInfo")) { dto.setProcessInfo(entity.getProcessInfo()); }
            if (needs(entity, "processDt")) { dto.setProcessDt(entity.getProcessDt()); }
            if (needs(entity, "messageReplaceString1")) { dto.setMessageReplaceString1(entity.getMessageReplaceString1()); }
            if (needs(entity, "messageReplaceString2")) { dto.setMessageReplaceString2(entity.getMessageReplaceString2()); }
            if (needs(entity, "messageReplaceString3")) { dto.setMessageReplaceString3(entity.getMessageReplaceString3()); }
            if (needs(entity, "messageReplaceString4")) { dto.setMessageReplaceString4(entity.getMessageReplaceString4()); }
            if (needs(entity, "messageReplaceString5")) { dto.setMessageReplaceString5(entity.getMessageReplaceString5()); }
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                // BLogDtoMapper maps no relations, so this branch ends with BLog's own fields.
                // BLog is mapped before BClassDtl, and this entity stays in the shared set during
                // both calls.
                dto.setBLog(nested(new BLogDtoMapper(_mapping)).mappingToDto(entity.getBLog()));
                dto.setBClassDtlByLogDtlStatus(nested(new BClassDtlDtoMapper(_mapping)).mappingToDto(entity.getBClassDtlByLogDtlStatus()));
            }
            return dto;
        } finally {
            // The finally block removes the entity even if a getter throws, so the set reflects
            // only the current path and a later sibling or list element can map the same instance
            // again.
            _mapping.remove(entity);
        }
    }

    /**
     * A null element, or an instance already in the set, produces null and leaves no slot, so the
     * result can be shorter than the input. A null list throws NullPointerException.
     */
    public List<BLogDtlDto> mappingToDtoList(List<BLogDtl> entityList) {
        List<BLogDtlDto> dtoList = new ArrayList<BLogDtlDto>();
        for (BLogDtl entity : entityList) {
            BLogDtlDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public BLogDtl mappingToEntity(BLogDtlDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            BLogDtl entity = new BLogDtl();
            // No needs() check applies in this direction, so each column here is copied from the
            // DTO.
            entity.setLogDtlId(dto.getLogDtlId());
            entity.setLogId(dto.getLogId());
            entity.setLogDtlType(dto.getLogDtlType());
            entity.setLogDtlStatus(dto.getLogDtlStatus());
            entity.setLogDtlSectionId(dto.getLogDtlSectionId());
            entity.setLogDtlSectionNm(dto.getLogDtlSectionNm());
            entity.setProcessInfo(dto.getProcessInfo());
            entity.setProcessDt(dto.getProcessDt());
            entity.setMessageReplaceString1(dto.getMessageReplaceString1());
            entity.setMessageReplaceString2(dto.getMessageReplaceString2());
            entity.setMessageReplaceString3(dto.getMessageReplaceString3());
            entity.setMessageReplaceString4(dto.getMessageReplaceString4());
            entity.setMessageReplaceString5(dto.getMessageReplaceString5());
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                // Both nested mappers share _mapping, so a DTO graph that loops back to this DTO
                // gets null at the point where it repeats.
                entity.setBLog(nested(new BLogDtoMapper(_mapping)).mappingToEntity(dto.getBLog()));
                entity.setBClassDtlByLogDtlStatus(nested(new BClassDtlDtoMapper(_mapping)).mappingToEntity(dto.getBClassDtlByLogDtlStatus()));
            }
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    public List<BLogDtl> mappingToEntityList(List<BLogDtlDto> dtoList) {
        List<BLogDtl> entityList = new ArrayList<BLogDtl>();
        for (BLogDtlDto dto : dtoList) {
            BLogDtl entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    /**
     * Only the common-column flag is handed to the nested mapper. The mapper is returned so the
     * call can be chained.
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
