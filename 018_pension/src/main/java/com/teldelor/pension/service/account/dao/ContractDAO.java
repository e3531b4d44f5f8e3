package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.pelrofen.dao.jdbc.SelectMultiValueQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleValueQueryHandler;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.teldelor.pension.service.account.entity.AdditionalContractData;
import com.teldelor.pension.service.account.entity.ContractData;
import com.teldelor.pension.service.account.entity.ContractFund;
import com.teldelor.pension.service.account.entity.ContractInterestRate;
import com.teldelor.pension.service.account.entity.ContractMoneySource;
import com.teldelor.pension.service.account.entity.ContractMoneyType;
import com.teldelor.pension.service.account.entity.ContractMoneyTypeHistory;
import com.teldelor.pension.service.account.entity.ContractProductFeature;
import com.teldelor.pension.service.account.entity.ContractServiceFeature;
import com.teldelor.pension.service.account.entity.ContractUsage;
import com.teldelor.pension.service.account.entity.ContractUsageData;
import com.teldelor.pension.service.cache.Cache;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Fetches and updates contract data. The contract ID is
 * used as the primary key for all contract methods.
 */
public class ContractDAO extends BaseDatabaseDAO {

    /**
     * Schema prefixes end in a dot so that concatenation gives qualified names: ABO_SCHEMA +
     * "SELECT_CONTRACT(?)" yields "EZK100.SELECT_CONTRACT(?)".
     */
    private static final String ABO_SCHEMA = "EZK100.";
    private static final String VIEW_FUND_SCHEMA = "PSW100.";
    private static final String VF100_SCHEMA = "VF100.";
    
    /**
     * Service feature codes looked up in CONTRACT_SERVICE_FEATURE; a stored value of "Y" enables
     * the feature.
     */
    private static final String  CSF_PARTICIPANT_INITIATE_LOANS = "PIL";
    private static final String  CSF_ONLINE_LOANS_ALLOWED = "UOL";
    
    private static final String CONTRACT_INFO_SQL = "call " + ABO_SCHEMA + "SELECT_CONTRACT(?)";

    private static final String CONTRACT_EXISTS_IN_ACCOUNT_BALANCE_SQL = "call " + ABO_SCHEMA + "CHECK_CONTRACT_EXISTS(?, ?)";
    private static final String SELECT_CONTRACT_SQL = "call " + VF100_SCHEMA + "SELECT_CONTRACT_VF(?)";
    private static final String SELECT_CONTRACT_FUNDS_SQL = "call " + VF100_SCHEMA + "SELECT_CONTRACT_FUNDS(?)";
    private static final String SELECT_INTEREST_RATES_SQL = "call " + VF100_SCHEMA + "SELECT_INTEREST_RATES_VF(?)";
    private static final String SQL_TPA_ELIGIBILITY = "CALL " + ABO_SCHEMA + "CHECK_TPA_ELIGIBILITY(?,?,?)";
    private static final String CONTRACT_USAGE_CODES_SQL = "call " + ABO_SCHEMA + "SELECT_CONTRACT_USAGE_CODE(?)";
    private static final String SELECT_CONTRACTS_CONTRACTS_BY_USAGE_CODE = "call "
            + ABO_SCHEMA + "SELECT_CONTRACTS_BY_USAGE_CODE(?)";
    private static final String INSERT_CONTRACT_USAGE = "call " + ABO_SCHEMA + "INSERT_CONTRACT_USAGE(?,?,?)";
    private static final String DELETE_CONTRACT_USAGE = "call " + ABO_SCHEMA + "DELETE_CONTRACT_USAGE(?,?,?)";
    private static final String SQL_SELECT_CONTRACT_APOLLO_SERVICE_FEATURES = "CALL " + ABO_SCHEMA + "SELECT_CONTRACT_APOLLO_SERVICE_FEATURE(?)";
    private static final String SQL_SELECT_CONTRACT_PRODUCT_FEATURES = "CALL " + ABO_SCHEMA + "SELECT_CONTRACT_PRODUCT_FEATURE(?)";      
    private static final String SQL_SELECT_PLAN_TYPE_CODE = "select plan_type_code " +
    " from EZK100. plan where plan_id = ? for read only "; 

    private static final String UPDATE_CONTRACT_DATA_STATEMENT = "call " + ABO_SCHEMA
            + "update_contract(?, ?, ?, ?, ?, ?)";

    private static final String UPDATE_CONTRACT_APOLLO_SERVICE_FEATURE_DATA = "call " + ABO_SCHEMA
            + "update_contract_apollo_service_feature(?, ?, ?, ?, ?)";

    private static final String DELETE_STATEMENT_INFO = "call " + ABO_SCHEMA + "delete_statement_info(?, ?)";

    private static final String INSERT_STATEMENT_INFO = "call " + ABO_SCHEMA + "insert_statement_info(?, ?, ?)";

    /**
     * Usage codes matched against contract usage rows: contracts carrying "M" form the restricted
     * list, and those carrying "D" form the demo list.
     */
    private static final String RESTRICTED_USAGE_CODE = "M";
    
    private static final String DUMMY_USAGE_CODE = "D";
    private static final String NO_PIN_USAGE_CODE = "I";
    
    /**
     * The usage code added and removed by setDeferralInstructionInd; its presence on the contract
     * is the indicator.
     */
    private static final String DEFERRAL_INSTRUCTION_IND_CODE = "R";
    
    private static final String INSERT_CONTRACT_PRODUCT_FEATURE = "call " + ABO_SCHEMA + "insert_contract_product_feature_code(?, ?, ?, ?)";
    private static final String DELETE_CONTRACT_PRODUCT_FEATURE = "call " + ABO_SCHEMA + "delete_contract_product_feature_code(?, ?, ?)";
    
    private static final String UPDATE_CONTRACT_EDT_SORT_OPTION = "call " + ABO_SCHEMA + "update_contract_edt_sort_option(?, ?, ?)";

    private static final String UPDATE_CONTRACT_MONEY_SOURCE = "call " + ABO_SCHEMA + "update_contract_money_source(?, ?, ?, ?, ?, ?, ?)";
    private static final String DELETE_CONTRACT_MONEY_SOURCE = "call " + ABO_SCHEMA + "delete_contract_money_source(?, ?, ?)";

    private static final String UPDATE_CONTRACT_MONEY_TYPE = "call " + ABO_SCHEMA + "update_contract_money_type(?, ?, ?, ?, ?, ?, ?, ?,?)";
    private static final String DELETE_CONTRACT_MONEY_TYPE = "call " + ABO_SCHEMA + "delete_contract_money_type(?, ?, ?)";

    private static final String UPDATE_CONTRACT_MONEY_TYPE_HISTORY = "call " + ABO_SCHEMA + "update_contract_money_type_history(?, ?, ?, ?, ?, ?, ?, ?)";
    private static final String DELETE_CONTRACT_MONEY_TYPE_HISTORY = "call " + ABO_SCHEMA + "delete_contract_money_type_history(?, ?, ?, ?)";
    
    private static final String UPDATE_CONTRACT_MINIMUM_ONE_ENROLLMENT = "call " + ABO_SCHEMA + "update_contract_minimum_one_enrollment(?, ?, ?)";
    
    private static final String SQL_CHECK_CONTRACT_MONEY_TYPE = "call " + ABO_SCHEMA + "CHECK_CONTRACT_MONEY_TYPE(?, ?, ?, ?)";
    
