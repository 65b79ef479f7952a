package com.torrelor.report.jasperreports;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import net.sf.jasperreports.engine.JRParameter;

import com.torrelor.base.dbflute.dto.PPrintRequestDataDto;

/**
 * Utilities for filling JasperReports reports.
 */
public class JasperReportUtils {

    /** The report parameter that holds the culture's date-time format. */
    public static final String DATE_TIME_FORMAT = "DATE_TIME_FORMAT";
    /** The report parameter that holds the culture's date format. */
    public static final String DATE_FORMAT = "DATE_FORMAT";
    /** The report parameter that holds the culture's time format. */
    public static final String TIME_FORMAT = "TIME_FORMAT";
    /** The report parameter that holds the culture's number format. */
    public static final String NUMBER_FORMAT = "NUMBER_FORMAT";
    /** The report parameter that holds the culture's currency format. */
    public static final String CURRENCY_FORMAT = "CURRENCY_FORMAT";

    private JasperReportUtils() {
    }

    /**
     * Create the parameter map of a report fill from the culture of the print request data: the report locale,
     * the report time zone and the culture's formats. The map can be added to.
     * @param dto The print request data holding the culture information. (NotNull)
     * @return The parameter map. (NotNull)
     */
    public static Map<String, Object> createParameterMap(PPrintRequestDataDto dto) {
        Map<String, Object> param = new HashMap<String, Object>();
        if (dto.getCultureCd() != null) {
            param.put(JRParameter.REPORT_LOCALE, Locale.forLanguageTag(dto.getCultureCd().replace('_', '-')));
        }
        if (dto.getTimeZoneCd() != null) {
            param.put(JRParameter.REPORT_TIME_ZONE, TimeZone.getTimeZone(dto.getTimeZoneCd()));
        }
        param.put(DATE_TIME_FORMAT, dto.getDateTimeFormat());
        param.put(DATE_FORMAT, dto.getDateFormat());
        param.put(TIME_FORMAT, dto.getTimeFormat());
        param.put(NUMBER_FORMAT, dto.getNumberFormat());
        param.put(CURRENCY_FORMAT, dto.getCurrencyFormat());
        return param;
    }
}
