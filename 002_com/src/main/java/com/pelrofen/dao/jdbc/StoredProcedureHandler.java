package com.pelrofen.dao.jdbc;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.DAOIntegrityException;
import com.pelrofen.dao.NotFoundException;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.Arrays;
import java.util.Date;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * Executes a specified stored procedure and returns the results. The
 * result may consist of several set of rows, possibly mapping to 
 * different bean classes.
 * 
 * To specify the types of output parameters, use int values (with the
 * same meaning as java.sql.Types).
 */
public class StoredProcedureHandler  extends SQLStatementHandler {
	private static final boolean DEBUG_COLLECT_TIMES = false;
	private static final Logger logger = Logger.getLogger(StoredProcedureHandler.class);

	/**
	 * Cardinality values are compared by reference; the private constructor keeps the three
	 * constants below the only instances.
	 */
	public static class Cardinality {
		private Cardinality() {}
	}
	public static final Cardinality ZERO_OR_ONE = new Cardinality();
	public static final Cardinality ONE = new Cardinality();
	public static final Cardinality MANY = new Cardinality();
	
	public static abstract class OutputDefinition {}
	
	/**
	 * Maps one result set to beans of beanClass; properties may be null and is handed to
	 * BeanArrayResultSetProcessor as given.
	 */
	public static class BeanOutputDefinition extends OutputDefinition {
		private Class beanClass = null;
		private Cardinality cardinality;
		protected String[] properties = null;
		
		public BeanOutputDefinition(Class beanClass, String[] properties, Cardinality cardinality) {
			super();
			this.beanClass = beanClass;
			this.properties = properties;
			this.cardinality = cardinality;
		}

		public BeanOutputDefinition(Class beanClass, Cardinality cardinality) {
			this(beanClass, null, cardinality);
		}

		public Class getBeanClass() {
			return beanClass;
		}

		public Cardinality getCardinality() {
			return cardinality;
		}

		public String[] getProperties() {
			return properties;
		}		
	}
	
	/**
	 * Describes one OUT parameter read back by its position in the call statement, using JDBC's
	 * 1-based parameter index.
	 */
	public static class FieldOutputDefinition extends OutputDefinition {
		private int position;
		private Class outputClass;
		/**
		 * Integer.MIN_VALUE means no explicit java.sql.Types value; registerOutputParameters then
		 * derives one from outputClass.
		 */
		private int type = Integer.MIN_VALUE;

		public FieldOutputDefinition(int position, Class outputClass) {
			super();
			this.position = position;
			this.outputClass = outputClass;
		}
		

		public FieldOutputDefinition(int position, Class outputClass,
				int type) 
		{
			super();
			this.position = position;
			this.outputClass = outputClass;
			this.type = type;
		}


		/**
		 * @return Returns the outputClass.
		 */
		public Class getOutputClass() {
			return outputClass;
		}
		
		/**
		 * @return Returns the position.
		 */
		public int getPosition() {
			return position;
		}
		

		/**
		 * @return Returns the type.
		 */
		public int getType() {
			return type;
		}
		
		public boolean hasType()
		{
			return type != Integer.MIN_VALUE;
		}
	}
	
	private OutputDefinition[] outputDefinition = null;
	
	/**
	 * Constructs a new handler for calling the specified
	 * stored procedure.
	 * 
	 * @param dataSourceName the name of the database connection to
	 * use for calling the stored procedure
	 * @param sqlStatement the statement with which to call the stored
	 * procedure. There can be input parameters represented as question
	 * marks ("?").
	 * @param outputDefinition an array that describes the output of
	 * the stored procedure. The array returned by execute is indexed
	 * in the same way.
	 */
	public StoredProcedureHandler (String dataSourceName, String sqlStatement, OutputDefinition[] outputDefinition, int[] parameterTypes)
	{
		super (dataSourceName, sqlStatement, parameterTypes);
		this.outputDefinition = outputDefinition;
	}

