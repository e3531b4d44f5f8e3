/*
 * Sends a passcode email and logs a failure event when sending fails. The from-address key picks
 * the sender address, looked up per company site mode, and also picks the message format: a key
 * beginning with "bd" selects the BD format, and any other key the PS format. Each send builds a
 * fresh PasscodeMessage with the configured content keys and SMTP timeouts.
 */
package com.teldelor.pension.service.security.passcode;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.utility.email.Company;
import com.teldelor.pension.service.security.utility.email.MailMessageUtilityException;
import com.teldelor.pension.service.security.utility.email.PasscodeMessage;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.log.EventLog;
import com.teldelor.pension.util.log.LogEventException;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

class EmailSender {
    private final String appIdForAppLog;
    private final String fromEmailAddressKey;
    private final int cmaKeyPlain;
    private final int cmaKeyHtml;

    EmailSender(String appIdForAppLog, String fromEmailAddressKey, int cmaKeyPlain, int cmaKeyHtml) {
        this.appIdForAppLog = appIdForAppLog;
        this.fromEmailAddressKey = fromEmailAddressKey;
        this.cmaKeyPlain = cmaKeyPlain;
        this.cmaKeyHtml = cmaKeyHtml;
    }

    String getFromEmailAddress(Company company) {
        return (new BaseEnvironment()).getNamingVariable(this.fromEmailAddressKey, company.getSiteMode());
    }

    void send(String email, Company company, String passcode, long expirationTime, long timestamp, String userProfileID) throws SystemException {
        PasscodeMessage passcodeMessage =
                getPasscodeMessageInstance(
                        company,
                        cmaKeyPlain,
                        cmaKeyHtml,
                        SMTPServerTimeouts.CONNECTION_TIMEOUT.getValue(),
                        SMTPServerTimeouts.READ_TIMEOUT.getValue());
        try {
        	// The BD branch formats the send timestamp as a time of day followed by the literal
        	// text ET, e.g. 03:15:42 PM ET. The PS branch formats the expiration time as a full
        	// date, time and zone.
        	String expTimeAt =  this.fromEmailAddressKey.startsWith("bd")? new SimpleDateFormat("hh:mm:ss a 'ET'").format(new Date(timestamp)):new SimpleDateFormat("MMM d, yyyy h:mm a z").format(new Date(expirationTime)); 
        	
        	String timestampAsParam = new SimpleDateFormat("MMddyyyy HH:mm:ss:SSS").format(new Date(timestamp));
        	
        	// The two branches pass different arrays: BD gives the passcode and then the time,
        	// while PS gives the expiry text, the passcode and then the timestamp down to
        	// milliseconds.
        	String[] params =  this.fromEmailAddressKey.startsWith("bd")? 
        			new String[]{passcode, expTimeAt}: new String[]{expTimeAt, passcode, timestampAsParam};
        	     
        	String appName = this.fromEmailAddressKey.startsWith("bd")? "BD": "PS";       	
         
            passcodeMessage.sendMessage(
            		email, company,
                    params, userProfileID, appName);
        } catch (MailMessageUtilityException mmue) {
            // A failure while logging is swallowed, so the original mail error is still rethrown
            // as a SystemException carrying its message.
            try {
                new PasscodeEmailFailedLog(appIdForAppLog, passcodeMessage).log();
            } catch (LogEventException lee) {
            }
            throw new SystemException(mmue, mmue.getMessage());
        }
    }

    /**
     * send passes this instance's content keys and the SMTPServerTimeouts values here, and the
     * sender address comes from getFromEmailAddress.
     */
    PasscodeMessage getPasscodeMessageInstance(Company company, int cmaKeyPlain, int cmaKeyHtml, int smtpConnectiontimeout,
                                               int smtpReadtimeout) {
        return new PasscodeMessage(
                getFromEmailAddress(company),
                cmaKeyPlain, cmaKeyHtml,
                smtpConnectiontimeout,
                smtpReadtimeout
                );
    }


    /**
     * Event log for a failed send. Validation is a no-op, and the log text names the message's
     * sender and recipients.
     */
    private static class PasscodeEmailFailedLog extends EventLog {
        private final String appId;
        private final PasscodeMessage message;

        PasscodeEmailFailedLog(String appId, PasscodeMessage message) {
            super(PasscodeEmailFailedLog.class);
            this.appId = appId;
            this.message = message;
        }

        @Override
        protected String getApplicationId() {
            return appId;
        }

        @Override
        protected String getEventName() {
            return "EMAIL SEND FAILURE";
        }

        @Override
        protected String prepareLogData() throws LogEventException {
            return "Failed to send passcode from "
                    + this.message.getFrom() + " to "
                    + StringUtils.join(this.message.getTo()) + ".";
        }

        @Override
        protected void validate() {
            // ignore
        }
    }
}
