package com.teldelor.pension.service.util.message;

/**
 * The abstract class for all response messages received from the APOLLO
 * Host.
 *  
 */
public abstract class ResponseMessage {

    /**
     * Holds the same value as LPMessage.NO_MQ_ERROR but is a separate copy; changing one does not
     * change the other.
     */
    private static final String NO_MQ_ERROR = "0000";

    private LPMessage message;

	private String segmentTypeId, userType, userID;

	public ResponseMessage(String messageText) throws MQException {
    }


    /**
     * Hook for checking the message header values; does nothing by default.
     * 
     * @param errorCode -
     *            the error code taken from the message header
     */
    protected void checkHeaderError(String errorCode)
            throws MQException {
    }
}
