/*
 * Turns periodic process records into Quartz jobs and triggers, and picks which configured
 * schedule applies to a given clone name, application id and site mode. scheduleProcesses reads
 * every process record, finds its closest schedule, checks its class, and turns the schedule
 * expression into one SimpleTrigger or one CronTrigger per '|'-separated cron expression. Each
 * trigger gets its own PeriodicProcessRunner job whose data map carries the lookup values.
 * findClosestMatchSchedule tries seven lookups from exact to "~"-prefixed similar ones, and
 * isMatch reads that prefix as a switch to regex matching. createPeriodicProcess is called by the
 * runner at fire time to instantiate and configure the process.
 */
package com.teldelor.pension.periodicprocess;

import com.pelrofen.batch.process.PeriodicProcess;
import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.delegate.PeriodicProcessServiceDelegate;
import com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessScheduleVO;
import com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessVO;
import com.teldelor.pension.util.Pair;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.quartz.CronTrigger;
import org.quartz.JobDetail;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.SimpleTrigger;
import org.quartz.Trigger;

public class PeriodicProcessUtil {

    /**
     * Prefixed to a lookup value to make isMatch treat the schedule's stored field as a
     * case-insensitive regular expression instead of comparing for equality.
     */
    private static final String SIMILAR_MATCH_PREFIX = "~";

    protected final static Logger logger = Logger.getLogger(PeriodicProcessUtil.class);


    /**
     * A process is skipped, with a log entry, when no active schedule matches, its class cannot be
     * loaded or does not implement PeriodicProcess, or its interval is not a number. Exceptions
     * from the delegate propagate to the caller.
     */
    public static void scheduleProcesses(Scheduler scheduler, String processName, String applicationId, String siteMode) throws Exception {
        PeriodicProcessServiceDelegate delegate = PeriodicProcessServiceDelegate.getInstance(applicationId);
        Collection<PeriodicProcessVO> periodicProcesses = delegate.getPeriodicProcesses();

        //for each periodic process, find a closest match
        for (PeriodicProcessVO periodicProcess : periodicProcesses) {
            PeriodicProcessScheduleVO closestMatchSchedule = PeriodicProcessUtil.findClosestMatchSchedule(periodicProcess, processName, applicationId, siteMode);
            if (closestMatchSchedule == null || !closestMatchSchedule.isActive()) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Active schedule for [" + periodicProcess.getName() + "] not found.");
                }
                continue;
            }

            //Try to load the class defined for this periodic process
        	Class<?> processClass = null;
            try {
                // Loading the class here only validates it; the instance itself is created later
                // by createPeriodicProcess each time the job fires.
                processClass = Class.forName(periodicProcess.getClassName());
            } catch (ClassNotFoundException e) {
                logger.error("Cannot instantiate class:" + periodicProcess.getClassName(), e);
                continue;
            }

            // check whether the process class implements the PeriodicProcess interface
            if (!PeriodicProcess.class.isAssignableFrom(processClass)) {
                logger.error("Periodic process must implements PeriodicProcess interface");
                continue;
            }

            // One entry per trigger; each becomes its own JobDetail in the process's group, named
            // after the expression so that names stay distinct within the group.
            List<Pair<String, Trigger>> jobTriggerList = new ArrayList<Pair<String, Trigger>>();

            // we use periodicProcess.getName() as the job's group name
            String jobGroup = periodicProcess.getName();

