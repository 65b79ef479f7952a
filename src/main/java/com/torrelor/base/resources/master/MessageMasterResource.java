/*
 * Serves the message master screen over REST: search, input check and batch register of message
 * rows. Requests carry a culture code, while rows are stored with a culture id. search and
 * register resolve the code to an id before querying or writing, and search resolves each loaded
 * row's id back to a code for display. inputCheck and register both run check, which flags new
 * rows whose alternate key already exists. Outcomes travel through the error and info lists
 * reached via getErrorManager() and getInfoManager(), and each method returns null as soon as that
 * error list is non-empty.
 */
package com.torrelor.base.resources.master;

import com.torrelor.base.dbflute.dto.BMessageDto;
import com.torrelor.base.dbflute.dtomapper.BMessageDtoMapper;
import com.torrelor.base.dbflute.exentity.BCulture;
import com.torrelor.base.dbflute.exentity.BMessage;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.dto.master.MessageMasterDto;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.common.CultureLogic;
import com.torrelor.base.logic.common.MessageLogic;
import com.torrelor.base.logic.master.MessageMasterInsertLogic;
import com.torrelor.base.logic.master.MessageMasterSelectLogic;
import com.torrelor.base.logic.master.MessageMasterUpdateLogic;
import com.torrelor.base.resources.AbstractResource;
import com.torrelor.base.util.CU;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

/**
 * <pre>テーブル B_MESSAGE　(メッセージマスタ) を操作するためのResourceクラス</pre>
 */
@Path( "/base/master/messageMaster" )
public class MessageMasterResource extends AbstractResource
{
	// =========================================
	//                           Class Definition
	//                           ================
	/** エラーステータス */
	protected static class StatusCode {
		/** 成功時のステータスコード */
		protected static final int SUCCESS = 0;
		/** 確認メッセージ表示 */
		protected static final int CONFIRMATION = 1;
		/** NotFoundDataの場合ステータスコード */
		protected static final int NOT_FOUND_DATA = 2 ;
		/** 登録エラーが発生した場合のステータスコード */
		protected static final int REGISTER_FAILED = 3 ;
		/** 更新エラーが発生した場合のステータスコード */
		protected static final int UPDATE_FAILED = 4 ;
		/** 入力チェックエラーのステータスコード */
		protected static final int INPUT_CHECK = 7 ;
		/** 重複エラーのステータスコード */
		protected static final int DUPLICATE_ERROR = 5 ;
	}


	// =========================================
	//                                  Attribute
	//                                  =========
	@Inject
	private MessageMasterSelectLogic messageMasterSelectLogic;	// SELECTを担当している
	@Inject
	private MessageMasterUpdateLogic messageMasterUpdateLogic;  // UPDATEを担当している
	@Inject
	private MessageMasterInsertLogic messageMasterInsertLogic;  // INSERTを担当している
	@Inject
	private MessageLogic messageLogic ;
	@Inject
	private CultureLogic cultureLogic ;

	// =========================================
	//                                    Method
	//                                    ======
	// -----------------------------------------------------
	//                                         Initial Show
	//                                         ------------
	// *一覧1ページ目の初期化
	@GET
	@Path( "/init" )
	public MessageMasterDto init( /*レスポンス用*/ MessageMasterDto messageMasterDto ) throws IOException
	{
		// The argument is ignored: the first page always starts from a new, empty DTO with no
		// criteria and no rows.
		return messageMasterDto = new MessageMasterDto();
	}

	// -----------------------------------------------------
	//                                              Search
	//                                              ------
	@GET
	@Path( "/search" )
	public MessageMasterDto search( /*リクエスト用*/ MessageMasterDto messageMasterDto )
	{
		MessageMasterDto result = new MessageMasterDto() ;

		// リクエストのHeadを取得
		BMessageDtoMapper mapper = new BMessageDtoMapper() ;
		// The head holds the search criteria, and the select logic takes them as an entity.
		BMessage bMessage = mapper.mappingToEntity( messageMasterDto.data.head ) ;

		// The table is keyed by culture id, so a culture code in the criteria is looked up by its
		// unique key. When the code is found, its id is set on the criteria; an unknown code
		// leaves the id as mapped from the head.
		if( bMessage.getCultureCd() != null ) {
			BCulture bCulture = new BCulture() ;
			bCulture.setCultureCd( bMessage.getCultureCd() ) ;

			bCulture = cultureLogic.getUkEntity( bCulture ) ;

			if( bCulture != null ) {
				bMessage.setCultureId( bCulture.getCultureId() ) ;
			}
		}

		// SELECTを実行
		List<BMessage> bodyList = messageMasterSelectLogic.select( bMessage, /*paging=*/messageMasterDto.paging, /*notFoundMessageStatus*/errRetSts(StatusCode.NOT_FOUND_DATA) ) ;
		// select reports an empty result through the error list with NOT_FOUND_DATA status. Any
		// recorded error ends the request with null, so the client reads the status instead of a
		// body.
		if( getErrorManager().size() > 0 ) { return null; }

		List<BMessage> bmList = new ArrayList<BMessage>() ;
		// This is the reverse of the lookup above. Each row's culture id is resolved by primary
		// key to fill its culture code, and a row whose culture is not found keeps its code as
		// loaded.
		for( BMessage bm : bodyList ) {
			BCulture bCulture = new BCulture() ;
			bCulture.setCultureId( bm.getCultureId() ) ;
			bCulture = cultureLogic.getPkEntity( bCulture ) ;

			if( bCulture != null ) {
				bm.setCultureCd( bCulture.getCultureCd() ) ;
			}

			bmList.add( bm ) ;
		}

		// BodyのListを作成
		List<BMessageDto> body = mapper.mappingToDtoList( bmList ) ;

		result.data.body = body ;
		// The request's paging object was handed to select and is passed back with the rows.
		result.paging	 = messageMasterDto.paging;

		// 返す値を返す
		return result ;
	}


