/*
 * Runs the averager's main on measure files written into a temporary folder and reads back the CSV
 * it writes beside each input. The tests check the per-step statistics columns, input without a
 * root element, a same-named file that already sits in the working directory, and a missing input.
 * Before each test, user.dir is pointed at the temporary folder and the old value is put back
 * afterwards. That redirection is what makes the folder root the place where the working-directory
 * assertions look.
 */
package com.pelrofen.web.robot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The batch program that turns the performance measures of a robot run (XML) into one CSV row
 * per measured step.
 */
public class PerformanceMeasureAveragerTest {

	/**
	 * A fresh folder for each test, deleted by JUnit afterwards; its root stands in for the
	 * working directory.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * The user.dir value from before the test, kept so that restoreTheWorkingDirectory can put it
	 * back once the temporary folder is gone.
	 */
	private String workingDirectory;

	@Before
	public void workInTheTemporaryFolder() {
		// a file without a root element is repaired into a copy in the working directory
		workingDirectory = System.getProperty("user.dir");
		// From here until the @After method, code that resolves against user.dir sees the folder
		// root.
		System.setProperty("user.dir", folder.getRoot().getAbsolutePath());
	}

	@After
	public void restoreTheWorkingDirectory() {
		System.setProperty("user.dir", workingDirectory);
	}

	private File write(String name, String content) throws IOException {
		// newFolder gives a new empty subfolder on each call, so an input never sits in the root
		// that the working-directory assertions inspect.
		File file = new File(folder.newFolder(), name);
		// The writer uses the platform charset; the content here is plain ASCII, so the CSV reads
		// back the same as UTF-8.
		FileWriter writer = new FileWriter(file);
		writer.write(content);
		writer.close();
		return file;
	}

	@Test
	public void eachStepGetsItsStatisticsAndItsErrorCount() throws Exception {
		// Three measures of one step: 100 and 300 parse as times, "slow" does not, and the 300 one
		// carries the error flag.
		File xml = write("run.xml", "<run>"
				+ "<performanceMeasure description=\"login\" elapsedTime=\"100\"/>"
				+ "<performanceMeasure description=\"login\" elapsedTime=\"300\" error=\"true\"/>"
				+ "<performanceMeasure description=\"login\" elapsedTime=\"slow\"/>" + "</run>");

		PerformanceMeasureAverager.main(new String[] { xml.getPath() });

		List<String> rows = Files.readAllLines(new File(xml.getParentFile(), "run.csv").toPath(),
				StandardCharsets.UTF_8);
		// All three measures share the description login, so they fold into one row.
		assertEquals(1, rows.size());
		// Only columns 0, 1, 5, 9, 10, 11 and 14 are checked; the ones between are left untested.
		String[] values = rows.get(0).split(",");
		assertEquals("login", values[0]);
		assertEquals("100.0", values[1]); // min
		// (100 + 300) / 2 = 200.0, so the unparsable measure counts in neither the sum nor the
		// divisor.
		assertEquals("200.0", values[5]); // average
		assertEquals("300.0", values[9]); // max
		assertEquals("2", values[10]); // count, the unreadable time left out
		// With the error-flagged 300 dropped, only 100 is left.
		assertEquals("100.0", values[11]); // average without errors
		assertEquals("1", values[14]); // errors
	}

	@Test
	public void measuresWithoutRootElementAreReadToo() throws Exception {
		// Two sibling elements with no enclosing root, which as a whole is not a well-formed XML
		// document.
		File log = write("robot.log", "<performanceMeasure description=\"search\" elapsedTime=\"50\"/>"
				+ "<performanceMeasure description=\"search\" elapsedTime=\"70\"/>");

		PerformanceMeasureAverager.main(new String[] { log.getPath() });

		// run.xml became run.csv, but this .log input gets .csv appended to its whole name.
		String row = Files.readAllLines(new File(log.getPath() + ".csv").toPath(),
				StandardCharsets.UTF_8).get(0);
		// The minimum of 50 and 70 is 50.0, which directly follows the step name.
		assertTrue(row, row.startsWith("search,50.0,"));
		// No file starting with robot is left in the working directory once the run ends.
		assertEquals(0, folder.getRoot().list((dir, name) -> name.startsWith("robot")).length);
	}

	@Test
	public void aFileOfTheSameNameInTheWorkingDirectoryIsLeftAlone() throws Exception {
		// A file under the name the repaired copy would take, placed in the working directory
		// beforehand.
		File own = new File(folder.getRoot(), "robot.log");
		Files.write(own.toPath(), "kept".getBytes(StandardCharsets.UTF_8));
		File log = write("robot.log", "<performanceMeasure description=\"search\" elapsedTime=\"50\"/>"
				+ "<performanceMeasure description=\"search\" elapsedTime=\"70\"/>");

		PerformanceMeasureAverager.main(new String[] { log.getPath() });

		assertTrue(new File(log.getPath() + ".csv").exists());
		// Its content is unchanged, so the run neither overwrote nor deleted it.
		assertEquals("kept", new String(Files.readAllBytes(own.toPath()), StandardCharsets.UTF_8));
	}

	@Test
	public void aMissingFileWritesNothing() {
		File missing = new File(folder.getRoot(), "missing.xml");
		PerformanceMeasureAverager.main(new String[] { missing.getPath() });
		// The test fails if main throws, so a missing input has to end without an exception and
		// without a CSV.
		assertFalse(new File(folder.getRoot(), "missing.csv").exists());
	}
}
