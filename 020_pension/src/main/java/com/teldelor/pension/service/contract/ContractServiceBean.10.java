package com.teldelor.pension.service.contract;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.dao.ContractDAO;
import com.teldelor.pension.service.contract.dao.ContractMessageDAO;
import com.teldelor.pension.service.contract.dao.CrdQbadTransactionsDAO;
import com.teldelor.pension.service.contract.dao.PlanDAO;
import com.teldelor.pension.service.contract.domain.Plan;
import com.teldelor.pension.service.contract.managedaccount.ContractManagedAccountServiceImpl;
import com.teldelor.pension.service.contract.managedaccount.ContractManagedAccountServiceLiteImpl;
import com.teldelor.pension.service.contract.managedaccount.ManagedAccountServiceFeature;
import com.teldelor.pension.service.contract.managedaccount.ManagedAccountServiceFeatureLite;
import com.teldelor.pension.service.contract.managedaccount.ManagedAccountServiceRepository;
import com.teldelor.pension.service.contract.managedaccount.dao.AdvicePlanDetailsDao;
import com.teldelor.pension.service.contract.managedaccount.valueobject.PlanDetails;
import com.teldelor.pension.service.contract.report.dao.SystematicWithdrawalDAO;
import com.teldelor.pension.service.contract.report.reporthandler.SystematicWithdrawReportHandler;
import com.teldelor.pension.service.contract.report.valueobject.SystematicWithdrawDataItem;
import com.teldelor.pension.service.contract.report.valueobject.SystematicWithdrawReportData;
import com.teldelor.pension.service.contract.util.SmallPlanFeature;
import com.teldelor.pension.service.contract.util.SmallPlanFeatureDetails;
import com.teldelor.pension.service.contract.util.SystematicWithdrawalReportUtility;
import com.teldelor.pension.service.contract.valueobject.ContractDetailsVO;
import com.teldelor.pension.service.contract.valueobject.ContractPeraDetailsVO;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.contract.valueobject.CrdQbadTransactions;
import com.teldelor.pension.service.contract.valueobject.PlanData;
import com.teldelor.pension.service.contract.valueobject.SDUContractInfoVO;
import com.teldelor.pension.service.pif.valueobject.SendDocumentUploadAwdVO;
import com.teldelor.pension.service.plan.valueobject.NoticeDataVO;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.handler.ReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Session bean facade over the contract DAOs. Most methods delegate to one static DAO call and
 * rethrow checked exceptions through ExceptionHandlerUtility.wrap, so callers see the wrapped form
 * rather than the DAO's own exception.
 */
public class ContractServiceBean implements SessionBean {

	private static final Logger logger = Logger.getLogger(ContractServiceBean.class);

	// Merrill Lynch
	public boolean isMerrillLynchUsers(final long profileId, final String bdRoleCode, final boolean isInMimic)
			throws SystemException {
		// Only these four broker role codes are in scope. StringUtils.equalsIgnoreCase compares
		// without case and is false for a null role code, so null and any other code fall through
		// to false.
		if (StringUtils.equalsIgnoreCase(bdRoleCode, "BRKAST") || StringUtils.equalsIgnoreCase(bdRoleCode, "BRKLV1")
				|| StringUtils.equalsIgnoreCase(bdRoleCode, "BRKLV2") || StringUtils.equalsIgnoreCase(bdRoleCode, "FRMREP")) {
			// check Level 1
			if (StringUtils.equalsIgnoreCase(bdRoleCode, "BRKLV1")) {
				// BRKLV1 is answered without a DAO lookup.
				return false;// level 1 can not be Merrill Lynch users
			} else if (StringUtils.equalsIgnoreCase(bdRoleCode, "BRKLV2")) {
				// Each role code has its own DAO check, so the profile id is judged by the lookup
				// matching its role; the branch and the DAO call must stay paired.
				return ContractDAO.isBrokerAnMLUser(profileId);
			} else if (StringUtils.equalsIgnoreCase(bdRoleCode, "FRMREP")) {
				return ContractDAO.isFirmRepAnMLUser(profileId);
			} else if (StringUtils.equalsIgnoreCase(bdRoleCode, "BRKAST")) {
				return ContractDAO.isBrokerAsstAnMLUser(profileId);
			}
		}
		// Reached for a null role code or any code outside the four above.
		return false;
	}

