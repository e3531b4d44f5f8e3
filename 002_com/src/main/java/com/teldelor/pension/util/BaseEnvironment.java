/*
 * Reads configuration values from the naming service through an InitialContext that each instance
 * creates once, and keeps every looked-up value in a per-instance map so later reads of the same
 * name skip the lookup. The constructor must find the applicationId entry; it also maps that entry
 * to a short app id, which is used when logging failures. Plain-name reads and prefixed reads
 * share one cache. The int readers parse those string results and fall back to a default when the
 * value is missing or not a number.
 */
package com.teldelor.pension.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.log.LogUtility;

import java.util.HashMap;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

public class BaseEnvironment {
    private static final Logger logger = Logger
            .getLogger(BaseEnvironment.class);
    
    /**
     * Keyed by the exact name looked up; for naming variables the key is the full prefixed name,
     * so "x" and "psw.x" are separate entries.
     */
    protected HashMap<String, String> environmentVariables;
    protected InitialContext ctx;
    protected String applicationId = null;
    private String app;
    
    /**
     * Static and shared by all instances; each constructor call repeats the puts, which overwrite
     * the same values. An applicationId missing from this map leaves app null.
     */
    private static final HashMap<String, String> appIds = new HashMap<String, String>();
    
    private static void initialiseMaps() {
    	appIds.put("psw", "PS");
    	appIds.put("ezk", "EZk");
    	appIds.put("brd", "BRD");
    	appIds.put("ood", "OOD");
    	appIds.put("pswcma", "PS");
    	appIds.put("ezkcma", "EZk");
    	appIds.put("evt", "EVT");
    	appIds.put("scw", "SC");
    	appIds.put("Gateway", "Gateway");
    	
    }
    
    private static final String APPLICATION_ID = "applicationId";

    public BaseEnvironment(){
    	initialiseMaps();
        environmentVariables = new HashMap<String, String>();
        try {
            ctx = new InitialContext();
            // A missing applicationId ends in a RuntimeException, so no instance exists without
            // it.
            applicationId = (String) ctx.lookup(APPLICATION_ID);
            app = appIds.get(applicationId);
        } catch (NamingException e) {
            throw new RuntimeException(
                    "Failed to initialize BaseEnvironment. Cannot find key [applicationId] in the Naming service. Make sure this is defined. No recovery is possible.",
                    e);
        }
    }

    /*
     * This method is used for reading variables by their plain name from the
     * naming service; values are cached.
     */
    public String getStringVariable(String name) {
        String value = environmentVariables.get(name);
        // A null stored in the cache reads the same as a miss, so names whose value is null are
        // looked up again on every call.
        if (value != null)
            return value;

        try {
            value = (String) ctx.lookup(name);
            if (logger.isDebugEnabled())
                logger.debug("Naming value for [" + name + "] is [" + value
                        + "]");
            environmentVariables.put(name, value);
        } catch (Exception e) {
            // Any failure, including a value that is not a String, leaves value null; it is logged
            // under the short app id and null is returned.
            SystemException se = new SystemException(
                    e,
                    "com.teldelor.pension.util.BaseEnvironment",
                    "getStringVariable",
                    "This should NOT happen. Input name:" + name);
            LogUtility.logSystemException(app, se);
        }

        return value;
    }

    /**
     * Returns a String variable from the environment. If it is not retrievable
     * a default value is returned instead.
     * 
     * @param name
     *            property key to look up.
     * @param defaultIfNull
     *            Value to return if not found.
     * @return the looked up value, or defaultIfNull if the lookup fails
     */
    public String getStringVariable(String name, String defaultIfNull) {
        String value = environmentVariables.get(name);
        if (value != null)
            return value;
        try {
            value = (String) ctx.lookup(name);
            
            if (logger.isDebugEnabled())
                logger.debug("Naming value for [" + name + "] is [" + value
                        + "]");
            environmentVariables.put(name, value);
        } catch (Exception e) {
            // Unlike the one-argument form, failures are not logged, and the default is returned
            // without being cached.
            value = defaultIfNull;
        }

        return value;
    }

    /*
     * This method is used for reading variables whose names are prefixed with
     * the applicationId and, if given, the site location.
     */

    public String getNamingVariable(String name, String siteLocation) {
        String value = null;
        String fullName = null;
        
        try {
            // With applicationId "psw", siteLocation "east" and name "x", the key is "psw.east.x";
            // with a null siteLocation it is "psw.x".
            if (null != siteLocation) {
                fullName = applicationId + "." + siteLocation + "." + name;
            } else {
                fullName = applicationId + "." + name;
            }
            value = environmentVariables.get(fullName);
            
            if (value == null) {
                value = (String) ctx.lookup(fullName);
                if (logger.isDebugEnabled())
                    logger.debug("Naming value for [" + fullName + "] is ["
                            + value + "]");
                environmentVariables.put(fullName, value);
            }
        } catch (NamingException e) {
            // Only NamingException is caught here, so a value that is not a String makes the
            // cast's ClassCastException leave this method.
            SystemException se = new SystemException(
                    e,
                    "com.teldelor.pension.util.BaseEnvironment",
                    "getNamingVariable",
                    "This should NOT happen. Input name:" + fullName);
            LogUtility.logSystemException(app, se);
        }
        
        return value;
    }

    /*
     * This method reads a variable by its plain name as an int, falling back
     * to the default value.
     */

    public int getIntVariable(String name, int defaultValue) {
        int value;
        String stringVal = getStringVariable(name);

        // A failed lookup was already logged by getStringVariable and returns the default here; a
        // value such as "abc" is logged again and replaced by the default, while "12" gives 12.
        if (stringVal == null)
            return defaultValue;

        try {
            value = Integer.parseInt(stringVal);
        } catch (NumberFormatException e) {
            SystemException se = new SystemException(
                    e,
                    "com.teldelor.pension.util.BaseEnvironment",
                    "getIntVariable",
                    "Problem with reading int attribute :" + name
                            + ", defaultValue is set to " + defaultValue);
            LogUtility.logSystemException(app, se);
            value = defaultValue;
        }

        return value;
    }

    public int getIntNamingVariable(String name, String siteLocation,
            int defaultValue) {
        int value;
        // Same as getIntVariable, but the name gets the applicationId and site prefix before the
        // lookup.
        String stringVal = getNamingVariable(name, siteLocation);

        if (stringVal == null)
            return defaultValue;
        try {
            value = Integer.parseInt(stringVal);
        } catch (NumberFormatException e) {
            SystemException se = new SystemException(
                    e,
                    "com.teldelor.pension.util.BaseEnvironment",
                    "getIntNamingVariable",
                    "Problem with reading int attribute :" + name
                    + ", defaultValue is set to " + defaultValue);
            LogUtility.logSystemException(app, se);
            value = defaultValue;
        }

        return value;
    }
    
    /**
	 * returns the short appId mapped from the applicationId (PS, EZk, BRD, OOD, ...).
	 * @return String
	 */
	public String getAppId() {
		return app;
	}
	
    /**
	 * returns applicationId defined for the each application(psw,ezk,brd,ood,pswcma,ezkcma).
	 * @return String
	 */
	public String getApplicationId() {
		return applicationId;
	}

}
