/*
 * Looks up BArg rows by unique key and builds ArgDto objects that describe every argument of a
 * class code and method code pair. getUkEntity wraps the deleted-check lookup and turns a missing
 * row into an ErrorManager entry instead of an exception. getArgDto selects the arguments together
 * with their dictionary and validation rows, reduces them to one ArgData per argument code, and
 * caches the result in a static map keyed by class code, method code and the current culture id.
 */
package com.torrelor.base.logic.common;

import com.torrelor.base.dbflute.cbean.BArgCB;
import com.torrelor.base.dbflute.cbean.BDictCultureCB;
import com.torrelor.base.dbflute.dto.BArgDto;
import com.torrelor.base.dbflute.dto.BArgValidDto;
import com.torrelor.base.dbflute.dto.BDictCultureDto;
import com.torrelor.base.dbflute.dtomapper.BArgDtoMapper;
import com.torrelor.base.dbflute.exbhv.BArgBhv;
import com.torrelor.base.dbflute.exbhv.BDictBhv;
import com.torrelor.base.dbflute.exentity.BArg;
import com.torrelor.base.dbflute.exentity.BDict;
import com.torrelor.base.dto.ArgDto;
import com.torrelor.base.exception.CommonException;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;
import com.torrelor.base.util.CU;

import java.util.concurrent.ConcurrentHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.dbflute.bhv.referrer.ConditionBeanSetupper;
import org.dbflute.exception.EntityAlreadyDeletedException;

/**
 * BArg Logic .
 */
public class ArgLogic extends AbstractLogic {

	// ================================================================
	// Inner Class
	// ===========
	/**
	 * 캐쉬사용여부.
	 */
	public enum UseCache{
		/**
		 * TRUE lets getArgDto return a cached ArgDto when one exists; FALSE always re-queries, but
		 * the fresh result still replaces the cache entry.
		 */
		TRUE
		, FALSE
	};

	// ================================================================
	// Fields
	// ======
	@Inject
	private BDictBhv bDictBhv;

	@Inject
	private BArgBhv bArgBhv;

	/**
	 * Static, so all ArgLogic instances share it. The code here only puts entries into it and
	 * never removes them.
	 */
	private static Map<ArgKey, ArgDto> argDtoCacheMap
	 = new ConcurrentHashMap<ArgKey, ArgDto>();

	// ================================================================
	// Public Method
	// =============
	/**
	 * UK 로 BArg 취득.<br>
	 *
	 * @param entity BArg
	 * @return BArg
	 */
	public BArg getUkEntityWithDeletedCheck(final BArg entity){
		//+++++ UK Key Null 여부 판정 +++++++++++++++++++++++++++
		//Id 가 null이면 처리 안한다.
		if(entity.getFuncId() == null){
			// Both unique-key parts, funcId and argCd, must be set; if either is null or empty the
			// method returns null without querying.
			return null;
		}	

		//Id 가 null이면 처리 안한다
		if (CU.isNullOrEmpty(entity.getArgCd())) {
		    return null;
		}
		//+++++ Entity 취득 처리 ++++++++++++++++++++++++++++++++++
		BArgCB cb = bArgBhv.newMyConditionBean();

		cb.query().setFuncId_Equal(entity.getFuncId());
		cb.query().setArgCd_Equal(entity.getArgCd());

		// DBFlute throws EntityAlreadyDeletedException here when no row matches, rather than
		// returning null.
		return bArgBhv.selectEntityWithDeletedCheck(cb);
	}

	/**
	 * BArg 취득<br>
	 *
	 * @param entity BArg
	 * @return BArg
	 */
	public BArg getUkEntity(final BArg entity){
		return getUkEntity(entity, null);
	}

	/**
	 * entity 존재 유무 체크<br>
	 *
	 * @param entity BArg
	 * @return BArg
	 */
	public BArg getUkEntity(final BArg entity,
			final ErrorManager.ErrorStatus errSts){

		BArg resultEntity = null;

		try{

			resultEntity =
				getUkEntityWithDeletedCheck(entity);

		}catch(EntityAlreadyDeletedException ex){

			// A missing row is recorded under errSts as argMasterError and the method returns
			// null, so callers see null both here and for an unset key.
			getErrorManager().add(errSts, "argMasterError");

		}

		return resultEntity;
	}


