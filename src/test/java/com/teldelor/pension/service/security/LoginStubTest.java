package com.teldelor.pension.service.security;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.service.security.role.PayrollAdministrator;

import org.junit.Test;

/**
 * The login stub's preset users: a PA user signs in with its password and the role whose display code
 * is PA (the payroll administrator's).
 */
public class LoginStubTest {

	@Test
	public void aPaUserSignsInWithItsRole() throws Exception {
		assertEquals(PayrollAdministrator.ID, LoginStub.login("pa", "pa").getRole().toString());
	}
}
