package com.teldelor.pension.util.periodicprocess;

/**
 * Classes may implement this error handler interface so that when exception
 * occurs this object will be used to process the throwable.
 */
public interface PeriodicProcessErrorHandler {

	/**
	 * Handles a throwable raised outside any job, where there is no job description or invalidator
	 * to pass.
	 */
	public boolean processThrowable(Throwable t);

	/**
	 * The implementation may make use of AutomatedAgent.JobDescription
	 * and AutomatedAgent.JobInvalidator which are passed in when processing
	 * throwable tied to a job.
	 */
	public boolean processThrowable(Throwable t, AutomatedAgent.JobDescription jobDescription,
			AutomatedAgent.JobInvalidator jobInvalidator);
}
