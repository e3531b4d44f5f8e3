/*
 * Same load-once pattern as SOAPConfig, applied to JMSSOAPConfig.xml: JAXB binds the file under
 * /config/ into SOAPJMSService entries, which are stored in a map keyed by service name behind a
 * lazily created singleton. The map getter is private, so outside code reads entries only through
 * getSoapConfigBean or replaces the whole map with setConfigMap. The map size is logged at debug
 * level instead of printed.
 */
package com.teldelor.pension.service.soap;

import com.teldelor.pension.service.exception.InitializationException;
import com.teldelor.pension.service.jaxb.soapjmsconfig.SOAPJMSService;
import com.teldelor.pension.service.jaxb.soapjmsconfig.SOAPJMSServiceConfig;

import java.util.HashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SOAPJMSConfig {
	private final static  String     CLASS_NAME = SOAPJMSConfig.class.getName();
	public final String FILE_NAME = "JMSSOAPConfig.xml";
	private final static  String     JAXB_PATH= "com.teldelor.pension.service.jaxb.soapjmsconfig"; 
	/**
	 * Volatile for the same double-checked locking in getInstance.
	 */
	private static volatile SOAPJMSConfig mSoapConfig = null;	
	
	private HashMap<String, SOAPJMSService> mConfigMap = null;
	private static Log log = LogFactory.getLog(SOAPJMSConfig.class);
	
	private SOAPJMSConfig()	throws InitializationException {
		initConfig();
	}

	public static SOAPJMSConfig getInstance() throws InitializationException 	{
		final String METHOD_NAME="getInstance";		  
		if(log.isTraceEnabled())
			log.trace("<------------Enter "+ CLASS_NAME +"."+ METHOD_NAME +"----->");
		
		// Unlocked check avoids synchronizing after creation; the locked recheck allows only one
		// construction. A failed constructor leaves the field null for a later retry.
		if (mSoapConfig == null) {
			synchronized (SOAPJMSConfig.class) {
				if (mSoapConfig == null) {
					mSoapConfig = new SOAPJMSConfig();
					System.out.println("New instance of ServiceObjectConfig created: " + mSoapConfig);	
				}				
			}
		}
		if(log.isTraceEnabled())
			log.trace("<------------Exit "+ CLASS_NAME +"."+ METHOD_NAME +"----->");
		return mSoapConfig;		 
	}
	
	private  HashMap<String, SOAPJMSService> getConfigMap() {
		return mConfigMap;
	}

	public void setConfigMap(HashMap<String, SOAPJMSService> configHash) {
		mConfigMap = configHash;
	}
	
	@SuppressWarnings("unchecked")
	private void initConfig() throws InitializationException {
		try {
			
			SOAPJMSServiceConfig soapConfigObjects = null;
			// Empty rather than null when nothing is bound, so lookups then return null.
			mConfigMap = new HashMap<String, SOAPJMSService>();
			
			JAXBContext jc = JAXBContext.newInstance( JAXB_PATH );
			Unmarshaller unmarshaller = jc.createUnmarshaller();
			
			// Resource path starts at the class path root; the context class loader is tried if
			// this read yields nothing.
			soapConfigObjects = (SOAPJMSServiceConfig) unmarshaller.unmarshal(SOAPJMSConfig.class.getResourceAsStream("/config/" + FILE_NAME));
			
			if ( null == soapConfigObjects )  {
				soapConfigObjects = (SOAPJMSServiceConfig) unmarshaller.unmarshal( Thread.currentThread().getContextClassLoader().getResourceAsStream("/config/" + FILE_NAME) );
			}
			
			if (null != soapConfigObjects) {
				for (SOAPJMSService serviceObj : soapConfigObjects.getSOAPJMSService()) {
					// A repeated service name keeps only the later entry.
					mConfigMap.put(serviceObj.getName() , serviceObj);
				}
			}
			
			if(log.isDebugEnabled()) {
				log.debug("mConfigMap Size:"+mConfigMap.size());
			}
			
		} catch (JAXBException je) {
			System.out.println("Error in initializing the ServiceObjectConfig");
		   // JAXB failures become an InitializationException with code GENERAL_008 and this class
		   // name.
		   throw new InitializationException("GENERAL_008", new String[] { CLASS_NAME }, je);
		
		} 
	}
	
	public SOAPJMSService getSoapConfigBean(String serviceName) {
		if(mSoapConfig == null){
			try {
				SOAPJMSConfig.getInstance();
			}
			catch(Exception e)
			{
				log.error(e);
			}
		}		
		// Null for a name that has no entry.
		return getConfigMap().get(serviceName);
	}
}
