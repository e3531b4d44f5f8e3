/*
 * A JAX-WS logical handler that prints trace banners to standard output for each callback. In
 * handleMessage it also prints the message direction and the payload as XML text. handleMessage
 * reads the outbound flag from the context and then calls dumpMsg, which gets the LogicalMessage
 * payload and turns it into a string through getSourceAsString. getSourceAsString copies the
 * Source into an in-memory buffer with a Transformer that has no stylesheet. handleMessage and
 * handleFault both return true, so the handler never stops the chain, and handleFault only prints
 * banners. The handlerName field labels every printed line, so subclasses that call setHandlerName
 * can tell their output apart.
 */
package com.teldelor.pension.service.soap.handler;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.ws.LogicalMessage;
import javax.xml.ws.handler.LogicalHandler;
import javax.xml.ws.handler.LogicalMessageContext;
import javax.xml.ws.handler.MessageContext;

public class ClientLogicalHandlerBase implements LogicalHandler<LogicalMessageContext> {
	/**
	 * Label used in every banner; it keeps this default until setHandlerName replaces it.
	 */
	private String handlerName = "ClientLogicalHandlerBase";
    
    public void setHandlerName(String h){
    	this.handlerName = h;
    }    
    public String getHandlerName(){
    	return this.handlerName;
    }
    
    
    
    //--------------- PostConstruct and PreDestroy methods --------------//
  
    @PostConstruct
    public void myInit() {    	

        System.out.println("------------------------------------");       
        System.out.println("in " + handlerName + ":myInit");
        System.out.println("exiting " + handlerName + ":myInit");
        System.out.println("------------------------------------");
    }

    @PreDestroy
    public void myDestroy() {
        System.out.println("------------------------------------");
        System.out.println("in " + handlerName + ":myDestroy");
        System.out.println("exiting " + handlerName + ":myDestroy");
        System.out.println("------------------------------------");
    }
    
    //--------------- LogicalHandler methods -----------------//
 
    @Override
    public boolean handleMessage(LogicalMessageContext context) {
        System.out.println("------------------------------------");
    	System.out.println("in " + handlerName + ":handleMessage");
        
        // The runtime stores a Boolean here, true for a request leaving the client and false for a
        // response arriving; unboxing requires the property to be present.
        boolean direction = (Boolean) context.get (LogicalMessageContext.MESSAGE_OUTBOUND_PROPERTY);
        
        if (direction){
           System.out.println("direction = outbound"); 
        }
        else{
           System.out.println("direction = inbound");
        }
        
        // The payload is printed for both directions, after the direction line.
        dumpMsg(context);          
        
        System.out.println("exiting " + handlerName + ":handleMessage");
        System.out.println("------------------------------------");
        // Returning true lets the next handler in the chain run; false would stop normal
        // processing of this message.
        return true;
    }

    @Override
    public void close(MessageContext context) {
    	System.out.println("------------------------------------");
        System.out.println("in " + handlerName + ":close");
        System.out.println("exiting " + handlerName + ":close");
        System.out.println("------------------------------------");
    }    

    @Override
    public boolean handleFault(LogicalMessageContext context) {      
    	System.out.println("------------------------------------");
        System.out.println("in " + handlerName + ":handleFault");
        System.out.println("exiting " + handlerName + ":handleFault");
        System.out.println("------------------------------------");
        return true;
    }

    /**
     * Accepts any MessageContext but casts it to LogicalMessageContext, so a non-logical context
     * makes the cast throw; the catch below prints that stack trace instead of passing it to the
     * caller.
     */
    public void dumpMsg(MessageContext context){
        try { 
            LogicalMessage lm = ((LogicalMessageContext) context).getMessage();
            if (lm != null){
            	// The payload is the body content as a Source; a null message or a null payload
            	// prints a short note instead of XML.
            	Source s = lm.getPayload();
            	if (s != null){
            		System.out.println("MSG=" + this.getSourceAsString(s));            		
            	}
            	else{
            		System.out.println("No message payload was present");
            	}
            }
            else{
            	System.out.println("No message was present");
            }
        } catch (Exception e) {
          e.printStackTrace();
        } 
    }
    
    /**
     * A Transformer created without a stylesheet copies the input unchanged, so this serializes
     * the Source to text; a new factory and transformer are built on every call.
     */
    public String getSourceAsString(Source s) throws Exception {
        Transformer transformer = TransformerFactory.newInstance()
                                                    .newTransformer();
        // Without the declaration, the printed text starts at the payload's root element, for
        // example "<a>..</a>" rather than "<?xml ...?><a>..</a>".
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        transformer.setOutputProperty(OutputKeys.METHOD, "xml");
        OutputStream out = new ByteArrayOutputStream();
        StreamResult streamResult = new StreamResult();
        streamResult.setOutputStream(out);
        transformer.transform(s, streamResult);
        // The buffer's toString decodes the bytes with the platform default charset.
        return streamResult.getOutputStream().toString();
    }
}
