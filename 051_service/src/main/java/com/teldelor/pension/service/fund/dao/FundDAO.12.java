package com.teldelor.pension.service.fund.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.fund.valueobject.InvestmentPlatformUpdateVO;
import com.teldelor.pension.service.fund.valueobject.LookupDescription;
import com.teldelor.pension.service.fund.valueobject.SvgifFund;
import com.teldelor.pension.util.log.LogUtility;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Static read and insert helpers against the jdbc/customerService data source. Each method opens
 * its own connection and closes the statement and connection in finally. Every SQLException is
 * rethrown as SystemException.
 */
public class FundDAO extends BaseDatabaseDAO {

    public static final String className = FundDAO.class.getName();

    public static final Logger logger = Logger.getLogger(FundDAO.class);

	/**
	 * Returns the contract JHI flag by making a database call.
	 * 
	 * @param contractNumber
	 * @return boolean
	 * @throws SystemException
	 */
	public static boolean getJhiIndicatorFlg(String contractNumber, String productFeatureTypeCd) throws SystemException
	{
		logger.debug("entry ->  getJhiIndicatorFlg");

		Connection connection = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		boolean jhiIndicatorFlg = false;
		try {
			// Rows are matched against the as-of date from getAsOfDateForWebPage, not the system
			// clock. The same date is bound to both the start and end placeholders.
			Date apolloDate = getAsOfDateForWebPage();
			connection = getDefaultConnection(className, "jdbc/customerService");
			// The date window is inclusive at both ends, so a feature whose end date equals the
			// as-of date still counts. The fund group queries below use END_DATE > ?, which drops
			// a row on its end date.
			stmt = connection.prepareStatement("SELECT COUNT(1) JHI_CONTRACT_FLG_COUNT FROM PSW100.CONTRACT_CS cc, PSW100.CONTRACT_PRODUCT_FEATURE_HIST cpfh WHERE cc.CONTRACT_ID = ? AND cpfh.PRODUCT_FEATURE_TYPE_CODE = ?  AND cpfh.PROPOSAL_NO = cc.PROPOSAL_NO AND cpfh.PRODUCT_FEATURE_START_DATE <= ? AND cpfh.PRODUCT_FEATURE_END_DATE >= ? FOR FETCH ONLY ");
			stmt.setString(1, contractNumber);
			stmt.setString(2, productFeatureTypeCd);
			stmt.setDate(3, SqlSupport.convertToSqlDate(apolloDate));
			stmt.setDate(4, SqlSupport.convertToSqlDate(apolloDate));
			rs = stmt.executeQuery();

			if (rs != null) {
				while (rs.next()) {
					// COUNT always yields exactly one row, so the flag is true when at least one
					// feature row for this contract and code is active on the as-of date.
					if (rs.getInt("JHI_CONTRACT_FLG_COUNT") > 0) {
						jhiIndicatorFlg = true;
					}
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"Problem occurred during sql call for the parameters contractNumber:" + contractNumber
							+ "productFeatureTypeCd:" + productFeatureTypeCd
							+ "SELECT COUNT(1) JHI_CONTRACT_FLG_COUNT FROM PSW100.CONTRACT_CS cc, PSW100.CONTRACT_PRODUCT_FEATURE_HIST cpfh WHERE cc.CONTRACT_ID = ? AND cpfh.PRODUCT_FEATURE_TYPE_CODE = ?  AND cpfh.PROPOSAL_NO = cc.PROPOSAL_NO AND cpfh.PRODUCT_FEATURE_START_DATE <= ? AND cpfh.PRODUCT_FEATURE_END_DATE >= ? FOR FETCH ONLY "
							+ e);
		} finally {
			close(stmt, connection);
		}

		logger.debug("exit <- getJhiIndicatorFlg");

		return jhiIndicatorFlg;
	}
	
	/**
	 * Returns the contract SVP flag by making a database call.
	 * 
	 * @param contractNumber
	 * @return boolean
	 * @throws SystemException
	 */
	public static boolean getSvpIndicatorFlg(String contractNumber, String productFeatureTypeCd) throws SystemException
	{
		logger.debug("entry ->  getSvpIndicatorFlg");

		Connection connection = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		boolean svpIndicatorFlg = false;
		try {
			Date apolloDate = getAsOfDateForWebPage();
			connection = getDefaultConnection(className, "jdbc/customerService");
			// This is the same query as getJhiIndicatorFlg. Only the caller's productFeatureTypeCd
			// distinguishes the two flags.
			stmt = connection.prepareStatement("SELECT COUNT(1) SVP_CONTRACT_FLG_COUNT FROM PSW100.CONTRACT_CS cc, PSW100.CONTRACT_PRODUCT_FEATURE_HIST cpfh WHERE cc.CONTRACT_ID = ? AND cpfh.PRODUCT_FEATURE_TYPE_CODE = ?  AND cpfh.PROPOSAL_NO = cc.PROPOSAL_NO AND cpfh.PRODUCT_FEATURE_START_DATE <= ? AND cpfh.PRODUCT_FEATURE_END_DATE >= ? FOR FETCH ONLY ");
			stmt.setString(1, contractNumber);
			stmt.setString(2, productFeatureTypeCd);
			stmt.setDate(3, SqlSupport.convertToSqlDate(apolloDate));
			stmt.setDate(4, SqlSupport.convertToSqlDate(apolloDate));
			rs = stmt.executeQuery();

			if (rs != null) {
				while (rs.next()) {
					if (rs.getInt("SVP_CONTRACT_FLG_COUNT") > 0) {
						svpIndicatorFlg = true;
					}
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"Problem occurred during sql call for the parameters contractNumber:" + contractNumber
							+ "productFeatureTypeCd:" + productFeatureTypeCd
							+ "SELECT COUNT(1) SVP_CONTRACT_FLG_COUNT FROM PSW100.CONTRACT_CS cc, PSW100.CONTRACT_PRODUCT_FEATURE_HIST cpfh WHERE cc.CONTRACT_ID = ? AND cpfh.PRODUCT_FEATURE_TYPE_CODE = ?  AND cpfh.PROPOSAL_NO = cc.PROPOSAL_NO AND cpfh.PRODUCT_FEATURE_START_DATE <= ? AND cpfh.PRODUCT_FEATURE_END_DATE >= ? FOR FETCH ONLY "
							+ e);
		} finally {
			close(stmt, connection);
		}

		logger.debug("exit <- getSvpIndicatorFlg");

		return svpIndicatorFlg;
	}

    /**
     * Returns a list of funds associated to SVGI funds by making a database
     * call.
     * 
     * @return List<String>
     * @throws SystemException
     */
    public static List<String> getSvgifFunds() throws SystemException {

        logger.debug("entry ->  getSvgifFunds");

        List<String> svgFundsList = new ArrayList<String>();
        Connection connection = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        final Date apolloDate = getAsOfDateForWebPage();

        try {
            connection = getDefaultConnection(className, "jdbc/customerService");
            // Only members of group "SV2" whose rate row has GENERIC_FUND_INDICATOR 'N' are
            // returned. Both the group membership and the rate row must be active on the as-of
            // date. Because this is a join, a fund with two active rate rows appears twice.
            stmt = connection.prepareStatement("SELECT FB.INVESTMENTID FROM PSW100.FUND_BASE FB, PSW100.FUND_GROUP_MEMBER FGM ,PSW100.Fund_svgif_crediting_rate SVG WHERE FB.FUND_CD = FGM.FUND_CODE AND FGM.FUND_GROUP= ? and SVG.GENERIC_FUND_INDICATOR='N' AND FGM.FUND_CODE = SVG.FUND_CD  AND FGM.START_DATE <= ? AND FGM.END_DATE > ? AND SVG.START_DATE <= ? AND SVG.END_DATE > ? FOR READ ONLY ");
			stmt.setString(1, "SV2");
			stmt.setDate(2, SqlSupport.convertToSqlDate(apolloDate));
			stmt.setDate(3, SqlSupport.convertToSqlDate(apolloDate));
			stmt.setDate(4, SqlSupport.convertToSqlDate(apolloDate));
			stmt.setDate(5, SqlSupport.convertToSqlDate(apolloDate));
            rs = stmt.executeQuery();
            if (rs != null) {
                while (rs.next()) {
                    // Ids are trimmed before they are returned. StringUtils.trim returns null for
                    // a null column value, so a null id stays null in the list.
                    svgFundsList.add(StringUtils.trim(rs.getString("INVESTMENTID")));
                }
            }
        } catch (SQLException e) {
            // An empty list means no qualifying row, while a database failure surfaces as
            // SystemException. Callers can therefore tell "none" from "error".
            throw new SystemException(e, "Problem occurred during SQL_SELECT_SVGIF_FUNDS sql call.");
        } finally {
            close(stmt, connection);
        }
        if (logger.isDebugEnabled())
            logger.debug("exit <- getSvgifFunds");

        return svgFundsList;
    }
    
    public static List<SvgifFund> getSVGIFDefaultFunds() throws SystemException {
        if (logger.isDebugEnabled())
            logger.debug("entry -> getSVGIFDefaultFunds");

        List<SvgifFund> svgifFundsList = new ArrayList<SvgifFund>();
        Connection conn = null;
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        final Date apolloDate = getAsOfDateForWebPage();
        SvgifFund svgifFund = null;
        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            // Unlike getSvgifFunds, there is no generic or default indicator filter here. Every
            // "SV2" fund with an active rate row is returned, together with its crediting rate as
            // a string.
            preparedStatement = conn.prepareStatement("SELECT FB.INVESTMENTID, SVG.CREDITING_RATE FROM PSW100.FUND_BASE FB, PSW100.FUND_GROUP_MEMBER FGM ,PSW100.Fund_svgif_crediting_rate SVG WHERE FB.FUND_CD = FGM.FUND_CODE AND FGM.FUND_GROUP= ? AND FGM.FUND_CODE = SVG.FUND_CD AND FGM.START_DATE <= ? AND FGM.END_DATE > ? AND SVG.START_DATE <= ? AND SVG.END_DATE > ? FOR READ ONLY ");
			preparedStatement.setString(1, "SV2");
			preparedStatement.setDate(2, SqlSupport.convertToSqlDate(apolloDate));
			preparedStatement.setDate(3, SqlSupport.convertToSqlDate(apolloDate));
			preparedStatement.setDate(4, SqlSupport.convertToSqlDate(apolloDate));
			preparedStatement.setDate(5, SqlSupport.convertToSqlDate(apolloDate));
            resultSet = preparedStatement.executeQuery();
            if (resultSet != null) {
                while (resultSet.next()) {
                    svgifFund = new SvgifFund();
                    svgifFund.setFundId(StringUtils.trim(resultSet.getString("INVESTMENTID")));
                    svgifFund.setFundCreditingRate(resultSet.getString("CREDITING_RATE"));
                    svgifFundsList.add(svgifFund);
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, "Problem occurred during SQL_SELECT_DEFAULT_SVGIF_FUNDS sql call.");
        } finally {
            close(preparedStatement, conn);
        }
        if (logger.isDebugEnabled())
            logger.debug("exit <- getSVGIFDefaultFunds");

        return svgifFundsList;
    }
    
    public static List<String> getAllSVGIFunds() throws SystemException {
        if (logger.isDebugEnabled())
            logger.debug("entry -> getAllSVGIFunds");

        List<String> svgiFundsList = new ArrayList<String>();
        Connection conn = null;
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        final Date apolloDate = getAsOfDateForWebPage();
        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            // There is no join to the crediting rate table, so "SV2" members without any active
            // rate row are still included.
            preparedStatement = conn.prepareStatement("SELECT FB.INVESTMENTID FROM PSW100.FUND_BASE FB, PSW100.FUND_GROUP_MEMBER FGM  WHERE FB.FUND_CD = FGM.FUND_CODE AND FGM.FUND_GROUP= ? AND FGM.FUND_CODE = FB.FUND_CD AND FGM.START_DATE <= ? AND FGM.END_DATE > ? FOR READ ONLY");
			preparedStatement.setString(1, "SV2");
			preparedStatement.setDate(2, SqlSupport.convertToSqlDate(apolloDate));
			preparedStatement.setDate(3, SqlSupport.convertToSqlDate(apolloDate));
            resultSet = preparedStatement.executeQuery();
            if (resultSet != null) {
                while (resultSet.next()) {
                    svgiFundsList.add(StringUtils.trim(resultSet.getString("INVESTMENTID")));
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, "Problem occurred during SQL_SELECT_ALL_SVGI_FUNDS sql call.");
        } finally {
            close(preparedStatement, conn);
        }
        if (logger.isDebugEnabled())
            logger.debug("exit <- getAllSVGIFunds");

        return svgiFundsList;
    }
	
	public static List<String> getDefaultSvgiFund() throws SystemException {

		if (logger.isDebugEnabled())
			logger.debug("entry -> getDefaultSvgiFund");

		List<String> defaultSvgiFunds = new ArrayList<String>();
		Connection conn = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		final Date apolloDate = getAsOfDateForWebPage();
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			// Only rate rows flagged DEFAULT_FUND_INDICATOR 'Y' qualify. The result is a list that
			// may be empty or hold more than one id.
			preparedStatement = conn.prepareStatement("SELECT FB.INVESTMENTID FROM PSW100.FUND_BASE FB, PSW100.FUND_GROUP_MEMBER FGM ,PSW100.FUND_SVGIF_CREDITING_RATE SVG WHERE FB.FUND_CD = FGM.FUND_CODE AND FGM.FUND_GROUP= ? and SVG.DEFAULT_FUND_INDICATOR='Y' AND FGM.FUND_CODE = SVG.FUND_CD  AND FGM.START_DATE <= ? AND FGM.END_DATE > ? AND SVG.START_DATE <= ? AND SVG.END_DATE > ? FOR READ ONLY ");
			preparedStatement.setString(1, "SV2");
			preparedStatement.setDate(2, SqlSupport.convertToSqlDate(apolloDate));
			preparedStatement.setDate(3, SqlSupport.convertToSqlDate(apolloDate));
			preparedStatement.setDate(4, SqlSupport.convertToSqlDate(apolloDate));
			preparedStatement.setDate(5, SqlSupport.convertToSqlDate(apolloDate));
			resultSet = preparedStatement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					defaultSvgiFunds.add(StringUtils.trim(resultSet.getString("INVESTMENTID")));
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e, "Problem occurred during SQL_SELECT_ALL_SVGI_FUNDS sql call.");
		} finally {
			close(preparedStatement, conn);
		}
		if (logger.isDebugEnabled())
			logger.debug("exit <- getDefaultSvgiFund");

		return defaultSvgiFunds;
	}
	
