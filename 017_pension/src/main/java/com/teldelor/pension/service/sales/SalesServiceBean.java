package com.teldelor.pension.service.sales;

import com.teldelor.pension.service.common.AppInfo;
import com.teldelor.pension.service.sales.dao.GroupFieldOfficeDAO;
import com.teldelor.pension.service.sales.dao.PlanDAO;
import com.teldelor.pension.service.sales.dao.PlanHistoryDAO;
import com.teldelor.pension.service.sales.dao.SalesRepresentativeDAO;
import com.teldelor.pension.service.sales.dao.TransactionDAO;
import com.teldelor.pension.service.sales.valueobject.AdvisorVO;
import com.teldelor.pension.service.sales.valueobject.BusinessIntelligenceFeedVO;
import com.teldelor.pension.service.sales.valueobject.ContractSalesRepDetailsVO;
import com.teldelor.pension.service.sales.valueobject.FieldCompensationFeedVO;
import com.teldelor.pension.service.sales.valueobject.FinanceFeedVO;
import com.teldelor.pension.service.sales.valueobject.GroupFieldOfficeVO;
import com.teldelor.pension.service.sales.valueobject.PlanVO;
import com.teldelor.pension.service.sales.valueobject.ProductionDepositVO;
import com.teldelor.pension.service.sales.valueobject.SalesRepVO;
import com.teldelor.pension.service.sales.valueobject.TpaCompensationFeedVO;
import com.teldelor.pension.service.sales.valueobject.TransactionVO;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.StringUtils;

/**
 * This is a stateless session EJB which issues CRUD operations to all the
 * tables that belongs to Sales Review Module. It delegates each request by
 * instantiating a separate DAO object.
 */
public class SalesServiceBean implements SessionBean {

	private SessionContext mySessionCtx;

	/**
	 * The lifecycle callbacks are empty because the bean keeps no per-client state; every business
	 * method builds its own DAO through a new DaoFactory.
	 */
	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	public void ejbRemove() throws EJBException, RemoteException {
	}

	public void ejbCreate() throws CreateException {
	}

	public void setSessionContext(SessionContext ctx) throws EJBException, RemoteException {
		mySessionCtx = ctx;
	}

	/**
	 * This method searches the plan with specified planId and returns the plan details requested.
	 * If the plan has original or current advisors, they are validated and
	 * ProducerValidationServiceAvailable is set to true when the validation returns a result,
	 * otherwise it is set to false.
	 *
	 * @param planId
	 *            - Plan Identification number.
	 * @param planSourceSystem - Plan source system.
	 * @param loggedInUserId - id of the logged in user.
	 * @return PlanVO object contain the details which includes contract and sales rep/advisor details.
	 */
	public PlanVO getPlanDetails(String planId, String planSourceSystem, String loggedInUserId) {
		PlanDAO planDao = new DaoFactory().getPlanDao();
		// The DAO must return a plan with non-null advisor lists. An empty list skips its
		// validation, and when both are empty the availability flag is not set here.
		PlanVO planVO = planDao.getPlanDetails(planId, planSourceSystem);
		// Passed as the reportType of validateAdvisors, which returns null for "OA" without
		// calling the DAO, so an OA plan with advisors always ends with the flag false.
		String xrefPrefix = "OA".equals(planSourceSystem) ? "OA" : "GA";
		if(planVO.getOriginalAdvisorDetail().size() > 0){
			// The plan's company goes in as the channel partner id, and no effective date is
			// given.
			planVO.setProducerValidationServiceAvailable(validateAdvisors(planVO.getOriginalAdvisorDetail(), planVO.getCompany(), loggedInUserId, null, xrefPrefix) == null ? false: true);
		}
		// Runs after the original-advisor check, so when both lists have entries this result
		// decides the flag and overwrites the first.
		if(planVO.getCurrentAdvisorDetail().size() > 0){
			planVO.setProducerValidationServiceAvailable(validateAdvisors(planVO.getCurrentAdvisorDetail(), planVO.getCompany(), loggedInUserId, null, xrefPrefix) == null ? false : true);
		}		
		return planVO;
	}

