package com.teldelor.pension.service.security.passcode;

import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.AbstractPrincipal;
import com.teldelor.pension.service.security.passcode.AuthenticationLog.EventType;
import com.teldelor.pension.service.security.passcode.PasscodeChannelDecision.PasscodeChannelRollOut;
import com.teldelor.pension.service.security.passcode.PasscodeDataAccessFacade.DatabaseSystem;
import com.teldelor.pension.service.security.passcode.PasscodeDataAccessFacade.PasscodeState;
import com.teldelor.pension.service.security.passcode.PasscodeExemptionDb2Dao.ExemptionType;
import com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO;
import com.teldelor.pension.service.security.utility.SecurityConstants;
import com.teldelor.pension.service.security.utility.UserRoleNetworkValidator;
import com.teldelor.pension.service.security.utility.email.Company;
import com.teldelor.pension.service.security.utility.sms.PasscodeSMSSender;
import com.teldelor.pension.service.security.utility.sms.PasscodeVoiceSender;
import com.teldelor.pension.util.log.LogUtility;
import com.rsa.csd.ws.ActionCode;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.apache.log4j.Logger;

/**
 * <p>
 * The main facade to the Passcode security system. This includes generation, verification, unlocking and basic audit
 * operations.
 * </p>
 * <p>
 * An instance of the facade must be retrieved via either {@link #PS} or {@link #BD}. Other methods on this facade may
 * only be invoked after an instance has been retrieved from one of these fields. Each instance is configured for a
 * specific application.
 * </p>
 * <ul>
 * <li>{@link #PS} - For the PSW application</li>
 * <li>{@link #BD} - For the FRW application</li>
 * </ul>
 */
public class PasscodeSecurity<Session, Token>
{
    /* ---------------------------------------------- Fields ---------------------------------------------- */
    /**
     * The {@link PasscodeSecurity} instance to use for PSW interactions. This instance uses the PSW passcode
     * parameters.
     */
    public static final PasscodeSecurity<RsaSession, String> PS = new PasscodeSecurity<RsaSession, String>(
            RsaDecision.PS,
            new PasscodeChannelDecision.PsPasscodeChannelRollOut(),
            new PasscodeApplicationContext.Builder()
                        .name(PasscodeParameter.MAXIMUM_ATTEMPTS,
                                "PASSCODE_MAXIMUM_ATTEMPTS")
                        .name(
                                PasscodeParameter.EXPIRATION_PERIOD_IN_MINUTES,
                                "PASSCODE_EXPIRATION_PERIOD_IN_MINUTES").name(
                                PasscodeParameter.EMAILS_ALLOWED_BEFORE_COOLING,
                                "PASSCODE_EMAILS_ALLOWED_BEFORE_COOLING").name(
                                PasscodeParameter.COOLING_PERIOD_IN_MINUTES,
                                "PASSCODE_COOLING_PERIOD_IN_MINUTES")
                        .emailSender(
                                new EmailSender("PS",
                                        "passcode.fromEmailAddress", 94337,
                                        93186)).smsSender(PasscodeSMSSender.PS)
                        .voiceSender(PasscodeVoiceSender.PS)
                        .dbUserIdCodePrefix("P").appIdForAppLog("PS").appName(
                                "PSW").build());

    /**
     * The {@link PasscodeSecurity} instance to use for FRW interactions. This instance uses the FRW passcode
     * parameters.
     */
    public static final PasscodeSecurity<RsaSession, String> BD = new PasscodeSecurity<RsaSession, String>(
            RsaDecision.BD,
            new PasscodeChannelDecision.BdPasscodeChannelRollOut(),
            new PasscodeApplicationContext.Builder()
                        .name(PasscodeParameter.MAXIMUM_ATTEMPTS,
                                "FRW_PASSCODE_MAXIMUM_ATTEMPTS")
                        .name(
                                PasscodeParameter.EXPIRATION_PERIOD_IN_MINUTES,
                                "FRW_PASSCODE_EXPIRE_PERIOD_IN_MINUTES")
                        .name(
                                PasscodeParameter.EMAILS_ALLOWED_BEFORE_COOLING,
                                "FRW_PASSCODE_EMAILS_ALLOW_BEFORE_COOLING")
                        .name(
                                PasscodeParameter.COOLING_PERIOD_IN_MINUTES,
                                "FRW_PASSCODE_COOLING_PERIOD_IN_MINUTES")
                        .emailSender(
                                new EmailSender("PS",
                                        "bd.passcode.fromEmailAddress", 95480,
                                        95217)).dbUserIdCodePrefix("F")
                        .appIdForAppLog("PS").appName("FRW").build());

