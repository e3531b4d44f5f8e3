/*
 * Builds the body text of the user-party activation e-mail from one shared instance. The body
 * holds the user's names, a date, a URL and the configured expiry days for user-party activation,
 * and getContentId supplies the fixed content id.
 */
package com.teldelor.pension.service.security.bd.handler.helper;

import com.teldelor.pension.content.valueobject.Miscellaneous;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.bd.BDSecurityConfigurations;
import com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequestEx;
import com.teldelor.pension.util.StringUtility;

public class UserPartyActivationEmailFactory extends 	BDSecurityEmailMessageFactory {
	
	private static int contentId = 63451;
	
	private static UserPartyActivationEmailFactory instance = new UserPartyActivationEmailFactory();

	public static UserPartyActivationEmailFactory getInstance() {
		return instance;
	}

	@Override
	protected String getBodyText(Miscellaneous content, EmailInfo emailInfo,
			BDSecurityInteractionRequestEx request, Object extraInfo)
			throws SystemException {
		// The order is first name, last name, date, URL, then the user-party activation expiry
		// days. That last value differs from the plain user-activation e-mail, which uses the user
		// expiry days instead.
		Object[] params = new Object[] { emailInfo.getUserFirstName(),
				emailInfo.getUserLastName(), getDate(emailInfo),
				getUrl(request), BDSecurityConfigurations.getInstance().getActivationUserPartyExpiredDays() };
		return StringUtility.substituteParams(content.getText(),
				params);
	}


	@Override
	protected int getContentId() {
		return contentId;
	}

}
