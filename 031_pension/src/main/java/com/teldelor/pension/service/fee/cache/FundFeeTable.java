/*
 * Keeps fund fee lists keyed by effective date in one shared instance and loads each date the
 * first time it is asked for. get looks the date up while holding the map's lock; on a miss it
 * loads from FundFeeDao and stores the result through put, so later calls with an equal Date
 * return the same list. clearCache empties the map, so the next get for any date reloads it.
 */
package com.teldelor.pension.service.fee.cache;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.dao.FundFeeDao;
import com.teldelor.pension.service.fee.valueobject.FundFee;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Cache for FundFee records based on effective date.
 */
public class FundFeeTable {
	// The singleton object of this class
    private static FundFeeTable instance;
    private Map<Date, List<FundFee>> table = new HashMap<Date, List<FundFee>>();
    
    private FundFeeTable() throws SystemException {
        clearCache();
    }
    
    
    /**
     * Method which creates and returns the singleton
     * 
     * @return Singleton instance of this class
     * @exception SystemException
     */
    public static FundFeeTable getInstance() throws SystemException {
        if (instance == null) {
            instance = new FundFeeTable();
        }
        return instance;
    }

    public List<FundFee> put(Date key, List<FundFee> value) {
    	synchronized (table) {
    		return table.put(key, value);
    	}
    }

    public List<FundFee> get(Date asOfDate) throws SystemException {
    	synchronized (table) {
	    	// put takes the same lock again from inside this block; Java monitors are reentrant,
	    	// so this does not block.
	    	List<FundFee> fundFees = table.get(asOfDate);
	        if (fundFees == null) {
	        	// A null from the DAO is stored as null, so that date is loaded again on the next
	        	// call.
	        	fundFees = FundFeeDao.getFundFeeDataForEffectiveDate(asOfDate);
	        	put(asOfDate, fundFees);	
	        }
            
	        return fundFees;
    	}
    }

    public void clearCache() throws SystemException{
        synchronized (table) {
            table.clear();
        }
    }    
}
