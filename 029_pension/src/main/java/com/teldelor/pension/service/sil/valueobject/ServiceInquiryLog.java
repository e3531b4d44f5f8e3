package com.teldelor.pension.service.sil.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class ServiceInquiryLog implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final int MAX_COMMENT_LENGTH = 75;
	
	public static class Comment implements Serializable{
		
		private static final long serialVersionUID = 1L;
		private static final int MAX_COMMENT_LENGTH = 1500;
		
		private Integer silrequestNumber;
		private short itemNumber;
		private String userId;
		private String text;
		private Timestamp silCommentTs;

		public short getItemNumber() {
			return itemNumber;
		}

		public void setItemNumber(short itemNumber) {
			this.itemNumber = itemNumber;
		}

		public String getText() {
			return text;
		}

		public void setText(String text) {
			if (text != null) {
				// restrict comments text to max length, padding with spaces
				StringBuilder tmp = new StringBuilder(text);
				tmp.setLength(MAX_COMMENT_LENGTH);

				this.text = tmp.toString().replace('\u0000', ' ');
			}
		}

		public String getUserId() {
			return userId;
		}

		public void setUserId(String userId) {
			this.userId = userId;
		}

		public Timestamp getSilCommentTs() {
			return silCommentTs;
		}

		public void setSilCommentTs(Timestamp silCommentTs) {
			this.silCommentTs = silCommentTs;
		}

		public Integer getSilrequestNumber() {
			return silrequestNumber;
		}

		public void setSilrequestNumber(Integer silrequestNumber) {
			this.silrequestNumber = silrequestNumber;
		}
		
	}

	private Integer silRequestNumber;
	private BigDecimal silNumber;
	//silTypeNumber is always 1 for VCN  (SIL creation)
	private short silTypeNumber;
	
	private String silInquiryTypeCode;
	private Integer contractId;
	
	//A(gent),P(articipant),S(system),N/A
	private String creatorTypeCode;
	
	private String assigneeTypeCode;
	
	//TermCode,Cond,Urgent,Routine
	private String silPriorityCode;
	
	//Withdrawal(WD),Send(S)
	private String silTranTypeCode;
	
	
	private String silSourceCode;	 //VCN
	
	//can be HH(Hold),SH(Send)
	private String silStatusCode;

	private short timeSentCount;
	
	//OCWS Error Type Code GI(Genrated internally), SS(Send Success(), RF(Failed to generate XML)
	private String silErrorTypeCode;

	//OCWS Error Text
	private String silErrorText;
	
	//time stamp for the error 		
	private Timestamp silErrorTs;
	//param 1
	private String silErrorParam1;
	//param 2
	private String silErrorParam2;
	//param 3
	private String silErrorParam3;
	
	private Timestamp createdTs;
	private Timestamp lastUpdatedTs;

	private String clientId;
	private String proposalNo;

	private List<Comment> comments;	//serviceInquiryComment
	
	public String getAssigneeTypeCode() {
		return assigneeTypeCode;
	}
	

	public void setAssigneeTypeCode(String assigneeTypeCode) {
		this.assigneeTypeCode = assigneeTypeCode;
	}
	
		
	public List<Comment> getComments() {
		return comments;
	}

	public void setComments( List<Comment> comments) {
		this.comments = comments;
	}

	public Integer getContractId() {
		return contractId;
	}

	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}

	public String getCreatorTypeCode() {
		return creatorTypeCode;
	}

	public void setCreatorTypeCode(String creatorTypeCode) {
		this.creatorTypeCode = creatorTypeCode;
	}
	
	//begin silError* get/set
	public String getSilErrorParam1() {
		return silErrorParam1;
	}

	public void setSilErrorParam1(String silErrorParam1) {
		this.silErrorParam1 = silErrorParam1;
	}


	public String getSilErrorParam2() {
		return silErrorParam2;
	}


	public void setSilErrorParam2(String silErrorParam2) {
		this.silErrorParam2 = silErrorParam2;
	}


	public String getSilErrorParam3() {
		return silErrorParam3;
	}


	public void setSilErrorParam3(String silErrorParam3) {
		this.silErrorParam3 = silErrorParam3;
	}	
	
	public Timestamp getSilErrorTs() {
		return silErrorTs;
	}
	
	public void setSilErrorTs(Timestamp silErrorTs) {
		this.silErrorTs = silErrorTs;
	}
	
	public String getSilErrorTypeCode() {
		return silErrorTypeCode;
	}

	public void setSilErrorTypeCode(String silErrorTypeCode) {
		this.silErrorTypeCode = silErrorTypeCode;
	}
	//end silError* get/set
	
	
	public BigDecimal getSilNumber() {
		return silNumber;
	}

	public void setSilNumber(BigDecimal silNumber) {
		this.silNumber = silNumber;
	}

	public String getSilPriorityCode() {
		return silPriorityCode;
	}

	public void setSilPriorityCode(String silPriorityCode) {
		this.silPriorityCode = silPriorityCode;
	}

	public Integer getSilRequestNumber() {
		return silRequestNumber;
	}

	public void setSilRequestNumber(Integer silRequestNumber) {
		this.silRequestNumber = silRequestNumber;
	}

	public String getSilSourceCode() {
		return silSourceCode;
	}

	public void setSilSourceCode(String silSourceCode) {
		this.silSourceCode = silSourceCode;
	}

	public String getSilStatusCode() {
		return silStatusCode;
	}

	public void setSilStatusCode(String silStatusCode) {
		this.silStatusCode = silStatusCode;
	}
		

	public String getSilTranTypeCode() {
		return silTranTypeCode;
	}

	public void setSilTranTypeCode(String silTranTypeCode) {
		this.silTranTypeCode = silTranTypeCode;
	}

	public short getSilTypeNumber() {
		return silTypeNumber;
	}

	public void setSilTypeNumber(short silTypeNumber) {
		this.silTypeNumber = silTypeNumber;
	}
	
	

	public short getTimeSentCount() {
		return timeSentCount;
	}

	public void setTimeSentCount(short timeSentCount) {
		this.timeSentCount = timeSentCount;
	}

	public void addComment(Comment comment){
		if (comments == null){
			//three is a decent size to begin with
			comments = new ArrayList<Comment>(3);
		}	
		
		comments.add( comment );
	}

	public void addComment(String userId, String text){
		if (comments == null){
			//three is a decent size to begin with
			comments = new ArrayList<Comment>(3);
		}	
	
		int textSegmentLength;
		
		//trim marks off white spaces etc.
		text = StringUtils.trimToEmpty( text );
		
		while (text.length() > 0){
			textSegmentLength = text.length() > MAX_COMMENT_LENGTH ? MAX_COMMENT_LENGTH :text.length();
			Comment comment = new Comment();
			comment.setItemNumber((short)(comments.size() + 1) );
			comment.setUserId( userId );
			comment.setText( text.substring(0, textSegmentLength) );
			comments.add( comment );
			//remove the part already added as a comment
			text = StringUtils.trimToEmpty( text.substring(textSegmentLength) );
		}
	}

	public String getSilInquiryTypeCode() {
		return silInquiryTypeCode;
	}


	public void setSilInquiryTypeCode(String silInquiryTypeCode) {
		this.silInquiryTypeCode = silInquiryTypeCode;
	}

	public String getSilErrorText() {
		return silErrorText;
	}


	public void setSilErrorText(String silErrorText) {
		this.silErrorText = silErrorText;
	}


	public Timestamp getCreatedTs() {
		return createdTs;
	}


	public void setCreatedTs(Timestamp createdTs) {
		this.createdTs = createdTs;
	}


	public Timestamp getLastUpdatedTs() {
		return lastUpdatedTs;
	}


	public void setLastUpdatedTs(Timestamp lastUpdatedTs) {
		this.lastUpdatedTs = lastUpdatedTs;
	}

	public String getClientId() {
		return clientId;
	}


	public void setClientId( String clientId) {
		this.clientId = clientId;
	}


	public String getProposalNo() {
		return proposalNo;
	}


	public void setProposalNo(String proposalNo) {
		this.proposalNo = proposalNo;
	}

}
