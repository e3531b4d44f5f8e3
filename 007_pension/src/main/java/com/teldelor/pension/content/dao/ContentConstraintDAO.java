/*
 * Builds the constraints for a content group by fetching its content rules and pairing each rule
 * with the content group it allows, looked up by that rule's allowed group id.
 */
package com.teldelor.pension.content.dao;

import com.teldelor.pension.content.view.ContentConstraint;
import com.teldelor.pension.content.view.ContentGroup;
import com.teldelor.pension.content.view.ContentRule;

/**
 * DAO for accessing content constraints from the database
 */
public class ContentConstraintDAO {
    
    private static final ContentConstraintDAO INSTANCE = new ContentConstraintDAO();

    public static ContentConstraintDAO getInstance() {
        return INSTANCE;
    }
    
    private ContentConstraintDAO() {
    }
    
    public ContentConstraint[] getByContentGroupId(int contentGroupId) {
        ContentRuleDAO contentRuleDao = ContentRuleDAO.getInstance();
        ContentGroupDAO contentGroupDao = ContentGroupDAO.getInstance();
        
        ContentRule[] contentRule = contentRuleDao.getByContentGroupId(contentGroupId);
        // The result has one entry per rule, in the same order as the rules; a group with no rules
        // yields an empty array.
        ContentConstraint[] result = new ContentConstraint[contentRule.length];
        
        for (int i = 0; i < contentRule.length; i++) {
            ContentGroup contentGroup = contentGroupDao.getById(contentRule[i].getAllowedContentGroupId());
            result[i] = new ContentConstraint(contentRule[i], contentGroup);
        }
        return result;
    }

}
