/*
 * Records passcode and login events through a PasscodeLogDao. Each method picks the event type
 * from flags the caller passes and attaches details such as recipient, resend count, attempt count
 * or administrator ID. EventType maps each event to a four-letter code and precomputes quoted,
 * comma-separated code lists for SQL IN clauses. The class holds no state beyond the DAO, and each
 * method makes exactly one DAO write.
 */
package com.teldelor.pension.service.security.passcode;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

class AuthenticationLog {

    private final PasscodeDataAccessFacade.PasscodeLogDao dao;

    AuthenticationLog(PasscodeDataAccessFacade.PasscodeLogDao dao) {
        this.dao = dao;
    }

    /**
     * Writes the event with no details object. The overload below also passes the
     * adaptive-authentication result.
     */
    public void write(EventType eventType, long profileId,
            RequestDetails requestDetails) throws SystemException {
        dao.write(eventType, profileId, null, requestDetails);
    }

    public void write(EventType eventType, long profileId,
            RequestDetails requestDetails, AdaptiveAuthenticationVO adaptiveAuthenticationVO)
            throws SystemException {
        dao.write(eventType, profileId, null, requestDetails, adaptiveAuthenticationVO);
    }
    
    public void writeLoginFail(String userName, RequestDetails requestDetails)
            throws SystemException {
        dao.writeLoginFail(userName, requestDetails);
    }

    public void writeLoginEvent(long profileId, boolean isPasscodeExpired,
            String recipient, RequestDetails requestDetails, String appName, PasscodeChannel channel)
            throws SystemException {
    	// The FRW check takes precedence over the expiry flag: an appName of "frw" with
    	// isPasscodeExpired true still logs LGSP. Any other name logs LGXP when expired and LGNX
    	// otherwise, and a null appName simply fails the equalsIgnoreCase test.
    	EventType eventType = "FRW".equalsIgnoreCase(appName)? EventType.LOGIN_SEND_PASSCODE : isPasscodeExpired ? EventType.LOGIN_PAST_EXPIRATION
                : EventType.LOGIN_BEFORE_EXPIRATION;
        dao.write(
                eventType,
                profileId,
                new PasscodeDataAccessFacade.PasscodeLogDetails().recipientEmail(recipient),
                requestDetails, channel);
    }

    public void writeResendEvent(long profileId, boolean isCoolingOn,
            int resendCount, String recipient, RequestDetails requestDetails, PasscodeChannel channel)
            throws SystemException {
        // isCoolingOn true logs RSAC and false logs RSBL. Both record the resend count and the
        // recipient.
        dao.write(
                isCoolingOn ? EventType.RESEND_PAST_COOLING : EventType.RESEND_BEFORE_COOLING_LIMIT,
                profileId,
                new PasscodeDataAccessFacade.PasscodeLogDetails().emailCount(resendCount)
                        .recipientEmail(recipient), requestDetails, channel);
    }

    public void writeFailAttempt(long profileId, boolean lock, int attemptCount, RequestDetails requestDetails)
            throws SystemException {
        // lock true logs PSMX and false logs PSFL, with the attempt count in the details.
        dao.write(
                lock ? EventType.PASSCODE_FAIL_LOCK : EventType.PASSCODE_FAIL_BEFORE_MAX, 
                profileId,
                new PasscodeDataAccessFacade.PasscodeLogDetails().attemptCount(attemptCount), 
                requestDetails);
    }

    public void writeUnlockPasscode(long unlockProfileId, long adminProfileId, RequestDetails requestDetails)
            throws SystemException {
        // The unlocked user's profile is the event subject, and the administrator's profile goes
        // into the details.
        dao.write(EventType.UNLOCK_PASSCODE, unlockProfileId, new PasscodeDataAccessFacade.PasscodeLogDetails()
                .administratorProfileId(adminProfileId), requestDetails);
    }

