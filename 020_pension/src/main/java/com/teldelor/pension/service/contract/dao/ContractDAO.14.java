package com.teldelor.pension.service.contract.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.ContractNotExistException;
import com.teldelor.pension.service.contract.valueobject.ClientGFONumbers;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.apache.log4j.Logger;

/**
 * Static data-access helpers for contract features, usage codes and the Apollo auto-enroll calls.
 * Each method opens its own connection and closes it in a finally block, so no connection outlives
 * a call.
 */
public final class ContractDAO extends ReportServiceBaseDAO {
    public static final Logger logger = Logger.getLogger(ContractDAO.class);
    public static final String className = ContractDAO.class.getName();

	private static String SQL_CHECK_APOLLO_AVAILABILITY_FOR_AE_FEATURE_UPDATES = "SELECT EVENT_STATUS_CD FROM PSW100.SYSTEM_EVENT where EVENT_NAME='AEE AVAILABILITY'";

	private static final String SQL_CALL_AUTO_ENROLL_EMPLOYEES = "call "+APOLLO_STORED_PROC_SCHEMA_NAME+".LP_AE_UPDT(?,?,?,?,?)";

	/*
	 *  Method for ACI stored procedure
	 *  takes in processing date, processing batch size max value, rerun indicator
	 *  and notification days
	*/

	public static void notifyAutoContributionIncrease(Date processDate, int maxValue, String rerunIndicator, int notificationDays) throws SystemException {
         if (logger.isDebugEnabled()) {
                logger.debug("entry -> processAutoContributionIncrease");
         }

         Connection conn = null;
         CallableStatement statement = null;
		 int returnValue = 0;

         try {

        	   conn = getReadUncommittedConnection(className, "jdbc/customerService");
               statement = conn
                             .prepareCall("call EZK100.ACI_PERIODIC_PROCESS(?,?,?,?,?,?,?)");

               if (logger.isDebugEnabled()) {
                      logger.debug("Calling Stored Procedure: call EZK100.ACI_PERIODIC_PROCESS(?,?,?,?,?,?,?)");
               }

               // The procedure is called repeatedly with the same inputs until out parameter 7
               // comes back 0. A negative maxValue makes the first check fail against the initial
               // 0, so the procedure is never called.
               do
               {
            	   	   // The loop also stops once out parameter 7 exceeds maxValue. For example,
            	   	   // with maxValue 500, a returned 600 ends the loop without another call.
            	   	   if (maxValue >= returnValue) {
		            	   statement.setDate(1, getSqlDate(processDate));
		            	   statement.setInt(2, maxValue);
		            	   statement.setString(3, rerunIndicator);
		            	   // Parameter 4 is always sent as "Y"; callers cannot change it.
		            	   statement.setString(4, "Y");
		            	   statement.setInt(5, notificationDays);
		            	   statement.registerOutParameter(6, Types.INTEGER);
		            	   statement.registerOutParameter(7, Types.INTEGER);

		                   statement.execute();
		                   returnValue = statement.getInt(7);
            	   	   } else {
            	   		   break;
            	   	   }

               } while (returnValue != 0 );

         } catch (SQLException e) {
        	 // The formatter is only built when a failure is reported. It is local because
        	 // SimpleDateFormat instances are not thread-safe.
        	 SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
               throw new SystemException(
                             e,
                             className,
                             "processAutoContributionIncrease",
                             "Problem occurred during PROCESS_ACI_CONTRIBUTION_INCREASE stored proc call. "
                        + "Input parameters are processingBatchSize:" + maxValue + "; aciProcessingDate:" + df.format(processDate));

         } finally {
               close(statement, conn);
         }

         if (logger.isDebugEnabled()) {
                logger.debug("exit <- processAutoContributionIncrease");
         }
   }

	/*
     * Method for invoking proc CHECK_CONTRACT_PRODUCT_FEATURE. Returns true if the
     * proc returns a row for the contract and product feature code.
     */

