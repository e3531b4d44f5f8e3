/*
 * Checks two log utilities: that LoadLogConfigProcess.execute leaves a level set directly on a
 * logger in place, and that Timer.stopTimer answers -1 when no timer was started and otherwise at
 * least the milliseconds slept since startTimer.
 */
package com.teldelor.pension.util.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.junit.Test;

/**
 * The periodic reload of the log4j configuration, and the timer that logs elapsed times.
 */
public class LoadLogConfigProcessTest {

	@Test
	public void withoutLog4jXmlTheConfigurationIsKept() {
		Logger logger = Logger.getLogger("com.teldelor.pension.test.reload");
		logger.setLevel(Level.ERROR);
		new LoadLogConfigProcess().execute();
		assertEquals(Level.ERROR, logger.getLevel());
	}

	@Test
	public void theTimerGivesTheTimeSinceItStarted() throws Exception {
		Timer timer = new Timer(Logger.getLogger(LoadLogConfigProcessTest.class));
		// The stop comes before any start on a fresh Timer, which is the case that yields -1.
		assertEquals(-1, timer.stopTimer("never started"));
		timer.startTimer("start");
		Thread.sleep(20);
		assertTrue(timer.stopTimer("stop") >= 20);
	}
}
