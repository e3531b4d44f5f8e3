/*
 * Holds one pension contract's data as a mutable, serializable value object: number, status codes,
 * product id, dates, flags, contact roles and service features. Five constructors each fill a
 * different subset of fields, and every other field keeps its declared default (null, false, zero,
 * or true for loanFeature and PBA) until a setter assigns it. A few methods work out an answer
 * instead of returning a field: the contact checks treat a null contact or a profile id of 0 as
 * absent, and isDefinedBenefitContract matches the product id against two codes. In the same way,
 * isDMContract reads the service feature map, and isParticipantNoticeAvailableValue turns a
 * three-state flag into a boolean.
 */
package com.teldelor.pension.service.contract.valueobject;

import com.teldelor.pension.service.contract.ContractConstants;
import com.teldelor.pension.service.environment.valueobject.ContractDatesVO;
import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

/**
 * Implementing ContractConstants puts that interface's constants in scope without qualification,
 * both inside this class and as Contract.NAME for callers.
 */
public class Contract implements Serializable, ContractConstants {

	/**
	 * Fixed at 1 so that serialized instances stay readable after fields are added or removed.
	 * When such a stream is read, fields absent from it get the JVM defaults (false, null, 0), not
	 * the initializers declared here such as loanFeature = true. Change it only when old streams
	 * must be rejected.
	 */
	private static final long serialVersionUID = 1L;

	public static final int DI_DURATION_DEFAULT = 6;

	public static final int DI_DURATION_FOR_INTERNAL_OR_TPA = 24;

	/**
	 * Status codes for the status field. This class only stores and returns status and never
	 * compares it against these codes, and the isDiscontinued flag is kept apart from it.
	 */
	public static final String STATUS_CONTRACT_APPROVED = "CA";

	public static final String STATUS_ACTIVE_CONTRACT = "AC";

	public static final String STATUS_CONTRACT_DISCONTINUED = "DI";

	public static final String STATUS_CONTRACT_FROZEN = "CF";
	
	public static final String STATUS_PROPOSAL_SIGNED = "PS";
	
	public static final String STATUS_DETAILS_COMPLETED ="DC";
	
	public static final String STATUS_PENDING_CONTRACT_APPROVAL = "PC";

	public static final String STATUS_OTHER = "OT";

	public static final String STATUS_INACTIVE_CONTRACT = "IA";

	/**
	 * These codes belong to internetStatusCode, not status. INTERNET_STATUS_ACTIVE has the same
	 * value as STATUS_ACTIVE_CONTRACT, so a bare code cannot show which set it came from, and
	 * comparisons must go by the field it was read from.
	 */
	public static final String INTERNET_STATUS_ACTIVE = "AC";

	public static final String INTERNET_STATUS_NON_ACTIVE = "NA";

	public static final String INTERNET_STATUS_PENDING = "PE";

	/**
	 * Product ids that isDefinedBenefitContract recognises. Matching is an exact String.equals, so
	 * a productId that differs in case or has surrounding spaces does not match.
	 */
	public static final String DEFINED_BENEFIT_CONTRACT_PRODUCT_CODE_US="DB06";

	public static final String DEFINED_BENEFIT_CONTRACT_PRODUCT_CODE_NY="DBNY06";

	
	/**
	 * Every constructor sets this field and it has no setter, so it stays fixed for the object's
	 * life. The same holds for contractAllocated, status, mta, internetStatusCode, effectiveDate,
	 * companyName and nml.
	 */
	private int contractNumber;

	/**
	 * No constructor takes this value, so it is zero until setContactId is called.
	 */
	private int contactId;

	private String status;

	private String internetStatusCode;

	private boolean contractAllocated;

	private boolean mta;

	private Date effectiveDate;

	private Date contractStatusEffectiveDate;

	private String companyName;

	/**
	 * Starts true, so the constructors that take no loanFeature argument (the two ten-argument
	 * ones) produce a contract that reports the loan feature.
	 */
	private boolean loanFeature = true;

	private ContractDatesVO contractDates;

	/**
	 * Boxed so that null can mean the amount was not supplied. Only the constructor that takes a
	 * Double and setLoansTotalAmount assign it.
	 */
	private Double loansTotalAmount = null;

	/**
	 * Starts true, and the constructor taking loansTotalAmount leaves it that way because it has
	 * no isPBA parameter.
	 */
	private boolean PBA = true;

