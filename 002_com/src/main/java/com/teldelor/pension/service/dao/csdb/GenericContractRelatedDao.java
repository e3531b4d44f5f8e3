/*
 * Shared base for table access objects whose rows are keyed at least by contract id. It defines
 * the CONTRACT_ID field once for all subclasses and wraps the generic map-based update, delete,
 * select and exists methods so callers can pass a single contract id; subclasses supply the table
 * name.
 */
package com.teldelor.pension.service.dao.csdb;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.dao.GenericDao;

import java.sql.Types;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

abstract public class GenericContractRelatedDao extends GenericDao {

	public final static FieldDefinition CONTRACT_ID = newFieldDefinition("CONTRACT_ID", Types.INTEGER);
	
	public GenericContractRelatedDao(DataSource dataSource) {
		super(dataSource);
	}

	public int update(Integer contractId, Map values) throws DAOException {
		Map primaryKeyValues = new HashMap();
		primaryKeyValues.put(CONTRACT_ID, contractId);
		return update(primaryKeyValues, values);
	}
	
	public int delete(Integer contractId) throws DAOException {
		Map primaryKeyValues = new HashMap();
		primaryKeyValues.put(CONTRACT_ID, contractId);
		return delete(primaryKeyValues);
	}
	
	public Map select(List fields, Integer contractId) throws DAOException {
		Map primaryKeyValues = new HashMap();
		primaryKeyValues.put(CONTRACT_ID, contractId);
		return select(fields, primaryKeyValues);
	}
	
	/**
	 * This overload checks by contract id alone, even when called on a subclass whose rows have a
	 * longer key.
	 */
	public boolean exists(Integer contractId) throws DAOException {
		Map primaryKeyValues = new HashMap();
		primaryKeyValues.put(CONTRACT_ID, contractId);
		return exists(primaryKeyValues);
	}
	
}
