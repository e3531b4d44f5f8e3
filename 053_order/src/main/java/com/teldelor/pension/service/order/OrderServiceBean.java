package com.teldelor.pension.service.order;

import com.teldelor.pension.documents.model.FeeDisclosureDocumentInfo;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.FeeDisclosureFundFeeChangedEvent;
import com.teldelor.pension.event.FullFeeDisclosurePdfGeneratedEvent;
import com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO;
import com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO.ProcessStatus;
import com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO.ProcessType;
import com.teldelor.pension.event.periodicprocess.dao.ProcessProgressStatus;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.order.acknowledgement.FeeBatchProcessProperties;
import com.teldelor.pension.service.order.dao.AcknowledgementDAO;
import com.teldelor.pension.service.order.dao.FeeDisclosureReportingDAO;
import com.teldelor.pension.service.order.dao.OrderDao;
import com.teldelor.pension.service.order.dao.PeopleSoftOrderDAO;
import com.teldelor.pension.service.order.domain.Order;
import com.teldelor.pension.service.order.domain.OrderServiceConstants;
import com.teldelor.pension.service.order.domain.OrderServiceConstants.FeeDisclosurePdfTypes;
import com.teldelor.pension.service.order.domain.OrderServiceConstants.FeeDisclosureShipmentStatus;
import com.teldelor.pension.service.order.exception.OrderDaoException;
import com.teldelor.pension.service.order.exception.OrderServiceException;
import com.teldelor.pension.service.order.exception.OrderStatusException;
import com.teldelor.pension.service.order.exception.PeopleSoftConnectionException;
import com.teldelor.pension.service.order.qdia.anr.dao.AnnualNoticeReminderDAO;
import com.teldelor.pension.service.order.qdia.dao.VendorFeedbackDao;
import com.teldelor.pension.service.order.qdia.exception.AnnualNoticeReminderException;
import com.teldelor.pension.service.order.qdia.valueobject.AnnualNoticeReminderVO;
import com.teldelor.pension.service.order.qdia.valueobject.VendorFeedbackVO;
import com.teldelor.pension.service.order.valueobject.Batch;
import com.teldelor.pension.service.order.valueobject.Contract;
import com.teldelor.pension.service.order.valueobject.DMEKitOrder;
import com.teldelor.pension.service.order.valueobject.DMLifeCycleFund;
import com.teldelor.pension.service.order.valueobject.EkitEmployee;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureAnalyticsReportingVO;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureBatch;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureBusinessParamVO;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureGapReport;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureOutstandingReportItem;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureRecipientsVo;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO;
import com.teldelor.pension.service.order.valueobject.OrderBatchData;
import com.teldelor.pension.service.order.valueobject.OutstandingReportItem;
import com.teldelor.pension.service.order.valueobject.PeopleSoftQDIAStatusData;
import com.teldelor.pension.service.order.valueobject.QDIABatchAndShipmentData;
import com.teldelor.pension.service.order.valueobject.QDIABatchContractData;
import com.teldelor.pension.service.order.valueobject.QDIANotificationXmlData;
import com.teldelor.pension.service.order.valueobject.QDIAOverdueMailingData;
import com.teldelor.pension.service.order.valueobject.UnallocatedContract;
import com.teldelor.pension.util.log.LogUtility;
import com.teldelor.util.render.DateRender;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This Session Bean does lower-level database access.
 */
public class OrderServiceBean implements SessionBean {

	/**
	 * Nearly every method here turns DAO failures into EJBException. Under container-managed
	 * transactions that system exception rolls back the transaction and the container discards the
	 * bean instance. The few methods that rethrow a checked exception instead leave rollback to
	 * the caller.
	 */
	private static final long serialVersionUID = 1L;

	private SessionContext mySessionCtx;

	private Logger logger = Logger.getLogger(OrderServiceBean.class);

	private static final String CLASS_NAME = OrderServiceBean.class.getName();

	/**
	 * Batch type and created-by values stamped on every order from insertOrder. The other insert
	 * paths take these values from the Batch they are given.
	 */
	public static final String DMEKIT_BATCH_TYPE_CODE = "AE_DM_EKIT";

	public static final String DMEKIT_BATCH_ID = "9";

	public static final String DMEKIT_BATCH_ID_TYPE = "IPN";

	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	public void ejbRemove() throws EJBException, RemoteException {
	}

	public void setSessionContext(SessionContext ctx) throws EJBException, RemoteException {
		mySessionCtx = ctx;
	}

