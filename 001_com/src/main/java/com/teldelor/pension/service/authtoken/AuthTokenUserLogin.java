/*
 * Builds a LoginValueObject for a user who arrives with an auth token, given only a profile id and
 * remote address. getAuthTokenUserInfo resolves the LDAP user name and user, then treats any of
 * four CAR roles with the CAR timeout. Every other user goes through getParticipantInfo. That
 * method loads contract and access-control data, classifies enrollment through
 * setUserEnrollmentStatus, and sets an address validation code from getValidationCode. It then
 * rejects dummy participants and selected mac status codes by throwing. Role tests, timeouts,
 * lookups and validations are inherited from BaseSecurityTransactionBean.
 */
package com.teldelor.pension.service.authtoken;

import com.teldelor.pension.delegate.EmployeeServiceDelegate;
import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.employee.valueobject.AddressVO;
import com.teldelor.pension.service.party.entity.EmployeeContract;
import com.teldelor.pension.service.party.entity.EmployeeContractEntity;
import com.teldelor.pension.service.security.entity.LDAPUser;
import com.teldelor.pension.service.security.entity.LoginValueObject;
import com.teldelor.pension.service.security.transaction.BaseSecurityTransactionBean;
import com.teldelor.pension.service.security.transaction.ContractStatusValidationFailedException;
import com.teldelor.pension.service.security.transaction.EZKSecurityException;
import com.teldelor.pension.service.security.transaction.InvalidMacStatusCode91Exception;
import com.teldelor.pension.service.security.transaction.InvalidMacStatusCode92Exception;
import com.teldelor.pension.service.security.transaction.InvalidMacStatusCode93Exception;
import com.teldelor.pension.service.security.transaction.InvalidMacStatusCode94Exception;
import com.teldelor.pension.service.security.transaction.PBAParticipantAccountStatusValidationFailedException;
import com.teldelor.pension.service.security.transaction.PBAParticipantStatusValidationFailedException;
import com.teldelor.pension.service.security.transaction.ParticipantWebAccessValidationFailedException;
import com.teldelor.pension.service.security.transaction.UserDummyParticipantException;
import com.teldelor.pension.service.security.utility.SecurityConstants;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

import org.apache.log4j.Logger;

/**
 * 
 * This class is used to retrieve login information from the database to support seamless login.
 * 
 */

public class AuthTokenUserLogin extends BaseSecurityTransactionBean {
    private static final long serialVersionUID = 1L;

	private static final Logger LOGGER = Logger.getLogger(AuthTokenUserLogin.class);
    
    /**
     * Creates a new AuthTokenUserLogin object. 
     *
     */
    public AuthTokenUserLogin() {
       super();
    }
    
    /** 
	 * This method retrieves user related information, including the contract information of participants.
	 *
	 * @return <tt>LoginValueObject</tt> information.
     * @throws EZKSecurityException 
     * @throws SystemException 
	 */
    public LoginValueObject getAuthTokenUserInfo(long profileID, String remoteAddress) throws SystemException, EZKSecurityException { 

    	LOGGER.info("Entry getAuthTokenUserInfo.....");
    	
    	String userName;
    	try {
    		// First find the userName of the auth token user.
            userName = SecurityServiceDelegate.getInstance().getLDAPUserNameByProfileId(profileID);
            
    		// The LDAPUser found here supplies the roles and profile id that every later step
    		// relies on.
    		LDAPUser ldapUser = findUser(userName, null, remoteAddress);
    		
        	LoginValueObject loginValueObject = new LoginValueObject();
        	
            CustomerServicePrincipal principal = new CustomerServicePrincipal();
            		
            LOGGER.info("AuthToken User Info for profileID:" + profileID);
    
    		// This path always reports that no unapplied advice exists.
    		loginValueObject.setIsUnappliedAdviceExists(false);
		
    	    // CAR-type users skip the participant lookup entirely. Their principal is named by
    	    // user name, and their profile id is stored separately on the principal.
    	    if(isNonCAR(ldapUser.getRoles()) || isCAR(ldapUser.getRoles()) || isSuperCAR(ldapUser.getRoles()) || isQACAR(ldapUser.getRoles())){	
    	    	 loginValueObject.setTimeout(getRoleTimeout("CARTimeout"));
		    	 //set the principal name so throughout the application we can use the userName to get the ProfileId of the CAR
				 principal.setName(userName);
			     principal.setProfileId(ldapUser.getProfileId());	
		    	
			}else{
		
		    	// Exceptions thrown here, such as the dummy-participant and mac status ones,
		    	// escape the role labelling below.
		    	getParticipantInfo(ldapUser, loginValueObject, principal, remoteAddress);
				
			}
			
			//Validate the Role
			if (isNonCAR(ldapUser.getRoles())) {
				// The checks run in the same order as above, so a user matching several CAR roles
				// gets the first label. Only the Participant branch copies the profile id into the
				// login object.
				principal.setRoles(new String[]{"Non CAR"});	
			} else if (isCAR(ldapUser.getRoles())) {
				principal.setRoles(new String[]{"CAR"});			
			} else if (isSuperCAR(ldapUser.getRoles())) {
				principal.setRoles(new String[]{"Super CAR"});			
			} else if (isQACAR(ldapUser.getRoles())) {
				principal.setRoles(new String[]{"QA CAR"});			
			}else {
			    principal.setRoles(new String[] {"Participant"});	
				loginValueObject.setProfileID(ldapUser.getProfileId());
			}
			
            loginValueObject.setPrincipal(principal);
        
	        LOGGER.info("Exit method getAuthTokenUserInfo.....");
            return loginValueObject;
    		
    	} catch (EZKSecurityException e) {
    		// EZKSecurityException and its subclasses are rethrown unchanged, so callers can tell
    		// specific login refusals apart.
    		generalLog.error(e);
    		throw e;
	    } catch (Exception e) {
    		// Any other exception is wrapped in an EJBException that carries only its toString
    		// text.
    		generalLog.error(e);
    		throw new EJBException(e.toString());
    	}
    }

