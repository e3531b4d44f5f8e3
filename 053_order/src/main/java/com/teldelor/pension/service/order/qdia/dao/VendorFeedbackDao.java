/*
 * Records vendor feedback for QDIA order batches by rewriting status codes in the
 * QDIA_SHIPMENT_CONTRACT, QDIA_BATCH_CONTRACT and SHIPMENT tables, and also looks up a contract's
 * employee count and proposal number. The public entry point walks a list of feedback objects and
 * routes each one by its indicator string to one of three private updaters. Each updater sets the
 * object's processed flag from what its SQL did. Every database method opens its own connection
 * from the jdbc/customerService source through the inherited getDefaultConnection, wraps
 * SQLException and SystemException in VendorFeedbackDAOException, and calls the inherited close in
 * a finally block. The class holds only static constants and the logger, so calls need no
 * particular order.
 */
package com.teldelor.pension.service.order.qdia.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.order.qdia.exception.VendorFeedbackDAOException;
import com.teldelor.pension.service.order.qdia.valueobject.VendorFeedbackVO;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This DAO class handles updating the status fields for Order Batches in the
 * database.
 */

public class VendorFeedbackDao extends BaseDatabaseDAO {

  // Creating a instance variables for the class name and logger
  private static final String CLASS_NAME = VendorFeedbackDao.class.getName();

  private static final Logger logger = Logger
      .getLogger(VendorFeedbackDao.class);




  // SQL to update the mailed date and tracking status for Mailed Confirmation
  // file
  public static final String SQL_UPDATE_MAILED_CONFIRMATION = " UPDATE EZK100. QDIA_SHIPMENT_CONTRACT QSC "
      + "SET    QSC.CONTRACT_SHIPMENT_STATUS_CODE = ? , "
      + "   QSC.QDIA_MAILED_DATE              = ? , "
      + "   QSC.LAST_UPDATED_TS               = CURRENT TIMESTAMP"
      + " WHERE    QSC.BATCH_ID        = ?    AND QSC.CONTRACT_ID = ? ";

  // SQL to update the tracking status for cancellation
  public static final String SQL_UPDATE_CANCEL_ACK = " UPDATE EZK100. QDIA_SHIPMENT_CONTRACT QSC"
      + " SET    QSC.CONTRACT_SHIPMENT_STATUS_CODE = ? , "
      + "   QSC.LAST_UPDATED_TS               = CURRENT TIMESTAMP"
      + " WHERE    QSC.BATCH_ID        = ?     AND QSC.CONTRACT_ID = ? ";

/**
 * First-level existence check used by updateOrderConfirmationStatus: only whether any row comes
 * back matters, and the returned contract ids are never read.
 */
public static final String SQL_CHECK_SHIPMENT_CONTRACT = "SELECT CONTRACT_ID FROM EZK100. QDIA_SHIPMENT_CONTRACT WHERE BATCH_ID=?";

/**
 * Second-level existence check, reached only when the batch has no shipment-contract rows; again
 * only the presence of a row is used.
 */
public static final String SQL_CHECK_BATCH_CONTRACT = "SELECT CONTRACT_ID FROM EZK100. QDIA_BATCH_CONTRACT WHERE BATCH_ID=?";

/**
 * Third-level check: a row exists only for a batch of type 'QDIA' whose status is 'SHP'; the
 * selected run date is not read.
 */
public static final String SQL_CHECK_ORDER_BATCH = "SELECT BATCH_RUNDATE FROM EZK100. ORDER_BATCH WHERE BATCH_TYPE_CODE = 'QDIA'  AND BATCH_STATUS_CODE='SHP' AND BATCH_ID = ? ";

  /**
   * Aggregate with no GROUP BY, so it yields exactly one row even when nothing matches. It joins
   * shipment and batch contracts on both batch and contract, keeps batch rows at 'CMP' and drops
   * shipment rows at 'CAK' or 'MCF'. COALESCE makes EMP_COUNT 0 instead of NULL on an empty match.
   * Example: three matching contracts with 10, 5 and 0 employees give CONTRACT_COUNT 3 and
   * EMP_COUNT 15.
   */
  public static final String SQL_COUNT_OF_SELECTED_CONTRACTS_AND_EMPLOYEES_FOR_BATCH = " SELECT"
      + "\t COUNT(QSC.CONTRACT_ID) AS CONTRACT_COUNT,"
      + "   COALESCE(SUM(QSC.EMPLOYEE_COUNT),0) AS EMP_COUNT"
      + "\t FROM EZK100."
      + "\tQDIA_SHIPMENT_CONTRACT QSC,EZK100."
      + "\tQDIA_BATCH_CONTRACT QBC"
      + "\tWHERE QSC.BATCH_ID= ?"
      + "\t\tAND QSC.CONTRACT_ID = QBC.CONTRACT_ID "
      + "      AND QSC.BATCH_ID = QBC.BATCH_ID "
      + "       AND QBC.PROCESS_STATUS_CODE='CMP'"
      + "\t\tAND QSC.CONTRACT_SHIPMENT_STATUS_CODE NOT IN ('CAK','MCF')";
  
