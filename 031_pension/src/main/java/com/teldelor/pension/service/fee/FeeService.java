package com.teldelor.pension.service.fee;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.util.Constants;
import com.teldelor.pension.service.fee.util.ContractFeeDetail;
import com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption;
import com.teldelor.pension.service.fee.util.exception.NoStatementEndDatesException;
import com.teldelor.pension.service.fee.util.exception.ParticipantNotFoundException;
import com.teldelor.pension.service.fee.valueobject.AdministrativeExpenseParameterMap;
import com.teldelor.pension.service.fee.valueobject.ClassType;
import com.teldelor.pension.service.fee.valueobject.ContractClass;
import com.teldelor.pension.service.fee.valueobject.ContractDetails;
import com.teldelor.pension.service.fee.valueobject.ContractFee;
import com.teldelor.pension.service.fee.valueobject.ContractInvestmentData;
import com.teldelor.pension.service.fee.valueobject.DMAPPricingDetails;
import com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager;
import com.teldelor.pension.service.fee.valueobject.DiscontuanceContractYearParam;
import com.teldelor.pension.service.fee.valueobject.EstimatedCostOfRecordKeeping;
import com.teldelor.pension.service.fee.valueobject.FeeData;
import com.teldelor.pension.service.fee.valueobject.FeeScheduleHistoryDetails;
import com.teldelor.pension.service.fee.valueobject.FeeScheduleUpdateDetails;
import com.teldelor.pension.service.fee.valueobject.GIFLReportDetails;
import com.teldelor.pension.service.fee.valueobject.IpiHypotheticalVO;
import com.teldelor.pension.service.fee.valueobject.PBAFees;
import com.teldelor.pension.service.fee.valueobject.PartStmtFeesSummaryData;
import com.teldelor.pension.service.fee.valueobject.Participant;
import com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount;
import com.teldelor.pension.service.fee.valueobject.ProposalInfo;
import com.teldelor.pension.service.fee.valueobject.TPAFees;

import java.io.IOException;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBLocalObject;

/**
 * Business method names.
 *      com.teldelor.pension.service.fee.FeeService
 * 
 * 1.	getCurrentApolloDate
 * 2.	getContractFeesAndFunds
 * 3.	getContractInvestmentData
 * 4.	calculateSimpleAverageAMCAndFERRate
 * 5.	selectFeeEffectiveDates
 * 6.	selectDatesForInvestmentCostPage
 * 7.	selectCurrentFeeEffectiveDate
 * 8.	selectPreviousFeeEffectiveDate
 * 9.	isContractFundFeeDataChanged
 * 10.	getClassicsFundDisclosureItems
 * 11.	getGIFLVersionsForEffectiveDate
 * 12.	getGIFLDisclosureItems
 * 13.	getClassTypes
 * 14.	getAdminFees
 * 15.	getEstimatedCostOfRecordKeepingFee
 * 16.	getFeesForProposal
 * 17.	getRiaFeesForProposal
 * 18.	getRiaFeesForContract
 * 19.	getWithdrawalProcessingFees
 * 20.	getContractWithdrawalProcessingFees
 *21.	getContractLoanRecordKeepingFees
 * 22.	getPartStmtFeesToolStartDate
 * 23.	getPartStmtPeriodEndDates
 * 24.	getPartStmtFees
 * 25.	validateParticipant
 * 26.	isInvestmentRelatedCostsPageAvailable
 * 27.	getDatesForInvestmentCostPage
 * 28.	getPlanCharacteristicsDetails
 * 29.	getProposalDMAPdata
 * 30.	getFundFeesForAIMSContracts
 * 31.	getClassicsMonthlyFeeCharges
 * 32.	getFees
 * 33.	getContractDiscontinuanceParameters
 * 34.	isPinpoinContract
 * 35.	getBaseAssetChargeScale
 * 36.	calculateBlendedAssetCharge
 * 37.	calculateSpaBAC
 * 38.	calculateDiscontinuanceChargeLine
 * 39.	calculateAdministrativeExpenses
 * 40.	persistHypotheticalParticipantChangeNotificationBinary
 * 41.	getContractLevelBalanceForActiveContracts
 * 42.	getTpaStandardFeeScheduleData
 * 43.	saveStandardFeeScheduleData
 * 44.	deleteAllCustomizedTpaFeesForContract
 * 45.	getDesginatedInvestmentManagerDetails
 * 46.	getPersonalBrokerageAccountDetails
 * 47.	getPBARestrictionDetails
 * 48.  getPbaStandardFeeListfromLookUp
 * 49.	insertDesignatedInvestmentManager
 * 50.  insertPersonalBrokerageAccount
 * 51.  savePBARestrictions
 * 52.	getTPAFees
 * 53.  getPBAFees
 * 54.  getNonTPAIndividualFees
 * 55.  getIndividualJhWithdrawalFees
 * 56.  getElectedWithdrawals
 * 57.  getMonthlyLoanFee 
 * 58.  save404a5NoticeInfoData
 * 59.  saveUpdatedTpaScheduleData
 * 60.  getTpaId
 * 61.  getBlockScheduleReportData
 * 62.  getStandardTpaFeeList 
 * 63.  getContractIndividualExpenses
 * 64.  getStandardTpaFeeNames
 * 65.  getTpaFeeBoBCsvData
 * 66.  getFeeScheuleUpdateDetails
 * 67.  getFeeScheduleChangeHistoryDetails
 * 68.  setContractAsCustomized
 * 69.  retrieveContractValidators
 * 70.  zeroOutCustomContractValuesForFeeCode
 * 71.  reCreateContractCustomScheduleWithNewTpaFirm
 * 72.  isPreAlignmentDate
 * 73.  getContractsRequiringPersistenceOfEstimatedCostOfRecordKeeping
 * 74.  retrieveEstimatedCostOfRecordKeeping
 * 75.  persistEstimatedCostOfRecordKeeping
 * 76.  countConsecutiveEcrDailyRunsWithErrors
 * 77.  getContractDetails
 * 78.  getContractDetailsForIccCoverLetter
 * 79.  getJHIContractRatetype
 * 80.  getContractRatetype
 * 81.  getTotalRevenueRecordkeepingCharge
 * 82.  isPreClassZeroPhaseTwoDate
 * 83.  getProcessProgressStatus
 * 84.  getMaxProcessStatusDate
 * 85.  insertOrUpdateProgressStatus
 * 86.  getSENDServiceDetails
 * 87.  getOtherContractFeeDetails
 * 88.  getJohnHancockPassiveTrusteeFeeDetails
 * 89.  getContractSystematicWithdrawalProcessingFees
 * 90.  calculateFSLWeightedAverages
 * 91.  getJhiIndicatorFlg
 * 92.  getSvpCreditProgramType
 * 93.  getPricingChargePCT
 * 94.  getSvpPricingChargePct
 * 95.  getSvgifIndicatorFlg
 * 96.  getAllSVGIFunds
 * 97.  getSvgifPricingChargePCT
 */
