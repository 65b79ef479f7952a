/*
 * Maintains the single system record: initScreenDto reads it with find and records a not-found
 * error when find returns null. inputCheck only records a confirmation prompt. update writes the
 * posted values, then calls find again and returns the freshly read record in the same DTO, so the
 * client sees what was stored.
 */
package com.torrelor.base.resources.master;

import com.torrelor.base.dbflute.dtomapper.BSystemDtoMapper;
import com.torrelor.base.dbflute.exentity.BSystem;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.dto.master.SystemEditDto;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.master.SystemEditLogic;
import com.torrelor.base.resources.AbstractResource;

import java.io.IOException;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

@Path("/base/master/systemEdit")
public class SystemEditResource extends AbstractResource {
	/** システムロジック */
	@Inject
	private SystemEditLogic systemEditLogic;

	/**
	 * These codes tag messages; only NOT_FOUND_DATA, CONFIRMATION and SUCCESS are used here.
	 */
	protected static class StatusCode {

		/**
		 * 成功
		 */
		protected final static int SUCCESS = 0;

		/**
		 * 確認
		 */
		protected final static int CONFIRMATION = 1;


		/**
		 * データなしエラー
		 */
		protected final static int NOT_FOUND_DATA=2;


		/**
		 * 入力チェックエラー
		 */
		protected final static int INPUT_CHECK=3;

		/**
		 * 登録エラー
		 */
		protected final static int REGISTER_FAILED=4;
	}

	/**
	 * システムMASTER画面 スクリーンDto取得
	 * @return SystemEditDto システムMASTER編集Dto
	 */
	@GET
	@Path("/initScreenDto")
	public SystemEditDto initScreenDto()throws IOException {
		/** マッパー */
		BSystemDtoMapper dtoMapper =new BSystemDtoMapper();

		/** システム MASTER Dto */
		SystemEditDto dto =new SystemEditDto();

		/** システム情報*/
		BSystem bSystem = systemEditLogic.find();

		//nullチェック
		if(bSystem == null){
			//エラー情報出力
			getErrorManager().add(new ErrorManager.ErrorStatus(StatusCode.NOT_FOUND_DATA),
					"dataNotFoundError");
			// The error status is built straight from the code rather than through errRetSts, and
			// null is returned in place of the DTO.
			return null;
		}

		//Dtoをセット
		dto.data.bSystem = dtoMapper.mappingToDto(bSystem);

		// 戻り値
		return dto;
	}

	/**
	 * システムMASTER画面 入力チェック
	 * @param dto システムMASTER編集Dto
	 * @return StatusDto 戻りcode
	 */
	@POST
	@Path("/inputCheck")
	public StatusDto inputCheck(SystemEditDto dto) {

		//確認コード
		getInfoManager().add(infoRetSts(StatusCode.CONFIRMATION),
				"dataRegisterConfirmation");

		// 戻り値
		return null;
	}

	/**
	 * システムMASTER画面 更新
	 * @param dto システムMASTER編集Dto
	 * @return SystemEditDto システムMASTER編集Dto
	 */
	@POST
	@Path("/update")
	public SystemEditDto update(SystemEditDto dto) throws Exception {

		/** マッパー */
		BSystemDtoMapper dtoMapper =new BSystemDtoMapper();

		/**システム情報更新*/
		systemEditLogic.update(dtoMapper.mappingToEntity(dto.data.bSystem));

		/** システム情報*/
		BSystem bSystem =systemEditLogic.find();

		//Dtoをセット
		dto.data.bSystem = dtoMapper.mappingToDto(bSystem);

		//正常終了
		getInfoManager().add(infoRetSts(StatusCode.SUCCESS),
				"updateProcessNormalEndInformation");

		// 戻り値
		return dto;
	}
}
