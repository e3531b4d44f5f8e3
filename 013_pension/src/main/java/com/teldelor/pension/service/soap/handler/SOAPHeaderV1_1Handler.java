/*
 * For outbound messages, builds a JHHeader block in the SOAP Header from two objects the caller
 * put into the message context under the keys "IDataObject" and "DataObjectConfig". It finds or
 * creates the header and reuses an existing JHHeader or adds a new one. It then appends children
 * in a fixed order: version, conversation and message IDs, RelatesTo, message type, two
 * timestamps, a MessageSource group, a ServiceInfo group and EnvironmentID. The values come from
 * AppInfo, the configuration bean and ServiceUtil. Inbound messages are left alone, and
 * handleMessage returns true in every case.
 */
package com.teldelor.pension.service.soap.handler;

import com.teldelor.pension.service.common.AppInfo;
import com.teldelor.pension.service.common.IDataObject;
import com.teldelor.pension.service.jaxb.dataobject.DataObjectConfig;
import com.teldelor.pension.util.ServiceUtil;

import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPHeaderElement;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.NodeList;

/**
 * This handler creates the JHheader entry in the SOAP Header for outbound messages. 
 * It also sets the following fields in the message based on information in the serviceBean
 * Version
 * ConversationUID - a new unique Id generated at client
 * MessageUID  - a new unique Id geneated at client
 * RelatesTo - NA
 * MessageType - REQUEST 
 * OriginalMessageDateTime - is an XMLCalendar object with the current date/time
 * CurrentMessageDateTime - same as OriginalMessageDateTime
 * MessageSource - ApplicationName, HostName, UserID & ApplicationUserID
 * ServiceInfo - ServiceName, ServiceVersion, ServiceOperation
 * EnvironmentID
 *
 */
public class SOAPHeaderV1_1Handler extends ClientSOAPHandlerBase {
	
	private final String  HANDLERNAME = "SOAPHeaderV1_1Handler";
	/**
	 * This logger takes its category from SOAPHeaderHandler, so this class's entries appear under
	 * that category.
	 */
	private static Log log = LogFactory.getLog(SOAPHeaderHandler.class);
	
	// prefix of the JHHeader Element and its children
	private static final String HDR_PREFIX = "head";
			
	
	
	public SOAPHeaderV1_1Handler() {
		super.setHandlerName(HANDLERNAME);
	}	
	

    @Override
    public boolean handleMessage(SOAPMessageContext context) {
      
    	boolean direction = (Boolean) context.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);   
    	
    	SOAPMessage soapMsg = context.getMessage();
    	
