/*
 * Copies SQL_LOG_LIST data, fifteen columns, between SqlLogList entities and SqlLogListDto
 * objects, one at a time or as lists. The list methods call the single-item methods and drop their
 * null results. The single-item methods track in-progress instances in the identity set _mapping,
 * adding the input before copying and removing it in finally, so a re-entrant call with an
 * instance that is already being mapped returns null. Copying from entity to DTO checks each
 * column against the entity's specified properties through needs. Copying from DTO to entity sets
 * every column unconditionally.
 */
package com.torrelor.base.dbflute.dtomapper.customize;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import org.dbflute.Entity;
import org.dbflute.dbmeta.dtomap.DtoMapper;

import com.torrelor.base.dbflute.dto.customize.*;
import com.torrelor.base.dbflute.exentity.customize.*;

/**
 * The DTO mapper of SQL_LOG_LIST: columns, and the relations that are loaded, both ways.
 */
public class SqlLogListDtoMapper implements DtoMapper<SqlLogList, SqlLogListDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    protected boolean _baseOnlyMapping;
    protected boolean _exceptCommonColumn;

    public SqlLogListDtoMapper() {
        // Reference identity is used because the set wraps an IdentityHashMap, so equals on the
        // entity or DTO plays no part in the cycle check.
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    /**
     * Several mappers given one set share a single view of which instances are mid-copy.
     */
    public SqlLogListDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    public SqlLogListDto mappingToDto(SqlLogList entity) {
        // A false from add means this same instance is already being mapped higher up the call
        // stack; returning null stops the repeat, and null input is answered the same way.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            SqlLogListDto dto = new SqlLogListDto();
            // Each column is copied only when needs allows it; if the entity's specified
            // properties were {"logId","pgmCd"}, only those two DTO fields would be set and the
            // other thirteen would stay at their defaults.
            if (needs(entity, "logId")) { dto.setLogId(entity.getLogId()); }
            if (needs(entity, "logStatus")) { dto.setLogStatus(entity.getLogStatus()); }
            if (needs(entity, "logStatusNm")) { dto.setLogStatusNm(entity.getLogStatusNm()); }
            if (needs(entity, "logGroupCd")) { dto.setLogGroupCd(entity.getLogGroupCd()); }
            if (needs(entity, "logGroupNm")) { dto.setLogGroupNm(entity.getLogGroupNm()); }
            if (needs(entity, "logGroupProcessId")) { dto.setLogGroupProcessId(entity.getLogGroupProcessId()); }
            if (needs(entity, "pgmCd")) { dto.setPgmCd(entity.getPgmCd()); }
            if (needs(entity, "pgmNm")) { dto.setPgmNm(entity.getPgmNm()); }
            if (needs(entity, "processStartDt")) { dto.setProcessStartDt(entity.getProcessStartDt()); }
            if (needs(entity, "processEndDt")) { dto.setProcessEndDt(entity.getProcessEndDt()); }
            if (needs(entity, "attribute1")) { dto.setAttribute1(entity.getAttribute1()); }
            if (needs(entity, "attribute2")) { dto.setAttribute2(entity.getAttribute2()); }
            if (needs(entity, "attribute3")) { dto.setAttribute3(entity.getAttribute3()); }
            if (needs(entity, "attribute4")) { dto.setAttribute4(entity.getAttribute4()); }
            if (needs(entity, "attribute5")) { dto.setAttribute5(entity.getAttribute5()); }
            return dto;
        } finally {
            // The finally block guarantees removal even when a getter or setter throws, so the
            // entity is never left marked as being mapped.
            _mapping.remove(entity);
        }
    }

    public List<SqlLogListDto> mappingToDtoList(List<SqlLogList> entityList) {
        List<SqlLogListDto> dtoList = new ArrayList<SqlLogListDto>();
        // A null entityList throws NullPointerException at the for-each; null elements and
        // in-progress instances produce null from mappingToDto and are skipped.
        for (SqlLogList entity : entityList) {
            SqlLogListDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public SqlLogList mappingToEntity(SqlLogListDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            SqlLogList entity = new SqlLogList();
            // No needs check runs in this direction, so a null in any DTO field is copied into the
            // entity as it is.
            entity.setLogId(dto.getLogId());
            entity.setLogStatus(dto.getLogStatus());
            entity.setLogStatusNm(dto.getLogStatusNm());
            entity.setLogGroupCd(dto.getLogGroupCd());
            entity.setLogGroupNm(dto.getLogGroupNm());
            entity.setLogGroupProcessId(dto.getLogGroupProcessId());
            entity.setPgmCd(dto.getPgmCd());
            entity.setPgmNm(dto.getPgmNm());
            entity.setProcessStartDt(dto.getProcessStartDt());
            entity.setProcessEndDt(dto.getProcessEndDt());
            entity.setAttribute1(dto.getAttribute1());
            entity.setAttribute2(dto.getAttribute2());
            entity.setAttribute3(dto.getAttribute3());
            entity.setAttribute4(dto.getAttribute4());
            entity.setAttribute5(dto.getAttribute5());
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    public List<SqlLogList> mappingToEntityList(List<SqlLogListDto> dtoList) {
        List<SqlLogList> entityList = new ArrayList<SqlLogList>();
        for (SqlLogListDto dto : dtoList) {
            SqlLogList entity = mappingToEntity(dto);
            // The output list can be shorter than dtoList whenever mappingToEntity returns null
            // for an element.
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    protected boolean needs(Entity entity, String propertyName) {
        // An empty specified set means no restriction, so every column passes; otherwise only
        // names in the set pass, matched exactly against the property strings above.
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
