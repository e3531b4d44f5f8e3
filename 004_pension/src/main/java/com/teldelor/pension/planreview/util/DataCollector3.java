/*
 * Collects the plan-activity part of a plan review for one contract and month end: withdrawals,
 * contributions, loans and age-band summaries. gatherContractInfo copies the contract id, month
 * end and total assets from a CommonVO. It then loads the contract record and its participant data
 * and runs four build steps, each of which stores one result for the getters.
 * gatherCommonContractInfo separately builds the CommonVO for a contract and date. The build steps
 * read the contractNo and date fields, so a gather call must set them first.
 */
package com.teldelor.pension.planreview.util;

import com.teldelor.pension.exception.LoggableException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.dao.ContractDAO;
import com.teldelor.pension.planreview.dao.ParticipantDAO;
import com.teldelor.pension.planreview.datacollector.CommonDataBuilder;
import com.teldelor.pension.planreview.datacollector.PlanActivity.ContributionDataBuilder;
import com.teldelor.pension.planreview.datacollector.PlanActivity.LoanByAgeDataBuilder;
import com.teldelor.pension.planreview.datacollector.ProcessContext;
import com.teldelor.pension.planreview.valueobject.AgesSummaryVO;
import com.teldelor.pension.planreview.valueobject.CommonVO;
import com.teldelor.pension.planreview.valueobject.ContractVO;
import com.teldelor.pension.planreview.valueobject.Contribution;
import com.teldelor.pension.planreview.valueobject.LoansVO;
import com.teldelor.pension.planreview.valueobject.Participant;
import com.teldelor.pension.planreview.valueobject.ParticipationRateVO;
import com.teldelor.pension.planreview.valueobject.WithDrawals;
import com.teldelor.pension.util.SqlSupport;
import com.teldelor.util.properties.ConfigurationException;
import com.sun.jmx.snmp.Timestamp;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

public class DataCollector3 implements DataCollectorProcessor {

	private static Logger logger = Logger.getLogger(DataCollector3.class);

	Long startTime = null;
	Long endTime = null;
	private List<AgesSummaryVO> agesSummaryList = null;
	private WithDrawals withDrawals = null;
	private Contribution contribution  = null;
	private LoansVO loansVO= null;
	private int contractNo;
	/**
	 * Starts at zero, so buildLoansVO would get zero rather than null if it ran before
	 * gatherContractInfo copied the real total.
	 */
	private BigDecimal totalAssets = BigDecimal.ZERO;
	private java.util.Date date = null;
	/**
	 * Shared by the withdrawal, contribution and loan steps. buildAgeSummaryList uses its own
	 * local instance instead.
	 */
	ParticipantDAO participantDAO = new ParticipantDAO();
	private CommonVO commonInfo = null;
	/**
	 * Stays null when the no-argument constructor is used, and is passed on to
	 * getAcrParticipantData as it stands.
	 */
	String aggregatorId = null;
	
	/**
	 * Sets all three fields before the fill step, because the build steps read the fields and not
	 * the CommonVO.
	 */
	@Override
	public void gatherContractInfo(CommonVO commonInfo) throws SQLException,
			Exception {
		this.contractNo = commonInfo.getCONTRACT_ID();
		this.date = commonInfo.getMONTH_END_DATE();
		this.totalAssets = commonInfo.getTOTAL_ASSETS_AMT();

		if (logger.isDebugEnabled()) {
			startTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator: DataCollector3.gatherContractInfo: start:"
					+ new Timestamp(new java.util.Date().getTime()));
		}
		fillPlanActivitySectionData(contractNo,SqlSupport.convertToSqlDate(date),this.totalAssets);

