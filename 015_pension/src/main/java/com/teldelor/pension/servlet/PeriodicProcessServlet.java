/*
 * Runs periodic processes in two ways. At init, the XML in the processes init parameter is parsed
 * into JobConfiguration objects, and each enabled job group whose class implements PeriodicProcess
 * gets one Quartz job per schedule, all running PeriodicProcessJobWrapper. The wrapper
 * instantiates the configured class, fills it from the job data, executes it and records its
 * duration in the static statsMap; scheduleProcesses creates that entry before the job is
 * scheduled. An HTTP request either renders an HTML report of running jobs and collected
 * statistics, when a stats parameter is present, or builds and executes the process named by
 * periodicProcessClassName.
 */
package com.teldelor.pension.servlet;

import com.pelrofen.batch.process.PeriodicProcess;
import com.pelrofen.util.properties.InitializeFromPropertiesException;
import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.Pair;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.xmlrules.DigesterLoader;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateFormatUtils;
import org.apache.log4j.Logger;
import org.quartz.CronTrigger;
import org.quartz.JobDataMap;
import org.quartz.JobDetail;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.SchedulerFactory;
import org.quartz.SimpleTrigger;
import org.quartz.StatefulJob;
import org.quartz.Trigger;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * This is a GENERIC Servlet used for two reasons:
 * * Run processes on the schedules given in the configuration XML
 * * For "one-off" process execution.
 * 
 * In order to initiate the former, an initialization parameter *processes* must be provided.
 * It is parsed with the digester rules in periodic-process-rules.xml into a list of
 * {@link JobConfiguration}s.
 * 
 * In order to use this Servlet for the single process scenario, 
 * the runtime parameters are passed in as HTTP parameterNames.
 */

public class PeriodicProcessServlet extends HttpServlet
{
    private static final long serialVersionUID = 1L;
    private static final String NEWLINE = System.getProperty("line.separator");
    /**
     * Request parameter naming the process class; every other request parameter becomes a bean
     * property.
     */
    private static final String PERIODIC_CLASS_NAME_PARAMETER = "periodicProcessClassName";

    private static final String RULES_XML = "periodic-process-rules.xml";

    /**
     * Keys in each job's JobDataMap: the process class, the job name used as the statistics key,
     * and the start time of the current run written by the wrapper.
     */
    private static final String KEY_CLASS_NAME = "className";
    private static final String KEY_JOB_NAME = "jobName";
    private static final String KEY_START_DATE = "startDate";
    
    /**
     * Accepted values of a job's scheduleType; any other value schedules nothing for that job.
     */
    public static final String SCHEDULE_TYPE_TIMEINTERVAL = "timeinterval";
    public static final String SCHEDULE_TYPE_CRON = "cron";

    private static final Logger logger = Logger.getLogger(PeriodicProcessServlet.class);
    
    private static final String SITE_MODE = "java:comp/env/siteMode";

    /**
     * Static and not final, this flag decides whether jobs record statistics and also gates all of
     * doGet, so with it false a request neither shows the report nor runs a process.
     */
    static boolean isStats = true;
    /*
     * Statistics per job
     */
    private static Map<String, PeriodicProcessStatistics> statsMap = new HashMap<String, PeriodicProcessStatistics>();

    /**
     * Set only in init when processes are configured; the statistics report reads currently
     * executing jobs from it.
     */
    private Scheduler scheduler;
    /**
     * Millisecond-precision pattern used for every timestamp in the statistics report.
     */
    private String statsReportDateFormat = "yyyy-MM-dd-HH.mm.ss.SSS";

