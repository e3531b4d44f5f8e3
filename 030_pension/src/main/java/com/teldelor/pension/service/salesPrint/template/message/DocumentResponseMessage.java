/*
 * Wraps an MQ response segment and exposes its decoded contents as a map built by MessageParser.
 * One constructor takes the raw message text together with the configured response segment id, the
 * other only sets the configured type and response segment ids; parseSegmentData fills
 * responseDataAsMap.
 */
package com.teldelor.pension.service.salesPrint.template.message;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.salesPrint.util.SalesPrintServiceProperties;
import com.teldelor.pension.service.util.message.GeneralMQException;
import com.teldelor.pension.service.util.message.LPMessage;
import com.teldelor.pension.service.util.message.MQException;
import com.teldelor.util.mqseries.parser.InvalidMessageException;
import com.teldelor.util.mqseries.parser.MessageSegment;

import java.util.Map;

import org.apache.commons.configuration.ConfigurationException;

public class DocumentResponseMessage extends LPMessage {

	private static final long serialVersionUID = 1L;
	
	private Map<String, Object> responseDataAsMap;
	
	public DocumentResponseMessage(final String message) throws InvalidMessageException, ConfigurationException {
		 super(message, SalesPrintServiceProperties.getInstance().getString("mq.segment.id.response"));
	}


	public DocumentResponseMessage() throws MQException, ConfigurationException {
	
		super(SalesPrintServiceProperties.getInstance().getString("mq.type.id.major"),
		          SalesPrintServiceProperties.getInstance().getString("mq.type.id.minor"),
		          SalesPrintServiceProperties.getInstance().getString("mq.segment.id.response"));
	}

	@Override
	protected String formatSegmentData() {
		 // Returns null, so this type supplies no formatted segment text.
		 return null;
	}

	@Override
	protected void parseSegmentData(final MessageSegment messageSegment) throws MQException {
		final MessageParser messageParser = new MessageParser();
	    final String responseData = messageSegment.getData();
		try {
			// A new MessageParser is made per call, but it loads its field definitions only once
			// into a static and reuses them. A parse SystemException becomes a GeneralMQException
			// carrying only its message text.
			setResponseDataAsMap(messageParser.readMesssage(responseData));
		} catch (SystemException e) {
			throw new GeneralMQException("Exception occured while parsing the MQ response " + e.getMessage());
		}
		
	}


	public Map<String, Object> getResponseDataAsMap() {
		return responseDataAsMap;
	}


	public void setResponseDataAsMap(Map<String, Object> responseDataAsMap) {
		this.responseDataAsMap = responseDataAsMap;
	}
	
	

}
