/*
 * Calls one configured SOAP operation over JMS through a JAX-WS port. The constructor loads the
 * SOAP/JMS config by service name, builds the service class by reflection from its WSDL and a
 * QName, and gets the port through a getter named after the matching service port. It installs the
 * configured handlers and sets a "jms:/" endpoint URI assembled from destination, connection
 * factory and JNDI settings. getPortName, run during construction, sets the operation, request and
 * response names that executeService later uses to check the request, invoke the operation by
 * reflection and wrap the typed result.
 */
package com.teldelor.pension.service.gateway;

import com.teldelor.pension.service.common.DataObject;
import com.teldelor.pension.service.common.IDataObject;
import com.teldelor.pension.service.exception.InitializationException;
import com.teldelor.pension.service.exception.InvalidDataExcpetion;
import com.teldelor.pension.service.exception.SystemCriticalException;
import com.teldelor.pension.service.jaxb.dataobject.DataObjectConfig;
import com.teldelor.pension.service.jaxb.soapjmsconfig.Operation;
import com.teldelor.pension.service.jaxb.soapjmsconfig.SOAPJMSService;
import com.teldelor.pension.service.jaxb.soapjmsconfig.ServicePort;
import com.teldelor.pension.service.soap.SOAPJMSConfig;
import com.teldelor.pension.util.ReflectionCache;
import com.teldelor.pension.util.ServiceUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;
import javax.xml.ws.handler.Handler;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SOAPJMSGateway extends BaseGateway {

	private static final long serialVersionUID = 1L;
	
	private static final String CLASS_NAME = SOAPJMSGateway.class.getName();
	
	private static final String BLANK_SPACE = "";
	
	private static Log log = LogFactory.getLog(SOAPHttpGateway.class);

	private DataObjectConfig dataConfigbean = null;
	private SOAPJMSService configBean = null;
	/**
	 * Instance of the configured service class, created once in the constructor and used only to
	 * obtain the port.
	 */
	private Service service = null;
	private Method operation = null;
	private Method portMethod = null;
	/**
	 * Port proxy returned by the port getter; every executeService call invokes the operation on
	 * it.
	 */
	private Object delegateObj = null;
	private String requestName = null;
	private String responseName = null;
	private String opName = null;
		
	public SOAPJMSGateway(DataObjectConfig dataConfigbean) 
				throws InitializationException, SystemCriticalException {
		String METHOD_NAME = "SOAPJMSGateway(DataObjectConfig)";
		if (log.isTraceEnabled()) {
			log.trace("Enter method:SOAPJMSGateway(DataObjectConfig)");
		}
		this.dataConfigbean = dataConfigbean;
		if (null == dataConfigbean || null == dataConfigbean.getName()
				|| BLANK_SPACE.equals(dataConfigbean.getName())) {
			throw new SystemCriticalException("APPWS_015",
					new String[] { dataConfigbean.getName() });
		}

		SOAPJMSService configbean = SOAPJMSConfig.getInstance()
				.getSoapConfigBean(this.dataConfigbean.getService());
		if (null == configbean) {
			throw new SystemCriticalException("APPWS_015",
					new String[] { this.dataConfigbean.getService() });
		}
		configBean = configbean;
		Map<String, Object> reqCtx;
		try {
			// The service class needs a public constructor taking a URL and a QName.
			Class<?> serviceClass = Class.forName(configBean.getServiceLocator());
			Class<?>[] partypes = new Class[2];
			// The QName's local part is the endpoint interface's simple name, so "a.b.FooPort"
			// gives "FooPort"; a name without a dot is used whole, because lastIndexOf returns -1.
			int lastDot = configBean.getEndPointInterface().lastIndexOf('.');
			String serviceName = configBean.getEndPointInterface().substring(
					lastDot + 1);
			partypes[0] = URL.class;
			partypes[1] = QName.class;
			Constructor<?> ct = serviceClass.getConstructor(partypes);
			Object[] arglist = new Object[2];
			// The WSDL is loaded as a classpath resource relative to this class.
			arglist[0] = SOAPJMSGateway.class.getResource(configBean.getWsdl());
			arglist[1] = new QName(configBean.getNameSpace(), serviceName);
			service = (javax.xml.ws.Service) ct.newInstance(arglist);
			// getPortName runs as the argument, so opName, requestName and responseName are set
			// here; the returned port name is the name of the getter called on the service.
			portMethod = ReflectionCache.getMethodInstance(configBean.getServiceLocator().toString(), getPortName());
			portMethod.setAccessible(true);
			log.info("Port Method:" + portMethod);
			delegateObj = portMethod.invoke(service);
			log.info("Delegate Object:" + delegateObj);
			@SuppressWarnings("rawtypes")
			List<Handler> handlerList = new ArrayList<Handler>();
				// Each handler class is created through its no-argument constructor in config
				// order, and the list then replaces the port's handler chain.
				for (String handlerName : configBean.getHandlers().
						getHandler()) {
					handlerList.add((Handler) Class.forName(handlerName).newInstance());
				}
			((BindingProvider) delegateObj).getBinding().setHandlerChain(handlerList);
			reqCtx = ((BindingProvider) delegateObj).getRequestContext();
		} catch (Exception e) {
			throw new SystemCriticalException("GENERAL_009", new String[] {
					CLASS_NAME, "SOAPJMSGateway(DataObjectConfig)" }, e);
		}
		Object endPointAddress = getEndPointAddress();
		if (null != endPointAddress) {
			// The address is logged with the JMS password masked.
			reqCtx.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, endPointAddress);
			log.info("endPointAddress found:"+maskPassword(endPointAddress.toString()));
			if (log.isTraceEnabled()) {
				log.trace("Exit method:SOAPJMSGateway(DataObjectConfig)");
			}
		} else {
			if (log.isDebugEnabled()) {
				log.debug("endPointAddress not found in jndi/config for Service:"
						+ dataConfigbean.getName());
			}
			throw new SystemCriticalException("APPWS_002", new String[] { dataConfigbean.getName() });
		}
	}
	
	private String getPortName() {
		String portName = null;
		opName = dataConfigbean.getOperation();
		if (null != opName) {
			for (ServicePort port : configBean.getServicePort()) {
				for (Operation op : port.getOperation()) {
					// Names are matched case-insensitively, and since break leaves only the inner
					// loop, the last matching port wins.
					if (op.getName().equalsIgnoreCase(opName)) {
						requestName = op.getIOMessage().getRequest();
						responseName = op.getIOMessage().getResponse();
						portName = port.getName();
						break;
					}
				}
			}
		}
		return portName;
	}

	@SuppressWarnings("unchecked")
	@Override
	public IDataObject executeService(IDataObject dataObj)
			throws SystemCriticalException {
		String METHOD_NAME = "executeService(dataObj)";
		if (log.isTraceEnabled()) {
			log
					.trace("<------------Enter executeService(dataObj)----->");
		}
		DataObject responseDataObj = null;
		Object request = dataObj.getCallObject();
		try {
			// A request of the wrong class raises InvalidDataExcpetion, which the catch below
			// rewraps as GENERAL_009.
			if (Class.forName(requestName).isInstance(request)) {
				if (log.isTraceEnabled()) {
					log.info("EndPoint Interface:"+configBean.getEndPointInterface());
				}
				operation = ReflectionCache.getMethodInstance(configBean.getEndPointInterface(), opName);
				operation.setAccessible(true);
				// The header is set on the request before invocation so it is sent with it.
				addJhHeader(dataObj);
				if (log.isTraceEnabled()) {
					log.trace("<-------SSL Enabled--------->" +configBean.isSsl());
				}
				if( configBean.isSsl() ){
					setupSSL();
				}
				// Any exception from the service, wrapped in InvocationTargetException, is also
				// reported as GENERAL_009 without fault-message parsing.
				Object obj = operation.invoke(delegateObj, new Object[] { request });
				if (Class.forName(responseName).isInstance(obj)) {
					responseDataObj = new DataObject();
					responseDataObj.setCallObject(obj);
				} else {
					throw new InvalidDataExcpetion("GENERAL_011", new String[] {
							request.getClass().getName(), requestName });
				}
			} else {
				throw new InvalidDataExcpetion("GENERAL_011", new String[] {
						request.getClass().getName(), requestName });
			}

		} catch (Exception e) {
			throw new SystemCriticalException("GENERAL_009", new String[] {
					CLASS_NAME, "executeService(dataObj)" }, e);
		}

		if (log.isTraceEnabled()) {
			log
					.trace("<------------Exit executeService(dataObj)----->");
		}
		return responseDataObj;
	}

	private String getEndPointAddress() throws InitializationException {
		String serviceMode = dataConfigbean.getDeploy();
		// Builds, for example, queue "Q1" with queue factory "F" and provider URL "P" into
		// "jms:/Q1?transport.jms.ConnectionFactoryJNDIName=F&java.naming.provider.url=P&"; the
		// final chop then removes the trailing '&'.
		StringBuffer endPointAddr = new StringBuffer("jms:/");
		if (serviceMode.equalsIgnoreCase("CLIENT")
				|| serviceMode.equalsIgnoreCase("CONTAINER")) {
			// A queue takes precedence over a topic, and with neither set construction fails with
			// APPWS_010.
			if (StringUtils.isNotBlank(configBean.getDestination().getQueue()
					.getDestinationQueue())) {
				endPointAddr
						.append(configBean.getDestination().getQueue()
								.getDestinationQueue()).append("?");
			} else if (StringUtils.isNotBlank(configBean.getDestination()
					.getTopic().getDestinationTopic())) {
				endPointAddr
						.append(configBean.getDestination().getTopic()
								.getDestinationTopic()).append("?");
			} else {
				throw new InitializationException("APPWS_010",
						new String[] { dataConfigbean.getService() });
			}
			// The queue connection factory takes precedence over the topic one, and with neither
			// set construction fails with APPWS_017.
			if (StringUtils.isNotBlank(configBean.getConnectionFactory()
					.getQCF())) {
				endPointAddr
						.append("transport.jms.ConnectionFactoryJNDIName")
						.append("=").append(
								configBean.getConnectionFactory().getQCF())
						.append("&");
			} else if (StringUtils.isNotBlank(configBean.getConnectionFactory()
					.getTCF())) {
				endPointAddr
						.append("transport.jms.ConnectionFactoryJNDIName")
						.append("=").append(
								configBean.getConnectionFactory().getTCF())
						.append("&");
			} else {
				throw new InitializationException("APPWS_017",
						new String[] { dataConfigbean.getService() });
			}
			if (StringUtils.isNotBlank(configBean.getContextFactory()
					.getClassName())) {
				endPointAddr
						.append("java.naming.factory.initial").append("=")
						.append(
								configBean.getContextFactory().getClassName())
						.append("&");
			}
			if (StringUtils.isNotBlank(configBean.getContextFactory()
					.getProviderURL())) {
				endPointAddr
					.append("java.naming.provider.url").append("=").append(
								configBean.getContextFactory().getProviderURL())
						.append("&");
			}
			// The JMS user name and password are added only when both are non-blank.
			if (StringUtils.isNotBlank(configBean.getContextFactory()
					.getUserName())
					&& StringUtils.isNotBlank(configBean.getContextFactory()
							.getPassword())) {
				endPointAddr.append("transport.jms.UserName").append("=").append(
								configBean.getContextFactory().getUserName())
						.append("&");
				
				endPointAddr.append("transport.jms.Password").append("=").append(
								configBean.getContextFactory().getPassword())
						.append("&");
			}
		}
		if (log.isDebugEnabled()) {
			log.debug("SOAP JMS URI:"
					+ maskPassword(endPointAddr.toString()));
		}
		log.info("SOAP JMS URI:"
				+ maskPassword(endPointAddr.toString()));
		// chop drops the last character: the trailing '&' in CLIENT and CONTAINER modes, and the
		// '/' of "jms:/" in any other mode, which leaves "jms:".
		return StringUtils.chop(endPointAddr.toString());
	}

	/**
	 * Hides the JMS password in an endpoint address before it is logged.
	 */
	private String maskPassword(String address) {
		// Returns the address unchanged when there is no context factory or a blank password;
		// otherwise it replaces only the exact "transport.jms.Password=<password>" text.
		String password = configBean.getContextFactory() == null ? null
				: configBean.getContextFactory().getPassword();
		if (StringUtils.isBlank(password)) {
			return address;
		}
		return StringUtils.replace(address, "transport.jms.Password=" + password,
				"transport.jms.Password=****");
	}
	
	private void setupSSL() {
		log.trace("<-------------------------Entered SSL--------------------------->");
	}
	
	protected void addJhHeader(IDataObject dataObj) throws Exception {
		Class requestType = Class.forName(requestName);
		Object request = requestType.cast(dataObj.getCallObject());
		// The header setter is looked up under "setJHHeader" on the request; requests without it
		// get no header.
		Method setJhHeader =  ReflectionCache.getMethodInstance(request, "setJHHeader");
		if (setJhHeader != null) {
			setJhHeader.invoke(request, new Object[] { ServiceUtil
					.createRequestHeader(dataObj, dataConfigbean) });
		}
	}
}
