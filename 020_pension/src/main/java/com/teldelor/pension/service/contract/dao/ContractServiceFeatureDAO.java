/*
 * Reads contract service features (CSFs) and their attributes from the customer-service database,
 * writes changes back, and keeps a per-contract cache of the loaded features. Reads enter through
 * getContractServiceFeatures(int, Collection), which a static switch sends either to the locked
 * cache path or to the stored-procedure path. The cache path loads through getFromDatabase, which
 * folds the rows of one joined query into one feature object per code and then sets the TWN
 * indicator. Updates write the feature row, then each attribute, then clear the local cache entry
 * and the remote cache locations. The loaders share the static handler-name map, and the
 * localDatasource override affects every getConnectionCSDB caller.
 */
package com.teldelor.pension.service.contract.dao;

import com.teldelor.pension.cache.CacheContent;
import com.teldelor.pension.cache.ClearCacheLocationsUtil;
import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.ContractDoesNotExistException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.cache.Cache;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeatureAttribute;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.pif.dao.PIFDAO;
import com.teldelor.pension.util.BaseEnvironment;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.log4j.Logger;

/**
 * Every member is static, so the class is used only through its static methods; connections come
 * from the inherited getDefaultConnection, and statements and connections are released through the
 * inherited close helper.
 */
public final class ContractServiceFeatureDAO extends BaseDatabaseDAO {

    private static final Logger logger = Logger
            .getLogger(ContractServiceFeatureDAO.class);

    /**
     * Process-wide map from CSF code to handler class name, filled by every loader and read by
     * getHandlerClassName. Only the first handler name seen for a code is stored; later loads do
     * not overwrite it and nothing removes entries. The synchronized wrapper is there because
     * loaders run on many threads at once.
     */
    private static Map handlerClassNameMap = Collections.synchronizedMap(new HashMap());

    /**
     * Passed as the source name to every SystemException and to each getDefaultConnection lookup.
     */
    private static final String className = ContractServiceFeatureDAO.class
            .getName();

    /**
     * Inputs are the contract id and a quoted, comma-separated code list built by getDelimitedList
     * (or null). Out parameter 3 is read as the return code and checked against RC_MISSING_INPUT
     * and RC_INVALID_CONRTACT_ID. Result columns are read by position as code, name, handler class
     * and value.
     */
    private static final String GET_CONTRACT_SERVICE_FEATURE = "call "
            + "EZK100"
            + ".GET_CONTRACT_SERVICE_FEATURE(?,?,?,?)";

    /**
     * Takes the contract id and one feature code; each returned row is read by position as
     * attribute code, description and value, so one feature can yield several attributes.
     */
    private static final String GET_CONTRACT_SERVICE_FEATURE_ATTRIBUTE = "call "
            + "EZK100"
            + ".GET_CONTRACT_SERVICE_FEATURE_ATTRIBUTE(?,?,?,?)";

    /**
     * Produces one row per feature per stored attribute. The left joins keep a feature that has no
     * attributes as a single row whose attribute columns are null. For example, a feature with
     * three attributes gives three rows with identical feature columns, which is why
     * getFromDatabase merges rows by code instead of creating a new object per row.
     */
    private static final String SQL_SELECT_CONTRACT_SERVICE_FEATURE_AND_ATTRIBUTES = "SELECT A.contract_id, "
            + "       B.service_feature_code, "
            + "       B.service_feature_name, "
            + "       B.handler_class, "
            + "       A.service_feature_value AS SERVICE_FEATURE_VALUE, "
            + "       D.service_feature_attr_code, "
            + "       D.service_feature_attr_desc, "
            + "       C.service_feature_attr_value "
            + "FROM   EZK100.contract_service_feature A "
            + "       INNER JOIN EZK100.service_feature B "
            + "               ON A.service_feature_code = B.service_feature_code "
            + "       LEFT JOIN EZK100.contract_service_feature_attr C "
            + "              ON A.contract_id = C.contract_id "
            + "                 AND A.service_feature_code = C.service_feature_code "
            + "       LEFT JOIN EZK100.service_feature_attribute D "
            + "              ON C.service_feature_code = D.service_feature_code "
            + "                 AND C.service_feature_attr_code = D.service_feature_attr_code "
            + "WHERE  A.contract_id = ? FOR FETCH only";

    /**
     * Called only for the WDW feature; the loaders read column 1 of the first result row as the
     * WCM attribute.
     */
    private static final String GET_CHECK_MAILED_TO_CODE = "call "
            + "EZK100"
            + ".GET_CHECK_MAILED_TO_CODE(?,?,?)";

    /**
     * Called only for the UOL feature; the loaders read column 1 of the first result row as the
     * LCM attribute.
     */
    private static final String GET_CHECK_MAILED_TO_CODE_FOR_LOANS = "call "
            + "EZK100"
            + ".GET_LOANS_CHECK_MAILED_TO_CODE(?,?,?)";

    /**
     * Eight inputs (contract, code, value, profile id, first name, last name, channel, user id
     * type) followed by two DECIMAL outputs; output 9 is the return code checked by
     * updateContractServiceFeature.
     */
    private static final String UPDATE_CONTRACT_SERVICE_FEATURE = "call "
            + "EZK100"
            + ".UPDATE_CONTRACT_SERVICE_FEATURE(?,?,?,?,?,?,?,?,?,?)";

    /**
     * Same layout as the feature update with the attribute code inserted as input 3, which shifts
     * the return code to output 10.
     */
    private static final String UPDATE_CONTRACT_SERVICE_FEATURE_ATTRIBUTE = "call "
            + "EZK100"
            + ".UPDATE_CONTRACT_SERVICE_FEATURE_ATTRIBUTE(?,?,?,?,?,?,?,?,?,?,?)";

    /**
     * Inputs are profile id, feature code and value; output 4 is the return code and column 1 of
     * each result row is collected.
     */
    private static final String GET_CONTRACT_SERVICE_FEATURE_USER = "call "
            + "EZK100"
            + ".GET_CONTRACT_SERVICE_FEATURE_USER(?,?,?,?,?)";

    /**
     * Adds the attribute code as input 3, so the return code moves to output 5.
     */
    private static final String GET_CONTRACT_SERVICE_FEATURE_ATTR_USER = "call "
            + "EZK100"
            + ".GET_CONTRACT_SERVICE_FEATURE_ATTR_USER (?,?,?,?,?,?)";

    /**
     * The service_feature subquery drives the left join, so a known code always yields one row:
     * the history value whose LAST_UPDATED_TS is the latest at or before the given time, or the
     * default when no such entry exists. For example, with history at 09:00 = 'N' and 11:00 = 'Y',
     * a 10:00 lookup returns 'N' and an 08:00 lookup returns the default. Placeholders are code,
     * contract, code, contract, code, timestamp.
     */
    private static final String SQL_SELECT_CSF_BY_TIMESTAMP = "select  coalesce(csfh.service_feature_value, sf.service_feature_default_value), "
            + " sf.service_feature_name, "
            + "sf.handler_class  "
            + "from  "
            + " (select * "
            + "    from psw100.service_feature   where service_feature_code = ?  "
            + " ) sf  "
            + " left outer join   "
            + " (SELECT SERVICE_FEATURE_VALUE, "
            + " SERVICE_FEATURE_CODE "
            + "    FROM PSW100.CONTRACT_SERVICE_FEATURE_HISTORY   "
            + "   WHERE CONTRACT_ID     = ?    "
            + "  AND SERVICE_FEATURE_CODE = ?    "
            + "  AND LAST_UPDATED_TS = (SELECT MAX(LAST_UPDATED_TS)  "
            + "                            FROM PSW100.CONTRACT_SERVICE_FEATURE_HISTORY  "
            + "                           WHERE CONTRACT_ID     = ?    "
            + "                             AND SERVICE_FEATURE_CODE = ?  "
            + "                             AND LAST_UPDATED_TS <= ? )  "
            + " ) csfh on sf.service_feature_code = csfh.service_feature_code ";

    /**
     * Reads only the values stored for the contract, with no defaults, so features never set for
     * the contract are absent.
     */
    private static final String SQL_SELECT_CONTRACT_SERVICE_FEATURES = "select service_feature_code, service_feature_value "
            + "  from PSW100.contract_service_feature " + " where contract_id = ?";

    /**
     * The latest history time of any ACI attribute for the contract; getLastUpdatedACIAttributes
     * uses it as the upper bound of its window.
     */
    private static final String SQL_SELECT_MAX_LAST_UPDATED_TIMESTAMP =" select max(LAST_UPDATED_TS)  from ezk100.CONTRACT_SERVICE_FEATURE_ATTR_HIST  where CONTRACT_ID = ? "
        +" and SERVICE_FEATURE_CODE = 'ACI' " ;

    /**
     * Returns the OPTCD value of feature NG at the newest history timestamp for the contract;
     * several rows come back if more than one entry shares that timestamp.
     */
    private  static final String SQL_SELECT_LAST_UPDATED_NG_NOTICE_TYPE =
                             "SELECT SERVICE_FEATURE_ATTR_VALUE FROM " +
                             "ezk100.CONTRACT_SERVICE_FEATURE_ATTR_HIST CSFH1 " +
                             "WHERE CSFH1.CONTRACT_ID = ? " +
                             "AND CSFH1.SERVICE_FEATURE_CODE = 'NG' AND CSFH1.SERVICE_FEATURE_ATTR_CODE='OPTCD' "
                             +"AND LAST_UPDATED_TS = (SELECT MAX(LAST_UPDATED_TS)  "+
                             "from ezk100.CONTRACT_SERVICE_FEATURE_ATTR_HIST CSFH2  " +
                             "WHERE CSFH2.CONTRACT_ID = CSFH1.CONTRACT_ID " +
                             "AND CSFH2.SERVICE_FEATURE_CODE = 'NG' AND CSFH2.SERVICE_FEATURE_ATTR_CODE='OPTCD')";


    /**
     * Selects ACI history rows for one contract inside an inclusive time window, limited to six
     * attribute codes and to rows joined to contract_cs with status code 'AC'. The ordering puts
     * the newest row first within each attribute code.
     */
    private static final String SQL_SELECT_LAST_UPDATED_ACI_ATTR = "select a.CONTRACT_ID, a.SERVICE_FEATURE_CODE, a.SERVICE_FEATURE_ATTR_CODE, "
        + "a.SERVICE_FEATURE_ATTR_VALUE, a.LAST_UPDATED_TS, a.LAST_UPDATED_USER_ID, a.LAST_UPDATED_FIRST_NAME, a.LAST_UPDATED_LAST_NAME, "
        + "a.SOURCE_CHANNEL_CODE, a.USER_ID_TYPE, b.teldelor_company_id from ezk100.CONTRACT_SERVICE_FEATURE_ATTR_HIST a, ezk100.contract_cs b "
        + "where  " + "(a.LAST_UPDATED_TS >= ? and a.LAST_UPDATED_TS <= ? ) and  "
        + "a.SERVICE_FEATURE_CODE in ('ACI')  "
        + "and a.SERVICE_FEATURE_ATTR_CODE in ('ADT','AID','AIP','DLD','DLP','DFT')  "
        + "and a.contract_id = b.contract_id  " + "and b.CONTRACT_STATUS_CODE = 'AC'  "
        + "and a.contract_id = ?  "
        + "order by a.CONTRACT_ID ASC, a.SERVICE_FEATURE_CODE ASC, a.SERVICE_FEATURE_ATTR_CODE ASC, a.LAST_UPDATED_TS DESC";

