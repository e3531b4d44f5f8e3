package com.teldelor.pension.delegate;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.managedaccount.ManagedAccountService;
import com.teldelor.pension.service.managedaccount.enums.ParticipantManagedAccountServiceType;
import com.teldelor.pension.service.managedaccount.enums.ParticipantManagedAccountStatus;
import com.teldelor.pension.service.managedaccount.valueobject.Contribution;
import com.teldelor.pension.service.managedaccount.valueobject.EmployeeSalary;
import com.teldelor.pension.service.managedaccount.valueobject.FundSecurity;
import com.teldelor.pension.service.managedaccount.valueobject.ManagedAccountEligibleParticipantVO;
import com.teldelor.pension.service.managedaccount.valueobject.ParticipantContractFeatureVO;
import com.teldelor.pension.service.managedaccount.valueobject.ParticipantKey;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * This class will be used to communicate with the
 * ManagedAccountService which is an EJB.
 * 
 */
public class ManagedAccountParticipantServiceDelegate{

	/**
	 * Eager singleton holding no per-call state. The message fields below are shared by every call
	 * and are never reassigned.
	 */
	private static ManagedAccountParticipantServiceDelegate instance = new ManagedAccountParticipantServiceDelegate(); 	
	private String accessMsg = "Problem accesssing ManagedAccountService ";
	private String removalMsg = "Problem removing ejb ManagedAccountService ";
	
	private static final Logger LOGGER = Logger
			.getLogger(ManagedAccountParticipantServiceDelegate.class);
	
	
	private ManagedAccountParticipantServiceDelegate(){

	}
	
	public static ManagedAccountParticipantServiceDelegate getInstance(){
        return instance;
	}
	
    /**
     * Saves the participant managed account data
     * 
     * @param serviceFeatureVO
     * @throws SystemException
     */
    public void updateParticipantManagedAccountData(ParticipantContractFeatureVO serviceFeatureVO) throws SystemException{
        
		// Every method here follows the same pattern. It looks up a fresh service per call and
		// removes it in finally, whether the call succeeded or failed.
		ManagedAccountService service = null;
		try	{		
			service = ServiceLocator.getManagedAccountService();
			// Only lookup failures are wrapped in SystemException. Anything the service call
			// itself throws passes through unchanged.
			service.updateParticipantManagedAccountData(serviceFeatureVO);
		} catch (ServiceLocatorException sle) {
			throw new SystemException(sle,accessMsg);
		} finally {
			try	{
				// Any exception from removal is logged and dropped, so it cannot hide the outcome
				// of the service call.
				if(service != null) service.remove();
			} catch (Exception e) {
				LOGGER.error(removalMsg ,e);
			}
		}
    }
    
    /**
     * Returns the participant's status for the given managed account service type
     * @param contractId
     * @param profileId
     * @param managedAccountServiceType
     * @return ParticipantManagedAccountStatus
     * @throws SystemException
     */
    public ParticipantManagedAccountStatus getParticipantManagedAccountStatus(int contractId, long profileId, ParticipantManagedAccountServiceType managedAccountServiceType) throws SystemException{
		ManagedAccountService service = null;
		try	{		
			service = ServiceLocator.getManagedAccountService();
			// The return value is computed before finally runs, so the service is removed only
			// after the remote call has finished.
			return service.getParticipantManagedAccountStatus(contractId, profileId, managedAccountServiceType);
		} catch (ServiceLocatorException sle) {
			throw new SystemException(sle,accessMsg);
		} finally {
			try	{
				if(service != null) service.remove();
			} catch (Exception e) {
				LOGGER.error(removalMsg ,e);
			}
		}
    }
    /**
     * This method checks whether the participant has balance or instructions on restricted funds.
     * @param contractId
     * @param profileId	
     * @param participantId
     * @return boolean
     * @throws SystemException
     */
    public boolean doesParticipantHaveBalanceOrInstructionsOnRestrictedFunds(int contractId, long profileId, long participantId) throws SystemException{
		ManagedAccountService service = null;
		try	{		
			service = ServiceLocator.getManagedAccountService();
			// Arguments keep the order they were received in. profileId and participantId are both
			// long, so swapping them still compiles.
			return service.doesParticipantHaveBalanceOrInstructionsOnRestrictedFunds(contractId, profileId, participantId);
		} catch (ServiceLocatorException sle) {
			throw new SystemException(sle,accessMsg);
		} finally {
			try	{
				if(service != null) service.remove();
			} catch (Exception e) {
				LOGGER.error(removalMsg ,e);
			}
		}
    }
    
