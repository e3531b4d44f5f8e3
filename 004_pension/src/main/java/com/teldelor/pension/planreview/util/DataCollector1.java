/*
 * Gathers plan-review data for one contract and one month end, and keeps the results in fields for
 * callers to read. The gather methods set the shared contractNo and date fields.
 * gatherContractInfo then loads a ContractVO through several DAOs and passes it to a series of
 * builders, which fill the participation, enrollment, goal-setting, interaction, deferral and
 * by-age summary results. gatherCommonContractInfo instead builds a single CommonVO. The build
 * methods and getters depend on a gather call having run first, because until then contractNo and
 * date are unset and every result is null.
 */
package com.teldelor.pension.planreview.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.dao.CallTrackingDao;
import com.teldelor.pension.planreview.dao.ContractDAO;
import com.teldelor.pension.planreview.dao.DeferralSummaryDao;
import com.teldelor.pension.planreview.dao.ParticipantDAO;
import com.teldelor.pension.planreview.dao.ParticipantStatusDao;
import com.teldelor.pension.planreview.datacollector.CommonDataBuilder;
import com.teldelor.pension.planreview.datacollector.DeferralSummaryDataCollector;
import com.teldelor.pension.planreview.datacollector.ProcessContext;
import com.teldelor.pension.planreview.datacollector.retirementreadiness.CallCenterDataBuilder;
import com.teldelor.pension.planreview.datacollector.retirementreadiness.DeferralDataBuilder;
import com.teldelor.pension.planreview.datacollector.retirementreadiness.DeferralSummaryByAgeDataBuilder;
import com.teldelor.pension.planreview.datacollector.retirementreadiness.EnrollmentSummaryBuilder;
import com.teldelor.pension.planreview.datacollector.retirementreadiness.ParticipantInteractionsBuilder;
import com.teldelor.pension.planreview.datacollector.retirementreadiness.ParticipationByAgeDataBuilder;
import com.teldelor.pension.planreview.datacollector.retirementreadiness.ParticipationDataBuilder;
import com.teldelor.pension.planreview.datacollector.retirementreadiness.RetirementIncomeGoalBuilder;
import com.teldelor.pension.planreview.valueobject.AgesSummaryVO;
import com.teldelor.pension.planreview.valueobject.CallTrackingVo;
import com.teldelor.pension.planreview.valueobject.CommonVO;
import com.teldelor.pension.planreview.valueobject.ContractDeferrals;
import com.teldelor.pension.planreview.valueobject.ContractVO;
import com.teldelor.pension.planreview.valueobject.DeferralVO;
import com.teldelor.pension.planreview.valueobject.EnrollmentVO;
import com.teldelor.pension.planreview.valueobject.GoalSettingVO;
import com.teldelor.pension.planreview.valueobject.Participant;
import com.teldelor.pension.planreview.valueobject.ParticipantInteractions;
import com.teldelor.pension.planreview.valueobject.ParticipationRateVO;
import com.teldelor.pension.planreview.valueobject.ParticipationVO;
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

public class DataCollector1 implements DataCollectorProcessor {
	/**
	 * Passed unchanged to ParticipantDAO.getAcrParticipantData; it stays null when the no-argument
	 * constructor is used.
	 */
	String dataCollectorId = null;

	public DataCollector1() {
	}

	public DataCollector1(String aggregatorId) {
		dataCollectorId = aggregatorId;
	}

	private static Logger logger = Logger.getLogger(DataCollector1.class);

	/**
	 * Assigned only while debug logging is enabled, and used only to compute the elapsed time that
	 * is logged.
	 */
	Long startTime = null;
	Long endTime = null;
	
