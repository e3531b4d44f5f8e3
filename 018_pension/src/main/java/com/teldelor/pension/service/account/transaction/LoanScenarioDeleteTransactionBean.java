/*
 * Deletes one saved loan scenario, found by profile id, contract number and scenario id, on behalf
 * of a customer service principal. execute first checks the principal against the profile id, then
 * calls mayProceed, and only after both pass does deleteScenario find the entity through its home
 * and remove it. Finder, remove and remote failures are logged and rethrown as EJBException. The
 * transaction is logged in a finally block whether the call succeeds or throws.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountActionNotAllowedException;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.entity.LoanScenarioEntity;
import com.teldelor.pension.service.account.entity.LoanScenarioEntityHome;
import com.teldelor.pension.service.account.entity.LoanScenarioEntityKey;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

/**
 * This class is a stateless session bean that creates transactions that allow user's to delete scenarios.
 *
 *
 */
public class LoanScenarioDeleteTransactionBean extends BaseStatelessTransactionBean   {

    /**
     * Deletes the given loan scenario after checking the user's access.
     */    
    public void execute(CustomerServicePrincipal principal, 
								String profileId, 
								String contractNumber, 
								String scenarioId)
        throws EJBException, AccountException {
       
		// The try has no catch, so both refusal exceptions and any EJBException from
		// deleteScenario reach the caller unchanged; it exists only for the finally logging.
		try {
		    //verify if the user has the authorization to execute the transaction against
		    //the specified profile id.
		    if (!validatePrincipalAgainstProfileId(principal, profileId, false)) {
		        String message = "User " + principal + " not allowed to execute statement " +
		                         "transaction for profileId " + profileId + " and contractNumber " + contractNumber;
		        generalLog.info(message);
		        throw new com.teldelor.pension.service.account.SecurityException(message); 
		    }
            // A refusal here throws AccountActionNotAllowedException with an empty message, so the
            // contract, profile and scenario ids appear only in the log line.
            if (!mayProceed(principal, contractNumber,profileId,false)) {
                generalLog.info("ACCESS DENIED: " + "to LoanScenarioDeleteTransactionBean.execute(...) by "
                                                        + "contract number: [" + contractNumber + "] "
                                                        + "profile id: [" + profileId + "] "
                                                        + "scenario id: [" + scenarioId + "]");
                throw new AccountActionNotAllowedException("");
            }
	
		    //  delete scenario
		    deleteScenario(profileId,contractNumber,scenarioId);
		    
		} 
		finally{
			// Runs after success and after either refusal, so every attempt, allowed or not, is
			// logged with the delete type id and the current time.
			super.logTransaction(LOAN_SCENARIO_DELETE_TRAN_TYPE_ID, new Date());
		}
    }
    
    protected boolean checkAccess( 
            AccessControlInformation accessControl, Object obj) {
        // The obj argument is ignored; the result depends only on the take-a-loan flag.
        return accessControl.isTakeALoanAccessAllowed();
    }
 
    /**
     * @param profileId
     * @param contractNumber
     * @param scenarioId
     */
    private void deleteScenario(String profileId, String contractNumber, String scenarioId) throws EJBException {
        try {
            LoanScenarioEntityHome loanScenarioHome = (LoanScenarioEntityHome)
                                            getHome(LoanScenarioEntityHome.class);
            // If no scenario matches the three-part key, the finder throws FinderException and the
            // caller gets an EJBException, so deleting an already removed scenario fails instead
            // of silently succeeding.
            LoanScenarioEntity loanScenarioEntity = loanScenarioHome.findByPrimaryKey(new LoanScenarioEntityKey(
                    profileId,contractNumber,scenarioId));
            
            loanScenarioEntity.remove();
			
        } catch (RemoveException e) {
            //throw system problem
            generalLog.error(e);
            throw new EJBException(e.toString());
            
        } catch (FinderException e) {

            //throw system problem
            generalLog.error(e);
            throw new EJBException(e.toString());
            
		} catch(RemoteException e) {
            //throw system problem
            generalLog.error(e);
            throw new EJBException(e.toString());
		}
    }
}
