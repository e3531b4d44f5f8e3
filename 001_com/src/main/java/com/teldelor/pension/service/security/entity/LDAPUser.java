package com.teldelor.pension.service.security.entity;

import com.teldelor.pension.security.PasswordDigest;

import java.io.Serializable;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds one user's directory attributes plus security answers keyed by question; answers are kept
 * only in digested form, either computed here or supplied already digested.
 */
public class LDAPUser implements Serializable {

    // User data
    private String userName;

    private String profileId;

    private int badForgotPasswordCount = 0;

    private String[] roles;

    // User status data
    private String accessStatus = "Active";

    private String passwordStatus = "Active";

    private int badLoginCount = 0;

    private String location;

    private Date unlockPasswordDate = null;

    private int timeout = 10;

    private Date whenCreated;
    private Date whenChanged;

    /**
     * Stamped with the construction time, so a new object reports a reset date even before one is
     * set.
     */
    private Date passwordResetDate = new Date();
    
    private String ivrPIN = "12345";
    private String ivrPINStatus = " ";

    /**
     * Keys are question keys and values are digest strings. The getter returns this same map, so
     * changes made through it change this user's answers.
     */
    private HashMap answersMap = new HashMap(); 

    public HashMap getAnswersMap() {
        return answersMap;
    }

    /**
     * @return Returns the username.
     */
    public String getUserName() {
        return userName;
    }

    /**
     * @param userName
     *            The username to set.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Date getPasswordResetDate() {
        return passwordResetDate;
    }

    public void setPasswordResetDate(Date passwordResetDate) {
        this.passwordResetDate = passwordResetDate;
    }

    public Date getUnlockPasswordDate() {
        return unlockPasswordDate;
    }

    public void setUnlockPasswordDate(Date unlockPasswordDate) {
        this.unlockPasswordDate = unlockPasswordDate;
    }

    
    /**
     * @return Returns the ivrPIN.
     */
    public String getIvrPIN() {
        return ivrPIN;
    }

    /**
     * @param ivrPIN to set.
     */
    public void setIvrPIN(String ivrPIN) {
        this.ivrPIN = ivrPIN;
    }

    /**
     * @return Returns the ivrPINStatus.
     */
    public String getIvrPINStatus() {
        return ivrPINStatus;
    }

    /**
     * @param ivrPINStatus to set.
     */
    public void setIvrPINStatus(String ivrPINStatus) {
        this.ivrPINStatus = ivrPINStatus;
    }

    public Date getWhenCreated() {
        return whenCreated;
    }

    public void setWhenCreated(Date whenCreated) {
        this.whenCreated = whenCreated;
    }

    public Date getWhenChanged() {
        return whenChanged;
    }

