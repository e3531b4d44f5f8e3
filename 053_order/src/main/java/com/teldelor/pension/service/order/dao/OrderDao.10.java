package com.teldelor.pension.service.order.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.order.exception.OrderDaoException;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO;
import com.teldelor.pension.service.order.valueobject.QDIAContractDIOFundData;
import com.teldelor.pension.service.order.valueobject.QDIAContractData;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.PredicateUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Data access for QDIA batch rejects, fee disclosure batch rows and contract lookups against the
 * jdbc/customerService data source. Each static method opens its own connection and closes it in
 * finally, and it wraps SQL and connection failures in OrderDaoException.
 */
public class OrderDao extends BaseDatabaseDAO {

	public static final String className = OrderDao.class.getName();

	public static final Logger logger = Logger
			.getLogger(com.teldelor.pension.service.order.dao.OrderDao.class);
	
	 /**
     * This method will insert row in QDIA BATCH CONTRACT REJECT table.
     * @param   Integer, BatchID
     * @param   Integer, contract ID
     * @param   ArrayList<String>, reasonCodeList
     * @exception   OrderDaoException
     */
    public static void insertQdiaBatchContractRejectedData(int contractId, int batchId, ArrayList<String> reasonCodeList) throws OrderDaoException
    {
        if(logger.isDebugEnabled())
        {
            logger.debug("entry -> insertQdiaBatchContractRejectedData");
        }
        Connection conn =null;
        PreparedStatement stmt = null;
        try
        {
            conn = getDefaultConnection(className, "jdbc/customerService");
            Iterator<String> iterator = reasonCodeList.iterator();
            while(iterator.hasNext())
            {
                String reasonCode = iterator.next();
                // Rows are inserted one at a time, so a rejected row stops the loop and the
                // remaining codes are not written.
                stmt = conn.prepareStatement("INSERT INTO EZK100.QDIA_BATCH_CONTRACT_REJECT "+
                    "( QDIA_BATCH_ID,CONTRACT_ID,QDIA_REJECT_CODE ) "+
                    " values (?,?,?)");
                stmt.setInt(1, batchId);
                stmt.setInt(2, contractId);
                stmt.setString(3, reasonCode);
                stmt.executeUpdate();
            }
        }
        catch(SQLException sqlException)
        {
            throw new OrderDaoException(sqlException,className,"insertQdiaBatchContractRejectedData() ", " problem inserting Qdia Batch Contract Rejected Data ");
        }
        catch(SystemException systemException)
        {
            throw new OrderDaoException(systemException, className, "insertQdiaBatchContractData()", "Problem occurred in function insertQdiaBatchContractData()");
        }
        finally
        {
            close(stmt, conn);
        }
        if(logger.isDebugEnabled())
        {
            logger.debug("exit <- insertQdiaBatchContractRejectedData");
        }
    }

    

    /**
     * Checks the default investment option funds of one contract and returns rejection codes,
     * empty when the funds pass. Lifecycle funds are counted once per distinct fund family, so
     * several lifecycle funds of one family count as a single fund. For example, lifecycle funds
     * from families A, A and B give lifeCycleFund = 2 and add MORE_THAN_ONE_DIO_FUND. Two funds
     * from family A plus one non-lifecycle fund also add it. Two funds from family A alone add
     * nothing.
     */
    private static ArrayList<String> validateDIOFund(
			QDIAContractDIOFundData[] qdiaContractDIOFundDatas) {
		ArrayList<String> dioFundValidationList = new ArrayList<String>();
		int lifeCycleFund = 0;
		int nonLifeCycleFund = 0;
		
		if(qdiaContractDIOFundDatas != null && qdiaContractDIOFundDatas.length > 0) {
			Collection<String> colList = new ArrayList<String>();
			for(QDIAContractDIOFundData qdiContractDIOFundData : qdiaContractDIOFundDatas) {
				if(StringUtils.equalsIgnoreCase("Y",qdiContractDIOFundData.getLifecycleFundInd())) {
					// suite life cycle
					boolean hasSuite = CollectionUtils.exists(colList, PredicateUtils.equalPredicate(qdiContractDIOFundData.getFundFamilyCd()));
					if(!hasSuite) {
						colList.add(qdiContractDIOFundData.getFundFamilyCd());
						lifeCycleFund++;
					}
				} else {
					// non life cycle
					nonLifeCycleFund++;
				}
			}
		} else {
			// A null or empty array adds only DIO_FUND. Both counters stay at zero, so the check
			// below cannot add a second code.
			dioFundValidationList.add("DIO_FUND");
		}
		if((lifeCycleFund > 0 && nonLifeCycleFund > 0) 
				|| nonLifeCycleFund > 1 
				|| lifeCycleFund > 1 ) {
			dioFundValidationList.add("MORE_THAN_ONE_DIO_FUND");
		}
		return dioFundValidationList;
	}