		if (logger.isDebugEnabled()) {
			endTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator:  DataCollector3.gatherContractInfo: End:"
					+ new Timestamp(new java.util.Date().getTime()));
			// Whole seconds, truncated: 900 ms logs as 0.
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  DataCollector3.gatherContractInfo: Total Time in seconds:"
					+ totalTime);
		}

	}
     
	public DataCollector3(){
		
	}
	
	public DataCollector3(String aggregatorId){
		this.aggregatorId = aggregatorId;
	}
	
	/**
	 * The contract record is fetched for the process-wide month end from ProcessContext, while the
	 * participant and build steps use this contract's date field.
	 */
	private void fillPlanActivitySectionData(Integer contractId,
			java.sql.Date monthEndDate,BigDecimal totalAssets) throws SQLException,
			ParseException, LoggableException, ConfigurationException {
		
		ContractDAO contractDao = ContractDAO.getInstance();
		ContractVO c = contractDao.getAcrContractData(contractNo, 
				ProcessContext.getProcessMonthEndDate());
		
		ParticipantDAO pd = new ParticipantDAO();
		// The return value is not kept. The later step that reads c is buildAgeSummaryList, which
		// takes c's participant details map.
		pd.getAcrParticipantData(c, contractNo, SqlSupport.convertToSqlDate(date),aggregatorId);
		
		// Only buildAgeSummaryList needs the contract record c; the other three steps query by
		// contract number and date alone.
		buildWithDrawals();
		buildAgeSummaryList(c);
		buildContribution();
		buildLoansVO(totalAssets);
	}
	
	private void buildWithDrawals() throws SQLException, LoggableException,
			ConfigurationException{
		
		java.sql.Date workDate = SqlSupport.convertToSqlDate(date);
		
		withDrawals = participantDAO.getWithDrawalTypes(contractNo, workDate);
		
	}
	
	private void buildContribution() throws  SQLException, SystemException,ConfigurationException {
		
		java.sql.Date workDate = SqlSupport.convertToSqlDate(date);
		
		ContributionDataBuilder contributionDataBuilder = new ContributionDataBuilder();
		
		// The raw summary map from the DAO is passed to the builder, which produces the
		// Contribution kept for getContribution.
		HashMap<String, BigDecimal> contributionMap = participantDAO.getContributionSummary(contractNo,workDate);
			
		contribution = contributionDataBuilder.fillContribution(contractNo,workDate,contributionMap);
		
	}
	
	/**
	 * The total assets from the CommonVO are passed through to the loan query unchanged.
	 */
	private void buildLoansVO(BigDecimal totalAssets) throws SQLException, ParseException,
	SystemException, ConfigurationException{

		java.sql.Date workDate = SqlSupport.convertToSqlDate(date);
		loansVO = participantDAO.getOnlineLoanRequests(contractNo, workDate, totalAssets);
 
	}

	/**
	 * Builds the same five age bands as the investment collector, then adds contribution-by-age
	 * results first and loan-by-age results second.
	 */
	private void buildAgeSummaryList(ContractVO c)
			throws SystemException, SQLException,
			ParseException, ConfigurationException {

		// A new list on each call, so results from earlier gathers are dropped.
		agesSummaryList = new ArrayList<>();

		ParticipationRateVO participantRateVO = new ParticipationRateVO();

		java.sql.Date workDate = SqlSupport.convertToSqlDate(date);

		GregorianCalendar workCalendar = new GregorianCalendar();
		participantRateVO.setContract(contractNo);
		participantRateVO.setContractProcessedMonthEndDate(SqlSupport
				.convertToSqlDate(date));
		
		ParticipantDAO participantDAO = new ParticipantDAO();
		
		ParticipationRateVO[] partByAgeSummaries = new ParticipationRateVO[5];
		LoanByAgeDataBuilder loanByAgeDataBuilder = new LoanByAgeDataBuilder();
		for (int i = 0; i < 5; i++) {
			partByAgeSummaries[i] = new ParticipationRateVO();
		}

		partByAgeSummaries[0].setAgeGroupLabel("<30");
		partByAgeSummaries[1].setAgeGroupLabel("30s");
		partByAgeSummaries[2].setAgeGroupLabel("40s");
		partByAgeSummaries[3].setAgeGroupLabel("50s");
		partByAgeSummaries[4].setAgeGroupLabel("60+");

		// Cut-offs for month end D are D minus 30, 40, 50, 60 and 160 years; each add builds on
		// the previous value.
		workCalendar.setTime(workDate);
		workCalendar.add(Calendar.YEAR, -30);
		partByAgeSummaries[0].setAgeGroupGreaterThanDate(workCalendar.getTime());
		workCalendar.add(Calendar.YEAR, -10);
		partByAgeSummaries[1].setAgeGroupGreaterThanDate(workCalendar.getTime());
		workCalendar.add(Calendar.YEAR, -10);
		partByAgeSummaries[2].setAgeGroupGreaterThanDate(workCalendar.getTime());
		workCalendar.add(Calendar.YEAR, -10);
		partByAgeSummaries[3].setAgeGroupGreaterThanDate(workCalendar.getTime());
		workCalendar.add(Calendar.YEAR, -100); // far enough back to cover every older participant
		partByAgeSummaries[4].setAgeGroupGreaterThanDate(workCalendar.getTime());

		// Taken from the contract record filled during fillPlanActivitySectionData; only the loan
		// builder uses it.
		HashMap<Integer,Participant> participantDetailsMap = c.getParticipantDetailsMap();
		
		
		List<AgesSummaryVO> contributionByAge = participantDAO.fillParticipantByAgeContributions(partByAgeSummaries,contractNo,workDate);

		agesSummaryList.addAll(contributionByAge);
		
		List<AgesSummaryVO> loanByAge = loanByAgeDataBuilder.getLoanSummaryByAgeChartDetails(partByAgeSummaries, contractNo, workDate, participantDetailsMap);
		agesSummaryList.addAll(loanByAge);
		
		
	}
	
	public List<AgesSummaryVO> getAgesSummaryList() {
		return agesSummaryList;
	}
	
	public WithDrawals getWithDrawals() {
		return withDrawals;
	}
	
	public Contribution getContribution() {
		return contribution;
	}
	
	public LoansVO getLoansVO() {
		return loansVO;
	}

	
	
	/**
	 * Stores the contract number and date in fields first, because fillCommonData converts the
	 * date field rather than its parameter.
	 */
	@Override
	public void gatherCommonContractInfo(Integer contractNo,
			java.util.Date date) throws SQLException, Exception {
		this.contractNo = contractNo.intValue();
		this.date = date;

		if (logger.isDebugEnabled()) {
			startTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator: DataCollector3.gatherCommonContractInfo: start:"
					+ new Timestamp(new java.util.Date().getTime()));
		}
		fillCommonData(contractNo, SqlSupport.convertToSqlDate(date));

		if (logger.isDebugEnabled()) {
			endTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator:  DataCollector3.gatherCommonContractInfo: End:"
					+ new Timestamp(new java.util.Date().getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  DataCollector3.gatherCommonContractInfo: Total Time in seconds:"
					+ totalTime);
		}

	}
	
	private void fillCommonData(Integer contractNo, java.sql.Date monthEndDate)
			throws SystemException, SQLException, ParseException,
			ConfigurationException {

		// The empty CommonVO is replaced on the next statement by the builder's result.
		setCommonInfo(new CommonVO());
		CommonDataBuilder commonDataBuilder = new CommonDataBuilder();
		setCommonInfo(commonDataBuilder.getCommonData(contractNo,
				SqlSupport.convertToSqlDate(date)));

	}
	
	public CommonVO getCommonInfo() {
		return commonInfo;
	}

	public void setCommonInfo(CommonVO commonInfo) {
		this.commonInfo = commonInfo;
	}

}