    // Stored Procedure Return Codes
    private static final int RC_MISSING_INPUT = 1;

    /**
     * Any other value in the return-code out parameter is treated as success by every caller in
     * this class.
     */
    private static final int RC_INVALID_CONRTACT_ID = 2;

    /**
     * Shared by every thread; when non-null, getConnectionCSDB takes connections from it instead
     * of the named default source.
     */
    private static DataSource localDatasource = null;

    /**
     * The single feature code requested by checkContractConsent.
     */
    private static final String CONSENT_INFORMATION = "CSI";

    /**
     * Compared exactly in getTwineTileLayerMethod but ignoring case in checkContractConsent.
     */
    private static final String YES = "Y";

    /**
     * MAX returns one row holding null when the feature was never set to 'Y', so the caller sees a
     * null date rather than no row.
     */
    private static final String SQL_SELECT_CONTRACT_SERVICE_FEATURE_CREATE_DATE = 
            " SELECT MAX(LAST_UPDATED_TS) FROM EZK100C.CONTRACT_SERVICE_FEATURE_HISTORY "
            + " WHERE SERVICE_FEATURE_VALUE='Y' AND CONTRACT_ID = ? AND SERVICE_FEATURE_CODE = ? ";
    
    /**
     * Unlike the feature query, this does not filter on value, so it gives the latest change of
     * any kind to the attribute.
     */
    private static final String SQL_SELECT_CONTRACT_SERVICE_FEATURE_ATTR__CREATE_DATE = 
        "SELECT MAX(LAST_UPDATED_TS) FROM PSW100.CONTRACT_SERVICE_FEATURE_ATTR_HIST "
        + "WHERE CONTRACT_ID = ? AND SERVICE_FEATURE_CODE = ? AND SERVICE_FEATURE_ATTR_CODE = ? ";
   
    /**
     * Returns the stored value untrimmed, and no row when the contract has no entry for the code.
     */
    private static final String SQL_SELECT_SERVICE_FEATURE_VALUE =  "SELECT SERVICE_FEATURE_VALUE FROM PSW100.CONTRACT_SERVICE_FEATURE "
        + "WHERE CONTRACT_ID = ? AND SERVICE_FEATURE_CODE = ? FOR FETCH ONLY ";
    
    /**
     * Defaults for every feature regardless of contract; merged with the attribute defaults by
     * getCsfDefaultValues.
     */
    private static final String SQL_SELECT_DEFAULT_SERVICE_FEATURE_VALUES =  "SELECT     SERVICE_FEATURE_CODE, "
        + " SERVICE_FEATURE_DEFAULT_VALUE FROM    EZK100.SERVICE_FEATURE FOR FETCH ONLY ";
    
    /**
     * Attribute defaults for every feature, keyed by feature code and attribute code.
     */
    private static final String SQL_SELECT_DEFAULT_SERVICE_FEATURE_ATTR_VALUES= "SELECT   SERVICE_FEATURE_CODE, "
        + "  SERVICE_FEATURE_ATTR_CODE, "
        + "   SERVICE_FEATURE_ATTR_DEF_VALUE " 
        + " FROM    EZK100.SERVICE_FEATURE_ATTRIBUTE FOR FETCH ONLY";
        
    /**
     * Returns a row only when a firm linked to the contract through a party_broker_contract_hist
     * row with end date '9999-12-31' has a TWN value of 'N' in effect on the given date
     * (effective_date <= date < end_date). getTwineTileLayerMethod treats any row as false and no
     * row as true.
     */
    private static final String SQL_SELECT_BROKER_DEALER_FIRM_TWINE_FEATURE = "select distinct bdfs.service_feature_value from ezk100c.broker_dealer_firm_service_feature bdfs "
        + "where bdfs.effective_date <= ? and bdfs.end_date > ? "
        + "and bdfs.SERVICE_FEATURE_CODE = 'TWN' and bdfs.service_feature_value = 'N' "
        + "and exists (select 1 from mqt100.party_broker_contract_hist pbch "
        + "where bdfs.broker_dealer_firm_id = pbch.broker_dealer_firm_id "
        + "and pbch.contract_status_end_date = '9999-12-31' "
        + "and pbch.contract_id = ?)";
    
    /**
     * Declares both SystemException and SQLException because either source can fail; the caller
     * owns the returned connection and must close it.
     */
    public static Connection getConnectionCSDB() throws SystemException, SQLException {
        Connection con = null;
        if (localDatasource != null) {
            con = localDatasource.getConnection();
        } else {
            con = getDefaultConnection(className, "jdbc/customerService");
        }
        return con;
    }

    /**
     * Replaces the source for all later getConnectionCSDB calls in the process; passing null
     * restores the named default lookup.
     */
    public static void setLocalDatasource(DataSource aDataSource) {
        localDatasource = aDataSource;
    }
    
    
    //ToDo - as part of cache enhancement effort (across web and batch); remove all code related to
    //       'isCacheEnabled' and 'clearCacheLocation' environment keys of the bucket.
    
    
    
    // ****************************
    // ******* BEGIN CACHE SUPPORT
    // ****************************
    // This is static code, and it can also be invoked in the 'dbutil' module
    // which is explicitly marked as non-spring-capable.

    private static String NAMING_IS_CSF_CACHE_ENABLED = "csf.isCacheEnabled";
    /**
     * Used as a prefix: with the suffix "Count" it names the location count, and with an index it
     * names each location. With a count of 2, the keys read are csf.clearCacheLocationCount,
     * csf.clearCacheLocation0 and csf.clearCacheLocation1.
     */
    private static String NAMING_CLEAR_CSF_CACHE_LOCATION_COUNT_ENV_NAME = "csf.clearCacheLocation";
    /**
     * Stays null when the static initializer fails; updateContractServiceFeature checks for that
     * before reading the count.
     */
    private static BaseEnvironment environment = null;
    /**
     * Read once at class load. BooleanUtils.toBoolean treats only values such as "true", "yes" or
     * "on" (ignoring case) as true, so a missing or unreadable setting leaves the cache path off.
     */
    private static String IS_CSF_CACHE_ENABLED = null;
    
    static {
        // NOTE: the reason why we are initializing this DAO's static variables here is because
        // this DAO is fairly low-level and misses the majority of web lifecycle stages.
        // Don't move this into any DAO instance method!
        try {
            // Runs once per class load; if construction or the lookup throws, both fields keep
            // their null values, which switches off caching and skips the cross-JVM clearing.
            environment = new BaseEnvironment();
            IS_CSF_CACHE_ENABLED = environment.getNamingVariable(NAMING_IS_CSF_CACHE_ENABLED,
                    null);
        } catch (Exception ex) {
            // Logged and swallowed so that class loading still succeeds in environments without
            // the naming variable.
            logger.error("***NOT CRITICAL - if you are seeing this exception in BATCH or STP logs. CRITICAL for other apps.",ex);
        }
    }
    
    
    /**
     * How long a reader waits for the per-contract lock before falling back to an uncached load.
     */
    private static int THREAD_LOCK_TIMEOUT_IN_SECONDS = 30;
    /**
     * 60 * 60 * 24 = 86400 seconds, so a loaded map that is never invalidated lives one day.
     */
    private static int CSF_CACHE_OBJECT_EXPIRY_IN_SECONDS = 60 * 60 * 24; // 24 hr
    /**
     * Loaded lazily on the first update; a missing setting leaves it null, so the lookup is
     * retried on each later update.
     */
    private static Integer CLEAR_CSF_CACHE_LOCATION_COUNT = null;
    /**
     * Filled once, under its own monitor, by clearCsfCacheInAllJVMs; all later calls reuse the
     * same list.
     */
    private static List<String> clearCsfCacheLocations = new ArrayList<String>();
    
    // ****************************
    // ******* END CACHE SUPPORT
    // ****************************

    /**
     * Obtains the list of Contract Service Feature for the specified Contract Number. The CSF are
     * obtained from the cache or from the database.
     * 
     */
    public static Map getContractServiceFeatures(int contractId,
            Collection serviceFeatureNameCollection) throws ApplicationException, SystemException {
        // Both paths return a map keyed by feature code; the cache path may hold every feature of
        // the contract even when only some were requested, which is why the result is narrowed
        // below.
        Map<String, ContractServiceFeature> csfMap = null;
        
        // The switch is the value read at class load, so changing the naming variable has no
        // effect until the class is loaded again.
        if (BooleanUtils.toBoolean(IS_CSF_CACHE_ENABLED)) {  //Central Cache Switch
            csfMap = getContractServiceFeaturesFromCache(contractId, serviceFeatureNameCollection);                
        } else {
            csfMap = getContractServiceFeatures_OLD(contractId, serviceFeatureNameCollection);
        }
        // *
        // * At this point, the CSF map could have been derived from any one of the core
        // * methods, and it may contain ALL the CSF's for a Contract, not just the ones
        // * requested in the serviceFeatureNameCollection.
        // *
        // * The map provided as an output parameter SHOULD ONLY contain the subset of the USER's
        // * SPECIFIC requests, and only if there was a request initiated from the input parameter.
        // *
        
        if (serviceFeatureNameCollection != null 
                && !serviceFeatureNameCollection.isEmpty()) {
        	
            // Built only when codes were requested. For example, a request for ["WDW"] against a
            // map holding WDW, UOL and TWN returns a one-entry map with WDW.
            Map<String, ContractServiceFeature> csfMapFiltered = new HashMap<String, ContractServiceFeature>();
            
            // Guard clause which ensures that the incoming serviceFeatureCollection
            // is truly a subset of the csfMap; this is an all-or-nothing contract and
            // a SystemException is thrown whenever one requested CSF is missing.
            for (Object code : serviceFeatureNameCollection) {
                // Lookups use the requested code as given, so it must match the key form stored by
                // the loader (trimmed or space-padded) exactly, or the whole call fails.
                if (csfMap.get(code) == null) {
                    throw new SystemException("Service Feature Code " + code + " is invalid.");
                }
                else if (StringUtils.isNotBlank((String)code)) {
                    // A code that is found in the map but is blank is checked yet left out of the
                    // result.
                    csfMapFiltered.put((String) code, csfMap.get(code));
                }
            }
            return csfMapFiltered;
        }
        //This could be either the Map derived directly from the DB or a Map derived from the cache
        return csfMap;
    }

