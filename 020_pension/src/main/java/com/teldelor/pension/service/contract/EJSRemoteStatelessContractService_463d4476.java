package com.teldelor.pension.service.contract;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.managedaccount.ManagedAccountServiceFeature;
import com.teldelor.pension.service.contract.managedaccount.ManagedAccountServiceFeatureLite;
import com.teldelor.pension.service.contract.util.SmallPlanFeature;
import com.teldelor.pension.service.contract.util.SmallPlanFeatureDetails;
import com.teldelor.pension.service.contract.valueobject.ClientGFONumbers;
import com.teldelor.pension.service.contract.valueobject.CoFiduciaryVO;
import com.teldelor.pension.service.contract.valueobject.CofidFundRecommendVO;
import com.teldelor.pension.service.contract.valueobject.ContractEnrollmentVO;
import com.teldelor.pension.service.contract.valueobject.ContractPaymentInfoVO;
import com.teldelor.pension.service.contract.valueobject.ContractPeraDetailsVO;
import com.teldelor.pension.service.contract.valueobject.ContractPilotList;
import com.teldelor.pension.service.contract.valueobject.ContractProfileVO;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.contract.valueobject.ContractShutdownVO;
import com.teldelor.pension.service.contract.valueobject.ContractSnapshotVO;
import com.teldelor.pension.service.contract.valueobject.ContractStatementInfoVO;
import com.teldelor.pension.service.contract.valueobject.ContractSummaryVO;
import com.teldelor.pension.service.contract.valueobject.EmployeeListVO;
import com.teldelor.pension.service.contract.valueobject.FeeDisclosureMailingAddress;
import com.teldelor.pension.service.contract.valueobject.FirstClientContactData;
import com.teldelor.pension.service.contract.valueobject.GiflInfo;
import com.teldelor.pension.service.contract.valueobject.IKitContract;
import com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO;
import com.teldelor.pension.service.contract.valueobject.LifeIncomeAmountDetailsVO;
import com.teldelor.pension.service.contract.valueobject.ParticipantListVO;
import com.teldelor.pension.service.contract.valueobject.PlanAciDefault;
import com.teldelor.pension.service.contract.valueobject.PlanData;
import com.teldelor.pension.service.contract.valueobject.PlanDataWithdrawalVO;
import com.teldelor.pension.service.contract.valueobject.SDUContractInfoVO;
import com.teldelor.pension.service.contract.valueobject.WebMessage;
import com.teldelor.pension.service.notices.valueobject.NoticePlanCommonVO;
import com.teldelor.pension.service.notices.valueobject.NoticePlanDataVO;
import com.teldelor.pension.service.pif.valueobject.PlanInfoSubmissionHistoryVO;
import com.teldelor.pension.service.pif.valueobject.SendDocumentUploadHistoryVO;
import com.teldelor.pension.service.plan.valueobject.PlanDataLite;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.security.Principal;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Remote wrapper for ContractService. Every method sends its call through the container to a
 * ContractServiceBean instance and follows the same fixed sequence: get support, preInvoke, call
 * the bean, postInvoke, put support. Each method passes one index to both preInvoke and
 * postInvoke. Across the class these run 0 to 19 in method-name order, and within a method the two
 * numbers must match.
 */
public class EJSRemoteStatelessContractService_463d4476 extends EJSWrapper implements ContractService {

	public EJSRemoteStatelessContractService_463d4476() throws java.rmi.RemoteException {
		super();
	}

	public boolean checkBrokerInvestmentProfile(int contractNumber, java.lang.String firmId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		// The support object is taken before the try so that every exit path, including one where
		// preInvoke throws, reaches the finally that hands it back.
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		// Stays false unless the bean call returns. The RemoteException branch does not rethrow,
		// so after that branch this method returns false, unless postInvoke throws.
		boolean result = false;
		// This block always runs and only limits the scope of args.
		if(true) {
		Object[] args = null;
		try {
			// Arguments are packed only when the container asks for them. Otherwise null goes to
			// preInvoke. Primitive parameters are boxed here because the array holds Objects.
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				args[0] = new Integer(contractNumber);
				args[1] = firmId;
			}
		// The bean instance comes from preInvoke and is used only for this single call. Nothing in
		// this class keeps a reference to it.
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 0, s,args
);
		result = beanRef.checkBrokerInvestmentProfile
			(contractNumber, firmId);
		} 
		catch(com.teldelor.pension.exception.SystemException ex) {
			// A declared checked exception is recorded as checked and rethrown unchanged, so the
			// caller catches the declared type and not a RemoteException.
			s.setCheckedException(ex);
			throw ex;
		} 
		catch (RemoteException ex) {
			// This catch has to come before the Throwable catch. Otherwise a RemoteException from
			// the bean would be wrapped in a second RemoteException. It is recorded as unchecked
			// and not rethrown here.
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			// Any other exception or Error, runtime exceptions included, is recorded as unchecked.
			// It then reaches the caller as a RemoteException carrying the original as its cause.
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				// postInvoke runs after the bean call whether the call succeeded, rethrew or
				// wrapped an exception. It gets the same index as preInvoke and sees whatever
				// exception was recorded on s.
				container.postInvoke(this, 0, s);
			}
			finally {
				// Returning the support object sits in an inner finally, so it goes back to the
				// container even when postInvoke itself throws.
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}

