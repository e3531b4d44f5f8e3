/*
 * Builds the Manage Users report. Report filter and sort names are translated into a
 * UserSearchCriteria, and a search DAO is then chosen from the contact-search flags and the
 * principal's role. The resulting UserInfo list is filtered, counted, paged and, where TPA firm
 * data applies, enriched with contract permissions that are fetched once for the distinct firms on
 * the page. getReportData depends on getUserSearchCriteria and on the static translator map being
 * filled. The logged-in user's own record is looked up last and attached when found.
 */
package com.teldelor.pension.service.security.reporthandler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.handler.ReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.report.valueobject.ReportSort;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.service.security.dao.ManageInternalUserReportDAO;
import com.teldelor.pension.service.security.dao.SearchDAO;
import com.teldelor.pension.service.security.role.InternalUserManager;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.role.permission.PermissionType;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.valueobject.ManageUsersReportData;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.security.valueobject.UserSearchCriteria;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Handler for the Manage Users report.
 */
public class ManageUsersReportHandler implements ReportHandler {

    /**
     * A shared static lookup from both filter names and sort field names to integer codes. It is
     * filled once by the static block and only read afterwards, and any name that is not in it is
     * silently ignored.
     */
    private static Map criteriaTranslator = new HashMap();

    private static final Logger logger = Logger.getLogger(ManageUsersReportHandler.class);

    // maps filter and sort field names to search criteria / sort codes
    static {
        // These filter codes are tested again in getReportData, where 3 (tpaFirmId), 4
        // (tpaLastName) and 9 (tpaFirmName) decide whether TPA firm permissions are loaded.
        criteriaTranslator.put("employeeLastName", new Integer(1));
        criteriaTranslator.put("employeeNumber", new Integer(2));
        criteriaTranslator.put("tpaFirmId", new Integer(3));
        criteriaTranslator.put("tpaLastName", new Integer(4));
        criteriaTranslator.put("contractNumber", new Integer(0));
        criteriaTranslator.put("contractNumberExcludeExternalUserManagers", new Integer(10));
        criteriaTranslator.put("tpaFirmName", new Integer(9));
        criteriaTranslator.put("pswRole", new Integer(12));
        criteriaTranslator.put("bdwRole", new Integer(13));
        criteriaTranslator.put("internalBdwAll", new Integer(14));

        // Sort codes share one map with the filter codes, so a name used both as a filter and as a
        // sort field could map to only one code.
        criteriaTranslator.put("sortByLastName", new Integer(UserSearchCriteria.SORT_BY_LASTNAME));
        criteriaTranslator.put("sortByPasswordStatus", new Integer(UserSearchCriteria.SORT_BY_PASSWORD_STATUS));
        criteriaTranslator.put("sortByUserRole", new Integer(UserSearchCriteria.SORT_BY_ROLE));
        criteriaTranslator.put("sortByUsername", new Integer(UserSearchCriteria.SORT_BY_USERNAME));
        criteriaTranslator.put("sortByEmployeeNumber", new Integer(UserSearchCriteria.SORT_BY_EMPLOYEE_NUMBER));
        criteriaTranslator.put("sortByManageUsers", new Integer(UserSearchCriteria.SORT_BY_MANAGE_USERS));

        criteriaTranslator.put("sortByWebAccess", new Integer(UserSearchCriteria.SORT_BY_WEB_ACCESS));
        criteriaTranslator.put("sortByProfileStatus", new Integer(UserSearchCriteria.SORT_BY_PROFILE_STATUS));
        criteriaTranslator.put("sortByPSWRole", new Integer(UserSearchCriteria.SORT_BY_PSW_ROLE));
        criteriaTranslator.put("sortByBDWRole", new Integer(UserSearchCriteria.SORT_BY_BDW_ROLE));
    }

    public UserSearchCriteria getUserSearchCriteria(ReportCriteria reportCriteria) {
        UserSearchCriteria userSearchCriteria = new UserSearchCriteria();

        // For broker contact searches the sort code starts at 0; a matching sort entry below can
        // still replace it.
        if (reportCriteria.isSearchBrokerContacts()) {
            userSearchCriteria.setSortBy(0);
        }

        // A missing or unknown filter name leaves searchCriteria and searchObject at their
        // UserSearchCriteria defaults, and filterValue is read only when the filter is recognised.
        // Example: filter "employeeNumber" with filterValue "12345" gives searchCriteria 2 and
        // searchObject "12345".
        String filter = (String) reportCriteria.getFilterValue("filter");
        Object userSearchFilter = criteriaTranslator.get(filter);
        if (userSearchFilter != null) {
            userSearchCriteria.setSearchCriteria(((Integer) userSearchFilter).intValue());
            userSearchCriteria.setSearchObject((String) reportCriteria
                    .getFilterValue("filterValue"));
        }

        // Only the first sort whose field is in the translator takes effect, together with its
        // direction. The break skips any later sorts, and if none match, the earlier sort setting
        // is kept.
        Iterator it = reportCriteria.getSorts().iterator();
        while (it.hasNext()) {
            ReportSort sort = (ReportSort) it.next();

            Object userSearchSort = criteriaTranslator.get(sort.getSortField());
            if (userSearchSort != null) {
                userSearchCriteria.setSortBy(((Integer) userSearchSort).intValue());
                userSearchCriteria.setSortAscending(sort.isAscending());
                break;
            }
        }
        // The three contact-search flags are copied across unchanged; getReportData picks its DAO
        // call from them.
        userSearchCriteria.setSearchPSContacts(reportCriteria.isSearchPSContacts());
        userSearchCriteria.setSearchTPAContacts(reportCriteria.isSearchTPAContacts());
        userSearchCriteria.setSearchBrokerContacts(reportCriteria.isSearchBrokerContacts());

        return userSearchCriteria;
    }

