-- Seed rows that the jobs need to run. The ids are fixed so that the rows can refer to each other.
SET NAMES utf8mb4;

-- Dictionary (B_DICT; V_DICT gives every entry in every culture, B_DICT_CULTURE holds the translations).
INSERT INTO B_DICT (DICT_ID, DICT_NM, SYSTEM_TYPE) VALUES
(1, '日本語', '0'), (2, 'English', '0'),
(101, '処理中', '0'), (102, '正常終了', '0'), (103, '異常終了', '0'),
(111, '情報', '0'), (112, '警告', '0'), (113, 'エラー', '0'),
(121, '有効', '0'), (122, '削除', '0');
INSERT INTO B_DICT_CULTURE (CULTURE_ID, DICT_ID, DICT_NM) VALUES
(2, 1, 'Japanese'), (2, 101, 'Processing'), (2, 102, 'Success'), (2, 103, 'Failure'),
(2, 111, 'Info'), (2, 112, 'Warning'), (2, 113, 'Error'), (2, 121, 'Active'), (2, 122, 'Deleted');
-- Each culture's first translation (by ADD_DT) is its own name, which names it in the culture drop-down
-- (CultureResource.getKeyValueList); the other seed translations are dated at the load, at the end of this file.
INSERT INTO B_DICT_CULTURE (CULTURE_ID, DICT_ID, DICT_NM, ADD_DT) VALUES (1, 1, '日本語', '2000-01-01'), (2, 2, 'English', '2000-01-01');

-- Cultures, their formats, time zones and the system row.
INSERT INTO B_CULTURE (CULTURE_ID, CULTURE_CD, DICT_ID) VALUES (1, 'ja-JP', 1), (2, 'en-US', 2);
INSERT INTO B_CULTURE_ATTRIBUTE (CULTURE_ID, DATE_TIME_FORMAT_REPORT, DATE_FORMAT_REPORT, TIME_FORMAT_REPORT,
    NUMBER_FORMAT_REPORT, CURRENCY_FORMAT_REPORT, FONT_NAME_EXCEL, FONT_SIZE_EXCEL, DATE_FORMAT_EXCEL,
    TIME_FORMAT_EXCEL, DATE_TIME_FORMAT_EXCEL, NUMBER_FORMAT_EXCEL) VALUES
(1, 'yyyy/MM/dd HH:mm:ss', 'yyyy/MM/dd', 'HH:mm:ss', '#,##0.###', '¥#,##0', 'MS PGothic', 11, 'yyyy/mm/dd', 'hh:mm:ss', 'yyyy/mm/dd hh:mm:ss', '#,##0.###'),
(2, 'MM/dd/yyyy HH:mm:ss', 'MM/dd/yyyy', 'HH:mm:ss', '#,##0.###', '$#,##0.00', 'Arial', 11, 'mm/dd/yyyy', 'hh:mm:ss', 'mm/dd/yyyy hh:mm:ss', '#,##0.###');
INSERT INTO B_TIME_ZONE (TIME_ZONE_ID, TIME_ZONE_CD) VALUES (1, 'Asia/Tokyo'), (2, 'UTC');
-- The print-client password (PASSWORD, SALT) is set in the login section below.
INSERT INTO B_SYSTEM (SYSTEM_ID, SYSTEM_NM, TIME_ZONE_ID, PASSWORD, SALT) VALUES
(1, 'torrelor', 1, NULL, NULL);

-- Code classes (B_CLASS / B_CLASS_DTL); a relation joins them with CLASS_CD = '<local column>'.
INSERT INTO B_CLASS (CLASS_ID, CLASS_CD, CLASS_COMMENT, SYSTEM_TYPE) VALUES
(1, 'LOG_STATUS', 'status of a processing log', '0'),
(2, 'LOG_DTL_STATUS', 'status of a processing log detail', '0'),
(3, 'DEL_FLG', 'logical delete flag', '0');
INSERT INTO B_CLASS_DTL (CLASS_DTL_ID, CLASS_ID, CLASS_DTL_CD, DICT_ID, VIEW_ORDER, DEFAULT_FLG) VALUES
(1, 1, '1', 101, '1', '0'), (2, 1, '2', 102, '2', '0'), (3, 1, '3', 103, '3', '0'),
(4, 2, '1', 111, '1', '0'), (5, 2, '2', 112, '2', '0'), (6, 2, '3', 113, '3', '0'),
(7, 3, '0', 121, '1', '1'), (8, 3, '1', 122, '2', '0');

-- Settings read through PropertyLogic: result-size limits and the DML audit (dmlLogNNN = "iud,table,column").
INSERT INTO B_PROPERTY (PROPERTY_NM, PROPERTY_VALUE, PROPERTY_COMMENT) VALUES
('allowQueryCount', '10000', 'maximum rows of a search'),
('allowQueryCountToExcel', '10000', 'maximum rows of an Excel export'),
('allowQueryCountToReport', '10000', 'maximum rows of a report'),
('allowQueryCountToEntryGrid', '100', 'maximum rows of an entry grid'),
('dmlLog001', 'd,B_LOG,LOG_STATUS', 'audit the deletion of processing logs'),
('dmlLog002', 'iu,B_PROPERTY,PROPERTY_VALUE', 'audit the changes of properties');

-- Numbering keys (B_NUMBERING).
INSERT INTO B_NUMBERING (BIZ_CD, PRESENT_NUMBER, CHECK_DIGIT, LENGTH, FIXED_DT_FORMAT, FIXED_VALUE, CASH_COUNT,
    CASH_USE_COUNT, INC_NUMBER, MIN_NUMBER, MAX_NUMBER) VALUES
('CONTROL_NO', 0, NULL, 0, NULL, NULL, 0, 0, 1, 1, 999999999999),
('LOG_DTL_SECTION_ID', 0, NULL, 0, NULL, NULL, 0, 0, 1, 1, 999999999999),
('JOB_QUE_RECEIPT_NO', 0, NULL, 10, NULL, NULL, 0, 0, 1, 1, 9999999999);

-- Role groups (login.properties: systemAdminRoleGrpId=1, defaultRoleGrpId=2) and the administrator, who logs in
-- with the shipped Lite settings as admin / admin (passwordMode=0 keeps the password as it is).
INSERT INTO B_DICT (DICT_ID, DICT_NM, SYSTEM_TYPE) VALUES (201, 'システム管理者', '0'), (202, '一般利用者', '0');
INSERT INTO B_DICT_CULTURE (CULTURE_ID, DICT_ID, DICT_NM) VALUES (2, 201, 'System administrators'), (2, 202, 'Users');
INSERT INTO B_ROLE_GRP (ROLE_GRP_ID, ROLE_GRP_CD, ROLE_CONTROL_CLASS, DICT_ID) VALUES (1, 'ADMIN', '0', 201), (2, 'USER', '0', 202);
INSERT INTO B_USER (USER_ID, USER_CD, USER_NM, CULTURE_ID, ROLE_GRP_ID) VALUES (1, 'admin', 'Administrator', 1, 1);
INSERT INTO B_USER_AUTH (USER_ID, PASSWORD, SALT, LOCKOUT, FAILED_LOGIN_ATTEMPTS, PASSWORD_RESET, PASSWORD_MODIFIED_DATE,
    AVAILABLE_START_DATE, AVAILABLE_END_DATE) VALUES (1, 'admin', '', '0', 0, '0', now(), '2000-01-01', '2099-12-31');
-- The password policy: lockout after 3 failures, a password lasts 90 days, at least 4 characters.
INSERT INTO B_PASSWORD_POLICY (FIRST_CHANGE_CONTROL, MAX_AGE, MAX_FAILURE, MIN_LENGTH, MIN_ALPHA, MIN_LOWER_CASE,
    MIN_UPPER_CASE, MIN_NUMBERS, MIN_SYMBOL) VALUES ('11', 90, 3, 4, 0, 0, 0, 0, 0);

-- The login screen and its items, whose labels the login shows and names in its messages.
INSERT INTO B_DICT (DICT_ID, DICT_NM, SYSTEM_TYPE) VALUES (301, 'ログイン', '0'), (302, 'ログインID', '0'), (303, 'パスワード', '0');
INSERT INTO B_DICT_CULTURE (CULTURE_ID, DICT_ID, DICT_NM) VALUES (2, 301, 'Login'), (2, 302, 'Login ID'), (2, 303, 'Password');
INSERT INTO B_SCREEN (SCREEN_ID, SCREEN_CD, SYSTEM_TYPE, VISIBLE, DICT_ID) VALUES (1, 'Login', '0', '1', 301);
INSERT INTO B_ITEM (ITEM_ID, SCREEN_ID, ITEM_CD, ITEM_TYPE, VISIBLE, EDITABLE, NECESSARY, DICT_ID) VALUES
(1, 1, 'loginId', 'text', '1', '1', '1', 302), (2, 1, 'password', 'text', '1', '1', '1', 303);

