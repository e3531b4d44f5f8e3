package com.teldelor.pension.service.order;

import com.teldelor.pension.documents.model.FeeDisclosureDocumentInfo;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO;
import com.teldelor.pension.event.periodicprocess.dao.ProcessProgressStatus;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.order.domain.OrderServiceConstants;
import com.teldelor.pension.service.order.exception.OrderServiceException;
import com.teldelor.pension.service.order.exception.PeopleSoftConnectionException;
import com.teldelor.pension.service.order.qdia.valueobject.VendorFeedbackVO;
import com.teldelor.pension.service.order.valueobject.Batch;
import com.teldelor.pension.service.order.valueobject.Contract;
import com.teldelor.pension.service.order.valueobject.DMEKitOrder;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureAnalyticsReportingVO;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureBusinessParamVO;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureGapReport;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO;
import com.teldelor.pension.service.order.valueobject.QDIABatchAndShipmentData;
import com.teldelor.pension.service.order.valueobject.QDIABatchContractData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * Local view of the order service, obtained from OrderServiceLocalHome.create(). Because it
 * extends EJBLocalObject, calls stay in the same JVM and arguments and results are passed by
 * reference, not copied. A list, set or map handed in or returned is therefore shared between
 * caller and bean.
 */
public interface OrderService extends EJBLocalObject {

    public int insertOrder(java.util.Date orderDate, java.lang.String orderTypeName);

    /**
     * Collections, lists and maps in this interface are raw types. The signature does not fix the
     * element type, so callers must cast each element and keep to what the bean puts in.
     */
    public java.util.Collection getDMEkitOrdersByStatus(String status) throws OrderServiceException;

    public java.util.Collection getDMEkitOrderIdsByStatusAndRunDate(String status,
            java.util.Date runDate);

    public void updateDMEkitOrderStatus(Integer orderId, String status) throws OrderServiceException;

    /**
     * The batch is passed by reference, so changes the bean makes to it are visible to the caller.
     */
    public DMEKitOrder getDMKitOrder(Batch orderBatch) throws OrderServiceException;

    public boolean isUpcomingPEDNotificationSent(Integer contractId, java.util.Date runDate);

    public boolean isEKitRequestedNotificationSent(Integer contractId, java.util.Date runDate);

    public void upsertContractNotification(Integer contractId, java.util.Date pedDate,
            java.util.Date requestDate, java.util.Date runDate);

    public java.util.Date getDMEkitRundate();

    /**
     * @return a list that contains ContractNumber.
     */
    public List getContractOverride();

    public void updateContractOverride(Integer contractId, java.util.Date runDate,
            Integer runProposal);

    public void updateStatusCodesPostXMLGeneration(Integer orderIdContractData,
            Integer orderStatusCode);

    public void updateStatusCodesPostFileTransfer(Integer orderIdContractData)	throws OrderServiceException;

    public void insertBatchDetails(Contract contract, Collection gaLevelRelations, Date runDate);

    public boolean isDMEKitRequired(Integer contractId, Integer eventNumber, java.util.Date runDate);

    public int getEKitsRequestedCount(Integer contractId, java.util.Date runDate);

    /**
     * Interface methods are implicitly public, so this one can be called like the others even
     * without the modifier.
     */
    void prepareAnsSendJMSMessage(Event event) throws SystemException;

    public void upsertDMEkitRundate(Date runDate);

    public List getOutstandingReportItems(Date fromDate, int includeOverride, int status);

    /**
     * The list is shared with the bean, not copied, so other threads must leave it unchanged until
     * the call returns.
     */
    public int updateEmployeeStatusAndMailedDates(List batch);

    public List updateQDIAVendorFeedbackStatus(List vendorFeedbackData);

    public int getEmployeeCountForContract(VendorFeedbackVO feedback);

    public int getProposalNumForContract(Integer contractId);

    public List getContractIdsForAnnualNoticeReminderProcess();

