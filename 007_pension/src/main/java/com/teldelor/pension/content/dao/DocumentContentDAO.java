/*
 * Stores document content, whose own fields are title, ny_title, description and ny_description,
 * through CommonContentDAO. The constructor passes the superclass the matching column names,
 * VARCHAR types, bean stubs and bean class. set accepts only MutableDocumentContent objects,
 * updating when the content has a unique id and inserting otherwise. Any other object, including
 * null, is rejected with a RecoverableException whose message embeds the content.
 */
package com.teldelor.pension.content.dao;

import java.sql.Types;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableDocumentContent;

import org.apache.log4j.Logger;

/**
 * DocumentContentDAO is a singleton.
 * 
 */
public class DocumentContentDAO extends CommonContentDAO {
    private static final Logger logger = Logger.getLogger(DocumentContentDAO.class);

    /**
     * Four VARCHAR types, one for each entry in COLUMN_NAMES and VALUE_OBJECT_MUTATOR_STUBS, all
     * in the same index order.
     */
    private static final int[] PARAMETER_TYPES = 
        new int[] { Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR };

    private static final String[] VALUE_OBJECT_MUTATOR_STUBS = 
        new String[] {"Title", "NyTitle", "Description", "NyDescription" };

    private static final String[] COLUMN_NAMES = 
        new String[] { "title", "ny_title", "description", "ny_description" };

    private static final DocumentContentDAO INSTANCE = new DocumentContentDAO();

    public static DocumentContentDAO getInstance() {
        return DocumentContentDAO.INSTANCE;
    }

    /**
     * The cast to MutableDocumentContent is reached only after isValid has confirmed the type, so
     * a mismatched object never gets this far.
     */
    public MutableContent set(MutableContent content) throws RecoverableException {
        if (isValid(content)) {
            MutableContent updatedContent = null;

            // An existing unique id means the row is already stored and is changed in place;
            // without one a new row is created.
            if (content.hasUniqueId()) {
                updatedContent = update(content, getParameterValuesForUpdate((MutableDocumentContent) content));
            } else {
                updatedContent = insert(content, getParameterValuesForInsert((MutableDocumentContent) content));
            }
            
            return updatedContent;
        } else {
            // A null content also lands here, because instanceof is false for null and
            // StringBuffer appends it as the text null.
            StringBuffer msg = new StringBuffer("Failed to set - content[\n");
            
            msg.append(content);
            msg.append("\n] is not supported by ");
            msg.append(this.getClass().getName());
            
            logger.error(msg.toString());
            
            throw new RecoverableException(msg.toString());
        }
    }
    
    private boolean isValid(MutableContent content) {
        return (content instanceof MutableDocumentContent);
    }
    
    /**
     * The update and insert values are identical and must follow COLUMN_NAMES order: title,
     * ny_title, description, ny_description.
     */
    private Object[] getParameterValuesForUpdate(MutableDocumentContent documentContent) {
        return new Object[] {
                documentContent.getTitle(), 
                documentContent.getNyTitle(), 
                documentContent.getDescription(),  
                documentContent.getNyDescription() };
    }

    private Object[] getParameterValuesForInsert(MutableDocumentContent documentContent) {
        return new Object[] {
                documentContent.getTitle(), 
                documentContent.getNyTitle(), 
                documentContent.getDescription(),  
                documentContent.getNyDescription() };
    }

    /**
     * Private so that getInstance is the only way to obtain the DAO; the superclass receives the
     * four parallel arrays and the accepted bean class.
     */
    private DocumentContentDAO() {
        super(COLUMN_NAMES, PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS, MutableDocumentContent.class);
    }
}