    /* (non-Javadoc)
     * @see com.teldelor.pension.service.report.handler.ReportHandler#getReportData(com.teldelor.pension.service.report.valueobject.ReportCriteria)
     */
    public ReportData getReportData(ReportCriteria reportCriteria) throws SystemException,
            ReportServiceException {
        if (logger.isDebugEnabled()) {
            logger.debug("<-- entry");
        }

        // The principal must be present under "principal", because getRole is called on it without
        // a check.
        Principal principal = (Principal) reportCriteria
                .getFilterValue("principal");
        // The total count starts at 0. If the permission gate below is not passed, it stays 0 and
        // no details are set.
        ManageUsersReportData data = new ManageUsersReportData(reportCriteria, 0);

        UserRole role = principal.getRole();
        UserSearchCriteria userSearchCriteria = getUserSearchCriteria(reportCriteria);

        // The search runs only when a contact search is requested, or when the role can manage
        // external, internal or TPA users or view external users. Otherwise the report carries
        // only the logged-in user's info.
        if (userSearchCriteria.isSearchTPAContacts()
                || userSearchCriteria.isSearchPSContacts()
                || userSearchCriteria.isSearchBrokerContacts()
                || role.hasPermission(PermissionType.MANAGE_EXTERNAL_USERS)
                || role.hasPermission(PermissionType.MANAGE_INTERNAL_USERS)
                || role.hasPermission(PermissionType.MANAGE_TPA_USERS)
                || role.hasPermission(PermissionType.VIEW_EXTERNAL_USERS)) {
            List result = null;

            if (!userSearchCriteria.isSearchTPAContacts()
                    && !userSearchCriteria.isSearchPSContacts()
                    && !userSearchCriteria.isSearchBrokerContacts()
                    && role.isTPA()
                    && role.hasPermission(PermissionType.MANAGE_TPA_USERS)) {
                /*
                 * The current user is a TPA who is a TPA User Manager and no contact search is
                 * requested, so we should exclude just TPA User Managers
                 * (and not exclude external user managers), from the search results. 
                 */
                userSearchCriteria.setExcludeUserManager((Boolean) reportCriteria
                        .getFilterValue("excludeTUMN"));
            }

            // The order of this routing matters. A TPA or PS contact search takes precedence over
            // a broker search when both flags are set, and the InternalUserManager branch is
            // reached only when no contact search is requested.
            if (userSearchCriteria.isSearchTPAContacts() || userSearchCriteria.isSearchPSContacts()) {
                result = SearchDAO.searchContacts(principal, userSearchCriteria);
            } else if (userSearchCriteria.isSearchBrokerContacts()) {
                result = SearchDAO.searchBrokerContacts(userSearchCriteria);
            } else if (role instanceof InternalUserManager) {
                String filter = (String) reportCriteria
                        .getFilterValue("filter");
                // "internalUserId" has no translator code, so it is handled here by a direct
                // user-name lookup that yields a list holding zero or one entries.
                if ("internalUserId".equals(filter)) {
                    UserInfo u = ManageInternalUserReportDAO.searchUserByName(principal,
                            (String) reportCriteria.getFilterValue("filterValue"));
                    result = new ArrayList(1);
                    if (u != null) {
                        result.add(u);
                    }
                } else {
                    result = ManageInternalUserReportDAO.search(principal, userSearchCriteria);
                }
            } else {
                // Every other permitted role goes through the general search with the translated
                // criteria.
                result = SearchDAO.search(principal, userSearchCriteria);
            }

            // Get the number of records returned from the SearchDAO
            if (logger.isDebugEnabled()) {
                logger.debug("Number of records returned from SearchDAO:" + result.size());
            }

            // remove all deleted users; the principal is kept only for TPA and external users
            String principalUserName = principal.getUserName();
            // Entries are removed through the iterator so the list can change during the loop. For
            // TPA and external roles, the principal's own row is kept even if its status is
            // Deleted.
            for (Iterator it = result.iterator(); it.hasNext();) {
                UserInfo userInfo = (UserInfo) it.next();
                if (!principalUserName.equals(userInfo.getUserName())) {
                    if ("Deleted".equalsIgnoreCase(userInfo.getProfileStatus())) {
                        it.remove();
                    }
                } else {
                    if (!role.isTPA() && !role.isExternalUser()) {
                        // not a TPA or external user - remove the principal from the list
                        it.remove();
                    }
                }
            }
            // The count is taken after the removals but before paging, so it covers all remaining
            // matches and not just one page.
            data.setTotalCount(result.size());
            // Paging applies only when pageSize is not -1 and the results exceed one page.
            // Example: with 25 results, pageSize 10 and startIndex 21, startIndex becomes 20 and
            // endIndex 30 is clamped to 25, so rows 21 to 25 are kept.
            if (reportCriteria.getPageSize() != -1 && result.size() > reportCriteria.getPageSize()) {
                int startIndex = reportCriteria.getStartIndex() - 1; // start index is offset from 1
                int endIndex = startIndex + reportCriteria.getPageSize();
                if (endIndex > result.size()) {
                    endIndex = result.size();
                }
                // subList is a view backed by result, so its elements are copied into a fresh
                // ArrayList before being stored as details.
                List subList = result.subList(startIndex, endIndex);
                result = new ArrayList();
                result.addAll(subList);
            }
            // Save the search result in report
            data.setDetails(result);

            // Firm permissions are loaded only for a non-empty page that is neither a broker nor a
            // PS contact search. It must also be a TPA contact search, or the role must manage TPA
            // users and either be a TPA, be internal with criteriaId 3, or have criteriaId 9 or 4.
            int criteriaId = userSearchCriteria.getSearchCriteria();
            // Populate TPA firm contract permission data
            if (!(data.getDetails() == null || data.getDetails().isEmpty())
                    && !userSearchCriteria.isSearchBrokerContacts()
                    && !userSearchCriteria.isSearchPSContacts()
                    && (userSearchCriteria.isSearchTPAContacts()
                            || (role.hasPermission(PermissionType.MANAGE_TPA_USERS) && (role.isTPA()
                                    || (role.isInternalUser() && criteriaId == 3) 
                                    || criteriaId == 9
                                    || criteriaId == 4)))) {
                // get unique firm list
                Map firmInfoMap = new HashMap();
                // Collects the distinct firms across the page's users, keyed by firm id and
                // keeping the first TPAFirmInfo seen for each id, so each firm is passed to the
                // lookup once.
                for (Iterator userInfos = data.getDetails().iterator(); userInfos.hasNext();) {
                    UserInfo userInfo = (UserInfo) userInfos.next();
                    for (Iterator tpaFirmInfos = userInfo.getTpaFirmsAsCollection().iterator(); tpaFirmInfos
                            .hasNext();) {
                        TPAFirmInfo firmInfo = (TPAFirmInfo) tpaFirmInfos.next();
                        if (!firmInfoMap.containsKey(firmInfo.getId())) {
                            firmInfoMap.put(firmInfo.getId(), firmInfo);
                        }
                    }
                }

                // A single DAO call returns UserInfo entries holding per-firm contract permissions
                // for the collected firms.
                List<UserInfo> permissionList = SearchDAO.searchTpaUserFirmPermissions(firmInfoMap
                        .values());

                // assign contract permissions
                for (Iterator userInfos = data.getDetails().iterator(); userInfos.hasNext();) {
                    UserInfo userInfo = (UserInfo) userInfos.next();

                    // Each page user takes permissions from the first entry with the same profile
                    // id; a user with no match keeps its firm data unchanged.
                    for (UserInfo permInfo : permissionList) {
                        if (userInfo.getProfileId() == permInfo.getProfileId()) {
                            copyTpaFirmContractPermissions(permInfo, userInfo);
                            break;
                        }
                    }
                }
            }
        }

        // Getting logged in user info
        UserSearchCriteria searchCriteria = new UserSearchCriteria();
        // The lookup uses search code 6 with the principal's user name as the search object. It
        // runs whether or not the permission gate above was passed.
        searchCriteria.setSearchCriteria(6);
        searchCriteria.setSearchObject(principal.getUserName());

        ArrayList list = SearchDAO.search(principal, searchCriteria);

        // Only the first match is attached; an empty result leaves the report's user info unset.
        if (!list.isEmpty()) {
            data.setUserInfo((UserInfo) list.get(0));
        }

        if (logger.isDebugEnabled()) {
            logger.debug("--> exit");
        }
        return data;
    }

    /**
     * Copies the contract permission of each source firm onto every target firm with the same id;
     * target firms that are absent from the source keep their current permission.
     */
    private void copyTpaFirmContractPermissions(UserInfo from, UserInfo to) {
        for (TPAFirmInfo fromInfo : from.getTpaFirmsAsCollection()) {
            for (TPAFirmInfo toInfo : to.getTpaFirmsAsCollection()) {
                if (fromInfo.getId() == toInfo.getId()) {
                    toInfo.setContractPermission(fromInfo.getContractPermission());
                }
            }
        }
    }
}
