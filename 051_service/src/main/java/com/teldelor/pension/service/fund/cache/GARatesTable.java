package com.teldelor.pension.service.fund.cache;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.dao.FundDAO;

import java.util.GregorianCalendar;

/**
 * In memory store of GA rates for all rate types.
 */

public class GARatesTable extends CoreToolHashTable {

    private static GARatesTable instance;

    private GARatesTable() {
    }

    public static GARatesTable getInstance() {
        if (instance == null) {
            instance = new GARatesTable();
        }
        return instance;
    }

    /**
     * Load GA Rates for all rate types
     * 
     * @see com.teldelor.pension.service.fund.cache.CoreToolHashTable#initialize()
     */
    public void initialize() throws SystemException {

        // The whole table is swapped for the DAO result, covering every rate type at once.
        table = FundDAO.getGARatesForAllRateTypes();
        // Stamped after the load, so the timestamp marks when the data was last refreshed.
        setCacheTimestamp(new GregorianCalendar());
    }

    public void clearCache() throws SystemException {
        super.clearCache();
    }
}
