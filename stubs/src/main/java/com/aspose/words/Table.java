package com.aspose.words; public class Table extends CompositeNode<Node> {}
