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

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Remote interface of the order service.
 */
public interface OrderServiceRemote extends javax.ejb.EJBObject {

	/**
	 * Describe <code>insertOrder</code> method here.
	 * 
	 * @param batchCeasedRunDate
	 *            a <code>Date</code> value
	 * @param batchSourceCode
	 *            a <code>String</code> value
	 * @return an <code> int </code> value which should be the order id
	 * @exception RemoteException
	 *                if an error occurs
	 */

	public int insertOrder(java.util.Date batchCeasedRunDate,
			String batchSourceCode) throws RemoteException;

	/**
	 * This method fetches orders issued by the Continuous Improvement process
	 * 
	 * @param statusCode
	 *            a <code>String</code> value
	 * @return a <code>Collection</code> value
	 * @exception OrderServiceException
	 *                if an error occurs
	 * @exception RemoteException
	 *                if an error occurs
	 */

	public java.util.Collection getDMEkitOrdersByStatus(String statusCode)
			throws com.teldelor.pension.service.order.exception.OrderServiceException,
			RemoteException;

	/**
	 * Describe <code>getDMEkitOrderIdsByStatusAndRunDate</code> method here.
	 * 
	 * @param orderOutputStatusCode
	 *            a <code>String</code> value
	 * @param lastBatchCEASEDRunDate
	 *            a <code>Date</code> value
	 * @return a <code>Collection</code> value
	 * @exception RemoteException
	 *                if an error occurs
	 */

	public java.util.Collection getDMEkitOrderIdsByStatusAndRunDate(
			String orderOutputStatusCode,
			java.util.Date lastBatchCEASEDRunDate) throws RemoteException;

	/**
	 * Describe <code>updateDMEkitOrderStatus</code> method here.
	 * 
	 * @param orderId
	 *            an <code>Integer</code> value
	 * @param statusCode
	 *            a <code>String</code> value
	 * @exception OrderServiceException
	 *                if an error occurs
	 * @exception RemoteException
	 *                if an error occurs
	 */

	public void updateDMEkitOrderStatus(
			java.lang.Integer orderId,
			java.lang.String statusCode)
			throws com.teldelor.pension.service.order.exception.OrderServiceException,
			RemoteException;

	/**
	 * Describe <code>getDMKitOrder</code> method here.
	 * 
	 * @param batchVO
	 *            a <code>Batch</code> value
	 * @return a <code>DMEKitOrder</code> value
	 * @exception OrderServiceException
	 *                if an error occurs
	 * @exception RemoteException
	 *                if an error occurs
	 */

	public DMEKitOrder getDMKitOrder(
			com.teldelor.pension.service.order.valueobject.Batch batchVO)
			throws com.teldelor.pension.service.order.exception.OrderServiceException,
			RemoteException;

	/**
	 * This method determines if an upcoming PED notification has already been
	 * sent for the participant, by looking up the Last PED Date on the Contract
	 * Notification History table, for a row with the same contract number and
	 * Question 13 response date = Last PED Date. If this record if found,
	 * method will return TRUE
	 * 
	 * @param contractNumber
	 *            a <code>Integer</code> value
	 * @param lastPedDate
	 *            a <code>Date</code> value
	 * @return a <code>boolean</code> value
	 * @exception RemoteException
	 *                if an error occurs
	 */

	public boolean isUpcomingPEDNotificationSent(java.lang.Integer contractNumber,
			java.util.Date lastPedDate) throws RemoteException;

	/**
	 * Describe <code>isEKitRequestedNotificationSent</code> method here.
	 * 
	 * @param contractNumber
	 *            an <code>Integer</code> value
	 * @param runDate
	 *            a <code>Date</code> value
	 * @return a <code>boolean</code> value
	 * @exception RemoteException
	 *                if an error occurs
	 */

	public boolean isEKitRequestedNotificationSent(
			java.lang.Integer contractNumber,
			java.util.Date runDate) throws RemoteException;

	/**
	 * This method adds a row to the Contract Notification History table
	 * 
	 * @param contractNumber
	 *            an <code>Integer</code> value
	 * @param questionThirteenResponseDate
	 *            a <code>Date</code> value
	 * @param contractNotificationDate
	 *            a <code>Date</code> value
	 * @param lastPedDate
	 *            a <code>Date</code> value
	 * @exception RemoteException
	 *                if an error occurs
	 */

