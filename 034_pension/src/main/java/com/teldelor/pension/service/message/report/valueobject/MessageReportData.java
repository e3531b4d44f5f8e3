package com.teldelor.pension.service.message.report.valueobject;

import com.teldelor.pension.service.message.report.reporthandler.MessageReportHandler;
import com.teldelor.pension.service.message.valueobject.Message.MessageStatus;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

import java.util.EnumMap;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * This defines our specific MessageReportData object which holds
 * the results of the message report.
 */
public class MessageReportData extends ReportData implements MessageReportConstants {
	
    private static final long serialVersionUID = -7091161317355687655L;

	/**
	 * The id is the handler's fully qualified class name, so moving or renaming
	 * MessageReportHandler changes the report id.
	 */
	public static final String REPORT_ID = MessageReportHandler.class.getName();

    public static final String REPORT_NAME = "messageReport";
    
    //Display names for each message status.
	private static EnumMap<MessageStatus, String> MessageStatusMap = new EnumMap<MessageStatus, String>(MessageStatus.class);

	static {
		
		// Display names must stay distinct, because getMessageStatusCode reverses this map by
		// text. A status left out here displays as an empty string and cannot be looked up back.
		MessageStatusMap.put(MessageStatus.ACTIVE, "Active");
		MessageStatusMap.put(MessageStatus.COMPLETED, "Completed Online");
		MessageStatusMap.put(MessageStatus.DONE, "Declared Complete");
		MessageStatusMap.put(MessageStatus.EXPIRED, "Expired");
		MessageStatusMap.put(MessageStatus.NO_RECIPIENT, "No Recipient");
		MessageStatusMap.put(MessageStatus.REPLACED,"Replaced");
		MessageStatusMap.put(MessageStatus.OBSOLETE, "Obsoleted");
		MessageStatusMap.put(MessageStatus.ESCALATED, "Escalated");

	}
    
    /**
     * Contructor for report data. This just calls parent
     * @param reportCriteria criteria for report
     * @param totalCount total number of items returned in report
     */
    public MessageReportData(ReportCriteria reportCriteria, int totalCount) {
        super(reportCriteria, totalCount);
    }

    /**
     * Never returns null. A null or unmapped status gives an empty string.
     */
    public static String getMessageStatusDisplay(MessageStatus messageStatus)
	{  
	   String messageStatusDisplay = MessageStatusMap.get(messageStatus);
	   messageStatusDisplay = messageStatusDisplay == null ? "" : messageStatusDisplay;
	   
	   return messageStatusDisplay;
	}
    
    /**
     * Reverse lookup by linear scan, with a case-sensitive exact match. Null or unknown text
     * returns null.
     */
    public static MessageStatus getMessageStatusCode(String messageStatusDisplayName)
	{
        for(MessageStatus mss : MessageStatusMap.keySet()){
            if(StringUtils.equals(messageStatusDisplayName, MessageStatusMap.get(mss))){
                return mss;
            }
        }	   
	   return null;
	}

    
    /** 
     * {@inheritDoc}
     * overriding toString to provide a multi-line view of the object
     */
    @Override
    public String toString() {
        // Reflection output includes inherited fields as well as this class's, one per line.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    
}
