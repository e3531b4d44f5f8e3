package com.pelrofen.dao.jdbc;

import com.pelrofen.dao.DAOException;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Bean list result set processor.
 */
public class BeanListResultSetProcessor implements ResultSetProcessor {

	/**
	 * Create a bean list result set processor for the given bean class. The
	 * column names will be used as the bean property names.
	 * 
	 * @param beanClass
	 *            can be an interface. The class MUST follow the bean pattern
	 *            for acessing properties.
	 */
	public BeanListResultSetProcessor(Class beanClass, boolean treatNullAsNull) {
		this(beanClass, null, treatNullAsNull);
	}

	/**
	 * Create a bean list result set processor for the given bean class and set
	 * of property names. If the property names array is null, the column names
	 * in result set metadata will be used as the bean property names.
	 * 
	 * @param beanClass
	 *            can be an interface. The class MUST follow the bean pattern
	 *            for acessing properties.
	 * @param propertyNames
	 *            an array of names of the bean properties.
	 */
	public BeanListResultSetProcessor(Class beanClass, String propertyNames[],
			boolean treatNullAsNull) {
		super();

		// Save bean class.
		this.beanClass = beanClass;
		this.propertyNames = propertyNames;

		// Get map of property descriptors.
		try {
			// Same as the array processor: a failure leaves propertyMap null, and processResultSet
			// then always throws.
			this.propertyMap = getPropertyMap();
		} catch (IntrospectionException e) {
			// Set property names internally to null,
			// to flag the fact thet we didn't manage
			// to introspect the bean.
			this.propertyNames = null;
		}

		// set the treatNullAsNull flag for this result set processor
		this.treatNullAsNull = treatNullAsNull;
	}

