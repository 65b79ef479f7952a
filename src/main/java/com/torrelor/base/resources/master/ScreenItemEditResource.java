/*
 * Serves the screen-and-item master edit endpoints: initNew and initUpdate load the form,
 * inputCheck validates, and register and update save a screen header with its item rows and each
 * item's validation row. Register and update map the DTO head to a BScreen and the body to a list
 * of BItem, run check, resolve dictionary names to ids for the current culture, and then call the
 * insert or update logic. Errors collect in the inherited error manager. After each step the
 * method returns null as soon as the manager holds any entry, and success is reported through an
 * info message rather than the return value.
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
import com.torrelor.base.logic.common.ItemValidLogic;
import com.torrelor.base.logic.common.ScreenLogic;
import com.torrelor.base.logic.common.VDictLogic;
import com.torrelor.base.logic.master.ScreenItemEditInsertLogic;
import com.torrelor.base.logic.master.ScreenItemEditUpdateLogic;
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

@Path("/base/master/screenItemEdit")
public class ScreenItemEditResource extends AbstractResource {

	// =====================================================================================
	// Logic
	// =====================================================================================
	@Inject
	private ScreenItemEditInsertLogic screenItemEditInsertLogic;

	@Inject
	private ScreenListSelectLogic screenListSelectLogic;

	@Inject
	private ScreenItemEditUpdateLogic screenItemEditUpdateLogic;

	@Inject
	private VDictLogic vdictLogi;

	@Inject
	private ItemValidLogic itemValidLogic;

	@Inject
	private ScreenLogic screenLogic;

	@Inject
	private ItemLogic itemLogic;

	/**	ステータスコード */
	protected static class StatusCode {
		/**
		 * Codes handed to errRetSts and infoRetSts to tag the status a message is reported under;
		 * check uses INPUT_CHECK as the parent status of its per-row errors.
		 */
		protected static final int SUCCESS                          = 0;
		protected static final int CONFIRMATION                     = 1;
		protected static final int BDICT_NOT_FOUND_DATA             = 2;
		protected static final int NOT_FOUND_DATA                   = 3;
		protected static final int REGISTER_FAILED                  = 4;
		protected static final int UPDATE_FAILED                    = 5;
		protected static final int ITEMCD_DUPLICATE                 = 6;
		protected static final int SCREENCD_DUPLICATE               = 7;
		protected static final int ITEMNM_DUPLICATE                 = 8;
		protected static final int INPUT_CHECK                      = 9;
	}

	/**
	 * 新規
	 * 
	 * @throws IOException
	 */
	@GET
	@Path("/initNew")
	public ScreenItemDto initNew() throws IOException {
		// Returns a freshly built DTO with nothing loaded from the database.
		ScreenItemDto result = new ScreenItemDto();
		return result;
	}

	/**
	 * 更新
	 * 
	 * @throws IOException
	 */
	@GET
	@Path("/initUpdate")
	public ScreenItemDto initUpdate(@QueryParam(value = "screenId") Long screenId) throws IOException {
		ScreenItemDto result = new ScreenItemDto();
		BScreen bScreen = new BScreen();
		bScreen.setScreenId(screenId);
		// Reads the screen header by id. The logic receives the NOT_FOUND_DATA status to report
		// under, and any entry it leaves in the shared error manager ends the request with null.
		BScreen select = screenListSelectLogic.selectByBscreen(bScreen,errRetSts(StatusCode.NOT_FOUND_DATA));
		if(getErrorManager().size()>0){
			return null;
		}

		// A second query on the same screen yields screens carrying their item lists; only the
		// first element is used, and its BItemList becomes the body.
		List<BScreen> selectList = screenListSelectLogic.selectByBItem(bScreen,errRetSts(StatusCode.NOT_FOUND_DATA));
		if(getErrorManager().size()>0){
			return null;
		}
		BScreenDtoMapper bScreenDtoMapper=new BScreenDtoMapper();
		BScreenDto head=bScreenDtoMapper.mappingToDto(select);
		result.data.head = head;

		BItemDtoMapper bItemDtoMapper=new  BItemDtoMapper();
		List<BItemDto> bodyList=bItemDtoMapper.mappingToDtoList(selectList.get(0).getBItemList());
		result.data.body = bodyList;

		return result;
	}

	/**
	 * 入力チェック
	 */
	@POST
	@Path("/inputCheck")
	public StatusDto inputCheck(ScreenItemDto screenItemDto) {

		// Only validates and writes nothing. Both outcomes return null, so the client reads either
		// the errors or the CONFIRMATION info entry.
		BScreenDtoMapper bScreenDtoMapper=new BScreenDtoMapper();
		BScreen head =bScreenDtoMapper.mappingToEntity(screenItemDto.data.head);

		BItemDtoMapper bItemDtoMapper=new  BItemDtoMapper();
		List<BItem> bodyList=bItemDtoMapper.mappingToEntityList(screenItemDto.data.body);

		// 入力チェック
		check(head,bodyList,errRetSts(StatusCode.INPUT_CHECK));
		if(getErrorManager().size()>0){
			return null;
		}
		getInfoManager().add(infoRetSts(StatusCode.CONFIRMATION), "dataRegisterConfirmation");
		return null;
	}

	/**
	 * Collects every problem instead of stopping at the first, so a client sees all failing rows
	 * at once. It returns nothing, and callers inspect the error manager size afterwards. Called
	 * by inputCheck, register and update with the INPUT_CHECK status.
	 */
	public void check (BScreen head,List<BItem> bodyList, ErrorManager.ErrorStatus errSts){
		VDict vdictNm = new VDict();
		// A null screen id means a new screen, so its screen code must not already exist in the
		// unique-key lookup.
		if(head.getScreenId()==null){
			BScreen bScreen=new BScreen();
			bScreen.setScreenCd(head.getScreenCd());
			bScreen=screenLogic.getUkEntity(bScreen);
			if(bScreen != null){
				getErrorManager().add(errRetSts(StatusCode.SCREENCD_DUPLICATE), "alreadyRegisteredCannotRegisterError");
			}
		}
		// Dictionary names are looked up together with the current culture id; a header naming an
		// unknown entry gets BDICT_NOT_FOUND_DATA.
		if(head.getVDict()!=null){
			// 辞書検索
			vdictNm.setDictNm(head.getVDict().getDictNm());
			vdictNm.setCultureId(getCultureId());
			vdictNm=vdictLogi.getUkEntity(vdictNm);
			if(vdictNm==null){
				getErrorManager().add(errRetSts(StatusCode.BDICT_NOT_FOUND_DATA), "dictNotFoundError");
			}
		}
		
		// Starts at -1 so the increment at the top of the loop gives zero-based row indexes: with
		// three rows, a failure in the second is reported against index 1.
		int rowIndex = -1;
		for(BItem body:bodyList){
			rowIndex++;
			// Item-code duplicates are checked only for new rows on an existing screen; on a new
			// screen the header has no id, so no item lookup is made. The row gets the header's
			// screen id first because the unique lookup runs on the row itself.
			if(body.getItemId()==null &&head.getScreenId()!=null ){
				body.setScreenId(head.getScreenId());
				BItem bItem=itemLogic.getUkEntity(body);
				if(bItem != null){
					// Row errors wrap errSts together with the code and row index, so the client
					// can point at the offending row.
					getErrorManager().add(new ErrorManager.ErrorStatus(errSts,StatusCode.ITEMCD_DUPLICATE,rowIndex),"alreadyRegisteredCannotRegisterError");
				}
			}

			if(body.getVDict()!=null){
				// A new VDict is needed for each row because an earlier failed lookup may have
				// left the variable null.
				vdictNm=new VDict();
				// 辞書検索
				vdictNm.setDictNm(body.getVDict().getDictNm());
				vdictNm.setCultureId(getCultureId());
				vdictNm=vdictLogi.getUkEntity(vdictNm);
				if(vdictNm==null){
					getErrorManager().add(new ErrorManager.ErrorStatus(errSts, StatusCode.ITEMNM_DUPLICATE,rowIndex), "dictNotFoundError"); 
				}
			}
		}
	}

	/**
	 * 登録
	 *
	 * @throws Exception
	 */
	@POST
	@Path("/register")
	public StatusDto register(ScreenItemDto screenItemDto) throws Exception {
		VDict vdictNm = new VDict();
		BScreenDtoMapper bScreenDtoMapper=new BScreenDtoMapper();
		BScreen head =bScreenDtoMapper.mappingToEntity(screenItemDto.data.head);

		BItemDtoMapper bItemDtoMapper=new  BItemDtoMapper();
		List<BItem> bodyList=bItemDtoMapper.mappingToEntityList(screenItemDto.data.body);

		// 入力チェック
		this.check(head,bodyList,errRetSts(StatusCode.INPUT_CHECK));
		if(getErrorManager().size()>0){
			return null;
		}

		// check has already looked the name up, but the lookup is repeated here to obtain the
		// dictionary id stored on the screen row.
		if(head.getVDict()!=null){
			// 辞書検索
			vdictNm.setDictNm(head.getVDict().getDictNm());
			vdictNm.setCultureId(getCultureId());
			vdictNm=vdictLogi.getUkEntity(vdictNm);
			if(vdictNm==null){
				getErrorManager().add(errRetSts(StatusCode.BDICT_NOT_FOUND_DATA), "dictNotFoundError");
				return null;
			}
			head.setDictId(vdictNm.getDictId());
		}

		// 画面登録
		screenItemEditInsertLogic.insertByScreen(head,errRetSts(StatusCode.REGISTER_FAILED));
		if(getErrorManager().size()>0){
			return null;
		}
		List<BItemValid> bItemValidList= new ArrayList<BItemValid>();

		// Items are inserted one at a time, and the first error stops the request. Their
		// validation rows are only collected here and inserted in one batch after the loop.
		for(BItem bItem:bodyList){
			bItem.setScreenId(head.getScreenId());

			if (bItem.getVDict()!=null) {
				// 辞書検索
				vdictNm.setDictNm(bItem.getVDict().getDictNm());
				vdictNm.setCultureId(getCultureId());
				vdictNm=vdictLogi.getUkEntity(vdictNm);
				if(vdictNm==null){
					getErrorManager().add(errRetSts(StatusCode.BDICT_NOT_FOUND_DATA), "dictNotFoundError");
					return null;
				}
				bItem.setDictId(vdictNm.getDictId());
			}
			// 削除フラグがない場合、０を設定
			bItem.setDelFlg(CU.nullOrEmptyToZero(bItem.getDelFlg()));
			// 項目登録
			screenItemEditInsertLogic.insertByItem(bItem,errRetSts(StatusCode.REGISTER_FAILED));
			if(getErrorManager().size()>0){
				return null;
			}
			// 項目検査
			if(bItem.getBItemValidAsOne() != null){
				BItemValid bItemValid =bItem.getBItemValidAsOne();
				// The validation row takes the item id read after insertByItem, plus the item's
				// normalised delete flag.
				bItemValid.setItemId(bItem.getItemId());
				bItemValid.setDelFlg(CU.nullOrEmptyToZero(bItem.getDelFlg()));
				bItemValidList.add(bItemValid);
				if(getErrorManager().size()>0){
					return null;
				}
			}
		}
		// 項目検査登録
		if(!bItemValidList.isEmpty()){
			screenItemEditInsertLogic.batchInsertByItemInspect(bItemValidList,errRetSts(StatusCode.REGISTER_FAILED));
		}
		if(getErrorManager().size()>0){
			return null;
		}

		getInfoManager().add(infoRetSts(StatusCode.SUCCESS), "insertProcessNormalEndInformation");
		return null;
	}

	/**
	 * 更新
	 *
	 * @throws Exception
	 */
	@POST
	@Path("/update")
	public StatusDto update(ScreenItemDto screenItemDto) throws Exception {
		// Updates the header, then sorts each row. Example: row A with item id 5 and an all-empty
		// validation that carries item id 5 gets that validation flagged deleted and is queued for
		// update. Row B with no id is inserted now, and its validation waits for the final batch.
		VDict vdictNm = new VDict();
		BScreenDtoMapper bScreenDtoMapper=new BScreenDtoMapper();
		BScreen head =bScreenDtoMapper.mappingToEntity(screenItemDto.data.head);

		BItemDtoMapper bItemDtoMapper=new  BItemDtoMapper();
		List<BItem> bodyList=bItemDtoMapper.mappingToEntityList(screenItemDto.data.body);

		// 入力チェック
		this.check(head,bodyList,errRetSts(StatusCode.INPUT_CHECK));
		if(getErrorManager().size()>0){
			return null;
		}

		if(head.getVDict()!=null){
			// 辞書検索
			vdictNm.setDictNm(head.getVDict().getDictNm());
			vdictNm.setCultureId(getCultureId());
			vdictNm=vdictLogi.getUkEntity(vdictNm);
			if(vdictNm==null){
				getErrorManager().add(errRetSts(StatusCode.BDICT_NOT_FOUND_DATA), "dictNotFoundError");
				return null;
			}
			head.setDictId(vdictNm.getDictId());
		}
		// The header is updated before any item, so a failure here returns before any item is
		// touched.
		screenItemEditUpdateLogic.updateByScreen(head,errRetSts(StatusCode.UPDATE_FAILED));
		if(getErrorManager().size()>0){
			return null;
		}

		// The loop fills four queues: validations to update (logical deletes included),
		// validations to insert for existing items, existing items to update, and validations of
		// items inserted in this request.
		List<BItemValid> bItemValidUpdList= new ArrayList<BItemValid>();
		List<BItemValid> bItemValidInsList= new ArrayList<BItemValid>();
		List<BItem> bItemUpdList= new ArrayList<BItem>();
		List<BItemValid> bItemValidList= new ArrayList<BItemValid>();

		for(BItem bItem:bodyList){
			bItem.setScreenId(head.getScreenId());
			if (bItem.getVDict()!=null) {
				// 辞書検索
				vdictNm.setDictNm(bItem.getVDict().getDictNm());
				vdictNm.setCultureId(getCultureId());
				vdictNm=vdictLogi.getUkEntity(vdictNm);
				if(vdictNm==null){
					getErrorManager().add(errRetSts(StatusCode.BDICT_NOT_FOUND_DATA), "dictNotFoundError");
					return null;
				}
				bItem.setDictId(vdictNm.getDictId());
			}
			// 削除フラグがない場合、０を設定
			bItem.setDelFlg(CU.nullOrEmptyToZero(bItem.getDelFlg()));
			// 更新
			if(bItem.getItemId() != null){

				if(bItem.getBItemValidAsOne() != null){
					// A validation counts as empty only when both string fields are null or empty
					// and all six numeric limits are null.
					if(CU.isNullOrEmpty(bItem.getBItemValidAsOne().getLimitMessageCd())
						&& CU.isNullOrEmpty(bItem.getBItemValidAsOne().getInputLimit())
						&& bItem.getBItemValidAsOne().getIntegerLength()==null
						&& bItem.getBItemValidAsOne().getDecimalLength()==null
						&& bItem.getBItemValidAsOne().getMaxChars()==null
						&&bItem.getBItemValidAsOne().getMaxNumber()==null
						&&bItem.getBItemValidAsOne().getMinChars()==null
						&&bItem.getBItemValidAsOne().getMinNumber()==null
					){
						// 検査条件が全て空の場合→削除
						BItemValid bItemValid =bItem.getBItemValidAsOne();
						// An empty validation without an item id is neither deleted nor inserted;
						// it is dropped.
						if(bItemValid.getItemId() != null){
							bItemValid.setDelFlg_$1();
							bItemValidUpdList.add(bItemValid);
						}
					}
					else{
						// 項目検査データの存在確認
						BItemValid bItemValid =bItem.getBItemValidAsOne();
						bItemValid.setItemId(bItem.getItemId());
						bItemValid.setDelFlg(CU.nullOrEmptyToZero(bItem.getDelFlg()));

						// checkItemId decides whether a validation row already exists for this
						// item, which chooses update over insert.
						if(itemValidLogic.checkItemId(bItemValid)){
							// 項目検査データがある場合→更新
							bItemValidUpdList.add(bItemValid);
						}
						else{
							// 項目検査データがない場合→登録
							bItemValidInsList.add(bItemValid);
						}
					}
				}
				// Existing items are updated in one batch after the loop, whether or not they
				// carry validation data.
				bItemUpdList.add(bItem);
			}
			// 登録
			else if(bItem.getItemId() == null){
				// 項目登録
				screenItemEditInsertLogic.insertByItem(bItem,errRetSts(StatusCode.UPDATE_FAILED));
				if(getErrorManager().size()>0){
					return null;
				}
				// 項目検査
				if(bItem.getBItemValidAsOne() != null){
					BItemValid bItemValid =bItem.getBItemValidAsOne();
					bItemValid.setItemId(bItem.getItemId());
					bItemValid.setDelFlg(CU.nullOrEmptyToZero(bItem.getDelFlg()));
					bItemValidList.add(bItemValid);
				}
			}
		}

		// 項目検査登録(既存項目)
		if(!bItemValidInsList.isEmpty()){
			// The four batches run in this order, and the error manager is checked only once after
			// all of them, so a failure in an earlier batch does not stop the later ones.
			screenItemEditInsertLogic.batchInsertByItemInspect(bItemValidInsList,errRetSts(StatusCode.UPDATE_FAILED));
		}
		// 項目検査更新
		if(!bItemValidUpdList.isEmpty()){
			screenItemEditUpdateLogic.batchUpdateByItemInspect(bItemValidUpdList,errRetSts(StatusCode.UPDATE_FAILED));
		}
		// 項目更新
		if(!bItemUpdList.isEmpty()){
			screenItemEditUpdateLogic.batchUpdateByItem(bItemUpdList,errRetSts(StatusCode.UPDATE_FAILED));
		}
		// 項目検査登録(新規項目)
		if(!bItemValidList.isEmpty()){
			screenItemEditInsertLogic.batchInsertByItemInspect(bItemValidList,errRetSts(StatusCode.UPDATE_FAILED));
		}

		if(getErrorManager().size()>0){
			return null;
		}

		getInfoManager().add(infoRetSts(StatusCode.SUCCESS), "updateProcessNormalEndInformation");
		return null;
	}
}
