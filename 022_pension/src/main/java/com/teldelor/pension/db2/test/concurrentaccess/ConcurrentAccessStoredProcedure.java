package com.teldelor.pension.db2.test.concurrentaccess;

import com.ibm.db2.jcc.DB2Connection;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Perform basic select and update operations, but with facility to test the
 * effects of using explicitly named concurrent access resolution options on
 * those operations.
 *
 * Operation:
 *
 * The value toggled is the business parameter DB2_TEST_CONCURRENT_ACCESS in
 * the table EZK100C.BUSINESS_PARM.
 *
 * If its value is 0, it gets changed to 1. Otherwise it gets changed to 0.
 *
 * Inputs: in_cc, in_selectCc and in_updateCc in SQLJ parlance. The value of
 * these parameters gets passed to
 * DB2Connection.setDBConcurrentAccessResolution before the corresponding
 * operation. Negative values leave the connection's setting unchanged.
 *
 * Outputs: out_updateCount in SQLJ parlance. The value of this parameter gets
 * returned from java.sql.Statement.executeUpdate operations performed inside
 * this stored procedure.
 */
public class ConcurrentAccessStoredProcedure {
   /**
    * Select the value to be updated.
    *
    * @param conn the database connection to use.
    * @return the value to be changed in a 0/1 toggle.
    * @throws SQLException if anything goes wrong.
    */
   public static int selectHelper(Connection conn) throws SQLException {
      // Precondition: the DB2_TEST_CONCURRENT_ACCESS row exists. Only the first row's value is
      // read.
      PreparedStatement ps =
         conn.prepareStatement("select business_parameter_value" +
               " from ezk100c.business_parm" +
               " where business_parameter_name = 'DB2_TEST_CONCURRENT_ACCESS'"
         );
      ResultSet rs = ps.executeQuery();
      rs.next();
      return rs.getInt(1);
   }

   /**
    * Update the value.
    *
    * @param conn the database connection to use.
    * @return the number of rows updated.
    * @throws SQLException if anything goes wrong.
    */
   public static int updateHelper(Connection conn, int beforeValue) throws SQLException {
      PreparedStatement ps =
         conn.prepareStatement("update ezk100c.business_parm" +
               " set business_parameter_value = ?" +
               " where business_parameter_name = 'DB2_TEST_CONCURRENT_ACCESS'"
         );
      // The value toggles: 0 becomes 1, and any other value becomes 0 (for example 5 becomes 0).
      ps.setInt(1, beforeValue == 0 ? 1 : 0);
      return ps.executeUpdate();
   }

   /**
    * Update the value, only if it still equals beforeValue.
    *
    * @param conn the database connection to use.
    * @return the number of rows updated.
    * @throws SQLException if anything goes wrong.
    */
   public static int updateWithWhereHelper(Connection conn, int beforeValue) throws SQLException {
      // This works as an optimistic check. It returns 0 when another transaction changed the value
      // after beforeValue was read, and 1 when the toggle went through.
      PreparedStatement ps =
         conn.prepareStatement("update ezk100c.business_parm" +
               " set business_parameter_value = ?" +
               " where business_parameter_name = 'DB2_TEST_CONCURRENT_ACCESS'" +
               " and business_parameter_value = ?"
         );
      ps.setInt(1, beforeValue == 0 ? 1 : 0);
      ps.setInt(2, beforeValue);
      return ps.executeUpdate();
   }

   /**
    * Output parameters are one-element arrays, following the Java stored procedure convention. The
    * result is written to index 0.
    */
   public static void select(int in_cc, int[] out_beforeValue) throws SQLException {
      // "jdbc:default:connection" is the connection of the calling stored procedure. The cast is
      // needed for setDBConcurrentAccessResolution.
      DB2Connection conn = (DB2Connection) DriverManager.getConnection("jdbc:default:connection"); //$NON-NLS-1$
      try {
         if (in_cc >= 0) {
            conn.setDBConcurrentAccessResolution(in_cc);
         }

         out_beforeValue[0] = selectHelper(conn);
      } finally {
         conn.close();
      }
   }

   public static void update(int in_cc, int in_beforeValue, int[] out_updateCount)
         throws SQLException {
      DB2Connection conn = (DB2Connection) DriverManager.getConnection("jdbc:default:connection"); //$NON-NLS-1$
      try {
         if (in_cc >= 0) {
            conn.setDBConcurrentAccessResolution(in_cc);
         }

         out_updateCount[0] = updateHelper(conn, in_beforeValue);
      } finally {
         conn.close();
      }
   }

   public static void updateWithWhere(int in_cc, int in_beforeValue, int[] out_updateCount)
         throws SQLException {
      DB2Connection conn = (DB2Connection) DriverManager.getConnection("jdbc:default:connection"); //$NON-NLS-1$
      try {
         if (in_cc >= 0) {
            conn.setDBConcurrentAccessResolution(in_cc);
         }

         out_updateCount[0] = updateWithWhereHelper(conn, in_beforeValue);
      } finally {
         conn.close();
      }
   }

   /**
    * The select and the update share one connection, so each statement can run under its own
    * concurrent access setting.
    */
   public static void selectAndUpdate(
         int in_selectCc, int in_updateCc, int[] out_beforeValue, int[] out_updateCount)
         throws SQLException {
      DB2Connection conn = (DB2Connection) DriverManager.getConnection("jdbc:default:connection"); //$NON-NLS-1$
      try {
         if (in_selectCc >= 0) {
            conn.setDBConcurrentAccessResolution(in_selectCc);
         }

         out_beforeValue[0] = selectHelper(conn);

         if (in_updateCc >= 0) {
            conn.setDBConcurrentAccessResolution(in_updateCc);
         }
         // The update writes the opposite of the value just read, but it does not check that the
         // stored value is still the same. selectAndUpdateWithWhere does that check.
         out_updateCount[0] = updateHelper(conn, out_beforeValue[0]);
      } finally {
         conn.close();
      }
   }

   public static void selectAndUpdateWithWhere(
         int in_selectCc, int in_updateCc, int[] out_beforeValue, int[] out_updateCount)
         throws SQLException {
      DB2Connection conn = (DB2Connection) DriverManager.getConnection("jdbc:default:connection"); //$NON-NLS-1$
      try {
         if (in_selectCc >= 0) {
            conn.setDBConcurrentAccessResolution(in_selectCc);
         }

         out_beforeValue[0] = selectHelper(conn);

         if (in_updateCc >= 0) {
            conn.setDBConcurrentAccessResolution(in_updateCc);
         }
         // An update count of 0 here means the value changed between the select and the update.
         out_updateCount[0] = updateWithWhereHelper(conn, out_beforeValue[0]);
      } finally {
         conn.close();
      }
   }
}