	/**
	 * Each result stays null until the matching build step runs, and a later gather call
	 * overwrites it.
	 */
	private ParticipationVO participationVO = null;
	private EnrollmentVO enrollmentVO = null;
	private GoalSettingVO goalSettingVO = null;
	private ParticipantInteractions participantInteractions = null;
	private DeferralVO deferralVO = null;
	private List<AgesSummaryVO> agesSummaryList = null;
	/**
	 * A single DAO instance, reused across every gather call on this collector.
	 */
	private ParticipantDAO pd = new ParticipantDAO();
	/**
	 * buildGoalSettingVO replaces this instance, and buildAgeSummaryList then uses it for the
	 * goals-by-age entry, so both use the same builder after a full gather.
	 */
	private RetirementIncomeGoalBuilder retirementIncomeGoalBuilder = new RetirementIncomeGoalBuilder();

	/**
	 * Every build method reads these two fields rather than taking a contract or date argument, so
	 * a gather method must set them first.
	 */
	private int contractNo;
	private Date date = null;
	private CommonVO commonInfo;

	@Override
	public void gatherContractInfo(CommonVO commonInfo) throws SQLException,
			Exception {
		// The contract id and month end come from the argument. The commonInfo field is neither
		// read nor changed here.
		contractNo = commonInfo.getCONTRACT_ID();
		date = commonInfo.getMONTH_END_DATE();
		if (logger.isDebugEnabled()) {
			startTime = new Date().getTime();
			logger
					.debug("PlanReviewAggregator: DataCollector1.gatherContractInfo: start:"
							+ new Timestamp(new Date().getTime()));
		}
		// The java.util.Date is converted to a java.sql.Date before the DAO and builder calls.
		fillRetirementReadinessData(contractNo, SqlSupport
				.convertToSqlDate(date));
		if (logger.isDebugEnabled()) {
			endTime = new Date().getTime();

			logger
					.debug("PlanReviewAggregator:  DataCollector1.gatherContractInfo: End:"
							+ new Timestamp(new Date().getTime()));
			// Integer division truncates to whole seconds, so a 2,500 ms run logs 2.
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger
					.debug("PlanReviewAggregator:  DataCollector1.gatherContractInfo: Total Time in seconds:"
							+ totalTime);
		}
	}

	/**
	 * Generates the data for retirement readiness section
	 * 
	 * @param contractNo
	 * @param date
	 * @throws SQLException 
	 * @throws Exception 
	 */
	private void fillRetirementReadinessData(int contractNo, java.sql.Date date)
			throws SQLException, Exception {

		ContractVO c = null;

		ContractDAO contractDao = ContractDAO.getInstance();
		// The contract is loaded for the month end held in ProcessContext, not for the date
		// parameter; the parameter is used by the later DAO calls.
		c = contractDao.getAcrContractData(contractNo, ProcessContext
				.getProcessMonthEndDate());
		
		DeferralSummaryDao deferralSummaryDao = new DeferralSummaryDao();
		// The DAO receives c, so contract-level deferral data is gathered against the same object
		// before the builders read it.
		deferralSummaryDao.getContractAvgDeferralRate(c,contractNo,date);

		ParticipantStatusDao participantStatusDao = new ParticipantStatusDao();
		// The period end is set on c before the participation-history call that is given c.
		c.setPeriodEndDate(SqlSupport.convertToSqlDate(date));
		participantStatusDao.fillContractHistoryParticipation(c, contractNo);
		// This and the preceding DAO calls all run before the builders below, which read c's
		// participant details and deferral maps.
		pd.getAcrParticipantData(c, contractNo, SqlSupport
				.convertToSqlDate(date), dataCollectorId);

		// The builders run in a fixed order, so an exception in one leaves the results of the
		// later ones unset.
		buildParticipationVO(c);
		
		buildEnrollmentVO(c);
		
		buildGoalSettingVO(c);

		buildParticipantInteractions(c);

		buildDeferralVO(c);
		buildAgeSummaryList(c);
		
	}

	/**
	 * Returns null until fillRetirementReadinessData has reached the matching build step.
	 */
	public ParticipationVO getParticipationVO() {
		return this.participationVO;
	}

