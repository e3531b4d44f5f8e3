/*
 * Serves every OrderServiceRemote call by handing it to an OrderServiceBean that the EJB container
 * supplies, and adds no business logic of its own. Every method runs the same sequence: borrow an
 * EJSDeployedSupport from the inherited container, build an argument array only when the
 * container's JACC check asks for one, call preInvoke with the method's fixed index to obtain the
 * bean, call the bean method of the same name, then call postInvoke with that index and return the
 * support object in nested finally blocks. Declared checked exceptions are recorded with
 * setCheckedException and rethrown unchanged. Any other Throwable is recorded and wrapped in a
 * RemoteException. The class declares no fields, so its only shared state is the container
 * inherited from EJSWrapper.
 */
package com.teldelor.pension.service.order;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO;
import com.teldelor.pension.event.periodicprocess.dao.ProcessProgressStatus;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.order.domain.OrderServiceConstants;
import com.teldelor.pension.service.order.exception.OrderServiceException;
import com.teldelor.pension.service.order.qdia.valueobject.VendorFeedbackVO;
import com.teldelor.pension.service.order.valueobject.Batch;
import com.teldelor.pension.service.order.valueobject.Contract;
import com.teldelor.pension.service.order.valueobject.DMEKitOrder;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureAnalyticsReportingVO;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureBusinessParamVO;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureGapReport;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

/**
 * Extends EJSWrapper, which provides the container field that every method below relies on.
 * Implements OrderServiceRemote, so each public method here has to keep that interface's signature
 * and cannot declare a checked exception the interface method lacks.
 */
