package com.torrelor.base.util;

import com.torrelor.base.dbflute.allcommon.DBMetaInstanceHandler;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.dbflute.cbean.ConditionBean;
import org.dbflute.cbean.ConditionQuery;
import org.dbflute.dbmeta.info.ForeignInfo;
import org.dbflute.exception.ConditionInvokingFailureException;
import org.dbflute.exception.InvalidQueryRegisteredException;
import org.dbflute.exception.SQLFailureException;

/**
 * DBFlute utility class.
 */
public class SqlUtil {

    /**
     * Returns the given timestamp as it is.
     * @param value
     * @return Timestamp
     */
    public static Timestamp lessEqualTimestamp(Timestamp value){
        // The argument is returned unchanged, so null stays null.
        return value;
    }

    /**
     * To give flag of delete for all tables. ( It does not include CQ. Foreign point in a table )
     * @param cb Condition bean.
     */
    public static void setDelFlg(ConditionBean cb) {
        // The default is isDml = false, so flags on related tables go through the query returned
        // by on().
        setDelFlg(cb,false);
    }

    /**
     * To give flag of delete for all tables. ( It does not include CQ. Foreign point in a table )
     * @param cb Condition bean.
     */
    public static void setDelFlg(ConditionBean cb,boolean isDml) {
        // The foreign relations are copied into an array, and the recursive walk iterates that
        // copy rather than the live list.
        List<ForeignInfo> list = Collections.synchronizedList(cb.asDBMeta().getForeignInfoList());
        ForeignInfo[] array = new ForeignInfo[]{};
        synchronized (list) {
            array = new ForeignInfo[list.size()];
            list.toArray(array);
        }

        // ConditionQuery does not ask for a thing of the null check the method. 
        try {
            // This adds delFlg = "0" on the base table itself. If the condition cannot be
            // registered, the walk still goes on to the related tables.
            cb.localCQ().invokeQueryEqual( "delFlg", "0" );
        }catch(InvalidQueryRegisteredException e){
            // There are RuntimeException of invokeQueryEqual (basic) . So, it catches it.

        }catch(ConditionInvokingFailureException e){
            // There are RuntimeException of invokeQueryEqual (basic) . So, it catches it.

        }
        try {
            // Checked reflection exceptions from the walk are wrapped in RuntimeException, so this
            // public method declares none.
            setDelFlg(cb.localCQ(),array, isDml);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * To give flag of delete for all tables. ( It does not include CQ. Foreign point in a table )
     * @param conditionQuery
     * @throws Exception
     */
    private static void setDelFlg( ConditionQuery conditionQuery, ForeignInfo[] foreignInfoList,boolean isDml)
      throws Exception
      {
          for(int i=0;i< foreignInfoList.length;i++)
          {
              ForeignInfo fk = foreignInfoList[i];
              // Check whether the cq has the method
              Class<?> clazz;
              Method method;
              boolean blnConditionQuery;
              try{
                  clazz = conditionQuery.getClass();
                  // The method name is built by appending the foreign property name, so it must
                  // match a generated method exactly. If no such method exists, that relation is
                  // skipped.
                  method = clazz.getMethod("hasConditionQuery" + fk.getForeignPropertyName());
                  blnConditionQuery = ( (Boolean)method.invoke(conditionQuery)).booleanValue();
              } catch (NoSuchMethodException e) {
                  // the this cq not have the method.
                  continue;
              } catch (ConditionInvokingFailureException e) {
                  continue;
              }
              // Only relations already set up on this query are visited. No new join is added, and
              // the recursion ends at the deepest query that was set up.
              if( blnConditionQuery )
              {
                  ConditionQuery cq;
                  try{
                      clazz = conditionQuery.getClass();
                      method = clazz.getMethod("xdfgetConditionQuery" + fk.getForeignPropertyName());

                      // The getMethod of ConditionBean.localCBcq() in DBFlute is used only within the CQ. It is easy to dislike.
                      // It is the method which uses the method which forcedly opened it to cb as DBFlute.
                      cq = (ConditionQuery)method.invoke(conditionQuery);
                  } catch (NoSuchMethodException e) {
                      // the this cq not have the method.
                      continue;
                  } catch (ConditionInvokingFailureException e) {
                      continue;
                  }
                  // Deletion flag check
                  try {
                      if(isDml){
                          // For DML the flag goes directly on the related query. Otherwise it goes
                          // on the query from on(), and a query without on() gets no flag.
                          cq.invokeQueryEqual( "delFlg", "0" );
                      }
                      else{
                          // Set the flag through the query returned by on().
                          clazz = cq.getClass();
                          method = clazz.getMethod("on");
                          ((ConditionQuery) method.invoke(cq)).invokeQueryEqual( "delFlg", "0" );
                      }
                  } catch (NoSuchMethodException e) {
                      // such a method is not owned.

                  }catch(InvalidQueryRegisteredException e){
                      // There are RuntimeException of invokeQueryEqual (basic) . So, it catches it.

                  }catch(ConditionInvokingFailureException e){
                      // There are RuntimeException of invokeQueryEqual (basic) . So, it catches it.

                  }

                  // The related table's DBMeta is found by the query's table name, so its own
                  // relations are walked with the same rule.
                  List<ForeignInfo> list = Collections.synchronizedList(DBMetaInstanceHandler.findDBMeta(cq.asTableDbName()).getForeignInfoList());
                  ForeignInfo[] array = new ForeignInfo[]{};
                  synchronized (list) {
                      array = new ForeignInfo[list.size()];
                      list.toArray(array);
                  }
                  // To set up recursion.
                  setDelFlg(cq,array,isDml);
              }
          }
      }

    /**
     * check timeout error.
     * Is the MySQL   errorcode  '1205' → true
     *        Oracle  errorcode  '30006'→ true
     *                        '54'→ true
     *                        other → false

     * @param e
     * @return boolean
     */
    public static boolean isTimeoutError(SQLFailureException e){
        SQLException sqlException = e.getSQLException();
        int errorCode = sqlException.getErrorCode();
        Properties properties  = new Properties();
        // The connection URL is read from dbcp.properties on the classpath on every call.
        InputStream is = SqlUtil.class.getClassLoader().getResourceAsStream("dbcp.properties") ;
        try {
            properties.load(is);
            is.close();
            String url = properties.getProperty("url", "jdbc:fatalError:");
            String[] splitUrl = url.split("jdbc:");
            String[] splitUrl2 = splitUrl[1].split(":");
            String dbType = splitUrl2[0];
            // The database type is compared ignoring case. Any type other than mysql or oracle is
            // never treated as a timeout.
            if (CommonUtil.equalsIgnoreCase("mysql" , dbType )){
                if (errorCode == 1205){
                    return true;
                }
                return false;
            }
            else if(CommonUtil.equalsIgnoreCase("oracle" , dbType )){
                if (errorCode == 30006 || errorCode == 54){
                    return true;
                }
                return false;
            }
            else{
                // because it is not oracle and mysql .
                return false;
            }
        } catch (IOException ioException) {
            return false;
        }
    }
}