	/**fetch the 'FUND_FAMILY_HIDE_CLOSED_TO_NB' code which is set to close to new business(CloseToNB) 
	 * @param None
	 * @return fundFamilyHideClosedToNB This Object will have the lookup code and description for FUND_FAMILY_HIDE_TO_CLOSE_NB get from DB.
	 * @exception  - SystemException
	 */
	public static LookupDescription familyFundHideToCloseNB()throws SystemException{
    	Connection connection = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		LookupDescription fundFamilyHideClosedToNB = null;
		if(logger.isDebugEnabled()){
			logger.debug("entry -> familyFundHideToCloseNB");
		}
		try
		{
			    // This is a read-uncommitted connection, so the lookup can see rows from
			    // transactions that have not committed yet.
			    connection = getReadUncommittedConnection(className, "jdbc/customerService");
				stmt = connection.prepareStatement("SELECT LOOKUP_CODE,LOOKUP_DESC FROM EZK100C.LOOKUP CTYPE WHERE CTYPE.LOOKUP_TYPE_NAME = 'FUND_FAMILY_HIDE_CLOSED_TO_NB'");
				rs = stmt.executeQuery(); 
				if (rs != null)
				{
					// Each row replaces the previous object and there is no ORDER BY, so with
					// several rows the one kept depends on database return order. With no rows,
					// null is returned.
					while (rs.next())
					{
						fundFamilyHideClosedToNB = new LookupDescription();
						fundFamilyHideClosedToNB.setLookupCode(rs.getString("LOOKUP_CODE"));
						fundFamilyHideClosedToNB.setLookupDesc(rs.getString("LOOKUP_DESC"));
					}
				}
		
		}catch (SQLException e){		
			logger.error("Exception occured while executing the "+"SELECT LOOKUP_CODE,LOOKUP_DESC FROM EZK100C.LOOKUP CTYPE WHERE CTYPE.LOOKUP_TYPE_NAME = 'FUND_FAMILY_HIDE_CLOSED_TO_NB'");
			throw new SystemException(e, "FundDAO.FUND_FAMILY_HIDE_TO_CLOSE_NB"	+ "Problem occurred during call.");
			
	    }finally{   
		
			close(stmt, connection);
			
		}
		if(logger.isDebugEnabled()){
			logger.debug("exit <- familyFundHideToCloseNB");
		}
		return fundFamilyHideClosedToNB;
    }

