package com.teldelor.pension.service.planReview.jms;

import java.io.Serializable;

/**
 * <p>
 * The class &lt;code&gt;PlanReviewRequset&lt;/code&gt;
 * This is JMS Queue Message Object. Message Producer send this type of message  to the configured JMS queue 
 * and queue deliver this type of message to destination(Topic Subscribers).
 *  
 */
public class PlanReviewRequset implements Serializable {
    /** identifier field */
    private static final long serialVersionUID = -8155531310898910383L;
    /**
     * Default consumer name copied into consumerName for every new request; setConsumerName can
     * replace it per message.
     */
    private static String PR_CONSUMER_NAME = "PlanReviewRequestMDB";

    private String jmsMessageId;
    /**
     * Defaults to false until setRedelivered is called.
     */
    private boolean redelivered;
    private String requestID;
    private String activityID;
    private String originatorClass;
    private String originatorMethod;
    /**
     * A new request is addressed to PR_CONSUMER_NAME unless setConsumerName overwrites it, which
     * may also set it to null.
     */
    private String consumerName = PR_CONSUMER_NAME;
    private String initiator;


    private String documentId;
    private String sessionId;
    private String contractId;
    private String highResolutionCoverImageUncPath;
    private String lowResolutionCoverImageUncPath;
    private String highResolutionCmaCoverImagePath;
    private String lowResolutionCmaCoverImagePath;
    private String brokerSellerId;
    
    /**
     * Defaults to false. It is not included in toString.
     */
    private boolean nmlFlag;

    /**
     * Constructs a <code>PlanReviewRequset</code> with no initial value.
     */
    public PlanReviewRequset() {
    }

    /**
     * @return the jmsMessageId
     */
    public String getJmsMessageId() {
        return jmsMessageId;
    }

    /**
     * @param jmsMessageId the jmsMessageId to set
     */
    public void setJmsMessageId(String jmsMessageId) {
        this.jmsMessageId = jmsMessageId;
    }

    /**
     * @return the redelivered
     */
    public boolean isRedelivered() {
        return redelivered;
    }

    /**
     * @param redelivered the redelivered to set
     */
    public void setRedelivered(boolean redelivered) {
        this.redelivered = redelivered;
    }

    /**
     * @return the requestID
     */
    public String getRequestID() {
        return requestID;
    }

    /**
     * @param requestID the requestID to set
     */
    public void setRequestID(String requestID) {
        this.requestID = requestID;
    }

    /**
     * @return the activityID
     */
    public String getActivityID() {
        return activityID;
    }

    /**
     * @param activityID the activityID to set
     */
    public void setActivityID(String activityID) {
        this.activityID = activityID;
    }

    /**
     * @return the originatorClass
     */
    public String getOriginatorClass() {
        return originatorClass;
    }

    /**
     * @param originatorClass the originatorClass to set
     */
    public void setOriginatorClass(String originatorClass) {
        this.originatorClass = originatorClass;
    }

    /**
     * @return the originatorMethod
     */
    public String getOriginatorMethod() {
        return originatorMethod;
    }

    /**
     * @param originatorMethod the originatorMethod to set
     */
    public void setOriginatorMethod(String originatorMethod) {
        this.originatorMethod = originatorMethod;
    }

    /**
     * @return the consumerName
     */
    public String getConsumerName() {
        return consumerName;
    }

    /**
     * @param consumerName the consumerName to set
     */
    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    /**
     * @return the initiator
     */
    public String getInitiator() {
        return initiator;
    }

    /**
     * @param initiator the initiator to set
     */
    public void setInitiator(String initiator) {
        this.initiator = initiator;
    }
         

    /**
     * High resolution CMA cover image path
     * @return the highResolutionCmaCoverImagePath
     */
    public String getHighResolutionCmaCoverImagePath() {
        return highResolutionCmaCoverImagePath;
    }

    /**
     * @param highResolutionCmaCoverImagePath the highResolutionCmaCoverImagePath to set
     */
    public void setHighResolutionCmaCoverImagePath(
            String highResolutionCmaCoverImagePath) {
        this.highResolutionCmaCoverImagePath = highResolutionCmaCoverImagePath;
    }