	public EnrollmentVO getEnrollmentVO() {
		return this.enrollmentVO;
	}

	public GoalSettingVO getGoalSettingVO() {
		return this.goalSettingVO;
	}

	public ParticipantInteractions getParticipantInteractions() {
		return this.participantInteractions;
	}

	public DeferralVO getDeferralVO() {
		return this.deferralVO;
	}

	public void buildParticipationVO(ContractVO c) throws SystemException,
			SQLException, ParseException, ConfigurationException {
		ParticipationDataBuilder participationDataBuilder = new ParticipationDataBuilder();
		HashMap<Integer, Participant> participantDetailsMap = c
				.getParticipantDetailsMap();
		// Works from the participant details map on c plus the shared contractNo and date, not
		// from c as a whole.
		participationVO = participationDataBuilder.getParticipation(
				participantDetailsMap, contractNo, SqlSupport
						.convertToSqlDate(date));
	}

	public void buildEnrollmentVO(ContractVO c) throws SQLException,
			ParseException, SystemException, ConfigurationException {
		EnrollmentSummaryBuilder enrollmentSummaryBuilder = new EnrollmentSummaryBuilder();
		enrollmentVO = enrollmentSummaryBuilder.getEnrollmentData(c,
				contractNo, SqlSupport.convertToSqlDate(date));
	}

	public void buildGoalSettingVO(ContractVO c) throws SystemException, SQLException, ParseException {
		HashMap<Integer, Participant> participantDetailsMap = c
				.getParticipantDetailsMap();
		// Replaces the field instead of using a local variable, so buildAgeSummaryList reuses this
		// instance.
		retirementIncomeGoalBuilder = new RetirementIncomeGoalBuilder();
		goalSettingVO = retirementIncomeGoalBuilder.getRetirementData(
				participantDetailsMap, contractNo, SqlSupport
						.convertToSqlDate(date));

	}

	public void buildParticipantInteractions(ContractVO c) throws Exception {
		// Takes c's participant details map at construction, and also receives c itself in the
		// call below.
		ParticipantInteractionsBuilder participantInteractionsBuilder = new ParticipantInteractionsBuilder(
				c.getParticipantDetailsMap());
		participantInteractions = participantInteractionsBuilder
				.getParticipantInteractions(c, contractNo, SqlSupport
						.convertToSqlDate(date));
	}

	public void buildDeferralVO(ContractVO c) throws SQLException, ParseException {
		DeferralDataBuilder deferralDataBuilder = new DeferralDataBuilder();
		// Receives the whole ContractVO, so any deferral data that earlier DAO calls placed on c
		// is available to it.
		deferralVO = deferralDataBuilder.getDeferralData(c, contractNo,
				SqlSupport.convertToSqlDate(date));
	}