	public void upsertContractNotification(
			java.lang.Integer contractNumber,
			java.util.Date questionThirteenResponseDate,
			java.util.Date contractNotificationDate,
			java.util.Date lastPedDate) throws RemoteException;

	/**
	 * This method reads the rundate from the notification history table
	 * 
	 * @return a <code> Date </code> value
	 * @exception RemoteException
	 *                if an error occurs
	 */
	public Date getDMEkitRundate() throws RemoteException;

	/**
	 * This method returns the records in the contract override table which have
	 * the STATUS_CODE = 'NEW_NOT_FIRST' in Continuous Improvement tables
	 * 
	 * @return a <code>List</code> value
	 * @exception RemoteException
	 *                if an error occurs
	 */

	public List getContractOverride() throws RemoteException;

	/**
	 * This method updates the LAST_EKIT_ORDER_DATE and status to EKIT_ORDERED
	 * in the STATISTICS_CODE field on successful trigger, on the contract
	 * override table. Also updates the NEW_NOT_FIRST override status to
	 * OVERRIDE_COMPLETED
	 * 
	 * @param contractNumber
	 *            an <code>Integer</code> value
	 * @param runDate
	 *            a <code>Date</code> value
	 * @param contractNotificationHistoryId
	 *            a <code>Integer</code> value
	 * @exception RemoteException
	 *                if an error occurs
	 */

	public void updateContractOverride(
			java.lang.Integer contractNumber,
			java.util.Date runDate,
			java.lang.Integer contractNotificationHistoryId)
			throws RemoteException;

	/**
	 * update the batch and shipment status codes post DME KIT Request Extract
	 * XML is generated
	 * 
	 * @param batchId
	 *            a <code>Integer</code> value
	 * @param shipmentId
	 *            a <code>Integer</code> value
	 * @exception RemoteException
	 *                if an error occurs
	 */

	public void updateStatusCodesPostXMLGeneration(
			java.lang.Integer batchId,
			java.lang.Integer shipmentId) throws RemoteException;

	/**
	 * update the batch and shipment status codes post DME KIT Request
	 * Confirmation XML is FTP to people soft
	 * 
	 * @param lastBatchInputFileID
	 *            a <code>Integer</code> value
	 * @exception OrderServiceException
	 *                if an error occurs
	 * @exception RemoteException
	 *                if an error occurs
	 */

	public void updateStatusCodesPostFileTransfer(java.lang.Integer lastBatchInputFileID) throws com.teldelor.pension.service.order.exception.OrderServiceException,	RemoteException;

	/**
	 * This method inserts details into the CO_FID_BATCH_CONTRACT table.
	 * 
	 * @param validContractsForCoFIDOrderFile
	 *            a <code>Contract</code> value
	 * @param recipientsDataSet
	 *            a <code>Collection</code> value
	 * @param lastEkitOrderRunDate
	 *            a <code>Date</code> value
	 * @exception RemoteException
	 *                if an error occurs
	 */

	public void insertBatchDetails(Contract validContractsForCoFIDOrderFile, Collection recipientsDataSet, Date lastEkitOrderRunDate) throws RemoteException;

	/**
	 * This method checks if the DME Kit Notification for a given contract has
	 * been requested since the last order request date
	 * 
	 * @param contractNumber
	 *            an <code>Integer</code> value
	 * @param questionThirteenResponseDate
	 *            an <code>Integer</code> value
	 * @param lastOrderRequestDate
	 *            a <code>Date</code> value
	 * @return a <code>boolean</code> value
	 * @exception RemoteException
	 *                if an error occurs
	 */

	public boolean isDMEKitRequired(java.lang.Integer contractNumber,
			java.lang.Integer questionThirteenResponseDate,
			java.util.Date lastOrderRequestDate) throws RemoteException;

	/**
	 * This method determines if any DME Kit notifications for a given contract
	 * have been sent since the Rundate
	 * 
	 * @param contractNumber
	 *            an <code>Integer</code> value
	 * @param runDate
	 *            a <code>Date</code> value
	 * @return an <code>int</code> value
	 * @exception RemoteException
	 *                if an error occurs
	 */

	public int getEKitsRequestedCount(java.lang.Integer contractNumber,
			java.util.Date runDate) throws RemoteException;

	/**
	 * put sent to vendor notification in the input queue of ContinuousImprovemet
	 * Message Driven bean
	 * 
	 * @param event
	 *            an <code>Event</code> value
	 * @exception SystemException
	 *                if an error occurs
	 * @exception RemoteException
	 *                if an error occurs
	 */

