/*
 * Carries the data for one participant ACI feature update, plus a four-position trigger string
 * that records which side-effect events the update must fire. Callers fill the fields through the
 * twelve-argument constructor or the setters. They flag events with setEventToTrigger and read the
 * result back as a 'Y'/'N' string with getEventTrigger. isNotEmpty reports whether any update
 * field or flagged event carries a value, and toString hands the whole object to a shared helper.
 */
package com.teldelor.pension.service.contract.valueobject;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.util.Date;

/**
 * 
 * This class contains the triggers to decide which side effect to perform when
 * updating the ACI feature.
 * 
 * Each position of the trigger string stands for one event: 'Y' flags the
 * event to be triggered, 'N' leaves it out.
 * 
 */
public class ParticipantACIFeatureUpdateVO implements Serializable {

	
	/**
	 * Must stay declared above updateTrigger, because field initializers run top to bottom; moved
	 * below it, this would still be null when passed to the StringBuffer constructor, which throws
	 * NullPointerException. Its four characters fix the valid event indexes, 0 to 3.
	 */
	private String NO_EVENT_TRIGGER = "NNNN"; // one 'N' per event
	
	private int contractNumber;
	private String oldDeferralType;
	private String newDeferralType;
	private int deferralPlanLimitAmt;
	private int deferralPlanLimitPct;
	private String aciIndicator;
	private Date annivDate;
	private String appliesTo;
	private int deferralLimitAmt;
	private int deferralLimitPct;
	private int deferralIncreaseAmt;
	private int deferralIncreasePct;
	/**
	 * userIdType, userId and allowParticipantsToChangeAnniversaryDate are not set by the main
	 * constructor and stay null until their setters run. isNotEmpty ignores them, just as it
	 * ignores contractNumber.
	 */
	private String userIdType;
	private String userId;
	private String allowParticipantsToChangeAnniversaryDate; 
	
	/**
	 * Each instance gets its own mutable copy, and it starts as "NNNN" from either constructor
	 * because field initializers run before constructor bodies.
	 */
	private StringBuffer updateTrigger = new StringBuffer(NO_EVENT_TRIGGER);

	public ParticipantACIFeatureUpdateVO(){
		
	}
	
	/**
	 * 
	 * ACI Feature variable main constructor
	 * 
	 */
	public ParticipantACIFeatureUpdateVO( int contractNumber, String oldDeferralType,
			String newDeferralType, int deferralPlanLimitAmt,
			int deferralPlanLimitPct, String aciIndicator, Date annivDate,
			String appliesTo, int deferralLimitAmt, int deferralLimitPct,
			int deferralIncreaseAmt, int deferralIncreasePct) {
		super();
		
		this.contractNumber = contractNumber;
		
		this.oldDeferralType = oldDeferralType;
		this.newDeferralType = newDeferralType;
		this.deferralPlanLimitAmt = deferralPlanLimitAmt;
		this.deferralPlanLimitPct = deferralPlanLimitPct;
		this.aciIndicator = aciIndicator;
		this.annivDate = annivDate;
		this.appliesTo = appliesTo;
		this.deferralLimitAmt = deferralLimitAmt;
		this.deferralLimitPct = deferralLimitPct;
		this.deferralIncreaseAmt = deferralIncreaseAmt;
		this.deferralIncreasePct = deferralIncreasePct;
	}
	
	
	public int getContractNumber() {
		return contractNumber;
	}

	public void setContractNumber(int contractNumber) {
		this.contractNumber = contractNumber;
	}

	public String getAciIndicator() {
		return aciIndicator;
	}

	public void setAciIndicator(String aciIndicator) {
		this.aciIndicator = aciIndicator;
	}

	public Date getAnnivDate() {
		return annivDate;
	}

	public void setAnnivDate(Date annivDate) {
		this.annivDate = annivDate;
	}

	public String getAppliesTo() {
		return appliesTo;
	}

	public void setAppliesTo(String appliesTo) {
		this.appliesTo = appliesTo;
	}

	public int getDeferralIncreaseAmt() {
		return deferralIncreaseAmt;
	}

	public void setDeferralIncreaseAmt(int deferralIncreaseAmt) {
		this.deferralIncreaseAmt = deferralIncreaseAmt;
	}

