package com.teldelor.pension.service.contract;

import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.ContractDoesNotExistException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.managedaccount.ManagedAccountServiceFeature;
import com.teldelor.pension.service.contract.managedaccount.ManagedAccountServiceFeatureLite;
import com.teldelor.pension.service.contract.managedaccount.valueobject.PlanDetails;
import com.teldelor.pension.service.contract.report.valueobject.SystematicWithdrawDataItem;
import com.teldelor.pension.service.contract.util.SmallPlanFeature;
import com.teldelor.pension.service.contract.util.SmallPlanFeatureDetails;
import com.teldelor.pension.service.contract.valueobject.Address;
import com.teldelor.pension.service.contract.valueobject.ClientContact;
import com.teldelor.pension.service.contract.valueobject.ClientGFONumbers;
import com.teldelor.pension.service.contract.valueobject.CoFidPlanContactRequest;
import com.teldelor.pension.service.contract.valueobject.CoFidPlanReviewRequest;
import com.teldelor.pension.service.contract.valueobject.CoFiduciaryVO;
import com.teldelor.pension.service.contract.valueobject.CofidFundRecommendVO;
import com.teldelor.pension.service.contract.valueobject.ContactCommentVO;
import com.teldelor.pension.service.contract.valueobject.ContactOptionType;
import com.teldelor.pension.service.contract.valueobject.ContactVO;
import com.teldelor.pension.service.contract.valueobject.Contract;
import com.teldelor.pension.service.contract.valueobject.Contract338ChangeDetailsData;
import com.teldelor.pension.service.contract.valueobject.ContractApolloServiceFeature;
import com.teldelor.pension.service.contract.valueobject.ContractContact;
import com.teldelor.pension.service.contract.valueobject.ContractDetail;
import com.teldelor.pension.service.contract.valueobject.ContractDetailsOtherVO;
import com.teldelor.pension.service.contract.valueobject.ContractDetailsVO;
import com.teldelor.pension.service.contract.valueobject.ContractEnrollmentStatusChangeVO;
import com.teldelor.pension.service.contract.valueobject.ContractEnrollmentVO;
import com.teldelor.pension.service.contract.valueobject.ContractMoneyTypeEligibilityVO;
import com.teldelor.pension.service.contract.valueobject.ContractPaymentInfoVO;
import com.teldelor.pension.service.contract.valueobject.ContractPeraDetailsVO;
import com.teldelor.pension.service.contract.valueobject.ContractPilotList;
import com.teldelor.pension.service.contract.valueobject.ContractProfileVO;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.contract.valueobject.ContractShutdownVO;
import com.teldelor.pension.service.contract.valueobject.ContractSnapshotVO;
import com.teldelor.pension.service.contract.valueobject.ContractStatementInfoVO;
import com.teldelor.pension.service.contract.valueobject.ContractSummaryVO;
import com.teldelor.pension.service.contract.valueobject.ContractVO;
import com.teldelor.pension.service.contract.valueobject.ContractValidationDetail;
import com.teldelor.pension.service.contract.valueobject.ContributionHistoryReportItem;
import com.teldelor.pension.service.contract.valueobject.CrdQbadTransactions;
import com.teldelor.pension.service.contract.valueobject.EligibilityCalcRequestVO;
import com.teldelor.pension.service.contract.valueobject.EmployeeListVO;
import com.teldelor.pension.service.contract.valueobject.EmployeeVO;
import com.teldelor.pension.service.contract.valueobject.FeeDisclosureMailingAddress;
import com.teldelor.pension.service.contract.valueobject.FirstClientContactData;
import com.teldelor.pension.service.contract.valueobject.FundProfileType;
import com.teldelor.pension.service.contract.valueobject.FundReplacementRecommendationVO;
import com.teldelor.pension.service.contract.valueobject.GiaWithdrawalType;
import com.teldelor.pension.service.contract.valueobject.GiaWithdrawalValueAt;
import com.teldelor.pension.service.contract.valueobject.GiflInfo;
import com.teldelor.pension.service.contract.valueobject.IKitContract;
import com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO;
import com.teldelor.pension.service.contract.valueobject.LifeIncomeAmountDetailsVO;
import com.teldelor.pension.service.contract.valueobject.LoanRepaymentReportItem;
import com.teldelor.pension.service.contract.valueobject.MoneyTypeGroup;
import com.teldelor.pension.service.contract.valueobject.MoneyTypeMoneySource;
import com.teldelor.pension.service.contract.valueobject.MoneyTypeVO;
import com.teldelor.pension.service.contract.valueobject.OutstandingLoanReportItem;
import com.teldelor.pension.service.contract.valueobject.ParticipantACIFeatureUpdateVO;
import com.teldelor.pension.service.contract.valueobject.ParticipantListVO;
import com.teldelor.pension.service.contract.valueobject.ParticipantVO;
import com.teldelor.pension.service.contract.valueobject.PlanAciDefault;
import com.teldelor.pension.service.contract.valueobject.PlanData;
import com.teldelor.pension.service.contract.valueobject.PlanDataWithdrawalVO;
import com.teldelor.pension.service.contract.valueobject.SDUContractInfoVO;
import com.teldelor.pension.service.contract.valueobject.TPAMissedLoanRepaymentBobDetails;
import com.teldelor.pension.service.contract.valueobject.WebMessage;
import com.teldelor.pension.service.notices.valueobject.LastUpdatedInfoObject;
import com.teldelor.pension.service.notices.valueobject.NoticeDataTransactionHistoryVO;
import com.teldelor.pension.service.notices.valueobject.NoticePlanCommonVO;
import com.teldelor.pension.service.notices.valueobject.NoticePlanDataVO;
import com.teldelor.pension.service.notices.valueobject.NoticePlanVestingMTExcludeVO;
import com.teldelor.pension.service.pif.valueobject.PlanInfoSubmissionHistoryVO;
import com.teldelor.pension.service.pif.valueobject.SendDocumentUploadAwdVO;
import com.teldelor.pension.service.pif.valueobject.SendDocumentUploadHistoryVO;
import com.teldelor.pension.service.plan.valueobject.MoneyTypeEligibilityCriterion;
import com.teldelor.pension.service.plan.valueobject.NoticeDataVO;
import com.teldelor.pension.service.plan.valueobject.PlanDataLite;
import com.teldelor.pension.service.plan.valueobject.WithdrawalDistributionMethod;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.util.Pair;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.ejb.EJBObject;
import javax.sql.DataSource;

public interface ContractService extends EJBObject {

	/**
     * Gets contract service feature information from database by contract
     * number and feature name.
     *
     * @param contractNumber
     * @param contractServiceFeatureCd
     * @return the contract service feature, null if it doesn't exist for the
     *         contract
     * @throws RemoteException
     */
    public ContractServiceFeature getContractServiceFeature(int contractNumber, String contractServiceFeatureCd)
    		throws ApplicationException, RemoteException;


    public ContractServiceFeature getContractServiceFeatureByTimestamp(int contractNumber, Timestamp timestamp,
    		String contractServiceFeatureCd) throws RemoteException;

    /**
     * Gets from database a map of all contract service features with default values for the given contract number.
     * All the features are assigned default values if they don't exist for the contract.
     *
     * @param contractNumber
     * @return a map of all contract service features indexed by the service feature code.
     * @throws RemoteException
     */
    public Map getContractServiceFeatures(int contractNumber) throws ApplicationException,RemoteException;

    /**
     *Gets a map of contract service features for the given contract number and
     *feature codes.
     *Note: If these features don't exist in the database for the given contract,
     *default values will be assigned for them in this method.
     *@param contractNumber
     *@param featureCodes: a collection of feature codes (String)
     *@return a map of contract service features indexed by the service feature code.
     */

    public Map getContractServiceFeatures(int contractNumber, Collection featureCodes) throws ApplicationException,RemoteException;
    /**
     * Updates contract service features in database.
     *
     * @param serviceFeatures
     * @throws ApplicationException
     * @throws RemoteException
     */
    public void updateContractServiceFeatures(Collection serviceFeatures) throws ApplicationException,RemoteException;


    /**
    *TPA Service
    *Get the batch run date from SYSCTRL system table
    */
    public Date getBatchRunDate() throws SystemException,RemoteException;

    /**
	*Updates contract service feature in database.
	*/
    public void updateContractServiceFeature(ContractServiceFeature serviceFeature) throws ApplicationException,
    		RemoteException;

    /**
     * Gets next plan entry date for the specified contract and date according
     * to service feature: "PEDC - PED Change Indicator".
     *
     * @param contractNumber
     * @param date -
     *            the date from which to search the next plan entry date
     * @return the next plan entry date or null
     * @throws RemoteException
     */
    public Date getNextPlanEntryDate(int contractNumber, Date date) throws ApplicationException, ParseException,
    		RemoteException;


    /**
     * Get the next plan entry date for notices.
     *
     * @param contractNumber
     * @param date -
     *            the date from which to search the next plan entry date
     * @return an object of type Pair which contains the next plan entry date
     *         or null and the corresponding id in the ContractUserRole table.
     * @throws com.teldelor.pension.exception.ApplicationException
     * @throws java.text.ParseException
     * @throws java.rmi.RemoteException
     *
     */
    public Pair<String, Date> getNextPlanEntryDateForNotices(int contractNumber, Date date) throws ApplicationException, ParseException, RemoteException;


    /**
     * Gets next plan entry dates for the specified contract and date according
     * to service feature: "PEDC - PED Change Indicator".
     *
     * @param contractNumber
     * @param date -
     *            the date from which to search the next plan entry date
     * @param numberOfDates
     *            - the number of next plan entry dates to return
     * @return collection of next plan entry dates or null
     * @throws RemoteException
     */
    public ArrayList getNextPlanEntryDates(int contractNumber, Date date, int numberOfDates)
    		throws ApplicationException, ParseException, RemoteException;

