package com.torrelor.base.logic;

import com.torrelor.base.cdi.annotation.Numbering;
import com.torrelor.base.cdi.annotation.Transaction;
import com.torrelor.base.dbflute.cbean.BNumberingCB;
import com.torrelor.base.dbflute.exbhv.BNumberingBhv;
import com.torrelor.base.dbflute.exentity.BNumbering;
import com.torrelor.base.exception.NumberingNotFoundException;
import com.torrelor.base.util.CU;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.inject.Inject;

/**
 * Class 업무명: 채번용 Logic.<br>
 *
 */

@Numbering
@Transaction(Transaction.Mode.BEGIN_TRANSACTION)
public class NumberingLogic {

	// ================================================================
	// Constants
	// =========

	/** CONTROL_NO */
	private static final String CONTROL_NO = "CONTROL_NO";
	private static final String LOG_DTL_SECTION_ID = "LOG_DTL_SECTION_ID";

	// ================================================================
	// Fields
	// ======
	private static Map<String, BNumbering> cashMap
	= new ConcurrentHashMap<String , BNumbering>();//메모리에 채번 형식 보유

	private static Map<String, Lock> lockMap
	= new HashMap<String , Lock>();//채번 처리 락

	private static Lock lockForLockMap = new ReentrantLock();

	@Inject
	private BNumberingBhv bNumberingBhv;

	// ================================================================
	// Public Method
	// =============
	/**
	 * 채번<br>
	 * @param bizCd 채번 업무코드
	 * @return 채번값
	 */
	public String getNumbering( String bizCd ){


		//채번정보 갖고 오기
		BNumbering entity
		= getNumberingWithSetNextPresentNumber( bizCd );

		//체크 디지트값 설정
		long value = entity.getPresentNumber();
		value =
				getCheckDigit( value, entity.getCheckDigit() );

		//문자열 형변환
		String formatValue = String.valueOf( value );

		//0 패딩 처리
		formatValue =
				paddingStr( formatValue, entity.getLength() );

		//날짜 처리
		formatValue =
				getDateString( formatValue
								, entity.getFixedDtFormat() );

		//고정값 처리
		formatValue =
				addFixStr( formatValue
							, entity.getFixedValue() );

		return formatValue;
	}

	/**
	 * Control No 값 받기(post)<br>
	 * @return Control No 갑
	 */
	public Long getControlNo(){

		//채번정보 갖고 오기
		BNumbering entity
		= getNumberingWithSetNextPresentNumber( CONTROL_NO );
	    return entity.getPresentNumber();
	}

	/**
	 * LogDtlSectionId 값 받기(post)<br>
	 * @return LogDtlSectionId 갑
	 */
	public Long getLogDtlSectionId(){

		//채번정보 갖고 오기
		BNumbering entity
		= getNumberingWithSetNextPresentNumber( LOG_DTL_SECTION_ID );

	    return entity.getPresentNumber();
	}

	// ================================================================
	// Package Method
	// ==============
	/**
	 * 체크 디지 붙이기<br>
	 * (현재 모듈러7만 지원!!)
	 *
	 * @param value 현재값
	 * @param chkDigit 채번 설정에 따른 체크 디지트
	 * @return 체크 디지트 붙힌 값
	 */
	protected Long getCheckDigit(long value, String chkDigit){
		String tmpStr = "";
		if(chkDigit != null && chkDigit.equals("7")){
			tmpStr = String.valueOf(value % 7);
		}
		return Long.valueOf(String.valueOf(value) + tmpStr);
	}

	/**
	 * 날짜 붙이기<br>
	 *
	 * @param value
	 * @param format
	 * @return
	 */
	protected String getDateString(String value, String format){
		//날짜 형식이 설정되어 있지 않으면 넘어간다.
		String retStr = value;
		if(format != null &&  0 < format.trim().length()){
			SimpleDateFormat dateFmt = new SimpleDateFormat(format);
			retStr = dateFmt.format(new Date());
			retStr = retStr + value;
		}
		return retStr;
	}

	/**
	 * 고정 문자 붙이기<br>
	 *
	 * @param value
	 * @param fixStr
	 * @return
	 */
	protected String addFixStr(String value, String fixStr){
		//고정 문자가 설정되어 있지 않으면 넘어간다.
		String retStr = value;
		if(fixStr != null &&  0 < fixStr.trim().length()){
			retStr = fixStr + value;
		}
		return retStr;
	}

