package com.teldelor.pension.service.cache;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** 
 * Implementation of a cache system that will persist via SoftReferences. Basically
 * the actual cache will be a Map[cacheType] -> Map[cacheKey] -> SoftReference"cacheobject".
 * <p>
 * Specifically: (at the first tier)
 *    - keys will be cache types (as Strings) -> values will be the map of elements in the cache.
 * At the second tier
 *    - keys will be cache keys (determined by interface user) -> values will be cached objects
 *      in SoftReference.
 * Objects are added and removed via "cache()" and "dirty()" calls using the cache type and key.
 * <p>
 */
public class CacheImpl implements CacheInterface {
    
    /**
     * Outer map from cache type to a ConcurrentHashMap of key to SoftReference. Writes lock on
     * this map; reads in getCacheElement do not.
     */
    Map allTypesMap = new HashMap();  // default settings: Initial Capacity 16 Load Factor 0.75
    
    /**
     * Returns null for a null type or key, an unknown type, a missing key, or a soft reference the
     * garbage collector has cleared.
     */
    private CacheElement getCacheElement(String cacheType, Object cacheKey) {
        // basic validation
        if (cacheType == null || cacheKey == null) {
            return null;
        }
        // get the map and then the entry and return it
        // no need for sync logic since we're not guaranteed contents of the Map will be the same later on anyways
        Map typeMap = (Map) allTypesMap.get(cacheType);
        if (typeMap == null)
            return null;
        Object obj = typeMap.get(cacheKey);
        CacheElement element = null;
        // The whole CacheElement sits behind the soft reference, so a cleared reference loses the
        // object and its expiry together.
        if (obj != null && obj instanceof SoftReference) {
            SoftReference sr = (SoftReference) obj;
            element = (CacheElement) sr.get();
        }

        return element;
    }
   
    /**
     * Retrieve a value from the cache.
     * @param cacheType
     * @param cacheKey
     */
    public Object get(String cacheType, Object cacheKey) {
        CacheElement element = getCacheElement(cacheType, cacheKey);
        if (element == null) {
            return null;
        }

        // return it as long as the time isn't expired.
        long expiry = element.getExpiryTime();
                
        // A negative expiry never expires and 0 is always treated as expired. Otherwise the entry
        // lives up to and including the expiry millisecond.
        if (expiry < 0) {
            return element.getCacheObject();
        } else if (expiry == 0) {
            return null;
        } else if (System.currentTimeMillis() <= expiry) {
            return element.getCacheObject();
        } else {
            return null;
        } 
        
    }

    /**
     * Get the expiry time for an element in the cache in milliseconds
     * @param cacheType
     * @param cacheKey
     * @return the expiry time in milliseconds, or 0 if the element is not in the cache
     */
    public long getExpiry(String cacheType, Object cacheKey) {
        CacheElement element = getCacheElement(cacheType, cacheKey);
        if (element == null) {
            return 0;
        }
        
        // Returned as stored, so -1 for never-expiring entries. The expiry is not checked against
        // the current time here.
        return element.getExpiryTime();
    }

    /**
     * Remove a value from the cache.
     * @param cacheType
     * @param cacheKey
     */
    public void dirty(String cacheType, Object cacheKey) {
        // basic validation
        if (cacheType == null || cacheKey == null) {
            return;
        }
        // get the entry and then remove it
        synchronized (allTypesMap) {
            Map typeMap = (Map) allTypesMap.get(cacheType);
            if (typeMap != null) {
                // The type map stays in allTypesMap even when this removal empties it.
                typeMap.remove(cacheKey);
            }
            // allTypesMap not being updated via typeMap since its a reference
        }                
    }    
    
    /**
     * Remove all values of a cache type from the cache.
     * @param cacheType
     */
    public void dirty(String cacheType) {
        // basic validation
        if (cacheType == null) {
            return;
        }
        // get the entry and then remove it
        synchronized (allTypesMap) {
            Map typeMap = (Map) allTypesMap.get(cacheType);
            if (typeMap != null) {
                allTypesMap.remove(cacheType);
            }          
        }                
    }
        
    /**
     * Basically a clean slate and garbage collect everything. 
     */
    public void dirty() {
        synchronized (allTypesMap) {
            // Clearing the map in place leaves the cache holding no reference to any old type map
            // or element.
            allTypesMap.clear(); // this will sever any and all links from allTypes Map
        }
    }
    
    /**
     * Cache a value into the cache.
     * @param cacheType
     * @param cacheKey
     * @param cacheObject
     * @param secondsToLive
     */
    public void cache(
            String cacheType,
            Object cacheKey,
            Object cacheObject,
            int secondsToLive) {
        // verify a valid cacheType and not a null one.
        if (cacheType == null || cacheKey == null || cacheObject == null) {
            return;
        } else if (secondsToLive == 0) {
            // A zero lifetime skips storing and does not remove an existing entry for this key.
            return;  // nothing to do
        }

        // actually cache it in a SoftReference
        synchronized (allTypesMap) {
            Map typeMap = (Map) allTypesMap.get(cacheType);
            if (typeMap == null) {
                // The map is created and registered under the same lock, so two threads caching a
                // new type share one map.
                typeMap = new ConcurrentHashMap();  // concurrency friendly
            }
            long expiry = 0;
            if (secondsToLive < 0) {
                expiry = -1;
            } else if (secondsToLive > 0) { 
                // Seconds become milliseconds: 900 seconds stored at time T gives an expiry of T +
                // 900,000.
                expiry = System.currentTimeMillis() + 1000L * secondsToLive;
            }            
            // Every entry is soft, including never-expiring ones, so memory pressure can make get
            // return null at any time.
            SoftReference sr = new SoftReference(new CacheElement(cacheType, cacheKey, cacheObject, secondsToLive, expiry));
            typeMap.put(cacheKey, sr);
            // Needed for a newly created type map. For an existing one it puts back the same map.
            allTypesMap.put(cacheType, typeMap);
        }        
    }

}
