package com.teldelor.pension.service.contract.valueobject;

import com.teldelor.pension.service.contract.ContractConstants;
import com.teldelor.pension.service.environment.valueobject.ContractDatesVO;
import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

/**
 * Holds summary-level information about a contract.
 */
public class Contract implements Serializable, ContractConstants {
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

	public static final int DI_DURATION_DEFAULT = 6;

	public static final int DI_DURATION_FOR_INTERNAL_OR_TPA = 24;

	// Contract statuses
	public static final String STATUS_CONTRACT_APPROVED = "CA";

	/**
	 * Shares the code "AC" with INTERNET_STATUS_ACTIVE, but the two are compared against different
	 * fields (status versus internetStatusCode), so one must not stand in for the other.
	 */
	public static final String STATUS_ACTIVE_CONTRACT = "AC";

	public static final String STATUS_CONTRACT_DISCONTINUED = "DI";

	// Other contract statuses

	public static final String STATUS_CONTRACT_FROZEN = "CF";

	public static final String STATUS_PROPOSAL_SIGNED = "PS";

	public static final String STATUS_DETAILS_COMPLETED = "DC";

	public static final String STATUS_PENDING_CONTRACT_APPROVAL = "PC";

	public static final String STATUS_OTHER = "OT";

	public static final String STATUS_INACTIVE_CONTRACT = "IA";


	// Internet Status Codes

	public static final String INTERNET_STATUS_ACTIVE = "AC";

	public static final String INTERNET_STATUS_NON_ACTIVE = "NA";

	public static final String INTERNET_STATUS_PENDING = "PE";

	// Defined Benefit Contract Product Codes

	public static final String DEFINED_BENEFIT_CONTRACT_PRODUCT_CODE_US = "DB06";

	public static final String DEFINED_BENEFIT_CONTRACT_PRODUCT_CODE_NY = "DBNY06";

	private int contractNumber;

	private String status;

	private String internetStatusCode;

	private boolean contractAllocated;

	private boolean mta;

	private java.util.Date effectiveDate;

	private java.util.Date contractStatusEffectiveDate;

	private String companyName;

	/**
	 * Defaults to true, so the two ten-argument constructors, which take no loanFeature argument,
	 * leave loans enabled.
	 */
	private boolean loanFeature = true;

	private ContractDatesVO contractDates;

	private Double loansTotalAmount = null;

	/**
	 * Defaults to true. Only constructors taking isPBA change it, so the loansTotalAmount
	 * constructor always yields true.
	 */
	private boolean PBA = true;

	private String productId;

	private boolean nml;

	private String fundPackageSeriesCode;

	private String defaultClass;

	private String clientId;

	private boolean teldelorStaffContract;

	private boolean hasEmployerMoneyTypeOnly;

	private boolean hasSecondaryUsers;

	/**
	 * Not derived from status or STATUS_CONTRACT_DISCONTINUED. It stays false until
	 * setIsDiscontinued is called.
	 */
	private boolean isDiscontinued = false;

	private boolean hasRoth = false;

	private boolean hasRothNoExpiryCheck = false;

	private java.util.Date minimumCreditEffectiveDate;

	private boolean hasLifecycle;

	private boolean hasSpecialSortCategoryInd;

	private String checkPayableToCode;

	private String checkMailedToCode;

	private String trusteeName;

	private String  participantSortOptionCode;

	private boolean isBusinessConverted;

	private Date businessConvertedDate;

	private ContractContact primaryContact;

	private ContractContact mailRecipient;

	/**
	 * No constructor sets this. It stays null until setServiceFeatureMap is called, and
	 * isDMContract reads it.
	 */
	private Map<String, ContractServiceFeature> serviceFeatureMap;

	private boolean tpaStaffPlanInd;

	private String proposalNumber = null;

	private boolean hasContractGatewayInd;

	private boolean loansRecordKeepingIndicator;

	private String companyCode;