    /**
     * The set is passed by reference; leave it unchanged until the call returns.
     */
    public int updateCompletedShipmentStatus(java.util.Set shipIdSet);
    
    public java.util.Collection getDMFundListForLCInvestmentId() throws OrderServiceException;

    /**
     * Persist qdia order data to database.
     * 
     * @param batch
     *            batch order data
     * @return primary key for this qdia order data
     */
    public int insertQDIAOrderData(Batch batch) throws OrderServiceException;

    /**
     * Get a list of qdia ps order data.
     * 
     * @param status
     *            qdia order status
     * @return ps order data list
     */
    public List getOrderQdiaPsDataByStatus(String status)
	    throws PeopleSoftConnectionException, OrderServiceException;

    /**
     * Persist data in qdia batch contract data
     * 
     * @param batchContractDataList
     *            list of BatchContractData objects
     */
    public void insertQdiaBatchContractData(List batchContractDataList) throws OrderServiceException;

    /**
     * This method will insert data into the order_ps_data table. This method
     * will create a batch with status in progress and batch type order qdia.
     * 
     * @param batchDataVO
     *            with batchType, statusCode, batch Date, processName
     * @return Map with 1.contractDetails list; 2.totalcontracts; 3.orderPsDataId
     */
    public Map insertPSData(Batch batchDataVO) throws PeopleSoftConnectionException,
    		OrderServiceException;

    /**
     * This method will get PS order data from batch Id and use those data to
     * generate xml notification file. Generate xml notification from the order
     * data stored in PS order data table
     * 
     * @param orderId
     * @throws OrderServiceException
     */
    public List getQDIANotificationXmlData(int orderId) throws OrderServiceException;

    /**
     * Inserts data in qdiaBatchContractRejectedData table
     * 
     * @param batchId
     * @param batchContractId
     * @param rejectionReasonList
     * @throws OrderServiceException
     */
    public void insertQdiaBatchContractRejectedData(int batchId, int batchContractId,
    		ArrayList rejectionReasonList)	throws OrderServiceException;
    
    /**
     * Retrieve all qdia batch contract data records that have 'Notification send'
     * status and latest statust date = previous day
     * 
     * @return qdiaBatchContractData List
     * @throws OrderServiceException
     */
    public List getQdiaBatchContractData() throws OrderServiceException;
    
    /**
     * Returns a Map of batches; getOrderByBatchTypeAndStatus further down has a similar name but
     * returns a single Batch.
     */
    public Map getOrdersBatchByTypeAndStatus(String batchType, String status)
        throws OrderServiceException;

    /**
     * Updates OrderBatch, OrderQdiaBatchContractData status and creates Filtered Batch
     * 
     * @param qdiaBatchData
     * @throws OrderServiceException
     */
    public void processQdiaXmlGeneratedStatus(QDIABatchAndShipmentData qdiaBatchData)
        throws OrderServiceException;
    /**
     * Updates the OrderBatch status code, ftp date & remote file name for provided batch id
     * 
     * @param orderIdContractData
     * @param orderType
     * @throws OrderServiceException
     */
    public void updateQdiaStatusCodesPostFileTransfer(Integer orderIdContractData, String orderType)
        throws OrderServiceException;

    /**
     * Updates the OrderQdiaBatchContractData for the given batchId and contractId with given status
     * and status code
     * 
     * @param batchId
     * @param contractNumber
     * @param emailStatus
     * @throws OrderServiceException
     */
    public void updateQdiaBatchContractStatus(Integer batchId, String contractNumber,
            String emailStatus) throws OrderServiceException;

    /**
     * Retrieves list of contracts for which QDIA Vendor FTP completed successfully
     */
    public List getQdiaBatchContractForFTPCompleted() throws OrderServiceException;

    /**
     * Retrieves list of contracts which are due for creating a order. But order not created
     * 
     * @param dmeKitOrderLabel
     * @param qdiaOrderLabel
     * @param runDate
     * @param overdueHours
     * @throws OrderServiceException
     */
    public List getOverdueMailingDataByStatusAndHours(String dmeKitOrderLabel, String qdiaOrderLabel, String runDate,int overdueHours) throws OrderServiceException;

