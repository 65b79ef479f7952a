/*
 * Adds a job-code error message key to the inherited message constants.
 */
package com.torrelor.base;

public class BaseJobMessageConst extends BaseMessageConst {


    //ジョブコード必須エラーのメッセージキー
    public static final String JOB_CD_REQUIRED_ERROR = "jobCdRequiredError";
}
