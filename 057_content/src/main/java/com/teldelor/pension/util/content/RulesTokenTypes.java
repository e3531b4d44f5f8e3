/*
 * Token type numbers that RulesParser uses for both tokens and tree nodes. The values equal those
 * in RulesEvaluatorTokenTypes, which is what lets the evaluator match the trees the parser builds.
 */
package com.teldelor.pension.util.content;

public interface RulesTokenTypes {
	public final static int EOF=1;
	public final static int NULL_TREE_LOOKAHEAD=3;
	public final static int EXPR=4;
	public final static int NOT=5;
	public final static int AND=6;
	public final static int OR=7;
	public final static int NUM_FLOAT=8;
	public final static int DOT=9;
	public final static int METHOD_CALL=10;
	/**
	 * The keyword tokens 11 to 13 never reach the tree under these types, because the parser
	 * retypes them to OR, AND and NOT.
	 */
	public final static int LITERAL_or=11;
	public final static int LITERAL_and=12;
	public final static int LITERAL_not=13;
	public final static int IDENT=14;
	public final static int LPAREN=15;
	public final static int RPAREN=16;
	public final static int LITERAL_true=17;
	public final static int LITERAL_false=18;
	public final static int COMMA=19;
	public final static int WS=20;
	public final static int CHAR_LITERAL=21;
	public final static int STRING_LITERAL=22;
	public final static int ESC=23;
	public final static int HEX_DIGIT=24;
	public final static int VOCAB=25;
	public final static int NUM_INT=26;
	public final static int EXPONENT=27;
	public final static int FLOAT_SUFFIX=28;
}
