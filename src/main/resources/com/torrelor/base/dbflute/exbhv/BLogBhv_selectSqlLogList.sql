-- #df:entity#
-- !df:pmb extends Paging!
-- !!String logStatus!!
-- !!String processDtFrom!!
-- !!String processDtTo!!
-- !!String pgm:likeContain!!
-- !!String attribute1!!
-- !!String attribute2!!
-- !!String attribute3!!
-- !!String attribute4!!
-- !!String attribute5!!
-- !!Long cultureId!!
/*IF pmb.isPaging()*/
select LG.LOG_ID
     , LG.LOG_STATUS
     , DCT.DICT_NM as LOG_STATUS_NM
     , LG.LOG_GROUP_CD
     , LG.LOG_GROUP_NM
     , LG.LOG_GROUP_PROCESS_ID
     , LG.PGM_CD
     , LG.PGM_NM
     , LG.PROCESS_START_DT
     , LG.PROCESS_END_DT
     , LG.ATTRIBUTE1
     , LG.ATTRIBUTE2
     , LG.ATTRIBUTE3
     , LG.ATTRIBUTE4
     , LG.ATTRIBUTE5
-- ELSE select count(*)
/*END*/
  from B_LOG LG
    left outer join B_CLASS CLS
      on CLS.CLASS_CD = 'LOG_STATUS'
    left outer join B_CLASS_DTL CDT
      on CDT.CLASS_ID = CLS.CLASS_ID and CDT.CLASS_DTL_CD = LG.LOG_STATUS
    left outer join V_DICT DCT
      on DCT.DICT_ID = CDT.DICT_ID and DCT.CULTURE_ID = /*pmb.cultureId*/1
 /*BEGIN*/where
   /*IF pmb.logStatus != null*/LG.LOG_STATUS = /*pmb.logStatus*/'2'/*END*/
   /*IF pmb.processDtFrom != null*/and LG.PROCESS_START_DT >= str_to_date(/*pmb.processDtFrom*/'20260101000000', '%Y%m%d%H%i%s')/*END*/
   /*IF pmb.processDtTo != null*/and LG.PROCESS_START_DT <= str_to_date(/*pmb.processDtTo*/'20261231235959', '%Y%m%d%H%i%s')/*END*/
   /*IF pmb.pgm != null*/and (LG.PGM_CD like /*pmb.pgm*/'%Batch%' or LG.PGM_NM like /*pmb.pgm*/'%Batch%')/*END*/
   /*IF pmb.attribute1 != null*/and LG.ATTRIBUTE1 = /*pmb.attribute1*/'a'/*END*/
   /*IF pmb.attribute2 != null*/and LG.ATTRIBUTE2 = /*pmb.attribute2*/'a'/*END*/
   /*IF pmb.attribute3 != null*/and LG.ATTRIBUTE3 = /*pmb.attribute3*/'a'/*END*/
   /*IF pmb.attribute4 != null*/and LG.ATTRIBUTE4 = /*pmb.attribute4*/'a'/*END*/
   /*IF pmb.attribute5 != null*/and LG.ATTRIBUTE5 = /*pmb.attribute5*/'a'/*END*/
 /*END*/
/*IF pmb.isPaging()*/
 order by LG.PROCESS_START_DT desc, LG.LOG_ID desc
 limit /*pmb.pageStartIndex*/0, /*pmb.fetchSize*/20
/*END*/
