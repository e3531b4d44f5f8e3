/*
 * Bundles the outcome of a launch: the contents that launched, the ones that could not, and
 * whether clearing the cache succeeded.
 */
package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.Content;

import java.io.Serializable;

/**
 * LaunchResult
 *
 */

public class LaunchResult implements Serializable {
	//arrays storing content objects that we were able to/weren't able to launch
	private Content[] launched;
	private UnlaunchableContent[] unlaunchable;
	private boolean clearCacheResult;
	
	public LaunchResult(Content[] toLaunch, UnlaunchableContent[] wontLaunch) {
		// Both arrays are kept as passed, so later changes made by the caller show through the
		// getters.
		launched = toLaunch;
		unlaunchable = wontLaunch;
		// Starts as true; a failure is recorded only if setClearCacheResult(false) is called
		// afterwards.
		clearCacheResult = true;
	}
	
	//**** output ****//
	public Content[] getLaunched() { return launched; }
	public UnlaunchableContent[] getUnlaunchable() { return unlaunchable; }
	
	public void setClearCacheResult(boolean success) { clearCacheResult = success; }
	public boolean getClearCacheResult() { return clearCacheResult; }
}
