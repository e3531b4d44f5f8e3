package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.entity.AccountBalanceData;
import com.teldelor.pension.service.account.entity.InvestmentHolding;
import com.teldelor.pension.service.account.entity.InvestmentHoldingsLineItem;
import com.teldelor.pension.service.account.valueobject.GiflMarketValue;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * This class implements the DAO pattern for retrieving Account 
 * Balance information through stored procedure calls, using the
 * contract number and profile id of a participant.
 */
public class AccountBalanceDAO extends BaseDatabaseDAO {

    private final static String className = AccountBalanceDAO.class.getName();

    private Integer contractNumberAsInteger;
    private Integer profileIdAsInteger;
    private Date balanceAsOfDate;
    private AccountBalanceData accountBalanceData = new AccountBalanceData();
    private BigDecimal employeeBalance;
    private BigDecimal employerBalance;
        
    private static final String KEY_VALUE_BUSINESS_UNIT = "CS      ";
    private static final String KEY_VALUE_CYCLE_ID =      "RUNDATE ";
    private static final BigDecimal COMPOSITE_RATE_ZERO = new BigDecimal("0.00000000");

    // String used to filter out employee money types 
    private static final String EMPLOYEE_MONEY_TYPE_CATEGORY = "EE";
    
    private static final String VIEW_FUNDS_SCHEMA = "PSW100.";

    /**
    * Returns the personal brokerage account id and last payroll applicable date
    *   Input: integer: 	ContractNumber
    *          decimal:     ProfileId
    */    
    private static final String SQL_SELECT_PARTICIPANT_CONTRACT_FIELDS = "call ezk100.SELECT_CONTRACT_FIELDS(?, ?)";
    
    /**    
     * Get the DB's Current As Of Date:
     * 
     *  Input:  char:    Business Unit
     *          char:    Cycle ID
     *  Output: date: Current Date
     */     
    private static final String SQL_SELECT_AS_OF_DATE = "call ezk100.SELECT_AS_OF_DATE(?, ?, ?)";

    /** 
     *  Returns the holdings without loans of a single participant account.
     * 
     * 	Input:		CONTRACT NUMBER
     * 				Profile ID
     */
	private static final String SQL_SELECT_HOLDINGS = "call ezk100.SELECT_HOLDINGS(?, ?)";
	
    /**
    * Returns the holdings with loans of a single participant account.
    *
    * Input:   integer:    CONTRACT NUMBER
    *          integer:    Profile ID
    */
    private static final String SQL_SELECT_HOLDINGS_WITH_LOANS = "call ezk100.SELECT_HOLDINGS_WITH_LOANS(?, ?)";
    
    /**
     * Returns the current participant balance for a contract, profile id and money type.
     */
	private static final String SQL_GET_PARTICIPANT_BALANCE = "call ezk100.GET_PARTICIPANT_CURRENT_BALANCE(?,?,?,?)";

    /**
     * Returns the GIFL market value of a participant for the given investment ids.
     *
     * Input:  decimal: Participant ID
     *         integer: Contract Number
     *         char:    investment ids
     *
     * Output: DECIMAL  market value
     */
        private static final String GET_PARTICIPANT_GIFL_MARKET_VALUE = 
       "call ezk100.GET_PARTICIPANT_GIFL_MARKET_VALUE(?,?,?,?)";
        
        /**
         * Selects the INVESTMENT_OPTION_ID of the GIFL funds.
         */
        private static final String SELECT_GIFL_FUNDS = "call VF100.SELECT_GIFL_FUNDS()";
    
