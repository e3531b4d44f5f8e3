/*
 * Reads and writes links from one content item to a related item in content_to_content. Each link
 * is located by its content id, context and order position. All SQL is built from shared column
 * lists and conditions, and the private constructor of the single instance binds one handler per
 * statement. Reads go through get, which maps rows to ContentToContent beans. set is an
 * update-then-insert upsert, updateRelationshipNewVersion repoints every link from one related id
 * to another, and database errors are logged and rethrown as IrrecoverableException.
 */
package com.teldelor.pension.content.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLDeleteHandler;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.ContentToContent;

import org.apache.log4j.Logger;

/**
 * DAO class that reads and writes to the CONTENT_TO_CONTENT table
 */
public class ContentToContentDAO extends BaseContentDAO {

	// ********* constants
	
	private static final Logger logger = 
		Logger.getLogger(ContentToContentDAO.class);

	/**
	 * Types for the INSERT in ALL_COLUMN_NAMES order: four integers, the context string, then
	 * content_id.
	 */
	private static final int[] ALL_PARAMETER_TYPES = { 
		java.sql.Types.INTEGER, 
		java.sql.Types.INTEGER,
		java.sql.Types.INTEGER,
		java.sql.Types.INTEGER,
		java.sql.Types.VARCHAR, 
		java.sql.Types.INTEGER 
	};

	/**
	 * Two SET values (related content id and related type) followed by the WHERE keys order,
	 * context and content_id.
	 */
	private static final int[] UPDATE_PARAMETER_TYPES = { 
		java.sql.Types.INTEGER, 
		java.sql.Types.INTEGER, 
		java.sql.Types.INTEGER, 
		java.sql.Types.VARCHAR, 
		java.sql.Types.INTEGER 
	};	
	
	/**
	 * Bean property names paired by position with ALL_COLUMN_NAMES for every select handler, so
	 * the two lists must change together.
	 */
	private static final String[] METHOD_NAMES = {
		"ContentTypeId",
		"RelatedContentId",
		"RelatedContentTypeId",
		"Order",
		"Context",
		"ContentId"
	};

	private static final String FULL_TABLE_NAME = 
		getContentSchemaName() + ".content_to_content";

	private static final String ALL_COLUMN_NAMES = 
		"content_type_id, related_content_id, related_content_type_id, order, context, content_id";
	
	private static final String ID_CONDITION = "content_id = ?";
	
	private static final String CONTEXT_CONDITION = "context = ?";
	
	private static final String ORDER_CONDITION = "order = ?";
	
	private static final String CONTEXT_AND_ID_CONDITION = 
		CONTEXT_CONDITION + " AND " + ID_CONDITION;
	
	/**
	 * Expands to "order = ? AND context = ? AND content_id = ?", the key that SQL_UPDATE uses to
	 * find an existing link.
	 */
	private static final String ORDER_CONTEXT_AND_ID_CONDITION = 
		ORDER_CONDITION + " AND " + CONTEXT_AND_ID_CONDITION;
	
	private static final String SQL_SELECT_ALL = 
		"SELECT " + ALL_COLUMN_NAMES + 
		"  FROM " + FULL_TABLE_NAME;
	
	private static final String SQL_SELECT_CONTENTS_WITH_RELATED_CONTENT_ID =
		SQL_SELECT_ALL + " where related_content_id = ? ";
	
	private static final String SQL_SELECT_ALL_BY_CONTENT_ID = 
		SQL_SELECT_ALL + " WHERE " +
		ID_CONDITION;

	private static final String ORDER_BY =
		" ORDER BY context, order ";
	
	/**
	 * Returns the links of one content grouped by context, and by order position within each
	 * context.
	 */
	private static final String SQL_SELECT_ALL_BY_CONTENT_ID_ORDERED = 
		SQL_SELECT_ALL_BY_CONTENT_ID + ORDER_BY;
	
	/**
	 * The first placeholder is the new related id and the second the old one, because SET comes
	 * before WHERE.
	 */
	private static final String SQL_UPDATE_RELATIONSHIP_NEW_VERSION = 
		"UPDATE " + FULL_TABLE_NAME + " SET RELATED_CONTENT_ID = ?" + " WHERE RELATED_CONTENT_ID = ?";
		
