/*
 * Answers each managed-account query or update by calling one static method on
 * ParticipantContractFeatureDao, ParticipantManagedAccountDao or AdviceParticipantInformationDao
 * and returning what that call gives back. Every business method handles failure the same way: a
 * DAOException is logged and rethrown as an unchecked EJBException. The bean keeps no state of its
 * own besides the session context the container sets, and its lifecycle callbacks do nothing.
 */
package com.teldelor.pension.service.managedaccount;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.managedaccount.dao.AdviceParticipantInformationDao;
import com.teldelor.pension.service.managedaccount.dao.ParticipantContractFeatureDao;
import com.teldelor.pension.service.managedaccount.dao.ParticipantManagedAccountDao;
import com.teldelor.pension.service.managedaccount.enums.ParticipantManagedAccountServiceType;
import com.teldelor.pension.service.managedaccount.enums.ParticipantManagedAccountStatus;
import com.teldelor.pension.service.managedaccount.valueobject.Contribution;
import com.teldelor.pension.service.managedaccount.valueobject.EmployeeSalary;
import com.teldelor.pension.service.managedaccount.valueobject.FundSecurity;
import com.teldelor.pension.service.managedaccount.valueobject.ManagedAccountEligibleParticipantVO;
import com.teldelor.pension.service.managedaccount.valueobject.ParticipantContractFeatureVO;
import com.teldelor.pension.service.managedaccount.valueobject.ParticipantKey;
import com.teldelor.pension.service.util.BaseEnterpriseBean;

import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * Main fascade for interacting with the Managed Accounts interface
 */
public class ManagedAccountServiceBean extends BaseEnterpriseBean implements SessionBean {

	private static final long serialVersionUID = -1102355793835783301L;

	private final static Logger LOGGER = Logger.getLogger(ManagedAccountServiceBean.class);

	/**
	 * Held only so getSessionContext can return it; being transient, it is left out when the bean
	 * is serialized.
	 */
	private transient SessionContext sessionCtx;

	public SessionContext getSessionContext() {
		return this.sessionCtx;
	}

	@Override
	public void setSessionContext(SessionContext ctx) {
		this.sessionCtx = ctx;
	}

	@Override
	public void ejbActivate() {

	}

	/**
	 * No-argument create callback paired with ManagedAccountServiceLocalHome.create(); it does no
	 * setup.
	 */
	public void ejbCreate() throws CreateException {
	}

	@Override
	public void ejbPassivate() {

	}

	@Override
	public void ejbRemove() {

	}

	/**
	 * Hands the DAO two callbacks: a supplier of the service type's feature code, and a mapper for
	 * the stored value. A non-null value is cast to String and looked up with
	 * ParticipantManagedAccountStatus.get, while null becomes NOT_OPTED_IN. A value that is not a
	 * String fails the cast with ClassCastException.
	 */
	public ParticipantManagedAccountStatus getParticipantManagedAccountStatus(int contractId, long profileId,
			ParticipantManagedAccountServiceType managedAccountServiceType) {
		try {
			return ParticipantContractFeatureDao.getParticipantContractFeatureStatus(contractId, profileId,
					() -> managedAccountServiceType.getFeatureCode(), (result) -> {
						if (result != null) {
							return ParticipantManagedAccountStatus.get((String) result);
						} else {
							return ParticipantManagedAccountStatus.NOT_OPTED_IN;
						}
					});
		} catch (DAOException e) {
			LOGGER.error(e);
			// The EJBException carries only the text of e.toString(), not the DAOException as its
			// cause; every method below converts failures this way.
			throw new EJBException(e.toString());
		}
	}

	public boolean doesParticipantHaveInvestmentInstructions(int contractId, long participantId) {
		try {
			return ParticipantManagedAccountDao.doesParticipantHaveInvestmentInstructions(contractId, participantId);
		} catch (DAOException e) {
			LOGGER.error(e);
			throw new EJBException(e.toString());
		}
	}

	public boolean doesParticipantHaveBalanceOrInstructionsOnRestrictedFunds(int contractId, long profileId,
			long participantId) {
		try {
			return ParticipantManagedAccountDao.doesParticipantHaveBalanceOrInstructionsOnRestrictedFunds(contractId,
					profileId, participantId);
		} catch (DAOException e) {
			LOGGER.error(e);
			throw new EJBException(e.toString());
		}
	}

	/**
	 * Takes the long id first and the int second, the reverse of the other methods, and passes
	 * both to the DAO in that order.
	 */
	public boolean doesParticipantHaveTradeRestrictedFund(long participantId, int proposalNumber) {
		try {
			return ParticipantManagedAccountDao.doesParticipantHaveTradeRestrictedFund(participantId, proposalNumber);

		} catch (DAOException e) {
			LOGGER.error(e);
			throw new EJBException(e.toString());
		}
	}

	public void updateParticipantManagedAccountData(ParticipantContractFeatureVO serviceFeatureVO) {
		try {
			ParticipantContractFeatureDao.updateParticipantManagedAccountData(serviceFeatureVO);
		} catch (DAOException e) {
			LOGGER.error(e);
			throw new EJBException(e.toString());
		}
	}

	/**
	 * The string argument is forwarded unchanged with the contract id.
	 */
	public List<Long> getParticipantsOptedInManagedAccount(int contractId, String managedAccountService) {
		try {
			return ParticipantContractFeatureDao.getParticipantsOptedInManagedAccount(contractId,
					managedAccountService);
		} catch (DAOException e) {
			LOGGER.error(e);
			throw new EJBException(e.toString());
		}
	}

	/**
	 * The interface declares the third argument as asOfDate; it is forwarded unchanged in third
	 * place.
	 */
	public List<FundSecurity> getParticipantAccountBalanceData(int contractId, long profileId, long participantId) {
		try {
			return AdviceParticipantInformationDao.getParticipantAccountBalanceData(contractId, profileId,
					participantId);
		} catch (DAOException e) {
			LOGGER.error(e);
			throw new EJBException(e.toString());
		}
	}

	public EmployeeSalary getLatestEmployeeSalary(int contractId, long profileId) {
		try {
			return AdviceParticipantInformationDao.getLatestEmployeeSalary(contractId, profileId);
		} catch (DAOException e) {
			LOGGER.error(e);
			throw new EJBException(e.toString());
		}
	}

	public Contribution getEmployeeContributionData(int contractId, long profileId) {
		try {
			return AdviceParticipantInformationDao.getEmployeeContributionData(contractId, profileId);
		} catch (DAOException e) {
			LOGGER.error(e);
			throw new EJBException(e.toString());
		}
	}

	public String getPlanTypeCode(int contractId) {
		try {
			return AdviceParticipantInformationDao.getPlanTypeCode(contractId);
		} catch (DAOException e) {
			LOGGER.error(e);
			throw new EJBException(e.toString());
		}
	}

	public List<ManagedAccountEligibleParticipantVO> getManagedAccountsEligibleParticipants(int contractId) {
		try {
			return AdviceParticipantInformationDao.getManagedAccountsEligibleParticipants(contractId);
		} catch (DAOException e) {
			LOGGER.error(e);
			throw new EJBException(e.toString());
		}
	}

	/**
	 * Takes no contract or participant filter, so the DAO alone decides which participants are
	 * returned.
	 */
	public List<ParticipantKey> getParticipantsEligibleForRebalance() {
		try {
			return ParticipantContractFeatureDao.getParticipantsEligibleForRebalance();
		} catch (DAOException e) {
			LOGGER.error(e);
			throw new EJBException(e.toString());
		}
	}
}