	public void prepareAnsSendJMSMessage(com.teldelor.pension.event.Event event)throws SystemException, RemoteException;

	/**
	 * This method updates the LAST_EKIT_ORDER_DATE field on successful trigger,
	 * on the table for last run date
	 * 
	 * @param runDate
	 *            a <code>Date</code> value
	 * @exception RemoteException
	 *                if an error occurs
	 */

	public void upsertDMEkitRundate(Date runDate) throws RemoteException;

	/**
	 * This method fetches All outstanding reports records from qdia_notice
	 * 
	 * @param rundate
	 *            a <code>Date</code> value
	 * @param fetchIndex
	 *            a <code>int</code> value
	 * @param batchSize
	 *            a <code>int</code> value
	 * @return a <code>List</code> value
	 * @exception RemoteException
	 *                if an error occurs
	 */
	public List getOutstandingReportItems(java.util.Date rundate, int fetchIndex, int batchSize) throws RemoteException;

	/**
	 * 
	 * This method updates the records from batch table
	 * 
	 * @param listForUpdate
	 *            <code>java.util.List</code> list of valueobjects.
	 * @return <code>int</code> returns the number of fetched records from batch
	 *         table
	 * @exception RemoteException
	 *                if an error occurs
	 */

	public int updateEmployeeStatusAndMailedDates(List listForUpdate) throws RemoteException;

	/**
	 * This method updates the records from qdia_billing table
	 * 
	 * @param listForUpdate
	 *            <code>java.util.List</code> list of valueobjects.
	 * @return <code>List</code> returns the list of updated qdia vendor value
	 *         object.
	 * @exception RemoteException
	 *                if an error occurs
	 */

	public List updateQDIAVendorFeedbackStatus(List listForUpdate) throws RemoteException;

	/**
	 * This method fetches total number of unprocessed employee count from batch
	 * table
	 * 
	 * @param vo
	 *            a <code>VendorFeedbackVO</code> value
	 * @return a <code>int</code> value which specifies employee count
	 * @exception RemoteException
	 *                if an error occurs
	 */

	public int getEmployeeCountForContract(VendorFeedbackVO vo) throws RemoteException;

	/**
	 * Returns a primitive int, so a contract without a proposal cannot be reported as null through
	 * this call.
	 */
	public int getProposalNumForContract(Integer contractNumber) throws RemoteException;

	/**
	 * This method will fetch all the qualified contracts for Annual Notice
	 * Reminder process. The criteria for fetching qualified contracts is to
	 * find record contracts from the notices table where question 13 is answered
	 * and notice is created and not in match criteria table.
	 * 
	 * @return list
	 * @exception RemoteException
	 *                if an error occurs
	 */
	public List getContractIdsForAnnualNoticeReminderProcess() throws RemoteException;

	/**
	 * Take the list of orders and gets each order_ps_data from
	 * ORDER_PS_QDIA_DATA table and create shipment contract based on the shipment
	 * ID and contract number from the batch detail which are then inserted into the
	 * SHIPMENT_CONTRACT table. Finally, the orders are moved to
	 * ORDER_PS_DATA_COMPLETE. During this process, if any of the parts (PS data,
	 * Shipment contract creation or Move to complete table) might fail, USER_ DATA
	 * of the order will be updated with the correct error message, and the order
	 * will remain in ORDER_PS_DATA_WORKING (not getting moved to completed).
	 * 
	 * @param shipmentDetails
	 *            <code>java.util.Set</code> List of data (orderPsDataId, batchId,
	 *            shipmentId).
	 * @return <code>int</code> success (1) or failure (0).
	 * @exception RemoteException
	 *                if an error occurs
	 */
	public int updateCompletedShipmentStatus(Set shipmentDetails) throws RemoteException;

	/**
	 * Takes no arguments. OrderServiceException is declared beside RemoteException, so a service
	 * failure and a transport failure reach the caller as different types.
	 */
	public Collection getDMFundListForLCInvestmentId() throws com.teldelor.pension.service.order.exception.OrderServiceException, RemoteException;

	/**
	 * Methods implemented for CoFID
	 */

	public int insertQDIAOrderData(com.teldelor.pension.service.order.valueobject.Batch batchVO) throws com.teldelor.pension.service.order.exception.OrderServiceException, RemoteException;

