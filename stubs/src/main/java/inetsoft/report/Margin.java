package inetsoft.report; public class Margin {}
