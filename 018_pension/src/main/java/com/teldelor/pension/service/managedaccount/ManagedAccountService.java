package com.teldelor.pension.service.managedaccount;

import com.teldelor.pension.service.managedaccount.enums.ParticipantManagedAccountServiceType;
import com.teldelor.pension.service.managedaccount.enums.ParticipantManagedAccountStatus;
import com.teldelor.pension.service.managedaccount.valueobject.Contribution;
import com.teldelor.pension.service.managedaccount.valueobject.EmployeeSalary;
import com.teldelor.pension.service.managedaccount.valueobject.FundSecurity;
import com.teldelor.pension.service.managedaccount.valueobject.ManagedAccountEligibleParticipantVO;
import com.teldelor.pension.service.managedaccount.valueobject.ParticipantContractFeatureVO;
import com.teldelor.pension.service.managedaccount.valueobject.ParticipantKey;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * Local EJB view of the managed account service. In the bean, every DAO failure reaches the caller
 * as an EJBException carrying only the message text.
 */
public interface ManagedAccountService extends EJBLocalObject {

	/**
	 * Gets the participant status for a managed account service type
	 *
	 * @param contractId
	 * @param profileId
	 * @param managedAccountServiceType
	 * @return
	 */
	ParticipantManagedAccountStatus getParticipantManagedAccountStatus(int contractId, long profileId,
			ParticipantManagedAccountServiceType managedAccountServiceType);

	/**
	 * checks if participant has financial instructions or investment balance in any
	 * of the provider restricted funds.
	 * 
	 * @param contractId
	 * @param profileId
	 * @param advisorOrProviderID
	 * @return
	 */
	boolean doesParticipantHaveBalanceOrInstructionsOnRestrictedFunds(int contractId, long profileId,
			long advisorOrProviderID);

	/**
	 * Checks if the participant has active investment instructions in a managed
	 * account
	 *
	 * @param contractId
	 * @param profileId
	 * @return
	 */
	boolean doesParticipantHaveInvestmentInstructions(int contractId, long profileId);

	/**
	 * Checks if the participant has trade restricted funds
	 *
	 * @param contractId
	 * @param profileId
	 * @return
	 */
	boolean doesParticipantHaveTradeRestrictedFund(long profileId, int contractId);

	/**
	 * updates participant contract feature information
	 *
	 * @param serviceFeatureVO
	 */
	void updateParticipantManagedAccountData(ParticipantContractFeatureVO serviceFeatureVO);

	/**
	 * Lists the participants of a contract that are opted in to managed accounts. The string
	 * argument is passed unchanged to the DAO query as its filter.
	 */
	List<Long> getParticipantsOptedInManagedAccount(int contractId, String authorizedAdvisorId);

	/**
	 * Fetches top ten securities in a participants account.
	 *
	 * @param contractId
	 * @param profileId
	 * @param asOfDate
	 * @return list
	 */
	List<FundSecurity> getParticipantAccountBalanceData(int contractId, long profileId, long asOfDate);

	/**
	 * Method to fetch participant's salary. This is used by Advice providers for
	 * MANAGED_ACCOUNT
	 * 
	 * @param contractId
	 * @param profileId
	 * @return EmployeeSalary
	 */
	EmployeeSalary getLatestEmployeeSalary(int contractId, long profileId);

	/**
	 * Method to fetch participant's contribution. This is used by Advice providers
	 * for MANAGED_ACCOUNT
	 * 
	 * @param contractId
	 * @param profileId
	 * @return Contribution
	 */
	Contribution getEmployeeContributionData(int contractId, long profileId);

	/**
	 * Method to fetch participant's plan type. This is used by Advice providers for
	 * MANAGED_ACCOUNT
	 * 
	 * @param contractId
	 * @return PlanTypeCode
	 */
	String getPlanTypeCode(int contractId);

	/**
	 * Method to fetch and return the List of participants details for on boarding
	 * 
	 * @param contractId
	 * @return List of ManagedAccountEligibleParticipantVO objects
	 */
	List<ManagedAccountEligibleParticipantVO> getManagedAccountsEligibleParticipants(int contractId);

	/**
	 * Fetch participants eligible for rebalance
	 * 
	 * @return List
	 */
	List<ParticipantKey> getParticipantsEligibleForRebalance();
}
