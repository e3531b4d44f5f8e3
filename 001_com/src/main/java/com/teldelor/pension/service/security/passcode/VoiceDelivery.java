/*
 * Delivers a passcode by voice call to the recipient's mobile or phone number, chosen by the
 * channel stored through setChannel. setChannel has to be called before send or getDestination,
 * because the destination lookup switches on that field. send resolves the destination, rejects an
 * empty one, and then hands the passcode and the company's site mode to the injected
 * PasscodeVoiceSender. A FAIL or ERROR status, or a null response, becomes a SystemException.
 */
package com.teldelor.pension.service.security.passcode;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.utility.email.Company;
import com.teldelor.pension.service.security.utility.sms.PasscodeVoiceSender;

import org.apache.commons.lang.StringUtils;

/**
 * Delivery mechanism for voice messaging.
 *
 */
class VoiceDelivery implements PasscodeDelivery {

	private PasscodeVoiceSender voiceSender;
	private PasscodeChannel channel;
	
	/**
	 * Constructor to initialize the sender. 
	 * @param voiceSender - the sender initialized externally.
	 */
	VoiceDelivery(PasscodeVoiceSender voiceSender) {
		this.voiceSender = voiceSender;
	}
	
	@Override
	public void send(String userProfileId, PasscodeRecipient recipient, Company company, String passcode, long expirationTime, long time)
					throws SystemException {
			
		final String destination = this.getDestination(recipient);
		if (StringUtils.isEmpty(destination)) {
			throw new SystemException("Voice mail desination is null for ProfileId:" + userProfileId + ",Delivery Channel:" + this.getChannel());
		}

		final PasscodeVoiceSender.PasscodeVoiceResponse response = voiceSender.send(userProfileId, this.getDestination(recipient), passcode, company.getSiteMode());
		
		if (response != null) {		
			// Any status other than FAIL or ERROR falls through to default and counts as a
			// successful delivery.
			switch (response.getStatus()) {
				case FAIL:
				case ERROR:			
					// Only the invalid-phone code gets its own message. Every other failure code
					// gets the generic error text.
					if(PasscodeVoiceSender.PasscodeVoiceResponseType.FAIL_INVALID_PHONE.getCode().equals(response.getCode())) {
						throw new SystemException("Passcode Voice delevry failure, invalid mobile number." + "status code is:" + response.getCode());
					}else {
						throw new SystemException("Passcode Voice delevry error, status code is:" + response.getCode());
					}			
				default:
					break;
			}			
			
		} else {
			throw new SystemException("Passcode Voice delevry error, PasscodeVoiceResponse is null.");
		}
	
	}

	@Override
	public void setChannel(PasscodeChannel channel) {
		this.channel = channel;
	}

	@Override
	public PasscodeChannel getChannel() {		
		return channel;
	}
	
	/* voice delivery has no from e-mail address */
	@Override
	public String getFromEmailAddress(Company company) {
		return null;
	}
	
	@Override
	public String getDestination(PasscodeRecipient recipient) {
		String destination = null;
		// A channel that was never set makes this switch throw NullPointerException. Channels
		// other than VMOBILE and VPHONE return null, which send rejects as an empty destination.
		switch(channel) {
			case VMOBILE:
				destination = recipient.getMobile();
				break;
			case VPHONE:
				destination = recipient.getPhone();
				break;
			default:
				break;
		}
		return destination;
	}

}
