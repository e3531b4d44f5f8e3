/*
 * Saves personal finance topics through CommonContentDAO. The fields are mapped by position across
 * column names, JDBC types and bean stubs, and those arrays are given to the base class once when
 * the single instance is built. Three fields are text and the fourth, the tag id, binds as an
 * integer. set accepts only a MutablePersonalFinanceTopic. It then updates content that has a
 * unique id or inserts content that has none, and both paths pass the same four-value array.
 */
package com.teldelor.pension.content.dao;

import java.sql.Types;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutablePersonalFinanceTopic;

import org.apache.log4j.Logger;

/**
 * 
 * This class is common data access object 
 * for personal finance topics.
 * 
 *
 */
public class PersonalFinanceTopicDAO extends CommonContentDAO {
    
    private static final Logger logger = Logger.getLogger(PersonalFinanceTopicDAO.class);
    
    /**
     * The last entry is INTEGER, not VARCHAR: it types "tag_Id", so the fourth value handed to
     * update or insert must be numeric.
     */
    private static final int[] PARAMETER_TYPES = new int[]{Types.VARCHAR,
                                                           Types.VARCHAR,
                                                           Types.VARCHAR,
                                                           Types.INTEGER};

    // Java bean (PersonalFinanceTopic) column map
    private static final String[] VALUE_OBJECT_MUTATOR_STUBS = new String[]{
        "TopicName", 
        "LinkText", 
        "NyLinkText", 
        "TagId"}; 

    // table column names map
    private static final String[] COLUMN_NAMES = new String[]{
        "name",
        "link_text",
        "ny_link_text",
        "tag_Id"};
        
    /**
     * Kept below the arrays because the constructor reads them and static fields initialize in
     * order of declaration.
     */
    private static final PersonalFinanceTopicDAO INSTANCE 
    	= new PersonalFinanceTopicDAO(); 
    
    /**
     * Get singleton instance for this class. 
     * @return PersonalFinanceTopicDAO
     */
    public static PersonalFinanceTopicDAO getInstance() {
        return INSTANCE;
    }
    
    /**
     * @see CommonContentDAO#set
     */
    @Override
    public MutableContent set(MutableContent content) 
    	throws RecoverableException {
        // The instanceof test guards the casts inside; a null or foreign content object falls
        // through to the error below.
        if (isValid(content)) {
            MutableContent updatedContent = null; 
            
            // A unique id selects update of the stored topic; without one the topic is inserted.
            if (content.hasUniqueId()) {
                updatedContent 
	                = update(
	                        content,
	                        getParameterValuesForUpdate(
	                                (MutablePersonalFinanceTopic) content));
	        } else {
	            updatedContent 
	                = insert(
	                        content,
	                        getParameterValuesForInsert(
	                                (MutablePersonalFinanceTopic) content));
	        }
            return updatedContent;
        }
        
        // A null content appends as "null", so this message is always built before the exception
        // is thrown.
        StringBuffer msg = new StringBuffer("Failed to set - content[\n");
        msg.append(content);
        msg.append("\n] is not supported by ");
        msg.append(this.getClass().getName());
        logger.error(msg.toString());
        throw new RecoverableException(msg.toString());
    }
    
    private boolean isValid(MutableContent content) {
        return (content instanceof MutablePersonalFinanceTopic);
    }
    
    /**
     * Positions match the constructor arrays: 0 getTopicName to "name", 1 getLinkText to
     * "link_text", 2 getNyLinkText to "ny_link_text", 3 the tag id wrapped in an Integer to
     * "tag_Id" typed INTEGER. This array has no ny_name value, unlike most of the other content
     * types here.
     */
    private Object[] getParameterValuesForUpdate(
            MutablePersonalFinanceTopic topic) {
        // order of values must be consist with table column sequence.
        return new Object[]{
        		topic.getTopicName(),
        		topic.getLinkText(),
        		topic.getNyLinkText(),
        		new Integer(topic.getTagId())
        };
    }    

    /**
     * Same four values as the update builder; an added column must go into both builders and all
     * three constructor arrays.
     */
    private Object[] getParameterValuesForInsert(
            MutablePersonalFinanceTopic topic) {
        // order of values must be consist with table column sequence.
        return new Object[]{
        		topic.getTopicName(),
        		topic.getLinkText(),
        		topic.getNyLinkText(),
        		new Integer(topic.getTagId())
        };
    }    

    //
    // private constructor
    //
    private PersonalFinanceTopicDAO() { 
        // Passes the arrays and the topic's bean class to CommonContentDAO, which holds the field
        // mapping from then on.
        super(COLUMN_NAMES, 
              PARAMETER_TYPES,
              VALUE_OBJECT_MUTATOR_STUBS,
              MutablePersonalFinanceTopic.class); 
    }
    
}
