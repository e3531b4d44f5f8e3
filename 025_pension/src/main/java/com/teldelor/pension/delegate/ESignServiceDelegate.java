/*
 * Singleton delegate that passes envelope generation requests to an ESignServiceRemote EJB.
 * generateEnvelope calls the private getESignService lookup. That lookup creates a new remote
 * reference through the ESignServiceUtil home on every call, and it wraps RemoteException,
 * CreateException and NamingException from the lookup or create step into SystemException. A
 * RemoteException thrown by the remote generateEnvelope call itself is turned into a
 * SystemException by the inherited logAndCreateSystemException.
 */
package com.teldelor.pension.delegate;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.delegate.AbstractServiceDelegate;
import com.teldelor.pension.service.envelope.ESignServiceRemote;
import com.teldelor.pension.service.envelope.ESignServiceUtil;
import com.teldelor.pension.service.envelope.dao.DaoFactory;
import com.teldelor.pension.service.envelope.valueobject.ESignServiceRequest;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

public class ESignServiceDelegate extends AbstractServiceDelegate {
	private static final Logger logger = Logger.getLogger(ESignServiceDelegate.class);
	
	/**
	 * Created eagerly when the class loads; the private constructor leaves getInstance as the only
	 * way to obtain it.
	 */
	private static ESignServiceDelegate eSignServiceDelegate = new ESignServiceDelegate();
	
	private	ESignServiceDelegate() {
	
	}
	
	protected String getHomeClassName() {
		return null;
	}
	protected EJBObject create() throws SystemException, RemoteException,
			CreateException {
		return null;
	}
	
	protected String getApplicationId() {
		return null;
	}

	public static ESignServiceDelegate getInstance() {
		return eSignServiceDelegate;
	}
	
	private ESignServiceRemote getESignService() throws SystemException {
		return getESignService(null);
	}
	
	/**
	 * A null environment selects the no-argument home lookup, otherwise the given naming
	 * environment is used; the created remote reference is returned without caching.
	 */
	private ESignServiceRemote getESignService(Hashtable environment)
			throws SystemException {
		try {
			if (environment == null) {
				return ESignServiceUtil.getHome().create();
			} else {
				return ESignServiceUtil.getHome(environment)
						.create();
			}
		} catch (RemoteException remoteException) {
			throw new SystemException(remoteException,
					"getESignService");
		} catch (CreateException createException) {
			throw new SystemException(createException,
					"getESignService");
		} catch (NamingException namingException) {
			throw new SystemException(namingException,
					"getESignService");
		}
	}

	public boolean generateEnvelope(ESignServiceRequest esignRequest,DaoFactory daoFactory) throws SystemException {

		logger.debug("Entry ->  generateEnvelope");
		boolean isEnvelopeGenerated = false;

		try {
			// Lookup and create failures already arrive here as SystemException, so they propagate
			// directly and skip the catch below.
			ESignServiceRemote service = getESignService();
			isEnvelopeGenerated = service.generateEnvelope(esignRequest, daoFactory);

		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		logger.debug("Exit ->  generateEnvelope");
		return isEnvelopeGenerated;
	}


}
