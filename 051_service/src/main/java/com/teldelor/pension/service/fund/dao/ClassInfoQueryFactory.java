/*
 * Builds, once per enum singleton, the two SQL strings that read a class id and its sales and
 * service fee percentage from the class feature history: one looked up by class id, one by the
 * class a contract is linked to on a date. Both are filled from one MessageFormat template, so
 * they share the select list, the feature code filters and the date window.
 */
package com.teldelor.pension.service.fund.dao;

import java.math.BigDecimal;
import java.text.MessageFormat;

import org.apache.commons.lang.StringUtils;

enum ClassInfoQueryFactory {
	INSTANCE;
	
	/**
	 * Constant order must match the select list, because callers index the row by ordinal(): 0 is
	 * class_id, 1 is sales_service_fee_pct.
	 */
	enum Column {
		CLASS_ID(String.class),
		SALES_AND_SERVICE_FEE(BigDecimal.class);

		private final Class<?> type;

		private Column(Class<?> type) {
			this.type = type;
		}

		static Class<?>[] getTypeArray() {
			Class<?>[] typeArray = new Class<?>[Column.values().length];
			int i = 0;
			for (Column value : Column.values()) {
				typeArray[i] = value.type;
				i++;
			}
			return typeArray;
		}
	}
	
	private final String classInfoQuery;
	
	private final String contractClassInfoQuery;
	
	
	ClassInfoQueryFactory() {
		final String SQL = "{0} "
				+ "select   cfh.class_id   "
				+ ", cfh.sales_service_fee_pct "
				+ "from   {1}   psw100.class_feature_history cfh    "
				+ " {2}   "
				+ "  and cfh.class_feature_code = 'BIR'   "
		    + "  and cfh.class_sub_feature_code = ''   "
		    + "  and ? between cfh.class_feature_effective_date and cfh.class_feature_end_date - 1 day "
				+ "for fetch only ";
		// MessageFormat treats single quotes as escapes, so doubling them keeps 'BIR' and ''
		// literal in the output; argument text is inserted as is, so the 'MC' in the contract CTE
		// needs no doubling.
		final MessageFormat sqlFormat = new MessageFormat(StringUtils.replace(SQL, "'", "''"));
		// Here the trailing filters land in a WHERE clause, so the placeholders bind class id,
		// then date; the "- 1 day" makes a date equal to the end date fall outside the window.
		classInfoQuery = sqlFormat.format(new Object[]{"", "", "where cfh.class_id = ? "});
		// Here {2} becomes the join condition, so the trailing filters sit in the ON clause of the
		// left outer join; placeholders bind contract id, date, date.
		contractClassInfoQuery = sqlFormat.format(new Object[]{"with contract as (" + 
				"   select" + 
				"     cpfh.product_sub_feature_type_code class_id" + 
				"   from" + 
				"     psw100.contract_product_feature_hist cpfh" + 
				"   where" + 
				"     cpfh.contract_id = ?" + 
				"     and cpfh.product_feature_type_code = 'MC'" + 
				"     and ? between cpfh.product_feature_start_date and cpfh.product_feature_end_date - 1 day" + 
				" ) ", "contract c left outer join ", "on cfh.class_id = c.class_id "});
	}
	
	
	String getClassInfoQueryInstance() {
		return classInfoQuery;
	}
	
	String getContractClassInfoQueryInstance() {		
		return contractClassInfoQuery;
	}
	
}
