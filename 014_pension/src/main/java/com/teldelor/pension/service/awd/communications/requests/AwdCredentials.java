/*
 * Holds an AWD user id, a ROT13-rotated copy of the password, and a Base64 string of
 * "USERID:password" for HTTP Basic authentication. The constructor sets all three once, and only
 * getters are exposed.
 */
package com.teldelor.pension.service.awd.communications.requests;

import com.teldelor.pension.common.BaseSerializableCloneableObject;
import com.teldelor.pension.security.Base64Encoder;

import org.apache.commons.lang.StringUtils;

public class AwdCredentials extends BaseSerializableCloneableObject
{
	private static final long serialVersionUID = 1L;
	private String password = "";
	private String userId = "";
	private String base64EncodedBasicHttpAuth = "";
	
	public AwdCredentials(String userId, String plainTextPassword)
	{
		setUserId(userId);
		setPassword(plainTextPassword);
		// This must follow setUserId, because the auth string reads the upper-cased, trimmed id
		// through getUserId. The plain password, not the rotated one, goes into it.
		generateHttpAuthString(plainTextPassword);
	}
	
	private void generateHttpAuthString(String plainTextPassword)
	{
		String userNameColonPass = getUserId() + ":" + plainTextPassword;
		try
		{
			base64EncodedBasicHttpAuth = Base64Encoder.encode(userNameColonPass.getBytes("UTF-8"));
		}
		catch (Exception e)
		{
			// On failure the error is only printed, and the auth string stays "".
			e.printStackTrace();
		}
	}
	
	public String getPassword()
	{
		return password;
	}

	private void setPassword(String plainTextPassword)
	{
		assert StringUtils.isNotBlank(plainTextPassword) : "Password is blank";
		
		// getPassword returns this rotated form, and applying ROT13 again gives back the plain
		// text.
		password = ROT13(plainTextPassword);
	}


	public String getUserId()
	{
		return userId;
	}

	private void setUserId(String userId)
	{
		assert StringUtils.isNotBlank(userId) : "User ID is blank";
		
		// The asserts run only when assertions are enabled; otherwise a null id throws
		// NullPointerException here.
		this.userId = userId.toUpperCase().trim();
	}
	
	// Rotates ASCII letters by 13 places; all other characters are left unchanged.
	private static String ROT13(String text)
	{
		StringBuffer returnVal = new StringBuffer("");
		int passwordLength = text.length();
		for (int i = 0; i < passwordLength; i++)
		{
			char c = text.charAt(i);
			// For example, "Abc-1" becomes "Nop-1", and digits and punctuation pass through
			// unchanged.
			if (c >= 'a' && c <= 'm')
				c += 13;
			else if (c >= 'n' && c <= 'z')
				c -= 13;
			else if (c >= 'A' && c <= 'M')
				c += 13;
			else if (c >= 'A' && c <= 'Z')
				c -= 13;
			returnVal.append(c);
		}
		return returnVal.toString();
	}
	
	public String getHttpBasicAuthentication()
	{
		return base64EncodedBasicHttpAuth;
	}
}
