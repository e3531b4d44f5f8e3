package com.teldelor.pension.communication.messagecenter.recipientlistgenerator;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageSecurityRule;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.security.valueobject.RolePermission;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.security.valueobject.UserRolePermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * RecipientListGeneratorImpl class.
 */
public abstract class RecipientListGeneratorImpl implements RecipientListGenerator {

    private Logger logger = Logger.getLogger(RecipientListGeneratorImpl.class);

    /**
     * Negate indicator values, compared ignoring case. N means the permission is required, Y means
     * it must be absent, and any other value fails the rule.
     */
    private static final String NEGATE_NO = "N";
    private static final String NEGATE_YES = "Y";

    /**
     * This method is used to filter the roles and permissions for the recipients
     * 
     * @param recipients
     * @param permissionRulesMap - Passed in to avoid future DB lookups
     * @param userRolePermissionsMap - Passed in to avoid future DB lookups
     * @return List of filtered recipients based on their role-permissions
     * @throws SystemException
     */
    protected List<UserInfo> filterRoleAndPermissions(List<UserInfo> recipients, Map<Integer, List<MessageSecurityRule>> permissionRulesMap,
            Map<Integer, UserRolePermissions> userRolePermissionsMap) throws SystemException {
        // A recipient missing from userRolePermissionsMap is always dropped. A recipient whose
        // role no rule names passes unchecked. Otherwise it passes when some sequence, all of
        // whose rules name its role, has every rule satisfied.
        List<UserInfo> filteredList = new ArrayList<UserInfo>();

	    for (UserInfo recipient: recipients) {
	        boolean valid = true;
	        String userRole = null;
	        
            // The profile id is narrowed to int to match the Integer keys. An id beyond the int
            // range would wrap to a different key.
            Integer userProfileId = new Integer(new Long(recipient.getProfileId()).intValue());
            UserRolePermissions userRolePermissions = userRolePermissionsMap.get(userProfileId);
            if (userRolePermissions == null) {
                valid = false;
            } 

            if (valid) {
                userRole = userRolePermissions.getRole();
                
                // Get the set of roles used in the criteria 
                Set<String> rolesWithMultiplePermissions = new HashSet<String>();
                
                // Collects the roles named by any rule in any sequence.
                for (List<MessageSecurityRule> securityRules: permissionRulesMap.values()) {
                    for (MessageSecurityRule securityRule : securityRules) {
                        rolesWithMultiplePermissions.add(securityRule.getSecurityRole());
                    }
                }
                
                // This recipient has a role that requires permissions
                if (rolesWithMultiplePermissions.contains(userRole)) {
                    List<String> recipientPermissions = userRolePermissions.getPermissions();

                    // loop through all the sequenceNumbers in the map and validate the
                    // recipient's role/permissions
                    Set<Integer> sequenceKeys = permissionRulesMap.keySet();
                    sequences:
                    for (Iterator iterator = sequenceKeys.iterator(); iterator.hasNext();) {
                        Integer sequenceNumber = (Integer) iterator.next();
                        List<MessageSecurityRule> permissionRules = permissionRulesMap.get(sequenceNumber);
                        for (MessageSecurityRule messageSecurityRule : permissionRules) {
                            // A sequence counts only if every rule in it names this role. One rule
                            // for another role skips the whole sequence with valid false.
                            if (!StringUtils.equals(userRole, messageSecurityRule.getSecurityRole())) {
                                valid = false;
                                // Continue to outer loop
                                continue sequences;
                            }
                        }

                        // An empty rule list leaves valid as it was and moves on to the next
                        // sequence.
                        if (CollectionUtils.isNotEmpty(permissionRules)) {
                            valid = isValid(permissionRules, recipientPermissions);
                            if (valid) {
                                // Sequences are ORed and the rules within one are ANDed. Example:
                                // seq 1 needs VIEW, seq 2 needs EDIT; a user holding only EDIT
                                // fails 1, passes 2 and stops here.
                                break;
                            }
                        } else {
                            logger.warn("There were no permissions for this sequence: sequenceNumber[" + sequenceNumber + "]");
                        }
                    }
                }
                // All other roles just fall under the simple filter (e.g. Bundled DS no permission restrictions)
                else {
                    valid = true;
                }
            }
            
            if (valid) {
                filteredList.add(recipient);
            }
        }

        return filteredList;
    }

