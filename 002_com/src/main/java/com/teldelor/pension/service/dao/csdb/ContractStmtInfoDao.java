/*
 * Binds the contract statement info table to the contract-id-keyed methods inherited from the
 * parent class, adding only the WEB_STMT_FREEZE_PERIOD field constant.
 */
package com.teldelor.pension.service.dao.csdb;

import java.sql.Types;

import javax.sql.DataSource;

public class ContractStmtInfoDao extends GenericContractRelatedDao {
	
	public final static FieldDefinition WEB_STMT_FREEZE_PERIOD = newFieldDefinition("WEB_STMT_FREEZE_PERIOD", Types.CHAR);
	
	public ContractStmtInfoDao(DataSource dataSource) {
		super(dataSource);
	}
	
	protected String getTableName() {
		return "EZK100.CONTRACT_STMT_INFO";
	}
	
}
