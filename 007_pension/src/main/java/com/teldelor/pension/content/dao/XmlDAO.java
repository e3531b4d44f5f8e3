/*
 * Stores MutableXml content through CommonContentDAO, which receives four column names with their
 * VARCHAR types and accessor stubs. set() accepts only MutableXml. It passes the name and title
 * values, in their two variants, to update when the content has a unique id and to insert
 * otherwise. Other content types are logged and rejected. A single instance is shared through
 * getInstance().
 */
package com.teldelor.pension.content.dao;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableXml;

import java.sql.Types;

import org.apache.log4j.Logger;

public class XmlDAO extends CommonContentDAO {

	private static final Logger logger = Logger.getLogger(XmlDAO.class);
	
	/**
	 * Four VARCHAR entries; each index matches COLUMN_NAMES, the mutator stubs and the value
	 * array.
	 */
	private static final int[] PARAMETER_TYPES = {
				  Types.VARCHAR // name
				, Types.VARCHAR // ny_name
				, Types.VARCHAR // title
				, Types.VARCHAR // ny_title
	};
	
	private static final String[] VALUE_OBJECT_MUTATOR_STUBS = {
				"Name"
				,"NyName"
				, "Title"
				, "NyTitle"
	};
	
	private static final String[] COLUMN_NAMES = {
				"name"
				,"ny_name"
				, "title"
				, "ny_title"
	};
	
	/**
	 * Must follow the arrays, or the constructor would receive nulls during static initialization.
	 */
	private static final XmlDAO INSTANCE = new XmlDAO();
	
	
	public static XmlDAO getInstance() {
		return INSTANCE;
	}
	
	
	@Override
	public MutableContent set(MutableContent content) throws RecoverableException {
		// Null or non-XML content fails this check and ends in a RecoverableException.
		if (isValid(content)) {
			MutableContent updatedContent = null;
			if (content.hasUniqueId()) {
				// A unique id marks stored content, which is updated; otherwise it is inserted.
				updatedContent = update(content, getParameterValuesForUpdate((MutableXml) content));
			} else {
				updatedContent = insert(content, getParameterValuesForInsert((MutableXml) content));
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
		return (content instanceof MutableXml);
	}

	private Object[] getParameterValuesForUpdate(MutableXml xml) {
		// Four values in column order: name, ny_name, title, ny_title.
		return new Object[] {
				xml.getName()
				,xml.getNyName()
				,xml.getTitle()
				,xml.getNyTitle()
		};
	}

	/**
	 * Identical to the update values, since both operations use the same four columns.
	 */
	private Object[] getParameterValuesForInsert(MutableXml xml) {
		return getParameterValuesForUpdate(xml);
	}
	
	private XmlDAO() {
		super(COLUMN_NAMES,PARAMETER_TYPES,VALUE_OBJECT_MUTATOR_STUBS,MutableXml.class);
	}
	
}
