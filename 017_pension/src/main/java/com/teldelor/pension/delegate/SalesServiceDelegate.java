/*
 * Client-side delegate for a remote sales service covering plans, transactions, sales reps, group
 * field offices, advisors and compensation feeds. Nearly every public method follows one pattern:
 * get the service from AbstractServiceDelegate.getService(), cast it to SalesServiceRemote,
 * forward the arguments unchanged, and return the result. Any RemoteException is turned into a
 * SystemException by logAndCreateSystemException. The getHomeClassName and create overrides name
 * SalesServiceHome and call its create(). Callers get one shared instance through getInstance, and
 * the only state it holds is the applicationId fixed when that instance was built.
 */
package com.teldelor.pension.delegate;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.delegate.AbstractServiceDelegate;
import com.teldelor.pension.service.sales.SalesServiceHome;
import com.teldelor.pension.service.sales.SalesServiceRemote;
import com.teldelor.pension.service.sales.valueobject.AdvisorVO;
import com.teldelor.pension.service.sales.valueobject.BusinessIntelligenceFeedVO;
import com.teldelor.pension.service.sales.valueobject.ContractSalesRepDetailsVO;
import com.teldelor.pension.service.sales.valueobject.FieldCompensationFeedVO;
import com.teldelor.pension.service.sales.valueobject.FinanceFeedVO;
import com.teldelor.pension.service.sales.valueobject.GroupFieldOfficeVO;
import com.teldelor.pension.service.sales.valueobject.PlanVO;
import com.teldelor.pension.service.sales.valueobject.SalesRepVO;
import com.teldelor.pension.service.sales.valueobject.TpaCompensationFeedVO;
import com.teldelor.pension.service.sales.valueobject.TransactionVO;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;

/**
 * Each public method is a stateless pass-through, so one cached instance can serve every caller;
 * no per-call data is kept in fields.
 */
public class SalesServiceDelegate extends  AbstractServiceDelegate{
	/**
	 * Filled by the first getInstance call and never reset, so it lives as long as the class stays
	 * loaded.
	 */
	private static SalesServiceDelegate instance = null;

	/**
	 * Set only in the constructor; no method in this class changes it afterwards.
	 */
	private String applicationId;

	/**
	 * @return Returns the applicationId.
	 */
	protected String getApplicationId() {
		return applicationId;
	}

	/**
	 * Creates a delegate for the given application id.
	 */
	protected SalesServiceDelegate(String applicationId) {
		super();
		this.applicationId = applicationId;
	}

	/**
	 * The argument matters only on the first call. For example, getInstance("A") followed by
	 * getInstance("B") returns the same delegate both times, and its applicationId stays "A".
	 */
	public static SalesServiceDelegate getInstance(String applicationId) {
		// not synchronized; concurrent first calls may create more than one instance
		if (instance == null) {
			instance = new SalesServiceDelegate(applicationId);
		}

		return instance;
	}

	@Override
	protected String getHomeClassName() {
		// Uses the class literal rather than a string, so renaming or moving SalesServiceHome
		// keeps this name in step at compile time.
		return SalesServiceHome.class.getName();
	}

	@Override
	protected EJBObject create() throws SystemException, RemoteException,CreateException {
		// If getHome() returns anything other than a SalesServiceHome, this cast throws
		// ClassCastException, which is not converted into a SystemException.
		return ((SalesServiceHome) getHome()).create();
	}

	


	/**Invokes SalesService.getPlanDetails().
	 * @param planId
	 * @throws SystemException 
	 */
	public PlanVO getPlanDetails(String planId, String planSourceSystem, String userId) throws SystemException {

		// Stays null only if the remote call returns null; on a RemoteException the method throws
		// instead of returning.
		PlanVO planVO = null;
		try {
			// Every method here repeats this cast, so the object getService() returns must
			// implement SalesServiceRemote; otherwise a ClassCastException escapes unwrapped.
			SalesServiceRemote service  = (SalesServiceRemote) getService();
			planVO  = service.getPlanDetails(planId, planSourceSystem, userId);
		} catch (RemoteException e) {
			// The helper builds and returns the SystemException, and throwing it here lets the
			// compiler see that the catch ends the method. As a result, the return below runs only
			// after a successful call.
			throw logAndCreateSystemException(e);
		}
		return planVO;
	}
	
