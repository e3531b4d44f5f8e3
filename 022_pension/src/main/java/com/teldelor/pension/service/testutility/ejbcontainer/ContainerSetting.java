package com.teldelor.pension.service.testutility.ejbcontainer;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.SessionBean;
import javax.jms.JMSException;
import javax.naming.Context;
import javax.naming.NamingException;

import org.mockejb.MDBDescriptor;
import org.mockejb.MockContainer;
import org.mockejb.SessionBeanDescriptor;
import org.mockejb.TransactionManager;
import org.mockejb.TransactionPolicy;
import org.mockejb.interceptor.AspectSystem;
import org.mockejb.interceptor.ClassPatternPointcut;

/**
 * Represents a setting in the simulated EJBContainer. Settings are typically EJB deployment
 * descriptors, but could also be other pieces of data that need to be installed in the context
 * during the simulation.
 */
abstract class ContainerSetting {
	abstract void apply(AspectSystem aspectSystem, Context context, MockContainer container)
		throws NamingException, JMSException;
	
	/**
	 * Sets a single variable on the simulated container's context.
	 */
	static class EnvironmentVariable extends ContainerSetting {
		private final String key;
		private final Object value;
		
		EnvironmentVariable(String key, Object value) {
			this.key = key;
			this.value = value;
		}
		
		void apply(AspectSystem aspectSystem, Context context, MockContainer container)
			throws NamingException, JMSException {
			// rebind replaces any existing binding instead of failing, so applying a profile
			// twice, or profiles that overlap, is allowed.
			context.rebind(key, value);
		}
	}

	/**
	 * Sets a new session bean service on the simulated container's context.
	 */
	static class MockService<H, I, B> extends ContainerSetting {
		private final String jndiName;
		private final Class<? extends H> homeClass;
		private final Class<? extends I> interfaceClass;
		private final Class<? extends B> beanClass;
		
		MockService(String jndiName, Class<? extends H> homeClass, Class<? extends I> interfaceClass,
				Class<? extends B> beanClass) {
			this.jndiName = jndiName;
			this.homeClass = homeClass;
			this.interfaceClass = interfaceClass;
			this.beanClass = beanClass;
		}
		
		@SuppressWarnings("unchecked")
		@Override
		void apply(AspectSystem aspectSystem, Context context, MockContainer container)
				throws NamingException, JMSException {
			// The cast is unchecked. The local and remote wrappers restrict beanClass to
			// SessionBean subclasses.
			container.deploy(new SessionBeanDescriptor(jndiName, homeClass, interfaceClass,
					(Class<SessionBean>) beanClass));
			// Every call into the bean class runs under a REQUIRED transaction policy.
			aspectSystem.add(new ClassPatternPointcut(beanClass.getName()),
					new TransactionManager(TransactionPolicy.REQUIRED));
		}
	}
	
	/**
	 * Sets a new local session bean service on the simulated container's context.
	 */
	static class LocalMockService extends ContainerSetting {
		private final MockService<EJBLocalHome, EJBLocalObject, SessionBean> serviceSetting;
		
		LocalMockService(String jndiName, Class<? extends EJBLocalHome> homeClass,
				Class<? extends EJBLocalObject> interfaceClass,
				Class<? extends SessionBean> beanClass) {
			this.serviceSetting =
				new MockService<EJBLocalHome, EJBLocalObject, SessionBean>(
						jndiName, homeClass, interfaceClass, beanClass);
		}

		@Override
		void apply(AspectSystem aspectSystem, Context context, MockContainer container)
			throws NamingException, JMSException {
			this.serviceSetting.apply(aspectSystem, context, container);
		}
	}
	
	/**
	 * Sets a new remote session bean service on the simulated container's context.
	 */
	static class RemoteMockService extends ContainerSetting {
		private final MockService<EJBHome, EJBObject, SessionBean> serviceSetting;
		
		RemoteMockService(Class<? extends EJBHome> homeClass,
				Class<? extends EJBObject> interfaceClass,
				Class<? extends SessionBean> beanClass) {
			// The home interface's fully qualified class name is used as the JNDI name, so clients
			// must look the bean up by that name.
			this.serviceSetting = 
				new MockService<EJBHome, EJBObject, SessionBean>(
						homeClass.getName(), homeClass, interfaceClass, beanClass);
		}

		@Override
		void apply(AspectSystem aspectSystem, Context context, MockContainer container)
			throws NamingException, JMSException {
			serviceSetting.apply(aspectSystem, context, container);
		}
	}
	
	/**
	 * Sets a new message-driven bean on the simulated container's context.
	 */
	static class MessageDrivenBean extends ContainerSetting {
		private final String topicConnectionRef;
		private final String topicRef;
		private final javax.ejb.MessageDrivenBean bean;
		
		MessageDrivenBean(String topicConnectionRef, String topicRef,
				javax.ejb.MessageDrivenBean bean) {
			this.topicConnectionRef = topicConnectionRef;
			this.topicRef = topicRef;
			this.bean = bean;
		}

		@Override
		void apply(AspectSystem aspectSystem, Context context, MockContainer container)
				throws NamingException, JMSException {
			// The bean is deployed as a topic listener. The already-bound flag makes the container
			// use the connection factory and topic bound under these names rather than create
			// them, so they must be bound first.
			MDBDescriptor mdBean = new MDBDescriptor(topicConnectionRef, topicRef, bean);
			mdBean.setIsTopic(true);
			mdBean.setIsAlreadyBound(true);
			container.deploy(mdBean);
		}
	}
}