public interface FeeService extends EJBLocalObject {
	/**
	 * Declared on an EJB local interface, so only SystemException is checked here and there is no
	 * RemoteException.
	 */
	public Date getCurrentApolloDate() throws
	SystemException;

	/**
	 * Get the contract fee data (from Apollo contract custom fee schedule)and
	 * all of the funds available for the contract (from plan data plus
	 * unlisted funds available for investment).
	 * 
	 * @return - FeeData object.
	 * 
	 */
	public FeeData getContractFeesAndFunds(Integer contractId, Date effectiveDate) throws
			SystemException, ContractNotApplicableExeption;

	/**
	 * The method will retrieve the contractInvestmentData for the given
	 * contractNumber and couponcode(eventCode). o It allows the user to choose
	 * the right categories of funds using the criteria - i. <font
	 * color='blue'>${includeAllfunds}</font>: to display the fund data ii.
	 * <font color='blue'>${History}</font>: to display the
	 * totalInvestmentCost(excluding/including all assetClasses) iii. <font
	 * color='blue'>${AmcAndFerOnly}</font>: to display the fund type iv.
	 * <font
	 * color='blue'>${includeAMCFerIfInvestmentAdvisoryProgramOnly}</font>: to
	 * include AMC, FER Rates if investment adviosry program o For each specific
	 * contract and the given coupon code(eventCode),it will find out all the
	 * associated ProgramPeer Funds if contract is subscribed to ProgramPeer
	 * module, the funds will be included for the weighted average rate
	 * Contract's name, contract currency are populated for returning this data
	 * in the proper format to the front end.
	 * 
	 * @param contractId
	 * @param effectiveDate
	 * @param includeAllFunds
	 * @param includeFeeDisclosure
	 * @param includeInvestmentCost
	 * @return contractInvestmentData
	 * @throws SystemException
	 */

	
	public ContractInvestmentData getContractInvestmentData(
			Integer contractId, Date effectiveDate, boolean includeAllFunds,
			boolean includeFeeDisclosure, boolean includeInvestmentCost)
			throws SystemException;
	/**
	 * Calculate the contract simple average AMC(Asset Management Charge) and
	 * AIF(Administration and Insurance Fee) rates as of the given effective
	 * date.
	 * 
	 * @param contractId
	 *            - id of the contract whose weighted fees rate will be
	 *            calculated.
	 * @param effectiveDate -
	 *            the date the effective fees rate should be calculated.
	 * @param providedContractClass -
	 *            so that class need not be looked up.
	 * @param contractData -
	 *            can be null, then no contract data will be retrieved.
	 * @param applyAssetBalanceWeighting
	 * @return A ContractFee object contains contract's AMC and AIF rates along
	 *         with their respectively components.
	 */
	public ContractFee calculateSimpleAverageAMCAndFERRate(int contractId,
			Date effectiveDate, ContractClass providedContractClass,
			ContractDetails contractData, boolean applyAssetBalanceWeighting)
			throws SystemException;

