package com.teldelor.pension.service.fee.cache;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.util.FeeUtil;
import com.teldelor.pension.service.fee.valueobject.FundChangeData;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Cache for FundFeeChange records based on effective date.
 */
public class FundFeeChangeCache {
		
    //cache timestamp
    private Calendar cacheTimestamp = null;
    
    // The singleton object of this class
    private static FundFeeChangeCache instance;
    private Map<Date, List<FundChangeData>> table = new HashMap<Date, List<FundChangeData>>();
    
    private FundFeeChangeCache() throws SystemException {
        clearCache();
    }
    
    /**
     * Method to retrieve modified funds for a effective date. If it is not in the
     * cache then it will add to the cache and return. It cache already having
     * it will return data for the effective date.
     * 
     * @return modified funds for the effective date
     */
    public List<FundChangeData> getModifiedFunds(Date currentAsOfDate, Date previousAsOfDate) throws SystemException {
        // The check, the load and the read run under the table's lock, so concurrent callers for
        // one uncached date wait for a single load.
        synchronized (table) {
            // Only the current date is the key. A later call with the same current date but a
            // different previous date returns the list cached by the first call.
            List<FundChangeData> fundFeeChanges = table.get(currentAsOfDate);
            if (fundFeeChanges == null) {
                initialize(currentAsOfDate, previousAsOfDate);
            }
            
            return table.get(currentAsOfDate);

        }
    }

    /**
     * Method which creates and returns the singleton
     * 
     * @return Singleton instance of this class
     * @exception SystemException
     */
    public static FundFeeChangeCache getInstance() throws SystemException {
        if (instance == null) {
            instance = new FundFeeChangeCache();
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
    private void initialize(Date currentAsOfDate, Date previousAsOfDate) throws SystemException{
        // The previous date affects only this first load; the result is stored under the current
        // date alone.
        table.put(currentAsOfDate, FeeUtil.getModifiedFunds(currentAsOfDate, previousAsOfDate));
        // The timestamp reflects the latest date loaded, not the age of every entry.
        setCacheTimestamp(new GregorianCalendar());
    }

    public Calendar getCacheTimestamp() {
        return cacheTimestamp;
    }

    public void setCacheTimestamp(Calendar cacheTimestamp) {
        this.cacheTimestamp = cacheTimestamp;
    }
}
