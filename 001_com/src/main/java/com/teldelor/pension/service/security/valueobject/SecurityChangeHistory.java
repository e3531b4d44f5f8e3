package com.teldelor.pension.service.security.valueobject;

import com.teldelor.pension.service.security.dao.SecurityChangeHistoryDAO;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.role.UserRoleFactory;
import com.teldelor.pension.service.security.role.type.RoleType;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

/**
 * Value object holding one entry of the security change history.
 * All data in this object are accessed by setters and getters.
 */
public class SecurityChangeHistory implements Serializable {
    
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 7284788008695823799L;
    
    private int totalCount;

	private int rowNumber;

    /**
     * The created time stamp of a changed action.
     */
    private Timestamp createdTs;

    /**
     * The contract number which the changed target is referenced to.
     */
    private int contractNumber;

    /**
     * The contract name which the changed target is referenced to.
     */
    private String contractName = "";

    /**
     * The action code of the changed action. The action name is derived from this code.
     */
    private String actionCode = "";

    /**
     * The action name of the changed action, corresponding to the action code.
     */
    private String actionName;

    /**
     * The prifile id of the security change target.
     */
    private long profileId;

    /**
     * The first name of the security change target.
     */
    private String firstName = "";

    /**
     * The last name of the security change target.
     */
    private String lastName = "";

    /**
     * The role of the security change target.  
     */
    private String roleCode = "";

    /**
     * The prifile id who made this security change.
     */
    private long changedByProfileId;

    /**
     * The role of the user who made this security change. 
     * This is a calculated field. 
     */
    private String changedByRoleCode = "";
    
    /**
     * Stored exactly as given, unlike changedByRoleCode, which is passed through a lookup.
     */
    private String changedByUserType = "";

    /**
     * The first name of the user who made this security change.
     */
    private String changedByFirstName = "";

    /**
     * The last name of the user who made this security change.
     */
    private String changedByLastName = "";

    /**
     * The team code of the internal user making this security change.
     */
    private String changedByTeamCode = "";

    /**
     * The team code of the user made this security change.
     */
    private String teamCode = "";

    /**
     * The user profile entry item code identifying the changed item. The item code with name
     * is defined in ChangedSecurityItem.ItemCode.
     */
    private String itemCode = "";

    /**
     * The entry item name associated with the item code defined in ChangedSecurityItem.ItemCode.
     */
    private String itemName;

    /**
     * The original value of the changed item.
     */
    private String oldValue = "";

    /**
     * The new value of the changed item.
     */
    private String newValue = "";

    /**
     * Name of the representative.
     */
    private String jhRepName = "";

    /**
     * The conversion indicator code.
     */
    private String conversionIndicatorCode = "";

    /**
     * The firm id of the third party administrator.
     */
    private int tpafirmId;

    /**
     * The firm name of the third party administrator.
     */
    private String tpafirmName = "";

    /**
     * The user role  
     */
    private UserRole userRole = null;

    /**
     * When set, getRoleCode appends this role type's display name to the role code.
     */
    private RoleType roleType = null;

    /**
     * The attribute the user was searched by.
     */
    private String attribute = "";

    /**
     * Return action name.
     * @return This object's actionName
     */
    public String getActionName() {
        return actionName;
    }

    /**
     * Set an action name to this object.
     */
    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    /**
     * Return item name.
     * @return This object's item name.
     */
    public String getItemName() {
        return itemName;
    }

    /**
     * Set an item name to this object.
     */
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * Return the user role.
     * @return This object's user role.
     */
    public UserRole getUserRole() {
        return userRole;
    }

    public void setUserRole(UserRole userRole) {
        this.userRole = userRole;
    }

    /**
     * Return action code.
     * @return This object's action code.
     */
    public String getActionCode() {
        return actionCode;
    }

    /**
     * Set an action code to this object and get a default action name according to the passed in
     * action code.
     */
    public void setActionCode(String anActionCode) {
        // A null code clears both the code and the name to "" instead of storing null.
        if (anActionCode == null) {
            actionName = "";
            actionCode = "";
        } else {
            actionCode = anActionCode.trim();
            // The name is always recomputed from the trimmed code, so a name set earlier through
            // setActionName is overwritten; set a custom name only after the code.
            setActionName(SecurityChangeHistoryDAO.ActionCode.getActionName(actionCode));
        }
    }

    /**
     * Return changedByFirstName.
     * @return This object's changedByFirstName.
     */
    public String getChangedByFirstName() {
        return changedByFirstName;
    }

    /**
     * Set an changedByFirstName to this object.
     */
    public void setChangedByFirstName(String changedByFirstName) {
        this.changedByFirstName = changedByFirstName;
    }

    /**
     * Return changedByLastName.
     * @return This object's changedByLastName.
     */
    public String getChangedByLastName() {
        return changedByLastName;
    }

