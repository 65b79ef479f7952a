package com.torrelor.base.logic.common;

import com.torrelor.base.dbflute.cbean.BClassCB;
import com.torrelor.base.dbflute.exbhv.BClassBhv;
import com.torrelor.base.dbflute.exentity.BClass;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;
import com.torrelor.base.util.CU;

import javax.inject.Inject;

import org.dbflute.exception.EntityAlreadyDeletedException;

/**
 * Class Logic .
 */
public class ClassLogic extends AbstractLogic {

	// ================================================================
	// Fields
	// ======
	@Inject
	private BClassBhv bClassBhv;

	// ================================================================
	// Public Method
	// =============

	/**
	 * PK 로 BClass 취득<br>
	 *
	 * @param entity BClass
	 * @return BClass
	 */
	public BClass getPkEntityWithDeletedCheck(final BClass entity){

		if(entity.getClassId() == null){
			return null;
		}

		return bClassBhv.selectByPKValueWithDeletedCheck(entity.getClassId());

	}

	/**
	 * BClass 취득<br>
	 *
	 * @param entity BClass
	 * @return BClass
	 */
	public BClass getPkEntity(final BClass entity){
		return getPkEntity(entity, null);
	}

	/**
	 * BClass 취득<br>
	 *
	 * @param entity BClass
	 * @return BClass
	 */
	public BClass getPkEntity(final BClass entity, final ErrorManager.ErrorStatus errSts){

		BClass resultEntity = null;

		try{
			resultEntity = getPkEntityWithDeletedCheck(entity);
		}catch(EntityAlreadyDeletedException ex){

			getErrorManager().add(errSts, "ClassNotFoundError");

		}
		return resultEntity;
	}

	/**
	 * UK 로 BClass 취득.<br>
	 *
	 * @param entity BClass
	 * @return BClass
	 */
	public BClass getUkEntityWithDeletedCheck(final BClass entity){

		if (CU.isNullOrEmpty(entity.getClassCd())) {
		    return null;
		}

		BClassCB cb = bClassBhv.newMyConditionBean();


		cb.query().setClassCd_Equal(entity.getClassCd());

		return bClassBhv.selectEntityWithDeletedCheck(cb);

	}

	/**
	 * BClass 취득<br>
	 *
	 * @param entity BClass
	 * @return BClass
	 */
	public BClass getUkEntity(final BClass entity){
		return getUkEntity(entity, null);
	}
	/**
	 * BClass 취득<br>
	 *
	 * @param entity BClass
	 * @return BClass
	 */
	public BClass getUkEntity(final BClass entity, final ErrorManager.ErrorStatus errSts){

		BClass resultEntity = null;

		try{
			resultEntity = getUkEntityWithDeletedCheck(entity);
		}catch(EntityAlreadyDeletedException ex){

			getErrorManager().add(errSts, "ClassNotFoundError");

		}
		return resultEntity;
	}

}