    /**
	 * Returns the contract contains UBS distribution channel or not as a flag.
	 * 
	 * @param contractNumber
	 * @return boolean
	 * @throws SystemException
	 */
	public static boolean isUBSContract(int contractNumber) throws SystemException
	{
		logger.debug("entry ->  isUBSContract");

		Connection connection = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		int countValue = 0;
		try {

			connection = getDefaultConnection(className, "jdbc/customerService");
			// The count covers rows whose DISTRIBUTION_CHANNEL is exactly 'UBS'. Any other value,
			// or no matching contract, gives 0.
			stmt = connection.prepareStatement("SELECT COUNT(1) FROM PSW100. CONTRACT_CS WHERE CONTRACT_ID = ? AND DISTRIBUTION_CHANNEL='UBS'");
			stmt.setInt(1, contractNumber);
			rs = stmt.executeQuery();

			if (rs != null) {
				while (rs.next()) {
					countValue = rs.getInt(1);
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"Problem occurred during sql call for the parameters contractNumber:" + contractNumber
							+ "SELECT COUNT(1) FROM PSW100. CONTRACT_CS WHERE CONTRACT_ID = ? AND DISTRIBUTION_CHANNEL='UBS'"
							+ e);
		} finally {
			close(stmt, connection);
		}

		logger.debug("exit <- isUBSContract");

		// True when at least one matching row exists. A missing contract yields false rather than
		// an error.
		return countValue > 0 ? true : false;
	}

	/**
	 * To get the all SVP funds.
	 * 
	 * @return svpFundsList List<String>
	 * @throws SystemException
	 */
	public static List<String> getSVPFunds() throws SystemException {
		if (logger.isDebugEnabled())
			logger.debug("entry -> getSVPFunds");

		List<String> svpFundsList = new ArrayList<String>();
		Connection conn = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		try {
			final Date apolloDate = getAsOfDateForWebPage();
			conn = getDefaultConnection(className, "jdbc/customerService");
			// The group code here is "SVP", not "SV2". Only membership dates are checked, with an
			// exclusive end date.
			preparedStatement = conn.prepareStatement("SELECT FB.INVESTMENTID  FROM PSW100.FUND_BASE FB, PSW100.FUND_GROUP_MEMBER FGM WHERE FB.FUND_CD = FGM.FUND_CODE  AND FGM.FUND_GROUP= ? AND FGM.START_DATE <= ? AND FGM.END_DATE > ? FOR READ ONLY ");
			preparedStatement.setString(1, "SVP");
			preparedStatement.setDate(2, SqlSupport.convertToSqlDate(apolloDate));
			preparedStatement.setDate(3, SqlSupport.convertToSqlDate(apolloDate));
			resultSet = preparedStatement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					svpFundsList.add(StringUtils.trim(resultSet.getString("INVESTMENTID")));
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e, "Problem occurred during SQL_SELECT_JHI_FUNDS sql call.");
		} finally {
			close(preparedStatement, conn);
		}
		if (logger.isDebugEnabled())
			logger.debug("exit <- getSVPFunds");

		return svpFundsList;
    }

