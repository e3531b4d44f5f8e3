/*
 * Declares five getters; the two order numbers are primitive ints, while getAssetclsOrder returns
 * a nullable Integer.
 */
package com.teldelor.pension.service.fund.standardreports.valueobject;

public interface FundSortable {

    public String getFundname();
    
    public int getSortnumber();
       
    public Integer getAssetclsOrder();
    
    public int getOrder();
    
    public String getInvestmentid();
    
}
