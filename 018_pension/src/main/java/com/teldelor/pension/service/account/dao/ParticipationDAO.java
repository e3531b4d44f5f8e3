/*
 * Wraps the participant contract stored procedures and queries on the "jdbc/customerService" data
 * source, plus one procedure call on "jdbc/apollo". Each public method builds a fresh handler from
 * a fixed SQL constant, runs it with the converted key values, and reads the first element of the
 * returned array. The three finders share massageKey, so a key they return always carries a
 * seven-character zero-padded contract number. The two customerService update methods fail unless
 * exactly one row was updated. updateApolloParticipantDefaultInvestmentInd first reads a timestamp
 * from participant_contract, then builds a fixed-width parameter string for the remote procedure.
 */
package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectSingleValueQueryHandler;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.pelrofen.dao.jdbc.StoredProcedureHandler.BeanOutputDefinition;
import com.pelrofen.dao.jdbc.StoredProcedureHandler.FieldOutputDefinition;
import com.pelrofen.dao.jdbc.StoredProcedureHandler.OutputDefinition;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.entity.ParticipantData;
import com.teldelor.pension.service.account.entity.ParticipationEntityKey;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.util.TimestampUtils;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateFormatUtils;
import org.apache.log4j.Logger;

/**
 * An Data Access Object for the services provided by the Participation entity bean.
 *
 */
public class ParticipationDAO extends BaseDatabaseDAO {

	/**
	 * Used only for debug tracing; error logging goes through the inherited generalLog instead.
	 */
	static private final Logger logger = Logger.getLogger(ParticipationDAO.class);

	/**
	 * Compared, ignoring case, with the first two characters of the control block returned by the
	 * remote update procedure.
	 */
	private static final String OK = "OK";

	/**
	 * Width of a contract number, used both by massageKey and when padding the remote parameter
	 * string.
	 */
	private static final int CONTRACT_NUMBER_MAX_LENGTH = 7;
	
	/**
	 * Holds exactly CONTRACT_NUMBER_MAX_LENGTH zeros, so the prefixed string is at least seven
	 * characters long before massageKey takes the rightmost seven.
	 */
	private static final String PAD_ZERO = "0000000";
	
	/**
	 * Two inputs, then an output third parameter that validateKeyWithProfileIdContractNumber reads
	 * as a Y/N flag.
	 */
	private static final String PARTICIPANT_VALID_KEY = "call EZK100.CHECK_PARTICIPATION(?, ?, ?)";

	private static final String FIND_PROFILE_ID_FOR_PARTICIPANT_ID = "call EZK100.SELECT_BY_PARTICIPANT_ID(?)";
	
	private static final String FIND_PROFILE_ID_FOR_PARTICIPANT_ID_AND_CONTRACT_NUMBER = "call EZK100.SELECT_BY_PARTICIPANT_ID_AND_CONTRACT_NUMBER(?, ?)";
	
	private static final String FIND_BY_CONTRACT_ID_AND_SSN = "call EZK100.SELECT_BY_CONTRACT_ID_AND_SSN(?, ?)";

	private static final String PARTICIPANT_STATUS_INFO_BY_PROFILE_ID_QUERY = "call EZK100.SELECT_PARTICIPANT_CONTRACT(?, ?)";
	
	/**
	 * Four inputs followed by the output row count, read back as parameter 5.
	 */
	private static final String UPDATE_PARTICIPANT_DATA_STATEMENT = "call ezk100.UPDATE_PARTICIPANT_CONTRACT(?, ?, ?, ?, ?)";

	/**
	 * Three inputs (date, contract, profile) followed by the output row count at parameter 4.
	 */
	private static final String UPDATE_PARTICIPANT_DEFAULT_INVESTMENT_IND_STATEMENT = "call ezk100.PARTICIPANT_CONTRACT_UPDATE_DEFAULT_INVESTMENT_IND(?, ?, ?, ?)";
	
	/**
	 * This query and SELECT_PARTICIPANT_EFF_DATE are bound positionally, so the order of the ?
	 * markers fixes the order of the Object arrays passed to select.
	 */
	private static final String SELECT_APOLLO_LAST_UPDATED_TS = "select apollo_last_updated_ts "
		+ "from ezk100.participant_contract where participant_id = ? and contract_id = ?";
	
	private static final String SELECT_PARTICIPANT_EFF_DATE = "select PARTICIPANT_STATUS_EFF_DATE from EZK100.participant_contract where PARTICIPANT_ID = ? and CONTRACT_ID = ? and PARTICIPANT_STATUS_CODE= ?";
	

