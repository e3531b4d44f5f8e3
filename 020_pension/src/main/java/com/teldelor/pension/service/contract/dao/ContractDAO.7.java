package com.teldelor.pension.service.contract.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContactVO;
import com.teldelor.pension.service.contract.valueobject.ContractPaymentInfoVO;
import com.teldelor.pension.service.contract.valueobject.ContractPeraDetailsVO;
import com.teldelor.pension.service.contract.valueobject.ContractSummaryVO;
import com.teldelor.pension.service.contract.valueobject.ContributionDetailVO;
import com.teldelor.pension.service.contract.valueobject.EmployeeListVO;
import com.teldelor.pension.service.contract.valueobject.EmployeeVO;
import com.teldelor.pension.service.contract.valueobject.ParticipantListVO;
import com.teldelor.pension.service.contract.valueobject.ParticipantVO;
import com.teldelor.pension.service.contract.valueobject.PlanAssetsVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.apache.log4j.Logger;

/**
 * Static data access for contract summary data in the customer service database. Every query
 * method opens its own connection and closes it before returning, so callers never hold
 * connections from these methods.
 */
public final class ContractDAO extends ReportServiceBaseDAO {

    public final static Logger logger = Logger.getLogger(ContractDAO.class);
    public final static String className = ContractDAO.class.getName();

    /**
     * Page size that getContractSummary uses for its participant list.
     */
    private static final BigDecimal PARTICIPANT_LIST_DEFAULT_MAX = 
    	new BigDecimal("250");    
    
	/**
	 * Optional override for getConnectionCSDB. The query methods in this class do not consult it.
	 */
	private static DataSource localDatasource = null;

	private static final String SQL_SELECT_ANNUAL_NOTICE_DATA_WITH_PN_STATUS = " SELECT  ND.ORDER_NO,"
		    +	" ND.NOTICE_STATUS_CODE,"
		    +	" ND.ADVANCE_NOTIFICATION_STATUS_CODE "
		    +	" FROM PSW100. NOTICE_DISTRIB_PROCESS_DETAILS ND ,"
		    +	" EZK100C.CONTRACT_SERVICE_FEATURE CSF "
			+    " WHERE ND.CONTRACT_ID = ? AND NOTICE_TYPE_CODE = 'ANNUAL' AND "
			+	" NOTICE_STATUS_CODE = 'PN' " 
			+    " AND ND.CONTRACT_ID = CSF.CONTRACT_ID" 
			+    " AND CSF.SERVICE_FEATURE_CODE = 'NG'"
			+    " AND CSF.SERVICE_FEATURE_VALUE = 'Y' ";
	
	private static String SQL_CONTRACT_PRODUCT_RESTRICTION_QUERY = " SELECT COUNT(1) AS RESTRICTION FROM PROP100.CONTRACT_CS CS "
		    + "INNER JOIN PSW100. PLAN P ON CS.PLAN_ID = P.PLAN_ID "
		    + " LEFT OUTER JOIN PSW100. CLIENT C ON CS.CLIENT_ID = C.CLIENT_ID WHERE  CS.CONTRACT_ID = ? "
		    + "AND CONTRACT_STATUS_CODE = 'IA' AND PRODUCT_ID NOT IN ( 'DB06', 'DBNY06', 'RA457' ) "
		    + " AND PLAN_TYPE_CODE <> '457' AND ORGANIZATION_TYPE_CODE <> 'GT' AND INDUSTRY_TYPE_CODE <> 'GO'"
		    + " AND C.GROUP_FIELD_OFFICE_NO NOT IN ( '25270', '25280' ) "
		    + " AND CS.DISTRIBUTION_CHANNEL != 'MTA' ";
	
	/**
	 * Uses the local data source when one is set; otherwise it looks up "jdbc/customerService".
	 * The caller owns the returned connection and must close it.
	 */
	public static Connection getConnectionCSDB() throws SystemException,
			SQLException {
		Connection con = null;
		if (localDatasource != null) {
			con = localDatasource.getConnection();

		} else {
			con = getDefaultConnection(className, "jdbc/customerService");

		}
		return con;
	}

	/**
	 * Static, so the setting applies to every caller in the JVM until it is reset. Passing null
	 * restores the lookup.
	 */
	public static void setLocalDatasource(DataSource aDataSource) {
		localDatasource = aDataSource;
	}

