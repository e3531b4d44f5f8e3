/*
 * Saves forms by configuring the shared content DAO with four VARCHAR columns for name, title and
 * their Ny variants. set admits only MutableForm content. It updates content that already has a
 * unique id and inserts content that does not, supplying the four getter values in column order.
 * Content of any other type, or null, is logged and rejected with a RecoverableException.
 */
package com.teldelor.pension.content.dao;

import java.sql.Types;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableForm;

import org.apache.log4j.Logger;

/**
 * Data access object for forms.
 */
public class FormDAO extends CommonContentDAO {

    private static final Logger logger = Logger.getLogger(FormDAO.class);

    /**
     * One entry per column; index i here, in COLUMN_NAMES, in the stubs and in the value arrays
     * all refer to the same field.
     */
    private static final int[] PARAMETER_TYPES = { 
        Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR
    };

    private static final String[] VALUE_OBJECT_MUTATOR_STUBS = { 
        "Name", "NyName", "Title", "NyTitle"
    };

    private static final String[] COLUMN_NAMES = { 
        "name", "ny_name", "title", "ny_title"
    };

    /**
     * Declared after the arrays because the constructor passes them on and static fields are set
     * in textual order.
     */
    private static final FormDAO INSTANCE = new FormDAO();

    /**
     * Returns the singleton instance of this class. Current implementation does not maintain any
     * state so this class is thread safe.
     */
    public static FormDAO getInstance() {
        return INSTANCE;
    }

    /**
     * Overrides {@link CommonContentDAO.set}
     */
    @Override
    public MutableContent set(MutableContent content) throws RecoverableException {
        // instanceof rejects null as well, so null takes the error branch.
        if (isValid(content)) {
            MutableContent updatedContent = null;

            // Chooses update for content that already carries a unique id and insert for new
            // content.
            if (content.hasUniqueId()) {
                updatedContent = update(content, getParameterValuesForUpdate((MutableForm) content));
            } else {
                updatedContent = insert(content, getParameterValuesForInsert((MutableForm) content));
            }

            return updatedContent;
        } else {
            // Logs and throws the same text, naming the content and this DAO class.
            StringBuffer msg = new StringBuffer("Failed to set - content[\n");
            msg.append(content);
            msg.append("\n] is not supported by ");
            msg.append(getClass().getName());

            logger.error(msg.toString());
            throw new RecoverableException(msg.toString());
        }
    }

    private boolean isValid(MutableContent content) {
        return (content instanceof MutableForm) ? true : false;
    }

    /**
     * Order must match COLUMN_NAMES: name, ny_name, title, ny_title.
     */
    private Object[] getParameterValuesForUpdate(MutableForm form) {
        return new Object[] { form.getName(), form.getNyName(), form.getTitle(), form.getNyTitle() }; 
    }

    private Object[] getParameterValuesForInsert(MutableForm form) {
        return new Object[] { form.getName(), form.getNyName(), form.getTitle(), form.getNyTitle() }; 
    }

    /**
     * Constructor as it is a singleton.
     */
    private FormDAO() {
        super(COLUMN_NAMES, PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS, MutableForm.class);
    }
}
