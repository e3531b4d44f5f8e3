package com.teldelor.pension.cma.service;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;

import javax.naming.InitialContext;

import org.junit.ClassRule;
import org.junit.Test;

public class ZzProbeH34Test {
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	static Object arg(Class<?> t) throws Exception {
		if (t == int.class) return 1;
		if (t == boolean.class) return true;
		if (t == String.class) return "Article";
		if (t.isArray()) return Array.newInstance(t.getComponentType(), 0);
		if (t == com.teldelor.pension.content.view.User.class) {
			com.teldelor.pension.content.view.User u = new com.teldelor.pension.content.view.User(new String[] {com.teldelor.pension.content.view.User.USGP_ADMINISTRATORS});
			u.setName("probe");
			return u;
		}
		if (t == com.teldelor.pension.cma.authentication.valueobject.User.class) {
			com.teldelor.pension.cma.authentication.valueobject.User u = new com.teldelor.pension.cma.authentication.valueobject.User();
			u.setDomain("D"); u.setName("probe");
			return u;
		}
		if (t == com.teldelor.pension.content.valueobject.Location.class) return com.teldelor.pension.content.valueobject.Location.USA;
		if (t == com.teldelor.pension.content.service.ContentSource.class) return com.teldelor.pension.content.service.ContentSource.PSW;
		return null;
	}

	@Test
	public void probe() throws Exception {
		ApplicationStart.deploy();
		String[] homes = {
				
				"com.teldelor.pension.cma.service.LockServiceHome",
				"com.teldelor.pension.cma.service.EditServiceHome",
				"com.teldelor.pension.cma.service.WorkflowServiceHome",
				"com.teldelor.pension.cma.service.CacheServiceHome",
				"com.teldelor.pension.cma.service.BrowseServiceHome",
				"com.teldelor.pension.content.service.BrowseServiceHome",
				"com.teldelor.pension.content.service.ContentBrowseServiceHome"};
		for (String h : homes) {
			Object home = new InitialContext().lookup(h);
			Object bean = home.getClass().getMethod("create").invoke(home);
			Method[] ms = Class.forName(h.replace("Home", "")).getDeclaredMethods();
			Arrays.sort(ms, Comparator.comparing(Method::toString));
			for (Method m : ms) {
				Object[] args = new Object[m.getParameterTypes().length];
				for (int i = 0; i < args.length; i++) args[i] = arg(m.getParameterTypes()[i]);
				String res;
				try {
					Object r = m.invoke(bean, args);
					res = "OK " + (r != null && r.getClass().isArray() ? "len " + Array.getLength(r) : String.valueOf(r));
				} catch (Throwable t) {
					Throwable c = t;
					StringBuilder chain = new StringBuilder();
					while (c != null) { chain.append(" <- ").append(c.getClass().getSimpleName()).append(": ").append(String.valueOf(c.getMessage()).replace('\n', ' ')); if (c.getCause() == c) break; c = c.getCause(); }
					res = "FAIL" + chain;
				}
				System.out.println("PROBE " + h.substring(h.lastIndexOf('.', h.lastIndexOf('.') - 1)) + " " + m.getName() + Arrays.toString(m.getParameterTypes()).replaceAll("class |java.lang.|com.teldelor.pension.", "") + " => " + (res.length() > 600 ? res.substring(0, 600) : res));
			}
		}
	}
}
