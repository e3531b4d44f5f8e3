package com.teldelor.util.poolmanager;

import org.apache.log4j.Logger;

/**
 * A pool item that does its work on a thread of its own. init starts the item; the thread runs
 * process, and whatever process throws is logged, so one failing item does not stop the others.
 */
public abstract class AbstractThreadedPoolItem implements Runnable
{
	private static final Logger logger = Logger.getLogger(AbstractThreadedPoolItem.class);

	/**
	 * Starts a new thread running this item.
	 */
	public void init()
	{
		new Thread(this).start();
	}

	/**
	 * Runs process, logging anything it throws.
	 */
	public void run()
	{
		try
		{
			process();
		}
		catch (Throwable t)
		{
			logger.error("Pool item " + getClass().getName() + " failed", t);
		}
	}

	/**
	 * The work of the item.
	 */
	public abstract void process() throws Throwable;
}
