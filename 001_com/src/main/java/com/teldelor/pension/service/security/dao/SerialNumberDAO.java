/*
 * Produces a serial number string: it fetches the next value of the database sequence
 * EZK100.DM_SERIAL_NO and passes that integer to SerialNumberHelper for formatting. Each call
 * opens its own connection, runs one single-row query, and closes the result set, statement and
 * connection before returning.
 */
package com.teldelor.pension.service.security.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.security.utility.SerialNumberHelper;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * SerialNumberDAO class takes care of creating sequential serial numbers.
 * 
 *
 */
public class SerialNumberDAO extends BaseDatabaseDAO {
    
    /**
     * A VALUES expression, so the query returns one row with one column holding the sequence's
     * next value.
     */
    private final static String GET_SEQUENCE_NUMBER_SQL =  "values( NEXTVAL FOR EZK100.DM_SERIAL_NO)";
    /** 
     * 
     * A function to generate sequential serial number
     * 
     * @param profileId
     * @return the generated serial number
     * @throws SystemException
     */
    public static String generateSerialNumber(BigDecimal profileId) throws SystemException {
        String serial = null;
        int sequenceNumber = 0;
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        try {
            connection = getDefaultConnection(SerialNumberDAO.class.getName(), "jdbc/customerService");
            statement = null;
            rs = null;
            // If no connection is obtained, nothing is queried and the method returns null.
            if (connection != null) {
               statement = connection.prepareStatement(GET_SEQUENCE_NUMBER_SQL); 
               rs = statement.executeQuery();
               // With no row returned, sequenceNumber stays 0 and 0 is still converted.
               if(rs.next()){      
                   sequenceNumber=rs.getInt(1);
               }
               serial=determineDMSN(sequenceNumber);                
           }              
        } catch(SQLException e){
            throw new SystemException(
                    "Excpetion thrown while generateSerialNumber" + e);    
        } finally {
            // Resources are closed in reverse order of opening. A failure while closing throws a
            // SystemException that replaces any exception already leaving the try block.
            try{
                if(null!=rs){
                    rs.close();
                }
                if(null!=statement){
                    statement.close();
                }
                if(null!=connection){
                    connection.close();
                }
            }catch(SQLException e){
                throw new SystemException(
                        "Excpetion thrown while generateSerialNumber" + e);
            }
        }
        return serial;
    }
    
    /**
     * All formatting of the serial number is done by SerialNumberHelper.
     */
    private static String determineDMSN(int sequenceNumber){
        return SerialNumberHelper.convertSequenceNumberToDMSerialNumber(sequenceNumber);
    }    
}
