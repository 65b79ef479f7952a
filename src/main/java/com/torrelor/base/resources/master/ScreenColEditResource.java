/*
 * Edits the columns of one screen item together with their optional validation rows. The item is
 * resolved from the head's item code and screen id, and each body column is bound to that item's
 * id. inputCheck walks the body and collects errors for duplicate new column codes, unknown
 * dictionary names and clashing column order. update inserts new columns one at a time and gathers
 * validation inserts, validation updates and column updates into three lists written in batches.
 * search returns the item's columns, filling in an empty validation where none exists.
 */
package com.torrelor.base.resources.master;

import com.torrelor.base.dbflute.dto.BColDto;
import com.torrelor.base.dbflute.dtomapper.BColDtoMapper;
import com.torrelor.base.dbflute.dtomapper.BItemDtoMapper;
import com.torrelor.base.dbflute.exentity.BCol;
import com.torrelor.base.dbflute.exentity.BColValid;
import com.torrelor.base.dbflute.exentity.BItem;
import com.torrelor.base.dbflute.exentity.VDict;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.dto.master.ScreenColDto;
import com.torrelor.base.logic.common.ColLogic;
import com.torrelor.base.logic.common.ColValidLogic;
import com.torrelor.base.logic.common.ScreenItemLogic;
import com.torrelor.base.logic.common.VDictLogic;
import com.torrelor.base.logic.master.ScreenColEditInsertLogic;
import com.torrelor.base.logic.master.ScreenColEditSelectLogic;
import com.torrelor.base.logic.master.ScreenColEditUpdateLogic;
import com.torrelor.base.resources.AbstractResource;
import com.torrelor.base.util.CU;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

@Path("/base/master/screenColEdit")
public class ScreenColEditResource extends AbstractResource {

	@Inject
	private ScreenColEditSelectLogic screenColEditSelectLogic;
	
	@Inject
	private ScreenColEditInsertLogic screenColEditInsertLogic;
	
	@Inject
	private ScreenColEditUpdateLogic screenColEditUpdateLogic;
	
	@Inject
	private ScreenItemLogic screenItemLogic;
	
	@Inject
	private VDictLogic vdictLogi;
	
	@Inject
	private ColValidLogic colValidLogic;
	
	@Inject
	private ColLogic colLogic;
	
	/**
	 * Status numbers for errRetSts and infoRetSts; inputCheck also passes the row index alongside
	 * the status.
	 */
	protected static class StatusCode {
		protected static final int SUCCESS = 0;
		protected static final int CONFIRMATION=1;
		protected static final int BDICT_NOT_FOUND_DATA=2;
		protected static final int NOT_FOUND_DATA=3;
		protected static final int REGISTER_FAILED = 4;
		protected static final int UPDATE_FAILED = 5;
		protected static final int COLCD_DUPLICATE =6;
		protected static final int COLORDER_DUPLICATE=7;
	}
	
	
	@GET
	@Path("/initNew")
	public ScreenColDto initNew() throws IOException {
		return new ScreenColDto();		
	}
	
	@POST
	@Path("/inputCheck")
	public StatusDto inputCheck(ScreenColDto sreenColDto) {

		BItemDtoMapper bItemDtoMapper = new BItemDtoMapper();
		BItem head= bItemDtoMapper.mappingToEntity(sreenColDto.data.head );
		
		BColDtoMapper bColDtoMapper = new BColDtoMapper();
		List<BCol> bodyList= bColDtoMapper.mappingToEntityList(sreenColDto.data.body );
		
		BItem bItem =new BItem();
		bItem.setItemCd(head.getItemCd());
		bItem.setScreenId(head.getScreenId());
		// The item is looked up by its unique key of item code and screen id, and its id is then
		// set on every body row.
		bItem = screenItemLogic.getUkEntity(bItem);
		
		for (int index = 0;index < bodyList.size();index++) {
			BCol  body = bodyList.get(index);
			
			// A row without a colId is new; if a column with the same unique key already exists
			// under this item, checking stops at once with COLCD_DUPLICATE instead of collecting
			// further row errors.
			if(body.getColId()==null) {
				body.setItemId(bItem.getItemId());
				BCol bCol = colLogic.getUkEntity(body);
			
				if (bCol != null) {
					getErrorManager().add(errRetSts(StatusCode.COLCD_DUPLICATE), "alreadyRegisteredCannotRegisterError");
					return null;
				}
			}
			// Dictionary and order errors carry the row index and are collected rather than
			// returned at once; for instance an unknown name on the third row is reported with
			// index 2, and the loop goes on to the next row.
			if(body.getVDict() !=null) {
				VDict  vdictNm = new VDict();
				vdictNm.setDictNm(body.getVDict().getDictNm());
				vdictNm.setCultureId(getCultureId());
				vdictNm = vdictLogi.getUkEntity(vdictNm,errRetSts(StatusCode.BDICT_NOT_FOUND_DATA,index));
			}
			
			//項目順序逐一チェック
			body.setItemId(bItem.getItemId());				
			body = colLogic.checkColOrder(body, errRetSts(StatusCode.COLORDER_DUPLICATE,index));
		}
			
		// Any collected error blocks the confirmation.
		if ( getErrorManager().size() > 0 ) return null;
		getInfoManager().add(infoRetSts(StatusCode.CONFIRMATION),"dataRegisterConfirmation");
		
		return null;
	}
	
