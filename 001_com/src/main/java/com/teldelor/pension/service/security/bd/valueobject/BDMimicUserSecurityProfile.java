/*
 * Pairs a principal with its parent principal, both fixed at construction since neither has a
 * setter, plus a default fund site that can be set afterwards. The constructor stores both
 * arguments as given without checking them, and the fund site stays null until setDefaultFundList
 * is called.
 */
package com.teldelor.pension.service.security.bd.valueobject;

import com.teldelor.pension.service.security.BDPrincipal;
import com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject.SiteLocation;

import java.io.Serializable;

public class BDMimicUserSecurityProfile implements Serializable {
	private static final long serialVersionUID = 5481856449758185397L;
	
	private BDPrincipal principal;
	private BDPrincipal parentPrincipal;
	private SiteLocation defaultFundList;
	
	public BDMimicUserSecurityProfile(BDPrincipal principal,
			BDPrincipal parentPrincipal) {
		this.principal = principal;
		this.parentPrincipal = parentPrincipal;
	}
	
	public BDPrincipal getPrincipal() {
		return principal;
	}
	public BDPrincipal getParentPrincipal() {
		return parentPrincipal;
	}
	public SiteLocation getDefaultFundList() {
		return defaultFundList;
	}

	public void setDefaultFundList(SiteLocation defaultFundList) {
		this.defaultFundList = defaultFundList;
	}
}
