/*
 * Describes one changed security or contact setting as an item code with its old and new string
 * values. The nested enum maps short codes to display names. Each constant registers itself in the
 * shared static map while the enum initializes. Lookups by code then go through that map.
 */
package com.teldelor.pension.service.security.valueobject;

import java.util.HashMap;

public class ChangedSecurityItem {
	/**
	 * Each constant pairs a stored code with a display label. Labels may repeat, as with "Review
	 * i:withdrawals" under RVWWD and WDRW, but lookups use only the code.
	 */
	public static enum ItemCode {
		NONE("", ""), 
		SIGNING_AUTHORITY("APPWD", "Signing Authority"),
		REVIEW_IWITHDRAWALS("RVWWD", "Review i:withdrawals"),
		DOWNLOAD_REPORTS("DRSSN", "Download reports"),
		ROLE("ROLE", "Role"), 
		FIRST_NAME("FNAME", "First name"), 
		LAST_NAME("LNAME", "Last name"), 
		EMAIL("EMAIL", "Primary Email address"), 
		MOBILE("MOB", "Mobile number"), 
		SECONDARY_EMAIL("MAIL2", "Secondary Email Address"), 
		TELEPHONE_NO("TELPH", "Telephone number"), 
		EXTENSION_NO("EXT", "Extension number"), 
		FAX_NO("FAX", "Fax number"), 
		SSN("SSN", "SSN"), 
		CONTACT_COMMENTS("CMNTS", "Contact Comments"), 
		WEB_ACCESS("WEBAC", "Web Access"), 
		PRIMARY_CONTACT("PRCON", "Primary contact"), 
		TRUSTEE_MAIL_RECIPIENT("TMRPT", "Trustee mail recipient"), 
		CLIENT_MAIL_RECIPIENT("CMRPT", "Client mail recipient"), 
		ICC_DESIGNATE("ICCD", "Investment Comparitive Chart Designate"), 
		PARTICIPANT_STATEMENT_CONSULTANT("PSTC", "Participant statement consultant"),
		SIGNATURE_RECEIVED_TRUSTEE("SRTR", "signature received - trustee"),
		SIGNATURE_RECEIVED_AUTHORIZED_SIGNER("SRASR", "signature received - authorized signer"), 
		LEGAL_ADDRESS("LEGL", "Legal"), 
		TRUSTEE_ADDRESS("TRST", "Trustee"), 
		MAILING_ADDRESS("MAIL", "Mailing"), 
		COURIER_ADDRESS("CRIR", "Courier"), 
		ROLE_TYPE("RLTPE", "Contact type"), 
		PASSIVE_TRUSTEE("PSTE", "Passive Trustee"), 
		ITEM1("REDO", "Download reports - full SSN"), 
		ITEM2("PDUP", "Plan data management"), 
		ITEM3("AEEM", "Auto enrollment administration emails"),		 
		ITEM4("ANEM", "Annual reminder notification email"), 
		ITEM5("PAEM", "Payroll Path email"), 
		ITEM6("SBAC", "View Submissions"), 
		ITEM7("SBUC", "Create/upload submissions"), 
		ITEM8("VWAS", "View all user's submissions"), 
		ITEM9("CAAC", "Cash Account"),
		ITEM10("WDIN", "Initiate i:withdrawals"),
		ITEM11("WDRW", "Review i:withdrawals"),
		ITEM12("WDAP", "Signing Authority"),
		ITEM13("CDUP", "Update census data"),
		ITEM14("SYVW", "View salary"),
		ITEM15("DEEM", "Deferral email"),
		ITEM16("ENEM", "Enrollment email"),
		ITEM17("ACEM", "Address Change email"),
		ITEM18("DRDB", "Direct debit"),
		ITEM19("LNIN", "Initiate loans"),
		ITEM20("LNRW", "Review loans"),
		ITEM21("IPIH", "404a-5 individual expense management");

		private String code;

		private String name;

		/**
		 * Registration happens here, so every constant is in the map by the time getItem can be
		 * called. A repeated code would replace the earlier constant in the map.
		 */
		private ItemCode(String itemCode, String name) {
			this.code = itemCode;
			this.name = name;
			items.put(itemCode, this);
		}

		/**
		 * Returns the short code, not the constant name, so string concatenation and logging show
		 * for example "FAX" rather than "FAX_NO".
		 */
		public String toString() {
			return this.code;
		}
		
		/**
		 * A null code returns null up front. A code no constant declares also gives null, from the
		 * map miss.
		 */
		public static ItemCode getItem(String code) {
			if (code == null) {
				return null;
			}
			return items.get(code);
		}
		
		/**
		 * Resolves a code to its label: "FAX" gives "Fax number". Both a null code and an
		 * unregistered code come back as "Unknown", never null.
		 */
		public static String getItemName(String code) {
			if (code == null) {
				return "Unknown";
			}
			ItemCode item = getItem(code);
			if (item == null) {
				return "Unknown";
			}
			return item.name;
		}
		
		public String getCode() {
			return code;
		}
	}

	/**
	 * Filled only by the enum constructor and read by getItem.
	 */
	private static HashMap<String, ItemCode> items = new HashMap<String, ItemCode>();	
	
	private ItemCode itemCode;
	private String oldValue;
	private String newValue;
	
	/**
	 * Stores the three values as given, with no checks.
	 */
	public ChangedSecurityItem(ItemCode itemCode, String oldValue, String newValue) {
		super();
		this.itemCode = itemCode;
		this.oldValue = oldValue;
		this.newValue = newValue;
	}

	public ItemCode getItemCode() {
		return itemCode;
	}

	public void setItemCode(ItemCode itemCode) {
		this.itemCode = itemCode;
	}

	public String getNewValue() {
		return newValue;
	}

	public void setNewValue(String newValue) {
		this.newValue = newValue;
	}

	public String getOldValue() {
		return oldValue;
	}

	public void setOldValue(String oldValue) {
		this.oldValue = oldValue;
	}

}
