package com.teldelor.pension.service.contract.util;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * This is a wrapper class to be used for the post back message with email details. Contains a list of
 * emailDetails for a given contract_id and submission_id.
 */
public class NotificationEmailValueObject
    implements Serializable
{
    /**
     * Both ids default to 0 until set.
     */
    private int contract_id;    
    private int submission_id;  
    /**
     * Raw list, null until set. The setter stores the given reference and the getter returns that
     * same list.
     */
    private ArrayList emailDetailsList;

    /**
     * @return the contract_id
     */
    public int getContract_id() {
        return contract_id;
    }

    /**
     * @param contract_id the contract_id to set
     */
    public void setContract_id(int contract_id) {
        this.contract_id = contract_id;
    }

    /**
     * @return the submission_id
     */
    public int getSubmission_id() {
        return submission_id;
    }

    /**
     * @param submission_id the submission_id to set
     */
    public void setSubmission_id(int submission_id) {
        this.submission_id = submission_id;
    }

    /**
     * @return the emailDetailsList
     */
    public ArrayList getEmailDetailsList() {
        return emailDetailsList;
    }

    /**
     * @param emailDetailsList the emailDetailsList to set
     */
    public void setEmailDetailsList(ArrayList emailDetailsList) {
        this.emailDetailsList = emailDetailsList;
    }
    
    /**
     * Prints object.
     *
     * @return Object string
     */
    @Override
    public String toString() {
        // Example output: "contract_id=12;submission_id=3;emailDetailsList=null;".
        StringBuffer sb = new StringBuffer();
        sb.append("contract_id=").append(contract_id).append(";");
        sb.append("submission_id=").append(submission_id).append(";");
        sb.append("emailDetailsList=").append(emailDetailsList).append(";");

        return sb.toString();
    }

}