    /**
     * Constructs a AccountBalanceDAO that extracts the participant's 
     * contract fields and the current as of date.
     *
     * @param profileId profile ID.
     * @param contractNumber contract number.
     * @exception DAOException if a datasource access failure occurs.
     */
    public AccountBalanceDAO(String profileId, String contractNumber)
        throws DAOException {

            // The Integer forms are kept for the holdings calls made later.
            contractNumberAsInteger = convertStringToInteger(contractNumber, "contractNumber");
            profileIdAsInteger = convertStringToInteger(profileId, "profileId");

        	StoredProcedureHandler storedProcedureHandler = 
        	    new StoredProcedureHandler(
        	        "jdbc/customerService",
        	        SQL_SELECT_PARTICIPANT_CONTRACT_FIELDS,
        	        new StoredProcedureHandler.OutputDefinition[] {
        	            new StoredProcedureHandler.BeanOutputDefinition(
        	                AccountBalanceData.class,
							new String[] {"personalBrokerageAccountId", "lastPayrollApplicableDate"},
        	                StoredProcedureHandler.ZERO_OR_ONE       
        	            )
        	        }
        	    );
        	
        	    // The contract fields call takes the profile id as a BigDecimal built from the
        	    // string. The holdings calls get the parsed Integer instead.
        	    Object[] outputs = storedProcedureHandler.execute(
        	            new Object[] {
        	                contractNumberAsInteger,
        	                new BigDecimal(profileId) // NOTE CRITICAL BIGDECIMAL
        	            }
        	        );
        
        	    // With no output, the AccountBalanceData made at field initialisation stays, so
        	    // the getter does not return null after construction.
        	    if (outputs != null && outputs.length > 0) {
                        accountBalanceData = (AccountBalanceData) outputs[0];
        	    }
        	    
        // A second procedure call, so constructing the DAO costs two database round trips.
        balanceAsOfDate = getCsRundate();
    }
    
    private static Date getCsRundate() throws DAOException{
		StoredProcedureHandler storedProcedureHandler = 
		        new StoredProcedureHandler(
		                "jdbc/customerService",
		                SQL_SELECT_AS_OF_DATE,
		                new StoredProcedureHandler.OutputDefinition[] {
		                    new StoredProcedureHandler.FieldOutputDefinition(
		                            3,
		                            Date.class,
		                            java.sql.Types.TIMESTAMP)
		        });  
		// Both keys are passed blank-padded to eight characters, exactly as held in the constants.
		Object [] outputs = storedProcedureHandler.execute (
		         new Object[] {   KEY_VALUE_BUSINESS_UNIT,
								  KEY_VALUE_CYCLE_ID
                              }
        		);
        // The only output defined is parameter 3, so it arrives as element 0.
        return (Date) outputs[0];        
    }
    
	/**
	 * Get a money type balance for a participant on a plan.
	 * 
	 * @param profileId
	 * @param contractNumber
	 * @param moneyType
	 * @return balance
	 * @throws DAOException
	 */
	public static BigDecimal getParticipantCurrentBalance(String profileId, String contractNumber,
			String moneyType) throws DAOException {
		
		
		StoredProcedureHandler storedProcedureHandler = new StoredProcedureHandler(
				"jdbc/customerService", SQL_GET_PARTICIPANT_BALANCE,
				new StoredProcedureHandler.OutputDefinition[] {
						new StoredProcedureHandler.FieldOutputDefinition(4,
								BigDecimal.class, java.sql.Types.DECIMAL) });
		// Integer.parseInt and new BigDecimal throw NumberFormatException on non-numeric input
		// before any database work. The result is output parameter 4.
		Object[] outputs = storedProcedureHandler
				.execute(new Object[] { new Integer(Integer.parseInt(contractNumber)),
						new BigDecimal(profileId), moneyType });

		return (BigDecimal) outputs[0];
	}
	public static GiflMarketValue getParticipantGiflMarketValue(String participantId, String contractNumber
	        )
	throws DAOException {
	    
	    // The fund list is fetched first and passed as one quoted, comma-separated string.
	    String investmentIds = getGiflFunds();
		StoredProcedureHandler storedProcedureHandler = new StoredProcedureHandler(
				"jdbc/customerService", GET_PARTICIPANT_GIFL_MARKET_VALUE,
				new StoredProcedureHandler.OutputDefinition[] {
						new StoredProcedureHandler.FieldOutputDefinition(4,
								BigDecimal.class, java.sql.Types.DECIMAL) });
		Object[] outputs = storedProcedureHandler
				.execute(new Object[] { new BigDecimal(participantId), new Integer(Integer.parseInt(contractNumber)), 
                    investmentIds});
	    
		GiflMarketValue gmv = new GiflMarketValue();
		gmv.setMarketValue ((BigDecimal) outputs[0]);
		// The as-of date is a separate call made after the market value, so the two are read at
		// different moments.
		gmv.setAsOfDate(getCsRundate());
		
		return gmv;

	}	
    