    /**
     * Low resolution CMA cover image path.
     * @return the lowResolutionCmaCoverImagePath
     */
    public String getLowResolutionCmaCoverImagePath() {
        return lowResolutionCmaCoverImagePath;
    }

    /**
     * @param lowResolutionCmaCoverImagePath the lowResolutionCmaCoverImagePath to set
     */
    public void setLowResolutionCmaCoverImagePath(
            String lowResolutionCmaCoverImagePath) {
        this.lowResolutionCmaCoverImagePath = lowResolutionCmaCoverImagePath;
    }

    /**
     * gives string representation of class instance properties
     */
    @Override
    public String toString() {
        // Each field goes on its own line, and a null field prints as "null". documentId,
        // sessionId, contractId and nmlFlag do not appear in this text, so log lines built from it
        // will not show them.
        final StringBuffer buff = new StringBuffer();

        // jmsMessageId goes through its getter while the other fields are read directly. The
        // output is the same because the getter only returns the field.
        buff.append("\n[ PlanReviewRequset { jmsMessageId= ").append(this.getJmsMessageId());
        buff.append("\n").append("redelivered= ").append(this.isRedelivered());
        buff.append("\n").append("requestID= ").append(requestID);
        buff.append("\n").append("activityID= ").append(activityID);
        buff.append("\n").append("originatorClass= ")
                .append(originatorClass);
        buff.append("\n").append("originatorMethod= ").append(
                originatorMethod);
        buff.append("\n").append("consumerName= ").append(consumerName);
        buff.append("\n").append("initiator= ").append(initiator);
        buff.append("\n").append("highResolutionCoverImageUncPath= ").append(
                this.highResolutionCoverImageUncPath);
        buff.append("\n").append("lowResolutionCoverImageUncPath= ").append(
                this.lowResolutionCoverImageUncPath);
        buff.append("\n").append("brokerSellerId= ").append(brokerSellerId);
        buff.append("\n").append("highResolutionCmaCoverImagePath= ").append(
                highResolutionCmaCoverImagePath);
        buff.append("\n").append("lowResolutionCmaCoverImagePath= ").append(
                lowResolutionCmaCoverImagePath);

        // Closing marker that pairs with the "[ PlanReviewRequset {" opening, so one request's
        // fields can be told apart in a log.
        buff.append(" } ]");

        return buff.toString();
    }

    /**
     * @return the documentId
     */
    public String getDocumentId() {
        return documentId;
    }

    /**
     * @param documentId the documentId to set
     */
    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    /**
     * @return the sessionId
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * @param sessionId the sessionId to set
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * @return the contractId
     */
    public String getContractId() {
        return contractId;
    }

    /**
     * @param contractId the contractId to set
     */
    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    /**
     * @return the highResolutionCoverImageUncPath
     */
    public String getHighResolutionCoverImageUncPath() {
        return highResolutionCoverImageUncPath;
    }

    /**
     * @param highResolutionCoverImageUncPath the highResolutionCoverImageUncPath to set
     */
    public void setHighResolutionCoverImageUncPath(
            String highResolutionCoverImageUncPath) {
        this.highResolutionCoverImageUncPath = highResolutionCoverImageUncPath;
    }

    /**
     * @return the lowResolutionCoverImageUncPath
     */
    public String getLowResolutionCoverImageUncPath() {
        return lowResolutionCoverImageUncPath;
    }

    /**
     * @param lowResolutionCoverImageUncPath the lowResolutionCoverImageUncPath to set
     */
    public void setLowResolutionCoverImageUncPath(
            String lowResolutionCoverImageUncPath) {
        this.lowResolutionCoverImageUncPath = lowResolutionCoverImageUncPath;
    }

    /** @return the brokerSellerId */
    public String getBrokerSellerId() {
        return brokerSellerId;
    }

    /** @param brokerSellerId  the brokerSellerId to set */
    public void setBrokerSellerId(String brokerSellerId) {
        this.brokerSellerId = brokerSellerId;
    }

    /**
     * @param nmlFlag the nmlFlag to set
     */
    public void setNmlFlag(boolean nmlFlag) {
        this.nmlFlag = nmlFlag;
    }
    
    /**
     * Paired with setNmlFlag. It returns false unless the setter was called with true.
     */
    public boolean isNmlFlag () {
        return nmlFlag;
    } 
}
