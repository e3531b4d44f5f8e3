/*
 * Describes one call-tracking record for a participant: contract number, id, plain and masked SSN
 * strings, main and specific concern text, date of birth and three call-center figures. Records
 * can nest, because each one holds a map from string keys to further records of the same type. The
 * class is Serializable, so the map and each record in it are written along with the outer object.
 */
package com.teldelor.pension.planreview.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class CallTrackingVo implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private int contractNo;
	private int participantID;
	private String participantSSN;
	private String participantmaskedSSN;
	private String mainconcernDesc;
	private String specificconcernDesc;
	private Date prtDob;
	
	/**
	 * Declared as HashMap but created as a LinkedHashMap, so the default map keeps keys in the
	 * order they were first put. The getter returns this same instance, so callers fill it in
	 * place. The setter may swap in a plain HashMap, which has no such order.
	 */
	private HashMap<String, CallTrackingVo> participantSSNMap = new LinkedHashMap<String, CallTrackingVo>();
	
	/**
	 * The three call-center figures start at BigDecimal.ZERO, so a record that never gets them
	 * reads zero instead of null.
	 */
	private BigDecimal CALL_CENTER_USAGE_PARTICIPANT_CNT = BigDecimal.ZERO;
	private BigDecimal CALL_CENTER_USAGE_PARTICIPANT_PCT = BigDecimal.ZERO;
	private BigDecimal CALL_CENTER_TRANSACTIONS_PARTICIPANT_PCT = BigDecimal.ZERO;

	public int getContractNo() {
		return contractNo;
	}

	public void setContractNo(int contractNo) {
		this.contractNo = contractNo;
	}

	public int getParticipantID() {
		return participantID;
	}

	public void setParticipantID(int participantID) {
		this.participantID = participantID;
	}

	public String getParticipantSSN() {
		return participantSSN;
	}

	public void setParticipantSSN(String participantSSN) {
		this.participantSSN = participantSSN;
	}

	public String getParticipantmaskedSSN() {
		return participantmaskedSSN;
	}

	public void setParticipantmaskedSSN(String participantmaskedSSN) {
		this.participantmaskedSSN = participantmaskedSSN;
	}

	public String getMainconcernDesc() {
		return mainconcernDesc;
	}

	public void setMainconcernDesc(String mainconcernDesc) {
		this.mainconcernDesc = mainconcernDesc;
	}

	public String getSpecificconcernDesc() {
		return specificconcernDesc;
	}

	public void setSpecificconcernDesc(String specificconcernDesc) {
		this.specificconcernDesc = specificconcernDesc;
	}

	public Date getPrtDob() {
		return prtDob;
	}

	public void setPrtDob(Date prtDob) {
		this.prtDob = prtDob;
	}

	public HashMap<String, CallTrackingVo> getParticipantSSNMap() {
		return participantSSNMap;
	}

	public void setParticipantSSNMap(
			HashMap<String, CallTrackingVo> participantSSNMap) {
		this.participantSSNMap = participantSSNMap;
	}

	public BigDecimal getCALL_CENTER_USAGE_PARTICIPANT_CNT() {
		return CALL_CENTER_USAGE_PARTICIPANT_CNT;
	}

	public void setCALL_CENTER_USAGE_PARTICIPANT_CNT(
			BigDecimal cALLCENTERUSAGEPARTICIPANTCNT) {
		CALL_CENTER_USAGE_PARTICIPANT_CNT = cALLCENTERUSAGEPARTICIPANTCNT;
	}

	public BigDecimal getCALL_CENTER_USAGE_PARTICIPANT_PCT() {
		return CALL_CENTER_USAGE_PARTICIPANT_PCT;
	}

	public void setCALL_CENTER_USAGE_PARTICIPANT_PCT(
			BigDecimal cALLCENTERUSAGEPARTICIPANTPCT) {
		CALL_CENTER_USAGE_PARTICIPANT_PCT = cALLCENTERUSAGEPARTICIPANTPCT;
	}

	public BigDecimal getCALL_CENTER_TRANSACTIONS_PARTICIPANT_PCT() {
		return CALL_CENTER_TRANSACTIONS_PARTICIPANT_PCT;
	}

	public void setCALL_CENTER_TRANSACTIONS_PARTICIPANT_PCT(
			BigDecimal cALLCENTERTRANSACTIONSPARTICIPANTPCT) {
		CALL_CENTER_TRANSACTIONS_PARTICIPANT_PCT = cALLCENTERTRANSACTIONSPARTICIPANTPCT;
	}
	
}
