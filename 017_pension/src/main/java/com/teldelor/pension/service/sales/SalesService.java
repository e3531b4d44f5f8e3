/*
 * Declares the operations that the local sales service view offers to callers in the same JVM,
 * over plan, transaction, sales representative and group field office value objects, lookup and
 * auto-suggest data, and reporting feed queries. Because it extends EJBLocalObject, no method
 * declares RemoteException, and the local home's create returns this type. Collections are raw
 * List and Map, so callers must cast their elements.
 */
package com.teldelor.pension.service.sales;

import com.teldelor.pension.service.sales.valueobject.GroupFieldOfficeVO;
import com.teldelor.pension.service.sales.valueobject.PlanVO;
import com.teldelor.pension.service.sales.valueobject.SalesRepVO;
import com.teldelor.pension.service.sales.valueobject.TransactionVO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for the sales service session bean.
 */
public interface SalesService extends EJBLocalObject {
	public PlanVO getPlanDetails(String planId, String contractId,
			String userId);

	public void approvePlanChanges(PlanVO plan, BigDecimal duplicateChk);

	public void discardPlanChanges(String planChangeHistoryId);

	/**
	 * Takes no arguments and returns nothing, so a caller gets no data back from this call itself.
	 */
	public void getApprovalStatusDropDowns();

	/**
	 * Returns a StringBuffer rather than a value object, unlike getSalesRepDetails, which returns
	 * a SalesRepVO for the same kind of code.
	 */
	public StringBuffer findSalesRepDetails(String salesRepCode);

	public List getPlanProductionDepositHistory(String contractNumber,
			String planId);

	/**
	 * transactionId is a boxed Integer, so the signature permits null.
	 */
	public TransactionVO getTransactionDetails(String participantSsn,
			Integer transactionId, String sessionUserId);

	public SalesRepVO getSalesRepDetails(String salesRepCode);

	public SalesRepVO getEmployeeDetail(String employeeId);

	public void updateSalesRepDetails(SalesRepVO salesRepVO,
			SalesRepVO oldSalesRepVO, BigDecimal duplicateChk);

	public void addSalesRepDetails(SalesRepVO salesRepVO,
			SalesRepVO oldSalesRepVO, BigDecimal duplicateChk);

	public GroupFieldOfficeVO getGroupFieldOfficeDetails(String gfoCode);

	public void updateTransactionDetails(TransactionVO transactionVO,
			BigDecimal version);

	public void updatePlanDetails(PlanVO planVO, BigDecimal version);

	/**
	 * Here duplicateChk is a boolean, while approvePlanChanges and the sales rep methods take a
	 * BigDecimal of the same name.
	 */
	public void addTransactionDetails(TransactionVO transactionVO,
			boolean duplicateChk, BigDecimal version);

	public List getPlanSalesRepsByEffectiveDate(Date effectiveDate,
			String contractNumber, String planId);

	public List getPlanAdvisorsByEffectiveDate(Date effectiveDate,
			String contractNumber, String planId);

	public List checkForInactiveSalesRepCode(List salesRepCode);

	public void approveTransaction(TransactionVO transactionVO,
			BigDecimal version, String sessionUserId);

	public void addGroupFieldOfficeDetails(GroupFieldOfficeVO groupFieldOfficeVO);

	public void updateGroupFieldOfficeDetails(
			GroupFieldOfficeVO groupFieldOfficeVO);

	public void getSalesHirarchyLookUpData();

	public List getGFOList(boolean flag);

	public void getTransactionLookupMappings();

	public Map getAutoSuggestPlanNames(String text);

	public Map getAutoSuggestSalesRepNames(String text, String type);

	public List getTpaCompensationFeedData(String contractNumber);

	public Map getPlanStatus(String contractNumber);

	public Map getTpaCompensationSummayData(String branchId, String contractId);

	public Map getBusinessIntelligenceSummayData(String branchId,
			String contractId);

	public Map getFieldCompensationSummayData(String branchId, String contractId);

	public List getBusinessInteligenceFeedData(String branchId, String contractId);

	public List getSrsFinanceFeedData(String branchId, String contractId);

	public List getMonthlyFieldCompFeedsData(String branchId, String contractId);

	/**
	 * asOfDate is a String here, whereas the effective-date lookups above take a java.util.Date.
	 */
	public List validateAdvisors(List advisors, String branchId,
			String contractId, String asOfDate, String planId);

	public void updateFeedRequestedEvent(String branchId, String status);

	public String getFeedRequestedEventStatus(String branchId);

	public boolean isSrsApolloBatchInProgress(String busDate);

	/**
	 * empId is boxed, so null can be passed alongside a sales rep code.
	 */
	public boolean isInactiveOrNoSalesRepExist(Integer empId,
			String salesRepCode);

	/**
	 * Takes an array of plan ids, not a List like checkForInactiveSalesRepCode.
	 */
	public List getExistingValidPlans(String[] planIds);

	public boolean checkDummyRvpDetailsForIVTransction(String srCode,
			String rvpName);

}
