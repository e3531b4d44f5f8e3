package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectMultiFieldQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleValueQueryHandler;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.math.BigDecimal;

public class AccountBalanceTotalLoanDAO extends BaseDatabaseDAO  {
	
	/**
	 * Reads one stored figure for a single contract and profile pair. When no row is found, the
	 * caller returns 0.
	 */
	public static final String SQL_SELECT_TOTAL_HIGHEST_BAL_LAST_12MO =
		"select HIGHEST_BAL_LAST_12MONTHS_AMT from ezk100.participant_financial_summ where " +
			"contract_id=?  and profile_id=? for read only";
	
	/**
	 * For each loan, the amount owed is grown by compound interest at the yearly rate over (cycle
	 * date - effective date) / 365 years, rounded to DECIMAL(13,2), and the results are summed.
	 * Example: 1000.00 at 5% over 365 days gives 1000 + 1000 * (1.05 - 1) = 1050.00. A participant
	 * with no loans gets 0.00 from coalesce. The placeholders are contract_id first, then
	 * profile_id.
	 */
	public static final String SQL_SELECT_TOTAL_LOAN =
		"select coalesce( sum (loan_sub_totals),0.00 ) outstanding_principal_amt " +
			"from (select decimal ( " +
					"\t\t( outstanding_principal_amt + outstanding_interest_amt ) + " +
					"\t\t(outstanding_principal_amt + outstanding_interest_amt) * " +
					"\t\t( power ( (1+loan_interest_rate_pct/100.0000), " +
						"\t\t\t(days(runDate.cycle_date) - days(prtloan.effective_date))/365.00 ) -1)" +
					"\t\t\t, 13, 2) " +
				"\tfrom \t\tezk100.participant_loan prtLoan, ezk100.rf_rundate_cs runDate " +
				"\twhere \t\trunDate.business_unit = 'CS' and runDate.cycle_id = 'RUNDATE' " +
				"\tand\tprtLoan.contract_id = ? and prtLoan.profile_id = ? " +
				") as t1 (loan_sub_totals)  for read only";
	
	/**
	 * This calculates the total value of outstanding loan for participant.
	 * The total outstanding loan amount is the sum of outstanding_principal_amt 
	 * and outstanding_interest_amt for all loans of the participant, including 
	 * the interest that has accrued up to the cycle date.
	 * 
	 * @return BigDecimal
	 */
	public BigDecimal getTotalOutstandingLoan( 
			String profileId, 
			String contractNumber 
			) 
	throws DAOException {
		// Convert string parameters into integers for comparison and to use in the SQL statement.
		BigDecimal totalLoan = new BigDecimal( "0.000" );
		Integer profileIdAsInteger = convertStringToInteger( profileId, "profileId" );
		Integer contractNumberAsInteger = convertStringToInteger( contractNumber, "contractNumber" );
		
		Object field = null;
		// The profile id is bound as a BigDecimal while the contract number stays an Integer.
		BigDecimal profileIdAsBigDecimal = new BigDecimal( profileIdAsInteger.intValue() );
		
		SelectSingleValueQueryHandler handler = new SelectSingleValueQueryHandler(
			"jdbc/customerService",
			SQL_SELECT_TOTAL_LOAN,
			new int[] {0, 1},
			BigDecimal.class
		);
	
		// The order must follow the placeholders: contract first, then profile.
		Object[] arr = { contractNumberAsInteger, profileIdAsBigDecimal};
		 
		field = handler.select( arr );
		// A null result leaves the starting value of 0.000.
		if (field != null) {
			// Adding to a value of scale 3 gives at least scale 3, so 1050.00 comes back as
			// 1050.000.
			totalLoan = totalLoan.add((BigDecimal) field);
		}
		return totalLoan; 

	}
	/**
	 * Returns the highest loan balance of the participant within the last 12 months.
	 * 
	 * @return BigDecimal - Highest_Bal_Last_12Months_Amt
	 * @throws DAOException
	 */
	public BigDecimal getTotalHighestLoanBalWithinLast12Months( 
			String profileId, 
			String contractNumber 
			) 
	throws DAOException {
		// Convert string parameters into integers for comparison and to use in the SQL statement.
		Integer profileIdAsInteger = convertStringToInteger( profileId, "profileId" );
		Integer contractNumberAsInteger = convertStringToInteger( contractNumber, "contractNumber" );
		
		Object[] fields = null;
		BigDecimal profileIdAsBigDecimal = new BigDecimal( profileIdAsInteger.intValue() );
		
		SelectMultiFieldQueryHandler handler = new SelectMultiFieldQueryHandler(
			"jdbc/customerService",
			SQL_SELECT_TOTAL_HIGHEST_BAL_LAST_12MO,
			new Class[] {BigDecimal.class}
		);
	
		// The order must follow the placeholders: contract first, then profile.
		Object[] arr = { contractNumberAsInteger, profileIdAsBigDecimal };
		 
		fields = (Object[]) handler.select( arr );
		BigDecimal balance = new BigDecimal("0");
		// No row, an unexpected number of fields, or a null column all give 0.
		if(fields != null && fields.length == 1 && fields[0] != null) {
			balance = (BigDecimal)fields[0];
		}
		return balance;
	}
	
	
}
