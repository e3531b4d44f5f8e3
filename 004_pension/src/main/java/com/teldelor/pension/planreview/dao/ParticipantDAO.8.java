package com.teldelor.pension.planreview.dao;

import com.ibm.db2.jcc.am.SqlException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.datacollector.CommonDataCollector;
import com.teldelor.pension.planreview.datacollector.ProcessContext;
import com.teldelor.pension.planreview.valueobject.Participant;
import com.teldelor.pension.planreview.valueobject.ParticipationVO;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.util.SqlSupport;
import com.teldelor.pension.util.dao.BaseDAO;
import com.teldelor.util.properties.ConfigurationException;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import org.apache.log4j.Logger;

/**
 * Reads participant goals, participation counts, business parameters and balances from two data
 * sources: the CSDB source and the ACR source. Callers supply maps and value objects, which are
 * filled in place.
 */
public class ParticipantDAO extends BaseDatabaseDAO {

	// User Trace Logger
	private static Logger logger = Logger.getLogger(ParticipantDAO.class);

	/**
	 * These timing fields are written only when debug logging is on, and read only in the debug
	 * block at the end of the same method.
	 */
	Long startTime = null;
	Long endTime = null;

	/**
	 * Computes the breakdown of all contributions during the specified time
	 * period by percentage of total plan roll-ins and participant and employer
	 * contributions.
	 * 
	 * @param details
	 * @return
	 * @throws SQLException
	 */
	public HashMap<String, BigDecimal> getContributionsVsRollInPieChartDetails(
			HashMap<String, BigDecimal> details) throws SQLException {

		// All five component keys and "employeeRollContribution" must be in the map. A missing key
		// yields null, and add or compareTo then throws NullPointerException.
		BigDecimal eeAndErContibution = BigDecimal.ZERO;
		BigDecimal employeeRollWedgePct = BigDecimal.ZERO;
		BigDecimal eeAndErContibutionPct = BigDecimal.ZERO;

		BigDecimal totalContribution = details.get("totalContributions");

		// For example, 100 + 50 + 30 + 20 + 0 gives an employee plus employer total of 200.
		eeAndErContibution = eeAndErContibution
				.add(details.get("employeePreTaxAmt"))
				.add(details.get("employeePostTaxAmt"))
				.add(details.get("employerContributionMatch"))
				.add(details.get("employerProfitSharing"))
				.add(details.get("employerOtherContribution"));

		// percentages are only calculated when both amounts are non-zero
		if (eeAndErContibution.compareTo(BigDecimal.ZERO) != 0
				&& totalContribution.compareTo(BigDecimal.ZERO) != 0) {
			// Each percentage stays zero unless both its amount and the total are non-zero, so the
			// helper is never called with a zero total.
			eeAndErContibutionPct = CommonDataCollector.getPercentageValue(
					eeAndErContibution, totalContribution);
		}

		BigDecimal employeeRollContribution = details
				.get("employeeRollContribution");
		if (employeeRollContribution.compareTo(BigDecimal.ZERO) != 0
				&& totalContribution.compareTo(BigDecimal.ZERO) != 0) {
			employeeRollWedgePct = CommonDataCollector.getPercentageValue(
					employeeRollContribution, totalContribution);
		}

		// The same map is modified and returned, so the caller's map gains or overwrites these
		// four keys.
		details.put("eeAndErContibutionPct", (eeAndErContibutionPct));

		details.put("eeAndErContibution", eeAndErContibution);

		details.put("employeeRollContribution", employeeRollContribution);

		details.put("employeeRollWedgePct", (employeeRollWedgePct));

		return details;
	}

