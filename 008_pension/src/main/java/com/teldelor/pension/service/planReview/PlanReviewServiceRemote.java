/*
 * Declares the remote operations of the plan review service: retrieving and inserting plan review
 * requests, reading lookup lists, checking request limits and permissions, fetching and printing
 * report documents, and recording activity. Callers obtain it from PlanReviewServiceHome.create.
 * Every method declares SystemException alongside RemoteException. Collections are raw List and
 * Map types whose element types the signatures do not state.
 */
package com.teldelor.pension.service.planReview;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.valueobject.AcrContactVO;
import com.teldelor.pension.service.planReview.valueobject.ActivityEventVo;
import com.teldelor.pension.service.planReview.valueobject.ActivityVo;
import com.teldelor.pension.service.planReview.valueobject.ApolloPricingReviewVersionVO;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewReportDocumentPackage;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewReportDocumentVo;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO;
import com.teldelor.pension.service.planReview.valueobject.ShippingVO;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

public interface PlanReviewServiceRemote extends javax.ejb.EJBObject {

	/**
	 * Takes the contract number and request ID as strings, unlike the integer IDs used by later
	 * methods.
	 */
	PlanReviewRequestVO retrievePlanReviewRequestDetails(String contractNo,
			String requestID,
			boolean physicalDocumentRequestedFirstTimeIndicator)
			throws SystemException, RemoteException;

	// insertPlanReviewRequestDetails for online / publish
	PlanReviewRequestVO insertPublishPlanReviewRequestDetails(
			PlanReviewRequestVO inPlanReviewRequestVO) throws SystemException,
			RemoteException;

	// Get Industry Code Drop down values
	List getAllMagazineIndustryDropdownValues() throws SystemException,
			RemoteException;

	// Get Active Period end date
	List getActivePlanReviewPeriodEndDates(boolean includeAsOfDate)
			throws SystemException, RemoteException;

	/**
	 * Takes the broker ID as a string, while getAcrContactsDetail takes it as an int.
	 */
	ShippingVO getBrokerDefaultAddress(String brokerId) throws SystemException,
			RemoteException;

	// Update Plan Review Service for Print request

	PlanReviewRequestVO insertPrintPlanReviewRequestDetails(
			PlanReviewRequestVO inPlanReviewRequestVO, ShippingVO shippingVO)
			throws SystemException, RemoteException;

	/**
	 * Like the other insert methods, takes a request value object and returns one.
	 */
	PlanReviewRequestVO insertGetDocumentRequestDetails(
			PlanReviewRequestVO inPlanReviewRequestVO) throws SystemException,
			RemoteException;

	PlanReviewRequestVO insertGetDocumentListRequestDetails(
			PlanReviewRequestVO inPlanReviewRequestVO) throws SystemException,
			RemoteException;

	List getActivityStatusDetailsForRequestId(Integer requestId)
			throws SystemException, RemoteException;

	/**
	 * Needs the contract number, the activity, the user's role code and an as-of date, and returns
	 * a package of documents. getPlanReviewDocument instead returns a single document chosen by
	 * amtId.
	 */
	PlanReviewReportDocumentPackage getPlanReviewDocumentList(
			String contractNumber, ActivityVo activityvo, String userRoleCode, Date asofDate)
			throws SystemException, RemoteException;

	PlanReviewReportDocumentVo getPlanReviewDocument(ActivityVo activityvo,
			String amtId) throws SystemException, RemoteException;

	void callPrintPlanReviewDocument(ActivityVo activityvo, String contractId)
			throws SystemException, RemoteException;
	
	/**
	 * Takes the contract number as a long, while other methods pass contract numbers as String or
	 * int.
	 */
	boolean isUserPermissionsForPlanReviewReport(long ContractNo)throws SystemException,RemoteException;
	
	List validatePlanReviewReport(List ListOfProcessIds, String sessionUsername)throws SystemException,RemoteException;
	
	void recordPlanReveiwActivityEvent(Integer processId, ActivityEventVo activityEventVo)throws SystemException,RemoteException;

	//Service for History Screen
	List getPlanReviewHistoryPeriodEndDates ()throws SystemException,RemoteException;

	Map getDefaultPlansponsorMagazineIndustryCodesForContract(List contracts) throws SystemException,RemoteException;

	List getPlanReviewCoverPageImageDetails() throws SystemException, RemoteException;
	
	List getBrokerContacts(int prinipalContractId)throws SystemException, RemoteException;
	
	AcrContactVO getAcrContactsDetail(int brokerId)throws SystemException, RemoteException;

	String getTpaFirmName(int contractNumber) throws SystemException, RemoteException;
	
	Map getAcrContactsPhoneDetail() throws SystemException, RemoteException;
	
	/**
	 * Resubmits with a request ID and a maximum request limit; reSubmitPlanReviewPrintRequest
	 * takes the same three arguments for print requests.
	 */
	PlanReviewRequestVO reSubmitPlanReviewRequest(PlanReviewRequestVO inPlanReviewRequestVO,Integer requestId, Integer maxRequestLimit) throws SystemException,RemoteException;
		
	/**
	 * Takes a list of contract numbers, the user role, a message flag, a follow-up timestamp and
	 * the fromTPA flag, and returns its result as a raw Map. The print variant below has the
	 * identical signature.
	 */
	Map validateUserAllowedRequestLimit(List contractNumberList,String userRole ,boolean planReviewRequestMessage,Timestamp emailFollowUpDateTime, boolean fromTPA) throws SystemException, RemoteException;
	
	Map getCanadianProvinces()throws SystemException,RemoteException;
	
	Map validateUserAllowedPrintPlanReviewRequestLimit(List contractNumberList,String userRole ,boolean planReviewRequestMessage,Timestamp emailFollowUpDateTime, boolean fromTPA) throws SystemException, RemoteException;
	
	/**
	 * Identifies the report by an int request ID, a long profile ID and a string report ID.
	 */
	void deletePlanReviewReport(int pricingRequestId, long pricingreviewRequestConfigurationProfileId,String reportId) throws SystemException, RemoteException;
	
	PlanReviewRequestVO reSubmitPlanReviewPrintRequest(PlanReviewRequestVO inPlanReviewRequestVO,Integer requestId, Integer maxRequestLimit) throws SystemException,RemoteException;
	
	/**
	 * Update apollo table review version with envelope info
	 * 
	 * @param unsavedApVO the version value object with data to be updated on database
	 * @param dataSource the reference of data source
	 * @throws SystemException
	 * @throws RemoteException
	 */
	public String updateApolloWithEnvelopeStatus(ApolloPricingReviewVersionVO unsavedApVO, DataSource dataSource) throws SystemException, RemoteException;
	
}