    private final PasscodeDataAccessFacade dataFacade;
    private final PasscodeHash hash;
    private final PasscodeExemptionDb2Dao exemption;
    private final AuthenticationLog log;
    private final PasscodeDecisionSystem<Session, Token> decision;
    private final String appName;
    private final EmailSender emailSender;
    private final PasscodeSMSSender smsSender;
    private final PasscodeVoiceSender voiceSender;

    private final PasscodeChannelDecision.PasscodeChannelRollOut passcodeChannelRollOut;

    /* ---------------------------------------------- Types ---------------------------------------------- */

    /**
     * Decides whether a sign-in must be challenged with a passcode, and is informed of the outcome of each passcode
     * verification.
     *
     * @param <Session>
     * @param <Token>
     */
    interface PasscodeDecisionSystem<Session, Token>
    {
        /*
         * Business parameters that, when set to Y, bypass RSA for the application
         */
        public static enum RSASwitch
        {
            /**
             * Each constant holds the business-parameter name that is read. A value of "Y", in any
             * case, skips the RSA analysis for that application.
             */
            FRW_RSA_SWITCH("FRW_LOGIN_BYPASS_RSA_IND"),
            PSW_RSA_SWITCH("PSW_LOGIN_BYPASS_RSA_IND");

            private final String code;

            RSASwitch(final String code)
            {
                this.code = code;
            }

            String getCode()
            {
                return code;
            }
        }

        /**
         * Implementations decide whether a sign-in may go ahead, must be challenged with a
         * passcode, or is refused. The returned token is what the caller passes back into verify.
         */
        PasscodeDecisionResult<Session, Token> analyzeSignIn(final long profileId, final Token token, final RequestDetails details);

        /*
         * Returns the updated token, or null if none was obtained
         */
        Token inform(final long profileId, final Session session, final Token token, final int attemptCount, boolean success,
                     final RequestDetails details);
    }

    /**
     * Challenges every sign-in and never contacts an external system. Its results carry no session
     * and no token, so isDecisionSystemUnavailable is true, and inform always returns null.
     */
    private enum AlwaysChallenge implements PasscodeDecisionSystem<Object, String>
    {
        INSTANCE;
        @Override
        public PasscodeDecisionResult<Object, String> analyzeSignIn(long profileId, String token, RequestDetails details)
        {
            return new PasscodeDecisionResult<Object, String>(StepUpAction.CHALLENGE);
        }

        @Override
        public String inform(long profileId, Object session, String token, int attemptCount, boolean success, RequestDetails details)
        {
            return null;
        }
    }

    /**
     * Holds the identifiers RSA returned for one sign-in analysis. inform only contacts RSA when
     * the transaction ID is non-blank.
     */
    public static class RsaSession implements Serializable
    {
        private static final long serialVersionUID = 1L;

        private final String userId;
        private final String sessionId;
        private final String transactionId;

        RsaSession(final String userId, final String sessionId, final String transactionId)
        {
            this.userId = userId;
            this.sessionId = sessionId;
            this.transactionId = transactionId;
        }

        public String getUserId()
        {
            return userId;
        }

        String getSessionId()
        {
            return sessionId;
        }

        String getTransactionId()
        {
            return transactionId;
        }
    }

    private enum RsaDecision implements PasscodeDecisionSystem<RsaSession, String>
    {
        /**
         * The appId must match a case in getPasscodeSecurity. Otherwise every report call throws,
         * and analyzeSignIn falls back to CHALLENGE through its catch block.
         */
        PS(RSASwitch.PSW_RSA_SWITCH, "PS", RsaStepupUtility.PS),
        BD(RSASwitch.FRW_RSA_SWITCH, "BD", RsaStepupUtility.BD);

        private final RSASwitch rsaSwitch;
        private final String appId;
        private final RsaStepupUtility rsaStepupUtility;

