package com.teldelor.pension.service.party.transaction;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.account.AccountServiceBeanTest;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.util.TreeMap;

import javax.naming.InitialContext;

import org.junit.ClassRule;
import org.junit.Test;

/**
 * The session bean that lists the states, as the start deploys it and called through its home, over
 * the states of the customerService database (Derby); the state codes Q1 and Q2 are this class's own.
 */
public class StatesTransactionBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@Test
	public void mapsEachStateNameToItsCode() throws Exception {
		ApplicationStart.deploy();
		AccountServiceBeanTest.execute("INSERT INTO EZK100.STATE (STATE_CODE, STATE_NAME) VALUES "
				+ "('Q1', 'Quahog'), ('Q2', 'Quinault')");

		TreeMap states = ((StatesTransactionHome) new InitialContext().lookup(
				StatesTransactionHome.class.getName())).create().getStatesRecords();

		assertEquals("Q1", states.get("Quahog"));
		assertEquals("Q2", states.get("Quinault"));
	}
}
