package com.teldelor.pension.cma.service;

import com.teldelor.pension.cma.domain.UserManager;
import com.teldelor.pension.cma.domain.filemanagement.DummyPageCache;
import com.teldelor.pension.cma.domain.filemanagement.ereport.EReportsFileManager;
import com.teldelor.pension.cma.domain.mail.EmailNotifier;
import com.teldelor.pension.content.ContentDatabaseFixture;
import com.teldelor.pension.content.view.User;

import javax.naming.Context;
import javax.naming.InitialContext;

/**
 * Deploys one CMA session bean the way the CMA delegates find it, over the content database of
 * ContentDatabaseFixture and the deployed environment that the CMA domain services read when
 * their locator is first used: the page cache, file manager, notifier and user manager classes by
 * name (the page cache and file manager of the application itself), and no cache location to
 * clear. The locator builds the services once per JVM, so each CMA bean test binds them all.
 */
final class CmaDomainFixture {

	private CmaDomainFixture() {
	}

	/** Deploys the bean under its home's class name and under java:comp/env/ejb/refName. */
	static void deploy(Class<?> home, Class<?> remote, Class<?> bean, String refName)
			throws Exception {
		com.teldelor.pension.service.testutility.MockContainerEnvironment.registerMockService(
				home, remote, bean);
		Context context = new InitialContext();
		context.rebind("java:comp/env/ejb/" + refName, context.lookup(home.getName()));
		ContentDatabaseFixture.bind();
		// the meta tags load their categories once, when first used
		ContentDatabaseFixture.answer("FROM CMA.category",
				new String[] {"name", "order", "display_name", "id"},
				new Object[] {"Lifestage", 1, "Lifestage", 1}, new Object[] {"Topic", 2, "Topic", 2},
				new Object[] {"PageId", 3, "PageId", 3});
		context.rebind("psw.pageCacheClassName", DummyPageCache.class.getName());
		context.rebind("psw.clearCacheLocationCount", "0");
		context.rebind("psw.fileManagerClassName", EReportsFileManager.class.getName());
		context.rebind("psw.notifierClassName", EmailNotifier.class.getName());
		context.rebind("psw." + EmailNotifier.EMAIL_SERVER_ENV_NAME, "localhost");
		context.rebind("psw.userManagerClassName", NamedUsers.class.getName());
	}

	/** A user with a name, in the given groups (User.USGP_...). */
	static User user(String name, String... groups) {
		User user = new User(groups);
		user.setName(name);
		return user;
	}

	/** The user manager of the tests: each name is an editor of that name. */
	public static final class NamedUsers implements UserManager {
		public User getUser(String userName) {
			return user(userName, User.USGP_EDITORS);
		}
	}
}
