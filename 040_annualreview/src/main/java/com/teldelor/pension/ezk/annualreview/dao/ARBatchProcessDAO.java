/*
 * Writes and clears annual review rows through stored procedure calls on the customer service data
 * source. insertAnnualReview flattens one AnnualReviewData into 46 positional input values with
 * matching SQL types. It converts money amounts to two-decimal BigDecimal values and dates to
 * java.sql.Date, then reads the affected-row count back from output position 47.
 * deleteAnnualReview calls a procedure with no inputs that removes rows and prints the count it
 * reports.
 */
package com.teldelor.pension.ezk.annualreview.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLHandler;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.teldelor.pension.ezk.annualreview.util.AnnualReviewData;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

/**
 * Performs Database transaction for the AR2 batch program
 * 
 */
public class ARBatchProcessDAO extends SQLHandler {

	/**
	 * Schema prefix shared by both procedure call strings.
	 */
	private static final String SCHEMA_NAME = "EZK100";

	/**
	 * The same JNDI name is passed to the parent handler and to each StoredProcedureHandler, so
	 * every call uses one data source.
	 */
	public static final String EMPLOYEE_PROFILE_DATA_SOURCE_NAME = "jdbc/customerService";

	/**
	 * The input placeholders are followed by one output placeholder at position 47, which carries
	 * the inserted row count.
	 */
	private static final String INSERT_ANNUAL_REVIEW = "CALL " + SCHEMA_NAME + ".INSERT_ANNUAL_REVIEW("
			+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

	public ARBatchProcessDAO() {


		// Binds the parent SQLHandler to the same data source that the stored procedure handlers
		// below use.
		super(EMPLOYEE_PROFILE_DATA_SOURCE_NAME);
	}

	/**
	 * Wrapper method that calls the stored procedure to insert
	 * annual review data into EZK100's ANNUAL_REVIEW table
	 *
	 * @param arData
	 * @throws DAOException
	 */
	public void insertAnnualReview(AnnualReviewData arData) throws DAOException {

		// SQL types of the input parameters
		int[] types = new int[] { Types.SMALLINT, Types.DECIMAL, Types.DATE, Types.CHAR, Types.DECIMAL,
				Types.SMALLINT, Types.CHAR, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL, Types.CHAR,
				Types.DECIMAL, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL, Types.CHAR, Types.DECIMAL,
				Types.CHAR, Types.DATE, Types.CHAR, Types.DECIMAL, Types.DECIMAL, Types.SMALLINT, Types.CHAR,
				Types.CHAR, Types.DECIMAL, Types.CHAR, Types.CHAR, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL,
				Types.DECIMAL, Types.DECIMAL, Types.SMALLINT, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL,
				Types.DECIMAL, Types.SMALLINT, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL, Types.DATE };

		// Set the parameters for the insert
		Object[] params = new Object[] {
				new Integer(arData.getContractId()),
				new BigDecimal(arData.getParticipantId()),
				new java.sql.Date(arData.getAsOfDate().getTime()),
				arData.getRetirementLifestyle(),
				doubleToBigDecimal(arData.getRetirementGoal()),
				new Integer(arData.getRetirementAge()),
				arData.getGender(),
				doubleToBigDecimal(arData.getCurrentMonthlyContribution()),
				doubleToBigDecimal(arData.getCurrentMonthlyBalance()),
				doubleToBigDecimal(arData.getSuggestedMonthlyContribution()),
				doubleToBigDecimal(arData.getAbsoluteContributionDifference()),
				arData.getIncreaseOrDecreaseFlag(),
				doubleToBigDecimal(arData.getProjectedAnnualIncome()),
				doubleToBigDecimal(arData.getProjectedSSB()),
				doubleToBigDecimal(arData.getProjectedHouseSSB()),
				doubleToBigDecimal(arData.getProjectedContributionSavings()),
				arData.getRiskTolerance(),
				doubleToBigDecimal(arData.getAnnualSalary()), 
				arData.getIncludePartnerInd(),
				(arData.getSpouseDOB() != null) ? new java.sql.Date(arData.getSpouseDOB().getTime()) : null,
				arData.getSpouseGender(),
				doubleToBigDecimal(arData.getSpouseAnnualSalary()), 
				doubleToBigDecimal(arData.getSpouseSSB()),
				new Integer(arData.getSpouseRetirementAge()),
				(arData.getLoanOutstandingInd() == null? "N":arData.getLoanOutstandingInd()),
				arData.getAnnualReviewStatusCode(),
				doubleToBigDecimal(arData.getRERORPercent()),
				arData.getGap(),
				arData.getGroupFieldOffice(),
				doubleToBigDecimal(arData.getTaxDeferredAnnualContribution()),
				doubleToBigDecimal(arData.getTaxDeferredCurrentBalance()),
				doubleToBigDecimal(arData.getTaxableAnnualContribution()),
				doubleToBigDecimal(arData.getTaxableCurrentBalance()),
				doubleToBigDecimal(arData.getOtherRetirementIncome()),
				new Integer(arData.getOtherRetirementIncomeStartAge()),
				doubleToBigDecimal(arData.getSpouseTaxDeferredAnnualContribution()),
				doubleToBigDecimal(arData.getSpouseTaxDeferredCurrentBalance()),
				doubleToBigDecimal(arData.getSpouseTaxableAnnualContribution()),
				doubleToBigDecimal(arData.getSpouseTaxableCurrentBalance()),
				doubleToBigDecimal(arData.getSpouseOtherRetirementIncome()),
				new Integer(arData.getSpouseOtherRetirementIncomeStartAge()),
				doubleToBigDecimal(arData.getHouseTaxDeferredCurrentBalance()),
				doubleToBigDecimal(arData.getHouseTaxDeferredAnnualContribution()),
				doubleToBigDecimal(arData.getHouseTaxableCurrentBalance()),
				doubleToBigDecimal(arData.getHouseTaxableAnnualContribution()),
				(arData.getDOB() != null) ? new java.sql.Date(arData.getDOB().getTime()) : null };

		// Specify the output criteria
		StoredProcedureHandler.OutputDefinition[] outputDefinitions = { new StoredProcedureHandler.FieldOutputDefinition(47, Integer.class) };

		// Create the callable statement handler for the insert
		StoredProcedureHandler handler = new StoredProcedureHandler(EMPLOYEE_PROFILE_DATA_SOURCE_NAME,
				INSERT_ANNUAL_REVIEW, outputDefinitions, types);

		// types and params are matched by position, with 46 entries each. Adding a column means
		// editing both arrays, the placeholder string and the output index 47 together. asOfDate
		// must be non-null. The spouse and participant birth dates may be null and are sent as SQL
		// NULL, and a null loan indicator is sent as N.
		Object[] objects = handler.execute(params);

		// There is only one output definition, so the returned row count is the first element.
		Integer numberOfRowsInserted = (Integer) objects[0];

		// Any count other than exactly one, zero included, is treated as a failure.
		if (numberOfRowsInserted.intValue() != 1) {
			// Raised after the procedure has run, so the caller sees the insert as failed.
			throw new DAOException("Inserting into EMPLOYEE table failed.");
		}

	}