    /**
     * Sets ROTH_IND to 'Y' only when the contract has an EEROT or EERRT history row whose window
     * covers the CURPRCDT cycle date. The start is inclusive and the end exclusive. The statement
     * never writes 'N', so a contract that stops qualifying keeps its earlier value.
     */
    private static final String SQL_UPDATE_CONTRACT_ALL_VW_ROTH_IND =       
                  "UPDATE " + VIEW_FUND_SCHEMA + "CONTRACT_ALL_VW A SET (ROTH_IND) =  'Y' " +
                  "WHERE A.CONTRACT_ID = ?   AND EXISTS       "+
                  "(SELECT C.CONTRACT_ID          "+ 
                  "FROM " + ABO_SCHEMA + "CONTRACT_MONEY_TYPE_HISTORY C         "+
                  "WHERE A.CONTRACT_ID = C.CONTRACT_ID           "+
                  "AND C.MONEY_TYPE_ID IN ('EEROT' , 'EERRT')           "+
                  "AND C.START_EFFECTIVE_DATE <=               "+
                  "(SELECT CYCLE_DATE FROM BDW100.RF_RUNDATE_CS                 "+
                  "WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'CURPRCDT')           "+
                  "AND C.END_EFFECTIVE_DATE >               "+
                  "(SELECT CYCLE_DATE FROM BDW100.RF_RUNDATE_CS                 "+
                  "WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'CURPRCDT')       ) ";   
    
	/**
	 * Counts matching rows with no effective-date filter, so an ended feature row still counts,
	 * unlike the windowed product-feature query.
	 */
	private String LRK_FEATURE_SQL = "SELECT COUNT(*) FROM EZK100.CONTRACT_PRODUCT_FEATURE "
			+ "WHERE CONTRACT_ID = ? AND PRODUCT_FEATURE_TYPE_CODE = 'LRK01' ";

    public static final String SQL_PROFILE_ELIGIBILITY = "select 1 from ezk100.EMPLOYEE_CONTRACT "
        	+ "where CONTRACT_ID = ? and PROFILE_ID = ? for read only";
    
    /**
     * The effective window is half-open: a row counts from EFFECTIVE_DATE inclusive up to END_DATE
     * exclusive.
     */
    public static final String SQL_CONTRACT_FEATURE_QUERY = "select " 
    + " CONTRACT_SERVICE_FEATURE_CODE as serviceCode from ezk100.CONTRACT_APOLLO_SERVICE_FEATURE "
    + "where contract_id = ? and EFFECTIVE_DATE <= ? and END_DATE > ? for read only";	
    
    public static final String SQL_RF_RUNDATE_QUERY = "select " 
        + "CYCLE_DATE from ezk100.rf_rundate_cs "
    	+ "WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE'"
    	+ "  for read only";
    
    /**
     * Same half-open window as the service-feature query. rtrim strips trailing blanks from the
     * code, so the returned values carry none.
     */
    public static final String SQL_CONTRACT_PRODUCT_FEATURE_QUERY = "select " 
    + " rtrim(PRODUCT_FEATURE_TYPE_CODE) as featureCode from ezk100.CONTRACT_PRODUCT_FEATURE "
    + "where contract_id = ? and EFFECTIVE_DATE <= ? and END_DATE > ? for read only";

    /**
     * Returns every money type on the contract whose money_type row has roth_money_type_ind = 'Y',
     * with no effective-date filter.
     */
    public static final String SQL_SELECT_CONTRACT_ROTH_MONEY_TYPE = "select cmt.money_type_id"   
								    +" from ezk100.contract_money_type cmt,ezk100.money_type mt"
								    +" where cmt.money_type_id=mt.money_type_code"
								    +" and mt.roth_money_type_ind='Y'"
								    +" and cmt.contract_id = ? ";
	
	
    private static final String  SQL_SELECT_CSF = "select SERVICE_FEATURE_VALUE "
        + "from EZK100.CONTRACT_SERVICE_FEATURE "
        + "where SERVICE_FEATURE_CODE = ? and CONTRACT_ID = ?";
    
    /**
     * Pairs the contract row with its money types from one getContractData call.
     */
    public class Results {
        private AdditionalContractData additionalContractData = null;
        private ContractMoneyType[] contractMoneyTypes = null;

        public Results(AdditionalContractData additionalContractData,
                ContractMoneyType[] contractMoneyTypes) {
            this.additionalContractData = additionalContractData;
            this.contractMoneyTypes = contractMoneyTypes;
        }

        /**
         * Return contract data.
         * 
         * @return contract data
         */
        public AdditionalContractData getAdditionalContractData() {
            return additionalContractData;
        }

        /**
         * Returns the contract money type data.
         * 
         * @return the contract money type
         */
        public ContractMoneyType [] getContractMoneyTypes() {
            return contractMoneyTypes;
        }
    }
    
    private static final String RUN_STORED_PROC_DIRECT = "run.stored.proc.direct";
    
    private static String [] demoContracts = null;
    private static String [] teldelorContracts = null;
    private static String [] noPinContracts = null;
    
    /**
     * Checks if money type id exists for the contract.
     * 
     * @param contractId the contract ID
     * @param moneyTypeId the money type id. cannot be null
     * @param withExpiryCheck determines if the money type expiry date is also checked
     * @return true if the contract money type is valid
     * @throws DAOException
     */
    public static boolean checkContractMoneyType(int contractId, String moneyTypeId,
            boolean withExpiryCheck) throws DAOException 
    {
        // The procedure takes this flag as text: "Y" also checks the money type expiry date, "N"
        // skips that check.
        String withExpiryCheckStr = "Y";
        if (!withExpiryCheck)
            withExpiryCheckStr = "N";
       
       StoredProcedureHandler spHandler = new StoredProcedureHandler("jdbc/customerService",
                SQL_CHECK_CONTRACT_MONEY_TYPE,
                new StoredProcedureHandler.OutputDefinition[] { 
                  new StoredProcedureHandler.FieldOutputDefinition(4, String.class, java.sql.Types.VARCHAR)});

        // The inputs fill parameters 1 to 3, and parameter 4 is the VARCHAR output read back as
        // results[0]. Only "Y", in any case, counts as valid; null or any other text gives false.
        Object[] results = spHandler.execute(new Object[]{new Integer(contractId), moneyTypeId, withExpiryCheckStr});

        String flag = (String)results[0];
        return ("Y".equalsIgnoreCase(flag));
    }
    
    /**
     * Determine if this is a Teldelor contract.
     * 
     * @param contractId the contract ID
     * @return true if the contract is a Teldelor contract
     * @throws DAOException
     */
    public static boolean isTeldelorContract(int contractId) throws DAOException {

        // Compares against the cached restricted-usage-code list, so a contract whose code changes
        // after the list was loaded keeps its old answer. Each entry round-trips through
        // String.valueOf and parseInt, so the comparison is numeric.
        for (int i = 0; i < getAllTeldelorContracts().length; i++) {
            if (Integer.parseInt(getAllTeldelorContracts()[i]) == contractId) {
                return true;
            }
        }
        
        return false;
    }
    
    public static String[] getAllTeldelorContracts() throws DAOException {
        
        // Filled from the database on the first call and returned as-is afterwards. Nothing in
        // this class clears it, so usage-code changes made later are not reflected in this list.
        if (teldelorContracts != null) {
            return teldelorContracts;
        }
        
        ContractUsage[] contracts = getContractsByUsageCode(RESTRICTED_USAGE_CODE);
        teldelorContracts = new String[contracts.length];
        for (int i = 0; i < teldelorContracts.length; i++) {
            teldelorContracts[i] = String.valueOf(contracts[i].getContractNumber());
        }

        return teldelorContracts;
    }

    /**
     * Determine if this is a demo contract.
     * 
     * @param contractId the contract ID
     * @return true if the contract is a demo contract
     * @throws DAOException
     */
    public static boolean isDemoContract(int contractId) throws DAOException {

        // Compares against the cached demo list loaded once on first use; the comparison is
        // numeric after parseInt.
        for (int i = 0; i < getAllDemoContracts().length; i++) {
            if (Integer.parseInt(getAllDemoContracts()[i]) == contractId) {
                return true;
            }
        }
        
        return false;
    }
    
