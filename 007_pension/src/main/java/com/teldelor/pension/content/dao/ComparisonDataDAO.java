package com.teldelor.pension.content.dao;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableComparisonData;
import com.teldelor.pension.content.view.MutableContent;

import java.sql.Types;

import org.apache.log4j.Logger;

/**
 * This class is responsible for providing data access to Comparison Data Content.
 * You can get the singleton instance of this class via
 * ComparisonDataDAO.getInstance().
 *
 * The settable properties are specified as an array of Strings in the
 * VALUE_OBJECT_MUTATOR_STUBS constant.
 *
 * The column names associated with those settable properties must be
 * in the same order as specified by VALUE_OBJECT_MUTATOR_STUBS and is
 * defined in the COLUMN_NAMES constant. The parameter type which is an array
 * of integer must be one-one corresponding to the column names and is
 * defined by the PARAMETER_TYPES constant.
 *
 * @see CommonContentDAO
 */
public class ComparisonDataDAO extends CommonContentDAO {

	// Log4j logger.
	private static final Logger logger = Logger
			.getLogger(ComparisonDataDAO.class);

	/**
	 * The three arrays are matched by index. Entry 3 is the ny_title column, a VARCHAR, set
	 * through NyTitle, so changes must keep them aligned.
	 */
	private static final int[] PARAMETER_TYPES = { Types.VARCHAR,
			Types.VARCHAR, Types.VARCHAR, Types.VARCHAR };

	private static final String[] VALUE_OBJECT_MUTATOR_STUBS = { "Name",
			"NyName", "Title", "NyTitle" };

	private static final String[] COLUMN_NAMES = { "name", "ny_name", "title",
			"ny_title" };

	/**
	 * This must follow the arrays: static fields initialise in order, and the constructor passes
	 * those arrays to the superclass.
	 */
	private static final ComparisonDataDAO INSTANCE = new ComparisonDataDAO();

	private ComparisonDataDAO() {
		super(COLUMN_NAMES, PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS,
				MutableComparisonData.class);
	}

	/**
	 * Return the singleton instance of this class.
	 * 
	 * @return ComparisonDataDAO The singleton instance of this class.
	 */
	public static ComparisonDataDAO getInstance() {
		return INSTANCE;
	}

	@Override
	public MutableContent set(MutableContent content) throws RecoverableException {
		if (isValid(content)) {
			MutableContent updatedContent = null;
			// The cast runs only after isValid has confirmed the type, so it cannot fail here.
			MutableComparisonData compData = (MutableComparisonData)content;
			// Content with a unique id is updated; content without one is inserted.
			if (content.hasUniqueId()) {
				updatedContent = update(content,
						getParameterValuesForUpdate(compData));
			} else {
				updatedContent = insert(content,
						getParameterValuesForInsert(compData));
			}
			return updatedContent;
		} else {
			StringBuffer msg = new StringBuffer("Failed to set - content[\n");
			msg.append(content);
			msg.append("\n] is not supported by ");
			msg.append(this.getClass().getName());
			logger.error(msg.toString());
			throw new RecoverableException(msg.toString());
		}
	}

	private boolean isValid(MutableContent content) {
		return content instanceof MutableComparisonData;
	}

	private Object[] getParameterValuesForUpdate(MutableComparisonData compData) {
		// The value order is tied to COLUMN_NAMES: name, ny_name, title, ny_title.
		return new Object[] { compData.getName(), compData.getNyName(),
				compData.getTitle(), compData.getNyTitle() };
	}

	private Object[] getParameterValuesForInsert(MutableComparisonData compData) {
		return new Object[] { compData.getName(), compData.getNyName(),
				compData.getTitle(), compData.getNyTitle() };
	}
}
