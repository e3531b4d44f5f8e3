package com.teldelor.pension.service.party.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.party.entity.Employee;
import com.teldelor.pension.service.party.entity.PhoneChangeSource;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.ClassRule;
import org.junit.Test;

/**
 * A participant's new mobile number is kept once while an unconfirmed one is open: the insert's
 * guard looks for an open unconfirmed row of the same phone type (profile 7605501 is ours).
 */
public class EmployeePhoneTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@Test
	public void aSecondMobileNumberIsRefusedWhileTheFirstIsUnconfirmed() throws Exception {
		ApplicationStart.deploy();
		Employee employee = new Employee();
		employee.setProfileId(new BigDecimal(7605501));
		employee.setCellPhoneNo("6175550101");
		employee.setPhoneSourceChannelCode(PhoneChangeSource.EZ_PERSONAL_INFORMATION);
		employee.setPhoneUpdatedUserTypeCode("PPT");
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			EmployeeDAO dao = new EmployeeDAO();
			dao.insertMobilePhone(employee);
			employee.setCellPhoneNo("6175550102");
			try {
				dao.insertMobilePhone(employee);
				fail("a second open unconfirmed mobile number was inserted");
			} catch (DAOException expected) {
			}
			ResultSet rs = connection.createStatement().executeQuery("SELECT PHONE_NO FROM EZK100.EMPLOYEE_PHONE"
					+ " WHERE PROFILE_ID = 7605501 AND PHONE_NO_TYPE_CODE = 'MOB'");
			rs.next();
			assertEquals("6175550101", rs.getString(1));
		} finally {
			connection.createStatement().executeUpdate("DELETE FROM EZK100.EMPLOYEE_PHONE WHERE PROFILE_ID = 7605501");
			connection.close();
		}
	}
}