	/**
	 * The single placeholder is the output slot for the deleted-row count.
	 */
	private static final String DELETE_ALL_ANNUAL_REVIEW = "CALL " + SCHEMA_NAME + ".DELETE_ALL_ANNUAL_REVIEW(?)";

	/**
	 * The procedure takes no inputs, so execute below receives null instead of a parameter array.
	 */
	public void deleteAnnualReview() throws DAOException {

		// Specify the output criteria
		StoredProcedureHandler.OutputDefinition[] outputDefinitions = { new StoredProcedureHandler.FieldOutputDefinition(1, Integer.class) };

		// Create the callable statement handler for the delete
		StoredProcedureHandler handler = new StoredProcedureHandler(EMPLOYEE_PROFILE_DATA_SOURCE_NAME,
				DELETE_ALL_ANNUAL_REVIEW, outputDefinitions);

		Object[] objects = handler.execute(null);

		Integer numberOfRowsDeleted = (Integer) objects[0];
		// The count is only printed to standard output; it is neither returned nor checked.
		System.out.println("Number of rows deleted = " + numberOfRowsDeleted.intValue());
	}

	private BigDecimal doubleToBigDecimal(double d) {
		// new BigDecimal(double) keeps the exact binary value, so true ties are rare. 0.125 is
		// exact and rounds half-down to 0.12, while 1.005 is stored just below 1.005 and becomes
		// 1.00.
		return new BigDecimal(d).setScale(2, BigDecimal.ROUND_HALF_DOWN);
	}

	private void releaseResources(Statement statement, Connection connection) {
		// Closes the statement before its connection; an SQLException is printed rather than
		// thrown.
		try {
			if (statement != null)
				statement.close();
			if (connection != null)
				connection.close();
		}
		catch (SQLException ex) {
			System.out.println("Failed to release database resources!");
			ex.printStackTrace();
		}
	}

}
