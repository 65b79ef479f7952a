/*
 * Copies the P_PRINT_REQUEST_BINARY columns between PPrintRequestBinary and
 * PPrintRequestBinaryDto, with no relation followed. Toward the DTO, each of the thirteen columns
 * is copied only when the entity's specified-property set is empty or names it; toward the entity,
 * all are copied. The six add/upd common columns drop out in both directions while
 * _exceptCommonColumn is set. A reference-identity set marks instances whose mapping is in
 * progress, and the list methods keep only the non-null results of the single-object calls.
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
 * The DTO mapper of P_PRINT_REQUEST_BINARY: columns, and the relations that are loaded, both ways.
 */
public class PPrintRequestBinaryDtoMapper implements DtoMapper<PPrintRequestBinary, PPrintRequestBinaryDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    protected boolean _baseOnlyMapping;
    /**
     * Read afresh by every mapping call; when true, only the seven non-common columns are copied,
     * for example 7 setters instead of 13 for an entity with no specified properties.
     */
    protected boolean _exceptCommonColumn;

    public PPrintRequestBinaryDtoMapper() {
        // Membership is by reference, so equal but distinct objects do not block each other.
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    public PPrintRequestBinaryDtoMapper(Set<Object> mapping) {
        // The caller's set is kept, not replaced, which lets mappers sharing it see one another's
        // in-progress instances; null here fails on the first mapping call.
        _mapping = mapping;
    }

    public PPrintRequestBinaryDto mappingToDto(PPrintRequestBinary entity) {
        // An instance already present is one still being mapped higher up the stack, so it yields
        // null just as a null argument does.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            PPrintRequestBinaryDto dto = new PPrintRequestBinaryDto();
            // With an empty specified set every column passes; with {reportBinary} only that
            // setter runs and the other twelve DTO properties stay unset.
            if (needs(entity, "printRequestBinaryId")) { dto.setPrintRequestBinaryId(entity.getPrintRequestBinaryId()); }
            if (needs(entity, "srcFileIndex")) { dto.setSrcFileIndex(entity.getSrcFileIndex()); }
            if (needs(entity, "reportBinary")) { dto.setReportBinary(entity.getReportBinary()); }
            if (needs(entity, "printCustomRangeFlg")) { dto.setPrintCustomRangeFlg(entity.getPrintCustomRangeFlg()); }
            if (needs(entity, "printFirstPage")) { dto.setPrintFirstPage(entity.getPrintFirstPage()); }
            if (needs(entity, "printLastPage")) { dto.setPrintLastPage(entity.getPrintLastPage()); }
            if (needs(entity, "printRequestId")) { dto.setPrintRequestId(entity.getPrintRequestId()); }
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            return dto;
        } finally {
            // The finally removal runs on success and on exception alike, so the set never keeps a
            // finished instance and the mapper stays usable.
            _mapping.remove(entity);
        }
    }

    public List<PPrintRequestBinaryDto> mappingToDtoList(List<PPrintRequestBinary> entityList) {
        List<PPrintRequestBinaryDto> dtoList = new ArrayList<PPrintRequestBinaryDto>();
        // Null elements produce no entry, so the output can be shorter than the input; a null list
        // throws NullPointerException, and the same element listed twice is mapped twice.
        for (PPrintRequestBinary entity : entityList) {
            PPrintRequestBinaryDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public PPrintRequestBinary mappingToEntity(PPrintRequestBinaryDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            PPrintRequestBinary entity = new PPrintRequestBinary();
            // No needs check in this direction: every column is set from the DTO, null values
            // included.
            entity.setPrintRequestBinaryId(dto.getPrintRequestBinaryId());
            entity.setSrcFileIndex(dto.getSrcFileIndex());
            entity.setReportBinary(dto.getReportBinary());
            entity.setPrintCustomRangeFlg(dto.getPrintCustomRangeFlg());
            entity.setPrintFirstPage(dto.getPrintFirstPage());
            entity.setPrintLastPage(dto.getPrintLastPage());
            entity.setPrintRequestId(dto.getPrintRequestId());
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

    public List<PPrintRequestBinary> mappingToEntityList(List<PPrintRequestBinaryDto> dtoList) {
        List<PPrintRequestBinary> entityList = new ArrayList<PPrintRequestBinary>();
        // Same filtering as mappingToDtoList: null elements and null results are dropped, and a
        // null list throws NullPointerException.
        for (PPrintRequestBinaryDto dto : dtoList) {
            PPrintRequestBinary entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    protected boolean needs(Entity entity, String propertyName) {
        Set<String> specified = entity.myspecifiedProperties();
        // True for every name when nothing is specified; otherwise only for names present in the
        // set.
        return specified.isEmpty() || specified.contains(propertyName);
    }

    public void setBaseOnlyMapping(boolean baseOnlyMapping) {
        _baseOnlyMapping = baseOnlyMapping;
    }

    public void setExceptCommonColumn(boolean exceptCommonColumn) {
        // Affects both directions from the next call on; it does not touch the identity set.
        _exceptCommonColumn = exceptCommonColumn;
    }

    public void setReverseReference(boolean reverseReference) {
        // a reverse reference is never mapped
    }
}