    public static boolean hasContractWithContractProductFeature(int contractId, String productFeatureCode) throws SystemException {

          if (logger.isDebugEnabled()) {
                 logger.debug("entry -> hasContractWithContractProductFeature");
          }

          boolean contractProductFeature = false;

          Connection conn = null;
          CallableStatement statement = null;
          ResultSet resultSet = null;

          try {

              conn = getReadUncommittedConnection(className, "jdbc/customerService");
              statement = conn.prepareCall("call EZK100.CHECK_CONTRACT_PRODUCT_FEATURE(?, ?)");
              statement.setInt(1, contractId);
              statement.setString(2, productFeatureCode);
              statement.execute();

              // Any row in the returned result set means the feature is present. A null result set
              // or an empty one leaves the answer false.
              resultSet = statement.getResultSet();
              if (resultSet != null) {
                         if (resultSet.next()) {
                              contractProductFeature = true;
                        }
              }

          } catch (SQLException e) {
                 throw new SystemException(
                              e,
                              className,
                              "hasContractWithContractProductFeature",
                              "Problem occurred during CHECK_CONTRACT_PRODUCT_FEATURE stored proc call. Input parameters are Contract Number and Product Feature Code:"
                                        + contractId
                                        );

          } finally {
              close(statement, conn);
          }

          if (logger.isDebugEnabled()) {
                   logger.debug("exit <- hasContractWithContractProductFeature");
          }

          return contractProductFeature;
    }


	// Method to get the active participant count for a contract.

