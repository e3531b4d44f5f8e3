package inetsoft.report; public class TabularSheet {}
