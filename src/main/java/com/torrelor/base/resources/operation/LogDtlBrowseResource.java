/*
 * Returns one log detail row as a DTO and, when the row carries process information, also splits
 * that text into display lines. In each line the leading spaces become alternateSpaceString and
 * every tab becomes alternateTabString, so the client can render indentation as stored.
 */
package com.torrelor.base.resources.operation;

import com.torrelor.base.cdi.annotation.CheckBase;
import com.torrelor.base.dbflute.dto.BLogDtlDto;
import com.torrelor.base.dbflute.dtomapper.BLogDtlDtoMapper;
import com.torrelor.base.dbflute.exentity.BLogDtl;
import com.torrelor.base.dto.operation.LogDtlBrowseDto;
import com.torrelor.base.logic.operation.LogDtlBrowseLogic;
import com.torrelor.base.resources.AbstractResource;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

/**
 * Browse LogDtl Resource
 * 
 * ログ詳細参照
 * 
 */
@CheckBase(value=CheckBase.CheckMode.TYPE_NOT_CHECK)
@Path("/base/operation/LogDtlBrowse")
public class LogDtlBrowseResource extends AbstractResource{

    @Inject
    private LogDtlBrowseLogic logDtlBrowseLogic;

    /**
     *  Select Log Detail Data
     * ログ詳細情報取得
     * 
     * @param logId ログＩＤ
     * @param logDtlId ログ詳細ＩＤ
     * @param alternateSpaceString スペース変換文字
     * @param alternateTabString タブ変換文字
     * @return result
     */
    @GET
    @Path("/selectLogDtlByLogDtlId")
    public LogDtlBrowseDto selectLogDtlByLogDtlId(@QueryParam(value="logId") Long logId,
                                                @QueryParam(value="logDtlId") Long logDtlId,
                                                @QueryParam(value="alternateSpaceString") String alternateSpaceString,
                                                @QueryParam(value="alternateTabString") String alternateTabString)  {

        // 処理結果を格納するDto
        LogDtlBrowseDto dto;

        // ログ詳細情報を取得
        BLogDtl bLogDtl = logDtlBrowseLogic.selectLogDtlByLogDtlId(logId,logDtlId);

        BLogDtlDtoMapper mapper = new BLogDtlDtoMapper();
        BLogDtlDto bLogDtlDto = mapper.mappingToDto(bLogDtl);

        dto = new LogDtlBrowseDto();
        dto.data.bLogDtlDto = bLogDtlDto;

        // 処理情報が存在する時
        if (bLogDtl.getProcessInfo() != null) {

            // CRLF is normalised to LF first, so Windows text leaves no CR at the end of each
            // line; a lone CR stays in its line.
            String origLine = bLogDtl.getProcessInfo();
            // Windowsの場合のみ
            origLine = origLine.replaceAll("\r\n", "\n");

            // split drops trailing empty strings, so text ending in newlines yields no empty last
            // lines, while empty text yields one empty line.
            String[] strings = origLine.split("\n");

            // 処理情報を１行ずつ分割して保持
            for (String s : strings) {

                String tmp = s;
                StringBuffer newLine = new StringBuffer();

                // 左詰めで削除されるスペース数を取得する
                int index = tmp.length();
                // Counts leading spaces only; the first other character, a tab included, ends the
                // prefix, and an all-space line leaves index at its length so nothing follows the
                // replacements.
                for(int i = 0; i < tmp.length(); i++) {

                    String one = tmp.substring(i, i+1);
                    if (!one.equals(" ")) {
                        index =  i;
                        break;
                    }

                    // One alternateSpaceString per removed space: with "." for spaces and four
                    // spaces for tabs, a line of one space, a tab and "x" becomes "." then four
                    // spaces then "x".
                    newLine.append(alternateSpaceString);
                }

                // 左詰め（スペースを削除）
                tmp = tmp.substring(index);

                // タブを文字列に変換
                tmp = tmp.indexOf('\t') < 0 ? tmp : tmp.replace("\t", alternateTabString);

                // 削除文字列、文字列置換の処理結果をセットする。
                newLine.append(tmp);

                dto.data.logDtlProcessInfoLines.add(newLine.toString());
            }

            return dto;
        }

        // 結果を返す
        return dto;
    }
}
