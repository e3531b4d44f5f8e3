package com.teldelor.pension.service.cache;

/** 
 * This interface defines the core methods used by the inner workings of our system in the
 * cache.
 * <p>
 */
public interface CacheInterface {

    /**
     * Retrieve a value from the cache.
     */
    public Object get(String cacheType, Object cacheKey);
    
    /**
     * Get the expiry time for an element in the cache (in milliseconds).
     */
    public long getExpiry(String cacheType, Object cacheKey);

    
    /**
     * Remove a value from the cache.
     */
    public void dirty(String cacheType, Object cacheKey);
    

    /**
     * Remove all values of a cache type from the cache.
     */
    public void dirty(String cacheType);
    
            
    /**
     * Remove the entire cache. 
     */
    public void dirty();
    
    
    /**
     * Cache a value into the cache.
     */
    public void cache(
            String cacheType,
            Object cacheKey,
            Object cacheObject,
            int secondsToLive);
    
}
