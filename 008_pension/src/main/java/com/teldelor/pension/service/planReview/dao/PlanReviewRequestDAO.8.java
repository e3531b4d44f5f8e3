package com.teldelor.pension.service.planReview.dao;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.planReview.valueobject.ContractSummaryMonthEndVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import org.apache.log4j.Logger;

/**
 * Data access for plan review month-end figures, read from the ACR.CONTRACT_SUMMARY_MONTH_END
 * table through the "jdbc/acrdm" data source.
 */
public class PlanReviewRequestDAO extends ReportServiceBaseDAO {
	public static final Logger logger = Logger
			.getLogger(PlanReviewRequestDAO.class);
	/**
	 * Passed as the caller name when a connection is requested, so connections are tied to this
	 * class.
	 */
	public static final String className = PlanReviewRequestDAO.class.getName();


	// Reads the contract's month-end summary rows and returns them keyed by month-end date.
	public static HashMap<java.util.Date,ContractSummaryMonthEndVO> getContractSummaryMonthEndDetails (int contractId, java.util.Date monthEndDate)
			throws SystemException, ParseException {
		// Created once, outside the row loop. Every row read below writes into this same object,
		// so after the loop it holds the last row's values.
		ContractSummaryMonthEndVO contractSummaryMonthEndDetails = new ContractSummaryMonthEndVO();

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		// A LinkedHashMap keeps entries in the order rows were read. Callers only see the HashMap
		// type, so that order is not part of the declared contract.
		HashMap<java.util.Date,ContractSummaryMonthEndVO> contractSummaryMonthEndMap = new LinkedHashMap<java.util.Date,ContractSummaryMonthEndVO>();
		try {
			// A read-uncommitted connection can return rows from transactions that have not
			// committed yet. The figures may therefore differ from a later committed read.
			conn = getReadUncommittedConnection(className, "jdbc/acrdm");
			// Columns are fetched with SELECT * and read by name below, so their order in the
			// table does not matter. A column named below that is missing from the table fails
			// only when that getter runs, as a SQLException.
			statement = conn.prepareStatement("SELECT * FROM ACR. CONTRACT_SUMMARY_MONTH_END "
					+ " WHERE CONTRACT_ID = ?"
					+ "AND MONTH_END_DATE=?");
			// Indexes are incremented in the same order as the placeholders: contract id is 1 and
			// month-end date is 2. Reordering the setters without the SQL would bind the values to
			// the wrong columns.
			int inx = 1;
			statement.setInt(inx++, contractId);
			// Only the date part reaches the query. Any time of day on monthEndDate does not take
			// part in the match.
			statement.setDate(inx++, SqlSupport.convertToSqlDate(monthEndDate));
			statement.execute();
			result = statement.getResultSet();
			// Both WHERE conditions are equalities, so every returned row has the same contract
			// and month-end date.
			while (result.next()) {
				// getInt gives 0 for a SQL NULL. This field cannot tell a NULL contract id from 0.
				contractSummaryMonthEndDetails.setContractId(result.getInt("CONTRACT_ID"));
				contractSummaryMonthEndDetails.setMonthEndDate(result.getDate("MONTH_END_DATE"));
				//Contract Summary
				contractSummaryMonthEndDetails.setTotalAssetsAmt(result.getBigDecimal("TOTAL_ASSETS_AMT"));
				contractSummaryMonthEndDetails.setLocationCode(result.getString("LOCATION_CODE"));
				// Indicator columns are copied as the stored strings, with no conversion to
				// boolean. Whatever code values the table holds reach the value object unchanged.
				contractSummaryMonthEndDetails.setDefinedBenefitContractInd(result.getString("DEFINED_BENEFIT_CONTRACT_IND"));
				contractSummaryMonthEndDetails.setLoanRecordkeepingInd(result.getString("LOAN_RECORDKEEPING_IND"));
				contractSummaryMonthEndDetails.setHardshipWithdrawalInd(result.getString("HARDSHIP_WITHDRAWAL_IND"));
				contractSummaryMonthEndDetails.setGiflSelectedInd(result.getString("GIFL_SELECTED_IND"));
				contractSummaryMonthEndDetails.setFswInd(result.getString("FSW_IND"));
				contractSummaryMonthEndDetails.setIpsmInd(result.getString("IPSM_IND"));
				contractSummaryMonthEndDetails.setRothInd(result.getString("ROTH_IND"));
				contractSummaryMonthEndDetails.setPbaInd(result.getString("PBA_IND"));
				contractSummaryMonthEndDetails.setAutoEnrollmentInd(result.getString("AUTO_ENROLLMENT_IND"));
				contractSummaryMonthEndDetails.setDirectMailInd(result.getString("DIRECT_MAIL_IND"));
				contractSummaryMonthEndDetails.setEePostTaxSelectedInd(result.getString("EE_POST_TAX_SELECTED_IND"));
				contractSummaryMonthEndDetails.setErMoneyTypeSelectedInd(result.getString("ER_MONEY_TYPE_SELECTED_IND"));
				contractSummaryMonthEndDetails.setErMatchSelectedInd(result.getString("ER_MATCH_SELECTED_IND"));
				contractSummaryMonthEndDetails.setErProfitSharingSelectedInd(result.getString("ER_PROFIT_SHARING_SELECTED_IND"));
				contractSummaryMonthEndDetails.setErOtherMoneyTypeSelectedInd(result.getString("ER_OTHER_MONEY_TYPE_SELECTED_IND"));
				contractSummaryMonthEndDetails.setTargetDateNotSelectedInd(result.getString("TARGET_DATE_NOT_SELECTED_IND"));
				contractSummaryMonthEndDetails.setLifestyleNotSelectedInd(result.getString("LIFESTYLE_NOT_SELECTED_IND"));
				//Participant Demographics
				contractSummaryMonthEndDetails.setParticipantInvestedCnt(result.getBigDecimal("PARTICIPANT_INVESTED_CNT"));
				contractSummaryMonthEndDetails.setParticipationRate(result.getBigDecimal("PARTICIPATION_RATE"));
				contractSummaryMonthEndDetails.setBalanceActiveParticipantCnt(result.getBigDecimal("BALANCE_ACTIVE_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setNonContributingActiveParticipantCnt(result.getBigDecimal("NON_CONTRIBUTING_ACTIVE_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setNoBalanceActiveParticipantCnt(result.getBigDecimal("NO_BALANCE_ACTIVE_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setActiveParticipantCnt(result.getBigDecimal("ACTIVE_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setBalanceInactiveParticipantCnt(result.getBigDecimal("BALANCE_INACTIVE_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setNonVestedInactiveParticipantCnt(result.getBigDecimal("NON_VESTED_INACTIVE_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setBalanceActiveParticipantAssetsAmt(result.getBigDecimal("BALANCE_ACTIVE_PARTICIPANT_ASSETS_AMT"));
				contractSummaryMonthEndDetails.setNonContributingActiveParticipantAssetsAmt(result.getBigDecimal("NON_CONTRIBUTING_ACTIVE_PARTICIPANT_ASSETS_AMT"));
				contractSummaryMonthEndDetails.setBalanceActiveParticipantAssetsPct(result.getBigDecimal("BALANCE_ACTIVE_PARTICIPANT_ASSETS_PCT"));
				contractSummaryMonthEndDetails.setNonContributingActiveParticipantAssetsPct(result.getBigDecimal("NON_CONTRIBUTING_ACTIVE_PARTICIPANT_ASSETS_PCT"));
				contractSummaryMonthEndDetails.setBalanceInactiveParticipantAssetsPct(result.getBigDecimal("BALANCE_INACTIVE_PARTICIPANT_ASSETS_PCT"));
				contractSummaryMonthEndDetails.setNonVestedInactiveParticipantAssetsPct(result.getBigDecimal("NON_VESTED_INACTIVE_PARTICIPANT_ASSETS_PCT"));
				contractSummaryMonthEndDetails.setAverageDeferralPct(result.getBigDecimal("AVERAGE_DEFERRAL_PCT"));
				contractSummaryMonthEndDetails.setBalanceInactivePaeticipantAssetsAmt(result.getBigDecimal("BALANCE_INACTIVE_PARTICIPANT_ASSETS_AMT"));
				contractSummaryMonthEndDetails.setNonVestedInactivePaeticipantAssetsAmt(result.getBigDecimal("NON_VESTED_INACTIVE_PARTICIPANT_ASSETS_AMT"));
				contractSummaryMonthEndDetails.setDeferralInfoPaeticipantCnt(result.getBigDecimal("DEFERRAL_INFO_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setGoalSetPaeticipantPct(result.getBigDecimal("GOAL_SET_PARTICIPANT_PCT"));
				contractSummaryMonthEndDetails.setOnTrackPaeticipantPct(result.getBigDecimal("ON_TRACK_PARTICIPANT_PCT"));
				
				// Six goal thresholds are fixed in the column names: 17500, 32000, 45000, 62000,
				// 90000 and 120000. Each has a count here and a matching percentage in the block
				// below, so a new threshold needs a column and a setter in both blocks.
				contractSummaryMonthEndDetails.setProfile17500GoalPaeticipantCnt(result.getBigDecimal("PROFILE_17500_GOAL_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setProfile32000GoalPaeticipantCnt(result.getBigDecimal("PROFILE_32000_GOAL_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setProfile45000GoalPaeticipantCnt(result.getBigDecimal("PROFILE_45000_GOAL_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setProfile62000GoalPaeticipantCnt(result.getBigDecimal("PROFILE_62000_GOAL_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setProfile90000GoalPaeticipantCnt(result.getBigDecimal("PROFILE_90000_GOAL_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setProfile120000GoalPaeticipantCnt(result.getBigDecimal("PROFILE_120000_GOAL_PARTICIPANT_CNT"));
				
				contractSummaryMonthEndDetails.setProfile17500GoalPaeticipantPct(result.getBigDecimal("PROFILE_17500_GOAL_PARTICIPANT_PCT"));
				contractSummaryMonthEndDetails.setProfile32000GoalPaeticipantPct(result.getBigDecimal("PROFILE_32000_GOAL_PARTICIPANT_PCT"));
				contractSummaryMonthEndDetails.setProfile45000GoalPaeticipantPct(result.getBigDecimal("PROFILE_45000_GOAL_PARTICIPANT_PCT"));
				contractSummaryMonthEndDetails.setProfile62000GoalPaeticipantPct(result.getBigDecimal("PROFILE_62000_GOAL_PARTICIPANT_PCT"));
				contractSummaryMonthEndDetails.setProfile90000GoalPaeticipantPct(result.getBigDecimal("PROFILE_90000_GOAL_PARTICIPANT_PCT"));
				contractSummaryMonthEndDetails.setProfile120000GoalPaeticipantPct(result.getBigDecimal("PROFILE_120000_GOAL_PARTICIPANT_PCT"));
				//Enrollment Activity
				contractSummaryMonthEndDetails.setElectronicEnrollmentParticpantCnt(result.getBigDecimal("ELECTRONIC_ENROLLMENT_PARTICPANT_CNT"));
				contractSummaryMonthEndDetails.setElectronicEnrollmentPaeticipantPct(result.getBigDecimal("ELECTRONIC_ENROLLMENT_PARTICIPANT_PCT"));
				contractSummaryMonthEndDetails.setPaperEnrollmentPaeticipantCnt(result.getBigDecimal("PAPER_ENROLLMENT_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setPaperEnrollmentPaeticipantPct(result.getBigDecimal("PAPER_ENROLLMENT_PARTICIPANT_PCT"));
				contractSummaryMonthEndDetails.setReportedPeriodEnrollmentPaeticipantCnt(result.getBigDecimal("REPORTED_PERIOD_ENROLLMENT_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setAutomaticEnrollmentPaeticipantPct(result.getBigDecimal("AUTOMATIC_ENROLLMENT_PARTICIPANT_PCT"));
				contractSummaryMonthEndDetails.setOptedOutPaeticipantPct(result.getBigDecimal("OPTED_OUT_PARTICIPANT_PCT"));
				contractSummaryMonthEndDetails.setDefaultEnrollmentPaeticipantCnt(result.getBigDecimal("DEFAULT_ENROLLMENT_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setUnknownDobPaeticipantCnt(result.getBigDecimal("UNKNOWN_DOB_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setElectronicEnrollmentDeferralPaeticipantCnt(result.getBigDecimal("ELECTRONIC_ENROLLMENT_DEFERRAL_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setElectronicEnrollmentDeferralPaeticipantPct(result.getBigDecimal("ELECTRONIC_ENROLLMENT_DEFERRAL_PARTICIPANT_PCT"));
				contractSummaryMonthEndDetails.setPaperEnrollmentDeferralPaeticipantCnt(result.getBigDecimal("PAPER_ENROLLMENT_DEFERRAL_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setPaperEnrollmentDeferralPaeticipantPct(result.getBigDecimal("PAPER_ENROLLMENT_DEFERRAL_PARTICIPANT_PCT"));
				//Contact Preferences
				contractSummaryMonthEndDetails.setOnlineRegistrationPaeticipantPct(result.getBigDecimal("ONLINE_REGISTRATION_PARTICIPANT_PCT"));
				contractSummaryMonthEndDetails.setElectronicStatementPaeticipantPct(result.getBigDecimal("ELECTRONIC_STATEMENT_PARTICIPANT_PCT"));
				contractSummaryMonthEndDetails.setPaperStatementPaeticipantPct(result.getBigDecimal("PAPER_STATEMENT_PARTICIPANT_PCT"));
				//Participant Activity
				contractSummaryMonthEndDetails.setWebUsagePaeticipantCnt(result.getBigDecimal("WEB_USAGE_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setIvrUsagePaeticipantCnt(result.getBigDecimal("IVR_USAGE_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setCallCenterUsagePaeticipantCnt(result.getBigDecimal("CALL_CENTER_USAGE_PARTICIPANT_CNT"));
				contractSummaryMonthEndDetails.setWebUsagePaeticipantPct(result.getBigDecimal("WEB_USAGE_PARTICIPANT_PCT"));
				contractSummaryMonthEndDetails.setIvrUsagePaeticipantPct(result.getBigDecimal("IVR_USAGE_PARTICIPANT_PCT"));
				contractSummaryMonthEndDetails.setCallCenterUsagePaeticipantPct(result.getBigDecimal("CALL_CENTER_USAGE_PARTICIPANT_PCT"));
				contractSummaryMonthEndDetails.setWebTransactionCnt(result.getBigDecimal("WEB_TRANSACTION_CNT"));
				contractSummaryMonthEndDetails.setIvrTransactionCnt(result.getBigDecimal("IVR_TRANSACTION_CNT"));
				contractSummaryMonthEndDetails.setCallCenterTransactionCnt(result.getBigDecimal("CALL_CENTER_TRANSACTION_CNT"));
				/*Contract Activity*/
				contractSummaryMonthEndDetails.setEeTotalPreTaxDeferralAmt(result.getBigDecimal("EE_TOTAL_PRE_TAX_DEFERRAL_AMT"));
				contractSummaryMonthEndDetails.setEeTotalPostTaxDeferralAmt(result.getBigDecimal("EE_TOTAL_POST_TAX_DEFERRAL_AMT"));
				contractSummaryMonthEndDetails.setEeTotalRollInContributionAmt(result.getBigDecimal("EE_TOTAL_ROLL_IN_CONTRIBUTION_AMT"));
				// Setter names and column names do not always follow the same pattern here. Each
				// setter receives exactly the column named in its call.
				contractSummaryMonthEndDetails.setEeTotalMatchContributionAmt(result.getBigDecimal("ER_TOTAL_MATCH_CONTRIBUTION_AMT"));
				contractSummaryMonthEndDetails.setEeTotalProfitSharingContributionAmt(result.getBigDecimal("ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT"));
				contractSummaryMonthEndDetails.setEeTotalOtherContributionAmt(result.getBigDecimal("ER_TOTAL_OTHER_CONTRIBUTION_AMT"));
				contractSummaryMonthEndDetails.setWebWithdrawalPct(result.getBigDecimal("WEB_WITHDRAWAL_PCT"));
				contractSummaryMonthEndDetails.setPaperWithdrawalPct(result.getBigDecimal("PAPER_WITHDRAWAL_PCT"));
				contractSummaryMonthEndDetails.setTotalWithdrawalAmt(result.getBigDecimal("TOTAL_WITHDRAWAL_AMT"));
				contractSummaryMonthEndDetails.setTotalWithdrawalCnt(result.getBigDecimal("TOTAL_WITHDRAWAL_CNT"));
				contractSummaryMonthEndDetails.setTerminationWithdrawalCnt(result.getBigDecimal("TERMINATION_WITHDRAWAL_CNT"));
				contractSummaryMonthEndDetails.setTerminationWithdrawalAmt(result.getBigDecimal("TERMINATION_WITHDRAWAL_AMT"));
				contractSummaryMonthEndDetails.setHardshipWithdrawalCnt(result.getBigDecimal("HARDSHIP_WITHDRAWAL_CNT"));
				contractSummaryMonthEndDetails.setHardshipWithdrawalAmt(result.getBigDecimal("HARDSHIP_WITHDRAWAL_AMT"));
				contractSummaryMonthEndDetails.setRetirementWithdrawalCnt(result.getBigDecimal("RETIREMENT_WITHDRAWAL_CNT"));
				// This setter receives the RETIREMENT_WITHDRAWAL_AMT column.
				contractSummaryMonthEndDetails.setRetirementWithdrawalPct(result.getBigDecimal("RETIREMENT_WITHDRAWAL_AMT"));
				contractSummaryMonthEndDetails.setExcessContributionWithdrawalCnt(result.getBigDecimal("EXCESS_CONTRIBUTION_WITHDRAWAL_CNT"));
				contractSummaryMonthEndDetails.setExcessContributionWithdrawalAmt(result.getBigDecimal("EXCESS_CONTRIBUTION_WITHDRAWAL_AMT"));
				contractSummaryMonthEndDetails.setOtherWithdrawalCnt(result.getBigDecimal("OTHER_WITHDRAWAL_CNT"));
				contractSummaryMonthEndDetails.setOtherWithdrawalAmt(result.getBigDecimal("OTHER_WITHDRAWAL_AMT"));
				contractSummaryMonthEndDetails.setOutstandingLoanBalanceAmt(result.getBigDecimal("OUTSTANDING_LOAN_BALANCE_AMT"));
				contractSummaryMonthEndDetails.setWebLoanRequestPaeticipantPct(result.getBigDecimal("WEB_LOAN_REQUEST_PARTICIPANT_PCT"));
				contractSummaryMonthEndDetails.setWebSponsorTpaLoanRequestPaeticipantPct(result.getBigDecimal("WEB_SPONSOR_TPA_LOAN_REQUEST_PARTICIPANT_PCT"));
				contractSummaryMonthEndDetails.setPaperLoanRequestPaeticipantPct(result.getBigDecimal("PAPER_LOAN_REQUEST_PARTICIPANT_PCT"));
				contractSummaryMonthEndDetails.setTotalLoanRequestPaeticipantCnt(result.getBigDecimal("TOTAL_LOAN_REQUEST_PARTICIPANT_CNT"));
				/*
				 * Fund Choices
				 */
				contractSummaryMonthEndDetails.setTotalContractInvestmentOptionCnt(result.getBigDecimal("TOTAL_CONTRACT_INVESTMENT_OPTION_CNT"));
				contractSummaryMonthEndDetails.setContractAssetsInvestmentOptionCnt(result.getBigDecimal("CONTRACT_ASSETS_INVESTMENT_OPTION_CNT"));
				contractSummaryMonthEndDetails.setAveragePaeticipantInvestedOptionCnt(result.getBigDecimal("AVERAGE_PARTICIPANT_INVESTED_OPTION_CNT"));
				// These two fund-choice values are text, not numbers, and are read with getString.
				contractSummaryMonthEndDetails.setOfferedAssetsAllocationOptionCode(result.getString("OFFERED_ASSETS_ALLOCATION_OPTION_CODE"));
				contractSummaryMonthEndDetails.setDefaultInvestmentOptionName(result.getString("DEFAULT_INVESTMENT_OPTION_NAME"));
				contractSummaryMonthEndDetails.setLargeCapPlanAssetsAmt(result.getBigDecimal("LARGE_CAP_PLAN_ASSETS_AMT"));
				contractSummaryMonthEndDetails.setMidCapPlanAssetsAmt(result.getBigDecimal("MID_CAP_PLAN_ASSETS_AMT"));
				contractSummaryMonthEndDetails.setSmallCapPlanAssetsAmt(result.getBigDecimal("SMALL_CAP_PLAN_ASSETS_AMT"));
				contractSummaryMonthEndDetails.setMultiCapPlanAssetsAmt(result.getBigDecimal("MULTI_CAP_PLAN_ASSETS_AMT"));
				contractSummaryMonthEndDetails.setInternationalPlanAssetsAmt(result.getBigDecimal("INTERNATIONAL_PLAN_ASSETS_AMT"));
				contractSummaryMonthEndDetails.setBalancedPlanAssetsAmt(result.getBigDecimal("BALANCED_PLAN_ASSETS_AMT"));
				contractSummaryMonthEndDetails.setTargetDatePlanAssetsAmt(result.getBigDecimal("TARGET_DATE_PLAN_ASSETS_AMT"));
				contractSummaryMonthEndDetails.setLifestylePlanAssetsAmt(result.getBigDecimal("LIFESTYLE_PLAN_ASSETS_AMT"));
				contractSummaryMonthEndDetails.setFixedIncomePlanAssetsAmt(result.getBigDecimal("FIXED_INCOME_PLAN_ASSETS_AMT"));
				contractSummaryMonthEndDetails.setOtherPlanAssetsAmt(result.getBigDecimal("OTHER_PLAN_ASSETS_AMT"));
				contractSummaryMonthEndDetails.setGuaranteedPlanAssetsAmt(result.getBigDecimal("GUARANTEED_PLAN_ASSETS_AMT"));
				contractSummaryMonthEndDetails.setGiflPlanAssetsAmt(result.getBigDecimal("GIFL_PLAN_ASSETS_AMT"));
				contractSummaryMonthEndDetails.setPbaPlanAssetsAmt(result.getBigDecimal("PBA_PLAN_ASSETS_AMT"));
				
				// Model Portfolio Fund
	           
				contractSummaryMonthEndDetails.setFswLargeCapValueMandatoryInd(result.getString("FSW_LARGE_CAP_VALUE_MANDATORY_IND"));
	        
				contractSummaryMonthEndDetails.setFswLargeCapBlendMandatoryInd(result.getString("FSW_LARGE_CAP_BLEND_MANDATORY_IND"));
				
				contractSummaryMonthEndDetails.setFswLargeCapGrowthMandatoryInd(result.getString("FSW_LARGE_CAP_GROWTH_MANDATORY_IND"));
	                
				contractSummaryMonthEndDetails.setFswMidCapValueMandatoryInd(result.getString("FSW_MID_CAP_VALUE_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswMidCapBlendMandatoryInd(result.getString("FSW_MID_CAP_BLEND_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswMidCapGrowthMandatoryInd(result.getString("FSW_MID_CAP_GROWTH_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswSmallCapValueMandatoryInd(result.getString("FSW_SMALL_CAP_VALUE_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswSmallCapBlendMandatoryInd(result.getString("FSW_SMALL_CAP_BLEND_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswSmallCapGrowthMandatoryInd(result.getString("FSW_SMALL_CAP_GROWTH_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswMultiCapBlendMandatoryInd(result.getString("FSW_MULTI_CAP_BLEND_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswInterGlobalValueMandatoryInd(result.getString("FSW_INTER_GLOBAL_VALUE_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswInterGlobalBlendMandatoryInd(result.getString("FSW_INTER_GLOBAL_BLEND_MANDATORY_IND"));
	           
				contractSummaryMonthEndDetails.setFswInterGlobalGrowthMandatoryInd(result.getString("FSW_INTER_GLOBAL_GROWTH_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswInterGlobalSpecialtyMandatoryInd(result.getString("FSW_INTER_GLOBAL_SPECIALTY_MANDATORY_IND"));
	        
				contractSummaryMonthEndDetails.setFswBalancedMandatoryInd(result.getString("FSW_BALANCED_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswIndexedMandatoryInd(result.getString("FSW_INDEXED_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswSectorFundsMandatoryInd(result.getString("FSW_SECTOR_FUNDS_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswAssetsAllocationMandatoryInd(result.getString("FSW_ASSETS_ALLOCATION_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswTargetDateMandatoryInd(result.getString("FSW_TARGET_DATE_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswTargetRiskMandatoryInd(result.getString("FSW_TARGET_RISK_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswHighQualityShortTermMandatoryInd(result.getString("FSW_HIGH_QUALITY_SHORT_TERM_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswHighQualityMidTermMandatoryInd(result.getString("FSW_HIGH_QUALITY_MID_TERM_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswHighQualityLongTermMandatoryInd(result.getString("FSW_HIGH_QUALITY_LONG_TERM_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswMidQualityShortTermMandatoryInd(result.getString("FSW_MID_QUALITY_SHORT_TERM_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswMidQualityMidTermMandatoryInd(result.getString("FSW_MID_QUALITY_MID_TERM_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswMidQualityLongTermMandatoryInd(result.getString("FSW_MID_QUALITY_LONG_TERM_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswLowQualityShortTermMandatoryInd(result.getString("FSW_LOW_QUALITY_SHORT_TERM_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswLowQualityMidTermMandatoryInd(result.getString("FSW_LOW_QUALITY_MID_TERM_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswLowQualityLongTermMandatoryInd(result.getString("FSW_LOW_QUALITY_LONG_TERM_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswGlobalShortTermMandatoryInd(result.getString("FSW_GLOBAL_SHORT_TERM_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswGlobalMidTermMandatoryInd(result.getString("FSW_GLOBAL_MID_TERM_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswGlobalLongTermMandatoryInd(result.getString("FSW_GLOBAL_LONG_TERM_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswHighYieldBondMandatoryInd(result.getString("FSW_HIGH_YIELD_BOND_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswGlobalBondsMandatoryInd(result.getString("FSW_GLOBAL_BONDS_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFswGuaranteedAccountMandatoryInd(result.getString("FSW_GUARANTEED_ACCOUNT_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFsw3YrGuaranteedAccountMandatoryInd(result.getString("FSW_3YR_GUARANTEED_ACCOUNT_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFsw5YrGuaranteedAccountMandatoryInd(result.getString("FSW_5YR_GUARANTEED_ACCOUNT_MANDATORY_IND"));
	            
				contractSummaryMonthEndDetails.setFsw10YrGuaranteedAccountMandatoryInd(result.getString("FSW_10YR_GUARANTEED_ACCOUNT_MANDATORY_IND"));
				//MP FUND Legend
				contractSummaryMonthEndDetails.setShowInRetirementLegendInd(result.getString("SHOW_IN_RETIREMENT_LEGEND_IND"));
				
				contractSummaryMonthEndDetails.setShowAndInRetirementLegendInd(result.getString("SHOW_AND_IN_RETIREMENT_LEGEND_IND"));
	            // The key is the date taken from the row, which the WHERE clause makes equal to
	            // the requested date, so the map holds at most one entry. The key is a
	            // java.sql.Date, and a lookup finds it only with a Date of the same millisecond
	            // value.
	            contractSummaryMonthEndMap.put(result.getDate("MONTH_END_DATE"), contractSummaryMonthEndDetails);
			}
		} catch (SQLException s) {
			// The log line keeps the original SQLException and its stack trace. The rethrown
			// SystemException also carries it as the cause.
			logger.error(
					"getContractSummaryMonthEndDetails method Failed", s);
			throw new SystemException(
					s,
					"PlanReviewRequestDAO.getContractSummaryMonthEndDetails method Failed");
		} finally {
			// Runs on both the success and the failure path, so the statement and connection are
			// released even when a read fails partway through a row.
			close(statement, conn);
		}
		// When no row matched, this is the empty map created above.
		return contractSummaryMonthEndMap;

	}

}
