package com.teldelor.pension.service.party.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.NotFoundException;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.party.entity.ParticipantRORHistory;

import java.math.BigDecimal;
import java.sql.Types;
import java.util.Date;

/**
 * Reads rate-of-return history. The profile is resolved to a participant through
 * participant_contract, joined on participant id and contract id.
 */
public class ParticipantRORHistoryDAO extends BaseDatabaseDAO {

    private static final String SCHEMA_NAME = "EZK100";

    
    /**
     * Same join as the history queries, restricted to one exact report period end date.
     */
    private static final String VALIDATE_KEY_QUERY = "select a.profile_id from " + SCHEMA_NAME + ".participant_contract a, " 
		                                 + SCHEMA_NAME + ".participant_ror_history b where a.profile_id=? and a.contract_id=? and a.participant_id=b.participant_id and a.contract_id=b.contract_id and b.report_period_end_date=?";                    

    private static final String SQL_PARTICIPANT_ROR_HISTORY_QUERY =
						" SELECT  ROR_CURRENT_PERIOD_PCT, "
                                       + " ROR_ROLLING_12_MONTHS_PCT, "
									   + " REPORT_PERIOD_START_DATE, "
									   + " REPORT_PERIOD_END_DATE, "
									   + " ROR_SINCE_JOINING_MFC_PCT"
						+ " FROM " + SCHEMA_NAME + ". PARTICIPANT_CONTRACT A, "
						+ SCHEMA_NAME + ". PARTICIPANT_ROR_HISTORY B "

						+ " WHERE A.PROFILE_ID=?"
						+ " AND  A.CONTRACT_ID=? "
						+ " AND A.PARTICIPANT_ID=B.PARTICIPANT_ID "
						+ " AND A.CONTRACT_ID=B.CONTRACT_ID "
						+ " AND B.REPORT_PERIOD_END_DATE=? ";

    /**
     * Picks the newest period: rows are sorted by end date, latest first, and only one row is
     * fetched.
     */
    private static final String SQL_LAST_PARTICIPANT_ROR_HISTORY_QUERY =
        " SELECT  ROR_CURRENT_PERIOD_PCT, "
                           + " ROR_ROLLING_12_MONTHS_PCT, "
                       + " REPORT_PERIOD_START_DATE, "
                       + " REPORT_PERIOD_END_DATE, "
                       + " ROR_SINCE_JOINING_MFC_PCT "
        + " FROM " + SCHEMA_NAME + ". PARTICIPANT_CONTRACT A, "
        + SCHEMA_NAME + ". PARTICIPANT_ROR_HISTORY B "

        + " WHERE A.PROFILE_ID=?"
        + " AND  A.CONTRACT_ID=? "
        + " AND A.PARTICIPANT_ID=B.PARTICIPANT_ID "
        + " AND A.CONTRACT_ID=B.CONTRACT_ID "
        + " ORDER BY REPORT_PERIOD_END_DATE DESC FETCH FIRST 1 ROWS ONLY ";

	/**
	 * Mapped in order to the five selected columns. Both history queries select the same columns
	 * in the same order, so they share this array.
	 */
	private static final String [] participantRORPropertyNames = new String []
	{ "RORCurrentPeriodPct",
	  "RORRolling12MonthsPct", 
	  "reportPeriodStartDate",
	  "reportPeriodEndDate",
	  "RORSinceJoiningPct"
	};

    /**
     * Gets the PARTICIPANT_ROR_HISTORY record within the specified criteria
     * 
     * @param profileId -
     *            Profile Id to search on
     * 
     * @param contractNumber -
     *            Contract number to search on
     * 
     * @param reportPeriodEndDate -
     *            reportPeriodEndDate
     * 
     * @return ParticipantRORHistory
     * 
     * @throws DAOException
     */
	public ParticipantRORHistory selectParticipantRORHistory(BigDecimal profileId, Integer contractNumber, Date reportPeriodEndDate) 
		throws DAOException
	{
		java.sql.Date sqlReportPeriodEndDate = null;
		int maxRows = 1;
		
		// A null date binds SQL NULL. An equality test against NULL is never true, so no row can
		// match.
		if(reportPeriodEndDate != null) {
			sqlReportPeriodEndDate = new java.sql.Date(reportPeriodEndDate.getTime());
		}

		SelectBeanArrayQueryHandler handler = 
			new SelectBeanArrayQueryHandler(
				"jdbc/customerService",
				SQL_PARTICIPANT_ROR_HISTORY_QUERY, 
				ParticipantRORHistory.class,
				participantRORPropertyNames
			);
		
		Object[] parameters = 
			new Object[]{profileId, contractNumber, sqlReportPeriodEndDate};

		// At most one row is requested, and the first array element is returned.
		ParticipantRORHistory[] participantRORHistory = (ParticipantRORHistory[]) handler.select(parameters, maxRows);

		return participantRORHistory[0];
	}

    /**
     * Gets the latest PARTICIPANT_ROR_HISTORY record within the specified criteria
     * 
     * @param profileId
     *            Profile Id to search on
     * 
     * @param contractNumber
     *            Contract number to search on
     * 
     * @return ParticipantRORHistory, or null if none is found
     * 
     * @throws DAOException
     */
	public ParticipantRORHistory selectLastParticipantRORHistory(BigDecimal profileId, Integer contractNumber) 
		throws DAOException
	{

		ParticipantRORHistory result = null;
		int maxRows = 1;
		
		SelectBeanArrayQueryHandler handler = 
			new SelectBeanArrayQueryHandler(
				"jdbc/customerService",
				SQL_LAST_PARTICIPANT_ROR_HISTORY_QUERY, 
				ParticipantRORHistory.class,
				participantRORPropertyNames
			);
		
		Object[] parameters = 
			new Object[]{profileId, contractNumber};

		// With no matching history, the handler either returns an empty array, making index 0
		// fail, or throws NotFoundException. Both cases fall through to return null.
		try {
			ParticipantRORHistory[] participantRORHistory = (ParticipantRORHistory[]) handler.select(parameters, maxRows);
			return participantRORHistory[0];
		} catch (ArrayIndexOutOfBoundsException e) {
			// no data returned, will return null instead.
		} catch (NotFoundException e) {
			// no data returned, will return null instead.
		}
		return result;
	}
	
    /**
     * Validates whether a single PARTICIPANT_ROR_HISTORY table entry exists
     * 
     * @param profileId - Profile Id
     * 
     * @param contractNumber - Contract number
     * 
     * @param reportPeriodEndDate - Given ReportPeriodEndDate
     * 
     * @return true if Report Period End Date exists, else false
     * 
     * @throws DAOException
     */
	public boolean validateKey(BigDecimal profileId, Integer contractNumber, Date reportPeriodEndDate)
        throws DAOException 
	{
		// Same null handling as in selectParticipantRORHistory: a null date matches no row.
		java.sql.Date sqlReportPeriodEndDate = null;
		
		if(reportPeriodEndDate != null) {
			sqlReportPeriodEndDate = new java.sql.Date(reportPeriodEndDate.getTime());
		}

		SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
				"jdbc/customerService",
				VALIDATE_KEY_QUERY, 
				new int[] { Types.INTEGER }, 
				Integer.class);

		// Parameters follow the placeholders: profile id, contract id, end date. True when the
		// handler returns a value for that exact period.
		return (null != (handler.select(new Object[] { profileId, contractNumber, sqlReportPeriodEndDate })));

    }

}
