package com.teldelor.pension.service.testutility.ejbcontainer;

import javax.ejb.EJBLocalHome;
import javax.ejb.SessionBean;
import javax.naming.Context;
import javax.naming.NamingException;

import org.mockejb.MockContainer;
import org.mockejb.SessionBeanDescriptor;
import org.mockejb.TransactionManager;
import org.mockejb.TransactionPolicy;
import org.mockejb.interceptor.AspectSystem;
import org.mockejb.interceptor.ClassPatternPointcut;

/**
 * A configuration profile that deploys one session bean in the simulated container. A remote home
 * is bound under its own class name, as the service delegates look it up; a local home likewise.
 */
public class MockServiceProfile extends BaseFunctionalProfile {

	public MockServiceProfile(Class homeClass, Class interfaceClass, Class beanClass) {
		this(homeClass, interfaceClass, beanClass, false);
	}

	/**
	 * @param beanManaged the bean demarcates its own transactions through its UserTransaction, so
	 *            the container starts none around its calls
	 */
	@SuppressWarnings("unchecked")
	public MockServiceProfile(Class homeClass, Class interfaceClass, Class beanClass, boolean beanManaged) {
		if (beanManaged) {
			addContainerSetting(new BeanManagedService(homeClass, interfaceClass, beanClass));
		} else if (EJBLocalHome.class.isAssignableFrom(homeClass)) {
			addContainerSetting(new ContainerSetting.LocalMockService(homeClass.getName(),
					homeClass, interfaceClass, beanClass));
		} else {
			addContainerSetting(new ContainerSetting.RemoteMockService(homeClass,
					interfaceClass, beanClass));
		}
	}

	/**
	 * A session bean with bean-managed transactions: calls join a transaction the caller has, but
	 * the container begins none of its own.
	 */
	private static class BeanManagedService extends ContainerSetting {
		private final Class homeClass;
		private final Class interfaceClass;
		private final Class<SessionBean> beanClass;

		BeanManagedService(Class homeClass, Class interfaceClass, Class<SessionBean> beanClass) {
			this.homeClass = homeClass;
			this.interfaceClass = interfaceClass;
			this.beanClass = beanClass;
		}

		void apply(AspectSystem aspectSystem, Context context, MockContainer container)
				throws NamingException {
			container.deploy(new SessionBeanDescriptor(homeClass.getName(), homeClass, interfaceClass,
					beanClass));
			aspectSystem.add(new ClassPatternPointcut(beanClass.getName()),
					new TransactionManager(TransactionPolicy.SUPPORTS));
		}
	}
}
