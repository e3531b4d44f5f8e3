/*
 * Writes and reads employee email message rows through the jdbc/customerService data source.
 * create maps one value object onto the insert procedure, which has fifteen placeholders. The
 * three select methods each run one query or procedure for a profile and contract and return the
 * rows as EmployeeEmailMessageValueObject arrays. The column-name arrays tell the bean handlers
 * which value object property each result column fills. Each method builds its own handler per
 * call, so no query state is kept between calls.
 */
package com.teldelor.pension.service.party.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.pelrofen.dao.jdbc.StoredProcedureHandler.BeanOutputDefinition;
import com.pelrofen.dao.jdbc.StoredProcedureHandler.FieldOutputDefinition;
import com.pelrofen.dao.jdbc.StoredProcedureHandler.OutputDefinition;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.party.valueobject.EmployeeEmailMessageValueObject;

import java.math.BigDecimal;
import java.sql.Types;

import org.apache.log4j.Logger;

public class EmployeeEmailMessageDAO extends BaseDatabaseDAO {
	
	private Logger logger = Logger.getLogger(EmployeeEmailMessageDAO.class);
	protected final static String className = EmployeeEmailMessageDAO.class.getName();
	/**
	 * Prefixed to every procedure and table name below, so changing it moves all four statements
	 * to another schema together.
	 */
	private static final String SCHEMA_NAME = "EZK100";
	
	/**
	 * Fifteen placeholders: the first fourteen are the inputs create fills, and the fifteenth is
	 * read back as an Integer output.
	 */
	private static final String SQL_INSERT_EMPLOYEE_EMAIL_MESSAGE = "CALL " + SCHEMA_NAME + ".INSERT_EMPLOYEE_EMAIL_MESSAGE(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    
	private static final String SELECT_EMPLOYEE_EMAIL_MESSAGE_COMPLETE_HISTORY = "CALL " + SCHEMA_NAME + ".SELECT_EMPLOYEE_EMAIL_MESSAGE_COMPLETE_HISTORY (?,?)";
	/**
	 * Returns twelve columns for one profile and contract. It keeps only event types 01 to 04 and
	 * does not filter on message status.
	 */
	private static final String SQL_SELECT_EMPLOYEE_EMAIL_MESSAGE_BY_EVENT_CODE = " SELECT " +
		" PROFILE_ID, " +
		" CONTRACT_ID, " +
		" GENERATED_TS, " +
		" EVENT_TYPE_ID, " +
		" EMAIL_SUBJECT_TEXT, " +
		" EMAIL_RETURN_ADDRESS, " +
		" EMAIL_ADDR_EFF_TS, " +
		" EMAIL_MESSAGE_STATUS_CODE, " +
		" EMAIL_MESSAGE_SENT_TS, " +
		" EMAIL_MESSAGE_ERROR_COUNT, " +
		" EMAIL_MESSAGE_LAST_ERROR_TS, " +
		" EMAIL_MESSAGE_LAST_ERROR_CODE " +
		" FROM " + SCHEMA_NAME + ". EMPLOYEE_EMAIL_MESSAGE" +
		" WHERE " +
		"  PROFILE_ID = ? " +
		"  AND CONTRACT_ID = ? " +
		" AND EVENT_TYPE_ID IN ('01','02','03','04') ";
	
	/**
	 * Joins each message to the address row with the same profile and effective timestamp, so the
	 * thirteenth column is the address stored under that timestamp. Only status 01 messages are
	 * returned. The inner join drops any message without a matching address row.
	 */
	private static final String SQL_SELECT_EMPLOYEE_EMAIL_MESSAGE_HISTORY = " SELECT " +
		" EEM.PROFILE_ID, " +
		" EEM.CONTRACT_ID, " +
		" EEM.GENERATED_TS, " +
		" EEM.EVENT_TYPE_ID, " +
		" EEM.EMAIL_SUBJECT_TEXT, " +
		" EEM.EMAIL_RETURN_ADDRESS, " +
		" EEM.EMAIL_ADDR_EFF_TS, " +
		" EEM.EMAIL_MESSAGE_STATUS_CODE, " +
		" EEM.EMAIL_MESSAGE_SENT_TS, " +
		" EEM.EMAIL_MESSAGE_ERROR_COUNT, " +
		" EEM.EMAIL_MESSAGE_LAST_ERROR_TS, " +
		" EEM.EMAIL_MESSAGE_LAST_ERROR_CODE, " +
		" EEA.EMAIL_ADDR " +
		" FROM " + SCHEMA_NAME + ". EMPLOYEE_EMAIL_MESSAGE EEM," +
		" " + SCHEMA_NAME + ". EMPLOYEE_EMAIL_ADDRESS EEA" +
		" WHERE EEM.PROFILE_ID = EEA.PROFILE_ID " +
		" AND EEM.EMAIL_ADDR_EFF_TS = EEA.EMAIL_ADDR_EFF_TS " +
		" AND EEM.EMAIL_MESSAGE_STATUS_CODE= '01' " +
		" AND EEM.PROFILE_ID = ?" +
		" AND EEM.CONTRACT_ID = ? ";