    /**
     * Generates a WebMessage object with all needed information such as
     * message, date, and emergency status.
     *
     * @param contractNumber
     * @param messageType
     * @return message, message date, emergency_Ind
     * @throws RemoteException
     */
    public WebMessage getWebMessage(int contractNumber, String messageType) throws ApplicationException, RemoteException;

    /**
     * Returns true if the specified contract has a given attribute value for a given service feature.
     * Ignores the timestamp on the attribute value.
     *
     * @param contractNumber  the contract number.
     * @param contractServiceFeatureCd the service feature code.
     * @param attributeCd the attribute code to search for.
     * @param attributeValue the attribute value to search for.
     */
    public boolean hasContractWithContractServiceFeature(
			BigDecimal contractNumber, String contractServiceFeatureCd,  String attributeCd, String attributeValue)
			 throws ApplicationException, RemoteException;

    /**
     * Returns true if the specified contract has a given attribute for a given service feature.
     * Ignores the timestamp and attribute values on the attribute value.
     *
     * @param contractNumber  the contract number.
     * @param contractServiceFeatureCd the service feature code.
     * @param attributeCd the attribute code to search for.
     *
    */
	public boolean hasContractWithContractServiceFeature(
			BigDecimal contractNumber, String contractServiceFeatureCd, String attributeCd)	throws ApplicationException,
					RemoteException;

	/**
	 * Retrieves contracts for which the auto enroll option is enabled and compliance statement has been provided.
	 *
	 * @throws SystemException
	 */
	public List getAllContractsForAutoEnrollment(Date date) throws SystemException, RemoteException;

	/**
	 * Retrieves contracts for which AC is enabled and auto enroll option is enabled.
	 */
	public List getAllContractsForAutoEnrollmentNext45() throws SystemException, RemoteException;

	public List getAllContractsWithOODPassedAndPEDNotPassed(Date todaysDate) throws SystemException, RemoteException;
	/**
	 * Returns the list of all contracts with an Opt-Out Date for the given date.
	 * Only contracts with ACDC or AEEN options are returned.
	 *
	 * @param  date The Opt-Out date to be searched.
	 * @return List<ContractDetailsVO> a list of ContractDetailsVO objects containing contract number and contract name
	 * @throws SystemException - Unexpected exception.
	 * @throws RemoteException - Unexpected exception.
	 */
	public List getAllContractsWithOptOutDatePassed(Date date) throws SystemException, RemoteException;
		/**
	 * Returns the list of all AE contracts whose PlanYearEnd matches the given month/day.
	 * @param  date The PlanYearEnd month/day to be searched.
	 * @return List<ContractDetailsVO> a list of ContractDetailsVO objects containing contract number and contract name
	 * @throws SystemException - Unexpected exception.
	 * @throws RemoteException - Unexpected exception.
	 */
	public List getAllAEContractsWithPlanYearEnd(Date date) throws SystemException, RemoteException;

	/**
	 * Retrieves contracts for which pre tax(1) money source's deferral percentage exceed the plan deferral limit for
	 * the given plan type.
	 *
	 * @param pifSequenceNumber
	 * @param pLimitPFId
	 * @param deferralPeriodCd
	 * @return
	 * @throws SystemException
	 */
	public int getDeferralExceedingPlanLimitCount(int pifSequenceNumber, String pLimitPFId, String deferralPeriodCd)
			throws SystemException, RemoteException;

	/**
	 * Retrieves contracts for which pre tax(1) and after tax money sources deferral percentages exceed the respective
	 * plan deferral limits.
	 *
	 * @param pifSequenceNumber
	 * @param pifSequenceNumberATax
	 * @param pLimitPFId
	 * @return
	 * @throws SystemException
	 */
	public int getDeferralExceedingBothPlanLimitsCount(int pifSequenceNumber, int pifSequenceNumberATax,
			int pLimitPFId) throws SystemException, RemoteException;


	/**
	 * Returns a list of employees who are eligible or auto enrolled for enrollment under a contract and with the PED
	 * satisfied in the given date range.
	 *
	 * @param contractNumber
	 * @param beginDate
	 * @param endDate
	 * @return
	 * @throws SystemException -
	 *             Unexpected exception if lookup fails
	 */
	public List getAllEmployeesPendingEnrollment(int contractNumber, Date beginDate, Date endDate)
			throws SystemException, RemoteException;
	/**
	 * To get all contact details of particular contract.
	 *
	 * @param contractNumber
	 * @throws SystemException -
	 *             Unexpected exception if lookup fails
	 * @return ContactVO
	 */

	public ContactVO getContactsDetail(int contractNumber) throws SystemException, RemoteException;

	/**
	 * To get contract details of particular contract.
	 *
	 * @param contractNumber
	 * @param userId
	 * @return Contract
	 * @throws ContractNotExistException
	 * @throws RemoteException
	 */
	public Contract getContractDetails(int contractNumber, int userId) throws ContractNotExistException, RemoteException;

	/**
	 * Returns the PaymentInfoVO object for the given contract.
	 *
	 * @param contractNumber
	 * @return
	 * @throws RemoteException
	 */
	public ContractPaymentInfoVO getContractPaymentInfo(int contractNumber) throws RemoteException;

	/**
	 * Retrives contract profile details.
	 *
	 * @param contractNumber
	 * @param profileType
	 * @return contractProfileVO
	 */

	public ContractProfileVO getContractProfileDetails(int contractNumber, String profileType) throws RemoteException;

	/**
	 * Returns ContractSnapshotVO for given date for specified contract.
	 *
	 * @param contractNumber
	 * @param contractSnapshotDate -
	 *            contract snapshot date.
	 * @return Healthy Snapshot VO.
	 * @throws RemoteException
	 */
	public ContractSnapshotVO getContractSnapshot(int contractNumber, Date contractSnapshotDate) throws RemoteException;

	/**
	 * Gets statement frequency for given contract.
	 *
	 * @param contractNumber
	 */
	public String getContractStatementFrequency(int contractNumber) throws RemoteException;

	/**
	 * ContractStatementInfoVO is a wrapper object which holds statements date, latest statement triggered indicator,
	 * statement using third party service, and statement cookie.
	 *
	 * @param contractNumber
	 * @return contractStatementInfoVO
	 * @throws RemoteException
	 */
	public ContractStatementInfoVO getContractStatementInfo(int contractNumber) throws RemoteException;

	/**
	 * Returns contract summary information.
	 *
	 * @param contractNumber
	 * @param byPassCache
	 * @return ContractSummaryVO
	 * @throws RemoteException
	 */
	public com.teldelor.pension.service.contract.valueobject.ContractSummaryVO getContractSummary(
			int contractNumber, boolean byPassCache) throws RemoteException;

	/**
	 * Returns deferral instruction indicator.
	 *
	 * @param contractNumber
	 */
	public boolean getDeferralInstructionInd(int contractNumber) throws RemoteException;

	/**
	 * Retrieves Direct Debit account information.
	 *
	 * @param contractNumber
	 * @return list of DirectDebitAccount
	 * @throws EJBException
	 * @throws RemoteException
	 */
	public ArrayList getDirectDebitAccounts(int contractNumber) throws RemoteException;

	/**
	 * Returns a list of eligible employees (EmployeeVO) for auto enroll for the given contract and eligible date.
	 *
	 * @param contractNumber
	 * @param eDate
	 * @return
	 * @throws SystemException
	 */
	public List getEligibleEmployeesForAutoEnrollment(int contractNumber, Date eDate)
			throws SystemException, RemoteException;

	/**
	 * Returns a list of eligible employees (EmployeeVO) for enrollment for the given contract and eligibility date
	 * range.
	 *
	 * @param contractNumber
	 * @param bDate
	 * @param eDate
	 * @return
	 * @throws SystemException
	 */
	public List getEligibleEmployeesForEnrollment(int contractNumber, Date bDate, Date eDate)
			throws SystemException, RemoteException;

	/**
	 * Goes to database to get the employee list for the given contract. However, if the data is already in cache, it
	 * will refresh the cache.
	 *
	 * @param contractNumber
	 * @param byPassCache
	 */

	public EmployeeListVO getEmployeeList(int contractNumber, boolean byPassCache) throws RemoteException;

	/**
	 * Queries database for EnrollmentChange Status for the given contract for the given period inclusive of start and
	 * end dates.
	 *
	 * @param contractNumber
	 * @param startEnrolDate
	 * @param endEnrolDate
	 * @param startpedDate
	 * @param endPedDate
	 * @return the ContractEnrollmentStatusChangeVO
	 * @throws SystemException -
	 *             an Exception occurred at the underlying layers.
	 */
	public ContractEnrollmentStatusChangeVO getEnrollmentStatusChange(int contractNumber, Date startEnrolDate,
			Date endEnrolDate, Date startpedDate, Date endPedDate) throws SystemException, RemoteException;


	public ContractEnrollmentStatusChangeVO getEnrollmentStatusChangesForPastPED(final int contractNumber, final Date startEnrolDate,
			Date endEnrolDate, Date startPedDate, Date endPedDate) throws SystemException, RemoteException;

	/**
	 * Gets participant list from ParticipantListVO (ParticipantVO[]). However, if the data is already in cache, it will
	 * refresh the cache.
	 *
	 * @param contractNumber
	 * @param refreshFromDB
	 */

	public ParticipantListVO getParticipantList(int contractNumber, String refreshFromDB) throws RemoteException;

	/**
	 * Gets employee sort option code for a given contract.
	 *
	 * @param contractNumber
	 */
	public String getSortOptionCode(int contractNumber) throws RemoteException;

	/**
	 * Retrieves a list of statement dates for the given contract.
	 *
	 * @param contractNumber
	 * @return ArrayList list of statement dates (java.util.Date)
	 */
	public ArrayList getStatementDates(int contractNumber) throws RemoteException;

	/**
	 * Retrieves the statement cookie for the given contract and statement type.
	 *
	 * @param contractNumber
	 * @param statementType
	 * @return the statement cookie
	 */
	public String getStatementsCookie(int contractNumber, String statementType) throws RemoteException;

