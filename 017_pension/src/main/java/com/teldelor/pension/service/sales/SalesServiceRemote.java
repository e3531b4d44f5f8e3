package com.teldelor.pension.service.sales;

import com.teldelor.pension.service.sales.valueobject.GroupFieldOfficeVO;
import com.teldelor.pension.service.sales.valueobject.PlanVO;
import com.teldelor.pension.service.sales.valueobject.SalesRepVO;
import com.teldelor.pension.service.sales.valueobject.TransactionVO;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * This is remote interface of a Stateless session EJB which issues CRUD
 * operations to all the tables that belongs to Sales Review Module.
 */
public interface SalesServiceRemote extends EJBObject {

	/**
	 * This method takes plan id and plan source system and
	 * returns the plan information.
	 * 
	 * @param planId
	 * @param planSourceSystem
	 * @param loggedInUserId
	 * @return plan information
	 * @throws RemoteException
	 */
	PlanVO getPlanDetails(String planId, String planSourceSystem,
			String loggedInUserId) throws RemoteException;

	/**
	 * This method approves the pending changes of the plan.
	 * 
	 * @param planVO
	 * @param profileId
	 * @throws RemoteException
	 */
	void approvePlanChanges(PlanVO planVO, BigDecimal profileId)
			throws RemoteException;

	/**
	 * This method discards the pending changes of the plan.
	 * 
	 * @param planId
	 * @throws RemoteException
	 */
	void discardPlanChanges(String planId) throws RemoteException;

	/**
	 * This base method method gets the Approval Status drop down list
	 * information.
	 * 
	 * @throws RemoteException
	 */

	void getApprovalStatusDropDowns() throws RemoteException;

	/**
	 * This base method method gets the sales rep information.
	 * 
	 * @param salesRepCode
	 * @return sales rep details
	 * @throws RemoteException
	 */
	StringBuffer findSalesRepDetails(String salesRepCode)
			throws RemoteException;

	/**
	 * This base method method gets the production deposit history of the plan.
	 * 
	 * @param planId
	 * @param planSourceSystem
	 * @return List
	 * @throws RemoteException
	 */
	List getPlanProductionDepositHistory(String planId, String planSourceSystem)
			throws RemoteException;

	/**
	 * Get single transaction details.
	 * 
	 * @param TransactionId
	 *            - Unique identifier for every transaction.
	 * @return TransactionVO - which containes transaction inforamtion
	 */
	TransactionVO getTransactionDetails(String transactionId, Integer planId,
			String planSourceSystem) throws RemoteException;

	/**
	 * Get Sales Rep information that matches the given sales rep code.
	 * 
	 * @param SalesRepCode
	 *            - Unique Identifier for every Sales Rep.
	 */
	SalesRepVO getSalesRepDetails(String salesRepCode) throws RemoteException;

	/*
	 * Get employee information that matches the given employee id.
	 * 
	 * @param employeeId
	 *            - employee id.
	 */
	SalesRepVO getEmployeeDetail(String employeeId) throws RemoteException;

	/*
	 * update the sales rep details in the database.
	 * 
	 * @param updatedsalesRep - Sales Rep information that needs to be updated.
	 * @param existingsalesRepInfo - Already existing Sales Rep information
	 * @param profileId - userid of the client logged in
	 */
	void updateSalesRepDetails(SalesRepVO updatedsalesRep,
			SalesRepVO existingsalesRepInfo, BigDecimal profileId)
			throws RemoteException;

	/**
	 * add the sales rep details to the database.
	 * 
	 * @param newsalesRep
	 *            - Sales Rep information that needs to add to the table.
	 * @param existingsalesRepInfo
	 *            - Already existing Sales Rep information
	 * @param profileId
	 *            - userid of the client logged in
	 */
	void addSalesRepDetails(SalesRepVO newsalesRep,
			SalesRepVO existingsalesRepInfo, BigDecimal profileId)
			throws RemoteException;

	/**
	 * Get Group Field Office information that matches the given gfo code.
	 * 
	 * @param gfoCode -
	 *            Unique Identifier for every Group Field Office
	 */
	GroupFieldOfficeVO getGroupFieldOfficeDetails(String gfoCode)
			throws RemoteException;

	/**
	 * Update the transaction details to the database.
	 * 
	 * @param TransactionVO
	 *            - new transaction details which need to be updated to the
	 *            table.
	 * @param profileId
	 *            - userid of the client logged in
	 */
	void updateTransactionDetails(TransactionVO transactionVO,
			BigDecimal profileId) throws RemoteException;

	/**
	 * Updates the Plan Details
	 * 
	 * @param plan
	 * @param profileId
	 * @throws RemoteException
	 */
	void updatePlanDetails(PlanVO plan, BigDecimal profileId)
			throws RemoteException;

	/**
	 * Adds the transaction details.
	 * 
	 * @param currentColetcionTrans
	 * @param reversal
	 * @param profileId
	 */
	void addTransactionDetails(TransactionVO currentColetcionTrans,
			boolean reversal, BigDecimal profileId) throws RemoteException;

	/**
	 * Get all sales reps for the contract based on the given effective date.
	 * 
	 * @param effectiveDate
	 *            - date of the transaction
	 * @param planId
	 *            - Plan Id
	 * @param planSourceSystem
	 *            - Source of the plan
	 * @return List of sales reps for contract.
	 */

	List getPlanSalesRepsByEffectiveDate(Date effectiveDate, String planId,
			String planSourceSystem) throws RemoteException;

