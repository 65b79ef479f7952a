/*
 * Lists the distinct printer and tray combinations used by auto-print settings for the bulk
 * printer change screen. search merges user and terminal setting rows for the requested printer
 * group and printer. It drops rows without a printer group and collapses duplicates with a private
 * key on group, printer and attribute IDs before filling the response body. init does no lookup
 * and only returns a DTO with its blank-ID value set.
 */
package com.torrelor.base.resources.master;

import com.torrelor.base.dto.master.AutoPrintBulkPrinterChangeDto;
import com.torrelor.base.dto.master.AutoPrintBulkPrinterChangeListDto;
import com.torrelor.base.logic.master.TerminalAutoPrintSettingLogic;
import com.torrelor.base.logic.master.UserAutoPrintSettingLogic;
import com.torrelor.base.resources.AbstractResource;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

@Path("/base/master/autoPrintBulkPrinterChangeList")
public class AutoPrintBulkPrinterChangeListResource extends AbstractResource {
  @Inject
  private UserAutoPrintSettingLogic userAutoPrintSettingLogic;
  @Inject
  private TerminalAutoPrintSettingLogic terminalAutoPrintSettingLogic;

  protected static class StatusCode {
    /** 成功 */
    protected static final int SUCCESS = 0;
    /** 登録 / 更新 / 削除(確認) */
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
  @Path("/init")
  public AutoPrintBulkPrinterChangeListDto init() {
    AutoPrintBulkPrinterChangeListDto dto = new AutoPrintBulkPrinterChangeListDto();
    // This blank-ID value is the only state init sends; the search criteria are filled by the
    // client and sent back to search.
    dto.BLANK_ID_VALUE = -100;

    return dto;
  }

  @POST
  @Path("/search")
  public AutoPrintBulkPrinterChangeListDto search(AutoPrintBulkPrinterChangeListDto dto) {

      // Unlike the edit screen, only group and printer filter the search, so every attribute
      // (tray) of a matching printer comes back. Terminal rows are appended onto the list returned
      // for user rows.
      List<AutoPrintBulkPrinterChangeDto>  list = userAutoPrintSettingLogic.selectBulkPrinterChangeTargets(dto.head.getPrinterGroupId(),dto.head.getPrinterId());
      list.addAll(terminalAutoPrintSettingLogic.selectBulkPrinterChangeTargets(dto.head.getPrinterGroupId(),dto.head.getPrinterId()));

      // The set holds the combinations already emitted, and the first occurrence wins. A user row
      // and a terminal row both keyed (1, 2, 3) yield one detail, taken from the user row because
      // user rows come first.
      Set<AutoPrintBulkChagePrinterKey> keySet = new HashSet<>();
      for (AutoPrintBulkPrinterChangeDto autoPrintBulkPrinterChangeDto : list) {
          // Rows whose printer group is null are skipped before the duplicate check, so they never
          // reach the body.
          if (autoPrintBulkPrinterChangeDto.getPrinterGroupId() == null) {
              continue;
          }
          AutoPrintBulkChagePrinterKey key = new AutoPrintBulkChagePrinterKey(autoPrintBulkPrinterChangeDto.getPrinterGroupId(), autoPrintBulkPrinterChangeDto.getPrinterId(),autoPrintBulkPrinterChangeDto.getPrinterAttributeId());
          if (keySet.contains(key)) {
              continue;
          }
          keySet.add(key);
          // Each new detail is added to the body explicitly after its fields are copied from the
          // source row.
          AutoPrintBulkPrinterChangeListDto.AutoPrintBulkPrinterChangeListBodyDetail detail = dto.chaseAutoPrintBulkPrinterChangeListBodyDetail();
          detail.setPrinterGroupId(autoPrintBulkPrinterChangeDto.getPrinterGroupId());
          detail.setPrinterGroupNm(autoPrintBulkPrinterChangeDto.getPrinterGroupNm());
          detail.setPrinterId(autoPrintBulkPrinterChangeDto.getPrinterId());
          detail.setPrinterNm(autoPrintBulkPrinterChangeDto.getPrinterNm());
          detail.setPrinterAttributeId(autoPrintBulkPrinterChangeDto.getPrinterAttributeId());
          detail.setTrayNm(autoPrintBulkPrinterChangeDto.getTrayNm());
          dto.body.add(detail);
      }

      // An empty body records the not-found error, but the DTO is still returned, so the client
      // receives the echoed criteria along with the error.
      if (dto.body.size() == 0) {
        super.getErrorManager().add(errRetSts(StatusCode.NOT_FOUND_DATA), "dataNotFoundError");
      }

      return dto;
  }

  /**
   * Value key for the HashSet in search. Two keys are equal when all three nullable IDs match,
   * with null equal only to null. hashCode agrees with this equality, so set lookups find
   * duplicates.
   */
  private static class AutoPrintBulkChagePrinterKey {

    public AutoPrintBulkChagePrinterKey(Long printerGroupId, Long printerId, Long printerAttributeId) {
      this.printerGroupId = printerGroupId;
      this.printerId = printerId;
      this.printerAttributeId = printerAttributeId;
    }

    private Long printerGroupId;
    private Long printerId;
    private Long printerAttributeId;

    @Override
    public int hashCode() {
      final int prime = 31;
      int result = 1;
      // The fields are folded with multiplier 31, and a null adds 0. For attribute 3, group 1 and
      // printer 2: 31*1+3=34, then 31*34+1=1055, then 31*1055+2=32707.
      result = prime * result + ((printerAttributeId == null) ? 0 : printerAttributeId.hashCode());
      result = prime * result + ((printerGroupId == null) ? 0 : printerGroupId.hashCode());
      result = prime * result + ((printerId == null) ? 0 : printerId.hashCode());
      return result;
    }
    @Override
    public boolean equals(Object obj) {
      if (this == obj)
        return true;
      if (obj == null)
        return false;
      // Exact class comparison, so only another key of this class can ever be equal.
      if (getClass() != obj.getClass())
        return false;
      AutoPrintBulkChagePrinterKey other = (AutoPrintBulkChagePrinterKey) obj;
      if (printerAttributeId == null) {
        if (other.printerAttributeId != null)
          return false;
      } else if (!printerAttributeId.equals(other.printerAttributeId))
        return false;
      if (printerGroupId == null) {
        if (other.printerGroupId != null)
          return false;
      } else if (!printerGroupId.equals(other.printerGroupId))
        return false;
      if (printerId == null) {
        if (other.printerId != null)
          return false;
      } else if (!printerId.equals(other.printerId))
        return false;
      return true;
    }
  }
}
