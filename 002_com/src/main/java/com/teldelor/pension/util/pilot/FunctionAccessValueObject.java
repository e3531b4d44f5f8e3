/*
 * Carries the access settings of one function, its name and the text saying who it is available
 * to, as filled by the access XML parser and read by the access controller.
 */
package com.teldelor.pension.util.pilot;

/**
 * This object holds the access settings of one function.
 */
public class FunctionAccessValueObject
{
	private String functionName;
	private String availableTo;

	public FunctionAccessValueObject() {
		super();
		functionName = "";
		// "ALL" matches the controller's AVAILABLE_TO_ALL test, so an object left at its defaults
		// is available to every contract number.
		availableTo = "ALL";
	}

	// **** Methods ****

	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}

	public String getFunctionName() {
		return functionName;
	}

	public void setAvailableTo(String availableTo) {
		this.availableTo = availableTo;
	}

	public String getAvailableTo() {
		return availableTo;
	}

	public String toString() {
		return "FunctionAccessValueObject: FunctionName=\"" + functionName + "\"" + " AvailableTo=\"" + availableTo + "\"";
	}
}