	/**
	 * Selects all fee effective date from the fee history table. (Only the
	 * unique dates)
	 * 
	 * @param effectiveDate
	 *            The effective date
	 * @return A <code>List</code> of <code>Date</code s>
	 */
	public List selectFeeEffectiveDates(Date effectiveDate)
			throws SystemException;

	/**
	 * Selects all investment cost page effective date from the fee history
	 * table.
	 * 
	 * @param effectiveDate
	 *            The effective date.
	 * @return A <code>List</code> of <code>Date</code>s
	 */
	public List selectDatesForInvestmentCostPage(Date effectiveDate)
			throws SystemException;

	/**
	 * Gets the most recent fee rate effective date.
	 * 
	 * @return The most recent fee effective date.
	 */
	public Date selectCurrentFeeEffectiveDate() throws SystemException;

	/**
	 * Gets the last fee effective date before(not include) the given effective
	 * date.
	 * 
	 * @param effectiveDate
	 * @return Date- the previous fee effective date
	 */
	public Date selectPreviousFeeEffectiveDate(Date effectiveDate)
			throws SystemException;

	/**
	 * Checks whether there are any differences in fee data between the 2
	 * versions of the funds used for specified contract, -- including any fund
	 * that is added or removed from the base version, if the fee data does not
	 * change. Return false.
	 * 
	 * @param selectedEffectiveDate
	 *            the effective date of base disclosure document to be compared
	 *            which already includes information for the given contract.
	 * @param effectiveDate
	 * @return true if there's difference, false otherwise.
	 */
	public boolean isContractFundFeeDataChanged(int contractId,
			Date selectedEffectiveDate, Date effectiveDate)
			throws SystemException;

	/**
	 * Get classic fund disclosure according to given date ranges. <br/>
	 * 
	 * @param startDate -
	 *            the start date of the range.
	 * @param endDate -
	 *            the end date of the range.
	 * 
	 * @return A map. Key is the effective fee date, and value is the fund
	 *         disclosure item list for that date. The return map will maintain
	 *         the inserted order. The list will be null if no fund disclosure
	 *         fund items for the date.
	 */

	public Map getClassicsFundDisclosureItems(Date startDate, Date endDate)
			throws SystemException;

	/**
	 * Get GIFL versions of given effective date.
	 * 
	 * @param effectiveDate
	 *            The effective date.
	 * @return A list of <code>String</code>s containing the giflVersions as
	 *         code. The list will be empty if there're no version found for the
	 *         effectiveDate.
	 * @throws SystemException
	 */
	public List getGIFLVersionsForEffectiveDate(Date effectiveDate,
			boolean isPlanGIFLable) throws SystemException;

	/**
	 * Gets GIFL disclosure report details for the given eventCode and date. All
	 * date specific fund items are populated into the fundDetails. The all fund
	 * items will get added into asset categories and one of the asset category
	 * will be assigned to the other asset for those ungrouped assets.
	 * 
	 * @param eventCode
	 *            The event code (i.e. note set id or GIFL version code).
	 * @param effectiveDate
	 *            The effective date.
	 * @return A <code>GIFLReportDetails</code> object.
	 * @throws SystemException
	 */
	public GIFLReportDetails getGIFLDisclosureItems(String eventCode,
			Date effectiveDate, String contractCurrency, ClassType classType)
			throws SystemException;

	/**
	 * Gets class TypeCodes Codes.
	 *
	 * @param effectiveDate
	 *            The effective date.
	 * @return A list of <code>String</code>s containing the class Type Codes.
	 *         The list will be empty if no version are found for the
	 *         effectiveDate.
	 * @throws SystemException
	 */

	public List getClassTypes(Date effectiveDate) throws SystemException;

	/**
	 * The Map and Set are raw types, so callers must cast the keys and values they read back.
	 */
	public Map getAdminFees(int contractId, Date effectiveDate, Set serviceTypes)
			throws SystemException;

	/**
	 * The contract id is an int, so a null Integer passed here unboxes and throws
	 * NullPointerException at the call site.
	 */
	public Map getEstimatedCostOfRecordKeepingFee(int contractId,
			Date effectiveDate) throws SystemException;

