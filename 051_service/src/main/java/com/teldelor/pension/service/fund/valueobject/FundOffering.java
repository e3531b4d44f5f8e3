/*
 * Describes a fund line-up by location, fund menu and whether NML funds are included, and decides
 * through matches whether a given fund belongs to it. Two offerings with the same three settings
 * are equal and hash alike, so they can act as map keys. Investment ids are gathered without
 * duplicates and kept in insertion order.
 */
package com.teldelor.pension.service.fund.valueobject;

import java.util.ArrayList;
import java.util.List;

public class FundOffering {
    
    private String location;
    private String fundMenu;
    private boolean includeNML;
    private final List<String> investmentIds = new ArrayList<String>();
    
    public FundOffering(String location, String fundMenu, boolean includeNML) {
        super();
        this.location = location;
        this.fundMenu = fundMenu;
        this.includeNML = includeNML;
    }

    public String getLocation() {
        return location;
    }

    public String getFundMenu() {
        return fundMenu;
    }

    public boolean isIncludeNML() {
        return includeNML;
    }

    // Returns a copy of the investment IDs as an ArrayList, so the invoking code can
    // safely modify the result
    public List<String> getInvestmentIds() {
        return new ArrayList<String>(investmentIds);
    }
    
    // Adds an investment ID unless it is already present
    public void addInvestmentId(String fundId) {
        // contains is a linear scan, so adding n ids costs on the order of n squared comparisons;
        // each id keeps the position of its first addition.
        if (!investmentIds.contains(fundId)) {
            investmentIds.add(fundId);
        }
    }
    
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof FundOffering)) {
            return false;
        }
        FundOffering that = (FundOffering)obj;
        return this.fundMenu.equals(that.fundMenu) && this.location.equals(that.location) && 
                this.includeNML == that.includeNML;
    }
    
    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares. For example, includeNML true adds
        // 31 to fundMenu's hash plus 17 times location's hash.
        return this.fundMenu.hashCode() + 17 * this.location.hashCode() + (this.includeNML ? 31 : 0);
    }
    
    /**
     * The location test compares two facts. With location "USA", only funds of company "019" pass;
     * with any other location, only funds of other companies pass. A guaranteed account passes the
     * location test regardless.
     */
    public boolean matches(Fund fund) {

    	// Apply filter on NML funds
        boolean isNMLMatch = this.includeNML || !fund.isNml();

        // Apply filter on location - skipped for the guaranteed account
        boolean isLocationMatch = 
                "USA".equals(this.location) == "019".equals(fund.getCompanyId())
                || fund.isGuaranteedAccount();

        // Apply filter on fund menu
        boolean isFundMenuMatch;
        // Any menu other than "ALL" and "RET" falls into the last branch, which accepts categories
        // "I", "B" and "S". Categories "B" and "S" therefore pass both menus.
        if ("ALL".equals(this.fundMenu)) {
            isFundMenuMatch = true;
        } else {
        	String fundCategory = fund.getFundCategory();
            if ("RET".equals(this.fundMenu)) {
            	isFundMenuMatch = "R".equals(fundCategory)	   
            					  || "B".equals(fundCategory)
            					  || "S".equals(fundCategory);
            } else {
            	isFundMenuMatch = "I".equals(fundCategory)
            					  || "B".equals(fundCategory)
            					  || "S".equals(fundCategory);
            }
        }
      
        // Final filter flag
        return (fund.isPooled() || fund.isGuaranteedAccount()) 
                        && isNMLMatch 
                        && isLocationMatch
                        && isFundMenuMatch;
    }
    
    @Override
    public String toString() {
        return "FUND_MENU=" + this.fundMenu
                + "|LOCATION=" + this.location
                + "|INCLUDE_NML=" + this.includeNML;
    }
}
