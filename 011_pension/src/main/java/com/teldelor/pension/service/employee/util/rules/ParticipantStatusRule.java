/*
 * Fails a record whose stored participant contract row has status CN. It finds that row by
 * querying the CSDB connection from auxData with the contract id and profile id of the stored
 * record. Records with no stored data or no participant id pass without any query.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class ParticipantStatusRule extends AbstractRecordLevelValidationRule {
    private static final String CANCELLED_STATUS = "CN";
    
    final static String GetParticipantStatusSQL = 
        "select PARTICIPANT_STATUS_CODE from EZK100.PARTICIPANT_CONTRACT " +
        "where CONTRACT_ID = ? and PROFILE_ID = ?";
    
    public ParticipantStatusRule() {
        super(EmployeeValidationErrorCode.CancelledParticipant);
    }
    
    @Override
    public boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) throws SystemException {
        boolean valid = true;
        EmployeeData fromCSDB = auxData.getDataOnCSDB();
        if (fromCSDB != null && fromCSDB.getParticipantId() != null) {
            Connection con = null;
            PreparedStatement stmt = null;
            ResultSet rs = null; 
            try {
                con = auxData.getCSDBConnection();
                stmt = con.prepareStatement(GetParticipantStatusSQL);
                // Both keys come from the stored record rather than the incoming one, so a changed
                // id on the incoming record does not affect the lookup.
                stmt.setInt(1, fromCSDB.getContractId());
                stmt.setLong(2, fromCSDB.getProfileId());
                rs = stmt.executeQuery();
                // Only the first row is read; no row, or any status other than CN, leaves the
                // record valid.
                if (rs.next()) {
                    String participantStatus = rs.getString(1);
                    if (CANCELLED_STATUS.equals(participantStatus)) {
                        valid = false;
                    }
                }
            } catch (SQLException e) {
                // An SQL failure is not treated as invalid data; it is raised as a SystemException
                // that carries the cause.
                throw new SystemException(e, ParticipantStatusRule.class.getName(), "valid", "Fail to get Participant status");
            } finally {
                // The result set, statement and connection are passed to the close helper on both
                // the normal and the exception path.
                DBAccessHelper.close(con, stmt, rs);
            }
        }
        return valid;
    }
}
