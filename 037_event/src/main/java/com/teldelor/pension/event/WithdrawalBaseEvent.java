/*
 * Shared parent of the withdrawal state events. Subclasses forward their constructor arguments
 * here, and the six-argument form copies the initiator and the ids into the inherited participant
 * submission fields.
 */
package com.teldelor.pension.event;

public abstract class WithdrawalBaseEvent extends ParticipantSubmissionEvent{
	
	   private static final long serialVersionUID = 1L;
	   
	    public WithdrawalBaseEvent() {
	    }

	    public WithdrawalBaseEvent(String originatorClass,
	            String originatorMethod) {
	        super(originatorClass, originatorMethod);
	    }

	    public WithdrawalBaseEvent (String originatorClass, String originatorMethod, Integer initiator,
	            Integer submissionId, Integer contractId, Integer participantProfileId) {
	        // Only the originator strings go to the parent; each id is then set separately, so a
	        // null initiator, submissionId or participantProfileId throws on unboxing.
	        super (originatorClass, originatorMethod);
	        this.setInitiator(initiator.intValue());
	        this.setSubmissionId(submissionId.intValue());
	        this.setContractId(contractId);
	        this.setParticipantProfileId(participantProfileId.intValue());
	    }
	    


}
