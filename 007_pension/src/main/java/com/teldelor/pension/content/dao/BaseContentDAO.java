package com.teldelor.pension.content.dao;

import com.teldelor.pension.cma.domain.DeployedEnvironment;
import com.teldelor.pension.cma.utils.CMADataSource;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * BaseContentDAO contains common constants and static functions that may be employed by all content DAO implementations.
 */
public class BaseContentDAO 
{
    protected static String _contentDataSourceName            = null;
    protected static String _contentSchemaName                = null;  
	
	/**
	 * This runs once when the class loads, before any subclass static field. Subclass SQL strings
	 * call getContentSchemaName() in their own static initialisers and rely on these values being
	 * set first.
	 */
	static
	{ 
	    _contentDataSourceName            =
		    DeployedEnvironment.instance().getEnvironmentVariable("dataSource");
	    _contentSchemaName =
		    DeployedEnvironment.instance().getEnvironmentVariable("schemaName");
	}
	

    /**
     * Returns the ContentDataSourceName.  This is the JNDI key primarily used
     * by DAO classes.
     */
    protected static String getContentDataSourceName()
    {
        return _contentDataSourceName;
    }

    /**
     * Returns the SchemaName.  This is the SQL schema primarily used
     * by DAO classes.
     */
    protected static String getContentSchemaName()
    {
        return _contentSchemaName;
    }    
	
    /**
     * This method encapsulates the way to retrieve a connection. 
     * @return a database Connection
     * @throws SQLException if the method fails.
     */
    public static Connection getConnection() throws SQLException
    {
        return CMADataSource.getConnection();
    }

    /**
     * A utility method to close a {@link Statement}, a
     * {@link ResultSet} and release a database {@link Connection}
     * back to the data source. Null arguments are skipped.
     *
     * @param stmt  the Statement to close
     * @param rs    the ResultSet to close
     * @param con   the Connection to release
     * @throws SQLException if the statement or result set could not be
     * closed, or the connection could not be released
     */
    public static void close(Statement stmt,
                             ResultSet rs,
                             Connection con)
    throws SQLException
    {
       // Resources close in the order statement, result set, connection. An exception from an
       // earlier close skips the later ones.
       if(stmt != null)
        {
            stmt.close();
        }

        if(rs != null)
        {
            rs.close();
        }

        if(con != null)
        {
            // The connection goes back through CMADataSource, the same source getConnection()
            // draws from.
            CMADataSource.releaseConnection(con);
        }
   }	

}