	/**
	 * This method approves the pending changes of the plan.
	 * 
	 * @param planVO
	 *            - plan whose changes are approved.
	 * @param profileId
	 *            - userid of the client logged in
	 */
	public void approvePlanChanges(PlanVO planVO, BigDecimal profileId) {
		PlanDAO planDao = new DaoFactory().getPlanDao();
		planDao.approvePlanChanges(planVO, profileId);
	}

	/**
	 * This method discards the pending changes of the plan.
	 * 
	 * @param planId
	 *            - Plan Identification number.
	 */
	public void discardPlanChanges(String planId) {
		PlanDAO planDao = new DaoFactory().getPlanDao();
		planDao.discardPlanChanges(planId);
	}

	/**
	 * This method loads the drop down values of Plan Info Approval status.
	 */
	public void getApprovalStatusDropDowns() {
		PlanDAO planDao = new DaoFactory().getPlanDao();
		planDao.getApprovalStatusDropDowns();
	}

	/**
	 * This method Used to get the table details while searching the Sales Rep
	 * code.
	 * 
	 * @param salesRepCode
	 *            - Sales Rep unique Code.
	 * @return StringBuffer of Sales Rep Details.
	 */
	public StringBuffer findSalesRepDetails(String salesRepCode) {
		PlanDAO planDao = new DaoFactory().getPlanDao();
		return planDao.findSalesRepDetails(salesRepCode);
	}

	/**
	 * This method returns the production deposit history of the plan.
	 * 
	 * @param planId
	 *            - Plan Identification number.
	 * @param planSourceSystem
	 *            - Plan source system.
	 * @return List containing the production deposit history.
	 */
	public List<Object> getPlanProductionDepositHistory(
			String planId, String planSourceSystem) {
		PlanHistoryDAO historyDao = new DaoFactory().getPlanHistoryDAO();
		return historyDao.getPlanProductionDepositHistory(
				planId, planSourceSystem);
	}

	/**
	 * This method searches the transaction with specified transactoionId and
	 * returns the transaction details for editing .
	 *
	 * @param transactionId - Transaction identification number
	 * @param planId - Plan Identification number
	 * @param planSourceSystem - Plan source system
	 * @return TransactionVO object contain the details which includes contract
	 * and sales rep/advisor details.
	 */
	public TransactionVO getTransactionDetails(String transactionId,
			Integer planId,String planSourceSystem) {
		TransactionDAO transactionDao = new DaoFactory().getTransactionDao();
		return transactionDao.getTransaction(transactionId,
				planId,planSourceSystem);
	}

	/**
	 * This method searches the Sales Rep with specified salesRepCode and
	 * returns the Sales Rep details for editing .
	 * 
	 * @param salesRepCode
	 *            - sales Rep identification code
	 * @return SalesRepVO object contain the Sales Rep details
	 */
	public SalesRepVO getSalesRepDetails(String salesRepCode) {
		SalesRepresentativeDAO salesRepDao = new DaoFactory().getSalesRepDao();
		return salesRepDao.getSalesRepDetails(salesRepCode);
	}

	/**
	 * Looks up an employee by id and returns the DAO's SalesRepVO unchanged.
	 */
	public SalesRepVO getEmployeeDetail(String employeeId) {
		SalesRepresentativeDAO salesRepDao = new DaoFactory().getSalesRepDao();
		return salesRepDao.getEmployeeDetail(employeeId);
	}

	/**
	 * This method adds the Sales Rep details.
	 * 
	 * @param updatedsalesRep
	 * @param currentsalesRep
	 * @param profileId
	 *            - userid of the client logged in
	 */
	public void addSalesRepDetails(SalesRepVO updatedsalesRep,
			SalesRepVO currentsalesRep, BigDecimal profileId) {
		SalesRepresentativeDAO salesRepDao = new DaoFactory().getSalesRepDao();
		salesRepDao.addSalesRepDetails(updatedsalesRep, currentsalesRep,
				profileId);
	}

