/*
 * Saves stand-alone tools through CommonContentDAO. Thirteen text fields map by index across
 * column names, VARCHAR types and bean stubs, and these arrays are registered once by the single
 * static instance. The fields are paired plain and "ny_" values for name, title, url, description,
 * teaser and link text, followed by a single source field. set accepts only MutableStandAloneTool
 * content and picks update when a unique id exists or insert when not. Both paths pass the same
 * thirteen values in column order.
 */
package com.teldelor.pension.content.dao;

import java.sql.Types;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableStandAloneTool;

import org.apache.log4j.Logger;

/**
 * 
 * This class is common data access object 
 * for stand-alone tools.
 * 
 *
 */
public class StandAloneToolDAO extends CommonContentDAO {
    
    private static final Logger logger = Logger.getLogger(StandAloneToolDAO.class);
    
    /**
     * Thirteen VARCHAR entries, one per column; the thirteenth types "source".
     */
    private static final int[] PARAMETER_TYPES = new int[]{Types.VARCHAR,
                                                           Types.VARCHAR,
                                                           Types.VARCHAR,
                                                           Types.VARCHAR,
                                                           Types.VARCHAR,
                                                           Types.VARCHAR,
                                                           Types.VARCHAR,
                                                           Types.VARCHAR,
                                                           Types.VARCHAR,
                                                           Types.VARCHAR,
                                                           Types.VARCHAR,
                                                           Types.VARCHAR,
						                                   Types.VARCHAR };

    // Java bean (StandAloneTool) column map
    private static final String[] VALUE_OBJECT_MUTATOR_STUBS = new String[]{
        "Name", 
        "NyName", 
        "Title",
        "NyTitle", 
        "Url",
        "NyUrl", 
        "Description", 
        "NyDescription", 
        "Teaser", 
        "NyTeaser", 
        "LinkText", 
        "NyLinkText",
        "Source"}; 

    // table column names map
    private static final String[] COLUMN_NAMES = new String[]{
        "name", 
        "ny_name", 
        "title", 
        "ny_title",
        "url",
        "ny_url", 
        "description", 
        "ny_description", 
        "teaser", 
        "ny_teaser", 
        "link_text", 
        "ny_link_text",
	    "source"};
        
    /**
     * Kept below the arrays so they are initialized when the constructor reads them.
     */
    private static final StandAloneToolDAO INSTANCE 
    	= new StandAloneToolDAO(); 
    
    /**
     * Get singleton instance for this class. 
     * @return StandAloneToolDAO
     */
    public static StandAloneToolDAO getInstance() {
        return INSTANCE;
    }
    
    /**
     * @see CommonContentDAO#set
     */
    @Override
    public MutableContent set(MutableContent content) 
    	throws RecoverableException {
        // The type check comes before the casts; null and other content types go to the
        // RecoverableException path.
        if (isValid(content)) {
            MutableContent updatedContent = null; 
            
            // Tools with a unique id are updated, others inserted, and the inherited method's
            // result is returned unchanged.
            if (content.hasUniqueId()) {
                updatedContent 
	                = update(
	                        content,
	                        getParameterValuesForUpdate(
	                                (MutableStandAloneTool) content));
	        } else {
	            updatedContent 
	                = insert(
	                        content,
	                        getParameterValuesForInsert(
	                                (MutableStandAloneTool) content));
	        }
            return updatedContent;
        }
        
        // Builds the message once and uses it for both the error log and the exception.
        StringBuffer msg = new StringBuffer("Failed to set - content[\n");
        msg.append(content);
        msg.append("\n] is not supported by ");
        msg.append(this.getClass().getName());
        logger.error(msg.toString());
        throw new RecoverableException(msg.toString());
    }
    
    private boolean isValid(MutableContent content) {
        return (content instanceof MutableStandAloneTool);
    }
    
    /**
     * The trailing comma after getSource() adds no element, so this array has thirteen values, one
     * per column. Index 4 getUrl fills "url" and index 12 getSource fills "source".
     */
    private Object[] getParameterValuesForUpdate(
            MutableStandAloneTool StandAloneTool) {
        // order of values must be consist with table column sequence.
        return new Object[]{
                StandAloneTool.getName(),
                StandAloneTool.getNyName(),
                StandAloneTool.getTitle(),
                StandAloneTool.getNyTitle(),
                StandAloneTool.getUrl(),
                StandAloneTool.getNyUrl(),
                StandAloneTool.getDescription(),
                StandAloneTool.getNyDescription(),
                StandAloneTool.getTeaser(),
                StandAloneTool.getNyTeaser(),
                StandAloneTool.getLinkText(),
                StandAloneTool.getNyLinkText(),
                StandAloneTool.getSource(),
        };
    }    

    /**
     * Builds the same thirteen values in the same order as the update builder; both must change
     * together along with the constructor arrays.
     */
    private Object[] getParameterValuesForInsert(
            MutableStandAloneTool StandAloneTool) {
        // order of values must be consist with table column sequence.
        return new Object[]{
                StandAloneTool.getName(),
                StandAloneTool.getNyName(),
                StandAloneTool.getTitle(),
                StandAloneTool.getNyTitle(),
                StandAloneTool.getUrl(),
                StandAloneTool.getNyUrl(),
                StandAloneTool.getDescription(),
                StandAloneTool.getNyDescription(),
                StandAloneTool.getTeaser(),
                StandAloneTool.getNyTeaser(),
                StandAloneTool.getLinkText(),
                StandAloneTool.getNyLinkText(),
                StandAloneTool.getSource()};
    }    

    //
    // private constructor
    //
    private StandAloneToolDAO() { 

        // Unlike StandAloneArticleDAO, this passes only the four arguments: arrays and the tool's
        // bean class.
        super(COLUMN_NAMES, PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS,
                MutableStandAloneTool.class);
    }
    
}
