/*
 * Builds the outgoing MQ request segment that asks for proposal documents, filling its fields from
 * SalesPrintRequestData, configured properties and a JNDI-bound entry user id. The constructor
 * sets every field, formatSegmentData writes them as fixed-width text in item order 4 to 8, and
 * parseSegmentData reads back only the proposal number. getDoctype serves the constructor and
 * prependZeros serves the formatter.
 */
package com.teldelor.pension.service.salesPrint.template.message;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.salesPrint.util.SalesPrintServiceProperties;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;
import com.teldelor.pension.service.util.message.LPMessage;
import com.teldelor.pension.service.util.message.MQException;
import com.teldelor.pension.service.util.message.MQReader;
import com.teldelor.pension.service.util.message.MQWriter;
import com.teldelor.util.mqseries.parser.MessageSegment;

import java.util.List;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.configuration.ConfigurationException;

public class DocumentRequestMessage  extends LPMessage {

	private static final long serialVersionUID = 12345678645L;
	  /* required Message Segment Field  item number 4 */
	  protected static final int PROPOSAL_NUMBER_MAX_LENGTH = 10;

	  /* required Message Segment Field  item number 5 */
	  protected static final int DOCUMENT_TYPE_MAX_LENGTH = 1;

	  /* required Message Segment Field  item number 6 */
	  protected static final int PRICE_SUM_IND_MAX_LENGTH = 1;

	  /* optional Message Segment Field  item number 7 */
	  protected static final int PRODUCER_NAME_MAX_LENGTH = 30;

	  /* optional Message Segment Field item number 8 */
	  protected static final int VERSION_NO_MAX_LENGTH = 9;

	  /*   required Message Segment Field  item number 4 */
	    private String proposalNumber;

	  /* required Message Segment Field  item number 5 */
	  private String documentType;

	  /* required Message Segment Field  item number 6 */
	  private String priceSumInd;

	  /* optional Message Segment Field  item number 8 */
	  private String versionNo;
	  
	  private String producerName;

	  /* DocTypeInd */
	  private static final String DOCUMENT_TYPE_S = "S";
	  private static final String DOCUMENT_TYPE_C = "C";
	  private static final String DOCUMENT_TYPE_B = "B";

	/**
	 * The super call must come first, so the type ids, request segment id and version are read
	 * from SalesPrintServiceProperties inline; VERSION_2 is chosen when the request carries the PS
	 * import indicator, VERSION_1 otherwise.
	 */
	public DocumentRequestMessage(SalesPrintRequestData requestData) throws MQException, ConfigurationException, SystemException {
		super(SalesPrintServiceProperties.getInstance().getString("mq.type.id.major"),
		          SalesPrintServiceProperties.getInstance().getString("mq.type.id.minor"),
		          SalesPrintServiceProperties.getInstance().getString("mq.segment.id.request"),
		          requestData.isPsImportIndicator()? VERSION_2 : VERSION_1,
		          "WEB");
		 
		
		SalesPrintServiceProperties salesPrintServiceProperties = SalesPrintServiceProperties.getInstance();
		 String mqEnteryUserId ;
		    // The entry user id is looked up under the JNDI name oos.mq.entryUserId on each
		    // construction; a lookup failure is rethrown as SystemException, so no message is
		    // built without it.
		    try {
		        InitialContext ctx = new InitialContext();
		        mqEnteryUserId = (String) ctx.lookup("oos.mq.entryUserId");

		      }
		      catch (NamingException e) {
		        throw new SystemException(e, " Exception occur while  trying to read the value for " +
		            "oos.mq.entryUserId" + " from the Name space binding::");
		      }
		      // The looked-up id goes through MQWriter.padString with width 12 and a space fill
		      // before being set.
		      setEntryUserId(new MQWriter().padString(mqEnteryUserId, 12, ' ', false));
		    
		    this.proposalNumber = requestData.getProposalNo().toString();
		    this.documentType = getDoctype(requestData);
		    // The price sum indicator is Y only when the selection list contains CF; the same list
		    // also drives documentType.
		    this.priceSumInd = requestData.getDocumentSelectionList().contains("CF") ? "Y" : "N" ;
		    this.versionNo = salesPrintServiceProperties.getString("mq.versionNo");
		    this.producerName = salesPrintServiceProperties.getString("mq.producerName");
	    
	}

	public String getProposalNumber() {
		return proposalNumber;
	}

	public void setProposalNumber(String proposalNumber) {
		this.proposalNumber = proposalNumber;
	}

	@Override
	protected String formatSegmentData() {
		MQWriter writer = new MQWriter();
		// Write order fixes the segment layout: proposal number, document type, price sum
		// indicator, producer name, version number, matching items 4 to 8. The proposal number is
		// zero-filled to 10 characters first.
		writer.write(prependZeros(this.proposalNumber, PROPOSAL_NUMBER_MAX_LENGTH), PROPOSAL_NUMBER_MAX_LENGTH);
		writer.write(this.documentType, DOCUMENT_TYPE_MAX_LENGTH);
		writer.write(this.priceSumInd, PRICE_SUM_IND_MAX_LENGTH);
		writer.write(this.producerName, PRODUCER_NAME_MAX_LENGTH);
		writer.write(this.versionNo, VERSION_NO_MAX_LENGTH);
		return writer.toString();
	}

	@Override
	protected void parseSegmentData(MessageSegment segment) throws MQException {
		MQReader reader = new MQReader(segment.getData());
		// Only the proposal number is taken from the segment; the other fields are not read from
		// it.
		this.proposalNumber = reader.readString(PROPOSAL_NUMBER_MAX_LENGTH);
	}

	private String getDoctype(final SalesPrintRequestData requestData) {
		List<String> selection = requestData.getDocumentSelectionList();
		final String documentType ;
			// A single-entry list of S gives S, and a single-entry list of P gives C; any other
			// list, including null, empty or one holding both S and P, gives B.
			if(selection != null && selection.contains("S") && selection.size() == 1) {
				documentType = DOCUMENT_TYPE_S; //SUMMARY 
			}else if(selection != null && selection.contains("P") && selection.size() == 1) {
				documentType = DOCUMENT_TYPE_C; //PS_ONLY
			}
			else {
				documentType = DOCUMENT_TYPE_B; // BOTH 
			}
		return documentType;

	}
	private String prependZeros(final String proposalNo, int proposalNumberMaxLength) {
        // Example: 123 with a maximum of 10 gets seven zeros, giving 0000000123; a value already
        // 10 or more characters long is returned unchanged, not cut.
        if(proposalNo.length() < proposalNumberMaxLength){
          StringBuffer zeros = new StringBuffer();
          for(int i =0 ; i< proposalNumberMaxLength - proposalNo.length(); i++){
            zeros.append("0");
          }
          return zeros+ proposalNo;
        }
        return proposalNo;
	}

}
