package com.teldelor.pension.service.fund.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.InvalidKeyException;
import com.pelrofen.dao.jdbc.SelectBeanQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.fund.valueobject.Fund;
import com.teldelor.pension.service.fund.valueobject.FundMetrics;
import com.teldelor.pension.util.log.LogUtility;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;
import java.util.HashMap;

import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Data access methods for fund information.
 */
public class FundDAO extends BaseDatabaseDAO {

    public static final String className = FundDAO.class.getName();

    public static final Logger logger = Logger.getLogger(FundDAO.class);
    
    private static final String SQL_UPDATE_CONTRACT_DOCUMENT_VO = "UPDATE PSW100.CONTRACT_DOCUMENT_FILE "
		+ "SET " + "FILE_NAME = ?, " + "MD5_HASHVALUE = ? , " + "LAST_UPDATED_TS = ?" + "WHERE "
		+ "CONTRACT_ID = ? AND " + "DOCUMENT_TYPE_CODE = ?";
    
    private static final String SQL_GET_CONTRACT_DOCUMENT_VO = "SELECT CONTRACT_ID as contractId, "
		+ "DOCUMENT_TYPE_CODE as documentType, " + "FILE_NAME as fileName, "
		+ "MD5_HASHVALUE as md5HashValue, " + "LAST_UPDATED_TS as lastUpdatedTimestamp, "
		+ "CREATED_TS as createdTimeStamp FROM PSW100.CONTRACT_DOCUMENT_FILE WHERE CONTRACT_ID = ? AND DOCUMENT_TYPE_CODE = ?";
    
    private static final String SQL_SELECT_FUND_BY_ID = "SELECT fb.investmentid, "
    		+"       fb.order, "
			+"       fb.fundcategory, "
			+"       fb.fundname, "
			+"       fb.FUND_FAMILY_CATEGORY_CD, "
			+"       fb.fundtype, "
			+"       fb.sortnumber, "
			+"       fb.assetcls, "
			+"       fb.company_id, "
			+"       fb.fund_status_cd, "
			+"       fb.investment_manager_id, "
			+"       fb.stop_date, "
			+"       fb.fund_cd, "
			+"       fb.fund_long_name, "
			+"       fb.risk_category_cd, "
			+"       fb.base_investmentid, "
			+"       fb.sub_account_inception_date, "
			+"       asg.order assetclassorder, "
			+"       asg.assetcls_desc "
			+"\tFROM PSW100.fund_base fb "
			+"       INNER JOIN psw100.assetclsgroup asg "
			+"         ON asg.assetcls = fb.assetcls "
			+"WHERE "
			+" fb.investmentid = ? ";
    
    /**
     * Only rows whose effective date equals the current RUNDATE cycle date of business unit MET
     * are read, so metrics from other dates are never loaded.
     */
    private static final String GET_FUND_METRICS =

		"SELECT "
	    + "       FUND_INVESTMENTID, "
	    + "       RATETYPE, "
	    + "       EFFECTIVEDATE, "
	    + "       FEES, "
	    + "       FEES_PERCENT, "
	    + "       R_SQUARED, "
	    + "       R_SQUARED_PERCENT, "
	    + "       INFO_RATIO, "
	    + "       INFO_RATIO_PERCENT, "
	    + "       STANDARD_DEVIATION, "
	    + "       STANDARD_DEVIATION_PERCENT, "
	    + "       SHARPE_RATIO, "
	    + "       SHARPE_RATIO_PERCENT, "
	    + "       ALPHA, "
	    + "       ALPHA_PERCENT, "
	    + "       TOTAL_RETURN_3YR, "
	    + "       TOTAL_RETURN_PERCENT_3YR, "
	    + "       TRACKING_ERROR, "
	    + "       TRACKING_ERROR_PERCENT, "
	    + "       UPSIDE_CAPTURE, "
	    + "       UPSIDE_CAPTURE_PERCENT, "
	    + "       TRACKING_ERROR, "
	    + "       DOWNSIDE_CAPTURE, "
	    + "       DOWNSIDE_CAPTURE_PERCENT, "
	    + "       BETA, "
	    + "       BETA_PERCENT, "
	    + "       TOTAL_RETURN_1YR, "
	    + "       TOTAL_RETURN_PERCENT_1YR, "
	    + "       TOTAL_RETURN_5YR, "
	    + "       TOTAL_RETURN_PERCENT_5YR, "
	    + "       TOTAL_RETURN_10YR, "
	    + "       TOTAL_RETURN_PERCENT_10YR "
	    + "\tFROM PSW100S.FUND_METRICS  "
	    + "\tWHERE "
		+ "\tEFFECTIVEDATE in(SELECT CYCLE_DATE FROM PSW100.RF_RUNDATE_CS "
	    + "WHERE CYCLE_ID='RUNDATE' "
	    + "and BUSINESS_UNIT = 'MET') ";

