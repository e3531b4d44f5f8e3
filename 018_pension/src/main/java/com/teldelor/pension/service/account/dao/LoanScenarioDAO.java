/*
 * Reads, lists, adds and deletes loan scenario rows through EZK100 stored procedures on the
 * jdbc/customerService data source, and looks up the highest scenario id for a profile and
 * contract. Each public method builds a new handler for one procedure, converts its string keys to
 * the numeric types that procedure is called with, and runs it once. The methods share no state
 * beyond the logger, so they can be called in any order. Every DAOException is printed, logged and
 * then rethrown unchanged, so callers still see the original failure.
 */
package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectMultiFieldMultiRowQueryHandler;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.teldelor.pension.service.account.entity.LoanScenario;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.math.BigDecimal;

import org.apache.log4j.Category;

/**
 * Implements Data Access Object methods for Loan Scenario within the EZK100 schema.
 */
public class LoanScenarioDAO extends BaseDatabaseDAO {

    public static final String LOAN_SCENARIO_ID_SEQUENCE_NAME = "EZK100.LOAN_SCENARIO_ID";
    
    /**
     * Per-instance logger keyed by the runtime class, so a subclass logs under its own name; in
     * this class it is written only from the catch blocks.
     */
    private Category generalLog = Category.getInstance(getClass());
    
    private static final String SELECT_LOAN_SCENARIO_SQL = "call EZK100.SELECT_LOAN_SCENARIO(?,?,?)";
    private static final String SELECT_PARTICIPANT_LOAN_SCENARIO_SQL = "call EZK100.SELECT_PARTICIPANT_LOAN_SCENARIO(?,?,?)";
    /**
     * Twelve placeholders, one for each value bound in insertLoanScenario, in the same order.
     */
    private static final String INSERT_LOAN_SCENARIO_SQL = "call EZK100.INSERT_LOAN_SCENARIO(?,?,?,?,?,?,?,?,?,?,?,?)"; 
    private static final String DELETE_LOAN_SCENARIO_SQL = "call EZK100.DELETE_LOAN_SCENARIO(?,?,?)";     
    private static final String SELECT_MAX_LOAN_SCENARIO_ID_SQL = "call EZK100.SELECT_MAX_LOAN_SCENARIO_ID(?,?,?)";       

    public LoanScenarioDAO() {
        super();
    }

    /**
     * Returns LoanScenario identified by profile id, contract id, and scenario id
     * 
     * @param profileId
     * @param contractId
     * @param scenarioId
     * @return the matching LoanScenario, or null if none is found
     * @throws DAOException
     */
    public LoanScenario getLoanScenario(String profileId, String contractId, String scenarioId)
        throws DAOException {
        // Keys arrive as strings and are converted inside the try: profileId to BigDecimal,
        // contractId and scenarioId to Integer. A non-numeric key such as "12a" throws
        // NumberFormatException, which the DAOException catch below does not intercept.
        try {

            // The single output definition fills a LoanScenario bean through the fourteen property
            // names listed, and ZERO_OR_ONE declares that at most one row is expected.
            StoredProcedureHandler handler =
                new StoredProcedureHandler(
                    "jdbc/customerService",
                    SELECT_LOAN_SCENARIO_SQL,
                    new StoredProcedureHandler.OutputDefinition[] {
                        new StoredProcedureHandler.BeanOutputDefinition(
                            LoanScenario.class,
                            new String[] {
                                "scenarioId",
                                "profileId",
                                "contractId",
                                "createdByRoleCode",
                                "loanInterestRatePercent",
                                "loanPaymentAmount",
                                "loanAmount",
                                "finalPaymentAmountAdjustment",
                                "retirementIncomeEffect",
                                "loanAmortizationYears",
                                "paymentsPerYear",
                                "loanReasonCode",
                                "createTS",
                                "lastUpdatedTS",
                        },
                        StoredProcedureHandler.ZERO_OR_ONE)});

            //execution
            Object[] results =
                handler.execute(
                    new Object[] { new BigDecimal(profileId),
                    									new Integer(contractId),
                    									new Integer(scenarioId),
                    									});

			// Only the first element is taken, since the output definition allows at most one
			// bean; a null or empty result falls through to the null return.
			if (results != null && results.length > 0) {
				return (LoanScenario) results[0];
			}

            return null;

        } catch (DAOException e) {
            // The exception is printed to standard error, logged, and rethrown as the same object,
            // so the caller keeps its original type and stack trace; the other methods repeat this
            // pattern.
            e.printStackTrace();
            generalLog.error(e);
            throw e;
        }
    }

