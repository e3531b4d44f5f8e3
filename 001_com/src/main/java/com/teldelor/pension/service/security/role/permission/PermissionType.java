package com.teldelor.pension.service.security.role.permission;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * This class represents a permission type. This class is designed to be
 * extensible; any class that wishes to include it's own permission types
 * can do so by deriving and implementing this class.
 * 
 */
public class PermissionType implements Serializable {
    /**
     * Fixed so serialized streams stay readable after recompiling; each subclass carries its own
     * UID, fixed or computed.
     */
    private static final long serialVersionUID = 8191712654544311611L;

    /**
     * Maps four-character codes to the shared instances. This declaration must stay above the
     * constants and the static block. Static initializers run in textual order, so if it were
     * declared later it would still be null when put is called. It is filled only during class
     * initialization, and only the lookup methods below read it afterwards. Keys are
     * case-sensitive.
     */
    private static HashMap<String, PermissionType> permissionTable = new HashMap<String, PermissionType>();

    /**
     * Implements the factory static method for the Direct Debit Account
     * permission type.
     */
    public static DirectDebitAccountPermission DIRECT_DEBIT_ACCOUNT = new DirectDebitAccountPermission();
    /**
     * Implements the factory static method for the Cash Account permission
     * type.
     */
    public static CashAccountAccessPermission CASH_ACCOUNT_ACCESS = new CashAccountAccessPermission();
    /**
     * Implements the factory static method for the Participant Address
     * permission type.
     */
    public static ParticipantAddressAccessPermission PARTICIPANT_ADDRESS_ACCESS = new ParticipantAddressAccessPermission();
    /**
     * Implements the factory static method for the Contract Documents
     * permission type.
     */
    public static ContractDocumentsAccessPermission CONTRACT_DOCUMENTS_ACCESS = new ContractDocumentsAccessPermission();
    /**
     * Implements the factory static method for the Employer Statement access
     * permission type.
     */
    public static EmployerStatementAccessPermission EMPLOYER_STATEMENT_ACCESS = new EmployerStatementAccessPermission();
    /**
     * Implements the factory static method for the Report Download permission
     * type.
     */
    public static ReportDownloadPermission REPORT_DOWNLOAD = new ReportDownloadPermission();
    /**
     * Implements the factory static method for the Upload Submissions
     * permission type.
     */
    public static UploadSubmissionsPermission UPLOAD_SUBMISSIONS = new UploadSubmissionsPermission();
    /**
     * Implements the factory static method for the View All Submissions
     * permission type.
     */
    public static ViewAllSubmissionsPermission VIEW_ALL_SUBMISSIONS = new ViewAllSubmissionsPermission();
    /**
     * Implements the factory static method for the Submission Access
     * permission type.
     */
    public static SubmissionAccessPermission SUBMISSION_ACCESS = new SubmissionAccessPermission();
    /**
     * Implements the factory static method for the Tpa Staff Access Plan
     * permission type.
     */
    public static TpaStaffPlanAccessPermission TPA_STAFF_PLAN_ACCESS = new TpaStaffPlanAccessPermission();
    /**
     * Implements the factory static method for the Manage Internal Users
     * permission type.
     */
    public static ManageInternalUsersPermission MANAGE_INTERNAL_USERS = new ManageInternalUsersPermission();
    /**
     * Implements the factory static method for the Manage External Users
     * permission type.
     */
    public static ManageExternalUsersPermission MANAGE_EXTERNAL_USERS = new ManageExternalUsersPermission();
    /**
     * Implements the factory static method for the Edit Service Feature
     * permission type.
     */
    public static EditServiceFeaturesPermission EDIT_SERVICE_FEATURES = new EditServiceFeaturesPermission();
    /**
     * Implements the factory static method for the Selected Access for
     * internal user role
     */
    public static SelectedAccessPermission SELECTED_ACCESS = new SelectedAccessPermission();
    
