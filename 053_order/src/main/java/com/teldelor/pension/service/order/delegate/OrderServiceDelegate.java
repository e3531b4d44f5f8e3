/*
 * Exposes order-service operations as a singleton that forwards each call to an order-service EJB
 * created anew on every call. The bean comes from one of several sources: the local home from
 * OrderServiceUtil; the remote home from OrderServiceUtil, with an optional JNDI environment;
 * homes found once by fixed JNDI names and kept in static fields; or a fresh InitialContext lookup
 * in getOrderServiceRemote, which most public methods use. Lookup and creation failures become
 * SystemException. Most forwarding methods also catch every Exception from the bean and rethrow a
 * SystemException whose message includes the original message.
 */
package com.teldelor.pension.service.order.delegate;

import com.teldelor.pension.documents.model.FeeDisclosureDocumentInfo;
import com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO;
import com.teldelor.pension.event.periodicprocess.dao.ProcessProgressStatus;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.order.OrderService;
import com.teldelor.pension.service.order.OrderServiceHome;
import com.teldelor.pension.service.order.OrderServiceLocalHome;
import com.teldelor.pension.service.order.OrderServiceRemote;
import com.teldelor.pension.service.order.OrderServiceUtil;
import com.teldelor.pension.service.order.exception.OrderServiceException;
import com.teldelor.pension.service.order.exception.PeopleSoftConnectionException;
import com.teldelor.pension.service.order.valueobject.Batch;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureRecipientsVo;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO;
import com.teldelor.pension.service.order.valueobject.PeopleSoftQDIAStatusData;
import com.teldelor.pension.service.order.valueobject.QDIAOverdueMailingData;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.commons.lang.exception.NestableRuntimeException;

/**
 * Final with a private constructor, so the only instance is the one getInstance returns; it has no
 * instance fields, so sharing it across threads involves no per-instance state.
 */
public final class OrderServiceDelegate {

	private static OrderServiceDelegate orderServiceDelegate = new OrderServiceDelegate();

	private OrderServiceDelegate() {
	}

	public static OrderServiceDelegate getInstance() {
		return orderServiceDelegate;
	}

	/**
	 * Turns the checked NamingException into an unchecked NestableRuntimeException, so a failed
	 * local-home lookup escapes getLocalOrderService and its callers without appearing in their
	 * throws clauses.
	 */
	private Object getLocalHome() {
		try {
			return OrderServiceUtil.getLocalHome();
		} catch (NamingException namingException) {
			throw new NestableRuntimeException(namingException);
		}
	}

	/**
	 * Casts the result of OrderServiceUtil.getLocalHome to OrderServiceLocalHome and creates a new
	 * local bean on each call; a CreateException is reported as SystemException.
	 */
	private OrderService getLocalOrderService() throws SystemException {
		OrderServiceLocalHome orderServiceLocalHome = (OrderServiceLocalHome) getLocalHome();
		try {
			return orderServiceLocalHome.create();
		} catch (CreateException createException) {
			throw new SystemException(createException, getClass().getName(),
					"getLocalOrderService", "CreateException occured.");
		}
	}

	private OrderServiceRemote getOrderService() throws SystemException {
		return getOrderService(null);
	}

	/**
	 * A null environment uses OrderServiceUtil.getHome() with its defaults; otherwise the given
	 * JNDI properties are passed through. Remote, create and naming failures each become
	 * SystemException.
	 */
	private OrderServiceRemote getOrderService(Hashtable environment)
			throws SystemException {
		try {
			if (environment == null) {
				return OrderServiceUtil.getHome().create();
			} else {
				return OrderServiceUtil.getHome(environment).create();
			}
		} catch (RemoteException remoteException) {
			throw new SystemException(remoteException, getClass().getName(),
					"getLocalOrderService", "RemoteException occured.");
		} catch (CreateException createException) {
			throw new SystemException(createException, getClass().getName(),
					"getLocalOrderService", "CreateException occured.");
		} catch (NamingException namingException) {
			throw new SystemException(namingException, getClass().getName(),
					"getLocalOrderService", "NamingException occured.");
		}
	}

	// for update with PhysicalJndiName
	private static OrderServiceLocalHome cachedLocalHome = null;
	/**
	 * Both cached homes are static and start as null. Each is set on the first successful lookup
	 * and reused afterwards; a failed lookup throws before the assignment and leaves the field
	 * null, so the next call looks up again.
	 */
	private static OrderServiceHome cachedRemoteHome = null;

