package com.teldelor.pension.service.security.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.lp.model.gft.DirectDebitAccount;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.service.security.valueobject.DirectDebitAccountAccess;
import com.teldelor.pension.service.security.valueobject.PermissionGrant;
import com.teldelor.pension.util.StaticHelperClass;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * The PlanSponsorSecurityServiceDAO is the data access object for the
 * Plan Sponsor web security data model.
 * 
 */

public class PlanSponsorSecurityServiceDAO extends GenericSecurityServiceDAO {

    private static final Logger logger = Logger
            .getLogger(PlanSponsorSecurityServiceDAO.class);

    /**
     * Fully qualified class name.
     */
    private static final String className = PlanSponsorSecurityServiceDAO.class
            .getName();

    /**
     * A SQL String to retrieve details of permission grants for a user.
     */
    private static final String SQL_SELECT_USER_PERMISSION_GRANT = "SELECT H.PERMISSION_HOLDER_ID "
            + "FROM PSW100.PERMISSION_GRANT P, PSW100.PERMISSION_HOLDER H "
            + "WHERE P.SECURITY_TASK_PERMISSION_CODE = ? "
            + "AND H.PERMISSION_HOLDER_ID = P.PERMISSION_HOLDER_ID "
            + "AND H.USER_CONTRACT_CONTRACT_ID = ? "
            + "AND H.USER_CONTRACT_USER_PROFILE_ID = ?";

    /**
     * Constructor.
     * 
     */
    protected PlanSponsorSecurityServiceDAO() {
        super();
    }

    /**
     * Always returns null.
     */
    public static PermissionGrant[] getUserPermissionGrant(long userProfileId)
            throws SystemException {
        return null;
    }

    /**
     * Retrieves details of permission grants for a user and the permission
     * task.
     * 
     * @param userProfileId
     *            Id of the user.
     * @param contractNumber
     *            Contract number
     * @param securityPermissionTaskCode
     *            Permission task code in question.
     * @return PermissionGrant for the user and task combination.
     * @throws SystemException
     */
    public static PermissionGrant getUserPermissionGrant(long userProfileId,
            int contractNumber, String securityPermissionTaskCode)
            throws SystemException {

        // The handler returns one Integer holder id, or null when no row matches the task,
        // contract and user.
        SelectSingleOrNoValueQueryHandler selectHandler = new SelectSingleOrNoValueQueryHandler(
                "jdbc/customerService",
                SQL_SELECT_USER_PERMISSION_GRANT, Integer.class);

        Integer permissionHolderId = null;

        try {

            logger
                    .debug("Excuting prepared SQL statement: "
                            + SQL_SELECT_USER_PERMISSION_GRANT);

            // Bind order must match the placeholders in SQL_SELECT_USER_PERMISSION_GRANT: task
            // code, contract id, then user profile id. Swapping the two ids would still run but
            // match different rows.
            permissionHolderId = (Integer) selectHandler
                    .select(new Object[] { securityPermissionTaskCode,
                            new Integer(contractNumber),
                            new Long(userProfileId) });

        } catch (DAOException e) {
            // DAO failures are wrapped so callers only see SystemException.
            throw new SystemException(e, className, "getUserPermissionGrant",
                    "Problem occurred prepared call: "
                            + SQL_SELECT_USER_PERMISSION_GRANT);
        }

        // No holder row means the user has no grant for this task on this contract. Callers treat
        // null as "no permission", not as an error.
        if (permissionHolderId == null) {
            return null;
        }
        // The grant carries only the task code and holder id; its other fields keep their
        // defaults.
        PermissionGrant permission = new PermissionGrant();
        permission.setSecurityPermissionTaskCode(securityPermissionTaskCode);
        permission.setPermissionHolderId(permissionHolderId);

        return permission;
    }

