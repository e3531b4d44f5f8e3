/*
 * Loads every row of the content_type table as MutableContentType beans through one shared
 * instance, logging any DAOException and rethrowing it as the unchecked IrrecoverableException.
 */
package com.teldelor.pension.content.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.view.MutableContentType;

import org.apache.log4j.Logger;

/**
 * ContentTypeDAO is a singleton.
 * 
 */
public class ContentTypeDAO extends BaseContentDAO {

    private static final Logger logger = Logger
            .getLogger(ContentTypeDAO.class);

    private static final String TABLE_NAME = "content_type";

    private static final String SQL_SELECT_ALL = "SELECT "
            + "id, name, class_name, presentation_template, edit_template, view_template, "
            + "is_child_allowed, child_edit_template, is_preview_allowed, clear_entire_cache_if_changed"
            + "  FROM " + getContentSchemaName() + "." + TABLE_NAME;

    /**
     * One stub per selected column, in the same order as the column list in SQL_SELECT_ALL.
     */
    private static final String[] METHOD_NAMES = new String[] { "Id", "Name",
            "ValueObjectClassName", "PresentationTemplate",
            "EditTemplate", "ViewTemplate", "IsChildAllowed",
            "ChildEditTemplate", "IsPreviewAllowed", "ClearEntireCacheIfChanged"};

    private static final ContentTypeDAO INSTANCE = new ContentTypeDAO();

    private SelectBeanArrayQueryHandler getAllHandler = null;

    private ContentTypeDAO() {
        // Prevent instantiation outside of this class
    }

    public static ContentTypeDAO getInstance() {
        return ContentTypeDAO.INSTANCE;
    }

    public MutableContentType[] getAll() {
        // This empty array is never returned on failure, since the catch block always throws.
        MutableContentType[] answer = new MutableContentType[0];

        try {
            // The handler is created anew on every call and stored in the field, where the next
            // call overwrites it.
            this.getAllHandler = 
                new SelectBeanArrayQueryHandler(getContentDataSourceName(), SQL_SELECT_ALL,
                        Constants.EMPTY_PARAMETER_TYPES, MutableContentType.class, METHOD_NAMES);
            answer = (MutableContentType[]) this.getAllHandler.select(new Object[] {});
        }
        catch (DAOException e) {
            logger.error(e.toString());
            logger.error(e.getDetail());

            throw new IrrecoverableException(e.toString());
        }

        return answer;
    }
}
