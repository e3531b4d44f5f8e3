package com.aspose.words; public class Row extends CompositeNode<Node> {}
