package com.aspose.words; public class NodeCollection<T extends Node> {}
