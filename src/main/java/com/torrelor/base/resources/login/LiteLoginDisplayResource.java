/*
 * Resolves a culture for an unauthenticated login screen and fills the DTO with the screen name,
 * system name and item display names in that culture. load wraps doLoad and turns any exception
 * into a logged error and a false processStatus on the same DTO. doLoad tries the Accept-Language
 * locales first and uses the condition's language only when none of them matches. The chosen
 * culture id then keys every later lookup through DirectMasterAccessLogic.
 */
package com.torrelor.base.resources.login;

import com.torrelor.base.cdi.annotation.Authentication;
import com.torrelor.base.cdi.annotation.CheckBase;
import com.torrelor.base.dbflute.exentity.BCulture;
import com.torrelor.base.dbflute.exentity.BItem;
import com.torrelor.base.dbflute.exentity.BScreen;
import com.torrelor.base.dbflute.exentity.BSystem;
import com.torrelor.base.dto.login.LiteLoginDisplayDto;
import com.torrelor.base.logic.login.DirectMasterAccessLogic;
import com.torrelor.base.resources.AbstractResource;
import com.torrelor.base.util.CU;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;

/**
 * LoginDisplayのResource
 */
@Path("/base/login/LiteLoginDisplay")
@CheckBase(value = CheckBase.CheckMode.TYPE_NOT_CHECK)
@Authentication(value = Authentication.Mode.OFF)
public class LiteLoginDisplayResource extends AbstractResource {

    @Inject
    private DirectMasterAccessLogic directMasterAccessLogic;

    /**
     * 画面表示内容の表示情報取得
     * @param dto DTO(引数)
     * @return DTO(戻り値)
     */
    @GET
    @Path("/load")
    public LiteLoginDisplayDto load(LiteLoginDisplayDto dto) {
        try {
            // Set to true before the work, so a successful doLoad returns it as true and only the
            // catch block turns it false.
            dto.result.processStatus = true;
            return this.doLoad(dto);
        } catch (Exception e) {
            dto.result.processStatus = false;
            getCommonLogger().error("Lite Login Display Load Error.", e);
            return dto;
        }
    }

    /**
     * 画面表示内容の表示情報取得(実際処理)
     * @param dto DTO(引数)
     * @return DTO(戻り値)
     * @throws Exception 例外
     */
    private LiteLoginDisplayDto doLoad(LiteLoginDisplayDto dto) throws Exception {
        // もし、ブラウザの言語設定の中に ロケール設定が存在するなら、その順番に言語を試して画面定義が設定されているかを確認するが、
        // 存在しない場合は入力値で指定された言語を利用する
        String pendingCultureCd = dto.condition.language;
        List<Locale> languages = null;
        // Browser locales are used only when a first Accept-Language value exists, is non-empty
        // and is not the wildcard "*". A header of "*" leaves languages null, so only the
        // condition language is tried.
        if (getHttpHeaders() != null && getHttpHeaders().getRequestHeader("Accept-Language") != null
                && getHttpHeaders().getRequestHeader("Accept-Language").size() > 0
                && !CU.isNullOrEmpty(getHttpHeaders().getRequestHeader("Accept-Language").get(0))
                && !CU.equals(getHttpHeaders().getRequestHeader("Accept-Language").get(0), "*")) {
            languages = getHttpHeaders().getAcceptableLanguages();
        }

        BCulture culture = null;
        if (languages != null) {
            for (Locale locale : languages) {
                // Each locale is probed by its language tag, for example "ja-JP", with the extra
                // false argument, and the loop stops at the first culture found.
                culture = this.directMasterAccessLogic.getCultureByPendingCultureCd(locale.toLanguageTag(), false);
                if (culture != null) {
                    break;
                }
            }
        }
        // Reached when the header gave no usable locale or none matched. If this lookup also
        // yields null, culture.getCultureId below throws and load reports a failed status.
        if (culture == null) {
            culture = this.directMasterAccessLogic.getCultureByPendingCultureCd(pendingCultureCd);
        }

        dto.result.cultureCd = culture.getCultureCd();

        // 画面セット
        BScreen screen = this.directMasterAccessLogic.getScreen(culture.getCultureId(), dto.condition.screenCd);
        dto.result.screenNm = screen.getVDict().getDictNm();

        BSystem system = this.directMasterAccessLogic.getSystem();
        dto.result.systemNm = system.getSystemNm();

        // Itemのセット
        // "itemCds" の長さに従い itemCd を取得する
        if (dto.condition.itemCds != null) {
            // Each requested item code becomes a key in itemDisplayNames, mapped to its dictionary
            // name for this culture and screen; a repeated code just rewrites its entry.
            for (String itemCd : dto.condition.itemCds) {
                // itemを取得する
                BItem item = this.directMasterAccessLogic.getItem(culture.getCultureId(), screen.getScreenId(), itemCd);
                dto.result.itemDisplayNames.put(itemCd, item.getVDict().getDictNm());
            }
        }

        return dto;
    }
}
