package com.teldelor.pension.service.account.message;

import com.teldelor.pension.service.util.message.MQException;
import com.teldelor.pension.service.util.message.MQReader;
import com.teldelor.pension.service.util.message.MQWriter;
import com.teldelor.util.mqseries.parser.InvalidMessageException;
import com.teldelor.util.mqseries.parser.MessageSegment;

/**
 * Represents an EZK segment 2062 (Loan Activity History) request message.
 */
public class LoanActivityHistoryRequestMessage extends AbstractEZkMessage {
	public static final String TYPE_ID_MAJOR = "0510";
	public static final String TYPE_ID_MINOR = "0002";
	public static final String SEGMENT_ID_REQUEST = "2062";
	public static final String TABLE_LIMIT = "0500";
	public static final Float MESSAGE_TYPE_VERSION_NUMBER = new Float(2.0);
	
	private String contractNumber;
	private String participantSSN;
    private int loanNumber;
    
	
  
    /**
     * Constructor taking the request message text.
     * 
     * @param requestMessage the request message.
     * @throws InvalidMessageException
     */
    public LoanActivityHistoryRequestMessage(String requestMessage) throws InvalidMessageException {
    	super(requestMessage, SEGMENT_ID_REQUEST);
    }
    
    /**
     * Constructor that accepts the data required for this request.
     * 
     * @param contractNumber The contract number for this request
	 * @param participantSSN The Participant SSN
	 * @param loanNumber The Loan Identifier
     * @throws MQException
     */
    public LoanActivityHistoryRequestMessage(String contractNumber, String participantSSN,
                                             int loanNumber) throws MQException {
        super(TYPE_ID_MAJOR, TYPE_ID_MINOR, SEGMENT_ID_REQUEST, MESSAGE_TYPE_VERSION_NUMBER, 
                "WEB");
        this.contractNumber = contractNumber;
        this.participantSSN = participantSSN;
        this.loanNumber = loanNumber;
    }

    /**
     * This method formats the data into a Message.
	 * 
	 * @return returns the formatted message.
	 */
    protected String formatSegmentData() { 
    	   MQWriter writer = new MQWriter();
	        
	        writer.write(contractNumber, 7, true);	          
	        writer.write(participantSSN, 9);
	        writer.write(loanNumber, 3);
	        writer.write(TABLE_LIMIT);

	        return writer.toString();     
        
    }
    
    
  
    /**
     * This method reads through the parameters passed and assigns the required data
     */
    protected void parseSegmentData(MessageSegment segment) throws MQException {
         MQReader reader = new MQReader(segment.getData());
         
         contractNumber = reader.readString(7);
         participantSSN = reader.readString(9);
         loanNumber = reader.readInt( 3 );
         
        
      }
    
}
