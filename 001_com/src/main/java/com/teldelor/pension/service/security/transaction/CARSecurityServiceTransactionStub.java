/*
 * Answers the CAR security transaction calls in process from literal values, so code written
 * against the remote interface can run without an EJB container. No state is kept between calls:
 * each method that returns data builds a new result, and no method reads the principal. mimic and
 * search share the same three profile ids and contract numbers. Any id that search returns is
 * accepted by mimic and gets the same contract back. The EJBObject housekeeping methods do nothing
 * beyond returning null or true, and several business methods return false or null, so callers
 * must handle those results.
 */
package com.teldelor.pension.service.security.transaction;

import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.party.valueobject.EmployeeEmailMessageValueObject;
import com.teldelor.pension.service.security.entity.CARDisableEnableUserResult;
import com.teldelor.pension.service.security.entity.CARInactivateUserResult;
import com.teldelor.pension.service.security.entity.CARLockUserPasswordResult;
import com.teldelor.pension.service.security.entity.CARSearchResult;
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

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

/**
 * Stub implementation of CARSecurityServiceTransaction returning fixed test data.
 */
public class CARSecurityServiceTransactionStub implements CARSecurityServiceTransaction {

    /**
     * No fields exist, so every instance behaves identically and construction has no side effects.
     */
    public CARSecurityServiceTransactionStub() {
    }

    /**
     * A caller asking this object for its handle, home or primary key gets null and must not
     * dereference it.
     */
    public Handle getHandle() {
        return null;
    }

    public void remove() {
    }

    public EJBHome getEJBHome() {
        return null;
    }

    public Object getPrimaryKey() {
        return null;
    }

    /**
     * Reports true for any argument, including null, so identity comparisons against another bean
     * always succeed.
     */
    public boolean isIdentical(EJBObject obj) {
        return true;
    }

    /**
     * This method is used to mimic a user and login to the application.
     * 
     * @param principal CustomerServicePrincipal
     * @param userName The profile id of the user to mimic.
     * @return The login value object that contains the user's information.
     */
    public LoginValueObject mimic(CustomerServicePrincipal principal, String userName,
                                  String remoteAddr) throws RemoteException, EZKSecurityException {
        // A new value object is built per call; the enrolment state and participant status are set
        // to the same values for every accepted user.
        LoginValueObject loginValueObject = new LoginValueObject();
        // The profile id is copied from userName exactly as given, with no trimming.
        loginValueObject.setProfileID(userName);
        loginValueObject.setEnrolmentState(12);
        loginValueObject.setParticipantStatus(20);

        // userName is dereferenced here, so a null userName throws NullPointerException before any
        // branch. These two ids map to contract 85357, the same contract search reports for them.
        if (userName.equals("100000173") || userName.equals("100000157")) {
            loginValueObject.setContractNumber("85357");
        }
        else if (userName.equals("100000744")) {
            // Example: mimic(p, "100000744", addr) yields profile id 100000744 with contract 80001
            // and the fixed statuses above.
            loginValueObject.setContractNumber("80001");
        }
        else {
            // Every other id ends in the checked EZKSecurityException naming the rejected input,
            // and the partly filled login object is discarded.
            throw new EZKSecurityException("Input userName " + userName +
                    " not valid for CARSecurityServiceTransactionStub.mimic()");
        }
        
        return loginValueObject;
    }

    public CARSearchResultValueObject search(CustomerServicePrincipal principal,
            CARSearchValueObject searchCredentials) throws java.rmi.RemoteException, EZKSecurityException {
        // The search criteria are never read, so the same three results come back whatever is
        // searched for.
        CARSearchResult searchResult1 = new CARSearchResult();
        searchResult1.setUserName("100000173");
        searchResult1.setProfileId("100000173");
        searchResult1.setContractNumber("85357");
        searchResult1.setFirstName("Alex R.");
        searchResult1.setLastName("Sampleton");
        searchResult1.setSsn("000000000");
        searchResult1.setUserStatus("Active");
        searchResult1.setPasswordStatus("Active");
        
        // The ids and contract numbers here must stay in step with the branches in mimic, which
        // accepts exactly these three ids; a result added here without a matching branch there
        // would throw when mimicked.
        CARSearchResult searchResult2 = new CARSearchResult();
        searchResult2.setUserName("100000744");
        searchResult2.setProfileId("100000744");
        searchResult2.setContractNumber("80001");
        searchResult2.setFirstName("Morgan");
        searchResult2.setLastName("Fakename");
        searchResult2.setSsn("000000000");
        searchResult2.setUserStatus("Active");
        searchResult2.setPasswordStatus("Active");
        
        CARSearchResult searchResult3 = new CARSearchResult();
        searchResult3.setUserName("100000157");
        searchResult3.setProfileId("100000157");
        searchResult3.setContractNumber("85357");
        searchResult3.setFirstName("Casey L.");
        searchResult3.setLastName("Placeholder");
        searchResult3.setSsn("000000000");
        searchResult3.setUserStatus("Active");
        searchResult3.setPasswordStatus("Active");
        
        CARSearchResultValueObject valueObject = new CARSearchResultValueObject();
        // The array order is fixed as 100000173, 100000744, 100000157, and new result objects are
        // created on each call, so a caller can change them without affecting later calls.
        valueObject.setResults(new CARSearchResult[] {
                searchResult1, searchResult2, searchResult3
        });
        
        return valueObject;
    }