	/**
	 * Gets statement trigger option indicator for a given contract.
	 *
	 * @param contractNumber
	 * @return true if triggered else false
	 */
	public boolean isStatementTriggered(int contractNumber) throws RemoteException;

	/**
	 * Updates Deferral instruction indicator.
	 *
	 * @param contractNumber
	 * @param instructionInd
	 * @throws EJBException
	 * @throws RemoteException
	 */
	public void updateDeferralInstructionInd(int contractNumber, boolean instructionInd) throws RemoteException;

	/**
	 * For a given contract, queries database for plan data last update info, and returns the last updated date.
	 *
	 * @param contractNumber
	 * @param sections -
	 *            plan data sections
	 * @return the last updated date if exists
	 */
	public Date getPlanLastUpdatedDate(Integer contractNumber, Collection sections) throws RemoteException;

	public PlanDataWithdrawalVO getPlanDataWithdrawal(Integer contractNumber) throws RemoteException;

	/**
	 * For a given participantId and a given contract, queries database for PlanParticipant and returns whether the
	 * participant exists for the contract.
	 *
	 * @param contractNumber
	 * @param participantId
	 */

	public boolean existsParticipantForContract(int contractNumber, int participantId) throws RemoteException;

	/**
	 * For a given contract, queries database for tblAlerts table, and returns a list of alerts(alert vo) based on the
	 * input.
	 *
	 * @param contractNumber
	 * @param activeOnly
	 *
	 * @return List
	 */
	public List getAlertCountByContract(int contractNumber, boolean activeOnly) throws RemoteException;

	/**
	 * Updates contract service feature for all participants being updated.
	 *
	 * @param ACIChanges
	 *            the object contains ACI attributes changes that to be applied to all participants identified by user.
	 * @param participants
	 *            the collection of participant ids being updated.
	 * @throws ApplicationException
	 * @throws RemoteException
	 */
	public void updateCSFAndParticipantAciFields(ParticipantACIFeatureUpdateVO ACIChanges, Collection participants)
			throws ApplicationException, RemoteException;

	public Date getPlanYearEndForAciContract(int contractNumber) throws RemoteException;

	/**
	 * Processes the auto contribution increase for the given contract and effective date.
	 */
	public void processAutoContributionIncrease(Date effectiveDate, int contractNumber, String userId)
			throws RemoteException;

	/**
	 * Processes a set of auto contribution increase records for the given contract and effective date.
	 */
	public int processAutoContributionIncreaseSetOfRecords(Date effectiveDate, int contractNumber, String userId)
			throws RemoteException;

	public void notifyAutoContributionIncrease(Date effectiveDate, int contractNumber, String userId,
			int noOfParticipants) throws RemoteException;

	public boolean hasContractWithContractProductFeature(int contractNumber, String contractProductFeatureCd)
			throws SystemException, RemoteException;

	/**
	 * Gets a count of active participants for the contract.
	 *
	 * @throws ContractNotExistException
	 */
	public int getActiveParticipantCount(int contractNumber) throws ContractNotExistException, RemoteException;

	/**
	 * Retrieves contract information relevant to AutoEnroll.
	 *
	 * @param contractNumber
	 * @return ContractDetailsVO
	 * @throws SystemException
	 *             - if any error occurs at underlying layers.
	 */
	public ContractDetailsVO getContractAutoEnrollData(int contractNumber) throws SystemException, RemoteException;

	/**
	 * Returns a map which keyset is the lookup code tables and the value set is the collection of LookupVO objects.
	 *
	 * @param locationId
	 * @return
	 * @throws RemoteException
	 */
	public java.util.Map getLookupData(Integer locationId) throws RemoteException;


	/**
	 * Creates a pdf document for the given contract and location.
	 *
	 * @param contractNumber
	 * @param location
	 * @param localeCode
	 * @return reportData
	 * @throws RemoteException
	 */
	public byte[] generateSphPdf(final Integer contractNumber, final Location location, String localeCode)
			throws RemoteException;

	/**
	 * Creates a html code for the provided contract.
	 *
	 * @param contractId
	 * @param location
	 * @return html
	 * @throws RemoteException
	 */
	public String generateHTMLCodeForPH(Integer contractId, Location location) throws RemoteException;


	/**
	 * Reads plan data for the given contract number.
	 *
	 * @param contractNumber
	 *
	 * @return PlanData with the loaded plan data
	 *
	 * @throws RemoteException
	 */
	public PlanData readPlanData(Integer contractNumber) throws RemoteException;



	/**
	 * Load vesting schedules for a given contract
	 *
	 * @param contractNumber
	 *
	 * @return A collection of vesting schedules
	 *
	 * @throws RemoteException
	 */
	public Collection loadVestingSchedules(Integer contractNumber) throws RemoteException;



	/**
	 * Validates the data in the plan data object. The vesting schedule list need to be populated prior to this method
	 * being invoked. This method only does contract specific validation, it does not do a generic data integrity
	 * validation. Please use the PlanData.validate method for that.
	 *
	 * @param planData
	 *            A PlanData object with the data to be validated
	 *
	 * @return The validated PlanData.
	 *
	 * @throws RemoteException
	 */
	public PlanData validatePlanData(PlanData planData) throws RemoteException;


	/**
	 * Saves the plan data for a given contract.
	 *
	 * @param planData
	 *            A PlanData object with the data to be saved
	 *
	 * @throws RemoteException
	 */
	public void savePlanData(PlanData planData) throws RemoteException;


	/**
	 * Finds the vesting schedule list for a given contractNumber
	 *
	 * @param contractNumber
	 * @return List of PlanVestingScheduleVO objects
	 * @throws SystemException
	 * @throws RemoteException
	 */
	public List findPlanVestingSchedules(Integer contractNumber) throws RemoteException, SystemException;

	public Map<String,String> getContractServiceFeaturesNoDefaultValues(int contractNumber) throws SystemException,
            RemoteException;


	/*
	 * Returns the list of contracts with pending ad hoc deferral approvals.
	 *
	 * @return  List<ContractDetailsVO> a list of ContractDetailsVO objects.
	 * @throws SystemException - Unexpected exception.
	 * @throws RemoteException - Unexpected exception.
	 */
	public List<ContractDetailsVO> getAllContractsWithPendingAdhocDeferralApprovals() throws SystemException, RemoteException;


	/**
	* Returns the list of the contracts with pending ACI deferral increase approvals.
	* @return collection of contracts with pending ACI deferral increase approvals.
	* @throws RemoteException
	*/
	public List<ContractDetailsVO> getAllContractsWithPendingACIDeferralApprovals() throws SystemException, RemoteException;


	/**
	* Generates pending ad hoc deferral change events for the given contract.
	* @param contractNumber
	* @throws SystemException
	*/
	public void generateAdhocDeferralChangeEvents(int contractNumber) throws SystemException, RemoteException;


	/**
	* Generates pending ACI deferral change events for the given contract.
	* @param contractNumber
	* @throws SystemException
	*/
	public void generateACIDeferralChangeEvents(int contractNumber) throws SystemException, RemoteException;


	public boolean getApolloAvailabilityForAEFeatureUpdates() throws RemoteException, SystemException;


	public void createAdhocAndACIDeferralChangeEvents(int contractNumber) throws RemoteException, SystemException;

	public boolean checkContractConsent(int contractNumber) throws ApplicationException, SystemException, RemoteException ;


	public boolean checkContractHasDocuments(String contractNumber) throws ApplicationException, SystemException, RemoteException;

	/**
	 * Returns true if the given contract number has an amendment document or a contract document
	 * @throws SystemException
     * @throws ApplicationException
	 */
	public boolean checkContractHasAmendmentOrContractDocuments(String contractNumber) throws ApplicationException, SystemException, RemoteException;


	public List getLastUpdatedACIAttributes(int contractNumber) throws RemoteException, SystemException;

	/**
	 * It checks whether the specified contract has don't send direct mail option set to true or false.
	 *
	 * @param contractNumber
	 * @return true if the Contract's datactr don't send direct mail option is set to true, else returns false.
	 */
	public boolean contractDIOAllowDM(int contractNumber) throws RemoteException;

	/**
	 * Reads the default investments (lifecycles or static funds) for a contract from the database
	 *
	 * @param contractNumber
	 * @return A list of currently valid defaults investments including the cancellation date. If no default investement
	 *         are found, a null or empty list is returned
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public java.util.Collection getContractDefaultInvestments(int contractNumber) throws RemoteException, SystemException;

	/**
	 * Gets all direct mail contracts.
	 *
	 * @return a list of direct mail contracts
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public List getAllDirectMailContracts() throws RemoteException, SystemException;


	public ClientGFONumbers getClientGFONumbers(int contractNumber) throws RemoteException, SystemException;

	public String getContractGiflVersionNo(int contractNumber) throws RemoteException, SystemException;

	/**
	 * Queries database for gifl version number as number format.
	 *
	 * @param contractNumber
	 * @return gifl version number
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public String getContractGiflVersionNumber(int contractNumber) throws RemoteException, SystemException;



	/**
     * Determines if a contract has a particular money type id.
     *
     * @param contractNumber
     * @param moneyTypeId
     * @param refreshFromDB
     * @return true if Contract has money type. Otherwise, false.
	 * @throws RemoteException
	 * @throws SystemException
     */
    public boolean checkContractMoneyType(int contractNumber, String moneyTypeId,
            boolean refreshFromDB) throws RemoteException, SystemException;

   	/**
	 * Gets a list of Employee LastName, FirstName (used for dropdown from CA)
	 *
	 * @param contractNumber
	 * @return ArrayList<String> of employee names
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public ArrayList<String> getEmployeeList(int contractNumber) throws RemoteException, SystemException;


	/**
     * Retrieves the contract money types.
     *
     * @param contractNumber
     *            The contract Id
     * @param byPassCache
     *            Indicate whether to use cached data
     * @return Collection which contains MoneyTypeVO objects
     * @throws RemoteException
     * @throws SystemException
     */
    public List getContractMoneyTypes(Integer contractNumber, boolean byPassCache) throws RemoteException,
            SystemException;


