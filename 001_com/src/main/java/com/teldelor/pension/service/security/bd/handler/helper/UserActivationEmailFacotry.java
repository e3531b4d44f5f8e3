/*
 * Builds the body text of the user-activation e-mail from one shared instance, with the fixed
 * content id reported by getContentId. The private constructor keeps code outside this class from
 * creating more instances.
 */
package com.teldelor.pension.service.security.bd.handler.helper;

import com.teldelor.pension.content.valueobject.Miscellaneous;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.bd.BDSecurityConfigurations;
import com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequestEx;
import com.teldelor.pension.util.StringUtility;

public class UserActivationEmailFacotry extends BDSecurityEmailMessageFactory {
	
	private static int contentId = 62747;

	private static UserActivationEmailFacotry instance = new UserActivationEmailFacotry();

	public static UserActivationEmailFacotry getInstance() {
		return instance;
	}

	private UserActivationEmailFacotry() {

	}
	
	@Override
	protected String getBodyText(Miscellaneous content, EmailInfo emailInfo,
			BDSecurityInteractionRequestEx request, Object extraInfo)
			throws SystemException {
		// The values go in a fixed order: first name, last name, date, URL, then the number of
		// days before the activation expires, which is read from BDSecurityConfigurations each
		// time a body is built.
		Object[] params = new Object[] { emailInfo.getUserFirstName(),
				emailInfo.getUserLastName(), getDate(emailInfo),
				getUrl(request), BDSecurityConfigurations.getInstance().getActivationUserExpiredDays() };
		return StringUtility.substituteParams(content.getText(),
				params);
	}

	@Override
	protected int getContentId() {
		return contentId;
	}
}
