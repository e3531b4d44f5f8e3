/*
 * Looks up a class id and its sales and service fee percentage, either through the class a
 * contract is linked to on a date or directly by class id, using the ClassInfoQueryFactory queries
 * against the jdbc/customerService data source. Each call builds a single-row query handler, turns
 * lookup and data access failures into SystemException, and wraps the returned row array in an
 * anonymous ContractClassInfo whose getters read values by Column ordinal.
 */
package com.teldelor.pension.service.fund.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectMultiFieldQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.ContractNotExistException;
import com.teldelor.pension.service.fund.valueobject.ContractClassInfo;
import com.teldelor.pension.util.JdbcHelper;

import java.math.BigDecimal;
import java.sql.Types;
import java.util.Date;

import javax.naming.NamingException;

public enum ContractRateTypeDao {
	INSTANCE;			
	
	public ContractClassInfo getContractClassInfo (int contractId, Date asOfDate) throws ContractNotExistException, SystemException {
		SelectMultiFieldQueryHandler handler;
		try {
			// SQL types follow the placeholder order: contract id, then the date for the contract
			// CTE, then the date for the fee history window, which is why asOfDate is passed twice
			// below.
			handler = new SelectMultiFieldQueryHandler(JdbcHelper.getCachedDataSource("jdbc/customerService"), 
					ClassInfoQueryFactory.INSTANCE.getContractClassInfoQueryInstance(), 
					new int[]{Types.INTEGER, Types.DATE, Types.DATE}, 
					ClassInfoQueryFactory.Column.getTypeArray());
		} catch (NamingException ne) {
			throw new SystemException (ne, ne.getMessage());
		}
		
		final Object[] result;
		try {
			result = (Object[])handler.select(new Object[]{contractId, asOfDate, asOfDate});
		} catch (DAOException daoe) {
			throw new SystemException (daoe, daoe.getMessage());
		}
		
		final ContractClassInfo info;
		// A null result is handed back as null, so callers must handle a contract with no matching
		// class themselves.
		if (result == null) {
			info = null;			
		}
		else {
			info = new ContractClassInfo() {
				private static final long serialVersionUID = 0L;

				@Override
				public String getClassId() {
					return (String)result[ClassInfoQueryFactory.Column.CLASS_ID.ordinal()];
				}

				@Override
				public BigDecimal getSalesAndServiceFee() {
					return (BigDecimal)result[ClassInfoQueryFactory.Column.SALES_AND_SERVICE_FEE.ordinal()];
				}
				
			};
		}
		
		return info;
	}
	
	
		
	public ContractClassInfo getClassInfo (String classId, Date asOfDate) throws SystemException {
		SelectMultiFieldQueryHandler handler;
		try {
			handler = new SelectMultiFieldQueryHandler(JdbcHelper.getCachedDataSource("jdbc/customerService"), 
					ClassInfoQueryFactory.INSTANCE.getClassInfoQueryInstance(), 
					new int[]{Types.CHAR, Types.DATE},
					ClassInfoQueryFactory.Column.getTypeArray());			
		} catch (NamingException ne) {
			throw new SystemException (ne, ne.getMessage());
		}
		final Object[] result;
		try {
			result = (Object[])handler.select(new Object[]{classId, asOfDate});
		} catch (DAOException daoe) {
			throw new SystemException (daoe, daoe.getMessage());
		}

		// Unlike the contract lookup, a missing row or a null class id is rejected with
		// IllegalArgumentException instead of returning null.
		if (result == null || result[ClassInfoQueryFactory.Column.CLASS_ID.ordinal()] == null) {
			throw new IllegalArgumentException("Class Id " + classId+ " does not exist on given date "+asOfDate);
		}
		return new ContractClassInfo() {				
				private static final long serialVersionUID = 0L;

				@Override
				public String getClassId() {
					return (String)result[ClassInfoQueryFactory.Column.CLASS_ID.ordinal()];
				}

				@Override
				public BigDecimal getSalesAndServiceFee() {
					return (BigDecimal)result[ClassInfoQueryFactory.Column.SALES_AND_SERVICE_FEE.ordinal()];
				}
			};
	}		
}