	private void buildAgeSummaryList(ContractVO c) throws Exception {
		// Rebuilt on every call, so the list holds only the entries from the latest run, in the
		// order they are added below.
		agesSummaryList = new ArrayList<AgesSummaryVO>();

		ParticipationByAgeDataBuilder participationByAgeDataBuilder = new ParticipationByAgeDataBuilder();
		DeferralSummaryByAgeDataBuilder deferralSummaryByAgeDataBuilder = new DeferralSummaryByAgeDataBuilder();

		ParticipationRateVO participantRateVO = new ParticipationRateVO();
		HashMap<Integer, Participant> participantDetailsMap = c
				.getParticipantDetailsMap();
		ParticipantInteractionsBuilder participantInteractionsBuilder = new ParticipantInteractionsBuilder(
				participantDetailsMap);
		CallCenterDataBuilder callCenterDataBuilder = new CallCenterDataBuilder();
		CallTrackingDao callTrackingDao = new CallTrackingDao();
		java.sql.Date workDate = SqlSupport.convertToSqlDate(date);
		GregorianCalendar workCalendar = new GregorianCalendar();
		ContractDAO contractDao = ContractDAO.getInstance();
		// Web and IVR access counts and the call-tracking map are all fetched before any by-age
		// entry is built, so all three are keyed on the same contract and month end.
		List<Integer> participantWebsiteAccessCount = contractDao
				.getPPTWebStats(contractNo, SqlSupport.convertToSqlDate(date));
		List<Integer> participantIvrAccessCount = contractDao.getPPTIVRStats(
				contractNo, SqlSupport.convertToSqlDate(date));
		HashMap<String, CallTrackingVo> participantSSNMap = callTrackingDao
				.getSocialSecurityNumberDetails(contractNo, workDate);

		participantRateVO.setContract(contractNo);
		participantRateVO.setContractProcessedMonthEndDate(SqlSupport
				.convertToSqlDate(date));
		HashMap<Integer, ContractDeferrals> contractDeferralsMap = c
				.getContractDeferralsMap();
		// Five age buckets, shared by every by-age builder below, so every entry uses the same
		// labels and cutoffs.
		ParticipationRateVO[] partByAgeSummaries = new ParticipationRateVO[5];
		for (int i = 0; i < 5; i++) {
			partByAgeSummaries[i] = new ParticipationRateVO();
		}
		partByAgeSummaries[0].setAgeGroupLabel("<30");
		partByAgeSummaries[1].setAgeGroupLabel("30s");
		partByAgeSummaries[2].setAgeGroupLabel("40s");
		partByAgeSummaries[3].setAgeGroupLabel("50s");
		partByAgeSummaries[4].setAgeGroupLabel("60+");
		workCalendar.setTime(workDate);
		// The calendar moves back cumulatively. For a month end M, the cutoffs become M minus 30,
		// 40, 50 and 60 years for the first four buckets.
		workCalendar.add(Calendar.YEAR, -30);
		partByAgeSummaries[0].setAgeGroupGreaterThanDate(workCalendar.getTime());
		workCalendar.add(Calendar.YEAR, -10);
		partByAgeSummaries[1].setAgeGroupGreaterThanDate(workCalendar.getTime());
		workCalendar.add(Calendar.YEAR, -10);
		partByAgeSummaries[2].setAgeGroupGreaterThanDate(workCalendar.getTime());
		workCalendar.add(Calendar.YEAR, -10);
		partByAgeSummaries[3].setAgeGroupGreaterThanDate(workCalendar.getTime());
		// The last step moves back 100 more years, so the 60+ cutoff is M minus 160 years.
		workCalendar.add(Calendar.YEAR, -100);
		partByAgeSummaries[4].setAgeGroupGreaterThanDate(workCalendar.getTime());
		// Participation balances may add several entries through addAll. Every other builder below
		// adds exactly one.
		agesSummaryList
				.addAll(participationByAgeDataBuilder
						.getAverageAndMedianParticipantBalancesByAge(
								partByAgeSummaries, contractNo, workDate,
								participantDetailsMap));

		// Uses the retirementIncomeGoalBuilder field, which buildGoalSettingVO replaced earlier in
		// the same gather call.
		agesSummaryList
				.add(retirementIncomeGoalBuilder
						.getPersonalGoalsSetByAgeDetailsForHorizontalBarChart(
								partByAgeSummaries, contractNo, workDate,
								participantDetailsMap));
		// The eight deferral entries that follow share participantRateVO, which carries the
		// contract number and month end set above.
		agesSummaryList
				.add(deferralSummaryByAgeDataBuilder
						.getAverageDeferralPostTaxAmtByAge(
								partByAgeSummaries, contractDeferralsMap,
								participantRateVO));
		agesSummaryList
				.add(deferralSummaryByAgeDataBuilder
						.getAverageDeferralPostTaxPctByAge(
								partByAgeSummaries, contractDeferralsMap,
								participantRateVO));
		agesSummaryList
				.add(deferralSummaryByAgeDataBuilder
						.getAverageDeferralPreTaxAmtByAge(partByAgeSummaries,
								contractDeferralsMap, participantRateVO));
		agesSummaryList
				.add(deferralSummaryByAgeDataBuilder
						.getAverageDeferralPreTaxPctByAge(partByAgeSummaries,
								contractDeferralsMap, participantRateVO));
		// These two totals come from static DeferralSummaryDataCollector methods, not from the
		// per-call builder instance.
		agesSummaryList.add(DeferralSummaryDataCollector
				.getTotalAverageDeferralByAge(partByAgeSummaries,
						contractDeferralsMap, participantRateVO));
		agesSummaryList.add(DeferralSummaryDataCollector
				.getTotalAverageDeferralAmtByAge(partByAgeSummaries,
						contractDeferralsMap, participantRateVO));
		agesSummaryList
				.add(deferralSummaryByAgeDataBuilder
						.getParticipantCountPctByAge(partByAgeSummaries,
								contractDeferralsMap, participantRateVO));
		agesSummaryList
				.add(deferralSummaryByAgeDataBuilder
						.getParticipantCountAmtByAge(partByAgeSummaries,
								contractDeferralsMap, participantRateVO));
		// The website and IVR usage entries use the access-count lists fetched at the start of
		// this method.
		agesSummaryList
				.add(participantInteractionsBuilder
						.fillWebsiteChannelUsageByAge(
								participantWebsiteAccessCount, contractNo,
								workDate, partByAgeSummaries));
		agesSummaryList.add(participantInteractionsBuilder
				.fillIVRChannelUsageByAge(participantIvrAccessCount,
						contractNo, workDate, partByAgeSummaries));
		// Call-center usage by age is built from the map returned by
		// getSocialSecurityNumberDetails rather than from the participant details map.
		agesSummaryList.add(callCenterDataBuilder.fillParticipantsUsageByAge(
				partByAgeSummaries, contractNo, workDate, participantSSNMap));

	}

