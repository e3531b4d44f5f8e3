package com.teldelor.pension.util.personalname;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Class to encapsulate the name parsing process.  Original name is split
 * into delimited tokens.  During the parsing process, tokens can be marked
 * as part of name components such as surname, given name, etc. by marking the
 * starting and endinging token in the name component.  After parsing is
 * complete, the parse resulgs are retrieved by calling getComponent() on the
 * instance of the ParsedName.
 */
class ParsedName {
    
    /**
     * Marks an unset position. Valid positions run from 0 to the token count inclusive.
     */
    private static final int UNASSIGNED_POS = -1;

    private final String name;

    private final List<String> tokenList;

    private final List<Character> delimiterList;

    private final EnumMap<NameComponent, Integer> componentIndices;

    /**
     * Indexed through componentIndices. A start is the first token of a component, and an end is
     * one past its last token.
     */
    private final int[] startMarkers;

    private final int[] endMarkers;

    /**
     * Constructs a ParsedName from the given raw name string, given delimiters,
     * and the given name components.
     * @param name base input name
     * @param delimiters delimiter characters used to split name into tokens
     * @param components name components that can contain name tokens
     */
    ParsedName(String name, String delimiters, EnumSet<NameComponent> components) {
        this.name = name;

        // Use the given set of delimiters to split the raw 'name' into tokens
        Matcher visitor =
                Pattern.compile("[" + Matcher.quoteReplacement(delimiters) + "]")
                        .matcher(name);
        ArrayList<String> tokenList = new ArrayList<String>();
        ArrayList<Character> delimiterList = new ArrayList<Character>();
        int i = 0;
        // Every delimiter splits, so adjacent delimiters produce empty tokens. For example,
        // "Doe,Jane A" gives tokens Doe, Jane and A with delimiters ',' and ' '.
        while (visitor.find()) {
            tokenList.add(name.substring(i, visitor.start()));
            // delimiterList entry i is the delimiter between token i and token i+1.
            delimiterList.add(visitor.group().charAt(0));
            i = visitor.end();
        }
        // The text after the last delimiter is always added, so n delimiters give n+1 tokens and
        // an empty name gives one empty token.
        tokenList.add(name.substring(i));
        this.tokenList = Collections.unmodifiableList(tokenList);
        this.delimiterList = Collections.unmodifiableList(delimiterList);
        
        // Assign each name component an index value according to their iteration
        // order in the 'components' set.
        componentIndices = new EnumMap<NameComponent, Integer>(NameComponent.class);
        int componentIndex = 0;
        for (NameComponent component : components) {
            // Indices follow enum declaration order, because EnumSet iterates in that order.
            componentIndices.put(component, componentIndex++);
        }
        
        // Use the component indices to create an array of positions for each component
        // Arrays are initialized to an illegal postion out of the range of token 
        // indices (ie negative)
        startMarkers = new int[componentIndex];
        // Every marker starts unset until a rule assigns it.
        Arrays.fill(startMarkers, UNASSIGNED_POS);
        endMarkers = new int[componentIndex];
        Arrays.fill(endMarkers, UNASSIGNED_POS);
    }

    private void checkPositionInRange(int position) {
        // A position equal to the token count is allowed because end positions are exclusive.
        if ((position >= 0) && (position <= tokenList.size())) return;
        throw new IllegalArgumentException(
                "Position " + position + " out of range in name, " + name);
    }

    /**
     * Sets starting index for the NameComponent specified to the position given.
     * @param position position in the list of tokens 
     * @param component NameComponent to which the position will be assigned.
     * @throw IllegalArgumentException if 'position' is out of range
     */
    void setComponentStartPosition(int position, NameComponent component) {
        checkPositionInRange(position);
        // A component not passed to the constructor has no index, so unboxing the null index
        // throws NullPointerException.
        startMarkers[componentIndices.get(component)] = position;
    }

