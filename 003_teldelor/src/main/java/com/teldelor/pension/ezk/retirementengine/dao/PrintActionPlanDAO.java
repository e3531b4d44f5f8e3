/*
 * Stores and reads print action plan rows through stored procedures, each called as "CALL " plus
 * the schema plus the procedure text. The schema, data source name and connection kind live in
 * static fields set by the constructor and read by every method. select reads the rows with one
 * status back into PrintActionPlanData objects and rebuilds two binary columns with Java
 * serialization. insertAll writes a batch in one transaction. update and delete each make one call
 * and commit it. Each public method gets its own connection from getConnection and closes it in a
 * finally block.
 */
package com.teldelor.pension.ezk.retirementengine.dao;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.ezk.actionplan.util.ActionPlanPropertiesFileReader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.log4j.Category;

public class PrintActionPlanDAO {
	/**
	 * Each text is appended to the schema by createStoredProcStatement. Its question-mark count
	 * must match the parameters bound in the matching method, including the trailing integer
	 * output that carries the affected-row count for insert, update and delete.
	 */
	private final static String SELECT_PRINTACTIONPLAN = ".select_participant_action_plan(?)";
	private final static String INSERT_PRINTACTIONPLAN = ".insert_participant_action_plan(?,?,?,?,?,?,?,?,?)";
	private final static String UPDATE_PRINTACTIONPLAN = ".update_participant_action_plan(?,?,?,?,?,?,?,?,?,?)";
	private final static String DELETE_PRINTACTIONPLAN = ".delete_participant_action_plan(?,?,?)";

	/**
	 * These are static, so each constructor call changes the schema, data source and connection
	 * kind for every existing instance as well.
	 */
	private static String schema;
	private static String dataSourceName;

	public final static String IMPL_JNDI = "impl_jndi";
	public final static String IMPL_JDBC = "impl_jdbc";

	/**
	 * getConnection calls equals on this value, so it must not be null before the first database
	 * call.
	 */
	private static String implType; // IMPL_JNDI or IMPL_JDBC

	/**
	 * Overwrites the three shared static fields. A later instance built with other values
	 * redirects earlier instances too.
	 */
	public PrintActionPlanDAO(String dataSource, String schema, String implType) {
		PrintActionPlanDAO.dataSourceName = dataSource;
		PrintActionPlanDAO.schema = schema;
		PrintActionPlanDAO.implType = implType;
	}

	// selects the rows with the given status
	public java.util.Collection select(String status) throws DAOException {
		ArrayList result = new ArrayList();

		Connection connection = null;
		PrintWriter out = new PrintWriter(System.out, true);

		try {

			connection = getConnection();

		} catch (Exception e) {

			e.printStackTrace();
			throw new DAOException(e);
		}
		CallableStatement statement = null;
		ResultSet rs = null;
		try {
			// The query returns one row per record. Columns 1 to 9 are read in the order uid, CSV,
			// input data, calculator data, status, created, processing and completed timestamps,
			// then comment.
			statement = connection.prepareCall(createStoredProcStatement(SELECT_PRINTACTIONPLAN));
			statement.setString(1, status);
			rs = statement.executeQuery();
			PrintActionPlanData data = null;
			ObjectInputStream inputIn = null;
			ObjectInputStream calculatorInOutIn = null;

			while (rs.next()) {
				data = new PrintActionPlanData();
				data.setUid(rs.getString(1));
				data.setInputDataCSV(rs.getString(2));
				// Columns 3 and 4 hold byte arrays written by insert or update with
				// ObjectOutputStream. A class that is missing at readObject raises
				// ClassNotFoundException, which is rethrown as DAOException with its message.
				inputIn = new ObjectInputStream(rs.getBinaryStream(3));
				data.setInputData(inputIn.readObject());
				calculatorInOutIn = new ObjectInputStream(rs.getBinaryStream(4));
				data.setCalculatorInputOutputData(calculatorInOutIn.readObject());
				data.setStatus(rs.getString(5));
				// Column 6 is read without a null check, so the created timestamp is expected to
				// be set on every row.
				data.setCreatedTimestamp(new Date(rs.getTimestamp(6).getTime()));
				// the last two dates are null allowed
				Timestamp tempDate = null;

				tempDate = rs.getTimestamp(7);
				if (tempDate != null) {

					data.setRetirementEngineProcessTimestamp(new Date(tempDate.getTime()));
				}

				tempDate = rs.getTimestamp(8);
				if (tempDate != null) {
					data.setCompletedTimestamp(new Date(tempDate.getTime()));
				}

				data.setComment(rs.getString(9));

				result.add(data);

			}

		} catch (SQLException e) {
			e.printStackTrace();
			throw new DAOException(e.getMessage());
		} catch (IOException e) {
			e.printStackTrace();
			throw new DAOException(e.getMessage());
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			throw new DAOException(e.getMessage());
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (statement != null)
					statement.close();
				// The commit runs in finally after the statement is closed, whether or not reading
				// succeeded. An SQLException from the commit becomes a DAOException, which
				// replaces any exception already in flight.
				connection.commit();
				try {
					if (connection != null)
						connection.close();
				}

				catch (SQLException e) {
					Category.getInstance(this.getClass()).warn("Cannot release database resources.", e);
				}

			} catch (SQLException ex) {
				ex.printStackTrace();
				throw new DAOException(ex.getMessage());
			}
		}