    /**
     * Get Participant Information
     * @param ldapUser
     * @param loginValueObject
     * @param principal
     * @throws SystemException
     * @throws EZKSecurityException
     */
    public void getParticipantInfo(LDAPUser ldapUser, LoginValueObject loginValueObject, CustomerServicePrincipal principal, String remoteAddress) throws RemoteException, SystemException,  EZKSecurityException {
    	// The contract id becomes the contract number string used below. It is later parsed with
    	// Integer.valueOf, so a non-numeric id raises NumberFormatException.
    	EmployeeContractEntity employeeContractEntity = getEmployeeContract(ldapUser.getProfileId());

		EmployeeContract employeeContract = employeeContractEntity.getEmployeeContract();
		String contractNumber = employeeContract.getContractId().toString();
		loginValueObject.setContractNumber(contractNumber);
		
		// Participants get the participant timeout, while CAR users get the CAR timeout.
		loginValueObject.setTimeout(getRoleTimeout("ParticipantTimeout"));

		
		loginValueObject.setLastName(employeeContract.getLastName());
		
		loginValueObject.setSocialSecurityNo(employeeContract.getSocialSecurityNo());
		
		loginValueObject.setBirthDate(employeeContract.getBirthDate());
		
		// Unlike CAR users, a participant's principal is named by profile id.
		principal.setName(ldapUser.getProfileId());
	
			    
	    //Need to make sure that the access record exists for this user.
		LOGGER.info("ContractNumber " + contractNumber + " and ProfileId " +ldapUser.getProfileId() );
		
		LOGGER.info("Before AccessControlInformation:" +ldapUser.getProfileId() );
		
		AccessControlInformation accessControlInformation = getAccessControlInformation(ldapUser.getProfileId(),contractNumber);
		
		// The access record is checked before its post-termination flag is read and before it is
		// handed to setUserEnrollmentStatus.
		checkContractRecord(accessControlInformation);
		
		loginValueObject.setUserOnPostTerminationAccess(accessControlInformation.isUserOnPostTerminationAccess());
		
		LOGGER.info("After AccessControlInformation:" + ldapUser.getProfileId());
		
		
		// need to set user as enrolled or non-enrolled depending on the EnrollmentAccessReasonCode
		setUserEnrollmentStatus(ldapUser, loginValueObject,remoteAddress,accessControlInformation);


		/*Will return 78 if the address is missing. */
		int validationCode = getValidationCode(ldapUser, contractNumber);
		// A value of 78 means the address is missing, and 0 means the address is present.
		loginValueObject.setValidation(validationCode);
			
		// This check runs after the enrollment state and LDAP role changes have already been
		// applied. A dummy participant is refused with UserDummyParticipantException.
		boolean dummyParticipantInd = EmployeeServiceDelegate.getInstance(SecurityConstants.APPLICATION_ID).isUserDummyParticipant(Integer.valueOf(contractNumber), Long.valueOf(ldapUser.getProfileId()));
			
		if (dummyParticipantInd) {
			LOGGER.info("User is identified as a dummy participant for provided details. Contract Number:" + contractNumber + " &ProfileId: "+ ldapUser.getProfileId());
			throw new UserDummyParticipantException ("User is identified as a dummy participant for provided details. Contract Number:" + contractNumber + " &ProfileId: "+ ldapUser.getProfileId());
		}
			
		
		/*The mac status code is only checked when the address is complete. */
		String macStatusCode = employeeContract.getMacStatusCode();
			
		// Mac status is examined only when the address is complete. With code 78, even "91" is
		// stored without throwing.
		if (0 == loginValueObject.getValidation()) {
			
			// An empty code raises the base EZKSecurityException. Codes 91 to 94, in any case,
			// each raise their own subclass. Any other code falls through.
			if (macStatusCode.isEmpty()) {
				LOGGER.info("Invalid Mac Status code : MacStatusCode: " + macStatusCode + " for profileID: " + ldapUser.getProfileId());
				throw new EZKSecurityException("Invalid Mac Status code : MacStatusCode: " + macStatusCode); 
			}
			else if (macStatusCode.equalsIgnoreCase("91"))
				throw new InvalidMacStatusCode91Exception("You have previously registered.  Please login [R22]");
			else if (macStatusCode.equalsIgnoreCase("92"))
				throw new InvalidMacStatusCode92Exception("You have previously registered. Please login [R23]");
			else if(macStatusCode.equalsIgnoreCase("93"))
				throw new InvalidMacStatusCode93Exception("You have previously registered.  Please login [R24]");
			else if(macStatusCode.equalsIgnoreCase("94"))
				throw new InvalidMacStatusCode94Exception("You have previously registered.  Please login [R25]");
		}
			
		// This line is reached only when none of the checks above threw.
		loginValueObject.setMacStatusCode(macStatusCode);
    }

