/*
 * Holds one employee profile record: its numeric profile id, the id of the challenge question last
 * asked, and who created and last updated it and when. It has plain getters and setters only, with
 * no checks or derived values.
 */
package com.teldelor.pension.service.security.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

public class EmployeeUser implements Serializable {
    private BigDecimal profileId = null;

    private Integer lastAskedChallQuesId = null;

    private Timestamp createdTS = null;

    /**
     * The two user-id strings start as empty strings, while every other field starts as null. An
     * unset creator or updater therefore reads as "" rather than null.
     */
    private String createdUserId = "";

    private Timestamp lastUpdatedTS = null;

    private String lastUpdatedUserId = "";

    public BigDecimal getProfileId() {
        return this.profileId;
    }

    public void setProfileId(BigDecimal profileId) {
        this.profileId = profileId;
    }

    public Integer getLastAskedChallQuesId() {
        return this.lastAskedChallQuesId;
    }

    public void setLastAskedChallQuesId(Integer lastAskedChallQuesId) {
        this.lastAskedChallQuesId = lastAskedChallQuesId;
    }

    public Timestamp getCreatedTS() {
        return this.createdTS;
    }

    public void setCreatedTS(Timestamp createdTS) {
        this.createdTS = createdTS;
    }

    public String getCreatedUserId() {
        return this.createdUserId;
    }

    public void setCreatedUserId(String createdUserId) {
        this.createdUserId = createdUserId;
    }

    public Timestamp getLastUpdatedTS() {
        return this.lastUpdatedTS;
    }

    public void setLastUpdatedTS(Timestamp lastUpdatedTS) {
        this.lastUpdatedTS = lastUpdatedTS;
    }

    public String getLastUpdatedUserId() {
        return this.lastUpdatedUserId;
    }

    public void setLastUpdatedUserId(String lastUpdatedUserId) {
        this.lastUpdatedUserId = lastUpdatedUserId;
    }

}