	/**
	 * Constructor
	 *
	 * @param contractNumber
	 * @param contractAllocated
	 * @param status
	 * @param internetStatusCode
	 * @param effectiveDate
	 * @param companyName
	 */
	public Contract(int contractNumber, boolean contractAllocated, String status,
			boolean mta, String internetStatusCode, java.util.Date effectiveDate,
			java.util.Date contractStatusEffectiveDate, String companyName,
			ContractDatesVO contractDates, boolean isPBA, boolean loanFeature, String productId,
			boolean nml, String fundPackageSeriesCode, String defaultClass, String clientId,
			boolean isTeldelorStaffContract, boolean hasEmployerMoneyTypeOnly,
			boolean hasSecondaryUsers, boolean hasRoth, boolean hasRothNoExpiryCheck,
			boolean hasSpecialSortCategoryInd, String checkPayableToCode, String checkMailedToCode,
			String trusteeName, String participantSortOptionCode, boolean hasContractGatewayInd,
			String companyCode) {
		// This is the only constructor that sets clientId, participantSortOptionCode, companyCode,
		// fundPackageSeriesCode and teldelorStaffContract. None of these has a setter, so they
		// stay null or false when any other constructor is used.
		this.contractNumber = contractNumber;
		this.contractAllocated = contractAllocated;
		this.status = status;
		this.mta = mta;
		this.internetStatusCode = internetStatusCode;
		this.effectiveDate = effectiveDate;
		this.contractStatusEffectiveDate = contractStatusEffectiveDate;
		this.companyName = companyName;
		this.contractDates = contractDates;
		this.PBA = isPBA;

		this.loanFeature = loanFeature;

		this.productId = productId;
		this.nml = nml;
		// Null or empty input leaves the field null. Anything else is trimmed, so a value of only
		// spaces becomes an empty string rather than null.
		if (fundPackageSeriesCode != null && fundPackageSeriesCode.length() > 0) {
			this.fundPackageSeriesCode = fundPackageSeriesCode.trim();
		}

		this.defaultClass = defaultClass;
		this.clientId = clientId;
		this.teldelorStaffContract = isTeldelorStaffContract;
		this.hasEmployerMoneyTypeOnly = hasEmployerMoneyTypeOnly;
		this.hasSecondaryUsers = hasSecondaryUsers;
		this.hasRoth = hasRoth;
		this.hasRothNoExpiryCheck = hasRothNoExpiryCheck;
		this.hasSpecialSortCategoryInd = hasSpecialSortCategoryInd;
		this.checkPayableToCode = checkPayableToCode;
		this.checkMailedToCode = checkMailedToCode;
		this.trusteeName = trusteeName;
		this.participantSortOptionCode = participantSortOptionCode;
		this.hasContractGatewayInd = hasContractGatewayInd;
		this.companyCode = companyCode;
	}

	/**
	 * Constructor
	 *
	 * @param contractNumber
	 * @param contractAllocated
	 * @param status
	 * @param internetStatusCode
	 * @param effectiveDate
	 * @param companyName
	 */
	public Contract(int contractNumber, boolean contractAllocated, String status,
			boolean mta, String internetStatusCode, java.util.Date effectiveDate,
			String companyName, ContractDatesVO contractDates, boolean isPBA,
			boolean loanFeature, String productId, boolean nml) {
		// Leaves contractStatusEffectiveDate, defaultClass, the Roth, sort, check and trustee
		// fields and the gateway flag at their defaults (null or false) until their setters are
		// called.
		this.contractNumber = contractNumber;
		this.contractAllocated = contractAllocated;
		this.status = status;
		this.mta = mta;
		this.internetStatusCode = internetStatusCode;
		this.effectiveDate = effectiveDate;
		this.companyName = companyName;
		this.contractDates = contractDates;
		this.PBA = isPBA;
		this.loanFeature = loanFeature;
		this.productId = productId;
		this.nml = nml;
	}

	/**
	 * Constructor
	 *
	 * @param contractNumber
	 * @param contractAllocated
	 * @param status
	 * @param internetStatusCode
	 * @param effectiveDate
	 * @param companyName
	 */
	public Contract(int contractNumber, boolean contractAllocated, String status,
			boolean mta, String internetStatusCode, java.util.Date effectiveDate,
			String companyName, ContractDatesVO contractDates, boolean isPBA, boolean nml) {
		// Takes no loanFeature or productId. loanFeature keeps its default of true and productId
		// stays null, so isDefinedBenefitContract returns false.
		this.contractNumber = contractNumber;
		this.contractAllocated = contractAllocated;
		this.status = status;
		this.mta = mta;
		this.internetStatusCode = internetStatusCode;
		this.effectiveDate = effectiveDate;
		this.companyName = companyName;
		this.contractDates = contractDates;
		this.PBA = isPBA;
		this.nml = nml;
	}

