package com.teldelor.pension.service.contract;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.exception.SystemException;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

/**
 * Remote wrapper for ContractService. Each method runs one ContractServiceBean call between
 * container.preInvoke and container.postInvoke, and borrows an EJSDeployedSupport for that call.
 * The number passed to preInvoke and postInvoke identifies the method. Here it runs from 175 to
 * 194 in declaration order, and it must be the same in both calls of one method.
 */
public class EJSRemoteStatelessContractService_463d4476
   extends EJSWrapper
   implements ContractService 
{
   /**
    * Passes contractId and bundledContractIndicator to the bean under method id 175. It declares
    * only RemoteException, so every failure reaches the caller as a RemoteException.
    */
   public List getAlertCountByContract(int contractId, boolean bundledContractIndicator) throws java.rmi.RemoteException { 
     // Taken before the try so the finally block always has an instance to hand back through
     // putEJSDeployedSupport.
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       // The argument array is built only when the container says it needs EJB arguments;
       // otherwise preInvoke receives null. Slot order must match the bean method's parameter
       // order.
       if (container.doesJaccNeedsEJBArguments(this)) {
         __args = new Object [2];
         // Primitives are boxed because the array holds Objects; for example, contractId 42 goes
         // in as Integer 42 and the flag as a Boolean.
         __args[0] = new Integer(contractId);
         __args[1] = new Boolean(bundledContractIndicator);
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 175, __s, __args);
       // The bean reference comes only from preInvoke under id 175. If preInvoke throws, this call
       // never runs and the error goes to one of the catch blocks below.
       __result = __ejb.getAlertCountByContract(contractId, bundledContractIndicator);
     } catch (java.rmi.RemoteException ex) {
       // A RemoteException is recorded on __s and not rethrown in this block. If postInvoke then
       // returns normally, the method reaches the return with a null result.
       __s.setUncheckedException(ex);
     } catch (Throwable ex) {
       // Recorded before wrapping so the container sees the original exception, not the
       // RemoteException built on the next line.
       __s.setUncheckedException(ex);
       // Runtime exceptions and Errors reach the caller only as a RemoteException with the
       // original as its cause. This keeps the method within its throws clause.
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         // Uses the same id, 175, as preInvoke so the container closes the call it opened.
         container.postInvoke(this, 175, __s);
       } finally { 
         // The nested finally returns __s to the container even when postInvoke itself throws.
         container.putEJSDeployedSupport(__s);
       }
     }
     // Holds the bean's List as returned; nothing here copies it or checks it for null.
     return __result;
   }
   /**
    * Unlike the method above, this one declares SystemException. That exception passes to the
    * caller unchanged instead of being wrapped in a RemoteException. Method id 176.
    */
   public List getAllAEContractsWithPlanYearEnd(java.util.Date paycomputationDate) throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException { 
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       if (container.doesJaccNeedsEJBArguments(this)) {
         __args = new Object [1];
         // The date goes in by reference in the only slot; a null date is placed as null.
         __args[0] = paycomputationDate;
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 176, __s, __args);
       // Same bracket as above under id 176, which postInvoke must repeat.
       __result = __ejb.getAllAEContractsWithPlanYearEnd(paycomputationDate);
     } catch (com.teldelor.pension.exception.SystemException ex) {
       // Recorded as a checked exception so the container treats it as a declared application
       // exception. It is then rethrown as-is, so the caller catches the SystemException itself.
       __s.setCheckedException(ex);
       throw ex;
     } catch (java.rmi.RemoteException ex) {
       __s.setUncheckedException(ex);
     } catch (Throwable ex) {
       __s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         container.postInvoke(this, 176, __s);
       } finally { 
         container.putEJSDeployedSupport(__s);
       }
     }
     return __result;
   }   public List getAllCoFidContracts() throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException { 
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       if (container.doesJaccNeedsEJBArguments(this)) {
         // With no parameters the array is empty but non-null when the container asks for
         // arguments, and null otherwise. Method id 177.
         __args = new Object [0];
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 177, __s, __args);
       __result = __ejb.getAllCoFidContracts();
     } catch (com.teldelor.pension.exception.SystemException ex) {
       __s.setCheckedException(ex);
       throw ex;
     } catch (java.rmi.RemoteException ex) {
       __s.setUncheckedException(ex);
     } catch (Throwable ex) {
       __s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         container.postInvoke(this, 177, __s);
       } finally { 
         container.putEJSDeployedSupport(__s);
       }
     }
     return __result;
   }   public List getAllContractsForAutoEnrollment(java.util.Date autoEnrollmentApplicationDate) throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException { 
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       if (container.doesJaccNeedsEJBArguments(this)) {
         __args = new Object [1];
         __args[0] = autoEnrollmentApplicationDate;
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 178, __s, __args);
       __result = __ejb.getAllContractsForAutoEnrollment(autoEnrollmentApplicationDate);
     } catch (com.teldelor.pension.exception.SystemException ex) {
       __s.setCheckedException(ex);
       throw ex;
     } catch (java.rmi.RemoteException ex) {
       __s.setUncheckedException(ex);
     } catch (Throwable ex) {
       __s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         container.postInvoke(this, 178, __s);
       } finally { 
         container.putEJSDeployedSupport(__s);
       }
     }
     return __result;
   }   public List getAllContractsForAutoEnrollmentNext45() throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException { 
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       if (container.doesJaccNeedsEJBArguments(this)) {
         __args = new Object [0];
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 179, __s, __args);
       __result = __ejb.getAllContractsForAutoEnrollmentNext45();
     } catch (com.teldelor.pension.exception.SystemException ex) {
       __s.setCheckedException(ex);
       throw ex;
     } catch (java.rmi.RemoteException ex) {
       __s.setUncheckedException(ex);
     } catch (Throwable ex) {
       __s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         container.postInvoke(this, 179, __s);
       } finally { 
         container.putEJSDeployedSupport(__s);
       }
     }
     return __result;
   }   public List getAllContractsWithOODPassedAndPEDNotPassed(java.util.Date autoEnrollmentApplicationDate) throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException { 
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       if (container.doesJaccNeedsEJBArguments(this)) {
         __args = new Object [1];
         __args[0] = autoEnrollmentApplicationDate;
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 180, __s, __args);
       __result = __ejb.getAllContractsWithOODPassedAndPEDNotPassed(autoEnrollmentApplicationDate);
     } catch (com.teldelor.pension.exception.SystemException ex) {
       __s.setCheckedException(ex);
       throw ex;
     } catch (java.rmi.RemoteException ex) {
       __s.setUncheckedException(ex);
     } catch (Throwable ex) {
       __s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         container.postInvoke(this, 180, __s);
       } finally { 
         container.putEJSDeployedSupport(__s);
       }
     }
     return __result;
   }   public List getAllContractsWithOptOutDatePassed(java.util.Date optOutDate) throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException { 
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       if (container.doesJaccNeedsEJBArguments(this)) {
         __args = new Object [1];
         __args[0] = optOutDate;
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 181, __s, __args);
       __result = __ejb.getAllContractsWithOptOutDatePassed(optOutDate);
     } catch (com.teldelor.pension.exception.SystemException ex) {
       __s.setCheckedException(ex);
       throw ex;
     } catch (java.rmi.RemoteException ex) {
       __s.setUncheckedException(ex);
     } catch (Throwable ex) {
       __s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         container.postInvoke(this, 181, __s);
       } finally { 
         container.putEJSDeployedSupport(__s);
       }
     }
     return __result;
   }   public List getAllContractsWithPendingACIDeferralApprovals() throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException { 
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       if (container.doesJaccNeedsEJBArguments(this)) {
         __args = new Object [0];
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 182, __s, __args);
       __result = __ejb.getAllContractsWithPendingACIDeferralApprovals();
     } catch (com.teldelor.pension.exception.SystemException ex) {
       __s.setCheckedException(ex);
       throw ex;
     } catch (java.rmi.RemoteException ex) {
       __s.setUncheckedException(ex);
     } catch (Throwable ex) {
       __s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         container.postInvoke(this, 182, __s);
       } finally { 
         container.putEJSDeployedSupport(__s);
       }
     }
     return __result;
   }   public List getAllContractsWithPendingAdhocDeferralApprovals() throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException { 
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       if (container.doesJaccNeedsEJBArguments(this)) {
         __args = new Object [0];
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 183, __s, __args);
       __result = __ejb.getAllContractsWithPendingAdhocDeferralApprovals();
     } catch (com.teldelor.pension.exception.SystemException ex) {
       __s.setCheckedException(ex);
       throw ex;
     } catch (java.rmi.RemoteException ex) {
       __s.setUncheckedException(ex);
     } catch (Throwable ex) {
       __s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         container.postInvoke(this, 183, __s);
       } finally { 
         container.putEJSDeployedSupport(__s);
       }
     }
     return __result;
   }   public List getAllDirectMailContracts() throws java.rmi.RemoteException,com.teldelor.pension.exception.SystemException { 
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       if (container.doesJaccNeedsEJBArguments(this)) {
         __args = new Object [0];
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 184, __s, __args);
       __result = __ejb.getAllDirectMailContracts();
     } catch (java.rmi.RemoteException ex) {
       // Here RemoteException is caught ahead of SystemException, following this method's throws
       // clause order. Each still reaches its own branch because neither catch clause covers the
       // other.
       __s.setUncheckedException(ex);
     } catch (com.teldelor.pension.exception.SystemException ex) {
       __s.setCheckedException(ex);
       throw ex;
     } catch (Throwable ex) {
       __s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         container.postInvoke(this, 184, __s);
       } finally { 
         container.putEJSDeployedSupport(__s);
       }
     }
     return __result;
   }   public List getAllECContracts() throws java.rmi.RemoteException,com.teldelor.pension.exception.SystemException { 
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       if (container.doesJaccNeedsEJBArguments(this)) {
         __args = new Object [0];
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 185, __s, __args);
       __result = __ejb.getAllECContracts();
     } catch (java.rmi.RemoteException ex) {
       __s.setUncheckedException(ex);
     } catch (com.teldelor.pension.exception.SystemException ex) {
       __s.setCheckedException(ex);
       throw ex;
     } catch (Throwable ex) {
       __s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         container.postInvoke(this, 185, __s);
       } finally { 
         container.putEJSDeployedSupport(__s);
       }
     }
     return __result;
   }   public List getAllEmployeesPendingEnrollment(int contractId, java.util.Date effectiveDate, java.util.Date effectiveEndDate) throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException { 
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       if (container.doesJaccNeedsEJBArguments(this)) {
         __args = new Object [3];
         __args[0] = new Integer(contractId);
         __args[1] = effectiveDate;
         __args[2] = effectiveEndDate;
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 186, __s, __args);
       __result = __ejb.getAllEmployeesPendingEnrollment(contractId, effectiveDate, effectiveEndDate);
     } catch (com.teldelor.pension.exception.SystemException ex) {
       __s.setCheckedException(ex);
       throw ex;
     } catch (java.rmi.RemoteException ex) {
       __s.setUncheckedException(ex);
     } catch (Throwable ex) {
       __s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         container.postInvoke(this, 186, __s);
       } finally { 
         container.putEJSDeployedSupport(__s);
       }
     }
     return __result;
   }   public List getAllOptOutCoFidContracts(String transactionType, String transactionStatus, String feedStatus) throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException { 
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       if (container.doesJaccNeedsEJBArguments(this)) {
         __args = new Object [3];
         __args[0] = transactionType;
         __args[1] = transactionStatus;
         __args[2] = feedStatus;
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 187, __s, __args);
       __result = __ejb.getAllOptOutCoFidContracts(transactionType, transactionStatus, feedStatus);
     } catch (com.teldelor.pension.exception.SystemException ex) {
       __s.setCheckedException(ex);
       throw ex;
     } catch (java.rmi.RemoteException ex) {
       __s.setUncheckedException(ex);
     } catch (Throwable ex) {
       __s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         container.postInvoke(this, 187, __s);
       } finally { 
         container.putEJSDeployedSupport(__s);
       }
     }
     return __result;
   }   public List getAllRJOptOutCoFidContracts(String transactionType, String transactionStatus, String reason) throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException { 
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       if (container.doesJaccNeedsEJBArguments(this)) {
         __args = new Object [3];
         __args[0] = transactionType;
         __args[1] = transactionStatus;
         __args[2] = reason;
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 188, __s, __args);
       __result = __ejb.getAllRJOptOutCoFidContracts(transactionType, transactionStatus, reason);
     } catch (com.teldelor.pension.exception.SystemException ex) {
       __s.setCheckedException(ex);
       throw ex;
     } catch (java.rmi.RemoteException ex) {
       __s.setUncheckedException(ex);
     } catch (Throwable ex) {
       __s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         container.postInvoke(this, 188, __s);
       } finally { 
         container.putEJSDeployedSupport(__s);
       }
     }
     return __result;
   }   public List getAnnaulNoticeRecordswithPNStaus(int code) throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException { 
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       if (container.doesJaccNeedsEJBArguments(this)) {
         __args = new Object [1];
         __args[0] = new Integer(code);
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 189, __s, __args);
       __result = __ejb.getAnnaulNoticeRecordswithPNStaus(code);
     } catch (com.teldelor.pension.exception.SystemException ex) {
       __s.setCheckedException(ex);
       throw ex;
     } catch (java.rmi.RemoteException ex) {
       __s.setUncheckedException(ex);
     } catch (Throwable ex) {
       __s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         container.postInvoke(this, 189, __s);
       } finally { 
         container.putEJSDeployedSupport(__s);
       }
     }
     return __result;
   }   public List getCoFiduciaryFundDetails(int cofidKey) throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException { 
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       if (container.doesJaccNeedsEJBArguments(this)) {
         __args = new Object [1];
         __args[0] = new Integer(cofidKey);
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 190, __s, __args);
       __result = __ejb.getCoFiduciaryFundDetails(cofidKey);
     } catch (com.teldelor.pension.exception.SystemException ex) {
       __s.setCheckedException(ex);
       throw ex;
     } catch (java.rmi.RemoteException ex) {
       __s.setUncheckedException(ex);
     } catch (Throwable ex) {
       __s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         container.postInvoke(this, 190, __s);
       } finally { 
         container.putEJSDeployedSupport(__s);
       }
     }
     return __result;
   }   public List getCofidContactFeedFileData(long fieldFileId) throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException { 
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       if (container.doesJaccNeedsEJBArguments(this)) {
         __args = new Object [1];
         // fieldFileId is a long, so it is boxed as Long rather than Integer to keep its full
         // range. For example, 5000000000 does not fit in an int.
         __args[0] = new Long(fieldFileId);
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 191, __s, __args);
       __result = __ejb.getCofidContactFeedFileData(fieldFileId);
     } catch (com.teldelor.pension.exception.SystemException ex) {
       __s.setCheckedException(ex);
       throw ex;
     } catch (java.rmi.RemoteException ex) {
       __s.setUncheckedException(ex);
     } catch (Throwable ex) {
       __s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         container.postInvoke(this, 191, __s);
       } finally { 
         container.putEJSDeployedSupport(__s);
       }
     }
     return __result;
   }   public List getCofidOutgoingFeed(java.util.Date startDate, java.util.Date endDate, String transactionType, long fromFilterId, long toFilterId) throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException { 
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       if (container.doesJaccNeedsEJBArguments(this)) {
         // Slots follow parameter order: the two dates, transactionType, then both filter ids
         // boxed as Long.
         __args = new Object [5];
         __args[0] = startDate;
         __args[1] = endDate;
         __args[2] = transactionType;
         __args[3] = new Long(fromFilterId);
         __args[4] = new Long(toFilterId);
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 192, __s, __args);
       __result = __ejb.getCofidOutgoingFeed(startDate, endDate, transactionType, fromFilterId, toFilterId);
     } catch (com.teldelor.pension.exception.SystemException ex) {
       __s.setCheckedException(ex);
       throw ex;
     } catch (java.rmi.RemoteException ex) {
       __s.setUncheckedException(ex);
     } catch (Throwable ex) {
       __s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         container.postInvoke(this, 192, __s);
       } finally { 
         container.putEJSDeployedSupport(__s);
       }
     }
     return __result;
   }   public List getCofidReplacementRecommendationsNotExecuted(String waitTimeValue) throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException { 
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       if (container.doesJaccNeedsEJBArguments(this)) {
         __args = new Object [1];
         __args[0] = waitTimeValue;
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 193, __s, __args);
       __result = __ejb.getCofidReplacementRecommendationsNotExecuted(waitTimeValue);
     } catch (com.teldelor.pension.exception.SystemException ex) {
       __s.setCheckedException(ex);
       throw ex;
     } catch (java.rmi.RemoteException ex) {
       __s.setUncheckedException(ex);
     } catch (Throwable ex) {
       __s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         container.postInvoke(this, 193, __s);
       } finally { 
         container.putEJSDeployedSupport(__s);
       }
     }
     return __result;
   }   public List getContractAutoEnrollData() throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException { 
     EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
     Object [] __args = null;
     List __result = null;
     ContractServiceBean __ejb = null;
     try {
       if (container.doesJaccNeedsEJBArguments(this)) {
         __args = new Object [0];
       }
       // preInvoke must occur in try block.
       // postInvoke must occur in finally block.
       __ejb = (ContractServiceBean) container.preInvoke(this, 194, __s, __args);
       __result = __ejb.getContractAutoEnrollData();
     } catch (com.teldelor.pension.exception.SystemException ex) {
       __s.setCheckedException(ex);
       throw ex;
     } catch (java.rmi.RemoteException ex) {
       __s.setUncheckedException(ex);
     } catch (Throwable ex) {
       __s.setUncheckedException(ex);
       throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
     } finally {
       try { 
         container.postInvoke(this, 194, __s);
       } finally { 
         container.putEJSDeployedSupport(__s);
       }
     }
     return __result;
   }
}
