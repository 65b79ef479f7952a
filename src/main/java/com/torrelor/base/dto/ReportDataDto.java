package com.torrelor.base.dto;

/**
 * <p>ReportDataDto class.</p>
 */
public class ReportDataDto {
}
