package com.teldelor.pension.delegate;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.distribution.util.NoticeDistributionUtility;
import com.teldelor.pension.util.BaseEnvironment;

import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;

import org.apache.log4j.Logger;

public abstract class AbstractRMIServiceDelegate {
    private static Logger logger = Logger.getLogger(NoticeDistributionUtility.class);
    
    protected Remote remoteService;

    protected String rmiServer = null;

    protected String rmiFailoverServer = null;

    /**
     * This is the total number of lookup attempts, not extra retries: with 2, Naming.lookup runs
     * at most twice per request.
     */
    protected static final int RETRY_COUNT_MAX = 2;

    protected static final String RMI_REPORT_SERVER_NAME = "RMIReportServer";

    protected AbstractRMIServiceDelegate() {

    }

    protected abstract String getServiceName();

    protected Remote getRMIService() throws SystemException, RemoteException {
        return getRMIService(true);
    }

    /**
     * Return an instance of the remote service.
     * 
     * @return an instance of the remote service
     */
    public Remote getRemoteService() throws SystemException {
        try {
            return getRMIService();
        } catch (RemoteException e) {
            throw new SystemException(e, e.getMessage());
        }
    }

    protected Remote getRMIService(boolean usePrimaryServer)
            throws SystemException, RemoteException {

        int retryCount = 0;

        Throwable lastException = null;

        Remote reportService = null;

        // Each pass tries one lookup. A failure records the exception and loops again; a success
        // breaks out. For example, if the first try throws and the second succeeds, the second
        // result is returned and the first failure is dropped.
        while (retryCount < RETRY_COUNT_MAX) {
            retryCount++;

            try {
                String connectionString;

                if (usePrimaryServer)
                    connectionString = "rmi://" + getRmiServer() + "/"
                            + getServiceName();
                else
                    connectionString = "rmi://" + getRmiFailoverServer() + "/"
                            + getServiceName();

                reportService = Naming.lookup(connectionString);
            } catch (Exception exception) {
                reportService = null;

                lastException = exception;
                // retry the lookup after a failure
                continue;
            }

            break;
        }

        // Only the last failure is reported. RemoteException is rethrown unchanged and
        // NotBoundException is wrapped in a RemoteException. Anything else, such as a
        // MalformedURLException from a bad server name, becomes a SystemException whose message
        // gives the attempt count and the cause's message.
        if (reportService == null) {
            if (lastException instanceof RemoteException) {
                throw (RemoteException) lastException;
            } else if (lastException instanceof NotBoundException) {
                throw new RemoteException("Service not bound to RMIRegistry",
                        lastException);
            }

            String msg = "After " + RETRY_COUNT_MAX
                    + " tries, it still fails to create the remote service";

            if (lastException != null) {
                msg += ": " + lastException.getMessage();
            } else {
                lastException = new Exception(msg);
            }

            throw new SystemException(lastException, msg);
        }

        return reportService;
    }

    /**
     * Return an instance of the remote service using Failover.
     * 
     * @return an instance of the remote service using Failover
     */
    public Remote getRemoteServiceFailover() throws SystemException {
        try {
            return getRMIService(false);
        } catch (RemoteException e) {
            throw new SystemException(e, e.getMessage());
        }
    }

    protected String getRmiServer() {
        if (rmiServer == null) {

            rmiServer = getRMIServerName();
        }

        return rmiServer;
    }

    /**
     * Unless the field is set directly, this reads the same naming variable as the primary, so
     * both lookups target the same server name.
     */
    protected String getRmiFailoverServer() {
        if (rmiFailoverServer == null) {

            rmiFailoverServer = getRMIServerName();
        }

        return rmiFailoverServer;
    }

    /**
     * This replaces the cached primary name. A null argument makes the next lookup read the naming
     * variable again.
     */
    public void setRmiServer(String string) {
        rmiServer = string;
    }

    /**
     * Get the name of the RMI server.
     * 
     * @return the RMI server name from the naming environment.
     */
    public String getRMIServerName() {
        return new BaseEnvironment().getNamingVariable(RMI_REPORT_SERVER_NAME,
                null);
    }

}
