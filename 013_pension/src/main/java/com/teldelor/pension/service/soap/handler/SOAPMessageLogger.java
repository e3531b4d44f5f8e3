/*
 * Logs the direction of each SOAP message with a timestamp at debug level and, at trace level, the
 * full serialized message. handleMessage reads the outbound flag, writes the direction line and
 * then calls logMsg, which serializes the message through getMsgAsString. handleMessage always
 * returns true, and logging failures are reported without stopping the chain. The other callbacks
 * are inherited from the base handler.
 */
package com.teldelor.pension.service.soap.handler;

import com.teldelor.pension.util.ServiceUtil;

import java.io.ByteArrayOutputStream;

import javax.xml.soap.SOAPMessage;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/*
 * This is sample handler which logs inbound and outbound SOAP messages
 */
public class SOAPMessageLogger extends ClientSOAPHandlerBase {
	private final String HANDLERNAME = "SOAPMessageLogger";	
	/**
	 * The debug and trace checks here use this class's logger, while the inherited callbacks log
	 * through the base class's logger.
	 */
	private static Log log = LogFactory.getLog(SOAPMessageLogger.class);
	
	public SOAPMessageLogger(){
		super.setHandlerName(HANDLERNAME);		
	}
	
    @Override
    public boolean handleMessage(SOAPMessageContext context) {
    	
    	boolean direction = (Boolean) context.get (MessageContext.MESSAGE_OUTBOUND_PROPERTY);    	
        	       
        if (direction){        		
           if (log.isDebugEnabled())
        	         log.debug("\n Outbound message:" + ServiceUtil.getXMLDateAsString());
        }
        else{        	
           if (log.isDebugEnabled())
        	   log.debug("\nInbound message:" + ServiceUtil.getXMLDateAsString());
        }      
               
        // Serializing the whole message happens only when trace is enabled, so the cost is skipped
        // otherwise.
        if (log.isTraceEnabled()){
        	logMsg(context);              
            log.trace("exiting SOAPMessageLogger:handleMessage");                    
            log.trace("------------------------------------");
        }
        
        return true;
    }       

    public void logMsg(MessageContext context){
        try { 
        	// Casts to SOAPMessageContext; any failure, including a failed cast, is logged as an
        	// error instead of being thrown.
        	SOAPMessage soapmsg = ((SOAPMessageContext) context).getMessage();
        	log.trace("MSG=" + getMsgAsString(soapmsg));
        } catch (Exception e) {
        	log.error("Error Occured while logging message, handler:" + HANDLERNAME + "Exception:" + e);
          
        } 
    }
    
    /**
     * writeTo serializes the whole message, envelope included; if writing throws, the stack trace
     * is printed and null is returned, so logMsg then logs "MSG=null".
     */
    public String getMsgAsString(SOAPMessage message) {
    	String msg = null;
    	try{
    		ByteArrayOutputStream baos = new ByteArrayOutputStream();
    		message.writeTo(baos);    		
    		// The bytes are decoded with the platform default charset.
    		msg = baos.toString();
    	}
    	catch (Exception e){
    		e.printStackTrace();
    	}
    	return msg;
    }


}
