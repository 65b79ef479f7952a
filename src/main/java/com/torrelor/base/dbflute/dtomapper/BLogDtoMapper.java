/*
 * Copies B_LOG data between BLog and BLogDto in both directions, and follows no relations. Columns
 * are filtered by the entity's specified properties when going to the DTO, and the add and upd
 * columns are dropped when the common-column flag is set. processDtFrom, processDtTo and pgm are
 * copied both ways without either check. The identity set only rejects instances already on the
 * path, which matters when a parent mapper such as BLogDtlDtoMapper passes its own set in. The
 * list methods map each element and drop null results.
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
 * The DTO mapper of B_LOG: columns, and the relations that are loaded, both ways.
 */
public class BLogDtoMapper implements DtoMapper<BLog, BLogDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    protected boolean _baseOnlyMapping;
    /**
     * When true, updDt, addDt, addUser, addProcess, updUser and updProcess are skipped in both
     * directions.
     */
    protected boolean _exceptCommonColumn;

    public BLogDtoMapper() {
        // Uses a set that compares by reference, so equal-but-distinct instances are tracked
        // apart.
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    /**
     * BLogDtlDtoMapper builds this mapper with its own set, so instances already on that mapper's
     * path are seen here too.
     */
    public BLogDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    public BLogDto mappingToDto(BLog entity) {
        // Returns null for a null entity or for one whose mapping is already in progress in the
        // shared set.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            BLogDto dto = new BLogDto();
            // needs() passes every name when the entity has no specified properties, and otherwise
            // only the names in that set.
            if (needs(entity, "logId")) { dto.setLogId(entity.getLogId()); }
            if (needs(entity, "logStatus")) { dto.setLogStatus(entity.getLogStatus()); }
            if (needs(entity, "logGroupCd")) { dto.setLogGroupCd(entity.getLogGroupCd()); }
            if (needs(entity, "logGroupNm")) { dto.setLogGroupNm(entity.getLogGroupNm()); }
            if (needs(entity, "logGroupProcessId")) { dto.setLogGroupProcessId(entity.getLogGroupProcessId()); }
            if (needs(entity, "pgmCd")) { dto.setPgmCd(entity.getPgmCd()); }
            if (needs(entity, "pgmNm")) { dto.setPgmNm(entity.getPgmNm()); }
            if (needs(entity, "processStartDt")) { dto.setProcessStartDt(entity.getProcessStartDt()); }
            if (needs(entity, "attribute1")) { dto.setAttribute1(entity.getAttribute1()); }
            if (needs(entity, "attribute2")) { dto.setAttribute2(entity.getAttribute2()); }
            if (needs(entity, "attribute3")) { dto.setAttribute3(entity.getAttribute3()); }
            if (needs(entity, "attribute4")) { dto.setAttribute4(entity.getAttribute4()); }
            if (needs(entity, "attribute5")) { dto.setAttribute5(entity.getAttribute5()); }
            if (needs(entity, "processEndDt")) { dto.setProcessEndDt(entity.getProcessEndDt()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            // These three fields bypass both needs() and the common-column flag, so they are
            // copied even when the entity specifies other properties only.
            dto.setProcessDtFrom(entity.getProcessDtFrom());
            dto.setProcessDtTo(entity.getProcessDtTo());
            dto.setPgm(entity.getPgm());
            return dto;
        } finally {
            // Removing in finally keeps the set limited to the current path, even when a getter
            // throws.
            _mapping.remove(entity);
        }
    }

    /**
     * A null element maps to null and is skipped, so the result can have fewer elements. A null
     * list throws NullPointerException at the loop.
     */
    public List<BLogDto> mappingToDtoList(List<BLog> entityList) {
        List<BLogDto> dtoList = new ArrayList<BLogDto>();
        for (BLog entity : entityList) {
            BLogDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public BLog mappingToEntity(BLogDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            BLog entity = new BLog();
            // No specified-property filtering here, so each listed column is copied from the DTO.
            entity.setLogId(dto.getLogId());
            entity.setLogStatus(dto.getLogStatus());
            entity.setLogGroupCd(dto.getLogGroupCd());
            entity.setLogGroupNm(dto.getLogGroupNm());
            entity.setLogGroupProcessId(dto.getLogGroupProcessId());
            entity.setPgmCd(dto.getPgmCd());
            entity.setPgmNm(dto.getPgmNm());
            entity.setProcessStartDt(dto.getProcessStartDt());
            entity.setAttribute1(dto.getAttribute1());
            entity.setAttribute2(dto.getAttribute2());
            entity.setAttribute3(dto.getAttribute3());
            entity.setAttribute4(dto.getAttribute4());
            entity.setAttribute5(dto.getAttribute5());
            entity.setProcessEndDt(dto.getProcessEndDt());
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            // As in mappingToDto, these three bypass the common-column flag.
            entity.setProcessDtFrom(dto.getProcessDtFrom());
            entity.setProcessDtTo(dto.getProcessDtTo());
            entity.setPgm(dto.getPgm());
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    /**
     * Null results are dropped, as in mappingToDtoList.
     */
    public List<BLog> mappingToEntityList(List<BLogDto> dtoList) {
        List<BLog> entityList = new ArrayList<BLog>();
        for (BLogDto dto : dtoList) {
            BLog entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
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
     * The argument is ignored, so calling this does not change how this mapper behaves.
     */
    public void setReverseReference(boolean reverseReference) {
        // a reverse reference is never mapped
    }
}
