package com.teldelor.pension.service.security.role;

import com.teldelor.pension.service.security.BDUserRoleType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;

/**
 * This factory obtains information regarding the user roles available in the system.
 * 
 * @see BDUserRole
 * @see com.teldelor.pension.service.security.BDUserRoleType
 */
public final class BDUserRoleFactory {
	
	/**
	 * Maps user roles to class names
	 */
	@SuppressWarnings("unchecked")
	private static final EnumMap<BDUserRoleType, Class> bdUserRoleMap = new EnumMap<BDUserRoleType, Class>(BDUserRoleType.class);
	
	static {
		// Each mapped class must be a concrete BDUserRole with an accessible no-argument
		// constructor, because the factory builds it with newInstance. A type left out, such as
		// System, cannot be built here.
		bdUserRoleMap.put(BDUserRoleType.Administrator, 	BDAdministrator.class);
		bdUserRoleMap.put(BDUserRoleType.BasicFinancialRep, BDBasicFinancialRep.class);
		bdUserRoleMap.put(BDUserRoleType.CAR, 				BDCar.class);
		bdUserRoleMap.put(BDUserRoleType.FinancialRep, 		BDFinancialRep.class);
		bdUserRoleMap.put(BDUserRoleType.FinancialRepAssistant, BDFinancialRepAssistant.class);
		bdUserRoleMap.put(BDUserRoleType.FirmRep, 			BDFirmRep.class);
		bdUserRoleMap.put(BDUserRoleType.InternalBasic, 	BDInternalBasic.class);
		bdUserRoleMap.put(BDUserRoleType.RVP, 				BDRvp.class);
		bdUserRoleMap.put(BDUserRoleType.SuperCAR, 			BDSuperCar.class);
		bdUserRoleMap.put(BDUserRoleType.ContentManager,    BDContentManager.class);
		bdUserRoleMap.put(BDUserRoleType.NationalAccounts,  BDNationalAccounts.class);
		bdUserRoleMap.put(BDUserRoleType.RIAUser,  			RIAUser.class);
		bdUserRoleMap.put(BDUserRoleType.RIAUserManager,  	RIAUserManager.class);
	}
	
	/**
	 * Static-only utility. The map is written only in the static block above.
	 */
	private BDUserRoleFactory() {
		/*
		 * Prohibits instantiation
		 */
	}
	
	/**
	 * Returns a {@link List} of all user roles defined in the system.
	 *  
	 * @return List 
	 */
	@SuppressWarnings("unchecked")
	public static final List getUserRoles() {
		// Returns fresh instances on every call, one per mapped type.
		List<BDUserRole> userRoles = new ArrayList<BDUserRole>();
		// EnumMap iterates in enum declaration order, not in the order of the put calls above.
		Collection<Class> userRoleClasses = bdUserRoleMap.values();
		for (Class userRoleClass : userRoleClasses) {
			try {
				// A class that fails to instantiate is skipped silently, so the list can hold
				// fewer roles than the map has entries.
				userRoles.add( (BDUserRole) userRoleClass.newInstance() );
			} catch (Exception e) {
				/*
				 * We do not need to process the exception. If the exception is thrown
				 * we will simply not add the user role to the list. All the classes
				 * specified in the Map are concrete classes so we should never encounter
				 * such a problem.
				 * 
				 *	This catch block is included because newInstance() throws
				 *  IllegalAccessException
				 */
			}
		}
		return userRoles;

	}
	
	/**
	 * Instantiates a user role by its role type.
	 * 
	 * @param type  type of the user role
	 * @return UserRole instance of the user role or null if the user role is not valid.
	 */
	@SuppressWarnings("unchecked")
	public static final BDUserRole getUserRole(BDUserRoleType type) {
		// A null type or an unmapped type finds no class, and the method returns null.
		Class userRoleClass = bdUserRoleMap.get(type);
		if (userRoleClass != null) {
			try {
			    // A new instance each call; callers may change it without affecting others.
			    return (BDUserRole) userRoleClass.newInstance();
			} catch (Exception e) {
				/*
				 * We do not need to process the exception. If the exception is thrown
				 * we will simply not return the user role. All the classes
				 * specified in the Map are concrete classes so we should never encounter
				 * such a problem.
				 * 
				 *	This catch block is included because newInstance() throws
				 *  IllegalAccessException.
				 */
			    return null;
			}
		} 
		return null;
	}

	/**
	 * Returns null when the code resolves to no role type or to an external one. Otherwise the
	 * result is the same as getUserRole.
	 */
	public static final BDInternalUser getInterUserRole(String roleCode) {
		BDUserRoleType roleType = BDUserRoleType.getByRoleCode(roleCode);
		if (roleType == null ||
			!roleType.isInternal()) {
			return null;
		}
		
		return (BDInternalUser) BDUserRoleFactory.getUserRole(roleType);
	}
	
}
