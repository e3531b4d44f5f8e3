/*
 * For every fund in the fund list, counts the contract's participants who hold that fund with a
 * positive balance, sums those balances, and derives participant and asset percentages against
 * contract totals. The totals come once per call from CommonDataCollector and are kept in instance
 * fields, as are the debug-only timings. Each fund walks every participant and their holdings, so
 * the cost grows with funds times participants times holdings.
 */
package com.teldelor.pension.planreview.datacollector.investment;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.datacollector.CommonDataCollector;
import com.teldelor.pension.planreview.valueobject.ContractInvestmentProfile;
import com.teldelor.pension.planreview.valueobject.Fund;
import com.teldelor.pension.planreview.valueobject.FundList;
import com.teldelor.pension.planreview.valueobject.FundProfile;
import com.teldelor.pension.planreview.valueobject.ParticipantInvestmentProfile;
import com.sun.jmx.snmp.Timestamp;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * This Class is used to populate the data for InvestmentOptionByAssets page 
 * 
 *
 */
public class InvestmentOptionsSortedByAssets {
    
    private static Logger logger = Logger.getLogger(InvestmentOptionsSortedByAssets.class);
    Long startTime = null;
    Long endTime = null;
    /**
     * These denominators for the percentages are overwritten at the start of each call.
     */
    BigDecimal totalParticipantsForInvestments = BigDecimal.ZERO;
    BigDecimal totalFundsBalance = BigDecimal.ZERO;

    /**
     * This method computes the number of participant count,participant percentage,investment amount and investment 
     * percentage of Participants who has current investment for each fund option.
     * 
     * <p>
     * Input Parameters
     * <ul>
     *  <li>ContractInvestmentProfile</li>
     *  <li>FundList</li>
     * </ul>
     * 
     * 
     */
    public void fillParticipantInvestmentOptionsSortedByAssets(ContractInvestmentProfile contractInvestmentProfile,
            FundList fundList) throws SQLException, ParseException, SystemException {
        if (logger.isDebugEnabled()) {
            startTime = new Date().getTime();
            logger.debug("PlanReviewAggregator: InvestmentOptionsSortedByAssets.fillParticipantInvestmentOptionsSortedByAssets: Start Time:"
                         + new Timestamp(new Date().getTime()));           
        }
        totalFundsBalance = CommonDataCollector.getTotalFundsBalance(contractInvestmentProfile);
        totalParticipantsForInvestments =
                CommonDataCollector.getParticipantForInvestments(contractInvestmentProfile);
        BigDecimal numberOfParticipantsPct = BigDecimal.ZERO;
        // The counters below restart at zero for each fund.
        for (Map.Entry<String, Fund> fundEntry : fundList.getFundMap().entrySet()) {
            BigDecimal numberOfParticipants = BigDecimal.ZERO;
            BigDecimal fundInvestmentAmount = BigDecimal.ZERO;
            BigDecimal fundInvestmentPct = BigDecimal.ZERO;
            for (Map.Entry<Integer, ParticipantInvestmentProfile> entry : contractInvestmentProfile
                    .getParticipantInvestments().entrySet()) {

                ParticipantInvestmentProfile pip = entry.getValue();
                // The set is rebuilt for each participant and fund pair, so it reflects only the
                // holdings scanned so far for this participant.
                Set<String> prtInvestmentId = new HashSet<String>();
                for (Map.Entry<String, FundProfile> fundProfileEntry : pip.getParticipantFunds()
                        .entrySet()) {
                    // fill the participant's investment Ids with a positive balance in HashSet  
                    if(fundProfileEntry.getValue().getNetBalance().compareTo(BigDecimal.ZERO)>0){
                    // Holding ids are trimmed before storing, but the fund-map key is compared as
                    // it stands, so a key with surrounding spaces never matches.
                    prtInvestmentId.add(fundProfileEntry.getValue().getInvestmentId().trim());
                    }
                    // The set only gains an id right before this check, so the first match comes
                    // right after the matching holding is added and its balance is the one summed;
                    // the break keeps a second holding with the same id from counting the
                    // participant twice.
                    if (prtInvestmentId.contains(fundEntry.getKey())) {
                        numberOfParticipants = numberOfParticipants.add((BigDecimal.ONE));
                        fundInvestmentAmount =
                                fundInvestmentAmount.add((fundProfileEntry.getValue().getNetBalance()));
                        break;
                    }                    
                }               
            }
            // Percentages are derived only when at least one participant holds the fund, which
            // keeps a zero count out of getPercentageValue.
            if (numberOfParticipants.compareTo(BigDecimal.ZERO) > 0) {
                numberOfParticipantsPct =
                        CommonDataCollector.getPercentageValue(numberOfParticipants,
                                totalParticipantsForInvestments);
                fundInvestmentPct =
                        CommonDataCollector.getPercentageValue(fundInvestmentAmount,totalFundsBalance);
            }           
            
          
        }
       
        if (logger.isDebugEnabled()) {        
            endTime = new Date().getTime();
        
            logger.debug("PlanReviewAggregator:  InvestmentOptionsAssetClassDataBuilder.getAssetClassIndicator: End Time:" + new Timestamp(new Date().getTime()));              
                // Elapsed time is truncated to whole seconds, so 999 ms logs 0.
                int totalTime = (int) (((endTime - startTime) ) / 1000);
            logger.debug("PlanReviewAggregator: InvestmentOptionsAssetClassDataBuilder.getAssetClassIndicator: Total Time in Seconds:" + totalTime);
            
        }
    }
}