        @Override
        public PasscodeDecisionResult<RsaSession, String> analyzeSignIn(long profileId, final String deviceToken, final RequestDetails details)
        {
            try
            {
                // With the bypass switch on, RSA is not called at all. The sign-in is still logged
                // as a success, with action code RSA_BYPASSED. The result has a null session, so
                // the caller always challenges and inform later skips RSA.
                if (isRSASwitchOn())
                {
                    AdaptiveAuthenticationVO aaVo = new AdaptiveAuthenticationVO();
                    aaVo.setTriggeredRuleActionCode("RSA_BYPASSED");
                    getPasscodeSecurity(appId).reportLoginSuccess(profileId, details, aaVo);
                    return new PasscodeDecisionResult<RsaSession, String>(null, deviceToken, StepUpAction.CHALLENGE);
                }
                // This mutates the caller's RequestDetails, so later users of the same details
                // object see this appId.
                details.setAppId(appId);
                AdaptiveAuthenticationVO aaVo = rsaStepupUtility.analyzeRSA(profileId, deviceToken, details);
                // Only DENY is logged as a denied login. ALLOW and CHALLENGE are both logged as
                // login success before any passcode is sent.
                if (getStepUpActionOf(aaVo.getTriggeredRuleActionCode()) == StepUpAction.DENY
                        )
                {
                    getPasscodeSecurity(appId).reportLoginDenied(profileId, details, aaVo);
                } else
                {
                    getPasscodeSecurity(appId).reportLoginSuccess(profileId, details, aaVo);
                }
                // The action is taken from the same rule action code that was logged above, so the
                // logged outcome and the returned action agree.
                return new PasscodeDecisionResult<RsaSession, String>(new RsaSession(aaVo.getUserName(), aaVo.getSessionId(), aaVo
                        .getTransactionId()), aaVo.getDeviceTokenCookie(), getStepUpActionOf(aaVo.getTriggeredRuleActionCode()));
            } catch (Exception e)
            {
                // Any failure, from RSA, from logging or from an unknown appId, degrades to
                // CHALLENGE with the caller's original token and no session. This means the
                // sign-in is never allowed or denied without an analysis. A failure to log this
                // fallback is swallowed so the result is still returned.
                try
                {
                    getPasscodeSecurity(appId).reportLoginSuccess(profileId, details, null);
                } catch (SystemException e1)
                {// Ignore
                }
                return new PasscodeDecisionResult<RsaSession, String>(null, deviceToken, StepUpAction.CHALLENGE);
            }
        }

        /**
         * A missing parameter or a failed read counts as off, so RSA is consulted whenever the
         * switch cannot be confirmed.
         */
        private boolean isRSASwitchOn()
        {
            boolean result = false;
            try
            {
                String rsaswitch = EnvironmentServiceDelegate.getInstance().getBusinessParam(rsaSwitch.getCode());
                if (rsaswitch == null)
                {
                    Logger.getLogger(PasscodeSecurity.class).error("Could not retrieve business parameter " + rsaSwitch.getCode());
                } else
                {
                    result = rsaswitch.equalsIgnoreCase("Y");
                }
            } catch (SystemException e)
            {
                LogUtility.logSystemException(SecurityConstants.APPLICATION_ID,
                        new SystemException(e, "FAILURE - Unable to read business parameter " + rsaSwitch.getCode()));
            }
            return result;
        }

        /**
         * Maps the enum's appId back to the matching static facade instance, which is used to
         * write the login audit entries.
         */
        private PasscodeSecurity getPasscodeSecurity(String appId) throws SystemException
        {
            switch (appId)
            {
                case "PS":
                    return PasscodeSecurity.PS;

                case "BD":
                    return PasscodeSecurity.BD;

                default:
                    throw new SystemException("No appId matching");
            }
        }

        /**
         * A null code, or any code other than ALLOW and DENY, maps to CHALLENGE.
         */
        private StepUpAction getStepUpActionOf(final String triggeredRuleActionCode)
        {
            if (ActionCode.ALLOW.toString().equals(triggeredRuleActionCode))
            {
                return StepUpAction.ALLOW;
            }
            if (ActionCode.DENY.toString().equals(triggeredRuleActionCode))
            {
                return StepUpAction.DENY;
            }
            return StepUpAction.CHALLENGE;
        }

        @Override
        public String inform(long profileId, final RsaSession session, final String deviceToken, final int attemptCount,
                             final boolean success, final RequestDetails details)
        {
            String updatedDeviceToken = null;
            // After a bypass or a fallback the session is null, so RSA is not notified and null is
            // returned.
            if (session != null && StringUtils.isNotBlank(session.getTransactionId()))
            {
                AdaptiveAuthenticationVO returnVo = rsaStepupUtility.notifyRSA(profileId, session, deviceToken, success, attemptCount,
                        details);
                updatedDeviceToken = returnVo.getDeviceTokenCookie();
                // After a successful passcode, RSA is updated if it does not yet report the user
                // as VERIFIED. The token from that update replaces the one from the notification.
                if (success && !returnVo.getUserStatus().equalsIgnoreCase("VERIFIED"))
                {
                    returnVo = rsaStepupUtility.updateRSA(profileId, session, deviceToken, details);
                    updatedDeviceToken = returnVo.getDeviceTokenCookie();
                }
            }
            return updatedDeviceToken;
        }

