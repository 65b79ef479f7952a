/*
 * Defines a flat set of public static final String constants and nothing else: no methods, no
 * instance state and no logic. Each value is its constant's name rewritten in lower camel case, so
 * MIN_ERROR holds "minError". The one exception is the GRID_COL_EXT_DIALOG_DESCRIPTION_ group,
 * whose values keep some underscores. Callers only read these fields. Each is a compile-time
 * constant set from a literal, so the compiler copies its value into every class that refers to
 * it, and a changed value reaches those classes only when they are recompiled.
 */
package com.torrelor.base;

/**
 * The class declares no constructor, so Java supplies an implicit public no-argument one; an
 * instance would carry nothing, since every field is static and is reached through the class name,
 * as in BaseMessageConst.REQUIRED_ERROR.
 */
public class BaseMessageConst {
    /**
     * The naming rule, worked through: MIN_ERROR splits at its underscores into MIN and ERROR; the
     * first word is lower-cased and each later word keeps only its first letter upper-case, giving
     * "minError". A new constant should follow the same rule so that its name predicts its value.
     */
    public static final String MIN_ERROR = "minError";
    public static final String MAX_ERROR = "maxError";
    public static final String ACCEPT_FILE_TYPES = "acceptFileTypes";
    public static final String PATTERN_ERROR = "patternError";
    /**
     * String.equals compares case by case, so a value read elsewhere as "RegisterSuccess" or
     * "registersuccess" would not equal "registerSuccess"; the exact camel-case spelling is what
     * has to match.
     */
    public static final String REGISTER_SUCCESS = "registerSuccess";
    public static final String UPDATE_SUCCESS = "updateSuccess";
    public static final String SEARCH_CONDITION = "searchCondition";
    public static final String SEARCH = "search";
    public static final String CLEAR = "clear";
    public static final String LOGOUT_TITLE = "logoutTitle";
    public static final String MAIN_MENU_TITLE = "mainMenuTitle";
    /**
     * A single-word name has no later words to capitalise, so ENTRY, UPDATE and DELETE give the
     * all-lower-case values "entry", "update" and "delete".
     */
    public static final String ENTRY = "entry";
    public static final String UPDATE = "update";
    public static final String DELETE = "delete";
    public static final String DATA_REGISTER_CONFIRMATION = "dataRegisterConfirmation";
    public static final String DATA_UPDATE_CONFIRMATION = "dataUpdateConfirmation";
    public static final String DATA_DELETE_CONFIRMATION = "dataDeleteConfirmation";
    public static final String DELETE_EXCEPTION_ERROR = "deleteExceptionError";
    public static final String ENTITY_ALREADY_EXISTS_ERROR = "entityAlreadyExistsError";
    public static final String ENTITY_ALREADY_UPDATED_ERROR = "entityAlreadyUpdatedError";
    public static final String ENTITY_ALREADY_DELETED_ERROR = "entityAlreadyDeletedError";
    public static final String AUTHORIZATION_ERROR = "authorizationError";
    /**
     * A longer name follows the same steps: AUTHENTICATION_TOKEN_INVALID_ERROR becomes
     * "authentication" plus "Token", "Invalid" and "Error", joined into
     * "authenticationTokenInvalidError".
     */
    public static final String AUTHENTICATION_TOKEN_INVALID_ERROR = "authenticationTokenInvalidError";
    public static final String HTTP_CONNECTION_ERROR = "httpConnectionError";
    public static final String HTTP_CONNECTION_ERROR_TITLE = "httpConnectionErrorTitle";
    public static final String UNKNOWN_ERROR = "unknownError";
    public static final String UNHANDLED_ERROR = "unhandledError";
    public static final String AUTH_FATAL_ERROR = "authFatalError";
    public static final String MORE_INFO = "moreInfo";
    /**
     * The words of a shared name prefix convert the same way in every constant, so all six
     * LITE_LOGIN_ values begin with "liteLogin", and the ERROR or INFO word after the prefix
     * carries through as "Error" or "Info".
     */
    public static final String LITE_LOGIN_ERROR_NO_USER = "liteLoginErrorNoUser";
    public static final String LITE_LOGIN_ERROR_LOCKOUT = "liteLoginErrorLockout";
    public static final String LITE_LOGIN_ERROR_BECAME_LOCKOUT = "liteLoginErrorBecameLockout";
    public static final String LITE_LOGIN_ERROR_USER_AVAILABLE_OUT_OF_PERIOD = "liteLoginErrorUserAvailableOutOfPeriod";
    public static final String LITE_LOGIN_INFO_PASSWORD_EXPIRED = "liteLoginInfoPasswordExpired";
    public static final String LITE_LOGIN_INFO_PASSWORD_RESET = "liteLoginInfoPasswordReset";
    public static final String PASSWORD_TITLE = "passwordTitle";
    public static final String PASSWORD_CHANGE_SUCCESS = "passwordChangeSuccess";
    public static final String PASSWORD_CHANGE_BY_MGT_SUCCESS = "passwordChangeByMgtSuccess";
    /**
     * Every PASSWORD_CHANGE_ERROR_ constant maps its prefix to "passwordChangeError", and the
     * words after it are appended; for example, MISMATCH_NOW_AND_OLD adds "MismatchNowAndOld".
     */
    public static final String PASSWORD_CHANGE_ERROR_MISMATCH_NOW_AND_OLD = "passwordChangeErrorMismatchNowAndOld";
    public static final String PASSWORD_CHANGE_ERROR_MISMATCH_NEW_AND_RE_ENTER = "passwordChangeErrorMismatchNewAndReEnter";
    public static final String PASSWORD_CHANGE_ERROR_LOCKOUT = "passwordChangeErrorLockout";
    public static final String PASSWORD_CHANGE_ERROR_BECAME_LOCKOUT = "passwordChangeErrorBecameLockout";
    public static final String PASSWORD_CHANGE_ERROR_USER_AVAILABLE_OUT_OF_PERIOD = "passwordChangeErrorUserAvailableOutOfPeriod";
    public static final String PASSWORD_CHANGE_ERROR_AVAILABLE_DATE_CONTEXT = "passwordChangeErrorAvailableDateContext";
    /**
     * PASSWORD_CHANGE_ERROR_MIN_LENGTH has an underscore between MIN and LENGTH, so its value ends
     * in "MinLength" with a capital L. Compare MINLENGTH_ERROR below.
     */
    public static final String PASSWORD_CHANGE_ERROR_MIN_LENGTH = "passwordChangeErrorMinLength";
    public static final String PASSWORD_CHANGE_ERROR_MIN_ALPHA = "passwordChangeErrorMinAlpha";
    public static final String PASSWORD_CHANGE_ERROR_MIN_LOWER_CASE = "passwordChangeErrorMinLowerCase";
    public static final String PASSWORD_CHANGE_ERROR_MIN_UPPER_CASE = "passwordChangeErrorMinUpperCase";
    public static final String PASSWORD_CHANGE_ERROR_MIN_NUMBERS = "passwordChangeErrorMinNumbers";
    public static final String PASSWORD_CHANGE_ERROR_MIN_SYMBOL = "passwordChangeErrorMinSymbol";
    public static final String PASSWORD_CHANGE_ERROR_SAME_PASSWORD_NEW_AND_OLD = "passwordChangeErrorSamePasswordNewAndOld";
    public static final String PASSWORD_CHANGE_ERROR_NO_SAME_PASSWORD_NEW_AND_OLD = "passwordChangeErrorNoSamePasswordNewAndOld";
    public static final String LAYOUT_NM_NOT_FOUND_ERROR = "layoutNmNotFoundError";
    public static final String LINE_NOT_SELECT_ERROR = "lineNotSelectError";