  /**
   * Sets the status of every SHIPMENT row for the batch; the callers pass either 'OCF' or 'FAIL'.
   */
  public static final String SQL_UPDATE_SHIPMENT_STATUS = "UPDATE EZK100. SHIPMENT SET SHIPMENT_STATUS_CODE = ? "
		                                                   +" WHERE BATCH_ID       =  ?";
  
  /**
   * Sets PROCESS_STATUS_CODE on every QDIA_BATCH_CONTRACT row of the batch, with no status filter;
   * it is used only when the batch has no shipment-contract rows.
   */
  public static final String SQL_UPDATE_BATCH_SHIPMENT_STATUS = "UPDATE EZK100. QDIA_BATCH_CONTRACT "
                                                               +" SET PROCESS_STATUS_CODE = ? "
                                                               +" WHERE BATCH_ID       =  ?";

  // SQL to update the tracking status for order confirmation
  public static final String SQL_UPDATE_ORDER_CONFIRMATION = " UPDATE EZK100. QDIA_SHIPMENT_CONTRACT QSC"
      + " SET    QSC.CONTRACT_SHIPMENT_STATUS_CODE = ? , "
      + "   QSC.LAST_UPDATED_TS               = CURRENT TIMESTAMP"
      + " WHERE    QSC.BATCH_ID        = ?  "
      + " AND QSC.CONTRACT_SHIPMENT_STATUS_CODE NOT IN ('CAK','MCF')";

  // SQL to Fetch the Employee Count for Contract
  public static final String SQL_EMPLOYEE_COUNT_FOR_CONTRACT = "SELECT   EMPLOYEE_COUNT "
      + "FROM EZK100.QDIA_SHIPMENT_CONTRACT   "
      + "WHERE BATCH_ID = ? "
      + " AND   CONTRACT_ID = ? AND CONTRACT_SHIPMENT_STATUS_CODE = ? ";

  // SQL to Fetch the Proposal number for contract
  private static final String SQL_GET_PROPOSAL_NUMBER_FOR_CONTRACT = "SELECT  PROPOSAL_NO FROM  EZK100.CONTRACT_CS WHERE CONTRACT_ID = ? ";

  /**
   * This Method is common and calls the update statements depending on the
   * indicator flag
   * 
   * @param vendorFeedbackVOs
   * @return List<VendorFeedbackVO> - List
   * @throws VendorFeedbackDAOException
   */

  public static List<VendorFeedbackVO> updateQDIAVendorFeedbackStatus(
      List<VendorFeedbackVO> vendorFeedbackVOs)
      throws VendorFeedbackDAOException  {

    // Elements are handled one at a time in list order. A VendorFeedbackDAOException from an
    // updater leaves this loop at once, so later elements are not processed, and earlier updates
    // are not undone by this method. A null list throws NullPointerException here.
    for (VendorFeedbackVO temp : vendorFeedbackVOs) {

      // The comparison is case-sensitive and puts the constant first. So a null indicator, or any
      // other value such as "Mailed" or "shipped", falls through to the order-confirmation path.
      if ("mailed".equals(temp.getIndicator())) {
        // Calling Update mailed status for Confirmation
        updateMialedConfirmationStatus(temp);
      } else if ("cancelled".equals(temp.getIndicator())) {

        // Calling Update Cancel status for Confirmation
        updateCancelAcknowledgeStatus(temp);
      } else {

        // Calling Update tracking status for Confirmation Order
        updateOrderConfirmationStatus(temp);
      }
    }
    // Returns the very list it was given; the outcome is carried in each element's processed flag.
    return vendorFeedbackVOs;
  }

