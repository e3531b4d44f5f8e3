/*
 * Singleton cache of FundOffering entries, each stored as its own key. There is one entry for each
 * combination of site (USA, NY), fund menu (RET, VEN, ALL) and NML flag. initialize puts those
 * twelve empty offerings, then walks FundTable's funds and adds each fund's id to every offering
 * whose matches accepts it, skipping funds flagged Y as close to new business hidden. Lookups
 * build a throwaway FundOffering from the three values, so they rely on FundOffering equality over
 * those fields.
 */
package com.teldelor.pension.service.fund.cache;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.coretool.model.common.CoreToolConstants;
import com.teldelor.pension.service.fund.valueobject.Fund;
import com.teldelor.pension.service.fund.valueobject.FundOffering;

import java.util.Collection;
import java.util.GregorianCalendar;

/**
 * In memory store for FundOffering. FundOffering combinations are added manually
 */

public class ProductTable extends CoreToolHashTable implements
        CoreToolConstants {

    private static ProductTable instance;

    private ProductTable() {
    }

    public FundOffering getFundOffering(String fundMenu, boolean isIncludeNML,
            String companyId) {
        // The parameters arrive as menu, flag, company, but the key is built as company, menu,
        // flag, which is the constructor order used by createManualProducts.
        FundOffering key = new FundOffering(companyId, fundMenu, isIncludeNML);
        return get(key);
    }
    
    public FundOffering get(String site, String fundMenu, boolean isNml) {
        FundOffering key = new FundOffering(site, fundMenu, isNml);
        return get(key);
    }
    
    public FundOffering get(FundOffering key) {
        return (FundOffering)super.get(key);
    }

    public static ProductTable getInstance() {
        if (instance == null) {
            instance = new ProductTable();
        }
        return instance;
    }

    /**
     * Initializes hash table with entries. 
     * Manually adds combinations of ALL, RET and VEN, then assigns the funds from FundTable to them
     * 
     * @see com.teldelor.pension.service.fund.cache.CoreToolHashTable#initialize()
     */
    public void initialize() throws SystemException {

        createManualProducts();

        // Retrieve Fund Offering
        Collection<Fund> funds = FundTable.getInstance().elements();
        // FundTable must already be initialized; if it is empty, the twelve offerings keep no
        // investment ids.
        fillTableFromFunds(funds);
        setCacheTimestamp(new GregorianCalendar());
    }

    /**
     * Uses all funds to fill in the FundOffering entries
     */
    private void fillTableFromFunds(Collection<Fund> funds) {

        for (Fund fund : funds) {
            addFund(fund);
        }
    }

    private void addFund(Fund fund) {

        Collection<FundOffering> products = table.values();

		// One fund can be added to several offerings whose matches accept it. The hidden-flag
		// check calls equalsIgnoreCase on the getter's result, so a null flag throws
		// NullPointerException.
		for (FundOffering fundOffering : products)
				if (fundOffering.matches(fund)
						&& !fund.getCloseToNewBusinessHiddenFund()
								.equalsIgnoreCase("Y"))
					fundOffering.addInvestmentId(fund.getFundId());				
    }

    private void createManualProducts() {
        put(new FundOffering("USA", "RET", false));
        put(new FundOffering("NY", "RET", false));
        put(new FundOffering("USA", "RET", true));
        put(new FundOffering("NY", "RET", true));

        put(new FundOffering("USA", "VEN", false));
        put(new FundOffering("NY", "VEN", false));
        put(new FundOffering("USA", "VEN", true));
        put(new FundOffering("NY", "VEN", true));

        put(new FundOffering("USA", "ALL", false));
        put(new FundOffering("NY", "ALL", false));
        put(new FundOffering("USA", "ALL", true));
        put(new FundOffering("NY", "ALL", true));

    }

    public FundOffering put(FundOffering fundOffering) {
        return (FundOffering) super.put(fundOffering, fundOffering);
    }

    public void clearCache() throws SystemException {
        super.clearCache();
    }
}
