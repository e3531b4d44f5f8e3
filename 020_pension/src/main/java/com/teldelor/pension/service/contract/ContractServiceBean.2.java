package com.teldelor.pension.service.contract;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.security.cryptography.DESedeCipher;
import com.teldelor.pension.service.contract.dao.ContractDAO;
import com.teldelor.pension.service.contract.dao.ContractMessageDAO;
import com.teldelor.pension.service.contract.dao.ContractServiceFeatureDAO;
import com.teldelor.pension.service.contract.dao.FswDao;
import com.teldelor.pension.service.contract.dao.WebMessageDAO;
import com.teldelor.pension.service.contract.util.ServiceFeatureConstants;
import com.teldelor.pension.service.contract.valueobject.ContactVO;
import com.teldelor.pension.service.contract.valueobject.ContractDetailsVO;
import com.teldelor.pension.service.contract.valueobject.ContractMoneyTypeEligibilityVO;
import com.teldelor.pension.service.contract.valueobject.ContractSummaryVO;
import com.teldelor.pension.service.contract.valueobject.FswStatus;
import com.teldelor.pension.service.contract.valueobject.WebMessage;
import com.teldelor.pension.service.fund.FundServiceHelper;
import com.teldelor.pension.service.fund.valueobject.WarrantyValidationVO;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.log.LogUtility;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Session bean offering contract service operations that delegate to the
 * contract DAOs.
 */
public class ContractServiceBean implements SessionBean {

	private static final String className = ContractServiceBean.class.getName();

	/**
	 * The context under which this object runs.
	 */
	private SessionContext sessionCtx;
	private static final Logger logger = Logger
			.getLogger(ContractServiceBean.class);

	/**
	 * Null until ejbCreate loads it from the naming environment; getStatementsCookie depends on
	 * it.
	 */
	private String encryptionKey = null;

	private String initializationVector = null;
	
	/**
	 * It Returns the Contract Service Features in a Collection.
	 * 
	 * @param profileId
	 *            Contract Profile Id.
	 * @param csfCode
	 *            Contract Service Feature code.
	 * @param value
	 *            Value corresponding to the service feature.
	 * @return returns the Contract Service Features data in a Collection Object.
	 */
	private Collection getContractServiceFeatures(BigDecimal profileId,
			String csfCode, String value) throws ApplicationException {

		if (logger.isDebugEnabled())
			logger
					.debug(">>> getContractServiceFeatures(String userName, String csfCode, String value)");
		Collection results = null;
		try {
			// ApplicationExceptions are passed to the handler and rethrown unchanged. System and
			// SQL exceptions are rethrown through the wrapper. Runtime exceptions are wrapped with
			// the input values so the failing call can be identified.
			results = ContractServiceFeatureDAO.getContractServiceFeatures(
					profileId, csfCode, value);
		} catch (ApplicationException ae) {
			ExceptionHandlerUtility.handleApplicationException(ae);
			throw ae;
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re, className,
					"getContractServiceFeatures",
					"Unchecked exception occured. Input Parameters are "
							+ "userName:" + profileId + " csfCode:" + csfCode
							+ " value:" + value);
			throw ExceptionHandlerUtility.wrap(se);
		} catch (SQLException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		if (logger.isDebugEnabled())
			logger
					.debug("<<< leaving getContractServiceFeatures(String userName, String csfCode, String value)");
		return results;
	}
	
	/**
	 * It gets the Contract Service Features data in a Collection Object.
	 * 
	 * @param profileId
	 *            Contract Profile ID.
	 * @param csfCode
	 *            Contract Service Code.
	 * @param csfAttrCode
	 *            Contract Service Attribute Code.
	 * @param value
	 *            Value corresponding to the service feature.
	 * @return returns the Contract Service Features data in a Collection Object.
	 * @throws ApplicationException
	 */
	private Collection getContractServiceFeatures(BigDecimal profileId,
			String csfCode, String csfAttrCode, String value)
			throws ApplicationException {
		if (logger.isDebugEnabled())
			logger
					.debug(">>> getContractServiceFeatures(String userName, String csfCode, String csfAttrCode, String value)");
		Collection results = null;
		try {
			// Same exception mapping as the three-argument overload, with the attribute code added
			// to the runtime-failure message.
			results = ContractServiceFeatureDAO.getContractServiceFeatures(
					profileId, csfCode, csfAttrCode, value);
		} catch (ApplicationException ae) {
			ExceptionHandlerUtility.handleApplicationException(ae);
			throw ae;
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re, className,
					"getContractServiceFeatures",
					"Unchecked exception occured. Input Parameters are "
							+ "userName:" + profileId + " csfCode:" + csfCode
							+ " csfAttrCode:" + csfAttrCode + " value:" + value);
			throw ExceptionHandlerUtility.wrap(se);
		} catch (SQLException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		if (logger.isDebugEnabled())
			logger
					.debug("<<< leaving getContractServiceFeatures(String userName, String csfCode, String csfAttrCode, String value)");
		return results;
	}