	private static final String SQL_INSERT = "INSERT INTO " + FULL_TABLE_NAME
			+ " (" + ALL_COLUMN_NAMES + ") VALUES (?, ?, ?, ?, ?, ?)";

	/**
	 * Rewrites only the related item of the link in a given slot; content_type_id and the three
	 * key columns keep their values.
	 */
	private static final String SQL_UPDATE =
        "UPDATE " + FULL_TABLE_NAME + 
        "   SET related_content_id = ?, " +
        "      related_content_type_id = ? " +
        " WHERE " + ORDER_CONTEXT_AND_ID_CONDITION;

	/**
	 * The WHERE clause limits this delete to the links of one content_id.
	 */
	private static final String SQL_DELETE_ALL = 
		"DELETE FROM " + FULL_TABLE_NAME + " WHERE " + ID_CONDITION;

	// ******** private fields

	private static final ContentToContentDAO INSTANCE = 
		new ContentToContentDAO();

	private SelectBeanArrayQueryHandler getAllHandler = null;

	private SelectBeanArrayQueryHandler getAllByContentIdHandler = null;
	
	private SelectBeanArrayQueryHandler getAllByRelatedContentIdHandler = null;

	private SQLDeleteHandler deleteHandler = null;

	private SQLUpdateHandler updateHandler = null;

	private SQLInsertHandler insertHandler = null;
	
	private SQLUpdateHandler updateRelatioshipNewVersionHandler = null;

	// ********* constructors

	private ContentToContentDAO() {
		getAllHandler = new SelectBeanArrayQueryHandler(
			getContentDataSourceName(), 
			SQL_SELECT_ALL,
		    Constants.EMPTY_PARAMETER_TYPES, 
		    ContentToContent.class, 
		    METHOD_NAMES);

		// Bound to the ordered query, so getAllByContentId results come sorted by context and
		// order.
		getAllByContentIdHandler = new SelectBeanArrayQueryHandler(
			getContentDataSourceName(), 
			SQL_SELECT_ALL_BY_CONTENT_ID_ORDERED,
		    Constants.ID_PARAMETER_TYPE, 
		    ContentToContent.class, 
		    METHOD_NAMES);
		
		getAllByRelatedContentIdHandler = new SelectBeanArrayQueryHandler(
			getContentDataSourceName(), 
			SQL_SELECT_CONTENTS_WITH_RELATED_CONTENT_ID,
		    Constants.ID_PARAMETER_TYPE, 
		    ContentToContent.class, 
		    METHOD_NAMES);		

		deleteHandler = new SQLDeleteHandler(
			getContentDataSourceName(), 
			SQL_DELETE_ALL,
			Constants.ID_PARAMETER_TYPE);

		updateHandler = new SQLUpdateHandler(
			getContentDataSourceName(), 
			SQL_UPDATE,
			UPDATE_PARAMETER_TYPES);

		// Two integer placeholders: the new related id, then the original related id.
		updateRelatioshipNewVersionHandler = new SQLUpdateHandler(
				getContentDataSourceName(), 
				SQL_UPDATE_RELATIONSHIP_NEW_VERSION,
				new int[] {java.sql.Types.INTEGER, java.sql.Types.INTEGER});
		
		insertHandler = new SQLInsertHandler(
				getContentDataSourceName(), 
				SQL_INSERT,
				ALL_PARAMETER_TYPES);

	}

	// ******** public methods

	public static ContentToContentDAO getInstance() {
		return INSTANCE;
	}

	public ContentToContent[] getAll() {
		// An empty parameter array pairs with Constants.EMPTY_PARAMETER_TYPES, and every link in
		// the table is returned.
		return get(getAllHandler, getParameters());
	}

	public ContentToContent[] getAllByContentId(int contentId) {
		return get(getAllByContentIdHandler, getParameters(contentId));
	}

	public ContentToContent[] getAllByRelatedContentId(int relatedContentId) {
		// Finds links from any content that point at relatedContentId; there is no ORDER BY, so
		// the row order is left to the database.
		return get(getAllByRelatedContentIdHandler, getParameters(relatedContentId));
	}
	
	/**
	 * Shared by all three readers: casts the handler's result to ContentToContent[] and turns a
	 * DAOException into an unchecked IrrecoverableException.
	 */
	private ContentToContent[] get(SelectBeanArrayQueryHandler handler,
			Object[] parameters) throws IrrecoverableException {

		try {
			return (ContentToContent[]) handler.select(parameters);
		} catch (DAOException e) {
			logger.error(e.toString());
			logger.error(e.getDetail());
			throw new IrrecoverableException(e.toString());
		}
	}

