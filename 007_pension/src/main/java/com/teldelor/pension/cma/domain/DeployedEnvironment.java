package com.teldelor.pension.cma.domain;

import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.util.BaseEnvironment;

import org.apache.log4j.Logger;

public class DeployedEnvironment extends BaseEnvironment {
    
    public static final String IS_LIVE_ENV_VAR_NAME     = "isLiveSite";

    public static final String CONTENT_DATA_SOURCE      = "dataSource";
    public static final String CONTENT_SCHEMA_NAME      = "schemaName";
    
    private static Logger logger 
        = Logger.getLogger(DeployedEnvironment.class);
    
    private static DeployedEnvironment instance = null;
      
    /**
     * Creates a new DeployedEnvironment on every call and returns it.
     */
    public static DeployedEnvironment  instance(){
       try{        
    	  // Every call builds a new object and overwrites the static field, so two calls never
    	  // return the same instance.
    	  instance = new DeployedEnvironment();
       }catch(Exception e){
    	   logger.error(e);    
    	   // Only the message of the construction failure is kept in the thrown exception; the
    	   // full exception goes to the log.
    	   throw new IrrecoverableException(e.getMessage());
       }
       return instance; 
    }

    /**
     * Returns the value of the named environment variable, or null if it is not set.
     */
    public String getEnvironmentVariable(String name){
        // A null default means an unset variable yields null instead of an error.
        return getNamingVariable(name, null);
    }
    
    /**
     * Sets the named environment variable.
     */
    public void setEnvironmentVariable(String name, Object val){
        // The value is cast to String, so passing any other type throws ClassCastException.
        environmentVariables.put(name,(String)val);
    } 
    
    private DeployedEnvironment() throws Exception {                
	}
}