    /**
     * This method checks whether the participant has investment instructions
     * @param contractId
     * @param participantId
     * @return boolean
     * @throws SystemException
     */
    public boolean doesParticipantHaveInvestmentInstructions(int contractId, long participantId) throws SystemException{
		ManagedAccountService service = null;
		try	{		
			service = ServiceLocator.getManagedAccountService();
			// This takes a participant id rather than a profile id, unlike the salary and
			// contribution lookups.
			return service.doesParticipantHaveInvestmentInstructions(contractId, participantId);
		} catch (ServiceLocatorException sle) {
			throw new SystemException(sle,accessMsg);
		} finally {
			try	{
				if(service != null) service.remove();
			} catch (Exception e) {
				LOGGER.error(removalMsg ,e);
			}
		}
    }
    /**
     * Unlike the other methods, the participant id comes first and no contract id is passed.
     */
    public boolean doesParticipantHaveTradeRestrictedFund(long participantId,
			int proposalNumber) throws SystemException {
		ManagedAccountService service = null;
		try	{		
			service = ServiceLocator.getManagedAccountService();
			return service.doesParticipantHaveTradeRestrictedFund(participantId, proposalNumber);
		} catch (ServiceLocatorException sle) {
			throw new SystemException(sle,accessMsg);
		} finally {
			try	{
				if(service != null) service.remove();
			} catch (Exception e) {
				LOGGER.error(removalMsg ,e);
			}
		}
    }
    
    
    /**
     * This method returns the list of participants who have opted in for the specified 
     * managed account service.
     * @param contractId 
     * @param managedAccountService 
     * @return List of participant ids
     * @throws SystemException
     */
    public List<Long> getParticipantsOptedInManagedAccount(int contractId, String managedAccountService) throws SystemException {
    	ManagedAccountService service = null;
		try	{		
			service = ServiceLocator.getManagedAccountService();
			// The service type is a plain String here, not the enum that
			// getParticipantManagedAccountStatus takes.
			return service.getParticipantsOptedInManagedAccount(contractId, managedAccountService);
		} catch (ServiceLocatorException sle) {
			throw new SystemException(sle,accessMsg);
		} finally {
			try	{
				if(service != null) service.remove();
			} catch (Exception e) {
				LOGGER.error(removalMsg ,e);
			}
		}
    }
    
    /**
     * This method fetches the latest employee salary
     * @param contractId
     * @param profileId
     * @return EmployeeSalary
     * @throws SystemException
     */
    public EmployeeSalary getLatestEmployeeSalary(int contractId, long profileId) throws SystemException {
    	ManagedAccountService service = null;
		try	{		
			service = ServiceLocator.getManagedAccountService();
			return service.getLatestEmployeeSalary(contractId, profileId);
		} catch (ServiceLocatorException sle) {
			throw new SystemException(sle,accessMsg);
		} finally {
			try	{
				if(service != null) service.remove();
			} catch (Exception e) {
				LOGGER.error(removalMsg ,e);
			}
		}
    }
    
    /**
     * This method fetches the employee contribution data
     * @param contractId
     * @param profileId
     * @return Contribution
     * @throws SystemException
     */
    public Contribution getEmployeeContributionData(int contractId, long profileId) throws SystemException {
    	ManagedAccountService service = null;
		try	{		
			service = ServiceLocator.getManagedAccountService();
			return service.getEmployeeContributionData(contractId, profileId);
		} catch (ServiceLocatorException sle) {
			throw new SystemException(sle,accessMsg);
		} finally {
			try	{
				if(service != null) service.remove();
			} catch (Exception e) {
				LOGGER.error(removalMsg ,e);
			}
		}
    }
    
    /**
     * This method retrieves the participant's fund security values
     * @param contractId
     * @param profileId
     * @param participantId
     * @return List of FundSecurity
     * @throws SystemException
     */
    public List<FundSecurity> getParticipantAccountBalanceData(int contractId, long profileId, long participantId) throws SystemException{
    	ManagedAccountService service = null;
		try	{		
			service = ServiceLocator.getManagedAccountService();
			return service.getParticipantAccountBalanceData(contractId, profileId, participantId);
		} catch (ServiceLocatorException sle) {
			throw new SystemException(sle,accessMsg);
		} finally {
			try	{
				if(service != null) service.remove();
			} catch (Exception e) {
				LOGGER.error(removalMsg ,e);
			}
		}
    }
    
    /**
     * This method fetches the plan type code for the given contract
     * @param contractId
     * @return String
     * @throws SystemException
     */
    public String getPlanTypeCode(int contractId) throws SystemException {
    	ManagedAccountService service = null;
		try	{		
			service = ServiceLocator.getManagedAccountService();
			return service.getPlanTypeCode(contractId);
		} catch (ServiceLocatorException sle) {
			throw new SystemException(sle,accessMsg);
		} finally {
			try	{
				if(service != null) service.remove();
			} catch (Exception e) {
				LOGGER.error(removalMsg ,e);
			}
		}
    }
    
    /**
     * Retrieves managed accounts eligible participants
     * @param contractId
     * @return List<ManagedAccountEligibleParticipantVO>
     * @throws SystemException
     */
    public List<ManagedAccountEligibleParticipantVO> getManagedAccountsEligibleParticipants(int contractId) throws SystemException {
    	ManagedAccountService service = null;
		try	{		
			service = ServiceLocator.getManagedAccountService();
			return service.getManagedAccountsEligibleParticipants(contractId);
		} catch (ServiceLocatorException sle) {
			throw new SystemException(sle,accessMsg);
		} finally {
			try	{
				if(service != null) service.remove();
			} catch (Exception e) {
				LOGGER.error(removalMsg ,e);
			}
		}
    }

    /**
     * This method returns list of participants who are eligible for
     * rebalance
     * 
     * @return List of participants
     * @throws SystemException
     */
    public List<ParticipantKey> getParticipantsEligibleForRebalance() throws SystemException {
    	ManagedAccountService service = null;
		try	{		
			service = ServiceLocator.getManagedAccountService();
			// This takes no arguments, so the service alone sets the scope of the returned list.
			return service.getParticipantsEligibleForRebalance();
		} catch (ServiceLocatorException sle) {
			throw new SystemException(sle,accessMsg);
		} finally {
			try	{
				if(service != null) service.remove();
			} catch (Exception e) {
				LOGGER.error(removalMsg ,e);
			}
		}
    }

	
}
