package com.teldelor.pension.util;

import com.teldelor.pension.service.testutility.DatabaseServer;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import com.ibm.websphere.naming.WsnInitialContextFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

/**
 * Runs a batch program as it runs in production: {@code java -cp <the build's classpath> Class args},
 * in a JVM of its own (the programs end with System.exit). Settings files that the program reads
 * from its classpath (batch.properties, ...) can be given; they are put in a folder in front of the
 * classpath. log4j writes to the output at WARN and above, so the errors a program logs can be
 * read from {@link #output()}. The services that it looks up are deployed in its JVM as the start
 * deploys them, on a database server that cannot be reached.
 */
public final class BatchProgramRun {

	private static final long TIMEOUT_SECONDS = 240;

	/**
	 * The naming client that the programs name (by class name) in their lookups: the simulated
	 * container's, which deploys the program's services in the program's JVM.
	 */
	static final Class<?> NAMING_CLIENT = WsnInitialContextFactory.class;

	private final String mainClass;
	private final Map<String, Properties> resources = new LinkedHashMap<String, Properties>();
	private final List<String> systemProperties = new ArrayList<String>();
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private File folder;
	private Process process;
	private Thread reader;
	private int exitCode;
	private String output;

	private BatchProgramRun(String mainClass) {
		this.mainClass = mainClass;
	}

	public static BatchProgramRun of(Class<?> mainClass) {
		return new BatchProgramRun(mainClass.getName());
	}

	/**
	 * The settings of the batch programs (batch.properties) with every database, the mail server
	 * and the event servers on this machine at port 1, where nothing listens: a program run with
	 * them reaches no server.
	 */
	public static Properties unreachableBatchSettings() {
		Properties batch = new Properties();
		String[] databases = { "", "acr", "acrcontrol", "mrl", "vf", "cmaplansponsor", "cmaezk", "catord" };
		for (String database : databases) {
			batch.setProperty("MF." + database + "primarydatabaseurl", "localhost");
			batch.setProperty("MF." + database + "databaseport", "1");
			batch.setProperty("MF." + database + "databasename", "BATCHDB");
			batch.setProperty("MF." + database + "databaseuser", "batch");
			batch.setProperty("MF." + database + "databasepassword", "batch");
		}
		batch.setProperty("MF.csdbdatabasenamedbserver", "BATCHDB");
		batch.setProperty("MF.mrldatamartdatabasename", "BATCHDB");
		batch.setProperty("MF.mrldatamartdatabaseuser", "batch");
		batch.setProperty("MF.mrldatamartdatabasepassword", "batch");
		batch.setProperty("MF.maxconnections", "1");
		batch.setProperty("MF.applicationName", "batch");
		batch.setProperty("MF.durableEventServer1", "localhost");
		batch.setProperty("MF.durableEventServer1BootstrapPort", "1");
		batch.setProperty("MF.durableEventServer2", "localhost");
		batch.setProperty("MF.durableEventServer2BootstrapPort", "1");
		batch.setProperty("MF.smtpMailServerName", "localhost:1");
		// The naming client of the programs is the simulated container's (its provider URL is
		// not used).
		batch.setProperty("MF.ejbServiceProviderURL", "iiop://localhost:1");
		batch.setProperty("MF.reportServiceProviderUrl", "iiop://localhost:1");
		return batch;
	}

	/** Puts a properties file of that name at the root of the program's classpath. */
	public BatchProgramRun withResource(String name, Properties content) {
		resources.put(name, content);
		return this;
	}

	/** Sets a system property (-Dname=value) of the program's JVM. */
	/** The program's JVM reaches no database server: DB2's client, on a port where none answers. */
	public BatchProgramRun onUnreachableDatabase() {
		return withSystemProperty("database.server", "db2").withSystemProperty("customerService.database.port", "1");
	}

	public BatchProgramRun withSystemProperty(String name, String value) {
		systemProperties.add("-D" + name + "=" + value);
		return this;
	}

	/** Runs the program with these arguments and waits for it to end. */
	public BatchProgramRun run(String... args) throws IOException, InterruptedException {
		start(args);
		return waitForExit();
	}