        RsaDecision(final RSASwitch rsaSwitch, final String appId, final RsaStepupUtility rsaStepupUtility)
        {
            this.rsaSwitch = rsaSwitch;
            this.appId = appId;
            this.rsaStepupUtility = rsaStepupUtility;
        }
    }

    /**
     * The outcome of a sign-in analysis: the decision system session and token, and the action to take.
     */
    public static class PasscodeDecisionResult<Session, Token> implements Serializable
    {
        private static final long serialVersionUID = 1L;

        private final Session session;
        private final Token token;

        private final StepUpAction action;

        /**
         * Leaves session and token null, so isDecisionSystemUnavailable reports true for this
         * result.
         */
        PasscodeDecisionResult(final StepUpAction action)
        {
            this(null, null, action);
        }

        public PasscodeDecisionResult(final Session session, final Token token, StepUpAction action)
        {
            this.session = session;
            this.token = token;
            this.action = action;
        }

        /**
         * The decision system session of this sign-in.
         *
         * @return the session
         */
        public Session getPasscodeSession()
        {
            return session;
        }

        /**
         * The decision system token. This token must be forwarded on the client's behalf to the other passcode methods.
         *
         * @return the passcodeToken
         */
        public Token getPasscodeToken()
        {
            return token;
        }

        /**
         * The policy to apply according to passcode rules. No other methods should be called unless this returns
         * {@link StepUpAction#CHALLENGE}. Otherwise, the action should be taken as immediate.
         *
         * @return the stepUpAction
         */
        public StepUpAction getAction()
        {
            return action;
        }

        /**
         * True on every path where RSA supplied no session: the bypass switch, the failure
         * fallback and AlwaysChallenge.
         */
        public boolean isDecisionSystemUnavailable()
        {
            return session == null || token == null;
        }
    }

    /* ---------------------------------------------- Initializer ---------------------------------------------- */

    /**
     * Sole constructor, which establishes the passcode service based on the specified application context.
     *
     * @param appContext
     *            The application context that dictates passcode settings for emails, the database code prefix, etc.
     */
    PasscodeSecurity(final PasscodeDecisionSystem<Session, Token> decision,
            final PasscodeChannelRollOut passcodeChannelRollOut,
            final PasscodeApplicationContext appContext)
    {
        // Each instance gets its own data facade and exemption DAO, configured from the
        // application context. The authentication log writes through the facade's log DAO, so the
        // facade must be built first.
        this.dataFacade = new PasscodeDataAccessFacade(PasscodeReadDaoFactory.INSTANCE, PasscodeWriteDaoFactory.INSTANCE,
                PasscodeLogDaoFactory.INSTANCE, DatabaseSystem.DB2, appContext);
        this.hash = PasscodeHash.INSTANCE;
        this.exemption = new PasscodeExemptionDb2Dao(appContext);
        this.log = new AuthenticationLog(dataFacade.getLogDao());

        this.decision = decision;
        this.appName = appContext.getAppName();
        this.emailSender = appContext.getEmailSender();
        this.smsSender = appContext.getSmsSender();
        this.voiceSender = appContext.getVoiceSender();
        this.passcodeChannelRollOut = passcodeChannelRollOut;
    }

    /* ---------------------------------------------- Public Methods ---------------------------------------------- */

    public static enum StepUpAction
    {
        ALLOW, CHALLENGE, DENY;
    }

    /**
     * Any exception from the decision system yields CHALLENGE without a session or token. A
     * failure can therefore never allow or deny a sign-in.
     */
    public PasscodeDecisionResult<Session, Token> analyzeSignIn(long profileId, final Token token, final RequestDetails details)
    {
        try
        {
            return decision.analyzeSignIn(profileId, token, details);
        } catch (Exception e)
        {
            return new PasscodeDecisionResult<Session, Token>(StepUpAction.CHALLENGE);
        }
    }

