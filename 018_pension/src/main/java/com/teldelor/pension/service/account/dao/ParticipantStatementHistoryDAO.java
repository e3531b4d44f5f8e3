/*
 * Reads participant statement history rows from the EZK100 schema through static methods that each
 * build a new handler per call, so no state is shared beyond constant SQL and mappings. Results
 * map onto ParticipantStatementData through the shared columnNames list. Listing by profile alone
 * and lookup by full key go through stored procedures. Listing by profile and contract, with an
 * optional generated-date range, and the key existence check use direct SQL. Each java.util.Date
 * argument becomes a java.sql.Date before binding, and null stays null.
 */
package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.pelrofen.dao.jdbc.StoredProcedureHandler.BeanOutputDefinition;
import com.pelrofen.dao.jdbc.StoredProcedureHandler.OutputDefinition;
import com.teldelor.pension.service.account.entity.ParticipantStatementData;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

public class ParticipantStatementHistoryDAO extends BaseDatabaseDAO {
	 
	private static final String SCHEMA_NAME = "EZK100";

	/**
	 * The full key is profile, contract, statement period end date and generation timestamp, and
	 * any returned row means the key exists.
	 */
	private static final String VALIDATE_KEY_QUERY = 
		"select profile_id from " + SCHEMA_NAME
				+ ".participant_statement_history where "
				+ "PROFILE_ID = ? and " + "CONTRACT_ID = ? and "
				+ "STATEMENT_PERIOD_END_DATE = ? and "
				+ "GENERATED_TS = ? ";

	/**
	 * Base column list that the WHERE clauses below are appended to.
	 */
	private static final String SQL_SELECT_STATEMENT = 
		" SELECT "
		+ " PROFILE_ID, "
		+ " CONTRACT_ID, "
		+ " STATEMENT_PERIOD_END_DATE, "
		+ " GENERATED_TS, "
		+ " STATEMENT_BALANCE_AMT "
		+ " FROM " + SCHEMA_NAME + ". PARTICIPANT_STATEMENT_HISTORY ";
	
	/**
	 * Orders results newest first by generation timestamp.
	 */
	private static final String SQL_PARTICIPANT_STATEMENT_HISTORY_QUERY_BY_PROFILE_ID_AND_CONTRACT = 
		SQL_SELECT_STATEMENT
		+ " WHERE PROFILE_ID = ?  AND CONTRACT_ID = ?"
		+ " ORDER BY GENERATED_TS DESC ";
	
	/**
	 * DATE() drops the time part and BETWEEN includes both ends, so a statement generated at 23:59
	 * on the end date still matches. There is no ORDER BY, so the database decides the row order.
	 */
	private static final String SQL_PARTICIPANT_STATEMENT_HISTORY_QUERY_BY_PROFILE_ID_AND_CONTRACT_RANGE = 
		SQL_SELECT_STATEMENT
		+ " WHERE PROFILE_ID = ? AND CONTRACT_ID = ? " 
		+ " AND DATE(GENERATED_TS) BETWEEN ? AND ? ";
	
    private static final String SELECT_STATEMENTS_BY_PROFILE_ID = 
		"CALL EZK100.SELECT_PARTICIPANT_STATEMENT_HISTORY_BY_PROFILE_ID(?)";

	private static final String SELECT_STATEMENT_BY_KEY = 
		"CALL EZK100.SELECT_PARTICIPANT_STATEMENT_HISTORY_BY_KEY(?,?,?,?)";

	/**
	 * Bean property names in the same order as the five selected columns, reused by every handler
	 * in the class.
	 */
	private static final String[] columnNames = new String[] { "profileId",
			"contractId", "statementPeriodEndDate", "generatedTs",
			"statementBalanceAmount" };
	
	/**
	 * SQL types for the profile, the contract and the two range dates, passed to both list
	 * queries.
	 */
	private static final int[] inputParameterTypes = new int[] {Types.DECIMAL, Types.INTEGER, Types.DATE, Types.DATE};


	/**
	 * Get ParticipantStatement's data for the given Profile from the
	 * database.
	 * 
	 * @param BigDecimal
	 *            profileId
	 * @return ParticipantStatementData[]
	 * @throws DAOException
	 */
	public static final ParticipantStatementData[] getParticipantStatementsByProfileId(
			final BigDecimal profileId) throws DAOException {

		final StoredProcedureHandler handler = new StoredProcedureHandler(
				"jdbc/customerService", SELECT_STATEMENTS_BY_PROFILE_ID,
				new OutputDefinition[] { new BeanOutputDefinition(
						ParticipantStatementData.class, columnNames,
						StoredProcedureHandler.MANY) });

		final Object[] results = handler.execute(new Object[] { profileId });
		// The MANY definition puts the array of beans in the first output slot.
		return (ParticipantStatementData[]) results[0];
	}