		public static int getActiveParticipantCount(int contractNumber) throws ContractNotExistException,
				SystemException {

			int activeParticipantCount = 0;

			Connection conn = null;
			PreparedStatement preparedStatement = null;

			try {

				conn = getDefaultConnection(className, "jdbc/customerService");
				// Only participants with status 'AC' are counted.
				preparedStatement = conn.prepareStatement(" select "
						+ "count(*) as active_participant_count "
						+ "   from PSW100.participant_contract pc " + "  where pc.contract_id = ? "
						+ "    and pc.participant_status_code = 'AC' ");
				preparedStatement.setInt(1, contractNumber);
				ResultSet resultSet = preparedStatement.executeQuery();
				if (resultSet.next()) {
					activeParticipantCount = resultSet.getInt("active_participant_count");
				} else {
					throw new ContractNotExistException(
								className,
								"getActiveParticipantCount(int contractNumber)",
								"Contract: " + contractNumber + "does not exist.");
				}

			}

			catch (SQLException e) {

				e.printStackTrace();
				throw new SystemException (e, className,
						"getActiveParticipantCount", "Problem occurred during call.");

			} finally {
				close(preparedStatement, conn);
			}

			return activeParticipantCount;
		}
	 /**
	     * Checks the AEE AVAILABILITY system event used for actions in AE on any of the
	     * auto enroll features.
	     * @return true if the event status code is 'Y', false otherwise
	     * @throws SystemException
	     */
	    public static boolean getApolloAvailabilityForAEFeatureUpdates() throws SystemException {

	        Connection conn = null;
	        PreparedStatement preparedStatement = null;
	        boolean available = false;
	        
	        try {
	            conn = getDefaultConnection(className, "jdbc/customerService");
	            preparedStatement = conn.prepareStatement(SQL_CHECK_APOLLO_AVAILABILITY_FOR_AE_FEATURE_UPDATES);

	            ResultSet rs = preparedStatement.executeQuery();
	            // Only the first row is read. A missing row, a null status or anything other than
	            // 'Y' after trimming gives false; the match is case-sensitive.
	            if (rs.next() && rs.getString(1) != null && "Y".equals(rs.getString(1).trim())) {
	                available = true;
	            }

	        } catch (SQLException e) {
	            throw new SystemException(e, className,
	                    "getApolloAvailabilityForAEFeatureUpdates",
	                    "Problem occurred during call.");
	        } finally {
	            close(preparedStatement, conn);
	        }
	        return available;
	    }
	    /**
	     * This method takes in a target length and a string and padds the string
	     * <ul>
	     *   <li><code>str</code> with enough zeros on the left to make the total length
	     *   <code>length</code>.<br>
	     *   Null values are replaced with empty string, and strings already
	     *   having the correct length or having longer length are returned without
	     *   any modifications.</li>
	     * </ul>
	     *
	     * @param length The total length the string should have.
	     * @param str 	 The string to be padded.
	     * @return	 	 the padded string.
	     */
	    private static String padWithLeftZeros(int length, String str) {
	    	// A null str is treated as empty, so it comes back as all zeros. For example, length 8
	    	// gives "00000000".
	    	if (str == null) str = "";
	    	
			StringBuffer returnStr = new StringBuffer();
			
			// When str is already as long as length or longer, this is zero or negative and the
			// loop adds nothing. For example, length 8 with "1234" gives 4 zeros, "00001234",
			// while "123456789" is returned unchanged.
			int nrOfZeros = length-str.length();
			
			// Pad as many zeros as needed
			for (int i = 0; i < nrOfZeros; i++) {
				returnStr.append("0");
			}
			
			// Append the original string
			returnStr.append(str);
	
			return returnStr.toString();
	    }
	    /** when called, this method will set the AE Status for the contract in Apollo
	     * to which the participant is associated.  We send the contractNumber, update indicator, and userId
	     * as parameters.  The update indicator is either 'A' for enroll participants in auto enroll, or
	     * 'R' to remove participants from Auto enroll.
	     */
	    public static void updateAEStatusInApollo (Integer contractId,
	    	String aeIndicator,
	    	String submitterId)
	    throws SystemException{

		Connection conn = null;
	    CallableStatement statement = null;

	        if (logger.isDebugEnabled()) {
	               logger.debug("ContractDAO updateAEStatusInApollo called");
	        }

	        try{

	            if (logger.isDebugEnabled()) {
	                   logger.debug("contractDAO about to call jdbc/apollo" + SQL_CALL_AUTO_ENROLL_EMPLOYEES);
	            }

	            conn = getDefaultConnection(className, "jdbc/apollo");
	            statement = conn.prepareCall(SQL_CALL_AUTO_ENROLL_EMPLOYEES);

	            // First parameter (OUT parameter)
	            statement.registerOutParameter(1, Types.VARCHAR);

	            // Second parameter - contract number as BigDecimal
	            statement.setBigDecimal(2, new BigDecimal(contractId.intValue()));

	            // Third parameter - update indicator
	            statement.setString(3, aeIndicator);

	            // Fourth parameter - submitter's ID
	            statement.setString(4, padWithLeftZeros(8, submitterId));

	            // Fifth parameter (OUT parameter)
	            statement.registerOutParameter(5, Types.VARCHAR);

	            String outControlBlock = new String();
	            statement.execute();
	            outControlBlock = statement.getString(1);

	           if (logger.isDebugEnabled()) {
	                logger.debug(" APOLLO updateAEStatusInApollo outControlBlock= " + outControlBlock);
	           }

	            //parse control block to determine action
	            String processStatusCode = new String();
	            String returnCode = new String();
	            String errorModule = new String();
	            String errorMsgText = new String();

	            // The control block is fixed-width. Characters 0-2 hold the process status, 2-7
	            // the return code, 7-15 the error module, and everything from 15 on the message
	            // text. A shorter block fills only the leading fields, and the rest stay empty.
	            // For example, a 10-character block sets status and return code but leaves module
	            // and text empty.
	            if (outControlBlock != null && outControlBlock.trim().length() > 0) {
	                //process status code
	                if (outControlBlock.length() >= 2)
	                    processStatusCode = outControlBlock.substring(0, 2);

	                //return code
	                if (outControlBlock.length() >= 7)
	                    returnCode = outControlBlock.substring(2, 7);

	                //error module
	                if (outControlBlock.length() >= 15)
	                    errorModule = outControlBlock.substring(7, 15);

	                //error message text
	                if (outControlBlock.length() > 15)
	                    errorMsgText = outControlBlock.substring(15);

	            }


	            //process apollo return code
	            if (processStatusCode.trim().equalsIgnoreCase("AP")) {
	                //Apollo aborted the transaction - no update occurred

	                long uniqueId = System.currentTimeMillis();

	                // The message is the current time in milliseconds followed directly by the
	                // Apollo message text, with no separator.
	                throw new SystemException(Long.toString(uniqueId)
	                        + errorMsgText);
	            }



	        }
	        catch (SQLException e) {
				throw new SystemException(e, className,
							"updateAEStatusInApollo", "Problem occurred while trying to update Ae status in APOLLO.");
	        } finally {
	            close(statement, conn);
	        }



	    }
    /*
     * Method for calling the Stored Procedure, CHECK_CONTRACT_HAS_DOCUMENTS.
     */
    public static boolean checkContractHasDocuments(String contractNumber) throws SystemException {

    	String available = null;
    	int contractNo;
    	boolean contractHasDocuments = false;
    	Connection conn = null;
    	CallableStatement statement = null;

    	try {
    		conn = getReadUncommittedConnection(className, "jdbc/customerService");
    		// contractNumber must be a non-null integer string after trimming. A non-numeric value
    		// raises NumberFormatException, which is not caught here and propagates to the caller.
    		contractNo = Integer.parseInt(contractNumber.trim());

    		//Calling stored procedure - contractHasDocuments
    		statement = conn.prepareCall("call EZK100.CHECK_CONTRACT_HAS_DOCUMENTS(?,?)");
    		statement.setInt(1, contractNo);
    		statement.registerOutParameter(2, Types.CHAR);
    		statement.execute();

    		available = statement.getString(2);

    		// The procedure must set out parameter 2. Only "Y" in either case counts as having
    		// documents.
    		if (available.equalsIgnoreCase("Y")) {
    			contractHasDocuments = true;
    		}

    	}
    	catch (SQLException e)	{
    		throw new SystemException("Encountered SQL exception: " + e.getMessage());
    	}
    	finally {
    		close(statement, conn);
    	}
    	return contractHasDocuments;
    }

