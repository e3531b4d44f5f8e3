package com.teldelor.pension.service.sales.dao;

import com.teldelor.pension.cache.CodeLookupCache;
import com.teldelor.pension.service.dao.SQLExecutor;
import com.teldelor.pension.service.dao.SelectStatement;
import com.teldelor.pension.service.sales.valueobject.ContractSalesRepDetailsVO;
import com.teldelor.pension.service.sales.valueobject.PlanVO;
import com.teldelor.pension.service.sales.valueobject.TransactionVO;
import com.teldelor.util.render.DateRender;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This is the Data Access Object (DAO) for the retrieval of Plan History
 * Data.
 * 
 */
public class PlanHistoryDAO
{
    protected final static Logger logger = Logger.getLogger( PlanHistoryDAO.class );    
    private DataSource csdbDs;

    /**
     * Constructor.
     * 
     * @param csdbDs The DataSource.
     */
    public PlanHistoryDAO (DataSource csdbDs)
    {
        this.csdbDs = csdbDs;
    }
    
    
    
    /**
     * The following SelectStatement queries deposit amount recieved information
     * from the TRANSACTION_MONTHLY_TOTAL table for GA Plans.
     */
    private static SelectStatement SELECT_GA_DEPOSITS_RECIEVED_AMOUNT = new SelectStatement(
    		"SELECT ACTUAL_TRANSFER_DEP_AMT, ACTUAL_RECURRING_DEP_TO_DATE_AMT, LAST_UPDATED_TS "
            + "FROM SRS100.TRANSACTION_MONTHLY_TOTAL "
            + "WHERE  CONTRACT_ID = ? " );
	
