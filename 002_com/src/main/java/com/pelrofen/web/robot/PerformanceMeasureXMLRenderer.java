/*
 * Formats a PerformanceMeasure as one performanceMeasure XML element with start and end children,
 * the layout PerformanceMeasureAverager reads back. As a log4j ObjectRenderer, it is invoked
 * through doRender. Unlike PerformanceMeasure.toString, it writes no exception attribute.
 */
package com.pelrofen.web.robot;

import org.apache.log4j.or.ObjectRenderer;

/**
 * Utility class to render a performance measure in xml format.
 */
public class PerformanceMeasureXMLRenderer implements ObjectRenderer {

  public static final String HIGH_LEVEL_TAG = "performanceMeasure";

  public static final String START_TAG = "start";

  public static final String END_TAG = "end";

  /**
   * Null renders as an empty string, and any other non-PerformanceMeasure throws
   * IllegalArgumentException. The measure must have been both started and ended, because its start
   * and end dates are dereferenced directly.
   */
  public String doRender(Object object) {
    if (object == null) {
      return "";
    }
    if (!(object instanceof PerformanceMeasure)) {
      throw new IllegalArgumentException("object " + object + " is not a Performance Measure");
    }
    PerformanceMeasure performance = (PerformanceMeasure) object;
    StringBuffer buffer = new StringBuffer("<");
    buffer.append(HIGH_LEVEL_TAG);
    buffer.append(" elapsedTime=\"");
    buffer.append(performance.getPerformanceTime());
    buffer.append("\" description=\"");
    // Appended as is, so an unset description appears as the text "null".
    buffer.append(performance.getDescription());
    buffer.append("\" testSuiteStartDate=\"");
    buffer.append(performance.getTestSuiteStartDate().getTime());
    buffer.append("\" error=\"");
    buffer.append(performance.isError());
    buffer.append("\" ><");
    buffer.append(START_TAG);
    buffer.append(" time=\"");
    buffer.append(performance.getStartDate().getTime());
    buffer.append("\" freeMemory=\"");
    buffer.append(performance.getStartFreeMemory());
    buffer.append("\" totalMemory=\"");
    buffer.append(performance.getStartTotalMemory());
    buffer.append("\" /><");
    buffer.append(END_TAG);
    buffer.append(" time=\"");
    buffer.append(performance.getEndDate().getTime());
    buffer.append("\" freeMemory=\"");
    buffer.append(performance.getEndFreeMemory());
    buffer.append("\" totalMemory=\"");
    buffer.append(performance.getEndTotalMemory());
    buffer.append("\" /></");
    buffer.append(HIGH_LEVEL_TAG);
    buffer.append(">");
    return buffer.toString();
  }
}