    public static String[] getAllDemoContracts() throws DAOException {
        
        // Same caching rule as the restricted list: loaded once on first use, never cleared by
        // this class.
        if (demoContracts != null) {
            return demoContracts;
        }
        
        ContractUsage[] contracts = getContractsByUsageCode(DUMMY_USAGE_CODE);
        demoContracts = new String[contracts.length];
        for (int i = 0; i < demoContracts.length; i++) {
            demoContracts[i] = String.valueOf(contracts[i].getContractNumber());
        }

        return demoContracts;
    }
    
    private static ContractUsage[] getContractsByUsageCode(String usageCode) throws DAOException {
        StoredProcedureHandler handler = new StoredProcedureHandler(
                "jdbc/customerService", SELECT_CONTRACTS_CONTRACTS_BY_USAGE_CODE,
                new StoredProcedureHandler.OutputDefinition[] { new StoredProcedureHandler.BeanOutputDefinition(
                        ContractUsage.class, new String[] { "contractNumber",
                                "contractUsageCode" },
                                StoredProcedureHandler.MANY) });

        // Bean properties are filled from the result columns in the listed order, contractNumber
        // then contractUsageCode. MANY makes the first output an array, as the cast shows.
        Object[] objects = handler.execute(new Object[] { usageCode });
        return (ContractUsage[]) objects[0];
    }

    /**
     * Get the contract usage data for a given contract.
     * @param contractNumber is the contract ID of the contract for which you want to get the data
     * 
     * @return the contract usage data
     * @throws DAOException 
     */
    public static ContractUsageData[] getContractUsageData(String contractNumber) throws DAOException {
        ContractUsageData[] usageData = null;
        
        if (usageData == null) {
            StoredProcedureHandler handler = new StoredProcedureHandler(
                    "jdbc/customerService", CONTRACT_USAGE_CODES_SQL,
                    new StoredProcedureHandler.OutputDefinition[] { 
                       new StoredProcedureHandler.BeanOutputDefinition(
                            ContractUsageData.class, 
                            new String[] { "contractUsageCode"},
                            StoredProcedureHandler.MANY) });
    
            // Returns every usage-code row for the contract; callers scan it for the single code
            // they need.
            Object[] results = handler.execute(new Object[] { contractNumber });
            usageData = (ContractUsageData[])results[0];
        }
        
        return usageData;
    }
    
    /**
     * Sets the Deferral Instruction indicator for a contract.
     * @param contractNumber is the contract ID for which you want to set the indicator 
     * @param indicator should be true if you want to set the indicator, false if not
     * @throws DAOException
     */
    public static void setDeferralInstructionInd(String contractNumber, boolean indicator) 
    throws DAOException 
    {
        // true inserts the code and false removes it. Each path first checks whether
        // DEFERRAL_INSTRUCTION_IND_CODE is already present and returns without a call when nothing
        // would change, so repeating a setting is harmless.
        if (indicator == true)
        {
            updateContractUsageData(contractNumber, DEFERRAL_INSTRUCTION_IND_CODE);
        }
        else
        {
            deleteContractUsageData(contractNumber, DEFERRAL_INSTRUCTION_IND_CODE);
        }
    }

    /**
     * Gets the Deferral Instruction indicator for a Contract 
     * @param contractNumber is the contract ID for which you want to get th indicator
     * @return true if the Deferral Instructions indicator is set, false if not 
     * @throws DAOException
     */
    public static boolean getDeferralInstructionInd(String contractNumber) 
    throws DAOException
    {
        boolean indicator = false;
        ContractUsageData [] usageDataList = getContractUsageData(contractNumber);
        if (usageDataList != null)
        {
            for (int i = 0; i < usageDataList.length; i++)
            {
                ContractUsageData cud = usageDataList[i];
                if (DEFERRAL_INSTRUCTION_IND_CODE.equals(cud.getContractUsageCode())) {
                    indicator = true;
                    break;
                }
            }   
        }
        return indicator;
    }
    
    /**
     * Adds the usage code to the contract, unless the deferral instruction
     * code is already present.
     * 
     * @param contractNumber is the contract ID
     * @param usageCode is the value of the code
     * @throws DAOException
     */
    private static void updateContractUsageData(String contractNumber, String usageCode) 
    throws DAOException 
    {        
        // A non-numeric contract number throws NumberFormatException here, before any database
        // call.
        Integer contractId = new Integer(contractNumber);
        
        ContractUsageData [] usageDataList = getContractUsageData(contractNumber);
        if (usageDataList != null)
        {
            for (int i = 0; i < usageDataList.length; i++)
            {
                ContractUsageData cud = usageDataList[i];
                if (DEFERRAL_INSTRUCTION_IND_CODE.equals(cud.getContractUsageCode())) {
                    // This contract/code pair already exists
                    return;
                }
            }   
        }
        
        // Parameter 3 is the output row count; parameters 1 and 2 are bound as INTEGER and CHAR.
        StoredProcedureHandler handler = new StoredProcedureHandler(
                "jdbc/customerService", INSERT_CONTRACT_USAGE,
                new StoredProcedureHandler.OutputDefinition[] { 
                   new StoredProcedureHandler.FieldOutputDefinition(
                        3, Integer.class)},
                   new int[] { java.sql.Types.INTEGER, java.sql.Types.CHAR } );                         

        Object [] objects = handler.execute(new Object[] { contractId, usageCode}); 
        Integer numberOfRowsUpdated = (Integer)objects[0];

        // Exactly one inserted row counts as success; zero, several or a null count throws.
        if (numberOfRowsUpdated != null && numberOfRowsUpdated.intValue() == 1)
        {
            return;
        }

        throw new DAOException("Unable to update contract usage data"
                + " for contract " + contractNumber);
    }
    
    /**
     * Removes the usage code from the contract, if the deferral instruction
     * code is present.
     * 
     * @param contractNumber is the contract ID
     * @param usageCode is the value of the code
     * @throws DAOException
     */
    private static void deleteContractUsageData(String contractNumber, String usageCode) 
    throws DAOException 
    {        
        // A non-numeric contract number fails here, before the lookup or the delete runs.
        Integer contractId = new Integer(contractNumber);

        ContractUsageData [] usageDataList = getContractUsageData(contractNumber);
        // When the lookup itself returns null, the delete still runs and must then report one row
        // or the method throws.
        if (usageDataList != null)
        {
            boolean foundRow = false;
            for (int i = 0; i < usageDataList.length; i++)
            {
                ContractUsageData cud = usageDataList[i];
                if (DEFERRAL_INSTRUCTION_IND_CODE.equals(cud.getContractUsageCode())) {
                    // This contract/code pair was found in DB.
                    foundRow = true;
                    break;
                }
            }   
            
            if(!foundRow)
    		{
            	// no rows were found in DB, so nothing must be deleted.
            	return;
    		}
        }
        
        StoredProcedureHandler handler = new StoredProcedureHandler(
                "jdbc/customerService", DELETE_CONTRACT_USAGE,
                new StoredProcedureHandler.OutputDefinition[] { 
                   new StoredProcedureHandler.FieldOutputDefinition(
                        3, Integer.class)},
                   new int[] { java.sql.Types.INTEGER, java.sql.Types.CHAR } );                         

        Object [] objects = handler.execute(new Object[] { contractId, usageCode}); 
        Integer numberOfRowsUpdated = (Integer)objects[0];

        // Exactly one deleted row is success; anything else, including a null count, throws.
        if (numberOfRowsUpdated != null && numberOfRowsUpdated.intValue() == 1)
        {
            return;
        }

        throw new DAOException("Unable to delete contract usage data"
                + " for contract " + contractNumber);
    }

