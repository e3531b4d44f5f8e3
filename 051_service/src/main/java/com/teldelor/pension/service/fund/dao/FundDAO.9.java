package com.teldelor.pension.service.fund.dao;
import com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.fund.valueobject.Fund;
import com.teldelor.pension.service.fund.valueobject.FundFootnote;
import com.teldelor.pension.service.fund.valueobject.ParticipantEventProgress;
import com.teldelor.pension.util.ArrayUtility;
import com.teldelor.pension.util.log.LogUtility;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class FundDAO extends BaseDatabaseDAO {

    public static final String className = FundDAO.class.getName();

    public static final Logger logger = Logger.getLogger(FundDAO.class);

    /**
     * Contracts in these status codes count for the annual notice only when fund selection is
     * available for them. Any other status counts on its own.
     */
    private static final Set<String> PREACTIVE_STATUS = Collections.unmodifiableSet(ArrayUtility.toUnsortedSet(new String[]{"PS", "DC", "PC", "CA"}));
    
    /**
     * Keyset paging: only ids strictly greater than the bound start id are read, in id order. The
     * page size is pasted into "{0}" as text before the statement is prepared, because only the
     * start id is a bind parameter. For example, start 0 and 100 items gives "fetch first 100 rows
     * only"; the next call passes the last id seen.
     */
    private static String SQL_SELECT_ELIGIBLE_TPA_FIRMS_FOR_ANNUAL_EVENT
											= "select  tpa.third_party_admin_id "
													+ "from PSW100.THIRD_PARTY_ADMINISTRATOR tpa "
													+ "where tpa.third_party_admin_id > ? "
													+ "order by tpa.third_party_admin_id "
													+ "fetch first {0} rows only "
													+ "for read only";

    /**
     * @return a map with Fund Footnote in it
     * @throws SystemException
     */
    public static HashMap<String, FundFootnote> getFundFootNoteSymbol()
													throws SystemException {

		final String methodName = "getCSDBFundFootNoteSymbol";
		LogUtility.logEntry(logger, methodName);
		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		HashMap<String, FundFootnote> csdbFundFootnoteTable = new HashMap<String,FundFootnote>();
		
		// Only footnotes for the 'ROR' page with a non-blank symbol are read. Grouping returns
		// each fund and symbol pair once.
		final String GET_CSDB_FUND_FOOTNOTE_SYMBOL 
							= "SELECT FUND_INVESTMENTID, FOOTNOTESYMBOL "
									+ "FROM PSW100.FUNDFOOTNOTE WHERE WEBPAGE = 'ROR' "
									+ "AND FOOTNOTESYMBOL != ' ' "
									+ "GROUP BY FUND_INVESTMENTID, FOOTNOTESYMBOL "
									+ "ORDER BY FUND_INVESTMENTID "
									+ "FOR READ ONLY";

		try {
		    // This uses the default connection, unlike the read-uncommitted connections used by
		    // the eligibility checks.
		    con = getDefaultConnection(className, "jdbc/customerService");
			ps = con.prepareStatement(GET_CSDB_FUND_FOOTNOTE_SYMBOL);
			// The map is filled in investment id order, although a HashMap does not keep that
			// order.
			rs = ps.executeQuery();
			logger.debug("Executing GET_CSDB_FUND_FOOTNOTE_SYMBOL Query: " + GET_CSDB_FUND_FOOTNOTE_SYMBOL);

			while (rs.next()) 
			{
				// Appending "" turns a null column into the text "null" before trimming, so the
				// map key is never null.
				String fundInvestementId = (rs.getString("FUND_INVESTMENTID")+"").trim();
				// One FundFootnote collects every symbol of a fund. Later rows for the same fund
				// add to the existing object instead of replacing it.
				FundFootnote fundFootnote = csdbFundFootnoteTable.get(fundInvestementId);
				if(fundFootnote == null)
				{
					fundFootnote = new FundFootnote(fundInvestementId);
					fundFootnote.putFootenoteId((rs.getString("FOOTNOTESYMBOL")+"").trim());
					csdbFundFootnoteTable.put(fundInvestementId,fundFootnote);
				}
				else 
				{
					fundFootnote.putFootenoteId((rs.getString("FOOTNOTESYMBOL")+"").trim());
					csdbFundFootnoteTable.put(fundInvestementId,fundFootnote);
				}
			} // end while
		}
		catch (SQLException sqlException) {
			throw new SystemException(sqlException,
					"Problem occurred: " + GET_CSDB_FUND_FOOTNOTE_SYMBOL
							);
		}
		finally {
			close(ps, con);
		}
		
		LogUtility.logExit(logger, methodName);

		return csdbFundFootnoteTable;
	}
    

    /**
     * This method identify the next starting set of producer code which needs to be processed.
     *
     * @param startItemId
     * @param noOfItems
     * @return List<Integer>
     *        producerCodes
     * @throws SystemException
     */
    public static List<Integer> getProducerCodes(final int startItemId, final int noOfItems)
            throws SystemException {

        final String methodName = "getProducerCodes";

		LogUtility.logEntry(logger, methodName);

        List<Integer> producerCodes = new ArrayList<Integer>();
        Connection con = null;
        ResultSet resultset;
        PreparedStatement stmt = null;

        // Only noOfItems is spliced into the SQL text. Being an int, it cannot carry anything but
        // digits.
        String producerQuery = StringUtils.replace(SQL_SELECT_PRODUCER_CODES, "{0}", String.valueOf(noOfItems));
        try {
            con = getDefaultConnection(className, "jdbc/customerService");
            logger.debug("Executing SQL_SELECT_PRODUCER_CODES Query: " + producerQuery);
            stmt = con.prepareStatement(producerQuery);
            stmt.setInt(1, startItemId);

            // Execute query
            resultset = stmt.executeQuery();
            while (resultset.next()) {
                producerCodes.add(resultset.getInt(1));

            }

        }
        catch (SQLException sqlException) {
            throw new SystemException(sqlException, "Problem occurred in prepared call: " + producerQuery);
        }

        finally {
            close(stmt, con);
        }

        LogUtility.logExit(logger, methodName);
        return producerCodes;
    }

    /**
     * @param startItemId, the starting TPA firm id from which data is to be fetched
     * @param noOfItems The number of record to be selected
     * @return List<Integer>, list of eligible firm id 
     * @throws SystemException
     */
    public static List<Integer> getEligibleTpaFirmIdsForIccAnnualNotice(final int startItemId, final int noOfItems)
            throws SystemException {

        final String methodName = "getEligibleTpaFirmIdsForIccAnnualNotice";

		LogUtility.logEntry(logger, methodName);

        List<Integer> tpaFirmIds = new ArrayList<Integer>();
        Connection con = null;
        ResultSet resultset;
        PreparedStatement stmt = null;
        String tpaFirmQuery = StringUtils.replace(
				SQL_SELECT_ELIGIBLE_TPA_FIRMS_FOR_ANNUAL_EVENT, "{0}",
				String.valueOf(noOfItems));
        try {
            con = getDefaultConnection(className, "jdbc/customerService");
            // Each call opens one connection for the page, plus one more per firm for the
            // eligibility check.
            logger.debug("Executing SQL_SELECT_ELIGIBLE_TPA_FIRMS_FOR_ANNUAL_EVENT Query: " + tpaFirmQuery);
            stmt = con.prepareStatement(tpaFirmQuery);
            stmt.setInt(1, startItemId);

            // Execute query
            resultset = stmt.executeQuery();
            while (resultset.next()) {
                Integer tpaFirmId = resultset.getInt(1);
                // Each candidate firm runs its own eligibility query on a separate connection, and
                // ineligible firms are dropped. The returned list can therefore be shorter than
                // noOfItems, or even empty, while firms beyond startItemId still remain.
                if (isTpaFirmEligibleForIccAnnualEvent(tpaFirmId)) {
                    tpaFirmIds.add(tpaFirmId);
                }
            }

        }
        catch (SQLException sqlException) {
            throw new SystemException(sqlException, "Problem occurred in prepared call: " + tpaFirmQuery);
        }

        finally {
            close(stmt, con);
        }

        LogUtility.logExit(logger, methodName);
        return tpaFirmIds;
    }

    /**
     * Check if at least one of the contracts for the producer qualifies: a contract in a pre-active
     * status qualifies only if fund selection is available for it, any other contract qualifies.
     *
     * @param itemId the ICC producer id
     * @return isQualified
     * @throws SystemException
     *
     */
    public static boolean isProducerQualifiedForIccAnnualEvent(final int itemId)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> isProducerQualifiedForIccAnnualEvent");
        }

        boolean isQualified = false;
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        try {
            // This connection reads uncommitted data, so a contract status changed by an open
            // transaction can affect the result.
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement(SQL_SELECT_CONTRACTS_FOR_ICC_ANNUAL_NOTICE);
            statement.setInt(1, itemId);
            resultSet = statement.executeQuery();

            // Scanning stops at the first qualifying contract. A producer with no contract rows is
            // not qualified.
            while (resultSet.next() && !isQualified) {

                if (PREACTIVE_STATUS.contains(resultSet.getString("contract_status_code"))) {
                    if (isFundSelectionAvailableForContract(resultSet.getInt("contract_id"))) {
                        isQualified = true;
                    }
                }
                else {
                    isQualified = true;
                }
            }
        }
        catch (SQLException e) {
            throw new SystemException(e, "Problem occurred in prepared call: " + SQL_SELECT_CONTRACTS_FOR_ICC_ANNUAL_NOTICE);
        }
        finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- isProducerQualifiedForIccAnnualEvent");
        }

        return isQualified;

    }
    
    /**
     * Check if at least one of the contracts for the TPA firm is eligible: a contract in a pre-active
     * status is eligible only if fund selection is available for it, any other contract is eligible.
     *
     * @param firmId, the TPA Firm ID
     * @return isEligible, if the tpa firm is eligible or not
     * @throws SystemException
     *
     */
    public static boolean isTpaFirmEligibleForIccAnnualEvent(final int firmId)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> isFirmEligibleForIccAnnualEvent");
        }

        boolean isEligible = false;
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultset = null;
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement(SQL_SELECT_ELIGIBLE_CONTRACTS_BY_TPA_FIRM_ID_FOR_ANNUAL_EVENT);
            statement.setInt(1, firmId);
            resultset = statement.executeQuery();

            // Scanning stops at the first eligible contract. A firm with no contract rows is not
            // eligible.
            while (resultset.next() && !isEligible) {

                if (PREACTIVE_STATUS.contains(resultset.getString("contract_status_code"))) {
                    if (isFundSelectionAvailableForContract(resultset.getInt("contract_id"))) {
                        isEligible = true;
                    }
                }
                else {
                    isEligible = true;
                }
            }
        }
        catch (SQLException e) {
            throw new SystemException(e, "Problem occurred in prepared call: " + SQL_SELECT_ELIGIBLE_CONTRACTS_BY_TPA_FIRM_ID_FOR_ANNUAL_EVENT);
        }
        finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getContractsByFirmId");
        }

        return isEligible;

    }
    
    /**
   	 * Find the item from which processing is to start, based on the last progress record
   	 * of the process in the run date's year
   	 *
   	 * @param runDate
   	 * @param processId
   	 * @return ItemToStart
   	 * @throws SystemException
   	 */
       public static int getLastProcessedItemForIccAnnualNotice(final Date runDate, final String processId) throws SystemException {
           final String methodName = "checkItemsAvailableForAnnualEvent";
           LogUtility.logEntry(logger, methodName);
           String ItemToStart = null;
           String lastProcessedItem = null;
           String statusCode = null;
           Connection con = null;
           ResultSet resultset;
           PreparedStatement stmt = null;
           // The year is formatted as four digits in the default time zone and bound as text, so
           // it must match how the year is stored in the progress table.
           SimpleDateFormat simpleDateformat = new SimpleDateFormat("yyyy");
           String currentYear = simpleDateformat.format(runDate);
           try {
               con = getDefaultConnection(className, "jdbc/customerService");

               // Only "TpaAnnualNotice" and "BdAnnualNotice" choose their own query. Every other
               // process id falls back to the generic annual event query. A null process id throws
               // a NullPointerException.
               if(processId.equals("TpaAnnualNotice"))
               {
            	   stmt = con.prepareStatement(SQL_SELECT_CONTRACTS_AVAILABLE_FOR_TPA_ANNUAL_NOTICE);
               }
               else if(processId.equals("BdAnnualNotice"))
               {
            	   stmt = con.prepareStatement(SQL_SELECT_CONTRACTS_AVAILABLE_FOR_BD_ANNUAL_NOTICE);
               }
               else
               {
            	   stmt = con.prepareStatement(SQL_SELECT_CONTRACTS_AVAILABLE_FOR_ANNUAL_EVENT);
               }
               
               stmt.setString(1, currentYear);
               // Execute query
               resultset = stmt.executeQuery();

               // Only the first row returned is used, and any further rows are ignored.
               if (resultset != null && resultset.next()) {
                   ItemToStart = resultset.getString("KEY_VALUE_1");
                   lastProcessedItem = resultset.getString("PROGRESS_DETAIL");
                   statusCode = resultset.getString("STATUS_CODE");

                   // Any status other than COMPLETED on the year's progress record stops the run
                   // with an exception. A failed run has to be resolved before processing can
                   // restart. A null status code here throws a NullPointerException.
                   if (!statusCode.equals(EventPeriodicProcessDAO.ProcessStatus.COMPLETED.getValue())) {
                       throw new SystemException("The last run has failed while processing the contracts.");
                   }
               }
               else {
                   // With no progress record for the run date's year, processing starts from item
                   // "0". The last processed item and the status code stay null.
                   ItemToStart = "0";
               }

               // This call takes the last processed item, the starting item and the status code,
               // some of which may still be null when no record was found.
               ItemToStart = ParticipantEventProgress.getContractToStart(lastProcessedItem, ItemToStart, statusCode);
           }
           catch (SQLException sqlException) {
               throw new SystemException(sqlException, "Problem occurred in prepared call: " + SQL_SELECT_CONTRACTS_AVAILABLE_FOR_ANNUAL_EVENT);
           }
           finally {
               close(stmt, con);
           }

           LogUtility.logExit(logger, methodName);

           // The start item is parsed as an int, so a non-numeric value throws
           // NumberFormatException.
           return Integer.parseInt(ItemToStart);
   	}
       
       
       /**
        * Make an entry of performed action on item number into the process status table
        *
        * @param ItemNumber
        * @param processId
        * @throws SystemException
        */
       public static void insertProcessProgessStatusForIccAnnualNotice(final String ItemNumber, final String processId) throws SystemException {

           final String methodName = "insertAnnualEventProcessStatus";
           LogUtility.logEntry(logger, methodName);

           Connection con = null;
           PreparedStatement stmt = null;

           
           try {
               con = getDefaultConnection(className, "jdbc/customerService");
               logger.debug("Executing INSERT_PROCESS_PROGRESS_STATUS_FOR_ICC_ANNUAL_NOTICE Query: " + INSERT_PROCESS_PROGRESS_STATUS_FOR_ICC_ANNUAL_NOTICE);

               // The same process id mapping as the lookup applies here, so the insert, update and
               // lookup all target the same progress record set.
               if(processId.equals("TpaAnnualNotice"))
               {
            	   stmt = con.prepareStatement(INSERT_PROCESS_PROGRESS_STATUS_FOR_TPA_ANNUAL_NOTICE);
               }
               else if(processId.equals("BdAnnualNotice"))
               {
            	   stmt = con.prepareStatement(INSERT_PROCESS_PROGRESS_STATUS_FOR_BD_ANNUAL_NOTICE);
               }
               else
               {
            	   stmt = con.prepareStatement(INSERT_PROCESS_PROGRESS_STATUS_FOR_ICC_ANNUAL_NOTICE);
               }
               stmt.setString(1, ItemNumber);

               // Execute query
               final int rowCount = stmt.executeUpdate();

               // A zero row count means no progress record was written. This is raised as an error
               // so that the run does not continue without a restart point.
               if (rowCount == 0) {
                   throw new SystemException("Progress Status Record can't be created for; ItemNumber:" + ItemNumber);
               }

           }
           catch (SQLException sqlException) {
               throw new SystemException(sqlException, "Problem occurred in prepared call: " + INSERT_PROCESS_PROGRESS_STATUS_FOR_ICC_ANNUAL_NOTICE);
           }
           finally {
               close(stmt, con);
           }
           LogUtility.logExit(logger, methodName);

       }
       
       
       /**
        * Update the status and progress of the process in the process status table
        *
        * @param participantEventProgress
        * @param processId
        * @throws SystemException
        *
        */
       public static void updateProcessProgessStatusForIccAnnualNotice(final ParticipantEventProgress participantEventProgress, final String processId) throws SystemException {

           final String methodName = "updateAnnualEventProcessStatus";
           LogUtility.logEntry(logger, methodName);

           Connection con = null;
           PreparedStatement stmt = null;
           int index = 1;

           try {
               con = getDefaultConnection(className, "jdbc/customerService");
               logger.debug("Executing UPDATE_PROCESS_PROGRESS_STATUS_FOR_ICC_ANNUAL_NOTICE Query: " + UPDATE_PROCESS_PROGRESS_STATUS_FOR_ICC_ANNUAL_NOTICE);

               if(processId.equals("TpaAnnualNotice"))
               {
            	   stmt = con.prepareStatement(UPDATE_PROCESS_PROGRESS_STATUS_FOR_TPA_ANNUAL_NOTICE);
               }
               else if(processId.equals("BdAnnualNotice"))
               {
            	   stmt = con.prepareStatement(UPDATE_PROCESS_PROGRESS_STATUS_FOR_BD_ANNUAL_NOTICE);
               }
               else
               {
            	   stmt = con.prepareStatement(UPDATE_PROCESS_PROGRESS_STATUS_FOR_ICC_ANNUAL_NOTICE);
               }
               // Binding order must match the placeholders in all three update statements: new
               // status, last processed contract, then the status the record is expected to have.
               stmt.setString(index++, participantEventProgress.getUpdatedStatus());
               stmt.setString(index++, participantEventProgress.getLastProcessedContract());
               stmt.setString(index++, participantEventProgress.getCurrentStatus());

               // Execute query
               stmt.executeUpdate();

           }
           catch (SQLException sqlException) {
               throw new SystemException(sqlException, "Problem occurred in prepared call: " + UPDATE_PROCESS_PROGRESS_STATUS_FOR_ICC_ANNUAL_NOTICE);
           }
           finally {
               close(stmt, con);
           }
           LogUtility.logExit(logger, methodName);

       }
       
       /**
        * Get the Map of Fund list with fund ids.
        *
        * @param fundIdArray an array of investment id.
        * @return Map <String, Fund> (Key, Value ) with Fund objects
        * @throws SystemException
        */
       public static Map<String, Fund> getFundMapById(final String[] fundIdArray) throws SystemException {

    	   final String methodName = "getFundMapById";
    	   LogUtility.logEntry(logger, methodName);

    	   // The base query ends with an open "IN (?" holding the first placeholder, and the
    	   // builder below closes it. The inner join leaves out funds whose asset class has no
    	   // asset class group row.
    	   final String SELECT_FUND_BY_ID = "SELECT fb.investmentid,        fb.order,        fb.fundcategory,        fb.fundname,        fb.FUND_FAMILY_CATEGORY_CD,        fb.fundtype,        fb.sortnumber,        fb.assetcls,        fb.company_id,        fb.fund_status_cd,        fb.investment_manager_id,        fb.stop_date,        fb.fund_cd,        fb.fund_long_name,        fb.risk_category_cd,        fb.base_investmentid,        fb.sub_account_inception_date,        asg.order assetclassorder,        asg.assetcls_desc \tFROM PSW100.fund_base fb        INNER JOIN psw100.assetclsgroup asg          ON asg.assetcls = fb.assetcls WHERE  fb.investmentid IN (?";

    	   Connection con = null;
           ResultSet resultset = null;
           PreparedStatement preparedStatement = null;
           Map<String, Fund> fundMap = new HashMap<String, Fund>();
           Fund fund = null;
           
           // A null array returns an empty map without opening a connection.
           if (fundIdArray != null) {
               try {
	    	   con = getDefaultConnection(className, "jdbc/customerService");
	    	   logger.debug("Executing SELECT_FUND_BY_ID Query: " + SELECT_FUND_BY_ID);
	    	   // one placeholder per fund id after the first, which the base query already holds
	    	   StringBuilder query = new StringBuilder();
	    	   // Three ids append ",?,?" and then ")", giving "IN (?,?,?)" with the ids bound at
	    	   // positions 1 to 3 in array order.
	    	   for(int i=1;i<fundIdArray.length;i++) {
	    		   query.append(",?");
	    	   }
	    	   query.append(")");
	    	   String sql = SELECT_FUND_BY_ID+query.toString();
	    	   preparedStatement = con.prepareStatement(sql);
	           int i=1;
	    	   for(String fundId : fundIdArray)
	    	   {
	    		   preparedStatement.setString(i, fundId);
	    		   i++;
	    	   }

	    	   // Execute query
	    	   resultset = preparedStatement.executeQuery();

	    	   while (resultset.next()) {

	    		   String fundName = resultset.getString("FUNDNAME");
	    		   // Ids are trimmed, so map keys carry no padding. A null id becomes the
	    		   // empty-string key.
	    		   String fundId = resultset.getString("INVESTMENTID")!=null?resultset.getString("INVESTMENTID").trim():"";

	    		   fund = new Fund(fundId, fundName);

	    		   fund.setAssetClassDesc(resultset.getString("ASSETCLS_DESC"));
	    		   fund.setAssetClassId(resultset.getString("ASSETCLS"));
	    		   fund.setFundFamilyCategoryCode(resultset.getString("FUND_FAMILY_CATEGORY_CD"));
	    		   
	    		   // getInt returns 0 when the column is SQL NULL.
	    		   fund.setAssetClassOrder(resultset.getInt("assetclassorder"));
	    		   
	    		   fund.setFundCode( resultset.getString( "FUND_CD" ) );
	    		   fund.setFundLongName( resultset.getString( "FUND_LONG_NAME" ) );
	    		   fund.setFundManagerId( resultset.getString( "INVESTMENT_MANAGER_ID" ) );
	    		   fund.setFundType( resultset.getString( "FUNDTYPE" ) );
	    		   fund.setSortNumber(resultset.getInt("sortnumber"));
	   			   fund.setFundCategory(resultset.getString("FUNDCATEGORY"));
	    		   fund.setStopDate(resultset.getDate("STOP_DATE"));
	    		   fund.setFundStatusCd(resultset.getString("FUND_STATUS_CD"));
	    		   
	    		   // Ids with no matching fund row are simply absent from the map. A repeated id
	    		   // keeps the last row read.
	    		   fundMap.put(fundId, fund);
	    	   }
               }
               catch (SQLException sqlException) {
            	   throw new SystemException(sqlException, "Problem occurred: " + SELECT_FUND_BY_ID+" with Investment id: "+Arrays.toString(fundIdArray));
               }
               finally {
            	   close(preparedStatement, con);
               }
    	   }
    	   LogUtility.logExit(logger, methodName);
    	   return fundMap;
           }

} // end FundDAO class
