/*
 * Answers three yes/no questions about a participant's funds and investment instructions. Each
 * query selects a constant 1, and a returned row counts as true while no row counts as false. Each
 * method builds a single-or-no-value handler on "jdbc/customerService", binds its arguments in
 * order, then logs and rethrows any DAOException.
 */
package com.teldelor.pension.service.managedaccount.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.sql.Types;

import org.apache.log4j.Logger;

public class ParticipantManagedAccountDao extends BaseDatabaseDAO {
	
	private static final Logger LOGGER = Logger.getLogger(ParticipantManagedAccountDao.class);
	
	public static final String SELECT_ONE = "select 1 from ";

	/**
	 * The CTE collects fund IDs that meet the asset class or fund type test and are not in CLOS
	 * status; the union then checks current balances and ongoing instructions against that set and
	 * stops at the first row.
	 */
	static private final String SQL_PARTICIPANT_BALANCE_OR_INSTRUCTIONS_IN_RESTRICTED_FUNDS = 
			"with restricted_funds(id) as ("
			+ " select INVESTMENTID"
			+ " from PSW100.FUND"
			+ " where (ASSETCLS = 'LSG' or FUNDTYPE in ('GA', 'PB'))"
			+ " and FUND_STATUS_CD <> 'CLOS'"
			+ " ) "
			+ " select 1 from PSW100.PARTICIPANT_CURRENT_BALANCE"
			+ " where PROFILE_ID  = ? and CONTRACT_ID = ? and PARTICIPANT_ID = ? and INVESTMENT_OPTION_ID in ( select id from restricted_funds )"
			+ " union"
			+ " select 1 from PSW100.PART_ONGOING_INVEST_INSTRUCTION"
			+ " where  CONTRACT_ID = ? and PARTICIPANT_ID  = ? and INVESTMENT_OPTION_ID in ( select id from restricted_funds)"
			+ " FETCH first 1 row only";
	
	/**
	 * Only instructions with the fixed source and type category codes count.
	 */
	static private final String SQL_PARTICIPANT_HAS_INVESTMENT_INSTRUCTIONS = 
			"select 1 from PSW100.PART_ONGOING_INVEST_INSTRUCTION"
			+ " where money_source_category_code = 'RG' "
			+ "and money_type_category_code = 'EE' "
			+ "and CONTRACT_ID = ? and PARTICIPANT_ID = ? fetch first row only";
	
	/**
	 * A restriction applies when the current timestamp lies between EFFECTIVE_DT and END_DT, with
	 * both bounds inclusive.
	 */
	static private final String SQL_PARTICIPANT_TRADE_RESTRICT_INVESTMENT_FUND = 
			"select 1"
			+ " from PSW100.TRADE_RESTRICT_INV_FUND"
			+ " where PARTICIPANT_ID = ? "
			+ " AND PROPOSAL_NO = ?"
			+ " AND EFFECTIVE_DT <= CURRENT_TIMESTAMP"
			+ " AND END_DT >= CURRENT_TIMESTAMP"
			+ " for read only "
			;

	public static boolean doesParticipantHaveInvestmentInstructions(int contractId, long participantId) throws DAOException {

		try {

			SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
					"jdbc/customerService", SQL_PARTICIPANT_HAS_INVESTMENT_INSTRUCTIONS, new int[] {Types.INTEGER, Types.INTEGER}, String.class);

			// A null from the handler means no matching row, which maps to false.
			Object result = handler.select(new Object[] { contractId, participantId} );
			if (result == null)
				return false;
			else
				return true;

		} catch (DAOException ex) {
			LOGGER.error("DAO Exception caught in doesParticipantHaveInvestmentInstructions() " + ex.getMessage(), ex);
			throw ex;
		}
	}
	
	public static boolean doesParticipantHaveBalanceOrInstructionsOnRestrictedFunds(int contractId, long profileId, long participantId) throws DAOException {
		
		try {
			
			SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
					"jdbc/customerService", SQL_PARTICIPANT_BALANCE_OR_INSTRUCTIONS_IN_RESTRICTED_FUNDS, 
					new int[] { Types.DECIMAL, Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.INTEGER }, String.class);
			
			// Contract and participant IDs are bound twice, once for each branch of the union;
			// only the balance branch also filters on profile ID, so five values are needed in
			// this order.
			Object result = handler.select(new Object[] { profileId, contractId, participantId, contractId, participantId} );
			
			if (result == null)
				return false;
			else
				return true;
				
		} catch (DAOException ex) {
			LOGGER.error("DAO Exception caught in hasParticipantBalanceOrInstructionInRestrictedFunds() " + ex.getMessage(), ex);
			throw ex;
		}
	}
	
	public static boolean doesParticipantHaveTradeRestrictedFund (long participantId, int proposalNumber) throws DAOException {
		
		try {
			
			SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
					"jdbc/customerService", SQL_PARTICIPANT_TRADE_RESTRICT_INVESTMENT_FUND, 
					new int[] { Types.INTEGER, Types.INTEGER }, String.class);
			
			// Participant ID and proposal number must match together, so a restriction recorded
			// for another proposal of the same participant yields false.
			Object result = handler.select(new Object[] { participantId, proposalNumber} );
			
			if (result == null)
				return false;
			else
				return true;
				
		} catch (DAOException ex) {
			LOGGER.error("DAO Exception caught in hasParticipantTradeRestrictInvestmentFund() " + ex.getMessage(), ex);
			throw ex;
		}
	}
}
