package com.teldelor.pension.service.account.message;

import com.teldelor.pension.service.util.message.MQException;
import com.teldelor.pension.service.util.message.MQReader;
import com.teldelor.pension.service.util.message.MQWriter;
import com.teldelor.util.mqseries.parser.InvalidMessageException;
import com.teldelor.util.mqseries.parser.MessageSegment;

import java.util.Date;

/**
 * AutomatedRebalanceUpdateResponseMessage
 * 
 */
public class AutomatedRebalanceUpdateResponseMessage extends AbstractEZkMessage {
	
	/**
	 * Message Automated Rebalance Update Response Message Segment Ids
	 */
	public static final String TYPE_ID_MAJOR = "0514";

	public static final String TYPE_ID_MINOR = "0001";

	/*
	 * Segment Id Response
	 */
	public static final String SEGMENT_ID_RESPONSE = "2099";

	/**
	 * Return Code responses	
	 */
	public static final int RETURN_CODE_DATABASE_UPDATED_BY_ANOTHER_USER = 1273;

	public static final int RETURN_CODE_CONTRACT_DOES_NOT_EXIST_ON_DATABASE = 1015;
	
	public static final int RETURN_CODE_PARTICIPANT_DOES_NOT_EXIST_ON_DATABASE = 1230;
	
	public static final int RETURN_CODE_CONTRACT_STATUS_DOES_NOT_PERMIT_ACCESS  = 1098;
	
	public static final int RETURN_CODE_PARTICIPANT_STATUS_DOES_NOT_PERMIT_ACCESS = 1099;
	
	public static final int RETURN_CODE_UPDATE_SUCCESSFUL = 8542;
	
	public static final int RETURN_CODE_INVALID_AUTO_RB_INDICATOR = 5477;
	
	public static final int RETURN_CODE_PARTICIPANT_GIFL_SELECTED_AUTO_RB_INDICATOR = 9896;

	private String contractNumber;
	
	private String participantID;
	
	/**
	 * Holds 0 until setReturnCode or parseSegmentData sets it. 0 matches none of the named codes.
	 */
	private int autoRebalanceUpdateReturnCode;
	
	private Date autoRebalanceStartDate;
	
	private Date nextAutoRebalanceDate;
	
	private String autoRebalanceTimeStamp;	
	
	/**
	 * Builds an empty response to be filled through setters and written with formatSegmentData.
	 */
	public AutomatedRebalanceUpdateResponseMessage() throws MQException{
		super(TYPE_ID_MAJOR, TYPE_ID_MINOR, SEGMENT_ID_RESPONSE);
	}
	
	/**
	 * Parses a received response; fields are set by parseSegmentData.
	 */
	public AutomatedRebalanceUpdateResponseMessage(String message)
			throws InvalidMessageException {
		super(message, SEGMENT_ID_RESPONSE);
	}
	
	/**
	 * Sets the contract number
	 * @param contractNumber the contract number for this response
	 */
	public void setContractNumber(String contractNumber){
		this.contractNumber = contractNumber;
	}
	/**
	 * Gets the contract number
	 * @return the contract number for this response
	 */
	public String getContractNumber(){
		return this.contractNumber;
	}
	/**
	 * Sets the participant ID
	 * @param participantID the participant ID for the specified participant
	 */
	public void setParticipantID(String participantID){
		this.participantID = participantID;
	}
	/**
	 * Gets the participant ID
	 * @return the participant ID for the specified participant
	 */
	public String getParticipantID(){
		return this.participantID;
	} 
	/**
	 * Sets the return code from the response message
	 * @param returnCode the return code from the response message
	 */
	public void setReturnCode(int returnCode){
		this.autoRebalanceUpdateReturnCode = returnCode;
	}
	/**
	 * Gets the return code from the response message
	 * @return the return code from the response message
	 */
	public int getReturnCode(){
		return this.autoRebalanceUpdateReturnCode;
	}
	
	/**
	 * Sets the auto rebalance start date
	 */
	 public void setAutoRebalanceStartDate(Date autoRebalanceStartDate){
		 this.autoRebalanceStartDate = autoRebalanceStartDate;
	 }
	 /**
	  * Gets the auto rebalance start date
	  */
	 public Date getAutoRebalanceStartDate(){
		 return this.autoRebalanceStartDate;
	 }
	 
	 /**
	  * Sets the next auto rebalance date
	  */
	 public void setNextAutoRebalanceDate(Date nextAutoRebalanceDate){
		 this.nextAutoRebalanceDate = nextAutoRebalanceDate;
	 }

	 /**
	  *  Gets the next auto rebalance date
	  */
	 public Date getNextAutoRebalanceDate(){
		 return this.nextAutoRebalanceDate;
	 }
	 
	 /**
	  * Sets the auto rebalance time stamp
	  */
	 public void setAutoRebalanceTimeStamp(String autoRebalanceTimeStamp){
		 this.autoRebalanceTimeStamp = autoRebalanceTimeStamp;
	 }
	 /**
	  * Gets the auto rebalance time stamp
	  */
	 public String getAutoRebalanceTimeStamp(){
		 return this.autoRebalanceTimeStamp;
	 }
	 
	    /**
	     * @see com.teldelor.pension.service.util.message.LPMessage#parseSegmentData()
	     */
	    protected void parseSegmentData(MessageSegment segment) throws MQException
	    {
	        MQReader reader = new MQReader(segment.getData());
	    	// Layout: contract number (7), participant id (9), return code (4 digits), start date,
	    	// next rebalance date, timestamp (26). formatSegmentData writes the same order.
	    	this.setContractNumber(reader.readString(CONTRACT_NUMBER_MAX_LENGTH));
	    	this.setParticipantID(reader.readString(PARTICIPANT_ID_LENGTH));
	    	// The 4-character code is read as an int, for example "1015" gives
	    	// RETURN_CODE_CONTRACT_DOES_NOT_EXIST_ON_DATABASE.
	    	this.setReturnCode(reader.readInt(RETURN_CODE_LENGTH));
	    	this.setAutoRebalanceStartDate(reader.readDate());
	    	this.setNextAutoRebalanceDate(reader.readDate());
	    	this.setAutoRebalanceTimeStamp(reader.readString(AUTOMATED_REBALANCE_TIME_STAMP_LENGTH));
	    }
	    
	    protected String formatSegmentData()
	    {
	        MQWriter writer = new MQWriter();
	        
	        // Contract number is right justified with its padding first, as in the request
	        // message.
	        writer.write(this.getContractNumber(), CONTRACT_NUMBER_MAX_LENGTH, R_JUSTIFY);
	        writer.write(this.getParticipantID(), PARTICIPANT_ID_LENGTH);
	        // The return code takes 4 characters, so only codes up to 9999 fit.
	        writer.write(this.getReturnCode(), RETURN_CODE_LENGTH);
	        // Dates carry no explicit width; the MQWriter date format must match what
	        // MQReader.readDate expects.
	        writer.write(this.getAutoRebalanceStartDate());
	        writer.write(this.getNextAutoRebalanceDate());
	        writer.write(this.getAutoRebalanceTimeStamp(), AUTOMATED_REBALANCE_TIME_STAMP_LENGTH);
	        return writer.toString();
	    }
}
