/*
 * Drives ClearContentCacheServlet with proxy servlet config, servlet context and request objects,
 * and collects what the servlet logs in a list. It first runs the servlet with no
 * ContentBrowseService home bound, so each content type name logs a failure. It then registers the
 * service with the mock container and binds a proxy UserTransaction, after which the same request
 * logs nothing.
 */
package com.teldelor.pension.util.content.servlet;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.content.bizdelegates.ContentBrowseServiceDelegate;
import com.teldelor.pension.content.service.ContentBrowseService;
import com.teldelor.pension.content.service.ContentBrowseServiceBean;
import com.teldelor.pension.content.service.ContentBrowseServiceHome;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.transaction.Status;
import javax.transaction.UserTransaction;

import org.junit.ClassRule;
import org.junit.Test;

public class ClearContentCacheServletTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Filled by the servlet context proxy's log method; it is cleared between the two phases of
	 * the test.
	 */
	private final List<String> log = new ArrayList<String>();

	@Test
	public void contentTypeNamesAreClearedThroughTheContentBrowseService() throws Exception {
		MockContainerEnvironment.initialize();
		// the service is not deployed yet, and the delegate forgets a home it found before
		ContainerState.unbind(ContentBrowseServiceHome.class.getName());
		// Without this, a home that an earlier test in this JVM had found could still be used, and
		// the failures would not be logged.
		ContainerState.forgetHome(ContentBrowseServiceDelegate.getInstance());
		ClearContentCacheServlet servlet = new ClearContentCacheServlet();
		servlet.init(config("pswcma"));

		// without content types nothing is done; without the service each name's failure is logged
		servlet.doGet(request(null, "Update", "ezkcma"), null);
		servlet.doGet(request("5", "Update,Layer", "ezkcma"), null);
		// Each name in the comma-separated list gets its own message, in list order, and the
		// ezkcma source shows up as EZK.
		assertEquals(Arrays.asList("Fail to clear cache for contentType = Update, contentSource = EZK",
				"Fail to clear cache for contentType = Layer, contentSource = EZK"), log);

		log.clear();
		// Registering the home, the service interface and the bean deploys the service in the mock
		// container, so the delegate's next lookup finds it.
		MockContainerEnvironment.registerMockService(ContentBrowseServiceHome.class, ContentBrowseService.class,
				ContentBrowseServiceBean.class);
		bindUserTransaction();
		// doPost gets the same request; with the service deployed and a transaction bound,
		// clearing both names logs nothing.
		servlet.doPost(request("5", "Update,Layer", "ezkcma"), null);
		assertEquals(Arrays.asList(), log);
	}

	/** The container runs each bean call in a transaction of the bound UserTransaction. */
	private static void bindUserTransaction() throws Exception {
		InitialContext context = new InitialContext();
		try {
			// Looking up first keeps any UserTransaction that is already bound; only a
			// NamingException leads to binding the proxy.
			context.lookup("javax.transaction.UserTransaction");
		} catch (NamingException notBound) {
			// A one-element array holds the status so that the lambda can change it.
			final int[] status = {Status.STATUS_NO_TRANSACTION};
			context.rebind("javax.transaction.UserTransaction", Proxy.newProxyInstance(
					ClearContentCacheServletTest.class.getClassLoader(), new Class[] {UserTransaction.class},
					(proxy, method, args) -> {
						if (method.getName().equals("getStatus")) {
							return status[0];
						}
						// begin makes the status active, setRollbackOnly marks it for rollback,
						// and any other call, such as commit or rollback, puts it back to no
						// transaction.
						status[0] = method.getName().equals("begin") ? Status.STATUS_ACTIVE
								: method.getName().equals("setRollbackOnly") ? Status.STATUS_MARKED_ROLLBACK
								: Status.STATUS_NO_TRANSACTION;
						return null;
					}));
		}
	}

	private ServletConfig config(final String webCacheContentSource) {
		final ServletContext context = (ServletContext) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] {ServletContext.class}, (proxy, method, args) -> {
					if (method.getName().equals("log")) {
						// GenericServlet.log prefixes the servlet name and ": "; removing
						// everything up to the first colon and space keeps only the message, so
						// "clearContentCache: Fail…" becomes "Fail…".
						log.add(((String) args[0]).replaceFirst("^[^:]*: ", ""));
					}
					return null;
				});
		return (ServletConfig) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {ServletConfig.class},
				(proxy, method, args) -> {
					if (method.getName().equals("getServletContext")) {
						return context;
					}
					// GenericServlet.log asks for this name to build its prefix.
					if (method.getName().equals("getServletName")) {
						return "clearContentCache";
					}
					// Only the webCacheContentSource init parameter has a value; any other init
					// parameter gives null.
					return method.getName().equals("getInitParameter") && "webCacheContentSource".equals(args[0])
							? webCacheContentSource : null;
				});
	}

	private static HttpServletRequest request(String contentTypes, String contentTypeNames, String contentSource) {
		return (HttpServletRequest) Proxy.newProxyInstance(ClearContentCacheServletTest.class.getClassLoader(),
				new Class[] {HttpServletRequest.class}, (proxy, method, args) -> {
					// Only getParameter is answered: the three parameter names map to the given
					// values, and any other name gives null.
					if (!method.getName().equals("getParameter")) {
						return null;
					}
					return "ContentTypes".equals(args[0]) ? contentTypes
							: "ContentTypeNames".equals(args[0]) ? contentTypeNames
									: "ContentSource".equals(args[0]) ? contentSource : null;
				});
	}
}