    /**
     * Because these are compile-time constants, they can appear where Java demands one, such as a
     * case label in a switch over a String or an annotation attribute; a field computed at run
     * time could not.
     */
    public static final String REQUIRED_ERROR = "requiredError";
    public static final String REQUIRED_YMD_IF_TIME_ENTERED_ERROR = "requiredYmdIfTimeEnteredError";
    public static final String NOT_BLANK_ERROR = "notBlankError";
    /**
     * MINLENGTH and MAXLENGTH are single words in these names, so the values are "minlengthError"
     * and "maxlengthError" with a lower-case l. These strings differ from the "MinLength" spelling
     * used in the password constants above.
     */
    public static final String MINLENGTH_ERROR = "minlengthError";
    public static final String MAXLENGTH_ERROR = "maxlengthError";
    public static final String MASTER_NOT_FOUND_ERROR = "masterNotFoundError";
    public static final String DATA_NOT_FOUND_ERROR = "dataNotFoundError";
    public static final String ITEM_MASTER_ERROR = "itemMasterError";
    public static final String SCREEN_MASTER_ERROR = "screenMasterError";
    public static final String COLUMN_MASTER_ERROR = "columnMasterError";
    public static final String SYSTEM_MASTER_ERROR = "systemMasterError";
    public static final String INFO_MASTER_ERROR = "infoMasterError";
    public static final String CULTURE_MASTER_ERROR = "cultureMasterError";
    public static final String DICT_NOT_FOUND_ERROR = "dictNotFoundError";
    public static final String MESSAGE_MASTER_ERROR = "messageMasterError";
    public static final String MESSAGE_NOT_FOUND_ERROR = "messageNotFoundError";
    public static final String MENU_MASTER_ERROR = "menuMasterError";
    /**
     * Constants ending in _DUPLICATE_ERROR all end their values in "DuplicateError", after the
     * converted subject words; for example, MESSAGE_CD_DUPLICATE_ERROR gives
     * "messageCdDuplicateError".
     */
    public static final String MESSAGE_CD_DUPLICATE_ERROR = "messageCdDuplicateError";
    public static final String DICT_NM_DUPLICATE_ERROR = "dictNmDuplicateError";
    public static final String SCREEN_CD_DUPLICATE_ERROR = "screenCdDuplicateError";
    public static final String ITEM_CD_DUPLICATE_ERROR = "itemCdDuplicateError";
    public static final String CLASS_GRP_CD_DUPLICATE_ERROR = "classGrpCdDuplicateError";
    public static final String CLASS_CD_DUPLICATE_ERROR = "classCdDuplicateError";
    public static final String CLASS_DTL_CD_DUPLICATE_ERROR = "classDtlCdDuplicateError";
    public static final String COL_ORDER_DUPLICATE_ERROR = "colOrderDuplicateError";
    public static final String VIEW_ORDER_DUPLICATE_ERROR = "viewOrderDuplicateError";
    public static final String COL_CD_DUPLICATE_ERROR = "colCdDuplicateError";
    public static final String NO_DETAILS_ERROR = "noDetailsError";
    public static final String INFO_TITLE = "infoTitle";
    public static final String ROLE_CODE_DUPLICATE_ERROR = "roleCodeDuplicateError";
    public static final String USER_EDIT_ERROR_ALREADY_REGISTERED = "userEditErrorAlreadyRegistered";
    public static final String ROLE_GRP_CODE_DUPLICATE_ERROR = "roleGrpCodeDuplicateError";
    public static final String MENU_GRP_CD_DUPLICATE_ERROR = "menuGrpCdDuplicateError";
    public static final String APPLY_ORDER_DUPLICATE_ERROR = "applyOrderDuplicateError";
    public static final String DISP_NM_NOT_FOUND_IN_DISP_MASTER_ERROR = "dispNmNotFoundInDispMasterError";
    public static final String CONFIRM_DELETE_ROW = "confirmDeleteRow";
    public static final String PRINTER_GROUP_ID_IS_USED_IN_OTHER_PRINT_SERVICE_WARN = "printerGroupIdIsUsedInOtherPrintServiceWarn";
    public static final String REPORT_LAYOUT_NAME_DUPLICATE_ERROR = "reportLayoutNameDuplicateError";
    public static final String DATE_ERROR = "dateError";
    public static final String TIME_ERROR = "timeError";
    public static final String NUMBER_ERROR = "numberError";
    public static final String INTEGER_ERROR = "integerError";
    public static final String INTEGER_LENGTH_ERROR = "integerLengthError";
    public static final String DECIMAL_LENGTH_ERROR = "decimalLengthError";
    /**
     * A one-letter word such as B is upper-cased like any later word and joined straight on, so
     * IS_MISMATCH_B_COL_AND_EXT_WARN gives "isMismatchBColAndExtWarn", with "B" and "Col"
     * adjacent.
     */
    public static final String IS_MISMATCH_B_COL_AND_EXT_WARN = "isMismatchBColAndExtWarn";
    public static final String OVER_SAFETY_SIZE_ERROR = "overSafetySizeError";
    public static final String OVER_SAFETY_SIZE_TO_REPORT_ERROR = "overSafetySizeToReportError";
    public static final String MIN_FILE_SIZE = "minFileSize";
    public static final String MAX_FILE_SIZE = "maxFileSize";
    public static final String MAX_NUMBER_OF_FILES = "maxNumberOfFiles";
    public static final String ONLY_ONE_SELECT = "onlyOneSelect";
    public static final String PRINTER_GROUP_NM_DUPLICATE_ERROR = "printerGroupNmDuplicateError";
    public static final String QUEUE_ADD_DT_CONDITIONALLY_REQUIRED_ERROR = "queueAddDtConditionallyRequiredError";
    public static final String DELETE_FOREIGN_KEY_IN_USE_ERROR = "deleteForeignKeyInUseError";
    public static final String ITEM_VISIBLE_CANNOT_SELECT_EXCEPTION_ERROR = "itemVisibleCannotSelectExceptionError";
    public static final String ITEM_NECESSARYABLE_CANNOT_SELECT_EXCEPTION_ERROR = "itemNecessaryableCannotSelectExceptionError";
    public static final String ITEM_EDITABLE_CANNOT_SELECT_EXCEPTION_ERROR = "itemEditableCannotSelectExceptionError";
    public static final String KEY_DOWN_BACK_SPACE_INFO = "keyDownBackSpaceInfo";
    public static final String INSERT_PROCESS_NORMAL_END_INFORMATION = "insertProcessNormalEndInformation";
    public static final String UPDATE_PROCESS_NORMAL_END_INFORMATION = "updateProcessNormalEndInformation";
    public static final String PROCESS_COMPLETE_INFORMATION = "processCompleteInformation";
    /**
     * The FILE_UPLOAD_ constants share the value prefix "fileUpload". Their next words, such as
     * SET_CSV_ROW or SET_EXCEL_SHEET, become "SetCsvRow" and "SetExcelSheet", so the CSV and EXCEL
     * variants differ only in those inner words.
     */
    public static final String FILE_UPLOAD_SET_ERROR = "fileUploadSetError";
    public static final String FILE_UPLOAD_SET_CSV_COL_ERROR = "fileUploadSetCsvColError";
    public static final String FILE_UPLOAD_DEFINE_ERROR = "fileUploadDefineError";
    public static final String FILE_UPLOAD_OPEN_ERROR = "fileUploadOpenError";
    public static final String FILE_UPLOAD_SET_CSV_ROW_ERROR = "fileUploadSetCsvRowError";
    public static final String FILE_UPLOAD_SET_EXCEL_SHEET_ERROR = "fileUploadSetExcelSheetError";
    public static final String FILE_UPLOAD_SET_EXCEL_ROW_ERROR = "fileUploadSetExcelRowError";
    public static final String FILE_UPLOAD_SET_EXCEL_COL_ERROR = "fileUploadSetExcelColError";
    public static final String REPORT_CD_DUPLICATE_ERROR = "reportCdDuplicateError";
    public static final String PROPERTY_NM_DUPLICATE_ERROR = "propertyNmDuplicateError";
    public static final String DATA_NOT_FOUND_TRANSITION_ERROR = "dataNotFoundTransitionError";
    public static final String TERMINAL_SETTING = "terminalSetting";
    /**
     * TERMINAL_AUTO_PRINT_SETTING_LIST and _EDIT extend the value of TERMINAL_AUTO_PRINT_SETTING
     * with one more word. "terminalAutoPrintSetting" is therefore a leading part of both, but
     * String.equals still tells the three apart.
     */
    public static final String TERMINAL_AUTO_PRINT_SETTING_LIST = "terminalAutoPrintSettingList";
    public static final String TERMINAL_AUTO_PRINT_SETTING_EDIT = "terminalAutoPrintSettingEdit";
    public static final String USER_MESSAGE = "userMessage";
    public static final String STATUS_CODE = "statusCode";
    public static final String DEVELOPER_MESSAGE = "developerMessage";
    public static final String PDF_MAKE_INFOMATION = "pdfMakeInfomation";
    public static final String TERMINAL_AUTO_PRINT_SETTING = "terminalAutoPrintSetting";
    public static final String PRINT_SETTING_TAKEOVER_CONFIRM = "printSettingTakeoverConfirm";
    public static final String BEFORE_AUTO_PRINT_SETTING = "beforeAutoPrintSetting";
    public static final String AFTER_AUTO_PRINT_SETTING = "afterAutoPrintSetting";
    public static final String USER_AUTO_PRINT_SETTING = "userAutoPrintSetting";
    public static final String USER_AUTO_PRINT_SETTING_LIST = "userAutoPrintSettingList";
    public static final String USER_AUTO_PRINT_SETTING_EDIT = "userAutoPrintSettingEdit";
    public static final String TERMIAL_ALREADY_SET_CONFIRMATION = "termialAlreadySetConfirmation";
    /**
     * The four JOB_QUE_ENTRY_REMOTE_ values begin with "jobQueEntryRemote" and then add "Failed",
     * "AuthError", "AuthConnectError" or "ServerConnectError", following the same word-by-word
     * conversion.
     */
    public static final String JOB_QUE_ENTRY_REMOTE_FAILED = "jobQueEntryRemoteFailed";
    public static final String JOB_QUE_ENTRY_REMOTE_AUTH_ERROR = "jobQueEntryRemoteAuthError";
    public static final String JOB_QUE_ENTRY_REMOTE_AUTH_CONNECT_ERROR = "jobQueEntryRemoteAuthConnectError";
    public static final String JOB_QUE_ENTRY_REMOTE_SERVER_CONNECT_ERROR = "jobQueEntryRemoteServerConnectError";
    public static final String ACCESS_DISABLE_TO_SCREEN_ERROR = "accessDisableToScreenError";
    public static final String TIMEOUT_ERROR = "timeoutError";