-- Messages (B_MESSAGE): every code the program reports, in ja-JP (1) and en-US (2).
INSERT INTO B_MESSAGE (CULTURE_ID, MESSAGE_CD, MESSAGE_TYPE, SYSTEM_TYPE, MESSAGE_NM, MESSAGE_ABBR) VALUES
(1, 'accessDisableToScreenError', 'E', '0', 'Access disable to screen error.', 'Access disable to screen error.'),
(2, 'accessDisableToScreenError', 'E', '0', 'Access disable to screen error.', 'Access disable to screen error.'),
(1, 'alreadyDeletedCannotDeleteError', 'E', '0', 'Already deleted cannot delete error.', 'Already deleted cannot delete error.'),
(2, 'alreadyDeletedCannotDeleteError', 'E', '0', 'Already deleted cannot delete error.', 'Already deleted cannot delete error.'),
(1, 'alreadyRegisteredCannotDeleteError', 'E', '0', 'Already registered cannot delete error.', 'Already registered cannot delete error.'),
(2, 'alreadyRegisteredCannotDeleteError', 'E', '0', 'Already registered cannot delete error.', 'Already registered cannot delete error.'),
(1, 'alreadyRegisteredCannotRegisterError', 'E', '0', 'Already registered cannot register error.', 'Already registered cannot register error'),
(2, 'alreadyRegisteredCannotRegisterError', 'E', '0', 'Already registered cannot register error.', 'Already registered cannot register error'),
(1, 'applyOrderDuplicateError', 'E', '0', 'Apply order duplicate error.', 'Apply order duplicate error.'),
(2, 'applyOrderDuplicateError', 'E', '0', 'Apply order duplicate error.', 'Apply order duplicate error.'),
(1, 'argMasterError', 'E', '0', 'Arg master error.', 'Arg master error.'),
(2, 'argMasterError', 'E', '0', 'Arg master error.', 'Arg master error.'),
(1, 'argumnMasterError', 'E', '0', 'Argumn master error.', 'Argumn master error.'),
(2, 'argumnMasterError', 'E', '0', 'Argumn master error.', 'Argumn master error.'),
(1, 'authFatalError', 'E', '0', 'Auth fatal error.', 'Auth fatal error.'),
(2, 'authFatalError', 'E', '0', 'Auth fatal error.', 'Auth fatal error.'),
(1, 'authenticationTokenInvalidError', 'E', '0', 'Authentication token invalid error.', 'Authentication token invalid error.'),
(2, 'authenticationTokenInvalidError', 'E', '0', 'Authentication token invalid error.', 'Authentication token invalid error.'),
(1, 'authorizationError', 'E', '0', 'Authorization error.', 'Authorization error.'),
(2, 'authorizationError', 'E', '0', 'Authorization error.', 'Authorization error.'),
(1, 'bDictNmDuplicateError', 'E', '0', 'B dict nm duplicate error.', 'B dict nm duplicate error.'),
(2, 'bDictNmDuplicateError', 'E', '0', 'B dict nm duplicate error.', 'B dict nm duplicate error.'),
(1, 'classCdDuplicateError', 'E', '0', 'Class cd duplicate error.', 'Class cd duplicate error.'),
(2, 'classCdDuplicateError', 'E', '0', 'Class cd duplicate error.', 'Class cd duplicate error.'),
(1, 'classDtlCdDuplicateError', 'E', '0', 'Class dtl cd duplicate error.', 'Class dtl cd duplicate error.'),
(2, 'classDtlCdDuplicateError', 'E', '0', 'Class dtl cd duplicate error.', 'Class dtl cd duplicate error.'),
(1, 'classGrpCdDuplicateError', 'E', '0', 'Class grp cd duplicate error.', 'Class grp cd duplicate error.'),
(2, 'classGrpCdDuplicateError', 'E', '0', 'Class grp cd duplicate error.', 'Class grp cd duplicate error.'),
(1, 'colCdDuplicateError', 'E', '0', 'Col cd duplicate error.', 'Col cd duplicate error.'),
(2, 'colCdDuplicateError', 'E', '0', 'Col cd duplicate error.', 'Col cd duplicate error.'),
(1, 'colOrderDuplicateError', 'E', '0', 'Col order duplicate error.', 'Col order duplicate error.'),
(2, 'colOrderDuplicateError', 'E', '0', 'Col order duplicate error.', 'Col order duplicate error.'),
(1, 'columnMasterError', 'E', '0', 'Column master error.', 'Column master error.'),
(2, 'columnMasterError', 'E', '0', 'Column master error.', 'Column master error.'),
(1, 'confirmDeleteRow', 'I', '0', 'Confirm delete row.', 'Confirm delete row.'),
(2, 'confirmDeleteRow', 'I', '0', 'Confirm delete row.', 'Confirm delete row.'),
(1, 'cultureMasterError', 'E', '0', 'Culture master error.', 'Culture master error.'),
(2, 'cultureMasterError', 'E', '0', 'Culture master error.', 'Culture master error.'),
(1, 'dataDeleteConfirmation', 'C', '0', 'Data delete confirmation.', 'Data delete confirmation.'),
(2, 'dataDeleteConfirmation', 'C', '0', 'Data delete confirmation.', 'Data delete confirmation.'),
(1, 'dataNotFoundError', 'E', '0', 'Data not found error.', 'Data not found error.'),
(2, 'dataNotFoundError', 'E', '0', 'Data not found error.', 'Data not found error.'),
(1, 'dataNotFoundTransitionError', 'E', '0', 'Data not found transition error.', 'Data not found transition error.'),
(2, 'dataNotFoundTransitionError', 'E', '0', 'Data not found transition error.', 'Data not found transition error.'),
(1, 'dataRegisterConfirmation', 'C', '0', 'Data register confirmation.', 'Data register confirmation.'),
(2, 'dataRegisterConfirmation', 'C', '0', 'Data register confirmation.', 'Data register confirmation.'),
(1, 'dataUpdateConfirmation', 'C', '0', 'Data update confirmation.', 'Data update confirmation.'),
(2, 'dataUpdateConfirmation', 'C', '0', 'Data update confirmation.', 'Data update confirmation.'),
(1, 'dateError', 'E', '0', 'Date error.', 'Date error.'),
(2, 'dateError', 'E', '0', 'Date error.', 'Date error.'),
(1, 'decimalLengthError', 'E', '0', 'Decimal length error.', 'Decimal length error.'),
(2, 'decimalLengthError', 'E', '0', 'Decimal length error.', 'Decimal length error.'),
(1, 'deleteExceptionError', 'E', '0', 'Delete exception error.', 'Delete exception error.'),
(2, 'deleteExceptionError', 'E', '0', 'Delete exception error.', 'Delete exception error.'),
(1, 'deleteForeignKeyInUseError', 'E', '0', 'Delete foreign key in use error.', 'Delete foreign key in use error.'),
(2, 'deleteForeignKeyInUseError', 'E', '0', 'Delete foreign key in use error.', 'Delete foreign key in use error.'),
(1, 'deleteRowAlreadyInputConfirmation', 'C', '0', 'Delete row already input confirmation.', 'Delete row already input confirmation.'),
(2, 'deleteRowAlreadyInputConfirmation', 'C', '0', 'Delete row already input confirmation.', 'Delete row already input confirmation.'),
(1, 'deleteRowErrNotSelect', 'E', '0', 'Delete row err not select.', 'Delete row err not select.'),
(2, 'deleteRowErrNotSelect', 'E', '0', 'Delete row err not select.', 'Delete row err not select.'),
(1, 'deleteRowMultipleConfirmation', 'C', '0', 'Delete row multiple confirmation.', 'Delete row multiple confirmation.'),
(2, 'deleteRowMultipleConfirmation', 'C', '0', 'Delete row multiple confirmation.', 'Delete row multiple confirmation.'),
(1, 'deleteRowSuccess', 'I', '0', 'Delete row success.', 'Delete row success.'),
(2, 'deleteRowSuccess', 'I', '0', 'Delete row success.', 'Delete row success.'),
(1, 'detailLineNotDisplayError', 'E', '0', 'Detail line not display error.', 'Detail line not display error.'),
(2, 'detailLineNotDisplayError', 'E', '0', 'Detail line not display error.', 'Detail line not display error.'),
(1, 'developerMessage', 'I', '0', 'Developer message.', 'Developer message.'),
(2, 'developerMessage', 'I', '0', 'Developer message.', 'Developer message.'),
(1, 'dictNmDuplicateError', 'E', '0', 'Dict nm duplicate error.', 'Dict nm duplicate error.'),
(2, 'dictNmDuplicateError', 'E', '0', 'Dict nm duplicate error.', 'Dict nm duplicate error.'),
(1, 'dictNotFoundError', 'E', '0', 'Dict not found error.', 'Dict not found error.'),
(2, 'dictNotFoundError', 'E', '0', 'Dict not found error.', 'Dict not found error.'),
(1, 'dispNmNotFoundInDispMasterError', 'E', '0', 'Disp nm not found in disp master error.', 'Disp nm not found in disp master error.'),
(2, 'dispNmNotFoundInDispMasterError', 'E', '0', 'Disp nm not found in disp master error.', 'Disp nm not found in disp master error.'),
(1, 'duplicateClickError', 'E', '0', 'Duplicate click error.', 'Duplicate click error.'),
(2, 'duplicateClickError', 'E', '0', 'Duplicate click error.', 'Duplicate click error.'),
(1, 'entityAlreadyDeletedError', 'E', '0', 'Entity already deleted error.', 'Entity already deleted error.'),
(2, 'entityAlreadyDeletedError', 'E', '0', 'Entity already deleted error.', 'Entity already deleted error.'),
(1, 'entityAlreadyExistsError', 'E', '0', 'Entity already exists error.', 'Entity already exists error.'),
(2, 'entityAlreadyExistsError', 'E', '0', 'Entity already exists error.', 'Entity already exists error.'),
(1, 'entityAlreadyUpdatedError', 'E', '0', 'Entity already updated error.', 'Entity already updated error.'),
(2, 'entityAlreadyUpdatedError', 'E', '0', 'Entity already updated error.', 'Entity already updated error.'),
(1, 'fileUploadDefineError', 'E', '0', 'File upload define error.', 'File upload define error.'),
(2, 'fileUploadDefineError', 'E', '0', 'File upload define error.', 'File upload define error.'),
(1, 'fileUploadOpenError', 'E', '0', 'File upload open error.', 'File upload open error.'),
(2, 'fileUploadOpenError', 'E', '0', 'File upload open error.', 'File upload open error.'),
(1, 'fileUploadSetCsvColError', 'E', '0', 'File upload set csv col error.', 'File upload set csv col error.'),
(2, 'fileUploadSetCsvColError', 'E', '0', 'File upload set csv col error.', 'File upload set csv col error.'),
(1, 'fileUploadSetCsvRowError', 'E', '0', 'File upload set csv row error.', 'File upload set csv row error.'),
(2, 'fileUploadSetCsvRowError', 'E', '0', 'File upload set csv row error.', 'File upload set csv row error.'),
(1, 'fileUploadSetError', 'E', '0', 'File upload set error.', 'File upload set error.'),
(2, 'fileUploadSetError', 'E', '0', 'File upload set error.', 'File upload set error.'),
(1, 'fileUploadSetExcelColError', 'E', '0', 'File upload set excel col error.', 'File upload set excel col error.'),
(2, 'fileUploadSetExcelColError', 'E', '0', 'File upload set excel col error.', 'File upload set excel col error.'),
(1, 'fileUploadSetExcelRowError', 'E', '0', 'File upload set excel row error.', 'File upload set excel row error.'),
(2, 'fileUploadSetExcelRowError', 'E', '0', 'File upload set excel row error.', 'File upload set excel row error.'),
(1, 'fileUploadSetExcelSheetError', 'E', '0', 'File upload set excel sheet error.', 'File upload set excel sheet error.'),
(2, 'fileUploadSetExcelSheetError', 'E', '0', 'File upload set excel sheet error.', 'File upload set excel sheet error.'),
(1, 'httpConnectionError', 'E', '0', 'Http connection error.', 'Http connection error.'),
(2, 'httpConnectionError', 'E', '0', 'Http connection error.', 'Http connection error.'),
(1, 'infoDtDuplicateError', 'E', '0', 'Info dt duplicate error.', 'Info dt duplicate error.'),
(2, 'infoDtDuplicateError', 'E', '0', 'Info dt duplicate error.', 'Info dt duplicate error.'),
(1, 'infoMasterError', 'E', '0', 'Info master error.', 'Info master error.'),
(2, 'infoMasterError', 'E', '0', 'Info master error.', 'Info master error.'),
(1, 'inputCharsCheckReversalError', 'E', '0', 'Input chars check reversal error.', 'Input chars check reversal error.'),
(2, 'inputCharsCheckReversalError', 'E', '0', 'Input chars check reversal error.', 'Input chars check reversal error.'),
(1, 'inputLimitCheckAlphabetAndHyphenOnlyError', 'E', '0', 'Input limit check alphabet and hyphen only error.', 'Input limit check alphabet and hyphen on'),
(2, 'inputLimitCheckAlphabetAndHyphenOnlyError', 'E', '0', 'Input limit check alphabet and hyphen only error.', 'Input limit check alphabet and hyphen on'),
(1, 'inputLimitCheckAlphabetAndNumericAndHyphenOnlyError', 'E', '0', 'Input limit check alphabet and numeric and hyphen only error.', 'Input limit check alphabet and numeric a'),
(2, 'inputLimitCheckAlphabetAndNumericAndHyphenOnlyError', 'E', '0', 'Input limit check alphabet and numeric and hyphen only error.', 'Input limit check alphabet and numeric a'),
(1, 'inputLimitCheckAlphabetAndNumericAndSymbolOnlyError', 'E', '0', 'Input limit check alphabet and numeric and symbol only error.', 'Input limit check alphabet and numeric a'),
(2, 'inputLimitCheckAlphabetAndNumericAndSymbolOnlyError', 'E', '0', 'Input limit check alphabet and numeric and symbol only error.', 'Input limit check alphabet and numeric a'),
(1, 'inputLimitCheckAlphabetAndNumericOnlyError', 'E', '0', 'Input limit check alphabet and numeric only error.', 'Input limit check alphabet and numeric o'),
(2, 'inputLimitCheckAlphabetAndNumericOnlyError', 'E', '0', 'Input limit check alphabet and numeric only error.', 'Input limit check alphabet and numeric o'),
(1, 'inputLimitCheckAlphabetOnlyError', 'E', '0', 'Input limit check alphabet only error.', 'Input limit check alphabet only error.'),
(2, 'inputLimitCheckAlphabetOnlyError', 'E', '0', 'Input limit check alphabet only error.', 'Input limit check alphabet only error.'),
(1, 'inputLimitCheckFullWidthOnlyError', 'E', '0', 'Input limit check full width only error.', 'Input limit check full width only error.'),
(2, 'inputLimitCheckFullWidthOnlyError', 'E', '0', 'Input limit check full width only error.', 'Input limit check full width only error.'),
(1, 'inputLimitCheckHalfWidthOnlyError', 'E', '0', 'Input limit check half width only error.', 'Input limit check half width only error.'),
(2, 'inputLimitCheckHalfWidthOnlyError', 'E', '0', 'Input limit check half width only error.', 'Input limit check half width only error.'),
(1, 'inputLimitCheckNumericAndHyphenOnlyError', 'E', '0', 'Input limit check numeric and hyphen only error.', 'Input limit check numeric and hyphen onl'),
(2, 'inputLimitCheckNumericAndHyphenOnlyError', 'E', '0', 'Input limit check numeric and hyphen only error.', 'Input limit check numeric and hyphen onl'),
(1, 'inputLimitCheckNumericOnlyError', 'E', '0', 'Input limit check numeric only error.', 'Input limit check numeric only error.'),
(2, 'inputLimitCheckNumericOnlyError', 'E', '0', 'Input limit check numeric only error.', 'Input limit check numeric only error.'),
(1, 'inputLimitCheckReversalError', 'E', '0', 'Input limit check reversal error.', 'Input limit check reversal error.'),
(2, 'inputLimitCheckReversalError', 'E', '0', 'Input limit check reversal error.', 'Input limit check reversal error.'),
(1, 'inputLimitCheckTimeHHMMSSOnlyError', 'E', '0', 'Input limit check time hhmmss only error.', 'Input limit check time hhmmss only error'),
(2, 'inputLimitCheckTimeHHMMSSOnlyError', 'E', '0', 'Input limit check time hhmmss only error.', 'Input limit check time hhmmss only error'),
(1, 'inputLimitCheckTimeOnlyError', 'E', '0', 'Input limit check time only error.', 'Input limit check time only error.'),
(2, 'inputLimitCheckTimeOnlyError', 'E', '0', 'Input limit check time only error.', 'Input limit check time only error.'),
(1, 'inputNumberCheckReversalError', 'E', '0', 'Input number check reversal error.', 'Input number check reversal error.'),
(2, 'inputNumberCheckReversalError', 'E', '0', 'Input number check reversal error.', 'Input number check reversal error.'),
(1, 'insertProcessNormalEndInformation', 'I', '0', 'Insert process normal end information.', 'Insert process normal end information.'),
(2, 'insertProcessNormalEndInformation', 'I', '0', 'Insert process normal end information.', 'Insert process normal end information.'),
(1, 'integerError', 'E', '0', 'Integer error.', 'Integer error.'),
(2, 'integerError', 'E', '0', 'Integer error.', 'Integer error.'),
(1, 'integerLengthError', 'E', '0', 'Integer length error.', 'Integer length error.'),
(2, 'integerLengthError', 'E', '0', 'Integer length error.', 'Integer length error.'),
(1, 'isMismatchBColAndExtWarn', 'W', '0', 'Is mismatch b col and ext warn.', 'Is mismatch b col and ext warn.'),
(2, 'isMismatchBColAndExtWarn', 'W', '0', 'Is mismatch b col and ext warn.', 'Is mismatch b col and ext warn.'),
(1, 'itemCdDuplicateError', 'E', '0', 'Item cd duplicate error.', 'Item cd duplicate error.'),
(2, 'itemCdDuplicateError', 'E', '0', 'Item cd duplicate error.', 'Item cd duplicate error.'),
(1, 'itemEditableCannotSelectExceptionError', 'E', '0', 'Item editable cannot select exception error.', 'Item editable cannot select exception er'),
(2, 'itemEditableCannotSelectExceptionError', 'E', '0', 'Item editable cannot select exception error.', 'Item editable cannot select exception er'),
(1, 'itemMasterError', 'E', '0', 'Item master error.', 'Item master error.'),
(2, 'itemMasterError', 'E', '0', 'Item master error.', 'Item master error.'),
(1, 'itemNecessaryableCannotSelectExceptionError', 'E', '0', 'Item necessaryable cannot select exception error.', 'Item necessaryable cannot select excepti'),
(2, 'itemNecessaryableCannotSelectExceptionError', 'E', '0', 'Item necessaryable cannot select exception error.', 'Item necessaryable cannot select excepti'),
(1, 'itemVisibleCannotSelectExceptionError', 'E', '0', 'Item visible cannot select exception error.', 'Item visible cannot select exception err'),
(2, 'itemVisibleCannotSelectExceptionError', 'E', '0', 'Item visible cannot select exception error.', 'Item visible cannot select exception err'),
(1, 'jobCdRequiredError', 'E', '0', 'Job cd required error.', 'Job cd required error.'),
(2, 'jobCdRequiredError', 'E', '0', 'Job cd required error.', 'Job cd required error.'),
(1, 'jobQueEntryRemoteAuthConnectError', 'E', '0', 'Job que entry remote auth connect error.', 'Job que entry remote auth connect error.'),
(2, 'jobQueEntryRemoteAuthConnectError', 'E', '0', 'Job que entry remote auth connect error.', 'Job que entry remote auth connect error.'),
(1, 'jobQueEntryRemoteAuthError', 'E', '0', 'Job que entry remote auth error.', 'Job que entry remote auth error.'),
(2, 'jobQueEntryRemoteAuthError', 'E', '0', 'Job que entry remote auth error.', 'Job que entry remote auth error.'),
(1, 'jobQueEntryRemoteFailed', 'E', '0', 'Job que entry remote failed.', 'Job que entry remote failed.'),
(2, 'jobQueEntryRemoteFailed', 'E', '0', 'Job que entry remote failed.', 'Job que entry remote failed.'),
(1, 'jobQueEntryRemoteServerConnectError', 'E', '0', 'Job que entry remote server connect error.', 'Job que entry remote server connect erro'),
(2, 'jobQueEntryRemoteServerConnectError', 'E', '0', 'Job que entry remote server connect error.', 'Job que entry remote server connect erro'),
(1, 'layoutNmNotFoundError', 'E', '0', 'Layout nm not found error.', 'Layout nm not found error.'),
(2, 'layoutNmNotFoundError', 'E', '0', 'Layout nm not found error.', 'Layout nm not found error.'),
(1, 'lineNotSelectError', 'E', '0', 'Line not select error.', 'Line not select error.'),
(2, 'lineNotSelectError', 'E', '0', 'Line not select error.', 'Line not select error.'),
(1, 'liteLoginErrorBecameLockout', 'E', '0', 'Lite login error became lockout.', 'Lite login error became lockout.'),
(2, 'liteLoginErrorBecameLockout', 'E', '0', 'Lite login error became lockout.', 'Lite login error became lockout.'),
(1, 'liteLoginErrorLockout', 'E', '0', 'Lite login error lockout.', 'Lite login error lockout.'),
(2, 'liteLoginErrorLockout', 'E', '0', 'Lite login error lockout.', 'Lite login error lockout.'),
(1, 'liteLoginErrorNoUser', 'E', '0', 'Lite login error no user.', 'Lite login error no user.'),
(2, 'liteLoginErrorNoUser', 'E', '0', 'Lite login error no user.', 'Lite login error no user.'),
(1, 'liteLoginErrorUserAvailableOutOfPeriod', 'E', '0', 'Lite login error user available out of period.', 'Lite login error user available out of p'),
(2, 'liteLoginErrorUserAvailableOutOfPeriod', 'E', '0', 'Lite login error user available out of period.', 'Lite login error user available out of p'),
(1, 'liteLoginInfoPasswordExpired', 'I', '0', 'Lite login info password expired.', 'Lite login info password expired.'),
(2, 'liteLoginInfoPasswordExpired', 'I', '0', 'Lite login info password expired.', 'Lite login info password expired.'),
(1, 'liteLoginInfoPasswordReset', 'I', '0', 'Lite login info password reset.', 'Lite login info password reset.'),
(2, 'liteLoginInfoPasswordReset', 'I', '0', 'Lite login info password reset.', 'Lite login info password reset.'),
(1, 'logoutSsoPortalInfomation', 'I', '0', 'Logout sso portal infomation.', 'Logout sso portal infomation.'),
(2, 'logoutSsoPortalInfomation', 'I', '0', 'Logout sso portal infomation.', 'Logout sso portal infomation.'),
(1, 'masterNotFoundError', 'E', '0', 'Master not found error.', 'Master not found error.'),
(2, 'masterNotFoundError', 'E', '0', 'Master not found error.', 'Master not found error.'),
(1, 'maxError', 'E', '0', 'Max error.', 'Max error.'),
(2, 'maxError', 'E', '0', 'Max error.', 'Max error.'),
(1, 'maxlengthError', 'E', '0', 'Maxlength error.', 'Maxlength error.'),
(2, 'maxlengthError', 'E', '0', 'Maxlength error.', 'Maxlength error.'),
(1, 'menuGrpCdDuplicateError', 'E', '0', 'Menu grp cd duplicate error.', 'Menu grp cd duplicate error.'),
(2, 'menuGrpCdDuplicateError', 'E', '0', 'Menu grp cd duplicate error.', 'Menu grp cd duplicate error.'),
(1, 'menuMasterError', 'E', '0', 'Menu master error.', 'Menu master error.'),
(2, 'menuMasterError', 'E', '0', 'Menu master error.', 'Menu master error.'),
(1, 'messageCdDuplicateError', 'E', '0', 'Message cd duplicate error.', 'Message cd duplicate error.'),
(2, 'messageCdDuplicateError', 'E', '0', 'Message cd duplicate error.', 'Message cd duplicate error.'),
(1, 'messageMasterError', 'E', '0', 'Message master error.', 'Message master error.'),
(2, 'messageMasterError', 'E', '0', 'Message master error.', 'Message master error.'),
(1, 'messageNotFoundError', 'E', '0', 'Message not found error.', 'Message not found error.'),
(2, 'messageNotFoundError', 'E', '0', 'Message not found error.', 'Message not found error.'),
(1, 'minError', 'E', '0', 'Min error.', 'Min error.'),
(2, 'minError', 'E', '0', 'Min error.', 'Min error.'),
(1, 'minlengthError', 'E', '0', 'Minlength error.', 'Minlength error.'),
(2, 'minlengthError', 'E', '0', 'Minlength error.', 'Minlength error.'),
(1, 'noAuthSsoPortalError', 'E', '0', 'No auth sso portal error.', 'No auth sso portal error.'),
(2, 'noAuthSsoPortalError', 'E', '0', 'No auth sso portal error.', 'No auth sso portal error.'),
(1, 'noAutoPrintTargetLayoutError', 'E', '0', 'No auto print target layout error.', 'No auto print target layout error.'),
(2, 'noAutoPrintTargetLayoutError', 'E', '0', 'No auto print target layout error.', 'No auto print target layout error.'),
(1, 'noDetailsError', 'E', '0', 'No details error.', 'No details error.'),
(2, 'noDetailsError', 'E', '0', 'No details error.', 'No details error.'),
(1, 'noUseableReportLayoutError', 'E', '0', 'No useable report layout error.', 'No useable report layout error.'),
(2, 'noUseableReportLayoutError', 'E', '0', 'No useable report layout error.', 'No useable report layout error.'),
(1, 'notBlankError', 'E', '0', 'Not blank error.', 'Not blank error.'),
(2, 'notBlankError', 'E', '0', 'Not blank error.', 'Not blank error.'),
(1, 'numberError', 'E', '0', 'Number error.', 'Number error.'),
(2, 'numberError', 'E', '0', 'Number error.', 'Number error.'),
(1, 'numberingNotFoundError', 'E', '0', 'Numbering not found error.', 'Numbering not found error.'),
(2, 'numberingNotFoundError', 'E', '0', 'Numbering not found error.', 'Numbering not found error.'),
(1, 'onlyOneSelect', 'I', '0', 'Only one select.', 'Only one select.'),
(2, 'onlyOneSelect', 'I', '0', 'Only one select.', 'Only one select.'),
(1, 'overLimitSizeWarn', 'W', '0', 'Over limit size warn.', 'Over limit size warn.'),
(2, 'overLimitSizeWarn', 'W', '0', 'Over limit size warn.', 'Over limit size warn.'),
(1, 'overSafetySizeError', 'E', '0', 'Over safety size error.', 'Over safety size error.'),
(2, 'overSafetySizeError', 'E', '0', 'Over safety size error.', 'Over safety size error.'),
(1, 'overSafetySizeToReportError', 'E', '0', 'Over safety size to report error.', 'Over safety size to report error.'),
(2, 'overSafetySizeToReportError', 'E', '0', 'Over safety size to report error.', 'Over safety size to report error.'),
(1, 'passwordChangeByMgtSuccess', 'I', '0', 'Password change by mgt success.', 'Password change by mgt success.'),
(2, 'passwordChangeByMgtSuccess', 'I', '0', 'Password change by mgt success.', 'Password change by mgt success.'),
(1, 'passwordChangeErrorAvailableDateContext', 'E', '0', 'Password change error available date context.', 'Password change error available date con'),
(2, 'passwordChangeErrorAvailableDateContext', 'E', '0', 'Password change error available date context.', 'Password change error available date con'),
(1, 'passwordChangeErrorBecameLockout', 'E', '0', 'Password change error became lockout.', 'Password change error became lockout.'),
(2, 'passwordChangeErrorBecameLockout', 'E', '0', 'Password change error became lockout.', 'Password change error became lockout.'),
(1, 'passwordChangeErrorLockout', 'E', '0', 'Password change error lockout.', 'Password change error lockout.'),
(2, 'passwordChangeErrorLockout', 'E', '0', 'Password change error lockout.', 'Password change error lockout.'),
(1, 'passwordChangeErrorMinAlpha', 'E', '0', 'Password change error min alpha.', 'Password change error min alpha.'),
(2, 'passwordChangeErrorMinAlpha', 'E', '0', 'Password change error min alpha.', 'Password change error min alpha.'),
(1, 'passwordChangeErrorMinLength', 'E', '0', 'Password change error min length.', 'Password change error min length.'),
(2, 'passwordChangeErrorMinLength', 'E', '0', 'Password change error min length.', 'Password change error min length.'),
(1, 'passwordChangeErrorMinLowerCase', 'E', '0', 'Password change error min lower case.', 'Password change error min lower case.'),
(2, 'passwordChangeErrorMinLowerCase', 'E', '0', 'Password change error min lower case.', 'Password change error min lower case.'),
(1, 'passwordChangeErrorMinNumbers', 'E', '0', 'Password change error min numbers.', 'Password change error min numbers.'),
(2, 'passwordChangeErrorMinNumbers', 'E', '0', 'Password change error min numbers.', 'Password change error min numbers.'),
(1, 'passwordChangeErrorMinSymbol', 'E', '0', 'Password change error min symbol.', 'Password change error min symbol.'),
(2, 'passwordChangeErrorMinSymbol', 'E', '0', 'Password change error min symbol.', 'Password change error min symbol.'),
(1, 'passwordChangeErrorMinUpperCase', 'E', '0', 'Password change error min upper case.', 'Password change error min upper case.'),
(2, 'passwordChangeErrorMinUpperCase', 'E', '0', 'Password change error min upper case.', 'Password change error min upper case.'),
(1, 'passwordChangeErrorMismatchNewAndReEnter', 'E', '0', 'Password change error mismatch new and re enter.', 'Password change error mismatch new and r'),
(2, 'passwordChangeErrorMismatchNewAndReEnter', 'E', '0', 'Password change error mismatch new and re enter.', 'Password change error mismatch new and r'),
(1, 'passwordChangeErrorMismatchNowAndOld', 'E', '0', 'Password change error mismatch now and old.', 'Password change error mismatch now and o'),
(2, 'passwordChangeErrorMismatchNowAndOld', 'E', '0', 'Password change error mismatch now and old.', 'Password change error mismatch now and o'),
(1, 'passwordChangeErrorNoSamePasswordNewAndOld', 'E', '0', 'Password change error no same password new and old.', 'Password change error no same password n'),
(2, 'passwordChangeErrorNoSamePasswordNewAndOld', 'E', '0', 'Password change error no same password new and old.', 'Password change error no same password n'),
(1, 'passwordChangeErrorSamePasswordNewAndOld', 'E', '0', 'Password change error same password new and old.', 'Password change error same password new '),
(2, 'passwordChangeErrorSamePasswordNewAndOld', 'E', '0', 'Password change error same password new and old.', 'Password change error same password new '),
(1, 'passwordChangeErrorUserAvailableOutOfPeriod', 'E', '0', 'Password change error user available out of period.', 'Password change error user available out'),
(2, 'passwordChangeErrorUserAvailableOutOfPeriod', 'E', '0', 'Password change error user available out of period.', 'Password change error user available out'),
(1, 'passwordChangeSuccess', 'I', '0', 'Password change success.', 'Password change success.'),
(2, 'passwordChangeSuccess', 'I', '0', 'Password change success.', 'Password change success.'),
(1, 'patternError', 'E', '0', 'Pattern error.', 'Pattern error.'),
(2, 'patternError', 'E', '0', 'Pattern error.', 'Pattern error.'),
(1, 'pdfMakeInfomation', 'I', '0', 'Pdf make infomation.', 'Pdf make infomation.'),
(2, 'pdfMakeInfomation', 'I', '0', 'Pdf make infomation.', 'Pdf make infomation.'),
(1, 'printDataTypeNotAllowedRePrintError', 'E', '0', 'Print data type not allowed re print error.', 'Print data type not allowed re print err'),
(2, 'printDataTypeNotAllowedRePrintError', 'E', '0', 'Print data type not allowed re print error.', 'Print data type not allowed re print err'),
(1, 'printSettingTakeoverConfirm', 'C', '0', 'Print setting takeover confirm.', 'Print setting takeover confirm.'),
(2, 'printSettingTakeoverConfirm', 'C', '0', 'Print setting takeover confirm.', 'Print setting takeover confirm.'),
(1, 'printerGroupIdIsUsedInOtherPrintServiceWarn', 'W', '0', 'Printer group id is used in other print service warn.', 'Printer group id is used in other print '),
(2, 'printerGroupIdIsUsedInOtherPrintServiceWarn', 'W', '0', 'Printer group id is used in other print service warn.', 'Printer group id is used in other print '),
(1, 'printerGroupNmDuplicateError', 'E', '0', 'Printer group nm duplicate error.', 'Printer group nm duplicate error.'),
(2, 'printerGroupNmDuplicateError', 'E', '0', 'Printer group nm duplicate error.', 'Printer group nm duplicate error.'),
(1, 'processCompleteInformation', 'I', '0', 'Process complete information.', 'Process complete information.'),
(2, 'processCompleteInformation', 'I', '0', 'Process complete information.', 'Process complete information.'),
(1, 'processExecuteConfirmation', 'C', '0', 'Process execute confirmation.', 'Process execute confirmation.'),
(2, 'processExecuteConfirmation', 'C', '0', 'Process execute confirmation.', 'Process execute confirmation.'),
(1, 'processExecuteEndInformation', 'I', '0', 'Process execute end information.', 'Process execute end information.'),
(2, 'processExecuteEndInformation', 'I', '0', 'Process execute end information.', 'Process execute end information.'),
(1, 'processExecuteStartInformation', 'I', '0', 'Process execute start information.', 'Process execute start information.'),
(2, 'processExecuteStartInformation', 'I', '0', 'Process execute start information.', 'Process execute start information.'),
(1, 'propertyNmDuplicateError', 'E', '0', 'Property nm duplicate error.', 'Property nm duplicate error.'),
(2, 'propertyNmDuplicateError', 'E', '0', 'Property nm duplicate error.', 'Property nm duplicate error.'),
(1, 'queueAddDtConditionallyRequiredError', 'E', '0', 'Queue add dt conditionally required error.', 'Queue add dt conditionally required erro'),
(2, 'queueAddDtConditionallyRequiredError', 'E', '0', 'Queue add dt conditionally required error.', 'Queue add dt conditionally required erro'),
(1, 'registerSuccess', 'I', '0', 'Register success.', 'Register success.'),
(2, 'registerSuccess', 'I', '0', 'Register success.', 'Register success.'),
(1, 'registeredLineCannotDeleteError', 'E', '0', 'Registered line cannot delete error.', 'Registered line cannot delete error.'),
(2, 'registeredLineCannotDeleteError', 'E', '0', 'Registered line cannot delete error.', 'Registered line cannot delete error.'),
(1, 'reportCdDuplicateError', 'E', '0', 'Report cd duplicate error.', 'Report cd duplicate error.'),
(2, 'reportCdDuplicateError', 'E', '0', 'Report cd duplicate error.', 'Report cd duplicate error.'),
(1, 'reportLayoutNameDuplicateError', 'E', '0', 'Report layout name duplicate error.', 'Report layout name duplicate error.'),
(2, 'reportLayoutNameDuplicateError', 'E', '0', 'Report layout name duplicate error.', 'Report layout name duplicate error.'),
(1, 'requiredError', 'E', '0', 'Required error.', 'Required error.'),
(2, 'requiredError', 'E', '0', 'Required error.', 'Required error.'),
(1, 'requiredYmdIfTimeEnteredError', 'E', '0', 'Required ymd if time entered error.', 'Required ymd if time entered error.'),
(2, 'requiredYmdIfTimeEnteredError', 'E', '0', 'Required ymd if time entered error.', 'Required ymd if time entered error.'),
(1, 'rerunConfirmation', 'C', '0', 'Rerun confirmation.', 'Rerun confirmation.'),
(2, 'rerunConfirmation', 'C', '0', 'Rerun confirmation.', 'Rerun confirmation.'),
(1, 'roleCodeDuplicateError', 'E', '0', 'Role code duplicate error.', 'Role code duplicate error.'),
(2, 'roleCodeDuplicateError', 'E', '0', 'Role code duplicate error.', 'Role code duplicate error.'),
(1, 'roleGrpCodeDuplicateError', 'E', '0', 'Role grp code duplicate error.', 'Role grp code duplicate error.'),
(2, 'roleGrpCodeDuplicateError', 'E', '0', 'Role grp code duplicate error.', 'Role grp code duplicate error.'),
(1, 'screenCdDuplicateError', 'E', '0', 'Screen cd duplicate error.', 'Screen cd duplicate error.'),
(2, 'screenCdDuplicateError', 'E', '0', 'Screen cd duplicate error.', 'Screen cd duplicate error.'),
(1, 'screenMasterError', 'E', '0', 'Screen master error.', 'Screen master error.'),
(2, 'screenMasterError', 'E', '0', 'Screen master error.', 'Screen master error.'),
(1, 'systemMasterError', 'E', '0', 'System master error.', 'System master error.'),
(2, 'systemMasterError', 'E', '0', 'System master error.', 'System master error.'),
(1, 'termialAlreadySetConfirmation', 'C', '0', 'Termial already set confirmation.', 'Termial already set confirmation.'),
(2, 'termialAlreadySetConfirmation', 'C', '0', 'Termial already set confirmation.', 'Termial already set confirmation.'),
(1, 'timeError', 'E', '0', 'Time error.', 'Time error.'),
(2, 'timeError', 'E', '0', 'Time error.', 'Time error.'),
(1, 'timeoutError', 'E', '0', 'Timeout error.', 'Timeout error.'),
(2, 'timeoutError', 'E', '0', 'Timeout error.', 'Timeout error.'),
(1, 'unhandledError', 'E', '0', 'Unhandled error.', 'Unhandled error.'),
(2, 'unhandledError', 'E', '0', 'Unhandled error.', 'Unhandled error.'),
(1, 'unknownError', 'E', '0', 'Unknown error.', 'Unknown error.'),
(2, 'unknownError', 'E', '0', 'Unknown error.', 'Unknown error.'),
(1, 'updateProcessNormalEndInformation', 'I', '0', 'Update process normal end information.', 'Update process normal end information.'),
(2, 'updateProcessNormalEndInformation', 'I', '0', 'Update process normal end information.', 'Update process normal end information.'),
(1, 'updateSuccess', 'I', '0', 'Update success.', 'Update success.'),
(2, 'updateSuccess', 'I', '0', 'Update success.', 'Update success.'),
(1, 'userEditErrorAlreadyRegistered', 'E', '0', 'User edit error already registered.', 'User edit error already registered.'),
(2, 'userEditErrorAlreadyRegistered', 'E', '0', 'User edit error already registered.', 'User edit error already registered.'),
(1, 'userMessage', 'I', '0', 'User message.', 'User message.'),
(2, 'userMessage', 'I', '0', 'User message.', 'User message.'),
(1, 'userNotFoundSsoProxyError', 'E', '0', 'User not found sso proxy error.', 'User not found sso proxy error.'),
(2, 'userNotFoundSsoProxyError', 'E', '0', 'User not found sso proxy error.', 'User not found sso proxy error.'),
(1, 'viewOrderDuplicateError', 'E', '0', 'View order duplicate error.', 'View order duplicate error.'),
(2, 'viewOrderDuplicateError', 'E', '0', 'View order duplicate error.', 'View order duplicate error.');

