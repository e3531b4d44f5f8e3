package com.teldelor.pension.service.cache;

/**
 * This class is a simple caching mechanism used by the HTService layer. The cache is currently implemented to work
 * within a single JVM.
 * <p>
 * The cache is broken down into cache types.
 * <pre>
 * Class object for a list of states would have a type of "STATE"
 * </pre>
 * Each cache type contains a lookup key and the actual object to cache.
 * <pre>
 * The CT state constant as a string is the key to return the state object corresponding to Connecticut.
 * </pre>
 * All values for items in the cache are stored as SoftReference's.  
 * In such a way when memory starts to be used up they can
 * be garbage collected.
 */
public class Cache {
    /**
     * Any negative secondsToLive is stored with an expiry of -1, so the element never times out.
     * The garbage collector can still clear it.
     */
    public static final int EXPIRES_NEVER=-1; 
    /**
     * Expiry constants are in seconds, not milliseconds: 3600 = 60 * 60. CacheImpl multiplies by
     * 1000 when storing.
     */
    public static final int ONE_HOUR_CACHE_EXPIRY = 3600;
    /**
     * 28800 seconds = 8 * 3600.
     */
    public static final int EIGHT_HOUR_CACHE_EXPIRY = 28800;
    public static final int TEN_MINUTE_CACHE_EXPIRY = 600;
    public static final int FIFTEEN_MINUTE_CACHE_EXPIRY = 900;

    //static creation of Cache instance
    static CacheInterface m_instance = new CacheImpl();

    /**
     * Class constructor for this static class.
     */
    private Cache() {
    }

    /**
     * This method retrieves the private instance of the Cache implementation class.
     * <p>
     * @return a private instance to the CacheInterface implementation
     */
    protected static CacheInterface getInstance() {
        return m_instance;
    }

    /**
     * This method does a lookup in the cache based on the cache type and cache key.
     * The type is a string so that other types of keys or types could easily be
     * added to the raw API if needed.
     * <pre>
     * Below is a simple example of code to store and then get the object back from the cache.
     *
     * File simpleObject = new File("Cache.txt");
     * Cache.cacheObject("File","Cache",simpleObject, FIFTEEN_MINUTE_CACHE_EXPIRY);
     *
     * This would retrieve the object put in the cache above back from the cache.
     *
     * File simpleObject = (File) Cache.getFromCache("File","Cache");
     *
     * </pre>
     * @param cacheType String representing the cache type.
     * @param cacheKey Object used to lookup within a cache type for the specific object to
     * return.
     * @return the cached object stored under the passed in key and cache type.  Can return
     * null when the object is not in the cache or is past the expiry time.
     */
     public static Object getFromCache(String cacheType,Object cacheKey) {
         // Null covers several cases: nothing stored, an entry past its expiry, an entry whose
         // soft reference was cleared, or a null type or key.
         return getInstance().get(cacheType, cacheKey);
     }

     /**
     * Get the expiry time for a cached object in millis by the cache type and cache key.
     * @param cacheType String representing the cache type.
     * @param cacheKey Object used to lookup within a cache type for the specific object to
     * return.
     * @return the expiry time in milliseconds.  returns 0 if nothing can be found in the
     * cache.
     */
     public static long getExpiryFromCache(String cacheType, Object cacheKey) {
         // The value is an absolute time in epoch milliseconds, not the time remaining. -1 means
         // the entry never expires, and 0 is returned when nothing is found.
         return getInstance().getExpiry(cacheType, cacheKey);
     }

    /**
     * This method removes a single value from the cache based on the cache type and key parameters.
     * <pre>
     * Below is a simple example to put an object in the cache, remove it based
     * on a flag, then pull the same object back and test if its been removed.
     *
     * File simpleObject = new File("Cache.txt");
     * Cache.cacheObject("File","Cache",simpleObject, FIFTEEN_MINUTE_CACHE_EXPIRY);
     *
     * ...
     *
     * if(removeFlag)
     *     Cache.dirtyCache("File","Cache");
     *
     * ...
     *
     * File simpleObject = (File) Cache.getFromCache("File","Cache");
     *
     * if(simpleObject==null)  //then the object has been removed
     *     ... //handle appropriately
     *
     * Note: the dirty method just removes the object out of the cache. Any other
     * references to the object keep it in memory.
     * </pre>
     * @param cacheType String representing the cache type.
     * @param cacheKey Object used to lookup the object within the cache type.
     */
    public static void dirtyCache(String cacheType,Object cacheKey) {
        getInstance().dirty(cacheType, cacheKey);
    }

    /**
     * This method removes the entire cache.  Everything in the cache will become
     * dereferenced and ready for garbage collection.
     * <pre>
     * Below is a simple example to remove all the objects, then get at least
     * one object back and show its been removed as well.
     *
     * File simpleObject = new File("Cache.txt");
     * Cache.cacheObject("File","Cache",simpleObject, FIFTEEN_MINUTE_CACHE_EXPIRY);
     *
     * ...
     *
     * if(removeFlag)
     *     Cache.dirtyCache();
     *
     * ...
     *
     * File simpleObject = (File) Cache.getFromCache("File","Cache");
     *
     * if(simpleObject==null)  //then the object has been removed
     *     ... //handle appropriately
     * </pre>
     */
    public static void dirtyCache() {
        getInstance().dirty();
    }

    /**
     * Place the object into the cache retrievable by the appropriate cacheType and cache key. If the cacheType,
     * cacheKey or cacheObject is null nothing is cached.
     * <pre>
     *
     * File simpleObject = new File("Cache.txt");
     * Cache.cacheObject("File","Cache",simpleObject, FIFTEEN_MINUTE_CACHE_EXPIRY);
     *
     * </pre>
     * @param cacheType String representing the cache type.
     * @param cacheObject Object which is the actual object that will be stored under the cachetype and key provided.
     * @param secondsToLive the number of seconds that this cache element should be active.  Set it to zero (0) if
     * the object should not be cached.  Set it to a negative number (-1) if the value should never expire.
     * @param cacheKey Object used to lookup the object at a later time.  The CacheKey must be unique.
     */
    public static void cacheObject(String cacheType,Object cacheKey,Object cacheObject,int secondsToLive) {
        // A secondsToLive of 0 stores nothing and leaves any earlier entry under the same type and
        // key in place. Caching under an existing type and key replaces the old entry.
        getInstance().cache(cacheType,cacheKey, cacheObject, secondsToLive);
    }

    /**
     * This method removes all values of a given cache type.
     * @param classType String representing the cache type to remove.
     */
    public static void dirtyCache(String classType) {
        // Drops the whole type. The next cacheObject for that type starts a new, empty map.
        getInstance().dirty(classType);
    }

}