    /**
     * Generates, persists, and transmits a passcode to the specified user over the channel chosen for the recipient.
     *
     * @param authId
     *            The authentication ID that is requesting a passcode.
     * @param profileId
     *            The profile ID to which the passcode is to be generated for, and upon which all criteria are tested.
     * @param passcodeRecipient
     *            The recipient details used to choose the delivery channel.
     * @return The result of the passcode generation.
     * @throws SystemException
     *             should a request time out, or an underlying database operation should fail.
     * @throws IllegalPasscodeStateException
     *             if the database API contains inconsistent assumptions about maintaining a valid record.
     * @throws MailServerInactiveException
     */
    public PasscodeGenerationResult generatePasscodeForUser(final String authId, long profileId, final PasscodeRecipient passcodeRecipient,
            final Company company, final RequestDetails details) throws SystemException, IllegalPasscodeStateException,
            SmsServerInactiveException, MailServerInactiveException, VoiceServerInactiveException
    {

        // This one timestamp is passed through the whole generation request, so every check within
        // that request uses the same instant.
        final long applicationTime = System.currentTimeMillis();
        // The delivery channel is chosen on every call from the rollout switches and the recipient
        // details.
        return GenerationRequestType.LOGIN.generatePasscodeForUser(authId, profileId,
                new PasscodeChannelDecision<>(passcodeChannelRollOut, new EmailDelivery(emailSender),
                        new SmsDelivery(smsSender), new VoiceDelivery(voiceSender)).getChannel(passcodeRecipient, profileId),
                company, details, applicationTime, hash, dataFacade, log, passcodeRecipient, appName);
    }

    public String getPasscodeCreatedTS(long profileId) throws SystemException
    {
        return GenerationRequestType.LOGIN.getPasscodeCreatedTS(profileId, dataFacade);
    }

    /**
     * Returns true when the rollout switch for the channel is on. VMOBILE and VPHONE share the
     * voice switch. Any other channel returns false.
     */
    public boolean isPasscodeChannelDown(final PasscodeChannel passcodeChannel)
    {
        switch (passcodeChannel)
        {
        case SMS:
            if (passcodeChannelRollOut.isSMSSwitchOn())
            {
                return true;
            }
            break;
        case VMOBILE:
            if (passcodeChannelRollOut.isVoiceSwitchOn())
            {
                return true;
            }
            break;
        case VPHONE:
            if (passcodeChannelRollOut.isVoiceSwitchOn())
            {
                return true;
            }
            break;
        case EMAIL:
            if (passcodeChannelRollOut.isMailserverSwitchOn())
            {
                return true;
            }
            break;
        default:
            return false;
        }

        return false;
    }

    /**
     * Generates, persists, and transmits a passcode to the specified user by resending, over the channel chosen for the
     * recipient.
     *
     * @param authId
     *            The authentication ID that is requesting a passcode.
     * @param profileId
     *            The profile ID to which the passcode is to be generated for, and upon which all criteria are tested.
     * @param passcodeRecipient
     *            The recipient details used to choose the delivery channel.
     * @return The result of the passcode generation.
     * @throws SystemException
     *             should a request time out, or an underlying database operation should fail.
     * @throws IllegalPasscodeStateException
     *             if the database API contains inconsistent assumptions about maintaining a valid record.
     * @throws MailServerInactiveException
     */

    public PasscodeGenerationResult resendPasscode(final String authId, long profileId, final PasscodeRecipient passcodeRecipient,
                                                   final Company company, final RequestDetails details) throws SystemException, IllegalPasscodeStateException,
            SmsServerInactiveException, MailServerInactiveException, VoiceServerInactiveException
    {

        // Same flow as generatePasscodeForUser, but run as a RESEND request.
        final long applicationTime = System.currentTimeMillis();

        return GenerationRequestType.RESEND.generatePasscodeForUser(authId, profileId,
                new PasscodeChannelDecision<>(passcodeChannelRollOut, new EmailDelivery(emailSender),
                        new SmsDelivery(smsSender), new VoiceDelivery(voiceSender)).getChannel(passcodeRecipient, profileId),
                company, details, applicationTime, hash, dataFacade, log, passcodeRecipient, appName);
    }

