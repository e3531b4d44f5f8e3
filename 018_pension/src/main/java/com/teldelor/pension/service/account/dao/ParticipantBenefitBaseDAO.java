/*
 * Reads a participant's guaranteed income data and a benefit-base batch status from the
 * customer-service database, and checks the Apollo database for an open selection row.
 * getParticipantGiflDataByParticipantIdAndContractId calls a stored procedure to build one
 * ParticipantGiflData bean. It then hands that bean to setRateForIE, which runs a plain SQL query
 * to add the rate used at the last income enhancement. Stored-procedure calls go through
 * StoredProcedureHandler. The two plain queries take a connection from getDefaultConnection and
 * close it together with the statement in a finally block, wrapping SQLException and
 * SystemException in DAOException.
 */
package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.pelrofen.dao.jdbc.StoredProcedureHandler.BeanOutputDefinition;
import com.pelrofen.dao.jdbc.StoredProcedureHandler.OutputDefinition;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.valueobject.BenefitBaseBatchStatus;
import com.teldelor.pension.service.account.valueobject.ParticipantGiflData;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.apache.log4j.Logger;

public class ParticipantBenefitBaseDAO extends BaseDatabaseDAO {

	private static final Logger logger = Logger
			.getLogger(ParticipantBenefitBaseDAO.class);
	private static final String className = ParticipantBenefitBaseDAO.class
			.getName();

	/**
	 * Takes the contract id first and the participant id second, matching the order of the array
	 * passed to execute.
	 */
	private static final String SELECT_GIFL_DATA_BY_PARTICIPANT_ID_AND_CONTRACT_ID =
		"call EZK100.GET_PARTICIPANT_GIFL_DATA(?,?)";
	
	private static final String SELECT_BENEFIT_BASE_BATCH_STATUS =
		"call EZK100.GET_BENEFIT_BASE_BATCH_STATUS(?)";
	
	/**
	 * Matches only rows that are still open, meaning their end date is 9999-12-31, and any match
	 * counts as an active selection. The schema prefix comes from the inherited
	 * APOLLO_SCHEMA_NAME.
	 */
	private static String SQL_PARTICIPANT_GIFL_STATUS_FROM_APOLLO = 
		"SELECT A.PRTID FROM " + APOLLO_SCHEMA_NAME + ".VLP1348 A WHERE A.PROPNO = ? AND A.PRTID = ? AND A.ENDDTE = '9999-12-31' ";

	
	/**
	 * Finds the latest effective date among the contract's feature rows whose code starts with
	 * GTWG03. It then returns the rate of the G03 version whose start and end dates enclose that
	 * date.
	 */
	private static String SQL_GET_RATE_AT_LAST_IE ="SELECT INCOME_ENHANCEMENT_RATE FROM " +
			"PSW100.GIFL_VERSION WHERE " +
			"(SELECT MAX(EFFECTIVE_DATE) as EFFECTIVE_DATE FROM EZK100.CONTRACT_PRODUCT_FEATURE WHERE CONTRACT_ID = ?" +
			" AND PRODUCT_FEATURE_TYPE_CODE LIKE 'GTWG03%'" +
			" GROUP BY PRODUCT_FEATURE_TYPE_CODE)  " +
			"BETWEEN GIFL_START_DATE AND GIFL_END_DATE AND GIFL_VERSION_CD = 'G03' FOR FETCH ONLY ";
	
	
	/**
	 * Return Participant GIFL data from contract DB
	 * @param contractNumber
	 * @param participantId
	 * @throws DAOException
	 */
	public ParticipantGiflData getParticipantGiflDataByParticipantIdAndContractId(String contractNumber, String participantId)
    throws DAOException {
		
		if (logger.isDebugEnabled()) {
			logger
			.debug(new StringBuffer("ParticipantBenefitBaseDAO.getParticipantGiflDataByParticipantIdAndContractId> Entry with participantId [")
					.append(participantId)
					.append("], contractNumber [")
					.append(contractNumber)
					.append("]. ")
					.toString());

		}
		
		try {
			// Builds at most one bean, with the listed names giving the ParticipantGiflData
			// properties that the procedure output fills.
			final StoredProcedureHandler handler = new StoredProcedureHandler(
					"jdbc/customerService", 
					SELECT_GIFL_DATA_BY_PARTICIPANT_ID_AND_CONTRACT_ID,
					new OutputDefinition[] { new BeanOutputDefinition(
										ParticipantGiflData.class,
										new String[] { 
												"contractId", 
												"participantId",
												"giflSelectionDate",
												"giflDeselectionDate",
												"giflBenefitBaseAmt",
												"giflActivationDate",
												"giflNextStepUpDate",
												"giflHoldingPeriodExpDate",
												"giflLastStepUpDate",
												"giflLastStepUpChangeAmt"
											},
											StoredProcedureHandler.ZERO_OR_ONE)});
			
		
		
			// Both ids pass through inherited conversion helpers before binding, and the first
			// output slot holds the bean or null.
			final Object[] objects = handler.execute(new Object[]{getContractId(contractNumber), getParticipantId(participantId)});
			final ParticipantGiflData participantGiflData = (ParticipantGiflData) objects[0];
			// Only an existing record gets its rate filled, so a missing participant returns null
			// and skips the second query.
			if(participantGiflData!=null){
				setRateForIE(participantGiflData, contractNumber);
			}
			return participantGiflData;
		} catch (final DAOException e) {
			generalLog.error(e);
			throw e;
		}
		
	}
	
	
	/**
	 * This method is to get Rate used at last income enhancement to be display in Screen of GIFL
	 * @param participantGiflData
	 * @param contractNumber
	 * @throws DAOException
	 */
		private void setRateForIE(ParticipantGiflData participantGiflData, String contractNumber) throws DAOException {
			Connection connection = null;
			BigDecimal rateAtLastIE = null;
			// Calendar months are zero-based, so (9999, 11, 31) is 31 December 9999 at local
			// midnight, which serves as the not-set marker.
			Calendar defaultDate = new GregorianCalendar(9999, 11, 31);

			// The rate query runs only when the last step-up date differs from the marker, so a
			// date of 9999-12-31 00:00 leaves the rate null. This comparison needs a non-null last
			// step-up date and matches only to the millisecond.
			if (participantGiflData.getGiflLastStepUpDate().compareTo(defaultDate.getTime()) != 0) {

				try {
					connection = getDefaultConnection(className, 
							"jdbc/customerService");
					PreparedStatement stmt = null;
					try {
						stmt = connection.prepareStatement(SQL_GET_RATE_AT_LAST_IE);
						stmt.setString(1, contractNumber);
						ResultSet rs = stmt.executeQuery();
						// Only the first row is read, and with no row the rate stays null.
						if (rs.next()) {
							rateAtLastIE = rs.getBigDecimal("INCOME_ENHANCEMENT_RATE");
						}
					} finally {
						// Runs before the outer catch converts any error, so the statement and
						// connection are released even when the query throws.
						close(stmt, connection);
					}
				} catch (SQLException e) {
					generalLog.error(e);
					throw new DAOException("Cannot retrieve IE rate from View funds", e);
				}catch (SystemException e) {
					generalLog.error(e);
					throw new DAOException("Cannot retrieve IE rate from View funds", e);
				}
			}
			// Reached on every non-throwing path, so the bean ends with either the fetched rate or
			// null.
			participantGiflData.setRateForLastIncomeEnhancement(rateAtLastIE);
			
		}

