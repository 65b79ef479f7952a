/*
 * Builds drop-down entries for time zones. It reads every BTimeZone row through a fresh condition
 * bean. For each row it pairs the stored zone code with a display label made of "UTC" and that
 * zone's offset, formatted with SimpleDateFormat.
 */
package com.torrelor.base.resources.common;

import com.torrelor.base.dbflute.cbean.BTimeZoneCB;
import com.torrelor.base.dbflute.exbhv.BTimeZoneBhv;
import com.torrelor.base.dbflute.exentity.BTimeZone;
import com.torrelor.base.dto.common.TimeZoneDto;
import com.torrelor.base.resources.AbstractResource;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;

// ========================================================================
//								Description
//  共通用-タイムゾーン・リソース
// ========================================================================

@Path("/common/timeZone")
public class TimeZoneResource extends AbstractResource {

	@Inject
	private BTimeZoneBhv bTimeZoneBhv;

	// ++++++++++++++++++++++++++++++++++++++++++
	//               Search
	// ------------------------------------------

  /**
     * [Ajax]キーバリューリストボックス
     * @return TimeZoneDto 画面表示に必要な情報
     */
	  @GET
	  @Path("/keyValueList")
	  public TimeZoneDto keyValueList(){
		// 画面情報取得Condition
		BTimeZoneCB cb = bTimeZoneBhv.newMyConditionBean();

		// リストボックスDTO
		TimeZoneDto dto = new TimeZoneDto();

		// リストボックス作成
		List<BTimeZone> bTimeZoneList = bTimeZoneBhv.selectList(cb);

		// 0件だったらリターン
		if (bTimeZoneList.size() == 0){
			// With no rows, the DTO is returned as constructed, with nothing added to its data.
			return dto;
		}

		for (int i = 0; i < bTimeZoneList.size(); i++){
			// タイムゾーン
			TimeZone tz = TimeZone.getTimeZone(bTimeZoneList.get(i).getTimeZoneCd());

			// フォーマット
			SimpleDateFormat sdf = new SimpleDateFormat("Z");
			// The "Z" pattern prints the formatter's own zone offset, so this line is what makes
			// the label reflect the row's zone. format receives the raw offset as a millisecond
			// instant near the start of 1970 and prints the zone's offset at that instant. For
			// Asia/Tokyo the label becomes UTC+0900. A code TimeZone does not recognise falls back
			// to GMT, giving UTC+0000.
			sdf.setTimeZone(tz);

			// 表記作成
			String timeZoneName = "UTC" + sdf.format(tz.getRawOffset());

			// リストボックス情報格納
		    TimeZoneDto.DropDownListData data = new TimeZoneDto.DropDownListData();
		    // The zone code is stored unchanged as the value, and the computed UTC label is stored
		    // as the display name.
		    data.timeZoneCd = bTimeZoneList.get(i).getTimeZoneCd();
		    data.timeZoneNm = timeZoneName;
		    dto.data.add(data);
		}

	    return dto;
	}
}
