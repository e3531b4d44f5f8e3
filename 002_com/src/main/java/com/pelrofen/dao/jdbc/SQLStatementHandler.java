package com.pelrofen.dao.jdbc;

import java.math.BigDecimal;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;

import javax.sql.DataSource;

import org.apache.log4j.Category;
import org.apache.log4j.Logger;

/**
 * Abstract class for statement related query handlers. This class provides methods for helps to process parameters or
 * to clean up JDBC resources.
 */
public abstract class SQLStatementHandler extends SQLHandler {
	/**
	 * Boolean parameters are bound as the strings "Y" and "N", not as SQL booleans.
	 */
	protected static final String FALSE_STRING = "N"; //$NON-NLS-1$
	protected static final String TRUE_STRING = "Y"; //$NON-NLS-1$
	protected static final String LINE_SEPARATOR = System.getProperty("line.separator"); //$NON-NLS-1$

	/** The SQL statement to execute */
	protected String sqlStatement = null;
	/**
	 * Optional array of parameter types. Some functionality requires this information. Check on a per subclass bases
	 */
	protected int[] parameterTypes = null;

	private static final Logger logger = Logger.getLogger(SQLStatementHandler.class);

	/**
	 * Initialises the datasource name and statement for this query handler. The name must be defined in the
	 * DAO-configuration. The connection for the select statement is taken from this datasource.
	 * 
	 * @param dataSourceName
	 *            the jndi name of the datasource to query
	 * @param statement
	 *            the select statement to process
	 */
	public SQLStatementHandler(String dataSourceName, String statement) {
		this(dataSourceName, statement, null);
	}

	/**
	 * Initialises the statement and parameter types for this query handler.
	 * 
	 * @param statement
	 *            the select statement to process
	 * @param parameterTypes
	 *            the sqlTypes.* types of any parameters in the statement; can be <code>null</code>
	 */
	public SQLStatementHandler(String statement, int[] parameterTypes) {
		super();
		sqlStatement = statement;
		this.parameterTypes = parameterTypes;
	}

	/**
	 * Initialises the datasource name and statement for this query handler. The name must be defined in the
	 * DAO-configuration. The connection for the select statement is taken from this datasource.
	 * 
	 * @param dataSourceName
	 *            the jndi name of the datasource to query
	 * @param statement
	 *            the select statement to process
	 * @param aParameterTypes
	 *            the types of any parameters in the statement; can be null
	 */
	public SQLStatementHandler(String dataSourceName, String statement, int[] aParameterTypes) {
		super(dataSourceName);
		sqlStatement = statement;
		parameterTypes = aParameterTypes;
	}

	/**
	 * Initialises the datasource and statement for this query handler. The connection for the select statement is
	 * taken from this datasource.
	 * 
	 * @param dataSource
	 *            the datasource to query
	 * @param statement
	 *            the select statement to process
	 * @param aParameterTypes
	 *            the types of any parameters in the statement; can be null
	 */
	public SQLStatementHandler(DataSource dataSource, String statement, int[] aParameterTypes) {
		super(dataSource);
		sqlStatement = statement;
		parameterTypes = aParameterTypes;
	}
	
