/*
 * Triggers a stored procedure that updates employee plan entry eligibility for a contract, passing
 * the contract id as its only argument. Each call opens a connection from the injected DataSource,
 * executes the call and closes both in finally; SQL failures are logged and rethrown as
 * EJBException.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import javax.ejb.EJBException;
import javax.sql.DataSource;

import org.apache.log4j.Logger;

public class UpdateEmployeePlanEntryMessageHandler {

	private static final Logger logger = Logger.getLogger(UpdateEmployeePlanEntryMessageHandler.class);

	private static final String UPDATE_EMPLOYEE_PLAN_ENTRY_ELIGBILITY = "{call EZK100.UPDATE_EMPLOYEE_PLAN_ENTRY_FOR_EEDEF_MONEY_TYPE_ADDITION (?)}";

	private DataSource csdbDataSource;

	public UpdateEmployeePlanEntryMessageHandler(DataSource csdbDataSource) {

		this.csdbDataSource = csdbDataSource;
	}

	public void updateEmployeePlanEntryWithEEDEFMoneyType(String contractNumberStr) {

		// Parses the string before any connection is opened; a non-numeric value throws
		// NumberFormatException, which the catch below does not wrap.
		int contractId = new Integer(contractNumberStr);

		Connection connection = null;
		CallableStatement statement = null;
		try {

			if (logger.isDebugEnabled()) {
				logger.info("Entry --> updateEmployeePlanEntryWithEEDEFMoneyType");
			}

			connection = csdbDataSource.getConnection();

			statement = connection.prepareCall(UPDATE_EMPLOYEE_PLAN_ENTRY_ELIGBILITY);

			// JDBC parameters are 1-based, and the procedure takes just the contract id.
			int index = 1;

			statement.setInt(index++, contractId);

			statement.execute();

			if (logger.isDebugEnabled()) {
				logger.info("Exit <-- updateEmployeePlanEntryWithEEDEFMoneyType");
			}

		} catch (SQLException ex) {

			logger.error("Failed to update Employee Plan entry Eligibility table", ex);

			throw new EJBException("Failed to update Employee Plan entry Eligibility table", ex);

		} finally {

			BaseDatabaseDAO.close(statement, connection);
		}
	}
}
