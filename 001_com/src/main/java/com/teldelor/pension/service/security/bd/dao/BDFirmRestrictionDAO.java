/*
 * Reads and writes content restriction rules and the broker dealer firm ids attached to them,
 * using the query strings in BDFirmRestrictionDAOQuery. Every method that touches the database
 * opens a connection to the jdbc/customerService data source and runs one prepared statement. It
 * wraps any SQLException in a SystemException and closes the statement and connection in finally.
 * The bulk readers are built on the single readers: all rules come from listing every content id
 * and then loading each rule in turn, and the multi-firm insert loops over the single-firm insert.
 * A shared instance is returned by getInstance, and the class declares no mutable fields.
 */
package com.teldelor.pension.service.security.bd.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.security.bd.valueobject.ContentFirmRestrictionRule;
import com.teldelor.pension.service.security.bd.valueobject.ContentFirmRestrictionRuleImpl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class BDFirmRestrictionDAO extends BaseDatabaseDAO {
	private final static String CLASS_NAME = BDFirmRestrictionDAO.class
			.getName();

	private static final BDFirmRestrictionDAO instance = new BDFirmRestrictionDAO();

	public static BDFirmRestrictionDAO getInstance() {
		return instance;
	}

	/**
	 * Builds one rule from the joined rule and firm rows for the content id. Because the query
	 * joins to the firm table, a rule row with no firm rows yields no result rows, so this returns
	 * null for that case just as it does for an unknown id.
	 */
	public ContentFirmRestrictionRule getContentRuleByContentId(int contentId)
			throws SystemException {
		Connection conn = null;
		PreparedStatement stmt = null;
		ContentFirmRestrictionRuleImpl contentRule = null;
		Set<Long> brokerDealerFirmIds = new TreeSet<Long>(); // use TreeSet to
																// get
																// sorted firm
																// ids
		try {
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
			stmt = conn
					.prepareStatement(BDFirmRestrictionDAOQuery.SQL_GET_CONTENT_RULE_BY_CONTENT_ID);
			stmt.setInt(1, contentId);
			ResultSet rs = stmt.executeQuery();

			// Zero marks that no row has been read yet; the content id and rule code are taken
			// from the first row only, since every joined row repeats them.
			int resultContentId = 0;
			String ruleType = null;

			while (rs.next()) {
				if (resultContentId == 0) { // it's 1st row, so we may create
											// contentRule
					resultContentId = rs
							.getInt(BDFirmRestrictionDAOQuery.ContentKey);
					ruleType = rs
							.getString(BDFirmRestrictionDAOQuery.ContentRuleCode);
				}
				// Each row contributes one firm id; the TreeSet drops duplicates and keeps ids
				// ascending, so rows with firms 30, 10, 30 give {10, 30}.
				brokerDealerFirmIds.add(rs.getLong(BDFirmRestrictionDAOQuery.FirmPartyId));
			}
			if (resultContentId != 0) {
				contentRule = new ContentFirmRestrictionRuleImpl();
				contentRule.setContentId(resultContentId);
				// Only the code "EX" means Exclusion; any other code, including null, becomes
				// Inclusion.
				if ("EX".equals(ruleType)) {
					contentRule
							.setRuleType(ContentFirmRestrictionRuleImpl.RuleType.Exclusion);
				} else {
					contentRule
							.setRuleType(ContentFirmRestrictionRuleImpl.RuleType.Inclusion);
				}
				contentRule.setBrokerDealerFirmIds(brokerDealerFirmIds);
			}
			rs.close();
		} catch (SQLException se) {
			throw new SystemException(
					se,
					"Problem occurred during getContentRuleByContentId sql call. Input parameters  are: contentId:"
							+ contentId);
		} finally {
			close(stmt, conn);
		}
		return contentRule;
	}

    /**
     * Reads firm ids straight from the firm table without touching content_rule, so unlike
     * getContentRuleByContentId it returns an empty set, not null, when nothing matches.
     */
    public Set<Long> getContentRuleBDFirmsByContentId(int contentId) throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;
        Set<Long> brokerDealerFirmIds = new TreeSet<Long>(); // use TreeSet to get sorted firm ids
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

            stmt = conn.prepareStatement(BDFirmRestrictionDAOQuery.SQL_GET_CONTENT_RULE_BD_FIRMS_BY_CONTENT_ID);
            stmt.setInt(1, contentId);
            ResultSet rs = stmt.executeQuery();
            while(rs.next()) {
                brokerDealerFirmIds.add(rs.getLong(BDFirmRestrictionDAOQuery.FirmPartyId));
            }
            rs.close();
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during getContentRuleBDFirmsByContentId sql call. " +
            		"Input parameters  are: contentId:" + contentId);
        } finally {
            close(stmt, conn);
        }
        return brokerDealerFirmIds;
    }

    /**
     * Returns null, not an empty map, when contentIds is null or empty. Otherwise it issues one
     * getContentRuleByContentId query per id and leaves out ids that yield no rule, so the map can
     * be smaller than the input.
     */
    public Map<Integer,ContentFirmRestrictionRule> getContentRestrictionRules(Set<Integer> contentIds) throws SystemException {
       Map<Integer,ContentFirmRestrictionRule> contentRules = null;
        try {
            if (contentIds != null && !contentIds.isEmpty()) {
                contentRules = new HashMap<Integer,ContentFirmRestrictionRule>();
                for (Iterator<Integer> contentIdsIter = contentIds.iterator(); contentIdsIter.hasNext();) {
                    int contentId = contentIdsIter.next().intValue();
                    ContentFirmRestrictionRule rule = getContentRuleByContentId(contentId);
                    if (rule != null) {
                        contentRules.put(contentId,rule);
                    }
                }
            }
        } catch (SystemException se) {
            // Rewraps the failure with the whole id set in the message; the first failing id stops
            // the loop, so no partial map is returned.
            throw new SystemException(se, "Problem occurred during getContentRestictionRules. " +
                    "Input parameters  are: contentIds:" + contentIds);
        }
        return contentRules;
    }


    /**
     * Lists every content key in the rule table, sorted ascending and without duplicates; an empty
     * table gives an empty set.
     */
    public Set<Integer> getAllContentIds() throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;
        Set<Integer> contentIds = new TreeSet<Integer>(); // using TreeSet to get sorted list of keys
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(BDFirmRestrictionDAOQuery.SQL_GET_ALL_CONTENT_IDS);
            ResultSet rs = stmt.executeQuery();
            while(rs.next()) {
                contentIds.add(rs.getInt(BDFirmRestrictionDAOQuery.ContentKey));
            }
            rs.close();
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during getAllContentIds sql call.");
        } finally {
            close(stmt, conn);
        }
        return contentIds;
    }