	/**
	 * Returns funds to be used in gifl market value calculation
	 * @return the quoted, comma separated investment option ids
	 */
    public static String getGiflFunds() throws DAOException {
        
        Connection connection = null;
        CallableStatement cs = null;
        ResultSet rs = null;
        // Kept when no fund rows come back, so the procedure still receives a quoted literal.
        String investmentIds = "''";
        try {
        	// A read-uncommitted connection, so the fund list can include uncommitted rows.
        	connection = getReadUncommittedConnection(className, "jdbc/customerService");
        	cs = connection.prepareCall(SELECT_GIFL_FUNDS);
        	cs.execute();
        	rs = cs.getResultSet();
        	
        	List funds = new ArrayList();
        	if (rs != null) {
        	    while (rs.next()) {
        	        funds.add(rs.getString("INVESTMENT_OPTION_ID"));	
        	    }
        	}
    		Object[] outputs = funds.toArray();
    		
    		if (outputs != null && outputs.length > 0) {
    	        investmentIds = convertArrayToDelimitedString(outputs, ",");
    		}
        } catch (SystemException se) {
            se.printStackTrace();
            throw new DAOException("Problem occurred during getGiflFunds stored proc call. ", se);
        } catch (SQLException e) {
            e.printStackTrace();
            throw new DAOException("Problem occurred during getGiflFunds stored proc call. ", e);
        } finally {
            // Runs on success and on failure alike.
            close(cs, connection);
        }
        
	    return investmentIds;
	}
    
    /**
     * Wraps each element in single quotes and joins them, so ["A1", "B2"] with "," gives
     * 'A1','B2'. A null or empty array gives an empty string.
     */
    public static String convertArrayToDelimitedString(Object[] array, String delimiter) {
        StringBuffer buf = new StringBuffer();
        int i, length;
        
        length = (array == null) ? 0 : array.length;
        
        for (i=0; i<length; i++) {
          if (i>0) {
            buf.append(delimiter);
          }
          buf.append("'").append(array[i].toString()).append("'");
        }
        
        return (buf.toString());
     }
    
    /**
     * Extracts the investment holdings of the participant, without loans.
     * 
     * @return the array of investment holdings extracted.
     * @throws DAOException,IllegalArgumentException
     */
    public InvestmentHolding[] getInvestmentHoldings()
        throws DAOException, IllegalArgumentException {
        
        // Holdings without loans. The loans variant is a separate method.
        return getInvestmentHoldingsWithoutLoans();
        
    }

    /**
     * Gets the InvestmentHolding set without loans.
     * 
     * @return the InvestmentHolding set.
     * @throws DAOException,IllegalArgumentException
     */
    public InvestmentHolding[] getInvestmentHoldingsWithoutLoans()
        throws DAOException, IllegalArgumentException {
        
        StoredProcedureHandler storedProcedureHandler =
            new StoredProcedureHandler(
                "jdbc/customerService",
		        SQL_SELECT_HOLDINGS,
                new StoredProcedureHandler.OutputDefinition[] {
                new StoredProcedureHandler.BeanOutputDefinition(
                    InvestmentHoldingsDetail.class,
                    StoredProcedureHandler.MANY)
                });  
        
        Object [] outputs =  storedProcedureHandler.execute(
            new Object [] {	contractNumberAsInteger,
            				profileIdAsInteger
                          });
        
        return populateInvestmentHoldingsLineItem(outputs);

    }
    
