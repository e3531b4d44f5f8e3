/*
 * Turns per-participant fund balances into one row per fund category, showing how the plan's money
 * splits across five age groups. getOverallPlanBreakdownBarChartByAge places each participant who
 * has a birth date into one of the five ParticipationRateVO buckets.
 * fillFundBalancesForParticipantsByAge then adds that participant's matching fund net balances
 * onto the bucket's running totals, so the passed-in array is both shared state and accumulator.
 * The totals are regrouped into label-keyed maps, one per category, and each map becomes an
 * AgesSummaryVO whose all-ages value comes from getTotalBalance.
 */
package com.teldelor.pension.planreview.datacollector.investment;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.util.AggregatorTableConstants;
import com.teldelor.pension.planreview.valueobject.AgesSummaryVO;
import com.teldelor.pension.planreview.valueobject.ContractInvestmentProfile;
import com.teldelor.pension.planreview.valueobject.Fund;
import com.teldelor.pension.planreview.valueobject.FundList;
import com.teldelor.pension.planreview.valueobject.FundProfile;
import com.teldelor.pension.planreview.valueobject.ParticipantInvestmentProfile;
import com.teldelor.pension.planreview.valueobject.ParticipationRateVO;
import com.teldelor.pension.util.SqlSupport;
import com.sun.jmx.snmp.Timestamp;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Holds no state besides the two timing fields, which only the debug logging writes and reads.
 */
public class OverallPlanBreakdownBarChartByAgeDataBulder {

    private static Logger logger = Logger.getLogger(OverallPlanBreakdownBarChartByAgeDataBulder.class);
    /**
     * Start and end of the current run in epoch milliseconds, set only when debug logging is on.
     */
    Long startTime = null;
    Long endTime = null;

