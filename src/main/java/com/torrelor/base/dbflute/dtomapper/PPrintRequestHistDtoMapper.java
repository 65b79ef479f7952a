/*
 * Converts P_PRINT_REQUEST_HIST rows between PPrintRequestHist and PPrintRequestHistDto and,
 * unless _baseOnlyMapping is set, two class-detail relations and the parent request. Toward the
 * DTO, the nineteen scalar columns honour the entity's specified properties; toward the entity,
 * all are copied, and the six common columns drop out under _exceptCommonColumn. The request
 * relation goes through a PPrintRequestDtoMapper that in turn maps its own relations, and the
 * whole chain shares one identity set, so an instance still being mapped at any depth is returned
 * as null rather than mapped again.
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
 * The DTO mapper of P_PRINT_REQUEST_HIST: columns, and the relations that are loaded, both ways.
 */
public class PPrintRequestHistDtoMapper implements DtoMapper<PPrintRequestHist, PPrintRequestHistDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    /**
     * When true, the two BClassDtl relations and the PPrintRequest relation are skipped in both
     * directions, so the nested request mapper is never built.
     */
    protected boolean _baseOnlyMapping;
    /**
     * Applies here and, through nested, to every relation mapper this class creates, including the
     * request mapper and, from there, its own relation mappers.
     */
    protected boolean _exceptCommonColumn;

    public PPrintRequestHistDtoMapper() {
        // Identity membership keeps two equal history rows from blocking each other.
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    public PPrintRequestHistDtoMapper(Set<Object> mapping) {
        // Stored as given; relation mappers receive this same set, so one record of in-progress
        // instances spans the whole chain, and a null set throws on the first add.
        _mapping = mapping;
    }

    public PPrintRequestHistDto mappingToDto(PPrintRequestHist entity) {
        // A null argument or an instance already in progress along the chain returns null.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            PPrintRequestHistDto dto = new PPrintRequestHistDto();
            // needs gates each scalar column: with specified properties {printDt,
            // printResultClass}, only those two setters run, while the relation block below still
            // runs.
            if (needs(entity, "printRequestHistId")) { dto.setPrintRequestHistId(entity.getPrintRequestHistId()); }
            if (needs(entity, "printRequestNo")) { dto.setPrintRequestNo(entity.getPrintRequestNo()); }
            if (needs(entity, "printResultClass")) { dto.setPrintResultClass(entity.getPrintResultClass()); }
            if (needs(entity, "processInfo")) { dto.setProcessInfo(entity.getProcessInfo()); }
            if (needs(entity, "printDt")) { dto.setPrintDt(entity.getPrintDt()); }
            if (needs(entity, "documentPageSize")) { dto.setDocumentPageSize(entity.getDocumentPageSize()); }
            if (needs(entity, "printRequestId")) { dto.setPrintRequestId(entity.getPrintRequestId()); }
            if (needs(entity, "printerNm")) { dto.setPrinterNm(entity.getPrinterNm()); }
            if (needs(entity, "trayNm")) { dto.setTrayNm(entity.getTrayNm()); }
            if (needs(entity, "printNum")) { dto.setPrintNum(entity.getPrintNum()); }
            if (needs(entity, "sheetCollate")) { dto.setSheetCollate(entity.getSheetCollate()); }
            if (needs(entity, "queueAddDt")) { dto.setQueueAddDt(entity.getQueueAddDt()); }
            if (needs(entity, "printDataType")) { dto.setPrintDataType(entity.getPrintDataType()); }
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                dto.setBClassDtlByPrintResultClass(nested(new BClassDtlDtoMapper(_mapping)).mappingToDto(entity.getBClassDtlByPrintResultClass()));
                dto.setBClassDtlBySheetCollate(nested(new BClassDtlDtoMapper(_mapping)).mappingToDto(entity.getBClassDtlBySheetCollate()));
                // The request mapper is built on the same set and, since nested leaves its
                // _baseOnlyMapping at the default false, it also maps its own four class-detail
                // relations; throughout that work this history entity and the request are both in
                // the set.
                dto.setPPrintRequest(nested(new PPrintRequestDtoMapper(_mapping)).mappingToDto(entity.getPPrintRequest()));
            }
            return dto;
        } finally {
            // Removal in finally runs once all three relations are done or one of them has thrown,
            // so the set never keeps a finished instance.
            _mapping.remove(entity);
        }
    }

    public List<PPrintRequestHistDto> mappingToDtoList(List<PPrintRequestHist> entityList) {
        List<PPrintRequestHistDto> dtoList = new ArrayList<PPrintRequestHistDto>();
        // A null list throws NullPointerException; null results are dropped, and a repeated
        // element is mapped once per occurrence.
        for (PPrintRequestHist entity : entityList) {
            PPrintRequestHistDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public PPrintRequestHist mappingToEntity(PPrintRequestHistDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            PPrintRequestHist entity = new PPrintRequestHist();
            // All thirteen plain columns are copied with no needs check, null values included.
            entity.setPrintRequestHistId(dto.getPrintRequestHistId());
            entity.setPrintRequestNo(dto.getPrintRequestNo());
            entity.setPrintResultClass(dto.getPrintResultClass());
            entity.setProcessInfo(dto.getProcessInfo());
            entity.setPrintDt(dto.getPrintDt());
            entity.setDocumentPageSize(dto.getDocumentPageSize());
            entity.setPrintRequestId(dto.getPrintRequestId());
            entity.setPrinterNm(dto.getPrinterNm());
            entity.setTrayNm(dto.getTrayNm());
            entity.setPrintNum(dto.getPrintNum());
            entity.setSheetCollate(dto.getSheetCollate());
            entity.setQueueAddDt(dto.getQueueAddDt());
            entity.setPrintDataType(dto.getPrintDataType());
            if (!_exceptCommonColumn) { entity.setAddDt(dto.getAddDt()); }
            if (!_exceptCommonColumn) { entity.setAddUser(dto.getAddUser()); }
            if (!_exceptCommonColumn) { entity.setAddProcess(dto.getAddProcess()); }
            if (!_exceptCommonColumn) { entity.setUpdDt(dto.getUpdDt()); }
            if (!_exceptCommonColumn) { entity.setUpdUser(dto.getUpdUser()); }
            if (!_exceptCommonColumn) { entity.setUpdProcess(dto.getUpdProcess()); }
            if (!_baseOnlyMapping) {
                entity.setBClassDtlByPrintResultClass(nested(new BClassDtlDtoMapper(_mapping)).mappingToEntity(dto.getBClassDtlByPrintResultClass()));
                entity.setBClassDtlBySheetCollate(nested(new BClassDtlDtoMapper(_mapping)).mappingToEntity(dto.getBClassDtlBySheetCollate()));
                // The reverse request mapping also runs with the common-column flag passed down
                // and the same set, so the request DTO's own relations are converted as well.
                entity.setPPrintRequest(nested(new PPrintRequestDtoMapper(_mapping)).mappingToEntity(dto.getPPrintRequest()));
            }
            return entity;
        } finally {
            _mapping.remove(dto);
        }
    }

    public List<PPrintRequestHist> mappingToEntityList(List<PPrintRequestHistDto> dtoList) {
        List<PPrintRequestHist> entityList = new ArrayList<PPrintRequestHist>();
        // Null elements give no entry; a null list throws NullPointerException.
        for (PPrintRequestHistDto dto : dtoList) {
            PPrintRequestHist entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    private <MAPPER extends DtoMapper<?, ?>> MAPPER nested(MAPPER mapper) {
        // Only the common-column flag reaches the child; its _baseOnlyMapping keeps whatever value
        // it starts with.
        mapper.setExceptCommonColumn(_exceptCommonColumn);
        return mapper;
    }

    protected boolean needs(Entity entity, String propertyName) {
        Set<String> specified = entity.myspecifiedProperties();
        // An empty specified set passes every name; a non-empty one passes only its members.
        return specified.isEmpty() || specified.contains(propertyName);
    }

    public void setBaseOnlyMapping(boolean baseOnlyMapping) {
        // Read on every later call, in both directions, to decide whether the three relations are
        // mapped.
        _baseOnlyMapping = baseOnlyMapping;
    }

    public void setExceptCommonColumn(boolean exceptCommonColumn) {
        // Read by this mapper's scalar copying and passed by nested to relation mappers created
        // after this call.
        _exceptCommonColumn = exceptCommonColumn;
    }

    public void setReverseReference(boolean reverseReference) {
        // a reverse reference is never mapped
    }
}