    // Used to retrieve the date from the RF_RUNDATE_CS "as of date"
    private static final String GET_AS_OF_DATE =
        "SELECT BUSINESS_UNIT, "
       + "CYCLE_ID, "
       + "CYCLE_DATE "
       + "FROM PSW100.RF_RUNDATE_CS  "
       + "WHERE CYCLE_ID='RUNDATE' and BUSINESS_UNIT = ?";
	/**
	 * Because of the left outer join, a contract with no client row has a null office number. NOT
	 * IN then evaluates to unknown and drops it, so such contracts count as not matching.
	 */
	private static final String SQL_SELECT_CONTRACTS_FOR_ICC_REVIEW_REPORT = 
			"select distinct cs.contract_id contract_id  from prop100.contract_cs cs left outer join PSW100.client cl on cs.client_id = cl.client_id  where cs.distribution_channel <> 'MTA' and cs.contract_id = ? "
			+ " and cl.group_field_office_no not in ('25270','25280') "
			+ " order by contract_id  for read only ";  

    
    /**
     * Updates the file name, hash and timestamp of an existing contract document row and returns
     * the number of rows changed.
     */
    public static int updateContractDocumentVO (ContractDocumentVO contractDocumentVO, Date reportAsOfDate, Timestamp previousDate) throws SystemException {
		final String methodName = "updateContractDocumentVO";
		LogUtility.logEntry(logger, methodName);
		Connection conn = null;
		PreparedStatement stm = null;
		int noOfRows = 0;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			stm = conn.prepareStatement(SQL_UPDATE_CONTRACT_DOCUMENT_VO);
			stm.setString(1, contractDocumentVO.getFileName());
			stm.setString(2, contractDocumentVO.getMd5HashValue());
			// LAST_UPDATED_TS is taken from reportAsOfDate, not from the current time.
			// reportAsOfDate must not be null.
			stm.setTimestamp(3, new Timestamp(reportAsOfDate.getTime()));
			stm.setInt(4, contractDocumentVO.getContractId());
			stm.setString(5, contractDocumentVO.getDocumentType());
			// A count of 0 means no row exists for this contract and document type. This method
			// never inserts one.
			noOfRows = stm.executeUpdate();
		} catch (SQLException exception) {
			throw new SystemException(exception,
					"Problem occured while updating the record in CONTRACT_DOCUMENT_FILE"
						+ "[ Contract Id : " + contractDocumentVO.getContractId() + " Document Type : " 
						+ contractDocumentVO.getDocumentType() + "]" + exception.getMessage());
		} finally {
			// Runs in finally so the statement and connection are released even when the update
			// fails.
			close(stm, conn);
			LogUtility.logExit(logger, "updateContractDocumentVO");
		}
		return noOfRows;
	}
    
    /**
     * Returns the document row for the contract and document type, or null when there is none.
     */
    public static ContractDocumentVO getContractDocumentVO(int contractId, String documentType)
			throws SystemException {
			
    	final String methodName = "getContractDocumentVO";
    	LogUtility.logEntry(logger, methodName);

		int[] types = {Types.INTEGER, Types.VARCHAR};
		ContractDocumentVO contractDocumentVO = null;
		try {
			SelectBeanQueryHandler contractDocumentVOQueryHandler = new SelectBeanQueryHandler(
					"jdbc/customerService", SQL_GET_CONTRACT_DOCUMENT_VO, types, ContractDocumentVO.class);
			Object object = contractDocumentVOQueryHandler
					.select(new Object[] { contractId, documentType });
			if (null != object) {
				contractDocumentVO = (ContractDocumentVO) object;
			}
		} catch (DAOException exception) {
			// InvalidKeyException is treated as "no such document" and yields null. Any other DAO
			// failure is rethrown as SystemException.
			if (exception instanceof InvalidKeyException) {
				return null;
			} else {
				throw new SystemException(exception,
						"Problem occured while getting the records from CONTRACT_DOCUMENT_FILE"
							+ "[ Contract Id : " + contractId + "]" + exception.getMessage());
			}
		}
		LogUtility.logExit(logger, methodName);
		return contractDocumentVO;
	}

	/**
	 * Returns true only when the contract is outside the MTA channel and its client's group field
	 * office is not one of the two excluded numbers.
	 */
	public static boolean checkClientGFOCodeAndMTAValue(String contractNumber) throws SystemException {
		boolean iccContact= false;
		logger.debug("entry -> getContractsForICCDisclosureReviewReport");
		Connection connection = null;
		ResultSet resultset = null;
		PreparedStatement stmt = null;

		try {
			
			connection = getDefaultConnection(className, "jdbc/customerService");
			logger.debug("Executing SQL_SELECT_CONTRACTS_FOR_ICC_REVIEW_REPORT Query: "+SQL_SELECT_CONTRACTS_FOR_ICC_REVIEW_REPORT);
			stmt = connection.prepareStatement(SQL_SELECT_CONTRACTS_FOR_ICC_REVIEW_REPORT);
			// contractNumber must be a decimal integer string. Anything else fails here with
			// NumberFormatException, which is not wrapped in SystemException.
			stmt.setInt(1, Integer.valueOf(contractNumber));
			resultset = stmt.executeQuery();
			if (resultset.next()) {
				// The query only returns the bound contract id, so any row found gives a non-zero
				// value and therefore true. No row means false.
				iccContact = BooleanUtils.toBoolean(resultset.getInt("contract_id"));
			}
		} catch (SQLException e) {
			throw new SystemException(e,"Problem occurred in prepared call: "
					+SQL_SELECT_CONTRACTS_FOR_ICC_REVIEW_REPORT+" with contractNumber: "+contractNumber);
		} finally {
			close(stmt, connection);
		}
		logger.debug("exit <- getContractsForICCDisclosureReviewReport()");

		return iccContact;
	}

	/**
	 * Loads one fund with its asset class description. Returns null when the investment id is
	 * unknown or has no matching asset class group, because the inner join drops the fund.
	 */
	public static Fund getFundById(String investmentId) throws SystemException {

		final String methodName = "getFundById";
		LogUtility.logEntry(logger, methodName);

		Connection connection = null;
		ResultSet resultset = null;
		PreparedStatement preparedStatement = null;
		Fund fund = null;

		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			logger.debug("Executing SELECT_FUND_BY_ID Query: " + SQL_SELECT_FUND_BY_ID);
			preparedStatement = connection.prepareStatement(SQL_SELECT_FUND_BY_ID);
			preparedStatement.setString(1, investmentId);
			resultset = preparedStatement.executeQuery();
			// If several rows match, the last one read wins. If none match, the method returns
			// null.
			while (resultset.next()) {
				final String fundName = resultset.getString("FUNDNAME");
				fund = new Fund(investmentId, fundName);

				fund.setAssetClassDesc(resultset.getString("ASSETCLS_DESC"));
				fund.setFundFamilyCategoryCode(resultset.getString("FUND_FAMILY_CATEGORY_CD"));
				fund.setAssetClassId((resultset.getString("ASSETCLS")));
				fund.setAssetClassOrder((resultset.getInt("assetclassorder")));
				fund.setFundCode(resultset.getString("FUND_CD"));
				fund.setFundLongName(resultset.getString("FUND_LONG_NAME"));
				fund.setFundManagerId(resultset.getString("INVESTMENT_MANAGER_ID"));
				fund.setFundType(resultset.getString("FUNDTYPE"));
				fund.setSortNumber(resultset.getInt("SORTNUMBER"));
				fund.setFundCategory(resultset.getString("FUNDCATEGORY"));
				fund.setStopDate(resultset.getDate("STOP_DATE"));
				fund.setFundStatusCd(resultset.getString("FUND_STATUS_CD"));
				fund.setCompanyId(resultset.getString("company_id"));
			}
		} catch (SQLException ex) {
			throw new SystemException(ex, "Problem occurred: " + SQL_SELECT_FUND_BY_ID+" with Investment id: "+investmentId);
		} finally {
			close(preparedStatement, connection);
		}
		LogUtility.logExit(logger, methodName);

		return fund;
	}

    /**
     * Returns the current run date's fund metrics keyed by fund id plus rate type. The map is
     * empty, never null, when no rows match.
     */
    public static HashMap<String, FundMetrics> getFundMetricsInfo( ) throws SystemException {

        final String methodName = "getFundMetricsInfo";
        LogUtility.logEntry(logger, methodName);

		HashMap<String, FundMetrics> fundMetricsTable = new HashMap<>();

        Connection connection = null;
        ResultSet resultset = null;
        PreparedStatement preparedStatement = null;

        try {
            connection = getDefaultConnection(className, "jdbc/customerService");
            logger.debug("Executing GET_FUND_METRICS Query: " +  GET_FUND_METRICS);
            preparedStatement = connection.prepareStatement(GET_FUND_METRICS);

            resultset = preparedStatement.executeQuery();
        	while (resultset.next()) {
        		// Appending "" turns a null FUND_INVESTMENTID into the text "null" before
        		// trimming, so such a row still gets a key.
        		com.teldelor.pension.service.fund.valueobject.FundMetrics fundMetrics = new com.teldelor.pension.service.fund.valueobject.FundMetrics(
        				(StringUtils.trim(resultset.getString("FUND_INVESTMENTID") + "")),
        				StringUtils.trim(resultset.getString("RATETYPE").trim()));
				
				// Only the four total-return metrics are copied into the value object. The values
				// and percentile arrays use fixed slots: 1-year in 11, 3-year in 0, 5-year in 12
				// and 10-year in 13. A null column leaves a null in its slot rather than zero.
				if (resultset.getBigDecimal("TOTAL_RETURN_1YR") != null) {
					// Net effect is a multiply by 100, turning a fraction into a percentage
					// figure. For example, 0.0523 becomes 523.0000 and then 5.2300. The divide by
					// 100 always terminates, so BigDecimal.divide cannot throw for lack of an
					// exact quotient.
					fundMetrics.getValues()[11] = resultset.getBigDecimal("TOTAL_RETURN_1YR")
							.multiply(new BigDecimal(10000)).divide(new BigDecimal(100));
				} else {
					fundMetrics.getValues()[11] = null;
				}
				if (resultset.getBigDecimal("TOTAL_RETURN_PERCENT_1YR") != null) {
					fundMetrics.getPercentileRankings()[11] = resultset.getBigDecimal("TOTAL_RETURN_PERCENT_1YR");
				} else {
					fundMetrics.getPercentileRankings()[11] = null;
				}

				if (resultset.getBigDecimal("TOTAL_RETURN_3YR") != null) {
					fundMetrics.getValues()[0] = resultset.getBigDecimal("TOTAL_RETURN_3YR")
							.multiply(new BigDecimal(10000)).divide(new BigDecimal(100));
				} else {
					fundMetrics.getValues()[0] = null;
				}
				if (resultset.getBigDecimal("TOTAL_RETURN_PERCENT_3YR") != null) {
					fundMetrics.getPercentileRankings()[0] = resultset.getBigDecimal("TOTAL_RETURN_PERCENT_3YR");
				} else {
					fundMetrics.getPercentileRankings()[0] = null;
				}

				if (resultset.getBigDecimal("TOTAL_RETURN_5YR") != null) {
					fundMetrics.getValues()[12] = resultset.getBigDecimal("TOTAL_RETURN_5YR")
							.multiply(new BigDecimal(10000)).divide(new BigDecimal(100));
				} else {
					fundMetrics.getValues()[12] = null;
				}
				if (resultset.getBigDecimal("TOTAL_RETURN_PERCENT_5YR") != null) {
					fundMetrics.getPercentileRankings()[12] = resultset.getBigDecimal("TOTAL_RETURN_PERCENT_5YR");
				} else {
					fundMetrics.getPercentileRankings()[12] = null;
				}

				if (resultset.getBigDecimal("TOTAL_RETURN_10YR") != null) {
					fundMetrics.getValues()[13] = resultset.getBigDecimal("TOTAL_RETURN_10YR")
							.multiply(new BigDecimal(10000)).divide(new BigDecimal(100));
				} else {
					fundMetrics.getValues()[13] = null;
				}
				if (resultset.getBigDecimal("TOTAL_RETURN_PERCENT_10YR") != null) {
					fundMetrics.getPercentileRankings()[13] = resultset.getBigDecimal("TOTAL_RETURN_PERCENT_10YR");
				} else {
					fundMetrics.getPercentileRankings()[13] = null;
				}
        		// The key joins fund id and rate type with no separator. A later row with the same
        		// key replaces the earlier one in the map.
        		fundMetricsTable.put(fundMetrics.getFundId()+fundMetrics.getRateType(),fundMetrics);
        	}

        } catch (SQLException ex) {
            throw new SystemException(ex, "Problem occurred: " + GET_FUND_METRICS );
        } finally {
            close(preparedStatement, connection);
        }

		LogUtility.logExit(logger, methodName);
        return fundMetricsTable;
    }

    /**
     * Returns the RUNDATE cycle date of the given business unit, or null when there is none.
     */
    public static Date getAsOfDate(String context ) throws SystemException {

        final String methodName = "getAsOfDate";
        LogUtility.logEntry(logger, methodName);

        Connection connection = null;
        ResultSet resultset = null;
        PreparedStatement preparedStatement = null;
        Date asOfDate = null;

        try {
            connection = getDefaultConnection(className, "jdbc/customerService");
            logger.debug("Executing GET_AS_OF_DATE Query: " + GET_AS_OF_DATE  );
            preparedStatement = connection.prepareStatement(GET_AS_OF_DATE);
            preparedStatement.setString(1, context);
            resultset = preparedStatement.executeQuery();

        	// The date of the last matching row is kept. Null is returned when the business unit
        	// has no RUNDATE row.
        	while (resultset.next()) {
        		asOfDate = resultset.getDate("CYCLE_DATE");
        	}

        } catch (SQLException ex) {
            throw new SystemException(ex, "Problem occurred: " + GET_AS_OF_DATE+" with business_unit: "+context);
        } finally {
            close(preparedStatement, connection);
        }

		LogUtility.logExit(logger, methodName);
        return asOfDate;
    }

}
