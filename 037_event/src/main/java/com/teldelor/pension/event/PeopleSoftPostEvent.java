/*
 * Carries a message for posting to PeopleSoft: a message detail string, an operation name, a
 * proposal id and a contract number. Validation only requires the message detail to be non-null.
 * The context map is always empty, so handlers read every field from the event itself. The nested
 * OPERATION enum pairs each constant with its code string.
 */
package com.teldelor.pension.event;

import java.util.HashMap;
import java.util.Map;

public class PeopleSoftPostEvent extends EventImpl {
    private static final long serialVersionUID = 1L;
    
    private String messageDetail;
    private String operation;
    
    private long proposalId;
    private int contractNo;
    
    public PeopleSoftPostEvent() {
        super();
        // Only the no-argument constructor sets the recovery id to -1; the other constructors
        // leave it as the superclass sets it.
        setRecoveryId(-1L);
    }

    public long getProposalId() {
        return proposalId;
    }

    public void setProposalId(long proposalId) {
        this.proposalId = proposalId;
    }

    /**
     * @param originatorClass
     * @param originatorMethod
     */
    public PeopleSoftPostEvent(String originatorClass, String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    /**
     * @param originatorClass
     * @param originatorMethod
     * @param originalEventJmsMessageId
     */
    public PeopleSoftPostEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {
        super(originatorClass, originatorMethod, originalEventJmsMessageId);
    }

    /* (non-Javadoc)
     * @see com.teldelor.pension.event.EventImpl#provideEventId()
     */
    public int provideEventId() {
        return EventList.PEOPLE_SOFT_POST_EVENT.getId();
    }

    /* (non-Javadoc)
     * @see com.teldelor.pension.event.EventImpl#subValidation()
     */
    public boolean subValidation() {
        // Only null is rejected, so an empty string passes; operation, proposalId and contractNo
        // are not checked at all.
        return messageDetail != null;
    }

    /* (non-Javadoc)
     * @see com.teldelor.pension.event.Event#getVersion()
     */
    public String getVersion() {
        return "1.0";
    }

    /* (non-Javadoc)
     * @see com.teldelor.pension.event.EventImpl#retrieveContext()
     */
    public Map<Context, Object> retrieveContext() {
        return new HashMap<Context, Object>();
    }

    public String getMessageDetail() {
        return messageDetail;
    }

    /**
     * The value is stored exactly as given; nothing in this class parses or checks its format.
     */
    public void setMessageDetail(String jsonMessageData) {
        this.messageDetail = jsonMessageData;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    /**
     *Operations for PeopleSoft
     */
    public enum OPERATION {
        /**
         * Each constant's code differs from its name; for example, QDIA_MAILED_OVERDUE maps to
         * "mailedOverDue". Nothing ties the event's String operation field to this enum, so
         * setOperation accepts any string.
         */
        CONTRACT_STATUS_CHANGE("contractStatusChange"),CSF_CHANGE("csfChange"), QDIA_NOTIFICATION_STATUS("qdiaNotificationStatus"), QDIA_MAILED_OVERDUE("mailedOverDue"), 
        CONVERSION_NOTIFICATION_STATUS("conversionNotifPackageStatus");
        
        private OPERATION(String operationCode) {
            this.operationCode = operationCode;
        }
        
        private String operationCode;

        public String getOperationCode() {
            return operationCode;
        }
    }

    public int getContractNo() {
        return contractNo;
    }

    public void setContractNo(int contractNo) {
        this.contractNo = contractNo;
    }

}