    /**
     * Updates all pending qdia records
     */
    public void updateQdiaBatchContractPsStatus(QDIABatchContractData updateContractData)
    	throws OrderServiceException;

	/**
	 * PeopleSoftConnectionException is declared apart from OrderServiceException, so callers can
	 * catch a failed connection ahead of other service failures.
	 */
	public String getSecureXMLId() throws PeopleSoftConnectionException, OrderServiceException;
	
	public Map getRejectedContracts(Integer BatchId, String contractNumber) throws OrderServiceException;
	/**
	 * Creates a CoFiduication batch records.
	 * @param orderBatch
	 * @param cofiDetails
	 * @param update
	 * @param createdById
	 * @throws OrderServiceException
	 */
	public Map createAndModifyCoFidBatchDetails(Batch orderBatch,
			Map cofiDetails, boolean update, String createdById) throws OrderServiceException;

    //---------------------FEE DISCLOSURE METHODS------------------//
	public Date getUpcomingPEDNotificationSentDate(Integer contractId, Date pedDate);

	public void insertFeeDisclosureBatchContract(FeeDisclosureBatchContractVO createBatchContractVO);

	public void updateFeeDisclosureBatchContract(FeeDisclosureBatchContractVO updateBatchContractVO);

	public void insertFeeDisclosureShipmentContract(FeeDisclosureShipmentContractVO createShipmentContractVO);

	public void updateFeeDisclosureShipmentContract(FeeDisclosureShipmentContractVO updateShipmentContractVO);

	public List getAllPendingFeeDisclosureBatches();

	public void updateBatchAndOrShipmentStatusCode(Integer batchId,	Integer shipmentId, String orderType, String orderStatusCode) ;
		
	public void insertShipment(Integer orderBatchId, Integer shipNo, String orderType, int shipmentStatus);
	
	/**
	 * Only the connection exception is declared here, so other failures can reach the caller only
	 * as unchecked exceptions.
	 */
	public boolean isPeopleSoftCheckListCompletedForContract(int contractId)
		throws PeopleSoftConnectionException;
	
	/**
	 * EJBException is unchecked, so this clause does not force callers to catch it. Any system
	 * failure in a local call reaches the caller as EJBException whether or not it is declared.
	 */
	public LinkedHashMap getContractsForFeeDisclosureTrigger(Date runDate)
			throws EJBException;
	
	public void insertFeeDisclosureRecipient(List feeDisclosureRecipientsList) throws OrderServiceException;
	

	public void updateFeeDisclosureRecipientDistributionStatus(int contractId,
			long profileId, Date date, String distribution);

	public boolean isDisclosureViewedByUser(int contractId, String userId,
			Date runDate);

	/**
	 * Unlike the void update methods around it, this one reports a boolean result to the caller.
	 */
	public boolean updateFeeDisclosureRecipientViewedIndicator(int contractId,
			long profileId, Date date, String viewedIndicator);

	public int getFeeDisclosureShipment(int contractId) ;

	public void createFeeDisclosureShipmentContract(FeeDisclosureShipmentContractVO shipmentContractData);
	
	/**
	 * Overload of the single-argument form below. This one takes an order id and a recipient list;
	 * that one takes a prepared batch contract value object. The different arity keeps calls
	 * unambiguous, even with null arguments.
	 */
	public void createFeeDisclosureBatchContract(int orderId, List feeDisclsoureRecipientList);

	public void createFeeDisclosureBatchContract(FeeDisclosureBatchContractVO batchContractData);

	public boolean isAllRecipientsBouncedBack(int contractId, String userId,
			Date runDate);
	
	public List getContractsForFee60DayNotificationTrigger(Date dueDateMin, Date dueDateMax) throws OrderServiceException;
	
