/*
 * Holds per-application passcode settings: a name for each PasscodeParameter, two type codes, log
 * and app identifiers, and the email, SMS and voice senders. Instances come only from
 * Builder.build, which refuses to build unless every PasscodeParameter has a name. The builder
 * does not check its other values. A null dbUserIdCodePrefix makes the constructor throw when it
 * concatenates.
 */
package com.teldelor.pension.service.security.passcode;

import com.teldelor.pension.service.security.utility.sms.PasscodeSMSSender;
import com.teldelor.pension.service.security.utility.sms.PasscodeVoiceSender;

import java.util.EnumMap;

class PasscodeApplicationContext {

    static class Builder {
        /**
         * Keyed by parameter; calling name() again for the same parameter replaces the earlier
         * name.
         */
        private final EnumMap<PasscodeParameter, String> parameterNames;
        private String dbUserIdCodePrefix;
        private String appIdForAppLog;
        private String appName;
        private EmailSender emailSender;
        private PasscodeSMSSender smsSender;
        private PasscodeVoiceSender voiceSender;

        Builder() {
            this.parameterNames = new EnumMap<PasscodeParameter, String>(PasscodeParameter.class);
        }

        Builder name(PasscodeParameter parameter, String name) {
            this.parameterNames.put(parameter, name);
            return this;
        }

        Builder dbUserIdCodePrefix(String value) {
            this.dbUserIdCodePrefix = value;
            return this;
        }

        Builder appIdForAppLog(String value) {
            this.appIdForAppLog = value;
            return this;
        }

        Builder appName(String value) {
            this.appName = value;
            return this;
        }

        Builder emailSender(EmailSender emailSender) {
            this.emailSender = emailSender;
            return this;
        }

        Builder smsSender(PasscodeSMSSender smsSender) {
            this.smsSender = smsSender;
            return this;
        }
        
        Builder voiceSender(PasscodeVoiceSender voiceSender) {
            this.voiceSender = voiceSender;
            return this;
        }

        PasscodeApplicationContext build() {
            // An EnumMap holds at most one entry per constant, so its size equals values().length
            // only when every parameter is named.
            if(this.parameterNames.size() < PasscodeParameter.values().length) {
                StringBuilder message = new StringBuilder();
                message.append("Missing parameters ");
                // Each missing parameter is added with a trailing ", " and the last two characters
                // are then deleted, so with A and B missing the message ends in "A, B".
                for(PasscodeParameter parameter : PasscodeParameter.values()) {
                    if(! this.parameterNames.containsKey(parameter)) {
                        message.append(parameter.toString()).append(", ");
                    }
                }
                throw new IllegalStateException(
                    message.delete(message.length()-2, message.length()).toString());
            }
            return new PasscodeApplicationContext(this);
        }
    }

    private final EnumMap<PasscodeParameter, String> parameterNames;
    private final String profileIdTypeCode;
    private final String userNameTypeCode;
    private final String appIdForAppLog;
    private final String appName;
    private final EmailSender emailSender;
    private final PasscodeSMSSender smsSender;
    private final PasscodeVoiceSender voiceSender;

    private PasscodeApplicationContext(Builder builder) {
        // The builder's map is shared, not copied, so a later name() call on the same builder
        // changes this context's names.
        this.parameterNames = builder.parameterNames;
        // Both type codes are the prefix plus a digit: prefix "P" gives "P1" for profile ids and
        // "P2" for user names.
        this.profileIdTypeCode = builder.dbUserIdCodePrefix.concat("1");
        this.userNameTypeCode  = builder.dbUserIdCodePrefix.concat("2");
        this.appIdForAppLog = builder.appIdForAppLog;
        this.appName = builder.appName;
        this.emailSender = builder.emailSender;
        this.smsSender = builder.smsSender;
        this.voiceSender = builder.voiceSender;
    }

    /**
     * Returns null for a parameter with no entry, although build makes sure every parameter has
     * one.
     */
    String getParameterName(PasscodeParameter parameter) {
        return this.parameterNames.get(parameter);
    }

    String getProfileIdTypeCode() {
        return this.profileIdTypeCode;
    }

    String getUserNameTypeCode() {
        return this.userNameTypeCode;
    }

    String getAppIdForAppLog() {
        return this.appIdForAppLog;
    }

    String getAppName() {
        return this.appName;
    }

    /**
     * The senders are whatever the builder held, so each is null if it was never set.
     */
    public EmailSender getEmailSender(){
        return emailSender;
    }
    
    public PasscodeSMSSender getSmsSender(){
        return smsSender;
    }

    public PasscodeVoiceSender getVoiceSender(){
    	return voiceSender;
    }

}
