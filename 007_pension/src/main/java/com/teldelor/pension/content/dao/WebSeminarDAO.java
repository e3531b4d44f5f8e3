/*
 * Stores MutableWebSeminar content through CommonContentDAO using three parallel arrays that list
 * fourteen columns: names, JDBC types and accessor name stubs. set() is the entry point. It checks
 * the content type, collects fourteen seminar values in the order the arrays give, and sends them
 * to update for content that has a unique id or to insert for new content. Unsupported content is
 * logged and rejected with a RecoverableException. One instance, created when the class loads, is
 * reached through getInstance().
 */
package com.teldelor.pension.content.dao;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableWebSeminar;

import java.sql.Types;

import org.apache.log4j.Logger;

public class WebSeminarDAO extends CommonContentDAO {

	private static final Logger logger = Logger.getLogger(WebSeminarDAO.class);
	
	/**
	 * Index 5 is the only DATE entry (general_date); the others are VARCHAR. Keep this order in
	 * step with the other arrays and the value array.
	 */
	private static final int[] PARAMETER_TYPES = {Types.VARCHAR // name
											,Types.VARCHAR // ny_name
											,Types.VARCHAR // url
											,Types.VARCHAR // ny_url
											,Types.VARCHAR // status
											,Types.DATE //general_date
											,Types.VARCHAR // title
											,Types.VARCHAR // ny_title
											,Types.VARCHAR // description
											,Types.VARCHAR // ny_description
											,Types.VARCHAR // teaser
											,Types.VARCHAR // ny_teaser
											,Types.VARCHAR // link_text
											,Types.VARCHAR // ny_link_text
											};
	
	/**
	 * Stub "Date" lines up with column general_date at index 5, so the stub and the column name
	 * need not match.
	 */
	private static final String[] VALUE_OBJECT_MUTATOR_STUBS = {"Name"
															,"NyName"
															,"Url"
															,"NyUrl"
															,"Status"
															, "Date"
															,"Title"
															,"NyTitle"
															,"Description"
															,"NyDescription"
															,"Teaser"
															,"NyTeaser"
															,"LinkText"
															,"NyLinkText"
															};
	
	private static final String[] COLUMN_NAMES = {"name"
												,"ny_name"
												,"url"
												,"ny_url"
												,"status"
												,"general_date"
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
	 * Placed after the arrays because static initializers run top to bottom and the constructor
	 * reads them.
	 */
	private static final WebSeminarDAO INSTANCE = new WebSeminarDAO();
	
	
	public static WebSeminarDAO getInstance() {
		return INSTANCE;
	}
	
	
	@Override
	public MutableContent set(MutableContent content) throws RecoverableException {
		// Rejects anything not a MutableWebSeminar, including null, before the casts.
		if (isValid(content)) {
			MutableContent updatedContent = null;
			// Example: an existing seminar with a unique id goes to update with all 14 values; a
			// new one goes to insert with the same 14.
			if (content.hasUniqueId()) {
				updatedContent = update(content, getParameterValuesForUpdate((MutableWebSeminar) content));
			} else {
				updatedContent = insert(content, getParameterValuesForInsert((MutableWebSeminar) content));
			}
			return updatedContent;
		} else {
			StringBuffer msg = new StringBuffer("Failed to set - content[\n");
			msg.append(content);
			msg.append("\n] is not supported by ");
			msg.append(this.getClass().getName());
			logger.error(msg.toString());
			// The message is logged before the throw, so the failure is recorded even if a caller
			// catches the exception.
			throw new RecoverableException(msg.toString());
		}
	}


	private boolean isValid(MutableContent content) {
		return (content instanceof MutableWebSeminar);
	}

	private Object[] getParameterValuesForUpdate(MutableWebSeminar seminar) {
		// getDate() sits at index 5 to line up with the DATE type and the general_date column.
		return new Object[] {seminar.getName()
				,seminar.getNyName()
				,seminar.getUrl()
				,seminar.getNyUrl()
				,seminar.getStatus()
				,seminar.getDate()
				,seminar.getTitle()
				,seminar.getNyTitle()
				,seminar.getDescription()
				,seminar.getNyDescription()
				,seminar.getTeaser()
				,seminar.getNyTeaser()
				,seminar.getLinkText()
				,seminar.getNyLinkText()
		};
	}

	/**
	 * Same values as an update, since both operations bind the same fourteen columns.
	 */
	private Object[] getParameterValuesForInsert(MutableWebSeminar seminar) {
		return getParameterValuesForUpdate(seminar);
	}
	
	/**
	 * Passes MutableWebSeminar.class with the arrays so the superclass is tied to this content
	 * type.
	 */
	private WebSeminarDAO() {
		super(COLUMN_NAMES,PARAMETER_TYPES,VALUE_OBJECT_MUTATOR_STUBS,MutableWebSeminar.class);
	}
	
}
