package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.entity.LoanRequest;
import com.teldelor.pension.service.account.entity.LoanRequestEntity;
import com.teldelor.pension.service.account.entity.LoanRequestEntityHome;
import com.teldelor.pension.service.account.entity.LoanRequestEntityKey;
import com.teldelor.pension.service.account.transaction.util.LoanRequestTransactionHelper;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanRequestData;
import com.teldelor.pension.service.party.PartyService;
import com.teldelor.pension.service.party.PartyServiceHome;
import com.teldelor.pension.service.party.valueobject.EmployeeEmailAddressValueObject;
import com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

/**
 * This class is a stateless session bean that deals with retrieving all information
 * associated with a loan request.
 */
public class LoanRequestTPARetrievalTransactionBean extends BaseStatelessTPATransactionBean {
    
    /**
     * Will return the LoanRequestData associated with the
     * loanRequestId parameter.
     * 
     * 
     * @param profileId Target profile id.
     * @param contractNumber Target contract number.
     * @param loanRequestId Target loan request id.
     * @return The filled loan request data.
     * @throws EJBException in case there is a problem accessing the database.
     */    
    public LoanRequestData execute(CustomerServicePrincipal principal, String profileId, String contractNumber, String loanRequestId) 
        throws EJBException, AccountException {
        
        // The finally block logs transaction 532 on every exit, including the security rejection
        // and any EJBException.
        try {
            //collect the loan request information
            LoanRequestEntity entity = getLoanRequestEntity(profileId, contractNumber, loanRequestId);
            // Authorization uses the contract id stored on the loan request, not the
            // contractNumber argument, so the entity is loaded before the access check runs.
            int contractId = entity.getLoanRequest().getContractId();
            if (!validatePrincipalAgainstContractNumber(principal, String.valueOf(contractId))) {
                String message = "User " + principal + " not allowed to execute loan request TPA inquiry " +
                        "transaction for contract number " + contractId;
                generalLog.info(message);
                // Fully qualified so that this is the account package's SecurityException rather
                // than java.lang.SecurityException.
                throw new com.teldelor.pension.service.account.SecurityException(message);
            }
            //find the contract first name, last name and participant's ssn
        
            PartyService partyService = getPartyService();
            // The value object is returned only after fillValueObject completes, so a failure
            // never hands back partly filled data.
            LoanRequestData loanRequestData = new LoanRequestData();
            fillValueObject(principal, entity, loanRequestData, partyService);
            return loanRequestData;
        } catch (RemoteException e) {
            //throw critical exception
            generalLog.error(e);
            throw new EJBException(e.toString());
        } finally {
            logTransaction(LOAN_REQUEST_TPA_RETRIEVAL_TRAN_TYPE_ID, new Date());
        }
    }
    
    /**
     * Gets the entity for the given loan request id, together with the profileId
     * and the contract number.
     * 
     * @param profileId Target profile id.
     * @param contractNumber Target contract number.
     * @param loanRequestId Target loan request id.
     * 
     * @throws EJBException in case of an invalid cast, problems with distributed objects
     * or problems with resource persistence.
     * 
     * @return The entity that we searched for.
     */

    private LoanRequestEntity getLoanRequestEntity(String profileId, String contractNumber, String loanRequestId) {

        try {

            //first retrieve all the entity information: contract, participant and so on

            LoanRequestEntityHome loanRequestHome = (LoanRequestEntityHome) getHome(LoanRequestEntityHome.class);
            // The key combines all three arguments, so a row must match profile, contract and loan
            // request id together.
            LoanRequestEntityKey key = new LoanRequestEntityKey (profileId, contractNumber, loanRequestId);
            return loanRequestHome.findByPrimaryKey(key);
            
        } catch (ClassCastException e) {

            //log a critical error
            generalLog.error(e);
            throw new EJBException(e.toString());
            
        } catch (RemoteException e) {

            //log a critical error
            generalLog.error(e);
            throw new EJBException(e.toString());
            
        } catch (FinderException e) {
            //throw system problem
            generalLog.error(e);
            // A missing row raises a FinderException subclass, so callers get an EJBException
            // rather than null.
            throw new EJBException(e.toString());   
        }
    }

    
    /**
     * Will fill the given value object from its entity object and
     * the participant information.
     * 
     * @param principal The customer service principal this call is made under.
     * @param entity the value object source
     * @param valueObject The value object to be filled.
     * @param partyService party service stub.
     * 
     * @throws RemoteException 
     * 
     */    
    private void fillValueObject( CustomerServicePrincipal principal,
            											LoanRequestEntity entity, 
            											LoanRequestData valueObject,
            											PartyService partyService)
        throws RemoteException, AccountException {
                
        LoanRequest  loanRequest = entity.getLoanRequest();
        // Profile and contract are taken from the stored loan request, not from the caller's
        // arguments, and passed to the party service as strings.
        String profileId   = String.valueOf(loanRequest.getProfileId());
        String contractNumber = String.valueOf(loanRequest.getContractId());

        // fill valueObject with loan request status as "committed"
        valueObject.setCommitted(true);
        // fill the participant and loan information details
        LoanRequestTransactionHelper.mapDependentToValueObject(loanRequest, valueObject);
        
        //we may need certain aggregated information about the participant, fetch it
        //from the user profile service
        GeneralInformationValueObject generalInfo = partyService.getGeneralInformation(principal,
                                                                                       profileId,
                                                                                       contractNumber);
        
        // A RemoteException here is wrapped on the spot, while one from getGeneralInformation
        // propagates to execute, which wraps it the same way.
        EmployeeEmailAddressValueObject emailObject = null;
  		try {
  			emailObject = 
  				getPartyService().getCurrentEmployeeEmailAddress( new BigDecimal (valueObject.getProfileId()), null);
  		} catch (RemoteException e) {
			//log a critical error
			generalLog.error(e);
			throw new EJBException(e.toString());
		}
        // Name, SSN and email are set only when general information exists; a found email is
        // dropped if generalInfo is null.
        if(generalInfo != null) {
           
            valueObject.setParticipantFirstName(generalInfo.getFirstname());
            valueObject.setParticipantLastName(generalInfo.getLastname());
            valueObject.setParticipantSSN(generalInfo.getSsn());
            if (emailObject != null) {
                valueObject.setEmailAddress(emailObject.getEmailAddress());                
            }
        } 
    }   
    
    /**
     * Gets the party service object.
     * 
     * @throws EJBException in case the create method or the distributed operation fails.
     * 
     * @return The partyService stub object
     */    
    private PartyService getPartyService() {
    	
		// Each call creates a new party service stub from the home.
		PartyService partyService = null;

		try {
			
			PartyServiceHome partyServiceHome = (PartyServiceHome) getHome(PartyServiceHome.class); 
			// obtain a reference to the party-service from the home interface
			partyService = partyServiceHome.create();
			return partyService;
			
        } catch (CreateException ex) {

            //throw an ejb exception
            generalLog.error(ex);
            throw new EJBException(ex.toString());
            
        } catch (RemoteException ex) {
            
            //throw an ejb exception
            generalLog.error(ex);
            throw new EJBException(ex.toString());
            
        } 
		
	}

    /**
     * This method is not being used.
     * 
     * @see com.teldelor.pension.service.account.transaction.BaseStatelessTransactionBean#checkAccess(com.teldelor.pension.service.account.valueobject.AccessControlInformation, java.lang.Object)
     */    
    protected boolean checkAccess(AccessControlInformation accessControl,
                                        Object status) {
        return false;
    }
   
}
