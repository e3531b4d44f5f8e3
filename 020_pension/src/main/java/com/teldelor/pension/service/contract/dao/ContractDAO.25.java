package com.teldelor.pension.service.contract.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.util.SmallPlanFeature;
import com.teldelor.pension.service.contract.util.SmallPlanFeatureDetails;
import com.teldelor.pension.service.plan.valueobject.NoticeDataVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Data access helpers made of static methods. Each call opens its own connection, releases it in
 * finally, and wraps any SQLException in a SystemException whose message carries the inputs.
 */
public final class ContractDAO extends ReportServiceBaseDAO {
    public static final Logger logger = Logger.getLogger(ContractDAO.class);
    public static final String className = ContractDAO.class.getName();

    /**
     * Returns true when the profile is linked to at least one producer code with agency top code
     * '214254', through either current contract history or a proposal. Returns false when neither
     * branch matches.
     */
    public static boolean isBrokerAnUBSUser(long profileId) throws SystemException {
        if (logger.isDebugEnabled())
        	logger.debug("entry -> isBrokerAnUBSUser");

        boolean ubsAdvisor = false;
        
        Connection conn = null;
        PreparedStatement preparedStatement = null;

        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            // A history row counts only while the run-date table's CURPRCDT cycle date is on or
            // after its effective date and before its end date. The proposal branch has no date
            // window.
            preparedStatement = conn
			.prepareStatement("SELECT COUNT(*) AS UBS_PRODUCERS_COUNT  FROM   (SELECT UBCH.PRODUCER_CODE         FROM   BDW100.USER_BROKER_CONTRACT_HIST UBCH                INNER JOIN BDW100.PRODUCER_AGREEMENT PA                        ON UBCH.PRODUCER_CODE = PA.PRODUCER_CODE         WHERE  UBCH.USER_PROFILE_ID = ?                AND UBCH.USER_PARTY_STATUS_CODE = 'AC'                AND UBCH.CONTRACT_STATUS_CATEGORY_CODE IN ( 'AC', 'PN', 'DI' )                AND UBCH.CONTRACT_STATUS_EFF_DATE <= (SELECT CYCLE_DATE                                                      FROM   BDW100.RF_RUNDATE_CS                                                      WHERE  BUSINESS_UNIT = 'CS'                                                             AND CYCLE_ID = 'CURPRCDT')                AND UBCH.CONTRACT_STATUS_END_DATE > (SELECT CYCLE_DATE                                                     FROM   BDW100.RF_RUNDATE_CS                                                     WHERE  BUSINESS_UNIT = 'CS'                                                            AND CYCLE_ID = 'CURPRCDT')                AND UBCH.CONTRACT_ID IS NOT NULL                AND UBCH.PRODUCER_AGREEMENT_VALID_IND = 'Y'                AND PA.AGENCY_TOP_CODE = '214254'         UNION         SELECT UBP.PRODUCER_CODE         FROM   BDW100.USER_BROKER_PROPOSAL UBP                INNER JOIN BDW100.PRODUCER_AGREEMENT PA                        ON UBP.PRODUCER_CODE = PA.PRODUCER_CODE         WHERE  UBP.USER_PROFILE_ID = ?                AND UBP.USER_PARTY_STATUS_CODE = 'AC'                AND UBP.PROPOSAL_NO IS NOT NULL                AND UBP.PRODUCER_AGREEMENT_VALID_IND = 'Y'                AND PA.AGENCY_TOP_CODE = '214254')FOR READ ONLY ");
            // The query has one placeholder in each branch of the UNION, so the same profile id is
            // bound twice. Dropping either binding leaves a parameter unset and the statement
            // fails.
            preparedStatement.setBigDecimal(1, new BigDecimal(profileId));
            preparedStatement.setBigDecimal(2, new BigDecimal(profileId));
            ResultSet resultSet = preparedStatement.executeQuery();

            if (resultSet != null) {
                while (resultSet.next()) {
                    // COUNT(*) always yields exactly one row, so this loop runs once. UNION
                    // removes duplicates, so a producer code found in both the history and the
                    // proposal tables is counted once.
                    ubsAdvisor = resultSet.getInt("UBS_PRODUCERS_COUNT") > 0;
                }
            }

        } catch (SQLException e) {
            throw new SystemException(
                    e,
                    "Problem occurred during SQL_SELECT_UBS_PRODUCER_COUNT_BROKER sql call. Input parameter is profileId"
                            + profileId);
        } finally {
            close(preparedStatement, conn);
        }
        if (logger.isDebugEnabled())
        	logger.debug("exit <- isBrokerAnUBSUser");
        return ubsAdvisor;
    }

    /**
     * Same check as isBrokerAnUBSUser, but read from the firm rep history and proposal tables.
     */
    public static boolean isFirmRepAnUBSUser(long profileId)
            throws SystemException {
        if (logger.isDebugEnabled())
			logger.debug("entry -> isFirmRepAnUBSUser");

		boolean ubsAdvisor = false;
		Connection conn = null;
		PreparedStatement preparedStatement = null;

		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			preparedStatement = conn
                    .prepareStatement("SELECT COUNT(*) as UBS_PRODUCERS_COUNT FROM  (SELECT UFCH.PRODUCER_CODE  FROM BDW100.USER_FIRMREP_CONTRACT_HIST UFCH  JOIN BDW100.PRODUCER_AGREEMENT PA  ON UFCH.PRODUCER_CODE = PA.PRODUCER_CODE WHERE  UFCH.USER_PROFILE_ID = ?  AND UFCH.USER_PARTY_STATUS_CODE = 'AC'  AND UFCH.CONTRACT_STATUS_CATEGORY_CODE IN ('AC', 'PN', 'DI')  AND UFCH.CONTRACT_STATUS_EFF_DATE <=      (SELECT CYCLE_DATE        FROM  BDW100.RF_RUNDATE_CS       WHERE BUSINESS_UNIT = 'CS'          AND CYCLE_ID = 'CURPRCDT')   AND UFCH.CONTRACT_STATUS_END_DATE >      (SELECT CYCLE_DATE        FROM  BDW100.RF_RUNDATE_CS       WHERE BUSINESS_UNIT = 'CS'          AND CYCLE_ID = 'CURPRCDT')   AND UFCH.CONTRACT_ID IS NOT NULL  AND UFCH.PRODUCER_AGREEMENT_VALID_IND = 'Y'  AND PA.AGENCY_TOP_CODE='214254'  UNION SELECT UFP.PRODUCER_CODE  FROM  BDW100.USER_FIRMREP_PROPOSAL UFP  JOIN BDW100.PRODUCER_AGREEMENT PA  ON UFP.PRODUCER_CODE = PA.PRODUCER_CODE WHERE UFP.USER_PROFILE_ID = ?  AND UFP.USER_PARTY_STATUS_CODE = 'AC'  AND UFP.PROPOSAL_NO IS NOT NULL  AND UFP.PRODUCER_AGREEMENT_VALID_IND = 'Y'  AND PA.AGENCY_TOP_CODE='214254' )    FOR READ ONLY ");

			// Bound twice for the same reason as in isBrokerAnUBSUser: one placeholder per UNION
			// branch.
			preparedStatement.setBigDecimal(1, new BigDecimal(profileId));
			preparedStatement.setBigDecimal(2, new BigDecimal(profileId));
			ResultSet resultSet = preparedStatement.executeQuery();

			if (resultSet != null) {
				while (resultSet.next()) {
					ubsAdvisor = resultSet.getInt("UBS_PRODUCERS_COUNT") > 0;
				}
			}

		} catch (SQLException e) {
			throw new SystemException(
					e,
					"Problem occurred during SQL_SELECT_UBS_PRODUCER_COUNT_FRMREP sql call. Input parameter is profileId"
							+ profileId);
		} finally {
			close(preparedStatement, conn);
		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- isFirmRepAnUBSUser");

		return ubsAdvisor;
    }

	/**
	 * Returns contract ids for the TPA firms linked to the profile, limited to the given company
	 * id and the listed status codes. The list is empty, never null, when nothing matches.
	 */
	public static List<Integer> getContractsByTpaUser(long userProfileId, String location) throws SystemException {

        if (logger.isDebugEnabled())
			logger.debug("entry -> getContractsByTpaUser");
        
        Connection conn = null;
        PreparedStatement preparedStatement = null;
        List<Integer> contractNumbers = new ArrayList<Integer>();

		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			// "with ur" reads with uncommitted-read isolation, so rows from transactions still in
			// progress can be returned.
			preparedStatement = conn.prepareStatement("SELECT CONTRACT_ID  FROM PSW100.EXTERNAL_USER_TPA_FIRM EUTF LEFT JOIN PSW100.THIRD_PARTY_ADMINISTRATOR TPA on EUTF.TPA_FIRM_ID = TPA.THIRD_PARTY_ADMIN_ID   LEFT OUTER JOIN PSW100. CONTRACT_CS CS on CS.THIRD_PARTY_ADMIN_ID = TPA.THIRD_PARTY_ADMIN_ID   LEFT OUTER JOIN PSW100. CLIENT CL  ON CS.CLIENT_ID = CL.CLIENT_ID  INNER JOIN PSW100. PLAN P ON CS.PLAN_ID = P.PLAN_ID  WHERE EUTF.USER_PROFILE_ID = ?  AND CS.TELDELOR_COMPANY_ID = ?  AND CS.CONTRACT_STATUS_CODE IN ('PS', 'DC', 'PC', 'CA', 'AC', 'CF') with ur");

			preparedStatement.setBigDecimal(1, new BigDecimal(userProfileId));
			preparedStatement.setString(2, location);
			ResultSet resultSet = preparedStatement.executeQuery();

			if (resultSet != null) {
				while (resultSet.next()) {
					contractNumbers.add(resultSet.getInt("CONTRACT_ID"));
				}
			}

		} catch (SQLException e) {
			throw new SystemException(
					e,
					"Problem occurred during SQL_SELECT_QUERY_GET_DETAILS sql call. Input parameter is profileId"
							+ userProfileId);
		} finally {
			close(preparedStatement, conn);
		}
        if (logger.isDebugEnabled())
			logger.debug("exit <- getContractsByTpaUser");

        return contractNumbers;
    }  
	
	public static SmallPlanFeature getSmallPlanFeatureCode(int contractID)
            throws SystemException {
        if (logger.isDebugEnabled())
			logger.debug("entry -> getSmallPlanFeatureCode");

		Connection conn = null;
		PreparedStatement preparedStatement = null;

		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			preparedStatement = conn
                    .prepareStatement("select SMALL_PLAN_OPTION_CODE, PRICING_GRID_OPTION from PSW100.CONTRACT_SMALL_PLANS_FEATURE    where CONTRACT_ID = ? and START_DATE <= current_date and END_DATE > current_date for read only ");
			preparedStatement.setInt(1, contractID);
			ResultSet resultSet = preparedStatement.executeQuery();

			// Only the first row is used if several feature rows are current at once. The date
			// window is START_DATE on or before the database's current date and END_DATE after it.
			if (resultSet.next()) {
				return SmallPlanFeature.getType(resultSet.getString("SMALL_PLAN_OPTION_CODE"));
			}

		} catch (SQLException e) {
			throw new SystemException(
					e,
					"Problem occurred during SQL_SELECT_SMALL_PLAN_FEATURE sql call. Input parameter is contractID - "
							+ contractID);
		} finally {
			close(preparedStatement, conn);
		}
		if (logger.isDebugEnabled())
			logger.debug("exit <- getSmallPlanFeatureCode");
		// Reached only when no feature row is current for the contract.
		return null;
    }

	/**
	 * Same lookup as getSmallPlanFeatureCode, but returns both raw codes. Returns null when no row
	 * is current.
	 */
	public static SmallPlanFeatureDetails getSmallPlanFeatureCodeAndPricingGridOption(int contractID)
			throws SystemException {
		if (logger.isDebugEnabled())
			logger.debug("entry -> getSmallPlanFeatureCodeAndPricingGridOption");

		Connection conn = null;
		PreparedStatement preparedStatement = null;
		SmallPlanFeatureDetails details = null;

		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			preparedStatement = conn.prepareStatement("select SMALL_PLAN_OPTION_CODE, PRICING_GRID_OPTION from PSW100.CONTRACT_SMALL_PLANS_FEATURE    where CONTRACT_ID = ? and START_DATE <= current_date and END_DATE > current_date for read only ");
			preparedStatement.setInt(1, contractID);
			ResultSet resultSet = preparedStatement.executeQuery();

			if (resultSet.next()) {
				// StringUtils.trim returns null for a null column, so a missing pricing grid
				// option stays null instead of throwing.
				details = new SmallPlanFeatureDetails(StringUtils.trim(resultSet.getString("SMALL_PLAN_OPTION_CODE")), 
						StringUtils.trim(resultSet.getString("PRICING_GRID_OPTION")));
			}

		} catch (SQLException e) {
			throw new SystemException(
					e,
					"Problem occurred during SQL_SELECT_SMALL_PLAN_FEATURE sql call. Input parameter is contractID - "
							+ contractID);
		} finally {
			close(preparedStatement, conn);
		}
		if (logger.isDebugEnabled())
			logger.debug("exit <- getSmallPlanFeatureCodeAndPricingGridOption");
		return details;
	}
	
	/**
	 * True when the contract has at least one selected fund in family LT or LU that is active on
	 * asOfDate. asOfDate must not be null; converting it would throw a NullPointerException.
	 */
	public static boolean checkLTFundAvaliableForSelectedContact(int contractId, Date asOfDate)
			throws SystemException {
		if (logger.isDebugEnabled())
			logger.debug("entry -> checkLTFundAvaliableForSelectedContact");

		int count = 0;
		boolean flag = false;
		Connection conn = null;
		ResultSet rs = null;
		PreparedStatement preparedStatement = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			preparedStatement = conn
					.prepareStatement("select COUNT(cfh.fund_investmentid) LT_FUND_COUNT  from  PSW100.contract_fund_history cfh,   PSW100.fund f   where f.investmentid = cfh.fund_investmentid    and cfh.contractnumber = ?     and cfh.selectedflag = 'Y'     and cfh.start_date <= ?    and cfh.end_date > ?    and (f.FUND_FAMILY_CD in('LT', 'LU'))     ");
			preparedStatement.setInt(1, contractId);
			// The same date is bound as both bounds, giving start_date <= asOfDate < end_date.
			preparedStatement.setDate(2, new java.sql.Date(asOfDate.getTime()));
			preparedStatement.setDate(3, new java.sql.Date(asOfDate.getTime()));

			rs = preparedStatement.executeQuery();
			// COUNT returns one row even when nothing matches, so count is 0 in that case.
			if (rs != null && rs.next()) {
				count = rs.getInt("LT_FUND_COUNT");
			}
			if (count > 0) {
				flag = true;
			} else {
				flag = false;
			}
		} catch (SQLException e) {
			throw new SystemException(
					e,
					"Problem occurred during SQL_LT_FUND_COUNT_FOR_SELECTED_CONTRACT sql call. Input parameter are "
							+ contractId
							+ ","
							+ new java.sql.Date(asOfDate.getTime())
							+ ","
							+ new java.sql.Date(asOfDate.getTime()));
		} finally {
			close(preparedStatement, conn);
		}
		if (logger.isDebugEnabled())
			logger.debug("exit <- checkLTFundAvaliableForSelectedContact");
		return flag;
	}
	
	/**
	 * Lists the contract's ANNUAL notices in status PN. The list is empty, never null, unless the
	 * contract's service feature NG is set to 'Y'.
	 */
	public static List<NoticeDataVO> getAnnaulNoticeRecordswithPNStaus(int contractId)
			throws SystemException {
		List<NoticeDataVO> listNoticedata = new ArrayList<NoticeDataVO>();
		if (logger.isDebugEnabled())
			logger.debug("entry -> getAnnaulNoticeRecordswithPNStaus");
		Connection conn = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		try {
			conn = getDefaultConnection(className, "jdbc/customerService");

			preparedStatement = conn
					.prepareStatement(" SELECT  ND.ORDER_NO, ND.NOTICE_STATUS_CODE, ND.ADVANCE_NOTIFICATION_STATUS_CODE  FROM PSW100. NOTICE_DISTRIB_PROCESS_DETAILS ND , EZK100C.CONTRACT_SERVICE_FEATURE CSF  WHERE ND.CONTRACT_ID = ? AND NOTICE_TYPE_CODE = 'ANNUAL' AND  NOTICE_STATUS_CODE = 'PN'  AND ND.CONTRACT_ID = CSF.CONTRACT_ID AND CSF.SERVICE_FEATURE_CODE = 'NG' AND CSF.SERVICE_FEATURE_VALUE = 'Y' ");
			preparedStatement.setInt(1, contractId);
			resultSet = preparedStatement.executeQuery();

			if (resultSet != null) {
				while (resultSet.next()) {
					NoticeDataVO noticeDataVO = new NoticeDataVO();
					noticeDataVO.setOrderNo(resultSet.getInt("ORDER_NO"));
					noticeDataVO.setNoticeStatus(resultSet
							.getString("NOTICE_STATUS_CODE"));
					// The query filters on NOTICE_STATUS_CODE = 'PN', so this value is never null
					// and trim() cannot fail here. The untrimmed value is kept as the notice
					// status.
					noticeDataVO.setNoticeSourceStatus(resultSet
							.getString("NOTICE_STATUS_CODE").trim());
					noticeDataVO.setAdvanceNoticeStatus(resultSet
							.getString("ADVANCE_NOTIFICATION_STATUS_CODE"));
					listNoticedata.add(noticeDataVO);
				}
			}
		} catch (SQLException e) {
			throw new SystemException(
					e,
					"Problem occurred during SQL_SELECT_ANNUAL_NOTICE_DATA_WITH_PN_STATUS call getAnnaulNoticeRecordswithPNStaus.");
		} finally {
			close(preparedStatement, conn);
		}
		if (logger.isDebugEnabled())
			logger.debug("exit <- getAnnaulNoticeRecordswithPNStaus");
		return listNoticedata;
	}
	
	/**
	 * Returns true if the restriction query counts at least one restriction
	 * for the contract.
	 * 
	 * @param contractId
	 *            - The contract ID
	 */
	public static boolean getContractAndProdcuctRestrictionForIAContract(int contractId)
			throws SystemException {

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;

		boolean restrictionFlag = false;

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContractAndProdcuctRestrictionForIAContract");
		}

		try {
			// Uses the CSDB connection, unlike the other methods here, which look up
			// "jdbc/customerService".
			connection = getConnectionCSDB();

			statement = connection
					.prepareStatement(SQL_CONTRACT_PRODUCT_RESTRICTION_QUERY);

			// The restriction query must take the contract id as its single parameter and return a
			// RESTRICTION column.
			statement.setInt(1, contractId);
			
			rs = statement.executeQuery();
			
			// Returns false when the query returns no row or a count of zero.
			if(rs.next()) {
				if (rs.getInt("RESTRICTION") > 0) {
					restrictionFlag = true;
				}
			}
		} catch (SQLException e) {

			throw new SystemException(e,
					"Error getContractAndProdcuctRestrictionForIAContract "	+ contractId);

		} finally {
			close(statement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getContractAndProdcuctRestrictionForIAContract");
		}			
		return restrictionFlag;
	} 

}
