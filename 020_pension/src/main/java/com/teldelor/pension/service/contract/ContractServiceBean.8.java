package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.ContractDoesNotExistException;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.dao.CoFiduciaryDAO;
import com.teldelor.pension.service.contract.dao.ContactDAO;
import com.teldelor.pension.service.contract.dao.ContractApolloServiceFeatureDao;
import com.teldelor.pension.service.contract.dao.ContractDAO;
import com.teldelor.pension.service.contract.dao.ContractDetailDao;
import com.teldelor.pension.service.contract.dao.ContractFunctionShutdownDAO;
import com.teldelor.pension.service.contract.dao.ContractFundDao;
import com.teldelor.pension.service.contract.dao.ContractMoneyTypeDao;
import com.teldelor.pension.service.contract.dao.InvestmentPolicyStatementDAO;
import com.teldelor.pension.service.contract.dao.PlanDAO;
import com.teldelor.pension.service.contract.valueobject.Address;
import com.teldelor.pension.service.contract.valueobject.ClientContact;
import com.teldelor.pension.service.contract.valueobject.CoFiduciaryVO;
import com.teldelor.pension.service.contract.valueobject.ContactOptionType;
import com.teldelor.pension.service.contract.valueobject.ContractApolloServiceFeature;
import com.teldelor.pension.service.contract.valueobject.ContractContact;
import com.teldelor.pension.service.contract.valueobject.ContractDetail;
import com.teldelor.pension.service.contract.valueobject.ContractShutdownVO;
import com.teldelor.pension.service.contract.valueobject.ContractVO;
import com.teldelor.pension.service.contract.valueobject.FeeDisclosureMailingAddress;
import com.teldelor.pension.service.contract.valueobject.FundProfileType;
import com.teldelor.pension.service.contract.valueobject.GiaWithdrawalType;
import com.teldelor.pension.service.contract.valueobject.GiaWithdrawalValueAt;
import com.teldelor.pension.service.contract.valueobject.GiflInfo;
import com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO;
import com.teldelor.pension.service.contract.valueobject.LifeIncomeAmountDetailsVO;
import com.teldelor.pension.service.contract.valueobject.MoneyTypeGroup;
import com.teldelor.pension.service.contract.valueobject.MoneyTypeMoneySource;
import com.teldelor.pension.service.contract.valueobject.MoneyTypeVO;
import com.teldelor.pension.service.pif.dao.PIFDAO;
import com.teldelor.pension.service.pif.report.valueobject.PIFSubmissionReportData;
import com.teldelor.pension.service.pif.valueobject.PlanInfoSubmissionHistoryVO;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.util.ArrayUtility;
import com.teldelor.pension.util.log.LogUtility;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.ejb.SessionBean;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * 
 * Stateless Session EJB to expose services for contracts
 *  
 */

public class ContractServiceBean implements SessionBean {
	/**
	 * One static logger is shared by all instances of the bean.
	 */
	private static final Logger logger = Logger
			.getLogger(ContractServiceBean.class);

	public void createEventShutdown(ContractShutdownVO contractShutdownVO)
			throws SystemException {
		String methodName = "createEventShutdown";

		LogUtility.logEntry(logger, methodName);
		// An exception from the DAO propagates unwrapped, and in that case the exit log entry is
		// not written.
		ContractFunctionShutdownDAO.createEventShutdown(contractShutdownVO);

		LogUtility.logExit(logger, methodName);
	}