    /**
     * Based upon the result of {@link #generatePasscodeForUser}, verifies a passcode submitted by a user. No retrying
     * is performed internally, and the result is deterministic based upon the current state of the system.
     *
     * @param profileId
     *            The profile ID that has previously had a passcode generated.
     * @param passcodeSubmission
     *            The passcode that was submitted by the user for verification. An empty string counts as a failed
     *            attempt. A matching passcode contains only digits.
     * @return A result defining how to proceed with the current verification attempt. Note that a
     *         {@link VerificationResult#RETRY} may only be returned if
     *         {@link PasscodeVerificationResult#getRemainingAttempts()} > 0 because the system prohibits retries once the
     *         user has been locked.
     *
     *         If non RETRY address the user and force them to re-do flow.
     */
    public PasscodeVerificationResult<Token> verify(final long profileId, final Session session, final Token token, final String passcodeSubmission,
                                                    final RequestDetails details)
            throws SystemException, IllegalPasscodeStateException
    {
        // One timestamp covers both state reads, the removal and the attempt count. Expiry is
        // therefore judged at a single instant throughout this call.
        final long applicationTime = System.currentTimeMillis();

        // Retrieve the current state of the underlying passcode for the given user for the given timestamp.
        PasscodeState passcode = dataFacade.getCurrentState(profileId, applicationTime);

        // Handle the case where the passcode has expired, or where no passcode exists in
        // the database.
        PasscodeVerificationResult<Token> checkResult = detectInvalidatedPasscode(passcode, details);
        // A non-null result means the user is locked, or the passcode is expired or missing. No
        // attempt is counted in these cases.
        if (checkResult != null)
        {
            return checkResult;
        }

        // Now handle the case where the user is passing a passcode check; passcodes are six digits.
        final boolean isMatch = passcodeSubmission.length() == 6
                && NumberUtils.isDigits(passcodeSubmission)
                && dataFacade.remove(profileId,
                hash.hash(passcodeSubmission, passcode.getCreatedTime()), applicationTime);
        // A submission that is not six digits, including an empty string, short-circuits before
        // the database is touched and is counted as a failure below. The stored value is matched
        // by hashing with the passcode's creation time. remove both tests the match and consumes
        // the passcode, so a matched code cannot be used a second time.
        if (isMatch)
        {
            log.write(EventType.PASSCODE_PASS, profileId, details);

            // Failures while informing the decision system are ignored, so they can never turn a
            // match into a failure. In that case the token stays null.
            Token updatedToken = null;
            try
            {
                // The successful attempt is reported as the next ordinal. For example, after 2
                // failed attempts the match is reported as attempt 3.
                updatedToken = decision.inform(profileId, session, token, passcode.getAttemptCount() + 1, true, details);
            }
            catch (Exception e) {
                // Ignore
            }
            return PasscodeVerificationResult.createInstance(VerificationResult.MATCH, updatedToken);
        }

        // If this is not a match, use the data access facade to log a failure attempt.
        // If data access succeeds, the next state will accurately reflect the number
        // of remaining retries.
        Token updatedToken = null;
        // False means the attempt was not recorded. The state is then re-read and classified
        // below.
        final boolean isCounted = dataFacade.countAttempt(profileId, applicationTime);

        // Take a snapshot of the new state. If this has been invalidated due to the last attempt,
        // determine what the next action is, and return immediately.
        passcode = dataFacade.getCurrentState(profileId, applicationTime);
        if (isCounted)
        {
            try
            {
                // The state was re-read after counting, so this count includes the failure just
                // made.
                updatedToken = decision.inform(profileId, session, token, passcode.getAttemptCount(), false, details);
            } catch (Exception e)
            {
                // Ignore
            }
            // Example: with 3 attempts allowed, the second failure leaves 1 remaining and returns
            // RETRY. The third failure leaves 0 and falls through.
            if (passcode.getRemainingAttempts() > 0)
            {
                // The passcode exists; hence, use the detected attemptCount to audit which attempt this is.
                log.writeFailAttempt(profileId, false, passcode.getAttemptCount(), details);
                return PasscodeVerificationResult.createRetryInstance(passcode.getRemainingAttempts(), updatedToken);
            }
            // The boolean is true only on this path, where no attempts remain after the failure.
            log.writeFailAttempt(profileId, true, passcode.getAttemptCount(), details);
            return PasscodeVerificationResult.createInstance(VerificationResult.EXHAUSTED);
        }

        // The attempt was not counted. Check the passcode next state, and either take the appropriate
        // action and return, or throw an internal consistency exception (which indicates the data access
        // facade returned inconsistent or invalid results).
        checkResult = detectInvalidatedPasscode(passcode, details);
        // An uncounted attempt must leave a locked, expired or missing passcode. Otherwise the
        // facade's results are contradictory, and an exception is thrown.
        if (checkResult != null)
        {
            return checkResult;
        }

        throw new IllegalPasscodeStateException();
    }

