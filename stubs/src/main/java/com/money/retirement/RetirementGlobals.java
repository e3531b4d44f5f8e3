/*
 * Stand-in for com.money.retirement.RetirementGlobals of the retirement calculation engine (no
 * registry serves it), a plain stand-in that holds no model of the engine. It makes up no
 * figures: each value is read from the engine's configuration file, the properties file that the
 * system property retirement.globals.config names (a file path, or else a resource on the
 * classpath), and asking for a value that the file lacks fails with IllegalStateException. Keys:
 * defaultRetirIncomeNeed, femaleLifeExpectancy, maleLifeExpectancy, earningsGrowthRate.
 */
package com.money.retirement;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class RetirementGlobals {

	public static final String CONFIG_PROPERTY = "retirement.globals.config";

	private static RetirementGlobals instance;

	private final Properties settings = new Properties();

	private RetirementGlobals() {
		String name = System.getProperty(CONFIG_PROPERTY);
		if (name == null) {
			return;
		}
		try {
			InputStream in = new File(name).isFile() ? new FileInputStream(name)
					: RetirementGlobals.class.getClassLoader().getResourceAsStream(name);
			if (in != null) {
				try {
					settings.load(in);
				} finally {
					in.close();
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read the retirement engine configuration " + name, e);
		}
	}

	public static synchronized RetirementGlobals getInstance() {
		if (instance == null) {
			instance = new RetirementGlobals();
		}
		return instance;
	}

	double getDouble(String key) {
		String value = settings.getProperty(key);
		if (value == null) {
			throw new IllegalStateException("The retirement engine configuration (system property "
					+ CONFIG_PROPERTY + ") has no value for " + key);
		}
		return Double.parseDouble(value.trim());
	}

	/** The yearly retirement income to plan for when the caller names none. */
	public double getDefaultRetirIncomeNeed() {
		return getDouble("defaultRetirIncomeNeed");
	}

	/** The age to plan a woman's retirement income up to. */
	public int getFemaleLifeExpectancy() {
		return (int) getDouble("femaleLifeExpectancy");
	}

	/** The age to plan a man's retirement income up to. */
	public int getMaleLifeExpectancy() {
		return (int) getDouble("maleLifeExpectancy");
	}
}