	/**
	 * To fill the goal indicator and goal amount of the participants
	 * 
	 * @param participantDetails
	 * @throws SQLException
	 * @throws SystemException
	 * @throws ConfigurationException
	 */
	private void fillGoalIndicatorAndGoalAmount(
			HashMap<Integer, Participant> participantDetails)
			throws SQLException, SystemException, ConfigurationException {

		if (logger.isDebugEnabled()) {
			startTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator: ParticipantDAO.fillGoalIndicatorAndGoalAmount: start:" + new Timestamp(new java.util.Date().getTime()));
		}

		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet results = null;
		Participant p=null;

		try {
			conn = BaseDAO.getCsdbDataSource().getConnection();
			// Parameter 1 is the participant id (the map key) and parameter 2 is the process
			// month-end date. Only the goal with the highest GOAL_NO for the participant's profile
			// is read.
			prepStmt = conn.prepareStatement(
					" SELECT EG.GOAL_AMT  FROM PSW100.    EMPLOYEE_GOAL_MONTH_END EG, PSW100.    PARTICIPANT_CONTRACT PC WHERE  PC.PARTICIPANT_ID = ? AND   EG.MONTH_END_DATE = ?  AND EG.GOAL_NO = (SELECT MAX(GOAL_NO) FROM PSW100. EMPLOYEE_GOAL_MONTH_END E WHERE E.PROFILE_ID = PC.PROFILE_ID) AND EG.PROFILE_ID = PC.PROFILE_ID FOR READ ONLY");
			// The statement is prepared once and re-executed for each participant.
			for (Map.Entry<Integer, Participant> e : participantDetails.entrySet()) {
				p = e.getValue(); 

				prepStmt.setInt(1, e.getKey());
				prepStmt.setDate(2, SqlSupport.convertToSqlDate(ProcessContext
						.getProcessMonthEndDate()));
				// Under JDBC, re-executing the statement closes its previous ResultSet, so only
				// the last one is left for the finally block.
				results = prepStmt.executeQuery();

				// default values
				String goalInd = "N";
				BigDecimal goalAmount = BigDecimal.ZERO;

				// Any row sets the indicator to "Y", and if there are several rows the last amount
				// wins. A NULL GOAL_AMT leaves the amount null while the indicator is "Y".
				while (results != null && results.next()) {
					goalInd = "Y";
					goalAmount = results.getBigDecimal(1);
				}
				p.setGoalInd(goalInd);
				p.setGoalAmount(goalAmount);
				// This replaces the value of an existing key, which is not a structural change to
				// the HashMap, so the iteration continues without ConcurrentModificationException.
				participantDetails.put(e.getKey(),p);

			} // End of For

		} catch (SQLException e) {
			String msg = "ParticipantDAO.fillGoalIndicatorAndGoalAmount Problem occurred during SELECT_PARTICIPANT_GOAL_INDICATOR sql query."
					+ e.getMessage();
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		} finally {
			BaseDAO.close(results, conn, prepStmt);
		}

		if (logger.isDebugEnabled()) {
			endTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator:  ParticipantDAO.fillGoalIndicatorAndGoalAmount: End:" + new Timestamp(new java.util.Date().getTime()));
			// Elapsed time is truncated to whole seconds, so 1999 ms logs as 1.
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  ParticipantDAO.fillGoalIndicatorAndGoalAmount: Total Time in seconds:" + totalTime);
		}

	}