-- == report and print configuration ==
-- Reports: 8001 with the auto-print-target layout 8001 and layout 8002 (edit), 8002 with layouts 8004 (copy) and
-- 8005 (delete), 8003 with layout 8006 (auto-print settings). One printer group with three printers and a tray
-- each, auto-print settings of user 1 and terminal T8001 on printer 8001, a print client.
INSERT INTO P_REPORT (REPORT_ID, REPORT_CD, REPORT_NM, DEL_FLG) VALUES
(8001, 'R8001', 'Print test report', '0'), (8002, 'R8002', 'Copy test report', '0'), (8003, 'R8003', 'Auto-print test report', '0');
INSERT INTO P_REPORT_LAYOUT (REPORT_LAYOUT_ID, REPORT_ID, REPORT_LAYOUT_NM, REPORT_LAYOUT_DATA, AUTO_PRINT_TARGET_FLG, UPDATABLE, DEL_FLG, VERSION_NO) VALUES
(8001, 8001, 'Layout 8001', '<jasperReport/>', '1', '1', '0', 0), (8002, 8001, 'Layout 8002', '<jasperReport/>', '0', '1', '0', 0),
(8004, 8002, 'Layout 8004', '<jasperReport name="L8004"/>', '1', '1', '0', 0), (8005, 8002, 'Layout 8005', '<jasperReport/>', '0', '1', '0', 0),
(8006, 8003, 'Layout 8006', '<jasperReport/>', '1', '1', '0', 0);
INSERT INTO P_SUBREP_LAYOUT (SUBREP_LAYOUT_ID, REPORT_LAYOUT_ID, SUBREP_LAYOUT_DATA, DEL_FLG, VERSION_NO) VALUES
(8001, 8001, '<jasperReport/>', '0', 0), (8004, 8004, '<jasperReport name="S8004"/>', '0', 0);
INSERT INTO P_REPORT_LAYOUT_ITEM (REPORT_LAYOUT_ITEM_ID, REPORT_LAYOUT_ID, ITEM_CD, DICT_ID, VISIBLE, DEL_FLG, VERSION_NO) VALUES
(8001, 8001, 'item8001', 1, '1', '0', 0), (8004, 8004, 'item8004', 1, '1', '0', 0);
INSERT INTO P_SUBREP_LAYOUT_ITEM (SUBREP_LAYOUT_ITEM_ID, SUBREP_LAYOUT_ID, ITEM_CD, DICT_ID, VISIBLE, DEL_FLG, VERSION_NO) VALUES
(8001, 8001, 'sub8001', 1, '1', '0', 0), (8004, 8004, 'sub8004', 1, '1', '0', 0);
INSERT INTO P_PRINTER_GROUP (PRINTER_GROUP_ID, PRINTER_GROUP_NM) VALUES (8001, 'Group 8001');
INSERT INTO P_PRINTER (PRINTER_ID, PRINTER_NM, VISIBLE, PRINTER_GROUP_ID) VALUES
(8001, 'Printer 8001', '1', 8001), (8002, 'Printer 8002', '1', 8001), (8003, 'Printer 8003', '1', 8001);
INSERT INTO P_PRINTER_ATTRIBUTE (PRINTER_ATTRIBUTE_ID, TRAY_NM, VISIBLE, PRINTER_ID) VALUES
(8001, 'Tray 8001', '1', 8001), (8002, 'Tray 8002', '1', 8002), (8003, 'Tray 8003', '1', 8003);
INSERT INTO P_LAYOUT_PRINT_SETTING (LAYOUT_PRINT_SETTING_ID, REPORT_LAYOUT_ID, PRINTER_GROUP_ID, PRINTER_ID, PRINTER_ATTRIBUTE_ID, PRINT_NUM, SHEET_COLLATE) VALUES
(8004, 8004, 8001, 8001, 8001, 1, '0');
INSERT INTO P_USER_AUTO_PRINT_SETTING (USER_AUTO_PRINT_SETTING_ID, USER_ID, REPORT_LAYOUT_ID, PRINTER_GROUP_ID, PRINTER_ID, PRINTER_ATTRIBUTE_ID, DEL_FLG, VERSION_NO) VALUES
(8001, 1, 8001, 8001, 8001, 8001, '0', 0);
INSERT INTO P_TERMINAL_AUTO_PRINT_SET (TERMINAL_AUTO_PRINT_SET_ID, TERMINAL_ASSIGN_CD, REPORT_LAYOUT_ID, PRINTER_GROUP_ID, PRINTER_ID, PRINTER_ATTRIBUTE_ID, DEL_FLG, VERSION_NO) VALUES
(8001, 'T8001', 8001, 8001, 8001, 8001, '0', 0);
INSERT INTO P_PRINT_SERVICE (PRINT_SERVICE_ID, MAC_ADDRESS, TERMINAL_NM, PRINT_SERVICE_NM, PRINT_SERVICE_STATUS, PRINTER_GROUP_ID, PRINTER_GROUP_NM) VALUES
(8001, '00-00-00-00-80-01', 'PC8001', 'Service 8001', '1', 8001, 'Group 8001');
-- The code class the print-service list joins (PRINT_SERVICE_STATUS) and its names (VISIBLE is in the roles section).
INSERT INTO B_DICT (DICT_ID, DICT_NM, SYSTEM_TYPE) VALUES
(8003, 'サービスイン', '0'), (8004, 'サービスアウト', '0'), (8005, 'シャットダウン', '0');
INSERT INTO B_DICT_CULTURE (CULTURE_ID, DICT_ID, DICT_NM) VALUES
(2, 8003, 'Service in'), (2, 8004, 'Service out'), (2, 8005, 'Shut down');
INSERT INTO B_CLASS (CLASS_ID, CLASS_CD, CLASS_COMMENT, SYSTEM_TYPE) VALUES
(8002, 'PRINT_SERVICE_STATUS', 'state of a print client', '0');
INSERT INTO B_CLASS_DTL (CLASS_DTL_ID, CLASS_ID, CLASS_DTL_CD, DICT_ID, VIEW_ORDER, DEFAULT_FLG) VALUES
(8003, 8002, '0', 8003, '1', '0'), (8004, 8002, '1', 8004, '2', '1'), (8005, 8002, '2', 8005, '3', '0');

