/*
 * Adds up execution time per transaction name across all threads and reports the totals when
 * pinged. startTransaction records the begin time under the calling thread's name in
 * activeTransactions. finishTransaction looks that record up, adds the elapsed time to the entry
 * for the transaction name in the inherited table, and then drops the active record. Each thread
 * can therefore time only one transaction at a time. The single instance registers itself with
 * PingManager when the class loads.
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
 * This monitor keeps track of transaction execution times. Use this monitor to
 * find what functions are taking the longest, and to gather statistics.
 */
public class TransactionMonitor extends AbstractPingableMonitor{
    private static final TransactionMonitor transactionMonitor = new TransactionMonitor();

    /**
     * Keyed by thread name, so starting a second transaction on a thread before finishing the
     * first overwrites the first.
     */
    private Hashtable activeTransactions = new Hashtable();

    private TransactionMonitor() {
        PingManager.getInstance().registerPingableComponent(this);
    }

    public static TransactionMonitor getTransactionMonitor() {
        return transactionMonitor;
    }

    private class TransactionMonitorEntry {
        String transactionName;

        long totalTime;

        long numTransactions;
    }

    private class ActiveTransaction {
        String threadName;

        String transactionName;

        long beginTS;
    }

    public PingResult ping() {
        PingResult result = new PingResult();
        result.setId(this.getClass().getName());
        result.setComponentName("Transaction Monitor");

        List vo = new ArrayList();
        Enumeration keys = objects.keys();
        while (keys.hasMoreElements()) {
            String key = (String) keys.nextElement();
            TransactionMonitorEntry tme = (TransactionMonitorEntry) objects.get(key);
            // The key is the transaction name, so the first two TransactionData values carry the
            // same string; the count is not reported.
            vo.add(new TransactionData(key, tme.transactionName, tme.totalTime));
        }
        result.setVo(vo);
        result.setSuccess(true);

        return result;
    }

    public void startTransaction(String threadName, String transactionName) {
        ActiveTransaction atx = new ActiveTransaction();
        atx.transactionName = transactionName;
        atx.beginTS = System.currentTimeMillis();
        activeTransactions.put(threadName, atx);
    }

    public void finishTransaction(String threadName) {
        ActiveTransaction atx = (ActiveTransaction) activeTransactions.get(threadName);
        // A finish with no matching start records nothing; because a finish removes the active
        // record, repeating it on the same thread also returns here.
        if (atx == null)
            return;

        // get other associated transactions
        TransactionMonitorEntry tme = (TransactionMonitorEntry) objects.get(atx.transactionName);
        if (tme != null) {
            // Example: runs of 250 ms and then 150 ms leave totalTime 400 and numTransactions 2.
            tme.totalTime += System.currentTimeMillis() - atx.beginTS;
            tme.numTransactions += 1;
            updateObject(atx.transactionName, tme);
        }
        else {
            tme = new TransactionMonitorEntry();
            tme.transactionName = atx.transactionName;
            tme.totalTime = System.currentTimeMillis() - atx.beginTS;
            tme.numTransactions = 1;
            addObject(atx.transactionName, tme);
        }
        activeTransactions.remove(threadName);

    }
}