    /**
     * Returns null when the contract is null and an empty string when nothing is missing.
     * Otherwise it returns the failing column names, each followed by a comma, in the order
     * checked here, e.g. "CITY_NAME,ZIP_CODE,".
     */
    private static String getMissingDataListForContract(QDIAContractData qdiaContractData) {
        String missingColumns = null;
        if (qdiaContractData != null) {
            StringBuffer missingColumnsStrBuffer = new StringBuffer();
            validateBlank("TELDELOR_COMPANY_ID", qdiaContractData.getTeldelorCompanyID(), missingColumnsStrBuffer);
            validateBlank("CONTRACT_NAME", qdiaContractData.getContractName(), missingColumnsStrBuffer);
            validateBlank("CLIENT_NAME", qdiaContractData.getClientName(), missingColumnsStrBuffer);
            validateBlank("PLAN_NAME", qdiaContractData.getPlanName(), missingColumnsStrBuffer);
            validateBlank("ADDR_LINE_1", qdiaContractData.getAddrLine1(), missingColumnsStrBuffer);
            validateBlank("CITY_NAME", qdiaContractData.getCityName(), missingColumnsStrBuffer);
            validateBlank("STATE_CODE", qdiaContractData.getStateCode(), missingColumnsStrBuffer);
            validateBlank("ZIP_CODE", qdiaContractData.getZipCode(), missingColumnsStrBuffer);
            validateBlank("MAIN_GROUP_FIELD_OFFICE_NO", qdiaContractData.getMainGroupFieldOfficeNo(), missingColumnsStrBuffer);
            validateBlank("GROUP_FIELD_OFFICE_NO", qdiaContractData.getGroupFieldOfficeNo(), missingColumnsStrBuffer);
            validateBlank("PRIMARY_CONTACT_FIRST_NAME", qdiaContractData.getPrimaryContactFirstName(), missingColumnsStrBuffer);
            validateBlank("PRIMARY_CONTACT_LAST_NAME", qdiaContractData.getPrimaryContactLastName(), missingColumnsStrBuffer);
            validateBlank("PRIMARY_CONTACT_PHONE_NO", qdiaContractData.getPrimaryContactPhoneNo(), missingColumnsStrBuffer);
            // Only the limit that matches the defer type is required. With "%" the percentage must
            // be present, with "$" the amount. Any other type, including null, requires neither.
            if (StringUtils.equals(qdiaContractData.getDeferType(), "%")) {
                validateNull("PLAN_DEFER_LIMIT_PCT", qdiaContractData.getPlanDeferLimitPct(), missingColumnsStrBuffer);
            }
            if (StringUtils.equalsIgnoreCase(qdiaContractData.getDeferType(),"$")) {
                validateNull("PLAN_DEFER_LIMIT_AMT", qdiaContractData.getPlanDeferLimitAmt(), missingColumnsStrBuffer);
            }
            validateDefaultValue("INDIVID_SECUR", qdiaContractData.getIndividSecur(), missingColumnsStrBuffer);
            validateDefaultValue("AE_SERVICE_IND", qdiaContractData.getAeServiceInd(), missingColumnsStrBuffer);
            // The default deferral percentage is required only when the service indicator is Y,
            // ignoring case and surrounding spaces.
            if (StringUtils.equalsIgnoreCase(StringUtils.trimToEmpty(qdiaContractData.getAeServiceInd()),"Y")) {
                validateNull("DEF_DEFER_PCT", qdiaContractData.getDefDeferPct(), missingColumnsStrBuffer);
            }
            validateDefaultValue("QDIA_IMPOSE_RESTRICTION_IND", qdiaContractData.getQdiaImposeRestrictionInd(), missingColumnsStrBuffer);
            missingColumns = missingColumnsStrBuffer.toString();
        }
        return missingColumns;
    }

	private static void addToMissingColumns(String columnName, StringBuffer missingColumns) {
		missingColumns.append(columnName).append(",");
	}
	
	private static void validateNull(String columnName, Object value, StringBuffer missingColumns) {
		if(value == null) {
			addToMissingColumns(columnName, missingColumns);
		}
	}
	
	private static void validateBlank(String columnName, String value, StringBuffer missingColumns) {
		if(StringUtils.isBlank(value)) {
			addToMissingColumns(columnName, missingColumns);
		}
	}
	
