package com.teldelor.pension.service.template.util;

/**
 * Represent data which is used to compile text/template on the runtime
 *
 *
 */
public interface DataModel{

	/**
	 * Gets data value represents by name in data model.
	 * @param name
	 * @return String
	 */
   public String getValue(String name);
   
    
   /**
    * Returns the stored object as is, so lists, maps and booleans are reachable where getValue
    * gives only text.
    */
   public Object getObject(String name);
        
   /**
    *  evaluates the logic expression of specified name and determines if it's contents have to be included in the final document or not
    *  @param logicExpression
    *  @return boolean
    */
   public boolean evaluate(String logicExpression);
   
   
   
}