	private String productId;

	private boolean nml;

	private boolean merrillLynch;

	private String distributionChannel;
	
	/**
	 * Stored trimmed, and left null when the constructor argument is null or empty. The twelve-
	 * and ten-argument constructors never set it, and there is no setter.
	 */
	private String fundPackageSeriesCode;

	private String defaultClass;

	private String clientId;

	private boolean teldelorStaffContract;

	private boolean hasEmployerMoneyTypeOnly;

	private boolean hasSecondaryUsers;

	private boolean hasRoth = false;

	private boolean hasRothNoExpiryCheck = false;

	private Date minimumCreditEffectiveDate;

	private boolean hasLifecycle;

	private boolean hasSpecialSortCategoryInd;

	private String checkPayableToCode;

	private String checkMailedToCode;

	private String trusteeName;

	private String participantSortOptionCode;
	
	private  boolean isBusinessConverted;
	
	private Date businessConvertedDate;

	/**
	 * Each contact-role field starts null. The has...() checks count a contact as present only
	 * when its profile id is nonzero, not merely when the field is non-null.
	 */
	private ContractContact primaryContact;

	private ContractContact mailRecipient;

	private ContractContact trusteeMailRecipient;
	
	private ContractContact participantStatementConsultant;

	/**
	 * Keyed by service feature code, and isDMContract looks up the "DM" entry. It is null until
	 * setServiceFeatureMap runs, since no constructor sets it. The getter returns this same map
	 * object, so entries changed through it are seen by isDMContract.
	 */
	private Map<String, ContractServiceFeature> serviceFeatureMap;

	private boolean tpaStaffPlanInd;
	
	private boolean isBundledGaIndicator = false;
	
	private ContractContact iccDesignate;

	private ContractContact sendServiceDesignate;

	private BigDecimal totalAssets;

	private String contractCarName;

	private String contractLegalName;

	private String productFeatureTypeCode;
	
	private boolean installmentsInd;
	
	/**
	 * Only the longest constructor and setGiflVersion assign it.
	 */
	private String giflVersion;
	
	private String conversionOptionCode;
	
	/**
	 * Three-state: null means not yet set, which is the state after every constructor.
	 * isParticipantNoticeAvailable returns it unchanged, while isParticipantNoticeAvailableValue
	 * reads null as false.
	 */
	private Boolean isParticipantNoticeAvailable = null;
	
	private String contractIssuedStateCode;
	

	public BigDecimal getTotalAssets() {
		return totalAssets;
	}

	public void setTotalAssets(BigDecimal totalAssets) {
		this.totalAssets = totalAssets;
	}

	public String getContractCarName() {
		return contractCarName;
	}

	public void setContractCarName(String contractCarName) {
		this.contractCarName = contractCarName;
	}

	public String getContractLegalName() {
		return contractLegalName;
	}

	public void setContractLegalName(String contractLegalName) {
		this.contractLegalName = contractLegalName;
	}
	 public String getProductFeatureTypeCode() {
       return productFeatureTypeCode;
	 }
	 
	 public void setProductFeatureTypeCode(String productFeatureTypeCode) {
       this.productFeatureTypeCode = productFeatureTypeCode;
	 }
	 
	 public boolean isInstallmentsInd() {
		 return installmentsInd;
	 }
	 
	 public void setInstallmentsInd(boolean installmentsInd) {
		 this.installmentsInd = installmentsInd;
	 }

	/**
	 * Set only through setIsDiscontinued and not worked out from status, so a status of
	 * STATUS_CONTRACT_DISCONTINUED alone leaves it false.
	 */
	private boolean isDiscontinued = false;

	private String proposalNumber = null;
	
	private boolean hasContractGatewayInd;
	
	private Date contractGiflSelectionDate;
	
	private boolean loansRecordKeepingIndicator;
	
	/**
	 * Only the two long constructors set this field and there is no setter, so it is null for
	 * contracts built with the shorter ones.
	 */
	private String companyCode;
	
	private boolean isServiceProviderHasPast24MonthsDocuments = false;
		