    public static final String REGISTERED_LINE_CANNOT_DELETE_ERROR = "registeredLineCannotDeleteError";
    public static final String DETAIL_LINE_NOT_DISPLAY_ERROR = "detailLineNotDisplayError";

    /**
     * Each INPUT_LIMIT_CHECK_ value starts with "inputLimitCheck" and ends with "Error", and the
     * words between follow the name. For example,
     * INPUT_LIMIT_CHECK_ALPHABET_AND_NUMERIC_ONLY_ERROR gives
     * "inputLimitCheckAlphabetAndNumericOnlyError".
     */
    public static final String INPUT_LIMIT_CHECK_REVERSAL_ERROR = "inputLimitCheckReversalError";
    public static final String INPUT_LIMIT_CHECK_NUMERIC_ONLY_ERROR = "inputLimitCheckNumericOnlyError";
    public static final String INPUT_LIMIT_CHECK_NUMERIC_AND_HYPHEN_ONLY_ERROR = "inputLimitCheckNumericAndHyphenOnlyError";
    public static final String INPUT_LIMIT_CHECK_ALPHABET_ONLY_ERROR = "inputLimitCheckAlphabetOnlyError";
    public static final String INPUT_LIMIT_CHECK_ALPHABET_AND_HYPHEN_ONLY_ERROR = "inputLimitCheckAlphabetAndHyphenOnlyError";
    public static final String INPUT_LIMIT_CHECK_ALPHABET_AND_NUMERIC_ONLY_ERROR = "inputLimitCheckAlphabetAndNumericOnlyError";
    public static final String INPUT_LIMIT_CHECK_ALPHABET_AND_NUMERIC_AND_HYPHEN_ONLY_ERROR = "inputLimitCheckAlphabetAndNumericAndHyphenOnlyError";
    public static final String INPUT_LIMIT_CHECK_ALPHABET_AND_NUMERIC_AND_SYMBOL_ONLY_ERROR = "inputLimitCheckAlphabetAndNumericAndSymbolOnlyError";
    public static final String INPUT_LIMIT_CHECK_HALF_WIDTH_ONLY_ERROR = "inputLimitCheckHalfWidthOnlyError";
    public static final String INPUT_LIMIT_CHECK_FULL_WIDTH_ONLY_ERROR = "inputLimitCheckFullWidthOnlyError";
    public static final String INPUT_LIMIT_CHECK_TIME_ONLY_ERROR = "inputLimitCheckTimeOnlyError";
    /**
     * Each of the single letters H, H, M, M, S, S counts as its own word, so each is upper-cased
     * and joined with no separator, giving "TimeHHMMSS" in the value; the underscores between
     * those letters in the name do not appear in the string.
     */
    public static final String INPUT_LIMIT_CHECK_TIME_H_H_M_M_S_S_ONLY_ERROR = "inputLimitCheckTimeHHMMSSOnlyError";