/**
 * @return all content restrictions rules
 */
    public Set<ContentFirmRestrictionRule> getContentRestrictionRules() throws SystemException {
        // Combines getAllContentIds with the per-id lookup, so it runs one query plus one per
        // rule, and rules with no firm rows are left out.
        Set<ContentFirmRestrictionRule> contentRules = new HashSet<ContentFirmRestrictionRule>();
        try {
            // get content ids first
            Set<Integer> contentIds = getAllContentIds();

            //get rules given list of keys
            Map<Integer,ContentFirmRestrictionRule> rulesMap = getContentRestrictionRules(contentIds);
            // The map is null when the rule table is empty, and that case leaves an empty set
            // here.
            if (rulesMap != null) {
                contentRules.addAll(rulesMap.values());
            }
        } catch (SystemException se) {
            throw new SystemException(se, "Problem occurred during getContentRestictionRules.");
        }
        return contentRules;
    }


    /**
     * The same profile id fills both the creating-user and last-updated-user columns; the bind
     * order must follow the column list in SQL_INSERT_CONTENT_RULE.
     */
    public void insertContentRule(int contentId, String contentRuleCode, long profileId) throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

            stmt = conn.prepareStatement(BDFirmRestrictionDAOQuery.SQL_INSERT_CONTENT_RULE);
            stmt.setInt(1, contentId);
            stmt.setString(2, contentRuleCode);
            stmt.setLong(3,profileId);
            stmt.setLong(4,profileId);
            stmt.execute();
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during insertContentRule sql call. ");
        } finally {
            close(stmt, conn);
        }
    }

    /**
     * Parameter order matches the update's placeholders: rule code, updating profile, then content
     * key; the database sets the update timestamp itself.
     */
    public void updateContentRule(String contentRuleCode, long profileId, int contentId) throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

            stmt = conn.prepareStatement(BDFirmRestrictionDAOQuery.SQL_UPDATE_CONTENT_RULE_BY_CONTENT_ID);
            stmt.setString(1, contentRuleCode);
            stmt.setLong(2,profileId);
            stmt.setLong(3,contentId);
            stmt.execute();
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during updateContentRule sql call. ");
        } finally {
            close(stmt, conn);
        }
    }

    /**
     * Removes only the rule row; firm rows for the same content id are removed separately by
     * deleteContentRuleBDFirms.
     */
    public void deleteContentRule(int contentId) throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

            stmt = conn.prepareStatement(BDFirmRestrictionDAOQuery.SQL_DELETE_CONTENT_RULE_BY_CONTENT_ID);

            stmt.setLong(1,contentId);
            stmt.execute();
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during deleteContentRule sql call. ");
        } finally {
            close(stmt, conn);
        }
    }

    /**
     * A null firmId throws NullPointerException when unboxed, and that exception is not wrapped in
     * SystemException.
     */
    public void insertContentRuleBDFirm(int contentId, Long firmId, long profileId) throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

            stmt = conn.prepareStatement(BDFirmRestrictionDAOQuery.SQL_INSERT_CONTENT_RULE_BD_FIRM);
            stmt.setInt(1, contentId);
            stmt.setLong(2, firmId.longValue());
            stmt.setLong(3,profileId);
            stmt.execute();
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during insertContentRuleBDFirm sql call. ");
        } finally {
            close(stmt, conn);
        }
    }

    /**
     * Each firm goes through its own insertContentRuleBDFirm call, so a failure stops the loop and
     * firms after the failing one are not inserted. A null firmIds set throws NullPointerException
     * before any insert.
     */
    public void insertContentRuleBDFirms(int contentId, Set<Long> firmIds, long profileId) throws SystemException {
        try {
            for (Iterator<Long> it = firmIds.iterator(); it.hasNext();) {
                Long firmId = it.next();
                insertContentRuleBDFirm(contentId, firmId,profileId);
            }
        } catch (SystemException se) {
            throw new SystemException(se, "Problem occurred during insertContentRuleBDFirms. ");
        }
    }

    /**
     * Removes one firm from one content rule; the rule's other firms stay.
     */
    public void deleteContentRuleBDFirmByContentIdAndFirmId(int contentId, long firmId) throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

            stmt = conn.prepareStatement(BDFirmRestrictionDAOQuery.SQL_DELETE_FIRMS_BYCONTENT_ID_AND_FIRM_ID);
            stmt.setInt(1, contentId);
            stmt.setLong(2,firmId);
            stmt.execute();
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during deleteContentRuleBDFirmByContentIdAndFirmId sql call. ");
        } finally {
            close(stmt, conn);
        }
    }

    /**
     * Removes every firm row for the content id and leaves the rule row in place.
     */
    public void deleteContentRuleBDFirms(int contentId) throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

            stmt = conn.prepareStatement(BDFirmRestrictionDAOQuery.SQL_DELETE_FIRMS_BY_CONTENT_ID);
            stmt.setInt(1, contentId);
            stmt.execute();
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during deleteContentRuleBDFirms sql call. ");
        } finally {
            close(stmt, conn);
        }
    }


}
