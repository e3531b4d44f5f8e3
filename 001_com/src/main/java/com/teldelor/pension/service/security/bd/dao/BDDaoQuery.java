/*
 * Supplies the schema prefix and small string builders that DAO query classes combine into SQL
 * text, plus a holder that pairs a bind value with a type code.
 */
package com.teldelor.pension.service.security.bd.dao;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * This class contains query constants for new Broker dealer module.
 */
public class BDDaoQuery {

	   /**
	    * Broker Dealer schema
	    */
	   public static final String BROKER_DEALER_SCHEMA = "BDW100.";

	   /**
	    * Builds a schema-qualified table name followed by its alias.
	    */
	   public static String table(final String tableName, final String alias) {
	       // For example table("content_rule","cr") yields "BDW100.content_rule cr", ready for a
	       // FROM clause.
	       return BROKER_DEALER_SCHEMA+tableName+" "+alias;
	   }

	   public static String table(final String tableName) {
	       return BROKER_DEALER_SCHEMA+tableName;
	   }

	   /**
	    * Gives a select item an alias, so column("cr.content_key","contentId") yields
	    * "cr.content_key as contentId"; result sets are then read by that alias.
	    */
	   public static String column(final String column, final String alias) {
	       return column+" as "+alias;
	   }

	   public static class QueryParam {
	       private Object value;
	       private int type;
	       public QueryParam(int type, Object value) {
	           this.type = type;
	           this.value = value;
	       }

	       public Object getValue() {
	           return value;
	       }

	       public int getType() {
	           return type;
	       }

	       @Override
	       public String toString() {
	    	  return ToStringBuilder.reflectionToString(this); 
	       }
	   }

}
