/*
 * Reads and writes scratch rows for rebalance transactions, automated rebalance instructions and
 * investment instructions. Each row is keyed by contract, profile and a status code that is "C"
 * for future-dated work and "B" for current work. Every public method builds a fresh handler on
 * the jdbc/customerService data source, binds contract and profile (where used) through the
 * inherited getContractId and getProfileId, and then runs a count query, a plain insert or select,
 * or a stored procedure whose output parameter becomes the result. getPseudoNYSEStatusCode folds
 * any exchange status into the two stored codes, and createFundDistributionString flattens fund
 * splits into the text one procedure takes. The class declares no instance fields, so its calls
 * need no set order.
 */
package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLDeleteHandler;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.pelrofen.dao.jdbc.StoredProcedureHandler.BeanOutputDefinition;
import com.pelrofen.dao.jdbc.StoredProcedureHandler.FieldOutputDefinition;
import com.pelrofen.dao.jdbc.StoredProcedureHandler.OutputDefinition;
import com.teldelor.pension.service.account.entity.DummyContractInvestmentInstructions;
import com.teldelor.pension.service.account.entity.FundDistribution;
import com.teldelor.pension.service.account.entity.InvestmentInstructions;
import com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.sql.Timestamp;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DummyContractScratchDataDAO extends BaseDatabaseDAO {
	
	/**
	 * Status code stored for future-dated rows; getPseudoNYSEStatusCode keeps it unchanged, while
	 * any other code becomes B.
	 */
	public static final String NYSE_STATUS_CODE_CLOSED = "C";
	/**
	 * Single stored code for all current rows, whatever the actual exchange status was, so lookups
	 * for current data bind this value instead of the caller's code.
	 */
	public static final String PSEUDO_NYSE_STATUS_CODE_EARLY_OR_OPEN = "B";


	/**
	 * Stored procedure call with three inputs; insertRebalanceTransaction reads the fourth
	 * parameter back as the inserted row count.
	 */
	private static String INSERT_REBALANCE_TRANSACTION = "CALL EZK100.INSERT_REBALANCE_TRANSACTION(?, ?, ?, ?)";
	

	/**
	 * Counts matching rebalance rows with binds in contract, profile, status code order; a count
	 * above zero means the row exists.
	 */
	public static final String SQL_REBALANCE_TRANSACTION_EXISTS =
		" SELECT COUNT(*) as count "+
		" FROM EZK100. DUMMY_PARTICIPANT_REBALANCE" +		" WHERE CONTRACT_ID = ? "+		" AND PROFILE_ID = ? "+
		" AND PSEUDO_NYSE_STATUS_CODE = ? "+		" FOR READ ONLY ";
	

	//SelectInvestInstructions
	private static final String SELECT_INVESTMENT_INSTRUCTION_DATA	= "CALL EZK100.SELECT_INVESTMENT_DATA(?, ?)";

	//InsertInvestInstructions
	private static final String INSERT_INVESTMENT_INSTRUCTION_DATA	= "CALL EZK100.INSERT_INVEST_INSTR_DATA (?, ?, ?, ?, ?, ?)";
		
	//DeleteInvestInstructions
	private static final String DELETE_INVESTMENT_INSTRUCTION_DATA	= "CALL EZK100.DELETE_INVEST_INSTR (?, ?, ?, ?)";

	/**
	 * Same count as the rebalance check but on investment instructions; the current and future
	 * checks share it and differ only in the status code they bind.
	 */
	public static final String SQL_INVEST_INSTR_EXISTS =
		" SELECT COUNT(*) as count "+
		" FROM EZK100. DUMMY_PARTICIPANT_INVEST_INSTR "+
		" WHERE CONTRACT_ID = ? "+
		" AND PROFILE_ID = ? "+
		" AND PSEUDO_NYSE_STATUS_CODE = ? "+
		" FOR READ ONLY ";
	

	/**
	 * The column aliases are the upper-case forms of the bean property names given in
	 * getAutoRebalanceInstructions, which lets the handler fill AutoRebalanceValueObject. Unlike
	 * the count queries, profile is bound before contract.
	 */
	public static final String SQL_SELECT_AUTO_REBAL_INSTRUCTIONS =
        " SELECT EFFECTIVE_DATE AS AUTOREBALANCESTARTDATE, AUTO_REBAL_IND AS AUTOREBALANCEINDICATOR, NEXT_AUTO_REBAL_DATE AS NEXTAUTOREBALANCEDATE, LAST_ACCESSED_TS AS REQUESTTIMESTAMP, NEXT_QUARTER_REBAL_DATE AS NEXTQUARTERREBALANCEDATE, NEXT_ANNUAL_REBAL_DATE AS NEXTANNUALREBALANCEDATE" +
		" FROM EZK100. DUMMY_PARTICIPANT_AUTO_REBAL_INSTR " +
		" WHERE PROFILE_ID = ?" +
		" AND CONTRACT_ID = ? " +
		" AND PSEUDO_NYSE_STATUS_CODE = ? " +
		" FOR READ ONLY ";

	
	/**
	 * Eight placeholders in column order with profile first; LAST_ACCESSED_TS is not in the column
	 * list, so this statement does not set it.
	 */
	public static final String SQL_INSERT_AUTO_REBAL_INSTR =
	    " INSERT INTO EZK100. DUMMY_PARTICIPANT_AUTO_REBAL_INSTR " +
	    " (PROFILE_ID, CONTRACT_ID, PSEUDO_NYSE_STATUS_CODE, EFFECTIVE_DATE, AUTO_REBAL_IND, NEXT_AUTO_REBAL_DATE, NEXT_QUARTER_REBAL_DATE, NEXT_ANNUAL_REBAL_DATE) "+
		" VALUES (?, ?, ?, ?, ?, ?, ?, ?) ";


	//DeleteAutoRebalanceInstructions
	private static final String DELETE_AUTO_REBALANCE_DATA	= "CALL EZK100.DELETE_AUTO_REBAL_INSTR (?, ?, ?, ?)";

	/**
	 * Success marker, compared case-insensitively against procedure outputs and used as the
	 * internal flag in the exists checks.
	 */
	private static String YES = "Y";
	
	/**
	 * Purges rebalance rows whose last access is before the bound cutoff.
	 */
	public static final String SQL_DELETE_STALE_DUMMY_REBALANCE =
		" DELETE FROM EZK100. DUMMY_PARTICIPANT_REBALANCE "+
		" WHERE LAST_ACCESSED_TS < ? ";

	public static final String SQL_DELETE_STALE_DUMMY_INSTR =
		"DELETE FROM EZK100. DUMMY_PARTICIPANT_INVEST_INSTR "+
		" WHERE LAST_ACCESSED_TS < ? ";
	
	/**
	 * Removes only history rows for contracts listed in CONTRACT_USAGE with code D, and only those
	 * stamped before the cutoff.
	 */
	public static final String SQL_DELETE_STALE_ENROLLMENT_REPORT_STATUS_HIST =
		" DELETE FROM EZK100. ENROLLMENT_REPORT_STATUS_HISTORY "+
		" WHERE ENROLLMENT_REPORT_STATUS_TS < ?"+
		" AND CONTRACT_ID IN "+
		" (SELECT CONTRACT_ID FROM EZK100.CONTRACT_USAGE "+
		" WHERE CONTRACT_USAGE_CODE = 'D') ";
	
	/**
	 * Applies the same contract filter as the history purge to enrollment rows, using their web
	 * enrollment timestamp.
	 */
	public static final String SQL_DELETE_STALE_ENROLLMENT =
		" DELETE FROM EZK100.ENROLLMENT "+
		" WHERE WEB_ENROLLMENT_TS < ?"+
		" AND CONTRACT_ID IN "+
		" (SELECT CONTRACT_ID FROM EZK100.CONTRACT_USAGE "+
		" WHERE CONTRACT_USAGE_CODE = 'D') ";

	public static final String SQL_DELETE_STALE_DUMMY_AUTOREBAL =
		" DELETE FROM EZK100. DUMMY_PARTICIPANT_AUTO_REBAL_INSTR "+
		" WHERE LAST_ACCESSED_TS < ? ";
		
	

	/**
	 * Deletes the dummy contract scratch data older than the given expiry date.
	 * 
	 * @param expiryDate
	 * @throws DAOException
	 */
	public void deleteDummyContractScratchData(Date expiryDate) throws DAOException{
		// All five handlers are built up front and then run in construction order: rebalance,
		// investment instructions, enrollment report status history, enrollment, auto rebalance.
		// Each delete is a separate call, so a DAOException from one stops the later ones.
		SQLDeleteHandler dummyRebalanceHandler = new SQLDeleteHandler("jdbc/customerService", SQL_DELETE_STALE_DUMMY_REBALANCE);
		SQLDeleteHandler investInstrHandler = new SQLDeleteHandler("jdbc/customerService", SQL_DELETE_STALE_DUMMY_INSTR);
		SQLDeleteHandler enrollmentReportStatusHandler = new SQLDeleteHandler("jdbc/customerService", SQL_DELETE_STALE_ENROLLMENT_REPORT_STATUS_HIST);
		SQLDeleteHandler staleEnrollmentHandler = new SQLDeleteHandler("jdbc/customerService", SQL_DELETE_STALE_ENROLLMENT);
		SQLDeleteHandler dummyAutoRebalInsrtHandler = new SQLDeleteHandler("jdbc/customerService", SQL_DELETE_STALE_DUMMY_AUTOREBAL);
		// The cutoff is converted to a Timestamp so the comparison keeps the time of day; for
		// example, a cutoff of noon keeps rows touched after noon on that same day.
		if(expiryDate!=null){
			dummyRebalanceHandler.delete(new Object[] { new Timestamp(expiryDate.getTime()) });
			investInstrHandler.delete(new Object[] { new Timestamp(expiryDate.getTime()) });
			enrollmentReportStatusHandler.delete(new Object[] { new Timestamp(expiryDate.getTime()) });
			staleEnrollmentHandler.delete(new Object[] { new Timestamp(expiryDate.getTime()) });
			dummyAutoRebalInsrtHandler.delete(new Object[] { new Timestamp(expiryDate.getTime()) });
		} 
		else{
			// With no cutoff each statement binds NULL, and an SQL comparison with NULL is never
			// true, so these deletes remove no rows.
			dummyRebalanceHandler.delete(new Object[] { null });
			investInstrHandler.delete(new Object[] { null });
			enrollmentReportStatusHandler.delete(new Object[] { null });
			staleEnrollmentHandler.delete(new Object[] { null });
			dummyAutoRebalInsrtHandler.delete(new Object[] { null });
		}
	}

	 /**  
	  * 1. Insert a rebalance transaction against the contract/participant/stockExchangeStatusCode combination.  
	  * 2. Return the number of rows inserted.  
	 * @param contractId
	 * @param profileId
	 * @param stockExchangeStatusCode
	 * @return
	 * @throws DAOException
	 */
	public int insertRebalanceTransaction(String contractId, String profileId, String stockExchangeStatusCode) throws DAOException{
			// The output definition reads parameter 4 as an Integer; the type array covers only
			// the three inputs, in contract, profile, code order.
			StoredProcedureHandler handler = new StoredProcedureHandler("jdbc/customerService", INSERT_REBALANCE_TRANSACTION, 
							new OutputDefinition[] {
										new FieldOutputDefinition(4, Integer.class) },
										new int[] {Types.INTEGER, Types.DECIMAL, Types.VARCHAR});	 

						// The status code is passed as given, not folded through
						// getPseudoNYSEStatusCode, so the caller must supply the code to store.
						Object[] objects = handler.execute(new Object[] {getContractId(contractId), getProfileId(profileId),
								stockExchangeStatusCode});

						
							//1.  The number of rows actually inserted within the calling transaction.
							Integer numberOfRowsUpdated = (Integer) objects[0];
			
		// objects[0] is the one defined output, and the Integer is unboxed to int on return.
		return numberOfRowsUpdated;
	}

	/**
	 * Returns true when at least one rebalance row matches; the caller's code is folded first, so
	 * any non-C code checks the B row.
	 */
	public boolean checkRebalanceExists(String contractId, String profileId,
		String stockExchangeStatusCode) throws DAOException {
		
		String result = "N";
		
		SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler("jdbc/customerService",
				SQL_REBALANCE_TRANSACTION_EXISTS,
				new int[]{Types.INTEGER, Types.DECIMAL, Types.VARCHAR},
				String.class);

		// The count comes back as a String and is parsed: "2" gives true, "0" gives false, and no
		// value gives false. A non-numeric string would throw NumberFormatException.
		String count = (String)handler.select(new Object[]{getContractId(contractId), getProfileId(profileId), getPseudoNYSEStatusCode(stockExchangeStatusCode)});	 

		if (count != null && new Integer(count).intValue() > 0) {
			result = YES;
		}
		if(YES.equalsIgnoreCase(result))
		{
		return true;
		}
		else
		{
		return false;
		}
	}
	
	/**
	 * Inserts one automated rebalance instruction row and returns the handler's insert result;
	 * null dates stay null and are bound as SQL NULL.
	 */
	public int insertAutomatedRebalance(String contractId, String profileId, String stockExchangeStatusCode, String rebalanceIndicator, Date effectiveDate, Date nextRebalDate,Date nextQuarterDate,Date nextAnnualDate) throws DAOException{
		SQLInsertHandler handler = new SQLInsertHandler("jdbc/customerService",SQL_INSERT_AUTO_REBAL_INSTR, 
				new int[]{Types.DECIMAL, Types.INTEGER, Types.VARCHAR,Types.DATE,Types.VARCHAR,Types.DATE,Types.DATE,Types.DATE});
		
		// Folding the code means future rows store C and every other code stores B, which matches
		// how getAutoRebalanceInstructions looks them up.
		String pseudoNYSEStatusCode = getPseudoNYSEStatusCode(stockExchangeStatusCode);

		java.sql.Date sqlEffectiveDate = null;
		java.sql.Date sqlNextRebalDate = null;
		java.sql.Date sqlNextQuarterDate = null;
		java.sql.Date sqlNextAnnualDate = null;
		// Each non-null date is copied into a java.sql.Date from its millisecond value to match
		// the DATE bind types.
		if (effectiveDate != null)
		{
			sqlEffectiveDate = new java.sql.Date(effectiveDate.getTime());
		}		  
		if (nextRebalDate != null)
		{
			sqlNextRebalDate = new java.sql.Date(nextRebalDate.getTime());
		}			
		if (nextQuarterDate != null)
		{
			sqlNextQuarterDate = new java.sql.Date(nextQuarterDate.getTime());
		}			
		if (nextAnnualDate != null)
		{
			sqlNextAnnualDate = new java.sql.Date(nextAnnualDate.getTime());
		}		
	
		// The bind order must match the column list in SQL_INSERT_AUTO_REBAL_INSTR: profile,
		// contract, code, effective date, indicator, then the three next-rebalance dates.
		return handler.insert(new Object[] {getProfileId(profileId), getContractId(contractId),pseudoNYSEStatusCode, sqlEffectiveDate, rebalanceIndicator,sqlNextRebalDate, sqlNextQuarterDate, sqlNextAnnualDate});
	
	}
	
	/**
	 * Deletes auto rebalance instructions through a stored procedure; the three inputs go in
	 * profile-first order, and the fourth parameter comes back as a String flag.
	 */
	public boolean removeAutomatedRebalance(String contractId, String profileId, String stockExchangeStatusCode) throws DAOException{
		
		StoredProcedureHandler handler = new StoredProcedureHandler("jdbc/customerService", DELETE_AUTO_REBALANCE_DATA, 
				new OutputDefinition[] {
							new FieldOutputDefinition(4, String.class) },
							new int[] {Types.DECIMAL, Types.INTEGER, Types.VARCHAR});	 

		// The status code is passed unchanged here, not folded.
		Object[] objects = handler.execute(new Object[] {getProfileId(profileId),getContractId(contractId),stockExchangeStatusCode});

		//1.  "Y" for success.
		String exists= (String) objects[0];
		
		// Only Y, in either case, returns true; any other string returns false.
		if(exists.equalsIgnoreCase(YES)){
			return true;
		} 
		else {
			return false;
		}
		

		
	}
	
	/**
	 * Looks up the auto rebalance row for current or future work and returns the first bean, or
	 * null when no row matches. stockExchangeStatusCode must not be null, since equals is called
	 * on it.
	 */
	@SuppressWarnings("cast")
	public  AutoRebalanceValueObject getAutoRebalanceInstructions(String contractId, String profileId, String stockExchangeStatusCode) throws DAOException{		
		Object[] objects = null;
				
		AutoRebalanceValueObject autoRebalanceValueObject = null;
        			
		SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler("jdbc/customerService",SQL_SELECT_AUTO_REBAL_INSTRUCTIONS, AutoRebalanceValueObject.class, new String[] {"autoRebalanceStartDate","autoRebalanceIndicator","nextAutoRebalanceDate","requestTimeStamp","nextQuarterRebalanceDate","nextAnnualRebalanceDate"});
	  	
		// Uses the same mapping as getPseudoNYSEStatusCode: C reads the future row, and any other
		// code reads the B row.
		if (stockExchangeStatusCode.equals(NYSE_STATUS_CODE_CLOSED))
		{	// status code C 
				objects = (Object[]) handler.select(new Object[]{getProfileId(profileId), getContractId(contractId), NYSE_STATUS_CODE_CLOSED});			
		}else
		{	
				objects = (Object[]) handler.select(new Object[]{getProfileId(profileId), getContractId(contractId), PSEUDO_NYSE_STATUS_CODE_EARLY_OR_OPEN});			
		}
				
		// A null or empty result makes the method return null; if several rows come back, only the
		// first is used.
		if(objects != null && objects.length > 0){	       	  	 
			autoRebalanceValueObject = (AutoRebalanceValueObject) objects[0];							
		}
			  
		return autoRebalanceValueObject;
	}
	
	/**
	 * Stores investment instructions through a stored procedure, with the fund splits flattened
	 * into one text parameter, and returns the row count read from output parameter 6.
	 */
	public int insertInvestmentInstructions(String contractId, String profileId, String stockExchangeStatusCode, Date effectiveDate, FundDistribution[] fundDistributions) throws DAOException{
		
		// A null array yields a null string, which is bound as it is.
		String fundDistributionString = createFundDistributionString(fundDistributions);
		
		StoredProcedureHandler handler = new StoredProcedureHandler("jdbc/customerService", INSERT_INVESTMENT_INSTRUCTION_DATA, 
				new OutputDefinition[] {
							new FieldOutputDefinition(6, Integer.class) },
							new int[] {Types.INTEGER, Types.DECIMAL, Types.VARCHAR, Types.DATE, Types.VARCHAR});	 

		  java.sql.Date sqlEffectiveDate = null;
		  
		  if (effectiveDate != null)
		  {
			  sqlEffectiveDate = new java.sql.Date(effectiveDate.getTime());
		  }
		  
		  // The status code goes in unchanged, after the contract and profile and before the date
		  // and fund string.
		  Object[] objects = handler.execute(new Object[] { getContractId(contractId), getProfileId(profileId), stockExchangeStatusCode, sqlEffectiveDate, fundDistributionString });

			
				//1.  The number of rows actually inserted within the calling transaction.
				Integer numberOfRowsUpdated = (Integer) objects[0];
		
		return numberOfRowsUpdated;
	}
	
	/**
	 * Checks for current instructions by always binding B, so the result does not depend on any
	 * caller code.
	 */
	public boolean checkCurrentInvestmentInstructionExists(String contractId, String profileId) throws DAOException {
		
		String result = "N";
		
		SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler("jdbc/customerService",
				SQL_INVEST_INSTR_EXISTS,
				new int[]{Types.INTEGER, Types.DECIMAL, Types.CHAR},
				String.class);

		String count = (String)handler.select(new Object[]{getContractId(contractId), getProfileId(profileId), PSEUDO_NYSE_STATUS_CODE_EARLY_OR_OPEN});

		if (count != null && new Integer(count).intValue() > 0) {
			result = YES;
		}
		if(YES.equalsIgnoreCase(result))
		{
		return true;
		}
		else
		{
		return false;
		}
	}
	
	/**
	 * Counterpart to the current check; it binds C to find future-dated instructions.
	 */
	public boolean checkFutureInvestmentInstructionExists(String contractId, String profileId) throws DAOException {
		String result = "N";
		
		SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler("jdbc/customerService",
				SQL_INVEST_INSTR_EXISTS,
				new int[]{Types.INTEGER, Types.DECIMAL, Types.VARCHAR},
				String.class);

		// The count is parsed the same way as in checkRebalanceExists: null or zero gives false.
		String count = (String)handler.select(new Object[]{getContractId(contractId), getProfileId(profileId), NYSE_STATUS_CODE_CLOSED});

		if (count != null && new Integer(count).intValue() > 0) {
			result = YES;
		}
		if(YES.equalsIgnoreCase(result))
		{
		return true;
		}
		else
		{
		return false;
		}
	}
	
	/**
	 * Removes investment instructions through a procedure; the caller's code is passed unchanged,
	 * and the fourth parameter is the Y flag.
	 */
	public boolean removeInvestmentInstructions(String contractId, String profileId, String stockExchangeStatusCode) throws DAOException{
		
		StoredProcedureHandler handler = new StoredProcedureHandler("jdbc/customerService", DELETE_INVESTMENT_INSTRUCTION_DATA, 
				new OutputDefinition[] {
							new FieldOutputDefinition(4, String.class) },
							new int[] {Types.INTEGER, Types.DECIMAL, Types.VARCHAR});	 

		Object[] objects = handler.execute(new Object[] {getContractId(contractId), getProfileId(profileId),stockExchangeStatusCode});

		//1.  "Y" for success.
		String exists= (String) objects[0];
		
		// As in removeAutomatedRebalance, a case-insensitive Y means success.
		if(exists.equalsIgnoreCase(YES)){
			return true;
		} else{
			return false;
		}
		
	}
	
	/**
	 * Reads current instructions, fund splits and future instructions in one stored procedure call
	 * and combines them into an InvestmentInstructions.
	 */
	public InvestmentInstructions getInvestmentInstructions(String contractId, String profileId) throws DAOException
	{
		BeanOutputDefinition iiBean = new BeanOutputDefinition(
				 DummyContractInvestmentInstructions.class, new String[] { "psuedoNYSEStatusCode", "startDate",
					"lastIIChanged" }, StoredProcedureHandler.ZERO_OR_ONE);
		BeanOutputDefinition fundDistributionDefinition = new BeanOutputDefinition(
					 FundDistribution.class, new String[] { "fundId",
						"employeeRegularPercent", "employerRegularPercent", "employeeRolloverPercent", "employerRolloverPercent" }, StoredProcedureHandler.MANY);

		// The same bean definition appears twice because the procedure returns three result sets:
		// current instructions, fund distributions, then future instructions. Result indexes 0, 1
		// and 2 follow this order.
		OutputDefinition[] outputDefinitions = new OutputDefinition[] { iiBean, fundDistributionDefinition, iiBean };

		StoredProcedureHandler handler = new StoredProcedureHandler("jdbc/customerService", SELECT_INVESTMENT_INSTRUCTION_DATA, outputDefinitions);
		
		Object[] objects = handler.execute(new Object[]{getContractId(contractId), getProfileId(profileId)});
		
		DummyContractInvestmentInstructions currentInstructions = ((DummyContractInvestmentInstructions)objects[0]);

		FundDistribution[] fundDistribution = ((FundDistribution[])objects[1]);
		
		DummyContractInvestmentInstructions futureInstructions = ((DummyContractInvestmentInstructions)objects[2]);
		
		//Get the start date of the current Investment Instructions and the last time they were updated.
		Date lastIIChangedDate = null;
		Date startDateOfCurrentII= null;
		// With no current row, both the last-changed date and the current start date stay null.
		if(currentInstructions != null){
			lastIIChangedDate = currentInstructions.getLastIIChanged();
			startDateOfCurrentII = currentInstructions.getStartDate();
		}
				
		//Get the start date of any future dated Investment Instructions and whether or not they exist.
		Date startOfFutureDatedII = null;
		boolean isFutureIIExists = false;
		// The future flag is true exactly when the third result set produced a bean, even if that
		// bean's start date is null.
		if(futureInstructions != null){
			startOfFutureDatedII = futureInstructions.getStartDate();
			isFutureIIExists = true;
		}
        
        //Format the last changed date as yyyy-MM-dd-HH.mm.ss.000000
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH.mm.ss.000000");
        // The six zeros are literal text, so the fraction part is always 000000. HH is the 24-hour
        // field, for example 14.05.09 for five minutes and nine seconds past two in the afternoon.
        String currentIILastChangedDateString = null;
        // With no last-changed date, the string stays null in the returned object.
        if(lastIIChangedDate != null) {
        	currentIILastChangedDateString =  dateFormat.format(lastIIChangedDate);
        }

		return new InvestmentInstructions(fundDistribution, isFutureIIExists, startOfFutureDatedII, startDateOfCurrentII, currentIILastChangedDateString);
	}
	
	
	
	
	/**
     * Create the string representation of the fund distribution array. It is in the
     * format of fundId1/47/6/0.000/0.000 fundId2/16/23/0.000/0.000
     * fundId3/20/5/0.000/0.000 fundId4/17/49/0.000/0.000
     * fundId5/0/17/0.000/0.000 
     * 
     * @return The string representation of the fund distribution array
     */
    protected String createFundDistributionString(FundDistribution[] fundDistributions)
    {

        // Returns null for a null array and an empty string for an empty one, since trimming an
        // empty buffer gives "".
        String result = null;

        StringBuffer buffer = null;
        if (fundDistributions != null)
        {
            buffer = new StringBuffer();

            String forwardSlash = "/";
            String space = " ";

            // Each fund adds id/employeeRegular/employerRegular/0.000/0.000 followed by a space;
            // the rollover percents are not read, so the last two fields are always 0.000. For
            // example, funds A at 47/6 and B at 16/23 give "A/47/6/0.000/0.000
            // B/16/23/0.000/0.000". A null element throws NullPointerException.
            for (int i = 0; i < fundDistributions.length; i++)
            {
                buffer.append(fundDistributions[i].getFundId());
                buffer.append(forwardSlash);
                buffer.append(fundDistributions[i].getEmployeeRegularPercent());
                buffer.append(forwardSlash);
                buffer.append(fundDistributions[i].getEmployerRegularPercent());
                buffer.append(forwardSlash);
                buffer.append("0.000");
                buffer.append(forwardSlash);
                buffer.append("0.000");
                buffer.append(space);
            }

            result = buffer.toString().trim(); // remove trailing space
        }

        return result;
    }
    
    /**
     * Converts the NYSE status code into "C" for closed (future)
     * or "B" for any other code (current, i.e. Open or Early Close).
     * 
     * @param nyseStatusCode
     * @return
     */
    protected static String getPseudoNYSEStatusCode(String nyseStatusCode) {
    	// "C" returns "C"; "O" or any other code returns "B". Null also returns "B", because
    	// "C".equals(null) is false.
    	String pseudoNYSEStatusCode = nyseStatusCode;
    	if(!NYSE_STATUS_CODE_CLOSED.equals(nyseStatusCode)){
    		pseudoNYSEStatusCode = PSEUDO_NYSE_STATUS_CODE_EARLY_OR_OPEN;
    	}
    	    	
    	return pseudoNYSEStatusCode;
    }


}
