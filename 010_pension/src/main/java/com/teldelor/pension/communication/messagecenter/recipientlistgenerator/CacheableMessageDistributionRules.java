package com.teldelor.pension.communication.messagecenter.recipientlistgenerator;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.cache.Cache;
import com.teldelor.pension.service.message.dao.MessageDAO;
import com.teldelor.pension.service.message.valueobject.MessageSecurityRule;

import java.util.List;
import java.util.Map;

/**
 * Singleton wrapper for loading message distribution rule data from the 
 * database, and caching it.
 * 
 */
public class CacheableMessageDistributionRules {
    
    private static CacheableMessageDistributionRules instance;
    
    private CacheableMessageDistributionRules(){}
    
    public static CacheableMessageDistributionRules getInstance() {
        if (instance == null) {
            instance = new CacheableMessageDistributionRules();
        }
        return instance;

    }
    
    /**
     * Get the message distribution rules from the cache, to retrieve the cache
     * data only when necessary
     * 
     * @param applicationId - application type
     * @param messageTemplateId - message template id
     * @return - the list of MessageSecurityRule for that template
     * @throws SystemException
     */
    public static List<MessageSecurityRule> getMessageDistributionRules(String applicationId,
            int messageTemplateId) throws SystemException {
        // One cache entry per application id holds the rules for all of its templates, keyed by
        // template id.
        Map<Integer, List<MessageSecurityRule>> rulesMap = (Map<Integer, List<MessageSecurityRule>>)Cache.getFromCache(
                CacheableMessageDistributionRules.class.getName(), applicationId);
        if (rulesMap == null) {
            //get the rules from the database
            rulesMap = MessageDAO.getMessageTemplateDistributionRulesForApplication(applicationId);         
            //cache the rules so that later calls do not query them again
            Cache.cacheObject(CacheableMessageDistributionRules.class.getName(), applicationId, 
                    rulesMap, Cache.TEN_MINUTE_CACHE_EXPIRY);
        }
        // Null when the template has no distribution rules.
        return rulesMap.get(messageTemplateId);
        
    }
}