	/**
	 * Constructor
	 *
	 * @param contractNumber
	 * @param contractAllocated
	 * @param status
	 * @param internetStatusCode
	 * @param effectiveDate
	 * @param companyName
	 */
	public Contract(int contractNumber, boolean contractAllocated, String status,
			boolean mta, String internetStatusCode, java.util.Date effectiveDate,
			String companyName, ContractDatesVO contractDates, Double loansTotalAmount, boolean nml) {
		// PBA and loanFeature keep their defaults of true and productId stays null. This is the
		// only constructor that sets loansTotalAmount; otherwise it stays null until
		// setLoansTotalAmount is called.
		this.contractNumber = contractNumber;
		this.contractAllocated = contractAllocated;
		this.status = status;
		this.mta = mta;
		this.internetStatusCode = internetStatusCode;
		this.effectiveDate = effectiveDate;
		this.companyName = companyName;
		this.contractDates = contractDates;
		this.loansTotalAmount = loansTotalAmount;
		this.nml = nml;
	}

	public int getContractNumber() {
		return contractNumber;
	}

	public boolean isContractAllocated() {
		return contractAllocated;
	}

	public String getStatus() {
		return status;
	}

	public String getProductId() {
		return productId;
	}

	public String getInternetStatusCode() {
		return internetStatusCode;
	}

	/**
	 * Returns the stored Date itself, so mutating the result changes this contract's effective
	 * date.
	 */
	public java.util.Date getEffectiveDate() {
		return effectiveDate;
	}

	public String getCompanyName() {
		return companyName;
	}

	public boolean isPBA() {
		return PBA;
	}

	public boolean isMta() {
		return mta;
	}

	/**
	 * Returns the loanFeature.
	 *
	 * @return boolean
	 */
	public boolean isLoanFeature() {
		return loanFeature;
	}

	public ContractDatesVO getContractDates() {
		return contractDates;
	}

	/**
	 * Returns the loansTotalAmount.
	 *
	 * @return Double
	 */
	public Double getLoansTotalAmount() {
		return loansTotalAmount;
	}

	/**
	 * Sets the loanFeature.
	 *
	 * @param loanFeature
	 *            The loanFeature to set
	 */
	public void setLoanFeature(boolean loanFeature) {
		this.loanFeature = loanFeature;
	}

	/**
	 * Sets the loansTotalAmount.
	 *
	 * @param loansTotalAmount
	 *            The loansTotalAmount to set
	 */
	public void setLoansTotalAmount(Double loansTotalAmount) {
		this.loansTotalAmount = loansTotalAmount;
	}

	public void setContractDates(ContractDatesVO contractDates) {
		this.contractDates = contractDates;
	}

	public boolean isNml() {
		return nml;
	}

	public String getFundPackageSeriesCode() {
		return fundPackageSeriesCode;
	}