	/**
	 * Fullest form without giflVersion. Fields it does not take, such as giflVersion, contactId,
	 * the contact roles and the service feature map, stay at their defaults until set.
	 */
	public Contract(int contractNumber, boolean contractAllocated,
			String status, boolean mta, String internetStatusCode,
			Date effectiveDate, Date contractStatusEffectiveDate,
			String companyName, ContractDatesVO contractDates, boolean isPBA,
			boolean loanFeature, String productId, boolean nml,
			String fundPackageSeriesCode, String defaultClass, String clientId,
			boolean isTeldelorStaffContract, boolean hasEmployerMoneyTypeOnly,
			boolean hasSecondaryUsers, boolean hasRoth,
			boolean hasRothNoExpiryCheck,
			boolean hasSpecialSortCategoryInd, String checkPayableToCode,
			String checkMailedToCode, String trusteeName, String participantSortOptionCode,
			boolean hasContractGatewayInd, String companyCode) {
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
		// Only a non-empty code is trimmed: " ABC " becomes "ABC", while null or "" leaves the
		// field null. A blank "   " passes the length check and is stored as "".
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
	 * Makes the same assignments as the constructor above, plus giflVersion. The two bodies are
	 * written out separately, so a field added to one must also be added to the other.
	 */
	public Contract(int contractNumber, boolean contractAllocated,
			String status, boolean mta, String internetStatusCode,
			Date effectiveDate, Date contractStatusEffectiveDate,
			String companyName, ContractDatesVO contractDates, boolean isPBA,
			boolean loanFeature, String productId, boolean nml,
			String fundPackageSeriesCode, String defaultClass, String clientId,
			boolean isTeldelorStaffContract, boolean hasEmployerMoneyTypeOnly,
			boolean hasSecondaryUsers, boolean hasRoth,
			boolean hasRothNoExpiryCheck,
			boolean hasSpecialSortCategoryInd, String checkPayableToCode,
			String checkMailedToCode, String trusteeName, String participantSortOptionCode,
			boolean hasContractGatewayInd, String companyCode, String giflVersion) {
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
		this.giflVersion = giflVersion;
	}
	
	/**
	 * Shorter form without a status effective date or the later attributes.
	 * contractStatusEffectiveDate, fundPackageSeriesCode, clientId and companyCode stay null, and
	 * the Roth and similar flags stay false.
	 */
	public Contract(int contractNumber, boolean contractAllocated,
			String status, boolean mta, String internetStatusCode,
			Date effectiveDate, String companyName,
			ContractDatesVO contractDates, boolean isPBA,
			boolean loanFeature, String productId, boolean nml) {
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
	 * Omits productId and loanFeature, so loanFeature keeps its initial true and productId stays
	 * null. As a result, isDefinedBenefitContract returns false for contracts built this way.
	 */
	public Contract(int contractNumber, boolean contractAllocated,
			String status, boolean mta, String internetStatusCode,
			Date effectiveDate,
			String companyName,	ContractDatesVO contractDates, boolean isPBA, boolean nml) {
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
	 * The only constructor that sets loansTotalAmount. It differs from the overload above only in
	 * its ninth parameter type (Double rather than boolean). Having no isPBA, loanFeature or
	 * productId parameter, it leaves PBA and loanFeature true and productId null.
	 */
	public Contract(int contractNumber, boolean contractAllocated,
			String status, boolean mta, String internetStatusCode,
			Date effectiveDate,
			String companyName,	ContractDatesVO contractDates, Double loansTotalAmount, boolean nml) {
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

	/**
	 * @return Returns the contractNumber.
	 */
	public int getContractNumber() {
		return contractNumber;
	}

	/**
	 * @return Returns the contractAllocated.
	 */
	public boolean isContractAllocated() {
		return contractAllocated;
	}

	/**
	 * @return Returns the contactId.
	 */
	public int getContactId() {
		return contactId;
	}

	/**
	 * @param contactId
	 *            The contactId to set.
	 */
	public void setContactId(int contactId) {
		this.contactId = contactId;
	}

	/**
	 * @return Returns the status.
	 */
	public String getStatus() {
		return status;
	}
	
	/**
	 * @return Returns the productId.
	 */
	public String getProductId() {
		return productId;
	}

	/**
	 * @return Returns the internetStatusCode.
	 */
	public String getInternetStatusCode() {
		return internetStatusCode;
	}

	/**
	 * @return Returns the effectiveDate.
	 */
	public Date getEffectiveDate() {
		return effectiveDate;
	}

	/**
	 * @return Returns the companyName.
	 */
	public String getCompanyName() {
		return companyName;
	}

	/**
	 * @return the PBA
	 */
	public boolean isPBA() {
		return PBA;
	}

	/**
	 * @return Returns the mta.
	 */
	public boolean isMta() {
		return mta;
	}

	/**
	 * @return returns true if the contract has loan feature, false otherwise.
	 */
	public boolean isLoanFeature() {
		return loanFeature;
	}

	/**
	 * Returns all the contract dates information as ContractDatesVO object.
	 * 
	 * @return contractDates
	 */
	public ContractDatesVO getContractDates() {
		return contractDates;
	}

	/**
	 * Returns the total amount of loans by this contract.
	 * <p>
	 * The value could be null if the loans amount information is not
	 * available.
	 * 
	 * @return loansTotalAmount
	 */
	public Double getLoansTotalAmount() {
		return loansTotalAmount;
	}

	public void setLoanFeature(boolean loanFeature) {
		// Replaces the initial true. This is the only way to turn the flag off for contracts built
		// with the ten-argument constructors.
		this.loanFeature = loanFeature;
	}

	public void setLoansTotalAmount(Double loansTotalAmount) {
		this.loansTotalAmount = loansTotalAmount;
	}

	public void setContractDates (ContractDatesVO contractDates){
		this.contractDates = contractDates;
	}
	
	public boolean isNml() {
		return nml;
	}
	
	public String getFundPackageSeriesCode() {
		return fundPackageSeriesCode;
	}

	public String getClientId() {
		return clientId;
	}
	
	@Override
	public String toString() {
		// Delegates to StaticHelperClass.toString, so the text format is set there rather than in
		// this class.
		return StaticHelperClass.toString(this);
	}

	public boolean isTeldelorStaffContract() {
		return teldelorStaffContract;
	}

	public boolean gethasEmployerMoneyTypeOnly() {
		return hasEmployerMoneyTypeOnly;
	}

	public void sethasEmployerMoneyTypeOnly(boolean hasEmployerMoneyTypeOnly) {
		this.hasEmployerMoneyTypeOnly = hasEmployerMoneyTypeOnly;
	}

	public boolean getHasSecondaryUsers() {
		return hasSecondaryUsers;
	}

	public void setHasSecondaryUsers(boolean hasSecondaryUsers) {
		this.hasSecondaryUsers = hasSecondaryUsers;
	}

	public boolean isDiscontinued() {
		return isDiscontinued;
	}

	public void setIsDiscontinued(boolean isDiscontinued) {
		this.isDiscontinued = isDiscontinued;
	}
	
	/**
	 * A null designate gives false, and so does a contact whose getProfileId() is 0, while one
	 * with profile id 1234 gives true. The other has...() contact checks below apply this same
	 * rule to their own field.
	 */
	public boolean hasIccDesignate(){
		return iccDesignate != null && iccDesignate.getProfileId()!=0;
	}
	
	public boolean hasSendServiceDesignate(){
		return sendServiceDesignate != null && sendServiceDesignate.getProfileId()!=0;
	}
	
	public Date getContractStatusEffectiveDate() {
		return contractStatusEffectiveDate;
	}

	public void setContractStatusEffectiveDate(Date contractStatusEffectiveDate) {
		this.contractStatusEffectiveDate = contractStatusEffectiveDate;
	}

	public Date getMinimumCreditEffectiveDate() {
		return minimumCreditEffectiveDate;
	}

	public void setMinimumCreditEffectiveDate(Date minimumCreditEffectiveDate) {
		this.minimumCreditEffectiveDate = minimumCreditEffectiveDate;
	}

	public boolean hasRoth() {
		return hasRoth;
	}

	public void setHasRoth(boolean hasRoth) {
		this.hasRoth = hasRoth;
	}

	public boolean hasRothNoExpiryCheck() {
		return hasRothNoExpiryCheck;
	}

	public void setHasRothNoExpiryCheck(boolean hasRothNoExpiryCheck) {
		this.hasRothNoExpiryCheck = hasRothNoExpiryCheck;
	}

	public void setHasLifecycle(boolean hasLifecycle) {
		this.hasLifecycle = hasLifecycle;
	}
	 
	/**
	 * No constructor sets this flag, so it is false until setHasLifecycle is called.
	 */
	public boolean getHasLifecycle() {
		return hasLifecycle;
	}
	 
	public void setDefaultClass(String defaultClass) {
		this.defaultClass = defaultClass;
	}
	 
	public String getDefaultClass() {
		return defaultClass;
	}

	public boolean hasSpecialSortCategoryInd() {
		return hasSpecialSortCategoryInd;
	}

	public void setHasSpecialSortCategoryInd(boolean hasSpecialSortCategoryInd) {
		this.hasSpecialSortCategoryInd = hasSpecialSortCategoryInd;
	}

	public String getCheckMailedToCode() {
		return checkMailedToCode;
	}

	public void setCheckMailedToCode(String checkMailedToCode) {
		this.checkMailedToCode = checkMailedToCode;
	}

	public String getCheckPayableToCode() {
		return checkPayableToCode;
	}

	public void setCheckPayableToCode(String checkPayableToCode) {
		this.checkPayableToCode = checkPayableToCode;
	}

	public String getTrusteeName() {
		return trusteeName;
	}

	public void setTrusteeName(String trusteeName) {
		this.trusteeName = trusteeName;
	}

	/**
	 * True only for the two defined-benefit codes: "DB06" or "DBNY06" give true. "db06" or a null
	 * productId give false, and null causes no exception because the constant is the receiver of
	 * equals.
	 */
	public boolean isDefinedBenefitContract() {
		if (!DEFINED_BENEFIT_CONTRACT_PRODUCT_CODE_US.equals(this.getProductId())
                            && !DEFINED_BENEFIT_CONTRACT_PRODUCT_CODE_NY.equals(this.getProductId())) {
			return false;
		}
		return true;
	}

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
	 * @param businessConvertedDate the businessConvertedDate to set
	 */
	public void setBusinessConvertedDate(Date businessConvertedDate) {
		this.businessConvertedDate = businessConvertedDate;
	}

	/**
	 * @return the isBusinessConverted
	 */
	public boolean isBusinessConverted() {
		return isBusinessConverted;
	}

	/**
	 * @param isBusinessConverted the isBusinessConverted to set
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
	 * @param mailRecipient the mailRecipient to set
	 */
	public void setMailRecipient(ContractContact mailRecipient) {
		this.mailRecipient = mailRecipient;
	}
	
	public boolean hasMailRecipient(){
		return mailRecipient != null && mailRecipient.getProfileId()!=0;
	}
	

	/**
	 * @return the primaryContact
	 */
	public ContractContact getPrimaryContact() {
		return primaryContact;
	}

	/**
	 * @param primaryContact the primaryContact to set
	 */
	public void setPrimaryContact(ContractContact primaryContact) {
		this.primaryContact = primaryContact;
	}
	
	public boolean hasPrimaryContact(){
		return primaryContact != null && primaryContact.getProfileId()!=0;
	}

	/**
	 * @return the trusteeMailRecipient
	 */
	public ContractContact getTrusteeMailRecipient() {
		return trusteeMailRecipient;
	}

	/**
	 * @param trusteeMailRecipient the trusteeMailRecipient to set
	 */
	public void setTrusteeMailRecipient(ContractContact trusteeMailRecipient) {
		this.trusteeMailRecipient = trusteeMailRecipient;
	}
	
	public boolean hasTrusteeMailRecipient(){
		return trusteeMailRecipient != null && trusteeMailRecipient.getProfileId()!=0;
	}
	
	/**
	 * @return the participantStatementConsultant
	 */
	public ContractContact getParticipantStatementConsultant() {
		return participantStatementConsultant;
	}

	/**
	 * @param participantStatementConsultant the participantStatementConsultant to set
	 */
	public void setParticipantStatementConsultant(ContractContact participantStatementConsultant) {
		this.participantStatementConsultant = participantStatementConsultant;
	}

	public boolean hasParticipantStatementConsultant() {
		return participantStatementConsultant != null && participantStatementConsultant.getProfileId()!=0;

	}

	/**
	 * @return the serviceFeatureMap
	 */
	public Map<String, ContractServiceFeature> getServiceFeatureMap() {
		return serviceFeatureMap;
	}

	/**
	 * @param serviceFeatureMap the serviceFeatureMap to set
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
	 * @param tpaStaffPlanInd the tpaStaffPlanInd to set
	 */
	
	public void setTpaStaffPlanInd(boolean tpaStaffPlanInd) {
		this.tpaStaffPlanInd = tpaStaffPlanInd;
	}
	
	/**
	 * Null unless setProposalNumber has been called, since no constructor takes a proposal number.
	 */
	public String getProposalNumber() {
		return proposalNumber;
	}

	public void setProposalNumber(String proposalNumber) {
		this.proposalNumber = proposalNumber;
	}

	public boolean getHasContractGatewayInd() {
		return hasContractGatewayInd;
	}

	public void setHasContractGatewayInd(boolean hasContractGatewayInd) {
		this.hasContractGatewayInd = hasContractGatewayInd;
	}

	/**
	 * Requires serviceFeatureMap to have been set to a non-null map first, because the map is read
	 * without a null check. A missing "DM" entry gives false. An entry whose value is "Y" or "y"
	 * gives true, and any other value, including null, gives false.
	 */
	public boolean isDMContract(){
		boolean dmContract = false;
		ContractServiceFeature dmInd = getServiceFeatureMap().get("DM");
		if (dmInd != null){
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
	
	public String getGiflVersion() {
		return giflVersion;
	}

	public void setGiflVersion(String giflVersion) {
		this.giflVersion = giflVersion;
	}

	/**
	 * @return the contractGiflSelectionDate
	 */
	public Date getContractGiflSelectionDate() {
		return contractGiflSelectionDate;
	}

	/**
	 * @param contractGiflSelectionDate the contractGiflSelectionDate to set
	 */
	public void setContractGiflSelectionDate(Date contractGiflSelectionDate) {
		this.contractGiflSelectionDate = contractGiflSelectionDate;
	}


	public boolean isBundledGaIndicator() {
		return isBundledGaIndicator;
	}

	public void setBundledGaIndicator(boolean isBgaContract) {
		this.isBundledGaIndicator = isBgaContract;
	}
	
	public ContractContact getIccDesignate() {
		return iccDesignate;
	}
	
	public void setIccDesignate(ContractContact iccDesignate) {
		this.iccDesignate = iccDesignate;
	}
	
	public ContractContact getSendServiceDesignate() {
		return sendServiceDesignate;
	}
	
	public void setSendServiceDesignate(ContractContact sendServiceDesignate) {
		this.sendServiceDesignate = sendServiceDesignate;
	}

	public String getConversionOptionCode() {
		return conversionOptionCode;
	}

	public void setConversionOptionCode(String conversionOptionCode) {
		this.conversionOptionCode = conversionOptionCode;
	}
	
	/**
	 * Returns the raw Boolean, so callers get null until setParticipantNoticeAvailable has run and
	 * must check for null before unboxing.
	 */
	public Boolean isParticipantNoticeAvailable() {
		return isParticipantNoticeAvailable;
	}
	
	public boolean isParticipantNoticeAvailableValue() {
		// The null check keeps the unboxing from throwing NullPointerException, and an unset flag
		// reads as false.
		if(isParticipantNoticeAvailable!=null) {
			return isParticipantNoticeAvailable.booleanValue();
		} else {
			return false;
		}
		
	}

	/**
	 * The primitive argument is autoboxed, so once this is called the field is never null again
	 * and cannot return to the unset state.
	 */
	public void setParticipantNoticeAvailable(boolean isParticipantNoticeAvailable) {
		this.isParticipantNoticeAvailable = isParticipantNoticeAvailable;
	}

	/**
	 * No constructor sets this flag, so it is false until setMerrillLynch is called.
	 */
	public boolean isMerrillLynch() {
		return merrillLynch;
	}

	public void setMerrillLynch(boolean merrillLynch) {
		this.merrillLynch = merrillLynch;
	}
	
	public String getContractIssuedStateCode() {
		return contractIssuedStateCode;
	}

	public void setContractIssuedStateCode(String contractIssuedStateCode) {
		this.contractIssuedStateCode = contractIssuedStateCode;
	}
	
	/**
	 * Assigned only by the setter below, since no constructor takes a distribution channel.
	 */
	public String getDistributionChannel() {
		return distributionChannel;
	}

	public void setDistributionChannel(String distributionChannel) {
		this.distributionChannel = distributionChannel;
	}

	public boolean isServiceProviderHasPast24MonthsDocuments() {
		return isServiceProviderHasPast24MonthsDocuments;
	}

	public void setServiceProviderHasPast24MonthsDocuments(boolean isServiceProviderHasPast24MonthsDocuments) {
		this.isServiceProviderHasPast24MonthsDocuments = isServiceProviderHasPast24MonthsDocuments;
	}
	
}
