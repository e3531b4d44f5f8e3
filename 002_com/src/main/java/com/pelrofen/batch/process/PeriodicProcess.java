package com.pelrofen.batch.process;

/**
 * Interface defining the methods to be implemented by a periodic process.
 */
public interface PeriodicProcess
{
    /**
     * The main entry point for the batch process.
     */
    public void execute();
}