	@POST
	@Path("/update")
	public StatusDto update(ScreenColDto sreenColDto) throws Exception {
				
		BItemDtoMapper bItemDtoMapper = new BItemDtoMapper();
		BItem head= bItemDtoMapper.mappingToEntity(sreenColDto.data.head );
		
		BColDtoMapper bColDtoMapper = new BColDtoMapper();
		List<BCol> bodyList= bColDtoMapper.mappingToEntityList(sreenColDto.data.body );
		
		BItem bItem = new BItem();
		bItem.setItemCd(head.getItemCd());
		bItem.setScreenId(head.getScreenId());
		bItem = screenItemLogic.getUkEntity(bItem);

		// データの一括更新時に必要の List
		List<BColValid> bColValidInsList =  new ArrayList<BColValid>();
		List<BCol> bColUpdList =  new ArrayList<BCol>();
		List<BColValid> bColValidUpdList =  new ArrayList<BColValid>();
		
		// Each row is bound to the item and has its delFlg passed through CU.nullOrEmptyToZero
		// before any write.
		for (BCol bCol: bodyList) {
			bCol.setItemId(bItem.getItemId());
			bCol.setDelFlg(CU.nullOrEmptyToZero(bCol.getDelFlg()));
			// Unlike inputCheck, a missing dictionary here ends the whole update at once, before
			// any later row is written; a found one gives the column its dictId.
			if(bCol.getVDict() !=null) {
				VDict  vdictNm = new VDict();
				vdictNm.setDictNm(bCol.getVDict().getDictNm());
				vdictNm.setCultureId(getCultureId());
				vdictNm = vdictLogi.getUkEntity(vdictNm);
				
				if(vdictNm ==null) {
					getErrorManager().add(errRetSts(StatusCode.BDICT_NOT_FOUND_DATA), "dictNotFoundError");
					return null;
				}
				bCol.setDictId(vdictNm.getDictId());
			}
			
			// A new column is inserted right away rather than batched, and its colId is read back
			// from bCol afterwards to link the validation row. That row also takes the column's
			// delFlg and joins the insert batch.
			if(bCol.getColId()==null) {
				screenColEditInsertLogic.insertByCol(bCol, errRetSts(StatusCode.REGISTER_FAILED));
				if ( getErrorManager().size() > 0 ) return null;
				
				if(bCol.getBColValidAsOne() !=null) {
					BColValid bColValid = bCol.getBColValidAsOne();
					bColValid.setColId(bCol.getColId());
					bColValid.setDelFlg(bCol.getDelFlg());
					bColValidInsList.add(bColValid);
					if ( getErrorManager().size() > 0 ) return null;
				}
			}else {
				// For an existing column, a validation whose message code, input limit and six
				// numeric bounds are all empty is treated as removal. If it already has a colId it
				// gets setDelFlg_$1 and is queued for update; otherwise it is dropped. So clearing
				// every field of a stored rule queues its deletion flag, while a new blank rule
				// adds nothing.
				if(bCol.getBColValidAsOne() !=null) {
					//項目検証の内容がすべて空の場合、既存の検証データを削除扱いにする
					if((CU.isNullOrEmpty(bCol.getBColValidAsOne().getLimitMessageCd())
							&& CU.isNullOrEmpty(bCol.getBColValidAsOne().getInputLimit())
							&& bCol.getBColValidAsOne().getIntegerLength()==null
							&& bCol.getBColValidAsOne().getDecimalLength()==null
							&& bCol.getBColValidAsOne().getMaxChars()==null
							&& bCol.getBColValidAsOne().getMaxNumber()==null
							&& bCol.getBColValidAsOne().getMinChars()==null
							&& bCol.getBColValidAsOne().getMinNumber()==null)) {
						
						BColValid bColValid = bCol.getBColValidAsOne();
						if(bColValid.getColId()!=null) {
							bColValid.setDelFlg_$1();
							bColValidUpdList.add(bColValid);
						}
					}else {
						// A filled-in validation is bound to the column; checkColId chooses
						// between the update list and the insert list, and an insert is queued
						// only when isDelFlg$0 holds.
						BColValid bColValid = bCol.getBColValidAsOne();
						bColValid.setColId( bCol.getColId());
						bColValid.setDelFlg(CU.nullOrEmptyToZero(bCol.getDelFlg()));
						if(colValidLogic.checkColId(bColValid)) {
							bColValidUpdList.add(bCol.getBColValidAsOne());
							if ( getErrorManager().size() > 0) return null;
						}else {
							if(bColValid.isDelFlg$0()) {
								bColValidInsList.add(bCol.getBColValidAsOne());
							}	
							if ( getErrorManager().size() > 0) return null;
						}
					}
				}
				// Every existing column is queued for update, whether or not it has a validation.
				bColUpdList.add(bCol);
				if ( getErrorManager().size() > 0) return null;
			}
		}
		
		// 複数条件（テーブル：B_COL_VALID)の登録すべきデータがある場合
		if(!bColValidInsList.isEmpty()) {
			screenColEditInsertLogic.batchInsertByColInspect(bColValidInsList,errRetSts(StatusCode.REGISTER_FAILED));
			if ( getErrorManager().size() > 0 ) return null;
		}
		
		// 複数条件（テーブル：B_COL_VALID)の更新すべきデータがある場合
		if(!bColValidUpdList.isEmpty()) {
			screenColEditUpdateLogic.batchUpdateByColInspect(bColValidUpdList,errRetSts(StatusCode.UPDATE_FAILED));
			if ( getErrorManager().size() > 0 ) return null;
		}
		
		// 全部の項目情報(テーブル：B_COL)の更新すべきデータがある場合
		if(!bColUpdList.isEmpty()) {
			screenColEditUpdateLogic.batchUpdateByCol(bColUpdList, errRetSts(StatusCode.UPDATE_FAILED));
			if ( getErrorManager().size() > 0 ) return null;
		}
		
		getInfoManager().add(infoRetSts(StatusCode.SUCCESS),"updateProcessNormalEndInformation");
		return null;	
	}

