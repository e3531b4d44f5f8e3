/*
 * Copies one plan's entry-requirement settings between the two employee deferral money types,
 * EEDEF and EEROT, with a single database MERGE. The handler keeps the DataSource given to its
 * constructor. Each call to updatePlanEntryRequirement takes a connection, picks the source money
 * type opposite to the requested one, runs the MERGE, and closes the statement and connection. The
 * MERGE updates the target row when it exists and inserts it otherwise, and it changes nothing
 * when the source row is missing.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.ejb.EJBException;
import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class handles the Update Plan Entry Requirement message processing. 
 *
 */
public class UpdatePlanEntryRequirementMessageHandler {
    
	private static final Logger logger = Logger.getLogger(UpdatePlanEntryRequirementMessageHandler.class);
    
    /**
     * The inner select reads the source row and relabels its money type as the other one, so an
     * EEDEF row is written as EEROT and vice versa. The ON clause then matches on plan id plus
     * that relabeled type. Its two placeholders are the plan id and then the source money type.
     */
    private static final String UPDATE_PLAN_ENTRY_REQUIREMENT = 
    		  "  MERGE INTO EZK100.PLAN_ENTRY_REQUIREMENT PER " + 
    		  "      USING ( " + 
    		  "               SELECT PLAN_ID, " + 
    		  "              CASE WHEN MONEY_TYPE_ID = 'EEDEF' THEN 'EEROT' ELSE 'EEDEF' END AS MONEY_TYPE_ID, " + 
    		  "               PLAN_ENTRY_FREQUENCY_IND , " + 
    		  " 	             SERVICE_CREDIT_METHOD_IND  , " + 
    		  "		         IMMEDIATE_ELIGIBILITY_IND , " + 
    		  "		         MINIMUM_AGE ,  " + 
    		  "		         ELIGIBILITY_SERVICE_HOUR , " + 
    		  "		         ELIGIBILITY_SERVICE_PERIOD ,  " + 
    		  "		         PERIOD_OF_SERVICE_UNIT_CODE " + 
    		  "		         FROM EZK100.PLAN_ENTRY_REQUIREMENT " + 
    		  "		         WHERE PLAN_ID = ? AND MONEY_TYPE_ID = ? " + 
    		  "            ) DATA " + 
    		  "      ON    ( DATA.PLAN_ID = PER.PLAN_ID AND DATA.MONEY_TYPE_ID  = PER.MONEY_TYPE_ID ) " + 
    		  " WHEN MATCHED THEN " + 
    		  "      UPDATE  SET PLAN_ENTRY_FREQUENCY_IND = DATA.PLAN_ENTRY_FREQUENCY_IND, " + 
    		  "              SERVICE_CREDIT_METHOD_IND = DATA.SERVICE_CREDIT_METHOD_IND, " + 
    		  "              IMMEDIATE_ELIGIBILITY_IND = DATA.IMMEDIATE_ELIGIBILITY_IND, " + 
    		  "              MINIMUM_AGE = DATA.MINIMUM_AGE,  " + 
    		  "              ELIGIBILITY_SERVICE_HOUR = DATA.ELIGIBILITY_SERVICE_HOUR, " + 
    		  "              ELIGIBILITY_SERVICE_PERIOD = DATA.ELIGIBILITY_SERVICE_PERIOD, " + 
    		  "              PERIOD_OF_SERVICE_UNIT_CODE = DATA.PERIOD_OF_SERVICE_UNIT_CODE " + 
    		  " WHEN NOT MATCHED THEN " + 
    		  "      INSERT (PLAN_ID, " + 
    		  "              MONEY_TYPE_ID, " + 
    		  "              PLAN_ENTRY_FREQUENCY_IND, " + 
    		  "              SERVICE_CREDIT_METHOD_IND, " + 
    		  "              IMMEDIATE_ELIGIBILITY_IND, " + 
    		  "              MINIMUM_AGE, " + 
    		  "              ELIGIBILITY_SERVICE_HOUR, " + 
    		  "              ELIGIBILITY_SERVICE_PERIOD, " + 
    		  "              PERIOD_OF_SERVICE_UNIT_CODE " + 
    		  "             ) " + 
    		  "     VALUES (DATA.PLAN_ID, " + 
    		  "              DATA.MONEY_TYPE_ID, " + 
    		  "              DATA.PLAN_ENTRY_FREQUENCY_IND, " + 
    		  "              DATA.SERVICE_CREDIT_METHOD_IND, " + 
    		  "              DATA.IMMEDIATE_ELIGIBILITY_IND, " + 
    		  "              DATA.MINIMUM_AGE, " + 
    		  "              DATA.ELIGIBILITY_SERVICE_HOUR, " + 
    		  "              DATA.ELIGIBILITY_SERVICE_PERIOD, " + 
    		  "              DATA.PERIOD_OF_SERVICE_UNIT_CODE " + 
    		  "             ) ";


    

    /**
     * Supplies a fresh connection on each call; the handler holds no connection between calls.
     */
    private DataSource csdbDataSource;

    /**
     * Constructor.
     * 
     * @param csdbDataSource The CSDB Data Source. 
     */
    public UpdatePlanEntryRequirementMessageHandler(DataSource csdbDataSource) {
        this.csdbDataSource = csdbDataSource;
    }
    
    /**
     * Copies the plan entry requirement of the other employee deferral money type
     * (EEDEF or EEROT) to the given money type.
     * 
     * @param contractNumberStr
     * @param moneyTypeId
     */
    public void updatePlanEntryRequirement(String contractNumberStr,String moneyTypeId) {
        
		// Parsing with the Integer constructor throws NumberFormatException on a null or
		// non-numeric string before any connection is taken. The parsed number is bound as PLAN_ID
		// in the MERGE.
		int contractId = new Integer(contractNumberStr);
		
		String moneyTypeSource = null;
		
		// Any value other than "EEROT", including null, reads from EEROT. For example, "EEDEF"
		// reads the EEROT row and the MERGE writes EEDEF, while "EEROT" reads the EEDEF row and
		// writes EEROT.
		if( StringUtils.equals("EEROT", moneyTypeId)){
			moneyTypeSource = "EEDEF";
		}else{
			moneyTypeSource = "EEROT";
		}
		
        Connection connection = null;
        PreparedStatement statement = null;
        
        try {
            if (logger.isDebugEnabled()) { 
                logger.info("Entry --> updatePlanEntryRequirement");
            } 
            
            connection = csdbDataSource.getConnection();
            statement = connection.prepareStatement(UPDATE_PLAN_ENTRY_REQUIREMENT);
            int index = 1;
            // Binding order must follow the inner select's placeholders: plan id first, then
            // source money type.
            statement.setInt(index++, contractId);
            statement.setString(index++, moneyTypeSource);
            
            statement.execute();
            
            if (logger.isDebugEnabled()) { 
                logger.info("Exit <-- updatePlanEntryRequirement");
            }
        } catch (SQLException ex) {
            // SQL failures are logged and rethrown as an unchecked EJBException with the original
            // exception kept as its cause.
            logger.error("Failed to update Plan Entry Requirement table", ex);
            throw new EJBException("Failed to update Plan Entry Requirement table", ex);
        } finally {
            // Runs on both success and failure, so the statement and connection are closed even
            // when the MERGE throws.
            BaseDatabaseDAO.close(statement, connection);
        }
        
    }

	
}
