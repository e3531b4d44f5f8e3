package com.teldelor.pension.service.fee.cache;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.dao.FundFeeDao;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Cache of all Fund Footnotes for all periods.
 * 
 */
public class FundFootNotesTable {

    // cache timestamp
    private Calendar cacheTimestamp = null;

    // The singleton object of this class
    private static FundFootNotesTable instance;
    private Map<String, String> table = new HashMap<String, String>();

    private FundFootNotesTable() throws SystemException {
        clearCache();
    }
    
    /**
     * Method to retrieve all footnotes from the cache.
     * 
     */
    public Map<String, String> getAll() throws SystemException {
    	synchronized (table) {
    		// An empty map is the signal to load. If the DAO returns no footnotes, every call
    		// queries again.
    		if (table.isEmpty()) {
    			initialize();
    		}
    		// The cached map itself is returned, so changes made by a caller alter the cache.
    		return table;
    	}
    }
    
    /**
     * Method which creates and returns the singleton
     * 
     * @return Singleton instance of this class
     * @exception SystemException
     */
    public static FundFootNotesTable getInstance() throws SystemException {
        if (instance == null) {
            instance = new FundFootNotesTable();
        }
        return instance;
    }

    public void clearCache() throws SystemException{
        synchronized (table) {
            table.clear();
        }
    }

    /**
     * Method which retrieves and populates the map
     * 
     * @exception SystemException
     */
    private void initialize() throws SystemException{
    	// The DAO's map replaces the field rather than being copied into it. A later clearCache
    	// empties that same map object.
    	table = FundFeeDao.getFundFootnotes();
    	
        setCacheTimestamp(new GregorianCalendar());
    }

    public Calendar getCacheTimestamp() {
        return cacheTimestamp;
    }

    public void setCacheTimestamp(Calendar cacheTimestamp) {
        this.cacheTimestamp = cacheTimestamp;
    }
    
}
