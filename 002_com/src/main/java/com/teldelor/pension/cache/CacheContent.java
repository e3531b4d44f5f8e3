/*
 * Registers the kinds of cache that can be cleared and provides the shared pieces their clearers
 * use. Each Type constant binds a type code, a cache name, one ClearCacheContent instance and the
 * parameter keys it lists. getCacheContentType turns a code string into that constant, and
 * ClearCacheFactory hands out its clearer. getLock gives per-key locks from a single striped pool
 * shared by all types, and logCacheActivity writes an audit record of each clear outcome through
 * the ServiceLogRecord log category.
 */
package com.teldelor.pension.cache;

import com.google.common.util.concurrent.Striped;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.log.ServiceLogRecord;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Category;
import org.apache.log4j.Logger;

public class CacheContent {

    private static final Logger logger = Logger.getLogger(CacheContent.class);
    /**
     * Parameter names shared by both sides: ClearCacheLocationsUtil posts cacheType and source,
     * and clearers read contractId from their params map.
     */
    public static final String CACHE_CONTENT_TYPE = "cacheType";
    public static final String CACHE_SOURCE_APP = "source";
    public static final String CACHE_CONTRACT_ID = "contractId";

    /**
     * Interface to declare the behaviour for individual type of cache classes.
     */
    public static interface ClearCacheContent {
        /**
         * Timeout after 45 seconds to give up on obtaining a lock for garbage collection.
         */
        public static final int THREAD_CLEAN_UP_LOCK_TIMEOUT_IN_SECONDS = 45;

        /**
         * Implementations decide from the map what to clear; ClearContractServiceFeatureCache
         * clears everything when contractId is absent and one contract otherwise.
         */
        public void clear(Map<String,String> params);
    }
    
    public static enum Type {
        /**
         * The clearer instance is created once, when the enum is initialised, and every caller of
         * getClearCacheContentInstance gets that same object.
         */
        CSF("CSF", "ContractServiceFeatureCache", new ClearContractServiceFeatureCache(),Arrays.asList(CACHE_CONTRACT_ID));

        String typeCode;
        String name;
        ClearCacheContent instance;
        List<String> requiredParams;
        Type(String typeCode, String name, ClearCacheContent instance, List<String> requiredParams) {
            this.typeCode = typeCode;
            this.name = name;
            this.instance = instance;
            this.requiredParams = requiredParams;
        }
        
        /**
         * Matching ignores case, so "csf" and "CSF" both give CSF. A null or unknown code matches
         * nothing and ends in IllegalArgumentException rather than a null return.
         */
        public static Type getCacheContentType(String type) {
            Type cacheContentType = null; 
            for(Type cache: Type.values()) {
                if(StringUtils.equalsIgnoreCase(type, cache.getTypeCode())) {
                    cacheContentType = cache;
                }
            }
            
            if(cacheContentType == null)
                throw new IllegalArgumentException("ClearCache - Invalid cacheType: " + type + " to clear the cache.");
            
            return cacheContentType;
        }
        
        public ClearCacheContent getClearCacheContentInstance() {
            return instance;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public String getName() {
            return name;
        }

        public List<String> getRequiredParams() {
            return requiredParams;
        }
    }
    
    private static final BaseEnvironment environment = new BaseEnvironment();

    /**
     * An arbitrary size multiple of the number of slots that will be requested at
     * creation time.
     */
    private static Striped<Lock> locks = Striped.lock(1024);

    /**
     * The type code is appended to the key so that the same id under different types gives
     * different keys; for example, contract "123" with CSF becomes "123CSF". Equal keys always
     * return the same lock, while distinct keys may share one of the 1024 stripes.
     */
    public static Lock getLock(String arg, Type cacheType){
        return locks.get(arg + cacheType.getTypeCode());
    }

    /**
     * An Exception thrown while building or writing the record is caught and only logged, so it
     * does not propagate into the cache clear that called this method.
     */
    public static void logCacheActivity(String serviceLogRecord, String className, String methodName, String logData) {
        try {
            Category interactionLog = Category.getInstance(ServiceLogRecord.class);
            ServiceLogRecord logRecord = new ServiceLogRecord(serviceLogRecord);
            ServiceLogRecord record =(ServiceLogRecord) logRecord.clone();
            record.setMethodName(methodName);
            record.setApplicationId(environment.getAppId());
            record.setData(logData);
            record.setDate(new java.util.Date());
            interactionLog.error(record);
        } catch (Exception e) {
            logger.error("error when trying to log into MRL the data:" + logData + ". Exception caught= "+e);
        }
    }
}