    /**
     * Get the contract given the contract number
     * 
     * @param contractNumber used to retrieve the contract from the database
     * @return contract data with all attributes
     * @throws DAOException
     */
	public ContractData getContract(String contractNumber)
			throws DAOException {
		try {
			// ONE maps a single result row into one ContractData, filling the five listed
			// properties in column order.
			StoredProcedureHandler viewFundHandler = 
				new StoredProcedureHandler("jdbc/customerService", SELECT_CONTRACT_SQL,
						new StoredProcedureHandler.OutputDefinition[] { 
							new StoredProcedureHandler.BeanOutputDefinition(
	                            ContractData.class, new String [] {
	                                    "productId", "subsidiaryCode", "category",
	                                    "fundPackageSeries", "giflVersion"
	                                    }, StoredProcedureHandler.ONE)});
			Object[] results = viewFundHandler.execute(new Object[]{contractNumber});
           
            return (ContractData)results[0];
		}
        catch (DAOException e)
        {
            generalLog.error(e);
            throw e;
        }
	}

    /**
     * Get the contract fund detail for a given contract.
     * 
     * @param contractNumber is the contract ID
     * @return information regarding the contract's funds
     * @throws DAOException
     */
	public ContractFund[] getContractFund(String contractNumber)
			throws DAOException {
				
		try {
			StoredProcedureHandler handler = new StoredProcedureHandler(
					"jdbc/customerService", SELECT_CONTRACT_FUNDS_SQL,
					new StoredProcedureHandler.OutputDefinition[] { new StoredProcedureHandler.BeanOutputDefinition(
							ContractFund.class, new String[] { "contractNumber",
									"fundid", "packageflag", "selectedflag", "ratetype" },
							StoredProcedureHandler.MANY) });
			Object[] results = handler.execute(new Object[]{contractNumber});

            return (ContractFund[])results[0];
		} catch (DAOException e) {
			generalLog.error(e);
			throw e;
		}
	
	}

    /**
     * Get the interest rates for specified contract.
     * 
     * @param contractNumber is the contract ID
     * @return interest rates for the contract
     * @throws DAOException
     */
	public ContractInterestRate[] getContractInterestRates(String contractNumber)
			throws DAOException {
		try {
			StoredProcedureHandler handler = new StoredProcedureHandler(
					"jdbc/customerService", SELECT_INTEREST_RATES_SQL,
            new StoredProcedureHandler.OutputDefinition[] { 
               new StoredProcedureHandler.BeanOutputDefinition(
                        ContractInterestRate.class, new String[] { "contractNumber",
                                "fundId", "currenteffectivedate",
                                "currentInterestRate", "previousEffectiveDate",
                                "previousInterestRate" },
                        StoredProcedureHandler.MANY) });
			Object[] results = handler.execute(new Object[]{contractNumber});

	        return (ContractInterestRate[])results[0];
		} catch (DAOException e) {
			generalLog.error(e);
			throw e;
		}
	
	}

    /**
     * Get the contract and money type data fields from EZK database
     * 
     * @param contractNumber to get contract data from the database
     * @return contract and money type data
     * @throws DAOException
     */
    public Results getContractData(String contractNumber) throws DAOException { 
 		// The three output definitions must follow the order of the result sets the procedure
 		// returns: the contract row, then money types, then freeze periods. objects[0], [1] and
 		// [2] are read in that same order below, so reordering either side breaks the casts.
 		StoredProcedureHandler handler = new StoredProcedureHandler(
 			                 "jdbc/customerService", CONTRACT_INFO_SQL,
 		        new StoredProcedureHandler.OutputDefinition[] { 
 					new StoredProcedureHandler.BeanOutputDefinition(
 			        		AdditionalContractData.class, new String[] { "statusCode",
 			                        "internetStatusCode", "name", "distributionChannel",
			                        "personalBrokerageAccountFlag",
			                        "webEmployerMoneyChangeAllowed", "statementsFrozen",
			                        "contractAccessCode", "teldelorCompanyId", "clientId",
			                        "interAccountTransfer1Date", "interAccountTransfer2Date",
			                        "interAccountTransfer3Date", "interAccountTransfer4Date",
			                        "specialSortCategoryIndicator", "lastStatementPeriodEndDate",
			                        "tpaId", "clientAccountRepId", "clientAccountRepName",
			                        "teamName", "loanSetupFeeAutodeduct", "loanSetupFeeAmt",  
			                        "tpaName", "contractLongName1", "contractLongName2", 
			                        "proposalNumber", "tpaStaffPlan" },
 			                		StoredProcedureHandler.ONE),            
							new StoredProcedureHandler.BeanOutputDefinition(
						            ContractMoneyType.class, new String[] { "moneyTypeId", 
						                    "moneyTypeCategoryCode", "moneyTypeShortName",
						                    "contractLevelControlIndicator" }, 
						            StoredProcedureHandler.MANY), 
		           		new StoredProcedureHandler.BeanOutputDefinition(
		           		        FreezePeriod.class, new String[] { "period"},
		           		        StoredProcedureHandler.MANY)
							
		           	} );
     
         Object [] objects = handler.execute(new Object[] { convertStringToInteger(contractNumber,"contract number")});
         
         AdditionalContractData data = (AdditionalContractData) objects[0];
         // Freeze periods are copied into the contract data as trimmed strings before it is
         // returned.
         convertFreezePeriods(data, (FreezePeriod[]) objects[2]);
         return new Results(data, 
             (ContractMoneyType[]) objects[1]);
		}

    private void convertFreezePeriods(AdditionalContractData data,
            FreezePeriod[] periods) 
    {
        // Nothing happens when no contract row came back. A null period result sets the freeze
        // periods to null rather than to an empty array.
        if (data != null) {
            if (periods != null) {
                String [] periodStrings = new String[periods.length];
                for (int i = 0; i < periods.length; i++) {
                    periodStrings[i] = periods[i].getPeriod().trim();
                }
                data.setFreezePeriods(periodStrings);
            } else {
                // the periods data was null, set the data to null too
                data.setFreezePeriods(null);
            }
            
        }
    }

    /**
     * Determine if a given contract exists. Contract data is cached for a temporary
     * period of time to improve performance.
     * 
     * @param contractNumber the contract ID to check
     *            
     * @return true if the contract exists
     * @throws DAOException
     */
    public boolean checkContractNumberExists(String contractNumber) throws DAOException {
        
        // check for the cached object first
        Boolean contractExists = (Boolean) Cache.getFromCache(Boolean.class.getName(),
                contractNumber);
        
        // Both true and false results are cached under the raw contract string, so "123" and
        // "0123" are separate entries. A contract added after a false was cached keeps reading as
        // missing until the entry expires.
        if (contractExists == null) {
            
            try {
                StoredProcedureHandler handler = new StoredProcedureHandler(
                        "jdbc/customerService", CONTRACT_EXISTS_IN_ACCOUNT_BALANCE_SQL,
                        new StoredProcedureHandler.OutputDefinition[] { new StoredProcedureHandler.FieldOutputDefinition(
                                2, String.class, java.sql.Types.VARCHAR) });
        
                Object [] results = handler.execute(new Object[] { convertStringToInteger(contractNumber, "contractNumber") });
                
                String flag = (String) results[0];
        
                boolean existsOnEZk = ("Y".equalsIgnoreCase(flag));
                
                // Cache the value because of performance concerns
                contractExists = new Boolean(existsOnEZk);
                // This is reached only after a successful call, so a DAOException caches nothing
                // and the next call queries again. 3600 is the lifetime handed to Cache.
                Cache.cacheObject(Boolean.class.getName(), contractNumber, contractExists, Cache.ONE_HOUR_CACHE_EXPIRY);           
            
            } catch (DAOException e) {
                
                generalLog.error(e);
                
                throw e;
            }
        }
        
        return contractExists.booleanValue();
    }