    /**
     * Our permissions only use sequence number (NO_ROLE) so this is the method that filters recipients
     * 
     * @param recipients
     * @param permissionRulesMap - Passed in to avoid future DB lookups
     * @param userRolePermissionsMap - Passed in to avoid future DB lookups
     * @return List<UserInfo>
     */
    protected List<UserInfo> filterPermissions(List<UserInfo> recipients, Map<Integer, List<MessageSecurityRule>> permissionRulesMap,
            Map<Integer, UserRolePermissions> userRolePermissionsMap) {
        List<UserInfo> filteredList = new ArrayList<UserInfo>();

        // Rules stored without a sequence number
        List<MessageSecurityRule> permissionRules = permissionRulesMap.get(null);

        for (UserInfo recipient : recipients) {
            boolean valid = true;

            // Same int narrowing of the profile id as in filterRoleAndPermissions.
            Integer userProfileId = new Integer(new Long(recipient.getProfileId()).intValue());
            UserRolePermissions userRolePermissions = userRolePermissionsMap.get(userProfileId);
            if (userRolePermissions == null) {
                valid = false;
            }
            if (valid) {
                List<String> recipientPermissions = userRolePermissions.getPermissions();

                // All of the rules must pass
                valid = isValid(permissionRules, recipientPermissions);
            }

            if (valid) {
                filteredList.add(recipient);
            }
        }

        return filteredList;
    }

    /**
     * Validate the recipients's role and permissions for a list of permission
     * rules
     * 
     * @param permissionRules
     * @param permissions
     * @return
     */
    private boolean isValid(List<MessageSecurityRule> permissionRules, List<String> permissions) {
        // All rules must pass, and the first failure stops the loop. An empty list returns true.
        // Example: [VIEW,N],[EDIT,Y] with permissions [VIEW] gives true; with [VIEW,EDIT] it gives
        // false. Each rule's negate indicator must be non-null.
        boolean isValid = true;

        for (MessageSecurityRule permissionRule : permissionRules) {
            String permission = permissionRule.getSecurityPermission();
            String negateInd = permissionRule.getSecurityPermissionNegateInd();

            if (negateInd.equalsIgnoreCase(NEGATE_NO)) {
                if (!permissions.contains(permission)) {
                    isValid = false;
                    break;
                }
            } else if (negateInd.equalsIgnoreCase(NEGATE_YES)) {
                if (permissions.contains(permission)) {
                    isValid = false;
                    break;
                }
            } else {
                // An unrecognised indicator fails the whole list rather than being skipped.
                isValid = false;
                break;
            }
        }

        return isValid;
    }

    /**
	 * Check if the user with the given role and permissions can access the
	 * Message Template
	 */
    protected boolean isAccessible(MessageTemplate messageTemplate, String role,
			List<String> userPermissions,List<MessageSecurityRule>messageSecurityRules) throws SystemException {
		// Returns false when there are no rules, or when every rule naming a role names a
		// different one.
		boolean valid = false;
		/*
		 * Permission Rule Rows - Sequence-Role-Permission 0-null-ANY 1-null-ANY
		 * == OR 0-Admin-null 1-Samuri-null 0-null-VIEW 1-null-EDIT
		 * <permission/>
		 */
		Map<Integer, List<RolePermission>> permissionRulesMap = new HashMap<Integer, List<RolePermission>>();

		Map<Integer, List<RolePermission>> roleRulesMap = new HashMap<Integer, List<RolePermission>>();

		Map<Integer, List<RolePermission>> rolePermissonRulesMap = new HashMap<Integer, List<RolePermission>>();

		// Separate into the 3 scenarios below
		if (CollectionUtils.isNotEmpty(messageSecurityRules)) {
			for (MessageSecurityRule messageSecurityRule : messageSecurityRules) {
				Integer sequenceNumber = messageSecurityRule
						.getSequenceNumber();

				// Scenario #1
				if (StringUtils.isEmpty(messageSecurityRule.getSecurityRole())
						&& StringUtils.isNotEmpty(messageSecurityRule
								.getSecurityPermission())) {
					addToSequenceRolePermissionMap(permissionRulesMap,
							messageSecurityRule);
				}

				// Scenario #2
				else if (StringUtils.isNotEmpty(messageSecurityRule.getSecurityRole())
						&& StringUtils.isEmpty(messageSecurityRule.getSecurityPermission())) {

					// Only add the rule, if the message applies to the user's role
					if (messageSecurityRule.getSecurityRole().equalsIgnoreCase(role)) {
						addToSequenceRolePermissionMap(roleRulesMap, messageSecurityRule);
					}
				}

				// Scenario #3
				else  {
					if(messageSecurityRule.getSecurityRole().equalsIgnoreCase(role) &&
						messageSecurityRule.getSecurityRole().equalsIgnoreCase(role)) {
							addToSequenceRolePermissionMap(rolePermissonRulesMap, messageSecurityRule);
					}
				}
			}
		}

		// Scenario #2 is already valid. No additional checks
		if (!rolePermissonRulesMap.isEmpty()) {
			valid = doesUserHavePermission(userPermissions,
					rolePermissonRulesMap);
		} else if (!permissionRulesMap.isEmpty()) {
			valid = doesUserHavePermission(userPermissions, permissionRulesMap);
		} else if (!roleRulesMap.isEmpty()) {
			valid = true;
		}

		return valid;
	}