    /**
     * Entry point for the cached read; it can also be called directly, which bypasses the switch
     * and the filtering done by getContractServiceFeatures.
     */
    @SuppressWarnings("unchecked")
    public static Map getContractServiceFeaturesFromCache(int contractId,
            Collection serviceFeatureNameCollection) throws ApplicationException, SystemException {
        // Uses check, lock, check again: a first unlocked read, then a per-contract lock keyed by
        // the contract id string and the CSF type, then a second read so that only one thread
        // loads a missing contract.
        Map<String, ContractServiceFeature> csfMap = null;
        // *
        // * STEP1: Try the naive path first.
        // * First assume it is already available in the cache.
        csfMap = (Map) Cache.getFromCache(CacheContent.Type.CSF.getName(), contractId);
         
        if (csfMap == null) {
            try {
                // tryLock waits at most THREAD_LOCK_TIMEOUT_IN_SECONDS; a false result means
                // another thread held the lock for that long and sends control to the fallback
                // branch.
                if (CacheContent.getLock(String.valueOf(contractId), CacheContent.Type.CSF).
                        tryLock(THREAD_LOCK_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)) {
                    // The finally below releases the lock even when the database load throws, so a
                    // failed load does not leave the contract locked.
                    try {
                        
                        if (logger.isDebugEnabled()) {
                           logger.debug("CACHE NOTICE: Thread id=" + Thread.currentThread().getId() + " & contract=" + contractId
                                    + " has LOCKED critical section.");
                        }
                        // *
                        // * STEP2: This is inside the critical section, locked on the contract.
                        // * Check the cache again, another thread may have loaded it
                        // * while this thread was waiting for the lock.
                        csfMap = (Map) Cache.getFromCache(CacheContent.Type.CSF.getName(), contractId);
                        //hydrate with contract lock
                        if (csfMap == null) {
                            if (logger.isDebugEnabled()) {
                                logger.debug("CACHE NOTICE: : Thread id=" + Thread.currentThread().getId()
                                    		+ " & contract=" + contractId + " is LOADING/RELOADING CSF for Contract: " + contractId);
                            }
                            // STEP3: This is TRULY a cache miss,
                            // not merely a contention miss.
                            // * Contract lock is acquired.  Load it
                            	
                            csfMap = getFromDatabase(contractId, serviceFeatureNameCollection);
                            // Only the lock holder writes the entry, for 86400 seconds. The map
                            // comes from a load made with this caller's requested codes, so its
                            // keys follow that load's trimming rule for every later reader.
                            Cache.cacheObject(CacheContent.Type.CSF.getName(), contractId, csfMap, CSF_CACHE_OBJECT_EXPIRY_IN_SECONDS);
                            CacheContent.logCacheActivity(
                                    "ContractServiceFeatureCache",
                                    ContractServiceFeatureDAO.class.getName(),"getContractServiceFeatures",
                                    "CSF_CACHE: LOADED, CONTRACT: " + contractId);

                        }                        
                    } finally {
                        // Unlocks through a second getLock call with the same key and type rather
                        // than through a saved reference.
                        CacheContent.getLock(String.valueOf(contractId), CacheContent.Type.CSF).unlock();
                        if (logger.isDebugEnabled()) {
                           logger.debug("CACHE NOTICE: Thread id=" + Thread.currentThread().getId()
                                    + " & contract=" + contractId + " is EXITING the critical section.");
                        }
                    }
                    
                } else {
                // *
                // * Contention path only happens if the thread was unable
                // * to obtain the lock quickly enough.
                // *
                    if (logger.isDebugEnabled()) {
                        logger.debug("ContractServiceFeatureCache for Contract: " + contractId
                               + " obtain lock timed out after " + THREAD_LOCK_TIMEOUT_IN_SECONDS 
                               + " seconds (This is not critical), check again if CSF map available from cache, or else get it from database for now.");
                    }
                    // STEP4: FALLBACK - check the cache once more, otherwise load
                    // from the database without caching.

                    csfMap = (Map) Cache.getFromCache(CacheContent.Type.CSF.getName(), contractId);
                    // The fallback loads straight from the database and does not store the result,
                    // since this thread does not hold the lock.
                    if (csfMap == null) {
                        if (logger.isDebugEnabled()) {
                            logger.debug("Thread id=" + Thread.currentThread().getId()
                                    + " & contract=" + contractId + " is LOADING CSF from database.");
                        }
                        csfMap = getFromDatabase(contractId, serviceFeatureNameCollection);
                    } else {
                        if (logger.isDebugEnabled()) {
                            logger.debug("CACHE NOTICE: Thread id=" + Thread.currentThread().getId()
                                    + " & contract=" + contractId + " CSF extracted from cache.");
                        }
                    }
                }
            } catch (InterruptedException e) {
            	// Interruption while waiting is turned into a SystemException; no cache entry is
            	// written.
            	throw new SystemException(e, "ContractServiceFeatureCache for Contract: " + contractId
                          + " wait on lock interruped ");
            }
            
            
        } else {
            // *
            // *  STEP1: SUCCESS! 
            if (logger.isDebugEnabled()) {
                logger.debug("CACHE NOTICE: Thread id=" + Thread.currentThread().getId()
                        + " & contract=" + contractId + " CSF extracted from cache.");
            }
        }
        // The returned map is exactly the object read from or written to the cache, not a narrowed
        // copy.
        return csfMap;
        
    }
    
    
    
    /**
     * Removes the cached CSF map of the given contract from the local cache.
     */
    
    private static void invalidateContractServiceFeaturesCache(int contract) throws SystemException {
        // Called only from updateContractServiceFeature after the database write, to drop this
        // JVM's copy of the contract's map.
        if (logger.isDebugEnabled()) {
            logger.debug("Test Thread ID:" + Thread.currentThread().getId() + " - GARBAGE COLLECTION - Lock obtained on Cache Critical Section.");
        }
        // Contract id 0 is skipped before any lock is requested.
        if (contract == 0) {return;}
        try {
            // Waits up to 45 seconds; on timeout it logs and returns, leaving the old map cached
            // until it is cleared elsewhere or expires after 86400 seconds.
            boolean isLocked = CacheContent.getLock(String.valueOf(contract),CacheContent.Type.CSF).tryLock(45, TimeUnit.SECONDS);
            if (!isLocked) {
                logger.error("ContractServiceFeatureCache obtain lock timed out after 45 seconds, could not clear cache. (This is not critical)"
                        + " for contract: " + contract); 
                return;
            }
            if (logger.isDebugEnabled()) {
                logger.debug("Test Thread ID:" + Thread.currentThread().getId() + " - GARBAGE COLLECTION - This thread has locked write-access to the cache.");
            }
            try {
                // Any failure here is logged and swallowed, so the update that triggered the
                // invalidation still completes.
                Cache.dirtyCache(CacheContent.Type.CSF.getName(), contract);

                if (logger.isDebugEnabled()) {
                    logger.debug("Test Thread ID:" + Thread.currentThread().getId() 
                            + " - GARBAGE COLLECTION - GARBAGE FOUND!!!  Deleted contract = " + contract);
                }
            } catch (Exception e) {
                logger.error("ContractServiceFeatureCache could not clear cache. (This is not critical)", e);
            } finally {
                if (logger.isDebugEnabled()) {
                    logger.debug("Test Thread ID:" + Thread.currentThread().getId() 
                            + " - EXITING CRITICAL SECTION: garbage collection");
                }
                CacheContent.getLock(String.valueOf(contract), CacheContent.Type.CSF).unlock();
            }
        } catch (InterruptedException e) {
            // Only an interrupted wait propagates, and the lock is not held at that point.
            throw new SystemException(e,"ContractServiceFeatureCache could not clear cache. (This is not critical)");
        }
    }
    
    
    
    /**
     * This is a HELPER METHOD that is used to load in the CSF's and their attributes
     * from the database.
     */
    private static Map getFromDatabase(int contractId, Collection serviceFeatureNameCollection)
        throws ApplicationException, SystemException {
        
        // Builds a fresh map on every call; the caller decides whether to cache it.
        Map<String, ContractServiceFeature> csfMap = new HashMap<String, ContractServiceFeature>();
        
        if (logger.isDebugEnabled()) {
            logger.debug(">>> inside getContractServiceFeatures");
        }
    
        // The contract does not exist. If we try to proceeds,
        // we end up with anomalous result set populated with
        // all default values.
        if (!PIFDAO.isValidContractId(contractId)) {
            // Thrown before any connection is opened, so an unknown contract costs only the
            // validity check.
            throw new ContractDoesNotExistException(className, "getContractServiceFeatures",
                    "Invalid contract for CONTRACT_SERVICE_FEATURE sql call. Contract "
                            + contractId + " not found.");
        }
    
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet resultSet = null;
        try {
            // Uses localDatasource when one is set, otherwise the named default source.
            conn = getConnectionCSDB();
            stmt = conn
                    .prepareStatement(SQL_SELECT_CONTRACT_SERVICE_FEATURE_AND_ATTRIBUTES);
            stmt.setInt(1, contractId);
            stmt.execute();
            resultSet = stmt.getResultSet();
    
            if (resultSet != null) {
                // Rows arrive one per feature per attribute, so a feature code can appear on
                // several rows and is merged into one object.
                while (resultSet.next()) {
                    String serviceFeatureName = resultSet.getString("SERVICE_FEATURE_CODE");
                    //
                    // In order to maintain previous behavior, CSF names that
                    // are requested exactly as returned (space padded) are
                    // not trimmed.
                    // Don't assume that it is safe to trim CSF inputs.
                    if (serviceFeatureNameCollection == null || !serviceFeatureNameCollection.contains(serviceFeatureName)) {
                        // Example: the database returns "AB " padded. If the request contains "AB
                        // ", the key stays "AB "; if the request is null or contains only "AB",
                        // the key becomes "AB". The same rule sets the name stored on the feature.
                        serviceFeatureName = serviceFeatureName.trim();
                    }
                    ContractServiceFeature csf = null;
                    // Reuses the object created by the first row of this code; the scalar fields
                    // below are rewritten from each row with the same values.
                    if (csfMap.containsKey(serviceFeatureName))
                    {
                        csf = csfMap.get(serviceFeatureName);
                    }
                    else
                    {
                        csf = new ContractServiceFeature();
                        csfMap.put(serviceFeatureName, csf);        
                    }
                    
                    csf.setContractId(contractId);
                    csf.setName(serviceFeatureName);
                    csf.setDescription(resultSet.getString("SERVICE_FEATURE_NAME"));
                    String handlerClassName = resultSet.getString("HANDLER_CLASS");
                    csf.setHandlerClassName(handlerClassName);
        
                    csf.setValue(resultSet.getString("SERVICE_FEATURE_VALUE"));
                    // Must run before the next call to resultSet.next(), because it reads the
                    // attribute columns of the current row. For WDW or UOL it also makes the extra
                    // procedure call once per row of that feature.
                    ContractServiceFeatureDAO.getContractServiceFeatureAttributes(csf, conn, resultSet);
                    // First-wins: a handler recorded by an earlier load, with a possibly different
                    // key form, is kept.
                    if (!handlerClassNameMap.containsKey(serviceFeatureName)) {
                        handlerClassNameMap.put(serviceFeatureName, handlerClassName);
                    }
                }
            }
              
            //TODO: this may do a DB call each time we get into this method - which is not efficient
            getTwineTileLayerMethod( csfMap, contractId) ;
            
            // ****************************************************************************
            // We now perform a check to verify that the CSFs contained
            // in the inbound parameter 'serviceFeatureNameCollection' are
            // truly in the Map, and throw an exception otherwise.
            // ****************************************************************************
            if (serviceFeatureNameCollection != null && serviceFeatureNameCollection.size() > 0) {
                // Checked against the keys after trimming, so a requested code differing only in
                // padding from the stored one fails here.
                Iterator serviceNameItr = serviceFeatureNameCollection.iterator();
                while (serviceNameItr.hasNext()) {
                    String csfName = (String) serviceNameItr.next();
                    if (csfMap.get(csfName) == null) {
                        throw new SystemException("Service Feature Code " + csfName + " is invalid."); 
                    }
                }
            }
        } catch (SQLException e) {
            // Only SQL failures are wrapped; ContractDoesNotExistException and SystemException
            // from the checks pass through unchanged.
            throw new SystemException(e, className, "getContractServiceFeatures",
                    "Problem occurred during SQL_SELECT_CONTRACT_SERVICE_FEATURE_AND_ATTRIBUTES sql cal. "
                            + "Input parameters are contractNumber: " + contractId
                            + ", serviceFeatureNameList: "
                            + getDelimitedList(serviceFeatureNameCollection));
        } finally {
            // Closing the statement also closes its result set under JDBC rules, so the result set
            // is not closed separately.
            close(stmt, conn);
        }
    
        if (logger.isDebugEnabled()) {
            logger.debug("<<< leaving getContractServiceFeatures");
        }
        return csfMap;
    }
    
    