	/**
     * Get a list of addresses for a given contract.
     *
     * @param contractNumber
     *            The contract Id
     * @return A list of addresses for the contract
     */
    public java.util.Collection<Address> getContractAddresses(Integer contractNumber) throws RemoteException, SystemException;

    /**
     *
     * @param contactComment
     * @return
     * @throws RemoteException
     * @throws SystemException
     */
    public ContactCommentVO getContactComment(ContactCommentVO contactComment) throws RemoteException, SystemException;

    /**
     * retrieve contractList of BOB using the given criteria map.
     *
     * @param criteria
     * @return the contractSummary List of BoB
     */
    public Map<String, Object> getBOBContractList(Map<String, Object> criteria) throws RemoteException, SystemException;


    /**
     * Update third party administrator assignment from apollo.to indicate the third party administrator assignment
     * of given contract is modified in apollo.
     *
     * @param contractNumber
     * @param userId
     * @return
     * @throws RemoteException
     */
    public int updateThirdPartyAdministratorAssignmentFromApollo(int contractNumber, int userId)
    throws RemoteException;

    /**
     * Update tpa staff plan indicator to indicate the tpa staff plan indicator value of ContractSummaryVO is modified.
     *
     * @param id
     * @param indicator
     * @return
     * @throws RemoteException
     */
    public int updateTpaStaffPlanIndicator(int id, String indicator)
    throws RemoteException;

    /**
     * Returns the list of contract and eligible employees where eligibility conditions are met
     * by the contract(s).
     *
     * @return List<ContractMoneyTypeEligibilityVO>
     */
    public List<ContractMoneyTypeEligibilityVO> getAllECContracts() throws RemoteException, SystemException;

    /**
     * Returns the list of Employee Contribution contracts with their eligible money types where
     * their eligibility conditions are met.
     *
     * @param contractNumberStart
     * @param threshold - A date to compare the age and/or hire date criteria for eligibility.
     * @return List<ContractMoneyTypeEligibilityVO> List of contract money types and their corresponding EC eligible contracts.
     * @throws RemoteException
     * @throws SystemException
     */
    public List<ContractMoneyTypeEligibilityVO> getECContractWithMoneyTypes(
    		int contractNumberStart, Date threshold) throws RemoteException, SystemException;

    /**
     * This methods returns the list of Employees eligible for EC.
     *
     * @param pifSequenceNumber
     * @param threshold
     * @param contributionTypeCd
     * @return List<EmployeeVO> List of eligible EC employees for notification.
     * @throws RemoteException
     * @throws SystemException
     */
    public List<EmployeeVO> getEligibleEmployeesForECNotification(int pifSequenceNumber,
    		Date threshold, String contributionTypeCd) throws SystemException, RemoteException;

    /**
     * Retrieves plan data for the given contract number with light data.
     *
     * @param contractNumber
     *
     * @return PlanDataLite with the loaded plan data
     *
     * @throws RemoteException
     */
    public PlanDataLite getPlanDataLight(Integer contractNumber) throws RemoteException;

    /**
     * Returns the descriptions of the additional 457B plans.
     */
    public Map getAdditional457BPlanDescriptions() throws RemoteException;

    /**
     * Get the descriptions (for display purposes) of a list of 457B Plan Contribution Rules.
     *
     * @param addl457BPlanIndicators A none null list of Plan Contribution Rules for 457B.
     * @param currentLocale The current local for retrieving the help file data.
     *
     * @return An array of strings.
     *
     * @throws RemoteException
     */
    public String [] getPlanContributionRulesDescriptions(List addl457BPlanIndicators, String currentLocale) throws RemoteException;

	/**
     * This method queries for PlanEntryDates, for this contract, within a range (inclusive).
     * For each date it determines which employees are eligible and the reason for the change in eligibility.
     *
     * @param contractNumber The contract number of interest.
     * @param eligibilityType
     * @param startRangeDate
     * @param endRangeDate
     *
     * @return Map of which the keyset is the type of change ("New, "Gone") and the value is the list of employees
     * having these characteristic.
     */
    public Map<String, List<EmployeeVO>> getNewlyEligibleAndNoLongerEligibleEmployeesForPEDOne( int contractNumber,
    		String eligibilityType, Date startRangeDate, Date endRangeDate)
    		throws SystemException, RemoteException;

    /**
     * This method queries for PlanEntryDates, for this contract, within a range (inclusive).
     * For each date it determines which employees are eligible and the reason for the change in eligibility.
     *
     * @param contractNumber The contract number of interest.
     * @param eligibilityType
     * @param latestKnownDate
     * @param startRangeDate
     * @param endRangeDate
     *
     * @return Map of which the keyset is the type of change ("New, "Gone") and the value is the list of employees
     * having these characteristic.
     */
    public Map<String, List<EmployeeVO>> getNewlyEligibleAndNoLongerEligibleEmployeesForPEDTwo( int contractNumber,
    		String eligibilityType, Date latestKnownDate , Date startRangeDate, Date endRangeDate)
    		throws SystemException, RemoteException;






    /**
         * Updates the contact comment for the given contract.
         *
         * @param contractNumber
         * @param contactId
         * @param comment
         * @return
         * @throws RemoteException
         */
    public boolean updateContactComments(int contractNumber, long contactId, String comment) throws SystemException, RemoteException;


    public IKitContract getIKitContractData(int contractNumber) throws RemoteException, SystemException, ContractNotExistException;

	/**
	 * Performs a lookup in Apollo for Contract SignUp Method.
	 *
	 * @param contractNumber
	 * @return Contract SignUp Method value
	 * @throws RemoteException
	 */
	public String determineSignUpMethod(int contractNumber) throws SystemException, RemoteException;


    /**
         * Determines if the participant has IAT Online available.
         *
         * @param contractNumber
         * @return
         * @throws RemoteException
         */
    public boolean isParticipantIATOnlineAvailable(int contractNumber) throws SystemException, RemoteException;

    /**
     * Updates addresses for a given contract. It triggers an event which updates plan data
     * in Phoenix to ensure Plan Profile Report has the most current address for each contract.
     *
     * @param principal
     * @param contractNumber
     * @param addressList
     * @param version The version of related objects. Pass in 0, event type isn't managed.
     * @exception RemoteException
     */
    public void updateContractAddresses(Principal principal, final int contractNumber,
			final List<Address> addressList, final long version) throws SystemException, RemoteException;

    public List<MoneyTypeEligibilityCriterion> loadMoneyTypeEligibilityCriteria(Integer pifSequenceNumber)
			throws SystemException, RemoteException;

	/**
     * Identifies which money types are eligible for a given contract
     * identifier.
     */
    public List<MoneyTypeEligibilityCriterion> getEligibleMoneyTypes(int contractNumber)
    		throws SystemException, RemoteException;


    /**
     * This methods identifies whether or not an employee is eligible to enroll in a plan. It takes
     * into account the employeeStatusCode, Plan Entry Date, Auto Enroll option and whether
     * the contract and feature is serviceable or not. This is combined with the eligibility date
     * funtion. Any other disqualifications are determined using other methods.
     *
     * @param contractNumber
     * @param threshold
     * @return List of EmployeeVO
     * @throws SystemException
     * @throws RemoteException
     */
    public List<EmployeeVO> getEligibleEmployees(int contractNumber,
			Date threshold) throws SystemException, RemoteException;

    /**
     * Returns the client address information of a contract.
     *
     * @param contractNumber
     *            the given contract.
     * @return a map from <code>ContractAddressTypeCd</code> to
     *         <code>ContractAddressVO</code>.
     * @throws SystemException
     * @throws RemoteException
     */
    public Map<String, Address> getClientAddress(int contractNumber)
    		throws SystemException, RemoteException;



    public Map<String, ClientContact> getClientContact(int contractNumber)
    		throws SystemException, RemoteException;

    /**
     * Retrieves all pilot codes and values.
     *
     * @return Returns a collection of pilot code description
     * @throws RemoteException
     */
    public Collection getPilotList() throws RemoteException;

    /**
     * Retrieves all pilot codes and values associated to a contract.
     *
     * @param contractId
     * @return Returns a contract pilot list object associated to a contract
     * @throws RemoteException, ApplicationException
     */
    public ContractPilotList getContractPilotList(int contractId)
    		throws ApplicationException, RemoteException;

    /**
     * Retrieves a pilot value associated to a contract.
     *
     * @param contractId
     * @param pilotCode
     * @return Returns a contract pilot object associated to a contract
     * @throws RemoteException, ApplicationException
     */
    public ContractPilotList getContractPilot(int contractId, String pilotCode)
    		throws ApplicationException, RemoteException;

    /**
     * Updates Contract pilot values for a contract.
     *
     * @param pilotList
     *            the Contract Pilot List object
     * @throws RemoteException, ApplicationException
     */
    public void updateContractPilotList(ContractPilotList pilotList)
    		throws ApplicationException, RemoteException;

    /**
     *
     * Identify if a contract have a scheduled activity (a money type change) in
     * the service feature in the future.
     *
     * @param contractNumber
     * @return<br>
     *         Map with String (key) / FutureDatedMoneyType object list (value) <br>
     *         Null if no calculation is required.
     * @throws RemoteException
     * @see {@link FutureDatedMoneyType}
     */
    public Map getContractMoneyTypeIdsWithFutureDatedDeletionDate(Integer contractNumber) throws RemoteException,
            SystemException;



    public List<EligibilityCalcRequestVO> getPlanEligibilityOrPEDCalcRequests(PlanData oldPlanData, PlanData newPlanData) throws RemoteException;



    public PlanData loadPlanEligibilityData(int contractNumber) throws SystemException, RemoteException;




