package com.teldelor.pension.lp.model.file.loader;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * This class is used for establishing a database connection and supports database interaction with a given DatabaseConnectionInfoBean.
 *
 * @see DatabaseConnectionInfoBean
 */
public class DatabaseConnection {

  /**
   * Each instance holds its own connection and statement.
   */
  public Connection connection = null;
  public Statement statement = null;
  private static ResultSet resultSet;
  /**
   * auto_commit is read only when connecting. Leaving it false lets executeAtomicActionQuery own
   * commit and rollback.
   */
  public static boolean auto_commit = false;
  public boolean debug = false;
  public DatabaseConnectionInfoBean databaseConnectionInfo = null;

  /**
   * The Database Connection object constructor.
   * @param connectionInfo The database connection info bean to be used for the connection to the database.
   * @exception java.lang.Throwable If a connection can not be established for any reason.
   */
  public DatabaseConnection(DatabaseConnectionInfoBean connectionInfo) throws Throwable{
	  try{
      this.setDatabaseConnectionInfo(connectionInfo);

      try {
        // Loading the driver class lets it register with DriverManager before dbConnect.
        Class.forName(this.getDatabaseConnectionInfo().getDriver()).newInstance();
      } catch (ClassNotFoundException cnfe) {
        System.err.println("Unable to load database driver\n");
        System.err.println("Details : \n" + cnfe);
        throw cnfe;
      }

	  dbConnect();
	  }catch(Exception e){
        System.err.println("\nError Connecting to Manumerge Database:  "+e.getMessage()+"\n");
        e.printStackTrace();
        throw e;
      }
    }

    public void close() {

      try{
		if (connection==null) {
		  if(this.getDebug()){
		    System.out.println("Database connection can not be closed as connection is not established");
		  }
		} else {
		  connection.close();
		  if(this.getDebug()){ System.out.println("Database connection closed.\n"); }
		 }
      } catch (SQLException connectionclosee) {
        // a failure while closing is ignored
      }
    }

    private void dbCommit() throws Exception{
      try{
		  connection.commit();
		  if(this.getDebug()){System.out.println("     Comitted.");}
      }catch (SQLException commite){
        if(this.getDebug()){System.out.println("     Failed to commit...Rolling back");}
        // If the rollback also fails, its exception is thrown instead of the commit's.
        this.dbRollback();
        throw commite;
      }
    }

    private void dbConnect() throws Exception{
	  connection = DriverManager.getConnection(this.getDatabaseConnectionInfo().getDatabase(),this.getDatabaseConnectionInfo().getUser(),this.getDatabaseConnectionInfo().getPassword());
      if(this.getDebug()){System.out.println("Connected to Database.");}
      connection.setAutoCommit(auto_commit);
      statement = connection.createStatement();
    }

    private void dbRollback() throws Exception{
      if(this.getDebug()){System.out.println("Trying Rollback...");}
      try{
        connection.rollback();
      } catch (java.lang.Exception rollbacke){
        System.err.println("An error occured attempting to perform the a rollback.\n");
        throw rollbacke;
      }
      if(this.getDebug()){System.out.println("Rollback completed.\n");}
    }

    /**
     * This method will execute a passed in SQL statement and perform all commit and roll back calls.
     * @param sqlSelectStatement A SQL statement to be used to submit the appropriate data to the database.
     * @exception java.lang.Throwable If the query fails to execute sucessfully for any reason.
     */
    public void executeAtomicActionQuery(String sqlSelectStatement) throws Throwable{

      try{
        this.getStatement().executeUpdate(sqlSelectStatement);

        // Each call is its own transaction. A failed commit has already rolled back, and the catch
        // below rolls back again.
        this.dbCommit(); //Always follow up any execute statement with a commit, rolling back on failure
        if(this.getDebug()){ System.out.println("-->Executed SQL Successfully."); }

      } catch (java.lang.Exception exec){
        System.err.println("EXCEPTION Raised During Atomic Action Query:\n");
        this.dbRollback();
        throw exec;
       }
    }

    /**
     * Executes the statement and returns its result set already positioned on the first row.
     */
    public ResultSet executeAtomicSelectQuery(String sqlStatement) throws Throwable{

      ResultSet resultSet = null;

      try{
		// Nothing is committed here. With auto-commit off, the read stays inside the open
		// transaction until the next commit or rollback.
		this.getStatement().execute(sqlStatement);
        resultSet = this.getStatement().getResultSet();
        if(resultSet != null){
          // The cursor is already advanced once, so callers read the current row before calling
          // next(). For an empty result the cursor sits after the last row.
          resultSet.next();
        }
        if(this.getDebug()){ System.out.println("-->Executed SQL Successfully"); }
        // The result set belongs to this instance's statement. Its next query closes it.
        return resultSet;
      } catch (java.lang.Exception exec){
        System.out.println("Exception Raised During Atomic Select Query:\n");
        throw exec;
      }
    }


    public DatabaseConnectionInfoBean getDatabaseConnectionInfo() {
      return this.databaseConnectionInfo;
    }

    private boolean getDebug() {
      return this.debug;
    }

    private Statement getStatement() {
      return this.statement;
    }

    private void setDatabaseConnectionInfo(DatabaseConnectionInfoBean newValue) {
      this.databaseConnectionInfo = newValue;
    }

    /**
     * This method is called to set the state of the class as to whether or not the class should print certain messages to STDOUT during execution.
     * @param newValue True or false for the state of the this debug attribute.
     */
    public void setDebug(boolean newValue) {
      this.debug = newValue;
    }
  }