	// RJFS
	public boolean isRJUsers(final long profileId, final String bdRoleCode, final boolean isInMimic)
			throws SystemException {
		// Same role gate and branch pairing as isMerrillLynchUsers, with the RJ lookups.
		if (StringUtils.equalsIgnoreCase(bdRoleCode, "BRKAST") || StringUtils.equalsIgnoreCase(bdRoleCode, "BRKLV1")
				|| StringUtils.equalsIgnoreCase(bdRoleCode, "BRKLV2") || StringUtils.equalsIgnoreCase(bdRoleCode, "FRMREP")) {
			// check Level 1
			if (StringUtils.equalsIgnoreCase(bdRoleCode, "BRKLV1")) {
				return false;// level 1 can not be RJFS users
			} else if (StringUtils.equalsIgnoreCase(bdRoleCode, "BRKLV2")) {
				return ContractDAO.isBrokerAnRJUser(profileId);
			} else if (StringUtils.equalsIgnoreCase(bdRoleCode, "FRMREP")) {
				return ContractDAO.isFirmRepAnRJUser(profileId);
			} else if (StringUtils.equalsIgnoreCase(bdRoleCode, "BRKAST")) {
				return ContractDAO.isBrokerAsstAnRJUser(profileId);
			}
		}
		return false;
	}

	// UBS
	public boolean isUBSUsers(final long profileId, final String bdRoleCode, final boolean isInMimic)
			throws SystemException {
		// Firm users & Brokers & Broker Assistants are in scope
		if (StringUtils.equalsIgnoreCase(bdRoleCode, "BRKAST") || StringUtils.equalsIgnoreCase(bdRoleCode, "BRKLV2")
				|| StringUtils.equalsIgnoreCase(bdRoleCode, "FRMREP") || StringUtils.equalsIgnoreCase(bdRoleCode, "NACCT")
				|| StringUtils.equalsIgnoreCase(bdRoleCode, "BDWCAR") || StringUtils.equalsIgnoreCase(bdRoleCode, "FLDADM")
				|| StringUtils.equalsIgnoreCase(bdRoleCode, "RVP")) {
			// These firm-level codes return true with no per-profile lookup. Only the broker-side
			// codes below need the DAO.
			if (StringUtils.equalsIgnoreCase(bdRoleCode, "NACCT") || StringUtils.equalsIgnoreCase(bdRoleCode, "BDWCAR")
					|| StringUtils.equalsIgnoreCase(bdRoleCode, "FLDADM") || StringUtils.equalsIgnoreCase(bdRoleCode, "RVP")) {
				return true; // all of current firm users are UBS users
			} else if (StringUtils.equalsIgnoreCase(bdRoleCode, "BRKAST")) {
				return ContractDAO.isBrokerAsstAnUBSUser(profileId);
			} else if (StringUtils.equalsIgnoreCase(bdRoleCode, "BRKLV2")) {
				return ContractDAO.isBrokerAnUBSUser(profileId);
			} else if (StringUtils.equalsIgnoreCase(bdRoleCode, "FRMREP")) {
				return ContractDAO.isFirmRepAnUBSUser(profileId);
			}

		}
		// BRKLV1 is not in the list for this check, so it ends here together with null and
		// unlisted codes.
		return false;
	}

	public int generateConfirmationId() throws SystemException {
		return ContractDAO.generateConfirmationId();
	}

	public List<SendDocumentUploadAwdVO> getPendingSDUSubmissions(final Integer maxRecords) throws SystemException {
		return ContractDAO.getPendingSDUSubmissions(maxRecords);
	}

	public void setSDUSubmissionStatus(final SendDocumentUploadAwdVO sendDocumentUploadAwdVO) throws SystemException {
		ContractDAO.setSDUSubmissionStatus(sendDocumentUploadAwdVO);
	}

	public String updateSYWInstallmentIndicator(final int contractId, final int proposalNo,
			final boolean installmentInd) throws SystemException {

		// Both SystemException and ApplicationException from the DAO leave this method wrapped by
		// ExceptionHandlerUtility.
		try {
			return SystematicWithdrawalDAO.updateSYWInstallmentIndicator(contractId, proposalNo, installmentInd);
		} catch (final SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		} catch (final ApplicationException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}

	}

	/**
	 * This method declares no checked exceptions, so a SystemException from building or validating
	 * the Plan is rethrown only through wrap. Callers should use the returned PlanData, which
	 * comes from the Plan after validation, rather than the argument.
	 */
	public PlanData validateSYWIndicatorUpdate(final PlanData planData, final String updateSYWIndicator) {

		try {
			final Plan plan = new Plan(planData);
			plan.validateSYWIndicatorUpdate(updateSYWIndicator);
			return plan.getPlanData();
		} catch (final SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}

	}

	public String getSystematicProductFeatureDescription(final int contractId) throws SystemException {
		try {
			return ContractDAO.getSystematicProductFeatureDescription(contractId);
		} catch (final SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}
	}

