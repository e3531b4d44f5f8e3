/*
 * Declares a public class with no fields, constructors or methods.
 */
package com.teldelor.pension.util;

public class WSDLHelper {
	
}
