/*
 * Collects the pre-2015 plan review sections for one contract and month end: participation
 * categories, balances by age group, withdrawals, contributions and loan requests.
 * gatherContractInfo copies contract id, month-end date and total assets from the supplied
 * CommonVO into fields. It then runs the five builders in a fixed order, each storing its result
 * in a field for the getters. gatherCommonContractInfo fills this object's own CommonVO with the
 * contract id, month end, defined-benefit indicator and current total assets. buildContribution
 * reads that own CommonVO, so it carries those values only if gatherCommonContractInfo ran earlier
 * on the same instance.
 */
package com.teldelor.pension.planreview.util;

import com.teldelor.pension.exception.LoggableException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.dao.ContractDAO;
import com.teldelor.pension.planreview.dao.ContractReviewCommonDao;
import com.teldelor.pension.planreview.dao.ParticipantDAO;
import com.teldelor.pension.planreview.datacollector.PlanActivity.ContributionDataBuilder;
import com.teldelor.pension.planreview.valueobject.AgesSummaryVO;
import com.teldelor.pension.planreview.valueobject.CommonVO;
import com.teldelor.pension.planreview.valueobject.Contribution;
import com.teldelor.pension.planreview.valueobject.LoansVO;
import com.teldelor.pension.planreview.valueobject.ParticipationRateVO;
import com.teldelor.pension.planreview.valueobject.ParticipationVO;
import com.teldelor.pension.planreview.valueobject.WithDrawals;
import com.teldelor.pension.util.SqlSupport;
import com.teldelor.util.properties.ConfigurationException;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;

public class DataCollector50 implements DataCollectorProcessor {
	private int contractNo;
	private Date date = null;
	/**
	 * Created once with the collector and filled in place by buildParticipationVO, so repeated
	 * gathers reuse the same object.
	 */
	private ParticipationVO participationVO = new ParticipationVO();
	private WithDrawals withDrawals = null;
	/**
	 * Starts blank; buildCommonVO fills it and buildContribution passes it to the contribution
	 * builder.
	 */
	private CommonVO commonVO = new CommonVO();
	private ParticipantDAO participantDAO = new ParticipantDAO();
	private ArrayList<AgesSummaryVO> agesSummaryList = null;
	private Contribution contribution = null;
	private ContractDAO contractDAO = new ContractDAO();
	/**
	 * Copied from the caller's CommonVO and passed on to the online loan request query.
	 */
	private BigDecimal totalAssets = BigDecimal.ZERO;
	private LoansVO loansVO = null;

	@Override
	public void gatherContractInfo(CommonVO commonInfo)
			throws SQLException, Exception {

		this.contractNo = commonInfo.getCONTRACT_ID();
		this.date = commonInfo.getMONTH_END_DATE();
		this.totalAssets = commonInfo.getTOTAL_ASSETS_AMT();

		// The month-end date is converted to a SQL date for the builders that take it as a
		// parameter.
		fillPre2015Data(this.contractNo, SqlSupport.convertToSqlDate(date));

	}

	private void fillPre2015Data(int contract, java.sql.Date asOfDate)
			throws SQLException, ConfigurationException, LoggableException,
			ParseException {

		// buildContribution and buildLoansVO take contract and date from fields, while the other
		// three use the passed values; both come from the same gatherContractInfo call.
		buildParticipationVO(contract, asOfDate);

		buildAgeSummaryList(contract, asOfDate);

		buildWithdrawVO(contract, asOfDate);

		buildContribution(commonVO);

		buildLoansVO(totalAssets);

	}

	private void buildLoansVO(BigDecimal totalAssets) throws SQLException,
			ParseException, SystemException, ConfigurationException {
		java.sql.Date workDate = SqlSupport.convertToSqlDate(date);

		this.setLoansVO(participantDAO.getOnlineLoanRequests(contractNo,
				workDate, totalAssets));

	}

	private void buildContribution(CommonVO common) throws SQLException,
			SystemException, ConfigurationException {

		java.sql.Date workDate = SqlSupport.convertToSqlDate(date);

		ContributionDataBuilder contributionDataBuilder = new ContributionDataBuilder();

		// Always uses the pre-2015 summary query, with no comparison against a cut-over date.
		HashMap<String, BigDecimal> contributionMap = participantDAO
				.getContributionSummaryPre2015(contractNo, workDate);

		// Passes the commonVO field, not the common parameter; the two are the same object only
		// when the caller passes that field.
		this.setContribution(contributionDataBuilder.fillContributionPre2015(
				commonVO, contributionMap));

	}
	
	private void buildWithdrawVO(final int contract, final java.sql.Date asOfDate)
			throws SQLException, LoggableException, ConfigurationException {

		// The object returned here receives the contract, the date and the total taken from a
		// separate bar-chart query.
		withDrawals = participantDAO.getWithDrawalTypes(contract, asOfDate);
		BigDecimal withdraw = participantDAO.getTotalWithdrawalBarChart(contract, asOfDate);
		withDrawals.setCONTRACT_ID(contract);
		withDrawals.setMONTH_END_DATE(asOfDate);
		withDrawals.setTOTAL_WITHDRAWAL_AMT(withdraw);
	}

