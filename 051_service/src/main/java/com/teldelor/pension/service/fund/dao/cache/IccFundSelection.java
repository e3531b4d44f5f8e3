/*
 * Read-only description of one fund selection: investment ID, asset class and risk category text,
 * rate type class, and footnote symbols.
 */
package com.teldelor.pension.service.fund.dao.cache;

import com.teldelor.pension.service.fund.valueobject.RateTypeClass;

import java.util.List;

public interface IccFundSelection {
    public String getInvestmentId();
    
    public String getAssetClassDescription();
    
    public String getRiskCategoryDescription();
    
    public RateTypeClass getRateTypeClass();
    
    public List<String> getFundFootnoteSymbols();
}