	public boolean checkCoFidContractIndicator(int contractNumber) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		boolean result = false;
		if(true) {
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = new Integer(contractNumber);
			}
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 1, s,args
);
		result = beanRef.checkCoFidContractIndicator
			(contractNumber);
		} 
		catch(com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} 
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 1, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}

	public boolean checkCofidInvestmentProfile(int contractNumber) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		boolean result = false;
		if(true) {
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = new Integer(contractNumber);
			}
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 2, s,args
);
		result = beanRef.checkCofidInvestmentProfile
			(contractNumber);
		} 
		catch(com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} 
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 2, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}

	/**
	 * Declares both ApplicationException and SystemException. Each has its own catch, so both pass
	 * through unwrapped.
	 */
	public boolean checkContractConsent(int contractNumber) throws com.teldelor.pension.exception.ApplicationException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		boolean result = false;
		if(true) {
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = new Integer(contractNumber);
			}
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 3, s,args
);
		result = beanRef.checkContractConsent
			(contractNumber);
		} 
		catch(com.teldelor.pension.exception.ApplicationException ex) {
			// ApplicationException is caught apart from SystemException so it keeps its own type
			// on the way out.
			s.setCheckedException(ex);
			throw ex;
		} 
		catch(com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} 
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 3, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}

	public boolean checkContractHasAmendmentOrContractDocuments(java.lang.String contractNumber) throws com.teldelor.pension.exception.ApplicationException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		boolean result = false;
		if(true) {
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				// String arguments go into the array as given, null included. No boxing is needed.
				args[0] = contractNumber;
			}
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 4, s,args
);
		result = beanRef.checkContractHasAmendmentOrContractDocuments
			(contractNumber);
		} 
		catch(com.teldelor.pension.exception.ApplicationException ex) {
			s.setCheckedException(ex);
			throw ex;
		} 
		catch(com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} 
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 4, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}

	public boolean checkContractHasDocuments(java.lang.String contractNumber) throws com.teldelor.pension.exception.ApplicationException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		boolean result = false;
		if(true) {
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = contractNumber;
			}
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 5, s,args
);
		result = beanRef.checkContractHasDocuments
			(contractNumber);
		} 
		catch(com.teldelor.pension.exception.ApplicationException ex) {
			s.setCheckedException(ex);
			throw ex;
		} 
		catch(com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} 
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 5, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}

	/**
	 * Unlike most methods here, the RemoteException catch comes before the SystemException catch.
	 * Each is still handled in its own branch.
	 */
	public boolean checkContractMoneyType(int contractNumber, java.lang.String moneyTypeId, boolean refreshFromDB) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		boolean result = false;
		if(true) {
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[3];
				args[0] = new Integer(contractNumber);
				args[1] = moneyTypeId;
				// Boxes the boolean flag at index 2, keeping the parameter order 0, 1, 2 that the
				// bean call uses.
				args[2] = new Boolean(refreshFromDB);
			}
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 6, s,args
);
		result = beanRef.checkContractMoneyType
			(contractNumber, moneyTypeId, refreshFromDB);
		} 
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch(com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} 
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 6, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}

	public boolean checkFundRecommendationFileAndAutoExecuteStatus(int contractNumber) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		boolean result = false;
		if(true) {
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = new Integer(contractNumber);
			}
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 7, s,args
);
		result = beanRef.checkFundRecommendationFileAndAutoExecuteStatus
			(contractNumber);
		} 
		catch(com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} 
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 7, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}

	public boolean checkFundReplacementRecommendationRecievedStatus(int contractNumber) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		boolean result = false;
		if(true) {
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = new Integer(contractNumber);
			}
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 8, s,args
);
		result = beanRef.checkFundReplacementRecommendationRecievedStatus
			(contractNumber);
		} 
		catch(com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} 
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 8, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}

	public boolean checkHardshipWithdrawalsOnApollo(int contractNumber) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		boolean result = false;
		if(true) {
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = new Integer(contractNumber);
			}
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 9, s,args
);
		result = beanRef.checkHardshipWithdrawalsOnApollo
			(contractNumber);
		} 
		catch(com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} 
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 9, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}

	public boolean checkLTFundAvaliableForSelectedContact(int contractNumber, java.util.Date iskDate) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		boolean result = false;
		if(true) {
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				args[0] = new Integer(contractNumber);
				// The Date goes into the array as the same reference passed to the bean call. No
				// copy is made here.
				args[1] = iskDate;
			}
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 10, s,args
);
		result = beanRef.checkLTFundAvaliableForSelectedContact
			(contractNumber, iskDate);
		} 
		catch(com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} 
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 10, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}

	public boolean checkR1andRPFundAvaliableForSelectedContact(int contractId, java.util.Date ciDate) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		boolean result = false;
		if(true) {
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				args[0] = new Integer(contractId);
				args[1] = ciDate;
			}
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 11, s,args
);
		result = beanRef.checkR1andRPFundAvaliableForSelectedContact
			(contractId, ciDate);
		} 
		catch(com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} 
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 11, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}

	public boolean cofidRecommendationExpiryCheck(int contractNumber) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		boolean result = false;
		if(true) {
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = new Integer(contractNumber);
			}
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 12, s,args
);
		result = beanRef.cofidRecommendationExpiryCheck
			(contractNumber);
		} 
		catch(com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} 
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 12, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}

	/**
	 * Declares no checked exception besides RemoteException. Any other exception from the bean
	 * therefore reaches the caller wrapped in a RemoteException.
	 */
	public boolean contractDIOAllowDM(int contractNumber) throws java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		boolean result = false;
		if(true) {
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = new Integer(contractNumber);
			}
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 13, s,args
);
		result = beanRef.contractDIOAllowDM
			(contractNumber);
		} 
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 13, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}

	public boolean doesQualifyForAnnualICC(int contractNumber) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		boolean result = false;
		if(true) {
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = new Integer(contractNumber);
			}
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 14, s,args
);
		result = beanRef.doesQualifyForAnnualICC
			(contractNumber);
		} 
		catch(com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} 
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 14, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}

	/**
	 * Both int parameters are boxed, keeping their order at positions 0 and 1.
	 */
	public boolean existsParticipantForContract(int contractNumber, int participantId) throws java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		boolean result = false;
		if(true) {
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				args[0] = new Integer(contractNumber);
				args[1] = new Integer(participantId);
			}
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 15, s,args
);
		result = beanRef.existsParticipantForContract
			(contractNumber, participantId);
		} 
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 15, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}

	/**
	 * Takes no arguments, but still goes through preInvoke so the container can act on the call.
	 */
	public boolean getApolloAvailabilityForAEFeatureUpdates() throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		boolean result = false;
		if(true) {
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// When arguments are required, an empty array is passed instead of null, so a call
				// with no parameters stays distinct from one where no arguments were needed.
				args = new Object[0];
			}
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 16, s,args
);
		result = beanRef.getApolloAvailabilityForAEFeatureUpdates
			();
		} 
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch(com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} 
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 16, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}

	public boolean getContractAndProdcuctRestrictionForIAContract(int contractNumber) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		boolean result = false;
		if(true) {
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = new Integer(contractNumber);
			}
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 17, s,args
);
		result = beanRef.getContractAndProdcuctRestrictionForIAContract
			(contractNumber);
		} 
		catch(com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} 
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 17, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}

	/**
	 * Declares only RemoteException, so every other exception from the bean comes out wrapped.
	 */
	public boolean getDeferralInstructionInd(int contractNumber) throws java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		boolean result = false;
		if(true) {
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = new Integer(contractNumber);
			}
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 18, s,args
);
		result = beanRef.getDeferralInstructionInd
			(contractNumber);
		} 
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 18, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}

	/**
	 * Takes an Integer instead of an int. The value, null included, is passed unchanged both into
	 * args and to the bean.
	 */
	public boolean getDraftStatus(java.lang.Integer contractNumber) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		boolean result = false;
		if(true) {
		Object[] args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				// Already an object, so it goes in without boxing. A null parameter becomes a null
				// entry in the array.
				args[0] = contractNumber;
			}
		ContractServiceBean beanRef = (ContractServiceBean)container.preInvoke(this, 19, s,args
);
		result = beanRef.getDraftStatus
			(contractNumber);
		} 
		catch(com.teldelor.pension.exception.SystemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} 
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			try {
				container.postInvoke(this, 19, s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		}
		return result;
	}
    /**
     * Forwards to the bean under method index 20. The same index must be passed to both preInvoke
     * and postInvoke, and no other method here uses it.
     */
    public boolean hasCofidOptionsNotChangedForContract(int contractNumberInt, java.util.Date cofidUpdatedDate)
                    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
            // Obtained once per call. Every path through the method, including a throw from the
            // bean, reaches the hand-back in the nested finally.
            EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
            Object[] __p = null;
            // Starts as false so it is definitely assigned at the final return even on paths where
            // the bean call does not complete.
            boolean __result = false;
            try {
                // The argument array is built only when the container asks for it for JACC.
                // Otherwise null is passed to preInvoke and no boxing takes place.
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    __p = new Object[2];
                    // The array holds objects, so the int is boxed. Entries follow the parameter
                    // order of the bean method.
                    __p[0] = new Integer(contractNumberInt);
                    __p[1] = cofidUpdatedDate;
                }
                // preInvoke runs before the bean method, and its result is the instance the call
                // is made on. The bean method runs only if preInvoke returns normally.
                __result = ((com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 20, __s, __p)).hasCofidOptionsNotChangedForContract(contractNumberInt, cofidUpdatedDate);
            } catch (com.teldelor.pension.exception.SystemException ex) {
                // A declared checked exception is recorded on __s as checked and rethrown
                // unchanged, so the caller receives the type the interface declares.
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedException(ex);
            } catch (Throwable ex) {
                // Any other exception or error from preInvoke or the bean is recorded as unchecked
                // and then wrapped, because this method may only throw SystemException or
                // RemoteException. The original stays reachable as the cause.
                __s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            } finally {
                // postInvoke runs after any catch block has recorded the exception on __s, so it
                // sees the final outcome of the call, whether the call returned normally, threw a
                // declared exception or threw anything else.
                try {
                    container.postInvoke(this, 20, __s);
                } finally {
                    // The inner finally hands __s back to the container even when postInvoke
                    // itself throws, so the object obtained at the top of the method is always
                    // returned.
                    container.putEJSDeployedSupport(__s);
                }
            }
            return __result;
        }

    /**
     * Index 21. featureCode is passed to the bean and into the argument array as given, null
     * included, with no checks in this wrapper.
     */
    public boolean hasContractWithContractProductFeature(int contractNumberInt, String featureCode)
                    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
            EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
            Object[] __p = null;
            boolean __result = false;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    __p = new Object[2];
                    __p[0] = new Integer(contractNumberInt);
                    __p[1] = featureCode;
                }
                __result = ((com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 21, __s, __p)).hasContractWithContractProductFeature(contractNumberInt, featureCode);
            } catch (com.teldelor.pension.exception.SystemException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            } finally {
                try {
                    container.postInvoke(this, 21, __s);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
            return __result;
        }

    /**
     * Index 22. This overload and the four-argument one share a name, and only their indices, 22
     * and 23, tell them apart at preInvoke and postInvoke.
     */
    public boolean hasContractWithContractServiceFeature(java.math.BigDecimal contractNumber, String productServiceFeatureCategory, String userRole)
                    throws com.teldelor.pension.exception.ApplicationException, java.rmi.RemoteException {
            EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
            Object[] __p = null;
            boolean __result = false;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    __p = new Object[3];
                    __p[0] = contractNumber;
                    __p[1] = productServiceFeatureCategory;
                    __p[2] = userRole;
                }
                __result = ((com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 22, __s, __p)).hasContractWithContractServiceFeature(contractNumber, productServiceFeatureCategory, userRole);
            } catch (com.teldelor.pension.exception.ApplicationException ex) {
                // This method declares ApplicationException rather than SystemException, so that
                // is the type recorded as checked and rethrown. Other non-remote exceptions fall
                // through to the wrapping branch.
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            } finally {
                try {
                    container.postInvoke(this, 22, __s);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
            return __result;
        }

    /**
     * Index 23, the four-argument overload. webServerId becomes the fourth entry of the JACC
     * argument array.
     */
    public boolean hasContractWithContractServiceFeature(java.math.BigDecimal contractNumber, String productServiceFeatureCategory, String userRole, String webServerId)
                    throws com.teldelor.pension.exception.ApplicationException, java.rmi.RemoteException {
            EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
            Object[] __p = null;
            boolean __result = false;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    __p = new Object[4];
                    __p[0] = contractNumber;
                    __p[1] = productServiceFeatureCategory;
                    __p[2] = userRole;
                    __p[3] = webServerId;
                }
                __result = ((com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 23, __s, __p)).hasContractWithContractServiceFeature(contractNumber, productServiceFeatureCategory, userRole, webServerId);
            } catch (com.teldelor.pension.exception.ApplicationException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            } finally {
                try {
                    container.postInvoke(this, 23, __s);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
            return __result;
        }

    /**
     * Index 24. contractId is already an object, so it goes into the array as given, null
     * included.
     */
    public boolean hasStableValueFund(Integer contractId, java.util.Date withdrawalDate)
                    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
            EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
            Object[] __p = null;
            boolean __result = false;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    __p = new Object[2];
                    __p[0] = contractId;
                    __p[1] = withdrawalDate;
                }
                __result = ((com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 24, __s, __p)).hasStableValueFund(contractId, withdrawalDate);
            } catch (com.teldelor.pension.exception.SystemException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            } finally {
                try {
                    container.postInvoke(this, 24, __s);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
            return __result;
        }

    /**
     * Index 25. The list reference itself is placed in the argument array, and the bean receives
     * the same reference.
     */
    public boolean isAnyContractInACorCForDIStatus(java.util.List contractList)
                    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
            EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
            Object[] __p = null;
            boolean __result = false;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    __p = new Object[1];
                    __p[0] = contractList;
                }
                __result = ((com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 25, __s, __p)).isAnyContractInACorCForDIStatus(contractList);
            } catch (com.teldelor.pension.exception.SystemException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            } finally {
                try {
                    container.postInvoke(this, 25, __s);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
            return __result;
        }

    /**
     * Index 26. It carries only the contract number, boxed for the argument array while the bean
     * receives the primitive.
     */
    public boolean isCoFiduciary321(int contractNumberInt)
                    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
            EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
            Object[] __p = null;
            boolean __result = false;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    __p = new Object[1];
                    __p[0] = new Integer(contractNumberInt);
                }
                __result = ((com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 26, __s, __p)).isCoFiduciary321(contractNumberInt);
            } catch (com.teldelor.pension.exception.SystemException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            } finally {
                try {
                    container.postInvoke(this, 26, __s);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
            return __result;
        }

    /**
     * Index 27. It has the same shape as isCoFiduciary321 but its own index, so the two cannot
     * share container bookkeeping.
     */
    public boolean isCoFiduciary338(int contractNumberInt)
                    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
            EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
            Object[] __p = null;
            boolean __result = false;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    __p = new Object[1];
                    __p[0] = new Integer(contractNumberInt);
                }
                __result = ((com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 27, __s, __p)).isCoFiduciary338(contractNumberInt);
            } catch (com.teldelor.pension.exception.SystemException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            } finally {
                try {
                    container.postInvoke(this, 27, __s);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
            return __result;
        }

    /**
     * Index 28. The contract number is boxed only for the JACC array.
     */
    public boolean isContractAssociatedToMerrillRia(int contractNumberInt)
                    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
            EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
            Object[] __p = null;
            boolean __result = false;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    __p = new Object[1];
                    __p[0] = new Integer(contractNumberInt);
                }
                __result = ((com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 28, __s, __p)).isContractAssociatedToMerrillRia(contractNumberInt);
            } catch (com.teldelor.pension.exception.SystemException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            } finally {
                try {
                    container.postInvoke(this, 28, __s);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
            return __result;
        }

    /**
     * Index 29. contractId is boxed for the argument array only; the bean receives the primitive
     * int.
     */
    public boolean isContractAvailableForFunction(int contractId, String functionName, String requestType)
                    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
            EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
            Object[] __p = null;
            boolean __result = false;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    __p = new Object[3];
                    __p[0] = new Integer(contractId);
                    __p[1] = functionName;
                    __p[2] = requestType;
                }
                __result = ((com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 29, __s, __p)).isContractAvailableForFunction(contractId, functionName, requestType);
            } catch (com.teldelor.pension.exception.SystemException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            } finally {
                try {
                    container.postInvoke(this, 29, __s);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
            return __result;
        }

    /**
     * Index 30. All four arguments are objects and go into the array without boxing, in signature
     * order.
     */
    public boolean isContractDocAvailable(String docType, java.util.Date pubDate, String lang, String productId)
                    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
            EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
            Object[] __p = null;
            boolean __result = false;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    __p = new Object[4];
                    __p[0] = docType;
                    __p[1] = pubDate;
                    __p[2] = lang;
                    __p[3] = productId;
                }
                __result = ((com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 30, __s, __p)).isContractDocAvailable(docType, pubDate, lang, productId);
            } catch (com.teldelor.pension.exception.SystemException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            } finally {
                try {
                    container.postInvoke(this, 30, __s);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
            return __result;
        }

    /**
     * Index 31. The int contract id is boxed, and the category and date are stored as given.
     */
    public boolean isContractServiceFeatureAvailable(int contractId, String productServiceFeatureCategory, java.util.Date onDate)
                    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
            EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
            Object[] __p = null;
            boolean __result = false;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    __p = new Object[3];
                    __p[0] = new Integer(contractId);
                    __p[1] = productServiceFeatureCategory;
                    __p[2] = onDate;
                }
                __result = ((com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 31, __s, __p)).isContractServiceFeatureAvailable(contractId, productServiceFeatureCategory, onDate);
            } catch (com.teldelor.pension.exception.SystemException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            } finally {
                try {
                    container.postInvoke(this, 31, __s);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
            return __result;
        }

    /**
     * Index 32. contractNumber is an Integer here, so it is stored as given, null included.
     */
    public boolean isDefinedBenefitContract(Integer contractNumber)
                    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
            EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
            Object[] __p = null;
            boolean __result = false;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    __p = new Object[1];
                    __p[0] = contractNumber;
                }
                __result = ((com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 32, __s, __p)).isDefinedBenefitContract(contractNumber);
            } catch (com.teldelor.pension.exception.SystemException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            } finally {
                try {
                    container.postInvoke(this, 32, __s);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
            return __result;
        }

    /**
     * Index 33. In the array the launch date comes first and the contract number second, matching
     * the signature.
     */
    public boolean isEconsentDirectMailContract(java.util.Date dateEconsentLaunch, Integer contractNumber)
                    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
            EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
            Object[] __p = null;
            boolean __result = false;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    __p = new Object[2];
                    __p[0] = dateEconsentLaunch;
                    __p[1] = contractNumber;
                }
                __result = ((com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 33, __s, __p)).isEconsentDirectMailContract(dateEconsentLaunch, contractNumber);
            } catch (com.teldelor.pension.exception.SystemException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            } finally {
                try {
                    container.postInvoke(this, 33, __s);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
            return __result;
        }

    /**
     * Index 34. It has three arguments in signature order, and the DI start date is third.
     */
    public boolean isEconsentDirectMailDIContract(java.util.Date dateEconsentLaunch, Integer contractNumber, java.util.Date contractDIStartDate)
                    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
            EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
            Object[] __p = null;
            boolean __result = false;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    __p = new Object[3];
                    __p[0] = dateEconsentLaunch;
                    __p[1] = contractNumber;
                    __p[2] = contractDIStartDate;
                }
                __result = ((com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 34, __s, __p)).isEconsentDirectMailDIContract(dateEconsentLaunch, contractNumber, contractDIStartDate);
            } catch (com.teldelor.pension.exception.SystemException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            } finally {
                try {
                    container.postInvoke(this, 34, __s);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
            return __result;
        }

    /**
     * Index 35. The contract number is boxed for the argument array only.
     */
    public boolean isFundSelectionAvailableForContract(int contractNumberInt)
                    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
            EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
            Object[] __p = null;
            boolean __result = false;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    __p = new Object[1];
                    __p[0] = new Integer(contractNumberInt);
                }
                __result = ((com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 35, __s, __p)).isFundSelectionAvailableForContract(contractNumberInt);
            } catch (com.teldelor.pension.exception.SystemException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            } finally {
                try {
                    container.postInvoke(this, 35, __s);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
            return __result;
        }

    /**
     * Index 36. It declares two checked exceptions, and each is caught separately and rethrown as
     * its own type.
     */
    public boolean isGovernmentPlan(int contractNumber)
                    throws com.teldelor.pension.exception.SystemException, com.teldelor.pension.exception.ContractDoesNotExistException, java.rmi.RemoteException {
            EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
            Object[] __p = null;
            boolean __result = false;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    __p = new Object[1];
                    __p[0] = new Integer(contractNumber);
                }
                __result = ((com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 36, __s, __p)).isGovernmentPlan(contractNumber);
            } catch (com.teldelor.pension.exception.SystemException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (com.teldelor.pension.exception.ContractDoesNotExistException ex) {
                // ContractDoesNotExistException has its own branch so it reaches the caller as
                // itself instead of being wrapped in RemoteException.
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            } finally {
                try {
                    container.postInvoke(this, 36, __s);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
            return __result;
        }

    /**
     * Index 37. The RemoteException clause comes first here, and neither exception type is a
     * subclass of the other. The Throwable branch must stay last, because Java rejects a catch
     * clause that follows one covering it.
     */
    public boolean isLoansAllowedByPlan(int contractNumber, java.util.Date contractEffectiveDate)
                    throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
            EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
            Object[] __p = null;
            boolean __result = false;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    __p = new Object[2];
                    __p[0] = new Integer(contractNumber);
                    __p[1] = contractEffectiveDate;
                }
                __result = ((com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 37, __s, __p)).isLoansAllowedByPlan(contractNumber, contractEffectiveDate);
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedException(ex);
            } catch (com.teldelor.pension.exception.SystemException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (Throwable ex) {
                __s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            } finally {
                try {
                    container.postInvoke(this, 37, __s);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
            return __result;
        }

    /**
     * Index 38. The long and the boolean are boxed as Long and Boolean for the argument array,
     * while the bean receives the primitives.
     */
    public boolean isMerrillLynchUsers(long contractNumber, String broker, boolean isManualUpdated)
                    throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
            EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
            Object[] __p = null;
            boolean __result = false;
            try {
                if (container.doesJaccNeedsEJBArguments(this))
                {
                    __p = new Object[3];
                    __p[0] = new Long(contractNumber);
                    __p[1] = broker;
                    __p[2] = new Boolean(isManualUpdated);
                }
                __result = ((com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 38, __s, __p)).isMerrillLynchUsers(contractNumber, broker, isManualUpdated);
            } catch (com.teldelor.pension.exception.SystemException ex) {
                __s.setCheckedException(ex);
                throw ex;
            } catch (java.rmi.RemoteException ex) {
                __s.setUncheckedException(ex);
            } catch (Throwable ex) {
                __s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
            } finally {
                try {
                    container.postInvoke(this, 38, __s);
                } finally {
                    container.putEJSDeployedSupport(__s);
                }
            }
            return __result;
        }
   public boolean isParticipantIATOnlineAvailable(int contractId) throws SystemException, RemoteException {
      // A deployed-support object is taken from the container for each call. It must go back
      // through putEJSDeployedSupport on every path, and the nested finally below makes sure it
      // does.
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      boolean result = false;

      try {
         // Arguments are packed only when the container asks for them for JACC authorization.
         // Otherwise preInvoke gets null and the array is never built.
         if(container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[1];
            // The int is boxed because the argument array holds objects. Slot order must follow
            // the bean method's parameter order.
            args[0] = new Integer(contractId);
         }

         // preInvoke returns the instance the call runs on. Index 39 here must equal the index
         // given to postInvoke below.
         result = ((ContractServiceBean)container.preInvoke(this, 39, deployedSupport, args)).isParticipantIATOnlineAvailable(contractId);
      } catch (SystemException e) {
         deployedSupport.setCheckedException(e);
         throw e;
      } catch (RemoteException e) {
         deployedSupport.setUncheckedException(e);
      } catch (Throwable e) {
         deployedSupport.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         // The inner try returns the support object to the container even when postInvoke itself
         // throws.
         try {
            container.postInvoke(this, 39, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Same call sequence with index 40. The catch order differs, but SystemException is still
    * recorded as checked and rethrown as is.
    */
   public boolean isPassiveTrusteeContract(int contractId) throws RemoteException, SystemException {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      boolean result = false;

      try {
         if(container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[1];
            args[0] = new Integer(contractId);
         }

         result = ((ContractServiceBean)container.preInvoke(this, 40, deployedSupport, args)).isPassiveTrusteeContract(contractId);
      } catch (RemoteException e) {
         deployedSupport.setUncheckedException(e);
      } catch (SystemException e) {
         deployedSupport.setCheckedException(e);
         throw e;
      } catch (Throwable e) {
         deployedSupport.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            container.postInvoke(this, 40, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Index 41. The long and the boolean are boxed into a three-slot array, in parameter order,
    * before the text.
    */
   public boolean isRJUsers(long id, String text, boolean flag) throws SystemException, RemoteException {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      boolean result = false;

      try {
         // All three values go into the array only when the container asks for them. The bean
         // always receives the primitives directly.
         if(container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[3];
            args[0] = new Long(id);
            args[1] = text;
            args[2] = new Boolean(flag);
         }

         result = ((ContractServiceBean)container.preInvoke(this, 41, deployedSupport, args)).isRJUsers(id, text, flag);
      } catch (SystemException e) {
         deployedSupport.setCheckedException(e);
         throw e;
      } catch (RemoteException e) {
         deployedSupport.setUncheckedException(e);
      } catch (Throwable e) {
         deployedSupport.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            container.postInvoke(this, 41, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Index 42. Both strings go into the argument array as given, null included.
    */
   public boolean isShutDownEffectiveFromCurrentDate(int contractId, String firstText, String secondText) throws SystemException, RemoteException {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      boolean result = false;

      try {
         if(container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[3];
            args[0] = new Integer(contractId);
            args[1] = firstText;
            args[2] = secondText;
         }

         result = ((ContractServiceBean)container.preInvoke(this, 42, deployedSupport, args)).isShutDownEffectiveFromCurrentDate(contractId, firstText, secondText);
      } catch (SystemException e) {
         deployedSupport.setCheckedException(e);
         throw e;
      } catch (RemoteException e) {
         deployedSupport.setUncheckedException(e);
      } catch (Throwable e) {
         deployedSupport.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            container.postInvoke(this, 42, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Index 43. This method declares no SystemException, so any non-remote failure from the bean
    * reaches the caller only as a wrapped RemoteException.
    */
   public boolean isStatementTriggered(int contractId) throws RemoteException {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      boolean result = false;

      try {
         if(container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[1];
            args[0] = new Integer(contractId);
         }

         result = ((ContractServiceBean)container.preInvoke(this, 43, deployedSupport, args)).isStatementTriggered(contractId);
      } catch (RemoteException e) {
         deployedSupport.setUncheckedException(e);
      } catch (Throwable e) {
         deployedSupport.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            container.postInvoke(this, 43, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Index 44, with the usual single boxed contract id.
    */
   public boolean isSystematicWithdrawalFeatureON(int contractId) throws SystemException, RemoteException {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      boolean result = false;

      try {
         if(container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[1];
            args[0] = new Integer(contractId);
         }

         result = ((ContractServiceBean)container.preInvoke(this, 44, deployedSupport, args)).isSystematicWithdrawalFeatureON(contractId);
      } catch (SystemException e) {
         deployedSupport.setCheckedException(e);
         throw e;
      } catch (RemoteException e) {
         deployedSupport.setUncheckedException(e);
      } catch (Throwable e) {
         deployedSupport.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            container.postInvoke(this, 44, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Index 45. This method is separate from isSystematicWithdrawalFeatureON and has its own index,
    * so the two must not share one.
    */
   public boolean isSystematicWithdrawalFeatureONForJTScreen(int contractId) throws SystemException, RemoteException {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      boolean result = false;

      try {
         if(container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[1];
            args[0] = new Integer(contractId);
         }

         result = ((ContractServiceBean)container.preInvoke(this, 45, deployedSupport, args)).isSystematicWithdrawalFeatureONForJTScreen(contractId);
      } catch (SystemException e) {
         deployedSupport.setCheckedException(e);
         throw e;
      } catch (RemoteException e) {
         deployedSupport.setUncheckedException(e);
      } catch (Throwable e) {
         deployedSupport.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            container.postInvoke(this, 45, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Index 46. The BigDecimal is already an object and goes into the argument array as is, null
    * included.
    */
   public boolean isSystematicWithdrawalFeatureONForProposal(BigDecimal value) throws SystemException, RemoteException {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      boolean result = false;

      try {
         if(container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[1];
            args[0] = value;
         }

         result = ((ContractServiceBean)container.preInvoke(this, 46, deployedSupport, args)).isSystematicWithdrawalFeatureONForProposal(value);
      } catch (SystemException e) {
         deployedSupport.setCheckedException(e);
         throw e;
      } catch (RemoteException e) {
         deployedSupport.setUncheckedException(e);
      } catch (Throwable e) {
         deployedSupport.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            container.postInvoke(this, 46, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Index 47. The argument layout matches isRJUsers: boxed long, then text, then boxed boolean.
    */
   public boolean isUBSUsers(long id, String text, boolean flag) throws SystemException, RemoteException {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      boolean result = false;

      try {
         if(container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[3];
            args[0] = new Long(id);
            args[1] = text;
            args[2] = new Boolean(flag);
         }

         result = ((ContractServiceBean)container.preInvoke(this, 47, deployedSupport, args)).isUBSUsers(id, text, flag);
      } catch (SystemException e) {
         deployedSupport.setCheckedException(e);
         throw e;
      } catch (RemoteException e) {
         deployedSupport.setUncheckedException(e);
      } catch (Throwable e) {
         deployedSupport.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            container.postInvoke(this, 47, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Index 48. contractId is already an Integer, so it is stored without boxing, and a null id
    * reaches the bean as null. The collection is placed in the array as the same reference.
    */
   public boolean saveNoticePlanData(Integer contractId, NoticePlanDataVO noticePlanData, String text, Collection items) throws SystemException, RemoteException {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      boolean result = false;

      try {
         if(container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[4];
            args[0] = contractId;
            args[1] = noticePlanData;
            args[2] = text;
            args[3] = items;
         }

         result = ((ContractServiceBean)container.preInvoke(this, 48, deployedSupport, args)).saveNoticePlanData(contractId, noticePlanData, text, items);
      } catch (SystemException e) {
         deployedSupport.setCheckedException(e);
         throw e;
      } catch (RemoteException e) {
         deployedSupport.setUncheckedException(e);
      } catch (Throwable e) {
         deployedSupport.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            container.postInvoke(this, 48, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Index 49. The boxed contract id comes first, then the text, then the recommendation object as
    * given.
    */
   public boolean saveSelectedFundDetails(int contractId, String text, CofidFundRecommendVO fundRecommend) throws SystemException, RemoteException {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      boolean result = false;

      try {
         if(container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[3];
            args[0] = new Integer(contractId);
            args[1] = text;
            args[2] = fundRecommend;
         }

         result = ((ContractServiceBean)container.preInvoke(this, 49, deployedSupport, args)).saveSelectedFundDetails(contractId, text, fundRecommend);
      } catch (SystemException e) {
         deployedSupport.setCheckedException(e);
         throw e;
      } catch (RemoteException e) {
         deployedSupport.setUncheckedException(e);
      } catch (Throwable e) {
         deployedSupport.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            container.postInvoke(this, 49, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Index 50. The int and the long are boxed separately so the container sees an Integer and a
    * Long in that order.
    */
   public boolean updateContactComments(int contractId, long contactId, String comments) throws SystemException, RemoteException {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      boolean result = false;

      try {
         if(container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[3];
            args[0] = new Integer(contractId);
            args[1] = new Long(contactId);
            args[2] = comments;
         }

         result = ((ContractServiceBean)container.preInvoke(this, 50, deployedSupport, args)).updateContactComments(contractId, contactId, comments);
      } catch (SystemException e) {
         deployedSupport.setCheckedException(e);
         throw e;
      } catch (RemoteException e) {
         deployedSupport.setUncheckedException(e);
      } catch (Throwable e) {
         deployedSupport.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            container.postInvoke(this, 50, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Index 51. Like isStatementTriggered, no SystemException is declared, so every bean failure
    * other than RemoteException is wrapped. The byte array is returned as the bean produced it.
    */
   public byte[] generateSphPdf(Integer contractId, Location location, String text) throws RemoteException {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      byte[] result = null;

      try {
         if(container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[3];
            args[0] = contractId;
            args[1] = location;
            args[2] = text;
         }

         result = ((ContractServiceBean)container.preInvoke(this, 51, deployedSupport, args)).generateSphPdf(contractId, location, text);
      } catch (RemoteException e) {
         deployedSupport.setUncheckedException(e);
      } catch (Throwable e) {
         deployedSupport.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            container.postInvoke(this, 51, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Index 52, taking the single boxed contract id.
    */
   public ManagedAccountServiceFeature getContractSelectedManagedAccountService(int contractId) throws SystemException, RemoteException {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      ManagedAccountServiceFeature result = null;

      try {
         if(container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[1];
            args[0] = new Integer(contractId);
         }

         result = ((ContractServiceBean)container.preInvoke(this, 52, deployedSupport, args)).getContractSelectedManagedAccountService(contractId);
      } catch (SystemException e) {
         deployedSupport.setCheckedException(e);
         throw e;
      } catch (RemoteException e) {
         deployedSupport.setUncheckedException(e);
      } catch (Throwable e) {
         deployedSupport.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            container.postInvoke(this, 52, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Index 53. This is a separate entry point from getContractSelectedManagedAccountService and
    * keeps its own index.
    */
   public ManagedAccountServiceFeatureLite getContractSelectedManagedAccountServiceLite(int contractId) throws SystemException, RemoteException {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      ManagedAccountServiceFeatureLite result = null;

      try {
         if(container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[1];
            args[0] = new Integer(contractId);
         }

         result = ((ContractServiceBean)container.preInvoke(this, 53, deployedSupport, args)).getContractSelectedManagedAccountServiceLite(contractId);
      } catch (SystemException e) {
         deployedSupport.setCheckedException(e);
         throw e;
      } catch (RemoteException e) {
         deployedSupport.setUncheckedException(e);
      } catch (Throwable e) {
         deployedSupport.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            container.postInvoke(this, 53, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Index 54, taking the single boxed contract id.
    */
   public SmallPlanFeature getSmallPlanFeatureCode(int contractId) throws SystemException, RemoteException {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      SmallPlanFeature result = null;

      try {
         if(container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[1];
            args[0] = new Integer(contractId);
         }

         result = ((ContractServiceBean)container.preInvoke(this, 54, deployedSupport, args)).getSmallPlanFeatureCode(contractId);
      } catch (SystemException e) {
         deployedSupport.setCheckedException(e);
         throw e;
      } catch (RemoteException e) {
         deployedSupport.setUncheckedException(e);
      } catch (Throwable e) {
         deployedSupport.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            container.postInvoke(this, 54, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Index 55. It must not share an index with getSmallPlanFeatureCode, even though both take only
    * the contract id.
    */
   public SmallPlanFeatureDetails getSmallPlanFeatureCodeAndPricingGridOption(int contractId) throws SystemException, RemoteException {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      SmallPlanFeatureDetails result = null;

      try {
         if(container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[1];
            args[0] = new Integer(contractId);
         }

         result = ((ContractServiceBean)container.preInvoke(this, 55, deployedSupport, args)).getSmallPlanFeatureCodeAndPricingGridOption(contractId);
      } catch (SystemException e) {
         deployedSupport.setCheckedException(e);
         throw e;
      } catch (RemoteException e) {
         deployedSupport.setUncheckedException(e);
      } catch (Throwable e) {
         deployedSupport.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            container.postInvoke(this, 55, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Index 56. RemoteException is caught before SystemException here, and SystemException is still
    * rethrown unchanged.
    */
   public ClientGFONumbers getClientGFONumbers(int contractId) throws RemoteException, SystemException {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      ClientGFONumbers result = null;

      try {
         if(container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[1];
            args[0] = new Integer(contractId);
         }

         result = ((ContractServiceBean)container.preInvoke(this, 56, deployedSupport, args)).getClientGFONumbers(contractId);
      } catch (RemoteException e) {
         deployedSupport.setUncheckedException(e);
      } catch (SystemException e) {
         deployedSupport.setCheckedException(e);
         throw e;
      } catch (Throwable e) {
         deployedSupport.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            container.postInvoke(this, 56, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Index 57, the highest index in this set. Any new method needs an index that does not clash
    * with the ones above.
    */
   public CoFiduciaryVO getCoFiduciaryVO(int contractId) throws SystemException, RemoteException {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      CoFiduciaryVO result = null;

      try {
         if(container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[1];
            args[0] = new Integer(contractId);
         }

         result = ((ContractServiceBean)container.preInvoke(this, 57, deployedSupport, args)).getCoFiduciaryVO(contractId);
      } catch (SystemException e) {
         deployedSupport.setCheckedException(e);
         throw e;
      } catch (RemoteException e) {
         deployedSupport.setUncheckedException(e);
      } catch (Throwable e) {
         deployedSupport.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            container.postInvoke(this, 57, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }
    
    /**
     * Passes the comment value object through to the bean. SystemException reaches the caller as
     * thrown, and other unchecked failures are wrapped.
     */
    public com.teldelor.pension.service.contract.valueobject.ContactCommentVO getContactComment(com.teldelor.pension.service.contract.valueobject.ContactCommentVO parm1)
        throws java.rmi.RemoteException,com.teldelor.pension.exception.SystemException
    {
        // One support object per call. The innermost finally always hands it back to the
        // container, whichever way the method exits.
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.contract.valueobject.ContactCommentVO __result = null;
        Object[] __params = null;
        ContractServiceBean beanRef = null;
        
        try
        {
            // Arguments are copied into an array only when the container asks for them. Otherwise
            // __params stays null and preInvoke receives null.
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] __newParams = new Object[1];
                __newParams[0] = parm1;
                __params = __newParams;
            }
            // preInvoke returns the bean instance to call. The number 58 is passed again to
            // postInvoke below, so both ends of this call name the same method.
            beanRef = (ContractServiceBean)
                container.preInvoke(this, 58, s, __params);
            
            __result = beanRef.getContactComment(parm1);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            // The checked exception is recorded on s before it is rethrown, so postInvoke sees it
            // and the caller still catches the declared type.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            // This catch must stay after the narrower ones, since Java rejects a later catch of a
            // subtype as unreachable. Undeclared failures are wrapped with the cause kept, so the
            // interface's throws clause still holds for the caller.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // postInvoke runs on every exit path, after any exception has been recorded on s.
                container.postInvoke(this, 58, s);
            }
            finally
            {
                // Nested finally so s goes back to the container even when postInvoke itself
                // throws.
                container.putEJSDeployedSupport(s);
            }
        }
        return __result;
    }
    
    /**
     * Looks up contact details by an int key. SystemException is rethrown as is.
     */
    public com.teldelor.pension.service.contract.valueobject.ContactVO getContactsDetail(int parm1)
        throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException
    {
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.contract.valueobject.ContactVO __result = null;
        Object[] __params = null;
        ContractServiceBean beanRef = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] __newParams = new Object[1];
                // The array holds objects, so the int is boxed to an Integer of the same value.
                __newParams[0] = new Integer(parm1);
                __params = __newParams;
            }
            beanRef = (ContractServiceBean)
                container.preInvoke(this, 59, s, __params);
            
            __result = beanRef.getContactsDetail(parm1);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 59, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return __result;
    }
    
    /**
     * Takes two int arguments and declares ContractNotExistException, which is the checked
     * exception passed through here instead of SystemException.
     */
    public com.teldelor.pension.service.contract.valueobject.Contract getContractDetails(int parm1,
            int parm2)
        throws java.rmi.RemoteException,com.teldelor.pension.service.contract.ContractNotExistException
    {
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.contract.valueobject.Contract __result = null;
        Object[] __params = null;
        ContractServiceBean beanRef = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Array order follows the signature: parm1 first, then parm2.
                Object[] __newParams = new Object[2];
                __newParams[0] = new Integer(parm1);
                __newParams[1] = new Integer(parm2);
                __params = __newParams;
            }
            beanRef = (ContractServiceBean)
                container.preInvoke(this, 60, s, __params);
            
            __result = beanRef.getContractDetails(parm1, parm2);
        }
        catch (com.teldelor.pension.service.contract.ContractNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Number 60 matches the one given to preInvoke for this method.
                container.postInvoke(this, 60, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return __result;
    }
    
    /**
     * Delegates by a single int. SystemException is rethrown unchanged, and other failures become
     * RemoteException.
     */
    public com.teldelor.pension.service.contract.valueobject.ContractDetailsOtherVO getContractDetailsOther(int parm1)
        throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException
    {
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.contract.valueobject.ContractDetailsOtherVO __result = null;
        Object[] __params = null;
        ContractServiceBean beanRef = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] __newParams = new Object[1];
                __newParams[0] = new Integer(parm1);
                __params = __newParams;
            }
            beanRef = (ContractServiceBean)
                container.preInvoke(this, 61, s, __params);
            
            __result = beanRef.getContractDetailsOther(parm1);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 61, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return __result;
    }
    
    /**
     * Delegates auto-enrollment data lookup for one int key. Exception handling is the same as the
     * other SystemException methods.
     */
    public com.teldelor.pension.service.contract.valueobject.ContractDetailsVO getContractAutoEnrollData(int parm1)
        throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException
    {
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.contract.valueobject.ContractDetailsVO __result = null;
        Object[] __params = null;
        ContractServiceBean beanRef = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] __newParams = new Object[1];
                __newParams[0] = new Integer(parm1);
                __params = __newParams;
            }
            beanRef = (ContractServiceBean)
                container.preInvoke(this, 62, s, __params);
            
            __result = beanRef.getContractAutoEnrollData(parm1);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 62, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return __result;
    }
    
    /**
     * Five arguments: an int and four dates, handed to the bean in signature order.
     */
    public com.teldelor.pension.service.contract.valueobject.ContractEnrollmentStatusChangeVO getEnrollmentStatusChange(int parm1,
            java.util.Date parm2,
            java.util.Date parm3,
            java.util.Date parm4,
            java.util.Date parm5)
        throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException
    {
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.contract.valueobject.ContractEnrollmentStatusChangeVO __result = null;
        Object[] __params = null;
        ContractServiceBean beanRef = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The dates go into the array as the same references the caller passed. Only the
                // int is boxed.
                Object[] __newParams = new Object[5];
                __newParams[0] = new Integer(parm1);
                __newParams[1] = parm2;
                __newParams[2] = parm3;
                __newParams[3] = parm4;
                __newParams[4] = parm5;
                __params = __newParams;
            }
            beanRef = (ContractServiceBean)
                container.preInvoke(this, 63, s, __params);
            
            __result = beanRef.getEnrollmentStatusChange(parm1, parm2, parm3, parm4, parm5);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 63, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return __result;
    }
    
    /**
     * Same argument list and exception handling as getEnrollmentStatusChange, but routed to a
     * different bean method under number 64.
     */
    public com.teldelor.pension.service.contract.valueobject.ContractEnrollmentStatusChangeVO getEnrollmentStatusChangesForPastPED(int parm1,
        java.util.Date parm2,
        java.util.Date parm3,
        java.util.Date parm4,
        java.util.Date parm5) 
        throws
            com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.contract.valueobject.ContractEnrollmentStatusChangeVO __result = null;
        Object[] __params = null;
        ContractServiceBean beanRef = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] __newParams = new Object[5];
                __newParams[0] = new Integer(parm1);
                __newParams[1] = parm2;
                __newParams[2] = parm3;
                __newParams[3] = parm4;
                __newParams[4] = parm5;
                __params = __newParams;
            }
            beanRef = (ContractServiceBean)
                container.preInvoke(this, 64, s, __params);
            
            __result = beanRef.getEnrollmentStatusChangesForPastPED(parm1, parm2, parm3, parm4, parm5);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 64, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return __result;
    }

	/**
	 * Looks up enrollment info by contract number. SystemException is rethrown as is.
	 */
	public ContractEnrollmentVO getContractInfoForEnrollment(int contractNumber) throws SystemException, RemoteException {
		   EJSDeployedSupport s = 
			            container.getEJSDeployedSupport(this);
	        ContractEnrollmentVO __result = null;
	        Object[] __params = null;
	        ContractServiceBean beanRef = null;
	        
	        try
	        {
	            if (container.doesJaccNeedsEJBArguments(this)) {
	                Object[] __newParams = new Object[1];
	                __newParams[0] = new Integer(contractNumber);
	                __params = __newParams;
	            }
	            beanRef = (ContractServiceBean)
	                container.preInvoke(this, 65, s, __params);
	            
	            __result = beanRef.getContractInfoForEnrollment(contractNumber);
	        }
	        catch (com.teldelor.pension.exception.SystemException ex)
	        {
	            s.setCheckedException(ex);
	            throw ex;
	        }
	        catch (java.rmi.RemoteException ex)
	        {
	            s.setUncheckedException(ex);
	        }
	        catch (Throwable ex)
	        {
	            s.setUncheckedException(ex);
	            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	        }
	        finally
	        {
	            try
	            {
	                container.postInvoke(this, 65, s);
	            }
	            finally
	            {
	                container.putEJSDeployedSupport(s);
	            }
	        }
	        return __result;
	}

	/**
	 * Only RemoteException is declared here. Every other exception from the bean, checked or not,
	 * reaches the caller wrapped in a RemoteException.
	 */
	public ContractPaymentInfoVO getContractPaymentInfo(int contractNumber) throws RemoteException {
	    EJSDeployedSupport s = 
	            container.getEJSDeployedSupport(this);
        ContractPaymentInfoVO __result = null;
        Object[] __params = null;
        ContractServiceBean beanRef = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                Object[] __newParams = new Object[1];
                __newParams[0] = new Integer(contractNumber);
                __params = __newParams;
            }
            // Number 66 here must stay equal to the one in postInvoke below.
            beanRef = (ContractServiceBean)
                container.preInvoke(this, 66, s, __params);
            
            __result = beanRef.getContractPaymentInfo(contractNumber);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 66, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return __result;
	}

    /**
     * Loads data by contract id. SystemException passes through unchanged.
     */
    public ContractPeraDetailsVO loadPeraData(int contractId)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException 
	{
		EJSDeployedSupport s = 
	            container.getEJSDeployedSupport(this);
       ContractPeraDetailsVO __result = null;
       Object[] __params = null;
       ContractServiceBean beanRef = null;
       
       try
       {
           if (container.doesJaccNeedsEJBArguments(this)) {
               Object[] __newParams = new Object[1];
               __newParams[0] = new Integer(contractId);
               __params = __newParams;
           }
           beanRef = (ContractServiceBean)
               container.preInvoke(this, 67, s, __params);
           
           __result = beanRef.loadPeraData(contractId);
       }
       catch (com.teldelor.pension.exception.SystemException ex)
       {
           s.setCheckedException(ex);
           throw ex;
       }
       catch (java.rmi.RemoteException ex)
       {
           s.setUncheckedException(ex);
       }
       catch (Throwable ex)
       {
           s.setUncheckedException(ex);
           throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
       }
       finally
       {
           try
           {
               container.postInvoke(this, 67, s);
           }
           finally
           {
               container.putEJSDeployedSupport(s);
           }
       }
       return __result;
	}
	
	/**
	 * ApplicationException is the checked exception passed through here. The pilot name is handed
	 * over as given.
	 */
	public ContractPilotList getContractPilot(int contractNumber, String pilotName) throws com.teldelor.pension.exception.ApplicationException, java.rmi.RemoteException {
		   EJSDeployedSupport s = 
		            container.getEJSDeployedSupport(this);
	       ContractPilotList __result = null;
	       Object[] __params = null;
	       ContractServiceBean beanRef = null;
		      
		       try
		       {
		           if (container.doesJaccNeedsEJBArguments(this)) {
		               // Two slots: the boxed contract number, then the pilot name.
		               Object[] __newParams = new Object[2];
		               __newParams[0] = new Integer(contractNumber);
		               __newParams[1] = pilotName;
		               __params = __newParams;
		           }
		           beanRef = (ContractServiceBean)
		                   container.preInvoke(this, 68, s, __params);
		               
		           __result = beanRef.getContractPilot(contractNumber, pilotName);
		       }
		       catch (com.teldelor.pension.exception.ApplicationException ex)
		       {
		           s.setCheckedException(ex);
		           throw ex;
		       }
		       catch (java.rmi.RemoteException ex)
		       {
		           s.setUncheckedException(ex);
		       }
		       catch (Throwable ex)
		       {
		           s.setUncheckedException(ex);
		           throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		       }
		       finally
		       {
		           try
		           {
		               container.postInvoke(this, 68, s);
		           }
		           finally
		           {
		               container.putEJSDeployedSupport(s);
		           }
		       }
		       return __result;
	}

	/**
	 * Same exception rules as getContractPilot, but with the contract number as the only argument.
	 */
	public ContractPilotList getContractPilotList(int contractNumber) throws com.teldelor.pension.exception.ApplicationException, java.rmi.RemoteException {
		   EJSDeployedSupport s = 
		            container.getEJSDeployedSupport(this);
	       ContractPilotList __result = null;
	       Object[] __params = null;
	       ContractServiceBean beanRef = null;
		      
		       try
		       {
		           if (container.doesJaccNeedsEJBArguments(this)) {
		               Object[] __newParams = new Object[1];
		               __newParams[0] = new Integer(contractNumber);
		               __params = __newParams;
		           }
		           beanRef = (ContractServiceBean)
		                   container.preInvoke(this, 69, s, __params);
		               
		           __result = beanRef.getContractPilotList(contractNumber);
		       }
		       catch (com.teldelor.pension.exception.ApplicationException ex)
		       {
		           s.setCheckedException(ex);
		           throw ex;
		       }
		       catch (java.rmi.RemoteException ex)
		       {
		           s.setUncheckedException(ex);
		       }
		       catch (Throwable ex)
		       {
		           s.setUncheckedException(ex);
		           throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		       }
		       finally
		       {
		           try
		           {
		               container.postInvoke(this, 69, s);
		           }
		           finally
		           {
		               container.putEJSDeployedSupport(s);
		           }
		       }
		       return __result;
	}

	/**
	 * Only RemoteException is declared, so any failure in the bean reaches the caller as a
	 * RemoteException. ny403b is passed on as given.
	 */
	public ContractProfileVO getContractProfileDetails(int contractNumber, String ny403b) throws java.rmi.RemoteException {
		
		   EJSDeployedSupport s = 
		            container.getEJSDeployedSupport(this);
	       ContractProfileVO __result = null;
	       Object[] __params = null;
	       ContractServiceBean beanRef = null;
		      
		       try
		       {
		           if (container.doesJaccNeedsEJBArguments(this)) {
		               // Slot order matches the bean call: contract number, then ny403b.
		               Object[] __newParams = new Object[2];
		               __newParams[0] = new Integer(contractNumber);
		               __newParams[1] = ny403b;
		               __params = __newParams;
		           }
		           beanRef = (ContractServiceBean)
		                   container.preInvoke(this, 70, s, __params);
		               
		           __result = beanRef.getContractProfileDetails(contractNumber,ny403b);
		       }
		       catch (java.rmi.RemoteException ex)
		       {
		           s.setUncheckedException(ex);
		       }
		       catch (Throwable ex)
		       {
		           s.setUncheckedException(ex);
		           throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		       }
		       finally
		       {
		           try
		           {
		               container.postInvoke(this, 70, s);
		           }
		           finally
		           {
		               container.putEJSDeployedSupport(s);
		           }
		       }
		       return __result;
		   }

	/**
	 * ApplicationException is rethrown unchanged. The service feature code is passed as given.
	 */
	public ContractServiceFeature getContractServiceFeature(int contractNumber, String serviceFeatureCode) throws com.teldelor.pension.exception.ApplicationException, java.rmi.RemoteException {
		   EJSDeployedSupport s = 
			            container.getEJSDeployedSupport(this);
		        ContractServiceFeature __result = null;
		        Object[] __params = null;
		        ContractServiceBean beanRef = null;
			      
			       try
			       {
			           if (container.doesJaccNeedsEJBArguments(this)) {
			               Object[] __newParams = new Object[2];
			               __newParams[0] = new Integer(contractNumber);
			               __newParams[1] = serviceFeatureCode;
			               __params = __newParams;
			           }
			           beanRef = (ContractServiceBean)
			                   container.preInvoke(this, 71, s, __params);
			               
			           __result = beanRef.getContractServiceFeature(contractNumber, serviceFeatureCode);
			       }
			       catch (com.teldelor.pension.exception.ApplicationException ex)
			       {
			           s.setCheckedException(ex);
			           throw ex;
			       }
			       catch (java.rmi.RemoteException ex)
			       {
			           s.setUncheckedException(ex);
			       }
			       catch (Throwable ex)
			       {
			           s.setUncheckedException(ex);
			           throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			       }
			       finally
			       {
			           try
			           {
			               container.postInvoke(this, 71, s);
			           }
			           finally
			           {
			               container.putEJSDeployedSupport(s);
			           }
			       }
			       return __result;
	}

	/**
	 * Only RemoteException is declared. Note that the bean takes the timestamp before the feature
	 * code, the same order used in the argument array.
	 */
	public ContractServiceFeature getContractServiceFeatureByTimestamp(int contractNumber, Timestamp timestamp, String serviceFeatureCode) throws java.rmi.RemoteException {
		   EJSDeployedSupport s = 
		            container.getEJSDeployedSupport(this);
	       ContractServiceFeature __result = null;
	       Object[] __params = null;
	       ContractServiceBean beanRef = null;
		      
		       try
		       {
		           if (container.doesJaccNeedsEJBArguments(this)) {
		               // Three slots in signature order: boxed contract number, timestamp, feature
		               // code.
		               Object[] __newParams = new Object[3];
		               __newParams[0] = new Integer(contractNumber);
		               __newParams[1] = timestamp;
		               __newParams[2] = serviceFeatureCode;
		               __params = __newParams;
		           }
		           beanRef = (ContractServiceBean)
		                   container.preInvoke(this, 72, s, __params);
		               
		           __result = beanRef.getContractServiceFeatureByTimestamp(contractNumber, timestamp,serviceFeatureCode);
		       }
		       catch (java.rmi.RemoteException ex)
		       {
		           s.setUncheckedException(ex);
		       }
		       catch (Throwable ex)
		       {
		           s.setUncheckedException(ex);
		           throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		       }
		       finally
		       {
		           try
		           {
		               container.postInvoke(this, 72, s);
		           }
		           finally
		           {
		               container.putEJSDeployedSupport(s);
		           }
		       }
		       return __result;
	}

	/**
	 * Only RemoteException is declared. The as-of date reaches the bean as the same reference the
	 * caller passed.
	 */
	public ContractSnapshotVO getContractSnapshot(int contractNumber, Date asOfDate) throws java.rmi.RemoteException {
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);
        
	       ContractSnapshotVO __result = null;
	       Object[] __params = null;
	       ContractServiceBean beanRef = null;
		      
		       try
		       {
		           if (container.doesJaccNeedsEJBArguments(this)) {
		               Object[] __newParams = new Object[2];
		               __newParams[0] = new Integer(contractNumber);
		               __newParams[1] = asOfDate;
		               __params = __newParams;
		           }
		           beanRef = (ContractServiceBean)
		                   container.preInvoke(this, 73, s, __params);
		               
		           __result = beanRef.getContractSnapshot(contractNumber,asOfDate);
		       }
		       catch (java.rmi.RemoteException ex)
		       {
		           s.setUncheckedException(ex);
		       }
		       catch (Throwable ex)
		       {
		           s.setUncheckedException(ex);
		           throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		       }
		       finally
		       {
		           try
		           {
		               container.postInvoke(this, 73, s);
		           }
		           finally
		           {
		               container.putEJSDeployedSupport(s);
		           }
		       }
		       return __result;
	}

	/**
	 * Single int argument, and only RemoteException is declared, so any bean exception comes back
	 * wrapped.
	 */
	public ContractStatementInfoVO getContractStatementInfo(int contractNumber) throws java.rmi.RemoteException {
		   EJSDeployedSupport s = 
			            container.getEJSDeployedSupport(this);
		   ContractStatementInfoVO __result = null;
	       Object[] __params = null;
	       ContractServiceBean beanRef = null;
		      
		       try
		       {
		           if (container.doesJaccNeedsEJBArguments(this)) {
		               Object[] __newParams = new Object[1];
		               __newParams[0] = new Integer(contractNumber);
		               __params = __newParams;
		           }
		           beanRef = (ContractServiceBean)
		                   container.preInvoke(this, 74, s, __params);
		               
		           __result = beanRef.getContractStatementInfo(contractNumber);
		       }
		       catch (java.rmi.RemoteException ex)
		       {
		           s.setUncheckedException(ex);
		       }
		       catch (Throwable ex)
		       {
		           s.setUncheckedException(ex);
		           throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		       }
		       finally
		       {
		           try
		           {
		               container.postInvoke(this, 74, s);
		           }
		           finally
		           {
		               container.putEJSDeployedSupport(s);
		           }
		       }
		       return __result;
	}

	/**
	 * Only RemoteException is declared. The boolean flag is forwarded to the bean unchanged.
	 */
	public ContractSummaryVO getContractSummary(int id, boolean removeInternalStatus) throws java.rmi.RemoteException {
		   EJSDeployedSupport s = 
		            container.getEJSDeployedSupport(this);
		   ContractSummaryVO __result = null;
	       Object[] __params = null;
	       ContractServiceBean beanRef = null;
		      
		       try
		       {
		           if (container.doesJaccNeedsEJBArguments(this)) {
		               Object[] __newParams = new Object[2];
		               __newParams[0] = new Integer(id);
		               // The primitive boolean is boxed so it can sit in the Object array beside
		               // the boxed id.
		               __newParams[1] = new Boolean(removeInternalStatus);
		               __params = __newParams;
		           }
		           beanRef = (ContractServiceBean)
		                   container.preInvoke(this, 75, s, __params);
		               
		           __result = beanRef.getContractSummary(id, removeInternalStatus);
		       }
		       catch (java.rmi.RemoteException ex)
		       {
		           s.setUncheckedException(ex);
		       }
		       catch (Throwable ex)
		       {
		           s.setUncheckedException(ex);
		           throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		       }
		       finally
		       {
		           try
		           {
		               // Number 75 pairs with the preInvoke call above for this method.
		               container.postInvoke(this, 75, s);
		           }
		           finally
		           {
		               container.putEJSDeployedSupport(s);
		           }
		       }
		       return __result;
	}

    /**
     * Forwards getEmployeeList with number 76. Only RemoteException is declared, so every other
     * failure goes through the Throwable branch.
     */
    @Override
    public EmployeeListVO getEmployeeList(int contractId, boolean flag)
        throws RemoteException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        EmployeeListVO result = null;
        try {
            Object args[] = null;
            // An argument array is built only when the container reports it needs one. Otherwise
            // preInvoke gets null.
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                // Array slots follow the parameter order, with primitives boxed. For contractId 5
                // and flag true this holds {Integer 5, Boolean true}.
                args = new Object[2];
                args[0] = new Integer(contractId);
                args[1] = new Boolean(flag);
            }
            // The object returned by preInvoke is cast to ContractServiceBean. The call gets the
            // original parameters, not the array built above.
            result = ((ContractServiceBean)container.preInvoke(this, 76, support, args)).getEmployeeList(contractId, flag);
        }
        catch(RemoteException exception)
        {
            support.setUncheckedException(exception);
        }
        catch(Throwable throwable)
        {
            support.setUncheckedException(throwable);
            // Any other throwable is recorded as unchecked and reaches the caller as a
            // RemoteException with the original as its cause. This includes a failed cast of the
            // preInvoke result.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // postInvoke runs after a normal return and after any exception. It takes the same
                // number that preInvoke got in this method (76 here).
                container.postInvoke(this, 76, support);
            }
            finally
            {
                // Nested in its own finally so the support object goes back to the container even
                // when postInvoke throws. Every support taken at the top of a method must be
                // handed back exactly once.
                container.putEJSDeployedSupport(support);
            }
        }
        return result;
    }

    /**
     * Forwards findFeeDisclosureRecipientAddress with number 77. SystemException passes through
     * unchanged.
     */
    @Override
    public FeeDisclosureMailingAddress findFeeDisclosureRecipientAddress(Integer contractId, boolean flag, int value)
        throws RemoteException, SystemException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        FeeDisclosureMailingAddress result = null;
        try {
            Object args[] = null;
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                args = new Object[3];
                // contractId is already an object and goes in as given, null included, while the
                // two primitives beside it are boxed.
                args[0] = contractId;
                args[1] = new Boolean(flag);
                args[2] = new Integer(value);
            }
            // Number 77 here and in postInvoke below must stay equal.
            result = ((ContractServiceBean)container.preInvoke(this, 77, support, args)).findFeeDisclosureRecipientAddress(contractId, flag, value);
        }
        catch(RemoteException exception)
        {
            support.setUncheckedException(exception);
        }
        catch(SystemException exception1)
        {
            // Checked exceptions named in the throws clause are recorded as checked and rethrown
            // unchanged, so the caller sees the type the bean threw.
            support.setCheckedException(exception1);
            throw exception1;
        }
        catch(Throwable throwable)
        {
            support.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 77, support);
            }
            finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
        return result;
    }

    /**
     * Forwards getFirstClientContact with number 78.
     */
    @Override
    public FirstClientContactData getFirstClientContact(int contractId)
        throws RemoteException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        FirstClientContactData result = null;
        try {
            Object args[] = null;
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                args = new Object[1];
                args[0] = new Integer(contractId);
            }
            result = ((ContractServiceBean)container.preInvoke(this, 78, support, args)).getFirstClientContact(contractId);
        }
        catch(RemoteException exception)
        {
            support.setUncheckedException(exception);
        }
        catch(Throwable throwable)
        {
            support.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 78, support);
            }
            finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
        return result;
    }

    /**
     * Forwards getContractAnnualGIFLInfo with number 79. SystemException is rethrown as is.
     */
    @Override
    public GiflInfo getContractAnnualGIFLInfo(int contractId)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        GiflInfo result = null;
        try {
            Object args[] = null;
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                args = new Object[1];
                args[0] = new Integer(contractId);
            }
            result = ((ContractServiceBean)container.preInvoke(this, 79, support, args)).getContractAnnualGIFLInfo(contractId);
        }
        catch(SystemException exception)
        {
            support.setCheckedException(exception);
            throw exception;
        }
        catch(RemoteException exception1)
        {
            support.setUncheckedException(exception1);
        }
        catch(Throwable throwable)
        {
            support.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 79, support);
            }
            finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
        return result;
    }

    /**
     * Forwards getIKitContractData with number 80. Both SystemException and
     * ContractNotExistException pass through unchanged.
     */
    @Override
    public IKitContract getIKitContractData(int contractId)
        throws RemoteException, SystemException, ContractNotExistException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        IKitContract result = null;
        try {
            Object args[] = null;
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                args = new Object[1];
                args[0] = new Integer(contractId);
            }
            result = ((ContractServiceBean)container.preInvoke(this, 80, support, args)).getIKitContractData(contractId);
        }
        catch(RemoteException exception)
        {
            support.setUncheckedException(exception);
        }
        catch(SystemException exception1)
        {
            support.setCheckedException(exception1);
            throw exception1;
        }
        catch(ContractNotExistException exception2)
        {
            // Each declared checked exception gets its own record-and-rethrow catch. A new type
            // added to the interface's throws clause needs a matching catch placed before the
            // Throwable one. Without it, that exception would come back wrapped in a
            // RemoteException.
            support.setCheckedException(exception2);
            throw exception2;
        }
        catch(Throwable throwable)
        {
            support.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 80, support);
            }
            finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
        return result;
    }

    /**
     * Forwards getIPSCriteria with number 81. Only RemoteException is declared.
     */
    @Override
    public InvestmentPolicyStatementVO getIPSCriteria(int contractId)
        throws RemoteException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        InvestmentPolicyStatementVO result = null;
        try {
            Object args[] = null;
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                args = new Object[1];
                args[0] = new Integer(contractId);
            }
            result = ((ContractServiceBean)container.preInvoke(this, 81, support, args)).getIPSCriteria(contractId);
        }
        catch(RemoteException exception)
        {
            support.setUncheckedException(exception);
        }
        catch(Throwable throwable)
        {
            support.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 81, support);
            }
            finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
        return result;
    }

    /**
     * Forwards getIpsBaseData with number 82. SystemException is rethrown as is.
     */
    @Override
    public InvestmentPolicyStatementVO getIpsBaseData(int contractId)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        InvestmentPolicyStatementVO result = null;
        try {
            Object args[] = null;
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                args = new Object[1];
                args[0] = new Integer(contractId);
            }
            result = ((ContractServiceBean)container.preInvoke(this, 82, support, args)).getIpsBaseData(contractId);
        }
        catch(SystemException exception)
        {
            support.setCheckedException(exception);
            throw exception;
        }
        catch(RemoteException exception1)
        {
            support.setUncheckedException(exception1);
        }
        catch(Throwable throwable)
        {
            support.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 82, support);
            }
            finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
        return result;
    }

    /**
     * Forwards getLIADetailsByParticipantId with number 83.
     */
    @Override
    public LifeIncomeAmountDetailsVO getLIADetailsByParticipantId(String participantId)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        LifeIncomeAmountDetailsVO result = null;
        try {
            Object args[] = null;
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                args = new Object[1];
                // The String goes into the array as the same reference the bean call receives.
                args[0] = participantId;
            }
            result = ((ContractServiceBean)container.preInvoke(this, 83, support, args)).getLIADetailsByParticipantId(participantId);
        }
        catch(SystemException exception)
        {
            support.setCheckedException(exception);
            throw exception;
        }
        catch(RemoteException exception1)
        {
            support.setUncheckedException(exception1);
        }
        catch(Throwable throwable)
        {
            support.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 83, support);
            }
            finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
        return result;
    }

    /**
     * Forwards getLIADetailsByProfileId with number 84. It has the same shape as the participant
     * lookup above, but with its own number.
     */
    @Override
    public LifeIncomeAmountDetailsVO getLIADetailsByProfileId(String profileId)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        LifeIncomeAmountDetailsVO result = null;
        try {
            Object args[] = null;
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                args = new Object[1];
                args[0] = profileId;
            }
            result = ((ContractServiceBean)container.preInvoke(this, 84, support, args)).getLIADetailsByProfileId(profileId);
        }
        catch(SystemException exception)
        {
            support.setCheckedException(exception);
            throw exception;
        }
        catch(RemoteException exception1)
        {
            support.setUncheckedException(exception1);
        }
        catch(Throwable throwable)
        {
            support.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 84, support);
            }
            finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
        return result;
    }

    /**
     * Forwards getParticipantList with number 85. The int is boxed and the String is stored as
     * given.
     */
    @Override
    public ParticipantListVO getParticipantList(int contractId, String value)
        throws RemoteException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        ParticipantListVO result = null;
        try {
            Object args[] = null;
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                args = new Object[2];
                args[0] = new Integer(contractId);
                args[1] = value;
            }
            result = ((ContractServiceBean)container.preInvoke(this, 85, support, args)).getParticipantList(contractId, value);
        }
        catch(RemoteException exception)
        {
            support.setUncheckedException(exception);
        }
        catch(Throwable throwable)
        {
            support.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 85, support);
            }
            finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
        return result;
    }

    /**
     * Forwards getPlanAciDefaultValues with number 86.
     */
    @Override
    public PlanAciDefault getPlanAciDefaultValues(int contractId)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        PlanAciDefault result = null;
        try {
            Object args[] = null;
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                args = new Object[1];
                args[0] = new Integer(contractId);
            }
            result = ((ContractServiceBean)container.preInvoke(this, 86, support, args)).getPlanAciDefaultValues(contractId);
        }
        catch(SystemException exception)
        {
            support.setCheckedException(exception);
            throw exception;
        }
        catch(RemoteException exception1)
        {
            support.setUncheckedException(exception1);
        }
        catch(Throwable throwable)
        {
            support.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 86, support);
            }
            finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
        return result;
    }

    /**
     * Forwards loadPlanEligibilityData with number 87.
     */
    @Override
    public PlanData loadPlanEligibilityData(int contractId)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        // The fully qualified name is the same PlanData type as the declared return.
        com.teldelor.pension.service.contract.valueobject.PlanData result = null;
        try {
            Object args[] = null;
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                args = new Object[1];
                args[0] = new Integer(contractId);
            }
            result = ((ContractServiceBean)container.preInvoke(this, 87, support, args)).loadPlanEligibilityData(contractId);
        }
        catch(SystemException exception)
        {
            support.setCheckedException(exception);
            throw exception;
        }
        catch(RemoteException exception1)
        {
            support.setUncheckedException(exception1);
        }
        catch(Throwable throwable)
        {
            support.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 87, support);
            }
            finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
        return result;
    }

    /**
     * Forwards readPlanData with number 88. contractId is an Integer and may be null. The wrapper
     * passes it on without checking.
     */
    @Override
    public PlanData readPlanData(Integer contractId)
        throws RemoteException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.contract.valueobject.PlanData result = null;
        try {
            Object args[] = null;
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                args = new Object[1];
                args[0] = contractId;
            }
            result = ((ContractServiceBean)container.preInvoke(this, 88, support, args)).readPlanData(contractId);
        }
        catch(RemoteException exception)
        {
            support.setUncheckedException(exception);
        }
        catch(Throwable throwable)
        {
            support.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 88, support);
            }
            finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
        return result;
    }

    /**
     * Forwards validatePlanData with number 89.
     */
    @Override
    public PlanData validatePlanData(PlanData planData)
        throws RemoteException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.contract.valueobject.PlanData result = null;
        try {
            Object args[] = null;
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                args = new Object[1];
                // The array and the bean call hold the same planData reference.
                args[0] = planData;
            }
            result = ((ContractServiceBean)container.preInvoke(this, 89, support, args)).validatePlanData(planData);
        }
        catch(RemoteException exception)
        {
            support.setUncheckedException(exception);
        }
        catch(Throwable throwable)
        {
            support.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 89, support);
            }
            finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
        return result;
    }

    /**
     * Forwards validateSYWIndicatorUpdate with number 90. Slot 0 holds planData and slot 1 holds
     * indicator, matching the parameter order.
     */
    @Override
    public PlanData validateSYWIndicatorUpdate(PlanData planData, String indicator)
        throws RemoteException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.contract.valueobject.PlanData result = null;
        try {
            Object args[] = null;
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                args = new Object[2];
                args[0] = planData;
                args[1] = indicator;
            }
            result = ((ContractServiceBean)container.preInvoke(this, 90, support, args)).validateSYWIndicatorUpdate(planData, indicator);
        }
        catch(RemoteException exception)
        {
            support.setUncheckedException(exception);
        }
        catch(Throwable throwable)
        {
            support.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 90, support);
            }
            finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
        return result;
    }

    /**
     * Forwards getPlanDataWithdrawal with number 91. The Integer argument is passed on as given.
     */
    @Override
    public PlanDataWithdrawalVO getPlanDataWithdrawal(Integer contractId)
        throws RemoteException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        PlanDataWithdrawalVO result = null;
        try {
            Object args[] = null;
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                args = new Object[1];
                args[0] = contractId;
            }
            result = ((ContractServiceBean)container.preInvoke(this, 91, support, args)).getPlanDataWithdrawal(contractId);
        }
        catch(RemoteException exception)
        {
            support.setUncheckedException(exception);
        }
        catch(Throwable throwable)
        {
            support.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 91, support);
            }
            finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
        return result;
    }

    /**
     * Forwards getSDUContractDetails with number 92. ContractNotExistException and SystemException
     * are both rethrown unchanged.
     */
    @Override
    public SDUContractInfoVO getSDUContractDetails(int contractId)
        throws ContractNotExistException, RemoteException, SystemException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        SDUContractInfoVO result = null;
        try {
            Object args[] = null;
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                args = new Object[1];
                args[0] = new Integer(contractId);
            }
            result = ((ContractServiceBean)container.preInvoke(this, 92, support, args)).getSDUContractDetails(contractId);
        }
        catch(ContractNotExistException exception)
        {
            support.setCheckedException(exception);
            throw exception;
        }
        catch(RemoteException exception1)
        {
            support.setUncheckedException(exception1);
        }
        catch(SystemException exception2)
        {
            support.setCheckedException(exception2);
            throw exception2;
        }
        catch(Throwable throwable)
        {
            support.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 92, support);
            }
            finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
        return result;
    }

    /**
     * Forwards getWebMessage with number 93. ApplicationException is the checked type that passes
     * through here.
     */
    @Override
    public WebMessage getWebMessage(int contractId, String value)
        throws ApplicationException, RemoteException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        WebMessage result = null;
        try {
            Object args[] = null;
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                args = new Object[2];
                args[0] = new Integer(contractId);
                args[1] = value;
            }
            result = ((ContractServiceBean)container.preInvoke(this, 93, support, args)).getWebMessage(contractId, value);
        }
        catch(ApplicationException exception)
        {
            support.setCheckedException(exception);
            throw exception;
        }
        catch(RemoteException exception1)
        {
            support.setUncheckedException(exception1);
        }
        catch(Throwable throwable)
        {
            support.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 93, support);
            }
            finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
        return result;
    }

    /**
     * Forwards readNoticePlanCommonData with number 94, the highest number used in this class.
     */
    @Override
    public NoticePlanCommonVO readNoticePlanCommonData(Integer contractId)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        NoticePlanCommonVO result = null;
        try {
            Object args[] = null;
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                args = new Object[1];
                args[0] = contractId;
            }
            result = ((ContractServiceBean)container.preInvoke(this, 94, support, args)).readNoticePlanCommonData(contractId);
        }
        catch(SystemException exception)
        {
            support.setCheckedException(exception);
            throw exception;
        }
        catch(RemoteException exception1)
        {
            support.setUncheckedException(exception1);
        }
        catch(Throwable throwable)
        {
            support.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 94, support);
            }
            finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
        return result;
    }

    /**
     * Passes both arguments through unchanged. SystemException reaches the caller as itself, and
     * any other non-remote failure reaches it as RemoteException.
     */
    @Override
    public NoticePlanDataVO readNoticePlanData(Integer userProfileId, String contractNumber) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        // Allocate EJSDeployedSupport object
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        // Stays null if preInvoke throws. In that case the bean is never called, but the catch
        // blocks and the finally block still run.
        ContractServiceBean beanRef = null;
        Object[] ejb_parms = null;
        NoticePlanDataVO _result = null;
        try {
            // The argument array is built only when the container asks for it. Otherwise null goes
            // to preInvoke, so the values are not copied into an array on every call.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejb_parms = new Object[2];
                ejb_parms[0] = userProfileId;
                ejb_parms[1] = contractNumber;
            }
            // The same method number is passed to preInvoke here and to postInvoke in the finally
            // block. The two must stay paired, and no other method in this class uses this number.
            beanRef = (com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 95, ejsSupport, ejb_parms);
            _result = beanRef.readNoticePlanData(userProfileId, contractNumber);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            // The remote exception is recorded on ejsSupport and not rethrown here. Control falls
            // through to the return with _result still null.
            ejsSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Covers runtime exceptions and errors from the container or the bean. They are
            // wrapped because the interface declares only the checked types above plus
            // RemoteException. The original is kept as the cause.
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // The nested finally hands ejsSupport back through putEJSDeployedSupport even when
            // postInvoke itself throws.
            try {
                container.postInvoke(this, 95, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        return _result;
    }

    /**
     * The boxed contractID is passed through as is; a null value is not checked here.
     */
    @Override
    public PlanInfoSubmissionHistoryVO getPIFSubmissionData(Integer contractID) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        // Allocate EJSDeployedSupport object
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ContractServiceBean beanRef = null;
        Object[] ejb_parms = null;
        PlanInfoSubmissionHistoryVO _result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejb_parms = new Object[1];
                ejb_parms[0] = contractID;
            }
            beanRef = (com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 96, ejsSupport, ejb_parms);
            _result = beanRef.getPIFSubmissionData(contractID);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 96, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        return _result;
    }

    /**
     * The value object goes to the bean as the same reference. The result is whatever object the
     * bean returns, which is not necessarily vo.
     */
    @Override
    public SendDocumentUploadHistoryVO recordSendDocumentUploadDetails(SendDocumentUploadHistoryVO vo) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        // Allocate EJSDeployedSupport object
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ContractServiceBean beanRef = null;
        Object[] ejb_parms = null;
        SendDocumentUploadHistoryVO _result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejb_parms = new Object[1];
                ejb_parms[0] = vo;
            }
            beanRef = (com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 97, ejsSupport, ejb_parms);
            _result = beanRef.recordSendDocumentUploadDetails(vo);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 97, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        return _result;
    }

    /**
     * Only RemoteException is declared, so there is no checked-exception branch. Every other
     * failure from the bean goes through the Throwable branch and is wrapped.
     */
    @Override
    public PlanDataLite getPlanDataLight(Integer profileId) throws java.rmi.RemoteException {
        // Allocate EJSDeployedSupport object
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ContractServiceBean beanRef = null;
        Object[] ejb_parms = null;
        PlanDataLite _result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejb_parms = new Object[1];
                ejb_parms[0] = profileId;
            }
            beanRef = (com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 98, ejsSupport, ejb_parms);
            _result = beanRef.getPlanDataLight(profileId);
        } catch (java.rmi.RemoteException ex) {
            ejsSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 98, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        return _result;
    }

    /**
     * The primitive parameter is boxed only for the JACC argument array. The bean still receives
     * the int.
     */
    @Override
    public com.teldelor.pension.service.plan.valueobject.WithdrawalDistributionMethod getWithdrawalDistributionMethods(int contractNumber) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        // Allocate EJSDeployedSupport object
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ContractServiceBean beanRef = null;
        Object[] ejb_parms = null;
        com.teldelor.pension.service.plan.valueobject.WithdrawalDistributionMethod _result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejb_parms = new Object[1];
                // Object[] cannot hold an int, so the value is boxed. For example, contract 12345
                // becomes an Integer of 12345.
                ejb_parms[0] = new Integer(contractNumber);
            }
            beanRef = (com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 99, ejsSupport, ejb_parms);
            _result = beanRef.getWithdrawalDistributionMethods(contractNumber);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 99, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        return _result;
    }

    /**
     * Declares two checked exceptions. Each has its own catch that records it as checked and
     * rethrows it unchanged. Both catches must stay above the Throwable catch.
     */
    @Override
    public com.teldelor.pension.util.Pair getNextPlanEntryDateForNotices(int contractNumber, java.util.Date initialDate) throws com.teldelor.pension.exception.ApplicationException, java.text.ParseException, java.rmi.RemoteException {
        // Allocate EJSDeployedSupport object
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ContractServiceBean beanRef = null;
        Object[] ejb_parms = null;
        com.teldelor.pension.util.Pair _result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejb_parms = new Object[2];
                // The Date goes into the array as the same reference as the one passed to the
                // bean.
                ejb_parms[0] = new Integer(contractNumber);
                ejb_parms[1] = initialDate;
            }
            beanRef = (com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 100, ejsSupport, ejb_parms);
            _result = beanRef.getNextPlanEntryDateForNotices(contractNumber, initialDate);
        } catch (com.teldelor.pension.exception.ApplicationException ex) {
            ejsSupport.setCheckedException(ex);
            throw ex;
        } catch (java.text.ParseException ex) {
            ejsSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 100, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        return _result;
    }

    /**
     * Returns a primitive, so there is no null result. A remote failure that falls through yields
     * 0.
     */
    @Override
    public int generateConfirmationId() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        // Allocate EJSDeployedSupport object
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ContractServiceBean beanRef = null;
        Object[] ejb_parms = null;
        // There is no initializer, so every path that reaches the return must assign _result, or
        // the method does not compile.
        int _result;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // With no parameters the array is empty, not null, whenever the container asks for
                // arguments.
                ejb_parms = new Object[0];
            }
            beanRef = (com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 101, ejsSupport, ejb_parms);
            _result = beanRef.generateConfirmationId();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsSupport.setUncheckedException(ex);
            // Needed for definite assignment. This catch does not rethrow, so without this line
            // the return would read an unassigned local.
            _result = 0;
        } catch (Throwable ex) {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 101, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        return _result;
    }

    /**
     * ContractNotExistException is the only checked exception passed on unchanged; anything else
     * non-remote is wrapped.
     */
    @Override
    public int getActiveParticipantCount(int contractNumber) throws ContractNotExistException, java.rmi.RemoteException {
        // Allocate EJSDeployedSupport object
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ContractServiceBean beanRef = null;
        Object[] ejb_parms = null;
        int _result;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejb_parms = new Object[1];
                ejb_parms[0] = new Integer(contractNumber);
            }
            beanRef = (com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 102, ejsSupport, ejb_parms);
            _result = beanRef.getActiveParticipantCount(contractNumber);
        } catch (ContractNotExistException ex) {
            ejsSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsSupport.setUncheckedException(ex);
            // The same definite-assignment rule as in the other int methods. A count of 0 is what
            // falls through after a recorded remote failure.
            _result = 0;
        } catch (Throwable ex) {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 102, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        return _result;
    }

    /**
     * All three int parameters are boxed for the JACC array, in declaration order. The order must
     * match the parameter list.
     */
    @Override
    public int getDeferralExceedingBothPlanLimitsCount(int contractNum, int eeDeferralLimit, int ersDeferralLimit) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        // Allocate EJSDeployedSupport object
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ContractServiceBean beanRef = null;
        Object[] ejb_parms = null;
        int _result;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejb_parms = new Object[3];
                ejb_parms[0] = new Integer(contractNum);
                ejb_parms[1] = new Integer(eeDeferralLimit);
                ejb_parms[2] = new Integer(ersDeferralLimit);
            }
            beanRef = (com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 103, ejsSupport, ejb_parms);
            _result = beanRef.getDeferralExceedingBothPlanLimitsCount(contractNum, eeDeferralLimit, ersDeferralLimit);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsSupport.setUncheckedException(ex);
            // Assigned so the return compiles once this catch falls through.
            _result = 0;
        } catch (Throwable ex) {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 103, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        return _result;
    }

    /**
     * The two String parameters are passed to the bean and to the argument array as given,
     * including null.
     */
    @Override
    public int getDeferralExceedingPlanLimitCount(int contractNumber, String riskCode, String exceedingLimit) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        // Allocate EJSDeployedSupport object
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ContractServiceBean beanRef = null;
        Object[] ejb_parms = null;
        int _result;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejb_parms = new Object[3];
                ejb_parms[0] = new Integer(contractNumber);
                ejb_parms[1] = riskCode;
                ejb_parms[2] = exceedingLimit;
            }
            beanRef = (com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 104, ejsSupport, ejb_parms);
            _result = beanRef.getDeferralExceedingPlanLimitCount(contractNumber, riskCode, exceedingLimit);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsSupport.setUncheckedException(ex);
            _result = 0;
        } catch (Throwable ex) {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 104, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        return _result;
    }

    /**
     * Declares only RemoteException. Failures of the bean other than RemoteException are wrapped
     * with the cause kept.
     */
    @Override
    public int processAutoContributionIncreaseSetOfRecords(java.util.Date effectiveDate, int contractId, String user) throws java.rmi.RemoteException {
        // Allocate EJSDeployedSupport object
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ContractServiceBean beanRef = null;
        Object[] ejb_parms = null;
        int _result;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Array positions follow parameter order: the date, then the boxed contractId,
                // then user.
                ejb_parms = new Object[3];
                ejb_parms[0] = effectiveDate;
                ejb_parms[1] = new Integer(contractId);
                ejb_parms[2] = user;
            }
            beanRef = (com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 105, ejsSupport, ejb_parms);
            _result = beanRef.processAutoContributionIncreaseSetOfRecords(effectiveDate, contractId, user);
        } catch (java.rmi.RemoteException ex) {
            ejsSupport.setUncheckedException(ex);
            // Needed for definite assignment because this catch falls through to the return.
            _result = 0;
        } catch (Throwable ex) {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 105, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        return _result;
    }

    /**
     * Only RemoteException is declared. Both ids are boxed for the argument array only.
     */
    @Override
    public int updateThirdPartyAdministratorAssignmentFromApollo(int tpaFirmId, int tpaClientId) throws java.rmi.RemoteException {
        // Allocate EJSDeployedSupport object
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ContractServiceBean beanRef = null;
        Object[] ejb_parms = null;
        int _result;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejb_parms = new Object[2];
                ejb_parms[0] = new Integer(tpaFirmId);
                ejb_parms[1] = new Integer(tpaClientId);
            }
            beanRef = (com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 106, ejsSupport, ejb_parms);
            _result = beanRef.updateThirdPartyAdministratorAssignmentFromApollo(tpaFirmId, tpaClientId);
        } catch (java.rmi.RemoteException ex) {
            ejsSupport.setUncheckedException(ex);
            // Assigned so the return compiles once this catch falls through.
            _result = 0;
        } catch (Throwable ex) {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 106, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        return _result;
    }

    /**
     * Only RemoteException is declared. The indicator String goes through unchanged.
     */
    @Override
    public int updateTpaStaffPlanIndicator(int contractNum, String tpaStaffPlanInd) throws java.rmi.RemoteException {
        // Allocate EJSDeployedSupport object
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ContractServiceBean beanRef = null;
        Object[] ejb_parms = null;
        int _result;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejb_parms = new Object[2];
                ejb_parms[0] = new Integer(contractNum);
                ejb_parms[1] = tpaStaffPlanInd;
            }
            beanRef = (com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 107, ejsSupport, ejb_parms);
            _result = beanRef.updateTpaStaffPlanIndicator(contractNum, tpaStaffPlanInd);
        } catch (java.rmi.RemoteException ex) {
            ejsSupport.setUncheckedException(ex);
            // Assigned so the return compiles once this catch falls through.
            _result = 0;
        } catch (Throwable ex) {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 107, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        return _result;
    }

    /**
     * Returns a boxed Integer, so the fall-through after a recorded remote failure yields null
     * rather than 0.
     */
    @Override
    public java.lang.Integer insertPIFData(PlanInfoSubmissionHistoryVO vo) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        // Allocate EJSDeployedSupport object
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ContractServiceBean beanRef = null;
        Object[] ejb_parms = null;
        java.lang.Integer _result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejb_parms = new Object[1];
                ejb_parms[0] = vo;
            }
            beanRef = (com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 108, ejsSupport, ejb_parms);
            _result = beanRef.insertPIFData(vo);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 108, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        return _result;
    }

    /**
     * The String result starts as null and stays null if a remote failure is recorded without a
     * rethrow.
     */
    @Override
    public String checkCofidServiceProviderAvailability(String cofidServiceProviderType) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        // Allocate EJSDeployedSupport object
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ContractServiceBean beanRef = null;
        Object[] ejb_parms = null;
        String _result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejb_parms = new Object[1];
                ejb_parms[0] = cofidServiceProviderType;
            }
            beanRef = (com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 109, ejsSupport, ejb_parms);
            _result = beanRef.checkCofidServiceProviderAvailability(cofidServiceProviderType);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 109, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        return _result;
    }

    /**
     * contractID is already boxed, so it goes into the array without conversion.
     */
    @Override
    public String checkSubmissionForContract(java.lang.Integer contractID) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        // Allocate EJSDeployedSupport object
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ContractServiceBean beanRef = null;
        Object[] ejb_parms = null;
        String _result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejb_parms = new Object[1];
                ejb_parms[0] = contractID;
            }
            beanRef = (com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 110, ejsSupport, ejb_parms);
            _result = beanRef.checkSubmissionForContract(contractID);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 110, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        return _result;
    }

    /**
     * The int contractId is boxed only for the argument array.
     */
    @Override
    public String determineSignUpMethod(int contractId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        // Allocate EJSDeployedSupport object
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ContractServiceBean beanRef = null;
        Object[] ejb_parms = null;
        String _result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejb_parms = new Object[1];
                ejb_parms[0] = new Integer(contractId);
            }
            beanRef = (com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 111, ejsSupport, ejb_parms);
            _result = beanRef.determineSignUpMethod(contractId);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 111, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        return _result;
    }

    /**
     * Only RemoteException is declared. The location object is passed by reference to both the
     * array and the bean.
     */
    @Override
    public String generateHTMLCodeForPH(java.lang.Integer contractNumber, Location location) throws java.rmi.RemoteException {
        // Allocate EJSDeployedSupport object
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ContractServiceBean beanRef = null;
        Object[] ejb_parms = null;
        String _result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejb_parms = new Object[2];
                ejb_parms[0] = contractNumber;
                ejb_parms[1] = location;
            }
            beanRef = (com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 112, ejsSupport, ejb_parms);
            _result = beanRef.generateHTMLCodeForPH(contractNumber, location);
        } catch (java.rmi.RemoteException ex) {
            ejsSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 112, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        return _result;
    }

    /**
     * ApplicationException is the one checked type rethrown unchanged. The result is a String
     * returned exactly as the bean produced it.
     */
    @Override
    public java.lang.String getContractAnniversaryDate(int contractNumber) throws com.teldelor.pension.exception.ApplicationException, java.rmi.RemoteException {
        // Allocate EJSDeployedSupport object
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ContractServiceBean beanRef = null;
        Object[] ejb_parms = null;
        java.lang.String _result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejb_parms = new Object[1];
                ejb_parms[0] = new Integer(contractNumber);
            }
            beanRef = (com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 113, ejsSupport, ejb_parms);
            _result = beanRef.getContractAnniversaryDate(contractNumber);
        } catch (com.teldelor.pension.exception.ApplicationException ex) {
            ejsSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 113, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        return _result;
    }

    //--------------------------------------------------
    // Implementation of interface com.teldelor.pension.service.contract.ContractService.
    //--------------------------------------------------


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getContractDefaultClassCD(int)
     */
    public String getContractDefaultClassCD(int contractNumber)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {

        // The deployed-support object is fetched before the try so that the finally block below
        // always has an instance to hand back to the container. If this call throws, neither
        // preInvoke nor postInvoke runs for the call.
        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        // Stays null unless the container asks for the arguments, so most calls skip building the
        // array.
        Object[] _EJS_parms = null;

        // Starts as null because Java requires the variable to be definitely assigned before the
        // return that follows the try statement.
        String _EJS_result = null;

        try {
            // The container is asked per call whether JACC authorization needs the actual argument
            // values. The array is only filled when it does.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[1];
                // The int argument is boxed because the argument array holds only objects.
                _EJS_parms[0] = new Integer(contractNumber);
            }
            // The number 114 tells the container which method is being invoked. preInvoke and
            // postInvoke must get the same number. preInvoke returns the bean instance, which is
            // cast to ContractServiceBean before the call is forwarded with the original argument.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     114,
                     _EJS_s,
                     _EJS_parms)).getContractDefaultClassCD
                (contractNumber);

        } catch (com.teldelor.pension.exception.SystemException _EJS_ex0) {
            // SystemException is a declared checked exception. It is recorded as checked so the
            // container can treat it as a normal application outcome.
            _EJS_s.setCheckedException(_EJS_ex0);
            // It is rethrown unchanged so the caller receives the declared exception type.
            throw _EJS_ex0;
        } catch (java.rmi.RemoteException _EJS_ex1) {
            // RemoteException is recorded with the container as unchecked rather than as an
            // application exception.
            _EJS_s.setUncheckedException(_EJS_ex1);
        } catch (Throwable _EJS_ex4) {
            // Any other Throwable from preInvoke or the bean is recorded as unchecked before it is
            // wrapped.
            _EJS_s.setUncheckedException(_EJS_ex4);
            // The original throwable is wrapped because this method declares only SystemException
            // and RemoteException. The message text is the same in every method of this class.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex4);
        } finally {

            // postInvoke sits in its own try so that a failure there still lets the inner finally
            // return the deployed-support object.
            try {
                // postInvoke runs on every path, including after a rethrown exception, and must
                // use the same method number as preInvoke.
                container.postInvoke(this,
                                     114,
                                     _EJS_s);

            } finally {

                // This runs last on every path, so each object taken at the top of the method is
                // handed back exactly once.
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        // The bean's result is returned as is; this wrapper applies no mapping to it.
        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getContractEnrollmentAccessNumber(int)
     */
    public String getContractEnrollmentAccessNumber(int contractNumber)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[1];
                _EJS_parms[0] = new Integer(contractNumber);
            }
            // This method uses the same pattern with method number 115, which must match the
            // postInvoke call below.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     115,
                     _EJS_s,
                     _EJS_parms)).getContractEnrollmentAccessNumber
                (contractNumber);

        } catch (com.teldelor.pension.exception.SystemException _EJS_ex0) {
            _EJS_s.setCheckedException(_EJS_ex0);
            throw _EJS_ex0;
        } catch (java.rmi.RemoteException _EJS_ex1) {
            _EJS_s.setUncheckedException(_EJS_ex1);
        } catch (Throwable _EJS_ex4) {
            _EJS_s.setUncheckedException(_EJS_ex4);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex4);
        } finally {

            try {
                // Must stay 115 to match the preInvoke call above.
                container.postInvoke(this,
                                     115,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getContractGiflVersionNo(int)
     */
    public String getContractGiflVersionNo(int contractNumber)
        throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[1];
                _EJS_parms[0] = new Integer(contractNumber);
            }
            // Method number 116 is used here. RemoteException is caught before SystemException in
            // this method. Both catches come before Throwable, so each is still handled by its own
            // branch.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     116,
                     _EJS_s,
                     _EJS_parms)).getContractGiflVersionNo
                (contractNumber);

        } catch (java.rmi.RemoteException _EJS_ex0) {
            // RemoteException is recorded as unchecked, the same as in the other methods.
            _EJS_s.setUncheckedException(_EJS_ex0);
        } catch (com.teldelor.pension.exception.SystemException _EJS_ex1) {
            // SystemException is recorded as checked and rethrown unchanged.
            _EJS_s.setCheckedException(_EJS_ex1);
            throw _EJS_ex1;
        } catch (Throwable _EJS_ex4) {
            _EJS_s.setUncheckedException(_EJS_ex4);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex4);
        } finally {

            try {
                // Must stay 116 to match the preInvoke call above.
                container.postInvoke(this,
                                     116,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getContractGiflVersionNumber(int)
     */
    public String getContractGiflVersionNumber(int contractNumber)
        throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[1];
                _EJS_parms[0] = new Integer(contractNumber);
            }
            // Method number 117 is used here, with RemoteException caught ahead of
            // SystemException, as in the method above.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     117,
                     _EJS_s,
                     _EJS_parms)).getContractGiflVersionNumber
                (contractNumber);

        } catch (java.rmi.RemoteException _EJS_ex0) {
            _EJS_s.setUncheckedException(_EJS_ex0);
        } catch (com.teldelor.pension.exception.SystemException _EJS_ex1) {
            _EJS_s.setCheckedException(_EJS_ex1);
            throw _EJS_ex1;
        } catch (Throwable _EJS_ex4) {
            _EJS_s.setUncheckedException(_EJS_ex4);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex4);
        } finally {

            try {
                // Must stay 117 to match the preInvoke call above.
                container.postInvoke(this,
                                     117,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getContractJHPassiveTrusteeCode(int, java.util.Date, boolean)
     */
    public String getContractJHPassiveTrusteeCode(int contractNumber, java.util.Date asOfDate, boolean checkTrusteeStatus)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            // Three arguments means a three-element array. Their order must follow the parameter
            // order.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[3];
                // Only the primitives are boxed.
                _EJS_parms[0] = new Integer(contractNumber);
                // The Date reference is placed in the array as the same reference the bean
                // receives, and may be null.
                _EJS_parms[1] = asOfDate;
                // The boolean is boxed for the same reason as the int.
                _EJS_parms[2] = new Boolean(checkTrusteeStatus);
            }
            // Method number 118 is used here, and all three arguments are forwarded in their
            // declared order.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     118,
                     _EJS_s,
                     _EJS_parms)).getContractJHPassiveTrusteeCode
                (contractNumber,
                 asOfDate,
                 checkTrusteeStatus);

        } catch (com.teldelor.pension.exception.SystemException _EJS_ex0) {
            _EJS_s.setCheckedException(_EJS_ex0);
            throw _EJS_ex0;
        } catch (java.rmi.RemoteException _EJS_ex1) {
            _EJS_s.setUncheckedException(_EJS_ex1);
        } catch (Throwable _EJS_ex4) {
            _EJS_s.setUncheckedException(_EJS_ex4);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex4);
        } finally {

            try {
                // Must stay 118 to match the preInvoke call above.
                container.postInvoke(this,
                                     118,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getContractLegalPlanName(int)
     */
    public String getContractLegalPlanName(int contractNumber)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[1];
                _EJS_parms[0] = new Integer(contractNumber);
            }
            // Method number 119 is used here.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     119,
                     _EJS_s,
                     _EJS_parms)).getContractLegalPlanName
                (contractNumber);

        } catch (com.teldelor.pension.exception.SystemException _EJS_ex0) {
            _EJS_s.setCheckedException(_EJS_ex0);
            throw _EJS_ex0;
        } catch (java.rmi.RemoteException _EJS_ex1) {
            _EJS_s.setUncheckedException(_EJS_ex1);
        } catch (Throwable _EJS_ex4) {
            _EJS_s.setUncheckedException(_EJS_ex4);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex4);
        } finally {

            try {
                // Must stay 119 to match the preInvoke call above.
                container.postInvoke(this,
                                     119,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getContractName(int)
     */
    public String getContractName(int contractNumber)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[1];
                _EJS_parms[0] = new Integer(contractNumber);
            }
            // Method number 120 is used here.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     120,
                     _EJS_s,
                     _EJS_parms)).getContractName
                (contractNumber);

        } catch (com.teldelor.pension.exception.SystemException _EJS_ex0) {
            _EJS_s.setCheckedException(_EJS_ex0);
            throw _EJS_ex0;
        } catch (java.rmi.RemoteException _EJS_ex1) {
            _EJS_s.setUncheckedException(_EJS_ex1);
        } catch (Throwable _EJS_ex4) {
            _EJS_s.setUncheckedException(_EJS_ex4);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex4);
        } finally {

            try {
                // Must stay 120 to match the preInvoke call above.
                container.postInvoke(this,
                                     120,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getContractStatementFrequency(int)
     */
    public String getContractStatementFrequency(int contractNumber)
        throws java.rmi.RemoteException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[1];
                _EJS_parms[0] = new Integer(contractNumber);
            }
            // Method number 121 is used here. This method declares only RemoteException, so there
            // is no checked-exception branch and every other throwable goes through the wrapping
            // catch below.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     121,
                     _EJS_s,
                     _EJS_parms)).getContractStatementFrequency
                (contractNumber);

        } catch (java.rmi.RemoteException _EJS_ex0) {
            _EJS_s.setUncheckedException(_EJS_ex0);
        } catch (Throwable _EJS_ex3) {
            // A SystemException from the bean would land here and reach the caller wrapped in
            // RemoteException.
            _EJS_s.setUncheckedException(_EJS_ex3);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex3);
        } finally {

            try {
                // Must stay 121 to match the preInvoke call above.
                container.postInvoke(this,
                                     121,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getEEDEFEarningsFlagInd(int)
     */
    public String getEEDEFEarningsFlagInd(int pifId)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[1];
                _EJS_parms[0] = new Integer(pifId);
            }
            // Method number 122 is used here.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     122,
                     _EJS_s,
                     _EJS_parms)).getEEDEFEarningsFlagInd
                (pifId);

        } catch (com.teldelor.pension.exception.SystemException _EJS_ex0) {
            _EJS_s.setCheckedException(_EJS_ex0);
            throw _EJS_ex0;
        } catch (java.rmi.RemoteException _EJS_ex1) {
            _EJS_s.setUncheckedException(_EJS_ex1);
        } catch (Throwable _EJS_ex4) {
            _EJS_s.setUncheckedException(_EJS_ex4);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex4);
        } finally {

            try {
                // Must stay 122 to match the preInvoke call above.
                container.postInvoke(this,
                                     122,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getTeldelorCompanyIdForContract(int)
     */
    public String getTeldelorCompanyIdForContract(int contractNumber)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[1];
                _EJS_parms[0] = new Integer(contractNumber);
            }
            // Method number 123 is used here.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     123,
                     _EJS_s,
                     _EJS_parms)).getTeldelorCompanyIdForContract
                (contractNumber);

        } catch (com.teldelor.pension.exception.SystemException _EJS_ex0) {
            _EJS_s.setCheckedException(_EJS_ex0);
            throw _EJS_ex0;
        } catch (java.rmi.RemoteException _EJS_ex1) {
            _EJS_s.setUncheckedException(_EJS_ex1);
        } catch (Throwable _EJS_ex4) {
            _EJS_s.setUncheckedException(_EJS_ex4);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex4);
        } finally {

            try {
                // Must stay 123 to match the preInvoke call above.
                container.postInvoke(this,
                                     123,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getMyWithdrawalStatus(java.util.List)
     */
    public String getMyWithdrawalStatus(java.util.List sywScheduleList)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[1];
                // The List is already an object, so it goes into the array without boxing. The
                // bean receives the same reference, which may be null.
                _EJS_parms[0] = sywScheduleList;
            }
            // Method number 124 is used here.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     124,
                     _EJS_s,
                     _EJS_parms)).getMyWithdrawalStatus
                (sywScheduleList);

        } catch (com.teldelor.pension.exception.SystemException _EJS_ex0) {
            _EJS_s.setCheckedException(_EJS_ex0);
            throw _EJS_ex0;
        } catch (java.rmi.RemoteException _EJS_ex1) {
            _EJS_s.setUncheckedException(_EJS_ex1);
        } catch (Throwable _EJS_ex4) {
            _EJS_s.setUncheckedException(_EJS_ex4);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex4);
        } finally {

            try {
                // Must stay 124 to match the preInvoke call above.
                container.postInvoke(this,
                                     124,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getPassiveTrustee(int)
     */
    public String getPassiveTrustee(int contractNumber)
        throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[1];
                _EJS_parms[0] = new Integer(contractNumber);
            }
            // Method number 125 is used here, with RemoteException caught ahead of
            // SystemException.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     125,
                     _EJS_s,
                     _EJS_parms)).getPassiveTrustee
                (contractNumber);

        } catch (java.rmi.RemoteException _EJS_ex0) {
            _EJS_s.setUncheckedException(_EJS_ex0);
        } catch (com.teldelor.pension.exception.SystemException _EJS_ex1) {
            _EJS_s.setCheckedException(_EJS_ex1);
            throw _EJS_ex1;
        } catch (Throwable _EJS_ex4) {
            _EJS_s.setUncheckedException(_EJS_ex4);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex4);
        } finally {

            try {
                // Must stay 125 to match the preInvoke call above.
                container.postInvoke(this,
                                     125,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getPlanFrequency(int)
     */
    public String getPlanFrequency(int pifSequenceNumber)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[1];
                _EJS_parms[0] = new Integer(pifSequenceNumber);
            }
            // Method number 126 is used here.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     126,
                     _EJS_s,
                     _EJS_parms)).getPlanFrequency
                (pifSequenceNumber);

        } catch (com.teldelor.pension.exception.SystemException _EJS_ex0) {
            _EJS_s.setCheckedException(_EJS_ex0);
            throw _EJS_ex0;
        } catch (java.rmi.RemoteException _EJS_ex1) {
            _EJS_s.setUncheckedException(_EJS_ex1);
        } catch (Throwable _EJS_ex4) {
            _EJS_s.setUncheckedException(_EJS_ex4);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex4);
        } finally {

            try {
                // Must stay 126 to match the preInvoke call above.
                container.postInvoke(this,
                                     126,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getSelectedInvestmentOption(int)
     */
    public String getSelectedInvestmentOption(int contractNumber)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[1];
                _EJS_parms[0] = new Integer(contractNumber);
            }
            // Method number 127 is used here.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     127,
                     _EJS_s,
                     _EJS_parms)).getSelectedInvestmentOption
                (contractNumber);

        } catch (com.teldelor.pension.exception.SystemException _EJS_ex0) {
            _EJS_s.setCheckedException(_EJS_ex0);
            throw _EJS_ex0;
        } catch (java.rmi.RemoteException _EJS_ex1) {
            _EJS_s.setUncheckedException(_EJS_ex1);
        } catch (Throwable _EJS_ex4) {
            _EJS_s.setUncheckedException(_EJS_ex4);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex4);
        } finally {

            try {
                // Must stay 127 to match the preInvoke call above.
                container.postInvoke(this,
                                     127,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getServiceFeatureValue(int, java.lang.String)
     */
    public String getServiceFeatureValue(int pifId, String scvCode)
        throws java.rmi.RemoteException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[2];
                _EJS_parms[0] = new Integer(pifId);
                _EJS_parms[1] = scvCode;
            }
            // Method number 128 is used here. Only RemoteException is declared, so checked
            // exceptions from the bean end up wrapped by the Throwable branch.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     128,
                     _EJS_s,
                     _EJS_parms)).getServiceFeatureValue
                (pifId,
                 scvCode);

        } catch (java.rmi.RemoteException _EJS_ex0) {
            _EJS_s.setUncheckedException(_EJS_ex0);
        } catch (Throwable _EJS_ex3) {
            _EJS_s.setUncheckedException(_EJS_ex3);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex3);
        } finally {

            try {
                // Must stay 128 to match the preInvoke call above.
                container.postInvoke(this,
                                     128,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getSortOptionCode(int)
     */
    public String getSortOptionCode(int contractNumber)
        throws java.rmi.RemoteException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[1];
                _EJS_parms[0] = new Integer(contractNumber);
            }
            // Method number 129 is used here. Only RemoteException is declared.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     129,
                     _EJS_s,
                     _EJS_parms)).getSortOptionCode
                (contractNumber);

        } catch (java.rmi.RemoteException _EJS_ex0) {
            _EJS_s.setUncheckedException(_EJS_ex0);
        } catch (Throwable _EJS_ex3) {
            _EJS_s.setUncheckedException(_EJS_ex3);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex3);
        } finally {

            try {
                // Must stay 129 to match the preInvoke call above.
                container.postInvoke(this,
                                     129,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getStableValueFundId(int, java.util.Date)
     */
    public String getStableValueFundId(int contractNumber, java.util.Date asOfDate)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[2];
                _EJS_parms[0] = new Integer(contractNumber);
                // The Date is stored without copying, after the boxed int.
                _EJS_parms[1] = asOfDate;
            }
            // Method number 130 is used here.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     130,
                     _EJS_s,
                     _EJS_parms)).getStableValueFundId
                (contractNumber,
                 asOfDate);

        } catch (com.teldelor.pension.exception.SystemException _EJS_ex0) {
            _EJS_s.setCheckedException(_EJS_ex0);
            throw _EJS_ex0;
        } catch (java.rmi.RemoteException _EJS_ex1) {
            _EJS_s.setUncheckedException(_EJS_ex1);
        } catch (Throwable _EJS_ex4) {
            _EJS_s.setUncheckedException(_EJS_ex4);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex4);
        } finally {

            try {
                // Must stay 130 to match the preInvoke call above.
                container.postInvoke(this,
                                     130,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getStatementsCookie(int, java.lang.String)
     */
    public String getStatementsCookie(int contractNumber, String statementType)
        throws java.rmi.RemoteException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[2];
                _EJS_parms[0] = new Integer(contractNumber);
                _EJS_parms[1] = statementType;
            }
            // Method number 131 is used here. Only RemoteException is declared.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     131,
                     _EJS_s,
                     _EJS_parms)).getStatementsCookie
                (contractNumber,
                 statementType);

        } catch (java.rmi.RemoteException _EJS_ex0) {
            _EJS_s.setUncheckedException(_EJS_ex0);
        } catch (Throwable _EJS_ex3) {
            _EJS_s.setUncheckedException(_EJS_ex3);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex3);
        } finally {

            try {
                // Must stay 131 to match the preInvoke call above.
                container.postInvoke(this,
                                     131,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getSystematicProductFeatureDescription(int)
     */
    public String getSystematicProductFeatureDescription(int contractNumber)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[1];
                _EJS_parms[0] = new Integer(contractNumber);
            }
            // Method number 132 is used here.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     132,
                     _EJS_s,
                     _EJS_parms)).getSystematicProductFeatureDescription
                (contractNumber);

        } catch (com.teldelor.pension.exception.SystemException _EJS_ex0) {
            _EJS_s.setCheckedException(_EJS_ex0);
            throw _EJS_ex0;
        } catch (java.rmi.RemoteException _EJS_ex1) {
            _EJS_s.setUncheckedException(_EJS_ex1);
        } catch (Throwable _EJS_ex4) {
            _EJS_s.setUncheckedException(_EJS_ex4);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex4);
        } finally {

            try {
                // Must stay 132 to match the preInvoke call above.
                container.postInvoke(this,
                                     132,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getUserName(long)
     */
    public String getUserName(long userId)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[1];
                // The parameter is a long here, so it is boxed as Long rather than Integer.
                // Changing the box type would change what the container sees.
                _EJS_parms[0] = new Long(userId);
            }
            // Method number 133 is used here.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     133,
                     _EJS_s,
                     _EJS_parms)).getUserName
                (userId);

        } catch (com.teldelor.pension.exception.SystemException _EJS_ex0) {
            _EJS_s.setCheckedException(_EJS_ex0);
            throw _EJS_ex0;
        } catch (java.rmi.RemoteException _EJS_ex1) {
            _EJS_s.setUncheckedException(_EJS_ex1);
        } catch (Throwable _EJS_ex4) {
            _EJS_s.setUncheckedException(_EJS_ex4);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex4);
        } finally {

            try {
                // Must stay 133 to match the preInvoke call above.
                container.postInvoke(this,
                                     133,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }


    /**
     * @see com.teldelor.pension.service.contract.ContractService#getVestingCreditingMethod(int)
     */
    public String getVestingCreditingMethod(int contractNumber)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {

        final EJSDeployedSupport _EJS_s =
            container.getEJSDeployedSupport(this);

        Object[] _EJS_parms = null;

        String _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Only do this if JACC requires it.
                _EJS_parms = new Object[1];
                _EJS_parms[0] = new Integer(contractNumber);
            }
            // Method number 134 is used here, the last in the run that starts at 114 in this
            // class.
            _EJS_result = ((ContractServiceBean) container.preInvoke
                    (this,
                     134,
                     _EJS_s,
                     _EJS_parms)).getVestingCreditingMethod
                (contractNumber);

        } catch (com.teldelor.pension.exception.SystemException _EJS_ex0) {
            _EJS_s.setCheckedException(_EJS_ex0);
            throw _EJS_ex0;
        } catch (java.rmi.RemoteException _EJS_ex1) {
            _EJS_s.setUncheckedException(_EJS_ex1);
        } catch (Throwable _EJS_ex4) {
            _EJS_s.setUncheckedException(_EJS_ex4);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex4);
        } finally {

            try {
                // Must stay 134 to match the preInvoke call above.
                container.postInvoke(this,
                                     134,
                                     _EJS_s);

            } finally {

                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;

    }

	/**
	 * Every method follows the same order: take a deployed support, build the JACC arguments if
	 * needed, call preInvoke, call the bean, classify any exception, then call postInvoke and put
	 * the support back. Returns the bean's String unchanged.
	 */
	@Override
	public String updateSYWInstallmentIndicator(int int0, int int1,
			boolean boolean2) throws SystemException, RemoteException {
		// This per-call state must be returned through putEJSDeployedSupport on every path. The
		// nested finally below guarantees that, including when postInvoke throws.
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		Object[] merlinArgs = null;
        java.lang.String returnValue = null;

        try {
            // The argument array is built only when the container reports that JACC authorization
            // needs the call's arguments. Otherwise null goes to preInvoke and the primitives are
            // never boxed.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Element order must follow the bean method's parameter order: int0, int1,
                // boolean2.
                merlinArgs = new java.lang.Object[3];
            merlinArgs[0] = new java.lang.Integer(int0);
            merlinArgs[1] = new java.lang.Integer(int1);
            merlinArgs[2] = new java.lang.Boolean(boolean2);
            }

            // The number 135 identifies this method to the container and must equal the one given
            // to postInvoke below. The cast applies to whatever preInvoke returns. A
            // ClassCastException would land in the Throwable handler and reach the caller as a
            // RemoteException.
            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 135, deployedSupport, merlinArgs);

            returnValue = beanRef.updateSYWInstallmentIndicator(int0, int1, boolean2);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            // The exception is marked as checked on deployedSupport before postInvoke receives
            // that object. It is then rethrown unchanged, so the caller sees the declared
            // SystemException.
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException e) {
            deployedSupport.setUncheckedException(e);
        } catch (java.lang.Throwable ex) {
            // Any other failure, including runtime exceptions and errors, is marked as unchecked.
            // It is then wrapped so that callers only ever see declared types, and the original
            // stays available as the cause.
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // postInvoke still reads deployedSupport, so it must run before the support is put
            // back. The inner finally still returns the support if postInvoke itself throws.
            try {
                container.postInvoke(this, 135, deployedSupport);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
	}

	/**
	 * Method number 136. The three ints are boxed in parameter order, and the bean's String array
	 * is returned as is.
	 */
	@Override
	public String[] getOutstandingLoanAmountAndParticipantName(int int0,
			int int1, int int2) throws SystemException, RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		Object[] merlinArgs = null;
        java.lang.String[] returnValue = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                merlinArgs = new java.lang.Object[3];
            merlinArgs[0] = new java.lang.Integer(int0);
            merlinArgs[1] = new java.lang.Integer(int1);
            merlinArgs[2] = new java.lang.Integer(int2);
            }

            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 136, deployedSupport, merlinArgs);

            returnValue = beanRef.getOutstandingLoanAmountAndParticipantName(int0, int1, int2);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException e) {
            deployedSupport.setUncheckedException(e);
        } catch (java.lang.Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 136, deployedSupport);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
	}

	/**
	 * Method number 137. It takes one int argument, boxed into a one-element array only when JACC
	 * asks for arguments.
	 */
	@Override
	public String[] getParticipantFirstAndLastName(int int0)
			throws SystemException, RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		Object[] merlinArgs = null;
        java.lang.String[] returnValue = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                merlinArgs = new java.lang.Object[1];
            merlinArgs[0] = new java.lang.Integer(int0);
            }

            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 137, deployedSupport, merlinArgs);

            returnValue = beanRef.getParticipantFirstAndLastName(int0);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException e) {
            deployedSupport.setUncheckedException(e);
        } catch (java.lang.Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 137, deployedSupport);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
	}

	/**
	 * Method number 138. This method does not declare SystemException, so there is no
	 * checked-exception branch here. Every bean failure other than RemoteException becomes a
	 * RemoteException through the Throwable handler.
	 */
	@Override
	public String[] getPlanContributionRulesDescriptions(
			List list, String string) throws RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		Object[] merlinArgs = null;
        java.lang.String[] returnValue = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                merlinArgs = new java.lang.Object[2];
            // The list and string references go into the array directly without copying. A null
            // argument reaches preInvoke and the bean as null.
            merlinArgs[0] = list;
            merlinArgs[1] = string;
            }

            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 138, deployedSupport, merlinArgs);

            returnValue = beanRef.getPlanContributionRulesDescriptions(list, string);
        
        } catch (RemoteException e) {
            deployedSupport.setUncheckedException(e);
        } catch (java.lang.Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 138, deployedSupport);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
	}

	/**
	 * Method number 139. The two-argument overload below uses 140. These numbers are what tell the
	 * container which overload ran, so they must not be swapped or shared.
	 */
	@Override
	public BigDecimal getContractAnnualGIFLFeePercentage(int int0)
			throws SystemException, RemoteException {
		// deserializeObjectInput0 holds this call's deployed support. It plays the same role as
		// deployedSupport in the other methods.
		EJSDeployedSupport deserializeObjectInput0 = container
                .getEJSDeployedSupport(this);
        Object[] merlinArgs = null;
        java.math.BigDecimal returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                merlinArgs = new java.lang.Object[1];
                merlinArgs[0] =  (new java.lang.Integer(int0)) ;
            }
            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 139, deserializeObjectInput0,  merlinArgs);
            returnValue = beanRef.getContractAnnualGIFLFeePercentage(int0);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            deserializeObjectInput0.setCheckedException(ex);
            throw ex;
        } catch (RemoteException e) {
            deserializeObjectInput0.setUncheckedException(e);
        } catch (Throwable t) {
            deserializeObjectInput0.setUncheckedException(t);
            throw new RemoteException("bean method raised unchecked exception", t);
        } finally {
            try {
                container.postInvoke(this, 139, deserializeObjectInput0);
            } finally {
                container.putEJSDeployedSupport(deserializeObjectInput0);
            }
        }
        return returnValue;
	}

	/**
	 * Method number 140, the overload with a String. string1 is passed through as given, so null
	 * stays null.
	 */
	@Override
	public BigDecimal getContractAnnualGIFLFeePercentage(int int0, String string1)
			throws SystemException, RemoteException {
		EJSDeployedSupport deserializeObjectInput0 = container.getEJSDeployedSupport(this);
        Object[] merlinArgs = null;
        java.math.BigDecimal returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                merlinArgs = new java.lang.Object[2];
                merlinArgs[0] = (new java.lang.Integer(int0));
                merlinArgs[1] = string1;
            }
            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 140, deserializeObjectInput0, merlinArgs);
            returnValue = beanRef.getContractAnnualGIFLFeePercentage(int0, string1);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            deserializeObjectInput0.setCheckedException(ex);
            throw ex;
        } catch (RemoteException e) {
            deserializeObjectInput0.setUncheckedException(e);
        } catch (Throwable t) {
            deserializeObjectInput0.setUncheckedException(t);
            throw new RemoteException(
                    "bean method raised unchecked exception", t);
        } finally {
            try {
                container.postInvoke(this, 140, deserializeObjectInput0);
            } finally {
                container.putEJSDeployedSupport(deserializeObjectInput0);
            }
        }
        return returnValue;
	}

	/**
	 * Method number 141. This method takes no parameters.
	 */
	@Override
	public ArrayList getActiveCoFidServiceProviders() throws SystemException,
			RemoteException {
		EJSDeployedSupport deserializeObjectInput0 = container.getEJSDeployedSupport(this);
        Object[] merlinArgs = null;
        java.util.ArrayList returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // With no parameters, JACC still receives an empty array rather than null, so the
                // container can tell "no arguments" from "arguments not requested".
                merlinArgs = new java.lang.Object[0];
            }
            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 141, deserializeObjectInput0,
                    merlinArgs);
            returnValue = beanRef.getActiveCoFidServiceProviders();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            deserializeObjectInput0.setCheckedException(ex);
            throw ex;
        } catch (RemoteException e) {
            deserializeObjectInput0.setUncheckedException(e);
        } catch (Throwable t) {
            deserializeObjectInput0.setUncheckedException(t);
            throw new RemoteException(
                    "bean method raised unchecked exception", t);
        } finally {
            try {
                container.postInvoke(this, 141, deserializeObjectInput0);
            } finally {
                container.putEJSDeployedSupport(deserializeObjectInput0);
            }
        }
        return returnValue;
	}

	/**
	 * Method number 142. Only RemoteException is declared, so every other bean failure is wrapped
	 * by the Throwable handler.
	 */
	@Override
	public ArrayList getDirectDebitAccounts(int int0) throws RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] merlinArgs = null;
        java.util.ArrayList returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                merlinArgs = new Object[1];
                merlinArgs[0] = new java.lang.Integer(int0);
            }

            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 142, deployedSupport, merlinArgs);
            returnValue = beanRef.getDirectDebitAccounts(int0);
        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (java.lang.Throwable t)
        {
            deployedSupport.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 142, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
	}

	/**
	 * Method number 143. Here RemoteException is caught before SystemException; the two orders are
	 * equivalent as long as both stay ahead of Throwable. Java rejects a specific catch placed
	 * after the Throwable catch, so new checked types must be added above it.
	 */
	@Override
	public ArrayList getEmployeeList(int int0) throws RemoteException,
			SystemException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] merlinArgs = null;
        java.util.ArrayList returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                merlinArgs = new Object[1];
                merlinArgs[0] = new java.lang.Integer(int0);
            }

            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 143, deployedSupport, merlinArgs);
            returnValue = beanRef.getEmployeeList(int0);
        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable t)
        {
            deployedSupport.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 143, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
	}

	/**
	 * Method number 144. This method declares two checked types, ApplicationException and
	 * ParseException. Each is marked as checked and rethrown unchanged. date1 is passed by
	 * reference, so the bean receives the caller's Date object.
	 */
	@Override
	public ArrayList getNextPlanEntryDates(int int0, Date date1, int int2)
			throws ApplicationException, ParseException, RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] merlinArgs = null;
        java.util.ArrayList returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                merlinArgs = new Object[3];
                merlinArgs[0] = new java.lang.Integer(int0);
                // The Date goes into the array as is, while the two ints around it are boxed. The
                // positions follow the bean signature: int0, date1, int2.
                merlinArgs[1] = date1;
                merlinArgs[2] = new java.lang.Integer(int2);
            }

            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 144, deployedSupport, merlinArgs);
            returnValue = beanRef.getNextPlanEntryDates(int0, date1, int2);
        }
        catch (com.teldelor.pension.exception.ApplicationException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.text.ParseException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (java.lang.Throwable t)
        {
            deployedSupport.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 144, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
	}

	/**
	 * Method number 145. Only RemoteException is declared, so a SystemException from the bean
	 * would surface wrapped in a RemoteException.
	 */
	@Override
	public ArrayList getStatementDates(int int0) throws RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] merlinArgs = null;
        java.util.ArrayList returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                merlinArgs = new Object[1];
                merlinArgs[0] = new java.lang.Integer(int0);
            }

            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 145, deployedSupport, merlinArgs);
            returnValue = beanRef.getStatementDates(int0);

        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (java.lang.Throwable t)
        {
            deployedSupport.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 145, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }

        }

        return returnValue;
	}

	/**
	 * Method number 146. contractId is already an Integer, so it is stored without boxing, and a
	 * null id is forwarded as null.
	 */
	@Override
	public Collection getContractAddresses(Integer contractId)
			throws RemoteException, SystemException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] merlinArgs = null;
        java.util.Collection returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                merlinArgs = new Object[1];
                merlinArgs[0] = contractId;

            }
            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 146, deployedSupport, merlinArgs);
            returnValue = beanRef.getContractAddresses(contractId);

        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable t)
        {
            deployedSupport.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 146, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
	}

	/**
	 * Method number 147. Both SystemException and RemoteException are declared; any other failure
	 * is wrapped.
	 */
	@Override
	public Collection getContractDefaultInvestments(int int0)
			throws RemoteException, SystemException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] merlinArgs = null;
        java.util.Collection returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                merlinArgs = new Object[1];
                merlinArgs[0] = new java.lang.Integer(int0);
            }

            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 147, deployedSupport, merlinArgs);
             returnValue = beanRef.getContractDefaultInvestments(int0);

        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable t)
        {
            deployedSupport.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 147, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
	}

	/**
	 * Method number 148. Only RemoteException is declared.
	 */
	@Override
	public Collection getContractLifecycleFamilySuites(int int0)
			throws RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] merlinArgs = null;
        java.util.Collection returnValue = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                merlinArgs = new Object[1];
                merlinArgs[0] = new java.lang.Integer(int0);
            }
            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 148, deployedSupport, merlinArgs);
            returnValue = beanRef.getContractLifecycleFamilySuites(int0);

        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (java.lang.Throwable t)
        {
            deployedSupport.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 148, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }

        }

        return returnValue;
	}

	/**
	 * Method number 149. Same shape as the method above, but it must keep its own number so the
	 * container can tell the two apart.
	 */
	@Override
	public Collection getContractSelectedLifecycleSuites(int int0)
			throws RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] merlinArgs = null;
        java.util.Collection returnValue = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                merlinArgs = new Object[1];
                merlinArgs[0] = new java.lang.Integer(int0);
            }
            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 149, deployedSupport, merlinArgs);
            returnValue = beanRef.getContractSelectedLifecycleSuites(int0);

        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (java.lang.Throwable t)
        {
            deployedSupport.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 149, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }

        }

        return returnValue;
	}

	/**
	 * Method number 150. SystemException is marked as checked and rethrown; anything else but
	 * RemoteException is wrapped.
	 */
	@Override
	public Collection getFullyVestedWithdrawalReasons(int int0)
			throws RemoteException, SystemException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] merlinArgs = null;
        java.util.Collection returnValue = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                merlinArgs = new Object[1];
                merlinArgs[0] = new java.lang.Integer(int0);
            }
            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 150, deployedSupport, merlinArgs);
            returnValue = beanRef.getFullyVestedWithdrawalReasons(int0);

        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable t)
        {
            deployedSupport.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 150, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }

        }


        return returnValue;

	}

	/**
	 * Method number 151. This method takes no parameters, so an empty array is used when JACC asks
	 * for arguments.
	 */
	@Override
	public Collection getPilotList() throws RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] merlinArgs = null;
        java.util.Collection returnValue = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                merlinArgs = new Object[0];
            }
            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 151, deployedSupport, merlinArgs);
            returnValue = beanRef.getPilotList();
        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (java.lang.Throwable t)
        {
            deployedSupport.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 151, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }

        }

        return returnValue;
	}

	/**
	 * Method number 152. The Integer contractId goes to JACC and the bean unchanged, including
	 * null.
	 */
	@Override
	public Collection loadVestingSchedules(Integer contractId) throws RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] merlinArgs = null;
        java.util.Collection returnValue = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                merlinArgs = new Object[1];
                merlinArgs[0] = contractId;
            } 
            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 152, deployedSupport, merlinArgs);
            returnValue = beanRef.loadVestingSchedules(contractId);


        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
            
        }
        catch (java.lang.Throwable t)
        {
            deployedSupport.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 152, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }

        }

        return returnValue;

	}

	/**
	 * Method number 153. The list reference is forwarded without copying, so the bean sees the
	 * caller's List.
	 */
	@Override
	public Date getAdjustedNextPaymentDate(List list) throws SystemException,
			RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] merlinArgs = null;
        java.util.Date returnValue = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                merlinArgs = new Object[1];
                merlinArgs[0] = list;
            } 
            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 153, deployedSupport, merlinArgs);
            returnValue = beanRef.getAdjustedNextPaymentDate(list);


        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
            
        }
        catch (java.lang.Throwable t)
        {
            deployedSupport.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 153, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }

        }
        return returnValue;
	}

	/**
	 * Method number 154, the highest number in this class. This method takes no parameters.
	 * SystemException is marked as checked and rethrown before the Throwable catch-all.
	 */
	@Override
	public Date getBatchRunDate() throws SystemException, RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] merlinArgs = null;
        java.util.Date returnValue = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                merlinArgs = new Object[0];
            }
            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 154, deployedSupport, merlinArgs);
            returnValue = beanRef.getBatchRunDate();

        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (java.lang.Throwable t)
        {
            deployedSupport.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 154, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }

        }


		return returnValue;
	}
	public java.util.Date getCoFidCurrentDate() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		// Obtained before the try so the finally block always has this object to hand back; each
		// call gets one and returns it exactly once.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.Date result = null;
		try {
			// Arguments are packed only when the container asks for them; otherwise preInvoke
			// receives null. A method with no parameters gets an empty array rather than null when
			// packing is requested.
			if (container.doesJaccNeedsEJBArguments(this)) {
				objArray = new Object[0];
			}
			// The index 155 passed here must be the same one passed to postInvoke below; every
			// method in this class uses its own index for both calls.
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 155, s, objArray)).getCoFidCurrentDate();
		} catch (com.teldelor.pension.exception.SystemException e) {
			// A declared checked exception is recorded on s as checked and rethrown unchanged, so
			// the caller sees the bean's own exception type.
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			// Anything not declared is recorded as unchecked and reaches the remote caller as a
			// RemoteException, with the original kept as its cause.
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			// Nesting this try means putEJSDeployedSupport still runs if postInvoke itself throws,
			// so the support object is handed back on every path.
			try {
				// Runs on normal and exceptional exits alike, always after any exception has been
				// recorded on s.
				container.postInvoke(this, 155, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public java.util.Date getCoFidLastQuarterEndDate() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.Date result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				objArray = new Object[0];
			}
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 156, s, objArray)).getCoFidLastQuarterEndDate();
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 156, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * No checked exception other than RemoteException is declared here, so every failure from the
	 * bean, checked or unchecked, reaches the caller as a RemoteException.
	 */
	public java.util.Date getContractServiceFeatureAttrCreateDate(int contractId, java.lang.String featureName, java.lang.String attributeName) throws java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.Date result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				objArray = new Object[3];
				// The int is boxed because the array holds objects; slots follow parameter order:
				// contractId, featureName, attributeName.
				objArray[0] = new Integer(contractId);
				objArray[1] = featureName;
				objArray[2] = attributeName;
			}
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 157, s, objArray)).getContractServiceFeatureAttrCreateDate(contractId, featureName, attributeName);
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 157, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public java.util.Date getContractServiceFeatureCreateDate(int contractId, java.lang.String featureName) throws java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.Date result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				objArray = new Object[2];
				// Slot 0 is the boxed contractId and slot 1 is featureName, in parameter order.
				objArray[0] = new Integer(contractId);
				objArray[1] = featureName;
			}
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 158, s, objArray)).getContractServiceFeatureCreateDate(contractId, featureName);
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 158, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * This overload takes a DataSource and uses index 159 for both preInvoke and postInvoke,
	 * separate from the two-argument form's 158; the two overloads must not share an index.
	 */
	public java.util.Date getContractServiceFeatureCreateDate(int contractId, java.lang.String featureName, javax.sql.DataSource dataSource) throws java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.Date result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				objArray = new Object[3];
				objArray[0] = new Integer(contractId);
				objArray[1] = featureName;
				objArray[2] = dataSource;
			}
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 159, s, objArray)).getContractServiceFeatureCreateDate(contractId, featureName, dataSource);
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 159, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * Two checked exceptions are declared, and each has its own catch so both are rethrown with
	 * their declared types instead of being wrapped.
	 */
	public java.util.Date getNextPlanEntryDate(int contractId, java.util.Date fromDate) throws com.teldelor.pension.exception.ApplicationException, java.text.ParseException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.Date result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				objArray = new Object[2];
				objArray[0] = new Integer(contractId);
				objArray[1] = fromDate;
			}
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 160, s, objArray)).getNextPlanEntryDate(contractId, fromDate);
		} catch (com.teldelor.pension.exception.ApplicationException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.text.ParseException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 160, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public java.util.Date getNoticeServiceEndDate(int contractId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.Date result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				objArray = new Object[1];
				objArray[0] = new Integer(contractId);
			}
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 161, s, objArray)).getNoticeServiceEndDate(contractId);
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 161, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public java.util.Date getPlanLastUpdatedDate(java.lang.Integer contractId, java.util.Collection collection) throws java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.Date result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				objArray = new Object[2];
				// contractId is already an Integer here, so it goes into the array as given,
				// without boxing; a null stays null.
				objArray[0] = contractId;
				objArray[1] = collection;
			}
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 162, s, objArray)).getPlanLastUpdatedDate(contractId, collection);
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 162, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * Only RemoteException is declared, so any exception raised in the bean is wrapped rather than
	 * passed through.
	 */
	public java.util.Date getPlanYearEndForAciContract(int contractId) throws java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.Date result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				objArray = new Object[1];
				objArray[0] = new Integer(contractId);
			}
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 163, s, objArray)).getPlanYearEndForAciContract(contractId);
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 163, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public java.util.Date getRunDate(java.lang.String firstKey, java.lang.String secondKey) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.Date result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				objArray = new Object[2];
				// firstKey and secondKey are stored in slots 0 and 1 in parameter order.
				objArray[0] = firstKey;
				objArray[1] = secondKey;
			}
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 164, s, objArray)).getRunDate(firstKey, secondKey);
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 164, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * SystemException passes through unchanged; any other failure is wrapped as a RemoteException.
	 */
	public java.util.Date getUpcomingEventShutdownDate(int contractId, java.lang.String eventName, int count) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.Date result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				objArray = new Object[3];
				// Both int parameters are boxed; the slot order is contractId, eventName, count.
				objArray[0] = new Integer(contractId);
				objArray[1] = eventName;
				objArray[2] = new Integer(count);
			}
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 165, s, objArray)).getUpcomingEventShutdownDate(contractId, eventName, count);
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 165, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * Same pattern as the Date methods, with an array result type.
	 */
	public java.util.Date[] getGiaTransferDateArray(int contractId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.Date[] result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				objArray = new Object[1];
				objArray[0] = new Integer(contractId);
			}
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 166, s, objArray)).getGiaTransferDateArray(contractId);
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 166, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public java.util.HashMap getCoFidLookupMap() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.HashMap result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// No parameters, so when packing is requested the array is empty.
				objArray = new Object[0];
			}
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 167, s, objArray)).getCoFidLookupMap();
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 167, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public java.util.HashMap getContractFundsByAssetClass(int contractId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.HashMap result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				objArray = new Object[1];
				objArray[0] = new Integer(contractId);
			}
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 168, s, objArray)).getContractFundsByAssetClass(contractId);
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 168, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * The keys set is placed in slot 1 as the same reference, after the boxed contractId.
	 */
	public java.util.HashMap getContractValidationDetailHistory(int contractId, java.util.Set keys) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.HashMap result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				objArray = new Object[2];
				objArray[0] = new Integer(contractId);
				objArray[1] = keys;
			}
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 169, s, objArray)).getContractValidationDetailHistory(contractId, keys);
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 169, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public java.util.HashMap getLastUpdatedDetails() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.HashMap result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				objArray = new Object[0];
			}
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 170, s, objArray)).getLastUpdatedDetails();
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 170, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public java.util.HashMap getPlanDataDetailsForCSF(int contractId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.HashMap result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				objArray = new Object[1];
				objArray[0] = new Integer(contractId);
			}
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 171, s, objArray)).getPlanDataDetailsForCSF(contractId);
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 171, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * onDate is passed to the bean as a String; any parsing is left to the bean.
	 */
	public java.util.List checkOnDateIsThereInProcessProgressStatus(java.lang.String onDate) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.List result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				objArray = new Object[1];
				objArray[0] = onDate;
			}
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 172, s, objArray)).checkOnDateIsThereInProcessProgressStatus(onDate);
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 172, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * The throws clause lists RemoteException before SystemException, and the catches follow that
	 * order. Each exception is still handled as in the other methods: SystemException is recorded
	 * as checked and rethrown.
	 */
	public java.util.List findPlanVestingSchedules(java.lang.Integer contractId) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.List result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				objArray = new Object[1];
				objArray[0] = contractId;
			}
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 173, s, objArray)).findPlanVestingSchedules(contractId);
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (com.teldelor.pension.exception.SystemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 173, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * No checked exception is declared, so any bean failure reaches the caller as a
	 * RemoteException.
	 */
	public java.util.List getAdviceManagedAccountPlanDetails() throws java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		java.util.List result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// No parameters, so when packing is requested the array is empty.
				objArray = new Object[0];
			}
			result = ((com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 174, s, objArray)).getAdviceManagedAccountPlanDetails();
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} catch (Throwable e) {
			s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 174, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}
   /**
    * Passes contractId and bundledContractIndicator to the bean under method id 175. It declares
    * only RemoteException, so every failure reaches the caller as a RemoteException.
    */
   public List getAlertCountByContract(int contractId, boolean bundledContractIndicator) throws java.rmi.RemoteException { 
     // Taken before the try so the finally block always has an instance to hand back through
     // putEJSDeployedSupport.
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       // The argument array is built only when the container says it needs EJB arguments;
       // otherwise preInvoke receives null. Slot order must match the bean method's parameter
       // order.
       if (container.doesJaccNeedsEJBArguments(this)) {
         __args = new Object [2];
         // Primitives are boxed because the array holds Objects; for example, contractId 42 goes
         // in as Integer 42 and the flag as a Boolean.
         __args[0] = new Integer(contractId);
         __args[1] = new Boolean(bundledContractIndicator);
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 175, __s, __args);
       // The bean reference comes only from preInvoke under id 175. If preInvoke throws, this call
       // never runs and the error goes to one of the catch blocks below.
       __result = __ejb.getAlertCountByContract(contractId, bundledContractIndicator);
     } catch (java.rmi.RemoteException ex) {
       // A RemoteException is recorded on __s and not rethrown in this block. If postInvoke then
       // returns normally, the method reaches the return with a null result.
       __s.setUncheckedException(ex);
     } catch (Throwable ex) {
       // Recorded before wrapping so the container sees the original exception, not the
       // RemoteException built on the next line.
       __s.setUncheckedException(ex);
       // Runtime exceptions and Errors reach the caller only as a RemoteException with the
       // original as its cause. This keeps the method within its throws clause.
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         // Uses the same id, 175, as preInvoke so the container closes the call it opened.
         container.postInvoke(this, 175, __s);
       } finally { 
         // The nested finally returns __s to the container even when postInvoke itself throws.
         container.putEJSDeployedSupport(__s);
       }
     }
     // Holds the bean's List as returned; nothing here copies it or checks it for null.
     return __result;
   }
   /**
    * Unlike the method above, this one declares SystemException. That exception passes to the
    * caller unchanged instead of being wrapped in a RemoteException. Method id 176.
    */
   public List getAllAEContractsWithPlanYearEnd(java.util.Date paycomputationDate) throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException { 
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       if (container.doesJaccNeedsEJBArguments(this)) {
         __args = new Object [1];
         // The date goes in by reference in the only slot; a null date is placed as null.
         __args[0] = paycomputationDate;
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 176, __s, __args);
       // Same bracket as above under id 176, which postInvoke must repeat.
       __result = __ejb.getAllAEContractsWithPlanYearEnd(paycomputationDate);
     } catch (com.teldelor.pension.exception.SystemException ex) {
       // Recorded as a checked exception so the container treats it as a declared application
       // exception. It is then rethrown as-is, so the caller catches the SystemException itself.
       __s.setCheckedException(ex);
       throw ex;
     } catch (java.rmi.RemoteException ex) {
       __s.setUncheckedException(ex);
     } catch (Throwable ex) {
       __s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         container.postInvoke(this, 176, __s);
       } finally { 
         container.putEJSDeployedSupport(__s);
       }
     }
     return __result;
   }   public List getAllCoFidContracts() throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException { 
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       if (container.doesJaccNeedsEJBArguments(this)) {
         // With no parameters the array is empty but non-null when the container asks for
         // arguments, and null otherwise. Method id 177.
         __args = new Object [0];
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 177, __s, __args);
       __result = __ejb.getAllCoFidContracts();
     } catch (com.teldelor.pension.exception.SystemException ex) {
       __s.setCheckedException(ex);
       throw ex;
     } catch (java.rmi.RemoteException ex) {
       __s.setUncheckedException(ex);
     } catch (Throwable ex) {
       __s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         container.postInvoke(this, 177, __s);
       } finally { 
         container.putEJSDeployedSupport(__s);
       }
     }
     return __result;
   }   public List getAllContractsForAutoEnrollment(java.util.Date autoEnrollmentApplicationDate) throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException { 
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       if (container.doesJaccNeedsEJBArguments(this)) {
         __args = new Object [1];
         __args[0] = autoEnrollmentApplicationDate;
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 178, __s, __args);
       __result = __ejb.getAllContractsForAutoEnrollment(autoEnrollmentApplicationDate);
     } catch (com.teldelor.pension.exception.SystemException ex) {
       __s.setCheckedException(ex);
       throw ex;
     } catch (java.rmi.RemoteException ex) {
       __s.setUncheckedException(ex);
     } catch (Throwable ex) {
       __s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         container.postInvoke(this, 178, __s);
       } finally { 
         container.putEJSDeployedSupport(__s);
       }
     }
     return __result;
   }   public List getAllContractsForAutoEnrollmentNext45() throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException { 
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       if (container.doesJaccNeedsEJBArguments(this)) {
         __args = new Object [0];
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 179, __s, __args);
       __result = __ejb.getAllContractsForAutoEnrollmentNext45();
     } catch (com.teldelor.pension.exception.SystemException ex) {
       __s.setCheckedException(ex);
       throw ex;
     } catch (java.rmi.RemoteException ex) {
       __s.setUncheckedException(ex);
     } catch (Throwable ex) {
       __s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         container.postInvoke(this, 179, __s);
       } finally { 
         container.putEJSDeployedSupport(__s);
       }
     }
     return __result;
   }   public List getAllContractsWithOODPassedAndPEDNotPassed(java.util.Date autoEnrollmentApplicationDate) throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException { 
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       if (container.doesJaccNeedsEJBArguments(this)) {
         __args = new Object [1];
         __args[0] = autoEnrollmentApplicationDate;
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 180, __s, __args);
       __result = __ejb.getAllContractsWithOODPassedAndPEDNotPassed(autoEnrollmentApplicationDate);
     } catch (com.teldelor.pension.exception.SystemException ex) {
       __s.setCheckedException(ex);
       throw ex;
     } catch (java.rmi.RemoteException ex) {
       __s.setUncheckedException(ex);
     } catch (Throwable ex) {
       __s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         container.postInvoke(this, 180, __s);
       } finally { 
         container.putEJSDeployedSupport(__s);
       }
     }
     return __result;
   }   public List getAllContractsWithOptOutDatePassed(java.util.Date optOutDate) throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException { 
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       if (container.doesJaccNeedsEJBArguments(this)) {
         __args = new Object [1];
         __args[0] = optOutDate;
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 181, __s, __args);
       __result = __ejb.getAllContractsWithOptOutDatePassed(optOutDate);
     } catch (com.teldelor.pension.exception.SystemException ex) {
       __s.setCheckedException(ex);
       throw ex;
     } catch (java.rmi.RemoteException ex) {
       __s.setUncheckedException(ex);
     } catch (Throwable ex) {
       __s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         container.postInvoke(this, 181, __s);
       } finally { 
         container.putEJSDeployedSupport(__s);
       }
     }
     return __result;
   }   public List getAllContractsWithPendingACIDeferralApprovals() throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException { 
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       if (container.doesJaccNeedsEJBArguments(this)) {
         __args = new Object [0];
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 182, __s, __args);
       __result = __ejb.getAllContractsWithPendingACIDeferralApprovals();
     } catch (com.teldelor.pension.exception.SystemException ex) {
       __s.setCheckedException(ex);
       throw ex;
     } catch (java.rmi.RemoteException ex) {
       __s.setUncheckedException(ex);
     } catch (Throwable ex) {
       __s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         container.postInvoke(this, 182, __s);
       } finally { 
         container.putEJSDeployedSupport(__s);
       }
     }
     return __result;
   }   public List getAllContractsWithPendingAdhocDeferralApprovals() throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException { 
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       if (container.doesJaccNeedsEJBArguments(this)) {
         __args = new Object [0];
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 183, __s, __args);
       __result = __ejb.getAllContractsWithPendingAdhocDeferralApprovals();
     } catch (com.teldelor.pension.exception.SystemException ex) {
       __s.setCheckedException(ex);
       throw ex;
     } catch (java.rmi.RemoteException ex) {
       __s.setUncheckedException(ex);
     } catch (Throwable ex) {
       __s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         container.postInvoke(this, 183, __s);
       } finally { 
         container.putEJSDeployedSupport(__s);
       }
     }
     return __result;
   }   public List getAllDirectMailContracts() throws java.rmi.RemoteException,com.teldelor.pension.exception.SystemException { 
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       if (container.doesJaccNeedsEJBArguments(this)) {
         __args = new Object [0];
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 184, __s, __args);
       __result = __ejb.getAllDirectMailContracts();
     } catch (java.rmi.RemoteException ex) {
       // Here RemoteException is caught ahead of SystemException, following this method's throws
       // clause order. Each still reaches its own branch because neither catch clause covers the
       // other.
       __s.setUncheckedException(ex);
     } catch (com.teldelor.pension.exception.SystemException ex) {
       __s.setCheckedException(ex);
       throw ex;
     } catch (Throwable ex) {
       __s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         container.postInvoke(this, 184, __s);
       } finally { 
         container.putEJSDeployedSupport(__s);
       }
     }
     return __result;
   }   public List getAllECContracts() throws java.rmi.RemoteException,com.teldelor.pension.exception.SystemException { 
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       if (container.doesJaccNeedsEJBArguments(this)) {
         __args = new Object [0];
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 185, __s, __args);
       __result = __ejb.getAllECContracts();
     } catch (java.rmi.RemoteException ex) {
       __s.setUncheckedException(ex);
     } catch (com.teldelor.pension.exception.SystemException ex) {
       __s.setCheckedException(ex);
       throw ex;
     } catch (Throwable ex) {
       __s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         container.postInvoke(this, 185, __s);
       } finally { 
         container.putEJSDeployedSupport(__s);
       }
     }
     return __result;
   }   public List getAllEmployeesPendingEnrollment(int contractId, java.util.Date effectiveDate, java.util.Date effectiveEndDate) throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException { 
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       if (container.doesJaccNeedsEJBArguments(this)) {
         __args = new Object [3];
         __args[0] = new Integer(contractId);
         __args[1] = effectiveDate;
         __args[2] = effectiveEndDate;
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 186, __s, __args);
       __result = __ejb.getAllEmployeesPendingEnrollment(contractId, effectiveDate, effectiveEndDate);
     } catch (com.teldelor.pension.exception.SystemException ex) {
       __s.setCheckedException(ex);
       throw ex;
     } catch (java.rmi.RemoteException ex) {
       __s.setUncheckedException(ex);
     } catch (Throwable ex) {
       __s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         container.postInvoke(this, 186, __s);
       } finally { 
         container.putEJSDeployedSupport(__s);
       }
     }
     return __result;
   }   public List getAllOptOutCoFidContracts(String transactionType, String transactionStatus, String feedStatus) throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException { 
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       if (container.doesJaccNeedsEJBArguments(this)) {
         __args = new Object [3];
         __args[0] = transactionType;
         __args[1] = transactionStatus;
         __args[2] = feedStatus;
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 187, __s, __args);
       __result = __ejb.getAllOptOutCoFidContracts(transactionType, transactionStatus, feedStatus);
     } catch (com.teldelor.pension.exception.SystemException ex) {
       __s.setCheckedException(ex);
       throw ex;
     } catch (java.rmi.RemoteException ex) {
       __s.setUncheckedException(ex);
     } catch (Throwable ex) {
       __s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         container.postInvoke(this, 187, __s);
       } finally { 
         container.putEJSDeployedSupport(__s);
       }
     }
     return __result;
   }   public List getAllRJOptOutCoFidContracts(String transactionType, String transactionStatus, String reason) throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException { 
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       if (container.doesJaccNeedsEJBArguments(this)) {
         __args = new Object [3];
         __args[0] = transactionType;
         __args[1] = transactionStatus;
         __args[2] = reason;
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 188, __s, __args);
       __result = __ejb.getAllRJOptOutCoFidContracts(transactionType, transactionStatus, reason);
     } catch (com.teldelor.pension.exception.SystemException ex) {
       __s.setCheckedException(ex);
       throw ex;
     } catch (java.rmi.RemoteException ex) {
       __s.setUncheckedException(ex);
     } catch (Throwable ex) {
       __s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         container.postInvoke(this, 188, __s);
       } finally { 
         container.putEJSDeployedSupport(__s);
       }
     }
     return __result;
   }   public List getAnnaulNoticeRecordswithPNStaus(int code) throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException { 
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       if (container.doesJaccNeedsEJBArguments(this)) {
         __args = new Object [1];
         __args[0] = new Integer(code);
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 189, __s, __args);
       __result = __ejb.getAnnaulNoticeRecordswithPNStaus(code);
     } catch (com.teldelor.pension.exception.SystemException ex) {
       __s.setCheckedException(ex);
       throw ex;
     } catch (java.rmi.RemoteException ex) {
       __s.setUncheckedException(ex);
     } catch (Throwable ex) {
       __s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         container.postInvoke(this, 189, __s);
       } finally { 
         container.putEJSDeployedSupport(__s);
       }
     }
     return __result;
   }   public List getCoFiduciaryFundDetails(int cofidKey) throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException { 
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       if (container.doesJaccNeedsEJBArguments(this)) {
         __args = new Object [1];
         __args[0] = new Integer(cofidKey);
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 190, __s, __args);
       __result = __ejb.getCoFiduciaryFundDetails(cofidKey);
     } catch (com.teldelor.pension.exception.SystemException ex) {
       __s.setCheckedException(ex);
       throw ex;
     } catch (java.rmi.RemoteException ex) {
       __s.setUncheckedException(ex);
     } catch (Throwable ex) {
       __s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         container.postInvoke(this, 190, __s);
       } finally { 
         container.putEJSDeployedSupport(__s);
       }
     }
     return __result;
   }   public List getCofidContactFeedFileData(long fieldFileId) throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException { 
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       if (container.doesJaccNeedsEJBArguments(this)) {
         __args = new Object [1];
         // fieldFileId is a long, so it is boxed as Long rather than Integer to keep its full
         // range. For example, 5000000000 does not fit in an int.
         __args[0] = new Long(fieldFileId);
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 191, __s, __args);
       __result = __ejb.getCofidContactFeedFileData(fieldFileId);
     } catch (com.teldelor.pension.exception.SystemException ex) {
       __s.setCheckedException(ex);
       throw ex;
     } catch (java.rmi.RemoteException ex) {
       __s.setUncheckedException(ex);
     } catch (Throwable ex) {
       __s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         container.postInvoke(this, 191, __s);
       } finally { 
         container.putEJSDeployedSupport(__s);
       }
     }
     return __result;
   }   public List getCofidOutgoingFeed(java.util.Date startDate, java.util.Date endDate, String transactionType, long fromFilterId, long toFilterId) throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException { 
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       if (container.doesJaccNeedsEJBArguments(this)) {
         // Slots follow parameter order: the two dates, transactionType, then both filter ids
         // boxed as Long.
         __args = new Object [5];
         __args[0] = startDate;
         __args[1] = endDate;
         __args[2] = transactionType;
         __args[3] = new Long(fromFilterId);
         __args[4] = new Long(toFilterId);
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 192, __s, __args);
       __result = __ejb.getCofidOutgoingFeed(startDate, endDate, transactionType, fromFilterId, toFilterId);
     } catch (com.teldelor.pension.exception.SystemException ex) {
       __s.setCheckedException(ex);
       throw ex;
     } catch (java.rmi.RemoteException ex) {
       __s.setUncheckedException(ex);
     } catch (Throwable ex) {
       __s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         container.postInvoke(this, 192, __s);
       } finally { 
         container.putEJSDeployedSupport(__s);
       }
     }
     return __result;
   }   public List getCofidReplacementRecommendationsNotExecuted(String waitTimeValue) throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException { 
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       if (container.doesJaccNeedsEJBArguments(this)) {
         __args = new Object [1];
         __args[0] = waitTimeValue;
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 193, __s, __args);
       __result = __ejb.getCofidReplacementRecommendationsNotExecuted(waitTimeValue);
     } catch (com.teldelor.pension.exception.SystemException ex) {
       __s.setCheckedException(ex);
       throw ex;
     } catch (java.rmi.RemoteException ex) {
       __s.setUncheckedException(ex);
     } catch (Throwable ex) {
       __s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         container.postInvoke(this, 193, __s);
       } finally { 
         container.putEJSDeployedSupport(__s);
       }
     }
     return __result;
   }   public List getContractAutoEnrollData() throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException { 
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       if (container.doesJaccNeedsEJBArguments(this)) {
         __args = new Object [0];
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 194, __s, __args);
       __result = __ejb.getContractAutoEnrollData();
     } catch (com.teldelor.pension.exception.SystemException ex) {
       __s.setCheckedException(ex);
       throw ex;
     } catch (java.rmi.RemoteException ex) {
       __s.setUncheckedException(ex);
     } catch (Throwable ex) {
       __s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         container.postInvoke(this, 194, __s);
       } finally { 
         container.putEJSDeployedSupport(__s);
       }
     }
     return __result;
   }
 
    //----------------------------------------------------------------------
    // Implementation of ContractService
    //----------------------------------------------------------------------
    
    public java.util.List getContractFundReplacementRecommendations(int a0, java.lang.String a1, java.lang.String a2) throws SystemException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [3];
                targetArguments [0] = new java.lang.Integer(a0);
                targetArguments [1] = a1;
                targetArguments [2] = a2;
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 195, s, targetArguments);
            result = beanRef.getContractFundReplacementRecommendations(a0, a1, a2);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 195, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    public java.util.List getContractMoneyTypeEligibilityDetails(int a0) throws SystemException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [1];
                targetArguments [0] = new java.lang.Integer(a0);
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 196, s, targetArguments);
            result = beanRef.getContractMoneyTypeEligibilityDetails(a0);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 196, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    public java.util.List getContractMoneyTypes(java.lang.Integer a0, boolean a1) throws java.rmi.RemoteException, SystemException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [2];
                targetArguments [0] = a0;
                targetArguments [1] = new java.lang.Boolean(a1);
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 197, s, targetArguments);
            result = beanRef.getContractMoneyTypes(a0, a1);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 197, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    public java.util.List getContracts338changesDetails(int a0, java.util.Date a1) throws SystemException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [2];
                targetArguments [0] = new java.lang.Integer(a0);
                targetArguments [1] = a1;
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 198, s, targetArguments);
            result = beanRef.getContracts338changesDetails(a0, a1);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 198, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    public java.util.List getContractsByTpaUser(long a0, java.lang.String a1) throws SystemException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [2];
                targetArguments [0] = new java.lang.Long(a0);
                targetArguments [1] = a1;
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 199, s, targetArguments);
            result = beanRef.getContractsByTpaUser(a0, a1);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 199, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    public java.util.List getECContractWithMoneyTypes(int a0, java.util.Date a1) throws java.rmi.RemoteException, SystemException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [2];
                targetArguments [0] = new java.lang.Integer(a0);
                targetArguments [1] = a1;
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 200, s, targetArguments);
            result = beanRef.getECContractWithMoneyTypes(a0, a1);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 200, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    public java.util.List getEligibleContractsforIPIBoB(java.lang.String a0, java.lang.String a1) throws SystemException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [2];
                targetArguments [0] = a0;
                targetArguments [1] = a1;
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 201, s, targetArguments);
            result = beanRef.getEligibleContractsforIPIBoB(a0, a1);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 201, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    public java.util.List getEligibleEmployees(int a0, java.util.Date a1) throws SystemException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [2];
                targetArguments [0] = new java.lang.Integer(a0);
                targetArguments [1] = a1;
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 202, s, targetArguments);
            result = beanRef.getEligibleEmployees(a0, a1);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 202, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    public java.util.List getEligibleEmployeesForAutoEnrollment(int a0, java.util.Date a1) throws SystemException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [2];
                targetArguments [0] = new java.lang.Integer(a0);
                targetArguments [1] = a1;
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 203, s, targetArguments);
            result = beanRef.getEligibleEmployeesForAutoEnrollment(a0, a1);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 203, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    public java.util.List getEligibleEmployeesForECNotification(int a0, java.util.Date a1, java.lang.String a2) throws SystemException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [3];
                targetArguments [0] = new java.lang.Integer(a0);
                targetArguments [1] = a1;
                targetArguments [2] = a2;
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 204, s, targetArguments);
            result = beanRef.getEligibleEmployeesForECNotification(a0, a1, a2);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 204, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    public java.util.List getEligibleEmployeesForEnrollment(int a0, java.util.Date a1, java.util.Date a2) throws SystemException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [3];
                targetArguments [0] = new java.lang.Integer(a0);
                targetArguments [1] = a1;
                targetArguments [2] = a2;
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 205, s, targetArguments);
            result = beanRef.getEligibleEmployeesForEnrollment(a0, a1, a2);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 205, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    public java.util.List getEligibleMoneyTypes(int a0) throws SystemException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [1];
                targetArguments [0] = new java.lang.Integer(a0);
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 206, s, targetArguments);
            result = beanRef.getEligibleMoneyTypes(a0);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 206, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    public java.util.List getExcludeDetailsForVestingSchedules(java.lang.Integer a0, java.lang.String a1) throws SystemException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [2];
                targetArguments [0] = a0;
                targetArguments [1] = a1;
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 207, s, targetArguments);
            result = beanRef.getExcludeDetailsForVestingSchedules(a0, a1);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 207, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    public java.util.List getLastUpdatedACIAttributes(int a0) throws java.rmi.RemoteException, SystemException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [1];
                targetArguments [0] = new java.lang.Integer(a0);
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 208, s, targetArguments);
            result = beanRef.getLastUpdatedACIAttributes(a0);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 208, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    public java.util.List getMoneyTypesByGroup(int a0, java.util.Date a1, java.util.Set a2) throws SystemException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [3];
                targetArguments [0] = new java.lang.Integer(a0);
                targetArguments [1] = a1;
                targetArguments [2] = a2;
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 209, s, targetArguments);
            result = beanRef.getMoneyTypesByGroup(a0, a1, a2);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 209, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    /***
     * Retrieves EzIncrease Contribution Change Request for the specified
     * contract.
     */
    public java.util.List getMostRecentEzIncreaseContributionChangeRequest(int a0) throws java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [1];
                targetArguments [0] = new java.lang.Integer(a0);
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 210, s, targetArguments);
            result = beanRef.getMostRecentEzIncreaseContributionChangeRequest(a0);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 210, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    public java.util.List getPIFPendingData(java.lang.Integer a0) throws SystemException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [1];
                targetArguments [0] = a0;
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 211, s, targetArguments);
            result = beanRef.getPIFPendingData(a0);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 211, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    public java.util.List getParticipantWebPageReportData(java.util.List a0) throws SystemException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [1];
                targetArguments [0] = a0;
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 212, s, targetArguments);
            result = beanRef.getParticipantWebPageReportData(a0);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 212, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    public java.util.List getPendingSDUSubmissions(java.lang.Integer a0) throws SystemException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [1];
                targetArguments [0] = a0;
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 213, s, targetArguments);
            result = beanRef.getPendingSDUSubmissions(a0);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 213, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    public java.util.List getPlanEligibilityOrPEDCalcRequests(com.teldelor.pension.service.contract.valueobject.PlanData a0, com.teldelor.pension.service.contract.valueobject.PlanData a1) throws java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object [] targetArguments = null;    
		java.util.List result = null;
		
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                targetArguments = new Object [2];
                targetArguments [0] = a0;
                targetArguments [1] = a1;
            }
            com.teldelor.pension.service.contract.ContractServiceBean beanRef = (com.teldelor.pension.service.contract.ContractServiceBean)container.preInvoke(this, 214, s, targetArguments);
            result = beanRef.getPlanEligibilityOrPEDCalcRequests(a0, a1);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 214, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

	/**
	 * Forwards the call to the bean under container method id 215. preInvoke and postInvoke must
	 * get the same id so the container pairs the two calls.
	 */
	public java.util.List getSystematicWithdrawalData(Integer contractNumber,
			Integer participantId) throws SystemException, java.rmi.RemoteException {
		// Taken before the try so the finally block can post-invoke and release it on every path,
		// including a failed preInvoke.
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		// Stays null unless the container asks for arguments, and preInvoke then receives null.
		Object[] args = null;

		java.util.List __result = null;
		try {
			// The argument array is built only when JACC authorization needs the call arguments.
			// Calls without that check skip the allocation.
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { contractNumber, participantId };
			}

			// Inside the try so a failure in preInvoke is still followed by postInvoke. The cast
			// depends on this wrapper serving ContractServiceBean.
			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 215, __ejsDS, args);

			__result = __ref.getSystematicWithdrawalData(contractNumber, participantId);

		} catch (SystemException ex) {
			// The declared business exception is recorded as checked and rethrown unchanged, so
			// the caller sees its original type.
			__ejsDS.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (Throwable ex) {
			// Anything else, including runtime errors from the bean, is recorded as unchecked and
			// wrapped in a RemoteException that keeps it as the cause.
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			// postInvoke runs on every path, with the same id passed to preInvoke.
			try {
				container.postInvoke(this, 215, __ejsDS);
			} finally {
				// The nested finally hands the deployed support object back to the container even
				// when postInvoke itself throws.
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}

	/**
	 * Same forwarding as above under id 216. The String argument is passed through as given.
	 */
	public java.util.List getSystematicWithdrawalDataItem(Integer contractNumber,
			java.lang.String profileId) throws SystemException,
			java.rmi.RemoteException {
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		Object[] args = null;

		java.util.List __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { contractNumber, profileId };
			}

			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 216, __ejsDS, args);

			__result = __ref.getSystematicWithdrawalDataItem(contractNumber, profileId);

		} catch (SystemException ex) {
			__ejsDS.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (Throwable ex) {
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 216, __ejsDS);
			} finally {
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}

	/**
	 * Same forwarding under id 217, with the criteria object as the only argument.
	 */
	public java.util.List getTPAFirmContract(ReportCriteria criteria)
			throws SystemException, java.rmi.RemoteException {
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		Object[] args = null;

		java.util.List __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { criteria };
			}

			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 217, __ejsDS, args);

			__result = __ref.getTPAFirmContract(criteria);

		} catch (SystemException ex) {
			__ejsDS.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (Throwable ex) {
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 217, __ejsDS);
			} finally {
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}

	/**
	 * Same forwarding under id 218.
	 */
	public java.util.List getTrusteeDirectedMoneyTypeMoneySource(int contractNumber,
			java.util.Date asOfDate) throws SystemException,
			java.rmi.RemoteException {
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		Object[] args = null;

		java.util.List __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The int is boxed only for the JACC argument array. The bean still receives the
				// primitive.
				args = new Object[] { new Integer(contractNumber), asOfDate };
			}

			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 218, __ejsDS, args);

			__result = __ref.getTrusteeDirectedMoneyTypeMoneySource(contractNumber, asOfDate);

		} catch (SystemException ex) {
			__ejsDS.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (Throwable ex) {
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 218, __ejsDS);
			} finally {
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}

	/**
	 * Same forwarding under id 219.
	 */
	public java.util.List loadMoneyTypeEligibilityCriteria(Integer pifSequenceNumber)
			throws SystemException, java.rmi.RemoteException {
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		Object[] args = null;

		java.util.List __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { pifSequenceNumber };
			}

			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 219, __ejsDS, args);

			__result = __ref.loadMoneyTypeEligibilityCriteria(pifSequenceNumber);

		} catch (SystemException ex) {
			__ejsDS.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (Throwable ex) {
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 219, __ejsDS);
			} finally {
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}

	/**
	 * Same forwarding under id 220. The two dates keep the same order in the argument array and in
	 * the bean call.
	 */
	public java.util.List retrieveContributionHisoryStatements(int contractNumber,
			java.util.Date startDate, java.util.Date endDate) throws SystemException,
			java.rmi.RemoteException {
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		Object[] args = null;

		java.util.List __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Boxed only for the JACC check, for example 42 becomes Integer 42 in slot 0 ahead
				// of both dates.
				args = new Object[] { new Integer(contractNumber), startDate, endDate };
			}

			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 220, __ejsDS, args);

			__result = __ref
					.retrieveContributionHisoryStatements(contractNumber, startDate, endDate);

		} catch (SystemException ex) {
			__ejsDS.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (Throwable ex) {
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 220, __ejsDS);
			} finally {
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}

	/**
	 * Same forwarding under id 221. The argument order matches the method above.
	 */
	public java.util.List retrieveLoanRepaymentStatements(int contractNumber,
			java.util.Date startDate, java.util.Date endDate) throws SystemException,
			java.rmi.RemoteException {
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		Object[] args = null;

		java.util.List __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { new Integer(contractNumber), startDate, endDate };
			}

			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 221, __ejsDS, args);

			__result = __ref.retrieveLoanRepaymentStatements(contractNumber, startDate, endDate);

		} catch (SystemException ex) {
			__ejsDS.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (Throwable ex) {
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 221, __ejsDS);
			} finally {
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}

	/**
	 * Same forwarding under id 222.
	 */
	public java.util.List retrieveOutstandingLoanStatements(int contractNumber,
			java.util.Date asOfDate) throws SystemException, java.rmi.RemoteException {
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		Object[] args = null;

		java.util.List __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { new Integer(contractNumber), asOfDate };
			}

			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 222, __ejsDS, args);

			__result = __ref.retrieveOutstandingLoanStatements(contractNumber, asOfDate);

		} catch (SystemException ex) {
			__ejsDS.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (Throwable ex) {
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 222, __ejsDS);
			} finally {
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}

	/**
	 * Same forwarding under id 223. No business exception is declared, so every failure other than
	 * RemoteException reaches the caller as a wrapping RemoteException.
	 */
	public java.util.Map getAdditional457BPlanDescriptions()
			throws java.rmi.RemoteException {
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		Object[] args = null;

		java.util.Map __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// With no parameters, the array is empty rather than null when JACC asks for
				// arguments.
				args = new Object[] {};
			}

			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 223, __ejsDS, args);

			__result = __ref.getAdditional457BPlanDescriptions();

		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (Throwable ex) {
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 223, __ejsDS);
			} finally {
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}

	/**
	 * Same forwarding under id 224.
	 */
	public java.util.Map getBOBContractList(java.util.Map criteria)
			throws java.rmi.RemoteException, SystemException {
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		Object[] args = null;

		java.util.Map __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { criteria };
			}

			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 224, __ejsDS, args);

			__result = __ref.getBOBContractList(criteria);

		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (SystemException ex) {
			__ejsDS.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex) {
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 224, __ejsDS);
			} finally {
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}

	/**
	 * Same forwarding under id 225.
	 */
	public java.util.Map getClientAddress(int contractNumber) throws SystemException,
			java.rmi.RemoteException {
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		Object[] args = null;

		java.util.Map __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { new Integer(contractNumber) };
			}

			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 225, __ejsDS, args);

			__result = __ref.getClientAddress(contractNumber);

		} catch (SystemException ex) {
			__ejsDS.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (Throwable ex) {
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 225, __ejsDS);
			} finally {
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}

	/**
	 * Same forwarding under id 226.
	 */
	public java.util.Map getClientContact(int contractNumber) throws SystemException,
			java.rmi.RemoteException {
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		Object[] args = null;

		java.util.Map __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { new Integer(contractNumber) };
			}

			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 226, __ejsDS, args);

			__result = __ref.getClientContact(contractNumber);

		} catch (SystemException ex) {
			__ejsDS.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (Throwable ex) {
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 226, __ejsDS);
			} finally {
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}

	/**
	 * Same forwarding under id 227, with three arguments whose order must match the bean
	 * signature.
	 */
	public java.util.Map getContractApolloServiceFeature(int contractNumber,
			java.util.Date date, java.util.Set featureCode) throws SystemException,
			java.rmi.RemoteException {
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		Object[] args = null;

		java.util.Map __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { new Integer(contractNumber), date, featureCode };
			}

			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 227, __ejsDS, args);

			__result = __ref.getContractApolloServiceFeature(contractNumber, date, featureCode);

		} catch (SystemException ex) {
			__ejsDS.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (Throwable ex) {
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 227, __ejsDS);
			} finally {
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}

	/**
	 * Same forwarding under id 228.
	 */
	public java.util.Map getContractContactOptions(int contractNumber)
			throws SystemException, java.rmi.RemoteException {
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		Object[] args = null;

		java.util.Map __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { new Integer(contractNumber) };
			}

			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 228, __ejsDS, args);

			__result = __ref.getContractContactOptions(contractNumber);

		} catch (SystemException ex) {
			__ejsDS.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (Throwable ex) {
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 228, __ejsDS);
			} finally {
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}

	/**
	 * Same forwarding under id 229. The Set is passed as given.
	 */
	public java.util.Map getContractContacts(int contractNumber, java.util.Set contactOptionTypes)
			throws SystemException, java.rmi.RemoteException {
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		Object[] args = null;

		java.util.Map __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { new Integer(contractNumber), contactOptionTypes };
			}

			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 229, __ejsDS, args);

			__result = __ref.getContractContacts(contractNumber, contactOptionTypes);

		} catch (SystemException ex) {
			__ejsDS.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (Throwable ex) {
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 229, __ejsDS);
			} finally {
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}

	/**
	 * Same forwarding under id 230.
	 */
	public java.util.Map getContractDetail(int contractNumber, java.util.Set details)
			throws SystemException, java.rmi.RemoteException {
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		Object[] args = null;

		java.util.Map __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { new Integer(contractNumber), details };
			}

			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 230, __ejsDS, args);

			__result = __ref.getContractDetail(contractNumber, details);

		} catch (SystemException ex) {
			__ejsDS.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (Throwable ex) {
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 230, __ejsDS);
			} finally {
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}

	/**
	 * Same forwarding under id 231. The catch order matches the method under id 224.
	 */
	public java.util.Map getContractMoneyTypeIdsWithFutureDatedDeletionDate(
			Integer contractNumber) throws java.rmi.RemoteException, SystemException {
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		Object[] args = null;

		java.util.Map __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { contractNumber };
			}

			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 231, __ejsDS, args);

			__result = __ref
					.getContractMoneyTypeIdsWithFutureDatedDeletionDate(contractNumber);

		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (SystemException ex) {
			__ejsDS.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex) {
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 231, __ejsDS);
			} finally {
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}

	/**
	 * Same forwarding under id 232. ApplicationException takes the place of SystemException as the
	 * exception rethrown unchanged.
	 */
	public java.util.Map getContractServiceFeatures(int contractNumber)
			throws ApplicationException, java.rmi.RemoteException {
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		Object[] args = null;

		java.util.Map __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { new Integer(contractNumber) };
			}

			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 232, __ejsDS, args);

			__result = __ref.getContractServiceFeatures(contractNumber);

		} catch (ApplicationException ex) {
			__ejsDS.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (Throwable ex) {
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 232, __ejsDS);
			} finally {
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}

	/**
	 * This overload uses its own id, 233, which lets the container tell it apart from the
	 * single-argument form under 232.
	 */
	public java.util.Map getContractServiceFeatures(int contractNumber,
			java.util.Collection featureCodes) throws ApplicationException,
			java.rmi.RemoteException {
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		Object[] args = null;

		java.util.Map __result = null;
		try {
			// The Collection goes into the JACC array unchanged, next to the boxed int.
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { new Integer(contractNumber), featureCodes };
			}

			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 233, __ejsDS, args);

			__result = __ref.getContractServiceFeatures(contractNumber, featureCodes);

		} catch (ApplicationException ex) {
			__ejsDS.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (Throwable ex) {
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 233, __ejsDS);
			} finally {
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}

	/**
	 * Same forwarding under id 234, with SystemException as the exception rethrown unchanged.
	 */
	public java.util.Map getContractServiceFeaturesNoDefaultValues(int contractNumber)
			throws SystemException, java.rmi.RemoteException {
		EJSDeployedSupport __ejsDS = container.getEJSDeployedSupport(this);

		Object[] args = null;

		java.util.Map __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] { new Integer(contractNumber) };
			}

			ContractServiceBean __ref = (ContractServiceBean) container
					.preInvoke(this, 234, __ejsDS, args);

			__result = __ref.getContractServiceFeaturesNoDefaultValues(contractNumber);

		} catch (SystemException ex) {
			__ejsDS.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			__ejsDS.setUncheckedException(ex);
		} catch (Throwable ex) {
			__ejsDS.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 234, __ejsDS);
			} finally {
				container.putEJSDeployedSupport(__ejsDS);
			}
		}

		return __result;
	}

    // Business method implementations start here

    public Map getContractValidationDetail(int parm1, Set parm2)
        throws com.teldelor.pension.exception.SystemException, RemoteException
    {
        // Starts as null so the local is definitely assigned before the return, whichever catch
        // branch runs.
        Map _result = null;
        // Taken before the try, so the finally block only runs once there is a support object to
        // hand back to the container.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        // Stays null unless JACC asks for the call arguments, and preInvoke accepts null in that
        // case.
        Object[] ___EJS_parms = null;

        try     {
            // Checked on every call, so the argument array is only built when authorization needs
            // to see the arguments.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_parms = new Object[2];
                // Object[] holds only references, so the int is boxed, and the slot order follows
                // the parameter order.
                ___EJS_parms[0] = new Integer(parm1);
                ___EJS_parms[1] = parm2;
            }
             // preInvoke runs the container's entry checks and returns the bean instance the call
             // goes to. Method index 235 must be the same number passed to postInvoke below, and
             // it must stay distinct from the index of every other method in this class.
             _result = 
                ((ContractServiceBean)container.preInvoke(this, 235, s, ___EJS_parms)).getContractValidationDetail(parm1, parm2);
         }
         catch (SystemException ex)        {
            // The declared application exception is recorded as checked and rethrown unchanged, so
            // the caller receives the same SystemException the bean threw.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)        {
            // Any other throwable is recorded as unchecked so the container can treat the call as
            // failed.
            s.setUncheckedException(ex);
            // The original throwable stays attached as the cause, so the remote caller can still
            // see what the bean raised.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally        {
            // postInvoke runs on the normal path and on every exception path, and it closes what
            // preInvoke opened for index 235.
            try {
                container.postInvoke(this, 235, s);
            }
            finally
            {
                // The inner finally returns the support object to the container even when
                // postInvoke itself throws.
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * Same call pattern as above, with method index 236 used in both preInvoke and postInvoke.
     */
    public Map getCrdQbdTransactions(Date parm1, List parm2)
        throws com.teldelor.pension.exception.SystemException, RemoteException
    {
        Map _result = null;
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ___EJS_parms = null;

        try     {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_parms = new Object[2];
                // Reference arguments go into the array as they are, and only primitive parameters
                // are boxed.
                ___EJS_parms[0] = parm1;
                ___EJS_parms[1] = parm2;
            }
             _result = 
                ((ContractServiceBean)container.preInvoke(this, 236, s, ___EJS_parms)).getCrdQbdTransactions(parm1, parm2);
         }
         catch (SystemException ex)        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally        {
            try {
                container.postInvoke(this, 236, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * Same pattern with no parameters, using index 237.
     */
    public Map getCsfDefaultValues()
        throws com.teldelor.pension.exception.SystemException, RemoteException
    {
        Map _result = null;
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ___EJS_parms = null;

        try     {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // A zero-length array, not null, is handed over when JACC wants the arguments and
                // the method has none.
                ___EJS_parms = new Object[0];
            }
             _result = 
                ((ContractServiceBean)container.preInvoke(this, 237, s, ___EJS_parms)).getCsfDefaultValues();
         }
         catch (SystemException ex)        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally        {
            try {
                container.postInvoke(this, 237, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * Same pattern as getContractValidationDetail with the same parameter types, but it uses index
     * 238. Each method keeps its own index.
     */
    public Map getFundProfile(int parm1, Set parm2)
        throws com.teldelor.pension.exception.SystemException, RemoteException
    {
        Map _result = null;
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ___EJS_parms = null;

        try     {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_parms = new Object[2];
                ___EJS_parms[0] = new Integer(parm1);
                ___EJS_parms[1] = parm2;
            }
             _result = 
                ((ContractServiceBean)container.preInvoke(this, 238, s, ___EJS_parms)).getFundProfile(parm1, parm2);
         }
         catch (SystemException ex)        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally        {
            try {
                container.postInvoke(this, 238, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * Index 239. The int is boxed into slot 0 and the Date goes into slot 1 as it is.
     */
    public Map getGiaWithdrawalValueAtSettings(int parm1, Date parm2)
        throws com.teldelor.pension.exception.SystemException, RemoteException
    {
        Map _result = null;
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ___EJS_parms = null;

        try     {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_parms = new Object[2];
                ___EJS_parms[0] = new Integer(parm1);
                ___EJS_parms[1] = parm2;
            }
             _result = 
                ((ContractServiceBean)container.preInvoke(this, 239, s, ___EJS_parms)).getGiaWithdrawalValueAtSettings(parm1, parm2);
         }
         catch (SystemException ex)        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally        {
            try {
                container.postInvoke(this, 239, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * Parameterless call with index 240.
     */
    public Map getIpsFundMetrics()
        throws com.teldelor.pension.exception.SystemException, RemoteException
    {
        Map _result = null;
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ___EJS_parms = null;

        try     {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_parms = new Object[0];
            }
             _result = 
                ((ContractServiceBean)container.preInvoke(this, 240, s, ___EJS_parms)).getIpsFundMetrics();
         }
         catch (SystemException ex)        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally        {
            try {
                container.postInvoke(this, 240, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * Parameterless call with index 241, the next index after getIpsFundMetrics.
     */
    public Map getIpsFundMetricsWithShortCode()
        throws com.teldelor.pension.exception.SystemException, RemoteException
    {
        Map _result = null;
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ___EJS_parms = null;

        try     {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_parms = new Object[0];
            }
             _result = 
                ((ContractServiceBean)container.preInvoke(this, 241, s, ___EJS_parms)).getIpsFundMetricsWithShortCode();
         }
         catch (SystemException ex)        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally        {
            try {
                container.postInvoke(this, 241, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * Parameterless call with index 242.
     */
    public Map getLookupCodes()
        throws com.teldelor.pension.exception.SystemException, RemoteException
    {
        Map _result = null;
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ___EJS_parms = null;

        try     {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_parms = new Object[0];
            }
             _result = 
                ((ContractServiceBean)container.preInvoke(this, 242, s, ___EJS_parms)).getLookupCodes();
         }
         catch (SystemException ex)        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally        {
            try {
                container.postInvoke(this, 242, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * This method declares no SystemException, so it has no checked-exception branch. Everything
     * other than RemoteException goes to the Throwable branch and is wrapped.
     */
    public Map getLookupData(Integer parm1)
        throws RemoteException
    {
        Map _result = null;
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ___EJS_parms = null;

        try     {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_parms = new Object[1];
                // An Integer parameter is already a reference, so it goes into the array without
                // boxing.
                ___EJS_parms[0] = parm1;
            }
             _result = 
                ((ContractServiceBean)container.preInvoke(this, 243, s, ___EJS_parms)).getLookupData(parm1);
         }
         catch (RemoteException ex)        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally        {
            try {
                container.postInvoke(this, 243, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * Parameterless call with index 244.
     */
    public Map getManagedAccountServiceCodes()
        throws com.teldelor.pension.exception.SystemException, RemoteException
    {
        Map _result = null;
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ___EJS_parms = null;

        try     {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_parms = new Object[0];
            }
             _result = 
                ((ContractServiceBean)container.preInvoke(this, 244, s, ___EJS_parms)).getManagedAccountServiceCodes();
         }
         catch (SystemException ex)        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally        {
            try {
                container.postInvoke(this, 244, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * Single boxed int argument with index 245.
     */
    public Map getMtaContractDetails(int parm1)
        throws com.teldelor.pension.exception.SystemException, RemoteException
    {
        Map _result = null;
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ___EJS_parms = null;

        try     {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_parms = new Object[1];
                ___EJS_parms[0] = new Integer(parm1);
            }
             _result = 
                ((ContractServiceBean)container.preInvoke(this, 245, s, ___EJS_parms)).getMtaContractDetails(parm1);
         }
         catch (SystemException ex)        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally        {
            try {
                container.postInvoke(this, 245, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * Four arguments are passed in declaration order with index 246. Only parm1 needs boxing.
     */
    public Map getNewlyEligibleAndNoLongerEligibleEmployeesForPEDOne(int parm1, String parm2, Date parm3, Date parm4)
        throws com.teldelor.pension.exception.SystemException, RemoteException
    {
        Map _result = null;
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ___EJS_parms = null;

        try     {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_parms = new Object[4];
                ___EJS_parms[0] = new Integer(parm1);
                ___EJS_parms[1] = parm2;
                ___EJS_parms[2] = parm3;
                ___EJS_parms[3] = parm4;
            }
             _result = 
                ((ContractServiceBean)container.preInvoke(this, 246, s, ___EJS_parms)).getNewlyEligibleAndNoLongerEligibleEmployeesForPEDOne(parm1, parm2, parm3, parm4);
         }
         catch (SystemException ex)        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally        {
            try {
                container.postInvoke(this, 246, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * Five arguments with index 247. The array length must match the parameter count.
     */
    public Map getNewlyEligibleAndNoLongerEligibleEmployeesForPEDTwo(int parm1, String parm2, Date parm3, Date parm4, Date parm5)
        throws com.teldelor.pension.exception.SystemException, RemoteException
    {
        Map _result = null;
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ___EJS_parms = null;

        try     {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_parms = new Object[5];
                ___EJS_parms[0] = new Integer(parm1);
                ___EJS_parms[1] = parm2;
                ___EJS_parms[2] = parm3;
                ___EJS_parms[3] = parm4;
                ___EJS_parms[4] = parm5;
            }
             _result = 
                ((ContractServiceBean)container.preInvoke(this, 247, s, ___EJS_parms)).getNewlyEligibleAndNoLongerEligibleEmployeesForPEDTwo(parm1, parm2, parm3, parm4, parm5);
         }
         catch (SystemException ex)        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally        {
            try {
                container.postInvoke(this, 247, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * Single boxed int argument with index 248.
     */
    public Map getParticpantLIADetailsForContract(int parm1)
        throws com.teldelor.pension.exception.SystemException, RemoteException
    {
        Map _result = null;
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ___EJS_parms = null;

        try     {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_parms = new Object[1];
                ___EJS_parms[0] = new Integer(parm1);
            }
             _result = 
                ((ContractServiceBean)container.preInvoke(this, 248, s, ___EJS_parms)).getParticpantLIADetailsForContract(parm1);
         }
         catch (SystemException ex)        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally        {
            try {
                container.postInvoke(this, 248, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * Both leading int parameters are boxed separately, in slots 0 and 1. The index is 249.
     */
    public Map getProductFeatures(int parm1, int parm2, String parm3, Date parm4)
        throws com.teldelor.pension.exception.SystemException, RemoteException
    {
        Map _result = null;
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ___EJS_parms = null;

        try     {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_parms = new Object[4];
                ___EJS_parms[0] = new Integer(parm1);
                ___EJS_parms[1] = new Integer(parm2);
                ___EJS_parms[2] = parm3;
                ___EJS_parms[3] = parm4;
            }
             _result = 
                ((ContractServiceBean)container.preInvoke(this, 249, s, ___EJS_parms)).getProductFeatures(parm1, parm2, parm3, parm4);
         }
         catch (SystemException ex)        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally        {
            try {
                container.postInvoke(this, 249, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * Single String argument with index 250.
     */
    public Map getTpaFirmsByProfileId(String parm1)
        throws com.teldelor.pension.exception.SystemException, RemoteException
    {
        Map _result = null;
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ___EJS_parms = null;

        try     {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_parms = new Object[1];
                ___EJS_parms[0] = parm1;
            }
             _result = 
                ((ContractServiceBean)container.preInvoke(this, 250, s, ___EJS_parms)).getTpaFirmsByProfileId(parm1);
         }
         catch (SystemException ex)        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally        {
            try {
                container.postInvoke(this, 250, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * The long parameter is boxed as a Long rather than an Integer, so the array holds the
     * argument's real type.
     */
    public Map getTpaMissedLoanRepaymentBoBDetails(long parm1, String parm2)
        throws com.teldelor.pension.exception.SystemException, RemoteException
    {
        Map _result = null;
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ___EJS_parms = null;

        try     {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_parms = new Object[2];
                ___EJS_parms[0] = new Long(parm1);
                ___EJS_parms[1] = parm2;
            }
             _result = 
                ((ContractServiceBean)container.preInvoke(this, 251, s, ___EJS_parms)).getTpaMissedLoanRepaymentBoBDetails(parm1, parm2);
         }
         catch (SystemException ex)        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally        {
            try {
                container.postInvoke(this, 251, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _result;
    }

    /**
     * This void method has no result to hold. The RemoteException clause comes before the
     * SystemException clause here. Both precede the Throwable clause, so a SystemException is
     * still rethrown unchanged rather than wrapped.
     */
    public void createAdhocAndACIDeferralChangeEvents(int parm1)
        throws RemoteException, com.teldelor.pension.exception.SystemException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ___EJS_parms = null;

        try     {
            // Index 252 is used in both preInvoke and postInvoke for this method.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_parms = new Object[1];
                ___EJS_parms[0] = new Integer(parm1);
            }
                ((ContractServiceBean)container.preInvoke(this, 252, s, ___EJS_parms)).createAdhocAndACIDeferralChangeEvents(parm1);
         }
         catch (RemoteException ex)        {
            s.setUncheckedException(ex);
        }
        catch (SystemException ex)         {
            // Marked as checked, as in the other methods, so the container handles it as an
            // application exception.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally        {
            try {
                container.postInvoke(this, 252, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Void call with index 253, using the usual clause order of SystemException, then
     * RemoteException, then Throwable.
     */
    public void createEventShutdown(ContractShutdownVO parm1)
        throws com.teldelor.pension.exception.SystemException, RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ___EJS_parms = null;

        try     {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_parms = new Object[1];
                // The value object is placed in the array by reference for the authorization
                // check.
                ___EJS_parms[0] = parm1;
            }
                ((ContractServiceBean)container.preInvoke(this, 253, s, ___EJS_parms)).createEventShutdown(parm1);
         }
         catch (SystemException ex)        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally        {
            try {
                container.postInvoke(this, 253, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Only RemoteException is declared, so there is no checked-exception branch and any other
     * throwable leaves as a wrapped RemoteException. The index is 254.
     */
    public void createOrUpdateFirstClientContact(FirstClientContactData parm1)
        throws RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] ___EJS_parms = null;

        try     {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ___EJS_parms = new Object[1];
                ___EJS_parms[0] = parm1;
            }
                ((ContractServiceBean)container.preInvoke(this, 254, s, ___EJS_parms)).createOrUpdateFirstClientContact(parm1);
         }
         catch (RemoteException ex)        {
            // A RemoteException raised by the bean is recorded as unchecked, the same as in every
            // other method here.
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally        {
            try {
                // Index 254 must match the value given to preInvoke above.
                container.postInvoke(this, 254, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

	/**
	 * Forwards to the bean under method index 255. SystemException is passed through to the
	 * caller; any other Throwable reaches the caller wrapped in a RemoteException.
	 */
	@Override
	public void deleteEventShutdown(int contractNumber, java.lang.String shutdownType) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		// Per-call container state. It is handed to preInvoke and postInvoke and used to record
		// the outcome, and it must be returned to the container in the finally block below on
		// every path.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		// Stays null unless the container asks for the arguments, so an invocation that needs no
		// argument-based checks allocates no array.
		Object[] _jacc_parms = null;
		
		{
			try {
				
				// The array holds the arguments in declaration order. Any reordering or added
				// parameter must keep this order in step with the method signature.
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[2];
					// The array is Object[], so the int is boxed before it is stored.
					_jacc_parms[0] = new Integer(contractNumber);
					_jacc_parms[1] = (shutdownType);
				}
				
				// The index 255 must equal the one passed to postInvoke for this method, and it
				// must differ from every other method's index here. Reusing or mismatching it
				// pairs this call with the wrong method.
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 255 , s, _jacc_parms);
				theBean.deleteEventShutdown(contractNumber, shutdownType);
				
			} catch (com.teldelor.pension.exception.SystemException ex) {
				// The exception is recorded as checked before it is rethrown unchanged, so
				// postInvoke sees that the call ended with a declared application exception.
				s.setCheckedException(ex);
				throw ex;
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				// Anything undeclared, including runtime exceptions and errors from the bean, is
				// recorded as unchecked for postInvoke. It then reaches the remote caller as a
				// RemoteException that keeps the original as its cause.
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				// The nested finally returns the call state to the container even when postInvoke
				// throws. postInvoke must run first because it reads the outcome stored in s.
				try {
					
					container.postInvoke(this, 255, s);
				} finally {
					
					// Runs last on every path, after postInvoke has finished with s.
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Same template under method index 256. The single int argument is boxed for the argument
	 * array.
	 */
	@Override
	public void generateACIDeferralChangeEvents(int contractNumber) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[1];
					_jacc_parms[0] = new Integer(contractNumber);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 256 , s, _jacc_parms);
				theBean.generateACIDeferralChangeEvents(contractNumber);
				
			} catch (com.teldelor.pension.exception.SystemException ex) {
				s.setCheckedException(ex);
				throw ex;
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 256, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Same template under method index 257.
	 */
	@Override
	public void generateAdhocDeferralChangeEvents(int contractNumber) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[1];
					_jacc_parms[0] = new Integer(contractNumber);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 257 , s, _jacc_parms);
				theBean.generateAdhocDeferralChangeEvents(contractNumber);
				
			} catch (com.teldelor.pension.exception.SystemException ex) {
				s.setCheckedException(ex);
				throw ex;
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 257, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Index 258. Only RemoteException is declared, so there is no checked branch: any exception
	 * the bean throws other than RemoteException is recorded as unchecked and wrapped in a
	 * RemoteException.
	 */
	@Override
	public void insertInitialIPSFeatureAndWeighting(com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO investmentPolicyStatement) throws java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[1];
					_jacc_parms[0] = (investmentPolicyStatement);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 258 , s, _jacc_parms);
				theBean.insertInitialIPSFeatureAndWeighting(investmentPolicyStatement);
				
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 258, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Index 259. The Date and String go into the argument array as references; the two ints are
	 * boxed. The array order is date, int, string, int, matching the parameters.
	 */
	@Override
	public void notifyAutoContributionIncrease(java.util.Date effectiveDate, int contractNumber, java.lang.String userId, int noOfParticipants) throws java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[4];
					_jacc_parms[0] = (effectiveDate);
					_jacc_parms[1] = new Integer(contractNumber);
					_jacc_parms[2] = (userId);
					_jacc_parms[3] = new Integer(noOfParticipants);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 259 , s, _jacc_parms);
				theBean.notifyAutoContributionIncrease(effectiveDate, contractNumber, userId, noOfParticipants);
				
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 259, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Index 260. The argument array order is date, int, string.
	 */
	@Override
	public void processAutoContributionIncrease(java.util.Date effectiveDate, int contractNumber, java.lang.String userId) throws java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[3];
					_jacc_parms[0] = (effectiveDate);
					_jacc_parms[1] = new Integer(contractNumber);
					_jacc_parms[2] = (userId);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 260 , s, _jacc_parms);
				theBean.processAutoContributionIncrease(effectiveDate, contractNumber, userId);
				
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 260, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Index 261. Only RemoteException is declared, so everything else from the bean arrives
	 * wrapped.
	 */
	@Override
	public void savePlanData(com.teldelor.pension.service.contract.valueobject.PlanData planData) throws java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[1];
					_jacc_parms[0] = (planData);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 261 , s, _jacc_parms);
				theBean.savePlanData(planData);
				
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 261, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Index 262. SystemException is the one checked exception passed through unchanged.
	 */
	@Override
	public void setSDUSubmissionStatus(com.teldelor.pension.service.pif.valueobject.SendDocumentUploadAwdVO submissionVO) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[1];
					_jacc_parms[0] = (submissionVO);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 262 , s, _jacc_parms);
				theBean.setSDUSubmissionStatus(submissionVO);
				
			} catch (com.teldelor.pension.exception.SystemException ex) {
				s.setCheckedException(ex);
				throw ex;
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 262, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Index 263. Here ApplicationException, not SystemException, is the checked type that is
	 * rethrown as is. A SystemException thrown by the bean would fall into the Throwable branch
	 * and be wrapped.
	 */
	@Override
	public void updateCSFAndParticipantAciFields(com.teldelor.pension.service.contract.valueobject.ParticipantACIFeatureUpdateVO ACIChanges, java.util.Collection participants) throws com.teldelor.pension.exception.ApplicationException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[2];
					_jacc_parms[0] = (ACIChanges);
					_jacc_parms[1] = (participants);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 263 , s, _jacc_parms);
				theBean.updateCSFAndParticipantAciFields(ACIChanges, participants);
				
			} catch (com.teldelor.pension.exception.ApplicationException ex) {
				s.setCheckedException(ex);
				throw ex;
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 263, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Index 264. The principal is the first element of the argument array, ahead of the contract
	 * arguments, and the long is boxed as a Long.
	 */
	@Override
	public void updateContractAddresses(Principal userPrincipal, int contractNumber, java.util.List addressList, long version) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[4];
					_jacc_parms[0] = (userPrincipal);
					_jacc_parms[1] = new Integer(contractNumber);
					_jacc_parms[2] = (addressList);
					_jacc_parms[3] = new Long(version);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 264 , s, _jacc_parms);
				theBean.updateContractAddresses(userPrincipal, contractNumber, addressList, version);
				
			} catch (com.teldelor.pension.exception.SystemException ex) {
				s.setCheckedException(ex);
				throw ex;
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 264, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Index 265. ApplicationException is passed through; other failures are wrapped.
	 */
	@Override
	public void updateContractPilotList(com.teldelor.pension.service.contract.valueobject.ContractPilotList pilotList) throws com.teldelor.pension.exception.ApplicationException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[1];
					_jacc_parms[0] = (pilotList);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 265 , s, _jacc_parms);
				theBean.updateContractPilotList(pilotList);
				
			} catch (com.teldelor.pension.exception.ApplicationException ex) {
				s.setCheckedException(ex);
				throw ex;
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 265, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Index 266. ApplicationException is passed through; other failures are wrapped.
	 */
	@Override
	public void updateContractServiceFeature(com.teldelor.pension.service.contract.valueobject.ContractServiceFeature serviceFeature) throws com.teldelor.pension.exception.ApplicationException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[1];
					_jacc_parms[0] = (serviceFeature);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 266 , s, _jacc_parms);
				theBean.updateContractServiceFeature(serviceFeature);
				
			} catch (com.teldelor.pension.exception.ApplicationException ex) {
				s.setCheckedException(ex);
				throw ex;
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 266, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Index 267. The collection goes into the argument array as a single element, not spread out
	 * per item.
	 */
	@Override
	public void updateContractServiceFeatures(java.util.Collection serviceFeatures) throws com.teldelor.pension.exception.ApplicationException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[1];
					_jacc_parms[0] = (serviceFeatures);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 267 , s, _jacc_parms);
				theBean.updateContractServiceFeatures(serviceFeatures);
				
			} catch (com.teldelor.pension.exception.ApplicationException ex) {
				s.setCheckedException(ex);
				throw ex;
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 267, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Index 268. The int and boolean are boxed as Integer and Boolean for the argument array.
	 */
	@Override
	public void updateDeferralInstructionInd(int contractNumber, boolean instructionInd) throws java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[2];
					_jacc_parms[0] = new Integer(contractNumber);
					_jacc_parms[1] = new Boolean(instructionInd);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 268 , s, _jacc_parms);
				theBean.updateDeferralInstructionInd(contractNumber, instructionInd);
				
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 268, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Index 269. SystemException is passed through unchanged.
	 */
	@Override
	public void updateIPSAnnualReviewDate(com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO investmentPolicyStatement) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[1];
					_jacc_parms[0] = (investmentPolicyStatement);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 269 , s, _jacc_parms);
				theBean.updateIPSAnnualReviewDate(investmentPolicyStatement);
				
			} catch (com.teldelor.pension.exception.SystemException ex) {
				s.setCheckedException(ex);
				throw ex;
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 269, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Index 270. Only RemoteException is declared.
	 */
	@Override
	public void updateIPSFeatureAndWeighting(com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO investmentPolicyStatement) throws java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[1];
					_jacc_parms[0] = (investmentPolicyStatement);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 270 , s, _jacc_parms);
				theBean.updateIPSFeatureAndWeighting(investmentPolicyStatement);
				
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 270, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Index 271. Only RemoteException is declared.
	 */
	@Override
	public void updateIPSFeatureHist(com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO investmentPolicyStatement) throws java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[1];
					_jacc_parms[0] = (investmentPolicyStatement);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 271 , s, _jacc_parms);
				theBean.updateIPSFeatureHist(investmentPolicyStatement);
				
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 271, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Index 272. Only RemoteException is declared.
	 */
	@Override
	public void updateIPSWeightingHist(com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO investmentPolicyStatement) throws java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[1];
					_jacc_parms[0] = (investmentPolicyStatement);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 272 , s, _jacc_parms);
				theBean.updateIPSWeightingHist(investmentPolicyStatement);
				
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 272, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Index 273. SystemException is passed through unchanged.
	 */
	@Override
	public void updatePIFData(com.teldelor.pension.service.pif.valueobject.PlanInfoSubmissionHistoryVO submissionHistoryVO) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[1];
					_jacc_parms[0] = (submissionHistoryVO);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 273 , s, _jacc_parms);
				theBean.updatePIFData(submissionHistoryVO);
				
			} catch (com.teldelor.pension.exception.SystemException ex) {
				s.setCheckedException(ex);
				throw ex;
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 273, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Index 274. The argument array order is int, then string.
	 */
	@Override
	public void updatePassiveTrustee(int contractNumber, java.lang.String passiveTrusteeCode) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[2];
					_jacc_parms[0] = new Integer(contractNumber);
					_jacc_parms[1] = (passiveTrusteeCode);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 274 , s, _jacc_parms);
				theBean.updatePassiveTrustee(contractNumber, passiveTrusteeCode);
				
			} catch (com.teldelor.pension.exception.SystemException ex) {
				s.setCheckedException(ex);
				throw ex;
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 274, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

	/**
	 * Index 275, the highest index in this class. The argument array order is int, string, string.
	 */
	@Override
	public void updatePptAciAnniversaryDate(int contractNumber, java.lang.String oldPlanYearEndDate, java.lang.String planYearEndDate) throws java.rmi.RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		
		Object[] _jacc_parms = null;
		
		{
			try {
				
				if (container.doesJaccNeedsEJBArguments(this)) {
					_jacc_parms = new Object[3];
					_jacc_parms[0] = new Integer(contractNumber);
					_jacc_parms[1] = (oldPlanYearEndDate);
					_jacc_parms[2] = (planYearEndDate);
				}
				
				ContractServiceBean theBean = (ContractServiceBean) container.preInvoke(this, 275 , s, _jacc_parms);
				theBean.updatePptAciAnniversaryDate(contractNumber, oldPlanYearEndDate, planYearEndDate);
				
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedException(ex);
				
			} catch (java.lang.Throwable ex) {
				s.setUncheckedException(ex);
				throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
			} finally {
				
				try {
					
					container.postInvoke(this, 275, s);
				} finally {
					
					container.putEJSDeployedSupport(s);
				}
				
			}
		}
	}

}
