/*
 * Saves helpful hints through the shared content DAO, mapping name, title and their Ny variants to
 * four VARCHAR columns. set accepts only MutableHelpfulHint content. A hint with a unique id is
 * updated and one without is inserted, each call getting the four getter values in column order.
 * Other content, null included, is logged and refused with a RecoverableException.
 */
package com.teldelor.pension.content.dao;

import java.sql.Types;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableHelpfulHint;

import org.apache.log4j.Logger;

/**
 * Data access object for helpful hint.
 */
public class HelpfulHintDAO extends CommonContentDAO {

    private static final Logger logger = Logger.getLogger(HelpfulHintDAO.class);

    /**
     * Entry i here matches COLUMN_NAMES[i], the stub at i and the value at i in the
     * getParameterValues arrays, so these must be edited together.
     */
    private static final int[] PARAMETER_TYPES = { Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
            Types.VARCHAR };

    private static final String[] VALUE_OBJECT_MUTATOR_STUBS = { "Name", "NyName", "Title",
            "NyTitle" };

    private static final String[] COLUMN_NAMES = { "name", "ny_name", "title", "ny_title" };

    /**
     * Kept after the arrays: static fields initialize in declaration order, and the constructor
     * passes the arrays to the superclass.
     */
    private static final HelpfulHintDAO INSTANCE = new HelpfulHintDAO();

    /**
     * Returns the singleton instance of this class. Current implementation does not maintain any
     * state so this class is thread safe.
     */
    public static HelpfulHintDAO getInstance() {
        return INSTANCE;
    }

    /**
     * Overrides {@link CommonContentDAO.set}
     */
    @Override
    public MutableContent set(MutableContent content) throws RecoverableException {
        // A null hint fails the instanceof check and is reported through the error branch below.
        if (isValid(content)) {
            MutableContent updatedContent = null;

            // Update for a hint that already has a unique id, insert for a new one.
            if (content.hasUniqueId()) {
                updatedContent = update(content, getParameterValuesForUpdate((MutableHelpfulHint) content));
            } else {
                updatedContent = insert(content, getParameterValuesForInsert((MutableHelpfulHint) content));
            }

            return updatedContent;
        } else {
            // Logs and throws the same message, naming the rejected content and this DAO class.
            StringBuffer msg = new StringBuffer("Failed to set - content[\n");
            msg.append(content);
            msg.append("\n] is not supported by ");
            msg.append(getClass().getName());

            logger.error(msg.toString());
            throw new RecoverableException(msg.toString());
        }
    }

    private boolean isValid(MutableContent content) {
        return (content instanceof MutableHelpfulHint) ? true : false;
    }

    /**
     * Order is name, ny_name, title, ny_title, matching COLUMN_NAMES.
     */
    private Object[] getParameterValuesForUpdate(MutableHelpfulHint hint) {
        return new Object[] { hint.getName(), hint.getNyName(), hint.getTitle(), hint.getNyTitle() };
    }

    private Object[] getParameterValuesForInsert(MutableHelpfulHint hint) {
        return new Object[] { hint.getName(), hint.getNyName(), hint.getTitle(), hint.getNyTitle() };
    }

    /**
     * Constructor as it is a singleton.
     */
    private HelpfulHintDAO() {
        super(COLUMN_NAMES, PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS, MutableHelpfulHint.class);
    }
}