    public String getPlanFrequency(int pifSequenceNumber) throws SystemException, RemoteException;

	public String getContractName(int contractNumber) throws SystemException, RemoteException;

	/**
	 * Get the family suites for the lifecycles offered that have been selected for a given contract. Only family
	 * suites, mapped to at least one selected lifecycle are returned. Lifecycles may be "core" or "non-core". The
	 * family suites corresponding to the non-core lifeycles are distinct from any family suites offered for the
	 * core lifecycles. The family suites for the selected lifecycles are returned in a collection of strings.
	 * If no family suites for selected lifecycles exist, the collection returned will be empty.
	 *
	 * @param contractId - the contract number.
	 *
	* @return Collection of strings containing the family suites for the selected lifecycles.
	 *
	 */
	public Collection<String> getContractLifecycleFamilySuites(int contractId) throws RemoteException;



	public List<ParticipantVO> getMostRecentEzIncreaseContributionChangeRequest(int contractNumber) throws RemoteException;

	/**
	 *
	 * This method updates the anniversary date for all contract participants for Auto contribution increase service
	 *
	 * @param contractNumber
	 * @param oldPlanYearEndDate
	 * @param planYearEndDate
	 * @throws RemoteException
	 */
	public void updatePptAciAnniversaryDate(int contractNumber, String oldPlanYearEndDate, String planYearEndDate) throws RemoteException;

	/**
	 * Gets create date for contract service feature code.
	 *
	 * @param contractNumber
	 * @param featureCd
	 * @return
	 * @throws RemoteException
	 */
	public Date getContractServiceFeatureCreateDate(int contractNumber, String featureCd) throws RemoteException;

	public Date getContractServiceFeatureCreateDate(int contractNumber, String featureCd, DataSource reportDS)
			throws RemoteException;

	/**
	 * This is an overloaded method that has extra attributeCd as a contributor to determine the create date of a feature attribute.
	 *
	 * @param contractNumber
	 * @param featureCd
	 * @param attributeCd
	 * @return create date
	 * @throws RemoteException
	 */
	public Date getContractServiceFeatureAttrCreateDate(int contractNumber, String featureCd,
			String attributeCd) throws RemoteException;

	public String getServiceFeatureValue(int pifId, String scvCode) throws RemoteException;

	/**
	 * To retrieve the list of currently-selected lifecycle suites for a given
	 * contract.  This method queries the PROD_CHC_SUITE_SELECTION table for matching
	 * records.  If none exist then we query the PROD_CHC_SUITE_DEFAULTS table for
	 * Lifecycle records tied to that PRODUCT_ID_CHC_LC.
	 *
	 * @param contractId
	 * @return Collection of lifecycle suite family suites currently
	 * selected for the given contract.
	 * @throws RemoteException
	 */

	public Collection<String> getContractSelectedLifecycleSuites(int contractId) throws RemoteException;

	/**
     * Retrieves the default values for all of the features from the CSF Maintenance
     * Screen configuration.
     *
     * @return Map<String, String>
     * @throws SystemException
     * @throws RemoteException
     */
    public Map<String, String> getCsfDefaultValues() throws SystemException, RemoteException;

    /**
	 * Retrieves the first client contact information
	 * from tblFirstContact table for the specified contract.
	 *
	 * @param contractNumber
	 *
	 * @return FirstClientContactData
	 *
	 * @exception RemoteException
	 */
	public FirstClientContactData getFirstClientContact(int contractNumber)
			throws RemoteException;


	/**
	 * Create or update record in tblFirstContact table.
	 *
	 * If contractNumber already exists in the table then perform update.
	 * If contractNumber does not exist in table then perform create.
	 *
	 * @param firstClientContact
	 *
	 * @exception RemoteException
	 */
	public void createOrUpdateFirstClientContact(FirstClientContactData firstClientContact)
    throws RemoteException;



	public String getContractAnniversaryDate(int contractNumber)
	throws ApplicationException, RemoteException;;

	/**
	 * Retrieves contract enrollment information.
	 *
	 * @param contractNumber
	 * @return ContractEnrollmentVO
	 * @throws SystemException
	 * @throws RemoteException
	 */
	public ContractEnrollmentVO getContractInfoForEnrollment(int contractNumber) throws SystemException, RemoteException;;

	/**
	 * Gets the Withdrawal distribution methods.
	 * @param contractNumber
	 * @return WithdrawalDistributionMethod
	 * @throws SystemException
	 * @throws RemoteException
	 */
	public WithdrawalDistributionMethod getWithdrawalDistributionMethods(int contractNumber) throws SystemException, RemoteException;;

	/**
	 * Checks, whether the given list of contracts have DI status in ACC/C and RA.
	 * @param contractNumbers
	 * @return true if any one of the contract numbers have DI status
	 * @throws SystemException
	 * @throws RemoteException
	 */
	public boolean isAnyContractInACorCForDIStatus(List<Integer> contractNumbers)
			throws SystemException, RemoteException;


	/**
     * Returns Teldelor company id.
     *
     * @param contractNumber
     * @return
     * @throws SystemException
     * @throws RemoteException
     */
    public String getTeldelorCompanyIdForContract(int contractNumber) throws SystemException, RemoteException;


    /**
     * Retrieves the base data for the IPS.
     *
     * @param contractNumber
     * @return InvestmentPolicyStatementVO
     * @throws SystemException, RemoteException
     */
    public InvestmentPolicyStatementVO getIpsBaseData(final int contractNumber) throws SystemException,
            RemoteException;

    /**
     * Gets a map of the Ips fund metrics data.
     *
     * @return Map
     * @throws SystemException, RemoteException
     */
    public Map<String, String> getIpsFundMetrics() throws SystemException, RemoteException;

    /**
     * Gets a map of the Ips fund metrics data with short name.
     *
     * @return Map
     * @throws SystemException, RemoteException
     */
    public Map<String, String> getIpsFundMetricsWithShortCode() throws SystemException, RemoteException;

    /**
     * Gets the investment policy statement feature information for contractNumber.
     *
     * @param contractNumber
     * @return InvestmentPolicyStatementVO
     * @throws RemoteException
     */
    public InvestmentPolicyStatementVO getIPSCriteria(final int contractNumber) throws RemoteException;

	/**
     * Inserts Investment Policy Statement Feature And Weighting
     *
     * @param investmentPolicyStatement
     * @throws RemoteException
     */
    public void insertInitialIPSFeatureAndWeighting(InvestmentPolicyStatementVO investmentPolicyStatement) throws RemoteException;


    /**
     * Updates the Investment Policy Statement Feature And Weighting.
     *
     * @param investmentPolicyStatement
     * @throws RemoteException
     */
    public void updateIPSFeatureAndWeighting(InvestmentPolicyStatementVO investmentPolicyStatement) throws RemoteException;



    public void updateIPSFeatureHist(InvestmentPolicyStatementVO investmentPolicyStatement) throws RemoteException;

    public void updateIPSWeightingHist(InvestmentPolicyStatementVO investmentPolicyStatement) throws RemoteException;

    public List<ContractMoneyTypeEligibilityVO> getContractMoneyTypeEligibilityDetails(int contractId) throws SystemException, RemoteException;

    /**
     * This method returns true if a contract have effective date for one of these shutdown ind Eventual, AC or PP
     *
     * @param contractNumber int
     * @param shutdownType String
     * @param userRoleTypeCd String
     * @return boolean
     * @throws RemoteException
     * @throws SystemException
     */
	public boolean isContractAvailableForFunction(int contractNumber, String shutdownType, String userRoleTypeCd) throws SystemException, RemoteException;


	/**
	 * This method deletes a contract shutdown data for Eventual or AC shutdown indicator
	 *
	 * @param contractNumber int
	 * @param shutdownType String
	 * @throws SystemException
	 * @throws RemoteException
	 */
	public void deleteEventShutdown(int contractNumber, String shutdownType) throws SystemException, RemoteException;


	/**
	 * This method creates a contract shutdown data for Eventual, AC or PP shutdown indicator
	 *
	 * @param vo ContractShutdownVO
	 * @throws SystemException
	 * @throws RemoteException
	 */
	public void createEventShutdown(ContractShutdownVO vo) throws SystemException, RemoteException;

	/**
	 * This method returns the pending shut down date for the given shutdown type and the number of days prior to that date
	 *
	 * @param contractNumber int
	 * @param shutdownType String
	 * @param daysPrior int
	 * @return Date
	 * @throws SystemException
	 * @throws RemoteException
	 */
	public Date getUpcomingEventShutdownDate(int contractNumber, String shutdownType, int daysPrior) throws SystemException, RemoteException;


	/**
	 * Return the contract contact options defined for a given contract.  They
	 * are the "Fax", "Email" and "Web" contact options.
	 *
	 * @param   contractNumber  the given contract.
	 * @return  a map from <code>ContactOptionType</code> to
	 *          <code>ContractContact</code>.
	 * @throws  SystemException if unexpected exception occurs.
	 * @throws RemoteException
	 */
	public Map<ContactOptionType, ContractContact> getContractContactOptions(int contractNumber)
			throws SystemException, RemoteException;


	/**
	 * This method updates the field of passiveTrustee in the contract profile data
	 * based on the passed in contract number.
	 *
	 * @param contractNumber
	 * @param passiveTrusteeCode
	 * @throws SystemException
	 * @throws RemoteException
	 */
	public void updatePassiveTrustee(int contractNumber, String passiveTrusteeCode) throws SystemException,
			RemoteException;

