/*
 * Loads every class id with its short name and inception date into a read-only map, either from
 * the class type table or from its month end snapshot for a given date. Both methods build a
 * multi-row handler typed through SelectColumnUtil from the Column enum, turn lookup and data
 * access failures into SystemException, and key each row by class id with an anonymous
 * ClassInformation that reads the rest of the row by Column ordinal.
 */
package com.teldelor.pension.service.fund.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectMultiFieldMultiRowQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.JdbcHelper;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

public enum RateTypeClassDao {
	INSTANCE;			
	
	/**
	 * Constant order must match the select list order, because ordinal() is used as the row index;
	 * the enum's built-in ordinal() satisfies SelectColumn.
	 */
	private static enum Column implements SelectColumnUtil.SelectColumn {
		CLASS_ID(String.class),
		SHORT_NAME(String.class),
		INCEPTION_DATE(Date.class);

		private final Class<?> type;

		private Column(Class<?> type) {
			this.type = type;
		}

		@Override
		public Class<?> getType() {
			return type;
		}		
	}
	private final String SQL = "select   ct.class_id   , ct.class_short_name   , ct.class_inception_date from   psw100.class_type ct for fetch only ";
	/**
	 * Selects the same three columns as SQL so the one Column enum serves both; the single
	 * placeholder is matched exactly against MONTH_END_DATE.
	 */
	private final String SQL_MONTH_END_DATE = "select   ct.class_id   , ct.class_short_name   , ct.class_inception_date from   psw100.CLASS_TYPE_MONTH_END ct  where ct.MONTH_END_DATE=  ? for fetch only ";
		
	public Map<String, ClassInformation> getAllClassInformationMap()  throws SystemException {	
		SelectMultiFieldMultiRowQueryHandler handler;
		try {
			handler = new SelectMultiFieldMultiRowQueryHandler(JdbcHelper.getCachedDataSource("jdbc/customerService"), 
						SQL, SelectColumnUtil.getTypeArray(Column.values()));
		} catch (NamingException ne) {
			throw new SystemException (ne, ne.getMessage());
		}
		
		final Object[][] rateTypeResult;
		try {
			rateTypeResult = (Object[][])handler.select(new Object[]{});
		} catch (DAOException daoe) {
			throw new SystemException (daoe, daoe.getMessage());
		}
		Map<String, ClassInformation> rateTypeMap = new HashMap<String, ClassInformation>();
		// HashMap.put keeps the last row for a repeated class id; the getters read the captured
		// row array on every call.
		for (final Object[] rateType : rateTypeResult) {
			rateTypeMap.put((String)rateType[Column.CLASS_ID.ordinal()],				
				new ClassInformation() {

					@Override
					public String getShortName() {
						return (String)rateType[Column.SHORT_NAME.ordinal()];
					}

					@Override
					public Date getInceptionDate() {
						return (Date)rateType[Column.INCEPTION_DATE.ordinal()];
					}
			});			
		}
		// An unmodifiable view is returned, so put or remove on it throws
		// UnsupportedOperationException.
		return Collections.unmodifiableMap(rateTypeMap);
	}

	public Map<String, ClassInformation> getAllClassInformationMap(Date date)  throws SystemException {	
		SelectMultiFieldMultiRowQueryHandler handler;
		try {
			handler = new SelectMultiFieldMultiRowQueryHandler(JdbcHelper.getCachedDataSource("jdbc/customerService"), 
						SQL_MONTH_END_DATE, SelectColumnUtil.getTypeArray(Column.values()));
		} catch (NamingException ne) {
			throw new SystemException (ne, ne.getMessage());
		}
		
		final Object[][] rateTypeResult;
		try {
			// Only rows stored under exactly this month end date are loaded.
			rateTypeResult = (Object[][])handler.select(new Object[]{date});
		} catch (DAOException daoe) {
			throw new SystemException (daoe, daoe.getMessage());
		}
		Map<String, ClassInformation> rateTypeMap = new HashMap<String, ClassInformation>();
		for (final Object[] rateType : rateTypeResult) {
			rateTypeMap.put((String)rateType[Column.CLASS_ID.ordinal()],			
				new ClassInformation() {

					@Override
					public String getShortName() {
						return (String)rateType[Column.SHORT_NAME.ordinal()];
					}

					@Override
					public Date getInceptionDate() {
						return (Date)rateType[Column.INCEPTION_DATE.ordinal()];
					}
			});
		}
		
		return Collections.unmodifiableMap(rateTypeMap);
	}
}
