/*
 * Persists document subsections by configuring the inherited DAO with four VARCHAR columns, their
 * mutator stubs and the MutableDocumentSubSection class. set checks the content's type and picks
 * update when it already has a unique id and insert when it does not. It passes the subsection's
 * title, description and their Ny variants in column order. Content of any other type, null
 * included, is logged and refused with a RecoverableException.
 */
package com.teldelor.pension.content.dao;

import java.sql.Types;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableDocumentSubSection;

import org.apache.log4j.Logger;

/**
 * Data acccess object for document subsections.
 */
public class DocumentSubSectionDAO extends CommonContentDAO {

    private static final Logger logger = Logger.getLogger(DocumentSubSectionDAO.class);

    /**
     * These types are positional: index i describes the column at COLUMN_NAMES[i] and the value at
     * index i of the arrays built in getParameterValuesForUpdate and getParameterValuesForInsert,
     * so reordering one array means reordering all of them.
     */
    private static final int[] PARAMETER_TYPES = { Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
            Types.VARCHAR };

    private static final String[] VALUE_OBJECT_MUTATOR_STUBS = { "Title", "NyTitle", "Description",
            "NyDescription" };

    private static final String[] COLUMN_NAMES = { "title", "ny_title", "description",
            "ny_description" };

    /**
     * Must follow the three arrays: static initializers run top to bottom, and the private
     * constructor hands those arrays to the superclass, which would otherwise get nulls.
     */
    private static final DocumentSubSectionDAO INSTANCE = new DocumentSubSectionDAO();

    /**
     * Returns the singleton instance of this class. Current implementation does not maintain any
     * state so this class is thread safe.
     */
    public static DocumentSubSectionDAO getInstance() {
        return INSTANCE;
    }

    /**
     * Overrides {@link CommonContentDAO.set}
     */
    @Override
    public MutableContent set(MutableContent content) throws RecoverableException {
        // instanceof is false for null, so null content is reported through the same error path as
        // content of a wrong type.
        if (isValid(content)) {
            MutableContent updatedContent = null;

            // An existing unique id selects update and its absence selects insert; both branches
            // return whatever the inherited call returns.
            if (content.hasUniqueId()) {
                updatedContent = update(content, getParameterValuesForUpdate((MutableDocumentSubSection) content));
            } else {
                updatedContent = insert(content, getParameterValuesForInsert((MutableDocumentSubSection) content));
            }

            return updatedContent;
        } else {
            // The error text lists the offending content between "content[" and "]" and names this
            // class, so the log shows which DAO refused it.
            StringBuffer msg = new StringBuffer("Failed to set - content[\n");
            msg.append(content);
            msg.append("\n] is not supported by ");
            msg.append(getClass().getName());

            logger.error(msg.toString());
            throw new RecoverableException(msg.toString());
        }
    }

    private boolean isValid(MutableContent content) {
        return content instanceof MutableDocumentSubSection;
    }

    private Object[] getParameterValuesForUpdate(MutableDocumentSubSection documentSubSection) {
        return new Object[] { documentSubSection.getTitle(), documentSubSection.getNyTitle(),
                documentSubSection.getDescription(), documentSubSection.getNyDescription() };
    }

    private Object[] getParameterValuesForInsert(MutableDocumentSubSection documentSubSection) {
        return new Object[] { documentSubSection.getTitle(), documentSubSection.getNyTitle(),
                documentSubSection.getDescription(), documentSubSection.getNyDescription() };
    }

    /**
     * Constructor as it is a singleton.
     */
    private DocumentSubSectionDAO() {
        super(COLUMN_NAMES, PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS,
                MutableDocumentSubSection.class);
    }

}
