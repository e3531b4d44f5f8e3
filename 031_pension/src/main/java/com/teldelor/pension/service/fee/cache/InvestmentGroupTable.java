package com.teldelor.pension.service.fee.cache;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.dao.FundFeeDao;
import com.teldelor.pension.service.fee.valueobject.InvestmentGroup;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Map;
import java.util.TreeMap;

/**
 * Cache of all Investment Group Data for all periods.
 * 
 */
public class InvestmentGroupTable {
    
    //cache timestamp
    private Calendar cacheTimestamp = null;
    
    // The singleton object of this class
    private static InvestmentGroupTable instance;
    /**
     * The TreeMap orders only this initial map; initialize replaces it with whatever map type the
     * DAO returns.
     */
    private Map<Integer, InvestmentGroup> table = new TreeMap<Integer, InvestmentGroup>();
    
    private InvestmentGroupTable() throws SystemException {
        clearCache();
    }
    
    /**
     * Method to retrieve all InvestmentGroups from the cache.
     * 
     */
    public Map<Integer, InvestmentGroup> getAll() throws SystemException {
    	synchronized (table) {
    		// An empty map triggers a load, so an empty DAO result means every call queries again.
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
    public static InvestmentGroupTable getInstance() throws SystemException {
        if (instance == null) {
            instance = new InvestmentGroupTable();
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
        // The field is replaced with the DAO's map, not filled from it, so its ordering is
        // whatever the DAO map provides.
        table = FundFeeDao.getInvestmentGroupTable();
        setCacheTimestamp(new GregorianCalendar());
    }

    public Calendar getCacheTimestamp() {
        return cacheTimestamp;
    }

    public void setCacheTimestamp(Calendar cacheTimestamp) {
        this.cacheTimestamp = cacheTimestamp;
    }
}
