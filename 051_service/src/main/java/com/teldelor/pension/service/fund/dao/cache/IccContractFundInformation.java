/*
 * Gives a contract's variable investment selections grouped by investment type, and its guaranteed
 * account selections.
 */
package com.teldelor.pension.service.fund.dao.cache;

import java.util.List;
import java.util.Map;

public interface IccContractFundInformation {
    public Map<InvestmentType, List<IccVariableInvestmentSelection>> getIccVariableInvestmentSelection ();
    
    public List<IccGuaranteedAccountSelection> getIccGuaranteedAccountSelection ();
}