	/**
	 * Add the MessageSecurityRule to a map for processing and validation
	 * 
	 * @param permissionRulesMap
	 * @param messageSecurityRule
	 */
	private void addToSequenceRolePermissionMap(Map<Integer, List<RolePermission>> permissionRulesMap,
			MessageSecurityRule messageSecurityRule) {
		Integer sequenceNumber = messageSecurityRule.getSequenceNumber();

		// Groups rules by sequence number. A null sequence number is a valid HashMap key, so all
		// unsequenced rules share one group.
		if (permissionRulesMap.get(sequenceNumber) == null) {
			permissionRulesMap.put(sequenceNumber, new ArrayList<RolePermission>());
		}

		// Blank role or permission values are stored as null.
		String role = StringUtils.trimToNull(messageSecurityRule.getSecurityRole());
		String permission = StringUtils.trimToNull(messageSecurityRule.getSecurityPermission());
		String negateIndicator = messageSecurityRule.getSecurityPermissionNegateInd();

		if (StringUtils.isEmpty(permission)) {
			negateIndicator = null;
		}

		permissionRulesMap.get(sequenceNumber).add(new RolePermission(role, permission, negateIndicator));
	}

	/**
	 * Check to see if the user has the permission or not. The user is valid
	 * if all rules of at least one sequence pass
	 * 
	 * @param userPermissions
	 * @param rolePermissonRulesMap
	 * @return
	 */
	private boolean doesUserHavePermission(List<String> userPermissions,Map<Integer, 
				List<RolePermission>> rolePermissonRulesMap) {
		
		// The result is true as soon as one sequence passes all its rules; otherwise it is false.
		// An empty map returns true, though callers only pass non-empty maps. Example: seq 0
		// requires VIEW, seq 1 forbids EDIT; a user with VIEW and EDIT passes 0, so the result is
		// true.
		boolean valid = true;

		/*
		 * 0-VIEW -- Sequence Permission PLAN_SPONSOR 0-DISTRIBUTION-VIEW
		 * - false 1-DISTRIBUTING INTERMEDIARY-VIEW
		 * - true 2-DISTRIBUTION-EDIT
		 * - true
		 */

		outer:
		// Evaluate all permissions based on the sequence number
		for (Integer sequenceNumber : rolePermissonRulesMap.keySet()) {
			List<RolePermission> rolePermissonRules = rolePermissonRulesMap
					.get(sequenceNumber);

			// There should only be one rule per sequence for scenario #NO_ROLE
			for (RolePermission rolePermissionRule : rolePermissonRules) {
				// If the negate is N then you must have permission
				if (rolePermissionRule.getNegateInd().equalsIgnoreCase(
						NEGATE_NO)) {
					if (!userPermissions.contains(rolePermissionRule
							.getPermission())) {
						valid = false;
						continue outer; // Continue to outer loop
					}
				} else if (rolePermissionRule.getNegateInd().equalsIgnoreCase(
						NEGATE_YES)) {
					if (userPermissions.contains(rolePermissionRule
							.getPermission())) {
						valid = false;
						continue outer; // Continue to outer loop
					}
				} else {
					logger.warn("Failed Rule: NO VALID NEGATE SET - Sequence["	+ sequenceNumber + "]");
					valid = false;
					continue outer; // Continue to outer loop
				}
			}

			// If there was a message rule to apply then it would have hit the
			// continue otherwise it passed all negates
			valid = true;
			// Any single passing sequence decides the result, so the order in which HashMap keys
			// are visited does not change it.
			break;
		}

		return valid;
	}
}