	/**
	 * This method updates the Sales Rep details.
	 * 
	 * @param updatedsalesRep
	 * @param currentsalesRep
	 * @param profileId
	 *            - userid of the client logged in
	 */
	public void updateSalesRepDetails(SalesRepVO updatedsalesRep,
			SalesRepVO currentsalesRep, BigDecimal profileId) {
		SalesRepresentativeDAO salesRepDao = new DaoFactory().getSalesRepDao();
		salesRepDao.updateSalesRepDetails(updatedsalesRep, currentsalesRep,
				profileId);
	}

	/**
	 * This method loads the GFO and sales hierarchy lookup data.
	 */
	public void getSalesHirarchyLookUpData() {
		GroupFieldOfficeDAO gfoVOdao = new DaoFactory().getGFODao();
		gfoVOdao.getSalesHirarchyLookUpData();
	}

	public GroupFieldOfficeVO getGroupFieldOfficeDetails(String gfoCode) {
		GroupFieldOfficeDAO dao = new DaoFactory().getGFODao();
		return dao.getGroupFieldOfficeDetails(gfoCode);
	}

	/**
	 * Update the transaction details to the database.
	 * 
	 * @param TransactionVO
	 *            - new transaction details which need to be updated to the
	 *            table.
	 * @param profileId
	 *            - userid of the client logged in
	 */
	public void updateTransactionDetails(TransactionVO transactionVO,
			BigDecimal profileId) {
		new DaoFactory().getTransactionDao().updateTransactionDetails(
				transactionVO, profileId);
	}

	/**
	 * This method updates the Plan details.
	 * 
	 * @param plan
	 *            - Updated Plan Object
	 * @param profileId
	 *            - userid of the client logged in
	 */
	public void updatePlanDetails(PlanVO plan, BigDecimal profileId) {
		new DaoFactory().getPlanDao().updatePlanDetails(plan, profileId);
	}

	/**
	 * This method adds the transaction information.
	 * 
	 * @param currentColetcionTrans
	 *            - current TransactionVO object
	 * @param reversal
	 *            - Boolean value indicating the reversal transaction to saved.
	 * @param profileId
	 *            - userid of the client logged in
	 */
	public void addTransactionDetails(TransactionVO currentColetcionTrans,
			boolean reversal, BigDecimal profileId) {
		new DaoFactory().getTransactionDao().addTransactionDetails(
				currentColetcionTrans, reversal, profileId);
	}

	/**
	 * Gets the sales reps of the plan for the given effective date.
	 * 
	 * @param effectiveDate
	 * @param planId
	 * @param planSourceSystem
	 */
	public List<ContractSalesRepDetailsVO> getPlanSalesRepsByEffectiveDate(
			Date effectiveDate, String planId, String planSourceSystem) {
		return new DaoFactory().getTransactionDao()
				.getPlanSalesRepsByEffectiveDate(effectiveDate, planId,
						planSourceSystem);
	}

	/**
	 * Takes the same lookup arguments as getPlanSalesRepsByEffectiveDate but returns the plan's
	 * advisors effective on that date.
	 */
	public List<AdvisorVO> getPlanAdvisorsByEffectiveDate(Date effectiveDate,
			String planId,String planSourceSystem) {
		return new DaoFactory().getTransactionDao()
				.getPlanAdvisorsByEffectiveDate(effectiveDate, planId,planSourceSystem);
	}

	/**
	 * This method takes List<String> salesRepCodeList as a input and checks
	 * it for inactive sales rep codes.
	 * 
	 * @param salesRepCodeList
	 */
	public List<String> checkForInactiveSalesRepCode(List<String> salesRepCodeList) {
		return new DaoFactory().getTransactionDao().checkForInactiveSalesRepCode(salesRepCodeList);
}