    /**
     * The schema name is inherited, not declared here; the procedure takes an output control block
     * first and the fixed-width input string second.
     */
    private static final String UPDATE_APOLLO_DEFAULT_INVESTMENT_IND_SQL =
        new StringBuffer("CALL ").append(APOLLO_STORED_PROC_SCHEMA_NAME).append(".LP_UPD_CENSUS(?, ?)").toString();

	
	/**
	 * Default constructor.
	 */
	public ParticipationDAO() {
		super();
	}

	/**
	 * Runs the participant contract procedure with the contract id first and the participant id
	 * derived from the profile id second, matching the procedure's marker order. The bean
	 * definition names the twelve ParticipantData properties to fill and asks for ONE result,
	 * unlike the ZERO_OR_ONE finders below; the cast takes that bean from index 0.
	 */
	public ParticipantData getParticipantStatusInfoByProfileId(String profileId, String contractNumber) throws DAOException {
		StoredProcedureHandler handler;
	
		handler = new StoredProcedureHandler(
				 "jdbc/customerService" ,
				 PARTICIPANT_STATUS_INFO_BY_PROFILE_ID_QUERY,
			     new OutputDefinition[] { new BeanOutputDefinition(ParticipantData.class, new String[] {"statusCode", "pbaIndicator", "iiChangeInd", "socialSecurityNumber", "participantId", "mfcContractEnrollmentDate", "pbaStatusCode", "tradingSuspendedEndDate", "rothStartYear", "participantBalanceInd", "defaultInvestmentOptionInd", "gatewayOptionStatusCode"}, StoredProcedureHandler.ONE)} );

		Object[] objects = handler.execute(new Object[] { getContractId(contractNumber), getParticipantId(profileId) } );
		
		return (ParticipantData) objects[0];
	}

	
	/**
	 * Returns true only when the flag in output parameter 3 is "Y" in either case; "N", any other
	 * value or a null flag all give false. The profile id goes through convertStringToBigDecimal
	 * here rather than getParticipantId. A DAOException is logged to generalLog and rethrown
	 * unchanged, so callers still see the original exception.
	 */
	public boolean validateKeyWithProfileIdContractNumber(String profileId, String contractNumber) throws DAOException {
		try {
			StoredProcedureHandler viewFundHandler = new StoredProcedureHandler (
					 "jdbc/customerService",
					 PARTICIPANT_VALID_KEY, 
				new OutputDefinition[] { new FieldOutputDefinition(3, String.class, Types.VARCHAR) } );

			Object[] results = viewFundHandler.execute( 
				new Object[]{
						getContractId(contractNumber), 
						convertStringToBigDecimal(profileId, "profileid")
				});

			String flag = (String) results[0];
			return "Y".equalsIgnoreCase(flag);
		} catch (DAOException e) {
		   	generalLog.error(e);
			throw e;
		}
	}

	/**
	 * Looks up the profile id and contract number for a participant id; if the handler yields no
	 * bean, the null passes straight through massageKey to the caller, otherwise the contract
	 * number comes back padded to seven characters.
	 */
	public ParticipationEntityKey findByParticipantId (String participantId) throws DAOException {
		
		StoredProcedureHandler handler = new StoredProcedureHandler(
				 "jdbc/customerService",
				 FIND_PROFILE_ID_FOR_PARTICIPANT_ID,
			     new OutputDefinition[] { new BeanOutputDefinition(ParticipationEntityKey.class, new String[] {"profileId", "contractNumber"}, StoredProcedureHandler.ZERO_OR_ONE)} );

		Object[] objects = handler.execute(new Object[] { getParticipantId(participantId) } );
		
		ParticipationEntityKey key = (ParticipationEntityKey)objects[0];

		return massageKey(key);
	}
	
	/**
	 * Same lookup narrowed by contract, with inputs in participant-then-contract order, the
	 * reverse of the other contract-keyed calls in this class; null and padding behaviour match
	 * findByParticipantId.
	 */
	public ParticipationEntityKey findByParticipantIdAndContractNumber (String participantId, String contractNumber) throws DAOException {
		
		StoredProcedureHandler handler = new StoredProcedureHandler(
				 "jdbc/customerService",
				 FIND_PROFILE_ID_FOR_PARTICIPANT_ID_AND_CONTRACT_NUMBER,
			     new OutputDefinition[] { new BeanOutputDefinition(ParticipationEntityKey.class, new String[] {"profileId", "contractNumber"}, StoredProcedureHandler.ZERO_OR_ONE)} );

		Object[] objects = handler.execute(new Object[] { 
				getParticipantId(participantId),  
				getContractId(contractNumber)
			} );
		
		ParticipationEntityKey key = (ParticipationEntityKey)objects[0];

		return massageKey(key);
	}

