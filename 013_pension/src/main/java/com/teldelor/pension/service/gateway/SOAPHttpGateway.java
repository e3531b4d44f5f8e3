/*
 * Calls one configured SOAP-over-HTTP JAX-WS operation for a data-object configuration. The
 * constructor finds the SOAP service config by the data object's service name and resolves the
 * matching operation's request, response and fault class names and its port. It builds an identity
 * key from service and port, then takes a service description from a keyed pool or builds one. It
 * also fills the delegate's request context with the data config, credentials and endpoint
 * address. executeService reads that shared state: it checks the request type, adds a header,
 * optionally configures SSL, invokes the operation by reflection and wraps the typed result, while
 * executeServiceAsync runs the same call on its own thread.
 */
package com.teldelor.pension.service.gateway;

import com.ibm.jsse2.IBMJSSEProvider2;
import com.teldelor.pension.service.common.DataObject;
import com.teldelor.pension.service.common.IDataObject;
import com.teldelor.pension.service.exception.InitializationException;
import com.teldelor.pension.service.exception.InvalidDataExcpetion;
import com.teldelor.pension.service.exception.SystemCriticalException;
import com.teldelor.pension.service.jaxb.dataobject.DataObjectConfig;
import com.teldelor.pension.service.jaxb.soapconfig.Operation;
import com.teldelor.pension.service.jaxb.soapconfig.ServicePort;
import com.teldelor.pension.service.jaxb.soapconfig.SoapService;
import com.teldelor.pension.service.pool.IdentityKey;
import com.teldelor.pension.service.pool.ServicePoolFactory;
import com.teldelor.pension.service.pool.WSDescriptionPool;
import com.teldelor.pension.service.soap.SOAPConfig;
import com.teldelor.pension.service.soap.WSServiceDescription;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.ReflectionCache;
import com.teldelor.pension.util.ServiceUtil;

import groovyx.net.ws.WSClient;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.Security;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.xml.ws.BindingProvider;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.pool.KeyedObjectPool;

/**
 * Class responsible in handling the invocation of Soap Over HTTP Data Object
 * Config JAXWS Soap WebService.
 * 
 * 
 */
public class SOAPHttpGateway extends BaseGateway {

	private static final long serialVersionUID = 1L;

	private static final String CLASS_NAME = SOAPHttpGateway.class.getName();

	/**
	 * Method name that addJhHeader looks up by reflection on the request object; requests without
	 * it get no header.
	 */
	private static final String REQ_HDR_MTH_NAME = "setRequestHeader";

	private static Log log = LogFactory.getLog(SOAPHttpGateway.class);

	/**
	 * SOAP service config found by the data object's service name; it supplies the endpoint
	 * interface, SSL flag, authentication, location and service ports.
	 */
	private SoapService configBean = null;
	/**
	 * Looked up again on every executeService call, so this only holds the method of the latest
	 * call.
	 */
	private Method operation = null;
	/**
	 * Assigned only when pooling is on; otherwise it stays null and the finally block in
	 * executeService skips the return.
	 */
	private KeyedObjectPool jaxwsPool = null;
	/**
	 * Holds the JAX-WS delegate whose request context carries the data config, credentials and
	 * endpoint address set in the constructor.
	 */
	private WSServiceDescription serviceDesc = null;
	/**
	 * Built from the service name and the resolved port name; the same key is used to borrow, to
	 * count active objects, to return, and to build an unpooled description.
	 */
	private IdentityKey serviceKey = null;
	/**
	 * @return the serviceKey
	 */
	public IdentityKey getServiceKey() {
		return serviceKey;
	}
	/**
	 * Copy of the config's createPool flag, read again in executeService's finally block to decide
	 * whether serviceDesc goes back to the pool.
	 */
	private boolean isDelegatePooled = false;
	/**
	 * Fully qualified class names taken from the matched operation in getPortName and loaded with
	 * Class.forName to check the request, the response and the fault.
	 */
	private String requestName = null;
	private String responseName = null;
	private String faultName = null;
	private String opName = null;

