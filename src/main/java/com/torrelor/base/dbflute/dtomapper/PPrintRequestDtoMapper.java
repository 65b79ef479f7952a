/*
 * Converts P_PRINT_REQUEST rows between PPrintRequest and PPrintRequestDto, and, unless
 * _baseOnlyMapping is set, also four class-detail relations through BClassDtlDtoMapper instances.
 * Toward the DTO, scalar columns honour the entity's specified properties; toward the entity, all
 * are copied, and the common columns drop out under _exceptCommonColumn. Every nested mapper is
 * built on this mapper's own identity set, so an instance whose mapping is still running anywhere
 * along the chain comes back as null instead of being mapped again. nested passes the
 * common-column flag down before each relation call.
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
 * The DTO mapper of P_PRINT_REQUEST: columns, and the relations that are loaded, both ways.
 */
public class PPrintRequestDtoMapper implements DtoMapper<PPrintRequest, PPrintRequestDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    /**
     * When true, the four BClassDtl relations are neither read nor set, in either direction; the
     * scalar columns are unaffected.
     */
    protected boolean _baseOnlyMapping;
    /**
     * Applies to this mapper's six add/upd columns and, through nested, to each relation mapper it
     * builds.
     */
    protected boolean _exceptCommonColumn;

    public PPrintRequestDtoMapper() {
        // Reference identity keeps two equal request objects from blocking each other.
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    /**
     * This constructor also lets another mapper nest this one on its own set, so in-progress
     * instances are shared across the whole chain; a null set throws on first use.
     */
    public PPrintRequestDtoMapper(Set<Object> mapping) {
        _mapping = mapping;
    }

    public PPrintRequestDto mappingToDto(PPrintRequest entity) {
        // An instance already in the set is one whose mapping is still running higher up the
        // chain, so null is returned just as for a null argument.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            PPrintRequestDto dto = new PPrintRequestDto();
            // With specified properties {printRequestId, printStatus}, only those two scalar
            // setters run; the relation block below still runs, since it does not consult needs.
            if (needs(entity, "printRequestId")) { dto.setPrintRequestId(entity.getPrintRequestId()); }
            if (needs(entity, "printDataType")) { dto.setPrintDataType(entity.getPrintDataType()); }
            if (needs(entity, "printedCount")) { dto.setPrintedCount(entity.getPrintedCount()); }
            if (needs(entity, "printedFlg")) { dto.setPrintedFlg(entity.getPrintedFlg()); }
            if (needs(entity, "printStatus")) { dto.setPrintStatus(entity.getPrintStatus()); }
            if (needs(entity, "firstPrintDt")) { dto.setFirstPrintDt(entity.getFirstPrintDt()); }
            if (needs(entity, "latestPrintDt")) { dto.setLatestPrintDt(entity.getLatestPrintDt()); }
            if (needs(entity, "documentPageSize")) { dto.setDocumentPageSize(entity.getDocumentPageSize()); }
            if (needs(entity, "printerGroupId")) { dto.setPrinterGroupId(entity.getPrinterGroupId()); }
            if (needs(entity, "printerNm")) { dto.setPrinterNm(entity.getPrinterNm()); }
            if (needs(entity, "trayNm")) { dto.setTrayNm(entity.getTrayNm()); }
            if (needs(entity, "printNum")) { dto.setPrintNum(entity.getPrintNum()); }
            if (needs(entity, "sheetCollate")) { dto.setSheetCollate(entity.getSheetCollate()); }
            if (needs(entity, "queueAddDt")) { dto.setQueueAddDt(entity.getQueueAddDt()); }
            // Common columns are interleaved with plain ones here, and each still carries the
            // _exceptCommonColumn test.
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (needs(entity, "reportCd")) { dto.setReportCd(entity.getReportCd()); }
            if (needs(entity, "reportLayoutNm")) { dto.setReportLayoutNm(entity.getReportLayoutNm()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (needs(entity, "reportNm")) { dto.setReportNm(entity.getReportNm()); }
            if (needs(entity, "printerGroupNm")) { dto.setPrinterGroupNm(entity.getPrinterGroupNm()); }
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                // Each relation gets a fresh BClassDtlDtoMapper on the shared set; this entity
                // stays in that set while the four relations map, which is what lets a nested call
                // detect a reference back to it.
                dto.setBClassDtlByPrintStatus(nested(new BClassDtlDtoMapper(_mapping)).mappingToDto(entity.getBClassDtlByPrintStatus()));
                dto.setBClassDtlBySheetCollate(nested(new BClassDtlDtoMapper(_mapping)).mappingToDto(entity.getBClassDtlBySheetCollate()));
                dto.setBClassDtlByPrintedFlg(nested(new BClassDtlDtoMapper(_mapping)).mappingToDto(entity.getBClassDtlByPrintedFlg()));
                dto.setBClassDtlByPrintDataType(nested(new BClassDtlDtoMapper(_mapping)).mappingToDto(entity.getBClassDtlByPrintDataType()));
            }
            return dto;
        } finally {
            // The finally removal runs after the relations too, so the entity leaves the set only
            // once its whole subtree is done, even when a nested call throws.
            _mapping.remove(entity);
        }
    }

    public List<PPrintRequestDto> mappingToDtoList(List<PPrintRequest> entityList) {
        List<PPrintRequestDto> dtoList = new ArrayList<PPrintRequestDto>();
        // A null list throws NullPointerException; null results are dropped, and a repeated
        // element is mapped once per occurrence.
        for (PPrintRequest entity : entityList) {
            PPrintRequestDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public PPrintRequest mappingToEntity(PPrintRequestDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            PPrintRequest entity = new PPrintRequest();
            // All eighteen plain columns are copied without a needs check, null values included.
            entity.setPrintRequestId(dto.getPrintRequestId());
            entity.setPrintDataType(dto.getPrintDataType());
            entity.setPrintedCount(dto.getPrintedCount());
            entity.setPrintedFlg(dto.getPrintedFlg());
            entity.setPrintStatus(dto.getPrintStatus());
            entity.setFirstPrintDt(dto.getFirstPrintDt());
            entity.setLatestPrintDt(dto.getLatestPrintDt());
            entity.setDocumentPageSize(dto.getDocumentPageSize());
            entity.setPrinterGroupId(dto.getPrinterGroupId());
            entity.setPrinterNm(dto.getPrinterNm());
            entity.setTrayNm(dto.getTrayNm());
            entity.setPrintNum(dto.getPrintNum());
            entity.setSheetCollate(dto.getSheetCollate());
            entity.setQueueAddDt(dto.getQueueAddDt());
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            entity.setReportCd(dto.getReportCd());
            entity.setReportLayoutNm(dto.getReportLayoutNm());
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            entity.setReportNm(dto.getReportNm());
            entity.setPrinterGroupNm(dto.getPrinterGroupNm());
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                // The reverse relations also use fresh mappers on the shared set, and this DTO
                // stays in the set until the finally block below.
                entity.setBClassDtlByPrintStatus(nested(new BClassDtlDtoMapper(_mapping)).mappingToEntity(dto.getBClassDtlByPrintStatus()));
                entity.setBClassDtlBySheetCollate(nested(new BClassDtlDtoMapper(_mapping)).mappingToEntity(dto.getBClassDtlBySheetCollate()));
                entity.setBClassDtlByPrintedFlg(nested(new BClassDtlDtoMapper(_mapping)).mappingToEntity(dto.getBClassDtlByPrintedFlg()));
                entity.setBClassDtlByPrintDataType(nested(new BClassDtlDtoMapper(_mapping)).mappingToEntity(dto.getBClassDtlByPrintDataType()));
            }
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    public List<PPrintRequest> mappingToEntityList(List<PPrintRequestDto> dtoList) {
        List<PPrintRequest> entityList = new ArrayList<PPrintRequest>();
        for (PPrintRequestDto dto : dtoList) {
            // Null elements give no entry; a null list throws NullPointerException.
            PPrintRequest entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    private <MAPPER extends DtoMapper<?, ?>> MAPPER nested(MAPPER mapper) {
        // Only the common-column flag is passed down; no other setting of this mapper reaches the
        // child.
        mapper.setExceptCommonColumn(_exceptCommonColumn);
        return mapper;
    }

    protected boolean needs(Entity entity, String propertyName) {
        Set<String> specified = entity.myspecifiedProperties();
        // An empty set passes every name; otherwise only names in the set pass.
        return specified.isEmpty() || specified.contains(propertyName);
    }

    public void setBaseOnlyMapping(boolean baseOnlyMapping) {
        // Read on each later call, in both directions, to decide whether the relation block runs.
        _baseOnlyMapping = baseOnlyMapping;
    }

    public void setExceptCommonColumn(boolean exceptCommonColumn) {
        // Also picked up by nested, so relation mappers created after this call inherit the new
        // value.
        _exceptCommonColumn = exceptCommonColumn;
    }

    public void setReverseReference(boolean reverseReference) {
        // a reverse reference is never mapped
    }
}
