package com.teldelor.pension.util.periodicprocess;

import com.teldelor.pension.util.BaseEnvironment;

import java.io.File;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Used to monitor the behavior of periodic processes, used in conjunction
 * with Tivoli's file monitoring. This class periodically touches a fixed
 * file location.
 */
class PeriodicProcessMonitor {
	private final static Logger LOGGER = Logger.getLogger(PeriodicProcessMonitor.class);

	private final static String PROPERTY_MONITOR_LOG_DIR = "periodicProcessLogDir";

	private final static SimpleDateFormat LOG_SDF = new SimpleDateFormat("EEE MMM d HH:mm:ss z yyyy");

	private final String monitorLogDir;

	/**
	 * State if this class is in error mode and no meaningful output is expected.
	 */
	private final boolean isError;
	
	private final String id;

	/**
	 * State whether to update monitor file upon initialization.
	 */
	private final boolean touchInit;

	/**
	 * Update monitor log at specified period. A non-positive value indicates
	 * that such monitoring will be ignored.
	 */
	private final int period;

	/**
	 * Internal keeping track of the number of process performed.
	 */
	private int processCount;

	/**
	 * Update the monitor log at conclusion.
	 */
	private final boolean touchConclusion;

	/**
	 * Construct a periodic process monitor object.
	 * 
	 * @param id an identifier for the monitor
	 * @param touchInit if monitor log should be updated at init time
	 * @param period monitor log should be updated after this period
	 * @param touchConclusion if monitor log should be updated at conclusion 
	 */
	PeriodicProcessMonitor(String id, boolean touchInit, int period, boolean touchConclusion) {
		// A failure to read the directory is only logged. It leaves the directory null, which
		// sends the monitor into error mode instead of failing construction.
		String temp = null;
		try {
			temp = new BaseEnvironment().getNamingVariable(PROPERTY_MONITOR_LOG_DIR, null);
		} catch (Throwable t) {
			LOGGER.error("Unable to access periodic process log directory for file monitoring", t);
		}
		this.monitorLogDir = temp;
		this.id = id;

		this.touchInit = touchInit;
		this.period = period;
		this.touchConclusion = touchConclusion;

		// With a blank directory or ID, the monitor stays constructed but every later update does
		// nothing.
		if (StringUtils.isBlank(monitorLogDir) || StringUtils.isBlank(id)) {
			isError = true;
			LOGGER.error("Tivoli monitor file cannot be written with configured directory " + monitorLogDir
					+ " and ID " + id);
		} else {
			isError = false;
		}
	}

	void countInitialization() {
		if (touchInit)
			updateMonitorFile();
	}

	void countProcessJob() {
		if (period > 0) {
			processCount++;
			// Touches the file on every period-th job; with period 5 that is jobs 5, 10 and 15.
			// The counter then restarts at zero.
			if (processCount >= period) {
				updateMonitorFile();
				processCount = 0;
			}
		}
	}

	void countConclusion() {
		if (touchConclusion)
			updateMonitorFile();
	}

	private void updateMonitorFile() {
		if (isError)
			return;

		final String currentTime = LOG_SDF.format(new Date());

		final StringBuilder path = new StringBuilder(monitorLogDir);
		// The path is <dir>/Monitor<id>.log.
		path.append(File.separator + "Monitor");
		path.append(id);
		path.append(".log");

		final StringBuilder content = new StringBuilder(id);
		content.append(" last runtime ");
		content.append(currentTime);
		content.append("\n");

		PrintStream stream = null;
		try {
			// Opening by file name truncates any existing file, so the file only ever holds the
			// latest timestamp.
			stream = new PrintStream(path.toString());
			stream.println(content.toString());
			stream.flush();
		} catch (final Throwable t) {
			// Write failures are logged and never rethrown, so a monitoring problem cannot stop
			// the periodic process.
			LOGGER.error("Tivoli monitor file " + path.toString() + " cannot be written at time " + currentTime, t);
		} finally {
			try {
				if (stream != null)
					stream.close();
			} catch (Throwable t) {
			}
		}
	}
}
