package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.sql.Types;

/**
 * Returns whether contract is valid.
 */
public class ContractEligibilityDAO extends BaseDatabaseDAO {

    /**
     * Yields 'Y' when an employee contract row exists. The handler expects at most one value.
     */
    private static final String SQL_ELIGIBILITY_EXISTS_QUERY = 
        ""
        + " SELECT 'Y' "
        + " FROM EZK100. EMPLOYEE_CONTRACT "
        + " WHERE PROFILE_ID = ? " + " AND CONTRACT_ID = ? "
        + " FOR READ ONLY ";
    private static final String YES_CHAR = "Y";

    /**
     * Returns whether contract is valid.
     * 
     * @param contractNumber -
     *            Participants Contract Number
     * @param profileId -
     *            User profile Id
     * @throws DAOException -
     *             Thrown if an error occurs
     * @return true if an employee contract row exists.
     */
    public boolean checkExists( String contractNumber, String profileId )
            throws DAOException {

        try {
            boolean exists = false;
            SelectSingleOrNoValueQueryHandler handler = 
                new SelectSingleOrNoValueQueryHandler( "jdbc/customerService",
                    SQL_ELIGIBILITY_EXISTS_QUERY, new int[] { Types.VARCHAR, Types.VARCHAR, }, String.class );

            // Arguments are bound in placeholder order, profile first and then contract.
            String results = ( String ) handler
                    .select( new Object[] { getProfileId( profileId ),
                             ( getContractId( contractNumber )),
                    } );

            // No matching row gives null, which reports false. The comparison ignores case.
            if ( results != null ) {
                exists = YES_CHAR.equalsIgnoreCase( results );
            }

            return exists;
        } catch ( DAOException e ) {
            generalLog.error( e );
            throw e;
        }
    }

}
