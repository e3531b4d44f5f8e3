/*
 * Carries the details of a produced disclosure document as an event: contract and proposal
 * numbers, document type, archive path, the requesting user's identity, role, name and email, an
 * order number and a request time. Every field is filled through setters after construction and
 * read back through matching getters. The event id comes from EventList, sub-validation accepts
 * any field values, and the context map holds at most the contract id.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Event carrying the details of a produced 404a5 disclosure document.
 * 
 */
public class Produced404a5DisclosureDocumentEvent extends EventImpl {

    private static final long serialVersionUID = 1L;
    /**
     * Left at 0 until setContractId is called; it is the only field that can reach the context
     * map.
     */
    private int contractId;
    private int proposalNo;
    private String documentType;
    private String archivePath;
    private String applicationId;
    private String userId;
    private String userIdType;
    private String userRoleCode;
    private String userFirstName;
    private String userLastName;
    private String email;
    private int oosOrderNumber;
    private long requestedTime;

    /**
     * Leaves every field at its Java default, 0 or null, until the setters run.
     */
    public Produced404a5DisclosureDocumentEvent() {
    }

    public Produced404a5DisclosureDocumentEvent(String originatorClass,
            String originatorMethod) {

        super(originatorClass, originatorMethod);
    }

    @Override
    public int provideEventId() {
        // Uses the DISCLOSURE_DETAILS_LOGGING_EVENT entry of EventList, so this event shares that
        // entry's id.
        return EventList.DISCLOSURE_DETAILS_LOGGING_EVENT.getId();
    }

    @Override
    public boolean subValidation() {
        // No field is checked, so an event with contract id 0 and null strings still passes; the
        // context map then simply lacks CONTRACT_ID.
        return true;
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public Map<Context, Object> retrieveContext() {
        Map<Context, Object> context = new HashMap<Context, Object>();
        // A contract id the helper rejects leaves the map empty instead of failing the call.
        if (EventValidationHelper.validateContractId(getContractId())) {
            context.put(Event.Context.CONTRACT_ID, getContractId());
        }
        return context;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public int getProposalNo() {
        return proposalNo;
    }

    public void setProposalNo(int proposalNo) {
        this.proposalNo = proposalNo;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getUserIdType() {
        return userIdType;
    }

    public void setUserIdType(String userIdType) {
        this.userIdType = userIdType;
    }

    public String getUserRoleCode() {
        return userRoleCode;
    }

    public void setUserRoleCode(String userRoleCode) {
        this.userRoleCode = userRoleCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getArchivePath() {
        return archivePath;
    }

    public void setArchivePath(String archivePath) {
        this.archivePath = archivePath;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getRequestedTime() {
        return requestedTime;
    }

    /**
     * Stored as given, with no conversion or range check.
     */
    public void setRequestedTime(long requestedTime) {
        this.requestedTime = requestedTime;
    }

    public int getOosOrderNumber() {
        return oosOrderNumber;
    }

    public void setOosOrderNumber(int oosOrderNumber) {
        this.oosOrderNumber = oosOrderNumber;
    }

}