    /**
     * Property names in the order of the thirteen columns of the history query;
     * selectEmployeeEmailMessagesSent also passes this array.
     */
    private static final String[] columnNames = new String[] {
		"profileId", "contractNumber", "generatedTs", "eventTypeId",
		"emailSubjectText", "emailReturnAddress", "emailAddressEffectiveTs", "emailMessageStatusCode",
		"emailMessageSentTs", "emailMessageErrorCount", "emailMessageLastErrorTs", "emailMessageLastErrorCode", "emailAddress"};
	
	/**
	 * Same thirteen names plus useName, a fourteenth property filled from the complete-history
	 * procedure's result set.
	 */
	private static final String[] columnNamesForHistory = new String[] {
		"profileId", "contractNumber", "generatedTs", "eventTypeId",
		"emailSubjectText", "emailReturnAddress", "emailAddressEffectiveTs", "emailMessageStatusCode",
		"emailMessageSentTs", "emailMessageErrorCount", "emailMessageLastErrorTs", "emailMessageLastErrorCode", "emailAddress", "useName"};
	
	/**
	 * Address source code written by create when the value object carries none.
	 */
	private static final String EMPLOYEE_SRC_COCDE = "EE";
	
	/**
	 * Inserts one message row by calling the insert procedure. A null argument fails at once with
	 * a DAOException, and any failure while building or executing the call is wrapped in a
	 * DAOException.
	 */
	public void create(EmployeeEmailMessageValueObject employeeEmailMessage) throws DAOException {
		
		if (employeeEmailMessage == null) {
			throw new DAOException("Null employeeEmailMessage object passed to EmployeeEmailMessageDAO.create().  Create request failed.");
		}
        
        try {
        	
        	// Slots 0 to 13 bind to the procedure's first fourteen placeholders in index order.
        	// Slot 12 is the address source code and slot 13 the password reset request id, so the
        	// index decides where a value binds, not the order of the assignments below.
        	Object[] inputParams = new Object[14];
        	inputParams[0] = employeeEmailMessage.getProfileId();
        	inputParams[1] = employeeEmailMessage.getContractNumber();
        	inputParams[2] = employeeEmailMessage.getGeneratedTs();
        	inputParams[3] = employeeEmailMessage.getEventTypeId();
        	inputParams[4] = employeeEmailMessage.getEmailSubjectText();
        	inputParams[5] = employeeEmailMessage.getEmailReturnAddress();
        	inputParams[6] = employeeEmailMessage.getEmailAddressEffectiveTs();
        	// A null source code falls back to EE; any non-null value is passed through unchanged.
        	String typeRule=employeeEmailMessage.getEmailAddrSourceCode();
        	if(typeRule==null){
        		inputParams[12]=EMPLOYEE_SRC_COCDE;
        	}
        	else{
        		inputParams[12]=typeRule;
        	}
        	inputParams[7] = employeeEmailMessage.getEmailMessageStatusCode();
        	inputParams[8] = employeeEmailMessage.getEmailMessageSentTs();
        	inputParams[9] = employeeEmailMessage.getEmailMessageErrorCount();
        	inputParams[10] = employeeEmailMessage.getEmailMessageLastErrorTs();
        	inputParams[11] = employeeEmailMessage.getEmailMessageLastErrorCode();
        	inputParams[13] = new Integer(employeeEmailMessage.getPasswordResetRequestId());
        	
        	// Parameter types
        	int[] parameterTypes = null;
    		OutputDefinition[] outputDefinitions = null;
    		StoredProcedureHandler handler = null;
        	
    		// One SQL type per input slot, index for index with inputParams. Adding or retyping a
    		// parameter means changing both arrays and the placeholder count together.
    		parameterTypes = new int[] {Types.DECIMAL, Types.INTEGER, Types.TIMESTAMP, Types.CHAR, 
    				Types.VARCHAR, Types.VARCHAR, Types.TIMESTAMP, Types.CHAR, Types.TIMESTAMP, Types.SMALLINT, 
    				Types.TIMESTAMP, Types.CHAR, Types.VARCHAR, Types.INTEGER};
    		// Reads placeholder 15 as an Integer; create ignores what execute returns.
    		outputDefinitions = new OutputDefinition[] { new FieldOutputDefinition(15, Integer.class)};
    		
    		handler = new StoredProcedureHandler("jdbc/customerService", SQL_INSERT_EMPLOYEE_EMAIL_MESSAGE, outputDefinitions, parameterTypes);
           
    		handler.execute(inputParams);
        	
        } catch(Exception ex) {
        	throw new DAOException(ex);
        }       
	}
	