	/**
	 * Fills the supplied parameters into the statement. This method applies the types for any null parameters supplied
	 * to the statement to avoid the need to specify types when creating statement handler.
	 * 
	 * @param statement
	 *            the statement to fill out
	 * @param parameters
	 *            the parameters in the statement
	 * @exception SQLException
	 *                thrown by the JDBC driver
	 * @exception IllegalArgumentException
	 *                when any parameter type is not supported or the nullable parameter type cannot be figured out from
	 *                the parameter types defined at the creation of this instance
	 */
	protected void fillStatementParameters(PreparedStatement statement, Object[] parameters) throws SQLException {
		// Cleared first so that no value from an earlier binding on the same statement remains.
		statement.clearParameters();

		// A null array binds nothing.
		if (parameters != null) {
			for (int i = 0; i < parameters.length; i++) {
				if (parameters[i] == null) {
					// A null is accepted only when parameter types were given and their count
					// equals the parameter count. The type at the same index is used. For example,
					// parameters {5, null} with types {INTEGER, VARCHAR} lead to setNull(2,
					// VARCHAR).
					if (parameterTypes == null || parameterTypes.length != parameters.length) {
						throw new IllegalArgumentException(
							"Null parameter types aren't supported because the handler doesn't know the parameter type for parameter #" + i); //$NON-NLS-1$
					} 
					else {
						// JDBC parameter indexes are 1-based, hence i + 1 throughout.
						statement.setNull(i + 1, parameterTypes[i]);
						continue;
					}
				}
				// The first matching branch wins, so the order of these instanceof tests matters.
				if (parameters[i] instanceof Integer) {
					statement.setInt(i + 1, ((Integer) parameters[i]).intValue());
				}
				else if (parameters[i] instanceof String) {
					statement.setString(i + 1, (String) parameters[i]);
				}
				else if (parameters[i] instanceof Boolean) {
					boolean value = ((Boolean) parameters[i]).booleanValue();
					statement.setString(i + 1, value ? TRUE_STRING : FALSE_STRING);
				}
				else if (parameters[i] instanceof Byte) {
					statement.setByte(i + 1, ((Byte) parameters[i]).byteValue());
				}
				else if (parameters[i] instanceof Short) {
					statement.setShort(i + 1, ((Short) parameters[i]).shortValue());
				}
				else if (parameters[i] instanceof Long) {
					statement.setLong(i + 1, ((Long) parameters[i]).longValue());
				}
				else if (parameters[i] instanceof Float) {
					statement.setFloat(i + 1, ((Float) parameters[i]).floatValue());
				}
				else if (parameters[i] instanceof Double) {
					statement.setDouble(i + 1, ((Double) parameters[i]).doubleValue());
				}
				else if (parameters[i] instanceof BigDecimal) {
					statement.setBigDecimal(i + 1, (BigDecimal) parameters[i]);
				}
				else if (parameters[i] instanceof Timestamp) {
					statement.setTimestamp(i + 1, (Timestamp) parameters[i]);
				}
				else if (parameters[i] instanceof Date) {
					statement.setDate(
						i + 1,
						new Date(((java.util.Date)parameters[i]).getTime()));
				} 
				else if (parameters[i] instanceof java.util.Date) {
					// A plain java.util.Date is bound as a DATE only when Types.DATE is declared
					// at this index. Otherwise it is bound as a Timestamp, which keeps the time of
					// day.
					if (parameterTypes != null && parameterTypes[i] == Types.DATE) {
						statement.setDate(
							i + 1,
							new Date(((java.util.Date)parameters[i]).getTime()));
					} else { 
						statement.setTimestamp(
							i + 1,
							new Timestamp(((java.util.Date) parameters[i]).getTime()));
					}
				} 
				else if (parameters[i] instanceof Clob) {
					statement.setClob(i + 1, (Clob) parameters[i]);
				}
				else if (parameters[i] instanceof byte[]) {
					statement.setBytes(i + 1, (byte[]) parameters[i]);
				}
				else {
					// Any other class, Character for example, is rejected.
					throw new IllegalArgumentException(
						"parameter type " + parameters[i].getClass().getName() + " not supported"); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		}
	}

	/**
	 * Closes the statement and always releases the connection, even when closing fails. Failures
	 * are only logged as warnings, never thrown.
	 */
	protected void releaseResources(Statement aStatement, Connection aConnection) {
		try {
			if (aStatement != null) {
				try {
					// getMoreResults returns true while the next result is a ResultSet. The loop
					// stops at the first update count or at the end of the results.
					while (aStatement.getMoreResults()) {
						aStatement.getResultSet();
					}
				} catch (SQLException se) {
					Category.getInstance(this.getClass()).warn("Cannot release result set.", se); //$NON-NLS-1$
				} finally {
					// Closed in finally so that a failure while draining does not skip the close.
					aStatement.close();
				}
			}
		} catch (SQLException se) {
			Category.getInstance(this.getClass()).warn("Cannot release statement.", se); //$NON-NLS-1$
		} finally {
			// The connection is released last, even if closing the statement threw.
			releaseConnection(aConnection);
		}
	}
	
	protected void logError(String aMessage, Object[] aParamArray) {
		logError(aMessage + generateStatementDetails(aParamArray));
	}

	/**
	 * Appends the statement and its parameters for error messages. For two parameters the tail
	 * reads " {parameter[0]=5, parameter[1]=abc}". aParamArray must not be null.
	 */
	protected String generateStatementDetails(Object[] aParamArray) {
		String result = 	LINE_SEPARATOR + "SQL Statement: " //$NON-NLS-1$
						+	sqlStatement + LINE_SEPARATOR 
						+	" {"; //$NON-NLS-1$
		for (int i = 0; i < aParamArray.length; ++i) {
			if (i > 0) {
				result += ", "; //$NON-NLS-1$ 
			}
			result+= "parameter[" + i + "]=" + aParamArray[i]; //$NON-NLS-1$ //$NON-NLS-2$
		}
		result+="}"; //$NON-NLS-1$
		return result;
	}
  
	protected static java.util.Date convertTimestampToDate(Timestamp aTimestamp) {
		java.util.Date date = null;
		if (aTimestamp != null) {
			// getTime already includes the milliseconds held in the nanos
			date = new java.util.Date(aTimestamp.getTime());
		}
		return date;
	}
  
	/**
	 * The text is built only when debug logging is on. A null array logs as "[]".
	 */
	protected void debugParameters(Object[] paramArray) {
    if(logger.isDebugEnabled()) {
    	StringBuffer buffer = new StringBuffer();
    	if(paramArray != null) {
        for(int i = 0; i <paramArray.length; i++) {
          buffer.append(paramArray[i]);
          if(i!=paramArray.length-1) {
            buffer.append(", ");
          }
        }
    	}
    	logger.debug("Execute: " + sqlStatement + "\nParams: ["+buffer+"]");
    }
  }
}
