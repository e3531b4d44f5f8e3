/*
 * Stand-in for com.ibm.websphere.pmi.client.PmiClient, the application server's
 * performance-monitoring client (no registry serves it). There is no application server to ask,
 * so it reports the JVM it runs in: one node (this host), one server (this JVM, under the clone
 * name that the system property com.teldelor.pension.cloneName gives, else the JVM's own name)
 * with one module "jvm", whose statistics are read from the JVM when asked for. Instrumentation
 * levels are kept, but the JVM's statistics are always read whatever the level.
 */
package com.ibm.websphere.pmi.client;

import java.lang.management.ManagementFactory;
import java.lang.management.MemoryUsage;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PmiClient {

	private static final String MODULE = "jvm";
	private static final Map<String, Integer> LEVELS = new HashMap<String, Integer>();

	private final String host;
	private int errorCode;
	private String errorMessage;

	public PmiClient(String host, String port, String version) {
		this.host = host;
	}

	public PerfDescriptor[] listNodes() {
		String node;
		try {
			node = InetAddress.getLocalHost().getHostName();
		} catch (UnknownHostException e) {
			node = host;
		}
		return new PerfDescriptor[] { new PerfDescriptor(node) };
	}

	public PerfDescriptor[] listServers(String nodeName) {
		String name = System.getProperty("com.teldelor.pension.cloneName", ManagementFactory.getRuntimeMXBean().getName());
		return new PerfDescriptor[] { new PerfDescriptor(name) };
	}

	public PerfDescriptor[] listMembers(PerfDescriptor server) {
		return new PerfDescriptor[] { new PerfDescriptor(MODULE) };
	}

	/**
	 * Reads the statistics of the listed modules now. A module other than "jvm" is unknown: the
	 * call then returns null and getErrorCode()/getErrorMessage() say why.
	 */
	public CpdCollection[] gets(PerfDescriptorList list, boolean recursive) {
		errorCode = 0;
		errorMessage = null;
		List<CpdCollection> result = new ArrayList<CpdCollection>();
		for (PerfDescriptor pd : list.getDescriptors()) {
			if (!MODULE.equals(pd.getName())) {
				errorCode = 1;
				errorMessage = "Unknown module " + pd.getName() + " (the stand-in client knows only \"jvm\")";
				return null;
			}
			result.add(new CpdCollection(pd, readJvm(), new CpdCollection[0]));
		}
		return result.toArray(new CpdCollection[result.size()]);
	}

	private static CpdData[] readJvm() {
		long now = System.currentTimeMillis();
		MemoryUsage heap = ManagementFactory.getMemoryMXBean().getHeapMemoryUsage();
		return new CpdData[] {
				new CpdData(new PmiDataInfo("heapUsed", "Heap memory in use, in bytes"), new CpdValue(2, heap.getUsed(), now)),
				new CpdData(new PmiDataInfo("heapCommitted", "Heap memory committed, in bytes"), new CpdValue(2, heap.getCommitted(), now)),
				new CpdData(new PmiDataInfo("liveThreads", "Live threads"),
						new CpdValue(1, ManagementFactory.getThreadMXBean().getThreadCount(), now)),
				new CpdData(new PmiDataInfo("systemLoadAverage", "System load average of the last minute, negative if unknown"),
						new CpdValue(3, ManagementFactory.getOperatingSystemMXBean().getSystemLoadAverage(), now)) };
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public PerfLevelSpec createPerfLevelSpec(String[] path, int level) {
		return new PerfLevelSpec(path, level);
	}

	public void setInstrumentationLevel(String nodeName, String serverName, PerfLevelSpec[] specs, boolean recursive) {
		synchronized (LEVELS) {
			for (PerfLevelSpec spec : specs) {
				LEVELS.put(nodeName + "/" + serverName + "/" + Arrays.asList(spec.getPath()), spec.getLevel());
			}
		}
	}
}