    /**
     * Works on the row the caller's result set currently points at and on the caller's connection,
     * which it uses but does not close.
     */
    private static void getContractServiceFeatureAttributes(ContractServiceFeature csf,
            Connection conn, ResultSet resultSet) throws SystemException, SQLException {

        if (logger.isDebugEnabled()) {
            logger.debug(">>> inside getContractServiceFeatureAttributes");
        }

        // trimToEmpty turns the null code of a feature without attributes into an empty string,
        // which the blank check below then skips.
        String attributeName = StringUtils.trimToEmpty(resultSet.getString("SERVICE_FEATURE_ATTR_CODE"));
        String attributeDesc = resultSet.getString("SERVICE_FEATURE_ATTR_DESC");
        String attributeValue = resultSet.getString("SERVICE_FEATURE_ATTR_VALUE");

        if (StringUtils.isNotBlank(attributeName))
        {
            // Repeated codes overwrite the earlier value and description through the feature's add
            // methods.
            csf.addAttribute(attributeName, attributeValue);
            csf.addAttributeDescription(attributeName, attributeDesc);
        }

        CallableStatement statement = null;
        ResultSet rs = null;
        // The two out parameters are registered because the procedure declares them, but only the
        // result set is read.
        if (csf.getName().equals("WDW")) {
            try {
                statement = conn.prepareCall(GET_CHECK_MAILED_TO_CODE);
                statement.setInt(1, csf.getContractId());
                statement.registerOutParameter(2, java.sql.Types.DECIMAL);
                statement.registerOutParameter(3, java.sql.Types.DECIMAL);
                statement.execute();

                rs = statement.getResultSet();
                if (rs != null) {
                    // There will only be one result
                    if (rs.next()) {
                        // Only column 1 of the first row is kept; a procedure returning no rows
                        // leaves WCM unset.
                        csf.addAttribute("WCM", rs.getString(1));
                    }
                }
            } catch (SQLException e) {
                throw new SystemException(e, className, "getContractServiceFeatureAttributes",
                        "Problem occurred during GET_CHECK_MAILED_TO_CODE stored proc call. "
                                + "Input parameters are contractNumber: " + csf.getContractId()
                                + ", serviceFeatureName: " + csf.getName());
            } finally {
                // Closes only the result set and statement created here; the shared connection
                // stays open for the caller's loop.
                if (rs != null) {
                    try {
                        rs.close();
                    } catch (SQLException e) {
                        logger.warn("Exception closing resultSet in " + className
                                + ".getContractServiceFeatureAttributes: " + e);
                    }
                }
                if (statement != null) {
                    try {
                        statement.close();
                    } catch (SQLException e) {
                        logger.warn("Exception closing statement in " + className
                                + ".getContractServiceFeatureAttributes: " + e);
                    }
                }
            }
        }

        // The name cannot be both WDW and UOL, so at most one of the two blocks runs and the
        // reused statement variable holds one statement per call.
        if (csf.getName().equals("UOL")) {
            try {
                statement = conn.prepareCall(GET_CHECK_MAILED_TO_CODE_FOR_LOANS);
                statement.setInt(1, csf.getContractId());
                statement.registerOutParameter(2, java.sql.Types.DECIMAL);
                statement.registerOutParameter(3, java.sql.Types.DECIMAL);
                statement.execute();

                rs = statement.getResultSet();
                if (rs != null) {
                    // There will only be one result
                    if (rs.next()) {
                        // Same reading rule as WCM: first column of the first row only.
                        csf.addAttribute("LCM", rs.getString(1));
                    }
                }
            } catch (SQLException e) {
                throw new SystemException(e, className, 
                        "getContractServiceFeatureAttributes",
                        "Problem occurred during GET_CHECK_MAILED_TO_CODE_FOR_LOANS stored proc call. "
                                + "Input parameters are contractNumber: " + csf.getContractId()
                                + ", serviceFeatureName: " + csf.getName());
            } finally {
                if (rs != null) {
                    try {
                        rs.close();
                    } catch (SQLException e) {
                        logger.warn("Exception closing resultSet in " + className
                                + ".getContractServiceFeatureAttributes: " + e);
                    }
                }
                if (statement != null) {
                    try {
                        statement.close();
                    } catch (SQLException e) {
                        logger.warn("Exception closing statement in " + className
                                + ".getContractServiceFeatureAttributes: " + e);
                    }
                }
            }
        }
        
        
        if (logger.isDebugEnabled()) {
            logger.debug(">>> leaving getContractServiceFeatureAttributes");
        }

    }
    
    
    /**
     * This method returns a Contract Service Feature as of the given timestamp, taken from the
     * history table, or the feature's default value when there is no history entry.
     * 
     * @param contractId
     * @param theTimestamp
     * @param serviceFeatureName
     * @return the contract service feature
     * @throws SystemException
     */
    public static ContractServiceFeature getContractServiceFeatureByTimestamp ( int contractId, Timestamp theTimestamp, String serviceFeatureName )
    throws ContractDoesNotExistException, SystemException {
        // Does not use the cache or the handler map, and opens its own connection for a single
        // query.
        if (logger.isDebugEnabled()) {
            logger.debug(">>> inside getContractServiceFeatureByTimestamp");
        }
        
        ContractServiceFeature csf = null;

        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet resultSet = null;
        // A null or empty name becomes the two-character string of two single quotes, so every
        // placeholder gets a non-null value; that string is also stored as the returned feature's
        // name.
        if(serviceFeatureName == null || "".equals(serviceFeatureName)){
            serviceFeatureName = "''";
        }

        try {
            conn = getConnectionCSDB();
            stmt = conn
                    .prepareStatement(SQL_SELECT_CSF_BY_TIMESTAMP);
            // The index walks the six placeholders in the order code, contract, code, contract,
            // code, timestamp that the nested query expects.
            int index = 1;
            stmt.setString(index++, serviceFeatureName);
            stmt.setInt  (index++, contractId);
            stmt.setString  (index++, serviceFeatureName);
            stmt.setInt  (index++, contractId);
            stmt.setString  (index++, serviceFeatureName);
            stmt.setTimestamp(index++, theTimestamp);

            stmt.execute();
            resultSet = stmt.getResultSet();

            // Only the first row is read; the query gives at most one row per code because it
            // filters the feature table by code.
            if (resultSet != null && resultSet.next()) {
                String description = resultSet.getString(2);
                if (description != null) {
                    description = description.trim();
                }
               
                String handler = resultSet.getString(3);
                if (handler != null) {
                    handler = handler.trim();
                }
               
                String value = resultSet.getString(1);
                if (value != null) {
                    value = value.trim();
                }

                csf = new ContractServiceFeature();
                csf.setContractId(contractId);
                csf.setDescription(description);
                csf.setHandlerClassName(handler);
                // The name is stored as passed in, without trimming, while the three read values
                // are trimmed.
                csf.setName(serviceFeatureName);
                csf.setValue(value);
            } else {
                // No row means the code is absent from the feature table, since that table drives
                // the join; this case is reported as ContractDoesNotExistException.
                throw new ContractDoesNotExistException(className, "getContractServiceFeatureByTimestamp",
                        "Contract " + contractId + " not found.");
            }
        } catch (SQLException e) {
            throw new SystemException(e, className, "getContractServiceFeatureByTimestamp",
                    "Problem occurred during SQL_SELECT_CSF_BY_TIMESTAMP");
        } finally {
            // Runs on every path, including the thrown exceptions, so the connection is returned
            // even when no row is found.
            close(stmt, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("<<< leaving getContractServiceFeatureByTimestamp");
        }
        
        return csf;
    }


    @Deprecated
    private static Map getContractServiceFeatures_OLD(int contractId,
            Collection serviceFeatureNameCollection) throws ApplicationException, SystemException {

        // Reached when the cache switch is off. One procedure call returns the requested features,
        // then a separate attribute call runs for each feature on the same connection.
        Map csfMap = new HashMap();

        if (logger.isDebugEnabled()) {
            logger.debug(">>> inside getContractServiceFeatures");
        }

        // Null collection gives null and an empty collection gives an empty string; both are bound
        // as SQL NULL below.
        String serviceFeatureNameList = getDelimitedList(serviceFeatureNameCollection);

        Connection conn = null;
        CallableStatement statement = null;
        ResultSet resultSet = null;
        
        try {
            conn = getConnectionCSDB();

            statement = conn.prepareCall(GET_CONTRACT_SERVICE_FEATURE);
            statement.setInt(1, contractId);

            if (serviceFeatureNameList == null || "".equals(serviceFeatureNameList)) {
                statement.setNull(2, java.sql.Types.VARCHAR);
            } else {
                statement.setString(2, serviceFeatureNameList);
            }
            statement.registerOutParameter(3, java.sql.Types.DECIMAL);
            statement.registerOutParameter(4, java.sql.Types.DECIMAL);
            statement.execute();

            // Return code 1 and 2 are raised before the result set is read, so no features are
            // built for those cases.
            int returnCode = statement.getBigDecimal(3).intValue();
            if (returnCode == RC_MISSING_INPUT) {
                throw new SystemException(new IllegalArgumentException("Missing required parameter."), 
                        className, "updateContractServiceFeatureAttribute",
                        "Missing required input parameter for GET_CONTRACT_SERVICE_FEATURE"
                                + " stored proc call. Input parameters are "
                                + "contractNumber: " + contractId + ", serviceFeatureNameList: "
                                + serviceFeatureNameList);
            }

            if (returnCode == RC_INVALID_CONRTACT_ID) {
                throw new ContractDoesNotExistException(className, "getContractServiceFeatures",
                        "Invalid contract for GET_CONTRACT_SERVICE_FEATURE"
                                + " stored proc call. Contract " + contractId + " not found.");
            }

            resultSet = statement.getResultSet();

            if (resultSet != null) {
                while (resultSet.next()) {
                    // Each row builds a new object, unlike the merged rows of getFromDatabase,
                    // because this procedure returns one row per feature.
                    ContractServiceFeature csf = new ContractServiceFeature();
                    csf.setContractId(contractId);
                    String serviceFeatureName = resultSet.getString(1);
                    //
                    // In order to maintain previous behavior, CSF names that
                    // are requested exactly as returned (space padded) are
                    // not trimmed.
                    // Don't assume that it is safe to trim CSF inputs.
                    if (serviceFeatureNameCollection == null || !serviceFeatureNameCollection.contains(serviceFeatureName)) {
                        serviceFeatureName = serviceFeatureName.trim();
                    }
                    csf.setName(serviceFeatureName);
                    csf.setDescription(resultSet.getString(2));
                    String handlerClassName = resultSet.getString(3);
                    csf.setHandlerClassName(handlerClassName);
                    
                    csf.setValue(resultSet.getString(4));
                    // Runs inside the row loop on the shared connection, issuing one or more
                    // procedure calls per feature returned.
                    ContractServiceFeatureDAO.getContractServiceFeatureAttributes_OLD(csf, conn);
                    csfMap.put(serviceFeatureName, csf);
                    if (!handlerClassNameMap.containsKey(serviceFeatureName)) {
                        handlerClassNameMap.put(serviceFeatureName, handlerClassName);
                    }
                }
            }
            
            // In this path the TWN indicator is set only when TWN was explicitly requested.
            if (serviceFeatureNameCollection != null
                    && serviceFeatureNameCollection.contains("TWN")) {
                getTwineTileLayerMethod( csfMap, contractId) ;
            }

            // We have to perform a check to verify that the CSFs contained
            // in the inbound parameter 'serviceFeatureNameCollection' are
            // truly in the Map, and throw an exception otherwise.
            if (serviceFeatureNameCollection != null && serviceFeatureNameCollection.size() > 0) {
                Iterator serviceNameItr = serviceFeatureNameCollection.iterator();
                while (serviceNameItr.hasNext()) {
                    String csfName = (String) serviceNameItr.next();
                    if (csfMap.get(csfName) == null) {
                        throw new SystemException("Service Feature Code " + csfName + " is invalid."); 
                    }
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, className, "getContractServiceFeatures",
                    "Problem occurred during GET_CONTRACT_SERVICE_FEATURE stored proc call. "
                            + "Input parameters are contractNumber: " + contractId
                            + ", serviceFeatureNameList: " + serviceFeatureNameList);

        }finally {
            // Closes the main call and connection; the attribute calls close their own statements.
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("<<< leaving getContractServiceFeatures");
        }

        return csfMap;
    }

    // Sets the twine indicator of the TWN feature. When the feature has no value,
    // the indicator is derived from the TWN setting of the contract's broker dealer firm.
    private static void getTwineTileLayerMethod(Map csfMap, int contractId) throws SystemException {

        // Decision table: no TWN entry or an empty value queries the broker firm setting, where a
        // returned row gives false and no row gives true; value "Y" gives true; any other value,
        // including null, leaves the indicator as it was.
        Connection connection = null;
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            ContractServiceFeature twnCSF = (ContractServiceFeature) csfMap
                    .get("TWN");
            if (twnCSF == null || "".equals(twnCSF.getValue())) {
                // Takes a separate connection from the named default source, even when
                // localDatasource is set.
                connection = getDefaultConnection(className, "jdbc/customerService");
                preparedStatement = connection.prepareStatement(SQL_SELECT_BROKER_DEALER_FIRM_TWINE_FEATURE);
                // Today's date is used for both bounds, so a firm setting counts only when it is
                // in effect today.
                java.sql.Date sqlDate = new java.sql.Date(System.currentTimeMillis());
                preparedStatement.setDate(1, sqlDate);
                preparedStatement.setDate(2, sqlDate);
                preparedStatement.setInt(3, contractId);

                resultSet = preparedStatement.executeQuery();
                if (twnCSF == null) {
                    // The added entry carries no name, contract id or value, only the indicator
                    // set below.
                    ContractServiceFeature newTwnCsf = new ContractServiceFeature();
                    csfMap.put("TWN", newTwnCsf);
                    twnCSF = newTwnCsf;
                }
                if (resultSet != null && resultSet.next()) {
                    twnCSF.settwineIndicator(false);
                } else {
                    twnCSF.settwineIndicator(true);
                }
            } else {
                if (YES.equals(twnCSF.getValue())) {
                    twnCSF.settwineIndicator(true);
                }
            }
        } catch (SQLException exception) {
            // SQL failures are logged and swallowed, so the feature map is returned without a TWN
            // indicator rather than failing the load.
            logger.error("error in getTwineTileLayerMethod()" + exception);
        } finally {
            if (resultSet != null) {
                try {
                    resultSet.close();
                } catch (SQLException e) {
                    logger.warn("Exception closing resultSet in " + className
                            + ".getTwineTileLayerMethod: " + e);
                }
            }
            // The result set is closed above first; this then closes the statement and the
            // separate connection.
            close(preparedStatement, connection);
        }
    }

    /**
     * Returns null for a code no loader has seen since class load, and keys must match the stored
     * form, trimmed or padded.
     */
    public static String getHandlerClassName(String csfName) {
        return (String) handlerClassNameMap.get(csfName);
    }

    /**
     * Each code is right-padded to three characters and wrapped in single quotes. Example: ["AB",
     * "WDW"] gives "'AB ','WDW'" and ["CSI"] gives "'CSI'". An empty collection gives an empty
     * string and null gives null.
     */
    private static String getDelimitedList(Collection inputCollection) {
        String delimitedList = null;
        if (inputCollection != null) {
            StringBuffer delimitedListBuffer = new StringBuffer();
            Iterator collectionIterator = inputCollection.iterator();
            if (collectionIterator.hasNext()) {
                delimitedListBuffer.append("'"
                        + StringUtils.rightPad((String) collectionIterator.next(), 3) + "'");
            }
            while (collectionIterator.hasNext()) {
                delimitedListBuffer.append(",'"
                        + StringUtils.rightPad((String) collectionIterator.next(), 3) + "'");
            }

            delimitedList = delimitedListBuffer.toString();
        }

        return delimitedList;
    }

    @Deprecated
    private static void getContractServiceFeatureAttributes_OLD(ContractServiceFeature csf, Connection conn)
            throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug(">>> inside getContractServiceFeatureAttributes");
        }

