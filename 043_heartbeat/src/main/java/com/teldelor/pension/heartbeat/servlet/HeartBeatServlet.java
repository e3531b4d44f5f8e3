/*
 * Serves an HTML status page built by asking PingManager to ping every registered component, then
 * writing one table row per result. GET and POST behave the same. When any component reports
 * failure and the request carries a wavURL parameter, the page also embeds that URL as a looping
 * hidden sound. Responses are marked uncacheable, so each reload runs a fresh heartbeat.
 * Initialization obtains PingManager and the PMIComponent monitor before any request arrives.
 */
package com.teldelor.pension.heartbeat.servlet;

import com.teldelor.pension.heartbeat.util.PMIComponent;
import com.teldelor.pension.heartbeat.util.PingManager;
import com.teldelor.pension.heartbeat.util.PingResult;

import java.io.IOException;
import java.util.Date;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This servlet displays the
 * results of a HeartBeat which goes through each registered PingableComponent
 * and polls for its status. This servlet is meant to be packaged with a
 * presentation (e.g., JSP) servlet, and should be kept on a separate context
 * (i.e., making sure that all the resources you want to monitor are instantiate
 * on this this servlet context)
 */
public class HeartBeatServlet extends HttpServlet
{
    /**
     * 
     * @see javax.servlet.GenericServlet#destroy()
     */
    public void destroy()
    {
        super.destroy();
    }

    /**
     * @see javax.servlet.http.HttpServlet#doGet(HttpServletRequest,
     *      HttpServletResponse)
     */
    public void doGet(HttpServletRequest request, HttpServletResponse response)
            throws IOException
    {
        // GET is handled exactly as POST, so the page can be opened or refreshed from a plain
        // link.
        doPost(request, response);
    }

    /**
     * @see javax.servlet.http.HttpServlet#doPost(HttpServletRequest,
     *      HttpServletResponse)
     */
    public void doPost(HttpServletRequest request, HttpServletResponse response)
            throws IOException
    {

        // Optional; it is null when absent, and then no sound is embedded even on failure.
        String waveFileURL = request.getParameter("wavURL");

        // Every request triggers a full ping of all registered components, so page load time
        // includes each component's own check.
        PingResult[] results = PingManager.getInstance().ping();

        // convert results to html
        StringBuffer buffer = new StringBuffer(4000);
        buffer
                .append("<html><head><title>USGPS HeartBeat Results</title></head>");
        buffer.append("<body bgcolor=\"#000000\" text=\"#ffffff\">");
        buffer
                .append("<table align=\"center\" border cellpadding=5>");
	buffer
	.append("<caption><font color=\"#ffcc00\">HeartBeat results generated on ");
	buffer
	.append(new Date());
	buffer
	.append("</font></caption>");
        buffer
                .append("<tr bgcolor=\"#009999\"><th>Component Name</th><th>Status</th><th>Response Time</th><th>Message</th></tr>");
        // Set once any result is unsuccessful; it controls only the sound alert below, not the
        // rows.
        boolean failed = false;
        for( int i = 0; i < results.length; i++ )
        {
            buffer.append("<tr><td>");
            buffer.append(results[i].componentName);
            buffer.append("</td><td align=\"center\">");
            if( results[i].success )
                buffer.append("<font color=\"#00ff00\">OK</font>");
            else
            {
                buffer
                        .append("<b><font color=\"#ff0000\">failed!</font></b>");
                failed = true;
            }
            buffer.append("</td><td align=\"center\">");
            buffer.append("" + results[i].getResponseTime() + " ms.");
            buffer.append("</td><td>");
            // The message cell takes the component's own HTML from toHtmlString, which is how the
            // monitor tables appear nested inside this page.
            buffer.append(results[i].toHtmlString());
            buffer.append("</td></tr>");
        }
        buffer.append("</table>");

        if( failed && waveFileURL != null )
        {
            // The URL goes inside double-quoted src attributes, so quotes and angle brackets must
            // be escaped or they would end the attribute.
            String safeURL = escapeHtml(waveFileURL);
            buffer
                    .append("<embed src=\""
                            + safeURL
                            + "\" hidden=true loop=true>"
                            + "<bgsound src=\""
                            + safeURL
                            + "\" loop=infinite>");
        }
        buffer.append("</body></html>");

        String html = buffer.toString();
        // Expires 0 together with the no-cache headers keeps browsers and proxies from showing a
        // stale heartbeat.
        response.setDateHeader("Expires", 0);
        response.setHeader("Cache-Control",
                "no-store,no-cache,must-revalidate,post-check=0,pre-check=0");
        response.setHeader("Pragma", "no-cache");
        response.setContentType("text/html");
        response.setContentLength(html.length());
        response.getOutputStream().print(html);
    }

    // escapes a request value for use inside a quoted HTML attribute
    private static String escapeHtml(String value)
    {
        // value must be non-null, and the only caller checks for null first. Example: a"b becomes
        // a&quot;b.
        StringBuffer escaped = new StringBuffer(value.length());
        for( int i = 0; i < value.length(); i++ )
        {
            char c = value.charAt(i);
            switch( c )
            {
                case '&': escaped.append("&amp;"); break;
                case '<': escaped.append("&lt;"); break;
                case '>': escaped.append("&gt;"); break;
                case '"': escaped.append("&quot;"); break;
                case '\'': escaped.append("&#39;"); break;
                default: escaped.append(c);
            }
        }
        return escaped.toString();
    }

    /**
     * Gets the servletInfo attribute of the HeartBeatServlet object
     * 
     * @return the servletInfo value
     */
    public String getServletInfo()
    {
        return "Acme USGPS HeartBeat v1.1, Copyright (c) 2003,2006 Acme Corp";
    }

    public void init(ServletConfig config) throws ServletException
    {
        super.init(config);
        // Calling these accessors during init makes any one-time setup they perform run at
        // deployment rather than on the first heartbeat request.
        PingManager.getInstance();
        PMIComponent.getPMIMonitor();
    }
}
