/*
 * Maps each role code to its role class and builds new role objects by reflection. The static
 * block creates each registered role once to read its code from toString and stores the class
 * under that code. getUserRoles creates one object per registered class, and getUserRole creates
 * the class for a given code. Each call returns new objects, so permissions added to one instance
 * do not carry over to others.
 */
package com.teldelor.pension.service.security.role;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class will manage all roles.
 * 
 * 
 */
public final class UserRoleFactory {

	/**
	 * If two classes returned the same code, the later put would replace the earlier class.
	 */
	private static final Map<String, Class> userRoleMap = new HashMap<String, Class>();

	/** make default constructor private, no instances of this utility class */
	private UserRoleFactory() {
	}

	static {
		userRoleMap.put(new CAR().toString(), CAR.class);
		userRoleMap.put(new PayrollAdministrator().toString(), PayrollAdministrator.class);
		userRoleMap.put(new AdministrativeContact().toString(), AdministrativeContact.class);
		userRoleMap.put(new BasicInternalUser().toString(), BasicInternalUser.class);
		userRoleMap.put(new RelationshipManager().toString(), RelationshipManager.class);
		userRoleMap.put(new PFSRelationshipManager().toString(), PFSRelationshipManager.class);
		userRoleMap.put(new JhtcOfficer().toString(), JhtcOfficer.class);
		userRoleMap.put(new TeamLead().toString(), TeamLead.class);
		userRoleMap.put(new SuperCAR().toString(), SuperCAR.class);
		userRoleMap.put(new ThirdPartyAdministrator().toString(), ThirdPartyAdministrator.class);
		userRoleMap.put(new AuthorizedSignor().toString(), AuthorizedSignor.class);
		userRoleMap.put(new IntermediaryContact().toString(), IntermediaryContact.class);
		userRoleMap.put(new PlanSponsorUser().toString(), PlanSponsorUser.class);
		userRoleMap.put(new Trustee().toString(), Trustee.class);
		userRoleMap.put(new InternalUserManager().toString(), InternalUserManager.class);
		userRoleMap.put(new TPAUserManager().toString(), TPAUserManager.class);
		userRoleMap.put(new PilotCAR().toString(), PilotCAR.class);
        userRoleMap.put(new InternalServicesCAR().toString(), InternalServicesCAR.class);
        userRoleMap.put(new BundledGaCAR().toString(), BundledGaCAR.class);
        userRoleMap.put(new BundledGaApprover().toString(), BundledGaApprover.class);
	}

	/**
	 * Return a list of instantiated roles. 
	 * 
	 * @return List of all known roles.
	 */
	public static final List getUserRoles() {
		List<UserRole> userRoles = new ArrayList<UserRole>();
		
		Collection<Class> userRoleClasses = userRoleMap.values();
		
		// The order follows the HashMap, so the list has no fixed order.
		for(Class userRoleClass: userRoleClasses) {
			try {
				// A class that cannot be instantiated, such as one without a public no-argument
				// constructor, is left out of the list without notice.
				userRoles.add((UserRole)userRoleClass.newInstance());
			} catch(Exception e) {
			}
		}
		
		return userRoles;
	}

	/**
	 * Return a particular role.
	 * 
	 * @param role = String value of the role we want to instantiate.
	 * 
	 * @return UserRole a specific user role instance. 
	 */
	public static final UserRole getUserRole(String role) {
		// An unknown or null code finds no class, so null is returned; a failed instantiation also
		// ends in null.
		Class userRoleClass = userRoleMap.get(role);
		
		if (userRoleClass != null) {
			try {
				return (UserRole)userRoleClass.newInstance();
			} catch(Exception e) {
			}
		}
		
		return null;
	}

}
