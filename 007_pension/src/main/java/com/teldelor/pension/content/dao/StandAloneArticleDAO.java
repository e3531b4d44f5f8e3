/*
 * Saves stand-alone articles through CommonContentDAO, mapping twelve fields by position across
 * column names, JDBC types and bean stubs. Eleven are text and one, the published date, is a DATE.
 * The single static instance registers these arrays and the article bean class, plus the extra
 * string "title", with the base class. set accepts only MutableStandAloneArticle content. It
 * updates an article that has a unique id and inserts one that has none, and each path passes a
 * twelve-value array built in column order.
 */
package com.teldelor.pension.content.dao;

import java.sql.Types;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableStandAloneArticle;

import org.apache.log4j.Logger;

/**
 * 
 * This class is common data access object 
 * for stand-alone articles.
 * 
 *
 */
public class StandAloneArticleDAO extends CommonContentDAO {
    
    private static final Logger logger = Logger.getLogger(StandAloneArticleDAO.class);
    
    /**
     * Twelve types, one per column; index 3 is DATE because it types "general_date", and every
     * other entry is VARCHAR.
     */
    private static final int[] PARAMETER_TYPES = new int[]{Types.VARCHAR,
                                                           Types.VARCHAR,
                                                           Types.VARCHAR,
                                                           Types.DATE,
                                                           Types.VARCHAR,
                                                           Types.VARCHAR,
                                                           Types.VARCHAR,
                                                           Types.VARCHAR,
                                                           Types.VARCHAR,
                                                           Types.VARCHAR,
                                                           Types.VARCHAR,
                                                           Types.VARCHAR};

    // Java bean (StandAloneArticle) column map
    private static final String[] VALUE_OBJECT_MUTATOR_STUBS = new String[]{
        "Name", 
        "NyName", 
        "BreadCrumbText", 
        "PublishedDate",
        "Title",
        "NyTitle", 
        "Description", 
        "NyDescription", 
        "Teaser", 
        "NyTeaser", 
        "LinkText", 
        "NyLinkText"}; 

    // table column names map
    private static final String[] COLUMN_NAMES = new String[]{
        "name", 
        "ny_name", 
        "bread_crumb_text", 
        "general_date",
        "title",
        "ny_title", 
        "description", 
        "ny_description", 
        "teaser", 
        "ny_teaser", 
        "link_text", 
        "ny_link_text"};
        
    /**
     * Declared after the arrays because static initialization runs top to bottom and the
     * constructor reads them.
     */
    private static final StandAloneArticleDAO INSTANCE 
    	= new StandAloneArticleDAO(); 
    
    /**
     * Get singleton instance for this class. 
     * @return StandAloneArticleDAO
     */
    public static StandAloneArticleDAO getInstance() {
        return INSTANCE;
    }
    
    /**
     * @see CommonContentDAO#set
     */
    @Override
    public MutableContent set(MutableContent content) 
    	throws RecoverableException {
        // Checking the type here keeps the casts below from throwing; null and other types fall to
        // the logged error.
        if (isValid(content)) {
            MutableContent updatedContent = null; 
            
            // A unique id selects update of the stored article; otherwise it is inserted.
            if (content.hasUniqueId()) {
                updatedContent 
	                = update(
	                        content,
	                        getParameterValuesForUpdate(
	                                (MutableStandAloneArticle) content));
	        } else {
	            updatedContent 
	                = insert(
	                        content,
	                        getParameterValuesForInsert(
	                                (MutableStandAloneArticle) content));
	        }
            return updatedContent;
        }
        
        // The message carries the rejected content's string form and this class name for the log
        // and the exception.
        StringBuffer msg = new StringBuffer("Failed to set - content[\n");
        msg.append(content);
        msg.append("\n] is not supported by ");
        msg.append(this.getClass().getName());
        logger.error(msg.toString());
        throw new RecoverableException(msg.toString());
    }
    
    private boolean isValid(MutableContent content) {
        return (content instanceof MutableStandAloneArticle);
    }
    
    /**
     * Twelve values in column order: index 3 getPublishedDate feeds the DATE-typed "general_date",
     * and each plain field is followed by its "Ny" counterpart, as in getTitle then getNyTitle at
     * indexes 4 and 5.
     */
    private Object[] getParameterValuesForUpdate(
            MutableStandAloneArticle standAloneArticle) {
        // order of values must be consist with table column sequence.
        return new Object[]{
                standAloneArticle.getName(),
                standAloneArticle.getNyName(),
                standAloneArticle.getBreadCrumbText(),
                standAloneArticle.getPublishedDate(),
                standAloneArticle.getTitle(),
                standAloneArticle.getNyTitle(),
                standAloneArticle.getDescription(),
                standAloneArticle.getNyDescription(),
                standAloneArticle.getTeaser(),
                standAloneArticle.getNyTeaser(),
                standAloneArticle.getLinkText(),
                standAloneArticle.getNyLinkText()
        };
    }    

    /**
     * Same twelve values in the same order as the update builder; a new field must be added to
     * both and to the three constructor arrays at the same index.
     */
    private Object[] getParameterValuesForInsert(
            MutableStandAloneArticle standAloneArticle) {
        // order of values must be consist with table column sequence.
        return new Object[]{
                standAloneArticle.getName(),
                standAloneArticle.getNyName(),
                standAloneArticle.getBreadCrumbText(),
                standAloneArticle.getPublishedDate(),
                standAloneArticle.getTitle(),
                standAloneArticle.getNyTitle(),
                standAloneArticle.getDescription(),
                standAloneArticle.getNyDescription(),
                standAloneArticle.getTeaser(),
                standAloneArticle.getNyTeaser(),
                standAloneArticle.getLinkText(),
                standAloneArticle.getNyLinkText()
        };
    }    

    //
    // private constructor
    //
    private StandAloneArticleDAO() { 

        // Among the DAOs here, only this constructor passes a fifth argument, "title", to the base
        // class along with the arrays and bean class.
        super(COLUMN_NAMES, PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS,
                MutableStandAloneArticle.class, "title");
    }
    
}
