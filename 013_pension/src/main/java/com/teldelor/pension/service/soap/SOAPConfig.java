/*
 * Loads SoapConfig.xml once through JAXB into a map from service name to its SoapService settings
 * and serves it from a lazily created singleton. getInstance uses double-checked locking on a
 * volatile field; the private constructor runs initConfig, which reads the file from the /config/
 * resource path, tries the thread context class loader if the first read yields nothing, and
 * indexes each service by name. WSServiceDescription reads its per-service settings through
 * getSoapConfigBean.
 */
package com.teldelor.pension.service.soap;

import com.teldelor.pension.service.exception.InitializationException;
import com.teldelor.pension.service.jaxb.soapconfig.SoapService;
import com.teldelor.pension.service.jaxb.soapconfig.SoapServiceConfig;

import java.util.HashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SOAPConfig {
    private final static  String     CLASS_NAME = SOAPConfig.class.getName();
    private final String FILE_NAME = "SoapConfig.xml";
    private final static  String     JAXB_PATH= "com.teldelor.pension.service.jaxb.soapconfig"; 
    /**
     * Volatile so that a thread passing the unlocked null check never sees an instance whose map
     * is not yet filled.
     */
    private static volatile SOAPConfig mSoapConfig = null;  
    
    private HashMap<String, SoapService> mConfigMap = null;
    private static Log log = LogFactory.getLog(SOAPConfig.class);
    
    private SOAPConfig()  throws InitializationException{
        initConfig();
    }

    public static SOAPConfig getInstance() throws InitializationException  
    {
        final String METHOD_NAME="getInstance";        
        if(log.isTraceEnabled())
            log.trace("<------------Enter "+ CLASS_NAME +"."+ METHOD_NAME +"----->");
        
        // The outer check skips locking once the instance exists; the inner one stops two threads
        // that both saw null from building two instances. If the constructor throws, the field
        // stays null and the next call tries again.
        if (mSoapConfig == null) {
            synchronized (SOAPConfig.class) {
                if (mSoapConfig == null) {
                    mSoapConfig = new SOAPConfig();
                    System.out.println("New instance of ServiceObjectConfig created: " + mSoapConfig); 
                }               
            }
        }
        if(log.isTraceEnabled())
            log.trace("<------------Exit "+ CLASS_NAME +"."+ METHOD_NAME +"----->");
        return mSoapConfig;       
    }

    /**
     * Returns the live map, not a copy, and setConfigMap swaps the map every later lookup uses.
     */
    public  HashMap<String, SoapService> getConfigMap() {
        return mConfigMap;
    }

    public void setConfigMap(HashMap<String, SoapService> configHash) {
        mConfigMap = configHash;
    }
    
    @SuppressWarnings("unchecked")
    private void initConfig() throws InitializationException {
        try {
            
            SoapServiceConfig soapConfigObjects = null;
            // Created before parsing, so when no file content is bound the map is empty rather
            // than null and lookups return null.
            mConfigMap = new HashMap<String, SoapService>();
            
            JAXBContext jc = JAXBContext.newInstance( JAXB_PATH );
            Unmarshaller unmarshaller = jc.createUnmarshaller();
            
            // The leading slash makes the path start at the class path root of this class's
            // loader.
            soapConfigObjects = (SoapServiceConfig) unmarshaller.unmarshal(SOAPConfig.class.getResourceAsStream("/config/" + FILE_NAME));
            
            // take from thread context classloader 
            if ( null == soapConfigObjects )  {
                soapConfigObjects = (SoapServiceConfig) unmarshaller.unmarshal( Thread.currentThread().getContextClassLoader().getResourceAsStream("/config/" + FILE_NAME) );
            }
            
            if (null != soapConfigObjects) {
                for (SoapService serviceObj : soapConfigObjects.getSoapService()) {
                    // A service name that occurs twice keeps only the later entry.
                    mConfigMap.put(serviceObj.getName() , serviceObj);
                }
            }
            
            System.out.println("mConfigMap Size:"+mConfigMap.size());
            
            
        } catch (JAXBException je) {
            System.out.println("Error in initializing the ServiceObjectConfig");
           // Wraps the JAXB failure with code GENERAL_008 and this class name; getInstance lets it
           // propagate and leaves the singleton unset.
           throw new InitializationException("GENERAL_008", new String[] { CLASS_NAME }, je);
        
        } 
    }
    
    public SoapService getSoapConfigBean(String serviceName) {

        if(mSoapConfig == null){
            try {
                SOAPConfig.getInstance();
            }
            catch(Exception e)
            {
                log.error(e);
            }
        }        
        
        // Null when the name is not configured; WSServiceDescription turns that into a GENERAL_012
        // error.
        return getConfigMap().get(serviceName);
    }
}