    /**
     * Quartz job executed for each trigger. As a StatefulJob it is not run concurrently for the
     * same JobDetail, and the report reads the start date written here from the running job's
     * JobDataMap.
     */
    public static class PeriodicProcessJobWrapper implements StatefulJob
    {
        @SuppressWarnings("unchecked")
        public void execute(JobExecutionContext jobExecutionContext) throws JobExecutionException
        {
            JobDataMap jobDataMap = jobExecutionContext.getJobDetail().getJobDataMap();
            String className = jobDataMap.getString(KEY_CLASS_NAME);
            // remember here the actual execution start time
            Date startDate = new Date();
            // Stored before anything can fail, so the report can show how long the current run has
            // been going.
            jobDataMap.put(KEY_START_DATE, startDate);
            try
            {
                Class processClass = Class.forName(className);
                // newInstance needs a public no-argument constructor, and the cast fails for a
                // class that does not implement PeriodicProcess.
                PeriodicProcess process = (PeriodicProcess) processClass.newInstance();
                Properties properties = new Properties();
                // The job data holds className, jobName, startDate and the configured properties;
                // after className and startDate are removed, jobName and the configured properties
                // are passed to initializeBeanFrom.
                properties.putAll(jobDataMap);
                // since properties contain other useful data
                // remove what we don't need any more
                properties.remove(KEY_CLASS_NAME);
                properties.remove(KEY_START_DATE);
                PropertiesManager.getInstance().initializeBeanFrom(process, properties);
                if (logger.isInfoEnabled())
                {
                    logger.info("Now executing " + className);
                }
                process.execute();
                logger.info("Finished execution");
            }
            catch (Exception e)
            {
                logger.error("PeriodicProcess PROBLEM executing class " + className);
                // Every failure, including a missing class, is logged and rethrown to Quartz with
                // refire-immediately set to false.
                throw new JobExecutionException(e, false);
            } finally  {
                // The finally block records the duration of failed runs as well as successful
                // ones, under the jobName entry that scheduleProcesses put into statsMap.
                if(isStats) {
                    // update statistics
                    Date endDate = new Date();
                    PeriodicProcessStatistics stats = statsMap.get(jobDataMap.getString(KEY_JOB_NAME));
                    stats.registerExecution(startDate, endDate.getTime() - startDate.getTime());        
                }
            }
        }
    }