	/**Invokes SalesService.updatePlanDetails().
	 * @param planVO
	 * @throws SystemException 
	 */
	public void updatePlanDetails(PlanVO planVO,BigDecimal processingId) throws SystemException {
		try {
			SalesServiceRemote service  = (SalesServiceRemote) getService();
			// No null or range check is made here on planVO or processingId; both go straight into
			// the remote call.
			service.updatePlanDetails(planVO,processingId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	/**Invokes SalesService.approvePlanChanges()
	 * @param planVO
	 * @throws SystemException 
	 */
	public void approvePlanChanges(PlanVO planVO, BigDecimal processingId) throws SystemException {
		
		try {
			SalesServiceRemote service  = (SalesServiceRemote) getService();
			// A separate remote call from updatePlanDetails, with the same argument shape; the
			// delegate does not link the two calls in any way.
			service.approvePlanChanges(planVO,processingId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		
	}
	/**
	 * Invokes SalesService.discardPlanChanges().
	 * @param planId
	 * @throws SystemException 
	 */
	public void discardPlanChanges(String planId) throws SystemException {
		
		try {
			SalesServiceRemote service  = (SalesServiceRemote) getService();
			// Takes only the plan id, unlike the update and approve calls, which need the full
			// PlanVO and a processingId.
			service.discardPlanChanges(planId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	/**
	 * Invokes SalesService.getPlanProductionDepositHistory().
	 * @throws SystemException 
	 * 
	 */
	public List<Object> getPlanProductionDepositHistory(String planId, String planSourceSystem)
			throws SystemException {
		List<Object> planHistoryList = null;
		
		try {
			SalesServiceRemote service  = (SalesServiceRemote) getService();
			// The service returns a raw List<Object>, so callers must know which element types it
			// contains before casting them.
			planHistoryList  = service.getPlanProductionDepositHistory(planId, planSourceSystem);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		
		return planHistoryList;
	}
	
	/**
     * Invokes SalesService.getTransactionDetails().
     * @param transactionId
     * @param planId
     * @param planSouceSystem
     * @throws SystemException
     */
	public TransactionVO getTransactionDetails(String transactionId, Integer planId, String planSouceSystem)
	    throws SystemException {
	    TransactionVO transactionVO = null;

	    try {
	      SalesServiceRemote service = (SalesServiceRemote) getService();
	      // Here planId is an Integer, while the plan methods above take a String id, so a caller
	      // holding a String must convert it first.
	      transactionVO = service.getTransactionDetails(transactionId, planId, planSouceSystem);
	    } catch (RemoteException e) {
	      throw logAndCreateSystemException(e);
	    }

	    return transactionVO;
	  }
	
	/**Invokes SalesService.getSalesRepDetails().
	 * @param salesRepCode
	 * @throws SystemException 
	 */
	public SalesRepVO getSalesRepDetails(String salesRepCode) throws SystemException{
		
		SalesRepVO salesRepVO = null;
		try {
			SalesServiceRemote service  = (SalesServiceRemote) getService();
			salesRepVO  = service.getSalesRepDetails(salesRepCode);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		return salesRepVO;
	}
	
	/**Invokes SalesService.getSalesRepDetails().
	 * @param salesRepCode
	 * @throws SystemException 
	 */
	public SalesRepVO insertSalesRepDetails(String salesRepCode) throws SystemException{
		
		SalesRepVO salesRepVO = null;
		try {
			SalesServiceRemote service  = (SalesServiceRemote) getService();
			salesRepVO  = service.getSalesRepDetails(salesRepCode);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		return salesRepVO;
	}
	/**Invokes SalesService.updateSalesRepDetails().
	 * @param salesRepVO
	 * @throws SystemException 
	 */
	public void updateSalesRepDetails(SalesRepVO salesRepVO,SalesRepVO existingSalesRepInfo,BigDecimal processingId)
			throws SystemException {
		try {
			SalesServiceRemote service  = (SalesServiceRemote) getService();
			// Both the new values and the existing record go to the service, so it receives both
			// states; this delegate does not compare them itself.
			service.updateSalesRepDetails(salesRepVO,existingSalesRepInfo,processingId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	
	/**
	 * Invokes SalesService.addSalesRepDetails().
	 * @param salesRepVO
	 * @param existingSalesRepInfo
	 * @throws SystemException 
	 */
	public void addSalesRepDetails(SalesRepVO salesRepVO,SalesRepVO existingSalesRepInfo,BigDecimal processingId)
			throws SystemException {
		try {
			SalesServiceRemote service  = (SalesServiceRemote) getService();
			// Takes the same three arguments as updateSalesRepDetails, but forwards them to the
			// remote addSalesRepDetails.
			service.addSalesRepDetails(salesRepVO,existingSalesRepInfo,processingId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	
	/**
	 * Looks a record up by employee id and returns it as a SalesRepVO, the same type the sales rep
	 * code lookups return.
	 */
	public SalesRepVO  getEmployeeDetail(String empId)throws SystemException {
		
SalesRepVO salesRepVO = null;
		try {
			SalesServiceRemote service  = (SalesServiceRemote) getService();
			salesRepVO  =  service.getEmployeeDetail( empId);	
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		return salesRepVO;
	}
	
	
	/**Invokes SalesService.getGroupFieldOfficeDetails ()
	 * @param gfoCode
	 * @throws SystemException
	 */
	
	public GroupFieldOfficeVO getGroupFieldOfficeDetails (String gfoCode)throws SystemException {
		GroupFieldOfficeVO groupFieldOfficeVO = null;
		try {
			SalesServiceRemote service  = (SalesServiceRemote) getService();
			// gfoCode is forwarded as given; a null result from the service reaches the caller
			// unchanged.
			groupFieldOfficeVO  =  service.getGroupFieldOfficeDetails( gfoCode);	
	
		}catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		return groupFieldOfficeVO;
	}
	
	/**Invokes SalesService.addTransactionDetails().
	 * @param transactionVO
	 * @throws SystemException 
	 */
	public void addTransactionDetails(TransactionVO transactionVO,boolean isReversalTransaction, BigDecimal processingId)
			throws SystemException {
		try {
			SalesServiceRemote service  = (SalesServiceRemote) getService();
		// isReversalTransaction is passed straight through; the delegate takes no separate path
		// for reversals.
		service.addTransactionDetails (transactionVO, isReversalTransaction, processingId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	
	public List<ContractSalesRepDetailsVO> getPlanSalesRepsByEffectiveDate(Date effectiveDate 
			, String planId, String planSourceSystem) throws SystemException{
		
		List<ContractSalesRepDetailsVO> currentSalesRepDetails = null;
		
		try {
			SalesServiceRemote service = (SalesServiceRemote) getService();
			// The arguments reach the remote call in this method's own order: effective date, then
			// plan id, then source system.
			currentSalesRepDetails = service.getPlanSalesRepsByEffectiveDate(effectiveDate,planId,planSourceSystem);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		return currentSalesRepDetails;		
	}
	
	
	

	public List<AdvisorVO> getPlanAdvisorsByEffectiveDate (Date effectiveDate 
			, String planId, String planSourceSystem) throws SystemException{
		
		List<AdvisorVO> currentAdvisorDetail = null;
		
		try {
			SalesServiceRemote service = (SalesServiceRemote) getService();
			// Mirrors getPlanSalesRepsByEffectiveDate, but returns AdvisorVO entries for the same
			// plan and date.
			currentAdvisorDetail = service.getPlanAdvisorsByEffectiveDate(effectiveDate,
																			planId,
																			planSourceSystem);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		return currentAdvisorDetail;		
	}

	/**Invokes SalesService.updateTransactionDetails().
	 * @param transactionVO
	 * @throws SystemException 
	 */
	public void updateTransactionDetails(TransactionVO transactionVO,BigDecimal processingId)throws SystemException {
		try {
			SalesServiceRemote service  = (SalesServiceRemote) getService();
			// Unlike approveTransaction, this update takes no planSourceSystem argument.
			service.updateTransactionDetails(transactionVO,processingId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		
	}
	/**
	 * Invokes SalesService.addGroupFieldOfficeDetails().
	 * @param gfoVO
	 * @throws SystemException 
	 */
	public void addGroupFieldOfficeDetails(GroupFieldOfficeVO gfoVO)throws SystemException {
		try {
			SalesServiceRemote service  = (SalesServiceRemote) getService();
			// The group field office writes take only the VO, with no processingId, unlike the
			// plan, sales rep and transaction writes.
			service.addGroupFieldOfficeDetails(gfoVO);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		
	}
	
	

	/**
	 * Invokes SalesService.updateGroupFieldOfficeDetails().
	 * @param gfoVO
	 * @throws SystemException 
	 */
	public void updateGroupFieldOfficeDetails(GroupFieldOfficeVO gfoVO)throws SystemException {
		try {
			SalesServiceRemote service  = (SalesServiceRemote) getService();
			service.updateGroupFieldOfficeDetails(gfoVO);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		
	}
	
	

	/**
	 * Invokes SalesService.getSalesHirarchyLookUpData().
	 * @throws SystemException 
	 */
	public void getSalesHirarchyLookUpData() throws SystemException {
		
		try {
			SalesServiceRemote service  = (SalesServiceRemote) getService();
			// The method returns nothing, so any data this remote call produces never reaches the
			// caller; only a failure surfaces, as a SystemException.
			service.getSalesHirarchyLookUpData();
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	/**
	 * Invokes SalesService.getGFOList().
	 * @param includeInactiveGFOs
	 * @throws SystemException 
	 */
	public List<Map<String,String>> getGFOList(boolean includeInactiveGFOs) throws SystemException{
		List<Map<String,String>> gfoCodeList = null;
		try{
			SalesServiceRemote service  = (SalesServiceRemote) getService();
			// The includeInactiveGFOs flag is forwarded as is; each map in the returned list has
			// String keys and String values.
			gfoCodeList = service.getGFOList(includeInactiveGFOs);
		}catch(RemoteException e){
			throw logAndCreateSystemException(e);
		}
		return gfoCodeList;
	}
	
	/**
	 * Invokes SalesService.approveTransaction().
	 * @param transactionVO
	 * @throws SystemException 
	 */
	public void approveTransaction(TransactionVO transactionVO,BigDecimal processingId,String planSourceSystem)  throws SystemException{
		try {
			SalesServiceRemote service  = (SalesServiceRemote) getService();
			// planSourceSystem is passed along with the transaction and processingId;
			// updateTransactionDetails does not take it.
			service.approveTransaction(transactionVO,processingId,planSourceSystem);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	
	/**
	 * Invokes SalesService.getTransactionLookupMappings().
	 * @throws SystemException 
	 */
	public void getTransactionLookupMappings()  throws SystemException{
		try {
			SalesServiceRemote service  = (SalesServiceRemote) getService();
			// Like getSalesHirarchyLookUpData, this hands nothing back to the caller, so it only
			// matters for its effect inside the service.
			service.getTransactionLookupMappings();
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	
	/**
	 * Invokes SalesService.getApprovalStatusDropDowns().
	 * @throws SystemException 
	 */
	public void getApprovalStatusDropDowns()  throws SystemException{
		try {
			SalesServiceRemote service  = (SalesServiceRemote) getService();
			service.getApprovalStatusDropDowns();
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	
	/**
	 * Invokes SalesService.findSalesRepDetails().
	 * @throws SystemException 
	 */
	public StringBuffer findSalesRepDetails(String searchCriteria) throws SystemException{
		StringBuffer stringBuffer = null;
		try{
			SalesServiceRemote service  = (SalesServiceRemote) getService();
			// Returns the StringBuffer built by the service; the delegate neither reads nor
			// changes its contents.
			stringBuffer =	service.findSalesRepDetails(searchCriteria);
		}catch(RemoteException e){
			throw logAndCreateSystemException(e);
		}
		return stringBuffer;
	}
	
	/**
	 * Invokes SalesService.getAutoSuggestPlanNames().
	 * @throws SystemException 
	 */
	public Map<String,String> getAutoSuggestPlanNames(String query) throws SystemException{
		
		Map<String,String> planIdPlanNameMap =  new HashMap<String,String>(); 
		try{
			SalesServiceRemote service  = (SalesServiceRemote) getService();
			// The HashMap created above is replaced by whatever the service returns, so the caller
			// gets the service's map, which is null if the service returns null.
			planIdPlanNameMap =	service.getAutoSuggestPlanNames(query);
		}catch(RemoteException e){
			throw logAndCreateSystemException(e);
		}
		return planIdPlanNameMap;
		
	}
	
	/**
	 * Invokes SalesService.getAutoSuggestSalesRepNames().
	 * @throws SystemException 
	 */
	public Map<String,String> getAutoSuggestSalesRepNames(String firstQuery,String secondQuery) throws SystemException{
		
		 Map<String,String> salesRepCodeAndNamesMap = new HashMap<String,String>(); 
		try{
			SalesServiceRemote service  = (SalesServiceRemote) getService();
			// Both queries are forwarded in the same order they were received; swapping them at
			// the call site changes what the service receives.
			salesRepCodeAndNamesMap =	service.getAutoSuggestSalesRepNames( firstQuery, secondQuery);
		}catch(RemoteException e){
			throw logAndCreateSystemException(e);
		}
		return salesRepCodeAndNamesMap;
	}
	
	
	/**
	 * Invokes SalesService.getTpaCompensationFeedData().
	 * @throws SystemException 
	 */
	public List<TpaCompensationFeedVO> getTpaCompensationFeedData(String srsFeedBusinessParam) throws SystemException{
		
		 List<TpaCompensationFeedVO> tpaCompensationFeedsList = new ArrayList<TpaCompensationFeedVO>(); 
		try{
			SalesServiceRemote service  = (SalesServiceRemote) getService();			 
			 // srsFeedBusinessParam is passed unchanged, and the list from the service replaces
			 // the empty ArrayList built above.
			 tpaCompensationFeedsList =	service.getTpaCompensationFeedData(srsFeedBusinessParam);
		}catch(RemoteException e){
			throw logAndCreateSystemException(e);
		}
		return tpaCompensationFeedsList;
	}
	
	/**
	 * Invokes SalesService.getPlanStatus().
	 * @throws SystemException 
	 */
	public Map<String, String> getPlanStatus (String planId) throws SystemException{
		
		 Map<String, String> planStatusMap = new HashMap<String,String>(); 
		try{
			SalesServiceRemote service  = (SalesServiceRemote) getService();			 
			planStatusMap =	service.getPlanStatus(planId);
		}catch(RemoteException e){
			throw logAndCreateSystemException(e);
		}
		return planStatusMap;
	}
	
	/**
	 * Invokes SalesService.getTpaCompensationSummayData().
	 * @throws SystemException 
	 */
	public Map<String, String> getTpaCompensationSummayData(String startDate, String endDate) throws SystemException{
		
		 Map<String, String> tpaSummaryDataMap = new HashMap<String,String>(); 
		try{
			SalesServiceRemote service  = (SalesServiceRemote) getService();			 
			// startDate and endDate are Strings, not Dates; this delegate does no parsing, so
			// their format must match what the service expects.
			tpaSummaryDataMap =	service.getTpaCompensationSummayData(startDate, endDate);
		}catch(RemoteException e){
			throw logAndCreateSystemException(e);
		}
		return tpaSummaryDataMap;
	}
	
	/**
	 * Invokes SalesService.getBusinessIntelligenceSummayData().
	 * @throws SystemException 
	 */
	public Map<String, String> getBusinessIntelligenceSummayData(String startDate, String endDate) throws SystemException{
		
		 Map<String, String> biSummaryDataMap = new HashMap<String,String>(); 
		try{
			SalesServiceRemote service  = (SalesServiceRemote) getService();			 
			// Same date-string contract as the TPA summary above, but for the business
			// intelligence summary.
			biSummaryDataMap =	service.getBusinessIntelligenceSummayData(startDate, endDate);
		}catch(RemoteException e){
			throw logAndCreateSystemException(e);
		}
		return biSummaryDataMap;
	}
	
	/**
	 * Invokes SalesService.getFieldCompensationSummayData().
	 * @throws SystemException 
	 */
	public Map<String, String> getFieldCompensationSummayData(String startDate, String endDate) throws SystemException{
		
		 Map<String, String> fieldSummaryDataMap = new HashMap<String,String>(); 
		try{
			SalesServiceRemote service  = (SalesServiceRemote) getService();			 
			fieldSummaryDataMap =	service.getFieldCompensationSummayData(startDate, endDate);
		}catch(RemoteException e){
			throw logAndCreateSystemException(e);
		}
		return fieldSummaryDataMap;
	}
	
	

	/**
	 * Invokes SalesService.getBusinessInteligenceFeedData().
	 * @throws SystemException 
	 */
	public List<BusinessIntelligenceFeedVO> getBusinessInteligenceFeedData(String startDate,String endDate) throws SystemException{
		
		 List<BusinessIntelligenceFeedVO> businessIntelligenceFeedList = new ArrayList<BusinessIntelligenceFeedVO>(); 
		try{
			SalesServiceRemote service  = (SalesServiceRemote) getService();			 
			// The start and end strings go through unparsed, so an invalid date only shows up in
			// whatever the service does with it.
			businessIntelligenceFeedList =	service.getBusinessInteligenceFeedData(startDate, endDate);
		}catch(RemoteException e){
			throw logAndCreateSystemException(e);
		}
		return businessIntelligenceFeedList;
	}
	
	/**
	 * Invokes SalesService.getSrsFinanceFeedData().
	 * @throws SystemException 
	 */
	public List<FinanceFeedVO> getSrsFinanceFeedData(String startDate,String endDate) throws SystemException{
		
		 List<FinanceFeedVO> financeFeedsList = new ArrayList<FinanceFeedVO>(); 
		try{
			SalesServiceRemote service  = (SalesServiceRemote) getService();			 
			 // The finance feed list comes straight from the service; the empty list built above
			 // is never what a successful call returns.
			 financeFeedsList =	service.getSrsFinanceFeedData(startDate, endDate);
		}catch(RemoteException e){
			throw logAndCreateSystemException(e);
		}
		return financeFeedsList;
	}
	

	/**
	 * Invokes SalesService.getMonthlyFieldCompFeedsData().
	 * @throws SystemException 
	 */
	public List<FieldCompensationFeedVO> getMonthlyFieldCompFeedsData(String startDate,String endDate) throws SystemException{
		
		 List<FieldCompensationFeedVO> monthlyFieldCompFeedsList = new ArrayList<FieldCompensationFeedVO>(); 
		try{
			SalesServiceRemote service  = (SalesServiceRemote) getService();			 
			 // Date strings are forwarded unchanged, like the other feed methods.
			 monthlyFieldCompFeedsList =	service.getMonthlyFieldCompFeedsData(startDate, endDate);
		}catch(RemoteException e){
			throw logAndCreateSystemException(e);
		}
		return monthlyFieldCompFeedsList;
	}
	
	/**
	 * Invokes SalesService.validateAdvisors().
	 * @throws SystemException 
	 */
	public  List<AdvisorVO> validateAdvisors( List<AdvisorVO> advisors, String companyId,String userId,String trxnEffectiveDate,String platform ) throws SystemException{
		
		List<AdvisorVO> advisorsList = null; 
		try{
			SalesServiceRemote service  = (SalesServiceRemote) getService();			 
			// Callers should use the returned list; the delegate does not copy any result back
			// into the advisors list passed in.
			advisorsList = service.validateAdvisors(advisors, companyId, userId,trxnEffectiveDate,platform);
		}catch(RemoteException e){
			throw logAndCreateSystemException(e);
		}
		return advisorsList;
	}
	/**
	 * Invokes SalesService.updateFeedRequestedEvent().
	 */
	public void updateFeedRequestedEvent(String eventStatusCode, String eventName) throws SystemException{
		// getService() sits outside the try here. That compiles only because it throws no
		// RemoteException, so placing it outside changes nothing about how errors are wrapped.
		SalesServiceRemote service  = (SalesServiceRemote) getService();

		try {
			service.updateFeedRequestedEvent(eventStatusCode, eventName);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}
	
	/**
	 * Invokes SalesService.getFeedRequestedEventStatus().
	 */
	public String getFeedRequestedEventStatus(String eventName) throws SystemException{
		SalesServiceRemote service  = (SalesServiceRemote) getService();
		String eventStatusCode ="";
		try {
			// Returns the service's status string directly; a RemoteException throws instead of
			// returning the preset value.
			eventStatusCode = service.getFeedRequestedEventStatus(eventName);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		return eventStatusCode;
	}
	
	/**
	 * Delegate For isSrsApolloBatchInProgress
	 * @param apolloRequestedEventName
	 * @throws SystemException 
	 */
	public boolean isSrsApolloBatchInProgress(String apolloRequestedEventName) throws SystemException{
		SalesServiceRemote service  = (SalesServiceRemote) getService();
		boolean batchProcessingIndicator = false;
		try {
			// Forwards the event name and returns the service's boolean answer as is.
			batchProcessingIndicator = service.isSrsApolloBatchInProgress(apolloRequestedEventName);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		return batchProcessingIndicator;
	}
	
	public boolean isInactiveOrNoSalesRepExist(Integer planId, String planSourceSystem) throws SystemException{
		SalesServiceRemote service  = (SalesServiceRemote) getService();
		boolean isInactiveOrNoSalesRepExist = true;
		try {
			// The service's answer always replaces the preset true on success; a failure throws
			// before any return.
			isInactiveOrNoSalesRepExist = service.isInactiveOrNoSalesRepExist(planId, planSourceSystem);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		return isInactiveOrNoSalesRepExist;
	}
	
	/**
	 * planArray is passed as given; a null or empty array goes to the service without any check
	 * here.
	 */
	public List<String> getExistingValidPlans(String planArray[]) throws SystemException{
		List<String> existingPlanList = new ArrayList<String>();
		try{
			SalesServiceRemote service  = (SalesServiceRemote) getService();			 
			existingPlanList = service.getExistingValidPlans(planArray);
		}catch(RemoteException e){
			throw logAndCreateSystemException(e);
		}
		return existingPlanList;
	}
	/**
	 * Invokes SalesService.checkDummyRvpDetailsForIVTransction().
	 * @throws SystemException 
	 */
	public boolean checkDummyRvpDetailsForIVTransction(String salesRepCode,String effectiveDate)  throws SystemException{
		SalesServiceRemote service  = (SalesServiceRemote) getService();
		boolean IsDummyRVPExit = false;
		try {
			// salesRepCode and effectiveDate are both Strings and are forwarded without
			// validation; the boolean result comes straight from the service.
			IsDummyRVPExit = service.checkDummyRvpDetailsForIVTransction(salesRepCode, effectiveDate);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		return IsDummyRVPExit;
	}
	public List<String> checkForInactiveSalesRepCode(List<String> salesRepCodeList) throws SystemException {
		
		List<String> salesRepCodesList = null;
		
		try {
			SalesServiceRemote service = (SalesServiceRemote) getService();
			// The list returned is built by the service and is a separate value from
			// salesRepCodeList; the input list is not changed here.
			salesRepCodesList = service.checkForInactiveSalesRepCode(salesRepCodeList);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		return salesRepCodesList;
	}
	
}
