/*
 * Enum of email event types, each pairing a numeric id string with a description. A static map
 * from id to description is filled once at class load, so get can turn an int id into its
 * description.
 */
package com.teldelor.pension.service.party;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum EmailEvents  {

		/**
		 * Ids are unique in this list; a repeated id would let the later constant's description
		 * overwrite the earlier one in lookup.
		 */
		EMPwdConfr("22","Change Password Confirmation Email Type"),
		EMNonEnrolledRegConf("28","Web registered but not yet enrolled"),
		EMProfUpdEmailAddr("30","Enrolled via OEE Paperless method"),
		EMEnrolledRegConf("31","Enrolled then subsequently Web registered"),
		EMPwdChangedViaSecuInfo("32","Password changed via PW Security Information Page"),
		EMPWCompTransRegConf("33","Participant completed transition web registration "),
		EMPWPwdReset("34","Participant requested a password reset email"),
		EMAddrChangedViaPIM("36","Email address changed via PW Personal Information Page"),
		EMPSWPwdReset("35","Plan sponsor user requested a password reset email in behalf of the participant"),
		EMAddrChangedViaPIMOld("39","Old Email address changed via PW Personal Information Page"),
		EMAddrChangedViaTransitionOld("40","Old Email address changed via PW Transition process"),
		EMAddrChangedViaEdeliveryOld("41","Old Email address changed via PW Edelivery Page"),
		EMAddrChangedViaTransition("42","Email address changed via PW Transition process"),
		EMAddrChangedViaEdelivery("43","Email address changed via PW Edelivery Page"),
		AddressChangedViaPIM("44","Address changed via PW Personal Information Page"),
		TelephoneChangedViaPIM("45","Telephone changed via PW Personal Information Page"),
		ChallengeQnORAnsChanged("46","Challenege question or answer changed via PW Change my password page"),
		PasswordChangedViaResetLink("47","Password changed via PW Forgot password page password reset link"),
		PasswordChangedViaChallengeQn("48","Password changed via PW Forgot password page challenge question"),
		ForgotUserName("49","Forgot Username link on login page"),
		EMProfUpdConf("50","UserName changed via PW Change my password page "),
		EMManagedAccountOptInConfirmation("53","Participant Managed Account Opt in Confirmation"),
		EMAddrChangedViaCar("54","Email address changed via PW CAR Home Page"),
		EMAddrChangedViaCarOther("55","Email address changed via PW CAR Home Page"),
		MobileChangedViaCar("56","Phone number changed via PW CAR Home Page");
		
		private String id;
		
		private String desc;
		
		/**
		 * Maps the id string to the description, not to the enum constant, so get cannot return
		 * the constant itself.
		 */
		private static final Map<String, String> lookup = new HashMap<String,String>();
		
		static {
			// Runs after every constant is built, so each id and description is already set when
			// read here.
			for (EmailEvents s : EnumSet.allOf(EmailEvents.class)) {
				lookup.put(s.getId(), s.getDesc());
			}
		}

		/**
		 * The second argument, named code, is stored as the description.
		 */
		private EmailEvents(String id, String code) {
			this.id = id;
			this.desc = code;
		}

		public String getId() {
			return id;
		}
		
		public String getDesc() {
			return desc;
		}


		/**
		 * String.valueOf turns 47 into "47", so get(47) returns "Password changed via PW Forgot
		 * password page password reset link". An id with no constant, such as 23, gives null.
		 */
		public static String get(int id) {
		    // lookup is keyed by the id as a string
		    return lookup.get(String.valueOf(id));
		}
}