    /**
     * Implements the factory static method for the Withdrawal Participant /
     * Insight Participant permission where they can initiate withdrawals and
     * view their own withdrawals.
     */
    public static InitiateWithdrawalsAndViewMinePermission INITIATE_WITHDRAWALS_AND_VIEW_MINE = new InitiateWithdrawalsAndViewMinePermission();
    
    /**
     * Implements the factory static method for the Withdrawal Reviewer
     * permission type.
     */
    public static ReviewWithdrawalsPermission REVIEW_WITHDRAWALS = new ReviewWithdrawalsPermission();
    /**
     * Implements the factory static method for the View All Withdrawals
     * permission type.
     */
    public static ViewAllWithdrawalsPermission VIEW_ALL_WITHDRAWALS = new ViewAllWithdrawalsPermission();

    /**
     * Implements the factory static method for the Submit/Initiate Loan
     * permission type where participant can initiate loans and view their own loans.
     */
    public static InitiateLoansPermission INITIATE_LOANS = new InitiateLoansPermission();    
    /**
     * Implements the factory static method for the Loan Review permission type.
     */
    public static ReviewLoansPermission REVIEW_LOANS = new ReviewLoansPermission();    
    /**
     * Implements the factory static method for the View All Loans
     * permission type.
     */
    public static ViewAllLoansPermission VIEW_ALL_LOANS = new ViewAllLoansPermission();
    /**
     * Implements the factory static method for the Approve Loan permission type.
     */
    public static ApproveLoansPermission APPROVE_LOANS = new ApproveLoansPermission();
    /**
     * Implements the factory static method for the Signing Authority
     * permission type.
     */
    public static SigningAuthorityPermission SIGNING_AUTHORITY = new SigningAuthorityPermission();
    /**
     * Implements the factory static method for the Update Census Data
     * permission type.
     */
    public static UpdateCensusDataPermission UPDATE_CENSUS_DATA = new UpdateCensusDataPermission();
    /**
     * Implements the factory static method for the View Salary Data
     * permission type.
     */
    public static ViewSalaryPermission VIEW_SALARY = new ViewSalaryPermission();
    /**
     * Implements the factory static method for the 404a5 Fee Access permission
     * type.
     */
    public static FeeAccess404A5Permission FEE_ACCESS_404A5 = new FeeAccess404A5Permission();
    /**
     * Implements the factory static method forAuto-Deferral Increase
     * permission type.
     */
    public static ApproveAutoDeferralIncreasePermission APPROVE_AUTO_DEFERRAL_INCREASE = new ApproveAutoDeferralIncreasePermission();
    /**
     * Implements the factory static method for the Business Conversion
     * permission type.
     */
    public static BusinessConversionPermission BUSINESS_CONVERSION = new BusinessConversionPermission();
    /**
     * Implements the factory static method for the Update Census Online
     * permission type.
     */
    public static UpdateCensusOnlinePermission UPDATE_CENSUS_ONLINE = new UpdateCensusOnlinePermission();
    /**
     * Implements the factory static method for the View External Users
     * permission type.
     */
    public static ViewExternalUsersPermission VIEW_EXTERNAL_USERS = new ViewExternalUsersPermission();
    /**
     * Implements the factory static method for the Manage Trustee and Auth
     * Signor Permission permission type.
     */
    public static ManageExternalUsersTrusteeAndAuthSignorPermission MANAGE_EXTERNAL_USERS_TRUSTEE_AND_AUTH_SIGNOR = new ManageExternalUsersTrusteeAndAuthSignorPermission();
    /**
     * Implements the factory static method for the Full Web Access Permission
     * permission type.
     */
    public static FullWebAccessPermission FULL_WEB_ACCESS = new FullWebAccessPermission();
    /**
     * Implements the factory static method for the Submit Update Vesting
     * Permission permission type.
     */
    public static SubmitUpdateVestingPermission SUBMIT_UPDATE_VESTING = new SubmitUpdateVestingPermission();
    /**
     * Implements the factory static method for the Edit Plan Data permission
     * type.
     */
    public static EditPlanDataPermission EDIT_PLAN_DATA = new EditPlanDataPermission();
    /**
     * Implements the factory static method for the View Plan Data History
     * permission type.
     */
    public static ViewPlanDataHistoryPermission VIEW_PLAN_DATA_HISTORY = new ViewPlanDataHistoryPermission();
    /**
     * Implements the factory static method for the Manage Pilot List
     * permission type.
     */
    public static ManagePilotListPermission MANAGE_PILOT_LIST = new ManagePilotListPermission();
    /**
     * Implements the factory static method for the Manage TPA Users 
     * permission type.
     */
    public static ManageTPAUsersPermission MANAGE_TPA_USERS = new ManageTPAUsersPermission();    
    /**
     * Implements the factory static method for the Approve Eligibility List
     * permission type.
     */
    public static ApproveEligibilityListPermission APPROVE_ELIGIBILITY_LIST = new ApproveEligibilityListPermission();
    /**
     * Implements the factory static method for the Staff Account
     * permission type.
     */
    public static StaffAccountPermission STAFF_ACCOUNT = new StaffAccountPermission();
    /**
     * Implements the factory static method for the Control Reports
     * permission type.
     */
    public static ControlReportsAccessPermission CONTROL_REPORTS = new ControlReportsAccessPermission();
    /**
     * Implements the factory static method for the IPI Hypothetical Tool
     * permission type.
     */
    public static IPIHypotheticalToolPermission IPI_HYPOTHETICAL_TOOL = new IPIHypotheticalToolPermission();
    /**
     * Implements the factory static method for the Regen 408 Disclosure
     * permission type.
     */
    public static Regen408DisclosurePermission REGEN_408_DISCLOSURE = new Regen408DisclosurePermission();
    /**
     * Implements the factory static method for the Receive iLoans Email
     * permission type.
     */
    public static ReceiveIloansEmailPermission RECEIVE_ILOANS_EMAIL = new ReceiveIloansEmailPermission();
    /**
     * Implements the factory static method for the Newsletter Email
     * permission type.
     */
    public static NewsletterEmailPermission NEWSLETTER_EMAIL = new NewsletterEmailPermission();
    /**
     * Implements the factory static method for the Notice Manager Access
     * permission type.
     */
    public static NoticeMangerAccessPermission ACCESS_NOTICE_MANAGER = new NoticeMangerAccessPermission();
    
