/*
 * Builds and sends security emails for interaction requests. The request's type, and for user
 * activation also its user role type, selects a message factory. That factory turns the email
 * info, the request and any extra info into an EmailMessageVO, which is sent through the "BD"
 * email processing delegate. An EmailMessageException is wrapped in SystemException, logged and
 * rethrown. An unsupported type or role throws IllegalArgumentException before any message is
 * built.
 */
package com.teldelor.pension.service.security.bd.handler;

import com.teldelor.pension.delegate.EmailProcessingServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.BDUserRoleType;
import com.teldelor.pension.service.security.bd.handler.helper.BDSecurityEmailMessageFactory;
import com.teldelor.pension.service.security.bd.handler.helper.BrokerAssistantRegistrationEmailFactory;
import com.teldelor.pension.service.security.bd.handler.helper.EmailInfo;
import com.teldelor.pension.service.security.bd.handler.helper.FirmRepRegistrationEmailFactory;
import com.teldelor.pension.service.security.bd.handler.helper.NewPasswordActivationEmailFactory;
import com.teldelor.pension.service.security.bd.handler.helper.PasswordOrPasscodeNtimesFailedFactory;
import com.teldelor.pension.service.security.bd.handler.helper.ResetPasswordEmailFactory;
import com.teldelor.pension.service.security.bd.handler.helper.RiaUserRegistrationEmailFactory;
import com.teldelor.pension.service.security.bd.handler.helper.UserActivationEmailFacotry;
import com.teldelor.pension.service.security.bd.handler.helper.UserPartyActivationEmailFactory;
import com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequest;
import com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequestEx;
import com.teldelor.pension.service.security.utility.SecurityConstants;
import com.teldelor.pension.util.email.EmailMessageException;
import com.teldelor.pension.util.email.EmailMessageVO;
import com.teldelor.pension.util.log.LogUtility;

public class BDSecurityInteractionEmailHandler {

    /**
     * Eagerly created single instance; the private constructor below keeps getInstance as the only
     * way in.
     */
    private static BDSecurityInteractionEmailHandler instance = new BDSecurityInteractionEmailHandler();

    public static BDSecurityInteractionEmailHandler getInstance() {
        return instance;
    }

    private BDSecurityInteractionEmailHandler() {
    }

    /**
     * The factory is chosen outside the try, so an IllegalArgumentException for an unsupported
     * type escapes unwrapped and unlogged. Only an EmailMessageException from the build or the
     * send is caught.
     */
    public void sendEmail(EmailInfo emailInfo,
            BDSecurityInteractionRequestEx request, Object extraInfo)
            throws SystemException {
        BDSecurityEmailMessageFactory factory = getEmailFactory(request);

        try {
            EmailMessageVO email = factory.createEmail(emailInfo, request,
                    extraInfo);
            EmailProcessingServiceDelegate.getInstance(
                    "BD").sendAndReceiveConfirmation(
                    email);
        } catch (EmailMessageException e) {
            // The original exception is kept as the cause. The error is logged under the security
            // application id before rethrowing, so it is recorded even if a caller discards it.
            SystemException se = new SystemException(e,
                    "Couldn't prepare mail message");
            LogUtility.logSystemException(
                    SecurityConstants.APPLICATION_ID, se);
            throw se;
        }
    }

    private BDSecurityEmailMessageFactory getEmailFactory(
            BDSecurityInteractionRequestEx request) {
        // Switching on a null enum throws NullPointerException, so a request with no type fails
        // here rather than reaching the default branch.
        BDSecurityInteractionRequest.Type requestType = request.getType();

        switch (requestType) {
        case NewPasswordActivation:
            return NewPasswordActivationEmailFactory.getInstance();
            
        case UserPartyActivation:
            return UserPartyActivationEmailFactory.getInstance();
            
        // Activation mail depends on the role. Basic and full financial reps share one factory,
        // assistants, firm reps and RIA users each have their own, and a role such as RVP hits the
        // default and throws. Every inner branch returns or throws, so control never falls through
        // to PasswordReset.
        case UserActivation:
            BDUserRoleType roleType = request.getUserRoleType();
            switch (roleType) {
              case BasicFinancialRep: 
              case FinancialRep:
                  return UserActivationEmailFacotry.getInstance();
                  
              case FinancialRepAssistant:
                  return BrokerAssistantRegistrationEmailFactory.getInstance();
                  
              case FirmRep:
                  return FirmRepRegistrationEmailFactory.getInstance();
                  
              case RIAUser:
                  return RiaUserRegistrationEmailFactory.getInstatnce();
                  
              default: 
                  throw new IllegalArgumentException("Do not support such role for user activation = " + roleType);
            }
            
        case PasswordReset:
            return ResetPasswordEmailFactory.getInstance();
            
        case PasswordOrPassCodeLocked:
        	return PasswordOrPasscodeNtimesFailedFactory.getInstance();
            
        // Any request type not listed above lands here.
        default:
            throw new IllegalArgumentException("Do not support such type for security email= " + requestType);
            
        }
    }
}