            if (PeriodicProcessScheduleVO.ScheduleType.timeinterval.equals(closestMatchSchedule.getScheduleType())) {
                // every period expressed in number of milliseconds
                long repeatInterval;
                try {
                    // The expression is read as milliseconds. For example, "60000" gives a job
                    // named "Name [60000ms]" that fires every minute. Text with spaces or units
                    // fails to parse and skips the process.
                    repeatInterval = Long.valueOf(closestMatchSchedule.getScheduleExpression());
                } catch (NumberFormatException e) {
                    logger.error("Cannot parse time interval [" + closestMatchSchedule.getScheduleExpression()
                            + "]", e);
                    continue;
                }

                String jobName = new StringBuffer(jobGroup).append(" [")
                        .append(repeatInterval).append("ms]").toString();

                // create a trigger that repeat indefinitely for specified interval.
                SimpleTrigger trigger = new SimpleTrigger(jobName, jobGroup,
                        SimpleTrigger.REPEAT_INDEFINITELY, repeatInterval);
                if (logger.isDebugEnabled()) {
                    logger.debug("Creating trigger for job [" + jobName + "] to repeat indefinitely for every ["
                            + repeatInterval + "] ms");
                }
                
                jobTriggerList.add(new Pair<String, Trigger>(jobName, trigger));
            } else if (PeriodicProcessScheduleVO.ScheduleType.cron.equals(closestMatchSchedule.getScheduleType())) {
                // the expression may hold several cron expressions separated by '|'
                StringTokenizer tokenizer = new StringTokenizer(closestMatchSchedule.getScheduleExpression(), "|");
                while (tokenizer.hasMoreTokens()) {
                    String cronExpression = StringUtils.trim(tokenizer.nextToken());

                    String jobName = new StringBuffer(jobGroup).append(" [")
                            .append(cronExpression).append("]").toString();

                    CronTrigger trigger = null;
                    try {
                        trigger = new CronTrigger(jobName, jobGroup, cronExpression);
                        if (logger.isDebugEnabled()) {
                            logger.debug("Creating trigger for job [" + jobName + "] with cron expression ["
                                    + cronExpression + "]");
                        }
                        
                        jobTriggerList.add(new Pair<String, Trigger>(jobName, trigger));
                    } catch (ParseException e) {
                        logger.error("Cannot parse cron expression [" + cronExpression
                                + "]", e);
                        continue;
                    }
                }
            } else {
                // With an unknown type the trigger list stays empty, so nothing is scheduled for
                // this process and the loop moves on.
                logger.error("Unknown schedule type [" + closestMatchSchedule.getScheduleType() + "]");
            }

