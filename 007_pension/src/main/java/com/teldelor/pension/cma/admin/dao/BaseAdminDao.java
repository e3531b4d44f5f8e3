package com.teldelor.pension.cma.admin.dao;

import com.teldelor.pension.content.dao.BaseContentDAO;

import java.text.MessageFormat;

/**
 * 
 * BaseAdminDao - Base class for the report 
 * data access objects in this package.  Adds the functionality
 * to fill in the schema name of the content management tables
 * in query templates.
 *
 */
public class BaseAdminDao extends BaseContentDAO {

    /**
     * Replaces every {0} in the template with the content schema name, so literal quotes in
     * templates must be written doubled.
     */
    protected static String formatQueryString(MessageFormat messageFormat) {
        return (messageFormat.format(new Object[] {getContentSchemaName()}));
    }
}
