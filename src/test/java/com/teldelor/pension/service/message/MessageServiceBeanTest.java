package com.teldelor.pension.service.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.MessageServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RowsDataSource;
import com.teldelor.pension.service.message.valueobject.MessagePreference;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The message center bean, deployed in the simulated container under its local home and called
 * through its delegate, over a customer service database holding a user's message preferences.
 */
public class MessageServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final RowsDataSource database = new RowsDataSource();

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(MessageServiceLocalHome.class, MessageService.class,
				MessageServiceBean.class);
		Context context = new InitialContext();
		context.rebind("applicationId", "psw");
		context.rebind(MessageServiceLocalHome.COMP_NAME, context.lookup(MessageServiceLocalHome.JNDI_NAME));
		context.rebind("jdbc/customerService", database.dataSource);
		forgetHome();
	}

	/** The local home is kept once found: let the next user look up its own. */
	@AfterClass
	public static void forgetHome() throws Exception {
		Field home = MessageServiceUtil.class.getDeclaredField("cachedLocalHome");
		home.setAccessible(true);
		home.set(null, null);
		ContainerState.forgetCaches();
	}

	@Before
	public void noRows() {
		database.reset();
	}

	@Test
	public void aUsersPreferencesAreReadWithTheirDefaults() throws Exception {
		database.answer("message_preference", "message_template_id", 12, "priority", 0, "default_priority", 5,
				"display_ind", "Y", "priority_override_ind", "Y", "display_override_ind", "N");

		List<MessagePreference> preferences = MessageServiceDelegate.getInstance("psw").getMessagePreferences(101L);

		assertEquals(1, preferences.size());
		MessagePreference preference = preferences.get(0);
		assertEquals("12 URGENT NORMAL true", preference.getMessageTemplateId() + " " + preference.getPriority()
				+ " " + preference.getDefaultPriority() + " " + preference.isDisplayed());
	}

	@Test
	public void aDatabaseFailureReachesTheCaller() throws Exception {
		database.down(true);
		try {
			MessageServiceDelegate.getInstance("psw").getMessagePreferences(101L);
			fail("the failure was swallowed");
		} catch (SystemException expected) {
			assertEquals("database down", expected.getCause().getMessage());
		}
	}
}