	public void approveTransaction(TransactionVO transactionVO,
			BigDecimal profileId, String planSourceSystem) {
		// Calculating GPC Amount for the transaction
		BigDecimal releaseToDateTransferAmt = new BigDecimal(0);	
		PlanVO planVO = transactionVO.getPlanVO();
		
		// The transaction must carry its plan. Without a transfer deposit the released-to-date
		// amount stays at zero, which puts "SP" amounts in the 15% band.
		ProductionDepositVO transferProductionDepositVO = planVO.getTransferProductionDepositVO();
		BigDecimal gpcAmount = BigDecimal.ZERO;
		if(transferProductionDepositVO != null){
			releaseToDateTransferAmt = transferProductionDepositVO.getReleasedAmount();					
		}
		// Only full transactions are calculated for GPC Amount, and the ID release reason is excluded
		if(StringUtils.equals(transactionVO.getTransactionMode(), "F") && !StringUtils.equals("ID",transactionVO.getReleaseReason()) && StringUtils.isNotBlank(transactionVO.getTransactionAmount())){
			// A non-numeric amount throws NumberFormatException before anything is approved.
			// BigDecimal.valueOf uses the double's string form, so "1250.5" becomes 1250.5.
			BigDecimal trxAmount = BigDecimal.valueOf(Double.parseDouble(transactionVO.getTransactionAmount()));
			gpcAmount = calculateGPCAmount(trxAmount, transactionVO.getSrsTrxType(), releaseToDateTransferAmt);
			transactionVO.setGpcAmount(gpcAmount);
		}
		// Approval runs whether or not a GPC amount was calculated; when it was skipped, the VO
		// keeps whatever GPC amount it already had.
		new DaoFactory().getTransactionDao().approveTransaction(transactionVO,
				profileId, planSourceSystem);
	}

	/**
	 * Calculates the GPC amount for the transaction type, using tiered rates
	 * based on the released to date transfer amount.
	 */
	private BigDecimal calculateGPCAmount(BigDecimal trxAmount,
			String srsTrxType, BigDecimal releaseToDateTransferAmt) {
		// "SP" bands by cumulative released-to-date transfer amount: up to 3,000,000 at 15%,
		// 3,000,000 to 15,000,000 at 10%, above 15,000,000 at 2.5%. "RP" is a flat 75% and any
		// other type gives zero. The released amount must be non-null for "SP".
		BigDecimal gpcAmount = new BigDecimal(0);
		BigDecimal fifteenMillion = new BigDecimal(15000000);
		BigDecimal threeMillion = new BigDecimal(3000000);
		BigDecimal subtractAmount1 = new BigDecimal(0);
		BigDecimal subtractAmount2 = new BigDecimal(0);
		
		if("RP".equals(srsTrxType)){
			gpcAmount = trxAmount.multiply(new BigDecimal("0.75"));
		}else if("SP".equals(srsTrxType)){
					
			// Strictly above 15,000,000 released, the whole amount is at 2.5%. Exactly 15,000,000
			// falls to the next branch, where the room left is zero and the result is still 2.5%.
			if(fifteenMillion.compareTo(releaseToDateTransferAmt) < 0){
				gpcAmount = trxAmount.multiply(new BigDecimal("0.025"));
			} else if(threeMillion.compareTo(releaseToDateTransferAmt) < 0){
				//subtract release to date and check thresh hold
				subtractAmount1 = fifteenMillion.subtract(releaseToDateTransferAmt);
				// Room left in the 10% band; an amount smaller than the room stays wholly at 10%.
				// An amount equal to the room takes the split path with a zero 2.5% part.
				if(subtractAmount1.compareTo(trxAmount) > 0){
					gpcAmount = trxAmount.multiply(new BigDecimal("0.10"));
				} else {
					//amount spread across two thresh hold
					subtractAmount2 = trxAmount.subtract(subtractAmount1);
					// Example: released 10,000,000 and amount 8,000,000 leave room 5,000,000, so
					// 3,000,000 x 0.025 + 5,000,000 x 0.10 = 75,000 + 500,000 = 575,000.
					gpcAmount = subtractAmount2.multiply(new BigDecimal("0.025")).add(subtractAmount1.multiply(new BigDecimal("0.10")));
				}
			} else{
				//subtract release to date and check thresh hold
				subtractAmount1 = threeMillion.subtract(releaseToDateTransferAmt);
				// Room left in the 15% band. Example: released 2,000,000 and amount 1,500,000
				// leave room 1,000,000, so 500,000 x 0.10 + 1,000,000 x 0.15 = 200,000.
				if(subtractAmount1.compareTo(trxAmount) > 0){
					gpcAmount = trxAmount.multiply(new BigDecimal("0.15"));
				} else {
					//amount spread across two thresh hold
					subtractAmount2 = trxAmount.subtract(subtractAmount1);
					// At most two bands apply per transaction: the part beyond the 15% band is
					// charged at 10% here, even when released plus amount passes 15,000,000.
					gpcAmount = subtractAmount2.multiply(new BigDecimal("0.10")).add(subtractAmount1.multiply(new BigDecimal("0.15")));
				}
			}
		}
		// No rounding or scale is set; the products carry the scale of the rate constants, which
		// are built from decimal strings.
		return gpcAmount;
	}