	/**
	 * Constructor to construct client JAX-WS Adapter on the Document/Wrapped
	 * Webservice.
	 * 
	 * @param dataConfigbean
	 *            the data config bean class
	 * @exception SystemCriticalException
	 *                the system critical exception
	 * @exception InitializationException
	 *                the initialization exception
	 */

	@SuppressWarnings("unchecked")
    public SOAPHttpGateway(DataObjectConfig dataConfigbean)
			throws InitializationException, SystemCriticalException {
		String METHOD_NAME = "SOAPHttpGateway(DataObjectConfig)";
		if (log.isTraceEnabled()) {
			log.trace("Enter method:SOAPHttpGateway(DataObjectConfig)");
		}
		this.dataConfigbean = dataConfigbean;
		// A config without a name, or with an empty name, is rejected before any service lookup.
		if (null == dataConfigbean || null == dataConfigbean.getName()
				|| "".equals(dataConfigbean.getName())) {
			throw new SystemCriticalException("APPWS_015",
					new String[] { dataConfigbean.getName() });
		}

		// The lookup uses the data object's service name, not its own name, and that service name
		// is what a missing entry is reported with.
		SoapService soapConfigbean = SOAPConfig.getInstance().getSoapConfigBean(
				this.dataConfigbean.getService());
		if (null == soapConfigbean) {
			throw new SystemCriticalException("APPWS_015",
					new String[] { this.dataConfigbean.getService() });
		}
		configBean = soapConfigbean;
		Map<String, Object> reqCtx;
		try {
			// getPortName runs first, as an argument, and as a side effect fills opName,
			// requestName, responseName and faultName, all of which executeService needs; with no
			// matching operation the key carries a null port.
			generateServiceKey(soapConfigbean.getName(), getPortName());
			isDelegatePooled = soapConfigbean.isCreatePool();
			// With pooling on, the service description is borrowed once here and handed back to
			// the pool in the finally block of the first executeService, after which this gateway
			// holds it no more: a pooled gateway serves one call. With pooling off, each gateway
			// builds its own description.
			if(isDelegatePooled){
				ServicePoolFactory poolFactory = ServicePoolFactory.getInstance();
				// The pool comes from the shared factory by the name "JAXWS_CLIENT_POOL" and is
				// cast to WSDescriptionPool.
				jaxwsPool = (WSDescriptionPool) poolFactory.getPoolByName("JAXWS_CLIENT_POOL");
				serviceDesc = (WSServiceDescription) jaxwsPool.borrowObject(getServiceKey());
				// getNumActive counts descriptions borrowed under this key and not yet returned.
				log.info("Service Pool Size=["+jaxwsPool.getNumActive(getServiceKey())+"]");
			}else{
				serviceDesc = new WSServiceDescription(getServiceKey());
			}
			// The request context is a map owned by the delegate, so each entry put here stays
			// with the delegate for every later invocation through it.
			reqCtx = ((BindingProvider)serviceDesc.getDelegateObj()).getRequestContext();
			reqCtx.put("DataObjectConfig", dataConfigbean);
		}catch(SystemCriticalException se){
			throw se;
		} catch (Exception e) {
			throw new SystemCriticalException("GENERAL_009", new String[] {
					CLASS_NAME, "SOAPHttpGateway(DataObjectConfig)" }, e);
		}
		// Credentials are added only when authentication is configured, and only for the exact,
		// case-sensitive types "WS-SECURITY" and "HTTP_BASIC"; WS-SECURITY stores them under the
		// literal keys "USERNAME_PROPERTY" and "PASSWORD_PROPERTY" rather than the BindingProvider
		// constants used for HTTP_BASIC.
		if(configBean.getAuthentication()!=null){
			UserSercurityInfo securityInfo = getSecurityInfo();
			if(configBean.getAuthentication().getType().equals("WS-SECURITY")){
				reqCtx.put("USERNAME_PROPERTY", securityInfo.getUserName());
				reqCtx.put("PASSWORD_PROPERTY", securityInfo.getPassword());
			}
			else if(configBean.getAuthentication().getType().equals("HTTP_BASIC")){
				reqCtx.put(BindingProvider.USERNAME_PROPERTY, securityInfo.getUserName());
				reqCtx.put(BindingProvider.PASSWORD_PROPERTY, securityInfo.getPassword());
			}

		}
		
		// Only a null address stops construction with APPWS_002; an empty string, as returned for
		// an unknown deploy mode, is not null and is put into the context.
		Object endPointAddress = getEndPointAddress();
		if (null != endPointAddress) {
			endPointAddress = endPointAddress.toString();
			reqCtx.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY,
					endPointAddress);
			if (log.isTraceEnabled()) {
				log.trace("Exit method:SOAPHttpGateway(DataObjectConfig)");
			}
		} else {
			if (log.isDebugEnabled()) {
				log.debug("endPointAddress not found in jndi/config for Service:"
						+ dataConfigbean.getName());
			}
			throw new SystemCriticalException("APPWS_002", new String[] { dataConfigbean.getName() });
		}
		
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.teldelor.pension.service.gateway.BaseGateway#executeService(com.
	 * teldelor.pension.service.common.IDataObject)
	 */
	@SuppressWarnings("unchecked")
	@Override
    public synchronized IDataObject executeService(IDataObject dataObj)
			throws SystemCriticalException {
		// Synchronized, so calls on one gateway, including those started by executeServiceAsync,
		// run one at a time over the shared operation field and request context.
		String METHOD_NAME = "executeService(dataObj)";
		if (log.isTraceEnabled()) {
			log
					.trace("<------------Enter executeService(dataObj)----->");
		}
		DataObject responseDataObj = null;
		Object request = dataObj.getCallObject();
		
		try {
			// A request that is not an instance of the configured request class raises
			// InvalidDataExcpetion, which the generic catch below rewraps as GENERAL_009.
			if (Class.forName(requestName).isInstance(request)) {
				if (log.isTraceEnabled()) {
					log.info("EndPoint Interface:"+configBean.getEndPointInterface());
				}
				Map<String, Object> reqCtx;
				operation = ReflectionCache.getMethodInstance(configBean.getEndPointInterface(), opName);
				operation.setAccessible(true);
				// The header is set on the request object before invocation so it travels with the
				// call.
				addJhHeader(dataObj);
				if (log.isTraceEnabled()) {
					log.trace("<-------SSL Enabled--------->" +configBean.isSsl());
				}
				// SSL setup runs only when the service has SSL on and the data object is deployed
				// in CLIENT mode, compared case-insensitively.
				if( configBean.isSsl() && dataConfigbean.getDeploy().equalsIgnoreCase("CLIENT")){
					setupSSL();
				}
				reqCtx = ((BindingProvider) serviceDesc.getDelegateObj()).getRequestContext();
				// Puts the current data object in the context for code that reads it during the
				// call; each call overwrites the entry left by the previous one.
				reqCtx.put("IDataObject", dataObj);
				// Reflection wraps any exception thrown by the service operation in
				// InvocationTargetException, which the first catch handles.
				Object obj = operation.invoke(serviceDesc.getDelegateObj(), new Object[] { request });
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
		} catch (InvocationTargetException ive) {
			Throwable target = ExceptionUtils.getCause(ive);

			String faultTypeClassName = null;
			// Chooses the fault class by the service's config name: two named services have their
			// own FaultType classes, and any other service uses the common one.
			if("PlanReviewDocumentService".equals(configBean.getName()))
				  faultTypeClassName = "com.teldelor.frw.planreview.webservices.document.version_2_1.FaultType";
			else if("RiaDocumentService".equals(configBean.getName()))
				  faultTypeClassName = "com.teldelor.frw.ria.webservices.document.version_2_1.FaultType";
			else
				  faultTypeClassName = "com.teldelor.esb.xsd.common.jh.commonmessage.FaultType";
				 
			// When the helper returns exactly two strings, they fill APPWS_018, and the second is
			// also passed as its own argument; any other result, including null, falls back to
			// GENERAL_009 with the underlying cause.
			String[] msgArr = ServiceUtil.getServiceFaultMsg(ive, faultName, faultTypeClassName);
			if(null!=msgArr && msgArr.length==2){
				throw new SystemCriticalException("APPWS_018", new String[]{msgArr[0],msgArr[1]},target,msgArr[1]);
			}else{
          		throw new SystemCriticalException("GENERAL_009", new String[] {
						CLASS_NAME, "executeService(dataObj)" }, target);
  			}
		} catch (Exception e) {
			throw new SystemCriticalException("GENERAL_009", new String[] {
					CLASS_NAME, "executeService(dataObj)" }, e);
		}finally{
			// A pooled description goes back to the pool once, after the call, whether it
			// succeeded or failed, and is then dropped, so that no later call uses or returns it
			// while another borrower holds it. A failure to return it is only logged, so it never
			// replaces the call's own result or exception.
			try{
				if(null!=serviceDesc && isDelegatePooled){
					jaxwsPool.returnObject(getServiceKey(), serviceDesc);
					serviceDesc = null;
				}
			}catch(Exception e){
				log.error(ServiceUtil.getStack(e, true, 20));
			}
		}
		

		if (log.isTraceEnabled()) {
			log
					.trace("<------------Exit executeService(dataObj)----->");
		}
		return responseDataObj;
	}

	/**
	 * Inserts the IBM JSSE provider at position 1, ahead of all others, and sets process-wide
	 * system and security properties for PKCS12 key and trust stores named "key.p12" with
	 * passwords from the config; these apply to the whole JVM and are set again on each qualifying
	 * call.
	 */
	private void setupSSL() {
		log.trace("<-------------------------Entered SSL--------------------------->");
		Security.insertProviderAt(new IBMJSSEProvider2(), 1);
		WSClient.class.getResource("key.p12");
		System.setProperty("java.protocol.handler.pkgs", "com.ibm.net.ssl.www2.protocol");
	    System.setProperty("javax.net.ssl.trustStore", "key.p12");
	    System.setProperty("javax.net.ssl.trustStorePassword", configBean.getSecurity().getTrustStore().getPassword());
	    System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");

	    System.setProperty("javax.net.ssl.keyStore", "key.p12");
	    System.setProperty("javax.net.ssl.keyStorePassword", configBean.getSecurity().getKeyStore().getPassword());
	    System.setProperty("javax.net.ssl.keyStoreType", "PKCS12");	    
    	
	    System.setProperty("javax.net.debug", "all");
	    Security.setProperty("ssl.SocketFactory.provider", "com.ibm.jsse2.SSLSocketFactoryImpl");
	}
	/**
	 * Gets the value of the endPointAddress in jndi/config
	 * 
	 * @return endPointAddress the value of endPointAddress
	 */
	private String getEndPointAddress() {
		String endptAdd = "";
		// The deploy mode is compared case-insensitively; a mode other than CLIENT or CONTAINER
		// yields an empty string.
		String serviceMode = dataConfigbean.getDeploy();
		if (serviceMode.equalsIgnoreCase("CLIENT")) {
				return configBean.getLocation();
		} else if (serviceMode.equalsIgnoreCase("CONTAINER")) {
				String serviceName = configBean.getName();
				BaseEnvironment environment = new BaseEnvironment();
				// The naming variable is the service name followed by "Service.url", so service
				// "Foo" reads "FooService.url", with null as the default.
				endptAdd = environment.getNamingVariable(serviceName.concat("Service.url"), null);
				return endptAdd;
			} 
		return endptAdd;
	}
	
	/**
	 * Uses the same deploy-mode split as getEndPointAddress: CLIENT takes the credentials from the
	 * config, CONTAINER reads "<name>.security.username" and "<name>.security.password" naming
	 * variables, and other modes return null.
	 */
	private UserSercurityInfo getSecurityInfo() {
		UserSercurityInfo securityInfo = null;
		String serviceMode = dataConfigbean.getDeploy();
		if (serviceMode.equalsIgnoreCase("CLIENT")) {
			securityInfo = new UserSercurityInfo(configBean.getAuthentication().getUserName(), configBean.getAuthentication().getPassword());
		}else if (serviceMode.equalsIgnoreCase("CONTAINER")) {
			String serviceName = configBean.getName();
			BaseEnvironment environment = new BaseEnvironment();
			String username = environment.getNamingVariable(serviceName.concat(".security.username"), null);
			String password = environment.getNamingVariable(serviceName.concat(".security.password"), null);
			securityInfo = new UserSercurityInfo(username, password);
		} 
		return securityInfo;
	}

	/**
	 * Keeps the first and last characters and stars the rest, so "secret" becomes "s****t"; null
	 * or fewer than three characters give fixed text instead.
	 */
	private String getMaskedPassword(String password) {
		String masked = "";
		if (password == null) {
			masked = "password is null";
		} else if (password.length() < 3) {
			masked = "short password";
		} else {
			StringBuilder pass = new StringBuilder();
			pass.append(password.charAt(0));
			for (int i = 1; i < password.length() - 1; i++) {
				pass.append('*');
			}
			pass.append(password.charAt(password.length() - 1));
			masked = pass.toString();
		}
		return masked;
	}

	/**
	 * Casts the call object to the configured request class, which throws if it is not one, then
	 * sets a header built from the data object and data config.
	 */
	protected void addJhHeader(IDataObject dataObj) throws Exception {
		Class requestType = Class.forName(requestName);
		Object request = requestType.cast(dataObj.getCallObject());
		Method setJhHeader = ReflectionCache.getMethodInstance(request, REQ_HDR_MTH_NAME);
		if (setJhHeader != null) {
				setJhHeader.invoke(request, new Object[] { ServiceUtil
						.createRequestHeader(dataObj, dataConfigbean) });
		}
	}

	/**
	 * Names are matched case-insensitively; break leaves only the inner loop, so the outer loop
	 * keeps scanning and the last matching port wins, and a null operation name leaves every field
	 * null.
	 */
	private String getPortName() {
		String portName = null;
		opName = dataConfigbean.getOperation();
		if (null != opName) {
			for (ServicePort port : configBean.getServicePort()) {
				for (Operation op : port.getOperation()) {
					if (op.getName().equalsIgnoreCase(opName)) {
						requestName = op.getIOMessage().getRequest();
						responseName = op.getIOMessage().getResponse();
						faultName = op.getIOMessage().getFault();
						portName = port.getName();
						break;
					}
				}
			}
		}
		return portName;
	}

@Override
public Future<DataObject> executeServiceAsync(IDataObject dataObj)
		throws SystemCriticalException {
	String METHOD_NAME = "executeService(dataObj)";
	if (log.isTraceEnabled()) {
		log
				.trace("<------------Enter executeService(dataObj)----->");
	}
	// Each call creates its own single-thread executor; shutdown right after submit still lets the
	// submitted task run to the end, and its exceptions surface from Future.get as
	// ExecutionException.
	ExecutorService executor = Executors.newSingleThreadExecutor();
	final IDataObject innerDataObject = dataObj;
	Future<DataObject> future = executor.submit(new Callable<DataObject>() {			
		@Override
		public DataObject call() throws Exception {
		   // The cast holds because executeService only returns a DataObject or null.
		   return (DataObject)executeService(innerDataObject);
		}
	});

	//shut down executor service
	executor.shutdown();
	return future;

}
	
	private void generateServiceKey(String serviceName, String portName){
		serviceKey = new IdentityKey(serviceName,portName);
	}
	
	/**
	 * Pairs the user name and password that getSecurityInfo reads for the constructor.
	 */
	private class UserSercurityInfo {
		private String userName;
		private String password;
		
		public UserSercurityInfo(String userName, String password) {
			this.userName = userName;
			this.password = password;
		}
		
		public String getUserName() {
			return userName;
		}
		
		public String getPassword() {
			return password;
		}
		
		@Override
		public String toString(){
			return userName+ "," + password;
		}
	}
}
