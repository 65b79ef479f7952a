/*
 * Backs the dictionary culture maintenance screen: search turns head conditions into a probe
 * entity, loads dictionary rows and copies each row's first culture entry name into a display
 * field before mapping to DTOs, while register stamps the head's culture code onto every body row
 * and hands the whole list to the insert logic's update method. init returns an empty DTO and
 * inputCheck only queues a confirmation. After each logic call the inherited error manager is
 * checked, and any entry ends the request with null.
 */
package com.torrelor.base.resources.master;

import com.torrelor.base.dbflute.dto.BDictDto;
import com.torrelor.base.dbflute.dtomapper.BDictDtoMapper;
import com.torrelor.base.dbflute.exentity.BDict;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.dto.master.DictMasterDto;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.master.DictCultureMasterInsertLogic;
import com.torrelor.base.logic.master.DictCultureMasterSelectLogic;
import com.torrelor.base.resources.AbstractResource;

import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

/**
 * a. 辞書カルチャーマスタメンテナンスリソースクラス.
 *
 */
@Path("/master/dictCultureMaster")
public class DictCultureMasterResource extends AbstractResource {

	/**
	 * ステータスコード.
	 *
	 */
	protected static class StatusCode {

		/** 正常 */
		protected static final int SUCCESS = 0;

		/** 確認 */
		protected static final int CONFIRMATION = 1;

		/** 辞書カルチャーマスタメンテナンス選択エラー */
		protected static final int DICT_CULTURE_MASTER_SELECT_FAILED = 2;

		/** 辞書カルチャーマスタメンテナンス登録エラー */
		protected static final int DICT_CULTURE_MASTER_INSERT_FAILED = 3;

	}

	/**
	 * 選択ロジック クラス
	 *
	 */
	@Inject
	private DictCultureMasterSelectLogic dictCultureMasterSelectLogic;

	/**
	 * 登録ロジック クラス
	 *
	 */
	@Inject
	private DictCultureMasterInsertLogic dictCultureMasterInsertLogic;

	/**
	 * a-1.辞書カルチャーマスタメンテナンス初期表示処理.
	 *
	 * @return
	 */
	@GET
	@Path("/init")
	public DictMasterDto init() {
		// Returns an empty screen model; no rows are read until search.
		DictMasterDto dictMasterDto = new DictMasterDto();
		return dictMasterDto;
	}

	/**
	 * a-3.検索処理.
	 *
	 * @param dictMasterDto
	 * @return
	 */
	@GET
	@Path("/search")
	public DictMasterDto search(final DictMasterDto dictMasterDto) {
		// Dtoから辞書情報を取得
		BDictDtoMapper mapper = new BDictDtoMapper();
		// The head serves only as the selection condition and is passed with the paging to the
		// select logic.
		BDict bDict = mapper.mappingToEntity(dictMasterDto.data.head);
		// 辞書マスタデータ取得
		List<BDict> bDictList = this.dictCultureMasterSelectLogic.select(bDict, dictMasterDto.paging,
				errRetSts(StatusCode.DICT_CULTURE_MASTER_SELECT_FAILED));
		// A null return here skips the name copying and mapping below.
		if (getErrorManager().size() > 0) {
			return null;
		}

		for (final BDict bDictEnt : bDictList) {
			// Rows with no culture entry keep their current culture name, and when several entries
			// exist only the one at index 0 is used.
			if (bDictEnt.getBDictCultureList().size() != 0) {
				// Example: a dictionary with two culture entries shows the first entry's name as
				// its culture name in the body.
				bDictEnt.setDictCultureNm(bDictEnt.getBDictCultureList().get(0).getDictNm());
			}
		}

		// Dtoに辞書マスタデータを設定
		List<BDictDto> list = mapper.mappingToDtoList(bDictList);
		// The request DTO is reused as the response, so the head and paging sent in come back
		// unchanged with the new body.
		dictMasterDto.data.body = list;

		return dictMasterDto;
	}

	/**
	 * a-4.入力チェック.
	 *
	 * @return
	 */
	@POST
	@Path("/inputCheck")
	public StatusDto inputCheck(final DictMasterDto dictMasterDto, final ErrorManager.ErrorStatus errSts) {
		// 確認ダイアログ
		getInfoManager().add(infoRetSts(StatusCode.CONFIRMATION), "dataRegisterConfirmation");
		// The posted rows and the status argument are not read; the only effect is the queued
		// confirmation.
		return null;
	}

	/**
	 * a-5.辞書カルチャーマスタ登録処理.
	 *
	 * @param dictMasterDto
	 * @return
	 */
	@POST
	@Path("/register")
	public StatusDto register(final DictMasterDto dictMasterDto) {

		BDictDtoMapper mapper = new BDictDtoMapper();
		// head→Ent
		BDict bDict = mapper.mappingToEntity(dictMasterDto.data.head);
		// Dtoリスト→Entリスト
		List<BDict> bDictList = mapper.mappingToEntityList(dictMasterDto.data.body);

		// カルチャーコードは画面から取得できないので別途設定。
		for (final BDict list : bDictList) {
			// Every body row gets the head's culture code, so all rows are saved under the one
			// culture chosen in the head; a null code in the head becomes null on every row.
			list.setCultureCd(bDict.getCultureCd());
		}
		// The whole list goes to the logic in one call, and a recorded failure returns null before
		// the success message.
		this.dictCultureMasterInsertLogic.update(bDictList, errRetSts(StatusCode.DICT_CULTURE_MASTER_INSERT_FAILED));
		if(getErrorManager().size() > 0) {
			return null;
		};

		// メッセージを設定
		getInfoManager().add(infoRetSts(StatusCode.SUCCESS), "updateProcessNormalEndInformation");

		return null;
	}


}