    public static boolean checkContractHasAmendmentOrContractDocuments(String contractNumber) throws SystemException
    {
    	String available = null;
    	boolean contractHasDocuments = false;
    	Connection conn = null;
    	CallableStatement statement = null;
    	PreparedStatement preparedStatement = null;
    	ResultSet  rs = null;

    	try {
    		conn = getDefaultConnection(className, "jdbc/customerService");

    		// Only contract ('CON') and amendment ('AMD') document types count, and any single
    		// matching row is enough.
    		String sql = "SELECT\tCONTRACT_ID  "
    			+"\tFROM \tPSW100.CONTRACT_DOCUMENTS AS CD  "
    			+"\tWHERE \tCD.CONTRACT_ID = ? "
    			+"\tAND \tCD.DOCUMENT_TYPE IN ('CON','AMD')";

    		preparedStatement = conn.prepareStatement(sql);
    		// contractNumber must parse as an integer after trimming; otherwise
    		// NumberFormatException propagates.
    		preparedStatement.setInt(1, new Integer(contractNumber.trim()) );

    		rs = preparedStatement.executeQuery();

    		if(rs.next()){
    			contractHasDocuments = true;
    		}
    	}
    	catch (SQLException e)	{
    		throw new SystemException("Encountered SQL exception: " + e.getMessage());
    	}
    	finally {
    		close(preparedStatement, conn);
    	}
    	return contractHasDocuments;
    }


    /**
     * Sets the Deferral Instruction indicator i.e. inserts or deletes the 'R'
     * contract usage row for the contract.
     *
     * @param contractNumber
     * @param flag
     * @throws DAOException
     */