	/**
	 * 0 패딩 붙이기<br>
	 *
	 * @param value
	 * @param length
	 * @return
	 */
	protected String paddingStr(String value, Long length){
		//길이가 설정되어 있지 않으면 넘어간다.
		String retStr = value;
		if(0 < length ){
			retStr = String.format("%1$0" + String.valueOf(length) + "d",
								Long.valueOf(value));
		}
		return retStr;
	}

	/**
	 * 사이클 체크<br>
	 *
	 * @param value
	 * @param minNumber
	 * @param maxNumber
	 * @return
	 */
	protected long chkCycle( final long value
			, final long minNumber , final long maxNumber){

		long retVal = value;
		//사이클일 경우는 최소값으로 리셋.
		if(retVal > maxNumber){
			retVal = minNumber;
		}
		return retVal;
	}

	// ================================================================
	// Private Method
	// ==============

	private BNumbering getNumberingWithSetNextPresentNumber( String bizCd ){
		Lock lock = getLock( bizCd );

		lock.lock();

		try{

			boolean useCash = false;

			//채번 정보 갖고 오기
			BNumbering numbering = null;

			//캐쉬 정보가 있으면 가져오고 현재값만 업데이트 하자!!
			if( cashMap.containsKey(bizCd) ){
				numbering = cashMap.get(bizCd);

				//캐쉬 사용건수가 캐쉬 건수에 도달하면 DB에서 다시 가져옴
				if(numbering.getCashCount() <= numbering.getCashUseCount() ){
					numbering = selectNumbering( bizCd );
				} else {
					//캐쉬 케이스이면 캐쉬 사용 건수만 증가
					useCash = true;
				}

			} else {
				//채번 정보 가져오기
				numbering = selectNumbering( bizCd );
			}

			//현재값++
			long value =
					chkCycle(numbering.getPresentNumber()
							+ numbering.getIncNumber()
							, numbering.getMinNumber()
							, numbering.getMaxNumber());
			numbering.setPresentNumber( value );

			if(useCash){
				
				numbering.setCashUseCount(numbering.getCashUseCount() + 1);
				
			} else {

				//현재값 업데이트 한 결과 DB 반영한다.
				long cashCount = CU.nullToZero(numbering.getCashCount());
				if(0 < cashCount){
					//캐쉬 건수만큼 미리 진행한 값을 DB에 반영
					BNumbering updateNumbering = numbering.clone();
					for(long i = 0; i < cashCount; i++ ){
						long updateValue =
							chkCycle(updateNumbering.getPresentNumber()
									+ updateNumbering.getIncNumber()
									, updateNumbering.getMinNumber()
									, updateNumbering.getMaxNumber());
						updateNumbering.setPresentNumber( updateValue );
					}

					bNumberingBhv.updateNonstrict(updateNumbering);
					numbering.setCashUseCount(0L);
					cashMap.put(bizCd, numbering);

				} else {
					bNumberingBhv.updateNonstrict(numbering);

					if( cashMap.containsKey(bizCd) ){
						cashMap.remove(bizCd);
					}
				}
			}

			  return numbering.clone();
		}finally{
			lock.unlock();
		}
	}

	private BNumbering selectNumbering(final String bizCd){

		//DB에서만 갖고 오미다.
		BNumberingCB cb = bNumberingBhv.newMyConditionBean();

		cb.query().setBizCd_Equal( bizCd );
		//lock을 위해 읽어 오자마자 실시간 lock //락은 dbflute가 알아서 처리 하미다.
		cb.lockForUpdate();
		BNumbering bNumbering = bNumberingBhv.selectEntity( cb );


		if(bNumbering == null){
			throw new NumberingNotFoundException();
		}

		return bNumbering;
	}

	private Lock getLock(final String bizCd){

		lockForLockMap.lock();
		try{
			Lock resultLock;
			if ( lockMap.containsKey (bizCd) ) {
				resultLock = lockMap.get(bizCd);
			} else{
				resultLock = new ReentrantLock();
				lockMap.put(bizCd, resultLock);
			}

			return resultLock;

		}finally{
			lockForLockMap.unlock();
		}
	}
}
