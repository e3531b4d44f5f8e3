/*
 * Supplies the body for the email built from content 97336. It passes the user's first and last
 * name, the formatted date, the activation link from getUrl and the configured number of allowable
 * login attempts. The shared instance comes from getInstance, and the parent's createEmail
 * assembles the message.
 */
package com.teldelor.pension.service.security.bd.handler.helper;

import com.teldelor.pension.content.valueobject.Miscellaneous;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.bd.BDSecurityConfigurations;
import com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequestEx;
import com.teldelor.pension.util.StringUtility;

public class PasswordOrPasscodeNtimesFailedFactory extends BDSecurityEmailMessageFactory {

    private static int contentId = 97336;
    private static PasswordOrPasscodeNtimesFailedFactory instance = new PasswordOrPasscodeNtimesFailedFactory();

    public static PasswordOrPasscodeNtimesFailedFactory getInstance() {
        return instance;
    }

    @Override
    protected String getBodyText(Miscellaneous content, EmailInfo emailInfo, BDSecurityInteractionRequestEx request, Object extraInfo)
            throws SystemException {
        String bodyText = null;

        // These five values reach StringUtility.substituteParams in this order; the fifth is a
        // count of login attempts, not a number of days.
        Object[] params = new Object[5];
        params[0] = emailInfo.getUserFirstName();
        params[1] = emailInfo.getUserLastName();
        params[2] = getDate(emailInfo);
        params[3] = getUrl(request);
        params[4] = BDSecurityConfigurations.getInstance().getAllowableLoginAttempts();

        bodyText = StringUtility.substituteParams(content.getText(), params);

        return bodyText;
    }

    @Override
    protected int getContentId() {
        return contentId;
    }

}
