/*
 * Turns one contract's participant fund holdings into nine rows of lifestyle-fund balances,
 * bucketed by age group, for a breakdown bar chart. getLifeStyleBreakdownBarChartsByAge resets the
 * instance's bucket totals and maps. It places each participant who has a date of birth into one
 * of five age groups by comparing cutoff dates, then hands that participant to
 * getLifeStyleBreakdownBarChartSelectedBalance. That method sorts each fund by asset class (LSF or
 * LSG) and risk category (AG, GR, GI, IN, CN), adding its net balance to the age group's
 * ParticipationRateVO, a per-label map and an instance-wide total. The public method then reads
 * the maps and totals back into AgesSummaryVO rows; all of this state lives in instance fields, so
 * concurrent calls on one instance would share it.
 */
package com.teldelor.pension.planreview.datacollector.investment;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.datacollector.CommonDataCollector;
import com.teldelor.pension.planreview.util.AggregatorTableConstants;
import com.teldelor.pension.planreview.valueobject.AgesSummaryVO;
import com.teldelor.pension.planreview.valueobject.ContractInvestmentProfile;
import com.teldelor.pension.planreview.valueobject.Fund;
import com.teldelor.pension.planreview.valueobject.FundList;
import com.teldelor.pension.planreview.valueobject.FundProfile;
import com.teldelor.pension.planreview.valueobject.ParticipantInvestmentProfile;
import com.teldelor.pension.planreview.valueobject.ParticipationRateVO;
import com.teldelor.pension.util.SqlSupport;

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

public class LifeStyleBreakdownBarChartsByAgeDataBuilder{

    private static Logger logger = Logger.getLogger(LifeStyleBreakdownBarChartsByAgeDataBuilder.class);

    Long startTime=null;
    Long endTime=null;
    
    HashMap<String, BigDecimal> aggressiveGrowthLifestyleFundsPct = new LinkedHashMap<String, BigDecimal>();
    

    //Top level balances
    private BigDecimal totalLifeStyleAgressiveGrowthFundBalance =     null;

    /**
     * Each of these totals sums netBalance over every age group for one asset-class and
     * risk-category bucket. They start null and are set to zero at the top of
     * getLifeStyleBreakdownBarChartsByAge, so the accumulator method must not run before that, or
     * BigDecimal.add would be called on null.
     */
    private BigDecimal totalLifeStyleGrowthFundWithGiflFundBalance =     null;

    private BigDecimal totalGrowthFundWithoutGiflFundBalance =     null;

    private BigDecimal totalLifeStyleGrowthAndIncomeFundWithGiflFundBalance =     null;

    private BigDecimal totalLifeStyleGrowthAndIncomeFundWithoutGiflFundBalance =     null;

    private BigDecimal totalLifeStyleIncomeFundWithGiflFundBalance =     null;

    private BigDecimal totalLifeStyleIncomeFundWithoutGiflFundBalance =     null;

    private BigDecimal totalLifeStyleConservativeFundsWithGiflFundBalance =     null;

    private BigDecimal totalLifeStyleConservativeFundsWithoutGiflFundBalance =     null;


    
    //Top level percentages
    private BigDecimal totalLifeStyleAgressiveGrowthFundBalancePct =BigDecimal.ZERO;

    /**
     * Each percentage is filled after all participants are processed, as a bucket total measured
     * against totalLifeStyleFundBalance through CommonDataCollector.getPercentageValue. The rows
     * returned by getLifeStyleBreakdownBarChartsByAge carry balances, not these percentages.
     */
    private BigDecimal totalGrowthFundWithoutGiflFundBalancePct =BigDecimal.ZERO;

    private BigDecimal totalLifeStyleGrowthAndIncomeFundWithoutGiflFundBalancePct =BigDecimal.ZERO;

    private BigDecimal totalLifeStyleIncomeFundWithoutGiflFundBalancePct =BigDecimal.ZERO;

    private BigDecimal totalLifeStyleConservativeFundsWithoutGiflFundBalancePct =BigDecimal.ZERO;

    private BigDecimal totalLifeStyleGrowthFundWithGiflFundBalancePct =BigDecimal.ZERO;

    private BigDecimal totalLifeStyleGrowthAndIncomeFundWithGiflFundBalancePct =BigDecimal.ZERO;

    private BigDecimal totalLifeStyleIncomeFundWithGiflFundBalancePct =BigDecimal.ZERO;

    private BigDecimal totalLifeStyleConservativeFundsWithGiflFundBalancePct =BigDecimal.ZERO;



    
    //Individual fund balances per age group
    private HashMap<String, BigDecimal> agressiveGrowthFundsMap = null;
    
    /**
     * Every bucket map is keyed by an age group label from ParticipationRateVO.getAgeGroupLabel.
     * Each value is the running balance that the age group's ParticipationRateVO holds for that
     * bucket. A label is absent when no fund of that bucket was seen for the group, and the row
     * builder then reads it as 0.0. All maps are replaced with fresh LinkedHashMaps on each call
     * to the public method.
     */
    private HashMap<String, BigDecimal> growthFundWithGIFLFundsMap = null;
    
    private HashMap<String, BigDecimal> growthFundWithoutGIFLFundsMap = null;
    
    private HashMap<String, BigDecimal> growthAndIncomeFundWithGIFLFundsMap = null;
    
    private HashMap<String, BigDecimal> growthAndIncomeFundWithoutGIFLFundsMap = null;

    private HashMap<String, BigDecimal> incomeFundWithGIFLFundsMap = null;
    
    private HashMap<String, BigDecimal> incomeFundWithoutGIFLFundsMap = null;

    private HashMap<String, BigDecimal> conservativeFundsWithGIFLFundsMap = null;
    
    private HashMap<String, BigDecimal> conservativeFundsWithoutGIFLFundsMap = null;


    /**
     * Holds, per age group label, the group's running lifestyle total: LSF funds plus LSG funds
     * other than GFF and NTE. It is written by the accumulator alongside the bucket maps.
     */
    private HashMap<String, BigDecimal> lifeStyleTotalFundsMap = null;