    /**
     * The three ALREADY_ constants share the value prefix "already" and differ only in their state
     * and action words, such as "RegisteredCannotDelete" or "DeletedCannotDelete".
     */
    public static final String ALREADY_REGISTERED_CANNOT_DELETE_ERROR = "alreadyRegisteredCannotDeleteError";
    public static final String ALREADY_REGISTERED_CANNOT_REGISTER_ERROR = "alreadyRegisteredCannotRegisterError";
    public static final String ALREADY_DELETED_CANNOT_DELETE_ERROR = "alreadyDeletedCannotDeleteError";

    /**
     * This group departs from the camel-case rule. The prefix becomes
     * "gridColExtDialogDescription", and each later segment is appended after an underscore with
     * its own case, so A01, 00 and HEAD yield "_A01", "_00" and "_Head".
     */
    public static final String GRID_COL_EXT_DIALOG_DESCRIPTION_A01_00_HEAD = "gridColExtDialogDescription_A01_00_Head";
    /**
     * Within a group, each number has one TITLE and one VALUE constant whose values differ only in
     * the final "_Title" or "_Value". A new entry therefore needs both constants to keep the pairs
     * complete.
     */
    public static final String GRID_COL_EXT_DIALOG_DESCRIPTION_A01_01_TITLE = "gridColExtDialogDescription_A01_01_Title";
    public static final String GRID_COL_EXT_DIALOG_DESCRIPTION_A01_01_VALUE = "gridColExtDialogDescription_A01_01_Value";
    public static final String GRID_COL_EXT_DIALOG_DESCRIPTION_A01_02_TITLE = "gridColExtDialogDescription_A01_02_Title";
    public static final String GRID_COL_EXT_DIALOG_DESCRIPTION_A01_02_VALUE = "gridColExtDialogDescription_A01_02_Value";