	/**
	 * PeopleSoftConnectionException is declared apart from OrderServiceException. This lets
	 * callers tell a PeopleSoft connection failure from any other service failure, so keep the two
	 * catches distinct.
	 */
	public List getOrderQdiaPsDataByStatus(String statusCode) throws com.teldelor.pension.service.order.exception.PeopleSoftConnectionException, com.teldelor.pension.service.order.exception.OrderServiceException, RemoteException;

	public void insertQdiaBatchContractData(List contractForCoFIDOrderFile) throws com.teldelor.pension.service.order.exception.OrderServiceException, RemoteException;

	/**
	 * As with getOrderQdiaPsDataByStatus, a PeopleSoft connection failure reaches the caller as
	 * its own exception, separate from OrderServiceException.
	 */
	public Map insertPSData(com.teldelor.pension.service.order.valueobject.Batch batchVO) throws com.teldelor.pension.service.order.exception.PeopleSoftConnectionException,
			com.teldelor.pension.service.order.exception.OrderServiceException, RemoteException;

	public List getQDIANotificationXmlData(int quarterNumber) throws com.teldelor.pension.service.order.exception.OrderServiceException, RemoteException;

	/**
	 * rejectedContractsAsStrings is declared as ArrayList, so callers must pass that class or a
	 * subclass. A plain List does not match this signature.
	 */
	public void insertQdiaBatchContractRejectedData(int fileGeneratedQuarter,
			int batchId, ArrayList rejectedContractsAsStrings)
			throws OrderServiceException, RemoteException;

	/**
	 * Returns a raw List. The element type is not fixed by the signature, so callers cast each
	 * element.
	 */
	public List getQdiaBatchContractData() throws com.teldelor.pension.service.order.exception.OrderServiceException, RemoteException;

	/**
	 * Returns a raw Map whose key and value types the signature leaves open.
	 * getOrderByBatchTypeAndStatus takes the same pair of Strings but returns a single Batch.
	 */
	public Map getOrdersBatchByTypeAndStatus(String batchType, String status) throws com.teldelor.pension.service.order.exception.OrderServiceException,
			RemoteException;

	public void processQdiaXmlGeneratedStatus(QDIABatchAndShipmentData batchAndShipmentData) throws com.teldelor.pension.service.order.exception.OrderServiceException, RemoteException;

	/**
	 * The target status is passed in. updateStatusCodesPostFileTransfer, by contrast, takes only
	 * the batch input file id.
	 */
	public void updateQdiaStatusCodesPostFileTransfer(java.lang.Integer batchId, java.lang.String strStatus) throws com.teldelor.pension.service.order.exception.OrderServiceException, RemoteException;

	/**
	 * Carries two separate status Strings, one for the batch contract and one for the FTP step.
	 */
	public void updateQdiaBatchContractStatus(Integer batchId,
			String batchContracStrStatus, String ftpStatus)
			throws OrderServiceException, RemoteException;

	public List getQdiaBatchContractForFTPCompleted() throws OrderServiceException, RemoteException;

	public void updateQdiaBatchContractPsStatus(QDIABatchContractData batchContractData) throws com.teldelor.pension.service.order.exception.OrderServiceException, RemoteException;

	/**
	 * startHours and endHours are Strings, so the type does not ensure that they hold numbers.
	 * fetchCondition is a plain int.
	 */
	public List getOverdueMailingDataByStatusAndHours(String statusCode,
			String startHours, String endHours, int fetchCondition)	throws OrderServiceException, RemoteException;

	/**
	 * The PeopleSoft connection failure is declared separately here too, so a caller can handle an
	 * unreachable PeopleSoft apart from other errors while asking for the id.
	 */
	public String getSecureXMLId() throws PeopleSoftConnectionException, OrderServiceException, RemoteException;

	public Map getRejectedContracts(Integer batchId, String statusCode)	throws OrderServiceException, RemoteException;

	/**
	 * Takes an Integer and a Date and returns a Date. Because the result is a reference, it may be
	 * null through this signature.
	 */
	public java.util.Date getUpcomingPEDNotificationSentDate(
			java.lang.Integer questionThirteenResponseDate,	java.util.Date lastPedDate) throws RemoteException;

