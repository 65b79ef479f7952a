/*
 * Serves a screen-master copy screen: copy loads an existing screen and its items and returns them
 * with the screen's identity and dictionary fields cleared, so they can be saved as a new screen.
 * inputCheck and register both convert the posted head and body DTOs to entities and run check
 * first. check records screen-code duplicates, unknown dictionaries and per-row item problems in
 * the error manager. Every endpoint stops as soon as the error manager holds any entry. register
 * then inserts the screen, each item in order, and finally all item validation rows in one batch.
 */
package com.torrelor.base.resources.master;

import com.torrelor.base.dbflute.dto.BItemDto;
import com.torrelor.base.dbflute.dto.BScreenDto;
import com.torrelor.base.dbflute.dtomapper.BItemDtoMapper;
import com.torrelor.base.dbflute.dtomapper.BScreenDtoMapper;
import com.torrelor.base.dbflute.exentity.BItem;
import com.torrelor.base.dbflute.exentity.BItemValid;
import com.torrelor.base.dbflute.exentity.BScreen;
import com.torrelor.base.dbflute.exentity.VDict;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.dto.master.ScreenItemDto;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.common.ItemLogic;
import com.torrelor.base.logic.common.ScreenLogic;
import com.torrelor.base.logic.common.VDictLogic;
import com.torrelor.base.logic.master.ScreenItemEditInsertLogic;
import com.torrelor.base.logic.master.ScreenListSelectLogic;
import com.torrelor.base.resources.AbstractResource;
import com.torrelor.base.util.CU;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

/**
 * Every endpoint returns null on failure, and inputCheck and register return null on success too;
 * the outcome is recorded only through the error and info managers.
 */
@Path("/base/master/screenListMasterCopy")
public class ScreenListMasterCopyResource extends AbstractResource {
	@Inject
	private ScreenLogic screenLogic;
	@Inject
	private ScreenListSelectLogic screenListSelectLogic;
	@Inject
	private ItemLogic itemLogic;
	/**
	 * Resolves dictionary entries by dictionary name plus the current culture id, in both check
	 * and register.
	 */
	@Inject
	private VDictLogic vdictLogi;
	@Inject
	private ScreenItemEditInsertLogic screenItemEditInsertLogic;

	/**
	 * These codes tag each message passed to errRetSts, infoRetSts or ErrorStatus; this set has no
	 * code 5.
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
		 * 辞書エラー
		 */
		protected final static int BDICT_NOT_FOUND_DATA = 2;

		/**
		 * データエラー
		 */
		protected final static int NOT_FOUND_DATA = 3;

		/**
		 * 登録エラー
		 */
		protected final static int REGISTER_FAILED = 4;

		/**
		 * 項目CDエラー
		 */
		protected final static int ITEMCD_DUPLICATE=6;

		/**
		 * 登録コード重複
		 */
		protected final static int SCREENCD_DUPLICATE=7;

	    /**
	     * 項目NMエラー
	     */
	    protected final static int ITEMNM_DUPLICATE=8;