-- == Screens, items, grid columns and the dictionary ==
-- The system types of screens (class SYSTEM_TYPE, whose name the screen lists show), and a screen with a text
-- item, a grid of three columns and a grid of one, for the screen, column and grid-customisation masters.
INSERT INTO B_DICT (DICT_ID, DICT_NM, SYSTEM_TYPE) VALUES (6001, '共通', '0'), (6010, '試験画面', '0'),
(6011, '試験グリッド', '0'), (6012, '試験項目', '0'), (6013, 'コード', '0'), (6014, '名称', '0'), (6015, '数量', '0');
INSERT INTO B_DICT_CULTURE (CULTURE_ID, DICT_ID, DICT_NM) VALUES (2, 6001, 'Common'), (2, 6010, 'Test screen'),
(2, 6011, 'Test grid'), (2, 6012, 'Test item'), (2, 6013, 'Code'), (2, 6014, 'Name'), (2, 6015, 'Quantity');
INSERT INTO B_DICT_VALID (DICT_ID, MAX_CHARS) VALUES (6014, 40);
INSERT INTO B_CLASS (CLASS_ID, CLASS_CD, CLASS_COMMENT, SYSTEM_TYPE) VALUES (6000, 'SYSTEM_TYPE', 'system type of a screen', '0');
INSERT INTO B_CLASS_DTL (CLASS_DTL_ID, CLASS_ID, CLASS_DTL_CD, DICT_ID, VIEW_ORDER, DEFAULT_FLG) VALUES (6000, 6000, '0', 6001, '1', '1');
INSERT INTO B_SCREEN (SCREEN_ID, SCREEN_CD, SYSTEM_TYPE, VISIBLE, DICT_ID) VALUES (6000, 'ItScreen', '0', '1', 6010);
INSERT INTO B_ITEM (ITEM_ID, SCREEN_ID, ITEM_CD, ITEM_TYPE, VISIBLE, EDITABLE, NECESSARY, DICT_ID) VALUES
(6000, 6000, 'itGrid', 'grid', '1', '1', '0', 6011), (6001, 6000, 'itText', 'text', '1', '1', '1', 6012),
(6002, 6000, 'itSubGrid', 'grid', '1', '1', '0', 6011);
INSERT INTO B_ITEM_VALID (ITEM_ID, MAX_CHARS) VALUES (6001, 10);
INSERT INTO B_COL (COL_ID, ITEM_ID, COL_CD, COL_ORDER, COL_WIDTH, VISIBLE, EDITABLE, NECESSARY, DICT_ID) VALUES
(6000, 6000, 'code', 1, 100, '1', '0', '1', 6013), (6001, 6000, 'name', 2, 200, '1', '1', '0', 6014),
(6002, 6000, 'qty', 3, 80, '1', '1', '0', 6015), (6003, 6002, 'note', 1, 120, '1', '1', '0', 6014);
INSERT INTO B_COL_VALID (COL_ID, MAX_NUMBER) VALUES (6002, 999);
-- Three entries to translate, two of them translated already.
INSERT INTO B_DICT (DICT_ID, DICT_NM, SYSTEM_TYPE) VALUES (6100, 'IT訳A', '0'), (6101, 'IT訳B', '0'), (6102, 'IT訳C', '0');
INSERT INTO B_DICT_CULTURE (CULTURE_ID, DICT_ID, DICT_NM) VALUES (2, 6101, 'Translation B'), (2, 6102, 'Translation C');

