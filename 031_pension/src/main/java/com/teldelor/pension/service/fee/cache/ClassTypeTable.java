package com.teldelor.pension.service.fee.cache;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.dao.FundFeeDao;
import com.teldelor.pension.service.fee.valueobject.ClassType;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Cache of Rate Types (Loan, Proposal and Plan Expense)
 *         for a given date.
 */
public class ClassTypeTable {
    
    //cache timestamp
    private Calendar cacheTimestamp = null;
    
    // The singleton object of this class
    private static ClassTypeTable instance;
    private Map<Date, List<ClassType>> table = new HashMap<Date, List<ClassType>>();
    
    private ClassTypeTable() throws SystemException {
        clearCache();
    }
    
    /**
     * Method to retrieve rate types for a effective date. If it is not in the
     * cache then it will add to the cache and return. It cache already having
     * it will return data for the effective date.
     * 
     * @return rate types for the effective date
     */
    public List<ClassType> getSsfRates(Date asOfDate) throws SystemException {
        // The check, the load and the read all happen under the table's lock. Callers asking for
        // the same uncached date therefore wait for one DAO load instead of each running their own
        // query.
        synchronized (table) {
            List<ClassType> loanRateValues = table.get(asOfDate);

            // A null entry means the date was never loaded. If the DAO itself returns null for a
            // date, that date is queried again on every call.
            if (loanRateValues == null) {
                initialize(asOfDate);
            }
            
            return table.get(asOfDate);
        }
    }

    /**
     * Method which creates and returns the singleton
     * 
     * @return Singleton instance of this class
     * @exception SystemException
     */
    public static ClassTypeTable getInstance() throws SystemException {
        if (instance == null) {
            instance = new ClassTypeTable();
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
    private void initialize(Date asOfDate) throws SystemException{
        // Entries are keyed on the exact Date value, milliseconds included, so two Dates on the
        // same day with different times are cached separately.
        table.put(asOfDate, FundFeeDao.getRateTypeExpenses(asOfDate));
        // The timestamp records when the most recent date was loaded, not when the whole table was
        // filled.
        setCacheTimestamp(new GregorianCalendar());
    }

    public Calendar getCacheTimestamp() {
        return cacheTimestamp;
    }

    public void setCacheTimestamp(Calendar cacheTimestamp) {
        this.cacheTimestamp = cacheTimestamp;
    }
}