	/**
	 * insertFeeDisclosureBatchContract, updateFeeDisclosureBatchContract and the one-argument
	 * createFeeDisclosureBatchContract all take the same FeeDisclosureBatchContractVO. A wrong
	 * choice among them still compiles.
	 */
	public void insertFeeDisclosureBatchContract(FeeDisclosureBatchContractVO batchContractVo) throws RemoteException;

	public void updateFeeDisclosureBatchContract(FeeDisclosureBatchContractVO batchContractVo) throws RemoteException;

	/**
	 * insertFeeDisclosureShipmentContract, updateFeeDisclosureShipmentContract and
	 * createFeeDisclosureShipmentContract all take the same FeeDisclosureShipmentContractVO. A
	 * wrong choice among them still compiles.
	 */
	public void insertFeeDisclosureShipmentContract(FeeDisclosureShipmentContractVO shipmentVo) throws RemoteException;

	public void updateFeeDisclosureShipmentContract(FeeDisclosureShipmentContractVO shipmentVo) throws RemoteException;

	public List getAllPendingFeeDisclosureBatches() throws RemoteException;

	/**
	 * Both ids and both status codes are reference types, so the signature admits null for any of
	 * them.
	 */
	public void updateBatchAndOrShipmentStatusCode(
			java.lang.Integer batchId,
			java.lang.Integer shipmentId,
			String batchStatusCode,
			String shipmentStatusCode) throws RemoteException;

	/**
	 * maxNoOfContractsPerShipment is a boxed Integer and may be null through this signature.
	 * testId is a primitive int and always carries a value.
	 */
	public void insertShipment(
			java.lang.Integer batchId,
			java.lang.Integer maxNoOfContractsPerShipment,
			String orderPSCompleteId,
			int testId)
			throws RemoteException;

	/**
	 * Declares PeopleSoftConnectionException but not OrderServiceException. Any other failure can
	 * reach a remote caller only as RemoteException.
	 */
	public boolean isPeopleSoftCheckListCompletedForContract(int batchId)
			throws PeopleSoftConnectionException, RemoteException;

	/**
	 * Returns LinkedHashMap rather than Map, so insertion-order iteration is part of the contract.
	 * Widening the return type to Map would drop that guarantee for callers.
	 */
	public LinkedHashMap getContractsForFeeDisclosureTrigger(Date run)
			throws RemoteException;

	public void insertFeeDisclosureRecipient(List recipientList)
			throws OrderServiceException, RemoteException;

	/**
	 * statusCode is a long here, while the status codes elsewhere in this interface are Strings.
	 * The batch number is an int.
	 */
	public void updateFeeDisclosureRecipientDistributionStatus(
			int batchNumber,
			long statusCode,
			Date when,
			String userName) throws RemoteException;

	public boolean isDisclosureViewedByUser(
			int contractid,
			String userprofileid,
			Date run) throws RemoteException;

	/**
	 * contractNmber is a long, and the view timestamp arrives as a String. Its format is not
	 * checked by the type.
	 */
	public boolean updateFeeDisclosureRecipientViewedIndicator(
			int batchNumber,
			long contractNmber,
			Date runDate,
			String strViewTstmp) throws RemoteException;

	public int getFeeDisclosureShipment(int maxNoOfContractsPerShipment)
			throws RemoteException;

	public void createFeeDisclosureShipmentContract(
			FeeDisclosureShipmentContractVO shipmentContractVo)
			throws RemoteException;

	/**
	 * Overloaded with the one-argument form below. Over IIOP, overloaded names travel as mangled
	 * operation names, as the two remove forms do in the home tie, so both forms stay reachable
	 * remotely.
	 */
	public void createFeeDisclosureBatchContract(
			int src,
			List batchContractList) throws RemoteException;

	public void createFeeDisclosureBatchContract(
			FeeDisclosureBatchContractVO batchContractVo)
			throws RemoteException;

	/**
	 * The second argument, rundate, is a String and the third is a Date. Values must be passed by
	 * these types, in this order.
	 */
	public boolean isAllRecipientsBouncedBack(
			int contractIdData,
			String rundate,
			Date userName) throws RemoteException;

	/**
	 * Both arguments are Dates, run date first and ceased date second. A swapped pair still
	 * compiles, so check the order at each call.
	 */
	public List getContractsForFee60DayNotificationTrigger(
			Date rundate,
			Date ceasedDate)
			throws OrderServiceException, RemoteException;

	/**
	 * The contract number is a String here, while other methods in this interface take it as an
	 * int, long or Integer.
	 */
	public java.util.List getActiveFeeDisclosureRecipients(
			java.lang.String contractNumber) throws RemoteException;