	/**
	 * Constructs a new handler for calling the specified
	 * stored procedure.
	 * 
	 * @param dataSourceName the name of the database connection to
	 * use for calling the stored procedure
	 * @param sqlStatement the statement with which to call the stored
	 * procedure. There can be input parameters represented as question
	 * marks ("?").
	 * @param outputDefinition an array that describes the output of
	 * the stored procedure. The array returned by execute is indexed
	 * in the same way.
	 */
	public StoredProcedureHandler (String dataSourceName, String sqlStatement, OutputDefinition[] outputDefinition)
	{
		super (dataSourceName, sqlStatement);
		this.outputDefinition = outputDefinition;
	}

	/**
	 * Constructs a new handler for calling the specified
	 * stored procedure.
	 * 
	 * @param ds the data source to use for calling the stored procedure
	 * @param sqlStatement the statement with which to call the stored
	 * procedure. There can be input parameters represented as question
	 * marks ("?").
	 * @param outputDefinition an array that describes the output of
	 * the stored procedure. The array returned by execute is indexed
	 * in the same way.
	 */
	public StoredProcedureHandler (DataSource ds, String sqlStatement, OutputDefinition[] outputDefinition, int[] parameterTypes)
	{
		super (ds, sqlStatement, parameterTypes);
		this.outputDefinition = outputDefinition;
	}