	public String getClientId() {
		return this.clientId;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {

		return StaticHelperClass.toString(this);
	}

	/**
	 * @return Returns the teldelorStaffContract.
	 */
	public boolean isTeldelorStaffContract() {
		return teldelorStaffContract;
	}

	/**
	 * @return returns hasEmployerMoneyTypeOnly
	 */
	public boolean gethasEmployerMoneyTypeOnly() {
		return this.hasEmployerMoneyTypeOnly;
	}

	/**
	 * @param hasEmployerMoneyTypeOnly
	 *            - Sets hasEmployerMoneyTypeOnly to the passed in parameter
	 */
	public void sethasEmployerMoneyTypeOnly(boolean hasEmployerMoneyTypeOnly) {
		this.hasEmployerMoneyTypeOnly = hasEmployerMoneyTypeOnly;
	}

	public boolean getHasSecondaryUsers() {
		return this.hasSecondaryUsers;
	}

	/**
	 * @param hasSecondaryUsers
	 */
	public void setHasSecondaryUsers(boolean hasSecondaryUsers) {
		this.hasSecondaryUsers = hasSecondaryUsers;
	}

	/**
	 * @return Returns the isDiscontinued.
	 */
	public boolean isDiscontinued() {
		return isDiscontinued;
	}

	/**
	 * @param isDiscontinued
	 *            The isDiscontinued to set.
	 */
	public void setIsDiscontinued(boolean isDiscontinued) {
		this.isDiscontinued = isDiscontinued;
	}

	/**
	 * @return Returns the contractStatusEffectiveDate.
	 */
	public java.util.Date getContractStatusEffectiveDate() {
		return contractStatusEffectiveDate;
	}

	/**
	 * @param contractStatusEffectiveDate
	 *            The contractStatusEffectiveDate to set.
	 */
	public void setContractStatusEffectiveDate(java.util.Date contractStatusEffectiveDate) {
		this.contractStatusEffectiveDate = contractStatusEffectiveDate;
	}

	/**
	 * @return Returns the minimumCreditEffectiveDate.
	 */
	public java.util.Date getMinimumCreditEffectiveDate() {
		return minimumCreditEffectiveDate;
	}

	/**
	 * @param minimumCreditEffectiveDate
	 *            The minimumCreditEffectiveDate to set.
	 */
	public void setMinimumCreditEffectiveDate(java.util.Date minimumCreditEffectiveDate) {
		this.minimumCreditEffectiveDate = minimumCreditEffectiveDate;
	}

	/**
	 * @return hasRoth
	 */
	public boolean hasRoth() {
		return hasRoth;
	}

	/**
	 * @param hasRoth
	 */
	public void setHasRoth(boolean hasRoth) {
		this.hasRoth = hasRoth;
	}

	/**
	 * @return hasRothNoExpiryCheck
	 */
	public boolean hasRothNoExpiryCheck() {
		return hasRothNoExpiryCheck;
	}

	/**
	 * @param hasRothNoExpiryCheck
	 */
	public void setHasRothNoExpiryCheck(boolean hasRothNoExpiryCheck) {
		this.hasRothNoExpiryCheck = hasRothNoExpiryCheck;
	}

	/**
	 * @param hasLifecycle
	 */
	public void setHasLifecycle(boolean hasLifecycle) {
		this.hasLifecycle = hasLifecycle;
	}

	/**
	 * @return hasLifecycle
	 */
	public boolean getHasLifecycle() {
		return hasLifecycle;
	}

	/**
	 * @param defaultClass
	 */
	public void setDefaultClass(String defaultClass) {
		this.defaultClass = defaultClass;
	}

	public String getDefaultClass() {
		return defaultClass;
	}

	/**
	 * @return hasSpecialSortCategoryInd
	 */
	public boolean hasSpecialSortCategoryInd() {
		return hasSpecialSortCategoryInd;
	}

	/**
	 * @param hasSpecialSortCategoryInd
	 */
	public void setHasSpecialSortCategoryInd(boolean hasSpecialSortCategoryInd) {
		this.hasSpecialSortCategoryInd = hasSpecialSortCategoryInd;
	}

	/**
	 * @return checkMailedToCode
	 */
	public String getCheckMailedToCode() {
		return checkMailedToCode;
	}

	public void setCheckMailedToCode(String checkMailedToCode) {
		this.checkMailedToCode = checkMailedToCode;
	}

	public String getCheckPayableToCode() {
		return checkPayableToCode;
	}

	/**
	 * @param checkPayableToCode
	 */
	public void setCheckPayableToCode(String checkPayableToCode) {
		this.checkPayableToCode = checkPayableToCode;
	}

	public String getTrusteeName() {
		return trusteeName;
	}

	/**
	 * @param trusteeName
	 */
	public void setTrusteeName(String trusteeName) {
		this.trusteeName = trusteeName;
	}

	/**
	 * Indicates whether this contract is for a defined benefit plan.
	 *
	 * @return true if this contract is for a defined benefit plan.
	 */
	public boolean isDefinedBenefitContract() {

		// True only when productId equals "DB06" or "DBNY06" exactly (case-sensitive). A null
		// productId gives false.
		return !(!DEFINED_BENEFIT_CONTRACT_PRODUCT_CODE_US.equals(getProductId())
				&& !DEFINED_BENEFIT_CONTRACT_PRODUCT_CODE_NY.equals(getProductId()));
	}

	/**
	 * @return the participantSortOptionCode
	 */
	public String getParticipantSortOptionCode() {
		return participantSortOptionCode;
	}

	/**
	 * @return the businessConvertedDate
	 */
	public Date getBusinessConvertedDate() {
		return businessConvertedDate;
	}

	/**
	 * @param businessConvertedDate
	 *            the businessConvertedDate to set
	 */
	public void setBusinessConvertedDate(Date businessConvertedDate) {
		this.businessConvertedDate = businessConvertedDate;
	}

	/**
	 * @return the businessConverted
	 */
	public boolean isBusinessConverted() {
		return isBusinessConverted;
	}

	/**
	 * @param businessConverted
	 *            the businessConverted to set
	 */
	public void setBusinessConverted(boolean isBusinessConverted) {
		this.isBusinessConverted = isBusinessConverted;
	}

	/**
	 * @return the mailRecipient
	 */
	public ContractContact getMailRecipient() {
		return mailRecipient;
	}

	/**
	 * @param mailRecipient
	 *            the mailRecipient to set
	 */
	public void setMailRecipient(ContractContact mailRecipient) {
		this.mailRecipient = mailRecipient;
	}

	/**
	 * @return true if a mail recipient with a non-zero profile id is set
	 */
	public boolean hasMailRecipient() {
		return this.mailRecipient != null && this.mailRecipient.getProfileId() != 0;
	}

	/**
	 * @return the primaryContact
	 */
	public ContractContact getPrimaryContact() {
		return primaryContact;
	}

	/**
	 * @param primaryContact
	 *            the primaryContact to set
	 */
	public void setPrimaryContact(ContractContact primaryContact) {
		this.primaryContact = primaryContact;
	}

	/**
	 * @return true if a primary contact with a non-zero profile id is set
	 */
	public boolean hasPrimaryContact() {
		return this.primaryContact != null && this.primaryContact.getProfileId() != 0;
	}

	/**
	 * @return the serviceFeatureMap
	 */
	public Map<String, ContractServiceFeature> getServiceFeatureMap() {
		// Returns the stored map itself, possibly null. Changes made through it are seen by
		// isDMContract.
		return serviceFeatureMap;
	}

	/**
	 * @param serviceFeatureMap
	 *            the serviceFeatureMap to set
	 */
	public void setServiceFeatureMap(Map<String, ContractServiceFeature> serviceFeatureMap) {
		this.serviceFeatureMap = serviceFeatureMap;
	}

	/**
	 * @return the tpaStaffPlanInd
	 */
	public boolean isTpaStaffPlanInd() {
		return tpaStaffPlanInd;
	}

	/**
	 * @param tpaStaffPlanInd
	 *            the tpaStaffPlanInd to set
	 */
	public void setTpaStaffPlanInd(boolean tpaStaffPlanInd) {
		this.tpaStaffPlanInd = tpaStaffPlanInd;
	}

	/**
	 * @return the proposalNumber
	 */
	public String getProposalNumber() {
		return proposalNumber;
	}

	/**
	 * @param proposalNumber
	 *            the proposalNumber to set
	 */
	public void setProposalNumber(String proposalNumber) {
		this.proposalNumber = proposalNumber;
	}

	/**
	 * @return the hasContractGatewayInd
	 */
	public boolean getHasContractGatewayInd() {
		return hasContractGatewayInd;
	}

	/**
	 * @param hasContractGatewayInd
	 *            the hasContractGatewayInd to set
	 */
	public void setHasContractGatewayInd(boolean hasContractGatewayInd) {
		this.hasContractGatewayInd = hasContractGatewayInd;
	}

	/**
	 * @return true if the "DM" service feature is set to "Y"
	 */
	public boolean isDMContract() {
		boolean dmContract = false;
		// Requires setServiceFeatureMap to have been called first; a null map throws
		// NullPointerException here.
		ContractServiceFeature dmInd = getServiceFeatureMap().get("DM");
		if(dmInd != null) {
			// The comparison is case-insensitive, so "y" also counts. A missing key or a null
			// value yields false.
			dmContract = "Y".equalsIgnoreCase(dmInd.getValue());
		}
		return dmContract;
	}

	public boolean isLoansRecordKeepingIndicator() {
		return loansRecordKeepingIndicator;
	}

	public void setLoansRecordKeepingIndicator(boolean loansRecordKeepingIndicator) {
		this.loansRecordKeepingIndicator = loansRecordKeepingIndicator;
	}

	public String getCompanyCode() {
		return companyCode;
	}

}