    /**
     * Group A02 has one 00_HEAD constant followed by TITLE and VALUE pairs numbered 01 through 09,
     * so it defines nineteen constants. A01 has two pairs and nine constants, while A03 has four
     * pairs and nine constants.
     */
    public static final String GRID_COL_EXT_DIALOG_DESCRIPTION_A02_00_HEAD = "gridColExtDialogDescription_A02_00_Head";
    public static final String GRID_COL_EXT_DIALOG_DESCRIPTION_A02_01_TITLE = "gridColExtDialogDescription_A02_01_Title";
    public static final String GRID_COL_EXT_DIALOG_DESCRIPTION_A02_01_VALUE = "gridColExtDialogDescription_A02_01_Value";
    public static final String GRID_COL_EXT_DIALOG_DESCRIPTION_A02_02_TITLE = "gridColExtDialogDescription_A02_02_Title";
    public static final String GRID_COL_EXT_DIALOG_DESCRIPTION_A02_02_VALUE = "gridColExtDialogDescription_A02_02_Value";
    public static final String GRID_COL_EXT_DIALOG_DESCRIPTION_A02_03_TITLE = "gridColExtDialogDescription_A02_03_Title";
    public static final String GRID_COL_EXT_DIALOG_DESCRIPTION_A02_03_VALUE = "gridColExtDialogDescription_A02_03_Value";
    public static final String GRID_COL_EXT_DIALOG_DESCRIPTION_A02_04_TITLE = "gridColExtDialogDescription_A02_04_Title";
    public static final String GRID_COL_EXT_DIALOG_DESCRIPTION_A02_04_VALUE = "gridColExtDialogDescription_A02_04_Value";
    public static final String GRID_COL_EXT_DIALOG_DESCRIPTION_A02_05_TITLE = "gridColExtDialogDescription_A02_05_Title";
    public static final String GRID_COL_EXT_DIALOG_DESCRIPTION_A02_05_VALUE = "gridColExtDialogDescription_A02_05_Value";
    public static final String GRID_COL_EXT_DIALOG_DESCRIPTION_A02_06_TITLE = "gridColExtDialogDescription_A02_06_Title";
    public static final String GRID_COL_EXT_DIALOG_DESCRIPTION_A02_06_VALUE = "gridColExtDialogDescription_A02_06_Value";
    public static final String GRID_COL_EXT_DIALOG_DESCRIPTION_A02_07_TITLE = "gridColExtDialogDescription_A02_07_Title";
    public static final String GRID_COL_EXT_DIALOG_DESCRIPTION_A02_07_VALUE = "gridColExtDialogDescription_A02_07_Value";
    public static final String GRID_COL_EXT_DIALOG_DESCRIPTION_A02_08_TITLE = "gridColExtDialogDescription_A02_08_Title";
    public static final String GRID_COL_EXT_DIALOG_DESCRIPTION_A02_08_VALUE = "gridColExtDialogDescription_A02_08_Value";
    public static final String GRID_COL_EXT_DIALOG_DESCRIPTION_A02_09_TITLE = "gridColExtDialogDescription_A02_09_Title";
    public static final String GRID_COL_EXT_DIALOG_DESCRIPTION_A02_09_VALUE = "gridColExtDialogDescription_A02_09_Value";