	/**
	 * Retrieves the proposal additional fee entries and eligibility fixed fee
	 * entries from Apollo. A Map object will be returned, keyed by each plan ID
	 * as a String object. Each element in the Map will point to a list of
	 * ProposalFeeLienItemData. The returned data separates the contract level
	 * additional fee items and base plan charges fee items.
	 * 
	 * @param proposalId
	 *            The integer object of the proposal ID.
	 * @param firmIdList
	 *            The list of the firm ID.
	 * @param proposalInfo
	 *            The ProposalInfo instance that carries the information about
	 *            the proposal additional line items
	 * @return A Map object contains the plan additional fee items for each
	 *         detail plan ID. The value of the Map is a list. Each item in the
	 *         list is of class type ProposalFeeLineItem.
	 */
	public Map getFeesForProposal(int proposalId, ArrayList firmIdList,
			ProposalInfo proposalInfo) throws SystemException;

	/**
	 * Get RIA fees. This method will retrieve all the RIA fees for the given
	 * proposal ID.
	 * 
	 * @param proposalID
	 *            The proposalID to aim for RIA fees.
	 * @return A Map object contains lists of the RIA fees under the approved
	 *         contract associated with this proposal ID. The key of the map
	 *         will contain 2 elements: FeeConstants.TPA_SEGMENT_RIA and
	 *         FeeConstants.INDIVIDUAL_SEGMENT_RIA.
	 */
	public Map getRiaFeesForProposal(int proposalID) throws SystemException;

	/**
	 * Get RIA fees. This method will retrieve all the RIA fees for the given
	 * contract.
	 * 
	 * @param contractId
	 *            The contract id.
	 * @param effectiveDate
	 *            The effective date.
	 * @param isConfirmed
	 *            A flag indicates whether the TPA is confirmed or not.
	 * @return A Map antaining two lists of RiaFeeData. One is for individual
	 *         firm RIA, the other for TPA firm RIA
	 * @throws SystemException
	 */
	public Map getRiaFeesForContract(int contractId, Date effectiveDate,
			boolean isConfirmed) throws SystemException;

	/**
	 * This overload adds riaFirm to the three-argument form above; the compiler picks the version
	 * by argument count.
	 */
	public Map getRiaFeesForContract(int contractId, Date effectiveDate,
			boolean isConfirmed, int riaFirm) throws SystemException;

	/**
	 * Retrieves contract withdrawal processing rate
	 * 
	 * @param proposalID
	 *            The proposal ID
	 * @return A <code>List</code> of <code>FacilitationFeeRateData</code>
	 */
	public List getWithdrawalProcessingFees(int proposalID,
			ProposalInfo proposalInfo) throws SystemException;

	/**
	 * Get the contract withdrawal processing rates for plans under the given
	 * contract. The date of the result will be specific to each detailed plan.
	 * 
	 * @param contractId -
	 *            id of the contract.
	 * @param effectiveDate -
	 *            the effective date.
	 * @return A list of the withdrawal processing rates for the plans.
	 */
	public List getContractWithdrawalProcessingFees(int contractId,
			Date effectiveDate) throws SystemException;

	/**
	 * To find the quarterly loan record keeping fee for passed in contract.
	 * 
	 * @param contractId
	 *            the contract ID
	 * @return a map of FeeData of contract level fee and a map of the plan
	 *         level fees.
	 */
	public Map getContractLoanRecordKeepingFees(int contractId)
			throws SystemException;

	/**
	 * Gets participant statement fees tool start date.
	 * 
	 * @return The start date.
	 */
	public Date getPartStmtFeesToolStartDate() throws SystemException;

	/**
	 * Gets the end dates of periods for statement generated for the passed in
	 * participant.
	 * 
	 * @param contractId
	 *            a contract ID.
	 * @param participantId
	 *            a participant ID.
	 * @param statementType
	 *            a statement type (Q/A).
	 * @return The statement period end dates.
	 * @throws NoStatementEndDatesException
	 *             Thrown if the human input data in DDB has a problem (end dates
	 *             are not found).
	 */
	public PartStmtFeesSummaryData getPartStmtPeriodEndDates(int contractId,
			BigDecimal participantId, String statementType)
			throws SystemException, NoStatementEndDatesException;

	/**
	 * Gets participant statement fees summary for passed in participant, for
	 * specified period end date.
	 * 
	 * @param contractId
	 *            a contract ID.
	 * @param participantId
	 *            a participant ID.
	 * @param endDate
	 *            a statement period end date.
	 * @return Fees summary.
	 * @throws SystemException
	 */
	public PartStmtFeesSummaryData getPartStmtFees(int contractId,
			BigDecimal participantId, Date endDate) throws SystemException;

	/**
	 * Valdiates the existence of passed in participant, and returns basic
	 * participant information.
	 * 
	 * @param contractId
	 *            a contract ID.
	 * @param participantId
	 *            a participant ID.
	 * @return Participant basic info.
	 * @exception ParticipantNotFoundException
	 *                Thrown if the participant is not found.
	 * @throws SystemException
	 */
	public Participant validateParticipant(int contractId, String participantId)
			throws SystemException, ParticipantNotFoundException;

