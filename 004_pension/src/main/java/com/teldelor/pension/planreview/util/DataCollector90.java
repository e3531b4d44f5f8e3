/*
 * Collects deferral-by-age summaries and common contract data for one contract and month end date.
 * gatherContractInfo takes the contract and date from the given CommonVO, loads contract,
 * deferral, participation and participant data into one ContractVO, and then builds eight
 * age-grouped summaries that getAgesSummaryList returns. gatherCommonContractInfo stores a
 * CommonVO from CommonDataBuilder, which getCommonInfo returns. Both public methods first write
 * the contractNo and date fields. The private helpers read those fields, so they depend on that
 * order.
 */
package com.teldelor.pension.planreview.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.dao.ContractDAO;
import com.teldelor.pension.planreview.dao.DeferralSummaryDao;
import com.teldelor.pension.planreview.dao.ParticipantDAO;
import com.teldelor.pension.planreview.dao.ParticipantStatusDao;
import com.teldelor.pension.planreview.datacollector.CommonDataBuilder;
import com.teldelor.pension.planreview.datacollector.DeferralSummaryDataCollector;
import com.teldelor.pension.planreview.datacollector.ProcessContext;
import com.teldelor.pension.planreview.datacollector.retirementreadiness.DeferralSummaryByAgeDataBuilder;
import com.teldelor.pension.planreview.valueobject.AgesSummaryVO;
import com.teldelor.pension.planreview.valueobject.CommonVO;
import com.teldelor.pension.planreview.valueobject.ContractDeferrals;
import com.teldelor.pension.planreview.valueobject.ContractVO;
import com.teldelor.pension.planreview.valueobject.ParticipationRateVO;
import com.teldelor.pension.util.SqlSupport;
import com.teldelor.util.properties.ConfigurationException;
import com.sun.jmx.snmp.Timestamp;

import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

public class DataCollector90 implements DataCollectorProcessor{

	 /**
	  * Aggregator id passed on to the participant query; it stays null when the no-argument
	  * constructor is used.
	  */
	 String dataCollectorId=null;
	 

	 public DataCollector90() {}

	 public DataCollector90(String aggregatorId) {
		super();
		dataCollectorId=aggregatorId;
	}

	private static Logger logger = Logger.getLogger(DataCollector90.class);
	/**
	 * Timing marks are set only when debug logging is on, and both gather methods reuse them.
	 */
	Long startTime = null;
	Long endTime = null;
	
	/**
	 * Null until gatherContractInfo runs, and replaced on every later call.
	 */
	private List<AgesSummaryVO> agesSummaryList = null;		// Deferral Summary by age
	/**
	 * A single participant DAO is created with the collector and reused on each gatherContractInfo
	 * call.
	 */
	private ParticipantDAO pd=new ParticipantDAO();
	/**
	 * Written by either public gather method and read later by buildAgeSummaryList and
	 * fillCommonData instead of being passed as arguments.
	 */
	private int contractNo;
    private Date date = null;
    private CommonVO commonInfo;
	@Override
	public void gatherContractInfo(CommonVO commonInfo) throws SQLException,Exception {

		// These must be stored before fillDeferralByAgeData runs, because buildAgeSummaryList
		// reads the contract number and date from the fields.
		this.contractNo = commonInfo.getCONTRACT_ID();
		this.date = commonInfo.getMONTH_END_DATE();
		
		if(logger.isDebugEnabled())
		{	
			startTime = new Date().getTime();
			logger.debug("PlanReviewAggregator: DataCollector1.gatherContractInfo: start:"+ new Timestamp(new Date().getTime()));
		}

		fillDeferralByAgeData(contractNo, SqlSupport.convertToSqlDate(date)); // Deferral Summary by age
		

		if(logger.isDebugEnabled())
		{
			endTime = new Date().getTime();
			logger.debug("PlanReviewAggregator:  DataCollector1.gatherContractInfo: End:"+ new Timestamp(new Date().getTime()));
			// Integer division truncates the result, so 2,500 ms elapsed logs as 2 seconds.
			int totalTime = (int)((endTime-startTime)/1000); 
			logger.debug("PlanReviewAggregator:  DataCollector1.gatherContractInfo: Total Time in seconds:"+totalTime);
		}
			
	}

