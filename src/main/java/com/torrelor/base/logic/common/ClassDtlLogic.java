package com.torrelor.base.logic.common;

import com.torrelor.base.dbflute.cbean.BClassDtlCB;
import com.torrelor.base.dbflute.exbhv.BClassDtlBhv;
import com.torrelor.base.dbflute.exentity.BClassDtl;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;
import com.torrelor.base.util.CU;

import javax.inject.Inject;

import org.dbflute.cbean.result.ListResultBean;
import org.dbflute.exception.EntityAlreadyDeletedException;

/**
 * ClassDtl Logic .
 */
public class ClassDtlLogic extends AbstractLogic {

	// ================================================================
	// Fields
	// ======
	@Inject
	private BClassDtlBhv bClassDtlBhv;

	// ================================================================
	// Public Method
	// =============

	/**
	 * UK 로 BClassDtl 취득.<br>
	 *
	 * @param entity BClassDtl
	 * @return BClassDtl
	 */
	public BClassDtl getUkEntityWithDeletedCheck(final BClassDtl entity){

		if (CU.isNullOrEmpty(entity.getClassDtlCd())) {
		    return null;
		}

		BClassDtlCB cb = bClassDtlBhv.newMyConditionBean();

		cb.query().setClassDtlCd_Equal(entity.getClassDtlCd());
		cb.query().setClassId_Equal(entity.getClassId());

		return bClassDtlBhv.selectEntityWithDeletedCheck(cb);

	}

	/**
	 * BClassDtl 취득<br>
	 *
	 * @param entity BClassDtl
	 * @return BClassDtl
	 */
	public BClassDtl getUkEntity(final BClassDtl entity){
		return getUkEntity(entity, null);
	}

	/**
	 * entity 존재 유무 체크<br>
	 *
	 * @param entity BClassDtl
	 * @return BClassDtl
	 */
	public BClassDtl getUkEntity(final BClassDtl entity,
			final ErrorManager.ErrorStatus errSts){

		BClassDtl resultEntity = null;

		try{
			resultEntity =
				getUkEntityWithDeletedCheck(entity);
		}catch(EntityAlreadyDeletedException ex){
			getErrorManager().add(errSts, "ClassNotFoundError");

		}

		return resultEntity;
	}

	/**
	 * Class 명 취득<br>
	 *
	 * @param entity BClassDtl
	 * @return BClassDtl
	 */
	public BClassDtl getClassNm(final BClassDtl entity){
		return getClassNm(entity, null);
	}

	/**
	 * Class 명 취득시 entity 존재 유무 체크<br>
	 *
	 * @param entity BClassDtl
	 * @return BClassDtl
	 */
	public BClassDtl getClassNm(final BClassDtl entity
			, final ErrorManager.ErrorStatus errSts){

		BClassDtl resultEntity = null;

		try{
			resultEntity =
				getClassNmWithDeletedCheck(entity);
		}catch(EntityAlreadyDeletedException ex){
			getErrorManager().add(errSts, "ClassNotFoundError");

		}
		return resultEntity;
	}

	/**
	 * Class 명을 포함한 BClassDtl 취득.<br>
	 *
	 * @param entity BClassDtl
	 * @return BClassDtl
	 */
	public BClassDtl getClassNmWithDeletedCheck(final BClassDtl entity){

		if (CU.isNullOrEmpty(entity.getClassDtlCd())) {
		    return null;
		}

        if (CU.isNullOrEmpty(entity.getBClass().getClassCd())) {
		    return null;
		}

	    BClassDtlCB cb = bClassDtlBhv.newMyConditionBean();

	    cb.setupSelect_BClass();
		cb.setupSelect_VDict(getCultureId());

		cb.query().queryBClass().setClassCd_Equal(entity.getBClass().getClassCd());
		cb.query().setClassDtlCd_Equal(entity.getClassDtlCd());

		return bClassDtlBhv.selectEntityWithDeletedCheck(cb);

	}

	/**
	 * ClassDtl select List.<br>
	 *
	 * @param classCd Class 코드
	 * @return BClassDtl List
	 */
	public ListResultBean<BClassDtl> selectListByClassCd(final String classCd){


		//Class명 갖고 오기

		BClassDtlCB cb = bClassDtlBhv.newMyConditionBean();

		cb.setupSelect_BClass();
		cb.setupSelect_VDict(getCultureId());

		//ClassNm정보 갖고 오기
		cb.specify().columnClassDtlCd();
		cb.specify().specifyVDict().columnDictNm();
		cb.specify().columnDefaultFlg();

		cb.query().queryBClass().setClassCd_Equal(classCd);

		cb.query().addOrderBy_ViewOrder_Asc();
		cb.query().addOrderBy_ClassDtlCd_Asc();

		ListResultBean<BClassDtl> bClassDtl = bClassDtlBhv.selectList(cb);

		return bClassDtl;
	}


}