    /**
     * Parse the XML with configuration.
     * 
     * @param configurationXml
     * @return
     */
    @SuppressWarnings("unchecked")
    List<JobConfiguration> parseConfigurationXml(String configurationXml)
    {
        // The relative name is resolved against the package of the runtime class; without the
        // rules file no configuration can be read.
        InputStream is = getClass().getResourceAsStream(RULES_XML);
        if (is == null)
        {
            throw new IllegalStateException("Rules [" + RULES_XML + "] not found.");
        }

        Digester digester = DigesterLoader.createDigester(new InputSource(is));
        // Classes named in the rules are loaded through the thread context class loader.
        digester.setUseContextClassLoader(true);

        try
        {
            StringReader reader = new StringReader(configurationXml);
            // The rules must produce a List of JobConfiguration as the root object; the cast is
            // not checked at runtime.
            return (List<JobConfiguration>) digester.parse(reader);
        }
        catch (SAXException e)
        {
            // Parse and read errors become IllegalStateException, which propagates out of init
            // uncaught.
            throw new IllegalStateException(e);
        }
        catch (IOException e)
        {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public void init()
            throws ServletException
    {
        String configurationXml = getServletConfig().getInitParameter("processes");

        // An absent or blank processes parameter skips scheduling entirely and leaves scheduler
        // null.
        if (configurationXml != null && configurationXml.trim().length() > 0)
        {
            List<JobConfiguration> jobConfigurations = parseConfigurationXml(configurationXml);
            try
            {
                // the scheduler factory is expected in the ServletContext
                SchedulerFactory schedulerFactory = (SchedulerFactory) getServletConfig()
                        .getServletContext().getAttribute(
                                "org.quartz.impl.StdSchedulerFactory.KEY");
                // The factory comes from the ServletContext attribute under the Quartz
                // StdSchedulerFactory key, so it must have been stored before this servlet
                // initialises.
                scheduler = schedulerFactory.getScheduler();
                scheduleProcesses( scheduler, jobConfigurations );
            }
            catch (SchedulerException e)
            {
                // Only scheduler failures are wrapped here; problems with a single job are logged
                // inside scheduleProcesses and do not stop init.
                throw new ServletException("Cannot setup periodic process", e);
            }
        }
    }

    /**
     * Schedule the processes listed in input jobConfigurations.
     * 
     * @param scheduler
     * @param jobConfigurations
     */
    void scheduleProcesses( Scheduler scheduler, List<JobConfiguration> jobConfigurations )
    {
        // A problem found in one configuration is logged, and the loop continues with the next.
        for (JobConfiguration config : jobConfigurations)
        {
            boolean isProcessEnabled = false;
            try {
                BaseEnvironment environment = new BaseEnvironment();
                String siteLocation = environment.getStringVariable(SITE_MODE);
                // The job group is enabled only when the naming variable
                // periodicProcess.<jobGroup>, looked up with the site mode, reads true in any
                // letter case; Boolean.valueOf gives false for null or any other text.
                isProcessEnabled = Boolean.valueOf(environment.getNamingVariable("periodicProcess."+config.getJobGroup(),siteLocation));  
            }
            catch(Exception e ) {
                logger.error(
                        "Cannot get the environment variable for process with jobname: " + config.getJobGroup(),e);
                continue; // continue to the next object
            }   
            
            if(!isProcessEnabled) {
                if (logger.isDebugEnabled())
                {
                    logger.debug("Job group [" + config.getJobGroup()
                            + "] is disabled.");
                }
              continue; // go on to the next process instantiation
            }
                    
            // handcheck constraint: the class must implement PeriodicProcess
            Class processClass = null;
            try
            {
                // The class is loaded here and checked below for PeriodicProcess before any
                // trigger is built.
                processClass = Class.forName(config.getClassName());
            }
            catch (ClassNotFoundException e)
            {
                logger.error("Cannot instantiate class:" + config.getClassName(), e);
                continue;
            }
            if (!PeriodicProcess.class.isAssignableFrom(processClass))
            {
                logger.error("Periodic process must implements PeriodicProcess interface");
                continue;
            }

            // One entry per schedule, pairing the job name with its trigger; jobs and triggers use
            // the job group as their Quartz group.
            List<Pair<String, Trigger>> jobTriggerList = new ArrayList<Pair<String, Trigger>>();
            String jobGroup = config.getJobGroup();

            if (SCHEDULE_TYPE_TIMEINTERVAL.equals(config.getScheduleType()))
            {
                // time interval
                long repeatInterval;
                try
                {
                    // The expression is the interval in milliseconds; for job group reports and
                    // expression 60000 the job is named reports [60000ms].
                    repeatInterval = Long.valueOf(config.getScheduleExpression()).longValue();
                }
                catch (NumberFormatException e)
                {
                    logger.error("Cannot parse time interval [" + config.getScheduleExpression() + "]", e);
                    continue;
                }
                String jobName =  new StringBuffer(config.getJobGroup()).append(" [")
                    .append(repeatInterval).append("ms]").toString();
            
                SimpleTrigger trigger = new SimpleTrigger(jobName, jobGroup,
                        SimpleTrigger.REPEAT_INDEFINITELY, repeatInterval);
                if (logger.isDebugEnabled())
                {
                    logger.debug("Creating trigger for job [" + jobName
                            + "] to repeat indefinitely for every [" + repeatInterval + "] ms");
                }

                jobTriggerList.add(new Pair(jobName, trigger));
            }
            else if (SCHEDULE_TYPE_CRON.equals(config.getScheduleType()))
            {
                // cron pattern(s)
                StringTokenizer tokenizer = new StringTokenizer(config.getScheduleExpression(),
                        "|");
                while (tokenizer.hasMoreTokens())
                {
                    String cronExpression = StringUtils.trim(tokenizer.nextToken());
                    String jobName =  new StringBuffer(config.getJobGroup()).append(" [")
                        .append(cronExpression).append("]").toString();
                    try
                    {
                        CronTrigger trigger = new CronTrigger(jobName, jobGroup, cronExpression);
                        if (logger.isDebugEnabled())
                        {
                            logger.debug("Creating trigger for job [" + jobName
                                    + "] with cron expression [" + cronExpression + "]");
                        }
                        jobTriggerList.add(new Pair(jobName, trigger));
                    }
                    catch (ParseException e)
                    {
                        // An invalid pattern drops only its own trigger; the remaining patterns
                        // are still scheduled.
                        logger.error("Cannot parse cron expression [" + cronExpression + "]", e);
                    }
                }
            }
            else
            {
                // The list stays empty, so nothing is scheduled for this job group.
                logger.error("Unknown schedule type [" + config.getScheduleType() + "]");
            }

            // have jobTriggerList populated
            for (Pair<String, Trigger> jobTrigger : jobTriggerList)
            {
                String jobName = jobTrigger.getFirst();
                Trigger trigger = jobTrigger.getSecond();
                JobDetail jobDetail = null;

                // Each trigger gets its own JobDetail with the same name, so two identical
                // patterns in one group produce the same name, and the second scheduleJob call
                // fails and is logged.
                jobDetail = new org.quartz.JobDetail(
                        jobName,
                        jobGroup,
                        PeriodicProcessJobWrapper.class);
                jobDetail.getJobDataMap().put(KEY_CLASS_NAME, config.getClassName());
                jobDetail.getJobDataMap().put(KEY_JOB_NAME, jobName);

                // statistics:
                if(isStats) {
                    // The statistics entry is created before scheduling so the wrapper finds it; a
                    // repeated job name replaces the earlier entry.
                    PeriodicProcessStatistics stats = new PeriodicProcessStatistics();
                    statsMap.put(jobName, stats);
                }

                // Configured properties are copied after className and jobName, so a property with
                // either of those names overrides the value set above.
                jobDetail.getJobDataMap().putAll(config.getProperties());

                try
                {
                    // A scheduling failure is logged, and the remaining triggers are still
                    // attempted.
                    scheduler.scheduleJob(jobDetail, trigger);
                    logger.debug("Job [" + jobName + "] scheduled successfully");
                }
                catch (SchedulerException e)
                {
                    logger.error("Cannot schedule job [" + jobName + "]", e);
                }
            }
        }
    }

    public void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException
    {
        doGet(request, response);
    }

    private String createRequestLogString(HttpServletRequest request)
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("URL=" + request.getRequestURL());
        buffer.append(NEWLINE);
        // Writes one tab-indented name=value line per parameter after the URL line.
        for (Enumeration enumeration = request.getParameterNames(); enumeration.hasMoreElements();)
        {
            String parameterName = (String) enumeration.nextElement();
            buffer.append('\t');
            buffer.append(parameterName);
            buffer.append('=');
            buffer.append(request.getParameter(parameterName));
            buffer.append(NEWLINE);
        }
        return buffer.toString();
    }

    private PeriodicProcess createPeriodicProcessFromServletRequest(HttpServletRequest request)
            throws ServletException
    {
        try
        {
            // The named class must implement PeriodicProcess and have a public no-argument
            // constructor for newInstance.
            String className = request.getParameter(PERIODIC_CLASS_NAME_PARAMETER);
            Class processClass = Class.forName(className);
            if (!PeriodicProcess.class.isAssignableFrom(processClass))
            {
                throw new ServletException("Class " + className + " is not a PeriodicProcess");
            }

            PeriodicProcess process = (PeriodicProcess) processClass.newInstance();

            Properties properties = new Properties();
            for (Enumeration enumeration = request.getParameterNames(); enumeration
                    .hasMoreElements();)
            {
                String parameterName = (String) enumeration.nextElement();
                // Every parameter except the class name becomes a bean property, using the first
                // value of a multi-valued parameter.
                if (!parameterName.equals(PERIODIC_CLASS_NAME_PARAMETER))
                {
                    properties.setProperty(parameterName, request.getParameter(parameterName));
                }
            }

            // initializeBeanFrom fills the new process from those properties before it is
            // returned.
            PropertiesManager.getInstance().initializeBeanFrom(process, properties);
            return process;

        }
        catch (ClassNotFoundException e)
        {
            // Each checked failure becomes a ServletException carrying only the cause's toString
            // text.
            throw new ServletException(e.toString());
        }
        catch (InstantiationException e)
        {
            throw new ServletException(e.toString());
        }
        catch (IllegalAccessException e)
        {
            throw new ServletException(e.toString());
        }
        catch (InitializeFromPropertiesException e)
        {
            throw new ServletException(e.toString());
        }
    }

    public void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException
    {
        // The whole method sits under the isStats flag, including the process kick-off branch.
        if(isStats) {
            String param = request.getParameter("stats");
            // Any value, even an empty one, selects the report; without the parameter the request
            // runs a process.
            if (param != null) {
                // parameter stats is set on the URL:
                // show statistics report for the running processes
                response.setContentType("text/html");
                PrintWriter out = response.getWriter();
                StringBuffer sb = new StringBuffer( 
                        "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n" +
                        "<HTML>\n" +
                        "<HEAD><TITLE>Periodic Process Statistics</TITLE></HEAD>\n" +
                        "<BODY style=\"font-size: small;\">\n");

                // NOTE: current restriction, time units are in milliseconds
                sb.append( "NOTE: Time units are in milliseconds" );
                
                // number of currently executing jobs
                sb.append("<h3>Currently executing jobs</h3>");

                try {
                    // Lists the jobs running right now, each with the start date the wrapper
                    // stored and the milliseconds elapsed up to the current time.
                    List<JobExecutionContext> jobExecutionContexts =  scheduler.getCurrentlyExecutingJobs();

                    if(jobExecutionContexts.size() == 0) {
                        sb.append("None");
                    } else {
                        sb.append("<table border=\"1\"><tr><th>Schedule name</th>" +
                            "<th>Start time</th><th>Duration</th></tr>\n");
                    }
                    for(JobExecutionContext context : jobExecutionContexts) {
                        String jobName = context.getJobDetail().getJobDataMap().getString(KEY_JOB_NAME);
                        Date startDate = (Date)context.getJobDetail().getJobDataMap().get(KEY_START_DATE);
                        Date now = new Date();
                        sb.append("<tr><td>").append(jobName).append("</td><td>")
                            .append(DateFormatUtils.format(startDate, statsReportDateFormat)).append("</td><td>")
                            .append(now.getTime() - startDate.getTime()).append("</td></tr>\n");
                    }
                    if(jobExecutionContexts.size() > 0) {
                        sb.append("</table>\n");
                    }

                    sb.append("<p />");
                    // complete run statistics
                    sb.append("<h3>Statistics</h3>")
                    .append("<table border=\"1\"><tr><th>Schedule name</th>")
                    .append("<th>Execution count</th>")
                    .append("<th>Last execution</th>")
                    .append("<th>Max duration</th>")
                    .append("<th>Min duration</th>")
                    .append("<th>Average duration</th></tr>\n");

                    // get job names sorted
                    List<String> jobNames = new ArrayList<String>(statsMap.keySet());
                    // Job names are sorted alphabetically so the table order is stable across
                    // requests.
                    Collections.sort(jobNames);
                    for(String jobName : jobNames) {
                        PeriodicProcessStatistics stats = statsMap.get(jobName);
                        sb
                            .append("<tr><td>").append(jobName)
                            .append("</td><td>").append(stats.getExecutionCount())
                            .append("</td><td>");
                        // A job that has not run yet has no dates, so its remaining cells show N/A
                        // instead of formatting null.
                        if(stats.getExecutionCount() == 0) {
                            sb.append("N/A</td><td>N/A</td><td>N/A</td><td>N/A</td></tr>");
                        } else {
                            String lastDate = DateFormatUtils.format(stats.getLastDate(), statsReportDateFormat);
                            String maxDurationDate = DateFormatUtils.format(stats.getMaxDurationDate(), statsReportDateFormat);
                            String minDurationDate = DateFormatUtils.format(stats.getMinDurationDate(), statsReportDateFormat);
                            sb
                                .append(stats.getLastDurationMs()).append(" at ").append(lastDate).append("</td><td>")
                                .append(stats.getMaxDurationMs()).append(" at ").append(maxDurationDate).append("</td><td>")
                                .append(stats.getMinDurationMs()).append(" at ").append(minDurationDate).append("</td><td>");
                                
                            sb.append( stats.getAverageDurationMs() );
                            sb.append( "</td></tr>\n" );
                        }
                    }
                    sb.append("</table>\n");
                    
                    out.println(sb.toString());
                } catch(SchedulerException e) {
                    // Scheduler failures while reading running jobs propagate as an unchecked
                    // exception, and the partial report is not written.
                    throw new RuntimeException(e);
                }
            } else {   // regular process kick off
                logger.info("Request received: " + createRequestLogString(request));

                // Builds the process from the request, with failures surfacing as
                // ServletException; execute runs within this request, and nothing is written to
                // the response.
                PeriodicProcess periodicProcess = createPeriodicProcessFromServletRequest(request);
                if (periodicProcess != null)
                {
                    periodicProcess.execute();
                }
            }
        }
    }

}
