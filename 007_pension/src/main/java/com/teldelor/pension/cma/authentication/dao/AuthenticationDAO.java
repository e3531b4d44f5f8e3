/*
 * Reads and changes which groups each authentication id belongs to, using the USER_GROUP and
 * CMA_GROUP tables in a schema named by the deployed environment. Each static method gets its own
 * connection from the inherited getConnection, runs one prepared statement, and passes statement,
 * result set and connection to close in finally. Any SQLException is rethrown as
 * CMAAuthenticationException carrying only the exception's text. Read methods return an Object[]
 * filled with Group or User values. Write methods return the row count from executeUpdate.
 */
package com.teldelor.pension.cma.authentication.dao;

import com.teldelor.pension.cma.authentication.valueobject.Group;
import com.teldelor.pension.cma.authentication.valueobject.User;
import com.teldelor.pension.cma.domain.DeployedEnvironment;
import com.teldelor.pension.cma.exception.CMAAuthenticationException;
import com.teldelor.pension.content.dao.BaseContentDAO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class AuthenticationDAO extends BaseContentDAO {
  
  
  /**
   * Resolved once, when the class loads, and built into every query string below, so a later
   * change to the environment variable does not reach these queries.
   */
  private static final String SCHEMA = DeployedEnvironment.instance().getEnvironmentVariable(
      "schemaName");

  /**
   * The inner join on GROUP_ID supplies each group's description, and a USER_GROUP row with no
   * matching CMA_GROUP row is left out of the result.
   */
  private static final String QUERY_GET_USER_GROUPS = "select u.GROUP_ID, g.GROUP_DESCRIPTION from "
      + SCHEMA + ".USER_GROUP u, " + SCHEMA + ".CMA_GROUP g  where u.AUTHENTICATION_ID=?"
      + " and u.GROUP_ID = g.GROUP_ID";

  private static final String QUERY_DELETE_ALL_USER_GROUPS = "delete from " + SCHEMA
      + ".USER_GROUP where AUTHENTICATION_ID = ?";

  private static final String QUERY_DELETE_USER_GROUPS = "delete from " + SCHEMA
      + ".USER_GROUP where AUTHENTICATION_ID = ? and GROUP_ID = ?";

  private static final String QUERY_INSERT_USER_GROUPS = "insert into " + SCHEMA
      + ".USER_GROUP(AUTHENTICATION_ID, GROUP_ID) values (?, ?)";

  private static final String QUERY_GET_ALL_GROUPS = "select * from " + SCHEMA + ".CMA_GROUP";

  /**
   * distinct lists an id once even when it has several group rows, and an id with no USER_GROUP
   * rows is never listed.
   */
  private static final String QUERY_GET_ALL_USERS = "select distinct AUTHENTICATION_ID from "
  		+ SCHEMA + ".USER_GROUP";

  public static Object[] getUserGroups(String userName) throws CMAAuthenticationException {
    Connection connection = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;

    try {
      connection = getConnection();
      stmt = connection.prepareStatement(QUERY_GET_USER_GROUPS);
      // Only this method trims the user name; the delete and insert methods bind it exactly as
      // given, so stored ids with surrounding spaces match here only if the trimmed form is what
      // is stored.
      stmt.setString(1, userName.trim());
      rs = stmt.executeQuery();

      ArrayList groups = new ArrayList();
      while (rs.next()) {
        Group group = new Group();
        group.setId(rs.getString("GROUP_ID"));
        group.setDescription(rs.getString("GROUP_DESCRIPTION"));
        groups.add(group);
      }
      // Holds Group objects, or has length zero when the user has no matching rows.
      return groups.toArray();
    } catch (SQLException e) {
      throw new CMAAuthenticationException(e.toString());
    } finally {
      try {
        close(stmt, rs, connection);
      } catch (SQLException e) {
      }
    }
  }

  public static int deleteAllUserGroups(String userName) throws CMAAuthenticationException {
    Connection connection = null;
    PreparedStatement stmt = null;
    // Never assigned in this method, so close always receives a null result set here.
    ResultSet rs = null;

    try {
      connection = getConnection();
      stmt = connection.prepareStatement(QUERY_DELETE_ALL_USER_GROUPS);
      stmt.setString(1, userName);
      // Count of USER_GROUP rows removed for the id, 0 when it had none.
      return stmt.executeUpdate();
    } catch (SQLException e) {
      throw new CMAAuthenticationException(e.toString());
    } finally {
      try {
        close(stmt, rs, connection);
      } catch (SQLException e) {
      }
    }
  }

  public static int deleteUserGroup(String userName, String groupId)
      throws CMAAuthenticationException {
    Connection connection = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;

    try {
      connection = getConnection();
      stmt = connection.prepareStatement(QUERY_DELETE_USER_GROUPS);
      stmt.setString(1, userName);
      stmt.setString(2, groupId);
      // Counts rows matching both the id and the group id, 0 when that pair is absent.
      return stmt.executeUpdate();
    } catch (SQLException e) {
      throw new CMAAuthenticationException(e.toString());
    } finally {
      try {
        close(stmt, rs, connection);
      } catch (SQLException e) {
      }
    }
  }

  public static int insertUserGroups(String userName, String groupId)
      throws CMAAuthenticationException {
    Connection connection = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;

    try {
      connection = getConnection();
      stmt = connection.prepareStatement(QUERY_INSERT_USER_GROUPS);
      stmt.setString(1, userName);
      stmt.setString(2, groupId);
      // Any SQLException from the insert is wrapped like the others and no row count is returned.
      return stmt.executeUpdate();
    } catch (SQLException e) {
      throw new CMAAuthenticationException(e.toString());
    } finally {
      try {
        close(stmt, rs, connection);
      } catch (SQLException e) {
      }
    }
  }

  public static Object[] getAllGroups() throws CMAAuthenticationException {
    Connection connection = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;

    try {
      connection = getConnection();
      // Although every column is selected, only GROUP_ID and GROUP_DESCRIPTION are copied into
      // each Group.
      stmt = connection.prepareStatement(QUERY_GET_ALL_GROUPS);
      rs = stmt.executeQuery();

      ArrayList groups = new ArrayList();
      while (rs.next()) {
        Group group = new Group();
        group.setId(rs.getString("GROUP_ID"));
        group.setDescription(rs.getString("GROUP_DESCRIPTION"));
        groups.add(group);
      }
      return groups.toArray();
    } catch (SQLException e) {
      throw new CMAAuthenticationException(e.toString());
    } finally {
      try {
        close(stmt, rs, connection);
      } catch (SQLException e) {
      }
    }
  }

  public static Object[] getAllUsers() throws CMAAuthenticationException {
    Connection connection = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;

    try {
      connection = getConnection();
      stmt = connection.prepareStatement(QUERY_GET_ALL_USERS);
      rs = stmt.executeQuery();

      ArrayList users = new ArrayList();
      while (rs.next()) {
        User user = new User();
        String name = rs.getString("AUTHENTICATION_ID");
        // Stored ids may be of the form DOMAIN\name
        int indexOfSlash = name.indexOf("\\");
        if (indexOfSlash > 0) {
          user.setDomain(name.substring(0, indexOfSlash));
          user.setName(name.substring(indexOfSlash + 1));
        } else {
          user.setName(name);
        }
        users.add(user);
      }
      return users.toArray();
    } catch (SQLException e) {
      throw new CMAAuthenticationException(e.toString());
    } finally {
      try {
        close(stmt, rs, connection);
      } catch (SQLException e) {
      }
    }
  }
}