	/**
	 * Opens a new InitialContext for each lookup (a null environment means the default one) and
	 * closes it in finally even when the lookup throws. A result whose requested type extends
	 * java.rmi.Remote goes through PortableRemoteObject.narrow, as remote references require; any
	 * other type is returned exactly as found.
	 */
	@SuppressWarnings("unchecked")
	private static Object lookupHome(Hashtable environment, String jndiName,
			Class narrowTo) throws NamingException {
		final InitialContext context = new InitialContext(environment);
		try {
			// Use the JNDI API to look up the home.
			final Object objRef = context.lookup(jndiName);
			// If remote interface is concerned
			// home and remote objects have to be
			// narrowed for cross platform compatibility
			if (Remote.class.isAssignableFrom(narrowTo)) {
				return PortableRemoteObject.narrow(objRef, narrowTo);
			} else {
				return objRef;
			}
		} finally {
			context.close();
		}
	}

	public static OrderServiceHome getPhysicalHome() throws NamingException {
		// Looks up the remote home under the interface's fully qualified name as the JNDI name,
		// only while no home is cached.
		if (cachedRemoteHome == null) {
			cachedRemoteHome = (OrderServiceHome) lookupHome(
					null,
					"com.teldelor.pension.service.order.OrderServiceHome",
					OrderServiceHome.class);
		}
		return cachedRemoteHome;
	}

	private static OrderServiceLocalHome getPhysicalLocalHome()
			throws NamingException {
		// Local counterpart of getPhysicalHome, using the local home interface's qualified name as
		// the JNDI name.
		if (cachedLocalHome == null) {
			cachedLocalHome = (OrderServiceLocalHome) lookupHome(
					null,
					"com.teldelor.pension.service.order.OrderServiceLocalHome",
					OrderServiceLocalHome.class);
		}
		return cachedLocalHome;
	}

	private OrderService getOrderServiceWithPhysicalJndiName()
			throws SystemException {
		try {
			// Creates a new local bean from the cached home; naming and create failures are
			// rethrown as SystemException tagged with this method's name.
			OrderServiceLocalHome orderServiceLocalHome = getPhysicalLocalHome();

			return orderServiceLocalHome.create();
		} catch (NamingException namingException) {
			throw new SystemException(namingException, getClass().getName(),
					"getOrderServiceWithPhysicalJndiName",
					"NamingException occured.");
		} catch (CreateException createException) {
			throw new SystemException(createException, getClass().getName(),
					"getOrderServiceWithPhysicalJndiName",
					"CreateException occured.");
		}
	}

	private OrderServiceRemote getOrderServiceRemoteWithPhysicalJndiName()
			throws SystemException {
		try {
			// Creates a new remote bean from the cached remote home; naming, create and remote
			// failures are each rethrown as SystemException.
			OrderServiceHome orderServiceHome = getPhysicalHome();
			return orderServiceHome.create();
		} catch (NamingException namingException) {
			throw new SystemException(namingException, getClass().getName(),
					"getOrderServiceRemoteWithPhysicalJndiName",
					"NamingException occured.");
		} catch (CreateException createException) {
			throw new SystemException(createException, getClass().getName(),
					"getOrderServiceRemoteWithPhysicalJndiName",
					"CreateException occured.");
		} catch (RemoteException remoteException) {
			throw new SystemException(remoteException, getClass().getName(),
					"getOrderServiceRemoteWithPhysicalJndiName",
					"RemoteException occured.");
		}
	}

	public Collection<Batch> getDMEkitOrderIdsByStatus(String statusId)
			throws OrderServiceException, SystemException, RemoteException {
		// Uses a remote bean from OrderServiceUtil with the default environment; a RemoteException
		// from the bean call itself is declared rather than wrapped.
		return getOrderService().getDMEkitOrdersByStatus(statusId);
	}

	public void updateDMEkitOrderStatus(Integer orderId, String status)
			throws OrderServiceException, SystemException {
		// Uses the local bean, so a lookup failure surfaces as NestableRuntimeException rather
		// than SystemException.
		getLocalOrderService().updateDMEkitOrderStatus(orderId, status);
	}

	/**
	 * Inserts the QDIA mailing order details into the batch table.
	 * 
	 * @param batchData
	 *            <code>Batch</code>
	 * @return int which is the order ID from the inserted order record.
	 * @throws OrderServiceException
	 * @throws SystemException
	 */
	public int insertQDIAOrderData(Batch batchData)
			throws OrderServiceException, SystemException {
		// Returns the order id produced by the local bean; any OrderServiceException propagates as
		// declared.
		return getLocalOrderService().insertQDIAOrderData(batchData);
	}
	