	/**
	 * ArgDto 설정.<br>
	 * 사용방법<br>
	 * {bFunc.classCd}, {bFunc.methodCd}로 데이터를 설정하고,<br>
	 * 3번째(useCache)를 TRUE시 캐쉬된 ArgDto를 사용한다.
	 *
	 * @param classCd, methodCd, useCache
	 * @return
	 */
	public ArgDto getArgDto(final String classCd, final String methodCd
			, final UseCache useCache ){

		//classCd, methodCd 설정여부 판정
		if(classCd == null || methodCd == null){
			// Both codes are required. The culture id is not checked here, because it comes from
			// getCultureId.
			throw new CommonException(-1 , "argumnMasterError");
		}

		//func Key값 설정
		ArgKey key
			= new ArgKey(classCd, methodCd, getCultureId());


		// A cache hit returns the shared cached instance itself, and because the culture id is
		// part of the key each culture gets its own entry.
		if (useCache == UseCache.TRUE && argDtoCacheMap.containsKey(key) ) {
			return argDtoCacheMap.get(key);

		}
		else {

			//Arg 정보 select(ArgDto List)
			List<BArgDto> simpleDto = selectArg(classCd, methodCd);

			ArgDto dto = new ArgDto();

			for(BArgDto arg : simpleDto){
				ArgDto.ArgData data = new ArgDto.ArgData();

				data.bArg = arg;
				if(arg.getBDict() != null){
					data.bDict =  arg.getBDict();
					if (arg.getBDict().getBDictCultureList() != null && arg.getBDict().getBDictCultureList().size() > 0) {
						// The culture list was loaded filtered to the current culture, so element
						// 0 is that culture's entry and its name overrides the base dictionary
						// name. Example: a base name plus one culture row gives the culture row's
						// name.
						data.bDict.setDictNm(arg.getBDict().getBDictCultureList().get(0).getDictNm());
						arg.getBDict().setBDictCultureList(null); //불필요한 데이터 제거
					}
				}
				// Argument-level validation wins; dictionary validation is copied only when the
				// argument has none and its dictionary has one.
				if(arg.getBArgValidAsOne() != null){
					data.bArgValid = arg.getBArgValidAsOne();
					arg.setBArgValidAsOne(null); //불필요한 데이터 제거
				}
				//ArgValid가 없을 경우 Dict값 설정.
				else if(arg.getBDict() != null
					&& arg.getBDict().getBDictValidAsOne() != null){

					data.bArgValid = new BArgValidDto();

					data.bArgValid.setInputLimit(
							arg.getBDict().getBDictValidAsOne().getInputLimit());

					data.bArgValid.setLimitMessageCd(
							arg.getBDict().getBDictValidAsOne().getLimitMessageCd());

					data.bArgValid.setMinChars(
							arg.getBDict().getBDictValidAsOne().getMinChars());

					data.bArgValid.setMaxChars(
							arg.getBDict().getBDictValidAsOne().getMaxChars());

					data.bArgValid.setMinNumber(
							arg.getBDict().getBDictValidAsOne().getMinNumber());

					data.bArgValid.setMaxNumber(
							arg.getBDict().getBDictValidAsOne().getMaxNumber());

					data.bArgValid.setIntegerLength(
							arg.getBDict().getBDictValidAsOne().getIntegerLength());

					data.bArgValid.setDecimalLength(
							arg.getBDict().getBDictValidAsOne().getDecimalLength());

					arg.getBDict().setBDictValidAsOne(null); //불필요한 데이터 제거
				}
				dto.data.put(arg.getArgCd(), data);
			}

			// The cache is written even when useCache is FALSE, so the next TRUE call gets this
			// fresh result.
			argDtoCacheMap.put(key, dto);

			return dto;

		}//if


	}


	// ================================================================
	// Private Method
	// ==============
	/**
	 * BArgSelect.<br>
	 * @param classCd, methodCd
	 * @return List of BArgDto
	 */
	private List<BArgDto> selectArg(final String classCd, final String methodCd){

		BArgCB cb = bArgBhv.newMyConditionBean();

		// DBFlute then throws on null or empty conditions instead of silently dropping them, so
		// the class and method filters cannot vanish.
		cb.checkInvalidQuery();
		cb.setupSelect_BFunc();
		// Fetches the dictionary with its validation and the argument validation in the same
		// select, which getArgDto relies on.
		cb.setupSelect_BDict().withBDictValidAsOne();
		cb.setupSelect_BArgValidAsOne();


		cb.query().queryBFunc().setClassCd_Equal(classCd);
		cb.query().queryBFunc().setMethodCd_Equal(methodCd);

		// Ordering by argId sets the order in which getArgDto visits arguments.
		cb.query().addOrderBy_ArgId_Asc();

		List<BArg> bArg = bArgBhv.selectList(cb);

		//BDict 추출
		List<BDict> bDict = bArgBhv.pulloutBDict(bArg);

		// Culture rows are loaded in a second query only for the dictionaries found, restricted to
		// the current culture.
		bDictBhv.loadBDictCultureList(bDict, new ConditionBeanSetupper<BDictCultureCB>() {
		    @Override
		    public void setup(BDictCultureCB cb) {
		        //some condition & order-by
			    cb.query().setCultureId_Equal(getCultureId());
			    cb.query().addOrderBy_CultureId_Asc();

			    setDelFlg(cb);
		    }
		});


		BArgDtoMapper mapper = new BArgDtoMapper();


		return mapper.mappingToDtoList(bArg);
	}


	// ================================================================
	// Inner Class
	// ==========
	private static class ArgKey{
		private String classCd;
		private String methodCd;
		private Long cultureId;

		public ArgKey(final String classCd
		, final String methodCd, final Long cultureId){


			this.classCd = CU.nullToStr(classCd);
			this.methodCd = CU.nullToStr(methodCd);
			this.cultureId = cultureId;
		};



		/**
		 * hashCode and equals use the same three fields, and null is allowed in each, so equal
		 * keys always hash the same in the cache map.
		 */
		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + ((classCd == null) ? 0 : classCd.hashCode());
			result = prime * result + ((cultureId == null) ? 0 : cultureId.hashCode());
			result = prime * result + ((methodCd == null) ? 0 : methodCd.hashCode());
			return result;
		}



		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			ArgKey other = (ArgKey) obj;
			if (classCd == null) {
				if (other.classCd != null)
					return false;
			} else if (!classCd.equals(other.classCd))
				return false;
			if (cultureId == null) {
				if (other.cultureId != null)
					return false;
			} else if (!cultureId.equals(other.cultureId))
				return false;
			if (methodCd == null) {
				if (other.methodCd != null)
					return false;
			} else if (!methodCd.equals(other.methodCd))
				return false;
			return true;
		}
	}
}