    public static final String GRID_COL_EXT_DIALOG_DESCRIPTION_A03_00_HEAD = "gridColExtDialogDescription_A03_00_Head";
    public static final String GRID_COL_EXT_DIALOG_DESCRIPTION_A03_01_TITLE = "gridColExtDialogDescription_A03_01_Title";
    public static final String GRID_COL_EXT_DIALOG_DESCRIPTION_A03_01_VALUE = "gridColExtDialogDescription_A03_01_Value";
    public static final String GRID_COL_EXT_DIALOG_DESCRIPTION_A03_02_TITLE = "gridColExtDialogDescription_A03_02_Title";
    public static final String GRID_COL_EXT_DIALOG_DESCRIPTION_A03_02_VALUE = "gridColExtDialogDescription_A03_02_Value";
    public static final String GRID_COL_EXT_DIALOG_DESCRIPTION_A03_03_TITLE = "gridColExtDialogDescription_A03_03_Title";
    public static final String GRID_COL_EXT_DIALOG_DESCRIPTION_A03_03_VALUE = "gridColExtDialogDescription_A03_03_Value";
    public static final String GRID_COL_EXT_DIALOG_DESCRIPTION_A03_04_TITLE = "gridColExtDialogDescription_A03_04_Title";
    public static final String GRID_COL_EXT_DIALOG_DESCRIPTION_A03_04_VALUE = "gridColExtDialogDescription_A03_04_Value";
    /**
     * OVER_LIMIT_SIZE_WARN sits next to the grid group but uses the ordinary rule, so its value is
     * "overLimitSizeWarn", with no underscores.
     */
    public static final String OVER_LIMIT_SIZE_WARN = "overLimitSizeWarn";

