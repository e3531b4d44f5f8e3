/*
 * Records and reads per-contract overrides of document variables in
 * ACW100.DOCUMENT_VARIABLE_OVERRIDE, where a row counts as active while its END_DATE is
 * '9999-12-31'. insertOverride adds an active row starting today, updateOverride ends the active
 * row for a contract and variable as of yesterday, and setAmendmentOverride copies active override
 * values into a ContractContext. Each method builds a new anonymous SQLExecutor over the one
 * DataSource given to the constructor.
 */
package com.teldelor.pension.service.template.dao;

import com.teldelor.pension.service.dao.SQLExecutor;
import com.teldelor.pension.service.dao.SelectStatement;
import com.teldelor.pension.service.dao.SqlSetting;
import com.teldelor.pension.service.dao.SqlStatement;
import com.teldelor.pension.service.template.util.ContractContext;

import java.sql.ResultSet;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class DocumentVariableOverrideDao {
	private static final Logger logger = Logger.getLogger(DocumentVariableOverrideDao.class);
	private DataSource dataSource;
	
	public interface SQL {
		/**
		 * START_DATE, END_DATE and both timestamps come from the database; the six placeholders
		 * take contract, variable, previous value, current value, then the user id twice, for the
		 * created and last-updated columns.
		 */
		static final SqlStatement SQL_INSERT_DOCUMENT_VARIABLE_OVERRIDE = new SqlStatement(
				"INSERT INTO ACW100.DOCUMENT_VARIABLE_OVERRIDE " + 
				"(CONTRACT_ID, DOCUMENT_VARIABLE, PREVIOUS_VALUE, CURRENT_VALUE, START_DATE, END_DATE, CREATED_TS, CREATED_USER_ID, LAST_UPDATED_TS, LAST_UPDATED_USER_ID) " + 
				"values (?, ?, ?, ?, CURRENT_DATE, '9999-12-31', current timestamp, ?, current timestamp, ?) ");
		
		/**
		 * Setting END_DATE to yesterday takes the row out of the '9999-12-31' match that the
		 * select below uses.
		 */
		static final SqlStatement SQL_UPDATE_DOCUMENT_VARIABLE_OVERRIDE = new SqlStatement(
				"UPDATE  ACW100.DOCUMENT_VARIABLE_OVERRIDE  " +
				"SET END_DATE = CURRENT_DATE - 1 DAY " +
				",LAST_UPDATED_TS = CURRENT TIMESTAMP "+
				",LAST_UPDATED_USER_ID = ? "+	
                "WHERE END_DATE = '9999-12-31' "+
                "AND CONTRACT_ID = ? AND DOCUMENT_VARIABLE = ?  "
				);
		
		static SelectStatement SQL_SELECT_DOCUMENT_VARIABLE_OVERRIDE = new SelectStatement(
				"SELECT CONTRACT_ID, DOCUMENT_VARIABLE, PREVIOUS_VALUE, CURRENT_VALUE" + 
				" FROM ACW100. DOCUMENT_VARIABLE_OVERRIDE " +
				"WHERE END_DATE = '9999-12-31' " +
				"AND CONTRACT_ID = ? ");  
	}
	
	public DocumentVariableOverrideDao(DataSource dataSource) {
		this.dataSource = dataSource;
	}
	
	/**
	 * inserts the values in the ACW100.DOCUMENT_VARIABLE_OVERRIDE table
	 * @param contractId
	 * @param mergeField
	 * @param overridePreviousValue
	 * @param overrideCurrentValue
	 * @param userId
	 */
	public void insertOverride(Integer contractId, String mergeField, String overridePreviousValue, String overrideCurrentValue, String userId) {
		// A null, empty or whitespace-only current value inserts nothing, so "   " writes no row.
		if (StringUtils.isNotBlank(overrideCurrentValue)) {
			// Both values are trimmed and a null previous value is stored as an empty string, so "
			// Acme " is saved as "Acme".
			new SQLExecutor(dataSource){}.executeUpdate(SQL.SQL_INSERT_DOCUMENT_VARIABLE_OVERRIDE.getSql(),new Object[] {contractId,mergeField,StringUtils.trimToEmpty(overridePreviousValue), StringUtils.trimToEmpty(overrideCurrentValue), userId, userId});
		}		
	}

    /**
     * updates the values in the ACW100.DOCUMENT_VARIABLE_OVERRIDE table
     * 
     * @param contractId
     * @param mergeField
     * @param userId
     */
	public void updateOverride(Integer contractId, String mergeField, String userId){
		// Argument order follows the placeholders: user id for the SET clause, then contract and
		// variable for the WHERE clause.
		new SQLExecutor(dataSource) {
		}.executeUpdate(SQL.SQL_UPDATE_DOCUMENT_VARIABLE_OVERRIDE.getSql(),
				new Object[] { userId, contractId, mergeField });
	}
	
	/**
	 * sets the values of planSponsorName, planName, contractHolder override
	 * @param contractContext
	 */
	public void setAmendmentOverride(final ContractContext contractContext) {
		new SQLExecutor(dataSource) {
			@Override
			protected void processResultSet(ResultSet rs) throws SQLException{
				while(rs.next()) {
					// Only these three variable names are copied into the context; rows for any
					// other variable are read and ignored, and if one variable has several active
					// rows, the last one read wins.
					if(rs.getString("DOCUMENT_VARIABLE").equals("dContractHolder")) {
						contractContext.setContractHolder(rs.getString("CURRENT_VALUE"));
					}
					if(rs.getString("DOCUMENT_VARIABLE").equals("dPlanName")) {
						contractContext.setPlanName(rs.getString("CURRENT_VALUE"));
					}
					if(rs.getString("DOCUMENT_VARIABLE").equals("dPlanSponsorName")) {
						contractContext.setPlanSponsorName(rs.getString("CURRENT_VALUE"));
					}
				}
			}			
		}.executeQuery(SQL.SQL_SELECT_DOCUMENT_VARIABLE_OVERRIDE.getSql(SqlSetting.select(-1)),new Object[]{contractContext.getContractId()});
	}
}