	public List<AgesSummaryVO> getAgesSummaryList() {
		return this.agesSummaryList;
	}

	@Override
	public void gatherCommonContractInfo(Integer contractNo, Date date)
			throws SQLException, Exception {
		// Overwrites the fields that the retirement-readiness build methods read.
		this.contractNo = contractNo;
		this.date = date;
		if (logger.isDebugEnabled()) {
			startTime = new Date().getTime();
			logger
					.debug("PlanReviewAggregator: DataCollector1.gatherCommonContractInfo: start:"
							+ new Timestamp(new Date().getTime()));
		}
		// The java.util.Date is converted to a java.sql.Date before fillCommonData is called.
		fillCommonData(contractNo, SqlSupport.convertToSqlDate(date));
		if (logger.isDebugEnabled()) {
			endTime = new Date().getTime();

			logger
					.debug("PlanReviewAggregator:  DataCollector1.gatherCommonContractInfo: End:"
							+ new Timestamp(new Date().getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger
					.debug("PlanReviewAggregator:  DataCollector1.gatherCommonContractInfo: Total Time in seconds:"
							+ totalTime);
		}

	}

	private void fillCommonData(Integer contractNo,
			java.sql.Date monthEndDate) throws SystemException, SQLException,
			ParseException, ConfigurationException {
		// The field first holds an empty CommonVO, then the builder's result replaces it.
		setCommonInfo(new CommonVO());
		CommonDataBuilder commonDataBuilder = new CommonDataBuilder();
		// The converted date comes from the date field, which gatherCommonContractInfo set just
		// before this call.
		setCommonInfo(commonDataBuilder.getCommonData(contractNo,
				SqlSupport.convertToSqlDate(date)));

	}

	/**
	 * Returns null until gatherCommonContractInfo has run or setCommonInfo has been called.
	 */
	public CommonVO getCommonInfo() {
		return commonInfo;
	}

	public void setCommonInfo(CommonVO commonInfo) {
		this.commonInfo = commonInfo;
	}
}