	/**
	 * Returns the plan's advisors effective on the given date. The bean returns List<AdvisorVO>,
	 * so callers cast the raw elements to AdvisorVO.
	 */
	List getPlanAdvisorsByEffectiveDate(Date effectiveDate, String planId,
			String planSourceSystem) throws RemoteException;

	/**
	 * This method takes List<String> salesRepCodeList as a input and checks
	 * it for inactive sales rep codes.
	 * 
	 * @param salesRepList
	 */
	List checkForInactiveSalesRepCode(List salesRepList)
			throws RemoteException;

	/**
	 * Approves the transaction.
	 * 
	 * @param TransactionVO
	 *            - single transaction data.
	 * @param profileId
	 *            - userid of the client logged in.
	 * @param planSourceSystem
	 *            - source of the plan
	 */
	void approveTransaction(TransactionVO transactionVO, BigDecimal profileId,
			String planSourceSystem) throws RemoteException;

	/*
	 * add the Group Field Office details to the database.
	 * 
	 * @param gfoVO - New Group Field Office information that needs to add to
	 * the table.
	 */
	void addGroupFieldOfficeDetails(GroupFieldOfficeVO gfoVO)
			throws RemoteException;
	
	/**
	 * update the Group Field Office details in the database.
	 * 
	 * @param gfoVO - Group Field Office information that needs to be updated.
	 */
	void updateGroupFieldOfficeDetails(GroupFieldOfficeVO gfoVO) throws RemoteException;
    /**
	 * To get GFO and Sales Hirearchy drop down values
	 * @throws RemoteException
	 */
	void getSalesHirarchyLookUpData() throws RemoteException;
	
	/**
	 * To get the GFO list
	 * @param boolean loadGFOInLineWithdata
	 * @return List<Map<String,String>>
	 * @throws RemoteException
	 */
	List getGFOList(boolean loadGFOInLineWithdata) throws RemoteException;

	/**
	 * This method takes planName as input and returns the auto suggested plan names.
	 * @param planName
	 * @return Map
	 */
	Map getAutoSuggestPlanNames(String planName) throws RemoteException;

	/**
	 * This method takes firstName,lastName as input parameters and returns the auto suggested sales rep names.
	 * @param firstName
	 * @param lastName
	 * @return Map
	 */
	Map getAutoSuggestSalesRepNames(String firstName, String lastName) throws RemoteException;

	/**
	 * This method gets table mappings for lookups tables
	 */
	void getTransactionLookupMappings() throws RemoteException;
	
	/**
	 * This method gets the TPA and Compensation feed data
	 * @param srsFeedBusinessParam
	 * @return List<TpaCompensationFeedVO>
	 */
	List getTpaCompensationFeedData(String srsFeedBusinessParam) throws RemoteException;

	/**
	 * 
	 * @param planNumber
	 * @return plan status
	 */
	Map getPlanStatus(String planNumber) throws RemoteException;

	/**
	 * @param startDate
	 * @param endDate
	 * @return
	 */
	Map getTpaCompensationSummayData(String startDate, String endDate) throws RemoteException;

	/**
	 * @param startDate
	 * @param endDate
	 * @return
	 */
	Map getBusinessIntelligenceSummayData(String startDate, String endDate)throws RemoteException;

	/**
	 * @param startDate
	 * @param endDate
	 * @return
	 */
	Map getFieldCompensationSummayData(String startDate, String endDate)throws RemoteException;

	/**
	 * Business intelligence feed rows for the date range, with both dates passed as unparsed
	 * strings. The elements are BusinessIntelligenceFeedVO.
	 */
	List getBusinessInteligenceFeedData(String startDate, String endDate)throws RemoteException;

	/**
	 * @param startDate
	 * @param endDate
	 * @return
	 */
	List getSrsFinanceFeedData(String startDate, String endDate) throws RemoteException;

	/**
	 * @param startDate
	 * @param endDate
	 * @return
	 */
	List getMonthlyFieldCompFeedsData(String startDate, String endDate)throws RemoteException;

	/**
	 * This method validates the advisors.
	 * @param advisorList
	 * @param xrefchannelPartnerID
	 * @param loggedInUserId
	 * @param trxnEffectiveDate
	 * @param reportType
	 * @return List<AdvisorVO>
	 * @throws RemoteException
	 */
	List validateAdvisors(List advisorList, String xrefchannelPartnerID, String loggedInUserId,
			String trxnEffectiveDate, String reportType) throws RemoteException;

	/**
	 * This method updates the status of the requested feed event
	 * @param newStatus - new status value for feed
	 * @param feedName
	 */
	void updateFeedRequestedEvent(String newStatus, String feedName) throws RemoteException;

	/**
	 * This method gets the status of the requested feed event
	 * @param feedName
	 * @return status of the feed
	 */
	String getFeedRequestedEventStatus(String feedName) throws RemoteException;


	/** 
	 * @return boolean
	 */
	boolean isSrsApolloBatchInProgress(String eventName) throws RemoteException;

	/**
	 * This method checks whether valid sales rep exists for the given plan
	 * @param planId
	 * @param planSourceSystem
	 * @return boolean
	 */
	boolean isInactiveOrNoSalesRepExist(Integer planId, String planSourceSystem) throws RemoteException;

	/**
	 * @param requestedPlanArray
	 * @return
	 */
	List getExistingValidPlans(String[] requestedPlanArray)	throws RemoteException;

	/**
	 * This method checks the dummy RVP details for an IV transaction.
	 * @param ssg
	 * @param contractId
	 * @return boolean
	 * @throws RemoteException
	 */
	boolean checkDummyRvpDetailsForIVTransction(String ssg, String contractId)
			throws RemoteException;
}