	/**
	 * Get ParticipantStatement's data for the given Profile and Contract ID from the
	 * database.
	 * 
	 * @param BigDecimal
	 *            profileId
	 * @param Integer
	 *            contractId
	 * @return ParticipantStatementData[]
	 * @throws DAOException
	 */
	public static final ParticipantStatementData[] getParticipantStatementsByProfileIdAndContract(
			final BigDecimal profileId, Integer contractId)  throws DAOException {
		// Passing null for both bounds makes the range method choose the unbounded, newest-first
		// query.
		return getParticipantStatementsByProfileIdAndContractWithDateRange(profileId, contractId, null, null);   
	}

	
	/**
	 * Get ParticipantStatement's data for the given Profile and Contract ID and date range from the
	 * database.
	 * 
	 * @param BigDecimal
	 *            profileId
	 * @param Integer
	 *            contractId
	 * @param Date
	 *            generateFromDate
	 * @param Date
	 *            generateToDate
	 * @return ParticipantStatementData[]
	 * @throws DAOException
	 */
	public static final ParticipantStatementData[] getParticipantStatementsByProfileIdAndContractWithDateRange(
			final BigDecimal profileId, Integer contractId, Date generateFromDate, Date generateToDate)  throws DAOException {

		ParticipantStatementData[] participantStatementData = new ParticipantStatementData[0];
    	SelectBeanArrayQueryHandler handler;
    	
 		java.sql.Date sqlGenerateFromDate = null;
 		java.sql.Date sqlGenerateToDate = null;

 		if (generateFromDate != null)
 			sqlGenerateFromDate = new java.sql.Date(generateFromDate.getTime());
    	
 		if (generateToDate != null)
 			sqlGenerateToDate = new java.sql.Date(generateToDate.getTime());
 		
    	// The unbounded query runs only when both bounds are null. With just one bound, the range
    	// query binds the other as null, and a BETWEEN against null is never true in SQL, so no
    	// rows match.
    	if (sqlGenerateFromDate ==null  && sqlGenerateToDate == null) {
    		handler = new SelectBeanArrayQueryHandler("jdbc/customerService", 
    				SQL_PARTICIPANT_STATEMENT_HISTORY_QUERY_BY_PROFILE_ID_AND_CONTRACT,
    				inputParameterTypes, ParticipantStatementData.class, columnNames);
    		
    		participantStatementData =  (ParticipantStatementData[]) handler.select(new Object[] {profileId, contractId});
    	}
    	else {
    		handler = new SelectBeanArrayQueryHandler("jdbc/customerService", 
    				SQL_PARTICIPANT_STATEMENT_HISTORY_QUERY_BY_PROFILE_ID_AND_CONTRACT_RANGE,
    				inputParameterTypes, ParticipantStatementData.class, columnNames);
    		
    		participantStatementData =  (ParticipantStatementData[]) handler.select(new Object[] {profileId, contractId, sqlGenerateFromDate, sqlGenerateToDate});
    	}  
		
		return participantStatementData;
	}	
	
	
	/**
	 * Check if the key exists.
	 * 
	 * @return Boolean
	 * */
	public static final boolean validateKey(BigDecimal profileId,
			Integer contractId, Date statementPeriodEndDate, Timestamp generatedTs)
			throws DAOException {

		
		// Binds decimal, integer, date and timestamp parameters and reads the single selected
		// column as an Integer.
		SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
				"jdbc/customerService", VALIDATE_KEY_QUERY, new int[]{Types.DECIMAL, Types.INTEGER, Types.DATE, Types.TIMESTAMP},
				Integer.class);
		
		java.sql.Date sqlStatementPeriodEndDate = null;
		if (statementPeriodEndDate != null)
			sqlStatementPeriodEndDate = new java.sql.Date(statementPeriodEndDate.getTime());
				
		// A null result means no matching row, and any other value means the key exists.
		return null != handler.select(new Object[] {profileId, contractId,
				sqlStatementPeriodEndDate, generatedTs});
	}

	
	/**
	 * Get ParticipantStatement Data By Key
	 * 
	 * @return ParticipantStatementData
	 * @throws DAOException
	 */

	public static final ParticipantStatementData selectParticipantStatementHistory(
			final BigDecimal profileId, Integer contractId, Date statementPeriodEndDate, Timestamp generatedTs) throws DAOException {

		// The ONE definition expects a single row for the full key.
		final StoredProcedureHandler handler = new StoredProcedureHandler(
				"jdbc/customerService", SELECT_STATEMENT_BY_KEY,
				new OutputDefinition[] { new BeanOutputDefinition(
						ParticipantStatementData.class, columnNames,
						StoredProcedureHandler.ONE) });

		java.sql.Date sqlStatementPeriodDate = null;
		if (statementPeriodEndDate != null)
			sqlStatementPeriodDate = new java.sql.Date(
					statementPeriodEndDate.getTime());
		
		Object[] objects = handler.execute(new Object[] { 
				profileId, 
				contractId,
				sqlStatementPeriodDate,
				generatedTs
		            });
		
		// The first output slot holds the one mapped bean.
		return (ParticipantStatementData) objects[0];
	}
}