	/**
	 * 	Determine if the Profile ID is eligible for the contract.
	 * 
     * @param contractNumber the contract ID to check
     * @param profileId the profileId to check
	 *            
	 * @return true if the profile ID is associated with a contract in the contract table
	 * @throws DAOException
	 */
	public boolean isProfileEligible(String contractNumber, String profileId) throws DAOException {
		try {			
			String flag = null;
			// The query selects the literal 1 when the contract and profile are linked. No row
			// yields null, which maps to false.
			SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
					"jdbc/customerService",
					SQL_PROFILE_ELIGIBILITY,
					Integer.class);
	
            Integer eligible = (Integer) handler.select(
                    new Object [] {getContractId(contractNumber), getProfileId(profileId) });
            
            flag = (eligible != null && eligible.intValue() == 1) ? "Y" : "N";
            
			return ("Y".equalsIgnoreCase(flag));
		} catch (DAOException e) {
			generalLog.error(e);
			throw e;
		}		
	}
	
    /**
     * Determine if this is an TPA eligible contract. 
     * 
     * @param contractNumber the contract ID to check
     * @param tpaId the tpaId to check
     * @return true if TPA is eligible to work on contract 
     * @throws DAOException
     */
   public boolean isTPAEligible(String contractNumber, String tpaId) throws DAOException {
	   try {			
		   StoredProcedureHandler handler = new StoredProcedureHandler(
	               "jdbc/customerService", 
	               SQL_TPA_ELIGIBILITY,
	               new StoredProcedureHandler.OutputDefinition[] { new StoredProcedureHandler.FieldOutputDefinition(3, String.class, java.sql.Types.VARCHAR) }
	       );
			
	       // Both IDs are converted to integers for the call. Parameter 3 is the VARCHAR output,
	       // and only "Y", in any case, means eligible.
	       Object [] results = handler.execute(
	                new Object[] { convertStringToInteger(contractNumber, "contractNumber"), 
	                        convertStringToInteger(tpaId, "tpaId") });
	       String flag = (String) results[0];
	       return "Y".equalsIgnoreCase(flag);
		} catch (DAOException e) {
			generalLog.error(e);
			throw e;
		}	  
   }         

   /**
     * Determine if this is a Teldelor contract. 
     * 
     * @param contractNumber the contract ID to check
     * @return true if the contract is a Teldelor contract
     * @throws DAOException
     */
    public boolean isContractWithTeldelor(String contractNumber) throws DAOException {

        // Get ezk contract usage data in order to confirm the usage code 
        ContractUsageData[] contractUsage = getContractUsageData(contractNumber); 
        
        // Queries the usage codes for this one contract on every call, unlike the static check,
        // which uses the list cached at first use.
        for (int i = 0; i < contractUsage.length; i++) {
            if (RESTRICTED_USAGE_CODE.equals(contractUsage[i].getContractUsageCode())) {
                return true;
            }
        }
        
        return false;
    }

  /**
     * Determine if this is a dummy contract. 
     * 
	 * @param contractNumber the contract ID to check
     * @return true if the contract is a dummy contract
     * @throws DAOException
     */
    public boolean isDummyContract(String contractNumber) throws DAOException {

        // Get ezk contract usage data in order to confirm the usage code 
        ContractUsageData[] contractUsage = getContractUsageData(contractNumber); 
        
        // Reads fresh usage codes per call, unlike isDemoContract, which uses the cached list.
        for (int i = 0; i < contractUsage.length; i++) {
            if (DUMMY_USAGE_CODE.equals(contractUsage[i].getContractUsageCode())) {
                return true;
            }
        }
        
        return false;
    }
    
	public ContractServiceFeature[] selectApolloContractServiceFeatures(
			String contractNumber) throws DAOException {
		try {
			// A non-numeric contract number throws NumberFormatException, which the DAOException
			// handler below neither catches nor logs.
			int contractId = Integer.parseInt(contractNumber);
			SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler(
					"jdbc/customerService",
					SQL_CONTRACT_FEATURE_QUERY,
					new int[] { 0, 1, 2 },
					ContractServiceFeature.class, new String[] { "serviceCode" });
			// Both bounds use the JVM clock, so a feature counts when EFFECTIVE_DATE <= now <
			// END_DATE, and a row whose END_DATE equals now is already excluded. This differs from
			// selectContractProductFeatures, which uses the database run date.
			Object[] arr = { contractId, new java.util.Date(), new java.util.Date() };
			return (ContractServiceFeature[]) handler
					.select(arr, 10);
		} catch (DAOException e) {
			generalLog.error(e);
			throw e;
		}
	
	}
    
    
    /**
     * Determine if Online Loans can be performed on a contract.
     * 
    * @param contractNumber the contract ID to check
    * @return true if Online Loans are allowed on the contract
    * @throws DAOException
     */
	public boolean isOnlineLoansAllowed(String contractNumber) throws DAOException
    {
        // This is an exact, case-sensitive "Y" check, so a lower-case "y" or a missing row (null)
        // means not allowed.
        return "Y".equals(selectContractServiceFeature(contractNumber, CSF_ONLINE_LOANS_ALLOWED));
	}
				
    
	/**
     * Determine if loans can be initiated from a contract.
	 *  
     * @param contractNumber the contract ID to check
     * @return true if a participant can initiate loans
	 * @throws DAOException
	 */
    public boolean isParticipantAllowedToInitiateLoans(String contractNumber) 
            throws DAOException 
    {
        // Same rule as isOnlineLoansAllowed: only an exact "Y" grants the permission.
        return "Y".equals(selectContractServiceFeature(contractNumber, CSF_PARTICIPANT_INITIATE_LOANS));
    }

    private String selectContractServiceFeature(String contractNumber, String serviceFeatureCode) 
    throws DAOException 
    {
        try {            
            SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
                    "jdbc/customerService",
                    SQL_SELECT_CSF,
                    new int[] { java.sql.Types.CHAR, java.sql.Types.CHAR },
                    String.class);
    
            // Parameters are bound in SQL order, feature code first and then the contract ID, both
            // as CHAR. Returns null when the contract has no row for that feature code.
            return (String) handler.select(
                    new Object [] {serviceFeatureCode, contractNumber } );
        } catch (DAOException e) {
            generalLog.error(e);
            throw e;
        }
	}
    
	
	 /**
     * Gets the product features of a contract that are in effect on the current run date.
     * 
     * @param contractNumber the contract ID
     * @return the contract product features
     * @throws DAOException
     */
    public ContractProductFeature[] selectContractProductFeatures(String contractNumber) throws DAOException {
        try {
            // The cutoff is the RUNDATE cycle date read from the database rather than the JVM
            // clock, so results follow the processing calendar. The same date fills both bounds of
            // the effective window.
            SelectSingleOrNoValueQueryHandler singlehandler = new SelectSingleOrNoValueQueryHandler(
					"jdbc/customerService",
            		SQL_RF_RUNDATE_QUERY,
					Date.class);
            Date date = (Date) singlehandler.select(new Object[]{});

            // A non-numeric contract number throws NumberFormatException before the feature query
            // and bypasses the DAOException logging.
            int contractId = Integer.parseInt(contractNumber);
            SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler(
					"jdbc/customerService", 
					SQL_CONTRACT_PRODUCT_FEATURE_QUERY,
					new int[] {0, 1, 2}, 
					ContractProductFeature.class, new String[] { "featureCode"});
                    Object[] arr = new Object[]{ contractId, date, date };
                    Object[] objects = (Object[])handler.select(arr, 0);
                    return (ContractProductFeature[])objects;
        } catch (DAOException e) {
			generalLog.error(e);
			throw e;
		}
	}

    /**
     * Update that various properties of a contract.
     * 
     * @param contractNumber the ID of the contract to update
     * @param contractStatusCode
     * @param webAccessStatusCode
     * @param employerMoneyChangeAllowed
     * @param investmentInstructionChangeAllowed 
     * @param interAccountTransferAllowed 
     * @param adviceAllowed
     * @param adviceAllowedEffectiveDate
     * @param statementFreeze 
	 * @param statementFreezePeriods
     * @throws DAOException
     */
	public void updateContractData(String contractNumber, 
	            String contractStatusCode, 
	            String webAccessStatusCode, 
	            String employerMoneyChangeAllowed,
	            String investmentInstructionChangeAllowed,
	            String interAccountTransferAllowed,
	            String adviceAllowed,
	            java.util.Date adviceAllowedEffectiveDate,
                String statementFreeze,
	            String [] statementFreezePeriods) 
    throws DAOException {
	
    	Integer contractId = getContractId(contractNumber);

    	StoredProcedureHandler handler = new StoredProcedureHandler("jdbc/customerService", UPDATE_CONTRACT_DATA_STATEMENT,
           		new StoredProcedureHandler.OutputDefinition[] { 
           		  new StoredProcedureHandler.FieldOutputDefinition(
						6, Integer.class) },
                   new int[] { java.sql.Types.INTEGER, 
           		           java.sql.Types.CHAR,
           		           java.sql.Types.CHAR,
           		           java.sql.Types.CHAR, 
           		           java.sql.Types.CHAR } );
	
       Object [] objects = handler.execute(new Object[] { contractId, 
                contractStatusCode, webAccessStatusCode, employerMoneyChangeAllowed, 
                statementFreeze});
       
       // The row count comes back from output parameter 6 and decides whether anything else in
       // this method runs. Any result other than exactly one row skips every later step and
       // throws.
       Integer numberOfRowsUpdated = (Integer)objects[0];
       
       if (numberOfRowsUpdated != null && numberOfRowsUpdated.intValue() == 1)
       {   	   
   			// Runs only after the contract row update reported exactly one row. The same handler
   			// then writes three service features: investmentInstructionChangeAllowed as WII,
   			// interAccountTransferAllowed as WIT and adviceAllowed as WAA. Each gets the same
   			// fixed date, 1 January of year 1, built from GregorianCalendar in the default time
   			// zone. Row counts from these three calls are not checked.
   			handler = new StoredProcedureHandler("jdbc/customerService", UPDATE_CONTRACT_APOLLO_SERVICE_FEATURE_DATA,
   					new StoredProcedureHandler.OutputDefinition[] { 
   							new StoredProcedureHandler.FieldOutputDefinition(5, Integer.class) },
                           new int[] { java.sql.Types.INTEGER, 
                                       java.sql.Types.CHAR,
                                       java.sql.Types.CHAR,
                                       java.sql.Types.DATE
                       				   } );
   			   			           			
   			objects = handler.execute(new Object[] { contractId, "WII", investmentInstructionChangeAllowed,
								   		new java.sql.Date(new GregorianCalendar(1, Calendar.JANUARY, 1).getTime().getTime()) 
								   		});
	   			
	   		objects = handler.execute(new Object[] { contractId, "WIT", interAccountTransferAllowed,
				   		new java.sql.Date(new GregorianCalendar(1, Calendar.JANUARY, 1).getTime().getTime()) 
				   		});
	   				
   			objects = handler.execute(new Object[] { contractId, "WAA", adviceAllowed,
   					    new java.sql.Date(new GregorianCalendar(1, Calendar.JANUARY, 1).getTime().getTime()) 					
					    });
	   			   
            // Delete old rows in Statement Info table
            handler = new StoredProcedureHandler("jdbc/customerService", DELETE_STATEMENT_INFO,
                    new StoredProcedureHandler.OutputDefinition[] { 
                            new StoredProcedureHandler.FieldOutputDefinition(2, Integer.class) },
                    new int[] { java.sql.Types.INTEGER });
                
            // Old statement-info rows are removed before the new ones are inserted, so the stored
            // freeze periods end up matching statementFreezePeriods. An empty array leaves none.
            objects = handler.execute(new Object[] { contractId });

            // Add new rows in Statement Info table
            handler = new StoredProcedureHandler("jdbc/customerService", INSERT_STATEMENT_INFO,
                    new StoredProcedureHandler.OutputDefinition[] { 
                            new StoredProcedureHandler.FieldOutputDefinition(3, Integer.class) },
                    new int[] { java.sql.Types.INTEGER, java.sql.Types.CHAR });
                
            // statementFreezePeriods must not be null here. There is one insert per entry, in
            // array order, and the returned counts are not checked.
            for (int i = 0; i < statementFreezePeriods.length; i++) {
                objects = handler.execute(new Object[] { contractId, statementFreezePeriods[i]});
            }
			
            return;
       }

       throw new DAOException("Unable to update contract data"
               + " for contract " + contractNumber);

	}

    /**
     * Updates contract product feature data.
     * @param deleteFlag indicates if a product feature must be removed
     * @param contractNumber the Contract ID
     * @param featureCode the feature code to be updated
     * @throws DAOException
     */
    public void updateContractProductFeatureData(boolean deleteFlag, 
            String contractNumber, String featureCode) 
    throws DAOException 
    { 
        Integer contractId = getContractId(contractNumber);
        
        if (deleteFlag == true)
        {
            StoredProcedureHandler handler = new StoredProcedureHandler(
                    "jdbc/customerService", DELETE_CONTRACT_PRODUCT_FEATURE,
                    new StoredProcedureHandler.OutputDefinition[] { 
                       new StoredProcedureHandler.FieldOutputDefinition(
                            3, Integer.class)},
                       new int[] { java.sql.Types.INTEGER, java.sql.Types.CHAR } );                         
    
            Object [] objects = handler.execute(new Object[] { contractId, featureCode }); 
            Integer numberOfRowsUpdated = (Integer)objects[0];
            
            // The delete reports its row count only to the debug log, so zero rows deleted is not
            // an error.
            this.generalLog.debug("Nr of rows deleted (LRK) for product feature code " + numberOfRowsUpdated);
        }
        else
        {
            StoredProcedureHandler handler = new StoredProcedureHandler(
                    "jdbc/customerService", INSERT_CONTRACT_PRODUCT_FEATURE,
                    new StoredProcedureHandler.OutputDefinition[] { 
                       new StoredProcedureHandler.FieldOutputDefinition(
                            4, Integer.class)},
                       new int[] { java.sql.Types.INTEGER, java.sql.Types.CHAR, java.sql.Types.DATE } );                         
            // The feature is inserted with today's date from the JVM clock as its third input; the
            // count is only logged.
            Object [] objects = handler.execute(new Object[] { contractId, featureCode,  new java.sql.Date(new Date().getTime())}); 
            Integer numberOfRowsUpdated = (Integer)objects[0];
            
            this.generalLog.debug("Nr of rows updated for product feature code " + numberOfRowsUpdated);
        }
    }
    
    /**
     * Updates a contract money source.
     * @param deleteFlag indicates if a money source must be removed
     * @param contractNumber the ID of the contract
     * @param contractMoneySource the money source to be updated
     * @throws DAOException
     */
    public void updateContractMoneySource(boolean deleteFlag, 
            String contractNumber, ContractMoneySource contractMoneySource) 
    throws DAOException 
    {
        Integer contractId = getContractId(contractNumber);
        
        if (deleteFlag == true)
        {
            StoredProcedureHandler handler = new StoredProcedureHandler(
                    "jdbc/customerService", DELETE_CONTRACT_MONEY_SOURCE,
                    new StoredProcedureHandler.OutputDefinition[] { 
                       new StoredProcedureHandler.FieldOutputDefinition(
                            3, Integer.class)},
                       new int[] { java.sql.Types.INTEGER, java.sql.Types.CHAR } );                         
    
            // A money source is deleted by contract ID and money source ID; the count is only
            // logged.
            Object [] objects = handler.execute(new Object[] { contractId, 
                    contractMoneySource.getMoneySourceId() }); 
            
            Integer numberOfRowsUpdated = (Integer)objects[0];
            
            this.generalLog.debug("Nr of rows deleted for contract money source with id" 
                    + contractMoneySource.getMoneySourceId() + " - " + numberOfRowsUpdated);
        }
        else
        {
            StoredProcedureHandler handler = new StoredProcedureHandler(
                    "jdbc/customerService", UPDATE_CONTRACT_MONEY_SOURCE,
                    new StoredProcedureHandler.OutputDefinition[] { 
                       new StoredProcedureHandler.FieldOutputDefinition(
                            7, Integer.class)},
                         new int[] { java.sql.Types.INTEGER, 
                                     java.sql.Types.CHAR, 
                                     java.sql.Types.CHAR, 
                                     java.sql.Types.CHAR, 
                                     java.sql.Types.CHAR, 
                                     java.sql.Types.CHAR } );                         
    
            // Argument order must match the procedure: contract ID, then ID, name, short name,
            // long name and category. Parameter 7 returns the count, which is only logged.
            Object [] objects = handler.execute(new Object[] { contractId, 
                    contractMoneySource.getMoneySourceId(),
                    contractMoneySource.getMoneySourceName(), 
                    contractMoneySource.getMoneySourceShortName(),
                    contractMoneySource.getMoneySourceLongName(), 
                    contractMoneySource.getMoneySourceCategory() }); 
                    
            Integer numberOfRowsUpdated = (Integer)objects[0];
            
            this.generalLog.debug("Nr of rows updated for contract money source with id"
                    + contractMoneySource.getMoneySourceId() + " - " + numberOfRowsUpdated);
            
        }
        
    }

    /**
     * Updates a contract money type.
     * @param deleteFlag indicates if a money type must be removed
     * @param contractNumber the ID of the contract
     * @param contractMoneyType the money type to be updated
     * @throws DAOException
     */
    public void updateContractMoneyType(boolean deleteFlag, 
            String contractNumber, ContractMoneyType contractMoneyType) 
    throws DAOException 
    {
        Integer contractId = getContractId(contractNumber);
        
        if (deleteFlag == true)
        {
            StoredProcedureHandler handler = new StoredProcedureHandler(
                    "jdbc/customerService", DELETE_CONTRACT_MONEY_TYPE,
                    new StoredProcedureHandler.OutputDefinition[] { 
                       new StoredProcedureHandler.FieldOutputDefinition(
                            3, Integer.class)},
                       new int[] { java.sql.Types.INTEGER, java.sql.Types.CHAR } );                         
    
            Object [] objects = handler.execute(new Object[] { contractId, 
                            contractMoneyType.getMoneyTypeId() }); 
            
            Integer numberOfRowsUpdated = (Integer)objects[0];
            
            this.generalLog.debug("Nr of rows deleted for contract money type with id" 
                    + contractMoneyType.getMoneyTypeId() + " - " + numberOfRowsUpdated);
        }
        else
        {
            StoredProcedureHandler handler = new StoredProcedureHandler(
                    "jdbc/customerService", UPDATE_CONTRACT_MONEY_TYPE,
                    new StoredProcedureHandler.OutputDefinition[] { 
                       new StoredProcedureHandler.FieldOutputDefinition(
                            9, Integer.class)},
                         new int[] { java.sql.Types.INTEGER, 
                                     java.sql.Types.CHAR, 
                                     java.sql.Types.CHAR,
                                     java.sql.Types.CHAR, 
                                     java.sql.Types.CHAR,
                                     java.sql.Types.CHAR, 
                                     java.sql.Types.CHAR,
                                     java.sql.Types.CHAR } );

            // The boolean is sent as "Y" or "N" text.
            String contractLevelInstructions = "N";
            if (contractMoneyType.getContractLevelControlIndicator()) {
                contractLevelInstructions = "Y";
            }
            
            // After the contract ID the order is: ID, name, short name, long name, alias ID, the
            // "Y"/"N" flag, category code. Parameter 9 returns the count, which is only logged.
            Object [] objects = handler.execute(new Object[] { contractId, 
                    contractMoneyType.getMoneyTypeId(), 
                    contractMoneyType.getMoneyTypeName(), 
                    contractMoneyType.getMoneyTypeShortName(), 
                    contractMoneyType.getMoneyTypeLongName(), 
                    contractMoneyType.getMoneyTypeAliasId(), 
                    contractLevelInstructions,
                    contractMoneyType.getMoneyTypeCategoryCode() });

            Integer numberOfRowsUpdated = (Integer)objects[0];
            
            this.generalLog.debug("Nr of rows updated for contract money type with id" 
                    + contractMoneyType.getMoneyTypeId() + " - " + numberOfRowsUpdated);
 
        }
    }

    /**
     * Updates a contract money type history.
     * @param deleteFlag indicates if a money type history must be removed
     * @param contractNumber the ID of the contract
     * @param contractMoneyTypeHistory the money type history to be updated
     * @throws DAOException
     */
    public void updateContractMoneyTypeHistory(boolean deleteFlag, 
            String contractNumber, ContractMoneyTypeHistory contractMoneyTypeHistory) 
    throws DAOException 
    {
        Integer contractId = getContractId(contractNumber);
        
        if (deleteFlag == true)
        {
            StoredProcedureHandler handler = new StoredProcedureHandler(
                    "jdbc/customerService", DELETE_CONTRACT_MONEY_TYPE_HISTORY,
                    new StoredProcedureHandler.OutputDefinition[] { 
                       new StoredProcedureHandler.FieldOutputDefinition(
                            4, Integer.class)},
                       new int[] { java.sql.Types.INTEGER, java.sql.Types.CHAR, java.sql.Types.DATE } );                         
    
            // A history row is identified by contract, money type ID and start effective date; the
            // end date plays no part in the delete.
            Object [] objects = handler.execute(new Object[] { contractId, contractMoneyTypeHistory.getMoneyTypeId(), 
                                                   contractMoneyTypeHistory.getStartEffectiveDate() }); 
            
            Integer numberOfRowsUpdated = (Integer)objects[0];
            
            this.generalLog.debug("Number of rows deleted for contract money type history with id" 
                    + contractMoneyTypeHistory.getMoneyTypeId() 
                          + " - " + numberOfRowsUpdated);
        }
        else
        {
            StoredProcedureHandler handler = new StoredProcedureHandler(
                    "jdbc/customerService", UPDATE_CONTRACT_MONEY_TYPE_HISTORY,
                    new StoredProcedureHandler.OutputDefinition[] { 
                       new StoredProcedureHandler.FieldOutputDefinition(
                            8, Integer.class)},
                         new int[] { java.sql.Types.INTEGER, 
                                     java.sql.Types.CHAR, 
                                     java.sql.Types.DATE, 
                                     java.sql.Types.DATE, 
                                     java.sql.Types.CHAR,
                                     java.sql.Types.TIMESTAMP,
                                     java.sql.Types.TIMESTAMP } );                         

            // The boolean is sent as "Y" or "N" text.
            String fullyVestedIndicator = "N";
            if (contractMoneyTypeHistory.isFullyVestedIndicator()) {
                fullyVestedIndicator = "Y";
            }
            
            // The two timestamps bind to parameters 6 and 7 as TIMESTAMP. Parameter 8 returns the
            // count, which is only logged.
            Object [] objects = handler.execute(new Object[] {contractId, 
                    contractMoneyTypeHistory.getMoneyTypeId(), 
                    contractMoneyTypeHistory.getStartEffectiveDate(),
                    contractMoneyTypeHistory.getEndEffectiveDate(), 
                    fullyVestedIndicator,
                    contractMoneyTypeHistory.getApolloTimestamp(),
                    contractMoneyTypeHistory.getEventTimestamp()});
                    
            Integer numberOfRowsUpdated = (Integer)objects[0];
            
            this.generalLog.debug("Number of rows updated for contract money type history with id" 
                    + contractMoneyTypeHistory.getMoneyTypeId() 
                    + " - " + numberOfRowsUpdated);
            
        }

    }

    /**
     * Update contract EDT sort option data field.
     * 
     * @param contractNumber the ID of the contract to update
     * @param edtSortOrder the sort order to persist for the given contract
     * @throws DAOException
     */
    public void updateContractEDTSortOptionData(String contractNumber, 
            String edtSortOrder) 
    throws DAOException 
    { 
        Integer contractId = getContractId(contractNumber);

        StoredProcedureHandler handler = new StoredProcedureHandler("jdbc/customerService", UPDATE_CONTRACT_EDT_SORT_OPTION,
                new StoredProcedureHandler.OutputDefinition[] { 
                  new StoredProcedureHandler.FieldOutputDefinition(
                           3, Integer.class) },
                  new int[] { java.sql.Types.INTEGER, java.sql.Types.CHAR } );                         
                     
        Object [] objects = handler.execute(new Object[] { contractId, edtSortOrder}); 
 
        Integer numberOfRowsUpdated = (Integer)objects[0];
 
        // Exactly one updated row is success; anything else, including a null count, throws.
        if (numberOfRowsUpdated != null && numberOfRowsUpdated.intValue() == 1)
        {                        
            return;
        }

        throw new DAOException("Unable to update contract EDT sort option data" 
                + " for contract " + contractNumber);
    }
    
    /**
     * Updates the minimum one participant enrolled in Apollo data field.
     * 
     * @param contractNumber the ID of the contract to update
     * @param minimumOneEnrollment the value of the minimum one enrolled flag
     * @throws DAOException
     */
    public void updateContractMinimumOneEnrollmentData(String contractNumber, String minimumOneEnrollment) 
    throws DAOException 
    { 
        Integer contractId = getContractId(contractNumber);

        StoredProcedureHandler handler = new StoredProcedureHandler("jdbc/customerService", UPDATE_CONTRACT_MINIMUM_ONE_ENROLLMENT,
                new StoredProcedureHandler.OutputDefinition[] { 
                  new StoredProcedureHandler.FieldOutputDefinition(
                           3, Integer.class) },
                  new int[] { java.sql.Types.INTEGER, java.sql.Types.CHAR } );                         
                     
        Object [] objects = handler.execute(new Object[] { contractId, minimumOneEnrollment}); 
 
        Integer numberOfRowsUpdated = (Integer)objects[0];
 
        // Exactly one updated row is success; anything else, including a null count, throws.
        if (numberOfRowsUpdated != null && numberOfRowsUpdated.intValue() == 1)
        {                        
            return;
        }

        throw new DAOException("Unable to update contract first Apollo participant" 
                + " for contract " + contractNumber);
    }

    /**
     * Sets the contract roth indicator if the contract has a Roth money type in effect
     * on the current processing date.
     * @param contractNumber the ID of the contract to update
     * @return the number of rows updated
     * @throws DAOException
     */
      
    public int updateContractAllVwRothInd(String contractNumber) 
    throws DAOException {
        
        Integer contractId = getContractId(contractNumber);
    
        try {
            SQLUpdateHandler handler = new SQLUpdateHandler(
                    "jdbc/customerService", 
                    SQL_UPDATE_CONTRACT_ALL_VW_ROTH_IND,
                    new int[] { java.sql.Types.INTEGER }
            );
            // Returns the number of rows changed, which is 0 when no qualifying history row exists
            // for the contract.
            return handler.update(new Object[] { contractId });
 
        } catch (DAOException e) {
            generalLog.error(e);
            throw e;
        }
    }
    /**
     * Gets the plan type code, looking the plan up by the contract ID.
     * 
     * @param contractNumber the contract ID
     * @param contractPlanNumber the contract plan number
     * @return the plan type code
     * @throws DAOException
     */
    public String getPlanTypeCode(String contractNumber,Short contractPlanNumber) throws DAOException {
      try {
              
  	    SelectMultiValueQueryHandler multiValueHandler
		= new SelectMultiValueQueryHandler(
	            "jdbc/customerService",
	            SQL_SELECT_PLAN_TYPE_CODE,
	            String.class
	    );
  	   
  	    Integer contractId = getContractId(contractNumber);
  	   
  	    // Only the first returned plan type code is used. The plan is looked up by plan_id equal
  	    // to the contract ID.
  	    Object[] fields =(Object[]) multiValueHandler.select(new Object[] {contractId});
  	     
  	   return (String) fields[0];
       } catch (DAOException e) {
           generalLog.error(e);
           throw e;
       }
   }
