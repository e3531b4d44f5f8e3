package com.teldelor.pension.service.fund.cache;

import com.teldelor.pension.exception.SystemException;

import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * This class is the parent class for the data cache classes. Mainly to
 * centralize the logic to reinitialize cached data for the attempt of a second
 * self-invoked reinitialization one time.
 * 
 * @see HashMap
 */
public abstract class CoreToolHashTable 
{
    /**
     * Stale data forces removal. Not static, so that the timestamp is not
     * shared among instances.
     */
    private Calendar cacheTimestamp = null;
    
    private static final Logger logger = Logger.getLogger(CoreToolHashTable.class);

    /**
     * Package-private so subclasses can replace the whole map in initialize instead of filling
     * this one.
     */
    HashMap table;

    /**
     * Constructor.
     */
    protected CoreToolHashTable() {
        // Init data member
        table = new HashMap();
    }

    /**
     * @return
     */
    public Collection elements() {
        // Returns the map's live values view, after loading it if the cache is marked unloaded.
        cacheTest();        
        return this.table.values();
    }

    /**
     * This method retrieves the object stored under the given key from the
     * cache, if the key is found.
     * 
     * @param key The key value of an object being looked up.
     * 
     * @return Object The object retieved from the cache.
     */
    public Object get(Object key) {
        cacheTest();
        return table.get(key);
    }

    /*
     * test cache data validity
     * 
     * synchronized for multiple-thread computing nodes environment allows only
     * one thread at a time to reinitialize cached data. Allowing a short queued
     * wait is preferred to having major mayhem taking place
     */
    private synchronized void cacheTest() {
        // Only a null timestamp triggers a load. The timestamp's age is never checked, so data
        // stays until clearCache runs.
        if (null == cacheTimestamp) {
            try {
                // Auto-reinitialize when cached data has been removed
                logger.debug("cacheTest invoked initialize() for " + this.getClass());
                // If initialize throws, the timestamp stays null and the next access retries. This
                // call then returns whatever table already holds, which is empty after clearCache.
                initialize();
            } catch (Exception e) {
                logger.debug("CoreToolHashTable.get() had problem reinitializing data: " + e.getClass().getName()  + " - " + e.getMessage() + "; " + e.getLocalizedMessage());
                logger.debug("so will return previously stored data");
                e.printStackTrace();
            }
        }
    }

    /**
     * @throws SystemException
     */
    public abstract void initialize() throws SystemException;

    /**
     * Does not call cacheTest or set the timestamp. On a never-loaded instance, the next get
     * replaces the table, and entries put before that are lost.
     */
    public Object put(Object key, Object value) {
        return table.put(key, value);
    }

    /**
     * @param calendar
     */
    protected void setCacheTimestamp(Calendar calendar) {
        cacheTimestamp = calendar;
    }

    /**
     * @throws SystemException
     */
    public void clearCache() throws SystemException {
        // Clearing the map also empties any values view already handed out by elements(). Nulling
        // the timestamp makes the next access reload.
        table.clear();
        cacheTimestamp = null;
    }

}
