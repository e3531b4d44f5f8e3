/*
 * Saves newsletter sections through the shared CommonContentDAO base, using one eagerly created
 * instance reached through getInstance. The constructor gives the base class three parallel
 * arrays: column names, JDBC types and bean property stubs. Index i in each array describes the
 * same field. set checks that the content is a newsletter section, then calls the inherited update
 * when the content already has a unique id and insert otherwise. It passes the section's four
 * values in that same index order.
 */
package com.teldelor.pension.content.dao;

import java.sql.Types;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableNewsletterSection;

import org.apache.log4j.Logger;

/**
 * Data access object for newsletter sections.
 *
 */
public class NewsletterSectionDAO extends CommonContentDAO {
    private static final Logger logger = Logger.getLogger(NewsletterSectionDAO.class);

    /**
     * All four fields bind as VARCHAR, one type per position, so entry 0 types "name" and entry 3
     * types "ny_link_text".
     */
    private static final int[] PARAMETER_TYPES = new int[] { Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
            Types.VARCHAR };

    private static final String[] VALUE_OBJECT_MUTATOR_STUBS = new String[] { "SectionName", "NySectionName",
            "LinkText", "NyLinkText" };

    private static final String[] COLUMN_NAMES = new String[] { "name", "ny_name", "link_text", "ny_link_text" };

    /**
     * This field must stay below the three arrays: static fields initialize in textual order, so
     * moving it higher would run the constructor while the arrays are still null.
     */
    private static final NewsletterSectionDAO INSTANCE = new NewsletterSectionDAO();

    /**
     * Get singleton instance for this class.
     * 
     * @return NewsletterSectionDAO
     */
    public static NewsletterSectionDAO getInstance() {
        return INSTANCE;
    }

    /**
     * @see CommonContentDAO#set
     */
    @Override
    public MutableContent set(MutableContent content) throws RecoverableException {
        // The type test runs before the casts below, so a wrong content type ends in
        // RecoverableException rather than ClassCastException; null content also fails instanceof
        // and takes the error path.
        if (isValid(content)) {
            MutableContent updatedContent = null;

            // A unique id marks content that is already stored, so it is updated; content without
            // one is inserted, and the caller gets back whatever the inherited method returns.
            if (content.hasUniqueId()) {
                updatedContent = update(content,
                        getParameterValuesForUpdate((MutableNewsletterSection) content));
            } else {
                updatedContent = insert(content,
                        getParameterValuesForInsert((MutableNewsletterSection) content));
            }
            return updatedContent;
        }

        // For null content StringBuffer.append writes the text "null", so building the message
        // cannot itself fail.
        StringBuffer msg = new StringBuffer("Failed to set - content[\n");
        msg.append(content);
        msg.append("\n] is not supported by ");
        msg.append(this.getClass().getName());
        logger.error(msg.toString());
        throw new RecoverableException(msg.toString());
    }

    private boolean isValid(MutableContent content) {
        return (content instanceof MutableNewsletterSection);
    }

    /**
     * Values line up by index with COLUMN_NAMES, so SectionName goes to "name", NySectionName to
     * "ny_name", LinkText to "link_text" and NyLinkText to "ny_link_text".
     */
    private Object[] getParameterValuesForUpdate(MutableNewsletterSection section) {
        // order of values must be consist with table column sequence.
        return new Object[] { section.getSectionName(), section.getNySectionName(), section.getLinkText(),
                section.getNyLinkText() };
    }

    /**
     * Builds the same array as the update builder, so any added field must go into both builders
     * and into all three constructor arrays.
     */
    private Object[] getParameterValuesForInsert(MutableNewsletterSection section) {
        // order of values must be consist with table column sequence.
        return new Object[] { section.getSectionName(), section.getNySectionName(), section.getLinkText(),
                section.getNyLinkText() };
    }

    //
    // private constructor
    //
    private NewsletterSectionDAO() {
        super(COLUMN_NAMES, PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS, MutableNewsletterSection.class);
    }

}
