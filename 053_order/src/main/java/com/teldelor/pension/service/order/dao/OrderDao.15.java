package com.teldelor.pension.service.order.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.order.domain.OrderServiceConstants;
import com.teldelor.pension.service.order.exception.OrderDaoException;
import com.teldelor.pension.service.order.valueobject.Batch;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureBatch;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.apache.log4j.Logger;

/**
 * Static DAO. Every method takes its own connection from jdbc/customerService and closes it before
 * returning.
 */
public class OrderDao extends BaseDatabaseDAO {
	public static final Logger logger = Logger.getLogger(OrderDao.class);
	public static final String className = OrderDao.class.getName();
	
	/**
	 * Gets all the disclosure batches which are in Initiated status
	 * and are of the AIMS sixty day batch type
	 * @return pendingList list of FeeDisclosureBatch objects
	 * @exception OrderDaoException
	 * @see OrderServiceConstants.FeeDisclosureBatchStatus.Initiated
	 * @see OrderServiceConstants.FeeDisclosurePdfTypes.AIMSSixtyDayPdf
	 * */
	public static List<FeeDisclosureBatch> getAllPendingAIMSFundFeeBatches() throws OrderDaoException{

		final String methodName = "getAllPendingAIMSFundFeeBatches()";

		Connection con = null;
		PreparedStatement pst = null;
		ResultSet rs = null;
		List<FeeDisclosureBatch> pendingList = new ArrayList<FeeDisclosureBatch>();
		FeeDisclosureBatch feeDisclosureBatch = null;
		// Ordered by BATCH_ID, so the returned list follows batch id order.
		String sql = " SELECT  OB.BATCH_ID AS BATCH_ID,   OB.BATCH_STATUS_CODE AS BATCH_STATUS_CODE,"+
	   "   OB.BATCH_TYPE_CODE AS BATCH_TYPE_CODE"+			   
	   "   FROM EZK100.ORDER_BATCH OB "+                					 
	   "  WHERE   "+
	   "  OB.BATCH_STATUS_CODE = ? "+
	   "    AND"+
	   "  OB.BATCH_TYPE_CODE = ?"+
	   "     ORDER BY   "+
	   "       "+
	   "BATCH_ID  FOR READ ONLY";
    	
		try {
			con = getDefaultConnection(className, "jdbc/customerService");			
			pst = con.prepareStatement(sql);
			pst.setString(1,OrderServiceConstants.FeeDisclosureBatchStatus.Initiated.getCode());
			pst.setString(2, OrderServiceConstants.FeeDisclosurePdfTypes.AIMSSixtyDayPdf.getType());
			rs = pst.executeQuery();
			while(rs.next()){
				int batchId = rs.getInt("BATCH_ID");
				String batchStatusCode = rs.getString("BATCH_STATUS_CODE");
				String batchTypeCode = rs.getString("BATCH_TYPE_CODE");
				feeDisclosureBatch= new FeeDisclosureBatch(batchId, batchTypeCode, batchStatusCode);

				// getInt gives 0 for a null BATCH_ID. Such rows get no contract list and are not
				// returned.
				if(batchId !=0){
					// Each batch loads its contracts while this result set is still being read.
					feeDisclosureBatch.setFeeDisclosureBatchContractList(getPendingFeeDisclosureBatchContract(batchId));
					pendingList.add(feeDisclosureBatch);	
				}
			}
		} catch (SQLException se) {
			throw new OrderDaoException(se, className, methodName,
					"Problem occured in prepare call:" + sql);
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className,
					methodName,
					"Problem occured in method getAllPendingAIMSFundFeeBatches");
		} finally {
			close(pst, con);
		}
		return pendingList;
	}

    /**
	 * Gets the contracts eligible for the annual inforce disclosure trigger
	 * whose month end date falls in the month following the latest fee
	 * effective date and which have not been processed yet.
	 * 
	 * @return Map<Integer, java.util.Date> map of contractId (Integer) and
	 *         contract month end date (java.util.Date)
	 * @throws OrderDaoException
	 */
    public static Map<Integer, java.util.Date> getContractsForAnnualInforceTrigger() throws OrderDaoException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContractsForAnnualInforceTrigger");
		}  
		Connection conn = null;
		ResultSet rs = null;
		
		// Picks month end dates from the latest fund history effective date that also appears in
		// AIC up to, but not including, the last day of the following month. They must also be
		// after the ANNUAL_INFORCE_DISCLOSURE_RUNDATE parameter. With a latest date in month M, a
		// month end on the last day of M qualifies; the last day of M+1 does not. If there is no
		// fund history date or no run date parameter row, the joins yield no rows and an empty map
		// is returned.
		String SQL_SELECT_CONTRACTS_FOR_ANNUAL_INFORCEL_TRIGGER = 
                 "with  latest_fee_effective_date (max_effective_date) as (" 
				+ "  select max(effective_date) from PSW100.fund_history fh" 
				+ "  where effective_date in ( select distinct effectivedate from PSW100.aic) )"
				+ " , business_param_run_date (run_date) as "
				+ "\t\t\t (select date(BUSINESS_PARAMETER_VALUE) from PSW100.business_parm bp"
				+ " where BUSINESS_PARAMETER_NAME = 'ANNUAL_INFORCE_DISCLOSURE_RUNDATE' )"
				+ ",contracts as"
				+ " ( SELECT DISTINCT cs.contract_id contract_id , cs.plan_id"
				+ " FROM  PSW100.contract_cs cs" 
				+ " LEFT OUTER JOIN PSW100.client cl" 
				+ "                ON cs.client_id = cl.client_id " 
				+ " inner join PSW100.plan p " 
				+ " on cs.plan_id = p.plan_id"
				+" \tWHERE  contract_status_code IN ( 'AC', 'CF' ) " 
				+ " AND cl.group_field_office_no NOT IN ( '25270', '25280' )"
				+ " and plan_type_code <> '457' " + " and product_id not in ('DB06', 'DBNY06', 'RA457') "
				+ " and organization_type_code <> 'GT' " + " and industry_type_code <> 'GO'" + " \tAND distribution_channel != 'MTA' )" + "\t select d.contract_id, d.contract_month_end_date " 
                + " from PSW100.contract_month_end_date d ,"
				+ "               contracts c,"
				+ "               business_param_run_date bprd," 
				+ "\t\t         latest_fee_effective_date max "
				+ " where d.contract_id = c.contract_id "
				+ "  and d.entry_reason_code in ('Y')"
				+ " " + " and max.max_effective_date is not null "
				+ " and d.contract_month_end_date < (LAST_DAY(max.max_effective_date "
				+ " + 1 MONTH )) and d.contract_month_end_date >=  max.max_effective_date and d.contract_month_end_date > bprd.run_date and not exists (SELECT 1 " 
				+ " FROM   PSW100.fee_disclosure_batch_contract  fdbc,"
				+ " PSW100.order_batch ob " 
				+ "\t\t where ob.batch_id = fdbc.batch_id "
				+ "  and fdbc.contract_id = c.contract_id "
				+ " AND ob.batch_type_code =" + "  'FDANNUAL' "
				+ " and fdbc.effective_date = d.contract_month_end_date"
				+ " )"
				+ " " + " and not exists (SELECT 1"
				+ " FROM PSW100.fee_disclosure_recipient " + " fdp where fdp.contract_id = c.contract_id "
				+ "AND fdp.BATCH_TYPE_CODE ='FDANNUAL' " + "AND fdp.EFFECTIVE_DATE =d.contract_month_end_date)" 
				+ " order by 1 asc for fetch only";

		PreparedStatement stmt = null;
		
		// TreeMap keeps ascending contract id order. A contract with more than one qualifying date
		// keeps only the last one read, since the query orders by contract id alone.
		Map<Integer, java.util.Date> contracts = new TreeMap<Integer, java.util.Date>();

		int contractId = 0;
		Date contractMonthEndDate = null;

		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			if (logger.isDebugEnabled()) {
				logger.debug("Executing SQL_SELECT_CONTRACTS_FOR_ANNUAL_INFORCEL_TRIGGER Query: " + 
						SQL_SELECT_CONTRACTS_FOR_ANNUAL_INFORCEL_TRIGGER);
			}
			stmt = conn.prepareStatement(SQL_SELECT_CONTRACTS_FOR_ANNUAL_INFORCEL_TRIGGER);
			
			rs = stmt.executeQuery();

			while (rs.next()) {
				contractId = rs.getInt("contract_id");
				contractMonthEndDate = rs.getDate("contract_month_end_date");
				// Copied into a java.util.Date so the map holds plain dates rather than
				// java.sql.Date.
				contracts.put(contractId, new java.util.Date(contractMonthEndDate.getTime()));
			}
		} catch (SQLException sqlException) {
			throw new OrderDaoException(sqlException, className,
					"getContractsForAnnualInforceTrigger() ",
					"Problem occured in method getContractsForAnnualInforceTrigger");
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className,
					"getContractsForAnnualInforceTrigger() ",
					"Problem occurred in method getContractsForAnnualInforceTrigger()");
		} finally {  
			close(stmt, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getContractsForAnnualInforceTrigger()");
		}
		return contracts;
	}
    /**
     * Cancels or sets up the run for a CFD batch, then inserts the new batch and its contracts.
     * Returns "newBatchId" and, on a rerun, "cancelledBatchIdsList".
     */
    public static Map<String, List<Integer>> createAndModifyCoFidBatchDetails(Batch batch, Map<Integer, String> coFidContractList, boolean reRun,
            String processStatus) throws OrderDaoException {
    	String serviceProviderCode = batch.getServiceProviderCode();
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> createAndModifyCoFidBatchDetails(Batch batch,List<Integer> coFidContractList, boolean reRun,"
                    + "String processStatus,String serviceProviderCode)");
        }
        Connection connection = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        List<Integer> updateBatchIdsList = new ArrayList<Integer>();
        List<Integer> newBatchId = new ArrayList<Integer>();
        Map<String, List<Integer>> batchIdMap = new HashMap<String, List<Integer>>();
        try {
            // getting connection.
         try 
         { 
                connection = getDefaultConnection(className, "jdbc/customerService");
         } 
         catch (SQLException e) 
         { 
            throw new OrderDaoException(e, className, "createAndModifyCoFidBatchDetails() ", " problem getting connection: ");
         }
         catch (Exception e) 	
         { 
            throw new OrderDaoException(e, className, "createAndModifyCoFidBatchDetails() ", " problem getting connection: ");
         }
         
            // Converted to java.sql.Date so the effective date can be bound as a date parameter.
            Date quarterEndDate = new Date(batch.getEffectiveDate().getTime());
            
            if (reRun) {
            	//query to fetch existing Order Batch Ids
            	try{
            		// Only CFD batches for this quarter end date and service provider, in status
            		// GEN, VALID, UPLOD or NOTIF, are picked up for cancelling on a rerun.
            		stmt = connection.prepareStatement(" SELECT BATCH_ID FROM  PSW100.ORDER_BATCH "
            				+ " WHERE  EFFECTIVE_DATE = ? AND BATCH_TYPE_CODE = 'CFD' "
            				+ "AND SERVICE_PROVIDER_CODE = ? AND BATCH_STATUS_CODE in ('GEN', 'VALID', 'UPLOD', 'NOTIF') FOR READ ONLY ");
            		stmt.setDate(1,quarterEndDate);
            		stmt.setString(2,serviceProviderCode);

            		rs = stmt.executeQuery();
            		while(rs.next())
            		{
            			updateBatchIdsList.add(rs.getInt("BATCH_ID"));
            		}
            		
            		close(stmt, null);
            		
            	}catch(SQLException sqlException){
            		throw new OrderDaoException(sqlException, className, "createAndModifyCoFidBatchDetails() ", " problem occured while retrieving the order batch id ");
            	}
            	// A rerun with nothing to cancel is an error, so a rerun never creates a new batch
            	// unless at least one earlier batch was found.
            	if(updateBatchIdsList.size() == 0){
    				throw new OrderDaoException(" problem occurred in method createAndModifyCoFidBatchDetails()" +" "+ "- unable to find any batches to cancel for quarter end date: " + quarterEndDate +
    				" and for service provider : " + serviceProviderCode);
    			}			

            	if(updateBatchIdsList!=null && updateBatchIdsList.size()>0){//if there are any existing batches
                    
                     // For each old batch, three writes are done in order: contract rows, then the
                     // batch row, then a history row, all with the given process status. A failure
                     // part way leaves the earlier writes for that batch and for earlier batches
                     // in place.
                     for (Integer updateBatchId : updateBatchIdsList) { //for all the existing batches 
                         
                         try{
                            //updating the Order Batch Contract Table with PROCESS_STATUS
                            stmt = connection.prepareStatement("UPDATE PSW100.ORDER_BATCH_CONTRACT SET PROCESS_STATUS_CODE = ?, "+
                            		"LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE BATCH_ID = ? ");
                            stmt.setString(1,processStatus);
                            stmt.setInt(2,updateBatchId);

                            
                            stmt.executeUpdate();
                            
                            close(stmt, null);

                        }catch(SQLException sqlException){
                            throw new OrderDaoException(sqlException, className, "createAndModifyCoFidBatchDetails() ", " problem occured while updating order batch contract ");
                        }
                        try{
	                            //updating the Order Batch Table with the process status as batch status
	                            stmt = connection.prepareStatement("UPDATE EZK100.ORDER_BATCH SET BATCH_STATUS_CODE = ? WHERE BATCH_ID = ? AND "+
	                            "SERVICE_PROVIDER_CODE = ? ");
	                            stmt.setString(1,processStatus);
	                            stmt.setInt(2,updateBatchId);
	                            stmt.setString(3,serviceProviderCode); 
	                            stmt.executeUpdate();
	                            
	                            close(stmt, null);

                        }catch(SQLException sqlException){
                            throw new OrderDaoException(sqlException, className, "createAndModifyCoFidBatchDetails() ", " problem occured while updating order batch ");
                        }try{
	                            //inserting in batch status history
	                            stmt = connection.prepareStatement("INSERT INTO EZK100.BATCH_STATUS_HISTORY ( BATCH_ID, BATCH_STATUS_CODE, BATCH_STATUS_EFFECTIVE_TS )"+
	                            " VALUES (?, ?, CURRENT TIMESTAMP)");
	                            stmt.setInt(1,updateBatchId);
	                            stmt.setString(2,processStatus);
	
	                            stmt.executeUpdate();
	                            
	                            close(stmt, null);
	
	                        }catch(SQLException sqlException){
	                            throw new OrderDaoException(sqlException, className, "createAndModifyCoFidBatchDetails() ", " problem occured while inserting batch status history for Rerun ");
	                        }
                        }	
                        // This key is only present after a rerun.
                        batchIdMap.put("cancelledBatchIdsList",updateBatchIdsList);
                    }
            }
            else{        
            	
	        	// The COFID / QPR_DATE cycle date is moved to the quarter end only on a first run,
	        	// not on a rerun.
	        	try{
	                //Update the stored cycle date for the COFID business unit and QPR_DATE cycle
	            	stmt = connection.prepareStatement("UPDATE EZK100.RF_RUNDATE_CS SET CYCLE_DATE = ?, DATA_UPDATED_TS = CURRENT TIMESTAMP"+
	                " WHERE BUSINESS_UNIT = ? AND CYCLE_ID = ? ");
	                stmt.setDate(1,quarterEndDate);
	                stmt.setString(2,"COFID"); 
	                stmt.setString(3,"QPR_DATE");
	                stmt.executeUpdate();
	                
	                close(stmt, null);	            
	            
	            }catch(SQLException sqlException){
	                throw new OrderDaoException(sqlException, className, "createAndModifyCoFidBatchDetails() ", " problem occured while updating the RF_RUNDATE_CS table ");
	            }
            }
            

            //Inserting the new Order Batch Table entry
            int batchId = insertOrder(batch);
            
            newBatchId.add(batchId);
            
            // The new id is always returned as a one-element list under this key.
            batchIdMap.put("newBatchId", newBatchId);

            //Entering the contracts of the new batch
            if (coFidContractList!= null && !coFidContractList.isEmpty()) {
               Iterator it = coFidContractList.entrySet().iterator();
               while (it.hasNext()) {
                  Map.Entry contractInfo = (Map.Entry)it.next();
                  // Keys are parsed as int contract ids, so a key whose text is not an integer
                  // fails with NumberFormatException, which is not wrapped in OrderDaoException.
                  String contractId = contractInfo.getKey().toString();
                  //insert into Order Batch Contract Table with PROCESS_STATUS
                  try{
                      stmt = connection.prepareStatement("INSERT INTO PSW100.ORDER_BATCH_CONTRACT ( BATCH_ID, CONTRACT_ID, BATCH_SUB_TYPE_CODE,"+
                                      " PROCESS_STATUS_CODE, LAST_UPDATED_TS )"+
                                      " VALUES (?, ?, ?, ?, CURRENT TIMESTAMP)");
                      stmt.setInt(1,batchId);
                      stmt.setInt(2,Integer.parseInt(contractId));
                      // The map value is stored as the batch sub type.
                      stmt.setString(3,contractInfo.getValue().toString());
                      // New contract rows take the batch's own status code as their process
                      // status.
                      stmt.setString(4,batch.getBatchStatusCode());
                                 
                      stmt.executeUpdate();
                      
                      close(stmt, null);

                  }catch(SQLException sqlException){
                      throw new OrderDaoException(sqlException, className, "createAndModifyCoFidBatchDetails() ", " problem occured while inserting order batch contract with " + contractId);
                  }
                  // Removing each entry after its insert empties the caller's map on success. If
                  // an insert fails, the entries already written are gone from the map and the
                  // rest are still in it.
                  it.remove();
               }
             }
          } finally {
            close(stmt,connection);
      }
      if (logger.isDebugEnabled()) {
          logger.debug("exit <- createAndModifyCoFidBatchDetails(Batch batch,List<Integer> coFidContractList, "
                  + "boolean reRun,String processStatus)");
      }
      return batchIdMap;
   }
    
    /**
     * True when the contract already has a recipient row or a batch contract row of this batch
     * type for this effective date.
     */
    public static boolean isAnnualRequestContract(int contractId, java.util.Date effectiveDate, String batchType)
    		throws OrderDaoException{
    	    logger.debug("entry -> isAnnualRequestContract");
    	    
    	    Connection conn = null;
    	    PreparedStatement stmt = null;
    	    ResultSet rs = null;
            
    	    boolean processedContract= false;
    	   
    	    try {
    	      conn = getDefaultConnection(className, "jdbc/customerService");
    	      
    	      // The UNION of two "select 1" queries collapses to at most one row, so any row found
    	      // means the contract was already handled.
    	      stmt = conn
    	          .prepareStatement("select 1 from PSW100.fee_disclosure_recipient fdp where fdp.batch_type_code =? and fdp.effective_date = ? and fdp.contract_id = ? union  select 1 from PSW100.fee_disclosure_batch_contract  fdbc " 
                  		+ " inner join PSW100.order_batch ob  on ob.batch_id = fdbc.batch_id and ob.batch_type_code = ?  where fdbc.effective_date = ? "
                  		+ " and fdbc.contract_id = ?   for fetch only");
    	     
    	      stmt.setString(1, batchType);        	      
		      stmt.setDate(2, new Date(effectiveDate.getTime()));
   	          stmt.setInt(3, contractId);

   	          // The second half of the union has its own three placeholders, so the same type,
   	          // date and contract are bound again.
   	          stmt.setString(4, batchType);        	      
		      stmt.setDate(5, new Date(effectiveDate.getTime()));
   	          stmt.setInt(6, contractId);
    	       
    	        
    	      rs = stmt.executeQuery();    	             
               
    	      while(rs.next()){
    	    	if(rs.getInt(1)>0){
    	    		processedContract= true;
    	    	}  
    	      }    	      
    	      
    	    } catch (SQLException e) {
                throw new OrderDaoException(e, className, "isAnnualRequestContract()", "Problem occurred in prepared call: "
               + "select 1 from PSW100.fee_disclosure_recipient fdp where fdp.batch_type_code =? and fdp.effective_date = ? and fdp.contract_id = ? union  select 1 from PSW100.fee_disclosure_batch_contract  fdbc " 
          		+ " inner join PSW100.order_batch ob  on ob.batch_id = fdbc.batch_id and ob.batch_type_code = ?  where fdbc.effective_date = ? "
          		+ " and fdbc.contract_id = ?   for fetch only");
    	    } catch (SystemException systemException) {
                throw new OrderDaoException(systemException, className,
                        "isAnnualRequestContract()",
                        "Problem occurred in function isAnnualRequestContract()");
            } finally {
                close(stmt, conn);
            }
    	    logger.debug("exit <- isAnnualRequestContract");
    	    return processedContract;
    }
}