	/**
	 * The contract id is an Integer here, unlike the int used by most methods in this interface,
	 * so null compiles.
	 */
	public boolean isInvestmentRelatedCostsPageAvailable(Integer contractId,
			Date effectiveDate) throws SystemException;

	/**
	 * Returns a raw List, so the element type is not checked when callers read it.
	 */
	public List getDatesForInvestmentCostPage(Integer contractId,
			Date effectiveDate) throws SystemException;

	/**
	 * Throws the same ContractNotApplicableExeption as getContractFeesAndFunds, so callers must
	 * handle both it and SystemException.
	 */
	public FeeData getPlanCharacteristicsDetails(Integer contractId,
			Date effectiveDate) throws SystemException,
			ContractNotApplicableExeption;

	/**
	 * This service will provide the 4 desired DMAP pricing data in GFDM(Group
	 * Fund Data Maintenance). This includes: 1. model rate (including versions)
	 * 2. auto rebalancing (including versions) 3. DPB (Deferred Pricing
	 * Alignment of Contract & Plan(Specialization) Documents Background -
	 * Indexed Fund Pricing Benefit)(including versions) 4.
	 * BookValueEligibilityCriteria
	 * 
	 * @param proposalId
	 * @param fundId
	 * 
	 * @return DMAPPricingDetails.
	 * @throws SystemException
	 *             If unrecoverable exceptions occur.
	 */
	public DMAPPricingDetails getProposalDMAPdata(int proposalId,
			String fundId, Date effectiveDate, boolean isConfirmed)
			throws SystemException;

	/**
	 * getFundFeesForAIMSContracts method is used to fetch the fees and fees
	 * history for AIM Contracts
	 * 
	 * @return LinkedHashMap
	 * 
	 ***/
	public LinkedHashMap getFundFeesForAIMSContracts() throws SystemException;

	/**
	 * getClassicsMonthlyFeeCharges method used to get FundDisclosure and
	 * ContractFees details for MonthlyFeeCharges and fee history
	 * 
	 * @return LinkedHashMap
	 * 
	 ***/
	public LinkedHashMap getClassicsMonthlyFeeCharges() throws SystemException;

	/**
	 * This method is used to get Contract level and plan level fees from
	 * Contract Data.
	 * 
	 * @param contractId
	 * @param effectiveDate
	 * @return map
	 * @throws SystemException
	 */
	public Map getFees(int contractId, Date effectiveDate, Set planIds)
			throws SystemException;

	/**
	 * This service is used to fetch the data required for the discontinuance
	 * scheduling.
	 * 
	 * @param contractId
	 * @return DiscontuanceContractYearParam
	 * @throws SystemException
	 */
	public DiscontuanceContractYearParam getContractDiscontinuanceParameters(
			int contractId) throws SystemException;

	/**
	 * This service method determines whether the passed contract id is mapped
	 * to Pinpoint product.
	 * 
	 * @param contractId
	 * @return
	 * @throws SystemException
	 */
	public boolean isPinpoinContract(int contractId) throws SystemException;

	/**
	 * Returns the funds and their respective Base Asset Charges.
	 * 
	 * @param contractId
	 *            The contract id.
	 * @param effectiveDate
	 *            The effective date.
	 * @return List of <code>AssetBasedChargesByFundData</code> This will be
	 *         sorted by Fund Name and ABC rate ascending.
	 */
	public List getBaseAssetChargeScale(int contractId, Date effectiveDate)
			throws SystemException;

	/**
	 * This service method will calculate blended asset charge.
	 * 
	 * @param contractId
	 *            - contract id.
	 * @param fundAllocations
	 * @param assetBalanceAsOfEvent
	 * @return the blended asset charge.
	 * @throws SystemException
	 * 
	 * @see BlendedAssetChargeCalculator
	 */
	public BigDecimal calculateBlendedAssetCharge(int contractId,
			List fundAllocations, BigDecimal assetBalanceAsOfEvent)
			throws SystemException;

	/**
	 * This service method will calculate SPA BAC charges
	 * 
	 * @param contractId
	 * @param fundAllocations
	 * @param assetBalanceAsOfEvent
	 * @param spaEventExecDate
	 * @return
	 * @throws SystemException
	 * 
	 * @see SpaBACCalculator
	 */
	public BigDecimal calculateSpaBAC(int contractId, List fundAllocations,
			BigDecimal assetBalanceAsOfEvent, Date spaEventExecDate)
			throws SystemException;

	/**
	 * This service method will calculate discontinuance charge formulaes.
	 * 
	 * @param amountLessDiscontinuance
	 * @param absoluteRate
	 * @param relativeRate
	 * @return
	 * @throws SystemException
	 */
	public BigDecimal calculateDiscontinuanceChargeLine(
			BigDecimal amountLessDiscontinuance, BigDecimal absoluteRate,
			BigDecimal relativeRate) throws SystemException;