    static {
        // Participant Permissions
        permissionTable.put("DRDB", DIRECT_DEBIT_ACCOUNT);
        // Each code here maps to a distinct class, so getPermissionCode finds at most one match
        // per type. Putting a code twice would silently replace the earlier entry.
        permissionTable.put("CAAC", CASH_ACCOUNT_ACCESS);
        permissionTable.put("ADRM", PARTICIPANT_ADDRESS_ACCESS);
        permissionTable.put("CDOC", CONTRACT_DOCUMENTS_ACCESS);
        permissionTable.put("STAT", EMPLOYER_STATEMENT_ACCESS);

        // Staff Permissions
        // Export Permissions
        permissionTable.put("REDO", REPORT_DOWNLOAD);

        // Submission Permissions
        permissionTable.put("SBUC", UPLOAD_SUBMISSIONS);
        permissionTable.put("VWAS", VIEW_ALL_SUBMISSIONS);
        permissionTable.put("SBAC", SUBMISSION_ACCESS);

        // TPA Staff Plan Permissions
        permissionTable.put("TSPA", TPA_STAFF_PLAN_ACCESS);

        // User Management Permissions
        permissionTable.put("INMN", MANAGE_INTERNAL_USERS);
        permissionTable.put("EXMN", MANAGE_EXTERNAL_USERS);

        // Service Features Permissions
        permissionTable.put("SFED", EDIT_SERVICE_FEATURES);

        // Selected Access Permissions
        permissionTable.put("SELA", SELECTED_ACCESS);
        
        // Withdrawals Permissions
        permissionTable.put("WDIN", INITIATE_WITHDRAWALS_AND_VIEW_MINE);
        permissionTable.put("WDRW", REVIEW_WITHDRAWALS);
        permissionTable.put("WDVW", VIEW_ALL_WITHDRAWALS);
        // Grouped with withdrawals, but it maps to SIGNING_AUTHORITY, which isWithdawalsPermssion
        // does not count.
        permissionTable.put("WDAP", SIGNING_AUTHORITY);

        // Census Permissions
        permissionTable.put("CDUP", UPDATE_CENSUS_DATA);

        // 404a5 Permissions
        permissionTable.put("IPIH", FEE_ACCESS_404A5);

        // Salary Permission
        permissionTable.put("SYVW", VIEW_SALARY);

        // Auto-Deferral Permission
        permissionTable.put("ADAP", APPROVE_AUTO_DEFERRAL_INCREASE);

        // Business Conversion Permission
        permissionTable.put("BUSC", BUSINESS_CONVERSION);

        // Census Online Update Permission
        permissionTable.put("CDUO", UPDATE_CENSUS_ONLINE);
        
        // External User Permissions
        permissionTable.put("EUVW", VIEW_EXTERNAL_USERS);

        // External User Permissions - Trustee and Authorized Signors
        permissionTable.put("EXTA", MANAGE_EXTERNAL_USERS_TRUSTEE_AND_AUTH_SIGNOR);

        // Full Web Access Permission
        permissionTable.put("FULA", FULL_WEB_ACCESS);
        
        // Loans Permissions
        permissionTable.put("LNIN", INITIATE_LOANS);
        permissionTable.put("LNRW", REVIEW_LOANS);
        permissionTable.put("LNVW", VIEW_ALL_LOANS);
        
        // Submit Update Contract Vesting permission
        permissionTable.put("SUVI", SUBMIT_UPDATE_VESTING);
        
        // Edit Plan Data permission
        permissionTable.put("PDUP", EDIT_PLAN_DATA);
        // Admin view Plan Data History permission
        permissionTable.put("PHVW", VIEW_PLAN_DATA_HISTORY);
        
        // Manage Pilot List permission
        permissionTable.put("PLMN", MANAGE_PILOT_LIST);

        
        // Manage TPA Users permission
        permissionTable.put("TUMN", MANAGE_TPA_USERS);
        
        // Approve Eligibility List permission
        permissionTable.put("UEAP", APPROVE_ELIGIBILITY_LIST);

        // Control Reports permission
        permissionTable.put("CRAP", CONTROL_REPORTS);
        
        // Hyphothetical tool permission 
        permissionTable.put("IPHT", IPI_HYPOTHETICAL_TOOL);
        
        // Regen 408 Disclosure Permission
        permissionTable.put("REGN", REGEN_408_DISCLOSURE);

        // Receive iLoans Email Permission
        permissionTable.put("ILEM", RECEIVE_ILOANS_EMAIL);
        
        //Receive Newsletter Email Permission
        permissionTable.put("SNEM", NEWSLETTER_EMAIL);

        //Access to Notice Manager
        permissionTable.put("ACNM", ACCESS_NOTICE_MANAGER);
    }

