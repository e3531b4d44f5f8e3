/*
 * Holds an ordered list of container settings that subclasses fill in their constructors; apply
 * replays them, in insertion order, against the aspect system, context and container it is given.
 */
package com.teldelor.pension.service.testutility.ejbcontainer;

import java.util.ArrayList;

import javax.jms.JMSException;
import javax.naming.Context;
import javax.naming.NamingException;

import org.mockejb.MockContainer;
import org.mockejb.interceptor.AspectSystem;

/**
 * Base-class for all configuration profiles used by the simulated EJB container.
 */
public abstract class BaseFunctionalProfile {
	private final ArrayList<ContainerSetting> config;
	
	BaseFunctionalProfile() {
		config = new ArrayList<ContainerSetting>();
	}
	
	void addContainerSetting(ContainerSetting setting) {
		config.add(setting);
	}
	
	void apply(AspectSystem aspectSystem, Context context, MockContainer container)
		throws NamingException, JMSException {
		// Stops at the first setting that throws; settings applied before it stay in place.
		for (ContainerSetting setting : config) {
			setting.apply(aspectSystem, context, container);
		}
	}
}