    /**
    *
    * @param ldapUser
    * @param loginValueObject
    * @param remoteAddress
    */
	public void setUserEnrollmentStatus(LDAPUser ldapUser, LoginValueObject loginValueObject,String remoteAddress,AccessControlInformation accessControlInformation) throws EZKSecurityException {
		
		// A participant whose status is NT, or for whom checkForEnrolment is true, goes to the
		// else branch as non-enrolled with state 10. Otherwise the access reason code decides
		// between pre-enrolled and enrolled.
		if (!accessControlInformation.isParticipantStatusNT() && !checkForEnrolment(accessControlInformation)) {
			
			// For a pre-enrolled user, the role becomes non-enrolled, the participant status is
			// validated, and the state becomes 11.
			if(accessControlInformation.getIEnrollmentAccessReasonCode() == AccessControlInformation.PRE_ENROLLED) {
				changeRoleToNonEnrolled(ldapUser);
				validateParticipantStatus(accessControlInformation);
				loginValueObject.setEnrolmentState(11);	
			} else {
				//Will Assign the User having the Role that of Enrolled user.
				changeRoleToEnrolled(ldapUser);

				// State 13 is set before validation, so it remains if validateParticipant throws
				// one of the caught exceptions. On success the state becomes 12.
				loginValueObject.setEnrolmentState(13);

				try {

					LOGGER.info("Before validateParticipant" + this.getClass().getName());

					validateParticipant(accessControlInformation, ldapUser, remoteAddress);
					
					LOGGER.info("After validateParticipant" + this.getClass().getName());

					loginValueObject.setEnrolmentState(12);
					
				} catch (ContractStatusValidationFailedException cse) {
					// These failures are recorded, not rethrown: contract 21, PBA participant 22,
					// web access 23, PBA account 24. Other exceptions propagate to the caller.
					loginValueObject.setParticipantStatus(21);
					LOGGER.error(cse);
				} catch (PBAParticipantStatusValidationFailedException pbaPse) {
					loginValueObject.setParticipantStatus(22);
					LOGGER.error(pbaPse);
				} catch (PBAParticipantAccountStatusValidationFailedException pbapas) {
					loginValueObject.setParticipantStatus(24);
					LOGGER.error(pbapas);
				} catch (ParticipantWebAccessValidationFailedException vfe) {
					loginValueObject.setParticipantStatus(23);
					LOGGER.error(vfe);
				}
			}
		} else {
			// validateParticipantStatus runs after the role change, so a failure there leaves the
			// role already changed.
			changeRoleToNonEnrolled(ldapUser);
			validateParticipantStatus(accessControlInformation);
			loginValueObject.setEnrolmentState(10);
		}
		
	}
	

	/**
	 * @return 78 if the address is missing, otherwise 0.
	 * A zero code means that the user is NOT required to enter his/her address information.
	 */
	private int getValidationCode(LDAPUser ldapUser, String contractNumber) throws SystemException {
		AddressVO addressVO;
		int validationCode = 0; /* default */
		// The profile id is parsed to a long and the contract number to an int before the address
		// lookup.
		addressVO = EmployeeServiceDelegate.getInstance(SecurityConstants.APPLICATION_ID).getAddressByProfileId(Long.valueOf(ldapUser.getProfileId()).longValue(), Integer.valueOf(contractNumber).intValue());
				
		// A null result and an address-not-found flag both yield 78.
		if(addressVO == null || addressVO.isAddressNotFound()){
			validationCode = 78;
		}
		
		return validationCode;
	}
}
