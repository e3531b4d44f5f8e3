/*
 * Stores document sections through the inherited insert and update code, configured by three
 * parallel arrays of column names, JDBC types and mutator stubs passed to the superclass
 * constructor. set accepts only MutableDocumentSection content. It chooses update when the content
 * already has a unique id and insert otherwise, and gives either call four values read from the
 * section's getters in column order. Any other content is logged and rejected with a
 * RecoverableException.
 */
package com.teldelor.pension.content.dao;

import java.sql.Types;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableDocumentSection;

import org.apache.log4j.Logger;

/**
 * Data acccess object for document sections.
 */
public class DocumentSectionDAO extends CommonContentDAO {

    private static final Logger logger = Logger.getLogger(DocumentSectionDAO.class);

    /**
     * Each position lines up with the same position in COLUMN_NAMES, VALUE_OBJECT_MUTATOR_STUBS
     * and the value arrays built below, so all four must change together; every column here is
     * bound as VARCHAR.
     */
    private static final int[] PARAMETER_TYPES = { Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
            Types.VARCHAR };

    /**
     * The stubs match the getter suffixes used below, for example "NyTitle" beside getNyTitle.
     */
    private static final String[] VALUE_OBJECT_MUTATOR_STUBS = { "Title", "NyTitle", "Description",
            "NyDescription" };

    private static final String[] COLUMN_NAMES = { "title", "ny_title", "description",
            "ny_description" };

    /**
     * Kept below the arrays because static fields initialize in source order; declared above them,
     * the constructor would receive COLUMN_NAMES and the other arrays while they are still null.
     */
    private static final DocumentSectionDAO INSTANCE = new DocumentSectionDAO();

    /**
     * Returns the singleton instance of this class. Current implementation does not maintain any
     * state so this class is thread safe.
     */
    public static DocumentSectionDAO getInstance() {
        return INSTANCE;
    }

    /**
     * Overrides {@link CommonContentDAO.set}
     */
    @Override
    public MutableContent set(MutableContent content) throws RecoverableException {
        // A null argument also fails the instanceof test, so it takes the else branch, which logs
        // a message containing "null" and throws.
        if (isValid(content)) {
            MutableContent updatedContent = null;

            if (content.hasUniqueId()) {
                // The cast cannot fail here because isValid has just checked the type.
                updatedContent = update(content, getParameterValuesForUpdate((MutableDocumentSection) content));
            } else {
                updatedContent = insert(content, getParameterValuesForInsert((MutableDocumentSection) content));
            }

            return updatedContent;
        } else {
            // The message embeds the rejected content's toString and this DAO's class name, and
            // the same text goes to both the log and the exception.
            StringBuffer msg = new StringBuffer("Failed to set - content[\n");
            msg.append(content);
            msg.append("\n] is not supported by ");
            msg.append(getClass().getName());

            logger.error(msg.toString());
            throw new RecoverableException(msg.toString());
        }
    }

    private boolean isValid(MutableContent content) {
        return content instanceof MutableDocumentSection;
    }

    private Object[] getParameterValuesForUpdate(MutableDocumentSection documentSection) {
        return new Object[] { documentSection.getTitle(), documentSection.getNyTitle(),
                documentSection.getDescription(), documentSection.getNyDescription() };
    }

    private Object[] getParameterValuesForInsert(MutableDocumentSection documentSection) {
        return new Object[] { documentSection.getTitle(), documentSection.getNyTitle(),
                documentSection.getDescription(), documentSection.getNyDescription() };
    }

    /**
     * Constructor as it is a singleton.
     */
    private DocumentSectionDAO() {
        super(COLUMN_NAMES, PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS,
                MutableDocumentSection.class);
    }

}
