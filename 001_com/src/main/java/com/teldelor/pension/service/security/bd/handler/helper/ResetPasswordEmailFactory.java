/*
 * Supplies the body for a reset-password email built from content 63294, held here in an instance
 * field. The body receives the user's names, the caller's extraInfo, the formatted date, the reset
 * expiry days and the site address, but no activation link. The shared instance comes from
 * getInstance, and the parent's createEmail assembles the message.
 */
package com.teldelor.pension.service.security.bd.handler.helper;

import com.teldelor.pension.content.valueobject.Miscellaneous;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.bd.BDSecurityConfigurations;
import com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequestEx;
import com.teldelor.pension.util.StringUtility;

public class ResetPasswordEmailFactory extends BDSecurityEmailMessageFactory {
    private int contentId = 63294;
    private static ResetPasswordEmailFactory instance = new ResetPasswordEmailFactory();

    public static ResetPasswordEmailFactory getInstance() {
        return instance;
    }

    @Override
    protected String getBodyText(Miscellaneous content, EmailInfo emailInfo, BDSecurityInteractionRequestEx request, Object extraInfo)
            throws SystemException {
        String bodyText = null;

        Object[] params = new Object[7];
        params[0] = emailInfo.getUserFirstName();
        params[1] = emailInfo.getUserLastName();
        // extraInfo goes into the text unchanged at position 2; the other security factories here
        // ignore that argument.
        params[2] = extraInfo;
        params[3] = getDate(emailInfo);
        params[4] = BDSecurityConfigurations.getInstance().getActivationResetPwdExpiredDays();
        params[5] = SITE_PROTOCOL + "://" + HOST_URL;
        params[6] = HOST_URL;

        bodyText = StringUtility.substituteParams(content.getText(), params);

        return bodyText;
    }

    @Override
    protected int getContentId() {
        return contentId;
    }

}
