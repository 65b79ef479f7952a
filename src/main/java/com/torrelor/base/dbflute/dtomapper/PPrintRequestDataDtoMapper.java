/*
 * Copies the P_PRINT_REQUEST_DATA columns between PPrintRequestData and PPrintRequestDataDto, with
 * no relation followed. The twenty columns are fourteen plain ones and six add/upd common ones.
 * Toward the DTO each column is copied only when the entity's specified-property set is empty or
 * contains it; toward the entity all are copied. _exceptCommonColumn removes the six common
 * columns in both directions. A shared reference-identity set marks instances whose mapping is
 * still running, and the list methods map element by element, dropping null results.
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
 * The DTO mapper of P_PRINT_REQUEST_DATA: columns, and the relations that are loaded, both ways.
 */
public class PPrintRequestDataDtoMapper implements DtoMapper<PPrintRequestData, PPrintRequestDataDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    protected boolean _baseOnlyMapping;
    /**
     * When true, both directions skip the six add/upd columns; with no specified properties an
     * entity then gets 14 DTO setters called instead of 20.
     */
    protected boolean _exceptCommonColumn;

    public PPrintRequestDataDtoMapper() {
        // The identity-based set tracks each object by reference, so two equal data objects are
        // never confused with each other.
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    public PPrintRequestDataDtoMapper(Set<Object> mapping) {
        // Stored without copying, so every mapper built on this set shares one record of
        // in-progress instances; a null set throws on the first add.
        _mapping = mapping;
    }

    public PPrintRequestDataDto mappingToDto(PPrintRequestData entity) {
        // add returns false for an instance already being mapped, so that case returns null
        // exactly like a null argument.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            PPrintRequestDataDto dto = new PPrintRequestDataDto();
            // needs gates each column: an entity whose specified set is {printRequestId,
            // cultureCd} fills only those two DTO properties, leaving the layouts, data and
            // formats unset.
            if (needs(entity, "printRequestDataId")) { dto.setPrintRequestDataId(entity.getPrintRequestDataId()); }
            if (needs(entity, "reportLayoutBinary")) { dto.setReportLayoutBinary(entity.getReportLayoutBinary()); }
            if (needs(entity, "subrepLayoutBinary")) { dto.setSubrepLayoutBinary(entity.getSubrepLayoutBinary()); }
            if (needs(entity, "dataForReport")) { dto.setDataForReport(entity.getDataForReport()); }
            if (needs(entity, "printRequestId")) { dto.setPrintRequestId(entity.getPrintRequestId()); }
            if (needs(entity, "timeZoneCd")) { dto.setTimeZoneCd(entity.getTimeZoneCd()); }
            if (needs(entity, "reportLayoutData")) { dto.setReportLayoutData(entity.getReportLayoutData()); }
            if (needs(entity, "subrepLayoutData")) { dto.setSubrepLayoutData(entity.getSubrepLayoutData()); }
            if (needs(entity, "cultureCd")) { dto.setCultureCd(entity.getCultureCd()); }
            if (needs(entity, "dateTimeFormat")) { dto.setDateTimeFormat(entity.getDateTimeFormat()); }
            if (needs(entity, "dateFormat")) { dto.setDateFormat(entity.getDateFormat()); }
            if (needs(entity, "timeFormat")) { dto.setTimeFormat(entity.getTimeFormat()); }
            if (needs(entity, "numberFormat")) { dto.setNumberFormat(entity.getNumberFormat()); }
            if (needs(entity, "currencyFormat")) { dto.setCurrencyFormat(entity.getCurrencyFormat()); }
            // A common column needs both tests to pass: _exceptCommonColumn must be false and
            // needs must accept the name.
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            return dto;
        } finally {
            // The finally block removes the entity even when a getter throws, so only instances
            // still in progress stay in the set.
            _mapping.remove(entity);
        }
    }

    public List<PPrintRequestDataDto> mappingToDtoList(List<PPrintRequestData> entityList) {
        List<PPrintRequestDataDto> dtoList = new ArrayList<PPrintRequestDataDto>();
        // A null list throws NullPointerException; null elements are skipped, so the result may be
        // shorter, and a repeated element yields one DTO per occurrence since each call removes it
        // afterwards.
        for (PPrintRequestData entity : entityList) {
            PPrintRequestDataDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public PPrintRequestData mappingToEntity(PPrintRequestDataDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            PPrintRequestData entity = new PPrintRequestData();
            // No needs check on this side: every plain column is copied from the DTO, null values
            // included.
            entity.setPrintRequestDataId(dto.getPrintRequestDataId());
            entity.setReportLayoutBinary(dto.getReportLayoutBinary());
            entity.setSubrepLayoutBinary(dto.getSubrepLayoutBinary());
            entity.setDataForReport(dto.getDataForReport());
            entity.setPrintRequestId(dto.getPrintRequestId());
            entity.setTimeZoneCd(dto.getTimeZoneCd());
            entity.setReportLayoutData(dto.getReportLayoutData());
            entity.setSubrepLayoutData(dto.getSubrepLayoutData());
            entity.setCultureCd(dto.getCultureCd());
            entity.setDateTimeFormat(dto.getDateTimeFormat());
            entity.setDateFormat(dto.getDateFormat());
            entity.setTimeFormat(dto.getTimeFormat());
            entity.setNumberFormat(dto.getNumberFormat());
            entity.setCurrencyFormat(dto.getCurrencyFormat());
            // Only _exceptCommonColumn gates these six columns here; there is no
            // specified-property filter.
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    public List<PPrintRequestData> mappingToEntityList(List<PPrintRequestDataDto> dtoList) {
        List<PPrintRequestData> entityList = new ArrayList<PPrintRequestData>();
        // Mirrors mappingToDtoList: null elements give no entry, and a null list throws
        // NullPointerException.
        for (PPrintRequestDataDto dto : dtoList) {
            PPrintRequestData entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    protected boolean needs(Entity entity, String propertyName) {
        Set<String> specified = entity.myspecifiedProperties();
        // An empty set counts as every property needed; a non-empty one admits only its own names.
        return specified.isEmpty() || specified.contains(propertyName);
    }

    public void setBaseOnlyMapping(boolean baseOnlyMapping) {
        _baseOnlyMapping = baseOnlyMapping;
    }

    public void setExceptCommonColumn(boolean exceptCommonColumn) {
        // Read by every later mapping call in both directions; the in-progress set is left
        // untouched.
        _exceptCommonColumn = exceptCommonColumn;
    }

    public void setReverseReference(boolean reverseReference) {
        // a reverse reference is never mapped
    }
}