	/**
	 * Method to get all required contract summary information
	 * 
	 * @param contractNumber The contract number to query on
	 * @param externalUser Is the caller an external user?
	 * @return ContractSummaryVO
	 * @throws SystemException
	 */
	public static ContractSummaryVO getContractSummary(int contractNumber,
			boolean externalUser) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContractSummary");
		}
		// External users do not see employees whose employment status is 'C'. VALUE maps a null
		// status to '', so employees with no status are still listed. The filter is a raw SQL
		// fragment handed to the procedure.
		String filter = null;
		if (externalUser) {
			filter = " VALUE(E.EMPLOYMENT_STATUS_CODE,'') != 'C' ";
		}

		ContractSummaryVO contractSummaryVO = new ContractSummaryVO();
		PlanAssetsVO planAssetsVO = getContractPlanAssets(contractNumber, null);
		ContributionDetailVO contributionDetailVO = getContributionDetail(contractNumber);
		ContactVO contactVO = getContactsDetail(contractNumber);
		// The summary asks for the first 250 participants, sorted by last and then first name. The
		// null start position leaves paging to the procedure.
		ParticipantListVO participantVO = getParticipantList(contractNumber,
				null, null, "LAST_NAME, FIRST_NAME", PARTICIPANT_LIST_DEFAULT_MAX, null);

		EmployeeListVO employeeVO = getEmployeeList(contractNumber, filter,
				null, null, null);
		
		ContractPeraDetailsVO contractPeraDetailsVO = loadPeraData(contractNumber);
		// The processing date is the base for the two-year cutoff on the outstanding bill below.
		Date processingDate = getAsOfDate("PS");
		ContractPaymentInfoVO contractPaymentInfo = PaymentDAO.getOutstandingBillPaymentInfo(contractNumber);

		if (planAssetsVO.getTotalPlanAssetsAmount() != null) {
			contractSummaryVO.setTotalContractAssets(planAssetsVO
					.getTotalPlanAssetsAmount().doubleValue());
		}

		if (planAssetsVO.getCashAccountAmount() != null) {
			contractSummaryVO.setCashAccountBalanace(planAssetsVO
					.getCashAccountAmount().doubleValue());
		}
		
		if (planAssetsVO.getNoOfLoans() != null) {
			contractSummaryVO.setOutstandingLoansCount(planAssetsVO
					.getNoOfLoans().intValue());
		}
		
		if (planAssetsVO.getOutstandingLoans() != null) {
			contractSummaryVO.setOutstandingLoans(planAssetsVO
					.getOutstandingLoans().doubleValue());
		}

		if (contributionDetailVO.getLastPayrollAllocationAmount() != null) {
			contractSummaryVO
					.setLastAllocationAmount(contributionDetailVO
							.getLastPayrollAllocationAmount().doubleValue());
		}

		contractSummaryVO.setLastPayrollDate(contributionDetailVO
				.getForPayRollEndingDate());
		contractSummaryVO.setLastSubmissionDate(contributionDetailVO
				.getReceivedDate());
		contractSummaryVO
				.setLastAllocationTransactionNumber(contributionDetailVO
						.getLastAllocationTransactionNumber());

		// The outstanding bill block runs only when payment info and an outstanding amount are
		// both present. Inside it, both the last billed and last payment dates must be non-null,
		// because Calendar.setTime dereferences them before the sentinel check.
		if (contractPaymentInfo != null && contractPaymentInfo.getOutstandingBillPayment() != null) {
			Calendar maxDateCal = Calendar.getInstance();
			// Calendar months are zero-based, so 11 is December. Milliseconds are left as they
			// are, which does not matter because isSameDay compares only the calendar day.
			maxDateCal.set(9999, 11, 31, 0, 0, 0);
			Date lastBilledDate = contractPaymentInfo.getLastBilledDate();
			Calendar lastBilledDateCal = Calendar.getInstance();
			lastBilledDateCal.setTime(lastBilledDate);
			
			Date lastPaymentDate = contractPaymentInfo.getLastPaymentDate();
			Calendar lastPaymentDateCal = Calendar.getInstance();
			lastPaymentDateCal.setTime(lastPaymentDate);
			// 12/31/9999 stands for a missing last billed or last payment date,
			// so such dates are treated as null
			if (DateUtils.isSameDay(maxDateCal, lastBilledDateCal)) {
				lastBilledDate = null;
			}
			if (DateUtils.isSameDay(maxDateCal, lastPaymentDateCal)) {
				lastPaymentDate = null;
			}
			contractSummaryVO.setOutstandingBillPayment(contractPaymentInfo.getOutstandingBillPayment().doubleValue());
			contractSummaryVO.setLastBilledDate(lastBilledDate);
			contractSummaryVO.setLastPaymentDate(lastPaymentDate);
			// The bill is shown only when the last billed date is within two years of the
			// processing date. A bill dated exactly two years before the processing date still
			// shows; one dated a day earlier does not. A sentinel billed date never shows.
			if (lastBilledDate != null) {
				Calendar cutOffDate = Calendar.getInstance();
				cutOffDate.setTime(processingDate);
				cutOffDate.add(Calendar.YEAR, -2);
				// This reads the original getter, which is the same date as lastBilledDate here,
				// since the sentinel case was already filtered out by the null check above.
				if (!contractPaymentInfo.getLastBilledDate().before(cutOffDate.getTime())) {
					contractSummaryVO.setShowOutstandingBillPayment(true);
				}
			}
		}
			
		contractSummaryVO.setCarContact(contactVO);
		contractSummaryVO.setParticipants(participantVO);
		contractSummaryVO.setEmployees(employeeVO);
		contractSummaryVO.setContractPeraDetailsVO(contractPeraDetailsVO);
		// getFundsSelected fills the summary in place, so it must run after the summary object
		// exists.
		getFundsSelected(contractNumber, contractSummaryVO);
        
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getContractSummary");
		}
		return contractSummaryVO;
	}
	
	/**
	 * This method is used to return Plan assets for the given contract and date
	 * 
	 * @param contractNumber
	 * @param asOfDate
	 * @return PlanAssetsVO
	 * @throws SystemException 
	 */
	public static PlanAssetsVO getContractPlanAssets(int contractNumber ,
			Date asOfDate) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContractPlanAssets");
		}
		PlanAssetsVO vo = new PlanAssetsVO();

		// get a connection and prepare stored procedure
		Connection conn = null;
		CallableStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Read-uncommitted reads may see rows from transactions that have not yet committed.
			conn = getReadUncommittedConnection(className,
					"jdbc/customerService");
			statement = conn
					.prepareCall("call EZK100.GET_CONTRACT_PLAN_ASSETS(?,?,?,?,?,?,?,?)");
			if (logger.isDebugEnabled()) {
				logger
						.debug("Calling Stored Procedure: call EZK100.GET_CONTRACT_PLAN_ASSETS(?,?,?,?,?,?,?,?)");
			}
			// set input parameters
			statement.setBigDecimal(1, intToBigDecimal(contractNumber));
			if (asOfDate != null){
				statement.setDate(2, new java.sql.Date (asOfDate.getTime()));
			}else {
				// A null as-of date is sent as SQL NULL, and the procedure chooses the date
				// itself. getContractSummary relies on this by passing null.
				statement.setNull(2, java.sql.Types.DATE);
			}	

			// register output parameters
			statement.registerOutParameter(3, java.sql.Types.DECIMAL);
			statement.registerOutParameter(4, java.sql.Types.DECIMAL);
			statement.registerOutParameter(5, java.sql.Types.DECIMAL);
			statement.registerOutParameter(6, java.sql.Types.DECIMAL);
			statement.registerOutParameter(7, java.sql.Types.DECIMAL);
			statement.registerOutParameter(8, java.sql.Types.DECIMAL);		
			
			// execute stored procedure and retrieve results
			statement.execute();			

			vo.setTotalPlanAssetsAmount(statement
					.getBigDecimal(3));
			vo.setAllocatedAssetsAmount(statement
					.getBigDecimal(4));
			vo.setCashAccountAmount(statement
					.getBigDecimal(5));
			vo.setPersonalBrokerageAccountAmount(statement
					.getBigDecimal(6));
			vo.setUninvestedAssetsAmount(statement
					.getBigDecimal(7));
			vo.setVersion(statement
					.getBigDecimal(8));	
			
			// The procedure returns three result sets in a fixed order: loan count and amount,
			// loan asset, and asset charge. Only the first row of each is read. An absent or empty
			// set leaves its fields null, which getContractSummary checks before copying.
			resultSet = (ResultSet) statement.getResultSet();
			if (resultSet != null && resultSet.next() ){
				vo.setNoOfLoans(resultSet.getBigDecimal("NUM_OF_LOANS"));
				vo.setOutstandingLoans(resultSet.getBigDecimal("OUTSTANDING_LOANS"));
			}
			// getMoreResults moves to the next result set and closes the current one, so the order
			// of these reads must match the order the procedure returns them in.
			statement.getMoreResults();
			resultSet = (ResultSet) statement.getResultSet();
			if (resultSet != null && resultSet.next() ){
				vo.setLoanAssets(resultSet.getBigDecimal("LOAN_ASSET"));
			}

			statement.getMoreResults();
			resultSet = (ResultSet) statement.getResultSet();
			if (resultSet != null && resultSet.next() ){
				vo.setBlendedAssetCharge(resultSet.getBigDecimal("ASSET_CHARGE_RATE"));
				vo.setAssetChargeAsOfDate(resultSet.getDate("ASSET_CHARGE_AS_OF_DATE"));
			}
		} catch (SQLException e) {
			// The message carries the inputs so that a failed call can be reproduced.
			throw new SystemException(e, className, "getContractPlanAssets",
			"Problem occurred during GET_CONTRACT_PLAN_ASSETS stored proc call. Input parameters are "
			+ "contractNumber:" + contractNumber + ", asOfDate:" + asOfDate);
		} finally {
			// Only the statement and connection are passed in. Closing the statement also closes
			// any result set it still has open.
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getContractPlanAssets");
		}
		return vo;
	}

	/**
	 * This method returns the contribution details of a given contract.
	 * 
	 * @param contractNumber
	 * @return ContributionDetailVO
	 * @throws SystemException 
	 */
	public static ContributionDetailVO getContributionDetail(int contractNumber) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContributionDetail");
		}
		ContributionDetailVO vo = new ContributionDetailVO();

		// get a connection and prepare stored procedure
		Connection conn = null;
		CallableStatement statement = null;
		ResultSet resultSet = null;
		try {
			conn = getReadUncommittedConnection(className,
					"jdbc/customerService");
			statement = conn
					.prepareCall("call EZK100.GET_CONTRIBUTION_DTL(?,?)");
			if (logger.isDebugEnabled()) {
				logger
						.debug("Calling Stored Procedure: call EZK100.GET_CONTRIBUTION_DTL(?,?)");
			}
			// set input parameters
			statement.setBigDecimal(1, intToBigDecimal(contractNumber));
			// register output parameters
			statement.registerOutParameter(2, java.sql.Types.DECIMAL);
			// execute stored procedure and retrieve results
			statement.execute();
			resultSet = (ResultSet) statement.getResultSet();
			// When no row is returned, the value object keeps its defaults. The amount and dates
			// then stay null in the summary.
			if (resultSet != null && resultSet.next()) {

				vo.setLastPayrollAllocationAmount(resultSet.getBigDecimal(
						"LAST_PAYROLL_ALLOCATION_AMOUNT"));
				vo.setForPayRollEndingDate(resultSet
						.getDate("FOR_PAYROLL_ENDING_DATE"));
				vo.setReceivedDate(resultSet.getDate("RECEIVED_DATE"));
				// When a row is returned, LAST_ALLOCATION_TRANSACTION_NO must be non-null, because
				// longValue is called on it directly.
				vo.setLastAllocationTransactionNumber(resultSet
						.getBigDecimal("LAST_ALLOCATION_TRANSACTION_NO")
						.longValue());
			}
		} catch (SQLException e) {
			throw new SystemException(e, className, "getContributionDetail",
					"Problem occurred during getContributionDetail stored proc call. Input parameter is contractNumber:"
			+ contractNumber);
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getContributionDetail");
		}

		return vo;
	}

	/**
	 * This method is used to return associated participants for the given
	 * contract and profile Id
	 * 
	 * @param contractNumber
	 * @param profileId
	 * @param filter
	 * @param sortOrder
	 * @param numberOfRecords
	 * @param readStartPosition
	 * @return ParticipantListVO
	 * @throws SystemException 
	 */
	public static ParticipantListVO getParticipantList(int contractNumber,
			BigDecimal profileId, String filter, String sortOrder,
			BigDecimal numberOfRecords, BigDecimal readStartPosition) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getParticipantList");
		}
		ParticipantListVO vo = new ParticipantListVO();
		// get a connection and prepare stored procedure
		Connection conn = null;
		CallableStatement statement = null;
		ResultSet resultSet = null;
		try {
			int participantCount = 0;
			java.lang.String participantLastUpdatedDate = null;

			conn = getReadUncommittedConnection(className,
					"jdbc/customerService");
			statement = conn
					.prepareCall("call EZK100.GET_PARTICIPANTS_LIST(?,?,?,?,?,?,?,?,?)");
			if (logger.isDebugEnabled()) {
				logger
						.debug("Calling Stored Procedure: call EZK100.GET_PARTICIPANTS_LIST(?,?,?,?,?,?,?,?,?)");
			}
			// set input parameters
			statement.setBigDecimal(1, intToBigDecimal(contractNumber));
			statement.setBigDecimal(2, profileId);
			statement.setString(3, filter);
			statement.setString(4, sortOrder);
			statement.setBigDecimal(5, numberOfRecords);
			statement.setBigDecimal(6, readStartPosition);
			// register output parameters
			statement.registerOutParameter(7, java.sql.Types.INTEGER);
			statement.registerOutParameter(8, java.sql.Types.VARCHAR);
			statement.registerOutParameter(9, java.sql.Types.DECIMAL);
			// execute stored procedure and retrieve results
			statement.execute();
			// Output 7 is the total participant count for the contract, not the number of rows in
			// this page.
			participantCount = statement.getInt(7);
			participantLastUpdatedDate = statement.getString(8);
			vo.setTotalCount(participantCount);

			resultSet = (ResultSet) statement.getResultSet();
			ArrayList<ParticipantVO> pList = new ArrayList<ParticipantVO>(20);
			ParticipantVO pVo;
			if (resultSet != null) {
				while (resultSet.next()) {
					pVo = new ParticipantVO();
					// PROFILE_ID must be non-null in every row, because toString is called on it.
					pVo.setProfileId(resultSet.getBigDecimal("PROFILE_ID")
							.toString());
					pVo.setFirstName(resultSet.getString("FIRST_NAME"));
					if (pVo.getFirstName() != null) {
						pVo.setFirstName(pVo.getFirstName().trim());
					}
					pVo.setLastName(resultSet.getString("LAST_NAME"));
					if (pVo.getLastName() != null) {
						pVo.setLastName(pVo.getLastName().trim());
					}
					
					// The whole name is "last, first". For example, "Smith " and " Ann" give
					// "Smith, Ann" after trimming. Both names must be non-null for the result to
					// be meaningful.
					StringBuffer buff = new StringBuffer(pVo.getLastName());
					buff.append(", ");
					buff.append(pVo.getFirstName());

					pVo.setWholeName(buff.toString());
					pVo
							.setMiddleInitial(resultSet
									.getString("MIDDLE_INITIAL"));
					pVo.setAddressLine1(resultSet.getString("ADDR_LINE1"));
					pVo.setAddressLine2(resultSet.getString("ADDR_LINE2"));
					pVo.setCityName(resultSet.getString("CITY_NAME"));
					pVo.setStateCode(resultSet.getString("STATE_CODE"));
					pVo.setZipCode(resultSet.getString("ZIP_CODE"));
					pVo.setCountryName(resultSet.getString("COUNTRY_NAME"));
					pVo.setAciSettingInd(resultSet.getString("ACI_SETTING_IND"));
					pVo.setAciAnniversaryDate(resultSet.getDate("ACI_ANNIVERSARY_DATE"));
					pVo.setDeferIncAmt(resultSet.getString("DEFER_INC_AMT"));
					pVo.setDeferIncPct(resultSet.getString("DEFER_INC_PCT"));
					pVo.setAutoEnrollOptOutInd(resultSet.getString("AUTO_ENROLL_OPT_OUT_IND"));
					pVo.setCreatedTs(resultSet.getTimestamp("CREATED_TS"));
					pVo.setContributionInstructSrcCode(resultSet.getString("CONTRIBUTION_INSTRUCT_SRC_CODE"));
					pVo.setContributionAmt(resultSet.getBigDecimal("CONTRIBUTION_AMT"));
					pVo.setContributionPct(resultSet.getBigDecimal("CONTRIBUTION_PCT"));
					pVo.setMoneyTypeCode(resultSet.getString("MONEY_TYPE_CODE"));
					pVo.setProcessedStatusCode(resultSet.getString("PROCESSED_STATUS_CODE"));
					pVo.setProcessedTs(resultSet.getTimestamp("PROCESSED_TS"));
					pVo.setBeforeTaxDeferPct(resultSet.getBigDecimal("BEFORE_TAX_DEFER_PCT"));
					pVo.setDesigRothDefPct(resultSet.getBigDecimal("DESIG_ROTH_DEF_PCT"));
					pVo.setBeforeTaxDeferAmt(resultSet.getBigDecimal("BEFORE_TAX_DEFER_AMT"));
					pVo.setDesigRothDefAmt(resultSet.getBigDecimal("DESIG_ROTH_DEF_AMT"));
					pVo.setDeferMaxLimitPct(resultSet.getBigDecimal("DEFER_MAX_LIMIT_PCT"));
					pVo.setDeferMaxLimitAmt(resultSet.getBigDecimal("DEFER_MAX_LIMIT_AMT"));
					pList.add(pVo);
				}
			}
			vo.setParticipants(pList);
		} catch (SQLException e) {
			throw new SystemException(e, className, "getParticipantList",
					"Problem occurred during GET_PARTICIPANTS_LIST stored proc call. Input parameters are "
			+ "contractNumber:"
			+ contractNumber
			+ ", profileId:"
			+ profileId
			+ ", filter:"
			+ filter
			+ ", sortOrder:"
			+ sortOrder
			+ ", numberOfRecords:"
			+ numberOfRecords
			+ ", readStartPosition:" + readStartPosition);
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getParticipantList");
		}
		return vo;
	}

	/**
	 * This method is used to return the employees of the given contract
	 * 
	 * @param contractNumber
	 * @param filter
	 * @param sortOrder
	 * @param numberOfRecords
	 * @param readStartPosition
	 * @return EmployeeListVO
	 * @throws SystemException 
	 */
	public static EmployeeListVO getEmployeeList(int contractNumber,
			String filter, String sortOrder, BigDecimal numberOfRecords,
			BigDecimal readStartPosition) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getEmployeeList");
		}
		EmployeeListVO vo = new EmployeeListVO();
		// get a connection and prepare stored procedure
		Connection conn = null;
		CallableStatement statement = null;
		ResultSet resultSet = null;
		try {
			int participantCount = 0;
			int employeeCount = 0;
			// Unlike the other query methods in this class, this one uses the data source's
			// default isolation rather than read-uncommitted.
			conn = getDefaultConnection(className, "jdbc/customerService");
			statement = conn
					.prepareCall("call EZK100.GET_EMPLOYEES_LIST(?,?,?,?,?,?,?,?)");
			if (logger.isDebugEnabled()) {
				logger
						.debug("Calling Stored Procedure: call EZK100.GET_EMPLOYEES_LIST(?,?,?,?,?,?,?,?)");
			}
			// set input parameters
			statement.setBigDecimal(1, intToBigDecimal(contractNumber));
			statement.setString(2, filter);
			statement.setString(3, sortOrder);
			statement.setBigDecimal(4, numberOfRecords);
			statement.setBigDecimal(5, readStartPosition);
			// register output parameters
			statement.registerOutParameter(6, java.sql.Types.INTEGER);
			statement.registerOutParameter(7, java.sql.Types.INTEGER);
			statement.registerOutParameter(8, java.sql.Types.DECIMAL);
			// execute stored procedure and retrieve results
			statement.execute();
			participantCount = statement.getInt(6);
			employeeCount = statement.getInt(7);
			vo.setTotalParticipantCount(participantCount);
			vo.setTotalEmployeeCount(employeeCount);
			// The non-participant count is derived, not returned. For example, 40 employees and 25
			// participants give 15.
			vo.setTotalNonParticipantCount(employeeCount - participantCount);

			resultSet = (ResultSet) statement.getResultSet();
			ArrayList eList = new ArrayList(20);
			EmployeeVO eVo;
			if (resultSet != null) {
				while (resultSet.next()) {
					eVo = new EmployeeVO();
					eVo.setProfileId(resultSet.getBigDecimal("PROFILE_ID")
							.toString());
					// trimToEmpty turns null names into "", so the whole name is at worst ", ".
					eVo.setFirstName(StringUtils.trimToEmpty(resultSet
							.getString("FIRST_NAME")));
					eVo.setLastName(StringUtils.trimToEmpty(resultSet
							.getString("LAST_NAME")));
					eVo.setParticipant(resultSet.getBoolean("PARTICIPANT_IND"));

					StringBuffer buff = new StringBuffer(eVo.getLastName());
					buff.append(", ");
					buff.append(eVo.getFirstName());

					eVo.setWholeName(buff.toString());

					eList.add(eVo);

				}
			}
			vo.setEmployees(eList);
		} catch (SQLException e) {
			throw new SystemException(e, className, "getEmployeeList",
					"Problem occurred during GET_EMPLOYEES_LIST stored proc call. Input parameters are "
			+ "  contractNumber:"
			+ contractNumber
			+ ", filter:"
			+ filter
			+ ", sortOrder:"
			+ sortOrder
			+ ", numberOfRecords:"
			+ numberOfRecords
			+ ", readStartPosition:" + readStartPosition);

		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getEmployeeList");
		}
		return vo;
	}

}
