package com.teldelor.pension.service.security.messages;

import com.teldelor.pension.service.util.message.GeneralMQException;
import com.teldelor.util.mqseries.parser.Message;
import com.teldelor.util.mqseries.parser.MessageSegment;

import java.util.Locale;

/**
 * Base for outgoing MQ requests. The constructor fills in channel, version and type ids and then
 * builds the message header, so every subclass request carries the same header fields.
 */
public abstract class RequestMessage {
    
    public static final String WEB_ACCESS_CHANNEL = "WEB";
    public static final String PROJECT_QUALIFIER = "LP";
    private LPMessage message;
    private String majorTypeId;
    private String minorTypeId;
    private String segmentTypeId;
    private Float messageTypeVersionNumber;
    private String accessChannel;

    /**
     * setTypeIds runs inside this constructor, before any subclass field initializers run, so
     * subclasses may set ids only from static constants.
     */
    public RequestMessage() {
        this.setAccess();
        this.setMTVersionNumber();
        // Must come before createMessage, which reads the major and minor type ids into the
        // header.
        this.setTypeIds();
        this.createMessage();
    }
    
    /**
     * Add the data to this segment.
     * @param aSegmentData
     */
    protected void addSegmentData(String aSegmentData)
        throws GeneralMQException {
        MessageSegment segment = null;

        // The segment is tagged with the id from setTypeIds; if a subclass never set it, the id is
        // null.
        segment = new MessageSegment(
            this.getSegmentTypeId(), 21,
            MessageSegment.VERSION_1, aSegmentData);

        this.message.addSegment(segment);
    }
    
    /**
     * Constructs a new message and populates it with the proper values. 
     */
    public void createMessage() {
        // Assigns a new message, so any segments already added are dropped; call it only before
        // addSegmentData.
        this.message = new LPMessage(PROJECT_QUALIFIER, this.getMajorTypeId(), this.getMinorTypeId(), this.getAccessChannel(), Locale.CANADA,
 								 Message.VERSION_2, this.getMessageTypeVersionNumber());
    }

    /**
     * Returns the accessChannel.
     * @return String
     */
    public String getAccessChannel() {
        return accessChannel;
    }

    /**
     * Returns the majorTypeId.
     * @return String
     */
    public String getMajorTypeId() {
        return majorTypeId;
    }

    /**
     * Gets the message value.
     */
    public LPMessage getMessage() {
        return this.message;
    }

    /**
     * Returns the messageTypeVersionNumber.
     * @return Float
     */
    public Float getMessageTypeVersionNumber() {
        return messageTypeVersionNumber;
    }

    /**
     * Returns the minorTypeId.
     * @return String
     */
    public String getMinorTypeId() {
        return minorTypeId;
    }

    /**
     * Returns the segmentTypeId.
     * @return String
     */
    public String getSegmentTypeId() {
        return segmentTypeId;
    }

    /**
     * Creates a the human to machine access channel value.
     */
    public void setAccess() {
        this.setAccessChannel(WEB_ACCESS_CHANNEL);

    }

    /**
     * Sets the accessChannel.
     * @param aString The accessChannel to set
     */
    public void setAccessChannel(String aString) {
        this.accessChannel = aString;
    }

    /**
     * Set the major type ID for the message.
     * @param aTypeId
     */
    public void setMajorTypeId(String aTypeId) {
        this.majorTypeId = aTypeId;
    }

    /**
     * Sets the messageTypeVersionNumber.
     * @param aNumber The messageTypeVersionNumber to set
     */
    public void setMessageTypeVersionNumber(Float aNumber) {
        this.messageTypeVersionNumber = aNumber;
    }

    /**
     * Set the minor type ID for the message.
     * @param aTypeId
     */
    public void setMinorTypeId(String aTypeId) {
        this.minorTypeId = aTypeId;
    }

    /**
     * Assigns the messages message type version number
     */
    public void setMTVersionNumber() {
        // This type version is VERSION_1, while the message header itself is built with
        // Message.VERSION_2.
        this.setMessageTypeVersionNumber(Message.VERSION_1);
    }

    /**
     * Set the segment type ID.
     * @param aTypeId
     */
    public void setSegmentTypeId(String aTypeId) {
        this.segmentTypeId = aTypeId;
    }

    /**
     * Sets both the minor and major type ID for the message and the segment type
     * ID for the segment if exists.
     */
    public abstract void setTypeIds();
}