	/**
	 * Null is rejected with the checked RecoverableException. The update matches on order, context
	 * and content_id. One row means the link changed in place, and more than one aborts. Zero
	 * means the slot is empty, so an insert follows and must add exactly 1 row. For example, with
	 * no row at order 2 of context X for content 10, the update returns 0 and a 1-row insert
	 * follows.
	 */
	public ContentToContent set(ContentToContent contentToContent)
			throws RecoverableException {
		if (contentToContent == null) {
			logger.error("Cannot perform on a null object");
			throw new RecoverableException("Cannot perform on a null object");
		}
		try {
			int numberOfRowsUpdated = update(contentToContent);

			if (numberOfRowsUpdated == 0) {
				int rowsInserted = insert(contentToContent);
				if (rowsInserted != 1) {
					StringBuffer buff = new StringBuffer();
					buff.append("Inconsistent data during insert of ");
					buff.append(contentToContent.getContentId());
					buff.append(" with the return value of ");
					buff.append(rowsInserted);
					logger.error(buff.toString());
					throw new IrrecoverableException(buff.toString());
				}
			} else if (numberOfRowsUpdated > 1) {
				String errorString = "More than one row has been updated for "
						+ contentToContent.getContentId();
				logger.error(errorString);
				throw new IrrecoverableException(errorString);
			}
			return contentToContent;
		} catch (DAOException e) {
			logger.error(e.toString());
			logger.error(e.getDetail());
			throw new IrrecoverableException(e.toString());
		}
	}

	public void remove(int id) {
		try {
			// Removes every link whose content_id is this id; deleting zero rows is not reported.
			deleteHandler.delete(new Object[] { new Integer(id) });
		} catch (DAOException e) {
			logger.error(e.toString());
			logger.error(e.getDetail());
			throw new IrrecoverableException(e.toString());
		}
	}

	// ********* private methods

	private Object[] getParameters() {
		return new Object[] {};
	}

	private Object[] getParameters(int id) {
		return new Object[] { getObjectInteger(id) };
	}

	/**
	 * Values follow ALL_COLUMN_NAMES and ALL_PARAMETER_TYPES position by position.
	 */
	private Object[] getInsertParameters(ContentToContent contentToContent) {
		return new Object[] { 
				getObjectInteger(contentToContent.getContentTypeId()),
				getObjectInteger(contentToContent.getRelatedContentId()),
				getObjectInteger(contentToContent.getRelatedContentTypeId()),
				getObjectInteger(contentToContent.getOrder()),
				contentToContent.getContext(),
				getObjectInteger(contentToContent.getContentId())
		};
	}

	// do not update the id or contentTypeId
	private Object[] getUpdateParameters(ContentToContent contentToContent) {
		return new Object[] { 
				getObjectInteger(contentToContent.getRelatedContentId()),
				getObjectInteger(contentToContent.getRelatedContentTypeId()),
                getObjectInteger(contentToContent.getOrder()),
                contentToContent.getContext(),
				getObjectInteger(contentToContent.getContentId())
		};
	}

	private Integer getObjectInteger(int id) {
		return new Integer(id);
	}

	private int update(ContentToContent contentToContent) throws DAOException {
		return updateHandler.update(getUpdateParameters(contentToContent));
	}

	private int insert(ContentToContent contentToContent) throws DAOException {
		return insertHandler.insert(getInsertParameters(contentToContent));
	}
	
	/**
	 * Moves every link that pointed at originalLiveCmaId to newLiveCmaId and returns how many rows
	 * changed, which may be 0. The new id is passed first to match the SET-then-WHERE
	 * placeholders, and failures surface as IrrecoverableException.
	 */
	public int updateRelationshipNewVersion(Integer originalLiveCmaId, Integer newLiveCmaId)
		throws RecoverableException 
	{
		try {
			return updateRelatioshipNewVersionHandler.update(new Object[] {newLiveCmaId, originalLiveCmaId});
		} catch (DAOException e) {
			logger.error(e.toString());
			logger.error(e.getDetail());
			throw new IrrecoverableException(e.toString());
		}
	}
}
