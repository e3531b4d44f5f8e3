package com.teldelor.pension.service.delegate;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.BaseEnvironment;

import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;

import org.apache.log4j.Logger;

/**
 * Base class for delegates to services served over RMI (not EJB): a subclass names its
 * service, and getRemoteService looks it up in the RMI registry of the server named by the
 * naming variable RMIReportServer, as rmi://server/serviceName.
 */
public abstract class AbstractRMIServiceDelegate {
	private static final Logger logger = Logger.getLogger(AbstractRMIServiceDelegate.class);

	/**
	 * Naming variable that holds host[:port] of the RMI registry.
	 */
	protected static final String RMI_REPORT_SERVER_NAME = "RMIReportServer";

	/**
	 * host[:port] of the RMI registry; read from the naming environment on first use.
	 */
	private String rmiServer = null;

	protected AbstractRMIServiceDelegate() {
	}

	/**
	 * @return the name the remote service is bound under in the RMI registry
	 */
	protected abstract String getServiceName();

	/**
	 * Looks the remote service up in the RMI registry.
	 * 
	 * @return the remote service
	 * @throws RemoteException if the registry cannot be reached or the service is not bound there
	 * @throws SystemException if the RMI server is not configured or its name is not a valid URL
	 */
	public Remote getRemoteService() throws SystemException, RemoteException {
		String server = getRmiServer();
		if (server == null || server.trim().length() == 0) {
			throw new SystemException("No RMI server configured: naming variable "
					+ RMI_REPORT_SERVER_NAME + " is not set");
		}
		String url = "rmi://" + server.trim() + "/" + getServiceName();
		if (logger.isDebugEnabled()) {
			logger.debug("Looking up remote service [" + url + "]");
		}
		try {
			return Naming.lookup(url);
		} catch (NotBoundException e) {
			throw new RemoteException("Service not bound to RMIRegistry: " + url, e);
		} catch (MalformedURLException e) {
			throw new SystemException(e, "Invalid RMI URL [" + url + "]");
		}
	}

	/**
	 * @return host[:port] of the RMI registry, from the naming variable RMIReportServer unless set
	 */
	protected String getRmiServer() {
		if (rmiServer == null) {
			rmiServer = new BaseEnvironment().getNamingVariable(RMI_REPORT_SERVER_NAME, null);
		}
		return rmiServer;
	}
}