            for (Pair<String, Trigger> jobTrigger : jobTriggerList) {
            	String jobName = jobTrigger.getFirst();
            	Trigger trigger = jobTrigger.getSecond();

                JobDetail jobDetail = null;
                jobDetail = new JobDetail(jobName, jobGroup, PeriodicProcessRunner.class);
                // The runner reads these four keys back. The process properties are copied in
                // last, so a property named like one of the keys overwrites it.
                jobDetail.getJobDataMap().put(PeriodicProcessRunner.PeriodicProcessKey.KEY_PERIODIC_PROCESS_ID.getValue(), periodicProcess.getPeriodicProcessId());
                jobDetail.getJobDataMap().put(PeriodicProcessRunner.PeriodicProcessKey.KEY_APPLICATION_ID.getValue(), applicationId);
                jobDetail.getJobDataMap().put(PeriodicProcessRunner.PeriodicProcessKey.KEY_PROCESS_NAME.getValue(), processName);
                jobDetail.getJobDataMap().put(PeriodicProcessRunner.PeriodicProcessKey.KEY_SITE_MODE.getValue(), siteMode);
                jobDetail.getJobDataMap().putAll(periodicProcess.getProperties());

                try {
                    scheduler.scheduleJob(jobDetail, trigger);
                    if (logger.isDebugEnabled()) {
                        logger.debug("Job [" + jobName + "] scheduled successfully");
                    }
                } catch (SchedulerException e) {
                    // A failed registration is only logged; for example, two identical cron tokens
                    // give the same job name and the second is rejected. The remaining triggers
                    // are still tried.
                    logger.error("Cannot schedule job [" + jobName + "]", e);
                }
            }
        }
    }

    /**
     * Returns the result of the first of the seven lookups that finds a schedule, or null if none
     * does. Equality lookups ignore case. For clone "node1", app "pension" and site "PROD", a
     * schedule stored as ("node.*", "pension", "PROD") fails steps 1 to 3 and is found at step 4.
     */
    static PeriodicProcessScheduleVO findClosestMatchSchedule(PeriodicProcessVO periodicProcess,
                                                         String processName,
                                                         String applicationId,
                                                         String siteMode) {
        PeriodicProcessScheduleVO closestMatchSchedule = null;

        //1. exact match
        closestMatchSchedule = findMatchingSchedule(periodicProcess, processName, applicationId, siteMode);

        // A null argument becomes the literal text "~null" here, so a similar lookup can still
        // match a schedule pattern such as ".*". A caller value that already starts with "~" is
        // regex-matched even at step 1.
        String similarSiteMode = SIMILAR_MATCH_PREFIX + siteMode;
        String similarApplicationId = SIMILAR_MATCH_PREFIX + applicationId;
        String similarProcessName = SIMILAR_MATCH_PREFIX + processName;

        //2. site mode similar + application id match
        if (closestMatchSchedule == null)
            closestMatchSchedule = findMatchingSchedule(periodicProcess, processName, applicationId, similarSiteMode);
        //3. site mode match + application id similar
        if (closestMatchSchedule == null)
            closestMatchSchedule = findMatchingSchedule(periodicProcess, processName, similarApplicationId, siteMode);
        //4. clone name  similar + application id match, site mode match
        if (closestMatchSchedule == null)
            closestMatchSchedule = findMatchingSchedule(periodicProcess, similarProcessName, applicationId, siteMode);
        //5. clone name  similar, application id match, site mode similar
        if (closestMatchSchedule == null)
            closestMatchSchedule = findMatchingSchedule(periodicProcess, similarProcessName, applicationId, similarSiteMode);
        //6. clone name  similar, application id similar, site mode match
        if (closestMatchSchedule == null)
            closestMatchSchedule = findMatchingSchedule(periodicProcess, similarProcessName, similarApplicationId, siteMode);
        //7. clone name  similar, application id similar, site mode similar
        if (closestMatchSchedule == null)
            closestMatchSchedule = findMatchingSchedule(periodicProcess, similarProcessName, similarApplicationId, similarSiteMode);

        return closestMatchSchedule;
    }

    /**
     * Scans schedules in the order getSchedules() returns them and stops at the first one whose
     * three fields all match, so an earlier schedule wins over a later one.
     */
    private static PeriodicProcessScheduleVO findMatchingSchedule(PeriodicProcessVO periodicProcess,
                                                             String processName,
                                                             String applicationId,
                                                             String siteMode) {
        PeriodicProcessScheduleVO closestMatchSchedule = null;
        for (PeriodicProcessScheduleVO periodicProcessSchedule : periodicProcess.getSchedules()) {
            if (isMatch(processName, periodicProcessSchedule.getHostCloneName()) &&
                    isMatch(applicationId, periodicProcessSchedule.getApplicationId()) &&
                    isMatch(siteMode, periodicProcessSchedule.getSiteMode())) {
                closestMatchSchedule = periodicProcessSchedule;
            }
            if (closestMatchSchedule != null)
                break;
        }
        return closestMatchSchedule;
    }

    /**
     * A non-empty override map replaces the record's properties entirely rather than merging with
     * them. Any failure is wrapped in a RuntimeException, including a missing class, a class that
     * is not a PeriodicProcess, no accessible no-argument constructor, or bean initialisation.
     */
    public static PeriodicProcess createPeriodicProcess(PeriodicProcessVO periodicProcess, Map overrideProperties) {
        PeriodicProcess process = null;
        try {
            String className = periodicProcess.getClassName();
            Class<?> processClass = Class.forName(className);
            process = (PeriodicProcess) processClass.newInstance();

            Properties properties = new Properties();
            if (overrideProperties != null && overrideProperties.size() > 0)
                properties.putAll(overrideProperties);
            else
                properties.putAll(periodicProcess.getProperties());

            PropertiesManager.getInstance().initializeBeanFrom(process, properties);
        } catch (Exception e) {
            throw new RuntimeException("Cannot create periodic process", e);
        }
        return process;
    }


    /**
     * Returns false if either side is null. With the "~" prefix, the schedule value must match the
     * whole stripped input, ignoring case: "node[0-9]+" matches "~NODE7". An invalid pattern
     * throws PatternSyntaxException to the caller. Without the prefix, both values are upper-cased
     * and compared, so "prod" matches "PROD".
     */
    private static boolean isMatch(String stringToMatch, String stringOrRegexp) {
        boolean match = false;
        if (stringToMatch != null && stringOrRegexp != null) {
            if (stringToMatch.startsWith(SIMILAR_MATCH_PREFIX)) {
                String actualStringToMatch = stringToMatch.substring(SIMILAR_MATCH_PREFIX.length());
                Pattern pattern = Pattern.compile(stringOrRegexp, Pattern.CASE_INSENSITIVE);
                match = pattern.matcher(actualStringToMatch).matches();
            } else {
                match = ObjectUtils.equals(stringOrRegexp.toUpperCase(), stringToMatch.toUpperCase());
            }
        }
        return match;
    }

}
