package com.teldelor.pension.service.contract.managedaccount;

/**
 * This interface represents each current contract service information.
 *
 */
public interface ManagedAccountServiceFeatureLite {

	/**
	 * <p>getServiceCode.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public abstract String getServiceCode();

	/**
	 * <p>getServiceDescription.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public abstract String getServiceDescription();

	/**
	 * <p>isServiceOn.</p>
	 *
	 * @return a boolean.
	 */
	public abstract boolean isServiceOn();

}