  /**
   * This Method is retrieves the employee Count for a contract
   * 
   * @param vendorFeedbackVO
   * @return employee Count
   * @throws VendorFeedbackDAOException
   */
  public static int getEmployeeCountForContract(
      VendorFeedbackVO vendorFeedbackVO) throws VendorFeedbackDAOException {

    if (logger.isDebugEnabled()) {
      logger.debug("entry -> getEmployeeCountForContract");
    }
    Connection connection = null;
    PreparedStatement stmt = null;
    ResultSet resultSet = null;
    // Stays 0 when no row matches, so a missing contract and a contract with zero employees give
    // the same result.
    int empCount = 0;

    try {
      connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
      stmt = connection.prepareStatement(SQL_EMPLOYEE_COUNT_FOR_CONTRACT);

      stmt.setInt(1, vendorFeedbackVO.getBatchNum());
      stmt.setInt(2, vendorFeedbackVO.getContractNum());
      // Only rows at 'MCF', the status the mailed update writes, are counted; a contract still at
      // any other status yields 0.
      stmt.setString(3, "MCF");
      resultSet = stmt.executeQuery();

      if (resultSet.next()) {

        // getInt turns a SQL NULL into 0, so a null EMPLOYEE_COUNT is also reported as 0.
        empCount = resultSet.getInt("EMPLOYEE_COUNT");

      }
    } catch (SQLException e) {
      // SQLException and SystemException are wrapped with the same method name and message, so
      // only the wrapped cause tells them apart.
      throw new VendorFeedbackDAOException(
          e,
          CLASS_NAME,
          "getEmployeeCountForContract()",
          "Problem occurred in prepared call: SQL_EMPLOYEE_COUNT_FOR_CONTRACT");
    } catch (SystemException e) {
      throw new VendorFeedbackDAOException(
          e,
          CLASS_NAME,
          "getEmployeeCountForContract()",
          "Problem occurred in prepared call: SQL_EMPLOYEE_COUNT_FOR_CONTRACT");
    }

    finally {
      // Runs whether the query returned or threw, so the connection is handed back even when a
      // wrapped exception propagates.
      close(stmt, connection);
    }
    if (logger.isDebugEnabled()) {
      logger.debug("exit <- getEmployeeCountForContract");
    }
    return empCount;

  }

  /**
   * Reads PROPOSAL_NO from CONTRACT_CS for one contract id and returns 0 when no row matches or
   * the column is NULL. A null contractId throws NullPointerException at intValue(); it is not
   * wrapped, because only SQLException and SystemException are caught, though the finally block
   * still runs.
   */
  public static int getProposalNumForContract(Integer contractId)
      throws VendorFeedbackDAOException  {
    if (logger.isDebugEnabled()) {
      logger.debug("entry -> getProposalNumForContract");
    }

    Connection connection = null;
    PreparedStatement stmt = null;
    ResultSet resultSet = null;

    int proposalNum = 0;

    try {
      connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
      stmt = connection
          .prepareStatement(SQL_GET_PROPOSAL_NUMBER_FOR_CONTRACT);
      stmt.setInt(1, contractId.intValue());
      resultSet = stmt.executeQuery();

      // At most one row is read; any later rows for the same contract id are ignored.
      if (resultSet.next()) {

        proposalNum = resultSet.getInt("PROPOSAL_NO");

      }
    } catch (SQLException e) {
      throw new VendorFeedbackDAOException(
          e,
          CLASS_NAME,
          "getProposalNumForContract()",
          "Problem occurred in prepared call: SQL_GET_PROPOSAL_NUMBER_FOR_CONTRACT");
    } catch (SystemException e) {
      throw new VendorFeedbackDAOException(
          e,
          CLASS_NAME,
          "getProposalNumForContract()",
          "Problem occurred in prepared call: SQL_GET_PROPOSAL_NUMBER_FOR_CONTRACT");
    }

    finally {
      close(stmt, connection);
    }
    if (logger.isDebugEnabled()) {
      logger.debug("exit <- getProposalNumForContract");
    }
    return proposalNum;

  }

  /**
   * This Method updates the Mailed Confirmation Status
   * 
   * @param VendorFeedbackVO
   *          vendorFeedbackVO
   * @throws VendorFeedbackDAOException
   */