    /**
     * Returns one AgesSummaryVO row per category key, in the fixed order set below, each tagged
     * with contract, monthEndDate and BREAKDOWN_OVERALL. As a side effect the balance fields of
     * partByAgeSummaries entries 0 to 4 are increased in place, so the array needs at least five
     * entries whose balances already hold starting values, and passing the same array twice counts
     * each balance twice. Participants without a birth date are left out of every bucket.
     */
    public List<AgesSummaryVO> getOverallPlanBreakdownBarChartByAge(ParticipationRateVO[] partByAgeSummaries, ContractInvestmentProfile cip,
                                                                    FundList fundList,  int contract, Date monthEndDate) throws ParseException, SystemException, SQLException {

        if (logger.isDebugEnabled()) {
            startTime = new java.util.Date().getTime();
            // The Timestamp is only formatted into the log text.
            logger.debug("PlanReviewAggregator: OverallPlanBreakdownBarChartByAgeDataBulder.getOverallPlanBreakdownBarChartByAge: start:" + new Timestamp(new java.util.Date().getTime()));
        }
        //initiate the Map objects
        HashMap<String,BigDecimal> targetDateFundByAge = new LinkedHashMap<String,BigDecimal>();
        // Each category map, like the target-date one above, is a LinkedHashMap, so its age-group
        // labels keep bucket order 0 to 4 when the rows are built.
        HashMap<String,BigDecimal> agressiveGrowthFundByAge = new LinkedHashMap<String, BigDecimal>();
        HashMap<String,BigDecimal> growthFundWithGIFLFundByAge = new LinkedHashMap<String, BigDecimal>();
        HashMap<String,BigDecimal> growthFundWithoutGIFLFundByAge = new LinkedHashMap<String, BigDecimal>();
        HashMap<String,BigDecimal> growthAndIncomeFundWithGIFLFundByAge = new LinkedHashMap<String, BigDecimal>();
        HashMap<String,BigDecimal> growthAndIncomeFundWithoutGIFLFundByAge = new LinkedHashMap<String, BigDecimal>();
        HashMap<String,BigDecimal> incomeFundWithGIFLFundByAge = new LinkedHashMap<String, BigDecimal>();
        HashMap<String,BigDecimal> incomeFundWithoutGIFLFundByAge = new LinkedHashMap<String, BigDecimal>();
        HashMap<String,BigDecimal> conservativeFundsWithGIFLFundByAge = new LinkedHashMap<String, BigDecimal>();
        HashMap<String,BigDecimal> conservativeFundsWithoutGIFLFundByAge = new LinkedHashMap<String, BigDecimal>();
        HashMap<String,BigDecimal> pbaFundByAge = new LinkedHashMap<String, BigDecimal>();
        // Output rows, one per category key of overallPlanBreakDownMap.
        List<AgesSummaryVO> agesSummaryList = new ArrayList<AgesSummaryVO>();
        // Birth dates arrive as yyyy-MM-dd text. Text that cannot be parsed makes parse throw
        // ParseException, which aborts the whole method. Parsing is lenient by default, so an
        // out-of-range month such as 13 rolls into the next year instead of failing.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        //Pull date of birth for each participant
        for(Map.Entry<Integer, ParticipantInvestmentProfile> entry : cip.getParticipantInvestments().entrySet()){
        	ParticipantInvestmentProfile pip = entry.getValue();
            // A null birth date skips the participant entirely, so none of their balances reach
            // any bucket or total.
            if(entry.getValue().getParticipantDOB() != null) {
                java.sql.Date DOB = SqlSupport.convertToSqlDate(dateFormat.parse(entry.getValue().getParticipantDOB()));
                // The first matching bucket wins. If the boundaries sit 30, 40, 50 and 60 years
                // back, then for a 45-year-old the checks on buckets 0 and 1 fail and bucket 2
                // matches, so ageIndex becomes 2.
                int ageIndex = 0;
                //identify which bucket participant belongs to
                for(int i=0; i < 5; i++){
                    // before(DOB) holds when the bucket's boundary date is earlier than the birth
                    // date, that is, when the participant was born after that boundary.
                    if(partByAgeSummaries[i].getAgeGroupGreaterThanDate().before(DOB)){
                        ageIndex = i;
                        break;
                    }
                }
                
                // start calculating the fund balance for participant with corresponding age based on the fund classification.
                fillFundBalancesForParticipantsByAge(partByAgeSummaries, ageIndex, pip, fundList);

            }
        }
        //store all the map objects to a new map object.
        HashMap<String, HashMap<String, BigDecimal>> overallPlanBreakDownMap = new LinkedHashMap<String, HashMap<String, BigDecimal>>();
        // Regroups the per-bucket totals by category. Each category map gets one entry per
        // age-group label, in bucket order.
        for(int i =0 ; i < 5; i++ ){
        	//Pull values from the partByAgeSummaries for each group by age
            BigDecimal targetDateFundBalance = partByAgeSummaries[i].getTargetedDateFundBalanceByAge();
            BigDecimal agressiveGrowthBalance = partByAgeSummaries[i].getAgressiveGrowthFundBalanceByAge();
            BigDecimal growthFundWithGIFLFundBalance = partByAgeSummaries[i].getGrowthFundWithGiflFundBalanceByAge();
            BigDecimal growthFundWithoutGIFLFundBalance = partByAgeSummaries[i].getGrowthFundWithoutGiflFundBalanceByAge();
            BigDecimal growthAndIncomeFundWithGIFLFundBalance = partByAgeSummaries[i].getGrowthAndIncomeFundWithGiflFundBalanceByAge();
            BigDecimal growthAndIncomeFundWithoutGIFLFundBalance = partByAgeSummaries[i].getGrowthAndIncomeFundWithoutGiflFundBalanceByAge();
            BigDecimal incomeFundWithGIFLFundBalance = partByAgeSummaries[i].getIncomeFundWithGiflFundBalanceByAge();
            BigDecimal incomeFundWithoutGIFLFundBalance = partByAgeSummaries[i].getIncomeFundWithoutGiflFundBalanceByAge();
            BigDecimal conservativeFundsWithGIFLFundBalance = partByAgeSummaries[i].getConservativeFundsWithGiflFundBalanceByAge();
            BigDecimal conservativeFundsWithoutGIFLFundBalance = partByAgeSummaries[i].getConservativeFundsWithoutGiflFundBalanceByAge();
            BigDecimal pbaFundBalance = partByAgeSummaries[i].getPbaFundBalanceByAge();
            // Entries are keyed by label, so two buckets sharing a label would share one entry,
            // and the later bucket's balance would win.
            targetDateFundByAge.put(partByAgeSummaries[i].getAgeGroupLabel(),targetDateFundBalance);
            agressiveGrowthFundByAge.put(partByAgeSummaries[i].getAgeGroupLabel(),agressiveGrowthBalance);
            growthFundWithGIFLFundByAge.put(partByAgeSummaries[i].getAgeGroupLabel(),growthFundWithGIFLFundBalance);
            growthFundWithoutGIFLFundByAge.put(partByAgeSummaries[i].getAgeGroupLabel(),growthFundWithoutGIFLFundBalance);
            growthAndIncomeFundWithGIFLFundByAge.put(partByAgeSummaries[i].getAgeGroupLabel(),growthAndIncomeFundWithGIFLFundBalance);
            growthAndIncomeFundWithoutGIFLFundByAge.put(partByAgeSummaries[i].getAgeGroupLabel(),growthAndIncomeFundWithoutGIFLFundBalance);
            incomeFundWithGIFLFundByAge.put(partByAgeSummaries[i].getAgeGroupLabel(),incomeFundWithGIFLFundBalance);
            incomeFundWithoutGIFLFundByAge.put(partByAgeSummaries[i].getAgeGroupLabel(),incomeFundWithoutGIFLFundBalance);
            conservativeFundsWithGIFLFundByAge.put(partByAgeSummaries[i].getAgeGroupLabel(),conservativeFundsWithGIFLFundBalance);
            conservativeFundsWithoutGIFLFundByAge.put(partByAgeSummaries[i].getAgeGroupLabel(),conservativeFundsWithoutGIFLFundBalance);
            pbaFundByAge.put(partByAgeSummaries[i].getAgeGroupLabel(),pbaFundBalance);

            // Re-putting an existing key into a LinkedHashMap keeps its first insertion position,
            // so the first pass fixes the row order. The plain GR, GI, IN and CN keys receive the
            // balances of funds whose asset class is not LSG.
            overallPlanBreakDownMap.put(AggregatorTableConstants.LCF, targetDateFundByAge);
            overallPlanBreakDownMap.put(AggregatorTableConstants.AG, agressiveGrowthFundByAge);
            overallPlanBreakDownMap.put(AggregatorTableConstants.GR, growthFundWithoutGIFLFundByAge);
            overallPlanBreakDownMap.put(AggregatorTableConstants.GI, growthAndIncomeFundWithoutGIFLFundByAge);
            overallPlanBreakDownMap.put(AggregatorTableConstants.IN, incomeFundWithoutGIFLFundByAge);
            overallPlanBreakDownMap.put(AggregatorTableConstants.CN, conservativeFundsWithoutGIFLFundByAge);
            
            // The GIFL_ keys receive the balances of funds with asset class LSG, gathered as the
            // with-GIFL totals.
            overallPlanBreakDownMap.put(AggregatorTableConstants.GIFL_GR, growthFundWithGIFLFundByAge);
            overallPlanBreakDownMap.put(AggregatorTableConstants.GIFL_GI, growthAndIncomeFundWithGIFLFundByAge);
            overallPlanBreakDownMap.put(AggregatorTableConstants.GIFL_IN, incomeFundWithGIFLFundByAge);
            overallPlanBreakDownMap.put(AggregatorTableConstants.GIFL_CN, conservativeFundsWithGIFLFundByAge);
            // PBA holds the totals of funds with risk category PB.
            overallPlanBreakDownMap.put(AggregatorTableConstants.PBA, pbaFundByAge);
        }
        // Builds one row per category, with the five age columns and the all-ages total.
        for (Map.Entry<String, HashMap<String, BigDecimal>> entry : overallPlanBreakDownMap.entrySet()) {
        	//create new AgesSummaryVO obejct and store the values along with each risk category type
            AgesSummaryVO overallPlanAgeSummaryVO = new AgesSummaryVO();
            overallPlanAgeSummaryVO.setCONTRACT_ID(contract);
            overallPlanAgeSummaryVO.setMONTH_END_DATE(monthEndDate);
            overallPlanAgeSummaryVO.setCATEGORY_TYPE_CODE(AggregatorTableConstants.BREAKDOWN_OVERALL);
            overallPlanAgeSummaryVO.setCATEGORY_SUBTYPE_CODE(entry.getKey());
            // The code is the two-character text of a pair of double quotes.
            overallPlanAgeSummaryVO.setDATA_TYPE_CODE("\"\"");
            // Columns are read by the labels of buckets 0 to 4 in that order, so the array order
            // decides which age column a bucket fills. A label that is missing or mapped to null
            // is written as 0.0.
            if( entry.getValue().get(partByAgeSummaries[0].getAgeGroupLabel()) == null)
                overallPlanAgeSummaryVO.setAGE_UNDER_30_VALUE(new BigDecimal("0.0"));
            else
                overallPlanAgeSummaryVO.setAGE_UNDER_30_VALUE(entry.getValue().get(partByAgeSummaries[0].getAgeGroupLabel()));
              if( entry.getValue().get(partByAgeSummaries[1].getAgeGroupLabel()) == null)
                overallPlanAgeSummaryVO.setAGE_OF_30S_VALUE(new BigDecimal("0.0"));
            else
                overallPlanAgeSummaryVO.setAGE_OF_30S_VALUE(entry.getValue().get(partByAgeSummaries[1].getAgeGroupLabel()));
              if( entry.getValue().get(partByAgeSummaries[2].getAgeGroupLabel()) == null)
                overallPlanAgeSummaryVO.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
            else
                overallPlanAgeSummaryVO.setAGE_OF_40S_VALUE(entry.getValue().get(partByAgeSummaries[2].getAgeGroupLabel()));
              if( entry.getValue().get(partByAgeSummaries[3].getAgeGroupLabel()) == null)
                overallPlanAgeSummaryVO.setAGE_OF_50S_VALUE(new BigDecimal("0.0"));
              else
                overallPlanAgeSummaryVO.setAGE_OF_50S_VALUE(entry.getValue().get(partByAgeSummaries[3].getAgeGroupLabel()));
              if( entry.getValue().get(partByAgeSummaries[4].getAgeGroupLabel()) == null)
                overallPlanAgeSummaryVO.setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
            else
                overallPlanAgeSummaryVO.setAGE_OF_60PLUS_VALUE(entry.getValue().get(partByAgeSummaries[4].getAgeGroupLabel()));
            // Sums every entry of this category's map, so it covers all five buckets.
            overallPlanAgeSummaryVO.setALL_AGES_VALUE(getTotalBalance(entry.getValue()));
            agesSummaryList.add(overallPlanAgeSummaryVO);
        }
        if (logger.isDebugEnabled()) {
            endTime = new java.util.Date().getTime();
            logger.debug("PlanReviewAggregator:  OverallPlanBreakdownBarChartByAgeDataBulder.getOverallPlanBreakdownBarChartByAge: End:" + new Timestamp(new java.util.Date().getTime()));
            // Integer division truncates to whole seconds, e.g. 2,900 ms gives 2.
            int totalTime = (int) ((endTime - startTime) / 1000);
            logger.debug("PlanReviewAggregator:  OverallPlanBreakdownBarChartByAgeDataBulder.getOverallPlanBreakdownBarChartByAge: Total Time in seconds:" + totalTime);
        }

        return agesSummaryList;
    }

