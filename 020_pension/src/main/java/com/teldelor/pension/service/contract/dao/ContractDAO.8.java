package com.teldelor.pension.service.contract.dao;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.ContractNotExistException;
import com.teldelor.pension.service.contract.util.CoFidPlanReviewHelper;
import com.teldelor.pension.service.contract.util.SmallPlanFeature;
import com.teldelor.pension.service.contract.valueobject.CoFiduciaryVO;
import com.teldelor.pension.service.contract.valueobject.ContactOptionType;
import com.teldelor.pension.service.contract.valueobject.ContactVO;
import com.teldelor.pension.service.contract.valueobject.ContractDetailsVO;
import com.teldelor.pension.service.contract.valueobject.ContractProfileVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Static data-access methods that read contract data through stored procedures on the customer
 * service data source.
 */
public final class ContractDAO extends ReportServiceBaseDAO {
    public static final Logger logger = Logger
	    .getLogger(ContractDAO.class);

    public static final String className = ContractDAO.class
	    .getName();

    /*
     * Retrieves Contact details for the Contract.
     */

    public static ContactVO getContactsDetail(int contractNumber)
	    throws SystemException {
	// Calls GET_CONTACTS_DTL with the contract number and maps the first returned row onto a
	// ContactVO.
	if (logger.isDebugEnabled())
	    logger.debug("entry -> getContactsDetail");

	// The caller always gets a value object. When no row is returned, its fields stay unset.
	ContactVO vo = new ContactVO();
	Connection conn = null;
	CallableStatement stProc = null;
	ResultSet rs = null;

	try {
	    // The read-uncommitted connection can return data from transactions that have not yet
	    // committed.
	    conn = getReadUncommittedConnection(className, "jdbc/customerService");
	    stProc = conn
		    .prepareCall("call EZK100.GET_CONTACTS_DTL(?,?)");

	    if (logger.isDebugEnabled())
		logger.debug("Calling Stored Procedure: "
			+ "call EZK100.GET_CONTACTS_DTL(?,?)");

	    // The contract number is passed as a BigDecimal to match the procedure's DECIMAL
	    // parameter.
	    stProc.setBigDecimal(1, intToBigDecimal(contractNumber));
	    stProc.registerOutParameter(2, Types.DECIMAL);

	    stProc.execute();
	    rs = stProc.getResultSet();

	    // Only the first row is read, and any further rows are ignored.
	    if (rs != null && rs.next()) {
		vo.setName(rs
			.getString("CLIENT_ACCOUNT_REP_NAME"));
		vo.setExtension(rs
			.getString("PHONE_EXTENSION_NO"));

		vo.setCarId(rs
			.getString("CLIENT_ACCOUNT_REP_ID"));
		vo.setTeamCode(rs.getString("TEAM_CODE"));
		vo.setEmail(rs.getString("EMAIL_ADDRESS"));
	    }
	} catch (SQLException e) {

	    throw new SystemException(
		    e,
		    className,
		    "getContactsDetail",
		    "Problem occurred during GET_CONTACTS_DTL"
			    + " stored proc call. Input parameters is contractNumber:"
			    + contractNumber);
	} finally {
	    ReportServiceBaseDAO.close(stProc, conn);
	}

	if (logger.isDebugEnabled())
	    logger.debug("exit <- getContactsDetail");
	return vo;

    }

    /*
     * Retrieves Contract Details for the supplied Contract number.
     */

