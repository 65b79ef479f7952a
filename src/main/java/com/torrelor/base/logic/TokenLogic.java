/*
 * Issues and consumes duplicate-submission tokens carried in the duplicateCheckToken HTTP header.
 * saveToken takes the next CONTROL_NO value from NumberingLogic and sends it back as a response
 * header. isTokenValid reads that header from the current request and inserts it as a BToken row,
 * and whether the insert succeeds decides the result.
 */
package com.torrelor.base.logic;

import com.torrelor.base.cdi.annotation.Numbering;
import com.torrelor.base.cdi.annotation.Transaction;
import com.torrelor.base.dbflute.exbhv.BTokenBhv;
import com.torrelor.base.dbflute.exentity.BToken;

import javax.inject.Inject;
import javax.servlet.http.HttpServletResponse;

/**
 * TokenLogic
 */
@Transaction(Transaction.Mode.BEGIN_TRANSACTION)
public class TokenLogic extends AbstractLogic {
	// ================================================================
	// Fields
	// ======
	@Inject 
	@Numbering
	private NumberingLogic numberingLogic;
	
	@Inject
	private BTokenBhv bTokenBhv;

	// ================================================================
	// Public Method
	// =============
	/**
	 * token 설정<br>
	 * 
	 * @param res HttpServletResponse
	 */
	public void saveToken( final HttpServletResponse res){
		
		// Each call advances the shared CONTROL_NO sequence under its per-key lock, so successive
		// tokens differ until the sequence passes its maximum and restarts at its minimum.
		final String token = generateToken();	
		res.setHeader("duplicateCheckToken", token);
	}
	
	/**
	 * token check<br>
	 *
	 * @return
	 */
	public boolean isTokenValid(){

		//token명
		final String token
			= getHttpServletRequest().getHeader("duplicateCheckToken");
		
		if(token == null){
			return false;
		}	
		
		BToken tokenEnt = (BToken) bTokenBhv.newEntity();
		
		tokenEnt.setTokenId(Long.valueOf(token));
		tokenEnt.setVersionNo(0L);

		// Any exception from the insert becomes false, whatever its cause; only a completed insert
		// returns true.
		try{
			bTokenBhv.insert(tokenEnt);
		}catch(Exception e){
			return false;
		}

		return true;
		
	}

	// ================================================================
	// Private Method
	// ==============
	/**
	 * token 값 생성 Random 값을 위한 채번 값 사용.<br>
	 *
	 * @return
	 */
	private String generateToken(){
		
		Long contNo = numberingLogic.getControlNo();
		
		return contNo.toString();
	}
}