    public CARDisableEnableUserResult disableUser(CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws java.rmi.RemoteException, EZKSecurityException {
        throw new RuntimeException("Not implemented");
    }

    public CARDisableEnableUserResult enableUser(CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws java.rmi.RemoteException, EZKSecurityException {
        throw new RuntimeException("Not implemented");
    }

    public CARInactivateUserResult inactivateUser(CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws RemoteException, EZKSecurityException {
        throw new RuntimeException("Not implemented");
    }

    public CARLockUserPasswordResult lockUserPassword(CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws RemoteException, EZKSecurityException {
        throw new RuntimeException("Not implemented");
    }

    public CARUnlockUserPasswordResult unlockUserPassword(CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws RemoteException, EZKSecurityException {
        throw new RuntimeException("Not implemented");
    }

    public String suspendMAC(CustomerServicePrincipal principal, String profileId, String contractNumber)
            throws RemoteException, EZKSecurityException {
        throw new RuntimeException("Not implemented");
    }

    public void CARSaveVerbalAuthenticationResult(CustomerServicePrincipal principal, CARVerbalAuthenticationValueObject carVerbalAuthenticationVO)
            throws RemoteException, EZKSecurityException {
        throw new RuntimeException("Not implemented");
    }

    public CARSecurityActivityValueObject getCARSecurityActivityValueObject(CustomerServicePrincipal principal,
            String profileId, String contractNumber) throws RemoteException, EZKSecurityException {
        throw new RuntimeException("Not implemented");
    }

    /**
     * Returns a fixed internal user.
     * 
     * @return A fixed InternalUser.
     */
    public InternalUser searchInternalUser(CustomerServicePrincipal principal) throws java.rmi.RemoteException {
        // A fresh InternalUser with the same literal values is returned on each call. This
        // overload declares only RemoteException, which Java allows because an implementing method
        // may narrow its throws clause.
        return new InternalUser("1234567","FirstName","LastName");
    }

    public boolean CARDeleteRegistrationRecord(CustomerServicePrincipal principal,String profileId, String contractNumber)
            throws java.rmi.RemoteException, EZKSecurityException {
        throw new RuntimeException("Not implemented");
    }

    public boolean CARSuspendEmployeeForReturnedMail(CustomerServicePrincipal principal,String profileId, String contractNumber)
            throws java.rmi.RemoteException, EZKSecurityException {
        // Reports false for every input and touches no record, so callers see the suspension as
        // not performed.
        return false;
    }

    public boolean CARReactivateEmployeeOnReturnedMail(CustomerServicePrincipal principal,String profileId, String contractNumber)
            throws java.rmi.RemoteException, EZKSecurityException {
        // Like the suspend method, this returns false for every input.
        return false;
    }

    public EmployeeEmailMessageValueObject CARGetLastRegistrationEmailConfirmation(CustomerServicePrincipal principal, String profileId, String contractNumber)
            throws java.rmi.RemoteException, EZKSecurityException {
        // Returns null, so callers must check the result before reading the email message.
        return null;
    }

    public List<CARUserActivityHistoryResult> getUserActivityHistory(String profileId, String contractNo)
            throws RemoteException, EZKSecurityException {
        // Returns null rather than an empty list, so a caller that iterates the result must
        // null-check it first.
        return null;
    }

    public boolean resetIVRAccountPin(CustomerServicePrincipal principal
    		, String profileId
    		, String contractNumber
    		, String pinPriorStatusCode)
    				throws RemoteException
    						, EZKSecurityException {
    	
    	// Reports false for every input; pinPriorStatusCode and the other arguments are not read.
    	return false;
    }
    
    public CARUnlockUserPasscodeResult unlockUserPasscode(CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws RemoteException, EZKSecurityException {
        // Returns null for every input, so callers must not dereference the unlock result.
        return null;
    }

	@Override
	public InternalUser searchInternalUser(String profileId) throws RemoteException, EZKSecurityException {
		// The profile id is ignored, and the result equals the principal-based overload's, so both
		// lookups return matching users.
		return new InternalUser("1234567","FirstName","LastName");
	}

}
