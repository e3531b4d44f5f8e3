/*
 * Reads and writes rows of the division table as Division beans through one shared instance whose
 * constructor prepares every statement. set upserts by div_id. When no row matches, insert draws a
 * new id from the SEQ_DIVISION sequence through UniqueIdDAO, makes the division its own parent and
 * inserts it. getById returns null when no row matches. Database errors are logged and rethrown as
 * the unchecked IrrecoverableException.
 */
package com.teldelor.pension.content.dao;

import java.sql.Types;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLDeleteHandler;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.Division;

import org.apache.log4j.Logger;

/**
 * DivisionDAO is a singleton.
 */

public class DivisionDAO extends BaseContentDAO {
	private static final Logger logger = Logger.getLogger(DivisionDAO.class);

	/**
	 * Shared by insert and update because getParameters feeds both statements in one order: name,
	 * parent_div_id, stylesheet_path, then div_id. div_id is the last insert column and the WHERE
	 * key of the update.
	 */
	private static final int[] ALL_PARAMETER_TYPES = new int[] { Types.VARCHAR,
			Types.INTEGER, Types.VARCHAR, Types.INTEGER };

	private static final String TABLE_NAME = "division";

	private static final String SQL_SELECT_ALL = "SELECT "
			+ "name, parent_div_id, stylesheet_path, div_id" + "  FROM "
			+ getContentSchemaName() + "." + TABLE_NAME;

	private static final String SQL_SELECT_BY_ID = SQL_SELECT_ALL
			+ " WHERE div_id = ?";

	private static final String SQL_INSERT = "INSERT INTO "
			+ getContentSchemaName() + "." + TABLE_NAME
			+ " (name, parent_div_id, stylesheet_path, div_id)"
			+ " VALUES (?, ?, ?, ? )";

	private static final String SQL_UPDATE = "UPDATE "
			+ getContentSchemaName()
			+ "."
			+ TABLE_NAME
			+ "   SET name = ?,"
			+ "       parent_div_id = ?,"
			+ "       stylesheet_path = ? WHERE div_id = ?";

	private static final String SQL_DELETE = "DELETE FROM "
			+ getContentSchemaName() + "." + TABLE_NAME
			+ " WHERE div_id = ?";

	/**
	 * One stub per selected column, in the same order as SQL_SELECT_ALL.
	 */
	private static final String[] METHOD_NAMES = new String[] { "Name",
			"ParentId", "StylesheetPath", "Id" };

	/**
	 * Declared after the SQL strings, which depend on getContentSchemaName() at class
	 * initialisation, so the constructor never reads them as null.
	 */
	private static final DivisionDAO INSTANCE = new DivisionDAO();

	private SelectBeanArrayQueryHandler getAllHandler = null;

	private SelectBeanArrayQueryHandler getByIdHandler = null;

	private SQLInsertHandler insertHandler = null;

	private SQLUpdateHandler updateHandler = null;

	private SQLDeleteHandler deleteHandler = null;

	// Prevent instantiation outside of this class
	private DivisionDAO() {
		getAllHandler = new SelectBeanArrayQueryHandler(
				getContentDataSourceName(), SQL_SELECT_ALL,
				Constants.EMPTY_PARAMETER_TYPES, Division.class, METHOD_NAMES);

		getByIdHandler = new SelectBeanArrayQueryHandler(
				getContentDataSourceName(), SQL_SELECT_BY_ID,
				Constants.ID_PARAMETER_TYPE, Division.class, METHOD_NAMES);

		updateHandler = new SQLUpdateHandler(getContentDataSourceName(),
				SQL_UPDATE, ALL_PARAMETER_TYPES);

		insertHandler = new SQLInsertHandler(getContentDataSourceName(),
				SQL_INSERT, ALL_PARAMETER_TYPES);

		deleteHandler = new SQLDeleteHandler(getContentDataSourceName(),
				SQL_DELETE, Constants.ID_PARAMETER_TYPE);
	}