		return result;
	}

	/**
	 * Inserts all the given PrintActionPlanData in one transaction.
	 * 
	 * @param papDatas
	 * @throws DAOException
	 */
	public void insertAll(Collection papDatas) throws DAOException {
		Connection connection = null;
		PrintWriter out = new PrintWriter(System.out, true);
		try {
			connection = getConnection();
		} catch (Exception e) {
			e.printStackTrace();
			throw new DAOException(e);
		}

		// The connection's own auto-commit mode is saved here so that the finally block can
		// restore it before closing.
		boolean currentAutoCommit = true;
		try {
			try {
				currentAutoCommit = connection.getAutoCommit();
				connection.setAutoCommit(false);
				// Every element must be a PrintActionPlanData. An empty collection skips the loop
				// and commits an empty transaction.
				PrintActionPlanData[] data = ((PrintActionPlanData[]) papDatas
						.toArray(new PrintActionPlanData[0]));

				for (int i = 0; i < data.length; i++) {
					// insert reuses this connection and never commits. The first failure leaves
					// the loop and rolls back every row inserted before it.
					this.insert(connection, data[i]);

				}
				connection.commit();
			} catch (DAOException e) {
				connection.rollback();
				throw e;
			} catch (SQLException e) {
				connection.rollback();
				throw new DAOException(e.getMessage());
			} finally {

				connection.setAutoCommit(currentAutoCommit);
				try {
					if (connection != null)
						connection.close();
				} catch (SQLException e) {
					Category.getInstance(this.getClass()).warn("Cannot release database resources.", e);
				}

			}
		} catch (SQLException ex) {

			throw new DAOException(ex.getMessage());
		}
	}

	/**
	 * This is responsible to call the insert statement of the PrintActionPlanData.
	 * 
	 * @param connection
	 * @param papData
	 * @throw DAOException if SQL Exception .
	 */
	private void insert(Connection connection, PrintActionPlanData papData) throws DAOException {
		CallableStatement statement = null;
		try {
			try {

				// The insert procedure takes nine parameters: uid, CSV text, two serialized
				// objects, status, two timestamps, comment and an output count.
				statement = connection.prepareCall(createStoredProcStatement(INSERT_PRINTACTIONPLAN));
				statement.setString(1, papData.getUid());
				statement.setString(2, papData.getInputDataCSV());
				// A new ObjectOutputStream is used for each column so that each byte array carries
				// its own stream header. select can then read each column with its own
				// ObjectInputStream.
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				ObjectOutputStream objectOut = new ObjectOutputStream(out);
				objectOut.writeObject(papData.getInputData());
				statement.setBytes(3, out.toByteArray());
				out = new ByteArrayOutputStream();
				objectOut = new ObjectOutputStream(out);
				objectOut.writeObject(papData.getCalculatorInputOutputData());
				statement.setBytes(4, out.toByteArray());
				statement.setString(5, papData.getStatus());
				// Parameters 6 and 7 are always bound as SQL NULL timestamps on insert. update is
				// the method that passes the processing and completed timestamps.
				statement.setNull(6, java.sql.Types.TIMESTAMP);
				statement.setNull(7, java.sql.Types.TIMESTAMP);
				statement.setString(8, papData.getComment());
				statement.registerOutParameter(9, java.sql.Types.INTEGER);
				statement.executeUpdate();
				int numOfRecordsInserted = statement.getInt(9);
				// Output parameter 9 is the row count reported by the procedure. Any value other
				// than 1 is treated as a failed insert.
				if (numOfRecordsInserted != 1)
					throw new DAOException("Inserting PrintActionPlanData failed:" + papData.getInputDataCSV());

			} catch (SQLException e) {
				e.printStackTrace();
				throw new DAOException("\ninsert failed for input:" + papData.getInputDataCSV() + "\n" + e.getMessage());

			} catch (Exception e) {
				e.printStackTrace();
				throw new DAOException("\ninsert failed for input:" + papData.getInputDataCSV() + "\n" + e.getMessage());

			} finally {

				if (statement != null)
					statement.close();
			}
		} catch (SQLException ex) {

			throw new DAOException(ex.getMessage());
		}
	}

	/**
	 * @param papData
	 * @param currentStatusCode
	 * @throws DAOException
	 */
	public void update(PrintActionPlanData papData, String currentStatusCode) throws DAOException {
		CallableStatement statement = null;
		Connection connection = null;
		// A failure here comes before the try, so getConnection's DAOException reaches the caller
		// without touching any statement.
		connection = getConnection();

		try {
			try {

				statement = connection.prepareCall(createStoredProcStatement(UPDATE_PRINTACTIONPLAN));
				statement.setString(1, papData.getUid());
				// The caller's current status code goes in parameter 2, ahead of the row data. The
				// row's own status is bound in parameter 6.
				statement.setString(2, currentStatusCode);
				statement.setString(3, papData.getInputDataCSV());
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				ObjectOutputStream objectOut = new ObjectOutputStream(out);
				objectOut.writeObject(papData.getInputData());
				statement.setBytes(4, out.toByteArray());

				out = new ByteArrayOutputStream();
				objectOut = new ObjectOutputStream(out);
				objectOut.writeObject(papData.getCalculatorInputOutputData());
				statement.setBytes(5, out.toByteArray());
				statement.setString(6, papData.getStatus());
				// A null timestamp becomes SQL NULL instead of failing on getTime. The same
				// applies to the completed timestamp below.
				if (papData.getRetirementEngineProcessTimestamp() != null) {
					statement.setTimestamp(7, new Timestamp(papData.getRetirementEngineProcessTimestamp().getTime()));
				} else {
					statement.setNull(7, java.sql.Types.TIMESTAMP);
				}

				if (papData.getCompletedTimestamp() != null) {
					statement.setTimestamp(8, new Timestamp(papData.getCompletedTimestamp().getTime()));
				} else {
					statement.setNull(8, java.sql.Types.TIMESTAMP);
				}
				statement.setString(9, papData.getComment());
				statement.registerOutParameter(10, java.sql.Types.INTEGER);
				statement.executeUpdate();
				int numOfRecordsUpdated = statement.getInt(10);
				// A count other than 1 raises a DAOException that passes the SQLException and
				// IOException handlers unchanged. The finally block still closes the statement and
				// the connection.
				if (numOfRecordsUpdated != 1)
					throw new DAOException("Updating PrintActionPlanData failed:" + papData);
				connection.commit();

			} catch (SQLException e) {
				connection.rollback();
				e.printStackTrace();
				throw new DAOException(e.getMessage());

			} catch (IOException e) {
				connection.rollback();
				throw new DAOException(e.getMessage());

			} finally {
				if (statement != null)
					statement.close();
				try {
					if (connection != null)
						connection.close();
				} catch (SQLException e) {
					Category.getInstance(this.getClass()).warn("Cannot release database resources.", e);
				}

			}
		} catch (SQLException ex) {

			throw new DAOException(ex.getMessage());
		}
	}

	/**
	 * @param status
	 * @param date
	 * @return the number of deleted records
	 */
	public int delete(String status, Date date) throws DAOException {
		CallableStatement statement = null;
		Connection connection = null;
		connection = getConnection();

		try {
			try {
				statement = connection.prepareCall(createStoredProcStatement(DELETE_PRINTACTIONPLAN));
				statement.setString(1, status);
				// A null date is sent as SQL NULL of type DATE instead of failing on getTime.
				if (date != null) {
					statement.setDate(2, new java.sql.Date(date.getTime()));

				}

				else {
					statement.setNull(2, java.sql.Types.DATE);
				}
				statement.registerOutParameter(3, java.sql.Types.INTEGER);
				statement.executeUpdate();
				// The deleted-row count comes from output parameter 3 and is committed before it
				// is returned. The finally cleanup runs after the return value has been fixed.
				int numOfRecordsDeleted = statement.getInt(3);
				connection.commit();
				return numOfRecordsDeleted;

			} catch (SQLException e) {
				connection.rollback();
				throw new DAOException(e);

			} finally {
				if (statement != null)
					statement.close();
				try {
					if (connection != null)
						connection.close();
				} catch (SQLException e) {
					Category.getInstance(this.getClass()).warn("Cannot release database resources.", e);
				}

			}
		} catch (SQLException ex) {

			throw new DAOException(ex);
		}

	}

	/**
	 * This will create the stored procedure statement by the given parameter.
	 * 
	 * @param storedProcName
	 * @return the CALL statement
	 */
	private String createStoredProcStatement(String storedProcName) {

		// With a schema of APP and the select text, the result is "CALL
		// APP.select_participant_action_plan(?)". A null schema appends the word null.
		StringBuffer str = new StringBuffer("CALL ");
		str.append(schema).append(storedProcName);
		return str.toString();
	}

	/**
	 * <pre>
	 * Retrieves the database connection from JNDI or JDBC (NON-JNDI).
	 * For any other implementation type null is returned.
	 * </pre>
	 * 
	 * @return Connection
	 * @throws DAOException if the connection cannot be created.
	 */
	protected Connection getConnection() throws DAOException {

		Connection connection = null;

		// The JNDI branch looks up the configured data source name on each call and takes a
		// connection from it.
		if (implType.equals(IMPL_JNDI)) {

			try {
				Context ctx = new InitialContext();
				DataSource ds = (DataSource) ctx.lookup(dataSourceName);
				connection = ds.getConnection();
				return connection;
			} catch (NamingException e) {
				e.printStackTrace();
				throw new DAOException(e);

			} catch (SQLException e) {
				e.printStackTrace();
				throw new DAOException(e);
			}
		}

		else if (implType.equals(IMPL_JDBC)) {

			try {
				// The system property DB2driver decides the source of all four values. If it is
				// set, the URL, user and password also come from system properties and are not
				// mixed with the file. If it is absent, all four come from
				// ActionPlanPropertiesFileReader.
				String driver = System.getProperty("DB2driver");
				String url = null;
				String user = null;
				String password = null;

				if (driver == null) {
					// Get the DB2 properties from the properties file
					driver = ActionPlanPropertiesFileReader.get("DB2driver");
					url = ActionPlanPropertiesFileReader.get("CSDB_DatabaseName");
					user = ActionPlanPropertiesFileReader.get("CSDB_User");
					password = ActionPlanPropertiesFileReader.get("CSDB_Password");
				} else {
					// Get the DB2 properties from the system properties if they are set
					url = System.getProperty("CSDB_DatabaseName");
					user = System.getProperty("CSDB_User");
					password = System.getProperty("CSDB_Password");
				}

				// The driver class is loaded and instantiated before DriverManager is asked for a
				// connection.
				Class.forName(driver).newInstance();

				connection = DriverManager.getConnection(url, user, password);

			} catch (Exception e) {
				// The original exception is not passed on. The message names only the DAO class.
				throw new DAOException("Exception generated while creating the connection " + getClass());

			}
		}

		// Any connection kind other than the two constants falls through to here and returns null.
		return connection;

	}

	/**
	 * Utility to get the JDBC connection
	 * 
	 */
	protected Connection getJDBCConnection() throws DAOException {

		// Repeats the JDBC branch of getConnection whatever the connection kind is, with the same
		// choice between system properties and the properties file.
		Connection connection = null;

		try {
			String driver = System.getProperty("DB2driver");
			String url = null;
			String user = null;
			String password = null;

			if (driver == null) {
				// Get the DB2 properties from the properties file
				driver = ActionPlanPropertiesFileReader.get("DB2driver");
				url = ActionPlanPropertiesFileReader.get("CSDB_DatabaseName");
				user = ActionPlanPropertiesFileReader.get("CSDB_User");
				password = ActionPlanPropertiesFileReader.get("CSDB_Password");
			} else {
				// Get the DB2 properties from the system properties if they are set
				url = System.getProperty("CSDB_DatabaseName");
				user = System.getProperty("CSDB_User");
				password = System.getProperty("CSDB_Password");
			}

			Class.forName(driver).newInstance();
			connection = DriverManager.getConnection(url, user, password);

		} catch (Exception e) {
			throw new DAOException("Exception generated while creating the connection " + getClass());

		}

		return connection;
	}

}
