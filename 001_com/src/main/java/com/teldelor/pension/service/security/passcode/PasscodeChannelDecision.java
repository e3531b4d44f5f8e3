/*
 * Chooses which passcode delivery object handles a request, using the recipient's chosen channel
 * and the roll-out checks of a PasscodeChannelRollOut. getChannel first asks whether opting is
 * rolled out for the profile; if it is not, it falls back to email. If it is, getChannel switches
 * on the recipient's channel and checks the matching roll-out or switch before returning a
 * delivery. One roll-out strategy reads business parameters and a stored delivery preference; the
 * other answers false to every check, which always leads to the email default. A single voice
 * delivery object serves both voice channels, and its channel is set each time one is chosen.
 */
package com.teldelor.pension.service.security.passcode;

import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.utility.SecurityConstants;
import com.teldelor.pension.util.log.LogUtility;

import org.apache.log4j.Logger;

public class PasscodeChannelDecision<E extends PasscodeDelivery> {
    private final PasscodeChannelRollOut passcodeChannelRollOut;
    private final E emailDelivery;
    private final E smsDelivery;
    private final E voiceDelivery;

    
    
    PasscodeChannelDecision(final PasscodeChannelRollOut passcodeChannelRollOut, E emailDelivery, E smsDelivery,E voiceDelivery){
        this.passcodeChannelRollOut = passcodeChannelRollOut;
        this.emailDelivery = emailDelivery;
        this.smsDelivery = smsDelivery;
        this.voiceDelivery = voiceDelivery;
    }
    
    /**
     * Each non-email case returns its delivery, or throws IllegalPasscodeStateException when its
     * roll-out check returns false, and the check itself may throw an inactive-server exception.
     * Any other channel reaches default and throws IllegalPasscodeStateException. A null channel
     * makes the enum switch throw NullPointerException.
     */
    E getChannel(final PasscodeRecipient recipient,long myPlanProfileId) throws IllegalPasscodeStateException, SmsServerInactiveException, MailServerInactiveException, VoiceServerInactiveException {

        if(passcodeChannelRollOut.isOptingPasscodeChannelRolledOut(recipient, myPlanProfileId)) {
        
        	switch(recipient.getChannel()) {
	    
			    case VOICE_TO_PHONE:
					if(passcodeChannelRollOut.isVoiceRolledOut(recipient,
		    				   myPlanProfileId)) {
						// The shared voice delivery gets VPHONE here and VMOBILE in the next case,
						// so its channel shows the most recent voice choice.
						voiceDelivery.setChannel(PasscodeChannel.VPHONE);
						return voiceDelivery;
					}else {
						throw new IllegalPasscodeStateException();
					}
				
				case VOICE_TO_MOBILE:
				if(passcodeChannelRollOut.isVoiceRolledOut(recipient,
		    				   myPlanProfileId)) {
			    		    				   voiceDelivery.setChannel(PasscodeChannel.VMOBILE);
					return voiceDelivery;
					
				}else {
					throw new IllegalPasscodeStateException();
					}
			    case SMS:
	    		if(passcodeChannelRollOut.isSmsRolledOut(recipient,
	    				   myPlanProfileId)) {
	    			// The SMS delivery is returned without setting a channel, unlike the voice
	    			// delivery.
	    			return smsDelivery;
	    		}else {
	    			throw new IllegalPasscodeStateException();
	    		}
	    	    case EMAIL:
	    	    	// A true mail switch blocks email with MailServerInactiveException.
	    	    	if(passcodeChannelRollOut.isMailserverSwitchOn())
	    	    	{
	    	    		throw new MailServerInactiveException(PasscodeChannelDecision.class.getName(),"send", "Mail server switch is turned on");
	    	    	
	    	    	}else {
	    	    		
	    	    		return emailDelivery;
	    	    	}
	               
                default:
                    throw new IllegalPasscodeStateException();
        	 
                }
        }else {
            return getDefaultChannel();
        }
    }
    
    
    /**
     * Used when opting is not rolled out; it makes the same mail-switch check as the EMAIL case
     * but reports getDefaultChannel as the method.
     */
    private E getDefaultChannel() throws MailServerInactiveException {
    	
    	if(passcodeChannelRollOut.isMailserverSwitchOn()) {
    		throw new MailServerInactiveException(PasscodeChannelDecision.class.getName(),"getDefaultChannel", "Mail server switch is turned on");
        	
    	}else {
    		return emailDelivery;
    	}
    }
    
    /**
     * Roll-out checks return true to allow a channel and may throw when the matching switch is on.
     * Each switch method reports whether its bypass parameter reads Y.
     */
    interface PasscodeChannelRollOut {
        boolean isOptingPasscodeChannelRolledOut(final PasscodeRecipient recipient, long profileId);
        boolean isSmsRolledOut(final PasscodeRecipient recipient, long profileId) throws SmsServerInactiveException;
        boolean isVoiceRolledOut(final PasscodeRecipient recipient, Long myPlanProfileId) throws VoiceServerInactiveException;

        boolean isMailserverSwitchOn();

        boolean isVoiceSwitchOn();

        boolean isSMSSwitchOn();
        
        /**
         * Each constant holds the business parameter code that a switch method reads.
         */
        enum RollOutSwitch {
            PSW_EMAIL_SWITCH    ("PSW_LOGIN_BYPASS_SEND_EMAIL_IND"),
            FRW_EMAIL_SWITCH    ("FRW_LOGIN_BYPASS_SEND_EMAIL_IND"),
            PSW_SMS_SWITCH      ("PSW_LOGIN_BYPASS_SEND_SMS_IND"),
            PSW_VOICE_SWITCH    ("PSW_LOGIN_BYPASS_SEND_VOICE_IND");