	// -----------------------------------------------------
	/** 入力チェック */
	@POST
	@Path( "/inputCheck" )
	public StatusDto inputCheck( /*Request用DTO*/MessageMasterDto messageMasterDto ) {
		// リクエストのbodyを取得
		BMessageDtoMapper mapper = new BMessageDtoMapper() ;
		List<BMessage> bodyList = mapper.mappingToEntityList( messageMasterDto.data.body ) ;

		// 入力された値のチェック
		check( bodyList, errRetSts(StatusCode.INPUT_CHECK) ) ;

		// 入力チェックに引っかかればnullが返る
		if( getErrorManager().size() > 0 ) { return null ; }

		// 確認 メッセージ表示
		getInfoManager().add( infoRetSts( StatusCode.CONFIRMATION ), "dataRegisterConfirmation" ) ;

		// Null is returned on both paths; the client learns the outcome only from the error or
		// info lists.
		return null ;
	}

	/**
	 * Only rows without a message id, that is new rows, are checked, and checkMessageCd says
	 * whether their alternate key is already stored. Every row is checked rather than stopping at
	 * the first hit, and each duplicate adds DUPLICATE_ERROR with its row index. For example, a
	 * duplicate in the third row is reported with index 2, because rowIndex starts at -1 and is
	 * incremented before use.
	 */
	public void check( List<BMessage> bMessageList, ErrorManager.ErrorStatus errSts ) {
		// 登録チェック：messageIdがnullのデータでAK項目が登録データに存在する場合は既に登録されているのでエラー

		// 各行のIndexを記録する変数
		int rowIndex = -1 ;

		for( BMessage bMessage : bMessageList )
		{
			// 現在行のIndexをインクリメント
			rowIndex++ ;

			// AKで登録されているかを判定
			if( bMessage.getMessageId() == null ) {
				boolean existData = messageLogic.checkMessageCd( bMessage ) ;

				if( existData ) {
					getErrorManager().add(
						new ErrorManager.ErrorStatus( errSts, StatusCode.DUPLICATE_ERROR, rowIndex ),		// 上記 定数、行Index
						"alreadyRegisteredCannotRegisterError"				// メッセージKEY値
					) ;
				}
			}
		}
	}



	/**
	 * 登録処理
	 * @param messageMasterDto
	 * @return
	 * @throws Exception
	 */
	@POST
	@Path( "/register" )
	public StatusDto register( /*Request用DTO*/MessageMasterDto messageMasterDto ) throws Exception {
		// リクエストのbodyを取得
		BMessageDtoMapper mapper = new BMessageDtoMapper() ;
		// The duplicate check runs again here, so register rejects existing keys even when
		// inputCheck was not called first.
		List<BMessage> bodyList = mapper.mappingToEntityList( messageMasterDto.data.body ) ;

		// 入力された値のチェック
		check( bodyList, errRetSts(StatusCode.INPUT_CHECK) ) ;


		// 入力チェックに引っかかればnullが返る
		if( getErrorManager().size() > 0 ) { return null; }

		List<BMessage> insertList = new ArrayList<BMessage>() ;
		List<BMessage> updateList = new ArrayList<BMessage>() ;

		// Each row gets the same culture-code-to-id resolution as search. It is then split by
		// primary key: rows with a message id go to the update batch and rows without one go to
		// the insert batch.
		for( BMessage bMessage : bodyList ) {
			// 削除フラグ設定
			bMessage.setDelFlg( CU.nullOrEmptyToZero( bMessage.getDelFlg() ) ) ;

			// 入力された言語コードから言語IDを設定
			if( bMessage.getCultureCd() != null ) {
				BCulture bCulture = new BCulture() ;
				bCulture.setCultureCd( bMessage.getCultureCd() ) ;

				// 読み取った言語コードから言語IDを取る
				bCulture = cultureLogic.getUkEntity( bCulture ) ;

				if( bCulture != null ) {
					bMessage.setCultureId( bCulture.getCultureId() ) ;
				}
			}

			// PK項目がnullでない時
			if( bMessage.getMessageId() != null ) {
				updateList.add( bMessage ) ;
			}
			// PK項目がnullの時
			else if( bMessage.getMessageId() == null ){
				insertList.add( bMessage ) ;
			}
		}

		// Insertが必要な場合
		if( !insertList.isEmpty() )
		{
			// Inserts run before updates, and both batches pass their failures to the error list
			// with UPDATE_FAILED status.
			messageMasterInsertLogic.batchInsert( insertList, errRetSts(StatusCode.UPDATE_FAILED) ) ;
		}
		if( !updateList.isEmpty() )
		{
			// This batch runs even if the insert batch recorded an error, because the error list
			// is checked only after both batches.
			messageMasterUpdateLogic.batchUpdate( updateList, errRetSts(StatusCode.UPDATE_FAILED) ) ;
		}

		// アラートメッセージ
		if( getErrorManager().size() > 0 )
		{ return null; }
		else
		{ getInfoManager().add( infoRetSts(StatusCode.SUCCESS), "updateProcessNormalEndInformation" ); }

		return null ;
	}


}