    /**
     * The doubled space between String and the field name is only whitespace to the compiler and
     * does not change the field or its value.
     */
    public static final String  NO_AUTO_PRINT_TARGET_LAYOUT_ERROR = "noAutoPrintTargetLayoutError";
    public static final String PROCESS_EXECUTE_START_INFORMATION = "processExecuteStartInformation";
    public static final String PROCESS_EXECUTE_END_INFORMATION = "processExecuteEndInformation";
    public static final String DELETE_ROW_MULTIPLE_CONFIRMATION = "deleteRowMultipleConfirmation";
    public static final String DELETE_ROW_ALREADY_INPUT_CONFIRMATION = "deleteRowAlreadyInputConfirmation";

    /**
     * ERR is kept as its own short word, so the value reads "deleteRowErrNotSelect"; the text
     * "Error" does not appear in it.
     */
    public static final String DELETE_ROW_ERR_NOT_SELECT = "deleteRowErrNotSelect";
    public static final String DELETE_ROW_SUCCESS = "deleteRowSuccess";

    public static final String NO_USEABLE_REPORT_LAYOUT_ERROR = "noUseableReportLayoutError";
    public static final String PRINT_DATA_TYPE_NOT_ALLOWED_RE_PRINT_ERROR = "printDataTypeNotAllowedRePrintError";

