/*
 * Local-view wrapper that routes each AwdService call to an AwdServiceBean instance handed out by
 * the inherited container field. Every method follows one sequence: borrow an EJSDeployedSupport,
 * package the arguments only if the container asks for them, call preInvoke with the method's
 * fixed index to get the bean, delegate to it, record any exception on the support object, then
 * call postInvoke with the same index and hand the support object back. The ten methods differ
 * only in index (0 to 9), arguments, return type and which checked exceptions they record and
 * rethrow. Declared checked exceptions go to setCheckedException and are rethrown, while
 * everything else goes to setUncheckedLocalException.
 */
package com.teldelor.pension.service.awd;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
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

/**
 * Each public method carries its own index from 0 to 9, and that index is the only argument that
 * differs between methods in the preInvoke and postInvoke calls. Adding, removing or reordering a
 * method means keeping these numbers distinct and matched in both calls.
 */
public class EJSLocalStatelessAwdService_bcdf566e extends EJSLocalWrapper implements AwdService
{
    /**
     * Index 0. This is the only method here that declares no checked exception, so every failure
     * from the bean, RemoteException included, goes to setUncheckedLocalException.
     */
    public ReconciliationInfo processWorkflowSubmissionsFromFile(File awdReconciliationFile, Integer CARSProfileId)
    {
        // The support object is taken before the try so that the finally block can always reach
        // it. It is given back to the container only in the innermost finally.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for arguments, in which case preInvoke receives
        // null.
        Object[] _EJS_params = null;
        // Starts as null, and stays null if the bean call fails before assigning it.
        ReconciliationInfo _EJS_result = null;
        
        try
        {
            // Arguments are copied into an array only when this check is true. The slot order
            // follows the parameter order: the file in slot 0, the profile id in slot 1.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_params = new Object[2];
                _EJS_params[0] = awdReconciliationFile;
                _EJS_params[1] = CARSProfileId;
            }
            
            // Index 0 selects this method for the container. The postInvoke call in the finally
            // block must pass the same 0.
            AwdServiceBean _EJS_bean = (AwdServiceBean) container.preInvoke(this, 0, s, _EJS_params);
            _EJS_result = _EJS_bean.processWorkflowSubmissionsFromFile(awdReconciliationFile, CARSProfileId);
        }
        catch (RemoteException remoteEx)
        {
            // A RemoteException is recorded like any other throwable, and nothing here rethrows
            // it. If that call returns, the method goes on to return _EJS_result, which is still
            // null.
            s.setUncheckedLocalException(remoteEx);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // postInvoke runs whether the bean call succeeded or failed. A RemoteException
                // from postInvoke itself is also recorded on s.
                container.postInvoke(this, 0, s);
            }
            catch(RemoteException remoteEx)
            {
                s.setUncheckedLocalException(remoteEx);
            }
            finally
            {
                // The nested finally gives the support object back even if postInvoke throws
                // something other than RemoteException.
                container.putEJSDeployedSupport(s);
            }
        }
        
        // Reached after success, or after an unchecked failure was recorded and the recording call
        // returned. In the second case the value is null.
        return _EJS_result;
    }
    
    /**
     * Index 1. SystemException and DAOException are caught before RemoteException and Throwable,
     * so they are recorded as checked and rethrown unchanged. Without those earlier handlers they
     * would fall into the Throwable handler and be treated as unchecked.
     */
    public String generatePIFSubmissionIdAndUpdateAwdImportStatus(PlanInfoSubmissionHistoryVO PifSubmissionHistoryVO)
        throws SystemException, DAOException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _EJS_params = null;
        String _EJS_result = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_params = new Object[1];
                _EJS_params[0] = PifSubmissionHistoryVO;
            }
            
            AwdServiceBean _EJS_bean = (AwdServiceBean) container.preInvoke(this, 1, s, _EJS_params);
            _EJS_result = _EJS_bean.generatePIFSubmissionIdAndUpdateAwdImportStatus(PifSubmissionHistoryVO);
        }
        catch (SystemException systemEx)
        {
            s.setCheckedException(systemEx);
            // The rethrow keeps the declared type for the caller. The finally block still runs
            // postInvoke and gives back s before the exception leaves the method.
            throw systemEx;
        }
        catch (DAOException daoEx)
        {
            s.setCheckedException(daoEx);
            throw daoEx;
        }
        catch (RemoteException remoteEx)
        {
            s.setUncheckedLocalException(remoteEx);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, s);
            }
            catch(RemoteException remoteEx)
            {
                s.setUncheckedLocalException(remoteEx);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        
        // The result is null when an unchecked failure was recorded and the recording call
        // returned.
        return _EJS_result;
    }
    
    /**
     * Index 2. Same exception handling as index 1, with two arguments.
     */
    public String generateSubmissionAndUpdateAwdImportStatus(IKitEnrollmentData enrollmentData, boolean autoReason)
        throws SystemException, DAOException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _EJS_params = null;
        String _EJS_result = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_params = new Object[2];
                _EJS_params[0] = enrollmentData;
                // The primitive flag is boxed because the array holds Objects, so a true argument
                // lands in slot 1 as a Boolean whose value is true.
                _EJS_params[1] = new Boolean(autoReason);
            }
            
            AwdServiceBean _EJS_bean = (AwdServiceBean) container.preInvoke(this, 2, s, _EJS_params);
            _EJS_result = _EJS_bean.generateSubmissionAndUpdateAwdImportStatus(enrollmentData, autoReason);
        }
        catch (SystemException systemEx)
        {
            s.setCheckedException(systemEx);
            throw systemEx;
        }
        catch (DAOException daoEx)
        {
            s.setCheckedException(daoEx);
            throw daoEx;
        }
        catch (RemoteException remoteEx)
        {
            s.setUncheckedLocalException(remoteEx);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, s);
            }
            catch(RemoteException remoteEx)
            {
                s.setUncheckedLocalException(remoteEx);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        
        return _EJS_result;
    }
    
    /**
     * Index 3. batchSize is passed through as given, null included, both into the argument array
     * and to the bean.
     */
    public List getEnrollmentsToProcess(Integer batchSize)
        throws SystemException, DAOException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _EJS_params = null;
        List _EJS_result = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_params = new Object[1];
                _EJS_params[0] = batchSize;
            }
            
            AwdServiceBean _EJS_bean = (AwdServiceBean) container.preInvoke(this, 3, s, _EJS_params);
            _EJS_result = _EJS_bean.getEnrollmentsToProcess(batchSize);
        }
        catch (SystemException systemEx)
        {
            s.setCheckedException(systemEx);
            throw systemEx;
        }
        catch (DAOException daoEx)
        {
            s.setCheckedException(daoEx);
            throw daoEx;
        }
        catch (RemoteException remoteEx)
        {
            s.setUncheckedLocalException(remoteEx);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, s);
            }
            catch(RemoteException remoteEx)
            {
                s.setUncheckedLocalException(remoteEx);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        
        return _EJS_result;
    }
    
    /**
     * Index 4. Only SystemException is rethrown as checked here; any other failure reaches the
     * unchecked handlers.
     */
    public List getListOfFilesFromBiReportFolder(Integer CARSProfileId)
        throws SystemException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _EJS_params = null;
        List _EJS_result = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_params = new Object[1];
                _EJS_params[0] = CARSProfileId;
            }
            
            AwdServiceBean _EJS_bean = (AwdServiceBean) container.preInvoke(this, 4, s, _EJS_params);
            _EJS_result = _EJS_bean.getListOfFilesFromBiReportFolder(CARSProfileId);
        }
        catch (SystemException systemEx)
        {
            s.setCheckedException(systemEx);
            throw systemEx;
        }
        catch (RemoteException remoteEx)
        {
            s.setUncheckedLocalException(remoteEx);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 4, s);
            }
            catch(RemoteException remoteEx)
            {
                s.setUncheckedLocalException(remoteEx);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        
        return _EJS_result;
    }
    
    /**
     * Index 5. The three arguments fill slots 0 to 2 in parameter order: the timestamp, then the
     * lower and the upper plan version bound.
     */
    public List getWorkflowSubmissionIdsByCutoffTime(Timestamp cutoffTimestamp, Integer planVersionCutoffFrom, Integer planVersionCutoffTo)
        throws SystemException, DAOException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _EJS_params = null;
        List _EJS_result = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_params = new Object[3];
                _EJS_params[0] = cutoffTimestamp;
                _EJS_params[1] = planVersionCutoffFrom;
                _EJS_params[2] = planVersionCutoffTo;
            }
            
            AwdServiceBean _EJS_bean = (AwdServiceBean) container.preInvoke(this, 5, s, _EJS_params);
            // Both version bounds reach the bean unchanged; no ordering between from and to is
            // checked here.
            _EJS_result = _EJS_bean.getWorkflowSubmissionIdsByCutoffTime(cutoffTimestamp, planVersionCutoffFrom, planVersionCutoffTo);
        }
        catch (SystemException systemEx)
        {
            s.setCheckedException(systemEx);
            throw systemEx;
        }
        catch (DAOException daoEx)
        {
            s.setCheckedException(daoEx);
            throw daoEx;
        }
        catch (RemoteException remoteEx)
        {
            s.setUncheckedLocalException(remoteEx);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 5, s);
            }
            catch(RemoteException remoteEx)
            {
                s.setUncheckedLocalException(remoteEx);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        
        return _EJS_result;
    }
    
    /**
     * Index 6. It has the same shape as getEnrollmentsToProcess but its own index, so the two
     * indexes must not be swapped.
     */
    public List getWorkflowSubmissionsToProcess(Integer batchSize)
        throws SystemException, DAOException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _EJS_params = null;
        List _EJS_result = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_params = new Object[1];
                _EJS_params[0] = batchSize;
            }
            
            AwdServiceBean _EJS_bean = (AwdServiceBean) container.preInvoke(this, 6, s, _EJS_params);
            _EJS_result = _EJS_bean.getWorkflowSubmissionsToProcess(batchSize);
        }
        catch (SystemException systemEx)
        {
            s.setCheckedException(systemEx);
            throw systemEx;
        }
        catch (DAOException daoEx)
        {
            s.setCheckedException(daoEx);
            throw daoEx;
        }
        catch (RemoteException remoteEx)
        {
            s.setUncheckedLocalException(remoteEx);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 6, s);
            }
            catch(RemoteException remoteEx)
            {
                s.setUncheckedLocalException(remoteEx);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        
        return _EJS_result;
    }
    
    /**
     * Index 7. There is no result variable because the method is void, and three checked types are
     * each recorded and rethrown: SystemException, AwdServerException and DAOException.
     */
    public void copyMoveAndUpdateWorkflowSubmissionStatus(WorkflowSubmission workflowSubmission, Integer CARSProfileId)
        throws SystemException, AwdServerException, DAOException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _EJS_params = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_params = new Object[2];
                _EJS_params[0] = workflowSubmission;
                _EJS_params[1] = CARSProfileId;
            }
            
            AwdServiceBean _EJS_bean = (AwdServiceBean) container.preInvoke(this, 7, s, _EJS_params);
            // Success is signalled only by this call returning without an exception.
            _EJS_bean.copyMoveAndUpdateWorkflowSubmissionStatus(workflowSubmission, CARSProfileId);
        }
        catch (SystemException systemEx)
        {
            s.setCheckedException(systemEx);
            throw systemEx;
        }
        catch (AwdServerException awdEx)
        {
            s.setCheckedException(awdEx);
            throw awdEx;
        }
        catch (DAOException daoEx)
        {
            s.setCheckedException(daoEx);
            throw daoEx;
        }
        catch (RemoteException remoteEx)
        {
            s.setUncheckedLocalException(remoteEx);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 7, s);
            }
            catch(RemoteException remoteEx)
            {
                s.setUncheckedLocalException(remoteEx);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    
    /**
     * Index 8. It takes the same enrollment data type as index 2 plus an AvailabilityStatus, which
     * goes into slot 1 when arguments are requested.
     */
    public void generateAndCopyFileForAwdImport(IKitEnrollmentData enrollmentData, AvailabilityStatus newStatus)
        throws SystemException, DAOException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _EJS_params = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_params = new Object[2];
                _EJS_params[0] = enrollmentData;
                _EJS_params[1] = newStatus;
            }
            
            AwdServiceBean _EJS_bean = (AwdServiceBean) container.preInvoke(this, 8, s, _EJS_params);
            // The status is handed to the bean unchanged; any status change and its persistence
            // happen inside the bean.
            _EJS_bean.generateAndCopyFileForAwdImport(enrollmentData, newStatus);
        }
        catch (SystemException systemEx)
        {
            s.setCheckedException(systemEx);
            throw systemEx;
        }
        catch (DAOException daoEx)
        {
            s.setCheckedException(daoEx);
            throw daoEx;
        }
        catch (RemoteException remoteEx)
        {
            s.setUncheckedLocalException(remoteEx);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 8, s);
            }
            catch(RemoteException remoteEx)
            {
                s.setUncheckedLocalException(remoteEx);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    
    /**
     * Index 9, the highest index in this wrapper. It takes a PlanInfoSubmissionHistoryVO in place
     * of the enrollment data used by index 8.
     */
    public void generateAndCopyPIFFileForAwdImport(PlanInfoSubmissionHistoryVO pifSubmissionHistoryVO, AvailabilityStatus newStatus)
        throws SystemException, DAOException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] _EJS_params = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_params = new Object[2];
                _EJS_params[0] = pifSubmissionHistoryVO;
                _EJS_params[1] = newStatus;
            }
            
            AwdServiceBean _EJS_bean = (AwdServiceBean) container.preInvoke(this, 9, s, _EJS_params);
            _EJS_bean.generateAndCopyPIFFileForAwdImport(pifSubmissionHistoryVO, newStatus);
        }
        catch (SystemException systemEx)
        {
            s.setCheckedException(systemEx);
            throw systemEx;
        }
        catch (DAOException daoEx)
        {
            s.setCheckedException(daoEx);
            throw daoEx;
        }
        catch (RemoteException remoteEx)
        {
            s.setUncheckedLocalException(remoteEx);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Must stay 9 to match the preInvoke call above.
                container.postInvoke(this, 9, s);
            }
            catch(RemoteException remoteEx)
            {
                s.setUncheckedLocalException(remoteEx);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
