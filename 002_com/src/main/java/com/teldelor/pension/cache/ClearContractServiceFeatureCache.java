/*
 * Clears the contract service feature cache either entirely or for one contract, depending on the
 * contractId parameter. A missing id dirties the whole cache. A numeric id dirties only that
 * contract's entry, while holding the striped lock for that id under CSF so it does not overlap
 * other work holding the same lock. Any other id is rejected. Each outcome is logged and recorded
 * through CacheContent.logCacheActivity.
 */
package com.teldelor.pension.cache;

import com.teldelor.pension.service.cache.Cache;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.math.NumberUtils;
import org.apache.log4j.Logger;

public class ClearContractServiceFeatureCache implements CacheContent.ClearCacheContent{
    
    private static final Logger logger = Logger.getLogger(ClearContractServiceFeatureCache.class);
    
    @Override
    public void clear(Map<String,String> params) {
        String contractId = params.get(CacheContent.CACHE_CONTRACT_ID);
        
        // No contractId means a global clear, done without taking any lock.
        if (contractId == null) {
            Cache.dirtyCache(CacheContent.Type.CSF.getName());
            CacheContent.logCacheActivity("ContractServiceFeatureCache", this.getClass().getName(), "clearCache", "CSF_CACHE: CLEARED, CONTRACT: GLOBAL");
            if (logger.isDebugEnabled()) {
            logger.debug("ClearContractServiceFeatureCache : csf cache has been cleared!!");
            }
        } else if (NumberUtils.isNumber(contractId)){
            try {
                // Waits up to THREAD_CLEAN_UP_LOCK_TIMEOUT_IN_SECONDS (45) seconds, visible here
                // through the implemented interface. If the wait times out, the failure is only
                // logged and the entry is left in place.
                boolean isLocked = CacheContent.getLock(contractId,CacheContent.Type.CSF).tryLock(THREAD_CLEAN_UP_LOCK_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS);
                if (!isLocked) {
                    CacheContent.logCacheActivity("ContractServiceFeatureCache", this.getClass().getName(), "clearCache", "CSF_CACHE: FAILED to acquire lock, CONTRACT: " + contractId);
                    logger.error("ContractServiceFeatureCache obtain lock timed out after "
                            + THREAD_CLEAN_UP_LOCK_TIMEOUT_IN_SECONDS
                            + " seconds, could not clear cache. (This is not critical) for contract: " + contractId);
                } else {
                    if (logger.isDebugEnabled()) {
                        logger.debug("ContractServiceFeatureCache Thread ID:"
                                + Thread.currentThread().getId()
                                + " - GARBAGE COLLECTION - This thread has locked write-access to the cache.");
                    }
                    try {
                        // The id is used as an Integer key, so "123" dirties the entry keyed by
                        // 123.
                        Cache.dirtyCache(CacheContent.Type.CSF.getName(), Integer.valueOf(Integer.parseInt(contractId)));
                        CacheContent.logCacheActivity("ContractServiceFeatureCache", this.getClass().getName(), "clearCache", "CSF_CACHE: CLEARED, CONTRACT: " + contractId);
                        if (logger.isDebugEnabled()) {
                            logger.debug("ContractServiceFeatureCache : csf cache  cleared for contract = " + contractId);
                        }
                    } catch (Exception e) {
                        logger.error("ContractServiceFeatureCache could not clear cache. (This is not critical) for contract: " + contractId, e);
                        CacheContent.logCacheActivity("ContractServiceFeatureCache", this.getClass().getName(), "clearCache", "CSF_CACHE: FAILED with exception, CONTRACT: " + contractId);
                    }finally{
                        // The unlock sits in finally so the lock is released even when the clear
                        // fails. getLock returns the same lock for the same id and type, so this
                        // releases the one acquired above.
                        CacheContent.getLock(contractId,CacheContent.Type.CSF).unlock();
                    }
                }
            } catch (InterruptedException e) {
                // An interruption while waiting means no lock was taken, so there is nothing to
                // unlock; the clear is reported as failed.
                logger.error("ContractServiceFeatureCache could not clear cache (This is not critical) for contract: " + contractId, e);
                CacheContent.logCacheActivity("ContractServiceFeatureCache", this.getClass().getName(), "clearCache", "CSF_CACHE: FAILED, CONTRACT: " + contractId);
            }
        } else {
            // Non-numeric ids, including an empty string, are rejected without touching the cache.
            logger.error("ClearContractServiceFeatureCache :  clear csf requested for invalid contract: " + contractId);
            CacheContent.logCacheActivity("ContractServiceFeatureCache", this.getClass().getName(), "clearCache", "CSF_CACHE: INVALID CONTRACT, CONTRACT: " + contractId);
        }
    }
}