    	if (direction){           
    			    
    		try
	        {        		
	    		// Both context entries must be set before the call; if "IDataObject" is absent,
	    		// dataObject is null and the next line throws a NullPointerException, which the
	    		// SOAPException catch does not handle.
	    		IDataObject dataObject = (IDataObject)context.get("IDataObject");
	    		AppInfo appInfo = dataObject.getAppInfo();
	    		DataObjectConfig serviceBean = (DataObjectConfig)context.get("DataObjectConfig");
	    		
	    		SOAPEnvelope soapEnv = soapMsg.getSOAPPart().getEnvelope();
	    		SOAPHeader soapHeader  = soapEnv.getHeader();
	    		
	    		if (soapHeader == null)        			
	    			soapHeader = soapEnv.addHeader();
	    		
	    		// Searches the header's descendants for elements whose tag name is JHHeader, to
	    		// decide whether to add a new block or reuse one.
	    		NodeList soapHdrList = soapHeader.getElementsByTagName("JHHeader");
	    		
	    		SOAPHeaderElement jhHeaderElement = null; 
	    		
	    		if (soapHdrList == null || soapHdrList.getLength() <= 0)
	    		{    		
		    		jhHeaderElement = soapHeader.addHeaderElement(new QName("http://www.esb.example/xsd/common/jh/header","JHHeader",HDR_PREFIX));
	    		}
	    		else
	    		{
	    			// When a match exists, the header's first child element is used rather than
	    			// the matched node, so the existing JHHeader is expected to come first; new
	    			// fields are appended after whatever it already holds.
	    			jhHeaderElement = (SOAPHeaderElement)(soapHeader.getChildElements().next());
	    		}
	    		
	    		SOAPElement versionElement = jhHeaderElement.addChildElement(new QName("http://www.esb.example/xsd/common/jh/header","Version",HDR_PREFIX));
	    		//TODO obtain version for the service being used 
	    		versionElement.addTextNode("1.0.0");
	    		
	    		SOAPElement RqCIdElement = jhHeaderElement.addChildElement(new QName("http://www.esb.example/xsd/common/jh/header","ConversationUID",HDR_PREFIX));
	    		
	    		// ServiceUtil derives this ID from the application name, and it is generated once
	    		// per outbound message.
	    		String rqUID = ServiceUtil.createRequestUId(appInfo.getAppName());	 
	    		
	    		RqCIdElement.addTextNode(rqUID);
	    		
	    		// for requests the MessageUID repeats the ConversationUID
	    		SOAPElement RqMIdElement = jhHeaderElement.addChildElement(new QName("http://www.esb.example/xsd/common/jh/header","MessageUID",HDR_PREFIX));		
	    		RqMIdElement.addTextNode(rqUID);
	    		
	    		SOAPElement RqRelatesTo = jhHeaderElement.addChildElement(new QName("http://www.esb.example/xsd/common/jh/header","RelatesTo",HDR_PREFIX));
	    		RqRelatesTo.addTextNode("NA");
	    		
	    		SOAPElement RqMsgTypeElement = jhHeaderElement.addChildElement(new QName("http://www.esb.example/xsd/common/jh/header","MessageType",HDR_PREFIX));
	    		RqMsgTypeElement.addTextNode("REQUEST");
	    		
	    		SOAPElement RqOrgMsgDt = jhHeaderElement.addChildElement(new QName("http://www.esb.example/xsd/common/jh/header","OriginalMessageDateTime",HDR_PREFIX));
	    		// One timestamp is taken and written to both date fields, so
	    		// OriginalMessageDateTime and CurrentMessageDateTime hold identical text in the
	    		// XML Schema lexical form from toXMLFormat.
	    		XMLGregorianCalendar curDt = ServiceUtil.getXMLDate();
	    		
	    		RqOrgMsgDt.addTextNode(curDt.toXMLFormat());	    		
	    		
	    		SOAPElement RqCurMsgDt = jhHeaderElement.addChildElement(new QName("http://www.esb.example/xsd/common/jh/header","CurrentMessageDateTime",HDR_PREFIX));
	    		RqCurMsgDt.addTextNode(curDt.toXMLFormat());
	    		
	    		// source element
	    		SOAPElement srcElement = jhHeaderElement.addChildElement(new QName("http://www.esb.example/xsd/common/jh/header","MessageSource",HDR_PREFIX));	    		
	    		SOAPElement appNameElement = srcElement.addChildElement(new QName("http://www.esb.example/xsd/common/jh/header","ApplicationName",HDR_PREFIX));
	    		appNameElement.addTextNode(appInfo.getAppName());	    		
	    		SOAPElement hostNameElement = srcElement.addChildElement(new QName("http://www.esb.example/xsd/common/jh/header","HostName",HDR_PREFIX));	    		
	    		hostNameElement.addTextNode(ServiceUtil.getHostName());	    		
	    		// StringUtils.isBlank treats null, empty and whitespace-only values as blank, so
	    		// an ID of "  " leaves UserID out entirely rather than adding an empty element.
	    		if (!StringUtils.isBlank(appInfo.getRacfId()))
	    		{
	    			SOAPElement userIDElement = srcElement.addChildElement(new QName("http://www.esb.example/xsd/common/jh/header","UserID",HDR_PREFIX));		    			    		
	    			userIDElement.addTextNode(appInfo.getRacfId());
	    		}	    		
	    		// ApplicationUserID follows the same rule: it is present only when getUserId has
	    		// non-whitespace text.
	    		if (!StringUtils.isBlank(appInfo.getUserId()))
	    		{
	    			SOAPElement appUserIDElement = srcElement.addChildElement(new QName("http://www.esb.example/xsd/common/jh/header","ApplicationUserID",HDR_PREFIX));		    			    		
	    			appUserIDElement.addTextNode(appInfo.getUserId());
	    		}
	    		
	    		// serviceInfo element
	    		SOAPElement serviceInfoElement = jhHeaderElement.addChildElement(new QName("http://www.esb.example/xsd/common/jh/header","ServiceInfo",HDR_PREFIX));
	    		
	    		SOAPElement serviceNameElement = serviceInfoElement.addChildElement(new QName("http://www.esb.example/xsd/common/jh/header","ServiceName",HDR_PREFIX));
	    		// The service name and, below, the operation are copied from the DataObjectConfig
	    		// found in the context.
	    		serviceNameElement.addTextNode(serviceBean.getService());
	    		SOAPElement serviceVersionElement = serviceInfoElement.addChildElement(new QName("http://www.esb.example/xsd/common/jh/header","ServiceVersion",HDR_PREFIX));
	    		//TODO obtain version for the service being used
	    		serviceVersionElement.addTextNode("1.0.0");
	    		SOAPElement serviceOperationElement = serviceInfoElement.addChildElement(new QName("http://www.esb.example/xsd/common/jh/header","ServiceOperation",HDR_PREFIX));
	    		serviceOperationElement.addTextNode(serviceBean.getOperation());
	    		
	    		SOAPElement envIDElement = jhHeaderElement.addChildElement(new QName("http://www.esb.example/xsd/common/jh/header","EnvironmentID",HDR_PREFIX));	    		
	    		// ServiceUtil derives the environment ID from the same configuration bean.
	    		envIDElement.addTextNode(ServiceUtil.getEnvironmentId(serviceBean));
	    		
	    		System.out.println("Added JHHeader to SOAP Header.....");
	    		// Saving the changes makes the new header fields part of the message as it is
	    		// sent.
	    		soapMsg.saveChanges();         		
	        }
	        catch (SOAPException e)
	        {
	        	// After a SOAPException the message still proceeds, possibly with only some of the
	        	// fields added.
	        	log.error("Error Occured while modifying SOAP message, handler:" + HANDLERNAME + "Exception" + e.getMessage());	            
	        }
        }        

    	return true;
    }      

}