        // Runs against the caller's connection; it closes its own statements but not the
        // connection.
        CallableStatement statement = null;
        ResultSet resultSet = null;
        try {
            statement = conn.prepareCall(GET_CONTRACT_SERVICE_FEATURE_ATTRIBUTE);
            statement.setInt(1, csf.getContractId());
            statement.setString(2, csf.getName());
            statement.registerOutParameter(3, java.sql.Types.DECIMAL);
            statement.registerOutParameter(4, java.sql.Types.DECIMAL);
            statement.execute();

            // the stored proc may have sent back multiple rows.
            resultSet = statement.getResultSet();

            if (resultSet != null) {
                while (resultSet.next()) {
                    // Attribute codes are trimmed but descriptions and values are kept as
                    // returned.
                    String attributeName = resultSet.getString(1).trim();
                    String attributeDesc = resultSet.getString(2);
                    String attributeValue = resultSet.getString(3);

                    csf.addAttribute(attributeName, attributeValue);
                    csf.addAttributeDescription(attributeName, attributeDesc);
                }
            }

            // The WDW and UOL lookups run after the attribute rows, so WCM or LCM overwrite any
            // attribute of the same code loaded above.
            if (csf.getName().equals("WDW")) {
                statement = conn.prepareCall(GET_CHECK_MAILED_TO_CODE);
                statement.setInt(1, csf.getContractId());
                statement.registerOutParameter(2, java.sql.Types.DECIMAL);
                statement.registerOutParameter(3, java.sql.Types.DECIMAL);
                statement.execute();

                resultSet = statement.getResultSet();
                if (resultSet != null) {
                    // There will only be one result
                    if (resultSet.next()) {
                        csf
                                .addAttribute("WCM",
                                        resultSet.getString(1));
                    }
                }
            }

            if (csf.getName().equals("UOL")) {
                statement = conn.prepareCall(GET_CHECK_MAILED_TO_CODE_FOR_LOANS);
                statement.setInt(1, csf.getContractId());
                statement.registerOutParameter(2, java.sql.Types.DECIMAL);
                statement.registerOutParameter(3, java.sql.Types.DECIMAL);
                statement.execute();

                resultSet = statement.getResultSet();
                if (resultSet != null) {
                    // There will only be one result
                    if (resultSet.next()) {
                        csf.addAttribute("LCM", resultSet
                                .getString(1));
                    }
                }
            }

        } catch (SQLException e) {
            // Every SQL failure in the three calls is reported under one message naming the
            // attribute procedure.
            throw new SystemException(e, className, "getCSFAttributes",
                    "Problem occurred during GET_CONTRACT_SERVICE_FEATURE stored proc call. "
                            + "Input parameters are contractNumber: " + csf.getContractId()
                            + ", serviceFeatureName: " + csf.getName());
        } finally {
            if (resultSet != null) {
                try {
                    resultSet.close();
                } catch (SQLException e) {
                    logger.warn("Exception closing resultSet in " + className + ".getCSFAttributes: " + e);
                }
            }
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {
                    logger.warn("Exception closing statement in " + className + ".getCSFAttributes: " + e);
                }
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug(">>> leaving getContractServiceFeatureAttributes");
        }

    }

    public static void updateContractServiceFeature(ContractServiceFeature csf)
            throws ApplicationException, SystemException {
        // Order matters: the feature row is written first, then each attribute on the same
        // connection, and the caches are cleared only after the connection is closed and every
        // write has succeeded.
        if (logger.isDebugEnabled()) {
            logger.debug(">>> inside updateContractServiceFeature");
        }

        Connection conn = null;
        CallableStatement statement = null;
        try {
            conn = getConnectionCSDB();
            // A null value skips the feature row entirely but still writes the attributes, so
            // attribute-only updates pass a feature with no value.
            if (csf.getValue() != null) {
                statement = conn.prepareCall(UPDATE_CONTRACT_SERVICE_FEATURE);
                statement.setInt(1, csf.getContractId());
                statement.setString(2, csf.getName());
                if (csf.getValue() == null) {
                    statement.setNull(3, java.sql.Types.VARCHAR);
                } else {
                    statement.setString(3, csf.getValue());
                }
                statement.setBigDecimal(4, new BigDecimal(csf.getPrincipalProfileId()));
                statement.setString(5, csf.getPrincipalFirstName());
                statement.setString(6, csf.getPrincipalLastName());
                statement.setString(7, csf.getSourceChannelCode());
                statement.setString(8, csf.getUserIdType());
                statement.registerOutParameter(9, java.sql.Types.DECIMAL);
                statement.registerOutParameter(10, java.sql.Types.DECIMAL);
                statement.execute();

                // Return codes 1 and 2 abort before any attribute is written; any other value
                // continues.
                int returnCode = statement.getBigDecimal(9).intValue();
                if (returnCode == RC_MISSING_INPUT) {
                    throw new SystemException(new IllegalArgumentException("Missing required parameter."), 
                            className, "updateContractServiceFeature",
                        "Missing required input parameter for "
                            + "UPDATE_CONTRACT_SERVICE_FEATURE" + " stored proc call. "
                            + "Input parameters are ContractServiceFeature: " + csf.toString());
                }

                if (returnCode == RC_INVALID_CONRTACT_ID) {
                    throw new ContractDoesNotExistException(className, "updateContractServiceFeature",
                        "Invalid contract for " + "UPDATE_CONTRACT_SERVICE_FEATURE"
                            + " stored proc call. Contract "
                            + csf.getContractId() + " not found.");
                }
            }

            Iterator attributeEntryItr = csf.getAttributeMap().entrySet().iterator();
            while (attributeEntryItr.hasNext()) {
                Map.Entry attributeEntry = (Map.Entry) attributeEntryItr.next();
                String attributeName = (String) attributeEntry.getKey();
                String attributeValue = (String) attributeEntry.getValue();

                // WCM on WDW is filled by the loaders from the mailed-to procedure rather than
                // stored as an attribute row, so it is not written back.
                if ("WDW".equals(csf.getName())
                        && "WCM".equals(attributeName)) {
                    continue;
                }

                // Each attribute write opens and closes its own statement on the shared
                // connection; the first failing attribute stops the loop, and attributes already
                // written stay written.
                updateContractServiceFeatureAttribute(csf, attributeName, attributeValue, conn);
            }
        } catch (SQLException e) {
            throw new SystemException(e, className, "updateContractServiceFeature",
                    "Problem occurred during " + "UPDATE_CONTRACT_SERVICE_FEATURE"
                            + " stored proc call. Input parameters are ContractServiceFeature: "
                            + csf.toString());
        } finally {
            close(statement, conn);
        }
        
        // Read only while still unset, so a found count is cached for the life of the class.
        if (CLEAR_CSF_CACHE_LOCATION_COUNT == null && environment != null) {
            String cacheCount = environment.getNamingVariable(NAMING_CLEAR_CSF_CACHE_LOCATION_COUNT_ENV_NAME + "Count", null);
            if (StringUtils.isNotBlank(cacheCount)) {
                // A non-numeric setting makes Integer.valueOf throw NumberFormatException after
                // the database writes have completed.
                CLEAR_CSF_CACHE_LOCATION_COUNT = Integer.valueOf(cacheCount);
            } else {
                logger.error("Missing required name-binding environment variable named '" + 
                        NAMING_CLEAR_CSF_CACHE_LOCATION_COUNT_ENV_NAME + "Count' in the server");
            }
        }
        
        // With a missing or zero count neither the local nor the remote caches are cleared, and
        // readers can see the old map until it expires.
        if (CLEAR_CSF_CACHE_LOCATION_COUNT != null && CLEAR_CSF_CACHE_LOCATION_COUNT > 0) { 
            // The local entry is dropped before the remote locations are asked to clear.
            invalidateContractServiceFeaturesCache(csf.getContractId());
            clearCsfCacheInAllJVMs(csf.getContractId());
        }            
        
        if (logger.isDebugEnabled()) {
            logger.debug("<<< leaving updateContractServiceFeature");
        }
    }
    
    public static void clearCsfCacheInAllJVMs(int contractId) {        
        // The location list is built once, under the list's monitor, from names location0 up to
        // count - 1; a missing name is added as null. The method relies on the count and
        // environment being set, which updateContractServiceFeature checks before calling it.
        synchronized (clearCsfCacheLocations) {
            if (clearCsfCacheLocations.isEmpty()) {
                for (int i = 0; i < CLEAR_CSF_CACHE_LOCATION_COUNT; i++) {
                    clearCsfCacheLocations.add(environment.getNamingVariable(NAMING_CLEAR_CSF_CACHE_LOCATION_COUNT_ENV_NAME + i, null));
                }
            }            
        }
        Map<String, Object> optionalParams = new HashMap<String, Object>();
        // The contract id is passed so the remote locations clear only that contract's entry.
        optionalParams.put("contractId", contractId);
        ClearCacheLocationsUtil.clear(CacheContent.Type.CSF, clearCsfCacheLocations, optionalParams);
    }


    private static void updateContractServiceFeatureAttribute(ContractServiceFeature csf,
            String attributeName, String attributeValue, Connection conn)
            throws ApplicationException, SystemException {
        // Uses the caller's connection and closes only its own statement, leaving the connection
        // to updateContractServiceFeature.
        if (logger.isDebugEnabled()) {
            logger.debug(">>> inside updateContractServiceFeatureAttribute");
        }
        CallableStatement statement = null;
        int returnCode;
        try {
            statement = conn.prepareCall(UPDATE_CONTRACT_SERVICE_FEATURE_ATTRIBUTE);
            statement.setInt(1, csf.getContractId());
            statement.setString(2, csf.getName());
            statement.setString(3, attributeName);
            // A null attribute value is bound as SQL NULL rather than skipped, so it is sent to
            // the procedure.
            if (attributeValue == null) {
                statement.setNull(4, java.sql.Types.VARCHAR);
            } else {
                statement.setString(4, attributeValue);
            }
            statement.setBigDecimal(5, new BigDecimal(csf.getPrincipalProfileId()));
            statement.setString(6, csf.getPrincipalFirstName());
            statement.setString(7, csf.getPrincipalLastName());
            statement.setString(8, csf.getSourceChannelCode());
            statement.setString(9, csf.getUserIdType());
            statement.registerOutParameter(10, java.sql.Types.DECIMAL);
            statement.registerOutParameter(11, java.sql.Types.DECIMAL);
            statement.execute();

            // Return code 1 and 2 become exceptions; any other value is treated as success.
            returnCode = statement.getBigDecimal(10).intValue();
            if (returnCode == RC_MISSING_INPUT) {
                throw new SystemException(new IllegalArgumentException("Missing required parameter."), 
                        className, "updateContractServiceFeatureAttribute",
                        "Missing required input parameter for "
                                + "UPDATE_CONTRACT_SERVICE_FEATURE_ATTRIBUTE"
                                + " stored proc call. Input parameters are ContractServiceFeature: "
                                + csf.toString() + ", attributeName: " + attributeName);
            }

            if (returnCode == RC_INVALID_CONRTACT_ID) {
                throw new ContractDoesNotExistException(className, "updateContractServiceFeatureAttribute",
                        "Invalid contract for " + "UPDATE_CONTRACT_SERVICE_FEATURE_ATTRIBUTE"
                                + " stored proc call. Contract "
                                + csf.getContractId() + " not found.");
            }

        } catch (SQLException e) {
            throw new SystemException(e, className, "updateContractServiceFeatureAttribute",
                    "Problem occurred during " + "UPDATE_CONTRACT_SERVICE_FEATURE_ATTRIBUTE"
                            + " stored proc call. Input parameters are ContractServiceFeature: "
                            + csf.toString() + ", attributeName: " + attributeName);
        } finally {
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {
                    logger.warn("Exception closing statement in " + className
                            + ".updateContractServiceFeatureAttribute: " + e);
                }
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug("<<< leaving updateContractServiceFeature");
        }
    }

    /**
     * Obtains the Users corresponding to ContractServiceFeature Code and value Input parameters.
     * The data is obtained from the DB2's stored procedure.
     * 
     */
    public static java.util.Collection getContractServiceFeatures(BigDecimal userProfileId,
            String csfCode, String value) throws ApplicationException, SystemException,
            SQLException {

        // Collects column 1 of every result row. Only the missing-input code is checked here; a
        // return code of 2 returns whatever rows came back.
        if (logger.isDebugEnabled()) {
            logger.debug(">>> inside getContractServiceFeatures");
        }
        Collection contractServiceFeatureUserCollection = new java.util.ArrayList();

        Connection conn = null;
        CallableStatement statement = null;
        ResultSet resultSet = null;

        try {
            conn = getConnectionCSDB();
            statement = conn.prepareCall(GET_CONTRACT_SERVICE_FEATURE_USER);

            statement.setBigDecimal(1, userProfileId);
            statement.setString(2, csfCode);
            statement.setString(3, value);
            statement.registerOutParameter(4, java.sql.Types.DECIMAL);
            statement.registerOutParameter(5, java.sql.Types.DECIMAL);
            statement.execute();
            // The result set is taken before the out parameter is read.
            resultSet = statement.getResultSet();

            int returnCode = statement.getBigDecimal(4).intValue();
            if (returnCode == RC_MISSING_INPUT) {
                throw new SystemException(new IllegalArgumentException("Missing required parameter."), 
                        className, "getContractServiceFeatures",
                        "Missing required input parameter for "
                                + "GET_CONTRACT_SERVICE_FEATURE_USER"
                                + " stored proc call. Input parameters are ContractServiceFeature: "
                                + userProfileId + ", " + csfCode + ", " + value);
            }

            if (resultSet != null) {
                while (resultSet.next()) {
                    contractServiceFeatureUserCollection.add(resultSet.getString(1));
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, className, "getCSFAttributes",
                    "Problem occurred during "
                            + "GET_CONTRACT_SERVICE_FEATURE_USER"
                            + " stored proc call.Input parameters are: "
                            + "userName=" + userProfileId + ", csfCode=" + csfCode + " value="
                            + value);
        } finally {
            // These close calls can throw SQLException straight to the caller, which is why the
            // method declares it.
            if (statement != null)
                statement.close();
            if (conn != null)
                conn.close();
        }

        return contractServiceFeatureUserCollection;
    }

    /**
     * Obtains the Users corresponding to ContractServiceFeature Code, ContractServiceFeature
     * attribute Code and value Input parameters. The data is obtained from the DB2's
     * stored procedure.
     * 
     */
    public static java.util.Collection getContractServiceFeatures(BigDecimal userProfileId,
            String csfCode, String csfAttrCode, String value) throws ApplicationException,
            SystemException, SQLException {

        // Same flow as the three-argument lookup with the attribute code added; only the
        // missing-input code is checked.
        if (logger.isDebugEnabled()) {
            logger.debug(">>> inside getContractServiceFeatures");
        }
        Collection contractServiceFeatureAttrUserCollection = new java.util.ArrayList();

        Connection conn = null;
        CallableStatement statement = null;
        ResultSet resultSet = null;

        try {
            conn = getConnectionCSDB();
            statement = conn.prepareCall(GET_CONTRACT_SERVICE_FEATURE_ATTR_USER);

            statement.setBigDecimal(1, userProfileId);
            statement.setString(2, csfCode);
            statement.setString(3, csfAttrCode);
            statement.setString(4, value);
            statement.registerOutParameter(5, java.sql.Types.DECIMAL);
            statement.registerOutParameter(6, java.sql.Types.DECIMAL);
            statement.execute();
            resultSet = statement.getResultSet();

            int returnCode = statement.getBigDecimal(5).intValue();
            if (returnCode == RC_MISSING_INPUT) {
                throw new SystemException(new IllegalArgumentException("Missing required parameter."), 
                        className, "getContractServiceFeatures",
                        "Missing required input parameter for "
                                + "GET_CONTRACT_SERVICE_FEATURE_ATTR_USER"
                                + " stored proc call. Input parameters are ContractServiceFeature: "
                                + userProfileId + ", " + csfCode + ", " + csfAttrCode + ", " + value);
            }

            if (resultSet != null) {
                while (resultSet.next()) {
                    contractServiceFeatureAttrUserCollection.add(resultSet.getString(1));
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, className, "getCSFAttributes",
                    "Problem occurred during "
                            + "GET_CONTRACT_SERVICE_FEATURE_ATTR_USER"
                            + " stored proc call.Input parameters are: "
                            + "userName=" + userProfileId + ", csfCode=" + csfCode + "csfAttrCode="
                            + csfAttrCode + " value=" + value);
        } finally {
            // As above, a failing close propagates as SQLException.
            if (statement != null)
                statement.close();
            if (conn != null)
                conn.close();
        }

        return contractServiceFeatureAttrUserCollection;
    }

    public static Map<String, String> getContractServiceFeaturesNoDefaultValues(int contractNumber)
            throws SystemException {
        // Reads only values stored for the contract, trimming codes and values, so features that
        // rely on defaults are absent from the map.
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getContractServiceFeaturesNoDefaultValues");
        }
        Connection conn = null;
        java.sql.PreparedStatement preparedStatement = null;
        Map<String, String> csfMap = new HashMap<String, String>();
        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            preparedStatement = conn.prepareStatement(SQL_SELECT_CONTRACT_SERVICE_FEATURES);

            preparedStatement.setInt(1, contractNumber);
            ResultSet resultSet = preparedStatement.executeQuery();
            while (resultSet.next()) {
                String csfCode = resultSet.getString("service_feature_code").trim();
                String csfValue = resultSet.getString("service_feature_value").trim();
                csfMap.put(csfCode, csfValue);
            }
        } catch (SQLException e) {
            e.printStackTrace();
            throw new SystemException(e, className, "getContractServiceFeaturesNoDefaultValues",
                    "Problem occurred during SQL_SELECT_CONTRACT_SERVICE_FEATURES call.");
        } finally {
            close(preparedStatement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getContractServiceFeaturesNoDefaultValues");
        }
        return csfMap;
    }

    /**
     * Method to determine if a user agreed to consent for the contract or not. Its a boolean
     * method, returns true if user has consented else false.
     */

    public static boolean checkContractConsent(int contractId) throws ApplicationException,
            SystemException {
        // Makes one direct GET_CONTRACT_SERVICE_FEATURE call for CSI, bypassing the cache, and
        // returns true only when the CSI value equals "Y" ignoring case.
        boolean contractConsent = false;
        Map csfMap = new HashMap();
        ArrayList serviceFeatureNameCollection = new ArrayList();
        ContractServiceFeature consentCSF = null;

        if (logger.isDebugEnabled()) {
            logger.debug(">>> inside checkContractConsent");
        }

        Connection conn = null;
        CallableStatement statement = null;
        ResultSet resultSet = null;
        serviceFeatureNameCollection.add(CONSENT_INFORMATION);
        // For the single code this builds "'CSI'", which is bound as the feature list.
        String serviceFeatureNameList = getDelimitedList(serviceFeatureNameCollection);

        try {
            conn = getConnectionCSDB();

            statement = conn.prepareCall(GET_CONTRACT_SERVICE_FEATURE);
            statement.setInt(1, contractId);

            if (serviceFeatureNameList == null || "".equals(serviceFeatureNameList)) {
                statement.setNull(2, java.sql.Types.VARCHAR);
            } else {
                statement.setString(2, serviceFeatureNameList);
            }
            statement.registerOutParameter(3, java.sql.Types.DECIMAL);
            statement.registerOutParameter(4, java.sql.Types.DECIMAL);
            statement.execute();

            int returnCode = statement.getBigDecimal(3).intValue();
            if (returnCode == RC_MISSING_INPUT) {
                throw new SystemException(new IllegalArgumentException("Missing required parameter."), 
                        className, "checkContractConsent",
                        "Missing required input parameter for "
                                + "GET_CONTRACT_SERVICE_FEATURE"
                                + " stored proc call. Input parameters are contractNumber: "
                                + contractId + ", serviceFeatureNameList: "
                                + serviceFeatureNameList);
            }

            if (returnCode == RC_INVALID_CONRTACT_ID) {
                throw new ContractDoesNotExistException(className, "checkContractConsent",
                        "Invalid contract for " + "GET_CONTRACT_SERVICE_FEATURE"
                                + " stored proc call. Contract " + contractId + " not found.");
            }
            resultSet = statement.getResultSet();

            if (resultSet != null) {
                while (resultSet.next()) {
                    ContractServiceFeature csf = new ContractServiceFeature();
                    csf.setContractId(contractId);
                    String serviceFeatureName = resultSet.getString(1);
                    //
                    // In order to maintain previous behavior, CSF names that
                    // are requested exactly as returned (space padded) are
                    // not trimmed.
                    // Don't assume that it is safe to trim CSF inputs.
                    if (serviceFeatureNameCollection == null || !serviceFeatureNameCollection.contains(serviceFeatureName)) {
                        // The collection holds "CSI", so a row returned exactly as "CSI" keeps its
                        // key, and a padded row is trimmed to "CSI"; either way the lookup below
                        // matches.
                        serviceFeatureName = serviceFeatureName.trim();
                    }
                    csf.setName(serviceFeatureName);
                    csf.setDescription(resultSet.getString(2));
                    String handlerClassName = resultSet.getString(3);
                    csf.setHandlerClassName(handlerClassName);
                    
                    csf.setValue(resultSet.getString(4));
                    csfMap.put(serviceFeatureName, csf);
                    if (!handlerClassNameMap.containsKey(serviceFeatureName)) {
                        handlerClassNameMap.put(serviceFeatureName, handlerClassName);
                    }

                }
            }

            // We have to perform a check to verify that the CSFs contained
            // in the inbound parameter 'serviceFeatureNameCollection' are
            // truly in the Map, and throw an exception otherwise.
            if (serviceFeatureNameCollection != null && serviceFeatureNameCollection.size() > 0) {
                Iterator serviceNameItr = serviceFeatureNameCollection.iterator();
                while (serviceNameItr.hasNext()) {
                    String csfName = (String) serviceNameItr.next();
                    // A contract whose CSI row is missing fails with SystemException here rather
                    // than returning false.
                    if (csfMap.get(csfName) == null) {
                        throw new SystemException("Service Feature Code " + csfName + " is invalid."); 
                    }
                }
            }

            if (csfMap != null && csfMap.size() > 0) {
                consentCSF = (ContractServiceFeature) csfMap.get(CONSENT_INFORMATION);
                // A null CSI value would fail on equalsIgnoreCase, so the stored value is expected
                // to be present.
                if (consentCSF != null && consentCSF.getValue().equalsIgnoreCase(YES)) {
                    contractConsent = true;
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, className, "checkContractConsent",
                    "Problem occurred during GET_CONTRACT_SERVICE_FEATURE stored proc call. "
                            + "Input parameters are contractNumber: " + contractId
                            + ", serviceFeatureNameList: " + serviceFeatureNameList);
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("<<< leaving checkContractConsent");
        }
        return contractConsent;
    }

    /**
     * Two queries: first the latest ACI history time for the contract, then every matching history
     * row within one second before it. No history returns an empty list.
     */
    public static List getLastUpdatedACIAttributes(int contractId) throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug(">>> inside getLastUpdatedACIAttributes");
        }

        Connection conn = null;
        PreparedStatement stmt = null;
        Timestamp maxTimeStamp = null;
        ArrayList<ContractServiceFeatureAttribute> returnList = new ArrayList<ContractServiceFeatureAttribute>();
        try
        {
            conn = getDefaultConnection(className, "jdbc/customerService");
            stmt = conn.prepareStatement(SQL_SELECT_MAX_LAST_UPDATED_TIMESTAMP);
            stmt.setInt(1, contractId);

            ResultSet timStampRs = stmt.executeQuery();
            if(timStampRs.next())
            {
                maxTimeStamp = timStampRs.getTimestamp(1);
            }
            if (maxTimeStamp != null)
            {
                // Window example: a latest time of 10:15:30 gives from = 10:15:29, and the second
                // query selects rows between 10:15:29 and 10:15:30 inclusive.
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(maxTimeStamp.getTime());
                cal.add(Calendar.SECOND, -1);
                // now fetch all the aci attributes records that match the max timestamp or are
                // up to one second before it...
                Timestamp from = new Timestamp(cal.getTimeInMillis());

                // The first statement and connection are closed before a second connection is
                // opened for the detail query; the finally closes the second pair.
                close(stmt, conn);
                conn = getDefaultConnection(className, "jdbc/customerService");
                stmt = conn.prepareStatement(SQL_SELECT_LAST_UPDATED_ACI_ATTR);
                stmt.setTimestamp(1, from);
                stmt.setTimestamp(2, maxTimeStamp);
                stmt.setInt(3, contractId);

                ResultSet resultSet = stmt.executeQuery();
                while(resultSet != null && resultSet.next())
                {
                    ContractServiceFeatureAttribute attribute = new ContractServiceFeatureAttribute();
                    // For the ADT attribute the stored value is replaced by the contract
                    // anniversary date from ContractServiceDelegate; every other attribute keeps
                    // its trimmed stored value.
                    if("ACI".equals(resultSet.getString("SERVICE_FEATURE_CODE").trim()) && "ADT".equals(resultSet.getString("SERVICE_FEATURE_ATTR_CODE").trim()))
                    {
                        attribute.setServiceFeatureAttributeValue(ContractServiceDelegate.getInstance().getContractAnniversaryDate(resultSet.getBigDecimal("CONTRACT_ID").intValue()));
                    }
                    else
                    {
                        attribute.setServiceFeatureAttributeValue(resultSet.getString("SERVICE_FEATURE_ATTR_VALUE").trim());
                    }
                    attribute.setContractId(resultSet.getBigDecimal("CONTRACT_ID").intValue());
                    attribute.setServiceFeatureCode(resultSet.getString("SERVICE_FEATURE_CODE"));
                    attribute.setServiceFeatureAttributeCode(resultSet.getString("SERVICE_FEATURE_ATTR_CODE").trim());
                    attribute.setLastUpdatedTS(resultSet.getTimestamp("LAST_UPDATED_TS"));
                    attribute.setLastUpdatedFirstName(resultSet.getString("LAST_UPDATED_FIRST_NAME").trim());
                    attribute.setLastUpdatedLastName(resultSet.getString("LAST_UPDATED_LAST_NAME").trim());
                    attribute.setLastUpdatedUserId(resultSet.getString("LAST_UPDATED_USER_ID").trim());
                    attribute.setSourceChannelCode(resultSet.getString("SOURCE_CHANNEL_CODE"));
                    attribute.setUserIdType(resultSet.getString("USER_ID_TYPE"));
                    attribute.setCompanyCode(resultSet.getString("teldelor_company_id"));
                    // Several rows for the same attribute code can fall in the window, and they
                    // arrive newest first.
                    returnList.add(attribute);

                }
            }
        }
        catch (SQLException exception)
        {
           throw new SystemException(exception,
                   className,
                   "getLastUpdatedACIAttributes",
                   "Problem occurred during SQL_SELECT_LAST_UPDATED_ACI_ATTR call");
        }
        finally
        {
            close(stmt, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("<<< leaving getLastUpdatedACIAttributes");
        }
        return returnList;
    }
    
    public static java.util.Date getContractServiceFeatureCreateDate(final int contractId, final String serviceFeatureCode)
    	throws SystemException {
        // Latest time the feature was set to 'Y'; null when it never was, because MAX always
        // returns one row.
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getContractServiceFeatureCreateDate ");
        }
    	Connection connection = null;
        PreparedStatement preparedStatement = null;
    	ResultSet resultSet = null;
        java.util.Date createDate = null;
		try {
			connection = getConnectionCSDB();
			preparedStatement = connection.prepareStatement
				(SQL_SELECT_CONTRACT_SERVICE_FEATURE_CREATE_DATE);
			preparedStatement.setInt(1, contractId);
			preparedStatement.setString(2, serviceFeatureCode);
			resultSet = preparedStatement.executeQuery();
			if (resultSet != null && resultSet.next()) {
				createDate = resultSet.getTimestamp(1);
				// Returns as soon as a row is read; the finally block still closes the statement
				// and connection.
				return createDate;
			}
		} catch (SQLException exception) {		
			throw new SystemException(exception," Retrival of create date of contract service " +
					"feature failed with SQLState value ["+exception.getSQLState()+"] ");
		}
		finally
		{
			close(preparedStatement, connection);
		}
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> getContractServiceFeatureCreateDate ");
        }
		return createDate;
    }    
    
    public static java.util.Date getContractServiceFeatureAttrCreateDate(final int contractId
    		, final String serviceFeatureCode, final String serviceFeatureAttributeCode)
        	throws SystemException {
        // Latest change time of the attribute from its history, null when there is none; it uses
        // the named default source, not localDatasource.
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getContractServiceFeatureAttrCreateDate ");
        }
        Connection connection = null;
         PreparedStatement preparedStatement = null;
         ResultSet resultSet = null;
         java.util.Date createDate = null;
		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			preparedStatement = connection.prepareStatement
			(SQL_SELECT_CONTRACT_SERVICE_FEATURE_ATTR__CREATE_DATE);
			preparedStatement.setInt(1, contractId);
			preparedStatement.setString(2, serviceFeatureCode);
			preparedStatement.setString(3, serviceFeatureAttributeCode);
			resultSet = preparedStatement.executeQuery();
			if (resultSet != null && resultSet.next()) {
				createDate = resultSet.getTimestamp(1);
			}		
            } catch (SQLException exception) {
			throw new SystemException(exception,
					" Retrival of create date of the service feature attribute failed with SQLState value ["
							+ exception.getSQLState() + "] ");
		}
            finally
            {
		close(preparedStatement, connection);
            }
            if (logger.isDebugEnabled()) {
            logger.debug("exit -> getContractServiceFeatureAttrCreateDate ");
        }
		return createDate;

	}
    
    public static String getServiceFeatureValue(final int contractId, final String serviceFeatureCode)
    	throws SystemException {
        // Returns the stored value untrimmed, or null when the contract has no row for the code;
        // defaults are not applied.
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getServiceFeatureValue ");
        }
        Connection connection = null;
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        String serviceFeatureValue = null;
		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			preparedStatement = connection
			.prepareStatement(SQL_SELECT_SERVICE_FEATURE_VALUE);
			preparedStatement.setInt(1, contractId);
			preparedStatement.setString(2, serviceFeatureCode);
			resultSet = preparedStatement.executeQuery();
			if (resultSet != null && resultSet.next()) {
				serviceFeatureValue = resultSet.getString(1);
			}			
		} catch (SQLException exception) {		
			throw new SystemException(exception," Retrival of service feature attribute create " +
					"date failed with SQLState value ["+exception.getSQLState()+"] ");
		}
		finally {
		close(preparedStatement, connection);
		}
            if (logger.isDebugEnabled()) {
            logger.debug("exit -> getServiceFeatureValue ");
        }
		return serviceFeatureValue;
	}
    /*
     *  returns a map with the default values for all CSF and Attributes 
     *  key for CSF is just the code
     *  key for attribute is CSFCODE|ATTRCODE
     */
    public static Map<String, String> getCsfDefaultValues() throws SystemException {
        // Loads both default tables on one connection into one map. Example: feature ACI with
        // attribute ADT gives the keys "ACI" and "ACI|ADT". Codes are trimmed, values are not.
        if (logger.isDebugEnabled()) {
          logger.debug("entry -> getServiceFeatureValue ");
         }
        Map<String, String> defaultValues = new HashMap<String, String>();

        Connection connection = null;
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        PreparedStatement preparedStatement1 = null;
        ResultSet resultSet1 = null;
        try {
            connection = getDefaultConnection(className, "jdbc/customerService");
            preparedStatement = connection
            .prepareStatement(SQL_SELECT_DEFAULT_SERVICE_FEATURE_VALUES);
            resultSet = preparedStatement.executeQuery();
            while (resultSet != null && resultSet.next()) {
               
                defaultValues.put(
                   resultSet.getString("SERVICE_FEATURE_CODE").trim(),
                   resultSet.getString("SERVICE_FEATURE_DEFAULT_VALUE")
                );
            }

            preparedStatement1 = connection
            .prepareStatement(SQL_SELECT_DEFAULT_SERVICE_FEATURE_ATTR_VALUES);
            
            resultSet1 = preparedStatement1.executeQuery();
            while (resultSet1 != null && resultSet1.next()) {
                
                // Attribute keys always contain the "|" separator between the trimmed codes.
                String key = resultSet1.getString("SERVICE_FEATURE_CODE").trim() 
                            + "|"
                            + resultSet1.getString("SERVICE_FEATURE_ATTR_CODE").trim();
                   defaultValues.put(
                           key,
                           resultSet1.getString("SERVICE_FEATURE_ATTR_DEF_VALUE")
                        );        
            }

        } catch (SQLException exception) {      
            throw new SystemException(exception," Retrival of service feature default values " +
                    "failed with SQLState value ["+exception.getSQLState()+"] ");
        }
        finally {
        // Both statements are closed through the same helper and connection, one after the other.
        close(preparedStatement, connection);
        close(preparedStatement1, connection);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> getServiceFeatureValue ");
        }
        return defaultValues;
    }
    
    /*
     * Returns the last updated NG notice option from the
     * contract service feature attribute history table.
     */
    
    public static String getLastUpdatedSendServiceNoticeType (int contractId) throws SystemException {
        
        // Returns the NG OPTCD value at the latest history timestamp, or null when none exists.
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getLastUpdatedSendServiceNoticeType ");
        }
        
        Connection connection = null;
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        String noticeOption = null;
        
        try {
            connection = getDefaultConnection(className, "jdbc/customerService");
            preparedStatement = connection.prepareStatement(SQL_SELECT_LAST_UPDATED_NG_NOTICE_TYPE);
            preparedStatement.setInt(1, contractId);
            resultSet = preparedStatement.executeQuery();
            
            while (resultSet != null && resultSet.next()) 
            {
                // When several rows share the latest timestamp, the loop keeps the value of the
                // last row read.
                noticeOption = resultSet.getString("SERVICE_FEATURE_ATTR_VALUE");
            }
        } 

        catch (SQLException exception) { 
            throw new SystemException(exception," getLastUpdatedSendServiceNoticeType method " +
                    "failed with SQLState value ["+exception.getSQLState()+"] ");
        }
        
        finally {
        close(preparedStatement, connection);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> getLastUpdatedSendServiceNoticeType ");
        }
        return noticeOption;
    }
}