	/**
	 * Flags the column unless the trimmed value is Y or N in either case. Null, blank or any other
	 * text counts as missing.
	 */
	private static void validateDefaultValue(String columnName, String value, StringBuffer missingColumns) {
		String trimmedValue = StringUtils.trimToEmpty(value);  
		if(!StringUtils.equalsIgnoreCase("Y", trimmedValue) && !StringUtils.equalsIgnoreCase("N", trimmedValue)) {
			addToMissingColumns(columnName, missingColumns);
		}
	}
    
    /**
     * This method will get list of all contracts for the given batch id and which were rejected
     *
     * @param batchId
     *            Batch ID.
     * @param processedStatusCodes
     *            status codes, used only in error messages
     * @exception OrderDaoException
     */
    public static Map<String, List<Integer>> getRejectedContracts(Integer batchId,
            String processedStatusCodes) throws OrderDaoException {
        logger.debug("entry -> getRejectedContracts()");

        Connection conn =null;
        ResultSet rs = null;
		PreparedStatement stmt = null;
		Map<String, List<Integer>> rejectedContractsMap = new HashMap<String, List<Integer>>();
        try {
            conn = getDefaultConnection(className, "jdbc/customerService");

			stmt = conn.prepareStatement(" SELECT CONTRACT_ID, PROCESS_STATUS_CODE"
					+ " FROM EZK100.QDIA_BATCH_CONTRACT "
					+ " WHERE BATCH_ID=? AND PROCESS_STATUS_CODE IN (?,?) "
					+ " FOR READ ONLY");

			stmt.setInt(1, batchId);
			stmt.setString(2, "FCD");
			stmt.setString(3, "FED");

			rs = stmt.executeQuery();
			String status = null;
			List<Integer> rejectedContractData = new ArrayList<Integer>();
			List<Integer> rejectedEmployeeData = new ArrayList<Integer>();

            while (rs.next()) {
				status = rs.getString("PROCESS_STATUS_CODE");
				// Statuses are compared ignoring case, although the query matches FCD and FED as
				// given.
				if(StringUtils.equalsIgnoreCase("FCD", status)) {
					rejectedContractData.add(rs.getInt("CONTRACT_ID"));
				} else if(StringUtils.equalsIgnoreCase("FED", status)) {
					rejectedEmployeeData.add(rs.getInt("CONTRACT_ID"));
				}
            }
            if(rejectedContractData != null && !rejectedContractData.isEmpty()) {
            	rejectedContractsMap.put("FCD", rejectedContractData);
            }
            if(rejectedEmployeeData != null && !rejectedEmployeeData.isEmpty()) {
            	rejectedContractsMap.put("FED", rejectedEmployeeData);
            }
            rs.close();
        } catch (SQLException sqlException) {
            throw new OrderDaoException(sqlException, className, "getRejectedContracts() ",
                    " BATCH ID: " + batchId + " PROCESSED_STATUS_CODES : "
                            + processedStatusCodes);

        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className, "getRejectedContracts() ",
                    "Problem occurred while executing the SQL_SELECT_REJECTED_CONTRACTS BATCH ID: "
                            + batchId + " PROCESSED_STATUS_CODES : " + processedStatusCodes);
        } finally {
			close(stmt, conn);
        }
        logger.debug("exit <- getRejectedContracts()");
		return rejectedContractsMap;
    }

   
    private static String getPrefixSingleQuoteValues(String stValue) {
        StringTokenizer lineToken = new StringTokenizer(stValue, ",");
        StringBuffer strBufferValue = new StringBuffer();
        if (lineToken.hasMoreTokens()) {
            while (lineToken.hasMoreTokens()) {
                String line = lineToken.nextToken();
                strBufferValue.append("'" + line + "', ");
            }
            strBufferValue.deleteCharAt(strBufferValue.lastIndexOf(","));
            return strBufferValue.toString();
        }

        strBufferValue.append("'" + stValue + "' ");
        return stValue.toString();
    }

    /**
	 * This method will call a stored procedure to check if a contract number exists.
	 * 
	 * @param   contractNumber, int
	 * @return boolean
	 * @throws  DAOException
	 */
	public boolean checkContractNumberExists(int contractNumber)
			throws DAOException {
        boolean contractExists = false;
        
        try {
            StoredProcedureHandler handler = new StoredProcedureHandler(
                    "jdbc/customerService", "call EZK100.CHECK_CONTRACT_EXISTS(?, ?)",
                    new StoredProcedureHandler.OutputDefinition[] {
                            new StoredProcedureHandler.FieldOutputDefinition(2, String.class,
                                    Types.VARCHAR),});
            // Parameter 1 is the contract number. Output parameter 2 is the first and only element
            // of results.
            Object[] results = handler.execute(new Object[] { contractNumber, });

            String flag = (String) results[0];
            contractExists = "Y".equalsIgnoreCase(flag);
        } catch (DAOException e) {
            // The error is logged here and rethrown unchanged, so callers still receive the
            // DAOException.
            generalLog.error(e);
            throw e;
        }

        return contractExists;
        
	}
	
	/**
     * This method will retrieve the upcoming PED Notification Sent date as "upcomingPEDNotifSentDate".
     * 
     * @param      contractId -> Integer
     * @param      contractPED -> Date
     * @return     upcomingPEDNotifSentDate -> Date
     * @exception  OrderDaoException
     */
	public static Date getUpcomingPEDNotificationSentDate(Integer contractId, Date contractPED)
			throws OrderDaoException {
		Date upcomingPEDNotificationSentDate = null;
		logger.debug("entry -> getUpcomingPEDNotificationSentDate");
		Connection conn = null;
		PreparedStatement stmt = null;
        ResultSet rs = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			stmt = conn.prepareStatement("SELECT UPCOMING_PED_NOTIF_SENT_DATE AS upcomingPEDNotifSentDate, " +
					"EKIT_REQUESTED_NOTIF_SENT_DATE as ekitRequestedNotifSentDate FROM EZK100.DM_EKIT_CONTRACT_NOTIFICATION " +
					"WHERE CONTRACT_ID = ? AND PLAN_ENTRY_DATE = ?");
			stmt.setInt(1, contractId);
			stmt.setDate(2, contractPED);
			rs = stmt.executeQuery();
			// When several rows match, the value from the last row read is kept.
			while(rs.next()) {
				upcomingPEDNotificationSentDate = rs.getDate("upcomingPEDNotifSentDate");
			}
		} catch(SQLException e) {
			throw new OrderDaoException(e, className, "getUpcomingPEDNotificationSentDate()", "Problem occurred in prepared call: " +
					"SELECT UPCOMING_PED_NOTIF_SENT_DATE AS upcomingPEDNotifSentDate," +
					" EKIT_REQUESTED_NOTIF_SENT_DATE as ekitRequestedNotifSentDate" +
					" FROM EZK100.DM_EKIT_CONTRACT_NOTIFICATION WHERE CONTRACT_ID = ? AND PLAN_ENTRY_DATE = ?");
		} catch(SystemException systemException) {
			throw new OrderDaoException(systemException, className, "getUpcomingPEDNotificationSentDate()", "Problem occurred in function getUpcomingPEDNotificationSentDate()");
		} finally {
			close(stmt,conn);
		}
		logger.debug("exit <- getUpcomingPEDNotificationSentDate");
		return upcomingPEDNotificationSentDate;
	}
	
	/**
	 * This method will insert data in Fee_disclosure_batch_contract table.
	 * @param feeDisclosureBatchContractVO Contract VO
	 * @exception OrderDaoException
	 */
	public static void insertFeeDisclosureBatchContract(FeeDisclosureBatchContractVO feeDisclosureBatchContractVO) throws OrderDaoException {
		logger.debug("entry -> insertFeeDisclosureBatchContract");
		Connection con = null;
		PreparedStatement pst = null;
		try {
			con = getDefaultConnection(className, "jdbc/customerService");
			pst = con.prepareStatement(
					"INSERT INTO EZK100. FEE_DISCLOSURE_BATCH_CONTRACT ( " 
							+ " BATCH_ID, "
							+ " CONTRACT_ID, "
							+ " EFFECTIVE_DATE, "
							+ " PAGE_COUNT, "
							+ " DISTRIBUTION_OVERRIDE_CODE, "
							+ " PROCESS_STATUS_CODE, "
							+ " LAST_UPDATED_TS ) "
							+ " VALUES ( "

							+ "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "CURRENT TIMESTAMP)");

			pst.setInt(1, feeDisclosureBatchContractVO.getBatchId());
			pst.setInt(2, feeDisclosureBatchContractVO.getContractId());
			// A missing as-of date is stored as SQL NULL rather than failing, and a present one is
			// passed as a java.sql.Date built from its millisecond value.
			if (feeDisclosureBatchContractVO.getAsOfDate() != null) {
				pst.setDate(3, new java.sql.Date(feeDisclosureBatchContractVO.getAsOfDate().getTime()));
			} else {
				pst.setNull(3, Types.DATE);
			}
			pst.setInt(4, feeDisclosureBatchContractVO.getPageCount());
			// The distribution override is stored as its String.valueOf text.
			pst.setString(5, String.valueOf(feeDisclosureBatchContractVO.getDistributionOverride()));
			pst.setString(6, feeDisclosureBatchContractVO.getProcessStatus());
			pst.executeUpdate();
			
		} catch (SQLException se) {
			throw new OrderDaoException(
							se,
							className,
							"insertFeeDisclosureBatchContract()",
							"Problem occured in prepare call:"
									+ "INSERT INTO EZK100. FEE_DISCLOSURE_BATCH_CONTRACT ( " 
									+ " BATCH_ID, "
									+ " CONTRACT_ID, "
									+ " EFFECTIVE_DATE, "
									+ " PAGE_COUNT, "
									+ " DISTRIBUTION_OVERRIDE_CODE, "
									+ " PROCESS_STATUS_CODE, "
									+ " LAST_UPDATED_TS ) "
									+ " VALUES ( "

									+ "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
									+ "CURRENT TIMESTAMP)");
			
		} catch (SystemException systemException) {
			
			throw new OrderDaoException(systemException, className,
					"insertFeeDisclosureBatchContract()",
					"Problem occured in method insertFeeDisclosureBatchContract");
			
		} finally {
			
			close(pst, con);
		}
		
		logger.debug("exit <- insertFeeDisclosureBatchContract");
	}

	 /**
	  *This method will insert data in Fee_disclosure_batch_contract table.
	  * @param list of Contract VO
	  * @exception OrderDaoException
	  */
	public static void insertFeeDisclosureBatchContract(
			List<FeeDisclosureBatchContractVO> feeDisclosureBatchContractVOList) throws OrderDaoException {
		logger.debug("entry -> insertFeeDisclosureBatchContract");
		Connection con = null;
		PreparedStatement pst = null;
		try {
			con = getDefaultConnection(className, "jdbc/customerService");
			pst = con.prepareStatement(
					"INSERT INTO EZK100. FEE_DISCLOSURE_BATCH_CONTRACT ( "
							+ " BATCH_ID, "
							+ " CONTRACT_ID, "
							+ " EFFECTIVE_DATE, "
							+ " PAGE_COUNT, "
							+ " DISTRIBUTION_OVERRIDE_CODE, "
							+ " PROCESS_STATUS_CODE, "
							+ " LAST_UPDATED_TS ) "
							+ " VALUES ( "
							+ "?, " + "?, " + "?, " + "?, " + "?, " + "?, "	+ "CURRENT TIMESTAMP)");

			for (FeeDisclosureBatchContractVO feeDisclosureBatchContractVO : feeDisclosureBatchContractVOList) {
				pst.setInt(1, feeDisclosureBatchContractVO.getBatchId());
				pst.setInt(2, feeDisclosureBatchContractVO.getContractId());
				if (feeDisclosureBatchContractVO.getAsOfDate() != null) {
					pst.setDate(3, new java.sql.Date(
							feeDisclosureBatchContractVO.getAsOfDate().getTime()));
				} else {
					pst.setNull(3, Types.DATE);
				}
				pst.setInt(4, feeDisclosureBatchContractVO.getPageCount());
				pst.setString(5, String.valueOf(feeDisclosureBatchContractVO
						.getDistributionOverride()));
				pst.setString(6, feeDisclosureBatchContractVO.getProcessStatus());

				// Parameters are cleared into the batch here, so each iteration must set all six
				// of them again.
				pst.addBatch();
			}
			// A failing row surfaces as an SQLException from this call and is wrapped like any
			// other SQL error. How many earlier rows remain depends on the driver and the
			// connection's commit mode.
			pst.executeBatch();
		} catch (SQLException se) {
			throw new OrderDaoException(
							se,
							className,
							"insertFeeDisclosureBatchContract()",
							"Problem occured in prepare call:"
									+ "INSERT INTO EZK100. FEE_DISCLOSURE_BATCH_CONTRACT ( "
									+ " BATCH_ID, "
									+ " CONTRACT_ID, "
									+ " EFFECTIVE_DATE, "
									+ " PAGE_COUNT, "
									+ " DISTRIBUTION_OVERRIDE_CODE, "
									+ " PROCESS_STATUS_CODE, "
									+ " LAST_UPDATED_TS ) "
									+ " VALUES ( "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "CURRENT TIMESTAMP)");
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className,
					"insertFeeDisclosureBatchContract()",
					"Problem occured in method insertFeeDisclosureBatchContract");
		} finally {
			
			close(pst, con);
		}
		logger.debug("exit <- insertFeeDisclosureBatchContract");
	}	
}