    /**
     * Adds each of one participant's fund net balances to the matching category total of bucket
     * ageIndex. A fund counts only when its trimmed investment id is in fundList and the
     * participant's map key, trimmed, equals the fund's investment id. Otherwise it is skipped
     * without notice. Risk category and asset class come from the fundList entry, not from the
     * participant's FundProfile.
     */
    private void fillFundBalancesForParticipantsByAge(final ParticipationRateVO[] partByAgeSummaries, final int ageIndex, final ParticipantInvestmentProfile pip, final FundList fundList) throws SQLException, ParseException, SystemException {
        for(Map.Entry<String, FundProfile> fundProfileEntry : pip.getParticipantFunds().entrySet()){
            String participantInvestmentId = StringUtils.trimToEmpty(fundProfileEntry.getValue().getInvestmentId());
            // Checking the key first ensures the lookup below returns a Fund for this id.
            if(fundList.getFundMap().containsKey(participantInvestmentId)){
		        Fund f = fundList.getFundMap().get(StringUtils.trimToEmpty(fundProfileEntry.getValue().getInvestmentId()));
		            String investmentId =  StringUtils.trimToEmpty(f.getInvestmentId());
		            // Compares the participant's map key with the fund's own id, both trimmed, so
		            // a key that differs from its profile's investment id is ignored.
		            if (StringUtils.trimToEmpty(fundProfileEntry.getKey()).equals(investmentId)) {
		            FundProfile fp =  fundProfileEntry.getValue();  
		    		String riskCategory =  StringUtils.trimToEmpty(fundList.getFundMap().get(StringUtils.trimToEmpty(fp.getInvestmentId())).getRiskCategory());
		    		String assetClass =  StringUtils.trimToEmpty(fundList.getFundMap().get(StringUtils.trimToEmpty(fp.getInvestmentId())).getAssetClass());
		            //Once the fund category and LSG is determined, add the fund balance to the respective balance of the fund category for that age
		            if ("LC".equalsIgnoreCase(riskCategory)) {
		                // The category tests are case-insensitive and mutually exclusive, so each
		                // fund adds to at most one total. A risk category other than LC, AG, GR,
		                // GI, IN, CN or PB adds nothing. BigDecimal.add throws
		                // NullPointerException on a null argument, so the fund's net balance must
		                // be non-null in every branch. LC balances go to the targeted-date total.
		                partByAgeSummaries[ageIndex].setTargetedDateFundBalanceByAge(
		                        partByAgeSummaries[ageIndex].getTargetedDateFundBalanceByAge().add(fundProfileEntry.getValue().getNetBalance()));
		            }
		            // AG has no LSG split: every AG fund adds to the single aggressive-growth
		            // total.
		            if ("AG".equalsIgnoreCase(riskCategory)) {
		                partByAgeSummaries[ageIndex].setAgressiveGrowthFundBalanceByAge(
		                        partByAgeSummaries[ageIndex].getAgressiveGrowthFundBalanceByAge().add(fundProfileEntry.getValue().getNetBalance()));
		            }
		            // For GR, GI, IN and CN the asset class splits the balance: LSG goes to the
		            // with-GIFL total, and anything else, including an empty class, goes to the
		            // without-GIFL one. Example: a GR fund with asset class lsg and net balance
		            // 1,000 raises growth-with-GIFL by 1,000 and leaves growth-without-GIFL
		            // unchanged.
		            if ("GR".equalsIgnoreCase(riskCategory) && "LSG".equalsIgnoreCase(assetClass)) {
		                partByAgeSummaries[ageIndex].setGrowthFundWithGiflFundBalanceByAge(
		                        partByAgeSummaries[ageIndex].getGrowthFundWithGiflFundBalanceByAge().add(fundProfileEntry.getValue().getNetBalance()));
		            }
		            // The negated test catches every non-LSG growth fund, so each GR fund adds to
		            // exactly one of the two growth totals.
		            if ("GR".equalsIgnoreCase(riskCategory) && !"LSG".equalsIgnoreCase(assetClass)) {
		                partByAgeSummaries[ageIndex].setGrowthFundWithoutGiflFundBalanceByAge(
		                        partByAgeSummaries[ageIndex].getGrowthFundWithoutGiflFundBalanceByAge().add(fundProfileEntry.getValue().getNetBalance()));
		            }
		            // Same LSG split as growth, applied to growth-and-income funds.
		            if ("GI".equalsIgnoreCase(riskCategory) && "LSG".equalsIgnoreCase(assetClass)) {
		                partByAgeSummaries[ageIndex].setGrowthAndIncomeFundWithGiflFundBalanceByAge(
		                        partByAgeSummaries[ageIndex].getGrowthAndIncomeFundWithGiflFundBalanceByAge().add(fundProfileEntry.getValue().getNetBalance()));
		            }
		            if ("GI".equalsIgnoreCase(riskCategory) && !"LSG".equalsIgnoreCase(assetClass)) {
		                partByAgeSummaries[ageIndex].setGrowthAndIncomeFundWithoutGiflFundBalanceByAge(
		                        partByAgeSummaries[ageIndex].getGrowthAndIncomeFundWithoutGiflFundBalanceByAge().add(fundProfileEntry.getValue().getNetBalance()));
		            }
		            // Same LSG split, applied to income funds.
		            if ("IN".equalsIgnoreCase(riskCategory) && "LSG".equalsIgnoreCase(assetClass)) {
		                partByAgeSummaries[ageIndex].setIncomeFundWithGiflFundBalanceByAge(
		                        partByAgeSummaries[ageIndex].getIncomeFundWithGiflFundBalanceByAge().add(fundProfileEntry.getValue().getNetBalance()));
		            }
		            if ("IN".equalsIgnoreCase(riskCategory) && !"LSG".equalsIgnoreCase(assetClass)) {
		                partByAgeSummaries[ageIndex].setIncomeFundWithoutGiflFundBalanceByAge(
		                        partByAgeSummaries[ageIndex].getIncomeFundWithoutGiflFundBalanceByAge().add(fundProfileEntry.getValue().getNetBalance()));
		            }
		            // Same LSG split, applied to conservative funds.
		            if ("CN".equalsIgnoreCase(riskCategory) && "LSG".equalsIgnoreCase(assetClass)) {
		                partByAgeSummaries[ageIndex].setConservativeFundsWithGiflFundBalanceByAge(
		                        partByAgeSummaries[ageIndex].getConservativeFundsWithGiflFundBalanceByAge().add(fundProfileEntry.getValue().getNetBalance()));
		            }
		            if ("CN".equalsIgnoreCase(riskCategory) && !"LSG".equalsIgnoreCase(assetClass)) {
		                partByAgeSummaries[ageIndex].setConservativeFundsWithoutGiflFundBalanceByAge(
		                        partByAgeSummaries[ageIndex].getConservativeFundsWithoutGiflFundBalanceByAge().add(fundProfileEntry.getValue().getNetBalance()));
		            }
		            // PB funds have no LSG split and go to the single PBA total.
		            if ("PB".equalsIgnoreCase(riskCategory)) {
		                partByAgeSummaries[ageIndex].setPbaFundBalanceByAge(
		                        partByAgeSummaries[ageIndex].getPbaFundBalanceByAge().add(fundProfileEntry.getValue().getNetBalance()));
		            }
	            
		        }
            }

        }
    }

    //function to calculate the total balance based on all the buckets per risk category
    private BigDecimal getTotalBalance(HashMap<String, BigDecimal> fundsAndNetBalance){
        // Starting from BigDecimal.ZERO means an empty map totals 0 at scale 0, unlike the 0.0
        // written for missing age columns.
        BigDecimal totalFundBalance = BigDecimal.ZERO;
        for(Map.Entry<String, BigDecimal> e : fundsAndNetBalance.entrySet()){
            // add keeps the larger scale, e.g. 100.50 + 0.0 + 250 gives 350.50. Values are read
            // raw here, so a null bucket balance throws NullPointerException instead of counting
            // as zero.
            totalFundBalance = totalFundBalance.add(e.getValue());
        }
        if(totalFundBalance != null)
            return totalFundBalance;
        else
            return new BigDecimal("0.0");
    }


}