    public static final String DUPLICATE_CLICK_ERROR = "duplicateClickError";

    public static final String ARG_MASTER_ERROR = "argMasterError";
    public static final String PROCESS_EXECUTE_CONFIRMATION = "processExecuteConfirmation";
    public static final String RERUN_CONFIRMATION = "rerunConfirmation";

    /**
     * These two REVERSAL keys differ from INPUT_LIMIT_CHECK_REVERSAL_ERROR only in their second
     * word, NUMBER or CHARS instead of LIMIT, which gives three distinct strings.
     */
    public static final String INPUT_NUMBER_CHECK_REVERSAL_ERROR = "inputNumberCheckReversalError";
    public static final String INPUT_CHARS_CHECK_REVERSAL_ERROR = "inputCharsCheckReversalError";

    /**
     * Each of the three values adds one word to "searchCondition", the value of SEARCH_CONDITION.
     * A startsWith test on that value would match all four constants, while String.equals matches
     * only one.
     */
    public static final String  SEARCH_CONDITION_MAIN = "searchConditionMain";
    public static final String  SEARCH_CONDITION_OTHER = "searchConditionOther";
    public static final String  SEARCH_CONDITION_ALL = "searchConditionAll";

    /**
     * NUMBERING_NOT_FOUND_ERROR follows the ordinary rule and gives "numberingNotFoundError", in
     * the same form as MASTER_NOT_FOUND_ERROR and DATA_NOT_FOUND_ERROR.
     */
    public static final String NUMBERING_NOT_FOUND_ERROR = "numberingNotFoundError";

}