-- == Roles, permissions, menus, code classes, notices and terminals ==
INSERT INTO B_DICT (DICT_ID, DICT_NM, SYSTEM_TYPE) VALUES (7001, '受付担当', '0'), (7002, '出荷担当', '0'),
(7003, '倉庫グループ', '0'), (7004, '業務メニュー', '0'), (7005, '操作説明書', '0'), (7006, '表示', '0'), (7007, '非表示', '0'),
(7008, '編集可', '0'), (7009, '編集不可', '0'), (7010, '標準', '0'), (7011, '受付画面', '0');
INSERT INTO B_DICT_CULTURE (CULTURE_ID, DICT_ID, DICT_NM) VALUES (2, 7001, 'Reception'), (2, 7002, 'Shipping'),
(2, 7003, 'Warehouse'), (2, 7004, 'Business'), (2, 7005, 'Manual'), (2, 7006, 'Visible'), (2, 7007, 'Hidden'),
(2, 7008, 'Editable'), (2, 7009, 'Read only'), (2, 7010, 'Standard'), (2, 7011, 'Reception screen');
INSERT INTO B_ROLE (ROLE_ID, ROLE_CD, DICT_ID) VALUES (7001, 'RECEPTION', 7001), (7002, 'SHIPPING', 7002);
INSERT INTO B_SCREEN (SCREEN_ID, SCREEN_CD, SYSTEM_TYPE, VISIBLE, DICT_ID) VALUES (7001, 'Reception', '0', '1', 7011);
INSERT INTO B_SCREEN_ROLE (SCREEN_ROLE_ID, VISIBLE, SCREEN_ID, ROLE_ID) VALUES (7001, '1', 1, 7001), (7002, '0', 7001, 7001);
INSERT INTO B_ROLE_GRP (ROLE_GRP_ID, ROLE_GRP_CD, ROLE_CONTROL_CLASS, DICT_ID) VALUES (7001, 'WAREHOUSE', '0', 7003);
INSERT INTO B_ROLE_GRP_DTL (ROLE_GRP_DTL_ID, ROLE_ID, APPLY_ORDER, ROLE_GRP_ID) VALUES (7001, 7001, 1, 7001);
INSERT INTO B_COL (COL_ID, ITEM_ID, VISIBLE, EDITABLE, COL_ORDER, NECESSARY, COL_CD, DICT_ID, COL_WIDTH) VALUES
(7001, 1, '1', '1', 1, '0', 'loginId', 302, 100), (7002, 1, '1', '1', 2, '0', 'password', 303, 100);
INSERT INTO B_MENU_GRP (MENU_GRP_ID, PARENT_MENU_GRP_ID, VIEW_ORDER, VISIBLE_TYPE, MENU_GRP_CD, DICT_ID) VALUES
(7001, NULL, 1, '1', 'BUSINESS', 7004);
INSERT INTO B_MENU (MENU_ID, DICT_ID, SCREEN_ID, MENU_GRP_ID, URL_PATH, VIEW_ORDER) VALUES
(7001, 7005, 1, 7001, 'resources/menu/manual.csv?downloadFile=docs/manual.csv', '1');
INSERT INTO B_CLASS (CLASS_ID, CLASS_CD, CLASS_COMMENT, SYSTEM_TYPE) VALUES (7001, 'VISIBLE', 'visible or not', '0'),
(7002, 'EDITABLE', 'editable or not', '0'), (7003, 'ROLE_CONTROL_CLASS', 'how a role group applies its roles', '0');
INSERT INTO B_CLASS_DTL (CLASS_DTL_ID, CLASS_ID, CLASS_DTL_CD, DICT_ID, VIEW_ORDER, DEFAULT_FLG) VALUES
(7001, 7001, '1', 7006, '1', '1'), (7002, 7001, '0', 7007, '2', '0'), (7003, 7002, '1', 7008, '1', '1'),
(7004, 7002, '0', 7009, '2', '0'), (7005, 7003, '0', 7010, '1', '1');
INSERT INTO B_CLASS_GRP (CLASS_GRP_ID, CLASS_ID, CLASS_GRP_CD, CLASS_GRP_COMMENT) VALUES (7001, 7001, 'SHOWN', 'shown only');
INSERT INTO B_CLASS_GRP_DTL (CLASS_GRP_DTL_ID, SELECT_FLG, DEFAULT_FLG, CLASS_GRP_ID, CLASS_DTL_ID) VALUES (7001, '1', '1', 7001, 7001);
INSERT INTO B_INFO (INFO_ID, CULTURE_ID, INFO_START_DT, INFO_END_DT) VALUES (7001, 1, '20260101', '20991231');
INSERT INTO B_TERMINAL (TERMINAL_ID, UUID, TERMINAL_CD) VALUES (7001, NULL, 'T01'), (7002, 'in-use', 'T02');
-- A clerk of the warehouse group (logs in as clerk / clerk), for whom the administrators' group is hidden.
INSERT INTO B_USER (USER_ID, USER_CD, USER_NM, CULTURE_ID, ROLE_GRP_ID) VALUES (7001, 'clerk', 'Warehouse clerk', 2, 7001);
INSERT INTO B_USER_AUTH (USER_ID, PASSWORD, SALT, LOCKOUT, FAILED_LOGIN_ATTEMPTS, PASSWORD_RESET, PASSWORD_MODIFIED_DATE,
    AVAILABLE_START_DATE, AVAILABLE_END_DATE) VALUES (7001, 'clerk', '', '0', 0, '0', now(), '2000-01-01', '2099-12-31');

