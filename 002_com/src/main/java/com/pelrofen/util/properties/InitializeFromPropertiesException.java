package com.pelrofen.util.properties;

/**
 * Thrown by PropertiesManager.initializeBeanFrom when a property value cannot be set on the bean
 * (no usable setter, a value that does not convert to the property type, or a setter that throws).
 */
public class InitializeFromPropertiesException extends Exception
{
	private static final long serialVersionUID = 1L;

	public InitializeFromPropertiesException(String msg)
	{
		super(msg);
	}

	public InitializeFromPropertiesException(String msg, Throwable cause)
	{
		super(msg, cause);
	}
}