    /**
     * Grand total of lifestyle balances across all age groups, using the same inclusion rule as
     * lifeStyleTotalFundsMap. It is the denominator for every percentage field. It is initialised
     * to zero when the object is built and grows with each included fund.
     */
    private BigDecimal totalLifeStyleFundBalance=BigDecimal.ZERO;

 
    /**
     * Builds the nine breakdown rows for one contract and month end. partByAgeSummaries must hold
     * at least five entries, ordered so that index 0 to 4 map to the under-30, 30s, 40s, 50s and
     * 60-plus columns. Each entry's lifestyle balance fields must be non-null because the
     * accumulator adds to them. A ParseException from a badly formatted birth date stops the whole
     * call.
     */
    public List<AgesSummaryVO>  getLifeStyleBreakdownBarChartsByAge(ParticipationRateVO[] partByAgeSummaries,
    		ContractInvestmentProfile cip,FundList fundList,int contract, Date monthEndDate) throws SQLException, ParseException,   SystemException{
        
    	// Zero the nine bucket totals before any participant is processed, so sums start from
    	// nothing and the accumulator's add calls have a non-null base.
    	totalLifeStyleAgressiveGrowthFundBalance =     BigDecimal.ZERO;

    	 totalLifeStyleGrowthFundWithGiflFundBalance =     BigDecimal.ZERO;

    	 totalGrowthFundWithoutGiflFundBalance =     BigDecimal.ZERO;

    	 totalLifeStyleGrowthAndIncomeFundWithGiflFundBalance =     BigDecimal.ZERO;

    	 totalLifeStyleGrowthAndIncomeFundWithoutGiflFundBalance =     BigDecimal.ZERO;

    	 totalLifeStyleIncomeFundWithGiflFundBalance =     BigDecimal.ZERO;

    	 totalLifeStyleIncomeFundWithoutGiflFundBalance =     BigDecimal.ZERO;

    	 totalLifeStyleConservativeFundsWithGiflFundBalance =     BigDecimal.ZERO;

    	 totalLifeStyleConservativeFundsWithoutGiflFundBalance =     BigDecimal.ZERO;

    	 // New maps mean an age label missing from this call's data reads as null, and so becomes
    	 // 0.0 in the rows. Insertion order follows the first time each label is written.
    	 agressiveGrowthFundsMap = new LinkedHashMap<String, BigDecimal>();
    	 
    	 growthFundWithGIFLFundsMap = new LinkedHashMap<String, BigDecimal>();
    	 
    	 growthFundWithoutGIFLFundsMap = new LinkedHashMap<String, BigDecimal>();
    	 
    	 growthAndIncomeFundWithGIFLFundsMap = new LinkedHashMap<String, BigDecimal>();
    	 
    	 growthAndIncomeFundWithoutGIFLFundsMap = new LinkedHashMap<String, BigDecimal>();

    	 incomeFundWithGIFLFundsMap = new LinkedHashMap<String, BigDecimal>();
    	 
    	 incomeFundWithoutGIFLFundsMap = new LinkedHashMap<String, BigDecimal>();

    	 conservativeFundsWithGIFLFundsMap = new LinkedHashMap<String, BigDecimal>();
    	 
    	 conservativeFundsWithoutGIFLFundsMap = new LinkedHashMap<String, BigDecimal>();

    	 lifeStyleTotalFundsMap = new LinkedHashMap<String, BigDecimal>();
    	 
    	 // Rows are appended in a fixed order: AG, GR, GI, IN, CN, then the GIFL variants GR, GI,
    	 // IN, CN.
    	 List<AgesSummaryVO> agesSummaryVOList = new ArrayList<AgesSummaryVO>();
    	 
    	 // Birth dates arrive as text and must match year-month-day with dashes; a string that
    	 // cannot be parsed raises ParseException.
    	 SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    	 
    	// Participants are visited in the iteration order of the map returned by
    	// getParticipantInvestments. The order only affects map insertion order, not any sum.
    	for (Map.Entry<Integer, ParticipantInvestmentProfile> entry : cip.getParticipantInvestments().entrySet())
    	{
    		ParticipantInvestmentProfile pip = entry.getValue();
    		
    		// A participant with no date of birth is skipped completely, so none of their funds
    		// reach any bucket or total.
    		if(entry.getValue().getParticipantDOB() != null){
    			// The parsed java.util.Date is converted to a java.sql.Date so it can be compared
    			// with each age group's cutoff date.
    			Date DOB= SqlSupport.convertToSqlDate(dateFormat.parse(entry.getValue().getParticipantDOB()));
    			// Stays 0 when no cutoff date is before the birth date, so such participants fall
    			// into the first age group's column.
    			int ageIndex=0;
    			// Scans the five groups in index order and takes the first whose cutoff date is
    			// earlier than the birth date. Setting j to 5 ends the loop at that first match.
    			// For example, if entry 0's cutoff is after the birth date and entry 1's is before
    			// it, ageIndex becomes 1 and entries 2 to 4 are never checked.
    			for (int j=0;j<5;j++){
    				
    			       // before is strict, so a birth date equal to a group's cutoff does not
    			       // match that group and the scan moves to the next index.
    			       if(partByAgeSummaries[j].getAgeGroupGreaterThanDate().before(DOB)){
    			    	   ageIndex=j;
    			    	   j=5;
    			       }
    					
    			}
    			// Adds this participant's qualifying fund balances into the shared totals, maps
    			// and the chosen ParticipationRateVO.
    			getLifeStyleBreakdownBarChartSelectedBalance(partByAgeSummaries ,ageIndex, pip, fundList);
    			}
    			
    	}
    	// Calculate Percentages at Total Level
    	
    	totalLifeStyleAgressiveGrowthFundBalancePct = CommonDataCollector.getPercentageValue(totalLifeStyleAgressiveGrowthFundBalance,
    			totalLifeStyleFundBalance);
    	
    	// Every percentage below is a bucket total measured against totalLifeStyleFundBalance.
    	// What happens when that denominator is zero is decided inside
    	// CommonDataCollector.getPercentageValue.
    	totalLifeStyleGrowthFundWithGiflFundBalancePct = CommonDataCollector.getPercentageValue(totalLifeStyleGrowthFundWithGiflFundBalance,
    			totalLifeStyleFundBalance);
    	
    	totalGrowthFundWithoutGiflFundBalancePct = CommonDataCollector.getPercentageValue(totalGrowthFundWithoutGiflFundBalance,
    			totalLifeStyleFundBalance);
    	
    	totalLifeStyleGrowthAndIncomeFundWithGiflFundBalancePct = CommonDataCollector.getPercentageValue(totalLifeStyleGrowthAndIncomeFundWithGiflFundBalance, 
    			totalLifeStyleFundBalance);
    	
    	totalLifeStyleGrowthAndIncomeFundWithoutGiflFundBalancePct = CommonDataCollector.getPercentageValue(totalLifeStyleGrowthAndIncomeFundWithoutGiflFundBalance, 
    			totalLifeStyleFundBalance);
    	
    	totalLifeStyleIncomeFundWithGiflFundBalancePct = CommonDataCollector.getPercentageValue(totalLifeStyleIncomeFundWithGiflFundBalance, 
    			totalLifeStyleFundBalance);
    	
    	totalLifeStyleIncomeFundWithoutGiflFundBalancePct  = CommonDataCollector.getPercentageValue(totalLifeStyleIncomeFundWithoutGiflFundBalance, 
    			totalLifeStyleFundBalance);
    	
    	totalLifeStyleConservativeFundsWithGiflFundBalancePct = CommonDataCollector.getPercentageValue(totalLifeStyleConservativeFundsWithGiflFundBalance,
    			totalLifeStyleFundBalance);
    	
    	totalLifeStyleConservativeFundsWithoutGiflFundBalancePct = CommonDataCollector.getPercentageValue(totalLifeStyleConservativeFundsWithoutGiflFundBalance, 
    			totalLifeStyleFundBalance);
    	
    	
    	// Loading Data 
    	
    	AgesSummaryVO agesSummaryVO = new AgesSummaryVO();
    	// Each row carries the same contract and month-end keys, so the nine rows belong together
    	// for one contract and period.
    	agesSummaryVO.setCONTRACT_ID(contract);
    	agesSummaryVO.setMONTH_END_DATE(monthEndDate);
    	// All nine rows share the lifestyle breakdown category; only the subtype code below tells
    	// them apart.
    	agesSummaryVO.setCATEGORY_TYPE_CODE(AggregatorTableConstants.BREAKDOWN_LIFESTYLE);
    	// The AG row draws on the aggressive-growth map, which the accumulator fills only from LSF
    	// funds.
    	agesSummaryVO.setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.AG);
    	// The data type code is a two-character string made of a pair of double-quote characters,
    	// not an empty string.
    	agesSummaryVO.setDATA_TYPE_CODE("\"\"");
    	