	// Deferral Summary by age
	private void fillDeferralByAgeData(int contractNo,java.sql.Date date) throws SQLException,Exception{

			
		ContractDAO contractDao=ContractDAO.getInstance();
		// The contract is looked up with the process context's month end date, not the date
		// parameter. The other calls below use the date parameter.
		ContractVO c = contractDao.getAcrContractData(contractNo,ProcessContext.getProcessMonthEndDate());
		
		DeferralSummaryDao deferralSummaryDao = new DeferralSummaryDao();
		// Each DAO call below gets the same ContractVO c, and buildAgeSummaryList reads that
		// object afterwards.
		deferralSummaryDao.getContractAvgDeferralRate(c,contractNo, date);
	
		ParticipantStatusDao participantStatusDao=new ParticipantStatusDao();
		// The period end date is put on c before c is passed to fillContractHistoryParticipation.
		c.setPeriodEndDate(SqlSupport.convertToSqlDate(date));
		participantStatusDao.fillContractHistoryParticipation(c,contractNo);
		
		 
	    pd.getAcrParticipantData(c, contractNo,SqlSupport.convertToSqlDate(date), dataCollectorId);
	    
	    // Runs last, after every DAO call above has had c.
	    buildAgeSummaryList(c);
	    
	}
	
	// Deferral Summary by age
	private void buildAgeSummaryList(ContractVO c) throws Exception
	{
	    // A new list on each call, so earlier results are dropped. The entries are added in a
	    // fixed order: post-tax amount, post-tax %, pre-tax amount, pre-tax %, total %, total
	    // amount, participant % and participant count.
	    agesSummaryList = new ArrayList<AgesSummaryVO>();	    		//List of all processed ages data
	    DeferralSummaryByAgeDataBuilder deferralSummaryByAgeDataBuilder = new DeferralSummaryByAgeDataBuilder();
	    
	    // Holds only the contract number and month end date, and is passed unchanged to all eight
	    // summary calls.
	    ParticipationRateVO participantRateVO =  new ParticipationRateVO();
	    java.sql.Date workDate = SqlSupport.convertToSqlDate(date);	//util.date to sql.date
	    GregorianCalendar workCalendar = new GregorianCalendar();
	    
	    participantRateVO.setContract(this.contractNo);
	    participantRateVO.setContractProcessedMonthEndDate(SqlSupport.convertToSqlDate(date));
	    HashMap<Integer, ContractDeferrals> contractDeferralsMap = c.getContractDeferralsMap();
	    
	    //create 5 age groups
	    ParticipationRateVO[] partByAgeSummaries = new ParticipationRateVO[5];
	    // Index 0 to 4 match the labels set next, from youngest to oldest.
	    for(int i = 0; i < 5; i++){
	    	partByAgeSummaries[i] = new ParticipationRateVO();
	    }		    
	    //set age group labels
	    partByAgeSummaries[0].setAgeGroupLabel("<30");
	    partByAgeSummaries[1].setAgeGroupLabel("30s");
	    partByAgeSummaries[2].setAgeGroupLabel("40s");
	    partByAgeSummaries[3].setAgeGroupLabel("50s");
	    partByAgeSummaries[4].setAgeGroupLabel("60+");
    
	    //takes workDate and adjusts it to be used to calculate each group date of birth
	    workCalendar.setTime(workDate);	    
	    // The calendar steps back cumulatively, so the boundaries are 30, 40, 50 and 60 years
	    // before the month end for the first four groups. The final step of 100 years puts the 60+
	    // boundary 160 years back.
	    workCalendar.add(Calendar.YEAR,-30);
	    partByAgeSummaries[0].setAgeGroupGreaterThanDate(workCalendar.getTime());	    
	    workCalendar.add(Calendar.YEAR,-10);
	    partByAgeSummaries[1].setAgeGroupGreaterThanDate(workCalendar.getTime());	    
	    workCalendar.add(Calendar.YEAR,-10);
	    partByAgeSummaries[2].setAgeGroupGreaterThanDate(workCalendar.getTime());	    
	    workCalendar.add(Calendar.YEAR,-10);
	    partByAgeSummaries[3].setAgeGroupGreaterThanDate(workCalendar.getTime());	    
	    workCalendar.add(Calendar.YEAR,-100);
	    // Every group now has its label and its date-of-birth boundary, and all of them are passed
	    // together to each summary call.
	    partByAgeSummaries[4].setAgeGroupGreaterThanDate(workCalendar.getTime());

	    
	     // build average deferral post amount by age 
	     agesSummaryList.add(deferralSummaryByAgeDataBuilder.getAverageDeferralPostTaxAmtByAge(partByAgeSummaries, contractDeferralsMap,participantRateVO));
	     
	     // build average deferral post % by age 
	     agesSummaryList.add(deferralSummaryByAgeDataBuilder.getAverageDeferralPostTaxPctByAge(partByAgeSummaries, contractDeferralsMap,participantRateVO));
	     
	     // build average deferral pre amount by age
	     agesSummaryList.add(deferralSummaryByAgeDataBuilder.getAverageDeferralPreTaxAmtByAge(partByAgeSummaries, contractDeferralsMap,participantRateVO));

	     // build average deferral pre % by age
	     agesSummaryList.add(deferralSummaryByAgeDataBuilder.getAverageDeferralPreTaxPctByAge(partByAgeSummaries, contractDeferralsMap,participantRateVO));

	     // build average total deferral percent by age 
	     agesSummaryList.add(DeferralSummaryDataCollector.getTotalAverageDeferralByAge(partByAgeSummaries, contractDeferralsMap,participantRateVO));

	     // build average total deferral amount by age
	     agesSummaryList.add(DeferralSummaryDataCollector.getTotalAverageDeferralAmtByAge(partByAgeSummaries, contractDeferralsMap,participantRateVO));
	     
	     // build Participant % by age
	     agesSummaryList.add(deferralSummaryByAgeDataBuilder.getParticipantCountPctByAge(partByAgeSummaries, contractDeferralsMap,participantRateVO));
	     
	     // build Participant Count by age
	     agesSummaryList.add(deferralSummaryByAgeDataBuilder.getParticipantCountAmtByAge(partByAgeSummaries, contractDeferralsMap,participantRateVO));
	}
	
