package com.teldelor.pension.service.security.messages;

import com.teldelor.pension.model.common.UserID;
import com.teldelor.pension.service.util.message.GeneralMQException;
import com.teldelor.pension.service.util.message.MQException;
import com.teldelor.pension.service.util.message.MQHeaderErrorException;
import com.teldelor.pension.service.util.message.MQNumberFormatException;
import com.teldelor.util.mqseries.parser.InvalidMessageException;

/**
 * Base for parsed MQ replies. The constructor sets ids, parses the header, rejects any header
 * error and only then parses the body, so subclass getters are filled once construction returns.
 */
public abstract class ResponseMessage {
    
    private static final String NO_MQ_ERROR = "0000";
    private LPMessage message;
    /**
     * Stays 0 unless parseResponseMessage sets it.
     */
    private long returnCode = 0;
    private String segmentTypeId;
    private String userType;
	private UserID userID;
    
    /**
     * Creates response object and parses response message.
     * @param aResponseMessage String
     */
    public ResponseMessage(String aResponseMessage)
        throws Throwable {
        // Must run first: parseResponseMessage finds its segment by the id set here.
        this.setTypeIds();

        try {
            this.message = new LPMessage(aResponseMessage);
        } catch (InvalidMessageException ime) {
            // The parser's exception is replaced and its cause is not kept.
            throw new GeneralMQException();
        }

        // A non-zero header code stops construction before the body is parsed.
        this.checkHeaderError(this.message.getErrorCode());

        try {
            this.parseResponseMessage();
        } catch (NumberFormatException nfe) {
            // Only NumberFormatException from body parsing is mapped; it becomes
            // MQNumberFormatException.
            throw new MQNumberFormatException();
        }
    }

    /**
     * Checks for Header errors returned from Character MQ application. These
     * are return codes in the Message Header Errror. Only accepts 0000 as
     * an acceptable error code. Otherwise throws
     * MQHeaderErrorException.
     * @param aErrorCode
     */
    protected void checkHeaderError(String aErrorCode) throws Throwable {
        // A null code throws NullPointerException here.
        if (aErrorCode.equals(NO_MQ_ERROR)) {
            // If a 0000 code skip all following code in this method
            // and return.
            return;
        }

        // A non-zero code must be numeric: "0012" becomes 12. A non-numeric code throws
        // NumberFormatException, which the constructor does not wrap because this call is outside
        // its try.
        int msgCode = (new Integer(aErrorCode)).intValue();
        throw new MQHeaderErrorException(msgCode);
    }
    

    /**
     * Returns the returnCode.
     * @return long
     */
    public long getReturnCode() {
        return returnCode;
    }

    /**
     * Returns the data of this message's segment.
     */
    public String getSegmentData() {
        return (this.message.getSegment(this.getSegmentTypeId()).getData());
    }

    /**
     * Returns the segmentTypeId.
     * @return String
     */
    public String getSegmentTypeId() {
        return segmentTypeId;
    }

    /**
	 * @return the userID
	 */
	public UserID getUserID() {
		return userID;
	}

	/**
	 * @return the userType
	 */
	public String getUserType() {
		return userType;
	}

	protected abstract void parseResponseMessage()
        throws MQException;
    
    /**
     * Sets the return code.
     * @param aCode
     */
    protected void setReturnCode(long aCode) {
        this.returnCode = aCode;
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
    
    /**
	 * @param userID
	 *            the userID to set
	 */
	public void setUserID(UserID userID) {
		this.userID = userID;
	}

	/**
	 * @param userType
	 *            the userType to set
	 */
	public void setUserType(String userType) {
		this.userType = userType;
	}

}
