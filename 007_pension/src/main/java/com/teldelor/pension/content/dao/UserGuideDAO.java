/*
 * Stores MutableUserGuide content through CommonContentDAO, describing its nine columns as
 * parallel arrays of names, JDBC types and accessor stubs. set() rejects any other content type
 * with a logged RecoverableException. For a user guide it gathers the nine field values in column
 * order and chooses update or insert depending on whether the content already has a unique id. The
 * class keeps a single instance, built at class load and returned by getInstance().
 */
package com.teldelor.pension.content.dao;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableUserGuide;

import java.sql.Types;

import org.apache.log4j.Logger;

public class UserGuideDAO extends CommonContentDAO {

	private static final Logger logger = Logger.getLogger(UserGuideDAO.class);
	
	/**
	 * Every column here is VARCHAR, and the order must match COLUMN_NAMES, the mutator stubs and
	 * the value array index for index.
	 */
	private static final int[] PARAMETER_TYPES = {Types.VARCHAR // bread_crumb_text
											,Types.VARCHAR // title
											,Types.VARCHAR // ny_title
											,Types.VARCHAR // description
											,Types.VARCHAR // ny_description
											,Types.VARCHAR // teaser
											,Types.VARCHAR // ny_teaser
											,Types.VARCHAR // link_text
											,Types.VARCHAR // ny_link_text
											};
	
	private static final String[] VALUE_OBJECT_MUTATOR_STUBS = {"BreadCrumbText"
															,"Title"
															,"NyTitle"
															,"Description"
															,"NyDescription"
															,"Teaser"
															,"NyTeaser"
															,"LinkText"
															,"NyLinkText"
															};
	
	private static final String[] COLUMN_NAMES = {"bread_crumb_text"
												,"title"
												,"ny_title"
												,"description"
												,"ny_description"
												,"teaser"
												,"ny_teaser"
												,"link_text"
												,"ny_link_text"
												};
	
	/**
	 * Declared after the arrays so that they are already set when the constructor passes them to
	 * the superclass.
	 */
	private static final UserGuideDAO INSTANCE = new UserGuideDAO();
	
	
	public static UserGuideDAO getInstance() {
		return INSTANCE;
	}
	
	
	@Override
	public MutableContent set(MutableContent content) throws RecoverableException {
		// The instanceof test guards the casts below; null content and other content types take
		// the else branch.
		if (isValid(content)) {
			MutableContent updatedContent = null;
			// Content with a unique id is treated as existing and updated; content without one is
			// inserted.
			if (content.hasUniqueId()) {
				updatedContent = update(content, getParameterValuesForUpdate((MutableUserGuide) content));
			} else {
				updatedContent = insert(content, getParameterValuesForInsert((MutableUserGuide) content));
			}
			return updatedContent;
		} else {
			StringBuffer msg = new StringBuffer("Failed to set - content[\n");
			msg.append(content);
			msg.append("\n] is not supported by ");
			msg.append(this.getClass().getName());
			logger.error(msg.toString());
			// A RecoverableException, so callers can handle an unsupported type rather than fail
			// outright.
			throw new RecoverableException(msg.toString());
		}
	}


	private boolean isValid(MutableContent content) {
		return (content instanceof MutableUserGuide);
	}

	private Object[] getParameterValuesForUpdate(MutableUserGuide guide) {
		// Nine values, bread_crumb_text first, matching the nine-entry arrays above.
		return new Object[] {guide.getBreadCrumbText()
				,guide.getTitle()
				,guide.getNyTitle()
				,guide.getDescription()
				,guide.getNyDescription()
				,guide.getTeaser()
				,guide.getNyTeaser()
				,guide.getLinkText()
				,guide.getNyLinkText()
		};
	}

	/**
	 * Shares the update values because insert and update use the same columns in the same order.
	 */
	private Object[] getParameterValuesForInsert(MutableUserGuide guide) {
		return getParameterValuesForUpdate(guide);
	}
	
	/**
	 * Private constructor; the column metadata and MutableUserGuide.class are passed up once, when
	 * INSTANCE is created.
	 */
	private UserGuideDAO() {
		super(COLUMN_NAMES,PARAMETER_TYPES,VALUE_OBJECT_MUTATOR_STUBS,MutableUserGuide.class);
	}
	
}