            private final String code;

            private RollOutSwitch(String code) {
                this.code = code;
            }

            String getCode() {
                return code;
            }
        }
    }
    
    static class PsPasscodeChannelRollOut implements PasscodeChannelRollOut {
        
    	/**
    	 * Opting counts as rolled out only when a delivery preference is stored for the profile. A
    	 * SystemException is logged and treated as not rolled out, which sends the request to the
    	 * email default.
    	 */
    	@Override
        public boolean isOptingPasscodeChannelRolledOut(PasscodeRecipient recipient, long profileId) {
    		PasscodeDeliveryPreference userPasscodeSendPreference;
    		boolean rolledOut = false;
			try {
				userPasscodeSendPreference = UserPasscodeSendPreferenceDAO
						.getPasscodeDeliveryPreference(profileId);
				rolledOut = userPasscodeSendPreference != null;
			} catch (SystemException e) {
				LogUtility
                .logSystemException(
                        SecurityConstants.APPLICATION_ID,
                        new SystemException(
                        		e,
                                "FAILURE - Exception in the method isPasscodeSMSRolledOut"));
			}
            return rolledOut;
        }

        
        /**
         * Returns true unless the SMS switch is on, in which case it throws, so with this class
         * getChannel never takes the SMS false branch.
         */
        @Override
        public boolean isSmsRolledOut(PasscodeRecipient recipient, long profileId) throws SmsServerInactiveException {
            if(isSMSSwitchOn()) {
            	throw new SmsServerInactiveException();
            }
            
            return true;
        }
        
        
        /**
         * Same rule for voice: returns true, or throws when the voice switch is on.
         */
        @Override
        public boolean isVoiceRolledOut(PasscodeRecipient recipient, Long profileId) throws VoiceServerInactiveException {
            if(isVoiceSwitchOn()) {
            	throw new VoiceServerInactiveException();
            }
            return true;
        }

        /**
         * Only a case-insensitive "Y" counts as on. A missing parameter is logged as an error and
         * a lookup failure is logged, and both give false, so SMS stays allowed.
         */
        @Override
        public boolean isSMSSwitchOn() {
           boolean result = false;
            try {

                String smsSwitch = EnvironmentServiceDelegate.getInstance().getBusinessParam(
                		RollOutSwitch.PSW_SMS_SWITCH.getCode());
                
                if(smsSwitch == null) {
            		Logger.getLogger(PasscodeSecurity.class).error("Could not retrieve business parameter " + RollOutSwitch.PSW_SMS_SWITCH.getCode());
                }else {
                	result = smsSwitch.equalsIgnoreCase("Y");
                }
            } catch (SystemException e) {
                LogUtility.logSystemException(
    					SecurityConstants.APPLICATION_ID,
    					new SystemException(e, "FAILURE - Unable to read business parameter " + RollOutSwitch.PSW_SMS_SWITCH.getCode()));
            }
            return result;
		}
        
        /**
         * Same pattern, applied to the voice parameter.
         */
        @Override
        public boolean isVoiceSwitchOn() {
           boolean result = false;
            try {

                String voiceSwitch = EnvironmentServiceDelegate.getInstance().getBusinessParam(
                		RollOutSwitch.PSW_VOICE_SWITCH.getCode());
                
                if(voiceSwitch == null) {
            		Logger.getLogger(PasscodeSecurity.class).error("Could not retrieve business parameter " + RollOutSwitch.PSW_VOICE_SWITCH.getCode());
                }else {
                	result = voiceSwitch.equalsIgnoreCase("Y");
                }
            } catch (SystemException e) {
                LogUtility.logSystemException(
    					SecurityConstants.APPLICATION_ID,
    					new SystemException(e, "FAILURE - Unable to read business parameter " + RollOutSwitch.PSW_VOICE_SWITCH.getCode()));
            }
            return result;
		}
        
        /**
         * Same pattern, applied to the email parameter; false lets email be sent.
         */
        @Override
        public boolean isMailserverSwitchOn() {
           boolean result = false;
            try {

                String emailSwitchOn = EnvironmentServiceDelegate.getInstance().getBusinessParam(
                		RollOutSwitch.PSW_EMAIL_SWITCH.getCode());
                
                if(emailSwitchOn == null) {
            		Logger.getLogger(PasscodeSecurity.class).error("Could not retrieve business parameter " + RollOutSwitch.PSW_EMAIL_SWITCH.getCode());
                }else {
                	result =  emailSwitchOn.equalsIgnoreCase("Y");
                }
            } catch (SystemException e) {
                LogUtility.logSystemException(
    					SecurityConstants.APPLICATION_ID,
    					new SystemException(e, "FAILURE - Unable to read business parameter " + RollOutSwitch.PSW_EMAIL_SWITCH.getCode()));
            }
            return result;
        }
        
    }

    /**
     * Every method returns false, so getChannel never enters the channel switch and always returns
     * the email delivery.
     */
    static class BdPasscodeChannelRollOut implements PasscodeChannelRollOut {
        @Override
        public boolean isSmsRolledOut(PasscodeRecipient recipient, long profileId) {
            return false;
        }

        @Override
		public boolean isOptingPasscodeChannelRolledOut(
				PasscodeRecipient recipient, long profileId) {
			return false;
		}

		@Override
		public boolean isMailserverSwitchOn() {
			return false;
		}

		@Override
		public boolean isVoiceRolledOut(PasscodeRecipient recipient,
				Long profileId) throws VoiceServerInactiveException {
			return false;
		}

		@Override
		public boolean isVoiceSwitchOn() {
			return false;
		}

		@Override
		public boolean isSMSSwitchOn() {
			return false;
		}

    }

}
