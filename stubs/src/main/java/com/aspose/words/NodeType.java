package com.aspose.words; public class NodeType {}