	public void addGroupFieldOfficeDetails(GroupFieldOfficeVO gfoVO) {
		GroupFieldOfficeDAO gfoVOdao = new DaoFactory().getGFODao();
		gfoVOdao.addGroupFieldOfficeDetails(gfoVO);
	}

	public void updateGroupFieldOfficeDetails(GroupFieldOfficeVO gfoVO) {
		GroupFieldOfficeDAO gfoVOdao = new DaoFactory().getGFODao();
		gfoVOdao.updateGroupFieldOfficeDetails(gfoVO);
	}

	public List<Map<String, String>> getGFOList(boolean loadGFOInLineWithdata) {

		return new DaoFactory().getGFODao().getGFOList(loadGFOInLineWithdata);
	}

	public void getTransactionLookupMappings() {
		new DaoFactory().getTransactionDao().getTransactionLookupMappings();
	}

	/**
	 * This method takes planName as input and calls getAutoSuggestPlanNames
	 * of the transaction DAO.
	 * 
	 * @param planName
	 * @return Map<String, String>
	 */
	public Map<String, String> getAutoSuggestPlanNames(String planName) {
		return new DaoFactory().getTransactionDao().getAutoSuggestPlanNames(
				planName);
	}

	/**
	 * This method takes firstName,lastName as input parameters an calls
	 * getAutoSuggestSalesRepNames of the transaction DAO.
	 * 
	 * @param firstName
	 * @param lastName
	 * @return Map<String, String>
	 */
	public Map<String, String> getAutoSuggestSalesRepNames(String firstName,
			String lastName) {
		return new DaoFactory().getTransactionDao().getAutoSuggestSalesRepNames(
				firstName, lastName);
	}

	/**
	 * This method takes srsFeedBusinessParam as parameter and gets the result from the sales reporting feeds DAO.
	 * 
	 * @param srsFeedBusinessParam
	 * @return List<TpaCompensationFeedVO>
	 */
	public List<TpaCompensationFeedVO> getTpaCompensationFeedData(String srsFeedBusinessParam) {
		return new DaoFactory().getSalesReportingFeedsDAO().getTpaCompensationFeedData(srsFeedBusinessParam);
	}

	/**
	 * Gets the plan status for a given plan number.
	 * 
	 * @param planNumber
	 * @return Map<String, String>
	 */
	public Map<String, String> getPlanStatus(String planNumber) {
		return new DaoFactory().getTransactionDao().getPlanStatus(planNumber);
	}

	/**
	 * This method takes startDate and endDate as parameters and gets the result from the sales reporting feeds DAO.
	 * 
	 * @param startDate
	 * @param endDate
	 * @return Map<String, String>
	 */
	public Map<String, String> getTpaCompensationSummayData(String startDate, String endDate) {
		return new DaoFactory().getSalesReportingFeedsDAO().getTpaCompensationSummayData(startDate, endDate);
	}

	/**
	 * This method takes startDate and endDate as parameters and gets the result from the sales reporting feeds DAO.
	 * 
	 * @param startDate
	 * @param endDate
	 * @return Map<String, String>
	 */
	public Map<String, String> getBusinessIntelligenceSummayData(String startDate, String endDate) {
		return new DaoFactory().getSalesReportingFeedsDAO().getBusinessIntelligenceSummayData(startDate, endDate);
	}

	/**
	 * This method takes startDate and endDate as parameters and gets the result from the sales reporting feeds DAO.
	 * 
	 * @param startDate
	 * @param endDate
	 * @return Map<String, String>
	 */
	public Map<String, String> getFieldCompensationSummayData(String startDate, String endDate) {
		return new DaoFactory().getSalesReportingFeedsDAO().getFieldCompensationSummayData(startDate, endDate);
	}

