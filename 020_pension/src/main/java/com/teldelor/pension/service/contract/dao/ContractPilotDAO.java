/*
 * Wraps three EZK100 stored procedures on the jdbc/customerService data source: one lists every
 * pilot name, one reads a contract's name and per-pilot enabled flags, and one writes those flags
 * back, calling the procedure once per pilot. Each static method gets a connection from the
 * inherited getDefaultConnection and releases it with close in a finally block. Each turns
 * SQLException into SystemException. The read and update calls check a numeric return-code
 * out-parameter and throw on the codes 1 and 2. The update reads the principal profile id and
 * names from the same ContractPilotList, and the read path never sets those fields.
 */
package com.teldelor.pension.service.contract.dao;

import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.PilotException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractPilotList;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Contract pilot data access object.
 */
public final class ContractPilotDAO extends BaseDatabaseDAO {
    private static final Logger logger = Logger.getLogger(ContractPilotDAO.class);
    /**
     * Passed to getDefaultConnection and recorded as the source class in every SystemException and
     * PilotException built here.
     */
    private static final String className = ContractPilotDAO.class.getName();

    /**
     * The placeholder counts must match the indexes used below: two out-parameters here, two
     * inputs and three outputs for the read, six inputs and two outputs for the update.
     */
    private static final String GET_PILOT_LIST = "call EZK100.GET_PILOT_LIST(?,?)";
    private static final String GET_CONTRACT_PILOT_LIST = "call EZK100.GET_CONTRACT_PILOT_LIST(?,?,?,?,?)";
    private static final String UPDATE_CONTRACT_PILOT_LIST = "call EZK100.UPDATE_CONTRACT_PILOT_LIST(?,?,?,?,?,?,?,?)";

    /**
     * Return codes from the first DECIMAL out-parameter: index 4 in the read, index 7 in the
     * update; any other value is treated as success.
     */
    private static final int RC_MISSING_INPUT = 1;
    private static final int RC_INVALID_CONTRACT_ID = 2;
    
    /**
     * Retrieves a collection of all the possible pilot names.
     *
     * @return pilotList - A list of String, representing all possible pilot names
     * @throws SystemException - Thrown when an unexpected error occurs
     */
    public static Collection<String> getPilotList() throws SystemException {
        // Returned empty, not null, when the procedure yields no rows.
        Collection<String> pilotList = new ArrayList<String>();

        if (logger.isDebugEnabled()) {
            logger.debug(">>> inside getPilotList()");
        }

        Connection conn = null;
        CallableStatement statement = null;
        ResultSet resultSet = null;

        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            statement = conn.prepareCall(GET_PILOT_LIST);
            statement.registerOutParameter(1, java.sql.Types.DECIMAL);
            statement.registerOutParameter(2, java.sql.Types.DECIMAL);

            statement.execute();

            // The names come from a result set the procedure opens, not from its out-parameters,
            // so it is fetched only after execute.
            resultSet = statement.getResultSet();
            while (resultSet.next()) {
                pilotList.add(resultSet.getString(1).trim());    // strip blank padding
            }
        } catch (SQLException e) {
            throw new SystemException(e, className, "getContractPilotList", "Problem occurred during GET_PILOT_LIST stored proc call.");
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("<<< leaving getPilotList()");
        }

