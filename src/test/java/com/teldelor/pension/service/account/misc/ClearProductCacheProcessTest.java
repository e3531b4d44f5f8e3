/*
 * Runs the daily process that drops the cached fund offerings. It first registers the account
 * service and the product refresh transaction in the simulated container. The process keeps its
 * hour, minutes and first-run flag in static fields and its last refresh in a singleton, so
 * @Before reads them by reflection and @After writes them back. @After also empties both cache
 * regions the test fills. A single test runs execute three times: the first run only arms the
 * process, the second drops the products, and the third, on the same day, leaves them.
 */
package com.teldelor.pension.service.account.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.account.AccountService;
import com.teldelor.pension.service.account.AccountServiceBean;
import com.teldelor.pension.service.account.AccountServiceHome;
import com.teldelor.pension.service.account.dao.FundOfferingsDAO;
import com.teldelor.pension.service.account.transaction.ProductRefreshTransaction;
import com.teldelor.pension.service.account.transaction.ProductRefreshTransactionBean;
import com.teldelor.pension.service.account.transaction.ProductRefreshTransactionHome;
import com.teldelor.pension.service.cache.Cache;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.lang.reflect.Field;
import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The periodic process that drops the cached fund offerings once a day, run past its hour with
 * the account service and its product refresh transaction deployed in the simulated container.
 */
public class ClearProductCacheProcessTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * The cache region of the fund offerings is named after the DAO's result class. Only entries
	 * under this name are expected to be dropped.
	 */
	private static final String PRODUCTS = FundOfferingsDAO.ContractFundResults.class.getName();

	/** The process's schedule and last refresh, shared by its instances: put back after each test. */
	private Object hour, minutes, notFirstTimeIn;
	private GregorianCalendar lastUpdated;

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(AccountServiceHome.class, AccountService.class,
				AccountServiceBean.class);
		MockContainerEnvironment.registerMockService(ProductRefreshTransactionHome.class,
				ProductRefreshTransaction.class, ProductRefreshTransactionBean.class);
	}

	@Before
	public void keepTheSchedule() throws Exception {
		// get(null) reads the static fields. No instance is involved, so the saved values are the
		// ones shared by every instance.
		hour = field("hour").get(null);
		minutes = field("minutes").get(null);
		notFirstTimeIn = field("notFirstTimeIn").get(null);
		lastUpdated = LastUpdatedSingleton.getInstance().getLastUpdated();
	}

	@After
	public void restoreTheSchedule() throws Exception {
		field("hour").set(null, hour);
		field("minutes").set(null, minutes);
		field("notFirstTimeIn").set(null, notFirstTimeIn);
		LastUpdatedSingleton.getInstance().setLastUpdated(lastUpdated);
		Cache.dirtyCache(PRODUCTS);
		Cache.dirtyCache("otherType");
	}

	private static Field field(String name) throws NoSuchFieldException {
		// getDeclaredField finds only fields declared on the process class itself. setAccessible
		// lets the private static fields be read and written.
		Field field = ClearProductCacheProcess.class.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}

	@Test
	public void theFirstRunPastTheHourOfANewDayDropsTheCachedProductsOnce() throws Exception {
		ClearProductCacheProcess process = new ClearProductCacheProcess();
		// Hour 0 and minute 0 put every moment of the day past the execution time.
		process.setExecutionHour(0);
		process.setExecutionMinutes(0);
		// With the flag false, the next execute counts as the first run after a start.
		field("notFirstTimeIn").set(null, false);
		Cache.cacheObject(PRODUCTS, "70300", "funds", Cache.ONE_HOUR_CACHE_EXPIRY);
		Cache.cacheObject("otherType", "70300", "kept", Cache.ONE_HOUR_CACHE_EXPIRY);

		GregorianCalendar yesterday = new GregorianCalendar();
		// Yesterday's date makes the last refresh lie on an earlier day, so today's refresh is
		// still due.
		yesterday.add(GregorianCalendar.DAY_OF_MONTH, -1);
		LastUpdatedSingleton.getInstance().setLastUpdated(yesterday);
		process.execute();
		assertEquals("the first run after a start only arms the process", "funds",
				Cache.getFromCache(PRODUCTS, "70300"));

		// The second run drops the products region but leaves "otherType", and it sets the last
		// refresh to today. Only the day of the month is compared.
		process.execute();
		assertNull(Cache.getFromCache(PRODUCTS, "70300"));
		assertEquals("kept", Cache.getFromCache("otherType", "70300"));
		GregorianCalendar refreshed = LastUpdatedSingleton.getInstance().getLastUpdated();
		assertEquals(new GregorianCalendar().get(GregorianCalendar.DAY_OF_MONTH),
				refreshed.get(GregorianCalendar.DAY_OF_MONTH));

		Cache.cacheObject(PRODUCTS, "70300", "funds again", Cache.ONE_HOUR_CACHE_EXPIRY);
		// The last refresh is now today, so the refilled entry survives.
		process.execute();
		assertEquals("today's refresh is done", "funds again", Cache.getFromCache(PRODUCTS, "70300"));
	}
}
