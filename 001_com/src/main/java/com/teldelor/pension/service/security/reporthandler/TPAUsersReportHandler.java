/*
 * Builds the TPA users report. A small translator turns filter and sort names into a
 * UserSearchCriteria, and SearchDAO.searchTPAUsers runs the search for the principal. The result
 * has deleted profiles removed, is counted, and is paged. The logged-in user's record is then
 * looked up and attached when found. There is no role gate, no contact-search routing and no firm
 * permission step, and the principal's own row is not removed unless it is deleted.
 */
package com.teldelor.pension.service.security.reporthandler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.handler.ReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.report.valueobject.ReportSort;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.service.security.dao.SearchDAO;
import com.teldelor.pension.service.security.valueobject.TPAUsersReportData;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.security.valueobject.UserSearchCriteria;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Handler for the TPA users report.
 */

public class TPAUsersReportHandler implements ReportHandler {

    private static Map<String, Integer> criteriaTranslator = new HashMap<String, Integer>();

    /**
     * The logger is registered under ManageUsersReportHandler's class, so this handler's messages
     * appear under that logger's name and level.
     */
    private static final Logger logger = Logger.getLogger(ManageUsersReportHandler.class);

    // maps filter and sort field names to search criteria / sort codes
    static {
        // Only these three filter names and one sort name are recognised; any other name leaves
        // the criteria defaults in place.
        criteriaTranslator.put("tpaFirmId", new Integer(3));
        criteriaTranslator.put("tpaLastName", new Integer(4));
        criteriaTranslator.put("tpaFirmName", new Integer(9));
        criteriaTranslator.put("sortByLastName", new Integer(100));
    }

    /**
     * The translation matches the Manage Users handler's version, except that no contact-search
     * flags are copied, so those keep their UserSearchCriteria defaults.
     */
    public UserSearchCriteria getUserSearchCriteria(ReportCriteria reportCriteria) {
        UserSearchCriteria userSearchCriteria = new UserSearchCriteria();
        
        String filter = (String) reportCriteria.getFilterValue("filter");

        Object userSearchFilter = criteriaTranslator.get(filter);
        if (userSearchFilter != null) {
            userSearchCriteria.setSearchCriteria(((Integer) userSearchFilter).intValue());
            userSearchCriteria.setSearchObject((String) reportCriteria
                    .getFilterValue("filterValue"));
        }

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

        return userSearchCriteria;
    }

    

    public ReportData getReportData(ReportCriteria reportCriteria) throws SystemException,
            ReportServiceException {
        if (logger.isDebugEnabled()) {
            logger.debug("<-- entry");
        }

        // The principal must be present under "principal", because its user name is read later
        // without a check.
        Principal principal = (Principal) reportCriteria
                .getFilterValue("principal");
        TPAUsersReportData data = new TPAUsersReportData(reportCriteria, 0);

        UserSearchCriteria userSearchCriteria = getUserSearchCriteria(reportCriteria);

        List result = null;

        // The search runs for any principal, with no permission test made here.
        result = SearchDAO.searchTPAUsers(principal, userSearchCriteria);

        // Get the number of records returned from the SearchDAO
        if (logger.isDebugEnabled()) {
            logger.debug("Number of records returned from SearchDAO:" + result.size());
        }

        // remove all deleted users 
        for (Iterator it = result.iterator(); it.hasNext();) {
            // Every profile whose status equals "Deleted", ignoring case, is removed through the
            // iterator, including the principal's own.
            UserInfo userInfo = (UserInfo) it.next();
            if ("Deleted".equalsIgnoreCase(userInfo.getProfileStatus())) {
               it.remove();
            }
        }
        
        // The count is taken after removal and before paging. Example: with 12 results, pageSize 5
        // and startIndex 11, the indices 10 to 15 are clamped to 12, so two rows are kept.
        data.setTotalCount(result.size());
        if (reportCriteria.getPageSize() != -1 && result.size() > reportCriteria.getPageSize()) {
            int startIndex = reportCriteria.getStartIndex() - 1; // start index is offset from 1
            int endIndex = startIndex + reportCriteria.getPageSize();
            if (endIndex > result.size()) {
                endIndex = result.size();
            }
            // subList is a view backed by result, so its elements are copied into a new list
            // before being stored.
            List subList = result.subList(startIndex, endIndex);
            result = new ArrayList();
            result.addAll(subList);
        }
        // Save the search result in report
        data.setDetails(result);

       
        // Getting logged in user info
        UserSearchCriteria searchCriteria = new UserSearchCriteria();
        // Code 6 with the principal's user name looks up the logged-in user. Only the first match
        // is attached, and an empty result leaves the user info unset.
        searchCriteria.setSearchCriteria(6);
        searchCriteria.setSearchObject(principal.getUserName());

        ArrayList list = SearchDAO.search(principal, searchCriteria);

        if (!list.isEmpty()) {
            data.setUserInfo((UserInfo) list.get(0));
        }

        if (logger.isDebugEnabled()) {
            logger.debug("--> exit");
        }
        return data;
    }

    
}
