/*
 * Stores MutableUpdate content through CommonContentDAO by describing one row as three
 * index-aligned arrays: column names, JDBC types and accessor name stubs. set() accepts only a
 * MutableUpdate. It builds an eleven-value parameter array in the same column order, then calls
 * update when the content already has a unique id and insert otherwise. One eagerly created
 * instance is shared through getInstance().
 */
package com.teldelor.pension.content.dao;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableUpdate;

import java.sql.Types;

import org.apache.log4j.Logger;

public class UpdateDAO extends CommonContentDAO {

	private static final Logger logger = Logger.getLogger(UpdateDAO.class);
	
	/**
	 * Position i here, position i in COLUMN_NAMES and VALUE_OBJECT_MUTATOR_STUBS, and value i from
	 * getParameterValuesForUpdate all describe one column, so a column must be added at the same
	 * index in all four.
	 */
	private static final int[] PARAMETER_TYPES = {Types.VARCHAR // title
											,Types.VARCHAR // ny_title
											,Types.CHAR // is_hidden
											,Types.VARCHAR // status
											,Types.VARCHAR // description
											,Types.VARCHAR // ny_description
											,Types.VARCHAR // teaser
											,Types.VARCHAR // ny_teaser
											,Types.VARCHAR // headline
											,Types.VARCHAR // ny_headline
											,Types.DATE //general_date
											};
	
	private static final String[] VALUE_OBJECT_MUTATOR_STUBS = {"Title"
															,"NyTitle"
															,"IsOnHomePage"
															,"Status"
															,"Description"
															,"NyDescription"
															,"Teaser"
															,"NyTeaser"
															,"Headline"
															,"NyHeadline"
															, "Date"
															};
	
	private static final String[] COLUMN_NAMES = {"title"
												,"ny_title"
												,"is_hidden"
												,"status"
												,"description"
												,"ny_description"
												,"teaser"
												,"ny_teaser"
												,"headline"
												,"ny_headline"
												,"general_date"
												};
	
	/**
	 * Must stay below the three arrays: static fields initialize in textual order, so placing this
	 * line earlier would hand null arrays to the constructor.
	 */
	private static final UpdateDAO INSTANCE = new UpdateDAO();
	
	
	public static UpdateDAO getInstance() {
		return INSTANCE;
	}
	
	
	@Override
	public MutableContent set(MutableContent content) throws RecoverableException {
		// A null content also fails instanceof, so it is reported through the exception below
		// rather than reaching the casts.
		if (isValid(content)) {
			MutableContent updatedContent = null;
			// Example: a MutableUpdate without a unique id goes to insert, carrying the same 11
			// values that an existing one would send to update.
			if (content.hasUniqueId()) {
				updatedContent = update(content, getParameterValuesForUpdate((MutableUpdate) content));
			} else {
				updatedContent = insert(content, getParameterValuesForInsert((MutableUpdate) content));
			}
			return updatedContent;
		} else {
			StringBuffer msg = new StringBuffer("Failed to set - content[\n");
			msg.append(content);
			msg.append("\n] is not supported by ");
			msg.append(this.getClass().getName());
			logger.error(msg.toString());
			// The exception carries the same text that was just logged, including the rejected
			// content's toString and this class name.
			throw new RecoverableException(msg.toString());
		}
	}


	private boolean isValid(MutableContent content) {
		return (content instanceof MutableUpdate);
	}

	private Object[] getParameterValuesForUpdate(MutableUpdate update) {
		return new Object[] {update.getTitle()
				,update.getNyTitle()
				,new Boolean(update.getIsOnHomePage())
				,update.getStatus()
				,update.getDescription()
				,update.getNyDescription()
				,update.getTeaser()
				,update.getNyTeaser()
				,update.getHeadline()
				,update.getNyHeadline()
				,update.getDate()
				
		};
	}

	/**
	 * Inserts and updates bind identical values in identical order, so one column list serves
	 * both.
	 */
	private Object[] getParameterValuesForInsert(MutableUpdate update) {
		return getParameterValuesForUpdate(update);
	}
	
	/**
	 * Private, so the only instance is INSTANCE; MutableUpdate.class goes to the superclass
	 * alongside the three arrays.
	 */
	private UpdateDAO() {
		super(COLUMN_NAMES,PARAMETER_TYPES,VALUE_OBJECT_MUTATOR_STUBS,MutableUpdate.class);
	}
	
}
