package com.teldelor.pension.service.contract.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.InvalidKeyException;
import com.pelrofen.dao.jdbc.SelectSingleValueQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.ContractNotExistException;
import com.teldelor.pension.util.JdbcHelper;

import java.sql.Types;

import javax.naming.NamingException;

import org.apache.commons.lang.StringUtils;

/**
 * DAO to access the contract_access_code of the prop100.contract_cs table.
 * 
 */
public enum AccessCodeDao {
    /**
     * The single enum constant makes this DAO a JVM-wide singleton with no mutable state.
     */
    INSTANCE; // singleton

    /**
     * Get the contract access code.
     * 
     * @param contractId
     *            The contract number.
     * @return the contract access code; not <code>null</code>, maybe an empty string.
     * @throws SystemException
     *             for underlying database errors.
     * @throws ContractNotExistException
     *             thrown when the contract does not exist.
     */
    public String getAccessCode(int contractId) throws SystemException, ContractNotExistException {
        SelectSingleValueQueryHandler handler;
        try {
            // A new handler is built on every call; a failed lookup of the data source name is
            // reported as a SystemException.
            handler = new SelectSingleValueQueryHandler(JdbcHelper.getCachedDataSource("jdbc/customerService"),
                    "select cc.contract_access_code from prop100.contract_cs cc where cc.contract_id = ? for fetch only", new int[] { Types.INTEGER },
                    String.class);
        } catch (NamingException ne) {
            throw new SystemException(ne, ne.getMessage());
        }

        String accessCode;
        try {
            // An InvalidKeyException from the select is reported as a missing contract; any other
            // DAOException becomes a SystemException.
            accessCode = (String) handler.select(new Object[] { new Integer(contractId) });
        } catch (InvalidKeyException ike) {
            throw new ContractNotExistException("Contract number " + contractId + " not found");
        } catch (DAOException daoe) {
            throw new SystemException(daoe, daoe.getMessage());
        }

        // Guarantees a non-null result: a null column becomes "" and padding is stripped, so "AB12
        // " is returned as "AB12".
        return StringUtils.trimToEmpty(accessCode);
    }
}