	public FeeDisclosureDocumentInfo getInforceFeeDisclosurePdfDetails(
			int proposalNum,
			int docSequenceId) throws RemoteException;

	/**
	 * Reads the status by process name alone. getProcessStatus also takes a ProcessType.
	 */
	public ProcessProgressStatus getProcessStatusFor60DayTriggerProcess(
			String name) throws RemoteException;

	/**
	 * The status is typed EventPeriodicProcessDAO.ProcessStatus rather than a free String. The
	 * message is free text.
	 */
	public void updateProcessStatusFor60DayTriggerProcess(
			String processName,
			EventPeriodicProcessDAO.ProcessStatus runStatus,
			String message) throws RemoteException;

	/**
	 * contractList is a raw List; the signature does not fix its element type.
	 */
	public void updateFeeDisclosureShipmentContractStatus(
			int shipmentId,
			int proposalNum,
			List contractList) throws RemoteException;

	/**
	 * The PDF type comes from OrderServiceConstants.FeeDisclosurePdfTypes. This form returns
	 * nothing, while the AIMS form below returns an int.
	 */
	public void doFullfillmentForFeeDisclsourePDF(
			OrderServiceConstants.FeeDisclosurePdfTypes feeDisclosurePdfTypes,
			FeeDisclosureBatchContractVO feeDisclosureBatchContractVO,
			FeeDisclosureShipmentContractVO feeDisclosureShipmentContractVO)
			throws RemoteException;

	/**
	 * Takes the same two value objects as doFullfillmentForFeeDisclsourePDF but no PDF type, and
	 * returns an int.
	 */
	public int doFullfillmentForAIMSFeeDisclsourePDF(
			FeeDisclosureBatchContractVO feeDisclosureBatchContractVO,
			FeeDisclosureShipmentContractVO feeDisclosureShipmentContractVO)
			throws RemoteException;

	/**
	 * The cycle date is the last argument. The batch source code is a String, like the one
	 * insertOrder takes.
	 */
	public void triggerSixtyDayNotificationEvent(
			String batchSourceCode,
			int i,
			Date cycleDate) throws RemoteException;

	/**
	 * @param int contractId
	 * @param Date pedDate
	 * @param String status
	 * @return int Batch Id
	 */
	public int getBatchIdForFeeDisclosureReport(
			int contractId,
			Date pedDate,
			String status) throws RemoteException;

	/**
	 * @param int contractNumber
	 * @param long batchNumber
	 * @param Date ceasedDate
	 * @param String userProfileId
	 * @return boolean isUserARecipient
	 */
	public boolean isUserARecipientForFeeDisclsoureReport(
			int contractNumber,
			long batchNumber,
			Date ceasedDate,
			String userProfileId) throws RemoteException;

	/**
	 * @return Map of batchid and shipmentid
	 */
	public Map getBatchAndShipmentsToBeAcknowledged() throws RemoteException;

	/**
	 * @param int batchId
	 * @param int shipmentId
	 * @return List of FeeDisclosureShipmentContract Objects
	 */
	public List getFeeDisclosureContractsForAcknowledgement(
			int batchId,
			int shipmentId) throws RemoteException;

	/**
	 * @param shipmentContractList
	 * @param batchId
	 * @param shipmentId
	 * 
	 * @throws RemoteException
	 */
	public void updateShipContractAndShipmentStatus(
			List shipmentContractList,
			int batchId,
			int shipmentId) throws RemoteException;

	/**
	 * Takes a batch size but no fetch index, unlike getOutstandingReportItems. The signature
	 * therefore offers no way to ask for a later slice.
	 */
	public List getFeeDisclosureOutstandingReportItems(
			Date runDate,
			int batchSize) throws RemoteException;

	public Batch getOrderByBatchTypeAndStatus(
			String batchTypeCode,
			String status) throws RemoteException;

	public List getContractsForFeeDisclosureReviewReport()
			throws RemoteException;

	/**
	 * Takes the same argument types as updateDMEkitOrderStatus. Both declare
	 * OrderServiceException, which callers must handle.
	 */
	public void updateOrderStatus(
			Integer orderId,
			String statusCode) throws OrderServiceException, RemoteException;

	public void createFDReviewReportOrder(Batch batchvo)
			throws OrderServiceException, RemoteException;