  private static void updateMialedConfirmationStatus(
      VendorFeedbackVO vendorFeedbackVO) throws VendorFeedbackDAOException {

    if (logger.isDebugEnabled()) {
      logger.debug("entry -> updateMialedConfirmationStatus");
    }
    // Creating connection and other JDBC artifacts
    Connection connection = null;
    PreparedStatement stmt = null;

    try {
      int count = 0;
      connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
      stmt = connection.prepareStatement(SQL_UPDATE_MAILED_CONFIRMATION);

      // Status 'MCF' and the mailed date are written together for exactly one batch and contract
      // pair. The WHERE clause does not test the current status, so a row at any status, 'CAK'
      // included, is moved to 'MCF'.
      stmt.setString(1, "MCF");
      // getSqlDate returns null for a null mailed date, and that null is passed to setDate as the
      // parameter value.
      stmt.setDate(2, getSqlDate(vendorFeedbackVO.getMailedDate()));

      stmt.setInt(3, vendorFeedbackVO.getBatchNum());
      stmt.setInt(4, vendorFeedbackVO.getContractNum());

      count = stmt.executeUpdate();

      // A positive count means the batch and contract pair exists. Zero, for example when the
      // contract is not part of the batch, marks the object unprocessed without raising an error.
      if (count > 0) {
        vendorFeedbackVO.setProcessed(true);

      }

      else {

        vendorFeedbackVO.setProcessed(false);

      }

    } catch (SQLException e) {
      throw new VendorFeedbackDAOException(
          e,
          CLASS_NAME,
          "updateMialedConfirmationStatus()",
          "Problem occurred in prepared call: SQL_UPDATE_MAILED_CONFIRMATION");
    } catch (SystemException e) {
      throw new VendorFeedbackDAOException(
          e,
          CLASS_NAME,
          "updateMialedConfirmationStatus()",
          "Problem occurred in prepared call: SQL_UPDATE_MAILED_CONFIRMATION");
    }

    finally {
      close(stmt, connection);
    }
    if (logger.isDebugEnabled()) {
      logger.debug("exit <- updateMialedConfirmationStatus");
    }

  }

  /**
   * This Method updates the Cancel Acknowledgement Status
   * 
   * @param VendorFeedbackVO
   *          vendorFeedbackVO
   * @throws VendorFeedbackDAOException
   */
  private static void updateCancelAcknowledgeStatus(
      VendorFeedbackVO vendorFeedbackVO) throws VendorFeedbackDAOException {

    if (logger.isDebugEnabled()) {
      logger.debug("entry -> updateCancelAcknowledgeStatus");
    }
    // Creating connection and other JDBC artifacts
    Connection connection = null;
    PreparedStatement stmt = null;

    try {
      int count = 0;
      connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
      stmt = connection.prepareStatement(SQL_UPDATE_CANCEL_ACK);

      // 'CAK' overwrites whatever status the row had, including 'MCF'; the mailed date column is
      // left as it was.
      stmt.setString(1, "CAK");

      stmt.setInt(2, vendorFeedbackVO.getBatchNum());
      stmt.setInt(3, vendorFeedbackVO.getContractNum());

      count = stmt.executeUpdate();

      // As in the mailed update, processed is true only when at least one row matched the batch
      // and contract pair.
      if (count > 0) {
        vendorFeedbackVO.setProcessed(true);

      }

      else {

        vendorFeedbackVO.setProcessed(false);

      }

    } catch (SQLException e) {
      throw new VendorFeedbackDAOException(
          e,
          CLASS_NAME,
          "updateCancelAcknowledgeStatus",
          "Problem occurred in prepared call: SQL_UPDATE_CANCEL_ACK");
    } catch (SystemException e) {
      throw new VendorFeedbackDAOException(
          e,
          CLASS_NAME,
          "updateCancelAcknowledgeStatus",
          "Problem occurred in prepared call: SQL_UPDATE_CANCEL_ACK");
    }

    finally {
      close(null, connection);
    }
    if (logger.isDebugEnabled()) {
      logger.debug("exit <- updateCancelAcknowledgeStatus");
    }

  }

  /**
   * This Method updates the Order Confirmation Status
   * 
   * @param VendorFeedbackVO
   *          vendorFeedbackVO
   * @throws VendorFeedbackDAOException
   */

