package com.teldelor.pension.service.order.qdia.util;

import com.teldelor.pension.event.PeopleSoftPostEvent;
import com.teldelor.pension.event.QDIANotificationPackagesMailedEvent;
import com.teldelor.pension.event.client.EventClientUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.order.exception.OrderServiceException;
import com.teldelor.pension.service.order.qdia.valueobject.VendorFeedbackVO;
import com.teldelor.pension.util.BaseEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Utility Class for various Vendor feedback processes
 */
public class VendorFeedbackUtility {
	
	/**
	 * Used for noticeStatusDate: zero-padded year, month and day joined by hyphens.
	 */
	private static final String DATE_FORMAT = "yyyy-MM-dd";
		
	public static final String MAILED = "mailed";
	
	public static final String CANCELLED = "cancelled";
	
	public static final String TRANSMITTED = "transmitted";

	public static final String ORDER_CONFIRMED = "OrderConfirmed";
	
	public static final String MAILED_CONFIRMED = "mailedConf";
	
	public static final String CANCELLED_BY_VENDOR = "Cancelled by Vendor";
	
	
	/**
	 * Generates no XML file; always returns null.
	 * @return null
	 */
	public static String generateXMLFile()  {
		
		return null;
		
	}
	
	/*
	 * Will create the PeopleSoft Event by passing the vendorFeedBackVO details to notify the PeopleSoft
	 */
	public static void firePeopleSoftPostEvent(String messageDetail, long proposalId, int contractId)
            throws SystemException {
        PeopleSoftPostEvent psPostEvent = new PeopleSoftPostEvent();

        psPostEvent.setMessageDetail(messageDetail);
        // The operation code marks this post as a QDIA notification status update.
        psPostEvent.setOperation(PeopleSoftPostEvent.OPERATION.QDIA_NOTIFICATION_STATUS.getOperationCode());
        psPostEvent.setProposalId(proposalId);
        psPostEvent.setContractNo(contractId);
        // This is the same initiator value the other QDIA events use.
        psPostEvent.setInitiator(8L);

        EventClientUtility.getInstance(new BaseEnvironment().getAppId()).prepareAndSendJMSMessage(psPostEvent);
    }
	
	/**
	 * The method will create the QDIA notification packages mailed event
	 * for the Contract given by the Vendor to notify the plansite so that
	 * the information will updated in the plansite accordingly
	 * 
	 * @param vendorFeedbackVO
	 * @throws SystemException
	 */
	public static void fireQDIANotificationPackagesMailedEvent(VendorFeedbackVO vendorFeedbackVO)
			throws SystemException {
		QDIANotificationPackagesMailedEvent event = new QDIANotificationPackagesMailedEvent();

		event.setInitiator(8L);
		event.setContractId(vendorFeedbackVO.getContractNum());
		event.setNotificationsPackagesMailedCount(vendorFeedbackVO.getParticipantCount());
		// The mailed date must be set; getTime on a null date throws, and the event carries epoch
		// milliseconds.
		event.setMailedDate(vendorFeedbackVO.getMailedDate().getTime());

		EventClientUtility.getInstance(new BaseEnvironment().getAppId()).prepareAndSendJMSMessage(
				event);

	}
	
	/**
	 * Generate the NoticeStatus and NoticeStatusDate details of
	 * Vendor Feedback details given from the vendor 
	 * @param vendorFeedbackVO
	 * @return
	 * @throws SystemException
	 * @throws OrderServiceException
	 */

	public static String generateMessageDetail( VendorFeedbackVO vendorFeedbackVO)
			throws SystemException, OrderServiceException {
		
		// For proposal 123 with indicator mailed, the lines read "proposalId" : 123, then
		// "noticeStatus" : "mailed", then "noticeStatusDate" with the received date as yyyy-MM-dd,
		// each followed by a newline.
		StringBuffer messageDetail = new StringBuffer();

		messageDetail.append("\"messageDetail\"");
		messageDetail.append(" ");
		messageDetail.append(":");
		messageDetail.append(" ");
		messageDetail.append("{");
		messageDetail.append("\n");
		messageDetail.append(" ");
		messageDetail.append("\"proposalId\"");
		messageDetail.append(" ");
		messageDetail.append(":");
		messageDetail.append(" ");
		// A null proposal number is appended as the text null, without quotes.
		messageDetail.append(vendorFeedbackVO.getProposalNum());
		messageDetail.append(",");
		messageDetail.append("\n");
		messageDetail.append(" ");
		messageDetail.append("\"noticeStatus\"");
		messageDetail.append(" ");
		messageDetail.append(":");
		messageDetail.append(" ");
		messageDetail.append("\"");
		// A null indicator comes out as the text null between the quotes.
		messageDetail.append(vendorFeedbackVO.getIndicator());
		messageDetail.append("\"");
		messageDetail.append(",");
		messageDetail.append("\n");
		messageDetail.append(" ");
		messageDetail.append("\"noticeStatusDate\"");
		messageDetail.append(" ");
		messageDetail.append(":");
		messageDetail.append(" ");
		messageDetail.append("\"");
		// The received date must be set; formatting a null date throws.
		messageDetail.append(getValideDateFormat(vendorFeedbackVO.getReceivedDate()));
		messageDetail.append("\"");
		messageDetail.append("\n");
		messageDetail.append("}");
		messageDetail.append("\n");
		messageDetail.append("}");
		
		return messageDetail.toString();

	}
	
	
	/**
	 * Return the date according to the formatter specified
	 * @param receivedDate
	 * @return
	 */
	private static String getValideDateFormat(Date receivedDate) {
		// A new formatter per call keeps concurrent callers from sharing one SimpleDateFormat. It
		// uses the default time zone.
		SimpleDateFormat f = new SimpleDateFormat(DATE_FORMAT);
		return f.format(receivedDate);
	}
	
	

}
