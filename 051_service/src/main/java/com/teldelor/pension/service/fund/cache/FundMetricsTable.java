package com.teldelor.pension.service.fund.cache;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.dao.FundDAO;
import com.teldelor.pension.service.fund.valueobject.FundMetrics;

import java.util.GregorianCalendar;

/**
 * Cache the fund metrics value object.
 * 
 * @see CoreToolHashTable
 */
public class FundMetricsTable extends CoreToolHashTable
{   
    /**
     * Created lazily on first getInstance call.
     */
    private static FundMetricsTable instance = null;

    /**
     * Constructor.
     */
    private FundMetricsTable() {
       
    }

    public FundMetrics get (String fundId, String rateTypeId) {
        // The key is fundId followed by rateTypeId, e.g. "F1" and "R5" give "F1R5".
        return (FundMetrics) super.get(fundId+rateTypeId);
    }
    
    /**
     * Returns a singleton instance of the fund metrics cache.
     * 
     * @return FundMetricsTable A singleton instance of the
     *         fund metrics cache.
     */
    public static FundMetricsTable getInstance () {
        if (instance == null) {
            instance = new FundMetricsTable();
        }
        return instance;
    }
    
    /**
     * Load all the fund metrics value object from database into cache.
     * 
     *@throws SystemException
     */
    public void initialize () throws SystemException {
        // Replaces the whole map from getFundMetrics. The timestamp is set only after the DAO call
        // returns.
        table = FundDAO.getFundMetrics();
        setCacheTimestamp( new GregorianCalendar());
    }
    
    /**
     *@throws SystemException
     */
    public void clearCache() throws SystemException{
        // Empties the map; the next get reloads from the database.
        super.clearCache();
    }

    /**
     * @param fundMetrics The fundmetrics to set.
     */
    public FundMetrics put(FundMetrics fundMetrics) {
        // Must concatenate fund id and rate type the same way get does, or lookups will miss this
        // entry.
        return (FundMetrics)super.put(fundMetrics.getFundId() + fundMetrics.getRateType(), fundMetrics);
    }
}
