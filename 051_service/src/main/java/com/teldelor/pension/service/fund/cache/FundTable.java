/*
 * Singleton cache of Fund records keyed by fund id. initialize swaps in the whole table returned
 * by FundDAO.getFundTable and stamps the load time, and get and put cast to and from Fund.
 * ProductTable.initialize reads this table's elements to build its offerings.
 */
package com.teldelor.pension.service.fund.cache;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.dao.FundDAO;
import com.teldelor.pension.service.fund.valueobject.Fund;

import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

/**
 * In memory store of all Funds
 */

public class FundTable extends CoreToolHashTable {

    private static FundTable instance;
    private Map<String, Fund> closedFunds = new HashMap<String, Fund>();

    private FundTable() {
    }

    public Fund get(String fundId) {
        return (Fund) super.get(fundId);
    }

    public static FundTable getInstance() {
        if (instance == null) {
            instance = new FundTable();
        }
        return instance;
    }

    /**
     * @see com.teldelor.pension.service.fund.cache.CoreToolHashTable#initialize()
     */
    public void initialize() throws SystemException {
        closedFunds.clear();

        // The DAO result replaces the table as a whole rather than being merged, so entries added
        // earlier through put are gone after a reload.
        table = FundDAO.getFundTable();
        setCacheTimestamp(new GregorianCalendar());
    }
    
    public void clearCache() throws SystemException {
        super.clearCache();
    }

    public Fund put(Fund fund) {
        return (Fund) super.put(fund.getFundId(), fund);
    }
}
