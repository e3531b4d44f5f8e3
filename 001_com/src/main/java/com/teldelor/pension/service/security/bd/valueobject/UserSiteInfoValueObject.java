package com.teldelor.pension.service.security.bd.valueobject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Represents the information of a BD extranet user related to his interaction with the specific site
 * such as its agreement to terms and conditions for a particular site. 
 * 
 */
public class UserSiteInfoValueObject implements Serializable {

	private static final long serialVersionUID = 8876056110794187275L;
	/**
	 * Enumerates the different site locations, each with its code.
	 */
	public enum SiteLocation {
		USA("US"), NY("NY");

		private String code;
		/**
		 * Filled in a static block. Enum constants are built before it runs, so USA and NY already
		 * exist there. A new constant must also be added here, or getByCode cannot find it.
		 */
		private static final Map<String, SiteLocation> lookupByCode;
		static {
			lookupByCode = new HashMap<String, SiteLocation>(5);
			lookupByCode.put(USA.getCode(), USA);
			lookupByCode.put(NY.getCode(), NY);
		}

		private SiteLocation(String code) {
			this.code = code;
		}

		public String getCode() {
			return this.code;
		}

		/**
		 * The lookup is exact and case-sensitive: "US" gives USA, but "USA" or "us" give null.
		 * Unknown or null codes return null rather than throwing.
		 */
		public static SiteLocation getByCode(String code) {
			return lookupByCode.get(code);
		}
	};
	/**
	 * Boolean wrappers, so null means not answered, which is distinct from false.
	 */
	private Boolean acceptDisclaimer;
	private Boolean producerLicence;
	private SiteLocation defaultSiteLocation;

	public Boolean getAcceptDisclaimer() {
		return acceptDisclaimer;
	}

	public void setAcceptDisclaimer(Boolean acceptDisclaimer) {
		this.acceptDisclaimer = acceptDisclaimer;
	}

	public Boolean getProducerLicence() {
		return producerLicence;
	}

	public void setProducerLicence(Boolean producerLicence) {
		this.producerLicence = producerLicence;
	}

	public SiteLocation getDefaultSiteLocation() {
		return defaultSiteLocation;
	}

	public void setDefaultSiteLocation(SiteLocation defaultSiteLocation) {
		this.defaultSiteLocation = defaultSiteLocation;
	}

}
