/*
 * A base SOAP-level handler for the client's handler chain that subclasses extend and label. Each
 * callback writes trace-level banners through commons-logging, tagged with handlerName, and
 * handleMessage and handleFault return true so processing continues. getHeaders returns an empty
 * set, so the handler declares no header blocks of its own. Subclasses pass their label to
 * setHandlerName in their constructors and override handleMessage, inheriting the lifecycle, close
 * and fault tracing.
 */
package com.teldelor.pension.service.soap.handler;

import java.util.Set;
import java.util.TreeSet;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.xml.namespace.QName;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ClientSOAPHandlerBase implements SOAPHandler<SOAPMessageContext> {
	/**
	 * A static logger shared by every instance; the inherited methods here log through it even
	 * when a subclass declares its own log field.
	 */
	private static Log log = LogFactory.getLog(ClientSOAPHandlerBase.class);
	private String handlerName = "ClientSOAPHandlerBase";

    
    /**
     * Subclass constructors call this so that the banners from the inherited methods name the
     * concrete handler.
     */
    public void setHandlerName(String h){
    	this.handlerName = h;
    }    
    public String getHandlerName(){
    	return this.handlerName;
    }
    
    
    
    //--------------- PostConstruct and PreDestroy methods --------------//
  
    @PostConstruct
    public void myInit() {    	

        log.trace("------------------------------------");       
        log.trace("in " + handlerName + ":myInit");
        log.trace("exiting " + handlerName + ":myInit");
        log.trace("------------------------------------");
    }

    @PreDestroy
    public void myDestroy() {
        log.trace("------------------------------------");
        log.trace("in " + handlerName + ":myDestroy");
        log.trace("exiting " + handlerName + ":myDestroy");
        log.trace("------------------------------------");
    }
    
    
    //--------------- SOAPHandler methods -----------------//
 

    @Override
    public Set<QName> getHeaders() {
        // A fresh empty set is returned on each call, so no header QNames are declared for this
        // handler.
        return new TreeSet<QName>();
    }

    @Override
    public boolean handleMessage(SOAPMessageContext context) {
    	log.trace("------------------------------------");
    	log.trace("in " + handlerName + ":handleMessage");
       
        log.trace("exiting " + handlerName + ":handleMessage");
        log.trace("------------------------------------");
        // Only traces; returning true passes the message on to the next handler.
        return true;
    } 

    @Override
    public void close(MessageContext context) {
    	log.trace("------------------------------------");
        log.trace("in " + handlerName + ":close");
        log.trace("exiting " + handlerName + ":close");
        log.trace("------------------------------------");
    }    

    @Override
    public boolean handleFault(SOAPMessageContext context) {      
    	log.trace("------------------------------------");
        log.trace("in " + handlerName + ":handleFault");
        log.trace("exiting " + handlerName + ":handleFault");
        log.trace("------------------------------------");
        // Returning true lets fault processing continue through the chain.
        return true;
    }  
    
    
}