    /**
     * Get a permission object given the permission code.
     * 
     * @param permissionCode
     *            Code of the permission to get
     * @return null if the given permission can't be found
     */
    public static PermissionType getPermission(String permissionCode) {
        // Plain map lookup. An unknown or differently cased code gives null, and so does a null
        // code, because HashMap accepts null keys and none is stored. Example: "LNRW" gives
        // REVIEW_LOANS, while "lnrw" gives null.
        return permissionTable.get(permissionCode);
    }
    
    /**
     * Get the permission code for the given permission.
     * @param permissionType object containing a permission
     * @return String representing the permission or null if it can't be found
     */
    public static String getPermissionCode(PermissionType permissionType) {
        // Reverse lookup by a linear scan over the 42 entries; there is no reverse map.
        Set<Map.Entry<String,PermissionType>> entrySet = permissionTable.entrySet();
        
        for (Map.Entry<String,PermissionType> entry : entrySet) {
            // Matches by class through equals, so any instance of a registered class, including a
            // deserialized copy, yields its code. A subclass of a registered class never matches.
            // A null argument never matches either, since equals(null) is false. Types with no
            // entry, such as APPROVE_LOANS and STAFF_ACCOUNT, fall through to null.
            if (entry.getValue().equals(permissionType)) {
                return entry.getKey();
            }
        }
        
        return null;
    }