    /**
     * Gets the InvestmentHolding with loans stored procedure.
     * 
     * @return InvestmentHolding set with loans.
     * @throws DAOException,IllegalArgumentException
     */
    public InvestmentHolding[] getInvestmentHoldingsWithLoans()
        throws DAOException, IllegalArgumentException {

        StoredProcedureHandler storedProcedureHandler =
            new StoredProcedureHandler(
                "jdbc/customerService",
		        SQL_SELECT_HOLDINGS_WITH_LOANS,
                new StoredProcedureHandler.OutputDefinition[] {
                new StoredProcedureHandler.BeanOutputDefinition(
                    InvestmentHoldingsDetail.class,
                    StoredProcedureHandler.MANY)
                });  
        
        Object [] outputs =  storedProcedureHandler.execute(
            new Object [] {	contractNumberAsInteger,
            				profileIdAsInteger
                          });
        
        return populateInvestmentHoldingsLineItem(outputs);

    }

    /**
     * This inner class is used to hold the return dataset from the stored procedure execution.
     */
    public static class InvestmentHoldingsDetail {
        
        private String fundId;
        private String moneyTypeId;
        private String moneyTypeLongName;
        private String moneyTypeCategoryCode;
        private BigDecimal balance;
        private BigDecimal compositeRate = null;
        private BigDecimal numberOfUnits = null;   

        public String getFundId() {
            return fundId;
        }

        public void setFundId(String id) {
            fundId = id;
        }
        
        public BigDecimal getCompositeRate() {
            return compositeRate;
        }

        public void setCompositeRate(BigDecimal c) {
            compositeRate = c;
       }

        public BigDecimal getNumberOfUnits() {
            return numberOfUnits;
        }

        public void setNumberOfUnits(BigDecimal n) {
            numberOfUnits = n;
       }

        public String getMoneyTypeId() {
            return moneyTypeId;
        }

        public void setMoneyTypeId(String moneyTypeId) {
            this.moneyTypeId = moneyTypeId;
        }

        public String getMoneyTypeLongName() {
            return moneyTypeLongName;
        }        
        
        public void setMoneyTypeLongName(String moneyTypeLongName) {
            this.moneyTypeLongName = moneyTypeLongName;
        }

        public String getMoneyTypeCategoryCode() {
            return moneyTypeCategoryCode;
        }

        public void setMoneyTypeCategoryCode(String moneyTypeCategoryCode) {
            this.moneyTypeCategoryCode = moneyTypeCategoryCode;
        }
        
        public BigDecimal getBalance() {
            return balance;
        }

        public void setBalance(BigDecimal balance) {
            this.balance = balance;
        }
    }
    