    /**
     * Set an changedByLastName to this object.
     */
    public void setChangedByLastName(String changedByLastName) {
        this.changedByLastName = changedByLastName;
    }

    /**
     * Return changedByProfileId.
     * @return This object's changedByProfileId.
     */
    public long getChangedByProfileId() {
        return changedByProfileId;
    }

    /**
     * Set an changedByProfileId to this object.
     */
    public void setChangedByProfileId(long changedByProfileId) {
        this.changedByProfileId = changedByProfileId;
    }

    /**
     * Return changedByRoleCode. This role code is the role of user who made this security change.
     * @return This object's changedByRoleCode.
     */
    public String getChangedByRoleCode() {
        return changedByRoleCode;
    }

    /**
     * Set an changedByRoleCode to this object.
     */
    public void setChangedByRoleCode(String changedByRoleCode) {

        // The stored value is the mapped display code, never the argument itself.
        String changedByRoleCodeVal = null;

        changedByRoleCodeVal = changedByRoleCodeMap.get(changedByRoleCode);

        // Any code missing from changedByRoleCodeMap falls back to "Internal", and so does null,
        // since a HashMap lookup of null returns null here. For example, "TRT" becomes "TR", but
        // "PPY" becomes "Internal" because only TRT and AUS are mapped.
        if (changedByRoleCodeVal == null) {
            changedByRoleCodeVal = "Internal";
        }

        this.changedByRoleCode = changedByRoleCodeVal;
    }

    /**
     * Return contractName.
     * @return This object's contractName .
     */
    public String getContractName() {
        return contractName;
    }

    /**
     * Set an contractName to this object.
     */
    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    /**
     * Return contractNumber.
     * @return This object's contractNumber.
     */
    public int getContractNumber() {
        return contractNumber;
    }

    /**
     * Set an contractNumber to this object.
     */
    public void setContractNumber(int contractNumber) {
        this.contractNumber = contractNumber;
    }

    /**
     * Return createdTS.
     * @return This object's createdTS.
     */
    public Timestamp getCreatedTs() {
        return createdTs;
    }

    /**
     * Set an createdTS to this object.
     */
    public void setCreatedTs(Timestamp createdTs) {
        this.createdTs = createdTs;
    }

    /**
	 * get user profile item code
	 * 
	 * @return the user profile item code
	 */
	public String getItemCode() {
		return itemCode;
	}

	/**
	 * set user profile item code with its name as defined in ChangedSecurityItem.ItemCode
	 * 
	 */
	public void setItemCode(String anItemCode) {
		// Same pattern as setActionCode: null clears code and name, and otherwise the name is
		// recomputed from the trimmed code.
		if (anItemCode == null) {
			itemName = "";
			itemCode = "";
		} else {
			itemCode = anItemCode.trim();
			setItemName(ChangedSecurityItem.ItemCode.getItemName(itemCode));
		}
	}

    /**
     * Return newValue.
     * @return This object's newValue.
     */
    public String getNewValue() {
        return newValue;
    }

