package com.teldelor.pension.service.contract.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectMultiFieldQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.ContractNotExistException;
import com.teldelor.pension.util.JdbcHelper;

import javax.naming.NamingException;

/**
 * Implements data access for data from the psw100.contract_cs table.
 */
public enum ContractNameDao {
	/**
	 * The single enum constant is the only instance, and it keeps no state between calls because
	 * each call builds its own query handler.
	 */
	INSTANCE;

	/**
	 * Value object for contract names.
	 */
	public static class ContractNames {
		private final String legalName1;

		private final String legalName2;

		private final String longName1;

		private final String longName2;

		private ContractNames(String legalName1, String legalName2,
				String longName1, String longName2) {
			super();
			this.legalName1 = legalName1;
			this.legalName2 = legalName2;
			this.longName1 = longName1;
			this.longName2 = longName2;
		}

		/**
		 * @return the legalName1
		 */
		public String getLegalName1() {
			return legalName1;
		}

		/**
		 * @return the legalName2
		 */
		public String getLegalName2() {
			return legalName2;
		}

		/**
		 * @return the longName1
		 */
		public String getLongName1() {
			return longName1;
		}

		/**
		 * @return the longName2
		 */
		public String getLongName2() {
			return longName2;
		}
	}

	/**
	 * Retrieve the contract name data.
	 * 
	 * @param contractNumber
	 *            the number of the contract for which data will be retrieved.
	 * @return a {@link ContractNames} object with the contract name data.
	 * @throws SystemException
	 *             if a system error occurs attempting to retrieve the data,
	 * @throws ContractNotExistException
	 *             if no record is found for the given {@code contractNumber}.
	 */
	public ContractNames getNames(int contractNumber) throws SystemException,
			ContractNotExistException {
		SelectMultiFieldQueryHandler handler;
		try {
			// The single placeholder is bound as INTEGER, and the four result types match the four
			// selected columns. A failed data source lookup is rethrown as SystemException.
			handler = new SelectMultiFieldQueryHandler(JdbcHelper
					.getCachedDataSource("jdbc/customerService"),
					"select "
							+ "  cc.contract_legal_name1 "
							+ "  , cc.contract_legal_name2 "
							+ "  , cc.contract_long_name1 "
							+ "  , cc.contract_long_name2 from psw100.contract_cs cc where "
							+ "cc.contract_id = ? for fetch only ",
					new int[] { java.sql.Types.INTEGER }, new Class<?>[] {
							String.class, String.class, String.class,
							String.class });

		} catch (NamingException ne) {
			throw new SystemException(ne, ne.getMessage());
		}

		Object[] result;

		try {

			result = (Object[]) handler.select(new Object[] {
					new Integer(contractNumber), });
		} catch (DAOException daoe) {
			throw new SystemException(daoe, daoe.getMessage());
		}

		// A null result means no row matched the contract id, so it becomes
		// ContractNotExistException rather than a system error.
		if (result == null) {
			throw new ContractNotExistException("Contract number "
					+ contractNumber);
		}

		// The result array follows the select list order: legal name 1, legal name 2, long name 1,
		// long name 2. The constructor takes the same order, so reordering either one swaps the
		// names.
		return new ContractNames((String) result[0], (String) result[1],
				(String) result[2], (String) result[3]);

	}

}