	/**
	 * Returns null if gatherContractInfo has not run.
	 */
	public List<AgesSummaryVO> getAgesSummaryList() {
		return agesSummaryList;
	}
	
	 
	/**
	 * Stores the contract and date before fillCommonData, which reads the date field rather than
	 * its own monthEndDate parameter.
	 */
	@Override
	public void gatherCommonContractInfo(Integer contractNo, Date date)
			throws SQLException, Exception {
			this.contractNo=contractNo;
			this.date=date;
			if(logger.isDebugEnabled())
			{	
				startTime = new Date().getTime();
				logger.debug("PlanReviewAggregator: DataCollector1.gatherCommonContractInfo: start:"+ new Timestamp(new Date().getTime()));
			}

			fillCommonData(contractNo,SqlSupport.convertToSqlDate(date));
			
			if(logger.isDebugEnabled())
			{
				endTime = new Date().getTime();
				logger.debug("PlanReviewAggregator:  DataCollector1.gatherCommonContractInfo: End:"+ new Timestamp(new Date().getTime()));
				// Truncated to whole seconds, the same as in gatherContractInfo.
				int totalTime = (int)((endTime-startTime)/1000); 
				logger.debug("PlanReviewAggregator:  DataCollector1.gatherCommonContractInfo: Total Time in seconds:"+totalTime);
			}
	}
	
	/**
	 * Builds the common data for the contract using the date field set by
	 * gatherCommonContractInfo.
	 */
	private void fillCommonData(Integer contractNo,java.sql.Date monthEndDate) throws SystemException, SQLException, ParseException, ConfigurationException{
		
			// The empty CommonVO is replaced by the builder's result. If getCommonData throws, the
			// empty object stays in place.
			setCommonInfo(new CommonVO());
			CommonDataBuilder commonDataBuilder = new CommonDataBuilder();
			setCommonInfo(commonDataBuilder.getCommonData(contractNo,SqlSupport.convertToSqlDate(date)));
			
	}

	/**
	 * Null until gatherCommonContractInfo or setCommonInfo has run.
	 */
	public CommonVO getCommonInfo() {
		return commonInfo;
	}

	public void setCommonInfo(CommonVO commonInfo) {
		this.commonInfo = commonInfo;
	}

}