	public static DivisionDAO getInstance() {
		return INSTANCE;
	}

	public Division[] getAll() {
		return get(getAllHandler, new Object[] {});
	}

	/**
	 * Returns the first matching row, or null when the id has no row.
	 */
	public Division getById(int id) {
		Division answer = null;
		Division[] result = get(getByIdHandler, new Object[] { new Integer(id) });
		if (result.length > 0) {
			answer = result[0];
		}
		return answer;
	}

	/**
	 * On the insert path the passed object itself changes: its id and parent id are replaced by
	 * the new sequence value before it is returned.
	 */
	public Division set(Division division) throws RecoverableException {
		if (division == null) {
			logger.error("Cannot perform on a null object");
			throw new RecoverableException("Cannot perform on a null object");
		}

		try {
			int numberOfRowsUpdated = update(division);
			// No row has this div_id, so the caller's id is discarded and insert assigns a new
			// one. For example, a division with id 0 and no stored row 0 updates 0 rows and is
			// then inserted under the next SEQ_DIVISION value.
			if (numberOfRowsUpdated == 0) {
				int rowsInserted = insert(division);
				// Any count other than exactly 1 is treated as inconsistent data.
				if (rowsInserted == 0 || rowsInserted > 1) {
					String errorString = "Inconsistent data during insert of "
							+ division.getId() + " with the return value of "
							+ rowsInserted;

					logger.error(errorString);

					throw new IrrecoverableException(errorString);
				}
			}
			else if (numberOfRowsUpdated > 1) {
				logger
						.error("More than one row has been updated for "
								+ division.getId());
				throw new IrrecoverableException(
						"More than one row has been updated for "
								+ division.getId());
			}
		}
		catch (DAOException e) {
			// Unlike remove and get, this path logs only the message and not the detail.
			logger.error(e.getMessage());
			throw new IrrecoverableException(e.getMessage());
		}
		return division;
	}

	private int update(Division division) throws DAOException {
		Object[] parameters = getParameters(division);
		return updateHandler.update(parameters);
	}

	private int insert(Division division) throws DAOException {
		// Take the next value of the division sequence as the id
		// of the division to be inserted
		Integer id = UniqueIdDAO.getInstance().getNextId("SEQ_DIVISION");
		// The id must be set before getParameters reads it, so the inserted div_id is the sequence
		// value.
		division.setId(id);
		// parent should be itself
		division.setParentId(id);

		// Both id and parent id now hold the new sequence value, so a new division is stored as
		// its own parent and any parent the caller set is replaced.
		Object[] parameters = getParameters(division);
		return insertHandler.insert(parameters);
	}

	/**
	 * The value order matches ALL_PARAMETER_TYPES and the placeholder order of both SQL_INSERT and
	 * SQL_UPDATE.
	 */
	private Object[] getParameters(Division division) {
		return new Object[] { division.getName(),
				new Integer(division.getParentId()),
				division.getStylesheetPath(), new Integer(division.getId()) };
	}

	/**
	 * The deleted row count is not checked, so removing an id with no row passes without error.
	 */
	public void remove(int id) {
		try {
			deleteHandler.delete(new Object[] { new Integer(id) });
		}
		catch (DAOException e) {
			logger.error(e.getMessage());
			logger.error(e.getDetail());

			throw new IrrecoverableException(e.getMessage());
		}
	}

	/**
	 * Common select path for getAll and getById; a DAOException becomes the unchecked
	 * IrrecoverableException.
	 */
	private Division[] get(SelectBeanArrayQueryHandler handler,
			Object[] parameters) {
		Division[] answer = new Division[0];

		try {
			answer = (Division[]) handler.select(parameters);
		}
		catch (DAOException e) {
			logger.error(e.getMessage());
			logger.error(e.getDetail());

			throw new IrrecoverableException(e.getMessage());
		}

		return answer;
	}
}
