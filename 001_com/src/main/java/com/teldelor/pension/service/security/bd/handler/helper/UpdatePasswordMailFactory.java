/*
 * Builds the body text of the password-update e-mail from one shared instance. getBodyText fills
 * the content text with the user's names, a date, a URL and the configured number of allowable
 * login attempts. getContentId supplies the fixed content id to the inherited message factory.
 */
package com.teldelor.pension.service.security.bd.handler.helper;

import com.teldelor.pension.content.valueobject.Miscellaneous;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.bd.BDSecurityConfigurations;
import com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequestEx;
import com.teldelor.pension.util.StringUtility;

public class UpdatePasswordMailFactory extends BDSecurityEmailMessageFactory {
	
	private static int contentId = 50883;
	
	private static UpdatePasswordMailFactory instance = new UpdatePasswordMailFactory();

	public static UpdatePasswordMailFactory getInstance() {
		return instance;
	}

	@Override
	protected String getBodyText(Miscellaneous content, EmailInfo emailInfo,
			BDSecurityInteractionRequestEx request, Object extraInfo)
			throws SystemException {
		// The five values are passed in a fixed order: first name, last name, date from getDate,
		// URL from getUrl, then the login-attempt limit, which is read from
		// BDSecurityConfigurations on every call.
		Object[] params = new Object[] { emailInfo.getUserFirstName(),
				emailInfo.getUserLastName(), getDate(emailInfo),
				getUrl(request), 
				BDSecurityConfigurations.getInstance().getAllowableLoginAttempts()};
		return StringUtility.substituteParams(content.getText(),
				params);
	}


	@Override
	protected int getContentId() {
		return contentId;
	}


}