-- == Login, session and users (Lite rules, form and print-client login, password change, user admin) ==
-- The print-client password is 'printpass': PASSWORD = Base64 of PBKDF2WithHmacSHA1 (10000 rounds, 256 bits) over it
-- with the ASCII bytes of SALT as the salt (SystemLogic.convertHashedPassword).
UPDATE B_SYSTEM SET PASSWORD = 'RrFVp2LwKGicVyVTIs5rRed+nLRtXoDZ2R7mJDAm8DE=', SALT = '00000000-0000-0000-0000-000000004000'
 WHERE SYSTEM_ID = 1;
-- The password-change and credential-admin screens, whose item names the messages of these jobs carry.
INSERT INTO B_DICT (DICT_ID, DICT_NM, SYSTEM_TYPE) VALUES (4001, 'パスワード変更', '0'), (4002, '現在のパスワード', '0'),
(4003, '新しいパスワード', '0'), (4004, '新しいパスワード（再入力）', '0'), (4005, 'パスワード管理', '0'),
(4006, '利用可能日（開始日）', '0'), (4007, '利用可能日（終了日）', '0');
INSERT INTO B_DICT_CULTURE (CULTURE_ID, DICT_ID, DICT_NM) VALUES (2, 4001, 'Password change'), (2, 4002, 'Current password'),
(2, 4003, 'New password'), (2, 4004, 'New password again'), (2, 4005, 'Password management'),
(2, 4006, 'Available from'), (2, 4007, 'Available until');
INSERT INTO B_SCREEN (SCREEN_ID, SCREEN_CD, SYSTEM_TYPE, VISIBLE, DICT_ID) VALUES
(4001, 'PasswordChange', '0', '1', 4001), (4002, 'LiteLoginPwdMgt', '0', '1', 4005);
INSERT INTO B_ITEM (ITEM_ID, SCREEN_ID, ITEM_CD, ITEM_TYPE, VISIBLE, EDITABLE, NECESSARY, DICT_ID) VALUES
(4001, 4001, 'oldPassword', 'text', '1', '1', '1', 4002), (4002, 4001, 'newPassword', 'text', '1', '1', '1', 4003),
(4003, 4001, 'newPasswordReEnter', 'text', '1', '1', '1', 4004),
(4004, 4002, 'availableStartDateYmd', 'text', '1', '1', '1', 4006), (4005, 4002, 'availableEndDateYmd', 'text', '1', '1', '1', 4007);
-- Users of the tests, each in the state its job starts from (the password is the user code unless said otherwise).
INSERT INTO B_USER (USER_ID, USER_CD, USER_NM, CULTURE_ID, ROLE_GRP_ID) VALUES
(4001, 'lockout', 'Lockout user', 2, 2), (4002, 'firstlogin', 'First login user', 2, 2), (4003, 'expired', 'Expired user', 2, 2),
(4004, 'pwchange', 'Password change user', 2, 2), (4005, 'formlogin', 'Form login user', 2, 2),
(4006, 'lockedout', 'Locked-out user', 2, 2), (4007, 'noauth', 'User without credentials', 2, 2);
INSERT INTO B_USER_AUTH (USER_AUTH_ID, USER_ID, PASSWORD, SALT, LOCKOUT, FAILED_LOGIN_ATTEMPTS, PASSWORD_RESET,
    PASSWORD_MODIFIED_DATE, LOCKOUT_DATE, AVAILABLE_START_DATE, AVAILABLE_END_DATE) VALUES
