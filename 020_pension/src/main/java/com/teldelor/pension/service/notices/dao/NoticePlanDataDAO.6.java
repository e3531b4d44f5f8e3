package com.teldelor.pension.service.notices.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.notices.valueobject.AutomaticContributionVO;
import com.teldelor.pension.service.notices.valueobject.ContributionsAndDistributionsVO;
import com.teldelor.pension.service.notices.valueobject.InvestmentInformationVO;
import com.teldelor.pension.service.notices.valueobject.SafeHarborVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Static helpers that read automatic enrollment notice data for one contract and turn notice value
 * objects into ordered bind-parameter arrays.
 */
public class NoticePlanDataDAO extends ReportServiceBaseDAO {
	
	/** Logger object for NoticePlanDataDAO **/
	private static final Logger logger = Logger
	.getLogger(NoticePlanDataDAO.class);
	
	/**
	 * Reads the automatic enrollment data of a contract.
	 */
	private static AutomaticContributionVO readAutomaticEnrollmentData(Integer contractId) throws SystemException{
		if (logger.isDebugEnabled()) {
			logger.debug("NoticePlanDAO.readAutomaticEnrollmentData > Entry".toString());
		}
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		// Stays true only when the query returns no row for the contract, which tells callers
		// nothing has been saved yet.
		boolean initialLoad = Boolean.TRUE;
		AutomaticContributionVO automaticContributionVO = new AutomaticContributionVO();
	
		try {
			connection = getConnectionCSDB();
			statement = connection.prepareStatement(
				"SELECT DATA_COMPLETE_IND, AUTO_ENROLL_TYPE, ACA_PCT, ACA_DATE, ACA_CUSTOM, EACA_CONTRIB_DAYS, " +
				"EACA_SPD_EMP_CONT_REF, EACA_AUTO_CONTRIB_WTHDR_IND, EACA_EMPLOYER_CONTRIB_IND," +
				" QACA_SHMAC_MATCH_CONTRIB_MATCH_PCT1, QACA_SHMAC_MATCH_CONTRIB_CONTRIB_PCT1, QACA_SHMAC_MATCH_CONTRIB_MATCH_PCT2, QACA_SHMAC_MATCH_CONTRIB_CONTRIB_PCT2, QACA_ARRANGEMENT_OPTION, QACA_MATCHING_CONTRIB_OTHER_PLAN_IND, QACA_MATCHING_CONTRIB_OTHER_PLAN_NAME, QACA_IS_SH_MATCH_TO_ROTH_IND, QACA_IS_SH_MATCH_TO_CATCH_UP_IND, QACA_AUTO_CONTRIB_WTHDR_DAYS, QACA_VESTING_FULLY_VESTED_IND, QACA_VESTING_LESS_THAN_1_YEAR_PCT, " +
				"QACA_VESTING_1_TO_2_YEAR_PCT, " +
				"QACA_ADDITIONAL_EMPLOYER_CONTRIB_IND, QACA_SPD_EMP_CONTRIB_REFERENCE, QACA_NON_ELECTIVE_CONTRIB_PCT, QACA_NON_ELECTIVE_CONTRIB_OPTION, QACA_NON_ELECTIVE_CONTRIB_OTHER_PLAN_IND,"+
				" QACA_NON_ELECTIVE_CONTRIB_OTHER_PLAN_NAME, QACA_MATCH_OR_NON_ELECTIVE_CODE, QACA_AUTO_CONTRIB_WTHDR_IND," +
				" UPDATED_TS, "+
				"ACA_ANNUAL_INCREASE_TYPE "+
				" FROM PSW100.NOTICE_DISTRIB_AUTO_ENROLL_DATA " +
				"WHERE CONTRACT_ID = ? FOR READ ONLY ");
		
			// contractId is unboxed here, so a null id throws NullPointerException before the
			// query runs. That exception is not wrapped in SystemException, though the finally
			// block still closes the statement and connection.
			statement.setInt(1, contractId);
			statement.execute();
			resultSet = statement.getResultSet();
			if (resultSet != null) {
				// Every row overwrites the same object, so if several rows match, the last one
				// read wins.
				while (resultSet.next()) {
					initialLoad = Boolean.FALSE;
					// trimToEmpty turns a NULL enrollment type into an empty string, so this field
					// is never null. The other string columns below are stored as read and may be
					// null.
					automaticContributionVO.setAutomaticEnrollmentType(StringUtils
							.trimToEmpty(resultSet
									.getString("AUTO_ENROLL_TYPE")));

					automaticContributionVO.setLastUpdatedTimeStamp(resultSet
							.getTimestamp("UPDATED_TS"));
					automaticContributionVO.setaCAContibLessPercentage(resultSet
							.getBigDecimal("ACA_PCT"));
					
					automaticContributionVO.setaCAHiredAfterDate(resultSet
							.getTimestamp("ACA_DATE"));
					
					automaticContributionVO.setaCAAppliesToCustom(resultSet
							.getString("ACA_CUSTOM"));
					
					automaticContributionVO.setaACAVesting1To2YearPct(resultSet
							.getBigDecimal("QACA_VESTING_1_TO_2_YEAR_PCT"));
					
					automaticContributionVO.setqACASHMACMatchContributionMatchPct1(resultSet
							.getBigDecimal("QACA_SHMAC_MATCH_CONTRIB_MATCH_PCT1"));
					
					automaticContributionVO.setqACASHMACMatchContributionContribPct1(resultSet
							.getBigDecimal("QACA_SHMAC_MATCH_CONTRIB_CONTRIB_PCT1"));
					
					automaticContributionVO.setqACASHMACMatchContributionMatchPct2(resultSet
							.getBigDecimal("QACA_SHMAC_MATCH_CONTRIB_MATCH_PCT2"));
					
					automaticContributionVO.setqACASHMACMatchContributionContribPct2(resultSet
							.getBigDecimal("QACA_SHMAC_MATCH_CONTRIB_CONTRIB_PCT2"));
					
					automaticContributionVO.setqACAArrangementOptions(resultSet
							.getString("QACA_ARRANGEMENT_OPTION"));
					
					automaticContributionVO.setqACAMatchingContribOtherPlan(resultSet
							.getString("QACA_MATCHING_CONTRIB_OTHER_PLAN_IND"));
					
					automaticContributionVO.setqACAMatchingContribOtherPlanName(resultSet
							.getString("QACA_MATCHING_CONTRIB_OTHER_PLAN_NAME"));
					
					automaticContributionVO.setqACAIsSHMatchToRoth(resultSet
							.getString("QACA_IS_SH_MATCH_TO_ROTH_IND"));
					
					automaticContributionVO.setqACAIsSHMatchToCatchUp(resultSet
							.getString("QACA_IS_SH_MATCH_TO_CATCH_UP_IND"));
					
					automaticContributionVO.setqACANonElectiveContributionPct(resultSet
							.getBigDecimal("QACA_NON_ELECTIVE_CONTRIB_PCT"));
					
					automaticContributionVO.setqACANonElectiveContributionOptions(resultSet
							.getString("QACA_NON_ELECTIVE_CONTRIB_OPTION"));
					
					automaticContributionVO.setqACANonElectiveContribOtherPlan(resultSet
							.getString("QACA_NON_ELECTIVE_CONTRIB_OTHER_PLAN_IND"));
					
					automaticContributionVO.setqACANonElectiveContribOtherPlanName(resultSet
							.getString("QACA_NON_ELECTIVE_CONTRIB_OTHER_PLAN_NAME"));
					
					automaticContributionVO.setQacaFullyVested(
							resultSet
								.getString("QACA_VESTING_FULLY_VESTED_IND"));
					automaticContributionVO.setqACAVestingLessThan1YearPct(
							resultSet
								.getBigDecimal("QACA_VESTING_LESS_THAN_1_YEAR_PCT"));
					
					// Nullable day columns stay null instead of becoming 0.
					Integer qacaDays = resultSet.getObject("QACA_AUTO_CONTRIB_WTHDR_DAYS") != null ? resultSet.getInt("QACA_AUTO_CONTRIB_WTHDR_DAYS") : null;
					automaticContributionVO.setQACAAutoContribWithdrawaldays(qacaDays);
					
					automaticContributionVO.setqACASPDEmpContribReference(
							resultSet
								.getString("QACA_SPD_EMP_CONTRIB_REFERENCE"));
					
					automaticContributionVO.setqACAPlanHasEmpoyerContribution(
							resultSet
								.getString("QACA_ADDITIONAL_EMPLOYER_CONTRIB_IND"));
					
					// Read the same way as the QACA days, so a NULL column gives null rather than
					// 0.
					Integer eacaDays = resultSet.getObject("EACA_CONTRIB_DAYS") != null ? resultSet.getInt("EACA_CONTRIB_DAYS") : null;
					automaticContributionVO.seteACAContributionDays(eacaDays);
					
					automaticContributionVO.seteACASPDEmployeeContRef(
							resultSet
								.getString("EACA_SPD_EMP_CONT_REF"));
					
					automaticContributionVO.seteACAPlanHasEmpoyerContribution(
							resultSet
								.getString("EACA_EMPLOYER_CONTRIB_IND"));
					
					automaticContributionVO.seteACAPlanHasAutoContributionWithdrawals(
							resultSet
								.getString("EACA_AUTO_CONTRIB_WTHDR_IND"));
					
					automaticContributionVO.setqACAMatchOrNonElectiveCode(
							resultSet
								.getString("QACA_MATCH_OR_NON_ELECTIVE_CODE"));
					
					automaticContributionVO.setqACAAutomaticContribWithdrawal(
							resultSet
								.getString("QACA_AUTO_CONTRIB_WTHDR_IND"));
					
					automaticContributionVO.setAcaAnnualIncreaseType(resultSet
							.getString("ACA_ANNUAL_INCREASE_TYPE"));
				}
				// Only reached when a result set exists. Otherwise the returned object keeps
				// whatever initialLoad default it was constructed with.
				automaticContributionVO.setInitialLoad(initialLoad);
			}
		} catch (SQLException se) {
			// The contract id is added to the message so a failure can be traced to one contract.
			// The original SQLException is kept as the cause.
			throw new SystemException(
					se,
					new StringBuffer(
							"readAutomaticEnrollmentData failed for contract [")
							.append(contractId).append("]").toString());
		} finally {
			close(statement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("NoticePlanDAO.readAutomaticEnrollmentData > Exit".toString());
		}
		return automaticContributionVO;
	}
	
	/**
	 * Builds the bind values for a safe harbor write. The values are positional: there are 30 of
	 * them, the timestamp is at index 18 and contractId is always last. Adding, removing or
	 * reordering an entry shifts every later parameter marker.
	 */
	private static Object[] getSafeHarborParams(SafeHarborVO safeHarborVO,
			Integer contractId) {
		if (logger.isDebugEnabled()) {
			logger.debug("NoticePlanDAO.getSafeHarborParams > Entry".toString());
		}
		Object[] safeHarborParams = {safeHarborVO.getDataCompleteInd(),
				safeHarborVO.getMatchContributionMatchPct1(), 
				safeHarborVO.getMatchContributionContribPct1(), 
				safeHarborVO.getMatchContributionMatchPct2(),
				safeHarborVO.getMatchContributionContribPct2(), 
				safeHarborVO.getMatchContributionToAnotherPlan(),
				safeHarborVO.getMatchContributionOtherPlanName(), 
				safeHarborVO.getSafeHarborAppliesToRoth(),
				safeHarborVO.getsHAppliesToCatchUpContributions(), 
				safeHarborVO.getNonElectiveContribOption(), 
				safeHarborVO.getNonElectiveContributionPct(),
				safeHarborVO.getNonElectiveAppliesToContrib(),
				safeHarborVO.getNonElectiveContribOtherPlan(), 
				safeHarborVO.getNonElectiveContribOtherPlanName(),
				safeHarborVO.getPlanHasAdditionalEmpContribution(), 
				safeHarborVO.getAdditionalEmpContribSPDDescription(),
				safeHarborVO.getPlanHasSafeHarborMatchOrNonElective(), 
				safeHarborVO.getMatchAppliesToContrib(),
				null != safeHarborVO.getLastUpdatedTimeStamp() ? safeHarborVO
						.getLastUpdatedTimeStamp() : new Timestamp(new Date()
						.getTime()),
				safeHarborVO.getEnablePlanYearEndDateAndPercentageComp(),
				safeHarborVO.getContributionApplicableToPlanDate(), 
				safeHarborVO.getContributionApplicableToPlanPct(),
				safeHarborVO.getPlanHasSHACA(),
				safeHarborVO.getShContributionFeature1Pct(),
				safeHarborVO.getShContributionFeature2Date(),
				safeHarborVO.getShContributionFeature3SummaryText(),
				safeHarborVO.getSHAutoContributionWD(),
				safeHarborVO.getSHAutomaticContributionDays(),
				safeHarborVO.getShACAAnnualIncreaseType(),
				contractId };
		if (logger.isDebugEnabled()) {
			logger.debug("NoticePlanDAO.getSafeHarborParams > Exit".toString());
		}
		return safeHarborParams;
	}
	
	/**
	 * Builds six positional values with the timestamp last. Unlike the safe harbor and automatic
	 * contribution arrays, this one carries no contract id.
	 */
	private static Object[] getContributionDistributionParams(
			ContributionsAndDistributionsVO contributionsAndDistributionsVO) {

		if (logger.isDebugEnabled()) {
			logger
					.debug("NoticePlanDAO.getContributionDistributionParams > Entry"
							.toString());
		}
		Object contributionDistributionParams []  = {
				contributionsAndDistributionsVO.getDataCompleteInd(),
				contributionsAndDistributionsVO.getPlanAllowRothDeferrals(),
				contributionsAndDistributionsVO.getSpdEmployeeContributionRef(),
				contributionsAndDistributionsVO.getContirbutionRestirictionOnHardships(),
				contributionsAndDistributionsVO.getPlanAllowsInServiceWithdrawals(),
				null != contributionsAndDistributionsVO
						.getLastUpdatedTimeStamp() ? contributionsAndDistributionsVO
						.getLastUpdatedTimeStamp()
						: new Timestamp(new Date().getTime())};
		if (logger.isDebugEnabled()) {
			logger
					.debug("NoticePlanDAO.getContributionDistributionParams > Exit"
							.toString());
		}
		return contributionDistributionParams;
	}
	
	/**
	 * Builds four positional values: data-complete flag, QDIA flag, transfer-out days as an
	 * Integer, and the timestamp.
	 */
	private static Object[] getInvestmentInformationParams(
			InvestmentInformationVO investmentInformationVO) {

		if (logger.isDebugEnabled()) {
			logger
					.debug("NoticePlanDAO.getInvestmentInformationParams > Entry"
							.toString());
		}
		Object investmentInformationParams [] = {
				investmentInformationVO.getDataCompleteInd(),
				investmentInformationVO.getdIOisQDIA(),
				null != investmentInformationVO
						.getqDIAFeeRestrictionOnTransferOutDays() ? Integer.parseInt(investmentInformationVO
						.getqDIAFeeRestrictionOnTransferOutDays())
						: investmentInformationVO
								.getqDIAFeeRestrictionOnTransferOutDays(),
								null != investmentInformationVO
						.getLastUpdatedTimeStamp() ? investmentInformationVO
						.getLastUpdatedTimeStamp()
						: new Timestamp(new Date().getTime())};
		
		if (logger.isDebugEnabled()) {
			logger
					.debug("NoticePlanDAO.getInvestmentInformationParams > Exit"
							.toString());
		}
		return investmentInformationParams;
	}
	
	/**
	 * Builds 33 positional values with the timestamp second to last and contractId last. The two
	 * day counts stay Integer, so a null from the read is bound as null rather than 0. Any change
	 * to the order must be matched in the statement that consumes the array.
	 */
	private static Object[] getAutomaticContribution(AutomaticContributionVO automaticContributionVO, Integer contractId){
		if (logger.isDebugEnabled()) {
			logger.debug("NoticePlanDAO.getAutomaticContribution > Entry".toString());
		}
		Object[] contributionsParams = {
				automaticContributionVO.getDataCompleteInd(),
				automaticContributionVO.getAutomaticEnrollmentType(),
				automaticContributionVO.getaCAContibLessPercentage(),
				automaticContributionVO.getaCAHiredAfterDate(),
				automaticContributionVO.getaCAAppliesToCustom(),
				automaticContributionVO.geteACAContributionDays(),
				automaticContributionVO.geteACASPDEmployeeContRef(),
				automaticContributionVO.geteACAPlanHasEmpoyerContribution(),
				automaticContributionVO.geteACAPlanHasAutoContributionWithdrawals(),
				
				automaticContributionVO.getqACASHMACMatchContributionMatchPct1(),
				automaticContributionVO.getqACASHMACMatchContributionContribPct1(),
				automaticContributionVO.getqACASHMACMatchContributionMatchPct2(),
				automaticContributionVO.getqACASHMACMatchContributionContribPct2(),
				automaticContributionVO.getqACAArrangementOptions(),
				automaticContributionVO.getqACAMatchingContribOtherPlan(),
				automaticContributionVO.getqACAMatchingContribOtherPlanName(),
				automaticContributionVO.getqACAIsSHMatchToRoth(),
				automaticContributionVO.getqACAIsSHMatchToCatchUp(),
				automaticContributionVO.getQACAAutoContribWithdrawaldays(),
				
				automaticContributionVO.getQacaFullyVested(),
				automaticContributionVO.getqACAVestingLessThan1YearPct(),
				automaticContributionVO.getaACAVesting1To2YearPct(),
				automaticContributionVO.getqACAPlanHasEmpoyerContribution(),
				automaticContributionVO.getqACASPDEmpContribReference(),
				automaticContributionVO.getqACANonElectiveContributionPct(),
				automaticContributionVO.getqACANonElectiveContributionOptions(),
				automaticContributionVO.getqACANonElectiveContribOtherPlan(),
				automaticContributionVO.getqACANonElectiveContribOtherPlanName(),
				automaticContributionVO.getqACAMatchOrNonElectiveCode(),
				automaticContributionVO.getqACAAutomaticContribWithdrawal(),
				
				null != automaticContributionVO
						.getLastUpdatedTimeStamp() ? automaticContributionVO
						.getLastUpdatedTimeStamp()
						: new Timestamp(new Date().getTime()),
				automaticContributionVO.getAcaAnnualIncreaseType(),contractId};
		if (logger.isDebugEnabled()) {
			logger.debug("NoticePlanDAO.getAutomaticContribution > Exit".toString());
		}
		return contributionsParams;
		
	}
}