	/**
	 * Service call to calculate administrative expenses for a proposal. It will
	 * call CaculateAdminExpense rule to perform the calculation.
	 * 
	 * @param proposalId
	 *            The proposal ID.
	 * @param parameterMap
	 *            Map of calculation related parameters.
	 * @return Calculated hypothetical monthly administrative expense for each
	 *         statement code.
	 * @throws SystemException
	 */
	public Map calculateAdministrativeExpenses(int proposalId,
			AdministrativeExpenseParameterMap parameterMap,
			String statementCode, BigDecimal dollar) throws SystemException;

	/**
	 * This is the only method that also declares IOException, so callers must catch or rethrow it
	 * as well as SystemException.
	 */
	public Map persistHypotheticalParticipantChangeNotificationBinary(
			IpiHypotheticalVO data) throws SystemException, IOException;

	/**
	 * A null contract id compiles here because the parameter is an Integer, not an int.
	 */
	public BigDecimal getContractLevelBalanceForActiveContracts(
			Integer contractId) throws SystemException;

	/**
	 * This method is used to fetch all the Tpa standard fee schedules which are
	 * active from the lookUp table
	 *
	 *@param tpaId
	 * @return
	 * @throws SystemException
	 */

	public List getTpaStandardFeeScheduleData(Integer tpaId)
			throws SystemException;

	/**
	 * This method is used to get all active and use standard fees except the
	 * below fees 1) CST0003 – Annual Plan Maintenance Fee 2) CST0002 -
	 * Participant Fee Fee 3) CST0008 – Contract Services Fee
	 *
	 *@param tpaId
	 * @return
	 * @throws SystemException
	 */
	public List getTpaStandardFeeScheduleDataForEdit(Integer tpaId)
			throws SystemException;

	/**
	 * This method is used to save the Tpa standard fee schedules
	 *
	 *@param tpaFeeList
	 * @return
	 * @throws SystemException
	 * @throws RemoteException
	 */

	public void saveStandardFeeScheduleData(List tpaFeeList, Integer userId)
			throws SystemException, RemoteException;

	/**
	 * The contract id is a String here while tpaId is an Integer, so callers holding an int must
	 * convert it.
	 */
	void deleteAllCustomizedTpaFeesForContract(Integer tpaId, String feeCode,
			String contractId) throws SystemException;

	/**
	 * Takes an Integer contract id and returns a single DesignatedInvestmentManager rather than a
	 * list.
	 */
	public DesignatedInvestmentManager getDesginatedInvestmentManagerDetails(
			Integer contractId) throws SystemException;

	/**
	 * Takes an Integer contract id and returns a single PersonalBrokerageAccount rather than a
	 * list.
	 */
	public PersonalBrokerageAccount getPersonalBrokerageAccountDetails(
			Integer contractId) throws SystemException;

	/**
	 * Returns a raw List, so callers cast each restriction entry they read.
	 */
	public List getPBARestrictionDetails(Integer contractId)
			throws SystemException;

	/**
	 * Without the public modifier, this method is still public because interface methods are
	 * implicitly public.
	 */
	void insertDesignatedInvestmentManager(DesignatedInvestmentManager dim)
			throws SystemException;

	/**
	 * Takes a PersonalBrokerageAccount even though the parameter is named dim.
	 */
	void insertPersonalBrokerageAccount(PersonalBrokerageAccount dim)
			throws SystemException;

	/**
	 * fundClassIdList is a raw List, so any element type compiles.
	 */
	void savePBARestrictions(Integer contractId, List fundClassIdList)
			throws SystemException;

	/**
	 * The contract id is an int, so a null Integer argument throws NullPointerException when it is
	 * unboxed.
	 */
	List getNonTPAIndividualFees(int contractId) throws SystemException;

	/**
	 * Shares its parameter list with getElectedWithdrawals, so the two calls can be swapped
	 * without a compile error.
	 */
	List getIndividualJhWithdrawalFees(int contractId, Date effectiveDate)
			throws SystemException;

	/**
	 * Same signature as getIndividualJhWithdrawalFees; only the method name tells them apart.
	 */
	List getElectedWithdrawals(int contractId, Date effectiveDate)
			throws SystemException;

	/**
	 * Returns a BigDecimal amount and takes no date, unlike most of the fee lookups in this
	 * interface.
	 */
	BigDecimal getMonthlyLoanFee(int contractId) throws SystemException;

	/**
	 * Both ids are Integer objects, so either one can be passed as null without a compile error.
	 */
	public TPAFees getTPAFees(Integer contractId, Integer tpaId)
			throws SystemException;

	/**
	 * Takes only the contract id, unlike getTPAFees, which also needs a tpaId.
	 */
	public PBAFees getPBAFees(Integer contractId) throws SystemException;

