/*
 * Serves the bulk printer change edit screen. initUpdate loads one change target for a printer
 * group, printer and attribute. inputCheck only queues a confirmation message. update applies the
 * before and after pair to both user and terminal auto-print settings. Outcomes reach the client
 * through the inherited info and error managers, so the POST endpoints return null.
 */
package com.torrelor.base.resources.master;

import com.torrelor.base.cdi.annotation.Numbering;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.dto.master.AutoPrintBulkPrinterChangeDto;
import com.torrelor.base.dto.master.AutoPrintBulkPrinterChangeEditDto;
import com.torrelor.base.logic.NumberingLogic;
import com.torrelor.base.logic.master.TerminalAutoPrintSettingLogic;
import com.torrelor.base.logic.master.UserAutoPrintSettingLogic;
import com.torrelor.base.resources.AbstractResource;

import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

@Path("/base/master/autoPrintBulkPrinterChangeEdit")
public class AutoPrintBulkPrinterChangeEditResource extends AbstractResource {
  @Inject
  @Numbering
  private NumberingLogic numberingLogic;
  @Inject
  private UserAutoPrintSettingLogic userAutoPrintSettingLogic;
  @Inject
  private TerminalAutoPrintSettingLogic terminalAutoPrintSettingLogic;

  /** ステータスコード */
  protected static class StatusCode {
    /** 成功 */
    protected static final int SUCCESS = 0;
    /** 登録/更新（確認） */
    protected static final int CONFIRMATION = 1;
    /** 該当データなし */
    protected static final int NOT_FOUND_DATA = 2;
    /** 入力チェック */
    protected static final int INPUT_CHECK = 3;
    /** 登録処理（異常） */
    protected static final int REGISTER_FAILED = 4;
    /** 削除処理（異常） */
    protected static final int DELETE_FAILED = 5;
  }

  /** 入力チェック詳細コード */
  protected static class InputCheckSubStatusCode {
    /** 重複エラー */
    protected static final int DUPLICATE_ERROR = 31;
  }

  @GET
  @Path("/initUpdate")
  public AutoPrintBulkPrinterChangeEditDto initUpdate(
      @QueryParam("printerGroupId") Long printerGroupId,
      @QueryParam("printerId") Long printerId,
      @QueryParam("printerAttributeId") Long printerAttributeId) {
    AutoPrintBulkPrinterChangeEditDto dto = new AutoPrintBulkPrinterChangeEditDto();
    
    // User-level auto-print settings are searched first with all three IDs as filters.
    List<AutoPrintBulkPrinterChangeDto> list =
        userAutoPrintSettingLogic.selectBulkPrinterChangeTargets(printerGroupId, printerId, printerAttributeId);
    
    // Terminal settings are consulted only when the user settings give no rows, so user rows take
    // precedence whenever any exist.
    if (list.isEmpty()) {
      list = terminalAutoPrintSettingLogic.selectBulkPrinterChangeTargets(printerGroupId, printerId, printerAttributeId);
    }
    
    // When neither source matches, the not-found error is recorded and null is returned, so the
    // client reads the outcome from the error manager.
    if (list.isEmpty()) {
      super.getErrorManager().add(errRetSts(StatusCode.NOT_FOUND_DATA), "dataNotFoundError");
      return null;
    }
    
    // Each pass overwrites both fields, so only the last target stays, and before and after point
    // to the same object. For example, targets A then B leave both fields as B.
    for (AutoPrintBulkPrinterChangeDto autoPrintBulkPrinterChangeDto : list) {
      dto.data.before = autoPrintBulkPrinterChangeDto;
      dto.data.after = autoPrintBulkPrinterChangeDto;
    }
    
    return dto;
  }

  @POST
  @Path("/inputCheck")
  public StatusDto inputCheck(AutoPrintBulkPrinterChangeEditDto dto) {
    super.getInfoManager().add(infoRetSts(StatusCode.CONFIRMATION), "dataRegisterConfirmation");
    return null;
  }

  @POST
  @Path("/update")
  public StatusDto update(AutoPrintBulkPrinterChangeEditDto dto) throws Exception {
    // The same before and after pair goes to user and terminal settings in turn. No error-manager
    // check follows, so the success message is added unless one of these calls throws.
    userAutoPrintSettingLogic.changePrinterBulk(dto.data.before, dto.data.after);
    terminalAutoPrintSettingLogic.changePrinterBulk(dto.data.before, dto.data.after);
    
    super.getInfoManager().add(infoRetSts(StatusCode.SUCCESS), "updateProcessNormalEndInformation");
    return null;
  }
}
