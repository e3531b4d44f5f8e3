package com.teldelor.pension.service.account.misc;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.util.email.EmailMessage;
import com.teldelor.pension.util.email.EmailSender;
import com.teldelor.pension.util.email.EmailSenderException;
import com.teldelor.pension.util.email.EmailSenderFactory;

import java.util.Calendar;
import java.util.Date;

import org.apache.log4j.Category;

public class LoanRequestMonitorProcess implements PeriodicProcess {
	/**
	 * Static, so every instance in the JVM shares one run-per-day record. Zero means no run since
	 * class load; DAY_OF_YEAR is 1 to 366, so it never equals 0. The value is not persisted, so a
	 * restart after the execution hour runs the reports again that day.
	 */
	private static int prevReportDayofYear = 0;
	private int executionHour;
	private Category log = Category.getInstance(this.getClass());

	public LoanRequestMonitorProcess() {
		// Default hour; it can be replaced through setExecutionHour before the next execute().
		executionHour = 21; // 24 hours format
	}

	public void execute() {
		Calendar currentCal = Calendar.getInstance();
		if (shouldGenerateReport(currentCal, executionHour)) {// Time to generate reports...

			// CAR
			LoanRequestMonitorReportGenerator loanRequestMonitor = new LoanRequestMonitorReportGenerator(
					new Date());
			EmailMessage[] carEmailMessages = loanRequestMonitor.execute();

			EmailSender carEmailSender = EmailSenderFactory
					.createEmailSender();

			// Each send has its own try, so one failed message is logged and the rest are still
			// sent.
			for (int i = 0; i < carEmailMessages.length; i++) {
				try {
					carEmailSender.send(carEmailMessages[i]);
				} catch (EmailSenderException e) {
					log.error(e);
				}
			}

			// TPA
			TPALoanRequestMonitorReportGenerator tpaLoanRequestMonitor = new TPALoanRequestMonitorReportGenerator(
					new Date());
			EmailMessage[] tpaEmailMessages = tpaLoanRequestMonitor.execute();

			EmailSender tpaEmailSender = EmailSenderFactory
					.createEmailSender();

			for (int i = 0; i < tpaEmailMessages.length; i++) {
				try {
					tpaEmailSender.send(tpaEmailMessages[i]);
				} catch (EmailSenderException e) {
					log.error(e);
				}
			}
		}
	}

	/**
	 * Determines if we should run the report or not. This is based on whether it has
	 * already been run or not today and the current time. If the current time is after
	 * the execution hour we're running the report.
	 * @param currentCal - the current time
	 * @param executionHour - hour of the day after which the report is run
	 * @return - true if we should run the report
	 */
	private boolean shouldGenerateReport(Calendar currentCal,
			int executionHour) {
		// Built from currentCal so only the hour changes, e.g. with hour 21 the cutoff is
		// 21:00:00.000 today.
		Calendar timeToExecuteAfter = Calendar.getInstance();
		timeToExecuteAfter.setTime(currentCal.getTime());
		timeToExecuteAfter.set( Calendar.MINUTE, 0 );
		timeToExecuteAfter.set( Calendar.SECOND, 0 );
		timeToExecuteAfter.set( Calendar.MILLISECOND, 0 );
		timeToExecuteAfter.set( Calendar.HOUR_OF_DAY, executionHour );

		// Strictly after the cutoff. A day with no call between the cutoff and midnight produces
		// no report.
		if (currentCal.after(timeToExecuteAfter)) {
			if (prevReportDayofYear == 0
					|| prevReportDayofYear != currentCal
								.get(Calendar.DAY_OF_YEAR)) {
				// Recorded before any email is sent, so failed sends are not retried the same day.
				prevReportDayofYear = currentCal.get(Calendar.DAY_OF_YEAR);
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public void setExecutionHour(int executionHour) {
		this.executionHour = executionHour;
	}

	public int getExecutionHour() {
		return executionHour;
	}
}