    /**
     * Rows must arrive grouped by fund id. Each run of consecutive rows with the same trimmed fund
     * id becomes one holding, so a fund that reappears later yields a second holding. Example:
     * rows A/EE 10.00, A/ER 5.00, B/EE 2.50 give holding A with total 15.00 and holding B with
     * 2.50, an employee balance of 12.50 and an employer balance of 5.00.
     */
    private InvestmentHolding[] populateInvestmentHoldingsLineItem(Object[] outputs) {

        // initialize employee and employer balances
        employeeBalance = new   BigDecimal("0.00");
        // Both totals restart at 0.00 on every holdings call, so the getters reflect only the
        // latest call and return null before any call.
        employerBalance = new   BigDecimal("0.00");
        String savedFundId = "";        
        // Only the first output is used. It must be the InvestmentHoldingsDetail array produced by
        // the MANY definition.
        InvestmentHoldingsDetail investmentHoldingsDetails[] =
                (InvestmentHoldingsDetail[]) outputs[0];
        ArrayList investmentHoldingsArrayList = new ArrayList();
        
        BigDecimal totalBalance = new BigDecimal("0.00");
        BigDecimal numberOfUnits = new BigDecimal("0.00");
        InvestmentHolding investmentHolding = null ;
    
        // A null row array yields an empty result.
        int length =
            (investmentHoldingsDetails == null)
            ? 0 : investmentHoldingsDetails.length;
        for (int i=0; i<length; i++) {
            InvestmentHoldingsDetail investmentHoldingsLineDetail = investmentHoldingsDetails[i];
            // Create a new Investment Holding if the fund id is different than saved ID
            if (!investmentHoldingsLineDetail.getFundId().trim().equals(savedFundId)) {
                // add the previous investment holding to the list
                if (investmentHolding != null) {
                    // A holding's totals are written only when the next fund starts, or after the
                    // loop for the last fund.
                    investmentHolding.setTotalBalance(totalBalance);
                    investmentHolding.setNumberOfUnits(numberOfUnits);
                    investmentHoldingsArrayList.add(investmentHolding);
                }
				
                // Reset the totals for the new fund
				totalBalance = new BigDecimal("0.00");
								
				// Reset the total number of units for the in memory investment holding
            	numberOfUnits = new BigDecimal("0.00");   				
                
            	savedFundId = investmentHoldingsLineDetail.getFundId().trim();
            	investmentHolding = new InvestmentHolding();
                // The holding keeps the fund id as returned, untrimmed, while grouping uses the
                // trimmed form. Its composite rate comes only from the fund's first row. compareTo
                // ignores scale, so 0 and 0.00 both count as zero and leave the rate unset.
                investmentHolding.setFundId(investmentHoldingsLineDetail.getFundId());
                // Set composite rate only once per fund, when it is not zero
                if (investmentHoldingsLineDetail.getCompositeRate().compareTo(COMPOSITE_RATE_ZERO) != 0)
	                investmentHolding.setCompositeRate(investmentHoldingsLineDetail.getCompositeRate());
            }

            // Create and add the money type line item to the current holding
            InvestmentHoldingsLineItem investmentHoldingsLineItem = new InvestmentHoldingsLineItem(
                    investmentHoldingsLineDetail.getMoneyTypeId(),
                    investmentHoldingsLineDetail.getMoneyTypeLongName(),
                    investmentHoldingsLineDetail.getMoneyTypeCategoryCode(), 
                    investmentHoldingsLineDetail.getBalance()
            );
            
            investmentHolding.addLineItem(investmentHoldingsLineItem);
            
            // Increase the total balance of an investment holding
            totalBalance = totalBalance.add(investmentHoldingsLineDetail.getBalance());

            // Increase the number of units of an investment holding
            numberOfUnits = numberOfUnits.add(investmentHoldingsLineDetail.getNumberOfUnits());
            
        	// increment total employee and employer balances
        	if (EMPLOYEE_MONEY_TYPE_CATEGORY.equalsIgnoreCase(investmentHoldingsLineItem.getMoneyTypeCategoryCode().trim())) {
        	    // Only category EE, trimmed and in any case, counts as employee money. Every other
        	    // code goes to the employer total.
        	    employeeBalance = employeeBalance.add(investmentHoldingsLineItem.getBalance());
        	} else {
        	    employerBalance = employerBalance.add(investmentHoldingsLineItem.getBalance());
        	}
        }
        // Add the last investment holding object into the list
        if (investmentHolding != null) {
            investmentHolding.setTotalBalance(totalBalance);
            investmentHolding.setNumberOfUnits(numberOfUnits);
	        investmentHoldingsArrayList.add(investmentHolding);            
        }
        // Holdings appear in the order their funds first occur in the rows.
        return (InvestmentHolding []) investmentHoldingsArrayList.toArray(
            new InvestmentHolding[0]);
    }
    
    public BigDecimal getEmployeeBalance() {
	    return employeeBalance;
	}
    
    public BigDecimal getEmployerBalance() {
	    return employerBalance;
	}

    /**
     * @return the account balance data
     */
    public AccountBalanceData getAccountBalanceData() {
        return accountBalanceData;
    }

    /**
     * @param accountBalanceData
     */
    public void setAccountBalanceData(AccountBalanceData accountBalanceData) {
        this.accountBalanceData = accountBalanceData;
    }

    /**
     * @return the balance as of date
     */
    public Date getBalanceAsOfDate() {
        return balanceAsOfDate;
    }

    /**
     * @param balanceAsOfDate
     */
    public void setBalanceAsOfDate(Date balanceAsOfDate) {
        this.balanceAsOfDate = balanceAsOfDate;
    }

}
