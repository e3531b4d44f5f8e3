package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountActionNotAllowedException;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.entity.LoanScenario;
import com.teldelor.pension.service.account.entity.LoanScenarioEntity;
import com.teldelor.pension.service.account.entity.LoanScenarioEntityHome;
import com.teldelor.pension.service.account.transaction.util.LoanRequestTransactionHelper;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.rmi.PortableRemoteObject;

/**
 * This class is a stateless session bean that creates transactions that allow user's to search
 * the system for saved scenarios.
 *
 *
 */
public class LoanScenarioInquiryTransactionBean extends BaseStatelessTransactionBean {

    
    /**
     * Used as the scale of the stored percent before it is divided by 100.
     */
    public final static int INTEREST_RATE_CALC_SCALE = 4;

    /**
     * Returns all loan scenarios associated with a profile id and a contract number.
     * 
     * @param profileId The profile id to search for.
     * @param contractNumber The contract number to search for.
     *  
     * @return an array of LoanScenarioValueObjects.
     */    
    public LoanScenarioParticipant[] execute(CustomerServicePrincipal principal, 
       								String profileId, String contractNumber)  
       				   throws EJBException, AccountException {

		// The finally block logs transaction 529 on every exit, including access denials.
		try {

		    //verify if the user has the authorization to execute the transaction against
		    //the specified profile id.
		    if (!validatePrincipalAgainstProfileId(principal, profileId, false)) {
		        String message = "User " + principal + " not allowed to execute loan scenario inquiry " +
		                         "transaction for profileId " + profileId + " and contractNumber " + contractNumber;
		        generalLog.info(message);
		        throw new com.teldelor.pension.service.account.SecurityException(message); 
		    }
            if (!mayProceed(principal, contractNumber,profileId,false)) {
                generalLog.info("ACCESS DENIED: " + "to LoanScenarioInquiryTransactionBean.execute(...) by "
                                                        + "contract number: [" + contractNumber + "] "
                                                        + "profile id: [" + profileId + "]");
                throw new AccountActionNotAllowedException("");
            }
            
			//get searchcriteria = user role code
            String createdByRoleCode = LoanRequestTransactionHelper.getLoanScenarioRoleCode(principal, profileId);

			Collection  loanScenarioEntities = 
                getLoanScenarioEntities(profileId,contractNumber, createdByRoleCode );

			Iterator iterator = loanScenarioEntities.iterator();
			
            //create and initialize the array of LoanScenarioValueObject
            LoanScenarioParticipant [] scenariosList = new LoanScenarioParticipant[loanScenarioEntities.size()];

			int i = 0;
			while (iterator.hasNext()) {
				Object objectRef = iterator.next();
	
				//since the find method returns a collection of remote references, 
				//we need to narrow the DB-Entity
	            LoanScenarioEntity entity =
	                (LoanScenarioEntity) PortableRemoteObject.narrow(objectRef, LoanScenarioEntity.class);
	                        
				LoanScenarioParticipant scenario = new LoanScenarioParticipant();
	
	            //maps entity values from DB to the returned Value Object
	            mapEntityToValueObject(entity, scenario);

	            // Array order follows the iteration order of the finder's collection.
	            scenariosList[i] = scenario; 
	            i++;
			}
            
            //  return ValueObject
            return scenariosList;

        } catch (RemoteException e) {
            //throw system problem
            generalLog.error(e);
            throw new EJBException(e.toString());
            
        } finally{
        	super.logTransaction(LOAN_SCENARIO_INQUIRY_TRAN_TYPE_ID, new Date());
        }
    }
    

    /**
     * 
     * @param profileId
     * 
     * @param contractNumber
     * 
     * @return Returns the loan scenario collection associated with the profile id,
     * contract number and creator role code.
     * 
     * @throws EJBException in case of an invalid cast, problems with distributed objects
     * or a resource persistence problem.
     */    
    protected Collection getLoanScenarioEntities( 
    									String profileId,
    									String contractNumber,
                                        String createdByRoleCode ) {

        try {
            LoanScenarioEntityHome loanScenarioHome = (LoanScenarioEntityHome)
            											getHome(LoanScenarioEntityHome.class);
            
            return  loanScenarioHome.findByProfileIdAndContractNumberAndRoleCode(
            										profileId, contractNumber, createdByRoleCode);
			
        } catch (ClassCastException e) {
            //throw system problem
            generalLog.error(e);
            throw new EJBException(e.toString());
            
		} catch(RemoteException e) {
            //throw system problem
            generalLog.error(e);
            throw new EJBException(e.toString());
            
        } catch (FinderException e) {
            //throw system problem
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }
    
    /**
     * Will map the entity object to the value object.
     * 
     * @param entity Source parameter with the entity data.
     * @param valueObject The target parameter to be mapped.
     * 
     * @throws RemoteException
     */    
    protected void mapEntityToValueObject(LoanScenarioEntity entity, LoanScenarioParticipant valueObject) throws RemoteException {
    
    	LoanScenario loanScenarioDepObject = entity.getLoanScenario();

		// fill value object
    	valueObject.setScenarioId(loanScenarioDepObject.getScenarioId());
        // Error codes are always an empty array, never null, for scenarios read back from storage.
        valueObject.setErrorCodes( new int[] {});
     	valueObject.setAmortizationYears(loanScenarioDepObject.getLoanAmortizationYears());                              
     	valueObject.setFinalPaymentAmountAdjustment(loanScenarioDepObject.getFinalPaymentAmountAdjustment());                              
        // convert the stored percent value into a rate
        BigDecimal calcInterestRate = 
            loanScenarioDepObject.getLoanInterestRatePercent().setScale(INTEREST_RATE_CALC_SCALE);
        // The int argument of divide(BigDecimal, int) is a rounding mode, and 4 is ROUND_HALF_UP.
        // The result keeps the dividend's scale of 4: 5.25 becomes 5.2500 and then 0.0525, while
        // 7.125 becomes 7.1250 and then 0.07125, which rounds to 0.0713.
        calcInterestRate = calcInterestRate.divide(
            new BigDecimal("100.00"),INTEREST_RATE_CALC_SCALE);
     	valueObject.setInterestRate(calcInterestRate);                                                                                                                                                       
     	valueObject.setLoanAmount(loanScenarioDepObject.getLoanAmount());                                                                                                                                                   
     	valueObject.setLoanReasonCode(loanScenarioDepObject.getLoanReasonCode());                                                                                                                                           
     	valueObject.setPaymentAmount(loanScenarioDepObject.getLoanPaymentAmount()); 
     	valueObject.setPaymentPeriodsPerYear(loanScenarioDepObject.getPaymentsPerYear());       	
     	valueObject.setRetirementIncomeEffect(loanScenarioDepObject.getRetirementIncomeEffect());        
    }

    protected boolean checkAccess(AccessControlInformation accessControl, 
									Object obj) {
    	// Access is granted only when take-a-loan access is allowed, the same rule as the delete
    	// transaction.
    	return accessControl.isTakeALoanAccessAllowed();
    }
}