    public static void setDeferralInstructionInd(String contractNumber, boolean flag)
    throws DAOException {
    	// Both branches are idempotent. Setting an indicator that is already present, or clearing
    	// one that is absent, makes no database change.
    	if (flag) {
    		updateContractUsageData(contractNumber, "R"); // R - Deferral Instruction
    	} else {
    		deleteContractUsageData(contractNumber, "R");// R - Deferral Instruction
    	}
    }

    /**
     * Retrieves current contract usage codes for the contract. Only inserts the usage
     * code if the row doesn't already exist. Nothing if row already exists.
     *
     * @param contractNumber
     * @param usageCode
     * @throws DAOException
     */
    private static void updateContractUsageData(String contractNumber,
            String usageCode) throws DAOException {
        // The contract number is parsed before the lookup, so a non-numeric value fails before any
        // procedure call.
        Integer contractId = new Integer(contractNumber);

        ContractUsageData[] usageDataList = getContractUsageData(contractNumber);
        if (usageDataList != null) {
            for (int i = 0; i < usageDataList.length; i++) {
                ContractUsageData cud = usageDataList[i];
                // The existence check looks for the 'R' code and returns without inserting when it
                // is found.
                if ("R".equals(cud.getContractUsageCode())) {
                    // Record already exists, no need to insert
                    return;
                }
            }
        }

        StoredProcedureHandler handler = new StoredProcedureHandler(
                "jdbc/customerService", "call EZK100.INSERT_CONTRACT_USAGE(?,?,?)",
                new StoredProcedureHandler.OutputDefinition[] {new StoredProcedureHandler.FieldOutputDefinition(3, Integer.class)},
                new int [] {Types.INTEGER, 1});
        // The single output is out parameter 3, read as an Integer row count.
        Object[] objects = handler.execute (new Object [] { contractId, usageCode });

        // Checking that the numberOfRowsUpdated value is not null and is equal to 1
        Integer numberOfRowsUpdated = (Integer)objects[0];
        // Exactly one affected row counts as success. A null count or any other value, including 0
        // or 2, raises DAOException.
        if(numberOfRowsUpdated != null && numberOfRowsUpdated.intValue() == 1) {
        	return;
        } else {
        	throw new DAOException("Unable to update contract usage data for contract " + contractNumber);
        }
    }

    /**
     * Retrieves current contract usage codes for the contract. Only deletes the usage
     * code if the row already exists. Nothing if row doesn't exist.
     *
     * @param contractNumber
     * @param usageCode
     * @throws DAOException
     */
    private static void deleteContractUsageData(String contractNumber,
            String usageCode) throws DAOException {
        Integer contractId = new Integer(contractNumber);

        ContractUsageData[] usageDataList = getContractUsageData(contractNumber);
        // When the lookup returns null, the found-row check is skipped and the delete procedure is
        // still called. A count other than 1 then raises DAOException.
        if (usageDataList != null) {
            boolean foundRow = false;
            for (int i = 0; i < usageDataList.length; i++) {
                ContractUsageData cud = usageDataList[i];
                if ("R".equals(cud.getContractUsageCode())) {
                    // Record already exists, we can proceed with deletion
                    foundRow = true;
                    break;
                }
            }
            if (!foundRow) {
                // Record doesn't exists, no need to proceed with deletion
                return;
            }
        }

        StoredProcedureHandler handler = new StoredProcedureHandler(
                "jdbc/customerService", "call EZK100.DELETE_CONTRACT_USAGE(?,?,?)",
                new StoredProcedureHandler.OutputDefinition[] {new StoredProcedureHandler.FieldOutputDefinition(3, Integer.class)},
                new int [] {Types.INTEGER, 1});
        Object[] objects = handler.execute (new Object [] { contractId, usageCode });

        // Checking that the numberOfRowsUpdated value is not null and is equal to 1
        Integer numberOfRowsUpdated = (Integer)objects[0];
        if(numberOfRowsUpdated != null && numberOfRowsUpdated.intValue() == 1) {
        	return;
        } else {
        	throw new DAOException("Unable to delete contract usage data for contract " + contractNumber);
        }
    }