    /**
     * Generates a populated instance of {@link PasscodeVerificationResult}, provided the invalidity of this passcode
     * session can be detected. The following invalidations can be detected by this method:
     *
     * <ol>
     * <li>The user of this passcode is locked</li>
     * <li>This passcode is already expired</li>
     * <li>This passcode record does not exist</li>
     * </ol>
     *
     * This method therefore always returns either null, or a result. Callers must take the presence of this result as
     * indication that no other verification logic should be performed.
     *
     * @param passcode
     * @return A populated result appropriate to the properties of this passcode state; otherwise, null if this code is
     *         suitable for remaining verification logic.
     * @throws SystemException
     */
    private PasscodeVerificationResult<Token> detectInvalidatedPasscode(final PasscodeState passcode,
            final RequestDetails details) throws SystemException
    {
        // Lock is checked before expiry, so a locked user gets PREVIOUSLY_LOCKED even when the
        // passcode has also expired. No log entry is written for this case.
        if (passcode.exists() && passcode.isUserLocked())
        {
            return PasscodeVerificationResult.createInstance(VerificationResult.PREVIOUSLY_LOCKED);
        }
        // A missing record is reported and logged the same way as an expired one.
        if (!passcode.exists() || passcode.isExpired())
        {
            log.write(EventType.PASSCODE_EXPIRE, passcode.getProfileId(), details);
            return PasscodeVerificationResult.createInstance(VerificationResult.EXPIRED);
        }
        return null;
    }

    /**
     * Determines if the specified user has been exempt from passcodes by some condition; otherwise, false if no
     * exemption exists. If the exemption type cannot be retrieved, the user will not be exempt.
     *
     * @param prefdUserProfileId
     *            The user profile ID.
     * @param ipAddress
     *            The client IP address.
     * @return true if the user has been exempt; otherwise, false.
     */
    public boolean isExemptUserProfile(long prefdUserProfileId, final String ipAddress)
    {
        try
        {
            // A lookup failure means the user is not exempt, so the passcode is still required.
            ExemptionType priorityExemptionType = exemption.getExemptionTypeFor(prefdUserProfileId);
            switch (priorityExemptionType)
            {
            case NONE:
                return false;
            case TRUSTED_IP_ADDRESS_CHECK:
                // The exemption holds only when the client address passes the network validator. A
                // null or unlisted address depends on that validator.
                return UserRoleNetworkValidator.getInstance().isTrustedIpAddress(ipAddress);
            case NO_CHECK:
                return true;
            default:
                // Only SystemException is caught, so an unhandled exemption type escapes as an
                // Error instead of returning false.
                throw new AssertionError("Passcode ExemptionType " + priorityExemptionType + " not handled");
            }
        } catch (SystemException se)
        {
            Logger.getLogger(PasscodeSecurity.class).error(
                    "Could not retrieve passcode ExemptionType for profile ID " + prefdUserProfileId
                            + ". User will not be exempt.", se);
            return false;
        }
    }

    /**
     * Determines whether the user is exempt from the collection of security code preferences.
     *
     * @param prefdUserProfileId
     * @return true if exempt; false if not exempt or if the lookup fails.
     */
    public boolean isSecurityCodePrefCollectionExempted(long prefdUserProfileId)
    {
        try
        {
            // A lookup failure means the user is not exempt.
            return exemption.isSecurityCodePrefCollectionExempted(prefdUserProfileId);
        } catch (SystemException se)
        {
            Logger.getLogger(PasscodeSecurity.class).error(
                    "Could not retrieve SecurityCode Pref Collection Exempted for profile ID " + prefdUserProfileId, se);
            return false;
        }
    }

    /**
     * Inserts the provided exempt record in the db, and removes the user's current passcode when the exemption
     * succeeds.
     *
     * @param passcodeExemptInfo
     *            the PasscodeExemptInfo used to insert exempt
     * @throws SystemException
     */
    public boolean exemptPasscode(final PasscodeExemptInfo passcodeExemptInfo) throws SystemException, IllegalPasscodeExemptException
    {
        // The current passcode is removed only after the exemption record is inserted. A failed
        // insert leaves the outstanding passcode usable.
        boolean exemptionStatus = exemption.exemptPasscode(passcodeExemptInfo);
        if (exemptionStatus)
        {
            // The result of the removal is not checked, so the method reports only the exemption
            // status.
            dataFacade.remove(passcodeExemptInfo.getProfileId());
        }
        return exemptionStatus;
    }