	/*
	 * getMyWithdrawalStatus() - This method is used to get the Withdrawal Status
	 * based on MyWithdrawal Status
	 */
	public String getMyWithdrawalStatus(final List<SystematicWithdrawDataItem> reportItems) throws SystemException {

		String withdrawalStatus = null;
		try {
			final SystematicWithdrawalReportUtility sysUtility = new SystematicWithdrawalReportUtility();
			withdrawalStatus = sysUtility.getMyWithdrawalStatus(reportItems);
		} catch (final SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}
		return withdrawalStatus;

	}

	public List<SystematicWithdrawDataItem> getSystematicWithdrawalDataItem(final Integer contractNumber,
			final String participantId) throws SystemException {

		List<SystematicWithdrawDataItem> sysWithdrawItem = null;

		if (sysWithdrawItem != null) {
			return sysWithdrawItem;
		}

		// The result starts as an empty list. It stays empty when the handler returns no report
		// data or throws ReportServiceException.
		sysWithdrawItem = new ArrayList<SystematicWithdrawDataItem>();
		final ReportHandler handler = new SystematicWithdrawReportHandler();
		final ReportCriteria criteria = new ReportCriteria(SystematicWithdrawReportHandler.class.getName());
		// contractNumber is unboxed here, so a null value throws NullPointerException before any
		// report fetch.
		criteria.addFilter("contractNumber", Integer.toString(contractNumber));
		criteria.addFilter("participantId", participantId);

		SystematicWithdrawReportData reportData = null;

		try {
			reportData = ((SystematicWithdrawReportHandler) handler).getSYWReportData(criteria);
			if (null != reportData) {
				sysWithdrawItem = (List<SystematicWithdrawDataItem>) reportData.getDetails();
			}

		} catch (final ReportServiceException e) {
			// A ReportServiceException is printed and not rethrown, so the caller gets the empty
			// list.
			e.printStackTrace();
		}

		return sysWithdrawItem;

	}

	public Date getAdjustedNextPaymentDate(final List<SystematicWithdrawDataItem> reportItems)
			throws SystemException {

		Date adjustedNextPaymentDate = null;

		try {

			final SystematicWithdrawalReportUtility sysUtility = new SystematicWithdrawalReportUtility();
			adjustedNextPaymentDate = sysUtility.getAdjustedNextPaymentDate(reportItems);
		} catch (final SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}

		return adjustedNextPaymentDate;

	}

	public boolean isContractAssociatedToMerrillRia(final int contractNumber) throws SystemException {
		return ContractDAO.isContractAssociatedToMerrillRia(contractNumber);
	}

	public List<SystematicWithdrawDataItem> getParticipantWebPageReportData(
			final List<SystematicWithdrawDataItem> reportItems) throws SystemException {

		List<SystematicWithdrawDataItem> sysWithdrawItem = null;
		try {
			final SystematicWithdrawalReportUtility sysUtility = new SystematicWithdrawalReportUtility();
			sysWithdrawItem = sysUtility.getParticipantWebPageReportData(reportItems);

		} catch (final ReportServiceException e) {
			// On ReportServiceException this method returns null instead of throwing.
			e.printStackTrace();
		}

		return sysWithdrawItem;

	}

	public boolean isSystematicWithdrawalFeatureONForProposal(final BigDecimal proposalNo) throws SystemException {
		try {
			return ContractDAO.isSystematicWithdrawalFeatureONForProposal(proposalNo);
		} catch (final SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}
	}

	public boolean isSystematicWithdrawalFeatureONForJTScreen(final int contractId) throws SystemException {
		try {
			return ContractDAO.isSystematicWithdrawalFeatureONForJTScreen(contractId);
		} catch (final SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}
	}

	/**
	 * Unlike getSystematicWithdrawalDataItem, this takes a numeric participant id and reads the
	 * DAO directly. A ReportServiceException is wrapped and rethrown rather than turned into an
	 * empty result.
	 */
	public List<SystematicWithdrawDataItem> getSystematicWithdrawalData(final Integer contractNumber,
			final Integer participantId) throws SystemException {

		List<SystematicWithdrawDataItem> sysWithdrawItem = null;
		if (sysWithdrawItem != null) {
			return sysWithdrawItem;
		}

		try {
			sysWithdrawItem = SystematicWithdrawalDAO.getSystematicWithdrawalData(contractNumber, participantId);
		} catch (final ReportServiceException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}

		return sysWithdrawItem;

	}

	public ContractPeraDetailsVO loadPeraData(final int contractNumber) throws SystemException {
		return ContractDAO.loadPeraData(contractNumber);
	}