/**
     * Gets the plan type code, looking the plan up by the contract ID.
     * 
     * @param contractID the contract ID
     * @return the plan type code
     * @throws DAOException
     */
    public String getPlanTypeCode(int contractID) throws DAOException {
      try {
               SelectMultiValueQueryHandler multiValueHandler
  		= new SelectMultiValueQueryHandler(
  	            "jdbc/customerService",
  	            SQL_SELECT_PLAN_TYPE_CODE,
  	            String.class
  	    );
  	   
  	   
  	    // Same lookup as the String overload: plan_id is the contract ID, and only the first value
  	    // is returned.
  	    Object[] fields =(Object[]) multiValueHandler.select(new Object[] {contractID});
  	     
               return (String) fields[0];
		} catch (DAOException e) {
			generalLog.error(e);
			throw e;
		}
	}
     /**
     * Get the roth money types for the given contract. 
     * 
     * @param contractNumber the contract ID to check
     * @return String[] array of Roth Money Types IDs for the contract
     * @throws DAOException
     */
	public String[] getContractRothMoneyTypes(String contractNumber) throws DAOException {
	    try {			
	        Object[] fields =null;
	        SelectMultiValueQueryHandler multiValueHandler
		        = new SelectMultiValueQueryHandler(
		            "jdbc/customerService",
		            SQL_SELECT_CONTRACT_ROTH_MONEY_TYPE,
		            String.class
		    );
		    
		    fields =(Object[]) multiValueHandler.select(new Object[] {getContractId(contractNumber)});
			String [] results = new String[0];
		    
		    // No rows, or a null first value, yields an empty array rather than null.
		    if(fields != null && fields.length > 0 && fields[0] != null){	
			    results = new String[fields.length];
			    for (int i=0;i<fields.length;i++) {	
			    	results[i] = (String) fields[i]; 	
			    }
		    }
			return results;
			    		   
	    } catch (DAOException e) {
	          e.printStackTrace();
	        generalLog.error(e);
	        throw e;
	    }	
	}
    

	public boolean hasLoanRecordKeepingProductFeature(int contractId) throws DAOException 
    {
        SelectSingleValueQueryHandler handler = new SelectSingleValueQueryHandler("jdbc/customerService",
                LRK_FEATURE_SQL, Integer.class);
        Integer count = (Integer) handler.select(new Object[] { contractId });
        // Any count above zero means the feature is present; a null count means it is absent.
        return count != null && count.intValue() > 0;
    }
    
}
