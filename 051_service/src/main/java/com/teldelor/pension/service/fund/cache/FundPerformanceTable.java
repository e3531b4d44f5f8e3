/*
 * Holds several kinds of fund performance data in one keyed table, loaded by initialize from
 * FundDAO.getFundPerformance. Reads go through the base class get and elements, which call
 * initialize first whenever the timestamp is null, so a read after clearCache reloads everything.
 * Morningstar entries are keyed by fund id, standard deviation entries by fund id joined to rate
 * type id, scorecard maps by the provider enum constant name, and the scorecard date by a fixed
 * string key.
 */
package com.teldelor.pension.service.fund.cache;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.dao.FundDAO;
import com.teldelor.pension.service.fund.util.Constants;
import com.teldelor.pension.service.fund.valueobject.Fi360FundMetrics;
import com.teldelor.pension.service.fund.valueobject.FundStandardDeviationAndUnitValues;
import com.teldelor.pension.service.fund.valueobject.MorningStarFundMetrics;
import com.teldelor.pension.service.fund.valueobject.MorningstarPerformanceAndFundRating;
import com.teldelor.pension.service.fund.valueobject.RPAGFundMetrics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Map;

/**
 * Cache the Fund Performance informations.
 */
public class FundPerformanceTable extends CoreToolHashTable
{   
    private static FundPerformanceTable instance = null;

    private FundPerformanceTable() {
    }
    
    public static FundPerformanceTable getInstance () {
        if (instance == null) {
            instance = new FundPerformanceTable();
        }
        return instance;
    }
    
    /**
     * Replaces the table reference instead of filling the old map, then sets the timestamp, which
     * stops the base class from calling this again until clearCache resets it.
     */
    public void initialize () throws SystemException {
        table = FundDAO.getFundPerformance();
        setCacheTimestamp( new GregorianCalendar());
    }
    
    public void clearCache() throws SystemException{
        super.clearCache();
    }

    public MorningstarPerformanceAndFundRating putMorningstar(MorningstarPerformanceAndFundRating morningstarCategoryPerformance) {
        return (MorningstarPerformanceAndFundRating) super.put(morningstarCategoryPerformance.getFundId(), morningstarCategoryPerformance);
    }

    public MorningstarPerformanceAndFundRating getMorningstar(String fundId) {
        return (MorningstarPerformanceAndFundRating) super.get(fundId);
    }    

    @SuppressWarnings("unchecked")
    public Collection<MorningstarPerformanceAndFundRating> getAllMorningstar() {
        Collection<MorningstarPerformanceAndFundRating> morningstar = new ArrayList<MorningstarPerformanceAndFundRating>();
        
        // elements() reloads a cleared table first; Date and Map values stored in the same table
        // fail the instanceof test and are skipped.
        for (Object fundPerformance : this.elements()) {
            if (fundPerformance instanceof MorningstarPerformanceAndFundRating)
                morningstar.add((MorningstarPerformanceAndFundRating)fundPerformance);
            }
            
        return morningstar;
    }

    public FundStandardDeviationAndUnitValues putStandardDeviation(FundStandardDeviationAndUnitValues fundStandardDeviation) {
        // The key is a plain concatenation, e.g. fund id "F1" and rate type "R" give "F1R";
        // getStandardDeviation builds the same string.
        return (FundStandardDeviationAndUnitValues)super.put(fundStandardDeviation.getFundId() +
                fundStandardDeviation.getRateTypeId(), fundStandardDeviation);
    }

    public FundStandardDeviationAndUnitValues getStandardDeviation(
            String fundId, String rateTypeId) {
        return (FundStandardDeviationAndUnitValues)super.get(fundId + rateTypeId);
    }    

    public Collection<FundStandardDeviationAndUnitValues> getAllStandardDeviation() {
        Collection<FundStandardDeviationAndUnitValues> standardDeviation = new ArrayList<FundStandardDeviationAndUnitValues>();
        
        for (Object fundPerformance : this.elements()) {
            if (fundPerformance instanceof FundStandardDeviationAndUnitValues)
                standardDeviation.add((FundStandardDeviationAndUnitValues)fundPerformance);
            }
            
        return standardDeviation;
    }

    public Map<String, MorningStarFundMetrics> getAllMorningStarScores() {
        return getFundScorecardMetrics(Constants.ScorecardMetricsProvider.MORNINGSTAR);
    }

    public Map<String, Fi360FundMetrics> getAllFi360FundMetrics() {
        return getFundScorecardMetrics(Constants.ScorecardMetricsProvider.FI360);
    }
    
    public Map<String, RPAGFundMetrics> getAllRPAGFundMetrics() {
        return getFundScorecardMetrics(Constants.ScorecardMetricsProvider.RPAG);
    }
    
    public Date getFundScorecardAsOfDate() {
        // Returns null when nothing is stored under this key; a value of another type would fail
        // the cast.
        return (Date) super.get("FUND_SCORECARD_EFFECTIVE_DATE_KEY");
    }

    @SuppressWarnings("unchecked")
    public <T> Map<String, T> getFundScorecardMetrics(Constants.ScorecardMetricsProvider fundScorecardMetricsEnumKey) {
        // T is not checked at runtime, so a wrong type argument only fails with ClassCastException
        // where the map values are used. Returns null if no map is stored under the provider's
        // name.
        return (Map<String, T>)super.get(fundScorecardMetricsEnumKey.name());
    }
}