	/**
	 * Left pads the key's contract number with zeros to 7 characters, the
	 * form the stored procedures use.
	 * 
	 * @param key the key to adjust, may be null
	 * @return the same key
	 */
	protected ParticipationEntityKey massageKey(ParticipationEntityKey key){
		if ( key != null ){
			// Example: "1234" becomes "00000001234" (11 characters) and the substring from 11 - 7
			// = 4 gives "0001234". A longer number keeps only its rightmost seven: "123456789"
			// gives "3456789". The key is changed in place, so every reference to it sees the
			// padded value.
			String contractNumber = PAD_ZERO + key.getContractNumber();
			
			key.setContractNumber(contractNumber.substring(contractNumber.length() - CONTRACT_NUMBER_MAX_LENGTH));
		}
		
		return key;
	}
	/**
	 * The SSN is passed as given while the contract goes through getContractId; as with the other
	 * finders, a missing bean yields null and a found one is padded by massageKey.
	 */
	public ParticipationEntityKey findByContractNumberAndSocialSocialNumber (String contractNumber, String socialSecurityNumber) throws DAOException {
		
		StoredProcedureHandler handler = new StoredProcedureHandler(
				 "jdbc/customerService" ,
				 FIND_BY_CONTRACT_ID_AND_SSN,
			     new OutputDefinition[] { new BeanOutputDefinition(ParticipationEntityKey.class, new String[] {"profileId", "contractNumber"}, StoredProcedureHandler.ZERO_OR_ONE)} );

		Object[] objects = handler.execute(new Object[] { getContractId(contractNumber),  socialSecurityNumber} );
		
		ParticipationEntityKey key = (ParticipationEntityKey)objects[0];
		
		return massageKey(key);
	}
	
	/**
	 * The four SQL type codes line up with contract id, profile id, SSN and status code in that
	 * order; the procedure's row count comes back as output parameter 5.
	 */
	public void updateParticipantData(String profileId, String contractNumber, String socialSecurityNumber, String statusCode) throws DAOException {
		
		StoredProcedureHandler handler = new StoredProcedureHandler(
				 "jdbc/customerService" ,
				 UPDATE_PARTICIPANT_DATA_STATEMENT,
			     new OutputDefinition[] { new FieldOutputDefinition(5, Integer.class)},
			     new int[] { Types.INTEGER, Types.DECIMAL, Types.CHAR, Types.CHAR} );

		Object[] objects = handler.execute(new Object[] { 
				getContractId(contractNumber),  
				getProfileId(profileId), 
				socialSecurityNumber, 
				statusCode
			} );
		Integer numberOfRowsUpdated = (Integer) objects[0];
		// Anything but exactly one updated row, whether a null count, zero or several rows, raises
		// a DAOException naming the contract and profile.
		if( !(numberOfRowsUpdated != null && numberOfRowsUpdated.intValue() == 1) ) {
			throw new DAOException("Unable to update participant data for contract " + contractNumber + ", profileId " + profileId );
		}
	}

	/**
	 * Calls the default investment procedure with date, contract id and profile id in that order
	 * and, like updateParticipantData, accepts only a row count of exactly one; entry and exit are
	 * traced only at debug level.
	 */
	public void updateParticipantDefaultInvestmentInd (String profileId, String contractNumber, Date effectiveDate) throws DAOException {

	    if ( logger.isDebugEnabled() ) {
	        logger.debug(
	                new StringBuffer("ParticipationDAO")
	            .append(".updateParticipantDefaultInvestmentInd> Entry with profileId [")
	            .append(profileId)
	            .append("], contractNumber [")
	            .append(contractNumber)
	            .append("] with effective date [")
	            .append(effectiveDate)
	            .append("].").toString()
	        );
	    }
	    
		StoredProcedureHandler handler = new StoredProcedureHandler(
				 "jdbc/customerService" ,
				 UPDATE_PARTICIPANT_DEFAULT_INVESTMENT_IND_STATEMENT,
			     new OutputDefinition[] { new FieldOutputDefinition(4, Integer.class)},
			     new int[] { Types.DATE, Types.INTEGER, Types.DECIMAL} );

		// Going through getTime turns the java.util.Date into the java.sql.Date that matches
		// Types.DATE; a null effectiveDate throws NullPointerException here before any call is
		// made.
		Object[] objects = handler.execute(new Object[] { 
				new java.sql.Date(effectiveDate.getTime()),
				getContractId(contractNumber),  
				getProfileId(profileId)
		} );
		Integer numberOfRowsUpdated = (Integer) objects[0];
		// The exit trace is written only on success; the else path throws instead.
		if( numberOfRowsUpdated != null && numberOfRowsUpdated.intValue() == 1 ) {
		    if ( logger.isDebugEnabled() ) {
		        logger.debug("ParticipationDAO" + ".updateParticipantDefaultInvestmentInd> Exit.");
		    }
		} else {
			throw new DAOException(
				"Unable to update participant default investment indicator for contract "+contractNumber+
				", profileId "+profileId+", effective date "+effectiveDate);
		}
	}
	