	public FeeDisclosureGapReport getFeeDisclosureGapReport(
			FeeDisclosureBusinessParamVO feeDisclosureBusinessParamVO)
			throws RemoteException;

	public FeeDisclosureAnalyticsReportingVO getFeeDisclosureAnalyticsReportingDataItems()
			throws RemoteException;

	/**
	 * Takes a run date, whereas getUnallocatedContractsForInforceTrigger takes no arguments.
	 */
	public List getUnallocatedContractsForSixtyDayTrigger(Date runDate)
			throws RemoteException;

	/**
	 * This method is used for fetching the unallocated contracts for Inforce
	 * Trigger batch job. It will fetch all the contracts which are in notices
	 * table but not in contract_notification_history table loosely based on the
	 * run date of the job.
	 * 
	 * @return a <code>List</code> value
	 * @exception RemoteException
	 */
	public List getUnallocatedContractsForInforceTrigger() throws RemoteException;

	/**
	 * This method is used to read the process status for a give process name and
	 * process type.
	 * 
	 * @param processName
	 *            <code>String</code> Name of the process.
	 * @param processType
	 *            <code>ProcessType</code> Process type.
	 * @return <code>ProcessProgressStatus</code> contains process run status.
	 * @throws RemoteException
	 */
	public ProcessProgressStatus getProcessStatus(
			String processName,
			EventPeriodicProcessDAO.ProcessType processType) throws RemoteException;

	/**
	 * This method is used to update the process status into the database.
	 * 
	 * @param processName
	 *            <code>String</code> Name of the process.
	 * @param processType
	 *            <code>ProcessType</code> Process type.
	 * @param processStatus
	 *            <code>ProcessStatus</code> Process Status.
	 * @param statusMessage
	 *            <code>String</code> Process Message.
	 * @throws RemoteException
	 */
	public void updateProcessStatus(
			String processName,
			EventPeriodicProcessDAO.ProcessType processType,
			EventPeriodicProcessDAO.ProcessStatus processStatus,
			String statusMessage) throws RemoteException;

	/**
	 * This method is used for fetching contracts for Full Level Disclosure trigger.
	 * 
	 * @return <code>Map</code> 
	 * @exception RemoteException
	 */
	public Map getContractsForFullLevelDisclosureTrigger() throws RemoteException;

	/**
	 * This method is used for getting all the fund fee batches pending to get
	 * sent to AIMS
	 * 
	 * @return <code>List</code>
	 * @exception RemoteException
	 */
	public List getAllPendingAIMSFundFeeBatches() throws RemoteException;

	/**
	 * This method is used to fetch the contracts for Annual Inforce Trigger Batch Process
	 * @throws RemoteException
	 */
	public Map getContractsForAnnualInforceTrigger() throws RemoteException;
	
	/**
	 * This method is used to create and modify new batches with the contracts selected from
	 * CO_FID NB_REQUIRED virtual fund.
	 */
	public Map createAndModifyCoFidBatchDetails(com.teldelor.pension.service.order.valueobject.Batch batchVO, Map mapContracts, boolean insertBatch, String userName) throws OrderServiceException, RemoteException;
	
	/**
	 * This method is added to check whether the trigger should consider the annual 
	 * eligible contracts for CO-FID Report.
	 * 
	 * @param contractId
	 * @param pedDate
	 * @param strNotices
	 * @throws RemoteException
	 */
	public boolean isAnnualRequestContract(int contractId, Date pedDate, String strNotices) throws RemoteException;

	/**
	 * This method is used to update the process status into the database.
	 * 
	 * @param processStatus
	 *            <code>ProcessStatus</code> Process Status.
	 * @param processName
	 *            <code>String</code> Name of the process.
	 * @param message
	 *            <code>String</code> Process Message.
	 * @exception SystemException
	 * @exception RemoteException
	 * 
	 */
	public void updateProcessProgressStatusForEmployeeInformationChanges(
			EventPeriodicProcessDAO.ProcessStatus processStatus, 
			String processName, 
			String message) throws SystemException, RemoteException;
	
	/**
	 * This method is used to get the process status into the database for the 
	 * Non-participant and Participant Withdrawn Rider information changes
	 * 
	 * @param processName
	 *            <code>String</code> Name of the process.
	 * @exception RemoteException
	 * 
	 */
	public ProcessProgressStatus getProcessStatusForEmployeeInformationChangedInfoProcess(String processName) throws RemoteException;
}