	/**
	 * Executes the stored procedure. The array parameters is indexed
	 * in exactly the same way as the "?"s in the SQL statement.
	 */
	public Object[] execute (Object[] parameters) throws DAOException
	{
		Connection connection = null;
		java.sql.CallableStatement statement = null;
		
		try {
			Date start = new Date();
			long time = System.currentTimeMillis();
			connection = getConnection();
			long prevtime = time;
			time = System.currentTimeMillis();
			
			prevtime = time;
			statement = connection.prepareCall(sqlStatement);
			time = System.currentTimeMillis();
			
			prevtime = time;
			// Inputs are bound and OUT parameters registered before execute(), as JDBC requires
			// registration before the call runs.
			fillStatementParameters(statement, parameters);
			registerOutputParameters(statement);
			statement.execute();
			
			// output is indexed like outputDefinition; a null definition array yields an empty
			// result.
			Object[] output = new Object[(outputDefinition == null) ? 0 : outputDefinition.length];
			//store if any resultset has been read
			boolean firstResultSetHasBeenRead = false;
			for (int i = 0; i < output.length; ++i) {
				if (outputDefinition[i] == null) {
					throw new DAOException("Incorrect output definition");
				}
				
				if (outputDefinition[i] instanceof BeanOutputDefinition) {
					BeanOutputDefinition def = (BeanOutputDefinition) outputDefinition[i];
					// Result sets are consumed in definition order. The first bean definition
					// takes the current result, and each later one advances with getMoreResults().
					// Field definitions never advance it.
					if (firstResultSetHasBeenRead) {
						//jump to the next result set, unless that's not
						//possible
						if (!statement.getMoreResults()) {
							throw new DAOException("The stored procedure doesn't provide the expected number of result sets");
						}
					}
					java.sql.ResultSet resultSet = statement.getResultSet();
					firstResultSetHasBeenRead = true;
					
					BeanArrayResultSetProcessor processor = new BeanArrayResultSetProcessor(def.getBeanClass(), def.getProperties());
					Object[] beans = (Object[])processor.processResultSet(resultSet, parameters);
					//now we have the bean array. But if ONE (cardinality)
					//has been requested, we should get exactly one bean,
					//and return that bean as the value here...
					if (beans == null) {
						// ONE returns the single bean itself and throws on zero or several.
						// ZERO_OR_ONE returns the bean or null and throws on several. MANY returns
						// the whole array, even if it is empty.
						if (def.getCardinality() == ONE) {
							throw new DAOIntegrityException("Expected one result, but received null");
						} else {
							output[i] = null;
						}
					} else {
						//check cardinality of the beans
						if (def.getCardinality() == ONE  &&  beans.length == 0) {
							throw new NotFoundException("Expected exactly one result, but there was none.");
						}
						
						// Only two or more beans reach this check, since zero was rejected just
						// above.
						if (def.getCardinality() == ONE  &&  beans.length != 1) {
							throw new DAOIntegrityException("Expected exactly one result, but was "+beans.length);
						}
						
						if (def.getCardinality() == ONE) {
							output[i] = beans[0];
						} else if (def.getCardinality() == ZERO_OR_ONE && beans.length > 1) {
							throw new DAOIntegrityException("Expected zero or one result, but was "+beans.length);
						} else if (def.getCardinality() == ZERO_OR_ONE && beans.length == 1) {
							output[i] = beans[0];
						} else if (def.getCardinality() == ZERO_OR_ONE) {
							output[i] = null;
						} else {
							output[i] = beans;
						}
					}
				} else if (outputDefinition[i] instanceof FieldOutputDefinition) {
					FieldOutputDefinition def = (FieldOutputDefinition) outputDefinition[i];
					Object obj = null;
					// OUT values are read by position; getInt and getDouble give 0 for SQL NULL,
					// so Integer and Double results are never null.
					if (String.class == def.getOutputClass()) {
						obj = statement.getString(def.getPosition());
					} else if (Integer.class == def.getOutputClass()) {
						obj = new Integer(statement.getInt(def.getPosition()));
					} else if (Date.class == def.getOutputClass()) {
						obj = convertTimestampToDate(statement.getTimestamp(def.getPosition()));
					} else if (Double.class == def.getOutputClass()) {
						obj = new Double(statement.getDouble(def.getPosition()));
					} else if (BigDecimal.class == def.getOutputClass()) {
						obj = statement.getBigDecimal(def.getPosition());
					} else if (java.sql.Timestamp.class == def.getOutputClass()) {
						obj = statement.getTimestamp(def.getPosition());
					} else {
						throw new IllegalArgumentException("StoredProcedureHandler.execute: We don't support values of type " + 
							def.getOutputClass().getName());
					}
					
					output[i] = obj;
				} else {
					throw new DAOException("Can't support an output definition of type " + 
						(outputDefinition[i].getClass()));
				}
			}
		
			return output;
		} catch (java.sql.SQLException err) {
			logger.error("failed in executing SQL: " + sqlStatement + "    WITH parameters: " + Arrays.asList(parameters), err);
			// Only SQLException is logged and wrapped; DAOException and IllegalArgumentException
			// from the loop pass through unchanged.
			throw new DAOException(err);
		} finally {
			// Statement and connection are released on every path, including the cardinality
			// exceptions.
			releaseResources(statement, connection);
		}
	}
	/**
	 * Register the output parameters of the stored procedure, if
	 * any.
	 * 
	 * @throws DAOException
	 * @throws SQLException
	 */
	protected void registerOutputParameters(java.sql.CallableStatement statement) 
		throws DAOException, java.sql.SQLException
	{
		//if there are no output definitions, the loop below does nothing
		final int size = (outputDefinition == null) ? 0 : outputDefinition.length;
		
		// Only field definitions are OUT parameters; bean definitions read result sets and
		// register nothing. An explicit type takes precedence, and both Date and Timestamp
		// register as TIMESTAMP.
		for (int i = 0; i < size; ++i) {
			if (outputDefinition[i] instanceof FieldOutputDefinition) {
				FieldOutputDefinition def = (FieldOutputDefinition) outputDefinition[i];
				if (def.hasType()) {
					statement.registerOutParameter(def.getPosition(), def.getType());
				} else if (def.getOutputClass() == String.class) {
					statement.registerOutParameter(def.getPosition(), java.sql.Types.VARCHAR);
				} else if (def.getOutputClass() == Integer.class) {
					statement.registerOutParameter(def.getPosition(), java.sql.Types.INTEGER);
				} else if (def.getOutputClass() == Date.class) {
					statement.registerOutParameter(def.getPosition(), java.sql.Types.TIMESTAMP);
				} else if (def.getOutputClass() == Double.class) {
					statement.registerOutParameter(def.getPosition(), java.sql.Types.DOUBLE);
				} else if (def.getOutputClass() == BigDecimal.class) {
					statement.registerOutParameter(def.getPosition(), java.sql.Types.DECIMAL);
				} else if (def.getOutputClass() == java.sql.Timestamp.class) {
					statement.registerOutParameter(def.getPosition(), java.sql.Types.TIMESTAMP);
				} else {
					throw new DAOException("Can't support an output definition of type " + 
						(outputDefinition[i].getClass()));
				}
			}	
		}
	}
}