    /**
     * Set an newValue to this object.
     */
    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }

    /**
     * Return old value of the changed item.
     * @return This object's old value.
     */
    public String getOldValue() {
        return oldValue;
    }

    /**
     * The result depends on itemCode at the time of reading, not at the time the value was set.
     * itemCode is never null here because it starts as "" and setItemCode replaces null with "".
     */
    private String getValueDisplayName(String code) {
        if (code == null || "".equals(code))
            return "";

        // if ROLE, show human readable role name instead of the code
        if (this.getItemCode().equals(ChangedSecurityItem.ItemCode.ROLE.getCode())) {

            // An unknown role code gives no role, so it falls through and the raw code is shown.
            UserRole userRole = UserRoleFactory.getUserRole(code);
            if (userRole != null) {
                return userRole.getDisplayName();
            }
        }
        // if ROLE TYPE, show human readable role type name instead of the code
        else if (this.getItemCode().equals(ChangedSecurityItem.ItemCode.ROLE_TYPE.getCode())) {

            // An unknown role type id falls through to the raw code in the same way.
            RoleType roleType = RoleType.getRoleTypeById(code);
            if (roleType != null) {
                return roleType.getDisplayName();
            }
        }

        // default - show the value / code itself
        return code;
    }

    /**
     * Return old value of the changed item in its display name.
     * @return This object's old value in display name.
     */
    public String getOldValueDisplayName() {
        // Null and empty values both display as "".
        return getValueDisplayName(getOldValue());
    }

    /**
     * Return the new value of the changed item in its display name.
     * @return This object's the new value in display name.
     */
    public String getNewValueDisplayName() {
        return getValueDisplayName(getNewValue());
    }

    /**
     * Set an old value of the changed item to this object.
     */
    public void setOldValue(String oldValue) {
        this.oldValue = oldValue;
    }

    /**
     * Return profileId.
     * @return This object's profileId.
     */
    public long getProfileId() {
        return profileId;
    }

    /**
     * Set an profileId to this object.
     */
    public void setProfileId(long profileId) {
        this.profileId = profileId;
    }

    /**
     * Return roleCode.
     * @return This object's roleCode.
     */
    public String getRoleCode() {
        // roleCode can be null because setRoleCode stores the raw map lookup, so it is normalized
        // to "" and written back to the field. For example, "TR" with a role type gives "TR (<role
        // type display name>)", while an unmapped code with no role type gives "".
        roleCode = roleCode == null ? "" : roleCode;

        StringBuffer roleCodeSB = new StringBuffer(roleCode);
        if (this.roleType != null) {
            roleCodeSB.append(" (").append(roleType.getDisplayName()).append(")");
        }
        return roleCodeSB.toString();
    }

    /**
     * Set an roleCode to this object.
     */
    public void setRoleCode(String roleCode) {
        // Unlike setChangedByRoleCode, there is no fallback: an unmapped or null code stores null.
        // For example, "TPA" stores "TP".
        this.roleCode = roleCodeMap.get(roleCode);
    }

    /**
     * Return rowNumber.
     * @return This object's rowNumber.
     */
    public int getRowNumber() {
        return rowNumber;
    }

    /**
     * Set an rowNumber to this object.
     */
    public void setRowNumber(int rowNumber) {
        this.rowNumber = rowNumber;
    }

    /**
     * Return team code.
     * @return This object's team code.
     */
    public String getTeamCode() {
        return teamCode;
    }

    /**
     * Set an update team code to this object.
     */
    public void setTeamCode(String teamCode) {
        this.teamCode = teamCode;
    }

    /**
     * @return Returns the jhRepName.
     */
    public String getJhRepName() {
        return jhRepName;
    }

    /**
     * @param jhRepName The jhRepName to set.
     */
    public void setJhRepName(String jhRepName) {
        this.jhRepName = jhRepName;
    }

    /**
     * @return Returns the firstName.
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * @param firstName
     *            The firstName to set.
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * @return Returns the lastName.
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * @param lastName
     *            The lastName to set.
     */
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Return total cheched according to the filter search criteria.
     * @return This total number of the designated search criteria.
     */
    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Set the total number of the changed user profile according to the search criteria/criterion.
     * @param totalCount The changed user profile number searched.
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Return the firm id of the third party administrator.
     * @return This object's firm id.
     */
    public int getTpafirmId() {
        return tpafirmId;
    }

    public void setTpafirmId(int tpafirmId) {
        this.tpafirmId = tpafirmId;
    }

    public String getTpafirmName() {
        return tpafirmName;
    }

    public void setTpafirmName(String tpafirmName) {
        this.tpafirmName = tpafirmName;
    }

    public String getChangedByUserType() {
        return changedByUserType;
    }

    public void setChangedByUserType(String changedByUserType) {
        this.changedByUserType = changedByUserType;
    }

    /**
     * Return changedByTeamCode. This team code is the team code of the user making this security change.
     * @return This object's changedByTeamCode.
     */
    public String getChangedByTeamCode() {
        return changedByTeamCode;
    }

    /**
     * Set an changedByTeamCode to this object.
     */
    public void setChangedByTeamCode(String changedByTeamCode) {

        this.changedByTeamCode = changedByTeamCode;
    }

  
    public String getConversionIndicatorCode() {
        return conversionIndicatorCode;
    }

    
    public void setConversionIndicatorCode(String conversionIndicatorCode) {
        this.conversionIndicatorCode = conversionIndicatorCode;
    }

    /**
	 * @return Returns the roleType.
	 */
	public RoleType getRoleType() {
		return roleType;
	}
    
    /**
	 * @param roleType The roleType to set.
	 */
	public void setRoleType(RoleType roleType) {
		this.roleType = roleType;
	}

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }
    
	// the mapping between the nominal roles and the display roles
	public static Map<String, String> roleCodeMap = new HashMap<String, String>();

	static {
		// This map is static and shared by every instance, so any entry added at runtime changes
		// the result of every later setRoleCode call.
		roleCodeMap.put("TRT", "TR");
		roleCodeMap.put("AUS", "AS");
		roleCodeMap.put("ADC", "AC");
		roleCodeMap.put("INC", "IC");
		roleCodeMap.put("PPY", "PA");
		roleCodeMap.put("PSU", "PS");
		roleCodeMap.put("TPA", "TP");
	}

	// the mapping of the roles of the users who made a change
	public static Map<String, String> changedByRoleCodeMap = new HashMap<String, String>();

	static {
		// This map holds only two entries; every other role code is shown as "Internal" by
		// setChangedByRoleCode.
		changedByRoleCodeMap.put("TRT", "TR");
		changedByRoleCodeMap.put("AUS", "AS");
	}
}