	public BenefitBaseBatchStatus getBenefitBaseBatchStatus(String businessUnit) throws DAOException {
		if (logger.isDebugEnabled()) {
			logger
			.debug(new StringBuffer("ParticipantBenefitBaseDAO.getBenefitBaseBatchStatus> Base Batch Status [")
					.append("CS-GIFL, RUNDATE")
					.append("]. ")
					.toString());

		}
		
		try{
			final StoredProcedureHandler handler = new StoredProcedureHandler(
					"jdbc/customerService", 
					SELECT_BENEFIT_BASE_BATCH_STATUS,
					new OutputDefinition[] { new BeanOutputDefinition(
						BenefitBaseBatchStatus.class,
						new String[] { 
								"cycleDate", 
								"benefitBaseBatchStatus"
							},
							StoredProcedureHandler.ZERO_OR_ONE)});
			
			// The business unit is the only procedure input, and the first output slot is returned
			// without a null check.
			final Object[] objects = handler.execute(new Object[]{businessUnit});
			
			return (BenefitBaseBatchStatus)objects[0];
		} catch (final DAOException e) {
			generalLog.error(e);
			throw e;
		}
	}
	
	/**
     * Return whether the participant has an active GIFL selection in Apollo
     * 
     * @return boolean 
     * 
     * @throws DAOException
     */
    public boolean getParticipantGiflStatusFromApollo(String participantId, String proposalNumber) throws DAOException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getParticipantGiflStatusFromApollo");
        }
        
        // Stays false unless the Apollo query returns at least one row.
        boolean isParticipantGiflSelected = false; 

        Connection connection = null;
        try {
            connection = getDefaultConnection(className, "jdbc/apollo");
            PreparedStatement stmt = null;
            try {
                stmt = connection.prepareStatement(SQL_PARTICIPANT_GIFL_STATUS_FROM_APOLLO);
                // Both ids are bound as decimals, so a null or non-numeric string throws an
                // unchecked exception here instead of a DAOException.
                stmt.setBigDecimal(1, new BigDecimal(proposalNumber));
                stmt.setBigDecimal(2, new BigDecimal(participantId));
               
                ResultSet rs = stmt.executeQuery();
                if (rs.next()) {
                	isParticipantGiflSelected = true; 
                } 
                
            } finally {
                close(stmt, connection);
            }
        } catch (SQLException e) {
        	generalLog.error(e);
            throw new DAOException("Cannot retrieve Participant Gifl Status From apollo participant id["
                    + participantId + "] proposal Number["+proposalNumber+"]", e);
        }catch (SystemException e) {
        	generalLog.error(e);
            throw new DAOException("Cannot retrieve Participant Gifl Status From apollo participant id["
                    + participantId + "] proposal Number["+proposalNumber+"]", e);
        }
       
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getParticipantGiflStatusFromApollo");
        }
        return isParticipantGiflSelected;
    }
    
}