    /**
     * Retrieves the direct debit accounts for which the user identified by the
     * <code>userProfile</code> Id has access permission.
     * 
     * @param userProfileId
     *            Id of the user.
     * @param contractNumber
     *            Contract number
     * @return List of direct debit accounts for which the user has permission.
     * @throws SystemException
     */
    public static List getDirectDebitAccounts(long userProfileId,
            int contractNumber) throws SystemException {

        // All direct debit methods in this class look up the grant with the same "DRDB" task code.
        PermissionGrant permission = getUserPermissionGrant(userProfileId,
                contractNumber, "DRDB");

        // The guard skips building the XML strings when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("Retrieved permission for user [" + userProfileId
                    + "] contract [" + contractNumber + "] is\n"
                    + StaticHelperClass.toXML(permission));
        }

        if (permission != null) {

            List result = getDirectDebitAccounts(contractNumber, permission);

            if (logger.isDebugEnabled()) {
                logger.debug("Direct debit accounts for user [" + userProfileId
                        + "] contract [" + contractNumber + "] is\n"
                        + StaticHelperClass.toXML(result));
            }

            return result;

        }

        // Without a grant an empty list is returned rather than null, so callers can iterate
        // without a null check.
        return new ArrayList();
    }

    /**
     * Add a direct debit account for which access is granted to the user
     * identified by the <code>userProfile</code> Id.
     * 
     * @param userProfileId
     *            Id of the user.
     * @param contractNumber
     *            Contract number
     * @param account
     *            Direct debit account for which access control is set.
     * @throws SystemException
     */
    public static boolean addDirectDebitAccount(Principal principal,
            long userProfileId, int contractNumber, DirectDebitAccount account)
            throws SystemException {

        boolean accountAdded = false;
        PermissionGrant permission = getUserPermissionGrant(userProfileId,
                contractNumber, "DRDB");

        // Unlike removal, adding without a grant is an error. The message always shows the
        // permission as null here.
        if (permission == null)
            throw new SystemException(
                    "Trying to add direct debit account access to a user ["
                            + userProfileId
                            + "] who does not have direct debit access on contract ["
                            + contractNumber + "] permission is ["
                            + StaticHelperClass.toString(permission) + "]");

        // An existing access is not inserted again, so repeated calls add no duplicate and return
        // false.
        if (!hasUserDirectDebitAccess(contractNumber, permission, account)) {

            DirectDebitAccountAccess access = new DirectDebitAccountAccess(
                    permission, account);

            insertDirectDebitAccess(principal, new Integer(contractNumber),
                    permission.getPermissionHolderId(), access);

            accountAdded = true;
        }

        return accountAdded;
    }

    /**
     * Removes all direct debit accounts for which the access permission is
     * granted to the user identified by the <code>userProfile</code> Id.
     * 
     * @param userProfileId
     *            Id of the user.
     * @param contractNumber
     *            Contract number
     * @throws SystemException
     */
    public static void removeAllDirectDebitAccounts(long userProfileId,
            int contractNumber) throws SystemException {

        PermissionGrant permission = getUserPermissionGrant(userProfileId,
                contractNumber, "DRDB");

        // With no grant there is nothing to remove, so this returns quietly.
        if (permission == null) {
            return;
        }

        // Deletion is keyed by holder id and task code only; the contract number is not passed.
        deleteAllDirectDebitAccounts(permission.getPermissionHolderId(),
                "DRDB");
    }

    /**
     * Removes a direct debit account for which access is granted to the user
     * identified by the <code>userProfile</code> Id.
     * 
     * @param userProfileId
     *            Id of the user.
     * @param contractNumber
     *            Contract number
     * @param account
     *            Direct debit account for which access control is set.
     */
    public static boolean removeDirectDebitAccount(long userProfileId,
            int contractNumber, DirectDebitAccount account)
            throws SystemException {

        boolean accountDeleted = false;
        PermissionGrant permission = getUserPermissionGrant(userProfileId,
                contractNumber, "DRDB");

        // With no grant the result is false and nothing is deleted.
        if (permission == null)
            return accountDeleted;

        // Deleting only existing access lets the return value report whether anything was removed.
        if (hasUserDirectDebitAccess(contractNumber, permission, account)) {

            deleteDirectDebitAccess(new Integer(contractNumber), permission
                    .getPermissionHolderId(), new DirectDebitAccountAccess(
                    permission, account));

            accountDeleted = true;
        }

        return accountDeleted;
    }

}