    /**
     * The following SelectStatement queries deposit amount recieved information
     * from the OA_PROPOSAL_CONTRACT table for OA Plans.
     */
	 private static SelectStatement SELECT_OA_DEPOSITS_RECIEVED_AMOUNT = new SelectStatement(
	    		"SELECT ACTUAL_TRANSFER_DEP_AMT, ACTUAL_RECURRING_DEP_TO_DATE_AMT, LAST_UPDATED_TS "
	            + "FROM SRS100.OA_PROPOSAL_CONTRACT "
	            + "WHERE  PLAN_ID = ? " );
		

    
    /**
     * Returns one row per transaction per sales rep snapshot, limited to status code 'CF' and
     * newest effective date first, so a transaction with several reps repeats on consecutive rows.
     */
    private static SelectStatement SELECT_PLAN_PRODUCTION_DEPOSITS_HISTORY = new SelectStatement(
			"SELECT A.SRS_TRANSACTION_NO, A.CONTRACT_ID, A.TRANSACTION_EFFECTIVE_DATE, A.TRANSACTION_PREMIUM_AMT, A.TRANSACTION_TYPE_CODE, A.TRANSACTION_REASON_CODE, "
			+ "B.SALES_REP_CODE, B.SALES_REP_SHARE_PCT, D.FIRST_NAME, D.LAST_NAME, B.GROUP_FIELD_OFFICE_NO, C.GROUP_FIELD_OFFICE_NAME "
			+ "FROM SRS100.SRS_TRANSACTION A INNER JOIN SRS100.SRS_TRANSACTION_RVP_SNAPSHOT B ON A.SRS_TRANSACTION_NO = B.SRS_TRANSACTION_NO "
			+ "INNER JOIN SRS100.EMPLOYEE_SALES_REP_RELATIONSHIP E ON E.SALES_REP_CODE= B.SALES_REP_CODE "
			+ "INNER JOIN SRS100.SALES_EMPLOYEE D ON E.SALES_EMPLOYEE_ID = D.SALES_EMPLOYEE_ID "
			+ "INNER JOIN SRS100.GROUP_FIELD_OFFICE C ON B. GROUP_FIELD_OFFICE_NO = C.GROUP_FIELD_OFFICE_NO WHERE A.TRANSACTION_STATUS_CODE = 'CF' AND A.CONTRACT_ID =? ORDER BY A.TRANSACTION_EFFECTIVE_DATE DESC " );
	
    
    /**
     * 
     * @param planId: Contract_Id of the selected GA Plan.
     * @return planProductionDepositHistoryList: Returns 'PlanVO' and List of 
     * Transactions Object information loaded for the selected GA Plan.
     */
    public List<Object> getPlanProductionDepositHistory(String planId,String planSourceSystem)
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("entry -> " + "getPlanProductionDepositHistory()");
        }
        // Callers read this list by position: index 0 is the PlanVO and index 1 is the List of
        // TransactionVO.
        List<Object> planHistoryList = new ArrayList<Object>();
        // PlanVO Information.
        PlanVO planVO = new PlanVO();
        // Different Transactions Information for the selected Plan.
        List<TransactionVO> transactionsList = new ArrayList<TransactionVO>();
        
        // This must be set before the deposit amounts are loaded, because that step reads the
        // source system to decide whether to shift the as-of date.
        planVO.setPlanSourceSystem(planSourceSystem);
        
        // Load the PlanVO object with Plan information for the selected GA plan through PlanDAO.
        new PlanDAO(csdbDs).loadPlanInfo(planId,planVO);
        
        // Load the deposits recieved amounts for the selected Plan (GA/OA).
        if(!StringUtils.equals(planSourceSystem, "OA")){
        	loadRecievedProductionDepositAmount(planId,planVO,SELECT_GA_DEPOSITS_RECIEVED_AMOUNT);	
        } else {
        	loadRecievedProductionDepositAmount(planId,planVO,SELECT_OA_DEPOSITS_RECIEVED_AMOUNT);
        }
            
        loadTransactionList(planId,transactionsList);
      
        planHistoryList.add(planVO);
        planHistoryList.add(transactionsList);

        if (logger.isDebugEnabled())
        {
            logger.debug("exit <- " + "getPlanProductionDepositHistory()");
        }
        return planHistoryList;
    }
    
    
    /**
     * The following method loads the amount recieved and date of Deposits recieved
     * for selected Plan (GA/OA).
     * 
     * @param planId: Selected Plan Id.
     * @param planVO: Selected Plan Information.
     * @param depositsRecievedStatement: SelectStatement to retrieve records from
     * appropriate table (TRANSACTION_MONTHLY_TOTAL for GA Plans/OA_PROPOSAL_CONTRACT for OA plans).
     */
    private void loadRecievedProductionDepositAmount (String planId, final PlanVO planVO, SelectStatement depositsRecievedStatement)
	{
	    // If loadPlanInfo left either deposit VO unset, no query runs and the received amounts and
	    // dates stay unset.
	    if (planVO.getTransferProductionDepositVO() != null && planVO.getRecurringProductionDepositVO() != null)
	    {
			// planId is parsed as an int for the query, so a non-numeric id throws
			// NumberFormatException.
			new SQLExecutor(csdbDs)
			{
			    protected void processResultSet(ResultSet rs) throws SQLException
			    {
					// If more than one row matches, each row overwrites the previous one, so the
					// last row read wins.
					while (rs.next())
					{
					    planVO.getTransferProductionDepositVO().setRecievedAmount(rs.getBigDecimal("ACTUAL_TRANSFER_DEP_AMT"));
					    planVO.getRecurringProductionDepositVO().setRecievedAmount(rs.getBigDecimal("ACTUAL_RECURRING_DEP_TO_DATE_AMT"));
					   
					    
					    Date depositsRecievedAsofDate = rs.getDate("LAST_UPDATED_TS");
					   /* 
					    * For non-OA plans, the deposits recieved date is moved back to the
					    * last day of the previous month.
					    */
					    if(!StringUtils.equals(planVO.getPlanSourceSystem(), "OA")){
					    	Calendar calender = Calendar.getInstance(); 
					    	calender.setTime(depositsRecievedAsofDate);
					    	// Subtracting the current day of the month lands on the last day of
					    	// the previous month, for example 2024-03-15 minus 15 days gives
					    	// 2024-02-29.
					    	calender.add(Calendar.DAY_OF_MONTH, -calender.get(Calendar.DAY_OF_MONTH));
					    	// Formatting to yyyy-MM-dd and parsing back drops the time of day that
					    	// Calendar carried over.
					    	depositsRecievedAsofDate = java.sql.Date.valueOf(DateRender.formatByPattern(calender.getTime(), "", "yyyy-MM-dd"));
					    }
					    planVO.getTransferProductionDepositVO().setDepositsRecievedAsofDate(depositsRecievedAsofDate);
					    planVO.getRecurringProductionDepositVO().setDepositsRecievedAsofDate(depositsRecievedAsofDate);
					}
			    }
			}.executeQuery(depositsRecievedStatement.getSql(), new Object[]
			{Integer.parseInt(planId)});
	    }
    }

    
    
    
    /**
     * The following method creates Transactions list information for the selected
     * GA Plan.
     * 
     * @param planId
     * @param transactionsList
     */
    private void loadTransactionList (final String planId, final List<TransactionVO> transactionsList)
    {
    	// Local copies of the cached maps are used for lookups inside the row loop. A code with no
    	// mapping yields null.
    	Map<String, String> transactionTypes = new HashMap<String, String>();
		Map<String, String> transactionReleaseReasons = new HashMap<String, String>();
		// SALES_REP_SHARE_PCT holds a percentage, so it is divided by 100 before use as a
		// multiplier.
		final BigDecimal divisor = BigDecimal.valueOf(100);
		
		// The lookup cache is loaded through TransactionDAO only when either map is missing.
		if(CodeLookupCache.getInstance().getSrsTransactionTypes() == null || CodeLookupCache.getInstance().getTransactionReleaseReasons() == null){
			new TransactionDAO(csdbDs).getTransactionLookupMappings();
		}
		transactionTypes.putAll(CodeLookupCache.getInstance().getSrsTransactionTypes());
		transactionReleaseReasons.putAll(CodeLookupCache.getInstance().getTransactionReleaseReasons());
		
		new SQLExecutor(csdbDs)
		{
		    protected void processResultSet(ResultSet rs) throws SQLException
		    {
				while (rs.next())
				{
				    TransactionVO transactionVO = new TransactionVO();
				    PlanVO planVO = new PlanVO();
				    
				    transactionVO.setTransactionId(rs.getInt("SRS_TRANSACTION_NO"));
				    // The probe carries only the transaction number. Repeated rows for the same
				    // transaction reuse the entry already in the list and only add another sales
				    // rep. The search is linear on every row.
				    int index = transactionsList.indexOf(transactionVO);
				    
				    if (index == -1)
				    {
					transactionVO.setSrsTrxType(transactionTypes.get(rs.getString("TRANSACTION_TYPE_CODE")));
					transactionVO.setReleaseReason(transactionReleaseReasons.get(rs.getString("TRANSACTION_REASON_CODE")));
					transactionVO.setEffectiveDate(rs.getDate("TRANSACTION_EFFECTIVE_DATE"));
					// The amount is kept as a string and parsed back below to compute each rep's
					// released amount.
					transactionVO.setTransactionAmount(String.valueOf(rs.getBigDecimal("TRANSACTION_PREMIUM_AMT")));
					transactionsList.add(transactionVO);				
				    }
				    else 
				    {
					transactionVO = transactionsList.get(index);
				    }				    
				    // Only the first row of a transaction attaches a PlanVO. Later rows reuse it,
				    // so all reps of a transaction collect in one list.
				    if (transactionVO.getPlanVO() == null)
				    {
					planVO.setPlanId(rs.getInt("CONTRACT_ID"));				    					    					    					    					
					transactionVO.setPlanVO(planVO);
				    }				    
				    else 
				    {
					planVO = transactionVO.getPlanVO();
				    }
				    
				    ContractSalesRepDetailsVO contractSalesRepDetailsVO = new ContractSalesRepDetailsVO();
				    // Load Sales Representative details for the selected Plan.
				    contractSalesRepDetailsVO.setSalesRepCode(rs.getString("SALES_REP_CODE"));					    	
				    contractSalesRepDetailsVO.setGfoCode(rs.getString("GROUP_FIELD_OFFICE_NO"));
				    contractSalesRepDetailsVO.setGfoName(StringUtils.trimToEmpty(rs.getString("GROUP_FIELD_OFFICE_NAME")));					    					    
					contractSalesRepDetailsVO.setShare(rs.getBigDecimal("SALES_REP_SHARE_PCT"));
					contractSalesRepDetailsVO.setSalesRepFirstName(StringUtils.trimToEmpty(rs.getString("FIRST_NAME")));
					contractSalesRepDetailsVO.setSalesRepLastName(StringUtils.trimToEmpty(rs.getString("LAST_NAME")));												    				   
				    
				    // Load Deposits Released amount.					    
				    if (StringUtils.isNotBlank(transactionVO.getTransactionAmount()))
				    {				    	
				    	// Dividing by 100 always terminates, so divide needs no rounding mode. For
				    	// example, a share of 25 on an amount of 2000.00 gives 500.0000.
				    	BigDecimal repShare = contractSalesRepDetailsVO.getShare().divide(divisor);
				    	contractSalesRepDetailsVO.setDepositsReleasedAmt(new BigDecimal(transactionVO.getTransactionAmount())
					    .multiply(repShare));
				    }   
				    
				    // The rep list is created on first use for each transaction's PlanVO.
				    if (planVO.getCurrentSalesRepDetails() == null)
				    {
				    	planVO.setCurrentSalesRepDetails(new ArrayList<ContractSalesRepDetailsVO>());
				    }
				    					    					    
				    planVO.getCurrentSalesRepDetails().add(contractSalesRepDetailsVO);
				}
		    }
		}.executeQuery(SELECT_PLAN_PRODUCTION_DEPOSITS_HISTORY.getSql(), new Object[]
		{Integer.parseInt(planId)});
    }
}
