/*
 * Serializable, immutable holder of where a passcode can be sent: an email address, a mobile
 * number, a phone number and a delivery channel. The three-argument constructor sets the channel
 * to null, so getChannel returns null for recipients built that way.
 */
package com.teldelor.pension.service.security.passcode;

import java.io.Serializable;

public class PasscodeRecipient implements Serializable 
{
	private static final long serialVersionUID = 1L;
	
	private final String email;
	private final String mobile;
	private final String phone;
	private final PasscodeDeliveryPreference channel;
	public PasscodeRecipient(String email, String mobile, String phone)
	{
		this.email = email;
		this.mobile = mobile;
		this.phone = phone;
		this.channel = null;
	}
	public PasscodeRecipient(String email, String mobile, String phone,
			PasscodeDeliveryPreference channel) {
		super();
		this.email = email;
		this.mobile = mobile;
		this.phone = phone;
		this.channel = channel;
	}
	public String getEmail()
	{
		return email;
	}
	public String getMobile()
	{
		return mobile;
	}
	public String getPhone()
	{
		return phone;	
	}
	
    public PasscodeDeliveryPreference getChannel() {
		return channel;
	}	
}
