/*
 * Serves terminal lookup and assignment over HTTP. Two GET endpoints load terminal rows through
 * TerminalLogic and map them into the list of a TerminalSettingDto. Two POST endpoints release or
 * assign a terminal. Registration compares the chosen terminal with the terminal ID held by the
 * base resource, releases first when they differ, and then updates. Both POST handlers report
 * their outcome only by adding a success status to the info manager, and they return no body.
 */
package com.torrelor.base.resources.common;

import com.torrelor.base.dbflute.dtomapper.BTerminalDtoMapper;
import com.torrelor.base.dbflute.exentity.BTerminal;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.dto.common.TerminalSettingDto;
import com.torrelor.base.logic.common.TerminalLogic;
import com.torrelor.base.resources.AbstractResource;

import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

@Path("base/common/terminalSetting")
public class TerminalSettingResource extends AbstractResource {

	/** ステータスコード */
	protected static class StatusCode {
		/** 成功 */
		protected static final int SUCCESS = 0;
		/** 確認 */
		protected static final int CONFIRMATION = 1;
		/** 登録エラー */
		protected static final int REGISTER_ERROR = 2;
		/** 解除エラー */
		protected static final int RELEASE_ERROR = 3;
	}

	/**
	 * Every endpoint here hands its database work to this logic object: selectListUUIDisNull,
	 * selectList, release or update.
	 */
	@Inject
	private TerminalLogic terminalLogic;

	/**
	 * 未設定のみの端末検索
	 * @return
	 */
	@GET
	@Path("/searchUnsetOnly")
	public TerminalSettingDto searchUnsetOnly(){

		// 必要な情報をEntityに格納
		List<BTerminal> list = terminalLogic.selectListUUIDisNull();

		TerminalSettingDto dto = new TerminalSettingDto();
		// Only the list field of dto.data is filled. searchAll uses the same mapper, so both
		// search endpoints return the same shape and differ only in which rows are selected.
		dto.data.list = new BTerminalDtoMapper().mappingToDtoList(list);

		return dto;
	}

	/**
	 * 全件の端末検索
	 * @return
	 */
	@GET
	@Path("/searchAll")
	public TerminalSettingDto searchAll(){

		// 必要な情報をEntityに格納
		List<BTerminal> list = terminalLogic.selectList();

		TerminalSettingDto dto = new TerminalSettingDto();
		dto.data.list = new BTerminalDtoMapper().mappingToDtoList(list);

		return dto;
	}


	/**
	 * 端末設定解除
	 * @return
	 */
	@POST
	@Path("/release")
	public StatusDto release(){

		// 端末解除処理
		terminalLogic.release();

		// ステータスSuccess
		getInfoManager().add(infoRetSts(StatusCode.SUCCESS), "updateProcessNormalEndInformation");

		// The response body is null, so the client learns the result only from the status added
		// above.
		return null;
	}

	/**
	 * 端末設定登録
	 * @param terminalSettingDto
	 * @return
	 */
	@POST
	@Path("/register")
	public StatusDto register(TerminalSettingDto terminalSettingDto){

		// The chosen terminal comes from data.selectDto. If a terminal is already set and its ID
		// differs, release runs before update. For example, current 5 and chosen 7 releases, then
		// assigns 7. Chosen 5, or no current terminal, goes straight to update.
		BTerminal selectEntity = new BTerminalDtoMapper().mappingToEntity(terminalSettingDto.data.selectDto);

		// 設定済みの端末と異なる端末を選択していたら解除
		if (getTerminalId() != null && selectEntity.getTerminalId().longValue() != getTerminalId().longValue()){
			// 端末解除処理
			terminalLogic.release();
		}

		// 端末設定処理・端末をユーザに設定
		terminalLogic.update(selectEntity);

		// ステータスSuccess
		getInfoManager().add(infoRetSts(StatusCode.SUCCESS), "updateProcessNormalEndInformation");

		return null;
	}
}
