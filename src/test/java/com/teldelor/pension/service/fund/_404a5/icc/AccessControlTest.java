/*
 * Checks that when the contract details cannot be read, AccessControl gives the participant
 * statement fees tool no access and keeps the thrown exception for that facility. The contract
 * facade is a dynamic proxy whose handler throws one SystemException on every call. Whatever the
 * access rules ask of the contract therefore fails with that exception.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.valueobject.Access404a5;
import com.teldelor.pension.service.fund.valueobject.UserAccess;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.EnumSet;

import org.junit.Test;

/**
 * The 404a5 access of a contract, decided by the access rules over the contract's data.
 */
public class AccessControlTest {

	@Test
	public void aFailedLookupGivesTheToolNoAccessButItsException() {
		final SystemException failure = new SystemException("the contract details are not available");
		// Each createFacade call returns a new proxy over IccContractFacade, whatever contract
		// number it is given.
		ContractFacadeFactory<Integer> contracts = new ContractFacadeFactory<Integer>() {
			public IccContractFacade createFacade(Integer contract) {
				return (IccContractFacade) Proxy.newProxyInstance(IccContractFacade.class.getClassLoader(),
						new Class<?>[] {IccContractFacade.class}, new InvocationHandler() {
							public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
								// The same instance is thrown every time, so assertSame below can
								// tell it apart from any wrapped or rebuilt exception.
								throw failure;
							}
						});
			}
		};

		// A null first argument is enough here because only the facade lookup is reached before
		// the failure.
		Access404a5 access = new AccessControl(null, contracts).getContractAccess(
				EnumSet.of(Access404a5.Facility.PARTICIPANT_STATEMENT_FEES_TOOL), 4040501,
				UserAccess.INTERNAL_USER);

		// A failed lookup leaves the access null, not denied, and the failure is kept under the
		// same facility key.
		assertNull(access.getAccess(Access404a5.Facility.PARTICIPANT_STATEMENT_FEES_TOOL));
		assertSame(failure, access.getException(Access404a5.Facility.PARTICIPANT_STATEMENT_FEES_TOOL));
	}
}
