/*
 * Saves glossary categories, which use only two VARCHAR columns, name and ny_name, passed to the
 * inherited DAO with their mutator stubs. set accepts MutableGlossaryCategory content alone. It
 * updates content that has a unique id and inserts content that does not, passing the name and Ny
 * name in that order. Any other content, null included, is logged and refused with a
 * RecoverableException.
 */
package com.teldelor.pension.content.dao;

import java.sql.Types;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableGlossaryCategory;

import org.apache.log4j.Logger;

/**
 * Data access object for glossary category.
 */
public class GlossaryCategoryDAO extends CommonContentDAO {

    private static final Logger logger = Logger.getLogger(GlossaryCategoryDAO.class);

    /**
     * Two entries, lining up by index with the two column names, the two stubs and the two values
     * built in getParameterValuesForUpdate and getParameterValuesForInsert.
     */
    private static final int[] PARAMETER_TYPES = { 
        Types.VARCHAR, Types.VARCHAR
    };

    private static final String[] VALUE_OBJECT_MUTATOR_STUBS = { 
        "Name", "NyName" 
    };

    private static final String[] COLUMN_NAMES = { 
        "name", "ny_name"
    };

    /**
     * Must come after the arrays, because the constructor reads them and static fields are
     * initialized in source order.
     */
    private static final GlossaryCategoryDAO INSTANCE = new GlossaryCategoryDAO();

    /**
     * Returns the singleton instance of this class. Current implementation does not maintain any
     * state so this class is thread safe.
     */
    public static GlossaryCategoryDAO getInstance() {
        return INSTANCE;
    }

    /**
     * Overrides {@link CommonContentDAO.set}
     */
    @Override
    public MutableContent set(MutableContent content) throws RecoverableException {
        // A null category fails the instanceof check and is reported through the error branch.
        if (isValid(content)) {
            MutableContent updatedContent = null;

            // With a unique id the category is updated; otherwise it is inserted as new content.
            if (content.hasUniqueId()) {
                updatedContent = update(content, getParameterValuesForUpdate((MutableGlossaryCategory) content));
            } else {
                updatedContent = insert(content, getParameterValuesForInsert((MutableGlossaryCategory) content));
            }

            return updatedContent;
        } else {
            // The message names the rejected content and this class and is both logged and thrown.
            StringBuffer msg = new StringBuffer("Failed to set - content[\n");
            msg.append(content);
            msg.append("\n] is not supported by ");
            msg.append(getClass().getName());

            logger.error(msg.toString());
            throw new RecoverableException(msg.toString());
        }
    }

    private boolean isValid(MutableContent content) {
        return (content instanceof MutableGlossaryCategory) ? true : false;
    }

    /**
     * Values follow the column order: name first, then ny_name.
     */
    private Object[] getParameterValuesForUpdate(MutableGlossaryCategory category) {
        return new Object[] { category.getName(), category.getNyName() };
    }

    private Object[] getParameterValuesForInsert(MutableGlossaryCategory category) {
        return new Object[] { category.getName(), category.getNyName() };
    }

    /**
     * Constructor as it is a singleton.
     */
    private GlossaryCategoryDAO() {
        super(COLUMN_NAMES, PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS, MutableGlossaryCategory.class);
    }
}