	public int getDeferralIncreasePct() {
		return deferralIncreasePct;
	}

	public void setDeferralIncreasePct(int deferralIncreasePct) {
		this.deferralIncreasePct = deferralIncreasePct;
	}

	public int getDeferralLimitAmt() {
		return deferralLimitAmt;
	}

	public void setDeferralLimitAmt(int deferralLimitAmt) {
		this.deferralLimitAmt = deferralLimitAmt;
	}

	public int getDeferralLimitPct() {
		return deferralLimitPct;
	}

	public void setDeferralLimitPct(int deferralLimitPct) {
		this.deferralLimitPct = deferralLimitPct;
	}

	public int getDeferralPlanLimitAmt() {
		return deferralPlanLimitAmt;
	}

	public void setDeferralPlanLimitAmt(int deferralPlanLimitAmt) {
		this.deferralPlanLimitAmt = deferralPlanLimitAmt;
	}

	public int getDeferralPlanLimitPct() {
		return deferralPlanLimitPct;
	}

	public void setDeferralPlanLimitPct(int deferralPlanLimitPct) {
		this.deferralPlanLimitPct = deferralPlanLimitPct;
	}

	public String getNewDeferralType() {
		return newDeferralType;
	}

	public void setNewDeferralType(String newDeferralType) {
		this.newDeferralType = newDeferralType;
	}

	public String getOldDeferralType() {
		return oldDeferralType;
	}

	public void setOldDeferralType(String oldDeferralType) {
		this.oldDeferralType = oldDeferralType;
	}


	public String getUserId() {
		return userId;
	}


	public void setUserId(String userId) {
		this.userId = userId;
	}


	public String getUserIdType() {
		return userIdType;
	}


	public void setUserIdType(String userIdType) {
		this.userIdType = userIdType;
	}


	public String getAllowParticipantsToChangeAnniversaryDate() {
		return allowParticipantsToChangeAnniversaryDate;
	}


	public void setAllowParticipantsToChangeAnniversaryDate(
			String allowParticipantsToChangeAnniversaryDate) {
		this.allowParticipantsToChangeAnniversaryDate = allowParticipantsToChangeAnniversaryDate;
	}


	/**
	 * "Flags" the event n (index) to be triggered.
	 * 
	 * @param event
	 */
	public void setEventToTrigger(int event) {

		// Only indexes 0 to 3 pass, one per character of the trigger. A larger index would
		// otherwise fail inside setCharAt with StringIndexOutOfBoundsException.
		if(event < 0 || event > 3) throw new IllegalArgumentException("Out of range fool");
		
		// Flags are only ever set, never cleared, so repeating a call changes nothing. For
		// example, setEventToTrigger(2) turns "NNNN" into "NNYN", and a second call leaves "NNYN".
		updateTrigger.setCharAt(event, 'Y');
	}
		
	public String getEventTrigger() {
		return updateTrigger.toString();
	}
	
	
	public boolean isNotEmpty() {
		boolean isNotEmpty = false;
		// True as soon as any one of these holds: a deferral type, ACI indicator or appliesTo with
		// non-blank text after trim; an annivDate; a limit or increase amount or percentage above
		// zero; or a trigger other than "NNNN". Zero and negative numbers count as empty. So a VO
		// with null strings, zero ints and no flags yields false, while flagging event 0 alone
		// makes it true.
		if (oldDeferralType != null && oldDeferralType.trim().length() > 0 ||
			newDeferralType != null && newDeferralType.trim().length() > 0 ||
			deferralPlanLimitAmt > 0 ||
			deferralPlanLimitPct > 0 ||
			aciIndicator != null && aciIndicator.trim().length() > 0 ||
			annivDate != null ||
			appliesTo != null && appliesTo.trim().length() > 0 ||
			deferralLimitAmt > 0 ||
			deferralLimitPct >0 ||
			deferralIncreaseAmt > 0 ||
			!NO_EVENT_TRIGGER.equals(this.updateTrigger.toString()) ||
			deferralIncreasePct > 0) {
			isNotEmpty = true;
		}
		return isNotEmpty;
	}
	
	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return StaticHelperClass.toString(this);
	}

}
