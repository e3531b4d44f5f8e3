/*
 * Singleton cache holding two kinds of market index data in one table: MarketIndexPerformance
 * entries keyed by fund investment id, and MarketIndexIbPerformance entries keyed by market index
 * id. initialize replaces the table with FundDAO.getMarketIndex and stamps the load time. The
 * typed getters cast single entries, and the getAll methods walk every element and keep only those
 * of the requested type.
 */
package com.teldelor.pension.service.fund.cache;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.dao.FundDAO;
import com.teldelor.pension.service.fund.valueobject.MarketIndexIbPerformance;
import com.teldelor.pension.service.fund.valueobject.MarketIndexPerformance;

import java.util.ArrayList;
import java.util.Collection;
import java.util.GregorianCalendar;

/**
 * In memory store for market index performance data.
 */

public class MarketIndexTable extends CoreToolHashTable {

    private static MarketIndexTable instance;

    private MarketIndexTable() {
    }

    public static MarketIndexTable getInstance() {
        if (instance == null) {
            instance = new MarketIndexTable();
        }
        return instance;
    }

    /**
     * @see com.teldelor.pension.service.fund.cache.CoreToolHashTable#initialize()
     */
    public void initialize() throws SystemException {
        table = FundDAO.getMarketIndex();
        setCacheTimestamp(new GregorianCalendar());
    }

    public void clearCache() throws SystemException {
        super.clearCache();
    }

    public MarketIndexPerformance putmarketIndexPerformance(
            MarketIndexPerformance marketIndexPerformance) {

        // Both value types share one key space, so a fund investment id equal to some market index
        // id would overwrite the other type's entry.
        return (MarketIndexPerformance) super.put(marketIndexPerformance
                .getFundInvestmentid(), marketIndexPerformance);
    }

    public MarketIndexPerformance getMarketIndexPerformance(String fundId) {
        // If this key holds a MarketIndexIbPerformance instead, the cast throws
        // ClassCastException.
        return (MarketIndexPerformance) super.get(fundId);
    }

    public Collection<MarketIndexPerformance> getAllMarketIndexPerformance() {
        // A new list is built on every call, so callers can change it without touching the cache.
        // When nothing matches, the list is empty rather than null.
        Collection<MarketIndexPerformance> marketIndexPerformance = new ArrayList<MarketIndexPerformance>();
        Collection<Object> allFundPerformance = elements();

        for (Object fundPerformance : allFundPerformance) {

            // The instanceof test drops the Ib entries, and any null element, from the result.
            if (fundPerformance instanceof MarketIndexPerformance) {
                marketIndexPerformance
                        .add((MarketIndexPerformance) fundPerformance);
            }

        }
        return marketIndexPerformance;
    }

    public MarketIndexIbPerformance putMarketIndexIbPerformance(
            MarketIndexIbPerformance marketIndexIbPerformance) {

        return (MarketIndexIbPerformance) super.put(marketIndexIbPerformance.getMarketIndexId(),
                marketIndexIbPerformance);
    }

    public MarketIndexIbPerformance getMarketIndexIbPerformance(String marketIndexId) {
        // Mirrors getMarketIndexPerformance: a key that holds a MarketIndexPerformance makes this
        // cast throw ClassCastException.
        return (MarketIndexIbPerformance) super.get(marketIndexId);
    }
    
    public Collection<MarketIndexIbPerformance> getAllMarketIndexIbPerformance() {
        Collection<MarketIndexIbPerformance> marketIndexIbPerformance = new ArrayList<MarketIndexIbPerformance>();
        Collection<Object> allFundPerformance = elements();

        for (Object fundPerformance : allFundPerformance) {
            if (fundPerformance instanceof MarketIndexIbPerformance) {
                marketIndexIbPerformance
                        .add((MarketIndexIbPerformance) fundPerformance);
            }
        }
        return marketIndexIbPerformance;
    }

}
