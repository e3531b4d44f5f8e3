package com.teldelor.pension.content.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.content.ContentDatabaseFixture;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.bizdelegates.ContentBrowseServiceDelegate;
import com.teldelor.pension.content.cache.ContentBrowseCache;
import com.teldelor.pension.content.cache.ContentBrowseCacheFactory;
import com.teldelor.pension.content.cache.ContentBrowseCacheImpl;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The content browse bean, deployed in the simulated container and called through its delegate.
 * It routes each lookup by content source to the browse service homes bound in JNDI; here only
 * this application's (PSW) home is bound, to a browse service that answers content file lookups.
 * The browse service's methods take meta tags, which load their tag categories from the content
 * database when first used, so a content database is bound as well.
 */
public class ContentBrowseServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** Files the browse service answers with; null makes it fail. */
	private static ContentFile[] files;

	/** Content group ids the browse service was asked for. */
	private static final List<Object> asked = new ArrayList<Object>();

	@BeforeClass
	@SuppressWarnings("unchecked")
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(ContentBrowseServiceHome.class,
				ContentBrowseService.class, ContentBrowseServiceBean.class);
		Context context = new InitialContext();
		ContentDatabaseFixture.bind();
		ContentDatabaseFixture.answer("FROM CMA.category",
				new String[] {"name", "order", "display_name", "id"},
				new Object[] {"Lifestage", 1, "Lifestage", 1}, new Object[] {"Topic", 2, "Topic", 2},
				new Object[] {"PageId", 3, "PageId", 3});
		final BrowseService browseService = (BrowseService) proxy(BrowseService.class,
				new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) throws RecoverableException {
						if (!m.getName().equals("findContentFilesByGroupId")) {
							return null;
						}
						asked.add(a[0]);
						if (files == null) {
							throw new RecoverableException("content group unknown");
						}
						return files;
					}
				});
		context.rebind(BrowseServiceHome.class.getName(), proxy(BrowseServiceHome.class,
				new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) {
						return m.getName().equals("create") ? browseService : null;
					}
				}));
		// The factory looks the homes up when it is first used, which another test may have done
		// before this home was bound: its caches are built anew, as the factory builds them.
		Field caches = ContentBrowseCacheFactory.class.getDeclaredField("proxyMap");
		caches.setAccessible(true);
		Map<ContentSource, ContentBrowseCache> proxyMap =
				(Map<ContentSource, ContentBrowseCache>) caches.get(null);
		proxyMap.put(ContentSource.PSW, new ContentBrowseCacheImpl(ContentSource.PSW, true));
		proxyMap.put(ContentSource.EZK, new ContentBrowseCacheImpl(ContentSource.EZK, true));
	}

	/**
	 * Takes the bean out of the container again, for tests that expect it not to be deployed: the
	 * delegate keeps the home it found, so it forgets it too.
	 */
	@AfterClass
	public static void undeploy() throws Exception {
		new InitialContext().unbind(ContentBrowseServiceHome.class.getName());
		ContainerState.forgetHome(ContentBrowseServiceDelegate.getInstance());
	}

	/** An object answering through handler; what it leaves unanswered is false, 0 or null. */
	private static Object proxy(Class<?> type, final InvocationHandler handler) {
		return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
				new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) throws Throwable {
						Object result = handler.invoke(p, m, a);
						if (result == null && m.getReturnType() == boolean.class) {
							return false;
						}
						return result == null && m.getReturnType() == int.class ? 0 : result;
					}
				});
	}

	private static ContentFile file(int id) {
		ContentFile file = new ContentFile();
		file.setId(id);
		return file;
	}

	@Test
	public void findsTheFilesOfAGroupThroughTheApplicationsOwnBrowseService() throws Exception {
		files = new ContentFile[] {file(11), file(12)};
		asked.clear();

		ContentFile[] found = ContentBrowseServiceDelegate.getInstance().findContentFilesByGroupId(7,
				ContentSource.PSW);

		assertEquals(2, found.length);
		assertEquals(12, found[1].getId());
		assertEquals(7, asked.get(0));
	}

	@Test
	public void refusesCrossContentWithoutTheOtherApplicationsBrowseService() throws Exception {
		files = new ContentFile[0];
		asked.clear();
		try {
			ContentBrowseServiceDelegate.getInstance().findContent("Form", Location.USA,
					ContentSource.EZK);
			fail("EZK content was served without the EZK browse service");
		} catch (SystemException expected) {
			assertTrue(String.valueOf(expected),
					String.valueOf(expected).contains("Not supporting get EZK content from PSW app"));
		}
		assertTrue(asked.isEmpty());
	}

	@Test
	public void aBrowseServiceFailureNamesTheContentGroup() throws Exception {
		files = null;
		try {
			ContentBrowseServiceDelegate.getInstance().findContentFilesByGroupId(9, ContentSource.PSW);
			fail("the failure was swallowed");
		} catch (SystemException expected) {
			assertTrue(String.valueOf(expected),
					String.valueOf(expected).contains("content group ID [9]"));
			assertSame(RecoverableException.class, rootOf(expected).getClass());
		}
	}

	private static Throwable rootOf(Throwable t) {
		return t.getCause() == null || t.getCause() == t ? t : rootOf(t.getCause());
	}
}