    public enum EventType {
        LOGIN_FAIL("LGFL"),
        LOGIN_LOCK_ENFORCED("LGLK"),
        LOGIN_EMAIL_COOLING("LGCL"),
        LOGIN_EXEMPT("LGXT"),
        LOGIN_SUCCESS("LGSU"),
        LOGIN_SEND_PASSCODE("LGSP"),
        LOGIN_BEFORE_EXPIRATION("LGNX"),
        LOGIN_PAST_EXPIRATION("LGXP"),
        RESEND_BEFORE_COOLING_LIMIT("RSBL"),
        RESEND_PAST_COOLING("RSAC"),
        RESEND_FAIL_WHILE_COOLING("RSBC"),
        PASSCODE_EXPIRE("PSXP"),
        PASSCODE_FAIL_BEFORE_MAX("PSFL"),
        PASSCODE_FAIL_LOCK("PSMX"),
        PASSCODE_PASS("PSRS"),
        UNLOCK_PASSCODE("PSUL"),
        LOGIN_INACTIVE_FOR_SIX_MONTHS("LGIN");


        /**
         * These constants come after the enum constants, so every code field is already set when
         * createEventSetForSql runs. This resend set is the widest: besides both resend events it
         * holds both expiry login events, the cooling login event and the FRW send event.
         */
        static final String LAST_RESEND_EVENT_SET_FOR_SQL =
                createEventSetForSql(
                        RESEND_BEFORE_COOLING_LIMIT,
                        RESEND_PAST_COOLING,
                        LOGIN_PAST_EXPIRATION,
                        LOGIN_BEFORE_EXPIRATION,
                        LOGIN_EMAIL_COOLING,
                        LOGIN_SEND_PASSCODE);
        static final String LAST_EMAIL_EVENT_SET_FOR_SQL =
                createEventSetForSql(
                        LOGIN_BEFORE_EXPIRATION,
                        LOGIN_PAST_EXPIRATION,
                        RESEND_BEFORE_COOLING_LIMIT,
                        RESEND_PAST_COOLING);
        /**
         * Compared with LAST_EMAIL_EVENT_SET_FOR_SQL, this set replaces the two expiry login
         * events with LOGIN_SEND_PASSCODE, the type writeLoginEvent logs for FRW.
         */
        static final String FRW_LAST_EMAIL_EVENT_SET_FOR_SQL =
                createEventSetForSql(
                		LOGIN_SEND_PASSCODE, 
                        RESEND_BEFORE_COOLING_LIMIT,
                        RESEND_PAST_COOLING);                
        static final String LAST_PASSCODE_FAIL_TS_SQL =
                createEventSetForSql(
                        PASSCODE_FAIL_BEFORE_MAX,
                        PASSCODE_EXPIRE,
                        PASSCODE_FAIL_LOCK);
        static final String LAST_PASSCODE_SUCCESS_TS_SQL =
                createEventSetForSql(PASSCODE_PASS);
        static final String LAST_PASSCODE_EVENT_SET_FOR_SQL =
                createEventSetForSql(
                        LOGIN_BEFORE_EXPIRATION,
                        LOGIN_PAST_EXPIRATION,
                        RESEND_BEFORE_COOLING_LIMIT,
                        RESEND_PAST_COOLING,
                        LOGIN_SEND_PASSCODE);

        private final String code;

        /**
         * Wraps each code in single quotes and joins them with commas. For example,
         * RESEND_BEFORE_COOLING_LIMIT and RESEND_PAST_COOLING give ('RSBL','RSAC'), PASSCODE_PASS
         * alone gives ('PSRS'), and no types would give ('').
         */
        private static String createEventSetForSql(EventType... eventTypes) {
            ArrayList<String> codes = new ArrayList<String>();
            for (EventType type : eventTypes) {
                codes.add(type.code);
            }

            return "('"
                    + StringUtils.join(
                            codes.toArray(new String[codes.size()]), "','")
                    + "')";
        }

        private EventType(String code) {
            this.code = code;
        }

        String getCode() {
            return this.code;
        }
    }

}