    /**
     * Constructor used by derived classes.
     */
    public PermissionType() {
        super();
    }

    /**
     * Checks whether the two objects are equal. This is true if they are the
     * same reference or the objects have the same type.
     * Comparing by type allows a deserialized instance to equal the shared
     * static instance of the same permission.
     * 
     * @param obj
     *            The object to check against
     * @return true if obj equals this object
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this){
             return true;
         }
         // Equality is by exact runtime class, and the permissionName fields are ignored. Two
         // separately created DirectDebitAccountPermission objects are equal, but a subclass is
         // never equal to its parent. Both sides compare getClass, so the relation is symmetric.
         return obj.getClass().equals(this.getClass());
    }

    /**
     * Calculates a hash code for this object, based on its class so that it
     * is consistent with equals().
     * 
     * @return a hash code for this object.
     */
    public int hashCode() {
        // Every instance of one class shares one hash, as equals requires.
        return getClass().hashCode();
    }

    /**
     * Returns a string representation of the state of this object.
     * 
     * @return A String representation of this object.
     */   
    public String toString() {
        // The output format comes from StaticHelperClass; neither equality nor lookup depends on
        // it.
        return StaticHelperClass.toString(this);
    }

	/**
	 * @return true if this is an initiate, review or view-all withdrawals permission.
	 */
	public boolean isWithdawalsPermssion() {
		// Compares by class, so deserialized copies of these three types count too; withdrawal
		// email types and SIGNING_AUTHORITY do not.
		return this.equals(INITIATE_WITHDRAWALS_AND_VIEW_MINE) 
				|| this.equals(REVIEW_WITHDRAWALS) 
				|| this.equals(VIEW_ALL_WITHDRAWALS);
	}

	/**
	 * @return true if the permission is for Review Withdrawals.
	 */
	public boolean isWithdawalsReviewPermssion() {
		// True only for ReviewWithdrawalsPermission instances; ReviewWithdrawalEmailPermission is
		// a different class.
		return this.equals(REVIEW_WITHDRAWALS);
	}

	public boolean isPlanDataPermssion() {
		// Always false at this level; only a subclass override can make it true, and
		// EditPlanDataPermission does not override it.
		return false;
	}

	public boolean isDeferralPermssion() {
		// Always false at this level, including for DeferralEmailPermission, which does not
		// override it.
		return false;
	}

	
	/**
	 * @return true if this is an initiate, review or view-all loans permission.
	 */
	public boolean isLoansPermission() {
		// APPROVE_LOANS is not among these three, so this returns false for that type.
		return this.equals(INITIATE_LOANS) 
				|| this.equals(REVIEW_LOANS) 
				|| this.equals(VIEW_ALL_LOANS);
	}
	
	/**
	 * @return true if the permission is for Review Loan. 
	 */
	public boolean isLoansReviewPermssion() {
		// True only for ReviewLoansPermission instances, compared by class.
		return this.equals(REVIEW_LOANS);
	}
	
}
