/*
 * Gives static access to the DB2 user and password read from test.properties through the
 * PropertyReader singleton, looked up with the two key constants below. main prints each value
 * twice.
 */
package com.teldelor.pension.db2.util.test;

public class TestDatabaseInfo {
	
	public static final String DB2_PWD_PROPERTY_KEY = "db2Password";
	public static final String DB2_USER_PROPERTY_KEY = "db2User";
	
	public TestDatabaseInfo() {
		
		System.out.println("constr");
		
	}

	
	public static String getDb2User() {
		
		// The file is read only on the first lookup through getInstance; a missing key gives null.
		return PropertyReader.getInstance().get(DB2_USER_PROPERTY_KEY );
	}
	
	public static String getDb2Password() {
		
		return PropertyReader.getInstance().get(DB2_PWD_PROPERTY_KEY);
		
	}
	
	public static void main(String[] args) {
		System.out.println("the db2pwd is " + TestDatabaseInfo.getDb2Password());
		System.out.println("the db2pwd is " + TestDatabaseInfo.getDb2Password());
		System.out.println("the db2user is " + TestDatabaseInfo.getDb2User());
		System.out.println("the db2user is " + TestDatabaseInfo.getDb2User());
		
		
	}

}
