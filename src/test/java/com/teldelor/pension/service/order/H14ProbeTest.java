package com.teldelor.pension.service.order;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.ClassRule;
import org.junit.Test;

public class H14ProbeTest {
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@Test
	public void probe() throws Exception {
		ApplicationStart.deploy();
		AppenderSkeleton capture = new AppenderSkeleton() {
			protected void append(LoggingEvent event) {
				if (event.getLevel().isGreaterOrEqual(Level.WARN)) {
					System.out.println("PROBE " + event.getLoggerName() + ": " + event.getMessage());
					Throwable t = event.getThrowableInformation() == null ? null : event.getThrowableInformation().getThrowable();
					while (t != null) {
						System.out.println("PROBE   " + t);
						t = t.getCause() == t ? null : t.getCause();
					}
				}
			}
			public boolean requiresLayout() { return false; }
			public void close() { }
		};
		Logger.getRootLogger().addAppender(capture);
		String[] names = System.getProperty("probe.classes", "").split(",");
		for (String name : names) {
			System.out.println("PROBE ==== " + name);
			try {
				((PeriodicProcess) Class.forName(name).newInstance()).execute();
			} catch (Throwable t) {
				System.out.println("PROBE THROWN " + t);
			}
		}
		Logger.getRootLogger().removeAppender(capture);
	}
}
