/*
 * Singleton cache of investment groups keyed by their integer order. initialize replaces the table
 * with FundDAO.getInvestmentGroupTable and records the load time, and get and put cast to and from
 * InvestmentGroup.
 */
package com.teldelor.pension.service.fund.cache;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.dao.FundDAO;
import com.teldelor.pension.service.fund.valueobject.InvestmentGroup;

import java.util.GregorianCalendar;

/**
 * In memory store of Investment Groups
 */

public class InvestmentGroupTable extends CoreToolHashTable {

    private static InvestmentGroupTable instance;

    private InvestmentGroupTable() {
    }

    public InvestmentGroup get(Integer order) {
        return (InvestmentGroup) super.get(order);
    }

    public static InvestmentGroupTable getInstance() {
        if (instance == null) {
            instance = new InvestmentGroupTable();
        }
        return instance;
    }

    /**
     * @see com.teldelor.pension.service.fund.cache.CoreToolHashTable#initialize()
     */
    public void initialize() throws SystemException {
        table = FundDAO.getInvestmentGroupTable();
        setCacheTimestamp(new GregorianCalendar());
    }

    public void clearCache() throws SystemException {
        super.clearCache();
    }

    public InvestmentGroup put(InvestmentGroup investmentGroup) {
        // The key is the group's order boxed as an Integer, so get must be passed an Integer with
        // the same value. Another numeric type such as Long never equals an Integer, so it would
        // not find the entry.
        return (InvestmentGroup) super.put(new Integer(investmentGroup
                .getOrder()), investmentGroup);
    }
}
