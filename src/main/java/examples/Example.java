package examples;

import exporter.CytoscapeGraph;
import exporter.Edge;
import exporter.Node;
import exporter.Relation;

import java.io.IOException;

public class Example {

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
		// Each addRelation call also appends both of its nodes to the graph's node list.
		data.addRelation(relation);
		// reuse the same subject node for a second relation
		object = new Node("name", "Marie");
		relation = new Relation(subject, verb, object);
		data.addRelation(relation);

		// save relation to the 'data' folder
		data.save("data/", "output_graph");
	}
}
