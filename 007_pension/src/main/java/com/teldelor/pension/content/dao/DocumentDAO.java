/*
 * Stores document records, whose own fields are title, ny_title, description and ny_description,
 * through CommonContentDAO with the matching columns, VARCHAR types and bean stubs. set accepts
 * only MutableDocument objects. It calls the inherited update when the content already has a
 * unique id and the inherited insert otherwise. Null or any other type gets a
 * RecoverableException.
 */
package com.teldelor.pension.content.dao;

import java.sql.Types;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableDocument;

import org.apache.log4j.Logger;

/**
 * DocumentDAO is a singleton.
 * 
 */
public class DocumentDAO extends CommonContentDAO {
    private static final Logger logger = Logger.getLogger(DocumentDAO.class);

    /**
     * Index-aligned with COLUMN_NAMES and VALUE_OBJECT_MUTATOR_STUBS; one VARCHAR for each of the
     * four columns.
     */
    private static final int[] PARAMETER_TYPES = 
        new int[] { Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR };

    private static final String[] VALUE_OBJECT_MUTATOR_STUBS = 
        new String[] {"Title", "NyTitle", "Description", "NyDescription" };

    private static final String[] COLUMN_NAMES = 
        new String[] { "title", "ny_title", "description", "ny_description" };

    private static final DocumentDAO INSTANCE = new DocumentDAO();

    public static DocumentDAO getInstance() {
        return DocumentDAO.INSTANCE;
    }

    /**
     * The superclass result is returned unchanged; the type check in isValid guards the casts
     * below.
     */
    public MutableContent set(MutableContent content) throws RecoverableException {
        if (isValid(content)) {
            MutableContent updatedContent = null;

            // hasUniqueId selects between rewriting the stored row and creating a new one.
            if (content.hasUniqueId()) {
                updatedContent = update(content, getParameterValuesForUpdate((MutableDocument) content));
            } else {
                updatedContent = insert(content, getParameterValuesForInsert((MutableDocument) content));
            }
            
            return updatedContent;
        } else {
            // Reached for null as well as for any other content type, since instanceof is false
            // for null.
            StringBuffer msg = new StringBuffer("Failed to set - content[\n");
            
            msg.append(content);
            msg.append("\n] is not supported by ");
            msg.append(this.getClass().getName());
            
            logger.error(msg.toString());
            
            throw new RecoverableException(msg.toString());
        }
    }
    
    private boolean isValid(MutableContent content) {
        return (content instanceof MutableDocument);
    }
    
    /**
     * The update and insert values match and must keep COLUMN_NAMES order: title, ny_title,
     * description, ny_description.
     */
    private Object[] getParameterValuesForUpdate(MutableDocument documentSection) {
        return new Object[] {
                documentSection.getTitle(), 
                documentSection.getNyTitle(), 
                documentSection.getDescription(),  
                documentSection.getNyDescription() };
    }

    private Object[] getParameterValuesForInsert(MutableDocument documentSection) {
        return new Object[] {
                documentSection.getTitle(), 
                documentSection.getNyTitle(), 
                documentSection.getDescription(),  
                documentSection.getNyDescription() };
    }

    /**
     * Private so that only the shared instance exists; the superclass receives the four parallel
     * arrays and MutableDocument as the bean class.
     */
    private DocumentDAO() {
        super(COLUMN_NAMES, PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS, MutableDocument.class);
    }
}