	/**
	 * Service method that retrieves contract contacts for the contract
	 * 
	 * @param contractNumber
	 *            contract number
	 * @return Map with ContactOptionType as key and ContractContact as value
	 * @throws SystemException
	 *             if contract does not exist
	 */
	public Map<ContactOptionType, ContractContact> getContractContactOptions(
			int contractNumber) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug(">>>> entering getContractContactOptions");
		}

		Map<ContactOptionType, ContractContact> map = null;

		try {
			map = ContractDAO.getContractContactOptions(contractNumber);
		} catch (SystemException se) {
			// SystemExceptions from the DAO pass through ExceptionHandlerUtility.wrap before being
			// rethrown, which is the pattern most methods in this bean follow.
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getContractContactOptions");
		}
		return map;
	}

	/**
	 * Service method to update Passive Trustee information
	 * 
	 * @param contractNumber
	 *            contract number
	 * @param passiveTrustee
	 *            passive trustee information
	 * @throws SystemException
	 */
	public void updatePassiveTrustee(int contractNumber, String passiveTrustee)
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updatePassiveTrustee");
		}

		ContractDAO.updatePassiveTrustee(contractNumber, passiveTrustee);

		if (logger.isDebugEnabled()) {
			logger.debug("exit <-  updatePassiveTrustee");
		}
	}

	/**
	 * Service method that retrieves Passive Trustee Indicator for the contract.
	 * Returns an Empty String if no value exists.
	 * 
	 * @param contractNumber
	 *            contract number
	 * @return String passive trustee indicator
	 * @throws SystemException
	 */
	public String getPassiveTrustee(int contractNumber) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getPassiveTrustee");
		}

		String passiveTrustee = ContractDAO.getPassiveTrustee(contractNumber);

		if (logger.isDebugEnabled()) {
			logger.debug("exit <-  getPassiveTrustee");
		}

		return passiveTrustee;
	}

	/**
	 * Service method to check if the contract is a Passive Trustee Contract
	 * 
	 * @param contractNumber
	 *            contract number
	 * @return true if passive trustee contract; otherwise false
	 * @throws SystemException
	 */
	public boolean isPassiveTrusteeContract(int contractNumber)
			throws SystemException {
		boolean isPassiveTrusteeContract = false;
		String passiveTrusteeInd = ContractDAO.getPassiveTrustee(contractNumber);
		// Only an exact, case-sensitive "Y" counts. Null, an empty value or a lowercase "y" all
		// give false, and StringUtils.equals does not throw on null.
		if (StringUtils.equals("Y", passiveTrusteeInd))
			isPassiveTrusteeContract = true;

		return isPassiveTrusteeContract;

	}

	/**
	 * Gets the mail recipient name and address for the Fee Disclosure
	 * Participant Statement sending process
	 * 
	 * @param contractNumber
	 *            contract number
	 * @param isPassiveTruseeContract
	 *            true if it is a passive trustee contract
	 * @param distributionOverrideInd
	 *            distribution override indicator
	 * @return feeDisclosureMailingAddress fee disclosure mailing address and
	 *         mail recipient name
	 * @throws SystemException
	 */
	public FeeDisclosureMailingAddress findFeeDisclosureRecipientAddress(
			Integer contractNumber, boolean isPassiveTruseeContract,
			int distributionOverrideInd) throws SystemException {
		FeeDisclosureMailingAddress feeDisclosureMailingAddress = null;
		// The contact options map and the address list are loaded once, before the switch, and
		// shared by every level that is tried.
		Map<ContactOptionType, ContractContact> contactOptionTypes = ContractDAO
				.getContractContactOptions(contractNumber);
		Collection<Address> addresses = getContractAddresses(contractNumber);
		ContractContact contractContact = null;

		// Addresses Hierarchy as per SRD(Contract Fee Disclosure Billing
		// capability) – 1. Trustee Address (Tab Show: Address) –
		// 2.Financial/Fiduciary Contact (Tab Show: Contract Primary Contact. Fee
		// Disclosure Billing Address) – 3.Primary Contact (Tab Show: Contract
		// Primary Contact. Distribution Address) – 4.Trustee Address (Tab Show:
		// Contract Names. Legal Company Names) – 5.Legal Mailng Address (Tab
		// Show: Contract Locations. Location Address)
		int addressHeirarchy = 1;

		// If the contract is a PTC contract, then the hierarchy will be Client
		// Address followed by any options below
		if (isPassiveTruseeContract) {
			// Passive trustee contracts skip the trustee level and start at the client address.
			addressHeirarchy = 2;
		}
		// Users on the queue are allowed to override with a non-zero value
		if (distributionOverrideInd > 0) {
			// Any positive override replaces both the default start of 1 and the passive trustee
			// start of 2. Values above 5 match no case, reach the default branch and end in the
			// final exception. Zero and negative values are ignored.
			addressHeirarchy = distributionOverrideInd;
		}

		// The cases have no break on purpose through case 4. When no override is set, a level that
		// finds no address falls through to the next, so the search runs from the starting level
		// down to 5. For example, a passive trustee contract with override 0 starts at 2 and tries
		// the client contact, then the primary contact, then the legal name with the trustee code,
		// then the legal name with the mailing code.
		switch (addressHeirarchy) {
		case 1:
			// Trustee Address : Primary address in GROUP_CLIENT_RECIPIENT
			contractContact = contactOptionTypes.get(ContactOptionType.TRUSTEE_MAIL_RECIPIENT);
			// Each level pairs one contact with one address type. Here the trustee contact goes
			// with the trustee code; the client and primary contact levels below use the mailing
			// code.
			feeDisclosureMailingAddress = getFeeDisclosureMailingAddress(contractContact, Address.TRUSTEE_CODE,
					addresses);
			if (feeDisclosureMailingAddress != null) {
				return feeDisclosureMailingAddress;
			}

			// Trustee Address : Fee Disclosure Mailing Address has to be
			// present in Queue Processing
			if (distributionOverrideInd > 0) {
				// With an override, the chosen level is the only one tried, and a miss throws here
				// instead of falling through. For example, override 3 with no primary contact
				// address throws at case 3 without trying cases 4 and 5. The same message text is
				// used at every level, so the message does not say which level failed.
				throw new SystemException("Trustee mailing address missing for contract " + contractNumber);
			}
		case 2:
			// Client Address : Secondary address in GROUP_CLIENT_RECIPIENT
			contractContact = contactOptionTypes.get(ContactOptionType.CLIENT_MAIL_RECIPIENT);
			feeDisclosureMailingAddress = getFeeDisclosureMailingAddress(contractContact, Address.MAILING_CODE,
					addresses);
			if (feeDisclosureMailingAddress != null) {
				return feeDisclosureMailingAddress;
			}

			// Trustee Address : Fee Disclosure Mailing Address has to be
			// present in Queue Processing
			if (distributionOverrideInd > 0) {
				throw new SystemException("Trustee mailing address missing for contract " + contractNumber);
			}
		case 3:
			// Contract Primary Address : Primary address in PRIMARY_CONTACT
			contractContact = contactOptionTypes.get(ContactOptionType.PRIMARY_CONTACT);
			feeDisclosureMailingAddress = getFeeDisclosureMailingAddress(contractContact, Address.MAILING_CODE,
					addresses);
			if (feeDisclosureMailingAddress != null) {
				return feeDisclosureMailingAddress;
			}

			// Trustee Address : Fee Disclosure Mailing Address has to be
			// present in Queue Processing
			if (distributionOverrideInd > 0) {
				throw new SystemException("Trustee mailing address missing for contract " + contractNumber);
			}
		case 4:
			// Epartial Trustee Address : Secondary address in GROUP_CLIENT_CONTRACT
			contractContact = ContractDAO.getContractLegalName(contractNumber);
			feeDisclosureMailingAddress = getFeeDisclosureMailingAddress(contractContact, Address.TRUSTEE_CODE,
					addresses);
			if (feeDisclosureMailingAddress != null) {
				return feeDisclosureMailingAddress;
			}

			// Trustee Address : Fee Disclosure Mailing Address has to be
			// present in Queue Processing
			if (distributionOverrideInd > 0) {
				throw new SystemException("Trustee mailing address missing for contract " + contractNumber);
			}
		// No contact is looked up at this level. It pairs whatever contractContact case 4 loaded
		// with a mailing-code address. When an override of 5 enters this case directly,
		// contractContact is still null, so the helper returns null and the override check below
		// throws.
		case 5:
			// Client Legal Address : Primary address in GROUP_CLIENT_CONTRACT
			feeDisclosureMailingAddress = getFeeDisclosureMailingAddress(contractContact, Address.MAILING_CODE,
					addresses);
			if (feeDisclosureMailingAddress != null) {
				return feeDisclosureMailingAddress;
			}

			// Trustee Address : Fee Disclosure Mailing Address has to be
			// present in Queue Processing
			if (distributionOverrideInd > 0) {
				throw new SystemException("Trustee mailing address missing for contract " + contractNumber);
			}
			break;
		default:
			break;

		}

		// Reached in two ways. Either the override was above 5, or there was no override and the
		// search fell through every level to case 5 without finding an address.
		throw new SystemException("No mailing address exists for contract "
				+ contractNumber);
	}

	/**
	 * Builds the fee disclosure mailing address from the contact's name and
	 * the first contract address of the given address type.
	 * 
	 * @param contractContact
	 *            the mail recipient
	 * @param addressCode
	 *            the address type code to look for
	 * @param contractAddresses
	 *            the contract's addresses
	 * @return the mailing address, or null if the contact is null or no
	 *         address of the given type exists
	 */
	private FeeDisclosureMailingAddress getFeeDisclosureMailingAddress(
			ContractContact contractContact, String addressCode,
			Collection<Address> contractAddresses) {
		FeeDisclosureMailingAddress feeDisclosureMailingAddress = null;

		// A missing contact returns null before any address is scanned. The caller then moves to
		// the next level, just as it does for a missing address.
		if (contractContact == null)
			return feeDisclosureMailingAddress;

		Address feeDisclosureMailingAddr = null;
		// The first address whose type code matches wins. When several addresses share a type, the
		// iteration order of contractAddresses decides which one is used. An empty collection
		// yields null.
		for (Address contractAdreess : contractAddresses) {
			if (contractAdreess.getType().getCode().equals(addressCode)) {
				feeDisclosureMailingAddr = contractAdreess;
				break;
			}
		}

		if (feeDisclosureMailingAddr != null) {
			feeDisclosureMailingAddress = new FeeDisclosureMailingAddress();
			// Only the first and last name are taken from the contact.
			feeDisclosureMailingAddress.setFirstName(contractContact
					.getFirstName());
			feeDisclosureMailingAddress.setLastName(contractContact
					.getLastName());
			feeDisclosureMailingAddress.setAddress(feeDisclosureMailingAddr);
		}

		return feeDisclosureMailingAddress;
	}

	/**
	 * Returns the GIFL fee for a contract. If the contract does not qualify,
	 * null is returned. GIFL fee is represented as a percentage
	 * 
	 * @param contractNumber
	 *            the contract number of the contract
	 * @return the GIFL fee for the contract
	 * @throws SystemException
	 */
	public BigDecimal getContractAnnualGIFLFeePercentage(int contractNumber)
			throws SystemException {

		BigDecimal giflFee = null;

		GiflInfo giflInfo = getContractAnnualGIFLInfo(contractNumber);

		// A contract with no GIFL info yields null rather than an exception.
		if (giflInfo != null) {
			giflFee = giflInfo.getGiflFee();
		}
		return giflFee;
	}

	/**
	 * Returns the GIFL fee for a contract. If the contract does not qualify,
	 * null is returned. GIFL fee is represented as a percentage
	 * 
	 * @param contractNumber
	 *            the contract number of the contract
	 * @param giflVersion
	 *            the GIFL version
	 * @return the GIFL fee for the contract
	 * @throws SystemException
	 * 
	 * @see ContractDAO#getContractAnnualGIFLFeePercentage(int, String)
	 */
	public BigDecimal getContractAnnualGIFLFeePercentage(int contractNumber,
			String giflVersion) throws SystemException {
		// This overload goes straight to the DAO with the given version and does not use
		// getContractAnnualGIFLInfo.
		return ContractDAO.getContractAnnualGIFLFeePercentage(contractNumber,
				giflVersion);
	}

	/**
	 * Returns the inside/outside enrollment access number for the contract.
	 * 
	 * @param contractNumber
	 *            The contract id
	 * @return the access number
	 * @throws SystemException
	 */
	public String getContractEnrollmentAccessNumber(int contractNumber)
			throws SystemException {
		return ContractDAO.getContractEnrollmentAccessNumber(contractNumber);
	}

	/**
	 * Gets the set of contract ApolloServiceFeature parameters of the given
	 * types of a contract in a dictionary with the feature as key and the
	 * current value as value
	 * 
	 * @param contractNumber
	 *            The contract id
	 * @param effectiveDate
	 *            the effective date for the selected parameter. For most
	 *            parameters, this does not apply. If null, then ApolloService
	 *            value is used.
	 * @param apolloServiceFeatures
	 *            The types of ApolloService parameter. If it is null, then return
	 *            all feature settings
	 * @return Map with ApolloServiceFeature as key and current value as
	 *         entry/value. Not null
	 * @throws SystemException
	 */
	public Map<ContractApolloServiceFeature, Boolean> getContractApolloServiceFeature(
			int contractNumber, Date effectiveDate,
			Set<ContractApolloServiceFeature> apolloServiceFeatures)
			throws SystemException {
		return ContractApolloServiceFeatureDao.INSTANCE
				.getContractApolloServiceFeature(contractNumber, effectiveDate,
						apolloServiceFeatures);
	}

	/**
	 * Gets the set of contract Apollo parameters of the given types of a
	 * contract in a dictionary with the feature as key and the current value as
	 * value
	 * 
	 * @param contractNumber
	 *            The contract id
	 * @param fundProfileTypes
	 *            The types of class/fund select parameter. If it is null, then
	 *            return all feature settings
	 * @return Map with FundProfile as key and current value as entry/value. Not
	 *         null
	 * @throws SystemException
	 */
	public Map<FundProfileType, Boolean> getFundProfile(int contractNumber,
			Set<FundProfileType> fundProfileTypes) throws SystemException {
		return ContractFundDao.INSTANCE.getFundProfile(contractNumber,
				fundProfileTypes);
	}

	/**
	 * Gets current values for settings relating to when the values of In Trust
	 * and Out of Trust are calculated for Transfer Out and Re-registration
	 * withdrawals. All of them relate to the same contract, so they should be
	 * retrieved at the same time to ensure consistency - that is not
	 * necessarily guaranteed if there is a count on a map.
	 * 
	 * @param contractNumber
	 *            the key for the contract
	 * @param referenceDate
	 * @return map of type and transfer date to be used for calculation-key->
	 *         operation type, entry->transfer date.
	 * @throws SystemException
	 */
	public Map<GiaWithdrawalType, GiaWithdrawalValueAt> getGiaWithdrawalValueAtSettings(
			int contractNumber, Date referenceDate) throws SystemException {

		return ContractFundDao.INSTANCE.getGiaWithdrawalValueAtSettings(
				contractNumber, referenceDate);
	}

	/**
	 * Get the transfer dates available in the contract's current plan year. All
	 * dates between the first and last dates of the plan year will be included.
	 * 
	 * @param contractNumber
	 *            the key for the contract
	 * @return Date[] array of eligible dates for the current plan year
	 * @throws SystemException
	 */
	public Date[] getGiaTransferDateArray(int contractNumber)
			throws SystemException {
		return ContractFundDao.INSTANCE.getGiaTransferDateArray(contractNumber);
	}

	/**
	 * Gets the MoneyType(s) at the given MoneyTypeGroup(s) group of a contract
	 * at the given reference date. If both method parameters are not null, then
	 * it only returns the list of MoneyType(s) at the given MoneyTypeGroup(s).
	 * 
	 * @param contractNumber
	 *            The contract number
	 * @param referenceDate
	 *            the reference date
	 * @param moneyTypeGroups
	 *            The set of MoneyTypeGroup. If it is null, then it means all
	 *            available MoneyTypeGroup.
	 * @return The list of MoneyType(s) of the given groups
	 * @throws SystemException
	 */
	public List<MoneyTypeVO> getMoneyTypesByGroup(int contractNumber,
			Date referenceDate, Set<MoneyTypeGroup> moneyTypeGroups)
			throws SystemException {
		return ContractMoneyTypeDao.INSTANCE.getMoneyTypesByGroup(
				contractNumber, referenceDate, moneyTypeGroups);
	}

	/**
	 * Gets the contract details for a single contract.
	 * 
	 * @param contractNumber
	 *            the contract ID
	 * @param specs
	 *            Set of ContractDetail specifications to retrieve
	 * 
	 * @return Map with ContractDetail as key and its value as String
	 * @throws SystemException
	 */
	public Map<ContractDetail, String> getContractDetail(int contractNumber,
			Set<ContractDetail> specs) throws SystemException {
		return ContractDetailDao.INSTANCE.getContractDetail(contractNumber,
				specs);
	}

	/**
	 * Gets the MoneyTypeMoneySource(s) of a contract
	 * 
	 * @param contractNumber
	 *            The contract number
	 * @param refDate
	 *            The reference date. Expected null value because there is no
	 *            contextual effective date at time of writing
	 * @return List of MoneyTypeMoneySource
	 * @throws SystemException
	 */
	public List<MoneyTypeMoneySource> getTrusteeDirectedMoneyTypeMoneySource(
			int contractNumber, Date refDate) throws SystemException {
		return ContractMoneyTypeDao.INSTANCE
				.getTrusteeDirectedMoneyTypeMoneySource(contractNumber, refDate);
	}

	/**
	 * Gets the pending PIF submission data
	 * 
	 * @param maxRecord
	 *            maximum number of records
	 * @return List of pending PlanInfoSubmissionHistoryVO
	 * @throws SystemException
	 */
	public List<PlanInfoSubmissionHistoryVO> getPIFPendingData(Integer maxRecord)
			throws SystemException {
		return PIFDAO.getPIFPendingData(maxRecord);
	}

	/**
	 * Get PIF Submission Data
	 * 
	 * @param submissionId
	 *            submission id
	 * @throws SystemException
	 */
	public PlanInfoSubmissionHistoryVO getPIFSubmissionData(
			Integer submissionId) throws SystemException {
		return PIFDAO.getPIFSubmissionData(submissionId);
	}

	/**
	 * Update PIF DB
	 * 
	 * @param PlanInfoSubmissionHistoryVO
	 * @throws SystemException
	 */
	public void updatePIFData(
			PlanInfoSubmissionHistoryVO submissionHistoryVO)
			throws SystemException {
		PIFDAO.updatePIFData(submissionHistoryVO);
	}

	/**
	 * Insert PIF DB
	 * 
	 * @param PlanInfoSubmissionHistoryVO
	 * @throws SystemException
	 */
	public Integer insertPIFData(
			PlanInfoSubmissionHistoryVO submissionHistoryVO)
			throws SystemException {
		return PIFDAO.insertPIFData(submissionHistoryVO);
	}
	
	/**
	 * Gets the PIF submission information for the contract.
	 */
	public String checkSubmissionForContract(Integer contractId)
			throws SystemException {
		return PIFDAO.getPIFSubmissionInfo(contractId);
	}
	
	/**
	 * Checks whether the contract document of the given type is available.
	 */
	public boolean isContractDocAvailable(String contractNumber,Date contractDocDate, String contractDocType, String contractDocSubType) throws SystemException
	{
		return ContractDAO.isContractDocAvailable(contractNumber, contractDocDate, contractDocType, contractDocSubType);
	}
	
	public void updateIPSAnnualReviewDate(InvestmentPolicyStatementVO investmentPolicyStatementVO) throws SystemException
	{
		InvestmentPolicyStatementDAO.updateIPSAnnualReviewDate(investmentPolicyStatementVO);
	}

   /**
     * Gets the Contract List details for the given User Profile id.Returns a list
     * ContractVO objects.
     * 
     * @param ReportCriteria
     * @return List of ContractVO instances for the given User Profile id.
     * @throws SystemException
     */
    public List<ContractVO> getTPAFirmContract (ReportCriteria criteria) throws  SystemException {

        PIFSubmissionReportData  data= new PIFSubmissionReportData(criteria, 0);
        
            return PIFDAO.getTPAFirmContractId(
                    data, criteria);
	}

	/**
	 * Returns true if the given contract is a Defined Benefit contract;
	 * else returns false.
	 *  
	 */
	public boolean isDefinedBenefitContract(Integer contractId)
			throws SystemException {
		boolean isDefBenCont = false;
		String productId = ContractDAO.getContractProductId(contractId);
		// Exact, case-sensitive match on the two product ids. A null product id gives false.
		if (StringUtils.equals("DB06",productId) || 
				(StringUtils.equals("DBNY06",productId) ))
		  {
			isDefBenCont = true; 
		 }		
		 return isDefBenCont;
	}
	
	/**
	 * Gets the DraftStatus for the ContractID.
	 * 
	 * @param contractId
	 * @return true if DraftStatus is completed; otherwise, false.
	 * @throws SystemException
	 */

	public boolean getDraftStatus(Integer contractId) throws SystemException {
		return PIFDAO.getDraftStatus(contractId);
	}
	
	/**
	 * Gets firstname/lastname for the profiled id.
	 * 
	 * @param profileId
	 * @return String of first name + " " + last name
	 * @throws SystemException
	 */
	public String getUserName(long profileId) throws SystemException {
		return PIFDAO.getUserName(profileId);
	}

	/**
	 * Get the contract's contacts from Contract Data APIs
	 * 
	 * @param int contractId
	 * @param contractContactFields
	 *            Set ContactOptionType
	 * @return map Map with ContractContactField as key and Details
	 */
	public Map<ContactOptionType, ClientContact> getContractContacts(
			int contractId,
			Set<ContactOptionType> contractContactFields) throws SystemException {

		Map<ContactOptionType, ClientContact> details = null;
		try {
			// A new ContactDAO is created for each call, and nothing is kept between calls.
			ContactDAO contractDao = new ContactDAO();
			details = contractDao.getContractContacts(contractId,
					contractContactFields);
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		}
		return details;
	}

	/**
	 * Service method that checks a contract for a stable value fund.
	 * 
	 * @param contractNumber
	 *            contract number
	 * @return true if a stable value fund exists, false if not.
	 * @throws SystemException
	 *             if contract does not exist
	 */
	public boolean hasStableValueFund(Integer contractNumber, Date asOfDate)
			throws SystemException {

		try {
			String svfFundId = ContractDAO.getStableValueFundId(contractNumber,
					asOfDate);
			// A null id, or one made only of whitespace, means the contract has no stable value
			// fund.
			return ((null != svfFundId) && (!svfFundId.trim().equals("")));
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	
	/**
	 * Service method that retrieves the stable value fund id for a contract,
	 * or null if the contract does not have a stable value fund.
	 * 
	 * @param contractNumber
	 *            contract number
	 * @return String stable value fund id
	 * @throws SystemException if contract does not exist
	 */
	public String getStableValueFundId(int contractNumber, Date asOfDate)
			throws SystemException {

		try {
			return ContractDAO.getStableValueFundId(contractNumber,
					asOfDate);
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		}
	}

	/**
	 * Service method that retrieves whether the available fund details for
	 * a contract should be viewable on the recommended asset/allocation
	 * 
	 * @param contractNumber
	 *            contract number
	 * @return boolean whether the available fund details for a contract
	 * should be viewable on the recommended asset/allocation
	 * @throws SystemException
	 *             if contract does not exist
	 */
	public boolean isFundSelectionAvailableForContract(int contractNumber)throws SystemException { 
	        try {
	            return ContractDAO.isFundSelectionAvailableForContract(contractNumber
	        			);
	        } catch (SystemException e) {
	        	LogUtility.logSystemException("Exception at ContractServiceBean.isFundSelectionAvailableForContract with reason :",e);
	            // Unlike the other methods here, the exception is logged and replaced by a new
	            // SystemException carrying only the original message, instead of going through
	            // ExceptionHandlerUtility.wrap.
	            throw new SystemException(e.getMessage());
	        }
	    }
	
	/**
	 * Returns the annual GIFL fee related information.
	 * If the contract does not qualify, null is returned
	 * 
	 * @param contractNumber the contract number of the contract
	 * @return GiflInfo object containing the relevant information
	 * @throws SystemException
	 */
	public GiflInfo getContractAnnualGIFLInfo(int contractNumber)
			throws SystemException {
		
		GiflInfo giflInfo = null;
		try {
			giflInfo = ContractDAO.getContractAnnualGIFLInfo(contractNumber);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		
		return giflInfo;
	}
	

	public boolean doesQualifyForAnnualICC(int contractNumber) throws SystemException {
		boolean qualifyForAnnualICC = false;
		try {
			qualifyForAnnualICC = ContractDAO.doesQualifyForAnnualICC(contractNumber);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		return qualifyForAnnualICC;
	}
	
	/**
     * Finds if the specified contract is a government plan.
     * 
     * @param contractNumber the contract number to check
     * @return true if the specified contract is a government plan, false otherwise
     * @throws ContractDoesNotExistException if the contract is not found
     * @throws SystemException thrown for other errors in the process
     */
	public boolean isGovernmentPlan(int contractNumber)
    throws SystemException, ContractDoesNotExistException {
		try {
			return ContractDAO.isGovernmentPlan(contractNumber);
		}
		catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}
	
	
	public Collection<String> getFullyVestedWithdrawalReasons(int contractNumber) throws SystemException {
		try{
			// A new PlanDAO is created for each call.
			PlanDAO planDAO = new PlanDAO();
			return planDAO.getFullyVestedWithdrawalReasons(contractNumber);
		}catch(SystemException se){
			throw ExceptionHandlerUtility.wrap(se);
		}
	}


	public boolean isLoansAllowedByPlan(int contractNumber, Date date) throws SystemException {
		boolean isLoansAllowedByPlan = false;
		try{
			isLoansAllowedByPlan = ContractDAO.isLoansAllowedByPlan(contractNumber, date);
		}catch(SystemException e){
			throw ExceptionHandlerUtility.wrap(e);
		}
		return isLoansAllowedByPlan;
	}


	public Map<String, LifeIncomeAmountDetailsVO> getParticpantLIADetailsForContract(int contractNumber) throws SystemException {
		Map<String, LifeIncomeAmountDetailsVO> liaDetails = null;
		try {
			liaDetails = ContractDAO
					.getParticpantLIADetailsForContract(contractNumber);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		return liaDetails;
	}


	public LifeIncomeAmountDetailsVO getLIADetailsByProfileId(String profileId)	throws SystemException {
		LifeIncomeAmountDetailsVO liaDetails = null;
		try {
			liaDetails = ContractDAO
					.getLIADetailsByProfileId(profileId);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		return liaDetails;
	}

	public LifeIncomeAmountDetailsVO getLIADetailsByParticipantId(
			String participantId) throws SystemException {
		LifeIncomeAmountDetailsVO liaDetails = null;
		try {
			liaDetails = ContractDAO
					.getLIADetailsByParticipantId(participantId);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		return liaDetails;
	}


	public String getContractDefaultClassCD(int contractId) throws SystemException {
		String defaultClass = null;
		try {
			defaultClass = ContractDAO.getContractDefaultClassCD(contractId);
		} catch (SystemException e) {
			logger.error("Exception thrown by getContractDefaultClassCD", e);
			throw ExceptionHandlerUtility.wrap(e);
		}
		return defaultClass;
	}

	/**
	 * check if co fiduciary 3(21) is selected
	 * 
	 * @throws SystemException
	 */
	public boolean isCoFiduciary321(int contractNumber) throws SystemException {

		try {
			// Each co-fiduciary check reads the full co-fiduciary record on its own call. The
			// 3(21), 338 and investment option methods do not share one lookup.
			CoFiduciaryVO vo = CoFiduciaryDAO.getCoFiduciaryData(contractNumber);
			if (vo.isCoFiduciary321Selected()) {
				return true;
			} else {
				return false;
			}
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		}

	}

	/**
	 * check if co CoFiduciary338Selected option is selected
	 * 
	 * @throws SystemException
	 */
	public boolean isCoFiduciary338(int contractNumber) throws SystemException {

		try {
			CoFiduciaryVO vo = CoFiduciaryDAO.getCoFiduciaryData(contractNumber);
			if (vo.isCoFiduciary338Selected()) {
				return true;
			} else {
				return false;
			}
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		}
	}


	/**
	 * get selected Investment Option
	 * 
	 * @throws SystemException
	 */
	public String getSelectedInvestmentOption(int contractNumber)
			throws SystemException {

		try {
			CoFiduciaryVO vo = CoFiduciaryDAO.getCoFiduciaryData(contractNumber);
			return vo.getSelectedInvestmentOptionDescription();
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		}

	}


	/**
	 * Gets all co-fiduciary contracts.
	 * 
	 * @throws SystemException
	 */

	public List<Integer> getAllCoFidContracts() throws SystemException {
		try {
			return CoFiduciaryDAO.getAllCoFidContracts();
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		}
	}

	public String getContractLegalPlanName(int contractId) throws SystemException {
		try {
			// All four name lines are requested in one call, so the long names are already at hand
			// if the legal name turns out blank.
			Map<ContractDetail, String> detailSpecs = getContractDetail(contractId,
				ArrayUtility.toUnsortedSet(new ContractDetail[] {ContractDetail.LONG_NAME_1, ContractDetail.LONG_NAME_2,
					ContractDetail.LEGAL_NAME_1, ContractDetail.LEGAL_NAME_2}));

			return assembleLegalPlanName(detailSpecs.get(ContractDetail.LEGAL_NAME_1), detailSpecs
				.get(ContractDetail.LEGAL_NAME_2), detailSpecs.get(ContractDetail.LONG_NAME_1),
				detailSpecs.get(ContractDetail.LONG_NAME_2));
		}
		catch (SystemException e) {
			logger.error("Exception thrown by while getContractLegalPlanName", e);
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	private static String assembleLegalPlanName(String legalPlanName1, String legalPlanName2,
			String longPlanName1, String longPlanName2) {
		String legalName = concatenateNames(legalPlanName1, legalPlanName2);

		// A blank or null legal name falls back to the long names. This includes the null returned
		// when the first legal line is blank but the second is not. The long names can themselves
		// produce null or "".
		if (StringUtils.isNotBlank(legalName)) {
			return legalName;
		} else {
			return concatenateNames(longPlanName1, longPlanName2);
		}
	}

	/**
	 * Returns the trimmed first name, followed by a space and the trimmed second name when that
	 * one is not blank. For example, ("Acme Plan ", " Trust") gives "Acme Plan Trust", ("Acme",
	 * null) gives "Acme", and two blank names give "". When only name1 is blank and name2 is not,
	 * the result is null, so name2 is never returned on its own.
	 */
	private static String concatenateNames(String name1, String name2) {
		String concatenatedName = null;

		if (!StringUtils.isBlank(name1)) {
			StringBuilder sb = new StringBuilder();
			sb.append(name1.trim());
			if (!StringUtils.isBlank(name2)) {
				sb.append(" ").append(name2.trim());
			}
			concatenatedName = sb.toString();
		}
		else if (StringUtils.isBlank(name1) && StringUtils.isBlank(name2)) {
			concatenatedName = "";
		}
		return concatenatedName;
	}
	
	/**check if the contract is an Econsent Direct Mail Contract
	 * @param Date
	 * @return true if it is an Econsent Direct Mail Contract
	 */
	public boolean isEconsentDirectMailContract(Date runDate, Integer contractId) throws SystemException {
		boolean isEconsentContract = false;
		try {
 			 isEconsentContract = ContractDAO.isEconsentDirectMailContract(runDate, contractId);
		} catch (SystemException e) {
			logger.error("Exception thrown by isEconsentDirectMailContract", e);
			throw ExceptionHandlerUtility.wrap(e);
		}		
		return isEconsentContract;
	}

	/**
	 * check if given contract is co-fiduciary contract
	 * 
	 * @throws SystemException
	 */
	public boolean checkCoFidContractIndicator(int contractNumber) throws SystemException {

		try {			
			return CoFiduciaryDAO.checkCoFidContractIndicator(contractNumber);			
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	
	/**
	 * check if participants investment profile exists with given userprofileId/fundGroupId
	 * 
	 * @throws SystemException
	 */
	public boolean checkBrokerInvestmentProfile(int contractNumber, String userProfileId) throws SystemException {

		try {			
			return CoFiduciaryDAO.checkBrokerInvestmentProfile(contractNumber, userProfileId);			
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		}

	}

        /**
         * check if fund recommendation file exists for auto execution of funds
         * @param contractNumber
         * @return boolean
         * @throws SystemException
         */
        public boolean checkFundRecommendationFileAndAutoExecuteStatus(int contractNumber)
                        throws SystemException {

                try {
                        CoFiduciaryDAO dao = getCofiduciaryDAO();
                        return dao.checkFundRecommendationFileAndAutoExecuteStatus(contractNumber);
                } catch (SystemException se) {
                        throw ExceptionHandlerUtility.wrap(se);
                }
        }

}
