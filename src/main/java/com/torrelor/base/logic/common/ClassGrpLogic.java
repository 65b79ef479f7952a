/*
 * Fetches a BClassGrp by its unique key, the group code within a class id. The deleted-check
 * method returns null for an unset code and otherwise lets DBFlute throw when no row matches.
 * getUkEntity turns that exception into a ClassNotFoundError entry and a null result.
 */
package com.torrelor.base.logic.common;

import com.torrelor.base.dbflute.cbean.BClassGrpCB;
import com.torrelor.base.dbflute.exbhv.BClassGrpBhv;
import com.torrelor.base.dbflute.exentity.BClassGrp;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;
import com.torrelor.base.util.CU;

import javax.inject.Inject;

import org.dbflute.exception.EntityAlreadyDeletedException;

/**
 * ClassGrp Logic .
 */
public class ClassGrpLogic extends AbstractLogic {

	// ================================================================
	// Fields
	// ======
	@Inject
	private BClassGrpBhv bClassGrpBhv;


	// ================================================================
	// Public Method
	// =============
	/**
	 * UK 로 BClassGrp 취득.<br>
	 *
	 * @param entity BClassGrp
	 * @return BClassGrp
	 */
	public BClassGrp getUkEntityWithDeletedCheck(final BClassGrp entity){

		// Only the group code is checked; a null classId still goes into the query.
		if (CU.isNullOrEmpty(entity.getClassGrpCd())) {
		    return null;
		}

		BClassGrpCB cb = bClassGrpBhv.newMyConditionBean();

		cb.query().setClassGrpCd_Equal(entity.getClassGrpCd());
		cb.query().setClassId_Equal(entity.getClassId());

		// DBFlute throws EntityAlreadyDeletedException here when no row matches.
		return bClassGrpBhv.selectEntityWithDeletedCheck(cb);

	}

	/**
	 * BClassGrp 취득<br>
	 *
	 * @param entity BClassGrp
	 * @return BClassGrp
	 */
	public BClassGrp getUkEntity(final BClassGrp entity){
		return getUkEntity(entity, null);
	}

	/**
	 * entity 존재 유무 체크<br>
	 *
	 * @param entity BClassGrp
	 * @return BClassGrp
	 */
	public BClassGrp getUkEntity(final BClassGrp entity,
			final ErrorManager.ErrorStatus errSts){

		BClassGrp resultEntity = null;

		try{
			resultEntity =
				getUkEntityWithDeletedCheck(entity);
		}catch(EntityAlreadyDeletedException ex){
			// The error is recorded under errSts, which is null when the one-argument overload is
			// used, and resultEntity stays null.
			getErrorManager().add(errSts, "ClassNotFoundError");
		}
		return resultEntity;
	}

}