	public List<PeopleSoftQDIAStatusData> getOrderQdiaPsDataByStatus(String psQdiaStatus) throws OrderServiceException,
	PeopleSoftConnectionException, SystemException {
		// Forwards the status to the local bean and returns its list unchanged.
		return getLocalOrderService().getOrderQdiaPsDataByStatus(psQdiaStatus);
		
	}

	/**
	 * Gets the data for QDIA Mailing that is not completed by replacement date
	 * 
	 * @return List of <code>QDIAOverdueMailingData</code>
	 * @throws OrderServiceException
	 * @throws SystemException
	 */
	public List<QDIAOverdueMailingData> getOverdueMailingDataByStatusAndHours(String qdiaStatus, 
			String qdiaShipmentStatus, String qdiaOrderConfirmedStatus, int overdueHours)
			throws OrderServiceException, SystemException {
		try {

			// Only RemoteException is converted, with its toString() in the message; an
			// OrderServiceException or SystemException from the bean or from getOrderServiceRemote
			// passes through unchanged.
			return getOrderServiceRemote().getOverdueMailingDataByStatusAndHours(qdiaStatus, 
					qdiaShipmentStatus, qdiaOrderConfirmedStatus, overdueHours);
		} catch (RemoteException e) {
			throw new SystemException(
					"OrderServiceDelegate - > getOverdueMailingDataByStatusAndHours() :Error while retrieving the qdia  overdue mailing related data from csdb:"
							+ e.toString());
		}
	}

	/**
	 * Get the secure transmission xml ID.
	 * 
	 * 
	 * @return String.
	 * @throws OrderServiceException
	 * @throws PeopleSoftConnectionException
	 * @throws SystemException
	 */

	public String getSecureXMLId() throws OrderServiceException,
			PeopleSoftConnectionException, SystemException {

		try {
			// Same pattern as the overdue-mailing call: only RemoteException is rewrapped, and
			// every other declared exception reaches the caller as it is.
			return getOrderServiceRemote().getSecureXMLId();
		} catch (RemoteException e) {
			throw new SystemException(
					"OrderServiceDelegate - > getSecureXMLId() :Error while retrieving the qdia  Secure XML Id data from People Soft:"
							+ e.toString());
		}

	}

	/**
	 * Looks up the home with a fresh default InitialContext on every call, bypassing the cached
	 * homes, then narrows it and creates a remote bean. Every failure, including the null check's
	 * NamingException, a failed narrow or cast, and RemoteException or CreateException from
	 * create, lands in the single catch and becomes a SystemException built from message text
	 * only.
	 */
	private OrderServiceRemote getOrderServiceRemote() throws SystemException {
		try {
			EJBHome home = null;
			Context context = new InitialContext();
			Object objref = context.lookup(OrderServiceHome.class.getName());
			// A null lookup result becomes a NamingException so it is reported through the same
			// catch as other lookup failures.
			if (objref == null)
				throw new NamingException("Home not found "
						+ OrderServiceHome.class.getName());
			home = (EJBHome) PortableRemoteObject.narrow(objref,
					Class.forName(OrderServiceHome.class.getName()));
			OrderServiceHome orderHome = (OrderServiceHome) home;
			return orderHome.create();
		} catch (Exception e) {
			throw new SystemException("In " + getClass().getName()
					+ "getOrderService CreateException occurred."
					+ e.getMessage());
		}
	}

	public void insertFeeDisclosureRecipient(
			List<FeeDisclosureRecipientsVo> feeDisclosureRecipients)
			throws SystemException {
		try {
			getOrderServiceRemote().insertFeeDisclosureRecipient(
					feeDisclosureRecipients);
		} catch (Exception e) {
			// Unlike the neighbouring methods, this one passes the original exception into
			// SystemException along with the message.
			throw new SystemException(e, "In " + getClass().getName()
					+ "insertFeeDisclosureRecipient Exception occurred."
					+ e.getMessage());
		}
	}

	public void createFeeDisclosureShipmentContract(
			FeeDisclosureShipmentContractVO feeDisclosureShipmentContractVO)
			throws SystemException {
		try {
			getOrderServiceRemote().createFeeDisclosureShipmentContract(
					feeDisclosureShipmentContractVO);
		} catch (Exception e) {
			// Every failure, including getOrderServiceRemote's own SystemException, is rebuilt as
			// a new SystemException from a message; the exception object itself is not passed on.
			throw new SystemException("In " + getClass().getName()
					+ "createFeeDisclosureShipmentContract Exception occurred."
					+ e.getMessage());
		}
	}