(4001, 4001, 'lockout', '', '0', 0, '0', now(), NULL, '2000-01-01', '2099-12-31'),
(4002, 4002, 'firstlogin', '', '0', 0, '1', now(), NULL, '2000-01-01', '2099-12-31'),
(4003, 4003, 'expired', '', '0', 0, '0', '2000-01-01', NULL, '2000-01-01', '2099-12-31'),
(4004, 4004, 'pwchange', '', '0', 0, '0', now(), NULL, '2000-01-01', '2099-12-31'),
(4005, 4005, 'formlogin', '', '0', 0, '0', now(), NULL, '2000-01-01', '2099-12-31'),
(4006, 4006, 'lockedout', '', '1', 3, '0', now(), now(), '2000-01-01', '2099-12-31');
-- The message codes the form login answers with.
INSERT INTO B_MESSAGE (CULTURE_ID, MESSAGE_CD, MESSAGE_TYPE, SYSTEM_TYPE, MESSAGE_NM, MESSAGE_ABBR) VALUES
(1, 'authenticateFailure', 'E', '0', 'Authenticate failure.', 'Authenticate failure.'),
(2, 'authenticateFailure', 'E', '0', 'Authenticate failure.', 'Authenticate failure.'),
(1, 'passwordReset', 'E', '0', 'Password reset.', 'Password reset.'),
(2, 'passwordReset', 'E', '0', 'Password reset.', 'Password reset.');

