package com.teldelor.tph;

/**
 * Base of the TPH implementations. The implementation to use is named by class
 * (the TPHClass setting of the programs), so that another one (a test double,
 * another transport) can be put in place without changing the callers.
 */
public abstract class AbstractTPH implements TPH {

	/**
	 * Creates the TPH implementation of the given class name.
	 * 
	 * @param className
	 *            full name of a class that implements TPH and has a public
	 *            constructor without arguments
	 * @return a new instance of that class
	 * @throws TPHException
	 *             when no class name is given, or the class cannot be loaded,
	 *             is not a TPH or cannot be created
	 */
	public static TPH setImplementation(String className) throws TPHException {
		if (className == null || className.trim().length() == 0) {
			throw new TPHException("No TPH implementation class given");
		}
		try {
			Class<?> implementation = Class.forName(className.trim());
			if (!TPH.class.isAssignableFrom(implementation)) {
				throw new TPHException(className + " is not a TPH implementation");
			}
			return (TPH) implementation.newInstance();
		} catch (ClassNotFoundException e) {
			throw new TPHException("TPH implementation class not found: " + className);
		} catch (InstantiationException e) {
			throw new TPHException("Cannot create the TPH implementation " + className + ": " + e);
		} catch (IllegalAccessException e) {
			throw new TPHException("Cannot create the TPH implementation " + className + ": " + e);
		}
	}
}