    /**
     * Retrieves all of the contract usage codes for the contract Id passed in.
     *
     * @param contractNumber
     * @return
     * @throws DAOException
     */
    private static ContractUsageData [] getContractUsageData (String contractNumber) throws DAOException {
    	ContractUsageData [] usageData = null;

    	if (usageData == null) {
    		StoredProcedureHandler handler = new StoredProcedureHandler("jdbc/customerService", "call EZK100.SELECT_CONTRACT_USAGE_CODE(?)",
    				new StoredProcedureHandler.OutputDefinition[] {new StoredProcedureHandler.BeanOutputDefinition(ContractUsageData.class, new String[]{"contractUsageCode"}, StoredProcedureHandler.MANY)});

    		// The contract number is passed to the procedure as the raw string, not parsed. Each
    		// returned row becomes a ContractUsageData bean with only contractUsageCode populated,
    		// and the result may be null.
    		Object[] results = handler.execute (new Object [] { contractNumber });
    		usageData = (ContractUsageData [])results[0];
    	}

    	return usageData;
    }

    /**
     * Gets the Deferral Instruction indicator for a contract
     *
     * @param contractNumber
     * @return
     * @throws DAOException
     */

    public static boolean getDeferralInstructionInd(String contractNumber)
    throws DAOException {
    	ContractUsageData [] usageDataList = getContractUsageData (contractNumber);
    	// A null or empty usage list means the indicator is off.
    	if (usageDataList != null) {
	    	for (int i = 0; i < usageDataList.length; i++) {
	    		ContractUsageData cud = usageDataList[i];
	    		if ("R".equals(cud.getContractUsageCode())) {
	    			return true;
	    		}
	    	}
    	}

    	return false;
    }

    public static boolean isParticipantIATOnlineAvailable(int contractNumber) throws SystemException {

    	 Connection conn = null;
         PreparedStatement preparedStatement = null;
   	     boolean isIATAvailable = false;

   	     try {

   	         conn = getConnectionCSDB();
   	         // The query returns the literal 'Y' for every matching row, so any row with the 'WIT'
   	         // feature code makes this true. FOR FETCH ONLY opens the cursor read-only.
   	         preparedStatement = conn.prepareStatement("SELECT 'Y' AS IAT "
   	        		                                   + " FROM    EZK100.CONTRACT_APOLLO_SERVICE_FEATURE "
   	        		                                   + " WHERE  CONTRACT_ID = ? AND CONTRACT_SERVICE_FEATURE_CODE='WIT' FOR FETCH ONLY ");
   	         preparedStatement.setInt(1, new Integer(contractNumber) );
   	         ResultSet resultSet = preparedStatement.executeQuery();

   	         while ( resultSet.next() ) {

   	        	 String iat = resultSet.getString("IAT");
                 if("Y".equals(iat)) {

                	 isIATAvailable = true;
                 }
   	         }
   	     }
   	     catch ( SQLException e) {

   	         throw new SystemException (e, className+"Problem occurred in prepared call: "
   	        		                 +"SELECT 'Y' AS IAT " +
   	        		                 " FROM    EZK100.CONTRACT_APOLLO_SERVICE_FEATURE " +
   	        		                 " WHERE  CONTRACT_ID = ? AND CONTRACT_SERVICE_FEATURE_CODE='WIT' FOR FETCH ONLY "
   	        		                 +" with contractNumber: " + contractNumber);
   	     } finally {
   	         close(preparedStatement, conn);
   	     }

   	    return isIATAvailable;
     }
    /**
     * Checks in Apollo whether the contract has a current default investment row
     * at 100 percent.
     * @param contractNumber Contract Number
     * @return true or false
     * @throws SystemException when the database operation fails.
     */
    public static boolean doesContractDIOAllowDM( int contractNumber) throws SystemException {

    	 if (logger.isDebugEnabled()) {
    	        logger.debug( new StringBuffer("contractDIOAllowsDM> Entry with contract number [")
    	                .append( contractNumber)
    	                .append("].")
    	                .toString());
    	 }

        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;

        boolean allowDM = false;

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> contractDIOAllowsDM");
        }

