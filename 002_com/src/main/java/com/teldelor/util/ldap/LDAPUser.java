package com.teldelor.util.ldap;

import com.teldelor.pension.security.PasswordDigest;

import java.io.Serializable;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A user entry of the directory, as read and written by LdapDao. Challenge answers are held only
 * in digested form (PasswordDigest): a single challenge question with its answer, and a set of
 * answers keyed by question.
 */
public class LDAPUser implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String userName;

	private String location;

	private String profileId;

	private String[] roles;

	private String accessStatus;

	private String passwordStatus;

	private String profileStatus;

	private String previousProfileStatus;

	private int badLoginCount;

	private int badForgotPasswordCount;

	private Date unlockPasswordDate;

	private Date passwordResetDate;

	private String challengeQuestion;

	private Date created;

	private String createdBy;

	private Date updated;

	private String updatedBy;

	private String updatedByUserName;

	private boolean updatedByInternalUser;

	private Date passwordChangedTS;

	private String passwordChangedByUserName;

	private boolean passwordUpdatedByInternalUser;

	private String passwordUnlockedByUserName;

	private boolean passwordUnlockedByInternalUser;

	private Date lastSuccessfulLoginTs;

	private String encryptedAnswer;

	/**
	 * Question to digested answer, in the order the answers were set.
	 */
	private final Map<String, String> answers = new LinkedHashMap<String, String>();

	/**
	 * @return sAMAccountName (and the entry's CN)
	 */
	public String getUserName()
	{
		return userName;
	}

	public void setUserName(String userName)
	{
		this.userName = userName;
	}

	/**
	 * @return the location whose organization holds the entry (for example OP, ExUsers, BDExUsers)
	 */
	public String getLocation()
	{
		return location;
	}

	public void setLocation(String location)
	{
		this.location = location;
	}

	public String getProfileId()
	{
		return profileId;
	}

	public void setProfileId(String profileId)
	{
		this.profileId = profileId;
	}

	/**
	 * @return role names (CN of the role entries)
	 */
	public String[] getRoles()
	{
		return roles;
	}

	public void setRoles(String[] roles)
	{
		this.roles = roles;
	}

	public String getAccessStatus()
	{
		return accessStatus;
	}

	public void setAccessStatus(String accessStatus)
	{
		this.accessStatus = accessStatus;
	}

	/**
	 * @return for example Active, Reset or Locked
	 */
	public String getPasswordStatus()
	{
		return passwordStatus;
	}

	public void setPasswordStatus(String passwordStatus)
	{
		this.passwordStatus = passwordStatus;
	}

	/**
	 * @return for example New, Registered, Suspended or Deleted
	 */
	public String getProfileStatus()
	{
		return profileStatus;
	}

	public void setProfileStatus(String profileStatus)
	{
		this.profileStatus = profileStatus;
	}

	/**
	 * @return the profile status before the last suspension
	 */
	public String getPreviousProfileStatus()
	{
		return previousProfileStatus;
	}

	public void setPreviousProfileStatus(String previousProfileStatus)
	{
		this.previousProfileStatus = previousProfileStatus;
	}

	public int getBadLoginCount()
	{
		return badLoginCount;
	}

	public void setBadLoginCount(int badLoginCount)
	{
		this.badLoginCount = badLoginCount;
	}

	public int getBadForgotPasswordCount()
	{
		return badForgotPasswordCount;
	}

	public void setBadForgotPasswordCount(int badForgotPasswordCount)
	{
		this.badForgotPasswordCount = badForgotPasswordCount;
	}

	public Date getUnlockPasswordDate()
	{
		return unlockPasswordDate;
	}

	public void setUnlockPasswordDate(Date unlockPasswordDate)
	{
		this.unlockPasswordDate = unlockPasswordDate;
	}

	public Date getPasswordResetDate()
	{
		return passwordResetDate;
	}

	public void setPasswordResetDate(Date passwordResetDate)
	{
		this.passwordResetDate = passwordResetDate;
	}

	public String getChallengeQuestion()
	{
		return challengeQuestion;
	}

	public void setChallengeQuestion(String challengeQuestion)
	{
		this.challengeQuestion = challengeQuestion;
	}

	public Date getCreated()
	{
		return created;
	}

	public void setCreated(Date created)
	{
		this.created = created;
	}

	/**
	 * @return profile id of the creator
	 */
	public String getCreatedBy()
	{
		return createdBy;
	}

	public void setCreatedBy(String createdBy)
	{
		this.createdBy = createdBy;
	}

	public Date getUpdated()
	{
		return updated;
	}

	public void setUpdated(Date updated)
	{
		this.updated = updated;
	}

	/**
	 * @return profile id of the last updater
	 */
	public String getUpdatedBy()
	{
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy)
	{
		this.updatedBy = updatedBy;
	}

	public String getUpdatedByUserName()
	{
		return updatedByUserName;
	}

	public void setUpdatedByUserName(String updatedByUserName)
	{
		this.updatedByUserName = updatedByUserName;
	}

	public boolean getUpdatedByInternalUser()
	{
		return updatedByInternalUser;
	}

	public void setUpdatedByInternalUser(boolean updatedByInternalUser)
	{
		this.updatedByInternalUser = updatedByInternalUser;
	}

	public Date getPasswordChangedTS()
	{
		return passwordChangedTS;
	}

	public void setPasswordChangedTS(Date passwordChangedTS)
	{
		this.passwordChangedTS = passwordChangedTS;
	}

	public String getPasswordChangedByUserName()
	{
		return passwordChangedByUserName;
	}

	public void setPasswordChangedByUserName(String passwordChangedByUserName)
	{
		this.passwordChangedByUserName = passwordChangedByUserName;
	}

	public boolean getPasswordUpdatedByInternalUser()
	{
		return passwordUpdatedByInternalUser;
	}

	public void setPasswordUpdatedByInternalUser(boolean passwordUpdatedByInternalUser)
	{
		this.passwordUpdatedByInternalUser = passwordUpdatedByInternalUser;
	}

	public String getPasswordUnlockedByUserName()
	{
		return passwordUnlockedByUserName;
	}

	public void setPasswordUnlockedByUserName(String passwordUnlockedByUserName)
	{
		this.passwordUnlockedByUserName = passwordUnlockedByUserName;
	}

	public boolean isPasswordUnlockedByInternalUser()
	{
		return passwordUnlockedByInternalUser;
	}

	public void setPasswordUnlockedByInternalUser(boolean passwordUnlockedByInternalUser)
	{
		this.passwordUnlockedByInternalUser = passwordUnlockedByInternalUser;
	}

	public Date getLastSuccessfulLoginTs()
	{
		return lastSuccessfulLoginTs;
	}

	public void setLastSuccessfulLoginTs(Date lastSuccessfulLoginTs)
	{
		this.lastSuccessfulLoginTs = lastSuccessfulLoginTs;
	}

	/**
	 * @return the digest of the answer to the challenge question
	 */
	public String getEncryptedAnswer()
	{
		return encryptedAnswer;
	}

	void setEncryptedAnswer(String encryptedAnswer)
	{
		this.encryptedAnswer = encryptedAnswer;
	}

	/**
	 * Sets the answer to the challenge question; only its digest is kept.
	 */
	public void setUnencryptedAnswer(String unencryptedAnswer)
	{
		this.encryptedAnswer = digest(unencryptedAnswer);
	}

	/**
	 * Sets the answer to the given question; only its digest is kept.
	 */
	public void setUnencryptedAnswer(String question, String unencryptedAnswer)
	{
		answers.put(question, digest(unencryptedAnswer));
	}

	/**
	 * @return true when the question has an answer and its digest matches that of the given answer
	 */
	public boolean compareUnencryptedAnswer(String question, String unencryptedAnswer)
	{
		String storedAnswer = answers.get(question);
		return storedAnswer != null && unencryptedAnswer != null && storedAnswer.equals(digest(unencryptedAnswer));
	}

	/**
	 * Removes the answers kept by question (not the single challenge answer).
	 */
	public void deleteAllAnswers()
	{
		answers.clear();
	}

	/**
	 * @return the questions that have an answer, in the order they were set
	 */
	public String[] getListOfQuestions()
	{
		return answers.keySet().toArray(new String[answers.size()]);
	}

	/**
	 * The answers kept by question as "question:digest" values, the form they are stored in.
	 */
	String[] getEncryptedAnswersArray()
	{
		String[] values = new String[answers.size()];
		int i = 0;
		for (Map.Entry<String, String> entry : answers.entrySet())
		{
			values[i++] = entry.getKey() + ':' + entry.getValue();
		}
		return values;
	}

	/**
	 * Adds an answer in stored form, "question:digest" (split at the first colon).
	 */
	void setEncryptedAnswerWithKey(String encryptedAnswerWithKey)
	{
		int separator = encryptedAnswerWithKey.indexOf(':');
		if (separator > 0)
		{
			answers.put(encryptedAnswerWithKey.substring(0, separator), encryptedAnswerWithKey
					.substring(separator + 1));
		}
	}

	private static String digest(String unencryptedAnswer)
	{
		try
		{
			return PasswordDigest.compute(unencryptedAnswer);
		}
		catch (NoSuchAlgorithmException e)
		{
			throw new IllegalStateException("Cannot digest a challenge answer: " + e);
		}
	}

	/**
	 * Identifies the user for logs; answers are left out.
	 */
	public String toString()
	{
		StringBuffer roleNames = new StringBuffer();
		if (roles != null)
		{
			for (int i = 0; i < roles.length; i++)
			{
				if (i > 0)
				{
					roleNames.append(" : ");
				}
				roleNames.append(roles[i]);
			}
		}
		return "userName=" + userName + ", profileId=" + profileId + ", location=" + location
				+ ", profileStatus=" + profileStatus + ", accessStatus=" + accessStatus + ", passwordStatus="
				+ passwordStatus + ", badLoginCount=" + badLoginCount + ", badForgotPasswordCount="
				+ badForgotPasswordCount + ", roles=" + roleNames;
	}
}