    /**
     * Sets ending index for the NameComponent specified to the position given.
     * @param position position in the list of tokens 
     * @param component NameComponent to which the position will be assigned.
     * @throw IllegalArgumentException if 'position' is out of range
     */
    void setComponentEndPosition(int position, NameComponent component) {
        checkPositionInRange(position);
        endMarkers[componentIndices.get(component)] = position;
    }

    // Returns the position stored for the component in the given marker array
    private int getComponentPosition(NameComponent component, int[] markerArray) {
        int position = markerArray[componentIndices.get(component)];
        if (position == UNASSIGNED_POS) {
            // An unset position throws instead of returning -1. Callers check
            // isComponentStartPositionSet or isComponentEndPositionSet first.
            throw new ArrayIndexOutOfBoundsException(position); }
        return position;
    }
    
    /**
     * Returns the starting index for the given component.
     * @throws ArrayIndexOutOfBoundsException if the starting position for the 
     * component has not been set.
     */
    int getComponentStartPosition(NameComponent component) {
        return getComponentPosition(component, startMarkers);
    }

    /**
     * Returns the ending index for the given component.
     * @throws ArrayIndexOutOfBoundsException if the ending position for the 
     * component has not been set.
     */
    int getComponentEndPosition(NameComponent component) {
        return getComponentPosition(component, endMarkers);
    }

    /**
     * Returns true if the starting name component position has been set for the 
     * given name component
     */
    boolean isComponentStartPositionSet(NameComponent component) {
        return startMarkers[componentIndices.get(component)] != UNASSIGNED_POS;
    }

    /**
     * Returns true if the ending name component position has been set for the 
     * given name component
     */
    boolean isComponentEndPositionSet(NameComponent component) {
        return endMarkers[componentIndices.get(component)] != UNASSIGNED_POS;
    }
    
    /** Returns true if the starting positions of all name components have been set. */
    boolean isNameFullyParsed() {
        boolean isParsed = true;
        // Stops at the first unset start marker.
        for (int position : startMarkers) {
            isParsed &= position != UNASSIGNED_POS;
            if (isParsed == false) {
                break;
            }
        }
        if (!isParsed) {
            for (int position : endMarkers) {
                isParsed &= position != UNASSIGNED_POS;
                if (isParsed) {
                    break;
                }
            }
        }
        return isParsed;
    }

    /**
     * Returns the number of tokens that the name is divided into.
     */
    int length() {
        return tokenList.size();
    }

    /**
     * Returns the token in the specified position.
     */
    String getToken(int position) {
        return tokenList.get(position);
    }

    /**
     * Returns the delimiter in the specified position.
     */
    char getDelimiter(int position) {
        return delimiterList.get(position);
    }

    /**
     * Returns the value of the given name component based on the parsing marks
     * for the start and end of the component.
     * @param component name component for which to return the string value.
     * @return string representation of the parsed name component
     * @throw IndexOutOfBoundsException if the name component is malformed.
     * If the component starts after the end component, the name component is
     * malformed.
     */
    String getComponent(NameComponent component) {
        // Reads the raw markers, so an unset one is -1. When both are unset, the result is an
        // empty string.
        int start = startMarkers[componentIndices.get(component)];
        int end = endMarkers[componentIndices.get(component)];

        // Check for malformed name component
        if (end < start) {
            // An end before the start means a rule moved one boundary past the other.
            throw new IndexOutOfBoundsException(
                    "Component "+component+"start "+start+", end "+end); }
        
        // If no tokens are set for this component, return an empty string
        StringBuilder value = new StringBuilder();
        // The original delimiters between tokens are kept. For example, tokens Van, Der and Berg
        // with delimiters ',' and ' ' rebuild "Van,Der Berg".
        if (start < end) {
            // Add all tokens and delimiters except final delimiter
            for (int i = start; i < (end - 1); i++) {
                value.append(tokenList.get(i));
                value.append(delimiterList.get(i));
            }
            // Handle final tokens
            value.append(tokenList.get(end - 1));
        }
        return value.toString();
    }
}
