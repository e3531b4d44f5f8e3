/*
 * Decides whether a one-time passcode may be issued for a profile and, if so, issues it. The two
 * request kinds differ in how they log a lock, when they reset cooling and what they log.
 * generatePasscodeForUser finds or inserts the profile's row, reads its state, and stops early
 * with a locked, cooling or email-wait result. Otherwise it hashes a new code, stores it through
 * the data facade, logs through the constant's own log method, sends the code through the
 * delivery, and returns a success result. Each constant supplies the isResettingCooling and log
 * hooks that generatePasscodeForUser calls.
 */
package com.teldelor.pension.service.security.passcode;

import static com.teldelor.pension.service.security.passcode.AuthenticationLog.EventType.LOGIN_EMAIL_COOLING;
import static com.teldelor.pension.service.security.passcode.AuthenticationLog.EventType.LOGIN_LOCK_ENFORCED;
import static com.teldelor.pension.service.security.passcode.AuthenticationLog.EventType.RESEND_FAIL_WHILE_COOLING;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.passcode.AuthenticationLog.EventType;
import com.teldelor.pension.service.security.passcode.PasscodeDataAccessFacade.PasscodeState;
import com.teldelor.pension.service.security.passcode.PasscodeHash.HashedPasscode;
import com.teldelor.pension.service.security.utility.email.Company;

import java.sql.Timestamp;
import java.util.Date;

enum GenerationRequestType
{
    /**
     * A login resets cooling only when a row already exists and its code was made more than ten
     * minutes ago (10*60*1000 = 600000 ms).
     */
    LOGIN(true, LOGIN_LOCK_ENFORCED, LOGIN_EMAIL_COOLING) {
        @Override
        boolean isResettingCooling(boolean rowExists, PasscodeState passcode) {
            return rowExists && (new Date().getTime() - passcode.getCreatedTime() > 10*60*1000);
        }
        @Override
        void log(AuthenticationLog log, boolean rowExists, PasscodeState passcode, String destination, RequestDetails details, String appName, PasscodeChannel channel) throws SystemException {
            // The event is logged as a new code when there was no row or the stored code has
            // expired.
            log.writeLoginEvent(passcode.getProfileId(), !rowExists || passcode.isExpired(), destination, details, appName, channel);
        }
    },
    /**
     * A null locked event means a locked resend returns PREVIOUSLY_LOCKED without writing any log
     * entry. Cooling resets when there is no row, no resends remain, or the code is more than ten
     * minutes old.
     */
    RESEND(true, null, RESEND_FAIL_WHILE_COOLING) {
        @Override
        boolean isResettingCooling(boolean rowExists, PasscodeState passcode) {
            return !rowExists
                || passcode.getRemainingResends() <= 0
                || (new Date().getTime() - passcode.getCreatedTime() > 10*60*1000);
        }
        @Override
        void log(AuthenticationLog log, boolean rowExists, PasscodeState passcode, String destination, RequestDetails details, String appName, PasscodeChannel channel) throws SystemException {
            // The logged email count restarts at 1 when cooling resets; otherwise it is the stored
            // count plus one, so a stored count of 2 logs 3.
            log.writeResendEvent(passcode.getProfileId(),
                passcode.getRemainingResends() <= 0,
                (isResettingCooling(rowExists, passcode) ? 1 : passcode.getEmailCount()+1),
                destination, details, channel);
        }
    },
    ;

    /**
     * Passed as the last argument of updatePasscode; both constants set it to true.
     */
    private final boolean countTowardCooling;
    /**
     * Written when the user is locked; null skips the log write.
     */
    private final EventType lockedLogEvent;
    /**
     * Written without a null check when the state is cooling.
     */
    private final EventType coolingLogEvent;

    private GenerationRequestType(boolean countTowardCooling, EventType lockedLogEvent, EventType coolingLogEvent) {
        this.countTowardCooling = countTowardCooling;
        this.lockedLogEvent = lockedLogEvent;
        this.coolingLogEvent = coolingLogEvent;
    }

    /**
     * Returns the facade's created-timestamp string for the profile and passes any SystemException
     * straight through.
     */
    String getPasscodeCreatedTS(long profileId,PasscodeDataAccessFacade dataFacade)throws SystemException{
        String passcodeCreatedTS=null;
    	try{
    		passcodeCreatedTS = dataFacade.getPasscodeCreatedTS(profileId);
    	}catch(SystemException se){
    		throw se;
    	}
    	return passcodeCreatedTS;
    }