  private static void updateOrderConfirmationStatus(
      VendorFeedbackVO vendorFeedbackVO) throws VendorFeedbackDAOException {

    if (logger.isDebugEnabled()) {
      logger.debug("entry -> updateOrderConfirmationStatus");
    }

    // Creating connection and other JDBC artifacts
    Connection connection = null;
    PreparedStatement stmt = null;
    PreparedStatement stmt1 = null;
    PreparedStatement stmt2 = null;
    ResultSet resultSet = null;
    // Set to true only by the three success branches. Every 'FAIL' branch, and the case where no
    // check finds anything, leaves it false.
    boolean isProcessed = false;

    try {

      connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
      
      // Check whether the batch has entries in QDIA_SHIPMENT_CONTRACT
      stmt = connection.prepareStatement(SQL_CHECK_SHIPMENT_CONTRACT);
      // Level one of three: does the batch have any rows in QDIA_SHIPMENT_CONTRACT?
      stmt.setInt(1, vendorFeedbackVO.getBatchNum());
      resultSet = stmt.executeQuery();
      
      if(resultSet.next()){
    	  // The count query needs only the batch id; it compares the vendor's totals with the
    	  // database's totals for the whole batch.
    	  stmt = connection.prepareStatement(SQL_COUNT_OF_SELECTED_CONTRACTS_AND_EMPLOYEES_FOR_BATCH);
    	  stmt.setInt(1, vendorFeedbackVO.getBatchNum());
          resultSet = stmt.executeQuery();
          
          if (resultSet.next()) {

              BigDecimal contractsCount = resultSet.getBigDecimal("CONTRACT_COUNT");
              BigDecimal empCount = resultSet.getBigDecimal("EMP_COUNT");
              

              // Both vendor totals must equal the database totals. Example: the vendor reports 3
              // contracts and 15 participants and the query gives 3 and 15, so the batch becomes
              // 'OCF'. If the query gave 3 and 14, it would become 'FAIL'. Null vendor counts
              // throw NullPointerException at intValue().
              if (contractsCount != null
                  && empCount != null
                  && vendorFeedbackVO.getContractsCount().intValue() == 
                  				                       contractsCount.intValue()
                  && vendorFeedbackVO.getParticipantCount().intValue() == 
                  		                               empCount.intValue() ) {
            	  // The SHIPMENT rows are set first, then every shipment-contract row of the batch
            	  // not already at 'CAK' or 'MCF' is set, so mailed and cancelled contracts keep
            	  // their status.
            	  stmt1 = connection.prepareStatement(SQL_UPDATE_SHIPMENT_STATUS);                
                  stmt1.setString(1, "OCF");	 
                  stmt1.setInt(2, vendorFeedbackVO.getBatchNum());
                  stmt1.executeUpdate();
                  
                  stmt2 = connection.prepareStatement(SQL_UPDATE_ORDER_CONFIRMATION);
                  stmt2.setString(1, "OCF");
                  stmt2.setInt(2, vendorFeedbackVO.getBatchNum());
                  stmt2.executeUpdate();
                  
                  // Only this branch of level one reports the feedback as processed.
                  isProcessed=true;
                  
              } else {
            	  
            	  
            	  // On a mismatch both tables receive 'FAIL', with the same exclusion of 'CAK' and
            	  // 'MCF' rows, and processed stays false.
            	  stmt1 = connection.prepareStatement(SQL_UPDATE_SHIPMENT_STATUS);
                  stmt1.setString(1,"FAIL");
                  stmt1.setInt(2, vendorFeedbackVO.getBatchNum());
                  stmt1.executeUpdate();
                  
                  stmt2 = connection.prepareStatement(SQL_UPDATE_ORDER_CONFIRMATION);
                  stmt2.setString(1, "FAIL");
                  stmt2.setInt(2, vendorFeedbackVO.getBatchNum());
                  stmt2.executeUpdate();
              }
          }

      	  }
      else {
    	  // Level two: the batch has no shipment contracts but may still have batch-contract rows.
    	  stmt = connection.prepareStatement(SQL_CHECK_BATCH_CONTRACT);
    	  stmt.setInt(1, vendorFeedbackVO.getBatchNum());    	  
          resultSet = stmt.executeQuery();
          
    	  if (resultSet.next()) {
    		  
    		  // Batch contracts exist but none were shipped: expect zero counts
    		  if(vendorFeedbackVO.getContractsCount().intValue() == 0 && vendorFeedbackVO.getParticipantCount().intValue() == 0){
    			  
        		  // With no shipment-contract rows to change, the batch-contract rows receive the
        		  // status instead, alongside the SHIPMENT rows.
        		  stmt1 = connection.prepareStatement(SQL_UPDATE_SHIPMENT_STATUS);        		  
                  stmt1.setString(1, "OCF");
                  stmt1.setInt(2, vendorFeedbackVO.getBatchNum());
                  stmt1.executeUpdate();
                  
                  stmt2 = connection.prepareStatement(SQL_UPDATE_BATCH_SHIPMENT_STATUS);
                  stmt2.setString(1, "OCF");
                  stmt2.setInt(2, vendorFeedbackVO.getBatchNum());
                  stmt2.executeUpdate();
                  
                  isProcessed=true;
    		  }
    		  else{
    			  
    			  // Nonzero vendor counts contradict a batch with no shipped contracts, so both
    			  // SHIPMENT and batch-contract rows become 'FAIL'.
    			  stmt1 = connection.prepareStatement(SQL_UPDATE_SHIPMENT_STATUS);
                  stmt1.setString(1, "FAIL");
                  stmt1.setInt(2, vendorFeedbackVO.getBatchNum());
                  stmt1.executeUpdate();
                  
                  stmt2 = connection.prepareStatement(SQL_UPDATE_BATCH_SHIPMENT_STATUS);
                  stmt2.setString(1, "FAIL");
                  stmt2.setInt(2, vendorFeedbackVO.getBatchNum());
                  stmt2.executeUpdate();

    		  }

		  
           }
    	  else{
    	    	  
    		  // Level three: the batch has no contract rows in either table, so only a QDIA batch
    		  // at status 'SHP' is acted on.
    		  stmt = connection.prepareStatement(SQL_CHECK_ORDER_BATCH);
    		  stmt.setInt(1, vendorFeedbackVO.getBatchNum());    	  
    		  resultSet = stmt.executeQuery();
    		  // If no such batch exists, nothing is written and the object ends up unprocessed.
    		  if(resultSet.next()){
    			  
    			  // Shipped batch without contracts: expect zero counts
        		  if(vendorFeedbackVO.getContractsCount().intValue() == 0 && vendorFeedbackVO.getParticipantCount().intValue() == 0){
    			    			  
        			  // Only the SHIPMENT table is updated here, because no contract rows exist to
        			  // carry a status.
        			  stmt1 = connection.prepareStatement(SQL_UPDATE_SHIPMENT_STATUS);        		  
        			  stmt1.setString(1, "OCF");
        			  stmt1.setInt(2, vendorFeedbackVO.getBatchNum());
        			  stmt1.executeUpdate();

                   
        			  isProcessed=true;
        		  }
        		  else{
        			  
        			  // A nonzero count for a batch with no contracts marks the SHIPMENT rows
        			  // 'FAIL'.
        			  stmt1 = connection.prepareStatement(SQL_UPDATE_SHIPMENT_STATUS);
        			  stmt1.setString(1, "FAIL");
        			  stmt1.setInt(2, vendorFeedbackVO.getBatchNum());
        			  stmt1.executeUpdate();
    		  }
    	  }
      }
      }

      // Reached only when no exception was thrown; on an exception the object's flag keeps
      // whatever value it had before the call.
      vendorFeedbackVO.setProcessed(isProcessed);
      }
    catch (SQLException e) {
      throw new VendorFeedbackDAOException(
          e,
          CLASS_NAME,
          "updateOrderConfirmationStatus()",
          "Problem occurred in prepared call: SQL_COUNT_OF_SELECTED_CONTRACTS_FOR_BATCH");
    } catch (SystemException e) {
      throw new VendorFeedbackDAOException(
          e,
          CLASS_NAME,
          "updateOrderConfirmationStatus()",
          "Problem occurred in prepared call: SQL_COUNT_OF_SELECTED_CONTRACTS_FOR_BATCH");
    }

    finally {
      close(null, connection);
    }
    if (logger.isDebugEnabled()) {
      logger.debug("exit <- updateOrderConfirmationStatus");
    }

  }

  /**
   * This method converts java.util.Date to java.sql.Date
   * 
   * @param date
   *          java.util.Date
   * @return java.sql.Date
   */
  private static java.sql.Date getSqlDate(java.util.Date date) {
    // Maps null to null, so a feedback object without a mailed date does not fail here.
    if (date == null)
      return null;
    // Keeps the same millisecond value; only the type changes to the one PreparedStatement.setDate
    // accepts.
    return new java.sql.Date(date.getTime());
  }

}