	/**
	 * Returns the effective date of the given participant status for the contract.
	 *
	 * @param participantId
	 * @param contractNumber
	 * @param status
	 * @return the status effective date, or null if none is found
	 * @throws SystemException
     */
	public Date getParticipantStatusEffdate(String participantId,String contractNumber,String status)
    throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("ParticipationDAO.getParticipantEffdate ");
        }
        // Participant id and contract number are bound as given, without the getParticipantId or
        // getContractId conversions used by the procedure calls.
        SelectSingleValueQueryHandler participantEffDatehlr = new SelectSingleValueQueryHandler(
                "jdbc/customerService", SELECT_PARTICIPANT_EFF_DATE, Date.class);

        

        Date participantEffDate = null;
        try {

        	participantEffDate = (Date) participantEffDatehlr
                    .select(new Object[] { participantId, contractNumber,status });

        } catch (DAOException e) {
            // Both a DAOException and any other exception are wrapped in SystemException, and only
            // the message differs; the DAOException catch has to stay first, because Java rejects
            // a catch of a subclass placed after its superclass.
            throw new SystemException(
                    e,
                    "DAO Exception while fetching participant status effective date for participant ID ["+participantId+"] contract ID ["+contractNumber+"]");
        } catch (Exception e) {
            throw new SystemException(
                    e,
                    "Unable to fetch participant effective date for participant ID ["+participantId+"] contract ID ["+contractNumber+"]");
        }

        return participantEffDate;
    }
	
	/**
	 * Sends the default investment effective date to Apollo, together with
	 * the participant's Apollo last updated timestamp.
	 *
	 * @param participantId
	 * @param contractNumber
	 * @param effectiveDate
	 * @throws SystemException
	 */
	public void updateApolloParticipantDefaultInvestmentInd (String participantId, String contractNumber, Date effectiveDate)
	throws SystemException {

        if ( logger.isDebugEnabled() ) {
            logger.debug(
                    new StringBuffer("ParticipationDAO")
                .append(".updateApolloParticipantDefaultInvestmentInd> Entry with participantId [")
                .append(participantId)
                .append("], contractNumber [")
                .append(contractNumber)
                .append("] with effective date [")
                .append(effectiveDate)
                .append("].").toString()
            );
        }

	    // parms stays null only if the try below throws, and that path throws a SystemException,
	    // so the code after the try always sees a built string.
	    String parms = null;

	    try {
            // The last-updated timestamp is read from participant_contract on
            // "jdbc/customerService" and sent back to the remote procedure inside the parameter
            // string.
            SelectSingleValueQueryHandler apolloTsHandler = new SelectSingleValueQueryHandler("jdbc/customerService", SELECT_APOLLO_LAST_UPDATED_TS, Timestamp.class);
            Timestamp apolloLastUpdatedTs = (Timestamp) apolloTsHandler.select(new Object[] {participantId, contractNumber});
            // The SSN slot is sent as nine spaces and the 142-character block as spaces, so only
            // the contract, participant, date and timestamp fields carry data.
            String blankSSN = StringUtils.rightPad("", 9);
            String blankParms = StringUtils.rightPad("", 142);
            // ISO_DATE_FORMAT renders yyyy-MM-dd, always 10 characters, so the fixed part of the
            // string is 7 + 9 + 9 + 142 + 10 = 177 characters, followed by the formatted
            // timestamp. leftPad only pads and never cuts, so a contract or participant id longer
            // than its width is kept whole and every later field moves right.
            String date = DateFormatUtils.ISO_DATE_FORMAT.format(effectiveDate);
            String apolloTimestamp = TimestampUtils.formatApolloTimestamp (apolloLastUpdatedTs);

            // Build the parms string which are 7 byte left padded with zero contract number, 9 byte participant ID, blank SSN, the middle stuff
            parms = new StringBuffer(StringUtils.leftPad(contractNumber, CONTRACT_NUMBER_MAX_LENGTH, '0'))
                .append(StringUtils.leftPad(participantId, 9, '0'))
                .append(blankSSN)
                .append(blankParms)
                .append(date)
                .append(apolloTimestamp)
                .toString();
	    } catch (DAOException e) {
	        throw new SystemException(e, "Cannot retrieve apollo last updated ts for participant ID ["+participantId+"] contract ID ["+contractNumber+"]");
	    }
		    
		// The logged length can be checked against 177 plus the width of the formatted timestamp.
		if ( logger.isDebugEnabled() ) {
	        logger.debug(
	                new StringBuffer("ParticipationDAO")
	            .append(".updateApolloParticipantDefaultInvestmentInd> Created [")
	            .append(parms.length())
	            .append("] length parms string of [")
	            .append(parms)
	            .append("]").toString()
	        );
		}
	    
		Connection connection = null;
		CallableStatement statement = null;        
        
        try {
        
            // The update runs on a separate "jdbc/apollo" connection from the inherited
            // read-uncommitted helper, independent of the customerService read above.
            connection = getReadUncommittedConnection(this.getClass().getName(), "jdbc/apollo");
        
            statement = connection.prepareCall(UPDATE_APOLLO_DEFAULT_INVESTMENT_IND_SQL);
        
            if ( logger.isDebugEnabled() ) {
                logger.debug(
                        new StringBuffer("ParticipationDAO.updateApolloParticipantDefaultInvestmentInd")
                    .append("> Calling stored procedure [")
                    .append(UPDATE_APOLLO_DEFAULT_INVESTMENT_IND_SQL)
                    .append("]").toString()
                );
            }

            // Parameter 1 is the output control block and parameter 2 the fixed-width input,
            // matching the two markers in UPDATE_APOLLO_DEFAULT_INVESTMENT_IND_SQL.
            statement.registerOutParameter(1, Types.VARCHAR);
            
            statement.setString(2, parms);
            
            statement.execute();
        
            String controlBlock = statement.getString(1);

            // Success is judged only by the control block starting with "OK" in either case; any
            // other prefix is thrown as an SQLException whose message is the whole block, so it
            // goes through the same wrapping as driver errors.
            if (!OK.equalsIgnoreCase( controlBlock.substring(0,2) )) {
                throw new SQLException(controlBlock);                    
            }   
        
        } catch ( SQLException sqlException ) {
        
            if ( logger.isDebugEnabled() ) {
                logger.debug("SQL Exception occurred with error [" + sqlException.getMessage() + "] and error code [" + sqlException.getErrorCode() + "] and sql state [ " + sqlException.getSQLState() + "]");
                logger.debug("START STACK TRACE>");
                // printStackTrace writes to standard error, not to log4j, so the START and END
                // markers in the log bracket output that appears elsewhere.
                sqlException.printStackTrace();
                logger.debug("END STACK TRACE>");
            }
            
            // The message repeats the input string and the values used to build it, so the log
            // shows exactly what was sent for a rejected call.
            throw new SystemException(
                sqlException, 
                this.getClass().getName(), 
                "updateApolloParticipantDefaultInvestmentInd", 
                new StringBuffer("Problem occurred during [")
                    .append(UPDATE_APOLLO_DEFAULT_INVESTMENT_IND_SQL)
                    .append("] stored proc call.  Resulting sql exception message is [")
                    .append(sqlException.getMessage())
                    .append("] Input parameter was [")
                    .append(parms)
                    .append("] constructed using contract number [")
                    .append(contractNumber)
                    .append("], participantId ")
                    .append(participantId)
                    .append("], effective date [")
                    .append(effectiveDate)
                    .append("]").toString()

            );
        } finally {
            // Runs on success and on every exception, passing the statement and connection to the
            // inherited close helper.
            close(statement, connection);
        }
        
	    if ( logger.isDebugEnabled() ) {
	        logger.debug("ParticipationDAO.updateApolloParticipantDefaultInvestmentInd> Exit.");
	    }
	}
	
}
