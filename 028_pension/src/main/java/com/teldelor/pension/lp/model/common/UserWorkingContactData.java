/*
 * Carries a user's contact details: names, a lower-cased email, an SSN wrapped in
 * SocialSecurityNumberBean, the TPA staff plan flag and access string, and a distribution code.
 * The full constructor ties the access string to the boolean flag. The individual setters each
 * change one field, so setNoTPAStaffPlan or setHasTPAStaffPlan can leave the flag and the access
 * string out of step.
 */
package com.teldelor.pension.lp.model.common;

import com.teldelor.pension.model.common.SocialSecurityNumber;

import java.io.Serializable;

public class UserWorkingContactData implements Serializable {
    
    private String firstName;
    private String lastName;
    private String email;
    private SocialSecurityNumber ssn;
    private boolean hasTPAStaffPlan;
    private String accessTPAStaffPlan;
    private String lastHostUpdateTimestamp;
    private String iDistributionCode;
    
    /* field values for accessTPAStaffPlan */
    public static final String NO_TPA_STAFF_PLAN = " ";
    /**
     * Has the same single-space value as NO_TPA_STAFF_PLAN, so a stored space cannot tell the two
     * cases apart.
     */
    public static final String NO_DATA_ENTERED = " ";
    public static final String HAS_TPA_STAFF_PLAN_ACCESS = "Y";
    public static final String NO_TPA_STAFF_PLAN_ACCESS = "N";
    
    public UserWorkingContactData() {
        super();
    }
    
    public UserWorkingContactData(String aFirstName, String aLastName, String anEmailID, 
        String anSSN, boolean hasTPAStaffPlan, String hasAccessToTPAStaffPlan, String iDistributionCode)
    {
        super();
        this.setFirstName(aFirstName);
        this.setLastName(aLastName);
        this.setEmail(anEmailID);
        this.setSSN(anSSN);
        // Without a staff plan the access argument is ignored and the access string becomes a
        // single space.
        if(hasTPAStaffPlan == false)
        {
            this.setHasTPAStaffPlan(false);
            this.setHasAccessToTPAStaffPlan(NO_TPA_STAFF_PLAN);
        }
        else
        {
            this.setHasTPAStaffPlan(true);
            this.setHasAccessToTPAStaffPlan(hasAccessToTPAStaffPlan);
        }
        this.setIDistributionCode(iDistributionCode);
    }

    public String getAccessTPAStaffPlan() {
        return accessTPAStaffPlan;
    }

    /**
     * A null name part appears as the text "null" in the result.
     */
    public String getContactName() {
        return firstName + " " + lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getIDistributionCode() {
        return iDistributionCode;
    }

    public String getLastHostUpdateTimestamp() {
        return lastHostUpdateTimestamp;
    }

    public String getLastName() {
        return lastName;
    }

    public SocialSecurityNumber getSSN() {
        return ssn;
    }
    
    public String getSSNAsFormattedString() {
        // Throws NullPointerException if no SSN was set, as after the no-argument constructor.
        return ssn.formatString();
    }
    
    public String getSSNAsString() {
        return ssn.getValue();
    }

    public boolean hasTPAStaffPlan() {
        return hasTPAStaffPlan;
    }

    public void setEmail(String anID) {
        // Lower-casing makes a null email throw NullPointerException, and the full constructor
        // passes its email argument through here.
        this.email = anID.toLowerCase();
    }

    public void setFirstName(String aName) {
        this.firstName = aName;
    }
    
    public void setHasAccessToTPAStaffPlan(String hasAccess) {
        this.accessTPAStaffPlan = hasAccess;
    }

    public void setHasTPAStaffPlan(boolean hasStaffPlan) {
        this.hasTPAStaffPlan = hasStaffPlan;
    }

    public void setIDistributionCode(String iDistributionCode) {
        this.iDistributionCode = iDistributionCode;
    }

    public void setLastHostUpdateTimestamp(String aTimestamp) {
        // Only this setter fills the timestamp; both constructors leave it null.
        this.lastHostUpdateTimestamp = aTimestamp;
    }

    public void setLastName(String aName) {
        this.lastName = aName;
    }

    public void setNoTPAStaffPlan() {
        // Changes only the access string; the hasTPAStaffPlan flag keeps its value.
        this.accessTPAStaffPlan = NO_TPA_STAFF_PLAN;
    }

    public void setSSN(String anSSN) {
        // The string is wrapped as given, without calling inputEdit.
        this.ssn = new SocialSecurityNumberBean(anSSN);
    }


}