	public static void logFunctionRequestDetails(InvestmentPlatformUpdateVO requestDetails) throws SystemException {
		Connection connection = null;
		PreparedStatement stmt = null;
		Integer requestId = 0;
		LogUtility.logEntry(logger, "logFunctionRequestDetails");
		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			
			try {
				// The sequence value is drawn first so the insert below can store it as log_id. If
				// the query returns no row, requestId stays 0 and the insert still runs with that
				// value.
				stmt = connection.prepareStatement(" VALUES NEXTVAL FOR EZK100.function_request_log_id");
				ResultSet rs = stmt.executeQuery();
				if (rs != null && rs.next()) {
					// The sequence value is read as an int, so the log_id column receives that
					// int.
					requestId =  rs.getInt(1);
				}
			} catch (SQLException e) {
				close(stmt, connection);
				throw new SystemException(e, "Problem occurred during sql call. VALUES NEXTVAL FOR EZK100.function_request_log_id");

			}
			// This insert reuses the connection that produced requestId. The sixteen placeholders
			// map one to one, in order, to the column list.
			stmt = connection.prepareStatement("INSERT INTO PSW100.FUNCTION_REQUEST_LOG (log_id,id_type_code,contract_id,proposal_no,application_id,function_code,reference_text,created_ts,created_user_id,created_user_id_type,user_role_code,first_name,last_name,email_address_text,catalog_order_id,producer_code) VALUES      (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,? )");
			stmt.setInt(1, requestId);
			stmt.setString(2, requestDetails.getLogIdType());
			stmt.setInt(3, requestDetails.getContractId());
			stmt.setInt(4, requestDetails.getProposalNo());
			stmt.setString(5, requestDetails.getApplicationId());
			stmt.setString(6, requestDetails.getFunctionCode());
			stmt.setString(7, requestDetails.getReferenceText());
			// Timestamp(long) takes milliseconds since the epoch, so getRequestedTime must supply
			// epoch milliseconds, not seconds.
			stmt.setTimestamp(8, new Timestamp(requestDetails.getRequestedTime()));
			stmt.setString(9, requestDetails.getUserId());
			stmt.setString(10, requestDetails.getUserIdType());
			stmt.setString(11, requestDetails.getUserRoleCode());
			stmt.setString(12, requestDetails.getUserFirstName());
			stmt.setString(13, requestDetails.getUserLastName());
			stmt.setString(14, requestDetails.getEmail());
			stmt.setInt(15, requestDetails.getOosOrderNumber());
			stmt.setInt(16, requestDetails.getProducerCode());
			stmt.executeUpdate();
		} catch (SQLException sqlException) {
			throw new SystemException(sqlException,
					new StringBuilder("Problem occurred during logFunctionRequestDetails  call : ")
							.append("Class Name: " + className)
							.append(" : Log ID: " + requestId + " : ")
							.append("INSERT INTO PSW100.FUNCTION_REQUEST_LOG (log_id,id_type_code,contract_id,proposal_no,application_id,function_code,reference_text,created_ts,created_user_id,created_user_id_type,user_role_code,first_name,last_name,email_address_text,catalog_order_id,producer_code) VALUES      (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,? )").toString());
		} finally {
			close(stmt, connection);
		}
		LogUtility.logExit(logger, "logFunctionRequestDetails");
	}

}