		/**
		 * 入力チェックエラー
		 */
		protected final static int INPUT_CHECK = 9;

	}

	/**
	 * コピー
	 * @param screenId 画面ID
	 * @return ScreenItemDto 画面・項目マスタDto
	 */
	@GET
	@Path("/copy")
	public ScreenItemDto copy(@QueryParam("screenId") Long screenId) throws IOException{
		// Stays unreturned if either lookup records an error, in which case the method returns
		// null instead.
		ScreenItemDto result= new ScreenItemDto();

		// The same key entity, holding only the screen id, drives both the screen lookup and the
		// item lookup.
		BScreen bScreen=new BScreen();

		//エンティティセット
		bScreen.setScreenId(screenId);

		//画面IDに紐づく画面情報の取得
		BScreen select=screenListSelectLogic.selectByBscreen(bScreen,errRetSts(StatusCode.NOT_FOUND_DATA));
		//エラーチェック
		if(getErrorManager().size() > 0) {return null;}

		//画面IDに紐づく項目の取得
		List<BScreen> selectList=screenListSelectLogic.selectByBItem(bScreen,errRetSts(StatusCode.NOT_FOUND_DATA));
		//エラーチェック
		if(getErrorManager().size() > 0) {return null;}

		/** マッパー */
		BScreenDtoMapper bScreenDtoMapper = new BScreenDtoMapper();
		//取得データをエンティティからDtoへ変換
		BScreenDto head = bScreenDtoMapper.mappingToDto(select);
		//Dtoをセット
		result.data.head=head;

		//画面コード・画面id・辞書idはセットしない
		result.data.head.setScreenCd(null);
		// Clearing the screen id and code means a later register of this payload adds a new screen
		// instead of matching the source; check would otherwise report the copied code as already
		// registered.
		result.data.head.setScreenId(null);
		result.data.head.setDictId(null);
		// The dictionary is dropped along with its id, so the client must choose a dictionary
		// before register will insert anything.
		result.data.head.setVDict(null);

		/** マッパー */
		BItemDtoMapper bItemDtoMapper = new BItemDtoMapper();
		//取得データをエンティティからDtoへ変換
		List<BItemDto> bodyList=bItemDtoMapper.mappingToDtoList(selectList.get(0).getBItemList());
		//Dtoをセット
		result.data.body=bodyList;

		// The body holds only the item list of the first returned screen; any further entries in
		// selectList are ignored.
		return result;
	}

	/**
	 * 画面MASTER画面・項目入力チェック
	 * @param screenItemDto 画面・項目マスタDto
	 * @return StatusDto 戻りcode
	 */
	@POST
	@Path("/inputCheck")
	public StatusDto inputCheck(ScreenItemDto screenItemDto){

		/** マッパー */
		BScreenDtoMapper bScreenDtoMapper = new BScreenDtoMapper();
		//パラメータのデータをdtoからエンティティへ変換
		BScreen head = bScreenDtoMapper.mappingToEntity(screenItemDto.data.head);

		/** マッパー */
		BItemDtoMapper bItemDtoMapper = new BItemDtoMapper();
		//パラメータのデータをdtoからエンティティへ変換
		List<BItem> bodyList=bItemDtoMapper.mappingToEntityList(screenItemDto.data.body);

		//入力チェック
		check(head,bodyList,errRetSts(StatusCode.INPUT_CHECK));

		//エラーチェック
		if(getErrorManager().size() > 0) {return null;}

		//辞書と画面コードが指定されている場合
		if(head.getVDict()!=null && head.getScreenCd()!=null) {
			//確認
			getInfoManager().add(infoRetSts(StatusCode.CONFIRMATION),"dataRegisterConfirmation");
		}
		// The confirmation is added only when the head carries both a dictionary and a screen
		// code, which are the same conditions register needs before it inserts.
		return null;
	}

	//入力チェック
	public void check(BScreen head, List<BItem> bodyList, ErrorManager.ErrorStatus errSts) {

		//辞書エンティティ
		VDict vdictNm=new VDict();
		//画面エンティティ
		BScreen bScreen=new BScreen();

		//ユニークキーセット
		bScreen.setScreenCd(head.getScreenCd());
		//画面情報取得
		bScreen=screenLogic.getUkEntity(bScreen);

		//登録コードに重複がある場合（既存データが取得できた場合）
		if(bScreen!=null) {
			//登録コード重複エラー
			getErrorManager().add(errRetSts(StatusCode.SCREENCD_DUPLICATE),"alreadyRegisteredCannotRegisterError");
		}

		//辞書がある場合
		if(head.getVDict()!=null) {
			//辞書名セット
			vdictNm.setDictNm(head.getVDict().getDictNm());
			//言語IDセット
			vdictNm.setCultureId(getCultureId());
			//ユニークキーで辞書情報取得
			vdictNm=vdictLogi.getUkEntity(vdictNm);
			//ユニークキーで取得した辞書が0件の場合
			if(vdictNm == null) {
				//辞書エラー
				getErrorManager().add(errRetSts(StatusCode.BDICT_NOT_FOUND_DATA),"dictNotFoundError");
			}
		}

		//項目エンティティリストループ
		int rowIndex = -1;
		// rowIndex starts at -1 and is raised at the top of each pass, so rows are numbered from
		// 0; an error in the third row is tagged with index 2 and the client can attach it to that
		// row.
		for (BItem body : bodyList){

			// The item key lookup runs only for rows without an item id and only when the head has
			// a screen id. The dictionary lookup below runs for every row that carries a dictionary.
			rowIndex++;

			//項目IDが無い場合
			if(body.getItemId() == null) {
				//画面IDがある場合
				if(head.getScreenId() != null) {
					//ユニークキーセット
					/** 画面ID */
					body.setScreenId(head.getScreenId());
					//項目情報取得
					BItem bItem=itemLogic.getUkEntity(body);
					//項目コードに重複がある場合（既存データが取得できた場合）
					if(bItem != null) {
						//登録エラー
						getErrorManager().add(new ErrorManager.ErrorStatus(errSts , StatusCode.ITEMCD_DUPLICATE, rowIndex),"alreadyRegisteredCannotRegisterError");
					}
				}
			}

			//辞書エンティティ
			if(body.getVDict()!=null) {
				// A fresh key entity is needed for each row because the previous lookup may have
				// left vdictNm null or holding another row's result.
				vdictNm=new VDict();
				//辞書名セット
				vdictNm.setDictNm(body.getVDict().getDictNm());
				//言語IDセット
				vdictNm.setCultureId(getCultureId());
				//ユニークキーで辞書情報取得
				vdictNm=vdictLogi.getUkEntity(vdictNm);
				//ユニークキーで取得した辞書が0件の場合
				if(vdictNm == null) {
					//辞書エラー
					getErrorManager().add(new ErrorManager.ErrorStatus(errSts , StatusCode.ITEMNM_DUPLICATE, rowIndex),"dictNotFoundError");
				}
			}
		}
	}

	/**
	 * 画面 MASTER
	 * @param screenItemDto 画面・項目マスタDto
	 * @return StatusDto 戻りcode
	 */
	@POST
	@Path("/register")
	public StatusDto register(ScreenItemDto screenItemDto) throws Exception {
		//辞書エンティティ
		VDict vdictNm=new VDict();

		/** マッパー */
		BScreenDtoMapper bScreenDtoMapper = new BScreenDtoMapper();
		//パラメータのデータをdtoからエンティティへ変換
		BScreen head = bScreenDtoMapper.mappingToEntity(screenItemDto.data.head);

		/** マッパー */
		BItemDtoMapper bItemDtoMapper = new BItemDtoMapper();
		//パラメータのデータをdtoからエンティティへ変換
		List<BItem> bodyList=bItemDtoMapper.mappingToEntityList(screenItemDto.data.body);

		//入力チェック
		check(head,bodyList,errRetSts(StatusCode.INPUT_CHECK));

		//エラーチェック
		if(getErrorManager().size() > 0) {return null;}

		//辞書と画面コードが指定されている場合
		if(head.getVDict()!=null && head.getScreenCd()!=null) {

			//辞書IDの取得
			if(head.getVDict()!=null) {

				//辞書名セット
				vdictNm.setDictNm(head.getVDict().getDictNm());

				//言語IDセット
				vdictNm.setCultureId(getCultureId());

				//ユニークキーで辞書情報取得
				vdictNm=vdictLogi.getUkEntity(vdictNm);

				//ユニークキーで取得した辞書が0件の場合
				if(vdictNm == null) {

					//辞書エラー
					getErrorManager().add(errRetSts(StatusCode.BDICT_NOT_FOUND_DATA),"dictNotFoundError");
					// Unlike check, register aborts at the first dictionary that cannot be found.
					return null;
				}
				// The looked-up dictionary id is copied onto the head so that insertByScreen
				// stores the id rather than only the name carried by the DTO.
				head.setDictId(vdictNm.getDictId());
			}

			//画面情報登録
			screenItemEditInsertLogic.insertByScreen(head,errRetSts(StatusCode.REGISTER_FAILED));

			//登録エラーチェック
			if(getErrorManager().size() > 0) {
				// Items are not inserted when the screen insert fails.
				return null;
			}
			//項目情報登録（1件ずつ登録）
			List<BItemValid> bItemValidList = new ArrayList<BItemValid>();
			// Each item takes the head's screen id as read after insertByScreen has run, and items
			// are inserted one at a time in list order.
			for(BItem bItem:bodyList) {
				//画面ID設定
				bItem.setScreenId(head.getScreenId());
					//辞書がある場合
				if(bItem.getVDict()!=null) {

					//辞書名セット
					vdictNm.setDictNm(bItem.getVDict().getDictNm());

					//言語IDセット
					vdictNm.setCultureId(getCultureId());

					//ユニークキーで辞書情報取得
					vdictNm=vdictLogi.getUkEntity(vdictNm);

					//ユニークキーで取得した辞書が0件の場合
					if(vdictNm == null) {

						//辞書エラー
						getErrorManager().add(errRetSts(StatusCode.BDICT_NOT_FOUND_DATA),"dictNotFoundError");
						// Returning here skips the batch insert of validation rows for all items,
						// including rows already collected.
						return null;

					}
					//辞書ID設定
					bItem.setDictId(vdictNm.getDictId());
				}
				/** 削除フラグ */
				bItem.setDelFlg(CU.nullOrEmptyToZero(bItem.getDelFlg()));
				//項目情報登録
				screenItemEditInsertLogic.insertByItem(bItem,errRetSts(StatusCode.REGISTER_FAILED));

				//エラーチェック
				if(getErrorManager().size() > 0) {
					// A failed item insert stops the loop, so later items and all validation rows
					// are skipped.
					return null;
				}
				//項目検証情報登録
				//項目検証情報が存在する場合
				if(bItem.getBItemValidAsOne()!=null) {
					//バッチinsert用のlistに追加
					BItemValid bItemValid=bItem.getBItemValidAsOne();
					//項目ID
					bItemValid.setItemId(bItem.getItemId());
					/** 削除フラグ */
					bItemValid.setDelFlg(CU.nullOrEmptyToZero(bItem.getDelFlg()));
					// Validation rows are gathered here and inserted together after the loop; each
					// one takes its item id from the item after insertByItem and the item's delete
					// flag, which was already turned to zero when null or empty.
					bItemValidList.add(bItemValid);

					//エラーチェック
					if(getErrorManager().size() > 0) {
						return null;
					}
				}
			}
			//項目検証情報が存在する場合
			if(!bItemValidList.isEmpty()) {
				//項目検証情報登録
				screenItemEditInsertLogic.batchInsertByItemInspect(bItemValidList,errRetSts(StatusCode.REGISTER_FAILED));
			}

			//登録エラーチェック
			if(getErrorManager().size() > 0) {
				// Also covers failure of the batch validation insert, so the success message
				// appears only when every insert passed.
				return null;
			}
			//正常終了
			getInfoManager().add(infoRetSts(StatusCode.SUCCESS),"insertProcessNormalEndInformation");
		}
		// When the head lacks a dictionary or a screen code, nothing is inserted and no message is
		// added.
		return null;
	}
}