	/**
	 * Takes no arguments, so the result does not depend on any contract.
	 */
	public List getPbaStandardFeeListfromLookUp() throws SystemException;

	/**
	 * The three schedule lists are all raw Lists, so passing them in the wrong order still
	 * compiles.
	 */
	void save404a5NoticeInfoData(Integer contractId, DesignatedInvestmentManager dim,
			PersonalBrokerageAccount pba, List DMFeeSchedule, List pbaFeeSchedule, List tpaFeeSchedule)
			throws SystemException;

	/**
	 * tpaFeeList is a raw List, so its element type is not checked at compile time.
	 */
	void saveUpdatedTpaScheduleData(Integer contractId, List tpaFeeList)
			throws SystemException;

	/**
	 * Returns an Integer object, so callers must allow for a null value.
	 */
	Integer getTpaId(Integer contractId) throws SystemException;

	/**
	 * scheduleType is a free String rather than the Constants.FeeScheduleType enum used by the
	 * methods below.
	 */
	List getBlockScheduleReportData(Integer contractId, String scheduleType)
			throws SystemException;

	/**
	 * Takes no arguments, unlike getTpaStandardFeeScheduleData, which takes a tpaId.
	 */
	List getStandardTpaFeeList()
			throws SystemException;

	/**
	 * maxRows is an int, so callers must always pass a value.
	 */
	List getContractIndividualExpenses(int contractId, int maxRows)
			throws SystemException;

	/**
	 * Returns a raw Map, so callers cast both the keys and the values.
	 */
	Map getStandardTpaFeeNames() throws SystemException;

	/**
	 * Takes a raw List named result and returns a raw Map built from it.
	 */
	Map getTpaFeeBoBCsvData(List result) throws SystemException;

	/**
	 * contractNumber and tpaId are Strings here, while the history lookup below takes ints for the
	 * same kind of query.
	 */
	FeeScheduleUpdateDetails getFeeScheuleUpdateDetails(String contractNumber,
			String tpaId, Constants.FeeScheduleType feeScheduleType)
			throws SystemException;

	/**
	 * Takes int ids, so callers holding the String forms used by getFeeScheuleUpdateDetails must
	 * parse them first.
	 */
	FeeScheduleHistoryDetails getFeeScheduleChangeHistoryDetails(
			int contractId, int tpaId, Constants.FeeScheduleType feeScheduleType)
			throws SystemException;

	/**
	 * userId is a long here but an Integer in saveStandardFeeScheduleData, so callers may need to
	 * widen or convert it.
	 */
	public void setContractAsCustomized(int contractId, int tpaId, long userId)
			throws SystemException;

	/**
	 * Takes a String contract number rather than the numeric contract id used elsewhere.
	 */
	public List retrieveContractValidators(String ontractNumber)
			throws SystemException;

	/**
	 * feeCodeList is a raw List, so the type of each fee code is not checked.
	 */
	public void zeroOutCustomContractValuesForFeeCode(int contractId,
			List feeCodeList) throws SystemException;

	/**
	 * createdBy is a long, which matches the userId type in setContractAsCustomized.
	 */
	public void reCreateContractCustomScheduleWithNewTpaFirm(int contractId,
			int tpaFirmId, String feeValue, boolean useChanges, long createdBy)
			throws SystemException;

	/**
	 * Returns a primitive boolean, so there is no null result for callers to handle.
	 */
	public boolean isPreAlignmentDate(Date asOfDate) throws SystemException;

	/**
	 * maxContracts is a primitive int and cannot be null.
	 */
	public List getContractsRequiringPersistenceOfEstimatedCostOfRecordKeeping(
			Date effectiveDate, int maxContracts) throws SystemException;

	/**
	 * Both arguments are objects, so either one can be null without a compile error.
	 */
	public EstimatedCostOfRecordKeeping retrieveEstimatedCostOfRecordKeeping(
			Integer contractId, Date effectiveDate) throws SystemException;

	/**
	 * isDailyRun is the only flag here; the estimated cost object carries the rest of the data.
	 */
	public void persistEstimatedCostOfRecordKeeping(
			EstimatedCostOfRecordKeeping estimatedCost, boolean isDailyRun)
			throws SystemException;

	/**
	 * Takes int arguments and returns an int count, so no value in this call can be null.
	 */
	public int countConsecutiveEcrDailyRunsWithErrors(int contractId,
			int lookbackRuns) throws SystemException;

	/**
	 * Returns ContractDetails, the same type that calculateSimpleAverageAMCAndFERRate accepts as
	 * contractData.
	 */
	public ContractDetails getContractDetails(int contractId)
			throws SystemException;

	/**
	 * Returns a raw Map rather than the ContractDetails type used by getContractDetails.
	 */
	public Map getContractDetailsForIccCoverLetter(int contractId)
			throws SystemException;