	/*
	 * EDEF/Earnings Flag Indicator. Calls PlanDAO.getEEDEFEarningsFlagInd() for
	 * the given contract.
	 * 
	 * @param contractNumber @return String @throws SystemException
	 */

	public String getEEDEFEarningsFlagInd(final int contractNumber) throws SystemException {
		try {
			return PlanDAO.getEEDEFEarningsFlagInd(contractNumber);
		} catch (final SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}
	}

	/*
	 * checkHardshipWithdrawalsOnApollo This operation is used to check for hardship
	 * transactions for contract on Apollo The return type is a boolean
	 * 
	 * @param contractNumber the contract number
	 * 
	 * @throws SystemException
	 */
	public boolean checkHardshipWithdrawalsOnApollo(final int contractNumber) throws SystemException {

		try {
			return PlanDAO.checkHardshipWithdrawalsOnApollo(contractNumber);
		} catch (final SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}
	}

	/*
	 * 
	 * @return List of objects of type ContractDetailsVO with the contracts' auto
	 * enroll data
	 * 
	 * @throws SystemException
	 */

	public List<ContractDetailsVO> getContractAutoEnrollData() throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContractAutoEnrollData");
		}
		// Gets the Contract details from ContractMessageDAO
		final List<ContractDetailsVO> details = ContractMessageDAO.getContractAutoEnrollData();
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getContractAutoEnrollData");
		}
		return details;
	}

	/*
	 * Determines whether R1 and RP funds are available for the selected contract
	 * as of the given date.
	 * 
	 * @param contractId int
	 * 
	 * @param asOfDate Date
	 * 
	 * @return checkR1andRPFundAvaliableForSelectedContact boolean
	 * 
	 * @throws SystemException
	 */

	public boolean checkR1andRPFundAvaliableForSelectedContact(final int contractId, final Date asOfDate)
			throws SystemException {
		try {
			return ContractDAO.checkR1andRPFundAvaliableForSelectedContact(contractId, asOfDate);
		} catch (final SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	/**
	 * Returns the SDU details of the given contract.
	 * 
	 * @param contractNumber
	 * @return the contract's SDU details
	 * @throws ContractNotExistException
	 * @throws SystemException
	 */
	public SDUContractInfoVO getSDUContractDetails(final int contractNumber)
			throws ContractNotExistException, SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getSDUContractDetails");
		}

		SDUContractInfoVO sDUContractInfoVO = null;

		try {
			sDUContractInfoVO = ContractDAO.getSDUContractDetails(contractNumber);
		} catch (final ContractNotExistException ce) {
			// Rethrown unchanged, so callers can still tell a missing contract apart from other
			// failures.
			throw ce;
		} catch (final SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (final RuntimeException e) {
			// Any unchecked exception becomes a SystemException whose message carries the contract
			// number, and it is then wrapped like the other failures.
			final SystemException se = new SystemException(e, this.getClass().getName(), "getSDUContractDetails",
					"Unchecked exception occurred. Input Paramereter is contractNumber:" + contractNumber);
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getSDUContractDetails");
		}

		return sDUContractInfoVO;
	}

	public Map<Integer, List<CrdQbadTransactions>> getCrdQbdTransactions(Date asOfDate,
			List<Integer> contractNumbers) throws SystemException, RemoteException {
		final Map<Integer, List<CrdQbadTransactions>> crdQbadTransactionsDetails = CrdQbadTransactionsDAO
				.getCrdQbdTransactions(asOfDate, contractNumbers);
		return crdQbadTransactionsDetails;
	}

	public List<Integer> getContractsByTpaUser(final long userProfileId, final String location)
			throws SystemException, RemoteException {
		final List<Integer> contractNumbers = ContractDAO.getContractsByTpaUser(userProfileId, location);
		return contractNumbers;
	}

	public SmallPlanFeature getSmallPlanFeatureCode(final int contractID) throws SystemException {
		try {
			return ContractDAO.getSmallPlanFeatureCode(contractID);
		} catch (final SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	public SmallPlanFeatureDetails getSmallPlanFeatureCodeAndPricingGridOption(final int contractID)
			throws SystemException {
		try {
			return ContractDAO.getSmallPlanFeatureCodeAndPricingGridOption(contractID);
		} catch (final SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	public Map<String, String> getManagedAccountServiceCodes() throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getManagedAccountServiceCodes");
		}
		// getContractSelectedManagedAccountServiceLite and
		// getContractSelectedManagedAccountService read service descriptions from this same map.
		return ManagedAccountServiceRepository.INSTANCE.getServiceCodes();
	}

	public List<PlanDetails> getAdviceManagedAccountPlanDetails() {
		if (logger.isDebugEnabled()) {
			logger.debug(" getAdviceManagedAccountPlanDetails");
		}
		try {
			return AdvicePlanDetailsDao.getManagedAccountPlanDetails();
		} catch (final DAOException e) {
			logger.error(e);
			// The method declares no checked exceptions, so a DAOException is logged and rethrown
			// as EJBException.
			throw new EJBException(e.toString());
		}
	}

	public ManagedAccountServiceFeatureLite getContractSelectedManagedAccountServiceLite(final int contractId)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContractSelectedManagedAccountServiceLite");
		}
		String selectedServiceCode;
		try {
			selectedServiceCode = AdvicePlanDetailsDao.getContractSelectedManagedAccountServiceCode(contractId);
			// A null service code means no managed account service is selected, and the method
			// returns null. A code missing from the repository map still returns a feature, with a
			// null description.
			if (selectedServiceCode != null) {
				final String serviceDescription = ManagedAccountServiceRepository.INSTANCE.getServiceCodes()
						.get(selectedServiceCode);
				return new ContractManagedAccountServiceLiteImpl(selectedServiceCode, true, serviceDescription);
			}
		} catch (final DAOException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		if (logger.isDebugEnabled()) {
			// The exit line is logged only on the null path, because the selected-service branch
			// returns earlier.
			logger.debug("exit -> getContractSelectedManagedAccountServiceLite");
		}
		return null;

	}

	public ManagedAccountServiceFeature getContractSelectedManagedAccountService(final int contractId)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContractManagedAccountServiceFeature");
		}
		String selectedServiceCode;
		try {
			selectedServiceCode = AdvicePlanDetailsDao.getContractSelectedManagedAccountServiceCode(contractId);
			if (selectedServiceCode != null) {
				final String serviceDescription = ManagedAccountServiceRepository.INSTANCE.getServiceCodes()
						.get(selectedServiceCode);
				// Requires an MA entry in the features returned by getContractServiceFeatures
				// whenever a service code is selected. csf is dereferenced without a null check.
				final ContractServiceFeature csf = (ContractServiceFeature) getContractServiceFeatures(contractId,
						Arrays.asList(new String[] { "MA" })).get("MA");
				// The attributes go into a new HashMap, so the returned feature does not hold the
				// map instance owned by csf.
				final Map<String, String> attributeMap = new HashMap<String, String>();
				attributeMap.putAll(csf.getAttributeMap());
				return new ContractManagedAccountServiceImpl(selectedServiceCode, true, serviceDescription,
						attributeMap);
			}
		} catch (final DAOException | ApplicationException e) {
			// DAOException from the service code lookup and ApplicationException from
			// getContractServiceFeatures are both wrapped.
			throw ExceptionHandlerUtility.wrap(e);
		}
		if (logger.isDebugEnabled()) {
			// As in the lite variant, this exit line is reached only when no service code is
			// selected.
			logger.debug("exit -> getContractManagedAccountServiceFeature");
		}
		return null;

	}

	/*
	 * Calls PlanDAO.getVestingCreditingMethod() and returns a String with the
	 * vestingCreditingMethod of the contract param contractNumber
	 * 
	 * @throws SystemException
	 */
	public String getVestingCreditingMethod(final int contractNumber) throws SystemException {
		try {
			return PlanDAO.getVestingCreditingMethod(contractNumber);
		} catch (final SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	/*
	 * Determines whether LT funds are available for the selected contract as of
	 * the given date.
	 * 
	 * @param contractId int
	 * 
	 * @param asOfDate Date
	 * 
	 * @return checkLTFundAvaliableForSelectedContact boolean
	 * 
	 * @throws SystemException
	 */

	public boolean checkLTFundAvaliableForSelectedContact(final int contractId, final Date asOfDate)
			throws SystemException {
		try {
			return ContractDAO.checkLTFundAvaliableForSelectedContact(contractId, asOfDate);
		} catch (final SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	/**
	 * getAnnaulNoticeRecordswithPNStaus - get sent out annual notices records with
	 * P/N status on contract anniversary day
	 * 
	 * @param contractNumber
	 * @throws SystemException
	 */
	public List<NoticeDataVO> getAnnaulNoticeRecordswithPNStaus(final int contractNumber) throws SystemException {
		try {
			return ContractDAO.getAnnaulNoticeRecordswithPNStaus(contractNumber);
		} catch (final SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	public boolean getContractAndProdcuctRestrictionForIAContract(final int contractId) throws SystemException {
		try {
			return ContractDAO.getContractAndProdcuctRestrictionForIAContract(contractId);
		} catch (final SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}


}