	/**
	 * Starts the program with these arguments and returns at once, for a program that stays up
	 * (a service); {@link #waitForOutput(String)} and {@link #waitForExit()} follow it.
	 */
	public BatchProgramRun start(String... args) throws IOException {
		folder = File.createTempFile("batch", "");
		folder.delete();
		folder.mkdirs();
		for (Map.Entry<String, Properties> resource : resources.entrySet()) {
			write(new File(folder, resource.getKey()), resource.getValue());
		}
		Properties log4j = new Properties();
		log4j.setProperty("log4j.rootLogger", "WARN, out");
		log4j.setProperty("log4j.appender.out", "org.apache.log4j.ConsoleAppender");
		log4j.setProperty("log4j.appender.out.layout", "org.apache.log4j.PatternLayout");
		log4j.setProperty("log4j.appender.out.layout.ConversionPattern", "%p %c{1} - %m%n");
		File log4jFile = new File(folder, "batch-log4j.properties");
		write(log4jFile, log4j);
		// The services the program looks up are deployed in its JVM by the simulated container,
		// with the settings of the start, on the database server of the tests' JVM.
		Properties container = new Properties();
		container.putAll(MockContainerEnvironment.getSettings());
		try {
			DatabaseServer.start(container);
		} catch (Exception e) {
			throw new IOException("The tests' database server does not start", e);
		}
		container.setProperty("database.folder",
				new File(container.getProperty("database.folder")).getAbsolutePath());
		container.setProperty("partners.keyStore",
				new File(container.getProperty("partners.keyStore")).getAbsolutePath());
		File containerFile = new File(folder, "batch-container.properties");
		write(containerFile, container);

		List<String> command = new ArrayList<String>();
		command.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
		if (!System.getProperty("java.specification.version").startsWith("1.")) {
			command.addAll(Arrays.asList("--add-exports", "java.sql.rowset/com.sun.rowset=ALL-UNNAMED",
					"--add-opens", "java.base/java.lang=ALL-UNNAMED", "--add-opens",
					"java.base/java.util=ALL-UNNAMED"));
		}
		command.add("-Dlog4j.configuration=" + log4jFile.toURI());
		command.add("-Dcontainer.properties=" + containerFile.getPath());
		command.addAll(systemProperties);
		command.add("-cp");
		StringBuilder classpath = new StringBuilder(folder.getPath());
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			// The program runs in its own folder: relative entries are made absolute.
			classpath.append(File.pathSeparator).append(new File(entry).getAbsolutePath());
		}
		command.add(classpath.toString());
		command.add(mainClass);
		command.addAll(Arrays.asList(args));

		ProcessBuilder builder = new ProcessBuilder(command);
		builder.directory(folder);
		builder.redirectErrorStream(true);
		process = builder.start();
		process.getOutputStream().close();
		reader = copy(process.getInputStream(), bytes);
		return this;
	}

	/** Waits until the program has printed this text; fails if it ends or takes too long first. */
	public BatchProgramRun waitForOutput(String text) throws InterruptedException {
		long end = System.currentTimeMillis() + TIMEOUT_SECONDS * 1000;
		while (!printed().contains(text)) {
			if (!process.isAlive() || System.currentTimeMillis() > end) {
				process.destroyForcibly();
				throw new AssertionError(mainClass + " did not print \"" + text + "\":\n" + printed());
			}
			Thread.sleep(100);
		}
		return this;
	}

	/** Waits for the program to end (and stops it if it does not end in time). */
	public BatchProgramRun waitForExit() throws InterruptedException {
		try {
			if (!process.waitFor(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
				process.destroyForcibly();
				reader.join(5000);
				throw new AssertionError(mainClass + " did not end within " + TIMEOUT_SECONDS + " s:\n" + printed());
			}
			reader.join(5000);
			exitCode = process.exitValue();
			output = printed();
			return this;
		} finally {
			delete(folder);
		}
	}

	private String printed() {
		synchronized (bytes) {
			return bytes.toString();
		}
	}

	/** The exit status (System.exit(-1) is seen as 255). */
	public int exitCode() {
		return exitCode;
	}

	/** What the program printed, standard output and error together. */
	public String output() {
		return output;
	}

	public String toString() {
		return mainClass + " exited with " + exitCode + ":\n" + output;
	}

	private static void write(File file, Properties content) throws IOException {
		OutputStream out = new FileOutputStream(file);
		try {
			content.store(out, null);
		} finally {
			out.close();
		}
	}

	private static Thread copy(final InputStream in, final ByteArrayOutputStream out) {
		Thread thread = new Thread() {
			public void run() {
				byte[] buffer = new byte[8192];
				try {
					for (int n; (n = in.read(buffer)) > 0;) {
						synchronized (out) {
							out.write(buffer, 0, n);
						}
					}
				} catch (IOException ignored) {
					// the process ended
				}
			}
		};
		thread.setDaemon(true);
		thread.start();
		return thread;
	}

	private static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		file.delete();
	}
}