	/**
	 * Start and end dates are passed through as strings; no parsing or range check happens here.
	 */
	public List<BusinessIntelligenceFeedVO> getBusinessInteligenceFeedData(String startDate, String endDate) {
		return new DaoFactory().getSalesReportingFeedsDAO().getBusinessInteligenceFeedData(startDate, endDate);
	}

	public List<FinanceFeedVO> getSrsFinanceFeedData(String startDate, String endDate) {
		return new DaoFactory().getSalesReportingFeedsDAO().getSrsFinanceFeedData(startDate, endDate);
	}

	public List<FieldCompensationFeedVO> getMonthlyFieldCompFeedsData(String startDate, String endDate) {
		return new DaoFactory().getSalesReportingFeedsDAO().getMonthlyFieldCompFeedsData(startDate, endDate);
	}

	/**
	 * This method validates the advisors through the plan DAO. Returns null for the OA platform.
	 * 
	 * @param advisorList
	 * @param xrefchannelPartnerID
	 * @param loggedInUserId
	 * @param trxnEffectiveDate
	 * @param reportType
	 * @return List<AdvisorVO>
	 */
	public List<AdvisorVO> validateAdvisors(List<AdvisorVO> advisorList,
			String xrefchannelPartnerID, String loggedInUserId, String trxnEffectiveDate,
			String reportType) {
		// For "OA" the DAO is never called and null is returned; getPlanDetails reads null as the
		// validation service being unavailable.
		if("OA".equals(reportType))
		{
			return null;
		}
		// trxnEffectiveDate may be null, as getPlanDetails sends it.
		return new DaoFactory().getPlanDao().validateAdvisors(advisorList, xrefchannelPartnerID,
				trxnEffectiveDate);
	}

	/**
	 * Builds an AppInfo with application name "SRS" and the given user id; nothing is looked up.
	 */
	private static AppInfo getUser(String loggedInUserId) {
		AppInfo userAppInfo = new AppInfo();
		userAppInfo.setAppName("SRS");
		userAppInfo.setUserId(loggedInUserId);
		return userAppInfo;
	}
	
	/**
	 * This method updates the status of the requested feed event
	 * 
	 * @param newStatus
	 *            - new status value for feed
	 * @param feedName
	 */
	public void updateFeedRequestedEvent(String newStatus, String feedName) {
		new DaoFactory().getSalesReportingFeedsDAO()
				.updateFeedRequestedEvent(newStatus,feedName);
	}

	/**
	 * This method gets the status of the requested feed event
	 * 
	 * @param feedName
	 * @return status of the feed
	 */
	public String getFeedRequestedEventStatus(String feedName) {
		return new DaoFactory().getSalesReportingFeedsDAO()
				.getFeedRequestedEventStatus(feedName);
	}

	/**
	 * Returns the DAO's isSrsBatchProcessingCompleted result for the named event unchanged.
	 */
	public boolean isSrsApolloBatchInProgress(String eventName) {
		return new DaoFactory().getSalesReportingFeedsDAO()
				.isSrsBatchProcessingCompleted(eventName);
	}

	
	/**
	 * This method checks whether valid sales rep exists for the given plan
	 * @param planId
	 * @param planSourceSystem
	 * @return boolean
	 */
	public boolean isInactiveOrNoSalesRepExist(Integer planId, String planSourceSystem){
		return new DaoFactory().getTransactionDao().isInactiveOrNoSalesRepExist(planId, planSourceSystem);
	}

	/**
	 * Takes list of plan id and source plan and sending back already existing plans.
	 * 
	 * @param requestedPlanArray
	 * @return List of existing plans
	 */
	public List<String> getExistingValidPlans(String[] requestedPlanArray) {
		return new DaoFactory().getPlanDao().getExistingValidPlans(requestedPlanArray);
	}

	public boolean checkDummyRvpDetailsForIVTransction(String ssg,
			String contractId) {
		return new DaoFactory().getTransactionDao().checkDummyRvpDetailsForIVTransction(ssg, contractId);
	}
	
	

}
