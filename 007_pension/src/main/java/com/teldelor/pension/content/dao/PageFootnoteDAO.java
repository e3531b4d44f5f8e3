/*
 * Saves page footnotes through CommonContentDAO, mapping two text fields to the columns "name" and
 * "ny_name". The constructor registers the parallel name, type and stub arrays once, on the single
 * static instance. set checks the content type before casting. It then chooses the inherited
 * update or insert by whether the footnote already has a unique id, and passes a two-element value
 * array in column order.
 */
package com.teldelor.pension.content.dao;

import java.sql.Types;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutablePageFootnote;

import org.apache.log4j.Logger;

/**
 * Data access object for page footnotes.
 */
public class PageFootnoteDAO extends CommonContentDAO {
    private static final Logger logger = Logger.getLogger(PageFootnoteDAO.class);

    /**
     * Two VARCHAR entries, one for each of the two columns below; all three arrays must keep
     * length two.
     */
    private static final int[] PARAMETER_TYPES = new int[] { Types.VARCHAR, Types.VARCHAR };

    private static final String[] VALUE_OBJECT_MUTATOR_STUBS = new String[] { "Name", "NyName" };

    private static final String[] COLUMN_NAMES = new String[] { "name", "ny_name" };

    /**
     * Static initialization runs in textual order, so this instance is built only after the arrays
     * it uses already exist.
     */
    private static final PageFootnoteDAO INSTANCE = new PageFootnoteDAO();

    /**
     * Get singleton instance for this class.
     * 
     * @return PageFootnoteDAO
     */
    public static PageFootnoteDAO getInstance() {
        return INSTANCE;
    }

    /**
     * @see CommonContentDAO#set
     */
    @Override
    public MutableContent set(MutableContent content) throws RecoverableException {
        // Anything that is not a MutablePageFootnote, including null, skips both branches and
        // reaches the logged RecoverableException.
        if (isValid(content)) {
            MutableContent updatedContent = null;

            // Update when a unique id exists, insert when it does not; either way the inherited
            // method's result is returned as is.
            if (content.hasUniqueId()) {
                updatedContent = update(content,
                        getParameterValuesForUpdate((MutablePageFootnote) content));
            } else {
                updatedContent = insert(content,
                        getParameterValuesForInsert((MutablePageFootnote) content));
            }
            return updatedContent;
        }

        // The message embeds the rejected content's string form and this class's name, so the log
        // shows which DAO refused which object.
        StringBuffer msg = new StringBuffer("Failed to set - content[\n");
        msg.append(content);
        msg.append("\n] is not supported by ");
        msg.append(this.getClass().getName());
        logger.error(msg.toString());
        throw new RecoverableException(msg.toString());
    }

    private boolean isValid(MutableContent content) {
        return (content instanceof MutablePageFootnote);
    }

    /**
     * Index 0 getName fills "name" and index 1 getNyName fills "ny_name", matching COLUMN_NAMES
     * position for position.
     */
    private Object[] getParameterValuesForUpdate(MutablePageFootnote pageFootnote) {
        // order of values must be consist with table column sequence.
        return new Object[] { pageFootnote.getName(), pageFootnote.getNyName() };
    }

    /**
     * Returns the same two values as the update builder.
     */
    private Object[] getParameterValuesForInsert(MutablePageFootnote pageFootnote) {
        // order of values must be consist with table column sequence.
        return new Object[] { pageFootnote.getName(), pageFootnote.getNyName() };
    }

    //
    // private constructor
    //
    private PageFootnoteDAO() {
        super(COLUMN_NAMES, PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS, MutablePageFootnote.class);
    }

}
