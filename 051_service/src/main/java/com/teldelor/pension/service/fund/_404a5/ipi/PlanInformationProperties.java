/*
 * Loads IpiContent.properties once, when the class initializes. A load failure is logged and kept
 * as a SystemException instead of being thrown. Callers check checkForProblemLoadingProperties
 * before reading values with get.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.exception.SystemException;

import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * PLAN INFORMATION PROPERTIES
 * 
 * Gives access to the properties loaded from the IpiContent.properties file.
 *  
 */
public class PlanInformationProperties
{
    private static final Logger logger = Logger.getLogger( PlanInformationProperties.class );
	
    private static final String PROPERTIES_FILE = "/IpiContent.properties";
    
    /**
     * Stays null if the load failed, and both get methods read it directly.
     */
    private static Properties properties;
    
    /**
     * Null after a good load; otherwise it holds the wrapped load error.
     */
    private static SystemException exception = null;
    
    /**
     * Property key names that callers pass to get.
     */
    public static final String XSLT_FILE = "XSLT_FILE";
    public static final String ROLLOVER = "ROLLOVER";
    public static final String REGULAR = "REGULAR";    

    static
    {
        try
        {
            properties = 
                PropertiesManager.getInstance().getProperties(
                        PlanInformationProperties.class, PROPERTIES_FILE);
        }
        catch (Exception exception)
        {
            final String message = "Error loading properties file " + PROPERTIES_FILE;
            logger.error( message, exception );
            // Keeps the failure so class loading still succeeds and a caller can report the error
            // later.
            PlanInformationProperties.exception = new SystemException(exception,
                    "Exception in Plan Information Properties static block"
                            + message + exception.getMessage());
        }

    }

    private PlanInformationProperties()
    {
    }

    public static String get(final String key)
    {
        return properties.getProperty(key);
    }
    
    public static String get(final String key, final String defaultValue)
    {
        // Returns defaultValue when the key is absent from the loaded file.
        return properties.getProperty(key, defaultValue);
    }    

    /**
     * A null result means the file loaded.
     */
    public static SystemException checkForProblemLoadingProperties()
    {
        return exception;
    }
}