	/**
	 * This method returns the passive trustee code for a given contract number.
	 *
	 * @param contractNumber
	 * @return String passiveTrustee code
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public String getPassiveTrustee(int contractNumber) throws RemoteException, SystemException;

	/**
	 * This method returns if it is a passive trustee contract.
	 *
	 * @param contractNumber
	 * @return boolean
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public boolean isPassiveTrusteeContract(int contractNumber) throws RemoteException, SystemException;



	/**
     * This method looks up the fee disclosure mailing address for a given recipient.
     * It handles both the sponsor and plan levels and returns the appropriate AddressVO for the recipient
     * on the notice. The address queried here is different from the
     * normal contract address information.
     *
     * @param contractNumber The contract number for the plan/sponsor.
     * @param planSponsortAddressFlag Query for either a sponsor (true) or plan (false) address.
     * @param recipientCategoryId
     *
     * @return FeeDisclosureMailingAddress which is a simple decorator for a date and address pair.
     * The object will always have both a valid date and an addressVO or have them both be null.
     */
	public FeeDisclosureMailingAddress
		findFeeDisclosureRecipientAddress(Integer contractNumber,
				boolean planSponsortAddressFlag, int recipientCategoryId)
			throws RemoteException, SystemException;



    /**
	 * Gets the Annual GIFL fee percent for the given contract
	 *
	 * @param contractNumber
	 * @return BigDecimal the fee percent. Null if a value can not
	 * be extracted.
	 *
	 * @throws SystemException -
	 *             A lookup failure occurred for the underlying layer.
	 * @throws RemoteException
	 */
	public BigDecimal getContractAnnualGIFLFeePercentage(int contractNumber)
	    throws SystemException, RemoteException;


	/**
	 * Retrieves the Annual GIFL Fee percentage for a given moneyType.
	 *
	 * @param pifSequenceNumber
	 * @param moneyTypeId
	 * @return BigDecimal the fee percent.
	 *
	 * @throws SystemException -
	 *             A lookup failure occurred for the underlying layer.
	 * @throws RemoteException
	 */
	public BigDecimal getContractAnnualGIFLFeePercentage(int pifSequenceNumber,
		    String moneyTypeId)  throws SystemException, RemoteException;

	public String getContractEnrollmentAccessNumber(int contractNumber)
	throws SystemException, RemoteException;

	public Map<ContractApolloServiceFeature, Boolean> getContractApolloServiceFeature(
			final int contractNumber, final Date date,
			final Set<ContractApolloServiceFeature> featureCode)
			throws SystemException, RemoteException;

	public Map<FundProfileType, Boolean> getFundProfile(int contractId, Set<FundProfileType> profileTypes)
	throws SystemException, RemoteException;


	public Map<GiaWithdrawalType, GiaWithdrawalValueAt> getGiaWithdrawalValueAtSettings(int contractId, Date date)
	throws SystemException, RemoteException;


	/**
	 * Retrieves a list of transfer dates for selected money types.
	 * @param contractId
	 * @return
	 * @throws SystemException
	 * @throws RemoteException
	 */
	public Date[] getGiaTransferDateArray(int contractId) throws SystemException, RemoteException;



	/**
	 * Takes a set of MoneyTypeGroup and returns a List<MoneyTypeVO> of money types
	 * belonging to that set of money type groups.
	 *
	 */
	public List<MoneyTypeVO> getMoneyTypesByGroup(int contractNumber,
			Date asOfDate, Set<MoneyTypeGroup> moneyTypeGroupSet) throws SystemException,
			RemoteException;


	/**
	 * Returns a contract detail corresponding to the requested set of details.
	 *
	 * @param contractNumber
	 * @param details
	 * @return
	 * @throws SystemException
	 * @throws RemoteException
	 */
	public Map<ContractDetail, String> getContractDetail(int contractNumber, Set<ContractDetail> details)
	        throws SystemException, RemoteException;


	/**
    * Returns List<MoneyTypeMoneySource> for trustee directed contract.
    * @param contractNumber
    * @param asOfDate
    * @return
    * @throws SystemException
    * @throws RemoteException
    */
	public List<MoneyTypeMoneySource> getTrusteeDirectedMoneyTypeMoneySource(final int contractNumber, final Date asOfDate)
					throws SystemException, RemoteException;



	public List<PlanInfoSubmissionHistoryVO> getPIFPendingData(Integer pifId) throws SystemException, RemoteException;

	public PlanInfoSubmissionHistoryVO getPIFSubmissionData(Integer pifId) throws SystemException, RemoteException;

	public void updatePIFData(PlanInfoSubmissionHistoryVO submissionHistoryVO) throws SystemException, RemoteException;

	public Integer insertPIFData(PlanInfoSubmissionHistoryVO submissionHistoryVO) throws SystemException, RemoteException;

	public String checkSubmissionForContract(Integer contractId) throws SystemException, RemoteException ;

	/**
	 * Will determine if a contract doc is available by contract number, document name, date and type of document.
	 *
	 * @param contractNumber
	 * @param quartEndDate
	 * @param docName
	 * @param docType
	 * @return
	 */
	public boolean isContractDocAvailable(String contractNumber, Date quartEndDate, String docName,
			String docType) throws SystemException, RemoteException;

	/**
     * Returns if a contract's shutdown is effective from the current date.
     *
     * @param contractId The contract to test.
     * @param shutdownType Valid values are ContractShutdownIndicator.AC, EVENTUAL, and PERSONAL_PORTFOLIO.
     * @param userRoleCode Default user role code which is typically Participant Web.
     * @return True if the contract shutdown is effective from the current date.
     * @throws SystemException Can be non fatal or fatal.
	 * @throws RemoteException
     * @see com.teldelor.pension.service.contractshutdown.valueobject.ContractShutdownIndicator.
     */
    public boolean isShutDownEffectiveFromCurrentDate(int contractId, String shutdownType,
            String userRoleCode) throws SystemException, RemoteException;


	public void updateIPSAnnualReviewDate(InvestmentPolicyStatementVO investmentPolicyStatement)
			throws SystemException, RemoteException;;

	/**
	 * TPA Staff Screen - Fetches contracts using search criteria and set the result to ContractVO list.
	 *
	 * @param criteria
	 * @return
	 * @throws EJBException
	 * @throws RemoteException
	 */
	public List<ContractVO> getTPAFirmContract(ReportCriteria criteria) throws SystemException, RemoteException;

	/**
	 * Identifies whether this contract has the primary recordkeeping class code
	 * set to 338 - Defined Benefit.
	 *
	 * @param contractNumber
	 * @return true if contract is a Defined Benefit plan, otherwise false.
	 */
	public boolean isDefinedBenefitContract(Integer contractNumber)
			throws SystemException, RemoteException;

	/**
	 * TPA Staff Screen - Fetches the concatenate user's "lastName, firstName"
	 * from database for a given userId.
	 *
	 * @param userId
	 * @return
	 * @throws EJBException
	 * @throws RemoteException
	 */
	public String getUserName(long userId) throws SystemException, RemoteException;

	/**
	 *  For the given contract, get the status of the contract
	 *
	 * @param contractNumber
	 * @return true for draft contracts.
	 * @throws SystemException
	 * @throws RemoteException
	 */
	public boolean getDraftStatus(Integer contractNumber) throws SystemException, RemoteException;


	public Map<ContactOptionType, ClientContact> getContractContacts(final int contractNumber,
			final Set<ContactOptionType> contactOptionTypes) throws SystemException, RemoteException ;


	/**
	 * Does a given contract have stable value fund(s) (selected and serviceable).
	 *
	 * @param contractNumber
	 * @param asOfDate
	 * @return true if a contract fits the above description.
	 * @throws SystemException
	 * @throws RemoteException
	 *
	 */
	public boolean hasStableValueFund(Integer contractNumber, Date asOfDate)
			throws SystemException, RemoteException;




	public String getStableValueFundId(int contractNumber, Date asOfDate)
	throws SystemException, RemoteException;

	/**
	 * Does a given contract permit fund selection (selected and serviceable).
	 *
	 * @param contractNumber
	 * @return true if a contract fits the above description.
	 * @throws SystemException
	 * @throws RemoteException
	 *
	 */
	public boolean isFundSelectionAvailableForContract(final int contractNumber)
            throws SystemException, RemoteException;

	public GiflInfo getContractAnnualGIFLInfo(final int contractNumber) throws SystemException, RemoteException;

	/**
	 * Returns true if the provided contract is eligible from Annual ICC generation, otherwise false.
	 *
	 * @param contractNumber
	 * @return true or false
	 * @throws SystemException
	 * @throws RemoteException
	 */
	public boolean doesQualifyForAnnualICC(int contractNumber) throws SystemException, RemoteException;


	/**
	 * Check whether the contract is govt plan or not.
	 *
	 * @param contractNumber
	 * @return boolean true/false
	 * @throws SystemException
	 * @throws ContractDoesNotExistException
	 * @throws RemoteException
	 */
	public boolean isGovernmentPlan(int contractNumber) throws SystemException, ContractDoesNotExistException, RemoteException;
	/**
	 * Returns the fully vested withdrawal reasons for a contract.
	 * @param contractNumber
	 * @return
	 * @throws RemoteException
	 * @throws SystemException
	 */
	public java.util.Collection<String> getFullyVestedWithdrawalReasons(
			int contractNumber) throws RemoteException, SystemException;

	/**
	 * Return true if a loan is allowed to be issued for a given contract as of
	 * the given date.
	 *
	 * @param contractNumber
	 * @param asOfDate
	 * @return true if a loan is allowed
	 */
	public boolean isLoansAllowedByPlan(int contractNumber, Date asOfDate)
			throws RemoteException, SystemException;


	/**
	 * Lookup the LIA details for a contract.
	 *
	 * @param contractNumber
	 * @return Map containing a map from profile id to the Life Incom Amounts found.
	 */
	public Map<String, LifeIncomeAmountDetailsVO> getParticpantLIADetailsForContract(final int contractNumber)
			throws SystemException,RemoteException;


	/**
	 * Retrieves the LIA details for a contract by Profile ID
	 * @param String profileId
	 * @return LifeIncomeAmountDetailsVO
	 */
	public LifeIncomeAmountDetailsVO getLIADetailsByProfileId(String profileId)
			throws SystemException, RemoteException;

