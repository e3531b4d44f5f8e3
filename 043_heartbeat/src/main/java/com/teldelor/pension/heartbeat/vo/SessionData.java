package com.teldelor.pension.heartbeat.vo;

/**
 * Heartbeat: Value object for session information
 */
public class SessionData implements PingData {
    //
    // Fields
    //
    private String sessionId;
    private String user;
    private String profile;
    /**
     * These three stay 0 until their setters are called; the constructor sets only the strings.
     */
    private long creationTime;
    private long duration;
    private int size;

    //
    // Methods
    //
    public SessionData(String sessionId, String user, String profile) {
        // There are no setters for the three strings, so they are fixed once constructed. A null
        // value prints as "null" in toString.
        this.sessionId = sessionId;
        this.user = user;
        this.profile = profile;
    }

    /**
     * @return Returns the sessionId.
     */
    public String getSessionId() {
        return this.sessionId;
    }

    /**
     * @return Returns the user.
     */
    public String getUser() {
        return this.user;
    }

    /**
     * @return Returns the profile.
     */
    public String getProfile() {
        return this.profile;
    }

    /**
     * @return Returns the creationTime.
     */
    public long getCreationTime() {
        return this.creationTime;
    }

    /**
     * @param creationTime
     *            The creationTime to set.
     */
    public void setCreationTime(long creationTime) {
        this.creationTime = creationTime;
    }

    /**
     * @return Returns the duration.
     */
    public long getDuration() {
        return this.duration;
    }

    /**
     * @param duration
     *            The duration to set.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * @return Returns the size.
     */
    public int getSize() {
        return this.size;
    }

    /**
     * @param pSize
     *            The size to set.
     */
    public void setSize(int pSize) {
        this.size = pSize;
    }

    /**
     * Returns string representation of object
     */
    public String toString() {
        StringBuffer result = new StringBuffer();
        result.append("SessionId = '");
        result.append(this.sessionId);
        result.append("', UserId = '");
        result.append(this.user);
        result.append("', Profile = '");
        result.append(this.profile);
        result.append("', creationTime = ");
        result.append(this.creationTime);
        result.append(", duration = ");
        result.append(this.duration);
        result.append(", size = ");
        result.append(this.size);

        return result.toString();
    }

    /**
     * Returns the ping data as an html string
     */
    public String toHtmlString() {
        // The HTML form is the same plain text as toString, with no markup.
        return toString();
    }
}
