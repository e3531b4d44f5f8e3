/*
 * Builds an HTML table of heap usage and of the measured size of each object that callers
 * registered through the inherited add methods. Heap figures come from Runtime at ping time and
 * sizes come from Sizeof, so each ping makes one Sizeof call per registered object. The elapsed
 * time is recorded as the result's response time. The single instance registers itself with
 * PingManager when the class loads.
 */
package com.teldelor.pension.heartbeat.monitor;

import com.teldelor.pension.heartbeat.util.PingManager;
import com.teldelor.pension.heartbeat.util.PingResult;
import com.teldelor.pension.heartbeat.util.memory.Sizeof;

import java.util.Iterator;

/**
 * This monitor keeps track of memory utilization of objects. Developers
 * should use this monitor to register key application objects that they want to
 * keep track memory of.
 */
public class MemoryMonitor extends AbstractPingableMonitor
{
    private static final MemoryMonitor mm = new MemoryMonitor();
                                                                    
    private MemoryMonitor()
    {
        PingManager.getInstance().registerPingableComponent(this);
    }

    public static MemoryMonitor getMemoryMonitor()
    {
        return mm;
    }

    public PingResult ping()
    {
        long startTime = System.currentTimeMillis();
        PingResult result = new PingResult();
        result.setComponentName("Memory Monitor");
        result.setId(this.getClass().getName());
        // get total memory used
        Runtime rt = Runtime.getRuntime();
        long totalMemory = rt.totalMemory();
        long freeMemory = rt.freeMemory();

        // Percent of the currently allocated heap in use, not of the maximum heap: with 25 MB free
        // of 100 MB total this gives 100 × (1 − 0.25) = 75.0.
        double heapUsage = 100.0 * (1.0 - ((double)freeMemory)/((double)totalMemory));
        // iterate through objects and gets its size
        StringBuffer buffer = new StringBuffer(2000);
        buffer
                .append("<table align=\"center\" border=\"1\" cellPadding=\"3\">");
        buffer
                .append("<th colspan=\"3\" bgcolor=\"#009999\">");
        buffer.append("Free Memory = " + freeMemory + " / Total Memory = " + totalMemory + " [" + heapUsage + " %]");
        buffer.append("</th>");
        buffer.append("<tr><td>CLASS</td><td>SIZE(bytes)</td>");

        // for each object get its size
        if( objects != null && !objects.isEmpty())
        {
            Iterator iter = objects.values().iterator();
            while( iter.hasNext())
            {
                Object obj = iter.next();
                int size = Sizeof.sizeof(obj);

                buffer.append("<tr>");
                // Rows show only the runtime class name, not the key the object was registered
                // under, so two objects of one class can be told apart only by size.
                buffer.append("<td>"+obj.getClass().getName() + "</td>");
                buffer.append("<td>"+size+"</td>");
                buffer.append("</tr>");
            }
        }
        buffer.append("</table>");
        result.htmlMessage = buffer.toString();
        long endTime = System.currentTimeMillis();
        result.setResponseTime(endTime - startTime);
        result.setSuccess(true);
        return result;
    }
}
