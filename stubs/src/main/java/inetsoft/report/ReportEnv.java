/*
 * Stand-in for inetsoft.report.ReportEnv of the report renderer (no registry serves it): the
 * renderer's settings for this JVM. The stand-in renderer uses "font.truetype.path" (directories,
 * separated by ';' or the path separator, that hold the TrueType fonts a report names); other
 * settings are kept only.
 */
package inetsoft.report;

import java.util.Properties;

public class ReportEnv {

	private static final Properties PROPERTIES = new Properties();

	private ReportEnv() {
	}

	/** A null value removes the setting. */
	public static void setProperty(String name, String value) {
		if (value == null) {
			PROPERTIES.remove(name);
		} else {
			PROPERTIES.setProperty(name, value);
		}
	}

	public static String getProperty(String name) {
		return PROPERTIES.getProperty(name);
	}
}
