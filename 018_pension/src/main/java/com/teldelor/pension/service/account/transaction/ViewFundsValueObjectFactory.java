/*
 * A singleton factory that turns fund entities into view value objects. Pooled funds, market
 * indices and guaranteed funds each go through createValueObject first, which copies the shared
 * fields, the footnote symbols and the package and selected flags from the contract fund with the
 * same id. Each overload then adds its own returns or rates and filters the rows by contract
 * selection, and for some by gateway status and version. Unit value histories, redemption fees and
 * fund groupings get their own converters, and collapseGuaranteedFunds merges type "GA" funds in a
 * group that share a name. The factory keeps no state between calls, so callers can use the
 * methods in any order.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.entity.ContractFund;
import com.teldelor.pension.service.account.entity.ContractInterestRate;
import com.teldelor.pension.service.account.entity.FundFootnote;
import com.teldelor.pension.service.account.entity.FundGrouping;
import com.teldelor.pension.service.account.entity.FundOffering;
import com.teldelor.pension.service.account.entity.FundOfferingUnitValueHistory;
import com.teldelor.pension.service.account.entity.FundOfferingUnitValueHistorySummary;
import com.teldelor.pension.service.account.entity.FundRedemptionFee;
import com.teldelor.pension.service.account.entity.GuaranteedFundOffering;
import com.teldelor.pension.service.account.entity.MarketIndexComparison;
import com.teldelor.pension.service.account.entity.PooledFundOffering;
import com.teldelor.pension.service.account.valueobject.Fund;
import com.teldelor.pension.service.account.valueobject.FundGroup;
import com.teldelor.pension.service.account.valueobject.FundUnitValueHistory;
import com.teldelor.pension.service.account.valueobject.FundUnitValueHistorySummary;
import com.teldelor.pension.service.account.valueobject.HistoricalUnitValue;
import com.teldelor.pension.service.account.valueobject.RedemptionFee;
import com.teldelor.pension.service.account.valueobject.RedemptionFees;
import com.teldelor.pension.service.account.valueobject.ViewFund;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ViewFundsValueObjectFactory {
    
    /**
     * Created eagerly when the class loads, so instance() never returns null and needs no
     * synchronization.
     */
    private static ViewFundsValueObjectFactory instance = new ViewFundsValueObjectFactory();
    
    /**
     * Private so that callers can only reach the shared instance through instance().
     */
    private ViewFundsValueObjectFactory() {
        super();
    }
    
    public static final ViewFundsValueObjectFactory instance() {
        return instance;
    }
    
    /**
     * Each ViewFund starts from createValueObject and then receives the pooled fund's performance,
     * fee and disclosure fields. A gateway fund is kept only when giflVersion is "G03"; a null
     * version just leaves gateway funds out, because equals is called on the literal. A kept row
     * must be selected in its contract, or excludeUnselectedFunds must be false and the fund must
     * exist in the contract. For example, a fund missing from contractFunds gets selectedFlag
     * false and findContractFund returns null, so it is dropped even when unselected funds are
     * wanted. Every element of funds must be non-null.
     */
    public ViewFund[] createFundValueObjects(PooledFundOffering[] funds, String giflVersion, ContractFund[] contractFunds,
    		boolean excludeUnselectedFunds) {
        List list = new ArrayList();
        
        // A null array is treated as empty, so the result is then a zero-length array rather than
        // null.
        for (int i = 0, n = (funds == null) ? 0 : funds.length; i < n; ++i) {
            PooledFundOffering fundOffering = funds[i];
            ViewFund valueObject = createValueObject(fundOffering, contractFunds);
            
            valueObject.setAnnualInvestmentCharge(fundOffering.getAnnualInvestmentCharge());
            // The benchmark ratio feeds the average expense ratio, and the benchmark name below
            // feeds the Morningstar category.
            valueObject.setAverageExpenseRatio(fundOffering.getBenchmarkRatio());
            valueObject.setDailyReturn(fundOffering.getDailyRor());
            valueObject.setFiveYearReturn(fundOffering.getRor5yr());
            valueObject.setManagerName(fundOffering.getInvestmentManagerName());
            valueObject.setMorningstarCategory(fundOffering.getBenchmarkName());
            valueObject.setOneMonthReturn(fundOffering.getRor1mth());
            valueObject.setOneYearReturn(fundOffering.getRor1yr());
            valueObject.setTenYearReturn(fundOffering.getRor10yr());
            valueObject.setThreeMonthReturn(fundOffering.getRor3mth());
            valueObject.setThreeYearReturn(fundOffering.getRor3yr());
            valueObject.setYearToDateReturn(fundOffering.getRorytd());
            valueObject.setUnitValue(fundOffering.getUnitValue());
            valueObject.setDailyVariance(fundOffering.getDailyVariance());
            valueObject.setRatetype(fundOffering.getRatetype());
            valueObject.setSinceInception(fundOffering.getSinceInception());
            valueObject.setAdminMaintenanceCharge(fundOffering.getAdminMaintenanceCharge());
            valueObject.setFundExpenseRatio(fundOffering.getFundExpenseRatio());
            valueObject.setSalesAndServiceFee(fundOffering.getSalesAndServiceFee());
            
            //Now setting the qtrly returns
            valueObject.setOneYearQuarterReturn(fundOffering.getRor1yrQtr());
            valueObject.setThreeYearQuarterReturn(fundOffering.getRor3yrQtr());
            valueObject.setFiveYearQuarterReturn(fundOffering.getRor5yrQtr());
            valueObject.setTenYearQuarterReturn(fundOffering.getRor10yrQtr());
            valueObject.setSinceInceptionQuarter(fundOffering.getSinceInceptionQtr());
            
            // added for hypothetical and fund Disclosure text
            valueObject.setHypotheticalInfo(fundOffering.getHypotheticalInfo());
            valueObject.setFundDisclosureText(fundOffering.getFundDisclosureText());

            // if gatewayFund and G03 selected or not a gatewayFund
            if ((!fundOffering.isGatewayFund())
                    || (fundOffering.isGatewayFund() && "G03".equals(giflVersion))) {

	            // Note that the Fund list may contain funds that are not in the
	            // contract.
	            // If such a fund is returned, it must not be added to the
	            // list.
            	if(valueObject.getSelectedFlag() || (!excludeUnselectedFunds && findContractFund(contractFunds,
                        fundOffering.getId()) != null)) {
            		list.add(valueObject);
            	}
            }
        }
        
        // The result keeps input order among the funds that pass the filter.
        return (ViewFund[])list.toArray(new ViewFund[0]);
    }

    /**
     * Same pattern as the pooled overload, but with only return fields and no gateway check.
     * Unlike the pooled case, when excludeUnselectedFunds is false every index is returned even if
     * the contract does not list it, because there is no findContractFund test here.
     */
    public ViewFund[] createFundValueObjects(MarketIndexComparison[] funds, ContractFund[] contractFunds,
    		boolean excludeUnselectedFunds) {
        List list = new ArrayList();
        
        for (int i = 0, n = (funds == null) ? 0 : funds.length; i < n; ++i) {
            MarketIndexComparison fundOffering = funds[i];
            ViewFund valueObject = createValueObject(fundOffering, contractFunds);
            
            valueObject.setFiveYearReturn(fundOffering.getRor5yr());
            valueObject.setManagerName(fundOffering.getInvestmentManagerName());
            valueObject.setOneMonthReturn(fundOffering.getRor1mth());
            valueObject.setOneYearReturn(fundOffering.getRor1yr());
            valueObject.setTenYearReturn(fundOffering.getRor10yr());
            valueObject.setThreeMonthReturn(fundOffering.getRor3mth());
            valueObject.setThreeYearReturn(fundOffering.getRor3yr());
            valueObject.setYearToDateReturn(fundOffering.getRorytd());
            
            //Now setting the qtrly returns
            valueObject.setOneYearQuarterReturn(fundOffering.getRor1yrQtr());
            valueObject.setThreeYearQuarterReturn(fundOffering.getRor3yrQtr());
            valueObject.setFiveYearQuarterReturn(fundOffering.getRor5yrQtr());
            valueObject.setTenYearQuarterReturn(fundOffering.getRor10yrQtr());
            
            if (valueObject.getSelectedFlag()|| !excludeUnselectedFunds) {
                list.add(valueObject);
            }
        }
        
        return (ViewFund[])list.toArray(new ViewFund[0]);
    }

    /**
     * Copies a single history row's date and unit value; a null argument fails on the first
     * getter.
     */
    public HistoricalUnitValue createUnitValueHistory(FundOfferingUnitValueHistory unitValueHistory) {
        return new HistoricalUnitValue(unitValueHistory.getEffectiveDate(),
                unitValueHistory.getUnitValue());
    }
    
    /**
     * Groups the rows by fund id into one FundUnitValueHistory per fund, adding values in input
     * order. For example, rows with ids A, B, A yield two objects, with A holding two values. The
     * output order follows HashMap iteration, not input order.
     */
    public FundUnitValueHistory[] createUnitValueHistory(FundOfferingUnitValueHistory[] histories) {
        Map map = new HashMap();
        
        for (int i = 0, n = (histories == null) ? 0 : histories.length; i < n; ++i) {
            FundUnitValueHistory valueObject = (FundUnitValueHistory)map.get(histories[i].getId());
            
            if (valueObject == null) {
                valueObject = new FundUnitValueHistory();
                valueObject.setFundId(histories[i].getId());
                map.put(histories[i].getId(),valueObject);
            }
            
            valueObject.addHistoricalValue(histories[i].getEffectiveDate(),histories[i].getUnitValue());
        }
        
        Collection collection = map.values();
        
        return (FundUnitValueHistory[])collection.toArray(new FundUnitValueHistory[0]);
    }
    
    /**
     * tradingFeeArray must be non-null, since its length sizes the result and bounds the loop. The
     * capacity counts zero-rate entries too, even though they are skipped.
     */
    public RedemptionFees createRedemptionFees(FundRedemptionFee[] tradingFeeArray) {
        RedemptionFees tradingFees = new RedemptionFees(tradingFeeArray.length);
        BigDecimal zero = new BigDecimal("0");
        
        for (int i = 0; i < tradingFeeArray.length; i++) {
            //rate of zero is not a valid redemption fee.
            if (tradingFeeArray[i].getRate().compareTo(zero) != 0){
                RedemptionFee tradingFee = new RedemptionFee(tradingFeeArray[i].getId(),
                        tradingFeeArray[i].getRate(),
                        tradingFeeArray[i].getQualifyingPeriodDayCount(),
                        tradingFeeArray[i].getQualifyingPeriodDayTypeCode(),
                        tradingFeeArray[i].getActivityMethodCode(),
                        tradingFeeArray[i].getThresholdAmount());
                tradingFees.add(tradingFee.getId(), tradingFee);
            }
        }
        return tradingFees;
    }
    
    /**
     * Builds id lookup maps for pooled funds, market indices and contract funds; with a duplicate
     * id, the later element overwrites the earlier one. A history row uses its pooled fund only
     * when the contract lists it and the fund is selected, or when excludeUnselectedFunds is
     * false. Otherwise it uses a market index with that id, regardless of the contract. A pooled
     * id that is listed in the contract but unselected while excluding never falls through to the
     * index map, so that row is dropped.
     */
    public FundUnitValueHistorySummary[] createFundUnitValueHistorySummaries(FundOffering[] pooledFunds,
            FundOffering[] marketIndices, FundOfferingUnitValueHistorySummary[] histories,
            ContractFund[] contractFunds, boolean excludeUnselectedFunds) {
        Map pooledFundMap = new HashMap();
        
        for (int i = 0, n = (pooledFunds == null) ? 0 : pooledFunds.length; i < n; ++i) {
            pooledFundMap.put(pooledFunds[i].getId(),pooledFunds[i]);
        }
        
        Map marketIndexMap = new HashMap();
        
        for (int i = 0, n = (marketIndices == null) ? 0 : marketIndices.length; i < n; ++i) {
            marketIndexMap.put(marketIndices[i].getId(),marketIndices[i]);
        }
        
        Map contractFundMap = new HashMap();
        
        for (int i = 0, n = (contractFunds == null) ? 0 : contractFunds.length; i < n; ++i) {
            contractFundMap.put(contractFunds[i].getFundId(),contractFunds[i]);
        }
        
        List list = new ArrayList();
        
        for (int i = 0, n = (histories == null) ? 0 : histories.length; i < n; ++i) {
            FundOfferingUnitValueHistorySummary history = histories[i];
            FundOffering fund = null;
            
            // May be null, but it is read only inside the branch that has already confirmed the id
            // is in contractFundMap.
            ContractFund contractFund = (ContractFund)contractFundMap.get(history.getId());
            
            if (contractFundMap.containsKey(history.getId()) && pooledFundMap.containsKey(history.getId())) {
            	
            	if(excludeUnselectedFunds && contractFund.getSelectedFlag()) {
            		fund = (FundOffering)pooledFundMap.get(history.getId());
            	} else if(!excludeUnselectedFunds) {
            		fund = (FundOffering)pooledFundMap.get(history.getId());
            	}
            } else if (marketIndexMap.containsKey(history.getId())) {
                fund = (FundOffering)marketIndexMap.get(history.getId());
            }
            
            // Note that the Fund list may contain funds that are not in the
            // contract.
            // If such a fund is returned, it must not be added to the
            // list.
            if (fund != null) {
            String[] footNoteSymbols = createFootnoteSymbols(fund);
                // The fourth argument is the literal true for every summary, whatever the contract
                // fund's selected flag is.
                list.add(new FundUnitValueHistorySummary(history.getId(),fund.getName(),fund.getType(),true,
                        fund.getSortNumber(),fund.getRiskCategoryCode(),fund.getRatetype(),history.getEarliestUnitValueHistoryDate(),
                        history.getLatestUnitValueHistoryDate(),history.getNumberOfUnitValueHistoryRecords(),footNoteSymbols));
            }
        }
        
        return (FundUnitValueHistorySummary[])list.toArray(new FundUnitValueHistorySummary[0]);
    }
    
    /**
     * Returns one slot per footnote, in order; null footnote entries leave null slots instead of
     * being skipped. getFundFootnote must return a non-null array.
     */
    private String[] createFootnoteSymbols(FundOffering offering){
        
        FundFootnote[] footnotes = offering.getFundFootnote();
        String[] footnoteSymbols = new String[footnotes.length];
        for (int i=0;i<footnotes.length;i++){
            String footNoteSymbol = null;
            if (null != footnotes[i]){
                footNoteSymbol = footnotes[i].getSymbol();
                footnoteSymbols[i]=footNoteSymbol;
            }
        }
        return footnoteSymbols;
    }
    
    /**
     * Produces two rows per guaranteed offering, current then previous, each named by
     * generateGuaranteedFundName with the matching effective date from the offering's first
     * interest rate. The maturity period of 3, 5 or 10 years chooses which return field receives
     * the current and previous interest rates; any other period, or no rate, leaves the returns
     * unset. The filter matches the pooled overload, since && binds tighter than ||. The two rows
     * of a fund are always added or skipped together.
     */
    public ViewFund[] createFundValueObjects(GuaranteedFundOffering[] guaranteedFunds, String giflVersion, ContractFund[] contractFunds,
            ContractInterestRate[] rates, boolean excludeUnselectedFunds) {
        List list = new ArrayList();
        
        for (int i = 0, n = (guaranteedFunds == null) ? 0 : guaranteedFunds.length; i < n; ++i) {
            GuaranteedFundOffering fundOffering = guaranteedFunds[i];
            ContractInterestRate rate = findContractInterestRate(rates, fundOffering.getId());
            ViewFund current = createValueObject(fundOffering, contractFunds);
            // With no rate, both names are the plain type name, which lets collapseGuaranteedFunds
            // merge them later.
            current.setName(generateGuaranteedFundName(fundOffering,(rate == null) ? null : rate.getCurrentEffectiveDate()));
            ViewFund previous = createValueObject(fundOffering, contractFunds);
            previous.setName(generateGuaranteedFundName(fundOffering,(rate == null) ? null : rate.getPreviousEffectiveDate()));
            
            if (rate != null) {
                switch(guaranteedFunds[i].getFundMaturityPeriodInYears()) {
                    case 3:
                        current.setThreeYearReturn(rate.getCurrentInterestRate());
                        previous.setThreeYearReturn(rate.getPreviousInterestRate());
                        break;
                    case 5:
                        current.setFiveYearReturn(rate.getCurrentInterestRate());
                        previous.setFiveYearReturn(rate.getPreviousInterestRate());
                        break;
                    case 10:
                        current.setTenYearReturn(rate.getCurrentInterestRate());
                        previous.setTenYearReturn(rate.getPreviousInterestRate());
                        break;
                }
            }
            
            // if gatewayFund and G03 selected or not a gatewayFund
            if ((!fundOffering.isGatewayFund())
                    || (fundOffering.isGatewayFund() && "G03".equals(giflVersion))) {
	            // Note that the Fund list may contain funds that are not in the
	            // contract.
	            // If such a fund is returned, it must not be added to the
	            // list.
	
	            if (current.getSelectedFlag()
	            		|| !excludeUnselectedFunds 
	                    && findContractFund(contractFunds, fundOffering.getId()) != null) {
	                list.add(current);
	                list.add(previous);
	            }
            }
        }
        
        return (ViewFund[])list.toArray(new ViewFund[0]);
    }

    /**
     * Non-"GA" funds keep their relative order, and the merged "GA" funds are appended after them
     * in HashMap order. The first "GA" fund with a given name is kept and mutated in place; later
     * ones with that name fill its null 3-, 5- and 10-year returns and OR its flags into it. Names
     * that differ, such as the current and previous rows with different month suffixes, stay
     * separate. Every fund must be a ViewFund, or the casts and toArray fail. The same group is
     * updated and returned.
     */
    public FundGroup collapseGuaranteedFunds(FundGroup group) {
        Fund[] funds = group.getFunds();
        List fundsList = new ArrayList();
        Map guaranteedFundMap = new HashMap();
        
        for(int i=0, n=(funds==null)?0:funds.length; i<n; i++) {
            if("GA".equals(funds[i].getType())) {
                ViewFund temp = (ViewFund)guaranteedFundMap.get(funds[i].getName()); 
                ViewFund fund = (ViewFund)funds[i];
                if(temp==null) {
                    guaranteedFundMap.put(fund.getName(),fund);
                }
                else {
                    if(null == temp.getThreeYearReturn()) {
                        temp.setThreeYearReturn(fund.getThreeYearReturn());
                    }
                    if(null == temp.getFiveYearReturn()) {
                        temp.setFiveYearReturn(fund.getFiveYearReturn());
                    }
                    if(null == temp.getTenYearReturn()) {
                        temp.setTenYearReturn(fund.getTenYearReturn());
                    }
                    temp.setSelectedFlag(temp.getSelectedFlag() || fund.getSelectedFlag());
                    temp.setPackageFlag(temp.getPackageFlag() || fund.getPackageFlag());
                    
                    // orBoolean yields null when either side is null, so one unknown participant
                    // flag makes the merged flag unknown.
                    temp.setInParticipantHoldings(orBoolean(temp.getInParticipantHoldings(), fund.getInParticipantHoldings()));
                    temp.setInParticipantInvestmentInstructions(orBoolean(temp.getInParticipantInvestmentInstructions(), fund.getInParticipantInvestmentInstructions()));
                }
            }
            else {
                fundsList.add(funds[i]);
            }
        }
        Iterator i = guaranteedFundMap.values().iterator();
        while(i.hasNext()) {
            fundsList.add(i.next());
        }
        group.setFunds((ViewFund[])fundsList.toArray(new ViewFund[0]));
        
        return(group);
    } 
    
    /**
     * Copies only the colours, name and order; the group's funds are left for the caller to set.
     */
    public FundGroup createFundGroupValueObject(FundGrouping group) {
        FundGroup valueObject = new FundGroup();
        
        valueObject.setForegroundColorCode(group.getForegroundColor());
        valueObject.setBackgroundColorCode(group.getBackgroundColor());
        valueObject.setGroupName(group.getDescription());
        valueObject.setPresentationOrder(group.getOrder());
        
        return (valueObject);
    }

    /**
     * Appends the full month name of effectiveDate in the default locale, for example "<type name>
     * (March)". A null date returns the type name alone.
     */
    private String generateGuaranteedFundName(GuaranteedFundOffering fund, Date effectiveDate) {
        StringBuffer name = new StringBuffer(fund.getTypeName());
        
        if (effectiveDate != null) {
            name.append(" (");
            // A new formatter is made on each call, since SimpleDateFormat instances are not
            // thread-safe and the factory is shared.
            SimpleDateFormat format = new SimpleDateFormat("MMMM");
            name.append(format.format(effectiveDate));
            name.append(")"); 
        }
        
        return name.toString();
    }

    /**
     * A value key of two flags whose toString gives a label, for example (true, false) prints
     * "Previous Compound Rate".
     */
    static class PseudoGuaranteedFundKey {
        
        private boolean compound;
        private boolean current;
        
        PseudoGuaranteedFundKey(boolean compound, boolean current) {
            this.compound = compound;
            this.current = current;
        }
        
        /**
         * Two keys are equal only when they are of the same class and both flags match.
         */
        public boolean equals(Object object) {
            if (object.getClass() != getClass()) {
                return (false);
            }
            
            PseudoGuaranteedFundKey that = (PseudoGuaranteedFundKey)object;
            
            if (this.current != that.current) {
                return (false);
            }
            
            if (this.compound != that.compound) {
                return (false);
            }
            
            return (true);
        }
        
        /**
         * ANDs the Boolean hash codes 1231 for true and 1237 for false: (true,true) gives 1231,
         * (false,false) gives 1237, and either mixed pair gives 1221. Equal keys still hash alike.
         */
        public int hashCode() {
            return ((compound) ? Boolean.TRUE.hashCode() : Boolean.FALSE.hashCode()) 
                    & ((current) ? Boolean.TRUE.hashCode() : Boolean.FALSE.hashCode());
        }
        
        public String toString() {
            return ((current) ? "Current " : "Previous ") + ((compound) ? "Compound Rate" : "Simple Rate"); 
        }
    }

    /**
     * Returns the first rate whose fund id equals fundId, because the loop condition stops once
     * rate is set; it returns null for a null array or no match. Each element's fund id must be
     * non-null.
     */
    protected ContractInterestRate findContractInterestRate(ContractInterestRate[] rates, String fundId) {
        ContractInterestRate rate = null;
        
        for (int j = 0, m = (rates == null) ? 0 : rates.length; ((rate == null) && (j < m)); ++j) {
            if (rates[j].getFundId().equals(fundId)) {
                rate = rates[j];
            }
        }
        
        return (rate);           
    }
    
    /**
     * Fills the fields that all three fund overloads share and takes the package and selected
     * flags from the contract fund with the same id. A fund missing from the contract gets both
     * flags false. Every footnote entry is dereferenced here, and the callers rely on the flags
     * for filtering.
     */
    private ViewFund createValueObject(FundOffering offering, ContractFund[] contractFunds) {
        ViewFund fund = new ViewFund();
        
        fund.setId(offering.getId());
        fund.setName(offering.getName());
        fund.setType(offering.getType());
        fund.setSortNumber(offering.getSortNumber());
        fund.setRatetype(offering.getRatetype());
        fund.setFundFamilyCategoryCode(offering.getFundFamilyCategoryCode());

        FundFootnote[] footnotes = offering.getFundFootnote();
        String[] footnoteSymbols = new String[footnotes.length];
        for (int i = 0; i < footnotes.length; i++) {  
            footnoteSymbols[i] = footnotes[i].getSymbol();
        }
        fund.setFootnoteSymbols(footnoteSymbols);
        
        ContractFund contractFund = findContractFund(contractFunds, offering.getId());
        
        if (contractFund == null) {
            fund.setPackageFlag(false);
            fund.setSelectedFlag(false);
        } else {
        	if (contractFund.getPackageFlag()) {
                fund.setPackageFlag(true);
            } else {
                fund.setPackageFlag(false);
            }
            
            if (contractFund.getSelectedFlag()) {
                fund.setSelectedFlag(true);
            } else {
                fund.setSelectedFlag(false);
            }
        }
        
        return (fund);
    }

    /**
     * Scans the whole array without stopping early, so when fund ids repeat, the last match is
     * returned. A null array or no match gives null.
     */
    protected ContractFund findContractFund(ContractFund[] funds, String fundId) {
        ContractFund fund = null;

        for (int j = 0; ((funds != null) && (j < funds.length)); ++j) {
            if (funds[j].getFundId().equals(fundId)) {
                fund = funds[j];
            }
        }

        return (fund);
    }          

    /**
     * A three-valued OR: null if either input is null, otherwise TRUE unless both are false. For
     * example, (FALSE, TRUE) gives TRUE, while (TRUE, null) gives null.
     */
    protected Boolean orBoolean(Boolean first, Boolean second) {
        if ((first == null) || (second == null)) {
            return null;
        }
        else {
            return (!first.booleanValue() && !second.booleanValue()) ? Boolean.FALSE : Boolean.TRUE;
        }
    }
}