	public void createFeeDisclosureBatchContract(
			FeeDisclosureBatchContractVO feeDisclosureBatchContractVo)
			throws SystemException {
		try {
			// Same wrapping as the shipment-contract call: any exception becomes a SystemException
			// carrying only the message text.
			getOrderServiceRemote().createFeeDisclosureBatchContract(
					feeDisclosureBatchContractVo);
		} catch (Exception e) {
			throw new SystemException("In " + getClass().getName()
					+ "createFeeDiscloreBatchContract Exception occurred."
					+ e.getMessage());
		}

	}

	public boolean updateFeeDisclosureRecipientViewedIndicator(int contractId,
			long profileId, Date asOfDate, String batchType)
			throws SystemException {
		try {
			// Returns the bean's boolean unchanged; a failure never shows up as false, it always
			// throws SystemException.
			return getOrderServiceRemote()
					.updateFeeDisclosureRecipientViewedIndicator(contractId,
							profileId, asOfDate, batchType);
		} catch (Exception e) {
			throw new SystemException("In " + getClass().getName()
					+ "updateFeeDisclosureRecipientViewedIndicator Exception occurred."
					+ e.getMessage());
		}
	}

	public void updateFeeDisclosureRecipientDistributionStatus(int contractId,
			long profileId, Date asOfDate, String distributionStatus)
			throws SystemException {
		try {
			// Forwards the four keys unchanged; any failure becomes a message-only
			// SystemException.
			getOrderServiceRemote()
					.updateFeeDisclosureRecipientDistributionStatus(contractId,
							profileId, asOfDate, distributionStatus);
		} catch (Exception e) {
			throw new SystemException("In " + getClass().getName()
					+ "updateFeeDisclosureRecipientDistributionStatus Exception occurred."
					+ e.getMessage());
		}
	}

	public boolean isDisclosureViewedByUser(int contractId, String reportType,
			Date asOfDate) throws SystemException{
		try {
			// A lookup or bean failure throws SystemException instead of returning false, so false
			// always comes from the bean.
			return getOrderServiceRemote().isDisclosureViewedByUser(contractId,reportType,asOfDate);
		}catch(Exception e) {
			throw new SystemException("In " + getClass().getName()
					+ "isDisclosureViewedByUser Exception occurred."
					+ e.getMessage());
		}
	}

	public boolean isAllRecipientsBouncedBack(int contractId, String reportType,
			Date asOfDate)throws SystemException {
		try {
			// Like isDisclosureViewedByUser, false is returned only when the bean answers it;
			// failures throw SystemException.
			return getOrderServiceRemote().isAllRecipientsBouncedBack(contractId,reportType,asOfDate);
		}catch(Exception e) {
			throw new SystemException("In " + getClass().getName()
					+ "isAllRecipientsBouncedBack Exception occurred."
					+ e.getMessage());
		}
	}

	public int getBatchIdForFeeDisclosureReport(int contractId,
			Date reportAsofDate, String reportType) throws SystemException {
		try {
			// Returns the bean's batch id unchanged; failures throw SystemException rather than
			// producing a default id.
			return getOrderServiceRemote().getBatchIdForFeeDisclosureReport(contractId,reportAsofDate,reportType);
		} catch(Exception e) {
			throw new SystemException("In " + getClass().getName()
					+ "getBatchIdForFeeDisclosureReport Exception occurred."
					+ e.getMessage());
		}
	}

	public List<FeeDisclosureRecipientsVo> getActiveFeeDisclosureRecipients(String emailid) throws SystemException {
	  try{
		// The email id is passed as given, with no trimming or null check before the remote call.
		return getOrderServiceRemote().getActiveFeeDisclosureRecipients(emailid);
	  }catch(Exception e){
		throw new SystemException("In " + getClass().getName()
				+ "getActiveFeeDisclosureRecipients Exception occurred."
				+ e.getMessage());
	  }
	}

	public FeeDisclosureDocumentInfo getInforceFeeDisclosurePdfDetails(int contractId,int limitInMonths) throws SystemException {
		try{
			// Both arguments are forwarded unchanged; the value object returned by the bean goes
			// straight back to the caller.
			return getOrderServiceRemote().getInforceFeeDisclosurePdfDetails(contractId, limitInMonths);
		}catch(Exception e){
			throw new SystemException("In " + getClass().getName()
					+ "getInforceFeeDisclosurePdfDetails Exception occurred."
					+ e.getMessage());
		}
	}