	public SessionContext getSessionContext() {
		return sessionCtx;
	}

	public void setSessionContext(SessionContext ctx) {
		sessionCtx = ctx;
	}

	/**
	 * Standard activation method. Does nothing.
	 */
	public void ejbActivate() {
	}

	/**
	 * Reads the DESede key and initialization vector used by getStatementsCookie. Both are looked
	 * up with a null default, so a missing naming variable leaves the field null rather than
	 * failing here. Any exception during lookup is logged and turned into a CreateException, so
	 * the instance is never created without this step.
	 */
	public void ejbCreate() throws CreateException {
		try {
			BaseEnvironment environment = new BaseEnvironment();
			encryptionKey = environment.getNamingVariable(
					"di.encryptionKey", null);
			initializationVector = environment.getNamingVariable(
					"di.initializationVector", null);
		} catch (Exception e) {
			SystemException se = new SystemException(e, this.getClass()
					.getName(), "ejbCreate",
					"Could not load the Data Impact related properties");
			LogUtility.logSystemException(ServiceFeatureConstants.APPLICATION_ID,
					se);
			throw new CreateException(se.getDisplayMessage());
		}
	}

	/**
	 * Standard passiviation method. Does nothing.
	 */
	public void ejbPassivate() {
	}

	/**
	 * Standard removal method. Does nothing.
	 */
	public void ejbRemove() {
	}

	public String getSortOptionCode(int contractNumber) {
		logger.debug("entry -> getSortOption");
		String code = null;
		try {
			// SystemExceptions are rethrown through the wrapper. Runtime exceptions are wrapped
			// with the contract number.
			code = ContractDAO.getSortOptionCode(contractNumber);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(e, this.getClass()
					.getName(), "getSortOptionCode",
					"Unchecked exception occurred. Input Paramereter is "
							+ "contractNumber:" + contractNumber);
			throw ExceptionHandlerUtility.wrap(se);
		}
		logger.debug("exit <- getSortOption");
		return code;
	}

