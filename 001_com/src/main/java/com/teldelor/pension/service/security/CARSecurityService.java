/*
 * Remote EJB business interface for the CAR security operations, reached through
 * CARSecurityServiceHome.create(). Most methods take a CustomerServicePrincipal for the calling
 * service user. The two that take none are searchInternalUser(String) and getUserActivityHistory.
 * Every method declares RemoteException, as any EJB remote method must, plus EZKSecurityException
 * from the service. Arguments and results cross the remote boundary, so they are plain strings,
 * booleans and the value objects imported here.
 */
package com.teldelor.pension.service.security;

import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.party.valueobject.EmployeeEmailMessageValueObject;
import com.teldelor.pension.service.security.entity.CARDisableEnableUserResult;
import com.teldelor.pension.service.security.entity.CARInactivateUserResult;
import com.teldelor.pension.service.security.entity.CARLockUserPasswordResult;
import com.teldelor.pension.service.security.entity.CARSearchResultValueObject;
import com.teldelor.pension.service.security.entity.CARSearchValueObject;
import com.teldelor.pension.service.security.entity.CARSecurityActivityValueObject;
import com.teldelor.pension.service.security.entity.CARUnlockUserPasscodeResult;
import com.teldelor.pension.service.security.entity.CARUnlockUserPasswordResult;
import com.teldelor.pension.service.security.entity.CARUserActivityHistoryResult;
import com.teldelor.pension.service.security.entity.CARVerbalAuthenticationValueObject;
import com.teldelor.pension.service.security.entity.InternalUser;
import com.teldelor.pension.service.security.entity.LoginValueObject;
import com.teldelor.pension.service.security.transaction.EZKSecurityException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface CARSecurityService extends EJBObject {
	/**
	 * Takes the target user id and a reason string, and returns a LoginValueObject rather than a
	 * status result like the account actions below.
	 */
	public LoginValueObject mimic(CustomerServicePrincipal principal, String userId, String reason) throws RemoteException, EZKSecurityException;

	/**
	 * Criteria and results travel as value objects, so adding a search field changes
	 * CARSearchValueObject rather than this signature.
	 */
	public CARSearchResultValueObject search(CustomerServicePrincipal principal, CARSearchValueObject criteria)	throws RemoteException, EZKSecurityException;
	
	/**
	 * disableUser and enableUser share one result type, CARDisableEnableUserResult, so callers
	 * handle both the same way.
	 */
	public CARDisableEnableUserResult disableUser(CustomerServicePrincipal principal, String userId, String reason) throws RemoteException, EZKSecurityException;
	
	public CARDisableEnableUserResult enableUser(CustomerServicePrincipal principal, String userId, String reason) throws RemoteException, EZKSecurityException;

	/**
	 * Like the other account actions here, takes a user id plus a free-text reason.
	 */
	public CARInactivateUserResult inactivateUser(CustomerServicePrincipal principal, String userId, String reason) throws RemoteException, EZKSecurityException;

	public CARLockUserPasswordResult lockUserPassword(CustomerServicePrincipal principal, String userId, String reason) throws RemoteException, EZKSecurityException;

	public CARUnlockUserPasswordResult unlockUserPassword(CustomerServicePrincipal principal, String userId, String reason) throws RemoteException,
			EZKSecurityException; 
	
	/**
	 * Returns nothing, so the caller learns of failure only through an exception.
	 */
	public void CARSaveVerbalAuthenticationResult(CustomerServicePrincipal principal, CARVerbalAuthenticationValueObject verbalAuthenticationValueObject) throws RemoteException, EZKSecurityException;
	
	/**
	 * Looks the user up by ssn and lastName rather than by user id.
	 */
	public CARSecurityActivityValueObject getCARSecurityActivityValueObject(CustomerServicePrincipal cspPrincipal, String ssn, String lastName) throws RemoteException, EZKSecurityException;
	
	/**
	 * Reports its outcome as a boolean rather than as a result object.
	 */
	public boolean CARDeleteRegistrationRecord(CustomerServicePrincipal cspPrincipal, String sessionId, String pin) throws RemoteException, EZKSecurityException;
	
	public InternalUser searchInternalUser(CustomerServicePrincipal cspPrincipal) throws RemoteException, EZKSecurityException;
	
	/**
	 * Overload that names the internal user by id alone, with no caller principal.
	 */
	public InternalUser searchInternalUser(String userId) throws RemoteException, EZKSecurityException;
	
	/**
	 * This method and the next one take ssn and contractNumber and return a boolean.
	 */
	public boolean CARSuspendEmployeeForReturnedMail(CustomerServicePrincipal cspPrincipal, String ssn, String contractNumber) throws RemoteException, EZKSecurityException;
	
	public boolean CARReactivateEmployeeOnReturnedMail(CustomerServicePrincipal cspPrincipal, String ssn, String contractNumber) throws RemoteException, EZKSecurityException;
	
	public EmployeeEmailMessageValueObject CARGetLastRegistrationEmailConfirmation(CustomerServicePrincipal cspPrincipal, String ssn, String contractNumber) throws RemoteException, EZKSecurityException;
	
	/**
	 * Takes no principal and returns a List of history entries.
	 */
	public List<CARUserActivityHistoryResult> getUserActivityHistory(String ssn, String contractNumber) throws RemoteException, EZKSecurityException;
	
	/**
	 * The new pin is passed as a String together with ssn and contractNumber.
	 */
	public boolean resetIVRAccountPin(CustomerServicePrincipal cspPrincipal, String ssn, String strPin ,String contractNumber) throws RemoteException, EZKSecurityException;

	/**
	 * Keyed by ssn and contractNumber, unlike unlockUserPassword, which takes a user id and
	 * reason.
	 */
	public CARUnlockUserPasscodeResult unlockUserPasscode(CustomerServicePrincipal cspPrincipal, String ssn,String contractNumber)
			throws RemoteException, EZKSecurityException;

}