	/**
	 * Counts one contract's participants by category at asOfDate and stores the counts in
	 * participationVO. SQL errors are logged and rethrown as SystemException.
	 */
	public void fillParticipantCategorization(ParticipationVO participationVO,
			Integer contractNumber, Date asOfDate) throws SQLException,
			SystemException, ConfigurationException {

		if (logger.isDebugEnabled()) {
			startTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator: ParticipantDAO.getParticipantCategorization: start:" + new Timestamp(new java.util.Date().getTime()));
		}

		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet results = null;
		String dateString = null;
		// The yyyy-MM-dd pattern is the form accepted by DB2's DATE('...') literal in the query.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		dateString = sdf.format(asOfDate);
 		
		// MessageFormat turns each doubled quote into one literal quote and replaces {0} with the
		// date. Any new quote or brace added to the SQL must follow MessageFormat quoting, or text
		// will be dropped or misread. The CASE branches are tried in order and the first match
		// wins. Missing EE or ER balances count as 0, and only participants in
		// CONTRACT_PARTICIPANT_MONTH_END for the contract and date are classified.
		try {
			
			// the as-of date is written into the query, the contract number is bound
			String query = MessageFormat.format("WITH CNNO_PROCMEDT (CNNO, PROCMEDT) AS (     VALUES(?, DATE(''{0}''))     )  , EE_PPTS_BAL (PRTID, EE_BALAMT) AS (     SELECT          PRTID     ,   SUM(BALAMT) EE_BALAMT     FROM         ACR.CONTPARTASSETS_BY_CAT     WHERE          (CNNO, PROCMEDT) IN (SELECT CNNO, PROCMEDT FROM CNNO_PROCMEDT)     AND MTCAT = ''EE''     GROUP BY          PRTID     )      , ER_PPTS_BAL (PRTID, ER_BALAMT) AS (     SELECT          PRTID     ,   SUM(BALAMT) ER_BALAMT     FROM         ACR.CONTPARTASSETS_BY_CAT     WHERE          (CNNO, PROCMEDT) IN (SELECT CNNO, PROCMEDT FROM CNNO_PROCMEDT)     AND MTCAT = ''ER''     GROUP BY          PRTID     )      , PPTS_BAL (PRTID, EE_BALAMT, ER_BALAMT) AS (     SELECT         VALUE(A.PRTID, B.PRTID) PRTID     ,   A.EE_BALAMT     ,   B.ER_BALAMT     FROM         EE_PPTS_BAL A FULL OUTER JOIN ER_PPTS_BAL B ON (A.PRTID = B.PRTID)     )      , PPTS_INFO (PRTID, PRTSTAT, LSTINVDT, UMMTIND, EE_BALAMT, ER_BALAMT) AS (     SELECT         A.PRTID     ,   A.PRTSTAT     ,   A.LSTINVDT     ,   A.UMMTIND     ,   B.EE_BALAMT     ,   B.ER_BALAMT     FROM         ACR.CONTRACT_PARTICIPANT_MONTH_END A LEFT OUTER JOIN PPTS_BAL B ON (A.PRTID = B.PRTID)     WHERE         (A.CNNO, A.PROCMEDT) IN (SELECT CNNO, PROCMEDT FROM CNNO_PROCMEDT)     )      , EE_Contract_Money_Type (has_ee_money_type) as (     select          case when count(*) > 0 then ''Y'' else ''N'' end has_ee_money_type     from         ACR.CONTRACT_MONEY_TYPE_MONTH_END     where         (CNNO, PROCMEDT) IN (SELECT CNNO, PROCMEDT FROM CNNO_PROCMEDT)      and MLIMT like ''EE%''     )  , ER_Contract_Money_Type (has_er_money_type) as (     select          case when count(*) > 0 then ''Y'' else ''N'' end has_er_money_type     from         ACR.CONTRACT_MONEY_TYPE_MONTH_END     where         (CNNO, PROCMEDT) IN (SELECT CNNO, PROCMEDT FROM CNNO_PROCMEDT)      and MLIMT like ''ER%''     )      , PPTS_STATUS (PRTID, PPTS_STATUS) AS (     SELECT         PRTID     ,   CASE              WHEN ( (ER_Contract_Money_Type.has_er_money_type = ''Y'' AND EE_Contract_Money_Type.has_ee_money_type = ''Y'') OR EE_Contract_Money_Type.has_ee_money_type = ''Y'' )         AND    PRTSTAT = ''AC''          AND (VALUE(EE_BALAMT,0) + VALUE(ER_BALAMT,0) = 0)         THEN ''Active no balance''          WHEN ( (ER_Contract_Money_Type.has_er_money_type = ''Y'' AND EE_Contract_Money_Type.has_ee_money_type = ''Y'') OR EE_Contract_Money_Type.has_ee_money_type = ''Y'' )         AND    PRTSTAT = ''AC''          AND (VALUE(EE_BALAMT,0) + VALUE(ER_BALAMT,0) > 0)          AND ( (SELECT PROCMEDT - 6 MONTHS FROM CNNO_PROCMEDT) <= LSTINVDT )         AND LSTINVDT <> ''9999-12-31''         THEN ''Active''          WHEN ( (ER_Contract_Money_Type.has_er_money_type = ''Y'' AND EE_Contract_Money_Type.has_ee_money_type = ''Y'') OR EE_Contract_Money_Type.has_ee_money_type = ''Y'' )         AND    PRTSTAT = ''AC''          AND (VALUE(EE_BALAMT,0) + VALUE(ER_BALAMT,0) > 0)          AND ( ( (SELECT PROCMEDT - 6 MONTHS FROM CNNO_PROCMEDT) > LSTINVDT ) OR (LSTINVDT = ''9999-12-31'' ) )         THEN ''Active non contributing''          WHEN ( (ER_Contract_Money_Type.has_er_money_type = ''Y'' AND EE_Contract_Money_Type.has_ee_money_type = ''Y'') OR EE_Contract_Money_Type.has_ee_money_type = ''Y'' )         AND    PRTSTAT NOT IN ( ''AC'' )         AND (VALUE(EE_BALAMT,0) + VALUE(ER_BALAMT,0) > 0)          AND UMMTIND = ''Y''         THEN ''Inactive not vested''          WHEN ( (ER_Contract_Money_Type.has_er_money_type = ''Y'' AND EE_Contract_Money_Type.has_ee_money_type = ''Y'') OR EE_Contract_Money_Type.has_ee_money_type = ''Y'' )         AND    PRTSTAT NOT IN (''AC'' )         AND (VALUE(EE_BALAMT,0) + VALUE(ER_BALAMT,0) > 0)          AND UMMTIND = ''N''         THEN ''Inactive with balance''          WHEN              PRTSTAT NOT IN ( ''AC'', ''CN'', ''AT'', ''BT'', ''DI'', ''DT'', ''PT'', ''RT'', ''TT'' )         AND ( VALUE(EE_BALAMT,0) + VALUE(ER_BALAMT,0) = 0)          THEN ''Inactive''          WHEN ( ER_Contract_Money_Type.has_er_money_type = ''Y'' )         AND    PRTSTAT IN ( ''AC'' )         THEN ''Active''          WHEN ( ER_Contract_Money_Type.has_er_money_type = ''Y'' )         AND    PRTSTAT NOT IN ( ''AC'' )         AND (VALUE(EE_BALAMT,0) + VALUE(ER_BALAMT,0) > 0)          AND UMMTIND = ''Y''         THEN ''Inactive not vested''          WHEN ( ER_Contract_Money_Type.has_er_money_type = ''Y'' )         AND    PRTSTAT NOT IN ( ''AC'' )         AND (VALUE(EE_BALAMT,0) + VALUE(ER_BALAMT,0) > 0)          AND UMMTIND = ''N''         THEN ''Inactive with balance''          ELSE             ''Unknown''         END PPTS_STATUS     FROM         PPTS_INFO     ,   EE_Contract_Money_Type     ,   ER_Contract_Money_Type     )  SELECT     (SELECT PROCMEDT FROM CNNO_PROCMEDT) as Year ,   (SELECT COUNT(*) FROM PPTS_STATUS WHERE PPTS_STATUS = ''Active'') as Active,   (SELECT COUNT(*) FROM PPTS_STATUS WHERE PPTS_STATUS = ''Active no balance'') as Active_no_balance ,   (SELECT COUNT(*) FROM PPTS_STATUS WHERE PPTS_STATUS = ''Active non contributing'') as Active_non_contributing ,   (SELECT COUNT(*) FROM PPTS_STATUS WHERE PPTS_STATUS = ''Inactive'') as Inactive ,   (SELECT COUNT(*) FROM PPTS_STATUS WHERE PPTS_STATUS = ''Inactive with balance'') as Inactive_with_balance ,   (SELECT COUNT(*) FROM PPTS_STATUS WHERE PPTS_STATUS = ''Inactive not vested'') as Inactive_not_vested ,   (SELECT COUNT(*) FROM PPTS_STATUS WHERE PPTS_STATUS in (''Active'', ''Active_no_balance'', ''Active_non_contributing'', ''Inactive'', ''Inactive_with_balance'', ''Inactive_not_vested'')) as Total FROM     SYSIBM.SYSDUMMY1 FOR FETCH ONLY", dateString);
            conn = BaseDAO.getAcrDataSource().getConnection();
			prepStmt = conn.prepareStatement(query);
			// The only placeholder is the contract number inside VALUES.
			prepStmt.setInt(1, contractNumber);
			results = prepStmt.executeQuery();
			// The outer SELECT reads from SYSIBM.SYSDUMMY1, so exactly one row comes back and the
			// loop body runs once.
			while(results.next()){
			    // The column aliases are unquoted, so DB2 returns them upper-cased, which matches
			    // these names.
			    participationVO.setBALANCE_ACTIVE_PARTICIPANT_CNT(results.getBigDecimal("ACTIVE"));
			    participationVO.setNO_BALANCE_ACTIVE_PARTICIPANT_CNT(results.getBigDecimal("ACTIVE_NO_BALANCE"));
			    participationVO.setNON_CONTRIBUTING_ACTIVE_PARTICIPANT_CNT(results.getBigDecimal("ACTIVE_NON_CONTRIBUTING"));
                // COUNT never returns NULL, so these additions cannot hit a null. For example, 10
                // active + 2 no balance + 3 non contributing gives 15.
                participationVO.setACTIVE_PARTICIPANT_CNT(results.getBigDecimal("ACTIVE").add(results.getBigDecimal("ACTIVE_NO_BALANCE")).add(results.getBigDecimal("ACTIVE_NON_CONTRIBUTING")));
                // This includes the zero-balance "Inactive" group along with "Inactive with
                // balance", for example 4 + 5 = 9. Adding 1 not vested then gives 10 inactive at
                // line 184.
                participationVO.setBALANCE_INACTIVE_PARTICIPANT_CNT(results.getBigDecimal("INACTIVE").add(results.getBigDecimal("INACTIVE_WITH_BALANCE")));
                participationVO.setNON_VESTED_INACTIVE_PARTICIPANT_CNT(results.getBigDecimal("INACTIVE_NOT_VESTED"));
                participationVO.setINACTIVE_PARTICIPANT_CNT(results.getBigDecimal("INACTIVE").add(results.getBigDecimal("INACTIVE_WITH_BALANCE")).add(results.getBigDecimal("INACTIVE_NOT_VESTED")));
			}
		} catch (SQLException e) {
			String msg = "ParticipantDAO.getParticipantCategorization Problem occurred during SELECT_PARTICIPANT_CATEGORIZATION sql query."
					+ e.getMessage() + CommonDataCollector.getLoggerInfo(null,contractNumber, asOfDate);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		} finally {
			BaseDAO.close(results, conn, prepStmt);
		}
		if (logger.isDebugEnabled()) {
			endTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getParticipantCategorization: End:" + new Timestamp(new java.util.Date().getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getParticipantCategorization: Total Time in seconds:" + totalTime);
			logger.debug(CommonDataCollector.getLoggerInfo(null, contractNumber,
					asOfDate));
		}

	}

	/**
	 * Returns acr effective date specified in business_parm table.
	 * 
	 * @return String  acr effective date
	 * 
	 * @throws SystemException
	 * @throws ConfigurationException
	 */
	public String getAcrEffectiveDate()
			throws SystemException, ConfigurationException {

		if (logger.isDebugEnabled()) {
			startTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator: ParticipantDAO.getAcrEffectiveDate: start:" + new Timestamp(new java.util.Date().getTime()));
		}

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		// This stays null when the parameter row does not exist. If several rows match, the last
		// one read is returned.
		String acrEffectiveDate = null;

		try {
			conn = BaseDAO.getCsdbDataSource().getConnection();
			statement = conn.prepareStatement(" SELECT BUSINESS_PARAMETER_VALUE  FROM PSW100. BUSINESS_PARM  WHERE BUSINESS_PARAMETER_NAME = 'PLAN_REVIEW_REPORT_EARLIEST_AS_OF_DATE' FOR READ ONLY ");
			result = statement.executeQuery();
			if (result != null) {
				while (result.next()) {
					acrEffectiveDate = result
							.getString("BUSINESS_PARAMETER_VALUE");
				}
			}
		} catch (SQLException exception) {
			String msg = "ParticipantDAO.getAcrEffectiveDate method Failed";
			logger.error(msg + "\r\n Exception: ", exception);
			throw new SystemException(exception, msg);
		} finally {
			// Closing the statement also closes its ResultSet under JDBC.
			this.close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			endTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getAcrEffectiveDate: End:" + new Timestamp(new java.util.Date().getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getAcrEffectiveDate: Total Time in seconds:" + totalTime);
		}
		return acrEffectiveDate;

	}

	/**
	 * To get the net balance amount for the participant
	 * 
	 * @param paricipantId
	 * @param asOfDate
	 * @param conn
	 * @return
	 * @throws SQLException
	 * @throws SystemException 
	 * @throws ConfigurationException 
	 */
	public BigDecimal getParticipantnetBalance(int paricipantId,
			Date asOfDate, Connection conn) throws SQLException, SystemException, ConfigurationException {

		if (logger.isDebugEnabled()) {
			startTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator: ParticipantDAO.getParticipantnetBalance: start:" + new Timestamp(new java.util.Date().getTime()));
		 }
		PreparedStatement prepStmt = null;
		ResultSet results = null;
		BigDecimal netBalAmt = BigDecimal.ZERO;

		try {

			prepStmt = conn
					.prepareStatement("SELECT Sum(a.BALAMT), Sum(a.UNDEBAS) FROM ACR. CONTPARTASSETS a where a.PRTID=? and a.PROCMEDT=?");
			prepStmt.setInt(1, paricipantId);
			prepStmt.setDate(2, asOfDate);
			results = prepStmt.executeQuery();

			while (results.next()) {
				BigDecimal sumlBalance = results.getBigDecimal(1);
				BigDecimal undeBalance = results.getBigDecimal(2);
				// SUM yields null when the participant has no asset rows
				if (sumlBalance == null) {
					sumlBalance = BigDecimal.ZERO;
				}
				if (undeBalance == null) {
					undeBalance = BigDecimal.ZERO;
				}
				// For example, a balance of 1000 less 150 gives a net of 850. With no asset rows
				// the result is 0.
				netBalAmt = sumlBalance.subtract(undeBalance);
			}
			results.close();
		}

		catch (SqlException e) {
			String msg = "ParticipantDAO.getParticipantnetBalance Problem occurred during SQL_SELECT_PARTICIPANT_BALANCE sql query."
					+ e.getMessage() + CommonDataCollector.getLoggerInfo(paricipantId,null, asOfDate);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		}
		if (logger.isDebugEnabled()) {
			endTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getParticipantnetBalance: End:" + new Timestamp(new java.util.Date().getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getParticipantnetBalance: Total Time in seconds:" + totalTime);
			logger.debug(CommonDataCollector.getLoggerInfo(paricipantId, null,
					asOfDate));
		}

		return netBalAmt;
	}

}