	public List getActiveFeeDisclosureRecipients(String contractNumber);

	/**
	 * The throws clause is only informational; EJBException is unchecked, so callers compile
	 * without handling it.
	 */
	public FeeDisclosureDocumentInfo getInforceFeeDisclosurePdfDetails(int contractId, int prodRecordId) throws EJBException;
	
	public ProcessProgressStatus getProcessStatusFor60DayTriggerProcess(String processName);
	
	public void updateProcessStatusFor60DayTriggerProcess(String processName, EventPeriodicProcessDAO.ProcessStatus status, String errorMessage);
	
	public void updateFeeDisclosureShipmentContractStatus(int batchId, int shipmentId, List feeDisclosureRecipients);
	
	public void doFullfillmentForFeeDisclsourePDF(OrderServiceConstants.FeeDisclosurePdfTypes feeDistype, FeeDisclosureBatchContractVO batchContractData, FeeDisclosureShipmentContractVO shipmentContractData);
	
	public int doFullfillmentForAIMSFeeDisclsourePDF(FeeDisclosureBatchContractVO batchContractData,FeeDisclosureShipmentContractVO shipmentContractData);

	/**
	 * The contract id is a String here, while the other methods take it as int or Integer; convert
	 * it before calling.
	 */
	public void triggerSixtyDayNotificationEvent(String contractId, int proposalNumber, Date runDate);	
	
	public int getBatchIdForFeeDisclosureReport(int contractId, Date runDate,String reportIdType);
	
	public boolean isUserARecipientForFeeDisclsoureReport(int contractId, long psProfileId, Date runDate,String userId);
	
	public Map getBatchAndShipmentsToBeAcknowledged();
	
	public List getFeeDisclosureContractsForAcknowledgement(int batchId, int shipmentId);
	
	public void updateShipContractAndShipmentStatus(List orderShipmentContractIdList, int shipmentId,int batchId);

	public List getFeeDisclosureOutstandingReportItems(Date endDate,int shipmentId);
	
	/**
	 * Both parameters are plain Strings, so any batch type and status can be passed, whatever the
	 * parameter names suggest.
	 */
	public Batch getOrderByBatchTypeAndStatus(
			String batchTypeAIMSMonthlyFeeDisclosureDue, String processProgressPending);
	
	public List getContractsForFeeDisclosureReviewReport();
	
	public void updateOrderStatus(Integer orderId, String statusCode)throws OrderServiceException ;
	
	public void createFDReviewReportOrder(Batch orderBatch)throws OrderServiceException ;
	
	public FeeDisclosureGapReport getFeeDisclosureGapReport(FeeDisclosureBusinessParamVO feeDisclosureBusinessParamVO);

	public FeeDisclosureAnalyticsReportingVO getFeeDisclosureAnalyticsReportingDataItems();

	public List getUnallocatedContractsForSixtyDayTrigger(Date startDate);
	
	public List getUnallocatedContractsForInforceTrigger();	
	
	public ProcessProgressStatus getProcessStatus(String processName, EventPeriodicProcessDAO.ProcessType processType);
	
	public void updateProcessStatus(String processName, EventPeriodicProcessDAO.ProcessType processType,
			EventPeriodicProcessDAO.ProcessStatus status, String errorMessage) ;


	public Map getContractsForFullLevelDisclosureTrigger();
	
	public List getAllPendingAIMSFundFeeBatches();

	public Map getContractsForAnnualInforceTrigger();

	public boolean isAnnualRequestContract(int contractId, Date runDate, String userId);
	
	/**
	 * Despite its name, the first parameter is whatever ProcessStatus should be recorded; the type
	 * admits every status value, not only a failed one.
	 */
	public void updateProcessProgressStatusForEmployeeInformationChanges(EventPeriodicProcessDAO.ProcessStatus failed,
			String processName, String errMsg) throws SystemException ;
		
	public ProcessProgressStatus getProcessStatusForEmployeeInformationChangedInfoProcess(String processName);

}
