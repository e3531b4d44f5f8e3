package com.teldelor.pension.service.testutility.ejbcontainer;

import javax.ejb.EJBLocalHome;

/**
 * A configuration profile that deploys one session bean in the simulated container. A remote home
 * is bound under its own class name, as the service delegates look it up; a local home likewise.
 */
public class MockServiceProfile extends BaseFunctionalProfile {

	@SuppressWarnings("unchecked")
	public MockServiceProfile(Class homeClass, Class interfaceClass, Class beanClass) {
		if (EJBLocalHome.class.isAssignableFrom(homeClass)) {
			addContainerSetting(new ContainerSetting.LocalMockService(homeClass.getName(),
					homeClass, interfaceClass, beanClass));
		} else {
			addContainerSetting(new ContainerSetting.RemoteMockService(homeClass,
					interfaceClass, beanClass));
		}
	}
}
