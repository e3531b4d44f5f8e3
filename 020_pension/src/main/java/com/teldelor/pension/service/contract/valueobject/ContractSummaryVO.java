package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Summary view of one contract. The amounts are doubles, so sums of cents can carry binary
 * rounding. Unset numbers read as zero and unset flags as false.
 */
public class ContractSummaryVO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private double totalContractAssets;
	private double cashAccountBalanace;
	private double outstandingLoans;
	private int outstandingLoansCount;
	private int contractNumber;
	/**
	 * Starts as the moment the object is built, not null. A caller that never sets it gets the
	 * creation time as the as-of date.
	 */
	private Date asOfDate = new Date();
	private double lastAllocationAmount;
	private double lastPaymentAmount;
	/**
	 * Like asOfDate, this defaults to creation time, so "never paid" cannot be told apart from
	 * "paid now" unless the setter is called with null.
	 */
	private Date lastPayrollDate = new Date();
	/**
	 * Backs two getter and setter pairs: the LastContributionSubmissionDate and LastSubmissionDate
	 * accessors both read and write this one field.
	 */
	private Date lastSubmissionDate = new Date();
	private String contractName;
	/**
	 * Built with the "car" tag at construction, so getCarContact returns a non-null contact until
	 * replaced.
	 */
	private ContactVO carContact = new ContactVO("car");
	private ParticipantListVO participants;
	private EmployeeListVO employees;
	private ContractPeraDetailsVO contractPeraDetailsVO;
	
	private long lastAllocationTransactionNumber;
	
	/**
	 * Raw List and Collection types: element types are set by whoever fills them, and readers must
	 * cast.
	 */
	private List selectedFunds;
	private FswStatus fswStatus;
	private Collection failedAssetClasses;

	private Collection webMessages;
    private boolean isContractHasGAFunds;
	private String selectedInvestmentOption;
	
	private boolean isCoFiduciary;
	private boolean isCoFiduciary321Indicator;
    private boolean isCoFiduciary338Indicator;
	private boolean isAutoExecuteIndicator;
	private double outstandingBillPayment;
	private Date lastBilledDate;
	private Date lastPaymentDate;
	private boolean showOutstandingBillPayment;
	
	private boolean isMerrillLynch;
	private String distributionChannel;
	
	private String serviceProviderCode;
	
	// RM contact info for the contract
	private String rmUserName;
	private String rmUserEmail;
	private String rmUserPhoneNumber;
	private boolean rmContractExist;
	private String rmUserPhoneExtension;

	/**
	 * @return Returns the asOfDate.
	 */
	public Date getAsOfDate() {
		return asOfDate;
	}
	/**
	 * @param asOfDate The asOfDate to set.
	 */
	public void setAsOfDate(Date asOfDate) {
		this.asOfDate = asOfDate;
	}
	/**
	 * @return Returns the cashAccountBalanace.
	 */
	public double getCashAccountBalanace() {
		return cashAccountBalanace;
	}
	/**
	 * @param cashAccountBalanace The cashAccountBalanace to set.
	 */
	public void setCashAccountBalanace(double cashAccountBalanace) {
		this.cashAccountBalanace = cashAccountBalanace;
	}
	/**
	 * @return Returns the contractNumber.
	 */
	public int getContractNumber() {
		return contractNumber;
	}
	/**
	 * @param contractNumber The contractNumber to set.
	 */
	public void setContractNumber(final int contractNumber) {
		this.contractNumber = contractNumber;
	}
	
	/**
	 * @return Returns the lastAllocationAmount.
	 */
	public double getLastAllocationAmount() {
		return lastAllocationAmount;
	}
	/**
	 * @param lastAllocationAmount The lastAllocationAmount to set.
	 */
	public void setLastAllocationAmount(double lastAllocationAmount) {
		this.lastAllocationAmount = lastAllocationAmount;
	}
	/**
	 * @return Returns the lastSubmissionDate.
	 */
	public Date getLastContributionSubmissionDate() {
		// Same field as getLastSubmissionDate; a write through either setter shows through both
		// getters.
		return lastSubmissionDate;
	}
	/**
	 * @param lastSubmissionDate The lastSubmissionDate to set.
	 */
	public void setLastContributionSubmissionDate(Date lastSubmissionDate) {
		// Overwrites the value that setLastSubmissionDate stored, since both write
		// lastSubmissionDate.
		this.lastSubmissionDate = lastSubmissionDate;
	}
	/**
	 * @return Returns the lastPaymentAmount.
	 */
	public double getLastPaymentAmount() {
		return lastPaymentAmount;
	}
	/**
	 * @param lastPaymentAmount The lastPaymentAmount to set.
	 */
	public void setLastPaymentAmount(double lastPaymentAmount) {
		this.lastPaymentAmount = lastPaymentAmount;
	}
	/**
	 * @return Returns the lastPayrollDate.
	 */
	public Date getLastPayrollDate() {
		return lastPayrollDate;
	}
	/**
	 * @param lastPayrollDate The lastPayrollDate to set.
	 */
	public void setLastPayrollDate(Date lastPayrollDate) {
		this.lastPayrollDate = lastPayrollDate;
	}
	/**
	 * @return Returns the outstandingLoansCount.
	 */
	public int getOutstandingLoansCount() {
		return outstandingLoansCount;
	}
	/**
	 * @param outstandingLoansCount The outstandingLoansCount to set.
	 */
	public void setOutstandingLoansCount(int outstandingLoansCount) {
		this.outstandingLoansCount = outstandingLoansCount;
	}
	/**
	 * @return Returns the outstandingLoans.
	 */
	public double getOutstandingLoans() {
		return outstandingLoans;
	}
	/**
	 * @param outstandingLoans The outstandingLoans to set.
	 */
	public void setOutstandingLoans(double outstandingLoans) {
		this.outstandingLoans = outstandingLoans;
	}
	/**
	 * @return Returns the totalContractAssets.
	 */
	public double getTotalContractAssets() {
		return totalContractAssets;
	}
	/**
	 * @param totalContractBalance The totalContractAssets to set.
	 */
	public void setTotalContractAssets(double totalContractBalance) {
		// The parameter name differs from the field; the value lands in totalContractAssets.
		this.totalContractAssets = totalContractBalance;
	}
	
	/**
	 * @return Returns the carContact.
	 */
	public ContactVO getCarContact() {
		return carContact;
	}
	/**
	 * @param carContact The carContact to set.
	 */
	public void setCarContact(ContactVO carContact) {
		this.carContact = carContact;
	}
	/**
	 * @return Returns the contractName.
	 */
	public String getContractName() {
		return contractName;
	}
	/**
	 * @return Returns the lastSubmissionDate.
	 */
	public Date getLastSubmissionDate() {
		return lastSubmissionDate;
	}
	/**
	 * @param contractName The contractName to set.
	 */
	public void setContractName(String contractName) {
		this.contractName = contractName;
	}
	/**
	 * @param lastSubmissionDate The lastSubmissionDate to set.
	 */
	public void setLastSubmissionDate(Date lastSubmissionDate) {
		this.lastSubmissionDate = lastSubmissionDate;
	}
	
	/**
	 * @return Returns the participants.
	 */
	public ParticipantListVO getParticipants() {
		return participants;
	}
	/**
	 * @param participants The participants to set.
	 */
	public void setParticipants(ParticipantListVO participants) {
		this.participants = participants;
	}
	/**
	 * @return Returns the employees.
	 */
	public EmployeeListVO getEmployees() {
		return employees;
	}
	/**
	 * @param employees The employees to set.
	 */
	public void setEmployees(EmployeeListVO employees) {
		this.employees = employees;
	}
	/**
	 * @return Returns the lastAllocationTransactionNumber.
	 */
	public long getLastAllocationTransactionNumber() {
		return lastAllocationTransactionNumber;
	}
	/**
	 * @param lastAllocationTransactionNumber The lastAllocationTransactionNumber to set.
	 */
	public void setLastAllocationTransactionNumber(
			long lastAllocationTransactionNumber) {
		this.lastAllocationTransactionNumber = lastAllocationTransactionNumber;
	}
	/**
	 * @return Returns the failedAssetClasses.
	 */
	public Collection getFailedAssetClasses() {
		return failedAssetClasses;
	}
	/**
	 * @param failedAssetClasses The failedAssetClasses to set.
	 */
	public void setFailedAssetClasses(Collection failedAssetClasses) {
		this.failedAssetClasses = failedAssetClasses;
	}
	/**
	 * @return Returns the fswStatus.
	 */
	public FswStatus getFswStatus() {
		return fswStatus;
	}
	/**
	 * @param fswStatusValue The code of the fswStatus to set.
	 */
	public void setFswStatus(String fswStatusValue) {
		// Converts the status code through FswStatus.of; this is the overload that takes a String.
		this.fswStatus = FswStatus.of(fswStatusValue);
	}
	
	/**
	 * @param fswStatus The fswStatus to set.
	 */
	public void setFswStatus(FswStatus fswStatus) {
		this.fswStatus = fswStatus;
	}
	
	/**
	 * @param fswQualifiedIndicator Whether the fswStatus to set is qualified.
	 */
	public void setFswStatus(boolean fswQualifiedIndicator) {
		// true maps to QUALIFIED and false to NOT_QUALIFIED; no other status can be set through
		// this overload.
		fswStatus = fswQualifiedIndicator? FswStatus.QUALIFIED : FswStatus.NOT_QUALIFIED;
	}
	public List getSelectedFunds() {
		return selectedFunds;
	}
	public void setSelectedFunds(List selectedFunds) {
		this.selectedFunds = selectedFunds;
	}
	/**
	 * @return Returns the webMessages.
	 */
	public Collection getWebMessages() {
		return webMessages;
	}
	/**
	 * @param webMessages The webMessages to set.
	 */
	public void setWebMessages(Collection webMessages) {
		this.webMessages = webMessages;
	}
	/**
	 * @return the isContractHasGAFunds
	 */
	public boolean getIsContractHasGAFunds() {
		// The getter is named getIsContractHasGAFunds while the setter is setContractHasGAFunds.
		// Bean tools that pair accessors by name see two different properties.
		return isContractHasGAFunds;
	}
	/**
	 * @param isContractHasGAFunds the isContractHasGAFunds to set
	 */
	public void setContractHasGAFunds(boolean isContractHasGAFunds) {
		this.isContractHasGAFunds = isContractHasGAFunds;
	}
	
	/**
	 * @return whether either the 321 or the 338 co-fiduciary indicator is set
	 */
	public boolean isCoFiduciary( ) {
		// True when either indicator is set. For example, 321 set and 338 clear gives true.
		return this.isCoFiduciary321Indicator || this.isCoFiduciary338Indicator;
	}

	/**
	 * @param isCoFiduciary the isCoFiduciary to set
	 */
	public void setCoFiduciary( boolean isCoFiduciary ) {
		this.isCoFiduciary = isCoFiduciary;
	}

	/**
	 * @return the selectedInvestmentOption
	 */
	public String getSelectedInvestmentOption() {
		return selectedInvestmentOption;
	}

	/**
	 * @param selectedInvestmentOption the selectedInvestmentOption to set
	 */
	public void setSelectedInvestmentOption(String selectedInvestmentOption) {
		this.selectedInvestmentOption = selectedInvestmentOption;
	}

	/**
	 * @return Returns the isCoFiduciary321Indicator
	 */
	public boolean isCoFiduciary321Indicator() {
		return isCoFiduciary321Indicator;
	}

	/**
	 * @param isCoFiduciary321Indicator the isCoFiduciary321Indicator to set
	 */
	public void setCoFiduciary321Indicator(boolean isCoFiduciary321Indicator) {
		this.isCoFiduciary321Indicator = isCoFiduciary321Indicator;
	}

	/**
	 * @return Returns the isCoFiduciary338Indicator
	 */
	public boolean isCoFiduciary338Indicator() {
		return isCoFiduciary338Indicator;
	}

	/**
	 * @param isCoFiduciary338Indicator the isCoFiduciary338Indicator to set
	 */
	public void setCoFiduciary338Indicator(boolean isCoFiduciary338Indicator) {
		this.isCoFiduciary338Indicator = isCoFiduciary338Indicator;
	}

	/**
	 * @return Returns the isAutoExecuteIndicator
	 */
	public boolean isAutoExecuteIndicator() {
		return isAutoExecuteIndicator;
	}

	/**
	 * @param isAutoExecuteIndicator the isAutoExecuteIndicator to set
	 */
	public void setAutoExecuteIndicator(boolean isAutoExecuteIndicator) {
		this.isAutoExecuteIndicator = isAutoExecuteIndicator;
	}

    /**
     * @param outstandingBillPayment
     */
    public void setOutstandingBillPayment(double outstandingBillPayment){
        this.outstandingBillPayment = outstandingBillPayment;
    }
    
    /**
     * @return outstandingBillPayment
     */
    public double getOutstandingBillPayment(){
        return outstandingBillPayment;
    }

    /**
     * @param lastBilledDate
     */
    public void setLastBilledDate(Date lastBilledDate){
        this.lastBilledDate = lastBilledDate;
    }
    
    /**
     * @return lastBilledDate
     */
    public Date getLastBilledDate(){
        return lastBilledDate;
    }
    
    /**
     * @param lastPaymentDate
     */
    public void setLastPaymentDate(Date lastPaymentDate){
        this.lastPaymentDate = lastPaymentDate;
    }
    
    /**
     * @return lastPaymentDate
     */
    public Date getLastPaymentDate(){
        return lastPaymentDate;
    }
    
    /**
     * @param showOutstandingBillPayment
     */
    public void setShowOutstandingBillPayment(boolean showOutstandingBillPayment){
        this.showOutstandingBillPayment = showOutstandingBillPayment;
    }
    
    /**
     * @return showOutstandingBillPayment
     */
    public boolean isShowOutstandingBillPayment(){
        return showOutstandingBillPayment;
    }
    
    /**
     * @return the contractPeraDetailsVO
     */
    public ContractPeraDetailsVO getContractPeraDetailsVO() {
        return contractPeraDetailsVO;
    }
    
    /**
     * @param contractPeraDetailsVO the contractPeraDetailsVO to set
     */
    public void setContractPeraDetailsVO(ContractPeraDetailsVO contractPeraDetailsVO) {
        this.contractPeraDetailsVO = contractPeraDetailsVO;
    }
    
    /**
     * @return boolean indicating if it is a ML contract 
     */
	public boolean isMerrillLynch() {
		return isMerrillLynch;
	}

	public void setMerrillLynch(boolean isMerrillLynch) {
		this.isMerrillLynch = isMerrillLynch;
	}

	/**
	 * @return the contract Distribution channel
	 */
	public String getDistributionChannel() {
		return distributionChannel;
	}

	public void setDistributionChannel(String distributionChannel) {
		this.distributionChannel = distributionChannel;
	}

	public String getServiceProviderCode() {
		return serviceProviderCode;
	}

	public void setServiceProviderCode(String serviceProviderCode) {
		this.serviceProviderCode = serviceProviderCode;
	}

	public String getRmUserName() {
		return rmUserName;
	}

	public void setRmUserName(String rmUserName) {
		this.rmUserName = rmUserName;
	}

	public String getRmUserEmail() {
		return rmUserEmail;
	}

	public void setRmUserEmail(String rmUserEmail) {
		this.rmUserEmail = rmUserEmail;
	}

	public String getRmUserPhoneNumber() {
		return rmUserPhoneNumber;
	}

	public void setRmUserPhoneNumber(String rmUserPhoneNumber) {
		this.rmUserPhoneNumber = rmUserPhoneNumber;
	}

	public boolean isRmContractExist() {
		return rmContractExist;
	}

	public void setRmContractExist(boolean rmContractExist) {
		this.rmContractExist = rmContractExist;
	}
	public String getRmUserPhoneExtension() {
		return rmUserPhoneExtension;
	}

	public void setRmUserPhoneExtension(String rmUserPhoneExtension) {
		this.rmUserPhoneExtension = rmUserPhoneExtension;
	}
}