	/**
	 * Same parameter types as getContractRatetype, so swapping the two calls still compiles.
	 */
	public ContractClass getJHIContractRatetype(int contractId,
			Date effectiveDate) throws SystemException;

	/**
	 * Returns the ContractClass type that getTotalRevenueRecordkeepingCharge and the fee-averaging
	 * methods take as a parameter.
	 */
	public ContractClass getContractRatetype(int contractId,
			Date effectiveDate) throws SystemException;

	/**
	 * The type argument is a ContractClass, the same type returned by getContractRatetype and
	 * getJHIContractRatetype.
	 */
	public ContractFeeDetail getTotalRevenueRecordkeepingCharge(
			int contractId, Date endApolloDate, boolean isConfirmed,
			ContractClass type) throws SystemException;

	/**
	 * Takes a single Date and returns a primitive boolean.
	 */
	public boolean isPreClassZeroPhaseTwoDate(Date preClassZeroPhaseOneDate)
			throws SystemException;

	/**
	 * Status is looked up by process name and date, and is returned as a String.
	 */
	public String getProcessProgressStatus(String processName,
			Date effectiveForDate) throws SystemException;

	/**
	 * Looked up by process name only, with no date argument.
	 */
	public Date getMaxProcessStatusDate(String processName)
			throws SystemException;

	/**
	 * Same parameter list as insertOrUpdatePlanReviewJobStatus, so the two calls can be swapped
	 * without a compile error.
	 */
	public void insertOrUpdateProgressStatus(String processName, String status,
			Date effectiveForDate) throws SystemException;

	/**
	 * Has the same signature as insertOrUpdateProgressStatus; only the method name selects which
	 * one runs.
	 */
	public void insertOrUpdatePlanReviewJobStatus(String processName,
			String status, Date effectiveForDate) throws SystemException;

	/**
	 * Gets the SEND service details for the passed contract Number and
	 * effective date.
	 *
	 * @param contractId
	 *            contract Id
	 * @param effectiveDate
	 *            effective Date.
	 * @param statusList
	 * @return SEND service details map.
	 */
	public Map getSENDServiceDetails(Integer contractId, Integer tpaId,
			Date effectiveDate, Set statusList) throws SystemException;

	/**
	 * Gets additional details fees for the contract at contract level.
	 *
	 * @param contractId
	 * @param effectiveDate
	 * @return Additional details.
	 * @throws SystemException
	 */
	public Map getOtherContractFeeDetails(int contractId, Date effectiveDate)
			throws SystemException;

	/**
	 * Returns a BigDecimal amount for a single contract and date.
	 */
	public BigDecimal getJohnHancockPassiveTrusteeFeeDetails(int contractId,
			Date effectiveDate) throws SystemException;

	/**
	 * Same parameter list as getContractWithdrawalProcessingFees; only the method name selects
	 * which one runs.
	 */
	List getContractSystematicWithdrawalProcessingFees(int contractId,
			Date effectiveDate) throws SystemException;

	/**
	 * Takes the same parameters as calculateSimpleAverageAMCAndFERRate plus a HashMap; a Map of
	 * another class will not compile.
	 */
	public ContractFee calculateFSLWeightedAverages(int contractId,
			Date effectiveDate, ContractClass providedContractClass,
			ContractDetails contractData, boolean applyAssetBalanceWeighting,
			HashMap fundHoldingMap) throws SystemException;

	//FSL Support
	public boolean getJhiIndicatorFlg(Integer contractId, Date effectiveDate)
			throws SystemException;
	/**
	 * Takes an Integer contract id, while the next two methods in this group take an int.
	 */
	public  String getSvpCreditProgramType(Integer contractId,Date effectiveDate)
			throws SystemException;
	/**
	 * Returns the charge as a String, so callers must parse it before doing any arithmetic.
	 */
	public String getPricingChargePCT(int contractId)
			throws SystemException;
	/**
	 * Takes an int contract id and returns a String, like getPricingChargePCT.
	 */
	public String getSvpPricingChargePct(int contractId)
			throws SystemException;
	//FSL Support
	
	//SVGIF support
	public boolean  getSvgifIndicatorFlg(Integer contractId,boolean isNoTrxnsAfterAsOfDate) throws SystemException;
	/**
	 * Takes no arguments and returns a raw List.
	 */
	public List getAllSVGIFunds()throws SystemException;
	/**
	 * Returns a String, so callers must parse it like the other PCT methods.
	 */
	public String getSvgifPricingChargePCT(int contractId) throws SystemException;
	/**
	 * Takes a String contract number rather than a numeric contract id.
	 */
	public List getManagedAccountsParticipantFee(String contractNumber, Date effectiveDate) throws SystemException;
	//SVGIF support
}