	private void buildAgeSummaryList(final int contract, final java.sql.Date asOfDate)
			throws SQLException, ConfigurationException {

		agesSummaryList = new ArrayList<AgesSummaryVO>();
		ParticipationRateVO participantRateVO = new ParticipationRateVO();
		java.sql.Date workDate = SqlSupport.convertToSqlDate(date);
		GregorianCalendar workCalendar = new GregorianCalendar();

		participantRateVO.setContract(this.contractNo);
		participantRateVO
				.setContractProcessedMonthEndDate(SqlSupport
						.convertToSqlDate(date));

		// Five age buckets, each with a label and a date boundary computed by stepping a calendar
		// back from the month end.
		final ParticipationRateVO[] partByAgeSummaries = new ParticipationRateVO[5];

		for (int i = 0; i < 5; i++)
			partByAgeSummaries[i] = new ParticipationRateVO();

		partByAgeSummaries[0].setAgeGroupLabel("<30");
		partByAgeSummaries[1].setAgeGroupLabel("30s");
		partByAgeSummaries[2].setAgeGroupLabel("40s");
		partByAgeSummaries[3].setAgeGroupLabel("50s");
		partByAgeSummaries[4].setAgeGroupLabel("60+");

		// Age 30 from the month end date
		workCalendar.setTime(workDate);
		// The calendar moves cumulatively. For a month end in year Y, the first four boundaries
		// fall on the same day in years Y-30, Y-40, Y-50 and Y-60.
		workCalendar.add(Calendar.YEAR, -30);
		partByAgeSummaries[0].setAgeGroupGreaterThanDate(workCalendar.getTime());

		// Set Date for Age 30+
		workCalendar.add(Calendar.YEAR, -10);
		partByAgeSummaries[1].setAgeGroupGreaterThanDate(workCalendar.getTime());

		// Set Date for Age 40+
		workCalendar.add(Calendar.YEAR, -10);
		partByAgeSummaries[2].setAgeGroupGreaterThanDate(workCalendar.getTime());

		// Set Date for Age 50+
		workCalendar.add(Calendar.YEAR, -10);
		partByAgeSummaries[3].setAgeGroupGreaterThanDate(workCalendar.getTime());

		// Set Date for Age 60+
		workCalendar.add(Calendar.YEAR, -100);
		partByAgeSummaries[4].setAgeGroupGreaterThanDate(workCalendar.getTime());

		// The DAO receives the bucket array, and its results are appended to a list created fresh
		// on each call.
		agesSummaryList.addAll(participantDAO.getParticipantByAgeBalances(
				partByAgeSummaries, contract, workDate));
	}
	
	private void buildParticipationVO(final int contract, final java.sql.Date asOfDate)
			throws SystemException, SQLException, ConfigurationException {

		// The VO is tagged with contract and date before the DAO receives it along with the same
		// values.
		participationVO.setContractId(contract);
		participationVO.setProcessMonthEndDate(asOfDate);

		participantDAO.fillParticipantCategorization(participationVO, contract, asOfDate);

	}

	private void fillCommonData(Integer contractNo, java.sql.Date asOfDate)
			throws SystemException, SQLException, ParseException,
			ConfigurationException {
		buildCommonVO();
	}

	/**
	 * Reads the contractNo and date fields set by gatherCommonContractInfo; total assets come from
	 * a new DAO query, not from the gatherContractInfo input.
	 */
	public void buildCommonVO() throws SQLException, ParseException,
			SystemException, ConfigurationException {
		
		commonVO.setCONTRACT_ID(this.contractNo);
		commonVO.setMONTH_END_DATE(SqlSupport.convertToSqlDate(date));
		commonVO.setDEFINED_BENEFIT_CONTRACT_IND(ContractReviewCommonDao
				.getDefinedBenefit(this.contractNo));
		commonVO.setTOTAL_ASSETS_AMT(contractDAO.getCurrentContractTotalAsset(
				contractNo, SqlSupport.convertToSqlDate(date)));
	}

	public CommonVO getCommonInfo() {
		return commonVO;
	}

	@Override
	public void gatherCommonContractInfo(Integer contractNo, Date date) throws SQLException, Exception {
		this.contractNo = contractNo;
		this.date = date;
		fillCommonData(contractNo, SqlSupport.convertToSqlDate(date));
	}

	public ParticipationVO getParticipationVO() {
		return participationVO;
	}

	public void setParticipationVO(ParticipationVO participationVO) {
		this.participationVO = participationVO;
	}

	public ArrayList<AgesSummaryVO> getAgesSummaryList() {
		return agesSummaryList;
	}

	public WithDrawals getWithDrawals() {
		return withDrawals;
	}

	public void setWithDrawals(WithDrawals withDrawals) {
		this.withDrawals = withDrawals;
	}

	public Contribution getContribution() {
		return contribution;
	}

	public void setContribution(Contribution contribution) {
		this.contribution = contribution;
	}

	public LoansVO getLoansVO() {
		return loansVO;
	}

	public void setLoansVO(LoansVO loansVO) {
		this.loansVO = loansVO;
	}

}