	public void ejbCreate() throws CreateException {
	}

	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	/**
	 * 
	 * This would typically be used by the batch process in order to insert the order.
	 * 
	 * @param runDate
	 *            The Order run date
	 * @param batchStatus
	 *            The status that needs to be updated
	 */
	public int insertOrder(Date runDate, String batchStatus) {
		try {

			Batch batchData = new Batch();

			// The java.sql.Date keeps the same millisecond value. A null runDate throws
			// NullPointerException here, and the generic catch wraps it in EJBException; the other
			// Date conversions in this bean behave the same way.
			batchData.setBatchRunDate(new java.sql.Date(runDate.getTime()));
			batchData.setBatchTypeCode(DMEKIT_BATCH_TYPE_CODE);
			batchData.setBatchStatusCode(batchStatus);
			batchData.setCreatedUserId(DMEKIT_BATCH_ID);
			batchData.setCreatedUserIdType(DMEKIT_BATCH_ID_TYPE);
			return OrderDao.insertOrder(batchData);

		}
		catch (OrderServiceException e) {
			logger.error("OrderServiceException thrown by getDMEkitOrderIdsByStatusAndRunDate(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
		catch (Exception e) {
			logger.error("Exception thrown by getDMEkitOrderIdsByStatusAndRunDate(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
	}

	/**
	 * This would typically be used by the batch process in order to decide whether a particular contract needs to be considered for EKit
	 * processing
	 * 
	 * @param statusId
	 *            The status that needs to be considered while fetching the order Ids.
	 * @return Collection of {@link Batch } objects for the orders.
	 * 
	 * @throws OrderServiceException
	 */
	public Collection<Batch> getDMEkitOrdersByStatus(String statusId) throws OrderServiceException {
		// The DAO result replaces the empty list, so the caller gets exactly what the DAO returns.
		Collection<Batch> listOfOrderIds = null;
		listOfOrderIds = new ArrayList<Batch>();
		OrderDao dao = new OrderDao();
		listOfOrderIds = dao.getDMEkitOrdersByStatus(statusId);
		return listOfOrderIds;
	}

	/**
	 * 
	 * This would typically be used by the batch process in order to decide whether a particular contract needs to be considered for EKit
	 * processing
	 * 
	 * @param statusId
	 *            The status that needs to be considered while fetching the order Ids.
	 * @return Collection of order ids.
	 */
	public Collection<Integer> getDMEkitOrderIdsByStatusAndRunDate(String statusId, Date runDate) {
		Collection<Integer> listOfOrderIds = null;
		listOfOrderIds = new ArrayList<Integer>();
		OrderDao dao = new OrderDao();
		try {
			listOfOrderIds = dao.getDMEkitOrderIdsByStatusAndRunDate(statusId, new java.sql.Date(runDate.getTime()));
		}
		catch (OrderServiceException e) {
			logger.error("OrderServiceException thrown by getDMEkitOrderIdsByStatusAndRunDate(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
		catch (Exception e) {
			logger.error("Exception thrown by getDMEkitOrderIdsByStatusAndRunDate(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
		return listOfOrderIds;
	}

	/**
	 * 
	 * This would typically be used by the batch process in order to update update the status
	 * 
	 * @param orderId
	 *            The batch Id which needs to be updated.
	 * @param status
	 *            The status that needs to be updated
	 */
	public void updateDMEkitOrderStatus(Integer orderId, String status) throws OrderServiceException {

		// The update is applied only when Order.isBatchStateChangeValid accepts the pair of stored
		// status and requested status.
		Order order = new Order();
        OrderDao orderDao  = new OrderDao();
		// The current status is read outside the try, so a failure while reading reaches the
		// caller exactly as the DAO throws it.
		String currentBatchStatus =  orderDao.getBatchStatus(orderId);
		if (order.isBatchStateChangeValid(currentBatchStatus, status)) {
			try {
				OrderDao.updateDMEkitOrderStatus(orderId, status);

			}
			catch (OrderServiceException e) {
				logger.error("OrderServiceException thrown by updateDMEkitOrderStatus(): " + e.getMessage(), e);
				throw new EJBException(e);
			}
			catch (Exception e) {
				logger.error("Exception thrown by updateDMEkitOrderStatus(): " + e.getMessage(), e);
				throw new EJBException(e);
			}
		}
		else {
			// A rejected transition reaches the caller as a checked OrderStatusException, while
			// failures during the update itself become EJBException.
			throw new OrderStatusException(this.getClass().getName(), "updateDMEkitOrderStatus", "Invalid current status for batch id "
					+ orderId + " while trying to change status to " + status);
		}
	}

	/**
	 * 
	 * @param batch
	 * @return
	 * @throws OrderServiceException
	 */
	public DMEKitOrder getDMKitOrder(Batch batch) throws OrderServiceException {
		DMEKitOrder dmeKitOrder = null;
		dmeKitOrder = new Order().getDMEkitOrder(batch);
		return dmeKitOrder;
	}

	/**
	 * This method gets the contract id and based on that it checks if upcoming PED notification has been sent.
	 * @param contractId
	 *            int contract id
	 * @param contractPED
	 *            Plan Entry Effective Date for the contract.
	 * @return boolean result
	 */
	public boolean isUpcomingPEDNotificationSent(Integer contractId, Date contractPED) {
		try {
			return OrderDao.isUpcomingPEDNotificationSent(contractId, new java.sql.Date(contractPED.getTime()));
		}
		catch (OrderServiceException e) {
			logger.error("OrderServiceException thrown by isUpcomingPEDNotificationSent(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
		catch (Exception e) {
			logger.error("Exception thrown by isUpcomingPEDNotificationSent(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
	}

	/**
	 * This method gets the contract id and based on that it checks if eKit requested notification has been sent.
	 * @param contractId
	 *            int contract id
	 * @param contractPED
	 *            Plan Entry Effective Date for the contract.
	 * @return boolean result
	 */
	public boolean isEKitRequestedNotificationSent(Integer contractId, Date contractPED) {
		try {
			return OrderDao.isEKitRequestedNotificationSent(contractId, new java.sql.Date(contractPED.getTime()));
		}
		catch (OrderServiceException e) {
			logger.error("OrderServiceException thrown by isEKitRequestedNotificationSent(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
		catch (Exception e) {
			logger.error("Exception thrown by isEKitRequestedNotificationSent(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
	}

	/**
	 * This method gets the contract id, PED and notification dates and inserts or updates the details for a contract
	 * @param contractId
	 *            int contract id.
	 * @param contractPED
	 *            Plan Entry effective date for the contract.
	 */
	public void upsertContractNotification(Integer contractId, Date contractPED, Date upcomingPEDNotifSentDate,
			Date ekitRequestedNotifSentDate) {
		try {

			java.sql.Date tempDate1 = null;
			if (null != upcomingPEDNotifSentDate) {
				tempDate1 = new java.sql.Date(upcomingPEDNotifSentDate.getTime());
			}

			java.sql.Date tempDate2 = null;
			if (null != ekitRequestedNotifSentDate) {
				tempDate2 = new java.sql.Date(ekitRequestedNotifSentDate.getTime());
			}

			try {
				// Upsert by insert first. Any OrderDaoException from the insert is taken as an
				// existing row, and an update with the same values follows. A failing update goes
				// to the outer catches. Null sent dates are passed through as null.
				OrderDao.insertContractNotification(contractId, new java.sql.Date(contractPED.getTime()), tempDate1, tempDate2);
			}
			catch (OrderDaoException e) {
				// insert failed, update the existing record
				OrderDao.updateContractNotification(contractId, new java.sql.Date(contractPED.getTime()), tempDate1, tempDate2);
			}

		}
		catch (OrderServiceException e) {
			logger.error("OrderServiceException thrown by getDMEkitRundate(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
		catch (Exception e) {
			logger.error("Exception thrown by getDMEkitRundate(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
	}

	/**
	 * This method returns a date from the the rundate table
	 * @return Date rundate for Ekits
	 */
	public Date getDMEkitRundate() {
		try {
			java.sql.Date runDate = OrderDao.getDMEkitRundate();
			// A missing run date is treated as an error, never returned as null. Callers always
			// get a date or an EJBException.
			if (null == runDate) {
				throw new OrderDaoException("no rundate found on rf_rundate_cs");
			}
			return new Date(OrderDao.getDMEkitRundate().getTime());
		}
		catch (OrderServiceException e) {
			logger.error("OrderServiceException thrown by getDMEkitRundate(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
		catch (Exception e) {
			logger.error("Exception thrown by getDMEkitRundate(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
	}

	/**
	 * This method gets the details of contracts to be overridden
	 * @return List of contract overrides
	 */
	public List getContractOverride() {
		try {
			return OrderDao.getContractOverride();
		}
		catch (OrderServiceException e) {
			logger.error("OrderServiceException thrown by getContractOverride(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
		catch (Exception e) {
			logger.error("Exception thrown by getContractOverride(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
	}

	/**
	 * This method updates the contract override table
	 * @param contractId
	 *            The contract id which needs to be updated.
	 * @param planEntryDate
	 *            The plan entry date for the contract.
	 * @param batchId
	 *            The batch id.
	 */
	public void updateContractOverride(Integer contractId, Date planEntryDate, Integer batchId) {
		try {
			OrderDao.updateContractOverride(contractId, new java.sql.Date(planEntryDate.getTime()), batchId);
		}
		catch (OrderServiceException e) {
			logger.error("OrderServiceException thrown by updateContractOverride(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
		catch (Exception e) {
			logger.error("Exception thrown by updateContractOverride(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
	}

	/**
	 * Service method for altering the status values
	 * 
	 * @param batchId
	 *            Batch Id.
	 * @param shipmentId
	 *            Shipment Id.
	 */
	public void updateStatusCodesPostXMLGeneration(Integer batchId, Integer shipmentId) {
		Order order = new Order();
		try {
			// Either caught failure surfaces as a new EJBException with no message or cause, and
			// nothing is logged here. Other runtime exceptions pass through unchanged.
			order.commitDataAfterXMLGeneration(batchId, shipmentId);
		}
		catch (OrderServiceException e) {
			throw new EJBException();
		}
		catch (EJBException e) {
			throw new EJBException();
		}
	}

	/**
	 * Service method for altering the status values
	 * 
	 * @param batchId
	 * @throws OrderServiceException
	 */
	public void updateStatusCodesPostFileTransfer(Integer batchId) throws OrderServiceException {
		Order order = new Order();
		// Shipments are updated one at a time. The first failing shipment stops the loop with
		// EJBException, and later shipments are not attempted.
		Collection<Integer> shipmentIds = Order.getShipmentIdsForFTP(batchId);
		Iterator iter = shipmentIds.iterator();
		while (iter.hasNext()) {
			Integer shipmentId = (Integer) iter.next();
			try {
				order.updateAfterFTP(batchId, shipmentId);
			}
			catch (OrderServiceException e) {
				throw new EJBException();
			}
		}
	}

	/**
	 * This method inserts the contract and employee level details
	 * @param contract
	 *            Contract value object.
	 * @param employees
	 *            Collection of Employees.
	 * @param runDate
	 *            Rundate for the process.
	 */
	public void insertBatchDetails(Contract contract, Collection employees, Date runDate) {
		try {
			OrderDao.insertBatchDetails(contract, employees, new java.sql.Date(runDate.getTime()));
		}
		catch (OrderServiceException e) {
			logger.error("OrderServiceException thrown by insertBatchDetails(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
		catch (Exception e) {
			logger.error("Exception thrown by insertBatchDetails()", e);
			throw new EJBException(e);
		}
	}

	/**
	 * This method takes contract id, profile id and DBParams to check whether DMEkit has already been sent
	 * @param contractId
	 *            The contract id.
	 * @param profileId
	 *            The profile id.
	 * @param contractPED
	 *            The contract PED.
	 * @return boolean
	 */
	public boolean isDMEKitRequired(Integer contractId, Integer profileId, Date contractPED) {
		try {
			Date requestDate = OrderDao.getEkitRequestDate(contractId, profileId);

			// A null request date for the contract and profile makes an eKit required with no
			// further check. Otherwise one is required only when every earlier request belongs to
			// a period before this PED.
			if (null == requestDate) {
				return true;
			}
			// check whether all ekits requested are for a prior period
			return OrderDao.isAllEKitsForPriorPeriod(contractId, profileId, new java.sql.Date(contractPED.getTime()));
		}
		catch (OrderServiceException e) {
			logger.error("OrderServiceException thrown by isDMEKitRequired(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
		catch (Exception e) {
			logger.error("Exception thrown by isDMEKitRequired()", e);
			throw new EJBException(e);
		}
	}

	/**
	 * This method calls the getEKitsRequestedCount method of order dao
	 * @param contractId
	 *            The contract id.
	 * @param contractPED
	 *            The contract PED.
	 * @return int
	 */
	public int getEKitsRequestedCount(Integer contractId, Date contractPED) {
		try {
			return OrderDao.getEKitsRequestedCount(contractId, new java.sql.Date(contractPED.getTime()));
		}
		catch (OrderServiceException e) {
			logger.error("OrderServiceException thrown by getEKitsRequestedCount(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
		catch (Exception e) {
			logger.error("Exception thrown by getEKitsRequestedCount()", e);
			throw new EJBException(e);
		}
	}

	public void prepareAnsSendJMSMessage(Event event) throws SystemException {
		Order.prepareAndSendJMSMessage(event);
	}

	/**
	 * This method updates the run date for EKit process
	 * @param runDate
	 *            The rundate.
	 */
	public void upsertDMEkitRundate(Date runDate) {
		try {
			try {
				// Upsert by update first, the reverse of upsertContractNotification. An
				// OrderDaoException from the update is taken to mean no run date row exists, so
				// one is inserted.
				OrderDao.updateDMEkitRunDate(new java.sql.Date(runDate.getTime()));
			}
			catch (OrderDaoException e) {
				// run date not found, need to insert record
				OrderDao.insertDMEkitRunDate(new java.sql.Date(runDate.getTime()));
			}

		}
		catch (OrderServiceException e) {
			logger.error("OrderServiceException thrown by upsertDMEkitRundate(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
		catch (Exception e) {
			logger.error("Exception thrown by upsertDMEkitRundate(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
	}

	/**
	 * @param asOfDate
	 * @param minDaysOutstanding
	 * @param maxDaysOutstanding
	 * @return
	 */
	public List<OutstandingReportItem> getOutstandingReportItems(Date asOfDate, int minDaysOutstanding, int maxDaysOutstanding) {

		try {
			return AcknowledgementDAO.getOutstandingReportItems(asOfDate, minDaysOutstanding, maxDaysOutstanding);
		}
		catch (OrderServiceException e) {
			logger.error("OrderServiceException thrown by getOutstandingReportItems(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
		catch (Exception e) {
			logger.error("Exception thrown by getOutstandingReportItems():" + e.getMessage(), e);
			throw new EJBException(e);
		}

	}

	/**
	 * Update status codes and mailed date
	 * @param employees List of employees, whose statuses and mailed dates are to be updated
	 * @return Number of employees that were successfully updated
	 */
	public int updateEmployeeStatusAndMailedDates(List<EkitEmployee> employees) {

		try {
			int numUpdated = 0;

			// A null or empty list returns 0 without a DAO call.
			if (employees != null && employees.size() > 0) {
				numUpdated = AcknowledgementDAO.updateEmployeeStatusAndMailedDates(employees);
			}

			return numUpdated;

		}
		catch (OrderServiceException e) {
			logger.error("OrderServiceException thrown by updateEmployeeStatusAndMailedDates(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
		catch (Exception e) {
			logger.error("Exception thrown by updateEmployeeStatusAndMailedDates(): " + e.getMessage(), e);
			throw new EJBException(e);
		}

	}

	/**
	 * @param vendorFeedbackVOs List<VendorFeedbackVO> list to be updated to QDIA Vendor Feedback Table
	 */
	public List<VendorFeedbackVO> updateQDIAVendorFeedbackStatus(List<VendorFeedbackVO> vendorFeedbackVOs) {

		try {
			// A null or empty list is returned unchanged. Otherwise the list returned by the DAO
			// replaces it.
			if (vendorFeedbackVOs != null && vendorFeedbackVOs.size() > 0) {
				vendorFeedbackVOs = VendorFeedbackDao.updateQDIAVendorFeedbackStatus(vendorFeedbackVOs);
			}
		}
		catch (OrderServiceException e) {
			logger.error("OrderServiceException thrown by updateQDIAVendorFeedbackStatus(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
		catch (Exception e) {
			logger.error("Exception thrown by updateQDIAVendorFeedbackStatus(): " + e.getMessage(), e);
			throw new EJBException(e);
		}

		return vendorFeedbackVOs;
	}

	/**
	 * @param vendorFeedbackVO VendorFeedbackVO for which the employee count needs to be retrieved
	 * @return int - Returns the number of employees for the contract
	 */
	public int getEmployeeCountForContract(VendorFeedbackVO vendorFeedbackVO) {

		int empCount = 0;

		try {
			// A null VO gives 0 without a DAO call.
			if (vendorFeedbackVO != null) {
				empCount = VendorFeedbackDao.getEmployeeCountForContract(vendorFeedbackVO);
			}
		}
		catch (OrderServiceException e) {
			logger.error("OrderServiceException thrown by getEmployeeCountForContract(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
		catch (Exception e) {
			logger.error("Exception thrown by getEmployeeCountForContract(): " + e.getMessage(), e);
			throw new EJBException(e);
		}

		return empCount;
	}
		
	/**
	 * @param contractId Contract for which the proposal number needs to be retrieved
	 * @return int - Returns the Proposal number
	 */
	public int getProposalNumForContract(Integer contractId) {

		int proposalNum = 0;

		try {
			// A null, zero or negative contract id gives 0 without a lookup, so 0 is also what
			// callers see for an invalid id.
			if (contractId != null && contractId > 0) {
				proposalNum = VendorFeedbackDao.getProposalNumForContract(contractId);
			}
		}
		catch (OrderServiceException e) {
			logger.error("OrderServiceException thrown by getProposalNumForContract(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
		catch (Exception e) {
			logger.error("Exception thrown by getProposalNumForContract(): " + e.getMessage(), e);
			throw new EJBException(e);
		}

		return proposalNum;
	}
		
	/**
	 * @return List<AnnualNoticeReminderVO> - contractIds for annual notice reminder process
	 */
	public List<AnnualNoticeReminderVO> getContractIdsForAnnualNoticeReminderProcess() {

		
		try {
			return AnnualNoticeReminderDAO.getContractIdsForAnnualNoticeReminderProcess();
		}
		catch (AnnualNoticeReminderException e) {
			logger.error("QDIA AnnualNoticeReminderException thrown by getContractIdsForAnnualNoticeReminderProcess(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
		catch (Exception e) {
			logger.error("Exception thrown by getContractIdsForAnnualNoticeReminderProcess(): " + e.getMessage(), e);
			throw new EJBException(e);
		}

	}
	
	/**
	 * @param batchIds - list of batchIds, whose status are to be updated
	 * @return Number of Completed Shipments
	 */
	public int updateCompletedShipmentStatus(Set<Integer> batchIds) {

		try {
			int numCompleted = 0;

			if (batchIds != null && batchIds.size() > 0) {
				numCompleted = AcknowledgementDAO.updateCompletedShipmentStatus(batchIds);
			}

			return numCompleted;

		}
		catch (OrderServiceException e) {
			logger.error("OrderServiceException thrown by updateCompletedShipmentStatus(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
		catch (Exception e) {
			logger.error("Exception thrown by updateCompletedShipmentStatus(): " + e.getMessage(), e);
			throw new EJBException(e);
		}

	}

	/**
	 * Service method which returns the PS funds list
	 * 
	 * @return Collection<DMLifeCycleFund> object
	 * 
	 * @throws OrderServiceException
	 */
	public Collection<DMLifeCycleFund> getDMFundListForLCInvestmentId() throws OrderServiceException {
		OrderDao dao = new OrderDao();
		Collection<DMLifeCycleFund> fundList = new ArrayList<DMLifeCycleFund>();
		fundList = dao.getDMFundListForLCInvestmentId();
		return fundList;
	}

	/**
	 * Service method which inserts the QDIA order batch
	 * 
	 * @param batchData batch to be inserted
	 * @return int result of the insert
	 * 
	 * @throws OrderServiceException
	 */
	public int insertQDIAOrderData(Batch batchData) throws OrderServiceException {
		try {
			return OrderDao.insertOrder(batchData);
		}
		catch (OrderServiceException e) {
			logger.error("OrderServiceException thrown by insertQDIAOrderData(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
		catch (Exception e) {
			logger.error("Exception thrown by insertQDIAOrderData(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
	}

	/**
	 * Service method responsible to collect the order data from PS database
	 * 
	 * @param psQdiaStatus Contract Status
	 * @return List<PeopleSoftQDIAStatusData>collection of contract
	 * @throws PeopleSoftConnectionException
	 * @throws OrderServiceException
	 */
	public List<PeopleSoftQDIAStatusData> getOrderQdiaPsDataByStatus(String psQdiaStatus) throws PeopleSoftConnectionException,
			OrderServiceException {

		// PeopleSoftConnectionException is rethrown unwrapped and logged without its stack trace,
		// so callers can tell a connection failure apart. All other failures become EJBException.
		List<PeopleSoftQDIAStatusData> peopleSoftQDIAStatusList = new ArrayList<PeopleSoftQDIAStatusData>();

		try {
			PeopleSoftOrderDAO peopleSoftOrderDAO = PeopleSoftOrderDAO.getInstance();
			peopleSoftQDIAStatusList = peopleSoftOrderDAO.getOrderQdiaPsDataByStatus(psQdiaStatus);

		}
		catch (PeopleSoftConnectionException e) {
			logger.error("PeopleSoft connection fails: " + e.getMessage());
			throw e;
		}
		catch (OrderServiceException e) {
			logger.error("OrderServiceException thrown by getOrderQdiaPsDataByStatus(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
		catch (Exception e) {
			logger.error("Exception thrown by getOrderQdiaPsDataByStatus()", e);
			throw new EJBException(e);
		}

		return peopleSoftQDIAStatusList;
	}

	/**
	 * Service method responsible for inserting QDIA batch contract data
	 * 
	 * @param qdiaBatchContractList collection of contracts to be inserted
	 * @throws OrderServiceException
	 */
	public void insertQdiaBatchContractData(List<QDIABatchContractData> qdiaBatchContractList) throws OrderServiceException {

		try {
			OrderDao orderDao = new OrderDao();
			if (qdiaBatchContractList != null && qdiaBatchContractList.size() > 0) {
				orderDao.insertQdiaBatchContractData(qdiaBatchContractList);
			}
		}
		catch (OrderServiceException e) {
			logger.error("OrderServiceException thrown by insertQdiaBatchContractData(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
		catch (Exception e) {
			logger.error("Exception thrown by insertQdiaBatchContractData(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
	}

	/**
	 * Service method responsible for inserting the pending contract data coming from PS as QDIA batch contracts
	 * 
	 * @param batchData information of batch data
	 * @return Map contains collection of contract not processed
	 * @throws PeopleSoftConnectionException
	 * @throws OrderServiceException
	 */
	public Map<String, List<Integer>> insertPSData(Batch batchData) throws PeopleSoftConnectionException, OrderServiceException {

		// Builds QDIA batch contract rows from PeopleSoft contracts in PND status, then moves the
		// batch to DAT. The returned map always holds both keys, "qdiaContractsUnprocessed" and
		// "qdiaContractsNotExistInCsdb", each with a list that may be empty. With no PeopleSoft
		// data both lists are empty, but the status change to DAT still runs.
		OrderDao orderDao = new OrderDao();
		Order order = new Order();
		List<PeopleSoftQDIAStatusData> peopleSoftQDIAStatusData = new ArrayList<PeopleSoftQDIAStatusData>();
		List<QDIABatchContractData> qdiaBatchContractList = new ArrayList<QDIABatchContractData>();
		List<Integer> qdiaContractErrorIdList = new ArrayList<Integer>();
		List<Integer> qdiaContractIdsNotExistInCsdb = new ArrayList<Integer>();
		Map<String, List<Integer>> qdiaContractErrorIds = new HashMap<String, List<Integer>>();

		// Collect contract to be processed
		try {
			// Only PeopleSoftConnectionException can arrive here as a checked exception, because
			// getOrderQdiaPsDataByStatus already turns every other failure into EJBException.
			peopleSoftQDIAStatusData = getOrderQdiaPsDataByStatus("PND");
		}
		catch (PeopleSoftConnectionException e) {
			// mark the transaction for rollback before rethrowing
			getSessionContext().setRollbackOnly();
			// A checked application exception does not roll back a container-managed transaction
			// on its own, which is why setRollbackOnly has to come before the rethrow.
			throw e;

		}

		try {

			Map<Integer, OrderBatchData> ordersBatchByTypeAndStatus = null;

			if (peopleSoftQDIAStatusData != null && !peopleSoftQDIAStatusData.isEmpty()) {
                
				// QDIA batches still in DAT status are compared with the PeopleSoft data to find
				// contracts left unprocessed. When no such batch exists the unprocessed list stays
				// empty.
				ordersBatchByTypeAndStatus = orderDao.getOrdersBatchByTypeAndStatus("QDIA", "DAT");
				if (ordersBatchByTypeAndStatus != null && ordersBatchByTypeAndStatus.size() > 0) {
					qdiaContractErrorIdList = order.getUnprocessedQdiaContractIds(ordersBatchByTypeAndStatus, peopleSoftQDIAStatusData);
				}

				QDIABatchContractData qdiaBatchContractItem = null;
				PeopleSoftQDIAStatusData peopleSoftQDIAStatus = null;
				// Each PeopleSoft contract becomes one row for batchData's batch, in PND status,
				// with both timestamps set to the current time. Only contracts found by
				// checkContractNumberExists are kept; the rest are reported back by id. Example:
				// 10 contracts from PeopleSoft with 2 unknown gives 8 inserted rows and 2 ids
				// under "qdiaContractsNotExistInCsdb".
				for (Iterator iter = peopleSoftQDIAStatusData.iterator(); iter.hasNext();) {
					peopleSoftQDIAStatus = (PeopleSoftQDIAStatusData) iter.next();
					qdiaBatchContractItem = new QDIABatchContractData(batchData.getBatchId(),
							peopleSoftQDIAStatus.getBlackoutEndDate(), peopleSoftQDIAStatus.getBlackoutStartDate(),
							peopleSoftQDIAStatus.getContractId(), peopleSoftQDIAStatus.getExpectedRecurringDate(), new Date(
									Calendar.getInstance().getTimeInMillis()), 
									"PND",
                                    new Date(Calendar.getInstance().getTimeInMillis()));
					
					//Precheck contract exists in csdb.Will persist the matched contracts in table
					if (orderDao.checkContractNumberExists(peopleSoftQDIAStatus.getContractId())) {
						qdiaBatchContractList.add(qdiaBatchContractItem);
					}
					else{
						//Some of the Qdia contract ids are not present in Csdb 
						qdiaContractIdsNotExistInCsdb.add(peopleSoftQDIAStatus.getContractId());
					}
				}

				if (qdiaBatchContractList != null && !qdiaBatchContractList.isEmpty()) {
					// The call goes to this instance directly, not through the EJB interface, so
					// it runs in the current transaction. The EJBException it throws on failure is
					// caught below and wrapped a second time.
					insertQdiaBatchContractData(qdiaBatchContractList);
				}
			}
			qdiaContractErrorIds.put("qdiaContractsUnprocessed",
					qdiaContractErrorIdList);
			qdiaContractErrorIds.put("qdiaContractsNotExistInCsdb", 
					qdiaContractIdsNotExistInCsdb);
            
			// The move to DAT goes through the validated transition. A batch whose current status
			// does not allow DAT raises OrderStatusException, and the catches below turn it into
			// EJBException.
			updateDMEkitOrderStatus(batchData.getBatchId(), "DAT");
		}
		catch (OrderServiceException e) {
			logger.error("OrderServiceException" + e.getMessage(), e);
			throw new EJBException(e);
		}
		catch (Exception e) {
			logger.error("Exception " + e.getMessage(), e);
			throw new EJBException(e);

		}

		return qdiaContractErrorIds;
	}

	/**
	 * Get the notification data for contract to create data for secured XML files
	 * @param contractId - Contract id for which the notification data is to fetched
	 * @return List - QDIA notification data for the specified contract
	 * @throws OrderServiceException 
	 */
	public List<QDIANotificationXmlData> getQDIANotificationXmlData(int contractId) throws OrderServiceException {
		new OrderDao();
		try {
			return OrderDao.getQDIANotificationXmlData(contractId);
		}
		catch (OrderServiceException e) {
			logger.error("OrderServiceException thrown by getQDIANotificationXmlData(): " + e.getMessage(), e);
			throw new  EJBException(e);
		}
		catch (Exception e) {
			logger.error("Exception thrown by getQDIANotificationXmlData():" + e.getMessage(), e);
			throw new EJBException(e);
		}
	}
	
	/**
	 * Method to insert details for rejected contracts
	 * 
	 * @param contractId - Contract id for which the details has to be inserted
	 * @param batchId - Batch id
	 * @param reasonCodeList - list of reason Codes
	 * @throws OrderServiceException 
	 */
	public void insertQdiaBatchContractRejectedData(int contractId, int batchId, ArrayList<String> reasonCodeList) throws OrderServiceException {
		new OrderDao();
		try	{
			 OrderDao.insertQdiaBatchContractRejectedData(contractId, batchId, reasonCodeList);			
		}
		catch (OrderServiceException e)	{
			logger.error("OrderServiceException thrown by insertQdiaBatchContractRejectedData(): " + e.getMessage(), e);
			throw new  EJBException(e);
		}
		catch (Exception e)	{
			logger.error("Exception thrown by insertQdiaBatchContractRejectedData():" + e.getMessage(), e);
			throw new EJBException(e);
		}
	}

	/**
	 * Service method responsible to get the QDIA batch contract collection
	 * @return List of QDIABatchContractData
	 * @throws OrderServiceException
	 */
	public List<QDIABatchContractData> getQdiaBatchContractData()  throws OrderServiceException {
		OrderDao orderDao = new OrderDao();
		try	{
			return orderDao.getQdiaBatchContractData();			
		}
		catch (OrderServiceException e)	{
			logger.error("OrderServiceException thrown by getQdiaBatchContractData(): " + e.getMessage(), e);
			throw new  EJBException(e);
		}
		catch (Exception e)	{
			logger.error("Exception thrown by getQdiaBatchContractData():" + e.getMessage(), e);
			throw new EJBException(e);
		}
	}
	
	/**
	 * Method to get OrdersBatchByTypeAndStatus
	 * 
	 * @param batchType - Batch type
	 * @param batchStatus - Batch status
	 * @throws OrderServiceException
	 */
	public Map<Integer, OrderBatchData> getOrdersBatchByTypeAndStatus(String batchType, String batchStatus) throws OrderServiceException {
		OrderDao orderDao = new OrderDao();
		Map<Integer, OrderBatchData> orderBatchDataDataMap = new HashMap<Integer, OrderBatchData>();
		try	{
			orderBatchDataDataMap = orderDao.getOrdersBatchByTypeAndStatus(batchType, batchStatus);	
			return orderBatchDataDataMap;
		}
		catch (OrderServiceException e)	{
			logger.error("OrderServiceException thrown by getOrdersBatchByTypeAndStatus(): " + e.getMessage(), e);
			throw new  EJBException(e);
		}
		catch (Exception e)	{
			logger.error("Exception thrown by getOrdersBatchByTypeAndStatus():" + e.getMessage(), e);
			throw new EJBException(e);
		}
	}

	/**
	 * Service method to process the status after QDIA XML generation
	 * @param qdiaBatchAndShipmentData - batch and shipment data
	 * @throws OrderServiceException
	 */
	public void processQdiaXmlGeneratedStatus(QDIABatchAndShipmentData qdiaBatchAndShipmentData)  throws OrderServiceException {
		Order order = new Order();
		try	{
			order.processQdiaXmlGeneratedStatus(qdiaBatchAndShipmentData);			
		} catch (OrderServiceException e)	{
			logger.error("OrderServiceException thrown by processQdiaXmlGeneratedStatus(): " + e.getMessage(), e);
			throw new  EJBException(e);
		} catch (Exception e)	{
			logger.error("Exception thrown by processQdiaXmlGeneratedStatus():" + e.getMessage(), e);
			throw new EJBException(e);
		}
	}

	
	/**
	 * Service method for altering the status values
	 * 
	 * @param batchId
	 * @throws OrderServiceException
	 */
	public void updateQdiaStatusCodesPostFileTransfer(Integer batchId, String qdiaPsStatus) throws OrderServiceException {
		Order order = new Order();
		// Same loop as updateStatusCodesPostFileTransfer, except that each failure is logged
		// before the EJBException stops the remaining shipments.
		Collection<Integer> shipmentIds = Order.getShipmentIdsForFTP(batchId);
		for (Iterator iter = shipmentIds.iterator(); iter.hasNext();)  {
			Integer shipmentId = (Integer) iter.next();
			try {
				order.processQdiaXmlFtpCompletedStatus(batchId, shipmentId, qdiaPsStatus);
			}
			catch (OrderServiceException e) {
				logger.error("OrderServiceException thrown by updateQdiaStatusCodesPostFileTransfer(): " + e.getMessage(), e);
				throw new EJBException();
			}
		}
	}
	
	/**
	 * Update the QDIA batch contract status
	 * @param batchId
	 * @param qdiaPsStatus
	 * @param qdiaBatchContractFTPStatus

	 * @throws OrderServiceException
	 */
	public void updateQdiaBatchContractStatus(Integer batchId, String qdiaPsStatus, String qdiaBatchContractFTPStatus) throws OrderServiceException {
		OrderDao orderDao = new OrderDao();
		try	{
			 orderDao.updateQdiaBatchContractStatus(batchId, qdiaPsStatus, qdiaBatchContractFTPStatus);			
		}
		catch (OrderServiceException e)	{
			logger.error("OrderServiceException thrown by updateQdiaBatchContractStatus(): " + e.getMessage(), e);
			throw new  EJBException(e);
		}
		catch (Exception e)	{
			logger.error("Exception thrown by updateQdiaBatchContractStatus():" + e.getMessage(), e);
			throw new EJBException(e);
		}
	}

	/**
	 * Method to get QdiaBatchContractForFTPCompleted
	 * @throws OrderServiceException
	 */
	public List<QDIABatchContractData> getQdiaBatchContractForFTPCompleted() throws OrderServiceException {
		OrderDao orderDao = new OrderDao();
		// The DAO receives the four codes as one comma-separated string with no spaces:
		// "TRF,TRS,FCD,FED".
		StringBuffer ftpSatausParams = new StringBuffer();
		ftpSatausParams.append("TRF");
		ftpSatausParams.append(",");
		ftpSatausParams.append("TRS");
		ftpSatausParams.append(",");
		ftpSatausParams.append("FCD");
		ftpSatausParams.append(",");
		ftpSatausParams.append("FED");
		
		try	{
			return orderDao.getQdiaBatchContractDataByStatus(ftpSatausParams.toString());			
		}
		catch (OrderServiceException e)	{
			logger.error("OrderServiceException thrown by getQdiaBatchContractForFTPCompleted(): " + e.getMessage(), e);
			throw new  EJBException(e);
		}
		catch (Exception e)	{
			logger.error("Exception thrown by getQdiaBatchContractForFTPCompleted():" + e.getMessage(), e);
			throw new EJBException(e);
		}
	}

	/**
	 * Service method to update QdiaBatchContractPsStatus
	 * 
	 * @param qdiaBatchContractData - contract for which the status has to be updated
	 * @throws OrderServiceException - Exception
	 */
	public void updateQdiaBatchContractPsStatus(QDIABatchContractData qdiaBatchContractData)
			throws OrderServiceException {
		OrderDao orderDao = new OrderDao();
		try	{
			 orderDao.updateQdiaBatchContractPsStatus(qdiaBatchContractData);			
		} catch (OrderServiceException e) {
			logger.error("OrderServiceException thrown by updateQdiaBatchContractPsStatus(): " + e.getMessage(), e);
			throw new  EJBException(e);
		}
		catch (Exception e) {
			logger.error("Exception thrown by updateQdiaBatchContractPsStatus():" + e.getMessage(), e);
			throw new EJBException(e);
		}
	}

	/**
	 * Service method to get OverdueMailingDataByStatusAndHours
	 * 
	 * @param qdiaStatus
	 * @param qdiaShipmentStatus
	 * @param qdiaOrderConfirmedStatus
	 * @param overdueHours
	 * @return List
	 * @throws OrderServiceException - Exception
	 */
	public List<QDIAOverdueMailingData> getOverdueMailingDataByStatusAndHours(String qdiaStatus, String qdiaShipmentStatus,
			String qdiaOrderConfirmedStatus, int overdueHours) throws OrderServiceException {
		OrderDao orderDao = new OrderDao();
		try	{
			 return orderDao.getOverdueMailingDataByStatusAndHours(qdiaStatus, qdiaShipmentStatus, qdiaOrderConfirmedStatus, overdueHours);			
		} catch (OrderServiceException e) {
			logger.error("OrderServiceException thrown by getOverdueMailingDataByStatusAndHours(): " + e.getMessage(), e);
			throw new  EJBException(e);
		}
		catch (Exception e) {
			logger.error("Exception thrown by getOverdueMailingDataByStatusAndHours():" + e.getMessage(), e);
			throw new EJBException(e);
		}
	}

	/**
	 * Service method responsible for getting a secure XML id
	 * from the PeopleSoft database.
	 * 
	 * @return String a single secure XML id value
	 * @throws PeopleSoftConnectionException
	 * @throws OrderServiceException
	 */
	public String getSecureXMLId() throws PeopleSoftConnectionException, OrderServiceException {
		try {
			// As in getOrderQdiaPsDataByStatus, only a connection failure reaches the caller as a
			// checked exception.
			return PeopleSoftOrderDAO.getSecureXMLId();
		}
		catch (PeopleSoftConnectionException e) {
			logger.error("PeopleSoft connection fails: " + e.getMessage());
			throw e;
		}
		catch (OrderServiceException e) {
			logger.error("OrderServiceException thrown by getSecureXMLId(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
		catch (Exception e) {
			logger.error("Exception thrown by getSecureXMLId():" + e.getMessage(), e);
			throw new EJBException(e);
		}		
	}

	/**
	 * get all rejected contracts
	 * 
	 * @param batchId
	 * @param processedStatusCodes
	 * @return Map
	 * @throws OrderServiceException - Exception
	 */
	public Map<String, List<Integer>> getRejectedContracts(Integer batchId, String processedStatusCodes) throws OrderServiceException {
		try	{
			return OrderDao.getRejectedContracts(batchId, processedStatusCodes);			
		} catch (OrderServiceException e) {
			logger.error("OrderServiceException thrown by getRejectedContracts(): " + e.getMessage(), e);
			throw new  EJBException(e);
		}
		catch (Exception e) {
			logger.error("Exception thrown by getRejectedContracts():" + e.getMessage(), e);
			throw new EJBException(e);
		}
	}
	
	/**
	 * This method gets the contract id and based on that it returns the date the upcoming PED notification was sent.
	 * @param contractId
	 *            int contract id
	 * @param contractPED
	 *            Plan Entry Effective Date for the contract.
	 * @return Date sent date
	 */
	public Date getUpcomingPEDNotificationSentDate(Integer contractId, Date contractPED) {
		try {
			return OrderDao.getUpcomingPEDNotificationSentDate(contractId, new java.sql.Date(contractPED.getTime()));
		}
		catch (OrderServiceException e) {
			logger.error("OrderServiceException thrown by isUpcomingPEDNotificationSent(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
		catch (Exception e) {
			logger.error("Exception thrown by isUpcomingPEDNotificationSent(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
	}

	/**
	 * Inserts Fee Disclosure batch contract data.
	 * 
	 * @param feeDisclosureBatchContractVO - FeeDisclosureBatchContractVO
	 */
	public void insertFeeDisclosureBatchContract(FeeDisclosureBatchContractVO feeDisclosureBatchContractVO) {
		try	{
			 OrderDao.insertFeeDisclosureBatchContract(feeDisclosureBatchContractVO);			
		} catch (OrderServiceException ose) {
			logger.error("Exception thrown by insertFeeDisclosureBatchContract(): " + ose.getMessage(), ose);
			throw new  EJBException(ose);
		}
		catch (Exception e) {
			logger.error("Exception thrown by insertFeeDisclosureBatchContract():" + e.getMessage(), e);
			throw new EJBException(e);
		}

	}

	/**
	 * Updates Fee Disclosure batch contract data for given batch id and contract id.
	 * @param feeDisclosureBatchContractVO FeeDisclosureBatchContractVO
	 */
	public void updateFeeDisclosureBatchContract(FeeDisclosureBatchContractVO feeDisclosureBatchContractVO) {
		try	{
			 OrderDao.updateFeeDisclosureBatchContract(feeDisclosureBatchContractVO);			
		} catch (OrderServiceException ose) {
			logger.error("Exception thrown by updateFeeDisclosureBatchContract(): " + ose.getMessage(), ose);
			throw new  EJBException(ose);
		}
		catch (Exception e) {
			logger.error("Exception thrown by updateFeeDisclosureBatchContract():" + e.getMessage(), e);
			throw new EJBException(e);
		}

	}
	
	/**
	 * Inserts Fee Disclosure shipment contract entry.
	 * 
	 * @param feeDisclosureShipmentContractVO FeeDisclosureShipmentContractVO
	 */
	public void insertFeeDisclosureShipmentContract(FeeDisclosureShipmentContractVO feeDisclosureShipmentContractVO) {
		try	{
			 OrderDao.insertFeeDisclosureShipmentContract(feeDisclosureShipmentContractVO);			
		} catch (OrderServiceException ose) {
			logger.error("Exception thrown by insertFeeDisclosureShipmentContract(): " + ose.getMessage(), ose);
			throw new  EJBException(ose);
		}
		catch (Exception e) {
			logger.error("Exception thrown by insertFeeDisclosureShipmentContract():" + e.getMessage(), e);
			throw new EJBException(e);
		}

	}
	
	/**
	 * Updates Fee Disclosure shipment contract entry for
	 * given batch id and contract id.
	 * @param feeDisclosureShipmentContractVO FeeDisclosureShipmentContractVO
	 */
	public void updateFeeDisclosureShipmentContract(FeeDisclosureShipmentContractVO feeDisclosureShipmentContractVO) {
		try	{
			 OrderDao.updateFeeDisclosureShipmentContract(feeDisclosureShipmentContractVO);			
		} catch (OrderServiceException ose) {
			logger.error("Exception thrown by updateFeeDisclosureShipmentContract(): " + ose.getMessage(), ose);
			throw new  EJBException(ose);
		}
		catch (Exception e) {
			logger.error("Exception thrown by updateFeeDisclosureShipmentContract():" + e.getMessage(), e);
			throw new EJBException(e);
		}

	}
	
	/**
	 * Get All pending Fee Disclosure Batches.
	 * 
	 * @return List<FeeDisclosureBatch> FeeDisclosureBatch List
	 */
	public List<FeeDisclosureBatch> getAllPendingFeeDisclosureBatches() {
		List<FeeDisclosureBatch> pendingFeeDisclosureBatches = null;
		try {
			pendingFeeDisclosureBatches = OrderDao.getAllPendingFeeDisclosureBatches();
		} catch (OrderServiceException ose) {
			logger.error("Exception thrown by getAllPendingFeeDisclosureBatches(): " + ose.getMessage(), ose);
			throw new  EJBException(ose);
		}
		catch (Exception e) {
			logger.error("Exception thrown by getAllPendingFeeDisclosureBatches():" + e.getMessage(), e);
			throw new EJBException(e);
		}
		return pendingFeeDisclosureBatches;
	}

	/**
	 * Updates batch status code and shipment status code
	 * @param batchId - Integer
	 * @param shipmentId - Integer
	 * @param batchStatusCode - String
	 * @param shipmentStatusCode - String
	 */
	public void updateBatchAndOrShipmentStatusCode(Integer batchId, Integer shipmentId, String batchStatusCode, String shipmentStatusCode) {
		try {
			OrderDao.updateBatchAndOrShipmentStatusCode(batchId, shipmentId, batchStatusCode, shipmentStatusCode);
		} catch (OrderServiceException ose) {
			logger.error("Exception thrown by updateBatchAndOrShipmentStatusCode(): " + ose.getMessage(), ose);
			throw new EJBException(ose);
		} catch (Exception e) {
			logger.error("Exception thrown by updateBatchAndOrShipmentStatusCode():" + e.getMessage(), e);
			throw new EJBException(e);
		}
	}

	/**
	 * Insert shipment.
	 * @param batchId
	 * @param shipmentId
	 * @param shipmentStatusCode
	 * @param vendorId
	 */
	public void insertShipment(Integer batchId, Integer shipmentId, String shipmentStatusCode, int vendorId) {
		try {
			OrderDao.insertShipment(batchId, shipmentId, shipmentStatusCode, vendorId);
		} catch (OrderServiceException ose) {
			logger.error("Exception thrown by insertShipment(): " + ose.getMessage(), ose);
			throw new EJBException(ose);
		} catch (Exception e) {
			logger.error("Exception thrown by insertShipment():" + e.getMessage(), e);
			throw new EJBException(e);
		}
	}

	/**
	 * This service method returns a Boolean value to determine if the PeopleSoft check list is completed for
	 * given contract.
	 * 
	 * @param contractId - int
	 * @return boolean - true/false
	 * @throws PeopleSoftConnectionException - PeopleSoftConnectionException
	 */
	public boolean isPeopleSoftCheckListCompletedForContract(int contractId) throws PeopleSoftConnectionException {
		boolean result = false;
		try {
			// A connection failure is rethrown as is. Any other failure becomes EJBException, with
			// the contract id in the log message.
			result = PeopleSoftOrderDAO.getInstance().isPeopleSoftCheckListCompletedForContract(contractId);
		}
		catch (PeopleSoftConnectionException e) {
			logger.error("PeopleSoft connection fails: " + e.getMessage());
			throw e;
		}
		catch (OrderServiceException e) {
			logger.error("OrderServiceException thrown by isPeopleSoftCheckListCompletedForContract(): Contract Id : " + contractId
					+ e.getMessage(), e);
			throw new EJBException(e);
		}
		catch (Exception e) {
			logger.error("Exception thrown by isPeopleSoftCheckListCompletedForContract(). Contract Id : " + contractId + e.getMessage(),
					e);
			throw new EJBException(e);
		}
		return result;
	}

	/**
	 * @param appRpaChangesEffectiveDate
	 * @return
	 * @throws EJBException
	 */
	public LinkedHashMap<Integer, Boolean> getContractsForFeeDisclosureTrigger(Date appRpaChangesEffectiveDate) throws EJBException {
		// The declared LinkedHashMap type keeps the DAO's insertion order when callers iterate.
		LinkedHashMap<Integer, Boolean> result = new LinkedHashMap<Integer, Boolean>();
		try {
			result = OrderDao.getContractsForFeeDisclosureTrigger(appRpaChangesEffectiveDate);
		}
		catch (OrderServiceException e) {
			logger.error("OrderServiceException thrown by getContractsForFeeDisclosureTrigger()" + e.getMessage(), e);
			throw new EJBException(e);
		}
		catch (Exception e) {
			logger.error("Exception thrown by getContractsForFeeDisclosureTrigger()" + e.getMessage(), e);
			throw new EJBException(e);
		}

		return result;
	}

	/**
	 * @param feeDisclosureRecipients - List<FeeDisclosureRecipientsVo>
	 * @throws OrderServiceException - Exception
	 */
	public void insertFeeDisclosureRecipient(List<FeeDisclosureRecipientsVo> feeDisclosureRecipients) throws OrderServiceException {
		try	{
			 OrderDao.insertFeeDiscloreRecipients(feeDisclosureRecipients);			
		} catch (OrderServiceException ose) {
			// Only the first recipient's report type is checked, so the whole list counts as
			// annual inforce when its first element does. For that type the OrderServiceException
			// reaches the caller as a checked exception. Every other type, and a null or empty
			// list, gets EJBException.
			if(feeDisclosureRecipients!=null && feeDisclosureRecipients.size()!=0 && feeDisclosureRecipients.get(0).getReportType().equals(OrderServiceConstants.FeeDisclosurePdfTypes.AnnualInforcePdf.getType())){
				logger.error("Exception thrown by insertFeeDisclosureRecipient(): " + ose.getMessage(), ose);
				throw ose;
			}
			logger.error("Exception thrown by insertFeeDisclosureRecipient():" + ose.getMessage(), ose);
			throw new  EJBException(ose);
		}
		catch (Exception e) {
			logger.error("Exception thrown by insertFeeDisclosureRecipient():" + e.getMessage(), e);
			throw new EJBException(e);
		}
	}
	
	/**
	 * Fee Disclosure - Update distribution status code for a recipient.
	 * 
	 * @param contractId - int
	 * @param profileId - long
	 * @param asOfDate - Date
	 * @param distributionStatus - String
	 */
	public void updateFeeDisclosureRecipientDistributionStatus(int contractId, long profileId, Date asOfDate, String distributionStatus) {
		try	{
			 OrderDao.updateFeeDisclosureRecipientDistributionStatus(contractId, profileId, asOfDate, distributionStatus);			
		} catch (OrderServiceException ose) {
			logger.error("Exception thrown by updateFeeDisclosureRecipientDistributionStatus(): " + ose.getMessage(), ose);
			throw new  EJBException(ose);
		}
		catch (Exception e) {
			logger.error("Exception thrown by updateFeeDisclosureRecipientDistributionStatus():" + e.getMessage(), e);
			throw new EJBException(e);
		}
	}

	/**
	 * Returns a boolean to determine if a Fee Disclosure report has been viewed by a user for the input as of date.
	 * 
	 * @param contractId int
	 * @param reportType String
	 * @param asOfDate - Date
	 * @return boolean - true/false
	 */
	public boolean isDisclosureViewedByUser(int contractId, String reportType, Date asOfDate) {
		logger.debug("enter -> isDisclosureViewedByUser()");
		
		boolean isFeeDisclosureViewed = false;
		try {
			isFeeDisclosureViewed = OrderDao.isDisclosureViewedByUser(contractId, reportType, asOfDate);
		}
		catch (OrderServiceException ose) {
			logger.error("Exception thrown by isDisclosureViewedByUser(): " + ose.getMessage(), ose);
			throw new EJBException(ose);
		}
		catch (Exception e) {
			logger.error("Exception thrown by isDisclosureViewedByUser():" + e.getMessage(), e);
			throw new EJBException(e);
		}
		logger.debug("exit <- isDisclosureViewedByUser()");
		return isFeeDisclosureViewed;		
	}
	
	/**
	 * Updates the viewed indicator of a fee disclosure recipient.
	 * Will return a flag indicating whether the update was successful.
	 * @param contractId - int
	 * @param profileId - long
	 * @param asOfDate - Date
	 * @param batchType - String
	 * 
	 * @return boolean - true/false
	 */
	public boolean updateFeeDisclosureRecipientViewedIndicator(int contractId, long profileId, Date asOfDate, String batchType) {
		logger.debug("enter -> updateFeeDisclosureRecipientViewedIndicator()");
		
		boolean isViewIndicatorUpdated = false;
		try {
			isViewIndicatorUpdated = OrderDao.updateFeeDisclosureRecipientViewedIndicator(contractId, profileId, asOfDate, batchType);
		}
		catch (OrderServiceException ose) {
			logger.error("Exception thrown by updateFeeDisclosureRecipientViewedIndicator(): " + ose.getMessage(), ose);
			throw new EJBException(ose);
		}
		catch (Exception e) {
			logger.error("Exception thrown by updateFeeDisclosureRecipientViewedIndicator():" + e.getMessage(), e);
			throw new EJBException(e);
		}
		logger.debug("exit <- updateFeeDisclosureRecipientViewedIndicator()");
		return isViewIndicatorUpdated;
		
	}
	
	/**
	 * Returns the fee disclosure shipment of a batch. This method would be used for fetching shipmentId of an
	 * existing batch.
	 * 
	 * @param batchId - int
	 * @return shipmentId - int
	 */
	public int getFeeDisclosureShipment(int batchId) {
		logger.debug("enter -> getFeeDisclosureShipment()");
		int shipmentId = 0;
		try {
			shipmentId = OrderDao.getFeeDisclosureShipment(batchId);
		}
		catch (OrderServiceException ose) {
			logger.error("Exception thrown by getFeeDisclosureShipment(): . Params :" + batchId + ", Message :" + ose.getMessage(), ose);
			throw new EJBException(ose);
		}
		catch (Exception e) {
			logger.error("Exception thrown by getFeeDisclosureShipment():" + e.getMessage(), e);
			throw new EJBException(e);
		}
		logger.debug("exit <- getFeeDisclosureShipment()");
		return shipmentId;
	}
	
	/**
	 * Either inserts or updates the shipment contract entry for fee disclosure contract. A
	 * check will be done to see if a pending shipment already exists for the batch id associated
	 * with the contract. If it exists, the contract would be added as part of the same 
	 * shipment. Else, a new shipment will be created.
	 * 
	 * @param feeDisclosureShipmentContractVO FeeDisclosureShipmentContractVO
	 */
	public void createFeeDisclosureShipmentContract(FeeDisclosureShipmentContractVO feeDisclosureShipmentContractVO) {
		logger.debug("enter -> createFeeDisclosureShipmentContract()");
		try	{
			// Each batch has at most one pending shipment, and contracts gather on it. A positive
			// id means such a shipment exists and the contract joins it. Zero or less starts a new
			// shipment in PRP status.
			int shipmentId = OrderDao.getPendingShipmentIdForFeeDisclsoureBatch(feeDisclosureShipmentContractVO.getBatchId());
			if(shipmentId > 0) {
				// update
				feeDisclosureShipmentContractVO.setShipmentId(shipmentId);
				OrderDao.updateFeeDisclosureShipmentContract(feeDisclosureShipmentContractVO);
			}
			else {
				// insert
				shipmentId = OrderDao.selectNextShipmentIdForBatch(feeDisclosureShipmentContractVO.getBatchId());
				// The shipment row has to exist before the shipment contract that carries its id
				// is inserted. insertShipment wraps its own failures in EJBException, and the
				// generic catch below wraps them again.
				insertShipment(feeDisclosureShipmentContractVO.getBatchId(), shipmentId, 
						"PRP", OrderServiceConstants.FD_VENDOR);
				
				// The caller's VO is changed in place: it leaves with the shipment id chosen here,
				// on both branches.
				feeDisclosureShipmentContractVO.setShipmentId(shipmentId);
				OrderDao.insertFeeDisclosureShipmentContract(feeDisclosureShipmentContractVO);
			}
		} catch (OrderServiceException ose) {
			logger.error("Exception thrown by createFeeDisclosureShipmentContract(): " + ose.getMessage(), ose);
			throw new  EJBException(ose);
		}
		catch (Exception e) {
			logger.error("Exception thrown by createFeeDisclosureShipmentContract():" + e.getMessage(), e);
			throw new EJBException(e);
		}
		logger.debug("exit <- createFeeDisclosureShipmentContract()");
	}
	
	/**
	 * Inserts the list of batch contracts.
	 * If list is empty, the batch status is set to PRP.
	 * 
	 * @param batchId - int
	 * @param feeDisclosureBatchContractVOList List
	 */
	public void createFeeDisclosureBatchContract(int batchId, List<FeeDisclosureBatchContractVO> feeDisclosureBatchContractVOList) {
		logger.debug("enter -> createFeeDiscloreBatchContract()");
		try {
			// A null list fails with NullPointerException, surfaced as EJBException. An empty list
			// inserts nothing and sets the batch status to PRP, passing shipment id 0 and a null
			// shipment status.
			if(feeDisclosureBatchContractVOList.size()> 0) {
				OrderDao.insertFeeDisclosureBatchContract(feeDisclosureBatchContractVOList);
			}
			else {
				// no contracts found for batch
				updateBatchAndOrShipmentStatusCode(batchId, 0, "PRP",null);
			}
		} catch (OrderServiceException ose) {
			logger.error("Exception thrown by createFeeDiscloreBatchContract(): " + ose.getMessage(), ose);
			throw new  EJBException(ose);
		}
		catch (Exception e) {
			logger.error("Exception thrown by createFeeDiscloreBatchContract():" + e.getMessage(), e);
			throw new EJBException(e);
		}
		logger.debug("exit <- createFeeDiscloreBatchContract()");
	}

	/**
	 * Creates a single fee disclosure batch contract.
	 * @param feeDisclosureBatchContractVO FeeDisclosureBatchContractVO
	 */
	public void createFeeDisclosureBatchContract(FeeDisclosureBatchContractVO feeDisclosureBatchContractVO) {
		logger.debug("enter -> createFeeDiscloreBatchContract()");
		try {
			OrderDao.createFeeDisclosureBatchContract(feeDisclosureBatchContractVO);
		} catch (OrderServiceException ose) {
			logger.error("Exception thrown by createFeeDiscloreBatchContract(): " + ose.getMessage(), ose);
			throw new  EJBException(ose);
		}
		catch (Exception e) {
			logger.error("Exception thrown by createFeeDiscloreBatchContract():" + e.getMessage(), e);
			throw new EJBException(e);
		}
		logger.debug("exit <- createFeeDiscloreBatchContract()");
	}
	
	/**
	 * Returns status whether all recipients for a contract/report type have bounced back or not.
	 * 
	 * @param contractId - int
	 * @param reportType - String
	 * @param asOfDate - Date
	 * @return boolean - true/false
	 */
	public boolean isAllRecipientsBouncedBack(int contractId, String reportType, Date asOfDate) {
		logger.debug("enter -> isAllRecipientsBouncedBack()");
		
		boolean isAllRecipientBounced = false;
		try {
			isAllRecipientBounced = OrderDao.isAllRecipientsBouncedBack(contractId, reportType, asOfDate );
		} catch (OrderServiceException ose) {
			logger.error("Exception thrown by isAllRecipientsBouncedBack(): " + ose.getMessage(), ose);
			throw new  EJBException(ose);
		}
		catch (Exception e) {
			logger.error("Exception thrown by isAllRecipientsBouncedBack():" + e.getMessage(), e);
			throw new EJBException(e);
		}
		logger.debug("exit <- isAllRecipientsBouncedBack()");
		return isAllRecipientBounced;
	}
	
	/**
	 * @param appRpaChangesEffectiveDate
	 * @param currentFeeEffectiveDate
	 * @return
	 * @throws OrderServiceException
	 */
	public List<Integer> getContractsForFee60DayNotificationTrigger(Date appRpaChangesEffectiveDate, Date currentFeeEffectiveDate) throws OrderServiceException {
		 List<Integer> result = new ArrayList<Integer>();
		try {
			result = OrderDao.getContractsForFee60DayNotificationTrigger(appRpaChangesEffectiveDate,currentFeeEffectiveDate);
		}
		catch (OrderServiceException e) {
			logger.error("Exception thrown by getContractsForFee60DayNotificationTrigger()."
					+ "Parameters are appRpaChangesEffectiveDate = " + appRpaChangesEffectiveDate + ", currentFeeEffectiveDate = "
					+ currentFeeEffectiveDate + e.getMessage(), e);
			throw new EJBException(e);
		}
		catch (Exception e) {
			logger.error("Exception thrown by getContractsForFee60DayNotificationTrigger()."
					+ "Parameters are appRpaChangesEffectiveDate = " + appRpaChangesEffectiveDate + ", currentFeeEffectiveDate = "
					+ currentFeeEffectiveDate + e.getMessage(), e);
			throw new EJBException(e);
		}
		return result;
	}


	/**
	 * Service method to get all fee disclosure recipient for specific email id
	 * 
	 * @param emailId - mail id for recipients
	 * @return List
	 */
	public List<FeeDisclosureRecipientsVo> getActiveFeeDisclosureRecipients(String emailId) {
		logger.debug("enter -> getActiveFeeDisclosureRecipients()");
		List<FeeDisclosureRecipientsVo> recipients = null;
		try {
			recipients = OrderDao.getActiveFeeDisclosureRecipients(emailId);
		} catch (OrderServiceException ose) {
			logger.error("Exception thrown by getActiveFeeDisclosureRecipients(): " + ose.getMessage(), ose);
			throw new  EJBException(ose);
		}
		catch (Exception e) {
			logger.error("Exception thrown by getActiveFeeDisclosureRecipients():" + e.getMessage(), e);
			throw new EJBException(e);
		}
		logger.debug("exit <- getActiveFeeDisclosureRecipients()");
		return recipients;
	}
	/**
	 * Service method to get the Pdf Document Info object for the inforce fee disclosure.
	 * Returns null if the report is older than the given limit in months.
	 * 
	 * @param contractId int
	 * @param limitInMonths int
	 * @return FeeDisclosureDocumentInfo object
	 * @throws EJBException Exception
	 */

	public FeeDisclosureDocumentInfo getInforceFeeDisclosurePdfDetails(int contractId, int limitInMonths) throws EJBException {
		logger.debug("enter -> getInforceFeeDisclosurePdfDetails()");
		FeeDisclosureDocumentInfo feeDisclosureDocumentInfo =  null;
		try{
			// Returns null when no PDF details exist for the contract or when the report is older
			// than limitInMonths allows.
			FeeDisclosureBatchContractVO pdfDetails=OrderDao.getFeeDisclosurePdfDetails(contractId);
			if(pdfDetails!=null){
				
				 String mode = FeeBatchProcessProperties.get("RUN_MODE");
	             boolean isTestRunMode=false;
	             // Test mode is on only for the exact value "TEST". A missing property, or a
	             // different case such as "test", leaves it off.
	             if(StringUtils.equals("TEST", mode))
	                 isTestRunMode=true;				
	             Date effectiveDate=pdfDetails.getAsOfDate();				
				 // A limit of zero or less turns the age check off, so any stored report is
				 // returned.
				 if(limitInMonths>0){				
					Calendar reportEffectiveDate=Calendar.getInstance();				
					reportEffectiveDate.setTime(effectiveDate);				
					Calendar currentDate=Calendar.getInstance();				
				 	currentDate.setTime(new Date());				
					// The cutoff is the as-of date plus limitInMonths calendar months. It is
					// compared with the current moment, time of day included. Example: an as-of
					// date on the 15th of month 3 with a limit of 12 gives a cutoff on the 15th of
					// month 3 a year later, and the method returns null from just after that
					// instant. Calendar clamps the day, so day 31 plus one month in a 30-day month
					// lands on day 30.
					reportEffectiveDate.add(Calendar.MONTH,limitInMonths);				
					if(currentDate.after(reportEffectiveDate))				
					return null;				
				}				
				 // The as-of date is passed on in yyyy-MM-dd form through a formatter created for this call.
				 feeDisclosureDocumentInfo = new  FeeDisclosureDocumentInfo(String.valueOf(contractId), String.valueOf(pdfDetails.getBatchId()),
						 pdfDetails.getBatchTypeCode(),new SimpleDateFormat("yyyy-MM-dd").format(effectiveDate), isTestRunMode);				
			}			
		}catch (OrderServiceException e) {
			logger.error("Exception thrown by getInforceFeeDisclosurePdfDetails()."
					+ "Parameters is contractId = " + contractId + e.getMessage(), e);
			throw new EJBException(e);
		}
		catch (Exception e) {
			logger.error("Exception thrown by getInforceFeeDisclosurePdfDetails()."
					+ "Parameters is contractId = " + contractId + e.getMessage(), e);
			throw new EJBException(e);
		}
		logger.debug("exit -> getInforceFeeDisclosurePdfDetails()");
		return feeDisclosureDocumentInfo;
	}
	
	/**
	 * <p>Service method to get process progress status for Fee disclosure 60 day trigger process <p>
	 * @param runDate Run date
	 * @return process progress status
	 * @throws EJBException
	 */
	public ProcessProgressStatus getProcessStatusFor60DayTriggerProcess(String runDate) {
		ProcessProgressStatus processProgressStatus = null;
		try {
			processProgressStatus = EventPeriodicProcessDAO.getProcessProgressStatus(
					ProcessType.FEE_DISCLOSURE_60_DAY_TRIGGER, runDate, "");
		} catch (SystemException e) {
			logger.error("Exception thrown by getProcessStatusFor60DayTriggerProcess()."
					+ "Parameters is runDate = " + runDate + e.getMessage(), e);
			throw new EJBException(e);
		}
		return processProgressStatus;
	}

	/**
	 * <p>Service method to update process progress status for Fee disclosure 60 day trigger process <p>
	 * @param runDate RunDate
	 * @param processStatus ProcessStatus
	 * @param progressDetail ContractNumber
	 * @throws EJBException
	 */
	public void updateProcessStatusFor60DayTriggerProcess(String runDate, ProcessStatus processStatus, String progressDetail) {
		try {
			EventPeriodicProcessDAO.updateProcessProgressStatus(ProcessType.FEE_DISCLOSURE_60_DAY_TRIGGER,
					runDate, "", processStatus, progressDetail);
		} catch (SystemException e) {
			logger.error("Exception thrown by updateProcessStatusFor60DayTriggerProcess()."
					+ "Parameters is runDate = " + runDate +" , processStatus = "+ processStatus +" , progressDetail = "+ progressDetail + e.getMessage(), e);
			throw new EJBException(e);
		}
	}

	/**
	 * Updates fee disclosure shipment contract entry with mail status
	 * <p>
	 * Also checks acknowledgement, if acknowledged then shipment
	 * status would be updated
	 * <p>
	 * 
	 * @param batchId int
	 * @param shipmentId int
	 * @param shipmentContractVOList List
	 */
	public void updateFeeDisclosureShipmentContractStatus(int batchId, int shipmentId, List<FeeDisclosureShipmentContractVO> shipmentContractVOList) {
		logger.debug("enter -> updateFeeDisclosureShipmentContractStatus()");
		boolean acknowledgement = false;
		try {
			OrderDao.updateFeeDisclosureShipmentContractStatus(shipmentContractVOList);
			// The acknowledgement check runs only after the contract mail statuses have been
			// written.
			acknowledgement = AcknowledgementDAO.isShipmentAcknowledged(batchId, shipmentId);
			if (acknowledgement) {
				// The shipment moves to ACK only when the check passes; otherwise its status stays
				// as it was.
				OrderDao.updateBatchAndOrShipmentStatusCode(batchId, shipmentId, null,
						"ACK");
			}
		} catch (OrderServiceException e) {
			logger.error("Exception thrown by updateFeeDisclosureShipmentContractStatus", e);
			throw new EJBException(e);
		} catch (Exception e) {
			logger.error("Exception thrown by updateFeeDisclosureShipmentContractStatus", e);
			throw new EJBException(e);
		}
		logger.debug("exit -> updateFeeDisclosureShipmentContractStatus()");
	}

	/**
	 * <p>
	 * Invokes relevant fulfillment scenarios for trigger event based on
	 * Feedisclosure pdf type.
	 * <p>
	 * Populates necessary order tables for fee disclsoure and triggers
	 * fulfillment process asynchronously using JMS
	 * 
	 * @param feeDisclosurePdfTypes FeeDisclosurePdfTypes
	 * @param feeDisclosureBatchContractVO FeeDisclosureBatchContractVO
	 * @param feeDisclosureShipmentContractVO FeeDisclosureShipmentContractVO
	 */
	public void doFullfillmentForFeeDisclsourePDF(FeeDisclosurePdfTypes feeDisclosurePdfTypes, FeeDisclosureBatchContractVO feeDisclosureBatchContractVO,
			FeeDisclosureShipmentContractVO feeDisclosureShipmentContractVO) {
		try {
			// A null pdf type fails at the switch with NullPointerException, which the catch
			// surfaces as EJBException. Only the three listed types create or join a shipment. Any
			// other type goes straight to the batch contract update.
			switch (feeDisclosurePdfTypes) {
			case CompletePdf:
			case SixtyDayNotificationPdf:
			case AnnualInforcePdf:
				createFeeDisclosureShipmentContract(feeDisclosureShipmentContractVO);
				break;
			}

			updateFeeDisclosureBatchContract(feeDisclosureBatchContractVO);
			// Fulfillment starts only when a shipment VO is given and its contract shipment status
			// equals the INITIATED code. Even then handleFulfillment sends an event only for
			// CompletePdf.
			if ((feeDisclosureShipmentContractVO != null)
					&& StringUtils.equals(FeeDisclosureShipmentStatus.INITIATED.getCode(), feeDisclosureShipmentContractVO.getContractShipmentStatus())) {
				handleFulfillment(feeDisclosureBatchContractVO.getBatchId(),feeDisclosureBatchContractVO.getContractId(), feeDisclosureBatchContractVO.getAsOfDate(),
						(feeDisclosureShipmentContractVO == null ? 0 : feeDisclosureShipmentContractVO.getShipmentId()), feeDisclosurePdfTypes);
			}
		} catch (Exception e) {
			logger.error("Exception thrown by doFullfillmentForFeeDisclsourePDF", e);
			throw new EJBException(e);
		}
	}

	/**
	 * <p>
	 * Fulfillment scenario for fee disclosure pdf triggered from AIMS
	 * <p>
	 * 
	 * @param feeDisclosureBatchContractVO FeeDisclosureBatchContractVO
	 * @param feeDisclosureShipmentContractVO FeeDisclosureShipmentContractVO
	 * @return batch id int
	 */
	public int doFullfillmentForAIMSFeeDisclsourePDF(FeeDisclosureBatchContractVO feeDisclosureBatchContractVO, FeeDisclosureShipmentContractVO feeDisclosureShipmentContractVO) {
		try {
			// The batch id used from here on comes from the newly created batch contract, not from
			// the incoming VO.
			int batchId = OrderDao.createFeeDisclosureBatchContract(feeDisclosureBatchContractVO);
			// A shipment id of zero means none was assigned. The shipment of the new batch is then
			// looked up, and the VO's batch id is replaced to match it. A non-zero id keeps both
			// values as the caller set them.
			if(feeDisclosureShipmentContractVO.getShipmentId() == 0) {
				feeDisclosureShipmentContractVO.setShipmentId(getFeeDisclosureShipment(batchId));
				feeDisclosureShipmentContractVO.setBatchId(batchId);
			}
			insertFeeDisclosureShipmentContract(feeDisclosureShipmentContractVO);
			
			// mark the AIMS 60 day trigger process as completed
			String runDate = DateRender.format(feeDisclosureBatchContractVO.getAsOfDate(), "MM/dd/yyyy");
			// For the AIMS process the contract id is the key value, and the MM/dd/yyyy as-of date
			// goes in as the progress detail rather than the key.
			updateProcessStatus(String.valueOf(feeDisclosureBatchContractVO.getContractId()), ProcessType.AIMS_60_DAY_TRIGGER, ProcessStatus.COMPLETED, runDate);
			return batchId;
		}
		catch (Exception e) {
			logger.error("Exception thrown by doFullfillmentForAIMSFeeDisclsourePDF", e);
			throw new EJBException(e);
		}
	}

	/**
	 * Triggers fee disclsoure 60 day notification event
	 * @param runDate
	 * @param contractId
	 * @param effectiveDate
	 */
	public void triggerSixtyDayNotificationEvent(String runDate, int contractId, Date effectiveDate) {
		try {
			// The progress row is set to IN_PROGRESS, with this contract number as its detail,
			// before the event is sent.
			updateProcessStatusFor60DayTriggerProcess(runDate, ProcessStatus.IN_PROGRESS, String.valueOf(contractId));
			FeeDisclosureFundFeeChangedEvent event = new FeeDisclosureFundFeeChangedEvent();
			event.setContractId(contractId);
			// The event carries the effective date as epoch milliseconds, so a null effectiveDate
			// fails here and surfaces as EJBException.
			event.setAsOfDate(effectiveDate.getTime());
			event.setInitiator(8L);
			
			prepareAnsSendJMSMessage(event);
		} catch (Exception e) {
			logger.error("Exception thrown by triggerSixtyDayNotificationEvent", e);
			throw new EJBException(e);
		}

	}

	/**
	 * <p>
	 * Identifies fulfillment scenario and triggers process asynchronously using JMS
	 * <p>
	 * @param batchId  batch id int
	 * @param contractid  contract id int
	 * @param asOfDate contract effective date
	 * @param shipmentId shipment id int
	 * @param feeDisclosurePdfTypes FeeDisclosurePdfTypes
	 * @throws SystemException
	 * 
	 */
	private void handleFulfillment(int batchId, int contractid, Date asOfDate, int shipmentId, FeeDisclosurePdfTypes feeDisclosurePdfTypes)
			throws SystemException {

		// Every pdf type except CompletePdf falls through without sending anything.
		switch (feeDisclosurePdfTypes) {
		case CompletePdf:
			FullFeeDisclosurePdfGeneratedEvent inforceEvent = new FullFeeDisclosurePdfGeneratedEvent();
			inforceEvent.setBatchId(batchId);
			inforceEvent.setShipmentId(shipmentId);
			inforceEvent.setContractId(contractid);
			inforceEvent.setAsOfDate(asOfDate.getTime());
			// The event always carries the flag as not an annual report, with the shipment id and
			// epoch-millisecond as-of date from the caller.
			inforceEvent.setAnnualReport(false);
			inforceEvent.setInitiator(8L);

			prepareAnsSendJMSMessage(inforceEvent);
			break;
		}
	}

	/**
	 * Get batch_id of fees disclosure report
	 * @param contractId int
	 * @param reportAsofDate date
	 * @param reportType FeeDisclosureReportType
	 * @return int
	 */
	public int getBatchIdForFeeDisclosureReport(int contractId, Date reportAsofDate, String reportType) {
		logger.debug("enter -> getBatchIdForFeeDisclosureReport()");
		int batchId = 0;
		try {
			batchId = OrderDao.getBatchIdForFeeDisclosureReport(contractId, reportAsofDate, reportType);
		} catch (OrderServiceException e) {
			logger.error("Exception thrown by getBatchIdForFeeDisclosureReport ", e);
			throw new EJBException(e);
		} catch (Exception e) {
			logger.error("Exception thrown by getBatchIdForFeeDisclosureReport ", e);
			throw new EJBException(e);
		}
		logger.debug("exit -> getBatchIdForFeeDisclosureReport()");
		return batchId;
	}

	/**
	 * This method checks whether a given user for a contract is part of the
	 * report recipients or not
	 * 
	 * @param contractId int
	 * @param userProfileId long
	 * @param reportAsofDate Date
	 * @param reportType FeeDisclosureReportType
	 * @return boolean
	 */
	public boolean isUserARecipientForFeeDisclsoureReport(int contractId, long userProfileId, Date reportAsofDate, String reportType) {
		logger.debug("enter -> isUserARecipientForFeeDisclsoureReport()");
		boolean isUserARecipientForFeeDisclsoureReport = false;
		try {
			isUserARecipientForFeeDisclsoureReport = OrderDao.isUserARecipientForFeeDisclsoureReport(contractId, userProfileId, reportAsofDate, reportType);
		} catch (OrderServiceException e) {
			logger.error("Exception thrown by isUserARecipientForFeeDisclsoureReport ", e);
			throw new EJBException(e);
		} catch (Exception e) {
			logger.error("Exception thrown by isUserARecipientForFeeDisclsoureReport ", e);
			throw new EJBException(e);
		}
		logger.debug("exit -> isUserARecipientForFeeDisclsoureReport()");
		return isUserARecipientForFeeDisclsoureReport;
	}
		
		/**
		 * Service method to get batch and shipment id's which needs acknowledgements.
		 * 
		 *  @return Map - with key as batch id and value as list of shipments
		 */
		public Map<Integer, List<Integer>> getBatchAndShipmentsToBeAcknowledged() {
			logger.debug("enter -> getBatchAndShipmentsToBeAcknowledged()");
			Map<Integer, List<Integer>> result = new HashMap<Integer, List<Integer>>();
			try {
				result = OrderDao.getBatchAndShipmentsToBeAcknowledged();
			}  catch (OrderServiceException e) {
				logger.error("Exception thrown by getShipmentIdsToAcknowledge", e);
				throw new EJBException(e);
			} catch (Exception e) {
				logger.error("Exception thrown by getShipmentIdsToAcknowledge", e);
				throw new EJBException(e);
			}
			logger.debug("exit -> getBatchAndShipmentsToBeAcknowledged()");
			return result;
		}

		/**
		 * Service method to get fee disclosure contracts which needs to be acknowledged for given batch id and shipment id.
		 * 
		 * @param batchId int
		 * @param shipmentId int
		 * @return List
		 */
		public List<FeeDisclosureBatchContractVO> getFeeDisclosureContractsForAcknowledgement(int batchId, int shipmentId) {
			logger.debug("enter -> getFeeDisclosureContractsForAcknowledgement()");
			List<FeeDisclosureBatchContractVO> result = null;
			try {
				// Only contracts whose shipment status is the PENDING_SHIPMENT code are returned
				// for acknowledgement.
				result = OrderDao.getFeeDisclosureContractsForAcknowledgement(batchId,shipmentId,FeeDisclosureShipmentStatus.PENDING_SHIPMENT.getCode());
			} catch (OrderServiceException e) {
				logger.error("Exception thrown by getFeeDisclosureContractsForAcknowledgement", e);
				throw new EJBException(e);
			} catch (Exception e) {
				logger.error("Exception thrown by getFeeDisclosureContractsForAcknowledgement", e);
				throw new EJBException(e);
			}
			logger.debug("exit -> getFeeDisclosureContractsForAcknowledgement()");
			return result;
		}

		/**
		 * Updates shipment as well as shipment contracts with shipped status
		 * 
		 * @param shipmentContractVO FeeDisclosureShipmentContractVO
		 * @param batchId int
		 * @param shipmentId int
		 */
		public void updateShipContractAndShipmentStatus(List<FeeDisclosureShipmentContractVO> shipmentContractVO, int batchId, int shipmentId) {
			logger.debug("enter -> updateShipContractAndShipmentStatus()");
			try {
				// Contract statuses are written first and the shipment is marked SHP second. A
				// failure in either step surfaces as EJBException.
				OrderDao.updateFeeDisclosureShipmentContractStatus(shipmentContractVO);
				OrderDao.updateBatchAndOrShipmentStatusCode(batchId, shipmentId, null,"SHP");
			} catch (OrderServiceException e) {
				logger.error("Exception thrown by updateShipContractAndShipmentStatus", e);
				throw new EJBException(e);
			} catch (Exception e) {
				logger.error("Exception thrown by updateShipContractAndShipmentStatus", e);
				throw new EJBException(e);
			}
			logger.debug("exit -> updateShipContractAndShipmentStatus()");
		}
	
	
	/**
	 * Fee Disclosure - Gets outstanding report items.
	 * @param asOfDate Date
	 * @param daysOutstanding int
	 * @return List of FeeDisclosureOutstandingReportItem
	 */
	public List<FeeDisclosureOutstandingReportItem> getFeeDisclosureOutstandingReportItems(Date asOfDate, int daysOutstanding) {
		logger.debug("enter -> getFeeDisclosureOutstandingReportItems()");
		try {
			return AcknowledgementDAO.getFeeDisclosureOutstandingReportItems( asOfDate, daysOutstanding );
		} catch (OrderServiceException e) {
			logger.error("Exception thrown by getFeeDisclosureOutstandingReportItems", e);
			throw new EJBException(e);
		} catch (Exception e) {
			logger.error("Exception thrown by getFeeDisclosureOutstandingReportItems", e);
			throw new EJBException(e);
		}
	}

	/**
	 * Service method for fetching a generated order data
	 * 
	 * @param batchType - String.
	 * @param status- String.
	 * 
	 * @return Batch - Value object
	 */	
		public Batch getOrderByBatchTypeAndStatus(String batchType, String status) {
			Batch batch =  null;
			try {
				batch = OrderDao.getOrderByBatchTypeAndStatus(batchType, status);
				return batch;
			} catch (OrderServiceException ose) {
				logger.error("Exception thrown by getOrderByBatchTypeAndStatus(): " + ose.getMessage(), ose);
				throw new  EJBException(ose);
			}
			catch (Exception e) {
				logger.error("Exception thrown by getOrderByBatchTypeAndStatus():" + e.getMessage(), e);
				throw new EJBException(e);
			}	
		}
		
	/**
	 * @return contractIds for the fee disclosure review report
	 * @throws EJBException
	 */
	public List<Integer> getContractsForFeeDisclosureReviewReport()  {
		List<Integer> result = new ArrayList<Integer>();
		try {
			result = OrderDao.getContractsForFeeDisclosureReviewReport();
		}
		catch (OrderServiceException e) {
			logger.error("OrderServiceException thrown by getContractsForFeeDisclosureReviewReport()" + e.getMessage(), e);
			throw new EJBException(e);
		}
		catch (Exception e) {
			logger.error("Exception thrown by getContractsForFeeDisclosureReviewReport()" + e.getMessage(), e);
			throw new EJBException(e);
		}

		return result;
	}
	
	
	/**
	 * 
	 * This would typically be used by the batch process in order to update update the status
	 * 
	 * @param orderId
	 *            The batch Id which needs to be updated.
	 * @param status
	 *            The status that needs to be updated
	 */
	public void updateOrderStatus(Integer orderId, String status) throws OrderServiceException {

		
			// Unlike updateDMEkitOrderStatus, this writes the status without reading or validating
			// the current one.
			try {
				OrderDao.updateDMEkitOrderStatus(orderId, status);
			}
			catch (OrderServiceException e) {
				logger.error("OrderServiceException thrown by updateOrderStatus(): " + e.getMessage(), e);
				throw new EJBException(e);
			}
			catch (Exception e) {
				logger.error("Exception thrown by updateOrderStatus(): " + e.getMessage(), e);
				throw new EJBException(e);
			}
		
	}
	
	/**
	 * Creates the fee disclosure review report order, or updates the run date of the initiated one.
	 */
	public void createFDReviewReportOrder(Batch batchData) throws OrderServiceException {
		logger.debug("entry -> createFDReviewReportOrder");
		String batchType = batchData.getBatchTypeCode();
		Date batchRundate = batchData.getBatchRunDate();
		logger.debug("batchType -> " + batchType);
		logger.debug("batchRundate -> " + batchRundate);
		try {			
			// An Initiated batch of the same type is reused when one exists, and only its run date
			// changes. Otherwise batchData is inserted as a new order.
			Batch batch = OrderDao.getOrderByBatchTypeAndStatus(batchData.getBatchTypeCode(), OrderServiceConstants.FeeDisclosureBatchStatus.Initiated.getCode());
			if(batch!=null){
				OrderDao.updateBatchRunDate(batch.getBatchId(), batchData.getBatchRunDate());
			}
			else{			
				OrderDao.insertOrder(batchData);
			}
		}
		catch (OrderServiceException e) {
			logger.error("OrderServiceException thrown by createFDReviewReportOrder(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
		catch (Exception e) {
			logger.error("Exception thrown by createFDReviewReportOrder(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
		logger.debug("exit <- createFDReviewReportOrder()");
	}
	

	/**
	 * @param businessParamVO
	 * @return
	 * @throws EJBException
	 */
	public FeeDisclosureGapReport getFeeDisclosureGapReport(FeeDisclosureBusinessParamVO businessParamVO)  {
		FeeDisclosureGapReport report = new FeeDisclosureGapReport();		
		try {
			// The report is filled from five separate DAO reads. A failure in any of them discards
			// the report and throws EJBException, so a partly filled report is never returned.
			report.setTotalProposals(FeeDisclosureReportingDAO.getCountOfProposals(businessParamVO.getEarliestProposalPrintDate(), businessParamVO.getAppRpaChangesEffectiveDate(),businessParamVO.getLastInforceDisclosureRunDate()));
			report.setRejectedProposals(FeeDisclosureReportingDAO.getCountOfLapsedRejectedAndVoidproposal(businessParamVO));
			report.setActiveContracts(FeeDisclosureReportingDAO.getCountOfActiveContracts(businessParamVO.getEarliestProposalPrintDate(),businessParamVO.getAppRpaChangesEffectiveDate(),businessParamVO.getLastInforceDisclosureRunDate()));
			report.setTotalGapDisclosures(FeeDisclosureReportingDAO.getCountOfGapDisclosure(businessParamVO));	
			report.setFeeDisclosureGapReportItem(FeeDisclosureReportingDAO.getFeeDisclosureGapReportItems(businessParamVO));			
		} catch (OrderServiceException e) {
			logger.error("OrderServiceException thrown by getFeeDisclosureGapReport()" + e.getMessage(), e);
			throw new EJBException(e);
		}
		catch (Exception e) {
			logger.error("Exception thrown by getFeeDisclosureGapReport()" + e.getMessage(), e);
			throw new EJBException(e);
		}	
		
		return report;
	}
	
	/**
	 * Fee Disclosure analytics - Get the contracts data from Order-DB   
	 * @return FeeDisclosureAnalyticsReportingVO FeeDisclosureAnalyticsReportingVO
	 */
	public FeeDisclosureAnalyticsReportingVO getFeeDisclosureAnalyticsReportingDataItems() {
		logger.debug("enter -> getFeeDisclosureAnalyticsReportingDataItems()");
		try {
			return FeeDisclosureReportingDAO.getFeeDisclosureAnalyticsReportingData();
		} catch (OrderServiceException e) {
			logger.error("Exception thrown by getFeeDisclosureAnalyticsReportingDataItems", e);
			throw new EJBException(e);
		} catch (Exception e) {
			logger.error("Exception thrown by getFeeDisclosureAnalyticsReportingDataItems", e);
			throw new EJBException(e);
		}
	}
	
	/**
	 * Fee Disclosure - Gets unallocated contracts for sixty day trigger
	 * @param runDate Date
	 * @return List of UnallocatedContract object
	 */
	public List<UnallocatedContract> getUnallocatedContractsForSixtyDayTrigger(Date runDate) {
		logger.debug("enter -> getUnallocatedContractsForSixtyDayTrigger()");
		try {
			return OrderDao.getUnallocatedContractsForSixtyDayTrigger(runDate);
		} catch (OrderServiceException e) {
			logger.error("Exception thrown by getUnallocatedContractsForSixtyDayTrigger", e);
			throw new EJBException(e);
		} catch (Exception e) {
			logger.error("Exception thrown by getUnallocatedContractsForSixtyDayTrigger", e);
			throw new EJBException(e);
		}
	}

	/**
	 * Fee Disclosure - Gets unallocated contracts for annual inforce trigger
	 * 
	 * @return List of UnallocatedContract object
	 */
	public List<UnallocatedContract> getUnallocatedContractsForInforceTrigger() {
		logger.debug("enter -> getUnallocatedContractsForInforceTrigger()");
		try {
			return OrderDao.getUnallocatedContractsForInforceTrigger();
		} catch (OrderServiceException e) {
			logger.error("Exception thrown by getUnallocatedContractsForInforceTrigger", e);
			throw new EJBException(e);
		} catch (Exception e) {
			logger.error("Exception thrown by getUnallocatedContractsForInforceTrigger", e);
			throw new EJBException(e);
		}
	}	
	/**
	 * <p>
	 * Service method to get process progress status for Fee disclosure trigger process
	 * <p>
	 * @param key_value - Run date  / Contract number 
	 * @param processType - ProcessType - 60 day trigger / AIMS 60 day trigger.
	 * @throws EJBException
	 */
	public ProcessProgressStatus getProcessStatus(String key_value,ProcessType processType) {
		ProcessProgressStatus processProgressStatus = null;
		try {
			processProgressStatus = EventPeriodicProcessDAO.getProcessProgressStatus(processType,
					key_value, "");
		} catch (SystemException e) {
			logger.error("Exception thrown by getProcessStatus()."
					+ "Parameters is key_value = " + key_value
					+ " ,processType = " + processType + " ."
					+ e.getMessage(), e);
			throw new EJBException(e);
		}
		return processProgressStatus;
	}
	/**
	 * <p>
	 * Service method to update process progress status for Fee disclosure
	 * trigger process
	 * <p>
	 * @param key_value
	 *            Run date / Contract number
	 * @param processType
	 *            ProcessType
	 * @param processStatus
	 *            ProcessStatus
	 * @param progressDetail
	 *            progress detail
	 * @throws EJBException
	 */
	public void updateProcessStatus(String key_value, ProcessType processType,
			ProcessStatus processStatus, String progressDetail) {
		try {
			// key_value is a run date or a contract number depending on processType, as the AIMS
			// call above shows with a contract id.
			EventPeriodicProcessDAO.updateProcessProgressStatus(processType,
					key_value, "", processStatus, progressDetail);
		} catch (SystemException e) {
			logger.error("Exception thrown by updateProcessStatus()."
					+ "Parameters is runDate = " + key_value
					+ " ,processType = " + processType
					+ ", processStatus = " + processStatus
					+ " , progressDetail = " + progressDetail
					+ e.getMessage(), e);
			throw new EJBException(e);
		}
	}
	/**
	 * Fee Disclosure - Gets contracts for full level fee disclosure 
	 * @return Map of contracts and dates.
	 */
	public Map<Integer, Date> getContractsForFullLevelDisclosureTrigger() {
		logger.debug("enter -> getContractsForFullLevelDisclosureTrigger()");
		try {
			return OrderDao.getContractsForFullLevelDisclosureTrigger();
		} catch (OrderServiceException e) {
			logger.error("Exception thrown by getContractsForFullLevelDisclosureTrigger", e);
			throw new EJBException(e);
		} catch (Exception e) {
			logger.error("Exception thrown by getContractsForFullLevelDisclosureTrigger", e);
			throw  new EJBException(e);
		}
	}
	
	/**
	 * Get All pending AIMS Fee Batches.
	 * 
	 * @return List<FeeDisclosureBatch> FeeDisclosureBatch List
	 */
	public List<FeeDisclosureBatch> getAllPendingAIMSFundFeeBatches() {
		List<FeeDisclosureBatch> pendingFeeDisclosureBatches = null;
		try {
			pendingFeeDisclosureBatches = OrderDao.getAllPendingAIMSFundFeeBatches();
		} catch (OrderServiceException ose) {
			logger.error("Exception thrown by getAllPendingAIMSFundFeeBatches(): " + ose.getMessage(), ose);
			throw new  EJBException(ose);
		}
		catch (Exception e) {
			logger.error("Exception thrown by getAllPendingAIMSFundFeeBatches():" + e.getMessage(), e);
			throw new EJBException(e);
		}
		return pendingFeeDisclosureBatches;
	}

	/**
	 * Fee Disclosure - Gets contracts for annual inforce disclosure
	 * @return Map<Integer, Date> Map<Integer, Date>
	 */
	public Map<Integer, Date> getContractsForAnnualInforceTrigger() {
		logger.debug("enter -> getContractsForAnnualInforceTrigger()");
		try {
			return OrderDao.getContractsForAnnualInforceTrigger();
		} catch (OrderServiceException e) {
			logger.error("Exception thrown by getContractsForAnnualInforceTrigger", e);
			throw new EJBException(e);
		} catch (Exception e) {
			logger.error("Exception thrown by getContractsForAnnualInforceTrigger", e);
			throw  new EJBException(e);
		}
	}
	
	/**
	 * Creates and Modifies Cofid Batch Details
	 * @param batch
	 * @param coFidContractList
	 * @param reRun
	 * @param processStatus 
	 * @return
	 * @throws OrderServiceException 
	 */
	public Map<String, List<Integer>> createAndModifyCoFidBatchDetails(Batch batch, Map<Integer, String> coFidContractList, boolean reRun, String processStatus) throws OrderServiceException {
		try {
			// Unlike most methods here, the OrderServiceException is rethrown as is, so callers
			// receive the checked exception instead of EJBException.
			return OrderDao.createAndModifyCoFidBatchDetails(batch, coFidContractList, reRun, processStatus);
		} catch (OrderServiceException e) {
			logger.error("OrderServiceException thrown by createAndModifyCoFidBatchDetails(): " + e.getMessage(), e);
			throw e;
		} catch (Exception e) {
			logger.error("Exception thrown by createAndModifyCoFidBatchDetails(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
	}
	
	/**
	 * Check whether the contract is an annual request contract or not 
	 * @param contractId Contract Id
	 * @param effectiveDate Effective Date
	 * @param batchType batch type
	 * @return annual request flag
	 * @throws EJBException
	 */
	public boolean isAnnualRequestContract(int contractId, Date effectiveDate, String batchType) {
		try {
			return OrderDao.isAnnualRequestContract(contractId, effectiveDate, batchType);
		} catch (OrderServiceException e) {
			logger.error("OrderServiceException thrown by isAnnualRequestContract(): " + e.getMessage(), e);
			throw new EJBException(e);
		} catch (Exception e) {
			logger.error("Exception thrown by isAnnualRequestContract(): " + e.getMessage(), e);
			throw new EJBException(e);
		}
	}

	/**
	 * <p>
	 * Service method to update process progress status for Employee information changes processed info
	 * <p>
	 * @param processStatus
	 *            ProcessStatus
	 * @param progressDetail
	 *            ContractNumber
	 * @param runDate  run date
	 * @throws SystemException
	 */
	public void updateProcessProgressStatusForEmployeeInformationChanges(ProcessStatus processStatus, String progressDetail, String runDate) throws SystemException {
		LogUtility.logEntry(logger, "updateProcessProgressStatusForEmployeeInformationChanges");
		// A failure is logged and thrown as EJBException even though SystemException is declared,
		// and the exit log is skipped.
		try {
			EventPeriodicProcessDAO.updateProcessProgressStatus(ProcessType.EMPLOYEE_INFORMATION_CHANGED_INFO,
					runDate, "", processStatus, progressDetail);
		} catch (SystemException e) {
			logger.error("Exception thrown by updateProcessProgressStatusForEmployeeInformationChanges()."
					+ "Parameters is progressDetail = " + progressDetail + e.getMessage(), e);
			throw new EJBException(e);
		}
		LogUtility.logExit(logger, "updateProcessProgressStatusForEmployeeInformationChanges");
	}

	/**
	 * <p>
	 * Service method to get the process progress status based on run type
	 * <p>
	 * @param runType
	 * @throws EJBException
	 */
	public ProcessProgressStatus getProcessStatusForEmployeeInformationChangedInfoProcess(String runType) {
		ProcessProgressStatus processProgressStatus = null;
		try { 
			// The run type is used as the process key value.
			processProgressStatus = EventPeriodicProcessDAO.getProcessProgressStatus(
					ProcessType.EMPLOYEE_INFORMATION_CHANGED_INFO, runType, "");
		} catch (SystemException e) {
			logger.error("Exception thrown by getProcessStatusForEmployeeInformationChangedInfoProcess()."
					+ "Parameters is runDate = " + e.getMessage(), e);
			throw new EJBException(e);
		}
		return processProgressStatus;
	}
}