	/**
	 * Process result set.
	 * 
	 * Returns the beans as a list. Columns without a matching bean property
	 * are skipped.
	 */
	public Object processResultSet(ResultSet resultSet, Object[] parameters)
			throws DAOException, SQLException {

		// Introspection failed in the constructor.
		if (this.propertyMap == null) {
			throw new DAOException("Could not introspect the bean class: \""
					+ this.beanClass + "\"");
		}

		try {
			// The result set must be non-null because its metadata is read at once. Rows come back
			// as a List in result set order.
			List elements = new ArrayList();

			// Get result set metadata.
			ResultSetMetaData metaData = resultSet.getMetaData();

			// Get column count.
			int columnCount = metaData.getColumnCount();

			// Get property names. If property names were not provided
			// use name of the columns.
			String propertyNames[] = this.propertyNames;
			// Names are re-read from metadata on each call when none were given.
			if (propertyNames == null) {
				// If property names were not provided use name
				// of the columns.
				propertyNames = new String[columnCount];
				for (int iColumnIndex = 0; iColumnIndex < columnCount; ++iColumnIndex) {
					propertyNames[iColumnIndex] = metaData
							.getColumnName(iColumnIndex + 1);
				}
			}

			while (resultSet.next()) {
				// Create new bean instance.
				Object element = beanClass.newInstance();

				// Set property values.
				if (propertyNames != null) {
					// Names map to columns by position, and the smaller count wins.
					int propertyCount = propertyNames.length < columnCount ? propertyNames.length
							: columnCount;

					for (int iPropertyIndex = 0; iPropertyIndex < propertyCount; ++iPropertyIndex) {
						// Get property descriptor.
						PropertyDescriptor propertyDescriptor = (PropertyDescriptor) this.propertyMap
								.get(propertyNames[iPropertyIndex].toUpperCase());
						// Names with no matching property are skipped silently. Only matched
						// read-only properties throw.
						if (propertyDescriptor != null) {
							if (null == propertyDescriptor.getWriteMethod()) {
								throw new DAOException("Property "
										+ propertyNames[iPropertyIndex]
										+ " isn't writeable.");
							}
								Method writeMethod = propertyDescriptor
										.getWriteMethod();

								// Determine property type
								Class propertyType = propertyDescriptor
										.getPropertyType();

								// Strings are trimmed of surrounding whitespace, and NULL stays
								// null.
								if (propertyType == String.class) {
									// Set the property value
									writeMethod
											.invoke(
													element,
													new Object[] { StringUtils
															.trim(resultSet
																	.getString(iPropertyIndex + 1)) });
								} else if ((propertyType == Integer.class)
										|| (propertyType == Integer.TYPE)) {
									// getInt yields 0 for NULL. With treatNullAsNull, the check
									// below then replaces it with null.
									writeMethod
											.invoke(
													element,
													new Object[] { new Integer(
															resultSet
																	.getInt(iPropertyIndex + 1)) });
								} else if ((propertyType == Boolean.class)
										|| (propertyType == Boolean.TYPE)) {
									// Booleans are stored as "Y"/"N" flags
									String flag = resultSet
											.getString(iPropertyIndex + 1);
									// A NULL flag leaves the constructed value, unless
									// treatNullAsNull sets null below. Any value other than "Y"
									// sets false.
									if (flag != null) {
										writeMethod
												.invoke(
														element,
														new Object[] { "Y"
																.equalsIgnoreCase(flag) ? Boolean.TRUE
																: Boolean.FALSE });
									}
								} else if (propertyType == Date.class) {
									// Timestamp columns keep their time part;
									// other columns are read as SQL dates.
									if (java.sql.Types.TIMESTAMP == metaData
											.getColumnType(iPropertyIndex + 1)) {
										// Set the property value
										writeMethod
												.invoke(
														element,
														new Object[] { SQLStatementHandler
																.convertTimestampToDate(resultSet
																		.getTimestamp(iPropertyIndex + 1)) });
									} else {
										// Retrieve the property value and
										// convert
										// to Date object
										java.sql.Date date = resultSet
												.getDate(iPropertyIndex + 1);

										Date newDate = null;
										if (date != null) {
											newDate = new Date(date.getTime());
										}

										// Set the property value
										writeMethod.invoke(element,
												new Object[] { newDate });
									}
								} else if (propertyType == BigDecimal.class) {
									// Set the property value
									writeMethod
											.invoke(
													element,
													new Object[] { resultSet
															.getBigDecimal(iPropertyIndex + 1) });
								} else if ((propertyType == Byte.class)
										|| (propertyType == Byte.TYPE)) {
									writeMethod
											.invoke(
													element,
													new Object[] { new Byte(
															resultSet
																	.getByte(iPropertyIndex + 1)) });
								} else if ((propertyType == Short.class)
										|| (propertyType == Short.TYPE)) {
									writeMethod
											.invoke(
													element,
													new Object[] { new Short(
															resultSet
																	.getShort(iPropertyIndex + 1)) });
								} else if ((propertyType == Long.class)
										|| (propertyType == Long.TYPE)) {
									writeMethod
											.invoke(
													element,
													new Object[] { new Long(
															resultSet
																	.getLong(iPropertyIndex + 1)) });
								} else if ((propertyType == Float.class)
										|| (propertyType == Float.TYPE)) {
									writeMethod
											.invoke(
													element,
													new Object[] { new Float(
															resultSet
																	.getFloat(iPropertyIndex + 1)) });
								} else if ((propertyType == Double.class)
										|| (propertyType == Double.TYPE)) {
									writeMethod
											.invoke(
													element,
													new Object[] { new Double(
															resultSet
																	.getDouble(iPropertyIndex + 1)) });
								} else if (propertyType == Timestamp.class) {
									// Retrieve the property value as a
									// timestamp
									java.sql.Timestamp timestamp = resultSet
											.getTimestamp(iPropertyIndex + 1);

									// Set the property value
									writeMethod.invoke(element,
											new Object[] { timestamp });
								} else if (propertyType == byte[].class) {
									byte[] data = resultSet
											.getBytes(iPropertyIndex + 1);
									writeMethod.invoke(element,
											new Object[] { data });
								} else {
									// Property of an unsuported type.
									throw (new DAOException(
											"BeanArrayResultSetProcessor.processResultSet:"
													+ "We don't support values of type "
													+ propertyType.getName()));
								}

								// If the column was SQL NULL and the
								// treatNullAsNull flag is set, set the
								// property to null
								if (treatNullAsNull && resultSet.wasNull()) {
									// wasNull reports on the last column read, which is always the
									// one just handled, so this must stay right after the
									// branches. Use wrapper property types with this flag, because
									// a null argument to a primitive setter makes invoke throw
									// IllegalArgumentException.
									writeMethod.invoke(element,
											new Object[] { null });
								}

						} // (propertyDescriptor != null)
					} // for( int iPropertyIndex = 0; iPropertyIndex <
						// propertyCount;
						// ++iPropertyIndex )
				} // if( propertyNames != null )

				// Add element in the list.
				elements.add(element);

			} // while( resultSet.next() )

			// The List itself is returned, not an array.
			return elements;
		} catch (InvocationTargetException e) {
			throw new DAOException(e.toString());
		} catch (InstantiationException e) {
			throw new DAOException(e.toString());
		} catch (IllegalAccessException e) {
			throw new DAOException(e.toString());
		}

	}

	/**
	 * Return the property descriptor map for the bean class. The map's key is
	 * the upper-cased property name. The value is a property descriptor.
	 */
	protected Map getPropertyMap() throws IntrospectionException {
		// Keys are upper-cased property names. When two names differ only in case, the later
		// descriptor replaces the earlier one.
		Map map = new HashMap();
		BeanInfo beanInfo = Introspector.getBeanInfo(beanClass);
		PropertyDescriptor propertyDescriptors[] = beanInfo
				.getPropertyDescriptors();

		if (propertyDescriptors != null) {
			for (int iIndex = 0; iIndex < propertyDescriptors.length; ++iIndex) {
				map.put(propertyDescriptors[iIndex].getName().toUpperCase(),
						propertyDescriptors[iIndex]);
			}
		}

		return map;
	}

	/**
	 * Names of the bean properties to fill, in column order.
	 */
	private String[] propertyNames = null;

	/**
	 * Class of which list of beans is created.
	 */
	private Class beanClass = null;

	/**
	 * Map of property descriptors.
	 */
	private Map propertyMap = null;

	/**
	 * Flag that indicates if we treat a return of null from a resultset
	 * java.sql method as a NULL result or not If true then when resultset
	 * returns null, the bean will set the property being loaded to the NULL
	 * value
	 */
	private boolean treatNullAsNull = false;

}