public class EJSRemoteStatelessOrderService_416f9c75 extends
		EJSWrapper implements OrderServiceRemote {

	/**
	 * Does no setup of its own and does not assign the container field; any initialisation comes
	 * from the EJSWrapper constructor.
	 */
	public EJSRemoteStatelessOrderService_416f9c75() throws RemoteException {
		super();
	}

	/**
	 * Determine if Fee Disclsoure has been viewed by its recipient.
	 * @param arg0 int
	 * @param arg1 String
	 * @param arg2 Date
	 * @return true when user Fee Disclosure has been viewed.
	 * @throws RemoteException
	 */
	public boolean isDisclosureViewedByUser(int contractid, String userprofileid, Date run)
			throws RemoteException {
		// The support object is borrowed once per call and returned in the innermost finally
		// block, so each invocation takes exactly one and hands it back whether the bean call
		// succeeds or fails.
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		// Stays null unless the container asks for the arguments, and is passed to preInvoke as
		// null in that case.
		Object[] args = null;

		// Starts at false and is replaced only by the value the bean returns.
		boolean result = false;

		try {
			// The array is built only when the container's JACC authorization needs the EJB
			// arguments, so calls that don't need it skip the allocation and the boxing of
			// primitives.
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[3];
				// The array holds objects, so the int is boxed. For example, contractid 1234
				// becomes Integer 1234 in slot 0, followed by userprofileid and run in parameter
				// order.
				args[0] = new Integer(contractid);
				args[1] = userprofileid;
				args[2] = run;
			}
			// preInvoke does the container's pre-call work for method index 3 and returns the bean
			// instance, which is cast to OrderServiceBean. A wrong type would raise
			// ClassCastException inside the try and be wrapped by the Throwable catch. This is the
			// first method in the file but it uses index 3, so an index is not the method's
			// position here.
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 3, ejsDeployedSupport, args);
			// The parameters are passed to the bean in the same order they were placed in the
			// array, so the bean sees exactly what JACC was shown.
			result = beanRef.isDisclosureViewedByUser(contractid, userprofileid, run);
		} catch (java.rmi.RemoteException ex) {
			// A RemoteException from preInvoke or the bean is recorded on the support object as
			// unchecked, before the finally block hands that object to postInvoke.
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			// Every other Throwable, including runtime exceptions and errors from preInvoke, the
			// cast or the bean, is recorded as unchecked. It is then wrapped, with the original
			// kept as the cause, so the remote interface's throws clause holds.
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			// postInvoke runs on every path with the same index 3 that preInvoke received. The
			// inner try/finally returns the support object to the container even if postInvoke
			// itself throws.
			try {
				container.postInvoke(this, 3, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * Forwards under method index 0. The int, String and Date parameters are passed by position
	 * exactly as declared, so the bean method must take them in this same order and with these
	 * same types.
	 */
	public boolean isAllRecipientsBouncedBack(int contractIdData, String rundate, Date userName)
			throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		boolean result = false;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[3];
				// Only the int needs boxing. rundate and userName are already objects and go into
				// slots 1 and 2 unchanged, including null.
				args[0] = new Integer(contractIdData);
				args[1] = rundate;
				args[2] = userName;
			}
			// Index 0 is used here even though this is the second method in the file. The three
			// methods after this one take 1 and 2, and then from isEKitRequestedNotificationSent
			// onward the indices run in file order.
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 0, ejsDeployedSupport, args);
			result = beanRef.isAllRecipientsBouncedBack(contractIdData, rundate, userName);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				// Must repeat index 0 from preInvoke; a mismatch would end the call under another
				// method's index.
				container.postInvoke(this, 0, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * Asks the bean, under method index 1, for a yes/no answer about the contract id, the Date and
	 * the notices String. The caller gets back the bean's boolean unchanged.
	 */
	public boolean isAnnualRequestContract(int contractId, Date pedDate, String strNotices)
			throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		boolean result = false;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[3];
				// Example: contractId 77 gives the array [Integer 77, pedDate, strNotices].
				// pedDate and strNotices are stored as given, null included.
				args[0] = new Integer(contractId);
				args[1] = pedDate;
				args[2] = strNotices;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 1, ejsDeployedSupport, args);
			result = beanRef.isAnnualRequestContract(contractId, pedDate, strNotices);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 1, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * Returns <b>true</b> if a dme kit is required.
	 * @return true is Dme kit is required
	 * @throws RemoteException
	 */
	public boolean isDMEKitRequired(java.lang.Integer contractNumber,
			java.lang.Integer questionThirteenResponseDate, java.util.Date lastOrderRequestDate) throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		// false is only the initial value; the bean's boolean replaces it.
		boolean result = false;
		Object[] args = null;

		try {
			// All three parameters are already objects, two Integers and a Date, so none is boxed.
			// A null contractNumber is stored as null and reaches the bean as null.
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[3];
				args[0] = contractNumber;
				args[1] = questionThirteenResponseDate;
				args[2] = lastOrderRequestDate;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 2, ejsDeployedSupport, args);
			// The second argument is an Integer although its name suggests a date; it is passed
			// through by position as declared.
			result = beanRef.isDMEKitRequired(contractNumber, questionThirteenResponseDate, lastOrderRequestDate);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 2, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	
	/**
	 * Determine if a E-Kit request has already been sent.
	 * @return true if a E-Kit request has already been sent.
	 */
	public boolean isEKitRequestedNotificationSent(
			java.lang.Integer contractNumber, java.util.Date runDate) throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		boolean result = false;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Two slots, contractNumber then runDate, both stored as given.
				args = new Object[2];
				args[0] = contractNumber;
				args[1] = runDate;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 4, ejsDeployedSupport, args);
			result = beanRef.isEKitRequestedNotificationSent(contractNumber, runDate);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				// Same index 4 as preInvoke, so the container ends the call it began.
				container.postInvoke(this, 4, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * The first method here with a declared checked exception. A PeopleSoftConnectionException
	 * from the bean reaches the caller under its own type instead of being wrapped.
	 */
	public boolean isPeopleSoftCheckListCompletedForContract(int batchId)
			throws com.teldelor.pension.service.order.exception.PeopleSoftConnectionException,
			RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		boolean result = false;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				// batchId is boxed; for example, 42 becomes Integer 42 in the single slot.
				args[0] = new Integer(batchId);
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 5, ejsDeployedSupport, args);
			result = beanRef.isPeopleSoftCheckListCompletedForContract(batchId);
		} catch (com.teldelor.pension.service.order.exception.PeopleSoftConnectionException ex) {
			// Recorded through setCheckedException, unlike the two catches below which use
			// setUncheckedException, and then rethrown unchanged.
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				// postInvoke still runs after the rethrow above, because the finally block
				// executes before the exception leaves the method.
				container.postInvoke(this, 5, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * This method indicates if an upcoming PED is sent for the given contract
	 * and notification date
	 * @throws RemoteException
	 */
	public boolean isUpcomingPEDNotificationSent(java.lang.Integer contractNumber,
			java.util.Date lastPedDate) throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		boolean result = false;
		Object[] args = null;

		try {
			// contractNumber and lastPedDate fill the two slots in parameter order; both are
			// objects, so nothing is boxed.
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				args[0] = contractNumber;
				args[1] = lastPedDate;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 6, ejsDeployedSupport, args);
			result = beanRef.isUpcomingPEDNotificationSent(contractNumber, lastPedDate);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				// Must match the index 6 given to preInvoke.
				container.postInvoke(this, 6, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * Takes four arguments of four different types and returns the bean's boolean. The int, long,
	 * Date and String are forwarded in declared order.
	 */
	public boolean isUserARecipientForFeeDisclsoureReport(int contractNumber, long batchNumber,
			Date ceasedDate, String userProfileId) throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		boolean result = false;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[4];
				// The two primitives are boxed to different wrappers. For example, contractNumber
				// 5 becomes Integer 5 and batchNumber 900000000000L becomes Long 900000000000L, so
				// slot 1 holds a Long and not an Integer.
				args[0] = new Integer(contractNumber);
				args[1] = new Long(batchNumber);
				args[2] = ceasedDate;
				args[3] = userProfileId;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 7, ejsDeployedSupport, args);
			result = beanRef.isUserARecipientForFeeDisclsoureReport(contractNumber, batchNumber,
					ceasedDate, userProfileId);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 7, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * Update the recipient record for viewed indicator for Fee Disclosure.
	 */
	public boolean updateFeeDisclosureRecipientViewedIndicator(int batchNumber,
			long contractNmber, Date runDate, String strViewTstmp) throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		boolean result = false;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[4];
				// Here the int comes first and the long second: batchNumber is boxed as Integer
				// and contractNmber as Long, the reverse of the order in
				// isUserARecipientForFeeDisclsoureReport.
				args[0] = new Integer(batchNumber);
				args[1] = new Long(contractNmber);
				args[2] = runDate;
				// strViewTstmp is a String, not a Date, and is stored as given.
				args[3] = strViewTstmp;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 8, ejsDeployedSupport, args);
			// The boolean the bean returns is passed to the caller unchanged; this wrapper does
			// not interpret it.
			result = beanRef.updateFeeDisclosureRecipientViewedIndicator(batchNumber,
					contractNmber, runDate, strViewTstmp);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 8, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * Returns the bean's FeeDisclosureDocumentInfo for the two int parameters. The result starts
	 * as null and only the bean's return value replaces it.
	 */
	public com.teldelor.pension.documents.model.FeeDisclosureDocumentInfo getInforceFeeDisclosurePdfDetails(
			int proposalNum,int docSequenceId) throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		com.teldelor.pension.documents.model.FeeDisclosureDocumentInfo result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				// Both ints are boxed; for example, proposalNum 12 and docSequenceId 3 give
				// [Integer 12, Integer 3].
				args[0] = new Integer(proposalNum);
				args[1] = new Integer(docSequenceId);
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 9, ejsDeployedSupport, args);
			result = beanRef.getInforceFeeDisclosurePdfDetails(proposalNum,docSequenceId);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 9, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * Looks up a ProcessProgressStatus by process name and EventPeriodicProcessDAO.ProcessType
	 * under method index 10.
	 */
	public ProcessProgressStatus getProcessStatus(String processName,
			EventPeriodicProcessDAO.ProcessType processType) throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		com.teldelor.pension.event.periodicprocess.dao.ProcessProgressStatus result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				args[0] = processName;
				// processType is stored as the object passed in; nothing here turns it into a name
				// or ordinal.
				args[1] = processType;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 10, ejsDeployedSupport, args);
			// The status object is returned exactly as the bean produced it, null included.
			result = beanRef.getProcessStatus(processName, processType);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 10, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * Return the status for the 60 Day notification trigger process
	 * @param arg0 - Process to be checked
	 * @throws RemoteException
	 */
	public ProcessProgressStatus getProcessStatusFor60DayTriggerProcess(
			String name) throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		com.teldelor.pension.event.periodicprocess.dao.ProcessProgressStatus result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// A one-slot array holding name; a null name is stored as null.
				args = new Object[1];
				args[0] = name;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 11, ejsDeployedSupport, args);
			result = beanRef.getProcessStatusFor60DayTriggerProcess(name);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 11, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * Has the same single-String shape as getProcessStatusFor60DayTriggerProcess but forwards to a
	 * separate bean method under index 12, so the two keep distinct indices.
	 */
	public ProcessProgressStatus getProcessStatusForEmployeeInformationChangedInfoProcess(
			String processName) throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		com.teldelor.pension.event.periodicprocess.dao.ProcessProgressStatus result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				// The single slot holds processName.
				args[0] = processName;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 12, ejsDeployedSupport, args);
			result = beanRef
					.getProcessStatusForEmployeeInformationChangedInfoProcess(processName);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				// Same index 12 as preInvoke.
				container.postInvoke(this, 12, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * Returns the bean's Batch for two String parameters, the type code and the status. Because
	 * both are Strings, passing them in swapped order would compile and reach the bean swapped.
	 */
	public Batch getOrderByBatchTypeAndStatus(String batchTypeCode,
			String status) throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		Batch result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				args[0] = batchTypeCode;
				args[1] = status;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 13, ejsDeployedSupport, args);
			result = beanRef.getOrderByBatchTypeAndStatus(batchTypeCode, status);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 13, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * Passes a Batch value object and returns a DMEKitOrder. OrderServiceException from the bean
	 * reaches the caller unwrapped.
	 */
	public DMEKitOrder getDMKitOrder(
			com.teldelor.pension.service.order.valueobject.Batch batchVO)
			throws com.teldelor.pension.service.order.exception.OrderServiceException,
			RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		com.teldelor.pension.service.order.valueobject.DMEKitOrder result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				// batchVO goes into the array as the same reference that is then handed to the
				// bean.
				args[0] = batchVO;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 14, ejsDeployedSupport, args);
			result = beanRef.getDMKitOrder(batchVO);
		} catch (com.teldelor.pension.service.order.exception.OrderServiceException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 14, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * Takes no arguments and returns the bean's FeeDisclosureAnalyticsReportingVO under index 15.
	 */
	public FeeDisclosureAnalyticsReportingVO getFeeDisclosureAnalyticsReportingDataItems()
			throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		com.teldelor.pension.service.order.valueobject.FeeDisclosureAnalyticsReportingVO result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// With no parameters, a zero-length array is what preInvoke receives when
				// arguments are requested; null is passed only when they are not.
				args = new Object[0];
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 15, ejsDeployedSupport, args);
			result = beanRef.getFeeDisclosureAnalyticsReportingDataItems();
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 15, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * Builds no report itself: the FeeDisclosureBusinessParamVO goes to the bean under index 16,
	 * and the FeeDisclosureGapReport the bean returns is passed back.
	 */
	public FeeDisclosureGapReport getFeeDisclosureGapReport(
			FeeDisclosureBusinessParamVO feeDisclosureBusinessParamVO)
			throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		com.teldelor.pension.service.order.valueobject.FeeDisclosureGapReport result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				// The parameter object is placed in the only slot without inspection; a null is
				// stored as null.
				args[0] = feeDisclosureBusinessParamVO;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 16, ejsDeployedSupport, args);
			result = beanRef.getFeeDisclosureGapReport(feeDisclosureBusinessParamVO);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 16, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * This method performs fulfillment related data operations for the AIMS fee
	 * disclosure pdf.
	 * @throws RemoteException
	 */
	public int doFullfillmentForAIMSFeeDisclsourePDF(
			FeeDisclosureBatchContractVO feeDisclosureBatchContractVO,
			FeeDisclosureShipmentContractVO feeDisclosureShipmentContractVO) throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		// Starts at 0 and holds the int the bean returns.
		int result = 0;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Two value objects, the batch contract first and the shipment contract second, in
				// the same order as the bean call.
				args = new Object[2];
				args[0] = feeDisclosureBatchContractVO;
				args[1] = feeDisclosureShipmentContractVO;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 17, ejsDeployedSupport, args);
			result = beanRef.doFullfillmentForAIMSFeeDisclsourePDF(feeDisclosureBatchContractVO, feeDisclosureShipmentContractVO);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 17, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * get the batch id for the fee disclosure report
	 * @param arg0 int
	 * @param arg1 Date
	 * @param arg2 String
	 * @return the batch id
	 * @throws RemoteException
	 */
	public int getBatchIdForFeeDisclosureReport(int contractId, java.util.Date pedDate,
			String status) throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		// 0 is only the starting value; the batch id returned is whatever int the bean produces,
		// and it is not checked here.
		int result = 0;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[3];
				// Example: contractId 301 gives [Integer 301, pedDate, status].
				args[0] = new Integer(contractId);
				args[1] = pedDate;
				args[2] = status;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 18, ejsDeployedSupport, args);
			result = beanRef.getBatchIdForFeeDisclosureReport(contractId, pedDate, status);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 18, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * Returns the bean's int for an Integer contract number and a run date. contractNumber is
	 * already an Integer, so unlike the int-based methods nothing is boxed.
	 */
	public int getEKitsRequestedCount(java.lang.Integer contractNumber, java.util.Date runDate)
			throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		int result = 0;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				args[0] = contractNumber;
				args[1] = runDate;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 19, ejsDeployedSupport, args);
			result = beanRef.getEKitsRequestedCount(contractNumber, runDate);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 19, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * This method fetches the number of employees of a given contract
	 * 
	 * @throws RemoteException
	 */
	public int getEmployeeCountForContract(
			VendorFeedbackVO vo) throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		int result = 0;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				// The VendorFeedbackVO is the only argument and is stored by reference.
				args[0] = vo;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 20, ejsDeployedSupport, args);
			result = beanRef.getEmployeeCountForContract(vo);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 20, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * Forwards a maximum number of contracts per shipment and returns the bean's int. No bound is
	 * checked here, so 0 or a negative value reaches the bean as given.
	 */
	public int getFeeDisclosureShipment(int maxNoOfContractsPerShipment) throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		int result = 0;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				// For example, 250 becomes Integer 250 in the single slot.
				args[0] = new Integer(maxNoOfContractsPerShipment);
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 21, ejsDeployedSupport, args);
			result = beanRef.getFeeDisclosureShipment(maxNoOfContractsPerShipment);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 21, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * Maps an Integer contract number to the bean's int result under index 22; the argument needs
	 * no boxing.
	 */
	public int getProposalNumForContract(
			java.lang.Integer contractNumber) throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		int result = 0;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = contractNumber;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 22, ejsDeployedSupport, args);
			result = beanRef.getProposalNumForContract(contractNumber);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 22, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * This method inserts an order
	 * @throws RemoteException
	 */
	public int insertOrder(java.util.Date batchCeasedRunDate, java.lang.String batchSourceCode)
			throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		// Holds the int from the bean's insertOrder; 0 is only the initial value.
		int result = 0;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// batchCeasedRunDate goes first and batchSourceCode second, matching the bean
				// call.
				args = new Object[2];
				args[0] = batchCeasedRunDate;
				args[1] = batchSourceCode;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 23, ejsDeployedSupport, args);
			result = beanRef.insertOrder(batchCeasedRunDate, batchSourceCode);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 23, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * This method inserts the QDIA order data of a batch
	 * 
	 * @param arg0 -
	 *            Contain a batch data VO
	 * @throws RemoteException
	 */
	public int insertQDIAOrderData(
			com.teldelor.pension.service.order.valueobject.Batch batchVO)
			throws com.teldelor.pension.service.order.exception.OrderServiceException,
			RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		int result = 0;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// One slot holding batchVO.
				args = new Object[1];
				args[0] = batchVO;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 24, ejsDeployedSupport, args);
			result = beanRef.insertQDIAOrderData(batchVO);
		} catch (com.teldelor.pension.service.order.exception.OrderServiceException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 24, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * Update the status of the shipments which have been marked as completed.
	 * @param arg0
	 *            the set of shipments which are to be marked as done.
	 * @throws RemoteException
	 */
	public int updateCompletedShipmentStatus(java.util.Set shipmentDetails)
			throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		int result = 0;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				// The raw Set is placed in the array as one element; its members are not copied or
				// inspected here.
				args[0] = shipmentDetails;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 25, ejsDeployedSupport, args);
			result = beanRef.updateCompletedShipmentStatus(shipmentDetails);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 25, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * Sends a raw List to the bean as one argument under index 26; the int the bean returns comes
	 * back unchanged.
	 */
	public int updateEmployeeStatusAndMailedDates(java.util.List listForUpdate)
			throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		int result = 0;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				// The list itself, not its elements, fills the only slot.
				args[0] = listForUpdate;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 26, ejsDeployedSupport, args);
			result = beanRef.updateEmployeeStatusAndMailedDates(listForUpdate);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 26, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * This method returns the secure XML id
	 * @throws RemoteException
	 */
	public java.lang.String getSecureXMLId()
			throws com.teldelor.pension.service.order.exception.PeopleSoftConnectionException,
			com.teldelor.pension.service.order.exception.OrderServiceException,
			RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		java.lang.String result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// No parameters, so the requested argument array is empty.
				args = new Object[0];
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 27, ejsDeployedSupport, args);
			result = beanRef.getSecureXMLId();
		} catch (com.teldelor.pension.service.order.exception.PeopleSoftConnectionException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.teldelor.pension.service.order.exception.OrderServiceException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 27, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * This method returns the order ids based on status and run date specified
	 * @throws RemoteException
	 */
	public java.util.Collection getDMEkitOrderIdsByStatusAndRunDate(
			java.lang.String orderOutputStatusCode, java.util.Date lastBatchCEASEDRunDate)
			throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		java.util.Collection result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The status code String goes first and the run date second.
				args = new Object[2];
				args[0] = orderOutputStatusCode;
				args[1] = lastBatchCEASEDRunDate;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 28, ejsDeployedSupport, args);
			result = beanRef
					.getDMEkitOrderIdsByStatusAndRunDate(orderOutputStatusCode, lastBatchCEASEDRunDate);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 28, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * This method returns the orders which are in the given status
	 * @throws RemoteException
	 */
	public java.util.Collection getDMEkitOrdersByStatus(java.lang.String statusCode)
			throws com.teldelor.pension.service.order.exception.OrderServiceException,
			RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		java.util.Collection result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				// The single slot holds statusCode.
				args[0] = statusCode;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 29, ejsDeployedSupport, args);
			result = beanRef.getDMEkitOrdersByStatus(statusCode);
		} catch (com.teldelor.pension.service.order.exception.OrderServiceException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 29, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * gets the fund list for Dme kit based on LC investment id
	 * @throws RemoteException
	 */
	public java.util.Collection getDMFundListForLCInvestmentId()
			throws com.teldelor.pension.service.order.exception.OrderServiceException,
			RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		java.util.Collection result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// No parameters, so an empty array is built when arguments are requested.
				args = new Object[0];
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 30, ejsDeployedSupport, args);
			result = beanRef.getDMFundListForLCInvestmentId();
		} catch (com.teldelor.pension.service.order.exception.OrderServiceException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 30, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * Returns the rundate for Dme kit
	 * @return rundate
	 * @throws RemoteException
	 */
	public java.util.Date getDMEkitRundate() throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		// null until the bean returns a Date.
		java.util.Date result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// An empty array for a method with no parameters.
				args = new Object[0];
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 31, ejsDeployedSupport, args);
			result = beanRef.getDMEkitRundate();
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 31, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * Get the notice sent date for the given contract and notification date
	 * @throws RemoteException
	 */
	public java.util.Date getUpcomingPEDNotificationSentDate(
			java.lang.Integer questionThirteenResponseDate, java.util.Date lastPedDate)
			throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		java.util.Date result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The Integer first parameter and the Date go into slots 0 and 1 as given. The
				// first parameter's name suggests a date, but its type is Integer and it is passed
				// by position.
				args = new Object[2];
				args[0] = questionThirteenResponseDate;
				args[1] = lastPedDate;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 32, ejsDeployedSupport, args);
			result = beanRef.getUpcomingPEDNotificationSentDate(questionThirteenResponseDate, lastPedDate);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 32, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}
	
	/**
	 * This interface method supports the fetching of contracts for the fee
	 * disclosure trigger.
	 * 
	 * @return <code>LinkedHashMap</code> of contracts
	 */
	public java.util.LinkedHashMap getContractsForFeeDisclosureTrigger(
			java.util.Date run) throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		// Declared as LinkedHashMap, so the bean must return that concrete type. This wrapper
		// passes the bean's map back without copying it.
		java.util.LinkedHashMap result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				// The run date is the only argument.
				args[0] = run;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 33, ejsDeployedSupport, args);
			result = beanRef.getContractsForFeeDisclosureTrigger(run);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 33, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * Retrieve the active fee disclosure recipients.
	 * @return recipients The list of current fee disclosure
	 * recipients in active status.
	 */
	public java.util.List getActiveFeeDisclosureRecipients(
			java.lang.String contractNumber) throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		List result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				// contractNumber is a String here, unlike the Integer or int contract numbers
				// taken by several other methods.
				args[0] = contractNumber;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 34, ejsDeployedSupport, args);
			result = beanRef.getActiveFeeDisclosureRecipients(contractNumber);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 34, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * Takes no arguments and returns the bean's List under index 35.
	 */
	public List getAllPendingAIMSFundFeeBatches() throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		List result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Empty array when JACC asks for arguments.
				args = new Object[0];
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 35, ejsDeployedSupport, args);
			result = beanRef.getAllPendingAIMSFundFeeBatches();
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 35, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * Same no-argument List shape as getAllPendingAIMSFundFeeBatches, but it calls a separate bean
	 * method under index 36.
	 */
	public List getAllPendingFeeDisclosureBatches() throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		List result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[0];
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 36, ejsDeployedSupport, args);
			result = beanRef.getAllPendingFeeDisclosureBatches();
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 36, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * This method fetches the contracts for which an Annual Notice Reminder
	 * event needs to be issued
	 * 
	 * @throws RemoteException
	 */
	public List getContractIdsForAnnualNoticeReminderProcess()
			throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		List result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// No parameters; the array is empty when requested.
				args = new Object[0];
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 37, ejsDeployedSupport, args);
			result = beanRef.getContractIdsForAnnualNoticeReminderProcess();
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 37, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * A no-argument List lookup under index 38.
	 */
	public List getContractOverride() throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		List result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[0];
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 38, ejsDeployedSupport, args);
			result = beanRef.getContractOverride();
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 38, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * Takes two Dates and can throw OrderServiceException, which is caught by its imported short
	 * name and rethrown unchanged.
	 */
	public List getContractsForFee60DayNotificationTrigger(
			Date rundate, Date ceasedDate) throws OrderServiceException,
			RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		List result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				// rundate goes first and ceasedDate second, the same order as the bean call.
				args[0] = rundate;
				args[1] = ceasedDate;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 39, ejsDeployedSupport, args);
			result = beanRef.getContractsForFee60DayNotificationTrigger(
					rundate, ceasedDate);
		} catch (OrderServiceException ex) {
			// Recorded as checked before the rethrow, so postInvoke in the finally block sees it.
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 39, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * This method will select the contracts used during Fee Disclosure
	 * Review Report generation.
	 * @throws RemoteException
	 */
	public java.util.List getContractsForFeeDisclosureReviewReport()
			throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		java.util.List result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Empty argument array for a method without parameters.
				args = new Object[0];
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 40, ejsDeployedSupport, args);
			result = beanRef.getContractsForFeeDisclosureReviewReport();
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 40, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * This method will return the Fee Disclosure contracts for the notice
	 * email acknowledgments.
	 * @throws RemoteException
	 */
	public java.util.List getFeeDisclosureContractsForAcknowledgement(
			int batchId, int shipmentId) throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		java.util.List result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				// Both ints are boxed; for example, batchId 10 and shipmentId 2 give [Integer 10,
				// Integer 2].
				args[0] = new Integer(batchId);
				args[1] = new Integer(shipmentId);
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 41, ejsDeployedSupport, args);
			result = beanRef
					.getFeeDisclosureContractsForAcknowledgement(batchId,
							shipmentId);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 41, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * Forwards a run date and an int batch size under index 42 and returns the bean's List.
	 */
	public java.util.List getFeeDisclosureOutstandingReportItems(
			Date runDate, int batchSize) throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		List result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				args[0] = runDate;
				// batchSize is boxed; for example, 500 becomes Integer 500 in slot 1, after
				// runDate in slot 0.
				args[1] = new Integer(batchSize);
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 42, ejsDeployedSupport, args);
			result = beanRef.getFeeDisclosureOutstandingReportItems(
					runDate, batchSize);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 42, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * This method returns the QDIA PeopleSoft order data in the given status.
	 */
	public List getOrderQdiaPsDataByStatus(java.lang.String statusCode)
			throws com.teldelor.pension.service.order.exception.PeopleSoftConnectionException,
			com.teldelor.pension.service.order.exception.OrderServiceException,
			RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		List result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				// The single slot holds statusCode.
				args[0] = statusCode;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 43, ejsDeployedSupport, args);
			result = beanRef.getOrderQdiaPsDataByStatus(statusCode);
		} catch (com.teldelor.pension.service.order.exception.PeopleSoftConnectionException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.teldelor.pension.service.order.exception.OrderServiceException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 43, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * This method should get the fee disclosure notices that were sent but
	 * have not been acknowledged.
	 */
	public List getOutstandingReportItems(Date rundate,
			int fetchIndex, int batchSize) throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		List result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Three slots: the Date unchanged, then two boxed ints. For example, fetchIndex 0
				// and batchSize 500 give [rundate, Integer 0, Integer 500].
				args = new Object[3];
				args[0] = rundate;
				args[1] = new Integer(fetchIndex);
				args[2] = new Integer(batchSize);
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 44, ejsDeployedSupport, args);
			result = beanRef.getOutstandingReportItems(rundate, fetchIndex, batchSize);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 44, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * This method returns the overdue mailing data by status and hours
	 * 
	 * @throws RemoteException
	 */
	public java.util.List getOverdueMailingDataByStatusAndHours(
			java.lang.String statusCode, java.lang.String startHours, java.lang.String endHours, int fetchCondition)
			throws com.teldelor.pension.service.order.exception.OrderServiceException,
			RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		java.util.List result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The hour bounds are Strings and are stored as given. Only fetchCondition is
				// boxed, so slot 3 holds an Integer; for example, 1 becomes Integer 1.
				args = new Object[4];
				args[0] = statusCode;
				args[1] = startHours;
				args[2] = endHours;
				args[3] = new Integer(fetchCondition);
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 45, ejsDeployedSupport, args);
			result = beanRef.getOverdueMailingDataByStatusAndHours(
					statusCode, startHours, endHours, fetchCondition);
		} catch (com.teldelor.pension.service.order.exception.OrderServiceException ex) {
			// Recorded as checked and rethrown unchanged.
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 45, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * This method fetches the xml data required for sending QDIA
	 * notifications
	 * 
	 * @return <code>java.util.List</code> - List containing the notification
	 *         xml data
	 */
	public java.util.List getQDIANotificationXmlData(int quarterNumber)
			throws com.teldelor.pension.service.order.exception.OrderServiceException,
			RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		java.util.List result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				// quarterNumber is boxed; for example, 3 becomes Integer 3 in the only slot.
				args[0] = new Integer(quarterNumber);
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 46, ejsDeployedSupport, args);
			result = beanRef.getQDIANotificationXmlData(quarterNumber);
		} catch (com.teldelor.pension.service.order.exception.OrderServiceException ex) {
			// OrderServiceException goes back to the caller as is.
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 46, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * This method fetches the contracts which have to be included in the
	 * QDIA Batch Order process
	 */
	public java.util.List getQdiaBatchContractData()
			throws com.teldelor.pension.service.order.exception.OrderServiceException,
			RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		java.util.List result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// No parameters, so the array is empty when requested.
				args = new Object[0];
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 47, ejsDeployedSupport, args);
			result = beanRef.getQdiaBatchContractData();
		} catch (com.teldelor.pension.service.order.exception.OrderServiceException ex) {
			// Recorded and rethrown, like every declared checked exception in this class.
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 47, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * This method returns the batch information for batches for which file
	 * transfer is completed
	 * 
	 */
	public java.util.List getQdiaBatchContractForFTPCompleted()
			throws com.teldelor.pension.service.order.exception.OrderServiceException,
			RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		java.util.List result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Empty array for a method with no parameters.
				args = new Object[0];
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 48, ejsDeployedSupport, args);
			result = beanRef.getQdiaBatchContractForFTPCompleted();
		} catch (com.teldelor.pension.service.order.exception.OrderServiceException ex) {
			// Rethrown unchanged after being recorded.
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 48, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * This method returns the unallocated contracts for the inforce trigger.
	 */
	public List getUnallocatedContractsForInforceTrigger()
			throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		List result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// No parameters; empty array when requested.
				args = new Object[0];
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 49, ejsDeployedSupport, args);
			result = beanRef.getUnallocatedContractsForInforceTrigger();
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 49, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * This method returns the unallocated contracts for the sixty day trigger.
	 */
	public List getUnallocatedContractsForSixtyDayTrigger(java.util.Date runDate)
			throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		List result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				// The run date is the only argument and is stored as given.
				args[0] = runDate;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 50, ejsDeployedSupport, args);
			result = beanRef.getUnallocatedContractsForSixtyDayTrigger(runDate);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 50, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * Updates the QDIA vendor feedback status.
	 * @throws RemoteException
	 */
	public java.util.List updateQDIAVendorFeedbackStatus(
			java.util.List listForUpdate) throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		List result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				// The input List fills the single slot. The List the bean returns is a separate
				// return value and comes back unchanged.
				args[0] = listForUpdate;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 51, ejsDeployedSupport, args);
			result = beanRef.updateQDIAVendorFeedbackStatus(listForUpdate);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 51, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * This method creates and modifies the CoFid batch details.
	 * 
	 * @throws OrderServiceException
	 * @throws RemoteException
	 */
	public java.util.Map createAndModifyCoFidBatchDetails(
			Batch batchVO, java.util.Map mapContracts, boolean insertBatch,
			java.lang.String userName)
			throws com.teldelor.pension.service.order.exception.OrderServiceException,
			RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		// Holds the Map the bean returns; null until then.
		java.util.Map result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[4];
				args[0] = batchVO;
				args[1] = mapContracts;
				// The boolean is boxed as Boolean, the only boolean parameter in this class. For
				// example, true gives [batchVO, mapContracts, Boolean.TRUE-equal value, userName].
				args[2] = new Boolean(insertBatch);
				args[3] = userName;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 52, ejsDeployedSupport, args);
			result = beanRef.createAndModifyCoFidBatchDetails(
					batchVO, mapContracts, insertBatch, userName);
		} catch (com.teldelor.pension.service.order.exception.OrderServiceException ex) {
			// Recorded as checked and rethrown unchanged.
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 52, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * This method should get a map containing batch and shipment records which
	 * need to be acknowledged.
	 */
	public java.util.Map getBatchAndShipmentsToBeAcknowledged()
			throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		java.util.Map result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// No parameters; the array is empty when requested.
				args = new Object[0];
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 53, ejsDeployedSupport, args);
			result = beanRef.getBatchAndShipmentsToBeAcknowledged();
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 53, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * This interface method supports the fetching of contracts for the annual
	 * inforce trigger.
	 * 
	 * @return <code>Map</code> of contracts
	 */
	public java.util.Map getContractsForAnnualInforceTrigger()
			throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		java.util.Map result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Empty array for a method with no parameters.
				args = new Object[0];
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 54, ejsDeployedSupport, args);
			result = beanRef.getContractsForAnnualInforceTrigger();
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 54, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * This interface method supports the fetching of contracts for the full
	 * level disclosure trigger.
	 * @return <code>Map</code> of contracts
	 */
	public java.util.Map getContractsForFullLevelDisclosureTrigger()
			throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		java.util.Map result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// No parameters, so the requested array has length 0.
				args = new Object[0];
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 55, ejsDeployedSupport, args);
			result = beanRef.getContractsForFullLevelDisclosureTrigger();
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 55, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * Has the same two String parameters as getOrderByBatchTypeAndStatus, but returns a Map,
	 * declares OrderServiceException and calls a separate bean method under index 56.
	 */
	public java.util.Map getOrdersBatchByTypeAndStatus(
			java.lang.String batchType, java.lang.String status)
			throws com.teldelor.pension.service.order.exception.OrderServiceException,
			RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		java.util.Map result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				args[0] = batchType;
				// batchType goes into slot 0 and status into slot 1.
				args[1] = status;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 56, ejsDeployedSupport, args);
			result = beanRef.getOrdersBatchByTypeAndStatus(
					batchType, status);
		} catch (com.teldelor.pension.service.order.exception.OrderServiceException ex) {
			// Recorded as checked and rethrown.
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 56, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * This method will get the rejected contracts.
	 */
	public java.util.Map getRejectedContracts(
			java.lang.Integer batchId, java.lang.String statusCode)
			throws com.teldelor.pension.service.order.exception.OrderServiceException,
			RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		java.util.Map result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				// batchId is already an Integer and is stored without boxing; statusCode follows
				// in slot 1.
				args[0] = batchId;
				args[1] = statusCode;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 57, ejsDeployedSupport, args);
			result = beanRef.getRejectedContracts(batchId, statusCode);
		} catch (com.teldelor.pension.service.order.exception.OrderServiceException ex) {
			// OrderServiceException reaches the caller unwrapped.
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 57, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * This method inserts PeopleSoft data for the contracts in the batch
	 */
	public java.util.Map insertPSData(
			Batch batchVO)
			throws com.teldelor.pension.service.order.exception.PeopleSoftConnectionException,
			com.teldelor.pension.service.order.exception.OrderServiceException,
			RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		java.util.Map result = null;
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				// The Batch value object is the only argument.
				args[0] = batchVO;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 58, ejsDeployedSupport, args);
			result = beanRef.insertPSData(batchVO);
		} catch (com.teldelor.pension.service.order.exception.PeopleSoftConnectionException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.teldelor.pension.service.order.exception.OrderServiceException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 58, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}

		return result;
	}

	/**
	 * This method creates the FD Review Report order for the batch
	 * @param arg0 - Batch value object
	 * @throws OrderServiceException
	 * @throws RemoteException
	 */
	public void createFDReviewReportOrder(
			Batch batchvo) throws OrderServiceException,
			RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		// A void method, so no result variable is needed. The try, catch and finally structure is
		// the same as in the value-returning methods.
		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				// The Batch value object is the only argument.
				args[0] = batchvo;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 59, ejsDeployedSupport, args);
			beanRef.createFDReviewReportOrder(batchvo);
		} catch (OrderServiceException ex) {
			// Recorded and rethrown; nothing else is returned to the caller.
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 59, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}

	/**
	 * This method creates a fee disclosure batch contract
	 */
	public void createFeeDisclosureBatchContract(
			FeeDisclosureBatchContractVO batchContractVo)
			throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				// The FeeDisclosureBatchContractVO is the only argument.
				args[0] = batchContractVo;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 60, ejsDeployedSupport, args);
			beanRef.createFeeDisclosureBatchContract(batchContractVo);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 60, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}

	/**
	 * Overloads createFeeDisclosureBatchContract with an int and a List, and forwards them to the
	 * bean's matching overload under index 61.
	 */
	public void createFeeDisclosureBatchContract(
			int src, java.util.List batchContractList) throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				// src is boxed; for example, 2 gives [Integer 2, batchContractList].
				args[0] = new Integer(src);
				args[1] = batchContractList;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 61, ejsDeployedSupport, args);
			// Java picks the bean's two-argument overload from the argument types, so the call
			// matches the index-61 entry used in preInvoke.
			beanRef.createFeeDisclosureBatchContract(src, batchContractList);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 61, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}

	/**
	 * Forwards a FeeDisclosureShipmentContractVO to the bean under index 62 and returns nothing.
	 */
	public void createFeeDisclosureShipmentContract(
			FeeDisclosureShipmentContractVO shipmentContractVo) throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = shipmentContractVo;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 62, ejsDeployedSupport, args);
			beanRef.createFeeDisclosureShipmentContract(shipmentContractVo);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 62, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}

	/**
	 * This method performs fulfillment related data operations for the fee
	 * disclosure pdf of the given type.
	 */
	public void doFullfillmentForFeeDisclsourePDF(
			OrderServiceConstants.FeeDisclosurePdfTypes feeDisclosurePdfTypes,
			FeeDisclosureBatchContractVO feeDisclosureBatchContractVO,
			FeeDisclosureShipmentContractVO feeDisclosureShipmentContractVO) throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The enum value goes first, then the batch contract VO, then the shipment
				// contract VO, the same order as the bean call.
				args = new Object[3];
				args[0] = feeDisclosurePdfTypes;
				args[1] = feeDisclosureBatchContractVO;
				args[2] = feeDisclosureShipmentContractVO;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 63, ejsDeployedSupport, args);
			beanRef.doFullfillmentForFeeDisclsourePDF(feeDisclosurePdfTypes, feeDisclosureBatchContractVO, feeDisclosureShipmentContractVO);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 63, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}

	/**
	 * This method inserts the batch details for a contract
	 * @throws RemoteException
	 */
	public void insertBatchDetails(Contract validContractsForCoFIDOrderFile, java.util.Collection recipientsDataSet,
			java.util.Date lastEkitOrderRunDate) throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// A Contract, a raw Collection and a Date, stored in declared order without
				// copying.
				args = new Object[3];
				args[0] = validContractsForCoFIDOrderFile;
				args[1] = recipientsDataSet;
				args[2] = lastEkitOrderRunDate;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 64, ejsDeployedSupport, args);
			beanRef.insertBatchDetails(validContractsForCoFIDOrderFile, recipientsDataSet, lastEkitOrderRunDate);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 64, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}

	/**
	 * Takes the same parameter type as the one-argument createFeeDisclosureBatchContract but calls
	 * a different bean method under index 65.
	 */
	public void insertFeeDisclosureBatchContract(
			FeeDisclosureBatchContractVO batchContractVo) throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = batchContractVo;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 65, ejsDeployedSupport, args);
			beanRef.insertFeeDisclosureBatchContract(batchContractVo);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 65, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}

	/**
	 * Insert new Fee Disclosure Recipient records.
	 * 
	 * @param arg0
	 *            The list of recipients to insert
	 */
	public void insertFeeDisclosureRecipient(
			java.util.List recipientList) throws OrderServiceException,
			RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				// The recipient List fills the only slot.
				args[0] = recipientList;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 66, ejsDeployedSupport, args);
			beanRef.insertFeeDisclosureRecipient(recipientList);
		} catch (OrderServiceException ex) {
			// OrderServiceException is recorded and rethrown unchanged.
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 66, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}

	/**
	 * Forwards a FeeDisclosureShipmentContractVO to the bean's insert method under index 67. This
	 * is separate from createFeeDisclosureShipmentContract, which uses index 62.
	 */
	public void insertFeeDisclosureShipmentContract(
			FeeDisclosureShipmentContractVO shipmentVo) throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = shipmentVo;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 67, ejsDeployedSupport, args);
			beanRef.insertFeeDisclosureShipmentContract(shipmentVo);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 67, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}
	
	/**
	 * This method inserts the QDIA batch contract data
	 */
	public void insertQdiaBatchContractData(
			java.util.List contractForCoFIDOrderFile) throws OrderServiceException,
			RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				// The List is placed in the single slot as given.
				args[0] = contractForCoFIDOrderFile;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 68, ejsDeployedSupport, args);
			beanRef.insertQdiaBatchContractData(contractForCoFIDOrderFile);
		} catch (OrderServiceException ex) {
			// Recorded as checked and rethrown.
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 68, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}

	/**
	 * This method inserts rejected QDIA batch contract data.
	 * @throws OrderServiceException
	 * @throws RemoteException
	 */
	public void insertQdiaBatchContractRejectedData(int fileGeneratedQuarter,
			int batchId, java.util.ArrayList rejectedContractsAsStrings) throws OrderServiceException,
			RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[3];
				// Two ints are boxed and the ArrayList follows. For example, quarter 4 and batchId
				// 15 give [Integer 4, Integer 15, rejectedContractsAsStrings].
				args[0] = new Integer(fileGeneratedQuarter);
				args[1] = new Integer(batchId);
				args[2] = rejectedContractsAsStrings;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 69, ejsDeployedSupport, args);
			beanRef.insertQdiaBatchContractRejectedData(fileGeneratedQuarter, batchId,
					rejectedContractsAsStrings);
		} catch (OrderServiceException ex) {
			// OrderServiceException goes back to the caller as is.
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 69, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}

	/**
	 * Insert the Order Shipment data for a contract and order batch ID
	 */
	public void insertShipment(java.lang.Integer batchId,
			java.lang.Integer maxNoOfContractsPerShipment, java.lang.String orderPSCompleteId, int testId)
			throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Mixes object and primitive parameters: the two Integers and the String are
				// stored as given, and only testId is boxed into slot 3.
				args = new Object[4];
				args[0] = batchId;
				args[1] = maxNoOfContractsPerShipment;
				args[2] = orderPSCompleteId;
				args[3] = new Integer(testId);
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 70, ejsDeployedSupport, args);
			beanRef.insertShipment(batchId, maxNoOfContractsPerShipment, orderPSCompleteId, testId);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 70, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}

	/**
	 * This method prepares and sends the JMS message for the event
	 * @throws SystemException
	 * @throws RemoteException
	 */
	public void prepareAnsSendJMSMessage(
			com.teldelor.pension.event.Event event)
			throws com.teldelor.pension.exception.SystemException,
			RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				// The Event object is the only argument.
				args[0] = event;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 71, ejsDeployedSupport, args);
			beanRef.prepareAnsSendJMSMessage(event);
		} catch (com.teldelor.pension.exception.SystemException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 71, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}
	
	/**
	 * This method will update status of Batch and Shipment after the QDIA XML has been generated for the batch and shipment.
	 * @param arg0 QDIABatchAndShipmentData
	 */
	public void processQdiaXmlGeneratedStatus(
			com.teldelor.pension.service.order.valueobject.QDIABatchAndShipmentData batchAndShipmentData)
			throws OrderServiceException, RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				// The QDIABatchAndShipmentData object is the only argument.
				args[0] = batchAndShipmentData;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 72, ejsDeployedSupport, args);
			beanRef.processQdiaXmlGeneratedStatus(batchAndShipmentData);
		} catch (OrderServiceException ex) {
			// Recorded as checked and rethrown unchanged.
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 72, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}

	/**
	 * Triggers the Fee disclosure 60-day notification event.
	 */
	public void triggerSixtyDayNotificationEvent(
			java.lang.String batchSourceCode, int i, java.util.Date cycleDate)
			throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The int parameter is boxed. For example, 60 gives [batchSourceCode, Integer 60,
				// cycleDate].
				args = new Object[3];
				args[0] = batchSourceCode;
				args[1] = new Integer(i);
				args[2] = cycleDate;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 73, ejsDeployedSupport, args);
			beanRef.triggerSixtyDayNotificationEvent(batchSourceCode, i, cycleDate);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 73, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}

	/**
	 * Forwards two Integer ids and two status code Strings under index 74. Since both pairs share
	 * a type, swapping either pair would still compile.
	 */
	public void updateBatchAndOrShipmentStatusCode(
			java.lang.Integer batchId, java.lang.Integer shipmentId,
			java.lang.String batchStatusCode, java.lang.String shipmentStatusCode)
			throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// All four parameters are objects, so none is boxed; nulls are stored as null.
				args = new Object[4];
				args[0] = batchId;
				args[1] = shipmentId;
				args[2] = batchStatusCode;
				args[3] = shipmentStatusCode;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 74, ejsDeployedSupport, args);
			beanRef.updateBatchAndOrShipmentStatusCode(batchId, shipmentId, batchStatusCode,
					shipmentStatusCode);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 74, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}

	/**
	 * Updates the override of the given contract.
	 * @throws RemoteException
	 */
	public void updateContractOverride(java.lang.Integer contractNumber,
			java.util.Date runDate, java.lang.Integer contractNotificationHistoryId)
			throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Three objects stored in declared order: Integer, Date, Integer.
				args = new Object[3];
				args[0] = contractNumber;
				args[1] = runDate;
				args[2] = contractNotificationHistoryId;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 75, ejsDeployedSupport, args);
			beanRef.updateContractOverride(contractNumber, runDate, contractNotificationHistoryId);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 75, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}

	/**
	 * Updates the status of an Integer order id under index 76, and can rethrow
	 * OrderServiceException unchanged.
	 */
	public void updateDMEkitOrderStatus(
			java.lang.Integer orderId, java.lang.String statusCode)
			throws OrderServiceException, RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				args[0] = orderId;
				args[1] = statusCode;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 76, ejsDeployedSupport, args);
			beanRef.updateDMEkitOrderStatus(orderId, statusCode);
		} catch (OrderServiceException ex) {
			// Recorded as checked before the rethrow.
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 76, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}

	/**
	 * Forwards a FeeDisclosureBatchContractVO to the bean's update method under index 77.
	 */
	public void updateFeeDisclosureBatchContract(
			FeeDisclosureBatchContractVO batchContractVo)
			throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = batchContractVo;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 77, ejsDeployedSupport, args);
			beanRef.updateFeeDisclosureBatchContract(batchContractVo);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 77, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}

	/**
	 * Update the distribution status of a Fee Disclosure recipient record.
	 */
	public void updateFeeDisclosureRecipientDistributionStatus(
			int batchNumber, long statusCode, java.util.Date when,
			java.lang.String userName) throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[4];
				// The int is boxed as Integer and the long as Long. For example, batchNumber 8 and
				// statusCode 3L give [Integer 8, Long 3, when, userName].
				args[0] = new Integer(batchNumber);
				args[1] = new Long(statusCode);
				args[2] = when;
				args[3] = userName;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 78, ejsDeployedSupport, args);
			beanRef.updateFeeDisclosureRecipientDistributionStatus(
					batchNumber, statusCode, when, userName);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 78, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}

	/**
	 * Forwards a FeeDisclosureShipmentContractVO to the bean's update method under index 79.
	 */
	public void updateFeeDisclosureShipmentContract(
			FeeDisclosureShipmentContractVO shipmentVo) throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = shipmentVo;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 79, ejsDeployedSupport, args);
			beanRef.updateFeeDisclosureShipmentContract(shipmentVo);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 79, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}

	/**
	 * This function updates the status of the fee disclosure shipment
	 * contracts.
	 */

	public void updateFeeDisclosureShipmentContractStatus(
			int shipmentId, int proposalNum, java.util.List contractList)
			throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[3];
				// Two ints are boxed ahead of the List. For example, shipmentId 6 and proposalNum
				// 40 give [Integer 6, Integer 40, contractList].
				args[0] = new Integer(shipmentId);
				args[1] = new Integer(proposalNum);
				args[2] = contractList;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 80, ejsDeployedSupport, args);
			beanRef.updateFeeDisclosureShipmentContractStatus(shipmentId,
					proposalNum, contractList);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 80, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}

	/**
	 * Same parameter types as updateDMEkitOrderStatus but a separate bean method under index 81.
	 */
	public void updateOrderStatus(java.lang.Integer orderId,
			java.lang.String statusCode) throws OrderServiceException,
			RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				args[0] = orderId;
				args[1] = statusCode;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 81, ejsDeployedSupport, args);
			beanRef.updateOrderStatus(orderId, statusCode);
		} catch (OrderServiceException ex) {
			// Recorded and rethrown unchanged.
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 81, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}

	/**
	 * Update the Process Progress Status for employee information changes
	 * 
	 * @throws SystemException
	 * @throws RemoteException
	 */
	public void updateProcessProgressStatusForEmployeeInformationChanges(
			com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO.ProcessStatus processStatus,
			java.lang.String processName, java.lang.String message)
			throws SystemException, RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The ProcessStatus value, the process name and the message go into slots 0, 1 and
				// 2.
				args = new Object[3];
				args[0] = processStatus;
				args[1] = processName;
				args[2] = message;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 82, ejsDeployedSupport, args);
			beanRef.updateProcessProgressStatusForEmployeeInformationChanges(
					processStatus, processName, message);
		} catch (SystemException ex) {
			// SystemException is recorded as checked and rethrown.
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 82, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}

	/**
	 * Forwards a process name, ProcessType, ProcessStatus and message under index 83. Unlike
	 * updateProcessProgressStatusForEmployeeInformationChanges, it declares no checked exception,
	 * so every bean failure other than RemoteException is wrapped.
	 */
	public void updateProcessStatus(
			java.lang.String processName,
			com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO.ProcessType processType,
			com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO.ProcessStatus processStatus,
			java.lang.String statusMessage) throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Four objects stored in declared order without conversion.
				args = new Object[4];
				args[0] = processName;
				args[1] = processType;
				args[2] = processStatus;
				args[3] = statusMessage;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 83, ejsDeployedSupport, args);
			beanRef.updateProcessStatus(processName, processType, processStatus, statusMessage);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 83, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}

	/**
	 * Update the process status for 60 Day trigger process
	 * 
	 * @throws RemoteException
	 */
	public void updateProcessStatusFor60DayTriggerProcess(
			java.lang.String processName,
			com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO.ProcessStatus runStatus,
			java.lang.String message) throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// processName, runStatus and message in declared order.
				args = new Object[3];
				args[0] = processName;
				args[1] = runStatus;
				args[2] = message;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 84, ejsDeployedSupport, args);
			beanRef.updateProcessStatusFor60DayTriggerProcess(processName, runStatus, message);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 84, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}

	/**
	 * Forwards a QDIABatchContractData object under index 85 and can rethrow
	 * OrderServiceException.
	 */
	public void updateQdiaBatchContractPsStatus(
			com.teldelor.pension.service.order.valueobject.QDIABatchContractData batchContractData)
			throws OrderServiceException, RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				args[0] = batchContractData;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 85, ejsDeployedSupport, args);
			beanRef.updateQdiaBatchContractPsStatus(batchContractData);
		} catch (OrderServiceException ex) {
			// Recorded as checked and rethrown unchanged.
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 85, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}

	/**
	 * This method updates the status of the given QDIA batch contract
	 * @throws OrderServiceException
	 * @throws RemoteException
	 */
	public void updateQdiaBatchContractStatus(java.lang.Integer batchId,
			java.lang.String batchContracStrStatus, java.lang.String ftpStatus)
			throws OrderServiceException, RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// An Integer and two Strings stored as given. The two Strings share a type, so
				// their order is kept only by position.
				args = new Object[3];
				args[0] = batchId;
				args[1] = batchContracStrStatus;
				args[2] = ftpStatus;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 86, ejsDeployedSupport, args);
			beanRef.updateQdiaBatchContractStatus(batchId, batchContracStrStatus, ftpStatus);
		} catch (OrderServiceException ex) {
			// Rethrown after being recorded.
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 86, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}

	/**
	 * This service will update the statuses of the QDIA Batch and its
	 * Contracts after file transfer
	 * 
	 */
	public void updateQdiaStatusCodesPostFileTransfer(java.lang.Integer batchId,
			java.lang.String strStatus) throws OrderServiceException,
			RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// batchId and strStatus fill slots 0 and 1.
				args = new Object[2];
				args[0] = batchId;
				args[1] = strStatus;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 87, ejsDeployedSupport, args);
			beanRef.updateQdiaStatusCodesPostFileTransfer(batchId, strStatus);
		} catch (OrderServiceException ex) {
			// OrderServiceException is passed back unwrapped.
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 87, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}

	/**
	 * This method  updates the status code of Contract and its Shipments
	 * @throws RemoteException
	 */
	public void updateShipContractAndShipmentStatus(
			java.util.List shipmentContractList, int batchId, int shipmentId)
			throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The List is in slot 0, followed by the two boxed ints. For example, batchId 10
				// and shipmentId 2 give [shipmentContractList, Integer 10, Integer 2].
				args = new Object[3];
				args[0] = shipmentContractList;
				args[1] = new Integer(batchId);
				args[2] = new Integer(shipmentId);
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 88, ejsDeployedSupport, args);
			beanRef.updateShipContractAndShipmentStatus(shipmentContractList, batchId, shipmentId);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 88, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}

	/**
	 * This service will update the statuses of the Batch and its Contracts
	 * after file transfer
	 */
	public void updateStatusCodesPostFileTransfer(java.lang.Integer lastBatchInputFileID)
			throws OrderServiceException, RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				// The single slot holds the Integer file id.
				args[0] = lastBatchInputFileID;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 89, ejsDeployedSupport, args);
			beanRef.updateStatusCodesPostFileTransfer(lastBatchInputFileID);
		} catch (OrderServiceException ex) {
			// Recorded as checked and rethrown.
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 89, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}

	/**
	 * This service will update the statuses after XML generation
	 * 
	 */
	public void updateStatusCodesPostXMLGeneration(
			java.lang.Integer batchId, java.lang.Integer shipmentId)
			throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				// batchId and shipmentId are Integers, stored as given.
				args[0] = batchId;
				args[1] = shipmentId;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 90, ejsDeployedSupport, args);
			beanRef.updateStatusCodesPostXMLGeneration(batchId, shipmentId);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 90, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}

	/**
	 * Forwards an Integer contract number and three Dates under index 91. Because the three Dates
	 * share a type, only their position tells the bean which is which.
	 */
	public void upsertContractNotification(java.lang.Integer contractNumber,
			java.util.Date questionThirteenResponseDate, java.util.Date contractNotificationDate, java.util.Date lastPedDate)
			throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Four objects in declared order; nothing is boxed.
				args = new Object[4];
				args[0] = contractNumber;
				args[1] = questionThirteenResponseDate;
				args[2] = contractNotificationDate;
				args[3] = lastPedDate;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 91, ejsDeployedSupport, args);
			beanRef.upsertContractNotification(contractNumber, questionThirteenResponseDate, contractNotificationDate, lastPedDate);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				container.postInvoke(this, 91, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}

	/**
	 * Updates the rundate for Dme kit
	 * 
	 * @throws RemoteException
	 */
	public void upsertDMEkitRundate(java.util.Date runDate)
			throws RemoteException {
		EJSDeployedSupport ejsDeployedSupport = null;
		ejsDeployedSupport = container.getEJSDeployedSupport(this);

		Object[] args = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				// The run date is the only argument.
				args[0] = runDate;
			}
			OrderServiceBean beanRef = (OrderServiceBean) container
					.preInvoke(this, 92, ejsDeployedSupport, args);
			beanRef.upsertDMEkitRundate(runDate);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				// Ends the call under index 92 and then returns the support object, as in every
				// other method.
				container.postInvoke(this, 92, ejsDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}
}