    /**
     * Given a profileId, contractId, and createdByRoleCode return a list of scenarioIds
     * 
     * @param profileId
     * @param contractId
     * @param createdByRoleCode
     * @return
     * @throws DAOException
     */
    public String[] getLoanScenarioByProfileIdContractIdRoleCode(String profileId, String contractId,
    		String createdByRoleCode) throws DAOException {
        try {
            // The one-element class array declares a single String column per row, which is all
            // this method reads back.
            SelectMultiFieldMultiRowQueryHandler multiFieldHandler =
                new SelectMultiFieldMultiRowQueryHandler(
                    "jdbc/customerService",
                    SELECT_PARTICIPANT_LOAN_SCENARIO_SQL,
                    new Class[] { String.class });

            // Like getLoanScenario and delete, this converts the profile id to BigDecimal.
            Object[][] fields =
                (Object[][]) multiFieldHandler.select(
                    new Object[] { new BigDecimal(profileId), new Integer(contractId), createdByRoleCode });

			// Starts as an empty array so the caller never receives null: a null fields array,
			// zero rows or a null first row all yield length zero.
			String[]  resultList = new String[0];
			
			if (fields != null && fields.length > 0) {
				if( fields[0] != null ) {
					resultList = new String[fields.length];
					// Copies the first column of each row in the order returned; for example,
					// three rows give a three-element array of ids.
					for ( int i=0; i<fields.length; i++) {
						resultList[i] = (String) fields[i][0];
					}
				}
			}

            return resultList;

        } catch (DAOException e) {
            e.printStackTrace();
            generalLog.error(e);
            throw e;
        }
    }

    /**
     * Add the LoanScenario
     * 
     * @param loanScenario
     * @throws DAOException
     */
    public void insertLoanScenario(LoanScenario loanScenario) throws DAOException {
        // The scenario id is read from the entity rather than generated here, so the caller has to
        // set it before inserting.
        try {

            // An empty output definition array, because the insert returns nothing to the caller.
            StoredProcedureHandler handler =
                new StoredProcedureHandler(
                    "jdbc/customerService",
                    INSERT_LOAN_SCENARIO_SQL,
                    new StoredProcedureHandler.OutputDefinition[0]);

            //execution
            handler.execute(
                new Object[] {
                    loanScenario.getProfileId(),
                    new Integer(loanScenario.getContractId()),
                    new Integer(loanScenario.getScenarioId()),
                    loanScenario.getCreatedByRoleCode(),
                    loanScenario.getLoanInterestRatePercent(),                    
                    loanScenario.getLoanPaymentAmount(),
                    loanScenario.getLoanAmount(),
                    loanScenario.getFinalPaymentAmountAdjustment(),
                    loanScenario.getRetirementIncomeEffect(),
                    new Integer(loanScenario.getLoanAmortizationYears()),
                    new Integer(loanScenario.getPaymentsPerYear()),
                    loanScenario.getLoanReasonCode()
                    });

        } catch (DAOException e) {
            e.printStackTrace();
            generalLog.error(e);
            throw e;
        }
    }

    /**
     * Delete the LoanScenario based on the primary key
     * 
     * @param profileId
     * @param scenarioId
     * @param contractId
     * @throws DAOException
     */
    public void delete(String profileId, String contractId, String scenarioId) throws DAOException {
        try {

            // Removes the single row keyed by all three ids, converted the same way as in
            // getLoanScenario.
            StoredProcedureHandler handler =
                new StoredProcedureHandler(
                    "jdbc/customerService",
                    DELETE_LOAN_SCENARIO_SQL,
                    new StoredProcedureHandler.OutputDefinition[0]);

            //execution
            handler.execute(
                new Object[] {
                    new BigDecimal(profileId),
                    new Integer(contractId),
                    new Integer(scenarioId)
                    });

        } catch (DAOException e) {
            e.printStackTrace();
            generalLog.error(e);
            throw e;
        }
    }

	 /**
     * Return the max scenarioId value from the relevant record of the table
     * 
     * @param profileId
     * @param contractId
     * @return max scenarioId value
     * @throws DAOException
     */
    public int getMaxLoanScenarioId(
        String profileId,
        String contractId)
        throws DAOException {
        try {

            // The field output definition reads output parameter 3 as an Integer, which becomes
            // the first element of the handler's result array.
            StoredProcedureHandler handler =
                new StoredProcedureHandler(
                    "jdbc/customerService",
                    SELECT_MAX_LOAN_SCENARIO_ID_SQL,
                    new StoredProcedureHandler.OutputDefinition[] { new StoredProcedureHandler.FieldOutputDefinition(
                        3,
                        Integer.class)},
                        new int[] {3,4});

            //execution
            Object[] objects =
            handler.execute(
                    new Object[] { new BigDecimal(profileId),new Integer(contractId)})
                    ;

			// The Integer is unboxed into the int return value, so a null in that position raises
			// NullPointerException instead of returning a number.
			Integer result = (Integer) objects[0];

			return result;

        } catch (DAOException e) {
            e.printStackTrace();
            generalLog.error(e);
            throw e;
        }
    }

}