        return pilotList;
    }

    /**
     * Retrieves the contract pilot settings, enabled/disabled, from the db
     *
     * @param contractId Contract ID we are retrieving the settings for
     * @param pilotName Name of the additional pilot whose settings we also want to retrieve
     * @return The contract pilot settings
     * @throws ApplicationException - Thrown when an error occurs with contract id
     * @throws SystemException - Thrown when an unexpected error occurs
     */
    public static ContractPilotList getContractPilotList(int contractId, String pilotName) throws ApplicationException,
            SystemException {
        // Every normal return sets this, because both error codes throw, so callers never receive
        // null.
        ContractPilotList contractPilotList = null;

        if (logger.isDebugEnabled()) {
            logger.debug(">>> inside getContractPilotList");
        }

        Connection conn = null;
        CallableStatement statement = null;
        ResultSet resultSet = null;

        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            statement = conn.prepareCall(GET_CONTRACT_PILOT_LIST);
            statement.setInt(1, contractId);
            // StringUtils.isEmpty is true for both null and "", and either one sends a SQL NULL
            // CHAR.
            if (StringUtils.isEmpty(pilotName)) {
                statement.setNull(2, java.sql.Types.CHAR);
            } else {
                statement.setString(2, pilotName);
            }
            statement.registerOutParameter(3, java.sql.Types.VARCHAR);
            statement.registerOutParameter(4, java.sql.Types.DECIMAL);
            statement.registerOutParameter(5, java.sql.Types.DECIMAL);

            statement.execute();

            // The return code is checked first; the contract name and result set are read only
            // when it is neither 1 nor 2.
            int returnCode = statement.getBigDecimal(4).intValue();
            if (returnCode == RC_MISSING_INPUT) {
                throw new SystemException(new IllegalArgumentException("Missing required parameter."), className,
                        "getContractPilotList", "Missing required input parameter for " +
                        "GET_CONTRACT_PILOT_LIST stored proc call. Input parameters are contractId: " +
                        contractId + ", pilotName: " + pilotName);
            } else if (returnCode == RC_INVALID_CONTRACT_ID) {
                // The requested pilot name and a dedicated error code go into this exception,
                // which lets a caller tell an unknown contract apart from a system failure.
                throw new PilotException(className, "getContractPilotList", pilotName, "Contract ID " +
                        contractId + " not found.", PilotException.ERROR_CODE_INVALID_CONTRACT_ID);
            } else {
                contractPilotList = new ContractPilotList();
                contractPilotList.setContractId(contractId);
                // The contract name comes from out-parameter 3, not from the result set.
                contractPilotList.setContractName(statement.getString(3));
                resultSet = statement.getResultSet();

                while (resultSet.next()) {
                    String resultPilotName = resultSet.getString(1).trim(); // strip blank padding
                    // Only an exact "Y" gives TRUE. A row ("ABC  ", "N") stores key "ABC" as
                    // FALSE, and "y" or any other text is also stored as FALSE.
                    contractPilotList.setPilotEnabled(resultPilotName, new Boolean(resultSet.getString(2).equals("Y")));
                }

                // The requested name is compared exactly as given, while the keys above were
                // trimmed, so a pilotName with trailing blanks adds a separate entry set to TRUE.
                if (StringUtils.isNotEmpty(pilotName) &&
                        !contractPilotList.getPilotEnabledMap().containsKey(pilotName)) {
                    // Additional pilot not returned for the contract; default it to enabled
                    contractPilotList.setPilotEnabled(pilotName, Boolean.TRUE);
                }
            }
        } catch (SQLException e) {
            // SystemException and PilotException thrown inside the try are not SQLExceptions, so
            // they pass through unchanged rather than being rewrapped here.
            throw new SystemException(e, className, "getContractPilotList",
                    "Problem occurred during GET_CONTRACT_PILOT_LIST stored proc call. Input parameters are contractId: "
                    + contractId + ", pilotName: " + pilotName);
        } finally {
            // Also runs when a return-code exception is thrown, so the connection is released on
            // every path.
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("<<< leaving getContractPilotList");
        }

        return contractPilotList;
    }

    /**
     * Updates the contract pilot settings, enabled/disabled, in the db
     *
     * @param contractPilotList List containing the contract pilot settings
     * @throws ApplicationException - Thrown when an error occurs with contract id
     * @throws SystemException - Thrown when an unexpected error occurs
     */
    public static void updateContractPilotList(ContractPilotList contractPilotList) throws ApplicationException,
            SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug(">>> inside updateContractPilotList");
        }

        Connection conn = null;
        CallableStatement statement = null;

        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            statement = conn.prepareCall(UPDATE_CONTRACT_PILOT_LIST);
            // The contract id is bound once. Parameters 2 to 6 are rebound on each pass, so the
            // one prepared statement is reused for every pilot.
            statement.setInt(1, contractPilotList.getContractId());
            // Pilots are sent in the iteration order of getPilotNames. An error code for one pilot
            // ends the loop, and the calls for pilots before it have already executed.
            for (Iterator pilotIterator = contractPilotList.getPilotNames().iterator(); pilotIterator.hasNext();) {
                String pilotName = (String) pilotIterator.next();

                statement.setString(2, pilotName);
                // The stored flag uses the same "Y"/"N" encoding that the read method parses.
                statement.setString(3, contractPilotList.isPilotEnabled(pilotName).booleanValue() ? "Y" : "N");
                // The principal's profile id and names are sent with every pilot, so each row
                // written carries the same principal.
                statement.setBigDecimal(4, new BigDecimal(contractPilotList.getPrincipalProfileId()));
                statement.setString(5, contractPilotList.getPrincipalFirstName());
                statement.setString(6, contractPilotList.getPrincipalLastName());
                statement.registerOutParameter(7, java.sql.Types.DECIMAL);
                statement.registerOutParameter(8, java.sql.Types.DECIMAL);

                statement.execute();

                // Same return-code meanings as the read, taken here from index 7.
                int returnCode = statement.getBigDecimal(7).intValue();
                if (returnCode == RC_MISSING_INPUT) {
                    throw new SystemException(new IllegalArgumentException("Missing required parameter."), className,
                            "updateContractPilotList", "Missing required input parameter for " +
                            "UPDATE_CONTRACT_PILOT_LIST stored proc call. Input parameters are " +
                            "ContractPilotList: " + contractPilotList.toString());
                } else if (returnCode == RC_INVALID_CONTRACT_ID) {
                    throw new PilotException(className, "updateContractPilotList", pilotName, "Contract ID " +
                            contractPilotList.getContractId() + " not found.",
                            PilotException.ERROR_CODE_INVALID_CONTRACT_ID);
                }
            }
        } catch (SQLException e) {
            // The message includes the whole ContractPilotList through toString, so its fields
            // appear in the exception text.
            throw new SystemException(e, className, "updateContractPilotList",
                    "Problem occurred during UPDATE_CONTRACT_PILOT_LIST stored proc call. Input parameters are " +
                    "ContractPilotList: " + contractPilotList.toString());
        } finally {
            close(statement, conn);
        }

        // Reached only when every per-pilot call returned without an error code.
        if (logger.isDebugEnabled()) {
            logger.debug("<<< leaving updateContractPilotList");
        }
    }
}