        // Each age column reads the map under the label of the matching partByAgeSummaries entry,
        // and a missing label becomes 0.0. For example, if no aggressive-growth fund was seen for
        // entry 0's label, AGE_UNDER_30_VALUE is set to 0.0.
        if (agressiveGrowthFundsMap.get(partByAgeSummaries[0].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO.setAGE_UNDER_30_VALUE(new BigDecimal("0.0")); 
    	} else
    	{
    		agesSummaryVO.setAGE_UNDER_30_VALUE(agressiveGrowthFundsMap.get(partByAgeSummaries[0].getAgeGroupLabel()));
    	} 	
        if (agressiveGrowthFundsMap.get(partByAgeSummaries[1].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO.setAGE_OF_30S_VALUE( new BigDecimal("0.0"));
    	} else
    	{
    		agesSummaryVO.setAGE_OF_30S_VALUE( agressiveGrowthFundsMap.get(partByAgeSummaries[1].getAgeGroupLabel()));
    	} 
        
        if (agressiveGrowthFundsMap.get(partByAgeSummaries[2].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
    	} else
    	{
    		agesSummaryVO.setAGE_OF_40S_VALUE(agressiveGrowthFundsMap.get(partByAgeSummaries[2].getAgeGroupLabel()));
    	} 
        if (agressiveGrowthFundsMap.get(partByAgeSummaries[3].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO.setAGE_OF_50S_VALUE( new BigDecimal("0.0"));
    	} else
    	{
    		agesSummaryVO.setAGE_OF_50S_VALUE(agressiveGrowthFundsMap.get(partByAgeSummaries[3].getAgeGroupLabel()));
    	} 
        if (agressiveGrowthFundsMap.get(partByAgeSummaries[4].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO.setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
    	} else
    	{
    		agesSummaryVO.setAGE_OF_60PLUS_VALUE(agressiveGrowthFundsMap.get(partByAgeSummaries[4].getAgeGroupLabel()));
    	} 
    	
    	   
    	// The all-ages value is the bucket's grand total, not a sum of the five columns. The two
    	// agree when the ParticipationRateVO fields started at zero, since each netBalance is
    	// added to both.
    	agesSummaryVO.setALL_AGES_VALUE(totalLifeStyleAgressiveGrowthFundBalance);
    	
    	// The AG row goes first; the row builders below repeat the same pattern with a different
    	// map and total.
    	agesSummaryVOList.add(agesSummaryVO);
    	
       	AgesSummaryVO agesSummaryVO1 = new AgesSummaryVO();
    	agesSummaryVO1.setCONTRACT_ID(contract);
    	agesSummaryVO1.setMONTH_END_DATE(monthEndDate);
    	agesSummaryVO1.setCATEGORY_TYPE_CODE(AggregatorTableConstants.BREAKDOWN_LIFESTYLE);
    	// The GR row uses the without-GIFL map, which only LSF growth funds feed.
    	agesSummaryVO1.setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.GR);
    	agesSummaryVO1.setDATA_TYPE_CODE("\"\"");
    	
        if (growthFundWithoutGIFLFundsMap.get(partByAgeSummaries[0].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO1.setAGE_UNDER_30_VALUE(new BigDecimal("0.0")); 
    	} else
    	{
    		agesSummaryVO1.setAGE_UNDER_30_VALUE(growthFundWithoutGIFLFundsMap.get(partByAgeSummaries[0].getAgeGroupLabel()));
    	} 	
        if (growthFundWithoutGIFLFundsMap.get(partByAgeSummaries[1].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO1.setAGE_OF_30S_VALUE( new BigDecimal("0.0"));
    	} else
    	{
    		agesSummaryVO1.setAGE_OF_30S_VALUE( growthFundWithoutGIFLFundsMap.get(partByAgeSummaries[1].getAgeGroupLabel()));
    	} 
        
        if (growthFundWithoutGIFLFundsMap.get(partByAgeSummaries[2].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO1.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
    	} else
    	{
    		agesSummaryVO1.setAGE_OF_40S_VALUE(growthFundWithoutGIFLFundsMap.get(partByAgeSummaries[2].getAgeGroupLabel()));
    	} 
        if (growthFundWithoutGIFLFundsMap.get(partByAgeSummaries[3].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO1.setAGE_OF_50S_VALUE( new BigDecimal("0.0"));
    	} else
    	{
    		agesSummaryVO1.setAGE_OF_50S_VALUE(growthFundWithoutGIFLFundsMap.get(partByAgeSummaries[3].getAgeGroupLabel()));
    	} 
        if (growthFundWithoutGIFLFundsMap.get(partByAgeSummaries[4].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO1.setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
    	} else
    	{
    		agesSummaryVO1.setAGE_OF_60PLUS_VALUE(growthFundWithoutGIFLFundsMap.get(partByAgeSummaries[4].getAgeGroupLabel()));
    	} 
    	    	   
    	// The all-ages figure comes from totalGrowthFundWithoutGiflFundBalance, the sum added to
    	// alongside growthFundWithoutGIFLFundsMap.
    	agesSummaryVO1.setALL_AGES_VALUE(totalGrowthFundWithoutGiflFundBalance);
    	
    	agesSummaryVOList.add(agesSummaryVO1);
     	
       	AgesSummaryVO agesSummaryVO2 = new AgesSummaryVO();
    	agesSummaryVO2.setCONTRACT_ID(contract);
    	agesSummaryVO2.setMONTH_END_DATE(monthEndDate);
    	agesSummaryVO2.setCATEGORY_TYPE_CODE(AggregatorTableConstants.BREAKDOWN_LIFESTYLE);
    	// The GI row reads the LSF growth-and-income map; the GFF and NTE exclusion applies only
    	// to the LSG counterpart.
    	agesSummaryVO2.setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.GI);
    	agesSummaryVO2.setDATA_TYPE_CODE("\"\"");
    	
        if (growthAndIncomeFundWithoutGIFLFundsMap.get(partByAgeSummaries[0].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO2.setAGE_UNDER_30_VALUE(new BigDecimal("0.0")); 
    	} else
    	{
    		agesSummaryVO2.setAGE_UNDER_30_VALUE(growthAndIncomeFundWithoutGIFLFundsMap.get(partByAgeSummaries[0].getAgeGroupLabel()));
    	} 	
        if (growthAndIncomeFundWithoutGIFLFundsMap.get(partByAgeSummaries[1].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO2.setAGE_OF_30S_VALUE( new BigDecimal("0.0"));
    	} else
    	{
    		agesSummaryVO2.setAGE_OF_30S_VALUE( growthAndIncomeFundWithoutGIFLFundsMap.get(partByAgeSummaries[1].getAgeGroupLabel()));
    	} 
        
        if (growthAndIncomeFundWithoutGIFLFundsMap.get(partByAgeSummaries[2].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO2.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
    	} else
    	{
    		agesSummaryVO2.setAGE_OF_40S_VALUE(growthAndIncomeFundWithoutGIFLFundsMap.get(partByAgeSummaries[2].getAgeGroupLabel()));
    	} 
        if (growthAndIncomeFundWithoutGIFLFundsMap.get(partByAgeSummaries[3].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO2.setAGE_OF_50S_VALUE( new BigDecimal("0.0"));
    	} else
    	{
    		agesSummaryVO2.setAGE_OF_50S_VALUE(growthAndIncomeFundWithoutGIFLFundsMap.get(partByAgeSummaries[3].getAgeGroupLabel()));
    	} 
        if (growthAndIncomeFundWithoutGIFLFundsMap.get(partByAgeSummaries[4].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO2.setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
    	} else
    	{
    		agesSummaryVO2.setAGE_OF_60PLUS_VALUE(growthAndIncomeFundWithoutGIFLFundsMap.get(partByAgeSummaries[4].getAgeGroupLabel()));
    	} 
    	    	   
    	agesSummaryVO2.setALL_AGES_VALUE(totalLifeStyleGrowthAndIncomeFundWithoutGiflFundBalance);
    	
    	agesSummaryVOList.add(agesSummaryVO2);
     	
       	AgesSummaryVO agesSummaryVO3 = new AgesSummaryVO();
    	agesSummaryVO3.setCONTRACT_ID(contract);
    	agesSummaryVO3.setMONTH_END_DATE(monthEndDate);
    	agesSummaryVO3.setCATEGORY_TYPE_CODE(AggregatorTableConstants.BREAKDOWN_LIFESTYLE);
    	// The IN row reads the LSF income map and total.
    	agesSummaryVO3.setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.IN);
    	agesSummaryVO3.setDATA_TYPE_CODE("\"\"");
    	
        if (incomeFundWithoutGIFLFundsMap.get(partByAgeSummaries[0].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO3.setAGE_UNDER_30_VALUE(new BigDecimal("0.0")); 
    	} else
    	{
    		agesSummaryVO3.setAGE_UNDER_30_VALUE(incomeFundWithoutGIFLFundsMap.get(partByAgeSummaries[0].getAgeGroupLabel()));
    	} 	
        if (incomeFundWithoutGIFLFundsMap.get(partByAgeSummaries[1].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO3.setAGE_OF_30S_VALUE( new BigDecimal("0.0"));
    	} else
    	{
    		agesSummaryVO3.setAGE_OF_30S_VALUE( incomeFundWithoutGIFLFundsMap.get(partByAgeSummaries[1].getAgeGroupLabel()));
    	} 
        
        if (incomeFundWithoutGIFLFundsMap.get(partByAgeSummaries[2].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO3.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
    	} else
    	{
    		agesSummaryVO3.setAGE_OF_40S_VALUE(incomeFundWithoutGIFLFundsMap.get(partByAgeSummaries[2].getAgeGroupLabel()));
    	} 
        if (incomeFundWithoutGIFLFundsMap.get(partByAgeSummaries[3].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO3.setAGE_OF_50S_VALUE( new BigDecimal("0.0"));
    	} else
    	{
    		agesSummaryVO3.setAGE_OF_50S_VALUE(incomeFundWithoutGIFLFundsMap.get(partByAgeSummaries[3].getAgeGroupLabel()));
    	} 
        if (incomeFundWithoutGIFLFundsMap.get(partByAgeSummaries[4].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO3.setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
    	} else
    	{
    		agesSummaryVO3.setAGE_OF_60PLUS_VALUE(incomeFundWithoutGIFLFundsMap.get(partByAgeSummaries[4].getAgeGroupLabel()));
    	} 
    	    	   
    	agesSummaryVO3.setALL_AGES_VALUE(totalLifeStyleIncomeFundWithoutGiflFundBalance);
    	
    	agesSummaryVOList.add(agesSummaryVO3);
     	
       	AgesSummaryVO agesSummaryVO4 = new AgesSummaryVO();
    	agesSummaryVO4.setCONTRACT_ID(contract);
    	agesSummaryVO4.setMONTH_END_DATE(monthEndDate);
    	agesSummaryVO4.setCATEGORY_TYPE_CODE(AggregatorTableConstants.BREAKDOWN_LIFESTYLE);
    	// The CN row reads the LSF conservative map and total, and is the last of the LSF-based
    	// rows.
    	agesSummaryVO4.setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.CN);
    	agesSummaryVO4.setDATA_TYPE_CODE("\"\"");
    	
        if (conservativeFundsWithoutGIFLFundsMap.get(partByAgeSummaries[0].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO4.setAGE_UNDER_30_VALUE(new BigDecimal("0.0")); 
    	} else
    	{
    		agesSummaryVO4.setAGE_UNDER_30_VALUE(conservativeFundsWithoutGIFLFundsMap.get(partByAgeSummaries[0].getAgeGroupLabel()));
    	} 	
        if (conservativeFundsWithoutGIFLFundsMap.get(partByAgeSummaries[1].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO4.setAGE_OF_30S_VALUE( new BigDecimal("0.0"));
    	} else
    	{
    		agesSummaryVO4.setAGE_OF_30S_VALUE( conservativeFundsWithoutGIFLFundsMap.get(partByAgeSummaries[1].getAgeGroupLabel()));
    	} 
        
        if (conservativeFundsWithoutGIFLFundsMap.get(partByAgeSummaries[2].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO4.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
    	} else
    	{
    		agesSummaryVO4.setAGE_OF_40S_VALUE(conservativeFundsWithoutGIFLFundsMap.get(partByAgeSummaries[2].getAgeGroupLabel()));
    	} 
        if (conservativeFundsWithoutGIFLFundsMap.get(partByAgeSummaries[3].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO4.setAGE_OF_50S_VALUE( new BigDecimal("0.0"));
    	} else
    	{
    		agesSummaryVO4.setAGE_OF_50S_VALUE(conservativeFundsWithoutGIFLFundsMap.get(partByAgeSummaries[3].getAgeGroupLabel()));
    	} 
        if (conservativeFundsWithoutGIFLFundsMap.get(partByAgeSummaries[4].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO4.setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
    	} else
    	{
    		agesSummaryVO4.setAGE_OF_60PLUS_VALUE(conservativeFundsWithoutGIFLFundsMap.get(partByAgeSummaries[4].getAgeGroupLabel()));
    	} 
    	    	   
    	agesSummaryVO4.setALL_AGES_VALUE(totalLifeStyleConservativeFundsWithoutGiflFundBalance);
    	
    	agesSummaryVOList.add(agesSummaryVO4);
    	
       	AgesSummaryVO agesSummaryVO5 = new AgesSummaryVO();
    	agesSummaryVO5.setCONTRACT_ID(contract);
    	agesSummaryVO5.setMONTH_END_DATE(monthEndDate);
    	agesSummaryVO5.setCATEGORY_TYPE_CODE(AggregatorTableConstants.BREAKDOWN_LIFESTYLE);
    	// The GIFL rows that follow all draw on LSG funds. This one reads the LSG growth map.
    	agesSummaryVO5.setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.GIFL_GR);
    	agesSummaryVO5.setDATA_TYPE_CODE("\"\"");
    	
        if (growthFundWithGIFLFundsMap.get(partByAgeSummaries[0].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO5.setAGE_UNDER_30_VALUE(new BigDecimal("0.0")); 
    	} else
    	{
    		agesSummaryVO5.setAGE_UNDER_30_VALUE(growthFundWithGIFLFundsMap.get(partByAgeSummaries[0].getAgeGroupLabel()));
    	} 	
        if (growthFundWithGIFLFundsMap.get(partByAgeSummaries[1].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO5.setAGE_OF_30S_VALUE( new BigDecimal("0.0"));
    	} else
    	{
    		agesSummaryVO5.setAGE_OF_30S_VALUE( growthFundWithGIFLFundsMap.get(partByAgeSummaries[1].getAgeGroupLabel()));
    	} 
        
        if (growthFundWithGIFLFundsMap.get(partByAgeSummaries[2].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO5.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
    	} else
    	{
    		agesSummaryVO5.setAGE_OF_40S_VALUE(growthFundWithGIFLFundsMap.get(partByAgeSummaries[2].getAgeGroupLabel()));
    	} 
        if (growthFundWithGIFLFundsMap.get(partByAgeSummaries[3].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO5.setAGE_OF_50S_VALUE( new BigDecimal("0.0"));
    	} else
    	{
    		agesSummaryVO5.setAGE_OF_50S_VALUE(growthFundWithGIFLFundsMap.get(partByAgeSummaries[3].getAgeGroupLabel()));
    	} 
        if (growthFundWithGIFLFundsMap.get(partByAgeSummaries[4].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO5.setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
    	} else
    	{
    		agesSummaryVO5.setAGE_OF_60PLUS_VALUE(growthFundWithGIFLFundsMap.get(partByAgeSummaries[4].getAgeGroupLabel()));
    	} 
    	    	   
    	agesSummaryVO5.setALL_AGES_VALUE(totalLifeStyleGrowthFundWithGiflFundBalance);
    	
    	agesSummaryVOList.add(agesSummaryVO5);
    	
       	AgesSummaryVO agesSummaryVO6 = new AgesSummaryVO();
    	agesSummaryVO6.setCONTRACT_ID(contract);
    	agesSummaryVO6.setMONTH_END_DATE(monthEndDate);
    	agesSummaryVO6.setCATEGORY_TYPE_CODE(AggregatorTableConstants.BREAKDOWN_LIFESTYLE);
    	// The GIFL growth-and-income row leaves out funds whose investment id is GFF or NTE,
    	// because the accumulator never adds them to this map or total.
    	agesSummaryVO6.setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.GIFL_GI);
    	agesSummaryVO6.setDATA_TYPE_CODE("\"\"");
    	
        if (growthAndIncomeFundWithGIFLFundsMap.get(partByAgeSummaries[0].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO6.setAGE_UNDER_30_VALUE(new BigDecimal("0.0")); 
    	} else
    	{
    		agesSummaryVO6.setAGE_UNDER_30_VALUE(growthAndIncomeFundWithGIFLFundsMap.get(partByAgeSummaries[0].getAgeGroupLabel()));
    	} 	
        if (growthAndIncomeFundWithGIFLFundsMap.get(partByAgeSummaries[1].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO6.setAGE_OF_30S_VALUE( new BigDecimal("0.0"));
    	} else
    	{
    		agesSummaryVO6.setAGE_OF_30S_VALUE( growthAndIncomeFundWithGIFLFundsMap.get(partByAgeSummaries[1].getAgeGroupLabel()));
    	} 
        
        if (growthAndIncomeFundWithGIFLFundsMap.get(partByAgeSummaries[2].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO6.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
    	} else
    	{
    		agesSummaryVO6.setAGE_OF_40S_VALUE(growthAndIncomeFundWithGIFLFundsMap.get(partByAgeSummaries[2].getAgeGroupLabel()));
    	} 
        if (growthAndIncomeFundWithGIFLFundsMap.get(partByAgeSummaries[3].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO6.setAGE_OF_50S_VALUE( new BigDecimal("0.0"));
    	} else
    	{
    		agesSummaryVO6.setAGE_OF_50S_VALUE(growthAndIncomeFundWithGIFLFundsMap.get(partByAgeSummaries[3].getAgeGroupLabel()));
    	} 
        if (growthAndIncomeFundWithGIFLFundsMap.get(partByAgeSummaries[4].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO6.setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
    	} else
    	{
    		agesSummaryVO6.setAGE_OF_60PLUS_VALUE(growthAndIncomeFundWithGIFLFundsMap.get(partByAgeSummaries[4].getAgeGroupLabel()));
    	} 
    	    	   
    	agesSummaryVO6.setALL_AGES_VALUE(totalLifeStyleGrowthAndIncomeFundWithGiflFundBalance);
    	
    	agesSummaryVOList.add(agesSummaryVO6);
     	
       	AgesSummaryVO agesSummaryVO7 = new AgesSummaryVO();
    	agesSummaryVO7.setCONTRACT_ID(contract);
    	agesSummaryVO7.setMONTH_END_DATE(monthEndDate);
    	agesSummaryVO7.setCATEGORY_TYPE_CODE(AggregatorTableConstants.BREAKDOWN_LIFESTYLE);
    	// The GIFL income row reads the LSG income map and total.
    	agesSummaryVO7.setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.GIFL_IN);
    	agesSummaryVO7.setDATA_TYPE_CODE("\"\"");
    	
        if (incomeFundWithGIFLFundsMap.get(partByAgeSummaries[0].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO7.setAGE_UNDER_30_VALUE(new BigDecimal("0.0")); 
    	} else
    	{
    		agesSummaryVO7.setAGE_UNDER_30_VALUE(incomeFundWithGIFLFundsMap.get(partByAgeSummaries[0].getAgeGroupLabel()));
    	} 	
        if (incomeFundWithGIFLFundsMap.get(partByAgeSummaries[1].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO7.setAGE_OF_30S_VALUE( new BigDecimal("0.0"));
    	} else
    	{
    		agesSummaryVO7.setAGE_OF_30S_VALUE( incomeFundWithGIFLFundsMap.get(partByAgeSummaries[1].getAgeGroupLabel()));
    	} 
        
        if (incomeFundWithGIFLFundsMap.get(partByAgeSummaries[2].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO7.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
    	} else
    	{
    		agesSummaryVO7.setAGE_OF_40S_VALUE(incomeFundWithGIFLFundsMap.get(partByAgeSummaries[2].getAgeGroupLabel()));
    	} 
        if (incomeFundWithGIFLFundsMap.get(partByAgeSummaries[3].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO7.setAGE_OF_50S_VALUE( new BigDecimal("0.0"));
    	} else
    	{
    		agesSummaryVO7.setAGE_OF_50S_VALUE(incomeFundWithGIFLFundsMap.get(partByAgeSummaries[3].getAgeGroupLabel()));
    	} 
        if (incomeFundWithGIFLFundsMap.get(partByAgeSummaries[4].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO7.setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
    	} else
    	{
    		agesSummaryVO7.setAGE_OF_60PLUS_VALUE(incomeFundWithGIFLFundsMap.get(partByAgeSummaries[4].getAgeGroupLabel()));
    	} 
    	    	   
    	agesSummaryVO7.setALL_AGES_VALUE(totalLifeStyleIncomeFundWithGiflFundBalance);
    	
    	agesSummaryVOList.add(agesSummaryVO7);
     	
       	AgesSummaryVO agesSummaryVO8 = new AgesSummaryVO();
    	agesSummaryVO8.setCONTRACT_ID(contract);
    	agesSummaryVO8.setMONTH_END_DATE(monthEndDate);
    	agesSummaryVO8.setCATEGORY_TYPE_CODE(AggregatorTableConstants.BREAKDOWN_LIFESTYLE);
    	// The GIFL conservative row is the ninth and last row appended before the list is
    	// returned.
    	agesSummaryVO8.setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.GIFL_CN);
    	agesSummaryVO8.setDATA_TYPE_CODE("\"\"");
    	
        if (conservativeFundsWithGIFLFundsMap.get(partByAgeSummaries[0].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO8.setAGE_UNDER_30_VALUE(new BigDecimal("0.0")); 
    	} else
    	{
    		agesSummaryVO8.setAGE_UNDER_30_VALUE(conservativeFundsWithGIFLFundsMap.get(partByAgeSummaries[0].getAgeGroupLabel()));
    	} 	
        if (conservativeFundsWithGIFLFundsMap.get(partByAgeSummaries[1].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO8.setAGE_OF_30S_VALUE( new BigDecimal("0.0"));
    	} else
    	{
    		agesSummaryVO8.setAGE_OF_30S_VALUE( conservativeFundsWithGIFLFundsMap.get(partByAgeSummaries[1].getAgeGroupLabel()));
    	} 
        
        if (conservativeFundsWithGIFLFundsMap.get(partByAgeSummaries[2].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO8.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
    	} else
    	{
    		agesSummaryVO8.setAGE_OF_40S_VALUE(conservativeFundsWithGIFLFundsMap.get(partByAgeSummaries[2].getAgeGroupLabel()));
    	} 
        if (conservativeFundsWithGIFLFundsMap.get(partByAgeSummaries[3].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO8.setAGE_OF_50S_VALUE( new BigDecimal("0.0"));
    	} else
    	{
    		agesSummaryVO8.setAGE_OF_50S_VALUE(conservativeFundsWithGIFLFundsMap.get(partByAgeSummaries[3].getAgeGroupLabel()));
    	} 
        if (conservativeFundsWithGIFLFundsMap.get(partByAgeSummaries[4].getAgeGroupLabel())==null)
    	{
        	agesSummaryVO8.setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
    	} else
    	{
    		agesSummaryVO8.setAGE_OF_60PLUS_VALUE(conservativeFundsWithGIFLFundsMap.get(partByAgeSummaries[4].getAgeGroupLabel()));
    	} 
    	    	   
    	agesSummaryVO8.setALL_AGES_VALUE(totalLifeStyleConservativeFundsWithGiflFundBalance);
    	
    	agesSummaryVOList.add(agesSummaryVO8);
    	
 	    	 
    	// The list always holds nine rows when the method completes normally, whatever the
    	// participant data.
    	return agesSummaryVOList;
    }
    
    /**
     * Adds one participant's lifestyle fund balances to the bucket for the age group at ageIndex.
     * A fund counts only when it is in fundList under its trimmed investment id, its participant
     * map key matches that id, and its asset class is LSF or LSG. Each matching bucket is updated
     * in three places: the ParticipationRateVO running field, the label map and the instance
     * total. This must only be called after the public method has initialised those fields.
     */
    public void getLifeStyleBreakdownBarChartSelectedBalance(ParticipationRateVO[] partByAgeSummaries, int ageIndex,
    		ParticipantInvestmentProfile pip, FundList fundList) 
	throws SQLException, ParseException, SystemException{
    	
 // Iterate through all the funds and sum up values to different groups
        
        for (Map.Entry<String, FundProfile> fundProfileEntry : pip.getParticipantFunds().entrySet()) {
            
            // Skip funds that are not in the fund list
            
            if (!fundList.getFundMap().containsKey(StringUtils.trimToEmpty(fundProfileEntry.getValue().getInvestmentId())))
                continue;
            
            
            // The containsKey check above ensures a mapping exists for this trimmed id before it
            // is fetched here.
            Fund f = fundList.getFundMap().get(StringUtils.trimToEmpty(fundProfileEntry.getValue().getInvestmentId()));
            String investmentId = StringUtils.trimToEmpty(f.getInvestmentId());

            // A fund whose key in the participant's map differs from the fund list's investment
            // id, after trimming both, is skipped, so a mismatched entry is not counted under
            // another fund.
            if (!StringUtils.trimToEmpty(fundProfileEntry.getKey()).equals(investmentId))
                continue;

            FundProfile fp = fundProfileEntry.getValue();

            
            // If asset class is something other than "LSF" or "LSG", ignore such funds
            String assetClass = StringUtils.trimToEmpty(fundList.getFundMap().get(StringUtils.trimToEmpty(fp.getInvestmentId())).getAssetClass());
           
           // Risk category picks the bucket (AG, GR, GI, IN, CN) and is compared
           // case-insensitively after trimming.
           String riskCategory = StringUtils.trimToEmpty(fundList.getFundMap().get(StringUtils.trimToEmpty(fp.getInvestmentId())).getRiskCategory());
                             
            // The fund list's own investment id is used for the GFF and NTE exclusions, rather
            // than the participant record's id.
            String fundInvestmentId = StringUtils.trimToEmpty(fundList.getFundMap().get(StringUtils.trimToEmpty(fp.getInvestmentId())).getInvestmentId());
                    
            // netBalance must be non-null; BigDecimal.add would otherwise throw in the first
            // bucket this fund reaches.
            BigDecimal netBalance = fp.getNetBalance();


            // Everything except LSF and LSG asset classes stops here, so other funds reach no
            // total at all, including the lifestyle grand total.
            if(!(("LSF".equalsIgnoreCase(assetClass) || ("LSG".equalsIgnoreCase(assetClass)))))
            	continue;

            
            // The lifestyle total takes every LSF fund and every LSG fund except GFF and NTE. For
            // example, an LSF fund with 250 at ageIndex 2 adds 250 to entry 2's lifestyle balance
            // and to totalLifeStyleFundBalance.
            if ("LSF".equalsIgnoreCase(assetClass) || ("LSG".equalsIgnoreCase(assetClass) && !("GFF".equalsIgnoreCase(fundInvestmentId) || "NTE".equalsIgnoreCase(fundInvestmentId))))
            {
            	// The ParticipationRateVO's lifestyle total must already be non-null; the sum is
            	// kept on that object, not in a local.
            	partByAgeSummaries[ageIndex].setLifeStyleTotalFundBalance(partByAgeSummaries[ageIndex].getLifeStyleTotalFundBalance().add(netBalance));
            	totalLifeStyleFundBalance=totalLifeStyleFundBalance.add(netBalance);
            	// The map entry is overwritten with the group's running figure each time, so after
            	// the last fund it equals the value held on the ParticipationRateVO.
            	lifeStyleTotalFundsMap.put(partByAgeSummaries[ageIndex].getAgeGroupLabel(),partByAgeSummaries[ageIndex].getLifeStyleTotalFundBalance());
            }
            // Aggressive growth is counted only for LSF. An LSG fund with risk category AG still
            // passes the filter above, but lands in no bucket below.
            if(("AG".equalsIgnoreCase(riskCategory)) && ("LSF".equalsIgnoreCase(assetClass))){
            	partByAgeSummaries[ageIndex].setLifeStyleAgressiveGrowthFundBalance(partByAgeSummaries[ageIndex].getLifeStyleAgressiveGrowthFundBalance().add(netBalance));
            	agressiveGrowthFundsMap.put(partByAgeSummaries[ageIndex].getAgeGroupLabel(), partByAgeSummaries[ageIndex].getLifeStyleAgressiveGrowthFundBalance());
            	totalLifeStyleAgressiveGrowthFundBalance=totalLifeStyleAgressiveGrowthFundBalance.add(netBalance);
            }
            
			// LSG growth funds feed the GIFL growth bucket with no investment-id exclusion. Since
			// each risk category and asset class pair matches one block, a fund adds to at most
			// one bucket.
			if (("GR".equalsIgnoreCase(riskCategory)) && ("LSG"
					.equalsIgnoreCase(assetClass))) {
				partByAgeSummaries[ageIndex]
						.setLifeStyleGrowthFundWithGiflFundBalance(partByAgeSummaries[ageIndex]
								.getLifeStyleGrowthFundWithGiflFundBalance()
								.add(netBalance));
				totalLifeStyleGrowthFundWithGiflFundBalance=totalLifeStyleGrowthFundWithGiflFundBalance.add(netBalance);
				growthFundWithGIFLFundsMap.put(partByAgeSummaries[ageIndex].getAgeGroupLabel(), partByAgeSummaries[ageIndex].getLifeStyleGrowthFundWithGiflFundBalance());
			}
            
			// LSF growth funds feed the without-GIFL growth bucket and its total, which backs the
			// GR row.
			if (("GR".equalsIgnoreCase(riskCategory)) && ("LSF"
					.equalsIgnoreCase(assetClass))) {
				partByAgeSummaries[ageIndex]
						.setLifeStyleGrowthFundWithoutGiflFundBalance(partByAgeSummaries[ageIndex]
								.getLifeStyleGrowthFundWithoutGiflFundBalance()
								.add(netBalance));
				totalGrowthFundWithoutGiflFundBalance=totalGrowthFundWithoutGiflFundBalance.add(netBalance);
				growthFundWithoutGIFLFundsMap.put(partByAgeSummaries[ageIndex].getAgeGroupLabel(), partByAgeSummaries[ageIndex].getLifeStyleGrowthFundWithoutGiflFundBalance());
			}
			
			// LSG growth-and-income funds are counted unless the fund list's investment id is GFF
			// or NTE, the same exclusion the lifestyle total applies to LSG.
			if (("GI".equalsIgnoreCase(riskCategory)) && ("LSG"
					.equalsIgnoreCase(assetClass))
					&& ( !("GFF".equalsIgnoreCase(fundInvestmentId) || ("NTE"
							.equalsIgnoreCase(fundInvestmentId)))))  {
				partByAgeSummaries[ageIndex]
						.setLifeStyleGrowthAndIncomeFundWithGiflFundBalance(partByAgeSummaries[ageIndex]
								.getLifeStyleGrowthAndIncomeFundWithGiflFundBalance()
								.add(netBalance));
                // Here the map is written before the total is updated; the order does not matter
                // because neither reads the other.
                growthAndIncomeFundWithGIFLFundsMap.put(partByAgeSummaries[ageIndex].getAgeGroupLabel(), partByAgeSummaries[ageIndex].getLifeStyleGrowthAndIncomeFundWithGiflFundBalance());
				totalLifeStyleGrowthAndIncomeFundWithGiflFundBalance=totalLifeStyleGrowthAndIncomeFundWithGiflFundBalance.add(netBalance);
			}
			
			// LSF growth-and-income funds have no investment-id exclusion and feed the GI row.
			if (("GI".equalsIgnoreCase(riskCategory)) && ("LSF"
					.equalsIgnoreCase(assetClass))) {
				partByAgeSummaries[ageIndex]
						.setLifeStyleGrowthAndIncomeFundWithoutGiflFundBalance(partByAgeSummaries[ageIndex]
								.getLifeStyleGrowthAndIncomeFundWithoutGiflFundBalance()
								.add(netBalance));
				totalLifeStyleGrowthAndIncomeFundWithoutGiflFundBalance=totalLifeStyleGrowthAndIncomeFundWithoutGiflFundBalance.add(netBalance);
				growthAndIncomeFundWithoutGIFLFundsMap.put(partByAgeSummaries[ageIndex].getAgeGroupLabel(), partByAgeSummaries[ageIndex].getLifeStyleGrowthAndIncomeFundWithoutGiflFundBalance());
			}
			
			
			// LSG income funds feed the GIFL income bucket; GFF and NTE are not excluded here.
			if (("IN".equalsIgnoreCase(riskCategory)) && ("LSG"
					.equalsIgnoreCase(assetClass))) {
				partByAgeSummaries[ageIndex]
						.setLifeStyleIncomeFundWithGiflFundBalance(partByAgeSummaries[ageIndex]
								.getLifeStyleIncomeFundWithGiflFundBalance()
								.add(netBalance));
				totalLifeStyleIncomeFundWithGiflFundBalance=totalLifeStyleIncomeFundWithGiflFundBalance.add(netBalance);
				incomeFundWithGIFLFundsMap.put(partByAgeSummaries[ageIndex].getAgeGroupLabel(), partByAgeSummaries[ageIndex].getLifeStyleIncomeFundWithGiflFundBalance());
			}
			// LSF income funds feed the without-GIFL income bucket behind the IN row.
			if (("IN".equalsIgnoreCase(riskCategory)) && ("LSF"
					.equalsIgnoreCase(assetClass))) {
				partByAgeSummaries[ageIndex]
						.setLifeStyleIncomeFundWithoutGiflFundBalance(partByAgeSummaries[ageIndex]
								.getLifeStyleIncomeFundWithoutGiflFundBalance()
								.add(netBalance));
				totalLifeStyleIncomeFundWithoutGiflFundBalance=totalLifeStyleIncomeFundWithoutGiflFundBalance.add(netBalance);
				incomeFundWithoutGIFLFundsMap.put(partByAgeSummaries[ageIndex].getAgeGroupLabel(), partByAgeSummaries[ageIndex].getLifeStyleIncomeFundWithoutGiflFundBalance() );
			}
			
			// LSG conservative funds feed the GIFL conservative bucket behind the GIFL_CN row.
			if (("CN".equalsIgnoreCase(riskCategory)) && ("LSG"
					.equalsIgnoreCase(assetClass))) {
				partByAgeSummaries[ageIndex]
						.setLifeStyleConservativeFundsWithGiflFundBalance(partByAgeSummaries[ageIndex]
								.getLifeStyleConservativeFundsWithGiflFundBalance()
								.add(netBalance));
				totalLifeStyleConservativeFundsWithGiflFundBalance=totalLifeStyleConservativeFundsWithGiflFundBalance.add(netBalance);
				conservativeFundsWithGIFLFundsMap.put(partByAgeSummaries[ageIndex].getAgeGroupLabel(), partByAgeSummaries[ageIndex].getLifeStyleConservativeFundsWithGiflFundBalance());
			}

			// LSF conservative funds feed the CN row. This is the last bucket check, so a fund
			// whose risk category matches none of the five codes adds only to the lifestyle total.
			if (("CN".equalsIgnoreCase(riskCategory)) && ("LSF"
					.equalsIgnoreCase(assetClass))) {
				partByAgeSummaries[ageIndex]
						.setLifeStyleConservativeFundsWithoutGiflFundBalance(partByAgeSummaries[ageIndex]
								.getLifeStyleConservativeFundsWithoutGiflFundBalance()
								.add(netBalance));
				totalLifeStyleConservativeFundsWithoutGiflFundBalance=totalLifeStyleConservativeFundsWithoutGiflFundBalance.add(netBalance);
				conservativeFundsWithoutGIFLFundsMap.put(partByAgeSummaries[ageIndex].getAgeGroupLabel(), partByAgeSummaries[ageIndex].getLifeStyleConservativeFundsWithoutGiflFundBalance());
			}
                       		
            
        }
	}
}
