/*
 * Builds and holds one JAX-WS port object per pool key so the keyed pool can hand it out. The pool
 * factory's makeObject passes an IdentityKey to the constructor, which takes the service name from
 * the key's first value and the port name from its second, then calls newInstance. That method
 * looks up the service's SoapConfig entry, constructs the configured Service subclass reflectively
 * from the WSDL resource and qualified name, obtains the port through the getter found by port
 * name, and attaches the configured handler chain. Callers then read the port with getDelegateObj.
 */
package com.teldelor.pension.service.soap;

import com.teldelor.pension.service.exception.InitializationException;
import com.teldelor.pension.service.exception.SystemCriticalException;
import com.teldelor.pension.service.jaxb.soapconfig.SoapService;
import com.teldelor.pension.service.pool.IPoolable;
import com.teldelor.pension.service.pool.IdentityKey;
import com.teldelor.pension.util.ReflectionCache;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;
import javax.xml.ws.handler.Handler;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A ServiceDescription encapsulates the JAX-WS port (delegate) object of a
 * configured service, created from its SoapConfig settings, so that it can
 * be held in a pool.
 * 
 */
public class WSServiceDescription implements IPoolable {
	private final static String CLASS_NAME = WSServiceDescription.class
			.getName();
	private static Log log = LogFactory.getLog(WSServiceDescription.class);
	/**
	 * Set only inside newInstance; a failure there throws out of the constructor, so no instance
	 * reaches the pool without a port.
	 */
	private Object delegateObj = null;
	private String serviceName;

	public Object getDelegateObj() {
		return delegateObj;
	}

	// Jax property
	private String portName = null;

	public String getPortName() {
		return portName;
	}

	public void setPortName(String portName) {
		this.portName = portName;
	}

	public WSServiceDescription(Object serviceDesc)
			throws InitializationException, SystemCriticalException {
		// Any key other than an IdentityKey is rejected with GENERAL_008. The key needs at least
		// two non-null values: index 0 is the service name, index 1 the port name.
		if (serviceDesc instanceof IdentityKey) {
			IdentityKey key = (IdentityKey) serviceDesc;

			this.serviceName = key.getValues()[0].toString();
			setPortName(key.getValues()[1].toString());
			newInstance();

		} else {
			throw new InitializationException("GENERAL_008",
					new String[] { CLASS_NAME });
		}
	}

	// Initialize delegate service object and save it.
	// If initialization fails, then throw a critical exception
	public Object newInstance() throws InitializationException,
			SystemCriticalException {
		final String METHOD_NAME = "newInstance()";
		Method portMethod = null;
		Service service = null;
		List<Handler> handlerChain = null;

		// Called outside the try, so an InitializationException from loading the config propagates
		// as is rather than being wrapped.
		SoapService soapConfigBean = SOAPConfig.getInstance()
				.getSoapConfigBean(serviceName);
		if (null == soapConfigBean) {
			throw new InitializationException("GENERAL_012",
					new String[] { SOAPConfig.class.getName() });
		} else {
			try {
				int lastDot = soapConfigBean.getEndPointInterface()
						.lastIndexOf('.');
				soapConfigBean.getEndPointInterface().substring(lastDot + 1);
				// The service locator must name a class with a public constructor taking a URL and
				// a QName, the form that JAX-WS Service subclasses use.
				Class<?> serviceClass = Class.forName(soapConfigBean
						.getServiceLocator());

				// Creating service object
				@SuppressWarnings({ "rawtypes", "unchecked" })
				Class[] partypes = new Class[2];
				partypes[0] = URL.class;
				partypes[1] = QName.class;

				Constructor<?> ct = serviceClass.getConstructor(partypes);

				Object[] arglist = new Object[2];
				// Resolved as a class resource: a path with a leading slash starts at the class
				// path root, otherwise it is relative to this class's package.
				arglist[0] = WSServiceDescription.class.getResource(soapConfigBean
						.getWsdl());
				// The configured namespace value becomes the QName namespace URI and its local
				// part the service's local name.
				arglist[1] = new QName(soapConfigBean.getNameSpace().getValue(),
						soapConfigBean.getNameSpace().getLocalPart());

				service = (Service) ct.newInstance(arglist);

				// get the port stub
				portMethod = ReflectionCache.getMethodInstance(soapConfigBean
						.getServiceLocator().toString(), getPortName());

				if (log.isDebugEnabled()) {
					log.debug("Port Method:" + portMethod);
				}
				log.info("Port Method:" + portMethod);

				// Delegate object could be SEI but here we do not know which

				delegateObj = portMethod.invoke(service);

				if (log.isDebugEnabled()) {
					log.debug("Delegate Object:" + delegateObj);

				}
				log.info("Delegate Object:" + delegateObj);

				if (handlerChain == null) {
					handlerChain = new ArrayList<Handler>();

					// Each handler is created through its no-argument constructor and added in the
					// order it appears in the config.
					for (String handlerName : soapConfigBean.getHandlers()
							.getHandler()) {

						@SuppressWarnings("rawtypes")
						Class handlerClass = Class.forName(handlerName);
						Handler handler = (Handler) handlerClass.newInstance();
						handlerChain.add(handler);

					}
				}
				((BindingProvider) delegateObj).getBinding().setHandlerChain(
						handlerChain);

			} catch (Exception e) {
				// Any reflection, cast or handler creation failure becomes a
				// SystemCriticalException with code GENERAL_009.
				throw new SystemCriticalException("GENERAL_009",
						new String[] { CLASS_NAME, "newInstance()" }, e);
			}
		}
		return delegateObj;
	}

	public void setResult(Object object) {

	}

	/**
	 * Returns the service name taken from the pool key.
	 */
	public String getName() {
		return serviceName;
	}

	/**
	 * Always false, so the pool factory's validation never rejects an instance for being in use.
	 */
	public boolean inUse() {
		return false;
	}

}
