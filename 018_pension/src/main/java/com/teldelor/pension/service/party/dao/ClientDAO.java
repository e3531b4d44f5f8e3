package com.teldelor.pension.service.party.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.party.entity.Client;

/**
 * Data Access Object responsible for retrieving Clients.
 * 
 * 
 */
public class ClientDAO extends BaseDatabaseDAO {
	/** This schema name **/
	private static final String SCHEMA_NAME = "EZK100";

	/** SQL to retrieve the client id for a given contract number. **/
	private static final String SQL_CLIENT_BY_CONTRACT_NUMBER_QUERY = " SELECT "
			+ " CLIENT_ID " + " FROM " + SCHEMA_NAME + ". CONTRACT_CS "
			+ " WHERE CONTRACT_ID = ? ";

	/**
	 * Matches on client_id only. Used by validateKey, which needs just row existence.
	 */
	private static final String VALIDATE_KEY_QUERY = "select client_id from EZK100.client where client_id = ?";

	/** SQL to retrieve Client entity. **/
	private static final String SQL_CLIENT_QUERY = "select "
			+ " CL.client_id, "
			+ // 1
			" CL.client_name, "
			+ // 2
			" CL.organization_type_code, "
			+ // 3
			" CL.group_field_office_no, "
			+ // 4
			" CA.ADDR_LINE1, "
			+ // 5
			" CA.ADDR_LINE2, "
			+ // 6
			" CA.CITY_NAME, "
			+ // 7
			" CA.STATE_CODE, "
			+ // 8
			" CA.ZIP_CODE " // 9
			+ " from "
			+ SCHEMA_NAME
			+ ". client CL "
			+ "LEFT OUTER JOIN "
			+ SCHEMA_NAME
			+ ". client_address CA "
			+ "ON (CL.client_id = CA.client_id and CA.address_type_code = 'M') "
			+ " where CL.client_id = ? ";

	/**
	 * Position n is filled from column n of SQL_CLIENT_QUERY. CITY_NAME (column 7) goes into
	 * mailingAddressLine3.
	 */
	private static final String[] clientPropertyNames = { "clientId", // 1
			"clientName", // 2
			"organizationTypeCode", // 3
			"groupFieldOfficeNo", // 4
			"mailingAddressLine1", // 5
			"mailingAddressLine2", // 6
			"mailingAddressLine3", // 7
			"mailingAddressStateCode", // 8
			"mailingAddressZipCode" // 9
	};

	/**
	 * This method returns an Client Object for the given client id.
	 * 
	 * @return Client object for the given <code>clientId</code>.
	 * @throws DAOException
	 *             in the case of covetted exceptions.
	 */
	public Client selectClient(String clientId) throws DAOException {
		SelectBeanArrayQueryHandler queryHandler = new SelectBeanArrayQueryHandler(
				"jdbc/customerService", SQL_CLIENT_QUERY, Client.class,
				clientPropertyNames);
		// The outer join still returns a row for a client with no 'M' address, with the
		// address fields null.
		Client[] retValues = (Client[]) queryHandler
				.select(new Object[] { convertStringToInteger(clientId,
						"clientId") });

		if (retValues == null || retValues.length == 0) {
			throw new DAOException("Unable to retrieve client for client id "
					+ clientId + ".");
		}

		// If a client has several 'M' addresses, only the first row returned is used.
		return retValues[0]; // Should be only one.
	}

	/**
	 * This method returns an Integer as Client Id for the given contract
	 * number.
	 * 
	 * @return Integer as Client Id for the given
	 *         contract id.
	 * @throws DAOException
	 *             if no client id is found for the contract.
	 */
	public Integer selectClientByContractNumber(String contractNumber)
			throws DAOException {

		SelectSingleOrNoValueQueryHandler queryHandler = new SelectSingleOrNoValueQueryHandler(
				"jdbc/customerService",
				SQL_CLIENT_BY_CONTRACT_NUMBER_QUERY,
				new int[] { java.sql.Types.INTEGER }, Integer.class);
		Integer clientId = (Integer) queryHandler
				.select(new Object[] { convertStringToInteger(contractNumber,
						"contractNumber") });

		// A null from the handler means no CONTRACT_CS row matched. That case is raised as
		// DAOException instead of returning null.
		if (clientId != null) {
			return clientId;
		} else {
			throw new DAOException(
					"Unable to retrieve client id from contract_cs for contract id "
							+ contractNumber + ".");
		}
	}

	public boolean validateKey(String clientId) throws DAOException {
		SelectSingleOrNoValueQueryHandler queryHandler = new SelectSingleOrNoValueQueryHandler(
				"jdbc/customerService", VALIDATE_KEY_QUERY, new int[]{java.sql.Types.INTEGER}, Integer.class);

		Object obj = queryHandler.select(new Object[]{convertStringToInteger(clientId, "clientId")});

		// True only when a client row with this id exists.
		return null != obj;
	}

}