	/**
	 * Returns the status 01 messages for a profile and contract, each with its matching address.
	 * The result starts as an empty array and is replaced only when the handler returns non-null,
	 * so callers get an empty array instead of null.
	 */
	public EmployeeEmailMessageValueObject[] selectHisotry(BigDecimal profileId, Integer contractId) throws DAOException { 
		
		EmployeeEmailMessageValueObject[] employeeEmailMessageValueObjects = new EmployeeEmailMessageValueObject[0];
		
		SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler(
				"jdbc/customerService",
				SQL_SELECT_EMPLOYEE_EMAIL_MESSAGE_HISTORY,
				EmployeeEmailMessageValueObject.class, columnNames);
		
		// Binds in order to PROFILE_ID and CONTRACT_ID.
		Object[] objects = (Object[]) handler.select(new Object[]{ profileId,contractId });		
		
		if(objects != null) {
			employeeEmailMessageValueObjects = ((EmployeeEmailMessageValueObject[]) objects);
		}
		
		return employeeEmailMessageValueObjects;
	}
	/**
	 * Calls the complete-history procedure with profile and contract and returns its single MANY
	 * bean output, mapped with columnNamesForHistory. Unlike the other selects, it returns
	 * results[0] as is, with no empty-array default.
	 */
	public EmployeeEmailMessageValueObject[] selectCompleteHistory(BigDecimal profileId, Integer contractId) throws DAOException { 
				
		StoredProcedureHandler handler = new StoredProcedureHandler("jdbc/customerService",
				SELECT_EMPLOYEE_EMAIL_MESSAGE_COMPLETE_HISTORY,new OutputDefinition[] {			
						new BeanOutputDefinition(EmployeeEmailMessageValueObject.class, columnNamesForHistory, StoredProcedureHandler.MANY)
				});  
		
		Object[] results = handler.execute(new Object[]{profileId,contractId});
		return (EmployeeEmailMessageValueObject[]) results[0];
	}
	
	
	/**
	 * Returns messages of event types 01 to 04 for the given profile and contract, whatever their
	 * status code. A null handler result is turned into an empty array.
	 */
	public EmployeeEmailMessageValueObject[] selectEmployeeEmailMessagesSent(BigDecimal profileId, Integer contractNumber) throws DAOException { 
		
		EmployeeEmailMessageValueObject[] employeeEmailMessageValueObjects = new EmployeeEmailMessageValueObject[0];
		
		SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler(
				"jdbc/customerService",
				SQL_SELECT_EMPLOYEE_EMAIL_MESSAGE_BY_EVENT_CODE,
				EmployeeEmailMessageValueObject.class, columnNames);
		
		Object[] results = (Object[]) handler.select(new Object[]{ profileId,contractNumber});
		
		if(results != null) {
			employeeEmailMessageValueObjects = ((EmployeeEmailMessageValueObject[]) results);
		}
		
		return employeeEmailMessageValueObjects;
	}	

}
