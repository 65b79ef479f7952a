package com.torrelor.base.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * @description: Reportの検索条件やissueのモデル
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReportSearchConditionDto {
}
