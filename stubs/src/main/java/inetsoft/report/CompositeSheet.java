package inetsoft.report; public class CompositeSheet {}
