/*
 * Singleton cache of UnderlyingFundVO records keyed by getFundInvstInd. It is filled by replacing
 * the table with the result of UnderlyingFundDAO.getUnderlyingFunds.
 */
package com.teldelor.pension.service.fund.cache;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.dao.UnderlyingFundDAO;
import com.teldelor.pension.service.fund.valueobject.UnderlyingFundVO;

/**
 * In memory store for all Underlying Funds
 */

public class UnderlyingFundTableCache extends CoreToolHashTable {

    static UnderlyingFundTableCache instance;

	public UnderlyingFundVO get(String fundId) {
        return (UnderlyingFundVO) super.get(fundId);
    }

    public static UnderlyingFundTableCache getInstance() {
        if (instance == null) {
            instance = new UnderlyingFundTableCache();
        }
        return instance;
    }

    /**
     * @see com.teldelor.pension.service.fund.cache.CoreToolHashTable#initialize()
     */
    public void initialize() throws SystemException {
        // This only replaces the table. Unlike the other tables loaded by the periodic process, no
        // cache timestamp is set here.
        table = UnderlyingFundDAO.getUnderlyingFunds();
    }
    
    public void clearCache() throws SystemException {
        super.clearCache();
    }

    public UnderlyingFundVO put(UnderlyingFundVO underlyingFundVO) {
        // put keys by getFundInvstInd while get takes a fundId argument, so a lookup finds an
        // entry only when the passed id equals that value.
        return (UnderlyingFundVO) super.put(underlyingFundVO.getFundInvstInd(), underlyingFundVO);
    }
    
}
