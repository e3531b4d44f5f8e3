/*
 * Schedules the database-configured periodic processes when the servlet starts and runs one named
 * process on demand. init reads the application id and site mode into static fields, takes the
 * Quartz scheduler from the ServletContext, and hands both, with a host-based process name, to
 * PeriodicProcessUtil.scheduleProcesses. A GET or POST then looks up the process definition by the
 * periodicProcessClassName parameter, turns every other parameter into a property, and runs it
 * through PeriodicProcessRunner. The static fields set in init are read by every later request, so
 * init must finish first.
 */
package com.teldelor.pension.servlet;

import com.teldelor.pension.delegate.PeriodicProcessServiceDelegate;
import com.teldelor.pension.periodicprocess.PeriodicProcessRunner;
import com.teldelor.pension.periodicprocess.PeriodicProcessUtil;
import com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessVO;
import com.teldelor.pension.util.BaseEnvironment;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Properties;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.quartz.Scheduler;
import org.quartz.SchedulerFactory;

/**
 * Servlet that schedules the configured periodic processes on startup and
 * runs a "one-off" process execution on request.
 */

public class DbPeriodicProcessServlet extends HttpServlet
{
    private static final long serialVersionUID = 1L;
    private static final String NEWLINE = System.getProperty("line.separator");
    private static final String SITE_MODE = "java:comp/env/siteMode";
    private static final String PERIODIC_CLASS_NAME_PARAMETER = "periodicProcessClassName";

    protected static final Logger logger = Logger.getLogger(DbPeriodicProcessServlet.class);
    /**
     * Static, so the value written by init is shared by every instance of this servlet in the
     * class loader.
     */
    private static String applicationId;  // populated from the environment
    private static String siteMode;  // populated from the siteMode naming variable
    private Scheduler scheduler;
    
    /**
     * Built once per class load from the local host name, or UNKNOWN when it cannot be resolved,
     * followed by /cloneName when that system property is set; host app01 with clone c2 gives
     * app01/c2.
     */
    private static String processName;
    static {
        // create a process name identifier, of the form originated from, for running servers
        InetAddress inet = null;
        try
        {
            inet = InetAddress.getLocalHost();
            processName = inet.getHostName();
            
        }
        catch(UnknownHostException e) 
        {
            processName = "UNKNOWN";
        }
        
        // append the clone name system property, if set
        String s = System.getProperty("com.teldelor.pension.cloneName");
        if( s != null )
        {
            processName += '/' + s;
        }
    }
    
    @SuppressWarnings("unchecked")
    public void init()
            throws ServletException
    {
        // populate application Id and site mode from the environment
        BaseEnvironment environment = new BaseEnvironment();
        applicationId = environment.getApplicationId();
        siteMode =  environment.getStringVariable(SITE_MODE, "");
        
        try
        {
            // the scheduler factory is expected in the ServletContext
            SchedulerFactory schedulerFactory = (SchedulerFactory) getServletConfig()
            .getServletContext().getAttribute(
                    "org.quartz.impl.StdSchedulerFactory.KEY");
            // Any exception here, including a missing factory attribute, aborts init with a
            // ServletException, so the servlet is not put into service and schedules nothing.
            scheduler = schedulerFactory.getScheduler();
            PeriodicProcessUtil.scheduleProcesses(scheduler,  processName, applicationId, siteMode);
        } 
        catch( Exception e )
        {
            throw new ServletException("Cannot setup periodic process", e);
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
        // Writes one tab-indented name=value line per parameter after the URL line; a multi-valued
        // parameter shows only its first value.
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

    private void executePeriodicProcessFromServletRequest(HttpServletRequest request)
            throws ServletException
    {
        PeriodicProcessServiceDelegate delegate = PeriodicProcessServiceDelegate.getInstance(applicationId);
        
        try
        {
            String className = request.getParameter(PERIODIC_CLASS_NAME_PARAMETER);
            PeriodicProcessVO periodicProcess = delegate.getPeriodicProcessByClassName(className);
            
            // An unknown class name becomes an IllegalArgumentException, which the catch below
            // wraps like any other failure.
            if (periodicProcess == null){
                throw new IllegalArgumentException("Unknown periodic process ["
                        + className + "]");
            }

            Properties properties = new Properties();
            for (Enumeration enumeration = request.getParameterNames(); enumeration
                    .hasMoreElements();)
            {
                String parameterName = (String) enumeration.nextElement();
                // The class-name parameter selects the process and is not passed on as a property.
                if (!parameterName.equals(PERIODIC_CLASS_NAME_PARAMETER))
                {
                    properties.setProperty(parameterName, request.getParameter(parameterName));
                }
            }
            
            PeriodicProcessRunner runner = new PeriodicProcessRunner();
            runner.execute(periodicProcess, properties, true, processName, applicationId, siteMode);
            
        }
        catch (Exception e)
        {
            // Only the cause's toString text is carried into the ServletException, so the original
            // stack trace is not attached to it.
            throw new ServletException(e.toString());
        }
    }
    

    public void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException
    {
        // The guard avoids building the parameter dump when INFO logging is off.
        if (logger.isInfoEnabled())
        {
            logger.info("Request received: " + createRequestLogString(request));
        }
        
        executePeriodicProcessFromServletRequest(request);
    }

   
}