	public void updateFeeDisclosureShipmentContract(
			FeeDisclosureShipmentContractVO feeDisclosureShipmentContractVO)
			throws SystemException {
		
		try{
			// Forwards the value object to the bean; any failure is rewrapped as a message-only
			// SystemException.
			getOrderServiceRemote().updateFeeDisclosureShipmentContract(feeDisclosureShipmentContractVO);
		}catch(Exception e){
			throw new SystemException("In " + getClass().getName()
					+ "updateFeeDisclosureShipmentContract Exception occurred."
					+ e.getMessage());
		}
		
	}

	public boolean isUserARecipientForFeeDisclsoureReport(int contractId,
			long userProfileId, Date reportAsofDate, String reportType) throws SystemException {
		try{
			// Returns the bean's answer as it is; failures throw SystemException rather than
			// returning false.
			return getOrderServiceRemote().isUserARecipientForFeeDisclsoureReport(contractId,userProfileId,reportAsofDate,reportType);
		}catch(Exception e){
			throw new SystemException("In " + getClass().getName()
					+ "isUserARecipientForFeeDisclsoureReport Exception occurred."
					+ e.getMessage());
		}
		
	}
	
	public void createFDReviewReportOrder(Batch batchData) throws SystemException {
		try {
			// Forwards the batch to the bean; any exception is rebuilt as SystemException from its
			// message.
			getOrderServiceRemote().createFDReviewReportOrder(batchData);
		} catch (Exception e) {
			throw new SystemException("In " + getClass().getName()
					+ "createFDReviewReportOrder Exception occurred."
					+ e.getMessage());
		}
	}
	
	
	
	public Map<String, List<Integer>> createAndModifyCoFidBatchDetails(Batch batch,
	        Map<Integer, String> coFidContractList, boolean reRun, String processStatus) throws OrderServiceException, SystemException {
		try {
			// OrderServiceException is declared, but the catch of Exception also catches it, so a
			// bean-side failure reaches callers of this method as SystemException.
			return getOrderServiceRemote().createAndModifyCoFidBatchDetails(batch, coFidContractList, reRun, processStatus);
		} catch (Exception e) {
			throw new SystemException("In " + getClass().getName()
					+ "createAndModifyCoFidBatchDetails Exception occurred."
					+ e.getMessage());
		}
	}

	public int getFeeDisclosureShipment(int batchId) throws SystemException {
		try {
			// Returns the bean's int unchanged; failures throw SystemException.
			return getOrderServiceRemote().getFeeDisclosureShipment(batchId);
		} catch (Exception e) {
			throw new SystemException("In " + getClass().getName()
					+ "getFeeDisclosureShipment Exception occurred."
					+ e.getMessage());
		}
	}
	
	public boolean isAnnualRequestContract(int contractId,Date effectiveDate,String batchType) throws SystemException {
		try {
			// Returns the bean's answer unchanged; failures throw SystemException, never false.
			return getOrderServiceRemote().isAnnualRequestContract(contractId, effectiveDate, batchType);
		} catch (Exception e) {
			throw new SystemException("In " + getClass().getName()
					+ "isAnnualRequestContract Exception occurred."
					+ e.getMessage());
		}
	}

	/**
	 * @param runType
	 * @return the process progress status
	 * @throws SystemException
	 * @throws RemoteException 
	 */
	public ProcessProgressStatus getProcessStatusForEmployeeInformationChangedInfoProcess(
			String runType) throws SystemException, RemoteException {
		try {
			// Only SystemException is caught, including one from getOrderServiceRemote, and
			// rethrown with the class and method name before its message; a RemoteException from
			// the bean propagates unchanged as declared.
			return getOrderServiceRemote()
					.getProcessStatusForEmployeeInformationChangedInfoProcess(runType);
		} catch (SystemException e) {
			throw new SystemException("In " + getClass().getName()
					+ "getProcessStatusForEmployeeInformationChangedInfoProcess Exception occurred."
					+ e.getMessage());
		}
	}

	/**
	 * @param processStatus
	 * @param progressDetail
	 * @param runDate
	 * @throws SystemException
	 * @throws RemoteException 
	 */
	public void updateProcessProgressStatusForEmployeeInformationChanges(
			EventPeriodicProcessDAO.ProcessStatus processStatus, String progressDetail, String runDate) throws SystemException, RemoteException {
		try {
			// As in the status getter, a SystemException is rebuilt with a class-and-method prefix
			// while a RemoteException passes straight through.
			getOrderServiceRemote().updateProcessProgressStatusForEmployeeInformationChanges(
					processStatus, progressDetail, runDate);
		} catch (SystemException e) {
			throw new SystemException("In " + getClass().getName()
					+ "createProcessProgressStatusForEmpInfoChanges Exception occurred."
					+ e.getMessage());
		}
	}
}
