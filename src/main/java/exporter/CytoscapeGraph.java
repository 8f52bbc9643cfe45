/*
 * Builds a graph from subject-verb-object relations and writes it out as text files: one .sif edge
 * list and one .NA file per node attribute key. addRelation stores each relation and appends both
 * of its nodes to nodeSet. The merge methods rewrite node ids so that nodes with matching
 * attribute values share one id. save then reads ids and attributes from both lists, so a merge
 * must run before save to change the output.
 */
package exporter;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

public class CytoscapeGraph {
	private ArrayList<Relation> relations = new ArrayList<Relation>();
	/**
	 * Static, so every graph instance shares it. getId increments before returning, so the first
	 * id handed out is 1.
	 */
	private static int idCounter = 0;
	private ArrayList<Node> nodeSet = new ArrayList<Node>();

	public void setRelations(ArrayList<Relation> relations) {
		this.relations = relations;
	}

	public ArrayList<Relation> getRelations() {
		return this.relations;
	}

	public void setNodeSet(ArrayList<Node> nodeSet) {
		this.nodeSet = nodeSet;
	}

	public ArrayList<Node> getNodeSet() {
		return this.nodeSet;
	}

	/**
	 * There is no duplicate check, so a node reused in two relations is added to nodeSet twice.
	 */
	public void addRelation(Relation relation) {
		this.relations.add(relation);
		Node subject = relation.getSubject();
		Node object = relation.getObject();

		this.nodeSet.add(subject);
		this.nodeSet.add(object);
	}

	public void save(String path, String fileName) throws IOException {
		StringBuilder mainContent = new StringBuilder();

		// Create the sif file
		for (Relation relation : this.relations) {
			int subjectId = relation.getSubject().getId();
			int objectId = relation.getObject().getId();
			String verb = relation.getVerb().getAttribute();

			// Each relation becomes one line; for example, subject id 1, verb "likes" and object
			// id 2 give "node1 likes node2".
			mainContent.append("node" + subjectId + " ");
			mainContent.append(verb + " ");
			mainContent.append("node" + objectId + "\n");
		}

		writeFile(path + fileName + ".sif", mainContent);

		// Create the NA file(s)
		ArrayList<String> attributes = new ArrayList<String>();
		// Collects the distinct attribute keys in first-seen order; each key gets its own .NA
		// file.
		for (Node n : this.nodeSet) {
			for (String attKey : n.getAttributes().keySet()) {
				if (!attributes.contains(attKey)) {
					attributes.add(attKey);
				}
			}
		}

		for (String attribute : attributes) {
			StringBuilder builder = new StringBuilder();
			builder.append(attribute + " (class=java.lang.String)\n");
			// Each occurrence in nodeSet writes a line, so a node added twice, or nodes that share
			// an id after a merge, give repeated lines.
			for (Node n : this.nodeSet) {
				if (n.getAttributes().containsKey(attribute)) {
					builder.append("node" + n.getId() + " = "
							+ n.getAttributes().get(attribute) + "\n");
				}
			}

			// path is joined directly, so it needs a trailing separator: ("data/", "g") writes
			// data/g_name.NA.
			writeFile(path + fileName + "_" + attribute + ".NA",
					builder);
		}
	}

	private void writeFile(String file, StringBuilder stringBuilder)
			throws IOException {
		// FileWriter creates or overwrites the file; the directory must already exist.
		FileWriter fstream = new FileWriter(file);
		BufferedWriter out = new BufferedWriter(fstream);
		out.write(stringBuilder.toString());
		out.close();
	}

	public static int getId() {
		idCounter++;
		return idCounter;
	}

	/**
	 * Ids change during the loop, so a later master already holding an earlier master's id skips
	 * those nodes; two "Jean-Pierre" nodes with ids 1 and 3 both end with id 1.
	 */
	public void mergeNodeWithIdenticalAttribute(String attribute) {
		for (Node masterNode : this.nodeSet) {
			String attributeValue = masterNode.getAttributes().get(attribute);
			int masterId = masterNode.getId();

			for (Node slaveNode : this.nodeSet) {
				if (slaveNode.getId() != masterId) {
					if (slaveNode.getAttributes().get(attribute)
							.equals(attributeValue)) {
						slaveNode.setId(masterId);
					}
				}
			}
		}
	}

	/**
	 * Works like the single-attribute merge, but both attribute values must match.
	 */
	public void mergeNodeWithIdenticalAttributes(String firstAttribute,
			String secondAttribute) {
		for (Node masterNode : this.nodeSet) {
			String firstAttributeValue = masterNode.getAttributes().get(firstAttribute);
			String secondAttributeValue = masterNode.getAttributes().get(secondAttribute);
			int masterId = masterNode.getId();

			for (Node slaveNode : this.nodeSet) {
				if (slaveNode.getId() != masterId) {
					if (slaveNode.getAttributes().get(firstAttribute)
							.equals(firstAttributeValue)
							&& slaveNode.getAttributes().get(secondAttribute)
									.equals(secondAttributeValue)) {
						slaveNode.setId(masterId);
					}
				}
			}
		}
	}
}
