/*
 * Delivers a passcode by SMS through a PasscodeSMSSender, turning a null, FAIL or ERROR response
 * into a SystemException, with its own message when the code marks an invalid phone; other
 * statuses return normally.
 */
package com.teldelor.pension.service.security.passcode;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.utility.email.Company;
import com.teldelor.pension.service.security.utility.sms.PasscodeSMSSender;

class SmsDelivery implements PasscodeDelivery {

	private PasscodeSMSSender smsSender;

	/**
	 * Constructor
	 * 
	 * @param smsSender
	 */
	SmsDelivery(PasscodeSMSSender smsSender) {
		this.smsSender = smsSender;
	}

	/**
	 * This method sends the passcode by SMS.
	 */
	@Override
	public void send(String userProfileId, PasscodeRecipient recipient,
			Company company, String passcode, long expirationTime, long time)
			throws SystemException {
		// Only the profile id, mobile number, passcode and company site mode are sent;
		// expirationTime and time go unused.
		PasscodeSMSSender.PasscodeSmsResponse response = smsSender.send(userProfileId,
				recipient.getMobile(), passcode, company.getSiteMode());
		if (response != null) {
			switch (response.getStatus()) {
			case FAIL:
			case ERROR:
				// The check compares code strings, so a FAIL or an ERROR that carries the
				// invalid-phone code gets the invalid-mobile message.
				if (PasscodeSMSSender.PasscodeSmsResponseType.FAIL_INVALID_PHONE
						.getCode().equals(response.getCode())) {
					throw new SystemException(
							"Passcode SMS delevry failure, invalid mobile number."
									+ "status code is:" + response.getCode());
				} else {
					throw new SystemException(
							"Passcode SMS delevry error, status code is:"
									+ response.getCode());
				}
			default:
				break;
			}
		} else {
			throw new SystemException(
					"Passcode SMS delevry error, PasscodeSmsResponse is null.");
		}
	}

	@Override
	public PasscodeChannel getChannel() {
		return PasscodeChannel.SMS;
	}

	/**
	 * The channel is fixed to SMS, so this setter ignores its argument.
	 */
	@Override
	public void setChannel(PasscodeChannel channel) {
		// no-op
	}

	/**
	 * This method returns null for SmsDelivery.
	 */
	@Override
	public String getFromEmailAddress(Company company) {
		return null;
	}

	/**
	 * This method returns Mobile number from passcode recipient.
	 */
	@Override
	public String getDestination(PasscodeRecipient recipient) {
		return recipient.getMobile();
	}
	
	

}