-- == Printing at run time ==
-- The print client signs in with the print-client password of the login section ('printpass').
-- Code classes of the print request, queue and history columns.
INSERT INTO B_DICT (DICT_ID, DICT_NM, SYSTEM_TYPE) VALUES
(9001, '待機中', '0'), (9002, '印刷中', '0'), (9003, '印刷済', '0'), (9004, '印刷失敗', '0'), (9005, '部単位なし', '0'),
(9006, '部単位', '0'), (9007, '未印刷', '0'), (9008, 'JasperReports', '0'), (9009, '保護PDF', '0');
INSERT INTO B_DICT_CULTURE (CULTURE_ID, DICT_ID, DICT_NM) VALUES
(2, 9001, 'Waiting'), (2, 9002, 'Printing'), (2, 9003, 'Printed'), (2, 9004, 'Failure'), (2, 9005, 'Uncollated'),
(2, 9006, 'Collated'), (2, 9007, 'Not printed'), (2, 9008, 'JasperReports'), (2, 9009, 'Protected PDF');
INSERT INTO B_CLASS (CLASS_ID, CLASS_CD, CLASS_COMMENT, SYSTEM_TYPE) VALUES
(9001, 'PRINT_STATUS', 'status of a print request', '0'), (9002, 'SHEET_COLLATE', 'collation of the copies', '0'),
(9003, 'PRINTED_FLG', 'printed flag of a print request', '0'), (9004, 'PRINT_DATA_TYPE', 'kind of the print data', '0'),
(9005, 'PRINT_RESULT_CLASS', 'result of a print', '0');
INSERT INTO B_CLASS_DTL (CLASS_DTL_ID, CLASS_ID, CLASS_DTL_CD, DICT_ID, VIEW_ORDER, DEFAULT_FLG) VALUES
(9001, 9001, '0', 9001, '1', '0'), (9002, 9001, '1', 9002, '2', '0'), (9003, 9001, '2', 9003, '3', '0'),
(9004, 9001, '9', 9004, '4', '0'), (9005, 9002, '0', 9005, '1', '0'), (9006, 9002, '1', 9006, '2', '1'),
(9007, 9003, '0', 9003, '1', '0'), (9008, 9003, '1', 9007, '2', '0'), (9009, 9004, '1', 9008, '1', '1'),
(9010, 9004, '2', 9009, '2', '0'), (9011, 9005, '0', 102, '1', '0'), (9012, 9005, '9', 103, '2', '0');
-- A report with one layout (a JRXML showing the culture's date format and the "name" of each JSON row) that auto
-- print targets, the layout's print setting, a printer group with its printers and trays, and a second group that
-- a print client serves.
INSERT INTO P_REPORT (REPORT_ID, REPORT_CD, REPORT_NM) VALUES (9001, 'SAMPLE_LIST', 'Sample list');
INSERT INTO P_REPORT_LAYOUT (REPORT_LAYOUT_ID, REPORT_ID, REPORT_LAYOUT_NM, DISPLAY_FLG, AUTO_PRINT_TARGET_FLG,
    UPDATABLE, REPORT_LAYOUT_DATA) VALUES
(9001, 9001, 'Standard', '1', '1', '1', '<?xml version="1.0" encoding="UTF-8"?>
<jasperReport xmlns="http://jasperreports.sourceforge.net/jasperreports" name="SampleList" pageWidth="595"
 pageHeight="842" columnWidth="555" leftMargin="20" rightMargin="20" topMargin="20" bottomMargin="20">
 <parameter name="DATE_FORMAT" class="java.lang.String"/>
 <field name="name" class="java.lang.String"><fieldDescription>name</fieldDescription></field>
 <title><band height="20"><textField><reportElement x="0" y="0" width="555" height="20"/>
  <textFieldExpression><![CDATA[$P{DATE_FORMAT}]]></textFieldExpression></textField></band></title>
 <detail><band height="20"><textField><reportElement x="0" y="0" width="555" height="20"/>
  <textFieldExpression><![CDATA[$F{name}]]></textFieldExpression></textField></band></detail>
</jasperReport>');
INSERT INTO P_PRINTER_GROUP (PRINTER_GROUP_ID, PRINTER_GROUP_NM, ATTRIBUTE1) VALUES
(9001, 'Office', 'OFFICE'), (9002, 'Warehouse', 'WAREHOUSE');
INSERT INTO P_PRINTER (PRINTER_ID, PRINTER_NM, VISIBLE, PRINTER_GROUP_ID) VALUES
(9001, 'Office laser', '1', 9001), (9002, 'Office inkjet', '1', 9001), (9003, 'Old printer', '0', 9001);
INSERT INTO P_PRINTER_ATTRIBUTE (PRINTER_ATTRIBUTE_ID, TRAY_NM, VISIBLE, PRINTER_ID) VALUES
(9001, 'Tray 1', '1', 9001), (9002, 'Manual', '1', 9002);
INSERT INTO P_LAYOUT_PRINT_SETTING (LAYOUT_PRINT_SETTING_ID, REPORT_LAYOUT_ID, PRINTER_GROUP_ID, PRINTER_ID,
    PRINTER_ATTRIBUTE_ID, PRINT_NUM, SHEET_COLLATE) VALUES (9001, 9001, 9001, 9001, 9001, 2, '1');

-- == Login modes other than Lite (SSO, Twx21, Proxy, Dev) ==
-- dev5001: the user of the Dev test login; proxy5301: a user the reverse proxy names; proxy5302: one without a role group.
-- The SSO and Twx21 users are not seeded: their first login creates them.
INSERT INTO B_USER (USER_ID, USER_CD, USER_NM, CULTURE_ID, ROLE_GRP_ID) VALUES
(5001, 'dev5001', 'Dev User', 2, 2),
(5301, 'proxy5301', 'Proxy User', 2, 2),
(5302, 'proxy5302', 'Proxy User Without Role', 2, NULL);
-- (the form login's messages are in the login section)

-- == The login page and its password-change page ==
-- A user who must change the password at the first login (the password is the user code).
INSERT INTO B_USER (USER_ID, USER_CD, USER_NM, CULTURE_ID, ROLE_GRP_ID) VALUES (1201, 'pagefirst', 'First login page user', 2, 2);
INSERT INTO B_USER_AUTH (USER_AUTH_ID, USER_ID, PASSWORD, SALT, LOCKOUT, FAILED_LOGIN_ATTEMPTS, PASSWORD_RESET,
    PASSWORD_MODIFIED_DATE, AVAILABLE_START_DATE, AVAILABLE_END_DATE) VALUES
(1201, 1201, 'pagefirst', '', '0', 0, '1', now(), '2000-01-01', '2099-12-31');

-- The seed translations without a date are dated at the load (see the cultures' own names at the top).
UPDATE B_DICT_CULTURE SET ADD_DT = now(3) WHERE ADD_DT IS NULL;
