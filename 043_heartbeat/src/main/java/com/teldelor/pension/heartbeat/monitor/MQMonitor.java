/*
 * Times message handling per thread and reports the totals when pinged. A caller brackets each
 * message with startMessage and finishMessage, using the same thread name for both. The start time
 * waits in activeMessages until finishMessage adds the elapsed time to a per-thread entry in the
 * inherited table. The single instance is built when the class first loads, and its constructor
 * registers it with PingManager, so it takes part in heartbeats only once some code has loaded
 * this class.
 */
package com.teldelor.pension.heartbeat.monitor;

import com.teldelor.pension.heartbeat.util.PingManager;
import com.teldelor.pension.heartbeat.util.PingResult;
import com.teldelor.pension.heartbeat.vo.TransactionData;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

/**
 * This monitor keeps track of the # of message, and average processing time for
 * message.
 */
public class MQMonitor extends AbstractPingableMonitor{
    private static final MQMonitor mqMonitor = new MQMonitor();

    /**
     * In-flight messages keyed by thread name; a second startMessage on the same thread before
     * finishing replaces the first start time.
     */
    private Hashtable activeMessages = new Hashtable();

    private MQMonitor() {
        PingManager.getInstance().registerPingableComponent(this);
    }

    public static MQMonitor getMQMonitor() {
        return mqMonitor;
    }

    private class MQMonitorEntry {
        String queueName;

        long totalTime;

        long numMessages;
    }

    private class ActiveMessage {
        String queueName;
        
        String threadName;

        long beginTS;
    }

    public PingResult ping() {
        PingResult result = new PingResult();
        result.setId(this.getClass().getName());
        result.setComponentName("MQ Monitor");

        List vo = new ArrayList();
        Enumeration keys = objects.keys();
        while (keys.hasMoreElements()) {
            String key = (String) keys.nextElement();
            MQMonitorEntry tme = (MQMonitorEntry) objects.get(key);
            // Reports the key, the queue name and the accumulated milliseconds; numMessages is not
            // carried into the result.
            vo.add(new TransactionData(key, tme.queueName, tme.totalTime));
        }
        result.setVo(vo);
        result.setSuccess(true);
        return result;
    }

    public void startMessage(String threadName, String queueName )
    {
        ActiveMessage amsg = new ActiveMessage();
        amsg.queueName = queueName;
        amsg.threadName = threadName;
        amsg.beginTS = System.currentTimeMillis();
        activeMessages.put(threadName, amsg);
    }
    
    public void finishMessage(String threadName)
    {
        ActiveMessage amsg = (ActiveMessage)activeMessages.get(threadName);
        if( amsg == null )
            return;
        
        // get other associated transactions
        MQMonitorEntry mqme = (MQMonitorEntry)objects.get(threadName);
        if( mqme != null )
        {
            // Example: a message begun at 1000 ms and finished at 1300 ms adds 300 to a running
            // total of 500, giving 800, and raises the count by one.
            mqme.totalTime += System.currentTimeMillis()-amsg.beginTS;
            mqme.numMessages+=1;
            updateObject(threadName, mqme);
        }
        else
        {
            mqme = new MQMonitorEntry();
            mqme.queueName = amsg.queueName;
            mqme.totalTime = System.currentTimeMillis() - amsg.beginTS;
            mqme.numMessages = 1;
            addObject(threadName, mqme);
        }
    }
}
