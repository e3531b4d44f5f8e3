package com.teldelor.pension.service.testutility.ejbcontainer;

import com.teldelor.pension.service.testutility.TestInitialContextFactory;

import java.rmi.NoSuchObjectException;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.jms.JMSException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.mockejb.MockContainer;
import org.mockejb.interceptor.AspectSystem;
import org.mockejb.interceptor.AspectSystemFactory;
import org.mockejb.interceptor.Interceptor;
import org.mockejb.interceptor.InvocationContext;
import org.mockejb.interceptor.MethodPatternPointcut;
import org.mockejb.jndi.MockContextFactory;

/**
 * Manages a simulated EJB container atop the test JVM. The simulated container is suitable for
 * use during unit testing. Configuration of the container is done by applying functional profiles.
 * <p>
 * Typical usage for a JUnit test case:
 * <pre>
 *   public void setUp() throws Exception {
 *     manager = new MockContainerManager();
 *     manager.applyFunctionalProfile(profile);
 *   }
 * </pre>
 */
public class MockContainerManager {
	private final AspectSystem aspectSystem;
	private final Context context;
	private final MockContainer mockContainer;
	
	public MockContainerManager() throws NamingException {
		// MockEJB makes its own factory the initial one, then the system property is overwritten.
		// The last setting wins, so new InitialContext returns the shared test context. The
		// property applies to the whole JVM.
		MockContextFactory.setAsInitial();
		String factoryName = TestInitialContextFactory.class.getName();
		System.setProperty(javax.naming.Context.INITIAL_CONTEXT_FACTORY, factoryName);
		this.aspectSystem = AspectSystemFactory.getAspectSystem();
		// Must follow the property change, or the context comes from the earlier factory.
		this.context = new InitialContext();
		this.mockContainer = new MockContainer(this.context);
		// MockEJB's EJB objects do not implement getHandle: this interceptor answers it instead.
		this.aspectSystem.add(new MethodPatternPointcut("MockEjbObject\\.getHandle\\("), new ObjectHandle(-1));
	}
	
	/**
	 * The container that the profiles deploy into: a new MockContainer would clear the
	 * interceptors (the beans' transaction policies) of the thread's aspect system.
	 */
	public MockContainer getMockContainer() {
		return mockContainer;
	}

	/**
	 * Applies a configuration profile to the simulated container. This method may be called
	 * multiple times to apply multiple profiles.
	 */
	public void applyFunctionalProfile(BaseFunctionalProfile fp)
		throws NamingException, JMSException {
		
		fp.apply(aspectSystem, context, mockContainer);
	}

	/**
	 * The handle of an EJB object: it names the object by its place in the list of the objects whose
	 * handles this container gave out, so that getEJBObject, in this JVM, returns the same object. As
	 * the interceptor of getHandle it adds the called object to that list.
	 */
	private static class ObjectHandle implements Handle, Interceptor {
		private static final List<EJBObject> OBJECTS = new ArrayList<EJBObject>();
		private final int id;

		ObjectHandle(int id) {
			this.id = id;
		}

		public EJBObject getEJBObject() throws NoSuchObjectException {
			synchronized (OBJECTS) {
				if (id < 0 || id >= OBJECTS.size()) {
					throw new NoSuchObjectException("No EJB object " + id + " in this container");
				}
				return OBJECTS.get(id);
			}
		}

		public void intercept(InvocationContext invocation) {
			synchronized (OBJECTS) {
				OBJECTS.add((EJBObject) invocation.getProxyObject());
				invocation.setReturnObject(new ObjectHandle(OBJECTS.size() - 1));
			}
		}
	}
}
