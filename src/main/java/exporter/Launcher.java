/*
 * Builds a graph with one relation, "paul" (who also has a colour attribute) linked by "friend" to
 * "pierre", and saves it as results.sif, results_name.NA and results_colour.NA.
 */
package exporter;

import java.io.IOException;

public class Launcher {

	public static void main(String[] args) throws IOException {
		System.out.println("Starting...");

		CytoscapeGraph graph = new CytoscapeGraph();

		Node subject = new Node("name", "paul");
		subject.addAttribute("colour", "blue");

		Edge verb = new Edge("friend");

		Node object = new Node("name", "pierre");

		Relation relation = new Relation(subject, verb, object);

		graph.addRelation(relation);

		graph.save("/home/user/workspace/CytoscapeExporter/data/",
				"results");

		System.out.println("Finished");
	}
}
