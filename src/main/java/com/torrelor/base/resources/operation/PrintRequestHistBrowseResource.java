/*
 * Shows one print request history record with its process information split into display lines.
 * Two endpoints find the record, either the latest one for a print request or one by history id,
 * and both pass the caller's culture id to printRequestHistBrowseLogic. A missing record adds
 * FIND_ERROR with "dataNotFoundError" and returns null. Otherwise the record is mapped into the
 * result DTO and, if processInfo is present, parseProcessInfo turns it into lines with spaces and
 * tabs replaced by the given strings.
 */
package com.torrelor.base.resources.operation;

import com.torrelor.base.dbflute.dto.PPrintRequestHistDto;
import com.torrelor.base.dbflute.dtomapper.PPrintRequestHistDtoMapper;
import com.torrelor.base.dbflute.exentity.PPrintRequestHist;
import com.torrelor.base.dto.operation.PrintRequestHistBrowseDto;
import com.torrelor.base.logic.operation.PrintRequestHistBrowseLogic;
import com.torrelor.base.resources.AbstractResource;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

@Path("/base/operation/PrintRequestHistBrowse")
public class PrintRequestHistBrowseResource extends AbstractResource {

    @Inject
    private PrintRequestHistBrowseLogic printRequestHistBrowseLogic;

    public static class StatusCode {

        /**
         * Status that tags the not-found error from either lookup.
         */
        public static final int FIND_ERROR = 3;
    }

    /**
     * Get latest information of print request history
     * 印刷依頼履歴の最新情報を取得する
     *
     * @param printRequestId 印刷依頼ID
     * @param alternateSpaceString スペース変換文字
     * @param alternateTabString タブ変換文字
     * @return
     */
    @GET
    @Path("/getPrintRequestHistLatest")
    public PrintRequestHistBrowseDto getPrintRequestHistLatest(@QueryParam("printRequestId") Long printRequestId,
                                                               @QueryParam (value="alternateSpaceString") String alternateSpaceString,
                                                               @QueryParam (value="alternateTabString") String alternateTabString) {

        PrintRequestHistBrowseDto resultDto = new PrintRequestHistBrowseDto();

        PPrintRequestHist entity = printRequestHistBrowseLogic.findLatest(printRequestId, getCultureId());

        if (entity == null) {
            // 印刷依頼履歴不存在
            getErrorManager().add(errRetSts(StatusCode.FIND_ERROR), "dataNotFoundError");
            // Returns no DTO at all; the caller learns of the miss only from the error manager.
            return null;
        }

        PPrintRequestHistDtoMapper mapper = new PPrintRequestHistDtoMapper();
        PPrintRequestHistDto dto = mapper.mappingToDto(entity);
        resultDto.data.pPrintRequestHist = dto;

        // parseProcessInfo reads processInfo back from resultDto.data.pPrintRequestHist, so the
        // DTO must be stored there first; this check also keeps the split from running on null.
        if (dto.getProcessInfo() != null) {
            parseProcessInfo(resultDto, alternateSpaceString, alternateTabString);
        }

        return resultDto;
    }

    /**
     * Get Information of print request history
     * 印刷依頼履歴の情報を取得する
     *
     * @param printRequestHistId 印刷依頼履歴ID
     * @param alternateSpaceString スペース変換文字
     * @param alternateTabString タブ変換文字
     * @return
     */
    @GET
    @Path("/getPrintRequestHistByHistId")
    public PrintRequestHistBrowseDto getPrintRequestHistByHistId(@QueryParam("printRequestHistId") Long printRequestHistId,
                                                                 @QueryParam(value="alternateSpaceString") String alternateSpaceString,
                                                                 @QueryParam(value="alternateTabString") String alternateTabString) {

        PrintRequestHistBrowseDto resultDto = new PrintRequestHistBrowseDto();

        // 印刷依頼履歴IDから印刷依頼履歴を取得
        PPrintRequestHist entity = printRequestHistBrowseLogic.findByHistId(printRequestHistId, getCultureId());

        // 印刷依頼履歴がnullの場合
        if (entity == null) {
            // 印刷依頼履歴不存在
            getErrorManager().add(errRetSts(StatusCode.FIND_ERROR), "dataNotFoundError");
            return null;
        }

        PPrintRequestHistDtoMapper mapper = new PPrintRequestHistDtoMapper();
        PPrintRequestHistDto dto = mapper.mappingToDto(entity);

        resultDto.data.pPrintRequestHist = dto;

        // Same order as the latest lookup: the DTO is in place before the parse reads it.
        if (dto.getProcessInfo() != null) {
            parseProcessInfo(resultDto, alternateSpaceString, alternateTabString);
        }

        return resultDto;


    }

    /**
     * 処理情報を1行ずつ配列にセットする
     *
     * @param resultDto
     * @param alternateSpaceString
     * @param alternateTabString
     */
    private void parseProcessInfo(PrintRequestHistBrowseDto resultDto, String alternateSpaceString, String alternateTabString) {

        // Both callers call this only after checking that this value is not null.
        String origLine = resultDto.data.pPrintRequestHist.getProcessInfo();

        // Windowsの場合のみ
        origLine = origLine.replaceAll("\r\n", "\n");

        // After CRLF becomes LF, split drops trailing empty strings, so "a" followed by two
        // newlines gives one line while empty text gives one empty line; a lone CR stays inside
        // its line.
        String[] strings = origLine.split("\n");

        // 処理情報を１行ずつ分割して保持
        for (String s : strings) {

            String tmp = s;
            // A new buffer per line collects the space replacements and then the rest of the line.
            StringBuffer newLine = new StringBuffer();

            // 左詰めで削除されるスペース数を取得する
            int index = tmp.length();
            // Only leading spaces are replaced, one alternateSpaceString each. An all-space line
            // keeps index at its length and leaves "" after substring. Each tab is replaced by
            // alternateTabString taken literally. With "_" and "->", "  a\tb" becomes
            // "__a->b".
            for(int i = 0; i < tmp.length(); i++) {

                // Only the plain space counts; any other character, a tab or a full-width space
                // included, ends the leading run.
                String one = tmp.substring(i, i+1);
                if (!one.equals(" ")) {
                    index =  i;
                    break;
                }

                newLine.append(alternateSpaceString);
            }

            // 左詰め（スペースを削除）
            tmp = tmp.substring(index);

            // タブを文字列に変換
            tmp = tmp.indexOf('\t') < 0 ? tmp : tmp.replace("\t", alternateTabString);

            // 文字列置換の処理結果をセットする。
            newLine.append(tmp);

            // One entry per split line in source order, including empty lines from the middle of
            // the text.
            resultDto.data.processInfoLines.add(newLine.toString());
        }

    }


}
