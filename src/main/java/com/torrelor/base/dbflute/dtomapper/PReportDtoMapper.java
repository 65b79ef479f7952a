/*
 * Copies report records between entity and DTO form in both directions, column by column, with no
 * relation mapping. Entity-to-DTO copying filters each column through needs(), while DTO-to-entity
 * copies every column. In both directions the six audit columns are dropped when
 * _exceptCommonColumn is set. The in-progress set is filled and emptied around each call, though
 * no child mapper is created here.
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
 * The DTO mapper of P_REPORT: columns, and the relations that are loaded, both ways.
 */
public class PReportDtoMapper implements DtoMapper<PReport, PReportDto>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The instances being mapped now, so that a reverse reference is not mapped again. */
    protected final Set<Object> _mapping;
    protected boolean _baseOnlyMapping;
    /**
     * When on, the add/upd audit columns are skipped both ways.
     */
    protected boolean _exceptCommonColumn;

    public PReportDtoMapper() {
        // Identity-based set, a fresh one per mapper unless one is passed in.
        this(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }

    public PReportDtoMapper(Set<Object> mapping) {
        // The set is kept by reference; since this class maps no relations, an input is only
        // rejected if the caller's set already holds it.
        _mapping = mapping;
    }

    public PReportDto mappingToDto(PReport entity) {
        // Returns null for null input or for an instance the set already contains.
        if (entity == null || !_mapping.add(entity)) {
            return null;
        }
        try {
            PReportDto dto = new PReportDto();
            // needs() decides each column; unset ones keep the new DTO's defaults.
            if (needs(entity, "reportId")) { dto.setReportId(entity.getReportId()); }
            if (needs(entity, "reportCd")) { dto.setReportCd(entity.getReportCd()); }
            if (needs(entity, "delFlg")) { dto.setDelFlg(entity.getDelFlg()); }
            if (needs(entity, "reportNm")) { dto.setReportNm(entity.getReportNm()); }
            if (!_exceptCommonColumn && needs(entity, "addDt")) { dto.setAddDt(entity.getAddDt()); }
            if (!_exceptCommonColumn && needs(entity, "addUser")) { dto.setAddUser(entity.getAddUser()); }
            if (!_exceptCommonColumn && needs(entity, "addProcess")) { dto.setAddProcess(entity.getAddProcess()); }
            if (!_exceptCommonColumn && needs(entity, "updDt")) { dto.setUpdDt(entity.getUpdDt()); }
            if (!_exceptCommonColumn && needs(entity, "updUser")) { dto.setUpdUser(entity.getUpdUser()); }
            if (!_exceptCommonColumn && needs(entity, "updProcess")) { dto.setUpdProcess(entity.getUpdProcess()); }
            return dto;
        } finally {
            // Removal in finally empties the set again even if a getter throws.
            _mapping.remove(entity);
        }
    }

    public List<PReportDto> mappingToDtoList(List<PReport> entityList) {
        List<PReportDto> dtoList = new ArrayList<PReportDto>();
        for (PReport entity : entityList) {
            // Null results are skipped, so null entries vanish from the output list.
            PReportDto dto = mappingToDto(entity);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    public PReport mappingToEntity(PReportDto dto) {
        if (dto == null || !_mapping.add(dto)) {
            return null;
        }
        try {
            PReport entity = new PReport();
            // No needs() filter: the four data columns are always copied.
            entity.setReportId(dto.getReportId());
            entity.setReportCd(dto.getReportCd());
            entity.setDelFlg(dto.getDelFlg());
            entity.setReportNm(dto.getReportNm());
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

    public List<PReport> mappingToEntityList(List<PReportDto> dtoList) {
        List<PReport> entityList = new ArrayList<PReport>();
        for (PReportDto dto : dtoList) {
            PReport entity = mappingToEntity(dto);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    protected boolean needs(Entity entity, String propertyName) {
        Set<String> specified = entity.myspecifiedProperties();
        // An empty set means copy everything; with {reportCd}, reportId, delFlg and reportNm are
        // not copied.
        return specified.isEmpty() || specified.contains(propertyName);
    }

    public void setBaseOnlyMapping(boolean baseOnlyMapping) {
        _baseOnlyMapping = baseOnlyMapping;
    }

    public void setExceptCommonColumn(boolean exceptCommonColumn) {
        _exceptCommonColumn = exceptCommonColumn;
    }

    /**
     * The argument is ignored and not stored.
     */
    public void setReverseReference(boolean reverseReference) {
        // a reverse reference is never mapped
    }
}