    public static ContractDetailsVO getContractDetails(int contractNumber,
	    int diDuration) throws ContractNotExistException, SystemException {
	// Calls GET_CONTRACT_SERVICE_DTL, reads its out parameters and then up to three result sets
	// (contract row, status rows, contacts), and finally adds the minimum credit effective date.
	if (logger.isDebugEnabled())
	    logger.debug("entry -> getContractDetails");

	ContractDetailsVO vo = new ContractDetailsVO();
	Connection conn = null;

	CallableStatement stProc = null;
	ResultSet rs = null;

	try {
	    conn = getReadUncommittedConnection(className, "jdbc/customerService");
	    stProc = conn
		    .prepareCall("call EZK100.GET_CONTRACT_SERVICE_DTL(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

	    if (logger.isDebugEnabled())
		logger.debug("Calling Stored Procedure: CONTRACT_DETAILS_SQL");

	    BigDecimal contractId = intToBigDecimal(contractNumber);
	    stProc.setBigDecimal(1, contractId);
	    stProc.setBigDecimal(2, intToBigDecimal(diDuration));
	    vo.setContractId(contractId);

	    // Contract discontinued status
	    stProc.registerOutParameter(3, Types.VARCHAR);

	    // Cash account balance
	    stProc.registerOutParameter(4, Types.DECIMAL);

	    stProc.registerOutParameter(5, Types.VARCHAR);
	    stProc.registerOutParameter(6, Types.VARCHAR);
	    stProc.registerOutParameter(7, Types.VARCHAR);

	    // employee money type only
	    stProc.registerOutParameter(8, Types.INTEGER);

	    // has secondary users
	    stProc.registerOutParameter(9, Types.INTEGER);

	    // ROTH plan
	    stProc.registerOutParameter(10, Types.VARCHAR);

	    // ROTH no-expiry check
	    stProc.registerOutParameter(11, Types.VARCHAR);

	    stProc.registerOutParameter(12, Types.DECIMAL);

	    // Contract Gateway indicator
	    stProc.registerOutParameter(13, Types.VARCHAR);
	    stProc.registerOutParameter(14, Types.DATE);
	    // Loan record keeping indicator
	    stProc.registerOutParameter(15, Types.VARCHAR);
	    // Bundled GA indicator
	    stProc.registerOutParameter(16, Types.VARCHAR);

	    stProc.execute();

	    // The discontinued status is read now but applied only once the contract row is found.
	    String contractDIStatus = stProc.getString(3);

	    // set out value for cash account balance
	    vo.setCashAccountBalance(stProc.getBigDecimal(4));
	    // set out values for mta, nml and loan indicators
	    vo.setMtaIndicator(stProc.getString(5));
	    vo.setNmlIndicator(stProc.getString(6));
	    vo.setLoanIndicator(stProc.getString(7));

	    int employeeMoneyType = stProc.getInt(8);
	    int numberOfSecondaryUsers = stProc.getInt(9);
	    // getInt returns 0 for SQL NULL, so a null out value also marks the contract as having
	    // employee money types only; any non-zero value means it does not.
	    vo.setHasEmployeeMoneyTypeOnly((employeeMoneyType == 0));
	    vo.setHasSecondaryUsers((numberOfSecondaryUsers > 0));

	    // ROTH
	    vo.setRoth(stProc.getString(10));

	    // ROTH no-expiry check
	    vo.setRothNoExpiryCheck(stProc.getString(11));

	    stProc.getBigDecimal(12);

	    // Contract Gateway Indicator.
	    vo.setContractGatewayInd(stProc.getString(13));
	    final Date giflSelectionDate = stProc.getDate(14);
	    Date contractGiflSelectionDate = null;
	    // This copies the driver's date into a plain java.util.Date with the same millisecond
	    // value. A null date stays null.
	    if ( giflSelectionDate != null ) {
	      contractGiflSelectionDate = new Date(giflSelectionDate.getTime());
	    }
	    vo.setContractGiflSelectionDate(contractGiflSelectionDate);
	    // A null indicator gives false.
	    vo.setLoanRecordKeepingIndicator("Y".equalsIgnoreCase(stProc.getString(15)));
	    vo.setBundledGaIndicator("Y".equalsIgnoreCase(stProc.getString(16)));
	    // first result

	    // set out value for contractName,
	    // contractProductCategory,manulifestaffContract
	    rs = stProc.getResultSet();
	    // The first result holds one row for the contract. If the result is missing or empty, the
	    // contract is treated as nonexistent.
	    if (rs != null && rs.next()) {
		vo.setContractName(rs
			.getString("CONTRACT_NAME"));
		vo.setContractProductCategory(rs.getString(1));
		vo.setTeldelorStaffContract("Y".equals(rs
			.getString("TELDELOR_STAFF_PLAN_IND")));
		// "Y" is compared case-sensitively here, while the out parameters at 190 and 191 ignore
		// case. Null counts as "N" in both.
		vo.setIsDiscontinued("Y".equals(contractDIStatus));
	    } else {
		// contract does not exist
		throw new ContractNotExistException(
			className,
			"getContractDetails(int contractNumber, int diDuration)",
			"Contract: " + contractNumber + "does not exist.");
	    }

	    // second result
	    if (stProc.getMoreResults()) {
		rs = stProc.getResultSet();
		int recordCount = 0;
		if (rs != null) {

		    // Each row overwrites the previous one, so only the last row's values remain.
		    // recordCount exists only for the debug log.
		    while (rs.next()) {
			recordCount++;
			vo.setContractStatusCode(rs
				.getString("CONTRACT_STATUS_CODE"));
			vo.setContractStatusEffectiveDate(rs
				.getDate("CONTRACT_STATUS_EFFECTIVE_DATE"));
			vo.setProposalNumber(rs
				.getString("PROPOSAL_NO"));
			vo.setEffectiveDate(rs
				.getDate("EFFECTIVE_DATE"));

			vo.setInternetStatusCode(rs
				.getString("INTERNET_STATUS_CODE"));
			vo.setPbaIndicator(rs
				.getString("PERSONAL_BROKERAGE_ACCOUNT_IND"));
			vo.setProductId(rs
				.getString("PRODUCT_ID")
				.trim());
			vo.setFundPackageSeriesCode(rs
				.getString("FUND_PACKAGE_SERIES"));

			vo.setClientId(rs.getString("CLIENT_ID"));
			vo.setDefaultClass(rs
				.getString("DEFAULT_CLASS_CD"));
			vo.setSpecialSortCategoryInd(rs
				        .getString("SPECIAL_SORT_CATEGORY_IND"));
			vo.setCheckMailedToCode(rs
				        .getString("CHECK_MAILED_TO_CODE"));
			vo.setCheckPayableToCode(rs
				        .getString("CHECK_PAYABLE_TO_CODE"));
			vo.setTrusteeName(rs
				        .getString("TRUSTEE_NAME"));
			vo.setParticipantSortOptionCode(rs.getString("PARTICIPANT_SORT_OPTION_CODE"));
			vo.setSecurityConversionCode(rs.getString("SECURITY_CONVERSION_CODE"));
			vo.setBusinessConvertedDate(rs.getDate("BUSINESS_CONVERTED_TS"));
			vo.setTpaStaffPlanInd("Y".equals(rs.getString("TPA_STAFF_PLAN_IND")));
			vo.setCompanyCode(rs.getString("TELDELOR_COMPANY_ID"));
			vo.setContactId(rs.getInt("CONTACT_ID"));
			vo.setConversionOptionCode(rs.getString("CONVERSION_OPTION_CODE"));

		    }

		    rs.close();
		}
		if (logger.isDebugEnabled())
		    logger.debug("CONTRACT_DETAILS_SQL returned num records = "
			    + recordCount);
	    }

	    // third result
	    if (stProc.getMoreResults()) {
		rs = stProc.getResultSet();
		if (rs != null) {
		    while (rs.next()) {
			long profileId = rs
				.getLong("USER_PROFILE_ID");

			String firstName = rs
				.getString("FIRST_NAME");

			String lastName = rs
				.getString("LAST_NAME");
			// A null or empty option code becomes the empty string, which matches no contact type,
			// so that row is skipped.
			String contactOption = StringUtils.EMPTY;
			if (!StringUtils.isEmpty(rs
				.getString("CONTACT_OPTION_CODE"))) {
			    contactOption = rs
				    .getString("CONTACT_OPTION_CODE")
				    .trim();
			}

			// Codes are compared ignoring case after trimming. A later row with the same code
			// overwrites an earlier one.
			if (ContactOptionType.PRIMARY_CONTACT.getCode()
				.equalsIgnoreCase(contactOption)) {
			    vo.setPrimaryContactProfileId(profileId);
			    vo.setPrimaryContactFirstName(firstName);
			    vo.setPrimaryContactLastName(lastName);

			} else if (ContactOptionType.CLIENT_MAIL_RECIPIENT
				.getCode().equalsIgnoreCase(contactOption)) {
			    vo.setMailRecipientProfileId(profileId);
			    vo.setMailRecipientFirstName(firstName);
			    vo.setMailRecipientLastName(lastName);

			} else if (ContactOptionType.TRUSTEE_MAIL_RECIPIENT
				.getCode().equalsIgnoreCase(contactOption)) {
			    vo.setTrusteeMailRecipientProfileId(profileId);
			    vo.setTrusteeMailRecipientFirstName(firstName);
			    vo.setTrusteeMailRecipientLastName(lastName);

			} else if (ContactOptionType.STATEMENT_RECIPIENT
				.getCode().equalsIgnoreCase(contactOption)) {
			    vo.setParticipantStatementConsultantProfileId(profileId);
			    vo.setParticipantStatementConsultantFirstName(firstName);
			    vo.setParticipantStatementConsultantLastName(lastName);

			} else if (ContactOptionType.ICC_DESIGNATE.getCode()
				.equalsIgnoreCase(contactOption)) {
			    vo.setIccDesignateProfileId(profileId);
			    vo.setIccDesignateFirstName(firstName);
			    vo.setIccDesignateLastName(lastName);

			} else if (ContactOptionType.SEND_SERVICE_DESIGNATE
				.getCode().equalsIgnoreCase(contactOption)) {
			    vo.setSendServiceDesignateProfileId(profileId);
			    vo.setSendServiceDesignateFirstName(firstName);
			    vo.setSendServiceDesignateLastName(lastName);
			}
		    }
		}
	    }

	} catch (SQLException e) {
	    e.printStackTrace();
	    throw new SystemException(
		    e,
		    className,
		    "getContractDetails",
		    "Problem occurred during CONTRACT_DETAILS_SQL"
			    + " stored proc call. Input parameter is contractNumber:"
			    + contractNumber);
	} finally {

	    ReportServiceBaseDAO.close(stProc, conn);
	}
       // add Minimum credit effective date
	Connection apolloConnection = null;

	PreparedStatement preparedStatement = null;

	Date minimumCreditEffectiveDate = null;
	// The minimum credit effective date is queried only for status "CA", on a second connection
	// opened after the first has been closed. A failure here is logged and does not abort the
	// method.
	if ("CA"
		.equals(vo.getContractStatusCode())) {
	    try {
		apolloConnection = getDefaultConnection(className, "jdbc/apollo");
		preparedStatement = apolloConnection
			.prepareCall(SQL_SELECT_MINIMUM_CREDIT_EFFECTIVE_DATE);
		preparedStatement.setInt(1, contractNumber);
		rs = preparedStatement.executeQuery();
		if (rs.next()) {
		    minimumCreditEffectiveDate = rs
			    .getDate("creditEffectiveDt");
		}
		rs.close();
	    } catch (SQLException e) {
		logger.error("Problem occurred during prepared statement "
				+ SQL_SELECT_MINIMUM_CREDIT_EFFECTIVE_DATE
				+ ". Input parameter is contractNumber:"
				+ contractNumber + ". Assuming '9999-12-31'", e);


	    } finally {
		close(preparedStatement, apolloConnection);
	    }
	}

	// The date stays 9999-12-31 when the contract status is not "CA", when the query finds no row,
	// or when it fails.
	if (null == minimumCreditEffectiveDate) {
	    minimumCreditEffectiveDate = new GregorianCalendar(9999,
		    Calendar.DECEMBER, 31, 0, 0).getTime();
	}

	vo.setMinimumCreditEffectiveDate(minimumCreditEffectiveDate);

	if (logger.isDebugEnabled())
	    logger.debug("exit <- getContractDetails");
	return vo;

    }

    /*
     * Retrieves contract profile details.
     */

    public static ContractProfileVO getContractProfileDetails(int contractNumber, String location)
	    throws SystemException {

	// Calls GET_CONTRACT_PROFILE_DTL, reads the year-end out parameter and then the results in a
	// fixed order: profile, contribution types, features, a skipped result, access channels, and
	// statement settings.
	if (logger.isDebugEnabled())
	    logger.debug("entry -> getContractProfileDetails");

	ContractProfileVO vo = new ContractProfileVO();
	Connection conn = null;
	CallableStatement stProc = null;
	ResultSet rs = null;
	String s = null;

	try {
	    conn = getReadUncommittedConnection(className, "jdbc/customerService");
	    stProc = conn
		    .prepareCall("call EZK100.GET_CONTRACT_PROFILE_DTL(?,?,?,?)");

	    // contractId
	    stProc.setBigDecimal(1, intToBigDecimal(contractNumber));
	    vo.setContractNumber(contractNumber);
	    
	    stProc.setString(2, location);
	    stProc.registerOutParameter(3, Types.DECIMAL);
	    // ContractYearend
	    stProc.registerOutParameter(4, Types.VARCHAR);

	    stProc.execute();

	    if (logger.isDebugEnabled())
		logger.debug("Calling Stored Procedure: GET_CONTRACT_PROFILE_DTL");

	    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
	    // The year-end date is an out parameter. It is trimmed and parsed as yyyy-MM-dd, and a
	    // parse failure becomes a SystemException.
	    vo.setContractYearEndDate(df.parse(stProc.getString(4).trim()));

	    // first result: ContractName, ContractAccessCode, transfer dates, address
	    rs = stProc.getResultSet();
	    if (rs != null) {
		// Transfer dates are appended for every row, while the name, access code, address and
		// other single-valued fields keep only the last row's values.
		while (rs.next()) {
		    vo.setContractName(rs.getString("CLIENT_NAME")
			    .trim());
		    vo.setContractAccessCode(rs.getString("CONTRACT_ACCESS_CODE")
			    .trim());
		    vo.setContractEffectiveDate(rs.getDate("EFFECTIVE_DATE"));

		    // The shared formatter switches to month-day only after the year-end date has been
		    // parsed, so this order must stay. A value with no year parses into 1970, e.g. "03-15"
		    // becomes 15 March 1970.
		    df.applyPattern("MM-dd");
		    s = rs.getString("INTER_ACCT_TRANSFER_1_MMDD");
		    if (s != null) {
			vo.getGuaranteedAccountTransferDates().add(
				df.parse(s.trim()));
		    }
		    s = rs.getString("INTER_ACCT_TRANSFER_2_MMDD");
		    if (s != null) {
			vo.getGuaranteedAccountTransferDates().add(
				df.parse(s.trim()));
		    }
		    s = rs.getString("INTER_ACCT_TRANSFER_3_MMDD");
		    if (s != null) {
			vo.getGuaranteedAccountTransferDates().add(
				df.parse(s.trim()));
		    }
		    s = rs.getString("INTER_ACCT_TRANSFER_4_MMDD");
		    if (s != null) {
			vo.getGuaranteedAccountTransferDates().add(
				df.parse(s.trim()));
		    }

		    s = rs.getString("MAILING_ADDRESS_LINE_1");
		    vo.getAddress().setLine1(
			    StringUtils.trimToEmpty(rs
				    .getString("MAILING_ADDRESS_LINE_1")));
		    s = rs.getString("MAILING_ADDRESS_LINE_2");
		    vo.getAddress().setLine2(
			    StringUtils.trimToEmpty(rs
				    .getString("MAILING_ADDRESS_LINE_2")));
		    s = rs.getString("MAILING_ADDRESS_LINE_3");
		    vo.getAddress().setCity(
			    StringUtils.trimToEmpty(rs
				    .getString("MAILING_ADDRESS_LINE_3")));
		    s = rs.getString("MAILING_ADDRESS_STATE_CODE");
		    vo.getAddress().setStateCode(
			    StringUtils.trimToEmpty(rs
				    .getString("MAILING_ADDRESS_STATE_CODE")));
		    s = rs.getString("MAILING_ADDRESS_ZIP_CODE");
		    vo.getAddress().setZipCode(
			    StringUtils.trimToEmpty(rs
				    .getString("MAILING_ADDRESS_ZIP_CODE")));

		    vo.getStatementInfo().setLastPrintDate(
			    rs.getDate("LAST_STMT_PRODUCTION_DATE"));

		    // direct debit indicator
		    s = rs.getString("DIRECT_DEBIT_BANKING_IND");
		    // wasNull refers to the column just read, so it must come right after getString and
		    // before s is trimmed. Only an exact "Yes" selects direct debit.
		    vo.getFeaturesAndServices().setIsDirectDebitSelected(
			            !rs.wasNull() && s.trim().equals("Yes"));
		}
	    }

	    // second result: contribution types
	    stProc.getMoreResults();
	    rs = stProc.getResultSet();
	    if (rs != null) {
		while (rs.next()) {
		    // Each contribution type is an inner-class instance bound to this vo.
		    ContractProfileVO.ContributionType contType = vo.new ContributionType();
		    contType.setLongName(rs.getString("CONTRACT_MONEY_TYPE_LONG_NAME").trim());
		    contType.setMoneyType(rs.getString("MONEY_TYPE_ID").trim());
		    vo.getContributionTypes().add(contType);
		}
	    }

	    // third result: contract details/features
	    stProc.getMoreResults();
	    rs = stProc.getResultSet();
	    Collection tempCollection = new ArrayList();
	    if (rs != null) {
		while (rs.next()) {
		    String productFeatureTypeDesc = rs.getString("PRODUCT_FEATURE_TYPE_DESC");
		    // Null descriptions are skipped, and the others are trimmed.
		    if (!rs.wasNull()) {
			tempCollection.add(productFeatureTypeDesc.trim());
		    }

		}

	    }
	    // Add Feature that is represented by Payroll Feedback Service
	    getPayrollFeedbackService(contractNumber,tempCollection);
	    // Add Systematic Withdrawal Feature
	    String SysWdProductFeatureTypeDescription = getSystematicProductFeatureDescription(contractNumber);
	    if (SysWdProductFeatureTypeDescription != null) {
		    tempCollection.add(SysWdProductFeatureTypeDescription);
	    }
	    CoFiduciaryVO coFiduciaryVO = CoFiduciaryDAO.getCoFiduciaryData(contractNumber);
	    if (coFiduciaryVO.isCoFiduciary()) {
		    // The last argument is true only when both the 321 selection and the auto-execute
		    // indicator are set.
		    tempCollection.add(CoFidPlanReviewHelper.getInstance().getCoFidLookUpDescription(coFiduciaryVO.getServiceProviderCode(),
		    		coFiduciaryVO.getFiduciaryType().getDbCode(), coFiduciaryVO.isCoFiduciary321Selected() && coFiduciaryVO.isAutoExecuteIndicator()));
	    }
	    SmallPlanFeature smallPlanFeature = getSmallPlanFeatureCode(contractNumber);
	    if(null != smallPlanFeature) {
	    	tempCollection.add(smallPlanFeature.getTitle());
	    }
	    vo.getFeaturesAndServices().setContractFeatures(
		    tempCollection);

	    // fourth result: skip

	    // fifth result: contract services
	    stProc.getMoreResults();
	    rs = stProc.getResultSet();
	    stProc.getMoreResults();
	    rs = stProc.getResultSet();
	    tempCollection = new ArrayList();
	    if (rs != null) {
		while (rs.next()) {
		    s = rs.getString("CONTRACT_SERVICE_FEATURE_DESC");
		    if (!rs.wasNull()) {
			tempCollection.add(s.trim());
		    }
		}
	    }

	    vo.getFeaturesAndServices().setAccessChannels(tempCollection);

	    // sixth result: statement info
	    stProc.getMoreResults();
	    rs = stProc.getResultSet();
	    if (rs != null) {
		while (rs.next()) {
		    s = rs.getString(
			    "PRODUCT_FEATURE_TYPE_DESC")
			    .trim();
		    // A description is classified by its prefix and then its suffix. An unmatched suffix
		    // leaves the field unchanged, and a later matching row overrides an earlier one.
		    if (s.startsWith("Reporting Basis")) {
			if (s.endsWith("Accrued")) {
			    vo.getStatementInfo().setBasis("Accrued");

			} else if (s.endsWith("Cash")) {
			    vo.getStatementInfo().setBasis("Cash");

			} else if (s.endsWith("Combo")) {
			    vo.getStatementInfo().setBasis("Combo");

			}

		    } else if (s.startsWith("Delivery method")) {
			if (s.endsWith("Direct mail")) {
			    vo.getStatementInfo().setDeliveryMethod(
				    "Direct mail");

			} else if (s.endsWith("Bulk")) {
			    vo.getStatementInfo().setDeliveryMethod("Bulk");

			} else if (s.endsWith("Open envelope")) {
			    vo.getStatementInfo().setDeliveryMethod(
				    "Open envelope");

			}
		    } else if (s.startsWith("Statement type")) {
			if (s.endsWith("Detail")) {
			    vo.getStatementInfo().setStatementType("Detail");

			} else if (s.endsWith("Summary")) {
			    vo.getStatementInfo().setStatementType("Summary");

			}
		    } else if (s.startsWith("Fee disclosure")) {
			if (s.endsWith("Detail")) {
			    vo.getStatementInfo().setFeeDisclosure("Detail");

			} else if (s.endsWith("Summary")) {
			    vo.getStatementInfo().setFeeDisclosure("Summary");

			} else if (s.endsWith("No disclosure")) {
			    // "No disclosure" is stored as the empty string and is not left unset.
			    vo.getStatementInfo().setFeeDisclosure("");

			}
		    }
		}
	    }
	} catch (SQLException e) {
	    throw new SystemException(
		    e,
		    className,
		    "getContractProfileDetails",
		    "Problem occurred during GET_CONTRACT_PROFILE_DTL"
			    + " stored proc call. Input parameter is contractNumber"
			    + contractNumber);
	} catch (ParseException pe) {
	    throw new SystemException(pe, className,
		    "getContractProfileDetails",
		    "Problem occurred during Date parsing.");
	} finally {
	    ReportServiceBaseDAO.close(stProc, conn);
	}

	// Funds and default investments are loaded after the procedure's connection has been closed,
	// so they do not share it.
	getFundsSelected(contractNumber, vo);
	getDefaultInvestments(contractNumber, vo);

	if (logger.isDebugEnabled())
	    logger.debug("exit <- getContractProfileDetails");

	return vo;
    }

}
