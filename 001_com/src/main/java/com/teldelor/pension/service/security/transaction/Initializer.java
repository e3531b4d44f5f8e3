package com.teldelor.pension.service.security.transaction;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.StringTokenizer;

/**
 * Initializer - reads a comma-separated mock contract data file
 * 
 */
class Initializer {
/**
 * Method readFile.
 * @param contractFile String
 */
public HashMap readFile(String contractFile) {
	HashMap mockLookupDataForContractResponse = null;
	// A missing or unreadable file is ignored. Lines read before an IOException have already been
	// processed.
	try {
		BufferedReader br = new BufferedReader(new FileReader(contractFile));
		String strLine = null;

	//Read File Line By Line
	while ((strLine = br.readLine()) != null)   {
		processLine(strLine.trim());
	}
	//Close the input stream
	br.close();
	} catch (FileNotFoundException fnf) {
	} catch (IOException io) {
	} 

	return mockLookupDataForContractResponse;
}

/**
 * Lines beginning with # are skipped after trimming. Any other line, including a blank one, needs
 * at least 11 comma-separated fields. Otherwise nextToken throws NoSuchElementException, which
 * readFile does not catch.
 */
private void processLine(String strLine) {

	// skip rows that start with #
	if (strLine.startsWith("#"))
		return;

	
	StringTokenizer st =
		new StringTokenizer(strLine, ",");

	st.nextToken().trim(); //contract(0)

	st.nextToken().trim(); //contractExist(1)

	st.nextToken().trim(); //firstAEscrowNumber(2)


	// Three id/name pairs take up fields 3 to 8.
	for (int j = 0; j < 3; j++) {
		st.nextToken(); // aEmployerEntityId
		st.nextToken(); // aEmployerEntityName
	}
		
	st.nextToken(); // baTPAEntityId(9)
	
	st.nextToken().trim(); // baTPAEntityName (10)
	}
}
