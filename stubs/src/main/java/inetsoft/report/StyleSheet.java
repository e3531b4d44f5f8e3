package inetsoft.report; public class StyleSheet {}
