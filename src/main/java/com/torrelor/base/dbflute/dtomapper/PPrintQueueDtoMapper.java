/*
 * Copies the P_PRINT_QUEUE columns between a PPrintQueue entity and a PPrintQueueDto, and follows
 * no relation in either direction. mappingToDto copies only the properties the entity reports as
 * specified, or all of them when it reports none, while mappingToEntity copies every property.
 * Both skip the six add/upd common columns while _exceptCommonColumn is set. An identity set holds
 * each instance only while its own call runs, and the list methods call the single-object methods
 * once per element and drop null results.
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
 * The DTO mapper of P_PRINT_QUEUE: columns, and the relations that are loaded, both ways.
 */
public class PPrintQueueDtoMapper implements DtoMapper<PPrintQueue, PPrintQueueDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    protected boolean _baseOnlyMapping;
    /**
     * When true, both directions leave addDt, addUser, addProcess, updDt, updUser and updProcess
     * unset on the new object; it is read on every call, so a change applies from the next mapping
     * call on.
     */
    protected boolean _exceptCommonColumn;

    public PPrintQueueDtoMapper() {
        // Identity comparison means two distinct queue objects with the same key are tracked apart
        // and never block each other, whatever their equals returns.
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    /**
     * The set is stored as given, so mappers built on the same set see each other's in-progress
     * instances; a null set makes the first mapping call throw NullPointerException.
     */
    public PPrintQueueDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    public PPrintQueueDto mappingToDto(PPrintQueue entity) {
        // Null input yields null, and so does an instance already in the set, meaning one whose
        // mapping is still running further up the call stack.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            PPrintQueueDto dto = new PPrintQueueDto();
            // needs filters per column: with specified properties {printQueueId, trayNm}, only
            // those two setters run and every other DTO property stays unset.
            if (needs(entity, "printQueueId")) { dto.setPrintQueueId(entity.getPrintQueueId()); }
            if (needs(entity, "printerNm")) { dto.setPrinterNm(entity.getPrinterNm()); }
            if (needs(entity, "trayNm")) { dto.setTrayNm(entity.getTrayNm()); }
            if (needs(entity, "printNum")) { dto.setPrintNum(entity.getPrintNum()); }
            if (needs(entity, "sheetCollate")) { dto.setSheetCollate(entity.getSheetCollate()); }
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (needs(entity, "printQueueStatus")) { dto.setPrintQueueStatus(entity.getPrintQueueStatus()); }
            if (needs(entity, "printRequestId")) { dto.setPrintRequestId(entity.getPrintRequestId()); }
            if (needs(entity, "printerGroupId")) { dto.setPrinterGroupId(entity.getPrinterGroupId()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            return dto;
        } finally {
            // Removing in finally leaves only in-progress instances in the set, even when a getter
            // throws, so a later call can map the same entity again.
            _mapping.remove(entity);
        }
    }

    public List<PPrintQueueDto> mappingToDtoList(List<PPrintQueue> entityList) {
        List<PPrintQueueDto> dtoList = new ArrayList<PPrintQueueDto>();
        // A null list throws NullPointerException here; a null element is dropped, so three inputs
        // with one null give two DTOs, while a repeated element is mapped once per occurrence
        // because each call clears it from the set.
        for (PPrintQueue entity : entityList) {
            PPrintQueueDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public PPrintQueue mappingToEntity(PPrintQueueDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            PPrintQueue entity = new PPrintQueue();
            // Every column is copied with no needs check, so the setters receive whatever the DTO
            // holds, null included.
            entity.setPrintQueueId(dto.getPrintQueueId());
            entity.setPrinterNm(dto.getPrinterNm());
            entity.setTrayNm(dto.getTrayNm());
            entity.setPrintNum(dto.getPrintNum());
            entity.setSheetCollate(dto.getSheetCollate());
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            entity.setPrintQueueStatus(dto.getPrintQueueStatus());
            entity.setPrintRequestId(dto.getPrintRequestId());
            entity.setPrinterGroupId(dto.getPrinterGroupId());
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

    public List<PPrintQueue> mappingToEntityList(List<PPrintQueueDto> dtoList) {
        List<PPrintQueue> entityList = new ArrayList<PPrintQueue>();
        for (PPrintQueueDto dto : dtoList) {
            PPrintQueue entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    protected boolean needs(Entity entity, String propertyName) {
        Set<String> specified = entity.myspecifiedProperties();
        // An empty set passes every name; a non-empty one passes only the names it contains.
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
