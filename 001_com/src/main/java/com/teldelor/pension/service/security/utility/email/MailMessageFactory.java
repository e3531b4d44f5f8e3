/*
 * Creates mail message objects by reflection from the Class constants it publishes, each naming a
 * MailMessage subclass in this package. The static initializer builds a single instance, and
 * getInstance returns it. A caller passes one of the constants and a site location to
 * createMailMessage, which instantiates the class through its no-argument constructor and sets the
 * location before returning it. Reflection failures are wrapped in SystemException along with the
 * class name.
 */
package com.teldelor.pension.service.security.utility.email;

import com.teldelor.pension.exception.SystemException;

public class MailMessageFactory {

    /**
     * Assigned only by the static initializer when the class loads, so getInstance returns a
     * non-null object once the class is initialized.
     */
    private static MailMessageFactory instance;

    /**
     * The constants are plain Class values, so the compiler cannot stop a caller from passing some
     * other class; createMailMessage casts whatever it builds to MailMessage.
     */
    public static final Class ADD_EXTERNAL_USER_MESSAGE =
        AddExternalUserMailMessage.class;

    public static final Class ADD_INTERNAL_USER_MESSAGE =
        AddInternalUserMailMessage.class;

    public static final Class REGISTER_USER_MESSAGE =
        RegisterUserMailMessage.class;

    public static final Class DELETE_USER_PSEUM_MESSAGE =
        DeleteUserPSEUMMailMessage.class;

    public static final Class CHANGE_PASSWORD_BY_FORGOT_PASSWORD_MESSAGE =
        ChangePasswordByForgotPasswordMailMessage.class;

    public static final Class CHANGE_PASSWORD_BY_NTIMES_LOCKED_MESSAGE =
        ChangePasswordByNTimesLockedMailMessage.class;
    
    public static final Class UPDATE_PASSWORD_BY_EXTERNAL_USER_MESSAGE =
        UpdatePasswordMailMessage.class;   
      
    public static final Class RESET_PASSWORD_EXTERNAL_USER_MESSAGE =
        ResetPasswordExternalUserMailMessage.class;
    
    public static final Class RESET_PASSWORD_EXTERNAL_USER_MESSAGE_NEW_BUSINESS =
        ResetPasswordExternalUserMailMessageForNewBusiness.class;

    public static final Class RESET_PASSWORD_INTERNAL_USER_MESSAGE =
        ResetPasswordInternalUserMailMessage.class;

    public static final Class RESET_PASSWORD_TPA_USER_MESSAGE =
        ResetPasswordTPAUserMailMessage.class;

    public static final Class ADD_EXTERNAL_USER_PSEUM_MESSAGE =
        AddExternalUserPSEUMMailMessage.class;

    public static final Class UPDATE_USER_PSEUM_MESSAGE =
        UpdateUserPSEUMMailMessage.class;

    public static final Class ADD_TPA_USER_MESSAGE =
       AddTPAUserMailMessage.class;

    public static final Class REGISTER_USER_PSEUM_MESSAGE =
       RegisterUserPSEUMMailMessage.class;

    public static final Class ADD_EXTERNAL_USER_MESSAGE_NON_PRIMARY_CONTACT =
        AddExternalUserMailMessageWithNonPrimaryContact.class;
    
    public static final Class ADD_EXTERNAL_USER_MESSAGE_PRIMARY_CONTACT = 
        AddExternalUserMailMessageWithPrimaryContact.class;

    public static final Class ADD_EXTERNAL_USER_MESSAGE_PRIMARY_CONTACT_TRUSTEE_ROLE =
        AddExternalUserMailMessageWithPrimaryContactTrusteeRole.class;
    
    public static final Class ADD_EXTERNAL_USER_MESSAGE_NON_PRIMARY_CONTACT_TRUSTEE_ROLE =
        AddExternalUserMailMessageWithNonPrimaryContactTrusteeRole.class;

    public static final Class ADD_TPA_USER_TPAUM_MESSAGE =
        AddTPAUserTPAUMMailMessage.class;

    public static final Class UPDATE_TPA_USER_TPAUM_MESSAGE =
        UpdateTPAUserTPAUMMailMessage.class;

    public static final Class DELETE_TPA_USER_TPAUM_MESSAGE =
        DeleteTPAUserTPAUMMailMessage.class;

    public static final Class TPA_FIRM_GRANTED_PERMISSION_MESSAGE =
        TPAFirmGrantedPermissionMailMessage.class;

    public static final Class TPA_USER_GRANTED_APPROVE_WITHDRAWALS =
        TPAUserGrantedApproveWithdrawalsMailMessage.class;

    public static final Class STEPUP_PASSCODE_MAIL_MESSAGE =
        StepupPasscodeMailMessage.class;
    
    public static final Class PASSCODE_GENERATION_NOTIFICATION_MAIL_MESSAGE =
        PasscodeGenerationNotificationMailMessage.class;

    /**
     * Private, so the static initializer is the only place an instance is created.
     */
    private MailMessageFactory() {
        // singleton
    }

    public static MailMessageFactory getInstance() {

        return instance;
    }

    /*
     * Method used to create mail messages
     * @param type mail message type
     * @param siteLocation
     */
    public MailMessage createMailMessage(Class type,
            String siteLocation) throws SystemException {

            try {
                // Class.newInstance needs an accessible no-argument constructor, and the
                // package-private constructors of the message classes are reachable because this
                // factory is in the same package. An abstract class such as
                // ResetPasswordMailMessage fails here with InstantiationException. A class that is
                // not a MailMessage fails the cast with a ClassCastException, which is not caught.
                MailMessage msg = (MailMessage) type.newInstance();
                // The location is set before the message is returned, so every message this
                // factory creates carries the caller's site location.
                msg.setSiteLocation(siteLocation);
                return msg;
            } catch (IllegalAccessException exc) {
                throw new SystemException(
                    exc, "MailMessageFactory", "createMailMessage",
                    "IllegalAccessException for " + type.getName());
            } catch (InstantiationException exc) {
                throw new SystemException(
                    exc, "MailMessageFactory", "createMailMessage",
                    "InstantiationException for " + type.getName());
            }
        }

    static {
        // Runs after the constant fields above have been initialized, since static initialization
        // follows textual order.
        instance = new MailMessageFactory();
    }
}
