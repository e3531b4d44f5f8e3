/*
 * Works on process event rows through caller-built where maps rather than a fixed key. It reads or
 * rewrites only the created timestamp, or deletes matching rows, by passing the caller's map
 * straight to the inherited map-based methods.
 */
package com.teldelor.pension.service.dao.csdb;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.dao.GenericDao;

import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

public class ProcessEventDao extends GenericDao {
	public final static FieldDefinition EVENT_TYPE_ID = newFieldDefinition("EVENT_TYPE_ID", Types.INTEGER);
	public final static FieldDefinition CONTRACT_ID = newFieldDefinition("CONTRACT_ID", Types.INTEGER);
	public final static FieldDefinition PROCESS_EVENT_CREATED_TS = newFieldDefinition("PROCESS_EVENT_CREATED_TS", Types.TIMESTAMP);
	
	public ProcessEventDao(DataSource dataSource) {
		super(dataSource);
	}

	protected String getTableName() {
		return "EZK100.PROCESS_EVENT";
	}
	
	public Timestamp getProcessEventCreatedTs(Map whereValues) throws DAOException {
		// A one-field list limits the select to the timestamp; a null result map yields null, and
		// a non-Timestamp value would fail the cast below.
		List fields = new ArrayList();
		fields.add(PROCESS_EVENT_CREATED_TS);
		Map result = select(fields, whereValues);
		if (result != null) {
			return (Timestamp) result.get(PROCESS_EVENT_CREATED_TS);
		}
		return null;
	}
	
	public int updateProcessEventCreatedTs(Timestamp timestamp, Map whereValues) throws DAOException {
		// Only the timestamp goes in the values map, so no other column is set.
		Map values = new HashMap();
		values.put(PROCESS_EVENT_CREATED_TS, timestamp);
		return update(whereValues, values);
	}
	
	public int deleteProcessEvent(Map whereValues) throws DAOException {
		return delete(whereValues);
	}
	
}