        try {

            // This reads from the Apollo data source, not the customer service one used by most
            // methods here.
            connection = getReadUncommittedConnection(className, "jdbc/apollo");
            statement = connection.prepareStatement(DIO_APOLLO_SQL);

            statement.setInt( 1, contractNumber);

            // This will return a list of one or none
            resultSet = statement.executeQuery();
            // Any single row is enough to return true. The query can match more than one row, and
            // only the first is examined.
            if (resultSet != null) {

                if (resultSet.next()) {
                	allowDM = true;
                }
            }

            resultSet.close();

        } catch (SQLException e) {
            throw new SystemException(e, className,
                    "getContributionDetail",
                    "Problem occurred during DIO_APOLLO_SQL"
                            +" Input parameter is contractNumber:" + contractNumber);

        } finally {
            close(statement, connection);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- allowDM");
        }

        return allowDM;

    }
    /**
     * Built once when the class is initialised. A change to the schema name therefore requires a
     * reload to take effect.
     */
    private static final String DIO_APOLLO_SQL = getDefaultInvestmentsApolloSql();
    private static final String CALL_GET_PERA_INFO = "call PERAEXTERNAL.GetContractInfo(?)";

    /**
     * Selects default-investment rows for the contract whose end date is 9999-12-31, meaning the
     * row is still current, and whose percentage is exactly 100. A row at, say, 99 percent does
     * not qualify.
     */
    private static String getDefaultInvestmentsApolloSql() {
    	BaseDatabaseDAO.SqlStringBuffer sql = new BaseDatabaseDAO.SqlStringBuffer()
    			.append("SELECT  C.CNNO,                                    ")

    	            .append("        A.IVACFAID,                                ")

    	            .append("        A.DIOPCNT                                 ")

    	            .append("  FROM \t\t\t\t\t\t\t\t\t\t\t")

    	            .append(            APOLLO_SCHEMA_NAME)

    	            .append(".VLP1026 A, \t\t                                ")


    	            .append(           APOLLO_SCHEMA_NAME)

    	            .append(".VLP1014 C                              \t\t\t")

    	            .append("  WHERE  C.CNNO       = ?                          ")

    	            .append("  AND    A.PROPNO   = C.PROPNO                     ")

    	            .append("  AND    A.ENDDTE  = '9999-12-31'                  ")
    	            
    	            .append("  AND     A.DIOPCNT =  100                         ");

    	    return sql.toString();
    }

    /**
     * Returns an empty list, never null, when no contract qualifies. A contract can appear more
     * than once if it has several matching 'DM' feature rows.
     */
    public static List getAllDirectMailContracts() throws SystemException
    {

        List<Integer> dmContracts = new ArrayList<Integer>();
    	Connection conn = null;
        PreparedStatement preparedStatement = null;

         try {

              conn = getDefaultConnection(className, "jdbc/customerService");
              // Qualifying contracts must be in one of the listed status codes and have a 'DM'
              // service feature whose value begins with 'Y'. For example, "YES" qualifies and "NO"
              // does not.
              preparedStatement = conn.prepareStatement ("select con.contract_id   from ezk100.contract_cs con, "
            		                                                                                                +  "  ezk100.contract_service_feature csf "
            		                                                                                                +  " where con.contract_status_code in ('AC','PS','DC','PC','CA') "
            		                                                                                                +  "   and csf.contract_id = con.contract_id "
            		                                                                                                +  "   and csf.service_feature_code = 'DM' "
            		                                                                                                +  "   and substr(csf.service_feature_value,1,1) = 'Y'");

              ResultSet resultSet = preparedStatement.executeQuery();

              if (resultSet != null) {
                  while (resultSet.next ()) {
                    dmContracts.add(Integer.valueOf(resultSet.getInt("contract_id")));
                  }
              }
         }
         catch ( SQLException e) {

         	e.printStackTrace();
         	throw new SystemException (e, className, "getAllDirectMailContracts",
                                         "Problem occurred during call.");
         } finally {

          	 close(preparedStatement, conn);
         }
     return dmContracts;
    }
    /**
     * Get GFO numbers for a Client Id
     *
     * @param clientId Client Id
     * @return object of ClientGFONumbers
     * @throws SystemException when the database operation fails.
     */
    public static ClientGFONumbers getClientGFONumbers( int clientId) throws SystemException {

      	Connection conn = null;
          PreparedStatement statement = null;
          ResultSet resultSet = null;
          
          // The object is created up front, so the caller always gets a non-null result. When the
          // client has no matching row, its fields are left unset.
          ClientGFONumbers gfoNumbers = new ClientGFONumbers();

          try {

              conn = getDefaultConnection(className, "jdbc/customerService");
              statement = conn
                      .prepareStatement
                      ("select " +
                        "gfo.group_field_office_no, " +
                        " gfo.main_group_field_office_no, " +
                        "client_name " +
                        "  from ezk100.group_field_office gfo, " +
                        "  ezk100.client cl " +
                        " where cl.client_id = ? " +
                        "   and cl.group_field_office_no = gfo.group_field_office_no ");
              statement.setInt( 1, clientId);
              resultSet = statement.executeQuery();

              if (resultSet != null) {

                  if (resultSet.next()) {
                	  gfoNumbers.setGroupFieldOfficeNumber (resultSet.getString("group_field_office_no"));
                	  gfoNumbers.setMainGroupFieldOfficeNumber (resultSet.getString("main_group_field_office_no"));
                	  // client_name must be non-null for a matched row, since it is trimmed
                	  // directly. Only the first matched row is used.
                	  gfoNumbers.setClientName (resultSet.getString("client_name").trim());
                  }

              }
              resultSet.close();
          }
          catch ( SQLException e) {

          	e.printStackTrace();
          	throw new SystemException (e, className, "getClientGFONumbers",
                                          "Problem occurred during call.");
          } finally {

           	 close(statement, conn);
          }

      return gfoNumbers;
    }
    
    /**
     * Get GIFL Gateway version for a contract
     *
     * @param contractId Contract Id
     * @return String GIFL version no
     * @throws SystemException when the database operation fails.
     */
    public static String getContractGiflVersionNo( int contractId) throws SystemException {

      	Connection conn = null;
          PreparedStatement statement = null;
          ResultSet resultSet = null;
          
          String giflVersionNo = null;

          try {

              conn = getDefaultConnection(className, "jdbc/customerService");
              // The lookup goes through the contractnumber column, not a contract id column, even
              // though the parameter is named contractId.
              statement = conn
                      .prepareStatement
                      ("select " 
                        +"con.gateway_option_version_cd  " 
                        +" from PSW100.contract con where con.contractnumber = ? ");
              statement.setInt( 1, contractId);
              resultSet = statement.executeQuery();

              if (resultSet != null) {

                  if (resultSet.next()) {
                	  // Returns null both when no contract row matches and when the column itself
                	  // is null; callers cannot tell the two apart.
                	  giflVersionNo = resultSet.getString("gateway_option_version_cd");
                  }
                  

              }
              resultSet.close();
          }
          catch ( SQLException e) {

          	e.printStackTrace();
          	throw new SystemException (e, className, "getContractGiflVersionNo",
                                          "Problem occurred during call.");
          } finally {

           	 close(statement, conn);
          }

      return giflVersionNo;
    }

}
