package com.teldelor.pension.service.security.transaction;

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

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote EJB component interface. Every method declares RemoteException because a call may fail in
 * the container or transport rather than in the business logic.
 */
public interface CARSecurityServiceTransaction extends EJBObject {
    /**
     * This method is used to mimic a user and login to the application.
     * 
     * @param userName The profile id of the user to mimic.
     * @return The login value object that contains the user's information.
     * @throws java.rmi.RemoteException Any RemoteException caused by the underlying EJB container.
     * @throws EZKSecurityException In case any errors occurs in CARSecurityServiceTransaction.mimic().
     */
    public LoginValueObject mimic(CustomerServicePrincipal principal, String userName, String remoteAddressString)
            throws java.rmi.RemoteException, EZKSecurityException;

    /**
     * The stub implementation ignores the criteria and always returns the same three users.
     */
    public CARSearchResultValueObject search(CustomerServicePrincipal principal, CARSearchValueObject searchCredentials)
            throws java.rmi.RemoteException, EZKSecurityException;

    /**
     * Each per-user action takes the acting principal plus the target user's profile id and
     * contract number.
     */
    public CARDisableEnableUserResult disableUser(CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws java.rmi.RemoteException, EZKSecurityException;

    /**
     * Counterpart of disableUser, and it returns the same result type.
     */
    public CARDisableEnableUserResult enableUser(CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws java.rmi.RemoteException, EZKSecurityException;

    public CARInactivateUserResult inactivateUser(CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws java.rmi.RemoteException, EZKSecurityException;

    /**
     * Password locking and unlocking are separate from passcode unlocking in unlockUserPasscode.
     */
    public CARLockUserPasswordResult lockUserPassword(CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws RemoteException, EZKSecurityException;

    public CARUnlockUserPasswordResult unlockUserPassword(CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws RemoteException, EZKSecurityException;

    /**
     * Save the Verbal authentication details.
     * 
     * @param carVerbalAuthenticationVO VO contains Verbal authentication details
     * @throws EZKSecurityException In case any errors occurs in
     *         CARSecurityServiceTransaction.CARSaveVerbalAuthenticationResult().
     */
    public void CARSaveVerbalAuthenticationResult(CustomerServicePrincipal principal,
            CARVerbalAuthenticationValueObject carVerbalAuthenticationVO) throws java.rmi.RemoteException,
            EZKSecurityException;

    /**
     * Uses the same profile id and contract number pair as the user actions above.
     */
    public CARSecurityActivityValueObject getCARSecurityActivityValueObject(CustomerServicePrincipal principal,
            String profileId, String contractNumber) throws RemoteException, EZKSecurityException;

    /**
     * This method is used to get the internal user information for the logged on Id.
     * 
     * @return The internal user found for the principal.
     * @throws RemoteException RemoteException The exception description.
     * @throws EZKSecurityException EZKSecurityException in case error occurs while performing the search.
     */
    public InternalUser searchInternalUser(CustomerServicePrincipal principal) throws java.rmi.RemoteException,
            EZKSecurityException;

    /**
     * This method is used to get the internal user information for the given profile Id
     * 
     * @param profileId The user's profile id.
     * @return The internal user found for the profile id.
     */
    public InternalUser searchInternalUser(String profileId) throws java.rmi.RemoteException, EZKSecurityException;

    /**
     * The three record actions below report a boolean outcome, and the stub always answers false.
     */
    public boolean CARDeleteRegistrationRecord(CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws java.rmi.RemoteException, EZKSecurityException;

    public boolean CARSuspendEmployeeForReturnedMail(CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws java.rmi.RemoteException, EZKSecurityException;

    public boolean CARReactivateEmployeeOnReturnedMail(CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws java.rmi.RemoteException, EZKSecurityException;

    /**
     * This method is for getting the last CAR related registration email confirmation for the user.
     * 
     * @return EmployeeEmailMessageValueObject
     */
    public EmployeeEmailMessageValueObject CARGetLastRegistrationEmailConfirmation(CustomerServicePrincipal principal,
            String profileId, String contractNumber) throws java.rmi.RemoteException, EZKSecurityException;

    /**
     * This method is to retrieve the user activity history for the given user.
     * 
     * @param profileId The user's profile id.
     * @param contractNo The contract number.
     * @return List of activity history results.
     * @throws RemoteException Thrown by system for any RemoteException caused by the underlying EJB container.
     * @throws EZKSecurityException User defined exception for errors occurring with Security Services.
     */
    public List<CARUserActivityHistoryResult> getUserActivityHistory(String profileId, String contractNo)
            throws RemoteException, EZKSecurityException;
    
    /**
     * Unlike the other per-user actions, this also takes pinPriorStatusCode and passes it through
     * as given.
     */
    public boolean resetIVRAccountPin(CustomerServicePrincipal principal
    		, String profileId
    		, String contractNumber
    		, String pinPriorStatusCode)
    				throws java.rmi.RemoteException
    						, EZKSecurityException;
    
    /**
     * Separate from unlockUserPassword and returns its own result type.
     */
    public CARUnlockUserPasscodeResult unlockUserPasscode(CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws RemoteException, EZKSecurityException;
}