	public ArrayList getStatementDates(int contractNumber) {
		if (logger.isDebugEnabled())
			logger.debug("entry -> getStatementDates");

		// Contract number 0 returns null without calling the DAO.
		if (contractNumber == 0)
			return null;

		List statementDates = null;
		try {
			statementDates = ContractDAO.getStatementDates(contractNumber);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(e, this.getClass()
					.getName(), "getStatementDates",
					"Unchecked exception occurred. Input Paramereter is "
							+ "contractNumber:" + contractNumber);
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- getStatementDates");
		// The DAO list is copied into a new ArrayList to match the return type. This copy requires
		// the DAO to return a non-null list.
		return new ArrayList(statementDates);
	}
	
	/**
	 * Builds the plain text "Contract No:=<number>" and adds ",SSN:=<ssn>" only when the SSN has a
	 * non-blank character. For example, contract 12345 with a null or all-space SSN gives
	 * "Contract No:=12345". A non-blank SSN is appended untrimmed. The text is encrypted with the
	 * key and vector read in ejbCreate.
	 */
	public String getStatementsCookie(int contractNumber, String ssn) {
		StringBuffer cookieData = new StringBuffer();
		cookieData.append("Contract No:=");
		cookieData.append(contractNumber);
		if (ssn != null && ssn.trim().length() > 0) {
			cookieData.append(",SSN:=");
			cookieData.append(ssn);
		}
		return DESedeCipher.encrypt(cookieData.toString(), encryptionKey,
				initializationVector);
	}

	/**
	 * Fills the FSW status on the summary. COFIDUCIARY and NOT_ELIGIBLE contracts skip the
	 * warranty check. Any other indicator runs the check against the contract's selected funds.
	 */
	private void getWarrantyValidationResult(int contractNumber,
			ContractSummaryVO vo) throws SystemException {
		if (logger.isDebugEnabled())
			logger.debug("entry -> getWarrantyValidationResult");
		FswStatus status = FswStatus.of(FswDao.INSTANCE.getIndicator(contractNumber));
		switch (status) {
			case COFIDUCIARY:
			case NOT_ELIGIBLE:
				vo.setFswStatus(status);
				break;
			default:
				List<String> fundsToBeValidated = vo.getSelectedFunds();
				// Builds a comma-separated, single-quoted fund list. For example, funds A and B
				// give "'A','B'". A null or empty selection gives "''", so the validation always
				// receives at least one quoted entry.
				StringBuffer fundList = new StringBuffer("");
				if(null != fundsToBeValidated && !fundsToBeValidated.isEmpty()) {
					for(String fundId : fundsToBeValidated) {
						// A comma is added only once the buffer holds an entry, so the first fund
						// has no leading comma.
						if(StringUtils.isNotBlank(fundList.toString()))
							fundList.append(",");
						fundList.append("'").append(fundId).append("'");	
					}
				
				} else {
					fundList.append("'").append("'");
				}
	
				// Call FSW Warranty validation service
				WarrantyValidationVO warrantyVO = FundServiceHelper.getInstance()
						.validateWarranty(fundList.toString());
				vo.setFswStatus(warrantyVO.isWarrantyMet());
				// Failed asset classes are recorded only when the warranty is not met; otherwise
				// they are left as they were on the summary.
				if (!warrantyVO.isWarrantyMet()) {
					vo.setFailedAssetClasses(warrantyVO.getFailedAssetClasses());
				}
				break;
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getWarrantyValidationResult");
		}
	}
	
	/**
	 * Collects the TPA and PSW web messages, in that order. When neither exists, setWebMessages is
	 * never called, so the summary's messages stay as they were.
	 */
	private void getWebMessages(ContractSummaryVO vo, int contractNumber)
			throws SystemException, ApplicationException {
		if (logger.isDebugEnabled())
			logger.debug("entry -> getWebMessages");

		WebMessage tpaMessage = null;
		WebMessage pswMessage = null;
		Collection<WebMessage> webMessages = null;

		tpaMessage = WebMessageDAO.getWebMessage(contractNumber, "TPA");

		pswMessage = WebMessageDAO.getWebMessage(contractNumber, "PSW");

		if (tpaMessage != null || pswMessage != null) {

			webMessages = new ArrayList<WebMessage>();

			if (tpaMessage != null)
				webMessages.add(tpaMessage);

			if (pswMessage != null)
				webMessages.add(pswMessage);
			vo.setWebMessages(webMessages);
		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- getWebMessages");
	}

	/**
	 * Returns whether a statement has been triggered for the contract.
	 * 
	 * @param contractNumber
	 * @return
	 */
	public boolean isStatementTriggered(int contractNumber) {
		if (logger.isDebugEnabled())
			logger.debug("entry -> isStatementTriggered");

		boolean triggered = false;

		try {
			triggered = ContractDAO.isStatementTriggered(contractNumber);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(e, this.getClass()
					.getName(), "isStatementTriggered",
					"Unchecked exception occurred. Input Paramereter is "
							+ "contractNumber:" + contractNumber);
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- isStatementTriggered");

		return triggered;
	}

	public void updateDeferralInstructionInd(int contractNumber, boolean flag) {

		// The DAO takes the contract number as a string.
		String strContractNumber = new Integer(contractNumber).toString();
		try {
			ContractDAO.setDeferralInstructionInd(strContractNumber, flag);
		} catch (DAOException e) {
			SystemException se = new SystemException(e, this.getClass()
					.getName(), "updateDeferralInstructionInd",
					"Unchecked exception occurred. Input Paramereter is "
							+ "contractNumber:" + contractNumber);
			throw ExceptionHandlerUtility.wrap(se);
		}
	}

	/**
	 * Gets the auto-enrollment contracts with plan year end for the input date
	 * 
	 * @param date
	 * @return
	 * @throws SystemException
	 */
	public List getAllContractsWithPlanYearEnd(Date date)
			throws SystemException {
		List contracts = null;

		if (logger.isDebugEnabled())
			logger.debug("entry -> getAllContractsWithPlanYearEnd");

		// This queries the same DAO method as getAllAEContractsWithPlanYearEnd, so both methods
		// return the same result for the same date.
		contracts = ContractMessageDAO.getAllAEContractsWithPlanYearEnd(date);

		if (logger.isDebugEnabled())
			logger.debug("exit <-  getAllContractsWithPlanYearEnd");

		return contracts;
	}

	/**
	 * Gets all auto-enrollment contracts for the input date
	 * 
	 * @param date
	 * @return
	 * @throws SystemException
	 */
	public List getAllContractsForAutoEnrollment(Date date)
			throws SystemException {
		List<ContractDetailsVO> returnValue = null;

		if (logger.isDebugEnabled())
			logger.debug("entry -> getAllContractsForAutoEnrollment");

		// This reads from ContractDAO, while getAllContractsForAutoEnrollmentNext45 reads from
		// ContractMessageDAO.
		returnValue = ContractDAO.getAllContractsForAutoEnrollment(date);

		if (logger.isDebugEnabled())
			logger.debug("exit <-  getAllContractsForAutoEnrollment");

		return returnValue;
	}

	public List getAllContractsForAutoEnrollmentNext45()
			throws SystemException {
		List<ContractDetailsVO> returnValue = null;

		if (logger.isDebugEnabled())
			logger.debug("entry -> getAllContractsForAutoEnrollment");

		returnValue = ContractMessageDAO
				.getAllContractsForAutoEnrollmentNext45();

		if (logger.isDebugEnabled())
			logger.debug("exit <-  getAllContractsForAutoEnrollment");

		return returnValue;
	}

	/**
	 * fetches all the EC contracts with their money type eligibility
	 * 
	 * @return List
	 * @exception SystemException
	 */
	public List<ContractMoneyTypeEligibilityVO> getAllECContracts()
			throws SystemException {
		List<ContractMoneyTypeEligibilityVO> returnValue = null;

		if (logger.isDebugEnabled())
			logger.debug("entry -> getAllECContracts");

		returnValue = ContractMessageDAO.getAllECContracts();

		if (logger.isDebugEnabled())
			logger.debug("exit <-  getAllECContracts");

		return returnValue;
	}

	/**
	 * fetches the money type eligibility of the given EC contract for the
	 * given next PED
	 * 
	 * @return List
	 * @exception SystemException
	 */
	public List<ContractMoneyTypeEligibilityVO> getECContractWithMoneyTypes(
			int contractId, Date nextPED) throws SystemException {
		List<ContractMoneyTypeEligibilityVO> returnValue = null;

		if (logger.isDebugEnabled())
			logger.debug("entry -> getAllECContracts");
		// DAO exceptions propagate unchanged; this method adds no exception mapping.
		returnValue = ContractMessageDAO.getECContractWithMoneyTypes(contractId,
				nextPED);

		if (logger.isDebugEnabled())
			logger.debug("exit <-  getAllECContractsWithMoneyTypes");

		return returnValue;
	}

	public List getAllContractsWithOODPassedAndPEDNotPassed(Date date)
			throws SystemException {
		List returnValue = null;

		if (logger.isDebugEnabled())
			logger.debug("entry -> getAllContractsWithOODPassedAndPEDNotPassed");

		returnValue = ContractMessageDAO
				.getAllContractsWithOODPassedAndPEDNotPassed(date);

		if (logger.isDebugEnabled())
			logger.debug("exit <-  getAllContractsWithOODPassedAndPEDNotPassed");

		return returnValue;
	}

	public List getAllContractsWithOptOutDatePassed(Date date)
			throws SystemException {
		List returnValue = null;

		if (logger.isDebugEnabled())
			logger.debug("entry -> getAllContractsWithOptOutDatePassed");

		returnValue = ContractMessageDAO.getAllContractsWithOptOutDatePassed(date);

		if (logger.isDebugEnabled())
			logger.debug("exit <-  getAllContractsWithOptOutDatePassed");

		return returnValue;
	}

	public List getAllAEContractsWithPlanYearEnd(Date date)
			throws SystemException {
		List contracts = null;

		if (logger.isDebugEnabled())
			logger.debug("entry -> getAllContractsWithPlanYearEnd");

		// This queries the same DAO method as getAllContractsWithPlanYearEnd.
		contracts = ContractMessageDAO.getAllAEContractsWithPlanYearEnd(date);

		if (logger.isDebugEnabled())
			logger.debug("exit <-  getAllContractsWithPlanYearEnd");

		return contracts;
	}

	public List getAllEmployeesPendingEnrollment(int contractNumber,
			Date nextPED, Date previousPED) throws SystemException {
		List employees = null;

		if (logger.isDebugEnabled())
			logger.debug("entry -> getAllEmployeesPendingEnrollment");

		employees = ContractDAO.getAllEmployeesPendingEnrollment(contractNumber,
				nextPED, previousPED);

		if (logger.isDebugEnabled())
			logger.debug("exit <-  getAllEmployeesPendingEnrollment");

		return employees;
	}

	/**
	 * This method retrieves the Contacts details associated with given contract
	 * id(contractNumber)
	 * 
	 * @param contractNumber
	 *            The contract number for which the contacts details need to be
	 *            fetched.
	 * 
	 * @exception SystemException
	 *                SystemException is thrown when the contacts details cannot
	 *                be retrieved.
	 */
	public ContactVO getContactsDetail(int contractNumber)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContactsDetail");
		}
		ContactVO vo = null;
		// A runtime exception is rethrown as the SystemException this method declares, not passed
		// through the wrapper as the other methods do.
		try {
			vo = ContractDAO.getContactsDetail(contractNumber);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(e, this.getClass()
					.getName(), "getContactsDetail",
					"Unchecked exception occurred. Input Paramereter is "
							+ "contractNumber:" + contractNumber);
			throw se;
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getContactsDetail");
		}
		return vo;
	}
}
