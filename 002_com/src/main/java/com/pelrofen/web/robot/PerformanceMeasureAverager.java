/*
 * Turns an XML document of performanceMeasure elements, in the layout
 * PerformanceMeasureXMLRenderer writes, into a CSV file with one row per description. Each
 * element's elapsedTime goes into an Averager under its description in the all-measures table, and
 * also in either the error or the non-error table. createCSVFile resets the tables through init,
 * collects every element, then writes the rows. main adds file handling and retries a failed parse
 * on a copy wrapped in one root element.
 */
package com.pelrofen.web.robot;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class PerformanceMeasureAverager {

  private Document document = null;

  private Hashtable responseTimes = null;

  private Hashtable responseTimesNonError = null;

  private Hashtable responseTimesError = null;

  public PerformanceMeasureAverager(Document document) {
    this.document = document;
  }

  /**
   * Requires init to have run first, since the tables start null. A missing or non-numeric
   * elapsedTime makes parseLong throw before anything is added, so the element is skipped
   * entirely. Only "true", ignoring case, counts as an error.
   */
  public void addMetric(Element element) {
    try {
      String key = element.getAttribute("description");
      long responseTime = Long.parseLong(element.getAttribute("elapsedTime"));
      boolean error = "true".equalsIgnoreCase(element.getAttribute("error"));
      getAverager(responseTimes, key).addDatum(responseTime);
      getAverager(error ? responseTimesError : responseTimesNonError, key).addDatum(responseTime);
    } catch (NumberFormatException e) {
    }
  }

  /**
   * Row layout: description, min, the mean minus 3, 2 and 1 deviations, the mean, the mean plus 1,
   * 2 and 3 deviations, max, count, non-error mean and count, then error mean and count, with a
   * trailing comma. With mean 100 and deviation 10, the band reads 70,80,90,100,110,120,130.
   */
  protected String createCommaSeparatedValues(Object key) {
    String values = key.toString();
    Averager averager = getAverager(responseTimes, key);
    String bellcurve = String.valueOf(averager.getAverage());
    // Each step wraps the previous string, so the bands grow outward from the mean.
    bellcurve = (averager.getAverage() - averager.getStdDeviation()) + "," + bellcurve + ","
            + (averager.getAverage() + averager.getStdDeviation());
    bellcurve = (averager.getAverage() - 2 * averager.getStdDeviation()) + "," + bellcurve + ","
            + (averager.getAverage() + 2 * averager.getStdDeviation());
    bellcurve = (averager.getAverage() - 3 * averager.getStdDeviation()) + "," + bellcurve + ","
            + (averager.getAverage() + 3 * averager.getStdDeviation());
    bellcurve = averager.getMin() + "," + bellcurve + "," + averager.getMax();
    values += "," + bellcurve + ",";
    values += averager.getCount() + ",";

    // A description absent from this table is given a new Averager here, so its columns are still
    // filled.
    Averager nonErrorAverager = getAverager(responseTimesNonError, key);
    values += nonErrorAverager.getAverage() + ",";
    values += nonErrorAverager.getCount() + ",";

    Averager errorAverager = getAverager(responseTimesError, key);
    values += errorAverager.getAverage() + ",";
    values += errorAverager.getCount() + ",";

    return values;
  }

  public void createCSVFile(File csvFile) throws IOException {
    PrintWriter writer = new PrintWriter(new FileWriter(csvFile));
    try {
      init();
      // Matches performanceMeasure elements at any depth, so the extra root added by repair makes
      // no difference.
      NodeList list = document.getElementsByTagName("performanceMeasure");
      for (int i = 0; list != null && i < list.getLength(); i++) {
        try {
          Element element = (Element) list.item(i);
          addMetric(element);
        } catch (ClassCastException e) {
        }
      }
      // Hashtable enumeration order is unspecified, so rows come out in no set order.
      Enumeration e = responseTimes.keys();
      while (e.hasMoreElements()) {
        Object key = e.nextElement();
        writer.println(createCommaSeparatedValues(key));
      }
    } finally {
      writer.close();
    }
  }

  public void createCSVFile(String csvFileName) throws IOException {
    File file = new File(csvFileName);
    // Rejects a path naming an existing directory. A path that does not exist yet is accepted and
    // created by FileWriter.
    if (file.exists() && !file.isFile()) {
      throw new IllegalArgumentException("File name " + csvFileName + " is not valid");
    }
    createCSVFile(file);
  }

  /**
   * Creates and stores a new Averager on first use of a key, so this never returns null.
   */
  protected Averager getAverager(Hashtable hashtable, Object key) {
    if (!hashtable.containsKey(key)) {
      hashtable.put(key, new Averager());
    }
    return (Averager) hashtable.get(key);
  }

  /**
   * Returns the first descendant with the tag in document order, or null when there is none.
   */
  protected static Element getFirstElementByTagName(Element element, String tagName) {
    NodeList nodeList = element.getElementsByTagName(tagName);
    if (nodeList != null && nodeList.getLength() > 0) {
      return (Element) nodeList.item(0);
    } else {
      return null;
    }
  }

  protected void init() {
    responseTimes = new Hashtable();
    responseTimesNonError = new Hashtable();
    responseTimesError = new Hashtable();
  }

  /**
   * Main method that takes an xml file name as an argument and creates a
   * comma-separated-values file with the same name.
   */
  public static void main(String args[]) {
    if (args.length == 0) {
      return;
    }
    File repairedFile = null;
    try {
      File xmlFile = new File(args[0]);
      if (!xmlFile.exists() || !xmlFile.isFile()) {
        throw new IllegalArgumentException("input argument, " + args[0] + ", is not a valid file.");
      }
      // For example, results.xml gives results.csv, while results.log gives results.log.csv.
      String csvFileName = args[0] + ".csv";
      if (args[0].endsWith(".xml")) {
        csvFileName = args[0].substring(0, args[0].length() - 4) + ".csv";
      }
      Document document = null;
      try {
        document = PerformanceMeasureAverager.parseXML(xmlFile);
      } catch (SAXException e) {
        // Retries once on a copy wrapped in one root element, for input such as several
        // performanceMeasure elements with no common root. A second failure falls to the outer
        // catch.
        repairedFile = PerformanceMeasureAverager.repair(xmlFile);
        document = PerformanceMeasureAverager.parseXML(repairedFile);
      }
      PerformanceMeasureAverager interpreter = new PerformanceMeasureAverager(document);
      interpreter.createCSVFile(csvFileName);
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      // Removes the temporary wrapped copy whether or not the CSV was written.
      if (repairedFile != null) {
        repairedFile.delete();
      }
    }
  }

  protected static Document parseXML(File input) throws IOException, SAXException, ParserConfigurationException {
    Document document = null;
    FileInputStream fileStream = new FileInputStream(input);
    try {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // external entities and DTDs are not loaded
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      factory.setExpandEntityReferences(false);
      DocumentBuilder builder = factory.newDocumentBuilder();
      document = builder.parse(new InputSource(fileStream));
    } finally {
      fileStream.close();
    }
    return document;
  }

  protected static File repair(File input) throws IOException {
    if (input == null) {
      throw new IllegalArgumentException("The input file cannot be null");
    }
    // Writes the copy into a newly created file in the working directory.
    String tempDirectory = System.getProperty("user.dir");
    File temp = new File(tempDirectory);
    // createTempFile makes a uniquely named file in the working directory. The loop switches to a
    // timestamped name if that file resolves, ignoring case, to the input's own path.
    File repairedFile = File.createTempFile(PerformanceMeasureAverager.class.getName() + "-", ".tmp", temp);
    while (input.getCanonicalPath().equalsIgnoreCase(repairedFile.getCanonicalPath())) {
      String name = PerformanceMeasureAverager.class.getName() + "-" + (new Date()).getTime() + ".tmp";
      repairedFile = new File(temp, name);
    }
    FileWriter writer = new FileWriter(repairedFile);
    FileReader reader = new FileReader(input);
    try {
      // Wrapping gives several top-level elements a single root. The content between the tags is
      // copied unchanged, character by character.
      writer.write("<top>");
      int c = -1;
      while ((c = reader.read()) >= 0) {
        writer.write(c);
      }
      writer.write("</top>");
    } finally {
      try {
        writer.close();
        reader.close();
      } catch (IOException e) {
      }
    }
    return repairedFile;
  }
}
