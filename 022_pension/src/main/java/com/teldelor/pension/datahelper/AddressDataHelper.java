/*
 * Inserts one employee address history row through the inherited insert of DataHelper. Caller
 * Pairs replace defaults that have the same column name, and any other caller Pairs are added as
 * extra columns. The row is pushed onto the given Session, so Session.cleanUp can later delete it
 * by profile, contract and effective timestamp.
 */
package com.teldelor.pension.datahelper;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.util.Pair;

import java.util.Date;

public class AddressDataHelper extends DataHelper {
    private String csDataSourceJndi;

    /**
     * Constructor for AddressDataHelper.
     */
    public AddressDataHelper(String csDataSourceJndi) {
        this.csDataSourceJndi = csDataSourceJndi;
    }

    /**
     * Initializes employee address history part of data to be set.
     * 
     * @param session
     * @param profileId
     * @param contractId
     * @param employeeAddrEffTs
     * @param data
     * @throws DAOException
     */
    public void newEmployeeAddressHistory(Session session, Long profileId,
            Integer contractId, Date employeeAddrEffTs, Pair... data)
            throws DAOException {
        // These defaults fill every column the caller does not name in data. CREATED_USER_ID is
        // built by string concatenation, so profileId 42 gives "J42" and a null profileId gives
        // "Jnull". CREATED_TS is the time of this call.
        Pair defaults[] = new Pair[] {
             new Pair("EMPLOYEE_ADDR_END_TS", "9999-12-31 00:00:00.000000"),
             new Pair("ADDR_LINE1", "100 Sample Road"),
             new Pair("ADDR_LINE2", "Suite 10"),
             new Pair("CITY_NAME", "New York"),
             new Pair("ZIP_CODE", "90210"),
             new Pair("STATE_CODE", "MI"),
             new Pair("COUNTRY_NAME", "USA"),
             new Pair("SOURCE_SYSTEM_CODE", "PS"),
             new Pair("CREATED_TS", new Date()),
             new Pair("CREATED_USER_ID_TYPE", "UP"),
             new Pair("CREATED_USER_ID", "J" + profileId)
        };
            
        // These three key pairs become the first columns of the insert. They are also the WHERE
        // clause Session.cleanUp uses to delete this row, so all three must identify it.
        insert(session, this.csDataSourceJndi, "PSW100.EMPLOYEE_ADDRESS_HISTORY", new Pair[] {
                new Pair("PROFILE_ID", profileId),
                new Pair("CONTRACT_ID", contractId),
                new Pair("EMPLOYEE_ADDR_EFF_TS", employeeAddrEffTs)
        }, data, defaults);
    }
}