    abstract boolean isResettingCooling(boolean rowExists, PasscodeState passcode);
    abstract void log(AuthenticationLog log, boolean rowExists, PasscodeState passcode, String destination, RequestDetails details, String appName, PasscodeChannel channel) throws SystemException;

    PasscodeGenerationResult generatePasscodeForUser(String username, long profileId, PasscodeDelivery delivery,
        Company company, RequestDetails details, long currentTime, PasscodeHash hash,
        PasscodeDataAccessFacade dataFacade, AuthenticationLog log, PasscodeRecipient recipient, String appName)
        throws SystemException, IllegalPasscodeStateException, SmsServerInactiveException, MailServerInactiveException, VoiceServerInactiveException {

        // A false return from insertPlaceholder sets rowExists, and only then do the lock, cooling
        // and email-wait checks run.
        boolean rowExists = !dataFacade.insertPlaceholder(profileId);
        PasscodeState passcode = dataFacade.getCurrentState(profileId, currentTime);

        // The checks run in the order lock, cooling, email wait; the first that holds decides the
        // result, and no new code is made.
        if(rowExists) {
            if(passcode.isUserLocked()) {
                if(this.lockedLogEvent != null) {
                    log.write(this.lockedLogEvent, profileId, details);
                }
                return PasscodeGenerationResult.createInstance(GenerationResult.PREVIOUSLY_LOCKED);

            } else if(passcode.isCooling()) {
                log.write(this.coolingLogEvent, profileId, details);
                return PasscodeGenerationResult.createCoolingInstance(passcode.getCoolingTime());

            } else if(passcode.isInEmailWaitPeriod()) {
                return PasscodeGenerationResult.createInstance(GenerationResult.EMAIL_WAIT,
                    delivery.getFromEmailAddress(company), passcode.getCreatedTime(), passcode.getExpirationTime(),
                    passcode.getRemainingResends(), delivery.getChannel());
            }
        }

        // For an existing row the code is based on the state's current time, and for a new row on
        // its created time; expiry uses the state's period in minutes.
        HashedPasscode newPasscode = hash.generate(
            (rowExists ? passcode.getCurrentTime().getTime() : passcode.getCreatedTime()),
            currentTime, passcode.getExpirationPeriodInMinutes());
        try {
            boolean isSuccess = false;
            // The hash is cleared in finally, so it is dropped even if the update throws.
            try {
                // isResettingCooling sees the state as it was read before this update.
                isSuccess = dataFacade.updatePasscode(username, profileId, newPasscode.getHash(),
                    passcode.getCurrentTime(), newPasscode.getExpirationTime(),
                    isResettingCooling(rowExists,passcode), this.countTowardCooling);

            } finally {
                newPasscode.clearHash();
            }

            // A false update result is reported as IllegalPasscodeStateException, and nothing is
            // logged or sent.
            if(isSuccess) {
                // Logging comes before sending, so the log entry stays even if the send throws.
                this.log(log, rowExists, passcode, delivery.getDestination(recipient), details, appName,delivery.getChannel());
                // The created time is read again and parsed by Timestamp.valueOf, which needs the
                // JDBC yyyy-mm-dd hh:mm:ss form and throws on null or any other form.
                delivery.send(String.valueOf(profileId), recipient, company, newPasscode.getPasscode(),
                    newPasscode.getExpirationTime(),Timestamp.valueOf(dataFacade.getPasscodeCreatedTS(profileId)).getTime());
                // Remaining resends in the result is one less than the count read before the
                // update; for example, 3 becomes 2.
                return PasscodeGenerationResult.createInstance(GenerationResult.SUCCESS,
                    delivery.getFromEmailAddress(company),Timestamp.valueOf(dataFacade.getPasscodeCreatedTS(profileId)).getTime(),
                    newPasscode.getExpirationTime(), passcode.getRemainingResends() - 1, delivery.getChannel());

            } else {
                throw new IllegalPasscodeStateException();
            }
        } finally {
            // The plain passcode is cleared after the result is built, whether the method returns
            // or throws.
            newPasscode.clearPasscode();
        }
    }

}
