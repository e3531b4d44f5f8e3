/*
 * Looks up an internal user's profile id, first name and last name by profile id in the user
 * profile table, filling an InternalUser bean through a query handler.
 */
package com.teldelor.pension.service.security.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.security.entity.InternalUser;

public class SearchInternalUserDAO extends BaseDatabaseDAO {

    private final static String SQL_SEARCH_INTERNAL_USER_QUERY="select user_profile_id, first_name, last_name from PSW100.USER_PROFILE where user_profile_id = ? ";

    /**
     * Bean property names, listed in the same order as the columns selected by the query.
     */
    private final static String[] COLUMN_MAPPING = {
        "profileId",
        "firstName",
        "lastName"};

    public static InternalUser searchInternalUser(String profileId) throws DAOException {
        InternalUser internalUser = new InternalUser();
        SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler("jdbc/customerService",
                SQL_SEARCH_INTERNAL_USER_QUERY, InternalUser.class, COLUMN_MAPPING);
        Object[] objects = (Object[])handler.select (new Object[] {profileId});

        // When no row matches, the fresh empty InternalUser is returned instead of null; with
        // several rows only the first is used.
        if (objects != null && objects.length >0 ) {
            internalUser = ((InternalUser)objects[0]);
        }
        return  internalUser;
    }
}
