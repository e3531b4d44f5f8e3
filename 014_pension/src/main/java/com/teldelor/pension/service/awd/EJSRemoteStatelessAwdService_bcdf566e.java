/*
 * Remote business wrapper that forwards each AwdServiceRemote call to an AwdServiceBean instance
 * obtained from the EJB container. Every method borrows an EJSDeployedSupport and packs its
 * arguments into an Object array only when JACC needs them. It calls preInvoke with a fixed method
 * index from 0 to 9 to get the bean, then delegates with the same arguments. Declared checked
 * exceptions are recorded on the support object and rethrown unchanged, while other Throwables are
 * wrapped in RemoteException. A nested finally pairs postInvoke with the same index and returns
 * the support object to the container.
 */
package com.teldelor.pension.service.awd;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.entity.AvailabilityStatus;
import com.teldelor.pension.service.awd.util.AwdServerException;
import com.teldelor.pension.service.awd.valueobject.ReconciliationInfo;
import com.teldelor.pension.service.awd.valueobject.WorkflowSubmission;
import com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData;
import com.teldelor.pension.service.pif.valueobject.PlanInfoSubmissionHistoryVO;

import java.io.File;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.List;

public class EJSRemoteStatelessAwdService_bcdf566e extends EJSWrapper
   implements AwdServiceRemote
{

   public EJSRemoteStatelessAwdService_bcdf566e() throws RemoteException
   {
   }

   /**
    * Declares no application exceptions, so a runtime failure in the bean reaches the caller as a
    * RemoteException; for example, an IllegalStateException from the bean becomes a
    * RemoteException with that exception as its cause.
    */
   public ReconciliationInfo processWorkflowSubmissionsFromFile(File file, Integer integer)
      throws RemoteException
   {
	   // Borrowed here and handed back in the innermost finally, so every path releases it,
	   // including one where postInvoke fails.
	   EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object __currentBean = null;
      ReconciliationInfo __result = null;
      try
      {
      Object[] __params = null;

      // Both arguments go in declared order, file at 0 and integer at 1; when JACC does not need
      // them, preInvoke gets null and no array is allocated.
      if (container.doesJaccNeedsEJBArguments(this)) {
      __params = new Object[2];
      __params[0] = file;
      __params[1] = integer;
      }

      // Index 0 must match the postInvoke call below; the returned object is cast to the bean
      // class so the real method can be invoked.
      __currentBean = container.preInvoke(this, 0, __s, __params);
      __result = 
      ((com.teldelor.pension.service.awd.AwdServiceBean)__currentBean).processWorkflowSubmissionsFromFile(file, integer);
      }
      
      catch (java.rmi.RemoteException ex)
      {
   __s.setUncheckedException(ex);
      }
      catch (Throwable ivex)
      {
         // Recorded before wrapping, so the support object holds the original Throwable and not
         // the wrapper built here.
         __s.setUncheckedException(ivex);
         throw new RemoteException("bean method raised unchecked exception", ivex);
      }
      finally
      {
      try {
         // Runs the container's post-call step for index 0 even when the bean threw.
         container.postInvoke(this, 0, __s);
         }
      finally {
      container.putEJSDeployedSupport(__s);
      }
      }
      return __result;
   }

   /**
    * Delegates to the bean and returns its String; SystemException and DAOException are declared,
    * so each gets its own pass-through branch.
    */
   public String generatePIFSubmissionIdAndUpdateAwdImportStatus(PlanInfoSubmissionHistoryVO vo)
      throws SystemException, DAOException, RemoteException
   {
	   EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object __currentBean = null;
      String __result = null;
      try
      {
      Object[] __params = null;

      if (container.doesJaccNeedsEJBArguments(this)) {
      __params = new Object[1];
      __params[0] = vo;
      }

      // Index 1 links this preInvoke to the postInvoke in the finally block.
      __currentBean = container.preInvoke(this, 1, __s, __params);
      __result = 
      ((com.teldelor.pension.service.awd.AwdServiceBean)__currentBean).generatePIFSubmissionIdAndUpdateAwdImportStatus(vo);

      }
      
      catch (com.teldelor.pension.exception.SystemException ex)
      {
   // Declared exceptions are marked as checked on the support object and rethrown as they are, not
   // wrapped.
   __s.setCheckedException(ex);
   throw ex;
      }
      catch (com.pelrofen.dao.DAOException ex)
      {
   __s.setCheckedException(ex);
   throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
   __s.setUncheckedException(ex);
      }
      catch (Throwable ivex)
      {
         __s.setUncheckedException(ivex);
         throw new RemoteException("bean method raised unchecked exception", ivex);
      }
      finally
      {
      try {
         container.postInvoke(this, 1, __s);
         }
      finally {
      container.putEJSDeployedSupport(__s);
      }
      }
      return __result;
   }

   /**
    * Same pattern as generatePIFSubmissionIdAndUpdateAwdImportStatus, with an extra primitive
    * boolean argument and index 2.
    */
   public String generateSubmissionAndUpdateAwdImportStatus(IKitEnrollmentData data, boolean flag)
      throws SystemException, DAOException, RemoteException
   {
	   EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object __currentBean = null;
      String __result = null;
      try
      {
      Object[] __params = null;

      if (container.doesJaccNeedsEJBArguments(this)) {
      __params = new Object[2];
      __params[0] = data;
      // An Object array cannot hold a primitive, so the flag is boxed to the shared Boolean
      // constants; a false flag puts Boolean.FALSE at position 1.
      __params[1] = flag ? Boolean.TRUE : Boolean.FALSE;
      }

      // Index 2 is repeated in the postInvoke call below.
      __currentBean = container.preInvoke(this, 2, __s, __params);
      __result = 
      ((com.teldelor.pension.service.awd.AwdServiceBean)__currentBean).generateSubmissionAndUpdateAwdImportStatus(data, flag);

      }
      
      catch (com.teldelor.pension.exception.SystemException ex)
      {
   __s.setCheckedException(ex);
   throw ex;
      }
      catch (com.pelrofen.dao.DAOException ex)
      {
   __s.setCheckedException(ex);
   throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
   __s.setUncheckedException(ex);
      }
      catch (Throwable ivex)
      {
         __s.setUncheckedException(ivex);
         throw new RemoteException("bean method raised unchecked exception", ivex);
      }
      finally
      {
      try {
         container.postInvoke(this, 2, __s);
         }
      finally {
      container.putEJSDeployedSupport(__s);
      }
      }
      return __result;
   }

   /**
    * Returns the bean's List as the bean returned it; index 3 is used for both container calls.
    */
   public List getEnrollmentsToProcess(Integer integer)
      throws SystemException, DAOException, RemoteException
   {
	   EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object __currentBean = null;
      List __result = null;
      try
      {
      Object[] __params = null;

      if (container.doesJaccNeedsEJBArguments(this)) {
      __params = new Object[1];
      __params[0] = integer;
      }

      __currentBean = container.preInvoke(this, 3, __s, __params);
      __result = 
      ((com.teldelor.pension.service.awd.AwdServiceBean)__currentBean).getEnrollmentsToProcess(integer);

      }
      
      catch (com.teldelor.pension.exception.SystemException ex)
      {
   __s.setCheckedException(ex);
   throw ex;
      }
      catch (com.pelrofen.dao.DAOException ex)
      {
   __s.setCheckedException(ex);
   throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
   __s.setUncheckedException(ex);
      }
      catch (Throwable ivex)
      {
         // Recording comes before the throw, so the support object already holds the cause when
         // postInvoke runs in the finally block.
         __s.setUncheckedException(ivex);
         throw new RemoteException("bean method raised unchecked exception", ivex);
      }
      finally
      {

      try {
         container.postInvoke(this, 3, __s);
         }
      finally {
      container.putEJSDeployedSupport(__s);
      }
      }
      return __result;
   }

   /**
    * Declares SystemException but not DAOException, so this method has only one pass-through
    * branch; uses index 4.
    */
   public List getListOfFilesFromBiReportFolder(Integer integer)
      throws SystemException, RemoteException
   {
	  EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object __currentBean = null;
      List __result = null;
      try
      {
      Object[] __params = null;

      if (container.doesJaccNeedsEJBArguments(this)) {
      __params = new Object[1];
      __params[0] = integer;
      }

      __currentBean = container.preInvoke(this, 4, __s, __params);
      __result = 
      ((com.teldelor.pension.service.awd.AwdServiceBean)__currentBean).getListOfFilesFromBiReportFolder(integer);
      }
      
      catch (com.teldelor.pension.exception.SystemException ex)
      {
   __s.setCheckedException(ex);
   throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
   __s.setUncheckedException(ex);
      }
      catch (Throwable ivex)
      {
         __s.setUncheckedException(ivex);
         throw new RemoteException("bean method raised unchecked exception", ivex);
      }
      finally
      {
      try {
         container.postInvoke(this, 4, __s);
         }
      finally {
      container.putEJSDeployedSupport(__s);
      }
      }
      return __result;
   }

   /**
    * Three arguments are forwarded in order under index 5, with the same two declared exceptions
    * as the other list queries.
    */
   public List getWorkflowSubmissionIdsByCutoffTime(Timestamp timestamp, Integer firstInteger, Integer secondInteger)
      throws SystemException, DAOException, RemoteException
   {
	   EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object __currentBean = null;
      List __result = null;
      try
      {
      Object[] __params = null;

      if (container.doesJaccNeedsEJBArguments(this)) {
      // Positions follow the parameter list: timestamp at 0, firstInteger at 1 and secondInteger
      // at 2.
      __params = new Object[3];
      __params[0] = timestamp;
      __params[1] = firstInteger;
      __params[2] = secondInteger;
      }

      __currentBean = container.preInvoke(this, 5, __s, __params);
      __result = 
      ((com.teldelor.pension.service.awd.AwdServiceBean)__currentBean).getWorkflowSubmissionIdsByCutoffTime(timestamp, firstInteger, secondInteger);

      }
      
      catch (com.teldelor.pension.exception.SystemException ex)
      {
   __s.setCheckedException(ex);
   throw ex;
      }
      catch (com.pelrofen.dao.DAOException ex)
      {
   __s.setCheckedException(ex);
   throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
   __s.setUncheckedException(ex);
      }
      catch (Throwable ivex)
      {
         __s.setUncheckedException(ivex);
         throw new RemoteException("bean method raised unchecked exception", ivex);
      }
      finally
      {
      try {
         container.postInvoke(this, 5, __s);
         }
      finally {
      container.putEJSDeployedSupport(__s);
      }
      }
      return __result;
   }

   /**
    * Index 6; the bean's List is returned as the bean returned it.
    */
   public List getWorkflowSubmissionsToProcess(Integer integer)
      throws SystemException, DAOException, RemoteException
   {
	   EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object __currentBean = null;
      List __result = null;
      try
      {
      Object[] __params = null;

      if (container.doesJaccNeedsEJBArguments(this)) {
      __params = new Object[1];
      __params[0] = integer;
      }

      __currentBean = container.preInvoke(this, 6, __s, __params);
      __result = 
      ((com.teldelor.pension.service.awd.AwdServiceBean)__currentBean).getWorkflowSubmissionsToProcess(integer);

      }
      
      catch (com.teldelor.pension.exception.SystemException ex)
      {
   __s.setCheckedException(ex);
   throw ex;
      }
      catch (com.pelrofen.dao.DAOException ex)
      {
   __s.setCheckedException(ex);
   throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
   __s.setUncheckedException(ex);
      }
      catch (Throwable ivex)
      {
         __s.setUncheckedException(ivex);
         throw new RemoteException("bean method raised unchecked exception", ivex);
      }
      finally
      {
      try {
         container.postInvoke(this, 6, __s);
         }
      finally {
      container.putEJSDeployedSupport(__s);
      }
      }
      return __result;
   }

   /**
    * Void, so there is no __result; declares three application exceptions, each with its own
    * pass-through branch, and uses index 7.
    */
   public void copyMoveAndUpdateWorkflowSubmissionStatus(WorkflowSubmission submission, Integer integer)
      throws SystemException, AwdServerException, DAOException, RemoteException
   {
	   EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object __currentBean = null;
      try
      {
      Object[] __params = null;

      if (container.doesJaccNeedsEJBArguments(this)) {
      __params = new Object[2];
      __params[0] = submission;
      __params[1] = integer;
      }

      __currentBean = container.preInvoke(this, 7, __s, __params);
      ((com.teldelor.pension.service.awd.AwdServiceBean)__currentBean).copyMoveAndUpdateWorkflowSubmissionStatus(submission, integer);
      }
      
      catch (com.teldelor.pension.exception.SystemException ex)
      {
   __s.setCheckedException(ex);
   throw ex;
      }
      catch (com.teldelor.pension.service.awd.util.AwdServerException ex)
      {
   // AwdServerException is handled exactly like the other declared exceptions: recorded as checked
   // and rethrown.
   __s.setCheckedException(ex);
   throw ex;
      }
      catch (com.pelrofen.dao.DAOException ex)
      {
   __s.setCheckedException(ex);
   throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
   __s.setUncheckedException(ex);
      }
      catch (Throwable ivex)
      {
         __s.setUncheckedException(ivex);
         throw new RemoteException("bean method raised unchecked exception", ivex);
      }
      finally
      {
      try {
         container.postInvoke(this, 7, __s);
         }
      finally {
      container.putEJSDeployedSupport(__s);
      }
      }
   }

   /**
    * Void delegation under index 8, with data at position 0 and status at 1.
    */
   public void generateAndCopyFileForAwdImport(IKitEnrollmentData data, AvailabilityStatus status)
      throws SystemException, DAOException, RemoteException
   {
	   EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object __currentBean = null;
      try
      {
      Object[] __params = null;

      if (container.doesJaccNeedsEJBArguments(this)) {
      __params = new Object[2];
      __params[0] = data;
      __params[1] = status;
      }

      __currentBean = container.preInvoke(this, 8, __s, __params);
      ((com.teldelor.pension.service.awd.AwdServiceBean)__currentBean).generateAndCopyFileForAwdImport(data, status);

      }
      
      catch (com.teldelor.pension.exception.SystemException ex)
      {
   __s.setCheckedException(ex);
   throw ex;
      }
      catch (com.pelrofen.dao.DAOException ex)
      {
   __s.setCheckedException(ex);
   throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
   __s.setUncheckedException(ex);
      }
      catch (Throwable ivex)
      {
         __s.setUncheckedException(ivex);
         throw new RemoteException("bean method raised unchecked exception", ivex);
      }
      finally
      {
      try {
         container.postInvoke(this, 8, __s);
         }
      finally {
      container.putEJSDeployedSupport(__s);
      }
      }
   }

   /**
    * Same as generateAndCopyFileForAwdImport but for a PlanInfoSubmissionHistoryVO, using index 9.
    */
   public void generateAndCopyPIFFileForAwdImport(PlanInfoSubmissionHistoryVO vo, AvailabilityStatus status)
      throws SystemException, DAOException, RemoteException
   {
	   EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object __currentBean = null;
      try
      {
      Object[] __params = null;

      if (container.doesJaccNeedsEJBArguments(this)) {
      __params = new Object[2];
      __params[0] = vo;
      __params[1] = status;
      }

      __currentBean = container.preInvoke(this, 9, __s, __params);
      ((com.teldelor.pension.service.awd.AwdServiceBean)__currentBean).generateAndCopyPIFFileForAwdImport(vo, status);

      }
      
      catch (com.teldelor.pension.exception.SystemException ex)
      {
   __s.setCheckedException(ex);
   throw ex;
      }
      catch (com.pelrofen.dao.DAOException ex)
      {
   __s.setCheckedException(ex);
   throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
   __s.setUncheckedException(ex);
      }
      catch (Throwable ivex)
      {
         __s.setUncheckedException(ivex);
         throw new RemoteException("bean method raised unchecked exception", ivex);
      }
      finally
      {
      try {
         // Index 9 again, so this postInvoke pairs with the preInvoke above.
         container.postInvoke(this, 9, __s);
         }
      finally {
      container.putEJSDeployedSupport(__s);
      }
      }
   }
}
