package com.teldelor.pension.service.authtoken;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.dao.AuthTokenUserRegistrationDAO;
import com.teldelor.pension.service.security.transaction.BaseSecurityTransactionBean;

/**
 * 
 * This class is used to retrieve registration information from the database to support seamless registration.
 * 
 */

public class AuthTokenUserRegistration extends BaseSecurityTransactionBean {
	private static final long serialVersionUID = 1L;

    /** 
	 * @return <tt>AuthTokenRegistrationVO</tt> information.
	 */
	public AuthTokenRegistrationVO getAuthTokenUserRegistrationInfo(long profileID) throws SystemException {
		// This passes straight to the static DAO call. No checks are added here, and a
		// SystemException from the DAO propagates unchanged.
		return AuthTokenUserRegistrationDAO.getAuthTokenUserRegistrationInfo(profileID);    
    }
}