    /**
     * Removes passcode exempt record in the db
     *
     * @param passcodeExemptInfo
     *            the PasscodeExemptInfo used to update exempt
     * @throws SystemException
     */
    public boolean removePasscodeExempt(final PasscodeExemptInfo passcodeExemptInfo) throws SystemException
    {
        return exemption.removePasscodeExempt(passcodeExemptInfo);
    }

    /**
     * Retrieves the exempt record for the user profile ID.
     *
     * @param userProfileID
     *            The user profile ID to find.
     * @return The associated result.
     * @throws SystemException
     */
    public PasscodeExemptInfo getPasscodeExemptInfo(final long userProfileID) throws SystemException
    {
        return exemption.getPasscodeExemptInfo(userProfileID);
    }

    /**
     * Logs a passcode bypass entry to the database.
     *
     * @param profileId
     * @throws SystemException
     */
    public void reportPasscodeBypass(final long profileId, final RequestDetails details) throws SystemException
    {
        log.write(EventType.LOGIN_EXEMPT, profileId, details);
    }

    /**
     * Logs a send passcode entry to the database.
     *
     * @param profileId
     * @throws SystemException
     */
    public void reportLoginSendPasscode(final long profileId, final RequestDetails details) throws SystemException
    {
        log.write(EventType.LOGIN_SEND_PASSCODE, profileId, details);
    }

    /**
     * Logs a login cooling entry to the database.
     *
     * @param profileId
     * @throws SystemException
     */
    public void reportLoginCooling(final long profileId, final RequestDetails details) throws SystemException
    {
        log.write(EventType.LOGIN_EMAIL_COOLING, profileId, details);
    }

    /**
     * Logs a login lock enforcement entry to the database.
     *
     * @param profileId
     * @throws SystemException
     */
    public void reportLoginLocked(final long profileId, final RequestDetails details) throws SystemException
    {
        log.write(EventType.LOGIN_LOCK_ENFORCED, profileId, details);
    }

    /**
     * Logs a login success entry to the database.
     *
     * @param profileId
     * @throws SystemException
     */
    public void reportLoginSuccess(final long profileId, final RequestDetails details, AdaptiveAuthenticationVO vo)
            throws SystemException
    {
        log.write(EventType.LOGIN_SUCCESS, profileId, details, vo);
    }

    public void reportLoginDenied(final long profileId, final RequestDetails details, final AdaptiveAuthenticationVO vo)
            throws SystemException
    {
        log.write(EventType.LOGIN_FAIL, profileId, details, vo);
    }

    /**
     * Logs a login failure event entry to the database.
     *
     * @param userName
     * @throws SystemException
     */
    public void reportLoginFail(String userName, RequestDetails details) throws SystemException
    {
        log.writeLoginFail(userName, details);
    }

    public boolean isUserInactive(long profileId, int num) throws SystemException
    {
        return dataFacade.isUserInactive(profileId, num);
    }

    public UserPasscodeInfo getUserPasscodeInfo(long profileId) throws SystemException
    {
        return dataFacade.getUserPasscodeInfo(profileId);
    }

    public UserPasscodeDetailedInfo getUserPasscodeDetailedInfo(long profileId) throws SystemException
    {
        return dataFacade.getUserPasscodeDetailedInfo(profileId);
    }

    public UserPasscodeDetailedInfo getLockedAndCoolingInfo(long profileId) throws SystemException
    {
        return dataFacade.getLockedAndCoolingInfo(profileId);
    }

    /**
     * unlocks the user with the specified profile id as well as removing the user's existing passcode if one exists
     *
     * @param unlockUserDetails
     * @param initiator
     * @param requestDetails
     * @throws SystemException
     */
    public boolean unlockPasscode(final UnlockUserDetails unlockUserDetails, AbstractPrincipal initiator,
            RequestDetails requestDetails) throws SystemException
    {
        // The audit entry is written whether or not a passcode was removed. The initiator must be
        // non-null.
        boolean success = dataFacade.remove(unlockUserDetails.getProfileId());
        log.writeUnlockPasscode(unlockUserDetails.getProfileId(), initiator.getProfileId(), requestDetails);
        return success;
    }

    public void reportLoginInActive(final long profileId, RequestDetails details) throws SystemException
    {
        // Log in inactive event entry to database
        log.write(EventType.LOGIN_INACTIVE_FOR_SIX_MONTHS, profileId, details);
    }
}
