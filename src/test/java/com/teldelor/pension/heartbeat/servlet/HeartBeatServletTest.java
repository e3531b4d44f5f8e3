/*
 * Calls HeartBeatServlet.doGet with proxy request and response objects and a ServletOutputStream
 * that collects the page bytes. The page is checked for one row per component, with a green OK or
 * a red failed!, and for the alarm sound, which is embedded only when wavURL is given and is
 * escaped in the page. The headers set by the servlet are checked too. The PMI server name is
 * cleared before each test and put back afterwards, so the PMI row fails whatever name the JVM was
 * given.
 */
package com.teldelor.pension.heartbeat.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.heartbeat.util.PMIComponent;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class HeartBeatServletTest {

	/** The server name of the PMI monitor, which is read once from the system property. */
	private String cloneName;

	/** No clone name, though another test (or the start's settings) gave the JVM one. */
	@Before
	public void noCloneName() {
		// Saves the current name so that the After method can put it back for later tests.
		cloneName = PMIComponent.getServerName();
		PMIComponent.setServerName(null);
	}

	@After
	public void restoreTheCloneName() {
		PMIComponent.setServerName(cloneName);
	}

	@Test
	public void pageListsEveryComponentAndSoundsTheAlarmOnFailure() throws Exception {
		HeartBeatServlet servlet = new HeartBeatServlet();
		// The config proxy answers every call with null.
		servlet.init((ServletConfig) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] {ServletConfig.class}, (proxy, method, args) -> null));

		Map<String, Object> headers = new HashMap<String, Object>();
		// The quote in the name checks that the servlet escapes the value before putting it in an
		// attribute.
		String page = get(servlet, "alarm\".wav", headers);
		assertTrue(page, page.contains("<tr><td>USGPS PingManager</td><td align=\"center\">"
				+ "<font color=\"#00ff00\">OK</font>"));
		// without -Dcom.teldelor.pension.cloneName the PMI monitor that init loaded cannot name its
		// server, and fails
		assertTrue(page, page.contains("<tr><td>PMI Monitor</td><td align=\"center\">"
				+ "<b><font color=\"#ff0000\">failed!</font></b>"));
		assertTrue(page, page.contains("<embed src=\"alarm&quot;.wav\" hidden=true loop=true>"));
		assertTrue(page.endsWith("</body></html>"));
		assertEquals("text/html", headers.get("setContentType"));
		// The body is decoded as ISO-8859-1, one char per byte, so the page's length equals the
		// byte count the servlet declared.
		assertEquals(page.length(), headers.get("setContentLength"));
		assertEquals("no-cache", headers.get("Pragma"));
		// A Long 0 is stored, so it must be compared with 0L, not 0.
		assertEquals(0L, headers.get("Expires"));

		// The same servlet and header map are reused; without wavURL, no embed tag is expected.
		assertFalse(get(servlet, null, headers).contains("<embed"));
	}

	private static String get(HeartBeatServlet servlet, final String wavURL, final Map<String, Object> headers)
			throws Exception {
		final ByteArrayOutputStream body = new ByteArrayOutputStream();
		// isReady and setWriteListener are abstract in Servlet 3.1's ServletOutputStream, so they
		// are given bodies here even though they do nothing.
		final ServletOutputStream out = new ServletOutputStream() {
			public void write(int b) {
				body.write(b);
			}

			public boolean isReady() {
				return true;
			}

			public void setWriteListener(WriteListener listener) {
			}
		};
		HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(
				HeartBeatServletTest.class.getClassLoader(), new Class[] {HttpServletRequest.class},
				(proxy, method, args) -> method.getName().equals("getParameter") && "wavURL".equals(args[0])
						? wavURL : null);
		HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(
				HeartBeatServletTest.class.getClassLoader(), new Class[] {HttpServletResponse.class},
				(proxy, method, args) -> {
					if (method.getName().equals("getOutputStream")) {
						return out;
					}
					// Two-argument calls are stored under their first argument, the header name.
					// One-argument calls, such as setContentType and setContentLength, are stored
					// under the method name.
					if (args != null && args.length == 2) {
						headers.put((String) args[0], args[1]);
					} else if (args != null && args.length == 1) {
						headers.put(method.getName(), args[0]);
					}
					return null;
				});
		servlet.doGet(request, response);
		// ISO-8859-1 maps each byte to one char, so no byte is lost or merged in decoding.
		return body.toString("ISO-8859-1");
	}
}
