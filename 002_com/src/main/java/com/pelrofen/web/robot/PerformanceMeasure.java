package com.pelrofen.web.robot;

import java.io.Serializable;
import java.util.Date;

/**
 * PerformanceMeasure This class is a data object that captures some metrics
 * regarding the performance of a task. A performance measure contains the start
 * date, end date, a description, and a state. The task would update this state
 * with its completion status.
 */
public class PerformanceMeasure implements Cloneable, Serializable {

  /**
   * Start Date attribute
   */
  private Date startDate = null;

  /**
   * End Date attribute
   */
  private Date endDate = null;

  /**
   * Status message attribute
   */
  private String description = null;

  /**
   * State attribute
   */
  private Exception exception = null;

  /**
   * Start Memory
   */
  private MemorySnapshot startMemory = null;

  /**
   * End Memory
   */
  private MemorySnapshot endMemory = null;

  /**
   * Defaults to construction time. The setter rejects null so rendering can call getTime() on it.
   */
  private Date testSuiteStartDate = new Date();

  /**
   * Snapshot of the runtime's total and free memory
   */
  private class MemorySnapshot implements Cloneable, Serializable {
    long totalMemory = 0L;

    long freeMemory = 0L;

    MemorySnapshot() {
      Runtime runtime = Runtime.getRuntime();
      totalMemory = runtime.totalMemory();
      freeMemory = runtime.freeMemory();
    }
  }

  public Object clone() throws CloneNotSupportedException {
    // Shallow copy: dates, snapshots and exception are shared. start() and end() assign new
    // objects, so rerunning the original leaves the copy's values intact.
    return super.clone();
  }

  /**
   * Initialize the end Date and memory and mark the measure as an error
   */
  public void end() {
    // The no-argument form records an error. Use end(false) for a successful finish.
    end(new Exception());
  }

  /**
   * Initialize the end Date and memory and set the error state
   * 
   * @param error
   */
  public void end(boolean error) {
    end(error ? new Exception() : null);
  }

  /**
   * Initialize the end Date and memory and set the exception
   * 
   * @param exception
   */
  public void end(Exception exception) {
    endDate = new Date();
    endMemory = new MemorySnapshot();
    this.exception = exception;
  }

  public String getDescription() {
    return description;
  }

  /**
   * Returns end Date
   * 
   * @return Date
   */
  public Date getEndDate() {
    return endDate;
  }

  public long getEndFreeMemory() {
    // -1 means end() has not been called.
    if (endMemory == null) {
      return -1L;
    } else {
      return endMemory.freeMemory;
    }
  }

  public long getEndTotalMemory() {
    if (endMemory == null) {
      return -1L;
    } else {
      return endMemory.totalMemory;
    }
  }

  /**
   * Returns the Performance Time as long.
   * 
   * @return long
   */
  public long getPerformanceTime() {
    // Milliseconds. Stays 0 until both start() and end() have run.
    if (endDate == null || startDate == null) {
      return 0;
    }

    return endDate.getTime() - startDate.getTime();
  }

  /**
   * Returns start Date
   * 
   * @return Date
   */
  public Date getStartDate() {
    return startDate;
  }

  public long getStartFreeMemory() {
    if (startMemory == null) {
      return -1L;
    } else {
      return startMemory.freeMemory;
    }
  }

  public long getStartTotalMemory() {
    if (startMemory == null) {
      return -1L;
    } else {
      return startMemory.totalMemory;
    }
  }

  public Date getTestSuiteStartDate() {
    return testSuiteStartDate;
  }

  /**
   * Return error state
   * 
   * @return boolean
   */
  public boolean isError() {
    return exception != null;
  }

  /**
   * Set the description
   */
  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Returns the exception or <code>null</code> if this measure did not terminate
   * with an exception.
   * 
   * @return Exception
   */
  public Exception getException() {
    return exception;
  }

  /**
   * @param testSuiteStartDate
   *          Date to use
   */
  public void setTestSuiteStartDate(Date testSuiteStartDate) {
    if (testSuiteStartDate == null) {
      throw new IllegalArgumentException("The test suite start date cannot be null");
    }
    this.testSuiteStartDate = testSuiteStartDate;
  }

  /**
   * Start the task. This would initialize the start Date and clean all other
   * values.
   */
  public void start() {
    // Clears the end values and the exception, so a reused measure doesn't carry over the previous
    // run's result.
    startDate = new Date();
    startMemory = new MemorySnapshot();
    endDate = null;
    endMemory = null;
    exception = null;
  }

  /**
   * Needs both start() and end() to have run, or getStartDate()/getEndDate() is null here. A null
   * description prints as "null".
   */
  public String toString() {
    StringBuffer buffer = new StringBuffer("<performanceMeasure");
    buffer.append(" elapsedTime=\"");
    buffer.append(getPerformanceTime());
    buffer.append("\" description=\"");
    buffer.append(getDescription());
    buffer.append("\" testSuiteStartDate=\"");
    buffer.append(getTestSuiteStartDate().getTime());
    buffer.append("\" error=\"");
    buffer.append(isError());
    if (null != getException()) {
      Exception e = getException();
      buffer.append("\" exception=\"");
      buffer.append(e.getClass().getName());
      buffer.append("(");
      // Double quotes are swapped for apostrophes so the message cannot close the attribute. A
      // null message prints as "null".
      buffer.append(String.valueOf(e.getMessage()).replace('"', '\''));
      buffer.append(")");
    }
    buffer.append("\" ><start");
    buffer.append(" time=\"");
    buffer.append(getStartDate().getTime());
    buffer.append("\" freeMemory=\"");
    buffer.append(getStartFreeMemory());
    buffer.append("\" totalMemory=\"");
    buffer.append(getStartTotalMemory());
    buffer.append("\" /><end time=\"");
    buffer.append(getEndDate().getTime());
    buffer.append("\" freeMemory=\"");
    buffer.append(getEndFreeMemory());
    buffer.append("\" totalMemory=\"");
    buffer.append(getEndTotalMemory());
    buffer.append("\" /></performanceMeasure>");
    return buffer.toString();
  }
}