	@GET
	@Path("/search")
	public ScreenColDto search(ScreenColDto sreenColDto) throws Exception {
				
		ScreenColDto result = new ScreenColDto();
		
		BItemDtoMapper bItemDtoMapper = new BItemDtoMapper();
		BItem head= bItemDtoMapper.mappingToEntity(sreenColDto.data.head );
		
		// The head itself is used as the unique-key probe for the item.
		BItem bItem = screenItemLogic.getUkEntity(head);

		BCol bCol = new BCol();
		bCol.setItemId(bItem.getItemId());
		List<BCol> bColList = screenColEditSelectLogic.select(bCol,errRetSts(StatusCode.NOT_FOUND_DATA));
		if (getErrorManager().size() > 0) return null;
		
		List<BCol> newBColList = new ArrayList<BCol>();
		// B_COL_VALIDがnullの場合、空のEntityを設定する
		for(BCol bc: bColList) {
			if(bc.getBColValidAsOne()==null) {
				bc.setBColValidAsOne(new BColValid());
			}
			newBColList.add(bc);
		}
		BColDtoMapper bColDtoMapper = new BColDtoMapper();
		List<BColDto> body = bColDtoMapper.mappingToDtoList(bColList);
		result.data.body = body;
		return result ;
		
	}	
}
