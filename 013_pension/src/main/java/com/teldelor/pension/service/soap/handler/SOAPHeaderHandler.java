/*
 * For outbound messages, takes the first child element of the body's first element and adds it to
 * the SOAP Header, creating the header if the envelope has none, then saves the message. Inbound
 * messages are not touched. A SOAPException is logged and the message still continues, because
 * handleMessage returns true on every path.
 */
package com.teldelor.pension.service.soap.handler;

import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class extracts the JHHeader data from SOAPBody and adds it to the SOAPHeader of the outbound SOAP message
 *
 */
public class SOAPHeaderHandler extends ClientSOAPHandlerBase {
	
	private final String  HANDLERNAME = "SOAPHeaderHandler";
	private static Log log = LogFactory.getLog(SOAPHeaderHandler.class);
	
	public SOAPHeaderHandler() {
		super.setHandlerName(HANDLERNAME);
	}	
	

    @Override
    public boolean handleMessage(SOAPMessageContext context) {
      
    	// True for requests being sent; only those are changed.
    	boolean direction = (Boolean) context.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);   
    	
    	SOAPMessage soapMsg = context.getMessage();
    	
    	if (direction){           
           
    		try
	        {        			
	    		SOAPEnvelope soapEnv = soapMsg.getSOAPPart().getEnvelope();
	    		SOAPHeader soapHeader  = soapEnv.getHeader();
	    		
	    		// extract the JHHeader from the SOAP Body
	    		SOAPBody soapBody = soapEnv.getBody();
	    		// Expects the first child node of the body to be the element that wraps the
	    		// request; the cast needs an element node, not text.
	    		SOAPElement jhBodyRoot = (SOAPElement)soapBody.getChildElements().next();
	    		
	    		// The first child of that wrapper is taken as the header block; for example, a
	    		// body of <Op><JHHeader/><Data/></Op> yields JHHeader.
	    		SOAPElement jhBodyHeaderElement = (SOAPElement)(jhBodyRoot.getChildElements().next());
	    		
	    		if (soapHeader == null)        			
	    			soapHeader = soapEnv.addHeader();
	    		
	    		soapHeader.addChildElement(jhBodyHeaderElement);
	    		// Saving the changes makes the edited header part of the message as it is written
	    		// out.
	    		soapMsg.saveChanges();         		
	        }
	        catch (SOAPException e)
	        {
	        	// Only SOAPException is caught here; the message then goes on without the header
	        	// addition.
	        	log.error("Error Occured while modifying SOAP message, handler:" + HANDLERNAME + "Exception" + e.getMessage());	            
	        }
        }        

    	return true;
    }    

}
