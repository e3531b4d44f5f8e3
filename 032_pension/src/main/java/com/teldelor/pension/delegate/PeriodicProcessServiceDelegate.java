package com.teldelor.pension.delegate;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.delegate.AbstractServiceDelegate;
import com.teldelor.pension.service.periodicprocess.PeriodicProcessService;
import com.teldelor.pension.service.periodicprocess.PeriodicProcessServiceHome;
import com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessRunLogVO;
import com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessVO;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;

/**
 * Stub class for Periodic Process Service.
 */
public class PeriodicProcessServiceDelegate extends AbstractServiceDelegate {

    /**
     * An instance of this delegate.
     */
    private static PeriodicProcessServiceDelegate instance = null;

    /**
     * The application id that is using this delegate.
     */
    private static String applicationId;

    /**
     * The Initializing constructor.
     */
    protected PeriodicProcessServiceDelegate(String applicationId) {
        PeriodicProcessServiceDelegate.applicationId = applicationId;
    }

    /**
     * Return the application id.
     */
    protected String getApplicationId() {
        // Returns the static field, not the argument given to the constructor or to getInstance.
        return PeriodicProcessServiceDelegate.applicationId;
    }

    /**
     * Gets an instance of the delegate.
     * 
     * @param applicationId
     * @return
     */
    public static PeriodicProcessServiceDelegate getInstance(String applicationId) {
        // The instance is created on the first call only; later calls return that same instance
        // and ignore the applicationId they pass.
        if (PeriodicProcessServiceDelegate.instance == null) {
            PeriodicProcessServiceDelegate.instance = new PeriodicProcessServiceDelegate(
                    applicationId);
        }
        return PeriodicProcessServiceDelegate.instance;
    }

    /**
     * Names the home interface class. create() casts getHome() to this same type, so the two must
     * stay in step.
     */
    protected String getHomeClassName() {
        return PeriodicProcessServiceHome.class.getName();
    }

    /**
     * Each call asks the home for a new remote service bean.
     */
    protected EJBObject create() throws SystemException, RemoteException,
            CreateException {
        return ((PeriodicProcessServiceHome) getHome()).create();
    }

    /**
     * Given the id of the periodic process, retrieves the definition of the
     * periodic process from the periodic process table.
     * 
     * @param periodicProcessType
     * @return Definition of the Periodic Process.
     * @throws SystemException
     */
    public PeriodicProcessVO getPeriodicProcess(Integer periodicProcessType)
            throws SystemException {

        PeriodicProcessVO result = null;
        // The cast assumes getService() hands back the bean built by create() above.
        PeriodicProcessService service = (PeriodicProcessService) getService();

        try {
            result = service.getPeriodicProcess(periodicProcessType);
        } catch (RemoteException e) {
            // this call is particular and it will handle the Remote Exception
            this.handleRemoteException(e, "getPeriodicProcess");
        }
        // If handleRemoteException returns instead of throwing, result is still null here and null
        // goes back to the caller.
        return result;
    }

    /**
     * Given the class name of the Process, retrieves
     * the definition of the periodic process from the periodic process table.
     * 
     * @param periodicProcessClassName
     * @return Definition of the Periodic Process.
     * @throws SystemException
     */
    public PeriodicProcessVO getPeriodicProcessByClassName(
            String periodicProcessClassName) throws SystemException {

        PeriodicProcessVO result = null;
        PeriodicProcessService service = (PeriodicProcessService) getService();

        try {
            result = service
                    .getPeriodicProcessByClassName(periodicProcessClassName);
        } catch (RemoteException e) {
            // this call is particular and it will handle the Remote Exception
            this.handleRemoteException(e, "getPeriodicProcessByClassName");
        }
        // Null when no definition was returned or the remote call failed without throwing.
        return result;
    }

    /**
     * Returns a list of Periodic Process, with a record for each periodic
     * process.
     * 
     * @return a list of PeriodicProcessVO instances.
     * @throws SystemException
     */
    public List<PeriodicProcessVO> getPeriodicProcesses() throws SystemException {
        
        List<PeriodicProcessVO> result = null;
        PeriodicProcessService service = (PeriodicProcessService) getService();

        try {
            result = service.getPeriodicProcesses();
        } catch (RemoteException e) {
            // this call is particular and it will handle the Remote Exception
            this.handleRemoteException(e, "getPeriodicProcesses");
        }
        // Callers should allow for null as well as an empty list.
        return result;
    }

    /**
     * Logs the initiation of a periodic process.
     * 
     * @param periodicProcessRunVo
     * @throws SystemException
     */
    public void logBeginPeriodicProcess(PeriodicProcessRunLogVO periodicProcessRunVo)
            throws SystemException {
        Collection result = null;
        PeriodicProcessService service = (PeriodicProcessService) getService();

        try {
           // Nothing is returned. A RemoteException goes through the same handler as the lookups.
           service.logBeginPeriodicProcess(periodicProcessRunVo);
        } catch (RemoteException e) {
            // this call is particular and it will handle the Remote Exception
            this.handleRemoteException(e, "getPeriodicProcesses");
        }
        
    }
    
    /**
     * Logs the conclusion of a periodic process.
     * 
     * @param periodicProcessRunVo
     * @throws SystemException
     */
    public void logEndPeriodicProcess(PeriodicProcessRunLogVO periodicProcessRunVo)
            throws SystemException {
        Collection result = null;
        PeriodicProcessService service = (PeriodicProcessService) getService();

        try {
           // Same handling as logBeginPeriodicProcess. The run log value object is passed through
           // as given.
           service.logEndPeriodicProcess(periodicProcessRunVo);
        } catch (RemoteException e) {
            // this call is particular and it will handle the Remote Exception
            this.handleRemoteException(e, "getPeriodicProcesses");
        }
        
    }     
}