	/**
	 * Retrieves the LIA details for a contract by Participant ID
	 * @param String participantId
	 * @return LifeIncomeAmountDetailsVO
	 */
	public LifeIncomeAmountDetailsVO getLIADetailsByParticipantId(String participantId)
			throws SystemException, RemoteException;

	/**
	 * Retrieves the contract's default class code
	 *
	 * @param contractNumber
	 *
	 * @return String
	 */
	public String getContractDefaultClassCD(int contractNumber)  throws SystemException, RemoteException;

	/**
	 * It returns Boolean true value for contract provided if coFiduciary indicator associated with contract is true.
	 *
	 * @param contractNumber
	 * @return boolean true/false if contract is coFiduciary 3(2)1
	 * @throws SystemException
	 * @throws RemoteException
	 */
	public boolean isCoFiduciary321(int contractNumber)
			throws SystemException, RemoteException;

	/**
	 * It returns Boolean true value for contract provided if coFiduciary indicator associated with contract is true.
	 *
	 * @param contractNumber
	 * @return boolean true/false if contract is coFiduciary 3(38)
	 * @throws SystemException
	 * @throws RemoteException
	 */
	public boolean isCoFiduciary338(int contractNumber)
			throws SystemException, RemoteException;

	public String getSelectedInvestmentOption(int contractNumber) throws SystemException, RemoteException;
	public List<Integer> getAllCoFidContracts() throws SystemException, RemoteException;

	/**
	 * Get the legal plan name for a contract.
	 *
	 * @param contractNumber
	 * @return String legal plan name
	 * @throws SystemException - if exception occurs
	 * @throws RemoteException
	 */
	public String getContractLegalPlanName(int contractNumber) throws SystemException, RemoteException;

	public boolean isEconsentDirectMailContract(Date endDate, Integer contractNumber)
			throws SystemException, RemoteException;


	/**
	 * Finds out whether the provided contract is a cofiduciary 3(2) or 3(21) plan and has onot any active service
	 * provider associated with them...
	 *
	 * @param contractNumber
	 * @return boolean
	 */
	public  boolean checkCoFidContractIndicator(int contractNumber) throws SystemException, RemoteException;



	/**
	 * Check if all the money types associated with the contract have lifeCycle suites assigned or not.
	 *
	 * @param contractNumber
	 * @param firmId
	 * @return boolean true/false
	 */
	public boolean checkBrokerInvestmentProfile(int contractNumber, String firmId) throws SystemException, RemoteException;

    public boolean checkFundRecommendationFileAndAutoExecuteStatus(int contractNumber) throws SystemException, RemoteException;



	public boolean checkFundReplacementRecommendationRecievedStatus(int contractNumber) throws SystemException, RemoteException;



	public List<CofidFundRecommendVO> getCoFiduciaryFundDetails(int contractNumber) throws SystemException, RemoteException;



	public boolean cofidRecommendationExpiryCheck(int contractNumber) throws SystemException, RemoteException;



	public boolean checkCofidInvestmentProfile(int contractNumber) throws SystemException, RemoteException;



	public boolean saveSelectedFundDetails(int contractNumber, String userId, CofidFundRecommendVO fundRecommendation) throws SystemException, RemoteException;



	public Date getCoFidLastQuarterEndDate() throws SystemException, RemoteException;



	public Date getCoFidCurrentDate() throws SystemException, RemoteException;



	public List<CoFidPlanContactRequest> getCofidContactFeedFileData(long fileGenerationId) throws SystemException, RemoteException;



	public List<CoFidPlanReviewRequest> getCofidOutgoingFeed(Date cutoffPsDate, Date cutoffJhDate, String processType,
			long cofidId, long replacementRecommendationId) throws SystemException , RemoteException;

	public List<Integer> getEligibleContractsforIPIBoB(String firmId, String profileId) throws SystemException , RemoteException;


	public Map<Integer, String> getTpaFirmsByProfileId(String profileId)  throws SystemException, RemoteException;

	public Map<ContractValidationDetail, Boolean> getContractValidationDetail(int contractNumber, Set<ContractValidationDetail> details)
			throws SystemException, RemoteException;




	/**
	 * Dual active contract roles contract validation details history
	 * 
	 * @param contractNumber
	 * @param penContractValidationList
	 * @return contractValidationDetailHistory
	 * @throws SystemException
	 * @throws RemoteException
	 */
	public HashMap<ContractValidationDetail, TreeMap<Timestamp, Timestamp>> getContractValidationDetailHistory(
			int contractNumber, Set<ContractValidationDetail> penContractValidationList) throws SystemException,
			RemoteException;

	public boolean isEconsentDirectMailDIContract(Date startDate, Integer contractNumber,
			Date endDate) throws SystemException, RemoteException;



	public Map<String, String>  getMtaContractDetails(int contractNumber) throws SystemException, RemoteException;

	/**
	 * Retrieves the Participant Name and Loan Amount for a given contract, participant, and loan.
	 * @param contractNumber
	 * @param participantId
	 * @param loanNumber
	 * @return An array of strings that contains the Participant Name, and Outstanding Loan amount.
	 * @throws SystemException
	 * @throws RemoteException
	 */
	public String[] getOutstandingLoanAmountAndParticipantName(int contractNumber, int participantId,
		int loanNumber) throws SystemException, RemoteException;

	/**
	 * Retrieves the outstanding loan statements for a contract as of
	 * specified date.
	 *
	 * @param contractNumber
	 * @param asOfDate
	 *
	 * @return List of OutstandingLoanReportItem objects with the statement data
	 *
	 * @throws SystemException
	 * @throws RemoteException
	 */
	public List<OutstandingLoanReportItem>
		retrieveOutstandingLoanStatements(int contractNumber, Date asOfDate) throws SystemException, RemoteException;

	/**
	 * Retrieves the loan repayment statements for a contract over a start and end date.
	 *
	 * @param contractNumber
	 * @param startDate
	 * @param endDate
	 *
	 * @return List of LoanRepaymentReportItem objects with the statement data
	 *
	 * @throws SystemException
	 * @throws RemoteException
	 */
	public List<LoanRepaymentReportItem> retrieveLoanRepaymentStatements(
			int contractNumber, Date startDate, Date endDate) throws SystemException, RemoteException;


	public List<ContributionHistoryReportItem> retrieveContributionHisoryStatements(int contractNumber,
			Date startDate, Date endDate) throws SystemException, RemoteException;

	/**
	 * Retrieves the first name and last name of employee for a given participant Id.
	 *
	 * @param participantId
	 * @return String[] of participant first and last name.
	 * @throws SystemException
	 * @throws RemoteException
	 */
	public String[] getParticipantFirstAndLastName(int participantId) throws SystemException, RemoteException;

	public NoticePlanDataVO readNoticePlanData(Integer contractNumber, String noticeType)
			throws SystemException, RemoteException;

	public NoticePlanCommonVO readNoticePlanCommonData(Integer contractNumber) throws SystemException, RemoteException;

	/**
	 * Save plan data
	 *
	 * @param noticePlanData
	 * @return boolean success (true) or failure (false)
	 * @throws RemoteException
	 */
	public boolean saveNoticePlanData(Integer contractNumber,
			NoticePlanDataVO noticePlanData, String noticeType,
			Collection<NoticeDataTransactionHistoryVO> transactionHistory) throws SystemException, RemoteException;

	public HashMap<String, LastUpdatedInfoObject> getLastUpdatedDetails() throws SystemException, RemoteException;

	/**
	 * Gets contracts 338 changes details
	 *
	 * @param PId
	 * @param beginDate
	 * @return
	 * @throws SystemException
	 * @throws RemoteException
	 */
	public List<Contract338ChangeDetailsData> getContracts338changesDetails(int PId,Date beginDate)
			throws SystemException, RemoteException;

	 /**
     * Get the previous run date
     * @return
     * @throws SystemException
     */
	public Date getRunDate(String processName, String processType)  throws SystemException, RemoteException;

	 /**
     * Check if the current run date is earlier than the
     * process progress status date.
     *
     * @param processProgressInd
     * @return
     * @throws SystemException
     */
	public List <String> checkOnDateIsThereInProcessProgressStatus(String processProgressInd)  throws SystemException, RemoteException;

	/**
	 * This method returns Plan data details for CSF processing...
	 *
	 * @param contractNumber
	 * @return HashMap of plan data details
	 */
	 public HashMap<String, String>  getPlanDataDetailsForCSF(int contractNumber) throws SystemException, RemoteException;


	 /**
	  * Retrieves the sevice end date of a contract
	  * @param contractNumber
	  * @return
	  * @throws SystemException
	  * @throws RemoteException
	  */
	 public Date getNoticeServiceEndDate(int contractNumber) throws SystemException, RemoteException;


	public List<NoticePlanVestingMTExcludeVO> getExcludeDetailsForVestingSchedules(Integer contractNumber,String moneyTypeId)
	 		throws SystemException, RemoteException;


	 /**
     * Checks if the CoFid service Provider Id has changed since the contract was
     * created.  Returns the updated value.  Otherwise returns null.
     * @param spId
     * @return
     * @throws SystemException
     * @throws RemoteException
     */
	public String checkCofidServiceProviderAvailability(final String spId) throws SystemException,
    RemoteException;


	public HashMap<String, List<String>> getContractFundsByAssetClass(int contractNumber)
    throws SystemException, RemoteException;


	public Map<String, Map<String, String>> getLookupCodes() throws SystemException, RemoteException;


	public CoFiduciaryVO getCoFiduciaryVO(int contractNumber) throws SystemException, RemoteException;


	public HashMap<String, String> getCoFidLookupMap() throws SystemException, RemoteException;


	public ArrayList<Pair<String, String>> getActiveCoFidServiceProviders() throws SystemException, RemoteException;

	public boolean hasCofidOptionsNotChangedForContract(int contractId, Date includeChangesAsOf)
	    throws SystemException, RemoteException;

