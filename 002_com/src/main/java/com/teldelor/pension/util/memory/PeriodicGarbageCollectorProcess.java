package com.teldelor.pension.util.memory;

import com.pelrofen.batch.process.PeriodicProcess;

public class PeriodicGarbageCollectorProcess
        implements PeriodicProcess {


        /**
         * Execute the process for clearing Garbage Memory Object
         */

        public void execute() {
           // This is only a request. The JVM decides whether a collection actually runs.
           Runtime.getRuntime().gc();
        }
    }
