package examples;

import exporter.CytoscapeGraph;
import exporter.Edge;
import exporter.Node;
import exporter.Relation;

import java.io.IOException;

public class Example1 {

	public static void main(String[] args) throws IOException {
		// create graph object
		CytoscapeGraph data = new CytoscapeGraph();
		// create node subject
		Node subject = new Node("name", "Jean-Pierre");
		// create node object
		Node object = new Node("name", "Suzie");
		// create edge
		Edge verb = new Edge("likes");
		// create relation
		Relation relation = new Relation(subject, verb, object);
		// The first Jean-Pierre node; a second Node with the same name follows.
		data.addRelation(relation);
		// a second, separate node with the same name
		subject = new Node("name", "Jean-Pierre");
		object = new Node("name", "Marie");
		relation = new Relation(subject, verb, object);
		data.addRelation(relation);

		// merge identical nodes by "name" attribute
		data.mergeNodeWithIdenticalAttribute("name");

		// save relation to the 'data' folder
		data.save("data/", "output_graph_normalized");
	}
}