	public List<Integer> getCofidReplacementRecommendationsNotExecuted(String firmId) throws SystemException , RemoteException;

	public List<Integer> getAllOptOutCoFidContracts(String firmID,
			String profileId, String serviceProviderCode) throws SystemException , RemoteException;


	public List<Integer> getAllRJOptOutCoFidContracts(String firmId, String entityId,
			String serviceProvider) throws SystemException , RemoteException;


	public List<FundReplacementRecommendationVO> getContractFundReplacementRecommendations(
			int contractNumber, String status, String eligibilityStatus)	throws SystemException, RemoteException;

	/**
	 * Returns true if a service feature exists by the particular date
	 *
	 * @param contractNumber
	 * @param serviceFeatureCode
	 * @param asOfDate
	 * @return False if empty result, otherwise true
	 *
	 */
	public boolean isContractServiceFeatureAvailable(final int contractNumber, final String serviceFeatureCode,
			final Date asOfDate)
			throws SystemException, RemoteException ;

	/**
     * Retrieves product feature attributes associated with a product feature. The product features are
     * associated with a contract.
     *
     * @param contractNumber
     * @param productId
     * @param productFeatureCode
     * @param asOfDate
     * @return
     */
    public Map<Pair<String, String>, Object> getProductFeatures(final int contractNumber, final int productId, final String productFeatureCode, final Date asOfDate)
            throws SystemException, RemoteException;



	public String getContractJHPassiveTrusteeCode (final int contractNumber,final Date asOfDate,final boolean checkTrusteeStatus)
	throws SystemException, RemoteException;


	/**
	 * Returns true if a contract has the Systematic Withdrawal feature turned on
	 *
	 * @param contractNumber
	 * @return True / False
	 *
	 */
	public boolean isSystematicWithdrawalFeatureON(int contractNumber) throws SystemException, RemoteException;

	/**
     * TPA staff Screen: fetches participants who have missed their loan payment.
     *
     * @param firmId
     * @param role
     * @return
     * @throws SystemException, RemoteException
     */
	public Map<Integer, TPAMissedLoanRepaymentBobDetails> getTpaMissedLoanRepaymentBoBDetails(long firmId, String role) throws SystemException, RemoteException;

	/**
     * Takes the contract number and returns the remaining fields
     * from the cgc_contract_dst_vw
     *
     * @param contractNumber
     * @return ContractDetailsOtherVO
     * @throws SystemException
     * @throws RemoteException
     */
    public ContractDetailsOtherVO getContractDetailsOther(
            final int contractNumber)
            throws SystemException, RemoteException;

    /**
     * Returns true if the given user is a Merrill Lynch user and false if not.
     * @param profileId
     * @param role
     * @param includeInactiveUsers
     * @return boolean 
     * @throws SystemException
     * @throws RemoteException
     */
    public boolean isMerrillLynchUsers(final long profileId,  final String role, final boolean includeInactiveUsers)
    throws SystemException, RemoteException;

    public boolean isUBSUsers(final long profileId, final String role, final boolean includeInactiveUsers)
    		throws SystemException, RemoteException;

    public boolean isRJUsers(final long profileId, final String role, final boolean includeInactiveUsers)
    throws SystemException, RemoteException;

    public SendDocumentUploadHistoryVO recordSendDocumentUploadDetails(SendDocumentUploadHistoryVO hsh)
    throws SystemException,RemoteException;

    public int generateConfirmationId()
    throws SystemException,RemoteException;


    /**
     * Will return a collection of SendDocumentUploadAwdVO.
     *
     * @param contractNumber
     * @return
     * @throws SystemException
     * @throws RemoteException
     */

    public List<SendDocumentUploadAwdVO> getPendingSDUSubmissions (Integer contractNumber)
    throws SystemException,RemoteException;


    /**
     * Will update the sentToAwd flag and awdBatchId.
     *
     * @param submissionVO
     * @throws SystemException
     * @throws RemoteException
     */
    public void setSDUSubmissionStatus(SendDocumentUploadAwdVO submissionVO)
    throws SystemException,RemoteException;

    public String updateSYWInstallmentIndicator(int contractNumber, int installmentYear, boolean isPayrollUpdate) throws SystemException, RemoteException;

    /**
     * This method will return any errors prior to the systematic withdrawal indicator turned off in a transaction.
     *
     * @param planData
     * @param contractNumber
     * @return
     */
    public PlanData validateSYWIndicatorUpdate(PlanData planData, String contractNumber) throws RemoteException;

    public String getSystematicProductFeatureDescription(int contractNumber) throws SystemException, RemoteException;

    public String getMyWithdrawalStatus(List<SystematicWithdrawDataItem> sywScheduleList) throws SystemException, RemoteException;

    public List<SystematicWithdrawDataItem> getSystematicWithdrawalDataItem(Integer contractNumber,
            String profileId) throws SystemException, RemoteException;

    public Date getAdjustedNextPaymentDate(List<SystematicWithdrawDataItem> sywScheduleList) throws SystemException, RemoteException;

    public List<SystematicWithdrawDataItem> getParticipantWebPageReportData(List<SystematicWithdrawDataItem> sywScheduleList)
    throws SystemException,RemoteException;


    /**
	 * checks whether contract is associated to any Merril ria or not.
	 *
	 * @param contractNumber
	 * @return boolean.
	 * @throws SystemException
	 * @throws RemoteException
	 */
	public boolean isContractAssociatedToMerrillRia(int contractNumber)  throws SystemException, RemoteException;

	/**
	 * Returns true if a contract has the Systematic Withdrawal feature turned on
	 *
	 * @param contractNumber
	 * @return True / False
	 *
	 */
	public boolean isSystematicWithdrawalFeatureONForProposal(BigDecimal contractNumber)
	throws SystemException, RemoteException;

	/**
	 * Returns true if a contract has the Systematic Withdrawal feature turned on for the JT screen
	 *
	 * @param contractNumber
	 * @return True / False
	 *
	 */
	public boolean isSystematicWithdrawalFeatureONForJTScreen(int contractNumber)
	throws SystemException, RemoteException;

	public List<SystematicWithdrawDataItem> getSystematicWithdrawalData(Integer contractNumber,
	Integer participantId)throws SystemException, RemoteException;

	
	public ContractPeraDetailsVO loadPeraData(int pifId) throws SystemException, RemoteException;
	
	public String getEEDEFEarningsFlagInd(int pifId) throws SystemException, RemoteException;
	
	public boolean checkHardshipWithdrawalsOnApollo(int contractNumber) throws SystemException, RemoteException;
	/**
	 * Retrieves contract information relevant to AutoEnroll.
	 *
	 * @return List<ContractDetailsVO>
	 * @throws SystemException
	 *             - if any error occurs at underlying layers.
	 */
	public List<ContractDetailsVO> getContractAutoEnrollData() throws SystemException, RemoteException;
	/**
	 * Retrieves SDUContractInfoVO
	 *
	 * @param contractNumber
	 * @return
	 * @throws RemoteException
	 */
	public SDUContractInfoVO getSDUContractDetails(int contractNumber) throws ContractNotExistException, RemoteException, SystemException;

	/*
	 * Check if there is availability of R1 and RP Insurance Fund for the selected contact 
	 */
	public boolean checkR1andRPFundAvaliableForSelectedContact(int contractId, Date ciDate) throws SystemException, RemoteException ;

	/**
	 * Checks if there is Selected Managed Account Service Feature for given contract.
	 * 
	 * @param contractNumber
	 * @return
	 * @throws SystemException
	 * @throws RemoteException
	 */
	public ManagedAccountServiceFeatureLite getContractSelectedManagedAccountServiceLite(int contractNumber) throws SystemException, RemoteException;
	/**
	 * Returns the ManagedAccountServiceFeature object.
	 * 
	 * @param contractNumber
	 * @return ManagedAccountServiceFeature
	 * @throws SystemException
	 * @throws RemoteException
	 */
	public ManagedAccountServiceFeature  getContractSelectedManagedAccountService(int contractNumber)
		throws SystemException, RemoteException;
	public Map<String, String> getManagedAccountServiceCodes() throws SystemException, RemoteException;

	/**
     * Returns the list of ManagedAccountServiceFeature associated with Advice Managed Account and have pending ACI change request.
     * 
     * @return List<PlanDetails> The list of PlanDetails object
     * @throws RemoteException
     */
	public List<PlanDetails> getAdviceManagedAccountPlanDetails() throws RemoteException;

	
	public Map<Integer, List<CrdQbadTransactions>> getCrdQbdTransactions(Date asOfDate, List<Integer> contractIdList) throws SystemException, RemoteException;


	public List<Integer> getContractsByTpaUser(long firmId, String tpaRep) throws SystemException, RemoteException;

	public PlanAciDefault getPlanAciDefaultValues(int contractId) throws SystemException, RemoteException;

	/**
	 * Returns the small plan feature for the given contract.
	 * 
	 * @param contractId
	 * @return
	 * @throws SystemException
	 * @throws RemoteException
	 */
	public SmallPlanFeature getSmallPlanFeatureCode(int contractId)
	throws SystemException, RemoteException;

	/**
	 * Returns the small plan feature and pricing grid option for the given contract.
	 * 
	 * @param contractId
	 * @return
	 * @throws SystemException
	 * @throws RemoteException
	 */
	public SmallPlanFeatureDetails getSmallPlanFeatureCodeAndPricingGridOption(int contractId)
	throws SystemException, RemoteException;

	public String getVestingCreditingMethod(final int contractNumber) throws SystemException, RemoteException;

	public boolean checkLTFundAvaliableForSelectedContact(int contractNumber, Date iskDate)
	throws SystemException, RemoteException;

	public List<NoticeDataVO> getAnnaulNoticeRecordswithPNStaus(int contractNumber) throws SystemException, RemoteException;
	
	public boolean getContractAndProdcuctRestrictionForIAContract(int contractNumber) throws SystemException, RemoteException;
}