    public void setWhenChanged(Date whenChanged) {
        this.whenChanged = whenChanged;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getAccessStatus() {
        return accessStatus;
    }

    public void setAccessStatus(String accessStatus) {
        this.accessStatus = accessStatus;
    }

    public String getPasswordStatus() {
        return passwordStatus;
    }

    public void setPasswordStatus(String passwordStatus) {
        this.passwordStatus = passwordStatus;
    }

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public int getBadForgotPasswordCount() {
        return badForgotPasswordCount;
    }

    public void setBadForgotPasswordCount(int badForgotPasswordCount) {
        this.badForgotPasswordCount = badForgotPasswordCount;
    }

    public String[] getRoles() {
        return roles;
    }

    public void setRoles(String[] roles) {
        this.roles = roles;
    }

    /**
     * @return Returns the badLoginCount.
     */
    public int getBadLoginCount() {
        return badLoginCount;
    }

    /**
     * @param badLoginCount
     *            The badLoginCount to set.
     */
    public void setBadLoginCount(int badLoginCount) {
        this.badLoginCount = badLoginCount;
    }

    /**
     * @return int
     */
    public int getTimeout() {
        return timeout;
    }

    /**
     * Set the timeout
     * 
     * @param timeout
     *            The timeout to set
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public String toString() {
        // Roles are joined with " : ", e.g. {"a", "b"} gives "a : b"; a null or empty array gives
        // an empty string.
        String result = "";
        if (roles != null) {
            if (roles.length >= 1)
                result = roles[0];
            for (int i = 1; i < roles.length; i++)
                result = result + " : " + roles[i];
        }

        return "userName=" + userName + ", profileId=" + profileId
                + ", location=" + location + ", badForgotPasswordCount="
                + badForgotPasswordCount + ", accessStatus=" + accessStatus
                + ", passwordStatus=" + passwordStatus + ", badLoginCount="
                + badLoginCount + ", unlockPasswordDate=" + unlockPasswordDate
                + ", passwordResetDate=" + passwordResetDate + ", timeOut="
                + timeout + ", whenCreated=" + whenCreated + ", whenChanged="
                + whenChanged + ", roles=" + result + ", answers="+answersMap; 
    }

    // set the unencrypted answer, delegate to the encryption API and
    // store the result
    public void setUnencryptedAnswer(String key, String unencryptedAnswer) {
        // If the digest algorithm is unavailable, the error is only printed and the map is left as
        // it was, so any earlier answer for the key stays.
        try {
            answersMap.put(key, PasswordDigest.compute(unencryptedAnswer));
        }
        catch (NoSuchAlgorithmException e) {
            System.err.println(e);
        }
    }
    
    // given a string containing both the key and the encrypted answer
    // parse the key out and set the encrypted answer
    public void setEncryptedAnswerWithKey(String encryptedAnswerWithKey) {
        // Splits at the first colon, so the key must not contain one but the answer may: "q1:ab:c"
        // stores key "q1" with answer "ab:c". Input with no colon gives -1 here and substring
        // throws.
        int delim=encryptedAnswerWithKey.indexOf(':');
        answersMap.put(encryptedAnswerWithKey.substring(0,delim),
                       encryptedAnswerWithKey.substring(delim+1));            
    }

    // given a key and the encrypted answer, store the result
    public void setEncryptedAnswer(String key, String encryptedAnswer) {
        answersMap.put(key, encryptedAnswer);
    }
    
    // given a question/answer pair in an unencrypted state, returns whether
    // or not the given answer matches the answer from LDAP which is encrypted
    public boolean compareUnencryptedAnswer(String key, String unencryptedAnswer) {
        String storedAnswer=(String)answersMap.get(key);
        try {
            // A missing stored answer or a null input never matches; a digest failure also returns
            // false.
            if (storedAnswer == null || unencryptedAnswer == null)
                return false;
            else
                return storedAnswer.equals(PasswordDigest.compute(unencryptedAnswer));
        }
        catch (NoSuchAlgorithmException e) {
            System.err.println(e);
            return false;
        }        
    }
    
    // given a question/answer pair in an encrypted state, returns whether
    // or not the given answer matches the answer from LDAP
    public boolean compareEncryptedAnswer(String key, String encryptedAnswer) {
        String storedAnswer=(String)answersMap.get(key);
        if (storedAnswer == null || encryptedAnswer == null)
            return false;
        else
            return storedAnswer.equals(encryptedAnswer);
    }

    // delete a single answer
    public void deleteAnswer(String key) {
        answersMap.remove(key);
    }

    // delete all the answers
    public void deleteAllAnswers() {
        answersMap.clear();
    }

    // returns an array of all the answer entries
    public String[] getEncryptedAnswersArray() {
        // Entries come out in HashMap order, not insertion order; each is "key:value", the form
        // setEncryptedAnswerWithKey parses back.
        String[] answers = new String[answersMap.size()];
        Iterator iter = answersMap.entrySet().iterator();
        for (int i=0; i < answers.length && iter.hasNext(); i++) {
            Map.Entry mapEntry = (Map.Entry) iter.next();
            answers[i] = (String)mapEntry.getKey() + ':' + (String)mapEntry.getValue();
        }
        return answers;
    }

    // returns the encrypted answer given a question key
    public String getEncryptedAnswer(String key) {
        return (String)answersMap.get(key);
    }
    
    // returns an array of Strings of questions
    public String[] getListOfQuestions() {
        // Question order follows HashMap iteration and can differ from the order the answers were
        // set.
        return (String[]) answersMap.keySet().toArray(new String[0]);
    }
}
